/*
 * Full-screen dialog that hosts the revision history list as a child fragment and acts as
 * presenter for a BTRevisionHistoryViewModelManager taken from the application cache. The release
 * packages and part number given to newInstance are passed to the manager in onCreate. The manager
 * follows the dialog's start, stop and destroy callbacks, and the dialog listens on the
 * application bus while it is started. When the child list reports that its view exists, the
 * dialog asks the manager to start rendering, and renderModel shows or refreshes the list from the
 * manager's data. An event asking to open a release package shows the release package dialog and
 * dismisses this one.
 */
package com.ixbetor.app.fragments.relpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.FullScreenDialogFragment;
import com.ixbetor.app.events.OpenReleaseFromRevisionDialogEvent;
import com.ixbetor.app.mvp.Presenter;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.services.BTRevisionHistoryViewModelManager;
import com.pelratia.app.R;
import com.pelratia.app.databinding.RevisionHistoryFragmentContainerBinding;
import com.squareup.otto.Subscribe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that manages the fragment transaction for the revision history dialog.
 */
public class RevisionHistoryDialogFragment extends FullScreenDialogFragment
        implements Presenter<RevisionHistoryDialogFragment.RevisionHistoryDialogViewModel> {

    public final static String DIALOG_TAG = RevisionHistoryDialogFragment.class.getSimpleName();

    private static final String RELEASE_PACKAGE_LIST = "revision_history_release_package_list";
    private static final String PART_NUMBER = "revision_history_part_number";

    private BTRevisionHistoryViewModelManager manager_;

    private RevisionHistoryFragmentContainerBinding binding_;

    public static RevisionHistoryDialogFragment newInstance(List<BTPartReleasePackage> releasePackageList, String partNumber) {
        RevisionHistoryDialogFragment fragment = new RevisionHistoryDialogFragment();
        Bundle arguments = new Bundle();
        // The list is copied into an ArrayList because putParcelableArrayList accepts only that
        // type.
        arguments.putParcelableArrayList(RELEASE_PACKAGE_LIST, new ArrayList<>(releasePackageList));
        arguments.putString(PART_NUMBER, partNumber);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Mandatory constructor for instantiating the dialog fragment. */
    public RevisionHistoryDialogFragment() {
    }

    /**
     * onCreate callback
     *
     * @param savedInstanceState The Bundle for saved state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager comes from a shared cache instead of being built here; it is given this
        // presenter before it receives the data from the arguments.
        manager_ = (BTRevisionHistoryViewModelManager) BTApplication.cache.getModel(BTRevisionHistoryViewModelManager.class);
        manager_.onCreate(this);
        manager_.setArguments(
                getArguments().getParcelableArrayList(RELEASE_PACKAGE_LIST),
                getArguments().getString(PART_NUMBER));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Create the binding to the view
        binding_ = RevisionHistoryFragmentContainerBinding.inflate(
                inflater,
                container,
                false);

        return binding_.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Release the binding once the view is gone
        if (binding_ != null) {
            binding_ = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        manager_.onStart(this);
        // Registering in onStart and unregistering in onStop means bus events reach this dialog
        // only while it is started.
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        manager_.onStop(this);
        BTApplication.bus.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        manager_.onDestroy(getActivity(), this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The view model argument is not read; rendering always goes through the list fragment, using
     * data pulled from the manager.
     */
    @Override
    public void renderModel(RevisionHistoryDialogViewModel viewModel) {
        showRevisionHistoryListFragment();
    }

    private void showRevisionHistoryListFragment() {
        Fragment listFragment = getChildFragmentManager().findFragmentByTag(BTRevisionListFragment.TAG);
        // A newly created list fragment gets no data here; its onViewCreated calls
        // childViewIsCreated, which starts the manager's rendering. An existing list fragment is
        // put back in the container and rendered at once with the manager's release packages, part
        // number and network flag.
        if (listFragment == null) {
            listFragment = BTRevisionListFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.revision_history_fragment_container,
                                    listFragment, BTRevisionListFragment.TAG)
                    .commit();
        }
        else {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.revision_history_fragment_container, listFragment, BTRevisionListFragment.TAG)
                    .commit();
            ((BTRevisionListFragment)listFragment).renderViewModels(
                    manager_.getReleasePackages(), manager_.getPartNumber(),
                    manager_.isInNetworkOperation());
        }
    }

    public BTRevisionHistoryViewModelManager getManager() {
        return manager_;
    }

    public void childViewIsCreated(Fragment fragment) {
        // The child view exists now, so start rendering.
        manager_.startRender();
    }

    @Subscribe
    public void openReleasePackage(OpenReleaseFromRevisionDialogEvent event) {
        BTReleasePackageDialogFragment.newInstance(event.getReleasePackageInfo()).show(
                getFragmentManager(), BTReleasePackageDialogFragment.TAG);
        // Clear the in network operation flag and close this dialog.
        manager_.setInNetworkOperation(false);
        dismiss();
    }

    @Override
    protected boolean shouldHideKeyboardOnStart() {
        return true;
    }

    public void closeDialog() {
        dismiss();
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    // A view model that handles the list view.
    public interface RevisionHistoryDialogViewModel {
        int getMode();

        void setMode(int mode);

        /**
         * The only mode constant declared; the annotation below is kept only in source.
         */
        int LIST_MODE = 1;

        @Retention(RetentionPolicy.SOURCE)
        @interface RevisionHistoryFragmentMode {
        }
    }
}
