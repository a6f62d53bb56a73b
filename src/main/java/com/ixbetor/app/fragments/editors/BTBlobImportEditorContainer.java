/*
 * Lets the user pick a stored blob (a DXF/DWG drawing, image, CSV table or JSON file) from the
 * current document or from another document, using two child importers in a view pager. The
 * arguments set by newInstance (import type, construction flag, new and decals flags) are copied
 * into each child importer. They also choose the title, the insertables filter and which reference
 * parameter is read. In reference parameter mode under a part studio parent, onStart parses the
 * referenced namespace into importPath_ and restricts the importer to that element. It can then
 * lock the pager on the matching page and hide or disable the header and switch. Commit and cancel
 * either close the insert editor through parent_ or return to the feature editor.
 */
package com.ixbetor.app.fragments.editors;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.models.BTImportPath;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.app.models.parameter.BTParameterReferenceImageModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceJSONModel;
import com.ixbetor.app.models.parameter.BTParameterReferenceTableModel;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceImage;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceJSON;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceTable;
import com.pelratia.app.R;

import java.util.List;

import timber.log.Timber;

/**
 * This class handles the showing of both the list of blobs in the current document
 * and the list of documents the blobs could be imported from
 *
 */

public class BTBlobImportEditorContainer extends BTAbstractImportEditorContainer {

    public static final String BLOB_IMPORT_EDITOR_CONTAINER_TAG = "blob_import_editor_container_tag";

    /**
     * Argument key for one of the IMPORT_* codes. When reading reference parameters, any code
     * other than image or CSV is read as JSON, while getInsertablesFilter and the insert-mode
     * title fall back to DXF/DWG.
     */
    public static final String BLOB_IMPORT_TYPE = "blob_import_type";
    public static final int IMPORT_DXF_DWG = 0;
    public static final int IMPORT_IMAGE = 1;
    public static final int IMPORT_CSV = 2;
    public static final int IMPORT_JSON = 3;

    /**
     * Argument key for the construction geometry flag; it is forwarded unchanged into every child
     * importer's arguments.
     */
    public static final String BLOB_IMPORT_IS_CONSTRUCTION = "blob_import_is_construction";
    /**
     * When this argument is true, an already referenced element neither locks the pager nor hides
     * or disables the header.
     */
    private static final String IS_DECALS_FEATURE = "is_decals_feature";

    /**
     * Parsed from the referenced parameter's namespace, and null when that namespace is empty. A
     * non-empty element id makes isRestricted true; a document id that differs from the open
     * document makes isExternal true.
     */
    protected BTImportPath importPath_ = null;

    /**
     * Creates a new instance of BTBlobImportEditorContainer
     */
    public static BTBlobImportEditorContainer newInstance(boolean isConstructionGeometry,
                                                          int importType) {
        // This overload stores neither "is_new" nor the decals flag, so both read back as false.
        // An already referenced element is therefore treated as existing and non-decals, and
        // becomes permanently restricted.
        BTBlobImportEditorContainer blobImportEditorContainer = new BTBlobImportEditorContainer();
        Bundle args = new Bundle();
        args.putBoolean(BLOB_IMPORT_IS_CONSTRUCTION, isConstructionGeometry);
        args.putInt(BLOB_IMPORT_TYPE, importType);
        blobImportEditorContainer.setArguments(args);
        return blobImportEditorContainer;
    }

    public static BTBlobImportEditorContainer newInstance(boolean isConstructionGeometry,
                                                          int importType, boolean isNew,
                                                          boolean isDecalsFeature) {
        BTBlobImportEditorContainer blobImportEditorContainer = new BTBlobImportEditorContainer();
        Bundle args = new Bundle();
        args.putBoolean(BLOB_IMPORT_IS_CONSTRUCTION, isConstructionGeometry);
        args.putInt(BLOB_IMPORT_TYPE, importType);
        // The "is_new" key is a literal rather than a constant, so it must match the reads in
        // updateReferenceParameterElementRestriction and updateHeaderVisibility exactly.
        args.putBoolean("is_new", isNew);
        args.putBoolean(IS_DECALS_FEATURE, isDecalsFeature);
        blobImportEditorContainer.setArguments(args);
        return blobImportEditorContainer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // restore our state before the inflate/hook-up-views/etc.
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // save our state to the bundle
        Icepick.Companion.saveInstanceState(this, outState);
    }

