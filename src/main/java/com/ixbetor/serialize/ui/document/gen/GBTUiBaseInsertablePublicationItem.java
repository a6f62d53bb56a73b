package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertablePublicationItem;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Insertable ui data for a publication item.
 */
public abstract class GBTUiBaseInsertablePublicationItem extends BTUiBaseInsertable {
// Fields
    /** encodedConfiguration_ key string. Field index: 14827520 */
    public static final String ENCODEDCONFIGURATION = "encodedConfiguration";
    /** encodedConfiguration_ field index. */
    public static final int FIELD_INDEX_ENCODEDCONFIGURATION = 14827520;

    /** A Map of the serialization key names to export name.  This must be unmodifiable */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the parent's full map, so inherited keys keep their export names alongside
        // encodedConfiguration.
        Map<String, String> mutableFieldNamesToExportFieldNames = new HashMap<String, String>();
        mutableFieldNamesToExportFieldNames.putAll(BTUiBaseInsertable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mutableFieldNamesToExportFieldNames.put(ENCODEDCONFIGURATION, "encodedConfiguration");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mutableFieldNamesToExportFieldNames);
    }

    /** Encoded configuration of the item. */
    private String encodedConfiguration_ = "";
    /** Encoded configuration of the item. */
    @SuppressWarnings("unused")
    public String getEncodedConfiguration() {
        return encodedConfiguration_;
    }
    /** Encoded configuration of the item. */
    @SuppressWarnings("unused")
    public BTUiBaseInsertablePublicationItem setEncodedConfiguration( String newValue) {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.encodedConfiguration_ = newValue;
        return (BTUiBaseInsertablePublicationItem) this;
    }
    
    /**
     * These covariant overrides keep chained setter calls typed as the subclass. They delegate, so
     * null rejection happens in the base setters.
     */
    @Override
    @SuppressWarnings("unused")
    public BTUiBaseInsertablePublicationItem setDocumentId( String newValue) {
        super.setDocumentId( newValue);
        return (BTUiBaseInsertablePublicationItem) this;
    }
    
    @Override
    @SuppressWarnings("unused")
    public BTUiBaseInsertablePublicationItem setElement( BTDocumentElement newValue) {
        super.setElement( newValue);
        return (BTUiBaseInsertablePublicationItem) this;
    }
    
    @Override
    @SuppressWarnings("unused")
    public BTUiBaseInsertablePublicationItem setThumbnailUri( String newValue) {
        super.setThumbnailUri( newValue);
        return (BTUiBaseInsertablePublicationItem) this;
    }
    
    @Override
    @SuppressWarnings("unused")
    public BTUiBaseInsertablePublicationItem setChildren( List<BTUiBaseInsertable> newValue) {
        super.setChildren( newValue);
        return (BTUiBaseInsertablePublicationItem) this;
    }
    
    @Override
    @SuppressWarnings("unused")
    public BTUiBaseInsertablePublicationItem setVersionName( String newValue) {
        super.setVersionName( newValue);
        return (BTUiBaseInsertablePublicationItem) this;
    }
    
    @Override
    @SuppressWarnings("unused")
    public BTUiBaseInsertablePublicationItem setDocumentVersionId( String newValue) {
        super.setDocumentVersionId( newValue);
        return (BTUiBaseInsertablePublicationItem) this;
    }
    
    @Override
    @SuppressWarnings("unused")
    public BTUiBaseInsertablePublicationItem setDisableReason( GBTErrorStringEnum newValue) {
        super.setDisableReason( newValue);
        return (BTUiBaseInsertablePublicationItem) this;
    }
    
    @Override
    @SuppressWarnings("unused")
    public BTUiBaseInsertablePublicationItem setPartNumber( String newValue) {
        super.setPartNumber( newValue);
        return (BTUiBaseInsertablePublicationItem) this;
    }
    
    @Override
    @SuppressWarnings("unused")
    public BTUiBaseInsertablePublicationItem setRevision( String newValue) {
        super.setRevision( newValue);
        return (BTUiBaseInsertablePublicationItem) this;
    }
    
    @Override
    @SuppressWarnings("unused")
    public BTUiBaseInsertablePublicationItem setRevisionId( String newValue) {
        super.setRevisionId( newValue);
        return (BTUiBaseInsertablePublicationItem) this;
    }
    

