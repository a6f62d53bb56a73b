/*
 * Extends BTParameterSpecReference with no fields of its own, yet reads and writes its own empty
 * stream section ahead of its parents. Setters narrow their return type to
 * BTParameterSpecReferenceAssembly. readData collects the base sections tagged 2789
 * (GBTParameterSpecReference) and 6 (GBTParameterSpec) in any order and restores defaults for
 * whichever is missing, while writing emits its section and then delegates down the chain. The
 * nested final Unknown2821 subclass reports itself as an unknown class and compares equal only to
 * itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class GBTParameterSpecReferenceAssembly extends com.ixbetor.serialize.bsedit.BTParameterSpecReference
{
    public GBTParameterSpecReferenceAssembly ()
    {
        super();
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly clone()
    {
        // The copy is built inside a serializing construction mode that try-with-resources closes
        // even if copyData throws; copyData, inherited here, fills every field by walking up the
        // class chain.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly result = new com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Only narrows the return type; the null check lives in the parent setter.
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly setLibraryDefinitionId(String newValue) {
        super.setLibraryDefinitionId(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly)this;
    }

    /**
     * Same entries as the parent map because this class adds no field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.bsedit.BTParameterSpecReference.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly setParameterId(String newValue) {
        super.setParameterId(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly setParameterName(String newValue) {
        super.setParameterName(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly)this;
    }
    @Deprecated
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly setUiHint(String newValue) {
        super.setUiHint(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly setDefaultValue(com.ixbetor.serialize.bsedit.BTMParameter newValue) {
        super.setDefaultValue(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly setVisibilityCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition newValue) {
        super.setVisibilityCondition(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly setUiHints(List<com.ixbetor.serialize.bsedit.gen.GBTUIHint> newValue) {
        super.setUiHints(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly setColumnName(String newValue) {
        super.setColumnName(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly setIconUri(String newValue) {
        super.setIconUri(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly setParameterDescription(String newValue) {
        super.setParameterDescription(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly)this;
    }

    @Override
    public void readData (com.ixbetor.serialize.util.BTInputStream in) throws IOException
    {
        // The own section is consumed first; its reader only closes it, since there are no fields.
        readDataNonpolymorphic(in, this);
        
        if (in.supportsFlexibleBaseClasses())
        {
            boolean foundBaseClass = false;
            // Together with foundBaseClass, this decides which defaults to restore after the loop.
            // For example, a stream holding only a tag 6 section leaves this false, so the id
            // resets to empty while the GBTParameterSpec fields come from the stream.
            boolean wasType2789 = false;
            
            while (true)
            {
                final int type = in.enterClass();
                
                if (type == 0)
                    break;
                
                switch (type)
                {
                   // Tags may arrive in either order; each case reads only its own class's fields.
                   case 6:
                       GBTParameterSpec.readDataNonpolymorphic(in, this);
                       foundBaseClass = true;
                       break;
               
                   case 2789:
                       GBTParameterSpecReference.readDataNonpolymorphic(in, this);
                       wasType2789 = true;
                       break;
               
                   // Any unrecognized section is closed unread and the loop moves on.
                   default:
                       in.exitClass();
               }
            }
            // Base classes not present in the stream keep their default values
            if (!wasType2789)
                GBTParameterSpecReference.initNonpolymorphic(this);
            if (!foundBaseClass)
                GBTParameterSpec.initNonpolymorphic(this);
        }
        else
        {
            // Non-flexible streams hold the parent section then the grandparent section, the same
            // sequence writeDataNonpolymorphic produces.
            GBTParameterSpecReference.readDataNonpolymorphic(in, this);
            GBTParameterSpec.readDataNonpolymorphic(in, this);
        }
    }
    
    /**
     * No fields to read; closing the section leaves the stream at the next one.
     */
    protected static void readDataNonpolymorphic (com.ixbetor.serialize.util.BTInputStream in, GBTParameterSpecReferenceAssembly obj) throws IOException
    {
        in.exitClass();
    }
    
    /**
     * Empty because this class holds no fields of its own.
     */
    protected static void initNonpolymorphic(GBTParameterSpecReferenceAssembly obj)
    {
    }
    
    public void writeData (com.ixbetor.serialize.util.BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * With baseClass true, the section opens with tag 2821; either way it is closed at once since
     * it holds nothing. GBTParameterSpecReference then writes its 2789 section followed by
     * GBTParameterSpec's.
     */
    protected static void writeDataNonpolymorphic (com.ixbetor.serialize.util.BTOutputStream out, GBTParameterSpecReferenceAssembly obj,
            boolean baseClass) throws IOException
    {
        if (baseClass)
            out.enterClass(2821);

        out.exitClass();
        
        GBTParameterSpecReference.writeDataNonpolymorphic(out, obj, true);

        if (!baseClass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage inObj)
    {
        if (this == inObj)
            return true;

        // Equality rests wholly on the inherited comparison, since there are no added fields.
        if (!super.deepEquals(inObj))
            return false;
        
        return true;
    }

    // *********************
    // BTM type 2821
    // *********************
    public static final class Unknown2821 extends com.ixbetor.serialize.bsedit.BTParameterSpecReferenceAssembly
    {
    
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        /**
         * Copies under serializing construction mode like the outer clone, but creates an
         * Unknown2821, so the copy still reports isUnknownClass true.
         */
        @Override
        public Unknown2821 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown2821 result = new Unknown2821();
                result.copyData(this);
                return result;
            }
        }

        /**
         * Identity only: two distinct Unknown2821 objects are never equal, even with matching
         * fields, because the inherited comparison is not consulted.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage inObj)
        {
            return this == inObj;
        }
    }
}
