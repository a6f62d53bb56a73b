/*
 * Holds a generative design response: a map from feature id to BTGenerativeFeatureResult, a
 * run-complete flag, a completion percentage, element and unique ids, and a status, and it copies,
 * compares, reads and writes them. Each setter returns the object cast to the concrete
 * BTGenerativeDesignResponse, so calls can be chained. Reading fills this class's fields first and
 * then the GBTStreamableFgsMessage fields. Writing does the same in that order, closing this
 * class's section before the parent's fields follow. Unknown3490 stands in for classes read from
 * flexible serialization that are not recognised.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTGenerativeDesignResponse;
import com.ixbetor.serialize.simgen.BTGenerativeFeatureResult;
import com.ixbetor.serialize.simgen.BTStreamableFgsMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Generative Design response data
 */
@SuppressWarnings("all")
public abstract class GBTGenerativeDesignResponse extends com.ixbetor.serialize.simgen.BTStreamableFgsMessage
{

    /**
     * Special message class for unknown classes read from flexible serialization.
     */
    public static final class Unknown3490 extends BTGenerativeDesignResponse
    {

        /**
         * Builds the new instance while BTConstructionMode.setSerializing() is in effect, and the
         * try-with-resources closes that mode before the copy is returned; copyData then fills in
         * the fields.
         */
        @Override
        public Unknown3490 clone()
        {
            Unknown3490 msg = null;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                msg = new Unknown3490();
                msg.copyData(this);
            }
            return msg;
        }

        /**
         * Unknown messages compare equal only by identity, so two distinct instances holding the
         * same data are never deepEquals.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage msg)
        {
            return this == msg;
        }

        /**
         * Final, so no subclass of the unknown placeholder can report itself as a known class.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

    }

    /**
     * Field names passed to enterField on both read and write; they must match between the two
     * sides or a field will read as absent and fall back to its default.
     */
    public static final String GENERATIVEFEATUREIDTORESULT = "generativeFeatureIdToResult";
    public static final String ISRUNCOMPLETE = "isRunComplete";
    public static final String COMPLETIONPERCENTAGE = "completionPercentage";
    public static final String ELEMENTID = "elementId";
    public static final String UNIQUEID = "uniqueId";
    public static final String STATUS = "status";

    /**
     * Consecutive indices, one per field, in the same order as the 0 to 5 positions passed to
     * enterField.
     */
    public static final int FIELD_INDEX_GENERATIVEFEATUREIDTORESULT = 14295040;
    public static final int FIELD_INDEX_ISRUNCOMPLETE = 14295041;
    public static final int FIELD_INDEX_COMPLETIONPERCENTAGE = 14295042;
    public static final int FIELD_INDEX_ELEMENTID = 14295043;
    public static final int FIELD_INDEX_UNIQUEID = 14295044;
    public static final int FIELD_INDEX_STATUS = 14295045;

    /**
     * Maps each field name to its export name, including every entry inherited from
     * BTStreamableFgsMessage; it is read-only once the static block finishes.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        final java.util.Map<String, String> fieldMap = new java.util.HashMap<>();
        // Parent entries are copied first, so a key re-put below would replace the parent's
        // mapping rather than be replaced by it.
        fieldMap.putAll(BTStreamableFgsMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(ELEMENTID, "elementId");
        fieldMap.put(COMPLETIONPERCENTAGE, "completionPercentage");
        fieldMap.put(GENERATIVEFEATUREIDTORESULT, "generativeFeatureIdToResult");
        fieldMap.put(ISRUNCOMPLETE, "isRunComplete");
        fieldMap.put(UNIQUEID, "uniqueId");
        fieldMap.put(STATUS, "status");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldMap);
    }

    /**
     * These initial values match the defaults that readDataNonpolymorphic assigns to absent fields
     * and that initNonpolymorphic resets to, so a new message, a read with missing fields and a
     * reset message all agree.
     */
    private java.util.Map<String, BTGenerativeFeatureResult> generativeFeatureIdToResult_ = new java.util.HashMap<>();
    private boolean isRunComplete_ = false;
    private double completionPercentage_ = 0.0;
    private String elementId_ = "";
    private String uniqueId_ = "";
    private GBTGenerativeStatus status_ = GBTGenerativeStatus.QUEUED;

    /**
     * Returns the stored map itself, so changes made through it change this message.
     */
    public java.util.Map<String, BTGenerativeFeatureResult> getGenerativeFeatureIdToResult()
    {
        return generativeFeatureIdToResult_;
    }

