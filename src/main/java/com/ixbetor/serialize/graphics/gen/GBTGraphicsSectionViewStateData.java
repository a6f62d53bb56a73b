/*
 * Keeps five values (an array of section planes, two arrays of UI selections, an element id string
 * and an isExcluding flag) and moves them to and from BTInputStream and BTOutputStream. The
 * setters and clone hand back the subclass BTGraphicsSectionViewStateData, so setter calls can be
 * chained. writeDataNonpolymorphic and readDataNonpolymorphic visit the five fields in the same
 * order, with the same field numbers 0 to 4 and the same type codes. Outside export mode a field
 * holding its default is left out, and the reader puts that default back when the field is absent.
 * copyData, deepEquals and initNonpolymorphic each work through the same five fields one by one.
 */
package com.ixbetor.serialize.graphics.gen;

import com.ixbetor.serialize.graphics.BTGraphicsSectionViewStateData;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, so instances come from the subclass that the setters and clone cast to and create.
 */
public abstract class GBTGraphicsSectionViewStateData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    // Contains the constants for every field in this class
    public static final int FIELD_INDEX_SECTIONPLANES = 17936384;
    /**
     * Each index is 4379 × 4096 plus the field's number: 17936384 is 4379 × 4096 with field 0, and
     * this one adds 1; 4379 is the value writeDataNonpolymorphic passes to enterClass, and 0 to 4
     * are the numbers passed to enterField.
     */
    public static final int FIELD_INDEX_SELECTIONSTOEXCLUDE = 17936385;
    public static final int FIELD_INDEX_SELECTIONSTOINCLUDE = 17936386;
    public static final int FIELD_INDEX_ELEMENTID = 17936387;
    public static final int FIELD_INDEX_ISEXCLUDING = 17936388;
    

    // Strings to identify the fields by name
    public static final String SECTIONPLANES = "sectionPlanes";
    public static final String SELECTIONSTOEXCLUDE = "selectionsToExclude";
    public static final String SELECTIONSTOINCLUDE = "selectionsToInclude";
    public static final String ELEMENTID = "elementId";
    public static final String ISEXCLUDING = "isExcluding";
    
    

    /**
     * Maps each field name to the name used on export, and is wrapped unmodifiable so callers
     * cannot change it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        // The base class entries go in first, so any of the five keys below that also appears
        // there is overwritten by this class's value.
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(SECTIONPLANES, SECTIONPLANES);
        fieldNamesToExportFieldNames.put(SELECTIONSTOEXCLUDE, SELECTIONSTOEXCLUDE);
        fieldNamesToExportFieldNames.put(SELECTIONSTOINCLUDE, SELECTIONSTOINCLUDE);
        fieldNamesToExportFieldNames.put(ELEMENTID, ELEMENTID);
        fieldNamesToExportFieldNames.put(ISEXCLUDING, ISEXCLUDING);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    
    
    /**
     * These starting values are the same defaults that initNonpolymorphic and the reader's
     * absent-field branches assign, and the writer skips them outside export mode.
     */
    private com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[] sectionPlanes_ = new com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[0];
    private com.ixbetor.serialize.ui.BTUiSelection[] selectionsToExclude_ = new com.ixbetor.serialize.ui.BTUiSelection[0];
    private com.ixbetor.serialize.ui.BTUiSelection[] selectionsToInclude_ = new com.ixbetor.serialize.ui.BTUiSelection[0];
    private String elementId_ = "";
    private boolean isExcluding_ = false;
    

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this message.
     */
    public com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[] getSectionPlanes()
    {
        return sectionPlanes_;
    }
    public BTGraphicsSectionViewStateData setSectionPlanes(com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[] sectionPlanes)
    {
        // Null is rejected so the arrays and elementId_ stay non-null, which the writer's length
        // reads in export mode and deepEquals' elementId_.equals call rely on.
        if (sectionPlanes == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Stores the caller's array reference without copying it.
        sectionPlanes_ = sectionPlanes;
        // Returning this as the subclass lets calls chain, e.g.
        // data.setElementId("a").setIsExcluding(true).
        return (BTGraphicsSectionViewStateData) this;
    }

    public com.ixbetor.serialize.ui.BTUiSelection[] getSelectionsToExclude()
    {
        return selectionsToExclude_;
    }
    public BTGraphicsSectionViewStateData setSelectionsToExclude(com.ixbetor.serialize.ui.BTUiSelection[] selectionsToExclude)
    {
        if (selectionsToExclude == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        selectionsToExclude_ = selectionsToExclude;
        return (BTGraphicsSectionViewStateData) this;
    }

    public com.ixbetor.serialize.ui.BTUiSelection[] getSelectionsToInclude()
    {
        return selectionsToInclude_;
    }
    public BTGraphicsSectionViewStateData setSelectionsToInclude(com.ixbetor.serialize.ui.BTUiSelection[] selectionsToInclude)
    {
        if (selectionsToInclude == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        selectionsToInclude_ = selectionsToInclude;
        return (BTGraphicsSectionViewStateData) this;
    }

    public String getElementId()
    {
        return elementId_;
    }
    public BTGraphicsSectionViewStateData setElementId(String elementId)
    {
        if (elementId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        elementId_ = elementId;
        return (BTGraphicsSectionViewStateData) this;
    }

    public boolean getIsExcluding()
    {
        return isExcluding_;
    }
    public BTGraphicsSectionViewStateData setIsExcluding(boolean isExcluding)
    {
        // A primitive boolean cannot be null, so no check is needed here.
        isExcluding_ = isExcluding;
        return (BTGraphicsSectionViewStateData) this;
    }
    

    // This is an override of Object.clone
    @Override
    public BTGraphicsSectionViewStateData clone()
    {
        // The BTConstructionMode is opened as a try-with-resources resource, so it is closed when
        // the block ends, whether copyData returns or throws.
        try (com.ixbetor.serialize.util.BTConstructionMode it = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            BTGraphicsSectionViewStateData ret = new BTGraphicsSectionViewStateData();
            // The new instance gets all five fields from this through copyData.
            ret.copyData(this);
            return ret;
        }
    }
    
    // Copies another message to this one
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage genericOther)
    {
        // The cast throws ClassCastException when genericOther is not a
        // GBTGraphicsSectionViewStateData.
        GBTGraphicsSectionViewStateData other = (GBTGraphicsSectionViewStateData)genericOther;
        sectionPlanes_ = cloneArray(other.sectionPlanes_);
        selectionsToExclude_ = cloneArray(other.selectionsToExclude_);
        selectionsToInclude_ = cloneArray(other.selectionsToInclude_);
        // The string reference is shared, since Java Strings cannot change.
        elementId_ = other.elementId_;
        isExcluding_ = other.isExcluding_;
    }
    
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Reads this class's five fields first; the base-class skipping below only happens
        // afterwards.
        readDataNonpolymorphic(stream, this);
        // Each nonzero value from enterClass opens one further class section, which is closed at
        // once without being read, and a return of 0 ends the loop.
        if (stream.supportsFlexibleBaseClasses())
        {
            // Skip any remaining base class sections
            while (stream.enterClass() != 0)
            {
                stream.exitClass();
            }
        }
    }

    /**
     * Reads fields 0 to 4 in order into out, giving each absent field its default, so a message
     * written with defaults left out reads back equal to the one written, then ends with
     * exitClass.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTGraphicsSectionViewStateData out) throws IOException
    {
        
        // The name, field number 0 and type code 8 must match what writeDataNonpolymorphic passes
        // for this field.
        if (stream.enterField(SECTIONPLANES, 0, (byte) 8))
        {
            // The element count from the stream is narrowed to int, and a negative count makes the
            // array allocation throw NegativeArraySizeException.
            int arraySize = (int) stream.enterArray();
            com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[] data = new com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[arraySize];
            for (int i = 0; i < arraySize; ++i)
            {
                stream.enterObject();
                // readPolymorphic is given the expected base class and its result is cast to it;
                // enterObject and exitObject around it pair with the writer's enterObject(true)
                // and exitObject.
                data[i] = (com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData) stream.readPolymorphic(com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData.class, true);
                stream.exitObject();
            }
            // The field is assigned only after every element is read, so a read that throws
            // partway leaves the earlier array in out.
            out.sectionPlanes_ = data;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // An absent field becomes an empty array, e.g. when sectionPlanes had length 0 and was
            // written outside export mode.
            out.sectionPlanes_ = new com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[0];
        };
        
        // Same steps as for section planes, with field number 1.
        if (stream.enterField(SELECTIONSTOEXCLUDE, 1, (byte) 8))
        {
            int arraySize = (int) stream.enterArray();
            com.ixbetor.serialize.ui.BTUiSelection[] data = new com.ixbetor.serialize.ui.BTUiSelection[arraySize];
            for (int i = 0; i < arraySize; ++i)
            {
                stream.enterObject();
                data[i] = (com.ixbetor.serialize.ui.BTUiSelection) stream.readPolymorphic(com.ixbetor.serialize.ui.BTUiSelection.class, true);
                stream.exitObject();
            }
            out.selectionsToExclude_ = data;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            out.selectionsToExclude_ = new com.ixbetor.serialize.ui.BTUiSelection[0];
        };
        
        // Same steps again, with field number 2.
        if (stream.enterField(SELECTIONSTOINCLUDE, 2, (byte) 8))
        {
            int arraySize = (int) stream.enterArray();
            com.ixbetor.serialize.ui.BTUiSelection[] data = new com.ixbetor.serialize.ui.BTUiSelection[arraySize];
            for (int i = 0; i < arraySize; ++i)
            {
                stream.enterObject();
                data[i] = (com.ixbetor.serialize.ui.BTUiSelection) stream.readPolymorphic(com.ixbetor.serialize.ui.BTUiSelection.class, true);
                stream.exitObject();
            }
            out.selectionsToInclude_ = data;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            out.selectionsToInclude_ = new com.ixbetor.serialize.ui.BTUiSelection[0];
        };
        
        // Type code 7 is the code the writer uses for this string field.
        if (stream.enterField(ELEMENTID, 3, (byte) 7))
        {
            out.elementId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            out.elementId_ = "";
        };
        
        // Type code 0 is the code the writer uses for this boolean field.
        if (stream.enterField(ISEXCLUDING, 4, (byte) 0))
        {
            out.isExcluding_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            out.isExcluding_ = false;
        };
        
        // Closes the class section; readData then skips further sections only when the stream
        // supports flexible base classes.
        stream.exitClass();
    }
    
    // Initializes the class with default values.
    protected static void initNonpolymorphic(GBTGraphicsSectionViewStateData out)
    {
        // Each call makes new empty arrays, so instances reset this way never share an array.
        out.sectionPlanes_ = new com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData[0];
        out.selectionsToExclude_ = new com.ixbetor.serialize.ui.BTUiSelection[0];
        out.selectionsToInclude_ = new com.ixbetor.serialize.ui.BTUiSelection[0];
        out.elementId_ = "";
        out.isExcluding_ = false;
    }
    

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Passing false means no class section is opened here, yet exitClass is still called twice
        // at the end of writeDataNonpolymorphic.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTGraphicsSectionViewStateData in, boolean writeBaseClasses) throws IOException
    {
        // With writeBaseClasses true this opens section 4379 and the end closes only it; with
        // false nothing is opened here and exitClass runs twice.
        if (writeBaseClasses) stream.enterClass(4379);
        
        // Outside export mode an empty array is left out, e.g. sectionPlanes_ of length 0 writes
        // nothing and the reader restores an empty array; export mode writes every field, even at
        // its default.
        if ((((in.sectionPlanes_ != null && in.sectionPlanes_.length > 0)) || stream.isExportMode()))
        {
            stream.enterField(SECTIONPLANES, 0, (byte) 8);
            // The length is written before the elements, and the reader uses it to size its array.
            stream.enterArray(in.sectionPlanes_.length);
            for (int i = 0; i < in.sectionPlanes_.length; ++i)
            {
                stream.enterObject(true);
                stream.writePolymorphic((com.ixbetor.serialize.graphics.BTGraphicsSectionPlaneData) in.sectionPlanes_[i]);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        
        if ((((in.selectionsToExclude_ != null && in.selectionsToExclude_.length > 0)) || stream.isExportMode()))
        {
            stream.enterField(SELECTIONSTOEXCLUDE, 1, (byte) 8);
            stream.enterArray(in.selectionsToExclude_.length);
            for (int i = 0; i < in.selectionsToExclude_.length; ++i)
            {
                stream.enterObject(true);
                stream.writePolymorphic((com.ixbetor.serialize.ui.BTUiSelection) in.selectionsToExclude_[i]);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        
        if ((((in.selectionsToInclude_ != null && in.selectionsToInclude_.length > 0)) || stream.isExportMode()))
        {
            stream.enterField(SELECTIONSTOINCLUDE, 2, (byte) 8);
            stream.enterArray(in.selectionsToInclude_.length);
            for (int i = 0; i < in.selectionsToInclude_.length; ++i)
            {
                stream.enterObject(true);
                stream.writePolymorphic((com.ixbetor.serialize.ui.BTUiSelection) in.selectionsToInclude_[i]);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        
        // The empty string is the default, so outside export mode "" writes nothing while "a"
        // writes field 3.
        if (!"".equals(in.elementId_) || stream.isExportMode())
        {
            stream.enterField(ELEMENTID, 3, (byte) 7);
            stream.writeString(in.elementId_);
            stream.exitField();
        }
        
        // Outside export mode only true is written, and a missing field reads back as false.
        if (in.isExcluding_ || stream.isExportMode())
        {
            stream.enterField(ISEXCLUDING, 4, (byte) 0);
            stream.writeBoolean(in.isExcluding_);
            stream.exitField();
        }
                
        // Closes the section for this class; the second exitClass below runs only when
        // writeBaseClasses is false.
        stream.exitClass();
        if (!writeBaseClasses) stream.exitClass();
    }
    
    /**
     * Returns true for the same object; otherwise it needs the base class to agree, then compares
     * the arrays element by element, then elementId_ and isExcluding_, and the first mismatch
     * returns false.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage gen)
    {
        if (this == gen) return true;
        if (!super.deepEquals(gen)) return false;
        // The cast throws ClassCastException if gen is some other kind of message.
        GBTGraphicsSectionViewStateData other = (GBTGraphicsSectionViewStateData)gen;
        
        // A null array matches only a null array, and an empty array does not equal null; arrays
        // of different length differ before any element is compared.
        if (sectionPlanes_ != null)
        {
            if (other.sectionPlanes_ == null) return false;
            if (sectionPlanes_.length != other.sectionPlanes_.length) return false;
            for (int i = 0; i < sectionPlanes_.length; ++i)
            {
                // A null element matches only null at the same index; otherwise the element's own
                // deepEquals decides, e.g. [a, null] equals [b, null] when a.deepEquals(b).
                if (sectionPlanes_[i] == null) { if (other.sectionPlanes_[i] != null) return false; }
                else if (!sectionPlanes_[i].deepEquals(other.sectionPlanes_[i])) return false;
            }
        }
        else
        {
            if (other.sectionPlanes_ != null) return false;
        } 
        if (selectionsToExclude_ != null)
        {
            if (other.selectionsToExclude_ == null) return false;
            if (selectionsToExclude_.length != other.selectionsToExclude_.length) return false;
            for (int i = 0; i < selectionsToExclude_.length; ++i)
            {
                if (selectionsToExclude_[i] == null) { if (other.selectionsToExclude_[i] != null) return false; }
                else if (!selectionsToExclude_[i].deepEquals(other.selectionsToExclude_[i])) return false;
            }
        }
        else
        {
            if (other.selectionsToExclude_ != null) return false;
        } 
        if (selectionsToInclude_ != null)
        {
            if (other.selectionsToInclude_ == null) return false;
            if (selectionsToInclude_.length != other.selectionsToInclude_.length) return false;
            for (int i = 0; i < selectionsToInclude_.length; ++i)
            {
                if (selectionsToInclude_[i] == null) { if (other.selectionsToInclude_[i] != null) return false; }
                else if (!selectionsToInclude_[i].deepEquals(other.selectionsToInclude_[i])) return false;
            }
        }
        else
        {
            if (other.selectionsToInclude_ != null) return false;
        } 
        // elementId_ must be non-null here, which the setter and every default keep true.
        if (!elementId_.equals(other.elementId_)) return false;
        if (isExcluding_ != other.isExcluding_) return false;
        return true;
    }
}
