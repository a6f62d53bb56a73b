/*
 * Carries a simulation edit request holding one integer, the requested number of modes, and
 * serializes it on top of the simulation edit and client edit-element base classes. Setters return
 * BTUiSimulationModesEdit for chaining, and clone builds that class and copies state through
 * copyData, which calls each base in turn. readData reads the own field block, then three base
 * blocks, either by class id in any order or in a fixed order. writeDataNonpolymorphic writes the
 * own block and then hands off to the simulation edit base writer. Unknown4319 marks data of this
 * class as an unknown class.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiSimulationEditMessage;
import com.ixbetor.serialize.ui.assembly.BTUiSimulationModesEdit;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Adjust number of modes
 */
public abstract class GBTUiSimulationModesEdit extends com.ixbetor.serialize.ui.assembly.BTUiSimulationEditMessage
{
    public static final String NUMBEROFMODES = "numberOfModes";

    public static final int FIELD_INDEX_NUMBEROFMODES = 17690624;

    /**
     * Built in the static block from the simulation edit base map plus numberOfModes, then made
     * read-only.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /*
     * The desired number of modes
     */
    private int numberOfModes_ = 0;
    public int getNumberOfModes()
    {
        return numberOfModes_;
    }

    /**
     * No range check is made: zero, negative or large values are stored as given.
     */
    public BTUiSimulationModesEdit setNumberOfModes(int numberOfModes)
    {
        numberOfModes_ = numberOfModes;
        return (BTUiSimulationModesEdit)this;
    }
    
    @Override
    public BTUiSimulationModesEdit setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSimulationModesEdit)this;
    }
    
    @Override
    public BTUiSimulationModesEdit setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSimulationModesEdit)this;
    }
    
    @Override
    public BTUiSimulationModesEdit setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSimulationModesEdit)this;
    }
            

    @Override
    public BTUiSimulationModesEdit clone()
    {
        // The serializing construction mode is open only while the copy is made, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiSimulationModesEdit out = new BTUiSimulationModesEdit();
            out.copyData(this);
            return out;
        }
    }
    /**
        Recursively clone the data in this message replacing all fields, maps, and lists of
        this message with new fields, maps, and lists containing the exact same data
        @param message The message whose data to clone
    */
    @Override
    public void copyData(BTSerializableMessage message)
    {
        // Base data is copied before the cast, which needs the source to be this class or a
        // subclass.
        super.copyData(message);
        final GBTUiSimulationModesEdit derived = (GBTUiSimulationModesEdit)message;
        this.numberOfModes_ = derived.numberOfModes_;
    }

    public void readData(BTInputStream in) throws java.io.IOException
    {
        // The own field block is read first, because writeDataNonpolymorphic writes it first.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean sawSimulationEditMessage = false;
            boolean sawEditElement = false;
            boolean sawUiElement = false;
            {
                //Read the fields in all included base class data
                int classId = 0;
                while ((classId = in.enterClass()) != 0)
                {
                    switch (classId)
                    {
                        // 3384 tags the simulation edit block, 297 the edit-element block and 12
                        // the UI-element block; each one reads into this object.
                        case 3384:
                        {
                            sawSimulationEditMessage = true;
                            com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationEditMessage.readDataNonpolymorphic(in, this);
                            break;
                        }
                        case 297:
                        {
                            sawEditElement = true;
                            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                            break;
                        }
                        case 12:
                        {
                            sawUiElement = true;
                            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                            break;
                        }
                        default:
                        {
                            //Skip the fields of classes which are unknown to this revision
                            in.exitClass();
                            break;
                        }
                    }
                }
            }
            //Initialize base class data for classes whose fields were not read
            if (!sawSimulationEditMessage)
            {
                // Bases whose blocks never appeared are reset, so no stale values remain.
                com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationEditMessage.initNonpolymorphic(this);
            }
            if (!sawEditElement)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!sawUiElement)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            //Read all base class fields in sequence without class delimiters
            com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationEditMessage.readDataNonpolymorphic(in, this);
            // Without class tags these reads must follow the stream's order exactly, starting with
            // the simulation edit block just read.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }



    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSimulationModesEdit data) throws java.io.IOException
    {
        // An absent field means 0. A stored 3 reads back as 3, while a 0 is never written outside
        // export and is restored here as 0.
        if (in.enterField(NUMBEROFMODES, 0, (byte)2))
        {
            data.numberOfModes_ = in.readInt32();
            in.exitField();
        }
        else
        {
            data.numberOfModes_ = 0;
        }
        // Closes this class's block so the caller can move on to base-class data.
        in.exitClass();
    }

    /**
     * Uses the same default as an absent field in the reader.
     */
    protected static void initNonpolymorphic(GBTUiSimulationModesEdit data)
    {
        data.numberOfModes_ = 0;
    }


    public void writeData(BTOutputStream out) throws java.io.IOException
    {
            // false means the outermost object, so no class marker is entered here and a final
            // exitClass is added.
            writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSimulationModesEdit data, boolean isSuperclass) throws java.io.IOException
    {
        if (isSuperclass)
        {
            // As a base of another class, this block is tagged 4319, the number that also names
            // Unknown4319.
            out.enterClass(4319);
        }
        {
            // 0 is skipped outside export mode because the reader restores 0 for an absent field;
            // export always writes the value.
            if (data.numberOfModes_ != 0 || out.isExportMode())
            {
                out.enterField(NUMBEROFMODES, 0, (byte)2);
                out.writeInt32(data.numberOfModes_);
                out.exitField();
            }
        }
        // The own block ends before the base-class data, which is the order readData expects.
        out.exitClass();
            // Passing true makes the simulation edit writer treat its data as a base-class
            // section.
            com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationEditMessage.writeDataNonpolymorphic(out, data, true);

        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    static
    {
        java.util.Map<String, String> m = new java.util.HashMap<String, String>();
        m.putAll(BTUiSimulationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // The field name maps to itself in export.
        m.put(NUMBEROFMODES, NUMBEROFMODES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {
        if (this == message)
        {
            return true;
        }
        if (!super.deepEquals(message))
        {
            return false;
        }
        final GBTUiSimulationModesEdit derived = (GBTUiSimulationModesEdit)message;
        // Compared after the base fields as a plain int.
        if (this.numberOfModes_ != derived.numberOfModes_)
        {
            return false;
        }
        return true;
    }

    /**
     * Only the same instance counts as equal, so a clone of an Unknown4319 does not deepEquals its
     * source.
     */
    public static final class Unknown4319 extends BTUiSimulationModesEdit
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown4319 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                // Creates an Unknown4319 so the copy keeps reporting itself as an unknown class.
                final Unknown4319 message = new Unknown4319();
                message.copyData(this);
                return message;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }
    }
}
