/*
 * Holds a tolerance's data and moves it through a stream serializer. The data is a precision, a
 * separate older precision, a tolerance type, lower and upper values, a precision-override flag
 * and an optional nested fit message. writeDataNonpolymorphic emits each field under class id 1973
 * with a field number and type code, and leaves out values equal to their defaults unless the
 * stream is in export mode. readDataNonpolymorphic reads the same fields in the same order and
 * assigns the default to any field that is absent, so an omitted default reads back unchanged.
 * copyData, clone and deepEquals walk the same seven fields and clone or compare the nested fit
 * message deeply.
 */
package com.ixbetor.serialize.hole.gen;

import com.ixbetor.serialize.util.BTConstructionMode;

/**
 * Represents a tolerance
 *
 */
public abstract class GBTToleranceInfo extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * The precision
     *
     */
    private int precision_ = 0;
    /**
     * Deprecated in favor of precision member
     *
     */
    private int tolerancePrecision_ = 0;
    /**
     * The type of tolerance
     *
     */
    private com.ixbetor.serialize.hole.gen.GBTToleranceType type_ = com.ixbetor.serialize.hole.gen.GBTToleranceType.NONE;
    /**
     * The lower tolerance value
     *
     */
    private double lowerTolerance_ = 0.000000;
    /**
     * The upper tolerance value
     *
     */
    private double upperTolerance_ = 0.000000;
    /**
     * Stored independently of both precision fields, since nothing in this class reads it to
     * choose between them; it is serialized as field 5 and left out when false unless exporting.
     */
    private boolean usePrecisionOverride_ = false;
    /**
     * Optional nested message where null means absent; readDataNonpolymorphic assigns null when
     * field 6 is missing, and copyData clones it rather than sharing it.
     */
    private com.ixbetor.serialize.hole.BTToleranceFitInfo toleranceFitInfo_ = null;
    /**
     *
     * Returns
     * The precision
     */
    public int getPrecision()
    {
        return precision_;
    }

    /**
    *
    * Setter:
    *
    * Parameters:
    * precision The precision
     * @return itself
    */
    public com.ixbetor.serialize.hole.BTToleranceInfo setPrecision(int precision)
    {
        // Setters return this cast to the concrete BTToleranceInfo subclass so calls can chain;
        // the cast throws ClassCastException if the object is any other subclass of this abstract
        // class.
        this.precision_ = precision;
        return (com.ixbetor.serialize.hole.BTToleranceInfo)this;
    }

    /**
     * Returns:
     * Deprecated in favor of precision member
     * @deprecated
     */
    @Deprecated
    public int getTolerancePrecision()
    {
        return tolerancePrecision_;
    }

    /**
    *
    * Setter:
    *
    * Parameters:
    * tolerancePrecision Deprecated in favor of precision member
     * @return itself
    */
    @Deprecated
    public com.ixbetor.serialize.hole.BTToleranceInfo setTolerancePrecision(int tolerancePrecision)
    {
        // Writes only the deprecated field and leaves precision_ unchanged, so the two values can
        // differ and each is serialized separately.
        this.tolerancePrecision_ = tolerancePrecision;
        return (com.ixbetor.serialize.hole.BTToleranceInfo)this;
    }

    /**
     * Getter:
     *
     * Returns:
     * The type of tolerance
     */
    public com.ixbetor.serialize.hole.gen.GBTToleranceType getType()
    {
        return type_;
    }

    /**
     * Setter:
     *
     * Parameters:
     * type The type of tolerance
     */
    public com.ixbetor.serialize.hole.BTToleranceInfo setType(com.ixbetor.serialize.hole.gen.GBTToleranceType type)
    {
        // Rejecting null keeps type_ non-null on every path shown, which lets
        // writeDataNonpolymorphic call ordinal() or name() on it; as a result TYPE is written even
        // when it is NONE.
        if (type == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.type_ = type;
        return (com.ixbetor.serialize.hole.BTToleranceInfo)this;
    }

    /**
     * Getter:
     *
     * Returns:
     * The lower tolerance value
     */
    public double getLowerTolerance()
    {
        return lowerTolerance_;
    }

    /**
     * Setter:
     *
     * Parameters:
     * lowerTolerance The lower tolerance value
     */
    public com.ixbetor.serialize.hole.BTToleranceInfo setLowerTolerance(double lowerTolerance)
    {
        this.lowerTolerance_ = lowerTolerance;
        return (com.ixbetor.serialize.hole.BTToleranceInfo)this;
    }

    /**
     * Getter:
     *
     * Returns:
     * The upper tolerance value
     */
    public double getUpperTolerance()
    {
        return upperTolerance_;
    }

    /**
     * Setter:
     *
     * Parameters:
     * upperTolerance The upper tolerance value
     */
    public com.ixbetor.serialize.hole.BTToleranceInfo setUpperTolerance(double upperTolerance)
    {
        this.upperTolerance_ = upperTolerance;
        return (com.ixbetor.serialize.hole.BTToleranceInfo)this;
    }

    public boolean getUsePrecisionOverride()
    {
        return usePrecisionOverride_;
    }

    public com.ixbetor.serialize.hole.BTToleranceInfo setUsePrecisionOverride(boolean usePrecisionOverride)
    {
        this.usePrecisionOverride_ = usePrecisionOverride;
        return (com.ixbetor.serialize.hole.BTToleranceInfo)this;
    }

    public com.ixbetor.serialize.hole.BTToleranceFitInfo getToleranceFitInfo()
    {
        return toleranceFitInfo_;
    }

    /**
     * Stores the reference as given, without copying, so the caller and this message share the
     * same fit object; null clears it.
     */
    public com.ixbetor.serialize.hole.BTToleranceInfo setToleranceFitInfo(com.ixbetor.serialize.hole.BTToleranceFitInfo toleranceFitInfo)
    {
        this.toleranceFitInfo_ = toleranceFitInfo;
        return (com.ixbetor.serialize.hole.BTToleranceInfo)this;
    }

    /**
     * The construction mode is held open while the concrete object is built and filled by
     * copyData, and try-with-resources closes it even if copyData throws.
     */
    @Override
    public com.ixbetor.serialize.hole.BTToleranceInfo clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.hole.BTToleranceInfo message = new com.ixbetor.serialize.hole.BTToleranceInfo();
            message.copyData(this);
            return message;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // The cast throws ClassCastException when otherMessage is not a GBTToleranceInfo; the enum
        // and primitive fields are copied as values, and the fit message is cloned so later edits
        // to one message never reach the other.
        com.ixbetor.serialize.hole.gen.GBTToleranceInfo other = (com.ixbetor.serialize.hole.gen.GBTToleranceInfo) otherMessage;
        precision_ = other.precision_;
        tolerancePrecision_ = other.tolerancePrecision_;
        type_ = other.type_;
        lowerTolerance_ = other.lowerTolerance_;
        upperTolerance_ = other.upperTolerance_;
        usePrecisionOverride_ = other.usePrecisionOverride_;
        if (other.toleranceFitInfo_ != null)
        {
            toleranceFitInfo_ = other.toleranceFitInfo_.clone();
        }
        else
        {
            toleranceFitInfo_ = null;
        }
    }

    /**
     * Class id 1973 sits above the low 12 bits and the field number fills them: 1973 << 12 is
     * 8081408, so FIELD_INDEX_TYPE is 8081410; field numbers must stay below 4096 to avoid
     * colliding with the class bits.
     */
    public static final int FIELD_INDEX_PRECISION                 = (1973 << 12) | 0;
    public static final int FIELD_INDEX_TOLERANCEPRECISION        = (1973 << 12) | 1;
    public static final int FIELD_INDEX_TYPE                      = (1973 << 12) | 2;
    public static final int FIELD_INDEX_LOWERTOLERANCE            = (1973 << 12) | 3;
    public static final int FIELD_INDEX_UPPERTOLERANCE            = (1973 << 12) | 4;
    public static final int FIELD_INDEX_USEPRECISIONOVERRIDE      = (1973 << 12) | 5;
    public static final int FIELD_INDEX_TOLERANCEFITINFO          = (1973 << 12) | 6;

    public static final java.lang.String PRECISION                  = "precision";
    public static final java.lang.String TOLERANCEPRECISION         = "tolerancePrecision";
    public static final java.lang.String TYPE                       = "type";
    public static final java.lang.String LOWERTOLERANCE             = "lowerTolerance";
    public static final java.lang.String UPPERTOLERANCE             = "upperTolerance";
    public static final java.lang.String USEPRECISIONOVERRIDE       = "usePrecisionOverride";
    public static final java.lang.String TOLERANCEFITINFO           = "toleranceFitInfo";

    /**
     * Built once from the base class map plus an identity entry for each field here, then wrapped
     * as unmodifiable, so export names equal the field names.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = createFieldNameToExportFieldNamesMap(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    private static java.util.Map<java.lang.String, java.lang.String> createFieldNameToExportFieldNamesMap(java.util.Map<java.lang.String, java.lang.String> baseFieldNamesToExportFieldNames)
    {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<>();
        map.putAll(baseFieldNamesToExportFieldNames);
        map.put(TOLERANCEPRECISION            , TOLERANCEPRECISION);
        map.put(LOWERTOLERANCE                        , LOWERTOLERANCE);
        map.put(TOLERANCEFITINFO                , TOLERANCEFITINFO);
        map.put(PRECISION                 , PRECISION);
        map.put(UPPERTOLERANCE              , UPPERTOLERANCE);
        map.put(USEPRECISIONOVERRIDE          , USEPRECISIONOVERRIDE);
        map.put(TYPE        , TYPE);
        return java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Resets every field to the same defaults as the field initializers and the absent-field
     * branches of readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.hole.gen.GBTToleranceInfo message)
    {
        message.precision_ = 0;
        message.tolerancePrecision_ = 0;
        message.type_ = com.ixbetor.serialize.hole.gen.GBTToleranceType.NONE;
        message.lowerTolerance_ = 0.000000;
        message.upperTolerance_ = 0.000000;
        message.usePrecisionOverride_ = false;
        message.toleranceFitInfo_ = null;
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, com.ixbetor.serialize.hole.gen.GBTToleranceInfo message) throws java.io.IOException
    {
        // Fields are tried in field-number order with the same name, number and type code that
        // writeDataNonpolymorphic uses; when enterField reports a field absent, its default is
        // assigned instead.
        if (is.enterField(PRECISION, 0, (byte) 2))
        {
            message.precision_ = is.readInt32();
            is.exitField();
        }
        else
        {
            message.precision_ = 0;
        }

        if (is.enterField(TOLERANCEPRECISION, 1, (byte) 2))
        {
            message.tolerancePrecision_ = is.readInt32();
            is.exitField();
        }
        else
        {
            message.tolerancePrecision_ = 0;
        }

        if (is.enterField(TYPE, 2, (byte) 3))
        {
            // Reads against values() with UNKNOWN as the fallback argument; because the writer
            // stores ordinals, with UNKNOWN as -1, reordering existing constants would change what
            // stored numbers mean.
            message.type_ = is.readEnum(com.ixbetor.serialize.hole.gen.GBTToleranceType.values(), com.ixbetor.serialize.hole.gen.GBTToleranceType.UNKNOWN, false);
            is.exitField();
        }
        else
        {
            message.type_ = com.ixbetor.serialize.hole.gen.GBTToleranceType.NONE;
        }

        if (is.enterField(LOWERTOLERANCE, 3, (byte) 5))
        {
            message.lowerTolerance_ = is.readDouble();
            is.exitField();
        }
        else
        {
            message.lowerTolerance_ = 0.000000;
        }

        if (is.enterField(UPPERTOLERANCE, 4, (byte) 5))
        {
            message.upperTolerance_ = is.readDouble();
            is.exitField();
        }
        else
        {
            message.upperTolerance_ = 0.000000;
        }

        if (is.enterField(USEPRECISIONOVERRIDE, 5, (byte) 0))
        {
            message.usePrecisionOverride_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            message.usePrecisionOverride_ = false;
        }

        if (is.enterField(TOLERANCEFITINFO, 6, (byte) 11))
        {
            // The nested message sits inside its own object section, entered and exited around the
            // polymorphic read in the same way the writer wraps it.
            is.enterObject();
            message.toleranceFitInfo_ = is.readPolymorphic(com.ixbetor.serialize.hole.BTToleranceFitInfo.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            message.toleranceFitInfo_ = null;
        }
        // Closes the class section after the last field, mirroring the exitClass in
        // writeDataNonpolymorphic.
        is.exitClass();
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException
    {
        readDataNonpolymorphic(is, this);
        // Further class sections are scanned only on streams with flexible base classes;
        // enterClass returning 0 ends the scan, and every other id is closed unread because this
        // reader handles no base-class ids.
        if (is.supportsFlexibleBaseClasses())
        {
            // Skip any base-class sections this class does not know about
            while (true)
            {
                int classId = is.enterClass();
                if (classId == 0) break;

                is.exitClass();
            }
        }
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, com.ixbetor.serialize.hole.gen.GBTToleranceInfo message, boolean enterClass) throws java.io.IOException
    {
        // Only a true flag opens class section 1973 here; writeData passes false.
        if (enterClass)
        {
            os.enterClass(1973);
        }
        // Outside export mode a value equal to its default is left out and the reader supplies the
        // default again; export mode writes every field. Example: precision_ 3 is written as field
        // 0, while precision_ 0 writes nothing and reads back as 0.
        if (message.precision_ != 0 || os.isExportMode())
        {
            os.enterField(PRECISION, 0, (byte) 2);
            os.writeInt32(message.precision_);
            os.exitField();
        }
        if (message.tolerancePrecision_ != 0 || os.isExportMode())
        {
            os.enterField(TOLERANCEPRECISION, 1, (byte) 2);
            os.writeInt32(message.tolerancePrecision_);
            os.exitField();
        }
        if (message.type_ != null || os.isExportMode())
        {
            os.enterField(TYPE, 2, (byte) 3);
            // Binary output stores the ordinal, so LIMITS becomes 3 and UNKNOWN becomes -1; export
            // output stores the constant name, such as "LIMITS" or "UNKNOWN".
            if (!os.isExportMode())
            {
                if (message.type_ == com.ixbetor.serialize.hole.gen.GBTToleranceType.UNKNOWN) os.writeInt32(-1);
                else os.writeInt32(message.type_.ordinal());
            }
            else os.writeString(message.type_ == com.ixbetor.serialize.hole.gen.GBTToleranceType.UNKNOWN ? "UNKNOWN" : message.type_.name());
            os.exitField();
        }
        // Compared as a boxed Double with equals, which compares bit patterns, so -0.0 counts as
        // different from +0.0 and NaN counts as equal to NaN, unlike the primitive != in
        // deepEquals.
        if (!java.lang.Double.valueOf(message.lowerTolerance_).equals(DOUBLE_PLUS_ZERO) || os.isExportMode())
        {
            os.enterField(LOWERTOLERANCE, 3, (byte) 5);
            os.writeDouble(message.lowerTolerance_);
            os.exitField();
        }
        if (!java.lang.Double.valueOf(message.upperTolerance_).equals(DOUBLE_PLUS_ZERO) || os.isExportMode())
        {
            os.enterField(UPPERTOLERANCE, 4, (byte) 5);
            os.writeDouble(message.upperTolerance_);
            os.exitField();
        }
        if (message.usePrecisionOverride_ || os.isExportMode())
        {
            os.enterField(USEPRECISIONOVERRIDE, 5, (byte) 0);
            os.writeBoolean(message.usePrecisionOverride_);
            os.exitField();
        }
        if (message.toleranceFitInfo_ != null || os.isExportMode())
        {
            os.enterField(TOLERANCEFITINFO, 6, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic(message.toleranceFitInfo_);
            os.exitObject();
            os.exitField();
        }
        // With enterClass false no section was opened here, yet two exitClass calls follow, so the
        // stream must already hold open sections for both.
        os.exitClass();
        if (!enterClass)
        {
            os.exitClass();
        }
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) return true;
        // Base state must match first; after that every field here must match, with the enum
        // compared by identity.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        com.ixbetor.serialize.hole.gen.GBTToleranceInfo other = (com.ixbetor.serialize.hole.gen.GBTToleranceInfo) otherMessage;
        if (precision_ != other.precision_) return false;
        if (tolerancePrecision_ != other.tolerancePrecision_) return false;
        if (type_ != other.type_) return false;
        // Primitive != on doubles treats -0.0 as equal to +0.0, and a NaN tolerance makes a
        // message unequal even to its own clone.
        if (lowerTolerance_ != other.lowerTolerance_) return false;
        if (upperTolerance_ != other.upperTolerance_) return false;
        if (usePrecisionOverride_ != other.usePrecisionOverride_) return false;
        if (toleranceFitInfo_ == null)
        {
            if (other.toleranceFitInfo_ != null)
            {
                return false;
            }
        }
        else if (!toleranceFitInfo_.deepEquals(other.toleranceFitInfo_))
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Recurses into the nested fit message only when one is set.
        if (getToleranceFitInfo() != null)
        {
            getToleranceFitInfo().verifyNoNullsInCollections();
        }
    }

    /**
     * Final subclass that copies and serializes like the parent but reports isUnknownClass as
     * true.
     */
    public static final class Unknown1973 extends com.ixbetor.serialize.hole.BTToleranceInfo
    {
        @Override
        public com.ixbetor.serialize.hole.gen.GBTToleranceInfo.Unknown1973 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.hole.gen.GBTToleranceInfo.Unknown1973 message = new com.ixbetor.serialize.hole.gen.GBTToleranceInfo.Unknown1973();
                message.copyData(this);
                return message;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Equality is identity only, so two separate instances never compare equal; a clone is
            // therefore not deepEquals to its source.
            return this == other;
        }
    }
}
