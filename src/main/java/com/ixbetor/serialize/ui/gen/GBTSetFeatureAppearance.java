package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.partstudio.BTFeatureAppearance;
import com.ixbetor.serialize.ui.BTSetFeatureAppearance;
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
 * Request to set the feature appearance.
 */
public abstract class GBTSetFeatureAppearance extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    /**
     * The feature id to set the appearance for.
     */
    public static final int FIELD_INDEX_FEATUREID = 4194304;
    public static final String FEATUREID = "featureId";

    /**
     * The new appearance of the feature.
     */
    public static final int FIELD_INDEX_APPEARANCE = 4194305;
    public static final String APPEARANCE = "appearance";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Defaults to "" rather than null. The setter rejects null, the writer omits "", and the
     * reader restores "" when absent.
     */
    private String featureId_ = "";

    private BTFeatureAppearance appearance_ = null;

    /**
     * Starts from the parent's export names, then maps featureId and appearance to themselves. The
     * map is unmodifiable after static init.
     */
    static
    {
        Map<String, String> initMap = new HashMap<String, String>();
        initMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initMap.put(FEATUREID, FEATUREID);
        initMap.put(APPEARANCE, APPEARANCE);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(initMap);
    }
    /**
     * Gets field featureId of type 'String'
     */
    public String getFeatureId()
    {
        return featureId_;
    }

    /**
     * Sets field featureId of type 'String'
     * @return this instance for chaining
     */
    public BTSetFeatureAppearance setFeatureId(String featureId)
    {
        if (featureId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureId_ = featureId;
        return (BTSetFeatureAppearance)this;
    }

    /**
     * Gets field appearance of type 'BTFeatureAppearance'
     */
    public BTFeatureAppearance getAppearance()
    {
        return appearance_;
    }

    /**
     * Sets field appearance of type 'BTFeatureAppearance'
     * @return this instance for chaining
     */
    public BTSetFeatureAppearance setAppearance(BTFeatureAppearance appearance)
    {
        appearance_ = appearance;
        return (BTSetFeatureAppearance)this;
    }

    /**
     * These overrides only narrow the return type to BTSetFeatureAppearance, so chained calls keep
     * access to this class's setters.
     */
    @Override
    public BTSetFeatureAppearance setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTSetFeatureAppearance)this;
    }
    @Override
    public BTSetFeatureAppearance setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTSetFeatureAppearance)this;
    }
    @Override
    public BTSetFeatureAppearance setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTSetFeatureAppearance)this;
    }

    /**
     * Makes a deep copy of this object
     */
    @Override
    public BTSetFeatureAppearance clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTSetFeatureAppearance msg = new BTSetFeatureAppearance();
            msg.copyData(this);
            return msg;
        }
    }

    @Override
    public void copyData(BTSerializableMessage toCopy)
    {
        // Parent fields are copied first, then this class's fields. The appearance is deep-cloned;
        // the immutable featureId string is shared.
        super.copyData(toCopy);
        GBTSetFeatureAppearance old = (GBTSetFeatureAppearance)toCopy;
        featureId_ = old.featureId_;
        if (old.appearance_ != null)
        {
            appearance_ = old.appearance_.clone();
        }
        else
        {
            appearance_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);

        // With flexible base classes, parent sections may arrive in any order or be missing. Hash
        // 12 is read as GBTUiElementMessage and 297 as GBTUiClientEditElementMessage; other
        // sections are exited unread. Any parent not seen by the end of the loop is reset to its
        // defaults.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readUiClientEditElementMessage = false;
            boolean readUiElementMessage = false;
            int classHash = 0;
            while ((classHash = in.enterClass()) != 0)
            {
                switch(classHash)
                {
                    // GBTUiElementMessage
                    case 12:
                    {
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        readUiElementMessage = true;
                        break;
                    }
                    // GBTUiClientEditElementMessage
                    case 297:
                    {
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        readUiClientEditElementMessage = true;
                        break;
                    }
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
            if (!readUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, parent sections follow in fixed order: the
            // client-edit section first, then the UI element section. This order must match what
            // writeDataNonpolymorphic emits.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Fields are read in index order 0, 1. An absent field resets to "" or null, so a reused
     * message keeps no stale value.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTSetFeatureAppearance msg) throws IOException
    {
        if (in.enterField(FEATUREID, 0, (byte) 7))
        {
            msg.featureId_ = in.readString();
            in.exitField();
        }
        else
        {
            msg.featureId_ = "";
        }
        if (in.enterField(APPEARANCE, 1, (byte) 11))
        {
            in.enterObject();
            msg.appearance_ = in.readPolymorphic(BTFeatureAppearance.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            msg.appearance_ = null;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTSetFeatureAppearance msg)
    {
        msg.featureId_ = "";
        msg.appearance_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSetFeatureAppearance msg, boolean isBaseClass) throws IOException
    {
        //  If this message is serialized as part of a subclass then the readData() method will
        //  not exit the class.
        if (isBaseClass)
        {
            out.enterClass(1024);
        }

        // Default values are skipped outside export mode, and the reader maps them back. In export
        // mode both fields are written, null appearance included.
        if (!"".equals(msg.featureId_) || out.isExportMode())
        {
            out.enterField(FEATUREID, 0, (byte) 7);
            out.writeString(msg.featureId_);
            out.exitField();
        }
        if (msg.appearance_ != null || out.isExportMode())
        {
            out.enterField(APPEARANCE, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.appearance_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // This class's section is closed before the parent is written as a base class, so the
        // stream order is own fields first, then parents. Readers depend on this order.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, msg, true);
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
        GBTSetFeatureAppearance otherMsg = (GBTSetFeatureAppearance)other;
        // featureId_ is never null, because the setter and reader both prevent it.
        if (!featureId_.equals(otherMsg.featureId_))
        {
            return false;
        }
        if (appearance_ == null)
        {
            if (otherMsg.appearance_ != null)
            {
                return false;
            }
        }
        else if (!appearance_.deepEquals(otherMsg.appearance_))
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
        if (getAppearance() != null)
        {
            getAppearance().verifyNoNullsInCollections();
        }

    }

    /**
     * Represents a different bt version of this class.
     */
    public static final class Unknown1024 extends BTSetFeatureAppearance
    {
        @Override
        public Unknown1024 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1024 msg = new Unknown1024();
                msg.copyData(this);
                return msg;
            }
        }

        /**
         * Equality is identity only, so two separately read instances are never deepEquals, even
         * with matching content.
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
