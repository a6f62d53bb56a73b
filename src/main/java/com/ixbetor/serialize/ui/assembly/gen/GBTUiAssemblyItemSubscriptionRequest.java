/*
 * Carries a client subscription request for an assembly item (a request id, an item type, an
 * optional parent occurrence and a node id) on top of the fields of BTUiClientEditElementMessage.
 * Writing emits this class's fields, closes its section, then writes the client edit element
 * message section through GBTUiClientEditElementMessage with isSuperclass true. Reading takes this
 * class's fields first. If the stream supports flexible base classes, it then walks the base class
 * sections by ID and resets any base that did not appear; otherwise it reads the two base classes
 * in a fixed order. Setters and the inherited setter overrides return
 * BTUiAssemblyItemSubscriptionRequest so calls chain.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemSubscriptionRequest;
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
 * The client sends this message to the server as part of send subscribe requests
 */
public abstract class GBTUiAssemblyItemSubscriptionRequest extends BTUiClientEditElementMessage  {

    public static final int   FIELD_INDEX_REQUESTID = 3215360;
    
    public static final String REQUESTID = "requestId";

    public static final int   FIELD_INDEX_ITEMTYPE = 3215361;
    
    public static final String ITEMTYPE = "itemType";

    public static final int   FIELD_INDEX_PARENTOCCURRENCE = 3215362;
    
    public static final String PARENTOCCURRENCE = "parentOccurrence";

    public static final int   FIELD_INDEX_NODEID = 3215363;
    
    public static final String NODEID = "nodeId";

    /**
     * Base class export names plus the four field names of this class, unmodifiable after the
     * static block.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    
    static {
        Map<String, String> names = new HashMap<String, String>();
        names.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put("itemType", "itemType");
        names.put("requestId", "requestId");
        names.put("parentOccurrence", "parentOccurrence");
        names.put("nodeId", "nodeId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }
    

    /**
     * Get the requestId_ The originator of the subscribe request can provide a request ID which
     * will be returned in any information messages sent as a response to this request.
     * The originator then knows which information is for which request
     * @return The requestId_.
     */
    public String getRequestId()  {

        return requestId_;
    }
    
    private String requestId_ = "";
    
    /**
     * Set requestId_ to the provided value.
     * @param value The new value.
     */
    public BTUiAssemblyItemSubscriptionRequest setRequestId(final String value) {
        // Null is refused here, so requestId_ is never null and deepEquals can call equals on it
        // directly.
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        requestId_ = value;
        return (BTUiAssemblyItemSubscriptionRequest)this;
    }
    

    /**
     * Get the itemType_ 
     * @return The itemType_.
     */
    public GBTUiAssemblyItemType getItemType()  {

        return itemType_;
    }
    
    /**
     * Defaults to ASSEMBLY_TREE_NODE, which the reader and initNonpolymorphic also use when the
     * field is absent.
     */
    private GBTUiAssemblyItemType itemType_ = GBTUiAssemblyItemType.ASSEMBLY_TREE_NODE;
    
    /**
     * Set itemType_ to the provided value.
     * @param value The new value.
     */
    public BTUiAssemblyItemSubscriptionRequest setItemType(final GBTUiAssemblyItemType value) {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        itemType_ = value;
        return (BTUiAssemblyItemSubscriptionRequest)this;
    }
    

    /**
     * Get the parentOccurrence_ The occurrence for the parent of the assembly item the client wants info about
     * Should be an invalid occurrence if requesting info on the assembly item,
     * Non-invalid occurrence if requesting info on assembly tree node
     * @return The parentOccurrence_.
     */
    public BTOccurrence getParentOccurrence()  {

        return parentOccurrence_;
    }
    
    /**
     * The only field here that may be null: its setter has no null check, and null is the default.
     */
    private BTOccurrence parentOccurrence_ = null;
    
    /**
     * Set parentOccurrence_ to the provided value.
     * @param value The new value.
     */
    public BTUiAssemblyItemSubscriptionRequest setParentOccurrence(final BTOccurrence value) {
        
        parentOccurrence_ = value;
        return (BTUiAssemblyItemSubscriptionRequest)this;
    }
    

