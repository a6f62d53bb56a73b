/*
 * Adds a seed string and an optional occurrence message to BTAssemblyTreeInstanceBase and handles
 * copying, stream reading and writing, deep comparison and null checks for them. Reading and
 * writing handle this class's fields first and then chain into the base classes' static
 * nonpolymorphic helpers, so on the stream this class's section comes before the base sections.
 * copyData, deepEquals and verifyNoNullsInCollections each call the superclass first and then deal
 * with the two fields, cloning or comparing the occurrence deeply. A field missing from the stream
 * reads back as an empty string or null, the same values initNonpolymorphic sets.
 */
package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeDerivedInstance;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceBase;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Objects;

@SuppressWarnings({"WeakerAccess", "unused", "UnusedReturnValue"})
public abstract class GBTAssemblyTreeDerivedInstance extends BTAssemblyTreeInstanceBase {

    // Kept non-null: the setter rejects null, and a missing field or a reset sets it to "", so
    // deepEquals can call equals on it without a null check.
    private String originalSeed_ = "";

    // Optional; null means no occurrence and is also what a missing field reads back as.
    private BTOccurrence originalOccurrence_ = null;

    public static final String ORIGINALSEED = "originalSeed";

    public String getOriginalSeed() {
        return originalSeed_;
    }

    // Returns the concrete subclass so setters can be chained; the cast throws ClassCastException
    // if this is some other subclass of this abstract class.
    public BTAssemblyTreeDerivedInstance setOriginalSeed(String originalSeed) {
        Objects.requireNonNull(originalSeed, "Cannot have a null list, map, array, string or enum");
originalSeed_ = originalSeed;
        return (BTAssemblyTreeDerivedInstance) this;
    }

    public static final String ORIGINALOCCURRENCE = "originalOccurrence";

    public BTOccurrence getOriginalOccurrence() {
        return originalOccurrence_;
    }

    // Unlike setOriginalSeed, null is accepted here and clears the occurrence.
    public BTAssemblyTreeDerivedInstance setOriginalOccurrence(BTOccurrence originalOccurrence) {
        originalOccurrence_ = originalOccurrence;
        return (BTAssemblyTreeDerivedInstance) this;
    }

    public static final int FIELD_INDEX_ORIGINALSEED = 8007680;

    public static final int FIELD_INDEX_ORIGINALOCCURRENCE = 8007681;