// Methods

    /** Copies data from other into this message. Allows for fast message population */
    @Override
    public void copyData(BTSerializableMessage otherBase) {
        // Base fields are copied first. The cast throws ClassCastException if otherBase is not a
        // GBTUiBaseInsertablePublicationItem.
        super.copyData(otherBase);
        GBTUiBaseInsertablePublicationItem other = (GBTUiBaseInsertablePublicationItem)otherBase;
        this.encodedConfiguration_ = other.encodedConfiguration_;
    }

    /** Returns a clone of this message. Virtual copy constructor */
    @Override
    public abstract BTUiBaseInsertablePublicationItem clone();

    /** Read serialized data from stream into this object */
    @Override
    public void readData(BTInputStream stream) throws IOException {
        // This class's section comes first because the writer emits it before the base section
        // 555.
        readDataNonpolymorphic(stream, this);
        // If the serializer of this file supports flexible base classes then read them
        if(stream.supportsFlexibleBaseClasses()) {
            // Records whether the stream carried base-class data, so missing data can be replaced
            // with defaults.
            boolean readDataFromClass555 = false;
            while(true) {
                // Enter superclass
                int sectionId = stream.enterClass();
                // If there are no more classes break
                if (sectionId == 0)
                    break;

                // 555 is the id that GBTUiBaseInsertable.writeDataNonpolymorphic opens when
                // written as a superclass. Any other id is skipped unread.
                switch(sectionId) {
                    case 555:
                        // Reads the superclass fields and exits the class
                        GBTUiBaseInsertable.readDataNonpolymorphic(stream, this);
                        // If 555 appeared twice, the later section's values win.
                        readDataFromClass555 = true;
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }


            // With no 555 section, base fields are reset to defaults instead of keeping values
            // from an earlier read into this object.
            if(readDataFromClass555 == false)
            {
                GBTUiBaseInsertable.initNonpolymorphic(this);
            }

            // Returning here stops the base fields being read a second time by the non-flexible
            // path below.
            return;
        }
        // Read fields without scoped rules
        GBTUiBaseInsertable.readDataNonpolymorphic(stream, this);
    }

    /** Read serialized data for this class. Does not read superclass fields */
    protected static void readDataNonpolymorphic( BTInputStream stream, GBTUiBaseInsertablePublicationItem message) throws IOException {
        {
            // Enter the field
            boolean enteredField = stream.enterField(ENCODEDCONFIGURATION, 0, (byte) 7);
            if(enteredField) {
                message.encodedConfiguration_ = stream.readString();
                stream.exitField();
            } else {
                message.encodedConfiguration_ = "";
            }
        }

        // Closes this class's section before the base section is read.
        stream.exitClass(); // BTUiBaseInsertablePublicationItem
    }

    /** Initializes serialized data for this object. This data will not have been read yet */
    protected static void initNonpolymorphic( GBTUiBaseInsertablePublicationItem message) {
        // Resets only this class's field; base fields have their own initNonpolymorphic.
        message.encodedConfiguration_ = "";
    }

    /** Writes serialized data from this object into the stream. */
    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this,false);
    }

    /** Writes serialized data from this object into the stream, followed by the superclass fields */
    protected static void writeDataNonpolymorphic( BTOutputStream stream, GBTUiBaseInsertablePublicationItem message,boolean isSuperClass) throws IOException {
        if(isSuperClass)
        {
            // 3620 is the section id used when this class is itself written as a superclass.
            stream.enterClass(3620);
        }
        // Outside export mode, an empty configuration is omitted and is read back as "".
        if (!"".equals(message.encodedConfiguration_) || stream.isExportMode()) {
            stream.enterField(ENCODEDCONFIGURATION, 0, (byte) 7);
            stream.writeString(message.encodedConfiguration_);
            stream.exitField();
        }

        // Own section is closed first, then the base fields follow in their own section 555.
        // readData depends on this order.
        stream.exitClass(); // BTUiBaseInsertablePublicationItem
        GBTUiBaseInsertable.writeDataNonpolymorphic(stream, message,true);
        if(!isSuperClass)
        {
            // Only the outermost writer closes the enclosing section; a further subclass closes
            // its own.
            stream.exitClass();
        }
    }

    /** Returns true if this is deeply equal to other, i.e. all fields of all 
     * nested classes have the same value */
    @Override
    public boolean deepEquals(BTSerializableMessage otherBase) {
        if(this == otherBase)
            return true;
        // All base fields, including children and element, are compared by super.deepEquals.
        if(!super.deepEquals( otherBase))
            return false;
        GBTUiBaseInsertablePublicationItem other = (GBTUiBaseInsertablePublicationItem)otherBase;
        if(!encodedConfiguration_.equals(other.encodedConfiguration_))
            return false;

        return true;
    }

}
