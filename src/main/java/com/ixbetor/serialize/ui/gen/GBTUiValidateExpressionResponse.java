package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.ui.BTUiValidateExpressionResponse;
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
 * Response to a request to validate an expression, reporting whether the
 * expression is OK or has an error.
 * <p>
 * BTMSerializable-identifier: 1284
 */
@SuppressWarnings("unused")
public abstract class GBTUiValidateExpressionResponse extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    //--------------------------------------------------------------------------
    // Names of the serialized fields.
    //--------------------------------------------------------------------------
    
    /**
     * {@code Error string, used when expression generates an error.
}
     */
    public static final String VALIDATIONERROR = "validationError";
    
    /**
     * {@code The evaluated value of the quantity result.
}
     */
    public static final String EVALUATEDVALUE = "evaluatedValue";
    
    /**
     * {@code The updated expression.
}
     */
    public static final String UPDATEDEXPRESSION = "updatedExpression";
    
    /**
     * {@code The evaluated value of the expression as a free-standing value.
}
     */
    public static final String EVALUATEDFSVALUE = "evaluatedFSValue";
    
    /**
     * {@code An error message to indicate which parts of the expression are invalid.
}
     */
    public static final String EXPRESSIONVALIDATIONERROR = "expressionValidationError";
    
    
    //-----------------------------------------------------------------------
    // Field indices.
    //-----------------------------------------------------------------------
    public static final int FIELD_INDEX_VALIDATIONERROR = 5259264;
    /**
     * Each index is 1284 × 4096 plus the field number. For validationError (field 0) that is 1284
     * × 4096 = 5259264, so expressionValidationError (field 4) is 5259268.
     */
    public static final int FIELD_INDEX_EVALUATEDVALUE = 5259265; // Deprecated
    public static final int FIELD_INDEX_UPDATEDEXPRESSION = 5259266;
    public static final int FIELD_INDEX_EVALUATEDFSVALUE = 5259267;
    public static final int FIELD_INDEX_EXPRESSIONVALIDATIONERROR = 5259268;

    /**
     * See {@link BTSerializableMessage#FIELD_NAMES_TO_EXPORT_FIELD_NAMES }.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    //-----------------------------------------------------------------------
    // Fields that compose the struct
    //-----------------------------------------------------------------------
    
    /**
     * Error string, used when expression generates an error.
     */
    private GBTErrorStringEnum validationError_;
    
    
    /**
     * The evaluated value of the quantity result.
     */
    @Deprecated
    private double evaluatedValue_;
    
    
    /**
     * The updated expression.
     */
    private String updatedExpression_;
    
    
    /**
     * The evaluated value of the expression as a free-standing value.
     */
    private com.ixbetor.serialize.fsvalue.BTFSValue evaluatedFSValue_;
    
    
    /**
     * An error message to indicate which parts of the expression are invalid.
     */
    private String expressionValidationError_;
    
    
    //-----------------------------------------------------------------------
    // Static constructor to populate data structures at class initialization time.
    //-----------------------------------------------------------------------
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        // Inherited names are copied first. Each field added here maps to its own name, and would
        // overwrite a parent key of the same name.
        map.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(UPDATEDEXPRESSION, UPDATEDEXPRESSION);
        map.put(EXPRESSIONVALIDATIONERROR, EXPRESSIONVALIDATIONERROR);
        map.put(EVALUATEDVALUE, EVALUATEDVALUE);
        map.put(EVALUATEDFSVALUE, EVALUATEDFSVALUE);
        map.put(VALIDATIONERROR, VALIDATIONERROR);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    //-----------------------------------------------------------------------
    // Constructors
    //-----------------------------------------------------------------------

    public GBTUiValidateExpressionResponse()
    {
        super();
        // These defaults (NO_ERROR, 0, "", null, "") must match initNonpolymorphic, the
        // absent-field branches of readDataNonpolymorphic and the omission tests in
        // writeDataNonpolymorphic.
        validationError_ = GBTErrorStringEnum.NO_ERROR;
        evaluatedValue_ = 0d;
        updatedExpression_ = "";
        evaluatedFSValue_ = null;
        expressionValidationError_ = "";
    }

    //-----------------------------------------------------------------------
    // Accessors which set the fields which compose the struct.
    //-----------------------------------------------------------------------

    /**
     * @return Error string, used when expression generates an error.
     */
    public GBTErrorStringEnum getValidationError()
    {
        return validationError_;
    }

    /**
     * Sets the {@code BTUiValidateExpressionResponse.validationError} value on this object.
     */
    public BTUiValidateExpressionResponse setValidationError(GBTErrorStringEnum validationError)
    {
        if (validationError == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        validationError_ = validationError;
        return (BTUiValidateExpressionResponse) this;
    }

    /**
     * @return The evaluated value of the quantity result.
     */
    @Deprecated
    public double getEvaluatedValue()
    {
        return evaluatedValue_;
    }

    /**
     * Sets the {@code BTUiValidateExpressionResponse.evaluatedValue} value on this object.
     */
    @Deprecated
    public BTUiValidateExpressionResponse setEvaluatedValue(double evaluatedValue)
    {
        evaluatedValue_ = evaluatedValue;
        return (BTUiValidateExpressionResponse) this;
    }

    /**
     * @return The updated expression.
     */
    public String getUpdatedExpression()
    {
        return updatedExpression_;
    }

    /**
     * Sets the {@code BTUiValidateExpressionResponse.updatedExpression} value on this object.
     */
    public BTUiValidateExpressionResponse setUpdatedExpression(String updatedExpression)
    {
        // Null is rejected because deepEquals calls equals on this string.
        if (updatedExpression == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        updatedExpression_ = updatedExpression;
        return (BTUiValidateExpressionResponse) this;
    }

    /**
     * @return The evaluated value of the expression as a free-standing value.
     */
    public com.ixbetor.serialize.fsvalue.BTFSValue getEvaluatedFSValue()
    {
        return evaluatedFSValue_;
    }

    /**
     * Sets the {@code BTUiValidateExpressionResponse.evaluatedFSValue} value on this object.
     * Does not clone evaluatedFSValue.
     */
    public BTUiValidateExpressionResponse setEvaluatedFSValue(
                com.ixbetor.serialize.fsvalue.BTFSValue evaluatedFSValue)
    {
        // The value is stored as given and shared with the caller. copyData clones it.
        evaluatedFSValue_ = evaluatedFSValue;
        return (BTUiValidateExpressionResponse) this;
    }

    /**
     * @return An error message to indicate which parts of the expression are invalid.
     */
    public String getExpressionValidationError()
    {
        return expressionValidationError_;
    }

    /**
     * Sets the {@code BTUiValidateExpressionResponse.expressionValidationError} value on this object.
     */
    public BTUiValidateExpressionResponse setExpressionValidationError(String expressionValidationError)
    {
        // Null is rejected for the same reason: deepEquals calls equals on
        // expressionValidationError_.
        if (expressionValidationError == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        expressionValidationError_ = expressionValidationError;
        return (BTUiValidateExpressionResponse) this;
    }



    //-----------------------------------------------------------------------
    // Accessor overrides which support method chaining.
    //-----------------------------------------------------------------------

    /**
     * @see BTUiClientEditElementMessage#setEditDescription(String)
     */
    @Override
    public BTUiValidateExpressionResponse setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiValidateExpressionResponse) this;
    }

    /**
     * @see BTUiClientEditElementMessage#setElementId(String)
     */
    @Override
    public BTUiValidateExpressionResponse setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiValidateExpressionResponse) this;
    }

    /**
     * @see BTUiClientEditElementMessage#setMessageId(String)
     */
    @Override
    public BTUiValidateExpressionResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiValidateExpressionResponse) this;
    }

    //-----------------------------------------------------------------------
    // Lifecycle methods, such as clone() and copyData(BTSerializable other)
    //-----------------------------------------------------------------------

    @Override
    public BTUiValidateExpressionResponse clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // This class is abstract, so the copy is built as BTUiValidateExpressionResponse. The
            // construction mode ends when the try block exits.
            BTUiValidateExpressionResponse theClone = new BTUiValidateExpressionResponse();
            theClone.copyData(this);
            return theClone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // Throws ClassCastException when other is not a GBTUiValidateExpressionResponse.
        GBTUiValidateExpressionResponse castOther = (GBTUiValidateExpressionResponse) other;
        validationError_ = castOther.validationError_;
        evaluatedValue_ = castOther.evaluatedValue_;
        // Strings are immutable, so sharing them with the source is harmless. Only
        // evaluatedFSValue needs a clone.
        updatedExpression_ = castOther.updatedExpression_;
        if (castOther.evaluatedFSValue_ != null)
        {
            evaluatedFSValue_ = castOther.evaluatedFSValue_.clone();
        }
        else
        {
            evaluatedFSValue_ = null;
        }
        expressionValidationError_ = castOther.expressionValidationError_;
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
        readDataNonpolymorphic(in, this);
        // The flexible layout lets base sections appear in any order. Any base that is not seen is
        // reset to its defaults once the loop ends.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readUiClientEditElementMessage = false;
            boolean readUiElementMessage = false;
            while (true)
            {
                // Identifier 0 marks the end of the base sections.
                int baseId = in.enterClass();
                if (baseId == 0)
                {
                    break;
                }
                switch (baseId)
                {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        readUiElementMessage = true;
                        break;

                    
                    
                    
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        readUiClientEditElementMessage = true;
                        break;
                    
                    
                    // A section with an unrecognised identifier is closed without reading its
                    // fields.
                    default:
                        in.exitClass();
                        break;
                }
            }
            // Each base is checked on its own, since either one can be missing.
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
            
            // The fixed layout needs client-edit data before element-message data. Reordering
            // these calls breaks decoding.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
            
        }
    }

    /**
     * Read data for this class alone from the given data input.  This is useful when a
     * subtype serialization routine wants to call a superclass's method to read its version of
     * the data, but the superclass is not aware of via polymorphism.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiValidateExpressionResponse obj) throws IOException
    {
        if (in.enterField(VALIDATIONERROR, 0, (byte) 3)) // Type is enum
        {
            // Stored values that match no constant are read as UNKNOWN. An absent field becomes
            // NO_ERROR, not UNKNOWN.
            obj.validationError_ = in.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
            in.exitField();
        }
        else
        {
            obj.validationError_ = GBTErrorStringEnum.NO_ERROR;
        }
        // The deprecated evaluatedValue is still read under field number 1, so streams that carry
        // it still decode.
        if (in.enterField(EVALUATEDVALUE, 1, (byte) 5)) // Type is double
        {
            obj.evaluatedValue_ = in.readDouble();
            in.exitField();
        }
        else
        {
            obj.evaluatedValue_ = 0d;
        }
        if (in.enterField(UPDATEDEXPRESSION, 2, (byte) 7)) // Type is string
        {
            obj.updatedExpression_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.updatedExpression_ = "";
        }
        // Read polymorphically against BTFSValue, so the concrete subtype named in the stream is
        // restored.
        if (in.enterField(EVALUATEDFSVALUE, 3, (byte) 11)) // Type is class
        {
            in.enterObject();
            obj.evaluatedFSValue_ = (com.ixbetor.serialize.fsvalue.BTFSValue) in
                    .readPolymorphic(
                    com.ixbetor.serialize.fsvalue.BTFSValue.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            obj.evaluatedFSValue_ = null;
        }
        if (in.enterField(EXPRESSIONVALIDATIONERROR, 4, (byte) 7)) // Type is string
        {
            obj.expressionValidationError_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.expressionValidationError_ = "";
        }
        // Closes this class's section, paired with the exitClass the writer emits after its
        // fields.
        in.exitClass();
    }

    /**
     * Resets the fields of this class alone to their default values.
     */
    protected static void initNonpolymorphic(GBTUiValidateExpressionResponse obj)
    {
        obj.validationError_ = GBTErrorStringEnum.NO_ERROR;
        obj.evaluatedValue_ = 0d;
        obj.updatedExpression_ = "";
        obj.evaluatedFSValue_ = null;
        obj.expressionValidationError_ = "";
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
            GBTUiValidateExpressionResponse obj, boolean alreadyInClass) throws IOException
    {
        if (alreadyInClass)
        {
            out.enterClass(1284);
        }
        // Unlike the other fields, validationError is written whenever it is non-null, so the
        // default NO_ERROR is written too.
        if ((null != obj.validationError_) || out.isExportMode())
        {
            out.enterField(VALIDATIONERROR, 0, (byte) 3); // Type is enum
            if (!out.isExportMode())
            {
                // Outside export mode the enum is stored by ordinal, with UNKNOWN as -1.
                // Reordering or inserting constants in GBTErrorStringEnum therefore changes what
                // the stored numbers mean.
                out.writeInt32(obj.validationError_ == GBTErrorStringEnum.UNKNOWN? -1:obj.validationError_.ordinal());
            }
            else
            {
                // Export mode stores the constant's name instead, so renaming a constant changes
                // exported data. UNKNOWN is written as "UNKNOWN".
                out.writeString(obj.validationError_ == GBTErrorStringEnum.UNKNOWN? "UNKNOWN":obj.validationError_.name());
            }
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.evaluatedValue_) || out.isExportMode())
        {
            out.enterField(EVALUATEDVALUE, 1, (byte) 5); // Type is double
            out.writeDouble(obj.evaluatedValue_);
            out.exitField();
        }
        // Outside export mode an empty string is left out and read back as "". An empty expression
        // and an absent one therefore decode the same.
        if ((!"".equals(obj.updatedExpression_)) || out.isExportMode())
        {
            out.enterField(UPDATEDEXPRESSION, 2, (byte) 7); // Type is string
            out.writeString(obj.updatedExpression_);
            out.exitField();
        }
        // A null value is left out outside export mode. Export mode writes the field even when it
        // is null.
        if ((null != obj.evaluatedFSValue_) || out.isExportMode())
        {
            out.enterField(EVALUATEDFSVALUE, 3, (byte) 11); // Type is class
            out.enterObject(true);
            out.writePolymorphic(obj.evaluatedFSValue_);
            out.exitObject();
            out.exitField();
        }
        if ((!"".equals(obj.expressionValidationError_)) || out.isExportMode())
        {
            out.enterField(EXPRESSIONVALIDATIONERROR, 4, (byte) 7); // Type is string
            out.writeString(obj.expressionValidationError_);
            out.exitField();
        }
        
        // Ends this class's own section. Base-class data follows in its own section.
        out.exitClass();
        
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, obj, true);
        
        if (!alreadyInClass)
        {
            // Only the outermost call writes this close. Nested calls with alreadyInClass true
            // leave it to their caller.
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
        // The cast below throws for another type unless super.deepEquals has already returned
        // false.
        boolean equals = super.deepEquals(other);
        if (!equals)
        {
            return false;
        }
        GBTUiValidateExpressionResponse castOther = (GBTUiValidateExpressionResponse) other;
        if (validationError_ != castOther.validationError_)
        {
            return false;
        }
        // Compared with ==, so a NaN value makes two otherwise identical responses unequal, while
        // 0.0 and -0.0 compare equal.
        if (!(evaluatedValue_ == castOther.evaluatedValue_))
        {
            return false;
        }
        // Relies on updatedExpression_ being non-null. The constructor, initNonpolymorphic and the
        // setter never store null.
        if (!updatedExpression_.equals(castOther.updatedExpression_))
        {
            return false;
        }
        // Two null values count as equal. Otherwise BTFSValue.deepEquals decides.
        if (evaluatedFSValue_ == null)
        {
            if (castOther.evaluatedFSValue_ != null)
            {
                return false;
            }
        }
        else if (!evaluatedFSValue_.deepEquals(castOther.evaluatedFSValue_))
        {
            return false;
        }
        if (!expressionValidationError_.equals(castOther.expressionValidationError_))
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
        // evaluatedFSValue is optional, so only a value that is present is checked.
        if (getEvaluatedFSValue() != null)
        {
            getEvaluatedFSValue().verifyNoNullsInCollections();
        }
        
    }

}
