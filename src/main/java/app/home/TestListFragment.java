/*
 * Lists tests for one subject. newInstance stores the subject id in the arguments, and initView
 * reads it and attaches a TestListAdapter to the recycler view. initData asks the presenter for
 * that subject's tests, and showTestList puts the result into the adapter and toggles the
 * empty-state layout.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriria.aistudent.base.BaseFragment;
import com.velriria.aistudent.bean.testListBean;

import app.binding.FragmentRevisionHistoryBinding;

import java.util.List;

import app.presenter.TestListPresenter;

import adapter3.TestListAdapter;

import contract.TestListView;

public class TestListFragment extends BaseFragment<TestListPresenter, TestListView> implements TestListView {

    public FragmentRevisionHistoryBinding binding;
    public TestListAdapter testListAdapter;
    /**
     * Defaults to an empty string, but when arguments exist without a subject_id key, the
     * getString call in initView replaces that default with null.
     */
    public String subjectId = "";

    public static TestListFragment newInstance(String subjectId) {
        TestListFragment fragment = new TestListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if(getArguments()!=null){
            subjectId = getArguments().getString("subject_id");
        }
        testListAdapter = new TestListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        binding.recyclerView.setAdapter(testListAdapter);
    }

    @Override
    public View createContentView() {
        binding = FragmentRevisionHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public TestListPresenter createPresenter() {
        return new TestListPresenter(getHostContext());
    }

    @Override
    public void initData() {
        presenter.requestTestList(subjectId);
    }

    @Override
    public void showTestList(List<testListBean.DataBean> data) {
        testListAdapter.setItems(data);
        // Empty data shows the no-data layout, and one or more items hide it; a null list would
        // throw here.
        binding.layoutNoData.getRoot().setVisibility(data.size()>0?View.GONE : View.VISIBLE);
    }

}
