/*
 * Holds a configuration parameter id, a node object id and an optional tree edit, and moves them
 * to and from BTInputStream and BTOutputStream together with the fields of its ancestor message
 * classes. Setters return the concrete BTUiConfigureFeatureParameter so calls can be chained.
 * clone and copyData share one copying path. readData reads this class's own fields first, then
 * reads the ancestor sections either by tag in any order or in a fixed order, depending on the
 * stream. writeDataNonpolymorphic writes its own fields first and then hands on to the
 * configuration edit message writer.
 */
package com.ixbetor.serialize.ui.configuration.gen;

public  abstract class GBTUiConfigureFeatureParameter extends com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage
{
    /**
     * Concrete subtype with no fields of its own that reports itself as an unknown class; its
     * clone keeps the runtime type, and its deepEquals treats only the very same instance as
     * equal.
     */
    public final static class Unknown1500 extends com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter
    {
        public Unknown1500()
        {
        }

        public Unknown1500 clone()
        {
            // The construction mode is held only while the copy is built, and try-with-resources
            // closes it even if copyData throws.
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown1500 retVal = new Unknown1500();
                retVal.copyData(this);
                return retVal;
            }
        }

        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message)
        {
            return this == message;
        }

        public final boolean isUnknownClass() { return true; }
    }

    public final static String CONFIGURATIONPARAMETERID = "configurationParameterId";
    public final static String NODEID = "nodeId";
    public final static String PREEDIT = "preEdit";
    /**
     * Starts from the parent's map so ancestor entries are kept, then maps each of the three own
     * names to itself; the result is read-only, so a later put throws
     * UnsupportedOperationException.
     */
    public final static java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> mapConstructionHelper = new java.util.HashMap<String, String>();
        mapConstructionHelper.putAll(com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapConstructionHelper.put(CONFIGURATIONPARAMETERID, "configurationParameterId");
        mapConstructionHelper.put(NODEID, "nodeId");
        mapConstructionHelper.put(PREEDIT, "preEdit");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(mapConstructionHelper);
    }
    /**
     * Three consecutive indices, one per own field, in declaration order.
     */
    public final static int FIELD_INDEX_CONFIGURATIONPARAMETERID = 6144000;
    public final static int FIELD_INDEX_NODEID = 6144001;
    public final static int FIELD_INDEX_PREEDIT = 6144002;
    /**
     * The empty string is the default, and it is also the value restored when the field is absent
     * on read or when initNonpolymorphic runs.
     */
    private String configurationParameterId_ = "";
    public String getConfigurationParameterId()
    {
        return configurationParameterId_;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter setConfigurationParameterId(String value)
    {
        // Rejecting null here keeps the setter from storing a null id.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        configurationParameterId_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter)this;
    }

    /**
     * EMPTY plays the same default role for the node id as the empty string does for the parameter
     * id.
     */
    private com.ixbetor.serialize.util.BTObjectId nodeId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
    /**
     * Returns the id's string form, while getNodeIdRaw returns the BTObjectId itself.
     */
    public String getNodeId()
    {
        return nodeId_.toString();
    }

    public com.ixbetor.serialize.util.BTObjectId getNodeIdRaw()
    {
        return nodeId_;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter setNodeId(com.ixbetor.serialize.util.BTObjectId value)
    {
        nodeId_ = value;
        // The cast relies on every instance being a BTUiConfigureFeatureParameter or one of its
        // subclasses, such as Unknown1500.
        return (com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter)this;
    }

    /**
     * Null means there is no pre-edit.
     */
    private com.ixbetor.serialize.diff.BTTreeEdit preEdit_ = null;
    public com.ixbetor.serialize.diff.BTTreeEdit getPreEdit()
    {
        return preEdit_;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter setPreEdit(com.ixbetor.serialize.diff.BTTreeEdit value)
    {
        preEdit_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter)this;
    }

    /**
     * Overrides only to narrow the return type, so chained calls stay on the concrete type.
     */
    public com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter)this;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter setElementId(String value)
    {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter)this;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter setMessageId(String value)
    {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter)this;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // This always builds the base concrete type, which is why Unknown1500 overrides clone
            // to keep its own type.
            com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter retVal = new com.ixbetor.serialize.ui.configuration.BTUiConfigureFeatureParameter();
            retVal.copyData(this);
            return retVal;
        }
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        // Ancestor fields are copied first. The cast throws ClassCastException if the message is
        // not of this type.
        super.copyData(message);
        GBTUiConfigureFeatureParameter other = (GBTUiConfigureFeatureParameter)message;
        configurationParameterId_ = other.configurationParameterId_;
        nodeId_ = other.nodeId_;
        if (other.preEdit_ != null)
        {
            // The edit is cloned so the two messages don't share one mutable edit, while the
            // string and the id are assigned directly.
            preEdit_ =  other.preEdit_.clone();
        }
        else
        {
            preEdit_ = null;
        }
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Own fields come first because writeDataNonpolymorphic writes them before handing on to
        // the parent writer.
        readDataNonpolymorphic(in, this);
        // Reads tagged class sections until enterClass returns 0, and exitClass skips unrecognised
        // ids. For example, a stream that holds only section 1360 and then 0 reads the
        // configuration edit fields, while the client edit and element fields are reset below.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readElementMessage = false;
            boolean readConfigurationEditMessage = false;
            boolean readClientEditElementMessage = false;

            for (;;)
            {
                int uniqueId = in.enterClass();
                if (uniqueId == 0)
                    break;
                switch (uniqueId)
                {
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        readElementMessage = true;
                        break;
                    case 1360:
                        com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
                        readConfigurationEditMessage = true;
                        break;
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        readClientEditElementMessage = true;
                        break;
                    default:
                        in.exitClass();
                }
            }
            // Sections that never appeared are reset, so a reused object keeps no values from an
            // earlier read.
            if (!readConfigurationEditMessage)
                com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            if (!readClientEditElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the three ancestor sections must appear in exactly
            // this order.
            com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiConfigureFeatureParameter retVal) throws java.io.IOException
    {
        // Each field is read only if enterField reports it present; otherwise it is reset to the
        // same default that initNonpolymorphic uses.
        if (in.enterField(CONFIGURATIONPARAMETERID, 0, (byte) 7))
        {
            retVal.configurationParameterId_ = in.readString();
            in.exitField();
        }
        else
        {
            retVal.configurationParameterId_ = "";
        }
        if (in.enterField(NODEID, 1, (byte) 7))
        {
            retVal.nodeId_ = in.readObjectId();
            in.exitField();
        }
        else
        {
            retVal.nodeId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
        }
        if (in.enterField(PREEDIT, 2, (byte) 11))
        {
            // The edit is read as a polymorphic BTTreeEdit inside its own object frame, which must
            // be exited before the field.
            in.enterObject();
            retVal.preEdit_= in.readPolymorphic(com.ixbetor.serialize.diff.BTTreeEdit.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            retVal.preEdit_ = null;
        }

        // Closes this class's section after its three fields.
        in.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic uses for absent fields.
     */
    protected static void initNonpolymorphic(GBTUiConfigureFeatureParameter retVal)
    {
        retVal.configurationParameterId_ = "";
        retVal.nodeId_ = com.ixbetor.serialize.util.BTObjectId.EMPTY;
        retVal.preEdit_ = null;
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Passing false means no section is opened at the start, but one extra exitClass runs at
        // the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiConfigureFeatureParameter message, boolean fromSuperclass) throws java.io.IOException
    {
        // When reached from a subclass writer, this class opens its own section under id 1500.
        if (fromSuperclass)
            out.enterClass(1500);
        // Outside export mode, default-valued fields are left out and the reader restores the same
        // defaults. For example, an empty id writes nothing and reads back as "".
        if (!"".equals(message.configurationParameterId_) || out.isExportMode())
        {
            out.enterField(CONFIGURATIONPARAMETERID, 0, (byte) 7);
            out.writeString(message.configurationParameterId_);
            out.exitField();
        }
        if (!message.nodeId_.isEmpty() || out.isExportMode())
        {
            out.enterField(NODEID, 1, (byte) 7);
            out.writeObjectId(message.nodeId_);
            out.exitField();
        }
        // In export mode the field is written even when preEdit is null.
        if (message.preEdit_ != null || out.isExportMode())
        {
            out.enterField(PREEDIT, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(message.preEdit_);
            out.exitObject();
            out.exitField();
        }
        // Closes the own-field section before the parent writer runs with true and opens its own
        // section.
        out.exitClass();
        com.ixbetor.serialize.ui.configuration.gen.GBTUiConfigurationEditMessage.writeDataNonpolymorphic(out, message, true);
        if (!fromSuperclass)
            out.exitClass();
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        if (this == message)
            return true;
        // Ancestor fields are compared first. The cast below assumes that super.deepEquals has
        // already rejected messages of other types.
        if (!super.deepEquals(message))
            return false;

        GBTUiConfigureFeatureParameter other = (GBTUiConfigureFeatureParameter)message;
        if (!configurationParameterId_.equals(other.configurationParameterId_))
        {
            return false;
        }
        if (!nodeId_.equals(other.nodeId_))
        {
            return false;
        }
        // Two null edits count as equal, and a null on only one side does not.
        if (preEdit_ == null)
        {
            if (other.preEdit_ != null)
                return false;
        }
        else if (!preEdit_.deepEquals(other.preEdit_))
        {
            return false;
        }
        return true;
    }

    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        // Beyond the ancestors, only the tree edit is checked, and it is skipped when null, since
        // the other two own fields hold no collections.
        super.verifyNoNullsInCollections();
        if (getPreEdit() != null)
            getPreEdit().verifyNoNullsInCollections();
    }
}
