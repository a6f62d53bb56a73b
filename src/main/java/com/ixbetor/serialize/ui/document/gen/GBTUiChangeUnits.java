/*
 * UI edit message that carries a required default units object and a map from unit name to a count
 * of display decimal places, added to the fields of BTUiClientEditContainerMessage. The units
 * object is passed to checkNotNull in the setter, after reading and before writing, while the map
 * is never null. readData reads its own block first, then the base blocks, either found by class
 * ids 296 and 298 or read in fixed order. writeData emits its own block and then delegates to the
 * client edit container writer. In the stream the map is encoded as an array of objects, each
 * holding a "key" string and a "value" int32. clone copies both fields, and deepEquals compares
 * both, recursing into the units object.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.bsedit.BTMUnitsDefault;
import com.ixbetor.serialize.category.BTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiChangeUnits;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A UI command to change the document units.
 */
public abstract class GBTUiChangeUnits extends BTUiClientEditContainerMessage
{
    /**
     * Starts as null although required. checkNotNull is applied to it in the setter,
     * readDataNonpolymorphic and writeDataNonpolymorphic.
     */
    private BTMUnitsDefault defaultUnits_ = null;
    /**
     * Never null: the setter rejects null, while reading, init and copyData always assign a map.
     */
    private Map<String, Integer> unitsDisplayDecimalPlaces_ = new HashMap<String, Integer>();
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final int FIELD_INDEX_DEFAULTUNITS = 2277376;
    public static final int FIELD_INDEX_UNITSDISPLAYDECIMALPLACES = 2277377;
    public static final String DEFAULTUNITS = "defaultUnits";
    public static final String UNITSDISPLAYDECIMALPLACES = "unitsDisplayDecimalPlaces";

    public BTMUnitsDefault getDefaultUnits()
    {
        return defaultUnits_;
    }

    public BTUiChangeUnits setDefaultUnits(BTMUnitsDefault defaultUnits)
    {
        this.checkNotNull(defaultUnits, "BTUiChangeUnits.defaultUnits", "setter");
        defaultUnits_ = defaultUnits;
        return (BTUiChangeUnits)this;
    }

    /**
     * Returns the live map, so changes a caller makes to it alter this message.
     */
    public Map<String, Integer> getUnitsDisplayDecimalPlaces()
    {
        return unitsDisplayDecimalPlaces_;
    }

    public BTUiChangeUnits setUnitsDisplayDecimalPlaces(Map<String, Integer> unitsDisplayDecimalPlaces)
    {
        // Rejecting null keeps the non-null rule that writeDataNonpolymorphic and deepEquals
        // depend on.
        if (unitsDisplayDecimalPlaces == null)
        {
            throw new java.lang.NullPointerException(
                    "Cannot have a null list, map, array, string or enum");
        }
        // The caller's map is stored without copying, so later changes made through that reference
        // show up here.
        unitsDisplayDecimalPlaces_ = unitsDisplayDecimalPlaces;
        return (BTUiChangeUnits)this;
    }

