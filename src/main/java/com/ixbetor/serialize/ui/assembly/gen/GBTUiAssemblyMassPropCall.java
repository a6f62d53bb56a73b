/*
 * Holds a list of occurrences, a density flag, a list of user mass-property doubles and a list of
 * face queries, and moves them to and from BTInputStream and BTOutputStream. Reading fills these
 * four fields first through readDataNonpolymorphic, then reads the BTUiElementMessage fields,
 * either by walking tagged class sections or in a fixed order. Writing emits this class's fields,
 * closes its section, then hands off to the GBTUiElementMessage writer. copyData, clone and
 * deepEquals work on the same four fields, and the setters reject null lists. Unknown1283 is a
 * concrete subclass whose clone copies data but whose deepEquals matches only the same instance.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiAssemblyMassPropCall;

/**
 * <p>Java class representing the <code>BTUiAssemblyMassPropCall</code> type defined in the message BTUiAssemblyMassPropCall</p>
 * <p>This class is the generated code allowing serialization and deserialization of BTUiAssemblyMassPropCall objects.
 * The class BTUiAssemblyMassPropCall inherits from this class.</p>
 */
public abstract class GBTUiAssemblyMassPropCall extends com.ixbetor.serialize.category.BTUiElementMessage
{
    
    
    /**
     * Field id for occurrences
     */
    public static final int FIELD_INDEX_OCCURRENCES = 5255168;

    /**
     * Field name for occurrences.
     */
    public static final String OCCURRENCES = "occurrences";
    
    /**
     * Field id for useDensities
     */
    public static final int FIELD_INDEX_USEDENSITIES = 5255169;

    /**
     * Field name for useDensities.
     */
    public static final String USEDENSITIES = "useDensities";
    
    /**
     * Field id for userMassProperties
     */
    public static final int FIELD_INDEX_USERMASSPROPERTIES = 5255170;

    /**
     * Field name for userMassProperties.
     */
    public static final String USERMASSPROPERTIES = "userMassProperties";
    
    /**
     * Field id for faceQueries
     */
    public static final int FIELD_INDEX_FACEQUERIES = 5255171;

    /**
     * Field name for faceQueries.
     */
    public static final String FACEQUERIES = "faceQueries";
    
    // Map from original field name to exported field name designed to be used in map operations.
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Runs once at class load. The parent's map is copied in first so its entries are kept, then
     * this class's four names are added, each mapped to itself. The result is wrapped read-only,
     * so callers cannot add or change entries.
     */
    static
    {
        java.util.Map<String, String> map = new java.util.HashMap< String, String>();
        map.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("occurrences", "occurrences");
        map.put("userMassProperties", "userMassProperties");
        map.put("useDensities", "useDensities");
        map.put("faceQueries", "faceQueries");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }
    
    // occurrences
    private java.util.List<com.ixbetor.serialize.assembly.BTOccurrence> occurrences_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
    // The occurrences to find the mass properties for.
    // useDensities
    private boolean useDensities_ = false;
    // userMassProperties
    private java.util.List<Double> userMassProperties_ = new java.util.ArrayList<Double>();

    // faceQueries
    private java.util.List<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence> faceQueries_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence>();

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * message.
     */
    public java.util.List<com.ixbetor.serialize.assembly.BTOccurrence> getOccurrences() { return occurrences_; }
    /**
     * Rejects null so later size() and isEmpty() calls on the field stay valid, then stores the
     * caller's list by reference. The cast to BTUiAssemblyMassPropCall lets calls be chained and
     * holds because that class extends this one.
     */
    public BTUiAssemblyMassPropCall setOccurrences(java.util.List<com.ixbetor.serialize.assembly.BTOccurrence> value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        occurrences_ = value;
        return (BTUiAssemblyMassPropCall) this;
    }

    public boolean getUseDensities() { return useDensities_; }
    public BTUiAssemblyMassPropCall setUseDensities(boolean value)
    {
        useDensities_ = value;
        return (BTUiAssemblyMassPropCall) this;
    }

    /**
     * Also returns the live list, so edits through it are written out and compared by this
     * message.
     */
    public java.util.List<Double> getUserMassProperties() { return userMassProperties_; }
    public BTUiAssemblyMassPropCall setUserMassProperties(java.util.List<Double> value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        userMassProperties_ = value;
        return (BTUiAssemblyMassPropCall) this;
    }

    public java.util.List<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence> getFaceQueries() { return faceQueries_; }
    public BTUiAssemblyMassPropCall setFaceQueries(java.util.List<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence> value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        faceQueries_ = value;
        return (BTUiAssemblyMassPropCall) this;
    }

