/*
 * Holds the result of a UI message as a list of occurrences plus three string-to-string maps, and
 * moves them to and from BTInputStream and BTOutputStream. Reading takes this class's own fields
 * first, then the BTUiMessageResult base data, either by scanning nested class sections or
 * directly; writing keeps the same order. Getters return the live collections and setters store
 * the caller's collection as given, while copyData builds new collections for the copy. Setters
 * and the overridden base setters cast this to BTUiRecursiveUpdateExternalReferencesResponse so
 * calls can be chained, which works only when the object is an instance of that subclass.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.BTUiMessageResult;
import com.ixbetor.serialize.ui.assembly.BTUiRecursiveUpdateExternalReferencesResponse;
import com.ixbetor.serialize.ui.gen.GBTUiMessageResult;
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

public abstract class GBTUiRecursiveUpdateExternalReferencesResponse extends BTUiMessageResult
{
    
    /**
     * Starts as an empty list so a new object never holds null here; reading and
     * initNonpolymorphic replace the list object rather than clearing it, so a list obtained
     * earlier from the getter is no longer the one in use afterwards.
     */
    private List<BTOccurrence> updatedOccurrences_ = new ArrayList<>();
    
    /**
     * Each of the three maps is written as an array of objects with a "key" and a "value" string
     * field, and read back the same way.
     */
    private Map<String, String> occurrencePathToName_ = new HashMap<>();
    
    private Map<String, String> occurrencePathToVersionId_ = new HashMap<>();
    
    private Map<String, String> versionIdToName_ = new HashMap<>();
    
    // Static field IDs
    public static final int FIELD_INDEX_UPDATEDOCCURRENCES = 13623296;
    public static final int FIELD_INDEX_OCCURRENCEPATHTONAME = 13623297;
    public static final int FIELD_INDEX_OCCURRENCEPATHTOVERSIONID = 13623298;
    public static final int FIELD_INDEX_VERSIONIDTONAME = 13623299;
    
    // Name constants
    public static final String UPDATEDOCCURRENCES = "updatedOccurrences"; //           13623296
    /**
     * These names are passed to enterField on both the read and write side and are the keys added
     * to FIELD_NAMES_TO_EXPORT_FIELD_NAMES, so a rename must stay consistent in all three places.
     */
    public static final String OCCURRENCEPATHTONAME = "occurrencePathToName"; //       13623297
    public static final String OCCURRENCEPATHTOVERSIONID = "occurrencePathToVersionId"; // 13623298
    public static final String VERSIONIDTONAME = "versionIdToName"; //         13623299
    
    /**
     * Returns the updatedOccurrences list
     */
    public List<BTOccurrence> getUpdatedOccurrences()
    {
        return updatedOccurrences_;
    }
    
    /**
     * Sets the value of the updatedOccurrences field
     */
    public BTUiRecursiveUpdateExternalReferencesResponse setUpdatedOccurrences(List<BTOccurrence> updatedOccurrences)
    {
        // Rejecting null here keeps the size, isEmpty and equals calls in writeDataNonpolymorphic
        // and deepEquals from failing; an empty list is accepted and is simply not written outside
        // export mode.
        if (updatedOccurrences == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        updatedOccurrences_ = updatedOccurrences;
        // The cast lets calls chain on the concrete subclass type; it throws ClassCastException if
        // this is not such an instance.
        return (BTUiRecursiveUpdateExternalReferencesResponse)this;
    }
    
    /**
     * Returns the occurrencePathToName map
     */
    public Map<String, String> getOccurrencePathToName()
    {
        return occurrencePathToName_;
    }
    
    /**
     * Sets the value of the occurrencePathToName field
     */
    public BTUiRecursiveUpdateExternalReferencesResponse setOccurrencePathToName(Map<String, String> occurrencePathToName)
    {
        if (occurrencePathToName == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        occurrencePathToName_ = occurrencePathToName;
        return (BTUiRecursiveUpdateExternalReferencesResponse)this;
    }
    
    /**
     * Returns the occurrencePathToVersionId map
     */
    public Map<String, String> getOccurrencePathToVersionId()
    {
        return occurrencePathToVersionId_;
    }
    
    /**
     * Sets the value of the occurrencePathToVersionId field
     */
    public BTUiRecursiveUpdateExternalReferencesResponse setOccurrencePathToVersionId(Map<String, String> occurrencePathToVersionId)
    {
        if (occurrencePathToVersionId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        occurrencePathToVersionId_ = occurrencePathToVersionId;
        return (BTUiRecursiveUpdateExternalReferencesResponse)this;
    }
    
    /**
     * Returns the versionIdToName map
     */
    public Map<String, String> getVersionIdToName()
    {
        return versionIdToName_;
    }
    
    /**
     * Sets the value of the versionIdToName field
     */
    public BTUiRecursiveUpdateExternalReferencesResponse setVersionIdToName(Map<String, String> versionIdToName)
    {
        if (versionIdToName == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        versionIdToName_ = versionIdToName;
        return (BTUiRecursiveUpdateExternalReferencesResponse)this;
    }
    
    /**
     * Overridden only to narrow the return type for chaining; the value itself is stored by the
     * base class.
     */
    public BTUiRecursiveUpdateExternalReferencesResponse setErrorEnum(GBTErrorStringEnum errorEnum)
    {
        super.setErrorEnum(errorEnum);
        return (BTUiRecursiveUpdateExternalReferencesResponse)this;
    }
    
    public BTUiRecursiveUpdateExternalReferencesResponse setError(String error)
    {
        super.setError(error);
        return (BTUiRecursiveUpdateExternalReferencesResponse)this;
    }
    
    public BTUiRecursiveUpdateExternalReferencesResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiRecursiveUpdateExternalReferencesResponse)this;
    }
    
    public BTUiRecursiveUpdateExternalReferencesResponse clone()
    {
        // The construction mode stays set while the new object is built and filled, and
        // try-with-resources closes it on return or on an exception.
        try (BTConstructionMode clone = BTConstructionMode.setSerializing())
        {
            BTUiRecursiveUpdateExternalReferencesResponse clazz = new BTUiRecursiveUpdateExternalReferencesResponse();
            clazz.copyData(this);
            return clazz;
        }
    }
    
    public void copyData(BTSerializableMessage message)
    {
        // Base-class fields are copied first, then this class's four fields.
        super.copyData(message);
        // Throws ClassCastException if the message is not of this class.
        GBTUiRecursiveUpdateExternalReferencesResponse clazz = (GBTUiRecursiveUpdateExternalReferencesResponse)message;
        this.updatedOccurrences_ = cloneList(clazz.updatedOccurrences_);
        // Each map is copied into a new HashMap, so later puts on the copy do not affect the
        // source; the strings themselves are shared, which is harmless since they are immutable.
        this.occurrencePathToName_ = new HashMap<String, String>(clazz.occurrencePathToName_);
        this.occurrencePathToVersionId_ = new HashMap<String, String>(clazz.occurrencePathToVersionId_);
        this.versionIdToName_ = new HashMap<String, String>(clazz.versionIdToName_);
    }
    
    public void readData(BTInputStream stream)
        throws IOException
    {
        // Own fields come first because writeDataNonpolymorphic writes them before the base class
        // data; readDataNonpolymorphic ends with exitClass, which leaves the stream at the
        // base-class sections.
        GBTUiRecursiveUpdateExternalReferencesResponse.readDataNonpolymorphic(stream, this);
        
        // In flexible mode the base data sits in tagged class sections. The loop reads each id
        // until enterClass returns 0: id 1101 is read as BTUiMessageResult, and any other id is
        // skipped with exitClass. For example, the ids 1101, 42, 0 read the base data, skip
        // section 42 and stop.
        if (stream.supportsFlexibleBaseClasses())
        {
            // Stays false when no 1101 section appears, so the base fields are then initialised
            // instead of being left unset.
            boolean foundClass = false;
            while (true)
            {
                final int superClassId = stream.enterClass();
                if (superClassId == 0)
                    break;
                switch (superClassId)
                {
                    // BTUiMessageResult
                    case 1101:
                        foundClass = true;
                        GBTUiMessageResult.readDataNonpolymorphic(stream, this);
                        break;
                    default:
                        // Exit all unknown super classes
                        stream.exitClass();
                }
            }
            
            // If the super object was not serialized call the init method.
            if (!foundClass)
                GBTUiMessageResult.initNonpolymorphic(this);
        }
        else
        {
            // Read the BTUiMessageResult super class data
            GBTUiMessageResult.readDataNonpolymorphic(stream, this);
        }
    }
    
    /**
     * Each field is optional: enterField returns false when it is absent, and the field then gets
     * an empty collection, so an absent field and an empty one read back the same. The type bytes
     * (9 for the list, 10 for the maps) and the positions 0 to 3 must match those passed in
     * writeDataNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiRecursiveUpdateExternalReferencesResponse clazz)
        throws IOException
    {
        // updatedOccurrences
        if (stream.enterField(UPDATEDOCCURRENCES, 0, (byte) 9))
        {
            // The array length presizes the list; each element is wrapped in its own
            // enterObject/exitObject pair, mirroring enterObject(true) on the write side.
            int length = stream.enterArray();
            final List<BTOccurrence> tempupdatedOccurrences = new ArrayList<>(length);
            for (int i = 0; i < length; i++)
            {
                stream.enterObject();
                BTOccurrence occurrence = stream.readPolymorphic(BTOccurrence.class, true);
                stream.exitObject();
                tempupdatedOccurrences.add(occurrence);
            }
            // The field is assigned only after every element has been read, so an IOException
            // partway through leaves the previous list in place.
            clazz.updatedOccurrences_ = tempupdatedOccurrences;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // Field not present, so initialize it with a default list.
            clazz.updatedOccurrences_ = new ArrayList<>();
        }
        
        // occurrencePathToName
        if (stream.enterField(OCCURRENCEPATHTONAME, 1, (byte) 10))
        {
            int length = stream.enterArray();
            // A repeated key overwrites the earlier value, so the map can end up smaller than the
            // array length: for example, entries a, b, a give 2 entries, with the second value
            // kept for a.
            final Map<String, String> tempoccurrencePathToName = new HashMap<>();
            for (int i = 0; i < length; i++)
            {
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                String key = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                String value = stream.readString();
                stream.exitField();
                stream.exitObject();
                tempoccurrencePathToName.put(key, value);
            }
            clazz.occurrencePathToName_ = tempoccurrencePathToName;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // Field not present, so initialize it with a default map.
            clazz.occurrencePathToName_ = new HashMap<>();
        }
        
        // occurrencePathToVersionId
        if (stream.enterField(OCCURRENCEPATHTOVERSIONID, 2, (byte) 10))
        {
            int length = stream.enterArray();
            final Map<String, String> tempoccurrencePathToVersionId = new HashMap<>();
            for (int i = 0; i < length; i++)
            {
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                String key = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                String value = stream.readString();
                stream.exitField();
                stream.exitObject();
                tempoccurrencePathToVersionId.put(key, value);
            }
            clazz.occurrencePathToVersionId_ = tempoccurrencePathToVersionId;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // Field not present, so initialize it with a default map.
            clazz.occurrencePathToVersionId_ = new HashMap<>();
        }
        
        // versionIdToName
        if (stream.enterField(VERSIONIDTONAME, 3, (byte) 10))
        {
            int length = stream.enterArray();
            final Map<String, String> tempversionIdToName = new HashMap<>();
            for (int i = 0; i < length; i++)
            {
                stream.enterObject();
                stream.enterField("key", -1, (byte) -1);
                String key = stream.readString();
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                String value = stream.readString();
                stream.exitField();
                stream.exitObject();
                tempversionIdToName.put(key, value);
            }
            clazz.versionIdToName_ = tempversionIdToName;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // Field not present, so initialize it with a default map.
            clazz.versionIdToName_ = new HashMap<>();
        }
        
        
        // Closes this class's section after its four fields; readData relies on this before it
        // reads the base-class data.
        stream.exitClass();
    }
    
    /**
     * Gives the four fields the same empty defaults that readDataNonpolymorphic uses for absent
     * fields, without touching the stream.
     */
    protected static void initNonpolymorphic(GBTUiRecursiveUpdateExternalReferencesResponse clazz)
    {
        // Initializes all the non-transient field of the class without reading.
        
        // updatedOccurrences
        clazz.updatedOccurrences_ = new ArrayList<>();
        
        // occurrencePathToName
        clazz.occurrencePathToName_ = new HashMap<>();
        
        // occurrencePathToVersionId
        clazz.occurrencePathToVersionId_ = new HashMap<>();
        
        // versionIdToName
        clazz.versionIdToName_ = new HashMap<>();
        
    }
    
    public void writeData(BTOutputStream stream)
        throws IOException
    {
        // Passes writeClass false, so no class id is opened here for this class.
        GBTUiRecursiveUpdateExternalReferencesResponse.writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream stream, final GBTUiRecursiveUpdateExternalReferencesResponse clazz, boolean writeClass)
        throws IOException
    {
        // Only when writeClass is true is section 3326 opened here. In either case exitClass runs
        // after the own fields, and when writeClass is false it runs once more after the base
        // data, matching the exitClass at the end of readDataNonpolymorphic.
        if (writeClass)
            stream.enterClass(3326);
        
        // updatedOccurrences
        if ((clazz.updatedOccurrences_ != null && !clazz.updatedOccurrences_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(UPDATEDOCCURRENCES, 0, (byte) 9);
            stream.enterArray(clazz.updatedOccurrences_.size());
            for (int i = 0; i < clazz.updatedOccurrences_.size(); i++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(clazz.updatedOccurrences_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        
        // occurrencePathToName
        if ((clazz.occurrencePathToName_ != null && !clazz.occurrencePathToName_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(OCCURRENCEPATHTONAME, 1, (byte) 10);
            stream.enterArray(clazz.occurrencePathToName_.size());
            // HashMap iteration order is unspecified, so two equal maps may write their entries in
            // different orders; deepEquals is unaffected because it compares the maps with
            // Map.equals.
            for(Map.Entry<String, String> entry : clazz.occurrencePathToName_.entrySet()) 
            {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(entry.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.writeString(entry.getValue());
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        
        // occurrencePathToVersionId
        if ((clazz.occurrencePathToVersionId_ != null && !clazz.occurrencePathToVersionId_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(OCCURRENCEPATHTOVERSIONID, 2, (byte) 10);
            stream.enterArray(clazz.occurrencePathToVersionId_.size());
            for(Map.Entry<String, String> entry : clazz.occurrencePathToVersionId_.entrySet()) 
            {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(entry.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.writeString(entry.getValue());
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        
        // versionIdToName
        if ((clazz.versionIdToName_ != null && !clazz.versionIdToName_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(VERSIONIDTONAME, 3, (byte) 10);
            stream.enterArray(clazz.versionIdToName_.size());
            for(Map.Entry<String, String> entry : clazz.versionIdToName_.entrySet()) 
            {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(entry.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.writeString(entry.getValue());
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        
        
        stream.exitClass();
        
        // Write the super class information 
        GBTUiMessageResult.writeDataNonpolymorphic(stream, clazz, true);
        
        if (!writeClass)
            stream.exitClass();
    }
    
    /**
     * Compares base-class data first, then the list element by element in order, then the three
     * maps by Map.equals, which ignores entry order. The cast after the base check throws
     * ClassCastException if the argument is of another class and the base check still passed.
     */
    public boolean deepEquals(BTSerializableMessage deepEqualsMessage)
    {
        if (this == deepEqualsMessage) 
            return true;
        if (!super.deepEquals(deepEqualsMessage)) 
            return false;
        final GBTUiRecursiveUpdateExternalReferencesResponse message = (GBTUiRecursiveUpdateExternalReferencesResponse)deepEqualsMessage;
        // updatedOccurrences
        int arraySize = message.updatedOccurrences_.size();
        if (this.updatedOccurrences_.size() != arraySize) 
            return false;
        for (int i = 0; i < arraySize; i++)
        {
            final BTOccurrence occurrence = this.updatedOccurrences_.get(i);
            final BTOccurrence otherOccurrence = message.updatedOccurrences_.get(i);
            // A null element equals only a null element at the same index; otherwise the element's
            // own deepEquals decides.
            if (occurrence == null) 
            {if (otherOccurrence != null) return false;}

            else if (!occurrence.deepEquals(otherOccurrence)) 
                return false;
        }
        if (!this.occurrencePathToName_.equals(message.occurrencePathToName_)) 
            return false;
        
        if (!this.occurrencePathToVersionId_.equals(message.occurrencePathToVersionId_)) 
            return false;
        
        if (!this.versionIdToName_.equals(message.versionIdToName_)) 
            return false;
        
        return true;
    }
    
    /**
     * A subclass whose isUnknownClass returns true. Its clone keeps this subclass type, and its
     * deepEquals counts only the same instance as equal, so two separate instances with identical
     * data compare unequal.
     */
    public static final class Unknown3326 extends BTUiRecursiveUpdateExternalReferencesResponse
    {
        public GBTUiRecursiveUpdateExternalReferencesResponse.Unknown3326 clone()
        {
            try (BTConstructionMode clone = BTConstructionMode.setSerializing())
            {
                GBTUiRecursiveUpdateExternalReferencesResponse.Unknown3326 clazz = new GBTUiRecursiveUpdateExternalReferencesResponse.Unknown3326();
                clazz.copyData(this);
                return clazz;
            }
        }
        
        public boolean deepEquals(BTSerializableMessage deepEqualsMessage)
        {
            if (this == deepEqualsMessage) 
                return true;
            
            return false;
        }
        
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
    
    /**
     * The fields already hold empty collections from their initializers, so a new instance can be
     * written or compared straight away.
     */
    public GBTUiRecursiveUpdateExternalReferencesResponse()
    {
        super();
    }
    /**
     * Builds an unmodifiable export-name map: the base class's entries, then the four field names
     * here, each mapped to itself. This static field hides the base class field of the same name.
     */
    static
    {
        final Map<String, String> fieldNamesMap = new HashMap<>();
        // The base entries are copied first, so any same-named key put afterwards replaces the
        // inherited value.
        fieldNamesMap.putAll(BTUiMessageResult.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put(OCCURRENCEPATHTOVERSIONID, OCCURRENCEPATHTOVERSIONID);
        fieldNamesMap.put(OCCURRENCEPATHTONAME, OCCURRENCEPATHTONAME);
        fieldNamesMap.put(VERSIONIDTONAME, VERSIONIDTONAME);
        fieldNamesMap.put(UPDATEDOCCURRENCES, UPDATEDOCCURRENCES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
}
