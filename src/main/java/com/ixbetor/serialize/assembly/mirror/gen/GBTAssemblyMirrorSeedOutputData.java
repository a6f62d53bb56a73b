/*
 * Holds one mirror-seed output record made of two strings that default to empty, a BTBSMatrix and
 * a BTVector3d that default to null, and moves it between memory and a BTInputStream or
 * BTOutputStream. Setters cast this to BTAssemblyMirrorSeedOutputData so calls can be chained, and
 * the string setters refuse null, so an empty string is the unset state. Writing skips any field
 * that holds its default unless the stream is in export mode, and reading puts the default back
 * when a field is absent, so a skipped field round-trips to the same value. clone, copyData,
 * deepEquals and verifyNoNullsInCollections handle the two object fields through the objects' own
 * methods, with a null check first.
 */
package com.ixbetor.serialize.assembly.mirror.gen;

import com.ixbetor.serialize.assembly.mirror.BTAssemblyMirrorSeedOutputData;

/**
 * Class GBTAssemblyMirrorSeedOutputData.
 */
public abstract class GBTAssemblyMirrorSeedOutputData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {


    /**
     * Each index is 17793024 plus the field's ordinal as passed to enterField; for example,
     * mirrorXYTransform has ordinal 1 and index 17793025. The name strings are the keys given to
     * enterField on both read and write.
     */
    public static final int FIELD_INDEX_OUTPUTINSTANCEID = 17793024;

    public static final String OUTPUTINSTANCEID = "outputInstanceId";

    public static final int FIELD_INDEX_MIRRORXYTRANSFORM = 17793025;

    public static final String MIRRORXYTRANSFORM = "mirrorXYTransform";

    public static final int FIELD_INDEX_BBOXCENTER = 17793026;

    public static final String BBOXCENTER = "bboxCenter";

    public static final int FIELD_INDEX_SEEDELEMENTDATAKEY = 17793027;

