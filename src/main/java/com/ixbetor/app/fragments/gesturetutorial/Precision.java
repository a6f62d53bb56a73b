package com.ixbetor.app.fragments.gesturetutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelratia.app.databinding.FragmentPrecisionBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Precision#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Precision extends Fragment {

    /**
     * A fixed tutorial page with no arguments and no state.
     */
    public static Fragment newInstance() {
        return new Precision();
    }

    public Precision() {
        // Required empty public constructor
    }

    FragmentPrecisionBinding binding_;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the pager adds the returned view itself.
        binding_ = FragmentPrecisionBinding.inflate(LayoutInflater.from(getContext()),
                container, false);
        return binding_.getRoot();
    }
}
