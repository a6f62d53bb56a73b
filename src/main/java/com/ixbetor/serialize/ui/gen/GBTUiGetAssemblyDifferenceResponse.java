/*
 * Holds a BTUiAssemblyElementDefinition and a BTElementDisplayData on top of the node-change map
 * kept by BTUiGetDifferenceResponseBase, and moves them to and from BTInputStream and
 * BTOutputStream. Writing emits this class's two fields first and then passes the message to the
 * base-class writer. Reading follows the same order: it reads these fields and then looks for the
 * base block. copyData, deepEquals and verifyNoNullsInCollections each run the base-class step
 * before handling the two fields here. Defaults for absent fields are set in the static
 * readDataNonpolymorphic and initNonpolymorphic helpers.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.diff.gen.GBTNodeChange;
import com.ixbetor.serialize.display.BTElementDisplayData;
import com.ixbetor.serialize.ui.BTUiAssemblyElementDefinition;
import com.ixbetor.serialize.ui.BTUiGetAssemblyDifferenceResponse;
import com.ixbetor.serialize.ui.BTUiGetDifferenceResponseBase;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTUiGetAssemblyDifferenceResponse extends BTUiGetDifferenceResponseBase
{
    public static final int FIELD_INDEX_TARGETASSEMBLYDEF = 4579328;
    public static final int FIELD_INDEX_DISPLAYDATAINCREMENT = 4579329;

    /**
     * These names are passed to enterField when reading and writing, and are used as keys in the
     * export map below.
     */
    public static final String TARGETASSEMBLYDEF = "targetAssemblyDef";
    public static final String DISPLAYDATAINCREMENT = "displayDataIncrement";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // The map starts from the base-class entries so it also covers inherited fields. Because
        // put runs after putAll, an entry here replaces any base entry with the same key. The
        // result is wrapped as unmodifiable, so any later put throws
        // UnsupportedOperationException.
        Map<String, String> result = new HashMap<String, String>();
        result.putAll(BTUiGetDifferenceResponseBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        result.put(TARGETASSEMBLYDEF, "targetAssemblyDef");
        result.put(DISPLAYDATAINCREMENT, "displayDataIncrement");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(result);
    }

    /**
     * Starts null. readDataNonpolymorphic and initNonpolymorphic replace it with a new default
     * BTUiAssemblyElementDefinition when the stream has no value for it.
     */
    private BTUiAssemblyElementDefinition targetAssemblyDef_ = null;
    /**
     * Starts null. It is also set to null when the stream lacks the field or when
     * initNonpolymorphic runs.
     */
    private BTElementDisplayData displayDataIncrement_ = null;

    /**
    * @return targetAssemblyDef
    **/
    public BTUiAssemblyElementDefinition getTargetAssemblyDef() {
        return targetAssemblyDef_;
    }

    /**
    * @param val: if not java primitive, cannot be null
    * @throws NullPointerException if val is null and type is not java primitive
    * @return BTUiGetAssemblyDifferenceResponse to support chaining setters
    **/
    public BTUiGetAssemblyDifferenceResponse setTargetAssemblyDef(BTUiAssemblyElementDefinition val) {
        // As the doc comment states, a null is rejected here before the assignment, so the
        // previous value stays in place.
        checkNotNull(val,"BTUiGetAssemblyDifferenceResponse.targetAssemblyDef","setter");
        targetAssemblyDef_ = val;
        // Returns this instance cast to the concrete subclass, so that setter calls can be chained
        // on BTUiGetAssemblyDifferenceResponse.
        return (BTUiGetAssemblyDifferenceResponse) this;
    }

    /**
    * @return displayDataIncrement
    **/
    public BTElementDisplayData getDisplayDataIncrement() {
        return displayDataIncrement_;
    }

    /**
    * @param val: if not java primitive, cannot be null
    * @throws NullPointerException if val is null and type is not java primitive
    * @return BTUiGetAssemblyDifferenceResponse to support chaining setters
    **/
    public BTUiGetAssemblyDifferenceResponse setDisplayDataIncrement(BTElementDisplayData val) {
        checkNotNull(val,"BTUiGetAssemblyDifferenceResponse.displayDataIncrement","setter");
        displayDataIncrement_ = val;
        return (BTUiGetAssemblyDifferenceResponse) this;
    }

    /**
    * @return BTUiGetAssemblyDifferenceResponse to support chaining setters
    **/
    @Override
    public BTUiGetAssemblyDifferenceResponse setNodeChange(Map<BTObjectId, GBTNodeChange> val) {
        // Storage is left to the base class. The override only narrows the return type for
        // chaining.
        super.setNodeChange(val);
        return (BTUiGetAssemblyDifferenceResponse) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetAssemblyDifferenceResponse clone() {
        // try-with-resources closes the construction-mode scope both on return and if copyData
        // throws.
        try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
          BTUiGetAssemblyDifferenceResponse result = new BTUiGetAssemblyDifferenceResponse();
          result.copyData(this);
          return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message) {
        super.copyData(message);
        // The cast throws ClassCastException if the message is not of this type.
        GBTUiGetAssemblyDifferenceResponse copyFrom = (GBTUiGetAssemblyDifferenceResponse) message;
        // Each non-null nested object is copied with its own clone() instead of sharing the
        // source's instance. A null field in the source stays null in the copy.
        if (copyFrom.targetAssemblyDef_ != null) {
            targetAssemblyDef_ = copyFrom.targetAssemblyDef_.clone();
        } else {
            targetAssemblyDef_ = null;
        }
        if (copyFrom.displayDataIncrement_ != null) {
            displayDataIncrement_ = copyFrom.displayDataIncrement_.clone();
        } else {
            displayDataIncrement_ = null;
        }
    }

    @Override
    public void readData(BTInputStream istream) throws IOException {
        // This class's own fields are read first, because writeDataNonpolymorphic writes them
        // before the base-class block.
        readDataNonpolymorphic(istream, this);
        if (istream.supportsFlexibleBaseClasses()) {
            boolean resolvedSuperClass = false;
            // enterClass returns 0 when no more class blocks remain, which ends the loop. Each
            // nonzero id is handled by the switch.
            for(int classId = istream.enterClass(); classId != 0; classId = istream.enterClass()) {
                switch(classId) {
                    // The block tagged 1106 is read by the base-class reader and marks the base as
                    // found.
                    case 1106:
                        GBTUiGetDifferenceResponseBase.readDataNonpolymorphic(istream, this);
                        resolvedSuperClass = true;
                        break;
                    default:
                        // Unknown or corrupt Base classes are ignored
                        istream.exitClass();
                        break;
                }
            }
            // if no known base was found, initialize the base with defaults
            if (!resolvedSuperClass) {
                GBTUiGetDifferenceResponseBase.initNonpolymorphic(this);
            }
        } else {
            // When the stream has no flexible base classes, the base block is expected to come
            // next and is read unconditionally.
            GBTUiGetDifferenceResponseBase.readDataNonpolymorphic(istream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream istream, GBTUiGetAssemblyDifferenceResponse message) throws IOException {
        // enterField reports whether the field is present. When it is absent, a new default
        // definition is stored, so this field is non-null after reading.
        if (istream.enterField(TARGETASSEMBLYDEF, 0, (byte) 11)) {
            istream.enterObject();
            // readPolymorphic is given the declared type, so the stored object may be an instance
            // of a subclass of it.
            message.targetAssemblyDef_ = istream.readPolymorphic(BTUiAssemblyElementDefinition.class, true);
            istream.exitObject();
            istream.exitField();
        } else {
            message.targetAssemblyDef_ = new BTUiAssemblyElementDefinition();
        }
        checkNotNull(message.targetAssemblyDef_, "BTUiGetAssemblyDifferenceResponse.targetAssemblyDef", "readData");
        // When the field is absent, the increment is set to null before the checkNotNull call that
        // follows.
        if (istream.enterField(DISPLAYDATAINCREMENT, 1, (byte) 11)) {
            istream.enterObject();
            message.displayDataIncrement_ = istream.readPolymorphic(BTElementDisplayData.class, true);
            istream.exitObject();
            istream.exitField();
        } else {
            message.displayDataIncrement_ = null;
        }
        checkNotNull(message.displayDataIncrement_, "BTUiGetAssemblyDifferenceResponse.displayDataIncrement", "readData");
        // Closes this class's block. readData relies on this before it starts looking for
        // base-class blocks.
        istream.exitClass();
    }

    /**
     * Sets both fields to the same values that readDataNonpolymorphic uses when a field is absent.
     */
    protected static void initNonpolymorphic(GBTUiGetAssemblyDifferenceResponse message) {
        message.targetAssemblyDef_ = new BTUiAssemblyElementDefinition();
        message.displayDataIncrement_ = null;
    }

    @Override
    public void writeData(BTOutputStream ostream) throws IOException {
        // false marks a top-level call: no class id is opened at the start, but one extra
        // exitClass is added at the end.
        writeDataNonpolymorphic(ostream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream ostream, GBTUiGetAssemblyDifferenceResponse message, boolean skipBaseClass) throws IOException {
        // When a subclass writer calls this with skipBaseClass true, this class opens its own
        // block with id 1118.
        if (skipBaseClass) {
            ostream.enterClass(1118);
        }
        checkNotNull(message.targetAssemblyDef_, "BTUiGetAssemblyDifferenceResponse.targetAssemblyDef", "writeData");
        // A field is written when it is set. In export mode it is written regardless.
        if (message.targetAssemblyDef_ != null || ostream.isExportMode()) {
            ostream.enterField(TARGETASSEMBLYDEF, 0, (byte) 11);
            ostream.enterObject(true);
            ostream.writePolymorphic(message.targetAssemblyDef_);
            ostream.exitObject();
            ostream.exitField();
        }
        checkNotNull(message.displayDataIncrement_, "BTUiGetAssemblyDifferenceResponse.displayDataIncrement", "writeData");
        if (message.displayDataIncrement_ != null || ostream.isExportMode()) {
            ostream.enterField(DISPLAYDATAINCREMENT, 1, (byte) 11);
            ostream.enterObject(true);
            ostream.writePolymorphic(message.displayDataIncrement_);
            ostream.exitObject();
            ostream.exitField();
        }
        // Closes this class's fields before the base writer runs. Because it is passed true, the
        // base writer opens its own block.
        ostream.exitClass();
        GBTUiGetDifferenceResponseBase.writeDataNonpolymorphic(ostream, message, true);
        // The top-level call closes one more level after the base block.
        if (!skipBaseClass) {
            ostream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }
        // Base-class fields are compared first, and any difference returns false early.
        if (!super.deepEquals(obj)) {
            return false;
        }
        GBTUiGetAssemblyDifferenceResponse other = (GBTUiGetAssemblyDifferenceResponse) obj;
        // Null on both sides counts as equal and null on one side as unequal. Otherwise the nested
        // deepEquals decides.
        if (targetAssemblyDef_ == null) {
            if (other.targetAssemblyDef_ != null) {
                return false;
            }
        } else if (!targetAssemblyDef_.deepEquals(other.targetAssemblyDef_)) {
            return false;
        }
        if (displayDataIncrement_ == null) {
            if (other.displayDataIncrement_ != null) {
                return false;
            }
        } else if (!displayDataIncrement_.deepEquals(other.displayDataIncrement_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Nested objects are checked only when present, so a null field is skipped rather than
        // reported.
        if(getTargetAssemblyDef() != null) {
            getTargetAssemblyDef().verifyNoNullsInCollections();
        }
        if(getDisplayDataIncrement() != null) {
            getDisplayDataIncrement().verifyNoNullsInCollections();
        }
    }
}
