/*
 * Holds the single nodeId string of message class 913 and moves it between instances, binary
 * streams and equality checks, leaving inherited fields to the client-edit-element (297) and
 * element (12) message layers. Writing emits this class's own block first and then passes the same
 * stream to the parent writer. Reading mirrors that order: own fields first, then the ancestor
 * blocks, either in a fixed order or, on streams with flexible base classes, in whatever order
 * they arrive. Setters return the concrete subclass so calls can be chained.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.document.BTUiRemoveDisplayState;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiRemoveDisplayState extends BTUiClientEditElementMessage {

    public static final String NODEID = "nodeId";
    /**
     * Packs the class id into the upper bits and the field number into the low 12 bits: (913 <<
     * 12) | 0 gives 3739648.
     */
    public static final int FIELD_INDEX_NODEID = (913 << 12) | (0);

    /**
     * Starts as "" and never becomes null, because the setter rejects null and the reader falls
     * back to "" when the field is absent.
     */
    private String nodeId_ = "";

    public String getNodeId() {
        return nodeId_;
    }

    /**
     * Rejecting null lets writeDataNonpolymorphic and deepEquals call methods on the value without
     * checks.
     */
    public BTUiRemoveDisplayState setNodeId(String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeId_ = value;
        return (BTUiRemoveDisplayState) this;
    }



    @Override
    public BTUiRemoveDisplayState setEditDescription(String value) {
        super.setEditDescription(value);
        return (BTUiRemoveDisplayState) this;
    }





    @Override
    public BTUiRemoveDisplayState
        setElementId(String value) {
        super.setElementId(value);
        return (BTUiRemoveDisplayState) this;
    }

    @Override
    public BTUiRemoveDisplayState
        setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiRemoveDisplayState) this;
    }

    @Override
    public BTUiRemoveDisplayState clone() {
        // The constructor and copyData both run while the serializing construction mode is set,
        // and try-with-resources ends that mode even if copying throws.
        try (BTConstructionMode BTSideEffectBlock =
             BTConstructionMode.setSerializing()){
            BTUiRemoveDisplayState copy = new BTUiRemoveDisplayState();
            copy.copyData(this);
            return copy;
        }
    }
    @Override
    public void copyData(BTSerializableMessage m) {
        super.copyData(m);
        // super.copyData has already run before this cast, which throws ClassCastException when m
        // is not a GBTUiRemoveDisplayState.
        GBTUiRemoveDisplayState that = (GBTUiRemoveDisplayState) m;
        this.nodeId_ = that.nodeId_;
    }
    @Override
    public void readData(final BTInputStream in) throws IOException {
        // Own fields are read first because writeDataNonpolymorphic writes them before handing off
        // to the parent writer.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean seenUiClientEditElementMessage = false;
            boolean seenUiElementMessage = false;
            int klass;
            // enterClass returns 0 once no class blocks remain. Ids 297 and 12 go to their
            // ancestor readers, and any other id is skipped with exitClass.
            while ((klass = in.enterClass()) != 0) {
                switch(klass) {
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    seenUiClientEditElementMessage = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    seenUiElementMessage = true;
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            // An ancestor whose block never appeared is reset to its defaults instead of keeping
            // whatever it held before the read.
            if (!seenUiClientEditElementMessage){
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!seenUiElementMessage){
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the ancestor blocks must come in exactly this order:
            // 297, then 12.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, GBTUiRemoveDisplayState out) throws IOException {
        // An absent field reads back as "", matching the writer, which omits an empty nodeId
        // outside export mode.
        if (in.enterField(NODEID, 0, (byte) 7)) {
        //invoke primative field reader
            out.nodeId_ = in.readString();
            in.exitField();
        } else {
            out.nodeId_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiRemoveDisplayState out) {
        //initialize native field
        out.nodeId_ = "";
    }

    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * isSuper is false when called from writeData and true when chained from a subclass writer.
     * Class 913 is entered here only in the chained case, and the closing exitClass after the
     * parent data runs only in the direct case.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, GBTUiRemoveDisplayState v, boolean isSuper) throws IOException {
        if (isSuper) {
            out.enterClass(913);
        }
        //invoke primative field writer
        if (!"".equals(v.nodeId_) || out.isExportMode()) {
            out.enterField(NODEID, 0, (byte)7); // STRING
            out.writeString(v.nodeId_);
            out.exitField();
        }
        out.exitClass(); // exit the serilaizaed class
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, v, true);

        if (!isSuper) {
            out.exitClass(); // exit the superclass
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage that){
        if (this == that) {
            return true;
        }

        // Inherited fields are compared first, and nodeId is compared only if they match.
        if (!super.deepEquals(that)) {
            return false;
        }
        GBTUiRemoveDisplayState thisInstance = this;
        GBTUiRemoveDisplayState thatInstance = (GBTUiRemoveDisplayState) that;
        if (!thisInstance.nodeId_.equals(thatInstance.nodeId_)) {
            return false;
        }
        return true;
    }
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static{
        Map<String, String> names = new HashMap<>();
            // Parent entries are copied first, so a key put afterwards with the same name would
            // replace the parent's entry.
            names.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            names.put(NODEID, NODEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }
public static final class Unknown913 extends BTUiRemoveDisplayState{

    @Override
    public final boolean isUnknownClass() {
        return true;
    }

    @Override
    public GBTUiRemoveDisplayState.Unknown913 clone() {
        try (BTConstructionMode BTSideEffectBlock =
             BTConstructionMode.setSerializing()){
            final GBTUiRemoveDisplayState.Unknown913 m = new GBTUiRemoveDisplayState.Unknown913();
            m.copyData(this);
            return m;
        }
    }


    /**
     * An unknown instance equals only itself, even against another object holding identical data.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage that) {
        return this == that;
    }
}

}
