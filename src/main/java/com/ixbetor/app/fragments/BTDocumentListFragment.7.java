package com.ixbetor.app.fragments;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.BTCopyCreateDialogFragment;
import com.ixbetor.app.dialogs.CopyOrCreateBaseDialogFragment;
import com.ixbetor.app.dialogs.EditDescriptionDialogFragment;
import com.ixbetor.app.dialogs.EmptyTrashDialogFragment;
import com.ixbetor.app.dialogs.PermissionRationaleDialogFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.events.InfoPanelOptionSelectionEvent;
import com.ixbetor.app.events.InfoPanelWidthChangeEvent;
import com.ixbetor.app.events.advancesearch.BTAdvancedSearchSearchApplyEvent;
import com.ixbetor.app.fragments.advancesearch.BTASDialogFragment;
import com.ixbetor.app.fragments.edu.BTAssignmentSubmissionFragment;
import com.ixbetor.app.fragments.edu.BTClassListFragment;
import com.ixbetor.app.fragments.share.BTShareDialogFragment;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.interfaces.FolderActionListener;
import com.ixbetor.app.interfaces.ProjectActionListener;
import com.ixbetor.app.models.AdvancedSearchQueryModel;
import com.ixbetor.app.models.BTDocumentFilter;
import com.ixbetor.app.models.edu.BTAssignmentViewModel;
import com.ixbetor.app.models.edu.BTClassesViewModel;
import com.ixbetor.app.models.singletons.BTCurrentDocumentFilter;
import com.ixbetor.app.models.singletons.BTImportServiceVariables;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTFilterProperty;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTEduUtils;
import com.ixbetor.app.utils.BTReconnectionSnackbar;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.VersionCheckerUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ActionbarBinding;
import com.pelratia.app.databinding.FragmentDocumentListBinding;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@SuppressWarnings("ConstantConditions")
public class BTDocumentListFragment extends BTBaseFragment
        implements DocumentListCallback, RenameDialogFragment.OnRenameClickListener, RenameDialogFragment.OnRenameClickListenerFolder, PermissionRationaleDialogFragment.PermissionDialogListener, CopyOrCreateBaseDialogFragment.ReloadUserMetricsListener,  BTReconnectionSnackbar.OverlayManager, BTShareDialogFragment.ShareDialogListener, EditDescriptionDialogFragment.OnEditDescriptionClickListenerFolder, EditDescriptionDialogFragment.OnEditDescriptionClickListener, DocumentActionListener, FolderActionListener, ProjectActionListener {

    public static boolean hasNetworkError_;

    public int magicSubType;

    private boolean isResumeInProcess_ = false;

    public static boolean wasSearchCanceled_;

    private Menu optionMenu_;
    private MenuItem sortItem_;

    public ActionbarBinding actionBarBinding_;
    public FragmentDocumentListBinding binding_;

    BTClassListFragment classListFragment_;

    Intent intent;
    Context context_;
    public boolean isProductStructureViewOpen_ = false;

    public boolean isClassesViewOpen_ = false;

    public String nextGlobalTreeNodesPageQuery_;


    public static String searchQuery;

    private String searchQueryAfterAdvancedSearch = "";
    private AdvancedSearchQueryModel advancedSearchQueryModel_;

    private boolean isFabMenuExpanded = false;

    private float initialInfoPanelWidth_;
    private int lastPanelOpenWidth_ = 0;


    /**
     * Back is handled in a fixed order: the end drawer, the classes view, the FAB menu, the search
     * bar, a running upload, leftover search text, then one level up the folder stack. Every path
     * returns false. The classes branch returns early only when a submission view was open;
     * otherwise it falls through to the checks below.
     */
    @Override
    public boolean onBackPressed() {
       // An open end drawer takes priority. It is closed and the top back stack entry popped
       // before anything else runs.
       if (binding_.documentDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding_.documentDrawerLayout.closeDrawers();
           if (getFragmentManager().getFragments().size() > 0) {
               getFragmentManager().popBackStack();
           }

           return false;
        } else if (this.isClassesViewOpen_ && classListFragment_ != null) {
           // Leaving an assignment submission closes its panel, removes its child fragment and
           // reloads the assignment table with the default sort.
           if (BTAssignmentSubmissionFragment.Companion.isAssignmentSubmissionViewOpen()) {
               closeInfoPanelDrawer();
               BTAssignmentSubmissionFragment.Companion.setAssignmentSubmissionViewOpen(false);
               if (this.getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG) != null) {
                   // commitAllowingStateLoss lets the removal go through even after the fragment's
                   // state has been saved, where a plain commit would throw.
                   this.getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentByTag(BTAssignmentSubmissionFragment.TAG)).commitAllowingStateLoss();
               }
               classListFragment_.setAssignmentSortWrapper(BTAssignmentViewModel.Companion.getDefaultSortWrapper());
               classListFragment_.clearData();
               classListFragment_.loadAssignmentTable();
               return false;
           }

            // Leaving the members or assignment tab clears the class list and restores the default
            // class sort before both tab flags are cleared.
            if (BTEduUtils.isMembersTab_ || BTEduUtils.isAssignmentTab_) {
                classListFragment_.clearData();
               classListFragment_.setClassesTableSortWrapper(BTClassesViewModel.Companion.getDefaultSortWrapper());
            }
            BTEduUtils.isMembersTab_ = false;
            BTEduUtils.isAssignmentTab_ = false;

            classListFragment_.setTabsVisibility();

            closeInfoPanelDrawer();
            showProgressBar();

            // The navigation stack is trimmed to its root entry. For example, a stack of 4 takes
            // three pops and keeps 1.
            if (!BTNavigationStack.getInstance().isStackEmpty()) {
                while (BTNavigationStack.getInstance().getNavigationStack().size() > 1) {
                    BTNavigationStack.getInstance().popFromStack();
                }
            }
        }
        if (isFabMenuExpanded) {
            hideFABMenu();
            return false;
        }

        if (actionBarBinding_.searchBar.getVisibility() == View.VISIBLE) {
            BTDocumentListFragment.wasSearchCanceled_ = true;
            hideSearchBar();
            return false;
        }
        // While an upload is active and the non-blocking download tweak is off, back sends the app
        // to the home screen instead of navigating.
        if (BTImportServiceVariables.getInstance().hasActiveUploadingTask() && !TweakValues.enableNonBlockingDownload) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);

            return false;
        }
        // Leftover search text is cleared and the list reloaded without a filter, then the folder
        // step below still runs.
        if(actionBarBinding_.searchEditText.getText().length()>0){
            actionBarBinding_.searchEditText.setText("");
            showSearchResultsFolder("", null,null);
        }
        // Steps up one folder unless the create dialog is showing. The root entry (size 1) is
        // never popped, but the list is still reloaded from it. The page query is reset so the
        // reload starts from the first page.
        if(!BTNavigationStack.getInstance().isStackEmpty()
                && getFragmentManager().findFragmentByTag("create_dialog_tag") == null) {
            if(BTNavigationStack.getInstance().getNavigationStack().size() > 1) {
                BTNavigationStack.getInstance().popFromStack();
            }
            nextGlobalTreeNodesPageQuery_ = null;
            showSearchResultsFolder("", null,null);
        }


        return false;
    }

    /**
     * Opens the search bar in place of the toolbar. The sort button stays hidden while the top of
     * the stack is the recently opened location.
     */
    private void showSearchBar() {
        BTBaseResourceInfo btBaseResourceInfo = BTNavigationStack.getInstance().peekIntoStack();


        if (btBaseResourceInfo != null && BTUtils.isRecentlyOpened(btBaseResourceInfo)){
            actionBarBinding_.sortButton.setVisibility(View.GONE);
        } else {
            actionBarBinding_.sortButton.setVisibility(View.VISIBLE);
        }
        actionBarBinding_.searchBar.setVisibility(View.VISIBLE);
        actionBarBinding_.actionToolbar.setVisibility(View.GONE);
        // The field is focused so the keyboard can attach to it. Focus is then cleared, and
        // touch-mode focus lets a later tap bring it back.
        actionBarBinding_.searchEditText.requestFocus();
        AndroidUtils.showKeyboard(actionBarBinding_.searchEditText);
        actionBarBinding_.searchEditText.clearFocus();
        actionBarBinding_.searchEditText.setFocusableInTouchMode(true);
    }

    private void hideSearchBar() {
        actionBarBinding_.searchBar.setVisibility(View.GONE);
        actionBarBinding_.actionToolbar.setVisibility(View.VISIBLE);
        // Only a cancelled search clears the text and reloads the unfiltered list. The flag is
        // reset on every call, so it never outlives one hide.
        if(BTDocumentListFragment.wasSearchCanceled_){
            actionBarBinding_.searchEditText.setText("");
            isResumeInProcess_ = false;
            showSearchResultsFolder("", null,null);
        }
        BTDocumentListFragment.wasSearchCanceled_ = false;
        AndroidUtils.hideKeyboard(actionBarBinding_.searchEditText);
    }



    /**
     * Uses the singleton filter when the fragment has none. Trash shows the empty trash dialog
     * before the update or network checks are made. Elsewhere a required update wins over a
     * network error.
     */
    public void onCreateDocumentClicked() {
        BTDocumentFilter documentFilter = getCurrentDocumentFilter();
        if (documentFilter == null) {
            documentFilter = BTCurrentDocumentFilter.getInstance();
        }

        // Filter type 3 is the trash
        if (documentFilter.getFilterType() == 3) {

            showDialog(new EmptyTrashDialogFragment(), EmptyTrashDialogFragment.TAG);
        } else if (VersionCheckerUtils.isUpdateRequired()) {
            VersionCheckerUtils.showUpdateAppDialog(this.getActivity());
        } else {
            if (hasNetworkError_) {
                BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);
            } else {
                showDialog(BTCopyCreateDialogFragment.Companion.newInstance(BTCopyCreateDialogFragment.DialogType.CREATE_DOCUMENT), BTCopyCreateDialogFragment.TAG);
            }
        }
    }

    public void onCreatePublicationClicked() {
        if (VersionCheckerUtils.isUpdateRequired()) {
            VersionCheckerUtils.showUpdateAppDialog(this.getActivity());
        } else {
            if (hasNetworkError_) {
                BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);
            } else {
                showDialog(BTCopyCreateDialogFragment.Companion.newInstance(BTCopyCreateDialogFragment.DialogType.CREATE_PUBLICATION), BTCopyCreateDialogFragment.TAG);
            }
        }
    }

    public void onCreateFolderClicked() {
        if (VersionCheckerUtils.isUpdateRequired()) {
            VersionCheckerUtils.showUpdateAppDialog(this.getActivity());
        } else {
            if (hasNetworkError_) {
                BTReconnectionSnackbar.showReconnectionSnackbar(binding_.documentDrawerLayout, this);
            } else {
                showDialog(BTCopyCreateDialogFragment.Companion.newInstance(BTCopyCreateDialogFragment.DialogType.CREATE_FOLDER), BTCopyCreateDialogFragment.TAG);
            }
        }
    }

    /**
     * Unlike the create actions, import does not check for a network error before starting.
     */
    public void onImportFabClicked() {
        if (VersionCheckerUtils.isUpdateRequired()) {
            VersionCheckerUtils.showUpdateAppDialog(this.getActivity());
        } else {
            createOrRestoreImportWorkerFragment();
            checkExternalStoragePermissionsAndUpload();
        }
    }

    @Subscribe
    public void onInfoPanelOptionSelection(InfoPanelOptionSelectionEvent event) {
        // In portrait the FAB menu is collapsed whenever an info panel option is chosen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            hideFABMenu();
        }
        // The panel width is recomputed only while a location is on the stack, using the width
        // from the last drag.
        if (!BTNavigationStack.getInstance().isStackEmpty()) {
            float desiredWidth = getInfoPanelDesiredWidth(lastPanelOpenWidth_);
            int newDesiredWidth = (int) desiredWidth;
            setNewPanelWidth(newDesiredWidth);
        }
    }

    @Subscribe
    public void onInfoPanelMotionEvent(InfoPanelWidthChangeEvent event) {
        if (!BTNavigationStack.getInstance().isStackEmpty()) {
            // The dragged width is stored as the last open width. The float is truncated, so 320.8
            // becomes 320.
            initialInfoPanelWidth_ = event.getWidth();
            lastPanelOpenWidth_ = (int) initialInfoPanelWidth_;
            float desiredWidth = getInfoPanelDesiredWidth(lastPanelOpenWidth_);
            int newDesiredWidth = (int) desiredWidth;
            setNewPanelWidth(newDesiredWidth);
        }
    }

    /**
     * Builds the advanced search from the query display map. Hit types 1 and 2 run the search,
     * rewrite the search text and return "". Hit type 1 first syncs the map from the typed text.
     * Hit type 0 only returns the UI query string, or "" if nothing is selected.
     */
    @Subscribe
    public String onAdvanceSearchHit(BTAdvancedSearchSearchApplyEvent event) {

        if (event.getHitType() == 1) {
            updateQueryDisplayMapBasedOnSearchText();
        }

        StringBuilder uiQueryStrBuilder = new StringBuilder();
        StringBuilder fullQueryStrBuilder = new StringBuilder();

        // The filter property list is built the first time it is needed.
        if (BTASDialogFragment.globalFilterPropertiesList.size() == 0) {
            BTASDialogFragment.generateFilterPropertyForBuiltInProperty();
        }

        Map<String, String> queryItemValue = BTASDialogFragment.linkedHashMapQueryDisplay;

        // The map must hold a type entry; a null value throws on split. Commas with surrounding
        // spaces are separators, so "a , b" becomes ["a", "b"].
        String strTypes = queryItemValue.get(BTASDialogFragment.AS_BUILT_IN_PROPERTY_TYPE);
        String[] list = strTypes.split("\\s*,\\s*");
        List<String> strArrFinal = new ArrayList<>(Arrays.asList(list));



        List<String> valueList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.advance_search_arr_type_including_folder)));
        List<String> nonLocalizedArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.advance_search_arr_type_including_folder_non_localized)));


        // Localized type labels are mapped to their non-localized values. These are then formatted
        // into itemType, which is used to drop properties the types do not support.
        List<String> typeValues = BTASDialogFragment.getNonLocalizedStringValue(strArrFinal, valueList, nonLocalizedArray);
        String itemType = BTASDialogFragment.getQueryFormattedDataForType((typeValues));
        List<String> finalValue = null;

        // Each entry adds a UI part and a full query part. Each part starts with a space, as "
        // field:value".
        for (Map.Entry<String, String> entry : queryItemValue.entrySet()) {

            StringBuilder uiPart = new StringBuilder();
            StringBuilder fullQueryPart = new StringBuilder();


            //entries without a value are skipped
            String getdata = entry.getKey().toString();
            String dataToDisplay = entry.getValue()!= null ? entry.getValue().toString().trim() : "";
            String fullQueryData = "";


            if(dataToDisplay.isEmpty()){
                continue;
            }

            // Only the first property with a matching id is used. The break below stops the scan
            // either way.
            for (BTFilterProperty field : BTASDialogFragment.globalFilterPropertiesList) {


                if (TextUtils.equals(field.getId(), getdata)) {

                    // Properties that are not valid for the selected types are left out of the query
                    if(!isPropertyValidForType(itemType, field))
                        break;

                    //if we select date 01/01/2024 then we need to send 2024-01-01
                    if(TextUtils.equals(field.getValueType(), "DATE")){
                        // If parsing fails, fullQueryData stays empty.
                        try {
                            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                            Date date = formatter.parse(dataToDisplay);
                            SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd");
                            fullQueryData = newFormat.format(date);
                        } catch (ParseException e) {
                            Timber.e(e.getCause(), "Error while parsing date");
                        }
                    }

                    // Found-in with the workspace value and when with the latest value are left
                    // out of the UI text. Other values of these two are shown.
                    if(!TextUtils.equals(field.getField(), BTASDialogFragment.AS_BUILT_IN_PROPERTY_FOUND_IN)
                            || !TextUtils.equals(dataToDisplay.trim(), BTASDialogFragment.AS_BUILT_IN_PROPERTY_FOUNDIN_VALUE_WORKSPACE))
                    {
                        if(!TextUtils.equals(field.getField(), BTASDialogFragment.AS_BUILT_IN_PROPERTY_WHEN)
                                || !TextUtils.equals(dataToDisplay.trim(), BTASDialogFragment.AS_BUILT_IN_PROPERTY_WHEN_VALUE_LATEST))
                        {
                            uiPart.append(" ");
                            uiPart.append(field.getField());
                            uiPart.append(":");
                            dataToDisplay = dataToDisplay.trim();
                            if(TextUtils.equals(getdata, BTASDialogFragment.AS_BUILT_IN_PROPERTY_TYPE)) {
                                uiPart.append(BTASDialogFragment.getQueryFormattedDataForType(Arrays.asList(dataToDisplay.split(","))).trim());
                            } else if(TextUtils.equals(getdata, BTASDialogFragment.AS_BUILT_IN_PROPERTY_STATE)) {
                                uiPart.append(BTASDialogFragment.getStateQueryFormattedData(Arrays.asList(dataToDisplay.split(","))).trim());
                            } else {
                                uiPart.append(dataToDisplay);
                            }
                        }
                    }

                    if(event.getHitType() == 1 ||
                            event.getHitType() == 2)
                    {
                        // Found-in and when never go into the raw query. They are passed
                        // separately as the found-in and when arguments.
                        if(!field.getField().equals(BTASDialogFragment.AS_BUILT_IN_PROPERTY_FOUND_IN) && !field.getField().equals(BTASDialogFragment.AS_BUILT_IN_PROPERTY_WHEN)) {
                            fullQueryPart.append(" ");
                            fullQueryPart.append(field.getField());
                            fullQueryPart.append(":");
                            if (TextUtils.equals(field.getValueType(), "DATE")) {
                                fullQueryPart.append(fullQueryData.trim());
                            } else {
                                if (TextUtils.equals(getdata, BTASDialogFragment.AS_BUILT_IN_PROPERTY_TYPE)) {
                                    // The full query carries non-localized type and state values,
                                    // while the UI part keeps the labels as selected.
                                    List<String> selectedDataArr = new ArrayList<>(Arrays.asList(dataToDisplay.split("\\s*,\\s*")));
                                    selectedDataArr = BTASDialogFragment.getNonLocalizedStringValue(selectedDataArr, valueList, nonLocalizedArray);
                                    fullQueryPart.append(BTASDialogFragment.getQueryFormattedDataForType(selectedDataArr).trim());
                                } else if (TextUtils.equals(getdata, BTASDialogFragment.AS_BUILT_IN_PROPERTY_STATE)){

                                    List<String> arrStrSelectedStates = new ArrayList<>(Arrays.asList(dataToDisplay.split("\\s*,\\s*")));
                                    List<String> stateValueList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.advance_search_state)));
                                    List<String> stateNonLocalizedArray = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.advance_search_state_non_localized)));
                                    finalValue =  BTASDialogFragment.getNonLocalizedStringValue(arrStrSelectedStates, stateValueList, stateNonLocalizedArray);
                                    fullQueryPart.append(BTASDialogFragment.getStateQueryFormattedData(finalValue).trim());
                                }
                                else {
                                    fullQueryPart.append(dataToDisplay);
                                }
                            }
                        }
                    }
                    break;
                }
            }

            uiQueryStrBuilder.append(uiPart);
            fullQueryStrBuilder.append(fullQueryPart);
        }

        String returnString = "";
        if(event.getHitType() == 1
                ||  event.getHitType() == 2) {
            // The dialog is dismissed only when the event asks for it.
            if(event.isDismissDialog())
                dismissAdvancedSearchDialog();
            // With nothing selected, the search text is cleared and the list reloaded with an
            // empty query.
            if (uiQueryStrBuilder.toString().isEmpty()) {
                actionBarBinding_.searchEditText.setText("");
                updateDocumentList(actionBarBinding_.searchEditText.getText().toString());
                return returnString;
            }
            else {
                // Typed text that is not a query term is searched across all fields. For example,
                // free text "x" adds " _all:=x" to the raw query.
                String nonQueryTextForSearch = BTASDialogFragment.getUpdatedQueryWithNonQueryText(actionBarBinding_.searchEditText.getText().toString());
                if(!nonQueryTextForSearch.trim().isEmpty()) {
                    fullQueryStrBuilder.append(" _all:=");
                    fullQueryStrBuilder.append(nonQueryTextForSearch);
                }

                // The search text becomes the free text followed by the UI query, with the cursor
                // at the end. The same text is kept as the current and post-advanced-search query.
                actionBarBinding_.searchEditText.setText(String.format("%s %s", nonQueryTextForSearch, uiQueryStrBuilder.toString().trim()));
                actionBarBinding_.searchEditText.setSelection(actionBarBinding_.searchEditText.getText().toString().length());
                searchQuery = actionBarBinding_.searchEditText.getText().toString();
                searchQueryAfterAdvancedSearch = actionBarBinding_.searchEditText.getText().toString();
                String foundIn = queryItemValue.get(BTASDialogFragment.AS_BUILT_IN_PROPERTY_FOUND_IN);
                String when =  queryItemValue.get(BTASDialogFragment.AS_BUILT_IN_PROPERTY_WHEN);

                // Missing found-in or when values get a fallback here, because both are trimmed
                // below and a null would throw.
                if(foundIn == null) {
                    foundIn = BTASDialogFragment.AS_BUILT_IN_PROPERTY_WHEN_VALUE_LATEST;
                }
                if(when == null) {
                    when = BTASDialogFragment.AS_BUILT_IN_PROPERTY_FOUNDIN_VALUE_WORKSPACE;
                }

                // Each applied search replaces the previous model.
                advancedSearchQueryModel_ = new AdvancedSearchQueryModel();
                advancedSearchQueryModel_.setAdvancedSearhRawQuery(fullQueryStrBuilder.toString().trim());
                advancedSearchQueryModel_.setFoundIn(foundIn.trim());
                advancedSearchQueryModel_.setWhen(when.trim());

                showSearchResultsFolder(fullQueryStrBuilder.toString().trim(), foundIn.trim(), when.trim());
            }
        }
        else if(event.getHitType() == 0
                && !uiQueryStrBuilder.toString().trim().isEmpty()) {
            returnString = uiQueryStrBuilder.toString().trim();
        }

        return returnString;
    }

    /**
     * Checks if a given property is valid for the specified type.
     *
     * @param itemType The type for which to check the property.
     * @param field The property to validate.
     * @return True if the property is valid for the type, false otherwise.
     */
    private boolean isPropertyValidForType(String itemType, BTFilterProperty field) {
        // Any property is valid when no type is given
        if (TextUtils.isEmpty(itemType)) {
            return true;
        }

        // Only built-in properties other than the type property itself are checked
        if (field == null || !field.isBuiltInProperty() || field.getId().equals(BTASDialogFragment.AS_BUILT_IN_PROPERTY_TYPE)) {
            return true;
        }

        // Split the itemType string by comma and whitespace
        String[] list = itemType.split("\\s*,\\s*");
        List<String> strArrFinal = new ArrayList<>(Arrays.asList(list));

        // Check if the property is valid for any of the specified types
        for (String type : strArrFinal) {
            // Return true if the type is "All"
            if (type.trim().equalsIgnoreCase(getString(R.string.advance_search_all))) {
                return true;
            }

            // Retrieve allowable properties for the current type
            List<String> allowableProperties = BTASDialogFragment.VALID_BUILT_IN_PROPERTIES_FOR_TYPE.get(type);

            // Return true if allowableProperties is not null and contains the field id
            if (allowableProperties != null && allowableProperties.contains(field.getId())) {
                return true;
            }
        }

        // Return false if the field is not valid for any of the specified types
        return false;
    }

    public String getSearchText(){
        return actionBarBinding_.searchEditText.getText().toString();
    }

    /**
     * Updates the visibility of the sort and search action items for the current location,
     * then adjusts the create fab
     */
    private void adjustActionItems() {
        // Before the options menu exists, only the create fab is adjusted.
        if (sortItem_ == null) {
            adjustCreateFab();
            return;
        }
        
        if (BTNavigationStack.getInstance().isStackEmpty()) {
            sortItem_.setVisible(false);
        } else {
            boolean isRecentItemsVisible = BTUtils.isRecentlyOpened(BTNavigationStack.getInstance().peekIntoStack());
            boolean isTeamsVisible = BTUtils.isTeams(BTNavigationStack.getInstance().peekIntoStack());
            boolean isLabelsVisible = BTUtils.isLabels(BTNavigationStack.getInstance().peekIntoStack());
            //The sort tab is disabled in recently opened
            sortItem_.setVisible(!isRecentItemsVisible && !isTeamsVisible && !isLabelsVisible && !isProductStructureViewOpen_ && !(isClassesViewOpen_ && BTEduUtils.isTablet()) && !BTEduUtils.isMembersTab_);
            // Search is hidden while the classes or product structure view is open. Menu items
            // change only when the stack holds a location.
            optionMenu_.findItem(R.id.action_search).setVisible(!isClassesViewOpen_ && !isProductStructureViewOpen_);
        }
        adjustCreateFab();

    }

    /**
     * styling the create fab menu
     */
    private void adjustCreateFab() {
        int iconResourceId = R.drawable.ic_fab_create_white;

        boolean isTrash = false;
        // Only the root entry of the stack decides the trash state, not the current folder.
        if(BTNavigationStack.getInstance().getNavigationStack().size() > 0) {
            magicSubType = ((BTBaseResourceInfo) BTNavigationStack.getInstance().getNavigationStack().elementAt(0)).getSubType();
            // Sub type 4 is the trash
            if(((BTBaseResourceInfo) BTNavigationStack.getInstance().getNavigationStack().elementAt(0)).getSubType() == 4) {
                isTrash = true;

            }
        }
        BTApplication.globalTreeResponses.size();
        if (isTrash) {
            iconResourceId = R.drawable.ic_action_empty_trash;
        }
        // Enabled state and rotation are reset on every call, so a previous state does not carry
        // over.
        binding_.createFab.setEnabled(true);
        binding_.createFab.setRotation(0);
        if (isTrash) {
            binding_.createFab.setEnabled(true);
            Animation shake = AnimationUtils.loadAnimation(binding_.createFab.getContext(), R.anim.fab_shake);
            shake.setDuration(200);
            binding_.createFab.startAnimation(shake);
        }
        // The fab is hidden before the icon change and shown after it.
        binding_.createFab.hide();
        binding_.createFab.setImageDrawable(ContextCompat.getDrawable(context_, iconResourceId));
        binding_.createFab.show();
        // The search hint is updated only while the fragment is visible.
        if (isVisible()) {
            updateSearchHint();
        }

    }
}
