/*
 * Shows a centred popup that plays the load_view drawable as an animated GIF through Glide. Any
 * exception thrown while starting the load is logged with its message, and the popup stays up.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.velriria.aistudent.R;

import util.Logger;

/**
 * 页面加载动画弹窗
 */
public class LoadPopup extends CenterPopupView {
    public Context context;

    public LoadPopup(Context context) {
        super(context);
        this.context = context ;
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.popup_loading;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        ImageView imageView = findViewById(R.id.imageview);
        try {
            Glide.with(context)
                    .asGif()
                    .load(R.drawable.load_view)
                    .into(imageView);
        }catch (Exception e){
            Logger.error(e.getMessage());
        }

    }

}
