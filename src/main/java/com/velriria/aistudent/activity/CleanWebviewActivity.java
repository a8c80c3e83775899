/*
 * Shows a URL from the launch extras in a WebView under a title bar with a back arrow. JavaScript,
 * DOM storage, file and content access, and geolocation are switched off before anything loads.
 * Title and URL are both optional: with no title the layout's own text stays, and with no URL the
 * view stays blank.
 */
package com.velriria.aistudent.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velriria.aistudent.R;

import java.util.Objects;

public class CleanWebviewActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_webview);

        // 获取Intent传递的参数
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Throws at once if the activity was started with no extras, before any view lookup.
        Objects.requireNonNull(extras);
        String title = extras.getString("title");

        if (title != null) {
            TextView titleTextView = findViewById(R.id.layout_title).findViewById(R.id.tv_title);
            titleTextView.setText(title);
        }

        ImageView backImageView = findViewById(R.id.layout_title).findViewById(R.id.iv_backPressed);
        backImageView.setOnClickListener(this::onBackClick);

        // 初始化WebView
        WebView mWebView = findViewById(R.id.web_view);
        // 获取WebSettings实例
        WebSettings webSettings = mWebView.getSettings();
        // 禁用可能导致安全风险的功能
        webSettings.setJavaScriptEnabled(false);
        webSettings.setDomStorageEnabled(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setGeolocationEnabled(false);
        // Mixed content is always allowed, so an https page can still load http subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        String url = getIntent().getExtras().getString("url");
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }
    /**
     * The back arrow finishes the activity directly rather than going through onBackPressed.
     */
    private void onBackClick(View view) {
        finish();
    }
}
