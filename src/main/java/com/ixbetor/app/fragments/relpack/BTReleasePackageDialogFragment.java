/*
 * Hosts the release package screens inside one full-screen dialog and acts as the Presenter for a
 * view model manager taken from the application's model cache. The manager holds all state and
 * mode. renderModel maps the mode to one of five child fragments, all placed in the same
 * container. The public methods forward UI requests to the manager, and most of them then call
 * startRender. Bus events are handled only between onStart and onStop. onCreate must run before
 * anything else, because every other method uses manager_.
 */
package com.ixbetor.app.fragments.relpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.FullScreenDialogFragment;
import com.ixbetor.app.events.CloseReleasePackageDialogEvent;
import com.ixbetor.app.events.ReleasePackageItemToggleEvent;
import com.ixbetor.app.events.ReleasePackageOpenPropertiesEvent;
import com.ixbetor.app.events.ReloadReleasePackageDialogEvent;
import com.ixbetor.app.events.RemoveUserEvent;
import com.ixbetor.app.mvp.Presenter;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.ixbetor.app.rest.data.BTReleasePackageInfo;
import com.ixbetor.app.rest.data.UserSummaryInfo;
import com.ixbetor.app.rest.messages.BTUpdateReleasePackageParams;
import com.ixbetor.app.services.BTReleasePackageViewModelManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ReleasePackageFragmentContainerBinding;
import com.squareup.otto.Subscribe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Set;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Keeps no screen state of its own beyond the view binding. Each navigation or edit goes through
 * the manager, so the manager's mode decides which child is shown on the next render.
 */
