/*
 * Carries a list of table edits as a client edit message on an element and moves it to and from
 * the binary stream format. Reading takes this class's own field first, then either walks the
 * base-class blocks the stream offers or reads the two base levels in a fixed order. Writing emits
 * its own field, closes its class block, then hands off to the base class writer. clone builds a
 * fresh concrete instance under serializing construction mode and fills it through copyData, which
 * chains to the base first. The nested Unknown1108 subtype reports itself as an unknown class and
 * is equal only to itself.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiTableEdit;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsTableEdit;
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

public abstract class GBTUiBillOfMaterialsTableEdit extends BTUiClientEditElementMessage {

    public static final int FIELD_INDEX_EDITS = 4538368;
    public static final String EDITS = "edits";

    /**
     * Export-name lookup holding every entry of the base class map plus this class's own key,
     * wrapped unmodifiable once filled so later puts throw UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(EDITS, "edits");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * The setter, the read path and initNonpolymorphic never leave this null, which the writer
     * depends on when it calls size() in export mode.
     */
    private List<BTUiTableEdit> edits_ = new ArrayList<>();

    public List<BTUiTableEdit> getEdits() {
        return edits_;
    }

    /**
     * @return this for chaining
     */
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsTableEdit setEdits(List<BTUiTableEdit> edits) {
        // Null is refused, but the given list itself is stored, so caller and message share one
        // list; getEdits likewise hands out this live list rather than a copy.
        if (edits == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        edits_ = edits;
        return (BTUiBillOfMaterialsTableEdit)this;
    }

    /**
     * @return this for chaining
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsTableEdit setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiBillOfMaterialsTableEdit)this;
    }

    /**
     * @return this for chaining
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsTableEdit setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiBillOfMaterialsTableEdit)this;
    }

    /**
     * @return this for chaining
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsTableEdit setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiBillOfMaterialsTableEdit)this;
    }

    @Override
    public BTUiBillOfMaterialsTableEdit clone() {
        BTUiBillOfMaterialsTableEdit result;
        try (BTConstructionMode construction = BTConstructionMode.setSerializing()) {
            result = new BTUiBillOfMaterialsTableEdit();
            result.copyData(this);
        }
        return result;
    }

    /**
     * The cast throws ClassCastException when the source is not of this type.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        GBTUiBillOfMaterialsTableEdit other = (GBTUiBillOfMaterialsTableEdit)otherMessage;
        edits_ = cloneList(other.edits_);
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // Own field comes first because readDataNonpolymorphic ends by closing this class's block,
        // which leaves the stream at the base-class data read below.
        readDataNonpolymorphic(inputStream, this);
        
        // Check for base class data
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean foundUiClientEditElementMessage = false;
            boolean foundUiElementMessage = false;
            
            for (;;) {
                // Each enterClass yields a class id and 0 ends the loop; ids 297 and 12 are read
                // into the matching base level, and any other id is exited without reading, so
                // unrecognised blocks are skipped.
                int baseClass = inputStream.enterClass();
                if (baseClass == 0)
                    break;
                switch (baseClass) {
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    foundUiClientEditElementMessage = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    foundUiElementMessage = true;
                    break;
                default:
                    inputStream.exitClass();
                    break;
                }
            }

            // A base level whose block never appeared gets its initialization run instead, just as
            // this class resets edits_ when its field is absent.
            if (!foundUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this); // Run initialization code for skipped base class
            if (!foundUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this); // Run initialization code for skipped base class
        } else {
            // With no flexible base classes the two base levels are read back to back, client edit
            // level before element level, so this order has to match the stream.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiBillOfMaterialsTableEdit object) throws IOException {
        
        // Load 'edits_' field
        if (inputStream.enterField(EDITS, 0, (byte) 9)) {
            // The array count sizes the list, then each element is read polymorphically inside its
            // own object scope; a count of 3 gives three readPolymorphic calls and a 3-element
            // list, and a count of 0 gives an empty list.
            int count = inputStream.enterArray();
            List<BTUiTableEdit> array = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                inputStream.enterObject();
                BTUiTableEdit element = inputStream.readPolymorphic(BTUiTableEdit.class, true);
                inputStream.exitObject();
                array.add(element);
            }
            object.edits_ = array;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            // A missing field is what the writer produces for an empty list outside export mode,
            // so an empty list is restored instead of null.
            object.edits_ = new ArrayList<>();
        }

        // Exit class
        inputStream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiBillOfMaterialsTableEdit object) {
        object.edits_ = new ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiBillOfMaterialsTableEdit object, boolean enterBaseClass) throws IOException {
        // enterBaseClass is true when a subclass writer calls in and opens id 1108; when false, as
        // from writeData, no id is entered and an extra exitClass runs after the base levels are
        // written.
        if (enterBaseClass) {
            outputStream.enterClass(1108);
        }

        // Write 'edits_' field
        if ((object.edits_ != null && !object.edits_.isEmpty()) || outputStream.isExportMode()) {
            // Reached only for a non-empty list or in export mode; for example an empty list in
            // normal mode writes no field at all, and the reader's else branch rebuilds it as
            // empty.
            outputStream.enterField(EDITS, 0, (byte) 9);
            
            outputStream.enterArray(object.edits_.size());
            for (int i = 0; i < object.edits_.size(); i++) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(object.edits_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        // Exit class
        outputStream.exitClass();
        
        // Output base class
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(outputStream, object, true);

        if (!enterBaseClass) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        
        GBTUiBillOfMaterialsTableEdit other = (GBTUiBillOfMaterialsTableEdit)otherMessage;
        // After super has compared the base fields, lists of unequal size differ at once, and
        // equal-size lists are compared index by index, where two nulls at one index count as
        // equal.
        int len = other.edits_.size();
        if (edits_.size() != len)
            return false;
        for (int i = 0; i < len; i++) {
            BTUiTableEdit object1 = edits_.get(i);
            BTUiTableEdit object2 = other.edits_.get(i);
            if (object1 == null) {
                if (object2 != null)
                    return false;
            } else if (!object1.deepEquals(object2)) {
                return false;
            }
        }
        
        return true;
    }

    /**
     * Keeps its own type through clone and makes deepEquals an identity test, so two separate
     * Unknown1108 instances never compare equal even with the same data.
     */
    public static final class Unknown1108 extends BTUiBillOfMaterialsTableEdit {
        @Override
        public BTUiBillOfMaterialsTableEdit.Unknown1108 clone() {
            BTUiBillOfMaterialsTableEdit.Unknown1108 result;
            try (BTConstructionMode construction = BTConstructionMode.setSerializing()) {
                result = new BTUiBillOfMaterialsTableEdit.Unknown1108();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            return this == otherMessage;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
