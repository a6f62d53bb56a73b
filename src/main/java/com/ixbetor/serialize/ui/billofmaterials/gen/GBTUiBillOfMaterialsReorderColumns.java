/*
 * Carries one BTTreeEditMove, edit, on top of BTUiBillOfMaterialsEditMessage, plus inherited
 * setters that return the concrete type for chaining. readData reads the edit from this class's
 * section, then reads the edit-message, bill-of-materials and element bases in a fixed order. With
 * flexible base classes it instead matches their tagged sections by id and resets any base that
 * was not found. writeData writes the edit as a polymorphic object, closes this section and hands
 * the rest to the edit-message writer as a subclass. copyData clones the edit, deepEquals compares
 * it deeply, and verifyNoNullsInCollections looks inside it.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.diff.BTTreeEditMove;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsReorderColumns;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract public class GBTUiBillOfMaterialsReorderColumns extends
        BTUiBillOfMaterialsEditMessage {

    public static final String EDIT = "edit";

    public static final int FIELD_INDEX_EDIT = 5439488;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Starts null on a plain constructor. The setter, reader and initNonpolymorphic never leave it
     * null, but copyData carries a null across from a source whose edit was never set, so getEdit
     * can still return null.
     */
    private BTTreeEditMove edit_ = null;

    public GBTUiBillOfMaterialsReorderColumns() {
    }

    @Override
    public BTUiBillOfMaterialsReorderColumns clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiBillOfMaterialsReorderColumns ret = new BTUiBillOfMaterialsReorderColumns();
            ret.copyData(this);
            return ret;
        }
    }

    public BTTreeEditMove getEdit() {
        return edit_;
    }

    public BTUiBillOfMaterialsReorderColumns setEdit(BTTreeEditMove edit) {
        // Rejects null through checkNotNull, labelled with this field's name and the setter
        // context.
        checkNotNull(edit, "BTUiBillOfMaterialsReorderColumns.edit", "setter");
        edit_ = edit;
        return (BTUiBillOfMaterialsReorderColumns) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsReorderColumns setEditDescription(
            String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiBillOfMaterialsReorderColumns) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsReorderColumns setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiBillOfMaterialsReorderColumns) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsReorderColumns setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiBillOfMaterialsReorderColumns) this;
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        // Base fields are copied first by super.copyData. The edit is then copied through its own
        // clone() rather than sharing the source's reference.
        super.copyData(other);
        final GBTUiBillOfMaterialsReorderColumns o = (GBTUiBillOfMaterialsReorderColumns) other;
        if (o.edit_ != null) {
            edit_ = o.edit_.clone();
        } else {
            edit_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        GBTUiBillOfMaterialsReorderColumns.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundEditBase = false;
            boolean foundBillOfMaterialsBase = false;
            boolean foundElementBase = false;
            for (;;) {
                // Ids 12, 1855 and 3173 route to the element, bill-of-materials and edit-message
                // readers; any other section is skipped with exitClass until enterClass returns 0.
                final int fieldId = in.enterClass();
                if (fieldId == 0) {
                    break;
                }
                switch (fieldId) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        foundElementBase = true;
                        break;
                    case 1855:
                        GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(in,
                                this);
                        foundBillOfMaterialsBase = true;
                        break;
                    case 3173:
                        GBTUiBillOfMaterialsEditMessage
                                .readDataNonpolymorphic(in, this);
                        foundEditBase = true;
                        break;
                    default:
                        in.exitClass();
                }
            }
            // Bases missing from the stream are set to their defaults, nearest base first.
            if (!foundEditBase) {
                GBTUiBillOfMaterialsEditMessage.initNonpolymorphic(this);
            }
            if (!foundBillOfMaterialsBase) {
                GBTUiBillOfMaterialsMessage.initNonpolymorphic(this);
            }
            if (!foundElementBase) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible support the bases must follow in this order: edit message, then
            // bill of materials, then element.
            GBTUiBillOfMaterialsEditMessage.readDataNonpolymorphic(in, this);
            GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in,
            GBTUiBillOfMaterialsReorderColumns instance)
            throws java.io.IOException {
        // A present edit field is read inside an object scope as a polymorphic BTTreeEditMove; an
        // absent one becomes a fresh default move rather than null.
        if (in.enterField(EDIT, 0, (byte) 11)) {
            in.enterObject();
            instance.edit_ = ((BTTreeEditMove) in
                    .readPolymorphic(BTTreeEditMove.class, true));
            in.exitObject();
            in.exitField();
        } else {
            instance.edit_ = new BTTreeEditMove();
        }
        // After either branch edit_ is expected to be non-null, for example if readPolymorphic
        // yields null; checkNotNull checks it with the readData context before the section is
        // closed.
        checkNotNull(instance.edit_, "BTUiBillOfMaterialsReorderColumns.edit",
                "readData");
        in.exitClass();
    }

    protected static void initNonpolymorphic(
            GBTUiBillOfMaterialsReorderColumns instance) {
        // The same default that an absent edit field gets in readDataNonpolymorphic.
        instance.edit_ = new BTTreeEditMove();
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        GBTUiBillOfMaterialsReorderColumns.writeDataNonpolymorphic(out, this,
                false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out,
            GBTUiBillOfMaterialsReorderColumns instance, boolean isSubclass)
            throws java.io.IOException {
        if (isSubclass) {
            out.enterClass(1328);
        }
        // checkNotNull is applied with the writeData context before anything for this class is
        // written.
        checkNotNull(instance.edit_, "BTUiBillOfMaterialsReorderColumns.edit",
                "writeData");
        // The field is written when edit_ is non-null or the stream is in export mode. The
        // enterObject, writePolymorphic and exitObject sequence mirrors the enterObject,
        // readPolymorphic and exitObject sequence in the reader.
        if ((instance.edit_ != null) || out.isExportMode()) {
            out.enterField(EDIT, 0,
                    (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(instance.edit_);
            out.exitObject();
            out.exitField();
        }
        // Closes this class's section, then the edit-message writer, told it is a subclass,
        // continues with the base data.
        out.exitClass();
        GBTUiBillOfMaterialsEditMessage
                .writeDataNonpolymorphic(out, instance, true);
        if (!isSubclass) {
            out.exitClass();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        final GBTUiBillOfMaterialsReorderColumns o = (GBTUiBillOfMaterialsReorderColumns) other;
        // A null edit equals only another null edit; a non-null one delegates to
        // BTTreeEditMove.deepEquals.
        if (edit_ == null) {
            if (o.edit_ != null) {
                return false;
            }
        } else if (!edit_.deepEquals(o.edit_)) {
            return false;
        }
        return true;
    }

    static {
        // Adds edit, mapped to itself, to the edit-message export names and freezes the map
        // against change.
        final Map<String, String> fieldNamesToExportFieldsByField = new HashMap<>();
        fieldNamesToExportFieldsByField
                .putAll(BTUiBillOfMaterialsEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldsByField.put(EDIT, EDIT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections
                .unmodifiableMap(fieldNamesToExportFieldsByField);
    }

    /**
     * Subtype marked by isUnknownClass; its clone keeps the subtype, and its deepEquals is true
     * only for the same object.
     */
    public static final class Unknown1328 extends
            BTUiBillOfMaterialsReorderColumns {

        public Unknown1328() {
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown1328 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown1328 ret = new Unknown1328();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return (this == other);
        }
    }

    @Override
    public void verifyNoNullsInCollections()
            throws BTNullInCollectionException {
        // Checks the base message's collections first, then those inside the edit when one is set;
        // a null edit is skipped instead of failing.
        super.verifyNoNullsInCollections();
        if (getEdit() != null) {
            getEdit().verifyNoNullsInCollections();
        }
    }
}
