/*
 * Carries two settings for a workspace upgrade request, a standard-library flag and a
 * GBTUpgradeModeOverride value, on top of the fields of BTUiContainerMessage, and serializes them
 * in a fixed order. writeDataNonpolymorphic writes this class's fields, closes its block, then has
 * GBTUiContainerMessage write the inherited fields as a superclass. readData reads them back in
 * that order: directly, or, with flexible base classes, by scanning the class blocks for the
 * container's. copyData and deepEquals run the superclass version first so inherited fields are
 * covered too.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.ui.document.BTUiUpgradeWorkspaceCall;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiUpgradeWorkspaceCall extends com.ixbetor.serialize.category.BTUiContainerMessage
{
    public static final String UPGRADESTANDARDLIBRARY = "upgradeStandardLibrary";
    public static final String UPGRADEMODEOVERRIDE = "upgradeModeOverride";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final int FIELD_INDEX_UPGRADESTANDARDLIBRARY = 2605056;

    public static final int FIELD_INDEX_UPGRADEMODEOVERRIDE = 2605057;

    static
    {
        Map<String, String> tempMap = new HashMap<>();
        // Inherited names come first, and each of this class's own fields is then added under its
        // own name.
        tempMap.putAll(com.ixbetor.serialize.category.BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("upgradeStandardLibrary", "upgradeStandardLibrary");
        tempMap.put("upgradeModeOverride", "upgradeModeOverride");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    private boolean upgradeStandardLibrary_;
    private com.ixbetor.serialize.document.gen.GBTUpgradeModeOverride upgradeModeOverride_;

    {
        upgradeStandardLibrary_ = false;
        // These defaults match what readDataNonpolymorphic and initNonpolymorphic assign when a
        // field is missing.
        upgradeModeOverride_ = com.ixbetor.serialize.document.gen.GBTUpgradeModeOverride.NO_OVERRIDE;
    }

    /**
     * @return upgradeStandardLibrary_
     */
    public boolean getUpgradeStandardLibrary()
    {
        return upgradeStandardLibrary_;
    }

    /**
     * @param upgradeStandardLibrary New value for the field upgradeStandardLibrary_
     */
    public BTUiUpgradeWorkspaceCall setUpgradeStandardLibrary(boolean upgradeStandardLibrary)
    {
        upgradeStandardLibrary_ = upgradeStandardLibrary;
        return (BTUiUpgradeWorkspaceCall) this;
    }

    /**
     * @return upgradeModeOverride_
     */
    public com.ixbetor.serialize.document.gen.GBTUpgradeModeOverride getUpgradeModeOverride()
    {
        return upgradeModeOverride_;
    }

    /**
     * @param upgradeModeOverride New value for the field upgradeModeOverride_
     */
    public BTUiUpgradeWorkspaceCall setUpgradeModeOverride(com.ixbetor.serialize.document.gen.GBTUpgradeModeOverride upgradeModeOverride)
    {
        // Null is refused because deepEquals compares this field by identity and the writer takes
        // ordinal() or name() from it.
        if (upgradeModeOverride == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        upgradeModeOverride_ = upgradeModeOverride;
        return (BTUiUpgradeWorkspaceCall) this;
    }

    @Override
    public BTUiUpgradeWorkspaceCall clone()
    {
        // Try-with-resources closes the construction mode whether the copy returns or throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            GBTUiUpgradeWorkspaceCall clone = new BTUiUpgradeWorkspaceCall();
            clone.copyData(this);
            return (BTUiUpgradeWorkspaceCall) clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        // The BTUiContainerMessage fields are copied before this class's own two. A boolean and an
        // enum constant need no cloning.
        super.copyData(message);
        GBTUiUpgradeWorkspaceCall msg = (GBTUiUpgradeWorkspaceCall) message;
        upgradeStandardLibrary_ = msg.upgradeStandardLibrary_;
        upgradeModeOverride_ = msg.upgradeModeOverride_;
    }

    @Override
    @SuppressWarnings({"unused", "ConstantConditions"})
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, (GBTUiUpgradeWorkspaceCall) this);
        if (is.supportsFlexibleBaseClasses()) {
            // Read the known superclass and skip any others.
            int nextClass = is.enterClass();
            // Records whether the container block appeared. If it never did, the inherited fields
            // are reset to their defaults rather than left with whatever the object held.
            boolean classFound = false;
            while (nextClass != 0) {
                switch (nextClass) {
                    // Block 298 is read as GBTUiContainerMessage, and the loop then moves on to
                    // the next block. Any other number is skipped with exitClass.
                    case 298:
                        classFound = true;
                        com.ixbetor.serialize.category.gen.GBTUiContainerMessage.readDataNonpolymorphic(is, (GBTUiUpgradeWorkspaceCall) this);
                        nextClass = is.enterClass();
                        break;
                    default:
                        is.exitClass();
                        nextClass = is.enterClass();
                }
            }
            if (!classFound) {
                com.ixbetor.serialize.category.gen.GBTUiContainerMessage.initNonpolymorphic((GBTUiUpgradeWorkspaceCall) this);
            }
        } else {
            // Without flexible base classes, the container block is read right after this class's
            // block, matching the write order.
            com.ixbetor.serialize.category.gen.GBTUiContainerMessage.readDataNonpolymorphic(is, (GBTUiUpgradeWorkspaceCall) this);
        }
    }

    @SuppressWarnings({"unused", "ConstantConditions"})
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, GBTUiUpgradeWorkspaceCall dest) throws IOException
    {
        if (is.enterField("upgradeStandardLibrary", 0, (byte) 0)) {
            dest.upgradeStandardLibrary_ = (boolean) is.readBoolean();
            is.exitField();
        } else {
            dest.upgradeStandardLibrary_ = false;
        }
        // Index 1, type code 3. readEnum is given values() and UNKNOWN, and the writer stores
        // ordinal(), so reordering the enum's constants changes how stored numbers are read.
        if (is.enterField("upgradeModeOverride", 1, (byte) 3)) {
            dest.upgradeModeOverride_ = (com.ixbetor.serialize.document.gen.GBTUpgradeModeOverride) is.readEnum(com.ixbetor.serialize.document.gen.GBTUpgradeModeOverride.values(), com.ixbetor.serialize.document.gen.GBTUpgradeModeOverride.UNKNOWN, false);
            is.exitField();
        } else {
            dest.upgradeModeOverride_ = com.ixbetor.serialize.document.gen.GBTUpgradeModeOverride.NO_OVERRIDE;
        }
        is.exitClass();

    }

    /**
     * Resets both fields to the same defaults as the initializer, without touching the stream.
     */
    protected static void initNonpolymorphic(GBTUiUpgradeWorkspaceCall dest)
    {
        dest.upgradeStandardLibrary_ = false;
        dest.upgradeModeOverride_ = com.ixbetor.serialize.document.gen.GBTUpgradeModeOverride.NO_OVERRIDE;
    }

    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream o) throws IOException
    {
        writeDataNonpolymorphic(o, (GBTUiUpgradeWorkspaceCall) this, false);
    }

    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream o, GBTUiUpgradeWorkspaceCall source, boolean writingSuperclass) throws IOException
    {
        if (writingSuperclass) {
            o.enterClass(636);
        }
        // The flag is written only when true or in export mode; a missing field reads back as
        // false.
        if (source.upgradeStandardLibrary_ || o.isExportMode()) {
            o.enterField("upgradeStandardLibrary", 0, (byte) 0);
            o.writeBoolean(source.upgradeStandardLibrary_);
            o.exitField();
        }
        // Unlike the flag, this field is written even at its default NO_OVERRIDE, and only null is
        // skipped. Normal mode writes ordinal(), with UNKNOWN as -1; export mode writes the
        // constant's name, with UNKNOWN as "UNKNOWN".
        if (source.upgradeModeOverride_ != null || o.isExportMode()) {
            o.enterField("upgradeModeOverride", 1, (byte) 3);
            if (!o.isExportMode()) {
                o.writeInt32((source.upgradeModeOverride_ == com.ixbetor.serialize.document.gen.GBTUpgradeModeOverride.UNKNOWN) ? -1 : source.upgradeModeOverride_.ordinal());
            } else {
                o.writeString((source.upgradeModeOverride_ == com.ixbetor.serialize.document.gen.GBTUpgradeModeOverride.UNKNOWN) ? "UNKNOWN" : source.upgradeModeOverride_.name());
            }
            o.exitField();
        }
        // This class's block closes before the container's fields are written as a superclass
        // (writingSuperclass true).
        o.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiContainerMessage.writeDataNonpolymorphic(o, source, true);
        if (!writingSuperclass) {
            o.exitClass();
        }
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o) {
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;

        GBTUiUpgradeWorkspaceCall that = (GBTUiUpgradeWorkspaceCall) o;

        if (upgradeStandardLibrary_ != that.upgradeStandardLibrary_) return false;
        // Enum constants are compared by identity.
        if (upgradeModeOverride_ != that.upgradeModeOverride_) return false;

        return true;
    }

    // Stand-in for a subclass of this message that is not known here.
    public static final class Unknown636 extends BTUiUpgradeWorkspaceCall
    {
        /**
         * Builds an Unknown636 rather than a BTUiUpgradeWorkspaceCall, so the copy still reports
         * isUnknownClass as true.
         */
        @Override
        public Unknown636 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown636 clone = new Unknown636();
                clone.copyData(this);
                return clone;
            }
        }

        /**
         * Only the same instance counts as equal, so a clone is not equal to its source.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
        {
            return this == o;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

    }
}
