/*
 * Defines a message that holds a list of element id strings, an optional client cache state, an
 * interaction mode, an optional edit context and two plain strings, and moves them to and from a
 * BTInputStream or BTOutputStream. Writing emits this class's fields in their own section, closes
 * it, then has GBTUiContainerMessage write the base section. Reading mirrors that: this class's
 * fields first, then the base section, which a flexible stream may place among other class
 * sections. Fields at their default are left out of non-export streams, and the reader restores
 * the same defaults when a field is absent. Fluent setters return this cast to
 * BTUiElementChangeRegistration.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTElementEditContext;
import com.ixbetor.serialize.ui.document.BTUiDocumentClientCacheState;
import com.ixbetor.serialize.ui.document.BTUiElementChangeRegistration;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Suppresses warnings for static members that hide same-named ones in BTUiContainerMessage, such
 * as FIELD_NAMES_TO_EXPORT_FIELD_NAMES below, which is redefined here to add this class's fields.
 */
@SuppressWarnings("hiding")
public abstract class GBTUiElementChangeRegistration extends BTUiContainerMessage {

    /**
     * Equals 562 × 4096 + 0, where 562 is the class id passed to enterClass when writing and 0 is
     * the field number passed to enterField for elementIds; each later index adds one, matching
     * field numbers 1 to 5.
     */
    public static final int FIELD_INDEX_ELEMENTIDS = 2301952;

    public static final String ELEMENTIDS = "elementIds";
    /**
     * Starts as an empty list; the setter refuses null, so reading code can call size and equals
     * on it directly.
     */
    private List<String> elementIds_ = new ArrayList<String>();

    /**

     * Accessor for elementIds
     */
    public List<String> getElementIds()
    {
        // Returns the stored list itself, so changes made by the caller change this message.
        return elementIds_;
    }

