/*
 * Defines the serializable message that adds a configuration parameter; it holds a single
 * polymorphic BTMConfigurationParameter on top of the configuration edit message fields it
 * inherits. The parameter is required: the setter, the reader and the writer each pass it to
 * checkNotNull. writeData writes the parameter in this class's own section and then passes control
 * to the base writer. readData reads that section and then any base sections until the end marker,
 * resetting bases that were not present. Copying clones the parameter deeply, and equality and
 * null checks are passed on to it.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiAddConfigurationParameter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAddConfigurationParameter extends com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage {

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final int FIELD_INDEX_PARAMETER = 9256960;  // (0x8d4000)
    public static final String PARAMETER = "parameter";
    /**
     * Has no initializer, so it is null until it is set, read, or copied from a message that has
     * one.
     */
    private BTMConfigurationParameter parameter_;

    public BTMConfigurationParameter getParameter() {
        return parameter_;
    }

    public BTUiAddConfigurationParameter setParameter(BTMConfigurationParameter parameter) {
        checkNotNull(parameter,"BTUiAddConfigurationParameter.parameter", "setter");
        parameter_ =  parameter;
        return (BTUiAddConfigurationParameter)this;
    }


    static {
    Map<String, String> map = new HashMap<>();
    // Inherited export names are kept, and the parameter field exports under its own name.
    map.putAll(com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    map.put(PARAMETER, "parameter");

    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    public BTUiAddConfigurationParameter setEditDescription(String editDescription){
        super.setEditDescription(editDescription);
        return (BTUiAddConfigurationParameter) this;
    }

    @Override
    public BTUiAddConfigurationParameter setElementId(String elementId){
        super.setElementId(elementId);
        return (BTUiAddConfigurationParameter) this;
    }

    @Override
    public BTUiAddConfigurationParameter setMessageId(String messageId){
        super.setMessageId(messageId);
        return (BTUiAddConfigurationParameter) this;
    }


    @Override
    public BTUiAddConfigurationParameter clone() {
        BTUiAddConfigurationParameter newInstance;
        // Construction and copying happen while the construction mode is held, and the mode is
        // closed once the block ends.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            newInstance = new BTUiAddConfigurationParameter();
            newInstance.copyData(this);
        }
        return newInstance;
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        final GBTUiAddConfigurationParameter otherCopy =
                (GBTUiAddConfigurationParameter)other;

        // The parameter is cloned rather than shared, so editing the copy's parameter leaves the
        // source untouched; a null parameter stays null.
        if ( otherCopy.parameter_ != null ) {
            parameter_ = otherCopy.parameter_.clone();
        } else {
            parameter_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException  {
        boolean foundConfigurationEditMessageBase = false;
        boolean foundClientEditElementMessageBase = false;
        boolean foundElementMessageBase = false;
        // This class's own section comes first; the loop below then handles the base sections by
        // class id until END_CLASS, skips unknown sections, and resets any base that did not
        // appear.
        readDataNonpolymorphic(in, this);
        if ( in.supportsFlexibleBaseClasses() ) {
            for (;;) {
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
            // Without flexible base classes the three bases are read in this fixed order.
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAddConfigurationParameter msg) throws IOException  {
        if (in.enterField(PARAMETER, 0, (byte) 11)) {
            // The parameter is read as a polymorphic object, so the concrete subtype stored in the
            // stream is rebuilt rather than just the base type.
            in.enterObject();
            msg.parameter_ = in.readPolymorphic(BTMConfigurationParameter.class, true);
            in.exitObject();
            in.exitField();
        } else {
                // This field has no non-null default, so an absent field leaves null and the check
                // below is what catches it.
                msg.parameter_ = null;
          
        }
        checkNotNull(msg.parameter_, "BTUiAddConfigurationParameter.parameter", "readData");
        in.exitClass();
    }
    /**
     * Resets to null, the same value an absent field gives on read.
     */
    protected static void initNonpolymorphic(GBTUiAddConfigurationParameter msg) {
        msg.parameter_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException  {
        writeDataNonpolymorphic(out, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiAddConfigurationParameter msg, boolean derived) throws IOException  {
        // Only a subclass writer opens this section itself; a top-level call writes into the
        // section that is already open.
        if (derived) {
            out.enterClass(2260); // BTUiAddConfigurationParameter
        }
        // Checked before writing, so after this point the field is written whenever the parameter
        // is present, and export mode adds nothing more for it.
        checkNotNull(msg.parameter_, "BTUiAddConfigurationParameter.parameter", "writeData");
        if (msg.parameter_ != null || out.isExportMode() ) {
            out.enterField(PARAMETER ,0, (byte) 11);
            // The object is opened as polymorphic so that writePolymorphic records the concrete
            // parameter type that readPolymorphic needs.
            out.enterObject(true);
            out.writePolymorphic(msg.parameter_);
            out.exitObject();
            out.exitField();
        }
        // Closes this class's own section before the base writer adds its sections; for a
        // top-level call the second exitClass below closes the outer section.
        out.exitClass();  // BTUiAddConfigurationParameter
        GBTUiConfigurationEditMessage.writeDataNonpolymorphic(out, msg, true);
        if (!derived) {
            out.exitClass();  // BTUiAddConfigurationParameter
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o){
        if (this == o) {
            return true;
        }
        // Superclass fields are compared first, then the parameter by deepEquals, and two null
        // parameters count as equal.
        if (!super.deepEquals(o)) {
            return false;
        }
        GBTUiAddConfigurationParameter other = (GBTUiAddConfigurationParameter) o;

        if (parameter_ == null) {
            if (other.parameter_ != null) {
                return false;
            }
        } else if ( !parameter_.deepEquals(other.parameter_) ) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The parameter is the only nested object here, so its check runs after the superclass
        // check, and a null parameter is skipped.
        if (getParameter() != null) {
            getParameter().verifyNoNullsInCollections();
        }
    }

    /**
     * Stands in for a message of unrecognized class id 2260, the id this message writes for
     * itself.
     */
    public static final class Unknown2260 extends BTUiAddConfigurationParameter{
        @Override
        public Unknown2260 clone() {
            Unknown2260 newInstance;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                newInstance = new Unknown2260();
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