    /**
     * Get the nodeId_ The nodeId of the assembly item being subscribed to
     * @return The nodeId_.
     */
    public String getNodeId()  {

        return nodeId_;
    }
    
    private String nodeId_ = "";
    
    /**
     * Set nodeId_ to the provided value.
     * @param value The new value.
     */
    public BTUiAssemblyItemSubscriptionRequest setNodeId(final String value) {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeId_ = value;
        return (BTUiAssemblyItemSubscriptionRequest)this;
    }
    
    /**
     * Set editDescription_ to the provided value.
     * @param value The new value.
     */
    @Override
    public BTUiAssemblyItemSubscriptionRequest setEditDescription(String value) {
        // These overrides only narrow the return type so chained calls keep the subclass type; the
        // value is handled by the base setter.
        super.setEditDescription(value);
        return (BTUiAssemblyItemSubscriptionRequest)this;
    }
    /**
     * Set elementId_ to the provided value.
     * @param value The new value.
     */
    @Override
    public BTUiAssemblyItemSubscriptionRequest setElementId(String value) {
        super.setElementId(value);
        return (BTUiAssemblyItemSubscriptionRequest)this;
    }
    /**
     * Set messageId_ to the provided value.
     * @param value The new value.
     */
    @Override
    public BTUiAssemblyItemSubscriptionRequest setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiAssemblyItemSubscriptionRequest)this;
    }
    
    @Override
    public BTUiAssemblyItemSubscriptionRequest clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiAssemblyItemSubscriptionRequest newObj = new BTUiAssemblyItemSubscriptionRequest();
            newObj.copyData(this);
            return newObj;
        }
    }
    
    @Override
    public void copyData(final BTSerializableMessage fromObj) {
        // Copies the inherited fields first; the cast below throws ClassCastException if fromObj
        // is not a GBTUiAssemblyItemSubscriptionRequest.
        super.copyData(fromObj);

        final GBTUiAssemblyItemSubscriptionRequest fromSomething = (GBTUiAssemblyItemSubscriptionRequest)fromObj;

        requestId_ = fromSomething.requestId_;
        itemType_ = fromSomething.itemType_;
        // parentOccurrence is cloned rather than shared, and a null source stays null.
        parentOccurrence_ = fromSomething.parentOccurrence_ != null ? fromSomething.parentOccurrence_.clone() : null;
        nodeId_ = fromSomething.nodeId_;
    }
    
    @Override
    public void readData(BTInputStream stream) throws IOException {
        // This class's own section comes first in the stream, before any base class section.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
            // These flags record which base sections appeared, so any missing base can be reset to
            // its defaults after the loop.
            boolean isUiElementMessage = false;
            boolean isUiClientEditElementMessage = false;
            int classID;
            // Sections may arrive in any order: ID 12 feeds GBTUiElementMessage, ID 297 feeds
            // GBTUiClientEditElementMessage, and any other ID is skipped.
            while ((classID = stream.enterClass()) != 0) {
                switch (classID) {
                    // GBTUiElementMessage
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        isUiElementMessage = true;
                        break;
                    // GBTUiClientEditElementMessage
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                        isUiClientEditElementMessage = true;
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // A base class absent from the stream is reset, so the fields it owns take their
            // defaults instead of keeping earlier values.
            if (!isUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!isUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes the sections must come in this fixed order, client
            // edit element message before element message.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);

            GBTUiElementMessage.readDataNonpolymorphic(stream, this);

        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiAssemblyItemSubscriptionRequest o) throws IOException {
        if (stream.enterField("requestId", 0, (byte) 7)) {
            o.requestId_ = stream.readString();
            stream.exitField();
        } else {
            o.requestId_ = "";
        }
        if (stream.enterField("itemType", 1, (byte) 3)) {
            // readEnum gets the full list of values and UNKNOWN as its fallback; the writer stores
            // UNKNOWN as -1 or "UNKNOWN".
            o.itemType_ = stream.readEnum(GBTUiAssemblyItemType.values(), GBTUiAssemblyItemType.UNKNOWN, false);
            stream.exitField();
        } else {
            o.itemType_ = GBTUiAssemblyItemType.ASSEMBLY_TREE_NODE;
        }
        if (stream.enterField("parentOccurrence", 2, (byte) 11)) {
            stream.enterObject();
            // The occurrence is read polymorphically inside its own object section, as the writer
            // wraps it.
            o.parentOccurrence_ = stream.readPolymorphic(BTOccurrence.class, true);
            stream.exitObject();
            stream.exitField();
        } else {
            o.parentOccurrence_ = null;
        }
        if (stream.enterField("nodeId", 3, (byte) 7)) {
            o.nodeId_ = stream.readString();
            stream.exitField();
        } else {
            o.nodeId_ = "";
        }
        stream.exitClass();
    }
    
    /**
     * Same defaults as an absent field on read, including a null parentOccurrence.
     */
    protected static void initNonpolymorphic(final GBTUiAssemblyItemSubscriptionRequest o) {
        o.requestId_ = "";
        o.itemType_ = GBTUiAssemblyItemType.ASSEMBLY_TREE_NODE;
        o.parentOccurrence_ = null;
        o.nodeId_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream,
            final GBTUiAssemblyItemSubscriptionRequest o, final boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            // Section 785 is opened only when a subclass writes this class as a base; in a
            // top-level write the final exitClass closes a section the caller opened.
            stream.enterClass(785);
        }

        if (!"".equals(o.requestId_) || stream.isExportMode()) {
            stream.enterField("requestId", 0, (byte) 7);
            stream.writeString(o.requestId_);
            stream.exitField();
        }

        // itemType is written whenever it is set, even at its default, unlike the string fields,
        // which are left out when empty.
        if ((o.itemType_ != null) || stream.isExportMode()) {
            stream.enterField("itemType", 1, (byte) 3);
            if (!stream.isExportMode()) {
                // The binary form writes the ordinal with UNKNOWN as -1, so an UNKNOWN type never
                // writes its own ordinal; the export form writes the constant's name.
                stream.writeInt32((o.itemType_ == GBTUiAssemblyItemType.UNKNOWN) ? -1 : o.itemType_.ordinal());
            } else {
                stream.writeString((o.itemType_ == GBTUiAssemblyItemType.UNKNOWN) ? "UNKNOWN" : o.itemType_.name() );
            }
            stream.exitField();
        }

        // Outside export mode a null parentOccurrence writes nothing and reads back as null.
        if ((o.parentOccurrence_ != null) || stream.isExportMode()) {
            stream.enterField("parentOccurrence", 2, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.parentOccurrence_);
            stream.exitObject();
            stream.exitField();
        }

        if (!"".equals(o.nodeId_) || stream.isExportMode()) {
            stream.enterField("nodeId", 3, (byte) 7);
            stream.writeString(o.nodeId_);
            stream.exitField();
        }

        stream.exitClass();

        // The client edit element message is written after this class's section is closed,
        // matching the fixed read order where the base follows.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(stream, o, true);


        if (!isSuperclass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage o) {
        if (this == o) {
            return true;
        }
        if (!super.deepEquals(o)) {
            return false;
        }
        final GBTUiAssemblyItemSubscriptionRequest other = (GBTUiAssemblyItemSubscriptionRequest)o;

        if (!requestId_.equals(other.requestId_)) {
            return false;
        }

        // Enum constants are compared by identity, which is enough for enums.
        if (itemType_ != other.itemType_) {
            return false;
        }

        // A null parentOccurrence on both sides counts as equal; otherwise the deep comparison of
        // the occurrence decides.
        if (parentOccurrence_ == null) {
            if (other.parentOccurrence_ != null) {
                return false;
            }
        } else if (!parentOccurrence_.deepEquals(other.parentOccurrence_)) {
            return false;
        }

        if (!nodeId_.equals(other.nodeId_)) {
            return false;
        }

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // After the base check, the nested occurrence is checked too when it is present.
        if (getParentOccurrence() != null) getParentOccurrence().verifyNoNullsInCollections();
    }

    /**
     * Unknown class marker: isUnknownClass returns true and deepEquals is identity only, so a copy
     * made by clone is not equal to its source.
     */
    public final static class Unknown785 extends BTUiAssemblyItemSubscriptionRequest {

        @Override
        public Unknown785 clone() {
             try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown785 newObj = new Unknown785();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage o) {
            return this == o;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
