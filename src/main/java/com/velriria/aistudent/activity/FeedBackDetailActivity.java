/*
 * Shows one submitted feedback record. initView reads the record id from the launching intent,
 * initData asks FeedbackDetailPresenter to load it, and showFeedBackDetail fills the header, the
 * reply block and the entry list. initData relies on feedbackId, so initView has to run before it.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.feedback.FeedBackBean;
import com.velriria.aistudent.bean.feedback.FeedBackDetailBean;

import app.binding.FeedBackDetailBinding;

import java.util.Objects;

import app.presenter.FeedbackDetailPresenter;

import adapter3.FeedbackAdapter;

import contract.FeedBackDetailView;

import io.reactivex.Observable;

public class FeedBackDetailActivity extends BaseActivity<FeedbackDetailPresenter, FeedBackDetailView> implements FeedBackDetailView {

    public FeedBackDetailBinding binding;
    public String feedbackId;
    public FeedbackAdapter adapter;

    @Override
    public View getContentView() {
        binding = FeedBackDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.loadFeedbackDetail(feedbackId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Throws NullPointerException when the intent has no extras or no "id" string, so callers
        // must pass the id.
        feedbackId = Objects.requireNonNull(getIntent().getExtras().getString("id"));
        binding.titleLayout.tvTitle.setText("投诉/反馈详情");
        binding.titleLayout.ivBackPressed.setOnClickListener(v -> onBackPressed());
        adapter = new FeedbackAdapter(this, false);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showFeedBackDetail(FeedBackDetailBean result) {
        FeedBackDetailBean.DataBean data = result.getData();
        binding.typeName.setText(data.getType_name());
        binding.createTime.setText(data.getCreate_time());
        // Status "1" shows the replied label and the reply block. Any other value, including null,
        // shows the other label and hides the block.
        if ("1".equals(data.getStatus())) {
            binding.status.setText("已回复");
            binding.status.setTextColor(0xFF9E9E9E);
            binding.llReply.setVisibility(View.VISIBLE);
            binding.replyTime.setText(data.getReply_time());
            binding.replyContent.setText(data.getReply_content());
        } else {
            binding.status.setText("核实中");
            binding.llReply.setVisibility(View.GONE);
        }
        // Entries are appended without clearing the adapter, so a second call would list them
        // twice.
        Observable.fromIterable(data.getContent()).subscribe((t) -> addContentBean(t));
    }

    /**
     * Maps the server's type strings back to the adapter codes used in FeedBackActivity: text is
     * 0, image is 1 and audio is 2. An unrecognised string matches no case, and the bean is still
     * added with no fields set here. A null string makes the switch throw NullPointerException.
     */
    private void addContentBean(FeedBackDetailBean.Content content) throws Exception {
        FeedBackBean bean = new FeedBackBean();
        switch (content.getType()) {
            case "text":
                bean.setType(0);
                bean.setText(content.getContent());
                break;
            case "image":
                bean.setType(1);
                bean.setUrl(content.getContent());
                break;
            case "audio":
                bean.setType(2);
                bean.setUrl(content.getContent());
                break;
        }
        adapter.addItem(bean);
    }

    @Override
    public FeedbackDetailPresenter createPresenter() {
        return new FeedbackDetailPresenter(this);
    }
}
