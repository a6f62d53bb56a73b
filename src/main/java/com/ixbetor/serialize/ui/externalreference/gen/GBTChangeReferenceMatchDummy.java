/*
 * Match criteria with no fields of its own: its own class block is empty, and the inherited
 * document and element ids travel in a parent block with id 1188. Setters are overridden only to
 * return BTChangeReferenceMatchDummy for chaining, and clone copies into a new
 * BTChangeReferenceMatchDummy. readData first closes the empty block, then either scans later
 * class blocks for 1188 or, on streams without flexible base classes, reads the parent fields
 * straight after. Unknown2791 is an unknown-class variant that equals only itself.
 */
package com.ixbetor.serialize.ui.externalreference.gen;

import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchCriteria;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchDummy;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTChangeReferenceMatchDummy extends BTChangeReferenceMatchCriteria {

    /* Field names mapped to their names in export mode. */
    @SuppressWarnings("nls")
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // No fields of its own, so the map holds only the parent's entries.
        Map<String, String> map = new HashMap<>();
        map.putAll(BTChangeReferenceMatchCriteria.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTChangeReferenceMatchDummy setDocumentId(String documentId) {
        // The parent setter still rejects null; only the return type changes, and setElementId
        // below does the same.
        super.setDocumentId(documentId);
        return (BTChangeReferenceMatchDummy) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTChangeReferenceMatchDummy setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTChangeReferenceMatchDummy) this;
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public BTChangeReferenceMatchDummy clone() {
        BTChangeReferenceMatchDummy result;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            result = new BTChangeReferenceMatchDummy();
            result.copyData(this);
        }
        return result;
    }

    @Override
    @SuppressWarnings({"unchecked", "PMD.ReplaceHashtableWithMap"})
    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            // Read the parent class block if present; skip unknown ones.
            boolean foundKnownParentClassId = false;
            int classId;
            while ((classId = inputStream.enterClass()) != 0) {
                switch (classId) {
                case 1188: {
                    foundKnownParentClassId = true;
                    GBTChangeReferenceMatchCriteria.readDataNonpolymorphic(inputStream, this);
                } break;
                default:
                    inputStream.exitClass();
                }
            }
            // Without block 1188 the ids are reset to empty, so such a stream yields empty ids
            // rather than values left from before.
            if(!foundKnownParentClassId) {
                GBTChangeReferenceMatchCriteria.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes the parent fields follow directly, with no class id to
            // check.
            GBTChangeReferenceMatchCriteria.readDataNonpolymorphic(inputStream, this);
        }
    }
    /**
     * Reads the fields declared by this class without polymorphic dispatch,
     * so subclasses can read their base class data.
     * @param inputStream
     * @throws IOException
     */
    @SuppressWarnings("unused")
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTChangeReferenceMatchDummy message) throws IOException {
        // Only closes the block, since this class declares no fields.
        inputStream.exitClass();

    }
    protected static void initNonpolymorphic(GBTChangeReferenceMatchDummy message) {
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * Writes the fields declared by this class without polymorphic dispatch,
     * so subclasses can write their base class data.
     * @param outputStream
     * @param isParent Whether this object is being entered above the final child class.
     * @throws IOException
     */
     @SuppressWarnings("unused")
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTChangeReferenceMatchDummy message, boolean isParent) throws IOException {
        // For writeData, with isParent false, the calls run: exitClass for the empty own block,
        // enterClass(1188), the two ids, exitClass, then the final exitClass; as a parent, block
        // 2791 is opened first.
        if(isParent) {
            outputStream.enterClass(2791);
        }
        outputStream.exitClass();
        GBTChangeReferenceMatchCriteria.writeDataNonpolymorphic(outputStream, message, true);
        if(!isParent) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        return true;
    }

    /**
     * Reports itself as an unknown class, clones to its own type, and deepEquals is identity only,
     * so a clone never equals its source.
     */
    public static final class Unknown2791 extends BTChangeReferenceMatchDummy {

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public GBTChangeReferenceMatchDummy.Unknown2791 clone() {
            GBTChangeReferenceMatchDummy.Unknown2791 result;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                result = new GBTChangeReferenceMatchDummy.Unknown2791();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
}
