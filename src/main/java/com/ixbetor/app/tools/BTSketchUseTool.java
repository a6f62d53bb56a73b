/*
 * Adds geometry from other features to the active sketch. A selection passes the filter built by
 * getUseFilter, and a normal tap commits it at once. While the precision selector moves, the
 * selections it makes only update the preview, and the last one is committed when the selector
 * finishes. For curved, non-mesh faces outside an occurrence, silhouette data is fetched from the
 * service and cached per face id in previewData_. Committing such a face sends one use-silhouette
 * call per disambiguation. A single silhouette is sent with the face last previewed, and anything
 * else goes to the server through createUseCall. When a commit call completes, reset clears the
 * selection, the cache and the drawn silhouettes.
 */
package com.ixbetor.app.tools;

import android.text.TextUtils;

import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.services.BTSketchCallBack;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence;
import com.ixbetor.serialize.bsedit.BTAndFilter;
import com.ixbetor.serialize.bsedit.BTConstructionObjectFilter;
import com.ixbetor.serialize.bsedit.BTFeatureFilter;
import com.ixbetor.serialize.bsedit.BTOrFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;
import com.ixbetor.serialize.bsedit.gen.GBTFeatureFilterExclusion;
import com.ixbetor.serialize.bsedit.gen.GBTSketchSilhouetteDisambiguation;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSilhouettesCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSilhouettesResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchUseExternalEntities;
import com.ixbetor.serialize.ui.sketch.BTUiSketchUseSilhouetteCall;
import com.google.common.collect.Sets;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class handles the logic for the Sketch "Use Edge" tool.
 * Use Edge allows users to select an edge or a face and cause an edge from another feature to
 * be added to the current sketch. In the case of faces, the silhouette or silhouettes will be
 * added.
 */
public class BTSketchUseTool extends BTSketchManipulateTool implements BTPrecisionSelectorListener
{

    /**
     * Id of the face whose silhouettes are being previewed, or null when none is.
     */
    private String selectedFaceId_;
    /**
     * Silhouette preview responses cached by face id, so that moving back to a face, or committing
     * it, does not call the service again.
     */
    private Map<String, BTUiSketchPreviewSilhouettesResponse> previewData_ = new HashMap<>();
    /**
     * True while the precision selector is moving; selection-added events then only preview and do
     * not commit.
     */
    private boolean precisionSelecting_;
    /**
     * Last selection reported by the precision selector; it is committed when the selector
     * finishes.
     */
    private BTSelection precisionSelection_;

    public BTSketchUseTool(BTGLSurfaceView glSurfaceView, BTPartStudioFragment panel) {
        super(glSurfaceView, panel);
    }

    @Override
    public void activate() {
        super.activate();
        // The precision selector reports to this tool only while the tool is active.
        glSurfaceView_.getPrecisionSelector().setListener(this);
    }

    @Override
    public void deactivate() {
        super.deactivate();
        glSurfaceView_.getPrecisionSelector().removeListener();
    }

    @Override
    public void reset()
    {
        // All preview state is cleared together, and the drawn silhouettes are removed, so no old
        // face id or cached response remains.
        selectedFaceId_ = null;
        previewData_.clear();
        precisionSelecting_ = false;
        precisionSelection_ = null;
        BTSelectionManager.clearSelections();
        glSurfaceView_.removeSilhouettes();
    }

    @Override
    protected BTQueryFilter getFilter(){
        // The filter depends on the active sketch's feature id, which the fragment reads each time
        // the filter is built.
        return getUseFilter(getFeatureId());
    }

    public static BTQueryFilter getUseFilter(String featureId){
        // The result is AND(not the current sketch feature, OR(point or edge, non-construction
        // face), mesh allowed). For example, an edge of another part passes, while a construction
        // face or an entity of this sketch is filtered out.
        BTFeatureFilter sketchFilter = new BTFeatureFilter();
        sketchFilter.setFeatureId(featureId);
        sketchFilter.setExclusion(GBTFeatureFilterExclusion.EXCLUDE_THIS);
        BTConstructionObjectFilter nonConstructionFilter  = new BTConstructionObjectFilter();
        nonConstructionFilter.setIsConstruction(false);
        BTAndFilter nonConstructonFace = BTFilterFactory.andFilter(nonConstructionFilter, BTFilterFactory.entityTypeFilter(GBTEntityType.FACE));
        BTOrFilter points_or_faces = BTFilterFactory.orFilter(getPointsOrEdgesFilter(), nonConstructonFace);
        return BTFilterFactory.andFilter(sketchFilter, points_or_faces, BTFilterFactory.allowMeshGeometryFilter(true));
    }

    @Override
    protected void processPreselection(){
        // Entities selected before activation are first filtered; if any remain, they are sent
        // straight to the server.
        BTSelectionManager.filterCurrentSelections();
        if(BTSelectionManager.getSelectedEntityIds().length > 0){
            createUseCall();
        }
    }

