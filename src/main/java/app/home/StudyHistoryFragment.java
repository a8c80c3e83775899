/*
 * Shows the study history page from bundled H5 assets in a web view and lets its JavaScript call
 * into native code. initView turns off refresh, creates an X5WebPresenter with this fragment as
 * its ChatView, exposes it to the page as "TongyiEduBridge", and loads a URL built with the stored
 * member id. showChatResult sends presenter results back by calling a named JavaScript function,
 * and onResume reloads the page.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import com.velriria.aistudent.base.BaseFragment;
import com.velriria.aistudent.presenter.X5WebPresenter;
import com.velriria.aistudent.utils.ReflectsUtils;

import app.binding.StudyLogBinding;
import contract.ChatView;
import storage.SpHelper;

import util.Logger;

public class StudyHistoryFragment extends BaseFragment implements ChatView {
    public StudyLogBinding binding;
    public X5WebPresenter webPresenter;
    public String studyUrl = "";

    public static StudyHistoryFragment newInstance() {
        StudyHistoryFragment fragment = new StudyHistoryFragment();
        return fragment;
    }

    @Override
    public View createContentView() {
        binding = StudyLogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.webView.initSettings();

    }

    @Override
    public void showStatus(String status) {

    }

    @Override
    public void showChatResult(String jsFunc, String jsParams) {
        // For jsFunc "onReply" and jsParams "'ok'" this runs javascript:onReply('ok'); the params
        // are inserted verbatim, so the caller must supply JavaScript literal syntax. The result
        // is passed to onJsResult, which does nothing with it.
        binding.webView.evaluateJavascript(String.format("javascript:%s(%s)", jsFunc, jsParams), StudyHistoryFragment::onJsResult);
    }

    public static void onJsResult(String s) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRefreshEnabled(false);
        webPresenter = new X5WebPresenter(requireActivity(), this);
        binding.webView.initSettings();
        // The bridge is registered before loadUrl so the page can reach it from its first script.
        binding.webView.addJavascriptInterface(webPresenter, "TongyiEduBridge");
        String hash_url = "file:///android_asset/www/index.html#/parent/studyHistory?member_id=" + SpHelper.getInstance().getString("member_id");
        // The raw asset hash URL is mapped through getH5LocalPath, and that result is what gets
        // loaded.
        studyUrl = ReflectsUtils.getH5LocalPath(hash_url);
        Logger.debugTagged("studyUrl", studyUrl);
        String url = studyUrl;
        binding.webView.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.reload();
    }
}
