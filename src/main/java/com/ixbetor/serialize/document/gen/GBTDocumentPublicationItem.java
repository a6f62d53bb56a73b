/*
 * Holds the thirteen properties of a publication item: text identifiers, names, revision and part
 * data, an encoded configuration and an element type. It adds them to the document-component base
 * class and moves them between objects, binary streams and export streams. Setters reject null and
 * return the instance so calls can be chained, while getChildField and setChildField reach the
 * same properties by numeric field index as string values. writeData writes this class's fields
 * and then the parent's block; readData reads its own fields and then parent blocks in whatever
 * order the stream offers them, filling in defaults for any block that never arrives. Outside
 * export mode empty strings are left out and read back as empty, so default values survive a round
 * trip.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTDocumentPublicationItem;
import com.ixbetor.serialize.document.gen.GBTAbstractDocumentComponent;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract, so every instance comes from a subclass; setters, setNodeId and clone all hand back
 * the concrete type BTDocumentPublicationItem.
 */
public abstract class GBTDocumentPublicationItem extends BTAbstractDocumentComponent {

    /**
     * The thirteen field indices run from 16879616 to 16879628, one per property, in the same
     * order as the stream field numbers 0 to 12. For example, FIELD_INDEX_PARTNAME minus
     * FIELD_INDEX_ITEMID is 12, and 12 is the position partName uses in enterField.
     */
    public static final int FIELD_INDEX_ITEMID = 16879616;

    /**
     * These name constants serve as keys in the export-name map; the read and write methods spell
     * the same names as literal strings, so a rename has to change both places.
     */
    public static final String ITEMID = "itemId";
    
    public static final int FIELD_INDEX_DOCUMENTID = 16879617;

    public static final String DOCUMENTID = "documentId";
    
    public static final int FIELD_INDEX_VERSIONID = 16879618;

    public static final String VERSIONID = "versionId";
    
    public static final int FIELD_INDEX_ELEMENTID = 16879619;

    public static final String ELEMENTID = "elementId";
    
    public static final int FIELD_INDEX_ELEMENTNAME = 16879620;

    public static final String ELEMENTNAME = "elementName";
    
    public static final int FIELD_INDEX_ELEMENTTYPE = 16879621;

    public static final String ELEMENTTYPE = "elementType";
    
    public static final int FIELD_INDEX_REVISIONID = 16879622;

    public static final String REVISIONID = "revisionId";
    
    public static final int FIELD_INDEX_REVISION = 16879623;

    public static final String REVISION = "revision";
    
    public static final int FIELD_INDEX_PARTID = 16879624;

    public static final String PARTID = "partId";
    
    public static final int FIELD_INDEX_ELEMENTDATATYPE = 16879625;

    public static final String ELEMENTDATATYPE = "elementDataType";
    
    public static final int FIELD_INDEX_PARTNUMBER = 16879626;

    public static final String PARTNUMBER = "partNumber";
    
    public static final int FIELD_INDEX_ENCODEDCONFIGURATION = 16879627;

    public static final String ENCODEDCONFIGURATION = "encodedConfiguration";
    
    public static final int FIELD_INDEX_PARTNAME = 16879628;

    public static final String PARTNAME = "partName";
    
