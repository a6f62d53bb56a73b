/*
 * Fragment for changing an existing standard part in an assembly, reusing the importer's screens.
 * newInstance copies the parameters id, version, component document id and part node id out of the
 * part instance; they survive recreation through onSaveInstanceState and onCreate. Each time the
 * part model is reset these values are put back, the first section is locked and the button is
 * relabelled. Submitting sends an update-instance-configuration message for the one backing node
 * over the assembly service's websocket, finishing on success and showing an error otherwise.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;

import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.rest.messages.BTStandardPartInstance;
import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.serialize.assembly.BTPartInstance;
import com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyUpdateInstanceConfiguration;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.pelratia.app.R;

import java.util.Collections;

/**
 * This class is very similar to BTStandardContentPartImporter but for editing parts.
 * It takes its state from the part instance being edited.
 */
public class BTStandardContentPartEditor extends BTStandardContentPartImporter {

    /**
     * Ids of the part being edited, set in newInstance and carried across recreation by the
     * saved-state bundle.
     */
    String parametersId;

    String parametersIdVersion;

    String componentDocumentId;

    // The id of the partInstance node we are editing.
    String backingPartNodeId;

    public static BTStandardContentPartEditor newInstance(BTPartInstance fsPartInstance) {
        BTStandardContentPartEditor stPartEditor = new BTStandardContentPartEditor();
        // A null part instance gives an editor whose ids all stay null.
        if (fsPartInstance == null) {
            return stPartEditor;
        }
        stPartEditor.parametersId = BTAssemblyUtils.getStandardContentParametersId(fsPartInstance);
        stPartEditor.parametersIdVersion = BTAssemblyUtils.getReferencedVersionId(fsPartInstance);
        stPartEditor.componentDocumentId = BTAssemblyUtils.getReferencedDocumentId(fsPartInstance);
        stPartEditor.backingPartNodeId = fsPartInstance.getNodeId();
        return stPartEditor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
        // Bundle values are read only on re-creation; the keys must match those written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            parametersId = savedInstanceState.getString("parametersId");
            parametersIdVersion = savedInstanceState.getString("parametersIdVersion");
            componentDocumentId = savedInstanceState.getString("componentDocumentId");
            backingPartNodeId = savedInstanceState.getString("backingPartNodeId");
        }
    }

    @Override
    void resetPartModel() {
        super.resetPartModel();
        // Runs after the base reset, so the edited part's ids are applied last.
        setupEditExistingPart();
    }

    /**
     * Do any setup required to edit existing part
     * This should happen after all the views are setup so UI updates are ok.
     */
    private void setupEditExistingPart() {
        partConfig.setParametersId(parametersId);
        partConfig.setParametersIdVersion(parametersIdVersion);
        partModel.setComponentDocumentId(componentDocumentId);
        // When we are editing a part we don't allow users to change the part we're editing
        setFirstSectionParamsEnabled(false);
        binding_.insertButton.setText(getString(R.string.update));
    }

    @Override
    protected void setFirstSectionParamsEnabled(Boolean enabled) {
        // The argument is ignored: the standard and category views, and the base section, stay
        // disabled whatever is passed.
        getParameterView(ParamViewName.STANDARD).setEnabled(false);
        getParameterView(ParamViewName.CATEGORY).setEnabled(false);
        super.setFirstSectionParamsEnabled(false);
    }

    // This is different because we have to use an update versus an insert.
    @Override
    protected void useWebsocketToPostStandardPartInAssembly(BTStandardPartInstance postStandardPartInstance) {
        BTUiAssemblyUpdateInstanceConfiguration updateConfig = new BTUiAssemblyUpdateInstanceConfiguration();
        updateConfig.setElementId(elementId);
        // Only the one backing part instance node is updated; configuration and parameters id come
        // from the insertable data the importer built.
        updateConfig.setInstanceNodeIds(Collections.singletonList(backingPartNodeId));
        BTStandardContentInsertableData partInsertableData = postStandardPartInstance.getInsertableData();
        updateConfig.setConfiguration(partInsertableData.getConfiguration());
        updateConfig.setStandardContentParametersId(partInsertableData.getStandardContentParametersId());
        updateConfig.setEditDescription("Edit: standard part");
        BTWebsocketCallback wsCallback = new BTWebsocketCallback() {
            // The callback finishes the update on success and shows an error on failure.
            @Override
            protected void onSuccess(BTSerializableMessage msg) {
                BTStandardContentPartEditor.this.finishUpdateInstanceInAssembly();
            }

            @Override
            protected void onError() {
                BTStandardContentPartEditor.this.showError();
            }
        };
        getAssemblyService().call(updateConfig, wsCallback);
    }

    public BTAssemblyService getAssemblyService() {
        // The parent fragment must be a BTAssemblyEditStandardContentContainer, or the cast throws
        // ClassCastException.
        return ((BTAssemblyEditStandardContentContainer)getParentFragment()).getAssemblyService();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.Companion.saveInstanceState(this, outState);
        // These keys are read back in onCreate when the fragment is recreated.
        outState.putString("parametersId", parametersId);
        outState.putString("parametersIdVersion", parametersIdVersion);
        outState.putString("componentDocumentId", componentDocumentId);
        outState.putString("backingPartNodeId", backingPartNodeId);
    }
}
