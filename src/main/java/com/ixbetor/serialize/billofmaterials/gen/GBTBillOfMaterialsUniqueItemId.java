/*
 * Holds the identifying fields of one bill-of-materials row and moves them between memory and a
 * field-tagged binary stream. The eight private fields are the shared state: fluent setters fill
 * them, copyData duplicates them, and deepEquals compares them. readDataNonpolymorphic and
 * writeDataNonpolymorphic handle the same eight fields in ordinal order 0 to 7, and each must open
 * and close the class level the way the other expects. A value left at its default (null, "" or
 * false) is not written outside export mode, and on read it falls back to that same default. Every
 * setter returns this cast to BTBillOfMaterialsUniqueItemId, so an instance must be of that
 * subclass for setters to succeed.
 */
package com.ixbetor.serialize.billofmaterials.gen;

import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId;
import com.ixbetor.serialize.bsparse.BTDocumentVersionElementIds;
import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.document.BTOwner;
import com.ixbetor.serialize.partstudio.BTPSOIdentity;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Unique identifier for a line in a bill of materials.
public abstract class GBTBillOfMaterialsUniqueItemId extends BTAbstractSerializableMessage {

    /**
     * Each name string is the key passed to enterField on read and write and a key in
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES; the read and write code gives these fields ordinals 0 to
     * 7 in the order the pairs are declared here.
     */
    public static final String DOCUMENTVERSIONELEMENTID = "documentVersionElementId";
    public static final int FIELD_INDEX_DOCUMENTVERSIONELEMENTID = 0x7ED000;
    public static final String APICONFIGURATION = "apiConfiguration";
    public static final int FIELD_INDEX_APICONFIGURATION = 0x7ED001;
    public static final String PARTID = "partId";
    public static final int FIELD_INDEX_PARTID = 0x7ED002;
    public static final String STANDARDCONTENTOWNER = "standardContentOwner";
    public static final int FIELD_INDEX_STANDARDCONTENTOWNER = 0x7ED003;
    public static final String SOURCEELEMENT = "sourceElement";
    public static final int FIELD_INDEX_SOURCEELEMENT = 0x7ED004;
    public static final String ISSTANDARDCONTENT = "isStandardContent";
    public static final int FIELD_INDEX_ISSTANDARDCONTENT = 0x7ED005;
    public static final String ITEMDEFINITIONID = "itemDefinitionId";
    public static final int FIELD_INDEX_ITEMDEFINITIONID = 0x7ED006;
    public static final String PARTIDENTITY = "partIdentity";
    public static final int FIELD_INDEX_PARTIDENTITY = 0x7ED007;

    public static final String ID_SEPARATOR = ".";

    /**
     * These initial values (null for messages, "" for strings, false for the flag) are the
     * defaults that initNonpolymorphic restores, that the reader assigns to a missing field, and
     * that the writer skips outside export mode.
     */
    private BTDocumentVersionElementIds documentVersionElementId_ = null;
    private String apiConfiguration_ = "";
    private String partId_ = "";
    private BTOwner standardContentOwner_ = null;
    private BTElementReference sourceElement_ = null;
    private boolean isStandardContent_ = false;
    private String itemDefinitionId_ = "";
    private BTPSOIdentity partIdentity_ = null;