    /**
     * Maps each field name to the name used on export; every property of this class maps to
     * itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNameMap = new HashMap<String, String>();
        // The parent's entries go in first, so a parent key that matched one of the names below
        // would be overwritten by the identity mapping.
        fieldNameMap.putAll(BTAbstractDocumentComponent.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNameMap.put(ELEMENTID, ELEMENTID);
        fieldNameMap.put(PARTID, PARTID);
        fieldNameMap.put(ENCODEDCONFIGURATION, ENCODEDCONFIGURATION);
        fieldNameMap.put(PARTNAME, PARTNAME);
        fieldNameMap.put(ELEMENTNAME, ELEMENTNAME);
        fieldNameMap.put(REVISION, REVISION);
        fieldNameMap.put(REVISIONID, REVISIONID);
        fieldNameMap.put(ITEMID, ITEMID);
        fieldNameMap.put(VERSIONID, VERSIONID);
        fieldNameMap.put(DOCUMENTID, DOCUMENTID);
        fieldNameMap.put(PARTNUMBER, PARTNUMBER);
        fieldNameMap.put(ELEMENTTYPE, ELEMENTTYPE);
        fieldNameMap.put(ELEMENTDATATYPE, ELEMENTDATATYPE);

        // Wrapped as unmodifiable after filling, so any later put or remove on the shared static
        // map throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNameMap);
    }

    /**
     * Defaults to the empty string, as every text property here does; readDataNonpolymorphic and
     * initNonpolymorphic reset to the same value, so the field is never null.
     */
    private String itemId_ = "";

