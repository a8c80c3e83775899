/*
 * Reports a problem with one exam question. newInstance passes the question id, paper id, title,
 * question type and the user's answer as extras. initData asks ErrorReportPresenter for the error
 * types, which showSubmitErrors places in a three-column grid. Each cell toggles a flag in the
 * adapter's selected array. On submit, checkInput requires at least one flag and a description;
 * the ids of the flagged types are then joined with commas and sent with the extras through
 * submitErrorReport.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.error.SubmitErrorBean;

import app.binding.ErrorAnswerUpdateItemBinding;
import app.binding.ReportErrorBinding;

import java.util.ArrayList;

import app.presenter.ErrorReportPresenter;

import contract.SubmitErrorView;

import util.DensityUtils;

import decoration.GridSpacingItemDecoration;

public class ReportErrorActivity extends BaseActivity<ErrorReportPresenter, SubmitErrorView>
        implements SubmitErrorView {

    public ReportErrorBinding binding;
    public String questionId; //题目id
    public String testId; //试卷Id
    public String title;  //题目title
    public String testType; //题目类型
    public String userAnswer; //用户答案

    public ErrorAdapter errorAdapter;
    /**
     * Same list as the adapter's items, so its indexes line up with selected; submission relies on
     * that.
     */
    public ArrayList<SubmitErrorBean> errorList;
    @Override
    public ErrorReportPresenter createPresenter() {
        return new ErrorReportPresenter(this);
    }

     public static void newInstance(String questionId,String testId,String title,String testType, String userAnswer){
        Bundle bundle = new Bundle();
        bundle.putString( "id", questionId );
        bundle.putString( "test_id", testId );
        // The key "titile" is spelled the same way in initView, and the two must change together.
        bundle.putString( "titile", title );
        bundle.putString( "test_type", testType );
        bundle.putString( "user_answer",userAnswer);
        ActivityUtils.startActivity( bundle, ReportErrorActivity.class);
    }
    @Override
    public View getContentView() {
        binding = ReportErrorBinding.inflate( getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
         mPresenter.loadErrorTypes();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor( R.color.white_color);
        if(getIntent() !=null){
            questionId = getIntent().getExtras().getString("id");
            testId = getIntent().getExtras().getString("test_id");
            title = getIntent().getExtras().getString("titile");
            testType = getIntent().getExtras().getString("test_type");
            userAnswer = getIntent().getExtras().getString("user_answer");
        }
        binding.layoutTitle.tvTitle.setText( "题目报错" );
        binding.layoutTitle.ivBackPressed.setOnClickListener( v -> {
            onBackPressed();
        } );

        errorAdapter = new ErrorAdapter();
        binding.recyclerView.setAdapter( errorAdapter );
        binding.recyclerView.setLayoutManager( new GridLayoutManager( this, 3) );
        // Spacing of 10 dp, converted to pixels, for the three-column grid.
        binding.recyclerView.addItemDecoration( new GridSpacingItemDecoration( 3, DensityUtils.dp2px( this, 10.0F), false));

        addDebouncingViews( binding.ivReward, binding.tvSubmit);
    }

    @Override
    public void showSubmitErrors(ArrayList<SubmitErrorBean> datas) {
         errorList = datas;
         // A fresh all-zero array sized to the data, so after every load nothing is selected and
         // each position has a flag.
         errorAdapter.setSelected( new int[datas.size()]);
         errorAdapter.setItems(datas);
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        public ErrorAnswerUpdateItemBinding binding;

        public ErrorViewHolder(ErrorAnswerUpdateItemBinding binding){
            super( binding.getRoot());
            this.binding = binding;
        }
    }
    public class ErrorAdapter extends BaseRecyclerAdapter<SubmitErrorBean,ErrorViewHolder>{

        /**
         * One flag per item, 1 for selected and 0 for not. It stays null until showSubmitErrors
         * runs.
         */
        public int[] selected;

        @Override
        public ErrorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ErrorViewHolder(ErrorAnswerUpdateItemBinding.inflate( getLayoutInflater()));
        }

        @Override
        public void bindItem(ErrorViewHolder holder, int position, SubmitErrorBean submitErrorBean) {
            holder.binding.tvText.setText( submitErrorBean.getErrortext());
            holder.binding.tvText.setSelected( selected[position] == 1 );
            holder.binding.ivStatus.setVisibility(selected[position] == 1? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener( v->{
                // The position is captured when the item is bound. A tap flips its flag between 0
                // and 1 and rebinds all items, so the selected text state and the check icon
                // follow.
                selected[position] = selected[position] ==1 ? 0:1;
                notifyDataSetChanged();
            } );
        }

        public void setSelected(int[] selected) {
            this.selected = selected;
        }
    }

    public final boolean checkInput(){
         int selectedCount = 0;
        // The null test makes a tap before the types load count as nothing selected, which shows
        // the toast instead of failing.
        for (int i = 0; errorAdapter.selected != null && i < errorAdapter.selected.length; i++) {
            if(errorAdapter.selected[i] == 1){
                selectedCount++;
            }
        }
        if(selectedCount == 0){
            ToastUtils.showShort( "请选择至少一个错误类型" );
            return false;
        }
        if(TextUtils.isEmpty(binding.etErrDesc.getText().toString())){
            ToastUtils.showShort( "请输入问题描述" );
            return false;
        }
        return true;
    }
    @Override
    public void onClickView(View v) {
        int vId = v.getId();
        // Opens the bundled local page in the web view.
        if(vId == R.id.iv_reward){
            X5WebViewActivity.newInstance( "file:///android_asset/www/index.html#/mistake" );
        }else if(vId == R.id.tv_submit){
            if(!checkInput()){
                return;
            }
            StringBuilder errorTypeIds = new StringBuilder();
            // checkInput has passed, so selected exists and has the same size as errorList. For
            // example, flags [1,0,1] on ids 4, 7 and 9 build "4,9,", which is trimmed to "4,9".
            for (int i = 0; i < errorList.size(); i++) {
                if(errorAdapter.selected[i] == 1){
                    errorTypeIds.append( errorList.get(i).getId()).append(",");
                }
            }
            // Drops the trailing comma; after checkInput at least one id is present.
            if(errorTypeIds.length() > 0){
                errorTypeIds.deleteCharAt( errorTypeIds.length() - 1);
            }
            String typeIds = errorTypeIds.toString();
            // The first argument is always passed as an empty string.
            mPresenter.submitErrorReport("",questionId,testId,testType,
                    title,typeIds,binding.etErrDesc.getText().toString(),
                    userAnswer);
        }

    }
}
