/*
 * Shows the signed-in user's notifications in a list that can be filtered by kind (all, share,
 * comment, release) and searched by message text, with a swipe-left delete button on each row.
 * Data comes from a shared BTNotificationsModelManager: the fragment registers with it in
 * onCreate/onStart, the manager pushes changes back through renderModel, and every filter, fetch,
 * mark and delete request goes through it. Search and filter state live in the manager's filter
 * mode plus two search fields, one in the fragment body on phones and one in the action bar on
 * tablets. SwipeController, an ItemTouchHelper callback, chains touch listeners on the
 * RecyclerView to reveal the delete button, hit-test it and restore the row. Release package and
 * document links are resolved through BTApiManager calls and open a dialog or BTDocumentActivity.
 */
package com.ixbetor.app.fragments;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE;
import static androidx.recyclerview.widget.ItemTouchHelper.LEFT;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.adapters.BTNotificationsAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.mvp.Presenter;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTNotification;
import com.ixbetor.app.rest.data.BTReleasePackageInfo;
import com.ixbetor.app.services.BTNotificationsModelManager;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTFeatureEditorSizeManager;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.ErrorResponseHandler;
import com.ixbetor.app.utils.NotificationUtils;
import com.ixbetor.app.utils.VersionCheckerUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.NotificationsFragmentBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as the presenter the manager renders into and as the adapter's action listener, so row taps
 * reach openNotification here.
 */
public class BTNotificationsFragment extends BTBaseFragment implements Presenter<BTNotificationsFragment.NotificationsViewModel>,
        BTNotificationsAdapter.NotificationManagerActionListener

