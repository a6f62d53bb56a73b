/*
 * Adds no fields to BTElementDisplayData; it narrows each fluent setter to
 * BTPartStudioDisplayDataBase, leaves clone abstract for concrete subclasses, and routes
 * serialization to the element display data class. Reading closes its own empty section. On a
 * flexible stream it then looks for section 326 and initializes the element display data if that
 * section never appears; otherwise it reads that data directly. Writing closes its section only
 * when it is the leaf class, then writes the element display data as a superclass.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTAnnotationElementDisplayData;
import com.ixbetor.serialize.display.BTElementDisplayData;
import com.ixbetor.serialize.display.BTPartStudioDisplayDataBase;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfigurationInterval;
import com.ixbetor.serialize.document.BTMicroversionIdInterval;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTPartStudioDisplayDataBase extends com.ixbetor.serialize.display.BTElementDisplayData
{


    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> temp_field_map_0 = new HashMap<String, String>();
        // The parent's map is copied unchanged, since no fields are declared here.
        temp_field_map_0.putAll(BTElementDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);


        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp_field_map_0);

    }


    //constructor
    protected GBTPartStudioDisplayDataBase()
    {
    }


    //accessors
    @Override
    @SuppressWarnings("unchecked")
    public BTPartStudioDisplayDataBase setElementId(String elementId )
    {
        // Each setter passes through to the parent and only narrows the return type; the cast
        // throws ClassCastException for an instance that is not a BTPartStudioDisplayDataBase.
        super.setElementId(elementId );
        return (BTPartStudioDisplayDataBase)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTPartStudioDisplayDataBase setIncremental(boolean incremental )
    {
        super.setIncremental(incremental );
        return (BTPartStudioDisplayDataBase)this;
    }

    @Override
    @Deprecated
    @SuppressWarnings("unchecked")
    public BTPartStudioDisplayDataBase setMicroversionId(BTMicroversionId microversionId )
    {
        // Deprecated here as well, yet it still forwards to the parent setter and returns this
        // object.
        super.setMicroversionId(microversionId );
        return (BTPartStudioDisplayDataBase)this;
    }

    @Override
    @Deprecated
    @SuppressWarnings("unchecked")
    public BTPartStudioDisplayDataBase setMicroversionInterval(BTMicroversionIdInterval microversionInterval )
    {
        super.setMicroversionInterval(microversionInterval );
        return (BTPartStudioDisplayDataBase)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTPartStudioDisplayDataBase setMicroversionIdAndConfigurationInterval(BTMicroversionIdAndConfigurationInterval microversionIdAndConfigurationInterval )
    {
        super.setMicroversionIdAndConfigurationInterval(microversionIdAndConfigurationInterval );
        return (BTPartStudioDisplayDataBase)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTPartStudioDisplayDataBase setKeepFromMicroversion(boolean keepFromMicroversion )
    {
        super.setKeepFromMicroversion(keepFromMicroversion );
        return (BTPartStudioDisplayDataBase)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTPartStudioDisplayDataBase setAnnotationsForElement(com.ixbetor.serialize.display.BTAnnotationElementDisplayData annotationsForElement )
    {
        super.setAnnotationsForElement(annotationsForElement );
        return (BTPartStudioDisplayDataBase)this;
    }
    /**
     * Concrete subclasses must supply clone, keeping the narrowed return type.
     */
    @Override
    abstract public BTPartStudioDisplayDataBase clone();

    //serialization
    @Override
    public void readData(BTInputStream stream)
    throws IOException
    {
        // Read leaf class data
        GBTPartStudioDisplayDataBase.readDataNonpolymorphic(stream, this);


        // If the protocol supports flexible base classes, then read any remaining data
        if (stream.supportsFlexibleBaseClasses()) {
            // Stays true until section 326 is read, then decides whether the element display data
            // needs defaults.
            boolean readMe_GBTElementDisplayData = true;
            // The loop ends when enterClass returns 0. Example: sections 326, then one with
            // another id, then 0 read the element display data, close the other section unread,
            // and skip initialization.
            for (int subClass = stream.enterClass(); subClass != 0; subClass = stream.enterClass()) {
                switch (subClass) {
                case 326: GBTElementDisplayData.readDataNonpolymorphic(stream, this); readMe_GBTElementDisplayData = false;break;
                default:
                // This object does not have any members that belong to this class, so skip it.
                stream.exitClass();
                }
            }

            if (readMe_GBTElementDisplayData) {
                GBTElementDisplayData.initNonpolymorphic(this);
            }
        }
        else {
            // A non-flexible stream carries the element display data directly after this class's
            // section.
            GBTElementDisplayData.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic( BTInputStream stream, GBTPartStudioDisplayDataBase object )
    throws IOException
    {


        // Nothing to read, so the section closes immediately.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTPartStudioDisplayDataBase object) {
    }

    @Override
    public void writeData(BTOutputStream stream)
    throws IOException
    {
        GBTPartStudioDisplayDataBase.writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic( BTOutputStream stream, GBTPartStudioDisplayDataBase object, boolean isSuperClass )
    throws IOException
    {
        // As the leaf class this closes its own empty section; as a superclass it neither enters
        // nor closes a section of its own.
        if  (!isSuperClass) {
            stream.exitClass();
        }
        // The element display data writes its section next, in the position the non-flexible
        // reader expects.
        GBTElementDisplayData.writeDataNonpolymorphic(stream, object, true);

        if (!isSuperClass) {

            // This value indicates to exit all remaining super classes
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // With no fields of its own, equality rests entirely on identity or the parent's
        // deepEquals.
        if  (this == other) {
            return true;
        } else if (!super.deepEquals( other)) {
            return false;
        } else {
            return true;
        }
    }

}
