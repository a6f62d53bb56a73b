/*
 * Holds three lists (meshes, drawables, transform) for a serializable graphics node message and
 * moves them between the object and a field-oriented stream. readDataNonpolymorphic enters each
 * field by name, index and type tag and reads each element polymorphically inside its own object
 * section. It sets any absent field to an empty list, then closes the class section, after which
 * readData skips trailing base class sections when the stream allows them. writeDataNonpolymorphic
 * mirrors the read, emitting a list only when it is non-empty or the stream is exporting. clone,
 * copyData and deepEquals copy and compare the lists element by element, and the nested
 * Unknown3020 reports itself as an unknown class and equals only itself.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTGraphicsDrawable;
import com.ixbetor.serialize.display.BTGraphicsNode;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The setters and clone cast or construct BTGraphicsNode, so every instance must really be a
 * BTGraphicsNode for chained setter calls to succeed.
 */
public abstract class GBTGraphicsNode extends BTAbstractSerializableMessage {
    public static final String MESHES =  "meshes";
    public static final String DRAWABLES =  "drawables";
    public static final String TRANSFORM =  "transform";

    /**
     * The names of the fields in a standard format for export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // The export map starts from the parent's entries and adds one entry per field here, each
        // mapped to the same string; a new field needs an entry added here. Wrapping it as
        // unmodifiable makes later put calls throw.
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(MESHES, "meshes");
        temp.put(DRAWABLES, "drawables");
        temp.put(TRANSFORM, "transform");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * The three indices are consecutive and follow the same order as the positional indices 0, 1
     * and 2 passed to enterField.
     */
    public static final int FIELD_INDEX_MESHES =  12369920;
    public static final int FIELD_INDEX_DRAWABLES =  12369921;
    public static final int FIELD_INDEX_TRANSFORM =  12369922;

    /**
     * All three lists start empty, and the setters reject null, so deepEquals can call size() on
     * them without null checks.
     */
    private List<BTGraphicsDrawable> meshes_ = new ArrayList<BTGraphicsDrawable>();
    private List<BTGraphicsDrawable> drawables_ = new ArrayList<BTGraphicsDrawable>();
    private List<BTBSMatrix> transform_ = new ArrayList<BTBSMatrix>();

    /**
     * Returns the stored list itself, so changes made through it change this node directly.
     */
    @Deprecated
    public List<BTGraphicsDrawable> getMeshes() {
        return meshes_;
    }

