package com.ixbetor.app.services;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.CloseReleasePackageDialogEvent;
import com.ixbetor.app.events.ReloadReleasePackageDialogEvent;
import com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment;
import com.ixbetor.app.fragments.relpack.BTReleasePackageDialogFragment.ReleasePackageDialogViewModel;
import com.ixbetor.app.models.BTReleasePackageExpandableItem;
import com.ixbetor.app.mvp.ViewModelManager;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.ixbetor.app.rest.data.BTReleasePackageInfo;
import com.ixbetor.app.rest.data.BTReleasePackageItemError;
import com.ixbetor.app.rest.data.BTReleasePackageItemInfo;
import com.ixbetor.app.rest.data.UserSummaryInfo;
import com.ixbetor.app.rest.messages.BTPropertyValueParam;
import com.ixbetor.app.rest.messages.BTUpdateReleasePackageParams;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

import timber.log.Timber;

/**
 * ReleasePackage View Model Manager class.
 *
 */
public class BTReleasePackageViewModelManager extends ViewModelManager<BTReleasePackageDialogFragment.ReleasePackageDialogViewModel>
{
    /**
     * The actual view model that provides the current mode information(RelPack main list page, Adding Users page, Property Edit page etc).
     */
    private ViewModel releasePackageViewModel_;
    /**
     * The actual ReleasePackage that is being provided as an argument to this view
     */
    private BTReleasePackageInfo releasePackage_;
    /**
     * The flattened list of release package items.
     */
    private List<BTReleasePackageExpandableItem> releaseItemsList_;
    /**
     * Detailed version of the item.
     */
    private List<BTReleasePackageExpandableItem> detailedReleaseItemsList_;
    /**
     * Detailed version of the containing release package.
     */
    private BTReleasePackageInfo detailedeleasePackage_;
    /**
     * the state of the contact search bar adapter for maintaining scroll position and actual contents.
     */
    private Bundle contactAdapterState_;

    private int cursorPositionOfSearchString_;

    /**
     * The actual search string to provide for the contact search action.
     */
    private String searchString_;

    /**
     * Tells us if the search panel has item creation support enabled.
     */
    private boolean releasePackageUserCreationEnabled_;

    /**
     * boolean value to track if we are in some network operation which perhaps should not allow for modification of anything or adding net changes to properties etc.
     */
    private boolean inNetworkOperation_;

    /**
     * A boolean value to track if we have run across any release with errors that would not allow for it to be completed.
     * Some times the errors are well down the tree so we need to look at all items to figure if we have such items.
     */
    private boolean hasErrors_;

    /**
     * The current release item to use. Some times an action like messing with properties would be available only for a specific instance.
     */
    private BTReleasePackageExpandableItem currentReleaseItem_;

    /**
     * The property that is being operated on currently like adding/removing users.
     */
    private BTMetadataPropertyInfo propertyBeingEdited_;

    /**
     * A place holding the text to persist to the dialog while the query was going on.
     */
    private String commentToPersist_;

    public BTReleasePackageViewModelManager(Context context)
    {
        super(context);

        releasePackageUserCreationEnabled_ = false;
        releasePackageViewModel_ = new BTReleasePackageViewModelManager.ViewModel();
        inNetworkOperation_ = false;
        hasErrors_ = false;
        currentReleaseItem_ = null;
    }

    @Override
    public BTReleasePackageDialogFragment.ReleasePackageDialogViewModel getModel()
    {
        return releasePackageViewModel_;
    }

    @Override
    protected void setArgumentsInternal(Object... arguments) {
        // arguments[0] must be the BTReleasePackageInfo to show. The error flag is reset before
        // the rebuild so an error found in a previously shown package does not carry over.
        releasePackage_ = (BTReleasePackageInfo) arguments[0];
        releaseItemsList_ = new ArrayList<BTReleasePackageExpandableItem>();
        hasErrors_  = false;
        // Only the main list is scanned for errors (findErrors is true). The detailed list is
        // built with false, so it never changes hasErrors_.
        buildReleaseItemsList(null, releasePackage_.getItems(), releaseItemsList_, true);
    }


