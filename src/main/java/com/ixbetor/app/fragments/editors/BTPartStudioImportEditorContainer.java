/*
 * Edits the part-import selections of the active part studio feature from a container fragment
 * with a pager of document importers and a footer. It works in two modes. In the default mode it
 * edits a derived parameter and its query list. In reference parameter mode it edits a reference
 * part-studio parameter and its part query. Insert and remove events arrive on the application bus
 * only between onStart and onStop. Each event becomes a BTTreeEditList that goes out through the
 * parent fragment's element service. The shared import path decides which element, version and
 * document the pager shows and restricts. In reference mode a new insert is refused until an
 * enable event follows the previous one.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTChangeLoadingEvent;
import com.ixbetor.app.events.EnableReferenceParameterInsertionEvent;
import com.ixbetor.app.events.EnableReferenceParameterInsertionOnErrorEvent;
import com.ixbetor.app.events.ReloadInsertablesEvent;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.interfaces.CapabilityCallback;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTImportPath;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.parameter.BTCommonQueryData;
import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTParameterReferencePartStudioModel;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.app.models.singletons.BTCapabilityInfo;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.services.BTDerivedPartInsertableEvent;
import com.ixbetor.app.services.BTDerivedPartRemoveInsertablesEvent;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.services.BTWebsocketCancelableCallback;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.BTCompletionResponse;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMImport;
import com.ixbetor.serialize.bsedit.BTMIndividualCreatedByQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterDerived;
import com.ixbetor.serialize.bsedit.BTMParameterReferencePartStudio;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.bsedit.gen.GBTBodyType;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditChange;
import com.ixbetor.serialize.diff.BTTreeEditChangeField;
import com.ixbetor.serialize.diff.BTTreeEditDeletion;
import com.ixbetor.serialize.diff.BTTreeEditInsertion;
import com.ixbetor.serialize.diff.BTTreeEditList;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTInsertionLocation;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiBasePartStudioInsertable;
import com.ixbetor.serialize.ui.document.BTUiInsertableFeatureGeometry;
import com.ixbetor.serialize.ui.document.BTUiInsertablePart;
import com.ixbetor.serialize.ui.document.BTUiInsertablePartStudio;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * The container is the editor for its footer fragment, which gets this instance through setEditor,
 * and it answers the importer pages through isInsertableSelected and the restriction updates.
 * Every value it reads about the feature comes from the parent BTPartStudioFragment, so it must be
 * hosted as a child of that fragment.
 */
public class BTPartStudioImportEditorContainer extends BTAbstractPartImportEditorContainer implements BTFeatureViewFooter.BTFeatureViewFooterInterface {

    public static final String TAG = "part_studio_import_editor_container";
    /**
     * Query string that marks a whole-part-studio query in a reference parameter.
     * queryIdForReferenceParameterInsertable matches part studios only to queries with this string
     * and matches parts only to queries without it.
     */
    public static final String ALL_IN_ELEMENT = "ALL_IN_ELEMENT";

    /**
     * Bundle key for the part studio feature editor's feature. It is written in
     * onSaveInstanceState and read back in onCreateView, next to the
     * "reference_parameter_state_map" key.
     */
    private static final String FEATURE = "feature";

    /**
     * Reused by the "footer" tag when the view is re-created, so only one footer child exists. Its
     * everythingReady call comes at the end of every onStart.
     */
    private BTFeatureViewFooter footerFragment_ = null;

    /**
     * The reference parameter last given a namespace by the reference-mode insertQuery. When the
     * insertion-on-error event arrives, its namespace is reset to "", which undoes the local
     * change the failed edit left behind.
     */
    private BTMParameterReferencePartStudio lastOperatedParameterReferencePartStudio_;

    /**
     * When true, loadingCompleted no longer recomputes the import path, and the insert paths keep
     * importPath_ when the last selection is removed. Set true in reference mode when the
     * parameter already has queries at first start. Set false for a derived parameter with imports
     * and again after any remove-all completes.
     */
    boolean isPermanentlyRestricted;

    /**
     * Guards the import path and restriction setup in onStart so it runs only on the first start
     * of this instance. It is set true at the end of every onStart.
     */
    boolean initialized = false;

    /**
     * Source of getImportElementId, getImportVersionId and getImportDocumentId. A null path means
     * no element is selected, and that is the only case in which the view restriction code can
     * unlock the pager.
     */
    BTImportPath importPath_;

    /**
     * Revision data of the latest revisioned insert, known locally before the server reply.
     * isInsertableSelectedNonReferenceParameterMode checks it before the parameter's own revision
     * data. Each revisioned insert clears the list and adds a single entry, a toggle-off removes
     * that entry, and remove-all clears the list.
     */
    private ArrayList<BTRevisionCustomData> pendingRevisionData_ = new ArrayList<>();

    /**
     * Insertables added by the current insert call, cleared at the start of each insert and in
     * onCompletion. The remove-all paths delete their queries. When the list is empty, those paths
     * fall back to the importer's displayed insertables.
     */
    private ArrayList<BTUiBaseInsertable> addedInsertables_ = new ArrayList<>();

    /**
     * Set false at the start of each reference-mode insert. It becomes true again only in the two
     * enable-insertion event handlers, so the next insert waits until the previous edit reports
     * back.
     */
    private AtomicBoolean referenceParameterInsertionEnabled_ = new AtomicBoolean(true); // Flag controlling if any new reference paramter insertion operation is allowed

