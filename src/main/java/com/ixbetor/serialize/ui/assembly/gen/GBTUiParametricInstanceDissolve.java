/*
 * Carries an optional target occurrence on top of the fields it inherits from the client edit
 * element message chain, and copies, reads, writes, compares and checks both.
 * writeDataNonpolymorphic writes this class's section first, then hands off to the parent writer,
 * and closes the output only at top level. readData reads its own section, then on flexible
 * streams sends each following class id to the matching base reader (12 or 297), skips any other
 * id and gives default values to any base it did not see; on other streams it reads the two base
 * sections in a fixed order.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiParametricInstanceDissolve;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiParametricInstanceDissolve extends BTUiClientEditElementMessage {

    public static final String TARGETOCCURRENCE = "targetOccurrence";
    public static final int FIELD_INDEX_TARGETOCCURRENCE = 10407936;

    /**
     * The parent's export map plus targetOccurrence mapped to itself, unmodifiable once built.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        fieldNamesToExportFieldNames.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(TARGETOCCURRENCE, TARGETOCCURRENCE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Getter for id "targetOccurrence"
     */
    public BTOccurrence getTargetOccurrence()
    {
        return targetOccurrence_;
    }

    /**
     * Setter for id "targetOccurrence"
     */
    public BTUiParametricInstanceDissolve setTargetOccurrence(BTOccurrence targetOccurrence)
    {
        // null is allowed and means absent; it is written only in export mode.
        this.targetOccurrence_ = targetOccurrence;
        return (BTUiParametricInstanceDissolve) this;
    }

    private BTOccurrence targetOccurrence_ = null;

    /**
     * Setter for id "editDescription",
     * overridden to use correct return type
     */
    @Override
    public BTUiParametricInstanceDissolve setEditDescription(String editDescription)
    {
        // Overridden only to narrow the return type, so that new
        // BTUiParametricInstanceDissolve().setElementId(id).setTargetOccurrence(occ) compiles
        // without a cast.
        super.setEditDescription(editDescription);
        return (BTUiParametricInstanceDissolve) this;
    }

    /**
     * Setter for id "elementId",
     * overridden to use correct return type
     */
    @Override
    public BTUiParametricInstanceDissolve setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiParametricInstanceDissolve) this;
    }

    /**
     * Setter for id "messageId",
     * overridden to use correct return type
     */
    @Override
    public BTUiParametricInstanceDissolve setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiParametricInstanceDissolve) this;
    }

    @Override
    public BTUiParametricInstanceDissolve clone() {
        // The serializing construction mode stays active only while the copy is built, and is
        // closed even on failure.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiParametricInstanceDissolve newObj = new BTUiParametricInstanceDissolve();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg) {
        // Inherited fields are copied first, then the occurrence is deep-cloned or cleared.
        super.copyData(msg);
        GBTUiParametricInstanceDissolve source = (GBTUiParametricInstanceDissolve) msg;
        if (source.targetOccurrence_ != null) {
            targetOccurrence_ = source.targetOccurrence_.clone();
        }
        else {
            targetOccurrence_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in,this);
        if (in.supportsFlexibleBaseClasses()) {
            int unknownClassClassId;
    
            // These flags record which base sections appeared, so that the bases that did not
            // appear get defaults after the loop; a section that appears twice is read twice, and
            // the later values win.
            boolean readBTUiElementMessage = false;
            boolean readBTUiClientEditElementMessage = false;
    
            while((unknownClassClassId = in.enterClass()) != 0) {
                switch (unknownClassClassId) {
                    case 12: // BTUiElementMessage
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        readBTUiElementMessage = true;
                        // continue returns to the while loop, which ends only when enterClass
                        // returns 0.
                        continue;
                    case 297: // BTUiClientEditElementMessage
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        readBTUiClientEditElementMessage = true;
                        continue;
                    default: // Unknown class.
                        // An unrecognised section is closed without reading what is in it.
                        in.exitClass();
                        continue;
                }
            }
    
            // Example: if the stream holds only a 297 section, the client edit fields are read and
            // the element message fields are set to their defaults.
            if (!readBTUiClientEditElementMessage) {
                // This class was not read, so its values still need to be initialized.
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readBTUiElementMessage) {
                // This class was not read, so its values still need to be initialized.
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes the base sections have no ids to dispatch on, so they
            // are read in this fixed order, which must match their order in the stream.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }

    }

    protected static void readDataNonpolymorphic(final BTInputStream in, GBTUiParametricInstanceDissolve obj) throws IOException{
        // An absent field sets null, so a reused object does not keep an old occurrence.
        if (in.enterField(TARGETOCCURRENCE,0,(byte)11)) {
            in.enterObject();
            obj.targetOccurrence_ = in.readPolymorphic(BTOccurrence.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            obj.targetOccurrence_ = null;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiParametricInstanceDissolve obj) {
        obj.targetOccurrence_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out,this,false);
    }

    /**
     * At top level the output is this class's fields, exitClass, the whole parent chain, then one
     * more exitClass that ends the list of base classes.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiParametricInstanceDissolve obj, boolean superClassCall) throws IOException {
        if (superClassCall) {
            out.enterClass(2541);
        }
        if (obj.targetOccurrence_ != null || out.isExportMode()) {
            out.enterField(TARGETOCCURRENCE,0,(byte)11);
            out.enterObject(true);
            out.writePolymorphic(obj.targetOccurrence_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // Base-class data always follows this class's own section, which readData relies on when
        // it reads its own fields before it loops over class ids.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out,obj,true);
        if (!superClassCall) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTUiParametricInstanceDissolve otherObj = (GBTUiParametricInstanceDissolve)other;
        // Null occurrences on both sides count as equal; otherwise the comparison goes to
        // targetOccurrence_.deepEquals.
        if (targetOccurrence_ == null) {
            if (otherObj.targetOccurrence_ != null) {
                return false;
            }
        }
        else if (!targetOccurrence_.deepEquals(otherObj.targetOccurrence_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The inherited checks run first; the occurrence is then checked only when one is set.
        if (this.getTargetOccurrence() != null) {
            this.getTargetOccurrence().verifyNoNullsInCollections();
        }
    }

    /**
     * Stands in for an unknown subclass
     */
    public final static class Unknown2541 extends BTUiParametricInstanceDissolve {
        @Override
        public Unknown2541 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2541 newObj = new Unknown2541();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equal only to the same instance, so a clone never compares equal to its source.
            return (this == other);
        }

        @Override
        public final boolean isUnknownClass() {
            // Marks every instance of this subclass as an unknown class.
            return true;
        }
    }
}
