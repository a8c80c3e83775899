/*
 * Shows a static discover page whose own title bar replaces the shared one. The back button is
 * hidden, the title is set and a search icon is shown on the right. No data is loaded.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseFragment;

import app.binding.DiscoverBinding;

/**
 * 发现
 */
public class DiscoverFragment extends BaseFragment {

    public DiscoverBinding binding;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Relies on createContentView having already run, because binding is only assigned there.
        setTitleBarVisible(false);

        binding.titleBar.ivBackPressed.setVisibility(View.GONE);
        binding.titleBar.tvTitle.setText("发现");
        binding.titleBar.ivRight.setImageResource(R.drawable.search_white);
        binding.titleBar.ivRight.setVisibility(View.VISIBLE);
    }

    @Override
    public View createContentView() {
        binding = DiscoverBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

}
