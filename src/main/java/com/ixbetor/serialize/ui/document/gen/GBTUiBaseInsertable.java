package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 * Base class for insertable ui data.
 */
public abstract class GBTUiBaseInsertable extends BTAbstractSerializableMessage {
// Fields
    /** documentId_ key string. Field index: 2273280 */
    public static final String DOCUMENTID = "documentId";
    /** documentId_ field index. */
    public static final int FIELD_INDEX_DOCUMENTID = 2273280;

    /** element_ key string. Field index: 2273281 */
    public static final String ELEMENT = "element";
    /** element_ field index. */
    public static final int FIELD_INDEX_ELEMENT = 2273281;

    /** thumbnailUri_ key string. Field index: 2273282 */
    public static final String THUMBNAILURI = "thumbnailUri";
    /** thumbnailUri_ field index. */
    public static final int FIELD_INDEX_THUMBNAILURI = 2273282;

    /** children_ key string. Field index: 2273283 */
    public static final String CHILDREN = "children";
    /** children_ field index. */
    public static final int FIELD_INDEX_CHILDREN = 2273283;

    /** versionName_ key string. Field index: 2273284 */
    public static final String VERSIONNAME = "versionName";
    /** versionName_ field index. */
    public static final int FIELD_INDEX_VERSIONNAME = 2273284;

    /** documentVersionId_ key string. Field index: 2273285 */
    public static final String DOCUMENTVERSIONID = "documentVersionId";
    /** documentVersionId_ field index. */
    public static final int FIELD_INDEX_DOCUMENTVERSIONID = 2273285;

    /** disableReason_ key string. Field index: 2273286 */
    public static final String DISABLEREASON = "disableReason";
    /** disableReason_ field index. */
    public static final int FIELD_INDEX_DISABLEREASON = 2273286;

    /** partNumber_ key string. Field index: 2273287 */
    public static final String PARTNUMBER = "partNumber";
    /** partNumber_ field index. */
    public static final int FIELD_INDEX_PARTNUMBER = 2273287;

    /** revision_ key string. Field index: 2273288 */
    public static final String REVISION = "revision";
    /** revision_ field index. */
    public static final int FIELD_INDEX_REVISION = 2273288;

    /** revisionId_ key string. Field index: 2273289 */
    public static final String REVISIONID = "revisionId";
    /** revisionId_ field index. */
    public static final int FIELD_INDEX_REVISIONID = 2273289;

    /** A Map of the serialization key names to export name.  This must be unmodifiable */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Parent export names are copied first, so this map holds every inherited key plus this
        // class's own. It is wrapped unmodifiable below, so any new key must be added here, before
        // the wrap.
        Map<String, String> mutableFieldNamesToExportFieldNames = new HashMap<String, String>();
        mutableFieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mutableFieldNamesToExportFieldNames.put(DOCUMENTID, "documentId");
        mutableFieldNamesToExportFieldNames.put(ELEMENT, "element");
        mutableFieldNamesToExportFieldNames.put(THUMBNAILURI, "thumbnailUri");
        mutableFieldNamesToExportFieldNames.put(CHILDREN, "children");
        mutableFieldNamesToExportFieldNames.put(VERSIONNAME, "versionName");
        mutableFieldNamesToExportFieldNames.put(DOCUMENTVERSIONID, "documentVersionId");
        mutableFieldNamesToExportFieldNames.put(DISABLEREASON, "disableReason");
        mutableFieldNamesToExportFieldNames.put(PARTNUMBER, "partNumber");
        mutableFieldNamesToExportFieldNames.put(REVISION, "revision");
        mutableFieldNamesToExportFieldNames.put(REVISIONID, "revisionId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mutableFieldNamesToExportFieldNames);
    }

    /** Id of the document. */
    private String documentId_ = "";
    /** Id of the document. */
    @SuppressWarnings("unused")
    public String getDocumentId() {
        return documentId_;
    }
    /** Id of the document. */
    @SuppressWarnings("unused")
    public BTUiBaseInsertable setDocumentId( String newValue) {
        // Setters reject null; the empty string is the default, and the writer treats it as
        // "absent".
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.documentId_ = newValue;
        return (BTUiBaseInsertable) this;
    }
    
