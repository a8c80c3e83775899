/*
 * Collects a complaint about a user: a text description plus one picture as evidence, opened with
 * the reported user's id and a complaint type id. Picking the picture goes through a permission
 * check and then the image picker. Submitting runs two presenter steps. uploadFile sends the
 * picture; showUpdateFile then takes the returned file URL and calls checkUpdate with the user,
 * text, URL and type. Finally showUpdateDialog finishes this screen and ReportReasonActivity and
 * opens ReportSuccessActivity.
 */
package com.velriria.aistudent.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseResponse;
import com.velriria.aistudent.base.TakePhotoActivity;
import com.velriria.aistudent.bean.UpdateFileBean;

import app.binding.ReportActivityBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.presenter.UpdatePresenter;

import contract.UpdateView;

import engine.ImageLoaderEngine;

import util.Logger;
import util.PermissionHelper;
import util.PickerFactory;

public class ReportActivity
        extends TakePhotoActivity<UpdatePresenter, UpdateView>
        implements UpdateView{
    public ReportActivityBinding binding;
    public String userId;
    public String typeId;

    public static void newInstance(String userId,String typeId){
        final Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("type_id", typeId);
        ActivityUtils.startActivity(bundle, ReportActivity.class);
    }
    @Override
    public UpdatePresenter createPresenter() {
        return new UpdatePresenter(this);
    }

    @Override
    public View getContentView() {
        binding = ReportActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if(getIntent() !=null){
            userId = getIntent().getExtras().getString("user_id");
            typeId = getIntent().getExtras().getString("type_id");
        }

        binding.layoutTitle.tvTitle.setText("投诉");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v->{
            onBackPressed();
        });

        addDebouncingViews(binding.ivPicAdd,binding.tvSubmit);

    }

    @Override
    public void onClickView(View view) {
        int vId = view.getId();
        if(vId == R.id.iv_pic_add){
            PermissionHelper permissionHelper = PermissionHelper.getInstance(this);
            // Below API 33 the request is CAMERA, READ_EXTERNAL_STORAGE and
            // WRITE_EXTERNAL_STORAGE; from API 33 it is CAMERA and READ_MEDIA_IMAGES.
            boolean below = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
            List<String> list = new ArrayList<>();
            list.add(Manifest.permission.CAMERA);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
            }else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if(below){
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            String[] permissions = list.toArray(new String[0]);
            // When any permission is missing, this branch only makes the request; the picker opens
            // on a later tap once the permissions are granted.
            if (!permissionHelper.hasPermissions(permissions)) {
                permissionHelper.requestWithRationale(this, new PermissionHelper.Rationale("拍照上传涉及照片拍摄及剪裁功能，需要开启拍照和文件读写权限"),
                        permissions);
            } else {
                PickerFactory.createImagePicker(this).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> arrayList) {
                        for (LocalMedia localMedia : arrayList) {
                            String picPath;
                            // Path choice: a compressed image always uses its compressed path, a
                            // cut but uncompressed image uses the cut path, and an image that is
                            // neither uses its original path. The second test reduces to
                            // !isCompressed().
                            if(localMedia.isCut() && !localMedia.isCompressed()) {
                                picPath = localMedia.getCutPath();
                            }else if(!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                                picPath = localMedia.getPath();
                            }else{
                                picPath = localMedia.getCompressPath();
                            }
                            // Overwritten for each result, so with several results the last one
                            // becomes the evidence file. The counter label is fixed at one of one.
                            imageFile = new File(picPath);
                            binding.tvPicNum.setText("1张/1张");
                            ImageLoaderEngine.getInstance().loadImage(getBaseContext(),picPath,binding.ivPicAdd);
                        }
                    }
                    @Override
                    public void onCancel() {
                        Logger.info("1PictureSelector Cancel");
                    }
                });
            }
        }else if(vId == R.id.tv_submit){
            // The checks run in order, empty text first and then a missing picture; only when both
            // pass does the upload start.
            if(binding.etText.getText().toString().equals("")){
                ToastUtils.showShort("请输入投诉内容");
            }else if( imageFile ==null) {
                ToastUtils.showShort("请选择图片证据");
            }else {
                mPresenter.uploadFile(imageFile);
            }
        }
    }

    @Override
    public void showUpdateDialog(BaseResponse baseResponse) {
        // Closes the type list and this form so that going back from the success screen does not
        // return to the finished complaint.
        ActivityUtils.finishActivity(ReportReasonActivity.class);
        finish();

        ActivityUtils.startActivity(ReportSuccessActivity.class);
    }

    @Override
    public void showUpdateFile(UpdateFileBean bean) {
        String desc = binding.etText.getText().toString();
        // Reads the description when the upload result arrives rather than at tap time, so edits
        // made during the upload are included.
        mPresenter.checkUpdate(userId, desc,bean.getFile_url(),typeId);
    }


    /**
     * The evidence picture chosen in the picker. It stays null until a picture is picked, and
     * submission is refused while it is null.
     */
    public File imageFile;
}
