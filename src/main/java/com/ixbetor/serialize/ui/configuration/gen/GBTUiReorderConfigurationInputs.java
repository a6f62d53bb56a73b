/*
 * Holds a configuration-edit message whose only own field is a tree-edit move, and adds
 * serialization, copying, equality and null checks on top of the inherited edit-message fields.
 * readData reads the move first, then the three ancestor groups, either as tagged sections in any
 * order, with missing groups reset to defaults, or in a fixed order. writeDataNonpolymorphic
 * writes the move, closes its section and delegates to the parent writer. Setters return the
 * concrete subclass for chaining, and Unknown1590 flags itself unknown and is equal only to
 * itself.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationInputs;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTUiReorderConfigurationInputs extends com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage
{

    /**
     * Index constant paired with the field name; the stream calls here pass position 0 instead.
     */
    public static final int FIELD_INDEX_EDIT = 6512640;
    public static final String EDIT = "edit";
    public com.ixbetor.serialize.diff.BTTreeEditMove getEdit()
    {
        return edit_;
    }
    public com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationInputs setEdit(com.ixbetor.serialize.diff.BTTreeEditMove v)
    {
        // A null move is rejected, so the setter cannot clear the edit.
        checkNotNull(v, "BTUiReorderConfigurationInputs.edit", "setter");
        edit_ = v;
        return (com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationInputs)this;
    }
    /**
     * Null until set; reading or initNonpolymorphic replaces it with a new BTTreeEditMove when
     * nothing is read.
     */
    private com.ixbetor.serialize.diff.BTTreeEditMove edit_ = null;
    

    /**
     * Unmodifiable map from serialized name to export name, made of the parent's entries plus the
     * edit entry mapped to itself.
     */
    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String,String> tmpMap = new java.util.HashMap<String,String>();
        tmpMap.putAll(BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(EDIT, EDIT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmpMap);
    }


    /**
     * Overrides only to return the concrete type for chaining.
     */
    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationInputs setEditDescription(java.lang.String v)
    {
        super.setEditDescription(v);
        return (BTUiReorderConfigurationInputs)this;
    }

    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationInputs setElementId(java.lang.String v)
    {
        super.setElementId(v);
        return (BTUiReorderConfigurationInputs)this;
    }

    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationInputs setMessageId(java.lang.String v)
    {
        super.setMessageId(v);
        return (BTUiReorderConfigurationInputs)this;
    }

    @Override
    public com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationInputs clone()
    {
        // Construction and copying run under serializing mode, which try-with-resources releases
        // even on failure.
        try (BTConstructionMode serializing = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationInputs result = new com.ixbetor.serialize.ui.configuration.BTUiReorderConfigurationInputs();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        super.copyData(obj);
        // Throws ClassCastException when obj is a different message type.
        final GBTUiReorderConfigurationInputs from = (GBTUiReorderConfigurationInputs)obj;
        if (from.edit_ != null)
        {
            // The move is deep-cloned so that the copy and the source do not share it.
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
        // Flexible streams tag each ancestor group with a class id, and a 0 from enterClass ends
        // the loop. For example, tags 297 then 0 read only the client-edit group, and the other
        // two are reset by initNonpolymorphic.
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
                    // Unknown sections are closed unread so that parsing can continue past them.
                    in.exitClass();
                    break;
                }
                }
            }
            // Each group absent from the stream gets its defaults, not whatever the object held
            // before.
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
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiReorderConfigurationInputs bmh) throws java.io.IOException
    {
        // The edit is field position 0 with type tag 11, read polymorphically inside an object
        // bracket. When it is absent, a new empty move is used, so edit_ does not end up null on
        // this path.
        if (in.enterField(EDIT, 0, (byte) 11))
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
        // Fails the read if the stream supplied a null move.
        checkNotNull(bmh.edit_, "BTUiReorderConfigurationInputs.edit", "readData");
        // Closes this class's section, matching the writer's exitClass after its own field.
        in.exitClass();
    }

    /** Used by generated subclass to initialize local components */
    protected static void initNonpolymorphic(GBTUiReorderConfigurationInputs me)
    {
        // Matches the absent-field default used in readDataNonpolymorphic.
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
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiReorderConfigurationInputs me, boolean writeSuper) throws java.io.IOException
    {
        // Tag this class when written as part of a subclass
        if (writeSuper) out.enterClass(1590);
        // Fails before writing if the move is null, so the following write runs whenever the check
        // passes.
        checkNotNull(me.edit_, "BTUiReorderConfigurationInputs.edit", "writeData");
        if ((me.edit_ != null) ||
            out.isExportMode())
        {
            // Write value if not default
            {
                out.enterField(EDIT, 0, (byte) 11);
                out.enterObject(true);
                out.writePolymorphic(me.edit_);
                out.exitObject();
            }
            out.exitField();
        }
        // Ends this class's own section; the parent then writes its fields and tags them itself
        // because writeSuper is true.
        out.exitClass();
        // Then fields on super class
        com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage.writeDataNonpolymorphic(out, me, true);
        // Only the outermost call, made with writeSuper false, issues this extra exitClass after
        // the parent's fields.
        if (!writeSuper) out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        if (this == obj) return true;
        // The inherited fields must match before the move is compared.
        if (!super.deepEquals(obj)) return false;
        GBTUiReorderConfigurationInputs me = (GBTUiReorderConfigurationInputs) obj;
        // A null edit equals only a null edit; otherwise the moves are compared with deepEquals.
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
        // The check recurses into the move only when one is present.
        if (getEdit() != null) {
            getEdit().verifyNoNullsInCollections();
        }
    }

    /**
     * BTUiReorderConfigurationInputs used for deserializing a UiReorderConfigurationInputs with version incompatibilities
     */
    public static final class Unknown1590 extends BTUiReorderConfigurationInputs
    {
        @Override
        public final boolean isUnknownClass()
        {
            // Identifies instances of this subclass as unknown classes.
            return true;
        }
        @Override
        public GBTUiReorderConfigurationInputs.Unknown1590 clone()
        {
            // Cloning produces another Unknown1590, so the copy keeps the unknown marking.
            try (BTConstructionMode serializing = BTConstructionMode.setSerializing())
            {
                GBTUiReorderConfigurationInputs.Unknown1590 result = new GBTUiReorderConfigurationInputs.Unknown1590();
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