public class BTReleasePackageDialogFragment extends FullScreenDialogFragment implements
        Presenter<BTReleasePackageDialogFragment.ReleasePackageDialogViewModel> {

    /**
     * This is the view model for this fragment and all sub fragments
     */
    public interface ReleasePackageDialogViewModel {
        /**
         * These five values are the only cases renderModel handles. Any other mode matches no
         * case, so the current child fragment is left as it is.
         */
        int CONTENT_LIST_MODE = 1;
        int EDIT_USER_LIST_MODE = 2;
        int DETAILS_TREE_MODE = 3;
        int PROPERTIES_MODE = 4;
        int COMMENTS_MODE = 5;

        /**
         * With SOURCE retention this marker is dropped at compile time. It only labels mode values
         * for readers and tools.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface ReleasePackageFragmentMode {}

        @ReleasePackageFragmentMode int getMode();
        void setMode(@ReleasePackageFragmentMode int mode);
    }

    public final static String TAG = BTReleasePackageDialogFragment.class.getSimpleName();
    /**
     * Creates a new RelasePackageDialogFragment with the supplied BTReleasePackageInfo as argument.
     */
    public static BTReleasePackageDialogFragment newInstance(BTReleasePackageInfo releasePackage) {
        // The package is stored as a Serializable argument under RELEASE_PACKAGE, so it survives
        // fragment recreation. onCreate reads it back from there.
        BTReleasePackageDialogFragment fragment = new BTReleasePackageDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(RELEASE_PACKAGE, releasePackage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager comes from the app-wide cache, not from this fragment, so its state can
        // outlive this fragment instance. Every later method dereferences manager_ and relies on
        // it being set here.
        manager_ = (BTReleasePackageViewModelManager) BTApplication.cache.getModel(BTReleasePackageViewModelManager.class);
        manager_.onCreate(this);
        // Needs the arguments Bundle that newInstance sets. A fragment built without it would fail
        // here on null arguments.
        manager_.setArguments((BTReleasePackageInfo) getArguments().getSerializable(RELEASE_PACKAGE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching it to the container. The dialog framework
        // attaches the returned root.
        binding_ = ReleasePackageFragmentContainerBinding.inflate(inflater, container, false);
        return binding_.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // it stays alive without a view.
        if (binding_ != null) binding_ = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        manager_.onStart(this);
        // Registration happens after the manager has started, and unregistration happens in
        // onStop. So the @Subscribe methods below can act on a started manager only while this
        // dialog is visible.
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
    public void onSaveInstanceState(Bundle b) {
        super.onSaveInstanceState(b);
    }

    @Override
    public void renderModel(ReleasePackageDialogViewModel viewModel) {
        // The mode is read from the view model passed in. EDIT_USER_LIST_MODE also pulls the
        // property being edited from the manager, which openAddUsers sets before it switches the
        // mode.
        switch (viewModel.getMode()) {
            case ReleasePackageDialogViewModel.CONTENT_LIST_MODE:
                showMainReleasePackageFragment();
                break;
            case ReleasePackageDialogViewModel.EDIT_USER_LIST_MODE:
                showReleasePackageUserListFragment(manager_.getPropertyBeingEdited());
                break;
            case ReleasePackageDialogViewModel.DETAILS_TREE_MODE:
                showDetailsTreeFragment();
                break;
            case ReleasePackageDialogViewModel.PROPERTIES_MODE:
                showPropertiesFragment();
                break;
            case ReleasePackageDialogViewModel.COMMENTS_MODE:
                showReleasePackageCommentsFragment();
                break;
        }
    }

    /**
     * Every show method follows the same pattern. It looks up the child by tag, and if the child
     * is missing it creates one and commits a replace with no data. If the child already exists,
     * it replaces with the same instance and then pushes the current data into it directly.
     */
    private void showMainReleasePackageFragment() {
        BTReleasePackageFragment releasePackageFragment =
                (BTReleasePackageFragment) getChildFragmentManager().findFragmentByTag(BTReleasePackageFragment.TAG);
        if (releasePackageFragment == null) {
            releasePackageFragment = BTReleasePackageFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.release_package_fragment_container, releasePackageFragment, BTReleasePackageFragment.TAG)
                    .commit();
        }
        else {
            getChildFragmentManager().beginTransaction().replace(R.id.release_package_fragment_container, releasePackageFragment, BTReleasePackageFragment.TAG)
                    .commit();
            // The existing child is rendered right after the commit, which the FragmentManager
            // runs asynchronously. So the data goes to the instance itself rather than waiting for
            // the transaction.
            releasePackageFragment.renderViewModels(manager_.getReleasePackage(), manager_.isInNetworkOperation(), manager_.getVisibleReleasePackageProperties());
        }
    }

    private void showReleasePackageUserListFragment(BTMetadataPropertyInfo releasePackageProperty) {
        BTReleasePackageUserListFragment releasePackageUserListFragment =
                (BTReleasePackageUserListFragment) getChildFragmentManager().findFragmentByTag(BTReleasePackageUserListFragment.TAG);
        if (releasePackageUserListFragment == null) {
            // A new user list child needs the edited property and the package id when it is
            // created.
            releasePackageUserListFragment =
                    BTReleasePackageUserListFragment.newInstance(releasePackageProperty, getReleasePackage().getId());
            getChildFragmentManager().beginTransaction().replace(R.id.release_package_fragment_container, releasePackageUserListFragment, BTReleasePackageUserListFragment.TAG)
                    .commit();
        }
        else {
            // The property is swapped on the existing instance before it re-renders, so it edits
            // the property requested now and not the one it was built with.
            releasePackageUserListFragment.setUserProperty(releasePackageProperty);
            getChildFragmentManager().beginTransaction().replace(R.id.release_package_fragment_container, releasePackageUserListFragment, BTReleasePackageUserListFragment.TAG)
                    .commit();
            releasePackageUserListFragment.renderViewModels();
        }
    }

    private void showDetailsTreeFragment() {
        BTReleasePackageItemsTreeFragment fragment = (BTReleasePackageItemsTreeFragment) getChildFragmentManager().findFragmentByTag(BTReleasePackageItemsTreeFragment.TAG);
        if (fragment == null) {
            fragment = BTReleasePackageItemsTreeFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.release_package_fragment_container, fragment, BTReleasePackageItemsTreeFragment.TAG)
                    .commit();
        }
        else {
            getChildFragmentManager().beginTransaction().replace(R.id.release_package_fragment_container, fragment, BTReleasePackageItemsTreeFragment.TAG)
                    .commit();
            // The tree child receives the manager's item list and the network-busy flag, so it can
            // reflect a load in progress.
            fragment.renderViewModels(manager_.getReleaseItemsList(), manager_.isInNetworkOperation());
        }
    }

    private void showPropertiesFragment() {
        BTReleasePackagePropertiesFragment fragment = (BTReleasePackagePropertiesFragment) getChildFragmentManager().findFragmentByTag(BTReleasePackagePropertiesFragment.TAG);
        if (fragment == null) {
            fragment = BTReleasePackagePropertiesFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.release_package_fragment_container, fragment, BTReleasePackagePropertiesFragment.TAG)
                    .commit();
        }
        else {
            getChildFragmentManager().beginTransaction().replace(R.id.release_package_fragment_container, fragment, BTReleasePackagePropertiesFragment.TAG)
                    .commit();
            // The properties child renders the manager's current release item, which
            // openProperties selects.
            fragment.renderViewModels(manager_.getCurrentReleaseItem(), manager_.isInNetworkOperation());
        }
    }

    private void showReleasePackageCommentsFragment() {
        BTReleasePackageCommentsFragment fragment = (BTReleasePackageCommentsFragment) getChildFragmentManager().findFragmentByTag(BTReleasePackageCommentsFragment.TAG);
        if (fragment == null) {
            fragment = BTReleasePackageCommentsFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.release_package_fragment_container, fragment, BTReleasePackageCommentsFragment.TAG)
                    .commit();
        }
        else {
            getChildFragmentManager().beginTransaction().replace(R.id.release_package_fragment_container, fragment, BTReleasePackageCommentsFragment.TAG)
                    .commit();
            // Comments are read from the manager's current package. This assumes getReleasePackage
            // is non-null in COMMENTS_MODE.
            fragment.renderViewModels(manager_.getReleasePackage().getComments());
        }
    }

    /**
     * The fragment argument is ignored. Any child reporting its view restarts rendering, which
     * lets a newly created child get the data that its creation branch did not pass.
     */
    public void childViewIsCreated(Fragment fragment) {
        manager_.startRender();
    }

    @Override
    public boolean handleBackPressed() {
        // The back press is consumed whenever the manager is not on the main view. Add-user,
        // details and comments return to the main list, and properties steps back to the details
        // tree. If none of these flags matches, true is still returned and nothing navigates.
        if (manager_ != null && !manager_.isMainView()) {
            if (manager_.isAddUserView()) cancelAddUser();
            else if (manager_.isDetailsView() || manager_.isCommentsView()) showMainPanel();
            else if (manager_.isPropertiesView()) closePropertiesPanel();
            return true;
        }
        return false;
    }

    public void cancelAddUser() {
        manager_.showMainListPanel();
    }

    public void showMainPanel() {
        manager_.showMainListPanel();
    }

    public void closePropertiesPanel() {
        // Closing properties goes back one level to the details tree rather than to the main list.
        manager_.openDetails();
    }

    public void openDetails() {
        manager_.openDetails();
    }

    public void refresh() {
        manager_.startRender();
    }

    public void addReleasePackageUsers(BTMetadataPropertyInfo releasePackageProperty, List<UserSummaryInfo> users) {
        manager_.addUsers(releasePackageProperty, users);
    }

    public void performAction(String actionName, String itemId, String value) {
        manager_.performAction(actionName, itemId, value);
    }

    public BTUpdateReleasePackageParams buildReleasePackageParams(String name, String description) {
        return manager_.buildReleasePackageParams(name, description);
    }

    public void openAddUsers(BTMetadataPropertyInfo releasePackageProperty) {
        // The property is set before the mode, so the render triggered below finds it through
        // getPropertyBeingEdited.
        manager_.setPackagePropertyBeingEdited(releasePackageProperty);
        manager_.setMode(ReleasePackageDialogViewModel.EDIT_USER_LIST_MODE);
        manager_.startRender();
    }

    public void openComments() {
        manager_.setMode(ReleasePackageDialogViewModel.COMMENTS_MODE);
        manager_.startRender();
    }

    public void setReleasePackageUserCreation(boolean isEnabled) {
        manager_.setReleasePackageUserCreation(isEnabled);
        manager_.startRender();
    }

    public boolean isReleasePackageUserCreationEnabled() {
        return manager_.isReleasePackageUserCreationEnabled();
    }

    public String getCommentToPersist() {
        return manager_.getCommentToPersist();
    }

    public void setCommentToPersist(String comment) {
        manager_.setCommentToPersist(comment);
    }

    public String getSearchString() {
        return manager_.getSearchString();
    }

    public void setSearchString(String searchString) {
        // A search change re-renders at once, while setSearchStringCursorPosition below only
        // stores the position.
        manager_.setSearchString(searchString);
        manager_.startRender();
    }

    public void setSearchStringCursorPosition(int cursorPosition) {
        manager_.setSearchStringCursorPosition(cursorPosition);
    }

    public int getCursorPositionInSearchString() {
        return manager_.getCursorPositionInSearchString();
    }

    public Set<String> getExistingEmails(BTMetadataPropertyInfo releasePackageProperty) {
        return manager_.getExistingEmails(releasePackageProperty);
    }

    public Bundle getContactAdapterState() {
        return manager_.getContactAdapterState();
    }

    public void setContactAdapterState(Bundle contactAdapterState) {
        manager_.setContactAdapterState(contactAdapterState);
    }

    public boolean doesReleasePackageHaveErrors() {
        return manager_.doesReleasePackageHaveErrors();
    }

    @Override
    protected boolean shouldHideKeyboardOnStart() {
        return true;
    }
    @Subscribe
    public void removeUser(RemoveUserEvent removeUserEvent) {
        // The manager receives the property and user carried by the bus event.
        manager_.removeUser(removeUserEvent.getProperty(), removeUserEvent.getUser());
    }

    @Subscribe
    public void closeDialog(CloseReleasePackageDialogEvent event) {
        // Any posted close event dismisses this dialog while it is registered.
        this.dismiss();
    }

    @Subscribe
    public void reloadDialog(ReloadReleasePackageDialogEvent event) {
        BTToastMaster.addToast(R.string.release_package_update_succeeded, BTToastMaster.ToastType.INFO);
        // The old arguments are invalidated before the new package is set, then the busy flag is
        // cleared so the rerender shows a settled state.
        manager_.invalidateArguments();
        manager_.setArguments(event.getReleasePackageInfo());
        manager_.setInNetworkOperation(false);
        // The fragment's own arguments are updated too, so a recreated dialog reads the updated
        // package in onCreate rather than the one it was opened with.
        Bundle args = getArguments();
        args.putSerializable(RELEASE_PACKAGE, event.getReleasePackageInfo());
        manager_.startRender();
    }

    @Subscribe
    public void toggleItemState(ReleasePackageItemToggleEvent event) {
        manager_.toggleItemState(event.getItem());
    }

    @Subscribe
    public void openProperties(final ReleasePackageOpenPropertiesEvent event) {
        // The detailed package is fetched at most once and is then reused. While it is loading,
        // the busy flag and a render let the children show progress. The request passes the
        // package id with the flag set to true.
        if (manager_.getDetailedeleasePackage() == null) {
            manager_.setInNetworkOperation(true);
            manager_.startRender();
            BTApiManager.getService().getReleasePackage(manager_.getReleasePackage().getId(), true).enqueue(new BTCallback<BTReleasePackageInfo>() {
                @Override
                public void onSuccess(BTReleasePackageInfo releasePackage, Response response) {
                    // On success the event's item is mapped to its counterpart in the detailed
                    // package before properties open.
                    manager_.setDetailedeleasePackage(releasePackage);
                    manager_.openProperties(manager_.getDetailedItem(event.getItem()));
                    manager_.setInNetworkOperation(false);
                    manager_.startRender();
                }

                @Override
                public void onFailure(RetrofitError error) {
                    Timber.w("Failed to load the detailed release package");
                    // On failure properties still open, using the plain item from the event, so
                    // the user is not left stuck on the busy state.
                    manager_.openProperties(event.getItem());
                    manager_.setInNetworkOperation(false);
                    manager_.startRender();
                }
            });
        }
        else {
            // The detailed package is already cached here, so properties open synchronously. This
            // branch does not call startRender itself.
            manager_.openProperties(manager_.getDetailedItem(event.getItem()));
        }
    }

    public BTReleasePackageInfo getReleasePackage() {
        return manager_.getReleasePackage();
    }

    /**
     * A single key is shared by newInstance, onCreate and reloadDialog, so the argument written on
     * reload is the one read on recreation.
     */
    private static final String RELEASE_PACKAGE = "release_package";

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private ReleasePackageFragmentContainerBinding binding_;
    /**
     * Assigned in onCreate and never cleared, and all forwarding methods depend on it.
     * handleBackPressed is the only method that checks it for null.
     */
    private BTReleasePackageViewModelManager manager_;

}
