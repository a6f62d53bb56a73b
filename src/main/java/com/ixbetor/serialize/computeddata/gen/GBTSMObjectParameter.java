/*
 * Holds one parameter entry of five fields (two feature ids, a default id, an edit flag and a
 * polymorphic BTFSValue) and moves it to and from BTInputStream and BTOutputStream. Every field
 * has a default: "" for strings, null for the value, false for the flag. initNonpolymorphic, the
 * fallback for absent fields on read and the skip test on write all use those same defaults, so a
 * field left out on write comes back equal on read. The string setters reject null and every
 * setter returns this for chaining. clone, copyData and deepEquals handle value_ deeply and copy
 * or compare the strings directly.
 */
package com.ixbetor.serialize.computeddata.gen;

public abstract class GBTSMObjectParameter extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_CONTROLLINGFEATUREID = 5750784;

    public static final int FIELD_INDEX_PARAMETERIDINFEATURE = 5750785;

    public static final int FIELD_INDEX_VALUE = 5750786;

    public static final int FIELD_INDEX_CANBEEDITED = 5750787;

    public static final int FIELD_INDEX_DEFAULTIDINFEATURE = 5750788;

    public static final String CONTROLLINGFEATUREID = "controllingFeatureId";

    public static final String PARAMETERIDINFEATURE = "parameterIdInFeature";

    public static final String VALUE = "value";

    public static final String CANBEEDITED = "canBeEdited";

    public static final String DEFAULTIDINFEATURE = "defaultIdInFeature";

    /**
     * Maps each field name to the name used on export. It starts from a copy of the base class
     * map, adds this class's five names mapped to themselves, and is then wrapped read-only, so
     * any put on it throws UnsupportedOperationException.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        java.util.Map<String, String> fieldNamesToExportFieldNames = new java.util.HashMap<String,String>();
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(CONTROLLINGFEATUREID, CONTROLLINGFEATUREID);
        fieldNamesToExportFieldNames.put(DEFAULTIDINFEATURE, DEFAULTIDINFEATURE);
        fieldNamesToExportFieldNames.put(CANBEEDITED, CANBEEDITED);
        fieldNamesToExportFieldNames.put(PARAMETERIDINFEATURE, PARAMETERIDINFEATURE);
        fieldNamesToExportFieldNames.put(VALUE, VALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * These defaults match initNonpolymorphic and the else branches of readDataNonpolymorphic, and
     * they are the values writeDataNonpolymorphic skips outside export mode; all of these must
     * change together.
     */
    private String controllingFeatureId_ = "";

    private String parameterIdInFeature_ = "";

    /**
     * The only field that may be null. setValue accepts null, and a null value is omitted on write
     * unless in export mode.
     */
    private com.ixbetor.serialize.fsvalue.BTFSValue value_ = null;

    private boolean canBeEdited_ = false;

    private String defaultIdInFeature_ = "";

    public String getControllingFeatureId()
    {
        return controllingFeatureId_;
    }

    /**
     * Null is refused with NullPointerException, which keeps the string non-null for deepEquals,
     * where equals is called on it without a null check. The cast throws ClassCastException for
     * any subclass that is not a BTSMObjectParameter.
     */
    public com.ixbetor.serialize.computeddata.BTSMObjectParameter setControllingFeatureId(String controllingFeatureId)
    {
        if (controllingFeatureId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        controllingFeatureId_ = controllingFeatureId;
        return (com.ixbetor.serialize.computeddata.BTSMObjectParameter)this;
    }

    public String getParameterIdInFeature()
    {
        return parameterIdInFeature_;
    }

    public com.ixbetor.serialize.computeddata.BTSMObjectParameter setParameterIdInFeature(String parameterIdInFeature)
    {
        if (parameterIdInFeature == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        parameterIdInFeature_ = parameterIdInFeature;
        return (com.ixbetor.serialize.computeddata.BTSMObjectParameter)this;
    }

    public com.ixbetor.serialize.fsvalue.BTFSValue getValue()
    {
        return value_;
    }

    /**
     * Unlike the string setters, this accepts null; copyData, deepEquals and
     * verifyNoNullsInCollections each test value_ for null before using it.
     */
    public com.ixbetor.serialize.computeddata.BTSMObjectParameter setValue(com.ixbetor.serialize.fsvalue.BTFSValue value)
    {
        value_ = value;
        return (com.ixbetor.serialize.computeddata.BTSMObjectParameter)this;
    }

    public boolean getCanBeEdited()
    {
        return canBeEdited_;
    }

    public com.ixbetor.serialize.computeddata.BTSMObjectParameter setCanBeEdited(boolean canBeEdited)
    {
        canBeEdited_ = canBeEdited;
        return (com.ixbetor.serialize.computeddata.BTSMObjectParameter)this;
    }

    public String getDefaultIdInFeature()
    {
        return defaultIdInFeature_;
    }

    public com.ixbetor.serialize.computeddata.BTSMObjectParameter setDefaultIdInFeature(String defaultIdInFeature)
    {
        if (defaultIdInFeature == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        defaultIdInFeature_ = defaultIdInFeature;
        return (com.ixbetor.serialize.computeddata.BTSMObjectParameter)this;
    }

    /**
     * The copy is built under the serializing construction mode, which try-with-resources closes
     * even if copyData throws. The copy is always a plain BTSMObjectParameter; Unknown1404
     * overrides this to return its own type.
     */
    @Override
    public com.ixbetor.serialize.computeddata.BTSMObjectParameter clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode __mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.computeddata.BTSMObjectParameter __clone = new com.ixbetor.serialize.computeddata.BTSMObjectParameter();
            __clone.copyData(this);
            return __clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        // The cast throws ClassCastException if o is not a GBTSMObjectParameter. Strings are
        // shared because they are immutable, but a non-null value_ is cloned so the two objects do
        // not share one BTFSValue.
        GBTSMObjectParameter other = (GBTSMObjectParameter) o;
        controllingFeatureId_ = other.controllingFeatureId_;
        parameterIdInFeature_ = other.parameterIdInFeature_;
        if(other.value_ != null) {
            value_ = other.value_.clone();
        }
        else {
            value_ = null;
        }
        canBeEdited_ = other.canBeEdited_;
        defaultIdInFeature_ = other.defaultIdInFeature_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Reads this class's own section, which readDataNonpolymorphic closes with its final
        // exitClass.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // With flexible base classes, each further class section is entered and exited unread,
            // and a 0 from enterClass ends the loop.
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTSMObjectParameter o) throws java.io.IOException
    {
        // Each field is looked up by name, index and type tag, the same triple
        // writeDataNonpolymorphic uses. A field that is not found is set to its default rather
        // than left alone, so reading into a reused object leaves no stale values.
        if (in.enterField(CONTROLLINGFEATUREID, 0, (byte)7))
        {
            o.controllingFeatureId_ = in.readString();
            in.exitField();
        }
        else
        {
            o.controllingFeatureId_ = "";
        }
        if (in.enterField(PARAMETERIDINFEATURE, 1, (byte)7))
        {
            o.parameterIdInFeature_ = in.readString();
            in.exitField();
        }
        else
        {
            o.parameterIdInFeature_ = "";
        }
        if (in.enterField(VALUE, 2, (byte)11))
        {
            // The value sits in its own object scope and is read as some BTFSValue subtype;
            // enterObject and exitObject pair around it, as on write.
            in.enterObject();
            o.value_ = in.readPolymorphic(com.ixbetor.serialize.fsvalue.BTFSValue.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            o.value_ = null;
        }
        if (in.enterField(CANBEEDITED, 3, (byte)0))
        {
            o.canBeEdited_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            o.canBeEdited_ = false;
        }
        if (in.enterField(DEFAULTIDINFEATURE, 4, (byte)7))
        {
            o.defaultIdInFeature_ = in.readString();
            in.exitField();
        }
        else
        {
            o.defaultIdInFeature_ = "";
        }
        in.exitClass();
    }

    /**
     * Resets all five fields to the same defaults the reader falls back on for absent fields.
     */
    protected static void initNonpolymorphic(GBTSMObjectParameter o)
    {
        o.controllingFeatureId_ = "";
        o.parameterIdInFeature_ = "";
        o.value_ = null;
        o.canBeEdited_ = false;
        o.defaultIdInFeature_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, final GBTSMObjectParameter o, boolean isSuperclass) throws java.io.IOException
    {
        // Only a superclass write opens a section here, with id 1404. The outermost write gets two
        // exitClass calls at the end and no enterClass.
        if (isSuperclass)
        {
            out.enterClass(1404);
        }
        // A field equal to its default is skipped unless in export mode, where every field is
        // written. The reader restores defaults for skipped fields: for example, canBeEdited_
        // false writes nothing and reads back as false.
        if (!("").equals(o.controllingFeatureId_) || out.isExportMode())
        {
            out.enterField(CONTROLLINGFEATUREID, 0, (byte)7);
            out.writeString(o.controllingFeatureId_);
            out.exitField();
        }
        if (!("").equals(o.parameterIdInFeature_) || out.isExportMode())
        {
            out.enterField(PARAMETERIDINFEATURE, 1, (byte)7);
            out.writeString(o.parameterIdInFeature_);
            out.exitField();
        }
        // In export mode a null value_ still gets its field and object scope, and the null is
        // passed to writePolymorphic.
        if (o.value_ != null || out.isExportMode())
        {
            out.enterField(VALUE, 2, (byte)11);
            {
                out.enterObject(true);
                out.writePolymorphic(o.value_);
                out.exitObject();
            }
            out.exitField();
        }
        if (o.canBeEdited_ || out.isExportMode())
        {
            out.enterField(CANBEEDITED, 3, (byte)0);
            out.writeBoolean(o.canBeEdited_);
            out.exitField();
        }
        if (!("").equals(o.defaultIdInFeature_) || out.isExportMode())
        {
            out.enterField(DEFAULTIDINFEATURE, 4, (byte)7);
            out.writeString(o.defaultIdInFeature_);
            out.exitField();
        }
        out.exitClass();
        if (!isSuperclass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        // Identity returns at once. Otherwise the base comparison must pass before the cast and
        // the field-by-field checks.
        if (this == o)
            return true;
        if (!super.deepEquals(o))
            return false;
        GBTSMObjectParameter other = (GBTSMObjectParameter)o;
        if (!controllingFeatureId_.equals(other.controllingFeatureId_))
            return false;
        if (!parameterIdInFeature_.equals(other.parameterIdInFeature_))
            return false;
        // Two nulls are equal and a null on one side only is not; otherwise BTFSValue.deepEquals
        // decides.
        if (value_ == null)
        {
            if (other.value_ != null)
                return false;
        }
        else if (!value_.deepEquals(other.value_))
            return false;
        if (canBeEdited_ != other.canBeEdited_)
            return false;
        if (!defaultIdInFeature_.equals(other.defaultIdInFeature_))
            return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections()
        throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // value_ is the only field here that can hold collections, so it is the only one checked
        // after the base class.
        if (getValue() != null)
        {
            getValue().verifyNoNullsInCollections();
        }
    }

    /**
     * An instance whose isUnknownClass is true. deepEquals is identity only, so two such instances
     * with equal fields still compare unequal, and clone keeps the Unknown1404 type.
     */
    public static final class Unknown1404 extends com.ixbetor.serialize.computeddata.BTSMObjectParameter
    {
        @Override
        public Unknown1404 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode __mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown1404 __clone = new Unknown1404();
                __clone.copyData(this);
                return __clone;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
        {
            return this == o;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
