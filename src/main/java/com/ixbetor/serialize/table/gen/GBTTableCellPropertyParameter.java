/*
 * Holds four fields on top of the table cell parameter it extends: an unchanged flag, a property
 * source type, an override status type and a flag for skipped filtered-out values. It moves these
 * fields to and from the serialization streams. Setters return the concrete
 * BTTableCellPropertyParameter so calls can be chained, and the two enum setters refuse null.
 * writeData writes this class's fields and then hands over to GBTTableCellParameter's writer;
 * readData reads them back, with the base parts in a fixed order or as tagged class sections. The
 * constructor, initNonpolymorphic and every absent-field branch of readDataNonpolymorphic use the
 * same four defaults.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTTableCellParameter;
import com.ixbetor.serialize.table.BTTableCellPropertyParameter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class  GBTTableCellPropertyParameter
        extends com.ixbetor.serialize.table.BTTableCellParameter
{

    /**
     * Constructor
     */
    public GBTTableCellPropertyParameter()
    {
        // These defaults match initNonpolymorphic and the absent-field branches of
        // readDataNonpolymorphic, so a new object and one read from a stream without these fields
        // hold the same four values.
        super();
        isUnchanged_ = false;
        propertySourceType_ = com.ixbetor.serialize.graphics.gen.GBTMetadataSourceType.AUTOMATIC;
        overrideStatusType_ = com.ixbetor.serialize.metadata.gen.GBTMetadataOverrideStatusType.UNKNOWN;
        aggregationSkippedFilteredOutValues_ = false;
    }

    /**
     * Gets the value of the {@code isUnchanged} field.
     *
     * @return The value of the field.
     */
    public boolean getIsUnchanged()
    {
        return isUnchanged_;
    }

    /**
     * Sets the value of the {@code isUnchanged} field.
     *
     * @param isUnchanged The new value to be assigned to the field.
     * @return This object.
     */
    public BTTableCellPropertyParameter setIsUnchanged(boolean isUnchanged)
    {
        this.isUnchanged_  = isUnchanged;
        // The chained setters cast to the concrete subclass; the cast succeeds only when the
        // runtime object is a BTTableCellPropertyParameter, such as Unknown2983, and otherwise
        // throws ClassCastException.
        return (BTTableCellPropertyParameter) this;
    }


    /**
     * Gets the value of the {@code propertySourceType} field.
     *
     * @return The value of the field.
     */
    public com.ixbetor.serialize.graphics.gen.GBTMetadataSourceType getPropertySourceType()
    {
        return propertySourceType_;
    }

    /**
     * Sets the value of the {@code propertySourceType} field.
     *
     * @param propertySourceType The new value to be assigned to the field.
     * @return This object.
     */
    public BTTableCellPropertyParameter setPropertySourceType(com.ixbetor.serialize.graphics.gen.GBTMetadataSourceType propertySourceType)
    {
        // Null is rejected so the field stays non-null, as its field comment states; the writer
        // calls ordinal() or name() on this value.
        if (propertySourceType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.propertySourceType_  = propertySourceType;
        return (BTTableCellPropertyParameter) this;
    }


    /**
     * Gets the value of the {@code overrideStatusType} field.
     *
     * @return The value of the field.
     */
    public com.ixbetor.serialize.metadata.gen.GBTMetadataOverrideStatusType getOverrideStatusType()
    {
        return overrideStatusType_;
    }

    /**
     * Sets the value of the {@code overrideStatusType} field.
     *
     * @param overrideStatusType The new value to be assigned to the field.
     * @return This object.
     */
    public BTTableCellPropertyParameter setOverrideStatusType(com.ixbetor.serialize.metadata.gen.GBTMetadataOverrideStatusType overrideStatusType)
    {
        // Same non-null rule as setPropertySourceType; the stored constant is later handed to
        // out_.writeEnum.
        if (overrideStatusType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.overrideStatusType_  = overrideStatusType;
        return (BTTableCellPropertyParameter) this;
    }


    /**
     * Gets the value of the {@code aggregationSkippedFilteredOutValues} field.
     *
     * @return The value of the field.
     */
    public boolean getAggregationSkippedFilteredOutValues()
    {
        return aggregationSkippedFilteredOutValues_;
    }

    /**
     * Sets the value of the {@code aggregationSkippedFilteredOutValues} field.
     *
     * @param aggregationSkippedFilteredOutValues The new value to be assigned to the field.
     * @return This object.
     */
    public BTTableCellPropertyParameter setAggregationSkippedFilteredOutValues(boolean aggregationSkippedFilteredOutValues)
    {
        this.aggregationSkippedFilteredOutValues_  = aggregationSkippedFilteredOutValues;
        return (BTTableCellPropertyParameter) this;
    }


    /**
     * These base-class setters are overridden only to narrow the return type, so a chain such as
     * setParameter(p).setIsUnchanged(true) stays on this type.
     */
    @Override
    public BTTableCellPropertyParameter setParameter(com.ixbetor.serialize.bsedit.BTMParameter parameter)
    {
        super.setParameter(parameter);
        return (BTTableCellPropertyParameter) this;
    }

    @Override
    public BTTableCellPropertyParameter setOverrideSpec(
            com.ixbetor.serialize.bsedit.BTParameterSpec overrideSpec)
    {
        super.setOverrideSpec(overrideSpec);
        return (BTTableCellPropertyParameter) this;
    }

    @Override
    public BTTableCellPropertyParameter setError(String error)
    {
        super.setError(error);
        return (BTTableCellPropertyParameter) this;
    }

    @Override
    public BTTableCellPropertyParameter setInfo(String info)
    {
        super.setInfo(info);
        return (BTTableCellPropertyParameter) this;
    }

    @Override
    public BTTableCellPropertyParameter setIsReadOnly(boolean isReadOnly)
    {
        super.setIsReadOnly(isReadOnly);
        return (BTTableCellPropertyParameter) this;
    }

    @Override
    public BTTableCellPropertyParameter setIsEverVisible(boolean isEverVisible)
    {
        super.setIsEverVisible(isEverVisible);
        return (BTTableCellPropertyParameter) this;
    }

    @Override
    public BTTableCellPropertyParameter clone()
    {
        BTTableCellPropertyParameter result;
        // try-with-resources closes the serializing construction mode even if copyData throws, and
        // copyData then overwrites the constructor defaults with this object's values.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            result = new BTTableCellPropertyParameter();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other_)
    {
        super.copyData(other_);
        // The cast assumes other_ is a GBTTableCellPropertyParameter. Because the four fields are
        // booleans and enum constants, plain assignment copies them fully.
        GBTTableCellPropertyParameter otherTyped_ = (GBTTableCellPropertyParameter)other_;
        isUnchanged_ = otherTyped_.isUnchanged_;
        propertySourceType_ = otherTyped_.propertySourceType_;
        overrideStatusType_ = otherTyped_.overrideStatusType_;
        aggregationSkippedFilteredOutValues_ = otherTyped_.aggregationSkippedFilteredOutValues_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in_) throws java.io.IOException
    {
        // This class's own fields are read first, in the same order writeDataNonpolymorphic writes
        // them ahead of the base sections.
        readDataNonpolymorphic(in_, this);
        // With flexible base classes, base sections arrive tagged by class id in any order. 1114
        // is read as GBTTableCell data and 2399 as GBTTableCellParameter data. 0 ends the loop,
        // and any other id is passed to exitClass and the loop goes on, so an unlisted section
        // does not stop the read.
        if (in_.supportsFlexibleBaseClasses())
        {
            boolean readOBTTableCellParameter_ = false;
            boolean readOBTTableCell_ = false;
            while (true)
            {
                switch (in_.enterClass())
                {
                    case 1114:
                        com.ixbetor.serialize.table.gen.GBTTableCell.readDataNonpolymorphic(in_, this);
                        readOBTTableCell_ = true;
                        continue;
                    case 2399:
                        com.ixbetor.serialize.table.gen.GBTTableCellParameter.readDataNonpolymorphic(in_, this);
                        readOBTTableCellParameter_ = true;
                        continue;
                    case 0:
                        break;
                    default:
                        in_.exitClass();
                        continue;
                }
                // Reached only from case 0, since every other case continues the loop.
                break; // exit case
            }
            // A base section that never arrived gets its defaults, so its fields are reset instead
            // of keeping earlier values.
            if (!readOBTTableCellParameter_)
            {
                com.ixbetor.serialize.table.gen.GBTTableCellParameter.initNonpolymorphic(this);
            }
            if (!readOBTTableCell_)
            {
                com.ixbetor.serialize.table.gen.GBTTableCell.initNonpolymorphic(this);
            }
            return;
        }
        // Without flexible base classes, the base parts follow in a fixed order, parameter before
        // cell, and this order must match what the writers produce.
        com.ixbetor.serialize.table.gen.GBTTableCellParameter.readDataNonpolymorphic(in_, this);
        com.ixbetor.serialize.table.gen.GBTTableCell.readDataNonpolymorphic(in_, this);
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in_, GBTTableCellPropertyParameter v_) throws java.io.IOException
    {
        if (in_.enterField(ISUNCHANGED, 0, (byte) 0))
        {
            // Anding with true leaves the read value unchanged, and readBoolean is still called
            // because & does not short-circuit.
            v_.isUnchanged_ = true &
                    in_.readBoolean()
            ;
            in_.exitField();

        }
        else
        {
            // An absent field means false because the writer leaves false out outside export mode.
            // For example, isUnchanged_ false and not exporting writes nothing, and this branch
            // restores false.
            v_.isUnchanged_ = false;
        }

        if (in_.enterField(PROPERTYSOURCETYPE, 1, (byte) 3))
        {
            // A value that is present but can't be matched becomes UNKNOWN through readEnum's
            // fallback argument, while an absent field gives AUTOMATIC below, so the two cases end
            // up different.
            v_.propertySourceType_ = in_.readEnum(com.ixbetor.serialize.graphics.gen.GBTMetadataSourceType.values(), com.ixbetor.serialize.graphics.gen.GBTMetadataSourceType.UNKNOWN, false);
            in_.exitField();

        }
        else
        {
            v_.propertySourceType_ = com.ixbetor.serialize.graphics.gen.GBTMetadataSourceType.AUTOMATIC;
        }

        if (in_.enterField(OVERRIDESTATUSTYPE, 2, (byte) 3))
        {
            v_.overrideStatusType_ = in_.readEnum(com.ixbetor.serialize.metadata.gen.GBTMetadataOverrideStatusType.values(), com.ixbetor.serialize.metadata.gen.GBTMetadataOverrideStatusType.UNKNOWN, false);
            in_.exitField();

        }
        else
        {
            // An absent override status defaults to UNKNOWN, which is also readEnum's fallback
            // when a stored value can't be matched.
            v_.overrideStatusType_ = com.ixbetor.serialize.metadata.gen.GBTMetadataOverrideStatusType.UNKNOWN;
        }

        if (in_.enterField(AGGREGATIONSKIPPEDFILTEREDOUTVALUES, 3, (byte) 0))
        {
            v_.aggregationSkippedFilteredOutValues_ = true &
                    in_.readBoolean()
            ;
            in_.exitField();

        }
        else
        {
            v_.aggregationSkippedFilteredOutValues_ = false;
        }

        // Closes this class's section before readData goes on to the base sections.
        in_.exitClass();
    }
    /**
     * Resets the four fields to the constructor's defaults. It serves the same purpose as the base
     * initNonpolymorphic calls in readData: it is used when no section for this class arrives.
     */
    protected static void initNonpolymorphic(GBTTableCellPropertyParameter v_)
    {
        v_.isUnchanged_ = false;
        v_.propertySourceType_ = com.ixbetor.serialize.graphics.gen.GBTMetadataSourceType.AUTOMATIC;
        v_.overrideStatusType_ = com.ixbetor.serialize.metadata.gen.GBTMetadataOverrideStatusType.UNKNOWN;
        v_.aggregationSkippedFilteredOutValues_ = false;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out_) throws java.io.IOException
    {
        // Passing false writes no class id for this level; the base sections written afterwards
        // carry their own ids.
        writeDataNonpolymorphic(out_, this, false);

    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out_, GBTTableCellPropertyParameter v_, boolean writeClassId_) throws java.io.IOException
    {
        if (writeClassId_)
        {
            // Id 2983 tags this class's section when it is written as a base of another class;
            // Unknown2983 carries the same number.
            out_.enterClass(2983);
        }
        // Outside export mode a false flag is not written, and the reader's absent branch restores
        // it; export mode writes every field whatever its value.
        if ((false != v_.isUnchanged_ || out_.isExportMode()))
        {
            out_.enterField(ISUNCHANGED, 0, (byte) 0);
            out_.writeBoolean(v_.isUnchanged_);

            out_.exitField();

        }
        if (((null != v_.propertySourceType_)  || out_.isExportMode()))
        {
            out_.enterField(PROPERTYSOURCETYPE, 1, (byte) 3);
            // Binary output stores the ordinal, or -1 for UNKNOWN, while export output stores the
            // constant's name, or "UNKNOWN". Stored ordinals therefore depend on the enum's
            // declaration order.
            if(!out_.isExportMode())
            {
                out_.writeInt32((v_.propertySourceType_ == com.ixbetor.serialize.graphics.gen.GBTMetadataSourceType.UNKNOWN) ? -1 : ((Enum<?>)v_.propertySourceType_).ordinal());
            }
            else
            {
                out_.writeString((v_.propertySourceType_ == com.ixbetor.serialize.graphics.gen.GBTMetadataSourceType.UNKNOWN) ? "UNKNOWN" : ((Enum<?>)v_.propertySourceType_).name());
            }

            out_.exitField();

        }
        if (((null != v_.overrideStatusType_)  || out_.isExportMode()))
        {
            out_.enterField(OVERRIDESTATUSTYPE, 2, (byte) 3);
            out_.writeEnum(v_.overrideStatusType_);

            out_.exitField();

        }
        if ((false != v_.aggregationSkippedFilteredOutValues_ || out_.isExportMode()))
        {
            out_.enterField(AGGREGATIONSKIPPEDFILTEREDOUTVALUES, 3, (byte) 0);
            out_.writeBoolean(v_.aggregationSkippedFilteredOutValues_);

            out_.exitField();
        }
        // This class's fields end here. The base parameter section follows with its class id
        // written, and when writeClassId_ is false one more exitClass is issued after it.
        out_.exitClass();
        com.ixbetor.serialize.table.gen.GBTTableCellParameter.writeDataNonpolymorphic(out_, v_, true);
        if (!writeClassId_)
        {
            out_.exitClass();
        }
    }

    /**
     * Base data is compared first. The enum fields can be compared with != because each enum
     * constant is a single instance.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other_)
    {
        if (this == other_)
        {
            return true;
        }
        if (!super.deepEquals(other_))
        {
            return false;
        }
        GBTTableCellPropertyParameter otherTyped = (GBTTableCellPropertyParameter)other_;
        if (isUnchanged_ != otherTyped.isUnchanged_)
        {
            return false;
        }
        if (propertySourceType_ != otherTyped.propertySourceType_)
        {
            return false;
        }
        if (overrideStatusType_ != otherTyped.overrideStatusType_)
        {
            return false;
        }
        if (aggregationSkippedFilteredOutValues_ != otherTyped.aggregationSkippedFilteredOutValues_)
        {
            return false;
        }
        return true;
    }

    /**
     * See {@code isUnchanged} field.
     */
    private boolean isUnchanged_;

    /**
     * See {@code propertySourceType} field.
     *
     * Cannot have a null list, map, array, string or enum
     */
    private com.ixbetor.serialize.graphics.gen.GBTMetadataSourceType propertySourceType_;

    /**
     * See {@code overrideStatusType} field.
     *
     * Cannot have a null list, map, array, string or enum
     */
    private com.ixbetor.serialize.metadata.gen.GBTMetadataOverrideStatusType overrideStatusType_;

    /**
     * See {@code aggregationSkippedFilteredOutValues} field.
     */
    private boolean aggregationSkippedFilteredOutValues_;
    /**
     * The four field indices are consecutive and run in the same order as the positions 0 to 3
     * passed to enterField.
     */
    public static final int FIELD_INDEX_ISUNCHANGED = 12218368;
    public static final String ISUNCHANGED = "isUnchanged";
    public static final int FIELD_INDEX_PROPERTYSOURCETYPE = 12218369;
    public static final String PROPERTYSOURCETYPE = "propertySourceType";
    public static final int FIELD_INDEX_OVERRIDESTATUSTYPE = 12218370;
    public static final String OVERRIDESTATUSTYPE = "overrideStatusType";
    public static final int FIELD_INDEX_AGGREGATIONSKIPPEDFILTEREDOUTVALUES = 12218371;
    public static final String AGGREGATIONSKIPPEDFILTEREDOUTVALUES = "aggregationSkippedFilteredOutValues";
    /**
     * Maps each field name to its export name; for this class's four fields the name maps to
     * itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        // Starting from the parent's entries lets lookups cover inherited fields as well. Once
        // filled, the map is wrapped unmodifiable.
        tempMap.putAll(BTTableCellParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        tempMap.put(ISUNCHANGED, ISUNCHANGED);
        tempMap.put(OVERRIDESTATUSTYPE, OVERRIDESTATUSTYPE);
        tempMap.put(PROPERTYSOURCETYPE, PROPERTYSOURCETYPE);
        tempMap.put(AGGREGATIONSKIPPEDFILTEREDOUTVALUES, AGGREGATIONSKIPPEDFILTEREDOUTVALUES);


        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);

    }


    /**
     * Marked by isUnknownClass. Its deepEquals holds only for the same instance, and clone
     * rebuilds an Unknown2983 rather than the parent type, so the marker survives copying.
     */
    public static final class Unknown2983
        extends BTTableCellPropertyParameter
    {

        @Override
        public Unknown2983 clone()
        {
            Unknown2983 result;
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                result = new Unknown2983();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other_)
        {
            return this == other_;
        }

        @Override
        public final boolean isUnknownClass() { return true; }
    }

}
