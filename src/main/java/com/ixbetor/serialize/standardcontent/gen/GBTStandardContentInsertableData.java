/*
 * Holds three serializable fields (a list of BTMParameter and two strings) and moves them to and
 * from BT streams, copies and comparisons. readData passes the work to readDataNonpolymorphic,
 * which looks up each field by name, index and type byte and resets any absent field to its
 * default. writeData passes the work to writeDataNonpolymorphic, which leaves out empty fields
 * unless the stream is in export mode, so an empty value written and then read back comes out the
 * same. clone and copyData work as a pair: clone creates the object in serializing construction
 * mode and copyData fills it. Unknown2519 is a subclass that reports itself as an unknown class.
 */
package com.ixbetor.serialize.standardcontent.gen;

import com.ixbetor.serialize.util.BTConstructionMode;

public abstract class GBTStandardContentInsertableData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * The three field indexes are consecutive, one per field, in the order configuration,
     * standardContentParametersId, encodedConfiguration.
     */
    public static final int FIELD_INDEX_CONFIGURATION = 10317824;

    public static final int FIELD_INDEX_STANDARDCONTENTPARAMETERSID = 10317825;

    public static final int FIELD_INDEX_ENCODEDCONFIGURATION = 10317826;

    public static final java.lang.String CONFIGURATION = "configuration";

    public static final java.lang.String STANDARDCONTENTPARAMETERSID = "standardContentParametersId";

    public static final java.lang.String ENCODEDCONFIGURATION = "encodedConfiguration";

    public static final java.lang.String SIZE_PARAMETER_ID = "SizeId";

    /**
     * Maps each field name to the name used on export; each of the three fields here maps to its
     * own name.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        java.util.Map<java.lang.String, java.lang.String> m = new java.util.HashMap<java.lang.String, java.lang.String>();
        // The inherited entries are copied first, so if a key here matched one of them, the value
        // set here would replace it.
        m.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(STANDARDCONTENTPARAMETERSID, STANDARDCONTENTPARAMETERSID);
        m.put(CONFIGURATION, CONFIGURATION);
        m.put(ENCODEDCONFIGURATION, ENCODEDCONFIGURATION);
        // Wrapped as unmodifiable, so callers cannot change the shared map after class
        // initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }

    // accessors for property: configuration (type array)
    private java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> configuration_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     */
    public java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> getConfiguration()
    {
        return configuration_;
    }

    /**
     * Stores the given list without copying it and rejects null, which keeps the field non-null
     * for deepEquals and the writer, both of which call size() on it. The cast lets calls be
     * chained on the concrete type.
     */
    public com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData setConfiguration(java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> configuration)
    {
        if (configuration == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        configuration_ = configuration;
        return (com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData)this;
    }

    // accessors for property: standardContentParametersId (type string)
    private java.lang.String standardContentParametersId_ = "";

    public java.lang.String getStandardContentParametersId()
    {
        return standardContentParametersId_;
    }

    /**
     * Rejecting null keeps this field usable with equals and "".equals checks in deepEquals and
     * the writer without a null test.
     */
    public com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData setStandardContentParametersId(java.lang.String standardContentParametersId)
    {
        if (standardContentParametersId == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        standardContentParametersId_ = standardContentParametersId;
        return (com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData)this;
    }

    // accessors for property: encodedConfiguration (type string)
    private java.lang.String encodedConfiguration_ = "";

    public java.lang.String getEncodedConfiguration()
    {
        return encodedConfiguration_;
    }

    public com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData setEncodedConfiguration(java.lang.String encodedConfiguration)
    {
        if (encodedConfiguration == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        encodedConfiguration_ = encodedConfiguration;
        return (com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData)this;
    }

    /**
     * Creates a copy of this object while in serializing construction mode.
     * @return A copy of this object.
     */
    @Override
    public com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData clone()
    {
        // try-with-resources keeps serializing mode active while the copy is built and filled, and
        // closes the mode handle when the block exits, including when an exception is thrown.
        try (com.ixbetor.serialize.util.BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            // Creates the concrete base type; Unknown2519 overrides clone so that its copies keep
            // their own type.
            com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData cloned = new com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // A message of any other type causes a ClassCastException here.
        com.ixbetor.serialize.standardcontent.gen.GBTStandardContentInsertableData otherMessageTmp = (com.ixbetor.serialize.standardcontent.gen.GBTStandardContentInsertableData)otherMessage;
        // The list goes through cloneList, while the two strings are immutable and are assigned
        // directly.
        configuration_ = cloneList(otherMessageTmp.configuration_);
        standardContentParametersId_ = otherMessageTmp.standardContentParametersId_;
        encodedConfiguration_ = otherMessageTmp.encodedConfiguration_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Reads this class's own fields first. If the stream supports flexible base classes, it
        // then enters and immediately exits each further class section until enterClass returns 0,
        // reading nothing from them.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    /**
     * Read business data fields from 'in' into 'out'.
     * @param in The input stream from which to read fields.
     * @param out The destination message into which to read fields.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.standardcontent.gen.GBTStandardContentInsertableData out) throws java.io.IOException
    {
        // The name, index and type byte match those used by writeDataNonpolymorphic for the same
        // field.
        if (in.enterField(CONFIGURATION, 0 /* index */, (byte)9))
        {
            // The returned length sets both the list capacity and the number of element reads; for
            // example, a length of 3 gives three enterObject, readPolymorphic, exitObject cycles.
            int _length = in.enterArray();
            java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> tmp = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>(_length);
            int _index;
            for (_index = 0; _index < _length; _index++)
            {
                in.enterObject();
                final com.ixbetor.serialize.bsedit.BTMParameter _elem = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameter.class, true);
                in.exitObject();
                tmp.add(_elem);
            }
            // The new list is assigned only after every element has been read, so an IOException
            // partway through leaves the previous list in place.
            out.configuration_ = tmp;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // An absent field resets the list to empty, so reading into an object that already
            // holds data does not keep the old list.
            out.configuration_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
        }
        if (in.enterField(STANDARDCONTENTPARAMETERSID, 1 /* index */, (byte)7))
        {
            out.standardContentParametersId_ = in.readString();
            in.exitField();
        }
        else
        {
            // An absent string becomes "", matching the writer, which leaves "" out.
            out.standardContentParametersId_ = "";
        }
        if (in.enterField(ENCODEDCONFIGURATION, 2 /* index */, (byte)7))
        {
            out.encodedConfiguration_ = in.readString();
            in.exitField();
        }
        else
        {
            out.encodedConfiguration_ = "";
        }
        // Ends this class's section in the stream once the three fields have been handled.
        in.exitClass();
    }

    /**
     * This method is called to initialize the object to the default values.
     * @param to The object to be initialized with default values.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.standardcontent.gen.GBTStandardContentInsertableData to)
    {
        to.configuration_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>();
        to.standardContentParametersId_ = "";
        to.encodedConfiguration_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Writes with isSuperclass false, so no class section is opened here but two are closed at
        // the end.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Write out the business data fields of 'in'.
     * @param out The destination for the data held by 'in'.
     * @param isSuperclass Whether or not the subclass is a (possibly indirect) parent of an unknown class.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.standardcontent.gen.GBTStandardContentInsertableData in, boolean isSuperclass) throws java.io.IOException
    {
        // When written as the parent of an unknown class, this opens a class section tagged 2519
        // before the fields.
        if (isSuperclass)
        {
            out.enterClass(2519);
        }
        // The list is written only when it is non-empty or the stream is in export mode. For
        // example, an empty list in normal mode is left out, and the reader then restores an empty
        // list.
        if ((in.configuration_ != null && !in.configuration_.isEmpty()) || out.isExportMode())
        {
            out.enterField(CONFIGURATION, 0 /* index */, (byte)9);
            // The size is written before the elements, and the reader uses it as its loop count.
            out.enterArray(in.configuration_.size());
            int _index;
            for (_index = 0; _index < in.configuration_.size(); _index++)
            {
                out.enterObject(true);;
                out.writePolymorphic(in.configuration_.get(_index));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // A non-empty string is always written; "" is written only in export mode.
        if (!"".equals(in.standardContentParametersId_) || out.isExportMode())
        {
            out.enterField(STANDARDCONTENTPARAMETERSID, 1 /* index */, (byte)7);
            out.writeString(in.standardContentParametersId_);
            out.exitField();
        }
        if (!"".equals(in.encodedConfiguration_) || out.isExportMode())
        {
            out.enterField(ENCODEDCONFIGURATION, 2 /* index */, (byte)7);
            out.writeString(in.encodedConfiguration_);
            out.exitField();
        }
        // With isSuperclass true, this call pairs with the enterClass above and no second call
        // follows. With false, nothing is entered here but exitClass is called twice, so both
        // sections must already be open when the method starts.
        out.exitClass();
        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // The identity check returns early, and super.deepEquals checks the inherited state before
        // the cast below.
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }

        com.ixbetor.serialize.standardcontent.gen.GBTStandardContentInsertableData tmp = (com.ixbetor.serialize.standardcontent.gen.GBTStandardContentInsertableData)otherMessage;
        {
            // The sizes must match first. Then each element pair is compared in order: a null on
            // this side needs a null on the other side, and a non-null element decides through its
            // own deepEquals. For example, [a, null] equals [b, null] only if a.deepEquals(b) is
            // true.
            int size = tmp.configuration_.size();
            if (this.configuration_.size() != size)
            {
                return false;
            }
            for (int i = 0; i < size; ++i)
            {
                if (this.configuration_.get(i) == null)
                {
                    if (tmp.configuration_.get(i) != null)
                    {
                        return false;
                    }
                } 
                else if (!this.configuration_.get(i).deepEquals(tmp.configuration_.get(i)))
                {
                    return false;
                }

            }
        }

        // Both strings are non-null because the setters and the reader never store null, so equals
        // is safe to call without a null check.
        if (!this.standardContentParametersId_.equals(tmp.standardContentParametersId_))
        {
            return false;
        }
        if (!this.encodedConfiguration_.equals(tmp.encodedConfiguration_))
        {
            return false;
        }
        return true;
    }

    /**
     * A subclass that reports itself as unknown; it overrides clone and deepEquals but does not
     * change how its fields are read or written.
     */
    public static final class Unknown2519 extends com.ixbetor.serialize.standardcontent.BTStandardContentInsertableData
    {
        @Override
        public com.ixbetor.serialize.standardcontent.gen.GBTStandardContentInsertableData.Unknown2519 clone()
        {
            // Builds an Unknown2519 rather than the base type, so the copy still reports
            // isUnknownClass as true, and copyData fills in the three fields.
            try (com.ixbetor.serialize.util.BTConstructionMode c = BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.standardcontent.gen.GBTStandardContentInsertableData.Unknown2519 cloned = new com.ixbetor.serialize.standardcontent.gen.GBTStandardContentInsertableData.Unknown2519();
                cloned.copyData(this);
                return cloned;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            // Compares by identity only, so two separate instances holding identical data are
            // never equal.
            return this == otherMessage;
        }

        @Override
        final public boolean isUnknownClass()
        {
            return true;
        }

    }
}
