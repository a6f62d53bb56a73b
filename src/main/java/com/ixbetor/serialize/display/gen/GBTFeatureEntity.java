/*
 * Holds a feature entity's three list fields (feature ids, geometries, domain-specific metadata)
 * on top of the base entity data, and moves them through copying, equality, null checks and a
 * stream format. Reads and writes go through static nonpolymorphic helpers so this class and the
 * base class can be chained. Writing emits this class's fields and then the base section; reading
 * takes this class's fields, then either walks tagged class sections or reads the base fields
 * inline. Empty lists are left out of the stream unless in export mode, and a missing field reads
 * back as a new empty list. The nested Unknown34 subtype reuses all of this but compares only by
 * identity.
 */
package com.ixbetor.serialize.display.gen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract, so the setters' casts and the clones rely on the runtime object being a
 * BTFeatureEntity, which both clone methods construct.
 */
public abstract class GBTFeatureEntity extends com.ixbetor.serialize.display.BTBaseEntityData {

    /**
     * The low digits of each field index (0, 2, 3) match the field numbers passed to enterField in
     * the read and write helpers; no field 1 appears here.
     */
    public static final int FIELD_INDEX_FEATUREIDS = 0x22000;

    /**
    * The name of the featureIds field.
    */
    public static final String FEATUREIDS = "featureIds";

    /**
     * Starts as an empty list, so a new entity already holds a non-null value. The getter returns
     * this live list, so a caller that adds to it changes the entity.
     */
    private List<String> featureIds_ = new ArrayList<String>();

    public List<String> getFeatureIds() {
        return featureIds_;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through.
     * Null is rejected with NullPointerException and the old value is kept. Returns this, cast to
     * the concrete type, for chaining.
     */
    public com.ixbetor.serialize.display.BTFeatureEntity setFeatureIds(List<String> newValue) {
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureIds_ = newValue;
        return (com.ixbetor.serialize.display.BTFeatureEntity)this;
    }

    public static final int FIELD_INDEX_GEOMETRIES = 0x22002;

    /**
    * The name of the geometries field.
    */
    public static final String GEOMETRIES = "geometries";

    private List<com.ixbetor.serialize.display.BTEntityGeometry> geometries_ = new ArrayList<com.ixbetor.serialize.display.BTEntityGeometry>();

    public List<com.ixbetor.serialize.display.BTEntityGeometry> getGeometries() {
        return geometries_;
    }

    /**
     * Same contract as setFeatureIds. The explicit null test throws first, so checkNotNull only
     * ever receives a non-null list here.
     */
    public com.ixbetor.serialize.display.BTFeatureEntity setGeometries(List<com.ixbetor.serialize.display.BTEntityGeometry> newValue) {
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        checkNotNull(newValue, "BTFeatureEntity.geometries", "setter");
        geometries_ = newValue;
        return (com.ixbetor.serialize.display.BTFeatureEntity)this;
    }

    public static final int FIELD_INDEX_DOMAINSPECIFICMETADATA = 0x22003;

    /**
    * The name of the domainSpecificMetadata field.
    */
    public static final String DOMAINSPECIFICMETADATA = "domainSpecificMetadata";

    private List<com.ixbetor.serialize.display.BTDomainSpecificMetadata> domainSpecificMetadata_ = new ArrayList<com.ixbetor.serialize.display.BTDomainSpecificMetadata>();

    public List<com.ixbetor.serialize.display.BTDomainSpecificMetadata> getDomainSpecificMetadata() {
        return domainSpecificMetadata_;
    }

    /**
     * Same contract as setGeometries, applied to the metadata list.
     */
    public com.ixbetor.serialize.display.BTFeatureEntity setDomainSpecificMetadata(List<com.ixbetor.serialize.display.BTDomainSpecificMetadata> newValue) {
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        checkNotNull(newValue, "BTFeatureEntity.domainSpecificMetadata", "setter");
        domainSpecificMetadata_ = newValue;
        return (com.ixbetor.serialize.display.BTFeatureEntity)this;
    }

    @Override
    public com.ixbetor.serialize.display.BTFeatureEntity clone() {
        // The construction mode is opened as a resource, so it stays in force while the blank
        // entity is built and filled. It is closed on return or when copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode accessFieldsDirectly = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                /* Create a new blank entity */
                com.ixbetor.serialize.display.BTFeatureEntity clone = new com.ixbetor.serialize.display.BTFeatureEntity();
                /* Copy fields from this entity to the clone */
                clone.copyData(this);
                return clone;
        }
    }

