/*
 * Defines the serializable message that adds options to an enum configuration parameter; it
 * carries the parameter id, the list of new option names and an option id to duplicate, on top of
 * the configuration edit message fields it inherits. Setters reject null and return the concrete
 * subclass so calls can be chained. writeData puts this class's own fields in their own class
 * section and then hands off to the configuration edit base writer. readData reads that own
 * section first, then consumes base class sections until the end marker and resets any base whose
 * section did not arrive. clone, copyData and deepEquals work field by field after the superclass
 * has handled its own fields.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiAddConfigurationEnumOption;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cast to BTUiAddConfigurationEnumOption in every setter assumes each concrete instance is
 * that class or a subclass of it, such as Unknown997 below.
 */
public abstract class GBTUiAddConfigurationEnumOption extends com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage {

    /**
     * Built once in the static block from the parent's map plus this class's three fields, and
     * wrapped so it cannot be changed.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERID = 4083712;  // (0x3e4000)
    public static final String CONFIGURATIONPARAMETERID = "configurationParameterId";
    private String configurationParameterId_ = "";

    public String getConfigurationParameterId() {
        return configurationParameterId_;
    }

    public BTUiAddConfigurationEnumOption setConfigurationParameterId(String configurationParameterId) {
        if (configurationParameterId == null) { throw new NullPointerException("Cannot have a null list, map, array, string or enum"); }
        configurationParameterId_ = configurationParameterId;
        return (BTUiAddConfigurationEnumOption)this;
    }


    public static final int FIELD_INDEX_OPTIONNAMES = 4083713;  // (0x3e4001)
    public static final String OPTIONNAMES = "optionNames";
    /**
     * The setter stores the caller's list itself, and the getter returns this live list, so
     * changes through either reference show up in the message.
     */
    private List<String> optionNames_ = new ArrayList<String>();

    public List<String> getOptionNames() {
        return optionNames_;
    }

    public BTUiAddConfigurationEnumOption setOptionNames(List<String> optionNames) {
        if (optionNames == null) { throw new NullPointerException("Cannot have a null list, map, array, string or enum"); }
        optionNames_ = optionNames;
        return (BTUiAddConfigurationEnumOption)this;
    }


    public static final int FIELD_INDEX_OPTIONIDTODUPLICATE = 4083714;  // (0x3e4002)
    public static final String OPTIONIDTODUPLICATE = "optionIdToDuplicate";
    private String optionIdToDuplicate_ = "";

    public String getOptionIdToDuplicate() {
        return optionIdToDuplicate_;
    }

    public BTUiAddConfigurationEnumOption setOptionIdToDuplicate(String optionIdToDuplicate) {
        if (optionIdToDuplicate == null) { throw new NullPointerException("Cannot have a null list, map, array, string or enum"); }
        optionIdToDuplicate_ = optionIdToDuplicate;
        return (BTUiAddConfigurationEnumOption)this;
    }


