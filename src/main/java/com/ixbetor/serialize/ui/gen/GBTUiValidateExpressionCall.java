package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.ui.BTUiValidateExpressionCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Request to validate an expression on a feature's data.
 * <p>
 * BTMSerializable-identifier: 1373
 */
@SuppressWarnings("unused")
public abstract class GBTUiValidateExpressionCall extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    //--------------------------------------------------------------------------
    // Names of the serialized fields.
    //--------------------------------------------------------------------------
    
    /**
     * {@code Tree operation performed on the feature being edited.
}
     */
    public static final String FEATURECHANGE = "featureChange";
    
    /**
     * {@code Quantity type of the expression.
}
     */
    public static final String QUANTITYTYPE = "quantityType";
    
    /**
     * {@code If true, tries to repair the expression.
}
     */
    public static final String REPAIREXPRESSION = "repairExpression";
    
    /**
     * {@code If true, allow expressions that reference variables.
}
     */
    public static final String ALLOWVARIABLES = "allowVariables";
    
    
    //-----------------------------------------------------------------------
    // Field indices.
    //-----------------------------------------------------------------------
    public static final int FIELD_INDEX_FEATURECHANGE = 5623808;
    /**
     * Each index is the serializable identifier 1373 times 4096 plus the field number passed to
     * enterField. For featureChange (field 0) that is 1373 × 4096 = 5623808, so quantityType
     * (field 1) is 5623809 and allowVariables (field 3) is 5623811.
     */
    public static final int FIELD_INDEX_QUANTITYTYPE = 5623809;
    public static final int FIELD_INDEX_REPAIREXPRESSION = 5623810;
    public static final int FIELD_INDEX_ALLOWVARIABLES = 5623811;

    /**
     * See {@link BTSerializableMessage#FIELD_NAMES_TO_EXPORT_FIELD_NAMES }.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    //-----------------------------------------------------------------------
    // Fields that compose the struct
    //-----------------------------------------------------------------------
    
    /**
     * Tree operation performed on the feature being edited.
     */
    private com.ixbetor.serialize.diff.BTTreeEdit featureChange_;
    
    
    /**
     * Quantity type of the expression.
     */
    private GBTQuantityType quantityType_;
    
    
    /**
     * If true, tries to repair the expression.
     */
    private boolean repairExpression_;
    
    
    /**
     * If true, allow expressions that reference variables.
     */
    private boolean allowVariables_;
    
    
    //-----------------------------------------------------------------------
    // Static constructor to populate data structures at class initialization time.
    //-----------------------------------------------------------------------
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        // Starts from the parent's mapping so inherited field names export unchanged. Each field
        // added here maps to its own name, and would overwrite a parent key with the same name.
        map.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(QUANTITYTYPE, QUANTITYTYPE);
        map.put(REPAIREXPRESSION, REPAIREXPRESSION);
        map.put(FEATURECHANGE, FEATURECHANGE);
        map.put(ALLOWVARIABLES, ALLOWVARIABLES);
        // Wrapped as unmodifiable, so the shared static map cannot be changed through this
        // reference.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    //-----------------------------------------------------------------------
    // Constructors
    //-----------------------------------------------------------------------

    public GBTUiValidateExpressionCall()
    {
        super();
        featureChange_ = null;
        // These defaults must match initNonpolymorphic and the absent-field branches of
        // readDataNonpolymorphic: null, UNKNOWN, false, and true for allowVariables.
        quantityType_ = GBTQuantityType.UNKNOWN;
        repairExpression_ = false;
        allowVariables_ = true;
    }

    //-----------------------------------------------------------------------
    // Accessors which set the fields which compose the struct.
    //-----------------------------------------------------------------------

    /**
     * @return Tree operation performed on the feature being edited.
     */
    public com.ixbetor.serialize.diff.BTTreeEdit getFeatureChange()
    {
        return featureChange_;
    }

    /**
     * Sets the {@code BTUiValidateExpressionCall.featureChange} value on this object.
     * Does not clone featureChange.
     */
    public BTUiValidateExpressionCall setFeatureChange(
                com.ixbetor.serialize.diff.BTTreeEdit featureChange)
    {
        // The caller and this message share the same tree edit, so later changes to it show up
        // here. copyData and clone do make their own copy.
        featureChange_ = featureChange;
        // The cast throws ClassCastException for any subclass that does not extend
        // BTUiValidateExpressionCall. The same holds for every chaining setter below.
        return (BTUiValidateExpressionCall) this;
    }

    /**
     * @return Quantity type of the expression.
     */
    public GBTQuantityType getQuantityType()
    {
        return quantityType_;
    }

    /**
     * Sets the {@code BTUiValidateExpressionCall.quantityType} value on this object.
     */
    public BTUiValidateExpressionCall setQuantityType(GBTQuantityType quantityType)
    {
        // Null is rejected, so this setter never leaves quantityType_ null. UNKNOWN is the value
        // for an unset type.
        if (quantityType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        quantityType_ = quantityType;
        return (BTUiValidateExpressionCall) this;
    }

    /**
     * @return If true, tries to repair the expression.
     */
    public boolean getRepairExpression()
    {
        return repairExpression_;
    }

    /**
     * Sets the {@code BTUiValidateExpressionCall.repairExpression} value on this object.
     */
    public BTUiValidateExpressionCall setRepairExpression(boolean repairExpression)
    {
        repairExpression_ = repairExpression;
        return (BTUiValidateExpressionCall) this;
    }

    /**
     * @return If true, allow expressions that reference variables.
     */
    public boolean getAllowVariables()
    {
        return allowVariables_;
    }

    /**
     * Sets the {@code BTUiValidateExpressionCall.allowVariables} value on this object.
     */
    public BTUiValidateExpressionCall setAllowVariables(boolean allowVariables)
    {
        allowVariables_ = allowVariables;
        return (BTUiValidateExpressionCall) this;
    }



    //-----------------------------------------------------------------------
    // Accessor overrides which support method chaining.
    //-----------------------------------------------------------------------

    /**
     * @see BTUiClientEditElementMessage#setEditDescription(String)
     */
    @Override
    public BTUiValidateExpressionCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiValidateExpressionCall) this;
    }

    /**
     * @see BTUiClientEditElementMessage#setElementId(String)
     */
    @Override
    public BTUiValidateExpressionCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiValidateExpressionCall) this;
    }

    /**
     * @see BTUiClientEditElementMessage#setMessageId(String)
     */
    @Override
    public BTUiValidateExpressionCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiValidateExpressionCall) this;
    }

    //-----------------------------------------------------------------------
    // Lifecycle methods, such as clone() and copyData(BTSerializable other)
    //-----------------------------------------------------------------------

    @Override
    public BTUiValidateExpressionCall clone()
    {
        // Try-with-resources ends the construction mode when the block exits, even if copyData
        // throws. The copy is always a plain BTUiValidateExpressionCall; Unknown1373 overrides
        // clone to keep its own type.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiValidateExpressionCall theClone = new BTUiValidateExpressionCall();
            theClone.copyData(this);
            return theClone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Base-class fields are copied first. The cast throws ClassCastException when other is not
        // a GBTUiValidateExpressionCall.
        super.copyData(other);
        GBTUiValidateExpressionCall castOther = (GBTUiValidateExpressionCall) other;
        // featureChange is cloned so the copy and the source never share one tree edit. The enum
        // and booleans are copied by value.
        if (castOther.featureChange_ != null)
        {
            featureChange_ = castOther.featureChange_.clone();
        }
        else
        {
            featureChange_ = null;
        }
        quantityType_ = castOther.quantityType_;
        repairExpression_ = castOther.repairExpression_;
        allowVariables_ = castOther.allowVariables_;
    }

    //-----------------------------------------------------------------------
    // Deserialization.
    //-----------------------------------------------------------------------

    /**
     * Read data for this class and any base classes from the given data input.
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own fields come first in the stream, ahead of any base-class data.
        // writeDataNonpolymorphic writes them in the same order.
        readDataNonpolymorphic(in, this);
        // In flexible mode the base-class sections can arrive in any order, or not arrive at all.
        // Each section is recognised by its identifier. A base whose section never appears is
        // reset to its defaults afterwards, so no values remain from earlier use of this object.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readUiClientEditElementMessage = false;
            boolean readUiElementMessage = false;
            while (true)
            {
                // A returned identifier of 0 ends the list of base sections.
                int baseId = in.enterClass();
                if (baseId == 0)
                {
                    break;
                }
                switch (baseId)
                {
                    // Identifier 12 carries the GBTUiElementMessage fields and identifier 297
                    // carries the GBTUiClientEditElementMessage fields.
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        readUiElementMessage = true;
                        break;

                    
                    
                    
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        readUiClientEditElementMessage = true;
                        break;
                    
                    
                    // A section with an identifier not listed here is closed with exitClass
                    // without reading its fields, and the loop goes on with the next section.
                    default:
                        in.exitClass();
                        break;
                }
            }
            // The two flags are checked separately because either base can be missing while the
            // other is present.
            if (!readUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            
            // Without flexible base classes the order is fixed: client-edit fields first, then
            // element-message fields. Swapping these two calls would no longer match the stream.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
            
        }
    }

    /**
     * Read data for this class alone from the given data input.  This is useful when a
     * subtype serialization routine wants to call a superclass's method to read its version of
     * the data, but the superclass is not aware of via polymorphism.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiValidateExpressionCall obj) throws IOException
    {
        // A field is read only if it is present in the stream. An absent field takes the same
        // default as the constructor and initNonpolymorphic, because writeDataNonpolymorphic
        // leaves out fields holding that default outside export mode. All of these places must
        // change together.
        if (in.enterField(FEATURECHANGE, 0, (byte) 11)) // Type is class
        {
            in.enterObject();
            obj.featureChange_ = (com.ixbetor.serialize.diff.BTTreeEdit) in
                    .readPolymorphic(
                    com.ixbetor.serialize.diff.BTTreeEdit.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            obj.featureChange_ = null;
        }
        if (in.enterField(QUANTITYTYPE, 1, (byte) 3)) // Type is enum
        {
            obj.quantityType_ = in.readEnum(GBTQuantityType.values(), GBTQuantityType.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            obj.quantityType_ = GBTQuantityType.UNKNOWN;
        }
        if (in.enterField(REPAIREXPRESSION, 2, (byte) 0)) // Type is boolean
        {
            obj.repairExpression_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            obj.repairExpression_ = false;
        }
        // allowVariables defaults to true, unlike repairExpression. The writer stores it only when
        // it is false.
        if (in.enterField(ALLOWVARIABLES, 3, (byte) 0)) // Type is boolean
        {
            obj.allowVariables_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            obj.allowVariables_ = true;
        }
        // Closes this class's section, matching the exitClass the writer emits after its own
        // fields.
        in.exitClass();
    }

    /**
     * Resets the fields of this class alone to their default values.
     */
    protected static void initNonpolymorphic(GBTUiValidateExpressionCall obj)
    {
        obj.featureChange_ = null;
        obj.quantityType_ = GBTQuantityType.UNKNOWN;
        obj.repairExpression_ = false;
        obj.allowVariables_ = true;
    }

    //-----------------------------------------------------------------------
    // Serialization.
    //-----------------------------------------------------------------------

    /**
     * Write data for this class and any base classes to the given data output.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Write data for this class alone to the output stream, followed by the data of its
     * base classes.
     *
     * @param out data output to receive this object's data.
     * @param obj object to serialize.
     * @param alreadyInClass if true, opens this class with {@link BTOutputStream#enterClass(int)};
     * otherwise an extra {@link BTOutputStream#exitClass()} is written at the end.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out,
            GBTUiValidateExpressionCall obj, boolean alreadyInClass) throws IOException
    {
        // With alreadyInClass true, this call opens its own section under identifier 1373. With
        // false, as when called from writeData, no section header is written here.
        if (alreadyInClass)
        {
            out.enterClass(1373);
        }
        // Outside export mode a field equal to its default is not written at all. Export mode
        // writes every field, including a null featureChange.
        if ((null != obj.featureChange_) || out.isExportMode())
        {
            out.enterField(FEATURECHANGE, 0, (byte) 11); // Type is class
            out.enterObject(true);
            out.writePolymorphic(obj.featureChange_);
            out.exitObject();
            out.exitField();
        }
        if ((null != obj.quantityType_) || out.isExportMode())
        {
            out.enterField(QUANTITYTYPE, 1, (byte) 3); // Type is enum
            out.writeEnum(obj.quantityType_);
            out.exitField();
        }
        if (obj.repairExpression_ || out.isExportMode())
        {
            out.enterField(REPAIREXPRESSION, 2, (byte) 0); // Type is boolean
            out.writeBoolean(obj.repairExpression_);
            out.exitField();
        }
        // Written only when false, because true is the default the reader restores.
        if (!obj.allowVariables_ || out.isExportMode())
        {
            out.enterField(ALLOWVARIABLES, 3, (byte) 0); // Type is boolean
            out.writeBoolean(obj.allowVariables_);
            out.exitField();
        }
        
        // Ends this class's field section before the base-class data, which the base writer emits
        // in its own section.
        out.exitClass();
        
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, obj, true);
        
        // Only the outermost call (alreadyInClass false) writes this final exitClass. Nested calls
        // leave the matching close to their caller.
        if (!alreadyInClass)
        {
            out.exitClass();
        }
    }

    //-----------------------------------------------------------------------
    // Java class and data methods.
    //-----------------------------------------------------------------------

    /**
     * @see BTSerializableMessage#deepEquals(BTSerializableMessage)
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        // If other has a different type, the cast below throws unless super.deepEquals has already
        // returned false.
        boolean equals = super.deepEquals(other);
        if (!equals)
        {
            return false;
        }
        GBTUiValidateExpressionCall castOther = (GBTUiValidateExpressionCall) other;
        // Two null featureChange values count as equal. Otherwise equality is left to the tree
        // edit's own deepEquals.
        if (featureChange_ == null)
        {
            if (castOther.featureChange_ != null)
            {
                return false;
            }
        }
        else if (!featureChange_.deepEquals(castOther.featureChange_))
        {
            return false;
        }
        if (quantityType_ != castOther.quantityType_)
        {
            return false;
        }
        if (repairExpression_ != castOther.repairExpression_)
        {
            return false;
        }
        if (allowVariables_ != castOther.allowVariables_)
        {
            return false;
        }
        return true;
    }

    /**
     * @throws BTNullInCollectionException
     *             if this object or any base class or member within this object
     *             contains a {@code null} element within a Collection.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // featureChange is optional, so only a tree edit that is present gets checked.
        if (getFeatureChange() != null)
        {
            getFeatureChange().verifyNoNullsInCollections();
        }
        
    }

    /**
     * Sub-class to represent unknown classes.
     */
    public static final class Unknown1373 extends BTUiValidateExpressionCall
    {
        /**
         * Unknown1373 stands for data whose concrete class is not known. clone keeps this type, so
         * the copy still reports isUnknownClass.
         */
        @Override
        public Unknown1373 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1373 theClone = new Unknown1373();
                theClone.copyData(this);
                return theClone;
            }
        }

        /*
         * Unknown classes are only equal to themselves.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only: even a field-for-field copy is not equal.
            return (this == other);
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
