/*
 * Sends REST requests that add custom features to a toolbar or remove them from it. The toolbar is
 * the user one when toolbarType is "u" and the company one otherwise. insertFeatures builds one
 * tool item per insertable under the toolbar's parent ID. Removal turns feature types into
 * namespace::name signatures and matches them against the toolbar's children to collect tool IDs.
 * A single counter tracks pending requests for all IDs and stops the loading indicator at zero.
 * Each response is passed to every listener registered at that time, tagged ADDING or REMOVING,
 * along with the request's name list and type set.
 */
package com.ixbetor.app.services;

import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTToolbarItemNew;
import com.ixbetor.app.rest.messages.BTJsonToolsItemModel;
import com.ixbetor.app.rest.messages.BTJsonToolsMain;
import com.ixbetor.app.rest.messages.BTJsonToolsSubItemModel;
import com.ixbetor.app.toolbar.BTCustomToolbarItem;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureType;
import com.pelratia.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * This service handles the rest calls necessary for inserting and removing
 * custom features in the custom toolbar
 */
public class BTInsertableFeatureService extends BTInsertableService {

    /**
     * Listeners get one call per finished request and can tell inserts from removals through the
     * addingOrRemoving argument.
     */
    public interface FeatureInsertableCallback {
        /**
         * The retention is SOURCE, so this annotation only marks the int arguments meant to hold
         * ADDING or REMOVING. Nothing checks it at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface AddingOrRemoving{}

        public static final int ADDING = 0;
        public static final int REMOVING = 1;

        /**
         * Only success receives the toolbar type string; failure gets the same lists without it.
         */
        public void success(Response response,
                            @AddingOrRemoving int addingOrRemoving,
                            List<String> featureNameList,
                            Set<BTFullFeatureType>  fullFeatureTypeSet,
                            String toolbarTypeList);

        public void failure(RetrofitError error,
                            @AddingOrRemoving int addingOrRemoving,
                            List<String>  featureNameList,
                            Set<BTFullFeatureType> fullFeatureTypeSet);
    }

    /**
     * Listeners are notified in the order they were added. addListener uses contains, so a
     * listener equal to one already present is not added twice.
     */
    private Collection<FeatureInsertableCallback> callbacks_ = new ArrayList<>();

    /**
     * A single count is shared by every request, whatever the ID.
     */
    int waitingCallsCount_ = 0;

    public void addListener(FeatureInsertableCallback listener) {
        if (!callbacks_.contains(listener)) {
            callbacks_.add(listener);
        }
    }

    public void removeListener(FeatureInsertableCallback listener) {
        callbacks_.remove(listener);
    }

    /**
     * This does nothing here; listeners stay until removeListener is called.
     */
    @Override
    public void clearListeners() {

    }

    /**
     * No per-ID state is kept, so there is nothing to reset.
     */
    @Override
    public void resetMaps(String featureId) {

    }

    /**
     * Decreases the count of pending calls and stops the loading indicator once none are left
     */
    private void decreaseWaitingCallsCount() {
        // Example: with one request pending, the count goes 1 to 0 and loading stops. An extra
        // call goes 0 to -1, is reset to 0, and posts stopLoading again.
        if (--waitingCallsCount_ <= 0) {
            waitingCallsCount_ = 0;
            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
        }
    }

    @Override
    public int getWaitingCallsCount(String invariantId) {
        // The argument is ignored and the shared count is returned.
        return waitingCallsCount_;
    }