    @Override
    public void invalidateArguments() {
        super.invalidateArguments();
        releasePackage_ = null;
        // After this, getReleaseItemsList() returns null until new arguments are set.
        clearReleaseItemsList();
        hasErrors_  = false;
        currentReleaseItem_ = null;

    }

    public void setMode(int mode)
    {
        releasePackageViewModel_.setMode(mode);
    }

    public void setPackagePropertyBeingEdited(BTMetadataPropertyInfo property)
    {
        propertyBeingEdited_ = property;
    }

    public BTMetadataPropertyInfo getPropertyBeingEdited()
    {
        return propertyBeingEdited_;
    }

    public BTReleasePackageExpandableItem getCurrentReleaseItem()
    {
        return currentReleaseItem_;
    }
    /**
     * Modes: CONTENT_LIST_MODE main list, EDIT_USER_LIST_MODE add users, DETAILS_TREE_MODE details,
     * PROPERTIES_MODE properties, COMMENTS_MODE comments. ViewModel starts in CONTENT_LIST_MODE.
     */
    public boolean isMainView()
    {
        return releasePackageViewModel_.getMode() == ReleasePackageDialogViewModel.CONTENT_LIST_MODE;
    }

    public boolean isAddUserView()
    {
        return releasePackageViewModel_.getMode() == ReleasePackageDialogViewModel.EDIT_USER_LIST_MODE;
    }

    public boolean isDetailsView() {
        return releasePackageViewModel_.getMode() == ReleasePackageDialogViewModel.DETAILS_TREE_MODE;
    }

    public boolean isPropertiesView()
    {
        return releasePackageViewModel_.getMode() == ReleasePackageDialogViewModel.PROPERTIES_MODE;
    }

    public boolean isCommentsView()
    {
        return releasePackageViewModel_.getMode() == ReleasePackageDialogViewModel.COMMENTS_MODE;
    }
    /**
     * Util method to fetch a list of properties of release package to show on the main UI.
     */
    public List<BTMetadataPropertyInfo> getVisibleReleasePackageProperties()
    {
        // Properties with one of the listed ids are left out, so buildReleasePackageParams never
        // sends them from its changed-property loop.
        List<BTMetadataPropertyInfo> retVal = new ArrayList<BTMetadataPropertyInfo>();
        if(releasePackage_ != null)
        {
            for (BTMetadataPropertyInfo property : releasePackage_.getProperties())
            {
                // These property ids are not shown on the main UI.
                if(!"57f3fb8efa3416c06701d60d".equals(property.getPropertyId()) &&
                   !"594964df040fc85d2b418145".equals(property.getPropertyId()) &&
                   !"57f3fb8efa3416c06701d60e".equals(property.getPropertyId()) &&
                   !"594964b7040fc85d2b418138".equals(property.getPropertyId()) &&
                   !"594964df040fc85d2b418144".equals(property.getPropertyId()))
                {
                    retVal.add(property);
                }
            }
        }
        return retVal;
    }
    public BTUpdateReleasePackageParams buildReleasePackageParams(String releaseCurrentNotes, String comment)
    {
        BTUpdateReleasePackageParams parameters = new BTUpdateReleasePackageParams();
        // The release notes are sent only when the text differs from the stored value, so an
        // untouched notes field adds no parameter.
        Object previousNotes = releasePackage_.getReleaseNotesProperty().getValue();
        if(!previousNotes.equals(releaseCurrentNotes)) {
            parameters.addParam(new BTPropertyValueParam(releasePackage_.getReleaseNotesProperty().getPropertyId(), releaseCurrentNotes));
        }

        //Add comments if available.
        if(!TextUtils.isEmpty(comment))
        {
            //TODO add check to see if there is some previous value to modify/merge?
            parameters.addParam(new BTPropertyValueParam(releasePackage_.getCommentProperty().getPropertyId(), comment));
        }

        // Only visible properties flagged as changed are sent. A changed property whose
        // getPropertyValueParam() is null is skipped.
        List<BTMetadataPropertyInfo> visibleProperties = getVisibleReleasePackageProperties();
        for(BTMetadataPropertyInfo property : visibleProperties)
        {
            if(property.hasChanged())
            {
                BTPropertyValueParam propertyParam = property.getPropertyValueParam();
                if(propertyParam != null)
                {
                    parameters.addParam(propertyParam);
                }
            }
        }
        return parameters;
    }

