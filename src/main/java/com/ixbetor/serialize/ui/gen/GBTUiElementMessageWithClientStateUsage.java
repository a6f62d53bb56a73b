/*
 * Adds an enum field, usage, that defaults to BASE, to a BTUiElementMessage and serializes it
 * before the inherited element message data. readData reads usage first. With flexible base
 * classes it then walks the class blocks, reads id 12 as GBTUiElementMessage data, and skips all
 * other ids. If no id-12 block appears, the inherited fields are reset with initNonpolymorphic.
 * Without flexible base classes the inherited data is read right after. writeData writes usage,
 * closes this class's block, and then writes the superclass data in that same order. clone is left
 * abstract for subclasses.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiElementMessageWithClientStateUsage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiElementMessageWithClientStateUsage extends BTUiElementMessage {
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String,String> map = new HashMap<>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("usage", "usage");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public static final String USAGE = "usage";

    public static final int FIELD_INDEX_USAGE = 2772992;


        
    /**
     * BASE is also the value used for an absent field on read and the value skipped on write
     * outside export mode.
     */
    private GBTUiClientElementStateUsage usage_ = GBTUiClientElementStateUsage.BASE;

    public GBTUiClientElementStateUsage getUsage() {
        return usage_;
    }

    /**
     * Null throws NullPointerException and keeps the current usage.
     */
    public BTUiElementMessageWithClientStateUsage setUsage(GBTUiClientElementStateUsage usage) {
        if (usage == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        usage_ = usage;
        return (BTUiElementMessageWithClientStateUsage) this;
    }
    
        /**
         * Delegates to the superclass and only narrows the return type for chaining. setMessageId
         * below does the same.
         */
        @Override

    public BTUiElementMessageWithClientStateUsage setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiElementMessageWithClientStateUsage) this;
    }
        @Override

    public BTUiElementMessageWithClientStateUsage setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiElementMessageWithClientStateUsage) this;
    }

    @Override
    public abstract BTUiElementMessageWithClientStateUsage clone();

    @Override
    public void copyData(BTSerializableMessage other) {
        // Inherited fields are copied first. The cast throws ClassCastException for another
        // message type.
        super.copyData(other);
        GBTUiElementMessageWithClientStateUsage otherMessage = (GBTUiElementMessageWithClientStateUsage) other;
        usage_ = otherMessage.usage_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        // read data for any subclasses
        if (inputStream.supportsFlexibleBaseClasses()) {
            // Records whether the stream carried the id-12 superclass block.
            boolean gotNonpolymorphicSuperclass = false;
            while (true) {
                int classId = inputStream.enterClass();

                // no more subclasses
                if (classId == 0) {
                    break;
                }

                switch (classId) {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        gotNonpolymorphicSuperclass = true;
                        break;

                    default:
                        // don't know about this subclass
                        inputStream.exitClass();
                        break;
                }
            }
            // Without that block, the inherited fields get their defaults instead of keeping
            // earlier values.
            if (!gotNonpolymorphicSuperclass) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the superclass data must follow directly in the same
            // order writeDataNonpolymorphic used.
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }


    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiElementMessageWithClientStateUsage messageClass) throws IOException {
                // Field 0 uses type code 3. readEnum receives the full values() array and UNKNOWN,
                // and a missing field yields BASE.
                if (inputStream.enterField("usage", (short) 0, (byte) 3)) {
                messageClass.usage_ = inputStream.readEnum(GBTUiClientElementStateUsage.values(), GBTUiClientElementStateUsage.UNKNOWN, false);
                inputStream.exitField();
            } else {
                messageClass.usage_ = GBTUiClientElementStateUsage.BASE;
            }
    
    inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiElementMessageWithClientStateUsage messageClass) {
            messageClass.usage_ = GBTUiClientElementStateUsage.BASE;
    
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiElementMessageWithClientStateUsage messageClass, boolean writeUnknownClass) throws IOException {
        if (writeUnknownClass) {
            outputStream.enterClass(677);
        }

                // Skipped only when usage is BASE and the stream is not in export mode.
                if (messageClass.usage_ != GBTUiClientElementStateUsage.BASE || outputStream.isExportMode()) {
            outputStream.enterField("usage", (short) 0, (byte) 3);
            if (!outputStream.isExportMode()) {
                // The binary form is the ordinal, so reordering GBTUiClientElementStateUsage
                // constants changes the numbers written. UNKNOWN is written as -1, and export mode
                // writes the name instead.
                outputStream.writeInt32(messageClass.usage_ == GBTUiClientElementStateUsage.UNKNOWN ? -1 : messageClass.usage_.ordinal());
            } else {
                // we write enum values out as string to make it human readable
                outputStream.writeString(messageClass.usage_ == GBTUiClientElementStateUsage.UNKNOWN ? "UNKNOWN" : messageClass.usage_.name());
            }
            outputStream.exitField();
            }
            

        // This class's block closes before the superclass data is written, with writeUnknownClass
        // set to true.
        outputStream.exitClass();

        // write data for the superclass
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, messageClass, true);
        // A caller that passed false gets the extra exitClass, matching the two-level close in
        // writeData's call.
        if (!writeUnknownClass) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message) {
        if (this == message) return true;
        if (!super.deepEquals(message)) return false;

        GBTUiElementMessageWithClientStateUsage otherMessage = (GBTUiElementMessageWithClientStateUsage) message;
            // Enum constants are singletons, so equals here is an identity check.
            if (!usage_.equals(otherMessage.usage_))
                return false;
        return true;
    }

}
