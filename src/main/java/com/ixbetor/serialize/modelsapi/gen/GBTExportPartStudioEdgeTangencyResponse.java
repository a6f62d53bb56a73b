/*
 * Message holding a string-to-boolean map and an optional BTFullElementId, with methods to copy,
 * compare and stream both fields. readData and writeData hand off to static nonpolymorphic helpers
 * that visit the map as field 0 (type byte 10) and the id as field 1 (type byte 11), each map
 * entry as an object with "key" and "value" fields. Setters return the concrete subclass so calls
 * can chain, and clone builds that subclass inside a BTConstructionMode serializing scope before
 * copyData fills it. A nested Unknown4073 subclass marks itself as unknown and compares only by
 * identity.
 */
package com.ixbetor.serialize.modelsapi.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Map;

public abstract class GBTExportPartStudioEdgeTangencyResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

public static final int FIELD_INDEX_EDGEDETERMINISTICIDTOISSMOOTHMAP = 0x00FE9000;
public static final int FIELD_INDEX_SOURCE = 0x00FE9001;

/**
 * These names are passed to enterField on both read and write, so changing one changes the name
 * the streams see.
 */
public static final String EDGEDETERMINISTICIDTOISSMOOTHMAP = "edgeDeterministicIDToIsSmoothMap";
public static final String SOURCE = "source";
/**
 * Kept non-null: the setter rejects null, and copyData, readDataNonpolymorphic and
 * initNonpolymorphic each assign a fresh HashMap, which lets deepEquals call equals on it without
 * a null check.
 */
private java.util.Map<java.lang.String, java.lang.Boolean> edgeDeterministicIDToIsSmoothMap_ = new java.util.HashMap<java.lang.String, java.lang.Boolean>();
/**
 * Null means absent, and writeData then omits the field unless the stream is in export mode.
 */
private com.ixbetor.serialize.document.BTFullElementId source_ = null;

/**
 * Merges the base class's name map with this class's two fields, each exported under its own name,
 * and wraps the result so it cannot be modified.
 */
public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
static
{
    final java.util.Map<String, String> tmpMap = new java.util.HashMap<String, String>();
    tmpMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    tmpMap.put("edgeDeterministicIDToIsSmoothMap", "edgeDeterministicIDToIsSmoothMap");
    tmpMap.put("source", "source");

    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmpMap);
}

public java.util.Map<java.lang.String, java.lang.Boolean> getEdgeDeterministicIDToIsSmoothMap() {
    return edgeDeterministicIDToIsSmoothMap_;
}

/**
 * Stores the caller's map itself, not a copy, so later changes by the caller show through the
 * getter.
 */
