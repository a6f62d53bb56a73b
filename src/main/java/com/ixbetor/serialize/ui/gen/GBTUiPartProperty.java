/*
 * Holds the serializable state of a UI message about one part: a query that picks the part, its
 * name, display settings such as appearance, material and visibility, custom properties and an
 * identity. Chainable setters store each value and return the concrete BTUiPartProperty. clone
 * builds that subclass under serializing construction mode and fills it through copyData, which
 * deep-clones every object field. readData reads this class's own section before the base-class
 * sections, which writeDataNonpolymorphic writes after its own fields, and deepEquals and
 * verifyNoNullsInCollections run their superclass checks before walking this class's fields. An
 * absent or reset field always lands on one default: null, the empty name, false or HIDDEN,
 * whether it comes from the initializers, initNonpolymorphic or the read path.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.belscript.value.BTBSTransientQuery;
import com.ixbetor.serialize.bsedit.gen.GBTPartVisibility;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiEditElementMessageWithClientStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.graphics.BTGraphicsAppearance;
import com.ixbetor.serialize.graphics.BTPartCustomProperties;
import com.ixbetor.serialize.graphics.BTPartMaterial;
import com.ixbetor.serialize.partstudio.BTPSOIdentity;
import com.ixbetor.serialize.ui.BTUiPartProperty;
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
 * Every setter and override here casts this to BTUiPartProperty, so an instance of any other
 * subclass would throw ClassCastException from those calls.
 */
public abstract class GBTUiPartProperty extends com.ixbetor.serialize.category.BTUiEditElementMessageWithClientStateUsage {
    /**
     * These keys serve both as the field names passed to enterField on the streams and as the keys
     * of the export-name map below.
     */
    public static final String PARTQUERY = "partQuery";
    public static final String NAME = "name";
    public static final String ISHIDDEN = "isHidden";
    public static final String APPEARANCE = "appearance";
    public static final String CUSTOMPROPERTIES = "customProperties";
    public static final String MATERIAL = "material";
    public static final String VISIBILITY = "visibility";
    public static final String PARTIDENTITY = "partIdentity";
    /**
     * Null means no query; on a non-export write a null object field is skipped entirely, and the
     * reader turns its absence back into null.
     */
    private com.ixbetor.serialize.belscript.value.BTBSTransientQuery partQuery_ = null;
    /**
     * Starts as the empty string, the same value the reader uses when the name is absent; setName
     * rejects null, which keeps this non-null through the setter.
     */
    private String name_ = "";
    private boolean isHidden_ = false;
    private com.ixbetor.serialize.graphics.BTGraphicsAppearance appearance_ = null;
    private com.ixbetor.serialize.graphics.BTPartCustomProperties customProperties_ = null;
    private com.ixbetor.serialize.graphics.BTPartMaterial material_ = null;
    /**
     * HIDDEN is the default here, in initNonpolymorphic and on an absent read, while UNKNOWN is
     * the value handed to readEnum and specially encoded on write.
     */
    private com.ixbetor.serialize.bsedit.gen.GBTPartVisibility visibility_ = com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.HIDDEN;
    private com.ixbetor.serialize.partstudio.BTPSOIdentity partIdentity_ = null;