    /**
     * Representative element for the ui data
     */
    private BTDocumentElement element_ = null;
    /**
     * Representative element for the ui data
     */
    @SuppressWarnings("unused")
    public BTDocumentElement getElement() {
        return element_;
    }
    /**
     * Representative element for the ui data
     */
    @SuppressWarnings("unused")
    public BTUiBaseInsertable setElement( BTDocumentElement newValue) {
        this.element_ = newValue;
        return (BTUiBaseInsertable) this;
    }
    
    /**
     * Thumbnail representation of the data.
     */
    private String thumbnailUri_ = "";
    /**
     * Thumbnail representation of the data.
     */
    @SuppressWarnings("unused")
    public String getThumbnailUri() {
        return thumbnailUri_;
    }
    /**
     * Thumbnail representation of the data.
     */
    @SuppressWarnings("unused")
    public BTUiBaseInsertable setThumbnailUri( String newValue) {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.thumbnailUri_ = newValue;
        return (BTUiBaseInsertable) this;
    }
    
    /**
     * Child insertables (empty for leaf nodes).
     */
    private List<BTUiBaseInsertable> children_ = new ArrayList<BTUiBaseInsertable>();
    /**
     * Child insertables (empty for leaf nodes).
     */
    @SuppressWarnings("unused")
    public List<BTUiBaseInsertable> getChildren() {
        // Returns the live list, not a copy, so changes through it alter this message.
        return children_;
    }
    /**
     * Child insertables (empty for leaf nodes).
     */
    @SuppressWarnings("unused")
    public BTUiBaseInsertable setChildren( List<BTUiBaseInsertable> newValue) {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Stores the caller's list by reference, so later changes by the caller show up here. Its
        // elements are not checked for null.
        this.children_ = newValue;
        return (BTUiBaseInsertable) this;
    }
    
    /**
     * The Version Name of the element
     */
    private String versionName_ = "";
    /**
     * The Version Name of the element
     */
    @SuppressWarnings("unused")
    public String getVersionName() {
        return versionName_;
    }
    /**
     * The Version Name of the element
     */
    @SuppressWarnings("unused")
    public BTUiBaseInsertable setVersionName( String newValue) {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.versionName_ = newValue;
        return (BTUiBaseInsertable) this;
    }
    
    /**
     * The Version id of the element
     */
    private String documentVersionId_ = "";
    /**
     * The Version id of the element
     */
    @SuppressWarnings("unused")
    public String getDocumentVersionId() {
        return documentVersionId_;
    }
    /**
     * The Version id of the element
     */
    @SuppressWarnings("unused")
    public BTUiBaseInsertable setDocumentVersionId( String newValue) {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.documentVersionId_ = newValue;
        return (BTUiBaseInsertable) this;
    }
    
    /**
     * Reason why the insertable is disabled.
     */
    private GBTErrorStringEnum disableReason_ = GBTErrorStringEnum.NO_ERROR;
    /**
     * Reason why the insertable is disabled.
     */
    @SuppressWarnings("unused")
    public GBTErrorStringEnum getDisableReason() {
        return disableReason_;
    }
    /**
     * Reason why the insertable is disabled.
     */
    @SuppressWarnings("unused")
    public BTUiBaseInsertable setDisableReason( GBTErrorStringEnum newValue) {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.disableReason_ = newValue;
        return (BTUiBaseInsertable) this;
    }
    
    /**
     * Part number of the insertable.
     */
    private String partNumber_ = "";
    /**
     * Part number of the insertable.
     */
    @SuppressWarnings("unused")
    public String getPartNumber() {
        return partNumber_;
    }
    /**
     * Part number of the insertable.
     */
    @SuppressWarnings("unused")
    public BTUiBaseInsertable setPartNumber( String newValue) {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.partNumber_ = newValue;
        return (BTUiBaseInsertable) this;
    }
    
    /**
     * The revision of the element
     */
    private String revision_ = "";
    /**
     * The revision of the element
     */
    @SuppressWarnings("unused")
    public String getRevision() {
        return revision_;
    }
    /**
     * The revision of the element
     */
    @SuppressWarnings("unused")
    public BTUiBaseInsertable setRevision( String newValue) {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.revision_ = newValue;
        return (BTUiBaseInsertable) this;
    }
    
    /**
     * Revision id
     */
    private String revisionId_ = "";
    /**
     * Revision id
     */
    @SuppressWarnings("unused")
    public String getRevisionId() {
        return revisionId_;
    }
    /**
     * Revision id
     */
    @SuppressWarnings("unused")
    public BTUiBaseInsertable setRevisionId( String newValue) {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.revisionId_ = newValue;
        return (BTUiBaseInsertable) this;
    }
    

// Methods

