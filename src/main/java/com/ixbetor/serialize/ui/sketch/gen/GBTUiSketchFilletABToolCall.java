/*
 * Holds the data of a fillet tool call: a construction flag, a radius, five string ids and eight
 * double coordinates or parameters. It provides chained setters, copying, deep comparison and
 * serialization on a field-tagged stream. Writing emits this class's fields first, skipping
 * default values unless the stream is in export mode, then hands off to the base-class writer.
 * Reading mirrors that: any absent field is reset to its default, then the base classes are either
 * read in a fixed order or, on streams with flexible base classes, matched by the class ids found
 * in the stream. copyData and deepEquals run the superclass step before handling this class's
 * fields.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFilletABToolCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract holder of the data; every setter casts this to BTUiSketchFilletABToolCall so chained
 * calls keep the concrete type, which requires the runtime object to be that subclass.
 */
@SuppressWarnings("all")
public abstract class GBTUiSketchFilletABToolCall extends BTUiSketchModificationMessage {
    /**
     * These initial values match initNonpolymorphic, the else branches of readDataNonpolymorphic
     * and the values writeDataNonpolymorphic treats as skippable, so changing one default means
     * changing it in all four places.
     */
    private boolean isConstruction_ = false;
    private  double radius_ = 0.0;
    private  String entityAId_ = "";
    private  String entityBId_ = "";
    private  String equalEntityId_ = "";
    private  double pointOnAX_ = 0.0;
    private  double pointOnAY_ = 0.0;
    private  double pointOnBX_ = 0.0;
    private  double pointOnBY_ = 0.0;
    private  String curveAId_ = "";
    private  String curveBId_ = "";
    private  double parameterOnA_ = 0.0;
    private  double parameterOnB_ = 0.0;
    private  double arcCenterX_ = 0.0;
    private  double arcCenterY_ = 0.0;
    /**
     * Each name constant is the field name passed to enterField on both read and write, and a key
     * in the export-name map, so renaming one changes the stream and export name of that field.
     */
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String RADIUS = "radius";
    public static final String ENTITYAID = "entityAId";
    public static final String ENTITYBID = "entityBId";
    public static final String EQUALENTITYID = "equalEntityId";
    public static final String POINTONAX = "pointOnAX";
    public static final String POINTONAY = "pointOnAY";
    public static final String POINTONBX = "pointOnBX";
    public static final String POINTONBY = "pointOnBY";
    public static final String CURVEAID = "curveAId";
    public static final String CURVEBID = "curveBId";
    public static final String PARAMETERONA = "parameterOnA";
    public static final String PARAMETERONB = "parameterOnB";
    public static final String ARCCENTERX = "arcCenterX";
    public static final String ARCCENTERY = "arcCenterY";

    public boolean getIsConstruction() {
        return isConstruction_;
    }

    /**
     * Returning the cast instance lets calls chain, for example
     * setRadius(2.5).setIsConstruction(true) updates both fields on the same object.
     */
    public  BTUiSketchFilletABToolCall setIsConstruction(boolean val) {
        isConstruction_ = val;
        return (BTUiSketchFilletABToolCall)this;
    }

    public double getRadius() {
        return radius_;
    }

    public  BTUiSketchFilletABToolCall setRadius(double val) {
        radius_ = val;
        return (BTUiSketchFilletABToolCall)this;
    }

    public String getEntityAId() {
        return entityAId_;
    }

