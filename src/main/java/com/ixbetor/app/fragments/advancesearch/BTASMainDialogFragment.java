/*
 * Full-screen dialog that shows BTASDialogFragment as a child fragment in its filter container. It
 * reuses a child already registered under that fragment's tag instead of adding a second one. The
 * dialog window pans for the soft keyboard and starts with the keyboard hidden.
 */
package com.ixbetor.app.fragments.advancesearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.dialogs.FullScreenDialogFragment;
import com.pelratia.app.R;

public class BTASMainDialogFragment extends FullScreenDialogFragment {

    /** The fragment tag for identification in the fragment manager. */
    public static final String TAG = BTASMainDialogFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.filter_fragment_container,
                container, false);

        // After recreation the child fragment manager restores the earlier child under this tag,
        // so looking it up first avoids stacking a duplicate.
        final Fragment existingFragment = getChildFragmentManager().findFragmentByTag(BTASDialogFragment.TAG);
        BTASDialogFragment filterFragment;

        if (existingFragment instanceof BTASDialogFragment) {
            filterFragment = ((BTASDialogFragment) existingFragment);
        } else {
            filterFragment = new BTASDialogFragment();
        }

        // A fragment that is already added is not committed again; replace puts a new one in the
        // container in place of whatever it held.
        if (!filterFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().replace(R.id.filter_fragment_container, filterFragment, BTASDialogFragment.TAG).commit();
        }

        return view;
    }

    /**
     * Keeps the soft keyboard hidden initially and pans the window when it shows.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
