/*
 * Holds an instance context's data: three strings, a list of strings, a list of string lists, a
 * list of feature references and an optional full element id. The setters reject null for every
 * field except the element id, and they return the object so calls can be chained.
 * readDataNonpolymorphic fills all fields from a BTInputStream in wire order and resets any absent
 * field to its default, and writeDataNonpolymorphic writes the same fields, skipping default
 * values unless the stream is in export mode. copyData builds fresh lists for the copy, and
 * deepEquals compares every field, descending into nested messages.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTFeatureReference;
import com.ixbetor.serialize.assembly.BTInstanceContextData;
import com.ixbetor.serialize.document.BTFullElementId;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 * Carries the fields and the wire logic; clone constructs a BTInstanceContextData and the setters
 * cast this to that type, so instances are expected to be BTInstanceContextData or one of its
 * subclasses such as Unknown999.
 */
public abstract class GBTInstanceContextData extends BTAbstractSerializableMessage
{
    /**
     * flexible base classes
     */
    public static final class Unknown999 extends BTInstanceContextData
    {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown999 clone()
        {
            // try-with-resources closes the construction mode when the block exits, including when
            // copyData throws, so the mode does not outlive the copy.
            try(BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown999 clonedObject = new Unknown999();
                clonedObject.copyData( this);

                return clonedObject;
            }
        }

