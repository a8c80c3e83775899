/*
 * Hosts a KnowledgeDiagnosisFragment for one subject and plate. initView reads the subject and
 * plate ids and names from the intent and sets up the title bar with a search icon. It then places
 * the fragment in the container with those values plus isRoot true and pid "0". The search icon
 * opens IncreaseSearchActivity for the same plate and subject. No presenter is created, and the
 * getters at the end expose layout views to any code that holds the activity.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.ActivityIncreaseDiagnosisBinding;
import app.home.KnowledgeDiagnosisFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;

public class IncreaseDiagnosisActivity extends BaseActivity {
    public ActivityIncreaseDiagnosisBinding binding;
    public String subjectId , plateId , plateName , subjectName;
    @Override
    public View getContentView() {
        binding = ActivityIncreaseDiagnosisBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {}

    @Override
    public void initView(Bundle savedInstanceState) {

        if (getIntent() != null) {
            // getExtras() is used without a null check, so the starter must supply a bundle, as
            // newInstance does.
            subjectId = getIntent().getExtras().getString("subject_id");
            plateId = getIntent().getExtras().getString("plate_id");
            plateName = getIntent().getExtras().getString("plate_name");
            subjectName = getIntent().getExtras().getString("subject_name");
        }

        setStatusBarColor(R.color.white_color);

        binding.layoutTitle.tvTitle.setText("知识点练习");
        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> finish());

        binding.layoutTitle.ivRight.setImageResource(R.drawable.search_bg);
        binding.layoutTitle.ivRight.setVisibility(View.VISIBLE);
        binding.layoutTitle.ivRight.setOnClickListener(this::onSearchClick);

        // The arguments are attached before the transaction commits, so the fragment can read them
        // when it is created. replace removes any fragment already in the container.
        Fragment fragment = new KnowledgeDiagnosisFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRoot",true);
        bundle.putString("subject_id", subjectId);
        bundle.putString("plate_id", plateId);
        bundle.putString("plate_name", plateName);
        bundle.putString("subject_name", subjectName);
        bundle.putString("pid", "0");
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.fragment,fragment).commit();
    }

    private void onSearchClick(View view) {
        // The plate id comes first here, matching the parameter order of
        // IncreaseSearchActivity.newInstance.
        IncreaseSearchActivity.newInstance(plateId,subjectId);
    }

    @Override
    public MvpPresenter createPresenter() {
        // Returning null means this screen runs without a presenter.
        return null;
    }

    public ImageView getIconImage() { return binding.ivCeping; }

    public LinearLayout getContainerLayout() { return binding.llItemClick; }

    public TextView getTitleView() { return binding.tvCeping; }
    public TextView getSubtitleView() { return binding.tvPercent; }
    public TextView getNoteView() { return binding.tvSubmit; }
    public TextView getCountView() { return binding.tvTitleName; }

    /**
     * Uses the same four keys that initView reads back.
     */
    public static void newInstance(String subjectId, String plateId, String plateName,String subjectName) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("plate_id", plateId);
        bundle.putString("plate_name", plateName);
        bundle.putString("subject_name", subjectName);
        ActivityUtils.startActivity(bundle, IncreaseDiagnosisActivity.class);
    }
}