    /** Copies data from other into this message. Allows for fast message population */
    @Override
    public void copyData(BTSerializableMessage otherBase) {
        // Throws ClassCastException if otherBase is not a GBTUiBaseInsertable. Strings and the
        // enum are immutable and can be shared; element_ is cloned so the two messages do not
        // share it.
        GBTUiBaseInsertable other = (GBTUiBaseInsertable)otherBase;
        this.documentId_ = other.documentId_;
        if(other.element_ != null)
            this.element_ = other.element_.clone();
        else
            this.element_ = null;
        this.thumbnailUri_ = other.thumbnailUri_;
        // Children are rebuilt through cloneList rather than sharing other's list.
        this.children_ = cloneList(other.children_);
        this.versionName_ = other.versionName_;
        this.documentVersionId_ = other.documentVersionId_;
        this.disableReason_ = other.disableReason_;
        this.partNumber_ = other.partNumber_;
        this.revision_ = other.revision_;
        this.revisionId_ = other.revisionId_;
    }

    /** Returns a clone of this message. Virtual copy constructor */
    @Override
    public abstract BTUiBaseInsertable clone();

    /** Read serialized data from stream into this object */
    @Override
    public void readData(BTInputStream stream) throws IOException {
        // This class's fields come first. In flexible mode, any class sections that follow are
        // skipped until enterClass returns 0.
        readDataNonpolymorphic(stream, this);
        // If the serializer of this file supports flexible base classes then read them
        if(stream.supportsFlexibleBaseClasses()) {
            while(true) {
                // Enter superclass
                int sectionId = stream.enterClass();
                // If there are no more classes break
                if (sectionId == 0)
                    break;

                // The fields of an unrecognised section are not read; the section is only exited.
                stream.exitClass();
            }
        }
    }

    /** Read serialized data for this class. Does not read superclass fields */
    protected static void readDataNonpolymorphic( BTInputStream stream, GBTUiBaseInsertable message) throws IOException {
        {
            // Enter the field
            boolean enteredField = stream.enterField(DOCUMENTID, 0, (byte) 7);
            // A field missing from the stream is reset to its default, so reading into a reused
            // object leaves no stale values. Each default here must match the field initializer
            // and initNonpolymorphic.
            if(enteredField) {
                message.documentId_ = stream.readString();
                stream.exitField();
            } else {
                message.documentId_ = "";
            }
        }
        {
            // Enter the field
            boolean enteredField = stream.enterField(ELEMENT, 1, (byte) 11);
            if(enteredField) {
                stream.enterObject();
                // The concrete subtype is read from the stream, so element_ may be any
                // BTDocumentElement subclass.
                message.element_ = stream.readPolymorphic(com.ixbetor.serialize.document.BTDocumentElement.class, true);
                stream.exitObject();
                stream.exitField();
            } else {
                message.element_ = null;
            }
        }
        {
            // Enter the field
            boolean enteredField = stream.enterField(THUMBNAILURI, 2, (byte) 7);
            if(enteredField) {
                message.thumbnailUri_ = stream.readString();
                stream.exitField();
            } else {
                message.thumbnailUri_ = "";
            }
        }
        {
            // Enter the field
            boolean enteredField = stream.enterField(CHILDREN, 3, (byte) 9);
            if(enteredField) {
                // The writer puts the count before the items, so the list can be presized.
                int arrayLength = stream.enterArray();
                List<BTUiBaseInsertable> childrenList = new ArrayList<BTUiBaseInsertable>(arrayLength);
                for(int i = 0; i < arrayLength; i++) {
                    stream.enterObject();
                    com.ixbetor.serialize.ui.document.BTUiBaseInsertable element;
                    element = stream.readPolymorphic(com.ixbetor.serialize.ui.document.BTUiBaseInsertable.class, true);
                    stream.exitObject();
                    childrenList.add(element);
                }
                // Assigned only after every child is read, so an IOException partway through
                // leaves the old children_ in place.
                message.children_ = childrenList;
                stream.exitArray();
                stream.exitField();
            } else {
                message.children_ = new ArrayList<BTUiBaseInsertable>();
            }
        }
        {
            // Enter the field
            boolean enteredField = stream.enterField(VERSIONNAME, 4, (byte) 7);
            if(enteredField) {
                message.versionName_ = stream.readString();
                stream.exitField();
            } else {
                message.versionName_ = "";
            }
        }
        {
            // Enter the field
            boolean enteredField = stream.enterField(DOCUMENTVERSIONID, 5, (byte) 7);
            if(enteredField) {
                message.documentVersionId_ = stream.readString();
                stream.exitField();
            } else {
                message.documentVersionId_ = "";
            }
        }
        {
            // Enter the field
            boolean enteredField = stream.enterField(DISABLEREASON, 6, (byte) 3);
            if(enteredField) {
                // The writer stores UNKNOWN as -1 and every other value by ordinal. Reordering the
                // GBTErrorStringEnum constants therefore changes the meaning of stored data.
                message.disableReason_ = stream.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
                stream.exitField();
            } else {
                message.disableReason_ = GBTErrorStringEnum.NO_ERROR;
            }
        }
        {
            // Enter the field
            boolean enteredField = stream.enterField(PARTNUMBER, 7, (byte) 7);
            if(enteredField) {
                message.partNumber_ = stream.readString();
                stream.exitField();
            } else {
                message.partNumber_ = "";
            }
        }
        {
            // Enter the field
            boolean enteredField = stream.enterField(REVISION, 8, (byte) 7);
            if(enteredField) {
                message.revision_ = stream.readString();
                stream.exitField();
            } else {
                message.revision_ = "";
            }
        }
        {
            // Enter the field
            boolean enteredField = stream.enterField(REVISIONID, 9, (byte) 7);
            if(enteredField) {
                message.revisionId_ = stream.readString();
                stream.exitField();
            } else {
                message.revisionId_ = "";
            }
        }

        // Closes this class's section. The subclass reader relies on this when it hands over
        // section 555.
        stream.exitClass();
    }

