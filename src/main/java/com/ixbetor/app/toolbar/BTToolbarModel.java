/*
 * Builds the tool sets for a document's toolbar from a toolbar configuration fetched from the
 * server, gated on per-item capability checks and on a feature spec provider. Unless the user is
 * anonymous, construction requests the configuration. Success maps command items by JSON id, then
 * sends one bulk capability request per context (user, document) that has names to check.
 * Capability replies, the provider setter and re-initialization all call tryCreatingToolbar, which
 * builds only once the map and provider exist and no capability reply is awaited; custom feature
 * groups are then added to tool sets 3 and 0.
 */
package com.ixbetor.app.toolbar;

import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTCustomFeaturesInfo;
import com.ixbetor.app.events.BTCustomToolPanelChangedEvent;
import com.ixbetor.app.interfaces.BTExternalLinkInfoProvider;
import com.ixbetor.app.models.BTFeatureSpecProvider;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTBulkCapabilityRequest;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTBulkCapabilityResponse;
import com.ixbetor.app.rest.data.BTCapabilityResponse;
import com.ixbetor.app.rest.data.BTToolbarItemNew;
import com.ixbetor.app.rest.data.BTToolbarNew;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.serialize.bsedit.BTFeatureSpec;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Instances hold state written from network callbacks and public setters; tryCreatingToolbar and
 * setupCustomFeatures synchronize on the instance while they rebuild tool sets and the custom
 * feature list.
 */
public class BTToolbarModel {

        /**
         * Stores the toolbar items that have a command, keyed by jsonId
         * */
        private Map<BTJsonToolId, BTToolbarItemNew> jsonToolConfigMap_;

        /**
         * Grandchild of the part studio toolbar whose name marks the user-specified feature tools;
         * null until a parsed configuration contains it, and only ever replaced by later parses,
         * never cleared.
         */
        private BTToolbarItemNew userSpecifiedFeatureToolbarItem_;
        /**
         * Same as the user group above but for the company-specified feature tools grandchild; it
         * can be set while the user group stays null, and the reverse.
         */
        private BTToolbarItemNew companyFeatureToolbarItem_;

        private final String documentId_;
        /**
         * Tab id handed to every custom toolbar item built afterwards; null until
         * updateExternalReferences runs, so items built earlier carry null.
         */
        private String activeElementId_;
        private BTExternalReferences documentExternalReferences_;
        private List<BTElementExternalReferences> elementExternalReferences_;

        private final boolean isAnonymous_;
        private final String companyDomain_;

        /**
         * Keyed by tool set type; starts empty and is replaced wholesale each time
         * tryCreatingToolbar passes its gate, after which custom groups are added again to the new
         * sets.
         */
        private Map<Integer, BTToolSet> toolSetMap_ = new HashMap<>();

        /**
         * Both flags start true so nothing is built before checkCapabilities has decided which
         * contexts still need a reply.
         */
        private boolean waitingOnDocumentCapabilities_ = true;
        private boolean waitingOnUserCapabilities_ = true;

        private List<BTElementExternalReferences> allReferences_ = new ArrayList<>();
        /**
         * The same list object is returned to callers and is cleared and refilled on every custom
         * feature setup, so a held reference sees each refresh.
         */
        private List<BTExternalLinkInfoProvider> customFeaturesToolBarItems_ = new ArrayList<>();

        public BTToolbarModel(String documentId, boolean isAnonymous, String companyDomain) {
            this.documentId_ = documentId;
            this.isAnonymous_ = isAnonymous;
            this.companyDomain_ = companyDomain;
            // The constructor starts the request with no listener; for an anonymous user nothing
            // is sent, so jsonToolConfigMap_ stays null and tryCreatingToolbar always returns
            // early.
            initialize(null);
        }

