/*
 * Holds four values: an instance name, a quantity, a symmetric flag and a version id.
 * writeDataNonpolymorphic emits each field between field markers and skips default values unless
 * the stream is in export mode. readDataNonpolymorphic looks up the same fields by name and index
 * and falls back to the defaults for any that are absent. Setters reject null strings and return
 * the concrete subclass for chaining. Unknown1530 is a subclass that reports itself as unknown,
 * shares the id 1530 written by writeDataNonpolymorphic, and compares equal only to itself.
 */
package com.ixbetor.serialize.assembly.mirror.gen;

import com.ixbetor.serialize.assembly.mirror.BTMirrorSeedComputedData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMirrorSeedComputedData
    extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * These defaults match initNonpolymorphic and the missing-field branches of
     * readDataNonpolymorphic, so a fresh object and one read from an empty section agree.
     */
    private String instanceName_ = "";
    private int quantity_ = 0;
    private boolean isSymmetric_ = false;
    private String versionId_ = "";

    /**
     * The index constants run consecutively, one per field, in the same order as the stream
     * indexes 0 to 3 used by read and write.
     */
    public static final int FIELD_INDEX_INSTANCENAME = 6266880;

    public String getInstanceName() { return instanceName_; }
    /**
     * A null argument throws before assignment, so instanceName_ keeps its old value and never
     * becomes null, which deepEquals relies on when it calls equals.
     */
    public BTMirrorSeedComputedData setInstanceName(java.lang.String val) { if (val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum"); this.instanceName_ = val; return (BTMirrorSeedComputedData) this; }
    public static final java.lang.String INSTANCENAME = "instanceName";

    public static final int FIELD_INDEX_QUANTITY = 6266881;

    public int getQuantity() { return quantity_; }
    /**
     * The cast lets calls chain on the concrete type, and any int, including a negative one, is
     * stored as given.
     */
    public BTMirrorSeedComputedData setQuantity(int val) { this.quantity_ = val; return (BTMirrorSeedComputedData) this; }
    public static final java.lang.String QUANTITY = "quantity";

    public static final int FIELD_INDEX_ISSYMMETRIC = 6266882;

    public boolean getIsSymmetric() { return isSymmetric_; }
    public BTMirrorSeedComputedData setIsSymmetric(boolean val) { this.isSymmetric_ = val; return (BTMirrorSeedComputedData) this; }
    public static final java.lang.String ISSYMMETRIC = "isSymmetric";

    public static final int FIELD_INDEX_VERSIONID = 6266883;

    public String getVersionId() { return versionId_; }
    public BTMirrorSeedComputedData setVersionId(java.lang.String val) { if (val == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum"); this.versionId_ = val; return (BTMirrorSeedComputedData) this; }
    public static final java.lang.String VERSIONID = "versionId";

    @Override
    public BTMirrorSeedComputedData clone()
    {
        // The construction mode is held only for this try block and is closed automatically when
        // the block exits, even on an exception.
        try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // This always builds the public subclass, which is why Unknown1530 overrides clone to
            // keep its own type.
            BTMirrorSeedComputedData copy = new BTMirrorSeedComputedData();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage sourceIn)
    {
        // The cast throws ClassCastException for an unrelated source, and because strings are
        // immutable, copying their references gives an independent copy.
        GBTMirrorSeedComputedData source = (GBTMirrorSeedComputedData)sourceIn;
        instanceName_ = source.instanceName_;
        quantity_ = source.quantity_;
        isSymmetric_ = source.isSymmetric_;
        versionId_ = source.versionId_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // After this class's fields, the loop enters and exits any further class sections unread
        // until enterClass returns 0, which leaves the stream past them.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
            while (inputStream.enterClass() != 0)
                inputStream.exitClass();
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTMirrorSeedComputedData instance) throws java.io.IOException
    {
        // Each field is found by name, index and a type byte that matches the read call (7 with
        // strings, 2 with int32, 0 with boolean), and a missing field gets its default so a reused
        // instance keeps no stale value.
        if (inputStream.enterField(INSTANCENAME, 0, (byte)7)) {
            instance.instanceName_ = inputStream.readString();
            inputStream.exitField();
        } else {
            instance.instanceName_ = "";
        }
        if (inputStream.enterField(QUANTITY, 1, (byte)2)) {
            instance.quantity_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            instance.quantity_ = 0;
        }
        if (inputStream.enterField(ISSYMMETRIC, 2, (byte)0)) {
            instance.isSymmetric_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            instance.isSymmetric_ = false;
        }
        if (inputStream.enterField(VERSIONID, 3, (byte)7)) {
            instance.versionId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            instance.versionId_ = "";
        }

        inputStream.exitClass();
    }

    /**
     * Resets the four fields to the same defaults as a new object and leaves base class state
     * alone.
     */
    protected static void initNonpolymorphic(GBTMirrorSeedComputedData instance) {
        instance.instanceName_ = "";
        instance.quantity_ = 0;
        instance.isSymmetric_ = false;
        instance.versionId_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException {
        // Passing false writes no class id, and the second exitClass then closes a section the
        // caller must already have entered.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTMirrorSeedComputedData instance, boolean forceClassName)
        throws java.io.IOException {
        // With forceClassName set, the method opens its own section tagged 1530, and the exitClass
        // below closes it once.
        if (forceClassName) {
            outputStream.enterClass(1530);
        }

        // Outside export mode, default values are omitted: quantity 0 writes nothing, and reading
        // it back restores 0 through the missing-field branch, so the round trip still holds.
        if (!("".equals(instance.instanceName_)) || outputStream.isExportMode()) {
            outputStream.enterField(INSTANCENAME, 0, (byte)7);
            outputStream.writeString(instance.instanceName_);
            outputStream.exitField();
        }
        if (!(instance.quantity_ == 0) || outputStream.isExportMode()) {
            outputStream.enterField(QUANTITY, 1, (byte)2);
            outputStream.writeInt32(instance.quantity_);
            outputStream.exitField();
        }
        if (instance.isSymmetric_ || outputStream.isExportMode()) {
            outputStream.enterField(ISSYMMETRIC, 2, (byte)0);
            outputStream.writeBoolean(instance.isSymmetric_);
            outputStream.exitField();
        }
        if (!("".equals(instance.versionId_)) || outputStream.isExportMode()) {
            outputStream.enterField(VERSIONID, 3, (byte)7);
            outputStream.writeString(instance.versionId_);
            outputStream.exitField();
        }
        outputStream.exitClass();

        if (!forceClassName) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherRawMessage) {
        // The identity check returns early, then the base comparison runs, then the four fields
        // are compared, with false returned at the first difference.
        if (this == otherRawMessage) {
            return true;
        }
        if (!super.deepEquals(otherRawMessage)) {
            return false;
        }

        GBTMirrorSeedComputedData other = (GBTMirrorSeedComputedData)otherRawMessage;
        if (!instanceName_.equals(other.instanceName_)) {
            return false;
        }
        if (quantity_ != other.quantity_) {
            return false;
        }
        if (isSymmetric_ != other.isSymmetric_) {
            return false;
        }
        if (!versionId_.equals(other.versionId_)) {
            return false;
        }

        return true;
    }

    /*
      Maps field names to the names used when exporting and importing the data.
    */

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Base entries are copied first, so a key put below with the same name replaces the base
        // value, and each field here maps to itself.
        Map<String, String> fieldNamesMap = new HashMap<>();
        fieldNamesMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put(VERSIONID, VERSIONID);
        fieldNamesMap.put(QUANTITY, QUANTITY);
        fieldNamesMap.put(INSTANCENAME, INSTANCENAME);
        fieldNamesMap.put(ISSYMMETRIC, ISSYMMETRIC);
        // The unmodifiable wrapper keeps callers from altering the shared static table.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }

    public static final class Unknown1530 extends com.ixbetor.serialize.assembly.mirror.BTMirrorSeedComputedData
    {
        @Override
        public Unknown1530 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown1530 copy = new Unknown1530();
                copy.copyData(this);
                return copy;
            }
        }
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage source) {
            // Only the same object counts as equal, so two Unknown1530 instances with identical
            // fields are still unequal.
            return this == source;
        }

        public final boolean isUnknownClass() { return true; }
    }
}
