package com.ixbetor.app.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.rest.BTCancelContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic fragment class that handles fragments with api calls
 *
 */
public class BTBaseFragment extends Fragment {

    // Helper for organizing api calls
    protected BTCancelContext cancelContext_;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fresh cancel context is made on every attach. Callbacks bound to it are dropped once
        // it is cancelled.
        cancelContext_ = new BTCancelContext();
    }

    @Override
    public void onDetach() {
        // Pending calls are cancelled on detach. The field stays null until the next attach, so
        // calls must be started only while attached.
        cancelContext_.cancel();
        cancelContext_ = null;
        super.onDetach();
    }

    /**
     * Null means there are no nested fragments to forward back presses to.
     */
    protected String[] getNestedFragmentTags() {
        return null;
    }

    protected List<Fragment> getChildFragments() {
        if (getNestedFragmentTags() != null) {
            ArrayList<Fragment> fragments = new ArrayList<>();
            for (String tag : getNestedFragmentTags()) {
                // A tag with no matching fragment adds a null entry, which the instanceof check in
                // onBackPressed skips.
                fragments.add(getChildFragmentManager().findFragmentByTag(tag));
            }
            return fragments;
        } else {
            return null;
        }
    }

    /**
     * When applicable subclasses should implement this function to pass on an onBackPressed event
     *
     * @return  true if the screen handled the backpress otherwise false
     */
    public boolean onBackPressed() {
        // Back presses are forwarded only while the child back stack has entries. The first child
        // that handles one stops the loop.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            List<Fragment> childFragments = getChildFragments();
            if (childFragments != null) {
                for (Fragment childFragment : childFragments) {
                    if (childFragment instanceof BTBaseFragment) {
                        if (((BTBaseFragment) childFragment).onBackPressed()) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * This method will cancel the current boxed selection that is in progress, but only if
     * the given queryLevelVisibility is an important one.
     * We only want to cancel the current selection if it is not compatible with the visibility
     * that just entered the queryLevelVisibilityEnteringStack_
     * Ex: A bounding box is started and the ASM/Feature list is opened.  The selection should
     * be cleared because it is not meaningful to continue to have a selection that cannot
     * be seen through the part studio UI or assembly UI.
     */
    protected void cancelBoxSelectIfNotCompatible(String queryLevelVisibilityEnteringStack){
        FragmentActivity act = getActivity();
        // Only a document activity takes part in box-selection cancelling, and other hosts ignore
        // the call.
        if ((act != null) && (act instanceof BTDocumentActivity)) {
            ((BTDocumentActivity) act).cancelBoxSelectIfNotCompatibleWithQLV(queryLevelVisibilityEnteringStack);
        }
    }
}
