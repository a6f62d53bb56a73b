/*
 * Hosts a standard content part editor for the assembly's active part instance and keeps that
 * instance's node in step with server responses. onCreateView adds the child editor for the active
 * node's part instance. onStart records the node id, registers the inner subscriber on the bus,
 * subscribes to item info for that node and sends the begin-edit message. While editing, every
 * assembly item info list updates the active node's part instance and computed data. onCommit
 * commits the feature under that node id, and onCancel cancels it; both then clear the id. A
 * separate subscriber object is registered, so bus registration can be switched on and off without
 * registering the fragment itself.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.icepick.Icepick;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.assembly.BTPartInstance;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfoList;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNodeInfo;
import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemType;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

import java.util.List;

import timber.log.Timber;

/**
 * Container editor that hosts a standard content part editor for the active part instance
 * and keeps that instance updated from assembly item info responses.
 */
public class BTAssemblyEditStandardContentContainer extends BTBaseEditor {
    /**
     * Set only by the one-argument newInstance.
     */
    private BTPartInstance backingPart;
    // this is nodeID for the instance node we are addressing for updates etc...
    protected String backingPartNodeId;

    /**
     * Registered in onStart and unregistered in onCancel and onStop.
     */
    public FeatureEditorEventSubscriber subscriptionEvent =  new FeatureEditorEventSubscriber();
    /**
     * A new id is generated on every onStart and sent with the item subscription request.
     */
    private String requestId_;

    public class FeatureEditorEventSubscriber {
        // Note: we have to catch onBTUiAssemblyItemInfoList so the response snapshot can tell us any
        // updated version of partInstance node and we need to make sure we update the local info
        @Subscribe
        public void onBTUiAssemblyItemInfoList(BTUiAssemblyItemInfoList message) {
            BTAssemblyEditStandardContentContainer.this.onBTUiAssemblyItemInfoList(message);
        }
    }

    // Override this method to achieve eavesdropping
    protected void onBTUiAssemblyItemInfoList(BTUiAssemblyItemInfoList message) {
        List<BTUiAssemblyItemInfo> infos =  message.getInfos();
        // Assumes the active feature node is a BTPartInstanceNode; if it is null, infos are
        // scanned but nothing is written.
        BTPartInstanceNode part = (BTPartInstanceNode) ((BTAssemblyFragment) getParent()).getModel().getActiveFeatureNode();
        for (BTUiAssemblyItemInfo nodeUnion : infos) {
            if (nodeUnion instanceof BTUiAssemblyNodeInfo) {
                BTUiAssemblyNodeInfo nodeInfo = (BTUiAssemblyNodeInfo) nodeUnion;
                // Only node infos carrying instance computed data and a BTPartInstance node are
                // applied; if several qualify, the last one in the list wins, because each
                // overwrites the same active node.
                if (nodeInfo.getComputedData() instanceof BTInstanceComputedData) {
                    BTInstanceComputedData computedData = (BTInstanceComputedData) nodeInfo.getComputedData();

                    if (nodeInfo.getNode() instanceof BTPartInstance) {
                        BTPartInstance partInstance = (BTPartInstance) nodeInfo.getNode();
                        if ( part != null )
                        {
                            part.setPartInstance(partInstance);
                            part.setComputedData(computedData);
                        }

                    }
                }

            }
        }
    }

    public static BTAssemblyEditStandardContentContainer newInstance(BTPartInstance backingPart) {
        BTAssemblyEditStandardContentContainer f = new BTAssemblyEditStandardContentContainer();
        f.backingPart = backingPart;
        return f;
    }

    public static BTAssemblyEditStandardContentContainer newInstance() {
        return new BTAssemblyEditStandardContentContainer();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the Icepick-saved fields, paired with onSaveInstanceState.
        Icepick.Companion.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout associated with the control fragment, but attach to the container activity layout.
        ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // The child editor is built from the parent fragment's active node at view creation, so
        // the parent must already have a part instance node active.
        BTStandardContentPartEditor ft = BTStandardContentPartEditor.newInstance(((BTPartInstanceNode) ((BTAssemblyFragment)getParentFragment()).getActiveFeatureNode()).getPartInstance());
        getChildFragmentManager().beginTransaction().add(R.id.editor_layout, ft).commit();
        setTitleText(getString(R.string.edit_instance));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        requestId_ = BTUtils.generateRequestId();
        BTDisplayNode part = ((BTAssemblyFragment)getParentFragment()).getActiveFeatureNode();
        // The node id is captured on every start and is the key for the subscription, commit and
        // cancel calls.
        backingPartNodeId = part.getNodeId();
        // The subscriber is registered before the request is sent, so the first response is not
        // missed.
        BTApplication.bus.register(subscriptionEvent);
        getAssemblyService().sendBTUiAssemblyItemSubscriptionRequest(
                requestId_,
                backingPartNodeId,
                GBTUiAssemblyItemType.ASSEMBLY_TREE_NODE);
        getAssemblyService().sendBeginEditFeatureMessage(part.getNodeId());
    }

    @Override
    public void onCommit() {
        if (backingPartNodeId != null && getAssemblyService() != null) {
            // The id is cleared after committing, so a second commit only logs a warning.
            getAssemblyService().commitFeature(backingPartNodeId, getString(R.string.change_configuration));
            backingPartNodeId = null;
        } else {
            Timber.w("Trying to commit an assembly insert operation with null operationId");
        }
    }

    @Override
    public void onCancel() {
        final BTDocumentElementService elementService = getAssemblyService();
        if (getAssemblyService() != null) {
            // Cancels the edit for the recorded node id, clears it, and always unregisters the
            // subscriber.
            elementService.cancelFeature(backingPartNodeId);
            backingPartNodeId = null;
        }
        BTApplication.bus.unregister(subscriptionEvent);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(subscriptionEvent);
    }

    public BTAssemblyService getAssemblyService() {
        return ((BTAssemblyFragment) getParentFragment()).getElementService();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.Companion.saveInstanceState(this, outState);
    }
}
