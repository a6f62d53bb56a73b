/*
 * Holds the two string labels of a lookup table entry and reads or writes them as one class
 * section of a BTInputStream or BTOutputStream. Reading and writing go through static
 * nonpolymorphic helpers, so that a subclass can place this section inside its own stream layout;
 * GBTParameterLookupTableListEntry does this under section id 1667. Both fields default to the
 * empty string. A field missing from the stream reads back as the empty string, and writing skips
 * an empty field unless the stream is in export mode.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTParameterLookupTableEntry extends BTAbstractSerializableMessage
{

    public static final int FIELD_INDEX_LABEL = 6828032;
    public static final String LABEL = "label";
    public static final int FIELD_INDEX_LOCALIZEDLABEL = 6828033;
    public static final String LOCALIZEDLABEL = "localizedLabel";
    /**
     * Starts from the base message's map, adds both field names mapped to themselves, and wraps
     * the result so the shared static table cannot be altered.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(GBTParameterLookupTableEntry.LOCALIZEDLABEL, GBTParameterLookupTableEntry.LOCALIZEDLABEL);
        m.put(GBTParameterLookupTableEntry.LABEL, GBTParameterLookupTableEntry.LABEL);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Label of this entry.
     */
    private String label_ = "";

    /**
     * Localized label of this entry.
     */
    private String localizedLabel_ = "";

    public String getLabel()
    {
        return label_;
    }

    /**
     * Rejecting null keeps the empty string as the only "no value" state; deepEquals calls equals
     * on the field and depends on it never being null. The cast returns the concrete subtype for
     * chaining and succeeds only when this instance is a BTParameterLookupTableEntry.
     */
    public BTParameterLookupTableEntry setLabel(String label)
    {
        if (label == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        label_ = label;
        return (BTParameterLookupTableEntry) this;
    }

    public String getLocalizedLabel()
    {
        return localizedLabel_;
    }

    public BTParameterLookupTableEntry setLocalizedLabel(String localizedLabel)
    {
        if (localizedLabel == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        localizedLabel_ = localizedLabel;
        return (BTParameterLookupTableEntry) this;
    }

    /**
     * Creates a deep copy of the message
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry clone()
    {
        // The mode object is closed when the block exits, including when copyData throws.
        try(BTConstructionMode modeSwitch = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry newObj = new com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry();
            newObj.copyData(this);
            return newObj;
        }
    }

    /**
     * Copies the data from another message
     */
    @Override
    public void copyData(BTSerializableMessage otherMsg)
    {
        // Throws ClassCastException when otherMsg is another message type.
        com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry other = (com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry) otherMsg;
        label_ = other.label_;
        localizedLabel_ = other.localizedLabel_;
    }

    @Override
    public void readData(BTInputStream in)
            throws IOException
    {
        readDataNonpolymorphic(in, this);
        // With flexible base classes the stream may carry further class sections after this one.
        // Each is entered and exited again without reading any field, and the loop stops when
        // enterClass returns 0.
        if (in.supportsFlexibleBaseClasses()) {
            for (; ; ) {
                int bsi = in.enterClass();
                if (bsi == 0) {
                    break;
                }
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry obj)
            throws IOException
    {
        // Each field is matched by name, ordinal and type code. A missing field resets to ""
        // rather than keeping an earlier value, so reading into a reused object leaves no stale
        // label.
        if (in.enterField(com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry.LABEL, 0, (byte) 7)) {
            obj.label_ = in.readString();
            in.exitField();
        } else {
            obj.label_ = "";
        }
        if (in.enterField(com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry.LOCALIZEDLABEL, 1, (byte) 7)) {
            obj.localizedLabel_ = in.readString();
            in.exitField();
        } else {
            obj.localizedLabel_ = "";
        }
        // This helper closes its own section, which is why
        // GBTParameterLookupTableListEntry.readData calls it without a following exitClass.
        in.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry obj)
    {
        obj.label_ = "";
        obj.localizedLabel_ = "";
    }

    @Override
    public void writeData(BTOutputStream out)
            throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * writeBaseClass is true when a subclass writes this as its base section; the section then
     * opens with enterClass(1667) and gets a single exitClass. When it is false, as from
     * writeData, a second exitClass follows, so exactly one closing call comes after the last
     * section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry obj, boolean writeBaseClass)
            throws IOException
    {
        if (writeBaseClass) {
            out.enterClass(1667);
        }
        // Skipping "" outside export mode still round-trips, because the reader turns a missing
        // field back into "".
        if (((!("".equals(obj.label_)))||out.isExportMode())) {
            out.enterField(com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry.LABEL, 0, (byte) 7);
            out.writeString(obj.label_);
            out.exitField();
        }
        if (((!("".equals(obj.localizedLabel_)))||out.isExportMode())) {
            out.enterField(com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry.LOCALIZEDLABEL, 1, (byte) 7);
            out.writeString(obj.localizedLabel_);
            out.exitField();
        }
        out.exitClass();
        if (!(writeBaseClass)) {
            out.exitClass();
        }
    }

    /**
     * Returns true if two objects are equivalent
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if ((this == other)) {
            return true;
        }
        // The cast below throws ClassCastException if other is not this message type.
        if (!super.deepEquals(other)) {
            return false;
        }
        com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry otherData = (com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry) other;
        if (!label_.equals(otherData.label_)) {
            return false;
        }
        if (!localizedLabel_.equals(otherData.localizedLabel_)) {
            return false;
        }
        return true;
    }

    public static final class Unknown1667 extends com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry
    {


        /**
         * Creates a deep copy of the message
         */
        @Override
        public com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry.Unknown1667 clone()
        {
            try(BTConstructionMode modeSwitch = BTConstructionMode.setSerializing()) {
                com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry.Unknown1667 newObj = new com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableEntry.Unknown1667();
                newObj.copyData(this);
                return newObj;
            }
        }

        /**
         * Returns true if two objects are equivalent
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Compares by identity only, so even a clone never equals its original.
            return (this == other);
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

    }

}