    @Override
    public BTAssemblyTreeDerivedInstance clone() {
        // The copy is built inside the serializing construction mode; try-with-resources closes
        // the mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTAssemblyTreeDerivedInstance newObject = new BTAssemblyTreeDerivedInstance();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        // super.copyData has already copied the base fields; the cast throws ClassCastException if
        // other is not of this type.
        GBTAssemblyTreeDerivedInstance originalObject = (GBTAssemblyTreeDerivedInstance)other;

        // The immutable string can be shared, but the occurrence is cloned so the copy and the
        // original never share a mutable message.
        originalSeed_ = originalObject.originalSeed_;
        if (originalObject.originalOccurrence_ != null) {
            originalOccurrence_ = originalObject.originalOccurrence_.clone();
        } else {
            originalOccurrence_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // With flexible base classes the base sections may arrive in any order or be missing, so
        // each loop step enters the next class section until id 0 ends the list.
        if (in.supportsFlexibleBaseClasses()) {
            boolean instanceBaseBaseClassRead = false;
            boolean nodeBaseBaseClassRead = false;
            while (true) {
                int classId = in.enterClass();
                if (classId == 0) {
                    break;
                }
                switch (classId) {
                case 2164:
                    GBTAssemblyTreeInstanceBase.readDataNonpolymorphic(in, this);
                    instanceBaseBaseClassRead = true;
                    break;
                case 2108:
                    GBTAssemblyTreeNode.readDataNonpolymorphic(in, this);
                    nodeBaseBaseClassRead = true;
                    break;
                // A section with an unrecognised class id is exited without being read, so extra
                // base sections on the stream are skipped.
                default:
                    in.exitClass();
                }
            }
            // A base section that never appeared is reset to its defaults, so no value from before
            // this read survives.
            if (!instanceBaseBaseClassRead) {
                GBTAssemblyTreeInstanceBase.initNonpolymorphic(this);
            }
            if (!nodeBaseBaseClassRead) {
                GBTAssemblyTreeNode.initNonpolymorphic(this);
            }
        }
        else {
            // Otherwise the base sections are read in a fixed order, instance base then node.
            GBTAssemblyTreeInstanceBase.readDataNonpolymorphic(in, this);
            GBTAssemblyTreeNode.readDataNonpolymorphic(in, this);}
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyTreeDerivedInstance out) throws IOException {
        // enterField returns false when the field is absent, for example when the writer left out
        // an empty seed, and the else branch restores the default.
        if (in.enterField("originalSeed", 0, (byte) 7)) {
            out.originalSeed_ = in.readString();
            in.exitField();
        } else {
            out.originalSeed_ = "";
        }
        if (in.enterField("originalOccurrence", 1, (byte) 11)) {
            in.enterObject();
            out.originalOccurrence_ = in.readPolymorphic(BTOccurrence.class, true);
            in.exitObject();
            in.exitField();
        } else {
            out.originalOccurrence_ = null;
        }
        in.exitClass();
    }

    // Sets the same defaults as the field initializers and the absent-field branches of
    // readDataNonpolymorphic.
    protected static void initNonpolymorphic(GBTAssemblyTreeDerivedInstance out) {
        out.originalSeed_ = "";
        out.originalOccurrence_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // The top-level call passes false, so no class start is written for this class and the
        // trailing exitClass is emitted at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyTreeDerivedInstance in, boolean writeClassStart) throws IOException {
        {
            if (writeClassStart) {
                out.enterClass(1955);
            }
            // Outside export mode, default values are left out and the reader's absent-field
            // branch restores them; an empty seed writes nothing normally but writes an empty
            // string field in export mode.
            if (!"".equals(in.originalSeed_) || out.isExportMode()) {
                out.enterField("originalSeed", 0, (byte) 7);
                out.writeString(in.originalSeed_);
                out.exitField();
            }
            // In export mode the field is written even when null, and null is then passed to
            // writePolymorphic.
            if (in.originalOccurrence_ != null || out.isExportMode()) {
                out.enterField("originalOccurrence", 1, (byte) 11);
                out.enterObject(true);
                out.writePolymorphic(in.originalOccurrence_);
                out.exitObject();
                out.exitField();
            }
            out.exitClass();
        }
        // The base section is written with its own class start (true), so that nested call does
        // not emit the trailing exitClass.
        GBTAssemblyTreeInstanceBase.writeDataNonpolymorphic(out, in, true);
        if (!writeClassStart) {
            out.exitClass();
        }
    }

    @Override
public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        // The cast throws ClassCastException unless other is of this type.
        GBTAssemblyTreeDerivedInstance otherObject = (GBTAssemblyTreeDerivedInstance)other;
        if (!originalSeed_.equals(otherObject.originalSeed_)) {
            return false;
        }
        if (originalOccurrence_ == null) {
            if (otherObject.originalOccurrence_ != null) {
                return false;
            }
        } else if (!originalOccurrence_.deepEquals(otherObject.originalOccurrence_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getOriginalOccurrence() != null) {
            getOriginalOccurrence().verifyNoNullsInCollections();
        }
    }

    // Union of the base class's export field names and this class's two names, wrapped
    // unmodifiable so callers cannot change it.
    public static final java.util.Set<String> EXPORT_FIELD_NAMES;
    static {
        java.util.Set<String> s = new java.util.HashSet<String>();
        s.addAll(BTAssemblyTreeInstanceBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES.values());
        s.add(ORIGINALSEED);
        s.add(ORIGINALOCCURRENCE);
        EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableSet(s);
    }

    // Marked as an unknown class; clone keeps this subclass, and deepEquals uses identity only, so
    // two distinct instances never compare equal even when their fields match.
    public static final class Unknown1955 extends BTAssemblyTreeDerivedInstance {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public GBTAssemblyTreeDerivedInstance.Unknown1955 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                 GBTAssemblyTreeDerivedInstance.Unknown1955 newObject = new GBTAssemblyTreeDerivedInstance.Unknown1955();
                 newObject.copyData(this);
                 return newObject;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
}