    static {
    Map<String, String> map = new HashMap<>();
    // Parent entries go in first so every inherited field keeps its export name; here each of the
    // three own fields exports under its own name.
    map.putAll(com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    map.put(CONFIGURATIONPARAMETERID, "configurationParameterId");
    map.put(OPTIONIDTODUPLICATE, "optionIdToDuplicate");
    map.put(OPTIONNAMES, "optionNames");

    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTUiAddConfigurationEnumOption setEditDescription(String editDescription){
        super.setEditDescription(editDescription);
        return (BTUiAddConfigurationEnumOption) this;
    }

    @Override
    public BTUiAddConfigurationEnumOption setElementId(String elementId){
        super.setElementId(elementId);
        return (BTUiAddConfigurationEnumOption) this;
    }

    @Override
    public BTUiAddConfigurationEnumOption setMessageId(String messageId){
        super.setMessageId(messageId);
        return (BTUiAddConfigurationEnumOption) this;
    }


    @Override
    public BTUiAddConfigurationEnumOption clone() {
        BTUiAddConfigurationEnumOption newInstance;
        // The new instance is built and filled while the construction mode is held, and
        // try-with-resources closes the mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            newInstance = new BTUiAddConfigurationEnumOption();
            newInstance.copyData(this);
        }
        return newInstance;
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        // Throws ClassCastException if other is not this message type; superclass fields have
        // already been copied by then.
        final GBTUiAddConfigurationEnumOption otherCopy =
                (GBTUiAddConfigurationEnumOption)other;

        configurationParameterId_ = otherCopy.configurationParameterId_;
        // The list is copied so the clone and the source do not share it; the strings can be
        // shared because String is immutable.
        optionNames_ = new ArrayList<String>(otherCopy.optionNames_);
        optionIdToDuplicate_ = otherCopy.optionIdToDuplicate_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException  {
        boolean foundConfigurationEditMessageBase = false;
        boolean foundClientEditElementMessageBase = false;
        boolean foundElementMessageBase = false;
        // This class's own section always comes first in the stream, and readDataNonpolymorphic
        // ends by closing it.
        readDataNonpolymorphic(in, this);
        if ( in.supportsFlexibleBaseClasses() ) {
            for (;;) {
                // Each base class section is read when its class id appears, in whatever order the
                // stream holds it; unknown ids are skipped with exitClass, so the loop keeps going
                // until the end marker.
                switch(in.enterClass()) {
                    case 1360: // GBTUiConfigurationEditMessage
                        GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
                        foundConfigurationEditMessageBase = true;
                        break;
                    case 12: // GBTUiElementMessage
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        foundElementMessageBase = true;
                        break;
                    case 297: // GBTUiClientEditElementMessage
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        foundClientEditElementMessageBase = true;
                        break;
                    case 0 /*BTStreamConstants.END_CLASS*/:
                        // A base whose section never appeared is set to its defaults, so a message
                        // from a stream without that base still comes out fully initialized.
                        if ( !foundClientEditElementMessageBase) {
                            GBTUiClientEditElementMessage.initNonpolymorphic(this);
                        }
                        if ( !foundElementMessageBase) {
                            GBTUiElementMessage.initNonpolymorphic(this);
                        }
                        if ( !foundConfigurationEditMessageBase) {
                            GBTUiConfigurationEditMessage.initNonpolymorphic(this);
                        }
                        return;
                    default:
                        in.exitClass();
                }
            }
        } else {
            // Without flexible base classes the bases must appear in exactly this fixed order.
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAddConfigurationEnumOption msg) throws IOException  {
        // Each absent field is set back to its default, which matches the writer leaving out
        // default values; for example an empty optionNames is not written and is read back as a
        // new empty list.
        if (in.enterField(CONFIGURATIONPARAMETERID, 0, (byte) 7)) {
            msg.configurationParameterId_ = in.readString();
            in.exitField();
        } else {
                msg.configurationParameterId_ = "";
          
        }
        if (in.enterField(OPTIONNAMES, 1, (byte) 9)) {
            int arraySize = in.enterArray();
            // The list is sized from the array length the stream reports, then filled in stream
            // order.
            List<String> tmp = new ArrayList<String>(arraySize);
            for (int i = 0; i < arraySize; i++) {
                tmp.add(in.readString());
            }
            msg.optionNames_ = tmp;
            in.exitArray();
            in.exitField();
        } else {
                msg.optionNames_ = new ArrayList<String>();
          
        }
        if (in.enterField(OPTIONIDTODUPLICATE, 2, (byte) 7)) {
            msg.optionIdToDuplicate_ = in.readString();
            in.exitField();
        } else {
                msg.optionIdToDuplicate_ = "";
          
        }
        // Closes this class's own section so readData can go on to the base class sections.
        in.exitClass();
    }
    /**
     * Resets the three own fields to the same defaults that readDataNonpolymorphic uses for absent
     * fields.
     */
    protected static void initNonpolymorphic(GBTUiAddConfigurationEnumOption msg) {
        msg.configurationParameterId_ = "";
        msg.optionNames_ = new ArrayList<String>();
        msg.optionIdToDuplicate_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException  {
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiAddConfigurationEnumOption msg, boolean derived) throws IOException  {
        // derived is true only when a subclass writer calls this, and in that case this class must
        // open its own section; the top-level call relies on the section already being open.
        if (derived) {
            out.enterClass(997); // BTUiAddConfigurationEnumOption
        }
        // A field equal to its default is left out unless the stream is in export mode, which
        // writes every field.
        if (msg.configurationParameterId_ == null || !msg.configurationParameterId_.equals("") || out.isExportMode() ) {
            out.enterField(CONFIGURATIONPARAMETERID ,0, (byte) 7);
            out.writeString(msg.configurationParameterId_);
            out.exitField();
        }
        if (msg.optionNames_ != null && (!msg.optionNames_.isEmpty()) || out.isExportMode() ) {
            out.enterField(OPTIONNAMES ,1, (byte) 9);
            // The array length is written before the elements so the reader can size its list.
            out.enterArray(msg.optionNames_.size());
            for (int i = 0; i < msg.optionNames_.size(); i++) {
                out.writeString(msg.optionNames_.get(i));
            }
            out.exitArray();
            out.exitField();
        }
        if (msg.optionIdToDuplicate_ == null || !msg.optionIdToDuplicate_.equals("") || out.isExportMode() ) {
            out.enterField(OPTIONIDTODUPLICATE ,2, (byte) 7);
            out.writeString(msg.optionIdToDuplicate_);
            out.exitField();
        }
        // Closes this class's own fields before the base writer adds its sections, mirroring the
        // order readData expects.
        out.exitClass();  // BTUiAddConfigurationEnumOption
        GBTUiConfigurationEditMessage.writeDataNonpolymorphic(out, msg, true);
        // For the top-level call, the second exitClass closes the outer section that was open on
        // entry.
        if (!derived) {
            out.exitClass();  // BTUiAddConfigurationEnumOption
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o){
        if (this == o) {
            return true;
        }
        // Superclass fields are compared first; the cast below then throws if o is of an unrelated
        // type.
        if (!super.deepEquals(o)) {
            return false;
        }
        GBTUiAddConfigurationEnumOption other = (GBTUiAddConfigurationEnumOption) o;

        if (!this.configurationParameterId_.equals(other.configurationParameterId_)) {
            return false;
        }
        // List equality is element by element and depends on order, so the same names in a
        // different order are not equal.
        if (!this.optionNames_.equals(other.optionNames_)) {
            return false;
        }
        if (!this.optionIdToDuplicate_.equals(other.optionIdToDuplicate_)) {
            return false;
        }
        return true;
    }

    /**
     * Stands in for a message whose class was not recognized, using the class id 997 that this
     * message writes.
     */
    public static final class Unknown997 extends BTUiAddConfigurationEnumOption{
        @Override
        public Unknown997 clone() {
            Unknown997 newInstance;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                newInstance = new Unknown997();
                newInstance.copyData(this);
            }
            return newInstance;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o){
            if (this == o) {
                return true;
            }
            return false;
        }
    }
}
