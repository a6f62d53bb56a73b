/*
 * Adds a part id and an optional tolerance schema reference to the inherited client-edit element
 * message fields, and moves them to and from the serialization streams. Writing puts this class's
 * fields in their own section and then passes the object to GBTUiClientEditElementMessage's writer
 * as a base section. Reading takes this class's section first, then either scans tagged base
 * sections on flexible streams or reads the two base parts in a fixed order. The inherited setters
 * are overridden only to return the concrete type. The nested Unknown5014 reports isUnknownClass()
 * true and compares only by identity.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.BTMParameterReferenceVariableStudio;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiSetPartToleranceSchemaCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSetPartToleranceSchemaCall extends BTUiClientEditElementMessage {
    /**
     * The two indexes differ by one, in the same order as the ordinals 0 and 1 passed to
     * enterField for partId and toleranceSchema.
     */
    public static final int FIELD_INDEX_PARTID = 20537344;
    public static final int FIELD_INDEX_TOLERANCESCHEMA = 20537345;
    public static final String PARTID = "partId";
    public static final String TOLERANCESCHEMA = "toleranceSchema";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tmpMap = new HashMap<String, String>();
        // Copies every name from the client-edit element message's map, so names of base fields
        // still resolve through this map.
        tmpMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(PARTID, PARTID);
        tmpMap.put(TOLERANCESCHEMA, TOLERANCESCHEMA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }

    private String partId_ = "";
    private BTMParameterReferenceVariableStudio toleranceSchema_ = null;

    @Override
    public BTUiSetPartToleranceSchemaCall setEditDescription(String newValue) {
        super.setEditDescription(newValue);
        return (BTUiSetPartToleranceSchemaCall) this;
    }

    @Override
    public BTUiSetPartToleranceSchemaCall setElementId(String newValue) {
        super.setElementId(newValue);
        return (BTUiSetPartToleranceSchemaCall) this;
    }

    @Override
    public BTUiSetPartToleranceSchemaCall setMessageId(String newValue) {
        super.setMessageId(newValue);
        return (BTUiSetPartToleranceSchemaCall) this;
    }

    public String getPartId() { return partId_; }

    public BTUiSetPartToleranceSchemaCall setPartId(String newValue) {
        // Rejecting null keeps the partId_.equals call in deepEquals from failing.
        if (newValue == null) {
           throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partId_ = newValue;
        return (BTUiSetPartToleranceSchemaCall) this;
    }

    public BTMParameterReferenceVariableStudio getToleranceSchema() { return toleranceSchema_; }

    public BTUiSetPartToleranceSchemaCall setToleranceSchema(BTMParameterReferenceVariableStudio newValue) {
        // Null clears the schema; a non-export write then leaves it out, and it is read back as
        // null.
        toleranceSchema_ = newValue;
        return (BTUiSetPartToleranceSchemaCall) this;
    }

    @Override
    public BTUiSetPartToleranceSchemaCall clone() {
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiSetPartToleranceSchemaCall cloned = new BTUiSetPartToleranceSchemaCall();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src) {
        // The inherited copyData copies the base fields first, then the two own fields are copied.
        super.copyData(src);
        GBTUiSetPartToleranceSchemaCall srcAsLocal = (GBTUiSetPartToleranceSchemaCall)src;
        partId_ = srcAsLocal.partId_;
        if (srcAsLocal.toleranceSchema_ != null) {
           // The schema is copied through its clone(); partId_ is an immutable string and is
           // shared.
           toleranceSchema_ = srcAsLocal.toleranceSchema_.clone();
        } else {
           toleranceSchema_ = null;
        }
    }

    @Override
    public void readData(BTInputStream bis) throws IOException {
        readDataNonpolymorphic(bis, this);
        if (bis.supportsFlexibleBaseClasses()) {
           // Each flag records whether that base section appeared, so that only the missing ones
           // are reset after the loop.
           boolean seenBaseClassUiClientEditElementMessage = false;
           boolean seenBaseClassUiElementMessage = false;
           while (true) {
              int retVal = bis.enterClass();
              if (retVal == 0) {
                 break;
              }
              // Example: if the stream holds a section tagged 12 but none tagged 297, the
              // element-message reader fills its fields from the stream and initNonpolymorphic
              // below resets the client-edit part.
              switch (retVal) {
                  case 297: {
                      GBTUiClientEditElementMessage.readDataNonpolymorphic(bis, this);
                      seenBaseClassUiClientEditElementMessage = true;
                      break;
                  }
                  case 12: {
                      GBTUiElementMessage.readDataNonpolymorphic(bis, this);
                      seenBaseClassUiElementMessage = true;
                      break;
                  }
                  default: {
                      // A tag with no reader is skipped by leaving its section unread.
                      bis.exitClass();
                      break;
                  }
              }
           }
           // Base classes missing from the stream get their defaults
           if (!seenBaseClassUiClientEditElementMessage) {
               GBTUiClientEditElementMessage.initNonpolymorphic(this);
           }
           if (!seenBaseClassUiElementMessage) {
               GBTUiElementMessage.initNonpolymorphic(this);
           }
        } else {
            // Without flexible base classes the base parts are read in a fixed order, client-edit
            // first and then element message, so the stream must hold them in that order.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(bis, this);
            GBTUiElementMessage.readDataNonpolymorphic(bis, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream bis, GBTUiSetPartToleranceSchemaCall targetObj) throws IOException {
        if (bis.enterField(PARTID, 0, (byte) 7)) {
           targetObj.partId_ = bis.readString();
           bis.exitField();
        } else {
           targetObj.partId_ = "";
        }
        // The schema is read as a nested polymorphic BTMParameterReferenceVariableStudio, and
        // enterObject and exitObject must pair around readPolymorphic.
        if (bis.enterField(TOLERANCESCHEMA, 1, (byte) 11)) {
           bis.enterObject();
           targetObj.toleranceSchema_ = bis.readPolymorphic(BTMParameterReferenceVariableStudio.class, true);
           bis.exitObject();
           bis.exitField();
        } else {
           targetObj.toleranceSchema_ = null;
        }
        // Leaves this class's section; readData then moves on to the base sections.
        bis.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSetPartToleranceSchemaCall outObj) {
        outObj.partId_ = "";
        outObj.toleranceSchema_ = null;
    }

    @Override
    public void writeData(BTOutputStream bos) throws IOException {
        writeDataNonpolymorphic(bos, this, false /* not a superclass write */);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream bos, GBTUiSetPartToleranceSchemaCall outObj, boolean asSuperclass) throws IOException {
        if (asSuperclass) {
            // Only a write as a base part opens a section here, tagged with this flag value.
            int flags = 5014;
            bos.enterClass(flags); 
        }
        // Outside export mode an empty partId_ and a null schema are left out; the reader turns an
        // absent field back into the same default.
        if (!"".equals(outObj.partId_) || bos.isExportMode()) {
            bos.enterField(PARTID, 0, (byte) 7);
            bos.writeString(outObj.partId_);
            bos.exitField();
        }
        if (outObj.toleranceSchema_ != null || bos.isExportMode()) {
            bos.enterField(TOLERANCESCHEMA, 1, (byte) 11);
            bos.enterObject(true /* poly */);
            bos.writePolymorphic(outObj.toleranceSchema_);
            bos.exitObject();
            bos.exitField();
        }
        // This class's section is closed before the base writer runs, so base data follows these
        // fields in the stream.
        bos.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(bos, outObj, true);
        // A top-level write closes one more section than it opens, balancing the section entered
        // before writeData.
        if (!asSuperclass) {
            bos.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage second) {
        if (this == second) {
            return true;
        }
        // The inherited fields are compared first; only then is the cast made and the own fields
        // checked.
        if (!super.deepEquals(second)) {
            return false;
        }
        GBTUiSetPartToleranceSchemaCall snd = (GBTUiSetPartToleranceSchemaCall)second;
        if (!partId_.equals(snd.partId_)) {
           return false;
        }
        // Different nullness means unequal; if both are null, the nested deepEquals is skipped.
        if ((toleranceSchema_ == null) != (snd.toleranceSchema_ == null)) {
           return false;
        }
        if (toleranceSchema_ != null && !toleranceSchema_.deepEquals(snd.toleranceSchema_)) {
           return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
	super.verifyNoNullsInCollections();
	// A null schema passes; a schema that is present is checked in turn.
	if (getToleranceSchema() != null) {
	   getToleranceSchema().verifyNoNullsInCollections();
	}
    }
    /**
     * Its clone keeps the Unknown5014 type, and it inherits copyData and the serialization
     * methods.
     */
    public static final class Unknown5014 extends BTUiSetPartToleranceSchemaCall {
        @Override
        public Unknown5014 clone() {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                Unknown5014 cloned = new Unknown5014();
                cloned.copyData(this);
                return cloned;
            }
        }
        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public boolean deepEquals(BTSerializableMessage second) {
            // Compares by identity only, so two distinct instances, even a clone and its source,
            // are never deepEquals.
            return this == second;
        }
    }
}