    /**

     * Mutator for elementIds
     */
    public BTUiElementChangeRegistration setElementIds(List<String> elementIds) {
        if (elementIds == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Keeps the caller's list by reference rather than copying it; copyData is where a
        // separate copy is made.
        elementIds_ = elementIds;
        @SuppressWarnings("unchecked")
        BTUiElementChangeRegistration retVal = (BTUiElementChangeRegistration)this;
        return retVal;
    }

    public static final int FIELD_INDEX_CLIENTCACHE = 2301953;

    public static final String CLIENTCACHE = "clientCache";
    /**
     * Null means no cache state; a null value is left out of non-export streams and read back as
     * null.
     */
    private BTUiDocumentClientCacheState clientCache_ = null;

    /**

     * Accessor for clientCache
     */
    public BTUiDocumentClientCacheState getClientCache()
    {
        return clientCache_;
    }

    /**

     * Mutator for clientCache
     */
    public BTUiElementChangeRegistration setClientCache(BTUiDocumentClientCacheState clientCache) {
        clientCache_ = clientCache;
        @SuppressWarnings("unchecked")
        BTUiElementChangeRegistration retVal = (BTUiElementChangeRegistration)this;
        return retVal;
    }

    public static final int FIELD_INDEX_MODE = 2301954;

    public static final String MODE = "mode";
    /**
     * MODELING is the default here, in initNonpolymorphic and when the mode field is missing from
     * a stream.
     */
    private GBTClientInteractionMode mode_ = GBTClientInteractionMode.MODELING;

    /**

     * Accessor for mode
     */
    public GBTClientInteractionMode getMode()
    {
        return mode_;
    }

    /**

     * Mutator for mode
     */
    public BTUiElementChangeRegistration setMode(GBTClientInteractionMode mode) {
        if (mode == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        mode_ = mode;
        @SuppressWarnings("unchecked")
        BTUiElementChangeRegistration retVal = (BTUiElementChangeRegistration)this;
        return retVal;
    }

    public static final int FIELD_INDEX_EDITCONTEXT = 2301955;

    public static final String EDITCONTEXT = "editContext";
    private BTElementEditContext editContext_ = null;

    /**

     * Accessor for editContext
     */
    public BTElementEditContext getEditContext()
    {
        return editContext_;
    }

    /**

     * Mutator for editContext
     */
    public BTUiElementChangeRegistration setEditContext(BTElementEditContext editContext) {
        editContext_ = editContext;
        @SuppressWarnings("unchecked")
        BTUiElementChangeRegistration retVal = (BTUiElementChangeRegistration)this;
        return retVal;
    }

    public static final int FIELD_INDEX_CONFIGURATION = 2301956;

    public static final String CONFIGURATION = "configuration";
    /**
     * Empty string is the default; an empty value is not written in non-export mode.
     */
    private String configuration_ = "";

    /**

     * Accessor for configuration
     */
    public String getConfiguration()
    {
        return configuration_;
    }

    /**

     * Mutator for configuration
     */
    public BTUiElementChangeRegistration setConfiguration(String configuration) {
        if (configuration == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        configuration_ = configuration;
        @SuppressWarnings("unchecked")
        BTUiElementChangeRegistration retVal = (BTUiElementChangeRegistration)this;
        return retVal;
    }

    public static final int FIELD_INDEX_SENTFROMCLIENTTIMESTAMP = 2301957;

    public static final String SENTFROMCLIENTTIMESTAMP = "sentFromClientTimestamp";
    private String sentFromClientTimestamp_ = "";

    /**

     * Accessor for sentFromClientTimestamp
     */
    public String getSentFromClientTimestamp()
    {
        return sentFromClientTimestamp_;
    }

    /**

     * Mutator for sentFromClientTimestamp
     */
    public BTUiElementChangeRegistration setSentFromClientTimestamp(String sentFromClientTimestamp) {
        if (sentFromClientTimestamp == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        sentFromClientTimestamp_ = sentFromClientTimestamp;
        @SuppressWarnings("unchecked")
        BTUiElementChangeRegistration retVal = (BTUiElementChangeRegistration)this;
        return retVal;
    }

    @Override
    public BTUiElementChangeRegistration clone() {
        BTUiElementChangeRegistration retValue;
        // The new instance is built and filled while the serializing construction mode is held;
        // try-with-resources closes that mode even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            retValue = new BTUiElementChangeRegistration();
            retValue.copyData(this);
        }
        return retValue;
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        // Throws ClassCastException if other is not a GBTUiElementChangeRegistration.
        GBTUiElementChangeRegistration src = (GBTUiElementChangeRegistration) other;
        // The list is copied so later edits to either message's list do not affect the other; the
        // strings in it are shared.
        elementIds_ = new ArrayList<String>(src.elementIds_);
        if (src.clientCache_ != null) {
            // Nested messages are cloned rather than shared, so the copy is deep for these two
            // fields.
            clientCache_ = src.clientCache_.clone();
        } else {
            clientCache_ = null;
        }
        mode_ = src.mode_;
        if (src.editContext_ != null) {
            editContext_ = src.editContext_.clone();
        } else {
            editContext_ = null;
        }
        // Strings are immutable, so sharing the reference is enough.
        configuration_ = src.configuration_;
        sentFromClientTimestamp_ = src.sentFromClientTimestamp_;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class's own section always comes first; only the base class sections that follow
        // differ between the two stream kinds.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // Base class sections may arrive in any order; unknown ones are skipped
            boolean sawDerivedClass = false;
            int nextClass;
            // enterClass returns 0 when no class sections remain; every other id either is read as
            // the base section or is closed unread.
            while ((nextClass = stream.enterClass()) != 0) {
                switch (nextClass) {
                case 298:
                    GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
                    sawDerivedClass = true;
                    break;
                default:
                    // Closing a section that was entered but not read skips an id this class does
                    // not handle.
                    stream.exitClass();
                    break;
                }
            }
            if (!sawDerivedClass) {
                // If no section 298 appeared, the base fields are reset to defaults rather than
                // keeping values from before the read.
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the base section is expected to follow directly.
            GBTUiContainerMessage.readDataNonpolymorphic(stream, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiElementChangeRegistration obj) throws IOException {
        // Each field is optional: when enterField returns false, the field is set to the same
        // default the writer omits, so an omitted empty list reads back as a new empty list.
        if (stream.enterField(ELEMENTIDS, 0, (byte) 9))
        {
            int arrayLength = stream.enterArray();
            // The list is given the array length up front to avoid growing while reading.
            List<java.lang.String> elementIdsValue = new ArrayList<java.lang.String>(arrayLength);
            for (int i = 0; i < arrayLength; ++i)
            {
                String entry = stream.readString();
                elementIdsValue.add(entry);
            }
            obj.elementIds_ = elementIdsValue;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            obj.elementIds_ = new ArrayList<java.lang.String>();
        }
        if (stream.enterField(CLIENTCACHE, 1, (byte) 11))
        {
            stream.enterObject();
            BTUiDocumentClientCacheState clientCacheValue = stream.readPolymorphic(BTUiDocumentClientCacheState.class, true);
            obj.clientCache_ = clientCacheValue;
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            obj.clientCache_ = null;
        }
        if (stream.enterField(MODE, 2, (byte) 3))
        {
            // UNKNOWN is handed to readEnum along with all values; the writer stores UNKNOWN as -1
            // and every other mode by ordinal.
            obj.mode_ = stream.readEnum(GBTClientInteractionMode.values(), GBTClientInteractionMode.UNKNOWN, false);
            stream.exitField();
        }
        else
        {
            obj.mode_ = GBTClientInteractionMode.MODELING;
        }
        if (stream.enterField(EDITCONTEXT, 3, (byte) 11))
        {
            stream.enterObject();
            BTElementEditContext editContextValue = stream.readPolymorphic(BTElementEditContext.class, true);
            obj.editContext_ = editContextValue;
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            obj.editContext_ = null;
        }
        if (stream.enterField(CONFIGURATION, 4, (byte) 7))
        {
            String configurationValue = stream.readString();
            obj.configuration_ = configurationValue;
            stream.exitField();
        }
        else
        {
            obj.configuration_ = "";
        }
        if (stream.enterField(SENTFROMCLIENTTIMESTAMP, 5, (byte) 7))
        {
            String sentFromClientTimestampValue = stream.readString();
            obj.sentFromClientTimestamp_ = sentFromClientTimestampValue;
            stream.exitField();
        }
        else
        {
            obj.sentFromClientTimestamp_ = "";
        }
        // Closes this class's section, leaving the stream at the base class section for readData.
        stream.exitClass();
    }
    /**
     * Sets the same defaults as the field initializers and the missing-field branches of the
     * reader.
     */
    protected static void initNonpolymorphic(GBTUiElementChangeRegistration obj) {
        obj.elementIds_ = new ArrayList<java.lang.String>();
        obj.clientCache_ = null;
        obj.mode_ = GBTClientInteractionMode.MODELING;
        obj.editContext_ = null;
        obj.configuration_ = "";
        obj.sentFromClientTimestamp_ = "";
    }
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiElementChangeRegistration obj, boolean deriving) throws IOException {
        if (deriving)
        {
            // A subclass writer passes true, so this class opens its own section 562; the
            // top-level call passes false.
            stream.enterClass(562);
        }
        // Reads as (non-null and non-empty) or export mode: a list ["a"] is written in both modes,
        // while an empty list is written only in export mode.
        if (obj.elementIds_ != null && !obj.elementIds_.isEmpty() || stream.isExportMode())
        {
            stream.enterField(ELEMENTIDS, 0, (byte) 9);
            stream.enterArray(obj.elementIds_.size());
            for (int i = 0; i < obj.elementIds_.size(); ++i)
            {
                String elementIds = obj.elementIds_.get(i);
                stream.writeString(elementIds);
            }
            stream.exitArray();
            stream.exitField();
        }
        if (obj.clientCache_ != null || stream.isExportMode())
        {
            stream.enterField(CLIENTCACHE, 1, (byte) 11);
            stream.enterObject(true);
            BTUiDocumentClientCacheState clientCache = obj.clientCache_;
            stream.writePolymorphic(clientCache);
            stream.exitObject();
            stream.exitField();
        }
        // The test is for null, not for MODELING, so the mode is written even when it holds its
        // default.
        if (obj.mode_ != null || stream.isExportMode())
        {
            stream.enterField(MODE, 2, (byte) 3);
            if (!stream.isExportMode())
            {
                // Binary form stores the ordinal, with UNKNOWN as -1; a mode whose ordinal is 2 is
                // written as 2.
                stream.writeInt32(obj.mode_ == GBTClientInteractionMode.UNKNOWN ? -1 : obj.mode_.ordinal());
            }
            else
            {
                // Export form stores the constant's name instead of its position.
                stream.writeString(obj.mode_ == GBTClientInteractionMode.UNKNOWN ? "UNKNOWN" : obj.mode_.name());
            }
            stream.exitField();
        }
        if (obj.editContext_ != null || stream.isExportMode())
        {
            stream.enterField(EDITCONTEXT, 3, (byte) 11);
            stream.enterObject(true);
            BTElementEditContext editContext = obj.editContext_;
            stream.writePolymorphic(editContext);
            stream.exitObject();
            stream.exitField();
        }
        // Same omission rule as the list: an empty string is written only in export mode.
        if (!"".equals(obj.configuration_) || stream.isExportMode())
        {
            stream.enterField(CONFIGURATION, 4, (byte) 7);
            String configuration = obj.configuration_;
            stream.writeString(configuration);
            stream.exitField();
        }
        if (!"".equals(obj.sentFromClientTimestamp_) || stream.isExportMode())
        {
            stream.enterField(SENTFROMCLIENTTIMESTAMP, 5, (byte) 7);
            String sentFromClientTimestamp = obj.sentFromClientTimestamp_;
            stream.writeString(sentFromClientTimestamp);
            stream.exitField();
        }
        // This class's section is closed before the base section starts, matching
        // readDataNonpolymorphic ending with exitClass.
        stream.exitClass();
        // Passing true makes the base writer open its own section.
        GBTUiContainerMessage.writeDataNonpolymorphic(stream, obj, true);
        if (!deriving) {
            // Only the top-level call issues this last exitClass; when a subclass called with
            // deriving true, that subclass closes its own level.
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) return true;
        // Base fields are compared first; the cast below runs only after that comparison passes.
        if (!super.deepEquals(otherMessage)) return false;
        GBTUiElementChangeRegistration other = (GBTUiElementChangeRegistration) otherMessage;
        // List equality is order-sensitive, so the same ids in a different order are unequal.
        if (!elementIds_.equals(other.elementIds_)) return false;
        if (clientCache_ == null) {
            if (other.clientCache_ != null) return false;
        } else if (!clientCache_.deepEquals(other.clientCache_)) return false;
        // Enum constants are singletons, so identity comparison is enough.
        if (mode_ != other.mode_) return false;
        if (editContext_ == null) {
            if (other.editContext_ != null) return false;
        } else if (!editContext_.deepEquals(other.editContext_)) return false;
        if (!configuration_.equals(other.configuration_)) return false;
        if (!sentFromClientTimestamp_.equals(other.sentFromClientTimestamp_)) return false;
        return true;
    }
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Only the two nested messages are asked to check themselves, after the base class check.
        if (getClientCache() != null) {
            getClientCache().verifyNoNullsInCollections();
        }
        if (getEditContext() != null) {
            getEditContext().verifyNoNullsInCollections();
        }
    }
    /**
     * Reports itself as an unknown class through isUnknownClass while keeping every field and
     * stream method of this class.
     */
    public static final class Unknown562 extends BTUiElementChangeRegistration {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown562 clone() {
            Unknown562 retValue;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                retValue = new Unknown562();
                retValue.copyData(this);
            }
            return retValue;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            // Equal only to itself, so two separate Unknown562 objects never compare equal even
            // with the same fields.
            return this == otherMessage;
        }
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        // Base entries go in first, so any base key with the same name as one of this class's
        // fields is overwritten by the entries below.
        tempMap.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(MODE, MODE);
        tempMap.put(EDITCONTEXT, EDITCONTEXT);
        tempMap.put(CLIENTCACHE, CLIENTCACHE);
        tempMap.put(CONFIGURATION, CONFIGURATION);
        tempMap.put(SENTFROMCLIENTTIMESTAMP, SENTFROMCLIENTTIMESTAMP);
        tempMap.put(ELEMENTIDS, ELEMENTIDS);
        // Wrapped as unmodifiable, so the shared static map cannot be changed after class
        // initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

}
