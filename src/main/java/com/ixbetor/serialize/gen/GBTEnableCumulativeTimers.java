/*
 * Adds one boolean, enable_, to a BTUiElementMessage and serializes it ahead of the inherited
 * data. readData reads enable_, then finds the inherited fields either in class block 12 on
 * flexible streams or directly after on other streams. writeDataNonpolymorphic mirrors that order
 * by writing enable_, closing its block, and then calling the GBTUiElementMessage writer. copyData
 * and deepEquals run the superclass step before handling enable_.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTEnableCumulativeTimers;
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

public abstract class GBTEnableCumulativeTimers extends BTUiElementMessage {
    public static final int FIELD_INDEX_ENABLE = 5730304;

    public static final String ENABLE = "enable";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ENABLE, ENABLE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * false is the default, so outside export mode only a true value is written.
     */
    private boolean enable_ = false;

    public boolean getEnable() {
        return enable_;
    }

    public BTEnableCumulativeTimers setEnable(boolean newVal) {
        enable_ = newVal;
        return(BTEnableCumulativeTimers) this;
    }

    /**
     * Each of the two setter overrides delegates to super and narrows the return type so calls can
     * be chained.
     */
    @Override
    public BTEnableCumulativeTimers setElementId(String newVal) {
        super.setElementId(newVal);
        return (BTEnableCumulativeTimers) this;
    }

    @Override
    public BTEnableCumulativeTimers setMessageId(String newVal) {
        super.setMessageId(newVal);
        return (BTEnableCumulativeTimers) this;
    }

    public BTEnableCumulativeTimers clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTEnableCumulativeTimers toReturn = new BTEnableCumulativeTimers();
            toReturn.copyData(this);
            return toReturn;
        }
    }

    /**
     * The superclass copies its part first, and then enable_ is copied. A message of another type
     * throws ClassCastException at the cast.
     */
    @Override
    public void copyData(BTSerializableMessage m) {
        super.copyData(m);
        GBTEnableCumulativeTimers other = (GBTEnableCumulativeTimers) m;
        enable_ = other.enable_;
    }
    /**
     * On flexible streams, each block 12 goes to GBTUiElementMessage.readDataNonpolymorphic and
     * continue loops for more blocks. Other ids are closed and skipped. At id 0, if no block 12
     * appeared, GBTUiElementMessage.initNonpolymorphic runs instead.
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
        // Only streams without flexible base classes reach this line, and they read the inherited
        // fields straight after enable_.
        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTEnableCumulativeTimers that) throws IOException {
        if (inputStream.enterField("enable", 0, (byte) 0)) {
            that.enable_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            that.enable_ = false;
        }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTEnableCumulativeTimers that) {
        that.enable_ = false;
    }

    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * With unknown true, block 1399 is opened here. Otherwise the caller's block is closed at the
     * end. The inherited data is written after enable_ with unknown true, matching the order
     * readData expects.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTEnableCumulativeTimers that,  boolean unknown) throws IOException {
        if (unknown) outputStream.enterClass(1399);
        if ((that.enable_) || outputStream.isExportMode()) {
            outputStream.enterField("enable", 0, (byte) 0);
            outputStream.writeBoolean(that.enable_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, that, true);
        if (!unknown) outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage m2) {
        if (this == m2) return true;

        if (!super.deepEquals(m2)) {
            return false;
        }
        final GBTEnableCumulativeTimers m2_ = (GBTEnableCumulativeTimers) m2;
        if (enable_ != m2_.enable_) return false;
        return true;
    }
}
