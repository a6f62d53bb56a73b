/*
 * Serializes and copies a text parameter reference that adds no fields of its own to the blob
 * reference it extends. On read it closes its own empty section first. It then fills the inherited
 * levels either from id-tagged sections in any order or, for streams without flexible base
 * classes, from a fixed sequence running from the blob level to the tree node level. On write it
 * emits an empty section and delegates to the blob writer in absorbed mode. Setters, clone and
 * deepEquals defer to the parent, and a nested subclass reports itself as unknown and compares
 * only by identity.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTElementLibraryReferenceData;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceBlob;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceText;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class GBTMParameterReferenceText extends BTMParameterReferenceBlob {

    public static final String FEATURESCRIPT_TYPE = "TextData";

    // Field-name to export-name map; since this level adds nothing, its contents equal the
    // parent's map.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> names = new HashMap<>();
        // Copied into a new map so this constant is a separate object; no keys are added here.
        names.putAll(BTMParameterReferenceBlob.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Read-only view: attempts to modify it throw UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    // Protected and empty; clone shows that concrete instances are BTMParameterReferenceText
    // objects.
    protected GBTMParameterReferenceText() {
    }

    // The setters store through the parent and return this object cast to
    // BTMParameterReferenceText, so chains keep the concrete type; the cast fails with
    // ClassCastException for any instance of another class.
    @Override
    public BTMParameterReferenceText setNamespace(String p_value) {
        super.setNamespace(p_value);
        return (BTMParameterReferenceText) this;
    }

    @Override
    public BTMParameterReferenceText setRevisionData(BTRevisionCustomData p_value) {
        super.setRevisionData(p_value);
        return (BTMParameterReferenceText) this;
    }

    @Override
    public BTMParameterReferenceText setElementLibraryData(BTElementLibraryReferenceData p_value) {
        super.setElementLibraryData(p_value);
        return (BTMParameterReferenceText) this;
    }

    @Override
    public BTMParameterReferenceText setParameterId(String p_value) {
        super.setParameterId(p_value);
        return (BTMParameterReferenceText) this;
    }

    @Override
    public BTMParameterReferenceText setLibraryRelationType(GBTParameterLibraryRelationType p_value) {
        super.setLibraryRelationType(p_value);
        return (BTMParameterReferenceText) this;
    }

    @Override
    public BTMParameterReferenceText setParameterName(String p_value) {
        super.setParameterName(p_value);
        return (BTMParameterReferenceText) this;
    }

    @Override
    public BTMParameterReferenceText setNodeId(BTObjectId p_value) {
        super.setNodeId(p_value);
        return (BTMParameterReferenceText) this;
    }

    // Creates a new concrete instance and copies the data across while the serializing
    // construction mode is held; the mode object is closed when the try block exits, including on
    // an exception from copyData.
    @Override
    public BTMParameterReferenceText clone() {
        try (BTConstructionMode altMode = BTConstructionMode.setSerializing()) {
            BTMParameterReferenceText clone = new BTMParameterReferenceText();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void readData(BTInputStream btInputStream) throws IOException {
        readDataNonpolymorphic(btInputStream, this);

        // In flexible mode, enterClass yields one section id per loop pass and 0 ends the loop; a
        // known id routes to its level's reader and sets that level's flag.
        if (btInputStream.supportsFlexibleBaseClasses()) {
            // Flag to id pairing: b1 with 1, b2436 with 36, b2437 with 20, b2438 with 19, b2439
            // with 2434, b2440 with 3281.
            boolean b1 = false;
            boolean b2436 = false;
            boolean b2437 = false;
            boolean b2438 = false;
            boolean b2439 = false;
            boolean b2440 = false;
            for (int tokUniqueId = btInputStream.enterClass(); tokUniqueId != 0; tokUniqueId = btInputStream.enterClass()) {
                switch(tokUniqueId) {
                    case 1 -> {
                        GBTMParameter.readDataNonpolymorphic(btInputStream, this);
                        b1 = true;
                    }
                    case 36 -> {
                        GBTCacheableTreeNode.readDataNonpolymorphic(btInputStream, this);
                        b2436 = true;
                    }
                    case 20 -> {
                        GBTTreeNode.readDataNonpolymorphic(btInputStream, this);
                        b2437 = true;
                    }
                    case 19 -> {
                        GBTMNode.readDataNonpolymorphic(btInputStream, this);
                        b2438 = true;
                    }
                    case 2434 -> {
                        GBTMParameterReference.readDataNonpolymorphic(btInputStream, this);
                        b2439 = true;
                    }
                    case 3281 -> {
                        GBTMParameterReferenceBlob.readDataNonpolymorphic(btInputStream, this);
                        b2440 = true;
                    }
                    // Ids of levels this class lacks are closed without reading, so unfamiliar
                    // sections do not stop the loop.
                    default -> {
                        btInputStream.exitClass();
                    }
                }
            }
            // Any level not read is defaulted instead; if the stream listed only id 20, every
            // level except the tree node level is initialized below.
            if (!b2440) {
                GBTMParameterReferenceBlob.initNonpolymorphic(this);
            }
            if (!b2439) {
                GBTMParameterReference.initNonpolymorphic(this);
            }
            if (!b1) {
                GBTMParameter.initNonpolymorphic(this);
            }
            if (!b2438) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!b2436) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!b2437) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Sections are consumed positionally here, so this sequence must stay identical to the
            // order the writer produced them in.
            GBTMParameterReferenceBlob.readDataNonpolymorphic(btInputStream, this);
            GBTMParameterReference.readDataNonpolymorphic(btInputStream, this);
            GBTMParameter.readDataNonpolymorphic(btInputStream, this);
            GBTMNode.readDataNonpolymorphic(btInputStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(btInputStream, this);
            GBTTreeNode.readDataNonpolymorphic(btInputStream, this);
        }
    }

    // Nothing is stored at this level, so its section is just closed.
    protected static void readDataNonpolymorphic(BTInputStream btInputStream, GBTMParameterReferenceText thisObj)
            throws IOException {
        btInputStream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream btOutputStream) throws IOException {
        // Called as the outermost write, hence absorbed is false and this level's id is not
        // entered.
        writeDataNonpolymorphic(btOutputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream btOutputStream, GBTMParameterReferenceText thisObj,
            boolean absorbed) throws IOException {
        // A subclass writing with absorbed set to true gets the id 2115 entered ahead of the empty
        // section.
        if (absorbed) {
            btOutputStream.enterClass(2115);
        }

        // Trace with absorbed false: exitClass, the blob writer, a closing exitClass; with
        // absorbed true: enterClass(2115), exitClass, the blob writer, and the closing exitClass
        // is skipped.
        btOutputStream.exitClass();
        GBTMParameterReferenceBlob.writeDataNonpolymorphic(btOutputStream, thisObj, true);

        if (!absorbed) {
            btOutputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage b) {
        if (this == b) {
            return true;
        }

        // After the identity check, the parent's comparison alone settles the result, because this
        // level holds no fields.
        if (!super.deepEquals(b)) {
            return false;
        }

        return true;
    }

    // Empty because this level has no fields needing defaults.
    protected static void initNonpolymorphic(GBTMParameterReferenceText thisObj) {
    }

    /** An instance of {@link BTMParameterReferenceText} that results from bad data. */
    public static final class Unknown2115 extends BTMParameterReferenceText {
        /**
         * Always true; final, so subclasses cannot override it.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        /**
         * Keeps the copy an Unknown2115, where the outer class's clone would build a plain
         * BTMParameterReferenceText.
         */
        @Override
        public GBTMParameterReferenceText.Unknown2115 clone() {
            try (BTConstructionMode altMode = BTConstructionMode.setSerializing()) {
                GBTMParameterReferenceText.Unknown2115 clone = new GBTMParameterReferenceText.Unknown2115();
                clone.copyData(this);
                return clone;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage b) {
            // Identity only: a distinct Unknown2115 with the same data compares unequal, and no
            // field comparison takes place.
            return this == b;
        }
    }
}
