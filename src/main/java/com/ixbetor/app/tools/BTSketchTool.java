package com.ixbetor.app.tools;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.EditDimensionEvent;
import com.ixbetor.app.factories.BTFilterFactory;
import com.ixbetor.app.filters.BTEntityFilter;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.gestures.BTGestureListener;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.services.BTPartStudioService;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.serialize.bsedit.BTAllowMeshGeometryFilter;
import com.ixbetor.serialize.bsedit.BTOrFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.bsedit.gen.GBTEntityType;

/***
 * All Feature tools must extend this
 */
public abstract class BTSketchTool extends BTGestureListener {

    protected BTPartStudioFragment partStudioFragment_;

    // Cached so we don't have to create and delete new BTQueryFilter objects all the time if we
    // don't actually change the filter.
    private static BTQueryFilter defaultFilter;
    /**
     * Both filters are built lazily on first use and then shared by every tool instance. The
     * check-then-set assumes calls arrive on one thread.
     */
    private static BTQueryFilter pointsOrEdgesFilter;

    /**
     * Returns the default query filter for sketches.
     */
    public static BTQueryFilter getDefaultSketchFilter() {
        if (defaultFilter == null) {
            // Building the default filter also builds pointsOrEdgesFilter if it does not exist
            // yet.
            defaultFilter =  BTFilterFactory.sketchObjectFilter(getPointsOrEdgesFilter());
        }
        return defaultFilter;
    }

    /**
     * Returns a query filter that only passes through either points or edges.
     */
    public static BTQueryFilter getPointsOrEdgesFilter() {
        if (pointsOrEdgesFilter == null) {
            BTOrFilter isPointOrEdge = BTFilterFactory.orFilter(
                    BTFilterFactory.entityTypeFilter(GBTEntityType.VERTEX),
                    BTFilterFactory.entityTypeFilter(GBTEntityType.EDGE));
            BTAllowMeshGeometryFilter allowMeshFilter = BTFilterFactory.allowMeshGeometryFilter(true);

            // Passes an entity only if it is a vertex or an edge, also passes BTEntityFilter, and
            // mesh geometry is allowed.
            pointsOrEdgesFilter = BTFilterFactory.andFilter(isPointOrEdge, new BTEntityFilter(), allowMeshFilter);
        }
        return pointsOrEdgesFilter;
    }

    /**
     * Get the filter to be applied when using this tool.
     */
    protected BTQueryFilter getFilter() {
        return getDefaultSketchFilter();
    }

    public BTSketchTool(BTGLSurfaceView glSurfaceView,
                BTPartStudioFragment partStudioFragment) {
        super(glSurfaceView);
        partStudioFragment_ = partStudioFragment;
    }

    /**
     * Default method that should be overridden by any tool that can take advantage
     * of preselection data.  Typically any tool that validates selections should
     * override this and re-validate their selections.
     */
    protected void processPreselection() {
        // Tools that cannot use a preselection start with an empty selection. Tools that validate
        // selections override this.
        BTSelectionManager.clearSelections();
    }

    protected BTSketchModel getSketch() {
        // The cast assumes the active feature is a sketch; any other feature type throws
        // ClassCastException.
        return (BTSketchModel) partStudioFragment_.getActiveFeature();
    }

    protected String getFeatureId() {
        // Returns an empty string rather than null when there is no active sketch.
        return getSketch() != null ? getSketch().getFeatureId() : "";
    }

    /**
     * Returns true if construction mode is currently enabled.
     */
    protected boolean isConstruction() {
        return partStudioFragment_.isConstructionMode();
    }

    protected BTPartStudioService getService() {
        return partStudioFragment_.getElementService();
    }

    protected Activity getActivity() {
        return partStudioFragment_.getActivity();
    }

    /**
     * Bring up an edit dimension dialog for the dimension with the supplied constraint ID.
     */
    protected void editDimensionByConstraintId(String constraintId) {
        String dimensionId = glSurfaceView_.getDimensionIdForConstraintId(constraintId);
        // A null or empty id is logged as an exception instead of thrown, and no edit event is
        // posted, so the tool keeps running.
        if(TextUtils.isEmpty(dimensionId)) {
            NullPointerException ex = new NullPointerException("Dimension id is null or empty string. \n " +
                    "DEBUG CRASH for a defensive fix for.\n" +
                    " Please log reproduction steps on AND-3770.");
            CrashlyticsUtils.logException(ex);
        }
        else {
            EditDimensionEvent ede = new EditDimensionEvent(dimensionId);
            BTApplication.bus.post(ede);
        }
    }

    public boolean supportsPrecisionSelector() {
        return false;
    }

    /*
    * Double tap deactivates the current tool.
    * */

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Returning true consumes the tap so nothing else reacts to it after the tool is
        // deactivated.
        partStudioFragment_.deactivateActiveTool();
        // consume event.
        return true;
    }

    // by default tool does not need to be updated
    public void update(){}

    /**
     * Determines whether we automatically toggle the construction mode off or not when
     * this tool becomes active.
     */
    public boolean shouldAutoToggleConstruction() {
        // Tools that read isConstruction() into their server calls return false to keep the user's
        // mode.
        return true;
    }

    /**
     * When the service calls fail for any reason there needs to be a reload of the sketch
     * this property lets us call the reset method.  Tools implement this method
     * to reset any properties that are affected by a call to the service.
     */
    public abstract void reset();

    public void commitToServer(){

    }

    @Override
    public void activate() {
        super.activate();
        BTApplication.bus.register(this);
        // The filter is set before processPreselection() so any existing selection is judged
        // against this tool's filter.
        BTSelectionManager.setFilter(getFilter());
        processPreselection();
    }

    @Override
    public void deactivate() {
        super.deactivate();
        BTApplication.bus.unregister(this);
        BTSelectionManager.removeFilter();
    }
}