    /** Initializes serialized data for this object. This data will not have been read yet */
    protected static void initNonpolymorphic( GBTUiBaseInsertable message) {
        // Must set the same defaults as the field initializers and the missing-field branches of
        // readDataNonpolymorphic.
        message.documentId_ = "";
        message.element_ = null;
        message.thumbnailUri_ = "";
        message.children_ = new ArrayList<BTUiBaseInsertable>();
        message.versionName_ = "";
        message.documentVersionId_ = "";
        message.disableReason_ = GBTErrorStringEnum.NO_ERROR;
        message.partNumber_ = "";
        message.revision_ = "";
        message.revisionId_ = "";
    }

    /** Writes serialized data from this object into the stream. Does not include superclass fields */
    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        // Called as the outermost writer, so both trailing exitClass calls run.
        writeDataNonpolymorphic(stream, this,false);
    }

    /** Writes serialized data from this object into the stream. Does not include superclass fields */
    protected static void writeDataNonpolymorphic( BTOutputStream stream, GBTUiBaseInsertable message,boolean isSuperClass) throws IOException {
        if(isSuperClass)
        {
            // Section id 555 is the id the subclass reader switches on. Changing it here without
            // changing it there makes the base fields unreadable in flexible mode.
            stream.enterClass(555);
        }
        // Outside export mode, default values are omitted to keep output small; the reader
        // restores them. Export mode writes every field.
        if (!"".equals(message.documentId_) || stream.isExportMode()) {
            stream.enterField(DOCUMENTID, 0, (byte) 7);
            stream.writeString(message.documentId_);
            stream.exitField();
        }
        // In export mode a null element_ is still written, as a null polymorphic object.
        if (message.element_ != null || stream.isExportMode()) {
            stream.enterField(ELEMENT, 1, (byte) 11);
            stream.enterObject(true); // Polymorphic
            stream.writePolymorphic(message.element_);
            stream.exitObject();
            stream.exitField();
        }
        if (!"".equals(message.thumbnailUri_) || stream.isExportMode()) {
            stream.enterField(THUMBNAILURI, 2, (byte) 7);
            stream.writeString(message.thumbnailUri_);
            stream.exitField();
        }
        // Outside export mode, an empty list is omitted and is read back as a new empty list.
        if ((message.children_ != null && !message.children_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(CHILDREN, 3, (byte) 9);
            // The count is written before the items so the reader can size its list.
            stream.enterArray(message.children_.size());
            for(int i = 0; i < message.children_.size(); i++) {
                stream.enterObject(true); // Polymorphic
                stream.writePolymorphic(message.children_.get(i));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (!"".equals(message.versionName_) || stream.isExportMode()) {
            stream.enterField(VERSIONNAME, 4, (byte) 7);
            stream.writeString(message.versionName_);
            stream.exitField();
        }
        if (!"".equals(message.documentVersionId_) || stream.isExportMode()) {
            stream.enterField(DOCUMENTVERSIONID, 5, (byte) 7);
            stream.writeString(message.documentVersionId_);
            stream.exitField();
        }
        if (message.disableReason_ != GBTErrorStringEnum.NO_ERROR || stream.isExportMode()) {
            stream.enterField(DISABLEREASON, 6, (byte) 3);
            // Binary output uses the ordinal, with UNKNOWN as -1. Export output uses the constant
            // name, with UNKNOWN as "UNKNOWN".
            if(!stream.isExportMode())
                stream.writeInt32((message.disableReason_ == GBTErrorStringEnum.UNKNOWN) ? -1 : message.disableReason_.ordinal());
            else
                stream.writeString((message.disableReason_ == GBTErrorStringEnum.UNKNOWN) ? "UNKNOWN" : message.disableReason_.name());
            stream.exitField();
        }
        if (!"".equals(message.partNumber_) || stream.isExportMode()) {
            stream.enterField(PARTNUMBER, 7, (byte) 7);
            stream.writeString(message.partNumber_);
            stream.exitField();
        }
        if (!"".equals(message.revision_) || stream.isExportMode()) {
            stream.enterField(REVISION, 8, (byte) 7);
            stream.writeString(message.revision_);
            stream.exitField();
        }
        if (!"".equals(message.revisionId_) || stream.isExportMode()) {
            stream.enterField(REVISIONID, 9, (byte) 7);
            stream.writeString(message.revisionId_);
            stream.exitField();
        }

        // Closes this class's field section.
        stream.exitClass();
        // With no matching enterClass in this method, the extra exit closes a section opened
        // before writeData. As a superclass, only the 555 section opened above is closed.
        if(!isSuperClass)
        {
            stream.exitClass();
        }
    }

    /** Returns true if this is deeply equal to other, i.e. all fields of all 
     * nested classes have the same value */
    @Override
    public boolean deepEquals(BTSerializableMessage otherBase) {
        // Identity shortcut; it also makes comparing an object with itself cheap.
        if(this == otherBase)
            return true;
        // Superclass fields are compared first; a difference there ends the comparison.
        if(!super.deepEquals( otherBase))
            return false;
        GBTUiBaseInsertable other = (GBTUiBaseInsertable)otherBase;
        if(!documentId_.equals(other.documentId_))
            return false;
        // A null element equals only another null element.
        if (element_ == null) {
            if (other.element_ != null)
                return false;
        } else if(!element_.deepEquals(other.element_))
            return false;
        if(!thumbnailUri_.equals(other.thumbnailUri_))
            return false;
        // Sizes must match before the element-by-element walk. Order matters, so the same children
        // in a different order are unequal.
        int thisSize = other.children_.size();
        if(children_.size() != thisSize)
            return false;
        // Iterate over all elements
        for(int i = 0; i < thisSize; i++) {
            BTUiBaseInsertable thisElement = children_.get(i);
            BTUiBaseInsertable otherElement = other.children_.get(i);
            // Elements may be null
            if(thisElement == null) {
                if(otherElement != null)
                    return false;
            } else if(!thisElement.deepEquals(otherElement))
                return false;
        }
        if(!versionName_.equals(other.versionName_))
            return false;
        if(!documentVersionId_.equals(other.documentVersionId_))
            return false;
        // Enum constants are singletons, so identity comparison is exact.
        if(disableReason_ != other.disableReason_)
            return false;
        if(!partNumber_.equals(other.partNumber_))
            return false;
        if(!revision_.equals(other.revision_))
            return false;
        if(!revisionId_.equals(other.revisionId_))
            return false;

        return true;
    }

    /** Verifies that no nulls are being passed into collections on this object (including its superclass). **/
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Inherited checks run first.
        super.verifyNoNullsInCollections();

        // A null element is allowed. When present, it is checked recursively.
        if(getElement()!=null)
        {
            getElement().verifyNoNullsInCollections();
        }
        // Every child must be non-null, and each is checked recursively.
        verifyNoNullsInCollection(getChildren(), CHILDREN);
        for (BTUiBaseInsertable child : getChildren())
            child.verifyNoNullsInCollections();
    }
}
