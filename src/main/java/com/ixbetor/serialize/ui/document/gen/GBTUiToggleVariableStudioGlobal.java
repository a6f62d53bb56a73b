/*
 * Holds a UI edit message that names a variable studio by string id and carries a flag for whether
 * it becomes global, and moves it to and from BTInputStream and BTOutputStream.
 * writeDataNonpolymorphic writes the id and flag, closes this class's section and then hands off
 * to the client edit container message writer. readData reads the same two fields and then the
 * base-class fields, either as tagged sections or in a fixed order depending on the stream.
 * Setters return the concrete BTUiToggleVariableStudioGlobal type for chaining, and Unknown3787
 * marks an instance that reports itself as an unknown class.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.ui.document.BTUiToggleVariableStudioGlobal;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * The setters and clone cast this to BTUiToggleVariableStudioGlobal, so every instance must be of
 * that subtype or those calls throw ClassCastException.
 */
public abstract class GBTUiToggleVariableStudioGlobal extends com.ixbetor.serialize.category.BTUiClientEditContainerMessage
{
    /**
     * Kept non-null: the setter rejects null and the reader substitutes an empty string when the
     * field is absent, which deepEquals relies on when it calls equals without a null test.
     */
    private String variableStudioId_ = "";
    /**
     * Whether the variable studio should become global
     */
    private boolean isGlobal_ = false;

    public static final int FIELD_INDEX_VARIABLESTUDIOID = 15511552;
    public static final String VARIABLESTUDIOID = "variableStudioId";
    public static final int FIELD_INDEX_ISGLOBAL = 15511553;
    public static final String ISGLOBAL = "isGlobal";

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Starts from the base class's entries and adds this class's two names, each mapped to
        // itself; the map is unmodifiable afterwards.
        java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.category.BTUiClientEditContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(ISGLOBAL, ISGLOBAL);
        tempMap.put(VARIABLESTUDIOID, VARIABLESTUDIOID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }


    public GBTUiToggleVariableStudioGlobal()
    {
        super();
    }

    /**
     * Gets the value of {@link #variableStudioId_}.
     *
     * @return The current value of variableStudioId.
     */
    public String getVariableStudioId()
    {
        return variableStudioId_;
    }

