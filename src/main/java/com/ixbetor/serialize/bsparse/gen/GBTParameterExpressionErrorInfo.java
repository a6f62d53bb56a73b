/*
 * Holds an error identifier and an ordered list of value-and-use arguments, and moves both through
 * the serialization streams. writeData goes into writeDataNonpolymorphic, which writes the enum
 * field and then the list field. readData goes into readDataNonpolymorphic, which reads the same
 * fields by the same names, indexes and tags, and falls back to defaults for any field that is
 * missing. The setters refuse null, so the writer, copyData and deepEquals read both fields
 * without null checks.
 */
package com.ixbetor.serialize.bsparse.gen;

import com.ixbetor.serialize.bsparse.BTParameterExpressionErrorInfo;
import com.ixbetor.serialize.bsparse.BTValueAndUse;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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

public abstract class GBTParameterExpressionErrorInfo extends BTAbstractSerializableMessage 
{
    /**
     * Copies the parent class's export-name entries, adds each field of this class under its own
     * name, and makes the map read-only, so any later put throws UnsupportedOperationException.
     */
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("messageArguments", "messageArguments");
        fieldNamesToExportFieldNames.put("errorMessageIdentifier", "errorMessageIdentifier");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Returns the errorMessageIdentifier for this object.
     *
     * Defaults to NO_ERROR.
     *
     */
    public GBTErrorStringEnum getErrorMessageIdentifier()
    {
        return errorMessageIdentifier_;
    }
    
    /**
     * Sets the errorMessageIdentifier for this object.
     *
     * Defaults to NO_ERROR.
     *
     */
    public BTParameterExpressionErrorInfo setErrorMessageIdentifier(GBTErrorStringEnum errorMessageIdentifier )
    {
        // Refusing null keeps errorMessageIdentifier_ non-null, because writeDataNonpolymorphic
        // calls ordinal() or name() on it.
        if (errorMessageIdentifier == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        errorMessageIdentifier_ = errorMessageIdentifier;
        return (BTParameterExpressionErrorInfo) this;
    }
    
    private GBTErrorStringEnum errorMessageIdentifier_ = GBTErrorStringEnum.NO_ERROR;
    public static final String ERRORMESSAGEIDENTIFIER = "errorMessageIdentifier";
    public static final int FIELD_INDEX_ERRORMESSAGEIDENTIFIER = 8343552;
    
    /**
     * Returns the messageArguments for this object.
     */
    public List<BTValueAndUse> getMessageArguments()
    {
        return messageArguments_;
    }
    
    /**
     * Sets the messageArguments for this object.
     */
    public BTParameterExpressionErrorInfo setMessageArguments(List<BTValueAndUse> messageArguments )
    {
        // The caller's list is stored itself, not copied, so later edits by the caller show up in
        // this object. Null is refused so that size() and iteration elsewhere never meet a null
        // list.
        if (messageArguments == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        messageArguments_ = messageArguments;
        return (BTParameterExpressionErrorInfo) this;
    }
    
    private List<BTValueAndUse> messageArguments_ = new ArrayList<BTValueAndUse>();
    public static final String MESSAGEARGUMENTS = "messageArguments";
    public static final int FIELD_INDEX_MESSAGEARGUMENTS = 8343553;
    
    /** {@inheritDoc} */
    @Override
    public BTParameterExpressionErrorInfo clone()
    {
        // Try-with-resources closes the construction mode as soon as the copy is returned, so the
        // mode spans only the construction and the copyData call.
        try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
            BTParameterExpressionErrorInfo cloned = new BTParameterExpressionErrorInfo();
            cloned.copyData(this);
            return cloned;
        }
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Constructs a GBTParameterExpressionErrorInfo and initializes all of its member variables.
     */
    public GBTParameterExpressionErrorInfo()
    {
        super();
    }

    /** Copies data from the supplied object of the same class to this one. */
    public void copyData(BTSerializableMessage otherObj)
    {
        // The cast throws ClassCastException for an otherObj of another class. The enum constant
        // can be shared directly because enum constants are singletons.
        GBTParameterExpressionErrorInfo other = (GBTParameterExpressionErrorInfo) otherObj;
        errorMessageIdentifier_ = other.errorMessageIdentifier_;
        messageArguments_ = BTAbstractSerializableMessage.cloneList(other.messageArguments_);
    }

    /** Fills the member variables of this object from the BTInputStream. */
    public void readData(BTInputStream is) throws IOException
    {
        // Reads this class's own fields first. When the stream allows flexible base classes, each
        // further class section it reports is entered and closed unread until enterClass returns
        // 0, so sections this class does not know are skipped.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            while (is.enterClass() != 0) {
                is.exitClass();
            }
        }
    }

