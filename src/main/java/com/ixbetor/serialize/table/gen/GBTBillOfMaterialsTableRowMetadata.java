/*
 * Wraps table base row metadata with one optional assembly cross-highlight object and handles deep
 * copy, deep equality and stream input and output for it. Output writes this class's section
 * before the base class section, and input reads them in the same order, finding the base section
 * by tag when the stream allows flexible base classes. The export map combines the base class
 * entries with this class's single field. Unknown1300 marks itself as an unknown class and is
 * equal only to itself.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTBillOfMaterialsTableRowMetadata;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTBillOfMaterialsTableRowMetadata extends com.ixbetor.serialize.table.BTTableBaseRowMetadata {
    public static final String CROSSHIGHLIGHTDATA = "crossHighlightData";
    public static final int FIELD_INDEX_CROSSHIGHLIGHTDATA = 5324800;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Base entries go in first, so this class's entry wins on a name clash; the result is
        // frozen with an unmodifiable wrapper.
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.table.BTTableBaseRowMetadata.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(CROSSHIGHLIGHTDATA, CROSSHIGHLIGHTDATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    private com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightData crossHighlightData_ = null;

    public com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightData getCrossHighlightData() {
        return crossHighlightData_;
    }
    /**
     * The cast back to the concrete type lets setter calls chain, and fails with
     * ClassCastException for any other subclass.
     */
    public BTBillOfMaterialsTableRowMetadata setCrossHighlightData(com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightData crossHighlightData) {
        this.crossHighlightData_ = crossHighlightData;
        return (BTBillOfMaterialsTableRowMetadata)this;
    }
    public BTBillOfMaterialsTableRowMetadata clone() {
        try(BTConstructionMode o = BTConstructionMode.setSerializing()) {
            BTBillOfMaterialsTableRowMetadata result = new BTBillOfMaterialsTableRowMetadata();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Copies base fields before this one; obj must be of this type or the cast throws.
     */
    public void copyData(BTSerializableMessage obj) {
        super.copyData(obj);
        GBTBillOfMaterialsTableRowMetadata objTyped = (GBTBillOfMaterialsTableRowMetadata)obj;
        // Cloning gives the copy its own nested object, while a null in the source leaves this
        // field null.
        if (objTyped.crossHighlightData_ != null) {
            crossHighlightData_ = objTyped.crossHighlightData_.clone();
        } else {
            crossHighlightData_ = null;
        }
    }

/**
 * Reads this class's fields, then any base class sections present in the stream.
 */
@Override
public void readData(BTInputStream in) throws IOException {
    // Set when the base section is found, to decide whether base fields must be reset after the
    // loop.
    boolean readObject = false;
    readDataNonpolymorphic(in, this);
    if (in.supportsFlexibleBaseClasses()) {
        while (true) {
            // A zero tag ends the loop; any tag other than the base class's is skipped by closing
            // its section unread.
            int curType = in.enterClass();
            if (curType == 0) {
                break;
            }
            switch (curType) {
                case 3181:
                    readObject = true;
                    GBTTableBaseRowMetadata.readDataNonpolymorphic(in, this);
                    break;

                default:
                    in.exitClass(); // Skip an unrecognized class section.
            }
        }
        // Base fields get their initial values when the stream carried no base section, instead of
        // keeping stale data.
        if (!readObject) {
            GBTTableBaseRowMetadata.initNonpolymorphic(this);
        }
    } else {
        GBTTableBaseRowMetadata.readDataNonpolymorphic(in, this);
    }
}

/**
 * Expects this class's section to be open already and leaves it closed on return, whether or not
 * the field was present.
 */
protected static void readDataNonpolymorphic(BTInputStream in, GBTBillOfMaterialsTableRowMetadata obj) throws IOException {
    if (in.enterField(CROSSHIGHLIGHTDATA, 0, (byte) 11)) {
        in.enterObject();
        obj.crossHighlightData_ = in.readPolymorphic(com.ixbetor.serialize.table.BTTableAssemblyCrossHighlightData.class, true);
        in.exitObject();
        in.exitField();
    } else {
        // An absent field reads as null, which matches what writeDataNonpolymorphic skips writing
        // outside export mode.
        obj.crossHighlightData_ = null;
    }
    in.exitClass();
}

protected static void initNonpolymorphic(GBTBillOfMaterialsTableRowMetadata obj) {
    obj.crossHighlightData_ = null;
}

public void writeData(BTOutputStream out) throws IOException {
    writeDataNonpolymorphic(out, this, false);
}

/**
 * writeData passes false, so this call opens no section but closes two: this class's, and the
 * outer one after the base class has written and closed its own section, which it opens because it
 * is passed true.
 */
protected static void writeDataNonpolymorphic(BTOutputStream out, GBTBillOfMaterialsTableRowMetadata obj, boolean doesDerive) throws IOException {
    if (doesDerive) {
        out.enterClass(1300);
    }
    // In export mode the field is written even when it is null.
    if (obj.crossHighlightData_ != null || out.isExportMode()) {
        out.enterField(CROSSHIGHLIGHTDATA, 0, (byte) 11);
        out.enterObject(true);
        out.writePolymorphic(obj.crossHighlightData_);
        out.exitObject();
        out.exitField();
    }
    // Must follow the field so the base class section that comes next is written outside this one.
    out.exitClass();
    GBTTableBaseRowMetadata.writeDataNonpolymorphic(out, obj, true);
    if (!doesDerive) {
        out.exitClass();
    }
}

@Override
public boolean deepEquals(BTSerializableMessage objRHS) {
    if (this == objRHS) {
        return true;
    }
    if (!super.deepEquals(objRHS)) {
        return false;
    }
    // Reached only after the base fields compared equal, so only the nested object remains to
    // check.
    GBTBillOfMaterialsTableRowMetadata objTyped = (GBTBillOfMaterialsTableRowMetadata)objRHS;
    // Equal when both are null; when only this side is set, the nested object's own deepEquals
    // decides.
    if (crossHighlightData_ == null) {
        if (objTyped.crossHighlightData_ != null) {
            return false;
        }
    } else if (!crossHighlightData_.deepEquals(objTyped.crossHighlightData_)) {
        return false;
    }
    return true;
}

public void verifyNoNullsInCollections() throws BTNullInCollectionException {
    super.verifyNoNullsInCollections();
    if (getCrossHighlightData() != null) getCrossHighlightData().verifyNoNullsInCollections();
}

    /**
     * isUnknownClass is always true here, and deepEquals compares by identity, so two instances,
     * or an instance and its clone, never count as equal.
     */
    public static final class Unknown1300 extends BTBillOfMaterialsTableRowMetadata {
        public Unknown1300 clone() {
            try(BTConstructionMode o = BTConstructionMode.setSerializing()) {
                Unknown1300 result = new Unknown1300();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage objRHS) {
            return this == objRHS;
        }
    }
}
