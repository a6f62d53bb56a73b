/*
 * Adds one boolean flag, enable_, to a BTUiElementMessage and handles its serialization, copying,
 * cloning and equality. enable_ is written and read before the inherited message data. readData
 * handles both stream styles: inherited fields come as class block 12 on flexible streams and
 * directly after enable_ on others. Setters return BTEnableTimers for chaining.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTEnableTimers;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTEnableTimers extends BTUiElementMessage {
    public static final int FIELD_INDEX_ENABLE = 3358720;

    public static final String ENABLE = "enable";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ENABLE, ENABLE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private boolean enable_ = false;

    public boolean getEnable() {
        return enable_;
    }

    /**
     * Any boolean is accepted. Only true is written outside export mode, and an absent field reads
     * back as false.
     */
    public BTEnableTimers setEnable(boolean newVal) {
        enable_ = newVal;
        return(BTEnableTimers) this;
    }

    @Override
    public BTEnableTimers setElementId(String newVal) {
        super.setElementId(newVal);
        return (BTEnableTimers) this;
    }

    @Override
    public BTEnableTimers setMessageId(String newVal) {
        super.setMessageId(newVal);
        return (BTEnableTimers) this;
    }

    /**
     * Always returns a plain BTEnableTimers built inside a setSerializing scope, then fills it
     * through copyData, which also copies the inherited part.
     */
    public BTEnableTimers clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTEnableTimers toReturn = new BTEnableTimers();
            toReturn.copyData(this);
            return toReturn;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m) {
        super.copyData(m);
        GBTEnableTimers other = (GBTEnableTimers) m;
        enable_ = other.enable_;
    }
    /**
     * break leaves only the switch, so ids other than 12 and 0 are closed and skipped. If no block
     * 12 is seen before id 0, the inherited part goes through
     * GBTUiElementMessage.initNonpolymorphic instead of being read.
     */
    public void readData(BTInputStream inputStream) throws IOException {
        int lastClass;
        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean foundBaseClasses = false;

            while (true) {
                lastClass = inputStream.enterClass();
                switch (lastClass) {
                    case 12:
                        foundBaseClasses = true;
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        continue;
                    default:
                        inputStream.exitClass();
                        break;
                    case 0:

                        if (!foundBaseClasses) {
                            GBTUiElementMessage.initNonpolymorphic(this);
                        }
                        return;  // We've reached the end of this class; return.

                }
            }
        }
        // Reached only on streams without flexible base classes, where the inherited data follows
        // enable_ directly.
        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTEnableTimers that) throws IOException {
        if (inputStream.enterField("enable", 0, (byte) 0)) {
            that.enable_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            that.enable_ = false;
        }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTEnableTimers that) {
        that.enable_ = false;
    }

    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * The order of writing enable_, closing the block and then writing the inherited data must
     * stay as it is for readData to find enable_ first. Block 820 is opened here only when unknown
     * is true.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTEnableTimers that,  boolean unknown) throws IOException {
        if (unknown) outputStream.enterClass(820);
        if ((that.enable_) || outputStream.isExportMode()) {
            outputStream.enterField("enable", 0, (byte) 0);
            outputStream.writeBoolean(that.enable_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, that, true);
        if (!unknown) outputStream.exitClass();
    }

    /**
     * The base comparison runs first, then enable_. A true against a false returns false.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage m2) {
        if (this == m2) return true;

        if (!super.deepEquals(m2)) {
            return false;
        }
        final GBTEnableTimers m2_ = (GBTEnableTimers) m2;
        if (enable_ != m2_.enable_) return false;
        return true;
    }
}
