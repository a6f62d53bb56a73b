/*
 * Adds three strings (a part studio element id, an import feature id and a filename) to
 * BTUiContainerMessage and serializes them in their own section, followed by the base section.
 * With flexible base classes, readData looks for section 298 among the following class sections
 * and initializes the base if that section never appears. Without them, it reads the base
 * directly. The writer emits the strings, closes its section, and calls GBTUiContainerMessage's
 * writer as a superclass. copyData and deepEquals handle the base fields before this class's
 * fields.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiUpgradeImportFeature;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

public abstract class GBTUiUpgradeImportFeature extends com.ixbetor.serialize.category.BTUiContainerMessage {

    public static final String PARTSTUDIOELEMENTID = "partStudioElementId";
    public static final String IMPORTFEATUREID = "importFeatureId";
    public static final String FILENAME = "filename";

    /**
     * The three field indexes run consecutively in the same order as the stream field numbers 0, 1
     * and 2.
     */
    public static final int FIELD_INDEX_PARTSTUDIOELEMENTID = 9113600;
    public static final int FIELD_INDEX_IMPORTFEATUREID = 9113601;
    public static final int FIELD_INDEX_FILENAME = 9113602;

    
    /**
     * All three string fields are kept non-null: each setter rejects null, and the reader and
     * initNonpolymorphic use "" as the default.
     */
    private String partStudioElementId_ = "";
    public String getPartStudioElementId() {
        return partStudioElementId_;
    }

    /**
     * Each setter returns this cast to BTUiUpgradeImportFeature so calls can be chained.
     */
    public BTUiUpgradeImportFeature setPartStudioElementId(String partStudioElementId) {
        if (partStudioElementId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.partStudioElementId_ = partStudioElementId;
        return (BTUiUpgradeImportFeature)this;
    }

    
    private String importFeatureId_ = "";
    public String getImportFeatureId() {
        return importFeatureId_;
    }

    public BTUiUpgradeImportFeature setImportFeatureId(String importFeatureId) {
        if (importFeatureId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.importFeatureId_ = importFeatureId;
        return (BTUiUpgradeImportFeature)this;
    }

    
    private String filename_ = "";
    public String getFilename() {
        return filename_;
    }

    public BTUiUpgradeImportFeature setFilename(String filename) {
        if (filename == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.filename_ = filename;
        return (BTUiUpgradeImportFeature)this;
    }

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static{
        // Merges the base class's export names with these three; the order of the puts does not
        // matter because the keys are distinct.
        java.util.Map<String, String> dataMap=new java.util.HashMap<String, String>();
        dataMap.putAll(com.ixbetor.serialize.category.BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        dataMap.put(FILENAME, "filename");
        dataMap.put(PARTSTUDIOELEMENTID, "partStudioElementId");
        dataMap.put(IMPORTFEATUREID, "importFeatureId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES=java.util.Collections.unmodifiableMap(dataMap);
    };

    
    @Override
    public BTUiUpgradeImportFeature clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiUpgradeImportFeature newObj = new BTUiUpgradeImportFeature();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage inputMsg) {
        // Copies the base fields first, then the three strings by reference, since Strings are
        // immutable.
        super.copyData(inputMsg);
        GBTUiUpgradeImportFeature msg = (GBTUiUpgradeImportFeature) inputMsg;
        partStudioElementId_ = msg.partStudioElementId_;
        importFeatureId_ = msg.importFeatureId_;
        filename_ = msg.filename_;

    }

    @Override
    public void readData(BTInputStream input) throws IOException {
        readDataNonpolymorphic(input, this);
        if (input.supportsFlexibleBaseClasses()) {
            // Records whether section 298 was found, so the base is initialized only when the
            // stream did not provide it.
            boolean readBTUiContainerMessage = false;
            
            while (true){
                int baseClassId = input.enterClass();
                if (baseClassId == 0){
                    break;
                }
                            
                switch (baseClassId) {
                    case 298: {
                        readBTUiContainerMessage = true;
                        GBTUiContainerMessage.readDataNonpolymorphic(input, this);
                        break;
                    }
                    // Any other section id is left through exitClass without its contents being
                    // read.
                    default:
                        input.exitClass();
                        break;
                }
            }
            if (!readBTUiContainerMessage) {
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the base section is expected to follow this class's
            // section directly.
            GBTUiContainerMessage.readDataNonpolymorphic(input, this);
        }
    }

    /**
     * Each field is read only if enterField finds it, and is otherwise reset to "". For example, a
     * stream holding only field 2 leaves the first two ids empty and sets the filename.
     */
    protected static void readDataNonpolymorphic(BTInputStream input, GBTUiUpgradeImportFeature o) throws IOException {
        if(input.enterField(PARTSTUDIOELEMENTID, 0, (byte) 7)) {
            o.partStudioElementId_ = input.readString();
            input.exitField();
        } else {
            o.partStudioElementId_ = "";
        }
        if(input.enterField(IMPORTFEATUREID, 1, (byte) 7)) {
            o.importFeatureId_ = input.readString();
            input.exitField();
        } else {
            o.importFeatureId_ = "";
        }
        if(input.enterField(FILENAME, 2, (byte) 7)) {
            o.filename_ = input.readString();
            input.exitField();
        } else {
            o.filename_ = "";
        }
        // Closes this class's section before readData looks for base sections.
        input.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiUpgradeImportFeature o) {
        o.partStudioElementId_ = "";
        o.importFeatureId_ = "";
        o.filename_ = "";
    }
    
    @Override
    public void writeData(BTOutputStream output) throws IOException {
        writeDataNonpolymorphic(output, this, false);
    }

    /**
     * As a superclass, the writer opens section 2225 itself. In either case this section is closed
     * before the base writer runs, and the final exitClass happens only at the top level.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream output, GBTUiUpgradeImportFeature o, boolean isSuperclass) throws IOException {
        if (isSuperclass) {
            output.enterClass(2225);
        }
        // Empty strings are omitted outside export mode, and the reader turns them back into "",
        // so a write followed by a read keeps the values.
        if (!("".equals(o.partStudioElementId_)) || output.isExportMode()) {
            output.enterField(PARTSTUDIOELEMENTID, 0, (byte) 7);
            output.writeString(o.partStudioElementId_);
            output.exitField();
        }
        if (!("".equals(o.importFeatureId_)) || output.isExportMode()) {
            output.enterField(IMPORTFEATUREID, 1, (byte) 7);
            output.writeString(o.importFeatureId_);
            output.exitField();
        }
        if (!("".equals(o.filename_)) || output.isExportMode()) {
            output.enterField(FILENAME, 2, (byte) 7);
            output.writeString(o.filename_);
            output.exitField();
        }
        output.exitClass();
        GBTUiContainerMessage.writeDataNonpolymorphic(output, o, true);
        if (!isSuperclass) {
            output.exitClass();
        }
    }

    @SuppressWarnings("null")
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other)
            return true;
        // The base comparison runs first, and its result also decides whether other can be cast to
        // this type below.
        if (!super.deepEquals(other))
            return false;
        GBTUiUpgradeImportFeature o = (GBTUiUpgradeImportFeature)other;
        // The fields are compared with equals without null checks, which relies on the non-null
        // rule kept by the setters, the reader and initNonpolymorphic.
        if (!partStudioElementId_.equals(o.partStudioElementId_))
            return false;
        if (!importFeatureId_.equals(o.importFeatureId_))
            return false;
        if (!filename_.equals(o.filename_))
            return false;
        return true;
    }

 
}
