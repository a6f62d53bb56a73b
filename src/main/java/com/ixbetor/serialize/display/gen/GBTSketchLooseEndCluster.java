/*
 * Holds a list of string ids and two optional corner vectors, and supplies their copy, equality,
 * null check and stream I/O. writeDataNonpolymorphic emits the list and then the two vectors.
 * Outside export mode it skips any value at its default. readDataNonpolymorphic reads the fields
 * in the same order and gives each absent field its default. readData reads this class's fields,
 * then, on streams with flexible base classes, skips every later class section until enterClass
 * returns 0. Unknown5285 is a final subclass that reports itself as an unknown class and compares
 * by identity only.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSketchLooseEndCluster;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Variant indices for messages which extend this class.
 * BTSketchLooseEndCluster (id 5285)
 *
 */
public abstract class GBTSketchLooseEndCluster extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
    /**
     * Maps each field name to its export name. The parent's entries are copied first, then this
     * class's three names are added mapped to themselves, and the result is wrapped so it can't be
     * changed afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map= new HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("bboxTopRight", "bboxTopRight");
        map.put("bboxBottomLeft", "bboxBottomLeft");
        map.put("deterministicIds", "deterministicIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    /*
     * Fields.
     */

    public static final String BBOXTOPRIGHT = "bboxTopRight"; 

    /**
     * Though declared out of order, these FIELD_INDEX values rise in step with the local indices
     * passed to enterField: deterministicIds 21647360 at 0, bboxTopRight 21647361 at 1,
     * bboxBottomLeft 21647362 at 2.
     */
    public static final int FIELD_INDEX_BBOXTOPRIGHT = 21647361;

    public static final String BBOXBOTTOMLEFT = "bboxBottomLeft"; 

    public static final int FIELD_INDEX_BBOXBOTTOMLEFT = 21647362;

    public static final String DETERMINISTICIDS = "deterministicIds"; 

    public static final int FIELD_INDEX_DETERMINISTICIDS = 21647360;

    /**
     * field index 0
     */
    private List<String>  deterministicIds_ = new ArrayList<String> ();

    /**
     * field index 1
     */
    private com.ixbetor.serialize.math.BTVector3d  bboxTopRight_ = null;

    /**
     * field index 2
     */
    private com.ixbetor.serialize.math.BTVector3d  bboxBottomLeft_ = null;


    /**
     * Returns the stored list itself, so changes made through it change this message and what it
     * later writes.
     */
    public List<String> getDeterministicIds() {
        return deterministicIds_;
    }

    /**
     * Stores the given list by reference without copying it. Null is rejected, and copy, read and
     * init also assign fresh lists, so the field stays non-null.
     */
    public BTSketchLooseEndCluster setDeterministicIds(List<String>  val) {
        if(val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        deterministicIds_ = val;
        return (BTSketchLooseEndCluster) this;
    }

    public com.ixbetor.serialize.math.BTVector3d getBboxTopRight() {
        return bboxTopRight_;
    }

    /**
     * Null is accepted and means the corner is absent; outside export mode writeDataNonpolymorphic
     * then omits the field.
     */
    public BTSketchLooseEndCluster setBboxTopRight(com.ixbetor.serialize.math.BTVector3d val) {
        bboxTopRight_ = val;
        return (BTSketchLooseEndCluster) this;
    }

    public com.ixbetor.serialize.math.BTVector3d getBboxBottomLeft() {
        return bboxBottomLeft_;
    }

    public BTSketchLooseEndCluster setBboxBottomLeft(com.ixbetor.serialize.math.BTVector3d val) {
        bboxBottomLeft_ = val;
        return (BTSketchLooseEndCluster) this;
    }


    @Override
    public BTSketchLooseEndCluster clone() {
        // The duplicate is built and filled while a serializing construction mode is open, and
        // try-with-resources closes that mode even if copyData throws.
        try(BTConstructionMode cmMode = BTConstructionMode.setSerializing()) {
            BTSketchLooseEndCluster dup = new BTSketchLooseEndCluster();
            dup.copyData(this);
            return dup;
        }
    }

    @Override
    public void copyData(BTSerializableMessage copy) {
        // Throws ClassCastException if copy is not a GBTSketchLooseEndCluster.
        GBTSketchLooseEndCluster from = ((GBTSketchLooseEndCluster)copy);
        // The list is copied into a new ArrayList so the two messages don't share it. Each
        // non-null vector is cloned, and a null vector stays null.
        deterministicIds_ = new ArrayList<String> (from.deterministicIds_);
        if (from.bboxTopRight_ != null) {
            bboxTopRight_ = from.bboxTopRight_.clone();
        }
        else {
            bboxTopRight_ = null;
        }
        if (from.bboxBottomLeft_ != null) {
            bboxBottomLeft_ = from.bboxBottomLeft_.clone();
        }
        else {
            bboxBottomLeft_ = null;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage compareTo) {
        if(this == compareTo) {
            return true;
        }
        if (!super.deepEquals(compareTo)) {
            return false;
        }
        GBTSketchLooseEndCluster thisObj = this;
        GBTSketchLooseEndCluster thatObj = (GBTSketchLooseEndCluster)compareTo;
        // The lists are compared with List.equals, element by element, and the vectors with
        // deepEquals. A null vector matches only null.
        if(!thisObj.deterministicIds_.equals(thatObj.deterministicIds_)) return false;
        if(thisObj.bboxTopRight_ == null) {
            if(thatObj.bboxTopRight_ != null) return false;
        } else {
            if(!thisObj.bboxTopRight_.deepEquals(thatObj.bboxTopRight_)) return false;
        }
        if(thisObj.bboxBottomLeft_ == null) {
            if(thatObj.bboxBottomLeft_ != null) return false;
        } else {
            if(!thisObj.bboxBottomLeft_.deepEquals(thatObj.bboxBottomLeft_)) return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The list is checked together with its field name DETERMINISTICIDS, then each non-null
        // vector checks its own collections.
        verifyNoNullsInCollection(getDeterministicIds(), DETERMINISTICIDS);
        {
            BTVector3d bboxTopRight = getBboxTopRight();
            if(bboxTopRight != null) {
                bboxTopRight.verifyNoNullsInCollections();
            }
        }
        {
            BTVector3d bboxBottomLeft = getBboxBottomLeft();
            if(bboxBottomLeft != null) {
                bboxBottomLeft.verifyNoNullsInCollections();
            }
        }
    }

    /*
     * polymorphic I/O
     */

    @Override
    public void readData(BTInputStream inStream) throws java.io.IOException {
        readDataNonpolymorphic(inStream, this);
        // On streams with flexible base classes, each further class section is entered and at once
        // exited through the default branch, so any extra sections after this class are skipped.
        // The loop ends when enterClass returns 0.
        if(inStream.supportsFlexibleBaseClasses()) {
            int id;
            while((id=inStream.enterClass()) != 0) {
                switch(id) {
                    default:
                        inStream.exitClass();
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTSketchLooseEndCluster toInit) 
            throws java.io.IOException {
        // An absent field leaves a new empty list, the same default the writer omits. For example,
        // a message with no ids is written without this field and read back with an empty list.
        if (inStream.enterField(DETERMINISTICIDS, 0, (byte) 9)) {
            // The array size presizes the list, and that many strings are then appended in stream
            // order.
            int size = inStream.enterArray();
            List<String>  newVal = new ArrayList<String> (size);
            for(int idx = 0; idx < size; idx++) {
                newVal.add(inStream.readString());
            }
            toInit.deterministicIds_ = newVal;
            inStream.exitArray();
            inStream.exitField();
        }
        else {
            toInit.deterministicIds_ = new ArrayList<String> ();
        }
        // Each vector is read inside an object scope through readPolymorphic. An absent field
        // yields null, matching what the writer omits.
        if (inStream.enterField(BBOXTOPRIGHT, 1, (byte) 11)) {
            inStream.enterObject();
            com.ixbetor.serialize.math.BTVector3d  newVal;
            newVal = inStream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            toInit.bboxTopRight_ = newVal;
            inStream.exitObject();
            inStream.exitField();
        }
        else {
            toInit.bboxTopRight_ = null;
        }
        if (inStream.enterField(BBOXBOTTOMLEFT, 2, (byte) 11)) {
            inStream.enterObject();
            com.ixbetor.serialize.math.BTVector3d  newVal;
            newVal = inStream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            toInit.bboxBottomLeft_ = newVal;
            inStream.exitObject();
            inStream.exitField();
        }
        else {
            toInit.bboxBottomLeft_ = null;
        }
        inStream.exitClass();
    }

    /**
     * Resets the three fields to the same defaults the reader gives to absent fields.
     */
    protected static void initNonpolymorphic(GBTSketchLooseEndCluster toInit) {
        toInit.deterministicIds_ = new ArrayList<String> ();
        toInit.bboxTopRight_ = null;
        toInit.bboxBottomLeft_ = null;
    }


    @Override
    public void writeData(BTOutputStream stream) throws java.io.IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSketchLooseEndCluster toXmit, 
        boolean calledFromDerived) throws java.io.IOException {
        // Only a call from a derived class opens a section tagged 5285 here. A direct call from
        // writeData opens none and instead calls exitClass a second time at the end.
        if (calledFromDerived) {
            out.enterClass(5285);
        }
        // && binds tighter than ||, so export mode alone is enough to write the field, while
        // outside it an empty list is skipped.
        if(toXmit.deterministicIds_ != null && !toXmit.deterministicIds_.isEmpty() || out.isExportMode()) {
            out.enterField(DETERMINISTICIDS, 0, (byte) 9);
            out.enterArray(toXmit.deterministicIds_.size());
            for(int idx = 0; idx < toXmit.deterministicIds_.size(); idx++){
                out.writeString(toXmit.deterministicIds_.get(idx));
            }
            out.exitArray();
            out.exitField();
        }
        // A null corner is skipped unless the stream is in export mode.
        if(toXmit.bboxTopRight_ != null || out.isExportMode()) {
            out.enterField(BBOXTOPRIGHT, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(toXmit.bboxTopRight_);
            out.exitObject();
            out.exitField();
        }
        if(toXmit.bboxBottomLeft_ != null || out.isExportMode()) {
            out.enterField(BBOXBOTTOMLEFT, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(toXmit.bboxBottomLeft_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        if (!calledFromDerived) {
            out.exitClass();
        }
    }

    @SuppressWarnings("serial")
    public final static class Unknown5285 extends com.ixbetor.serialize.display.BTSketchLooseEndCluster {
        @Override
        public GBTSketchLooseEndCluster.Unknown5285 clone() {
            try(BTConstructionMode cmMode = BTConstructionMode.setSerializing()) {
                GBTSketchLooseEndCluster.Unknown5285 dup = new GBTSketchLooseEndCluster.Unknown5285();
                dup.copyData(this);
                return dup;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage compareTo) {
            return this == compareTo;
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
