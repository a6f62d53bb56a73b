/*
 * Holds a display-data message made of three lists (buffers, buffer accessors, graphics nodes), an
 * optional element id and optional scene bounds, and moves it to and from a BTInputStream or
 * BTOutputStream. readData fills every field through readDataNonpolymorphic and resets any field
 * the stream lacks to its default. writeData emits the fields in the same order with ordinals 0 to
 * 4, and skips empty lists and null objects unless the stream is in export mode. clone and
 * copyData build deep copies, deepEquals compares field by field, and verifyNoNullsInCollections
 * walks the same fields. The nested Unknown2463 shares class id 2463, the id this writer opens
 * when asked for full data.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTGLDisplayData;
import com.ixbetor.serialize.util.BTNullInCollectionException;

public abstract class GBTGLDisplayData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{

    public static final String BUFFERACCESSORS = "bufferAccessors";

    public static final String BUFFERS = "buffers";

    /**
     * The five field indexes run consecutively from 10088448 (buffers) to 10088452
     * (finalSceneBounds), in the same order as the ordinals 0 to 4 passed to enterField by the
     * reader and the writer.
     */
    public static final int FIELD_INDEX_BUFFERACCESSORS = 10088449;

    public static final int FIELD_INDEX_BUFFERS = 10088448;

    public static final int FIELD_INDEX_FINALSCENEBOUNDS = 10088452;

    public static final int FIELD_INDEX_FULLELEMENTID = 10088451;

    public static final int FIELD_INDEX_NODES = 10088450;

    public static final String FINALSCENEBOUNDS = "finalSceneBounds";

    public static final String FULLELEMENTID = "fullElementId";

    public static final String NODES = "nodes";

    /**
     * Maps each field name to its export name and is built once in the static block below. Because
     * it is wrapped with Collections.unmodifiableMap, any put on it throws
     * UnsupportedOperationException.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The three lists start empty, the setters reject null, and the reader replaces an absent list
     * with a new empty one, so deepEquals and the writer can call size() on them. Nothing here
     * stops a list from holding null elements, and deepEquals handles that case.
     */
    private java.util.List<com.ixbetor.serialize.display.BTGLBuffer> buffers_ = new java.util.ArrayList<>();

    private java.util.List<com.ixbetor.serialize.display.BTGLBufferAccessor> bufferAccessors_ = new java.util.ArrayList<>();

    private java.util.List<com.ixbetor.serialize.display.BTGraphicsNode> nodes_ = new java.util.ArrayList<>();

    /**
     * The element id and the bounds are optional: their setters accept null, and a null value is
     * left out by the writer outside export mode.
     */
    private com.ixbetor.serialize.document.BTFullElementId fullElementId_ = null;

    private com.ixbetor.serialize.math.BTBoundingBox finalSceneBounds_ = null;

    static {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        // The base entries are copied first, so on a duplicate key this class's puts would win.
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NODES, NODES);
        map.put(BUFFERACCESSORS, BUFFERACCESSORS);
        map.put(BUFFERS, BUFFERS);
        map.put(FULLELEMENTID, FULLELEMENTID);
        map.put(FINALSCENEBOUNDS, FINALSCENEBOUNDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this message and what writeData
     * emits.
     */
    public java.util.List<com.ixbetor.serialize.display.BTGLBuffer> getBuffers()
    {
        return buffers_;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up here. Null
     * is rejected because deepEquals and the writer call size() on the list. The cast back to
     * BTGLDisplayData lets calls be chained on the concrete type.
     */
    public BTGLDisplayData setBuffers(java.util.List<com.ixbetor.serialize.display.BTGLBuffer> buffers)
    {
        if (buffers == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        buffers_ = buffers;
        return (BTGLDisplayData)this;
    }

    public java.util.List<com.ixbetor.serialize.display.BTGLBufferAccessor> getBufferAccessors()
    {
        return bufferAccessors_;
    }

    public BTGLDisplayData setBufferAccessors(java.util.List<com.ixbetor.serialize.display.BTGLBufferAccessor> bufferAccessors)
    {
        if (bufferAccessors == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        bufferAccessors_ = bufferAccessors;
        return (BTGLDisplayData)this;
    }

    public java.util.List<com.ixbetor.serialize.display.BTGraphicsNode> getNodes()
    {
        return nodes_;
    }

    public BTGLDisplayData setNodes(java.util.List<com.ixbetor.serialize.display.BTGraphicsNode> nodes)
    {
        if (nodes == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodes_ = nodes;
        return (BTGLDisplayData)this;
    }

    public com.ixbetor.serialize.document.BTFullElementId getFullElementId()
    {
        return fullElementId_;
    }

    /**
     * Unlike the list setters, this one accepts null, which clears the id.
     */
    public BTGLDisplayData setFullElementId(com.ixbetor.serialize.document.BTFullElementId fullElementId)
    {
        fullElementId_ = fullElementId;
        return (BTGLDisplayData)this;
    }

    public com.ixbetor.serialize.math.BTBoundingBox getFinalSceneBounds()
    {
        return finalSceneBounds_;
    }

    public BTGLDisplayData setFinalSceneBounds(com.ixbetor.serialize.math.BTBoundingBox finalSceneBounds)
    {
        finalSceneBounds_ = finalSceneBounds;
        return (BTGLDisplayData)this;
    }

    /**
     * Builds a BTGLDisplayData, not the runtime class of this object, inside the serializing
     * construction mode. The try-with-resources closes that mode even if copyData throws.
     * Unknown2463 overrides this method to keep its own type.
     */
    @Override
    public BTGLDisplayData clone()
    {
        BTGLDisplayData newObject;
        try (com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            newObject = new BTGLDisplayData();
            newObject.copyData(this);
        }
        return newObject;
    }

    /**
     * Replaces every field with a deep copy taken from message, which must be a GBTGLDisplayData
     * or the cast throws ClassCastException. A null id or null bounds is copied as null, so no
     * stale value is left behind.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        GBTGLDisplayData otherMessageCast = (GBTGLDisplayData)message;
        buffers_ = cloneList(otherMessageCast.buffers_);
        bufferAccessors_ = cloneList(otherMessageCast.bufferAccessors_);
        nodes_ = cloneList(otherMessageCast.nodes_);
        if (otherMessageCast.fullElementId_ != null) {
            fullElementId_ = otherMessageCast.fullElementId_.clone();
        } else {
            fullElementId_ = null;
        }
        if (otherMessageCast.finalSceneBounds_ != null) {
            finalSceneBounds_ = otherMessageCast.finalSceneBounds_.clone();
        } else {
            finalSceneBounds_ = null;
        }
    }

    /**
     * After this class's fields are read, any further class sections that a flexible stream offers
     * are entered and exited at once without being read, looping until enterClass returns 0.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            while (stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    /**
     * Reads the five fields in ordinal order, and a field the stream lacks is reset to its default
     * (an empty list or null), so reading into a reused message keeps nothing from earlier. Each
     * list is filled into a local list and assigned only after the loop. For example, if
     * readPolymorphic throws on the second of three buffers, buffers_ keeps its old value.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTGLDisplayData message) throws java.io.IOException
    {
        if (stream.enterField(BUFFERS, 0, (byte) 9)) {
            int length = stream.enterArray();
            java.util.List<com.ixbetor.serialize.display.BTGLBuffer> localBuffers = new java.util.ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                stream.enterObject();
                com.ixbetor.serialize.display.BTGLBuffer newobj = stream.readPolymorphic(com.ixbetor.serialize.display.BTGLBuffer.class, true);
                stream.exitObject();
                localBuffers.add(newobj);
            }
            message.buffers_ = localBuffers;
            stream.exitArray();
            stream.exitField();
        } else {
            message.buffers_ = new java.util.ArrayList<>();
        }
        if (stream.enterField(BUFFERACCESSORS, 1, (byte) 9)) {
            int length = stream.enterArray();
            java.util.List<com.ixbetor.serialize.display.BTGLBufferAccessor> localBufferAccessors = new java.util.ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                stream.enterObject();
                com.ixbetor.serialize.display.BTGLBufferAccessor newobj = stream.readPolymorphic(com.ixbetor.serialize.display.BTGLBufferAccessor.class, true);
                stream.exitObject();
                localBufferAccessors.add(newobj);
            }
            message.bufferAccessors_ = localBufferAccessors;
            stream.exitArray();
            stream.exitField();
        } else {
            message.bufferAccessors_ = new java.util.ArrayList<>();
        }
        if (stream.enterField(NODES, 2, (byte) 9)) {
            int length = stream.enterArray();
            java.util.List<com.ixbetor.serialize.display.BTGraphicsNode> localNodes = new java.util.ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                stream.enterObject();
                com.ixbetor.serialize.display.BTGraphicsNode newobj = stream.readPolymorphic(com.ixbetor.serialize.display.BTGraphicsNode.class, true);
                stream.exitObject();
                localNodes.add(newobj);
            }
            message.nodes_ = localNodes;
            stream.exitArray();
            stream.exitField();
        } else {
            message.nodes_ = new java.util.ArrayList<>();
        }
        // A single object is read between enterObject and exitObject, the same way a list element
        // is, and it replaces fullElementId_ only after readPolymorphic returns.
        if (stream.enterField(FULLELEMENTID, 3, (byte) 11)) {
            stream.enterObject();
            com.ixbetor.serialize.document.BTFullElementId newobj = stream.readPolymorphic(com.ixbetor.serialize.document.BTFullElementId.class, true);
            stream.exitObject();
            message.fullElementId_ = newobj;
            stream.exitField();
        } else {
            message.fullElementId_ = null;
        }
        if (stream.enterField(FINALSCENEBOUNDS, 4, (byte) 11)) {
            stream.enterObject();
            com.ixbetor.serialize.math.BTBoundingBox newobj = stream.readPolymorphic(com.ixbetor.serialize.math.BTBoundingBox.class, true);
            stream.exitObject();
            message.finalSceneBounds_ = newobj;
            stream.exitField();
        } else {
            message.finalSceneBounds_ = null;
        }
        stream.exitClass();
    }

    /**
     * Puts every field back to the same defaults that readDataNonpolymorphic uses for absent
     * fields.
     */
    protected static void initNonpolymorphic(GBTGLDisplayData message)
    {
        message.buffers_ = new java.util.ArrayList<>();
        message.bufferAccessors_ = new java.util.ArrayList<>();
        message.nodes_ = new java.util.ArrayList<>();
        message.fullElementId_ = null;
        message.finalSceneBounds_ = null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * When writeFullData is true, the method opens class 2463 and closes it with the first
     * exitClass. When it is false, the method opens no class yet still calls exitClass twice, so
     * the caller's stream state has to match that.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTGLDisplayData message, boolean writeFullData) throws java.io.IOException
    {
        if (writeFullData) {
            stream.enterClass(2463);
        }
        // Because && binds tighter than ||, this reads as (non-null and non-empty) or export mode.
        // For example, a buffers list of size 0 writes nothing in normal mode, but in export mode
        // it is written as an array of length 0.
        if ((message.buffers_ != null) && !message.buffers_.isEmpty() || stream.isExportMode()) {
            stream.enterField(BUFFERS, 0, (byte) 9);
            stream.enterArray(message.buffers_.size());
            for (int i = 0; i < message.buffers_.size(); i++) {
                stream.enterObject(true);
                stream.writePolymorphic(message.buffers_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((message.bufferAccessors_ != null) && !message.bufferAccessors_.isEmpty() || stream.isExportMode()) {
            stream.enterField(BUFFERACCESSORS, 1, (byte) 9);
            stream.enterArray(message.bufferAccessors_.size());
            for (int i = 0; i < message.bufferAccessors_.size(); i++) {
                stream.enterObject(true);
                stream.writePolymorphic(message.bufferAccessors_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((message.nodes_ != null) && !message.nodes_.isEmpty() || stream.isExportMode()) {
            stream.enterField(NODES, 2, (byte) 9);
            stream.enterArray(message.nodes_.size());
            for (int i = 0; i < message.nodes_.size(); i++) {
                stream.enterObject(true);
                stream.writePolymorphic(message.nodes_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // In export mode the id is written even when it is null, and that null is handed to
        // writePolymorphic.
        if (message.fullElementId_ != null || stream.isExportMode()) {
            stream.enterField(FULLELEMENTID, 3, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(message.fullElementId_);
            stream.exitObject();
            stream.exitField();
        }
        if (message.finalSceneBounds_ != null || stream.isExportMode()) {
            stream.enterField(FINALSCENEBOUNDS, 4, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(message.finalSceneBounds_);
            stream.exitObject();
            stream.exitField();
        }
        stream.exitClass();
        if (!writeFullData) {
            stream.exitClass();
        }
    }

    /**
     * Cheap checks come first: identity, then the base class, then each list's size before its
     * elements. Elements are compared by position, and null equals only null. For example, [a,
     * null] against [a, b] fails at index 1 without deepEquals ever being called on null.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        GBTGLDisplayData otherMessageCast = (GBTGLDisplayData)otherMessage;
        int localBuffersLength = otherMessageCast.buffers_.size();
        if (buffers_.size() != localBuffersLength) {
            return false;
        }
        for (int i = 0; i < localBuffersLength; i++) {
            com.ixbetor.serialize.display.BTGLBuffer localValue = buffers_.get(i);
            com.ixbetor.serialize.display.BTGLBuffer otherValue = otherMessageCast.buffers_.get(i);
            if (localValue == null) {
                if (otherValue != null) {
                    return false;
                }
            } else if (!localValue.deepEquals(otherValue)) {
                return false;
            }
        }
        int localBufferAccessorsLength = otherMessageCast.bufferAccessors_.size();
        if (bufferAccessors_.size() != localBufferAccessorsLength) {
            return false;
        }
        for (int i = 0; i < localBufferAccessorsLength; i++) {
            com.ixbetor.serialize.display.BTGLBufferAccessor localValue = bufferAccessors_.get(i);
            com.ixbetor.serialize.display.BTGLBufferAccessor otherValue = otherMessageCast.bufferAccessors_.get(i);
            if (localValue == null) {
                if (otherValue != null) {
                    return false;
                }
            } else if (!localValue.deepEquals(otherValue)) {
                return false;
            }
        }
        int localNodesLength = otherMessageCast.nodes_.size();
        if (nodes_.size() != localNodesLength) {
            return false;
        }
        for (int i = 0; i < localNodesLength; i++) {
            com.ixbetor.serialize.display.BTGraphicsNode localValue = nodes_.get(i);
            com.ixbetor.serialize.display.BTGraphicsNode otherValue = otherMessageCast.nodes_.get(i);
            if (localValue == null) {
                if (otherValue != null) {
                    return false;
                }
            } else if (!localValue.deepEquals(otherValue)) {
                return false;
            }
        }
        // A null id matches only a null id; otherwise the other value, null or not, is passed to
        // deepEquals.
        if (fullElementId_ == null) {
            if (otherMessageCast.fullElementId_ != null) {
                return false;
            }
        } else if (!fullElementId_.deepEquals(otherMessageCast.fullElementId_)) {
            return false;
        }
        if (finalSceneBounds_ == null) {
            if (otherMessageCast.finalSceneBounds_ != null) {
                return false;
            }
        } else if (!finalSceneBounds_.deepEquals(otherMessageCast.finalSceneBounds_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Checks the base fields, then each list element, then the element id and the bounds when
        // they are set.
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getBuffers(), BUFFERS);
        for (com.ixbetor.serialize.display.BTGLBuffer element : getBuffers()) {
            element.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getBufferAccessors(), BUFFERACCESSORS);
        for (com.ixbetor.serialize.display.BTGLBufferAccessor element : getBufferAccessors()) {
            element.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getNodes(), NODES);
        for (com.ixbetor.serialize.display.BTGraphicsNode element : getNodes()) {
            element.verifyNoNullsInCollections();
        }
        if (getFullElementId() != null) {
            getFullElementId().verifyNoNullsInCollections();
        }
        if (getFinalSceneBounds() != null) {
            getFinalSceneBounds().verifyNoNullsInCollections();
        }
    }

    // A class meant to act as a drop in replacement for unknown subclasses.
    static public final class Unknown2463 extends BTGLDisplayData
    {
        /**
         * Copies into a new Unknown2463 rather than a BTGLDisplayData, so the copy still reports
         * isUnknownClass as true.
         */
        @Override
        public GBTGLDisplayData.Unknown2463 clone()
        {
            GBTGLDisplayData.Unknown2463 unknownClass2463;
            try (com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                unknownClass2463 = new GBTGLDisplayData.Unknown2463();
                unknownClass2463.copyData(this);
            }
            return unknownClass2463;
        }

        // The unknown class is only equal to itself.
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }

        /**
         * Declared final so that no subclass can turn this answer into false.
         */
        @Override
        final public boolean isUnknownClass()
        {
            return true;
        }
    }

}
