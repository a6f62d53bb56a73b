/*
 * Holds the data of a suppression-states configuration edit, a configuration parameter id and a
 * list of node ids, and serializes it through BTInputStream and BTOutputStream. writeData writes
 * these two fields, closes the section and then hands off to the BTUiConfigurationEditMessage
 * writer. readData reads this section and then the three base sections, either tagged by class id
 * or in a fixed order. The writer skips an empty string and an empty list outside export mode, and
 * the reader puts those same defaults back, so they read back unchanged. Copying, equality and the
 * export-name map each start from the base class.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage;
import com.ixbetor.serialize.ui.configuration.BTUiConfigureSuppressionStates;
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
 *
 * Serializable object representing a configured suppression states edit
 *
 */
@SuppressWarnings("unused")
public abstract class GBTUiConfigureSuppressionStates extends BTUiConfigurationEditMessage {
    /**
     * Subclass that reports itself as an unknown class; its clone keeps the Unknown730 type, and
     * it is deep-equal only to itself.
     */
    public static final class Unknown730 extends BTUiConfigureSuppressionStates
    {
        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public Unknown730 clone()
        {
            // The construction mode stays open only while the copy is built and is closed by
            // try-with-resources even on failure.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                final Unknown730 copy = new Unknown730();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage other)
        {
            // Identity only: distinct instances never compare equal here, whatever their data.
            return this == other;
        }
    }


    /**
     * Both fields are kept non-null: the setters throw on null, and each reset path installs an
     * empty string or a new empty list.
     */
    private String configurationParameterId_ = "";
    private List<String> nodeIds_ = new ArrayList<String>();

    //Fields
    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERID = 2990080;
    /**
     * Name constants are passed to enterField with positions 0 and 1, and they also serve as keys
     * of FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String CONFIGURATIONPARAMETERID = "configurationParameterId";
    public static final int FIELD_INDEX_NODEIDS = 2990081;
    public static final String NODEIDS = "nodeIds";


    public String getConfigurationParameterId()
    {
        return configurationParameterId_;
    }

    public BTUiConfigureSuppressionStates setConfigurationParameterId(final String newConfigurationParameterId)
    {
        if (newConfigurationParameterId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.configurationParameterId_ = newConfigurationParameterId;
        return (BTUiConfigureSuppressionStates)this;
    }

    public List<String> getNodeIds()
    {
        return nodeIds_;
    }

    public BTUiConfigureSuppressionStates setNodeIds(final List<String> newNodeIds)
    {
        if (newNodeIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's list is kept by reference, so changes to it after this call are visible in
        // this message.
        this.nodeIds_ = newNodeIds;
        return (BTUiConfigureSuppressionStates)this;
    }


    /**
     * Overridden only to narrow the return type to BTUiConfigureSuppressionStates for chaining.
     */
    @Override
    public BTUiConfigureSuppressionStates setEditDescription(final String newEditDescription)
    {
        super.setEditDescription(newEditDescription);
        return (BTUiConfigureSuppressionStates)this;
    }

    @Override
    public BTUiConfigureSuppressionStates setElementId(final String newElementId)
    {
        super.setElementId(newElementId);
        return (BTUiConfigureSuppressionStates)this;
    }

    @Override
    public BTUiConfigureSuppressionStates setMessageId(final String newMessageId)
    {
        super.setMessageId(newMessageId);
        return (BTUiConfigureSuppressionStates)this;
    }


    @Override
    public BTUiConfigureSuppressionStates clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            // A plain BTUiConfigureSuppressionStates is built whatever the runtime type, which is
            // why Unknown730 overrides clone.
            final BTUiConfigureSuppressionStates copy = new BTUiConfigureSuppressionStates();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage message)
    {
        // Base-class fields are copied first; the cast that follows assumes message is a
        // GBTUiConfigureSuppressionStates.
        super.copyData(message);

        final GBTUiConfigureSuppressionStates src = (GBTUiConfigureSuppressionStates)message;
        this.configurationParameterId_ = src.configurationParameterId_;
        // The node id list is copied into a new ArrayList so the two messages do not share it,
        // while the strings inside it are shared.
        this.nodeIds_ = new ArrayList<>(src.nodeIds_);
    }

