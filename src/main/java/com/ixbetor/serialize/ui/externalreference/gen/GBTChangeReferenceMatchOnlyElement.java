/*
 * Gives the match criterion that carries only the inherited document and element ids its
 * serialization, copying and equality, adding no fields of its own to
 * BTChangeReferenceMatchCriteria. Writing emits an empty section for this level, then the base
 * criteria section tagged 1188. Reading consumes this level's empty section first. It then either
 * walks tagged base sections or reads the base section in fixed order. The setters delegate to the
 * base and return the concrete subtype for chaining.
 */
package com.ixbetor.serialize.ui.externalreference.gen;

import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchCriteria;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchOnlyElement;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTChangeReferenceMatchOnlyElement extends BTChangeReferenceMatchCriteria
{
    /**
     * An immutable mapping of field names for fields contained in this class to the name
     * used to refer to that field in an export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<>();
        // The base mapping is copied with nothing added, because this level declares no fields.
        map.putAll(BTChangeReferenceMatchCriteria.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * 
     * @param documentId  Must be non-null
     * @returns  <code>this</code>
     */
    @Override
    public BTChangeReferenceMatchOnlyElement setDocumentId(String documentId)
    {
        super.setDocumentId(documentId);
        // The cast succeeds only when the runtime object is a BTChangeReferenceMatchOnlyElement;
        // any other subclass would throw ClassCastException.
        return (BTChangeReferenceMatchOnlyElement)this;
    }
    
    /**
     * 
     * @param elementId  Must be non-null
     * @returns  <code>this</code>
     */
    @Override
    public BTChangeReferenceMatchOnlyElement setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTChangeReferenceMatchOnlyElement)this;
    }
    
    /**
     * Iterates the values of this class and returns a deep copy of them.
     */
    @Override
    public BTChangeReferenceMatchOnlyElement clone()
    {
        // Try-with-resources closes the construction mode even if copyData throws.
        try (BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            BTChangeReferenceMatchOnlyElement o = new BTChangeReferenceMatchOnlyElement();
            o.copyData(this);
            return o;
        }
    }
    
    /**
     * This function deserializes data into this class.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This level's section is read first because writeDataNonpolymorphic writes it before the
        // base section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) 
        {
            boolean isGBTChangeReferenceMatchCriteria = false;
            // enterClass yields the next base section's tag, and zero ends the loop. Tag 1188
            // fills the criteria fields, while any other tag is skipped through exitClass.
            for (int baseMessageIndex = in.enterClass(); baseMessageIndex != 0; baseMessageIndex = in.enterClass())
            {
                switch (baseMessageIndex)
                {
                    case 1188 : GBTChangeReferenceMatchCriteria.readDataNonpolymorphic(in, this);
                        isGBTChangeReferenceMatchCriteria = true;
                        break;
                    default : in.exitClass();
                        break;
                }
            }
            // When the stream had no 1188 section, the base fields are reset to their defaults
            // instead of keeping stale values.
            if (!isGBTChangeReferenceMatchCriteria) GBTChangeReferenceMatchCriteria.initNonpolymorphic(this);
        }
        else
        {
            // Fixed-order streams hold exactly the base section right after this one, so no tags
            // are read.
            GBTChangeReferenceMatchCriteria.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTChangeReferenceMatchOnlyElement o) throws IOException
    {
        // There are no fields here, so reading only closes this level's section.
        in.exitClass();
    }
    protected static void initNonpolymorphic(GBTChangeReferenceMatchOnlyElement o)
    {
    }
    
    /**
     * This function serializes this class into the provided outputStream.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Passing false means no class tag is written for the outermost level, and the final
        // exitClass closes the whole object.
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTChangeReferenceMatchOnlyElement o, boolean isSuperClass) throws IOException
    {
        // When written as another type's base, tag 2966 lets a flexible reader recognise this
        // section.
        if (isSuperClass) out.enterClass(2966);
        out.exitClass();
        // The base is written with isSuperClass true, so it emits its own 1188 tag.
        GBTChangeReferenceMatchCriteria.writeDataNonpolymorphic(out, o, true);
        if (!isSuperClass) out.exitClass();
    }
    
    /**
     * Iterates this classes data and the argument otherMessage determines if the
     * data in <code>this</code> is equals to the data of the argument otherMessage.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) return true;
        // Equality rests entirely on the base comparison, since this level adds no fields.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * isUnknownClass reports true, and clone copies into a new Unknown2966. deepEquals compares
     * identity only, so two distinct instances with identical data are never equal.
     */
    public static final class Unknown2966 extends BTChangeReferenceMatchOnlyElement
    {
        @Override
        public Unknown2966 clone()
        {
            try (BTConstructionMode c = BTConstructionMode.setSerializing())
            {
                Unknown2966 o = new Unknown2966();
                o.copyData(this);
                return o;
            }
        }
        
        @Override
        public final boolean isUnknownClass() { return true; }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}
