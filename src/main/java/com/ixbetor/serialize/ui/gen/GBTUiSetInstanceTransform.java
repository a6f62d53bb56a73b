/*
 * Carries an instance id, an optional matrix and a sequence number, and moves them to and from
 * BTInputStream and BTOutputStream inside one class section. Writing leaves out a field that holds
 * its default ("", null, 0) unless the stream is in export mode. Reading resets any absent field
 * to that same default, so a round trip keeps every value. readData reads this section and then,
 * on streams with flexible base classes, passes over each further class section until enterClass
 * returns 0.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.ui.BTUiSetInstanceTransform;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSetInstanceTransform extends BTAbstractSerializableMessage {
    /**
     * The field index constants end in the ordinal passed to enterField for each field: 0 for
     * instanceId, 1 for transform and 2 for sequenceId.
     */
    public static final int FIELD_INDEX_INSTANCEID = 0x200000;
    public static final int FIELD_INDEX_SEQUENCEID = 0x200002;
    public static final int FIELD_INDEX_TRANSFORM = 0x200001;
    public static final String INSTANCEID = "instanceId";
    public static final String SEQUENCEID = "sequenceId";
    public static final String TRANSFORM = "transform";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base map so inherited names still resolve here; each own name exports
        // under itself, and the wrapped map throws UnsupportedOperationException on any later put.
        Map<String, String> tmpMap = new HashMap<String, String>();
        tmpMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(INSTANCEID, INSTANCEID);
        tmpMap.put(SEQUENCEID, SEQUENCEID);
        tmpMap.put(TRANSFORM, TRANSFORM);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }

    /**
     * These defaults match the values the reader and initNonpolymorphic assign to an absent field,
     * and the values the writer leaves out outside export mode.
     */
    private String instanceId_ = "";
    private BTBSMatrix transform_ = null;
    private int sequenceId_ = 0;

    public String getInstanceId() { return instanceId_; }

    /**
     * Setters return this cast to BTUiSetInstanceTransform for chaining, so the cast throws
     * ClassCastException if the runtime object is some other subclass.
     */
    public BTUiSetInstanceTransform setInstanceId(String newValue) {
        // Refusing null keeps the instanceId_.equals call in deepEquals from failing.
        if (newValue == null) {
           throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        instanceId_ = newValue;
        return (BTUiSetInstanceTransform) this;
    }

    public BTBSMatrix getTransform() { return transform_; }

    public BTUiSetInstanceTransform setTransform(BTBSMatrix newValue) {
        // Null is accepted and means no transform; a non-export write then omits the field.
        transform_ = newValue;
        return (BTUiSetInstanceTransform) this;
    }

    public int getSequenceId() { return sequenceId_; }

    public BTUiSetInstanceTransform setSequenceId(int newValue) {
        sequenceId_ = newValue;
        return (BTUiSetInstanceTransform) this;
    }

    @Override
    public BTUiSetInstanceTransform clone() {
        // The serializing construction mode stays open while the copy is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiSetInstanceTransform cloned = new BTUiSetInstanceTransform();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src) {
        GBTUiSetInstanceTransform srcAsLocal = (GBTUiSetInstanceTransform)src;
        instanceId_ = srcAsLocal.instanceId_;
        if (srcAsLocal.transform_ != null) {
           // The matrix is taken through its own clone(); the string and the int are assigned
           // directly.
           transform_ = srcAsLocal.transform_.clone();
        } else {
           transform_ = null;
        }
        sequenceId_ = srcAsLocal.sequenceId_;
    }

    @Override
    public void readData(BTInputStream bis) throws IOException {
        readDataNonpolymorphic(bis, this);
        if (bis.supportsFlexibleBaseClasses()) {
           // Skip any remaining class sections
           while (true) {
              // A return of 0 ends the loop; any other value is a section this type has no reader
              // for, so exitClass leaves it unread.
              int retVal = bis.enterClass();
              if (retVal == 0) {
                 break;
              }
              bis.exitClass();
           }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream bis, GBTUiSetInstanceTransform targetObj) throws IOException {
        // Each field is read only if enterField finds it, and otherwise gets its default. The
        // ordinal and type byte must match the ones writeDataNonpolymorphic uses for the same
        // field.
        if (bis.enterField(INSTANCEID, 0, (byte) 7)) {
           targetObj.instanceId_ = bis.readString();
           bis.exitField();
        } else {
           targetObj.instanceId_ = "";
        }
        if (bis.enterField(TRANSFORM, 1, (byte) 11)) {
           bis.enterObject();
           targetObj.transform_ = bis.readPolymorphic(BTBSMatrix.class, true);
           bis.exitObject();
           bis.exitField();
        } else {
           targetObj.transform_ = null;
        }
        if (bis.enterField(SEQUENCEID, 2, (byte) 2)) {
           targetObj.sequenceId_ = bis.readInt32();
           bis.exitField();
        } else {
           targetObj.sequenceId_ = 0;
        }
        // Closes the section holding these fields before readData probes for further sections.
        bis.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSetInstanceTransform outObj) {
        outObj.instanceId_ = "";
        outObj.transform_ = null;
        outObj.sequenceId_ = 0;
    }

    @Override
    public void writeData(BTOutputStream bos) throws IOException {
        writeDataNonpolymorphic(bos, this, false /* not a superclass write */);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream bos, GBTUiSetInstanceTransform outObj, boolean asSuperclass) throws IOException {
        if (asSuperclass) {
            // Only a write as a base part opens its own class section here, tagged with this flag
            // value.
            int flags = 512;
            bos.enterClass(flags); 
        }
        // Example: with instanceId_ "", transform_ null and sequenceId_ 0, a non-export write
        // emits no field, only the class exits; export mode writes all three fields.
        if (!"".equals(outObj.instanceId_) || bos.isExportMode()) {
            bos.enterField(INSTANCEID, 0, (byte) 7);
            bos.writeString(outObj.instanceId_);
            bos.exitField();
        }
        if (outObj.transform_ != null || bos.isExportMode()) {
            bos.enterField(TRANSFORM, 1, (byte) 11);
            bos.enterObject(true /* poly */);
            bos.writePolymorphic(outObj.transform_);
            bos.exitObject();
            bos.exitField();
        }
        if (outObj.sequenceId_ != 0 || bos.isExportMode()) {
            bos.enterField(SEQUENCEID, 2, (byte) 2);
            bos.writeInt32(outObj.sequenceId_);
            bos.exitField();
        }
        bos.exitClass();
        // A top-level write closes one more section than it opened, balancing a class section
        // entered before writeData.
        if (!asSuperclass) {
            bos.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage second) {
        if (this == second) {
            return true;
        }
        if (!super.deepEquals(second)) {
            return false;
        }
        GBTUiSetInstanceTransform snd = (GBTUiSetInstanceTransform)second;
        if (!instanceId_.equals(snd.instanceId_)) {
           return false;
        }
        // If one side is null and the other is not, the result is false; if both are null, the
        // nested deepEquals is skipped.
        if ((transform_ == null) != (snd.transform_ == null)) {
           return false;
        }
        if (transform_ != null && !transform_.deepEquals(snd.transform_)) {
           return false;
        }
        if (sequenceId_ != snd.sequenceId_) {
           return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
	super.verifyNoNullsInCollections();
	// A null transform passes; only a matrix that is present is checked.
	if (getTransform() != null) {
	   getTransform().verifyNoNullsInCollections();
	}
    }
}
