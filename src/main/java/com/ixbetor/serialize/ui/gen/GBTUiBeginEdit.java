/*
 * Serializes a message that carries a string nodeId and an enum rollbackState on top of the
 * element message fields. The writer emits both fields, closes this class's section and passes
 * control to GBTUiElementMessage with absolute tags. The reader takes these fields first, then the
 * one base section by tag or directly, and initialises it when its tag never appears. Missing
 * fields read back as their defaults, the empty string and ROLLBACK_BEFORE_FEATURE. The
 * rollbackState accessors are deprecated but still take part in copy, read, write and comparison.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiBeginEdit;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiBeginEdit extends BTUiElementMessage
{

    public static final int FIELD_INDEX_NODEID =  1929216;
    public static final int FIELD_INDEX_ROLLBACKSTATE =  1929217;
    public static final String NODEID =  "nodeId";
    public static final String ROLLBACKSTATE =  "rollbackState";
    /**
     * Built once at class load from the parent's names plus the two entries here, and wrapped
     * unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final java.util.Map<String, String> tempFieldNameMap = new HashMap<String, String>();
        tempFieldNameMap.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    tempFieldNameMap.put(NODEID, "nodeId");
    tempFieldNameMap.put(ROLLBACKSTATE, "rollbackState");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNameMap);
    }

    private java.lang.String nodeId_ = "";
    /**
     * Default used by the field initialiser, by the read of a stream without the field and by
     * initNonpolymorphic.
     */
    private com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState rollbackState_ = com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.ROLLBACK_BEFORE_FEATURE;

    public java.lang.String getNodeId(){
        return nodeId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiBeginEdit setNodeId(java.lang.String nodeId){
        // Throws NullPointerException for null; an empty string is accepted and is the default.
        if (nodeId == null)
        {
            throw new NullPointerException(
                    "Cannot have a null list, map, array, string or enum");
        }
        nodeId_ = nodeId;
        return (BTUiBeginEdit) this;
    }

    @Deprecated
    public com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState getRollbackState(){
        return rollbackState_;
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public BTUiBeginEdit setRollbackState(com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState rollbackState){
        // Rejects null, so the writer's null test below always passes and the rollback state is
        // written in every mode.
        if (rollbackState == null)
        {
            throw new NullPointerException(
                    "Cannot have a null list, map, array, string or enum");
        }
        rollbackState_ = rollbackState;
        return (BTUiBeginEdit) this;
    }

    /**
     * These overrides only narrow the return type for chaining.
     */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiBeginEdit setElementId(java.lang.String elementId) {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.BTUiBeginEdit) this;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiBeginEdit setMessageId(java.lang.String messageId) {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.BTUiBeginEdit) this;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiBeginEdit clone() {
        // The copy is made inside the serializing construction mode, which is closed on return or
        // on an exception.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.BTUiBeginEdit clonedMessage =
                    new com.ixbetor.serialize.ui.BTUiBeginEdit();
            clonedMessage.copyData(this);
            return clonedMessage;
        }       
    }

    @SuppressWarnings("unchecked")
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        final GBTUiBeginEdit castedMessage = (GBTUiBeginEdit) message;
        this.nodeId_ = castedMessage.nodeId_;
        // Enum constants and strings are immutable, so copying the references is enough.
        this.rollbackState_ = castedMessage.rollbackState_;
    }
    
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);

        // Read base classes
        if (in.supportsFlexibleBaseClasses())
        {
            boolean enter12Seen = false;

            int bits;
            // When the tags contain no 12, the element section is initialised below instead of
            // read; unknown tags are closed with exitClass.
            while ((bits = in.enterClass()) != 0)
            {
                switch (bits)
                {
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    enter12Seen = true;
                    break;


                default:
                    in.exitClass();
                    break;
                }
            }

            if (!enter12Seen)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the element section follows directly.
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in,
    		GBTUiBeginEdit message) throws IOException {
        // The name, index and type code of each field must match the writer's enterField call, or
        // the reader takes the default branch.
        if (in.enterField(NODEID, 0, (byte) 7))
        {

        message.nodeId_ = in .readString();

            in.exitField();
        }
        else
        {
            message.nodeId_ = "";
        }
        if (in.enterField(ROLLBACKSTATE, 1, (byte) 3))
        {
        // Passes the constant array and UNKNOWN as the fallback to readEnum.
        message.rollbackState_ = in.readEnum(com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.values(), com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.UNKNOWN, false);

            in.exitField();
        }
        else
        {
            message.rollbackState_ = com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.ROLLBACK_BEFORE_FEATURE;
        }

        // Closes this class's section after both fields, whether or not they were present.
        in.exitClass();

        
    }
    protected static void initNonpolymorphic(GBTUiBeginEdit message)
    {
        message.nodeId_ = "";
        message.rollbackState_ = com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.ROLLBACK_BEFORE_FEATURE;

        
    }
   
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiBeginEdit message, boolean useAbsoluteBits) throws IOException {
        // Tag 471 opens this section only when a subclass writer asks for absolute bits.
        if (useAbsoluteBits)
            out.enterClass(471);

        // An empty nodeId is omitted outside export mode and reads back as "".
        if ("" != message.nodeId_ && !"".equals(message.nodeId_) ||
                out.isExportMode())
        {

        out.enterField(NODEID, 0, (byte) 7);
        out.writeString(message.nodeId_);

            out.exitField();
        }
        if (message.rollbackState_ != null ||
                out.isExportMode())
        {

        out.enterField(ROLLBACKSTATE, 1, (byte) 3);
        // The binary form is the ordinal, with UNKNOWN written as -1, while export mode writes the
        // constant's name. A constant at ordinal 2 is written as 2, so reordering the enum's
        // constants changes what the stored numbers mean.
        if (!out.isExportMode())
        {
            out.writeInt32(message.rollbackState_ ==com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.UNKNOWN ? -1 : message.rollbackState_.ordinal());
        }
        else
        {
            out.writeString(message.rollbackState_ ==com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.UNKNOWN ? "UNKNOWN" : message.rollbackState_.name());
        }

            out.exitField();
        }


        // Closing this section before the base writer runs lets the element section carry its own
        // tag.
        out.exitClass(); // end first class
        GBTUiElementMessage.writeDataNonpolymorphic(out, message, true);        
        if (!useAbsoluteBits)
            out.exitClass();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean deepEquals(BTSerializableMessage that)
    {
        // nodeId is compared with equals, and rollbackState by identity, which is exact for enum
        // constants.
        if (this == that)
            return true;
        if (!super.deepEquals(that))
            return false;

        {
            final GBTUiBeginEdit otherMessage = (GBTUiBeginEdit) that;
            if(!this.nodeId_.equals(otherMessage.nodeId_))
                return false;

            if (this.rollbackState_ != otherMessage.rollbackState_)
                return false;
        }

        return true;
    }

};
