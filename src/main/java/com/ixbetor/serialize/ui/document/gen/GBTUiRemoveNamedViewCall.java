/*
 * Holds the name string of message class 1172 and carries it through copying, stream reading and
 * writing, and equality, with only the element message layer (class 12) as a serialized ancestor.
 * The writer emits this class's block and then chains to the element writer. The reader takes its
 * own field first and then the ancestor block, either directly or, on streams with flexible base
 * classes, by scanning whatever class blocks follow.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.document.BTUiRemoveNamedViewCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiRemoveNamedViewCall extends BTUiElementMessage {

    public static final String NAME = "name";
    /**
     * (1172 << 12) | 0 = 4800512: the class id sits above the 12 bits that hold the field number.
     */
    public static final int FIELD_INDEX_NAME = (1172 << 12) | (0);

    /**
     * Kept non-null: the setter throws on null, and both the reader and initNonpolymorphic restore
     * "".
     */
    private String name_ = "";

    public String getName() {
        return name_;
    }

    public BTUiRemoveNamedViewCall setName(String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = value;
        return (BTUiRemoveNamedViewCall) this;
    }








    @Override
    public BTUiRemoveNamedViewCall
        setElementId(String value) {
        super.setElementId(value);
        return (BTUiRemoveNamedViewCall) this;
    }

    @Override
    public BTUiRemoveNamedViewCall
        setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiRemoveNamedViewCall) this;
    }

    @Override
    public BTUiRemoveNamedViewCall clone() {
        // Copying happens inside the serializing construction mode, which the try block closes
        // even when copyData throws.
        try (BTConstructionMode BTSideEffectBlock =
             BTConstructionMode.setSerializing()){
            BTUiRemoveNamedViewCall copy = new BTUiRemoveNamedViewCall();
            copy.copyData(this);
            return copy;
        }
    }
    @Override
    public void copyData(BTSerializableMessage m) {
        super.copyData(m);
        // The inherited fields are copied by super.copyData before this cast, and the cast fails
        // with ClassCastException for a foreign message type.
        GBTUiRemoveNamedViewCall that = (GBTUiRemoveNamedViewCall) m;
        this.name_ = that.name_;
    }
    @Override
    public void readData(final BTInputStream in) throws IOException {
        // Own block first, matching the writer, which puts this class's fields ahead of the
        // parent's.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean seenUiElementMessage = false;
            int klass;
            // Blocks are visited until enterClass returns 0. Only id 12 is understood, and any
            // other block is stepped over with exitClass.
            while ((klass = in.enterClass()) != 0) {
                switch(klass) {
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    seenUiElementMessage = true;
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            // If no element block arrived, the element fields are reset to defaults rather than
            // left with their earlier values.
            if (!seenUiElementMessage){
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // A fixed-layout stream must hold exactly one element block right after this class's
            // fields.
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, GBTUiRemoveNamedViewCall out) throws IOException {
        // The type code passed here must equal the one the writer uses for this field. When the
        // field is missing, name becomes "".
        if (in.enterField(NAME, 0, (byte) 7)) {
        //invoke primative field reader
            out.name_ = in.readString();
            in.exitField();
        } else {
            out.name_ = "";
        }
        // Ends this class's block on both branches, so the caller's next enterClass sees the
        // following block.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiRemoveNamedViewCall out) {
        //initialize native field
        out.name_ = "";
    }

    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With isSuper true (chained from a subclass), class 1172 is entered first. With isSuper false
     * (from writeData), an extra exitClass closes the stream after the element data.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, GBTUiRemoveNamedViewCall v, boolean isSuper) throws IOException {
        if (isSuper) {
            out.enterClass(1172);
        }
        //invoke primative field writer
        if (!"".equals(v.name_) || out.isExportMode()) {
            out.enterField(NAME, 0, (byte)7); // STRING
            out.writeString(v.name_);
            out.exitField();
        }
        out.exitClass(); // exit the serilaizaed class
        GBTUiElementMessage.writeDataNonpolymorphic(out, v, true);

        if (!isSuper) {
            out.exitClass(); // exit the superclass
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage that){
        if (this == that) {
            return true;
        }

        // Fields from the element layer must match before name is compared.
        if (!super.deepEquals(that)) {
            return false;
        }
        GBTUiRemoveNamedViewCall thisInstance = this;
        GBTUiRemoveNamedViewCall thatInstance = (GBTUiRemoveNamedViewCall) that;
        if (!thisInstance.name_.equals(thatInstance.name_)) {
            return false;
        }
        return true;
    }
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static{
        // Built once at class load from the parent map plus this class's own names, then wrapped
        // so it cannot be modified.
        Map<String, String> names = new HashMap<>();
            names.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            names.put(NAME, NAME);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }
/**
 * Variant of class 1172 that reports isUnknownClass as true. Cloning it keeps the Unknown1172
 * type.
 */
public static final class Unknown1172 extends BTUiRemoveNamedViewCall{

    @Override
    public final boolean isUnknownClass() {
        return true;
    }

    @Override
    public GBTUiRemoveNamedViewCall.Unknown1172 clone() {
        try (BTConstructionMode BTSideEffectBlock =
             BTConstructionMode.setSerializing()){
            final GBTUiRemoveNamedViewCall.Unknown1172 m = new GBTUiRemoveNamedViewCall.Unknown1172();
            m.copyData(this);
            return m;
        }
    }


    /**
     * Identity is the only equality for unknown instances, so two copies with the same data
     * compare unequal.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage that) {
        return this == that;
    }
}

}