    @Override
    protected BTImporter getCurrentDocumentFragmentInstance() {
        // Created once and then cached, so the arguments are copied only on the first call. Later
        // changes to this container's arguments do not reach the existing child.
        if(currentDocumentInstance_ == null) {
            Bundle args = new Bundle();
            args.putBoolean(BLOB_IMPORT_IS_CONSTRUCTION, getArguments().getBoolean(
                    BLOB_IMPORT_IS_CONSTRUCTION));
            args.putInt(BLOB_IMPORT_TYPE, getArguments().getInt(BLOB_IMPORT_TYPE));
            currentDocumentInstance_ = BTCurrentDocumentBlobImporter.getInstance();
            currentDocumentInstance_.setArguments(args);
        }
        DebugUtils.TimberLog(true, 2,
                "Reference parameters >> (BTBlobImportEditorContainer, currentDocumentInstance_) = (" +
                this + ", " + currentDocumentInstance_ + ")");
        return currentDocumentInstance_;
    }

    @Override
    protected BTImporter getExternalDocumentFragmentInstance() {
        // Same lazy creation as the current-document importer, but it uses the external blob
        // importer container, which becomes page 1 when no external restriction applies.
        if(externalDocumentInstance_ == null) {
            Bundle args = new Bundle();
            args.putBoolean(BLOB_IMPORT_IS_CONSTRUCTION, getArguments().getBoolean(
                    BLOB_IMPORT_IS_CONSTRUCTION));
            args.putInt(BLOB_IMPORT_TYPE, getArguments().getInt(BLOB_IMPORT_TYPE));
            externalDocumentInstance_ = BTExternalBlobImporterContainer.getInstance();
            externalDocumentInstance_.setArguments(args);
        }
        DebugUtils.TimberLog(true, 2,
                "Reference parameters >> (BTBlobImportEditorContainer, externalDocumentInstance_) = (" +
                        this + ", " + externalDocumentInstance_ + ")");
        return externalDocumentInstance_;
    }

    public void updateReferenceParameterElementRestriction() {
        // Uses the container's own import editor document as the importer to restrict.
        updateReferenceParameterElementRestriction(importEditorDocument_);
    }

    /**
     * If the parent fragment of this fragment is BTPartStudioFragment show either only
     * current document data or join data based on the source parameter being referenced
     */
    public void updateReferenceParameterElementRestriction(BTBaseDocumentImporter importer) {
        // importPath_ is recomputed only when the parent is a BTPartStudioFragment; under any
        // other parent it keeps its previous value. The import type selects which parameter
        // message supplies the namespace.
        Fragment parentFragment = getParentFragment();
        boolean isNew = getArguments().getBoolean("is_new");
        boolean isDecalsFeature = getArguments().getBoolean(IS_DECALS_FEATURE);
        if(parentFragment != null && parentFragment instanceof BTPartStudioFragment) {
            int importType = getArguments().getInt(BLOB_IMPORT_TYPE);
            if(importType == IMPORT_IMAGE) {
                String namespace = referenceImageParameter().getNamespace();
                if(!TextUtils.isEmpty(namespace)) {
                    importPath_ = BTImportPath.fromNamespace(namespace);
                } else {
                    importPath_ = null;
                }
            } else if(importType == IMPORT_CSV) {
                String namespace = referenceTableParameter().getNamespace();
                if(!TextUtils.isEmpty(namespace)) {
                    importPath_ = BTImportPath.fromNamespace(namespace);
                } else {
                    importPath_ = null;
                }
            } else {
                String namespace = referenceJSONParameter().getNamespace();
                if(!TextUtils.isEmpty(namespace)) {
                    importPath_ = BTImportPath.fromNamespace(namespace);
                } else {
                    importPath_ = null;
                }
            }
            // Pushes the freshly parsed path, or empty ids when there is no path, to the importer
            // before the pager and header are adjusted.
            updateElementRestriction(importer);
        }
        // If the blob part has already been imported disallow the user to change
        // the elementId.
        if(importPath_ != null &&
                !TextUtils.isEmpty(importPath_.getElementId())) {
            if (!isDecalsFeature) {
                if (!isNew) {
                    this.isPermanentlyRestricted_ = true;
                }
                if (isExternal()) {
                    // The current page is compared first so the pager is only moved when it shows
                    // the wrong page.
                    if (binding_.viewPager.getCurrentItem() != BROWSE_DOCUMENTS) {
                        binding_.viewPager.setCurrentItem(BROWSE_DOCUMENTS);
                    }
                } else {
                    if (binding_.viewPager.getCurrentItem() != CURRENT_DOCUMENT) {
                        binding_.viewPager.setCurrentItem(CURRENT_DOCUMENT);
                    }
                }
            }
        } else {
            this.isPermanentlyRestricted_ = false;
        }
        // Runs last because it reads the importPath_ and isPermanentlyRestricted_ values set
        // above.
        updateHeaderVisibility();
    }

