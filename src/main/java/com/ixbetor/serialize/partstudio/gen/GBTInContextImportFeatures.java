/*
 * Carries a single list of string ids as a serializable message and moves it through copy, read,
 * write and deep comparison. Setters and clone return the concrete BTInContextImportFeatures.
 * Reading and writing use the same field name, ordinal 0 and type code, and both treat an empty
 * list as the default: it is omitted outside export mode and rebuilt as empty when read back.
 * Unknown2460 is a final subclass that reports isUnknownClass and equals only itself.
 */
package com.ixbetor.serialize.partstudio.gen;

import com.ixbetor.serialize.partstudio.BTInContextImportFeatures;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;

public abstract class GBTInContextImportFeatures extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final String IMPORTFEATUREIDS = "importFeatureIds";

    /**
     * Puts the class number 2460 in the bits above the low 12 and field ordinal 0 below, giving
     * 2460 * 4096 = 10076160.
     */
    public static final int FIELD_INDEX_IMPORTFEATUREIDS = (2460 << 12);

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Parent names plus importFeatureIds mapped to itself, wrapped as unmodifiable.
        java.util.Map<String, String> mutableMap = new java.util.HashMap<>();
        mutableMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mutableMap.put(IMPORTFEATUREIDS, IMPORTFEATUREIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(mutableMap);
    }
    
    private java.util.List<String> importFeatureIds_ = new java.util.ArrayList<>();

    public java.util.List<String> getImportFeatureIds()
    {
        return this.importFeatureIds_;
    }

    /**
     * Stores the caller's list by reference and rejects null, since copyData and deepEquals call
     * methods on it without checks. The cast holds only when this object is a
     * BTInContextImportFeatures.
     */
    public BTInContextImportFeatures setImportFeatureIds(java.util.List<String> importFeatureIds)
    {
        if (importFeatureIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.importFeatureIds_ = importFeatureIds;
        return (BTInContextImportFeatures)this;
    }

    /**
     * Copy construct without replicating immutable data
     */
    @Override
    public BTInContextImportFeatures clone()
    {
        // try-with-resources closes the construction mode even if copyData throws; the copy is
        // always exactly a BTInContextImportFeatures.
        try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTInContextImportFeatures duplicate = new BTInContextImportFeatures();
            duplicate.copyData(this);
            return duplicate;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Throws ClassCastException when other is not a GBTInContextImportFeatures.
        GBTInContextImportFeatures whichOther = (GBTInContextImportFeatures)other;
        // A new list, so the two messages no longer share a container; the elements are immutable
        // strings.
        this.importFeatureIds_ = new java.util.ArrayList<>(whichOther.importFeatureIds_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // After the own field, streams with flexible base classes have any extra class sections
        // entered and closed unread until enterClass returns 0.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // If there are any additional classes, just jump over them
            while (in.enterClass() != 0)
                in.exitClass();
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTInContextImportFeatures result) throws java.io.IOException
    {
        // A missing field yields a new empty list, the same default as initNonpolymorphic, so
        // earlier contents never survive a read.
        if (in.enterField(IMPORTFEATUREIDS, 0, (byte) 9)) {
            // The count returned by enterArray presizes the list and bounds the loop.
            int size = in.enterArray();
            java.util.ArrayList<String> list = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; ++i)
            {
                String element = in.readString();
                list.add(element);
            }
            result.importFeatureIds_ = list;
            in.exitArray();
            in.exitField();
        }
        else {
            result.importFeatureIds_ = new java.util.ArrayList<>();
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTInContextImportFeatures result)
    {
        result.importFeatureIds_ = new java.util.ArrayList<>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With writingSuperclass true, this enters class 2460 and closes just that section. When it is
     * false, nothing is entered here, but two sections are closed, the outer one having been
     * entered before the call.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTInContextImportFeatures toWrite, boolean writingSuperclass) throws java.io.IOException
    {
        if (writingSuperclass)
            out.enterClass(2460);
        // Outside export mode an empty list is skipped; export mode writes it as a zero-length
        // array.
        if ((toWrite.importFeatureIds_ != null && !toWrite.importFeatureIds_.isEmpty()) || out.isExportMode())
        {
            out.enterField(IMPORTFEATUREIDS, 0, (byte) 9);
            out.enterArray(toWrite.importFeatureIds_.size());
            for (String element: toWrite.importFeatureIds_)
            {
                out.writeString(element);
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        if (!writingSuperclass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        GBTInContextImportFeatures o = (GBTInContextImportFeatures) other;
        // List equality needs the same ids in the same order, so reordered ids make two messages
        // unequal.
        if (!importFeatureIds_.equals(o.importFeatureIds_))
            return false;
        return true;
    }

    /**
     * Instances compare equal only to themselves, and clone builds an Unknown2460 so the copy
     * still reports isUnknownClass.
     */
    static public final class Unknown2460 extends BTInContextImportFeatures
    {
        @Override
        public Unknown2460 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown2460 duplicate = new Unknown2460();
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
