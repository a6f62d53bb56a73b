/*
 * Wraps one managed data set produced by a feature as a child row under that feature, copying its
 * creation id, name, type and body ids when built. The item id and feature id both come from the
 * creation id, and the name falls back to a label chosen by type when it is empty. Selection goes
 * through selectionsForManagedData, which collects a selection for the sketch-on-flat entry, for
 * the creation id itself and for each body. A body with no direct selection is expanded into its
 * part entities, and both toggle variants then flip each resulting selection in the selection
 * manager. Editing, deletion and suppression are reported as unsupported, while show/hide and
 * hide-other are supported.
 */
package com.ixbetor.app.models;

import android.content.Context;
import android.text.TextUtils;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.ixbetor.serialize.computeddata.BTManagedDataSet;
import com.ixbetor.serialize.computeddata.gen.GBTManagedDataSetType;
import com.ixbetor.serialize.util.BTObjectId;
import com.pelratia.app.R;

import java.util.ArrayList;

public class BTFeatureChildNode extends BTFeatureModel {

    private String creationId_;
    private ArrayList<String> bodyIds_;
    private GBTManagedDataSetType type_;
    private String featureName_;
    private BTFeatureModel parent_;
    /**
     * Marked transient so Java serialization leaves it out, unlike the copied fields above;
     * selectionsForManagedData is the only method here that reads it.
     */
    private transient BTManagedDataSet managedData_;

    public BTFeatureChildNode(BTManagedDataSet managedData, BTFeatureModel bsFeature) {
        managedData_ = managedData;
        creationId_ = managedData.getCreationId();
        featureName_ = managedData.getFeatureName();
        type_ = managedData.getType();
        parent_ = bsFeature;
        // The cast requires the data set to hand back an ArrayList; any other List type throws
        // ClassCastException at construction.
        bodyIds_ = (ArrayList<String>) managedData.getBodyIds();
        // Every child node starts visible, whatever the parent's visibility is.
        visibility_ = GBTBSFeatureVisibility.VISIBLE;
    }


    @Override
    public long getItemId() {
        // Derived from the creation id's hash, so two nodes with equal creation ids always report
        // the same item id.
        return creationId_.hashCode();
    }

    @Override
    public String getName() {
        // The name is resolved lazily and cached: a null or empty feature name is replaced once by
        // the type label and stored, so later calls skip the lookup.
        if (TextUtils.isEmpty(featureName_)) {
            featureName_ = BTUtils.getFeatureChildNodeName(getType());
        }
        return featureName_;
    }

    @Override
    public boolean isVisible() {
        return visibility_ == GBTBSFeatureVisibility.VISIBLE;
    }

    @Override
    public void setVisibility(GBTBSFeatureVisibility visibility) {
        this.visibility_ = visibility;
    }

    @Override
    public GBTBSFeatureVisibility getVisibility() {
        return this.visibility_;
    }


    @Override
    public int getType() {
        // Returns the enum position, so the icon lookup below compares against ordinal() values of
        // the same enum rather than the constants themselves.
        return type_.ordinal();
    }

    public ArrayList<String> getBodyIds() {
        return bodyIds_;
    }

    public String getCreationId() {
        return creationId_;
    }

    @Override
    public int getFeatureIcon () {
        // Any type not listed, and INSTANTIATED explicitly, leaves 0, meaning no icon resource.
        int featureIcon = 0;

        if ( getType() == GBTManagedDataSetType.SKETCH.ordinal() )
            featureIcon = R.drawable.ic_new_sketch_button;
        else if ( getType() == GBTManagedDataSetType.CONSTRUCTION_PLANE.ordinal() )
            featureIcon = R.drawable.ic_c_plane_button;
        else if ( getType() == GBTManagedDataSetType.MATE_CONNECTOR.ordinal() )
            featureIcon = R.drawable.ic_mateconnector;
        else if ( getType() == GBTManagedDataSetType.LINEAR_PATTERN.ordinal() )
            featureIcon = R.drawable.ic_linear_pattern_button;
        else if ( getType() == GBTManagedDataSetType.CIRCULAR_PATTERN.ordinal() )
            featureIcon = R.drawable.ic_circular_pattern_button;
        else if ( getType() == GBTManagedDataSetType.CURVE_PATTERN.ordinal() )
            featureIcon = R.drawable.ic_curve_pattern_button;
        else if ( getType() == GBTManagedDataSetType.TRANSFORM.ordinal() )
            featureIcon = R.drawable.ic_transform_button;
        else if ( getType() == GBTManagedDataSetType.MIRROR.ordinal() )
            featureIcon = R.drawable.ic_mirror_button;
        else if ( getType() == GBTManagedDataSetType.INSTANTIATED.ordinal() )
            featureIcon = 0;

        return  featureIcon;
    }

