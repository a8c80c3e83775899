/*
 * Shows a fragment whose single button navigates to FirstFragment through the navigation graph's
 * action. The view binding lives only between onCreateView and onDestroyView.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.velriria.aistudent.R;

import app.binding.SecondFragmentBinding;

public class SecondFragment extends Fragment {

    public SecondFragmentBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Not attached to the container here, since the fragment system adds the returned view
        // itself.
        binding = SecondFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no views after they are destroyed; binding must not be
        // used after this point.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnToFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the navigation graph action from SecondFragment to FirstFragment.
                NavHostFragment.findNavController(SecondFragment.this)
                        .navigate(R.id.action_SecondFragment_to_FirstFragment);
            }
        });
    }
}
