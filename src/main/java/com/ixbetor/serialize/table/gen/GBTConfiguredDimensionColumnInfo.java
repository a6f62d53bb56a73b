/*
 * Holds a configured column's dimensionId and parameterId strings on top of the values-column
 * base, and moves them through the shared stream protocol. readData reads this class's own fields
 * first. It then reads the base class sections, either in whatever order the stream presents them
 * or in one fixed order, and initializes any base section that was not found. writeData writes the
 * own fields and then hands off to the base writer with the subclass flag set. getChildField and
 * setChildField expose own and inherited properties through numeric field indices.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo;
import com.ixbetor.serialize.table.BTTableColumnSpec;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTConfiguredDimensionColumnInfo extends com.ixbetor.serialize.table.BTConfiguredValuesColumnInfo
{
    /**
     * Name of the dimensionId field.
     */
    public static final String DIMENSIONID = "dimensionId";

    /**
     * Name of the parameterId field.
     */
    public static final String PARAMETERID = "parameterId";


    protected GBTConfiguredDimensionColumnInfo()
    {
        
    }

    /**
     * \brief Gets the value of the property dimensionId
     */
    public String getDimensionId()
    {
        return dimensionId_;
    }

    /**
     * \brief Sets the value of the property dimensionId to the parameter <code><b>newDimensionId</b></code>
     *
     * @param newDimensionId the value to set the property dimensionId to.
     */
    public com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo setDimensionId(String newDimensionId)
    {
        // Null is rejected here, so the field keeps a non-null value; the empty string is accepted
        // and is the same value the field starts with.
        if (newDimensionId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        dimensionId_ = newDimensionId;
        // Returning this as the concrete class lets calls chain; the cast succeeds for any
        // instance that is a BTConfiguredDimensionColumnInfo, which includes Unknown2168.
        return (com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo)this;
    }

    /**
     * \brief Gets the value of the property parameterId
     */
    public String getParameterId()
    {
        return parameterId_;
    }

    /**
     * \brief Sets the value of the property parameterId to the parameter <code><b>newParameterId</b></code>
     *
     * @param newParameterId the value to set the property parameterId to.
     */
    public com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo setParameterId(String newParameterId)
    {
        if (newParameterId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        parameterId_ = newParameterId;
        return (com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo)this;
    }

    /**
     * Each inherited setter is overridden only to narrow its return type, so a chain such as
     * setId(...).setDimensionId(...) compiles without casts.
     */
    @Override
    public com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo setParentId(String value)
    {
        super.setParentId(value);
        return (com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo)this;
    }

    @Override
    public com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo setParentName(String value)
    {
        super.setParentName(value);
        return (com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo)this;
    }

    @Override
    public com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo setParentType(GBTConfiguredParentType value)
    {
        super.setParentType(value);
        return (com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo)this;
    }

    @Override
    public com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo setSpecification(BTTableColumnSpec value)
    {
        super.setSpecification(value);
        return (com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo)this;
    }

    @Override
    public com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo setId(String value)
    {
        super.setId(value);
        return (com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo)this;
    }

    @Override
    public com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo)this;
    }

    @Override
    public com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo clone()
    {
        // Temporarily switch to serializing mode while constructing the clone.
        try(BTConstructionMode simpleConstructionScope = BTConstructionMode.setSerializing()) {
            // The copy is built as a BTConfiguredDimensionColumnInfo, and the try-with-resources
            // closes the mode scope whether copyData returns or throws.
            com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo result = new com.ixbetor.serialize.table.BTConfiguredDimensionColumnInfo();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage fromObj)
    {
        // Base state is copied before the cast, so a fromObj of another type throws
        // ClassCastException after the inherited fields have already been overwritten.
        super.copyData(fromObj);
        GBTConfiguredDimensionColumnInfo other = (com.ixbetor.serialize.table.gen.GBTConfiguredDimensionColumnInfo)fromObj;
        dimensionId_ = other.dimensionId_;
        parameterId_ = other.parameterId_;
    }

    @Override
    public void readData(BTInputStream s) throws IOException
    {
        // Tracks which base classes were read; the others are initialized afterwards.
        byte hitClasses = 0;
        // Own fields come first in the stream, ahead of any base class section.
        readDataNonpolymorphic(s, this);
        if (s.supportsFlexibleBaseClasses()) {
            int classNum;
            // enterClass returning 0 ends the loop; a class number not listed below is closed with
            // exitClass without its fields being read here.
            while ((classNum = s.enterClass()) != 0) {
                switch(classNum) {
                case 1025:
                    // Each base class sets its own bit: 0x1, 0x2, 0x4 and 0x8.
                    hitClasses |= 0x1;
                    GBTConfiguredValuesColumnInfo.readDataNonpolymorphic(s, this);
                    break;
                case 1222:
                    hitClasses |= 0x2;
                    GBTTableColumnInfo.readDataNonpolymorphic(s, this);
                    break;
                case 1652:
                    hitClasses |= 0x4;
                    GBTTableItem.readDataNonpolymorphic(s, this);
                    break;
                case 20:
                    hitClasses |= 0x8;
                    GBTTreeNode.readDataNonpolymorphic(s, this);
                    break;
                default:
                    s.exitClass();
                }
            }
            // Example: a stream holding only sections 1025 and 20 leaves hitClasses at 0x9, so
            // GBTTableColumnInfo and GBTTableItem get their defaults through initNonpolymorphic.
            if ((hitClasses & 0x1) == 0)
                GBTConfiguredValuesColumnInfo.initNonpolymorphic(this);
            if ((hitClasses & 0x2) == 0)
                GBTTableColumnInfo.initNonpolymorphic(this);
            if ((hitClasses & 0x4) == 0)
                GBTTableItem.initNonpolymorphic(this);
            if ((hitClasses & 0x8) == 0)
                GBTTreeNode.initNonpolymorphic(this);
        }
        else {
            // Without flexible base classes, every section must be present and in exactly this
            // order, nearest base first.
            GBTConfiguredValuesColumnInfo.readDataNonpolymorphic(s, this);
            GBTTableColumnInfo.readDataNonpolymorphic(s, this);
            GBTTableItem.readDataNonpolymorphic(s, this);
            GBTTreeNode.readDataNonpolymorphic(s, this);
        }
    }

    static protected void readDataNonpolymorphic(BTInputStream s, GBTConfiguredDimensionColumnInfo o) throws IOException
    {
        // The name, index and type code must match those written by writeDataNonpolymorphic; a
        // field reported absent reads as "", which is the value the writer omits.
        if (s.enterField(DIMENSIONID, 0, (byte) 7))
        {
            o.dimensionId_ = s.readString();
            s.exitField();
        }
        else
            o.dimensionId_ = "";
        if (s.enterField(PARAMETERID, 1, (byte) 7))
        {
            o.parameterId_ = s.readString();
            s.exitField();
        }
        else
            o.parameterId_ = "";
        // Closes this class's section so the caller can go on to the base sections.
        s.exitClass();
    }

    /**
     * Used by subclass readers when the stream carries no section for this class, giving both
     * strings the same "" default a read of missing fields gives.
     */
    static protected void initNonpolymorphic(GBTConfiguredDimensionColumnInfo o)
    {
        o.dimensionId_ = "";
        o.parameterId_ = "";
    }

    @Override
    public void writeData(BTOutputStream s) throws IOException
    {
        writeDataNonpolymorphic(s, this, false);
    }

    static protected void writeDataNonpolymorphic(BTOutputStream s, GBTConfiguredDimensionColumnInfo o, boolean subclass) throws IOException
    {
        // Only a subclass caller has a header opened here under this class's number.
        if (subclass)
            s.enterClass(2168);
        // Empty strings are skipped outside export mode; for example, dimensionId_ "" is not
        // written, and reading it back still yields "" through the else branch of
        // readDataNonpolymorphic.
        if (!"".equals(o.dimensionId_) || s.isExportMode())
        {
            s.enterField(DIMENSIONID, 0, (byte) 7);
            s.writeString(o.dimensionId_);
            s.exitField();
        }
        if (!"".equals(o.parameterId_) || s.isExportMode())
        {
            s.enterField(PARAMETERID, 1, (byte) 7);
            s.writeString(o.parameterId_);
            s.exitField();
        }
        s.exitClass();

        // Passes subclass as true, the same flag this method uses to decide whether to open its
        // own numbered section.
        GBTConfiguredValuesColumnInfo.writeDataNonpolymorphic(s, o, true);
        // Only the outermost call, with subclass false, issues this extra exitClass; nested calls
        // leave it to their caller.
        if (!subclass)
            s.exitClass();
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode other)
    {
        // Base comparison runs first, so the cast below is reached only when that comparison
        // succeeds.
        if (!super.nonChildDeepEquals(other))
            return false;
        GBTConfiguredDimensionColumnInfo o = (com.ixbetor.serialize.table.gen.GBTConfiguredDimensionColumnInfo)other;
        if (!dimensionId_.equals(o.dimensionId_))
            return false;
        if (!parameterId_.equals(o.parameterId_))
            return false;
        return true;
    }

    public static final int FIELD_INDEX_DIMENSIONID = 8880128;
    public static final int FIELD_INDEX_PARAMETERID = 8880129;
    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Two own indices are followed by five inherited ones; each index is handled by both
        // getChildField and setChildField, and Arrays.asList gives a fixed-size list backed by
        // tmp.
        Integer[] tmp = {
            FIELD_INDEX_DIMENSIONID,
            FIELD_INDEX_PARAMETERID,
            4198400,
            4198401,
            4198402,
            5005312,
            6766592
        };
        return Arrays.asList(tmp);
    }

    @Override
    public  BTFieldValue getChildField(int fieldId) {
        switch(fieldId) {
        case FIELD_INDEX_DIMENSIONID:
            return new BTFieldValueString(getDimensionId());
        case FIELD_INDEX_PARAMETERID:
            return new BTFieldValueString(getParameterId());
        case 4198400:
            return new BTFieldValueString(getParentId());
        case 4198401:
            return new BTFieldValueString(getParentName());
        case 4198402:
            // The parent type travels as its string form, which setChildField turns back into the
            // type with valueOf.
            return new BTFieldValueString(getParentType().toString());
        case 5005312:
            return new BTFieldValueObject(getSpecification());
        case 6766592:
            return new BTFieldValueString(getId());
            default:
                break;
        }
        // Any index not in the changeable list gives null.
        return null;
    }

    @Override
    public boolean setChildField(int fieldId, BTFieldValue value)
    {
        // Returns true only when a setter ran; an unknown field id returns false, and a value of
        // the wrong BTFieldValue type raises ClassCastException, which is caught and reported as
        // false.
        switch(fieldId) {
        case FIELD_INDEX_DIMENSIONID:
            try {
                // A BTFieldValueString holding null makes setDimensionId throw
                // NullPointerException, which neither catch clause handles.
                setDimensionId(((BTFieldValueString)value).getValue());
                return true;
            } catch( ClassCastException cce ) {
            } catch( IllegalArgumentException iae ) {
            }
            return false;

        case FIELD_INDEX_PARAMETERID:
            try {
                setParameterId(((BTFieldValueString)value).getValue());
                return true;
            } catch( ClassCastException cce ) {
            } catch( IllegalArgumentException iae ) {
            }
            return false;

        case 4198400:
            try {
                setParentId(((BTFieldValueString)value).getValue());
                return true;
            } catch( ClassCastException cce ) {
            } catch( IllegalArgumentException iae ) {
            }
            return false;

        case 4198401:
            try {
                setParentName(((BTFieldValueString)value).getValue());
                return true;
            } catch( ClassCastException cce ) {
            } catch( IllegalArgumentException iae ) {
            }
            return false;

        case 4198402:
            try {
                // A string that names no GBTConfiguredParentType constant makes valueOf throw
                // IllegalArgumentException, which is reported as false.
                setParentType(GBTConfiguredParentType.valueOf(((BTFieldValueString)value).getValue()));
                return true;
            } catch( ClassCastException cce ) {
            } catch( IllegalArgumentException iae ) {
            }
            return false;

        case 5005312:
            try {
                setSpecification((BTTableColumnSpec)((BTFieldValueObject)value).getValue());
                return true;
            } catch( ClassCastException cce ) {
            } catch( IllegalArgumentException iae ) {
            }
            return false;

        case 6766592:
            try {
                setId(((BTFieldValueString)value).getValue());
                return true;
            } catch( ClassCastException cce ) {
            } catch( IllegalArgumentException iae ) {
            }
            return false;

            default:
                break;
        }
        return false;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // If they are the same object, then they are equal
        if (this == other)
            return true;
        // Inherited state is compared first; the two strings are compared only after that
        // succeeds.
        if (!super.deepEquals(other))
            return false;
        GBTConfiguredDimensionColumnInfo o = (com.ixbetor.serialize.table.gen.GBTConfiguredDimensionColumnInfo)other;
        if (!dimensionId_.equals(o.dimensionId_))
            return false;
        if (!parameterId_.equals(o.parameterId_))
            return false;
        return true;
    }


    /**
     * Starts from a copy of the base class map and adds this class's two names, so lookups cover
     * inherited fields too; the result cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tmpMap = new HashMap<>();
        tmpMap.putAll(com.ixbetor.serialize.table.BTConfiguredValuesColumnInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(DIMENSIONID, "dimensionId");
        tmpMap.put(PARAMETERID, "parameterId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }


    /**
     * Starts as ""; the setters reject null, and a missing field reads as "".
     */
    private String dimensionId_ = "";
    private String parameterId_ = "";

    /**
     * Wrapper to unserialize unknown subclasses of BTConfiguredDimensionColumnInfo
     */
    public static final class Unknown2168 extends BTConfiguredDimensionColumnInfo
    {
        @Override
        public GBTConfiguredDimensionColumnInfo.Unknown2168 clone()
        {
            // Temporarily switch to serializing mode while constructing the clone.
            try(BTConstructionMode simpleConstructionScope = BTConstructionMode.setSerializing()) {
                // Overrides the parent clone so the copy stays an Unknown2168 rather than becoming
                // the base concrete class.
                GBTConfiguredDimensionColumnInfo.Unknown2168 result = new GBTConfiguredDimensionColumnInfo.Unknown2168();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Two Unknown2168 objects read separately are never equal, even with identical field
            // values.
            return this == other; // Compare by reference instead
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Marks instances read from a class number this code does not recognise.
            return true;
        }
    }

}
