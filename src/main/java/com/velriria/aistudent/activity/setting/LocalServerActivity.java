package com.velriria.aistudent.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;

import app.binding.LocalServerBinding;

import okhttp3.HttpUrl;

import storage.SpHelper;

public class LocalServerActivity extends BaseActivity {

    public LocalServerBinding binding;

    @Override
    public View getContentView() {

        binding = LocalServerBinding.inflate(getLayoutInflater()) ;

        return binding.getRoot() ;
    }

    @Override
    public void initData() {

        String addr = SpHelper.getInstance("local_server_addr").getString("local_server_addr");

        // Values of 10 characters or fewer are skipped. HttpUrl.parse returns null for text it
        // cannot parse, and the fields then stay blank.
        if(addr.length() > 10){
            HttpUrl httpUrl = HttpUrl.parse(addr);
            if (httpUrl != null) {
                binding.etInputIp.setText(httpUrl.host());
                binding.etInputPort.setText(String.valueOf(httpUrl.port()));
            }
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        binding.layoutTitle.tvTitle.setText("局域网节点设置");

        addDebouncingViews(binding.tvClear , binding.tvSubmit);

    }

    @Override
    public void onClickView(View v) {

        int id = v.getId();
        if (id == R.id.tv_clear) {
            binding.etInputIp.setText("");
            binding.etInputPort.setText("");
        } else if (id == R.id.tv_submit) {

            String ip = binding.etInputIp.getText().toString() ;
            String port = binding.etInputPort.getText().toString() ;


            if(ip.length() >= 7 && port.length() > 0){

                String addr = "http://"+ip+":"+port+"/proxy" ;
                SpHelper.getInstance("local_server_addr").put("local_server_addr" , addr);
                finish();
            }else{
                SpHelper.getInstance("local_server_addr").remove("local_server_addr");
                finish();
            }

        }

    }

    @Override
    public MvpPresenter createPresenter() {
        // Returns null because this screen has no presenter.
        return null;
    }
}
