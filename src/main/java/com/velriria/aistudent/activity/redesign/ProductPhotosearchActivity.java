/*
 * Screen that lets the user pick or shoot an image, view it, crop it to 16:9 and confirm it. On
 * open it asks for storage permission, clears the picker's image cache (or asks for permission
 * first) and opens the picker. A picked image sets photoFile and photoPath, shows the image and
 * switches the buttons to the confirm state. Cropping reads imagePath, which starts as the first
 * "files" extra and is replaced by the crop output path. previousImagePath lets handleCropResult
 * restore that path. onActivityResult deals with request code 1 and with Crop.REQUEST_CROP.
 */
package com.velriria.aistudent.activity.redesign;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.soundcloud.android.crop.Crop;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.redesign.QuestionEntity;

import app.binding.ProductPhotoSearchBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import presenter.PhotoSearchPresenter;

import util.Logger;
import util.PermissionHelper;
import util.PickerFactory;

import app.ui.dialog.LoadingDialog;

public class ProductPhotosearchActivity extends BaseActivity<PhotoSearchPresenter, LoadView> {

    public ProductPhotoSearchBinding binding;
    /**
     * Set from the picker result; the last picked file wins.
     */
    public File photoFile;
    public String photoPath;
    public LoadingDialog loadingDialog;
    public Handler handler = new Handler();
    /**
     * Source file path for cropping; set from the "files" extra or replaced by the crop output
     * path in onClickView.
     */
    public String imagePath;

    /**
     * Only message code 16 is acted on, and only by logging it.
     */
    public final Handler resultHandler = new MessageHandler();
    public List<QuestionEntity> questions = new ArrayList<>();

    public static void newInstance() {
        Bundle bundle = new Bundle();
        // The bundle is empty, so the "files" extra is absent and imagePath stays null until a
        // crop replaces it.
        ActivityUtils.startActivity(bundle, ProductPhotosearchActivity.class);
    }

