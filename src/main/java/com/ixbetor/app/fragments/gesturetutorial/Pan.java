package com.ixbetor.app.fragments.gesturetutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelratia.app.databinding.FragmentPanBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Pan#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Pan extends Fragment {

    /**
     * A fixed tutorial page with no arguments and no state.
     */
    public static Fragment newInstance() {
        return new Pan();
    }

    public Pan() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    FragmentPanBinding binding_;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the pager adds the returned view itself.
        binding_ = FragmentPanBinding.inflate(LayoutInflater.from(getContext()),
                container, false);
        return binding_.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
