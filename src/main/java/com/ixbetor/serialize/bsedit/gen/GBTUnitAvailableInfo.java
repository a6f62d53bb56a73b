/*
 * Carries one unit description (a magnitude in base units, a GBTQuantityType, the unit, its name
 * and its abbreviation) and serializes it with no base-class data of its own. writeData writes
 * each field unless it holds its default, except the enum, which is written whenever it is set.
 * readDataNonpolymorphic reads the same fields by name and number and restores the defaults for
 * absent ones. With flexible base classes, readData then drains and skips every class chunk that
 * follows, since it recognises none. copyData, clone and deepEquals work field by field, and
 * Unknown185 is a final subclass that reports itself as unknown and equals only itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTUnitAvailableInfo;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUnitAvailableInfo extends BTAbstractSerializableMessage
{
    public GBTUnitAvailableInfo()
    {
    }

    public double getValueInBaseUnits()
    {
        return valueInBaseUnits_;
    }

    /**
     * Any double is accepted, including NaN and negative zero; writeDataNonpolymorphic and
     * deepEquals treat those values specially.
     */
    public BTUnitAvailableInfo setValueInBaseUnits(double val)
    {
        valueInBaseUnits_ = val;
        return (BTUnitAvailableInfo) this;
    }

    public static final String VALUEINBASEUNITS = "valueInBaseUnits";
    public static final int FIELD_INDEX_VALUEINBASEUNITS = 757760;

    private double valueInBaseUnits_ = 0.0;

    public GBTQuantityType getUnitType()
    {
        return unitType_;
    }

    /**
     * Null is rejected here, so this setter never leaves the field null; the default value is
     * GBTQuantityType.UNKNOWN.
     */
    public BTUnitAvailableInfo setUnitType(GBTQuantityType val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        unitType_ = val;
        return (BTUnitAvailableInfo) this;
    }

    public static final String UNITTYPE = "unitType";
    public static final int FIELD_INDEX_UNITTYPE = 757761;

    /**
     * UNKNOWN is also the value readDataNonpolymorphic assigns when this field is absent from the
     * stream.
     */
    private GBTQuantityType unitType_ = GBTQuantityType.UNKNOWN;

    public String getUnit()
    {
        return unit_;
    }

    public BTUnitAvailableInfo setUnit(String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        unit_ = val;
        return (BTUnitAvailableInfo) this;
    }

    public static final String UNIT = "unit";
    public static final int FIELD_INDEX_UNIT = 757762;

    private String unit_ = "";

    public String getUnitName()
    {
        return unitName_;
    }

    public BTUnitAvailableInfo setUnitName(String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        unitName_ = val;
        return (BTUnitAvailableInfo) this;
    }

    public static final String UNITNAME = "unitName";
    public static final int FIELD_INDEX_UNITNAME = 757763;

    private String unitName_ = "";

    public String getAbbreviation()
    {
        return abbreviation_;
    }

    public BTUnitAvailableInfo setAbbreviation(String val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        abbreviation_ = val;
        return (BTUnitAvailableInfo) this;
    }

    public static final String ABBREVIATION = "abbreviation";
    public static final int FIELD_INDEX_ABBREVIATION = 757764;

    private String abbreviation_ = "";

    @Override
    public BTUnitAvailableInfo clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
        // The object is built under the serializing construction mode, which try-with-resources
        // closes on return.
        BTUnitAvailableInfo r = new BTUnitAvailableInfo();
        r.copyData(this);
        return r;
        }
    }

    @Override
    public void copyData(BTSerializableMessage from)
    {
        // Only the five fields declared here are copied; the cast throws ClassCastException for
        // any other message type.
        GBTUnitAvailableInfo realFrom = (GBTUnitAvailableInfo)from;
        valueInBaseUnits_ = realFrom.valueInBaseUnits_;
        unitType_ = realFrom.unitType_;
        unit_ = realFrom.unit_;
        unitName_ = realFrom.unitName_;
        abbreviation_ = realFrom.abbreviation_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // No base-class chunk ids are known here, so the loop closes each chunk it meets until
            // enterClass returns 0, leaving the fields already read unchanged.
            for (;;)
            {
                int chunk = in.enterClass();
                if (chunk == 0)
                    break;

                switch (chunk)
                {
                    default:
                        in.exitClass();
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUnitAvailableInfo obj) throws IOException
    {
        // Field 0 uses type tag 5 and readDouble, and an absent field resets the value to 0.0.
        if (in.enterField("valueInBaseUnits", 0, (byte) 5))
        {
            obj.valueInBaseUnits_ = in.readDouble();
            in.exitField();
        }
        else
        {
            obj.valueInBaseUnits_ = 0.0;
        }

        if (in.enterField("unitType", 1, (byte) 3))
        {
            // The enum is read with UNKNOWN passed as its default, and an absent field also yields
            // UNKNOWN.
            obj.unitType_ = in.readEnum(GBTQuantityType.values(), GBTQuantityType.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            obj.unitType_ = GBTQuantityType.UNKNOWN;
        }

        // The three string fields share type tag 7 and fall back to the empty string when absent.
        if (in.enterField("unit", 2, (byte) 7))
        {
            obj.unit_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.unit_ = "";
        }

        if (in.enterField("unitName", 3, (byte) 7))
        {
            obj.unitName_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.unitName_ = "";
        }

        if (in.enterField("abbreviation", 4, (byte) 7))
        {
            obj.abbreviation_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.abbreviation_ = "";
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUnitAvailableInfo obj)
    {
        obj.valueInBaseUnits_ = 0.0;
        obj.unitType_ = GBTQuantityType.UNKNOWN;
        obj.unit_ = "";
        obj.unitName_ = "";
        obj.abbreviation_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUnitAvailableInfo obj, boolean isSuperclass) throws IOException
    {
        // When written as a base, the data is wrapped in a class chunk with id 185.
        if (isSuperclass)
        out.enterClass(185);

        // Double.equals compares bit patterns, so 0.0 is skipped outside export mode but -0.0 is
        // written; NaN is written too, because it does not equal 0.0. A skipped 0.0 reads back as
        // 0.0.
        if (!(Double.valueOf(0.0)).equals(obj.valueInBaseUnits_) || out.isExportMode())
        {
            out.enterField("valueInBaseUnits", 0, (byte) 5);
            out.writeDouble(obj.valueInBaseUnits_);
            out.exitField();
        }

        // While unitType_ holds any constant, including UNKNOWN, this condition is true, so this
        // field's default is not skipped as the others are.
        if (obj.unitType_ != null || out.isExportMode())
        {
            out.enterField("unitType", 1, (byte) 3);
            out.writeEnum(obj.unitType_);
            out.exitField();
        }

        // Empty strings are skipped outside export mode, which matches the reader's empty-string
        // default.
        if (!"".equals(obj.unit_) || out.isExportMode())
        {
            out.enterField("unit", 2, (byte) 7);
            out.writeString(obj.unit_);
            out.exitField();
        }

        if (!"".equals(obj.unitName_) || out.isExportMode())
        {
            out.enterField("unitName", 3, (byte) 7);
            out.writeString(obj.unitName_);
            out.exitField();
        }

        if (!"".equals(obj.abbreviation_) || out.isExportMode())
        {
            out.enterField("abbreviation", 4, (byte) 7);
            out.writeString(obj.abbreviation_);
            out.exitField();
        }

        // No superclass data is appended. At the top level a second exitClass follows, while as a
        // base chunk this exitClass closes the chunk opened with id 185.
        out.exitClass();
        if (!isSuperclass) {
        out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        return true;
        if (!super.deepEquals(other))
        return false;

        GBTUnitAvailableInfo copy = (GBTUnitAvailableInfo)other;

        // Primitive != on doubles treats 0.0 and -0.0 as equal, and a NaN value makes two
        // otherwise identical objects unequal.
        if (valueInBaseUnits_ != copy.valueInBaseUnits_ )
        return false;
        // Enum constants are singletons, so comparing references is exact.
        if (unitType_ != copy.unitType_ )
        return false;
        if (!unit_.equals(copy.unit_ ))
        return false;
        if (!unitName_.equals(copy.unitName_ ))
        return false;
        if (!abbreviation_.equals(copy.abbreviation_ ))
        return false;
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // The map inherits the base mapping, adds the five field names mapped to themselves, and
        // is then frozen.
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(UNITTYPE, UNITTYPE);
        m.put(UNIT, UNIT);
        m.put(VALUEINBASEUNITS, VALUEINBASEUNITS);
        m.put(UNITNAME, UNITNAME);
        m.put(ABBREVIATION, ABBREVIATION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * clone keeps the Unknown185 type, and deepEquals is true only for the same instance, even
     * when another object holds identical fields.
     */
    public static final class Unknown185 extends BTUnitAvailableInfo
    {
        @Override
        public Unknown185 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
            Unknown185 r = new Unknown185();
            r.copyData(this);
            return r;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return (this == other);
        }

        @Override
        public final boolean isUnknownClass() { return true; };
    }
}
