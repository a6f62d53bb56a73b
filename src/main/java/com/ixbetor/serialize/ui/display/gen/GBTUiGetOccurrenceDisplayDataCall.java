/*
 * Holds a request message carrying a list of occurrences, a list of per-occurrence requests and a
 * client-cache flag, and moves it to and from BTInputStream and BTOutputStream. writeData emits
 * this class's fields first and then the base element-message fields, and readData reads them back
 * in that same order, so the two must change together. A field left at its default is omitted on
 * write outside export mode, and an absent field comes back as that default on read. clone and
 * copyData build a separate copy, and deepEquals compares field by field after the base comparison
 * passes.
 */
package com.ixbetor.serialize.ui.display.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.display.BTUiGetOccurrenceDisplayDataCall;
import com.ixbetor.serialize.ui.display.BTUiOccurrenceDisplayDataRequest;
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

/**
 * UI request to modules for triangle/line data for display
 *
 */
public abstract class GBTUiGetOccurrenceDisplayDataCall extends BTUiElementMessage {

    /**
     * UI tells microversion the occurrences to be processed, if available.
     */
    @Deprecated
    public List<BTOccurrence> getOccurrences() {
        // Returns the stored list itself, so changes made through the returned list alter this
        // message.
        return occurrences_;
    }

    /**
     * UI tells microversion the occurrences to be processed, if available.
     */
    @Deprecated
    public BTUiGetOccurrenceDisplayDataCall setOccurrences(List<BTOccurrence> occurrences) {
        // Null is rejected so the list stays non-null; deepEquals calls size() on it without a
        // null check.
        if (occurrences == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is kept as given, not copied, so later edits by the caller show
        // through in this message.
        occurrences_ = occurrences;
        return (BTUiGetOccurrenceDisplayDataCall)this;
    }

    /**
     * Requests with additional data beyond the occurrence.
     */
    public List<BTUiOccurrenceDisplayDataRequest> getOccurrenceRequests() {
        return occurrenceRequests_;
    }

    /**
     * Requests with additional data beyond the occurrence.
     */
    public BTUiGetOccurrenceDisplayDataCall setOccurrenceRequests(List<BTUiOccurrenceDisplayDataRequest> occurrenceRequests) {
        if (occurrenceRequests == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // As with occurrences, the list reference is stored directly and can never be null after
        // this setter.
        occurrenceRequests_ = occurrenceRequests;
        return (BTUiGetOccurrenceDisplayDataCall)this;
    }

    /**
     * True if client cache is available for the UI to save Display Data they already have
     */
    public boolean getClientCacheIsAvailable() {
        return clientCacheIsAvailable_;
    }

    /**
     * True if client cache is available for the UI to save Display Data they already have
     */
    public BTUiGetOccurrenceDisplayDataCall setClientCacheIsAvailable(boolean clientCacheIsAvailable) {
        clientCacheIsAvailable_ = clientCacheIsAvailable;
        return (BTUiGetOccurrenceDisplayDataCall)this;
    }

    /* (non-Javadoc)
     * @see com.ixbetor.serialize.category.gen.GBTUiElementMessage#setElementId(java.lang.String)
     */
    @Override
    public BTUiGetOccurrenceDisplayDataCall setElementId(String elementId)
    {
        // Overridden only to narrow the return type, so chained setters keep this message's type.
        super.setElementId(elementId);
        return (BTUiGetOccurrenceDisplayDataCall)this;
    }

    /* (non-Javadoc)
     * @see com.ixbetor.serialize.category.gen.GBTUiElementMessage#setMessageId(java.lang.String)
     */
    @Override
    public BTUiGetOccurrenceDisplayDataCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetOccurrenceDisplayDataCall)this;
    }
    