    /**
     * One index per field, running consecutively in the same order as the field numbers 0 to 7
     * passed to enterField, for example PARTQUERY is 2052096 and PARTIDENTITY is 2052096 + 7.
     */
    public static final int FIELD_INDEX_PARTQUERY = 2052096;
    public static final int FIELD_INDEX_NAME = 2052097;
    public static final int FIELD_INDEX_ISHIDDEN = 2052098;
    public static final int FIELD_INDEX_APPEARANCE = 2052099;
    public static final int FIELD_INDEX_CUSTOMPROPERTIES = 2052100;
    public static final int FIELD_INDEX_MATERIAL = 2052101;
    public static final int FIELD_INDEX_VISIBILITY = 2052102;
    public static final int FIELD_INDEX_PARTIDENTITY = 2052103;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Begins with the parent's entries so inherited fields keep their export names, then maps
        // each of this class's eight names to itself.
        Map<String, String> fieldNames = new HashMap<String, String>();
        fieldNames.putAll(com.ixbetor.serialize.category.BTUiEditElementMessageWithClientStateUsage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put(PARTQUERY, PARTQUERY);
        fieldNames.put(APPEARANCE, APPEARANCE);
        fieldNames.put(CUSTOMPROPERTIES, CUSTOMPROPERTIES);
        fieldNames.put(MATERIAL, MATERIAL);
        fieldNames.put(VISIBILITY, VISIBILITY);
        fieldNames.put(NAME, NAME);
        fieldNames.put(PARTIDENTITY, PARTIDENTITY);
        fieldNames.put(ISHIDDEN, ISHIDDEN);
        // Wrapped as unmodifiable because the static table is shared by every caller.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }

    /**
     * The query for the part in question
     */
    public com.ixbetor.serialize.belscript.value.BTBSTransientQuery getPartQuery() {
        return partQuery_;
    }
    /**
     * Accepts null, which clears the query and makes a non-export write omit the field.
     */
    public BTUiPartProperty setPartQuery(com.ixbetor.serialize.belscript.value.BTBSTransientQuery newValue) {
        partQuery_ = newValue;
        return (BTUiPartProperty)this;
    }

    /**
     * The name of the part
     */
    public String getName() {
        return name_;
    }
    public BTUiPartProperty setName(String newValue) {
        // A null name is refused with the shared message used for strings, collections and enums,
        // rather than being stored.
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = newValue;
        return (BTUiPartProperty)this;
    }

    /**
     * Still read, written, copied and compared like the other fields; nothing in this class links
     * this flag to visibility_.
     */
    @Deprecated
    public boolean getIsHidden() {
        return isHidden_;
    }
    @Deprecated
    public BTUiPartProperty setIsHidden(boolean newValue) {
        isHidden_ = newValue;
        return (BTUiPartProperty)this;
    }

    public com.ixbetor.serialize.graphics.BTGraphicsAppearance getAppearance() {
        return appearance_;
    }
    public BTUiPartProperty setAppearance(com.ixbetor.serialize.graphics.BTGraphicsAppearance newValue) {
        appearance_ = newValue;
        return (BTUiPartProperty)this;
    }

    public com.ixbetor.serialize.graphics.BTPartCustomProperties getCustomProperties() {
        return customProperties_;
    }
    public BTUiPartProperty setCustomProperties(com.ixbetor.serialize.graphics.BTPartCustomProperties newValue) {
        customProperties_ = newValue;
        return (BTUiPartProperty)this;
    }

    public com.ixbetor.serialize.graphics.BTPartMaterial getMaterial() {
        return material_;
    }
    public BTUiPartProperty setMaterial(com.ixbetor.serialize.graphics.BTPartMaterial newValue) {
        material_ = newValue;
        return (BTUiPartProperty)this;
    }

    public com.ixbetor.serialize.bsedit.gen.GBTPartVisibility getVisibility() {
        return visibility_;
    }
    public BTUiPartProperty setVisibility(com.ixbetor.serialize.bsedit.gen.GBTPartVisibility newValue) {
        // Refusing null here keeps visibility_ non-null through the setter, which the write path
        // and the enum handling rely on.
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        visibility_ = newValue;
        return (BTUiPartProperty)this;
    }

    public com.ixbetor.serialize.partstudio.BTPSOIdentity getPartIdentity() {
        return partIdentity_;
    }
    public BTUiPartProperty setPartIdentity(com.ixbetor.serialize.partstudio.BTPSOIdentity newValue) {
        partIdentity_ = newValue;
        return (BTUiPartProperty)this;
    }

    // Internal method for setting BTSerializableMessage data
    @Override
    public BTUiPartProperty setUsage(com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage value) {
        // Overrides only to narrow the return type so calls can chain on BTUiPartProperty; the
        // superclass does the storing.
        super.setUsage(value);
        return (BTUiPartProperty)this;
    }

    // Internal method for setting BTSerializableMessage data
    @Override
    public BTUiPartProperty setEditDescription(String value) {
        super.setEditDescription(value);
        return (BTUiPartProperty)this;
    }

    // Internal method for setting BTSerializableMessage data
    @Override
    public BTUiPartProperty setElementId(String value) {
        super.setElementId(value);
        return (BTUiPartProperty)this;
    }

    // Internal method for setting BTSerializableMessage data
    @Override
    public BTUiPartProperty setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiPartProperty)this;
    }

    @Override
    public BTUiPartProperty clone() {
        // The construction mode is held in try-with-resources so it is closed even if construction
        // or copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiPartProperty newObject = new BTUiPartProperty();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(BTSerializableMessage o)
    {
        // The superclass copies inherited fields first; this method then copies only this class's
        // eight fields.
        super.copyData(o);
        // A message that is not a GBTUiPartProperty makes this cast throw ClassCastException.
        GBTUiPartProperty other = (GBTUiPartProperty)o;
        if (other.partQuery_ != null) {
            // Cloning, rather than sharing, means later changes to the source's query do not show
            // up in the copy; the same holds for each object field below.
            partQuery_ = other.partQuery_.clone();
        } else {
            partQuery_ = null;
        }
        // Strings, booleans and enum constants are immutable, so they are assigned directly.
        name_ = other.name_;
        isHidden_ = other.isHidden_;
        if (other.appearance_ != null) {
            appearance_ = other.appearance_.clone();
        } else {
            appearance_ = null;
        }
        if (other.customProperties_ != null) {
            customProperties_ = other.customProperties_.clone();
        } else {
            customProperties_ = null;
        }
        if (other.material_ != null) {
            material_ = other.material_.clone();
        } else {
            material_ = null;
        }
        visibility_ = other.visibility_;
        if (other.partIdentity_ != null) {
            partIdentity_ = other.partIdentity_.clone();
        } else {
            partIdentity_ = null;
        }
    }

    /**
     * Reads this class's section only; enterField returns false for an absent field and the else
     * branch then writes the default, so a reused holder never keeps a stale value. The closing
     * exitClass ends this section before readData turns to the base classes.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiPartProperty fieldHolder) throws IOException {
        
        // Object fields are wrapped in enterObject and exitObject and read with readPolymorphic
        // against the declared type, mirroring writePolymorphic on the write side.
        if (inputStream.enterField(PARTQUERY, 0, (byte) 11)) {
            inputStream.enterObject();
            fieldHolder.partQuery_ = inputStream.readPolymorphic(BTBSTransientQuery.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            fieldHolder.partQuery_ = null;
        }
        if (inputStream.enterField(NAME, 1, (byte) 7)) {
            fieldHolder.name_ = inputStream.readString();
            inputStream.exitField();
        } else {
            fieldHolder.name_ = "";
        }
        
        if (inputStream.enterField(ISHIDDEN, 2, (byte) 0)) {
            fieldHolder.isHidden_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            fieldHolder.isHidden_ = false;
        }
        
        if (inputStream.enterField(APPEARANCE, 3, (byte) 11)) {
            inputStream.enterObject();
            fieldHolder.appearance_ = inputStream.readPolymorphic(BTGraphicsAppearance.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            fieldHolder.appearance_ = null;
        }
        if (inputStream.enterField(CUSTOMPROPERTIES, 4, (byte) 11)) {
            inputStream.enterObject();
            fieldHolder.customProperties_ = inputStream.readPolymorphic(BTPartCustomProperties.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            fieldHolder.customProperties_ = null;
        }
        if (inputStream.enterField(MATERIAL, 5, (byte) 11)) {
            inputStream.enterObject();
            fieldHolder.material_ = inputStream.readPolymorphic(BTPartMaterial.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            fieldHolder.material_ = null;
        }
        if (inputStream.enterField(VISIBILITY, 6, (byte) 3)) {
            // The full constant table and UNKNOWN go to readEnum; the writer encodes UNKNOWN as -1
            // in binary and as "UNKNOWN" in export, so both sides must keep that pairing.
            fieldHolder.visibility_ = inputStream.readEnum(com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.values(), com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.UNKNOWN, false);
            inputStream.exitField();
        } else {
            fieldHolder.visibility_ = com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.HIDDEN;
        }
        if (inputStream.enterField(PARTIDENTITY, 7, (byte) 11)) {
            inputStream.enterObject();
            fieldHolder.partIdentity_ = inputStream.readPolymorphic(BTPSOIdentity.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            fieldHolder.partIdentity_ = null;
        }
        inputStream.exitClass();
    }

    /**
     * Resets each field to the same default as the initializers and the absent branches of
     * readDataNonpolymorphic, for use when this section is not read.
     */
    protected static void initNonpolymorphic(GBTUiPartProperty fieldHolder) {
        fieldHolder.partQuery_ = null;
        fieldHolder.name_ = "";
        fieldHolder.isHidden_ = false;
        fieldHolder.appearance_ = null;
        fieldHolder.customProperties_ = null;
        fieldHolder.material_ = null;
        fieldHolder.visibility_ = com.ixbetor.serialize.bsedit.gen.GBTPartVisibility.HIDDEN;
        fieldHolder.partIdentity_ = null;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // This class's own section comes first, matching the writer, which emits these fields
        // before the base chain.
        readDataNonpolymorphic(inputStream, this);
        // In flexible mode base sections arrive tagged with class ids in any order and may be
        // missing; the loop runs until id 0, and any unrecognized id is skipped with exitClass.
        // For example, sections 297 then 0 read only GBTUiClientEditElementMessage, and the two
        // flags left false below reset the other two bases to their defaults.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean done = false;
            boolean seenBTUiEditElementMessageWithClientStateUsage = false;
            boolean seenBTUiClientEditElementMessage = false;
            boolean seenBTUiElementMessage = false;
            while (!done) {
                int classId = inputStream.enterClass();
                switch (classId) {
                    case 1233:
                        GBTUiEditElementMessageWithClientStateUsage.readDataNonpolymorphic(inputStream, this);
                        seenBTUiEditElementMessageWithClientStateUsage = true;
                        break;
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                        seenBTUiClientEditElementMessage = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        seenBTUiElementMessage = true;
                        break;
                    case 0:
                        done = true;
                        break;
                    default:
                        inputStream.exitClass();
                        break;
                }
            }
            if (!seenBTUiEditElementMessageWithClientStateUsage) GBTUiEditElementMessageWithClientStateUsage.initNonpolymorphic(this);
            if (!seenBTUiClientEditElementMessage) GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!seenBTUiElementMessage) GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Without flexible bases the three base sections are read in this fixed order, so the
            // order must match how the base data is laid out in the stream.
            GBTUiEditElementMessageWithClientStateUsage.readDataNonpolymorphic(inputStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        // Passing false means no enterClass(501) opens this level, and the extra exitClass at the
        // end of writeDataNonpolymorphic runs instead.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiPartProperty fieldHolder,
            boolean writeClassWrapper) throws IOException {
        // Class id 501 is written only when a caller asks for a wrapped section.
        if (writeClassWrapper) {
            outputStream.enterClass(501);
        }
        
        // In non-export mode a field equal to its default is skipped, and the reader restores that
        // default; export mode writes every field, including nulls, the empty name and false.
        if (fieldHolder.partQuery_ != null || outputStream.isExportMode()) {
            outputStream.enterField(PARTQUERY, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(fieldHolder.partQuery_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // Compares against the empty default with the literal first, so the check itself never
        // dereferences name_.
        if (!"".equals(fieldHolder.name_) || outputStream.isExportMode()) {
            outputStream.enterField(NAME, 1, (byte) 7);
            outputStream.writeString(fieldHolder.name_);
            outputStream.exitField();
        }
        
        if (fieldHolder.isHidden_ || outputStream.isExportMode()) {
            outputStream.enterField(ISHIDDEN, 2, (byte) 0);
            outputStream.writeBoolean(fieldHolder.isHidden_);
            outputStream.exitField();
        }
        
        if (fieldHolder.appearance_ != null || outputStream.isExportMode()) {
            outputStream.enterField(APPEARANCE, 3, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(fieldHolder.appearance_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if (fieldHolder.customProperties_ != null || outputStream.isExportMode()) {
            outputStream.enterField(CUSTOMPROPERTIES, 4, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(fieldHolder.customProperties_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if (fieldHolder.material_ != null || outputStream.isExportMode()) {
            outputStream.enterField(MATERIAL, 5, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(fieldHolder.material_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if (fieldHolder.visibility_ != null || outputStream.isExportMode()) {
            outputStream.enterField(VISIBILITY, 6, (byte) 3);
            // Binary mode writes the ordinal, with UNKNOWN as -1, and export mode writes the
            // constant name; reordering the GBTPartVisibility constants would change the ordinals
            // and so the meaning of binary data.
            if (!outputStream.isExportMode()) {
                outputStream.writeInt32(fieldHolder.visibility_ == GBTPartVisibility.UNKNOWN ? -1 : fieldHolder.visibility_.ordinal());
            } else {
                outputStream.writeString(fieldHolder.visibility_ == GBTPartVisibility.UNKNOWN ? "UNKNOWN" : fieldHolder.visibility_.name());
            }
            outputStream.exitField();
        }
        if (fieldHolder.partIdentity_ != null || outputStream.isExportMode()) {
            outputStream.enterField(PARTIDENTITY, 7, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(fieldHolder.partIdentity_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // This class's section is closed before the base chain is written with its wrapper flag
        // set to true, so each base writes its own class id.
        outputStream.exitClass();
        GBTUiEditElementMessageWithClientStateUsage.writeDataNonpolymorphic(outputStream, fieldHolder, true);
        // Called without a wrapper, as from writeData, one more exitClass follows the base chain.
        if (!writeClassWrapper) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        // Same instance short-circuits; otherwise the superclass compares the inherited fields
        // before this cast.
        if (this == obj)
            return true;
        if (!super.deepEquals(obj))
            return false;
        GBTUiPartProperty other = (GBTUiPartProperty)obj;
        // Null-safe pattern used for every object field: two nulls are equal, one null is not, and
        // two non-nulls go through deepEquals.
        if (partQuery_ == null) {
            if (other.partQuery_ != null)
                return false;
        } else if (!partQuery_.deepEquals(other.partQuery_))
            return false;
        if (!name_.equals(other.name_))
            return false;
        if (isHidden_ != other.isHidden_)
            return false;
        if (appearance_ == null) {
            if (other.appearance_ != null)
                return false;
        } else if (!appearance_.deepEquals(other.appearance_))
            return false;
        if (customProperties_ == null) {
            if (other.customProperties_ != null)
                return false;
        } else if (!customProperties_.deepEquals(other.customProperties_))
            return false;
        if (material_ == null) {
            if (other.material_ != null)
                return false;
        } else if (!material_.deepEquals(other.material_))
            return false;
        // Enum constants are compared by reference, which matches equality for enums.
        if (visibility_ != other.visibility_)
            return false;
        if (partIdentity_ == null) {
            if (other.partIdentity_ != null)
                return false;
        } else if (!partIdentity_.deepEquals(other.partIdentity_))
            return false;
        return true;
    }
    
    /**
     * Checks to make sure none of the collections used in this object are null.
     * This should only be necessary for objects that are being fed into the serializer.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Only object fields are visited, each when non-null; the name, the flag and the
        // visibility enum hold no collections to check.
        super.verifyNoNullsInCollections();
        if (getPartQuery() != null) getPartQuery().verifyNoNullsInCollections();
        if (getAppearance() != null) getAppearance().verifyNoNullsInCollections();
        if (getCustomProperties() != null) getCustomProperties().verifyNoNullsInCollections();
        if (getMaterial() != null) getMaterial().verifyNoNullsInCollections();
        if (getPartIdentity() != null) getPartIdentity().verifyNoNullsInCollections();
    }
}
