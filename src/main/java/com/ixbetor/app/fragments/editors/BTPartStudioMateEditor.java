/*
 * Edits a mate feature whose entities lie inside a part studio. It hides the axis parameters from
 * the top-level list, hides the solve button and binds the editor's list views to the part studio
 * layout. For mate connector query lists, interceptAndTransformQueries first sends a feature
 * change to the element service. That change sets the entity inference enum and rewrites the
 * secondary origin query from the inference queries. It then returns the queries rebuilt as plain
 * individual queries. Inference queries that are occurrences pass through unchanged, while queries
 * that are not inference queries are dropped once an inference query is found.
 */
package com.ixbetor.app.fragments.editors;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence;
import com.ixbetor.serialize.assembly.BTMInferenceQueryWithOccurrence;
import com.ixbetor.serialize.bsedit.BTMIndividualQuery;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterQueryList;
import com.ixbetor.serialize.bsedit.BTParameterSpecEnum;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.diff.BTTreeEditChange;
import com.ixbetor.serialize.diff.BTTreeEditList;
import com.ixbetor.serialize.ui.BTUiSpecifyFeature;
import com.pelratia.app.databinding.EditorPartstudioBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import timber.log.Timber;

/**
 * Mate editor for entities within a partstudio.
 */
public class BTPartStudioMateEditor extends BTBaseMateEditor {

    /**
     * Created in bindViews and cleared in onDestroyView; the list view getters dereference it, so
     * they only work between those two calls.
     */
    private EditorPartstudioBinding binding_;

    @Override
    public void everythingReady(BTFeatureModel feature) {
        super.everythingReady(feature);

        // Parameters are hidden before the footer is added, so the list is already in its final
        // shape when the footer is attached.
        adjustVisibleParametersList();

        // The footerAdded_ guard keeps repeated everythingReady calls from adding a second footer.
        if (!footerAdded_) {
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_FEATURE_EDITOR>> adding footer");
            addListViewFooter();
        } else {
            DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_FEATURE_EDITOR>> not adding footer");
        }

        BTGLSurfaceView glView = getGlSurfaceView();
        if (glView != null) {
            // Set the part opacity to 100% once the editor graphics are set up.
            glView.setPreviewOpacity(1);
        }
    }

    @Override
    protected void adjustVisibleParametersList() {
        String offsetParamId = getPrimaryAxisParameterId();
        String supplyParamId = getSecondaryAxisParameterId();
        BTParameterModel offsetParam = feature_.getParameterById(offsetParamId);
        BTParameterModel supplyParam = feature_.getParameterById(supplyParamId);
        BTParameterSpecEnum supplyEnumSpec = (BTParameterSpecEnum) feature_.getParameterSpec(supplyParamId);
        // Both axis parameters are hidden only when both exist and the secondary spec is found;
        // otherwise both stay visible.
        if (offsetParam != null && supplyParam != null && supplyEnumSpec != null) {
            feature_.getVisibleTopLevelParameters().remove(offsetParam);
            feature_.getVisibleTopLevelParameters().remove(supplyParam);
        }
        // The adapter may not exist yet on the first call; when it does, it must be told that the
        // visible list shrank.
        if (parameterAdapter_ != null) {
            parameterAdapter_.notifyDataSetChanged();
        }
    }

    @Override
    protected void bindViews(LayoutInflater inflater, ViewGroup v) {
        binding_ = EditorPartstudioBinding.inflate(inflater, v);
    }

    @Override
    protected ListView getParameterListView() {
        return binding_.editorParameterList;
    }

    @Override
    protected ListView getArrayItemParameterListView() {
        return binding_.arrayItemParameterList;
    }

