/*
 * Holds a list of feature references and a list of lists of GBTMateDOFType values on top of the
 * named-position edit message's fields, and reads, writes, copies and compares them. Reading takes
 * this class's section first, then three ancestor sections (named-position edit, client edit
 * element and element message), either by tag or in a fixed order. Writing emits the two fields,
 * closes this section, then hands off to the named-position edit writer. Enum values are written
 * as ordinals in normal mode and as names in export mode, with UNKNOWN written as -1 or "UNKNOWN".
 * The reader passes UNKNOWN to readEnum as the default.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionAddDriverMatesRequest;

/**
 * <p>Java class representing the <code>BTUiAssemblyNamedPositionAddDriverMatesRequest</code> type defined in the message BTUiAssemblyNamedPositionAddDriverMatesRequest</p>
 * <p>This class is the generated code allowing serialization and deserialization of BTUiAssemblyNamedPositionAddDriverMatesRequest objects.
 * The class BTUiAssemblyNamedPositionAddDriverMatesRequest inherits from this class.</p>
 */
public abstract class GBTUiAssemblyNamedPositionAddDriverMatesRequest extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage
{
    
    
    /**
     * Field id for mateReferences
     */
    public static final int FIELD_INDEX_MATEREFERENCES = 10784768;

    /**
     * Field name for mateReferences.
     */
    public static final String MATEREFERENCES = "mateReferences";
    
    /**
     * Field id for dofTypes
     */
    public static final int FIELD_INDEX_DOFTYPES = 10784769;

    /**
     * Field name for dofTypes.
     */
    public static final String DOFTYPES = "dofTypes";
    