        @Override
        public boolean deepEquals( BTSerializableMessage otherMessage)
        {
            // Identity only: two separate Unknown999 objects with identical fields still compare
            // unequal.
            if (this == otherMessage) {
                return true;
            } else {
                return false;
            }
        }

    };

    
    /**
     * The empty default matches what readDataNonpolymorphic assigns when the field is absent and
     * what writeDataNonpolymorphic omits, so an empty value round-trips as an absent field.
     */
    private String referenceId_ = "";
    public static final String REFERENCEID = "referenceId";
    /**
     * The number sent on the wire for this field is 0, not this constant; the index constants are
     * not used by the read or write code here.
     */
    public static final int FIELD_INDEX_REFERENCEID = 4091904;
    public String getReferenceId()
    {
        return referenceId_;
    }
    /**
     * Rejects null with NullPointerException so the string fields are never null; returns this
     * cast to BTInstanceContextData to allow chaining.
     */
    public BTInstanceContextData setReferenceId(String referenceId)
    {
        if (referenceId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.referenceId_ = referenceId;
        return (BTInstanceContextData )this;
    }
    
    private String name_ = "";
    public static final String NAME = "name";
    public static final int FIELD_INDEX_NAME = 4091905;
    public String getName()
    {
        return name_;
    }
    public BTInstanceContextData setName(String name)
    {
        if (name == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.name_ = name;
        return (BTInstanceContextData )this;
    }
    
    private String contextElementId_ = "";
    public static final String CONTEXTELEMENTID = "contextElementId";
    public static final int FIELD_INDEX_CONTEXTELEMENTID = 4091906;
    public String getContextElementId()
    {
        return contextElementId_;
    }
    public BTInstanceContextData setContextElementId(String contextElementId)
    {
        if (contextElementId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.contextElementId_ = contextElementId;
        return (BTInstanceContextData )this;
    }
    
    /**
     * The getter hands out the live list, so changes made through it alter this message directly.
     */
    private List<String> targetPath_ = new ArrayList<String>();
    public static final String TARGETPATH = "targetPath";
    public static final int FIELD_INDEX_TARGETPATH = 4091907;
    public List<String> getTargetPath()
    {
        return targetPath_;
    }
    /**
     * Stores the caller's list reference as is; later changes the caller makes to that list are
     * seen by this message.
     */
    public BTInstanceContextData setTargetPath(List<String> targetPath)
    {
        if (targetPath == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.targetPath_ = targetPath;
        return (BTInstanceContextData )this;
    }
    
    /**
     * Uses wire number 5; number 4 is skipped by both the reader and the writer.
     */
    private List<List<String>> referencedOccurrencePaths_ = new ArrayList<List<String>>();
    public static final String REFERENCEDOCCURRENCEPATHS = "referencedOccurrencePaths";
    public static final int FIELD_INDEX_REFERENCEDOCCURRENCEPATHS = 4091909;
    public List<List<String>> getReferencedOccurrencePaths()
    {
        return referencedOccurrencePaths_;
    }
    public BTInstanceContextData setReferencedOccurrencePaths(List<List<String>> referencedOccurrencePaths)
    {
        if (referencedOccurrencePaths == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.referencedOccurrencePaths_ = referencedOccurrencePaths;
        return (BTInstanceContextData )this;
    }
    
    /**
     * deepEquals tolerates null elements in this list by comparing them pairwise as null.
     */
    private List<BTFeatureReference> referencedFeatures_ = new ArrayList<BTFeatureReference>();
    public static final String REFERENCEDFEATURES = "referencedFeatures";
    public static final int FIELD_INDEX_REFERENCEDFEATURES = 4091910;
    public List<BTFeatureReference> getReferencedFeatures()
    {
        return referencedFeatures_;
    }
    public BTInstanceContextData setReferencedFeatures(List<BTFeatureReference> referencedFeatures)
    {
        if (referencedFeatures == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.referencedFeatures_ = referencedFeatures;
        return (BTInstanceContextData )this;
    }
    
    /**
     * The only nullable field: the setter has no null check, and null means the field is not
     * written outside export mode.
     */
    private BTFullElementId contextFullElementId_ = null;
    public static final String CONTEXTFULLELEMENTID = "contextFullElementId";
    public static final int FIELD_INDEX_CONTEXTFULLELEMENTID = 4091911;
    public BTFullElementId getContextFullElementId()
    {
        return contextFullElementId_;
    }
    public BTInstanceContextData setContextFullElementId(BTFullElementId contextFullElementId)
    {
        this.contextFullElementId_ = contextFullElementId;
        return (BTInstanceContextData )this;
    }
    
    /**
     * Always builds a BTInstanceContextData, whatever the runtime subclass, then fills it through
     * copyData while the serializing construction mode is open.
     */
    @Override
    public BTInstanceContextData clone()
    {
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTInstanceContextData clonedObject = new BTInstanceContextData();
            clonedObject.copyData( this);

            return clonedObject;
        }
    }

    /**
     * The cast throws ClassCastException for a message outside this hierarchy. Strings are shared,
     * since they are immutable, and lists are rebuilt so the copy and source can be changed
     * independently.
     */
    @Override
    public void copyData( BTSerializableMessage otherMessage)
    {
        GBTInstanceContextData otherObject = (GBTInstanceContextData )otherMessage;
        
        referenceId_ = otherObject.referenceId_;
        
        name_ = otherObject.name_;
        
        contextElementId_ = otherObject.contextElementId_;
        
        // A new list holding the same string elements, so adding to or removing from the copy
        // leaves the source untouched.
        targetPath_ = new ArrayList<String>(otherObject.targetPath_);
        
        // Copies one level deeper than targetPath: for source paths ["a","b"] and ["c"], the copy
        // gets two new inner lists, so editing an inner list of the copy does not affect the
        // source.
        int size = otherObject.referencedOccurrencePaths_.size();
        List<List<String>> referencedOccurrencePathsTempList = new ArrayList<List<String>>(size);
        for (int i = 0; i < size; i++)
        {
            ArrayList<String> elementTempList = new ArrayList<>(otherObject.referencedOccurrencePaths_.get(i));
            referencedOccurrencePathsTempList.add(elementTempList);
        }
        referencedOccurrencePaths_ = referencedOccurrencePathsTempList;
        // Copying of the feature list is delegated to the inherited cloneList.
        referencedFeatures_ = cloneList(otherObject.referencedFeatures_);
        
        // Null is kept as null; otherwise the element id is cloned rather than shared.
        if (otherObject.contextFullElementId_ != null) contextFullElementId_ = otherObject.contextFullElementId_.clone();
        else contextFullElementId_ = null;
        
    }

    /**
     * After this class's own fields, a stream that supports flexible base classes is read in a
     * loop: enterClass returns a tag, tag 0 ends reading, and any other tag's section is closed
     * with exitClass without its fields being read, then the loop asks for the next tag.
     */
    @Override
    public void readData( BTInputStream _istream) throws IOException
    {
        readDataNonpolymorphic(_istream, this);
        if (_istream.supportsFlexibleBaseClasses()) {
            while (true) {
                int _readTag = _istream.enterClass();
                switch (_readTag) {
                    case 0: {
                        return;
                    }
                    default: {
                        _istream.exitClass();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Reads wire fields 0, 1, 2, 3, 5, 6 and 7 in that order. Whenever enterField returns false,
     * the field is reset to its default, so a reused message never keeps stale values; a stream
     * holding only name yields empty strings, empty lists and a null element id for the rest.
     */
    protected static void readDataNonpolymorphic( BTInputStream _istream, GBTInstanceContextData _msg) throws IOException
    {
        // The type byte given with each field is 7 for strings, 9 for lists and 11 for the single
        // object, matching the bytes the writer sends.
        if (_istream.enterField("referenceId", 0, (byte)7)) 
        { 
            _msg.referenceId_ = _istream.readString();
            _istream.exitField(); 
        } 
        else 
        {
            _msg.referenceId_ = "";
        }
        
        if (_istream.enterField("name", 1, (byte)7)) 
        { 
            _msg.name_ = _istream.readString();
            _istream.exitField(); 
        } 
        else 
        {
            _msg.name_ = "";
        }
        
        if (_istream.enterField("contextElementId", 2, (byte)7)) 
        { 
            _msg.contextElementId_ = _istream.readString();
            _istream.exitField(); 
        } 
        else 
        {
            _msg.contextElementId_ = "";
        }
        
        if (_istream.enterField("targetPath", 3, (byte)9)) 
        {
            {
                // The array size from the stream becomes the initial capacity; a negative size
                // makes the ArrayList constructor throw IllegalArgumentException.
                int _arraySize80 = _istream.enterArray();
                ArrayList<String> _vector80 = new ArrayList<String>(_arraySize80);
                for (int _i80 = 0; _i80 < _arraySize80; _i80++) 
                { 
                    _vector80.add(_istream.readString());
                }
                _msg.targetPath_ = _vector80;
                _istream.exitArray(); 
            }
            _istream.exitField(); 
        } 
        else 
        {
            _msg.targetPath_ = new ArrayList<String>();
        }
        
        if (_istream.enterField("referencedOccurrencePaths", 5, (byte)9)) 
        {
            {
                int _arraySize81 = _istream.enterArray();
                ArrayList<List<String>> _vector81 = new ArrayList<List<String>>(_arraySize81);
                for (int _i81 = 0; _i81 < _arraySize81; _i81++) 
                { 
                    {
                        // Each inner path is its own array with its own size and its own
                        // enter/exit pair, mirroring the nested arrays the writer emits.
                        int _arraySize82 = _istream.enterArray();
                        ArrayList<String> _vector82 = new ArrayList<String>(_arraySize82);
                        for (int _i82 = 0; _i82 < _arraySize82; _i82++) 
                        { 
                            _vector82.add(_istream.readString());
                        }
                        _istream.exitArray(); 
                        _vector81.add(_vector82);
                    }
                }
                _msg.referencedOccurrencePaths_ = _vector81;
                _istream.exitArray(); 
            }
            _istream.exitField(); 
        } 
        else 
        {
            _msg.referencedOccurrencePaths_ = new ArrayList<List<String>>();
        }
        
        if (_istream.enterField("referencedFeatures", 6, (byte)9)) 
        {
            {
                int _arraySize83 = _istream.enterArray();
                ArrayList<BTFeatureReference> _vector83 = new ArrayList<BTFeatureReference>(_arraySize83);
                for (int _i83 = 0; _i83 < _arraySize83; _i83++) 
                { 
                    { 
                        // Each feature is wrapped in an object section and read polymorphically,
                        // so the concrete subtype is decided by the stream, not by the declared
                        // element type.
                        _istream.enterObject();
                        BTFeatureReference _t101;
                        _t101 = _istream.readPolymorphic( BTFeatureReference.class, true);
                        _istream.exitObject();
                        _vector83.add(_t101);
                    }
                }
                _msg.referencedFeatures_ = _vector83;
                _istream.exitArray(); 
            }
            _istream.exitField(); 
        } 
        else 
        {
            _msg.referencedFeatures_ = new ArrayList<BTFeatureReference>();
        }
        
        if (_istream.enterField("contextFullElementId", 7, (byte)11)) 
        { 
            { 
                _istream.enterObject();
                BTFullElementId _t102;
                // Read polymorphically within its own object section, matching the writer's
                // enterObject(true) and writePolymorphic.
                _t102 = _istream.readPolymorphic( BTFullElementId.class, true);
                _istream.exitObject();
                _msg.contextFullElementId_ = _t102;
            }
            _istream.exitField(); 
        } 
        else 
        {
            _msg.contextFullElementId_ = null;
        }
        
        // This method makes no enterClass call, so the caller must have entered the class section
        // before calling it.
        _istream.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic assigns to absent fields.
     */
    protected static void initNonpolymorphic( GBTInstanceContextData _msg)
    {
        _msg.referenceId_ = "";
        _msg.name_ = "";
        _msg.contextElementId_ = "";
        _msg.targetPath_ = new ArrayList<String>();
        _msg.referencedOccurrencePaths_ = new ArrayList<List<String>>();
        _msg.referencedFeatures_ = new ArrayList<BTFeatureReference>();
        _msg.contextFullElementId_ = null;

    }

    /**
     * Passes false, so the writer closes two class sections and opens none itself.
     */
    @Override
    public void writeData( BTOutputStream _ostream) throws IOException
    {
        writeDataNonpolymorphic(_ostream, this, false);
    }

    /**
     * With superclassIsFlexible true, the writer opens class 999 and closes one section (one
     * enter, one exit). With false, it opens none and closes two, so the caller must already have
     * opened both sections.
     */
    protected static void writeDataNonpolymorphic( BTOutputStream _ostream, GBTInstanceContextData _msg, boolean superclassIsFlexible) throws IOException
    {
        if (superclassIsFlexible) {
            _ostream.enterClass( 999);
        }
        // A string is written only when it is non-empty, unless export mode forces every field
        // out; the reader turns an omitted string back into the empty string.
        if (!"".equals(_msg.referenceId_) || _ostream.isExportMode()) 
        { 
            _ostream.enterField("referenceId", 0, (byte)7);
            _ostream.writeString( _msg.referenceId_);
            _ostream.exitField(); 
        } 
        
        if (!"".equals(_msg.name_) || _ostream.isExportMode()) 
        { 
            _ostream.enterField("name", 1, (byte)7);
            _ostream.writeString( _msg.name_);
            _ostream.exitField(); 
        } 
        
        if (!"".equals(_msg.contextElementId_) || _ostream.isExportMode()) 
        { 
            _ostream.enterField("contextElementId", 2, (byte)7);
            _ostream.writeString( _msg.contextElementId_);
            _ostream.exitField(); 
        } 
        
        // In export mode the list is written even when empty, as an array of size 0.
        if ((_msg.targetPath_ != null && !_msg.targetPath_.isEmpty()) || _ostream.isExportMode()) 
        {
            _ostream.enterField("targetPath", 3, (byte)9);
            _ostream.enterArray( _msg.targetPath_.size());
            for (int _i78 = 0; _i78 < _msg.targetPath_.size(); _i78++) 
            { 
                _ostream.writeString( _msg.targetPath_.get( _i78));
            }
            _ostream.exitArray(); 
            _ostream.exitField(); 
        } 
        
        if ((_msg.referencedOccurrencePaths_ != null && !_msg.referencedOccurrencePaths_.isEmpty()) || _ostream.isExportMode()) 
        {
            _ostream.enterField("referencedOccurrencePaths", 5, (byte)9);
            _ostream.enterArray( _msg.referencedOccurrencePaths_.size());
            for (int _i79 = 0; _i79 < _msg.referencedOccurrencePaths_.size(); _i79++) 
            { 
                {
                    // Each inner list is written as its own array prefixed with its own size.
                    _ostream.enterArray( _msg.referencedOccurrencePaths_.get( _i79).size());
                    for (int _i80 = 0; _i80 < _msg.referencedOccurrencePaths_.get( _i79).size(); _i80++) 
                    { 
                        _ostream.writeString( _msg.referencedOccurrencePaths_.get( _i79).get( _i80));
                    }
                    _ostream.exitArray(); 
                }
            }
            _ostream.exitArray(); 
            _ostream.exitField(); 
        } 
        
        if ((_msg.referencedFeatures_ != null && !_msg.referencedFeatures_.isEmpty()) || _ostream.isExportMode()) 
        {
            _ostream.enterField("referencedFeatures", 6, (byte)9);
            _ostream.enterArray( _msg.referencedFeatures_.size());
            for (int _i81 = 0; _i81 < _msg.referencedFeatures_.size(); _i81++) 
            { 
                // Each element gets its own object section, matching the reader's enterObject
                // before readPolymorphic.
                _ostream.enterObject( true);
                _ostream.writePolymorphic( _msg.referencedFeatures_.get( _i81));
                _ostream.exitObject(); 
            }
            _ostream.exitArray(); 
            _ostream.exitField(); 
        } 
        
        // Written when set; in export mode it is written even when it is null.
        if (_msg.contextFullElementId_ != null || _ostream.isExportMode()) 
        {
            _ostream.enterField("contextFullElementId", 7, (byte)11);
            _ostream.enterObject( true);
            _ostream.writePolymorphic( _msg.contextFullElementId_);
            _ostream.exitObject(); 
            _ostream.exitField(); 
        } 
        
        // Closes this class's section; the second exitClass below runs only for the non-flexible
        // case, as described above.
        _ostream.exitClass();
        if (!superclassIsFlexible) {
            _ostream.exitClass();
        }
    }

    /**
     * Checks identity, then the inherited comparison, then each field in declaration order,
     * returning false at the first mismatch. Strings and targetPath use equals, inner paths use
     * element-wise List.equals, and features and the element id use deepEquals with null pairs
     * counted as equal.
     */
    @Override
    public boolean deepEquals( BTSerializableMessage message)
    {
        if (this == message) return true;
        if (!super.deepEquals(message)) { return false; }
        GBTInstanceContextData other = (GBTInstanceContextData) message;
        if (!(referenceId_.equals(other.referenceId_))) { return false; }
        if (!(name_.equals(other.name_))) { return false; }
        if (!(contextElementId_.equals(other.contextElementId_))) { return false; }
        if (!(targetPath_.equals(other.targetPath_))) { return false; }
        if (referencedOccurrencePaths_.size() != other.referencedOccurrencePaths_.size()) { return false; }
        // Looping over the other message's size is fine here because the sizes were just checked
        // to be equal.
        for (int i77 = 0; i77 < other.referencedOccurrencePaths_.size(); i77++)
        {
            if (!(referencedOccurrencePaths_.get(i77).equals(other.referencedOccurrencePaths_.get(i77)))) { return false; }
        }
        if (referencedFeatures_.size() != other.referencedFeatures_.size()) { return false; }
        for (int i78 = 0; i78 < other.referencedFeatures_.size(); i78++)
        {
            // A null feature matches only a null feature at the same position; otherwise
            // deepEquals decides.
            if (referencedFeatures_.get(i78) == null) {
                if (other.referencedFeatures_.get(i78) != null) { return false; }
            } else {
                if (!(referencedFeatures_.get(i78).deepEquals(other.referencedFeatures_.get(i78)))) { return false; }
            }
        }
        if (contextFullElementId_ == null) {
            if (other.contextFullElementId_ != null) { return false; }
        } else {
            if (!(contextFullElementId_.deepEquals(other.contextFullElementId_))) { return false; }
        }
        return true;
    }
    /**
     * Beyond the inherited check, only the context element id is descended into, and only when it
     * is set.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        
        if (getContextFullElementId() != null)
        {
            getContextFullElementId().verifyNoNullsInCollections();
        }

    }

    /**
     * Maps each field-name constant to itself, starting from the base class's entries; the map is
     * wrapped as unmodifiable, so any put on it throws UnsupportedOperationException.
     */
    public static final Map< String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static
    {
        Map< String, String> tempList = new HashMap< String, String>();
        
        // Base entries are added first, so the puts below replace any base entry that uses the
        // same key.
        tempList.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempList.put(CONTEXTFULLELEMENTID, CONTEXTFULLELEMENTID);
        tempList.put(REFERENCEDOCCURRENCEPATHS, REFERENCEDOCCURRENCEPATHS);
        tempList.put(REFERENCEDFEATURES, REFERENCEDFEATURES);
        tempList.put(NAME, NAME);
        tempList.put(TARGETPATH, TARGETPATH);
        tempList.put(CONTEXTELEMENTID, CONTEXTELEMENTID);
        tempList.put(REFERENCEID, REFERENCEID);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempList);
    }
    
}
