/*
 * Adds a boolean flag to the fields of BTUiElementMessage. The flag defaults to true, and the
 * class reads and writes it through the BTInputStream and BTOutputStream protocol. Reading takes
 * this class's own field first, then walks the base-class sections; writing emits the own section,
 * then hands off to the GBTUiElementMessage writer with isSuperclass true. Setters, clone and the
 * casts assume that every concrete instance is a BTUiBelScriptConsoleOpened, and Unknown472 is
 * such a subclass that reports itself as unknown.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiBelScriptConsoleOpened;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *struct
 *{
 *  bool opened = true;
 *</pre>
 **/
public abstract class GBTUiBelScriptConsoleOpened extends com.ixbetor.serialize.category.BTUiElementMessage
{
    public static final int FIELD_INDEX_OPENED = 1933312;

    public static final String OPENED = "opened";
    private boolean opened_ = true;

    public boolean getOpened()
    {
        return opened_;
    }

    /**
     * The setter returns this, cast to the concrete type, so that calls can be chained; the cast
     * throws ClassCastException for any other subclass of this abstract class.
     */
    public BTUiBelScriptConsoleOpened setOpened(boolean newValue)
    {
        opened_ = newValue;
        return (BTUiBelScriptConsoleOpened)this;
    }

        @Override
        public BTUiBelScriptConsoleOpened setElementId(String newValue)
        {
            super.setElementId(newValue);
            return (BTUiBelScriptConsoleOpened)this;
        }

        @Override
        public BTUiBelScriptConsoleOpened setMessageId(String newValue)
        {
            super.setMessageId(newValue);
            return (BTUiBelScriptConsoleOpened)this;
        }

        @Override
        public BTUiBelScriptConsoleOpened clone()
        {
            // The construction mode stays active while the copy is built and filled, and
            // try-with-resources closes it even if copyData throws.
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                final BTUiBelScriptConsoleOpened clone = new BTUiBelScriptConsoleOpened();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public void copyData(BTSerializableMessage copyFrom)
        {
            super.copyData(copyFrom);
            // The base fields are copied first by super; copyFrom must be in this hierarchy or the
            // cast throws.
            opened_ = ((GBTUiBelScriptConsoleOpened)copyFrom).opened_;
        }

    /**
     * <pre>
     *bool opened = true;
     *</pre>
     **/
    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        // The own field comes first in the stream, and readDataNonpolymorphic also closes this
        // class's section.
        readDataNonpolymorphic(inStream, this);
        if (inStream.supportsFlexibleBaseClasses())
        {
            boolean readBaseClass0 = false;
            int baseClassId;
            // Each base-class section is entered until enterClass returns 0; id 12 is read as
            // GBTUiElementMessage data, and any other id is left again unread.
            while ((baseClassId = inStream.enterClass()) != 0)
            {
                switch (baseClassId)
                {
                case 12 ->
                {
                    readBaseClass0 = true;
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
                }

                default ->
                {
                    inStream.exitClass();
                }
                }
            }
            // If no section 12 was present, the base fields are reset to their defaults instead of
            // keeping earlier values.
            if (!readBaseClass0)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base data follows the own section in a fixed
            // order.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTUiBelScriptConsoleOpened data) throws IOException
    {
        // A missing field means the writer omitted the default, so true is restored rather than
        // keeping the previous value.
        if (inStream.enterField(OPENED, 0, (byte) 0))
        {
            data.opened_ = inStream.readBoolean();
            inStream.exitField();
        }
        else
        {
            data.opened_ = true;
        }
        inStream.exitClass();
    }
        protected static void initNonpolymorphic(GBTUiBelScriptConsoleOpened $value)
        {
            $value.opened_ = true;
        }

    /**
     * <pre>
     *bool opened = true;
     *</pre>
     **/
    @Override
    public void writeData(BTOutputStream outStream) throws IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTUiBelScriptConsoleOpened data, boolean isSuperclass) throws IOException
    {
        // Only a nested write enters a section tagged 472 here; a top-level write enters none, yet
        // exits once more after the base data.
        if (isSuperclass)
        {
            outStream.enterClass(472);
        }
        // Because true is the default, only false is written outside export mode; for example,
        // true with export off writes nothing, and the reader's default brings back true.
        if (!data.opened_ || outStream.isExportMode())
        {
            outStream.enterField(OPENED, 0, (byte) 0);
            outStream.writeBoolean(data.opened_);
            outStream.exitField();
        }
        // The own section closes before the base writer runs, since the base writer opens its own
        // section when given isSuperclass true.
        outStream.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(outStream, data, true);
        if (!isSuperclass)
        {
            outStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage thatObj)
    {
        if (this == thatObj) return true;
        // Identity short-circuits first, then super compares the base fields, and only then is the
        // flag compared.
        if (!super.deepEquals(thatObj)) return false;
        @SuppressWarnings("unchecked")
        GBTUiBelScriptConsoleOpened that = (GBTUiBelScriptConsoleOpened)thatObj;
        if (this.opened_ != that.opened_) return false;
        return true;
    }

        public static final @SuppressWarnings("hiding") Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        static
        {
            Map<String,String> map = new HashMap<>();
            // Base entries are added before this class's own entry, so a key shared with the base
            // would end up with this class's value; the map is then wrapped so it cannot be
            // modified.
            map.putAll(com.ixbetor.serialize.category.gen.GBTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            map.put(OPENED, "opened");
            FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
        }

        public static final class Unknown472 extends BTUiBelScriptConsoleOpened
        {

            @Override
            public BTUiBelScriptConsoleOpened.Unknown472 clone()
            {
                try (BTConstructionMode cm = BTConstructionMode.setSerializing())
                {
                    final BTUiBelScriptConsoleOpened.Unknown472 clone = new BTUiBelScriptConsoleOpened.Unknown472();
                    clone.copyData(this);
                    return clone;
                }
            }

            @Override
            public boolean deepEquals(BTSerializableMessage thatObj)
            {
                // Equality is by identity only, so a clone of an unknown instance never deepEquals
                // its source.
                return this == thatObj;
            }

            @Override
            public final boolean isUnknownClass()
            {
                return true;
            }

        }

}