    /**
     * Stores the caller's map as is, so later changes the caller makes to it show up here; null
     * throws NullPointerException, while an empty map is allowed and is not written outside export
     * mode.
     */
    public BTGenerativeDesignResponse setGenerativeFeatureIdToResult(java.util.Map<String, BTGenerativeFeatureResult> generativeFeatureIdToResult)
    {
        if (generativeFeatureIdToResult == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        generativeFeatureIdToResult_ = generativeFeatureIdToResult;
        return (BTGenerativeDesignResponse)this;
    }

    public boolean getIsRunComplete()
    {
        return isRunComplete_;
    }

    public BTGenerativeDesignResponse setIsRunComplete(boolean isRunComplete)
    {
        isRunComplete_ = isRunComplete;
        return (BTGenerativeDesignResponse)this;
    }

    public double getCompletionPercentage()
    {
        return completionPercentage_;
    }

    /**
     * Stores the value as given; writeData omits it when it equals 0.0 under Double.equals.
     */
    public BTGenerativeDesignResponse setCompletionPercentage(double completionPercentage)
    {
        completionPercentage_ = completionPercentage;
        return (BTGenerativeDesignResponse)this;
    }

    public String getElementId()
    {
        return elementId_;
    }

    /**
     * Null throws NullPointerException; the empty string is the default and is not written outside
     * export mode.
     */
    public BTGenerativeDesignResponse setElementId(String elementId)
    {
        if (elementId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        elementId_ = elementId;
        return (BTGenerativeDesignResponse)this;
    }

    public String getUniqueId()
    {
        return uniqueId_;
    }

    /**
     * Same null rule as setElementId; an empty value is left out of non-export output.
     */
    public BTGenerativeDesignResponse setUniqueId(String uniqueId)
    {
        if (uniqueId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        uniqueId_ = uniqueId;
        return (BTGenerativeDesignResponse)this;
    }

    public GBTGenerativeStatus getStatus()
    {
        return status_;
    }

    /**
     * Null throws NullPointerException; UNKNOWN is accepted and is written as -1 in binary output.
     */
    public BTGenerativeDesignResponse setStatus(GBTGenerativeStatus status)
    {
        if (status == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        status_ = status;
        return (BTGenerativeDesignResponse)this;
    }

    /**
     * Only narrows the return type so chained calls keep the concrete response type.
     */
    @Override
    public BTGenerativeDesignResponse setSessionId(String sessionId)
    {
        super.setSessionId(sessionId);
        return (BTGenerativeDesignResponse)this;
    }

    /**
     * Like setSessionId, this only changes the returned type for chaining.
     */
    @Override
    public BTGenerativeDesignResponse setDefinitionUniqueId(String definitionUniqueId)
    {
        super.setDefinitionUniqueId(definitionUniqueId);
        return (BTGenerativeDesignResponse)this;
    }

    @Override
    public BTGenerativeDesignResponse clone()
    {
        BTGenerativeDesignResponse msg = null;
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            msg = new BTGenerativeDesignResponse();
            msg.copyData(this);
        }
        return msg;
    }

    /**
     * Copies the superclass fields first and then this class's fields; the cast throws
     * ClassCastException for any other message type. The map goes through cloneMap, while the
     * strings and enum are assigned directly, which is sound because they are immutable.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage mobMsg)
    {
        super.copyData(mobMsg);
        final GBTGenerativeDesignResponse msg = (GBTGenerativeDesignResponse)mobMsg;
        this.generativeFeatureIdToResult_ = cloneMap(msg.generativeFeatureIdToResult_);
        this.isRunComplete_ = msg.isRunComplete_;
        this.completionPercentage_ = msg.completionPercentage_;
        this.elementId_ = msg.elementId_;
        this.uniqueId_ = msg.uniqueId_;
        this.status_ = msg.status_;
    }

    /**
     * Own fields are always read first. With flexible base classes, the parent's data arrives as
     * tagged class blocks, and the loop runs until enterClass returns 0. Without them, the
     * parent's fields follow directly in fixed order.
     */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream mis) throws java.io.IOException
    {
        readDataNonpolymorphic(mis, this);
        if (mis.supportsFlexibleBaseClasses())
        {
            boolean foundKnownBase = false;
            while (true)
            {
                // Example: blocks tagged 2021 then 0 read the parent fields and set
                // foundKnownBase; a single unrecognised tag followed by 0 is exited unread, and
                // the parent fields are reset to defaults.
                int classType = mis.enterClass();
                if (classType == 0)
                    break;
                switch (classType)
                {
                    case 2021:
                    {
                        GBTStreamableFgsMessage.readDataNonpolymorphic(mis, this);
                        foundKnownBase = true;
                        break;
                    }
                    default:
                    {
                        // Any other class id gets exitClass without being read here.
                        mis.exitClass();
                        break;
                    }
                }
            }
            // Without a 2021 block the parent fields would otherwise keep whatever they held
            // before the read, so they are reset to defaults.
            if (!foundKnownBase)
            {
                GBTStreamableFgsMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTStreamableFgsMessage.readDataNonpolymorphic(mis, this);
        }
    }

    /**
     * Each field is entered by name, position and type code, and an absent field is assigned its
     * default, so a reused message never keeps values from an earlier read.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream mis, GBTGenerativeDesignResponse msg) throws java.io.IOException
    {
        if (mis.enterField(GENERATIVEFEATUREIDTORESULT, 0, (byte) 10))
        {
            // The map arrives as an array of entry objects, each with a "key" string and a "value"
            // object holding a polymorphic result; a repeated key keeps the later value, and the
            // new map replaces the old one rather than merging into it.
            int mapSize = mis.enterArray();
            java.util.Map<String, BTGenerativeFeatureResult> map = new java.util.HashMap<>();
            for (int i = 0; i < mapSize; ++i)
            {
                mis.enterObject();
                mis.enterField("key", -1, (byte)-1);
                String key;
                key = mis.readString();
                mis.exitField();
                mis.enterField("value", -1, (byte)-1);
                mis.enterObject();
                BTGenerativeFeatureResult value = null;
                value = (BTGenerativeFeatureResult)mis.readPolymorphic(BTGenerativeFeatureResult.class, true);
                mis.exitObject();
                mis.exitField();
                mis.exitObject();
                map.put(key, value);
            }
            msg.generativeFeatureIdToResult_ = map;
            mis.exitArray();
            mis.exitField();
        }
        else
        {
            msg.generativeFeatureIdToResult_ = new java.util.HashMap<>();
        }
        if (mis.enterField(ISRUNCOMPLETE, 1, (byte) 0))
        {
            boolean value = false;
            value = mis.readBoolean();
            msg.isRunComplete_ = value;
            mis.exitField();
        }
        else
        {
            msg.isRunComplete_ = false;
        }
        if (mis.enterField(COMPLETIONPERCENTAGE, 2, (byte) 5))
        {
            double value = 0;
            value = mis.readDouble();
            msg.completionPercentage_ = value;
            mis.exitField();
        }
        else
        {
            msg.completionPercentage_ = 0.0;
        }
        if (mis.enterField(ELEMENTID, 3, (byte) 7))
        {
            String value = null;
            value = mis.readString();
            msg.elementId_ = value;
            mis.exitField();
        }
        else
        {
            msg.elementId_ = "";
        }
        if (mis.enterField(UNIQUEID, 4, (byte) 7))
        {
            String value = null;
            value = mis.readString();
            msg.uniqueId_ = value;
            mis.exitField();
        }
        else
        {
            msg.uniqueId_ = "";
        }
        // QUEUED is used only when the field is absent; UNKNOWN is the fallback passed to
        // readEnum, which keeps an absent status apart from one that is present but read as
        // UNKNOWN.
        if (mis.enterField(STATUS, 5, (byte) 3))
        {
            GBTGenerativeStatus value = GBTGenerativeStatus.UNKNOWN;
            value = mis.readEnum(GBTGenerativeStatus.values(), GBTGenerativeStatus.UNKNOWN, false);
            msg.status_ = value;
            mis.exitField();
        }
        else
        {
            msg.status_ = GBTGenerativeStatus.QUEUED;
        }
        // Closes this class's section before the caller goes on to read the parent's data.
        mis.exitClass();
    }

    /**
     * Resets to the same values as the field initializers and the absent-field defaults above.
     */
    protected static void initNonpolymorphic(GBTGenerativeDesignResponse msg)
    {
        msg.generativeFeatureIdToResult_ = new java.util.HashMap<>();
        msg.isRunComplete_ = false;
        msg.completionPercentage_ = 0.0;
        msg.elementId_ = "";
        msg.uniqueId_ = "";
        msg.status_ = GBTGenerativeStatus.QUEUED;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream mos) throws java.io.IOException
    {
        writeDataNonpolymorphic(mos, this, false /*isSuperclass*/);
    }

    /**
     * When writingSuperclass is true this class is being written as the base of another message,
     * so it opens its own block with id 3490. Outside export mode, each field is written only when
     * it differs from its default; export mode writes every field. Example: a top-level write with
     * all defaults emits only the status, exitClass, the parent's fields and a final exitClass.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream mos, GBTGenerativeDesignResponse msg, boolean writingSuperclass) throws java.io.IOException
    {
        if(writingSuperclass)
            mos.enterClass(3490);
        if ((msg.generativeFeatureIdToResult_ != null && !msg.generativeFeatureIdToResult_.isEmpty()) || mos.isExportMode())
        {
            mos.enterField(GENERATIVEFEATUREIDTORESULT, 0, (byte) 10);
            mos.enterArray(msg.generativeFeatureIdToResult_.size());
            for(java.util.Map.Entry<String, BTGenerativeFeatureResult> entry: msg.generativeFeatureIdToResult_.entrySet())
            {
                // Mirrors the reader's layout: a plain entry object, then a nested polymorphic
                // object for the value.
                mos.enterObject(false); // This is a MapEntry
                mos.enterField("key", -1, (byte) -1);
                mos.writeString(entry.getKey());
                mos.exitField();
                mos.enterField("value", -1, (byte) -1);
                mos.enterObject(true);
                mos.writePolymorphic((BTSerializableMessage)entry.getValue());
                mos.exitObject();
                mos.exitField();
                mos.exitObject();
            }
            mos.exitArray();
            mos.exitField();
        }
        if ((msg.isRunComplete_ != false) || mos.isExportMode())
        {
            mos.enterField(ISRUNCOMPLETE, 1, (byte) 0);
            mos.writeBoolean(msg.isRunComplete_);
            mos.exitField();
        }
        // Double.equals tells 0.0 apart from -0.0 and treats NaN as equal to NaN, so 0.0 is
        // skipped while -0.0 and NaN are both written.
        if ((!Double.valueOf(0).equals(msg.completionPercentage_)) || mos.isExportMode())
        {
            mos.enterField(COMPLETIONPERCENTAGE, 2, (byte) 5);
            mos.writeDouble(msg.completionPercentage_);
            mos.exitField();
        }
        if (!"".equals(msg.elementId_) || mos.isExportMode())
        {
            mos.enterField(ELEMENTID, 3, (byte) 7);
            mos.writeString(msg.elementId_);
            mos.exitField();
        }
        if (!"".equals(msg.uniqueId_) || mos.isExportMode())
        {
            mos.enterField(UNIQUEID, 4, (byte) 7);
            mos.writeString(msg.uniqueId_);
            mos.exitField();
        }
        // Setters and initializers never store null, so the status is written even when it holds
        // the QUEUED default, unlike the other fields.
        if ((msg.status_ != null) || mos.isExportMode())
        {
            mos.enterField(STATUS, 5, (byte) 3);
            // Binary output writes the ordinal, with UNKNOWN as -1; export mode writes the
            // constant's name instead.
            if(!mos.isExportMode())
                mos.writeInt32((msg.status_ != GBTGenerativeStatus.UNKNOWN) ? msg.status_.ordinal() : -1);
            else
                mos.writeString(msg.status_ != GBTGenerativeStatus.UNKNOWN ? msg.status_.name() : GBTGenerativeStatus.UNKNOWN.name());
            mos.exitField();
        }
        mos.exitClass();
        // The parent's fields come after this class's section is closed, and
        // writingSuperclass=true lets the parent open its own block.
        GBTStreamableFgsMessage.writeDataNonpolymorphic(mos, msg, true);
        if(!writingSuperclass)
            mos.exitClass();
    }

    /**
     * Compares the superclass part first, then the map: equal sizes plus every key of the other
     * present here means the key sets match. Values match when both are null or deepEquals holds.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage mobMsg)
    {
        if (this == mobMsg)
        {
            return true;
        }
        if (!super.deepEquals(mobMsg))
        {
            return false;
        }
        final GBTGenerativeDesignResponse msg = (GBTGenerativeDesignResponse)mobMsg;
        if (this.generativeFeatureIdToResult_.size() != msg.generativeFeatureIdToResult_.size())
            return false;
        for (String mapKey : msg.generativeFeatureIdToResult_.keySet())
        {
            if (!this.generativeFeatureIdToResult_.containsKey(mapKey))
                return false;
            if (this.generativeFeatureIdToResult_.get(mapKey) == null)
            {
                if (msg.generativeFeatureIdToResult_.get(mapKey) != null)
                    return false;
            }
            else if (!this.generativeFeatureIdToResult_.get(mapKey).deepEquals(msg.generativeFeatureIdToResult_.get(mapKey)))
                return false;
        }
        if (this.isRunComplete_ != msg.isRunComplete_)
            return false;
        // Uses != on the primitive doubles, so NaN never matches itself and 0.0 matches -0.0,
        // which differs from the Double.equals test the writer uses.
        if (this.completionPercentage_ != msg.completionPercentage_)
            return false;
        if (!this.elementId_.equals(msg.elementId_))
            return false;
        if (!this.uniqueId_.equals(msg.uniqueId_))
            return false;
        // Enum constants are singletons, so comparing by identity is enough here.
        if (this.status_ != msg.status_)
            return false;
        return true;
    }

}