        /**
         * Request toolbar configuration from backend
         */
        public void initialize(final InitializationListener listener) {
            Callback<BTToolbarNew> callback = new BTCallback<BTToolbarNew>() {
                @Override
                public void onSuccess(BTToolbarNew toolbarsNew, Response response) {
                    Timber.d("Retrieved json toolbar config");
                    // The map is assigned before the capability checks so that setCapabilities and
                    // tryCreatingToolbar, reached from those replies, work on this configuration;
                    // a later initialize replaces it with freshly parsed items.
                    jsonToolConfigMap_ = toolMapFromJsonToolbarsNew(toolbarsNew);

                    checkCapabilities(jsonToolConfigMap_);
                    if (listener != null) {
                        // Success is reported once the map exists and the capability requests are
                        // queued, not once the toolbar has been built.
                        listener.success();
                    }
                }

                @Override
                public void onFailure(RetrofitError error) {
                    Timber.e(error, "Failed to retrieve json toolbar config");
                    // A failed fetch keeps the previous map (null on the first run), so no build
                    // happens and the user sees an error toast.
                    alertUserOfToolbarFailure();
                    if (listener != null) {
                        listener.failure();
                    }
                }
            };

            // Anonymous sessions send no request at all, so neither listener method is ever called
            // for them.
            if (!isAnonymous_) {
                BTApiManager.getService().getToolbars().enqueue(callback);
            }
        }

        /**
         * Return a list of the custom features toolbar item models.
         */
        public List<BTExternalLinkInfoProvider> getCustomFeaturesToolBarItems() {
            return customFeaturesToolBarItems_;
        }

        /**
         * Uses an api call to check the capabilities of the items in the initial
         * toolbar configuration.
         */
        private void checkCapabilities(Map<BTJsonToolId, BTToolbarItemNew> jsonToolConfigMap_) {
            // capability context 1 is the user, 0 is the document
            Set<String> capabilitiesForUser = getCapabilitiesToCheck(jsonToolConfigMap_, 1);
            Set<String> capabilitiesForDocument = getCapabilitiesToCheck(jsonToolConfigMap_, 0);

            // Each flag is set from this config. A context with nothing to check will never get a
            // callback, so its flag is cleared here. Otherwise tryCreatingToolbar would wait forever.
            waitingOnUserCapabilities_ = !capabilitiesForUser.isEmpty();
            waitingOnDocumentCapabilities_ = !capabilitiesForDocument.isEmpty();

            // With no capability names in either context no request is sent and the build is tried
            // at once, still subject to the provider being set.
            if (!waitingOnUserCapabilities_ && !waitingOnDocumentCapabilities_) {
                tryCreatingToolbar();
            } else {
                if (waitingOnUserCapabilities_) {
                    Callback<BTBulkCapabilityResponse> userCallback = getCapabilityCallback(1);
                    // The user-context request passes null where the document request below passes
                    // documentId_; the two replies can arrive in either order, and each clears
                    // only its own flag.
                    BTApiManager.getService()
                                        .checkCapabilities(new BTBulkCapabilityRequest(new ArrayList<>(capabilitiesForUser)),
                                                           null)
                                        .enqueue(userCallback);
                }
                if (waitingOnDocumentCapabilities_) {
                    Callback<BTBulkCapabilityResponse> documentCallback = getCapabilityCallback(0);
                    BTApiManager.getService()
                                .checkCapabilities(new BTBulkCapabilityRequest(new ArrayList<>(capabilitiesForDocument)),
                                                   documentId_)
                                .enqueue(documentCallback);
                }
            }
        }

        private Callback<BTBulkCapabilityResponse> getCapabilityCallback(final int capabilityContext) {
            return new BTCallback<BTBulkCapabilityResponse>() {
                @Override
                public void onSuccess(BTBulkCapabilityResponse bulkCapabilityResponse, Response response) {
                    // The context number is captured by this callback, so each reply updates only
                    // items whose capability belongs to the context it was requested for.
                    setCapabilities(bulkCapabilityResponse.getItems(), capabilityContext);
                }

                @Override
                public void onFailure(RetrofitError error) {
                    Timber.e(error, "Failed to retrieve capabilities for toolbar");
                    // A failed request is handled as an empty reply: every item with a capability
                    // in this context becomes incapable, but the waiting flag is still cleared so
                    // the toolbar can build.
                    setCapabilities(Collections.<BTCapabilityResponse>emptyList(), capabilityContext);
                }
            };
        }