    public static final String SEEDELEMENTDATAKEY = "seedElementDataKey";

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The parent's entries are copied first, so a put below with the same key replaces the
        // inherited entry. The map is wrapped as unmodifiable before it is published.
        java.util.Map<String, String> aMap = new java.util.HashMap<>();
        aMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put("outputInstanceId", "outputInstanceId");
        aMap.put("seedElementDataKey", "seedElementDataKey");
        aMap.put("bboxCenter", "bboxCenter");
        aMap.put("mirrorXYTransform", "mirrorXYTransform");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(aMap);
    }

    /**
     * Get the outputInstanceId field for the BTAssemblyMirrorSeedOutputData.
     * @return the outputInstanceId value, empty if outputInstanceId is unset
     */
    public String getOutputInstanceId() {
        return outputInstanceId_;
    }
    /**
     * Starts empty and the setter rejects null, so callers can compare it with equals without a
     * null check.
     */
    private String outputInstanceId_ = "";

    /**
     * Set the outputInstanceId field for the BTAssemblyMirrorSeedOutputData.
     * @param outputInstanceId
     * @return The calling BTAssemblyMirrorSeedOutputData to allow call chaining.
     */
    public BTAssemblyMirrorSeedOutputData setOutputInstanceId(final String outputInstanceId) {
        // Rejecting null here is what lets deepEquals call outputInstanceId_.equals without a null
        // check.
        if (outputInstanceId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        outputInstanceId_ = outputInstanceId;
        // The cast succeeds only when the runtime object is a BTAssemblyMirrorSeedOutputData or a
        // subclass of it, which is the case for the instances clone creates.
        return (BTAssemblyMirrorSeedOutputData)this;
    }

    /**
     * Get the mirrorXYTransform field for the BTAssemblyMirrorSeedOutputData.
     * @return null if mirrorXYTransform is unset otherwise the mirrorXYTransform value
     */
    public com.ixbetor.serialize.math.BTBSMatrix getMirrorXYTransform() {
        return mirrorXYTransform_;
    }
    private com.ixbetor.serialize.math.BTBSMatrix mirrorXYTransform_ = null;

    /**
     * Set the mirrorXYTransform field for the BTAssemblyMirrorSeedOutputData.
     * @param mirrorXYTransform
     * @return The calling BTAssemblyMirrorSeedOutputData to allow call chaining.
     */
    public BTAssemblyMirrorSeedOutputData setMirrorXYTransform(final com.ixbetor.serialize.math.BTBSMatrix mirrorXYTransform) {
        // There is no null check, because null is the unset state for this field and
        // writeDataNonpolymorphic skips it outside export mode.
        mirrorXYTransform_ = mirrorXYTransform;
        return (BTAssemblyMirrorSeedOutputData)this;
    }

    /**
     * Get the bboxCenter field for the BTAssemblyMirrorSeedOutputData.
     * @return null if bboxCenter is unset otherwise the bboxCenter value
     */
    public com.ixbetor.serialize.math.BTVector3d getBboxCenter() {
        return bboxCenter_;
    }
    private com.ixbetor.serialize.math.BTVector3d bboxCenter_ = null;

    /**
     * Set the bboxCenter field for the BTAssemblyMirrorSeedOutputData.
     * @param bboxCenter
     * @return The calling BTAssemblyMirrorSeedOutputData to allow call chaining.
     */
    public BTAssemblyMirrorSeedOutputData setBboxCenter(final com.ixbetor.serialize.math.BTVector3d bboxCenter) {
        bboxCenter_ = bboxCenter;
        return (BTAssemblyMirrorSeedOutputData)this;
    }

    /**
     * Get the seedElementDataKey field for the BTAssemblyMirrorSeedOutputData.
     * @return the seedElementDataKey value, empty if seedElementDataKey is unset
     */
    public String getSeedElementDataKey() {
        return seedElementDataKey_;
    }
    private String seedElementDataKey_ = "";

    /**
     * Set the seedElementDataKey field for the BTAssemblyMirrorSeedOutputData.
     * @param seedElementDataKey
     * @return The calling BTAssemblyMirrorSeedOutputData to allow call chaining.
     */
    public BTAssemblyMirrorSeedOutputData setSeedElementDataKey(final String seedElementDataKey) {
        if (seedElementDataKey == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        seedElementDataKey_ = seedElementDataKey;
        return (BTAssemblyMirrorSeedOutputData)this;
    }

    @Override
    public BTAssemblyMirrorSeedOutputData clone() {

        // The construction mode is held open while the copy is built and copied into, and
        // try-with-resources closes it even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTAssemblyMirrorSeedOutputData clone = new BTAssemblyMirrorSeedOutputData();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage origMessage) {
         // The cast throws ClassCastException for any other message type. Strings are shared
         // because Java strings are immutable, while the matrix and vector are replaced with their
         // own clone() results, so the copy does not hold the original's references.
         GBTAssemblyMirrorSeedOutputData other = (GBTAssemblyMirrorSeedOutputData)origMessage;
         outputInstanceId_ = other.outputInstanceId_;
         if (other.mirrorXYTransform_ != null)
         {
             mirrorXYTransform_ = other.mirrorXYTransform_.clone();                
         }
         else
         {
             mirrorXYTransform_ = null;             
         }
         if (other.bboxCenter_ != null)
         {
             bboxCenter_ = other.bboxCenter_.clone();                
         }
         else
         {
             bboxCenter_ = null;             
         }
         seedElementDataKey_ = other.seedElementDataKey_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Own fields are read first. In flexible mode, any further class block the stream reports
        // is skipped with exitClass until enterClass returns 0, because this class reads no
        // base-class blocks.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            int tmp;
            while ((tmp = in.enterClass()) != 0) {
                switch (tmp) {
                default:
                    in.exitClass();
                }
            }
        }
    }

    /**
     * Fields are read in ordinal order 0 to 3, the same order writeDataNonpolymorphic writes them.
     * Each absent field is reset to its default, so a reused object keeps no value from before the
     * read.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTAssemblyMirrorSeedOutputData parent)  throws java.io.IOException
    {
        if (in.enterField(OUTPUTINSTANCEID, 0, (byte) 7)) {
            parent.outputInstanceId_ = in.readString();
            in.exitField();
        } else {
            parent.outputInstanceId_ = "";
        }

        // Object fields sit inside an enterObject/exitObject pair, and readPolymorphic is given
        // the expected class for the value.
        if (in.enterField(MIRRORXYTRANSFORM, 1, (byte) 11)) {
            in.enterObject();
            parent.mirrorXYTransform_ = in.readPolymorphic(com.ixbetor.serialize.math.BTBSMatrix.class, true);
            in.exitObject();
            in.exitField();
        } else {
            parent.mirrorXYTransform_ = null;
        }

        if (in.enterField(BBOXCENTER, 2, (byte) 11)) {
            in.enterObject();
            parent.bboxCenter_ = in.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            parent.bboxCenter_ = null;
        }

        if (in.enterField(SEEDELEMENTDATAKEY, 3, (byte) 7)) {
            parent.seedElementDataKey_ = in.readString();
            in.exitField();
        } else {
            parent.seedElementDataKey_ = "";
        }

        in.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic assigns when a field is missing from the
     * stream.
     */
    protected static void initNonpolymorphic(GBTAssemblyMirrorSeedOutputData parent) {
        parent.outputInstanceId_ = "";
        parent.mirrorXYTransform_ = null;
        parent.bboxCenter_ = null;
        parent.seedElementDataKey_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // false because this is the top-level call, not a call from a subclass writer that has
        // already opened its own block.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With hasDerivedFields true a subclass writer is calling, and this method opens and closes
     * its own block 4344. With false it opens none, closes its own fields and then writes the
     * 0 that closes the base-class list, as readData expects.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTAssemblyMirrorSeedOutputData parent, boolean hasDerivedFields) throws java.io.IOException
    {
        if (hasDerivedFields) out.enterClass(4344);
        
        // A value equal to its default is left out unless the stream is in export mode. Export
        // mode writes every field, which means writePolymorphic is called even with a null matrix
        // or vector.
        if (!"".equals(parent.outputInstanceId_) || out.isExportMode()) {
            out.enterField(OUTPUTINSTANCEID, 0, (byte) 7);
            out.writeString(parent.outputInstanceId_);
            out.exitField();
        }
        if (parent.mirrorXYTransform_ != null || out.isExportMode()) {
            out.enterField(MIRRORXYTRANSFORM, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(parent.mirrorXYTransform_);
            out.exitObject();
            out.exitField();
        }
        if (parent.bboxCenter_ != null || out.isExportMode()) {
            out.enterField(BBOXCENTER, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(parent.bboxCenter_);
            out.exitObject();
            out.exitField();
        }
        if (!"".equals(parent.seedElementDataKey_) || out.isExportMode()) {
            out.enterField(SEEDELEMENTDATAKEY, 3, (byte) 7);
            out.writeString(parent.seedElementDataKey_);
            out.exitField();
        }
       out.exitClass();
       if (!hasDerivedFields) out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage origObject) {
        // The identity check returns true at once, and the parent comparison runs before the cast.
        // Strings are compared with equals. An object field matches only if both sides are null,
        // or if deepEquals on this side returns true.
        if (this == origObject) return true;
        if (!super.deepEquals(origObject))
            return false;

        GBTAssemblyMirrorSeedOutputData obj = (GBTAssemblyMirrorSeedOutputData)origObject;
        if (!outputInstanceId_.equals(obj.outputInstanceId_))
            return false;
        if (mirrorXYTransform_ == null) {
            if (obj.mirrorXYTransform_ != null) return false;
        } else if (!mirrorXYTransform_.deepEquals(obj.mirrorXYTransform_))
            return false;
        if (bboxCenter_ == null) {
            if (obj.bboxCenter_ != null) return false;
        } else if (!bboxCenter_.deepEquals(obj.bboxCenter_))
            return false;
        if (!seedElementDataKey_.equals(obj.seedElementDataKey_))
            return false;

        return true;
    }

    
    /**
     * Only the matrix and the vector are checked, and only when they are set; the two strings hold
     * no collections.
     */
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getMirrorXYTransform() != null) {
            getMirrorXYTransform().verifyNoNullsInCollections();
        }
        if (getBboxCenter() != null) {
            getBboxCenter().verifyNoNullsInCollections();
        }
    }
    
    /**
     * Concrete subclass that reports isUnknownClass as true. Its clone keeps the Unknown4344 type.
     * Its deepEquals is true only for the same instance, so two separate Unknown4344 objects never
     * compare equal, even with identical fields.
     */
    public static final class Unknown4344 extends BTAssemblyMirrorSeedOutputData { 

        @Override
        public Unknown4344 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown4344 clone = new Unknown4344();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj) {
            return this == obj;
        }

		public final boolean isUnknownClass() {
			return true;
		}

    }
    
    
}
