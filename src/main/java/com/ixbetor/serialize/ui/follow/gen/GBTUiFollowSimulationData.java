package com.ixbetor.serialize.ui.follow.gen;

import com.ixbetor.serialize.ui.follow.BTUiFollowData;
import com.ixbetor.serialize.ui.follow.BTUiFollowSimulationData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * {@link BTUiFollowData BTUiFollowData} used in follow mode to propagate a
 * user's simulation display state to those following them.
 */
@SuppressWarnings("unused")
public abstract class GBTUiFollowSimulationData extends BTUiFollowData {

    /**
     * Index of field {@code isLiveSimulationOn} (not including superclass fields) in nested {@link BTUiFollowData BTUiFollowData}.
     */
    public static final int FIELD_INDEX_ISLIVESIMULATIONON = 13529088;
    /**
     * Index of field {@code isConnectionVisualizationOn} (not including superclass fields) in nested {@link BTUiFollowData BTUiFollowData}.
     */
    public static final int FIELD_INDEX_ISCONNECTIONVISUALIZATIONON = 13529089;
    /**
     * Name of field {@code isLiveSimulationOn} in nested {@link BTUiFollowData BTUiFollowData}.
     */
    public static final String ISLIVESIMULATIONON = "isLiveSimulationOn";
    /**
     * Name of field {@code isConnectionVisualizationOn} in nested {@link BTUiFollowData BTUiFollowData}.
     */
    public static final String ISCONNECTIONVISUALIZATIONON = "isConnectionVisualizationOn";

    /**
     * Map from field name to serialized field name for nested members
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Builds the export-name map from the superclass entries plus the two flags. Each name maps to
     * itself. The map is read-only after this block.
     */
    static
    {
        final Map<String, String> enclosingClassMap = new HashMap<>();
        enclosingClassMap.putAll(BTUiFollowData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        enclosingClassMap.put(ISLIVESIMULATIONON, ISLIVESIMULATIONON);
        enclosingClassMap.put(ISCONNECTIONVISUALIZATIONON, ISCONNECTIONVISUALIZATIONON);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(enclosingClassMap);
    }

    /**
     * Defaults to false. The reader also uses false when the field is absent from the stream.
     */
    private boolean isLiveSimulationOn_ = false;

    /**
     * Getter for field isLiveSimulationOn
     *
     * @return The {@code boolean} stored in field isLiveSimulationOn
     */
    public boolean getIsLiveSimulationOn() {
        return isLiveSimulationOn_;
    }

    /**
     * Setter for field isLiveSimulationOn
     *
     * @param isLiveSimulationOn the new {@code boolean} to store in field <code>isLiveSimulationOn</code>
     * @return this {@code BTUiFollowSimulationData}
     */
    @SuppressWarnings("unchecked")
    public BTUiFollowSimulationData setIsLiveSimulationOn(boolean isLiveSimulationOn) {
        isLiveSimulationOn_ = isLiveSimulationOn;
        return (BTUiFollowSimulationData) this;
    }

    private boolean isConnectionVisualizationOn_ = false;

    /**
     * Getter for field isConnectionVisualizationOn
     *
     * @return The {@code boolean} stored in field isConnectionVisualizationOn
     */
    public boolean getIsConnectionVisualizationOn() {
        return isConnectionVisualizationOn_;
    }

    /**
     * Setter for field isConnectionVisualizationOn
     *
     * @param isConnectionVisualizationOn the new {@code boolean} to store in field <code>isConnectionVisualizationOn</code>
     * @return this {@code BTUiFollowSimulationData}
     */
    @SuppressWarnings("unchecked")
    public BTUiFollowSimulationData setIsConnectionVisualizationOn(boolean isConnectionVisualizationOn) {
        isConnectionVisualizationOn_ = isConnectionVisualizationOn;
        return (BTUiFollowSimulationData) this;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    @Override
    public BTUiFollowSimulationData setSequenceId(int sequenceId) {
        super.setSequenceId(sequenceId);
        return (BTUiFollowSimulationData) this;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    @Override
    public BTUiFollowSimulationData setSourceElementId(String sourceElementId) {
        super.setSourceElementId(sourceElementId);
        return (BTUiFollowSimulationData) this;
    }

    /** {@inheritDoc} */
    @Override
    public BTUiFollowSimulationData clone() {
        // Build a copy using the construction of a message
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiFollowSimulationData message = new BTUiFollowSimulationData();
            message.copyData(this);
            return message;
        }
    }

    /** {@inheritDoc} */
    @Override
    public void copyData(BTSerializableMessage fromMsgAbstract) {
        super.copyData(fromMsgAbstract);
        final GBTUiFollowSimulationData fromMsg = (GBTUiFollowSimulationData) fromMsgAbstract;
        // Booleans are copied by value, so the copy shares nothing with the source here.
        isLiveSimulationOn_    = fromMsg.isLiveSimulationOn_;
        isConnectionVisualizationOn_    = fromMsg.isConnectionVisualizationOn_;
    }

    /** {@inheritDoc} */
    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // Own fields are read first, then the base sections, by the same scheme as other follow
        // data.
        readDataNonpolymorphic(inputStream,this);

        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean readUiFollowData = false;
            boolean readUiFollowMessageBase = false;

            int nextClass;
            // Loops until enterClass returns 0. Class codes 799 and 1146 are read, and any other
            // code is skipped.
            while( ( nextClass = inputStream.enterClass() ) != 0)
            {
                switch(nextClass)
                {
                case 799:
                    GBTUiFollowData.readDataNonpolymorphic(inputStream, this);
                    readUiFollowData = true;
                    break;

                case 1146:
                    GBTUiFollowMessageBase.readDataNonpolymorphic(inputStream, this);
                    readUiFollowMessageBase = true;
                    break;

                default:
                    inputStream.exitClass();
                    break;
                }
            }
            // Base sections absent from the stream are set to defaults rather than left as they
            // were.
            if (!readUiFollowData)
            {
                GBTUiFollowData.initNonpolymorphic(this);
            }
            if (!readUiFollowMessageBase)
            {
                GBTUiFollowMessageBase.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiFollowData.readDataNonpolymorphic(inputStream,this);
            GBTUiFollowMessageBase.readDataNonpolymorphic(inputStream,this);
        }
    }

    /**
     * Non-polymorphically reads this class's fields from a given input stream.
     *
     * Use this instead of {@code readData(inputStream)} only when you are sure
     * of the dynamic type of the object because this function doesn't preserve
     * the dynamic type.
     *
     * @param inputStream the stream to read data from
     * @param subclass the object to read fields into
     * @throws IOException if thrown when reading from {@code inputStream}
     */
    protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTUiFollowSimulationData subclass) throws IOException {

        // The field name, index 0 and type code must match the ones used in
        // writeDataNonpolymorphic.
        if (inputStream.enterField(ISLIVESIMULATIONON, 0, (byte) 0)) {
            subclass.isLiveSimulationOn_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else {
            // An absent field reads as false, which matches the writer leaving out false values.
            subclass.isLiveSimulationOn_ = false;
        }

        if (inputStream.enterField(ISCONNECTIONVISUALIZATIONON, 1, (byte) 0)) {
            subclass.isConnectionVisualizationOn_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else {
            subclass.isConnectionVisualizationOn_ = false;
        }
        inputStream.exitClass();
    }

    /**
    * Initialize subclass fields with default values
     *
     * @param subclass object to write fields to
    */
    protected static void initNonpolymorphic(GBTUiFollowSimulationData subclass) {

        subclass.isLiveSimulationOn_ = false;

        subclass.isConnectionVisualizationOn_ = false;
    }

    /** {@inheritDoc} */
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream,this,false);
    }