    @Override
    @SuppressWarnings("fallthrough")
    public void readData(final BTInputStream inputStream) throws IOException
    {
        // This class's section comes first in the stream, the same order in which
        // writeDataNonpolymorphic writes it.
        readDataNonpolymorphic(inputStream, this);

        // Flexible streams tag each base section with a class id, so sections may come in any
        // order or be absent; other streams carry all three base sections in a fixed order.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean readBTUiConfigurationEditMessage = false;
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;

            for(;;) {
                // A class id of 0 ends the sequence of sections, and an unmatched id is passed
                // over with exitClass.
                final int classId = inputStream.enterClass();
                if (classId == 0)
                    break;
                switch (classId)
                {
                    case 1360:
                        readBTUiConfigurationEditMessage = true;
                        GBTUiConfigurationEditMessage.readDataNonpolymorphic(inputStream, this);
                        break;
                    case 297:
                        readBTUiClientEditElementMessage = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                        break;
                    case 12:
                        readBTUiElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        break;
                    default:
                        inputStream.exitClass();
                        break;
                }
            }

            // A base section that was not read is reset to defaults, so no values from earlier use
            // of this object remain.
            if (!readBTUiConfigurationEditMessage) {
                GBTUiConfigurationEditMessage.initNonpolymorphic(this);
            }
            if (!readBTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readBTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiConfigurationEditMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Both fields are optional in the stream; for example, a stream holding only nodeIds [n1]
     * leaves configurationParameterId_ as an empty string, the value the writer would have
     * skipped.
     */
    protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTUiConfigureSuppressionStates message) throws IOException
    {
        readFields:
        {
            if (inputStream.enterField(CONFIGURATIONPARAMETERID, 0, (byte)0x7)) {
                message.configurationParameterId_ = inputStream.readString();
                inputStream.exitField();
            } else {
                message.configurationParameterId_ = "";
            }

            if (inputStream.enterField(NODEIDS, 1, (byte)0x9)) {
                // The size read first sets how many strings follow; 0 gives an empty list, the
                // same result as an absent field.
                final int nodeIds__size = inputStream.enterArray();
                final ArrayList<String> nodeIds_ = new ArrayList<String>(nodeIds__size);
                for (int nodeIds__counter = 0; nodeIds__counter < nodeIds__size; nodeIds__counter++) {
                    nodeIds_.add(inputStream.readString());
                }
                message.nodeIds_ = nodeIds_;
                inputStream.exitArray();
                inputStream.exitField();
            } else {
                message.nodeIds_ = new ArrayList<String>();
            }
        }
        inputStream.exitClass();
    }

    /**
     * Resets both fields to the same defaults as the initializers and the absent-field reads.
     */
    protected static void initNonpolymorphic(final GBTUiConfigureSuppressionStates message)
    {
        message.configurationParameterId_ = "";
        message.nodeIds_ = new ArrayList<String>();
    }

    @Override
    public void writeData(final BTOutputStream outputStream) throws IOException
    {
        // Written as the outermost class, so the final exitClass in writeDataNonpolymorphic runs.
        writeDataNonpolymorphic(outputStream, this, false);
    }
    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTUiConfigureSuppressionStates message, final boolean superClass) throws IOException
    {
        // Class id 730 is entered only when this class is written as a base of another class.
        if (superClass)
            outputStream.enterClass(730);

        writeFields:
        {
            // Outside export mode only values that differ from their defaults are written; for
            // example, an empty parameter id with nodeIds [x, y] writes only field 1, an array of
            // size 2.
            if (!message.configurationParameterId_.equals("") || outputStream.isExportMode()) {
                outputStream.enterField(CONFIGURATIONPARAMETERID, 0, (byte)0x7);
                outputStream.writeString(message.configurationParameterId_);
                outputStream.exitField();
            }

            if (!(message.nodeIds_ == null || message.nodeIds_.isEmpty()) || outputStream.isExportMode()) {
                outputStream.enterField(NODEIDS, 1, (byte)0x9);
                outputStream.enterArray(message.nodeIds_.size());
                for (int nodeIds__counter = 0; nodeIds__counter < message.nodeIds_.size(); nodeIds__counter++) {
                    outputStream.writeString(message.nodeIds_.get(nodeIds__counter));
                }
                outputStream.exitArray();
                outputStream.exitField();
            }
        }
        // This section is closed first, then the base-class writer runs with true, as it does for
        // any base.
        outputStream.exitClass();
        GBTUiConfigurationEditMessage.writeDataNonpolymorphic(outputStream, message, true);

        // The extra exitClass happens only at the outermost call.
        if (!superClass)
            outputStream.exitClass();
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> fieldData = new HashMap<String, String>();

        // Inherited export names go in first, so an own entry with the same key would override the
        // inherited one.
        fieldData.putAll(BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        fieldData.put(NODEIDS, NODEIDS);
        fieldData.put(CONFIGURATIONPARAMETERID, CONFIGURATIONPARAMETERID);
        // Made unmodifiable so the shared static map cannot be changed by callers.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldData);
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage message)
    {
        // The same reference returns true at once; otherwise the base-class fields must match
        // before the two own fields are compared.
        if (this == message)
            return true;
        if (!super.deepEquals(message))
            return false;

        GBTUiConfigureSuppressionStates messageCopy = (GBTUiConfigureSuppressionStates)message;
        if (!this.configurationParameterId_.equals(messageCopy.configurationParameterId_))
            return false;
        // List.equals makes the comparison sensitive to order and duplicates, so [a, b] does not
        // equal [b, a].
        if (!this.nodeIds_.equals(messageCopy.nodeIds_))
            return false;

        return true;
    }

}
