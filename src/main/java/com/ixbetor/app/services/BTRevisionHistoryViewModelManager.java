/*
 * Holds the release packages and part number handed to the revision history dialog, and opens one
 * of those packages on request. openReleasePackage starts an asynchronous fetch, sets the network
 * flag and re-renders at once. On success it posts the fetched package on the application bus for
 * another component to open. On failure it logs, shows an error toast, clears the flag and
 * re-renders.
 */
package com.ixbetor.app.services;

import android.content.Context;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.OpenReleaseFromRevisionDialogEvent;
import com.ixbetor.app.fragments.relpack.RevisionHistoryDialogFragment;
import com.ixbetor.app.mvp.ViewModelManager;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTReleasePackageInfo;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;

import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Revision history View Model Manager class.
 *
 */
public class BTRevisionHistoryViewModelManager extends ViewModelManager<RevisionHistoryDialogFragment.RevisionHistoryDialogViewModel>
{
    /**
     * Carries only the dialog mode, which stays at the int default of 0 until setMode is called.
     */
    private ViewModel revisionHistoryViewModel_;

    /**
     * Set true when openReleasePackage starts a fetch; the dialog reads it through
     * isInNetworkOperation.
     */
    private boolean inNetworkOperation_;

    private List<BTPartReleasePackage> releasePackages_;
    private String partNumber_;

    public BTRevisionHistoryViewModelManager(Context context)
    {
        super(context);
        revisionHistoryViewModel_ = new ViewModel();
        inNetworkOperation_ = false;
    }

    @Override
    public RevisionHistoryDialogFragment.RevisionHistoryDialogViewModel getModel()
    {
        return revisionHistoryViewModel_;
    }

    @Override
    protected void setArgumentsInternal(Object... arguments) {
        // Arguments are positional: index 0 is taken as the package list (an unchecked cast) and
        // index 1 as the part number String.
        releasePackages_ = (List<BTPartReleasePackage>) arguments[0];
        partNumber_ = (String) arguments[1];
    }


    @Override
    public void invalidateArguments() {
        super.invalidateArguments();
        // Only the package list is cleared; partNumber_ keeps its last value until arguments are
        // set again.
        releasePackages_ = null;
    }

    public List<BTPartReleasePackage> getReleasePackages() {
        return releasePackages_;
    }

    public String getPartNumber() {
        return partNumber_;
    }

    public boolean isInNetworkOperation() {
        return inNetworkOperation_;
    }

    public void setInNetworkOperation(boolean inNetworkOperation) {
        inNetworkOperation_ = inNetworkOperation;
    }


    public void openReleasePackage(final String releasePackageId) {
        BTApiManager.getService().getReleasePackage(releasePackageId, false).enqueue(new BTCallback<BTReleasePackageInfo>() {
            @Override
            public void onSuccess(BTReleasePackageInfo releasePackageInfo, Response response) {
                // Update values are set before posting, so the receiver gets the package already
                // prepared.
                releasePackageInfo.setUpdateValues();
                BTApplication.bus.post(new OpenReleaseFromRevisionDialogEvent (releasePackageInfo));
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e("Unable to fetch release package for : " + releasePackageId);
                BTToastMaster.addToast(R.string.error_loading_release_package, BTToastMaster.ToastType.ERROR);
                inNetworkOperation_ = false;
                startRender();
            }
        });
        // These lines run right after enqueue, before either callback, so the dialog shows its
        // busy state while the request is pending.
        inNetworkOperation_ = true;
        startRender();
    }

    public static class ViewModel implements RevisionHistoryDialogFragment.RevisionHistoryDialogViewModel
    {

        private int mode_;

        @Override
        public int getMode()
        {
            return mode_;
        }

        @Override
        public void setMode(int mode)
        {
            mode_ = mode;
        }
    }

}