    public  BTUiSketchFilletABToolCall setEntityAId(String val) {
        // Rejecting null keeps every string field non-null, which deepEquals relies on when it
        // calls equals directly and which the writer relies on when comparing against "" and
        // writing the value.
        if ( val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        entityAId_ = val;
        return (BTUiSketchFilletABToolCall)this;
    }

    public String getEntityBId() {
        return entityBId_;
    }

    public  BTUiSketchFilletABToolCall setEntityBId(String val) {
        if ( val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        entityBId_ = val;
        return (BTUiSketchFilletABToolCall)this;
    }

    public String getEqualEntityId() {
        return equalEntityId_;
    }

    public  BTUiSketchFilletABToolCall setEqualEntityId(String val) {
        if ( val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        equalEntityId_ = val;
        return (BTUiSketchFilletABToolCall)this;
    }

    public double getPointOnAX() {
        return pointOnAX_;
    }

    public  BTUiSketchFilletABToolCall setPointOnAX(double val) {
        pointOnAX_ = val;
        return (BTUiSketchFilletABToolCall)this;
    }

    public double getPointOnAY() {
        return pointOnAY_;
    }

    public  BTUiSketchFilletABToolCall setPointOnAY(double val) {
        pointOnAY_ = val;
        return (BTUiSketchFilletABToolCall)this;
    }

    public double getPointOnBX() {
        return pointOnBX_;
    }

    public  BTUiSketchFilletABToolCall setPointOnBX(double val) {
        pointOnBX_ = val;
        return (BTUiSketchFilletABToolCall)this;
    }

    public double getPointOnBY() {
        return pointOnBY_;
    }

    public  BTUiSketchFilletABToolCall setPointOnBY(double val) {
        pointOnBY_ = val;
        return (BTUiSketchFilletABToolCall)this;
    }

    public String getCurveAId() {
        return curveAId_;
    }

    public  BTUiSketchFilletABToolCall setCurveAId(String val) {
        if ( val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        curveAId_ = val;
        return (BTUiSketchFilletABToolCall)this;
    }

    public String getCurveBId() {
        return curveBId_;
    }

    public  BTUiSketchFilletABToolCall setCurveBId(String val) {
        if ( val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        curveBId_ = val;
        return (BTUiSketchFilletABToolCall)this;
    }

    public double getParameterOnA() {
        return parameterOnA_;
    }

    public  BTUiSketchFilletABToolCall setParameterOnA(double val) {
        parameterOnA_ = val;
        return (BTUiSketchFilletABToolCall)this;
    }

    public double getParameterOnB() {
        return parameterOnB_;
    }

    public  BTUiSketchFilletABToolCall setParameterOnB(double val) {
        parameterOnB_ = val;
        return (BTUiSketchFilletABToolCall)this;
    }

    public double getArcCenterX() {
        return arcCenterX_;
    }

    public  BTUiSketchFilletABToolCall setArcCenterX(double val) {
        arcCenterX_ = val;
        return (BTUiSketchFilletABToolCall)this;
    }

    public double getArcCenterY() {
        return arcCenterY_;
    }

    public  BTUiSketchFilletABToolCall setArcCenterY(double val) {
        arcCenterY_ = val;
        return (BTUiSketchFilletABToolCall)this;
    }


    @Override
    public  BTUiSketchFilletABToolCall setEditDescription(String val) {
        super.setEditDescription(val);
        return (BTUiSketchFilletABToolCall)this;
    }

    @Override
    public  BTUiSketchFilletABToolCall setElementId(String val) {
        super.setElementId(val);
        return (BTUiSketchFilletABToolCall)this;
    }

    @Override
    public  BTUiSketchFilletABToolCall setMessageId(String val) {
        super.setMessageId(val);
        return (BTUiSketchFilletABToolCall)this;
    }

    /**
     * Creates a deep copy of the class.
     */
    @Override
    public BTUiSketchFilletABToolCall clone() {
        BTUiSketchFilletABToolCall copy;
        // The try-with-resources block scopes the construction mode to building and filling the
        // copy, and closes it when the block exits, also when copyData throws.
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            copy = new BTUiSketchFilletABToolCall();
            // All fields of this class are primitives or immutable Strings, so the plain
            // assignments in copyData leave the copy independent of this object for these fields.
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void copyData(BTSerializableMessage otherObj)
    {
        // Superclass state is copied first; the cast below throws ClassCastException if otherObj
        // is not a GBTUiSketchFilletABToolCall.
        super.copyData(otherObj);

        GBTUiSketchFilletABToolCall other = (GBTUiSketchFilletABToolCall) otherObj;

        isConstruction_ = other.isConstruction_;
        radius_ = other.radius_;
        entityAId_ = other.entityAId_;
        entityBId_ = other.entityBId_;
        equalEntityId_ = other.equalEntityId_;
        pointOnAX_ = other.pointOnAX_;
        pointOnAY_ = other.pointOnAY_;
        pointOnBX_ = other.pointOnBX_;
        pointOnBY_ = other.pointOnBY_;
        curveAId_ = other.curveAId_;
        curveBId_ = other.curveBId_;
        parameterOnA_ = other.parameterOnA_;
        parameterOnB_ = other.parameterOnB_;
        arcCenterX_ = other.arcCenterX_;
        arcCenterY_ = other.arcCenterY_;
    }

    //----------------------------------------
    // Reading and writing

    public static final int FIELD_INDEX_ISCONSTRUCTION = 2584576;
    /**
     * Each index is the first value plus the field number passed to enterField: RADIUS has number
     * 1, so 2584576 + 1 = 2584577, and ARCCENTERY with number 14 gives 2584590; a new field must
     * keep this pattern.
     */
    public static final int FIELD_INDEX_RADIUS = 2584577;
    public static final int FIELD_INDEX_ENTITYAID = 2584578;
    public static final int FIELD_INDEX_ENTITYBID = 2584579;
    public static final int FIELD_INDEX_EQUALENTITYID = 2584580;
    public static final int FIELD_INDEX_POINTONAX = 2584581;
    public static final int FIELD_INDEX_POINTONAY = 2584582;
    public static final int FIELD_INDEX_POINTONBX = 2584583;
    public static final int FIELD_INDEX_POINTONBY = 2584584;
    public static final int FIELD_INDEX_CURVEAID = 2584585;
    public static final int FIELD_INDEX_CURVEBID = 2584586;
    public static final int FIELD_INDEX_PARAMETERONA = 2584587;
    public static final int FIELD_INDEX_PARAMETERONB = 2584588;
    public static final int FIELD_INDEX_ARCCENTERX = 2584589;
    public static final int FIELD_INDEX_ARCCENTERY = 2584590;

    /**
     * Override of the base class readData.
     * This should support both normal deserialization and deserialization of old message definitions with flexible base classes.
     */
    @Override
    public void readData(BTInputStream bstr) throws IOException
    {
        // Read this class's own fields first, then the base classes.
        readDataNonpolymorphic( bstr, this );

        // With flexible base classes the stream may hold the base-class blocks in a different set
        // or order than the current hierarchy, so they are matched by class id instead of read in
        // a fixed order.
        if ( bstr.supportsFlexibleBaseClasses() ) {
            // Clear all boolean flags.  These are used to ensure that init and read methods are only called once!
            boolean BTUiSketchModificationMessageInitFlag = false;
            boolean inheritedFromBTUiSketchMessageFlag = false;
            boolean BTUiClientEditElementMessageInitFlag = false;
            boolean inheritedFromBTUiElementMessageFlag = false;

            // If this object is deserializing a stream in which bases are flattened, then
            // the bases may not match the current class definition.  Read the bases from
            // the current position in the stream until the current base class is found.
            int classId;
            // Each pass enters the next class block; a zero id ends the loop, and each known id is
            // read into this object by that base class's reader, which consumes its block.
            while ( (classId = bstr.enterClass()) != 0 ) {
                switch ( classId ) {
                    case 12:  // See BTUiElementMessage
                        GBTUiElementMessage.readDataNonpolymorphic( bstr, this );
                        inheritedFromBTUiElementMessageFlag = true;
                        break;
                    case 297:  // See BTUiClientEditElementMessage
                        GBTUiClientEditElementMessage.readDataNonpolymorphic( bstr, this );
                        BTUiClientEditElementMessageInitFlag = true;
                        break;
                    case 603:  // See BTUiSketchMessage
                        GBTUiSketchMessage.readDataNonpolymorphic( bstr, this );
                        inheritedFromBTUiSketchMessageFlag = true;
                        break;
                    case 604:  // See BTUiSketchModificationMessage
                        GBTUiSketchModificationMessage.readDataNonpolymorphic( bstr, this );
                        BTUiSketchModificationMessageInitFlag = true;
                        break;
                    // An id not listed here is left with exitClass without reading anything into
                    // this object, so unknown blocks in the stream do not stop the remaining bases
                    // from being read.
                    default:
                        bstr.exitClass();
                        break;
                }
            }

            // Call the init methods of any skipped classes.
            if ( !BTUiSketchModificationMessageInitFlag ) GBTUiSketchModificationMessage.initNonpolymorphic( this );
            if ( !inheritedFromBTUiSketchMessageFlag ) GBTUiSketchMessage.initNonpolymorphic( this );
            if ( !BTUiClientEditElementMessageInitFlag ) GBTUiClientEditElementMessage.initNonpolymorphic( this );
            if ( !inheritedFromBTUiElementMessageFlag ) GBTUiElementMessage.initNonpolymorphic( this );
        }
        else {
            // Without flexible base classes the blocks are read nearest base first, which must
            // match the order in which the write chain emits them.
            GBTUiSketchModificationMessage.readDataNonpolymorphic( bstr, this );
            GBTUiSketchMessage.readDataNonpolymorphic( bstr, this );
            GBTUiClientEditElementMessage.readDataNonpolymorphic( bstr, this );
            GBTUiElementMessage.readDataNonpolymorphic( bstr, this );
        }
    }

    /**
     * Read data for this class directly from the stream.
     */
    protected static void readDataNonpolymorphic(BTInputStream bstr, GBTUiSketchFilletABToolCall obj) throws IOException
    {
        // enterField returns false when the field is missing from the stream; the else branch then
        // assigns the default so an object reused for reading never keeps an old value. The field
        // numbers 0 to 14 and the type codes here must match those in writeDataNonpolymorphic.
        if ( bstr.enterField(ISCONSTRUCTION, 0, (byte) 0) ) {
            obj.isConstruction_ = bstr.readBoolean();
            bstr.exitField();
        }
        else {
            obj.isConstruction_ = false;
        }
        if ( bstr.enterField(RADIUS, 1, (byte) 5) ) {
            obj.radius_ = bstr.readDouble();
            bstr.exitField();
        }
        else {
            obj.radius_ = 0.0;
        }
        if ( bstr.enterField(ENTITYAID, 2, (byte) 7) ) {
            obj.entityAId_ = bstr.readString();
            bstr.exitField();
        }
        else {
            obj.entityAId_ = "";
        }
        if ( bstr.enterField(ENTITYBID, 3, (byte) 7) ) {
            obj.entityBId_ = bstr.readString();
            bstr.exitField();
        }
        else {
            obj.entityBId_ = "";
        }
        if ( bstr.enterField(EQUALENTITYID, 4, (byte) 7) ) {
            obj.equalEntityId_ = bstr.readString();
            bstr.exitField();
        }
        else {
            obj.equalEntityId_ = "";
        }
        if ( bstr.enterField(POINTONAX, 5, (byte) 5) ) {
            obj.pointOnAX_ = bstr.readDouble();
            bstr.exitField();
        }
        else {
            obj.pointOnAX_ = 0.0;
        }
        if ( bstr.enterField(POINTONAY, 6, (byte) 5) ) {
            obj.pointOnAY_ = bstr.readDouble();
            bstr.exitField();
        }
        else {
            obj.pointOnAY_ = 0.0;
        }
        if ( bstr.enterField(POINTONBX, 7, (byte) 5) ) {
            obj.pointOnBX_ = bstr.readDouble();
            bstr.exitField();
        }
        else {
            obj.pointOnBX_ = 0.0;
        }
        if ( bstr.enterField(POINTONBY, 8, (byte) 5) ) {
            obj.pointOnBY_ = bstr.readDouble();
            bstr.exitField();
        }
        else {
            obj.pointOnBY_ = 0.0;
        }
        if ( bstr.enterField(CURVEAID, 9, (byte) 7) ) {
            obj.curveAId_ = bstr.readString();
            bstr.exitField();
        }
        else {
            obj.curveAId_ = "";
        }
        if ( bstr.enterField(CURVEBID, 10, (byte) 7) ) {
            obj.curveBId_ = bstr.readString();
            bstr.exitField();
        }
        else {
            obj.curveBId_ = "";
        }
        if ( bstr.enterField(PARAMETERONA, 11, (byte) 5) ) {
            obj.parameterOnA_ = bstr.readDouble();
            bstr.exitField();
        }
        else {
            obj.parameterOnA_ = 0.0;
        }
        if ( bstr.enterField(PARAMETERONB, 12, (byte) 5) ) {
            obj.parameterOnB_ = bstr.readDouble();
            bstr.exitField();
        }
        else {
            obj.parameterOnB_ = 0.0;
        }
        if ( bstr.enterField(ARCCENTERX, 13, (byte) 5) ) {
            obj.arcCenterX_ = bstr.readDouble();
            bstr.exitField();
        }
        else {
            obj.arcCenterX_ = 0.0;
        }
        if ( bstr.enterField(ARCCENTERY, 14, (byte) 5) ) {
            obj.arcCenterY_ = bstr.readDouble();
            bstr.exitField();
        }
        else {
            obj.arcCenterY_ = 0.0;
        }
        // Closing this class's block leaves the stream positioned at the base-class data that
        // readData reads next.
        bstr.exitClass();

    }

    /**
     * Initialize this class to default values without reading data from a stream.
     */
    protected static void initNonpolymorphic(GBTUiSketchFilletABToolCall obj)
    {
        // Gives the same defaults as the field initializers, for use when no data for this class
        // is read from a stream.
        obj.isConstruction_ = false;
        obj.radius_ = 0.0;
        obj.entityAId_ = "";
        obj.entityBId_ = "";
        obj.equalEntityId_ = "";
        obj.pointOnAX_ = 0.0;
        obj.pointOnAY_ = 0.0;
        obj.pointOnBX_ = 0.0;
        obj.pointOnBY_ = 0.0;
        obj.curveAId_ = "";
        obj.curveBId_ = "";
        obj.parameterOnA_ = 0.0;
        obj.parameterOnB_ = 0.0;
        obj.arcCenterX_ = 0.0;
        obj.arcCenterY_ = 0.0;
    }


    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // This object is written as the concrete message, so no enterClass is issued for it here,
        // and the closing exitClass runs at the end of writeDataNonpolymorphic.
        GBTUiSketchFilletABToolCall.writeDataNonpolymorphic( out, this, false );
    }

    /**
     * Write just the data for this class to the stream.
     *
     * @param out The stream to write to.
     * @param messageIsBaseClass Callers set this to true when this is being called as if the message is just a base class.
     *
     * @throws IOException
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, final GBTUiSketchFilletABToolCall obj, boolean messageIsBaseClass) throws IOException
    {
        // Only when written as a base class are this class's fields wrapped in their own class
        // block with this id.
        if (messageIsBaseClass) out.enterClass( 631 );

        // Default values are omitted from normal output, since the reader restores them when the
        // field is absent; export mode writes every field regardless.
        if (obj.isConstruction_ || out.isExportMode()) {
            out.enterField(ISCONSTRUCTION, 0, (byte) 0);
            out.writeBoolean( obj.isConstruction_ );
            out.exitField();
        }

        // Double.equals compares bit patterns, so 0.0 is skipped while -0.0 and NaN are written; a
        // radius of 0.0 is therefore not written and is read back as 0.0 by the default branch.
        if (!Double.valueOf(0.0).equals(obj.radius_) || out.isExportMode()) {
            out.enterField(RADIUS, 1, (byte) 5);
            out.writeDouble( obj.radius_ );
            out.exitField();
        }

        // An empty string is the default for every id field, so it is omitted outside export mode
        // and restored as "" on read.
        if (!"".equals(obj.entityAId_) || out.isExportMode()) {
            out.enterField(ENTITYAID, 2, (byte) 7);
            out.writeString( obj.entityAId_ );
            out.exitField();
        }

        if (!"".equals(obj.entityBId_) || out.isExportMode()) {
            out.enterField(ENTITYBID, 3, (byte) 7);
            out.writeString( obj.entityBId_ );
            out.exitField();
        }

        if (!"".equals(obj.equalEntityId_) || out.isExportMode()) {
            out.enterField(EQUALENTITYID, 4, (byte) 7);
            out.writeString( obj.equalEntityId_ );
            out.exitField();
        }

        if (!Double.valueOf(0.0).equals(obj.pointOnAX_) || out.isExportMode()) {
            out.enterField(POINTONAX, 5, (byte) 5);
            out.writeDouble( obj.pointOnAX_ );
            out.exitField();
        }

        if (!Double.valueOf(0.0).equals(obj.pointOnAY_) || out.isExportMode()) {
            out.enterField(POINTONAY, 6, (byte) 5);
            out.writeDouble( obj.pointOnAY_ );
            out.exitField();
        }

        if (!Double.valueOf(0.0).equals(obj.pointOnBX_) || out.isExportMode()) {
            out.enterField(POINTONBX, 7, (byte) 5);
            out.writeDouble( obj.pointOnBX_ );
            out.exitField();
        }

        if (!Double.valueOf(0.0).equals(obj.pointOnBY_) || out.isExportMode()) {
            out.enterField(POINTONBY, 8, (byte) 5);
            out.writeDouble( obj.pointOnBY_ );
            out.exitField();
        }

        if (!"".equals(obj.curveAId_) || out.isExportMode()) {
            out.enterField(CURVEAID, 9, (byte) 7);
            out.writeString( obj.curveAId_ );
            out.exitField();
        }

        if (!"".equals(obj.curveBId_) || out.isExportMode()) {
            out.enterField(CURVEBID, 10, (byte) 7);
            out.writeString( obj.curveBId_ );
            out.exitField();
        }

        if (!Double.valueOf(0.0).equals(obj.parameterOnA_) || out.isExportMode()) {
            out.enterField(PARAMETERONA, 11, (byte) 5);
            out.writeDouble( obj.parameterOnA_ );
            out.exitField();
        }

        if (!Double.valueOf(0.0).equals(obj.parameterOnB_) || out.isExportMode()) {
            out.enterField(PARAMETERONB, 12, (byte) 5);
            out.writeDouble( obj.parameterOnB_ );
            out.exitField();
        }

        if (!Double.valueOf(0.0).equals(obj.arcCenterX_) || out.isExportMode()) {
            out.enterField(ARCCENTERX, 13, (byte) 5);
            out.writeDouble( obj.arcCenterX_ );
            out.exitField();
        }

        if (!Double.valueOf(0.0).equals(obj.arcCenterY_) || out.isExportMode()) {
            out.enterField(ARCCENTERY, 14, (byte) 5);
            out.writeDouble( obj.arcCenterY_ );
            out.exitField();
        }
        // Closes this class's field block before the base classes are written, matching the
        // exitClass at the end of readDataNonpolymorphic.
        out.exitClass();

        // The base classes follow this class's fields and are written as base classes, the order
        // the non-flexible branch of readData expects.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic( out, obj, true );

        // When this call wrote the concrete message, this closes the outer block; a base-class
        // call leaves that to its caller.
        if (!messageIsBaseClass) out.exitClass();
    }

    /**
     * Performs a deep equality check of all data in this object.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        // The same instance is equal to itself without comparing any fields.
        if (this == o) {
            return true;
        }

        // Superclass fields are compared first; the cast below throws ClassCastException if o
        // passed that check but is not a GBTUiSketchFilletABToolCall.
        if (!super.deepEquals(o)) {
            return false;
        }

        GBTUiSketchFilletABToolCall other = (GBTUiSketchFilletABToolCall) o;

        if (isConstruction_ != other.isConstruction_) {
            return false;
        }

        // Primitive comparison treats 0.0 and -0.0 as equal, while NaN is never equal to itself,
        // so an object with NaN in any double field is not deepEquals to its own clone.
        if (radius_ != other.radius_) {
            return false;
        }

        // Strings are compared by content with equals, relying on the setters and readers never
        // leaving these fields null.
        if (!entityAId_.equals(other.entityAId_)) {
            return false;
        }
        if (!entityBId_.equals(other.entityBId_)) {
            return false;
        }
        if (!equalEntityId_.equals(other.equalEntityId_)) {
            return false;
        }

        if (pointOnAX_ != other.pointOnAX_) {
            return false;
        }

        if (pointOnAY_ != other.pointOnAY_) {
            return false;
        }

        if (pointOnBX_ != other.pointOnBX_) {
            return false;
        }

        if (pointOnBY_ != other.pointOnBY_) {
            return false;
        }

        if (!curveAId_.equals(other.curveAId_)) {
            return false;
        }
        if (!curveBId_.equals(other.curveBId_)) {
            return false;
        }

        if (parameterOnA_ != other.parameterOnA_) {
            return false;
        }

        if (parameterOnB_ != other.parameterOnB_) {
            return false;
        }

        if (arcCenterX_ != other.arcCenterX_) {
            return false;
        }

        if (arcCenterY_ != other.arcCenterY_) {
            return false;
        }

        return true;
    }

    //----------------------------------------
    // Export tags and support

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // The map starts from the superclass's name-to-export-name entries, then maps each of this
        // class's fifteen field names to itself, replacing any inherited entry with the same key.
        Map<String, String> tempTranslation = new HashMap<>();
        tempTranslation.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempTranslation.put(ENTITYBID, ENTITYBID);
        tempTranslation.put(ENTITYAID, ENTITYAID);
        tempTranslation.put(CURVEBID, CURVEBID);
        tempTranslation.put(CURVEAID, CURVEAID);
        tempTranslation.put(EQUALENTITYID, EQUALENTITYID);
        tempTranslation.put(ARCCENTERX, ARCCENTERX);
        tempTranslation.put(ARCCENTERY, ARCCENTERY);
        tempTranslation.put(PARAMETERONB, PARAMETERONB);
        tempTranslation.put(PARAMETERONA, PARAMETERONA);
        tempTranslation.put(POINTONAX, POINTONAX);
        tempTranslation.put(POINTONBY, POINTONBY);
        tempTranslation.put(POINTONAY, POINTONAY);
        tempTranslation.put(POINTONBX, POINTONBX);
        tempTranslation.put(ISCONSTRUCTION, ISCONSTRUCTION);
        tempTranslation.put(RADIUS, RADIUS);
        // Wrapping the map as unmodifiable means callers can read the translations but any attempt
        // to change them throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempTranslation);
    }

}
