/*
 * Fragment with one button that navigates to the second fragment through a Navigation component
 * action. Its view binding is held only while the view exists.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.velriria.aistudent.R;

import app.binding.FirstFragmentBinding;

public class FirstFragment extends Fragment {

    public FirstFragmentBinding binding;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {

        binding = FirstFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
        
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable. binding is
        // non-null only between onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.buttonFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the nav controller of the enclosing NavHostFragment, and the action id must
                // exist in its navigation graph.
                NavHostFragment.findNavController(FirstFragment.this)
                        .navigate(R.id.action_FirstFragment_to_SecondFragment);
            }
        });
    }

}
