package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.ui.BTMetadataUniqueItemId;
import com.ixbetor.serialize.ui.BTUniqueInstanceKey;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 * Abstract base for BTMetadataUniqueItemId. Every setter casts this to that type for chaining, so
 * any instance that is not one makes the setter throw ClassCastException.
 */
public abstract class GBTMetadataUniqueItemId extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_INSTANCEKEY = 15822848;
    public static final String INSTANCEKEY = "instanceKey";

    public static final int FIELD_INDEX_ITEMDEFINITIONID = 15822849;
    public static final String ITEMDEFINITIONID = "itemDefinitionId";

    public static final int FIELD_INDEX_SOURCEELEMENT = 15822850;
    public static final String SOURCEELEMENT = "sourceElement";

    /**
     * Starts from the parent's export names, then maps this class's three field names to
     * themselves. The map cannot be modified once static init finishes.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    private BTUniqueInstanceKey instanceKey_ = null;

    /**
     * Defaults to "" rather than null. The setter rejects null, the writer omits "", and the
     * reader restores "" when the field is absent, so all three must keep the same default.
     */
    private String itemDefinitionId_ = "";

    private BTElementReference sourceElement_ = null;

    static
    {
        Map<String, String> initMap = new HashMap<String, String>();
        initMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initMap.put(ITEMDEFINITIONID, ITEMDEFINITIONID);
        initMap.put(SOURCEELEMENT, SOURCEELEMENT);
        initMap.put(INSTANCEKEY, INSTANCEKEY);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(initMap);
    }
    /**
     * Gets field instanceKey of type 'BTUniqueInstanceKey'
     */
    public BTUniqueInstanceKey getInstanceKey()
    {
        return instanceKey_;
    }

    /**
     * Sets field instanceKey of type 'BTUniqueInstanceKey'
     * @return this instance for chaining
     */
    public BTMetadataUniqueItemId setInstanceKey(BTUniqueInstanceKey instanceKey)
    {
        instanceKey_ = instanceKey;
        return (BTMetadataUniqueItemId)this;
    }

    /**
     * Gets field itemDefinitionId of type 'String'
     */
    public String getItemDefinitionId()
    {
        return itemDefinitionId_;
    }

    /**
     * Sets field itemDefinitionId of type 'String'
     * @return this instance for chaining
     */
    public BTMetadataUniqueItemId setItemDefinitionId(String itemDefinitionId)
    {
        // Rejecting null lets deepEquals and writeDataNonpolymorphic call methods on
        // itemDefinitionId_ without a null check.
        if (itemDefinitionId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        itemDefinitionId_ = itemDefinitionId;
        return (BTMetadataUniqueItemId)this;
    }

    /**
     * Gets field sourceElement of type 'BTElementReference'
     */
    public BTElementReference getSourceElement()
    {
        return sourceElement_;
    }

    /**
     * Sets field sourceElement of type 'BTElementReference'
     * @return this instance for chaining
     */
    public BTMetadataUniqueItemId setSourceElement(BTElementReference sourceElement)
    {
        sourceElement_ = sourceElement;
        return (BTMetadataUniqueItemId)this;
    }

    /**
     * Makes a deep copy of this object
     */
    @Override
    public BTMetadataUniqueItemId clone()
    {
        // The copy is built in serializing construction mode, and try-with-resources closes that
        // mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTMetadataUniqueItemId msg = new BTMetadataUniqueItemId();
            msg.copyData(this);
            return msg;
        }
    }

    @Override
    public void copyData(BTSerializableMessage toCopy)
    {
        // Unchecked cast, so a message not of this type throws ClassCastException. Nested messages
        // are cloned deeply; the immutable string is shared.
        GBTMetadataUniqueItemId old = (GBTMetadataUniqueItemId)toCopy;
        if (old.instanceKey_ != null)
        {
            instanceKey_ = old.instanceKey_.clone();
        }
        else
        {
            instanceKey_ = null;
        }
        itemDefinitionId_ = old.itemDefinitionId_;
        if (old.sourceElement_ != null)
        {
            sourceElement_ = old.sourceElement_.clone();
        }
        else
        {
            sourceElement_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);

        // Streams with flexible base classes may append further class sections. This type reads
        // none of them, so each one entered is exited unread until enterClass returns 0.
        if (in.supportsFlexibleBaseClasses())
        {
            int classHash = 0;
            while ((classHash = in.enterClass()) != 0)
            {
                switch(classHash)
                {
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Fields are read in index order 0, 1, 2. An absent field is reset to its default (null or
     * ""), so reading into a reused message leaves no stale value. Ends by closing this class
     * section.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMetadataUniqueItemId msg) throws IOException
    {
        if (in.enterField(INSTANCEKEY, 0, (byte) 11))
        {
            in.enterObject();
            msg.instanceKey_ = in.readPolymorphic(BTUniqueInstanceKey.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            msg.instanceKey_ = null;
        }
        if (in.enterField(ITEMDEFINITIONID, 1, (byte) 7))
        {
            msg.itemDefinitionId_ = in.readString();
            in.exitField();
        }
        else
        {
            msg.itemDefinitionId_ = "";
        }
        if (in.enterField(SOURCEELEMENT, 2, (byte) 11))
        {
            in.enterObject();
            msg.sourceElement_ = in.readPolymorphic(BTElementReference.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            msg.sourceElement_ = null;
        }
        in.exitClass();

    }

    /**
     * These must stay identical to the field initializers and to the absent-field branches of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTMetadataUniqueItemId msg)
    {
        msg.instanceKey_ = null;
        msg.itemDefinitionId_ = "";
        msg.sourceElement_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMetadataUniqueItemId msg, boolean isBaseClass) throws IOException
    {
        //  If this message is serialized as part of a subclass then the readData() method will
        //  not exit the class.
        if (isBaseClass)
        {
            out.enterClass(3863);
        }

        // Default values (null, "") are skipped outside export mode, and the reader maps a missing
        // field back to the same default. In export mode every field is written, nulls included.
        if (msg.instanceKey_ != null || out.isExportMode())
        {
            out.enterField(INSTANCEKEY, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.instanceKey_);
            out.exitObject();
            out.exitField();
        }
        if (!"".equals(msg.itemDefinitionId_) || out.isExportMode())
        {
            out.enterField(ITEMDEFINITIONID, 1, (byte) 7);
            out.writeString(msg.itemDefinitionId_);
            out.exitField();
        }
        if (msg.sourceElement_ != null || out.isExportMode())
        {
            out.enterField(SOURCEELEMENT, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.sourceElement_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // Only when writing as the outermost message does a second exitClass follow. When written
        // as a base class, the caller's section stays open.
        if (!isBaseClass)
            out.exitClass();

    }

    /**
     * Compares messages for polymorphic equality.
     *
     * Example of where this is used:
     * If message A contains a polymorphic field set to class B
     * message C also contains a polymorphic field set to class B
     * Then A.deepEquals(C) should be true if and only if both the fields are set to null
     * (or both point to the same object in memory) or both point to objects
     * of the same class and those objects satisfy B.deepEquals(objectInC)
     * On the same line the deepEquals method is symmetric
     * A.deepEquals(C) == C.deepEquals(A) and transitive
     * A.deepEquals(C) and C.deepEquals(E) implies A.deepEquals(E)
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTMetadataUniqueItemId otherMsg = (GBTMetadataUniqueItemId)other;
        // A null key equals only a null key; otherwise comparison is delegated to the nested
        // message's deepEquals.
        if (instanceKey_ == null)
        {
            if (otherMsg.instanceKey_ != null)
            {
                return false;
            }
        }
        else if (!instanceKey_.deepEquals(otherMsg.instanceKey_))
        {
            return false;
        }
        if (!itemDefinitionId_.equals(otherMsg.itemDefinitionId_))
        {
            return false;
        }
        if (sourceElement_ == null)
        {
            if (otherMsg.sourceElement_ != null)
            {
                return false;
            }
        }
        else if (!sourceElement_.deepEquals(otherMsg.sourceElement_))
        {
            return false;
        }
        return true;
    }

    /**
     * Verify that no null entries exist in any collections in this message.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Nested messages are checked only when set; a null field is allowed and skipped.
        if (getInstanceKey() != null)
        {
            getInstanceKey().verifyNoNullsInCollections();
        }
        if (getSourceElement() != null)
        {
            getSourceElement().verifyNoNullsInCollections();
        }

    }

    /**
     * Represents a different bt version of this class.
     */
    public static final class Unknown3863 extends BTMetadataUniqueItemId
    {
        @Override
        public Unknown3863 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3863 msg = new Unknown3863();
                msg.copyData(this);
                return msg;
            }
        }

        /**
         * Equality is identity only, so two separately read instances are never deepEquals, even
         * when their content matches.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

};
