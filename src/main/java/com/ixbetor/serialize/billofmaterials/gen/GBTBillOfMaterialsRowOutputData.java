/*
 * Holds one bill-of-materials row (an item id, occurrence paths, two quantities, a suppression
 * status and a configuration list) and moves it to and from the serialization streams. The setters
 * return this cast to the concrete subclass so calls can chain, and the list and enum setters
 * reject null. writeDataNonpolymorphic leaves out fields that hold their default unless the stream
 * is in export mode. readDataNonpolymorphic assigns those same defaults for absent fields, so a
 * round trip keeps every value. clone builds the concrete subclass under serializing construction
 * mode and fills it through copyData, which copies the lists and clones the item id.
 */
package com.ixbetor.serialize.billofmaterials.gen;

import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsRowOutputData;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//! The output class that contains a single row of the BOM.
//!
//! This class contains an object of type BTBillOfMaterialsUniqueItemId.
public abstract class GBTBillOfMaterialsRowOutputData extends BTAbstractSerializableMessage
{
    /**
     * Each identifier equals 12566528 plus the ordinal that the stream calls below use for that
     * field; for example QUANTITY is 12566528 + 2, matching enterField(QUANTITY, 2, ...).
     */
    public static final int
            FIELD_INDEX_DISTINCTCONFIGURATIONS = 12566534,
            FIELD_INDEX_ITEMQUANTITY = 12566531,
            FIELD_INDEX_OCCURRENCES = 12566529,
            FIELD_INDEX_QUANTITY = 12566530,
            FIELD_INDEX_SUPPRESSIONSTATUS = 12566533,
            FIELD_INDEX_UNIQUEITEMID = 12566528;

    /**
     * These wire names are passed to enterField and also fill the export-name map below, so
     * renaming one changes the serialized form on both read and write.
     */
    public static final String
            DISTINCTCONFIGURATIONS = "distinctConfigurations",
            ITEMQUANTITY = "itemQuantity",
            OCCURRENCES = "occurrences",
            QUANTITY = "quantity",
            SUPPRESSIONSTATUS = "suppressionStatus",
            UNIQUEITEMID = "uniqueItemId";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base class's export names, maps each field here to itself, and then
        // wraps the result as unmodifiable so callers cannot alter the shared map.
        Map<String, String> initMap = new HashMap<>();
        initMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initMap.put(OCCURRENCES, OCCURRENCES);
        initMap.put(DISTINCTCONFIGURATIONS, DISTINCTCONFIGURATIONS);
        initMap.put(UNIQUEITEMID, UNIQUEITEMID);
        initMap.put(QUANTITY, QUANTITY);
        initMap.put(ITEMQUANTITY, ITEMQUANTITY);
        initMap.put(SUPPRESSIONSTATUS, SUPPRESSIONSTATUS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(initMap);
    }

    /**
     * Null means no item id. Writing then omits the field outside export mode, and reading a
     * stream without the field sets it back to null.
     */
    private BTBillOfMaterialsUniqueItemId uniqueItemId_ = null;
    /**
     * Every assignment in this class keeps this non-null: the setter rejects null, and read, init
     * and copy install a list.
     */
    private List<String> occurrences_ = new ArrayList<>();
    //! The quantity of the associated item included in this BOM.
    private int quantity_ = 0;
    //! The total quantity of the associated item included in this BOM.
    private double itemQuantity_ = 0;
    /**
     * UNSET is the default both here and when the field is absent on read, while UNKNOWN is the
     * fallback handed to readEnum.
     */
    private GBTBillOfMaterialsSuppressionStatus suppressionStatus_ = GBTBillOfMaterialsSuppressionStatus.UNSET;
    //! The list of configurations in which this item appears.
    private List<String> distinctConfigurations_ = new ArrayList<>();

    public BTBillOfMaterialsUniqueItemId getUniqueItemId()
    {
        return uniqueItemId_;
    }

    public BTBillOfMaterialsRowOutputData setUniqueItemId(BTBillOfMaterialsUniqueItemId uniqueItemId)
    {
        uniqueItemId_ = uniqueItemId;
        // The cast assumes every instance is a BTBillOfMaterialsRowOutputData, which lets chained
        // setter calls keep the concrete type.
        return (BTBillOfMaterialsRowOutputData)this;
    }

