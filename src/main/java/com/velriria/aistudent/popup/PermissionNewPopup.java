/*
 * Shows a centred card with a name, address, phone and QR code image, plus a button to copy the
 * wechat value and one to close. Each setter stores one value and returns this for chaining.
 * onCreate reads the values once, so they must be set before the popup is first shown. Each empty
 * value gets its own fallback: layout text, fixed text, a masked placeholder or a hidden copy
 * button.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.velriria.aistudent.R;

import util.TextUtils2;

public class PermissionNewPopup extends CenterPopupView {
    /**
     * A value left null or empty is treated the same, since every check goes through
     * StringUtils.isEmpty.
     */
    public String address,name,wechat,phone,qrCodeUrl ;

    public PermissionNewPopup(Context context) {
        super(context);
    }

    public PermissionNewPopup setAddress(String address) {
        this.address = address;return this;
    }

    public PermissionNewPopup setName(String name) {
        this.name = name;return this;
    }

    public PermissionNewPopup setWechat(String wechat) {
        this.wechat = wechat;return this;
    }

    public PermissionNewPopup setPhone(String phone) {
        this.phone = phone;return this;
    }

    public PermissionNewPopup setQrCode(String qrCode) {
        this.qrCodeUrl = qrCode;return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.permission_new_popup;
    }
    /**
     * Max and minimum width both return 0.9 × ScreenUtils.getScreenWidth() truncated to int, so the width is fixed. For
     * example, a value of 1080 gives 972.
     */
    @Override
    public int getMaxWidth() {
        return (int) (ScreenUtils.getScreenWidth()*0.9) ;
    }

    @Override
    public int getMinimumWidth() {
        return (int) (ScreenUtils.getScreenWidth()*0.9) ;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        TextView nameView = findViewById(R.id.tv_name);
        TextView addressView = findViewById(R.id.tv_address);
        TextView phoneView = findViewById(R.id.tv_phone);
        ImageView qrCodeView = findViewById(R.id.imageView);
        TextView copyView = findViewById(R.id.tv_copy);
        TextView submitView = findViewById(R.id.tv_submit);
        if(!StringUtils.isEmpty(name)){
            nameView.setText(name);
        }
        if(!StringUtils.isEmpty(address)){
            addressView.setText(address);
        }else{
            addressView.setText("机构尚未上传位置");
        }
        if(!StringUtils.isEmpty(phone)){
            phoneView.setText(phone);
            copyView.setVisibility(View.VISIBLE);
        }else{
            // With no phone, a masked placeholder is shown and the copy button becomes INVISIBLE,
            // which keeps its space in the layout, unlike GONE.
            phoneView.setText("***********");
            copyView.setVisibility(View.INVISIBLE);
        }
        if(!StringUtils.isEmpty(qrCodeUrl)){
            // Glide uses the view's own context and shows the weixin_code drawable until the
            // remote image arrives. With no URL, the layout's image stays.
            Glide.with(qrCodeView.getContext())
                    .load(qrCodeUrl)
                    .placeholder(R.drawable.weixin_code)
                    .into(qrCodeView);
        }

        copyView.setOnClickListener(view -> onCopyClick(view));
        submitView.setOnClickListener(view -> onSubmitClick(view));
    }

    /**
     * The copy button's visibility follows phone, but the value copied is wechat. An empty wechat
     * shows a toast and copies nothing; otherwise a toast reports the boolean result of
     * TextUtils2.copyToClipboard.
     */
    private void onCopyClick(View view) {
        if(StringUtils.isEmpty(wechat)){
            ToastUtils.showShort("暂无可复制微信");
            return ;
        }
        boolean isCc = TextUtils2.copyToClipboard(getContext(),wechat);
        ToastUtils.showShort(isCc? "复制成功" : "复制失败");
    }
    /**
     * Submit only closes the popup.
     */
    private void onSubmitClick(View view) {
        dismiss();
    }
}
