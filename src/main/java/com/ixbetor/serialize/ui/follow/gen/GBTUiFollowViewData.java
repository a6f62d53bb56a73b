/*
 * Carries eleven view values over the inherited follow data: a matrix stored as a double array,
 * six doubles named left, right, bottom, top, near and far, the viewport height and width, a field
 * of view and an element id. Writing emits these fields in one class block, skipping default
 * values unless the stream is in export mode, and then hands off to the GBTUiFollowData writer as
 * a nested superclass. Reading takes this block first, then the base blocks, either tagged in any
 * order or in a fixed order, and restores defaults for anything absent. Setters chain by returning
 * the concrete subclass, copyData duplicates the matrix array, and deepEquals compares every field
 * after the base check passes.
 */
package com.ixbetor.serialize.ui.follow.gen;

import com.ixbetor.serialize.ui.follow.BTUiFollowData;
import com.ixbetor.serialize.ui.follow.BTUiFollowViewData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiFollowViewData extends BTUiFollowData
{
    /**
     * These names are the enterField keys on both read and write and the keys of the export map,
     * so a rename affects both paths.
     */
    public static final String VIEWMATRIX = "viewMatrix";
    public static final String LEFT = "left";
    public static final String RIGHT = "right";
    public static final String BOTTOM = "bottom";
    public static final String TOP = "top";
    public static final String NEAR = "near";
    public static final String FAR = "far";
    public static final String VIEWPORTHEIGHT = "viewportHeight";
    public static final String VIEWPORTWIDTH = "viewportWidth";
    public static final String FIELDOFVIEW = "fieldOfView";
    public static final String ELEMENTID = "elementId";

    // Sequential field index constants
    public static final int FIELD_INDEX_VIEWMATRIX = 5320704;
    public static final int FIELD_INDEX_LEFT = 5320705;
    public static final int FIELD_INDEX_RIGHT = 5320706;
    public static final int FIELD_INDEX_BOTTOM = 5320707;
    public static final int FIELD_INDEX_TOP = 5320708;
    public static final int FIELD_INDEX_NEAR = 5320709;
    public static final int FIELD_INDEX_FAR = 5320710;
    public static final int FIELD_INDEX_VIEWPORTHEIGHT = 5320711;
    public static final int FIELD_INDEX_VIEWPORTWIDTH = 5320712;
    public static final int FIELD_INDEX_FIELDOFVIEW = 5320713;
    public static final int FIELD_INDEX_ELEMENTID = 5320714;

    /**
     * Starts from BTUiFollowData's export map and adds an identity mapping for each of the eleven
     * names; the insertion order does not matter because HashMap keeps none, and the result cannot
     * be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiFollowData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ELEMENTID, ELEMENTID);
        map.put(TOP, TOP);
        map.put(LEFT, LEFT);
        map.put(BOTTOM, BOTTOM);
        map.put(FAR, FAR);
        map.put(VIEWPORTWIDTH, VIEWPORTWIDTH);
        map.put(FIELDOFVIEW, FIELDOFVIEW);
        map.put(RIGHT, RIGHT);
        map.put(NEAR, NEAR);
        map.put(VIEWMATRIX, VIEWMATRIX);
        map.put(VIEWPORTHEIGHT, VIEWPORTHEIGHT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * These defaults match what readDataNonpolymorphic and initNonpolymorphic restore: NO_DOUBLES
     * for the matrix, 0.0 for each double and the empty string for elementId.
     */
    private double[] viewMatrix_ = NO_DOUBLES;

    private double left_ = 0.0;

    private double right_ = 0.0;

    private double bottom_ = 0.0;

    private double top_ = 0.0;

    private double near_ = 0.0;

    private double far_ = 0.0;

    private double viewportHeight_ = 0.0;

    private double viewportWidth_ = 0.0;

    private double fieldOfView_ = 0.0;

    private String elementId_ = "";

    /** Getter for viewMatrix. Default value: empty array. */
    public double[] getViewMatrix() { return viewMatrix_; }

    /** Setter for viewMatrix. Default value: empty array. */
    public BTUiFollowViewData setViewMatrix(double[] viewMatrix) {
        // Null is rejected with NullPointerException. The array is stored by reference, not
        // copied, so the caller, getViewMatrix and this object all share it, and later edits to
        // that array show up here.
        if (viewMatrix == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        this.viewMatrix_ = viewMatrix;
       
        return (BTUiFollowViewData)this;
        
    }

    /** Getter for left. Default value: 0.0. */
    public double getLeft() { return left_; }

    /** Setter for left. Default value: 0.0. */
    public BTUiFollowViewData setLeft(double left) {
        // Each double is stored as given; nothing checks that left and right, bottom and top, or
        // near and far are in order, or that the values are finite.
        this.left_ = left;
       
        return (BTUiFollowViewData)this;
        
    }

    /** Getter for right. Default value: 0.0. */
    public double getRight() { return right_; }

    /** Setter for right. Default value: 0.0. */
    public BTUiFollowViewData setRight(double right) {
        this.right_ = right;
       
        return (BTUiFollowViewData)this;
        
    }

    /** Getter for bottom. Default value: 0.0. */
    public double getBottom() { return bottom_; }

    /** Setter for bottom. Default value: 0.0. */
    public BTUiFollowViewData setBottom(double bottom) {
        this.bottom_ = bottom;
       
        return (BTUiFollowViewData)this;
        
    }

    /** Getter for top. Default value: 0.0. */
    public double getTop() { return top_; }

    /** Setter for top. Default value: 0.0. */
    public BTUiFollowViewData setTop(double top) {
        this.top_ = top;
       
        return (BTUiFollowViewData)this;
        
    }

    /** Getter for near. Default value: 0.0. */
    public double getNear() { return near_; }

    /** Setter for near. Default value: 0.0. */
    public BTUiFollowViewData setNear(double near) {
        this.near_ = near;
       
        return (BTUiFollowViewData)this;
        
    }

    /** Getter for far. Default value: 0.0. */
    public double getFar() { return far_; }

    /** Setter for far. Default value: 0.0. */
    public BTUiFollowViewData setFar(double far) {
        this.far_ = far;
       
        return (BTUiFollowViewData)this;
        
    }

    /** Getter for viewportHeight. Default value: 0.0. */
    public double getViewportHeight() { return viewportHeight_; }

    /** Setter for viewportHeight. Default value: 0.0. */
    public BTUiFollowViewData setViewportHeight(double viewportHeight) {
        // No check is made that the viewport sizes are positive or non-zero.
        this.viewportHeight_ = viewportHeight;
       
        return (BTUiFollowViewData)this;
        
    }

    /** Getter for viewportWidth. Default value: 0.0. */
    public double getViewportWidth() { return viewportWidth_; }

    /** Setter for viewportWidth. Default value: 0.0. */
    public BTUiFollowViewData setViewportWidth(double viewportWidth) {
        this.viewportWidth_ = viewportWidth;
       
        return (BTUiFollowViewData)this;
        
    }

    /** Getter for fieldOfView. Default value: 0.0. */
    public double getFieldOfView() { return fieldOfView_; }

    /** Setter for fieldOfView. Default value: 0.0. */
    public BTUiFollowViewData setFieldOfView(double fieldOfView) {
        this.fieldOfView_ = fieldOfView;
       
        return (BTUiFollowViewData)this;
        
    }

    /** Getter for elementId. Default value: empty string. */
    public String getElementId() { return elementId_; }

    /** Setter for elementId. Default value: empty string. */
    public BTUiFollowViewData setElementId(String elementId) {
        // Null is rejected with NullPointerException; the empty string is the default and is the
        // value the writer skips outside export mode.
        if (elementId == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        this.elementId_ = elementId;
       
        return (BTUiFollowViewData)this;
        
    }

    /**
     * Overridden only to narrow the return type for chaining; the value is still stored by the
     * base.
     */
    @Override
    public BTUiFollowViewData setSequenceId(int sequenceId) {
        super.setSequenceId(sequenceId);
        return (BTUiFollowViewData) this;
    }

    @Override
    public BTUiFollowViewData setSourceElementId(String sourceElementId) {
        super.setSourceElementId(sourceElementId);
        return (BTUiFollowViewData) this;
    }


    @Override
    public BTUiFollowViewData clone() {
        // Built inside the BTConstructionMode.setSerializing scope, which try-with-resources
        // closes on return or exception, then filled through copyData.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiFollowViewData other = new BTUiFollowViewData();
            other.copyData(this);
            return other;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTUiFollowViewData other = (GBTUiFollowViewData) otherMessage;
        // Unlike the setter, this makes an independent array, so later edits to the source's
        // matrix do not reach the copy; the other fields are primitives or immutable strings and
        // are assigned directly.
        viewMatrix_ = Arrays.copyOf(other.viewMatrix_, other.viewMatrix_.length);
        left_ = other.left_;
        right_ = other.right_;
        bottom_ = other.bottom_;
        top_ = other.top_;
        near_ = other.near_;
        far_ = other.far_;
        viewportHeight_ = other.viewportHeight_;
        viewportWidth_ = other.viewportWidth_;
        fieldOfView_ = other.fieldOfView_;
        elementId_ = other.elementId_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // This block comes first in the stream, matching writeDataNonpolymorphic, and
        // readDataNonpolymorphic consumes its closing exitClass.
        readDataNonpolymorphic(stream,this);
        if (stream.supportsFlexibleBaseClasses()) {
            // found2 tracks the 1146 block and found3 the 799 block. Example: a stream that
            // carries only the 799 block leaves found2 false, so after the loop
            // GBTUiFollowMessageBase.initNonpolymorphic resets those fields.
            boolean found2 = false;
            boolean found3 = false;
            while (true) {
                int classId = stream.enterClass();
                if (classId == 0) break; // Hit the end of the field indicator.
                switch (classId) {
                    case 1146: // GBTUiFollowMessageBase
                        GBTUiFollowMessageBase.readDataNonpolymorphic(stream, this);
                        found2 = true;
                        break;
                    case 799: // GBTUiFollowData
                        GBTUiFollowData.readDataNonpolymorphic(stream, this);
                        found3 = true;
                        break;
                    // A block with an id not listed here is passed over through exitClass, and the
                    // loop keeps going until it reaches id 0.
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // Now initialize any fields from any base classes whose field data
            // wasn't present in the input stream being read from.
            if (!found3) {
                GBTUiFollowData.initNonpolymorphic(this);
            }
            if (!found2) {
                GBTUiFollowMessageBase.initNonpolymorphic(this);
            }
        }
        else { // Handle the non-flexible cases.
            // Without class tags the layout is fixed: GBTUiFollowData first, then
            // GBTUiFollowMessageBase.
            GBTUiFollowData.readDataNonpolymorphic(stream, this);
            GBTUiFollowMessageBase.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiFollowViewData o) throws IOException {
        // The writer passes the same name, index and type byte for each field, so both sides must
        // change together; because absent fields take defaults, a stream that holds only the
        // non-default fields still fills all eleven.
        if (stream.enterField(VIEWMATRIX, 0, (byte)8)) {
            o.viewMatrix_ = stream.readDoubles();
            stream.exitField();
        } else {
            // Default initialize viewMatrix when the serialized data doesn't have it.
            o.viewMatrix_ = NO_DOUBLES;
        }
        if (stream.enterField(LEFT, 1, (byte)5)) {
            o.left_ = stream.readDouble();
            stream.exitField();
        } else {
            // Default initialize left when the serialized data doesn't have it.
            o.left_ = 0.0;
        }
        if (stream.enterField(RIGHT, 2, (byte)5)) {
            o.right_ = stream.readDouble();
            stream.exitField();
        } else {
            // Default initialize right when the serialized data doesn't have it.
            o.right_ = 0.0;
        }
        if (stream.enterField(BOTTOM, 3, (byte)5)) {
            o.bottom_ = stream.readDouble();
            stream.exitField();
        } else {
            // Default initialize bottom when the serialized data doesn't have it.
            o.bottom_ = 0.0;
        }
        if (stream.enterField(TOP, 4, (byte)5)) {
            o.top_ = stream.readDouble();
            stream.exitField();
        } else {
            // Default initialize top when the serialized data doesn't have it.
            o.top_ = 0.0;
        }
        if (stream.enterField(NEAR, 5, (byte)5)) {
            o.near_ = stream.readDouble();
            stream.exitField();
        } else {
            // Default initialize near when the serialized data doesn't have it.
            o.near_ = 0.0;
        }
        if (stream.enterField(FAR, 6, (byte)5)) {
            o.far_ = stream.readDouble();
            stream.exitField();
        } else {
            // Default initialize far when the serialized data doesn't have it.
            o.far_ = 0.0;
        }
        if (stream.enterField(VIEWPORTHEIGHT, 7, (byte)5)) {
            o.viewportHeight_ = stream.readDouble();
            stream.exitField();
        } else {
            // Default initialize viewportHeight when the serialized data doesn't have it.
            o.viewportHeight_ = 0.0;
        }
        if (stream.enterField(VIEWPORTWIDTH, 8, (byte)5)) {
            o.viewportWidth_ = stream.readDouble();
            stream.exitField();
        } else {
            // Default initialize viewportWidth when the serialized data doesn't have it.
            o.viewportWidth_ = 0.0;
        }
        if (stream.enterField(FIELDOFVIEW, 9, (byte)5)) {
            o.fieldOfView_ = stream.readDouble();
            stream.exitField();
        } else {
            // Default initialize fieldOfView when the serialized data doesn't have it.
            o.fieldOfView_ = 0.0;
        }
        // A missing elementId becomes the empty string, which is also the value the writer leaves
        // out.
        if (stream.enterField(ELEMENTID, 10, (byte)7)) {
            o.elementId_ = stream.readString();
            stream.exitField();
        } else {
            // Default initialize elementId when the serialized data doesn't have it.
            o.elementId_ = "";
        }
        stream.exitClass();
    }

    /**
     * Resets only this level's eleven fields; readData calls the base versions of this method for
     * base blocks that never appeared.
     */
    protected static void initNonpolymorphic(GBTUiFollowViewData o) {
        o.viewMatrix_ = NO_DOUBLES;
        o.left_ = 0.0;
        o.right_ = 0.0;
        o.bottom_ = 0.0;
        o.top_ = 0.0;
        o.near_ = 0.0;
        o.far_ = 0.0;
        o.viewportHeight_ = 0.0;
        o.viewportWidth_ = 0.0;
        o.fieldOfView_ = 0.0;
        o.elementId_ = "";
    }


    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    @SuppressWarnings("unused")
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiFollowViewData o, boolean isSuperclass) throws IOException {
        // Only when this level is written as part of a subclass does it open its own block tagged
        // 1299; at the top level no enterClass happens here.
        if (isSuperclass) {
            stream.enterClass(1299);
        }
        // Because && binds tighter than ||, the matrix is written when it is non-null and
        // non-empty, or in any case in export mode. Example: an empty array outside export mode
        // writes nothing and reads back as NO_DOUBLES.
        if (o.viewMatrix_ != null && o.viewMatrix_.length > 0 || stream.isExportMode()) {
            stream.enterField(VIEWMATRIX, 0, (byte)8);
            stream.writeDoubles(o.viewMatrix_);
            stream.exitField();
        }
        // Each double is written unless DOUBLE_PLUS_ZERO.equals reports a match, and always in
        // export mode; a value that is skipped reads back as 0.0.
        if (!DOUBLE_PLUS_ZERO.equals(o.left_) || stream.isExportMode()) {
            stream.enterField(LEFT, 1, (byte)5);
            stream.writeDouble(o.left_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.right_) || stream.isExportMode()) {
            stream.enterField(RIGHT, 2, (byte)5);
            stream.writeDouble(o.right_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.bottom_) || stream.isExportMode()) {
            stream.enterField(BOTTOM, 3, (byte)5);
            stream.writeDouble(o.bottom_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.top_) || stream.isExportMode()) {
            stream.enterField(TOP, 4, (byte)5);
            stream.writeDouble(o.top_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.near_) || stream.isExportMode()) {
            stream.enterField(NEAR, 5, (byte)5);
            stream.writeDouble(o.near_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.far_) || stream.isExportMode()) {
            stream.enterField(FAR, 6, (byte)5);
            stream.writeDouble(o.far_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.viewportHeight_) || stream.isExportMode()) {
            stream.enterField(VIEWPORTHEIGHT, 7, (byte)5);
            stream.writeDouble(o.viewportHeight_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.viewportWidth_) || stream.isExportMode()) {
            stream.enterField(VIEWPORTWIDTH, 8, (byte)5);
            stream.writeDouble(o.viewportWidth_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.fieldOfView_) || stream.isExportMode()) {
            stream.enterField(FIELDOFVIEW, 9, (byte)5);
            stream.writeDouble(o.fieldOfView_);
            stream.exitField();
        }
        // An empty elementId is skipped outside export mode and reads back as the empty string.
        if (!"".equals(o.elementId_) || stream.isExportMode()) {
            stream.enterField(ELEMENTID, 10, (byte)7);
            stream.writeString(o.elementId_);
            stream.exitField();
        }
        // This block closes before GBTUiFollowData writes its own block as a nested superclass,
        // which is the order readData expects.
        stream.exitClass();
        GBTUiFollowData.writeDataNonpolymorphic(stream, o, true);
        // The extra exitClass runs only at the top level, after all the base blocks are written.
        if (!isSuperclass) {
            stream.exitClass();
        }
    }

    @SuppressWarnings("EqualsHashCode")
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage)) return false;
        GBTUiFollowViewData other = (GBTUiFollowViewData)otherMessage;
        // Arrays.equals compares the matrices element by element, so equal values held in separate
        // arrays match, as they do after copyData.
        if (!Arrays.equals(viewMatrix_,other.viewMatrix_)) return false;
        // The primitive != operator treats 0.0 and -0.0 as equal, and a NaN field never equals
        // anything, including another NaN.
        if (left_ != other.left_) return false;
        if (right_ != other.right_) return false;
        if (bottom_ != other.bottom_) return false;
        if (top_ != other.top_) return false;
        if (near_ != other.near_) return false;
        if (far_ != other.far_) return false;
        if (viewportHeight_ != other.viewportHeight_) return false;
        if (viewportWidth_ != other.viewportWidth_) return false;
        if (fieldOfView_ != other.fieldOfView_) return false;
        // elementId_ is kept non-null by the setter, initNonpolymorphic and the read default, so
        // equals is called on it directly.
        if (!elementId_.equals(other.elementId_)) return false;
        return true;
    }

}