    private void updateElementRestriction(BTBaseDocumentImporter importer) {
        // Does nothing when no import editor document exists yet, even if a path was parsed.
        if(importEditorDocument_ != null) {
            if(importPath_ != null) {
                importer.setElementRestriction(importPath_.getElementId(),
                        importPath_.getVersionId(), importPath_.getDocumentId());
            } else {
                importer.setElementRestriction("", "", "");
            }
        }
    }

    private BTExternalBlobImporterContainer findExternalImporterContainer() {
        // Returns the first child that is an external blob importer container. If none is found it
        // logs an error carrying a ClassNotFoundException and returns null, which both header
        // helpers check for.
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        for(Fragment curFragment : fragmentList) {
            if(curFragment instanceof BTExternalBlobImporterContainer) {
                return (BTExternalBlobImporterContainer)curFragment;
            }
        }
        Timber.e(new ClassNotFoundException("A child of the BTBlobImportEditorContainer " +
                "must implement BTExternalPartImporterContainer."));
        return null;
    }

    private void hideHeader() {
        // The header belongs to the external container, so it is touched only while the
        // browse-documents page is showing.
        if(binding_.viewPager.getCurrentItem() == BROWSE_DOCUMENTS) {
            BTExternalBlobImporterContainer externalImporterContainer =
                    findExternalImporterContainer();
            if (externalImporterContainer != null) {
                externalImporterContainer.setHeaderVisibility(View.GONE);
            }
        }
    }

    private void setHeaderEnabled(boolean enabled) {
        // Like hideHeader, this acts only on the browse-documents page; on the current-document
        // page the call has no effect.
        if(binding_.viewPager.getCurrentItem() == BROWSE_DOCUMENTS) {
            BTExternalBlobImporterContainer externalImporterContainer =
                    findExternalImporterContainer();
            if (externalImporterContainer != null) {
                externalImporterContainer.setHeaderEnabled(enabled);
            }
        }
    }