    /**
     * Overridden only to narrow the return type for chaining; the parent stores the value.
     */
    @Override
    public BTUiAssemblyMassPropCall setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiAssemblyMassPropCall) this;
    }

    @Override
    public BTUiAssemblyMassPropCall setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiAssemblyMassPropCall) this;
    }

    /**
     * Builds a fresh BTUiAssemblyMassPropCall while a serializing construction mode is active,
     * then fills it with copyData. The finally block closes the mode even if construction or
     * copying throws, so the mode is not left set for later code.
     */
    @Override
    public BTUiAssemblyMassPropCall clone()
    {
        com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing();
        BTUiAssemblyMassPropCall result;
        try
        {
            result = new BTUiAssemblyMassPropCall();
            result.copyData(this);
        }
        finally
        {
            mode.close();
        }
        return result;
    }
    
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage inValue)
    {
        // Parent fields are copied first. The cast that follows throws ClassCastException if
        // inValue is not of this type.
        super.copyData(inValue);
        GBTUiAssemblyMassPropCall in = (GBTUiAssemblyMassPropCall) inValue;
        this.occurrences_ = cloneList(in.occurrences_);
        this.useDensities_ = in.useDensities_;
        // Double values are immutable, so a new ArrayList holding the same elements is enough to
        // stop the two messages sharing one list.
        this.userMassProperties_ = new java.util.ArrayList<Double> (in.userMassProperties_);
        this.faceQueries_ = cloneList(in.faceQueries_);
    }

    /**
     * Reads this class's own section first, then its ancestor's. With flexible base classes the
     * stream presents tagged class sections until it reports id 0. Known ids are read, unknown
     * ones are skipped with exitClass, and an ancestor whose section never appeared is reset to
     * defaults so its fields do not keep old values.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean hasBTElementMessage = false;
            while (true)
            {
                int receivedClassId = in.enterClass();
                switch (receivedClassId)
                {
                    // Id 0 ends the loop. This is the only exit, so an ancestor section with no
                    // matching case is skipped without stopping the read.
                    case 0:
                        if (!hasBTElementMessage) com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
                        return;
                    case 12: // BTElementMessage
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        hasBTElementMessage = true;
                        break;
                    
                    // Unrecognised class sections are left unread and exited, which lets streams
                    // carry sections this class does not know.
                    default:
                        in.exitClass();
                }
            }
        }
        else
        {
            // Without flexible base classes the parent's fields must follow directly, with no tag
            // to check.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    
    /**
     * Reads the fields in index order 0 to 3. A field the stream reports as absent is set to its
     * default (an empty list, or false) rather than left unchanged. This mirrors the writer, which
     * omits empty lists and false outside export mode. The method ends by leaving the class
     * section.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiAssemblyMassPropCall instance) throws java.io.IOException
    {
        if (in.enterField("occurrences", 0, (byte) 9))
        {
            int receivedCount = in.enterArray();
            // Sized to the received count, so a count of 0 gives an empty list and the loop does
            // not run.
            java.util.ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>  array = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>(receivedCount);
            for (int i = 0; i < receivedCount; ++i)
            {
                in.enterObject();
                com.ixbetor.serialize.assembly.BTOccurrence element = in.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
                in.exitObject();
                array.add(element);
            }
            // The field is replaced only after every element has been read, so an IOException
            // part-way through leaves the earlier list in place.
            instance.occurrences_ = array;
            in.exitArray();
            in.exitField();
        }
        else
        {
            instance.occurrences_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
        }
        if (in.enterField("useDensities", 1, (byte) 0))
        {
            instance.useDensities_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            instance.useDensities_ = false;
        }
        if (in.enterField("userMassProperties", 2, (byte) 9))
        {
            int receivedCount = in.enterArray();
            java.util.ArrayList<Double>  array = new java.util.ArrayList<Double>(receivedCount);
            for (int i = 0; i < receivedCount; ++i)
            {
                // Each element is read as a primitive double and boxed when added.
                double element = in.readDouble();
                array.add(element);
            }
            instance.userMassProperties_ = array;
            in.exitArray();
            in.exitField();
        }
        else
        {
            instance.userMassProperties_ = new java.util.ArrayList<Double>();
        }
        if (in.enterField("faceQueries", 3, (byte) 9))
        {
            int receivedCount = in.enterArray();
            java.util.ArrayList<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence>  array = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence>(receivedCount);
            for (int i = 0; i < receivedCount; ++i)
            {
                in.enterObject();
                com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence element = in.readPolymorphic(com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence.class, true);
                in.exitObject();
                array.add(element);
            }
            instance.faceQueries_ = array;
            in.exitArray();
            in.exitField();
        }
        else
        {
            instance.faceQueries_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence>();
        }
        in.exitClass();
    }
    
    /**
     * Resets the four fields to the same defaults used when they are absent from the stream.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyMassPropCall instance)
    {
        instance.occurrences_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTOccurrence>();
        instance.useDensities_ = false;
        instance.userMassProperties_ = new java.util.ArrayList<Double>();
        instance.faceQueries_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        GBTUiAssemblyMassPropCall.writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * The section tagged 1283 is entered only when this class is written as someone's superclass.
     * In both cases this class's section is closed after its fields and the parent's fields follow
     * as a superclass section; the last exitClass runs only for the outermost call.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiAssemblyMassPropCall instance, boolean isSuperClass) throws java.io.IOException
    {
        if (isSuperClass)
            out.enterClass(1283);
        // Outside export mode, empty lists are skipped to keep output short, and
        // readDataNonpolymorphic restores them as empty. Export mode writes every field. For
        // example, one occurrence, useDensities false and two empty lists writes only field 0 in
        // normal mode, but all four fields in export mode.
        if ((instance.occurrences_ != null && !instance.occurrences_.isEmpty()) || out.isExportMode())
        {
            out.enterField("occurrences", 0, (byte) 9);
            out.enterArray(instance.occurrences_.size());
            for (int i = 0; i < instance.occurrences_.size(); ++i)
            {
                out.enterObject(true);
                out.writePolymorphic((instance.occurrences_.get(i)));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // False is the default and is omitted outside export mode; the reader restores it as
        // false.
        if (instance.useDensities_ == true || out.isExportMode())
        {
            out.enterField("useDensities", 1, (byte) 0);
            out.writeBoolean(instance.useDensities_);
            out.exitField();
        }
        if ((instance.userMassProperties_ != null && !instance.userMassProperties_.isEmpty()) || out.isExportMode())
        {
            out.enterField("userMassProperties", 2, (byte) 9);
            out.enterArray(instance.userMassProperties_.size());
            for (int i = 0; i < instance.userMassProperties_.size(); ++i)
            {
                // Unboxes each Double, so a null element would throw NullPointerException here.
                out.writeDouble((instance.userMassProperties_.get(i)));
            }
            out.exitArray();
            out.exitField();
        }
        if ((instance.faceQueries_ != null && !instance.faceQueries_.isEmpty()) || out.isExportMode())
        {
            out.enterField("faceQueries", 3, (byte) 9);
            out.enterArray(instance.faceQueries_.size());
            for (int i = 0; i < instance.faceQueries_.size(); ++i)
            {
                out.enterObject(true);
                out.writePolymorphic((instance.faceQueries_.get(i)));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // The parent's fields are written after this class's section has been closed, matching the
        // order readData expects.
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out, instance, true);
        if (!isSuperClass)
            out.exitClass();
    }

    /**
     * Compares the parent's fields first, then occurrences and face queries element by element
     * with deepEquals, treating two nulls at the same position as equal. The cast assumes inValue
     * has this type.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage inValue)
    {
        if (this == inValue)
            return true;
        if (!super.deepEquals(inValue))
            return false;
        GBTUiAssemblyMassPropCall in = (GBTUiAssemblyMassPropCall) inValue;
        {
            // Sizes are checked first so the index loop stays in range for both lists.
            int count = in.occurrences_.size();
            if (this.occurrences_.size() != count)
                return false;
            for (int i = 0; i < count; ++i)
            {
                com.ixbetor.serialize.assembly.BTOccurrence val1 = this.occurrences_.get(i);
                com.ixbetor.serialize.assembly.BTOccurrence val2 = in.occurrences_.get(i);
                if (val1 == null)
                {
                    if (val2 != null)
                        return false;
                }
                else if (!val1.deepEquals(val2))
                    return false;
            }
        }
        if (this.useDensities_ != in.useDensities_)
            return false;
        // List.equals compares elements with Double.equals, so NaN matches NaN while 0.0 and -0.0
        // count as different.
        if (!this.userMassProperties_.equals(in.userMassProperties_))
            return false;
        {
            int count = in.faceQueries_.size();
            if (this.faceQueries_.size() != count)
                return false;
            for (int i = 0; i < count; ++i)
            {
                com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence val1 = this.faceQueries_.get(i);
                com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrence val2 = in.faceQueries_.get(i);
                if (val1 == null)
                {
                    if (val2 != null)
                        return false;
                }
                else if (!val1.deepEquals(val2))
                    return false;
            }
        }
        return true;
    }
    
    /**
     * Concrete subclass that reports itself as an unknown class. Its deepEquals matches only the
     * same instance, so two separately read objects never compare equal even when their fields
     * match.
     */
    public static final class Unknown1283 extends BTUiAssemblyMassPropCall
    {
        /**
         * Constructs an Unknown1283 rather than the parent type, so the copy keeps the
         * unknown-class marker.
         */
        @Override
        public Unknown1283 clone()
        {
            com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing();
            Unknown1283 result;
            try
            {
                result = new Unknown1283();
                result.copyData(this);
            }
            finally
            {
                mode.close();
            }
            return result;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage inValue)
        {
            return this == inValue;
        }

        @Override
        public final boolean isUnknownClass() { return true; }
    }
}
