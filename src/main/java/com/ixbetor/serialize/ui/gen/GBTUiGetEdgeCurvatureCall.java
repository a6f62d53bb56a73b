/*
 * Holds an ordered list of edge id strings as a serializable UI element message, and reads,
 * writes, copies and compares it. Writing emits this class's own block, closes it, then has
 * GBTUiElementMessage write the base block with writeBase true. Reading mirrors that: own fields
 * first, then, on streams with flexible base classes, a scan of class blocks until id 0 that reads
 * only id 12 as base data. The nested Unknown1917 subclass reports itself as unknown and compares
 * only by identity.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiGetEdgeCurvatureCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class GBTUiGetEdgeCurvatureCall extends BTUiElementMessage {

    public static final String EDGEDETERMINISTICIDS = "edgeDeterministicIds";
    public static final int FIELD_INDEX_EDGEDETERMINISTICIDS = 7852032;

    /**
     * Union of the base message's export names and this class's one field, wrapped unmodifiable so
     * it cannot change after static initialisation.
     */
    public static final Set<String> EXPORT_FIELD_NAMES;
    static {
        Set<String> names = new HashSet<String>();
        names.addAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES.values());
        names.add(EDGEDETERMINISTICIDS);
        EXPORT_FIELD_NAMES = Collections.unmodifiableSet(names);
    }

    private List<String> edgeDeterministicIds_ = new ArrayList<String>();

    /**
     * Returns the live list, not a copy, so a caller's edits change this message directly.
     */
    public List<String> getEdgeDeterministicIds() {
        return edgeDeterministicIds_;
    }

    /**
     * Stores the given list by reference and rejects null, so with the read and copy paths the
     * field stays non-null; returns this, cast to the concrete class, for chaining.
     */
    public BTUiGetEdgeCurvatureCall setEdgeDeterministicIds(List<String> newEdgeDeterministicIds) {
        if (newEdgeDeterministicIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        edgeDeterministicIds_ = newEdgeDeterministicIds;
        return (BTUiGetEdgeCurvatureCall) this;
    }

    @Override
    public BTUiGetEdgeCurvatureCall clone() {
        // The try-with-resources block runs the mode's close even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiGetEdgeCurvatureCall copy = new BTUiGetEdgeCurvatureCall();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg_struct) {
        super.copyData(msg_struct);
        GBTUiGetEdgeCurvatureCall msg = (GBTUiGetEdgeCurvatureCall) msg_struct;
        // A new ArrayList means the clone and the source never share one list; the String elements
        // are shared, which is harmless because strings are immutable.
        edgeDeterministicIds_ = new ArrayList<String>(msg.edgeDeterministicIds_);
    }

    @Override
    public void readData(BTInputStream is) throws IOException {
        // Own fields come first, matching writeDataNonpolymorphic, which writes this block before
        // the base block.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            boolean foundClass = false;
            // Blocks with an id other than 12 are exited without being read, and the loop ends
            // when enterClass returns 0.
            while (true) {
                int classId = is.enterClass();
                if (classId == 0)
                    break;
                else if (classId == 12) {
                    foundClass = true;
                    GBTUiElementMessage.readDataNonpolymorphic(is, this);
                } else {
                    is.exitClass();
                }
            }
            // With no id 12 block, the base fields get their initial values rather than keeping
            // stale ones.
            if (!foundClass) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiGetEdgeCurvatureCall msg_struct) throws IOException {
        // An absent field yields an empty list, never null. The list is filled in stream order and
        // assigned only after the loop, so a read that throws partway leaves the previous list in
        // place.
        if (is.enterField(EDGEDETERMINISTICIDS, 0, (byte) 9)) {
            final int arrSize1 = is.enterArray();
            final ArrayList<String> newVal1 = new ArrayList<String>(arrSize1);
            for (int i1 = 0; i1 < arrSize1; i1++) {
                String newVal0 = is.readString();
                newVal1.add(newVal0);
            }
            msg_struct.edgeDeterministicIds_ = newVal1;
            is.exitArray();
            is.exitField();
        } else
            msg_struct.edgeDeterministicIds_ = new ArrayList<String>();
        is.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiGetEdgeCurvatureCall msg_struct) {
        msg_struct.edgeDeterministicIds_ = new ArrayList<String>();
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiGetEdgeCurvatureCall msg_struct, boolean writeBase) throws IOException {
        // writeBase true opens a block tagged 1917 for this class; writeData passes false, so no
        // block is opened here on that path.
        if (writeBase)
            os.enterClass(1917);
        // A null or empty list is left out unless the stream is in export mode, where the field is
        // written even when empty.
        if (!(msg_struct.edgeDeterministicIds_ == null || msg_struct.edgeDeterministicIds_.isEmpty()) || os.isExportMode()) {
            os.enterField(EDGEDETERMINISTICIDS, 0, (byte) 9);
            os.enterArray(msg_struct.edgeDeterministicIds_.size());
            for (int i1 = 0; i1 < msg_struct.edgeDeterministicIds_.size(); i1++) {
                os.writeString(msg_struct.edgeDeterministicIds_.get(i1));
            }
            os.exitArray();
            os.exitField();
        }
        // Closes this class's block before the base block is written; with writeBase false, one
        // more exitClass follows the base data.
        os.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(os, msg_struct, true);
        if (!writeBase) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj)
            return true;
        if (!super.deepEquals(obj))
            return false;

        GBTUiGetEdgeCurvatureCall other = (GBTUiGetEdgeCurvatureCall)obj;
        // List equality depends on order: [a, b] and [b, a] are not equal.
        if (!edgeDeterministicIds_.equals(other.edgeDeterministicIds_))
            return false;

        return true;
    }

    /**
     * clone is overridden so that a copy stays an Unknown1917 and keeps the unknown marker.
     */
    public static final class Unknown1917 extends BTUiGetEdgeCurvatureCall {
        @Override
        public GBTUiGetEdgeCurvatureCall.Unknown1917 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                GBTUiGetEdgeCurvatureCall.Unknown1917 copy = new GBTUiGetEdgeCurvatureCall.Unknown1917();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj) {
            // Identity only, so two distinct instances with the same data are never deep-equal.
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
