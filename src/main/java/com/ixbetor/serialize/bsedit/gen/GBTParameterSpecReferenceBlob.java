/*
 * Extends BTParameterSpecReference with no fields of its own and leaves clone abstract, so
 * concrete subclasses must supply the copy. Setters return this cast to
 * BTParameterSpecReferenceBlob for chaining. readData consumes an empty own section, then reads
 * the base sections tagged 2789 and 6 in any order and restores defaults for any that are missing,
 * or reads parent then grandparent in fixed order when the stream lacks flexible base classes.
 * writeDataNonpolymorphic opens no tagged section of its own and delegates to
 * GBTParameterSpecReference with baseClass true.
 */
package com.ixbetor.serialize.bsedit.gen;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class GBTParameterSpecReferenceBlob extends com.ixbetor.serialize.bsedit.BTParameterSpecReference
{
    public GBTParameterSpecReferenceBlob ()
    {
        super();
    }

    /**
     * Narrows the inherited abstract clone to BTParameterSpecReferenceBlob, leaving construction
     * to concrete subclasses.
     */
    abstract public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob clone();

    /**
     * Only narrows the return type; the parent setter rejects null.
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob setLibraryDefinitionId(String newValue) {
        super.setLibraryDefinitionId(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob)this;
    }

    /**
     * No added field names, so it holds exactly the parent map's entries.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.bsedit.BTParameterSpecReference.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * This override and the ones below delegate to the parent setter and narrow the return type
     * for chaining.
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob setParameterId(String newValue) {
        super.setParameterId(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob setParameterName(String newValue) {
        super.setParameterName(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob)this;
    }
    @Deprecated
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob setUiHint(String newValue) {
        super.setUiHint(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob setDefaultValue(com.ixbetor.serialize.bsedit.BTMParameter newValue) {
        super.setDefaultValue(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob setVisibilityCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition newValue) {
        super.setVisibilityCondition(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob setUiHints(List<com.ixbetor.serialize.bsedit.gen.GBTUIHint> newValue) {
        super.setUiHints(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob setColumnName(String newValue) {
        super.setColumnName(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob setIconUri(String newValue) {
        super.setIconUri(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob)this;
    }
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob setParameterDescription(String newValue) {
        super.setParameterDescription(newValue);
        return (com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob)this;
    }

    public void readData (com.ixbetor.serialize.util.BTInputStream in) throws IOException
    {
        // Own section first; its reader only closes it, since there are no fields.
        readDataNonpolymorphic(in, this);
        
        if (in.supportsFlexibleBaseClasses())
        {
            boolean foundBaseClass = false;
            // Set when the 2789 section is read; if it stays false, the library definition id
            // resets to empty after the loop, as foundBaseClass does for the GBTParameterSpec
            // fields.
            boolean wasType2789 = false;
            
            while (true)
            {
                final int type = in.enterClass();
                
                if (type == 0)
                    break;
                
                switch (type)
                {
                   case 6:
                       GBTParameterSpec.readDataNonpolymorphic(in, this);
                       foundBaseClass = true;
                       break;
               
                   case 2789:
                       GBTParameterSpecReference.readDataNonpolymorphic(in, this);
                       wasType2789 = true;
                       break;
               
                   default:
                       // Unrecognized tags are closed unread so later sections can still be
                       // reached.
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
            // Non-flexible streams give parent then grandparent sections in fixed order.
            GBTParameterSpecReference.readDataNonpolymorphic(in, this);
            GBTParameterSpec.readDataNonpolymorphic(in, this);
        }
    }
    
    /**
     * Nothing to read; closing keeps the stream aligned for the following section.
     */
    protected static void readDataNonpolymorphic (com.ixbetor.serialize.util.BTInputStream in, GBTParameterSpecReferenceBlob obj) throws IOException
    {
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTParameterSpecReferenceBlob obj)
    {
    }
    
    public void writeData (com.ixbetor.serialize.util.BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    /**
     * With baseClass false, exitClass runs both before and after the parent writes; with baseClass
     * true, neither runs and no section tagged for this class is opened, so only the parent's 2789
     * and 6 sections are produced.
     */
    protected static void writeDataNonpolymorphic (com.ixbetor.serialize.util.BTOutputStream out, GBTParameterSpecReferenceBlob obj,
            boolean baseClass) throws IOException
    {
        if (!baseClass)
            out.exitClass();
        
        GBTParameterSpecReference.writeDataNonpolymorphic(out, obj, true);

        if (!baseClass)
            out.exitClass();
    }

    /**
     * Only the inherited comparison decides equality, since no fields are added.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage inObj)
    {
        if (this == inObj)
            return true;

        if (!super.deepEquals(inObj))
            return false;
        
        return true;
    }

}
