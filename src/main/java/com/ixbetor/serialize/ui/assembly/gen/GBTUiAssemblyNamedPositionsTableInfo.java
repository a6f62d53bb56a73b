/*
 * Serializes, deep-copies and compares a UI info message that holds one optional BTTable on top of
 * the assembly item info fields it inherits. The writer emits this class's section and then chains
 * into the GBTUiAssemblyItemInfo writer. The reader reads the table, then reads the single base
 * section either directly or by scanning tagged sections until id 0, and it gives that base its
 * default values when no section is found. copyData, deepEquals and verifyNoNullsInCollections
 * call the superclass first and then handle the table. Unknown3626 marks an unknown-class instance
 * that compares only by identity.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.table.BTTable;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsTableInfo;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAssemblyNamedPositionsTableInfo extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo {
    // Fields
    public static final int FIELD_INDEX_NAMEDPOSITIONTABLE = 14852096;
    /**
     * The name passed to enterField on both read and write; it matches the key this class adds to
     * the export-name map.
     */
    public static final String NAMEDPOSITIONTABLE = "namedPositionTable";

    /**
     * Maps field names to their export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * A null table is not written outside export mode, and it is read back as null when the field
     * is absent.
     */
    private BTTable namedPositionTable_ = null; // BTTable


    public BTTable getNamedPositionTable() {
        return namedPositionTable_;
    }

    /**
     * Returns this as the concrete subclass so that calls can be chained.
     */
    public BTUiAssemblyNamedPositionsTableInfo setNamedPositionTable(BTTable namedPositionTable) {
        namedPositionTable_ = namedPositionTable;
        return (BTUiAssemblyNamedPositionsTableInfo)this;
    }

    /**
     * Overridden only to narrow the return type; the superclass stores the request id.
     */
    @Override
    public BTUiAssemblyNamedPositionsTableInfo setRequestId(String requestId) {
        super.setRequestId(requestId);
            return (BTUiAssemblyNamedPositionsTableInfo)this;
    }

    @Override
    public BTUiAssemblyNamedPositionsTableInfo clone() {
        // The construction mode is closed when the try block exits, whether it returns normally or
        // through an exception.
        try (BTConstructionMode btcm = BTConstructionMode.setSerializing()) {
            BTUiAssemblyNamedPositionsTableInfo cloneObj = new BTUiAssemblyNamedPositionsTableInfo();
            cloneObj.copyData(this);
            return cloneObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage btSerializable) {
        super.copyData(btSerializable);
        GBTUiAssemblyNamedPositionsTableInfo otherMessage = (GBTUiAssemblyNamedPositionsTableInfo) btSerializable;
        // The table is deep-copied through clone, so the copy and the source never share it.
        this.namedPositionTable_ = otherMessage.namedPositionTable_ != null ? otherMessage.namedPositionTable_.clone() : null;
    }


    @Override
    public void readData(BTInputStream btInputStream) throws IOException {
        readDataNonpolymorphic(btInputStream, this);
        if (!btInputStream.supportsFlexibleBaseClasses()) {
            // Streams without flexible base classes carry exactly one base section, read directly
            // after this class's section.
            GBTUiAssemblyItemInfo.readDataNonpolymorphic(btInputStream, this);
        } else {
            boolean foundUiAssemblyItemInfo = false;
            boolean moreClasses = true;
            // Example: ids 3092, 0 read the item info section and end the loop, while ids 5, 0
            // skip section 5 and leave the item info at its defaults.
            while (moreClasses) {
                int classId = btInputStream.enterClass();
                switch (classId) {
                case 0:
                    moreClasses = false;
                    break;
                case 3092:
                    GBTUiAssemblyItemInfo.readDataNonpolymorphic(btInputStream, this);
                    foundUiAssemblyItemInfo = true;
                    break;
                default:
                    // Exiting an unrecognised class skips its contents, so reading continues at
                    // the next section.
                    btInputStream.exitClass();
                    break;
                }
            }
            // Without this step the inherited item info fields would keep whatever values they
            // held before this read.
            if (!foundUiAssemblyItemInfo) {
                GBTUiAssemblyItemInfo.initNonpolymorphic(this);
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream btInputStream, GBTUiAssemblyNamedPositionsTableInfo btSerializable) throws IOException {
        // Index 0 and type byte 11 must agree with the writer. When the field is absent the table
        // is reset to null, not left unchanged.
        if (btInputStream.enterField(NAMEDPOSITIONTABLE, 0, (byte)11)) {
            btInputStream.enterObject();
            btSerializable.namedPositionTable_ = (BTTable) btInputStream.readPolymorphic(BTTable.class, true);
            btInputStream.exitObject();
            btInputStream.exitField();
        } else {
            btSerializable.namedPositionTable_ = null;
        }
        // Ends this class's section before the base sections are read.
        btInputStream.exitClass();
    }

    /**
     * Equivalent to reading a section with no table field.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyNamedPositionsTableInfo btSerializable) {
        btSerializable.namedPositionTable_ = null;
    }


    @Override
    public void writeData(BTOutputStream btOutputStream) throws IOException {
        // A top-level write: no class id is written here, and the final exitClass runs.
        writeDataNonpolymorphic(btOutputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream btOutputStream, GBTUiAssemblyNamedPositionsTableInfo btSerializable, boolean writingAsBaseClass) throws IOException {
        if (writingAsBaseClass) {
            // Only when written as a base does this class tag its section with its own class id.
            btOutputStream.enterClass(3626);
        }
        // In export mode the field is written even when the table is null.
        if (btSerializable.namedPositionTable_ != null || btOutputStream.isExportMode()) {
            btOutputStream.enterField(NAMEDPOSITIONTABLE, 0, (byte)11);
            btOutputStream.enterObject(true);
            btOutputStream.writePolymorphic(btSerializable.namedPositionTable_);
            btOutputStream.exitObject();
            btOutputStream.exitField();
        }
        btOutputStream.exitClass();
        // The base section follows this one and is tagged with its own id because true is passed.
        GBTUiAssemblyItemInfo.writeDataNonpolymorphic(btOutputStream, btSerializable, true);
        if (!writingAsBaseClass) {
            btOutputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        // A difference in inherited fields returns false before the table is compared.
        if (!super.deepEquals(other)) return false;
        GBTUiAssemblyNamedPositionsTableInfo otherMessage = (GBTUiAssemblyNamedPositionsTableInfo) other;
        // Two null tables are equal, but one null and one present are not.
        if (this.namedPositionTable_ == null) {
            if (otherMessage.namedPositionTable_ != null) return false;
        } else if (!this.namedPositionTable_.deepEquals(otherMessage.namedPositionTable_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Only a present table is checked; a null table is allowed.
        if (getNamedPositionTable() != null)
            getNamedPositionTable().verifyNoNullsInCollections();
    }


    static {
        Map<String, String> nativeNamesMap = new HashMap<>();
        // The inherited field names come first and the table name is added to them; the result is
        // read-only.
        nativeNamesMap.putAll(BTUiAssemblyItemInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        nativeNamesMap.put("namedPositionTable", "namedPositionTable");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(nativeNamesMap);
    }

    /**
     * Final subclass that reports itself as unknown and inherits all reading and writing from its
     * parent.
     */
    public static final class Unknown3626 extends BTUiAssemblyNamedPositionsTableInfo {

        @Override
        public GBTUiAssemblyNamedPositionsTableInfo.Unknown3626 clone() {
            try (BTConstructionMode btcm = BTConstructionMode.setSerializing()) {
                GBTUiAssemblyNamedPositionsTableInfo.Unknown3626 cloneObj = new GBTUiAssemblyNamedPositionsTableInfo.Unknown3626();
                cloneObj.copyData(this);
                return cloneObj;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Identity only: two unknown instances are never equal unless they are the same
            // object.
            return this == other;
        }
    }
}