    @Override
    public String getFeatureId() {
        return creationId_;
    }


    public BTFeatureModel getParent() {
        return parent_;
    }


    @Override
    public boolean isSketch() {
        return type_ == GBTManagedDataSetType.SKETCH;
    }


    @Override
    public BTFullFeatureType getFullFeatureType() {
        // Built from the enum constant name, so a SKETCH node yields a full feature type named
        // "SKETCH".
        return new BTFullFeatureType(type_.name());
    }

    @Override
    public void toggleSelected(BTGLSurfaceView glSurfaceView) {
        // Wraps this node as a feature selection, maps it to the matching list selection through
        // the surface view, and toggles it without part selection.
        boolean includePartSelection = false;
        BTSelection selection = BTSelection
                .createFeatureSelection(this);
        BTSelection modelSelection = glSurfaceView.queryListSelectionForFeatureSelection(selection);
        BTSelectionManager.toggleSelected(modelSelection, includePartSelection);
    }

    public void toggleSelected(BTGLSurfaceView glSurfaceView, BTPartStudioModel model) {
        // Each selection is toggled on its own, so calling this twice returns every entry to its
        // earlier state.
        ArrayList<BTSelection> selectionsToToggle = selectionsForManagedData(glSurfaceView, model);
        for ( BTSelection selection : selectionsToToggle ) {
            BTSelectionManager.toggleSelected(selection, false);
        }
    }

    public ArrayList<BTSelection> selectionsForManagedData( BTGLSurfaceView glSurfaceView, BTPartStudioModel model ) {
        BTManagedDataSet managedData = getManagedData();
        ArrayList<BTSelection> selections = new ArrayList<>();

        // The sketch-on-flat selection, when present, is added ahead of the creation-id and body
        // selections.
        if (managedData.getIsSketchOnFlat()) {
            BTSelection sketchOnFlatSelection = BTSelectionManager.createSelectionForSketchOnFlat(managedData.getCreationId(), model);
            if (sketchOnFlatSelection != null) {
                sketchOnFlatSelection.setIsFeatureChildNode(true);
                selections.add(sketchOnFlatSelection);
            }
        }

        BTSelection selection = BTSelectionManager.createSelectionForSelectionId(managedData.getCreationId(), model);
        if (selection != null) {
            selection.setIsFeatureChildNode(true);
            selections.add(selection);
        }
        for ( String bodyId : managedData.getBodyIds() ) {
            BTSelection bodySelection = BTSelectionManager.createSelectionForSelectionId(bodyId, model);
            // Only for these six types is a direct body selection marked as a child-node
            // selection; for others, such as SKETCH, it is added unmarked.
            if ( managedData.getType().equals(GBTManagedDataSetType.MATE_CONNECTOR) ||
                    managedData.getType().equals(GBTManagedDataSetType.LINEAR_PATTERN) ||
                    managedData.getType().equals(GBTManagedDataSetType.CIRCULAR_PATTERN) ||
                    managedData.getType().equals(GBTManagedDataSetType.MIRROR) ||
                    managedData.getType().equals(GBTManagedDataSetType.TRANSFORM) ||
                    managedData.getType().equals(GBTManagedDataSetType.INSTANTIATED)) {

                if (bodySelection != null) {
                    bodySelection.setIsFeatureChildNode(true);
                }
            }
            if ( bodySelection != null ) {
                selections.add(bodySelection);
            }
            else {
                // With no direct selection for the body id, the body is expanded into its part
                // entities; each one with a selection is marked and added, and the rest are
                // skipped.
                for ( String id : glSurfaceView.getEntitiesForPart(bodyId)) {
                    BTSelection partSelection = BTSelectionManager.createSelectionForSelectionId(id, model);
                    if (partSelection != null) {
                        partSelection.setIsFeatureChildNode(true);
                        selections.add(partSelection);
                    }
                }
            }
        }
        return selections;
    }


    public BTManagedDataSet getManagedData() {
        return managedData_;
    }

    @Override
    public boolean supportsDelete() {
        return false;
    }

    @Override
    public int getDepth() {
        // Always reports depth 2, regardless of the parent's depth.
        return 2;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public BTObjectId getSuppressionNodeId() {
        // No suppression node exists, which matches isSuppressed always returning false.
        return null;
    }

    @Override
    public boolean supportsEdit() {
        return false;
    }

    @Override
    public boolean supportsShowHide(BTGLSurfaceView surfaceView) {
        return true;
    }

    @Override
    public boolean supportsHideOther() {
        return true;
    }

    @Override
    public String getHideOtherName(Context context) {
        // The hide-other label comes only from the type, ignoring both featureName_ and the
        // context.
        return BTUtils.getFeatureChildNodeName(getType());
    }

    @Override
    public int getSuppressionFieldIndex() {
        return 0;
    }
}