    public String getItemId() {
        return itemId_;
    }

    
    /**
    *  Sets a new value for itemId.
    *
    *  @param itemId
    *  @return The same instance of the current class
    */
    public BTDocumentPublicationItem setItemId(String itemId) {
        // Null is refused with an exception rather than stored, which keeps the non-null rule that
        // the equals methods depend on, since they call equals on the field without a null check.
        if (itemId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        itemId_ = itemId;
        // The cast succeeds only when the concrete object is a BTDocumentPublicationItem; a
        // different direct subclass of this class would get a ClassCastException here.
        return (BTDocumentPublicationItem) this;
    }

    private String documentId_ = "";

    public String getDocumentId() {
        return documentId_;
    }

    
    /**
    *  Sets a new value for documentId.
    *
    *  @param documentId
    *  @return The same instance of the current class
    */
    public BTDocumentPublicationItem setDocumentId(String documentId) {
        if (documentId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        documentId_ = documentId;
        return (BTDocumentPublicationItem) this;
    }

    private String versionId_ = "";

    public String getVersionId() {
        return versionId_;
    }

    
    /**
    *  Sets a new value for versionId.
    *
    *  @param versionId
    *  @return The same instance of the current class
    */
    public BTDocumentPublicationItem setVersionId(String versionId) {
        if (versionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        versionId_ = versionId;
        return (BTDocumentPublicationItem) this;
    }

    private String elementId_ = "";

    public String getElementId() {
        return elementId_;
    }

    
    /**
    *  Sets a new value for elementId.
    *
    *  @param elementId
    *  @return The same instance of the current class
    */
    public BTDocumentPublicationItem setElementId(String elementId) {
        if (elementId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementId_ = elementId;
        return (BTDocumentPublicationItem) this;
    }

    private String elementName_ = "";

    public String getElementName() {
        return elementName_;
    }

    
    /**
    *  Sets a new value for elementName.
    *
    *  @param elementName
    *  @return The same instance of the current class
    */
    public BTDocumentPublicationItem setElementName(String elementName) {
        if (elementName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementName_ = elementName;
        return (BTDocumentPublicationItem) this;
    }

    /**
     * Defaults to PARTSTUDIO, while the reader falls back to UNKNOWN for a stored value it cannot
     * match, so an unset field and an unreadable one end up different.
     */
    private GBTElementType elementType_ = GBTElementType.PARTSTUDIO;

    public GBTElementType getElementType() {
        return elementType_;
    }

    
    /**
    *  Sets a new value for elementType.
    *
    *  @param elementType
    *  @return The same instance of the current class
    */
    public BTDocumentPublicationItem setElementType(GBTElementType elementType) {
        // Rejects null for the same reason as the string setters: deepEquals compares this field
        // by identity, and writeDataNonpolymorphic calls ordinal() or name() on it.
        if (elementType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementType_ = elementType;
        return (BTDocumentPublicationItem) this;
    }

    private String revisionId_ = "";

    public String getRevisionId() {
        return revisionId_;
    }

    
    /**
    *  Sets a new value for revisionId.
    *
    *  @param revisionId
    *  @return The same instance of the current class
    */
    public BTDocumentPublicationItem setRevisionId(String revisionId) {
        if (revisionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        revisionId_ = revisionId;
        return (BTDocumentPublicationItem) this;
    }

    private String revision_ = "";

    public String getRevision() {
        return revision_;
    }

    
    /**
    *  Sets a new value for revision.
    *
    *  @param revision
    *  @return The same instance of the current class
    */
    public BTDocumentPublicationItem setRevision(String revision) {
        if (revision == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        revision_ = revision;
        return (BTDocumentPublicationItem) this;
    }

    private String partId_ = "";

    public String getPartId() {
        return partId_;
    }

    
    /**
    *  Sets a new value for partId.
    *
    *  @param partId
    *  @return The same instance of the current class
    */
    public BTDocumentPublicationItem setPartId(String partId) {
        if (partId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partId_ = partId;
        return (BTDocumentPublicationItem) this;
    }

    private String elementDataType_ = "";

    public String getElementDataType() {
        return elementDataType_;
    }

    
    /**
    *  Sets a new value for elementDataType.
    *
    *  @param elementDataType
    *  @return The same instance of the current class
    */
    public BTDocumentPublicationItem setElementDataType(String elementDataType) {
        if (elementDataType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementDataType_ = elementDataType;
        return (BTDocumentPublicationItem) this;
    }

    private String partNumber_ = "";

    public String getPartNumber() {
        return partNumber_;
    }

    
    /**
    *  Sets a new value for partNumber.
    *
    *  @param partNumber
    *  @return The same instance of the current class
    */
    public BTDocumentPublicationItem setPartNumber(String partNumber) {
        if (partNumber == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partNumber_ = partNumber;
        return (BTDocumentPublicationItem) this;
    }

    /**
     * Kept as an opaque string; nothing in this class parses or checks its contents.
     */
    private String encodedConfiguration_ = "";

    public String getEncodedConfiguration() {
        return encodedConfiguration_;
    }

    
    /**
    *  Sets a new value for encodedConfiguration.
    *
    *  @param encodedConfiguration
    *  @return The same instance of the current class
    */
    public BTDocumentPublicationItem setEncodedConfiguration(String encodedConfiguration) {
        if (encodedConfiguration == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        encodedConfiguration_ = encodedConfiguration;
        return (BTDocumentPublicationItem) this;
    }

    private String partName_ = "";

    public String getPartName() {
        return partName_;
    }

    
    /**
    *  Sets a new value for partName.
    *
    *  @param partName
    *  @return The same instance of the current class
    */
    public BTDocumentPublicationItem setPartName(String partName) {
        if (partName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partName_ = partName;
        return (BTDocumentPublicationItem) this;
    }

    /**
     * Protected, so outside code gets instances through subclasses such as the one clone builds.
     */
    protected GBTDocumentPublicationItem() {
    }
    
    /**
     * Overridden only to narrow the return type, so chained calls keep the
     * BTDocumentPublicationItem type after setting the node id.
     */
    public BTDocumentPublicationItem setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTDocumentPublicationItem) this;
    }

    /**
     * Always builds a plain BTDocumentPublicationItem, whatever subclass this is, which is why
     * Unknown4121 supplies its own clone.
     */
    @Override
    public BTDocumentPublicationItem clone() {
        // The object is created while the serializing construction mode is active;
        // try-with-resources closes the mode object when the block ends, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTDocumentPublicationItem item = new BTDocumentPublicationItem();
            item.copyData(this);
            return item;
        }
    }

    /**
     * Copies the parent's state first and then this class's thirteen properties. String and enum
     * values cannot change, so sharing their references still leaves the two objects independent.
     */
    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        // Throws ClassCastException if other is not a GBTDocumentPublicationItem; the parent copy
        // has already run by then.
        GBTDocumentPublicationItem typedOther =
            (GBTDocumentPublicationItem) other;
        itemId_ = typedOther.itemId_;
        documentId_ = typedOther.documentId_;
        versionId_ = typedOther.versionId_;
        elementId_ = typedOther.elementId_;
        elementName_ = typedOther.elementName_;
        elementType_ = typedOther.elementType_;
        revisionId_ = typedOther.revisionId_;
        revision_ = typedOther.revision_;
        partId_ = typedOther.partId_;
        elementDataType_ = typedOther.elementDataType_;
        partNumber_ = typedOther.partNumber_;
        encodedConfiguration_ = typedOther.encodedConfiguration_;
        partName_ = typedOther.partName_;
    }

    /**
     * Reads this class's own block first and then the blocks of its ancestor classes.
     */
    @Override
    public void readData(BTInputStream stream) throws IOException {
        // Fills all thirteen properties, using defaults for any field the stream lacks, and ends
        // by leaving this class's block.
        readDataNonpolymorphic(stream, this);
        // On streams that allow flexible base classes, parent blocks can come in any order, be
        // missing, or include classes this reader does not know.
        if (stream.supportsFlexibleBaseClasses()) {
            boolean hasSeenBTAbstractDocumentComponent = false;
            boolean hasSeenBTTreeNode = false;
            // enterClass returns 0 when no class block is left, which ends the loop below.
            int classId = 0;

            // For example, a stream holding blocks 3653 and then 20 reads the component fields,
            // then the tree-node fields, and stops when enterClass returns 0.
            while ((classId = stream.enterClass()) != 0) {
            switch(classId) {
            case 20:
                GBTTreeNode.readDataNonpolymorphic(stream, this);
                hasSeenBTTreeNode = true;
                break;
            case 3653:
                GBTAbstractDocumentComponent.readDataNonpolymorphic(stream, this);
                hasSeenBTAbstractDocumentComponent = true;
                break;
            // A class id not listed here has its block skipped by exitClass, so newer or unrelated
            // ancestors do not break the read.
            default:
                stream.exitClass();
                break;
            }
            }
            // A parent whose block was never seen is reset to its defaults rather than left
            // holding whatever state the object had before.
            if (!hasSeenBTAbstractDocumentComponent) {
                GBTAbstractDocumentComponent.initNonpolymorphic(this);
            }
            if (!hasSeenBTTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the order is fixed: the component block comes first
            // and the tree-node block second.
            GBTAbstractDocumentComponent.readDataNonpolymorphic(stream, this);
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Reads fields in position order 0 to 12. Each field is read only when enterField finds it
     * under the given name, position and tag byte; otherwise it is set to its default.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream,  GBTDocumentPublicationItem item) throws IOException {
        // For example, a stream written with an empty itemId outside export mode has no itemId
        // field, so this branch fails and itemId_ becomes "" again.
        if (stream.enterField("itemId" , 0, (byte) 7)) {
            item.itemId_ = stream.readString();
            stream.exitField();
        } else {
            item.itemId_ = "";
        }
        if (stream.enterField("documentId" , 1, (byte) 7)) {
            item.documentId_ = stream.readString();
            stream.exitField();
        } else {
            item.documentId_ = "";
        }
        if (stream.enterField("versionId" , 2, (byte) 7)) {
            item.versionId_ = stream.readString();
            stream.exitField();
        } else {
            item.versionId_ = "";
        }
        if (stream.enterField("elementId" , 3, (byte) 7)) {
            item.elementId_ = stream.readString();
            stream.exitField();
        } else {
            item.elementId_ = "";
        }
        if (stream.enterField("elementName" , 4, (byte) 7)) {
            item.elementName_ = stream.readString();
            stream.exitField();
        } else {
            item.elementName_ = "";
        }
        if (stream.enterField("elementType" , 5, (byte) 3)) {
            // Passes the full value list with UNKNOWN as the fallback, so an element type this
            // build cannot match becomes UNKNOWN instead of failing the read.
            item.elementType_ = stream.readEnum(GBTElementType.values(), GBTElementType.UNKNOWN, false);
            stream.exitField();
        } else {
            // An absent element type field means the default PARTSTUDIO, matching the field
            // initializer and initNonpolymorphic.
            item.elementType_ = GBTElementType.PARTSTUDIO;
        }
        if (stream.enterField("revisionId" , 6, (byte) 7)) {
            item.revisionId_ = stream.readString();
            stream.exitField();
        } else {
            item.revisionId_ = "";
        }
        if (stream.enterField("revision" , 7, (byte) 7)) {
            item.revision_ = stream.readString();
            stream.exitField();
        } else {
            item.revision_ = "";
        }
        if (stream.enterField("partId" , 8, (byte) 7)) {
            item.partId_ = stream.readString();
            stream.exitField();
        } else {
            item.partId_ = "";
        }
        if (stream.enterField("elementDataType" , 9, (byte) 7)) {
            item.elementDataType_ = stream.readString();
            stream.exitField();
        } else {
            item.elementDataType_ = "";
        }
        if (stream.enterField("partNumber" , 10, (byte) 7)) {
            item.partNumber_ = stream.readString();
            stream.exitField();
        } else {
            item.partNumber_ = "";
        }
        if (stream.enterField("encodedConfiguration" , 11, (byte) 7)) {
            item.encodedConfiguration_ = stream.readString();
            stream.exitField();
        } else {
            item.encodedConfiguration_ = "";
        }
        if (stream.enterField("partName" , 12, (byte) 7)) {
            item.partName_ = stream.readString();
            stream.exitField();
        } else {
            item.partName_ = "";
        }
        // Leaves this class's block, so the caller's next enterClass sees the following block.
        stream.exitClass();
    }

    /**
     * Resets every property to the same defaults as the field initializers; readData uses the
     * parent-class versions of this method when a parent block is missing.
     */
    protected static void initNonpolymorphic(GBTDocumentPublicationItem item) {
        item.itemId_ = "";
        item.documentId_ = "";
        item.versionId_ = "";
        item.elementId_ = "";
        item.elementName_ = "";
        item.elementType_ = GBTElementType.PARTSTUDIO;
        item.revisionId_ = "";
        item.revision_ = "";
        item.partId_ = "";
        item.elementDataType_ = "";
        item.partNumber_ = "";
        item.encodedConfiguration_ = "";
        item.partName_ = "";
    }

    /**
     * Starts the write chain as the most derived class, so this class does not open its own class
     * block here.
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * isSuperclass is true when a subclass calls this to write its inherited part; only then is
     * class id 4121 opened here to frame the fields.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream,  GBTDocumentPublicationItem item, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            stream.enterClass(4121);
        }
        // A string is written only when it is non-empty or the stream is in export mode. In binary
        // mode, itemId "" is left out, itemId "a" is written, and the reader restores "" for the
        // missing field.
        if (!"".equals(item.itemId_) || stream.isExportMode()) {
            stream.enterField("itemId" , 0, (byte) 7);
            stream.writeString(item.itemId_);
            stream.exitField();
        }
        if (!"".equals(item.documentId_) || stream.isExportMode()) {
            stream.enterField("documentId" , 1, (byte) 7);
            stream.writeString(item.documentId_);
            stream.exitField();
        }
        if (!"".equals(item.versionId_) || stream.isExportMode()) {
            stream.enterField("versionId" , 2, (byte) 7);
            stream.writeString(item.versionId_);
            stream.exitField();
        }
        if (!"".equals(item.elementId_) || stream.isExportMode()) {
            stream.enterField("elementId" , 3, (byte) 7);
            stream.writeString(item.elementId_);
            stream.exitField();
        }
        if (!"".equals(item.elementName_) || stream.isExportMode()) {
            stream.enterField("elementName" , 4, (byte) 7);
            stream.writeString(item.elementName_);
            stream.exitField();
        }
        // Unlike the strings, the element type is written even when it holds the default value.
        if (item.elementType_ != null || stream.isExportMode()) {
            stream.enterField("elementType" , 5, (byte) 3);
            // Binary streams get the ordinal, with UNKNOWN written as -1 rather than its own
            // ordinal; export streams get the constant's name, with UNKNOWN written as the text
            // "UNKNOWN".
            if (!stream.isExportMode()) {
                stream.writeInt32(item.elementType_ == GBTElementType.UNKNOWN ? -1 : item.elementType_.ordinal());
            } else {
                stream.writeString(item.elementType_ == GBTElementType.UNKNOWN ? "UNKNOWN" : item.elementType_.name());
            }
            stream.exitField();
        }
        if (!"".equals(item.revisionId_) || stream.isExportMode()) {
            stream.enterField("revisionId" , 6, (byte) 7);
            stream.writeString(item.revisionId_);
            stream.exitField();
        }
        if (!"".equals(item.revision_) || stream.isExportMode()) {
            stream.enterField("revision" , 7, (byte) 7);
            stream.writeString(item.revision_);
            stream.exitField();
        }
        if (!"".equals(item.partId_) || stream.isExportMode()) {
            stream.enterField("partId" , 8, (byte) 7);
            stream.writeString(item.partId_);
            stream.exitField();
        }
        if (!"".equals(item.elementDataType_) || stream.isExportMode()) {
            stream.enterField("elementDataType" , 9, (byte) 7);
            stream.writeString(item.elementDataType_);
            stream.exitField();
        }
        if (!"".equals(item.partNumber_) || stream.isExportMode()) {
            stream.enterField("partNumber" , 10, (byte) 7);
            stream.writeString(item.partNumber_);
            stream.exitField();
        }
        if (!"".equals(item.encodedConfiguration_) || stream.isExportMode()) {
            stream.enterField("encodedConfiguration" , 11, (byte) 7);
            stream.writeString(item.encodedConfiguration_);
            stream.exitField();
        }
        if (!"".equals(item.partName_) || stream.isExportMode()) {
            stream.enterField("partName" , 12, (byte) 7);
            stream.writeString(item.partName_);
            stream.exitField();
        }
        // Closes this class's section before the parent's fields are written.
        stream.exitClass();
        // The parent writes itself as a superclass, so it opens and closes its own class block
        // inside this one's output.
        GBTAbstractDocumentComponent.writeDataNonpolymorphic(stream, item, true);
        // The top-level call gives a further exitClass after the parent block; a nested call
        // leaves the closing to the subclass that called it.
        if (!isSuperclass) {
            stream.exitClass();
        }
    }

    /**
     * Compares only data fields, after the parent's non-child comparison has passed; it has no
     * identity shortcut, unlike deepEquals.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode other) {
        if (!super.nonChildDeepEquals(other)) {
            return false;
        }
        // Throws ClassCastException if the parent check passes for an object of some other type.
        GBTDocumentPublicationItem typedOther = (GBTDocumentPublicationItem) other;
        if (!itemId_.equals(typedOther.itemId_)) {
            return false;
        }
        if (!documentId_.equals(typedOther.documentId_)) {
            return false;
        }
        if (!versionId_.equals(typedOther.versionId_)) {
            return false;
        }
        if (!elementId_.equals(typedOther.elementId_)) {
            return false;
        }
        if (!elementName_.equals(typedOther.elementName_)) {
            return false;
        }
        // Enum constants are singletons, so comparing by reference is enough.
        if (elementType_ != typedOther.elementType_) {
            return false;
        }
        if (!revisionId_.equals(typedOther.revisionId_)) {
            return false;
        }
        if (!revision_.equals(typedOther.revision_)) {
            return false;
        }
        if (!partId_.equals(typedOther.partId_)) {
            return false;
        }
        if (!elementDataType_.equals(typedOther.elementDataType_)) {
            return false;
        }
        if (!partNumber_.equals(typedOther.partNumber_)) {
            return false;
        }
        if (!encodedConfiguration_.equals(typedOther.encodedConfiguration_)) {
            return false;
        }
        if (!partName_.equals(typedOther.partName_)) {
            return false;
        }
        return true;
    }

    /**
     * Lists all thirteen field indices in declaration order. Arrays.asList returns a fixed-size
     * list, so calling add or remove on the result throws UnsupportedOperationException.
     */
    public  List<Integer> getChangeableChildFieldIndices() {
        return Arrays.asList(FIELD_INDEX_ITEMID, FIELD_INDEX_DOCUMENTID, FIELD_INDEX_VERSIONID, FIELD_INDEX_ELEMENTID, FIELD_INDEX_ELEMENTNAME, FIELD_INDEX_ELEMENTTYPE, FIELD_INDEX_REVISIONID, FIELD_INDEX_REVISION, FIELD_INDEX_PARTID, FIELD_INDEX_ELEMENTDATATYPE, FIELD_INDEX_PARTNUMBER, FIELD_INDEX_ENCODEDCONFIGURATION, FIELD_INDEX_PARTNAME);
    }

    /**
     * Wraps the current value of the property named by fieldId in a new string field value; an
     * index not listed in the switch returns null.
     */
    public  BTFieldValue getChildField(int fieldId) {
        BTFieldValue retValue = null;
        switch(fieldId) {
        case FIELD_INDEX_ITEMID:
            retValue = new BTFieldValueString(getItemId());
            break;
        case FIELD_INDEX_DOCUMENTID:
            retValue = new BTFieldValueString(getDocumentId());
            break;
        case FIELD_INDEX_VERSIONID:
            retValue = new BTFieldValueString(getVersionId());
            break;
        case FIELD_INDEX_ELEMENTID:
            retValue = new BTFieldValueString(getElementId());
            break;
        case FIELD_INDEX_ELEMENTNAME:
            retValue = new BTFieldValueString(getElementName());
            break;
        case FIELD_INDEX_ELEMENTTYPE:
            // The element type becomes text through toString, which for an enum gives its name
            // unless GBTElementType overrides it; setChildField parses the text back with valueOf.
            retValue = new BTFieldValueString(getElementType().toString());
            break;
        case FIELD_INDEX_REVISIONID:
            retValue = new BTFieldValueString(getRevisionId());
            break;
        case FIELD_INDEX_REVISION:
            retValue = new BTFieldValueString(getRevision());
            break;
        case FIELD_INDEX_PARTID:
            retValue = new BTFieldValueString(getPartId());
            break;
        case FIELD_INDEX_ELEMENTDATATYPE:
            retValue = new BTFieldValueString(getElementDataType());
            break;
        case FIELD_INDEX_PARTNUMBER:
            retValue = new BTFieldValueString(getPartNumber());
            break;
        case FIELD_INDEX_ENCODEDCONFIGURATION:
            retValue = new BTFieldValueString(getEncodedConfiguration());
            break;
        case FIELD_INDEX_PARTNAME:
            retValue = new BTFieldValueString(getPartName());
            break;
        }
        return retValue;
    }

    /**
     * Returns true only when fieldId is known and the value was stored; an unknown index falls
     * through the switch and returns false.
     */
    public  boolean setChildField(int fieldId, BTFieldValue newValue) {
        try {
            switch(fieldId) {
            case FIELD_INDEX_ITEMID:
                // Every case casts newValue to BTFieldValueString; a value of another field type
                // throws ClassCastException, which becomes false below.
                setItemId(((BTFieldValueString) newValue).getValue());
                return true;
            case FIELD_INDEX_DOCUMENTID:
                setDocumentId(((BTFieldValueString) newValue).getValue());
                return true;
            case FIELD_INDEX_VERSIONID:
                setVersionId(((BTFieldValueString) newValue).getValue());
                return true;
            case FIELD_INDEX_ELEMENTID:
                setElementId(((BTFieldValueString) newValue).getValue());
                return true;
            case FIELD_INDEX_ELEMENTNAME:
                setElementName(((BTFieldValueString) newValue).getValue());
                return true;
            case FIELD_INDEX_ELEMENTTYPE:
                // For example, the text "PARTSTUDIO" is stored and the method returns true, but
                // "partstudio" makes valueOf throw IllegalArgumentException and the method returns
                // false.
                setElementType((GBTElementType) GBTElementType.valueOf(((BTFieldValueString) newValue).getValue()));
                return true;
            case FIELD_INDEX_REVISIONID:
                setRevisionId(((BTFieldValueString) newValue).getValue());
                return true;
            case FIELD_INDEX_REVISION:
                setRevision(((BTFieldValueString) newValue).getValue());
                return true;
            case FIELD_INDEX_PARTID:
                setPartId(((BTFieldValueString) newValue).getValue());
                return true;
            case FIELD_INDEX_ELEMENTDATATYPE:
                setElementDataType(((BTFieldValueString) newValue).getValue());
                return true;
            case FIELD_INDEX_PARTNUMBER:
                setPartNumber(((BTFieldValueString) newValue).getValue());
                return true;
            case FIELD_INDEX_ENCODEDCONFIGURATION:
                setEncodedConfiguration(((BTFieldValueString) newValue).getValue());
                return true;
            case FIELD_INDEX_PARTNAME:
                setPartName(((BTFieldValueString) newValue).getValue());
                return true;
            }
        } catch (ClassCastException e) {
            return false;
        } catch (IllegalArgumentException noEnumValForString) {
            return false;
        }
        return false;
    }

    /**
     * Full structural equality: the parent's deep comparison first, then the thirteen properties
     * in declaration order, returning false at the first difference.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // The same object is equal to itself, so the field-by-field comparison is skipped.
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        // Throws ClassCastException if the parent check passes for an object of a different type.
        GBTDocumentPublicationItem typedOther = (GBTDocumentPublicationItem) other;
        if (!itemId_.equals(typedOther.itemId_)) {
            return false;
        }
        if (!documentId_.equals(typedOther.documentId_)) {
            return false;
        }
        if (!versionId_.equals(typedOther.versionId_)) {
            return false;
        }
        if (!elementId_.equals(typedOther.elementId_)) {
            return false;
        }
        if (!elementName_.equals(typedOther.elementName_)) {
            return false;
        }
        if (elementType_ != typedOther.elementType_) {
            return false;
        }
        if (!revisionId_.equals(typedOther.revisionId_)) {
            return false;
        }
        if (!revision_.equals(typedOther.revision_)) {
            return false;
        }
        if (!partId_.equals(typedOther.partId_)) {
            return false;
        }
        if (!elementDataType_.equals(typedOther.elementDataType_)) {
            return false;
        }
        if (!partNumber_.equals(typedOther.partNumber_)) {
            return false;
        }
        if (!encodedConfiguration_.equals(typedOther.encodedConfiguration_)) {
            return false;
        }
        if (!partName_.equals(typedOther.partName_)) {
            return false;
        }
        return true;
    }
    
    /**
     * A final concrete subclass that isUnknownClass marks as unknown; it keeps all inherited data
     * handling but changes cloning and equality.
     */
    public static final class Unknown4121 extends BTDocumentPublicationItem {
        
        /**
         * Overridden so that a copy stays an Unknown4121 instead of becoming a plain
         * BTDocumentPublicationItem, as the inherited clone would produce.
         */
        @Override
        public Unknown4121 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown4121 item = new Unknown4121();
                item.copyData(this);
                return item;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Equality is identity only, so two separate Unknown4121 objects with identical fields
            // are still never deep-equal, and a clone is not deep-equal to its source.
            return this == other;
        }
        
        /**
         * Final and always true, so subclass code cannot clear this flag.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