    private void updateHeaderVisibility() {
        boolean isNew = getArguments().getBoolean("is_new");
        boolean isDecalsFeature = getArguments().getBoolean(IS_DECALS_FEATURE);
        // If the blob part has already been imported disallow the user to change
        // the elementId.
        if(importPath_ != null &&
                !TextUtils.isEmpty(importPath_.getElementId())) {
            if (!isDecalsFeature) {
                if (isPermanentlyRestricted_) {
                    hideHeader();
                    setSwitchContainerVisibility(View.GONE);
                } else {
                    setHeaderEnabled(false);
                    setSwitchContainerEnabled(false);
                }
                binding_.viewPager.setLocked(true);
            }
        } else {
            // Otherwise show the document selector
            setSwitchContainerVisibility(View.VISIBLE);
            setHeaderEnabled(true);
            setSwitchContainerEnabled(true);
            binding_.viewPager.setLocked(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // In reference mode the save button is hidden because commit only logs there. The
        // restriction is computed before the insertable lists are refreshed. Registering with the
        // bus here is paired with unregistering in onStop.
        if(referenceParameterMode_) {
            setSaveButtonVisibility(View.GONE);
            updateReferenceParameterElementRestriction();
            updateInsertables();
        }
        BTApplication.bus.register(this);
    }

    // Call this method to refresh the insertablesList and the fragment
    public void updateInsertables() {
        if(importEditorDocument_ != null) {
            // Refreshes the lists and then notifies the pager adapter so that its pages are
            // refreshed; nothing happens while importEditorDocument_ is null.
            importEditorDocument_.updateInsertableLists();
            pagerAdapter_.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    @Override
    protected String[] getNestedFragmentTags() {
        // Order is browse documents, current document, then external document importer tags.
        String currentDocumentTag = getCurrentDocumentFragmentTag();
        String externalDocumentTag = BTExternalDocumentBlobImporter.TAG;
        String[] result = new String[] {BTImporterBrowseDocuments.TAG,
                currentDocumentTag, externalDocumentTag};
        return result;
    }

    @Override
    protected String getTitle() {
        int importType = getArguments().getInt(BLOB_IMPORT_TYPE);
        // In reference mode, any type other than image or CSV gets the JSON title, DXF/DWG
        // included. In insert mode, an unknown code gets the DXF/DWG title.
        if(referenceParameterMode_) {
            if (importType == IMPORT_IMAGE) {
                return getString(R.string.select_an_image);
            } else if(importType == IMPORT_CSV) {
                return getString(R.string.select_csv);
            }
            return getString(R.string.select_json);
        } else {
            if (importType == IMPORT_IMAGE) {
                return getString(R.string.insert_image);
            } else if(importType == IMPORT_CSV) {
                return getString(R.string.insert_csv);
            } else if(importType == IMPORT_JSON) {
                return getString(R.string.insert_json);
            }
            return getString(R.string.insert_dxf_dwg);
        }
    }

    @Override
    protected String getCurrentDocumentFragmentTag() {
        return BTCurrentDocumentBlobImporter.TAG;
    }

    @Override
    public int isInsertableSelected(BTInsertableDisplay insertableDisplay) {
        // Returns 0 outside reference mode; otherwise the result is 0 or 1 from the reference
        // check.
        if(!referenceParameterMode_) {
            return 0;
        }
        return isReferenceParameterInsertableSelected(insertableDisplay);
    }

    /**
     * This method is used to find out if a insertable item can be selected or not
     */
    public int isReferenceParameterInsertableSelected(BTInsertableDisplay insertableDisplay) {
        // Result is 1 only under a part studio parent, when the parameter's namespace is non-empty
        // and equals the insertable's import namespace; an empty namespace gives 0. A match also
        // sets the displayed reference name to the element's name.
        int result = 0;
        Fragment parentFragment = getParentFragment();
        int importType = getArguments().getInt(BLOB_IMPORT_TYPE);
        if(parentFragment != null && parentFragment instanceof BTPartStudioFragment) {
            String insertableNamespace = BTImportPath
                    .importNamespaceFromInsertable(insertableDisplay.getInsertable());
            String namespace;
            if(importType == IMPORT_IMAGE) {
                namespace = referenceImageParameter().getNamespace();
            } else if(importType == IMPORT_CSV) {
                namespace = referenceTableParameter().getNamespace();
            } else {
                namespace = referenceJSONParameter().getNamespace();
            }
            if(!TextUtils.isEmpty(namespace) && namespace.equals(insertableNamespace)) {
                result = 1;
                setDisplayNameForReferenceParameter(insertableDisplay.getInsertable()
                        .getElement().getName());
            }
        }
        return result;
    }

    public BTMParameterReferenceImage referenceImageParameter() {
        // Returns null when the parameter message is of another type; the JSON and table getters
        // below follow the same rule.
        BTMParameter message = getParameterModel().getMessageObject();
        if(message instanceof BTMParameterReferenceImage) {
            return (BTMParameterReferenceImage)message;
        }
        return null;
    }

    public BTParameterReferenceJSONModel referenceJSONParameterModel() {
        // Casts without checking, so the caller must know the parameter model matches the import
        // type; the table and image model getters do the same.
        return ((BTParameterReferenceJSONModel)getParameterModel());
    }

    public BTParameterReferenceTableModel referenceTableParameterModel() {
        return ((BTParameterReferenceTableModel)getParameterModel());
    }

    public BTParameterReferenceImageModel referenceImageParameterModel() {
        return ((BTParameterReferenceImageModel)getParameterModel());
    }

    public BTMParameterReferenceJSON referenceJSONParameter() {
        BTMParameter message = getParameterModel().getMessageObject();
        if(message instanceof BTMParameterReferenceJSON) {
            return (BTMParameterReferenceJSON)message;
        }
        return null;
    }

    public BTMParameterReferenceTable referenceTableParameter() {
        BTMParameter message = getParameterModel().getMessageObject();
        if(message instanceof BTMParameterReferenceTable) {
            return (BTMParameterReferenceTable)message;
        }
        return null;
    }

    @Override
    public BTInsertablesFilter getInsertablesFilter() {
        // The filter decides which blobs the importers list; an unknown code falls back to the
        // DXF/DWG filter.
        int importType = getArguments().getInt(BLOB_IMPORT_TYPE);
        if(importType == IMPORT_IMAGE) {
            return BTUtils.getBlobImageFilter();
        } else if(importType == IMPORT_CSV) {
            return BTUtils.getBlobCSVFilter();
        } else if(importType == IMPORT_JSON) {
            return BTUtils.getBlobJSONFilter();
        }
        return BTUtils.getBlobDXFDWGFilter();
    }

    @Override
    public void commit() {
        // clear the screen rotation lock.
        if (getActivity() != null) {
            // The orientation lock is cleared before the mode check, so it is released even in
            // reference mode.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        if(!referenceParameterMode_) {
            // Commits and closes the insert editor; only when the parent is a part studio is its
            // active tool then deactivated.
            commitWithoutDeactivation();
            if(parent_ instanceof BTPartStudioFragment) {
                ((BTPartStudioFragment) parent_).deactivateActiveTool();
            }
        } else {
            DebugUtils.TimberLog(true, 2,
                    "This button is hidden as we don't use it in reference parameter mode");
        }
    }

    public void commitUsingContextMenu() {
        // When the pager's current index has a matching child importer, it returns to the feature
        // editor and asks to go back to the features list. Otherwise it falls back to commit.
        List<BTImporter> fragmentList = this.getEditorChildFragments();
        int currentItem = getViewPager().getCurrentItem();
        if (fragmentList.size() > 0 && currentItem < fragmentList.size()) {
            DebugUtils.TimberLog(true, 2,
                    "REFERENCE MANAGER LOGS >> reference Commit Open Dialog via context menu child 1> " +
                    fragmentList.get(currentItem));
            boolean shouldGoBackToFeaturesList = true;
            goBackToFeatureEditor(shouldGoBackToFeaturesList);
        } else {
            commit();
        }
    }

    public void commitWithoutDeactivation() {
        // Unlike commit, this leaves the part studio's active tool running and does not touch the
        // orientation lock.
        onCommit();
        parent_.closeInsertInSketchEditor();
    }

    @Override
    public void cancel() {
        if(!referenceParameterMode_) {
            onCancel();
            parent_.closeInsertInSketchEditor();
            if (parent_ instanceof BTPartStudioFragment) {
                ((BTPartStudioFragment) parent_).deactivateActiveTool();
            }
        } else {
            // This branch runs only in reference mode, so the flag is always false: it returns to
            // the feature editor without going to the features list.
            boolean shouldGoBackToFeaturesList = !referenceParameterMode_;
            goBackToFeatureEditor(shouldGoBackToFeaturesList);
        }
    }

    @Override
    public void closeEditor() {
        // The flag makes onEditorClose run at most once, even though loadingCompleted may call
        // this repeatedly.
        if(!editorClosed_) {
            this.onEditorClose();
            editorClosed_ = true;
        }
    }

    @Override
    public BTImporter getPagerFragment(int position) {
        // With an internal restriction, page 0 is the cached current-document importer.
        if (isRestricted() && !isExternal() && position == 0) {
            return getCurrentDocumentFragmentInstance();
        }

        if (isRestricted() && isExternal() && position == 1) {
            // With an external restriction, page 1 is a new external document importer pointed at
            // the referenced document and version. It gets an empty element id, a restriction to
            // the upper level and the linked-selection flag, plus the construction flag and import
            // type.
            BTExternalDocumentBlobImporter instance =
                    (BTExternalDocumentBlobImporter) BTExternalDocumentBlobImporter.getInstance();
            String elementId = "";
            boolean fromLinkedDocumentSelection = true;
            boolean restrictElementIdToUpperLevel = true;
            Bundle args = BTExternalDocumentBlobImporter.getBundle(
                    importPath_.getDocumentId(), importPath_.getVersionId(),
                    elementId, restrictElementIdToUpperLevel, fromLinkedDocumentSelection);
            args.putBoolean(BLOB_IMPORT_IS_CONSTRUCTION, getArguments().getBoolean(
                    BLOB_IMPORT_IS_CONSTRUCTION));
            args.putInt(BLOB_IMPORT_TYPE, getArguments().getInt(BLOB_IMPORT_TYPE));
            instance.setArguments(args);
            return instance;
        }

        // Unrestricted pages, and restricted positions not handled above, fall back to the cached
        // importers. Any position other than 0 or 1 is logged and yields null.
        if (position == 0) {
            return getCurrentDocumentFragmentInstance();
        } else if (position == 1) {
            return getExternalDocumentFragmentInstance();
        }
        Timber.wtf("Import editor pager should only contain 2 fragments, at most");
        return null;
    }

    @Override
    public void loadingCompleted() {
        closeEditor();
    }

    protected boolean isReferenceParameterExternal() {
        // Reads the namespace straight from the parameter instead of importPath_. The result is
        // true only inside a BTDocumentActivity, when the parsed document id is non-null and
        // differs from the open document's id.
        int importType = getArguments().getInt(BLOB_IMPORT_TYPE);
        String referenceDocumentId = null;
        if(importType == IMPORT_IMAGE) {
            referenceDocumentId = BTImportPath
                    .fromNamespace(referenceImageParameter().getNamespace())
                    .getDocumentId();
        } else if(importType == IMPORT_CSV) {
            referenceDocumentId = BTImportPath
                    .fromNamespace(referenceTableParameter().getNamespace())
                    .getDocumentId();
        } else{
            referenceDocumentId = BTImportPath
                    .fromNamespace(referenceJSONParameter().getNamespace())
                    .getDocumentId();
        }

        FragmentActivity activity = getActivity();
        if (activity instanceof BTDocumentActivity) {
            String currentDocumentId = ((BTDocumentActivity) activity).getDocumentId();
            return referenceDocumentId != null && !currentDocumentId.equals(referenceDocumentId);
        }
        return false;

    }

    protected boolean isExternal() {
        // Returns false without a path, with an empty document id, or outside a
        // BTDocumentActivity.
        if (importPath_ == null) {
            return false;
        }

        String documentId = importPath_.getDocumentId();

        FragmentActivity activity = getActivity();
        if (activity instanceof BTDocumentActivity) {
            String currentDocumentId = ((BTDocumentActivity) activity).getDocumentId();
            return !TextUtils.isEmpty(documentId) && !currentDocumentId.equals(documentId);
        }
        return false;

    }

    /*
     * Is element restricted
     */
    protected boolean isRestricted() {
        // Restriction depends only on a non-empty element id, not on the document id.
        if (importPath_ == null) {
            return false;
        }
        return !TextUtils.isEmpty(importPath_.getElementId());
    }

    /*
     * Error text shown when a linked document has no versions
     */
    @Override
    public int getVersionErrorTextResource() {
        return R.string.linked_docs_no_versions_body_dxfdwg;
    }

    @Override
    public boolean honorRelevantInsertables() {
        // Always true for blob imports.
        return true;
    }
}
