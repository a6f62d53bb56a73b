/*
 * Adds no fields on top of BTUiBillOfMaterialsMessage; it is a distinct message type with its own
 * clone, chained setters and serialization section. readData consumes its own empty section. It
 * then either reads the bill-of-materials and element bases in that fixed order or, with flexible
 * base classes, matches tagged base sections by id and resets any base that was not found to its
 * defaults. writeData closes its own section before passing the instance to the bill-of-materials
 * writer as a subclass.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsRefreshTable;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract public class GBTUiBillOfMaterialsRefreshTable extends
        BTUiBillOfMaterialsMessage {

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public GBTUiBillOfMaterialsRefreshTable() {
        super();
    }

    @Override
    public BTUiBillOfMaterialsRefreshTable clone() {
        // Builds a BTUiBillOfMaterialsRefreshTable instead of relying on the inherited clone, so
        // the copy keeps this concrete type; copyData runs while the serializing mode is open.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiBillOfMaterialsRefreshTable ret = new BTUiBillOfMaterialsRefreshTable();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsRefreshTable setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiBillOfMaterialsRefreshTable) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiBillOfMaterialsRefreshTable setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiBillOfMaterialsRefreshTable) this;
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        GBTUiBillOfMaterialsRefreshTable.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundBillOfMaterialsBase = false;
            boolean foundElementBase = false;
            for (;;) {
                // Section ids 12 and 1855 go to the element and bill-of-materials readers, and
                // other ids are skipped, so the order in which base sections arrive does not
                // matter.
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
                    default:
                        in.exitClass();
                }
            }
            // Each base that never appeared is set to its defaults, so values from an earlier
            // state of the instance do not survive the read.
            if (!foundBillOfMaterialsBase) {
                GBTUiBillOfMaterialsMessage.initNonpolymorphic(this);
            }
            if (!foundElementBase) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible support the stream must hold the bases in exactly this order: the
            // nearest base first, then the element base.
            GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in,
            GBTUiBillOfMaterialsRefreshTable instance)
            throws java.io.IOException {
        // With no fields, reading this level only closes its section.
        in.exitClass();
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        GBTUiBillOfMaterialsRefreshTable.writeDataNonpolymorphic(out, this,
                false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out,
            GBTUiBillOfMaterialsRefreshTable instance, boolean isSubclass)
            throws java.io.IOException {
        // Only a subclass opens a section for this class, tagged 2728. The following exitClass
        // closes it, or closes the caller's section on a direct call, before any base data is
        // written.
        if (isSubclass) {
            out.enterClass(2728);
        }
        out.exitClass();
        // Passing true makes the bill-of-materials writer skip its own markers and go straight to
        // the element data.
        GBTUiBillOfMaterialsMessage.writeDataNonpolymorphic(out, instance, true);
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
        return true;
    }

    static {
        // Inherits the bill-of-materials export names unchanged, since no fields are added here.
        final Map<String, String> fieldNamesToExportFieldsByField = new HashMap<>();
        fieldNamesToExportFieldsByField
                .putAll(BTUiBillOfMaterialsMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections
                .unmodifiableMap(fieldNamesToExportFieldsByField);
    }

    protected static void initNonpolymorphic(
            GBTUiBillOfMaterialsRefreshTable instance) {
    }

    /**
     * Subtype marked by isUnknownClass; its clone preserves the subtype, and its deepEquals holds
     * only for the very same object.
     */
    public static final class Unknown2728 extends
            BTUiBillOfMaterialsRefreshTable {

        public Unknown2728() {
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown2728 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown2728 ret = new Unknown2728();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return (this == other);
        }
    }
}