        /**
         * Sets the capability status of the items in the json toolbar that have
         * capabilities with the given context.
         */
        private void setCapabilities(Collection<BTCapabilityResponse> capabilityResponses,
                                     int capabilityContext)
        {
            // Capability is ANDed with the item's current state, so an item with both a user and a
            // document capability stays capable only if both replies grant it; for example user
            // grants and document fails gives false.
            for (BTToolbarItemNew item : jsonToolConfigMap_.values()) {
                if (item.hasCapability(capabilityContext)) {
                    item.setIsCapable(item.isCapable() && isCapable(item.getCapabilityName(capabilityContext),
                                                                    capabilityResponses));
                }
            }

            // The flag is cleared only after every item has been updated, so the
            // tryCreatingToolbar call below never sees half-applied results for this context.
            if (capabilityContext == 0) {
                waitingOnDocumentCapabilities_ = false;
            } else if (capabilityContext == 1) {
                waitingOnUserCapabilities_ = false;
            }

            tryCreatingToolbar();
        }

        /**
         * Scans for the first response with an exactly equal name and returns its flag; a name
         * missing from the reply, or an empty reply, counts as not capable.
         */
        private boolean isCapable(String tool, Collection<BTCapabilityResponse> capabilityResponses) {
            for (BTCapabilityResponse response : capabilityResponses) {
                if (response.getName().equals(tool)) {
                    return response.isCapable();
                }
            }
            return false;
        }

        private Set<String> getCapabilitiesToCheck(Map<BTJsonToolId, BTToolbarItemNew> configMap, int capabilityType) {
            // A set drops duplicates, so three items naming the same capability put one entry into
            // the bulk request; the result is empty when no item has a capability of this type.
            Set<String> capabilitiesToCheck = new HashSet<>();
            Collection<BTToolbarItemNew> items = configMap.values();
            for (BTToolbarItemNew item : items) {
                if (item.hasCapability(capabilityType)) {
                    capabilitiesToCheck.add(item.getCapabilityName(capabilityType));
                }
            }
            return capabilitiesToCheck;
        }

        /**
         * Sets the feature spec provider and tries to create the toolbar.
         *
         * @param provider the feature specification provider which provides the set of
         *                 features in the part studio.
         */
        public void setFeatureSpecProvider(BTFeatureSpecProvider provider) {
            this.featureSpecProvider_ = provider;
            // The provider may arrive before or after the configuration and capability replies;
            // whichever of these calls comes last is the one that passes the gate and builds.
            tryCreatingToolbar();
        }

        private BTFeatureSpecProvider featureSpecProvider_;

        public void onCustomFeaturesReceived() {
            // Refetches the whole configuration and retries the build on success; while capability
            // replies are still pending that retry returns early and the replies trigger the build
            // instead.
            initialize(new InitializationListener() {
                @Override
                public void success() {
                    tryCreatingToolbar();
                }

                @Override
                public void failure() {
                    Timber.e("Failed to initialize toolbar when custom features received");
                }
            });
        }
        private synchronized void tryCreatingToolbar() {
            // All four conditions must hold: configuration parsed, provider set, and both
            // capability contexts answered or skipped.
            if (jsonToolConfigMap_ == null ||
                    featureSpecProvider_ == null ||
                    waitingOnDocumentCapabilities_ ||
                    waitingOnUserCapabilities_) {
                return;
            }

            // Replaces every tool set built before, including any custom groups added to the old
            // sets.
            toolSetMap_ = BTToolSet.getToolSets(jsonToolConfigMap_, featureSpecProvider_);
            BTCustomFeaturesInfo customFeaturesInfo = getCustomFeaturesInfo();
            // Custom features are layered onto the fresh sets only when the provider supplies
            // info; otherwise the sets hold only configured tools.
            if(customFeaturesInfo != null)
                setupCustomFeatures(customFeaturesInfo);
        }

        /**
         * Notify user in an app toast that toolbar configuration could not be retrieved
         */
        private void alertUserOfToolbarFailure() {
            BTToastMaster.addToast(R.string.toolbar_load_error,
                                   BTToastMaster.ToastType.ERROR);
        }

        //----------------------------------------------------
        //---------Custom feature related-----------------
        //----------------------------------------------------

        /**
         * Get custom features info provided by featureSpecProvider_
         * will return null if the provider is not initialized.
         */

        private BTCustomFeaturesInfo getCustomFeaturesInfo() {
            // Returns null before setFeatureSpecProvider has been called, which makes both callers
            // skip custom feature setup.
            if(featureSpecProvider_ == null) {
                return null;
            }
            else {
                return featureSpecProvider_.getCustomFeaturesInfo();
            }
        }

