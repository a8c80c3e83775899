/*
 * Lists the mall records for one state in a ListView and opens the detail screen for a tapped
 * record. newInstance stores the state in the arguments, and initView reads it and wires the
 * adapter, the empty view and the click handler. initData asks the presenter for that state's
 * records, and showRecords keeps the returned list and hands it to the adapter. The click handler
 * indexes into the kept list.
 */
package app.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.velriria.aistudent.activity.shopping.ExchangeDetailActivity;
import com.velriria.aistudent.base.BaseFragment;
import com.velriria.aistudent.bean.intrgral.MallRecordBean;

import app.binding.FragmentMallExchangeRecordBinding;

import java.util.List;

import mall.MallRecordPresenter;

import adapter2.MallRecordAdapter;

import iview.MallRecordView;

public class MallRecordFragment extends BaseFragment<MallRecordPresenter, MallRecordView> implements MallRecordView {
    public List<MallRecordBean.DataBean> records;
    public MallRecordAdapter recordAdapter;
    public int state;
    public FragmentMallExchangeRecordBinding binding;

    @Override
    public void initView(Bundle bundle) {
        // Assigns the arguments to the bundle parameter, replacing the bundle passed in. Without
        // arguments state stays 0, which is also the default when the key is missing.
        if ((bundle = getArguments()) != null) {
            state = bundle.getInt("state",0);
        }
        recordAdapter = new MallRecordAdapter();
        binding.listView.setAdapter(recordAdapter);
        // The ListView shows the layoutNoData view whenever the adapter is empty.
        binding.listView.setEmptyView(binding.layoutNoData.getRoot());
        binding.listView.setOnItemClickListener((parent, view, position, id) -> this.onRecordClick(parent, view, position, id));
    }
    /**
     * position indexes records, the same list given to the adapter; before showRecords runs, or
     * while the list is empty, a tap does nothing.
     */
    private void onRecordClick(AdapterView<?> parent, View view, int position, long id) {
        if (records != null && records.size() > 0) {
            ExchangeDetailActivity.newInstance(records.get(position).getId());
        }
    }
    @Override
    public View createContentView() {
        binding = FragmentMallExchangeRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public static MallRecordFragment newInstance(int state) {
        MallRecordFragment fragment = new MallRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showRecords(MallRecordBean data) {
        this.records = data.getData();
        recordAdapter.setList(records);
    }

    @Override public MallRecordPresenter createPresenter() {
        return new MallRecordPresenter(requireActivity());
    }

    @Override
    public void initData() {
        presenter.getRecords(state);
    }

}