    /*
     * The ids of the document version and element that this row references. May be null.
     */
    @Deprecated public BTDocumentVersionElementIds getDocumentVersionElementId() { return documentVersionElementId_; }
    /**
     * Null is accepted and means absent. The cast on return throws ClassCastException if this
     * instance is not a BTBillOfMaterialsUniqueItemId.
     */
    @Deprecated public BTBillOfMaterialsUniqueItemId setDocumentVersionElementId( BTDocumentVersionElementIds documentVersionElementId  ) { documentVersionElementId_ = documentVersionElementId; return (BTBillOfMaterialsUniqueItemId)this; }
    /*
     * The string representation of the API configuration.
     */
    public String getApiConfiguration() { return apiConfiguration_; }
    /**
     * Null is rejected because the writer compares this value with "" and deepEquals calls equals
     * on it, so a null string would break deepEquals. Use "" to mean unset.
     */
    public BTBillOfMaterialsUniqueItemId setApiConfiguration( String apiConfiguration  ) {
        if ( apiConfiguration == null ) {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        };
        apiConfiguration_ = apiConfiguration;
        return (BTBillOfMaterialsUniqueItemId)this;
    }
    /*
     * The id of the part this row refers to.
     */
    public String getPartId() { return partId_; }
    /**
     * Same non-null rule as apiConfiguration: "" is the unset value and is omitted on write
     * outside export mode.
     */
    public BTBillOfMaterialsUniqueItemId setPartId( String partId  ) {
        if ( partId == null ) {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        };
        partId_ = partId;
        return (BTBillOfMaterialsUniqueItemId)this;
    }
    /*
     * The owner of the standard content. May be null.
     */
    @Deprecated public BTOwner getStandardContentOwner() { return standardContentOwner_; }
    @Deprecated public BTBillOfMaterialsUniqueItemId setStandardContentOwner( BTOwner standardContentOwner  ) { standardContentOwner_ = standardContentOwner; return (BTBillOfMaterialsUniqueItemId)this; }
    /*
     * The reference to the element which contains the part to which this row refers. May be null.
     */
    public BTElementReference getSourceElement() { return sourceElement_; }
    /**
     * No null check here, since null is the absent state that the writer skips and the reader
     * restores.
     */
    public BTBillOfMaterialsUniqueItemId setSourceElement( BTElementReference sourceElement  ) { sourceElement_ = sourceElement; return (BTBillOfMaterialsUniqueItemId)this; }
    /*
     * A flag indicating that this line is standard content.
     */
    public boolean getIsStandardContent() { return isStandardContent_; }
    /**
     * False is the default, so a false flag reaches the stream only in export mode.
     */
    public BTBillOfMaterialsUniqueItemId setIsStandardContent( boolean isStandardContent  ) { isStandardContent_ = isStandardContent; return (BTBillOfMaterialsUniqueItemId)this; }
    /*
     * The item definition id of the item.
     */
    public String getItemDefinitionId() { return itemDefinitionId_; }
    /**
     * Null is rejected for the same reason as the other string setters; deepEquals relies on this
     * field never being null.
     */
    public BTBillOfMaterialsUniqueItemId setItemDefinitionId( String itemDefinitionId  ) {
        if ( itemDefinitionId == null ) {
            throw new NullPointerException( "Cannot have a null list, map, array, string or enum" );
        };
        itemDefinitionId_ = itemDefinitionId;
        return (BTBillOfMaterialsUniqueItemId)this;
    }
    /*
     * The identity of the part. May be null.
     */
    public BTPSOIdentity getPartIdentity() { return partIdentity_; }
    public BTBillOfMaterialsUniqueItemId setPartIdentity( BTPSOIdentity partIdentity  ) { partIdentity_ = partIdentity; return (BTBillOfMaterialsUniqueItemId)this; }

