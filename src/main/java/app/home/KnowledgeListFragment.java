/*
 * Fragment that shows a list of help entries for one category, which it fetches when initData
 * runs. newInstance puts the category id under "cid". initView reads it back only from a non-null
 * bundle, and requestKnowledge sends it with the help-content request. The loading popup is shown
 * for each attempt and hidden on both outcomes. A failure offers a retry that runs the whole
 * request again.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.velriria.aistudent.base.BaseFragment;
import com.velriria.aistudent.bean.HelpBean;

import app.binding.KnowledgeListBinding;

import app.ui.dialog.LoadingPopupManager;

import app.api.ApiService;

import adapter3.HelpAdapter;

import http.HttpCallback;
import http.HttpManager;

public class KnowledgeListFragment extends BaseFragment {
    public KnowledgeListBinding binding;

    public HelpAdapter knowledgeAdapter;
    public String categoryId;

    public static KnowledgeListFragment newInstance(String cid) {
        KnowledgeListFragment fragment = new KnowledgeListFragment();
        //准备用来传递数据的Bundle
        Bundle mBundle = new Bundle();
        //把数据放置Bundle
        mBundle.putString("cid", cid);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRefreshEnabled(false);
        if (savedInstanceState != null) {
            // categoryId is set only when the bundle passed in is non-null; otherwise it stays
            // null and the request is sent with null.
            categoryId = savedInstanceState.getString("cid");
        }
        knowledgeAdapter = new HelpAdapter();
        binding.rvList.setAdapter(knowledgeAdapter);
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public View createContentView() {
        binding = KnowledgeListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        requestKnowledge();
    }

    public final void requestKnowledge() {
        // The loading popup is shown again for each attempt, including retries, and both callback
        // paths hide it.
        LoadingPopupManager.getInstance().show(context);
        HttpManager.getInstance().execute(HttpManager.getInstance().create(ApiService.class).getHelpContent(categoryId), new HttpCallback<HelpBean>() {

            // Starts a completely new request with a new loading popup, rather than resending this
            // call.
            private void retryLoad() {
                requestKnowledge();
            }

            @Override
            public void onFailure(String msg) {
                LoadingPopupManager.getInstance().hide();
                // The confirm dialog's confirm action reruns the request; the dialog shows no
                // title.
                new XPopup.Builder(context).asConfirm(null, "网络不太好， 请重试", () -> retryLoad()).show();
            }

            @Override
            public void onSuccess(HelpBean helpBean) {
                // Only code 0 counts as success and replaces the list. Any other code shows the
                // server message as a toast and leaves the current items as they are.
                if (helpBean.getCode() == 0) {
                    knowledgeAdapter.setItems(helpBean.getData());
                } else {
                    ToastUtils.showShort(helpBean.getMsg());
                }
                LoadingPopupManager.getInstance().hide();
            }
        });
    }
}
