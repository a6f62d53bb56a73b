/*
 * Holds a configuration table edit message, made of a configuration parameter id and an ordered
 * list of table edits, and moves it to and from a stream on top of its parent message types.
 * Setters reject null and return the concrete subclass, so calls can be chained. Writing emits
 * this class's fields, closes its class section, and then hands the stream to the parent writer
 * with superclass=true. Reading takes this class's own fields first, then either loops over tagged
 * parent sections or reads the three parent levels in a fixed order. Fields absent from the stream
 * fall back to the constructor defaults, an empty string and an empty list.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiTableEdit;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationTableEdit;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTUiConfigurationTableEdit extends BTUiConfigurationEditMessage
{
    public static final String CONFIGURATIONPARAMETERID = "configurationParameterId";
    public static final String EDITS = "edits";

    /**
     * Kept non-null by the constructor, the setter, the reader and initNonpolymorphic, because
     * deepEquals calls equals on it without a null check.
     */
    private String configurationParameterId_;
    /**
     * Order matters: deepEquals compares elements by position, and the writer emits them in list
     * order.
     */
    private java.util.List<BTUiTableEdit> edits_;

    // Maps the name of each field to the name that should be used in export files.
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public GBTUiConfigurationTableEdit()
    {
        configurationParameterId_ = "";
        edits_ = new java.util.ArrayList<BTUiTableEdit>();
    }

    public String getConfigurationParameterId()
    {
        return this.configurationParameterId_;
    }

    public BTUiConfigurationTableEdit setConfigurationParameterId(final String value)
    {
        // Null is refused here because deepEquals and the writer use this field without guarding
        // against null.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.configurationParameterId_ = value;
        return (BTUiConfigurationTableEdit)this;
    }


    public java.util.List<BTUiTableEdit> getEdits()
    {
        // Returns the live list, so changes the caller makes to it change this message and what it
        // later writes.
        return this.edits_;
    }

    public BTUiConfigurationTableEdit setEdits(final java.util.List<BTUiTableEdit> value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // up in this message.
        this.edits_ = value;
        return (BTUiConfigurationTableEdit)this;
    }


    /**
     * Narrows the return type to the concrete class so chained setter calls keep it; the value
     * itself is stored by the parent.
     */
    @Override
    public BTUiConfigurationTableEdit setEditDescription(final String value)
    {
        super.setEditDescription(value);
        return (BTUiConfigurationTableEdit)this;
    }


    @Override
    public BTUiConfigurationTableEdit setElementId(final String value)
    {
        super.setElementId(value);
        return (BTUiConfigurationTableEdit)this;
    }


    @Override
    public BTUiConfigurationTableEdit setMessageId(final String value)
    {
        super.setMessageId(value);
        return (BTUiConfigurationTableEdit)this;
    }


    @Override
    public BTUiConfigurationTableEdit clone()
    {
        // The new object is built while serializing mode is open, and try-with-resources closes
        // that mode even if copyData throws.
        try (BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            BTUiConfigurationTableEdit copy = new BTUiConfigurationTableEdit();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage source)
    {
        super.copyData(source);

        // The source must be a GBTUiConfigurationTableEdit; any other type throws
        // ClassCastException after the parent fields are already copied.
        final GBTUiConfigurationTableEdit other = (GBTUiConfigurationTableEdit)source;

        this.configurationParameterId_ = other.configurationParameterId_;

        // The id string can be shared because Java strings are immutable; the list goes through
        // cloneList instead of being assigned directly.
        this.edits_ = cloneList(other.edits_);

    }

    @Override
    public void readData(BTInputStream stream) throws java.io.IOException
    {
        // Own fields are read first, matching the writer, which emits them before any parent
        // section.
        readDataNonpolymorphic(stream, this);

        // With flexible base classes, parent sections arrive tagged with a class id and the loop
        // accepts them in any order; each known id is read and flagged, an unknown id is closed
        // with exitClass, and id 0 ends the loop.
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean readBTUiConfigurationEditMessage = false;
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;

            for (;;)
            {
                int classId = stream.enterClass();

                if (classId == 0)
                    break;

                switch (classId)
                {
                    case 1360:
                        GBTUiConfigurationEditMessage.readDataNonpolymorphic(stream, this);
                        readBTUiConfigurationEditMessage = true;
                        break;

                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                        readBTUiClientEditElementMessage = true;
                        break;

                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        readBTUiElementMessage = true;
                        break;

                    default:
                        stream.exitClass();
                }
            }

            // A parent section the stream lacked gets its defaults here, so those inherited fields
            // are still initialised.
            if (!readBTUiConfigurationEditMessage)
            {
                GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            }

            if (!readBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }

            if (!readBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the parents are read in a fixed order, from the
            // nearest parent outward.
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(stream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Reads both fields by name, index and type tag, and gives an absent field its default; it
     * always ends with exitClass to close this class's section.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiConfigurationTableEdit o) throws java.io.IOException
    {
        if (stream.enterField(CONFIGURATIONPARAMETERID, 0, (byte) 7))
        {
            o.configurationParameterId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            o.configurationParameterId_ = "";
        }
        if (stream.enterField(EDITS, 1, (byte) 9))
        {
            final int arraySize = stream.enterArray();
            // The list is presized from the element count, and each element is read with
            // readPolymorphic inside its own object frame, in stream order.
            final java.util.List<BTUiTableEdit> read_edits = new java.util.ArrayList<BTUiTableEdit>(arraySize);
            for (int i = 0; i < arraySize; i++)
            {
                stream.enterObject();
                final BTUiTableEdit x = stream.readPolymorphic(BTUiTableEdit.class, true);
                stream.exitObject();
                read_edits.add(x);
            }
            // Assigned only after the loop, so an IOException partway through the array leaves the
            // previous list in place.
            o.edits_ = read_edits;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            o.edits_ = new java.util.ArrayList<BTUiTableEdit>();
        }
        stream.exitClass();
    }

    /**
     * Resets both fields to the same defaults the constructor sets.
     */
    protected static void initNonpolymorphic(GBTUiConfigurationTableEdit o)
    {
        o.configurationParameterId_ = "";
        o.edits_ = new java.util.ArrayList<BTUiTableEdit>();
    }

    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERID = 9474048;
    public static final int FIELD_INDEX_EDITS = 9474049;

    @Override
    public void writeData(BTOutputStream stream) throws java.io.IOException
    {
        // Writes as the outermost class: no class id is entered here, and the final exitClass in
        // the helper closes the whole message after the parent sections.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiConfigurationTableEdit o, boolean superclass) throws java.io.IOException
    {
        if (superclass)
        {
            stream.enterClass(2313);
        }


        // Fields equal to their defaults are left out unless export mode is on, and the reader
        // restores the same defaults. For example, an empty id and no edits write no field data
        // for this class.
        if (!"".equals(o.configurationParameterId_) || stream.isExportMode())
        {
            stream.enterField(CONFIGURATIONPARAMETERID, 0, (byte) 7);
            stream.writeString(o.configurationParameterId_);
            stream.exitField();
        }


        if ((o.edits_ != null && !o.edits_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(EDITS, 1, (byte) 9);
            // The count is written before the elements, so the reader can presize its list.
            stream.enterArray(o.edits_.size());
    {
        for (int i = 0; i < o.edits_.size(); i++)
        {
            stream.enterObject(true);
            stream.writePolymorphic(o.edits_.get(i));
            stream.exitObject();
        }
    }
            stream.exitArray();
            stream.exitField();
        }

        // This class's section is closed before the parent writes its own; superclass=true makes
        // the parent enter its own class id.
        stream.exitClass();

        GBTUiConfigurationEditMessage.writeDataNonpolymorphic(stream, o, true);

        if (!superclass)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }

        if (!super.deepEquals(other))
        {
            return false;
        }

        final GBTUiConfigurationTableEdit o = (GBTUiConfigurationTableEdit)other;

        if (!this.configurationParameterId_.equals(o.configurationParameterId_))
        {
            return false;
        }


        final int numEdits = o.edits_.size();
        if (edits_.size() != numEdits)
        {
            return false;
        }
        else
        {
            // Elements are compared pairwise: two nulls match, null against non-null fails, and
            // otherwise the element's own deepEquals decides.
            for (int i = 0; i < numEdits; i++)
            {
                final BTUiTableEdit x = edits_.get(i);
                final BTUiTableEdit y = o.edits_.get(i);
                if (x == null)
                {
                    if (y != null)
                    {
                        return false;
                    }
                }
                else
                {
                    if (!x.deepEquals(y))
                    {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Subclass representing unknown versions of the base class, with class id 2313.
     */
    public static final class Unknown2313 extends BTUiConfigurationTableEdit
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown2313 clone()
        {
            try (BTConstructionMode c = BTConstructionMode.setSerializing())
            {
                final Unknown2313 copy = new Unknown2313();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only, so an unknown instance equals nothing but itself, not even its own
            // clone.
            return this == other;
        }
    }

    static
    {
        // Starts from the parent's export-name map, adds both fields under unchanged names, and
        // wraps the result read-only.
        final java.util.Map<String, String> namesMap = new java.util.HashMap<>();
        namesMap.putAll(BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesMap.put(CONFIGURATIONPARAMETERID, CONFIGURATIONPARAMETERID);
        namesMap.put(EDITS, EDITS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(namesMap);
    }
}