    /**
     * This layout has no tolerant quantity list, so callers receive null.
     */
    @Override
    protected ListView getTolerantQuantityParameterListView() { return null; }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;

    }

    @Override
    protected BTPartStudioFragment getParent() {
        // The cast narrows the type and assumes the parent is always a part studio fragment.
        return (BTPartStudioFragment) super.getParent();
    }

    @Override
    protected BTPartStudioService getElementService() {
        return (BTPartStudioService) super.getElementService();
    }

    @Override
    protected String getPrimaryAxisParameterId() {
        // This id and the one below are the parameters that adjustVisibleParametersList hides.
        return "flipPrimary";
    }

    @Override
    protected String getSecondaryAxisParameterId() {
        return "secondaryAxisType";
    }

    @Override
    protected void setupSolveButton(Button solveButton_) {
        // Part studio mates are not solved from this editor, so the button is hidden instead of
        // configured.
        solveButton_.setVisibility(View.GONE);
    }

    @Override
    protected HashSet<BTMIndividualQueryBase> interceptAndTransformQueries(
                            BTQueryListParameterModel qlpm,
                            HashSet<BTMIndividualQueryBase> queries) {
        // Query lists that are not mate connector queries pass through untouched.
        if (!qlpm.isMateConnectorQuery()) {
            return queries;
        }

        // An empty set is returned as is. More than one item only logs a warning, and every item
        // is still processed below.
        int count = queries.size();
        if (count == 0) {
            Timber.w("PS mate connector queries is empty");
            return queries;
        } else if (count != 1) {
            Timber.w("PS mate connector queries has " + count + " items, should only have 1");
        }
        // Also update the entity inference type and secondary origin query of the mate feature.
        BTUiSpecifyFeature specifyFeatureMessage = new BTUiSpecifyFeature();
        BTTreeEditList edits = new BTTreeEditList();

        BTParameterModel inferenceEnumParam = feature_.getParameterById("entityInferenceType");

        boolean foundEnum = false;
        ArrayList<BTTreeEdit> changes = new ArrayList<>();
        if (inferenceEnumParam != null) {
            // Each inference query adds one change that replaces the enum node, found by id, with
            // a clone holding that query's inference type. With two inference queries, two changes
            // target the same node.
            BTMParameterEnum enumParam = (BTMParameterEnum) inferenceEnumParam.getMessageObject();
            for (BTMIndividualQueryBase queryBase : queries) {
                if (queryBase instanceof BTMInferenceQueryWithOccurrence) {
                    BTTreeEditChange edit = new BTTreeEditChange();
                    edit.setOldNode(BTDocumentElementService.createNodeWithId(enumParam.getNodeIdRaw()));
                    // The change carries a clone, so the model's stored message is not altered
                    // before the edit is applied.
                    BTMParameterEnum enumParamCopy = enumParam.clone();
                    enumParamCopy.setValue(((BTMInferenceQueryWithOccurrence) queryBase).getInferenceType().toString());
                    edit.setNewNode(enumParamCopy);
                    changes.add(edit);
                    foundEnum = true;
                }
            }
        }

        BTParameterModel originQuery = feature_.getParameterById("secondaryOriginQuery");
        // The origin list change is built only when an inference enum change exists. For two
        // inference queries, one an occurrence and one with second id "a", the new list holds a
        // single individual query for "a".
        if (foundEnum && originQuery != null) {
            BTTreeEditChange edit = new BTTreeEditChange();
            BTMParameterQueryList originQueryList = (BTMParameterQueryList) originQuery.getMessageObject();
            edit.setOldNode(BTDocumentElementService.createNodeWithId(originQueryList.getNodeIdRaw()));
            originQueryList = originQueryList.clone();
            edit.setNewNode(originQueryList);
            ArrayList<BTMIndividualQueryBase> queryList = new ArrayList<>();
            for (BTMIndividualQueryBase queryBase : queries) {
                if (queryBase instanceof BTMInferenceQueryWithOccurrence) {
                    // skip occurrences
                    if (isOccurrence(queryBase)) {
                        continue;
                    }
                    String secondOrientationDeterministicId = ((BTMInferenceQueryWithOccurrence) queryBase).getSecondDeterministicId();
                    // Inference queries with an empty second deterministic id add nothing to the
                    // origin list.
                    if (!TextUtils.isEmpty(secondOrientationDeterministicId)) {
                        BTMIndividualQuery q = new BTMIndividualQuery();
                        q.setDeterministicIds(Collections.singletonList(secondOrientationDeterministicId));
                        queryList.add(q);
                    }
                }
            }
            originQueryList.setQueries(queryList);
            changes.add(edit);
        }
        // When no inference query was found, the list of changes is empty but the message is still
        // sent.
        edits.setEdits(changes);
        specifyFeatureMessage.setFeatureChange(edits);

        getElementService().applyLocallyThenSend(specifyFeatureMessage, edits);

        // The rebuilt set keeps occurrence inference queries unchanged and turns a path-less
        // inference query into a plain individual query. An inference query with a path stays, as
        // a query with occurrence, only if the GL view resolves its second id and first path
        // element to a selection that has an in-context id.
        if (foundEnum) {
            HashSet<BTMIndividualQueryBase> newQueries = new HashSet<>();
            for (BTMIndividualQueryBase queryBase : queries) {
                if (queryBase instanceof BTMInferenceQueryWithOccurrence) {
                    if (!isOccurrence(queryBase)) {
                        BTMInferenceQueryWithOccurrence inferenceQuery = (BTMInferenceQueryWithOccurrence) queryBase;
                        if (inferenceQuery.getPath().size() > 0) {
                            BTSelection selection = getGlSurfaceView()
                                    .selectionForIdAndOccurrenceId(inferenceQuery.getSecondDeterministicId(),
                                            inferenceQuery.getPath().get(0));
                            if (selection != null && selection.getInContextId() != null) {
                                BTMIndividualQueryWithOccurrence q = new BTMIndividualQueryWithOccurrence();
                                q.setDeterministicIds(inferenceQuery.getDeterministicIds());
                                q.setPath(inferenceQuery.getPath());
                                newQueries.add(q);
                            }
                        } else {
                            BTMIndividualQuery q = new BTMIndividualQuery();
                            q.setDeterministicIds(inferenceQuery.getDeterministicIds());
                            newQueries.add(q);
                        }
                    } else {
                        newQueries.add(queryBase);
                    }
                }
            }
            queries = newQueries;
        }
        return queries;
    }

    boolean isOccurrence(BTMIndividualQueryBase queryBase) {

        // Because && binds more loosely than &, a null argument yields false before the cast runs;
        // the result is true only for inference queries whose path gives a non-empty occurrence
        // path.
        boolean result =  queryBase != null & queryBase instanceof
                BTMInferenceQueryWithOccurrence &&
                occurrencePathFromComponents(((BTMInferenceQueryWithOccurrence) queryBase).getPath()).length() != 0;

        return result;

    }
}
