/*
 * Holds a part number and a revision string on top of the reference custom data fields, and moves
 * them to and from BTInputStream and BTOutputStream. Writing emits this class's fields and closes
 * their section, then passes the same stream to GBTReferenceCustomData so the base fields follow.
 * Reading consumes them in that same order. Both strings default to empty. An empty string is left
 * out of non-export output and comes back as empty on read, so the round trip keeps the value.
 * copyData, clone and deepEquals each run the base class step before handling the two strings.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTRevisionCustomData extends com.ixbetor.serialize.bsedit.BTReferenceCustomData {

    public static final int FIELD_INDEX_PARTNUMBER = 8560640;
    public static final int FIELD_INDEX_REVISION = 8560641;

    public static final String PARTNUMBER = "partNumber";
    public static final String REVISION = "revision";

    /**
     * Holds the base class export names plus partNumber and revision, each mapped to itself, and
     * callers cannot change it. Because the own names are put after the base names, an own key
     * replaces any equal base key.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> fieldNamesMap = new HashMap<>();
        fieldNamesMap.putAll(com.ixbetor.serialize.bsedit.BTReferenceCustomData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put(PARTNUMBER, PARTNUMBER);
        fieldNamesMap.put(REVISION, REVISION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }


    /**
     * The setters throw on null and the default is "", which lets deepEquals call equals on this
     * field directly.
     */
    private String partNumber_ = "";
    private String revision_ = "";

    /**
     * Return the field 'partNumber' or '' if it has not been initialized with a value or the serialized form did not contain a value.
     */
    public String getPartNumber() {
        return partNumber_;
    }

    public BTRevisionCustomData setPartNumber(String partNumber) {
        if (partNumber == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partNumber_ = partNumber;
        return (BTRevisionCustomData) this;
    }

    /**
     * Return the field 'revision' or '' if it has not been initialized with a value or the serialized form did not contain a value.
     */
    public String getRevision() {
        return revision_;
    }

    public BTRevisionCustomData setRevision(String revision) {
        if (revision == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        revision_ = revision;
        return (BTRevisionCustomData) this;
    }

    @Override
    public BTRevisionCustomData clone() {
        // The construction mode stays set while the copy is built, and try-with-resources closes
        // it when the block exits, whether it returns or throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTRevisionCustomData result = new BTRevisionCustomData();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg) {
        super.copyData(msg);
        GBTRevisionCustomData other = (GBTRevisionCustomData) msg;
        partNumber_ = other.partNumber_;
        revision_ = other.revision_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Own fields are read first because writeDataNonpolymorphic writes them before the base
        // class section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean initializedBase = false;
            // enterClass is called until it returns 0. The section numbered 1551 holds the base
            // fields, and exitClass skips every other section. If that section never appears, the
            // base fields are reset to their defaults rather than kept.
            for (int i = in.enterClass(); i != 0; i = in.enterClass()) {
                switch (i) {
                case 1551:
                    // BaseClass
                    GBTReferenceCustomData.readDataNonpolymorphic(in, this);
                    initializedBase = true;
                    break;
                default:
                    in.exitClass();
                }
            }
            if (!initializedBase) {
                GBTReferenceCustomData.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the base fields follow this class's fields directly
            // in the stream.
            GBTReferenceCustomData.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTRevisionCustomData instance) throws IOException {
        // A missing field resets the value to "" instead of keeping the old one, which matches the
        // writer leaving out empty strings. exitClass closes the section after both fields.
        if (in.enterField("partNumber", 0, (byte) 7)) {
            instance.partNumber_ = in.readString();
            in.exitField();
        } else {
            instance.partNumber_ = "";
        }
        if (in.enterField("revision", 1, (byte) 7)) {
            instance.revision_ = in.readString();
            in.exitField();
        } else {
            instance.revision_ = "";
        }

        in.exitClass();
    }

    /**
     * Resets both strings to the empty default without touching any stream.
     */
    protected static void initNonpolymorphic(GBTRevisionCustomData instance) {
        instance.partNumber_ = "";
        instance.revision_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTRevisionCustomData instance, boolean exportingSuperclass) throws IOException {
        // Only when written as the base part of another type does this method open its own
        // section, with enterClass(2090).
        if (exportingSuperclass) {
            out.enterClass(2090);
        }
        // Example: if partNumber is "" and export mode is off, nothing is written for it, and
        // readDataNonpolymorphic later finds no field and sets "". In export mode every field is
        // written, empty or not.
        if (!"".equals(instance.partNumber_) || out.isExportMode()) {
            out.enterField("partNumber", 0, (byte) 7);
            out.writeString(instance.partNumber_);
            out.exitField();
        }
        if (!"".equals(instance.revision_) || out.isExportMode()) {
            out.enterField("revision", 1, (byte) 7);
            out.writeString(instance.revision_);
            out.exitField();
        }

        // Closes this class's field section before the base class writes its own section with
        // exportingSuperclass true.
        out.exitClass();
        GBTReferenceCustomData.writeDataNonpolymorphic(out, instance, true);

        if (!exportingSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage emPeer) {
        if (this == emPeer) {
            return true;
        }
        // Base class fields are compared first, so a difference there returns false before the
        // strings are checked.
        if (!super.deepEquals(emPeer)) {
            return false;
        }

        GBTRevisionCustomData other = (GBTRevisionCustomData) emPeer;
        if (!partNumber_.equals(other.partNumber_)) {
            return false;
        }
        if (!revision_.equals(other.revision_)) {
            return false;
        }
        return true;
    }

    /**
     * A concrete subclass that reports itself as an unknown class and equals only itself. Its
     * clone keeps the Unknown2090 type rather than BTRevisionCustomData.
     */
    public static final class Unknown2090 extends BTRevisionCustomData {
		@Override
	    public Unknown2090 clone() {
			try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
				Unknown2090 result = new Unknown2090();
				result.copyData(this);
				return result;
			}
		}

        /**
         *  Always returns true for an unknown class
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         *  Deep equality is just identity
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
}
