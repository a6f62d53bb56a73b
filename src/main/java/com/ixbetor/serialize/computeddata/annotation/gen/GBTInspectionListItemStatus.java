/*
 * Holds one inspection status as a BTTreeNode that can be streamed, cloned and compared: a type
 * from GBTInspectionListItemStatusType, a deprecated single relatedValue, and a list of
 * relatedValues. Writing emits these fields in this class's block and then passes the stream to
 * GBTTreeNode for the inherited fields. Reading follows the same order and gives any absent field
 * its default. Type and relatedValue are offered to tree diffing as changeable scalar fields,
 * while relatedValues is compared as non-changeable data. The nested Unknown4154 subclass reports
 * isUnknownClass as true and is deep-equal only to itself.
 */
package com.ixbetor.serialize.computeddata.annotation.gen;

import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTInspectionListItemStatus extends com.ixbetor.serialize.tree.BTTreeNode
{
    /**
     * These indices are the keys used by getChildField and setChildField. TYPE and RELATEDVALUE
     * are reported as changeable; RELATEDVALUES is not.
     */
    public static final int FIELD_INDEX_RELATEDVALUE = 17014785;
    public static final int FIELD_INDEX_RELATEDVALUES = 17014786;
    public static final int FIELD_INDEX_TYPE = 17014784;
    
    public static final String RELATEDVALUE = "relatedValue";
    public static final String RELATEDVALUES = "relatedValues";
    public static final String TYPE = "type";
    
    /**
     * Inherited export names plus this class's three fields, each mapped to itself, in an
     * unmodifiable map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(RELATEDVALUE, RELATEDVALUE);
        map.put(RELATEDVALUES, RELATEDVALUES);
        map.put(TYPE, TYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * The defaults are VALUE_MEASUREMENT_MISMATCH, 0 and an empty list. initNonpolymorphic and the
     * absent-field branches of readDataNonpolymorphic restore the same values.
     */
    private com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatusType type_ = com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatusType.VALUE_MEASUREMENT_MISMATCH;
    private double relatedValue_ = 0;
    private List<Double> relatedValues_ = new ArrayList<>();

    /**
     * Constructs an empty instance.
     */
    protected GBTInspectionListItemStatus()
    {
    }

    /**
     * Constructs a BTInspectionListItemStatus with the nodeId set to the specified value.
     */
    protected GBTInspectionListItemStatus(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super(nodeId);
    }

    /**
     * Returns the value of the "type" field. This field should always be set to a non-null value.
     */
    public com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatusType getType()
    {
        return type_;
    }

    /**
     * Sets the value of the "type" field. This field should always be set to a non-null value.
     */
    public com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus setType(com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatusType type)
    {
        // Null is rejected so that getChildField, which calls toString() on the type, and the type
        // comparisons always have a value to work with.
        if (type == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.type_ = type;
        return (com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus) (this);
    }

    @Deprecated
    public double getRelatedValue() {
        return relatedValue_;
    }

    @Deprecated
    public com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus setRelatedValue(double relatedValue)
    {
        // setChildField still calls this for FIELD_INDEX_RELATEDVALUE, so tree edits can change
        // the value despite the deprecation.
        this.relatedValue_ = relatedValue;
        return (com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus) (this);
    }

    /**
     * Returns the value of the "relatedValues" field. This field should always be set to a non-null value.
     */
    public List<Double> getRelatedValues()
    {
        return relatedValues_;
    }

    /**
     * Sets the value of the "relatedValues" field. This field should always be set to a non-null value.
     */
    public com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus setRelatedValues(List<Double> relatedValues)
    {
        // The caller's list is stored without copying. Null is rejected because the equality
        // methods call equals on the list.
        if (relatedValues == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.relatedValues_ = relatedValues;
        return (com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus) (this);
    }



    public com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus) (this);
    }

    /**
     * Returns a copy of this message.
     */
    public com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus clone()
    {
        // A new BTInspectionListItemStatus is built while the serializing construction mode is
        // set, then filled by copyData. The mode is closed when the try block ends. A subclass
        // that does not override this gets a plain BTInspectionListItemStatus back, which is why
        // Unknown4154 overrides it.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus mess = new com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus();
            mess.copyData(this);
            return mess;
        }
    }

    /**
     * Copies the fields of another message into this one.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // relatedValues is copied into a new ArrayList, so adding or removing entries on one node
        // does not reach the other. The Double entries themselves are shared, and type and
        // relatedValue are copied by value.
        super.copyData(otherMessage);
        GBTInspectionListItemStatus syncMessage = (GBTInspectionListItemStatus)otherMessage;
        this.type_ = syncMessage.type_;
        this.relatedValue_ = syncMessage.relatedValue_;
        this.relatedValues_ = new ArrayList<>(syncMessage.relatedValues_);
    }

    /**
     * Called when inflating a new instance of a message from a stream.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream in)
        throws IOException
    {
        // Follows the same order as a list item: first this class's fields, then class blocks
        // until enterClass returns 0. Block 20 reads the GBTTreeNode fields, other blocks are
        // exited unread, and the tree-node fields are initialized if block 20 never appears.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean initializeSuperclasses = true;
            int classId;
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 20 :
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                        initializeSuperclasses = false;
                        break;
                    
                    default:
                        in.exitClass();
                        break;
                }
            }
            if (initializeSuperclasses)
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        } else
        {
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTInspectionListItemStatus out)
        throws IOException
    {
        
        if (in.enterField(TYPE, 0, (byte)3))
        {
            // UNKNOWN is passed to readEnum as the fallback constant for the type.
            out.type_ = in.readEnum(com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatusType.values(), com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatusType.UNKNOWN, false);
            in.exitField();
        } else
        {
            out.type_ = com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatusType.VALUE_MEASUREMENT_MISMATCH;
        }
        if (in.enterField(RELATEDVALUE, 1, (byte)5))
        {
            out.relatedValue_ = in.readDouble();
            in.exitField();
        } else
        {
            out.relatedValue_ = 0;
        }
        if (in.enterField(RELATEDVALUES, 2, (byte)9))
        {
            // Reads count doubles, in order, into a list sized up front. An absent field gives an
            // empty list.
            int count = in.enterArray();
            ArrayList<Double> temp = new ArrayList<>(count);
            for (int i = 0; i < count; ++i)
            {
                double elem = in.readDouble();
                temp.add(i, elem);
            }
            out.relatedValues_ = temp;
            in.exitArray();
            in.exitField();
        } else
        {
            out.relatedValues_ = new ArrayList<>();
        }
        
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTInspectionListItemStatus out)
    {
        out.type_ = com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatusType.VALUE_MEASUREMENT_MISMATCH;
        out.relatedValue_ = 0;
        out.relatedValues_ = new ArrayList<>();
        
    }

    /**
     * Called when serializing a message to a stream.
     */
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out)
        throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
        
    }

    /**
     * Opens class block 4154 only when this runs as the superclass part of a subclass. Outside
     * export mode, relatedValue is skipped when it equals DOUBLE_PLUS_ZERO and relatedValues is
     * skipped when empty, while type is written whenever it is non-null.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTInspectionListItemStatus in, boolean inSuperclass)
        throws IOException
    {
        if (inSuperclass)
        {
            out.enterClass(4154);
        }
        if ((in.type_!= null)||out.isExportMode())
        {
            out.enterField(TYPE, 0, (byte)3);
            if (!out.isExportMode())
            {
                // The binary form stores the ordinal, and UNKNOWN is written as -1. For example,
                // BAD_REFERENCE_TYPE is written as 3, so reordering the enum constants changes the
                // stored values. Export mode writes the constant name instead.
                out.writeInt32(((in.type_ == com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatusType.UNKNOWN)?(-1):(in.type_.ordinal())));
            } else
            {
                out.writeString(((in.type_ == com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatusType.UNKNOWN)?"UNKNOWN":in.type_.name()));
            }
            out.exitField();
        }
        if ((!DOUBLE_PLUS_ZERO.equals(in.relatedValue_))||out.isExportMode())
        {
            out.enterField(RELATEDVALUE, 1, (byte)5);
            out.writeDouble(in.relatedValue_);
            out.exitField();
        }
        if (((in.relatedValues_!= null)&&(!in.relatedValues_.isEmpty()))||out.isExportMode())
        {
            out.enterField(RELATEDVALUES, 2, (byte)9);
            out.enterArray(in.relatedValues_.size());
            for (int i = 0; i < in.relatedValues_.size(); ++i)
            {
                // Each Double is unboxed here, so every entry of relatedValues must be non-null.
                out.writeDouble((in.relatedValues_.get(i)));
            }
            out.exitArray();
            out.exitField();
        }
        
        // Closes this class's block before the GBTTreeNode fields are written as a superclass
        // block. The last exitClass runs only at top level.
        out.exitClass();
        com.ixbetor.serialize.tree.gen.GBTTreeNode.writeDataNonpolymorphic(out, in, true);
        if (!inSuperclass)
        {
            out.exitClass();
        }
    }

    /**
     * All three fields count as non-child data here. relatedValue is compared with !=, so 0.0
     * equals -0.0 and NaN never equals itself. relatedValues uses List.equals, which compares with
     * Double.equals, where the opposite holds in both cases.
     */
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode otherNode)
    {
        if (!super.nonChildDeepEquals(otherNode))
        {
            return false;
        }
        GBTInspectionListItemStatus other = ((GBTInspectionListItemStatus) otherNode);
        if (this.type_!= other.type_) {
            return false;
        }
        if (this.relatedValue_!= other.relatedValue_) {
            return false;
        }
        if (!this.relatedValues_.equals(other.relatedValues_)) {
            return false;
        }
        return true;
    }

    /**
     * relatedValues is the only non-changeable field of this class. It is compared unless
     * noIgnoreFields is false and ignoreForTreeDiff excludes it; type and relatedValue are handled
     * through getChildField instead.
     */
    public boolean nonChangeableDeepEqualsForDiff(com.ixbetor.serialize.tree.BTTreeNode otherNode, boolean noIgnoreFields)
    {
        if (!super.nonChangeableDeepEqualsForDiff(otherNode, noIgnoreFields))
        {
            return false;
        }
        GBTInspectionListItemStatus other = ((GBTInspectionListItemStatus) otherNode);
        if (noIgnoreFields || !ignoreForTreeDiff(com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatus.FIELD_INDEX_RELATEDVALUES))
        {
            if (!this.relatedValues_.equals(other.relatedValues_)) {
                return false;
            }
        }
        return true;
    }

    public List<Integer> getChangeableChildFieldIndices()
    {
        return Arrays.asList(com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatus.FIELD_INDEX_TYPE, com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatus.FIELD_INDEX_RELATEDVALUE);
    }

    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int field)
    {
        switch (field)
        {
            case com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatus.FIELD_INDEX_TYPE :
                // The type is passed as its constant name, which setChildField turns back into the
                // enum with valueOf; for example, "MISSING_REFERENCE" round-trips to
                // MISSING_REFERENCE.
                return new com.ixbetor.serialize.tree.BTFieldValueString(getType().toString());
            case com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatus.FIELD_INDEX_RELATEDVALUE :
                return new com.ixbetor.serialize.tree.BTFieldValueDouble(getRelatedValue());
        }
        return null;
    }

    public boolean setChildField(int field, com.ixbetor.serialize.tree.BTFieldValue value)
    {
        try
        {
            switch (field)
            {
                case com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatus.FIELD_INDEX_TYPE :
                    // An unmatched name makes valueOf throw IllegalArgumentException, and a value
                    // of another BTFieldValue type throws ClassCastException. Both are caught and
                    // return false, leaving the node unchanged.
                    setType(com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatusType.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString) value).getValue()));
                    return true;
                case com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatus.FIELD_INDEX_RELATEDVALUE :
                    setRelatedValue(((com.ixbetor.serialize.tree.BTFieldValueDouble) value).getValue());
                    return true;
            }
            return false;
        } catch (ClassCastException | IllegalArgumentException ex)
        {
            return false;
        }
    }

    /**
     * After an identity shortcut and the inherited comparison, this checks the same three fields,
     * with the same rules, as nonChildDeepEquals.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this== otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTInspectionListItemStatus fileMessage = ((GBTInspectionListItemStatus) otherMessage);
        if (this.type_!= fileMessage.type_) {
            return false;
        }
        if (this.relatedValue_!= fileMessage.relatedValue_) {
            return false;
        }
        if (!this.relatedValues_.equals(fileMessage.relatedValues_)) {
            return false;
        }
        return true;
    }

    /**
     * Status subclass whose clone keeps the Unknown4154 type and whose isUnknownClass is true. Its
     * deepEquals holds only for the same instance, so two separate instances never compare equal.
     */
    public final static class Unknown4154
        extends com.ixbetor.serialize.computeddata.annotation.BTInspectionListItemStatus
    {


        @Override
        public com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatus.Unknown4154 clone() {
            com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatus.Unknown4154 mess;
            try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                mess = new com.ixbetor.serialize.computeddata.annotation.gen.GBTInspectionListItemStatus.Unknown4154();
                mess.copyData(this);
            }
            return mess;
        }

        public final boolean isUnknownClass() {
            return ((true));
        }

        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            return (this== otherMessage);
        }


    }

}