    /** Fills the passed in object's data from the BTInputStream.  Non-polymorphic. */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTParameterExpressionErrorInfo o) throws IOException
    {
        // The name, index 0 and tag 3 must match those used in writeDataNonpolymorphic. A missing
        // field resets the identifier to NO_ERROR, and readEnum is given UNKNOWN as its fallback
        // constant.
        if (is.enterField("errorMessageIdentifier", 0, (byte) 3)) {
            o.errorMessageIdentifier_ = (GBTErrorStringEnum) is.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
            is.exitField();
        } else {
            // Initialize to the default value.
            o.errorMessageIdentifier_ = GBTErrorStringEnum.NO_ERROR;
        }
        if (is.enterField("messageArguments", 1, (byte) 9)) {
            // The array size presizes the list, and each element is read polymorphically inside
            // its own object section. The field is assigned only after every element is read, so
            // an IOException part way through leaves the earlier list in place. A missing field,
            // which the writer produces for an empty list outside export mode, becomes a new empty
            // list.
            int __size = is.enterArray();
            List<BTValueAndUse> __messageArguments = new ArrayList<BTValueAndUse>(__size);
            for (int __idx = 0; __idx < __size; ++__idx) {
                is.enterObject();
                BTValueAndUse messageArguments_elem = is.readPolymorphic(BTValueAndUse.class, true);
                is.exitObject();
                __messageArguments.add(messageArguments_elem);
            }
            o.messageArguments_ = __messageArguments;
            is.exitArray();
            is.exitField();
        } else {
            // Initialize to the default value.
            o.messageArguments_ = new ArrayList<BTValueAndUse>();
        }
        is.exitClass();
    }

    /** Initializes the passed in object's data to the default values.  Non-polymorphic. */
    protected static void initNonpolymorphic(GBTParameterExpressionErrorInfo o)
    {
        o.errorMessageIdentifier_ = GBTErrorStringEnum.NO_ERROR;
        o.messageArguments_ = new ArrayList<BTValueAndUse>();
    }

    /** Writes the member variables of this object to the BTOutputStream. */
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    /** Writes the passed in object's data to the BTOutputStream.  Non-polymorphic. */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTParameterExpressionErrorInfo o, boolean isBase) throws IOException
    {
        // When written as a base, the method opens its own class section with id 2037. It always
        // closes one section after the fields, and when not written as a base it closes a second
        // one as well.
        if (isBase) {
            os.enterClass(2037);
        }
        // Binary mode stores the ordinal, with UNKNOWN stored as -1. Export mode stores the
        // constant's name, so NO_ERROR is written as the string "NO_ERROR".
        if (o.errorMessageIdentifier_ != null || os.isExportMode())
        {
            os.enterField("errorMessageIdentifier", 0, (byte) 3);
            if (!os.isExportMode()) {
                os.writeInt32((o.errorMessageIdentifier_ == GBTErrorStringEnum.UNKNOWN) ? -1 : o.errorMessageIdentifier_.ordinal());
            }
            else {
                os.writeString((o.errorMessageIdentifier_ == GBTErrorStringEnum.UNKNOWN) ? "UNKNOWN" : o.errorMessageIdentifier_.name());
            }
            os.exitField();
        }
        // Outside export mode an empty list is left out entirely, and the reader turns the missing
        // field back into an empty list. Export mode writes the field even when the list is empty,
        // as an array of size 0.
        if ((o.messageArguments_ != null && !o.messageArguments_.isEmpty()) || os.isExportMode()) {
            os.enterField("messageArguments", 1, (byte) 9);
            os.enterArray(o.messageArguments_.size());
            for (int i = 0; i < o.messageArguments_.size(); ++i)
            {
                os.enterObject(true);
                BTValueAndUse messageArgumentsArrayElm = o.messageArguments_.get(i);
                os.writePolymorphic(messageArgumentsArrayElm);
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        os.exitClass();
        if (!isBase) {
            os.exitClass();
        }
    }

    /** {@inheritDoc} */
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTParameterExpressionErrorInfo otherTyped = (GBTParameterExpressionErrorInfo) other;
        // Enum constants are compared by identity. The lists must have the same length, and each
        // pair of elements must either both be null or pass deepEquals, in order. The same
        // arguments in a different order make the objects unequal.
        if (errorMessageIdentifier_ != otherTyped.errorMessageIdentifier_) return false;
        {
            int otherSize = otherTyped.messageArguments_.size();
            if (messageArguments_.size() != otherSize) return false;
            for (int i = 0; i < otherSize; ++i)
            {
                BTValueAndUse thisElm = messageArguments_.get(i);
                BTValueAndUse otherElm = otherTyped.messageArguments_.get(i);
                if (thisElm == null) {
                    if (otherElm != null) return false;
                }
                else
                {
                    if (!thisElm.deepEquals(otherElm)) return false;
                }
            }
        }
        return true;
    }

    /**
     * Reports itself as an unknown class, and its deepEquals is identity only, so two distinct
     * instances never compare equal even with identical fields. clone copies the fields into a new
     * Unknown2037, so the copy keeps this type.
     */
    public static final class Unknown2037 extends BTParameterExpressionErrorInfo
    {
        /** {@inheritDoc} */
        @Override
        public GBTParameterExpressionErrorInfo.Unknown2037 clone()
        {
            try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
                Unknown2037 cloned = new Unknown2037();
                cloned.copyData(this);
                return cloned;
            }
        }

        /** {@inheritDoc} */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /** {@inheritDoc} */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}