    /**
     * Writes this class's field to a given output stream.
     *
     * @param outputStream the stream to write fields to
     * 
     * @throws IOException if thrown when writing to {@code outputStream}
     * 
     * @param subclass the class object
     * 
     * @param writingSubclass Specifies if enterClass()/exitClass() must be called.
     * Allows this function to also call the super class's writeDataNonpolymorphic()
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiFollowSimulationData subclass, boolean writingSubclass)
        throws IOException {

        if (writingSubclass) {
            // The class code 3303 is written only for a nested subclass section. The same code
            // names Unknown3303 below.
            outputStream.enterClass(3303);
        }

        // A false flag is left out unless in export mode. For example, live on and visualization
        // off writes only isLiveSimulationOn, and reading gives back true and false.
        if (subclass.isLiveSimulationOn_ || outputStream.isExportMode()) {
            outputStream.enterField(ISLIVESIMULATIONON, 0, (byte) 0);
            outputStream.writeBoolean(subclass.isLiveSimulationOn_);
            outputStream.exitField();
        }

        if (subclass.isConnectionVisualizationOn_ || outputStream.isExportMode()) {
            outputStream.enterField(ISCONNECTIONVISUALIZATIONON, 1, (byte) 0);
            outputStream.writeBoolean(subclass.isConnectionVisualizationOn_);
            outputStream.exitField();
        }

        // Closes this class's section, then writes the base data in its own class section.
        outputStream.exitClass();
        GBTUiFollowData.writeDataNonpolymorphic(outputStream, subclass, true);

        // Only the outermost call closes the enclosing section.
        if (!writingSubclass) {
            outputStream.exitClass();
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) {
            return true;
        }

        // Base fields are compared first. The cast below assumes the superclass check has rejected
        // other types.
        if (!super.deepEquals(o)) {
            return false;
        }

        final GBTUiFollowSimulationData otherObj = (GBTUiFollowSimulationData) o;
        if (isLiveSimulationOn_ != otherObj.isLiveSimulationOn_) {
            return false;
        }

        if (isConnectionVisualizationOn_ != otherObj.isConnectionVisualizationOn_) {
            return false;
        }

        return true;
    }

    /**
     * Placeholder for an unknown class with code 3303
     *
    */
    public static final class Unknown3303 extends BTUiFollowSimulationData {

        /** {@inheritDoc} */
        @Override
        public Unknown3303 clone() {
            // Build a copy using the construction of a message
            try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                // The copy stays an Unknown3303, so it is still flagged as an unknown class after
                // cloning.
                final Unknown3303 message = new Unknown3303();
                message.copyData(this);
                return message;
            }
        }

        /** {@inheritDoc} */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Equality here is identity only. Two placeholders with the same data, or a clone and
            // its source, compare unequal.
            return this == other;
        }

        /** {@inheritDoc} */
        @Override
        public final boolean isUnknownClass() {
            // Marks instances as an unknown class. This method is final, so subclasses cannot
            // change it.
            return true;
        }
    }
}
