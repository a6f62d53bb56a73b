/*
 * Wraps one optional BTNodeStatus, the upgrade status, for a response message and serializes it as
 * a polymorphic object. The value may be null: the setter accepts null, nothing initializes it,
 * and null is both the read default and the value left unwritten outside export mode. copyData
 * clones the status so copies don't share it, and deepEquals and verifyNoNullsInCollections
 * recurse into it when present.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.document.BTUiUpgradeWorkspaceResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiUpgradeWorkspaceResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final String UPGRADESTATUS = "upgradeStatus";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final int FIELD_INDEX_UPGRADESTATUS = 4726784;

    static
    {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("upgradeStatus", "upgradeStatus");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Null is a valid value throughout this class and is what a fresh object holds.
     */
    private BTNodeStatus upgradeStatus_;

    /**
     * @return upgradeStatus_
     */
    public BTNodeStatus getUpgradeStatus()
    {
        return upgradeStatus_;
    }

    /**
     * @param upgradeStatus New value for the field upgradeStatus_
     */
    public BTUiUpgradeWorkspaceResponse setUpgradeStatus(BTNodeStatus upgradeStatus)
    {
        // There is no null check: passing null clears the status, and the writer then omits the
        // field outside export mode.
        upgradeStatus_ = upgradeStatus;
        return (BTUiUpgradeWorkspaceResponse) this;
    }

    @Override
    public BTUiUpgradeWorkspaceResponse clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            GBTUiUpgradeWorkspaceResponse clone = new BTUiUpgradeWorkspaceResponse();
            clone.copyData(this);
            return (BTUiUpgradeWorkspaceResponse) clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        GBTUiUpgradeWorkspaceResponse msg = (GBTUiUpgradeWorkspaceResponse) message;
        // The status is cloned, so changing the copy's status leaves the source's untouched; null
        // stays null.
        com.ixbetor.serialize.display.BTNodeStatus tmpUpgradeStatus_ = msg.upgradeStatus_;
        if (tmpUpgradeStatus_ != null) {
            this.upgradeStatus_ = tmpUpgradeStatus_.clone();
        } else {
            this.upgradeStatus_ = null;
        }
    }

    @Override
    @SuppressWarnings({"unused", "ConstantConditions"})
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, (GBTUiUpgradeWorkspaceResponse) this);
        if (is.supportsFlexibleBaseClasses()) {
            // Skip any superclasses that are not known here.
            int nextClass = is.enterClass();
            // No superclass is read, so every class block after this one is skipped until
            // enterClass returns 0.
            while (nextClass != 0) {
                switch (nextClass) {
                    default:
                        is.exitClass();
                        nextClass = is.enterClass();
                }
            }
        }
    }

    @SuppressWarnings({"unused", "ConstantConditions"})
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, GBTUiUpgradeWorkspaceResponse dest) throws IOException
    {
        // Type code 11, with enterObject and exitObject around readPolymorphic, mirrors the
        // writer. BTNodeStatus.class is passed as the expected type.
        if (is.enterField("upgradeStatus", 0, (byte) 11)) {
            is.enterObject();
            dest.upgradeStatus_ = is.readPolymorphic(BTNodeStatus.class, true);
            is.exitObject();
            is.exitField();
        } else {
            dest.upgradeStatus_ = null;
        }
        is.exitClass();

    }

    protected static void initNonpolymorphic(GBTUiUpgradeWorkspaceResponse dest)
    {
        dest.upgradeStatus_ = null;
    }

    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream o) throws IOException
    {
        writeDataNonpolymorphic(o, (GBTUiUpgradeWorkspaceResponse) this, false);
    }

    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream o, GBTUiUpgradeWorkspaceResponse source, boolean writingSuperclass) throws IOException
    {
        if (writingSuperclass) {
            o.enterClass(1154);
        }
        // Outside export mode a null status is skipped and comes back as null from the reader. In
        // export mode writePolymorphic is called even when the status is null.
        if (source.upgradeStatus_ != null || o.isExportMode()) {
            o.enterField("upgradeStatus", 0, (byte) 11);
            o.enterObject(true);
            o.writePolymorphic(source.upgradeStatus_);
            o.exitObject();
            o.exitField();
        }
        o.exitClass();
        if (!writingSuperclass) {
            o.exitClass();
        }
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o) {
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;

        GBTUiUpgradeWorkspaceResponse that = (GBTUiUpgradeWorkspaceResponse) o;

        // Two nulls count as equal. Otherwise the status's own deepEquals decides, and it receives
        // that.upgradeStatus_ even when that is null.
        if (upgradeStatus_ == null) {
            if (that.upgradeStatus_ != null) return false;
        } else if (!upgradeStatus_.deepEquals(that.upgradeStatus_)) return false;

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Only a non-null status is checked, and it then verifies its own nested collections.
        if (getUpgradeStatus() != null) getUpgradeStatus().verifyNoNullsInCollections();
    }

}