        /**
         * Rebuilds the linked and workspace groups in tool set 3, swaps the toolbar feature group
         * in tool set 0, refills the public item list and announces which panels have content.
         */
        private synchronized void setupCustomFeatures(BTCustomFeaturesInfo customFeaturesInfo) {
            // Linked feature specs become items with source type 1 in a group that shows a header.
            BTCustomToolGroup linkedFeaturesGroup = assembleToolGroupWithHeader(customFeaturesInfo,
                                                                                customFeaturesInfo.getLinkedFeatureSpecs(),
                                                                                R.string.linked_features_in_part_studio,
                                                                                1);

            // Workspace feature specs become items with source type 2, also in a headed group.
            BTCustomToolGroup localFeaturesGroup = assembleToolGroupWithHeader(customFeaturesInfo,
                                                                               customFeaturesInfo.getLocalFeatureSpecs(),
                                                                               R.string.custom_features_in_workspace,
                                                                               2);

            // Cleared before refilling so a repeated setup after a reference update or rebuild
            // does not duplicate entries.
            customFeaturesToolBarItems_.clear(); // empty out the list in case we are doing a refresh.
            List<BTCustomToolGroup> customToolGroups = new ArrayList<>();
            customToolGroups.add(linkedFeaturesGroup);
            customToolGroups.add(localFeaturesGroup);
            // Tool set 3 receives an unmodifiable list, linked group first then local group,
            // replacing what it held; if the map has no set 3, getToolSet returns a new empty set
            // that is not stored in the map.
            getToolSet(3).setToolGroups(Collections.unmodifiableList(customToolGroups));

            BTToolSet customFeaturesToolSet = getToolSet(0);

            // If we already created a custom feature tool group then remove it and recreate.
            BTCustomToolGroup customFeaturesToolGroup = customFeaturesToolSet.getCustomFeaturesToolGroup();

            // Removing the previous custom group first keeps repeated setups from stacking copies
            // of it in tool set 0.
            if(customFeaturesToolSet.getToolGroups().contains(customFeaturesToolGroup))
                customFeaturesToolSet.getToolGroups().remove(customFeaturesToolGroup);

            // Toolbar feature specs become items with source type 3 in a group without a header.
            BTCustomToolGroup toolbarFeaturesGroup = assembleToolGroupWithoutHeader(customFeaturesInfo,
                                                                                    customFeaturesInfo.getToolbarFeatureSpecs(),
                                                                                    R.string.toolbar_features,
                                                                                    3);

            // Update the customFeaturesToolBarItems_ with recreated ones.
            if (toolbarFeaturesGroup != null) {
                for(BTToolbarItem item: toolbarFeaturesGroup.getToolItems()) {
                    // only add the items that support Info provider.
                    if (item instanceof BTExternalLinkInfoProvider) {
                        if (item instanceof BTCustomToolbarItem) {
                            BTCustomToolbarItem customItem = (BTCustomToolbarItem) item;
                            // Company items need a non-null application policy that enables the
                            // company features toolbar; non-company custom items and non-custom
                            // providers are always added.
                            if(customItem.isEnterpriseCustomFeature()) {
                                // company custom features are only listed when the company
                                // policy enables the company features toolbar
                                if (BTApplication.companyPolicy != null &&
                                    BTApplication.companyPolicy.isUseCompanyFeaturesToolbar()) {
                                    customFeaturesToolBarItems_.add((BTExternalLinkInfoProvider) item);
                                }
                            } else {
                                customFeaturesToolBarItems_.add((BTExternalLinkInfoProvider) item);
                            }
                        }
                        else {
                            customFeaturesToolBarItems_.add((BTExternalLinkInfoProvider) item);
                        }
                    }
                }
            }

            // The rebuilt group is appended after the configured groups of tool set 0.
            customFeaturesToolSet.getToolGroups().add(toolbarFeaturesGroup);

            // The event flags say whether each panel has content; for example no linked specs and
            // two workspace specs posts false then true.
            BTApplication.bus.post(new BTCustomToolPanelChangedEvent(!customFeaturesInfo.getLinkedFeatureSpecs().isEmpty(), !customFeaturesInfo.getLocalFeatureSpecs().isEmpty()));
        }

