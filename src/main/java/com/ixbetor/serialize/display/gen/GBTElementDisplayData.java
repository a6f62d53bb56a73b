/*
 * Abstract serializable message holding one element's display data: an element id, an incremental
 * flag, two older microversion markers, a microversion-and-configuration interval, a keep-from
 * flag and optional annotation display data. The chainable setters return the instance cast to
 * BTElementDisplayData. readDataNonpolymorphic and writeDataNonpolymorphic walk the same seven
 * fields in the same order, with field numbers 0 to 6. The writer skips fields still at their
 * defaults unless the stream is in export mode. The reader resets any field it does not find to
 * that same default. copyData, deepEquals and verifyNoNullsInCollections go over the same fields,
 * cloning, comparing or recursing into the nested messages.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTElementDisplayData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Contains the display data for a specific element. Typically this will either
 * be all the display data (curves and shells) for the element or just the
 * incremental display data.
 */
public  abstract class GBTElementDisplayData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Each index minus 1335296 gives the field number passed to enterField. For example, ELEMENTID
     * 1335296 gives 0, MICROVERSIONIDANDCONFIGURATIONINTERVAL 1335300 gives 4, and
     * ANNOTATIONSFORELEMENT 1335302 gives 6.
     */
    public static final int FIELD_INDEX_ANNOTATIONSFORELEMENT = 1335302;
    public static final int FIELD_INDEX_ELEMENTID = 1335296;
    public static final int FIELD_INDEX_INCREMENTAL = 1335297;
    public static final int FIELD_INDEX_KEEPFROMMICROVERSION = 1335301;
    public static final int FIELD_INDEX_MICROVERSIONID = 1335298;
    public static final int FIELD_INDEX_MICROVERSIONIDANDCONFIGURATIONINTERVAL = 1335300;
    public static final int FIELD_INDEX_MICROVERSIONINTERVAL = 1335299;
    /**
     * These names are passed as the field name on every enterField call in both reader and writer,
     * and they key the export-name map, so renaming one changes the serialized form.
     */
    public static final String ANNOTATIONSFORELEMENT = "annotationsForElement";
    public static final String ELEMENTID = "elementId";
    public static final String INCREMENTAL = "incremental";
    public static final String KEEPFROMMICROVERSION = "keepFromMicroversion";
    public static final String MICROVERSIONID = "microversionId";
    public static final String MICROVERSIONIDANDCONFIGURATIONINTERVAL = "microversionIdAndConfigurationInterval";
    public static final String MICROVERSIONINTERVAL = "microversionInterval";

    /**
     * Maps each field name to the name used on export; built once in the static block below and
     * exposed read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Starts from the base class's map so inherited fields keep their export names. A put
        // below with an inherited key would overwrite that entry.
        final Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        // Each of the seven fields here is exported under its own name, so the key and the value
        // are the same constant.
        tempMap.put(ELEMENTID, ELEMENTID);
        tempMap.put(MICROVERSIONINTERVAL, MICROVERSIONINTERVAL);
        tempMap.put(MICROVERSIONIDANDCONFIGURATIONINTERVAL, MICROVERSIONIDANDCONFIGURATIONINTERVAL);
        tempMap.put(INCREMENTAL, INCREMENTAL);
        tempMap.put(ANNOTATIONSFORELEMENT, ANNOTATIONSFORELEMENT);
        tempMap.put(MICROVERSIONID, MICROVERSIONID);
        tempMap.put(KEEPFROMMICROVERSION, KEEPFROMMICROVERSION);
        // Wrapping in an unmodifiable view makes any put through the public constant throw instead
        // of altering the shared mapping.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
/**
     * @i18n.ignore
     * Id of the element which has this display data.
     */
    private String elementId_ = "";
    /**
     * Indicates if this is incremental display data or not.
     */
    private boolean incremental_ = false;
    /**
     * The microversion id of this data.
     * @deprecated Use MicroversionIdAndConfigurationInterval instead.
     */
    private com.ixbetor.serialize.document.BTMicroversionId microversionId_ = null;
    /**
     * The microversion id interval of this data.
     * @deprecated Use MicroversionIdAndConfigurationInterval instead.
     */
    private com.ixbetor.serialize.document.BTMicroversionIdInterval microversionInterval_ = null;
    /**
     * The microversion and configuration interval that is valid for this data.
     */
    private com.ixbetor.serialize.document.BTMicroversionIdAndConfigurationInterval microversionIdAndConfigurationInterval_ = null;
    /**
     * True if the microversion id is a starting point, false if it is an end point.
     */
    private boolean keepFromMicroversion_ = false;
    /**
     * The subclass of BTAnnotationElementDisplayData corresponding to the way this annotation is drawn (on the surface, wireframe, frame, callout, etc)
     * Will be null if this display data is not for an annotation (or not returned by the update annotation views call)
     */
    private com.ixbetor.serialize.display.BTAnnotationElementDisplayData annotationsForElement_ = null;


    public  String getElementId()
    {
        return elementId_;
    }

    /**
     * Null is rejected because the reader, init and deepEquals treat an empty string, not null, as
     * "no id". deepEquals calls elementId_.equals directly.
     */
    public  BTElementDisplayData setElementId( String elementId)
    {
        if (elementId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        elementId_ = elementId;
        // Returning this cast lets calls be chained. The cast throws ClassCastException if the
        // concrete subclass is not a BTElementDisplayData.
        return (BTElementDisplayData) this;
    }

    public  boolean getIncremental()
    {
        return incremental_;
    }

    public  BTElementDisplayData setIncremental( boolean incremental)
    {
        incremental_ = incremental;
        return (BTElementDisplayData) this;
    }

    @Deprecated
    public  com.ixbetor.serialize.document.BTMicroversionId getMicroversionId()
    {
        return microversionId_;
    }

    @Deprecated
    public  BTElementDisplayData setMicroversionId( com.ixbetor.serialize.document.BTMicroversionId microversionId)
    {
        // Null is accepted and means the field is omitted on write outside export mode; the same
        // holds for the other object-valued setters.
        microversionId_ = microversionId;
        return (BTElementDisplayData) this;
    }

    @Deprecated
    public  com.ixbetor.serialize.document.BTMicroversionIdInterval getMicroversionInterval()
    {
        return microversionInterval_;
    }

    @Deprecated
    public  BTElementDisplayData setMicroversionInterval( com.ixbetor.serialize.document.BTMicroversionIdInterval microversionInterval)
    {
        microversionInterval_ = microversionInterval;
        return (BTElementDisplayData) this;
    }

    public  com.ixbetor.serialize.document.BTMicroversionIdAndConfigurationInterval getMicroversionIdAndConfigurationInterval()
    {
        return microversionIdAndConfigurationInterval_;
    }

    public  BTElementDisplayData setMicroversionIdAndConfigurationInterval( com.ixbetor.serialize.document.BTMicroversionIdAndConfigurationInterval microversionIdAndConfigurationInterval)
    {
        microversionIdAndConfigurationInterval_ = microversionIdAndConfigurationInterval;
        return (BTElementDisplayData) this;
    }

    public  boolean getKeepFromMicroversion()
    {
        return keepFromMicroversion_;
    }

    public  BTElementDisplayData setKeepFromMicroversion( boolean keepFromMicroversion)
    {
        keepFromMicroversion_ = keepFromMicroversion;
        return (BTElementDisplayData) this;
    }

    public  com.ixbetor.serialize.display.BTAnnotationElementDisplayData getAnnotationsForElement()
    {
        return annotationsForElement_;
    }

    public  BTElementDisplayData setAnnotationsForElement( com.ixbetor.serialize.display.BTAnnotationElementDisplayData annotationsForElement)
    {
        annotationsForElement_ = annotationsForElement;
        return (BTElementDisplayData) this;
    }


    @Override
    public  void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // The cast throws ClassCastException unless otherMessage is a GBTElementDisplayData. Each
        // nested message is replaced by its clone() instead of the other message's reference, and
        // a null stays null.
        final GBTElementDisplayData other = (GBTElementDisplayData)otherMessage;
        elementId_ = other.elementId_;
        incremental_ = other.incremental_;
        if (other.microversionId_ != null)
            microversionId_ = other.microversionId_.clone();
         else
            microversionId_ = null;
        if (other.microversionInterval_ != null)
            microversionInterval_ = other.microversionInterval_.clone();
         else
            microversionInterval_ = null;
        if (other.microversionIdAndConfigurationInterval_ != null)
            microversionIdAndConfigurationInterval_ = other.microversionIdAndConfigurationInterval_.clone();
         else
            microversionIdAndConfigurationInterval_ = null;
        keepFromMicroversion_ = other.keepFromMicroversion_;
        if (other.annotationsForElement_ != null)
            annotationsForElement_ = other.annotationsForElement_.clone();
         else
            annotationsForElement_ = null;
    }
    /**
     * Subclasses supply clone; copyData relies on the nested messages' clone returning their
     * declared types so it can assign them without casts.
     */
    @Override
    public abstract BTElementDisplayData clone();

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream)
        throws java.io.IOException
    {
        // Reads this class's fields first; the class section it closes must already have been
        // entered by the caller.
        readDataNonpolymorphic(stream, this);

        // Any further class sections in the stream are entered and immediately exited, one per
        // loop pass, until enterClass returns 0. This leaves the stream past data for base classes
        // this reader has no fields for.
        if(stream.supportsFlexibleBaseClasses())
        {
            //Read off any base classes that we don't know about in this deserialization.
            while (stream.enterClass() != 0)
            {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream,
        GBTElementDisplayData o) throws java.io.IOException
    {
        // In each block, enterField with name, number and type code reports whether the field is
        // present. Type code 7 goes with the string field, 0 with the booleans and 11 with the
        // nested objects. A present field is read and then exitField closes it.
        if (stream.enterField(ELEMENTID, 0, (byte) 7))
        {
            o.elementId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            // Resetting on absence matters because the writer omits default values; without it,
            // reading into a reused object would keep its old id.
            o.elementId_ = "";
        }

        if (stream.enterField(INCREMENTAL, 1, (byte) 0))
        {
            o.incremental_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            o.incremental_ = false;
        }

        if (stream.enterField(MICROVERSIONID, 2, (byte) 11))
        {
            // Nested messages are bracketed by enterObject/exitObject inside their field,
            // mirroring enterObject(true) and exitObject in the writer.
            stream.enterObject();
            o.microversionId_ = stream.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionId.class,true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            o.microversionId_ = null;
        }

        if (stream.enterField(MICROVERSIONINTERVAL, 3, (byte) 11))
        {
            stream.enterObject();
            o.microversionInterval_ = stream.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionIdInterval.class,true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            o.microversionInterval_ = null;
        }

        if (stream.enterField(MICROVERSIONIDANDCONFIGURATIONINTERVAL, 4, (byte) 11))
        {
            stream.enterObject();
            o.microversionIdAndConfigurationInterval_ = stream.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionIdAndConfigurationInterval.class,true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            o.microversionIdAndConfigurationInterval_ = null;
        }

        if (stream.enterField(KEEPFROMMICROVERSION, 5, (byte) 0))
        {
            o.keepFromMicroversion_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            o.keepFromMicroversion_ = false;
        }

        if (stream.enterField(ANNOTATIONSFORELEMENT, 6, (byte) 11))
        {
            stream.enterObject();
            o.annotationsForElement_ = stream.readPolymorphic(com.ixbetor.serialize.display.BTAnnotationElementDisplayData.class,true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            o.annotationsForElement_ = null;
        }

        // Closes this class's section; readDataNonpolymorphic does not enter it, so the caller
        // must have done so first.
        stream.exitClass();
    }

    /**
     * Sets all fields of o to their default values, overwriting o completely.
     * Please use this in your constructor and clear() method if you have one.
     */
    protected static void initNonpolymorphic(GBTElementDisplayData o)
    {
        // These defaults match both the reader's values for absent fields and the writer's skip
        // tests. A freshly initialised object therefore writes no fields outside export mode and
        // reads back unchanged.
        o.elementId_ = "";
        o.incremental_ = false;
        o.microversionId_ = null;
        o.microversionInterval_ = null;
        o.microversionIdAndConfigurationInterval_ = null;
        o.keepFromMicroversion_ = false;
        o.annotationsForElement_ = null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream)
        throws java.io.IOException
    {
        // Passing false means this call enters no class section and exits two, so the caller must
        // have entered both first.
        writeDataNonpolymorphic(stream, this, false);
    }
    /**
     * @param isSuperClass This method is being called on a superclass, so the class field will already have been entered.
     */
    protected static void writeDataNonpolymorphic(
        com.ixbetor.serialize.util.BTOutputStream stream, GBTElementDisplayData o, boolean isSuperClass)
        throws java.io.IOException
    {

        // Only when called for a superclass does this method enter section 326 itself. That gives
        // one enter and one exit here, against none and two when isSuperClass is false.
        if (isSuperClass)
            stream.enterClass(326);

        // Each field is skipped while at its default unless the stream is in export mode. For
        // example, elementId_ "" outside export mode writes nothing, and the reader restores "".
        // In export mode all seven fields are written, nulls included.
        if (!("".equals(o.elementId_)) || stream.isExportMode())
        {
            stream.enterField(ELEMENTID, 0, (byte) 7);
            stream.writeString(o.elementId_);
            stream.exitField();
        }
        if (o.incremental_ || stream.isExportMode())
        {
            stream.enterField(INCREMENTAL, 1, (byte) 0);
            stream.writeBoolean(o.incremental_);
            stream.exitField();
        }
        if (o.microversionId_ != null || stream.isExportMode())
        {
            stream.enterField(MICROVERSIONID, 2, (byte) 11);
            stream.enterObject(true);
            // writePolymorphic receives the field even when it is null, which happens only in
            // export mode because of the test above.
            stream.writePolymorphic(o.microversionId_);
            stream.exitObject();
            stream.exitField();
        }
        if (o.microversionInterval_ != null || stream.isExportMode())
        {
            stream.enterField(MICROVERSIONINTERVAL, 3, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.microversionInterval_);
            stream.exitObject();
            stream.exitField();
        }
        if (o.microversionIdAndConfigurationInterval_ != null || stream.isExportMode())
        {
            stream.enterField(MICROVERSIONIDANDCONFIGURATIONINTERVAL, 4, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.microversionIdAndConfigurationInterval_);
            stream.exitObject();
            stream.exitField();
        }
        if (o.keepFromMicroversion_ || stream.isExportMode())
        {
            stream.enterField(KEEPFROMMICROVERSION, 5, (byte) 0);
            stream.writeBoolean(o.keepFromMicroversion_);
            stream.exitField();
        }
        if (o.annotationsForElement_ != null || stream.isExportMode())
        {
            stream.enterField(ANNOTATIONSFORELEMENT, 6, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.annotationsForElement_);
            stream.exitObject();
            stream.exitField();
        }
        // This exitClass closes this class's own section; the conditional one after it closes the
        // enclosing section opened by a non-superclass caller.
        stream.exitClass();
        if (!isSuperClass)
            stream.exitClass();
    }
    
        @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // Same reference short-circuits to true before the base comparison runs.
        if (this == otherMessage)
            return true;
        // Base-class fields are compared first, so a subclass difference there returns false
        // before this class's fields are touched.
        if (!super.deepEquals(otherMessage))
            return false;
        // The cast throws ClassCastException if otherMessage is not a GBTElementDisplayData.
        final GBTElementDisplayData real = (GBTElementDisplayData)otherMessage;
        if (!elementId_.equals(real.elementId_))
            return false;
        if (incremental_ != real.incremental_)
            return false;
        // For each nullable nested message, both null counts as equal and exactly one null as
        // unequal; otherwise the comparison recurses through deepEquals rather than reference
        // equality.
        if (microversionId_ == null)
        {
            if (real.microversionId_ != null)
                return false;
        }
        else if (!microversionId_.deepEquals(real.microversionId_))
            return false;
        if (microversionInterval_ == null)
        {
            if (real.microversionInterval_ != null)
                return false;
        }
        else if (!microversionInterval_.deepEquals(real.microversionInterval_))
            return false;
        if (microversionIdAndConfigurationInterval_ == null)
        {
            if (real.microversionIdAndConfigurationInterval_ != null)
                return false;
        }
        else if (!microversionIdAndConfigurationInterval_.deepEquals(real.microversionIdAndConfigurationInterval_))
            return false;
        if (keepFromMicroversion_ != real.keepFromMicroversion_)
            return false;
        if (annotationsForElement_ == null)
        {
            if (real.annotationsForElement_ != null)
                return false;
        }
        else if (!annotationsForElement_.deepEquals(real.annotationsForElement_))
            return false;
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // None of this class's own fields is a collection, so only the base fields and the
        // non-null nested messages are checked. A null nested message is allowed and skipped.
        if (getMicroversionId() != null)
            getMicroversionId().verifyNoNullsInCollections();
        if (getMicroversionInterval() != null)
            getMicroversionInterval().verifyNoNullsInCollections();
        if (getMicroversionIdAndConfigurationInterval() != null)
            getMicroversionIdAndConfigurationInterval().verifyNoNullsInCollections();
        if (getAnnotationsForElement() != null)
            getAnnotationsForElement().verifyNoNullsInCollections();
    }
    

}
