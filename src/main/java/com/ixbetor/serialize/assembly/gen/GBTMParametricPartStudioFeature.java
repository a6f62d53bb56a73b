/*
 * Defines a feature type that adds no fields of its own on top of
 * BTMAssemblyParametricInstanceFeature, yet keeps its own empty section in the serialized stream.
 * Its setters only narrow the return type so calls can be chained on
 * BTMParametricPartStudioFeature. readData reads the empty own section, then fills the six
 * inherited layers either in a fixed order or as the stream's base class ids name them, and gives
 * defaults to any layer that is missing. writeDataNonpolymorphic opens and closes its section,
 * then passes control to the assembly parametric instance feature writer, which carries on down
 * the chain.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMAssemblyParametricInstanceFeature;
import com.ixbetor.serialize.assembly.BTMParametricPartStudioFeature;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.bsedit.gen.GBTMFeature;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTNodeReference;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract; the setters, clone and selectiveClone cast to or construct
 * BTMParametricPartStudioFeature, so a concrete instance is expected to be of that subclass.
 */
public abstract class GBTMParametricPartStudioFeature extends BTMAssemblyParametricInstanceFeature
{
    protected GBTMParametricPartStudioFeature()
    {
        super();
    }

    
    /**
     * Holds exactly the parent's entries, since the static block adds nothing; it is wrapped
     * unmodifiable so puts on it throw.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    
        /**
         * These string constants are not added to the export map by the static block below.
         */
        public static final String FEATURE_BASE_NAME = "ParametricPartStudio";
        public static final String FEATURE_TYPE = "parametricPartStudio";
        public static final String ELEMENT_REFERENCE = "elementReference";
        public static final String INCLUDE_COMPOSITE_PARTS = "includeCompositeParts";
        public static final String INCLUDE_PARTS = "includeParts";
        public static final String INCLUDE_SKETCHES = "includeSketches";
        public static final String INCLUDE_SURFACES = "includeSurfaces";
    

