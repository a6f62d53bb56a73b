/*
 * Carries the data of message class 568, which is an element id string, a name string and a
 * fromMetadataUpdate flag, through copying, binary reading and writing, and equality checks.
 * Inherited data comes from the client-edit-container (296) and container (298) message layers.
 * The writer emits all three own fields in index order, omitting defaults outside export mode, and
 * then chains to the client-edit-container writer. The reader takes the own block first and then
 * the ancestor blocks, either in fixed order or, on streams with flexible base classes, as they
 * appear. Every setter returns the concrete subclass so calls can be chained.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiRenameElement;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiRenameElement extends BTUiClientEditContainerMessage {

    public static final String ELEMENTID = "elementId";
    /**
     * Each index packs the class id above a 12-bit field number: 568 << 12 = 2326528, so the three
     * fields get 2326528, 2326529 and 2326530.
     */
    public static final int FIELD_INDEX_ELEMENTID = (568 << 12) | (0);
    public static final String NAME = "name";
    public static final int FIELD_INDEX_NAME = (568 << 12) | (1);
    public static final String FROMMETADATAUPDATE = "fromMetadataUpdate";
    public static final int FIELD_INDEX_FROMMETADATAUPDATE = (568 << 12) | (2);

    private String elementId_ = "";
    private String name_ = "";
    /**
     * Defaults to false, and false is also the value the reader assigns when this field is absent
     * from the stream.
     */
    private boolean fromMetadataUpdate_ = false;

    public String getElementId() {
        return elementId_;
    }

    /**
     * Null is rejected so the string fields stay non-null for the writer's equals calls and for
     * deepEquals.
     */
    public BTUiRenameElement setElementId(String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementId_ = value;
        return (BTUiRenameElement) this;
    }

    public String getName() {
        return name_;
    }

    public BTUiRenameElement setName(String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = value;
        return (BTUiRenameElement) this;
    }

    public boolean getFromMetadataUpdate() {
        return fromMetadataUpdate_;
    }

    /**
     * A primitive flag needs no null check. It is written only when true or in export mode.
     */
    public BTUiRenameElement setFromMetadataUpdate(boolean value) {
        fromMetadataUpdate_ = value;
        return (BTUiRenameElement) this;
    }





    @Override
    public BTUiRenameElement setEditDescription(String value) {
        super.setEditDescription(value);
        return (BTUiRenameElement) this;
    }









    @Override
    public BTUiRenameElement clone() {
        // The serializing construction mode covers both creating the copy and copying the data,
        // and the try block closes the mode even if either throws.
        try (BTConstructionMode BTSideEffectBlock =
             BTConstructionMode.setSerializing()){
            BTUiRenameElement copy = new BTUiRenameElement();
            copy.copyData(this);
            return copy;
        }
    }
    @Override
    public void copyData(BTSerializableMessage m) {
        super.copyData(m);
        // By this point super.copyData has copied the ancestor fields. A message of another type
        // makes this cast throw ClassCastException.
        GBTUiRenameElement that = (GBTUiRenameElement) m;
        this.elementId_ = that.elementId_;
        this.name_ = that.name_;
        this.fromMetadataUpdate_ = that.fromMetadataUpdate_;
    }
    @Override
    public void readData(final BTInputStream in) throws IOException {
        // This class's fields lead the stream, so they are read before any ancestor block.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean seenUiClientEditContainerMessage = false;
            boolean seenUiContainerMessage = false;
            int klass;
            // Loops until enterClass returns 0. Ids 296 and 298 are read by their ancestor
            // readers, and anything else is skipped via exitClass.
            while ((klass = in.enterClass()) != 0) {
                switch(klass) {
                case 296:
                    GBTUiClientEditContainerMessage.readDataNonpolymorphic(in, this);
                    seenUiClientEditContainerMessage = true;
                    break;
                case 298:
                    GBTUiContainerMessage.readDataNonpolymorphic(in, this);
                    seenUiContainerMessage = true;
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            // Each ancestor whose block is absent gets its defaults, so its fields do not keep the
            // values they held before this read.
            if (!seenUiClientEditContainerMessage){
                GBTUiClientEditContainerMessage.initNonpolymorphic(this);
            }
            if (!seenUiContainerMessage){
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        } else {
            // A fixed-layout stream must hold the 296 block and then the 298 block, in that order.
            GBTUiClientEditContainerMessage.readDataNonpolymorphic(in, this);
            GBTUiContainerMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, GBTUiRenameElement out) throws IOException {
        // Each field's position (0, 1, 2) and type code must match the writer exactly. A field
        // that is not found takes its default: "" for the strings and false for the flag.
        if (in.enterField(ELEMENTID, 0, (byte) 7)) {
        //invoke primative field reader
            out.elementId_ = in.readString();
            in.exitField();
        } else {
            out.elementId_ = "";
        }
        if (in.enterField(NAME, 1, (byte) 7)) {
        //invoke primative field reader
            out.name_ = in.readString();
            in.exitField();
        } else {
            out.name_ = "";
        }
        if (in.enterField(FROMMETADATAUPDATE, 2, (byte) 0)) {
        //invoke primative field reader
            out.fromMetadataUpdate_ = in.readBoolean();
            in.exitField();
        } else {
            out.fromMetadataUpdate_ = false;
        }
        // Closes this class's block after all three fields, whether or not any were present.
        in.exitClass();
    }

    /**
     * Sets the same defaults the reader uses for missing fields.
     */
    protected static void initNonpolymorphic(GBTUiRenameElement out) {
        //initialize native field
        out.elementId_ = "";
        //initialize native field
        out.name_ = "";
        //initialize native field
        out.fromMetadataUpdate_ = false;
    }

    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When chained from a subclass (isSuper true), class 568 is entered here first. When called
     * from writeData (isSuper false), one more exitClass follows the parent data.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, GBTUiRenameElement v, boolean isSuper) throws IOException {
        if (isSuper) {
            out.enterClass(568);
        }
        //invoke primative field writer
        if (!"".equals(v.elementId_) || out.isExportMode()) {
            out.enterField(ELEMENTID, 0, (byte)7); // STRING
            out.writeString(v.elementId_);
            out.exitField();
        }
        //invoke primative field writer
        if (!"".equals(v.name_) || out.isExportMode()) {
            out.enterField(NAME, 1, (byte)7); // STRING
            out.writeString(v.name_);
            out.exitField();
        }
        //invoke primative field writer
        if (v.fromMetadataUpdate_ || out.isExportMode()) {
            out.enterField(FROMMETADATAUPDATE, 2, (byte)0); // BOOL
            out.writeBoolean(v.fromMetadataUpdate_);
            out.exitField();
        }
        out.exitClass(); // exit the serilaizaed class
        // Parent data follows, and passing isSuper true tells the parent writer it is being
        // chained to.
        GBTUiClientEditContainerMessage.writeDataNonpolymorphic(out, v, true);

        if (!isSuper) {
            out.exitClass(); // exit the superclass
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage that){
        if (this == that) {
            return true;
        }

        // Ancestor fields are checked first. Then elementId and name are compared by equals and
        // the flag by value.
        if (!super.deepEquals(that)) {
            return false;
        }
        GBTUiRenameElement thisInstance = this;
        GBTUiRenameElement thatInstance = (GBTUiRenameElement) that;
        if (!thisInstance.elementId_.equals(thatInstance.elementId_)) {
            return false;
        }
        if (!thisInstance.name_.equals(thatInstance.name_)) {
            return false;
        }
        if(thisInstance.fromMetadataUpdate_ != thatInstance.fromMetadataUpdate_) {
            return false;
        }
        return true;
    }
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static{
        Map<String, String> names = new HashMap<>();
            // Inherited names are added first, and the three own names, each mapped to itself, go
            // in after them.
            names.putAll(BTUiClientEditContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            names.put(ELEMENTID, ELEMENTID);
            names.put(NAME, NAME);
            names.put(FROMMETADATAUPDATE, FROMMETADATAUPDATE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }
/**
 * Stands for class 568 with isUnknownClass returning true. Its clone keeps the Unknown568 type.
 */
public static final class Unknown568 extends BTUiRenameElement{

    @Override
    public final boolean isUnknownClass() {
        return true;
    }

    @Override
    public GBTUiRenameElement.Unknown568 clone() {
        try (BTConstructionMode BTSideEffectBlock =
             BTConstructionMode.setSerializing()){
            final GBTUiRenameElement.Unknown568 m = new GBTUiRenameElement.Unknown568();
            m.copyData(this);
            return m;
        }
    }


    /**
     * Two unknown instances are equal only when they are the same object, whatever data they hold.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage that) {
        return this == that;
    }
}

}