{
    public static final String TAG = BTNotificationsFragment.class.getSimpleName();
    /**
     * Intent extra read by handleOpenReleasePackageLinks; it is removed once the fetch is queued
     * so the package is not fetched again on the next resume.
     */
    public static final String EXTRA_RELEASE_PACKAGE_ID = "extra_release_package_id";
    /**
     * Bundle key for the manager's filter mode, written in onSaveInstanceState and read back in
     * onCreateView to re-highlight the chosen filter button.
     */
    public static final String FILTER_TYPE = "filter_type";
    /**
     * Bundle key for whether the filter row and search cancel controls were showing, so a
     * recreated view shows or hides them the same way.
     */
    private static final String IS_NOTIFICATION_FILTER_VISIBLE = "is_notification_filter_visible";


    /**
     * Bound to the same root view as binding_, so the action bar views are looked up inside the
     * fragment's own layout.
     */
    public ActionbarBinding actionBarBinding_;
    NotificationsFragmentBinding binding_;
    private BTNotificationsAdapter notificationsAdapter_;
    /**
     * The same list instance is handed to the adapter in onCreate, so code changes this list in
     * place and then calls notifyDataSetChanged rather than replacing it.
     */
    private List<BTNotification> notificationsList_;
    private LinearLayoutManager layoutManager_;

    /**
     * Only holds the filter mode restored from the saved state; the live filter mode is kept by
     * manager_.
     */
    private int filter_type;
    /**
     * Set true when either search field is touched and false when either cancel control is
     * pressed; saved across recreation.
     */
    private boolean isNotificationFilterVisible;
    /**
     * Cached model fetched by class from BTApplication.cache, so it holds notifications,
     * selection, filter mode and swipe position beyond this fragment's view.
     */
    private BTNotificationsModelManager manager_;


    /**
     * Created in setupRecyclerView, so it is null until the first view is built; onResume checks
     * for that.
     */
    private SwipeController swipeController_;
    /**
     * Host activity's intent captured in onCreate; onResume looks in it for a release package link
     * each time the fragment resumes.
     */
    private Intent intent;

    /**
     * Touches BTUserInfo's singleton before returning, so the user info instance exists before the
     * fragment is used; no arguments are set.
     */
    public static BTNotificationsFragment newInstance() {
        BTNotificationsFragment fragment = new BTNotificationsFragment();
        BTUserInfo.getInstance();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Reads the model through the application cache rather than creating it, so a recreated
        // fragment gets the same manager instance.
        manager_ = (BTNotificationsModelManager) BTApplication.cache.getModel(BTNotificationsModelManager.class);
        // Registers this fragment with the manager and then lets it set its arguments; the manager
        // must already know its presenter before that call.
        manager_.onCreate(this);
        manager_.setArguments();
        notificationsList_ = new ArrayList<>();
        filterNotificationsList_ = new ArrayList<>();

        // The adapter gets the manager and this fragment as listener, and shares
        // notificationsList_ by reference with the fragment.
        notificationsAdapter_ = new BTNotificationsAdapter(notificationsList_, manager_, this);
        setHasOptionsMenu(true);
        // Casts the host without a check, so the fragment requires a
        // BTBaseLeftsideNavigationActivity host.
        intent  = ((BTBaseLeftsideNavigationActivity)getActivity()).getIntent();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding_ = NotificationsFragmentBinding.inflate(inflater, container, false);
        // The action bar layout is part of the fragment's layout, so binding the root gives access
        // to its views.
        actionBarBinding_ = ActionbarBinding.bind(binding_.getRoot());
        // On recreation, restores the highlighted filter and whether the filter row shows;
        // clearFilterSelection runs first so only the saved filter button is grey.
        if(savedInstanceState != null)
        {
            this.filter_type = savedInstanceState.getInt(FILTER_TYPE);
            this.clearFilterSelection();
            this.addFilterSelection(filter_type);
            this.isNotificationFilterVisible = savedInstanceState.getBoolean(IS_NOTIFICATION_FILTER_VISIBLE);
            if (this.isNotificationFilterVisible)
            {
                showNotificationFilters();
            }
            else
            {
                hideNotificationFilters();
            }

            // On recreation, shows the close-panel button when the host reports its left panel
            // closed.
            if(getActivity() instanceof BTBaseLeftsideNavigationActivity &&
             ((BTBaseLeftsideNavigationActivity) getActivity()).getIsLeftPanelClosed())
            {
                actionBarBinding_.closePanel.setVisibility(View.VISIBLE);
            }
        }
        // On phones the close-panel button is shown regardless of saved state; on tablets it
        // depends on the branch above.
        if(!getResources().getBoolean(R.bool.isTablet)){
            actionBarBinding_.closePanel.setVisibility(View.VISIBLE);
        }
        // setCustomActionBar makes the action-bar search bar visible, and the check below then
        // hides it on phones, so this call must come before that check.
        setCustomActionBar();
        setupRecyclerView();
        ((BTBaseLeftsideNavigationActivity)getActivity()).setNotificationSpinnerData();
        // Phones search with the field in the fragment body, tablets with the field in the action
        // bar; only one of the two is visible at a time.
        if(!getResources().getBoolean(R.bool.isTablet))
        {
            binding_.searchBarContainer.setVisibility(VISIBLE);
            actionBarBinding_.notificationSearchBar.setVisibility(GONE);
        }
        else
        {
            binding_.searchBarContainer.setVisibility(GONE);
            actionBarBinding_.notificationSearchBar.setVisibility(VISIBLE);
        }
        setUpActionListners();
        return binding_.getRoot();
    }

    /**
     * Hides the generic search bar, styles the toolbar, installs it as the host's support action
     * bar, and shows the bold notifications title.
     */
    private void setCustomActionBar(){

        actionBarBinding_.searchBar.setVisibility(GONE);
        actionBarBinding_.notificationSearchBar.setVisibility(VISIBLE);
        actionBarBinding_.actionToolbar.setBackground(getResources().getDrawable(R.drawable.bottom_horizontal_line));
        actionBarBinding_.actionbar.setBackground(getResources().getDrawable(R.drawable.bottom_horizontal_line));
        // Left margin comes from a dimension resource so the toolbar title starts after the panel
        // toggle.
        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams)actionBarBinding_.actionToolbar.getLayoutParams());
        layoutParams.setMargins((int) BTApplication.getContext().getResources().getDimension(R.dimen.humbergur_view_margin), 0, 0, 0);
        actionBarBinding_.actionToolbar.setLayoutParams(layoutParams);
        ((BTBaseLeftsideNavigationActivity) getContext()).setSupportActionBar(actionBarBinding_.actionToolbar);
        actionBarBinding_.actionToolbar.setTitleTextColor(getResources().getColor(R.color.header_text_color));
        actionBarBinding_.viewStatusbarOffset.setVisibility(GONE);
        actionBarBinding_.actionToolbarTitleLayout.setVisibility(VISIBLE);
        actionBarBinding_.actionToolbarTitle.setText(getResources().getString(R.string.notifications));
        actionBarBinding_.actionToolbarTitle.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void setUpActionListners(){

        // Touching the phone search field swaps the title bar for the cancel button and filter
        // row; returning false lets the EditText still take focus and place the cursor.
        binding_.searchField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideNotificationTitle();
                isNotificationFilterVisible = true;
                return false;
            }
        });
        // Touching the tablet search field shows the filter row and its cancel button; it also
        // returns false so normal editing goes on.
        actionBarBinding_.notificationSearchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                binding_.filterContainer.setVisibility(VISIBLE);
                actionBarBinding_.notificationSearchCancel.setVisibility(VISIBLE);
                isNotificationFilterVisible = true;
                return false;
            }
        });

        // Forwards to the host only when it is the left-side navigation activity, so this listener
        // checks before casting.
        actionBarBinding_.closePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() instanceof BTBaseLeftsideNavigationActivity)
                {
                    ((BTBaseLeftsideNavigationActivity) getActivity()).setUpActionOnHumbergur();
                }
            }
        });

        // Tablet cancel: empties and unfocuses the action bar field, hides the keyboard and filter
        // row, and resets the filter to all with its button highlighted.
        actionBarBinding_.notificationSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding_.notificationsRefresh.setVisibility(VISIBLE);
                    binding_.noNotificationsView.setVisibility(GONE);
                    // Emptying the text fires the text watcher, which reloads notifications for
                    // the current filter mode.
                    actionBarBinding_.notificationSearchEditText.setText("");
                    actionBarBinding_.notificationSearchEditText.clearFocus();
                    AndroidUtils.hideKeyboard(getView());
                    isNotificationFilterVisible = false;
                    binding_.filterContainer.setVisibility(GONE);
                    actionBarBinding_.notificationSearchCancel.setVisibility(GONE);
                    // The mode is set to all after the text is emptied, so the reload triggered by
                    // the watcher still used the previous mode.
                    setModelMangerFilterMode(NotificationsViewModel.FILTER_ALL);
                    clearFilterSelection();
                    binding_.filterAll.setBackground(getResources().getDrawable(R.drawable.left_rounded_grey_background));

            }
        });

        // Phone cancel: same reset as the tablet one, but brings back the title bar through
        // showNotificationTitle.
        binding_.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding_.notificationsRefresh.setVisibility(VISIBLE);
                binding_.noNotificationsView.setVisibility(GONE);
                binding_.searchField.setText("");
                binding_.searchField.clearFocus();
                AndroidUtils.hideKeyboard(getView());
                isNotificationFilterVisible = false;
                showNotificationTitle();
                setModelMangerFilterMode(NotificationsViewModel.FILTER_ALL);
                clearFilterSelection();
                binding_.filterAll.setBackground(getResources().getDrawable(R.drawable.left_rounded_grey_background));
            }
        });

        // Each filter button stores its mode in the manager, highlights itself, and re-runs the
        // text search only when the visible search field for this device type has text.
        binding_.filterAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setModelMangerFilterMode(NotificationsViewModel.FILTER_ALL);
                clearFilterSelection();
                addFilterSelection(NotificationsViewModel.FILTER_ALL);
                binding_.filterAll.setBackground(getResources().getDrawable(R.drawable.left_rounded_grey_background));
                if(!getResources().getBoolean(R.bool.isTablet)){
                    // With an empty query nothing here refreshes the list; only a later change to
                    // the search text does.
                    if(!TextUtils.isEmpty(binding_.searchField.getText())) {
                        filterNotificationResults(binding_.searchField.getText().toString(), manager_.getFilterMode());
                    }
                }else {
                    if(!TextUtils.isEmpty(actionBarBinding_.notificationSearchEditText.getText())) {
                        filterNotificationResults(actionBarBinding_.notificationSearchEditText.getText().toString(), manager_.getFilterMode());
                    }
                }
            }
        });

        // Share filter; same flow as the all filter with FILTER_SHARE.
        binding_.filterShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setModelMangerFilterMode(NotificationsViewModel.FILTER_SHARE);
                clearFilterSelection();
                addFilterSelection(NotificationsViewModel.FILTER_SHARE);
                binding_.filterShare.setBackgroundColor(getResources().getColor(R.color.grey_light));
                if(!getResources().getBoolean(R.bool.isTablet)){
                    if(!TextUtils.isEmpty(binding_.searchField.getText())) {
                        filterNotificationResults(binding_.searchField.getText().toString(), manager_.getFilterMode());
                    }
                }else {
                    if(!TextUtils.isEmpty(actionBarBinding_.notificationSearchEditText.getText())) {
                        filterNotificationResults(actionBarBinding_.notificationSearchEditText.getText().toString(), manager_.getFilterMode());
                    }
                }
            }
        });

        // Comment filter; same flow with FILTER_COMMENT.
        binding_.filterComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setModelMangerFilterMode(NotificationsViewModel.FILTER_COMMENT);
                clearFilterSelection();
                addFilterSelection(NotificationsViewModel.FILTER_COMMENT);
                binding_.filterComments.setBackgroundColor(getResources().getColor(R.color.grey_light));
                if(!getResources().getBoolean(R.bool.isTablet)){
                    if(!TextUtils.isEmpty(binding_.searchField.getText())) {
                        filterNotificationResults(binding_.searchField.getText().toString(), manager_.getFilterMode());
                    }
                }else {
                    if(!TextUtils.isEmpty(actionBarBinding_.notificationSearchEditText.getText())) {
                        filterNotificationResults(actionBarBinding_.notificationSearchEditText.getText().toString(), manager_.getFilterMode());
                    }
                }
            }
        });

        // Release filter; addFilterSelection alone sets its highlight.
        binding_.filterRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setModelMangerFilterMode(NotificationsViewModel.FILTER_RELEASE);
                clearFilterSelection();
                addFilterSelection(NotificationsViewModel.FILTER_RELEASE);
                if(!getResources().getBoolean(R.bool.isTablet)){
                    if(!TextUtils.isEmpty(binding_.searchField.getText())) {
                        filterNotificationResults(binding_.searchField.getText().toString(), manager_.getFilterMode());
                    }
                }else {
                    if(!TextUtils.isEmpty(actionBarBinding_.notificationSearchEditText.getText())) {
                        filterNotificationResults(actionBarBinding_.notificationSearchEditText.getText().toString(), manager_.getFilterMode());
                    }
                }
            }
        });

        // Re-filters on each change of the phone search field: non-empty text runs the text
        // search, empty text restores the full list for the current filter mode.
        binding_.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The two checks are exclusive, so each callback runs exactly one of the two
                // paths; onTextChanged and afterTextChanged both run them for each edit.
                if(!TextUtils.isEmpty(binding_.searchField.getText().toString())) {
                    filterNotificationResults(binding_.searchField.getText().toString(), manager_.getFilterMode());
                }
                if(TextUtils.isEmpty(binding_.searchField.getText().toString())){
                    getAllNotification(manager_.getFilterMode());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(binding_.searchField.getText())) {
                    filterNotificationResults(binding_.searchField.getText().toString(), manager_.getFilterMode());
                }
                if(TextUtils.isEmpty(binding_.searchField.getText().toString())){
                    getAllNotification(manager_.getFilterMode());
                }
            }
        });

        // Same behaviour for the tablet search field in the action bar.
        actionBarBinding_.notificationSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(actionBarBinding_.notificationSearchEditText.getText().toString())) {
                    filterNotificationResults(actionBarBinding_.notificationSearchEditText.getText().toString(), manager_.getFilterMode());
                }
                if(TextUtils.isEmpty(actionBarBinding_.notificationSearchEditText.getText().toString())){
                    getAllNotification(manager_.getFilterMode());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(actionBarBinding_.notificationSearchEditText.getText())) {
                    filterNotificationResults(actionBarBinding_.notificationSearchEditText.getText().toString(), manager_.getFilterMode());
                }
                if(TextUtils.isEmpty(actionBarBinding_.notificationSearchEditText.getText().toString())){
                    getAllNotification(manager_.getFilterMode());
                }
            }
        });

    }

    /**
     * Handles a new intent passed on by the activity.
     *
     * @param intent Intent instance
     */
    public void onNewIntentFromActivity(@NonNull final Intent intent) {
        // The activity calls this when it receives a new intent, so a release package link
        // arriving while the fragment exists is opened too.
        handleOpenReleasePackageLinks(intent);
    }

    /**
     * Method to check if any release package links are there in intent extras. If there are any then fetch and open the
     * release package.
     *
     * @param intent Intent instance
     */
    private void handleOpenReleasePackageLinks(@NonNull final Intent intent) {
        // Nothing happens when the extra is missing or empty.
        String releasePkgId = intent.getStringExtra(EXTRA_RELEASE_PACKAGE_ID);
        if (!TextUtils.isEmpty(releasePkgId)) {
            // Starts the refresh spinner; both callbacks stop it.
            setInProgress();
            BTApiManager.getService().getReleasePackage(releasePkgId, false).enqueue(new BTCallback<BTReleasePackageInfo>() {
                @Override
                public void onSuccess(BTReleasePackageInfo releasePackageInfo, Response v) {
                    // Prepares the package's values before it is passed to the dialog.
                    releasePackageInfo.setUpdateValues();
                    finishProgress();
                    final BTReleasePackageDialogFragment releasePackageDialog = BTReleasePackageDialogFragment.newInstance(releasePackageInfo);
                    // The dialog is added only when newInstance returned one and the fragment is
                    // still attached; commitAllowingStateLoss lets the add go through even after
                    // the state was saved.
                    if (releasePackageDialog != null && getFragmentManager() != null) {
                        getFragmentManager().beginTransaction().add(releasePackageDialog, BTReleasePackageDialogFragment.TAG)
                                .commitAllowingStateLoss();
                    }
                }

                @Override
                public void onFailure(RetrofitError error) {
                    finishProgress();
                    Timber.e("Unable to fetch release package for : " +  releasePkgId);
                    BTToastMaster.addToast(R.string.error_loading_release_package, BTToastMaster.ToastType.ERROR);
                }
            });
            // Removed right after queueing, before the response arrives, so a resume while the
            // request is pending does not queue it again.
            intent.removeExtra(EXTRA_RELEASE_PACKAGE_ID);
        }
    }

    /**
     * Fetches the document descriptor and opens it in BTDocumentActivity at the given version or
     * workspace, element and configuration; when an app update is required it shows the update
     * dialog instead and makes no request.
     */
    public void openDocumentForReleaseItem(final String docId, final String versionId, final String workspaceId,
                                           final String elementId, final String configurationId)
    {
        if(VersionCheckerUtils.isUpdateRequired())
        {
            VersionCheckerUtils.showUpdateAppDialog(getActivity());
        }
        else
        {
            // Bound to cancelContext_ from the base fragment, so the callback belongs to that
            // cancel context.
            BTCancelableCallback<BTDocumentDescriptorImpl> cb = new BTCancelableCallback<BTDocumentDescriptorImpl>(cancelContext_) {
                @Override
                protected void onSuccess(BTDocumentDescriptorImpl documentDescriptor, Response v) {
                    // A trashed document is not opened; a toast says whether it was a publication
                    // or a document.
                    if(documentDescriptor.isTrash()){
                        finishProgress();
                        if(documentDescriptor.isPublication()){
                            BTToastMaster.addToast(R.string.publication_was_trashed, BTToastMaster.ToastType.INFO);
                        }else {
                            BTToastMaster.addToast(R.string.document_was_trashed, BTToastMaster.ToastType.INFO);
                        }
                    } else {
                        // remove the release package dialog fragment before opening the document activity
                        Fragment dialogFragment = getFragmentManager().findFragmentByTag(BTReleasePackageDialogFragment.TAG);
                        if (dialogFragment != null) {
                            getFragmentManager().beginTransaction().remove(dialogFragment).commit();
                        }
                        // The activity reads these extras to choose what to open.
                        Intent intent = new Intent(getActivity(), BTDocumentActivity.class);
                        intent.putExtra("document_descriptor", documentDescriptor);
                        // A version wins over a workspace; both go in open_workspace, and
                        // open_version tells which. Example: versionId "v" and workspaceId "w"
                        // give open_workspace "v" with open_version true; only "w" gives "w" with
                        // false; neither adds no extras.
                        if (!TextUtils.isEmpty(versionId)) {
                            intent.putExtra("open_workspace", versionId);
                            intent.putExtra("open_version", true);
                        } else if (!TextUtils.isEmpty(workspaceId)) {
                            intent.putExtra("open_workspace", workspaceId);
                            intent.putExtra("open_version", false);
                        }
                        if (!TextUtils.isEmpty(elementId)) {
                            intent.putExtra("open_element", elementId);
                        }
                        if (!TextUtils.isEmpty(configurationId)) {
                            intent.putExtra("open_configuration", configurationId);
                        }
                        // Clears the shared editor size state before a new document activity
                        // starts.
                        BTFeatureEditorSizeManager.getInstance().clear();
                        startActivity(intent);
                        finishProgress();
                    }
                }

                @Override
                protected void onFailure(RetrofitError e) {
                    finishProgress();
                    ErrorResponseHandler.showErrorToast(R.string.open_document_error, e);
                }
            };
            setInProgress();
            BTApiManager.getService().getDocumentDescriptor(docId).enqueue(cb);
        }
    }


    /**
     * Never read or written in this class.
     */
    private List<BTNotification> displayNotificationsList_;
    /**
     * Scratch list for filterNotificationResults, cleared and refilled on each search before its
     * contents are copied into notificationsList_.
     */
    private List<BTNotification> filterNotificationsList_;
    /**
     * Set in renderModel and read by the host through the getters below when the options menu is
     * rebuilt.
     */
    boolean menuItemDeleteVisibility_;
    boolean menuItemReadVisibility_;

    /**
     * Rebuilds the shown list from all of the manager's notifications for a filter mode, with no
     * text search; unlike filterNotificationResults it leaves the empty-state and list views as
     * they are.
     */
    private void getAllNotification(int filterMode){
        List<BTNotification> notificationList = new ArrayList<>();
        for(BTNotification notification : manager_.getNotifications()){
            // Any mode other than all, share or comment is treated as release.
            if(filterMode == NotificationsViewModel.FILTER_ALL){
                notificationList.add(notification);
            }else if(filterMode == NotificationsViewModel.FILTER_SHARE){
                if(NotificationUtils.isSharedNotification(notification.getEventTypeId(), notification.getDocumentType())){
                    notificationList.add(notification);
                }
            }else if(filterMode == NotificationsViewModel.FILTER_COMMENT){
                if (NotificationUtils.isCommentNotification(notification.getEventTypeId())){
                    notificationList.add(notification);
                }
            }else {
                if (NotificationUtils.isReleasePackageNotification(notification.getEventTypeId())) {
                    notificationList.add(notification);
                }
            }
        }
        // Filled into a temporary list first, then copied into the adapter's list so the adapter
        // keeps its reference.
        notificationsList_.clear();
        notificationsList_.addAll(notificationList);
        notificationsAdapter_.notifyDataSetChanged();
    }

    /**
     * Phone search mode: the title bar is hidden and the cancel button and filter row take its
     * place.
     */
    private void hideNotificationTitle(){
        actionBarBinding_.actionbar.setVisibility(GONE);
        binding_.cancel.setVisibility(VISIBLE);
        binding_.filterContainer.setVisibility(VISIBLE);
    }

    /**
     * Reverses hideNotificationTitle.
     */
    private void showNotificationTitle(){
        actionBarBinding_.actionbar.setVisibility(VISIBLE);
        binding_.cancel.setVisibility(GONE);
        binding_.filterContainer.setVisibility(GONE);
    }

    /**
     * Shows both cancel controls and the filter row; used when restoring a saved visible state.
     */
    private void showNotificationFilters(){
        actionBarBinding_.notificationSearchCancel.setVisibility(VISIBLE);
        binding_.cancel.setVisibility(VISIBLE);
        binding_.filterContainer.setVisibility(VISIBLE);
    }

    /**
     * Hides the tablet cancel control and the filter row but leaves the phone cancel button as it
     * is.
     */
    private void hideNotificationFilters(){
        actionBarBinding_.notificationSearchCancel.setVisibility(GONE);
        binding_.filterContainer.setVisibility(GONE);
    }

    /**
     * Resets all four filter buttons to white; the outer buttons use rounded drawables, the middle
     * two plain colours.
     */
    private void clearFilterSelection(){
        binding_.filterAll.setBackground(getResources().getDrawable(R.drawable.left_rounded_white_background));
        binding_.filterShare.setBackgroundColor(getResources().getColor(R.color.white));
        binding_.filterComments.setBackgroundColor(getResources().getColor(R.color.white));
        binding_.filterRelease.setBackground(getResources().getDrawable(R.drawable.right_rounded_white_background));
    }

    /**
     * Greys only the button for the given mode; an unknown value leaves all buttons white.
     */
    private void addFilterSelection(int filter_type){
        switch (filter_type){
            case NotificationsViewModel.FILTER_ALL:
                binding_.filterAll.setBackground(getResources().getDrawable(R.drawable.left_rounded_grey_background));
                break;
            case NotificationsViewModel.FILTER_SHARE:
                binding_.filterShare.setBackgroundColor(getResources().getColor(R.color.grey_light));
                break;
            case NotificationsViewModel.FILTER_COMMENT:
                binding_.filterComments.setBackgroundColor(getResources().getColor(R.color.grey_light));
                break;
            case NotificationsViewModel.FILTER_RELEASE:
                binding_.filterRelease.setBackground(getResources().getDrawable(R.drawable.right_rounded_grey_background));
                break;
        }
    }

    /**
     * Keeps notifications whose message contains the query (case-sensitive) and that match the
     * filter mode, then shows the empty-state view instead of the list when nothing matches.
     */
    private void filterNotificationResults(String query, int filterMode){
        filterNotificationsList_.clear();
        for(BTNotification notification : manager_.getNotifications()){
            // An empty query matches every message. Example: query "Re" matches "Release ready"
            // but not "release ready".
            if(query.equals("") || notification.getMessage().contains(query)){
                if(filterMode == NotificationsViewModel.FILTER_ALL){
                    filterNotificationsList_.add(notification);
                }else if(filterMode == NotificationsViewModel.FILTER_SHARE){
                    if(NotificationUtils.isSharedNotification(notification.getEventTypeId(), notification.getDocumentType())){
                        filterNotificationsList_.add(notification);
                    }
                }else if(filterMode == NotificationsViewModel.FILTER_COMMENT){
                    if (NotificationUtils.isCommentNotification(notification.getEventTypeId())){
                        filterNotificationsList_.add(notification);
                    }
                }else {
                    if (NotificationUtils.isReleasePackageNotification(notification.getEventTypeId())) {
                        filterNotificationsList_.add(notification);
                    }
                }
            }
        }
        // Copied into the adapter's list rather than swapping references, because the adapter
        // holds notificationsList_.
        notificationsList_.clear();
        notificationsList_.addAll(filterNotificationsList_);
        // The empty-state view and the refresh layout are swapped so exactly one of them shows.
        if(notificationsList_.size() > 0){
            binding_.noNotificationsView.setVisibility(GONE);
            binding_.notificationsRefresh.setVisibility(VISIBLE);
        }else {
            binding_.noNotificationsView.setVisibility(VISIBLE);
            binding_.notificationsRefresh.setVisibility(GONE);
        }
        notificationsAdapter_.notifyDataSetChanged();
    }

    /**
     * Configure the recycler
     */
    private void setupRecyclerView() {
        // Vertical, not reversed; the scroll listener reads positions from this same manager.
        layoutManager_ = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding_.notificationsRecycler.setLayoutManager(layoutManager_);
        binding_.notificationsRecycler.setAdapter(notificationsAdapter_);
        // Requests the next page when the last visible row is within five rows of the end, a
        // next-page URL exists and no request is running.
        final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy)
            {
                // Number of rows currently attached, used with the first visible position to find
                // the last visible one.
                int visibleItemCount = layoutManager_.getChildCount();
                int pastVisiblesItems = layoutManager_.findFirstVisibleItemPosition();
                int totalItemCount = notificationsAdapter_.getItemCount();
                if(manager_.isInNetworkOperation() == false)
                {
                    // Example: 8 rows showing, first visible 12, total 25: 12+8-1=19 is below 20,
                    // no fetch; at first visible 13 it is 20, so the next page is requested. The
                    // total check skips an empty list.
                    if((manager_.getNextNotificationsUrl() != null) &&
                            (pastVisiblesItems + visibleItemCount - 1 >= (totalItemCount-5)) && (totalItemCount > 0))
                    {
                        manager_.fetchNextPageOfNotifications();
                    }
                }
            }
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState)
            {
            }
        };
        binding_.notificationsRecycler.addOnScrollListener(scrollListener);
        binding_.notificationsRefresh.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_purple, android.R.color.holo_green_dark, android.R.color.darker_gray);
        // The pull spinner is stopped at once; renderModel starts it again when the manager
        // reports a network operation in progress.
        binding_.notificationsRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(binding_.notificationsRefresh.isRefreshing()){
                    binding_.notificationsRefresh.setRefreshing(false);
                }
                // A new fetch is not started while one is already running.
                if(!manager_.isInNetworkOperation()){
                    manager_.fetchNotifications();
                }
            }
        });


        // Only the right (delete) action is overridden, matching the left-only swipe allowed by
        // SwipeController.
        swipeController_ = new SwipeController(new SwipeControllerActions() {
            @Override
            public void onRightClicked(int position) {
                // The position comes from the row's adapter position at tap time and indexes the
                // shown, possibly filtered, list.
                manager_.deleteNotification(notificationsList_.get(position));
            }
        });

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController_);
        itemTouchhelper.attachToRecyclerView(binding_.notificationsRecycler);

        // ItemDecoration.onDraw draws beneath the item views, so the delete button painted by the
        // controller shows through the gap left by the slid row.
        binding_.notificationsRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                swipeController_.onDraw(c);
            }
        });
    }

    /**
     * Shows the in progress UI feedback
     */
    public void setInProgress() {
        // Reuses the pull-to-refresh spinner as the progress indicator for any request.
        binding_.notificationsRefresh.setRefreshing(true);
    }

    /**
     * Shows the progress completed UI feedback ending any inprogress UI
     */
    public void finishProgress() {
        binding_.notificationsRefresh.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The manager and event bus registrations are made here and undone in onStop, so each start is
     * paired with a stop.
     */
    @Override
    public void onStart() {
        super.onStart();
        manager_.onStart(this);
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        manager_.onStop(this);
        BTApplication.bus.unregister(this);
    }

    /**
     * Checks the captured intent for a release package link on each resume; the extra is removed
     * once handled.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(intent != null) {
            handleOpenReleasePackageLinks(intent);
        }
        // Drops any half-open swipe so no row resumes with its delete button shown.
        if(swipeController_ != null){
            swipeController_.reset();
        }
    }

    /**
     * Releases the manager with the host activity and this presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        manager_.onDestroy(getActivity(), this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The mode is read from the manager, since that is where filter buttons store it.
        outState.putInt(FILTER_TYPE, this.manager_.getFilterMode());
        outState.putBoolean(IS_NOTIFICATION_FILTER_VISIBLE, this.isNotificationFilterVisible);
    }

    /**
     * Lets the host reach the toolbar installed by setCustomActionBar.
     */
    public Toolbar getNotificationFragToolbar() {
        return actionBarBinding_.actionToolbar;
    }

    /**
     * Called by the manager when its state changes: updates the spinner, refills the list from all
     * of the manager's notifications, restores the swiped row, and recomputes which bulk menu
     * actions show.
     */
    @Override
    public void renderModel(NotificationsViewModel model) {
        if(manager_.isInNetworkOperation())
        {
            setInProgress();
        }
        else
        {
            finishProgress();
        }
        List<BTNotification> notificationsList = manager_.getNotifications();
        notificationsList_.clear();
        // Reloads the swiped row position from the manager before the adapter redraws, so an open
        // delete button stays open across list updates.
        swipeController_.clear();
        notificationsList_.addAll(notificationsList);
        notificationsAdapter_.notifyDataSetChanged();

        // Delete shows when anything is selected; read shows only if at least one selected
        // notification is unacknowledged. Example: two selected, both acknowledged, gives delete
        // visible and read hidden.
        List<BTNotification> displayNotificationsList = manager_.getSelectedNotifications();
        if(displayNotificationsList != null && manager_.getSelectedNotifications().size() != 0)
        {
            menuItemDeleteVisibility_ = true;
            boolean containsUnreadMesg = false;
            for(BTNotification notification : manager_.getSelectedNotifications())
            {
                if(!notification.isAcknowledged())
                {
                    containsUnreadMesg = true;
                    break;
                }
            }
            menuItemReadVisibility_ = containsUnreadMesg;
        }
        else
        {
            menuItemDeleteVisibility_ = false;
            menuItemReadVisibility_ = false;
        }
        // Makes the host rebuild its menu, which reads the two visibility getters.
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Adapter callback for a row tap; the manager opens it with the host activity.
     */
    @Override
    public void openNotification(BTNotification notification, final Uri deepLink)
    {
        manager_.openNotification(notification, deepLink, getActivity());
    }


    /**
     * Drops and re-sets the manager's arguments, so it re-runs its setup as in onCreate.
     */
    public void reload() {
        manager_.invalidateArguments();
        manager_.setArguments();
    }

    /**
     * In selection mode, back leaves it for simple display and consumes the press; otherwise the
     * base fragment decides.
     */
    @Override
    public boolean onBackPressed() {
        if(manager_.isInSelectionMode())
        {
            manager_.setDisplayMode(NotificationsViewModel.DISPLAY_MODE_SIMPLE);
            return true;
        }
        return super.onBackPressed();
    }

    public boolean getMenuItemDeleteVisibility(){
        return menuItemDeleteVisibility_;
    }

    public boolean getMenuItemReadVisibility(){
        return menuItemReadVisibility_;
    }

    /**
     * Passes a copy of the selection, so the manager works on a list that later selection changes
     * do not alter.
     */
    public void performDeleteNotifcationAction()
    {
        manager_.deleteNotifications(new ArrayList<BTNotification>(manager_.getSelectedNotifications()));
    }

    public void performReadNotificationAction()
    {
        // Marks a copy of the selected notifications as read (true).
        manager_.markNotifications(new ArrayList<BTNotification>(manager_.getSelectedNotifications()), true);
    }

    /**
     * Only stores the mode; callers refresh the shown list themselves.
     */
    public void setModelMangerFilterMode(int filterMode){
        manager_.setFilterMode(filterMode);
    }

    /**
     * Contract the manager renders through, with three independent integer modes: read filter,
     * kind filter and display mode, each limited by an IntDef.
     */
    public interface NotificationsViewModel {

        /**
         * Read filter modes, numbered from 1.
         */
        int SHOW_ALL = 1;
        int SHOW_ONLY_UNREAD = 2;
        int SHOW_ONLY_READ = 3;

        @IntDef({SHOW_ALL, SHOW_ONLY_UNREAD, SHOW_ONLY_READ})
        @Retention(RetentionPolicy.SOURCE)
        @interface NotificationReadFilterMode {
        }

        int getReadFilterMode();

        void setReadFilterMode(@NotificationReadFilterMode int readFilterMode);

        /**
         * Kind filter values used by the filter buttons, the list filters and the saved state
         * bundle.
         */
        int FILTER_ALL = 1;
        int FILTER_SHARE = 2;
        int FILTER_COMMENT = 3;
        int FILTER_RELEASE = 4;

        @IntDef({FILTER_ALL, FILTER_SHARE, FILTER_COMMENT, FILTER_RELEASE})
        @Retention(RetentionPolicy.SOURCE)
        @interface NotificationFilterMode {
        }

        int getFilterMode();

        void setFilterMode(@NotificationFilterMode int filterMode);

        /**
         * Simple display versus multi-selection; onBackPressed returns from select to simple.
         */
        int DISPLAY_MODE_SIMPLE = 1;
        int DISPLAY_MODE_SELECT = 2;

        @IntDef({DISPLAY_MODE_SIMPLE, DISPLAY_MODE_SELECT})
        @Retention(RetentionPolicy.SOURCE)
        @interface NotificationDisplayMode {
        }

        int getDisplayMode();

        void setDisplayMode(@NotificationDisplayMode int displayMode);
    }

    /**
     * Callbacks for the swipe buttons; both do nothing unless overridden.
     */
    public abstract class SwipeControllerActions {
        public void onLeftClicked(int position){}

        public void onRightClicked(int position){}
    }

    /**
     * Which swipe button, if any, is revealed on the swiped row.
     */
    enum ButtonsState {
        GONE,
        LEFT_VISIBLE,
        RIGHT_VISIBLE
    }

    /**
     * Reveals a delete button under a row swiped left, keeping the row open after release, and
     * routes a tap on the button to SwipeControllerActions. It chains RecyclerView touch
     * listeners: release decides whether the button stays open, the next down arms the tap check,
     * and the following up closes the row.
     */
    class SwipeController extends ItemTouchHelper.Callback {

        /**
         * While true, convertToAbsoluteDirection reports no direction, so ItemTouchHelper never
         * completes the swipe and the row does not fly off.
         */
        private boolean swipeBack = false;
        private ButtonsState buttonShowedState = ButtonsState.GONE;
        /**
         * Distance in pixels the row must be dragged past to keep the button open, and the width
         * the row is held open by.
         */
        private static final float buttonWidth = 160;
        /**
         * Bounds of the drawn delete button, kept for hit-testing the tap; null until drawButtons
         * runs.
         */
        private RectF buttonInstance = null;
        /**
         * Adapter position of the row showing a button, or -1 for none; mirrored into the manager.
         */
        private int currentItemPosition = -1;

        private SwipeControllerActions buttonsActions = null;

        public SwipeController(SwipeControllerActions buttonsActions)
        {
            this.buttonsActions = buttonsActions;
        }

        /**
         * Restores the swipe state from the manager after the list is refilled: a stored position
         * means the right button is open on that row.
         */
        private void clear()
        {
            this.currentItemPosition = manager_.getCurrentSwipedPosition();
            if(currentItemPosition != -1)
            {
                buttonShowedState = ButtonsState.RIGHT_VISIBLE;
            }
            else
            {
                buttonShowedState = ButtonsState.GONE;
            }
        }

        /**
         * Closes any open button and clears the stored position in the manager as well as locally.
         */
        private void reset()
        {
            manager_.setCurrentSwipedPosition(-1);
            swipeBack = false;
            buttonShowedState = ButtonsState.GONE;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Swipe left only, no drag.
            return makeMovementFlags(0, LEFT);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Drag is disabled, so moves are always refused.
            return false;
        }

        /**
         * Returning 0 while swipeBack is set cancels the swipe. The flag then stays set only while
         * a button is showing, so an open row keeps being held.
         */
        @Override
        public int convertToAbsoluteDirection(int flags, int layoutDirection) {
            if (swipeBack) {
                swipeBack = (buttonShowedState != ButtonsState.GONE);
                return 0;
            }
            return super.convertToAbsoluteDirection(flags, layoutDirection);
        }

        /**
         * Draws the row's translation during a swipe, holding it open when a button is revealed,
         * and records which row is open.
         */
        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (actionState == ACTION_STATE_SWIPE) {
                if (buttonShowedState != ButtonsState.GONE) {
                    // Clamp keeps an open row at least buttonWidth away. Example: with the right
                    // button open and dX -50, the row is drawn at -160.
                    if (buttonShowedState == ButtonsState.LEFT_VISIBLE) dX = Math.max(dX, buttonWidth);
                    if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) dX = Math.min(dX, -buttonWidth);
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
                else {
                    // With no button yet, each draw installs a fresh release listener holding this
                    // frame's dX, so the release decision uses the latest drag distance.
                    setTouchListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            // With no button open, the row follows the finger directly and no position is
            // recorded.
            if (buttonShowedState == ButtonsState.GONE) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                currentItemPosition = -1;
            }
            else
            {
                currentItemPosition = viewHolder.getAdapterPosition();
            }
            // Stored in the manager so renderModel can restore it through clear.
            manager_.setCurrentSwipedPosition(currentItemPosition);
        }

        @SuppressLint("ClickableViewAccessibility")
        private void setTouchListener(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Release or cancel ends the drag; the button opens if the row went past
                    // buttonWidth. Example: dX -200 opens the right button, -100 leaves it closed.
                    swipeBack = event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP;
                    if (swipeBack) {
                        if (dX < -buttonWidth) buttonShowedState = ButtonsState.RIGHT_VISIBLE;
                        else if (dX > buttonWidth) buttonShowedState = ButtonsState.LEFT_VISIBLE;

                        // Only when a button opened is the next touch watched for a tap.
                        if (buttonShowedState != ButtonsState.GONE) {
                            setTouchDownListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                        }
                    }
                    return false;
                }
            });
        }

        /**
         * Waits for the next touch after the button opened: a down arms the tap check, an up alone
         * closes the row.
         */
        @SuppressLint("ClickableViewAccessibility")
        private void setTouchDownListener(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        setTouchUpListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                    }
                    else if(event.getAction() == MotionEvent.ACTION_UP){
                        // Draws the row back at offset 0 and replaces the listener with one that
                        // ignores touches.
                        SwipeController.super.onChildDraw(c, recyclerView, viewHolder, 0F, dY, actionState, isCurrentlyActive);
                        recyclerView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return false;
                            }
                        });
                        swipeBack = false;
                        buttonShowedState = ButtonsState.GONE;
                        currentItemPosition = -1;
                        manager_.setCurrentSwipedPosition(currentItemPosition);
                    }
                    return false;
                }
            });
        }

        /**
         * On the up that follows the down, closes the row and, if the up lands inside the button,
         * calls the matching action.
         */
        @SuppressLint("ClickableViewAccessibility")
        private void setTouchUpListener(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        SwipeController.super.onChildDraw(c, recyclerView, viewHolder, 0F, dY, actionState, isCurrentlyActive);
                        recyclerView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return false;
                            }
                        });
                        swipeBack = false;

                        // Hit-tests with the button bounds saved by drawButtons; the row's adapter
                        // position is read at this moment.
                        if (buttonsActions != null && buttonInstance != null && buttonInstance.contains(event.getX(), event.getY())) {
                            if (buttonShowedState == ButtonsState.LEFT_VISIBLE) {
                                buttonsActions.onLeftClicked(viewHolder.getAdapterPosition());
                            }
                            else if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) {
                                buttonsActions.onRightClicked(viewHolder.getAdapterPosition());
                            }
                        }
                        // The state is cleared whether or not the button was hit, so any tap
                        // closes the row.
                        buttonShowedState = ButtonsState.GONE;
                        currentItemPosition = -1;
                        manager_.setCurrentSwipedPosition(currentItemPosition);
                    }
                    return false;
                }
            });
        }

        /**
         * Paints the delete button at the row's right edge: a rounded rectangle the row's height
         * and buttonWidth minus 20 wide, with the trash icon centred.
         */
        private void drawButtons(Canvas c, RecyclerView.ViewHolder viewHolder)
        {
            // 160 - 20 gives a 140 px button, leaving a 20 px gap beside the open row. Corner
            // radius is 16.
            float buttonWidthWithoutPadding = buttonWidth - 20;
            float corners = 16;
            View itemView = viewHolder.itemView;
            Paint p = new Paint();
            RectF rightButton = new RectF(itemView.getRight() - buttonWidthWithoutPadding, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            p.setColor(getResources().getColor(R.color.onshape_primary_blue));
            c.drawRoundRect(rightButton, corners, corners, p);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_action_empty_trash);
            // The icon is an 80 px square, 40 px each side of the button centre.
            drawable.setBounds((int) rightButton.centerX() - 40, (int) rightButton.centerY() - 40, (int) rightButton.centerX() + 40, (int) rightButton.centerY() + 40);
            drawable.draw(c);
            // Saved each frame so the tap check uses the button's current position.
            buttonInstance = rightButton;
        }

        /**
         * Called from the item decoration each frame; draws nothing when no row is open or that
         * row's view holder is not on screen.
         */
        private void onDraw(Canvas c) {
            if (currentItemPosition != -1) {
                RecyclerView.ViewHolder viewHolder = binding_.notificationsRecycler.findViewHolderForAdapterPosition(currentItemPosition);
                if(viewHolder != null) {
                    drawButtons(c, viewHolder);
                }
            }
        }

        /**
         * Never reached while swipeBack holds the swipe back, so this does nothing.
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }
    }
}
