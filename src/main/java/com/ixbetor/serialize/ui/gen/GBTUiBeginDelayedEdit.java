/*
 * Serializes a message that carries one string, operationId, on top of the client-edit and element
 * message fields. The writer emits the operationId field, closes this class's section and hands
 * off to GBTUiClientEditElementMessage with absolute tags. The reader takes this field first, then
 * the base sections by tag or in fixed order, and initialises any tagged section that is absent. A
 * missing field reads back as the empty string, which is also the default and the value the writer
 * leaves out outside export mode.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiBeginDelayedEdit;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiBeginDelayedEdit extends BTUiClientEditElementMessage
{

    public static final int FIELD_INDEX_OPERATIONID =  1925120;
    public static final String OPERATIONID =  "operationId";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final java.util.Map<String, String> tempFieldNameMap = new HashMap<String, String>();
        tempFieldNameMap.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    tempFieldNameMap.put(OPERATIONID, "operationId");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNameMap);
    }

    /**
     * Starts as the empty string and never becomes null through the setter, so equals in
     * deepEquals and the writer's checks need no null guard.
     */
    private java.lang.String operationId_ = "";

    public java.lang.String getOperationId(){
        return operationId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiBeginDelayedEdit setOperationId(java.lang.String operationId){
        // Throws NullPointerException for null; any other string, including an empty one, is
        // accepted.
        if (operationId == null)
        {
            throw new NullPointerException(
                    "Cannot have a null list, map, array, string or enum");
        }
        operationId_ = operationId;
        return (BTUiBeginDelayedEdit) this;
    }

    /**
     * These overrides only narrow the return type for chaining, and store through the parent
     * setters.
     */
    @SuppressWarnings("unchecked")
    public BTUiBeginDelayedEdit setEditDescription(java.lang.String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiBeginDelayedEdit) this;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiBeginDelayedEdit setElementId(java.lang.String elementId) {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.BTUiBeginDelayedEdit) this;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiBeginDelayedEdit setMessageId(java.lang.String messageId) {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.BTUiBeginDelayedEdit) this;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.BTUiBeginDelayedEdit clone() {
        // The copy is built inside the serializing construction mode, which is closed when clone
        // returns or throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.BTUiBeginDelayedEdit clonedMessage =
                    new com.ixbetor.serialize.ui.BTUiBeginDelayedEdit();
            clonedMessage.copyData(this);
            return clonedMessage;
        }       
    }

    @SuppressWarnings("unchecked")
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        final GBTUiBeginDelayedEdit castedMessage = (GBTUiBeginDelayedEdit) message;
        // Strings are immutable, so sharing the reference gives an independent copy.
        this.operationId_ = castedMessage.operationId_;
    }
    
    public void readData(BTInputStream in) throws IOException
    {
        // The own field is read before the base sections, matching the writer, which emits it
        // first.
        readDataNonpolymorphic(in, this);

        // Read base classes
        if (in.supportsFlexibleBaseClasses())
        {
            boolean enter12Seen = false;
            boolean enter297Seen = false;

            int bits;
            // For example, the tags 12 and then 0 leave enter297Seen false, so the client-edit
            // section is initialised rather than read. Unknown tags are closed with exitClass.
            while ((bits = in.enterClass()) != 0)
            {
                switch (bits)
                {
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    enter297Seen = true;
                    break;

                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    enter12Seen = true;
                    break;


                default:
                    in.exitClass();
                    break;
                }
            }

            if (!enter297Seen)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!enter12Seen)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the two base sections must come in exactly this order.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in,
    		GBTUiBeginDelayedEdit message) throws IOException {
        // Type code 7 with index 0 must match the writer's enterField call; when the field is
        // absent the value falls back to "".
        if (in.enterField(OPERATIONID, 0, (byte) 7))
        {

        message.operationId_ = in .readString();

            in.exitField();
        }
        else
        {
            message.operationId_ = "";
        }

        // Closes this class's section whether or not the field was present.
        in.exitClass();

        
    }
    protected static void initNonpolymorphic(GBTUiBeginDelayedEdit message)
    {
        message.operationId_ = "";

        
    }
   
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiBeginDelayedEdit message, boolean useAbsoluteBits) throws IOException {
        // Opens this class's section under tag 470 only when a subclass writer calls with absolute
        // bits.
        if (useAbsoluteBits)
            out.enterClass(470);

        // The identity test skips the shared default literal, and equals catches any other empty
        // string. So "op" is written, while "" is omitted unless in export mode and reads back as
        // "".
        if ("" != message.operationId_ && !"".equals(message.operationId_) ||
                out.isExportMode())
        {

        out.enterField(OPERATIONID, 0, (byte) 7);
        out.writeString(message.operationId_);

            out.exitField();
        }


        // This class's section is closed before the base writer opens its own tagged section.
        out.exitClass(); // end first class
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, message, true);        
        if (!useAbsoluteBits)
            out.exitClass();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean deepEquals(BTSerializableMessage that)
    {
        // After the identity shortcut and the inherited fields, operationId must match by string
        // equality.
        if (this == that)
            return true;
        if (!super.deepEquals(that))
            return false;

        {
            final GBTUiBeginDelayedEdit otherMessage = (GBTUiBeginDelayedEdit) that;
            if(!this.operationId_.equals(otherMessage.operationId_))
                return false;

        }

        return true;
    }

};