    static
    {
        Map<String, String> f = new HashMap<String, String>();
        f.putAll(BTMAssemblyParametricInstanceFeature.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(f);
    }

    

    @Override
    public BTMParametricPartStudioFeature setVersion(int value)
    {
        super.setVersion(value);
        return (BTMParametricPartStudioFeature) this;
    }

    @Override
    public BTMParametricPartStudioFeature setFeatureType(String value)
    {
        super.setFeatureType(value);
        return (BTMParametricPartStudioFeature) this;
    }

    @Override
    public BTMParametricPartStudioFeature setFeatureId(String value)
    {
        super.setFeatureId(value);
        return (BTMParametricPartStudioFeature) this;
    }

    @Override
    public BTMParametricPartStudioFeature setName(String value)
    {
        super.setName(value);
        return (BTMParametricPartStudioFeature) this;
    }

    /**
     * The list is handed on to the parent setter; any null check or copying is the parent's
     * behavior.
     */
    @Override
    public BTMParametricPartStudioFeature setParameters(List<BTMParameter> value)
    {
        super.setParameters(value);
        return (BTMParametricPartStudioFeature) this;
    }

    @Override
    public BTMParametricPartStudioFeature setSuppressed(boolean value)
    {
        super.setSuppressed(value);
        return (BTMParametricPartStudioFeature) this;
    }

    @Override
    public BTMParametricPartStudioFeature setNamespace(String value)
    {
        super.setNamespace(value);
        return (BTMParametricPartStudioFeature) this;
    }

    @Override
    public BTMParametricPartStudioFeature setSuppressedParseNode(BTNodeReference value)
    {
        super.setSuppressedParseNode(value);
        return (BTMParametricPartStudioFeature) this;
    }

    @Override
    public BTMParametricPartStudioFeature setNameParseNode(BTNodeReference value)
    {
        super.setNameParseNode(value);
        return (BTMParametricPartStudioFeature) this;
    }

    @Override
    public BTMParametricPartStudioFeature setSubFeatures(List<BTMFeature> value)
    {
        super.setSubFeatures(value);
        return (BTMParametricPartStudioFeature) this;
    }

    @Override
    public BTMParametricPartStudioFeature setReturnAfterSubfeatures(boolean value)
    {
        super.setReturnAfterSubfeatures(value);
        return (BTMParametricPartStudioFeature) this;
    }

    @Override
    public BTMParametricPartStudioFeature setSuppressionState(BTMSuppressionState value)
    {
        super.setSuppressionState(value);
        return (BTMParametricPartStudioFeature) this;
    }

    @Override
    public BTMParametricPartStudioFeature setParameterLibraries(List<BTMParameter> value)
    {
        super.setParameterLibraries(value);
        return (BTMParametricPartStudioFeature) this;
    }

    @Override
    public BTMParametricPartStudioFeature setNodeId(BTObjectId value)
    {
        super.setNodeId(value);
        return (BTMParametricPartStudioFeature) this;
    }

    

    /**
     * The construction mode is closed by try-with-resources even if copyData throws.
     */
    @Override
    public BTMParametricPartStudioFeature clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTMParametricPartStudioFeature theClone = new BTMParametricPartStudioFeature();
            theClone.copyData(this);
            return theClone;
        }
    }

    /**
     * Builds an empty instance and fills it with selectiveCopyData, passing the set of field names
     * to skip; the construction mode is closed even on failure.
     */
    @Override
    public BTMParametricPartStudioFeature selectiveClone(Set<String> fieldsToSkip)
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTMParametricPartStudioFeature theClone = new BTMParametricPartStudioFeature();
            theClone.selectiveCopyData(this, fieldsToSkip);
            return theClone;
        }
    }

    

    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        // Reads this class's empty section, whose only step is exitClass, so the stream then
        // stands at the base class sections.
        readDataNonpolymorphic(inStream, this);
        
        boolean assemblyParametricInstanceFeatureClassRead = false;
        boolean assemblyFeatureClassRead = false;
        boolean featureClassRead = false;
        boolean nodeClassRead = false;
        boolean cacheableTreeNodeRead = false;
        boolean treeNodeRead = false;

        // In the fixed-order case the six layers are read closest parent first, down to the tree
        // node, with no ids; the writer chain has to produce them in this same order.
        if (!inStream.supportsFlexibleBaseClasses())
        {
            GBTMAssemblyParametricInstanceFeature.readDataNonpolymorphic(inStream, this);
            GBTMAssemblyFeature.readDataNonpolymorphic(inStream, this);
            GBTMFeature.readDataNonpolymorphic(inStream, this);
            GBTMNode.readDataNonpolymorphic(inStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(inStream, this);
            GBTTreeNode.readDataNonpolymorphic(inStream, this);
                    
        }
        else
        {
            int currentBaseClass;
            // base class ids in the stream; 0 ends the list
            while ((currentBaseClass = inStream.enterClass()) != 0)
            {
                // Each recognized id reads one layer and records it, so a layer whose id appears
                // twice is simply read twice into the same object.
                switch (currentBaseClass)
                {
                    
                    case 5441:
                        GBTMAssemblyParametricInstanceFeature.readDataNonpolymorphic(inStream, this);
                        assemblyParametricInstanceFeatureClassRead = true;
                        break;
                    
                    case 887:
                        GBTMAssemblyFeature.readDataNonpolymorphic(inStream, this);
                        assemblyFeatureClassRead = true;
                        break;
                    
                    case 134:
                        GBTMFeature.readDataNonpolymorphic(inStream, this);
                        featureClassRead = true;
                        break;
                    
                    case 19:
                        GBTMNode.readDataNonpolymorphic(inStream, this);
                        nodeClassRead = true;
                        break;
                    
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(inStream, this);
                        cacheableTreeNodeRead = true;
                        break;
                    
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(inStream, this);
                        treeNodeRead = true;
                        break;
                    
                    // An unrecognized id is skipped with exitClass and no fields are read, which
                    // lets a stream carry layers this class does not know.
                    default:
                        inStream.exitClass();
                }
            }
            
            // Each layer the stream did not name gets its defaults, so a stream missing any of the
            // six layers still yields a fully set object.
            if (!assemblyParametricInstanceFeatureClassRead)
            {
                GBTMAssemblyParametricInstanceFeature.initNonpolymorphic(this);
            }
            
            if (!assemblyFeatureClassRead)
            {
                GBTMAssemblyFeature.initNonpolymorphic(this);
            }
            
            if (!featureClassRead)
            {
                GBTMFeature.initNonpolymorphic(this);
            }
            
            if (!nodeClassRead)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            
            if (!cacheableTreeNodeRead)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            
            if (!treeNodeRead)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
            
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTMParametricPartStudioFeature inMessage)
        throws IOException
    {
            
        // With no fields to read, closing the section is the only step, and readData depends on it
        // before the base sections are handled.
        inStream.exitClass();
    }

    /**
     * Nothing to reset, since this class adds no fields.
     */
    protected static void initNonpolymorphic(GBTMParametricPartStudioFeature inMessage)
    {
        
    }
    
    @Override
    public void writeData(BTOutputStream inStream) throws IOException
    {
        
        writeDataNonpolymorphic(inStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream inStream, GBTMParametricPartStudioFeature inMessage, boolean inSuperClass)
        throws IOException
    {
        // A subclass writer passes true and this layer opens section 3883; from writeData the flag
        // is false and nothing is opened here.
        if (inSuperClass) inStream.enterClass(3883);
            
            
        inStream.exitClass();
        
        
        // Passing true makes the parent writer open its own section, so sections are written this
        // class first and then each parent in turn.
        GBTMAssemblyParametricInstanceFeature.writeDataNonpolymorphic(inStream, inMessage, true);
    
        // Only the top-level call closes the outermost section; nested calls leave that to their
        // caller.
        if (!inSuperClass) inStream.exitClass();
    }
    
    

    /**
     * Adds no comparisons of its own, so equality is decided by the identity shortcut and then by
     * super.deepEquals.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage inOther)
    {
        if (this == inOther)
        {
            return true;
        }
        if (!super.deepEquals(inOther))
        {
            return false;
        }
        
        return true;
    }
    
    

    
    /**
     * Concrete variant flagged by isUnknownClass. clone and selectiveClone keep the Unknown3883
     * type, and deepEquals is true only for the same instance, so two separate instances with
     * identical data compare unequal.
     */
    public static final class Unknown3883 extends BTMParametricPartStudioFeature
    {
        public Unknown3883()
        {
            super();
        }
        
        @Override
        public Unknown3883 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3883 theClone = new Unknown3883();
                theClone.copyData(this);
                return theClone;
            }
        }
        
        @Override
        public Unknown3883 selectiveClone(Set<String> fieldsToSkip)
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3883 theClone = new Unknown3883();
                theClone.selectiveCopyData(this, fieldsToSkip);
                return theClone;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage inOther)
        {
            return this == inOther;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
    }
    
}
