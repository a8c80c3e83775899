/*
 * Full-screen view of one picture with its uploader's avatar, name and time, plus a download
 * button. newIntance packs url, photo, name and time into extras under the same keys that initView
 * reads back. No presenter is used, so createPresenter returns null.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;

import app.binding.ActivityPictureDetailBinding;

import util.DownloadHelper;

//图片大图
public class PictureDetailActivity extends BaseActivity {
    public ActivityPictureDetailBinding binding;
    public String  url; //url
    public String name; //姓名
    public String time;  //时间
    public String photo;  // 头像

	public static void newIntance(String url,String photo,String name,String time) {
		Bundle bundle = new Bundle();
        bundle.putString("url", url);
	    bundle.putString("photo", photo);
        bundle.putString("name", name);
        bundle.putString("time", time);
        ActivityUtils.startActivity(bundle, PictureDetailActivity.class);
	}

    @Override
    public View getContentView() {
        binding = ActivityPictureDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(false,true);

        if(getIntent() != null){
            url = getIntent().getExtras().getString("url");
            photo = getIntent().getExtras().getString("photo");
            name = getIntent().getExtras().getString("name");
            time = getIntent().getExtras().getString("time");
        }
        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // Glide rejects loads for a destroyed activity, so images are requested only while the
        // activity is alive. The avatar shows default_head until its image loads.
        if(!isDestroyed()){
            Glide.with(this).load(url).into(binding.ivPicture);
            Glide.with(this).load(photo)
                    .placeholder(R.drawable.default_head).into(binding.ivPhoto);
        }

        binding.tvName.setText(name);
        binding.tvTime.setText(time);

        // Registers ivLoad for the debounced onClickView handler, which passes the same url shown
        // on screen to DownloadHelper.
        addDebouncingViews(binding.ivLoad);
    }

    @Override
    public void onClickView(View v) {
		if(v.getId() == R.id.iv_load){
			DownloadHelper.download(this,url);
		}
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }
}
