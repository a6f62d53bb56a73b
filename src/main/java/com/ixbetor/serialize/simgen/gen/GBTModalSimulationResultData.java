/*
 * Holds a modal simulation result, made of per-mode natural frequencies and initial energies as
 * lists of doubles, on top of the fields kept by GBTSimulationResultData. It reads and writes this
 * data in the library's sectioned stream format. The writer emits this class's section first and
 * then the base fields through GBTSimulationResultData.writeDataNonpolymorphic. readData follows
 * the same order, either straight through or, on streams with flexible base classes, by searching
 * the following class sections for the base one. Empty lists are left out outside export mode and
 * come back as empty lists when absent, while copyData and deepEquals handle the superclass before
 * the two lists.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTModalSimulationResultData;
import com.ixbetor.serialize.simgen.BTSimulatedOccurrenceResult;
import com.ixbetor.serialize.simgen.BTSimulationResultData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Information about an individual modal simulation result.
 */
public abstract class GBTModalSimulationResultData extends BTSimulationResultData
{
    /**
     * The natural frequencies associated with the natural modes.
     */
    public static final String NATURALFREQUENCIES = "naturalFrequencies";

    /**
     * The initial energies per mode.
     */
    public static final String INITIALENERGYPERMODE = "initialEnergyPerMode";

    /** Maps the names of fields in this class to the corresponding export field names */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The two indices are consecutive. Each one's offset from FIELD_INDEX_NATURALFREQUENCIES
     * equals the field number passed to enterField, 0 or 1.
     */
    public static final int FIELD_INDEX_NATURALFREQUENCIES = 9994240;
    public static final int FIELD_INDEX_INITIALENERGYPERMODE = 9994241;

