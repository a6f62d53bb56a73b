/*
 * Adds a pattern type enum, a feature id string and an optional feature status message to
 * BTAssemblyTreeInstanceBase and handles copying, stream reading and writing, deep comparison and
 * null checks for them. Reading and writing handle this class's three fields first and then chain
 * into the base classes' static nonpolymorphic helpers, so on the stream this class's section
 * comes before the base sections. The enum is stored as its ordinal in normal mode and by name in
 * export mode, with UNKNOWN given a value of its own. A field missing from the stream reads back
 * as LINEAR, an empty string or null, the same values initNonpolymorphic sets.
 */
package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.gen.GBTPatternType;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceBase;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreePattern;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Objects;

@SuppressWarnings({"WeakerAccess", "unused", "UnusedReturnValue"})
public abstract class GBTAssemblyTreePattern extends BTAssemblyTreeInstanceBase {

    // Starts as LINEAR and is kept non-null by the setter; a read that finds no field also resets
    // it to LINEAR.
    private GBTPatternType patternType_ = GBTPatternType.LINEAR;

    // Kept non-null: the setter rejects null, and a missing field or a reset sets it to "".
    private String featureId_ = "";

    // Optional status message; null means none and is also what a missing field reads back as.
    private BTNodeStatus featureStatus_ = null;

    public static final String PATTERNTYPE = "patternType";

    public GBTPatternType getPatternType() {
        return patternType_;
    }

    // Returns the concrete subclass so setters can be chained; the cast throws ClassCastException
    // if this is some other subclass of this abstract class.
    public BTAssemblyTreePattern setPatternType(GBTPatternType patternType) {
        Objects.requireNonNull(patternType, "Cannot have a null list, map, array, string or enum");
patternType_ = patternType;
        return (BTAssemblyTreePattern) this;
    }

    public static final String FEATUREID = "featureId";

    public String getFeatureId() {
        return featureId_;
    }

    public BTAssemblyTreePattern setFeatureId(String featureId) {
        Objects.requireNonNull(featureId, "Cannot have a null list, map, array, string or enum");
featureId_ = featureId;
        return (BTAssemblyTreePattern) this;
    }

    public static final String FEATURESTATUS = "featureStatus";

    public BTNodeStatus getFeatureStatus() {
        return featureStatus_;
    }

    // Unlike the other two setters, this one accepts null, which clears the status.
    public BTAssemblyTreePattern setFeatureStatus(BTNodeStatus featureStatus) {
        featureStatus_ = featureStatus;
        return (BTAssemblyTreePattern) this;
    }

    public static final int FIELD_INDEX_PATTERNTYPE = 11943936;

    public static final int FIELD_INDEX_FEATUREID = 11943937;

    public static final int FIELD_INDEX_FEATURESTATUS = 11943938;