    // Map from original field name to exported field name designed to be used in map operations.
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Runs once at class load. The parent's map is copied in first so inherited names stay
     * available, then the two names here are added, each mapped to itself. The result is made
     * read-only.
     */
    static
    {
        java.util.Map<String, String> map = new java.util.HashMap< String, String>();
        map.putAll(com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("mateReferences", "mateReferences");
        map.put("dofTypes", "dofTypes");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }
    
    // mateReferences
    private java.util.List<com.ixbetor.serialize.assembly.BTFeatureReference> mateReferences_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTFeatureReference>();
    // references to assembly mate features to drive
    // dofTypes
    private java.util.List<java.util.List<com.ixbetor.serialize.assembly.gen.GBTMateDOFType>> dofTypes_ = new java.util.ArrayList<java.util.List<com.ixbetor.serialize.assembly.gen.GBTMateDOFType>>();
    /**
     * Returns the live list; changes through it alter this message.
     */
    public java.util.List<com.ixbetor.serialize.assembly.BTFeatureReference> getMateReferences() { return mateReferences_; }
    /**
     * Rejects null so the writer and deepEquals can call size() on the field. The caller's list is
     * kept by reference, and the cast to the subclass allows chaining.
     */
    public BTUiAssemblyNamedPositionAddDriverMatesRequest setMateReferences(java.util.List<com.ixbetor.serialize.assembly.BTFeatureReference> value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        mateReferences_ = value;
        return (BTUiAssemblyNamedPositionAddDriverMatesRequest) this;
    }

    /**
     * Both the outer list and the inner lists it holds are the stored ones, so edits at either
     * level change this message.
     */
    public java.util.List<java.util.List<com.ixbetor.serialize.assembly.gen.GBTMateDOFType>> getDofTypes() { return dofTypes_; }
    /**
     * Only the outer list is checked for null; the inner lists are stored as given.
     */
    public BTUiAssemblyNamedPositionAddDriverMatesRequest setDofTypes(java.util.List<java.util.List<com.ixbetor.serialize.assembly.gen.GBTMateDOFType>> value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        dofTypes_ = value;
        return (BTUiAssemblyNamedPositionAddDriverMatesRequest) this;
    }

    /**
     * Overridden only to return the concrete type for chaining; the parent stores the value.
     */
    @Override
    public BTUiAssemblyNamedPositionAddDriverMatesRequest setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiAssemblyNamedPositionAddDriverMatesRequest) this;
    }

    @Override
    public BTUiAssemblyNamedPositionAddDriverMatesRequest setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiAssemblyNamedPositionAddDriverMatesRequest) this;
    }

    @Override
    public BTUiAssemblyNamedPositionAddDriverMatesRequest setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiAssemblyNamedPositionAddDriverMatesRequest) this;
    }

    /**
     * Creates the copy while a serializing construction mode is active. The finally block closes
     * that mode whether or not copyData throws.
     */
    @Override
    public BTUiAssemblyNamedPositionAddDriverMatesRequest clone()
    {
        com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing();
        BTUiAssemblyNamedPositionAddDriverMatesRequest result;
        try
        {
            result = new BTUiAssemblyNamedPositionAddDriverMatesRequest();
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
        // Parent fields are copied first. The cast assumes inValue has this type.
        super.copyData(inValue);
        GBTUiAssemblyNamedPositionAddDriverMatesRequest in = (GBTUiAssemblyNamedPositionAddDriverMatesRequest) inValue;
        this.mateReferences_ = cloneList(in.mateReferences_);
        // Each inner list is copied into a new ArrayList, so neither the outer nor any inner list
        // is shared with the source. Enum constants are singletons, so the elements need no
        // copying.
        int dofTypes_count = in.dofTypes_.size();
        this.dofTypes_ = new java.util.ArrayList<java.util.List<com.ixbetor.serialize.assembly.gen.GBTMateDOFType>>(dofTypes_count);
        for (int i = 0; i < dofTypes_count; ++i)
        {
            java.util.List<com.ixbetor.serialize.assembly.gen.GBTMateDOFType> element = new java.util.ArrayList<com.ixbetor.serialize.assembly.gen.GBTMateDOFType>(in.dofTypes_.get(i));
            this.dofTypes_.add(element);
        }
    }

    /**
     * Reads this class's two fields first, then the ancestors. With flexible base classes, each
     * tagged section is dispatched by id until id 0. Each ancestor gets its own flag, so one never
     * seen is reset to defaults at the end.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean hasBTMAssemblyNamedPositionEditMessage = false;
            boolean hasBTClientEditElementMessage = false;
            boolean hasBTElementMessage = false;
            while (true)
            {
                int receivedClassId = in.enterClass();
                switch (receivedClassId)
                {
                    // Id 0 ends the read. Every ancestor whose section did not appear is
                    // initialised here, so a stream holding only this class's section still leaves
                    // every inherited field set to its default.
                    case 0:
                        if (!hasBTMAssemblyNamedPositionEditMessage) com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.initNonpolymorphic(this);
                        if (!hasBTClientEditElementMessage) com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
                        if (!hasBTElementMessage) com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
                        return;
                    case 12: // BTElementMessage
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        hasBTElementMessage = true;
                        break;
                    case 297: // BTClientEditElementMessage
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        hasBTClientEditElementMessage = true;
                        break;
                    case 4165: // BTMAssemblyNamedPositionEditMessage
                        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.readDataNonpolymorphic(in, this);
                        hasBTMAssemblyNamedPositionEditMessage = true;
                        break;
                    
                    // Sections with unknown ids are exited unread, so the loop moves on to the
                    // next one.
                    default:
                        in.exitClass();
                }
            }
        }
        else
        {
            // With no tags, the ancestor sections must appear in exactly this order:
            // named-position edit, client edit, then element message.
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    
    /**
     * Reads field 0 (feature references) and field 1 (nested enum lists). An absent field becomes
     * an empty list, matching the writer, which omits empty lists outside export mode. The method
     * ends by leaving the class section.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiAssemblyNamedPositionAddDriverMatesRequest instance) throws java.io.IOException
    {
        if (in.enterField("mateReferences", 0, (byte) 9))
        {
            int receivedCount = in.enterArray();
            java.util.ArrayList<com.ixbetor.serialize.assembly.BTFeatureReference>  array = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTFeatureReference>(receivedCount);
            for (int i = 0; i < receivedCount; ++i)
            {
                in.enterObject();
                com.ixbetor.serialize.assembly.BTFeatureReference element = in.readPolymorphic(com.ixbetor.serialize.assembly.BTFeatureReference.class, true);
                in.exitObject();
                array.add(element);
            }
            // The field is assigned only after the whole array has been read, so a failure
            // part-way through keeps the earlier list.
            instance.mateReferences_ = array;
            in.exitArray();
            in.exitField();
        }
        else
        {
            instance.mateReferences_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTFeatureReference>();
        }
        if (in.enterField("dofTypes", 1, (byte) 9))
        {
            int receivedCount = in.enterArray();
            java.util.ArrayList<java.util.List<com.ixbetor.serialize.assembly.gen.GBTMateDOFType>>  array = new java.util.ArrayList<java.util.List<com.ixbetor.serialize.assembly.gen.GBTMateDOFType>>(receivedCount);
            for (int i = 0; i < receivedCount; ++i)
            {
                java.util.List<com.ixbetor.serialize.assembly.gen.GBTMateDOFType> wrapper;
                {
                    // Each outer element is itself an array with its own count. For example, [[A,
                    // B], []] reads an outer count of 2, then inner counts of 2 and 0.
                    int receivedCount2 = in.enterArray();
                    java.util.ArrayList<com.ixbetor.serialize.assembly.gen.GBTMateDOFType>  array2 = new java.util.ArrayList<com.ixbetor.serialize.assembly.gen.GBTMateDOFType>(receivedCount2);
                    for (int j = 0; j < receivedCount2; ++j)
                    {
                        // The constants array and UNKNOWN are passed to readEnum; the false
                        // argument is passed through as given.
                        com.ixbetor.serialize.assembly.gen.GBTMateDOFType element2 = (com.ixbetor.serialize.assembly.gen.GBTMateDOFType) in.readEnum(com.ixbetor.serialize.assembly.gen.GBTMateDOFType.values(), com.ixbetor.serialize.assembly.gen.GBTMateDOFType.UNKNOWN, false);
                        array2.add(element2);
                    }
                    in.exitArray();
                    wrapper = array2;
                }
                array.add(wrapper);
            }
            instance.dofTypes_ = array;
            in.exitArray();
            in.exitField();
        }
        else
        {
            instance.dofTypes_ = new java.util.ArrayList<java.util.List<com.ixbetor.serialize.assembly.gen.GBTMateDOFType>>();
        }
        in.exitClass();
    }
    
    /**
     * Sets both fields to the empty lists used when they are absent from the stream.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyNamedPositionAddDriverMatesRequest instance)
    {
        instance.mateReferences_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTFeatureReference>();
        instance.dofTypes_ = new java.util.ArrayList<java.util.List<com.ixbetor.serialize.assembly.gen.GBTMateDOFType>>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        GBTUiAssemblyNamedPositionAddDriverMatesRequest.writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * The section tagged 2633 is entered only when this class is written as a superclass. Its
     * section is closed after the two fields, then the named-position edit writer adds its fields
     * as a superclass section. The final exitClass runs only for the outermost call.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiAssemblyNamedPositionAddDriverMatesRequest instance, boolean isSuperClass) throws java.io.IOException
    {
        if (isSuperClass)
            out.enterClass(2633);
        // Empty lists are skipped in normal mode; export mode always writes the field, even when
        // empty.
        if ((instance.mateReferences_ != null && !instance.mateReferences_.isEmpty()) || out.isExportMode())
        {
            out.enterField("mateReferences", 0, (byte) 9);
            out.enterArray(instance.mateReferences_.size());
            for (int i = 0; i < instance.mateReferences_.size(); ++i)
            {
                out.enterObject(true);
                out.writePolymorphic((instance.mateReferences_.get(i)));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((instance.dofTypes_ != null && !instance.dofTypes_.isEmpty()) || out.isExportMode())
        {
            out.enterField("dofTypes", 1, (byte) 9);
            out.enterArray(instance.dofTypes_.size());
            for (int i = 0; i < instance.dofTypes_.size(); ++i)
            {
                {
                    // Writes each inner list's own length before its values, matching the reader's
                    // nested enterArray.
                    out.enterArray(instance.dofTypes_.get(i).size());
                    for (int j = 0; j < instance.dofTypes_.get(i).size(); ++j)
                    {
                        // Outside export mode each value is written as its ordinal, and UNKNOWN as
                        // -1 instead of its ordinal; a constant at ordinal 2 writes 2. Export mode
                        // writes the constant's name. Reordering GBTMateDOFType constants
                        // therefore changes what existing ordinals mean.
                        if (!out.isExportMode())
                            out.writeInt32((instance.dofTypes_.get(i).get(j) == com.ixbetor.serialize.assembly.gen.GBTMateDOFType.UNKNOWN) ? -1 : instance.dofTypes_.get(i).get(j).ordinal());
                        else
                            out.writeString((instance.dofTypes_.get(i).get(j) == com.ixbetor.serialize.assembly.gen.GBTMateDOFType.UNKNOWN) ? "UNKNOWN" : instance.dofTypes_.get(i).get(j).name());
                    }
                    out.exitArray();
                }
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // The parent's fields follow after this class's section has been closed.
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.writeDataNonpolymorphic(out, instance, true);
        if (!isSuperClass)
            out.exitClass();
    }

    /**
     * Compares the parent's fields first. Feature references are then compared pairwise with
     * deepEquals, treating two nulls as equal, and the enum lists are compared one inner list at a
     * time.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage inValue)
    {
        if (this == inValue)
            return true;
        if (!super.deepEquals(inValue))
            return false;
        GBTUiAssemblyNamedPositionAddDriverMatesRequest in = (GBTUiAssemblyNamedPositionAddDriverMatesRequest) inValue;
        {
            // Sizes are checked first so indexing stays within both lists.
            int count = in.mateReferences_.size();
            if (this.mateReferences_.size() != count)
                return false;
            for (int i = 0; i < count; ++i)
            {
                com.ixbetor.serialize.assembly.BTFeatureReference val1 = this.mateReferences_.get(i);
                com.ixbetor.serialize.assembly.BTFeatureReference val2 = in.mateReferences_.get(i);
                if (val1 == null)
                {
                    if (val2 != null)
                        return false;
                }
                else if (!val1.deepEquals(val2))
                    return false;
            }
        }
        {
            int count = in.dofTypes_.size();
            if (this.dofTypes_.size() != count)
                return false;
            for (int i = 0; i < count; ++i)
            {
                // List.equals on inner lists compares enum elements by identity and requires the
                // same order and length, so [A, B] and [B, A] differ.
                if (!this.dofTypes_.get(i).equals(in.dofTypes_.get(i)))
                    return false;
            }
        }
        return true;
    }
    
    /**
     * Concrete subclass that reports itself as an unknown class. Its deepEquals is true only for
     * the same instance, so copies never compare equal to their source.
     */
    public static final class Unknown2633 extends BTUiAssemblyNamedPositionAddDriverMatesRequest
    {
        /**
         * Constructs an Unknown2633 so the clone keeps the unknown-class marker, while copyData
         * brings over all field values.
         */
        @Override
        public Unknown2633 clone()
        {
            com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing();
            Unknown2633 result;
            try
            {
                result = new Unknown2633();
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