    //! The paths to the part/assembly occurrences in the root assembly.
    public List<String> getOccurrences()
    {
        // Returns the stored list itself, so edits through it change this row.
        return occurrences_;
    }

    //! The paths to the part/assembly occurrences in the root assembly.
    public BTBillOfMaterialsRowOutputData setOccurrences(List<String> occurrences)
    {
        if (occurrences == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list without copying, so later edits by the caller show up in this
        // row.
        occurrences_ = occurrences;
        return (BTBillOfMaterialsRowOutputData)this;
    }

    //! The quantity of the associated item included in this BOM.
    @Deprecated
    public int getQuantity()
    {
        return quantity_;
    }

    //! The quantity of the associated item included in this BOM.
    @Deprecated
    public BTBillOfMaterialsRowOutputData setQuantity(int quantity)
    {
        // Outside export mode, writing omits this field when it is 0, and reading an absent field
        // restores 0.
        quantity_ = quantity;
        return (BTBillOfMaterialsRowOutputData)this;
    }

    //! The total quantity of the associated item included in this BOM.
    public double getItemQuantity()
    {
        return itemQuantity_;
    }

    //! The total quantity of the associated item included in this BOM.
    public BTBillOfMaterialsRowOutputData setItemQuantity(double itemQuantity)
    {
        itemQuantity_ = itemQuantity;
        return (BTBillOfMaterialsRowOutputData)this;
    }

    public GBTBillOfMaterialsSuppressionStatus getSuppressionStatus()
    {
        return suppressionStatus_;
    }

    public BTBillOfMaterialsRowOutputData setSuppressionStatus(GBTBillOfMaterialsSuppressionStatus suppressionStatus)
    {
        if (suppressionStatus == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        suppressionStatus_ = suppressionStatus;
        return (BTBillOfMaterialsRowOutputData)this;
    }

    //! The list of configurations in which this item appears.
    public List<String> getDistinctConfigurations()
    {
        return distinctConfigurations_;
    }

    //! The list of configurations in which this item appears.
    public BTBillOfMaterialsRowOutputData setDistinctConfigurations(List<String> distinctConfigurations)
    {
        if (distinctConfigurations == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        distinctConfigurations_ = distinctConfigurations;
        return (BTBillOfMaterialsRowOutputData)this;
    }

    //! Creates a deep copy
    @Override
    public BTBillOfMaterialsRowOutputData clone()
    {
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            // The serializing construction mode stays open only while the object is built and
            // filled, and try-with-resources closes it even if copyData throws.
            BTBillOfMaterialsRowOutputData result = new BTBillOfMaterialsRowOutputData();
            result.copyData(this);
            return result;
        }
    }

    //! Copies from another object
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Throws ClassCastException if other is not this type.
        GBTBillOfMaterialsRowOutputData objectToCopy = (GBTBillOfMaterialsRowOutputData)other;
        // Clones the item id and builds new lists, so the copy shares no list or item-id instance
        // with the source, only the strings and the enum constant.
        uniqueItemId_ = objectToCopy.uniqueItemId_ != null ? objectToCopy.uniqueItemId_.clone() : null;
        occurrences_ = new ArrayList<>(objectToCopy.occurrences_);
        quantity_ = objectToCopy.quantity_;
        itemQuantity_ = objectToCopy.itemQuantity_;
        suppressionStatus_ = objectToCopy.suppressionStatus_;
        distinctConfigurations_ = new ArrayList<>(objectToCopy.distinctConfigurations_);
    }

    //! Reads the data for this object from the BTInputStream
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // After this class's fields are read, a stream that allows flexible base classes may carry
        // further class sections. Each one is entered and at once exited without reading fields,
        // until enterClass returns 0.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            for (int handle = stream.enterClass(); handle != 0; handle = stream.enterClass())
            {
                stream.exitClass();
            }
        }
    }

    //! Reads the data for this object from the BTInputStream
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTBillOfMaterialsRowOutputData o) throws IOException
    {
        // A field is read only if enterField finds it under the same name, ordinal and type tag
        // that writeDataNonpolymorphic uses. Otherwise the branch assigns the same default as
        // initNonpolymorphic.
        if (stream.enterField(UNIQUEITEMID, 0, (byte)0xb))
        {
            stream.enterObject();
            // readPolymorphic returns a general message, so the result is cast to the item id
            // type.
            o.uniqueItemId_ = (BTBillOfMaterialsUniqueItemId)stream.readPolymorphic(BTBillOfMaterialsUniqueItemId.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            o.uniqueItemId_ = null;
        }
        if (stream.enterField(OCCURRENCES, 1, (byte)0x9))
        {
            int count_occurrences = stream.enterArray();
            // Sized from the count that enterArray returns; a count of 3 reads three strings and
            // keeps them in stream order.
            ArrayList<String> array_occurrences = new ArrayList(count_occurrences);
            for (int i = 0; i < count_occurrences; i++)
            {
                String item_occurrences = stream.readString();
                array_occurrences.add(item_occurrences);
            }
            o.occurrences_ = array_occurrences;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            o.occurrences_ = new ArrayList<>();
        }
        if (stream.enterField(QUANTITY, 2, (byte)0x2))
        {
            o.quantity_ = (int)stream.readInt32();
            stream.exitField();
        }
        else
        {
            o.quantity_ = 0;
        }
        if (stream.enterField(ITEMQUANTITY, 3, (byte)0x5))
        {
            o.itemQuantity_ = (double)stream.readDouble();
            stream.exitField();
        }
        else
        {
            o.itemQuantity_ = 0;
        }
        // Ordinal 4 is not used by any field here, so the suppression status sits at 5 on both
        // read and write.
        if (stream.enterField(SUPPRESSIONSTATUS, 5, (byte)0x3))
        {
            o.suppressionStatus_ = stream.readEnum(GBTBillOfMaterialsSuppressionStatus.values(), GBTBillOfMaterialsSuppressionStatus.UNKNOWN, false);
            stream.exitField();
        }
        else
        {
            o.suppressionStatus_ = GBTBillOfMaterialsSuppressionStatus.UNSET;
        }
        if (stream.enterField(DISTINCTCONFIGURATIONS, 6, (byte)0x9))
        {
            int count_distinctConfigurations = stream.enterArray();
            ArrayList<String> array_distinctConfigurations = new ArrayList(count_distinctConfigurations);
            for (int i = 0; i < count_distinctConfigurations; i++)
            {
                String item_distinctConfigurations = stream.readString();
                array_distinctConfigurations.add(item_distinctConfigurations);
            }
            o.distinctConfigurations_ = array_distinctConfigurations;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            o.distinctConfigurations_ = new ArrayList<>();
        }
        // Ends this class's section; readData depends on this before it probes for further class
        // sections.
        stream.exitClass();
    }

    //! Initializes the data for this object
    protected static void initNonpolymorphic(GBTBillOfMaterialsRowOutputData o)
    {
        // Resets every field to the defaults that the reader assigns when a field is absent.
        o.uniqueItemId_ = null;
        o.occurrences_ = new ArrayList<>();
        o.quantity_ = 0;
        o.itemQuantity_ = 0;
        o.suppressionStatus_ = GBTBillOfMaterialsSuppressionStatus.UNSET;
        o.distinctConfigurations_ = new ArrayList<>();
    }

    //! Writes this object to the BTOutputStream
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Passing false skips entering class 3068, but it makes writeDataNonpolymorphic call
        // exitClass twice.
        writeDataNonpolymorphic(stream, this, false);
    }

    //! Writes this object to the BTOutputStream
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTBillOfMaterialsRowOutputData o, boolean asSuperclass) throws IOException
    {
        // When written as a superclass section, this method opens class 3068 itself and exits it
        // once at the end; otherwise it exits twice.
        if (asSuperclass)
        {
            stream.enterClass(3068);
        }
        // Outside export mode, a field that holds its default (null, an empty list, 0) is left
        // out; in export mode every field is written.
        if (o.uniqueItemId_ != null || stream.isExportMode())
        {
            stream.enterField(UNIQUEITEMID, 0, (byte)0xb);
            stream.enterObject(true);
            stream.writePolymorphic(o.uniqueItemId_);
            stream.exitObject();
            stream.exitField();
        }
        if ((o.occurrences_ != null && !o.occurrences_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(OCCURRENCES, 1, (byte)0x9);
            int count_occurrences = o.occurrences_.size();
            stream.enterArray(count_occurrences);
            for (int i = 0; i < o.occurrences_.size(); i++)
            {
                String item_occurrences = o.occurrences_.get(i);
                stream.writeString(item_occurrences);
            }
            stream.exitArray();
            stream.exitField();
        }
        if (o.quantity_ != 0 || stream.isExportMode())
        {
            stream.enterField(QUANTITY, 2, (byte)0x2);
            stream.writeInt32(o.quantity_);
            stream.exitField();
        }
        // The itemQuantity default test goes through DOUBLE_PLUS_ZERO.equals rather than comparing
        // against 0 with ==.
        if (!DOUBLE_PLUS_ZERO.equals(o.itemQuantity_) || stream.isExportMode())
        {
            stream.enterField(ITEMQUANTITY, 3, (byte)0x5);
            stream.writeDouble(o.itemQuantity_);
            stream.exitField();
        }
        if (o.suppressionStatus_ != null || stream.isExportMode())
        {
            stream.enterField(SUPPRESSIONSTATUS, 5, (byte)0x3);
            // The binary form stores the ordinal, with UNKNOWN as -1, while export mode writes the
            // constant's name. A constant with ordinal 2 is therefore written as 2 in binary and
            // as its name on export.
            if (stream.isExportMode() == false)
            {
                stream.writeInt32((GBTBillOfMaterialsSuppressionStatus.UNKNOWN == o.suppressionStatus_) ? -1 : o.suppressionStatus_.ordinal());
            }
            else
            {
                stream.writeString((GBTBillOfMaterialsSuppressionStatus.UNKNOWN == o.suppressionStatus_) ? "UNKNOWN" : o.suppressionStatus_.name());
            }
            stream.exitField();
        }
        if ((o.distinctConfigurations_ != null && !o.distinctConfigurations_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(DISTINCTCONFIGURATIONS, 6, (byte)0x9);
            int count_distinctConfigurations = o.distinctConfigurations_.size();
            stream.enterArray(count_distinctConfigurations);
            for (int i = 0; i < o.distinctConfigurations_.size(); i++)
            {
                String item_distinctConfigurations = o.distinctConfigurations_.get(i);
                stream.writeString(item_distinctConfigurations);
            }
            stream.exitArray();
            stream.exitField();
        }
        stream.exitClass();
        if (!asSuperclass)
        {
            stream.exitClass();
        }
    }

    /**
     * Runs the base class check first. The item id is compared with its own deepEquals, the lists
     * with List.equals in element order, and the quantities and status with ==.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTBillOfMaterialsRowOutputData other = (GBTBillOfMaterialsRowOutputData)otherMessage;

        if (uniqueItemId_ == null)
        {
            if (other.uniqueItemId_ != null)
            {
                return false;
            }
        }
        else if (!uniqueItemId_.deepEquals(other.uniqueItemId_))
        {
            return false;
        }
        if (!occurrences_.equals(other.occurrences_))
        {
            return false;
        }
        if (quantity_ != other.quantity_)
        {
            return false;
        }
        if (itemQuantity_ != other.itemQuantity_)
        {
            return false;
        }
        if (suppressionStatus_ != other.suppressionStatus_)
        {
            return false;
        }
        if (!distinctConfigurations_.equals(other.distinctConfigurations_))
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Passes the check on to the item id only when one is set, after the base class check.
        if (this.getUniqueItemId() != null)
        {
            this.getUniqueItemId().verifyNoNullsInCollections();
        }
    }

    //! Use this to stub for classes that have a serialization Id that is undefined
    public static final class Unknown3068 extends BTBillOfMaterialsRowOutputData
    {

        /**
         * Clones as Unknown3068 rather than as the parent type, so the copy still reports
         * isUnknownClass as true.
         */
        @Override
        public Unknown3068 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown3068 result = new Unknown3068();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            // Equal only to the same instance: two separate stubs holding identical data compare
            // unequal.
            return this == otherMessage;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Lets callers tell this stub apart from a row whose class id is known.
            return true;
        }
    }
}