    @Subscribe
    public void onSelectionAdded(BTSelectionAddedEvent event) {
        // Allow people to use the precision selection to preview / navigate between different entities,
        // because the selection is only committed when the precision selection is completed.
        if (precisionSelecting_) {
            return;
        }
        commitSelection(event.getSelection());
    }

    private void commitSelection(BTSelection selection) {
        // Order matters: a curved face commits all of its silhouettes, a silhouette commits only
        // itself, and any other selection goes through the generic use call.
        if (canCreateSilhouetteForSelection(selection)) {
            commitAllSilhouettesToServer(selection.getEntityId());
        } else if (selection.isSilhouette()) {
            // The silhouette id is turned into a disambiguation value and paired with
            // selectedFaceId_, the face whose silhouettes were previewed.
            final GBTSketchSilhouetteDisambiguation disambiguation =
                    GBTSketchSilhouetteDisambiguation.valueOf(selection.getSilhouetteId());
            commitSingleSilhouetteToServer(disambiguation, selectedFaceId_);
        } else {
            // Just pass them through to the server.
            createUseCall();
        }
    }
    //////////////////////////////////////////////
    //
    //  PrecisionSelectorListener METHODS
    //
    ///////////////////////////////////////////////
    @Override
    public void onPrecisionSelection(BTSelection selections) {
        // Set before previewUse changes the selection manager, so onSelectionAdded skips
        // committing while the selector is being moved.
        precisionSelecting_ = true;
        // A null selection means the selector is over nothing, so the preview and the selection
        // are both cleared.
        if (selections == null) {
            glSurfaceView_.removeSilhouettes();
            selectedFaceId_ = null;
            BTSelectionManager.clearSelections();
        } else {
            previewUse(selections);
        }

        // Stored after previewUse, because previewUse compares the new selection with the previous
        // one.
        precisionSelection_ = selections;
    }

    @Override
    public void onPrecisionSelectionCompleted() {
        precisionSelecting_ = false;
        // If the selector ended over nothing, nothing is committed.
        if (precisionSelection_ != null) {
            commitSelection(precisionSelection_);
        }
    }

    /**
     * Handler for either previewing a face or previewing a silhouette.
     * @param selection the current selection of the precision selector
     */
    private void previewUse(BTSelection selection) {
        // First make sure the precision selector selection is different than the exact tap selection.
        // In other words, just make sure the user moved the precision selector.
        if (selection.equals(precisionSelection_)) {
            return;
        }

        if (selection.isSilhouette()) {
            // Silhouettes replace one another: the earlier silhouette selection is removed so that
            // only the current one stays selected.
            if (precisionSelection_ != null && precisionSelection_.isSilhouette()) {
                // Clear out our existing silhouette selection.
                BTSelectionManager.removeSelection(precisionSelection_);
            }
            BTSelectionManager.addSelection(selection);
        } else {
            // Only one entity selected at a time.
            Set<BTSelection> selections = Sets.newHashSet(selection);
            BTSelectionManager.setSelections(selections);

            if (canCreateSilhouetteForSelection(selection)) {
                final String faceId = selection.getEntityId();
                // The preview only changes when the face is different from the one already shown.
                if (!faceId.equals(selectedFaceId_)) {
                    if (!previewData_.containsKey(faceId)) {
                        sendPreviewCall(faceId, new BTSketchCallBack<BTUiSketchPreviewSilhouettesResponse>() {
                            @Override
                            protected void onSuccess(BTUiSketchPreviewSilhouettesResponse response) {
                                previewData_.put(faceId, response);
                                // The response arrives later, and it is drawn only if this face is
                                // still the one under the selector. For example, if face A is
                                // requested and the user then moves to B, A's response is only
                                // cached.
                                if (faceId.equals(selectedFaceId_)) {
                                    glSurfaceView_.removeSilhouettes();
                                    glSurfaceView_.previewSilhouettes(response);
                                    selectedFaceId_ = faceId;
                                }
                            }
                        });
                    } else {
                        glSurfaceView_.removeSilhouettes();
                        glSurfaceView_.previewSilhouettes(previewData_.get(faceId));
                    }
                }
                // Set at once, before any response comes back, so that the check in the callback
                // can tell whether the user has moved on.
                selectedFaceId_ = faceId;
            } else {
                // Moving onto something that has no silhouettes removes the silhouettes of the
                // last face.
                if (!TextUtils.isEmpty(selectedFaceId_)) {
                    glSurfaceView_.removeSilhouettes();
                    selectedFaceId_ = null;
                }
            }
        }
    }

    // Silhouettes can only be created for non-planar, non-mesh faces that are not in an occurrence.
    private boolean canCreateSilhouetteForSelection(BTSelection selection) {
        // Silhouettes are offered only for faces that are not planar, contain no mesh and have an
        // empty occurrence path.
        return selection.isFace()
                && !selection.containsMesh()
                && !selection.isPlanar()
                && TextUtils.isEmpty(selection.getOccurrencePath());
    }

