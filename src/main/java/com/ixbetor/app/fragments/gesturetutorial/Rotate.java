package com.ixbetor.app.fragments.gesturetutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelratia.app.databinding.FragmentRotateBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Rotate#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Rotate extends Fragment {

    /**
     * A fixed tutorial page with no arguments and no state.
     */
    public static Fragment newInstance() {
        return new Rotate();
    }

    public Rotate() {
        // Required empty public constructor
    }

    FragmentRotateBinding binding_;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the pager adds the returned view itself.
        binding_ = FragmentRotateBinding.inflate(LayoutInflater.from(getContext()),
                container, false);
        return binding_.getRoot();
    }
}