public com.ixbetor.serialize.modelsapi.BTExportPartStudioEdgeTangencyResponse setEdgeDeterministicIDToIsSmoothMap(java.util.Map<java.lang.String, java.lang.Boolean> edgeDeterministicIDToIsSmoothMap_) {
    if (edgeDeterministicIDToIsSmoothMap_ == null) {
        throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    this.edgeDeterministicIDToIsSmoothMap_ = edgeDeterministicIDToIsSmoothMap_;
    return (com.ixbetor.serialize.modelsapi.BTExportPartStudioEdgeTangencyResponse)this;
}

public com.ixbetor.serialize.document.BTFullElementId getSource() {
    return source_;
}

/**
 * Accepts null, which clears the id.
 */
public com.ixbetor.serialize.modelsapi.BTExportPartStudioEdgeTangencyResponse setSource(com.ixbetor.serialize.document.BTFullElementId source_) {
    this.source_ = source_;
    return (com.ixbetor.serialize.modelsapi.BTExportPartStudioEdgeTangencyResponse)this;
}

@Override
public com.ixbetor.serialize.modelsapi.BTExportPartStudioEdgeTangencyResponse clone() {
    com.ixbetor.serialize.modelsapi.BTExportPartStudioEdgeTangencyResponse toReturn;
    // try-with-resources closes the serializing mode even if copyData throws.
    try (BTConstructionMode serializationMode = BTConstructionMode.setSerializing()) {
        toReturn = new com.ixbetor.serialize.modelsapi.BTExportPartStudioEdgeTangencyResponse();
        toReturn.copyData(this);
    }
    return toReturn;
}

@Override
public void copyData(BTSerializableMessage inputCopy) {
    // Throws ClassCastException if inputCopy is not of this type.
    GBTExportPartStudioEdgeTangencyResponse input = (com.ixbetor.serialize.modelsapi.gen.GBTExportPartStudioEdgeTangencyResponse) inputCopy;
    // A new HashMap over the same String keys and Boolean values, which are immutable, so later
    // edits to either map do not reach the other.
    edgeDeterministicIDToIsSmoothMap_ = new java.util.HashMap<java.lang.String, java.lang.Boolean>(input.edgeDeterministicIDToIsSmoothMap_);
    if (input.source_ != null) {
        // The id is cloned so the two messages do not share it.
        source_ = input.source_.clone();
    } else {
        source_ = null;
    }
}

@Override
public void readData(BTInputStream in) throws java.io.IOException {
    readDataNonpolymorphic(in, this);

    // With flexible base classes the stream may carry data from subclass levels this reader does
    // not know, so each remaining class block is entered and exited until enterClass returns 0.
    if (in.supportsFlexibleBaseClasses()) {
        // skip any remaining subclass data
        while (in.enterClass() != 0) {
            in.exitClass();
        }
    }
}

protected static void readDataNonpolymorphic(BTInputStream in,
        GBTExportPartStudioEdgeTangencyResponse o) throws java.io.IOException {
    {
        final boolean edgeDeterministicIDToIsSmoothMap = in.enterField(com.ixbetor.serialize.modelsapi.gen.GBTExportPartStudioEdgeTangencyResponse.EDGEDETERMINISTICIDTOISSMOOTHMAP, 0, (byte) 10);
        // When the field is absent the map becomes empty rather than null, keeping the non-null
        // rule.
        if (edgeDeterministicIDToIsSmoothMap) {
            {
                // enterArray gives the entry count, and each entry is an object with "key" and
                // "value" fields, matching the layout writeDataNonpolymorphic produces; for
                // example, two entries mean two enterObject/exitObject pairs.
                int mapSize = in.enterArray();
                final java.util.Map<java.lang.String, java.lang.Boolean> tempValue = new java.util.HashMap<java.lang.String, java.lang.Boolean>();
                for (int i = 0; i < mapSize; i++) {
                    in.enterObject();
                    in.enterField("key", -1, (byte) -1);
                    final java.lang.String edgeDeterministicIDToIsSmoothMapKey = in.readString();
                    in.exitField();
                    in.enterField("value", -1, (byte) -1);
                    final boolean edgeDeterministicIDToIsSmoothMapValue = in.readBoolean();
                    in.exitField();
                    in.exitObject();
                    // A duplicate key keeps the last value read, since HashMap.put overwrites.
                    tempValue.put(edgeDeterministicIDToIsSmoothMapKey, edgeDeterministicIDToIsSmoothMapValue);
                }
                // Assigned only after the whole array is read, so a failure partway through leaves
                // the previous map in place.
                o.edgeDeterministicIDToIsSmoothMap_ = tempValue;
                in.exitArray();
                }
                in.exitField();
        } else {
            o.edgeDeterministicIDToIsSmoothMap_ = new java.util.HashMap<java.lang.String, java.lang.Boolean>();
        }
    }
    {
        final boolean source = in.enterField(com.ixbetor.serialize.modelsapi.gen.GBTExportPartStudioEdgeTangencyResponse.SOURCE, 1, (byte) 11);
        if (source) {
            {
                in.enterObject();
                o.source_ = in.readPolymorphic(com.ixbetor.serialize.document.BTFullElementId.class, true);
                in.exitObject();
                }
                in.exitField();
        } else {
            // An absent source field leaves the id null.
            o.source_ = null;
        }
    }
    // Closes this class's block; readData then skips any subclass blocks that follow.
    in.exitClass();
}

/**
 * Resets both fields to their defaults: an empty map and a null id.
 */
protected static void initNonpolymorphic(
        com.ixbetor.serialize.modelsapi.gen.GBTExportPartStudioEdgeTangencyResponse o) {
    o.edgeDeterministicIDToIsSmoothMap_ = new java.util.HashMap<java.lang.String, java.lang.Boolean>();
    o.source_ = null;
}

@Override
public void writeData(BTOutputStream out) throws java.io.IOException {
    // false means this is the outermost level, so the helper closes two class levels at the end.
    writeDataNonpolymorphic(out, this, false);
}

protected static void writeDataNonpolymorphic(final BTOutputStream out,
        final GBTExportPartStudioEdgeTangencyResponse input, final boolean superclass)
        throws java.io.IOException {
    // Only when writing as a superclass part does the helper open its own block, with class id
    // 4073.
    if (superclass) {
        out.enterClass(4073);
    }
    {
        // An empty map counts as absent and is skipped, except in export mode, where the field is
        // always written; a reader then rebuilds it as an empty map either way.
        boolean edgeDeterministicIDToIsSmoothMapPresent = input.edgeDeterministicIDToIsSmoothMap_ != null && !input.edgeDeterministicIDToIsSmoothMap_.isEmpty();
        if (edgeDeterministicIDToIsSmoothMapPresent || out.isExportMode()) {
            out.enterField(com.ixbetor.serialize.modelsapi.gen.GBTExportPartStudioEdgeTangencyResponse.EDGEDETERMINISTICIDTOISSMOOTHMAP, 0, (byte) 10);
            // The entry count goes first, which readDataNonpolymorphic's enterArray expects.
            out.enterArray(input.edgeDeterministicIDToIsSmoothMap_.size());
            for (Map.Entry<java.lang.String, java.lang.Boolean> edgeDeterministicIDToIsSmoothMapEntry: input.edgeDeterministicIDToIsSmoothMap_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(edgeDeterministicIDToIsSmoothMapEntry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                // getValue is unboxed here, so a null Boolean value in the map throws
                // NullPointerException.
                out.writeBoolean(edgeDeterministicIDToIsSmoothMapEntry.getValue());
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
    }
    {
        final boolean sourcePresent = input.source_ != null;
        // In export mode the field is entered even when the id is null, and null is passed to
        // writePolymorphic.
        if (sourcePresent || out.isExportMode()) {
            out.enterField(com.ixbetor.serialize.modelsapi.gen.GBTExportPartStudioEdgeTangencyResponse.SOURCE, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic((input.source_));
            out.exitObject();
            out.exitField();
        }
    }
    out.exitClass();
    // When not writing as a superclass, a second exitClass balances a level opened outside this
    // method.
    if (!superclass) {
        out.exitClass();
    }
}

@Override
public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage inObj) {
    if (this == inObj) {
        return true;
    }
    // super.deepEquals runs before the cast, so a false there returns before the cast is reached.
    if (!super.deepEquals(inObj)) {
        return false;
    }

    com.ixbetor.serialize.modelsapi.gen.GBTExportPartStudioEdgeTangencyResponse other = (com.ixbetor.serialize.modelsapi.gen.GBTExportPartStudioEdgeTangencyResponse)inObj;
    // Map equality: the same keys mapped to equal Booleans, regardless of iteration order.
    if (!this.edgeDeterministicIDToIsSmoothMap_.equals(other.edgeDeterministicIDToIsSmoothMap_)) {
        return false;
    }
    // Two null ids match; one null and one non-null do not.
    if (this.source_ == null) {
        if (other.source_ != null) {
            return false;
        }
    } else if (!this.source_.deepEquals(other.source_)) {
        return false;
    }

    return true;
}

@Override
public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
    super.verifyNoNullsInCollections();
    // Delegates to the id when present and skips it when null.
    if (getSource() != null) getSource().verifyNoNullsInCollections();
}

/**
 * Subclass flagged by isUnknownClass; its clone builds another Unknown4073 so the flag survives
 * copying, and deepEquals falls back to identity.
 */
public static final class Unknown4073 extends com.ixbetor.serialize.modelsapi.BTExportPartStudioEdgeTangencyResponse {

    public GBTExportPartStudioEdgeTangencyResponse.Unknown4073 clone() {
        GBTExportPartStudioEdgeTangencyResponse.Unknown4073 toReturn;
        try (BTConstructionMode serializationMode = BTConstructionMode.setSerializing()) {
            toReturn = new GBTExportPartStudioEdgeTangencyResponse.Unknown4073();
            toReturn.copyData(this);
        }
        return toReturn;
    }

    /**
     * Do not perform any deep equals checks on unknown classes.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage inObj) {
        return this == inObj;
    }

    /**
     * Returns true if this object is an Unknown class, i.e. one that
     * is in the JSON but that we have no POJO for.
     *
     * @return true if this object is an Unknown class
     */
    public final boolean isUnknownClass() {
        return true;
    }

}

}