    private void sendPreviewCall(String faceId, BTSketchCallBack<BTUiSketchPreviewSilhouettesResponse> callback) {
        BTUiSketchPreviewSilhouettesCall sketchCall = new BTUiSketchPreviewSilhouettesCall();
        sketchCall.setSketchFeatureId(getFeatureId());
        sketchCall.setEditDescription("Preview silhouette ");
        sketchCall.setFaceDeterministicId(faceId);
        getService().call(sketchCall, callback);
    }

    private void commitAllSilhouettesToServer(final String faceId) {
        // When nothing is cached, the response is fetched and stored, and the method calls itself
        // again, which now takes the cached branch.
        if (!previewData_.containsKey(faceId)) {
            sendPreviewCall(faceId, new BTSketchCallBack<BTUiSketchPreviewSilhouettesResponse>() {
                @Override
                protected void onSuccess(BTUiSketchPreviewSilhouettesResponse response) {
                    previewData_.put(faceId, response);
                    commitAllSilhouettesToServer(faceId);
                }
            });
        } else {
            // Send each silhouette into the server as their own use entity.
            BTUiSketchPreviewSilhouettesResponse previewSilhouettesResponse = previewData_.get(faceId);
            // Each disambiguation is sent as its own call, and each completion calls reset. A face
            // with two silhouettes therefore causes two use calls and two resets.
            for (GBTSketchSilhouetteDisambiguation disambiguation :
                    previewSilhouettesResponse.getDisambiguation()) {
                commitSingleSilhouetteToServer(disambiguation, faceId);
            }
        }
    }

    private void commitSingleSilhouetteToServer(final GBTSketchSilhouetteDisambiguation disambiguation, final String faceId) {
        BTUiSketchUseSilhouetteCall useSilhouetteCall = new BTUiSketchUseSilhouetteCall();
        useSilhouetteCall.setEditDescription("Use silhouette");
        useSilhouetteCall.setFaceDeterministicId(faceId);
        useSilhouetteCall.setDisambiguation(disambiguation);
        // Whether the new geometry is construction geometry follows the fragment's construction
        // mode when the call is built.
        useSilhouetteCall.setIsConstruction(isConstruction());
        getService().call(useSilhouetteCall,
                new BTSketchCallBack() {
                        @Override
                        protected void onCompleted() {
                            // Unselect
                            reset();
                        }
                    });
    }

    private void createUseCall()
    {
        List<BTSelection> selections = BTSelectionManager.getSelections();

        List<BTIndividualInContextAssemblyEntity> inContextEntities = new ArrayList<>();
        List<BTSelection> regularEntities = new ArrayList<>();
        for(BTSelection selection : selections) {
            // A selection becomes an in-context entity only when it has both an in-context id and
            // a non-empty occurrence path; all other selections are sent as regular entities.
            if(selection != null && selection.getInContextId() != null ) {
                String occurrencePath = selection.getOccurrencePath();
                String deterministicId = selection.getEntityId();
                if(TextUtils.isEmpty(occurrencePath)) {
                    regularEntities.add(selection);
                    continue;
                }
                BTIndividualInContextAssemblyEntity inContextEntity = new BTIndividualInContextAssemblyEntity();
                // The in-context entity is tied to the surface's active context, and a query
                // holding one occurrence path and one deterministic id.
                inContextEntity.setInContextAssemblyNodeId(glSurfaceView_.getActiveContextId());
                BTMIndividualQueryWithOccurrence individualQueryWithOccurrence = new BTMIndividualQueryWithOccurrence();
                List<String> occurrencePaths = new ArrayList<>();
                occurrencePaths.add(occurrencePath);
                individualQueryWithOccurrence.setPath(occurrencePaths);
                List<String> deterministicIds = new ArrayList<>();
                deterministicIds.add(deterministicId);
                individualQueryWithOccurrence.setDeterministicIds(deterministicIds);
                inContextEntity.setEntityQuery(individualQueryWithOccurrence);
                inContextEntity.setEntityType(selection.getEntityType());
                inContextEntity.setBodyType(selection.getBodyType());

                //TODO: Find what editing query list id is.
                inContextEntity.setEditingQueryListId("");
                inContextEntities.add(inContextEntity);
            } else {
                regularEntities.add(selection);
            }

        }
        BTUiSketchUseExternalEntities useEntity = new BTUiSketchUseExternalEntities();
        useEntity.setEditDescription("use entity");
        // Regular entities are sent by selection id, while in-context entities use the entity id
        // inside their query.
        String deterministicIds[] = new String[regularEntities.size()];
        for(int i =0; i < regularEntities.size(); ++i) {
            deterministicIds[i] = regularEntities.get(i).getSelectionId();
        }
        useEntity.setDeterministicIds(deterministicIds);
        useEntity.setIsConstruction(isConstruction());
        useEntity.setInContextEntities( inContextEntities);
        // This call goes through sendSketchUseCall rather than the generic call, and on completion
        // it resets the tool as well.
        getService().sendSketchUseCall(useEntity,
                new BTSketchCallBack() {
                    @Override
                    protected void onCompleted() {
                        // Unselect
                        reset();
                    }
                });
    }

    @Override
    public boolean shouldAutoToggleConstruction() {
        // Activating this tool leaves construction mode as the user set it.
        return false;
    }
}
