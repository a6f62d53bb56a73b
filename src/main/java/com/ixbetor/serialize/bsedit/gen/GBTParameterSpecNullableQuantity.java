/*
 * Holds a parameter spec's quantity type and its list of nullable quantity ranges, on top of the
 * inherited parameter-spec fields, and moves them through the stream's class and field framing.
 * Reading fills this level's fields first and then the parent level. It takes the parent from
 * tagged class blocks when the stream supports flexible base classes, or else reads it straight
 * after. Writing emits this level's fields, closes its block and then has the parent write itself
 * as a cast-to-super block. copyData, clone and deepEquals each run the parent's work before
 * handling the two fields here.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterSpecNullableQuantity;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTParameterSpecNullableQuantity extends com.ixbetor.serialize.bsedit.BTParameterSpec
{
    public static final int FIELD_INDEX_QUANTITYTYPE = 2928640;
    public static final int FIELD_INDEX_RANGES = 2928641;
    public static final String QUANTITYTYPE = "quantityType";
    public static final String RANGES = "ranges";
    
    /**
     * Maps each field name to its export name: the parent's entries plus identity entries for
     * quantityType and ranges, frozen once static init ends.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<>();
        // The parent's entries go in first, so the two puts below win if a key ever repeats.
        map.putAll(com.ixbetor.serialize.bsedit.BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(QUANTITYTYPE, QUANTITYTYPE);
        map.put(RANGES, RANGES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * Starts at UNKNOWN, the same value readDataNonpolymorphic and initNonpolymorphic assign when
     * the field is absent, so a new object and one read without the field agree.
     */
    private GBTQuantityType quantityType_ = GBTQuantityType.UNKNOWN;
    private List<com.ixbetor.serialize.bsedit.BTNullableQuantityRange> ranges_ = new ArrayList<>();
    
    
    // //////////////////////////////////
    // Getters and Setters
    // //////////////////////////////////
    public GBTQuantityType getQuantityType()
    {
        return quantityType_;
    }
    
    
    public BTParameterSpecNullableQuantity setQuantityType(GBTQuantityType quantityType)
    {
        // Null is refused here, so quantityType_ stays non-null and the writer's null test always
        // passes.
        if (quantityType == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        quantityType_ = quantityType;
        return (BTParameterSpecNullableQuantity)this;
    }
    
    public List<com.ixbetor.serialize.bsedit.BTNullableQuantityRange> getRanges()
    {
        // Returns the live list, so changes made through it change this object.
        return ranges_;
    }
    
    
    public BTParameterSpecNullableQuantity setRanges(List<com.ixbetor.serialize.bsedit.BTNullableQuantityRange> ranges)
    {
        // A null list would break deepEquals and export-mode writing, since both call size() on
        // ranges_ unchecked.
        if (ranges == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        // Keeps the caller's list itself rather than a copy, so later edits by the caller show up
        // here.
        ranges_ = ranges;
        return (BTParameterSpecNullableQuantity)this;
    }
    
    // //////////////////////////////////
    // Builder style setters
    // //////////////////////////////////
    @Override public BTParameterSpecNullableQuantity setParameterId(String o)
    {
        // Each builder setter delegates to the parent and re-types the result, so chained calls
        // stay on BTParameterSpecNullableQuantity.
        super.setParameterId(o);
        return (BTParameterSpecNullableQuantity)this;
    }
    @Override public BTParameterSpecNullableQuantity setParameterName(String o)
    {
        super.setParameterName(o);
        return (BTParameterSpecNullableQuantity)this;
    }
    @Deprecated
    @Override public BTParameterSpecNullableQuantity setUiHint(String o)
    {
        super.setUiHint(o);
        return (BTParameterSpecNullableQuantity)this;
    }
    @Override public BTParameterSpecNullableQuantity setDefaultValue(com.ixbetor.serialize.bsedit.BTMParameter o)
    {
        super.setDefaultValue(o);
        return (BTParameterSpecNullableQuantity)this;
    }
    
    @Override public BTParameterSpecNullableQuantity setVisibilityCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition o)
    {
        super.setVisibilityCondition(o);
        return (BTParameterSpecNullableQuantity)this;
    }
    
    @Override public BTParameterSpecNullableQuantity setUiHints(List<GBTUIHint> o)
    {
        super.setUiHints(o);
        return (BTParameterSpecNullableQuantity)this;
    }
    
    @Override public BTParameterSpecNullableQuantity setColumnName(String o)
    {
        super.setColumnName(o);
        return (BTParameterSpecNullableQuantity)this;
    }
    
    @Override public BTParameterSpecNullableQuantity setIconUri(String o)
    {
        super.setIconUri(o);
        return (BTParameterSpecNullableQuantity)this;
    }
    
    @Override public BTParameterSpecNullableQuantity setParameterDescription(String o)
    {
        super.setParameterDescription(o);
        return (BTParameterSpecNullableQuantity)this;
    }
    
    
    
    
    // //////////////////////////////////
    // Methods
    // //////////////////////////////////
    
    @Override
    public BTParameterSpecNullableQuantity clone()
    {
        BTParameterSpecNullableQuantity other;
        // The constructor and copyData run while the serializing construction mode is active;
        // try-with-resources ends that mode even if copyData throws.
        try (final BTConstructionMode ctorMode = BTConstructionMode.setSerializing())
        {
            other = new BTParameterSpecNullableQuantity();
            other.copyData(this);
        }
        return other;
    }
    
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherBase)
    {
        super.copyData(otherBase);
        // Throws ClassCastException if otherBase is not of this type; the parent's fields have
        // already been copied by then.
        final GBTParameterSpecNullableQuantity other = (GBTParameterSpecNullableQuantity)otherBase;
        quantityType_ = other.quantityType_;
        // quantityType is assigned directly because enum constants are shared, while ranges go
        // through cloneList instead of taking the other's list reference.
        ranges_ = cloneList(other.ranges_);
    }
    
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws IOException
    {
        
        // This level's fields come first because writeDataNonpolymorphic writes them before the
        // parent's block.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean parameterBaseRead = false;
            
            // enterClass yields the type code of each following base block until it returns 0;
            // code 6 is read as the GBTParameterSpec level, and any other code is skipped by
            // exitClass.
            for (int remoteTypeCode = stream.enterClass(); remoteTypeCode != 0; remoteTypeCode = stream.enterClass())
            {
                switch (remoteTypeCode)
                {
                    case 6:
                        GBTParameterSpec.readDataNonpolymorphic(stream, this);
                        parameterBaseRead = true;
                        break;
                    default:
                        stream.exitClass();
                }
            }
            
            // If no code-6 block appeared, the parent's fields are reset to their defaults rather
            // than left as they were.
            if (!parameterBaseRead)
            {
                GBTParameterSpec.initNonpolymorphic(this);
            }
        }
        else
        {
            
            // Without flexible base classes the parent's block must follow directly, in writing
            // order.
            GBTParameterSpec.readDataNonpolymorphic(stream, this);
            
        }
    }
    
    
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTParameterSpecNullableQuantity instance) throws IOException
    {
        
        
        
        // Read quantityType
        if (stream.enterField(QUANTITYTYPE, 0, (byte) 3))
        {
            // UNKNOWN is passed as the fallback value for readEnum.
            instance.quantityType_ = stream.readEnum(GBTQuantityType.values(), GBTQuantityType.UNKNOWN, false);
            stream.exitField();
        }
        else
        {
            instance.quantityType_ = GBTQuantityType.UNKNOWN;
        }
        // Read ranges
        if (stream.enterField(RANGES, 1, (byte) 9))
        {
            // The element count is read first so the list can be presized; the loop reads exactly
            // that many objects.
            int arraySize = stream.enterArray();
            List<com.ixbetor.serialize.bsedit.BTNullableQuantityRange> arrayElements158 = new ArrayList<>(arraySize);
            for (int arrayIndex = 0; arrayIndex < arraySize; ++arrayIndex)
            {
                
                stream.enterObject();
                
                // Each element is read polymorphically, so subclasses of BTNullableQuantityRange
                // keep their class.
                com.ixbetor.serialize.bsedit.BTNullableQuantityRange newObject158 = stream.readPolymorphic(com.ixbetor.serialize.bsedit.BTNullableQuantityRange.class, true);
                
                
                stream.exitObject();
                
                
                arrayElements158.add(newObject158);
            }
            
            instance.ranges_ = arrayElements158;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // A missing ranges field becomes a fresh empty list, never null; this pairs with the
            // writer leaving out empty lists.
            instance.ranges_ = new ArrayList<>();
        }
        // Closes this level's block whether or not either field was present.
        stream.exitClass();
    }
    
    /**
     * Sets the same defaults a read with both fields absent would give.
     */
    protected static void initNonpolymorphic(GBTParameterSpecNullableQuantity newObject)
    {
        newObject.quantityType_ = GBTQuantityType.UNKNOWN;
        newObject.ranges_ = new ArrayList<>();
    }
    
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws IOException
    {
        
        // False marks a top-level write, so writeDataNonpolymorphic opens no block of its own and
        // ends with the extra exitClass.
        writeDataNonpolymorphic(stream, this, false);
    }
    
    
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTParameterSpecNullableQuantity instance, boolean isCastingToSuper) throws IOException
    {
        // Only a subclass writing its bases passes true; the 715 tag lets a reader's enterClass
        // loop recognise this level.
        if (isCastingToSuper)
        {
            
            stream.enterClass(715);
        }
        
        // Write quantityType
        if (instance.quantityType_ != null || stream.isExportMode())
        {
            stream.enterField(QUANTITYTYPE, 0, (byte) 3);
            stream.writeEnum(instance.quantityType_);
            stream.exitField();
        }
        // Write ranges
        if ((instance.ranges_ != null && !instance.ranges_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(RANGES, 1, (byte) 9);
            stream.enterArray(instance.ranges_.size());
            for (int i = 0; i < instance.ranges_.size(); i++)
            {
                
                stream.enterObject(true);
                
                stream.writePolymorphic(instance.ranges_.get(i));
                
                
                stream.exitObject();
                
            }
            stream.exitArray();
            stream.exitField();
        }
        
        // This level's block is closed before the parent writes, and true makes the parent open
        // its own tagged block.
        stream.exitClass();
        GBTParameterSpec.writeDataNonpolymorphic(stream, instance, true);
        // Only a top-level write issues this last exitClass; nested calls leave closing to their
        // caller.
        if (!isCastingToSuper)
        {
            
            
            stream.exitClass();
        }
    }
    
    
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherBase)
    {
        if (this == otherBase) return true;
        if (!super.deepEquals(otherBase)) return false;
        
        final GBTParameterSpecNullableQuantity other = (GBTParameterSpecNullableQuantity)otherBase;
        if (quantityType_ != other.quantityType_)
            return false;
        
        // Checking the sizes first keeps the index loop in bounds for both lists.
        if (ranges_.size() != other.ranges_.size())
            return false;
        for (int i = 0, size = other.ranges_.size(); i < size; i++)
        {
            com.ixbetor.serialize.bsedit.BTNullableQuantityRange thisObj = ranges_.get(i);
            com.ixbetor.serialize.bsedit.BTNullableQuantityRange otherObj = other.ranges_.get(i);
            // A null element matches only a null; otherwise the element's own deepEquals decides.
            if (thisObj == null)
            {
                    if (otherObj != null)
                        return false;
            }
            else if (!thisObj.deepEquals(otherObj))
                return false;
        }
        
        
        return true;
    }
    
    
    // //////////////////////////////////
    // Unknown class fallback
    // //////////////////////////////////
    
    
    public static final class Unknown715 extends BTParameterSpecNullableQuantity
    {
        /**
         * Copies through the same serializing construction mode as the outer clone, but keeps the
         * Unknown715 type.
         */
        @Override
        public Unknown715 clone()
        {
            Unknown715 other;
            try (final BTConstructionMode ctorMode = BTConstructionMode.setSerializing())
            {
                other = new Unknown715();
                other.copyData(this);
            }
            return other;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage otherBase)
        {
            // Matches only by identity, so two Unknown715 objects holding the same data are
            // unequal.
            return this == otherBase;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
    
}