    static
    {
        // Copies the BTSimulationResultData map, then adds the two own fields under identical
        // export names. The unmodifiable view makes any later put throw
        // UnsupportedOperationException.
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTSimulationResultData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(INITIALENERGYPERMODE, INITIALENERGYPERMODE);
        tempMap.put(NATURALFREQUENCIES, NATURALFREQUENCIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * The natural frequencies associated with the natural modes.
     */
    public List<Double> getNaturalFrequencies()
    {
        // Returns the live list, so a caller's edits change this object directly.
        return naturalFrequencies_;
    }

    public BTModalSimulationResultData setNaturalFrequencies(List<Double> newNaturalFrequencies)
    {
        // Null is refused because the writer, deepEquals and the ArrayList copy constructor in
        // copyData all dereference the list.
        if (newNaturalFrequencies == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as given, not copied.
        naturalFrequencies_ = newNaturalFrequencies;
        return (BTModalSimulationResultData)this;
    }

    /**
     * Starts empty, the same value the reader and initNonpolymorphic use for an absent field.
     */
    private List<Double> naturalFrequencies_ = new ArrayList<  Double>();

    /**
     * The initial energies per mode.
     */
    public List<Double> getInitialEnergyPerMode()
    {
        return initialEnergyPerMode_;
    }

    public BTModalSimulationResultData setInitialEnergyPerMode(List<Double> newInitialEnergyPerMode)
    {
        if (newInitialEnergyPerMode == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        initialEnergyPerMode_ = newInitialEnergyPerMode;
        return (BTModalSimulationResultData)this;
    }

    private List<Double> initialEnergyPerMode_ = new ArrayList<  Double>();

    /**
     * Overridden only to narrow the return type, so chained setter calls keep
     * BTModalSimulationResultData; the superclass does the work.
     */
    @Override
    public BTModalSimulationResultData setOccurrenceIdToOccurrenceResult(Map<String, BTSimulatedOccurrenceResult> newOccurrenceIdToOccurrenceResult)
    {
        super.setOccurrenceIdToOccurrenceResult(newOccurrenceIdToOccurrenceResult);
        return (BTModalSimulationResultData)this;
    }

    @Override
    public BTModalSimulationResultData clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // Builds the concrete type under the serializing construction mode, which the
            // try-with-resources closes, then copies all fields in with copyData.
            BTModalSimulationResultData newObj = new BTModalSimulationResultData();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Superclass fields are copied first. Each list then becomes a new ArrayList holding the
        // same Double elements, so adding or removing entries in one object leaves the other
        // unchanged, and the shared Double values are immutable.
        super.copyData(otherMessage);
        GBTModalSimulationResultData other = (GBTModalSimulationResultData) otherMessage;

        naturalFrequencies_ = new ArrayList(other.naturalFrequencies_);
        initialEnergyPerMode_ = new ArrayList(other.initialEnergyPerMode_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's fields come first in the stream, matching the writer, which emits them
        // before the base fields.
        readDataNonpolymorphic(in, this);

        // Class sections are scanned until enterClass returns 0. The section numbered 1019 is read
        // as GBTSimulationResultData's fields, and any other section is closed unread, so streams
        // with extra sections still load. For example, a single unknown section followed by 0
        // leaves matchedBaseClass false.
        if (in.supportsFlexibleBaseClasses())
        {
            int clazz;
            boolean matchedBaseClass = false;
            while ((clazz = in.enterClass()) != 0)
            {
                if (clazz == 1019)
                {
                    matchedBaseClass = true;
                    GBTSimulationResultData.readDataNonpolymorphic(in, this);
                }
                else
                {
                    in.exitClass();
                }
            }
            // With no 1019 section found, the base fields are reset to their defaults rather than
            // left holding whatever this object had before.
            if (!matchedBaseClass)
            {
                GBTSimulationResultData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base fields are read immediately after this
            // section, in the fixed order the writer used.
            GBTSimulationResultData.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTModalSimulationResultData obj) throws IOException
    {
        int size;
        if (in.enterField("naturalFrequencies", 0, (byte) 9))
        {

            size = in.enterArray();
            List<Double> newNaturalFrequencies = new ArrayList<  Double>(size);

            for (int i = 0; i < size; i++)
            {
                // Elements are read as primitive doubles and boxed on add. Unlike lists of
                // messages, there is no per-element object frame.
                double nextObject;

                nextObject = in.readDouble();

                newNaturalFrequencies.add(nextObject);
            }


            obj.naturalFrequencies_ = newNaturalFrequencies;
            in.exitArray();
            in.exitField();
        }
        else
        {
            obj.naturalFrequencies_ = new ArrayList<  Double>();
        }
        if (in.enterField("initialEnergyPerMode", 1, (byte) 9))
        {

            size = in.enterArray();
            List<Double> newInitialEnergyPerMode = new ArrayList<  Double>(size);

            for (int i = 0; i < size; i++)
            {
                double nextObject;

                nextObject = in.readDouble();

                newInitialEnergyPerMode.add(nextObject);
            }


            obj.initialEnergyPerMode_ = newInitialEnergyPerMode;
            in.exitArray();
            in.exitField();
        }
        else
        {
            obj.initialEnergyPerMode_ = new ArrayList<  Double>();
        }

        // Closes this class's section, so readData moves straight on to the base fields.
        in.exitClass();
    }

    /**
     * Resets both lists to the defaults the reader assigns when the fields are absent.
     */
    protected static void initNonpolymorphic(GBTModalSimulationResultData obj)
    {
        obj.naturalFrequencies_ = new ArrayList<  Double>();
        obj.initialEnergyPerMode_ = new ArrayList<  Double>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTModalSimulationResultData obj, boolean missingClass) throws IOException
    {
        // With missingClass true, no section for this class is open yet, so one is opened under
        // class number 2440.
        if (missingClass)
        {
            out.enterClass(2440);
        }

        // Each list is written only when non-empty, or always in export mode, where an empty list
        // becomes a zero-length array. For example, two frequencies and no energies write only
        // field 0, with length 2, outside export mode.
        if ((obj.naturalFrequencies_ != null && !obj.naturalFrequencies_.isEmpty()) || out.isExportMode())
        {

            out.enterField("naturalFrequencies", 0, (byte) 9);
            out.enterArray(obj.naturalFrequencies_.size());
            int length = obj.naturalFrequencies_.size();
            for (int i = 0; i < length; ++i)
            {

                // Elements must be non-null, since each Double is unboxed for writeDouble.
                out.writeDouble(obj.naturalFrequencies_.get(i));

            }

            out.exitArray();
            out.exitField();

        }

        if ((obj.initialEnergyPerMode_ != null && !obj.initialEnergyPerMode_.isEmpty()) || out.isExportMode())
        {

            out.enterField("initialEnergyPerMode", 1, (byte) 9);
            out.enterArray(obj.initialEnergyPerMode_.size());
            int length = obj.initialEnergyPerMode_.size();
            for (int i = 0; i < length; ++i)
            {

                out.writeDouble(obj.initialEnergyPerMode_.get(i));

            }

            out.exitArray();
            out.exitField();

        }


        // Closes this class's section, then hands the same stream to the base writer with
        // missingClass true. The base fields therefore follow this section, which is the order
        // readData expects.
        out.exitClass();
        GBTSimulationResultData.writeDataNonpolymorphic(out, obj, true);
        // With missingClass false, one more section opened before the call is closed here.
        if (!missingClass)
        {
            out.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.deepEquals(obj))
        {
            return false;
        }
        GBTModalSimulationResultData other = (GBTModalSimulationResultData) obj;

        // List.equals compares elements with Double.equals, so NaN equals NaN while 0.0 and -0.0
        // count as different. Lengths and order must also match.
        if (!naturalFrequencies_.equals(other.naturalFrequencies_))
        {
            return false;
        }
        if (!initialEnergyPerMode_.equals(other.initialEnergyPerMode_))
        {
            return false;
        }

        return true;
    }

    /**
     * UnknownBTModalSimulationResultData subclass for class number 2440.
     */
    public static final class Unknown2440 extends BTModalSimulationResultData
    {

        /**
         * Builds an Unknown2440, so a clone of this placeholder keeps its unknown type.
         */
        @Override
        public Unknown2440 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown2440 newObj = new Unknown2440();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // No class data is written for unknown classes, so just compare against identity.
            return this == obj;
        }

        /**
         * Always true for this placeholder type, which stands for class number 2440.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