    // Tracks the last revisioned insertable that was added, so that inserting another revision of the same part replaces it
    private BTUiBaseInsertable lastRevisionedInsertable_ = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base class has restored its own state before this
        // fragment's saved fields are read back from the same bundle.
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Looks the footer up by tag before creating it. Otherwise a fragment re-created by the
        // child fragment manager would be shadowed by a second footer in footer_container.
        footerFragment_ = (BTFeatureViewFooter) getChildFragmentManager().findFragmentByTag("footer");
        if (null == footerFragment_) {
            footerFragment_ = new BTFeatureViewFooter();
        }
        final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.footer_container, footerFragment_, "footer");
        fragmentTransaction.commit();
        // setEditor is called on the instance itself, not after the transaction runs, so the
        // footer has its editor even though commit applies the replace later.
        footerFragment_.setEditor(this);
        // The save buttons are hidden in both title layouts. The binding for the current mode is
        // chosen because reference mode uses titleContainerReferenceParameter and the normal mode
        // uses titleNormal.
        setSaveButtonVisibility(View.GONE);
        if(referenceParameterMode_) {
            shellBinding_.titleContainerReferenceParameter.editorSaveButtonRefParm.setVisibility(View.GONE);
        }else{
            shellBinding_.titleNormal.editorSaveButton.setVisibility(View.GONE);
        }

        // Restore features fields
        if (savedInstanceState != null) {
            // On re-creation, the part studio feature editor is looked up in the parent fragment
            // manager. It gets back the feature and the reference parameter state map that
            // onSaveInstanceState stored under the same keys.
            BTPartStudioFeatureEditor partStudioFeatureEditor = (BTPartStudioFeatureEditor)getFragmentManager().findFragmentByTag("part_studio_feature_editor");
            if (partStudioFeatureEditor != null) {
                partStudioFeatureEditor.feature_ = (BTFeatureModel) savedInstanceState.getSerializable(FEATURE);
                partStudioFeatureEditor.referenceParameterStateMap_ = (HashMap) savedInstanceState.getSerializable("reference_parameter_state_map");
            }
        }
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before saving, the editor receives this container's current parameterModel, so its state
        // matches the selection being edited when the fields are serialized.
        BTPartStudioFeatureEditor partStudioFeatureEditor = (BTPartStudioFeatureEditor)getFragmentManager().findFragmentByTag("part_studio_feature_editor");
        if (partStudioFeatureEditor != null) {
            partStudioFeatureEditor.setParameterModel(parameterModel);

            // Save feature variables
            outState.putSerializable(FEATURE, partStudioFeatureEditor.feature_);
            outState.putSerializable("reference_parameter_state_map", partStudioFeatureEditor.referenceParameterStateMap_);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration here and removal in onStop limit the @Subscribe handlers to the started
        // period. Insert or remove events posted while stopped are not seen by this container.
        BTApplication.bus.register(this);
        // A new edit session is opened on the active feature every time the fragment starts,
        // including restarts after onStop.
        getFeature().beginEdit();

        if(!initialized) {
            if(referenceParameterMode_){
                // In reference mode the import path comes from the reference parameter. An empty
                // query list resets the namespace to "". Any existing query makes the selection
                // permanently restricted, and the pager adapter is notified so its pages are
                // rebuilt through getPagerFragment.
                BTParameterReferencePartStudioModel referencePartStudioModel = parameterReferencePartStudioModel();
                if(referencePartStudioModel != null && referencePartStudioModel.getMessageObject() instanceof BTMParameterReferencePartStudio){
                    List<BTMIndividualQueryBase> queryData = ((BTMParameterReferencePartStudio) referencePartStudioModel.getMessageObject()).getPartQuery().getQueries();
                    updateImportPath(referencePartStudioModel.getMessageObject());
                    if (queryData != null && queryData.size() == 0) {
                        ((BTMParameterReferencePartStudio) referencePartStudioModel.getMessageObject()).setNamespace("");
                    }else if(queryData != null && queryData.size() > 0){
                        isPermanentlyRestricted = true;
                        pagerAdapter_.notifyDataSetChanged();
                    }
                }
                updateReferenceParameterElementRestriction();
            } else {
                // In the derived mode, the import path and the lifted permanent restriction apply
                // only when the derived parameter already has imports. A feature without imports
                // keeps importPath_ null, so the pager stays unlocked.
                BTMParameterDerived derivedParameter = derivedParameter();
                if (derivedParameter != null) {
                    if (BTImportPath.hasImports(derivedParameter)) {
                        isPermanentlyRestricted = false;
                        pagerAdapter_.notifyDataSetChanged();
                        updateImportPath(derivedParameter);
                    }
                }
                updateElementRestriction();
            }
        }
        footerFragment_.everythingReady();
        initialized = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCommit() {
        // Commits only when the normal save button is enabled and a feature exists. Otherwise the
        // press is handled as a cancel. In reference mode the button is hidden and the call only
        // logs.
        if(!referenceParameterMode_) {
            if (shellBinding_.titleNormal.editorSaveButton.isEnabled() && null != getFeature()) {
                getFeature().commit();
            } else {
                onCancel();
            }
        }else{
            DebugUtils.TimberLog(true, 2, "This button is hidden as we don't use it in reference parameter mode");
        }
    }

    @Override
    public void onCancel() {
        // The normal mode cancels through the base class and then cancels the feature's edit
        // session. Reference mode instead returns to the feature editor with false.
        if(!referenceParameterMode_) {
            super.onCancel();
            if (null != getFeature()) {
                getFeature().cancelEdit();
            }
        }
        else{
            goBackToFeatureEditor(false);
        }
    }

    @Override
    protected String getTitle() {
        // Reference mode always shows the part studio selection title. Otherwise the active
        // feature's name is shown, or "" when there is no feature.
        if(referenceParameterMode_){
            return getString(R.string.select_part_studio);
        }
        if (getFeature() != null) {
            return  getFeature().getName();
        }
        return "";
    }

    @Override
    protected BTImporter getCurrentDocumentFragmentInstance() {
        // Created once and cached in currentDocumentInstance_. The "managed_workflow" argument is
        // set true only when the instance is first created, and later calls return the cached
        // fragment.
        if (null == currentDocumentInstance_) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("managed_workflow", true);
            currentDocumentInstance_ = BTCurrentDocumentPartImporter.getInstance();
            currentDocumentInstance_.setArguments(bundle);
        }
        DebugUtils.TimberLog(true, 2, "IMPORTER LOGS 8730 >> (BTPartStudioImportEditorContainer, currentDocumentInstance_) = (" +  this + ", " + currentDocumentInstance_ + ")");
        return currentDocumentInstance_;
    }

    @Override
    protected String getCurrentDocumentFragmentTag() {
        return BTCurrentDocumentPartImporter.TAG;
    }

    @Override
    protected String[] getNestedFragmentTags() {
        // Browse documents tag first, then the current document tag. The base class uses these
        // tags to find nested importer fragments.
        return new String[]{BTImporterBrowseDocuments.TAG, getCurrentDocumentFragmentTag()};
    }

    @Override
    public void setImportEditorDocument(BTBaseDocumentImporter importEditorDocument) {
        // The restriction update runs after the base class stores the importer. It needs
        // getBaseImportEditorDocument to be non-null before it can push element restrictions and
        // refresh the lists.
        super.setImportEditorDocument(importEditorDocument);
        // Update the restrictions so that already inserted items are reflected in the lists
        if (isReferenceParameterMode()) {
            updateReferenceParameterElementRestriction();
        } else {
            updateElementRestriction();
        }
    }

    private BTBaseDocumentImporter getBaseImportEditorDocument() {
        // May be null until setImportEditorDocument runs. The list and restriction helpers below
        // check for null, but the insertQuery and removeQuery paths call it directly.
        return importEditorDocument_;
    }

    @Override
    protected BTPartStudioService getService() {
        // The service is the element service of the parent part studio fragment. getService and
        // getElementService therefore return the same object, and every tree edit here goes
        // through it.
        return getPartStudioFragment().getElementService();
    }

    public BTPartStudioFragment getPartStudioFragment() {
        return (BTPartStudioFragment)getParentFragment();
    }

    @Override
    public BTFeatureModel getFeature() {
        // Returns null only when there is no parent part studio fragment. Otherwise it returns
        // that fragment's active feature, which may itself be null.
        if (getPartStudioFragment() == null) {
            return null;
        }

        return getPartStudioFragment().getActiveFeature();
    }

    @Override
    public BTPartStudioService getElementService() {
        return getService();
    }

    @Override
    public BTGLSurfaceView getSurfaceView() {
        return getModel().getGlSurfaceView();
    }

    @Override
    public BTPartStudioModel getModel() {
        return getPartStudioFragment().getModel();
    }

    @Override
    public int isInsertableSelected(BTInsertableDisplay item) {
        if(referenceParameterMode_){
            return isInsertableSelectedReferenceParameterMode(item);
        } else {
            return isInsertableSelectedNonReferenceParameterMode(item);
        }
    }

    private int isInsertableSelectedNonReferenceParameterMode(BTInsertableDisplay item) {
        // Pending revision data is checked first so an item shows as selected right after a
        // revisioned insert. For example, pending {part number P-1, revision B} against an item
        // P-1/B returns 1 before the server reply updates the parameter.
        if (pendingRevisionData_.size() != 0) {
            for (BTRevisionCustomData revisionCustomData : pendingRevisionData_) {
                if(revisionCustomData.getRevision().equals(item.getRevision()) && revisionCustomData.getPartNumber().equals(item.getPartNumber()))
                    return 1;
            }
        }

        // Case for revisioned parts
        if (!TextUtils.isEmpty(item.getRevision())) {
            // A revisioned item is matched only against the derived parameter's revision data. If
            // that data is absent the method falls through and returns 0.
            BTMParameterDerived derivedParameter = derivedParameter();

            if (derivedParameter != null) {
                BTRevisionCustomData rev = derivedParameter.getRevisionData();
                if (rev != null) {
                    // If the revision matches our rev then its inserted
                    return rev.getRevision().equals(item.getRevision()) && rev.getPartNumber().equals(item.getPartNumber()) ? 1:0;
                }
            }
        } else {
            BTQueryListParameterModel queryListParameterModel = queryListParameterModel();
            // Only an item whose insertable has a query in the list counts as present. This branch
            // needs both a query list and an import element. Without them the method returns 0.
            if (queryListParameterModel != null && getImportElementId() != null) {

                List<BTCommonQueryData> importQueries = queryListParameterModel.getQueryData();
                BTObjectId queryId = queryIdForInsertable(importQueries, item.getInsertable());

                boolean insertablePresent = queryId != null;

                // If the data source is a released document, report the released state
                BTMParameterDerived derivedParameter = derivedParameter();
                // The released check comes before the presence check. Whenever the derived
                // parameter has a revision, every non-revisioned item in this branch gets 2,
                // whether or not it has a query.
                if (derivedParameter != null) {
                    BTRevisionCustomData rev = derivedParameter.getRevisionData();
                    if (rev != null && !TextUtils.isEmpty(rev.getRevision())) {
                        return 2;
                    }
                }

                if (insertablePresent) {
                    return 1;
                }
                return 0;
            }
        }
        return 0;
    }

    private int isInsertableSelectedReferenceParameterMode(BTInsertableDisplay item) {
        // Needs an active feature. With no feature the method returns 0 and skips the view
        // restriction update.
        if (getPartStudioFragment() != null &&
                getPartStudioFragment().getActiveFeature() != null) {
            BTParameterReferencePartStudioModel referencePartStudioModel = parameterReferencePartStudioModel();
            if (referencePartStudioModel != null && item != null) {
                BTMParameter btmParameter = referencePartStudioModel.getMessageObject();
                if (btmParameter instanceof BTMParameterReferencePartStudio) {
                    if (referenceParameterMode_) {
                        // The parameter model can be a BTConfiguredParameterModel, in which case
                        // the parameter for the current configuration is used.
                        BTMParameterReferencePartStudio parameterReferencePartStudio = null;
                        // A plain reference model gives its parameter directly. A configured model
                        // gives the parameter for the feature's current configuration, and only if
                        // that parameter is a reference part-studio parameter.
                        if (null != parameterModel && parameterModel instanceof BTParameterReferencePartStudioModel) {
                            parameterReferencePartStudio = ((BTMParameterReferencePartStudio) parameterModel.getMessageObject());
                        } else if (null != parameterModel && parameterModel instanceof BTConfiguredParameterModel) {
                            BTMParameter partStudio = ((BTConfiguredParameterModel) parameterModel).getParameterForConfiguration(getFeature().getCurrentConfiguration());
                            if (null != partStudio && partStudio instanceof BTMParameterReferencePartStudio) {
                                parameterReferencePartStudio = ((BTMParameterReferencePartStudio) partStudio);
                            }
                        }
                        if (null != parameterReferencePartStudio) {
                            List<BTMIndividualQueryBase> queryData = parameterReferencePartStudio.getPartQuery().getQueries();

                            // Without queries, fall back to the feature's own parameter
                            if (queryData.isEmpty()) {
                                BTParameterModel parameterById = getFeature().getParameterById(btmParameter.getParameterId());
                                if (parameterById.getMessageObject() instanceof BTMParameterReferencePartStudio) {
                                    parameterReferencePartStudio = (BTMParameterReferencePartStudio) (parameterById.getMessageObject());
                                    queryData = parameterReferencePartStudio.getPartQuery().getQueries();
                                }
                            }

                            // A query match has side effects: the element name becomes the display
                            // name and the view restrictions are refreshed. The result is 1 only
                            // when the parameter's import path names the item's element. For
                            // example, a matching query under element e1 returns 0 for an item
                            // from e2.
                            String queryId = queryIdForReferenceParameterInsertable(queryData, item.getInsertable());
                            boolean insertablePresent = !TextUtils.isEmpty(queryId);
                            if (insertablePresent) {
                                DebugUtils.TimberLog(true, 2, "Reference parameters >> Insertable is selected: " + item + ", queryData = " + queryData.toString());
                                setDisplayNameForReferenceParameter(item.getInsertable().getElement().getName());
                                updateViewRestrictions();
                                BTImportPath importPathDerivedParameter = BTImportPath.fromDerivedParameter(parameterReferencePartStudio);
                                if (importPathDerivedParameter != null && TextUtils.equals(importPathDerivedParameter.getElementId(), item.getElementId())) {
                                    return 1;
                                }
                                return 0;
                            }
                        }
                    } else {
                        // Check if the inserted revisioned part is part of this selection or not
                        BTMParameterReferencePartStudio referencePartStudio = (BTMParameterReferencePartStudio) btmParameter;
                        List<BTMIndividualQueryBase> queryData = referencePartStudio.getPartQuery().getQueries();
                        BTRevisionCustomData rev = referencePartStudio.getRevisionData();

                        if (queryData != null && getImportElementId() != null && getImportElementId().equals(item.getElementId()) && (rev == null || TextUtils.isEmpty(rev.getRevision()))) {
                            String queryId = queryIdForReferenceParameterInsertable(queryData, item.getInsertable());
                            boolean insertablePresent = !TextUtils.isEmpty(queryId);
                            if (insertablePresent) {
                                DebugUtils.TimberLog(true, 2, "Reference parameters >> Insertable is selected: " + item + ", queryData = " + queryData.toString());
                                setDisplayNameForReferenceParameter(item.getInsertable().getElement().getName());
                                updateViewRestrictions();
                                return 1;
                            }
                        }
                    }
                    // Revisioned items are matched by part number and revision against the
                    // parameter's revision data. A match also sets the display name. Either way
                    // the view restrictions are refreshed before returning.
                    if (!TextUtils.isEmpty(item.getRevision())) {
                        // Case for revisioned parts
                        BTMParameterReferencePartStudio referencePartStudio = (BTMParameterReferencePartStudio) btmParameter;
                        if (referencePartStudio != null) {
                            BTRevisionCustomData rev = referencePartStudio.getRevisionData();
                            if (rev != null) {
                                // If the revision matches our rev then its inserted
                                if (rev.getRevision().equals(item.getRevision()) && rev.getPartNumber().equals(item.getPartNumber())) {
                                    setDisplayNameForReferenceParameter(item.getInsertable().getElement().getName());
                                    updateViewRestrictions();
                                    return 1;
                                }
                            }
                        }
                        updateViewRestrictions();
                        return 0;
                    }
                }
            }
            // Reached when no earlier branch returned. The view is still re-evaluated so the pager
            // lock follows the current import element.
            updateViewRestrictions();
        }
        return 0;
    }

    @Subscribe
    public void onEnableReferenceParameterInsertionEvent(EnableReferenceParameterInsertionEvent event) {
        // Releases the reference-mode insert gate set in insertReferenceParameterInsertable. The
        // bus picks this overload or the next by the event's parameter type.
        referenceParameterInsertionEnabled_.set(true);
    }

    @Subscribe
    public void onEnableReferenceParameterInsertionEvent(EnableReferenceParameterInsertionOnErrorEvent event) {
        // The error variant also undoes local state: the import path is dropped and the last
        // operated parameter's namespace is reset to "", so the element restriction no longer
        // points at the element that failed.
        importPath_ = null;
        if (lastOperatedParameterReferencePartStudio_ != null) {
            lastOperatedParameterReferencePartStudio_.setNamespace("");
        }
        referenceParameterInsertionEnabled_.set(true);
    }

    @Subscribe
    public void onDerivedPartInsertInsertableEvent(final BTDerivedPartInsertableEvent event) {
        // The capability result decides how imports are written: true gives namespace-based
        // imports and false gives an import header. A failed capability lookup proceeds as if the
        // capability were absent, passing false.
        BTCapabilityInfo.performCapabilityAction("MODELING.IMPLICIT_IMPORTS_FOR_DERIVED_AND_IMAGE_CPP_SERVER", new CapabilityCallback() {
            @Override
            public void onCapability(boolean hasEnterpriseFeature) {
                if (!referenceParameterMode_) {
                    insertInsertable(event, hasEnterpriseFeature);
                } else {
                    handleReferenceParameterInserts(event, hasEnterpriseFeature);
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                if (!referenceParameterMode_) {
                    insertInsertable(event, false);
                } else {
                    handleReferenceParameterInserts(event, false);
                }
            }

            @Override
            public BTCancelContext getCancelContext() {
                return cancelContext_;
            }
        });
    }

    @Subscribe
    public void onRemoveInsertables(final BTDerivedPartRemoveInsertablesEvent event) {
        // The capability answer does not change removal. Success and failure both call
        // removeInsertables with the same event.
        BTCapabilityInfo.performCapabilityAction("MODELING.IMPLICIT_IMPORTS_FOR_DERIVED_AND_IMAGE_CPP_SERVER", new CapabilityCallback() {
            @Override
            public void onCapability(boolean hasEnterpriseFeature) {
                removeInsertables(event);
            }

            @Override
            public void onFailure(RetrofitError error) {
                removeInsertables(event);
            }

            @Override
            public BTCancelContext getCancelContext() {
                return cancelContext_;
            }
        });
    }

    public void setLastRevisionedInsertable(BTUiBaseInsertable lastRevisionedInsertable) {
        lastRevisionedInsertable_ = lastRevisionedInsertable;
    }

    public void handleReferenceParameterInserts(BTDerivedPartInsertableEvent event, boolean hasEnterpriseFeature) {
        insertReferenceParameterInsertable(event, hasEnterpriseFeature);
    }

    public void insertReferenceParameterInsertable(final BTDerivedPartInsertableEvent event, boolean implicit){
        // Only one reference-mode insert may be in flight. A second call while the gate is closed
        // shows a hint and stops the loading indicator. The gate closes here and reopens only on
        // an enable event.
        if(!referenceParameterInsertionEnabled_.get()){
            BTToastMaster.addToast(getString(R.string.previous_operation_in_progress), BTToastMaster.ToastType.HINT);
            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
            return;
        }
        referenceParameterInsertionEnabled_.set(false);

        // A revision on the insertable marks the event as a released part. That choice later
        // selects revision instead of element restrictions, the revision-field cleanup on
        // toggle-off, and the configuration source.
        if (!TextUtils.isEmpty((event.getInsertable()).getRevision())) {
            event.setReleasedPart(true);
        }
        BTUiBaseInsertable insertable = event.getInsertable();

        BTParameterReferencePartStudioModel referencePartStudioModel = parameterReferencePartStudioModel();
        BTMParameterReferencePartStudio definition = (BTMParameterReferencePartStudio) referencePartStudioModel.getMessageObject();

        if (definition == null || referencePartStudioModel == null) {
            DebugUtils.crashIfOnDebugBuild();
            return;
        }

        BTTreeEditList treeEditList = new BTTreeEditList();
        BTObjectId partStudioId = null;
        BTObjectId queryNodeId = null;

        List<BTMIndividualQueryBase> importQueries = null;
        if (referencePartStudioModel != null) {
            // The definition's node is the parent for the configuration insertions. The part
            // query's node is the parent for the new query insertion.
            partStudioId = definition.getNodeIdRaw();
            queryNodeId = ((BTMParameterReferencePartStudio) referencePartStudioModel.getMessageObject()).getPartQuery().getNodeIdRaw();
            importQueries = ((BTMParameterReferencePartStudio) referencePartStudioModel.getMessageObject()).getPartQuery().getQueries();

            // Without queries, take them from the feature's "partStudio" parameter
            if (importQueries == null || importQueries.isEmpty()) {
                List<BTMParameter> parameters = getFeature().getMessageObject().getParameters();
                for (BTMParameter param : parameters) {
                    // Takes the first parameter with the id "partStudio" that is a reference
                    // part-studio parameter, and uses its queries as the ones to compare against.
                    if (param.getParameterId().equals("partStudio") && param instanceof BTMParameterReferencePartStudio) {
                        BTMParameterReferencePartStudio parameterReferencePartStudio = (BTMParameterReferencePartStudio) param;
                        importQueries = parameterReferencePartStudio.getPartQuery().getQueries();
                        break;
                    }
                }
            }
        }

        List<String> featureIds = new ArrayList<>();
        List<BTTreeEdit> editList = treeEditList.getEdits();

        // Cleared so the list holds only what this call inserts. Remove-all later deletes these
        // queries first.
        addedInsertables_.clear();

        BTRevisionCustomData rev = null;
        // Revision data is built only when both part number and revision are non-empty. It is
        // written into the definition locally and becomes the single pending revision entry.
        if (!TextUtils.isEmpty(insertable.getPartNumber()) && !TextUtils.isEmpty(insertable.getRevision())) {
            pendingRevisionData_.clear();
            rev = new BTRevisionCustomData();
            rev.setPartNumber(insertable.getPartNumber());
            rev.setRevision(insertable.getRevision());
            definition.setRevisionData(rev);
            pendingRevisionData_.add(rev);
        }

        // A non-null id means the insertable already has a query, so this call removes it instead
        // of adding one, unless the revision edge case below clears the id.
        String queryId = queryIdForReferenceParameterInsertable(importQueries, insertable);

        // Edge case handling
        // For released parts, its possible that user inserts part from Revision 1
        // then he inserts revision 2 of that part
        // then he inserts part from revision 1 again

        // Its expected that as the user tries to insert part of revision 1, then it is replacing
        // the revision 2

        // Handle the edge case
        if (lastRevisionedInsertable_ != null && event.isReleasedPart() && !(lastRevisionedInsertable_.getRevisionId().equals(event.getInsertable().getRevisionId()))) {
            // Example: revision 2 of a part was inserted last, then revision 1 is chosen. The
            // revision ids differ, and both resolve to the same query through the shared
            // deterministic id. Revision 2's query is then deleted and queryId set to null, so
            // revision 1 is inserted instead of being treated as a removal.
            String extraInsertablesQueryId = queryIdForReferenceParameterInsertable(importQueries, lastRevisionedInsertable_);

            if (extraInsertablesQueryId != null && extraInsertablesQueryId.equals(queryId)) {
                removeReferenceParameterQuery(event, lastRevisionedInsertable_, importQueries, extraInsertablesQueryId, featureIds, editList);
                queryId = null;
                lastRevisionedInsertable_ = null;
            }
        }

        boolean insertablePresent = false;
        if (!(insertable instanceof BTUiInsertablePartStudio)) {
            // Determine if this feature or part is already added, and if so delete the matching queries
            for (BTUiBaseInsertable childInsertable : getInsertablesUsingOriginalData()) {
                // The check passes for any child that is not a part, and for a part only when both
                // parts share a deterministic id. So only the matching part, part studios and
                // feature geometry are compared further.
                if (!(childInsertable instanceof BTUiInsertablePart) ||
                        !(event.getInsertable() instanceof BTUiInsertablePart) ||
                        TextUtils.equals(((BTUiInsertablePart) childInsertable).getDeterministicId(),
                                ((BTUiInsertablePart) event.getInsertable()).getDeterministicId())) {
                    String childQueryId = queryIdForReferenceParameterInsertable(importQueries, childInsertable);

                    if (childQueryId != null) {
                        // An already inserted whole part studio is deleted and the scan stops. A
                        // single item then replaces the part studio selection.
                        if (childInsertable instanceof BTUiInsertablePartStudio) {
                            editList.add(editForDeletion(childQueryId));
                            break;
                        }
                        for (BTMIndividualQueryBase individualQuery : importQueries) {
                            if (childInsertable instanceof BTUiInsertablePart) {
                                // A part counts as present when the first deterministic id of an
                                // individual query equals the new part's id. A feature geometry
                                // counts as present when a created-by query's child has the same
                                // feature id. Either match deletes the child's query.
                                if (individualQuery instanceof BTMIndividualQuery && insertable instanceof BTUiInsertablePart && ((BTMIndividualQuery) individualQuery).getDeterministicIds().size() > 0 && ((BTMIndividualQuery) individualQuery).getDeterministicIds().get(0).equals(((BTUiInsertablePart) insertable).getDeterministicId())) {
                                    editList.add(editForDeletion(childQueryId));
                                    insertablePresent = true;
                                }
                            } else if (childInsertable instanceof BTUiInsertableFeatureGeometry && individualQuery instanceof BTMIndividualCreatedByQuery && insertable instanceof BTUiInsertableFeatureGeometry && TextUtils.equals(((BTUiInsertableFeatureGeometry) childInsertable).getFeatureId(), ((BTUiInsertableFeatureGeometry) insertable).getFeatureId())) {
                                editList.add(editForDeletion(childQueryId));
                                insertablePresent = true;
                            }
                        }
                        if (insertablePresent) {
                            // Stop checking, duplicate insertable found
                            break;
                        }
                    }
                }
            }
        } else {
            // Remove the existing individual queries
            for (BTMIndividualQueryBase individualQuery : importQueries) {
                // Inserting a whole part studio deletes every individual query. If at least one
                // existed, insertablePresent is true and no new query is added in this call.
                if (individualQuery instanceof BTMIndividualQuery) {
                    insertablePresent = true;
                    editList.add(editForDeletion(individualQuery.getNodeId()));
                }
            }
        }

        // If the duplicate insertable doesn't exist, then create a new one
        if (!insertablePresent) {
            // insertQuery also sets importPath_ and the definition's namespace from the
            // insertable, records the definition for error rollback, and sets the element or
            // revision restriction.
            insertQuery(event, insertable, definition, queryNodeId, editList, importQueries);
        }

        // Set the display name for the reference parameter
        referencePartStudioModel.setDisplayName(insertable.getElement().getName());
        displayNameForReferenceParameter_ = insertable.getElement().getName();
        DebugUtils.TimberLog(false, 2, "Reference parameters >> PSEC: " + referencePartStudioModel + ", setting display name as " + referencePartStudioModel.getDisplayName());

        // Any insertable with a revision id becomes the one a later, different revision replaces.
        // This happens whether the call added or removed its query.
        if (!TextUtils.isEmpty(insertable.getRevisionId())) {
            lastRevisionedInsertable_ = insertable;
        }

        // Change namespace value
        BTTreeEditChangeField namespaceChange = new BTTreeEditChangeField();
        namespaceChange.setNode(new BTNodeReference(definition.getNodeIdRaw()));
        namespaceChange.setFieldIndex(9969664);
        // Writes the definition's current namespace: the one insertQuery just set, or the existing
        // one when nothing was inserted.
        namespaceChange.setNewValue(new BTFieldValueString(definition.getNamespace()));
        editList.add(namespaceChange);

        // Change Version Value
        BTTreeEditChangeField versionChange = new BTTreeEditChangeField();
        versionChange.setNode(new BTNodeReference(definition.getNodeIdRaw()));
        versionChange.setFieldIndex(9969666);
        // The version field is always written here with a string value built without text, in the
        // same edit list as the namespace.
        versionChange.setNewValue(new BTFieldValueString());
        editList.add(versionChange);

        // The revision object field is written only when this call built revision data, meaning
        // the insertable had both part number and revision.
        if (rev != null) {
            BTTreeEditChangeField revision = new BTTreeEditChangeField();
            revision.setNode(new BTNodeReference(definition.getNodeIdRaw()));
            revision.setFieldIndex(9969665);
            BTFieldValueObject revIdValue = new BTFieldValueObject();
            revIdValue.setValue(rev);
            revision.setNewValue(revIdValue);
            editList.add(revision);
        }

        boolean clearImportPath = false;
        // Toggle-off path. The query deletions are added, and a released part also gets its
        // namespace field blanked and its revision object set to null. The local revision data is
        // replaced with an empty object, and the pending entry is removed.
        if (queryId != null) {
            removeReferenceParameterQuery(event, insertable, importQueries, queryId, featureIds, editList);
            if (event.isReleasedPart()) {
                BTTreeEditChangeField revision = new BTTreeEditChangeField();
                revision.setNode(new BTNodeReference(definition.getNodeIdRaw()));
                revision.setFieldIndex(9969664);
                revision.setNewValue(new BTFieldValueString(""));
                editList.add(revision);
                if(rev != null) {
                    BTTreeEditChangeField revIdField = new BTTreeEditChangeField();
                    revIdField.setNode(new BTNodeReference(definition.getNodeIdRaw()));
                    revIdField.setFieldIndex(9969665);
                    BTFieldValueObject revIdValue = new BTFieldValueObject();
                    revIdValue.setValue(null);
                    revIdField.setNewValue(revIdValue);
                    editList.add(revIdField);
                }
            }
            BTRevisionCustomData emptyRevisionData = new BTRevisionCustomData();
            definition.setRevisionData(emptyRevisionData);
            pendingRevisionData_.remove(rev);
            // If there is one query left, we need to clear the namespace and set element id to null
            if (definition.getPartQuery().getQueries().size() == 1) {
                definition.setNamespace("");
                updateImportPath(definition);
                referencePartStudioModel.setDisplayName("");
                displayNameForReferenceParameter_ = "";
                DebugUtils.TimberLog(false, 2, "Reference parameters >> PSEC: " + referencePartStudioModel + ", setting display name as " + referencePartStudioModel.getDisplayName());
                clearImportPath = true;
            }
        }
        if(!event.isReleasedPart()) {
            List<BTUiBaseInsertable> revisionInsertables = new ArrayList<>();
            for (BTUiBaseInsertable insertable1 : getInsertablesUsingTempData()) {
                if (insertable1 instanceof BTUiInsertablePart && featureIds.contains(((BTUiInsertablePart) insertable1).getDeterministicId())) {
                    revisionInsertables.add(insertable1);
                }
            }

            // Re-insert the remaining parts of the removed query
            for (BTUiBaseInsertable insertable1 : revisionInsertables) {
                if (insertable1 instanceof BTUiInsertablePart) {
                    BTUiInsertablePart revisionInsertable = (BTUiInsertablePart) insertable1;
                    if (revisionInsertable.getElement().getElementId().equals(getImportElementId())) {
                        BTTreeEditInsertion insertion = treeEditInsertionForInsertableAndNode(revisionInsertable, partStudioId);
                        addedInsertables_.add(revisionInsertable);
                        editList.add(insertion);
                    }
                    clearImportPath = false;
                }
            }
        }

        List<BTMParameter> configurations = new ArrayList<>();
        // Non-released parts take their configuration from the event's part studio display, or
        // from the part studio insertable itself. Released parts use the display's ready-made
        // parameters. Each one is inserted under the definition node at child field 12402688.
        if (!event.isReleasedPart()) {
            BTInsertableDisplay item = event.getPartStudio();
            if (item != null) {
                configurations = BTUtils.populateConfigurations(item.getConfigParams());
            } else if (event.getInsertable() instanceof BTUiInsertablePartStudio) {
                configurations = BTUtils.populateConfigurations(((BTUiInsertablePartStudio) event.getInsertable()).getConfigurationParameters());
            }
        } else {
            BTInsertableDisplay item = event.getPartStudio();
            if(item != null) {
                List<BTMParameter> btParams = item.getBTMConfigParams();
                if (btParams != null) {
                    configurations = btParams;
                }
            }
        }

        if(!configurations.isEmpty()) {
            for (BTMParameter parameter : configurations) {
                BTInsertionLocation location = new BTInsertionLocation();
                location.setChildFieldIndex(12402688);
                location.setNodeId(partStudioId);

                BTTreeEditInsertion insertion = new BTTreeEditInsertion();
                insertion.setNewNode(parameter);
                insertion.setLocation(location);
                editList.add(insertion);
            }
        }

        treeEditList.setEdits(editList);

        // If we have removed every selection, then clear our element id
        if (clearImportPath && !isPermanentlyRestricted) {
            importPath_ = null;
        }

        BTFeatureModel feature = getFeature();
        // The service gets the feature's node id before each send, as in every edit path here,
        // whenever the feature has one.
        if (feature != null && feature.getNodeIdRaw() != null) {
            getElementService().setFeatureNodeId(feature.getNodeIdRaw());
        }

        // The edit goes out with the event's callback. Saving is enabled and restrictions are
        // recomputed right after sending, without waiting for the reply.
        getService().sendTreeEdit("Change selections : Part studio", treeEditList, event.getCallback());

        enableSaveInParent();
        updateReferenceParameterElementRestriction();
    }

    public void insertInsertable(final BTDerivedPartInsertableEvent event, boolean implicit) {
        // Same released-part rule as the reference path: any revision on the insertable marks the
        // event as a released part.
        if (!TextUtils.isEmpty((event.getInsertable()).getRevision())) {
            event.setReleasedPart(true);
        }

        BTUiBaseInsertable insertable = event.getInsertable();
        BTMParameterDerived definition = derivedParameter();
        BTQueryListParameterModel queryListParameter = queryListParameterModel();

        // Without both the derived parameter and the query list parameter there is nothing to
        // edit, so the call only logs a warning.
        if (definition == null || queryListParameter == null) {
            Timber.w("insertInsertable: aborting !!!!");
            return;
        }

        BTTreeEditList treeEditList = new BTTreeEditList();
        BTObjectId partStudioId = null;
        List<BTCommonQueryData> queryData = null;
        if (queryListParameter != null) {
            // In this mode new queries are inserted under the query list parameter's node, not
            // under the derived parameter.
            partStudioId = queryListParameter.getMessageObject().getNodeIdRaw();
            queryData = queryListParameter.getQueryData();
        }

        List<String> featureIds = new ArrayList<>();
        List<BTTreeEdit> editList = treeEditList.getEdits();

        addedInsertables_.clear();

        // The edits go into the result of definition.clone(). This object is the new node of the
        // change edit that replaces the derived parameter.
        BTMParameterDerived derivedParameter = definition != null ? definition.clone() : new BTMParameterDerived();

        BTRevisionCustomData rev = null;
        if (!TextUtils.isEmpty(insertable.getPartNumber()) && !TextUtils.isEmpty(insertable.getRevision())) {
            pendingRevisionData_.clear();
            rev = new BTRevisionCustomData();
            rev.setPartNumber(insertable.getPartNumber());
            rev.setRevision(insertable.getRevision());
            derivedParameter.setRevisionData(rev);
            pendingRevisionData_.add(rev);
        }

        // A non-null query id means the insertable is already selected, so this call removes it. A
        // null id means it is added.
        BTObjectId queryId = queryIdForInsertable(queryData, insertable);

        boolean clearImportPath = false;

        // Edge case handling
        // For released parts, its possible that user inserts part from Revision 1
        // then he inserts revision 2 of that part
        // then he inserts part from revision 1 again

        // Its expected that as the user tries to insert part of revision 1, then it is replacing
        // the revision 2

        // Handle the edge case
        if (lastRevisionedInsertable_ != null && event.isReleasedPart() && !(lastRevisionedInsertable_.getRevisionId().equals(event.getInsertable().getRevisionId()))) {
            // Same revision edge case as the reference path. An older revision that resolves to
            // the same query is deleted, and the new one is inserted instead of toggled off.
            BTObjectId extraInsertablesQueryId = queryIdForInsertable(queryData, lastRevisionedInsertable_);

            if (extraInsertablesQueryId != null && extraInsertablesQueryId.equals(queryId)) {
                removeQuery(event, lastRevisionedInsertable_, queryData, extraInsertablesQueryId, featureIds, editList);
                queryId = null;
                lastRevisionedInsertable_ = null;
            }
        }

        if (queryId == null) {
            // Before inserting a part or feature, the first part studio among the original
            // insertables is checked and its whole-part-studio query deleted. The scan stops at
            // that part studio whether or not a query was found.
            if (!(insertable instanceof BTUiInsertablePartStudio)) {
                // Delete the query of an already inserted part studio
                for (BTUiBaseInsertable childInsertable : getInsertablesUsingOriginalData()) {
                    if (childInsertable instanceof BTUiInsertablePartStudio) {
                        BTObjectId partStudioQueryId = queryIdForInsertable(queryData, childInsertable);
                        if (partStudioQueryId != null) {
                            editList.add(editForDeletion(partStudioQueryId));
                        }
                        break;
                    }
                }
            } else {
                // Remove the existing queries
                for (BTCommonQueryData individualQuery : queryData) {
                    editList.add(editForDeletion(individualQuery.getNodeIdRaw()));
                }
            }

            // The implicit flag picks how the import is recorded: true sets a namespace on the
            // parameter, and false writes an import header.
            insertQuery(event, insertable, derivedParameter, partStudioId, editList, implicit);
            if (!TextUtils.isEmpty(insertable.getRevisionId())) {
                lastRevisionedInsertable_ = insertable;
            }
        } else {
            // removeQuery deletes the query and puts the query's other deterministic ids into
            // featureIds. The revision data is reset to an empty object. If the list holds a
            // single query, it is the last selection and the path may be cleared.
            removeQuery(event, insertable, queryData, queryId, featureIds, editList);
            BTRevisionCustomData emptyRevisionData = new BTRevisionCustomData();
            derivedParameter.setRevisionData(emptyRevisionData);
            pendingRevisionData_.remove(rev);
            // If there is one query left, we need to set element id to null
            if (queryListParameter.getQueryData().size() == 1) {
                clearImportPath = true;
            }
        }

        // Example: one query covers parts A, B and C, and the user removes B. removeQuery deletes
        // the whole query and leaves featureIds as [A, C]. This loop finds A and C among the temp
        // insertables of the import element and inserts one query each. It also resets
        // clearImportPath so the path is kept.
        if (!event.isReleasedPart()) {
            List<BTUiBaseInsertable> revisionInsertables = new ArrayList<>();
            for (BTUiBaseInsertable insertable1 : getInsertablesUsingTempData()) {
                if (insertable1 instanceof BTUiInsertablePart && featureIds.contains(((BTUiInsertablePart) insertable1).getDeterministicId())) {
                    revisionInsertables.add(insertable1);
                }
            }

            // Re-insert the remaining parts of the removed query
            for (BTUiBaseInsertable insertable1 : revisionInsertables) {
                if (insertable1 instanceof BTUiInsertablePart) {
                    BTUiInsertablePart revisionInsertable = (BTUiInsertablePart) insertable1;
                    if (revisionInsertable.getElement().getElementId().equals(getImportElementId())) {
                        BTTreeEditInsertion insertion = treeEditInsertionForInsertableAndNode(revisionInsertable, partStudioId);
                        addedInsertables_.add(revisionInsertable);
                        editList.add(insertion);
                    }
                    clearImportPath = false;
                }
            }
        }

        // The change points at the derived parameter's node id. Configuration is set on
        // derivedParameter below before the edit list is sent.
        BTTreeEditChange change = new BTTreeEditChange();
        BTNodeReference beforeParameter = new BTNodeReference();
        beforeParameter.setNodeId(derivedParameter.getNodeIdRaw());
        change.setOldNode(beforeParameter);
        change.setNewNode(derivedParameter);

        if (!event.isReleasedPart()) {
            // Non-released parts populate configuration from the event's part studio display or
            // from the part studio insertable. Released parts use the display's parameters, and
            // only when they are non-null.
            BTInsertableDisplay item = event.getPartStudio();
            if (item != null) {
                derivedParameter.setConfiguration(BTUtils.populateConfigurations(item.getConfigParams()));
            } else if (event.getInsertable() instanceof BTUiInsertablePartStudio) {
                derivedParameter.setConfiguration(BTUtils.populateConfigurations(((BTUiInsertablePartStudio) event.getInsertable()).getConfigurationParameters()));
            }
        }else{
            BTInsertableDisplay item = event.getPartStudio();
            if(item != null) {
                List<BTMParameter> btParams = item.getBTMConfigParams();
                if(btParams != null){
                    derivedParameter.setConfiguration(btParams);
                }
            }
        }

        editList.add(change);
        treeEditList.setEdits(editList);

        // If we have removed every selection, then clear our element id
        if (clearImportPath && !isPermanentlyRestricted) {
            importPath_ = null;
        }

        BTFeatureModel feature = getFeature();
        if (feature != null && feature.getNodeIdRaw() != null) {
            getElementService().setFeatureNodeId(feature.getNodeIdRaw());
        }

        // Sent with the event's callback. The element restriction is then updated immediately so
        // the lists reflect the new import path.
        getService().sendTreeEdit(treeEditList, event.getCallback());

        updateElementRestriction();
    }

    public void removeInsertablesForDerivedParameter(BTDerivedPartRemoveInsertablesEvent event) {

        BTUiBaseInsertable insertable = event.getInsertable();
        // Without an insertable everything is removed and the import path is cleared
        if (event.getInsertable() == null) {
            // Full removal goes through sendRemoveInsertables. The import path is cleared right
            // after sending, not on completion.
            sendRemoveInsertables(event);
            importPath_ = null;
            return;
        }

        BTMParameterDerived definition = derivedParameter();
        BTQueryListParameterModel queryListParameter = queryListParameterModel();

        if (definition == null || queryListParameter == null) {
            DebugUtils.crashIfOnDebugBuild();
            return;
        }

        BTMParameterDerived derivedParameter = definition.clone();

        // For a revisioned insertable, the part number and revision are written into revision data
        // on the cloned parameter, creating the data when it is absent.
        if (!TextUtils.isEmpty(insertable.getPartNumber()) && !TextUtils.isEmpty(insertable.getRevision())) {
            if (derivedParameter.getRevisionData() == null) {
                derivedParameter.setRevisionData(new BTRevisionCustomData());
            }
            derivedParameter.getRevisionData().setPartNumber(insertable.getPartNumber());
            derivedParameter.getRevisionData().setRevision(insertable.getRevision());
        }

        BTTreeEditList treeEditList = new BTTreeEditList();
        BTObjectId partStudioId = null;
        if (queryListParameter != null) {
            partStudioId = queryListParameter.getMessageObject().getNodeIdRaw();
        }
        queryIdForInsertable(queryListParameter.getQueryData(), insertable);

        List<String> featureIds = new ArrayList<>();
        List<BTTreeEdit> editList = treeEditList.getEdits();

        List<BTUiBaseInsertable> revisionInsertables = new ArrayList<>();
        for (BTUiBaseInsertable insertable1 : getInsertablesUsingTempData()) {
            if (insertable1 instanceof BTUiInsertablePart && featureIds.contains(((BTUiInsertablePart) insertable1).getDeterministicId())) {
                revisionInsertables.add(insertable1);
            }
        }

        for (BTUiBaseInsertable insertable1 : revisionInsertables) {
            if (insertable1 instanceof BTUiInsertablePart) {
                BTUiInsertablePart revisionInsertable = (BTUiInsertablePart) insertable1;
                if (revisionInsertable.getElement().getElementId().equals(getImportElementId())) {
                    BTTreeEditInsertion insertion = treeEditInsertionForInsertableAndNode(revisionInsertable, partStudioId);
                    editList.add(insertion);
                }
            }
        }

        // The derived parameter is replaced as a whole. The event's configurations are applied
        // only when the list is non-empty, so an empty list keeps the existing configuration.
        BTTreeEditChange change = new BTTreeEditChange();
        BTNodeReference beforeParameter = new BTNodeReference();
        beforeParameter.setNodeId(derivedParameter.getNodeIdRaw());
        change.setOldNode(beforeParameter);
        change.setNewNode(derivedParameter);
        // Apply the configurations given by the event
        if(event.getConfiguredConfigurations() != null && event.getConfiguredConfigurations().size() != 0){
            derivedParameter.setConfiguration(event.getConfiguredConfigurations());
        }

        editList.add(change);
        treeEditList.setEdits(editList);

        BTFeatureModel feature = getFeature();
        if (feature != null && feature.getNodeIdRaw() != null) {
            getElementService().setFeatureNodeId(feature.getNodeIdRaw());
        }

        getService().sendTreeEdit(treeEditList, event.getCallback());

        updateElementRestriction();
    }

    public void removeInsertablesForReferenceParameter(final BTDerivedPartRemoveInsertablesEvent event) {
        BTUiBaseInsertable insertable = event.getInsertable();

        BTParameterReferencePartStudioModel referencePartStudioModel = parameterReferencePartStudioModel();
        BTMParameterReferencePartStudio definition = (BTMParameterReferencePartStudio) referencePartStudioModel.getMessageObject();

        if (definition == null || referencePartStudioModel == null) {
            DebugUtils.crashIfOnDebugBuild();
            return;
        }

        // Node ids of the configuration parameters already present. Each configuration in the
        // event is later changed in place when its node exists, and inserted otherwise.
        Set<String> nodeIds = new HashSet<>();
        if(definition.getConfiguration() != null) {
            for (BTMParameter parameter : definition.getConfiguration()) {
                nodeIds.add(parameter.getNodeId());
            }
        }

        BTMParameterReferencePartStudio referenceParameter = definition.clone();

        // Revision data on the clone is created if missing and filled from the insertable's part
        // number and revision. This is done only when both are non-empty.
        if (!TextUtils.isEmpty(insertable.getPartNumber()) && !TextUtils.isEmpty(insertable.getRevision())) {
            BTRevisionCustomData revisionCustomData = referenceParameter.getRevisionData();
            if (revisionCustomData == null) {
                revisionCustomData = new BTRevisionCustomData();
                referenceParameter.setRevisionData(revisionCustomData);
            }
            revisionCustomData.setPartNumber(insertable.getPartNumber());
            revisionCustomData.setRevision(insertable.getRevision());
        }

        BTTreeEditList treeEditList = new BTTreeEditList();
        BTObjectId partStudioId = null;

        if (referencePartStudioModel != null) {
            partStudioId = referenceParameter.getNodeIdRaw();
        }

        List<String> featureIds = new ArrayList<>();
        List<BTTreeEdit> editList = treeEditList.getEdits();

        List<BTUiBaseInsertable> revisionInsertables = new ArrayList<>();
        for (BTUiBaseInsertable insertable1 : getInsertablesUsingTempData()) {
            if (insertable1 instanceof BTUiInsertablePart && featureIds.contains(((BTUiInsertablePart) insertable1).getDeterministicId())) {
                revisionInsertables.add(insertable1);
            }
        }

        for (BTUiBaseInsertable insertable1 : revisionInsertables) {
            if (insertable1 instanceof BTUiInsertablePart) {
                BTUiInsertablePart revisionInsertable = (BTUiInsertablePart) insertable1;
                if (revisionInsertable.getElement().getElementId().equals(getImportElementId())) {
                    BTTreeEditInsertion insertion = treeEditInsertionForInsertableAndNode(revisionInsertable, partStudioId);
                    editList.add(insertion);
                }
            }
        }
        // When the event carries configurations, the namespace field is rewritten only if it
        // differs from the insertable's import namespace, so an unchanged namespace adds no edit.
        if (event.getConfiguredConfigurations() != null && event.getConfiguredConfigurations().size() != 0) {
            // Apply the configurations given by the event
            referenceParameter.setConfiguration(event.getConfiguredConfigurations());
            // Update the namespace if it differs from the insertable's
            if(!TextUtils.equals(referenceParameter.getNamespace(), BTImportPath.importNamespaceFromInsertable(insertable))){
                BTTreeEditChangeField namespaceChange = new BTTreeEditChangeField();
                namespaceChange.setNode(new BTNodeReference(referenceParameter.getNodeIdRaw()));
                namespaceChange.setFieldIndex(9969664);
                namespaceChange.setNewValue(new BTFieldValueString(BTImportPath.importNamespaceFromInsertable(insertable)));
                editList.add(namespaceChange);
            }
        }

        List<BTMParameter> configurations = event.getConfiguredConfigurations();
        if(configurations != null){
            // Example: the parameter has configuration node n1 and the event carries n1 and n2. n1
            // becomes a change edit. n2 is inserted after the existing children of the reference
            // parameter node at child field 12402688.
            for(BTMParameter parameter : configurations){
                BTTreeEditChange change = null;

                // Change parameters that already exist, insert the others
                if(nodeIds.contains(parameter.getNodeId())) {
                    change = new BTTreeEditChange();
                    BTNodeReference parameterNodeRef = new BTNodeReference();
                    parameterNodeRef.setNodeId(parameter.getNodeIdRaw());
                    change.setOldNode(parameterNodeRef);
                    change.setNewNode(parameter);
                    editList.add(change);
                }
                else {
                    BTTreeEditInsertion insertion = new BTTreeEditInsertion();
                    BTInsertionLocation insertionLocation = new BTInsertionLocation();
                    insertionLocation.setNodeId(parameterReferencePartStudioModel().getMessageObject().getNodeIdRaw());
                    insertionLocation.setBefore(false);
                    insertionLocation.setChildFieldIndex(12402688);
                    insertion.setLocation(insertionLocation);
                    insertion.setNewNode(parameter);
                    editList.add(insertion);
                }
            }
        }

        treeEditList.setEdits(editList);

        BTFeatureModel feature = getFeature();
        if (feature != null && feature.getNodeIdRaw() != null) {
            getElementService().setFeatureNodeId(feature.getNodeIdRaw());
        }

        // Sent with the event's callback. Restrictions are refreshed right after sending.
        getService().sendTreeEdit(treeEditList, event.getCallback());

        updateReferenceParameterElementRestriction();
    }

    public void removeInsertables(BTDerivedPartRemoveInsertablesEvent event) {
        // A null insertable means remove everything. Otherwise a single insertable is removed in
        // the mode's own way.
        if(event.getInsertable() == null){
            removeAllInsertable(event);
        }
        else {
            if (!referenceParameterMode_) {
                removeInsertablesForDerivedParameter(event);
            } else {
                removeInsertablesForReferenceParameter(event);
            }
        }
    }

    public void removeAllInsertable(BTDerivedPartRemoveInsertablesEvent event) {
        if (!referenceParameterMode_) {
            removeAllInsertablesForDerivedParameter(event);
        } else {
            removeAllInsertablesForReferenceParameter(event);
        }
    }

    public void removeAllInsertablesForDerivedParameter(final BTDerivedPartRemoveInsertablesEvent event) {

        // Reset first so that after a full removal no earlier revision is replaced by a later
        // insert.
        lastRevisionedInsertable_ = null;

        BTMParameterDerived derivedParameter = derivedParameter();

        // Nothing was added and there is no derived parameter, so there is nothing to send.
        if(addedInsertables_.size() == 0 && derivedParameter == null) {
            // nothing added so just return
            return;
        }

        BTQueryListParameterModel queryListParameter = queryListParameterModel();
        if (derivedParameter == null || queryListParameter == null) {
            DebugUtils.crashIfOnDebugBuild();
            return;
        }

        BTTreeEdit parentEdit = null;
        BTPartStudioFragment partStudioFragment = getPartStudioFragment();
        if (partStudioFragment != null) {
            // The part studio model's pending tree edit is kept as a fallback. It is used only
            // when nothing was added and there is no query data.
            parentEdit = partStudioFragment.getModel().getTreeEdit();
        }

        BTTreeEditList treeEditList = new BTTreeEditList();
        List<BTCommonQueryData> queryData = null;
        if (queryListParameter != null) {
            queryData = queryListParameter.getQueryData();
        }

        List<BTTreeEdit> editList = treeEditList.getEdits();

        List<BTUiBaseInsertable> revisionInsertables = null;
        List<BTInsertableDisplay> revisionedInsertables = null;
        // When revisions are shown, the importer's displays are used, and the display overload of
        // queryIdForInsertable matches only part displays. Otherwise the plain temp insertables
        // are used.
        if(isShowingRevisions()) {
            revisionedInsertables = getRevisionedInsertables();
        } else {
            revisionInsertables = getInsertablesUsingTempData();
        }

        // When this container added nothing itself, the queries of the insertables shown in the
        // importer are deleted instead. Insertables without a matching query are skipped.
        if (addedInsertables_.size() == 0 && (revisionInsertables != null || revisionedInsertables != null)) {
            // Remove the queries of the insertables shown in the editor
            if (revisionInsertables != null) {
                for (BTUiBaseInsertable insertable : revisionInsertables) {
                    BTObjectId queryId = queryIdForInsertable(queryData, insertable);
                    List<String> detIds = new ArrayList<>();
                    if (queryId == null) {
                        Timber.d("All Remove insertables: queryId is null");
                        continue;
                    }
                    if (queryData != null) {
                        removeQuery(null, insertable, queryData, queryId, detIds, editList);
                    }
                }
            }else{
                for (BTInsertableDisplay insertable : revisionedInsertables) {
                    BTObjectId queryId = queryIdForInsertable(queryData, insertable);
                    if (queryId == null) {
                        Timber.d("All Remove insertables: queryId is null");
                        continue;
                    }
                    editList.add(editForDeletion(queryId));
                }
            }
        }

        // Queries for insertables added in this session are deleted too. An insertable whose query
        // is already gone is skipped with a log line.
        for(BTUiBaseInsertable insertable : addedInsertables_) {
            BTObjectId queryId = queryIdForInsertable(queryData, insertable);
            List<String> detIds = new ArrayList<>();
            if (queryId == null) {
                Timber.d("All Remove insertables: queryId is null");
                continue;
            }
            if(queryData != null) {
                removeQuery(null, insertable, queryData, queryId, detIds, editList);
            }
        }

        if (addedInsertables_.size() == 0 && parentEdit != null && queryData == null) {
            // if we didn't remove any insertable and no query data was found,
            // then we can use the parent tree edit
            Timber.d("All Remove insertables: taking data from part studio model ");
            editList.add(parentEdit);
        }

        BTTreeEditChange change = new BTTreeEditChange();
        BTNodeReference beforeParameter = new BTNodeReference();
        beforeParameter.setNodeId(derivedParameter.getNodeIdRaw());
        change.setOldNode(beforeParameter);
        change.setNewNode(derivedParameter);

        // The revision data, configuration and namespace of derivedParameter are reset after it
        // becomes the change's new node and before the list is sent.
        derivedParameter.setRevisionData(null);
        derivedParameter.setConfiguration(new ArrayList<BTMParameter>());
        derivedParameter.setNamespace("");
        pendingRevisionData_.clear();

        editList.add(change);
        treeEditList.setEdits(editList);

        BTFeatureModel feature = getFeature();
        if (feature != null && feature.getNodeIdRaw() != null) {
            getElementService().setFeatureNodeId(feature.getNodeIdRaw());
        }

        // If we have removed every selection, then clear our element id
        importPath_ = null;
        // Completion goes to onCompletion instead of the event's callback. That clears the added
        // list and resets the restrictions once the server has applied the edit.
        BTWebsocketCallback<BTCompletionResponse> callback = new BTWebsocketCallback<BTCompletionResponse>() {
            @Override
            protected void onCompleted() {
                onCompletion(event);
            }
        };
        getService().sendTreeEdit(treeEditList, callback);
    }

    public void removeAllInsertablesForReferenceParameter(final BTDerivedPartRemoveInsertablesEvent event) {

        lastRevisionedInsertable_ = null;

        BTParameterReferencePartStudioModel referencePartStudioModel = parameterReferencePartStudioModel();
        BTMParameterReferencePartStudio referencePartStudio = (BTMParameterReferencePartStudio) referencePartStudioModel.getMessageObject();

        // Nothing was added and the reference parameter has no definition, so the method returns
        // without sending.
        if(addedInsertables_.size() == 0 && referencePartStudio == null) {
            // nothing added so just return
            return;
        }

        if (referencePartStudio == null || referencePartStudioModel == null) {
            DebugUtils.crashIfOnDebugBuild();
            return;
        }

        BTTreeEdit parentEdit = null;
        BTPartStudioFragment partStudioFragment = getPartStudioFragment();
        if (partStudioFragment != null) {
            parentEdit = partStudioFragment.getModel().getTreeEdit();
        }

        BTTreeEditList treeEditList = new BTTreeEditList();
        List<BTMIndividualQueryBase> queryData = null;
        if (referencePartStudioModel != null) {
            queryData = ((BTMParameterReferencePartStudio) referencePartStudioModel.getMessageObject()).getPartQuery().getQueries();
        }

        List<BTTreeEdit> editList = treeEditList.getEdits();

        List<BTUiBaseInsertable> revisionInsertables = null;
        List<BTInsertableDisplay> revisionedInsertables = null;
        if(isShowingRevisions()) {
            revisionedInsertables = getRevisionedInsertables();
        } else {
            revisionInsertables = getInsertablesUsingTempData();
        }

        if (addedInsertables_.size() == 0 && (revisionInsertables != null || revisionedInsertables != null)) {
            // Remove the queries of the insertables shown in the editor
            if (revisionInsertables != null) {
                for (BTUiBaseInsertable insertable : revisionInsertables) {
                    String queryId = queryIdForReferenceParameterInsertable(queryData, insertable);
                    List<String> detIds = new ArrayList<>();
                    if (queryId == null) {
                        Timber.d("All Remove insertables: queryId is null");
                        continue;
                    }
                    if (queryData != null) {
                        removeReferenceParameterQuery(null, insertable, queryData, queryId, detIds, editList);
                    }
                }
            }else{
                // For revisioned displays, each matched query is deleted. If the parameter has
                // revision data, its namespace field is blanked and its revision object set to
                // null.
                for (BTInsertableDisplay insertable : revisionedInsertables) {
                    String queryId = queryIdForReferenceParameterInsertable(queryData, insertable);
                    if (queryId == null) {
                        Timber.d("All Remove insertables: queryId is null");
                        continue;
                    }
                    editList.add(editForDeletion(queryId));

                    if (referencePartStudio != null) {
                        BTRevisionCustomData rev = referencePartStudio.getRevisionData();
                        if (rev != null) {
                            BTTreeEditChangeField revision = new BTTreeEditChangeField();
                            revision.setNode(new BTNodeReference(referencePartStudio.getNodeIdRaw()));
                            revision.setFieldIndex(9969664);
                            revision.setNewValue(new BTFieldValueString(""));
                            editList.add(revision);
                            if(rev != null) {
                                BTTreeEditChangeField revIdField = new BTTreeEditChangeField();
                                revIdField.setNode(new BTNodeReference(referencePartStudio.getNodeIdRaw()));
                                revIdField.setFieldIndex(9969665);
                                BTFieldValueObject revIdValue = new BTFieldValueObject();
                                revIdValue.setValue(null);
                                revIdField.setNewValue(revIdValue);
                                editList.add(revIdField);
                            }
                        }
                    }
                }
            }
        }

        for(BTUiBaseInsertable insertable : addedInsertables_) {
            String queryId = queryIdForReferenceParameterInsertable(queryData, insertable);
            List<String> detIds = new ArrayList<>();
            if (queryId == null) {
                Timber.d("All Remove insertables: queryId is null");
                continue;
            }
            if(queryData != null) {
                removeReferenceParameterQuery(null, insertable, queryData, queryId, detIds, editList);
            }
        }

        if (addedInsertables_.size() == 0 && parentEdit != null && queryData == null) {
            // if we didn't remove any insertable and no query data was found,
            // then we can use the parent tree edit
            Timber.d("All Remove insertables: taking data from part studio model ");
            editList.add(parentEdit);
        }

        BTTreeEditChange change = new BTTreeEditChange();
        BTNodeReference beforeParameter = new BTNodeReference();
        beforeParameter.setNodeId(referencePartStudio.getNodeIdRaw());
        change.setOldNode(beforeParameter);
        change.setNewNode(referencePartStudio);

        // The local parameter is reset to no revision, no configuration and no namespace.
        // Recomputing the import path from it gives the empty selection, and the display name is
        // cleared to match.
        referencePartStudio.setRevisionData(null);
        referencePartStudio.setConfiguration(new ArrayList<BTMParameter>());
        referencePartStudio.setNamespace("");
        updateImportPath(referencePartStudio);
        referencePartStudioModel.setDisplayName("");
        displayNameForReferenceParameter_ = "";
        pendingRevisionData_.clear();

        editList.add(change);
        treeEditList.setEdits(editList);

        BTFeatureModel feature = getFeature();
        if (feature != null && feature.getNodeIdRaw() != null) {
            getElementService().setFeatureNodeId(feature.getNodeIdRaw());
        }

        // Tied to cancelContext_. A successful reply is ignored. onCompletion runs in completed,
        // which resets the restrictions and stops the loading indicator.
        BTWebsocketCancelableCallback callback = new BTWebsocketCancelableCallback(cancelContext_) {
            @Override
            public void success(BTSerializableMessage serializableMessage) {
            }

            @Override
            public void completed() {
                onCompletion(event);
            }
        };
        getService().sendTreeEdit(treeEditList, callback);

    }

    public void onRemoveInsertables(BTDerivedPartRemoveInsertablesEvent event, boolean hasEnterpriseFeature) {
        BTUiBaseInsertable insertable = event.getInsertable();

        BTMParameterDerived definition = derivedParameter();
        BTQueryListParameterModel queryListParameter = queryListParameterModel();

        if (definition == null || queryListParameter == null) {
            DebugUtils.crashIfOnDebugBuild();
            return;
        }

        BTMParameterDerived derivedParameter = definition.clone();

        BTTreeEditList treeEditList = new BTTreeEditList();
        BTObjectId partStudioId = queryListParameter.getMessageObject().getNodeIdRaw();
        List<BTCommonQueryData> queryData = queryListParameter.getQueryData();
        BTObjectId queryId = queryIdForInsertable(queryData, insertable);

        List<String> featureIds = new ArrayList<>();
        List<BTTreeEdit> editList = treeEditList.getEdits();

        // With no matching query, queries are deleted only for a part studio insertable, and then
        // all of them. A part or feature without a query adds no deletions.
        if (queryId == null) {
            if (insertable instanceof BTUiInsertablePartStudio) {
                for (BTCommonQueryData individualQuery : queryData) {
                    editList.add(editForDeletion(individualQuery.getNodeIdRaw()));
                }
            }
        }

        BTTreeEditChange change = new BTTreeEditChange();
        BTNodeReference beforeParameter = new BTNodeReference();
        beforeParameter.setNodeId(derivedParameter.getNodeIdRaw());
        change.setOldNode(beforeParameter);
        change.setNewNode(derivedParameter);

        // For a part studio, the parameter's configuration comes from the part studio's
        // configuration parameters. In every case the derived parameter is replaced by its clone.
        if (event.getInsertable() instanceof BTUiInsertablePartStudio) {
            derivedParameter.setConfiguration(BTUtils.populateConfigurations(((BTUiInsertablePartStudio) event.getInsertable()).getConfigurationParameters()));
        }

        editList.add(change);
        treeEditList.setEdits(editList);

        BTFeatureModel feature = getFeature();
        if (feature != null && feature.getNodeIdRaw() != null) {
            getElementService().setFeatureNodeId(feature.getNodeIdRaw());
        }

        getService().sendTreeEdit(treeEditList, event.getCallback());

        updateElementRestriction();
    }

    private void removeQuery(BTDerivedPartInsertableEvent event, BTUiBaseInsertable insertable, List<BTCommonQueryData> queryData, BTObjectId queryId, List<String> detIds, List<BTTreeEdit> editList) {
        // For a part, the query with this node id is found, and its deterministic ids other than
        // the part's own go into detIds for re-insertion. Example: a query with [A, B] and part B
        // leaves [A].
        if (insertable instanceof BTUiInsertablePart) {
            BTUiInsertablePart revisionInsertable = (BTUiInsertablePart) insertable;

            for (BTCommonQueryData individualQuery : queryData) {
                if (queryId != null && queryId.equals(individualQuery.getNodeIdRaw())) {
                    for (String detId : individualQuery.getDeterministicIds()) {
                        if (!TextUtils.equals(detId, revisionInsertable.getDeterministicId())) {
                            detIds.add(detId);
                        }
                    }
                    break;
                }
            }
        }

        // The whole query is always deleted, whatever the insertable type. Remaining parts come
        // back only through the caller's re-insertion loop.
        editList.add(editForDeletion(queryId));

        // For a released part, the revision restriction is lifted for the event's part studio so
        // another revision can be chosen next.
        if (event != null && event.isReleasedPart()) {
            // Update the restriction lists to not restrict future replaces
            getBaseImportEditorDocument().setRevisionRestriction(null, event.getPartStudio());
        }
    }

    private void removeReferenceParameterQuery(BTDerivedPartInsertableEvent event, BTUiBaseInsertable insertable, List<BTMIndividualQueryBase> referenceParameterQueries, String queryId, List<String> detIds, List<BTTreeEdit> editList) {
        // For a part, one deletion is added for each entry of the matching individual query that
        // equals the part's deterministic id.
        if (insertable instanceof BTUiInsertablePart) {
            BTUiInsertablePart revisionInsertable = (BTUiInsertablePart) insertable;
            for (BTMIndividualQueryBase individualQuery : referenceParameterQueries) {
                if (queryId != null && queryId.equals(individualQuery.getNodeId()) && individualQuery instanceof BTMIndividualQuery) {
                    for (String detId : ((BTMIndividualQuery)individualQuery).getDeterministicIds()) {
                        if (!TextUtils.equals(detId, revisionInsertable.getDeterministicId())) {
                            continue;
                        }
                        editList.add(editForDeletion(individualQuery.getNodeId()));
                    }
                }
            }
        } else if(insertable instanceof BTUiInsertablePartStudio) {
            // For a whole part studio, the matching query and each configuration parameter node of
            // the part studio insertable are deleted.
            for (BTMIndividualQueryBase individualQuery : referenceParameterQueries) {
                if (queryId != null && queryId.equals(individualQuery.getNodeId()) && individualQuery instanceof BTMIndividualQuery) {
                    editList.add(editForDeletion(individualQuery.getNodeId()));
                }
            }
            BTUiInsertablePartStudio partStudio = (BTUiInsertablePartStudio)insertable;
            if(partStudio.getConfigurationParameters() != null && !partStudio.getConfigurationParameters().isEmpty()) {
                for (BTMConfigurationParameter configurationParameter : partStudio.getConfigurationParameters()) {
                    editList.add(editForDeletion(configurationParameter.getNodeId()));
                }
            }
        } else if(insertable instanceof  BTUiInsertableFeatureGeometry) {
            for (BTMIndividualQueryBase individualQuery : referenceParameterQueries) {
                if (queryId != null && queryId.equals(individualQuery.getNodeId()) && individualQuery instanceof BTMIndividualQuery) {
                    editList.add(editForDeletion(individualQuery.getNodeId()));
                }
            }
        }

        // A null event, as used by remove-all, skips the revision restriction change.
        if (event != null && event.isReleasedPart()) {
            // Update the restriction lists to not restrict future replaces
            getBaseImportEditorDocument().setRevisionRestriction(null, event.getPartStudio());
        }
    }

    private BTTreeEditDeletion editForDeletion(BTObjectId objectId) {
        BTTreeEditDeletion deletion = new BTTreeEditDeletion();
        BTNodeReference beforeParameter = new BTNodeReference();
        beforeParameter.setNodeId(objectId);
        deletion.setNode(beforeParameter);
        return deletion;
    }

    private BTTreeEditDeletion editForDeletion(String queryId) {
        BTTreeEditDeletion deletion = new BTTreeEditDeletion();
        BTNodeReference beforeParameter = new BTNodeReference();
        // The string id is parsed into an object id so both overloads build the same deletion node
        // reference.
        beforeParameter.setNodeId(BTObjectId.fromString(queryId));
        deletion.setNode(beforeParameter);
        return deletion;
    }

    private void insertQuery(BTDerivedPartInsertableEvent event, BTUiBaseInsertable insertable, BTMParameterDerived definition, BTObjectId partStudioId, List<BTTreeEdit> editList, boolean createNamespace) {
        // The import path is set first so the element restriction below uses the new insertable's
        // element, version and document.
        importPath_ = BTImportPath.fromInsertable(insertable);

        if (createNamespace) {
            // Change namespace value
            if (!definition.getImports().isEmpty()) {
                // Delete import
                BTTreeEditDeletion deleteImportEdit = new BTTreeEditDeletion();
                deleteImportEdit.setNode(new BTNodeReference());
                deleteImportEdit.getNode().setNodeId(definition.getImports().get(0).getNodeIdRaw());
                editList.add(deleteImportEdit);
                definition.setImports(Collections.<BTMImport>emptyList());
            }

            definition.setNamespace(BTImportPath.importNamespaceFromInsertable(insertable));
        } else {
            // Import header mode: the first header is reused, or created when there is none. Its
            // path is the import path, its namespace is the feature id, and its version is the
            // element microversion id.
            BTMImport importHeader;
            if (definition.getImports().isEmpty()) {
                importHeader = new BTMImport();
                definition.setImports(Collections.singletonList(importHeader));
            }
            else {
                importHeader = definition.getImports().get(0);
            }

            importHeader.setPath(importPath_.toString());
            importHeader.setNamespace(getFeature().getFeatureId());
            importHeader.setVersion(insertable.getElement().getMicroversion().getTheId());
        }

        // The query is inserted under the query list node, and the insertable is recorded for
        // remove-all. The cast requires a part studio insertable type.
        editList.add(treeEditInsertionForInsertableAndNode((BTUiBasePartStudioInsertable) insertable, partStudioId));
        addedInsertables_.add(insertable);

        // Non-released parts restrict the lists to the import element. Released parts restrict
        // them to the insertable's revision, using a display built from either the part or the
        // part studio.
        if (!event.isReleasedPart()) {
            // Update the restriction lists to not restrict future replaces
            getBaseImportEditorDocument().setElementRestriction(getImportElementId(), getImportVersionId(), getImportDocumentId());
        } else {
            if (insertable instanceof BTUiInsertablePart) {
                getBaseImportEditorDocument().setRevisionRestriction(insertable.getRevisionId(), new BTInsertableDisplay((BTUiInsertablePart)insertable, null));
            } else {
                getBaseImportEditorDocument().setRevisionRestriction(insertable.getRevisionId(), new BTInsertableDisplay((BTUiInsertablePartStudio)insertable, null));
            }
        }
        getBaseImportEditorDocument().updateInsertableLists();
    }

    private void insertQuery(BTDerivedPartInsertableEvent event, BTUiBaseInsertable insertable, BTMParameterReferencePartStudio definition, BTObjectId partStudioId, List<BTTreeEdit> editList, List<BTMIndividualQueryBase> createNamespace) {
        importPath_ = BTImportPath.fromInsertable(insertable);
        // The definition is remembered so the error event can reset its namespace if the server
        // rejects this insert.
        lastOperatedParameterReferencePartStudio_ = definition;

        // Change namespace value
        definition.setNamespace(BTImportPath.importNamespaceFromInsertable(insertable));

        editList.add(treeEditPartQueryInsertionForInsertableAndNode(insertable, partStudioId, createNamespace));
        addedInsertables_.add(insertable);

        // Unlike the derived-mode insertQuery, this one does not refresh the lists. The caller's
        // updateReferenceParameterElementRestriction does that after the edit is sent.
        if (!event.isReleasedPart()) {
            // Update the restriction lists to not restrict future replaces
            getBaseImportEditorDocument().setElementRestriction(getImportElementId(), getImportVersionId(), getImportDocumentId());
        } else {
            if (insertable instanceof BTUiInsertablePart) {
                getBaseImportEditorDocument().setRevisionRestriction(insertable.getRevisionId(), new BTInsertableDisplay((BTUiInsertablePart)insertable, null));
            } else {
                getBaseImportEditorDocument().setRevisionRestriction(insertable.getRevisionId(), new BTInsertableDisplay((BTUiInsertablePartStudio)insertable, null));
            }
        }
    }

    /**
     * Returns the first derived parameter among the feature's parameters. It returns null when
     * there is no feature or no such parameter.
     */
    private BTMParameterDerived derivedParameter() {
        BTMParameterDerived definition = null;
        if (getFeature() != null) {
            List<BTMParameter> parameters = getFeature().getMessageObject().getParameters();

            // Grab the derived parameter if there is one
            for (BTMParameter param : parameters) {
                if(param instanceof BTMParameterDerived) {
                    definition = (BTMParameterDerived)param;
                    break;
                }
            }
        }
        return definition;
    }

    public BTMParameterReferencePartStudio referencePartStudioParameter() {
        BTParameterModel parameterModel = getParameterModel();
        return (BTMParameterReferencePartStudio) parameterModel.getMessageObject();
    }

    /**
     * Returns the first query list parameter model of the active feature, or null.
     */
    private BTQueryListParameterModel queryListParameterModel() {
        BTQueryListParameterModel queryList = null;
        if (getFeature() != null) {
            List<BTParameterModel> parameters = getFeature().getParameterList();

            // Grab the query list parameter for our source document.
            for (BTParameterModel param : parameters) {
                if(param instanceof BTQueryListParameterModel) {
                    queryList = (BTQueryListParameterModel)param;
                    break;
                }
            }
        }
        return queryList;
    }

    public BTParameterReferencePartStudioModel parameterReferencePartStudioModel(){
        return (BTParameterReferencePartStudioModel)parameterModel;
    }

    /**
     * Example of the part studio rule: a part studio with 3 children matches a query whose
     * selection name contains "Unknown" and which has 4 deterministic ids, but not one with 3. A
     * part matches any other query containing its id. A feature matches by feature id. The first
     * match wins.
     */
    private BTObjectId queryIdForInsertable(List<BTCommonQueryData> queryData, BTUiBaseInsertable insertable) {
        // Determine if this feature or part is already added.
        if (queryData == null) {
            return null;
        }

        for (BTCommonQueryData individualQuery : queryData) {
            // Handle the unknown case
            boolean unknownSelection = TextUtils.indexOf(individualQuery.getSelectionName(), "Unknown")  != -1;
            if (insertable instanceof BTUiInsertablePart) {
                if (!unknownSelection && individualQuery.getDeterministicIds().contains(((BTUiInsertablePart) insertable).getDeterministicId())) {
                    return individualQuery.getNodeIdRaw();
                }
            } else if (insertable instanceof BTUiInsertablePartStudio) {
                if (unknownSelection && individualQuery.getDeterministicIds().size() > insertable.getChildren().size()) {
                    return individualQuery.getNodeIdRaw();
                }
            } else if (insertable instanceof BTUiInsertableFeatureGeometry) {
                if (individualQuery.getFeatureId() != null && individualQuery.getFeatureId().equals(((BTUiInsertableFeatureGeometry) insertable).getFeatureId()))
                    return individualQuery.getNodeIdRaw();
            }
        }
        return null;
    }

    /**
     * Only part displays are matched. A display of any other type always gives null.
     */
    private BTObjectId queryIdForInsertable(List<BTCommonQueryData> queryData, BTInsertableDisplay item) {
        // Determine if this feature or part is already added.
        if (queryData == null) {
            return null;
        }

        for (BTCommonQueryData individualQuery : queryData) {
            // Handle the unknown case
            boolean unknownSelection = TextUtils.indexOf(individualQuery.getSelectionName(), "Unknown")  != -1;
            if(item.getType() == BTInsertableDisplay.TYPE_PART) {
                if (!unknownSelection && individualQuery.getDeterministicIds().contains(((BTUiInsertablePart) item.getInsertable()).getDeterministicId())) {
                    return individualQuery.getNodeIdRaw();
                }
            }
        }
        return null;
    }

    /**
     * Only individual queries are examined. A part matches a non-ALL_IN_ELEMENT query holding its
     * id, and a part studio matches the first ALL_IN_ELEMENT query. A feature geometry matches a
     * created-by query with its feature id.
     */
    private String queryIdForReferenceParameterInsertable(List<BTMIndividualQueryBase> queryData, BTUiBaseInsertable item) {
        // Determine if this feature or part is already added.
        if (queryData == null) {
            return null;
        }

        for (BTMIndividualQueryBase individualQuery : queryData) {
            if (individualQuery instanceof BTMIndividualQuery) {
                BTMIndividualQuery bim = (BTMIndividualQuery) individualQuery;
                if (item instanceof BTUiInsertablePart) {
                    if(!bim.getQueryString().equals(ALL_IN_ELEMENT)) {
                        if (bim.getDeterministicIds().contains(((BTUiInsertablePart) item).getDeterministicId()))
                            return individualQuery.getNodeId();
                    }
                } else if (item instanceof BTUiInsertablePartStudio) {
                    if(bim.getQueryString().equals(ALL_IN_ELEMENT)) {
                        return individualQuery.getNodeId();
                    }
                } else if (item instanceof BTUiInsertableFeatureGeometry && individualQuery instanceof BTMIndividualCreatedByQuery) {
                    BTMIndividualCreatedByQuery individualCreatedByQuery = (BTMIndividualCreatedByQuery) individualQuery;
                    if (individualCreatedByQuery != null && individualCreatedByQuery.getFeatureId().equals(((BTUiInsertableFeatureGeometry) item).getFeatureId()))
                        return individualCreatedByQuery.getNodeId();
                }
            }
        }
        return null;
    }

    /**
     * Each query is treated as an individual query. A part studio display matches a query whose
     * deterministic ids contain the part studio's insertable query string.
     */
    private String queryIdForReferenceParameterInsertable(List<BTMIndividualQueryBase> queryData, BTInsertableDisplay item) {
        if (queryData == null) {
            return null;
        }

        for(BTMIndividualQueryBase querybase : queryData){
            BTMIndividualQuery iq = (BTMIndividualQuery)querybase;
            if(item.getType() == BTInsertableDisplay.TYPE_PART){
                if(iq.getDeterministicIds().contains(((BTUiInsertablePart) item.getInsertable()).getDeterministicId())) {
                    return querybase.getNodeId();
                }
            }
            else if (item.getType() == BTInsertableDisplay.TYPE_PART_STUDIO) {
                if (iq.getDeterministicIds().contains(((BTUiInsertablePartStudio) item.getInsertable()).getInsertableQuery())) {
                    return querybase.getNodeId();
                }
            }
            else if (item.getType() == BTInsertableDisplay.TYPE_FEATURE) {
                BTMIndividualCreatedByQuery bmiq = (BTMIndividualCreatedByQuery) querybase;
                if (bmiq.getFeatureId().equals(((BTUiInsertableFeatureGeometry) item.getInsertable()).getFeatureId())) {
                    return querybase.getNodeId();
                }
            }
        }
        return null;
    }

    /**
     * Builds one individual query from the insertable's query string, placed under the given node
     * at child field 606208.
     */
    private BTTreeEditInsertion treeEditInsertionForInsertableAndNode(BTUiBasePartStudioInsertable insertable, BTObjectId nodeIdRaw) {
        BTMIndividualQuery individualQuery = new BTMIndividualQuery();
        individualQuery.setQueryString(insertable.getInsertableQuery());
        BTInsertionLocation location = new BTInsertionLocation();
        location.setChildFieldIndex(606208);
        location.setNodeId(nodeIdRaw);
        BTTreeEditInsertion insertion = new BTTreeEditInsertion();
        insertion.setNewNode(individualQuery);
        insertion.setLocation(location);
        return insertion;
    }

    /**
     * Parts and part studios become individual queries with their query strings. Feature geometry
     * becomes a created-by query for bodies of unknown body type. Another insertable type gets no
     * new node.
     */
    private BTTreeEditInsertion treeEditPartQueryInsertionForInsertableAndNode(BTUiBaseInsertable insertable, BTObjectId nodeIdRaw, List<BTMIndividualQueryBase> createNamespace) {

        BTTreeEditInsertion insertion = new BTTreeEditInsertion();
        if(insertable instanceof BTUiInsertablePart) {
            BTMIndividualQuery individualQuery = new BTMIndividualQuery();
            individualQuery.setQueryString(((BTUiInsertablePart) insertable).getInsertableQuery());
            insertion.setNewNode(individualQuery);
        }
        else if(insertable instanceof BTUiInsertablePartStudio) {
            BTMIndividualQuery individualQuery = new BTMIndividualQuery();
            individualQuery.setQueryString(((BTUiInsertablePartStudio) insertable).getInsertableQuery());
            insertion.setNewNode(individualQuery);
        }
        else if(insertable instanceof BTUiInsertableFeatureGeometry){
            BTMIndividualCreatedByQuery individualCreatedByQuery = new BTMIndividualCreatedByQuery();
            individualCreatedByQuery.setFeatureId(((BTUiInsertableFeatureGeometry) insertable).getFeatureId());
            individualCreatedByQuery.setEntityType(GBTEntityType.BODY);
            individualCreatedByQuery.setBodyType(GBTBodyType.UNKNOWN);
            insertion.setNewNode(individualCreatedByQuery);
        }

        BTInsertionLocation location = new BTInsertionLocation();
        location.setChildFieldIndex(606208);
        location.setNodeId(nodeIdRaw);
        insertion.setLocation(location);

        return insertion;
    }

    /**
     * Flattens the importer's temp displays into insertables. Without an importer the list is
     * empty, so the loops that use it do nothing.
     */
    private List<BTUiBaseInsertable> getInsertablesUsingTempData(){
        List<BTUiBaseInsertable> uiBaseInsertables = new ArrayList<>();
        BTBaseDocumentImporter baseDocumentImporter = getBaseImportEditorDocument();
        if(baseDocumentImporter != null) {
            List<BTInsertableDisplay> insertableDisplays = baseDocumentImporter.getInsertablesUsingTempData();
            for (BTInsertableDisplay insertableDisplay : insertableDisplays) {
                uiBaseInsertables.add(insertableDisplay.getInsertable());
            }
        }
        return uiBaseInsertables;
    }

    /**
     * Same as the temp variant but from the importer's original data. The duplicate checks in the
     * insert paths use these.
     */
    private List<BTUiBaseInsertable> getInsertablesUsingOriginalData(){
        List<BTUiBaseInsertable> uiBaseInsertables = new ArrayList<>();
        BTBaseDocumentImporter baseDocumentImporter = getBaseImportEditorDocument();
        if(baseDocumentImporter != null) {
            List<BTInsertableDisplay> insertableDisplays = baseDocumentImporter.getInsertablesUsingOriginalData();
            for (BTInsertableDisplay insertableDisplay : insertableDisplays) {
                uiBaseInsertables.add(insertableDisplay.getInsertable());
            }
        }
        return uiBaseInsertables;
    }

    private boolean isShowingRevisions(){
        BTBaseDocumentImporter baseDocumentImporter = getBaseImportEditorDocument();
        if(baseDocumentImporter != null) {
            // Reads the importer helper's temporary show-revisions flag. It is false when no
            // importer is set.
            return baseDocumentImporter.baseDocumentImporterHelper_.tmpShowRevisions_;
        }
        return false;
    }

    private List<BTInsertableDisplay> getRevisionedInsertables(){
        BTBaseDocumentImporter baseDocumentImporter = getBaseImportEditorDocument();
        if(baseDocumentImporter != null) {
            // Gives the importer's temp displays, the same list the temp insertable helper
            // flattens. It returns null without an importer, which the remove-all paths check.
            return baseDocumentImporter.getInsertablesUsingTempData();
        }
        return null;
    }

    public void updateReferenceParameterElementRestriction() {
        DebugUtils.TimberLog(true, 2, "Reference parameters >> in updateReferenceParameterElementRestriction");
        BTRevisionCustomData revisionCustomData = null;
        BTParameterReferencePartStudioModel referencePartStudioModel = parameterReferencePartStudioModel();
        if(referencePartStudioModel != null) {
            BTMParameter btmParameter = referencePartStudioModel.getMessageObject();
            if(btmParameter instanceof BTMParameterReferencePartStudio){
                List<BTMIndividualQueryBase> queryData = ((BTMParameterReferencePartStudio) referencePartStudioModel.getMessageObject()).getPartQuery().getQueries();
                revisionCustomData = ((BTMParameterReferencePartStudio)btmParameter).getRevisionData();
                // Saving is enabled only while the reference parameter has at least one query.
                if(queryData != null && queryData.size() > 0){
                    setSaveBttnState(true);
                } else {
                    setSaveBttnState(false);
                }
            }
        }

        updateViewRestrictions();

        if (getBaseImportEditorDocument() != null) {
            // If we don't have a revision then update the element restrictions
            if (revisionCustomData == null || TextUtils.isEmpty(revisionCustomData.getRevision())) {
                getBaseImportEditorDocument().setElementRestriction(getImportElementId(), getImportVersionId(), getImportDocumentId());
            }
            getBaseImportEditorDocument().updateInsertableLists();
        }
    }

    private void updateViewRestrictions() {
        // Unlock the pager only when no insertable calls are pending
        boolean showInsertables = getBaseImportEditorDocument() == null ||
                getBaseImportEditorDocument().getInsertableService() == null ||
                getBaseImportEditorDocument().getInsertableService().getWaitingCallsCount(getModel().getElementId()) == 0;
        if(getImportElementId() == null && showInsertables) {
            setSwitchContainerVisibility(View.VISIBLE);
            setHeaderEnabled(true);
            setSwitchContainerEnabled(true);
            binding_.viewPager.setLocked(false);
        }
        else if (isPermanentlyRestricted) {
            setHeaderEnabled(true);
            setSwitchContainerEnabled(true);
            binding_.viewPager.setLocked(true);
        }else{
            setHeaderEnabled(true);
            setSwitchContainerEnabled(true);
            binding_.viewPager.setLocked(true);
        }
    }

    private void updateElementRestriction() {
        BTQueryListParameterModel queryListParameterModel = queryListParameterModel();
        // Derived-mode counterpart of the reference restriction update. Saving depends on the
        // query count, and the element restriction is always reapplied, even for revisions.
        if (queryListParameterModel != null && queryListParameterModel.getQueries().size() > 0) {
            setSaveBttnState(true);
        } else {
            setSaveBttnState(false);
        }

        // Unlock the pager only when no insertable calls are pending
        boolean showInsertables = getBaseImportEditorDocument() == null ||
                getBaseImportEditorDocument().getInsertableService() == null ||
                getBaseImportEditorDocument().getInsertableService().getWaitingCallsCount(getModel().getElementId()) == 0;
        if(getImportElementId() == null && showInsertables) {
            setSwitchContainerVisibility(View.VISIBLE);
            setHeaderEnabled(true);
            setSwitchContainerEnabled(true);
            binding_.viewPager.setLocked(false);
        }else {
            setHeaderEnabled(true);
            setSwitchContainerEnabled(true);
            binding_.viewPager.setLocked(true);
        }

        if (getBaseImportEditorDocument() != null) {
            // Update the restriction lists to not restrict future replaces
            getBaseImportEditorDocument().setElementRestriction(getImportElementId(), getImportVersionId(), getImportDocumentId());
            getBaseImportEditorDocument().updateInsertableLists();
        }
    }

    /**
     * Runs after a remove-all completes. All element restrictions are cleared, and the revision
     * restriction is also reset when revisions were enabled.
     */
    private void resetElementRestriction(boolean updateParametersForRevisionCheck, boolean isOnRevisionCheckChange) {
        BTQueryListParameterModel queryListParameterModel = queryListParameterModel();
        if (queryListParameterModel != null && queryListParameterModel.getQueries().size() > 0) {
            setSaveBttnState(true);
        } else {
            setSaveBttnState(false);
        }

        // Unlock the pager only when no insertable calls are pending
        boolean showInsertables = getBaseImportEditorDocument() == null ||
                getBaseImportEditorDocument().getInsertableService() == null ||
                getBaseImportEditorDocument().getInsertableService().getWaitingCallsCount(getModel().getElementId()) == 0;
        if(getImportElementId() == null && showInsertables) {
            setSwitchContainerVisibility(View.VISIBLE);
            setHeaderEnabled(true);
            setSwitchContainerEnabled(true);
            binding_.viewPager.setLocked(false);
        }
        else if (isPermanentlyRestricted) {
            setHeaderEnabled(true);
            setSwitchContainerEnabled(true);
            binding_.viewPager.setLocked(true);
        } else {
            setHeaderEnabled(true);
            setSwitchContainerEnabled(true);
            binding_.viewPager.setLocked(true);
        }

        if (getBaseImportEditorDocument() != null) {
            if (updateParametersForRevisionCheck) {
                getBaseImportEditorDocument().resetRevisionRestriction();
                getBaseImportEditorDocument().setElementRestriction(null, null, null);
            } else {
                // Update the restriction lists to not restrict future replaces
                getBaseImportEditorDocument().setElementRestriction(null, null, null);
            }
            DebugUtils.TimberLog(true, 2, "IMPORTER LOGS 8730 >> BTPartStudioImportEditorContainer, else getBaseImportEditorDocument() = " + getBaseImportEditorDocument() );
            DebugUtils.TimberLog(true, 2, "IMPORTER LOGS 8730 >> BTPartStudioImportEditorContainer, else Pager Current Item = " + pagerAdapter_.getItem(binding_.viewPager.getCurrentItem()) );
            // A revision check change reloads every insertable through the bus. Otherwise only the
            // current pager page refreshes its lists, and only if it is a current or external
            // document importer.
            if (isOnRevisionCheckChange) {
                setSwitchContainerEnabled(true);
                BTApplication.bus.post(new ReloadInsertablesEvent());
            } else if (pagerAdapter_.getItem(binding_.viewPager.getCurrentItem()) instanceof BTBaseDocumentPartImporter) {
                ((BTBaseDocumentPartImporter) pagerAdapter_.getItem(binding_.viewPager.getCurrentItem())).updateInsertableLists();
            } else if(pagerAdapter_.getItem(binding_.viewPager.getCurrentItem()) instanceof BTExternalDocumentPartImporter) {
                ((BTExternalDocumentPartImporter)pagerAdapter_.getItem(binding_.viewPager.getCurrentItem())).updateInsertableLists();
            }
        }

    }

    private BTExternalPartImporterContainer findExternalImporterContainer() {
        // Returns the first child fragment that is an external importer container, or null.
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof BTExternalPartImporterContainer) {
                return (BTExternalPartImporterContainer)fragment;
            }
        }

        return null;
    }

    private void setHeaderEnabled(boolean enabled) {
        // Only acts on the browse documents page. If no container is attached yet but position 1
        // gives one, the adapter is notified so the page is rebuilt.
        if (binding_.viewPager.getCurrentItem() == BROWSE_DOCUMENTS) {
            BTExternalPartImporterContainer externalPartImporterContainer = findExternalImporterContainer();
            if (externalPartImporterContainer != null) {
                externalPartImporterContainer.setHeaderEnabled(enabled);
            } else {
                DebugUtils.TimberLog(true, 2, "setHeaderEnabled else");
                if(getPagerFragment(1) instanceof BTExternalPartImporterContainer) {
                    DebugUtils.TimberLog(true, 2, "setHeaderEnabled got instance of BTExternalPartImporterContainer");
                    pagerAdapter_.notifyDataSetChanged();
                }
            }
        }
    }

    private void hideHeader() {
        if (binding_.viewPager.getCurrentItem() == BROWSE_DOCUMENTS) {
            BTExternalPartImporterContainer externalPartImporterContainer = findExternalImporterContainer();
            if (externalPartImporterContainer != null) {
                externalPartImporterContainer.setHeaderVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadingCompleted() {
        // A permanently restricted selection keeps its import path. Otherwise the path is rebuilt
        // from the loaded parameter.
        if (!isPermanentlyRestricted) {
            // We need to recompute import path on completion, to make sure we capture the definitive current picture
            importPath_ = null;

            if(!referenceParameterMode_) {
                BTMParameterDerived derivedParameter = derivedParameter();
                BTQueryListParameterModel queryListParameter = queryListParameterModel();
                if (derivedParameter != null && queryListParameter != null) {
                    // We only want to restrict the element if they actually have some queries
                    if (BTImportPath.hasImports(derivedParameter) && queryListParameter.getQueryData().size() > 0) {
                        updateImportPath(derivedParameter);
                    }
                }
                updateElementRestriction();
            }else{
                BTParameterReferencePartStudioModel referencePartStudioModel = parameterReferencePartStudioModel();
                if(referencePartStudioModel != null && referencePartStudioModel.getMessageObject() instanceof BTMParameterReferencePartStudio){
                    List<BTMIndividualQueryBase> queryData = ((BTMParameterReferencePartStudio) referencePartStudioModel.getMessageObject()).getPartQuery().getQueries();
                    // An empty query list resets the namespace before the path is rebuilt, so the
                    // path reflects no selection.
                    if(queryData != null && queryData.size() == 0){
                        ((BTMParameterReferencePartStudio)referencePartStudioModel.getMessageObject()).setNamespace("");
                    }
                    DebugUtils.TimberLog(false, 2, "Loading...");
                    updateImportPath(referencePartStudioModel.getMessageObject());
                }
                updateReferenceParameterElementRestriction();
            }
        }
    }

    private void updateImportPath(BTMParameterDerived derivedParameter) {
        importPath_ = BTImportPath.fromDerivedParameter(derivedParameter);
    }

    private void updateImportPath(BTMParameter parameterReferencePartStudio) {
        importPath_ = BTImportPath.fromDerivedParameter(parameterReferencePartStudio);
    }

    public String getImportElementId() {
        return importPath_ == null ? null : importPath_.getElementId();
    }

    public String getImportVersionId() {
        return importPath_ == null ? null : importPath_.getVersionId();
    }

    private boolean isExternal()
    {
        // True only when the import path has a document id that differs from the hosting document
        // activity's document id. The linked document id is only logged.
        if(importPath_ == null)
        {
            return  false;
        }
        String importPathId = importPath_.getDocumentId();
        String linkedID = getFeature().getLinkedDocumentId();
        DebugUtils.TimberLog(true, 2, "IMPORTER LOGS 8730 >> isExternal, Linked document id " + linkedID);
        DebugUtils.TimberLog(true, 2, "IMPORTER LOGS 8730 >> isExternal, import document id " + importPath_.getDocumentId());
        boolean calculatedValue = false;
        if (getActivity() instanceof BTDocumentActivity) {
            BTDocumentActivity documentActivity = (BTDocumentActivity)getActivity();
            String currentDocId = documentActivity.getDocumentId();
            calculatedValue = (importPathId != null  && !currentDocId.equals(importPathId));
        }
        DebugUtils.TimberLog(true, 2, "IMPORTER LOGS 8730 >> isExternal calculated " + calculatedValue);
        return calculatedValue;
    }

    public boolean isExternal(String namespace) {
        // The same comparison for a namespace string. An empty namespace never counts as external.
        if(TextUtils.isEmpty(namespace)){
            return false;
        }
        String importPathId = BTImportPath.fromNamespace(namespace).getDocumentId();
        if (getActivity() instanceof BTDocumentActivity) {
            BTDocumentActivity documentActivity = (BTDocumentActivity)getActivity();
            String currentDocId = documentActivity.getDocumentId();
            return (importPathId != null  && !currentDocId.equals(importPathId));
        }
        return false;
    }

    private boolean isDerived()
    {
        // The feature counts as derived when its "buildFunction" parameter holds a derived
        // parameter message.
        BTParameterModel paramModel = getFeature().getParameterById("buildFunction");
        if(paramModel != null)
        {
            BTMParameter param =  paramModel.getMessageObject();
            if(param != null && param instanceof  BTMParameterDerived)
            {
                return true;
            }
        }
        return false;
    }

    public String getImportDocumentId() {
        return importPath_ == null ? null : importPath_.getDocumentId();
    }

    @Override
    public BTImporter getPagerFragment(int position) {
        DebugUtils.TimberLog(true, 2, "IMPORTER LOGS 8730 >> getPagerFragment: " + position);
        DebugUtils.TimberLog(true, 2, "IMPORTER LOGS 8730 >> isPermanentlyRestricted ");
        // Derived and local: page 0 is the current document importer, pinned to the import
        // document and version once a version is known. Derived and external: page 1 is an
        // external importer container for that document and version. Every other case uses the
        // base pages.
        if(!referenceParameterMode_) {
            boolean isDerived = isDerived();
            boolean isExternal = isExternal();
            if(isDerived && !isExternal)
            {
                if(position == 0)
                {
                    if (TextUtils.isEmpty(getImportVersionId())){
                        DebugUtils.TimberLog(true, 2, "IMPORTER LOGS 8730 >> getImportVersionId is nil ");
                        return getCurrentDocumentFragmentInstance(true);
                    }
                    else{
                        DebugUtils.TimberLog(true, 2, "IMPORTER LOGS 8730 >> getImportVersionId is not nil ");
                        return getCurrentDocumentFragmentInstance(BTCurrentDocumentPartImporter.getBundle(getImportDocumentId(), getImportVersionId(), "", true, true, false));

                    }
                }
                else
                {
                    DebugUtils.TimberLog(true, 2, "IMPORTER LOGS 8730 >> else position for external plain method " + position);
                    return super.getPagerFragment(position);
                }
            }
            else if(isDerived && isExternal)
            {
                if(position == 1)
                {
                    DebugUtils.TimberLog(true, 2, "IMPORTER LOGS 8730 >> derived and external called ");
                    return BTExternalPartImporterContainer.getInstance(getImportDocumentId(), getImportVersionId(), "", true, true, false);
                }
                else
                {
                    DebugUtils.TimberLog(true, 2, "IMPORTER LOGS 8730 >> position for current plain method " + position);
                    return super.getPagerFragment(position);
                }
            }
            else
            {
                DebugUtils.TimberLog(true, 2, "IMPORTER LOGS 8730 >> else position for  "+ position + "isDerived "+ isDerived + "isExternal " + isExternal);
                return (super.getPagerFragment(position));
            }
        }
        else{
            BTMParameterReferencePartStudio referencePartStudio = referencePartStudioParameter();
            // In reference mode, a namespace from another document puts the external importer
            // container on page 1. Other pages keep the base fragments.
            if(referencePartStudio != null && !TextUtils.isEmpty(referencePartStudio.getNamespace())){
                boolean isExternal = isExternal(referencePartStudio.getNamespace());
                if(isExternal){
                    if(position == 1) {
                        return BTExternalPartImporterContainer.getInstance(getImportDocumentId(), getImportVersionId(), "", true, true, false);
                    }
                    else {
                        return (super.getPagerFragment(position));
                    }
                }
            }

            // Page 0 is the current document importer, pinned to the import version when one is
            // known.
            if(position == 0) {

                if (TextUtils.isEmpty(getImportVersionId())){
                    return getCurrentDocumentFragmentInstance(true);
                }
                else{
                    return getCurrentDocumentFragmentInstance(BTCurrentDocumentPartImporter.getBundle(getImportDocumentId(), getImportVersionId(), "", true, true, false));
                }
            }
            else {
                // Page 1 is the plain external document fragment when the import is from this
                // document or lacks a version or document id. Otherwise it is an external importer
                // opened at that document and version.
                if(TextUtils.equals(getImportDocumentId(), getPartStudioFragment().getDocumentActivity().getDocumentId())
                        || TextUtils.isEmpty(getImportVersionId())
                        || TextUtils.isEmpty(getImportDocumentId())){
                    return getExternalDocumentFragmentInstance();
                }
                else {
                    return (BTImporter)BTExternalDocumentPartImporter.getInstance(getImportDocumentId(), getImportVersionId(), "", true, true, false);
                }
            }
        }
    }

    @Override
    public int getPagerFragmentCount() {
        return super.getPagerFragmentCount();
    }

    @Override
    public BTInsertablesFilter getInsertablesFilter() {
        BTInsertablesFilter treeFilter = new BTInsertablesFilter();
        // A new filter is built on each call. It excludes flattened bodies and includes parts,
        // composite parts, reference features, sketches, surfaces and meshes.
        return treeFilter.setIncludeFlattenedBodies(false).setIncludeParts(true).setIncludeCompositeParts(true).setIncludeReferenceFeatures(true).setIncludeSketches(true).setIncludeSurfaces(true).setIncludeMeshes(true);
    }

    private void onCompletion(BTDerivedPartRemoveInsertablesEvent event) {
        // Runs once the server finishes a remove-all. It forgets this session's inserts, lifts the
        // permanent restriction, resets restrictions using the event's revision flags, and stops
        // the loading indicator.
        addedInsertables_.clear();
        isPermanentlyRestricted = false;
        resetElementRestriction(event.isRevisionEnabled(), event.isOnRevisionCheckChange());
        BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
    }

    /**
     * Derived-mode remove-all used when the event has no insertable. It matches
     * removeAllInsertablesForDerivedParameter, except that the early returns also stop the loading
     * indicator.
     */
    public void sendRemoveInsertables(final BTDerivedPartRemoveInsertablesEvent event) {

        lastRevisionedInsertable_ = null;

        BTMParameterDerived derivedParameter = derivedParameter();

        if(addedInsertables_.size() == 0 && derivedParameter == null) {
            // nothing added so just return
            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
            return;
        }

        BTQueryListParameterModel queryListParameter = queryListParameterModel();
        if (derivedParameter == null || queryListParameter == null) {
            DebugUtils.crashIfOnDebugBuild();
            BTApplication.bus.post(BTChangeLoadingEvent.stopLoading(R.string.empty_string));
            return;
        }

        BTTreeEdit parentEdit = null;
        BTPartStudioFragment partStudioFragment = getPartStudioFragment();
        if (partStudioFragment != null) {
            parentEdit = partStudioFragment.getModel().getTreeEdit();
        }

        BTTreeEditList treeEditList = new BTTreeEditList();
        List<BTCommonQueryData> queryData = null;
        if (queryListParameter != null) {
            queryData = queryListParameter.getQueryData();
        }

        List<BTTreeEdit> editList = treeEditList.getEdits();

        List<BTUiBaseInsertable> revisionInsertables = null;
        List<BTInsertableDisplay> revisionedInsertables = null;
        if(isShowingRevisions()) {
            revisionedInsertables = getRevisionedInsertables();
        } else {
            revisionInsertables = getInsertablesUsingTempData();
        }

        if (addedInsertables_.size() == 0 && (revisionInsertables != null || revisionedInsertables != null)) {
            // Remove the queries of the insertables shown in the editor
            if (revisionInsertables != null) {
                for (BTUiBaseInsertable insertable : revisionInsertables) {
                    BTObjectId queryId = queryIdForInsertable(queryData, insertable);
                    List<String> detIds = new ArrayList<>();
                    if (queryId == null) {
                        Timber.d("All Remove insertables: queryId is null");
                        continue;
                    }
                    if (queryData != null) {
                        removeQuery(null, insertable, queryData, queryId, detIds, editList);
                    }
                }
            }else{
                for (BTInsertableDisplay insertable : revisionedInsertables) {
                    BTObjectId queryId = queryIdForInsertable(queryData, insertable);
                    if (queryId == null) {
                        Timber.d("All Remove insertables: queryId is null");
                        continue;
                    }
                    editList.add(editForDeletion(queryId));
                }
            }
        }

        for(BTUiBaseInsertable insertable : addedInsertables_) {
            BTObjectId queryId = queryIdForInsertable(queryData, insertable);
            List<String> detIds = new ArrayList<>();
            if (queryId == null) {
                Timber.d("All Remove insertables: queryId is null");
                continue;
            }
            if(queryData != null) {
                removeQuery(null, insertable, queryData, queryId, detIds, editList);
            }
        }

        if (addedInsertables_.size() == 0 && parentEdit != null && queryData == null) {
            // if we didn't remove any insertable and no query data was found,
            // then we can use the parent tree edit
            Timber.d("All Remove insertables: taking data from part studio model ");
            editList.add(parentEdit);
        }

        BTTreeEditChange change = new BTTreeEditChange();
        BTNodeReference beforeParameter = new BTNodeReference();
        beforeParameter.setNodeId(derivedParameter.getNodeIdRaw());
        change.setOldNode(beforeParameter);
        change.setNewNode(derivedParameter);

        derivedParameter.setRevisionData(null);
        derivedParameter.setConfiguration(new ArrayList<BTMParameter>());
        derivedParameter.setNamespace("");
        pendingRevisionData_.clear();

        editList.add(change);
        treeEditList.setEdits(editList);

        BTFeatureModel feature = getFeature();
        if (feature != null && feature.getNodeIdRaw() != null) {
            getElementService().setFeatureNodeId(feature.getNodeIdRaw());
        }

        getService().sendTreeEdit(treeEditList,new BTWebsocketCallback<BTCompletionResponse>() {
            @Override
            protected void onCompleted() {
                onCompletion(event);
            }
        });
    }

    /**
     * Hands out the gate object itself, so callers share its state with the insert path.
     */
    public AtomicBoolean getReferenceParameterInsertionEnabled() {
        return referenceParameterInsertionEnabled_;
    }

    @Override
    public ImageButton getSaveButton() {
        return super.getSaveButton();
    }

    @Override
    public boolean honorRelevantInsertables() {
        return false;
    }
}
