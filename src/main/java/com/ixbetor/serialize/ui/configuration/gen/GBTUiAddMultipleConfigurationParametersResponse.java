package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.ui.gen.GBTUiMessageResult;

public abstract class GBTUiAddMultipleConfigurationParametersResponse extends com.ixbetor.serialize.ui.BTUiMessageResult
{
    public static final java.lang.String PARAMETERSCOPIED = "parametersCopied";

    public static final java.lang.String PARAMETERSWITHFSIDCLASHES = "parametersWithFSIdClashes";

    /**
     * This string is the field's key when the stream is written and read. Its lowercase "with"
     * does not match the other names, but changing it would stop older data from being read into
     * this field.
     */
    public static final java.lang.String PARAMETERSWITHNAMECLASHES = "parameterswithNameClashes";

    public static final java.lang.String PARAMETERSWITHVISIBILITYCONDITIONSREPAIRED = "parametersWithVisibilityConditionsRepaired";

    public static final int FIELD_INDEX_PARAMETERSCOPIED = 11763712;

    public static final int FIELD_INDEX_PARAMETERSWITHFSIDCLASHES = 11763713;

    public static final int FIELD_INDEX_PARAMETERSWITHNAMECLASHES = 11763714;

    public static final int FIELD_INDEX_PARAMETERSWITHVISIBILITYCONDITIONSREPAIRED = 11763715;

    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        java.util.Map<java.lang.String, java.lang.String> tempMap = new java.util.HashMap<>();
        // The parent's entries go in first, so this class's four names are added to the names it
        // inherits. The map is read-only once built.
        tempMap.putAll(com.ixbetor.serialize.ui.BTUiMessageResult.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(PARAMETERSWITHFSIDCLASHES, PARAMETERSWITHFSIDCLASHES);
        tempMap.put(PARAMETERSWITHVISIBILITYCONDITIONSREPAIRED, PARAMETERSWITHVISIBILITYCONDITIONSREPAIRED);
        tempMap.put(PARAMETERSCOPIED, PARAMETERSCOPIED);
        tempMap.put(PARAMETERSWITHNAMECLASHES, PARAMETERSWITHNAMECLASHES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    private java.util.List<java.lang.String> parametersCopied_ = new java.util.ArrayList();;

    private java.util.List<java.lang.String> parametersWithFSIdClashes_ = new java.util.ArrayList();;

    private java.util.List<java.lang.String> parameterswithNameClashes_ = new java.util.ArrayList();;

    private java.util.List<java.lang.String> parametersWithVisibilityConditionsRepaired_ = new java.util.ArrayList();;

    public GBTUiAddMultipleConfigurationParametersResponse()
    {
    }

    /**
     * The stored list itself is returned, so changing it changes this message.
     */
    public java.util.List<java.lang.String> getParametersCopied()
    {
        return parametersCopied_;
    }

    /**
     * The caller's list is stored as it is, not copied. Later changes made through either
     * reference show up in this message. A null value throws NullPointerException.
     */
    public com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse setParametersCopied(java.util.List<java.lang.String> value)
    {
        if (value == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        parametersCopied_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse)this;
    }

    public java.util.List<java.lang.String> getParametersWithFSIdClashes()
    {
        return parametersWithFSIdClashes_;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse setParametersWithFSIdClashes(java.util.List<java.lang.String> value)
    {
        if (value == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        parametersWithFSIdClashes_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse)this;
    }

    public java.util.List<java.lang.String> getParameterswithNameClashes()
    {
        return parameterswithNameClashes_;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse setParameterswithNameClashes(java.util.List<java.lang.String> value)
    {
        if (value == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        parameterswithNameClashes_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse)this;
    }

    public java.util.List<java.lang.String> getParametersWithVisibilityConditionsRepaired()
    {
        return parametersWithVisibilityConditionsRepaired_;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse setParametersWithVisibilityConditionsRepaired(java.util.List<java.lang.String> value)
    {
        if (value == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        parametersWithVisibilityConditionsRepaired_ = value;
        return (com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse)this;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse setErrorEnum(com.ixbetor.serialize.display.gen.GBTErrorStringEnum value)
    {
        super.setErrorEnum(value);
        return (com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse)this;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse setError(java.lang.String value)
    {
        super.setError(value);
        return (com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse)this;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse setMessageId(java.lang.String value)
    {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse)this;
    }

    public com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse clone()
    {
        com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse result;
        // The new object is built while the serializing construction mode is active.
        // Try-with-resources closes that mode even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            result = new com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse();
            result.copyData(this);
        }
        return result;
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage source)
    {
        super.copyData(source);
        // A source of any other type throws ClassCastException after the parent fields have
        // already been copied.
        GBTUiAddMultipleConfigurationParametersResponse castedSource = (GBTUiAddMultipleConfigurationParametersResponse)source;
        // Each list is copied so the clone and the source can be changed separately. The strings
        // themselves are shared.
        parametersCopied_ = new java.util.ArrayList(castedSource.parametersCopied_);
        parametersWithFSIdClashes_ = new java.util.ArrayList(castedSource.parametersWithFSIdClashes_);
        parameterswithNameClashes_ = new java.util.ArrayList(castedSource.parameterswithNameClashes_);
        parametersWithVisibilityConditionsRepaired_ = new java.util.ArrayList(castedSource.parametersWithVisibilityConditionsRepaired_);
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        // This class's own fields are read first. After that, the loop handles whatever parent
        // sections the writer included, in any order.
        GBTUiAddMultipleConfigurationParametersResponse.readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean bUiMessageResultProcessed = false;
            int currentClass;
            // Need to check if the superclass was written so we can
            // cheat when the number of classes on each end is different
            while ((currentClass = stream.enterClass()) != 0)
            {
                switch(currentClass)
                {
                    // 1101 marks the GBTUiMessageResult section. Any other id is skipped by
                    // exitClass, so a writer with extra intermediate classes can still be read.
                    case 1101:
                        GBTUiMessageResult.readDataNonpolymorphic(stream, this);
                        bUiMessageResultProcessed = true;
                        break;
                    default:
                        stream.exitClass();
                }
            }
            // The parent section may be missing when the two sides have a different number of
            // classes. In that case the parent fields are reset to their defaults instead of
            // keeping stale values.
            if (!bUiMessageResultProcessed)
                GBTUiMessageResult.initNonpolymorphic(this);
        }
        else
        {
        // Without flexible base classes, the parent section must follow directly after this
        // class's own fields.
        GBTUiMessageResult.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Each field is optional. A missing field becomes a new empty list, so after a read no list is
     * ever null. Type code 9 is used for every string-list field here.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTUiAddMultipleConfigurationParametersResponse instance)
    throws java.io.IOException
    {
        final int fieldValue = 0;
        final int arrayLength;
        if (stream.enterField(PARAMETERSCOPIED, fieldValue, (byte) 9))
        {
            arrayLength = stream.enterArray();
            // The list is sized from the length in the stream. A negative length makes the
            // ArrayList constructor throw IllegalArgumentException.
            java.util.ArrayList<java.lang.String> parametersCopied = new java.util.ArrayList<java.lang.String>(arrayLength);
            for (int i = 0; i < arrayLength; i++)
            {
                parametersCopied.add(stream.readString());
            }
            instance.parametersCopied_ = parametersCopied;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
        instance.parametersCopied_ = new java.util.ArrayList<java.lang.String>();
        }
        final int fieldValue_A = 1;
        final int arrayLength_A;
        if (stream.enterField(PARAMETERSWITHFSIDCLASHES, fieldValue_A, (byte) 9))
        {
            arrayLength_A = stream.enterArray();
            java.util.ArrayList<java.lang.String> parametersWithFSIdClashes = new java.util.ArrayList<java.lang.String>(arrayLength_A);
            for (int i_A = 0; i_A < arrayLength_A; i_A++)
            {
                parametersWithFSIdClashes.add(stream.readString());
            }
            instance.parametersWithFSIdClashes_ = parametersWithFSIdClashes;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
        instance.parametersWithFSIdClashes_ = new java.util.ArrayList<java.lang.String>();
        }
        final int fieldValue_B = 2;
        final int arrayLength_B;
        if (stream.enterField(PARAMETERSWITHNAMECLASHES, fieldValue_B, (byte) 9))
        {
            arrayLength_B = stream.enterArray();
            java.util.ArrayList<java.lang.String> parameterswithNameClashes = new java.util.ArrayList<java.lang.String>(arrayLength_B);
            for (int i_B = 0; i_B < arrayLength_B; i_B++)
            {
                parameterswithNameClashes.add(stream.readString());
            }
            instance.parameterswithNameClashes_ = parameterswithNameClashes;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
        instance.parameterswithNameClashes_ = new java.util.ArrayList<java.lang.String>();
        }
        final int fieldValue_C = 3;
        final int arrayLength_C;
        if (stream.enterField(PARAMETERSWITHVISIBILITYCONDITIONSREPAIRED, fieldValue_C, (byte) 9))
        {
            arrayLength_C = stream.enterArray();
            java.util.ArrayList<java.lang.String> parametersWithVisibilityConditionsRepaired = new java.util.ArrayList<java.lang.String>(arrayLength_C);
            for (int i_C = 0; i_C < arrayLength_C; i_C++)
            {
                parametersWithVisibilityConditionsRepaired.add(stream.readString());
            }
            instance.parametersWithVisibilityConditionsRepaired_ = parametersWithVisibilityConditionsRepaired;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
        instance.parametersWithVisibilityConditionsRepaired_ = new java.util.ArrayList<java.lang.String>();
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiAddMultipleConfigurationParametersResponse instance)
    {
        instance.parametersCopied_ = new java.util.ArrayList<java.lang.String>();
        instance.parametersWithFSIdClashes_ = new java.util.ArrayList<java.lang.String>();
        instance.parameterswithNameClashes_ = new java.util.ArrayList<java.lang.String>();
        instance.parametersWithVisibilityConditionsRepaired_ = new java.util.ArrayList<java.lang.String>();
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
    {
        // This class is written as the top-level class here, so false is passed and no class block
        // with id 2872 is opened.
        GBTUiAddMultipleConfigurationParametersResponse.writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Field order 0 to 3 must match readDataNonpolymorphic. The closing exitClass ends this
     * class's section before the parent writes its own section, with isSubclass set to true.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTUiAddMultipleConfigurationParametersResponse instance, boolean isSubclass)
    throws java.io.IOException
    {
        if (isSubclass)
        {
            // 2872 is the class id the stream records for this class. It is the same number as the
            // Unknown2872 suffix, so the two must stay in step.
            stream.enterClass(2872);
        }
        // Empty lists are skipped unless the stream is in export mode. The reader turns a missing
        // field into an empty list, so a round trip still gives the same content.
        if ((instance.parametersCopied_ != null && !instance.parametersCopied_.isEmpty()) || stream.isExportMode())
        {
            final int fieldValue = 0;
            stream.enterField(PARAMETERSCOPIED, fieldValue, (byte) 9);
            int listLength = instance.parametersCopied_.size();
            stream.enterArray(listLength);
            for (int i = 0; i < listLength; i++)
            {
                stream.writeString(instance.parametersCopied_.get(i));
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((instance.parametersWithFSIdClashes_ != null && !instance.parametersWithFSIdClashes_.isEmpty()) || stream.isExportMode())
        {
            final int fieldValue_A = 1;
            stream.enterField(PARAMETERSWITHFSIDCLASHES, fieldValue_A, (byte) 9);
            int listLength_A = instance.parametersWithFSIdClashes_.size();
            stream.enterArray(listLength_A);
            for (int i_A = 0; i_A < listLength_A; i_A++)
            {
                stream.writeString(instance.parametersWithFSIdClashes_.get(i_A));
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((instance.parameterswithNameClashes_ != null && !instance.parameterswithNameClashes_.isEmpty()) || stream.isExportMode())
        {
            final int fieldValue_B = 2;
            stream.enterField(PARAMETERSWITHNAMECLASHES, fieldValue_B, (byte) 9);
            int listLength_B = instance.parameterswithNameClashes_.size();
            stream.enterArray(listLength_B);
            for (int i_B = 0; i_B < listLength_B; i_B++)
            {
                stream.writeString(instance.parameterswithNameClashes_.get(i_B));
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((instance.parametersWithVisibilityConditionsRepaired_ != null && !instance.parametersWithVisibilityConditionsRepaired_.isEmpty()) || stream.isExportMode())
        {
            final int fieldValue_C = 3;
            stream.enterField(PARAMETERSWITHVISIBILITYCONDITIONSREPAIRED, fieldValue_C, (byte) 9);
            int listLength_C = instance.parametersWithVisibilityConditionsRepaired_.size();
            stream.enterArray(listLength_C);
            for (int i_C = 0; i_C < listLength_C; i_C++)
            {
                stream.writeString(instance.parametersWithVisibilityConditionsRepaired_.get(i_C));
            }
            stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();
        GBTUiMessageResult.writeDataNonpolymorphic(stream, instance, true);
        if (!isSubclass)
        {
          stream.exitClass();
        }
    }

    /**
     * The parent fields are compared first, then the four lists in order. List equality depends on
     * element order, so the same names in a different order count as different.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTUiAddMultipleConfigurationParametersResponse o = (GBTUiAddMultipleConfigurationParametersResponse)otherMessage;
        if (!parametersCopied_.equals(o.parametersCopied_))
        {
            return false;
        }
        if (!parametersWithFSIdClashes_.equals(o.parametersWithFSIdClashes_))
        {
            return false;
        }
        if (!parameterswithNameClashes_.equals(o.parameterswithNameClashes_))
        {
            return false;
        }
        if (!parametersWithVisibilityConditionsRepaired_.equals(o.parametersWithVisibilityConditionsRepaired_))
        {
            return false;
        }
        return true;
    }

    /**
     * Marks an instance of this class whose real type is not known. It reports isUnknownClass as
     * true.
     */
    public static final class Unknown2872 extends com.ixbetor.serialize.ui.configuration.BTUiAddMultipleConfigurationParametersResponse
    {
        public Unknown2872()
        {
            super();
        }

        /**
         * The clone stays an Unknown2872, so it keeps reporting isUnknownClass.
         */
        public Unknown2872 clone()
        {
            Unknown2872 result;
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                result = new Unknown2872();
                result.copyData(this);
            }
            return result;
        }

        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            // An unknown instance equals only itself, even if another one holds identical data.
            return this == otherMessage;
        }

        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
