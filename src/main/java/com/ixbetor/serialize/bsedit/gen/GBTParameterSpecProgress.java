/*
 * Adds no fields of its own to the read-only parameter spec; it passes reading, writing, cloning
 * and equality on to its ancestors. It supplies the framing for its own empty block. A read first
 * closes that empty block. It then takes the read-only-spec and parameter-spec levels from tagged
 * blocks, or in a fixed order, and resets any ancestor level that the stream lacks. A write closes
 * the empty block and hands off to the read-only parent as a cast-to-super write. Setters return
 * the concrete subclass for chaining. Unknown3078 is a final subclass that reports itself as an
 * unknown class and equals only itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterSpecProgress;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTParameterSpecProgress extends com.ixbetor.serialize.bsedit.BTReadOnlyParameterSpec
{
    
    
    /**
     * Same entries as the read-only parent's map, since this level has no fields, but held as a
     * separate frozen map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(com.ixbetor.serialize.bsedit.BTReadOnlyParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    
    
    // //////////////////////////////////
    // Builder style setters
    // //////////////////////////////////
    @Override public BTParameterSpecProgress setParameterId(String o)
    {
        // Each builder setter delegates to the parent and re-types the result, so chained calls
        // stay on BTParameterSpecProgress.
        super.setParameterId(o);
        return (BTParameterSpecProgress)this;
    }
    @Override public BTParameterSpecProgress setParameterName(String o)
    {
        super.setParameterName(o);
        return (BTParameterSpecProgress)this;
    }
    @Deprecated
    @Override public BTParameterSpecProgress setUiHint(String o)
    {
        super.setUiHint(o);
        return (BTParameterSpecProgress)this;
    }
    @Override public BTParameterSpecProgress setDefaultValue(com.ixbetor.serialize.bsedit.BTMParameter o)
    {
        super.setDefaultValue(o);
        return (BTParameterSpecProgress)this;
    }
    
    @Override public BTParameterSpecProgress setVisibilityCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition o)
    {
        super.setVisibilityCondition(o);
        return (BTParameterSpecProgress)this;
    }
    
    @Override public BTParameterSpecProgress setUiHints(List<GBTUIHint> o)
    {
        super.setUiHints(o);
        return (BTParameterSpecProgress)this;
    }
    
    @Override public BTParameterSpecProgress setColumnName(String o)
    {
        super.setColumnName(o);
        return (BTParameterSpecProgress)this;
    }
    
    @Override public BTParameterSpecProgress setIconUri(String o)
    {
        super.setIconUri(o);
        return (BTParameterSpecProgress)this;
    }
    
    @Override public BTParameterSpecProgress setParameterDescription(String o)
    {
        super.setParameterDescription(o);
        return (BTParameterSpecProgress)this;
    }
    
    
    
    
    // //////////////////////////////////
    // Methods
    // //////////////////////////////////
    
    @Override
    public BTParameterSpecProgress clone()
    {
        BTParameterSpecProgress other;
        // Builds the copy while the serializing construction mode is active; try-with-resources
        // ends the mode even if copyData throws.
        try (final BTConstructionMode ctorMode = BTConstructionMode.setSerializing())
        {
            other = new BTParameterSpecProgress();
            other.copyData(this);
        }
        return other;
    }
    
    
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws IOException
    {
        
        // Consumes this level's empty block before any ancestor block.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean readOnlyParameterSpecBaseRead = false;
            
            boolean parameterBaseRead = false;
            
            // Code 1889 is read as the GBTReadOnlyParameterSpec level and code 6 as the
            // GBTParameterSpec level. Each has its own flag, so a stream holding only a code-6
            // block reads the parameter level and resets the read-only level to its defaults.
            for (int remoteTypeCode = stream.enterClass(); remoteTypeCode != 0; remoteTypeCode = stream.enterClass())
            {
                switch (remoteTypeCode)
                {
                    case 1889:
                        GBTReadOnlyParameterSpec.readDataNonpolymorphic(stream, this);
                        readOnlyParameterSpecBaseRead = true;
                        break;
                    case 6:
                        GBTParameterSpec.readDataNonpolymorphic(stream, this);
                        parameterBaseRead = true;
                        break;
                    default:
                        stream.exitClass();
                }
            }
            
            if (!readOnlyParameterSpecBaseRead)
            {
                GBTReadOnlyParameterSpec.initNonpolymorphic(this);
            }
            if (!parameterBaseRead)
            {
                GBTParameterSpec.initNonpolymorphic(this);
            }
        }
        else
        {
            
            // The fixed layout puts the read-only level ahead of the parameter level, and this
            // order must not be swapped.
            GBTReadOnlyParameterSpec.readDataNonpolymorphic(stream, this);
            
            GBTParameterSpec.readDataNonpolymorphic(stream, this);
            
        }
    }
    
    
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTParameterSpecProgress instance) throws IOException
    {
        
        // No fields, so reading this level only closes its block.
        stream.exitClass();
    }
    
    /**
     * Empty because there is no state at this level to reset.
     */
    protected static void initNonpolymorphic(GBTParameterSpecProgress newObject)
    {
    }
    
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws IOException
    {
        
        writeDataNonpolymorphic(stream, this, false);
    }
    
    
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTParameterSpecProgress instance, boolean isCastingToSuper) throws IOException
    {
        if (isCastingToSuper)
        {
            
            // The 3078 tag marks this level when a subclass writes it as a base.
            stream.enterClass(3078);
        }
        
        stream.exitClass();
        // Only the direct parent is called here, with true so that it opens its own tagged block.
        GBTReadOnlyParameterSpec.writeDataNonpolymorphic(stream, instance, true);
        if (!isCastingToSuper)
        {
            
            
            // Only a top-level write issues this closing exitClass; nested calls leave it to their
            // caller.
            stream.exitClass();
        }
    }
    
    
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherBase)
    {
        if (this == otherBase) return true;
        // With no fields here, equality rests entirely on the parent's comparison.
        if (!super.deepEquals(otherBase)) return false;
        
        return true;
    }
    
    
    // //////////////////////////////////
    // Unknown class fallback
    // //////////////////////////////////
    
    
    public static final class Unknown3078 extends BTParameterSpecProgress
    {
        /**
         * Copies under the serializing construction mode like the outer clone, but keeps the
         * Unknown3078 type.
         */
        @Override
        public Unknown3078 clone()
        {
            Unknown3078 other;
            try (final BTConstructionMode ctorMode = BTConstructionMode.setSerializing())
            {
                other = new Unknown3078();
                other.copyData(this);
            }
            return other;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage otherBase)
        {
            // Matches only by identity, so equal-looking Unknown3078 objects are still unequal.
            return this == otherBase;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            // Always true, and final, so no subclass can unmark this class as unknown.
            return true;
        }
    }
    
}
