/*
 * Lists final-list items for one subject. newInstance packs the subject id into the fragment
 * arguments, and initView reads it back and attaches an adapter to the recycler view. initData
 * asks the presenter to load that subject, and the presenter answers through showFinalList, which
 * fills the adapter and shows the empty-state layout when nothing came back.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriria.aistudent.base.BaseFragment;
import com.velriria.aistudent.bean.increase.FinalListBean;

import app.binding.FragmentRevisionHistoryBinding;

import java.util.List;

import app.presenter.FinalListPresenter;

import adapter3.FinalListAdapter;

import contract.FinalListView;

public class FinalListFragment extends BaseFragment<FinalListPresenter, FinalListView> implements FinalListView {

    public FragmentRevisionHistoryBinding binding;
    public FinalListAdapter finalListAdapter;
    public String subjectId;

    public static FinalListFragment newInstance(String subjectId) {
        FinalListFragment fragment = new FinalListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if(getArguments()!=null){
            // If the arguments carry no subject_id key, subjectId stays null and is passed to the
            // presenter as null.
            subjectId = getArguments().getString("subject_id");
        }
        finalListAdapter = new FinalListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        binding.recyclerView.setAdapter(finalListAdapter);
    }

    @Override
    public View createContentView() {
        binding = FragmentRevisionHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public FinalListPresenter createPresenter() {
        return new FinalListPresenter(getHostContext());
    }

    @Override
    public void initData() {
        presenter.loadFinalList(subjectId);
    }

    @Override
    public void showFinalList(List<FinalListBean.ListBean> data) {
        finalListAdapter.setItems(data);
        // data must not be null. An empty list shows the no-data layout, and one or more items
        // hide it.
        binding.layoutNoData.getRoot().setVisibility(data.size()>0?View.GONE : View.VISIBLE);
    }
}