    public void insertFeatures(final Collection<BTUiInsertableFeatureType> insertables, final String toolbarType) {

        final List<String> featureNameList = new ArrayList<>();
        final Set<BTFullFeatureType> fullFeatureTypeSet = new HashSet<>();

        BTJsonToolsMain toolsMain = new BTJsonToolsMain();
        List<BTJsonToolsItemModel> toolsItemList = new ArrayList<>();

        String userSpecifiedId;
        final String profileType;

        // For "u" the parent is the user-specified tools node and the profile is the stored
        // user_id preference, which may be null.
        if ("u".equals(toolbarType)) {
            userSpecifiedId = BTModelService.getDocumentModel().getToolbarModel().getUserSpecifiedFeatureTools().getId();
            toolsMain.setParentId(userSpecifiedId);
            profileType = PreferenceUtils.getDefaultPreference().getString("user_id", null);
        } else {
            BTToolbarItemNew companySpecifiedFeatureTools =
                    BTModelService.getDocumentModel().getToolbarModel().getCompanySpecifiedFeatureTools();
            // Without company tools the user sees an error toast and the company policy is
            // reloaded. The method then returns before any request, so the counter and listeners
            // are untouched.
            if (companySpecifiedFeatureTools == null) {
                BTToastMaster.addToast(R.string.enterprise_custom_feature_insert_error, BTToastMaster.ToastType.ERROR);
                Timber.e("Unable to insert custom enterprise feature");
                BTUtils.loadCompanyPolicy();
                return;
            }
            userSpecifiedId = companySpecifiedFeatureTools.getId();
            toolsMain.setParentId(userSpecifiedId);
            profileType = BTUserInfo.getInstance().getCompany().getId();
        }

        toolsMain.setSpecsExist(false);
        toolsMain.setTools(toolsItemList);

        // fullFeatureTypeSet is a HashSet, so equal feature types appear once, while
        // featureNameList keeps every name in order, duplicates included.
        for (BTUiInsertableFeatureType insertable : insertables) {

            BTFeatureSpec featureSpec = insertable.getFeatureSpec();
            fullFeatureTypeSet.add(new BTFullFeatureType(featureSpec));
            featureNameList.add(featureSpec.getFeatureTypeName());

            BTJsonToolsItemModel item = new BTJsonToolsItemModel();
            item.setInsertableId(insertable.getInsertableId());

            BTJsonToolsSubItemModel subItem = new BTJsonToolsSubItemModel();

            subItem.setCommand(featureSpec.getFeatureType());
            subItem.setCommandDetails(featureSpec.getNamespace());
            subItem.setFeatureSpecName(featureSpec.getFeatureTypeName());
            subItem.setFsVersion(featureSpec.getLanguageVersion());
            subItem.setIconInitials(BTCustomToolbarItem.getIconAbbreviationForFeatureName(featureSpec.getFeatureTypeName()));
            subItem.setIconUri("");
            subItem.setName(featureSpec.getFeatureTypeName());
            subItem.setNodeType(4);
            subItem.setNamespace("CREATE_FEATURE");
            // removeFeatures later finds tools to delete by comparing item signatures with
            // namespace::name strings.
            subItem.setSignature(featureSpec.getNamespace() + "::" + featureSpec.getFeatureType());
            subItem.setTooltipKey(featureSpec.getFeatureTypeName());
            // The owner type is 0 for the "u" toolbar and 1 for any other value.
            if ("u".equals(toolbarType))
                subItem.setOwnerType(0);
            else
                subItem.setOwnerType(1);

            subItem.setContext(0);

            item.setTool(subItem);

            toolsItemList.add(item);
        }

        // The count is raised just before enqueueing. Both outcomes decrement it, so each request
        // is balanced.
        waitingCallsCount_++;
        BTApiManager.getService().createToolbarFeature(toolbarType, profileType, toolsMain)
                .enqueue(new BTCallback<ResponseBody>(){

            @Override
            public void onSuccess(final ResponseBody body, final Response response) {
                decreaseWaitingCallsCount();
                for(FeatureInsertableCallback callback : callbacks_){
                    callback.success(response, FeatureInsertableCallback.ADDING, featureNameList, fullFeatureTypeSet, toolbarType);
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                decreaseWaitingCallsCount();
                for(FeatureInsertableCallback callback : callbacks_) {
                    callback.failure(error, FeatureInsertableCallback.ADDING, featureNameList, fullFeatureTypeSet);
                }
            }
        });
    }

    /**
     * Collects the feature types and names from the insertables and leaves the request to
     * removeFeatures.
     */
    public void removeFeaturesByInsertableFeatureType (final Collection<BTUiInsertableFeatureType> insertables, final String toolbarType){
        final Set<BTFullFeatureType> fullFeatureTypeSet = new HashSet<>();
        final List<String> featureNameList = new ArrayList<>();


        for (BTUiInsertableFeatureType insertable : insertables) {

            BTFeatureSpec featureSpec = insertable.getFeatureSpec();
            fullFeatureTypeSet.add(new BTFullFeatureType(featureSpec));

            featureNameList.add(featureSpec.getFeatureTypeName());
        }

        removeFeatures(fullFeatureTypeSet , featureNameList , toolbarType);

    }

    public void removeFeatureByToolItem(BTCustomToolbarItem toolItem) {


        // Enterprise custom features are removed from the "c" toolbar and all others from "u".
        removeFeatures( Collections.singleton(toolItem.getFullFeatureType()),
                        Collections.singletonList(toolItem.getFeatureTypeName()), toolItem.isEnterpriseCustomFeature()? "c":"u");
    }

    private void removeFeatures(final Set<BTFullFeatureType> fullFeatureTypeSet,
                                final List<String> featureNameList, final String toolbarType){

        ArrayList<String> featureSignatureList = new ArrayList<>();

        for (BTFullFeatureType fullFeatureType : fullFeatureTypeSet) {
            featureSignatureList.add(fullFeatureType.getNameSpace() + "::" + fullFeatureType.getFeatureTypeName());
        }

        BTJsonToolsMain toolsMain = new BTJsonToolsMain();
        List<String> toolList = new ArrayList<>();
        String profileId;
        List<BTToolbarItemNew> itemNewList;

        if ("u".equals(toolbarType)) {
            itemNewList = BTModelService.getDocumentModel().getToolbarModel().getUserSpecifiedFeatureTools().getChildren();
            profileId = PreferenceUtils.getDefaultPreference().getString("user_id", null);
        } else {
            BTToolbarItemNew companySpecifiedFeatureTools =
                    BTModelService.getDocumentModel().getToolbarModel().getCompanySpecifiedFeatureTools();
            // Unlike insertion, a missing company node here shows no toast. It only logs and
            // reloads the policy.
            if (companySpecifiedFeatureTools == null) {
                Timber.e("Unable to remove custom enterprise feature");
                BTUtils.loadCompanyPolicy();
                return;
            }
            itemNewList = companySpecifiedFeatureTools.getChildren();
            profileId = BTUserInfo.getInstance().getCompany().getId();
        }

        // Items with an empty signature are skipped. Every matching tool ID is queued.
        for (BTToolbarItemNew item : itemNewList) {
            // Items with an empty signature are skipped. A toolbar holding several tools with one
            // matching signature queues all of their IDs.
            if (!TextUtils.isEmpty(item.getSignature())) {
                if (featureSignatureList.contains(item.getSignature())) {
                    toolList.add(item.getId());
                }
            }
        }

        // If nothing matches, no request is sent, no listener hears about it and the count stays
        // the same.
        if (!toolList.isEmpty()) {
            toolsMain.setRemove(toolList);
            BTCallback<ResponseBody> callback = new BTCallback<ResponseBody>(){

                @Override
                public void onSuccess(final ResponseBody body, final Response response) {
                    decreaseWaitingCallsCount();
                    // The removed types leave featuresBeingRemoved_ on success and on failure
                    // alike.
                    featuresBeingRemoved_.removeAll(fullFeatureTypeSet);
                    for(FeatureInsertableCallback callback : callbacks_){
                        callback.success(response, FeatureInsertableCallback.REMOVING, featureNameList, fullFeatureTypeSet , toolbarType);
                    }
                }

                @Override
                public void onFailure(RetrofitError error) {
                    decreaseWaitingCallsCount();
                    featuresBeingRemoved_.removeAll(fullFeatureTypeSet);
                    for(FeatureInsertableCallback callback : callbacks_) {
                        callback.failure(error, FeatureInsertableCallback.REMOVING, featureNameList, fullFeatureTypeSet);
                    }
                }
            };

            // The count is raised only here, when a request is actually sent.
            waitingCallsCount_++;
            BTApiManager.getService().deleteToolbarFeature(toolbarType, profileId, toolsMain).enqueue(callback);
        } else {
            Timber.e("Insertable id is missing.");
        }
    }

    private Set<BTFullFeatureType> featuresBeingRemoved_ = new HashSet<>();

    public Set<BTFullFeatureType> getFeaturesBeingRemoved() {
        // Returns the live set, not a copy, so callers see later changes.
        return featuresBeingRemoved_;
    }

}