        private BTCustomToolGroup assembleToolGroupWithoutHeader(BTCustomFeaturesInfo customFeaturesInfo,
                                                                 List<BTFeatureSpec> featureSpecs,
                                                                 int titleResourceId,
                                                                 int sourceType)
        {
            // Both assemble helpers pass 0 as the first factory argument and differ only in
            // whether the created group shows a header.
            return BTCustomToolGroup.createWithoutHeader(0,
                                                         titleResourceId,
                                                         toolbarItemsForSpecs(customFeaturesInfo, featureSpecs, sourceType));
        }

        private BTCustomToolGroup assembleToolGroupWithHeader(BTCustomFeaturesInfo customFeaturesInfo,
                                                              List<BTFeatureSpec> featureSpecs,
                                                              int titleResourceId,
                                                              int sourceType)
        {
            return BTCustomToolGroup.createWithHeader(0,
                                                      titleResourceId,
                                                      toolbarItemsForSpecs(customFeaturesInfo, featureSpecs, sourceType));
        }

        private List<BTCustomToolbarItem> toolbarItemsForSpecs(BTCustomFeaturesInfo customFeaturesInfo,
                                                               List<BTFeatureSpec> featureSpecs,
                                                               int sourceType)
        {
            List<BTCustomToolbarItem> result = new ArrayList<>();
            for (BTFeatureSpec spec : featureSpecs) {
                // Whether a spec counts as an enterprise feature is decided by its namespace
                // alone.
                boolean isEnterpriseCustomFeature = customFeaturesInfo.isEnterpriseCustomFeature(spec.getNamespace());

                // enterprise custom features are enabled only for company admins logged in to an enterprise
                boolean enable = !isEnterpriseCustomFeature ||
                                 (BTApiManager.isEnterpriseLogin() &&
                                 BTUserInfo.getInstance() != null &&
                                 BTUserInfo.getInstance().getCompany() != null &&
                                 BTUserInfo.getInstance().getCompany().isAdmin());

                // Disabled items are still added, so they appear in the list but carry enable
                // false.
                result.add(new BTCustomToolbarItem(spec, activeElementId_, sourceType, enable, isEnterpriseCustomFeature));
            }
            return result;
        }

        /**
         * Sets the external references for the active tab id and refreshes the custom features.
         *
         * @param documentExternalReferences The references from the server.
         * @param activeTabId The active tab.
         */
        public void updateExternalReferences(BTExternalReferences documentExternalReferences,
                                             String activeTabId)
        {
            documentExternalReferences_ = documentExternalReferences;
            activeElementId_ = activeTabId;
            // If the references have no entry for this tab id the element references become null;
            // setup then reruns so that activeElementId_ reaches every rebuilt item.
            elementExternalReferences_ = documentExternalReferences.getElementExternalReferences().get(activeTabId);
            BTCustomFeaturesInfo customFeaturesInfo = getCustomFeaturesInfo();
            if(customFeaturesInfo != null)
                setupCustomFeatures(customFeaturesInfo);
        }

        /**
         * Reduce a given list of BTToolbarItemNew objects into a mapping by the constant IDs of their toolbar
         * button menu items. Used to locate toolbar items in the configuration
         * hierarchy.
         */
        private Map<BTJsonToolId, BTToolbarItemNew> toolMapFromJsonToolbarsNew(BTToolbarNew toolbars) {
            Map<BTJsonToolId, BTToolbarItemNew> toolMap = new HashMap<>();
            // Only top-level items with one of three toolbar names are walked; any other top-level
            // toolbar contributes nothing to the map.
            for (BTToolbarItemNew topLevelItem : toolbars.getItems()) {
                if ("Onshape Sketch Toolbar".
                        equals(topLevelItem.getName()) ||
                    "Onshape Assembly Toolbar".equals(topLevelItem.getName()) ||
                    "Onshape Part Studio Toolbar".equals(topLevelItem.getName())) {
                    processToolbarItemNew(topLevelItem, toolMap);
                    // Only the part studio toolbar is searched for the user and company feature
                    // groups.
                    if ("Onshape Part Studio Toolbar".equals(topLevelItem.getName())) {
                        boolean foundCompanyToolBarItem = false;
                        boolean foundUserToolBarItem = false;
                        for (BTToolbarItemNew child : topLevelItem.getChildren()) {
                            // Children with no children of their own are skipped, since the
                            // feature groups are looked for only two levels below the toolbar.
                            if (child.getChildren() == null) {
                                continue;
                            }
                            for (BTToolbarItemNew childChild : child.getChildren()) {
                                if (childChild.getName().equals("company-specified-feature-tools") ||
                                    childChild.getName().equals("user-specified-feature-tools" ))
                                {
                                    if (childChild.getName().equals("user-specified-feature-tools")) {
                                        userSpecifiedFeatureToolbarItem_ = childChild;
                                        foundUserToolBarItem = true;
                                    } else {
                                        companyFeatureToolbarItem_ = childChild;
                                        foundCompanyToolBarItem = true;
                                    }
                                    // The break ends only the scan of this child's children; the
                                    // outer loop keeps visiting the remaining children, and a
                                    // later match replaces an earlier one.
                                    if (foundCompanyToolBarItem && foundUserToolBarItem)
                                        break;
                                }
                            }
                        }
                    }
                }
            }
            // The result is empty when no top-level item has one of the accepted names.
            return toolMap;
        }