    /**
     * Like clone, but any field named in fieldsToSkip keeps the blank entity's value. For example,
     * skipping "geometries" leaves the clone with the empty list from its field initializer.
     */
    public com.ixbetor.serialize.display.BTFeatureEntity selectiveClone(java.util.Set<java.lang.String> fieldsToSkip) {
        try (com.ixbetor.serialize.util.BTConstructionMode accessFieldsDirectly = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                /* Create a new blank entity */
                com.ixbetor.serialize.display.BTFeatureEntity clone = new com.ixbetor.serialize.display.BTFeatureEntity();
                /* Copy fields from this entity to the clone */
                clone.selectiveCopyData(this, fieldsToSkip);
                return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other) {
        // Base fields are copied first. The cast then needs other to be a GBTFeatureEntity, or
        // ClassCastException is thrown.
        super.copyData(other);
        GBTFeatureEntity otherMessage = (GBTFeatureEntity) other;
        // featureIds gets a new ArrayList holding the same String references, so the two entities
        // no longer share one list. The other two lists go through cloneList.
        featureIds_ = new ArrayList<String>(otherMessage.featureIds_);
        geometries_ = cloneList(otherMessage.geometries_);
        domainSpecificMetadata_ = cloneList(otherMessage.domainSpecificMetadata_);
    }

    @Override
    protected void selectiveCopyData(com.ixbetor.serialize.util.BTSerializableMessage other, java.util.Set<java.lang.String> fieldsToSkip) {
        super.selectiveCopyData(other, fieldsToSkip);
        GBTFeatureEntity otherMessage = (GBTFeatureEntity) other;
        // Names are matched against literals equal to the FEATUREIDS, GEOMETRIES and
        // DOMAINSPECIFICMETADATA constants. A skipped field keeps this entity's current value.
        if (!fieldsToSkip.contains("featureIds")) {
            featureIds_ = new ArrayList<String>(otherMessage.featureIds_);
        }
        if (!fieldsToSkip.contains("geometries")) {
            geometries_ = cloneList(otherMessage.geometries_);
        }
        if (!fieldsToSkip.contains("domainSpecificMetadata")) {
            domainSpecificMetadata_ = cloneList(otherMessage.domainSpecificMetadata_);
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException {
        // This class's fields are read first, then the base data. Streams with flexible base
        // classes carry the base data in tagged class sections; other streams carry it inline
        // right after.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            boolean foundPolymorphicSuperclass = false;
            int classId;
            // Loops until enterClass returns 0. Section 33 is read as base data; any other section
            // is closed with exitClass without reading its contents.
            while ((classId = is.enterClass()) != 0) {
                switch (classId) {
                    case 33:
                        foundPolymorphicSuperclass = true;
                        GBTBaseEntityData.readDataNonpolymorphic(is, this);
                        break;
                    default:
                        is.exitClass();
                }
            }
            // When no base section was found, the base fields are reset through initNonpolymorphic
            // rather than keeping what they held before the read.
            if (!foundPolymorphicSuperclass) {
                GBTBaseEntityData.initNonpolymorphic(this);
            }
        } else {
            GBTBaseEntityData.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, GBTFeatureEntity msg) throws java.io.IOException {
        // Each field is optional. When enterField finds it, its whole array is read; when it is
        // absent, the field becomes a new empty list. This matches the writer leaving out empty
        // lists outside export mode, so an entity with no feature ids writes no featureIds field
        // and reads back as an empty list.
        if (is.enterField(FEATUREIDS, 0, (byte) 9)) {
            // The count from enterArray presizes the list. A negative count would make the
            // ArrayList constructor throw IllegalArgumentException.
            int count = is.enterArray();
            List<String> values = new ArrayList<String>(count);
            for (int idx = 0; idx < count; idx++) {
                values.add(is.readString());
            }
            msg.featureIds_ = values;
            is.exitArray();
            is.exitField();
        } else {
            msg.featureIds_ = new ArrayList<String>();
        }
        if (is.enterField(GEOMETRIES, 2, (byte) 9)) {
            int count = is.enterArray();
            List<com.ixbetor.serialize.display.BTEntityGeometry> values = new ArrayList<com.ixbetor.serialize.display.BTEntityGeometry>(count);
            for (int idx = 0; idx < count; idx++) {
                // Each element is read inside its own object scope through readPolymorphic with
                // the element class, then cast. The scope is closed before the element is added.
                is.enterObject();
                com.ixbetor.serialize.display.BTEntityGeometry value = (com.ixbetor.serialize.display.BTEntityGeometry)is.readPolymorphic(com.ixbetor.serialize.display.BTEntityGeometry.class, true);
                is.exitObject();
                values.add(value);
            }
            msg.geometries_ = values;
            is.exitArray();
            is.exitField();
        } else {
            msg.geometries_ = new ArrayList<com.ixbetor.serialize.display.BTEntityGeometry>();
        }
        checkNotNull(msg.geometries_, "BTFeatureEntity.geometries", "readData");
        if (is.enterField(DOMAINSPECIFICMETADATA, 3, (byte) 9)) {
            int count = is.enterArray();
            List<com.ixbetor.serialize.display.BTDomainSpecificMetadata> values = new ArrayList<com.ixbetor.serialize.display.BTDomainSpecificMetadata>(count);
            for (int idx = 0; idx < count; idx++) {
                is.enterObject();
                com.ixbetor.serialize.display.BTDomainSpecificMetadata value = (com.ixbetor.serialize.display.BTDomainSpecificMetadata)is.readPolymorphic(com.ixbetor.serialize.display.BTDomainSpecificMetadata.class, true);
                is.exitObject();
                values.add(value);
            }
            msg.domainSpecificMetadata_ = values;
            is.exitArray();
            is.exitField();
        } else {
            msg.domainSpecificMetadata_ = new ArrayList<com.ixbetor.serialize.display.BTDomainSpecificMetadata>();
        }
        checkNotNull(msg.domainSpecificMetadata_, "BTFeatureEntity.domainSpecificMetadata", "readData");
        // Closes the class scope of this class's fields before readData moves on to the base data.
        is.exitClass();
    }

    /**
     * Resets all three lists to fresh empty lists, the same state a read leaves when every field
     * is absent.
     */
    protected static void initNonpolymorphic(GBTFeatureEntity msg) {
        msg.featureIds_ = new ArrayList<String>();
        msg.geometries_ = new ArrayList<com.ixbetor.serialize.display.BTEntityGeometry>();
        msg.domainSpecificMetadata_ = new ArrayList<com.ixbetor.serialize.display.BTDomainSpecificMetadata>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException {
        // Writes as the outermost class, so no class section is opened here, but both closing
        // exitClass calls in the helper still run.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, GBTFeatureEntity msg, boolean isPolymorphicSuperclass) throws java.io.IOException {
        // Section 34 is opened only when this data is written as the superclass of another class.
        // In every case the field list ends with exitClass, the base data follows as a polymorphic
        // superclass, and a top-level write issues one more exitClass after it.
        if (isPolymorphicSuperclass) {
            os.enterClass(34);
        }
        // A list is written only when it is non-empty, or always in export mode. In normal mode,
        // featureIds of size 0 adds no field, while size 2 writes an array of two strings.
        if ((msg.featureIds_ != null && !msg.featureIds_.isEmpty()) || os.isExportMode()) {
            os.enterField(FEATUREIDS, 0, (byte) 9);
            os.enterArray(msg.featureIds_.size());
            for (int index0 = 0; index0 < msg.featureIds_.size(); index0++) {
                os.writeString(msg.featureIds_.get(index0));
            }
            os.exitArray();
            os.exitField();
        }
        checkNotNull(msg.geometries_, "BTFeatureEntity.geometries", "writeData");
        if ((msg.geometries_ != null && !msg.geometries_.isEmpty()) || os.isExportMode()) {
            os.enterField(GEOMETRIES, 2, (byte) 9);
            os.enterArray(msg.geometries_.size());
            for (int index0 = 0; index0 < msg.geometries_.size(); index0++) {
                // Each element gets its own object scope and goes through writePolymorphic,
                // mirroring readPolymorphic on the read side.
                os.enterObject(true);
                os.writePolymorphic(msg.geometries_.get(index0));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        checkNotNull(msg.domainSpecificMetadata_, "BTFeatureEntity.domainSpecificMetadata", "writeData");
        if ((msg.domainSpecificMetadata_ != null && !msg.domainSpecificMetadata_.isEmpty()) || os.isExportMode()) {
            os.enterField(DOMAINSPECIFICMETADATA, 3, (byte) 9);
            os.enterArray(msg.domainSpecificMetadata_.size());
            for (int index0 = 0; index0 < msg.domainSpecificMetadata_.size(); index0++) {
                os.enterObject(true);
                os.writePolymorphic(msg.domainSpecificMetadata_.get(index0));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        os.exitClass();
        // The base class data follows this class's fields, the same order that readData consumes
        // them.
        com.ixbetor.serialize.display.gen.GBTBaseEntityData.writeDataNonpolymorphic(os, msg, true);
        if (!isPolymorphicSuperclass) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o) {
        // Identity returns true at once. Otherwise o is cast only after super.deepEquals has
        // accepted it.
        if (this == o) {
            return true;
        }
        if (!super.deepEquals(o)) {
            return false;
        }
        GBTFeatureEntity x = (GBTFeatureEntity)o;
        // List.equals compares the feature id strings pairwise and in order.
        if (!featureIds_.equals(x.featureIds_)) {
            return false;
        }
        // Sizes are compared before the loop, so both lists can be indexed up to the same count.
        // Elements are matched by position with deepEquals, and a null matches only a null. For
        // example, [g, null] equals [h, null] when g.deepEquals(h), but [null] never equals [g].
        int geometries_cnt = x.geometries_.size();
        if (geometries_.size() != geometries_cnt) {
            return false;
        }
        for (int idx0 = 0; idx0 < geometries_cnt; idx0++) {
            com.ixbetor.serialize.display.BTEntityGeometry elem0 = geometries_.get(idx0);
            com.ixbetor.serialize.display.BTEntityGeometry elem1 = x.geometries_.get(idx0);
            if (elem0 == null) {
                if (elem1 != null) {
                    return false;
                }
            } else {
                if (!elem0.deepEquals(elem1)) {
                    return false;
                }
            }
        }
        // Same order-sensitive pairwise comparison as for geometries.
        int domainSpecificMetadata_cnt = x.domainSpecificMetadata_.size();
        if (domainSpecificMetadata_.size() != domainSpecificMetadata_cnt) {
            return false;
        }
        for (int idx0 = 0; idx0 < domainSpecificMetadata_cnt; idx0++) {
            com.ixbetor.serialize.display.BTDomainSpecificMetadata elem0 = domainSpecificMetadata_.get(idx0);
            com.ixbetor.serialize.display.BTDomainSpecificMetadata elem1 = x.domainSpecificMetadata_.get(idx0);
            if (elem0 == null) {
                if (elem1 != null) {
                    return false;
                }
            } else {
                if (!elem0.deepEquals(elem1)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        // Checks the base collections first, then each list field here and every element inside
        // it. Feature ids are not part of this check.
        super.verifyNoNullsInCollections();
        verifyNoNullsInCollection(getGeometries(), GEOMETRIES);
        // Each element is visited only after the list-level check for its list has run.
        for (com.ixbetor.serialize.display.BTEntityGeometry element : getGeometries()) {
            element.verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getDomainSpecificMetadata(), DOMAINSPECIFICMETADATA);
        for (com.ixbetor.serialize.display.BTDomainSpecificMetadata element : getDomainSpecificMetadata()) {
            element.verifyNoNullsInCollections();
        }
    }

    /**
     * Maps each field name to its export name. It starts from the base class's map, adds the three
     * fields here as identity entries (these puts replace any equal base key), and is wrapped
     * unmodifiable so callers cannot change it.
     */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.display.BTBaseEntityData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(FEATUREIDS, FEATUREIDS);
        tempMap.put(GEOMETRIES, GEOMETRIES);
        tempMap.put(DOMAINSPECIFICMETADATA, DOMAINSPECIFICMETADATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

     /**
      * Reuses all field handling from this class. Its clones construct Unknown34 rather than
      * BTFeatureEntity, so a copy keeps the same class.
      */
     public static final class Unknown34 extends com.ixbetor.serialize.display.BTFeatureEntity {
        public GBTFeatureEntity.Unknown34 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode accessFieldsDirectly = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                    /* Create a new blank entity */
                    GBTFeatureEntity.Unknown34 clone = new GBTFeatureEntity.Unknown34();
                    /* Copy fields from this entity to the clone */
                    clone.copyData(this);
                    return clone;
            }
        }

        public GBTFeatureEntity.Unknown34 selectiveClone(java.util.Set<java.lang.String> fieldsToSkip) {
            try (com.ixbetor.serialize.util.BTConstructionMode accessFieldsDirectly = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                    /* Create a new blank entity */
                    GBTFeatureEntity.Unknown34 clone = new GBTFeatureEntity.Unknown34();
                    /* Copy fields from this entity to the clone */
                    clone.selectiveCopyData(this, fieldsToSkip);
                    return clone;
            }
        }

        /**
         * An unknown entity is only equal to itself.
         */
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o) {
            return this == o;
        }

        /**
         * Reports true for every instance, while deepEquals above stays by identity.
         */
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
