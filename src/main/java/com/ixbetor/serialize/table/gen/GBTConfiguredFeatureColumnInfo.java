/*
 * Describes a configured feature column that adds no fields of its own to the values-column base,
 * and only carries the class framing needed by the stream protocol. readData reads an empty own
 * section and then base sections in flexible or fixed order, filling any missing base section with
 * defaults. writeData writes an empty section and delegates to the base writer with the subclass
 * flag set. The setter overrides only narrow return types, and Unknown1014 wraps unrecognised
 * subclasses.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo;
import com.ixbetor.serialize.table.BTTableColumnSpec;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTConfiguredFeatureColumnInfo extends com.ixbetor.serialize.table.BTConfiguredValuesColumnInfo
{

    protected GBTConfiguredFeatureColumnInfo()
    {
        
    }

    /**
     * Delegates to the base setter and narrows the return type for chaining; the cast succeeds for
     * any BTConfiguredFeatureColumnInfo, including Unknown1014.
     */
    @Override
    public com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo setParentId(String value)
    {
        super.setParentId(value);
        return (com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo)this;
    }

    @Override
    public com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo setParentName(String value)
    {
        super.setParentName(value);
        return (com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo)this;
    }

    @Override
    public com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo setParentType(GBTConfiguredParentType value)
    {
        super.setParentType(value);
        return (com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo)this;
    }

    @Override
    public com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo setSpecification(BTTableColumnSpec value)
    {
        super.setSpecification(value);
        return (com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo)this;
    }

    @Override
    public com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo setId(String value)
    {
        super.setId(value);
        return (com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo)this;
    }

    @Override
    public com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo)this;
    }

    @Override
    public com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo clone()
    {
        // Temporarily switch to serializing mode while constructing the clone.
        try(BTConstructionMode simpleConstructionScope = BTConstructionMode.setSerializing()) {
            // The copy is a BTConfiguredFeatureColumnInfo holding whatever copyData transfers from
            // the base classes.
            com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo result = new com.ixbetor.serialize.table.BTConfiguredFeatureColumnInfo();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void readData(BTInputStream s) throws IOException
    {
        // Tracks which base classes were read; the others are initialized afterwards.
        byte hitClasses = 0;
        // The own section holds no fields, but it still has to be closed before the base sections
        // can be read.
        readDataNonpolymorphic(s, this);
        if (s.supportsFlexibleBaseClasses()) {
            int classNum;
            // A zero class number ends the loop; unlisted numbers are closed with exitClass
            // without their fields being read.
            while ((classNum = s.enterClass()) != 0) {
                switch(classNum) {
                case 1025:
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
            // Example: if only section 1222 arrived, hitClasses is 0x2 and the other three bases
            // are initialized with their defaults.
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
            // The fixed order applies when the stream cannot reorder base sections, so each
            // section must be present in this sequence.
            GBTConfiguredValuesColumnInfo.readDataNonpolymorphic(s, this);
            GBTTableColumnInfo.readDataNonpolymorphic(s, this);
            GBTTableItem.readDataNonpolymorphic(s, this);
            GBTTreeNode.readDataNonpolymorphic(s, this);
        }
    }

    /**
     * Empty because this class has no state for subclass readers to default.
     */
    static protected void initNonpolymorphic(GBTConfiguredFeatureColumnInfo o)
    {
    }

    static protected void readDataNonpolymorphic(BTInputStream s, GBTConfiguredFeatureColumnInfo o) throws IOException
    {
        // Only closes this class's section, since it carries no fields.
        s.exitClass();
    }

    @Override
    public void writeData(BTOutputStream s) throws IOException
    {
        writeDataNonpolymorphic(s, this, false);
    }

    static protected void writeDataNonpolymorphic(BTOutputStream s, GBTConfiguredFeatureColumnInfo o, boolean subclass) throws IOException
    {
        // A subclass caller gets an empty section tagged with this class's number; a top-level
        // call writes no header here.
        if (subclass)
            s.enterClass(1014);
        s.exitClass();

        // Base fields follow the empty own section, and the outermost call then closes once more.
        GBTConfiguredValuesColumnInfo.writeDataNonpolymorphic(s, o, true);
        if (!subclass)
            s.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // If they are the same object, then they are equal
        if (this == other)
            return true;
        // Equality rests entirely on the inherited comparison, because there are no own fields to
        // check.
        if (!super.deepEquals(other))
            return false;
        return true;
    }


    /**
     * An unmodifiable copy of the base map, since this class adds no export names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tmpMap = new HashMap<>();
        tmpMap.putAll(com.ixbetor.serialize.table.BTConfiguredValuesColumnInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }


    /**
     * Wrapper to unserialize unknown subclasses of BTConfiguredFeatureColumnInfo
     */
    public static final class Unknown1014 extends BTConfiguredFeatureColumnInfo
    {
        @Override
        public GBTConfiguredFeatureColumnInfo.Unknown1014 clone()
        {
            // Temporarily switch to serializing mode while constructing the clone.
            try(BTConstructionMode simpleConstructionScope = BTConstructionMode.setSerializing()) {
                // Keeps the Unknown1014 type in the copy instead of the base concrete class.
                GBTConfiguredFeatureColumnInfo.Unknown1014 result = new GBTConfiguredFeatureColumnInfo.Unknown1014();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Reference comparison makes separately read unknown instances unequal, whatever their
            // contents.
            return this == other; // Compare by reference instead
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