    @Deprecated
    public BTGraphicsNode setMeshes(List<BTGraphicsDrawable> newValue) {
        // The caller's list is stored without copying, so later changes the caller makes to it
        // also show up in this node.
        if (newValue == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        meshes_ = newValue;
        return (BTGraphicsNode) this;
    }
        
    public List<BTGraphicsDrawable> getDrawables() {
        return drawables_;
    }

    public BTGraphicsNode setDrawables(List<BTGraphicsDrawable> newValue) {
        if (newValue == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        drawables_ = newValue;
        return (BTGraphicsNode) this;
    }
        
    public List<BTBSMatrix> getTransform() {
        return transform_;
    }

    public BTGraphicsNode setTransform(List<BTBSMatrix> newValue) {
        if (newValue == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        transform_ = newValue;
        return (BTGraphicsNode) this;
    }
        
    @Override
    public BTGraphicsNode clone() {
        BTGraphicsNode retVal;
        // The construction mode is held only while the new node is built and filled.
        // try-with-resources closes it on exit, including when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
           retVal = new BTGraphicsNode();
           retVal.copyData(this);
        }
        return retVal;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void copyData(BTSerializableMessage rightHandSide)
    {
        // The cast throws ClassCastException if rightHandSide is not a GBTGraphicsNode. Each list
        // is replaced by the result of cloneList rather than modified in place.
        GBTGraphicsNode castRightHandSide = (GBTGraphicsNode) rightHandSide;
        meshes_ = cloneList(castRightHandSide.meshes_);
        drawables_ = cloneList(castRightHandSide.drawables_);
        transform_ = cloneList(castRightHandSide.transform_);
    }

    public void readData(final BTInputStream stream_) throws IOException {
        // Once this class's fields are read, enterClass returns the id of the next section; the
        // loop exits each one until it returns 0.
        readDataNonpolymorphic(stream_, this);
        if (stream_.supportsFlexibleBaseClasses()) {
            // skip any remaining base class sections
            int baseClassId = stream_.enterClass();
            while (baseClassId != 0) {
                stream_.exitClass();
                baseClassId = stream_.enterClass();
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream stream_, GBTGraphicsNode object_) throws IOException {
        // All three list fields use tag 9 both here and in writeDataNonpolymorphic. The name,
        // index and tag must stay identical on both sides.
        if (stream_.enterField(MESHES, 0, (byte) 9)) {
            int length_ = stream_.enterArray();
            // The list is pre-sized to the declared length, and each element is read inside its
            // own object section to match the enterObject(true) pairs on write.
            List<BTGraphicsDrawable> elementsRead = new ArrayList<BTGraphicsDrawable>(length_);
            for (int i = 0; i < length_; i++) {
                stream_.enterObject();
                elementsRead.add(stream_.<BTGraphicsDrawable>readPolymorphic(BTGraphicsDrawable.class, true));
                stream_.exitObject();
            }
            object_.meshes_ = elementsRead;
            stream_.exitArray();
            stream_.exitField(); // Required to match enter field above
        } else {
            // A missing field becomes a fresh empty list, never null. For example, a node whose
            // meshes list was empty is written without a meshes field outside export mode, and it
            // reads back with meshes as an empty list.
            object_.meshes_ = new ArrayList<BTGraphicsDrawable>();
        }
        if (stream_.enterField(DRAWABLES, 1, (byte) 9)) {
            int length_ = stream_.enterArray();
            List<BTGraphicsDrawable> elementsRead = new ArrayList<BTGraphicsDrawable>(length_);
            for (int i = 0; i < length_; i++) {
                stream_.enterObject();
                elementsRead.add(stream_.<BTGraphicsDrawable>readPolymorphic(BTGraphicsDrawable.class, true));
                stream_.exitObject();
            }
            object_.drawables_ = elementsRead;
            stream_.exitArray();
            stream_.exitField(); // Required to match enter field above
        } else {
            object_.drawables_ = new ArrayList<BTGraphicsDrawable>();
        }
        if (stream_.enterField(TRANSFORM, 2, (byte) 9)) {
            int length_ = stream_.enterArray();
            List<BTBSMatrix> elementsRead = new ArrayList<BTBSMatrix>(length_);
            for (int i = 0; i < length_; i++) {
                stream_.enterObject();
                elementsRead.add(stream_.<BTBSMatrix>readPolymorphic(BTBSMatrix.class, true));
                stream_.exitObject();
            }
            object_.transform_ = elementsRead;
            stream_.exitArray();
            stream_.exitField(); // Required to match enter field above
        } else {
            object_.transform_ = new ArrayList<BTBSMatrix>();
        }
        // This exitClass closes this class's section before readData looks for further base class
        // sections.
        stream_.exitClass();
    }

    protected static void initNonpolymorphic(GBTGraphicsNode object_) {
        object_.meshes_ = new ArrayList<BTGraphicsDrawable>();
        object_.drawables_ = new ArrayList<BTGraphicsDrawable>();
        object_.transform_ = new ArrayList<BTBSMatrix>();
    }

/**
 * Its class number 3020 is the same one writeDataNonpolymorphic enters when writing in base-class
 * format.
 */
static public final class Unknown3020 extends BTGraphicsNode {
        
        @Override
        public Unknown3020 clone() {
            Unknown3020 retVal;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
               retVal = new Unknown3020();
               retVal.copyData(this);
            }
            return retVal;
        }
    
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
           // Equality is by identity only, so a clone of an Unknown3020 never deep-equals its
           // source.
           return this == other;
        }
    
        // returns true since this is an unknown class
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
    public void writeData(final BTOutputStream stream_) throws IOException {
        writeDataNonpolymorphic(stream_, this, false);
    }
    
    /**
     * In base-class format the method enters one class section and exits one. Otherwise it enters
     * none and exits twice, so the surrounding write must already have entered the sections being
     * closed.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream_, GBTGraphicsNode object_, boolean writingInBaseClassFormat) throws IOException {
        // When written as a base class section, open this class's section first
        if (writingInBaseClassFormat) {
            stream_.enterClass(3020);
        }

        // Outside export mode an empty list is left out entirely, and the reader turns the missing
        // field back into an empty list.
        if ((object_.meshes_ != null && !object_.meshes_.isEmpty()) || stream_.isExportMode()) {
            stream_.enterField(MESHES, 0, (byte) 9);
            stream_.enterArray(object_.meshes_.size());
            for (int i = 0; i < object_.meshes_.size(); i++) {
                // Each element gets its own object section, which the reader's enterObject and
                // exitObject pairs expect.
                stream_.enterObject(true);
                stream_.writePolymorphic(object_.meshes_.get(i));
                stream_.exitObject();
            }
            stream_.exitArray();
            stream_.exitField();
        }
        if ((object_.drawables_ != null && !object_.drawables_.isEmpty()) || stream_.isExportMode()) {
            stream_.enterField(DRAWABLES, 1, (byte) 9);
            stream_.enterArray(object_.drawables_.size());
            for (int i = 0; i < object_.drawables_.size(); i++) {
                stream_.enterObject(true);
                stream_.writePolymorphic(object_.drawables_.get(i));
                stream_.exitObject();
            }
            stream_.exitArray();
            stream_.exitField();
        }
        if ((object_.transform_ != null && !object_.transform_.isEmpty()) || stream_.isExportMode()) {
            stream_.enterField(TRANSFORM, 2, (byte) 9);
            stream_.enterArray(object_.transform_.size());
            for (int i = 0; i < object_.transform_.size(); i++) {
                stream_.enterObject(true);
                stream_.writePolymorphic(object_.transform_.get(i));
                stream_.exitObject();
            }
            stream_.exitArray();
            stream_.exitField();
        }
        stream_.exitClass();

        if (!writingInBaseClassFormat) {
            stream_.exitClass();
        }
    }

    /**
     * Returns true at once for the same object. The cast below relies on super.deepEquals having
     * already returned true for right.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage right) {

        if (this == right) {
            return true;
        }

        if (!super.deepEquals(right)) {
            return false;
        }
        final GBTGraphicsNode other = (GBTGraphicsNode) right;

        // Sizes are compared first, then elements in order. A null element matches only null, and
        // a non-null element delegates to its own deepEquals. For example, [a, null] equals [b,
        // null] when a.deepEquals(b) is true, while [a] against [a, c] fails on size.
        int meshesSize = other.meshes_.size();
        if (this.meshes_.size() != meshesSize) return false;
        for (int i = 0, m = meshesSize; i < m; i++) {
            BTGraphicsDrawable thisElem = this.meshes_.get(i);
            BTGraphicsDrawable otherElem = other.meshes_.get(i);
            if (thisElem == null) {
                if (otherElem != null) return false;
            } else {
                if (! thisElem.deepEquals(otherElem)) return false;
            }
        }

        int drawablesSize = other.drawables_.size();
        if (this.drawables_.size() != drawablesSize) return false;
        for (int i = 0, m = drawablesSize; i < m; i++) {
            BTGraphicsDrawable thisElem = this.drawables_.get(i);
            BTGraphicsDrawable otherElem = other.drawables_.get(i);
            if (thisElem == null) {
                if (otherElem != null) return false;
            } else {
                if (! thisElem.deepEquals(otherElem)) return false;
            }
        }

        int transformSize = other.transform_.size();
        if (this.transform_.size() != transformSize) return false;
        for (int i = 0, m = transformSize; i < m; i++) {
            BTBSMatrix thisElem = this.transform_.get(i);
            BTBSMatrix otherElem = other.transform_.get(i);
            if (thisElem == null) {
                if (otherElem != null) return false;
            } else {
                if (! thisElem.deepEquals(otherElem)) return false;
            }
        }
        // Every list matched in size and element by element.
        return true;
    }
}
