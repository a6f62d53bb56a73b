/*
 * Holds a cache key made of a deterministic id string and a tessellation quality enum, and moves
 * it through the same stream-based serialization protocol. The id is written only when it is
 * non-empty and the quality whenever it is non-null, and export mode forces both out.
 * readDataNonpolymorphic restores the default for any absent field. The enum is written as its
 * ordinal in binary output and as its name in export output, and UNKNOWN gets its own encoding in
 * each.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTSimulationTessellationCacheKey;
import com.ixbetor.serialize.util.BTConstructionMode;

/**
 * Serialization base for {@link BTSimulationTessellationCacheKey}, holding a deterministic id and a tessellation quality.
 *
 */
@SuppressWarnings("all")
public abstract class GBTSimulationTessellationCacheKey extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    public static final int FIELD_INDEX_DETERMINISTICID = 15998976;
    public static final java.lang.String DETERMINISTICID = "deterministicId";
    public static final int FIELD_INDEX_TESSELLATIONQUALITY = 15998977;
    public static final java.lang.String TESSELLATIONQUALITY = "tessellationQuality";
    /**
     * Built once in the static block from the base class's export-name entries plus both fields of
     * this class, each mapping to itself, then made unmodifiable.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES_TMP =
                new java.util.HashMap<>();
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_TMP.putAll(
                com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_TMP.put(DETERMINISTICID, DETERMINISTICID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES_TMP.put(TESSELLATIONQUALITY, TESSELLATIONQUALITY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(
                FIELD_NAMES_TO_EXPORT_FIELD_NAMES_TMP);
    }

    /**
     * These defaults match what readDataNonpolymorphic and initNonpolymorphic assign: an empty id
     * and AUTO.
     */
    private java.lang.String deterministicId_ = "";
    private com.ixbetor.serialize.display.gen.GBTTessellationSettingEnum tessellationQuality_ = com.ixbetor.serialize.display.gen.GBTTessellationSettingEnum.AUTO;

    public java.lang.String getDeterministicId() {
        return deterministicId_;
    }

    /**
     * Rejecting null lets deepEquals call equals on the id without a null check. It returns this,
     * cast to the concrete type, for chaining.
     */
    public BTSimulationTessellationCacheKey setDeterministicId(
            final java.lang.String newDeterministicId) {
        if ((newDeterministicId == null)) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        deterministicId_ = newDeterministicId;
        return (BTSimulationTessellationCacheKey)this;
    }
    public com.ixbetor.serialize.display.gen.GBTTessellationSettingEnum getTessellationQuality() {
        return tessellationQuality_;
    }

    public BTSimulationTessellationCacheKey setTessellationQuality(
            final com.ixbetor.serialize.display.gen.GBTTessellationSettingEnum newTessellationQuality) {
        if ((newTessellationQuality == null)) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        tessellationQuality_ = newTessellationQuality;
        return (BTSimulationTessellationCacheKey)this;
    }
    @Override
    @SuppressWarnings("unchecked")
    public BTSimulationTessellationCacheKey clone() {
        // The construction mode is scoped as a resource, so it is closed both when the clone is
        // returned and when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTSimulationTessellationCacheKey messageClone = new BTSimulationTessellationCacheKey();
            messageClone.copyData(this);
            return messageClone;
        }
    }

    /**
     * Copy all data of the supplied message into this message, overwriting everything.
     *
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage copyFrom) {
        // A direct field copy is enough here: a String cannot be modified, and an enum constant is
        // a single shared instance, so sharing them with the source passes on no later changes.
        final GBTSimulationTessellationCacheKey copyFromTyped = (GBTSimulationTessellationCacheKey)copyFrom;
        deterministicId_ = copyFromTyped.deterministicId_;
        tessellationQuality_ = copyFromTyped.tessellationQuality_;
    }

    /**
     * Read method for this message. This reads the data of this message from the supplied input stream,
     * overwriting all field values.
     *
     */
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException {
        readDataNonpolymorphic(inputStream, this);

        // Read any unknown base classes
        if (inputStream.supportsFlexibleBaseClasses()) {
            // Skips any base-class sections this reader does not know, ending at the 0 written by
            // the writer's last exitClass.
            while (inputStream.enterClass() != 0) {
                inputStream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream inputStream, final GBTSimulationTessellationCacheKey message) throws java.io.IOException {
        // Read deterministicId
        if ( inputStream.enterField(DETERMINISTICID, 0, (byte)7)) {
            message.deterministicId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            // An absent id field means the writer skipped an empty id, so the empty default is
            // restored.
            message.deterministicId_ = "";
        }

        // Read tessellationQuality
        if ( inputStream.enterField(TESSELLATIONQUALITY, 1, (byte)3)) {
            // Passes the full constant list together with UNKNOWN. This matches the writer, which
            // encodes UNKNOWN as -1 in binary output and as the name UNKNOWN in export output.
            message.tessellationQuality_ = inputStream.readEnum(com.ixbetor.serialize.display.gen.GBTTessellationSettingEnum.values(), com.ixbetor.serialize.display.gen.GBTTessellationSettingEnum.UNKNOWN, false);
            inputStream.exitField();
        } else {
            message.tessellationQuality_ = com.ixbetor.serialize.display.gen.GBTTessellationSettingEnum.AUTO;
        }

        // Closes this class's section after both fields, present or not.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTSimulationTessellationCacheKey message) {
        // Resets both fields to the same defaults the reader uses when a field is absent.
        message.deterministicId_ = "";
        message.tessellationQuality_ = com.ixbetor.serialize.display.gen.GBTTessellationSettingEnum.AUTO;
    }

    /**
     * Writes this message to the supplied output stream.
     *
     */
    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream outputStream, final GBTSimulationTessellationCacheKey message, final boolean writingSuperclass) throws java.io.IOException {
        // If we're writing out a superclass, we use the Unknown class code
        if (writingSuperclass) {
            outputStream.enterClass(3906);
        }

        // Write deterministicId
        if (! "".equals(message.deterministicId_) || outputStream.isExportMode()) {
            outputStream.enterField(DETERMINISTICID, 0, (byte)7);
            outputStream.writeString(message.deterministicId_);
            outputStream.exitField();
        }

        // Write tessellationQuality
        if (!(message.tessellationQuality_ == null) || outputStream.isExportMode()) {
            outputStream.enterField(TESSELLATIONQUALITY, 1, (byte)3);
            if (!outputStream.isExportMode()) {
                // UNKNOWN is written as -1 instead of its ordinal. Any other constant is written
                // as its zero-based position in the enum, so the third declared constant becomes
                // 2.
                outputStream.writeInt32(message.tessellationQuality_ == com.ixbetor.serialize.display.gen.GBTTessellationSettingEnum.UNKNOWN ? -1 : message.tessellationQuality_.ordinal());
            } else {
                // Export mode writes the constant's name rather than its ordinal, using the
                // literal name UNKNOWN for that constant.
                outputStream.writeString(message.tessellationQuality_ == com.ixbetor.serialize.display.gen.GBTTessellationSettingEnum.UNKNOWN ? "UNKNOWN" : message.tessellationQuality_.name());
            }
            outputStream.exitField();
        }

        // Closes this class's section. When not writing as a superclass, the second exitClass also
        // ends the base-class list that readData scans.
        outputStream.exitClass();
        if (!writingSuperclass) {
            outputStream.exitClass();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage right) {
        if (this == right) {
            return true;
        }
        if (!super.deepEquals(right)) {
            return false;
        }
        GBTSimulationTessellationCacheKey other = (GBTSimulationTessellationCacheKey)right;
        if (! deterministicId_.equals(other.deterministicId_)) {
            return false;
        }
        // Enum constants are single instances, so comparing references is enough.
        if (tessellationQuality_ != other.tessellationQuality_) {
            return false;
        }
        return true;
    }

    /**
     * Stands in for a message of class code 3906 whose concrete class is unknown.
     *
     */
    public static final class Unknown3906 extends com.ixbetor.serialize.simgen.BTSimulationTessellationCacheKey {
        @Override
        @SuppressWarnings("unchecked")
        public GBTSimulationTessellationCacheKey.Unknown3906 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final GBTSimulationTessellationCacheKey.Unknown3906 messageClone = new Unknown3906();
                messageClone.copyData(this);
                return messageClone;
            }
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage right) {
            // Only identity counts as equal, so two Unknown3906 instances with matching fields
            // still compare unequal.
            return this == right;
        }
    }

}
