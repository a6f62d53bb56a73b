/*
 * Generated abstract layer over BTUiElementMessage that carries one list of BTAnnotationSpec and
 * supplies copying, stream reading and writing, and deep comparison for it. Setters return the
 * concrete BTUiGetAnnotationSpecResponse so calls can be chained. Writing puts the list field in
 * this class's section, closes it and then calls the GBTUiElementMessage writer with
 * calledFromDerived true; reading follows the same order, taking the list first and then the
 * parent data. Construction, init, reading and the setter each leave a non-null list.
 */
package com.ixbetor.serialize.annotation.export.gen;

import com.ixbetor.serialize.annotation.BTAnnotationSpec;
import com.ixbetor.serialize.annotation.export.BTUiGetAnnotationSpecResponse;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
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

public abstract class GBTUiGetAnnotationSpecResponse extends BTUiElementMessage 
{
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final String ANNOTATIONSPECS = "annotationSpecs";
    public static final int FIELD_INDEX_ANNOTATIONSPECS = 16171008;
    
    static 
    {
        Map<String, String> exportFields = new HashMap<String, String>();
        exportFields.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Adds the list under its own name on top of the parent's export names.
        exportFields.put(ANNOTATIONSPECS, ANNOTATIONSPECS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportFields);
    }
    
    private List<BTAnnotationSpec> annotationSpecs_ = new ArrayList<BTAnnotationSpec>();
    
    protected static void initNonpolymorphic(GBTUiGetAnnotationSpecResponse ref)
    {
        ref.annotationSpecs_ = new ArrayList<BTAnnotationSpec>();
    }
    