        /**
         * An toolbar item with a non-empty command should have a unique jsonId which serves
         * as the key to store the item in toolMap. Recursively call this function
         * on the item's children. This pattern applies to the overall structure
         * of the toolbar configuration in the new JSON format.
         */
        private void processToolbarItemNew(BTToolbarItemNew toolbarItem, Map<BTJsonToolId, BTToolbarItemNew> toolMap) {
            // Items with an empty or null command are not keyed but their children are still
            // visited; two items with the same jsonId leave the later one visited in the map.
            if (!TextUtils.isEmpty(toolbarItem.getCommand())) {
                toolMap.put(toolbarItem.getJsonId(), toolbarItem);
            }
            // Depth-first, parent before children, so a child with a repeated jsonId overwrites
            // its parent's entry.
            if (toolbarItem.getChildren() != null) {
                for (BTToolbarItemNew child : toolbarItem.getChildren()) {
                    processToolbarItemNew(child, toolMap);
                }
            }
        }

        // The next methods are used to find user- and company-specified feature
        // toolbar items and the IDs of their tools.

        public BTToolbarItemNew getUserSpecifiedFeatureTools() {
            return userSpecifiedFeatureToolbarItem_;
        }

        public BTToolbarItemNew getCompanySpecifiedFeatureTools() {
            return companyFeatureToolbarItem_;
        }

        public String getUserSpecifiedToolIdFromSignature(String signature) {
            String toolId = null;
            if (userSpecifiedFeatureToolbarItem_ != null &&
                !TextUtils.isEmpty(signature))
            {
                // Returns the id of the first child whose signature equals the argument; null when
                // the group is missing, the signature is empty, or nothing matches.
                for (BTToolbarItemNew child : userSpecifiedFeatureToolbarItem_.getChildren()) {
                    if (signature.equals(child.getSignature())) {
                        toolId = child.getId();
                        break;
                    }
                }
            }
            return toolId;
        }

        public String getCompanyToolIdFromSignature(String signature) {
            String toolId = null;
            if (companyFeatureToolbarItem_ != null &&
                !TextUtils.isEmpty(signature))
            {
                // Same lookup as the user version, over the company group's children.
                for (BTToolbarItemNew child : companyFeatureToolbarItem_.getChildren()) {
                    if (signature.equals(child.getSignature())) {
                        toolId = child.getId();
                        break;
                    }
                }
            }
            return toolId;
        }

        public BTToolSet getToolSet(int toolSetType) {
            BTToolSet toolSet = toolSetMap_.get(toolSetType);
            // Types absent from the map, including every type before the first build, get a new
            // empty set that is not stored, so changes to it are lost.
            if (toolSet == null) {
                toolSet = BTToolSet.emptyToolSet(toolSetType);
            }
            return toolSet;
        }

        /**
         * Listener notified when the toolbar configuration request succeeds or fails
         */
        public interface InitializationListener {
            /**
             * Called after the configuration map is built and capability requests are queued; the
             * toolbar itself may not exist yet.
             */
            void success();
            /**
             * Called when the configuration request fails, after the error toast has been queued.
             */
            void failure();
        }
    }
