/*
 * Gives fragments hosted in a BTReleasePackageDialogFragment access to that parent dialog and its
 * release package. The parent is looked up once in onCreate; if the fragment sits anywhere else,
 * the reference stays null.
 */
package com.ixbetor.app.fragments.relpack;

import android.os.Bundle;

import com.ixbetor.app.fragments.BTBaseFragment;
import com.ixbetor.app.rest.data.BTReleasePackageInfo;

/** A base fragment for fragments hosted inside a BTReleasePackageDialogFragment */
public class BTBaseReleasePackageFragment extends BTBaseFragment {

    private BTReleasePackageDialogFragment releasePackageDialogFragment_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof BTReleasePackageDialogFragment) {
            releasePackageDialogFragment_ = (BTReleasePackageDialogFragment) getParentFragment();
        }
    }

    protected BTReleasePackageDialogFragment getReleasePackageDialogFragment() {
        return releasePackageDialogFragment_;
    }

    /**
     * Asks the parent dialog on every call, so it returns whatever package the dialog holds at
     * that time.
     */
    protected BTReleasePackageInfo getReleasePackage() {
        return releasePackageDialogFragment_.getReleasePackage();
    }
}
