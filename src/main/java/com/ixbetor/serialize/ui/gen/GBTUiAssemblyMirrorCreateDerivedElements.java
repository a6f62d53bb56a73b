/*
 * Adds no fields of its own; it narrows the return types of three inherited setters for chaining
 * and takes part in the same class-tagged read and write scheme, using class id 3517 for its empty
 * section. readData reads that empty section, then either matches superclass sections by id, with
 * 5461 going to GBTUiAssemblyMirrorMessage and 12 to GBTUiElementMessage, or reads both superclass
 * blocks in that order when the stream lacks flexible base classes. writeData closes its empty
 * section and hands off to GBTUiAssemblyMirrorMessage. Equality apart from the identity shortcut
 * comes from the superclass.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiAssemblyMirrorCreateDerivedElements;
import com.ixbetor.serialize.ui.BTUiAssemblyMirrorMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Handwritten extensions must be added in the non-generated class extending this one
public abstract class GBTUiAssemblyMirrorCreateDerivedElements extends BTUiAssemblyMirrorMessage
{
    /**
     * Holds only the superclass's entries, since this class adds no fields.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiAssemblyMirrorMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    // ---- METHODS ----
    @SuppressWarnings("unchecked")
    @Override
    public BTUiAssemblyMirrorCreateDerivedElements setMirrorInstanceId(String value)
    {
        // Delegate up
        super.setMirrorInstanceId(value);
        // Narrows the return type for chaining; the value itself is handled by the superclass, as
        // in the two setters below.
        return (BTUiAssemblyMirrorCreateDerivedElements)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTUiAssemblyMirrorCreateDerivedElements setElementId(String value)
    {
        // Delegate up
        super.setElementId(value);
        return (BTUiAssemblyMirrorCreateDerivedElements)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTUiAssemblyMirrorCreateDerivedElements setMessageId(String value)
    {
        // Delegate up
        super.setMessageId(value);
        return (BTUiAssemblyMirrorCreateDerivedElements)this;
    }

    @Override
    public BTUiAssemblyMirrorCreateDerivedElements clone()
    {
        BTUiAssemblyMirrorCreateDerivedElements clone;
        // Built inside the setSerializing() scope, with the handle closed before the clone is
        // returned; copyData is not overridden here, so copying is left to the superclass.
        try (BTConstructionMode modeHandle = BTConstructionMode.setSerializing())
        {
            clone = new BTUiAssemblyMirrorCreateDerivedElements();
            clone.copyData(this);
        }
        return clone;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Still called although it reads no fields, because its exitClass closes this class's
        // section before the superclass loop starts.
        GBTUiAssemblyMirrorCreateDerivedElements.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // One flag per known superclass section; each flag still false after the loop triggers
            // that superclass's init step.
            boolean readBTUiAssemblyMirrorMessage = false,
                    readBTUiElementMessage = false;
            while(true)
            {
                int classId = in.enterClass();
                if (classId == 0)
                {
                    break;
                }
                else if (classId == 5461)
                {
                    readBTUiAssemblyMirrorMessage = true;
                    GBTUiAssemblyMirrorMessage.readDataNonpolymorphic(in, this);
                }
                else if (classId == 12)
                {
                    readBTUiElementMessage = true;
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                }
                else
                {
                    // Sections with unrecognised ids are exited unread.
                    in.exitClass();
                }
            }

            // Initialize the hierarchy for a class that was never sent by a backwards compatibility class.
            if (!readBTUiAssemblyMirrorMessage)
            {
                 // Runs only when no section with id 5461 arrived in the loop.
                 GBTUiAssemblyMirrorMessage.initNonpolymorphic(this);
            }
            if (!readBTUiElementMessage)
            {
                 // Runs only when no section with id 12 arrived in the loop.
                 GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // If the serialization version is old, hit the superclasses
            GBTUiAssemblyMirrorMessage.readDataNonpolymorphic(in, this);
            // Without flexible base classes there are no ids to match, so the two superclass
            // blocks are read in this fixed order.
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    // Reads only the fields declared in this class; there are none.
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAssemblyMirrorCreateDerivedElements instance) throws IOException
    {
        // The only step is to close this class's section, which holds no fields.
        in.exitClass();
    }

    /**
     * Empty because this class has no fields to reset.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyMirrorCreateDerivedElements instance)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Passing false marks the outermost call, which issues no enterClass but does issue the
        // final exitClass.
        GBTUiAssemblyMirrorCreateDerivedElements.writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes only the fields declared in this class, then the superclass fields.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiAssemblyMirrorCreateDerivedElements instance, boolean invokedFromSubclass) throws IOException
    {
        if (invokedFromSubclass)
        {
            // If invoked from a subclass, enter for them.
            // If not invoked from a subclass, the outermost class has already entered.
            out.enterClass(3517);
        }

        // Close this class's section before writing the superclass fields.
        out.exitClass();

        // With nothing to write, the section is closed immediately and the superclass writes next,
        // called as a nested call because it is passed true.
        GBTUiAssemblyMirrorMessage.writeDataNonpolymorphic(out, instance, true);
        // Only the outermost call issues this closing exitClass.
        if (!invokedFromSubclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }

        if (!super.deepEquals(other))
        {
            return false;
        }

        // With no fields of its own, the result is whatever the superclass comparison decided.
        return true;
    }

    // Stands in for class id 3517 when the actual class is unknown
    public final static class Unknown3517 extends BTUiAssemblyMirrorCreateDerivedElements
    {
        /**
         * Overridden so the copy keeps the Unknown3517 type and its isUnknownClass answer.
         */
        @Override
        public Unknown3517 clone()
        {
            Unknown3517 clone;
            try (BTConstructionMode modeHandle = BTConstructionMode.setSerializing())
            {
                clone = new Unknown3517();
                clone.copyData(this);
            }
            return clone;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity is the only equality for this type, which bypasses the superclass
            // comparison entirely.
            return this == other;
        }
    }
}