    /**
     * Sets the value of {@link #variableStudioId_}.
     *
     *
     * @param variableStudioId The new value for variableStudioId.
     *
     * @return {@code this} for chaining
     */
    public BTUiToggleVariableStudioGlobal setVariableStudioId(String variableStudioId)
    {
        // Rejecting null preserves the non-null rule that deepEquals and writeDataNonpolymorphic
        // depend on.
        if (variableStudioId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        variableStudioId_ = variableStudioId;
        return (BTUiToggleVariableStudioGlobal)this;
    }

    /**
     * Gets the value of {@link #isGlobal_}.
     *
     * @return The current value of isGlobal.
     */
    public boolean getIsGlobal()
    {
        return isGlobal_;
    }

    /**
     * Sets the value of {@link #isGlobal_}.
     *
     * @param isGlobal The new value for isGlobal.
     * @return {@code this} for chaining
     */
    public BTUiToggleVariableStudioGlobal setIsGlobal(boolean isGlobal)
    {
        isGlobal_ = isGlobal;
        return (BTUiToggleVariableStudioGlobal)this;
    }
    public BTUiToggleVariableStudioGlobal setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiToggleVariableStudioGlobal)this;
    }

    public BTUiToggleVariableStudioGlobal clone()
    {
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            BTUiToggleVariableStudioGlobal result = new BTUiToggleVariableStudioGlobal();
            result.copyData(this);
            return result;
        }
    }

    public void copyData(BTSerializableMessage sourceMessage)
    {
        super.copyData(sourceMessage);

        GBTUiToggleVariableStudioGlobal source = (GBTUiToggleVariableStudioGlobal)sourceMessage;
        // Both fields are a String and a boolean, so plain assignment gives the copy nothing it
        // shares mutably with the source.
        variableStudioId_ = source.variableStudioId_;
        isGlobal_ = source.isGlobal_;
    }

    public void readData(BTInputStream in) throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);



        if (in.supportsFlexibleBaseClasses())
        {
            boolean sawUiClientEditContainerMessage = false;
            boolean sawUiContainerMessage = false;

            for (;;)
            {
                // Two base sections are recognised, 296 for the client edit container fields and
                // 298 for the container fields; any other id is skipped with exitClass, and 0 ends
                // the loop.
                final int bc = in.enterClass();
                if (bc == 0) break;
                switch (bc)
                {
                    case 296:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage.readDataNonpolymorphic(in, this);
                        sawUiClientEditContainerMessage = true;


                        break;
                    case 298:
                        com.ixbetor.serialize.category.gen.GBTUiContainerMessage.readDataNonpolymorphic(in, this);
                        sawUiContainerMessage = true;


                        break;

                    default:
                        in.exitClass();
                        break;
                }
            }

                // Each missing section is reset on its own; for example, a stream holding only
                // section 296 leaves the container fields set by initNonpolymorphic.
                if (!sawUiClientEditContainerMessage) com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage.initNonpolymorphic(this);
                if (!sawUiContainerMessage) com.ixbetor.serialize.category.gen.GBTUiContainerMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the two base sections are read in this fixed order.
            com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiContainerMessage.readDataNonpolymorphic(in, this);
        }

    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiToggleVariableStudioGlobal bean) throws java.io.IOException
    {
        // An absent field gets its default, an empty id or false, matching the writer, which
        // leaves out default values outside export mode.
        if (in.enterField(VARIABLESTUDIOID, 0, (byte) 7))
        {
            bean.variableStudioId_ = in.readString();
            in.exitField();
        }
        else
        {
            bean.variableStudioId_ = "";
        }
        if (in.enterField(ISGLOBAL, 1, (byte) 0))
        {
            bean.isGlobal_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            bean.isGlobal_ = false;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiToggleVariableStudioGlobal bean)
    {
        bean.variableStudioId_ = "";
        bean.isGlobal_ = false;

    }

    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);

    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiToggleVariableStudioGlobal bean, boolean subclass) throws java.io.IOException
    {
        // Only a subclass writer passes true, opening a section tagged 3787 before these fields.
        if (subclass) out.enterClass(3787);

        // For example, an empty id with isGlobal false writes neither field outside export mode,
        // and the reader restores both defaults.
        if (!"".equals(bean.variableStudioId_) || out.isExportMode())
        {
            out.enterField(VARIABLESTUDIOID, 0, (byte) 7);
            out.writeString(bean.variableStudioId_);
            out.exitField();
        }
        if (bean.isGlobal_ || out.isExportMode())
        {
            out.enterField(ISGLOBAL, 1, (byte) 0);
            out.writeBoolean(bean.isGlobal_);
            out.exitField();
        }
        // Closes this class's section before the base writer adds its own section with subclass
        // set to true.
        out.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage.writeDataNonpolymorphic(out, bean, true);
        if (!subclass) out.exitClass();
    }

    public boolean deepEquals(BTSerializableMessage that)
    {
        if (this == that) return true;
        if (!super.deepEquals(that)) return false;

        final GBTUiToggleVariableStudioGlobal castThat = (GBTUiToggleVariableStudioGlobal)that;
        // The id is compared with equals and the flag by value, after the base fields; the cast
        // throws ClassCastException if that is of another type.
        if (!this.variableStudioId_.equals(castThat.variableStudioId_)) return false;
        if (this.isGlobal_ != castThat.isGlobal_) return false;


        return true;
    }

    /**
     * Keeps the unknown-class marker across clone and counts as equal only to itself.
     */
    public static final class Unknown3787 extends BTUiToggleVariableStudioGlobal
    {
        public Unknown3787()
        {
            super();
        }
        @Override
        public Unknown3787 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown3787 result = new Unknown3787();
                result.copyData(this);
                return result;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage that)
        {
            return this == that;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
