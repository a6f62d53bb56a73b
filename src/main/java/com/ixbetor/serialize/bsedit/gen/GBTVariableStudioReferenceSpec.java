/*
 * Extends BTFeatureSpec with no fields of its own, so its serialized form is an empty class
 * section for this type followed by the parent's section. writeDataNonpolymorphic closes its own
 * section at once and hands off to GBTFeatureSpec.writeDataNonpolymorphic. readData consumes the
 * empty own section, then either scans the class sections for id 129 or, on streams without
 * flexible base classes, reads the parent section directly. The setters only narrow the return
 * type for chaining, and Unknown5278 is a subclass that reports itself as unknown.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec;

public abstract class GBTVariableStudioReferenceSpec extends com.ixbetor.serialize.bsedit.BTFeatureSpec
{
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        // Copies the parent's table unchanged, since this class adds no field names, and wraps it
        // unmodifiable.
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.bsedit.BTFeatureSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }
    
    public GBTVariableStudioReferenceSpec()
    {
        super();
    }
    
    //Setters that match specified return types
    public BTVariableStudioReferenceSpec setFeatureType(java.lang.String featureType)
    {
        // Every setter in this block delegates to the parent and returns this object as a
        // BTVariableStudioReferenceSpec, so chained calls keep the subclass type. Any argument
        // checks are those of the parent setter.
        super.setFeatureType(featureType);
        // The cast throws ClassCastException if this object is not a
        // BTVariableStudioReferenceSpec; the same holds for each setter below.
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setFeatureTypeName(java.lang.String featureTypeName)
    {
        super.setFeatureTypeName(featureTypeName);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setManipulatorChangeFunction(java.lang.String manipulatorChangeFunction)
    {
        super.setManipulatorChangeFunction(manipulatorChangeFunction);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setParameters(java.util.List<com.ixbetor.serialize.bsedit.BTParameterSpec> parameters)
    {
        super.setParameters(parameters);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setUiHints(java.util.List<com.ixbetor.serialize.bsedit.gen.GBTUIHint> uiHints)
    {
        super.setUiHints(uiHints);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setNamespace(java.lang.String namespace)
    {
        super.setNamespace(namespace);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setFilterSelectors(java.util.List<java.lang.String> filterSelectors)
    {
        super.setFilterSelectors(filterSelectors);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setFeatureNameTemplate(java.lang.String featureNameTemplate)
    {
        super.setFeatureNameTemplate(featureNameTemplate);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setEditingLogic(com.ixbetor.serialize.bsedit.BTEditingLogic editingLogic)
    {
        super.setEditingLogic(editingLogic);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setLanguageVersion(int languageVersion)
    {
        super.setLanguageVersion(languageVersion);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setSourceMicroversionId(java.lang.String sourceMicroversionId)
    {
        super.setSourceMicroversionId(sourceMicroversionId);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setSourceLocation(com.ixbetor.serialize.bsparse.BTLocationInfo sourceLocation)
    {
        super.setSourceLocation(sourceLocation);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setLinkedLocationName(java.lang.String linkedLocationName)
    {
        super.setLinkedLocationName(linkedLocationName);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setGroups(java.util.List<com.ixbetor.serialize.bsedit.BTParameterGroupSpec> groups)
    {
        super.setGroups(groups);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setIconUri(java.lang.String iconUri)
    {
        super.setIconUri(iconUri);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setFeatureTypeDescription(java.lang.String featureTypeDescription)
    {
        super.setFeatureTypeDescription(featureTypeDescription);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setDescriptionImageUri(java.lang.String descriptionImageUri)
    {
        super.setDescriptionImageUri(descriptionImageUri);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setTooltipTemplate(java.lang.String tooltipTemplate)
    {
        super.setTooltipTemplate(tooltipTemplate);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec setParameterLibraryDefinitionIds(java.util.List<java.lang.String> parameterLibraryDefinitionIds)
    {
        super.setParameterLibraryDefinitionIds(parameterLibraryDefinitionIds);
        return (com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec)this;
    }
    
    public BTVariableStudioReferenceSpec clone()
    {
        // The construction mode is held only while the copy is built and is closed when the block
        // exits, even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec retval;
            retval = new com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec();
            // copyData fills the new object from this one. The class adds no fields, so everything
            // copied belongs to the parent.
            retval.copyData(this);
            
            return retval;
        }
    }
    
    public void readData(final com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Consumes this class's own section first. It holds no fields, so readDataNonpolymorphic
        // only exits it.
        com.ixbetor.serialize.bsedit.gen.GBTVariableStudioReferenceSpec.readDataNonpolymorphic(in, this);
        
        if (in.supportsFlexibleBaseClasses())
        {
            int clazz;
            // Records whether the parent's section, id 129, appeared; sections are matched by id,
            // and unrecognized ids are skipped.
            boolean seenFeatureSpec = false;
            while((clazz = in.enterClass()) != 0)
            {
                switch (clazz)
                {
                    case 129:
                        seenFeatureSpec = true;
                        // Reads the parent's fields into this object, then breaks so the loop can
                        // look for further sections.
                        com.ixbetor.serialize.bsedit.gen.GBTFeatureSpec.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                }
            }
            if (!seenFeatureSpec)
            {
                // With no parent section in the stream, the parent fields are set through
                // initNonpolymorphic, not left holding whatever they had before reading.
                com.ixbetor.serialize.bsedit.gen.GBTFeatureSpec.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the parent section is expected right after this one,
            // in the fixed order writeDataNonpolymorphic uses.
            com.ixbetor.serialize.bsedit.gen.GBTFeatureSpec.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream in, final com.ixbetor.serialize.bsedit.gen.GBTVariableStudioReferenceSpec writeTo) throws java.io.IOException
    {
        // Exiting the section is the only step, since there are no fields to read. Without it the
        // stream would stay inside this class's section when the parent section is read.
        in.exitClass();
    }
    
    /**
     * Nothing to set, because the class declares no fields of its own.
     */
    protected static void initNonpolymorphic(final com.ixbetor.serialize.bsedit.gen.GBTVariableStudioReferenceSpec writeTo)
    {
    }
    
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        com.ixbetor.serialize.bsedit.gen.GBTVariableStudioReferenceSpec.writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream out, final com.ixbetor.serialize.bsedit.gen.GBTVariableStudioReferenceSpec data, final boolean writeSuperClass) throws java.io.IOException
    {
        if (writeSuperClass)
        {
            // Taken when written as a base class of another message: the section is tagged 5278.
            out.enterClass(5278);
        }
        
        // Closes this class's empty section before the parent's is written, matching the order
        // readData reads them in.
        out.exitClass();
        // Passing true makes the parent write its base-class form, which is what readData scans
        // for among the class sections.
        com.ixbetor.serialize.bsedit.gen.GBTFeatureSpec.writeDataNonpolymorphic(out, data, true);
        if (!writeSuperClass)
        {
            // With writeSuperClass false, a second exitClass is issued after the parent section,
            // as in GBTUnitsAvailable.
            out.exitClass();
        }
    }
    
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        // With no own fields, equality rests entirely on BTFeatureSpec.deepEquals.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        
        return true;
    }
    

    /**
     * A subclass whose isUnknownClass returns true. Its clone keeps this nested type, so copies
     * also report themselves as unknown.
     */
    public static final class Unknown5278 extends com.ixbetor.serialize.bsedit.BTVariableStudioReferenceSpec
    {
        public final boolean isUnknownClass()
        {
            return true;
        }
        /**
         * Because deepEquals below compares identity, a clone is never deepEquals to the object it
         * was copied from.
         */
        public GBTVariableStudioReferenceSpec.Unknown5278 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.bsedit.gen.GBTVariableStudioReferenceSpec.Unknown5278 retval;
                retval = new com.ixbetor.serialize.bsedit.gen.GBTVariableStudioReferenceSpec.Unknown5278();
                retval.copyData(this);
                
                return retval;
            }
        }
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Unknown classes compare by identity only
            return this == other;
        }
    }
}
