/*
 * Shows a class's name, its logo and a QR code built locally from the qrUrl passed through
 * newInstance. If there is no QR content, it shows a confirm dialog whose two buttons both close
 * the screen.
 */
package com.velriria.aistudent.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import app.binding.ActivityClassCodeBinding;

import dialog.DialogUtils;

public class ClassCodeActivity extends BaseActivity {


    public String className;
    public String qrUrl;
    public String logoUrl;
    public ActivityClassCodeBinding binding;

    public static void newInstance(String className, String qrUrl, String logoUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("class_name", className);
        bundle.putString("qr_url", qrUrl);
        bundle.putString("logo_url", logoUrl);
        ActivityUtils.startActivity(bundle, ClassCodeActivity.class);
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = ActivityClassCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            // These keys match the ones newInstance writes; the extras are assumed to exist.
            className = getIntent().getExtras().getString("class_name");
            qrUrl = getIntent().getExtras().getString("qr_url");
            logoUrl = getIntent().getExtras().getString("logo_url");
        }
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.layoutTitle.tvTitle.setText("班级二维码");
        binding.tvClassName.setText(className);
        if (!isDestroyed()) {
            // The class_index drawable stands in until the logo loads, or whenever logoUrl does
            // not load.
            Glide.with(this).load(logoUrl).placeholder(R.drawable.class_index).into(binding.ivLogo);
        }
        if (!StringUtils.isEmpty(qrUrl)) {
            // The code is rendered at 400 by 400 pixels, with null passed for the logo argument,
            // from the stored string.
            Bitmap bitmap = CodeUtils.createImage(qrUrl, 400, 400, null);
            binding.ivQrCode.setImageBitmap(bitmap);
        } else {
            // Neither button can leave the user on a screen without a code: confirm and cancel
            // both finish the activity.
            new DialogUtils.DialogBuilder(this).asConfirm(null, "当前班级无法生成二维码", this::onDialogConfirm, this::onDialogCancel).show();
        }
    }

    private void onDialogConfirm() {
        finish();
    }

    private void onDialogCancel() {
        finish();
    }
}
