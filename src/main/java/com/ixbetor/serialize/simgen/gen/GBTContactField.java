/*
 * Holds a simulated field's list of contact pair indices, on top of the state kept by
 * BTSimulatedField, and moves it through the binary and export streams. writeData emits this
 * class's block with the index list first, then the BTSimulatedField block with its own header.
 * readData reads back in the same order and only then looks for the superclass block. The
 * overridden setters add nothing but a BTContactField return type, so calls can be chained; the
 * cast succeeds for BTContactField instances, including Unknown2874.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTContactField;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTContactField extends com.ixbetor.serialize.simgen.BTSimulatedField
{
    public static final int FIELD_INDEX_CONTACTPAIRINDICES = 11771904;
    public static final java.lang.String CONTACTPAIRINDICES =
    "contactPairIndices";
    /**
     * Kept non-null: the setter rejects null, and every read path installs a list, an empty one
     * when the field is absent.
     */
    private java.util.List<java.lang.Integer> contactPairIndices_ = new java.util.ArrayList<java.lang.Integer>();
    /**
     * Built from the parent's entries plus this class's one field, mapped to an identical export
     * name, then wrapped unmodifiable so lookups cannot be altered at runtime.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
    java.util.Collections.unmodifiableMap(new java.util.HashMap<java.lang.String, java.lang.String>() {{
        putAll(com.ixbetor.serialize.simgen.BTSimulatedField.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        put("contactPairIndices","contactPairIndices");
    }});
    /**
     * Returns the stored list itself, not a copy, so edits through it change this object directly.
     */
    public java.util.List<java.lang.Integer> getContactPairIndices()
    {
        return contactPairIndices_;
    }
    /**
     * The caller's list is stored by reference; a null argument throws before the current list is
     * replaced.
     */
    public BTContactField setContactPairIndices(java.util.List<java.lang.Integer> contactPairIndices)
    {
        if (contactPairIndices == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        contactPairIndices_ = contactPairIndices;
        return (BTContactField)this;
    }
    @Override
    public BTContactField setValues(float[] values)
    {
        super.setValues(values);
        return (BTContactField)this;
    }
    @Override
    public BTContactField setType(GBTSimulatedFieldType type)
    {
        super.setType(type);
        return (BTContactField)this;
    }
    @Override
    public BTContactField setMaxValue(float maxValue)
    {
        super.setMaxValue(maxValue);
        return (BTContactField)this;
    }
    @Override
    public BTContactField setMinValue(float minValue)
    {
        super.setMinValue(minValue);
        return (BTContactField)this;
    }
    @Override
    public BTContactField setStride(int stride)
    {
        super.setStride(stride);
        return (BTContactField)this;
    }
    /**
     * The copy is built and filled while the serializing construction mode is active;
     * try-with-resources closes the mode even when copyData throws.
     */
    @Override
    public BTContactField clone()
    {
        BTContactField o;
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            o = new BTContactField();
            o.copyData(this);
        }
        return o;
    }
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Superclass state is copied first, then the index list goes into a new ArrayList so
        // neither object sees later edits to the other's list; Integer elements are immutable, so
        // sharing them is harmless.
        super.copyData(other);
        GBTContactField o = (GBTContactField)other;
        contactPairIndices_ = new java.util.ArrayList<java.lang.Integer>(o.contactPairIndices_);
    }
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Own fields come first because writeDataNonpolymorphic puts this class's block before the
        // superclass block.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Read the superclass block if present, skipping any unrecognised class blocks
            boolean handledSuperclass = false;
            // Ends when enterClass returns 0; only block 3794 is read into the BTSimulatedField
            // state, so several unfamiliar blocks may pass before or after it.
            while(true)
            {
                int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    case 3794:
                    {
                        com.ixbetor.serialize.simgen.gen.GBTSimulatedField.readDataNonpolymorphic(in, (com.ixbetor.serialize.simgen.gen.GBTSimulatedField)this);
                        handledSuperclass = true;
                        break;
                    }
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
            // No block 3794 arrived, so the superclass fields are set through initNonpolymorphic
            // instead of being read.
            if (!handledSuperclass)
            {
                GBTSimulatedField.initNonpolymorphic((GBTSimulatedField)this);
            }
        }
        else
        {
            // Without flexible base classes the superclass block is read directly, with no class
            // id check.
            GBTSimulatedField.readDataNonpolymorphic(in, (GBTSimulatedField)this);
        }
    }
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTContactField o) throws java.io.IOException
    {
        // Name, position 0 and tag byte 9 must match the writer. For the list [3, 7], enterArray
        // returns 2 and two readInt32 calls rebuild it; an absent field yields an empty list,
        // which is what the writer's omission of an empty list means.
        if (in.enterField(CONTACTPAIRINDICES, 0, (byte) 9))
        {
            int size = in.enterArray();
            java.util.ArrayList<java.lang.Integer> tmpList = new java.util.ArrayList<java.lang.Integer>(size);
            for (int i = 0; i < size; i++)
            {
                tmpList.add(in.readInt32());
            }
            o.contactPairIndices_ = tmpList;
            in.exitArray();
            in.exitField();
        }
        else
        {
            o.contactPairIndices_ = new java.util.ArrayList<java.lang.Integer>();
        }
        // Closes this class's block; readData goes on to the superclass block after this returns.
        in.exitClass();
    }
    protected static void initNonpolymorphic(GBTContactField o)
    {
        o.contactPairIndices_ = new java.util.ArrayList<java.lang.Integer>();
    }
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTContactField o, boolean writeHeader) throws java.io.IOException
    {
        if (writeHeader)
        {
            // A header is written only when a subclass serializes this block as its superclass
            // part.
            out.enterClass(2874);
        }
        // An empty list is skipped in the binary form but always written in export mode.
        if((o.contactPairIndices_ != null && !o.contactPairIndices_.isEmpty()) || out.isExportMode())
        {
            out.enterField(CONTACTPAIRINDICES, 0, (byte) 9);
            out.enterArray(o.contactPairIndices_.size());
            for (int i = 0; i < o.contactPairIndices_.size(); i++)
            {
                out.writeInt32(o.contactPairIndices_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // The superclass block follows with its own header; a further exitClass runs only on the
        // writeData path, where writeHeader is false.
        GBTSimulatedField.writeDataNonpolymorphic(out, (GBTSimulatedField)o, true);
        if(!writeHeader)
        {
            out.exitClass();
        }
    }
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage m)
    {
        if (this == m)
        {
            return true;
        }
        if (!super.deepEquals(m))
        {
            return false;
        }
        GBTContactField other = (GBTContactField)m;
        // List.equals compares Integer values in order, so [3, 7] and [7, 3] are unequal.
        if (!(contactPairIndices_.equals(other.contactPairIndices_)))
        {
            return false;
        }
        return true;
    }
    public static final class Unknown2874 extends BTContactField
    {
        @Override
        public Unknown2874 clone()
        {
            Unknown2874 o;
            try(BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                o = new Unknown2874();
                o.copyData(this);
            }
            return o;
        }
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage m)
        {
            return this == m;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
