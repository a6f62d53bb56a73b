/*
 * Serialization support for a sketch-text display object that adds no fields of its own. Its
 * chainable setters, clone and deepEquals simply build on the composite-entity parent. readData
 * first closes this class's empty section, then reads the parent sections, either by the ids the
 * stream reports or in a fixed order. writeDataNonpolymorphic closes its own section and then
 * hands off to the composite parent writer. Unknown1707 is a subclass that reports itself as an
 * unknown class and compares equal only to itself.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSketchCompositeEntityDisplayData;
import com.ixbetor.serialize.display.BTSketchEntityDisplayData;
import com.ixbetor.serialize.display.BTSketchTextDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTSketchTextDisplayData extends com.ixbetor.serialize.display.BTSketchCompositeEntityDisplayData
{
    /**
     * Reports itself as an unknown class. Its clone keeps the Unknown1707 type, whereas the outer
     * clone always builds a plain BTSketchTextDisplayData.
     */
    public static final class Unknown1707 extends BTSketchTextDisplayData
    {
        public final boolean isUnknownClass() { return true; }

        public Unknown1707 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown1707 o = new Unknown1707();
                o.copyData(this);
                return o;
            }
        }

        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
        {
            // Identity only, so two distinct Unknown1707 instances are never equal, even when one
            // was copied from the other.
            return this == o;
        }
    }

    /**
     * @return this, for use in a method 
     *          call chain.
     */
    public BTSketchTextDisplayData setEntities(final List<BTSketchEntityDisplayData> entities)
    {
        super.setEntities(entities);
        // The cast succeeds only when the runtime object is a BTSketchTextDisplayData or a
        // subclass such as Unknown1707.
        return (BTSketchTextDisplayData)this;
    }

    /**
     * @return this, for use in a method 
     *          call chain.
     */
    public BTSketchTextDisplayData setPoints(final double[] points)
    {
        super.setPoints(points);
        return (BTSketchTextDisplayData)this;
    }

    @SuppressWarnings("unchecked")
    public BTSketchTextDisplayData clone()
    {
        // The construction mode is held by try-with-resources, so it is closed when the block
        // exits, even if copyData throws. The result is a plain BTSketchTextDisplayData whatever
        // the runtime type of this is.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            BTSketchTextDisplayData o = new BTSketchTextDisplayData();
            o.copyData(this);
            return o;
        }
    }


    @SuppressWarnings("empty-statement")
    public void readData(BTInputStream in) throws java.io.IOException
    {

        // This class's section holds no fields, so this only closes it. That matches the writer,
        // which closes this section before writing any parent.
        readDataNonpolymorphic(in, this);

        // Loop through and read in data of any base classes.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readParent0Class0 = false;
            boolean readParent1Class0 = false;
            // Each pass enters the next base-class section and dispatches on the value enterClass
            // returns. A value of 0 ends the loop.
            while (true)
            {
                switch (in.enterClass())
                {
                    case 0:
                        // Any parent whose section never appeared gets its defaults from
                        // initNonpolymorphic, so its fields are still set when the stream lacks
                        // that section.
                        if (!readParent0Class0) GBTSketchCompositeEntityDisplayData.initNonpolymorphic((BTSketchCompositeEntityDisplayData) this);
                        if (!readParent1Class0) com.ixbetor.serialize.display.gen.GBTSketchEntityDisplayData.initNonpolymorphic((BTSketchEntityDisplayData) this);
                        return;
                    case 1093:
                    {

                        GBTSketchCompositeEntityDisplayData.readDataNonpolymorphic(in, (BTSketchCompositeEntityDisplayData) this);
                        readParent0Class0 = true;
                        continue;
                    }
                    case 354:
                    {

                        GBTSketchEntityDisplayData.readDataNonpolymorphic(in, (BTSketchEntityDisplayData) this);
                        readParent1Class0 = true;
                        continue;
                    }
                    // A section id not listed above is skipped by closing it, and the loop moves
                    // on to the next section.
                    default:
                        in.exitClass();
                }
            }
        }
        else
        {
            // Without flexible base classes there are no ids to dispatch on, so both parent
            // readers run in a fixed order, composite first.
            GBTSketchCompositeEntityDisplayData.readDataNonpolymorphic(in, (BTSketchCompositeEntityDisplayData) this);
            GBTSketchEntityDisplayData.readDataNonpolymorphic(in, (BTSketchEntityDisplayData) this);
        }
        return;
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTSketchTextDisplayData o) throws java.io.IOException
    {
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTSketchTextDisplayData o)
    {
    }

    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSketchTextDisplayData o, boolean writingSuperclassesOnly) throws java.io.IOException
    {
        // A true flag means this class is being written as a parent of another class, so it opens
        // its own tagged section. The top-level call, with false, enters nothing here.
        if (writingSuperclassesOnly)
        {
            out.enterClass(1707);
        }

        // Finish writing the class.
        out.exitClass();
        // Parent data follows this class's closed section, and true tells the parent writer that
        // it is writing a superclass.
        GBTSketchCompositeEntityDisplayData.writeDataNonpolymorphic(out, (BTSketchCompositeEntityDisplayData) o, true);
        if (!writingSuperclassesOnly)
        {
            // Only the top-level call runs this second exitClass, after all parent data is
            // written.
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        if (this == o) return true;
        // There are no own fields, so equality comes down to the parent's check after the identity
        // shortcut.
        if (!super.deepEquals(o)) return false;
        
        return true;
    }

    /**
     * Copies the parent's export-name map with nothing added and wraps it as read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(new HashMap<String, String>(com.ixbetor.serialize.display.BTSketchCompositeEntityDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES){{}});

}
