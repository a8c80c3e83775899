/*
 * Shows the user's avatar, nickname and sex and lets the user change them, mirroring each accepted
 * change into SpHelper values. To change the avatar, the photo row asks for confirmation and then
 * pickAvatar or takeSuccess picks a file. uploadAvatar sends that file, showUpdateFile forwards
 * the returned URL to updatePhoto, and showNotice stores and shows it. The nickname returns from
 * InputNameActivity under request code 4, and the sex comes from a bottom popup through updateSex
 * and showProgress.
 */
package com.velriria.aistudent.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.TakePhotoActivity;
import com.velriria.aistudent.bean.UpdateFileBean;
import com.velriria.aistudent.popup.PopupBottomLayout;

import app.binding.UserInfoBinding;

import app.presenter.ProfilePresenter;

import contract.UpdateFileView;

import util.Logger;
import util.PhotoCaptureConfig;
import util.PickerFactory;

import java.io.File;
import java.util.ArrayList;

import org.devio.takephoto.model.TResult;

import storage.SpHelper;
import com.lxj.xpopup.XPopup;

public class UserInfoActivity extends TakePhotoActivity<ProfilePresenter, UpdateFileView> implements UpdateFileView {
    public UserInfoBinding binding;
    public PhotoCaptureConfig compressor;
    /**
     * Holds the last file sent to uploadAvatar. pickAvatar overwrites it for each selected item.
     */
    public File photoFile;

    private void updateSex(int sex) {
        mPresenter.updateSex(sex);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        // Picks the path with the same rule as the picker result: the compressed path when crop is
        // enabled and it is non-empty, otherwise the original.
        String path;
        if (compressor.isEnableCrop()) {
            if (!StringUtils.isEmpty(result.getImage().getCompressPath())) {
                path = result.getImage().getCompressPath();
            } else {
                path = result.getImage().getOriginalPath();
            }
        } else {
            path = result.getImage().getOriginalPath();
        }

        //有图片编辑合选择图片后调用uploadAvatar
        photoFile = new File(path);
        mPresenter.uploadAvatar(photoFile);
    }

    @Override
    public void showNotice(String o) {
        // The URL is stored under "user_photo" so that initView loads it next time. The
        // isDestroyed check keeps Glide from loading into a destroyed activity.
        SpHelper.getInstance().put("user_photo", o);
        if (!isDestroyed()) {
            Glide.with(this).load(o).placeholder(R.drawable.default_head).into(binding.circleImageView);
        }
    }

    @Override
    public View getContentView() {
        binding = UserInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        SpHelper.setUserName(binding.tvUserName);
        // "1" and "2" select the two labels. Any other stored value leaves the text as it is in
        // the layout.
        if (SpHelper.getInstance().getString("user_sex").equals("1")) {
            binding.tvUserSex.setText("\u7537");
        } else if (SpHelper.getInstance().getString("user_sex").equals("2")) {
            binding.tvUserSex.setText("\u5973");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The picker cache is cleared only on a fresh start, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            clearCache();
        }
        setStatusBarColor(R.color.white_color);
        binding.layoutTitle.tvTitle.setText("\u4e2a\u4eba\u4fe1\u606f");
        compressor = PhotoCaptureConfig.create(getTakePhoto());
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> {
            onBackPressed();
        });
        addDebouncingViews(binding.llUserInfoPhoto, binding.llUserName, binding.llUserSex);
        if (!isDestroyed()) {
            Glide.with(mActivity).load(SpHelper.getInstance().getString("user_photo")).placeholder(R.drawable.default_head).into(binding.circleImageView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 is the one ll_user_name uses, and it returns the new name under "name".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4:
                    if (data != null) {
                        mPresenter.updateNickname(data.getStringExtra("name"));
                    }
                    break;
            }
        }
    }


    @Override
    public void onClickView(View v) {
        ArrayList<String> permissionsList = new ArrayList<>();
        permissionsList.add(Manifest.permission.CAMERA);
        permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permissionsList.add(Manifest.permission.READ_MEDIA_IMAGES);
        }
        String[] permissionsToRequest = permissionsList.toArray(new String[0]);

        switch (v.getId()) {
            case R.id.ll_user_info_photo:
                // The picker opens only after the user confirms this dialog.
                ConfirmPopupView confirmPopup = new XPopup.Builder(this)
                        .asConfirm("\u6388\u6743\u63d0\u793a",
                                "\u4e0a\u4f20\u5934\u50cf\u6d89\u53ca\u7167\u7247\u62cd\u6444\u53ca\u526a\u88c1\u529f\u80fd\uff0c\u9700\u8981\u5f00\u542f\u62cd\u7167\u548c\u6587\u4ef6\u8bfb\u5199\u6743\u9650",
                                this::pickAvatar);
                confirmPopup.setConfirmText("\u6388\u6743");
                confirmPopup.setCancelText("\u62d2\u7edd");
                confirmPopup.show();
                break;
            case R.id.ll_user_name:
                ActivityUtils.startActivityForResult(this, InputNameActivity.class, 4);
                break;
            case R.id.ll_user_sex: {
                // The popup passes the chosen value to updateSex, and showProgress then stores and
                // shows it.
                new XPopup.Builder(this)
                        .asCustom(new PopupBottomLayout(this, R.layout.popup_bottom_layout, this::updateSex))
                        .show();
                break;
            }
            default:
                break;
        }
    }

    public final void clearCache() {
        // The cache directory is deleted only while write-storage permission is held.
        if (PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            PictureFileUtils.deleteCacheDirFile(this, SelectMimeType.ofImage());
        }
    }

    @Override
    public void showProgress(int sex) {
        // The sex is stored as its number string. The label uses the first text for 1 and the
        // second for any other value.
        SpHelper.getInstance().put("user_sex", String.valueOf(sex));
        binding.tvUserSex.setText(sex == 1 ? "\u7537" : "\u5973");
        ToastUtils.showShort("\u4fee\u6539\u6210\u529f");
    }

    @Override
    public void showError(String errorMsg) {
        binding.tvUserName.setText(errorMsg);
        ToastUtils.showShort("\u4fee\u6539\u6210\u529f");
    }

    @Override
    public void showUpdateFile(UpdateFileBean o) {
        // The uploaded file's URL is sent as the new photo, and showNotice then receives the
        // result.
        mPresenter.updatePhoto(o.getFile_url());
    }

    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    public final void pickAvatar() {
        // The picked path follows the same rule as in the cropping note above. Each selected item
        // is uploaded on its own.
        PickerFactory.createImagePicker(this).forResult(new OnResultCallbackListener<LocalMedia>(){

            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (LocalMedia media : result) {
                    String path;
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        path = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = media.getCompressPath();
                    } else {
                        // 原图
                        path = media.getPath();
                    }
                    //有图片编辑合选择图片后调用uploadAvatar
                    photoFile = new File(path);
                    if (photoFile != null) {
                        mPresenter.uploadAvatar(photoFile);
                    }
                }
            }

            @Override
            public void onCancel() {
                Logger.error("1PictureSelector Cancel");
            }
        });
    }
}