    @Override
    public View getContentView() {
        binding = ProductPhotoSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.layoutTitle.ivBack.setOnClickListener((v) -> {
            onBackPressed();
        });
        // Asks for storage access with request code 101 only when the write permission is
        // currently denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101); // 请求读写外部存储权限
            }
        }

        addDebouncingViews(binding.pictureAgain, binding.tvUserPicture, binding.tvPictureConfirm);
        // The loader must be initialised before any displayImage call below or in the picker
        // callback.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        TextUtils.isEmpty(imagePath);
        // Only the first path in the list is used; for example, with ["/a.png", "/b.png"] only
        // "/a.png" is shown.
        ArrayList<String> files = getIntent().getStringArrayListExtra("files");
        if (files != null && files.size() > 0) {
            imagePath = files.get(0);
            ImageLoader.getInstance().displayImage("file://" + imagePath, binding.imageView);
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        // Runs every time the screen opens; openPictureSelector checks its own permissions and
        // returns early if any are missing.
        requestStoragePermission(); // 请求存储权限
        clearCacheWithPermission(); // 使用权限封装类删除缓存
        openPictureSelector(); // 打开图片选择器
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            Uri imageUri = null;
            if (data != null) {
                imageUri = data.getData();
            }
            if (imageUri == null && !TextUtils.isEmpty(imagePath)) {
                imageUri = Uri.parse(imagePath);
            }
            if (imageUri == null) {
                return;
            }
            Log.e("check", "使用相机存储路径" + imageUri);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(imageUri.getScheme() == null ? "file://" + imageUri : imageUri.toString(), binding.imageView);
            binding.tvUserPicture.setVisibility(View.VISIBLE);
            binding.tvPictureConfirm.setVisibility(View.GONE);
        }
        // A cancelled result for request 1 still runs the display block above first, and then
        // closes the screen.
        if (resultCode == RESULT_CANCELED && requestCode == 1) {
            mActivity.finish();
        }

        // On success, the confirm button replaces the crop button.
        if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            binding.tvUserPicture.setVisibility(View.GONE);
            binding.tvPictureConfirm.setVisibility(View.VISIBLE);
        }
        if (requestCode == Crop.REQUEST_CROP) {
            handleCropResult(resultCode, data);
        }
        // The superclass gets the result last, after this screen's handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("HandlerLeak")
    public class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 16) {
                Log.e("check", "来查看16返回值");
            }
        }
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_user_picture:
                if (TextUtils.isEmpty(imagePath)) {
                    Toast.makeText(this, "此图片不支持裁剪", Toast.LENGTH_SHORT).show();
                    return;
                }
                // previousImagePath is saved before imagePath moves to the new output path, so
                // handleCropResult can restore it when the crop returns no data.
                String outputPath = createPhotoFilePath();
                Crop crop = Crop.of(Uri.parse("file://" + imagePath), Uri.parse("file://" + outputPath));
                // Forces a 16:9 crop box and delivers the result to onActivityResult with
                // Crop.REQUEST_CROP.
                crop.withAspect(16, 9).start(ProductPhotosearchActivity.this);
                previousImagePath = imagePath;
                imagePath = outputPath; // 生成下一个路径
                break;
            case R.id.picture_again:
                Log.e("check", "点击了重拍按钮");
                // Retake repeats the same three steps that initView runs when the screen opens.
                requestStoragePermission(); // 请求存储权限
                clearCacheWithPermission(); // 使用权限封装类删除缓存
                openPictureSelector(); // 打开图片选择器
                break;

            case R.id.tv_picture_confirm:
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                    }
                }).start();
                break;
        }
    }

    public final void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(permissions, 101); // 请求读写外部存储权限
            }
        }
    }

    public final void clearCacheWithPermission() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With write permission the picker's cached images are deleted at once; otherwise
        // permission is requested with a rationale and nothing is deleted in this call.
        if (PermissionChecker.checkSelfPermission(this, permissions)) {
            PictureFileUtils.deleteCacheDirFile(this, SelectMimeType.ofImage());
        } else {
            PermissionHelper.getInstance(this).requestWithRationale(this, new PermissionHelper.Rationale("需要读写存储权限才能删除文件"), permissions);
        }
    }

    public String previousImagePath;// 存储前一次的图片路径

    /**
     * Crop.RESULT_ERROR carries the crop error inside data. A null data restores the path saved
     * before the crop started, undoing the change made in onClickView.
     */
    public final void handleCropResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Crop.getOutput reads the output URI from the returned data and shows it.
            binding.imageView.setImageURI(Crop.getOutput(data));
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
        }
        if (data == null) {
            imagePath = previousImagePath;
        }
    }

    @Override
    public PhotoSearchPresenter createPresenter() {
        return new PhotoSearchPresenter(this);
    }

    public final String createPhotoFilePath() {
        // 创建文件夹路径
        String folderPath = Environment.getExternalStorageDirectory() + "/myPic";
        File folder = new File(folderPath);

        // 检查文件夹是否存在，如果不存在则创建
        if (!folder.exists()) {
            boolean created = folder.mkdirs(); // 创建文件夹
            if (created) {
                // 文件夹创建成功
                Toast.makeText(this, "文件夹创建成功", Toast.LENGTH_LONG).show();
            } else {
                // 文件夹创建失败
                Toast.makeText(this, "文件夹创建失败", Toast.LENGTH_LONG).show();
            }
        }

        // 生成文件名
        Date date = new Date();
        // The name has one-second resolution, so two calls within the same second return the same
        // path.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        String dateFormat = formatter.format(date);
        String fileName = "/" + dateFormat + ".png";

        // 返回完整的文件路径
        return folderPath + fileName;
    }

    public final void openPictureSelector() {
        PermissionHelper permissionHelper = PermissionHelper.getInstance(this);
        List<String> requiredPermissions = new ArrayList<>();

        requiredPermissions.add(Manifest.permission.CAMERA);
        // Below API 33 the list is camera plus read and write storage; from API 33 it is camera
        // plus READ_MEDIA_IMAGES.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        }

        String[] permissionArray = requiredPermissions.toArray(new String[0]);

        // When any permission is missing, this asks with a rationale and returns without opening
        // the picker; nothing here retries once access is granted.
        if (!permissionHelper.hasPermissions(permissionArray)) {
            permissionHelper.requestWithRationale(this, new PermissionHelper.Rationale("拍照上传涉及照片拍摄及剪裁功能，需要开启拍照和文件读写权限"), permissionArray);
            return;
        }

        PickerFactory.createImagePicker(this).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onCancel() {
                Logger.info("1PictureSelector Cancel");
            }

            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (LocalMedia media : result) {
                    // Uses the crop path if the image was cut but not compressed, the original
                    // path if it was neither, and the compressed path whenever it was compressed.
                    String path = media.isCut() && !media.isCompressed() ? media.getCutPath() : (!media.isCompressed() && !(media.isCut() && media.isCompressed())) ? media.getPath() : media.getCompressPath();
                    photoFile = new File(path);
                    if (photoFile != null) {
                        // A picked image skips cropping, so the crop button is hidden and confirm
                        // is shown.
                        binding.tvUserPicture.setVisibility(View.GONE);
                        binding.tvPictureConfirm.setVisibility(View.VISIBLE);
                        photoPath = photoFile.getAbsolutePath();
                        ImageLoader.getInstance().displayImage(String.valueOf(Uri.fromFile(photoFile)), binding.imageView);
                    }
                }
            }
        });
    }

}