    /**
     * Method used to change the state of a release package to an intermediate state.
     */
    public void performAction(final String action, String releaseCurrentNotes, String comment)
    {
        //Check if there are any modifications to updates before we use that.
        BTUpdateReleasePackageParams parameters = buildReleasePackageParams(releaseCurrentNotes, comment);

        BTApiManager.getService().updateReleasePackage(releasePackage_.getId(), "", "UPDATE", parameters).enqueue(new BTCallback<BTReleasePackageInfo>() {
            @Override
            public void onSuccess(BTReleasePackageInfo releasePackageInfo, Response response) {
                //Need to set the update values here so we can send back the latest value for the fields.
                releasePackageInfo.setUpdateValues();
                // "APPLY" only saves the edits: there is no second call, the typed comment is
                // dropped and the dialog is reloaded with the returned package.
                if("APPLY".equals(action))
                {
                    commentToPersist_ = null;
                    //We need to re-query and set the updated state since no other call is required here
                    //from the earlier updates.
                    BTApplication.bus.post(new ReloadReleasePackageDialogEvent(releasePackageInfo));
                }
                else
                {
                    //Post update to perform the action.
                    BTApiManager.getService().updateReleasePackage(releasePackage_.getId(), action, "", new BTUpdateReleasePackageParams()).enqueue(new BTCallback<BTReleasePackageInfo>() {
                        @Override
                        public void onSuccess(BTReleasePackageInfo releasePackageInfo, Response response) {
                            //Need to set the update values here so we can send back the latest value for the fields.
                            releasePackageInfo.setUpdateValues();
                            showSuccessAndClose();
                        }

                        @Override
                        public void onFailure(RetrofitError error) {
                            if(error.getKind() == RetrofitError.Kind.CONVERSION) {
                                //A conversion error for the action is treated as a success.
                                Timber.e("Got a conversion failed message for the release action : " + action);
                                showSuccessAndClose();
                            } else {
                                // Any other failure of the action call keeps the dialog open and
                                // re-enables editing. Edits from the first call stay saved.
                                Timber.e(error, "Failed to update release package: %s : %s", action, releasePackage_.getId());
                                BTToastMaster.addToast(R.string.release_package_update_failed, BTToastMaster.ToastType.ERROR);
                                inNetworkOperation_ = false;
                                startRender();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                // When the first call fails, the action is never sent.
                Timber.e(error, "Failed to update release package: UPDATE : %s", releasePackage_.getId());
                BTToastMaster.addToast(R.string.release_package_update_failed, BTToastMaster.ToastType.ERROR);
                inNetworkOperation_ = false;
                startRender();
            }
        });

        // This is set after the call is queued. The callbacks clear it on failure or through
        // showSuccessAndClose, and render again.
        inNetworkOperation_ = true;
        startRender();
    }

    /**
     * ReleasePackage update is done.
     */
    private void showSuccessAndClose() {
        // Closes the dialog and clears the typed comment, so nothing is persisted for the next
        // time it opens.
        BTToastMaster.addToast(R.string.release_package_update_succeeded, BTToastMaster.ToastType.INFO);
        BTApplication.bus.post(new CloseReleasePackageDialogEvent());

        inNetworkOperation_ = false;
        commentToPersist_ = null;
        startRender();
    }

    public void showMainListPanel()
    {
        releasePackageViewModel_.setMode(ReleasePackageDialogViewModel.CONTENT_LIST_MODE);
        startRender();
    }

    public void openDetails()
    {
        // The details view is not tied to one item, so any item chosen earlier for the properties
        // view is cleared.
        currentReleaseItem_ = null;
        releasePackageViewModel_.setMode(ReleasePackageDialogViewModel.DETAILS_TREE_MODE);
        startRender();
    }

    public void openProperties(BTReleasePackageExpandableItem currentItem)
    {
        // Remembers the item so the properties view can edit that item only.
        currentReleaseItem_ = currentItem;

        releasePackageViewModel_.setMode(ReleasePackageDialogViewModel.PROPERTIES_MODE);
        startRender();
    }
    /**
     * Opens/closes the releasePackage item.
     */
    public void toggleItemState(BTReleasePackageExpandableItem releaseItem)
    {
        // Only the item's flag changes; the flattened list stays the same, and the view decides
        // which children to show.
        releaseItem.setExpanded(!releaseItem.isExpanded());
        startRender();
    }

    // Util methods to be called by the share dialog.
    public void addUsers(BTMetadataPropertyInfo propertyInfo, List<UserSummaryInfo> addedUsers)
    {
        if(propertyInfo != null)
        {
            //Modify the property here.
            List<Map<String, String>> existingUsers = (List<Map<String, String>>)propertyInfo.getValue();
            for(UserSummaryInfo userSummary : addedUsers)
            {
                Map<String, String> userProperties =  BTUtils.createUserProperties(userSummary);
                existingUsers.add(userProperties);
            }
        }
        // Goes back to the main list even when propertyInfo is null.
        releasePackageViewModel_.setMode(ReleasePackageDialogViewModel.CONTENT_LIST_MODE);
        startRender();
    }

    public void removeUser(BTMetadataPropertyInfo propertyInfo, UserSummaryInfo removedUserSummary)
    {
        if(propertyInfo != null)
        {
            //Modify the property here.
            List<Map<String, String>> existingUsers = (List<Map<String, String>>)propertyInfo.getValue();
            Map<String, String> userToBeRemoved = null;

            // Users are matched on the user id against the "entryId" key. Only the first match is
            // removed; later duplicates stay.
            for(Map<String, String> addedUser : existingUsers)
            {
                if(removedUserSummary.getId().equals(addedUser.get("entryId")))
                {
                    userToBeRemoved = addedUser;
                    break;
                }
            }
            if(userToBeRemoved != null)
            {
                existingUsers.remove(userToBeRemoved);
            }
        }
        startRender();
    }

    public BTReleasePackageInfo getReleasePackage()
    {
        return releasePackage_;
    }

    public boolean isInNetworkOperation()
    {
        return inNetworkOperation_;
    }

    public void setInNetworkOperation(boolean networkOperation)
    {
        inNetworkOperation_ = networkOperation;
    }

    public String getCommentToPersist() {
        return commentToPersist_;
    }

    public void setCommentToPersist(String comment) {
        this.commentToPersist_ = comment;
    }

    public String getSearchString()
    {
        return searchString_;
    }
    public void setSearchString(String searchString)
    {
        // Unlike the other setters, changing the search string renders again at once.
        this.searchString_ = searchString;
        startRender();
    }

    public Bundle getContactAdapterState()
    {
        return contactAdapterState_;
    }

    public void setContactAdapterState(Bundle contactAddapterState)
    {
        this.contactAdapterState_ = contactAddapterState;
    }


    public BTReleasePackageInfo getDetailedeleasePackage() {
        return detailedeleasePackage_;
    }

    public void setDetailedeleasePackage(BTReleasePackageInfo detailedeleasePackage) {
        this.detailedeleasePackage_ = detailedeleasePackage;
        // Each call replaces the detailed list. This list never updates the error flag.
        detailedReleaseItemsList_ = new ArrayList<BTReleasePackageExpandableItem>();
        buildReleaseItemsList(null, detailedeleasePackage.getItems(), detailedReleaseItemsList_, false);
    }

    public BTReleasePackageExpandableItem getDetailedItem(BTReleasePackageExpandableItem original)
    {
       if(detailedReleaseItemsList_ != null) {
           for (BTReleasePackageExpandableItem detailedItem : detailedReleaseItemsList_) {
               // Items are matched on part number, and the first match wins. If the detailed list
               // is not built yet or nothing matches, the original item is returned.
               if(detailedItem.getPartNumber().equals(original.getPartNumber())) {
                   return detailedItem;
               }
           }
       }
       return original;
    }


    public Set<String> getExistingEmails(BTMetadataPropertyInfo propertyBeingAdded)
    {
        // Collects the "entryId" values of users already on the property. A null property gives an
        // empty set, and entries without "entryId" are skipped.
        Set<String> existingEmails = new HashSet<String>();
        if(propertyBeingAdded != null)
        {
            List<Map<String, String>> userProperties = (List<Map<String, String>>)propertyBeingAdded.getValue();
            for(Map<String, String> userProperty : userProperties)
            {
                Object emailObj = userProperty.get("entryId");
                if(emailObj != null )
                {
                    existingEmails.add(emailObj.toString());
                }
            }
        }
        return existingEmails;
    }


    public void setSearchStringCursorPosition(int cursorPositionOfSearchString)
    {
        cursorPositionOfSearchString_ = cursorPositionOfSearchString;
    }
    public int getCursorPositionInSearchString()
    {
        return cursorPositionOfSearchString_;
    }

    public void setReleasePackageUserCreation(boolean isCreationSupported)
    {
        releasePackageUserCreationEnabled_ = isCreationSupported;
    }

    public boolean isReleasePackageUserCreationEnabled()
    {
        return releasePackageUserCreationEnabled_;
    }

    public static class ViewModel implements BTReleasePackageDialogFragment.ReleasePackageDialogViewModel
    {

        private int mode_;

        public ViewModel()
        {
            // Starts on the main list.
            mode_ = CONTENT_LIST_MODE;
        }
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

    /**
     * Returns the top level list of items
     */
    public  List<BTReleasePackageExpandableItem> getReleaseItemsList() {
        return releaseItemsList_;
    }

    public boolean doesReleasePackageHaveErrors() {
        return hasErrors_;
    }


    /**
     * Util method to make a expandable list of release package items.
     *
     */
    private void buildReleaseItemsList(BTReleasePackageExpandableItem parent, List<BTReleasePackageItemInfo> originalList, List<BTReleasePackageExpandableItem> outputList, boolean findErrors)
    {
            // Depth-first, parent before children: each item is added, then its subtree, so the
            // flat list keeps tree order and every child holds a reference to its parent. Empty or
            // null children end the recursion.
            for(BTReleasePackageItemInfo item : originalList)
            {
                BTReleasePackageExpandableItem expandableItem = new BTReleasePackageExpandableItem(item, parent);
                outputList.add(expandableItem);
                // Once an error is found, later items are not scanned. Only a severity equal to
                // the ERROR ordinal counts; other severities do not block the release.
                if(findErrors && !hasErrors_ && item.getErrors() != null && item.getErrors().size() > 0)
                {
                    for(BTReleasePackageItemError error : item.getErrors())
                    {
                        if(error.getSeverity() == GBTNodeStatusType.ERROR.ordinal())
                        {
                            hasErrors_ = true;
                            break;
                        }
                    }
                }
                if(item.getChildren() != null && item.getChildren().size() > 0)
                {
                    buildReleaseItemsList(expandableItem, item.getChildren(), outputList, findErrors);
                }
            }
    }

    private void  clearReleaseItemsList()
    {
        releaseItemsList_ = null;
    }



}