    /*
     * Map to all fields in the class.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The base class map is copied first so lookups also cover inherited fields; each field
        // here maps to itself. The map is wrapped as unmodifiable so this shared static table
        // cannot be changed at run time.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(DOCUMENTVERSIONELEMENTID, DOCUMENTVERSIONELEMENTID);
        map.put(APICONFIGURATION, APICONFIGURATION);
        map.put(PARTID, PARTID);
        map.put(STANDARDCONTENTOWNER, STANDARDCONTENTOWNER);
        map.put(SOURCEELEMENT, SOURCEELEMENT);
        map.put(ISSTANDARDCONTENT, ISSTANDARDCONTENT);
        map.put(ITEMDEFINITIONID, ITEMDEFINITIONID);
        map.put(PARTIDENTITY, PARTIDENTITY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTBillOfMaterialsUniqueItemId clone() {
        // try-with-resources closes the construction-mode handle when the block exits, including
        // when copyData throws.
        try (BTConstructionMode depth = BTConstructionMode.setSerializing()) {
            final BTBillOfMaterialsUniqueItemId result = new BTBillOfMaterialsUniqueItemId();
            result.copyData( this );
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m) {
        // m must be a GBTBillOfMaterialsUniqueItemId, otherwise this cast throws
        // ClassCastException. Strings and the flag are assigned directly, while each non-null
        // nested message is replaced by the result of its own clone() rather than shared with m;
        // null stays null.
        final GBTBillOfMaterialsUniqueItemId message = (GBTBillOfMaterialsUniqueItemId)m;
        if (message.documentVersionElementId_ != null) {
            documentVersionElementId_ = message.documentVersionElementId_.clone();
        } else {
            documentVersionElementId_ = null;
        }
        apiConfiguration_ = message.apiConfiguration_;
        partId_ = message.partId_;
        if (message.standardContentOwner_ != null) {
            standardContentOwner_ = message.standardContentOwner_.clone();
        } else {
            standardContentOwner_ = null;
        }
        if (message.sourceElement_ != null) {
            sourceElement_ = message.sourceElement_.clone();
        } else {
            sourceElement_ = null;
        }
        isStandardContent_ = message.isStandardContent_;
        itemDefinitionId_ = message.itemDefinitionId_;
        if (message.partIdentity_ != null) {
            partIdentity_ = message.partIdentity_.clone();
        } else {
            partIdentity_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // After this class's fields, a stream that supports flexible base classes may hold further
        // class levels; each one is entered and exited until enterClass returns 0.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }
    /**
     * Fields are read in the same ordinal order the writer uses, each checked by name, ordinal and
     * the same type byte the writer passes (11 for nested messages, 7 for strings, 0 for the
     * flag). A field that is not present is reset to its default, so reading into a reused
     * instance leaves no stale value from earlier data.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTBillOfMaterialsUniqueItemId instance) throws IOException {
        {
            if (in.enterField(DOCUMENTVERSIONELEMENTID, 0, (byte) 11)) {
                in.enterObject();
                instance.documentVersionElementId_ = in.readPolymorphic(BTDocumentVersionElementIds.class, true );
                in.exitObject();
                in.exitField();
            } else {
                instance.documentVersionElementId_ = null;
            }
        }
        {
            if (in.enterField(APICONFIGURATION, 1, (byte) 7)) {
                instance.apiConfiguration_ = in.readString();
                in.exitField();
            } else {
                instance.apiConfiguration_ = "";
            }
        }
        {
            if (in.enterField(PARTID, 2, (byte) 7)) {
                instance.partId_ = in.readString();
                in.exitField();
            } else {
                instance.partId_ = "";
            }
        }
        {
            if (in.enterField(STANDARDCONTENTOWNER, 3, (byte) 11)) {
                in.enterObject();
                instance.standardContentOwner_ = in.readPolymorphic(BTOwner.class, true );
                in.exitObject();
                in.exitField();
            } else {
                instance.standardContentOwner_ = null;
            }
        }
        {
            if (in.enterField(SOURCEELEMENT, 4, (byte) 11)) {
                in.enterObject();
                instance.sourceElement_ = in.readPolymorphic(BTElementReference.class, true );
                in.exitObject();
                in.exitField();
            } else {
                instance.sourceElement_ = null;
            }
        }
        {
            if (in.enterField(ISSTANDARDCONTENT, 5, (byte) 0)) {
                instance.isStandardContent_ = in.readBoolean();
                in.exitField();
            } else {
                instance.isStandardContent_ = false;
            }
        }
        {
            if (in.enterField(ITEMDEFINITIONID, 6, (byte) 7)) {
                instance.itemDefinitionId_ = in.readString();
                in.exitField();
            } else {
                instance.itemDefinitionId_ = "";
            }
        }
        {
            if (in.enterField(PARTIDENTITY, 7, (byte) 11)) {
                in.enterObject();
                instance.partIdentity_ = in.readPolymorphic(BTPSOIdentity.class, true );
                in.exitObject();
                in.exitField();
            } else {
                instance.partIdentity_ = null;
            }
        }
        // Closes the class level; this pairs with the first exitClass in writeDataNonpolymorphic.
        in.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers, so a caller can reset an instance without
     * building a new one.
     */
    protected static void initNonpolymorphic(GBTBillOfMaterialsUniqueItemId instance) {
        instance.documentVersionElementId_ = null;
        instance.apiConfiguration_ = "";
        instance.partId_ = "";
        instance.standardContentOwner_ = null;
        instance.sourceElement_ = null;
        instance.isStandardContent_ = false;
        instance.itemDefinitionId_ = "";
        instance.partIdentity_ = null;
    }
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passing false means no enterClass(2029) is written before the fields, and
        // writeDataNonpolymorphic then writes the extra closing exitClass.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Each field is written only when it differs from its default or the stream is in export mode,
     * so export output carries every field, with null messages passed to writePolymorphic. For
     * example, with partId_ equal to "" and export mode off, field 2 is omitted and the reader
     * then sets partId_ back to "".
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTBillOfMaterialsUniqueItemId instance, boolean writeTypeId) throws IOException {
        if (writeTypeId) {
            out.enterClass( 2029 );
        }
        {
            // Not written when the target language is 1.
            if (!out.isWritingToLanguage(1)) {
                // This test sits inside the language check, so when writing to language 1 the
                // field is left out even in export mode.
                if (instance.documentVersionElementId_ != null || out.isExportMode()) {
                    out.enterField(DOCUMENTVERSIONELEMENTID, 0, (byte) 11);
                    out.enterObject(true);
                    out.writePolymorphic(instance.documentVersionElementId_);
                    out.exitObject();
                    out.exitField();
                }
            }
        }
        {
            if ( !"".equals(instance.apiConfiguration_) || out.isExportMode()) {
                out.enterField(APICONFIGURATION, 1, (byte) 7);
                out.writeString(instance.apiConfiguration_);
                out.exitField();
            }
        }
        {
            if ( !"".equals(instance.partId_) || out.isExportMode()) {
                out.enterField(PARTID, 2, (byte) 7);
                out.writeString(instance.partId_);
                out.exitField();
            }
        }
        {
            if (instance.standardContentOwner_ != null || out.isExportMode()) {
                out.enterField(STANDARDCONTENTOWNER, 3, (byte) 11);
                out.enterObject(true);
                out.writePolymorphic(instance.standardContentOwner_);
                out.exitObject();
                out.exitField();
            }
        }
        {
            if (instance.sourceElement_ != null || out.isExportMode()) {
                out.enterField(SOURCEELEMENT, 4, (byte) 11);
                out.enterObject(true);
                out.writePolymorphic(instance.sourceElement_);
                out.exitObject();
                out.exitField();
            }
        }
        {
            // Only a true flag is written outside export mode; false needs no entry because the
            // reader defaults to false.
            if (instance.isStandardContent_ || out.isExportMode()) {
                out.enterField(ISSTANDARDCONTENT, 5, (byte) 0);
                out.writeBoolean(instance.isStandardContent_);
                out.exitField();
            }
        }
        {
            if ( !"".equals(instance.itemDefinitionId_) || out.isExportMode()) {
                out.enterField(ITEMDEFINITIONID, 6, (byte) 7);
                out.writeString(instance.itemDefinitionId_);
                out.exitField();
            }
        }
        {
            if (instance.partIdentity_ != null || out.isExportMode()) {
                out.enterField(PARTIDENTITY, 7, (byte) 11);
                out.enterObject(true);
                out.writePolymorphic(instance.partIdentity_);
                out.exitObject();
                out.exitField();
            }
        }
        out.exitClass();
        // When writeTypeId is false, the second exit writes the 0 that closes the base-class list,
        // which readData reads. When it is true, only the level opened by enterClass(2029) is
        // closed.
        if (!writeTypeId) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        // Returns at once on identity. Otherwise the base comparison must pass before o is cast,
        // and a non-GBTBillOfMaterialsUniqueItemId that got past it would throw ClassCastException
        // here.
        if ( this == o ) {
            return true;
        }
        if (!super.deepEquals(o)) {
            return false;
        }
        final GBTBillOfMaterialsUniqueItemId other = (GBTBillOfMaterialsUniqueItemId) o;
        // A nullable nested message matches only when both sides are null, or when this side is
        // non-null and its deepEquals accepts the other side, which may itself be null.
        if (this.documentVersionElementId_ == null) {
            if (other.documentVersionElementId_ != null) {
                return false;
            }
        } else {
            if (!this.documentVersionElementId_.deepEquals(other.documentVersionElementId_)) {
                return false;
            }
        }
        // Plain equals is enough here, because the setters and the reader keep these strings
        // non-null on this side.
        if (!this.apiConfiguration_.equals(other.apiConfiguration_)) {
            return false;
        }
        if (!this.partId_.equals(other.partId_)) {
            return false;
        }
        if (this.standardContentOwner_ == null) {
            if (other.standardContentOwner_ != null) {
                return false;
            }
        } else {
            if (!this.standardContentOwner_.deepEquals(other.standardContentOwner_)) {
                return false;
            }
        }
        if (this.sourceElement_ == null) {
            if (other.sourceElement_ != null) {
                return false;
            }
        } else {
            if (!this.sourceElement_.deepEquals(other.sourceElement_)) {
                return false;
            }
        }
        if (this.isStandardContent_ != other.isStandardContent_) {
            return false;
        }
        if (!this.itemDefinitionId_.equals(other.itemDefinitionId_)) {
            return false;
        }
        if (this.partIdentity_ == null) {
            if (other.partIdentity_ != null) {
                return false;
            }
        } else {
            if (!this.partIdentity_.deepEquals(other.partIdentity_)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Only the nested messages are walked. The strings and the flag hold no collections, so
        // there is nothing in them to check for null entries.
        super.verifyNoNullsInCollections();
        if (getDocumentVersionElementId() != null) {
            getDocumentVersionElementId().verifyNoNullsInCollections();
        }
        if (getStandardContentOwner() != null) {
            getStandardContentOwner().verifyNoNullsInCollections();
        }
        if (getSourceElement() != null) {
            getSourceElement().verifyNoNullsInCollections();
        }
        if (getPartIdentity() != null) {
            getPartIdentity().verifyNoNullsInCollections();
        }
    }

    /**
     * Final subclass that reports itself as an unknown class. It keeps the base fields and copy
     * logic but replaces deepEquals with an identity check.
     */
    public final static class Unknown2029 extends BTBillOfMaterialsUniqueItemId {

        @Override
        public Unknown2029 clone() {
            // Builds a new Unknown2029 rather than the base type, so a clone still reports
            // isUnknownClass as true.
            try (BTConstructionMode depth = BTConstructionMode.setSerializing()) {
                final Unknown2029 result = new Unknown2029();
                result.copyData( this );
                return result;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o) {
            // Fields are not compared: two distinct instances are unequal even when all their
            // values match, and an instance equals only itself.
            return this == o;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