    public BTUiChangeUnits setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiChangeUnits)this;
    }

    @Override
    public BTUiChangeUnits clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // This always creates a BTUiChangeUnits, so subclasses such as Unknown556 override
            // clone to keep their own type.
            BTUiChangeUnits clone = new BTUiChangeUnits();
            clone.copyData(this);
            return clone;
        }
    }

    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTUiChangeUnits otherTyped = (GBTUiChangeUnits)otherMessage;

        // defaultUnits_
        if (otherTyped.defaultUnits_ != null)
        {
            // The units object is cloned so that the source and the copy never share it.
            defaultUnits_ = otherTyped.defaultUnits_.clone();
        }
        else
        {
            defaultUnits_ = null;
        }
        // A new HashMap holds the same String keys and Integer values. Both types are immutable,
        // so the two maps stay independent.
        unitsDisplayDecimalPlaces_ = new HashMap<>(otherTyped.unitsDisplayDecimalPlaces_);
    }

    /**
     * Subtype whose isUnknownClass returns true. Its deepEquals compares identity only.
     */
    public static final class Unknown556 extends BTUiChangeUnits
    {
        public  Unknown556 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown556 clone = new Unknown556();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * Deeply reads/assigns data into this object using the provided stream.  The data must have been saved
     * via a deep write of the object to the BTOutputStream prior to this call.
     */
    public void readData(BTInputStream stream) throws IOException
    {
        // Own fields come first, matching the writer, which places this class's block before the
        // base class blocks.
        readDataNonpolymorphic(stream, this);
        
        if (stream.supportsFlexibleBaseClasses())
        {
            // Tracks each of the two base levels, so each one missing from a flexible stream is
            // reset by its own init.
            boolean initializedBaseClass296 = false;
            boolean initializedBaseClass298 = false;
            int readClassId;
            // Reads class blocks until enterClass returns 0. Unrecognised ids are exited without
            // being read.
            while ((readClassId = stream.enterClass()) != 0)
            {
                switch (readClassId)
                {
                    case 296:
                        initializedBaseClass296 = true;
                        GBTUiClientEditContainerMessage.readDataNonpolymorphic(stream, this);
                        break;
                    case 298:
                        initializedBaseClass298 = true;
                        GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
                        break;
                    default:
                        stream.exitClass();
                }
            }
            
            // Initialize any base classes not found
            if (!initializedBaseClass296)
            {
                GBTUiClientEditContainerMessage.initNonpolymorphic(this);
            }
            if (!initializedBaseClass298)
            {
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        }
        else
        {            
            // Call into base classes to continue deserializing this object
            GBTUiClientEditContainerMessage.readDataNonpolymorphic(stream, this);
            // The fixed layout expects the client edit container block before the container block.
            GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, final GBTUiChangeUnits dst_) throws IOException
    {
        // Holds the entry count that enterArray returns for the map field.
        int length = 0;

        // defaultUnits_
        if (stream.enterField(DEFAULTUNITS, 0, (byte)11))
        {
            // The units object uses field index 0 and type code 11, the same values the writer
            // uses.
            stream.enterObject();
            dst_.defaultUnits_ = (BTMUnitsDefault)stream.readPolymorphic(BTMUnitsDefault.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            dst_.defaultUnits_ = null;
        }
        // Runs after both branches, so a stream without this field reaches the check with null.
        dst_.checkNotNull(dst_.defaultUnits_, "BTUiChangeUnits.defaultUnits", "readData");
        // unitsDisplayDecimalPlaces_
        if (stream.enterField(UNITSDISPLAYDECIMALPLACES, 1, (byte)10))
        {
            // Each of the length entries is an object holding a "key" string and a "value" int32,
            // entered with index -1 and type -1 on both the read and write sides.
            length = stream.enterArray();
            // The entries are collected into a fresh map that is assigned only after every one has
            // been read. An IOException partway through therefore leaves the previous map in
            // place.
            Map<String, Integer> readValue = new HashMap<String, Integer>();
            for (int i = 0; i < length; i++)
            {
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                String readKey = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                int readData = stream.readInt32();
                stream.exitField();
                stream.exitObject();
                // A repeated key overwrites the earlier entry: reading ("mm", 2) and then ("mm",
                // 3) yields {"mm"=3}.
                readValue.put(readKey, readData);
            }
            dst_.unitsDisplayDecimalPlaces_ = readValue;
            stream.exitArray();
        
            stream.exitField();
        }
        else
        {
            // An absent field gives an empty map. The writer omits an empty map outside export
            // mode, so an empty map reads back as an empty map.
            dst_.unitsDisplayDecimalPlaces_ = new HashMap<String, Integer>();
        }

        // Mark the end of the compound object
        stream.exitClass();
    }

    /**
     * Default state for a reader that finds no block for this class.
     */
    protected static void initNonpolymorphic(final GBTUiChangeUnits dst_)
    {
        dst_.defaultUnits_ = null;
        dst_.unitsDisplayDecimalPlaces_ = new HashMap<String, Integer>();
    }

    @Override
    /**
     * Deeply writes this object using the provided stream.  All data contained within the object including
     * that of any objects can be read back from the stream via a corresponding call to readData.
     */
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Writes as the outermost class: there is no class id at this level, and the object is
        // closed at the end.
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * The layout is: optional class id 556, then the units field, then the map field, then
     * exitClass, then the base blocks, then a closing exitClass only when not writing as a base
     * class.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, final GBTUiChangeUnits src_, boolean writingBaseClass) throws IOException
    {
        // If we are writing this message as a base class, add its class id
        if (writingBaseClass)
        {
            stream.enterClass(556);
        }
        // defaultUnits_
        src_.checkNotNull(src_.defaultUnits_, "BTUiChangeUnits.defaultUnits", "writeData");
        // Outside export mode a null units object is omitted, and the reader maps the missing
        // field back to null.
        if (src_.defaultUnits_ != null || stream.isExportMode())
        {
            stream.enterField(DEFAULTUNITS, 0, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(src_.defaultUnits_);
            stream.exitObject();
            stream.exitField();
        }
        // unitsDisplayDecimalPlaces_
        if ((src_.unitsDisplayDecimalPlaces_ != null && !src_.unitsDisplayDecimalPlaces_.isEmpty()) || stream.isExportMode())
        {
            // Field index 1 and type code 10 must match the values in readDataNonpolymorphic.
            stream.enterField(UNITSDISPLAYDECIMALPLACES, 1, (byte)10);
            // The size is written first so that the reader loops exactly that many times. HashMap
            // order is unspecified, so two equal maps may write their entries in different orders.
            stream.enterArray(src_.unitsDisplayDecimalPlaces_.size());
            for (Map.Entry<String, Integer> entry : src_.unitsDisplayDecimalPlaces_.entrySet())
            {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte)-1);
                stream.writeString(entry.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte)-1);
                // The Integer is unboxed here, so a null map value would raise a
                // NullPointerException.
                stream.writeInt32(entry.getValue());
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }

        // Mark the end of the compound object
        stream.exitClass();

        // Serialize the base class fields of this object
        GBTUiClientEditContainerMessage.writeDataNonpolymorphic(stream, src_, true); 

        // Only the outermost call closes the polymorphic object.
        if (!writingBaseClass)
        {
            // Mark the end of the polymorphism
            stream.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // Identity short-circuit.
        if (this == otherMessage)
        {
            return true;
        }
        
        // Base fields are compared first, and the cast below throws ClassCastException for
        // messages outside this class family.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }

        GBTUiChangeUnits otherTyped = (GBTUiChangeUnits)otherMessage;

        // defaultUnits_
        if (defaultUnits_ == null)
        {
            // Two null values are equal, while exactly one null counts as a difference.
            if (otherTyped.defaultUnits_ != null)
            {
                return false;
            }
        }
        else if (!(defaultUnits_.deepEquals(otherTyped.defaultUnits_)))
        {
            return false;
        }
        // unitsDisplayDecimalPlaces_
        if (!unitsDisplayDecimalPlaces_.equals(otherTyped.unitsDisplayDecimalPlaces_))
        {
            // Map equality compares entries regardless of order, and Integer values by value, so
            // {"mm"=2} equals another {"mm"=2}.
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Base collections are verified first, then the units object if present. The decimal
        // places map is not examined here.
        super.verifyNoNullsInCollections();
        if (getDefaultUnits() != null)
        {
            getDefaultUnits().verifyNoNullsInCollections();
        }
    }

    static
    {
        // Starts from the client edit container map and adds both of this class's fields under
        // unchanged export names.
        Map<String, String> fieldNames = new HashMap<String, String>();
        fieldNames.putAll(BTUiClientEditContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put(DEFAULTUNITS, DEFAULTUNITS);
        fieldNames.put(UNITSDISPLAYDECIMALPLACES, UNITSDISPLAYDECIMALPLACES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }
}
