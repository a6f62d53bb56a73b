package com.ixbetor.app.models.dimensions;

import com.ixbetor.app.factories.BTVectorFactory;
import com.ixbetor.app.graphics.gen.BTGLSketchConstraintType;
import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.models.KeyboardConfigurator;
import com.ixbetor.app.utils.BTSketchUtils;
import com.ixbetor.serialize.display.BTDimensionDisplayData;
import com.ixbetor.serialize.display.BTMatrix3x3;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.math.BTVector3d;

/**
 * @brief The base class for a Preview Dimension
 *
 * A preview dimension is responsible for creating a BTDimensionDisplayData object.
 */
public abstract class BTPreviewDimension <T extends BTDimensionDisplayData> {

    /**
     * The identifier, plane, unit and constraint setters leave shouldRefresh_ unchanged. A cached
     * display data keeps its old values until a geometry setter or setShouldRefresh forces a
     * rebuild.
     */
    public BTPreviewDimension<T> setFeatureId(String featureId) {
        featureId_ = featureId;
        return this;
    }

    public BTPreviewDimension<T> setAnchor(BTSketchPoint anchor) {
        anchor_ = anchor;
        shouldRefresh_ = true;
        return this;
    }

    public BTSketchPoint getAnchor() {
        return anchor_;
    }

    public BTPreviewDimension<T> setPlaneMatrix(BTBSMatrix planeMatrix) {
        planeMatrix_ = planeMatrix;
        return this;
    }

    public BTPreviewDimension<T> setConstraintType(BTGLSketchConstraintType constraintType) {
        constraintType_ = constraintType;
        return this;
    }

    public BTPreviewDimension<T> setLabelLocation(BTSketchPoint labelLocation) {
        labelLocation_ = labelLocation;
        shouldRefresh_ = true;
        return this;
    }

    public BTPreviewDimension<T> setUnit(String unit){
        unit_ = unit;
        return this;
    }

    protected String getUnit(){
        return unit_;
    }

    public BTPreviewDimension<T> setParameterId(String id){
        parameterId_ = id;
        return this;
    }

    public String getDimensionId(){
        return dimensionId_;
    }

    public String getParameterId(){
        return parameterId_;
    }

    public String getFeatureId(){
        return featureId_;
    }

    public String getConstraintId(){
        return constraintId_;
    }

    public BTPreviewDimension<T> setConstraintId(String constraintId){
        constraintId_ = constraintId;
        return this;
    }

    public BTGLSketchConstraintType getConstraintType(){
        return constraintType_;
    }

    /**
     * Passing null throws a NullPointerException when it is unboxed into the primitive field.
     */
    public void setShouldRefresh(Boolean refresh){
        shouldRefresh_ = refresh;
    }

    protected abstract T createDisplayData();

    /**
     * @brief Returns the display data associated with this object.
     *
     * If shouldRefresh_ is false and a cached instance exists, the cached instance is returned.
     * Otherwise, createDisplayData is invoked to generate a new display
     * data instance which is returned and cached.
     *
     * @return the display data for this object.
     */
    public T getDisplayData() {
        // The first call always builds, since the cache starts out null; after that, a rebuild
        // happens only when a setter has raised shouldRefresh_.
        if(shouldRefresh_ || cachedDisplayData_ == null) {
            cachedDisplayData_ = createDisplayData();
            // The id from the first build becomes the dimension id for the object's whole life, so
            // the keyboard configurator and later rebuilds keep referring to the same dimension.
            if(dimensionId_ == null) {
                dimensionId_ = cachedDisplayData_.getId();
            } else {
                // Never generate a new id for an existing dimension
                cachedDisplayData_.setId(dimensionId_);
            }
            shouldRefresh_ = false;
        }

        return cachedDisplayData_;
    }

    protected BTSketchPoint sketchPointFromDimensionPoint(BTSketchPoint sketchPoint, BTMatrix3x3 coordSystem) {
        // The point is lifted to homogeneous form with w = 1 so that the translation part of the
        // 3x3 coordinate system is applied; only x and y of the result are kept.
        BTVector3d threeDim = BTVectorFactory.vector3d(sketchPoint.x, sketchPoint.y, 1);
        BTVector3d sketchPointVec = BTSketchUtils.multiplyVector3d(coordSystem, threeDim);
        return new BTSketchPoint(sketchPointVec.getX(), sketchPointVec.getY());
    }

    /**
     * @brief Returns the location of the label for this dimension.
     * @return the location of the label for this dimension.
     */
    public abstract BTSketchPoint getLabelLocation();

    /**
     * @return Returns the KeyboardConfigurator associated with this dimension.
     */
    public abstract KeyboardConfigurator getKeyboardConfigurator();

    protected BTSketchPoint anchor_;
    protected BTBSMatrix planeMatrix_;
    protected BTSketchPoint labelLocation_;
    protected String unit_;
    protected String dimensionId_;
    protected String parameterId_;
    protected String featureId_;
    protected String constraintId_;
    protected BTGLSketchConstraintType constraintType_;
    private T cachedDisplayData_;
    protected boolean shouldRefresh_ = false;
}