    @Override
    public BTUiGetOccurrenceDisplayDataCall clone() {
        // The new object is built while the serializing construction mode is open;
        // try-with-resources releases that mode through close() even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()){
        // Instantiates the concrete class BTUiGetOccurrenceDisplayDataCall; Unknown3127 overrides
        // clone to return its own type instead.
        BTUiGetOccurrenceDisplayDataCall clonedData = 
            new BTUiGetOccurrenceDisplayDataCall();
        clonedData.copyData(this);
        return clonedData;
        }
    }

    @Override
    public void copyData(BTSerializableMessage srcMessage) {
        super.copyData(srcMessage);
        // The cast throws ClassCastException if the source is not of this type.
        final GBTUiGetOccurrenceDisplayDataCall src =
            (GBTUiGetOccurrenceDisplayDataCall)srcMessage;
        occurrences_ = cloneList(src.occurrences_);
        occurrenceRequests_ = cloneList(src.occurrenceRequests_);
        // The flag is a primitive, so plain assignment is a full copy.
        clientCacheIsAvailable_ = src.clientCacheIsAvailable_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // Own fields come first, matching the order in which writeDataNonpolymorphic writes them.
        readDataNonpolymorphic(stream, this);

        // With flexible base classes the base data arrives in class blocks that are walked one by
        // one; otherwise it follows directly and is read unconditionally.
        if ((stream.supportsFlexibleBaseClasses()))
        {
            boolean hasCalledInit = false;
            int size;
            // Loops until enterClass returns 0; a block reported as 12 holds the element-message
            // data, and any other block is skipped by exitClass.
            while ((size = stream.enterClass()) != 0) {
            switch (size) {
                default: 
                {
                    stream.exitClass();
                    break;
                }
                case 12: {
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    // Remembered so the base fields are not reset to defaults after the loop.
                    hasCalledInit = true;
                    break;
                }
            }
            }
            // If no block reported as 12 appeared, the base fields are set to their defaults.
            if (!hasCalledInit) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }

        } else {
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    static protected void readDataNonpolymorphic(BTInputStream stream, GBTUiGetOccurrenceDisplayDataCall obj)
        throws IOException {
        int occurrencesLen = 0;
        // When the field is absent the list becomes empty, never null, which is also what
        // initNonpolymorphic installs.
        if (stream.enterField(OCCURRENCES, 0, (byte)9)) 
        {
            // The length read here presizes the list; for example, a length of 3 reads three
            // objects in order.
            occurrencesLen = stream.enterArray();
            
            // Create the array
            obj.occurrences_ = new ArrayList<>(occurrencesLen);

            for (int i = 0; i < occurrencesLen; i++) {
                stream.enterObject();
                // Each element is read polymorphically, so a BTOccurrence subclass keeps its
                // concrete type.
                BTOccurrence listVal = (BTOccurrence)stream.readPolymorphic(BTOccurrence.class, true);
                stream.exitObject();
                obj.occurrences_.add(listVal);
            }
            stream.exitArray(); // occurrences
            stream.exitField();
        } 
        else 
        {
            obj.occurrences_ = new ArrayList<>();
        }

        int occurrenceRequestsLen = 0;
        if (stream.enterField(OCCURRENCEREQUESTS, 1, (byte)9)) 
        {
            occurrenceRequestsLen = stream.enterArray();
            
            // Create the array
            obj.occurrenceRequests_ = new ArrayList<>(occurrenceRequestsLen);

            for (int i = 0; i < occurrenceRequestsLen; i++) {
                stream.enterObject();
                BTUiOccurrenceDisplayDataRequest listVal = (BTUiOccurrenceDisplayDataRequest)stream.readPolymorphic(BTUiOccurrenceDisplayDataRequest.class, true);
                stream.exitObject();
                obj.occurrenceRequests_.add(listVal);
            }
            stream.exitArray(); // occurrenceRequests
            stream.exitField();
        } 
        else 
        {
            obj.occurrenceRequests_ = new ArrayList<>();
        }

        // A missing flag means false, the same value the writer omits outside export mode.
        if (stream.enterField(CLIENTCACHEISAVAILABLE, 2, (byte)0)) 
        {
           obj.clientCacheIsAvailable_ = stream.readBoolean();
           
           stream.exitField();
        }
        else
        {
            obj.clientCacheIsAvailable_ = false;
        }
        // Closes this class's section before the caller reads the base data.
        stream.exitClass();
    }

    /**
     * Resets the three fields to the same defaults that a stream lacking all of them would
     * produce.
     */
    static protected void initNonpolymorphic(GBTUiGetOccurrenceDisplayDataCall obj)
    {
        obj.occurrences_ = new ArrayList<>();
        obj.occurrenceRequests_ = new ArrayList<>();
        obj.clientCacheIsAvailable_ = false;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        // Passing false marks this as the outermost write, so the final exitClass in
        // writeDataNonpolymorphic runs.
        writeDataNonpolymorphic(stream, this, false);
     }

    static protected void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetOccurrenceDisplayDataCall obj, boolean derived)
        throws IOException {
        // When called as the base of another class, this class opens its own section by passing
        // 3127 to enterClass.
        if (derived)
        {
           stream.enterClass(3127);
        }
        int occurrencesLen = 0;
        // Writes the list only when it is non-empty, unless in export mode. For example, an empty
        // list is skipped and read back as empty, while export mode always writes it, with length
        // 0 for a null list.
        if ((obj.occurrences_ != null && !obj.occurrences_.isEmpty() || stream.isExportMode())) {
            stream.enterField(OCCURRENCES, 0, (byte)9);
            if (obj.occurrences_ != null) {
                occurrencesLen = obj.occurrences_.size();
            }
            stream.enterArray(occurrencesLen);
            for (int i = 0; i < occurrencesLen; i++) {
                stream.enterObject(true);
                // Elements go out polymorphically, each in its own object frame, mirroring the
                // loop in readDataNonpolymorphic.
                stream.writePolymorphic(obj.occurrences_.get(i));
                stream.exitObject();
            }
            stream.exitArray();  // occurrences
            stream.exitField();
        }

        int occurrenceRequestsLen = 0;
        if ((obj.occurrenceRequests_ != null && !obj.occurrenceRequests_.isEmpty() || stream.isExportMode())) {
            stream.enterField(OCCURRENCEREQUESTS, 1, (byte)9);
            if (obj.occurrenceRequests_ != null) {
                occurrenceRequestsLen = obj.occurrenceRequests_.size();
            }
            stream.enterArray(occurrenceRequestsLen);
            for (int i = 0; i < occurrenceRequestsLen; i++) {
                stream.enterObject(true);
                stream.writePolymorphic(obj.occurrenceRequests_.get(i));
                stream.exitObject();
            }
            stream.exitArray();  // occurrenceRequests
            stream.exitField();
        }

        // False is omitted except in export mode; the reader turns the absence back into false.
        if (obj.clientCacheIsAvailable_ || stream.isExportMode()) 
        {
           stream.enterField(CLIENTCACHEISAVAILABLE, 2, (byte)0);
           stream.writeBoolean(obj.clientCacheIsAvailable_);
           stream.exitField();
        }
        stream.exitClass();

        // The base element-message fields follow this class's section, with derived set to true so
        // the base opens its own section.
        GBTUiElementMessage.writeDataNonpolymorphic(stream, obj, /* derived = */true);
        // Only the outermost call closes the enclosing section.
        if (!derived)
        {
           stream.exitClass();
        }
}

    
    @Override
    public boolean deepEquals(BTSerializableMessage srcMessage) {
        // The same instance is equal at once; otherwise the base fields must match before this
        // class's fields are checked.
        if (this == srcMessage){
            return true;
        }
        if (!super.deepEquals(srcMessage)) {
            return false;
        }

        // The cast assumes the other message has this type.
        GBTUiGetOccurrenceDisplayDataCall src = (GBTUiGetOccurrenceDisplayDataCall)srcMessage;
        // Lists must have equal size and pairwise deep-equal elements in the same order; for
        // example, [a, b] and [b, a] differ.
        final int occurrencesSize = src.occurrences_.size();
        if (occurrences_.size() != occurrencesSize){
            return false;
        }
        else{
            for (int i = 0; i < occurrencesSize; i++){
                final BTOccurrence occurrencesData = occurrences_.get(i);
                final BTOccurrence occurrencesOtherData = src.occurrences_.get(i);
                // Two null elements at the same index count as equal, while a null against a
                // non-null element does not.
                if (occurrencesData == null) {
                    if (occurrencesOtherData != null)
                    {
                        return false;
                    }
                }
                else if (!occurrencesData.deepEquals(occurrencesOtherData)){
                    return false;
                }
            }
        }

        final int occurrenceRequestsSize = src.occurrenceRequests_.size();
        if (occurrenceRequests_.size() != occurrenceRequestsSize){
            return false;
        }
        else{
            for (int i = 0; i < occurrenceRequestsSize; i++){
                final BTUiOccurrenceDisplayDataRequest occurrenceRequestsData = occurrenceRequests_.get(i);
                final BTUiOccurrenceDisplayDataRequest occurrenceRequestsOtherData = src.occurrenceRequests_.get(i);
                if (occurrenceRequestsData == null) {
                    if (occurrenceRequestsOtherData != null)
                    {
                        return false;
                    }
                }
                else if (!occurrenceRequestsData.deepEquals(occurrenceRequestsOtherData)){
                    return false;
                }
            }
        }

        if (clientCacheIsAvailable_ != src.clientCacheIsAvailable_) {
            return false;
        }

        return true;
    }

    /**
     * Field number for the "occurrences" field.
     */
    public static final int FIELD_INDEX_OCCURRENCES = 12808192;
    /**
     * Starts empty and is kept non-null by the setter and by every read path.
     */
    private List<BTOccurrence> occurrences_ = new ArrayList<>();

    /**
     * Field number for the "occurrenceRequests" field.
     */
    public static final int FIELD_INDEX_OCCURRENCEREQUESTS = 12808193;
    private List<BTUiOccurrenceDisplayDataRequest> occurrenceRequests_ = new ArrayList<>();

    /**
     * Field number for the "clientCacheIsAvailable" field.
     */
    public static final int FIELD_INDEX_CLIENTCACHEISAVAILABLE = 12808194;
    private boolean clientCacheIsAvailable_ = false;

    // Mapping of field name to xml field name.
    public static final String OCCURRENCES = "occurrences";
    public static final String OCCURRENCEREQUESTS = "occurrenceRequests";
    public static final String CLIENTCACHEISAVAILABLE = "clientCacheIsAvailable";

    /**
     * Maps each field name to its export name and is filled once in the static block below.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> m = new HashMap<>();
        // Base entries are copied first and this class's entries are added beside them; an entry
        // with the same key would replace the base one.
        m.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(OCCURRENCES, "occurrences");
        m.put(CLIENTCACHEISAVAILABLE, "clientCacheIsAvailable");
        m.put(OCCURRENCEREQUESTS, "occurrenceRequests");
        // Wrapped as unmodifiable so callers cannot alter the shared table.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Represents unknown classes.
     */
    public static final class Unknown3127 extends BTUiGetOccurrenceDisplayDataCall {
        /**
         * Keeps the Unknown3127 type on clone, which the parent's clone would replace with its own
         * concrete class.
         */
        @Override
        public Unknown3127 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown3127 clonedData = new Unknown3127();
                clonedData.copyData(this);
                return clonedData;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage msg) {
            // Equality is identity only, so even a clone of this object is not deep-equal to it.
            return this == msg;
        }
    }
}
