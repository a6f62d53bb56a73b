/*
 * Holds the per-part metric values (mass properties, face, edge and vertex counts, a second part
 * id string and a behavior version) and moves them to and from the serialization streams, chaining
 * to GBTPartMetricBase for the shared partId field. Writing emits this class's fields first, then
 * hands off to the base writer under class id 3388. Reading follows the same order and, on streams
 * with flexible base classes, searches the class blocks for 3388, falling back to base defaults
 * when that block is absent. Outside export mode, fields equal to their defaults are skipped on
 * write and restored to those same defaults on read, so a round trip keeps every value.
 */
package com.ixbetor.serialize.metrics.gen;

import com.ixbetor.serialize.metrics.BTPartMetric;
import com.ixbetor.serialize.metrics.BTPartMetricBase;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTPartMetric extends com.ixbetor.serialize.metrics.BTPartMetricBase {
    /**
     * The six field indexes are consecutive: MASSPROPERTIES + 1 gives 4984833, so they run from
     * 4984832 to 4984837 without gaps.
     */
    public static final int FIELD_INDEX_MASSPROPERTIES = 4984832;
    
    public static final String MASSPROPERTIES = "massProperties";
    
    public static final int FIELD_INDEX_NUMBEROFFACES = FIELD_INDEX_MASSPROPERTIES + 1;
    
    public static final String NUMBEROFFACES = "numberOfFaces";
    
    public static final int FIELD_INDEX_NUMBEROFEDGES = 4984834;
    
    public static final String NUMBEROFEDGES = "numberOfEdges";
    
    public static final int FIELD_INDEX_NUMBEROFVERTICES = 4984835;
    
    public static final String NUMBEROFVERTICES = "numberOfVertices";
    
    public static final int FIELD_INDEX_PARTIDDEPRECATED = 4984836;
    
    public static final String PARTIDDEPRECATED = "partIdDeprecated";
    
    public static final int FIELD_INDEX_BEHAVIORVERSION = 4984837;
    
    public static final String BEHAVIORVERSION = "behaviorVersion";
    
    /**
     * Starts from a copy of the BTPartMetricBase map, so the parent's entries are kept and the
     * parent map itself is not changed. It then adds each of this class's six field names mapped
     * to itself and is wrapped read-only, so a put on it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String,String> map = new HashMap<>(BTPartMetricBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(MASSPROPERTIES, MASSPROPERTIES);
        map.put(NUMBEROFFACES, NUMBEROFFACES);
        map.put(NUMBEROFEDGES, NUMBEROFEDGES);
        map.put(NUMBEROFVERTICES, NUMBEROFVERTICES);
        map.put(PARTIDDEPRECATED, PARTIDDEPRECATED);
        map.put(BEHAVIORVERSION, BEHAVIORVERSION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * A null value means no mass properties; outside export mode the writer then omits the field,
     * and the reader restores null when the field is absent.
     */
    private com.ixbetor.serialize.math.BTMassProperties massProperties_ = null;
    
    private int numberOfFaces_ = 0;
    
    private int numberOfEdges_ = 0;
    
    private int numberOfVertices_ = 0;
    
    /**
     * The setter rejects null and the default is the empty string; deepEquals calls equals on this
     * field directly.
     */
    private String partIdDeprecated_ = "";
    
    private int behaviorVersion_ = 0;
    
    public com.ixbetor.serialize.math.BTMassProperties getMassProperties() {
        return massProperties_;
    }
    
    /**
     * Setters store the value and return this cast to BTPartMetric so calls can be chained; the
     * cast assumes the concrete object is a BTPartMetric or one of its subclasses.
     */
    public BTPartMetric setMassProperties(com.ixbetor.serialize.math.BTMassProperties massProperties) {
        this.massProperties_ = massProperties;
        return (BTPartMetric) this;
    }
    
    public int getNumberOfFaces() {
        return numberOfFaces_;
    }
    
    public BTPartMetric setNumberOfFaces(int numberOfFaces) {
        this.numberOfFaces_ = numberOfFaces;
        return (BTPartMetric) this;
    }
    
    public int getNumberOfEdges() {
        return numberOfEdges_;
    }
    
    public BTPartMetric setNumberOfEdges(int numberOfEdges) {
        this.numberOfEdges_ = numberOfEdges;
        return (BTPartMetric) this;
    }
    
    public int getNumberOfVertices() {
        return numberOfVertices_;
    }
    
    public BTPartMetric setNumberOfVertices(int numberOfVertices) {
        this.numberOfVertices_ = numberOfVertices;
        return (BTPartMetric) this;
    }
    
    public String getPartIdDeprecated() {
        return partIdDeprecated_;
    }
    
    /**
     * Rejects null. An empty string is allowed but counts as the default, so it is not written
     * outside export mode.
     */
    public BTPartMetric setPartIdDeprecated(String partIdDeprecated) {
        if (partIdDeprecated == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.partIdDeprecated_ = partIdDeprecated;
        return (BTPartMetric) this;
    }
    
    public int getBehaviorVersion() {
        return behaviorVersion_;
    }
    
    public BTPartMetric setBehaviorVersion(int behaviorVersion) {
        this.behaviorVersion_ = behaviorVersion;
        return (BTPartMetric) this;
    }
    
    /**
     * Re-declares the base setter only to narrow the return type, so the BTPartMetric setters stay
     * available in a chain.
     */
    public BTPartMetric setPartId(String partId) {
        super.setPartId(partId);
        return (BTPartMetric) this;
    }
    
    /**
     * Builds a fresh BTPartMetric and fills it through copyData while the serializing construction
     * mode is active; try-with-resources closes that mode when the block exits, including when
     * copyData throws.
     */
    public BTPartMetric clone() {
        try (com.ixbetor.serialize.util.BTConstructionMode cs = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final BTPartMetric newObj = new BTPartMetric();
            newObj.copyData(this);
            return newObj;
        }
    }
    
    /**
     * Copies the base partId first, then this class's fields. Mass properties are cloned rather
     * than shared, so editing the copy's mass properties leaves the source unchanged; the other
     * fields are ints or an immutable String.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage obj) {
        super.copyData(obj);
        GBTPartMetric castObj = (GBTPartMetric)obj;
        if (castObj.massProperties_ != null) {
            this.massProperties_ = castObj.massProperties_.clone();
        }
        else {
            this.massProperties_ = null;
        }
        this.numberOfFaces_ = castObj.numberOfFaces_;
        this.numberOfEdges_ = castObj.numberOfEdges_;
        this.numberOfVertices_ = castObj.numberOfVertices_;
        this.partIdDeprecated_ = castObj.partIdDeprecated_;
        this.behaviorVersion_ = castObj.behaviorVersion_;
    }
    
    /**
     * Reads this class's own fields first, then the base block. On streams without flexible base
     * classes, the base fields follow in a fixed position. Otherwise each enterClass call yields a
     * class id until it returns 0: id 3388 is read as the base block and any other id is skipped
     * with exitClass. If no 3388 block appears, the base fields are reset, so a stream lacking it
     * gives partId "".
     */
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream header) throws java.io.IOException {
        readDataNonpolymorphic(header, this);
        if (!header.supportsFlexibleBaseClasses()) {
            GBTPartMetricBase.readDataNonpolymorphic(header, this);
        } else {
            boolean foundClass_3388 = false;
            for (int i = header.enterClass(); i != 0; i = header.enterClass()) {
                switch(i) {
                case 3388:
                    com.ixbetor.serialize.metrics.gen.GBTPartMetricBase.readDataNonpolymorphic(header, this);
                    foundClass_3388 = true;
                    break;
                default:
                
                    header.exitClass();
                }
            }
            if (!foundClass_3388) {
                com.ixbetor.serialize.metrics.gen.GBTPartMetricBase.initNonpolymorphic(this);
            }
        }
    }
    
    /**
     * Each field is read only when enterField finds it under the same name, ordinal and type code
     * that writeDataNonpolymorphic uses, so these three must stay in step between reader and
     * writer. A missing field gets its default: an absent numberOfFaces becomes 0, matching the
     * writer, which skips 0. The final exitClass closes this class's block.
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream header, GBTPartMetric obj) throws java.io.IOException {
        if (header.enterField(MASSPROPERTIES, 0, (byte) 11)) {
            header.enterObject();
            // The nested object is read polymorphically as BTMassProperties inside its own object
            // frame, which must be exited before the field is.
            obj.massProperties_ = header.readPolymorphic(com.ixbetor.serialize.math.BTMassProperties.class, true);
            header.exitObject();
            header.exitField();
        }
        else {
            obj.massProperties_ = null;
        }
        if (header.enterField(NUMBEROFFACES, 1, (byte) 2)) {
            obj.numberOfFaces_ = header.readInt32();
            header.exitField();
        }
        else {
            obj.numberOfFaces_ = 0;
        }
        if (header.enterField(NUMBEROFEDGES, 2, (byte) 2)) {
            obj.numberOfEdges_ = header.readInt32();
            header.exitField();
        }
        else {
            obj.numberOfEdges_ = 0;
        }
        if (header.enterField(NUMBEROFVERTICES, 3, (byte) 2)) {
            obj.numberOfVertices_ = header.readInt32();
            header.exitField();
        }
        else {
            obj.numberOfVertices_ = 0;
        }
        if (header.enterField(PARTIDDEPRECATED, 4, (byte) 7)) {
            obj.partIdDeprecated_ = header.readString();
            header.exitField();
        }
        else {
            obj.partIdDeprecated_ = "";
        }
        if (header.enterField(BEHAVIORVERSION, 5, (byte) 2)) {
            obj.behaviorVersion_ = header.readInt32();
            header.exitField();
        }
        else {
            obj.behaviorVersion_ = 0;
        }
        header.exitClass();
    }
    
    /**
     * Puts every field back to the default the reader uses for a missing field; called when a
     * stream carries no block for this class.
     */
    protected static void initNonpolymorphic(GBTPartMetric obj) {
        obj.massProperties_ = null;
        obj.numberOfFaces_ = 0;
        obj.numberOfEdges_ = 0;
        obj.numberOfVertices_ = 0;
        obj.partIdDeprecated_ = "";
        obj.behaviorVersion_ = 0;
    }
    
    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream header) throws java.io.IOException {
        writeDataNonpolymorphic(header, this, false);
    }
    
    /**
     * With forceClassHeader true, the method opens its own class block under id 1217; otherwise
     * the caller's block is used. Each field is written only if it differs from its default or the
     * stream is in export mode: numberOfEdges 0 is normally skipped but is written as 0 on export.
     * After its fields the method closes its block and writes the base block under id 3388.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream header, final GBTPartMetric obj, final boolean forceClassHeader) throws java.io.IOException {
        if (forceClassHeader) {
            header.enterClass(1217);
        }
        if (obj.massProperties_ != null || header.isExportMode()) {
            header.enterField(MASSPROPERTIES, 0, (byte) 11);
            header.enterObject(true);
            header.writePolymorphic(obj.massProperties_);
            header.exitObject();
            header.exitField();
        }
        if (obj.numberOfFaces_ != 0 || header.isExportMode()) {
            header.enterField(NUMBEROFFACES, 1, (byte) 2);
            header.writeInt32(obj.numberOfFaces_);
            header.exitField();
        }
        if (obj.numberOfEdges_ != 0 || header.isExportMode()) {
            header.enterField(NUMBEROFEDGES, 2, (byte) 2);
            header.writeInt32(obj.numberOfEdges_);
            header.exitField();
        }
        if (obj.numberOfVertices_ != 0 || header.isExportMode()) {
            header.enterField(NUMBEROFVERTICES, 3, (byte) 2);
            header.writeInt32(obj.numberOfVertices_);
            header.exitField();
        }
        if (!"".equals(obj.partIdDeprecated_) || header.isExportMode()) {
            header.enterField(PARTIDDEPRECATED, 4, (byte) 7);
            header.writeString(obj.partIdDeprecated_);
            header.exitField();
        }
        if (obj.behaviorVersion_ != 0 || header.isExportMode()) {
            header.enterField(BEHAVIORVERSION, 5, (byte) 2);
            header.writeInt32(obj.behaviorVersion_);
            header.exitField();
        }
        header.exitClass();
        com.ixbetor.serialize.metrics.gen.GBTPartMetricBase.writeDataNonpolymorphic(header, obj, true);
        // With forceClassHeader false no enterClass was made here, yet the method still exits
        // twice: once after its own fields and once here after the base block.
        if (!forceClassHeader) {
            header.exitClass();
        }
    }
    
    /**
     * Equal only when the base fields match and every field of this class matches. Mass properties
     * are compared with their own deepEquals: two nulls count as equal, and null against non-null
     * as unequal. The cast assumes obj is a GBTPartMetric.
     */
    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }
        if (!super.deepEquals(obj)) {
            return false;
        }
        final GBTPartMetric castObj = (GBTPartMetric)obj;
        if (massProperties_ == null) {
            if (castObj.massProperties_ != null) {
                return false;
            }
        }
        else {
            if (!this.massProperties_.deepEquals(castObj.massProperties_)) {
                return false;
            }
        }
        if (this.numberOfFaces_ != castObj.numberOfFaces_) {
            return false;
        }
        if (this.numberOfEdges_ != castObj.numberOfEdges_) {
            return false;
        }
        if (this.numberOfVertices_ != castObj.numberOfVertices_) {
            return false;
        }
        if (!this.partIdDeprecated_.equals(castObj.partIdDeprecated_)) {
            return false;
        }
        if (this.behaviorVersion_ != castObj.behaviorVersion_) {
            return false;
        }
        return true;
    }
    
    /**
     * Runs the base check, then passes it into the mass properties when present; the int and
     * String fields hold no collections.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getMassProperties() != null) {
            getMassProperties().verifyNoNullsInCollections();
        }
    }
    
    /**
     * Final subclass that reports itself as an unknown class. Its deepEquals is identity only, so
     * two distinct instances never compare equal even with identical field values, and its clone
     * builds the same subclass instead of a plain BTPartMetric.
     */
    final public static class Unknown1217 extends BTPartMetric {
        
        @Override
        public Unknown1217 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode cs = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                final Unknown1217 newObj = new Unknown1217();
                newObj.copyData(this);
                return newObj;
            }
        }
        
        @Override
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage message) {
            return this == message;
        }
        
        @Override
        final public boolean isUnknownClass() {
            return true;
        }
    }
}