    @Override
    public BTAssemblyTreePattern clone() {
        // The copy is built inside the serializing construction mode, and try-with-resources
        // closes the mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTAssemblyTreePattern newObject = new BTAssemblyTreePattern();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        GBTAssemblyTreePattern originalObject = (GBTAssemblyTreePattern)other;

        // The enum and the immutable string can be shared, but the status is cloned so the copy
        // never shares a mutable message with the original.
        patternType_ = originalObject.patternType_;
        featureId_ = originalObject.featureId_;
        if (originalObject.featureStatus_ != null) {
            featureStatus_ = originalObject.featureStatus_.clone();
        } else {
            featureStatus_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // With flexible base classes the base sections may arrive in any order or be missing; the
        // loop enters one class section per step and stops at class id 0.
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
                // A section with an unrecognised class id is exited without being read, so it is
                // skipped.
                default:
                    in.exitClass();
                }
            }
            // A base section that never appeared is reset to defaults, so stale values from before
            // the read do not remain.
            if (!instanceBaseBaseClassRead) {
                GBTAssemblyTreeInstanceBase.initNonpolymorphic(this);
            }
            if (!nodeBaseBaseClassRead) {
                GBTAssemblyTreeNode.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes the two base sections are read in a fixed order,
            // instance base then node.
            GBTAssemblyTreeInstanceBase.readDataNonpolymorphic(in, this);
            GBTAssemblyTreeNode.readDataNonpolymorphic(in, this);}
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyTreePattern out) throws IOException {
        if (in.enterField("patternType", 0, (byte) 3)) {
            // UNKNOWN is passed to readEnum as the fallback value.
            out.patternType_ = in.readEnum(GBTPatternType.values(), GBTPatternType.UNKNOWN, false);
            in.exitField();
        } else {
            out.patternType_ = GBTPatternType.LINEAR;
        }
        if (in.enterField("featureId", 1, (byte) 7)) {
            out.featureId_ = in.readString();
            in.exitField();
        } else {
            out.featureId_ = "";
        }
        // The status is read as a polymorphic object, so the stream decides its concrete subclass.
        if (in.enterField("featureStatus", 2, (byte) 11)) {
            in.enterObject();
            out.featureStatus_ = in.readPolymorphic(BTNodeStatus.class, true);
            in.exitObject();
            in.exitField();
        } else {
            out.featureStatus_ = null;
        }
        in.exitClass();
    }

    // Sets the same defaults as the field initializers and the absent-field branches of
    // readDataNonpolymorphic.
    protected static void initNonpolymorphic(GBTAssemblyTreePattern out) {
        out.patternType_ = GBTPatternType.LINEAR;
        out.featureId_ = "";
        out.featureStatus_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // The top-level call passes false: no class start is written for this class, and the
        // trailing exitClass is emitted at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyTreePattern in, boolean writeClassStart) throws IOException {
        {
            if (writeClassStart) {
                out.enterClass(2916);
            }
            // The setter and all defaults assign a non-null value, so this field is written even
            // when it holds LINEAR, unlike the string, which is left out when empty.
            if (in.patternType_ != null || out.isExportMode()) {
                out.enterField("patternType", 0, (byte) 3);
                if (!out.isExportMode()) {
                // Normal mode writes the ordinal, so a constant at ordinal 2 is written as 2,
                // while UNKNOWN is written as -1 instead of its ordinal.
                out.writeInt32(in.patternType_ == GBTPatternType.UNKNOWN ? -1 : in.patternType_.ordinal());
                } else {
                // Export mode writes the constant's name, and UNKNOWN is written as the literal
                // "UNKNOWN".
                out.writeString(in.patternType_ == GBTPatternType.UNKNOWN ? "UNKNOWN" : in.patternType_.name());
                }
                out.exitField();
            }
            // Outside export mode an empty id is left out, and the reader's absent-field branch
            // restores "".
            if (!"".equals(in.featureId_) || out.isExportMode()) {
                out.enterField("featureId", 1, (byte) 7);
                out.writeString(in.featureId_);
                out.exitField();
            }
            // In export mode the field is written even when null, and null is then passed to
            // writePolymorphic.
            if (in.featureStatus_ != null || out.isExportMode()) {
                out.enterField("featureStatus", 2, (byte) 11);
                out.enterObject(true);
                out.writePolymorphic(in.featureStatus_);
                out.exitObject();
                out.exitField();
            }
            out.exitClass();
        }
        // The base section follows with its own class start (true), so that nested call does not
        // emit the trailing exitClass.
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
        GBTAssemblyTreePattern otherObject = (GBTAssemblyTreePattern)other;
        if (patternType_ != otherObject.patternType_) {
            return false;
        }
        if (!featureId_.equals(otherObject.featureId_)) {
            return false;
        }
        if (featureStatus_ == null) {
            if (otherObject.featureStatus_ != null) {
                return false;
            }
        } else if (!featureStatus_.deepEquals(otherObject.featureStatus_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getFeatureStatus() != null) {
            getFeatureStatus().verifyNoNullsInCollections();
        }
    }

    // Union of the base class's export field names and this class's three names, wrapped
    // unmodifiable so callers cannot change it.
    public static final java.util.Set<String> EXPORT_FIELD_NAMES;
    static {
        java.util.Set<String> s = new java.util.HashSet<String>();
        s.addAll(BTAssemblyTreeInstanceBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES.values());
        s.add(PATTERNTYPE);
        s.add(FEATUREID);
        s.add(FEATURESTATUS);
        EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableSet(s);
    }

    // Marked as an unknown class; clone keeps this subclass, and deepEquals uses identity only, so
    // two distinct instances never compare equal even when their fields match.
    public static final class Unknown2916 extends BTAssemblyTreePattern {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public GBTAssemblyTreePattern.Unknown2916 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                 GBTAssemblyTreePattern.Unknown2916 newObject = new GBTAssemblyTreePattern.Unknown2916();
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