    public static final class Unknown3948 extends BTUiGetAnnotationSpecResponse
    {
        @Override
        public Unknown3948 clone()
        {
            Unknown3948 clonedObj;
            
            try (BTConstructionMode ignored = BTConstructionMode.setSerializing())
            {
                clonedObj = new Unknown3948();
                clonedObj.copyData(this);
            }
            
            return clonedObj;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
    
    public List<BTAnnotationSpec> getAnnotationSpecs()
    {
        // Returns the stored list itself, so changes made through it alter this message.
        return annotationSpecs_;
    }
    
    public BTUiGetAnnotationSpecResponse setAnnotationSpecs(List<BTAnnotationSpec> annotationSpecs)
    {
        // Null is refused; a non-null list is stored by reference, not copied.
        if (annotationSpecs == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        annotationSpecs_ = annotationSpecs;
        
        // The cast holds for BTUiGetAnnotationSpecResponse and its subclass Unknown3948.
        return (BTUiGetAnnotationSpecResponse) this;
    }

    @Override
    public BTUiGetAnnotationSpecResponse setElementId(String elementId)
    {
        // Overridden only to narrow the return type, keeping chained calls on the concrete type.
        super.setElementId(elementId);
        return (BTUiGetAnnotationSpecResponse) this;
    }

    @Override
    public BTUiGetAnnotationSpecResponse setMessageId(String messId)
    {
        super.setMessageId(messId);
        return (BTUiGetAnnotationSpecResponse) this;
    }
    
    @Override
    public BTUiGetAnnotationSpecResponse clone()
    {
        BTUiGetAnnotationSpecResponse clonedObj;
        
        try (BTConstructionMode ignored = BTConstructionMode.setSerializing())
        {
            clonedObj = new BTUiGetAnnotationSpecResponse();
            clonedObj.copyData(this);
        }
        
        return clonedObj;
    }
    
    @Override
    public void copyData(BTSerializableMessage fromBase)
    {
        // Parent fields are copied first; the cast then requires fromBase to be a
        // GBTUiGetAnnotationSpecResponse, otherwise ClassCastException.
        super.copyData(fromBase);
        
        GBTUiGetAnnotationSpecResponse fromDerived = (GBTUiGetAnnotationSpecResponse) fromBase;
        annotationSpecs_ = cloneList(fromDerived.annotationSpecs_);
    }
    
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        
        if (stream.supportsFlexibleBaseClasses())
        {
            int ref;
            boolean initInvoked = false;
            
            while ((ref = stream.enterClass()) != 0)
            {
                switch (ref)
                {
                // Section 12 is read as GBTUiElementMessage data; without it the parent fields are
                // initialized instead.
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    initInvoked = true;
                    break;
                    
                default:
                    stream.exitClass();
                }
            }
            
            if (!initInvoked)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetAnnotationSpecResponse ref) throws IOException
    {
        List<BTAnnotationSpec> newValue;
        int refSize;
        
        boolean fieldStatus;
        // A true result means the field is there to read; false sends control to the empty-list
        // branch.
        fieldStatus = in.enterField(ANNOTATIONSPECS, 0, (byte) 9);
        
        if (fieldStatus)
        {
            // enterArray yields the element count, used to size the new list.
            refSize = in.enterArray();
            newValue = new ArrayList<BTAnnotationSpec>(refSize);
            for (int i = 0; i < refSize; ++i)
            {
                BTAnnotationSpec elem;

                // Each element sits in its own object frame and is read polymorphically as a
                // BTAnnotationSpec.
                in.enterObject();
                
                elem = in.readPolymorphic(BTAnnotationSpec.class, true);

                in.exitObject();

                newValue.add(elem);
            }
            
            // The field is replaced only after every element is read, so an IOException mid-array
            // leaves the previous list in place.
            ref.annotationSpecs_ = newValue;
            
            in.exitArray();
            in.exitField();
        }
        else
        {
            // An absent field means an empty list, matching the writer, which omits an empty list
            // outside export mode.
            ref.annotationSpecs_ = new ArrayList<BTAnnotationSpec>();
        }
        
        in.exitClass();
    }
    
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(
            BTOutputStream stream, GBTUiGetAnnotationSpecResponse ref, boolean calledFromDerived) throws IOException
    {
        if (calledFromDerived)
        {
            // Only a derived writer opens a section tagged 3948.
            stream.enterClass(3948);
        }
        
        // The field is written when the list has elements, or always in export mode; e.g. an empty
        // list in normal mode writes nothing and reads back as an empty list.
        if ((ref.annotationSpecs_ != null && !ref.annotationSpecs_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(ANNOTATIONSPECS, 0, (byte) 9);
            stream.enterArray(ref.annotationSpecs_.size());
            
            for ( int i = 0; i < ref.annotationSpecs_.size(); ++i )
            {
                // Mirrors the reader: one object frame per element around a polymorphic write.
                stream.enterObject(true);
                stream.writePolymorphic(ref.annotationSpecs_.get(i));
                stream.exitObject();
            }
            
            stream.exitArray();
            stream.exitField();
        }
        
        // This class's section is closed before the parent writes, the same order readData
        // consumes.
        stream.exitClass();
        
        GBTUiElementMessage.writeDataNonpolymorphic(stream, (GBTUiElementMessage) ref, true);
        
        // Only a top-level call, from writeData, issues this final exitClass.
        if (!calledFromDerived)
        {
            stream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        
        if (!super.deepEquals(otherMessage))
            return false;
        
        GBTUiGetAnnotationSpecResponse that = (GBTUiGetAnnotationSpecResponse) otherMessage;
        
        int size0 = that.annotationSpecs_.size();
        
        // Lists of different length are unequal; otherwise elements are compared in order.
        if (this.annotationSpecs_.size() != size0)
            return false;
        
        for (int i = 0; i < size0; ++i)
        {
            BTAnnotationSpec left;
            BTAnnotationSpec right;
            
            left = this.annotationSpecs_.get(i);
            right = that.annotationSpecs_.get(i);
            
            // A null element equals only null; a non-null one is compared with deepEquals, e.g.
            // [a, null] matches [a2, null] when a.deepEquals(a2).
            if (left == null)
            {
                if (right != null)
                {
                    return false;
                }
            }
            else
            if (! left.deepEquals(right))
            {
                return false;
            }
        }
        
        return true;
    }
    
}
