/*
 * Carries nine serializable fields: a source path, a query string, an optional matrix, a list of
 * ids, an optional element id, a string-to-double tag map, two double tags and a feature id. It
 * moves them through copy, stream read, stream write and deep comparison. Setters and clone return
 * the concrete BTInContextEntityQuery so calls can chain. readData and writeData walk the fields
 * in the same fixed order, with the same name, ordinal and type code for each field. The field
 * initializers, initNonpolymorphic and the read fallbacks all use the same defaults, so a field
 * the writer omits because it holds its default reads back unchanged.
 */
package com.ixbetor.serialize.partstudio.gen;

import com.ixbetor.serialize.partstudio.BTInContextEntityQuery;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTNullInCollectionException;

public abstract class GBTInContextEntityQuery extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Stream field names; each also maps to itself in FIELD_NAMES_TO_EXPORT_FIELD_NAMES, so export
     * mode uses the same names.
     */
    public static final String SOURCEPATH = "sourcePath";
    public static final String ENTITYQUERY = "entityQuery";
    public static final String SOURCETOASSEMBLYTRANSFORM = "sourceToAssemblyTransform";
    public static final String SOURCEDETERMINISTICIDS = "sourceDeterministicIds";
    public static final String LASTRESOLVEDELEMENTID = "lastResolvedElementId";
    public static final String IDTOIMPORTTAGS = "idToImportTags";
    public static final String OLDMAXTAG = "oldMaxTag";
    public static final String BODYTAG = "bodyTag";
    public static final String FEATUREID = "featureId";

    /**
     * Each index puts the class number 956 in the bits above the low 12 and the field ordinal in
     * the low bits; for example the deterministic-ids index is 956 * 4096 + 3 = 3915779. The
     * ordinals 0 to 8 match those passed to enterField when reading and writing.
     */
    public static final int FIELD_INDEX_SOURCEPATH = (956 << 12);
    public static final int FIELD_INDEX_ENTITYQUERY = (956 << 12) | 1;
    public static final int FIELD_INDEX_SOURCETOASSEMBLYTRANSFORM = (956 << 12) | 2;
    public static final int FIELD_INDEX_SOURCEDETERMINISTICIDS = (956 << 12) | 3;
    public static final int FIELD_INDEX_LASTRESOLVEDELEMENTID = (956 << 12) | 4;
    public static final int FIELD_INDEX_IDTOIMPORTTAGS = (956 << 12) | 5;
    public static final int FIELD_INDEX_OLDMAXTAG = (956 << 12) | 6;
    public static final int FIELD_INDEX_BODYTAG = (956 << 12) | 7;
    public static final int FIELD_INDEX_FEATUREID = (956 << 12) | 8;

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the parent map so inherited names stay exportable, then adds this class's
        // names mapped to themselves; the unmodifiable wrapper keeps callers from adding entries
        // later.
        java.util.Map<String, String> mutableMap = new java.util.HashMap<>();
        mutableMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mutableMap.put(OLDMAXTAG, OLDMAXTAG);
        mutableMap.put(ENTITYQUERY, ENTITYQUERY);
        mutableMap.put(LASTRESOLVEDELEMENTID, LASTRESOLVEDELEMENTID);
        mutableMap.put(SOURCETOASSEMBLYTRANSFORM, SOURCETOASSEMBLYTRANSFORM);
        mutableMap.put(IDTOIMPORTTAGS, IDTOIMPORTTAGS);
        mutableMap.put(SOURCEPATH, SOURCEPATH);
        mutableMap.put(BODYTAG, BODYTAG);
        mutableMap.put(FEATUREID, FEATUREID);
        mutableMap.put(SOURCEDETERMINISTICIDS, SOURCEDETERMINISTICIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(mutableMap);
    }
    
    /**
     * Defaults to an empty list rather than null; the writer treats an empty list as the default
     * and skips it outside export mode.
     */
    private java.util.List<String> sourcePath_ = new java.util.ArrayList<>();

    public java.util.List<String> getSourcePath()
    {
        return this.sourcePath_;
    }

    /**
     * The given list is stored by reference, not copied, so later changes the caller makes through
     * that reference change this message. Null is rejected because deepEquals and the export-mode
     * writer call methods on the list without a null check. The cast lets calls chain on the
     * concrete type and holds only when this object is a BTInContextEntityQuery.
     */
    public BTInContextEntityQuery setSourcePath(java.util.List<String> sourcePath)
    {
        if (sourcePath == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.sourcePath_ = sourcePath;
        return (BTInContextEntityQuery)this;
    }

    /**
     * The empty string is the default that the writer omits and the reader restores when the field
     * is absent.
     */
    private String entityQuery_ = "";

    public String getEntityQuery()
    {
        return this.entityQuery_;
    }

    public BTInContextEntityQuery setEntityQuery(String entityQuery)
    {
        if (entityQuery == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.entityQuery_ = entityQuery;
        return (BTInContextEntityQuery)this;
    }

    /**
     * Unlike the list and string fields, this may be null; null means unset, the writer skips it
     * outside export mode, and the reader sets it when the field is missing.
     */
    private com.ixbetor.serialize.math.BTBSMatrix sourceToAssemblyTransform_ = null;

    public com.ixbetor.serialize.math.BTBSMatrix getSourceToAssemblyTransform()
    {
        return this.sourceToAssemblyTransform_;
    }

    /**
     * Accepts null, which clears the transform.
     */
    public BTInContextEntityQuery setSourceToAssemblyTransform(com.ixbetor.serialize.math.BTBSMatrix sourceToAssemblyTransform)
    {
        this.sourceToAssemblyTransform_ = sourceToAssemblyTransform;
        return (BTInContextEntityQuery)this;
    }

    private java.util.List<String> sourceDeterministicIds_ = new java.util.ArrayList<>();

    public java.util.List<String> getSourceDeterministicIds()
    {
        return this.sourceDeterministicIds_;
    }

    public BTInContextEntityQuery setSourceDeterministicIds(java.util.List<String> sourceDeterministicIds)
    {
        if (sourceDeterministicIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.sourceDeterministicIds_ = sourceDeterministicIds;
        return (BTInContextEntityQuery)this;
    }

    /**
     * Nullable like the transform; copyData clones it, and deepEquals compares it with deepEquals
     * rather than by identity.
     */
    private com.ixbetor.serialize.document.BTFullElementId lastResolvedElementId_ = null;

    public com.ixbetor.serialize.document.BTFullElementId getLastResolvedElementId()
    {
        return this.lastResolvedElementId_;
    }

    public BTInContextEntityQuery setLastResolvedElementId(com.ixbetor.serialize.document.BTFullElementId lastResolvedElementId)
    {
        this.lastResolvedElementId_ = lastResolvedElementId;
        return (BTInContextEntityQuery)this;
    }

    /**
     * Written as an array of key/value objects rather than as a native map; see the read and write
     * loops.
     */
    private java.util.Map<String, Double> idToImportTags_ = new java.util.HashMap<>();

    public java.util.Map<String, Double> getIdToImportTags()
    {
        return this.idToImportTags_;
    }

    /**
     * As with the list setters, the map is stored by reference and null is rejected.
     */
    public BTInContextEntityQuery setIdToImportTags(java.util.Map<String, Double> idToImportTags)
    {
        if (idToImportTags == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.idToImportTags_ = idToImportTags;
        return (BTInContextEntityQuery)this;
    }

    /**
     * -1.0 is the unset sentinel. The writer skips the field when it equals -1.0 outside export
     * mode, and the reader puts -1.0 back when the field is missing, so a message with oldMaxTag
     * -1.0 round-trips with nothing written for it.
     */
    private double oldMaxTag_ = -1.0;

    public double getOldMaxTag()
    {
        return this.oldMaxTag_;
    }

    public BTInContextEntityQuery setOldMaxTag(double oldMaxTag)
    {
        this.oldMaxTag_ = oldMaxTag;
        return (BTInContextEntityQuery)this;
    }

    /**
     * Uses the same -1.0 unset sentinel as oldMaxTag_.
     */
    private double bodyTag_ = -1.0;

    public double getBodyTag()
    {
        return this.bodyTag_;
    }

    public BTInContextEntityQuery setBodyTag(double bodyTag)
    {
        this.bodyTag_ = bodyTag;
        return (BTInContextEntityQuery)this;
    }

    private String featureId_ = "";

    public String getFeatureId()
    {
        return this.featureId_;
    }

    public BTInContextEntityQuery setFeatureId(String featureId)
    {
        if (featureId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.featureId_ = featureId;
        return (BTInContextEntityQuery)this;
    }

    /**
     * Copy construct without replicating immutable data
     */
    @Override
    public BTInContextEntityQuery clone()
    {
        // try-with-resources closes the construction mode even if copyData throws. The result is
        // always exactly a BTInContextEntityQuery; Unknown956 overrides clone to keep its own
        // type.
        try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTInContextEntityQuery duplicate = new BTInContextEntityQuery();
            duplicate.copyData(this);
            return duplicate;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Throws ClassCastException when other is not a GBTInContextEntityQuery.
        GBTInContextEntityQuery whichOther = (GBTInContextEntityQuery)other;
        // The lists and the map get fresh containers, so later adds or removes on either message
        // do not reach the other. The String elements, entityQuery and featureId are shared, which
        // is harmless because strings are immutable.
        this.sourcePath_ = new java.util.ArrayList<>(whichOther.sourcePath_);
        this.entityQuery_ = whichOther.entityQuery_;
        // Nested messages are cloned rather than shared, so edits to the copy's matrix do not
        // reach the source; null is carried over as null.
        if (whichOther.sourceToAssemblyTransform_ != null)
        {
            this.sourceToAssemblyTransform_ = whichOther.sourceToAssemblyTransform_.clone();
        }
        else {
            this.sourceToAssemblyTransform_ = null;
        }
        this.sourceDeterministicIds_ = new java.util.ArrayList<>(whichOther.sourceDeterministicIds_);
        if (whichOther.lastResolvedElementId_ != null)
        {
            this.lastResolvedElementId_ = whichOther.lastResolvedElementId_.clone();
        }
        else {
            this.lastResolvedElementId_ = null;
        }
        this.idToImportTags_ = new java.util.HashMap<>(whichOther.idToImportTags_);
        this.oldMaxTag_ = whichOther.oldMaxTag_;
        this.bodyTag_ = whichOther.bodyTag_;
        this.featureId_ = whichOther.featureId_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Reads this class's fields first. For streams that allow flexible base classes, it then
        // skips any further class sections: each one is closed right after being entered, without
        // reading its contents, until enterClass returns 0.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // If there are any additional classes, just jump over them
            while (in.enterClass() != 0)
                in.exitClass();
        }
    }

    /**
     * Each field is tried in ordinal order, and enterField returning false means the field is
     * absent. The else branch then sets the same default as initNonpolymorphic, so a reused result
     * object keeps no stale value. The closing exitClass ends this class's section after the last
     * field.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTInContextEntityQuery result) throws java.io.IOException
    {
        if (in.enterField(SOURCEPATH, 0, (byte) 9)) {
            // enterArray returns the element count, which presizes the list and bounds the loop; a
            // count of 0 gives an empty list, the same as an absent field.
            int size = in.enterArray();
            java.util.ArrayList<String> list = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; ++i)
            {
                String element = in.readString();
                list.add(element);
            }
            result.sourcePath_ = list;
            in.exitArray();
            in.exitField();
        }
        else {
            result.sourcePath_ = new java.util.ArrayList<>();
        }
        if (in.enterField(ENTITYQUERY, 1, (byte) 7)) {
            result.entityQuery_ = in.readString();
            in.exitField();
        }
        else {
            result.entityQuery_ = "";
        }
        if (in.enterField(SOURCETOASSEMBLYTRANSFORM, 2, (byte) 11)) {
            // The matrix is read through readPolymorphic with BTBSMatrix as the expected type,
            // inside its own object frame; the frame is closed before the field is.
            in.enterObject();
            com.ixbetor.serialize.math.BTBSMatrix transform = in.readPolymorphic(com.ixbetor.serialize.math.BTBSMatrix.class,true);
            result.sourceToAssemblyTransform_ = transform;
            in.exitObject();
            in.exitField();
        }
        else {
            result.sourceToAssemblyTransform_ = null;
        }
        if (in.enterField(SOURCEDETERMINISTICIDS, 3, (byte) 9)) {
            int size = in.enterArray();
            java.util.ArrayList<String> list = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; ++i)
            {
                String element = in.readString();
                list.add(element);
            }
            result.sourceDeterministicIds_ = list;
            in.exitArray();
            in.exitField();
        }
        else {
            result.sourceDeterministicIds_ = new java.util.ArrayList<>();
        }
        if (in.enterField(LASTRESOLVEDELEMENTID, 4, (byte) 11)) {
            in.enterObject();
            com.ixbetor.serialize.document.BTFullElementId elementId = in.readPolymorphic(com.ixbetor.serialize.document.BTFullElementId.class,true);
            result.lastResolvedElementId_ = elementId;
            in.exitObject();
            in.exitField();
        }
        else {
            result.lastResolvedElementId_ = null;
        }
        if (in.enterField(IDTOIMPORTTAGS, 5, (byte) 10)) {
            int size = in.enterArray();
            // Each entry arrives as an object holding key and value fields, read with ordinal -1
            // and type code -1. If a key repeats, put keeps the last value, so the map can end up
            // with fewer entries than size.
            java.util.Map<String, Double> map = new java.util.HashMap<>();
            for (int i = 0; i < size; ++i)
            {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                String key = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                double value = in.readDouble();
                in.exitField();
                in.exitObject();
                map.put(key, value);
            }
            result.idToImportTags_ = map;
            in.exitArray();
            in.exitField();
        }
        else {
            result.idToImportTags_ = new java.util.HashMap<>();
        }
        // A missing tag becomes -1.0, matching the writer, which omits -1.0.
        if (in.enterField(OLDMAXTAG, 6, (byte) 5)) {
            result.oldMaxTag_ = in.readDouble();
            in.exitField();
        }
        else {
            result.oldMaxTag_ = -1.0;
        }
        if (in.enterField(BODYTAG, 7, (byte) 5)) {
            result.bodyTag_ = in.readDouble();
            in.exitField();
        }
        else {
            result.bodyTag_ = -1.0;
        }
        if (in.enterField(FEATUREID, 8, (byte) 7)) {
            result.featureId_ = in.readString();
            in.exitField();
        }
        else {
            result.featureId_ = "";
        }
        in.exitClass();
    }

    /**
     * Resets every field to the defaults used by the initializers and the read fallbacks. The
     * lists and the map get new empty containers rather than being cleared, so containers handed
     * out earlier by the getters are left untouched.
     */
    protected static void initNonpolymorphic(GBTInContextEntityQuery result)
    {
        result.sourcePath_ = new java.util.ArrayList<>();
        result.entityQuery_ = "";
        result.sourceToAssemblyTransform_ = null;
        result.sourceDeterministicIds_ = new java.util.ArrayList<>();
        result.lastResolvedElementId_ = null;
        result.idToImportTags_ = new java.util.HashMap<>();
        result.oldMaxTag_ = -1.0;
        result.bodyTag_ = -1.0;
        result.featureId_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Writes the object directly (writingSuperclass is false), so no class section is entered
        // here but two are closed.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Mirrors readDataNonpolymorphic field for field, with the same order, names, ordinals and
     * type codes, which must stay in step with the reader. When writingSuperclass is true, this
     * method enters class 956 and closes only that section. When it is false, nothing is entered
     * here, yet exitClass runs twice, closing sections entered before the call.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTInContextEntityQuery toWrite, boolean writingSuperclass) throws java.io.IOException
    {
        if (writingSuperclass)
            out.enterClass(956);
        // Outside export mode, a field equal to its default is omitted and the reader restores it;
        // export mode writes every field. For example, an empty sourcePath writes nothing normally
        // but writes a zero-length array in export mode.
        if ((toWrite.sourcePath_ != null && !toWrite.sourcePath_.isEmpty()) || out.isExportMode())
        {
            out.enterField(SOURCEPATH, 0, (byte) 9);
            out.enterArray(toWrite.sourcePath_.size());
            for (String element: toWrite.sourcePath_)
            {
                out.writeString(element);
            }
            out.exitArray();
            out.exitField();
        }
        if (!"".equals(toWrite.entityQuery_) || out.isExportMode())
        {
            out.enterField(ENTITYQUERY, 1, (byte) 7);
            out.writeString(toWrite.entityQuery_);
            out.exitField();
        }
        // Null is the default here, so outside export mode only a present transform is written.
        if (toWrite.sourceToAssemblyTransform_ != null || out.isExportMode())
        {
            out.enterField(SOURCETOASSEMBLYTRANSFORM, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(toWrite.sourceToAssemblyTransform_);
            out.exitObject();
            out.exitField();
        }
        if ((toWrite.sourceDeterministicIds_ != null && !toWrite.sourceDeterministicIds_.isEmpty()) || out.isExportMode())
        {
            out.enterField(SOURCEDETERMINISTICIDS, 3, (byte) 9);
            out.enterArray(toWrite.sourceDeterministicIds_.size());
            for (String element: toWrite.sourceDeterministicIds_)
            {
                out.writeString(element);
            }
            out.exitArray();
            out.exitField();
        }
        if (toWrite.lastResolvedElementId_ != null || out.isExportMode())
        {
            out.enterField(LASTRESOLVEDELEMENTID, 4, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(toWrite.lastResolvedElementId_);
            out.exitObject();
            out.exitField();
        }
        if ((toWrite.idToImportTags_ != null && !toWrite.idToImportTags_.isEmpty()) || out.isExportMode())
        {
            out.enterField(IDTOIMPORTTAGS, 5, (byte) 10);
            out.enterArray(toWrite.idToImportTags_.size());
            // Each entry becomes a non-polymorphic object holding a key field and a value field,
            // the shape the reader expects. The iteration order follows the HashMap and is not
            // fixed.
            for (java.util.Map.Entry<String, Double> entry : toWrite.idToImportTags_.entrySet())
            {
                out.enterObject(false); //Not polymorphic
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                // The Double is unboxed for writeDouble, so every map value must be non-null.
                out.writeDouble(entry.getValue());
                out.exitField();
                out.exitObject(); //Not polymorphic
            }
            out.exitArray();
            out.exitField();
        }
        // The tag is compared exactly with the -1.0 sentinel, and every other value, NaN included,
        // is written.
        if (toWrite.oldMaxTag_ != -1.0 || out.isExportMode())
        {
            out.enterField(OLDMAXTAG, 6, (byte) 5);
            out.writeDouble(toWrite.oldMaxTag_);
            out.exitField();
        }
        if (toWrite.bodyTag_ != -1.0 || out.isExportMode())
        {
            out.enterField(BODYTAG, 7, (byte) 5);
            out.writeDouble(toWrite.bodyTag_);
            out.exitField();
        }
        if (!"".equals(toWrite.featureId_) || out.isExportMode())
        {
            out.enterField(FEATUREID, 8, (byte) 7);
            out.writeString(toWrite.featureId_);
            out.exitField();
        }
        // Closes this class's own section; the second exitClass below runs only when the object is
        // written directly.
        out.exitClass();
        if (!writingSuperclass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Checks identity first, then the inherited fields, then each own field in declaration
        // order, returning false at the first difference.
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        // Throws ClassCastException if other is not a GBTInContextEntityQuery.
        GBTInContextEntityQuery o = (GBTInContextEntityQuery) other;
        if (!sourcePath_.equals(o.sourcePath_))
            return false;
        if (!entityQuery_.equals(o.entityQuery_))
            return false;
        // Nested messages are compared with deepEquals: two nulls are equal, and null against
        // non-null is unequal.
        if (sourceToAssemblyTransform_ == null) {
            if (o.sourceToAssemblyTransform_ != null) {
                return false;
            }
        }
        else if (!sourceToAssemblyTransform_.deepEquals(o.sourceToAssemblyTransform_)) {
            return false;
        }
        if (!sourceDeterministicIds_.equals(o.sourceDeterministicIds_))
            return false;
        if (lastResolvedElementId_ == null) {
            if (o.lastResolvedElementId_ != null) {
                return false;
            }
        }
        else if (!lastResolvedElementId_.deepEquals(o.lastResolvedElementId_)) {
            return false;
        }
        // Map equality ignores entry order, and Double values compare with Double.equals, so NaN
        // matches NaN here, unlike the primitive tags below.
        if (!idToImportTags_.equals(o.idToImportTags_))
            return false;
        // Primitive comparison: NaN never equals NaN, and 0.0 equals -0.0.
        if (oldMaxTag_ != o.oldMaxTag_)
            return false;
        if (bodyTag_ != o.bodyTag_)
            return false;
        if (!featureId_.equals(o.featureId_))
            return false;
        return true;
    }

/**
     * Checks for nulls in the currently held collections. Collections can be any list,
     * map or set that maps or contains a BTSerializableMessage
     *
     * @throws BTNullInCollectionException Throws this exception if any of the collections in the current message
     * hold null values.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Only the two nested messages can hold further messages, so after the inherited check
        // each non-null one checks its own collections. The string lists and the string-to-double
        // map are not scanned.
        super.verifyNoNullsInCollections();
        if (getSourceToAssemblyTransform() != null)
            getSourceToAssemblyTransform().verifyNoNullsInCollections();
        if (getLastResolvedElementId() != null)
            getLastResolvedElementId().verifyNoNullsInCollections();
    }
                

    /**
     * A final subclass that reports true from isUnknownClass. Its deepEquals is true only for the
     * same instance, so two separate Unknown956 objects are never equal, even with identical
     * fields.
     */
    static public final class Unknown956 extends BTInContextEntityQuery
    {
        @Override
        public Unknown956 clone()
        {
            // Builds an Unknown956 rather than the parent type, so the copy still reports
            // isUnknownClass.
            try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown956 duplicate = new Unknown956();
                duplicate.copyData(this);
                return duplicate;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
