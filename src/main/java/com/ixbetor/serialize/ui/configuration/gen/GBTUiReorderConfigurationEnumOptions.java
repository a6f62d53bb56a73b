/*
 * Holds a configuration-edit message that pairs a configuration parameter id string with a
 * tree-edit move, and adds serialization, copying, equality and null checks on top of the
 * inherited edit-message fields. readData reads this class's own fields first, then the three
 * ancestor field groups, either as tagged sections in any order or in a fixed order. writeData
 * writes its own fields, closes its section, then hands off to the parent writer. Setters return
 * the concrete subclass so calls can be chained, and the nested Unknown995 subclass marks itself
 * unknown and is deep-equal only to itself.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationEnumOptions;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTUiReorderConfigurationEnumOptions extends com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage
{

    /**
     * Index constant published alongside the field name; the stream calls in this file pass the
     * field position 0 rather than this value.
     */
    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERID = 4075520;
    /**
     * Name used both as the stream field key and as the export-name map key.
     */
    public static final String CONFIGURATIONPARAMETERID = "configurationParameterId";
    public java.lang.String getConfigurationParameterId()
    {
        return configurationParameterId_;
    }
    /**
     * Null is rejected, so the field can only hold a string; the empty string is its default.
     */
    public com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationEnumOptions setConfigurationParameterId(java.lang.String v)
    {
        if (v == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        configurationParameterId_ = v;
        return (com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationEnumOptions)this;
    }
    /**
     * Empty string is the default value: the reader restores it when the field is absent, and the
     * writer skips it unless in export mode.
     */
    private java.lang.String configurationParameterId_ = "";
    

    public static final int FIELD_INDEX_EDIT = 4075521;
    public static final String EDIT = "edit";
    public com.ixbetor.serialize.diff.BTTreeEditMove getEdit()
    {
        return edit_;
    }
    /**
     * checkNotNull rejects a null move, so a caller cannot clear the edit through the setter.
     */
    public com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationEnumOptions setEdit(com.ixbetor.serialize.diff.BTTreeEditMove v)
    {
        checkNotNull(v, "BTUiReorderConfigurationEnumOptions.edit", "setter");
        edit_ = v;
        return (com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationEnumOptions)this;
    }
    /**
     * Starts as null, but readDataNonpolymorphic and initNonpolymorphic both replace it with a new
     * BTTreeEditMove when no value is read.
     */
    private com.ixbetor.serialize.diff.BTTreeEditMove edit_ = null;
    

    /**
     * Maps each serialized field name to its export name; the map is built once at class load and
     * cannot be changed.
     */
    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String,String> tmpMap = new java.util.HashMap<String,String>();
        // The parent's entries go in first, so the two local names are added on top of the
        // inherited set, each exported under its own name.
        tmpMap.putAll(BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(CONFIGURATIONPARAMETERID, CONFIGURATIONPARAMETERID);
        tmpMap.put(EDIT, EDIT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmpMap);
    }


    /**
     * Only narrows the return type so a chained call keeps the concrete type; storage is done by
     * the parent.
     */
    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationEnumOptions setEditDescription(java.lang.String v)
    {
        super.setEditDescription(v);
        return (BTUiReorderConfigurationEnumOptions)this;
    }

    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationEnumOptions setElementId(java.lang.String v)
    {
        super.setElementId(v);
        return (BTUiReorderConfigurationEnumOptions)this;
    }

    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationEnumOptions setMessageId(java.lang.String v)
    {
        super.setMessageId(v);
        return (BTUiReorderConfigurationEnumOptions)this;
    }

    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationEnumOptions clone()
    {
        // The new instance is built while serializing mode is set, and try-with-resources closes
        // the mode even if copyData throws.
        try (BTConstructionMode serializing = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationEnumOptions result = new com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationEnumOptions();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        super.copyData(obj);
        // The cast throws ClassCastException if obj is not of this hierarchy.
        final GBTUiReorderConfigurationEnumOptions from = (GBTUiReorderConfigurationEnumOptions)obj;
        // A string is immutable, so sharing the reference is enough.
        configurationParameterId_ = from.configurationParameterId_;
        if (from.edit_ != null)
        {
            // The move is cloned so later changes to the copy do not alter the source message.
            edit_ = from.edit_.clone();
        }
        else
        {
            edit_ = null;
        }
    }

    /**
     * Fill the current object with information in the stream 'in'
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Read this class's own fields first
        readDataNonpolymorphic(in, this);
        // In flexible mode each ancestor section is tagged with a class id, and enterClass returns
        // 0 once no sections are left. For example, a stream holding only section 1360 reads the
        // configuration-edit fields, and the other two groups fall back to their defaults.
        if (in.supportsFlexibleBaseClasses())
        {
            // Read flexible versioned superclasses in arbitrary order using enterClass tags
            boolean readBtUiConfigurationEditMessage = false;
            boolean readBtUiClientEditElementMessage = false;
            boolean readBtUiElementMessage = false;
            int classId = 0;
            while ((classId = in.enterClass()) != 0) {
                switch (classId) {
                case 1360: {
                    readBtUiConfigurationEditMessage = true;
                    com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
                    break;
                }
                case 297: {
                    readBtUiClientEditElementMessage = true;
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    break;
                }
                case 12: {
                    readBtUiElementMessage = true;
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    break;
                }
                default: {
                    // An unrecognized class id is closed without being read, so sections this code
                    // does not know are skipped.
                    in.exitClass();
                    break;
                }
                }
            }
            // Groups that never appeared are reset to their defaults here, so no values left over
            // from earlier state remain.
            if (!readBtUiConfigurationEditMessage) {
                com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            }
            if (!readBtUiClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readBtUiElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Read flexible versioned superclasses in immediate order
            com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /** Used by generated subclass to parse super class */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiReorderConfigurationEnumOptions bmh) throws java.io.IOException
    {
        // Reads field position 0 with type tag 7. If the field is missing, it falls back to the
        // empty string, mirroring the writer, which omits it in that case.
        if (in.enterField(CONFIGURATIONPARAMETERID, 0, (byte) 7))
        {
            // Field found
            bmh.configurationParameterId_ = in.readString();
            // exitField is called only when enterField succeeded, so the stream stays balanced.
            in.exitField();
        }
        else
        {
            // Default handling for primitive types
            bmh.configurationParameterId_ = "";
        }
        // The edit sits at field position 1 inside its own object bracket and is read
        // polymorphically as a BTTreeEditMove. An absent field yields a fresh move, not null.
        if (in.enterField(EDIT, 1, (byte) 11))
        {
            // Field found
            in.enterObject();
            bmh.edit_ = in.readPolymorphic(com.ixbetor.serialize.diff.BTTreeEditMove.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            // Default handling for constructable types
            bmh.edit_ = new com.ixbetor.serialize.diff.BTTreeEditMove();
        }
        // Fails the read if the stream delivered a null move.
        checkNotNull(bmh.edit_, "BTUiReorderConfigurationEnumOptions.edit", "readData");
        // Closes this class's section, matching the exitClass that the writer issues after its own
        // fields.
        in.exitClass();
    }

    /** Used by generated subclass to initialize local components */
    protected static void initNonpolymorphic(GBTUiReorderConfigurationEnumOptions me)
    {
        // Uses the same defaults as the absent-field branches of readDataNonpolymorphic.
        me.configurationParameterId_ = "";
        me.edit_ = new com.ixbetor.serialize.diff.BTTreeEditMove();
    }

    /**
     * Write the contents of the current object to the stream 'out'
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Write own fields, then those of the superclasses
        writeDataNonpolymorphic(out, this, false);
    }

    /** Used by generated subclass */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiReorderConfigurationEnumOptions me, boolean writeSuper) throws java.io.IOException
    {
        // Tag this class when written as part of a subclass
        if (writeSuper) out.enterClass(995);
        // An empty id is written only in export mode. For example, with "" in normal mode nothing
        // is emitted, and the reader later restores "".
        if ((!"".equals(me.configurationParameterId_)) ||
            out.isExportMode())
        {
            // Write value if not default
            {
                out.enterField(CONFIGURATIONPARAMETERID, 0, (byte) 7);
                out.writeString(me.configurationParameterId_);
            }
            out.exitField();
        }
        // Rejects a null move before writing, so the edit field is never skipped for being null.
        checkNotNull(me.edit_, "BTUiReorderConfigurationEnumOptions.edit", "writeData");
        if ((me.edit_ != null) ||
            out.isExportMode())
        {
            // Write value if not default
            {
                out.enterField(EDIT, 1, (byte) 11);
                out.enterObject(true);
                out.writePolymorphic(me.edit_);
                out.exitObject();
            }
            out.exitField();
        }
        // Closes this class's own section before the parent writes its fields. The parent is
        // passed writeSuper true so that it tags its section with enterClass.
        out.exitClass();
        // Then fields on super class
        com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage.writeDataNonpolymorphic(out, me, true);
        // When this class is the outermost one written, it did not enter a class tag itself, yet
        // it still issues this final exitClass after the parent's fields.
        if (!writeSuper) out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        if (this == obj) return true;
        // Ancestor fields are compared first, and the method returns early on any difference.
        if (!super.deepEquals(obj)) return false;
        GBTUiReorderConfigurationEnumOptions me = (GBTUiReorderConfigurationEnumOptions) obj;
        // Dereferenced directly because the setter, the defaults and copyData keep the id
        // non-null.
        if (!this.configurationParameterId_.equals(me.configurationParameterId_)) return false;
        // A null edit equals only another null edit; otherwise the moves are compared deeply.
        if (this.edit_ == null)
        {
            if (me.edit_ != null) return false;
        }
        else if (!this.edit_.deepEquals(me.edit_)) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Delegates the collection null check into the move only when one is set.
        if (getEdit() != null) {
            getEdit().verifyNoNullsInCollections();
        }
    }

    /**
     * BTUiReorderConfigurationEnumOptions used for deserializing a UiReorderConfigurationEnumOptions with version incompatibilities
     */
    public static final class Unknown995 extends BTUiReorderConfigurationEnumOptions
    {
        @Override
        public final boolean isUnknownClass()
        {
            // Marks instances of this subclass as unknown to the caller.
            return true;
        }
        @Override
        public GBTUiReorderConfigurationEnumOptions.Unknown995 clone()
        {
            // Returns an Unknown995 so that the unknown flag survives cloning.
            try (BTConstructionMode serializing = BTConstructionMode.setSerializing())
            {
                GBTUiReorderConfigurationEnumOptions.Unknown995 result = new GBTUiReorderConfigurationEnumOptions.Unknown995();
                result.copyData(this);
                return result;
            }
        }
        /**
         * An unknown-class instance is only deep equal to itself.
         * @param obj
         * @return true if obj and 'this' should be considered deep equals
         */
        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            return this == obj;
        }
    }
}
