package com.ixbetor.serialize.ui.follow.gen;

import com.ixbetor.serialize.ui.BTUiSelection;
import com.ixbetor.serialize.ui.follow.BTUiFollowData;
import com.ixbetor.serialize.ui.follow.BTUiFollowSelectionData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * {@link BTUiFollowData BTUiFollowData} used in follow mode to propagate user
 * selections to those following them.
 */
@SuppressWarnings("unused")
public abstract class GBTUiFollowSelectionData extends BTUiFollowData {

    /**
     * Index of field {@code selections} (not including superclass fields) in nested {@link BTUiFollowData BTUiFollowData}.
     */
    public static final int FIELD_INDEX_SELECTIONS = 6000640;
    /**
     * Index of field {@code profileInspectorSelections} (not including superclass fields) in nested {@link BTUiFollowData BTUiFollowData}.
     */
    public static final int FIELD_INDEX_PROFILEINSPECTORSELECTIONS = 6000641;
    /**
     * Index of field {@code profileInspectorFocusSelections} (not including superclass fields) in nested {@link BTUiFollowData BTUiFollowData}.
     */
    public static final int FIELD_INDEX_PROFILEINSPECTORFOCUSSELECTIONS = 6000642;
    /**
     * Name of field {@code selections} in nested {@link BTUiFollowData BTUiFollowData}.
     */
    public static final String SELECTIONS = "selections";
    /**
     * Name of field {@code profileInspectorSelections} in nested {@link BTUiFollowData BTUiFollowData}.
     */
    public static final String PROFILEINSPECTORSELECTIONS = "profileInspectorSelections";
    /**
     * Name of field {@code profileInspectorFocusSelections} in nested {@link BTUiFollowData BTUiFollowData}.
     */
    public static final String PROFILEINSPECTORFOCUSSELECTIONS = "profileInspectorFocusSelections";

    /**
     * Map from field name to serialized field name for nested members
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Builds the export-name map from the superclass entries plus this class's three fields. Each
     * name maps to itself. The result is wrapped read-only, so later put calls throw
     * UnsupportedOperationException.
     */
    static
    {
        final Map<String, String> enclosingClassMap = new HashMap<>();
        enclosingClassMap.putAll(BTUiFollowData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        enclosingClassMap.put(SELECTIONS, SELECTIONS);
        enclosingClassMap.put(PROFILEINSPECTORFOCUSSELECTIONS, PROFILEINSPECTORFOCUSSELECTIONS);
        enclosingClassMap.put(PROFILEINSPECTORSELECTIONS, PROFILEINSPECTORSELECTIONS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(enclosingClassMap);
    }

    /**
     * Starts as an empty array, not null. The setter rejects null and the readers reset an absent
     * field to an empty array, so a null never comes from this class's own code paths.
     */
    private BTUiSelection[] selections_ = new BTUiSelection[0];

    /**
     * Getter for field selections
     *
     * @return The {@code BTUiSelection[]} stored in field selections
     */
    public BTUiSelection[] getSelections() {
        // Returns the stored array itself, so writes to its elements change this message.
        return selections_;
    }

    /**
     * Setter for field selections
     *
     * @param selections the new {@code BTUiSelection[]} to store in field <code>selections</code>
     * @return this {@code BTUiFollowSelectionData}
     */
    @SuppressWarnings("unchecked")
    public BTUiFollowSelectionData setSelections(BTUiSelection[] selections) {
        // Null is rejected here. An empty array is the way to say there are no selections.
        if (selections == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's array reference, so later edits to that array show up in this
        // message.
        selections_ = selections;
        return (BTUiFollowSelectionData) this;
    }

    private BTUiSelection[] profileInspectorSelections_ = new BTUiSelection[0];

    /**
     * Getter for field profileInspectorSelections
     *
     * @return The {@code BTUiSelection[]} stored in field profileInspectorSelections
     */
    public BTUiSelection[] getProfileInspectorSelections() {
        return profileInspectorSelections_;
    }

    /**
     * Setter for field profileInspectorSelections
     *
     * @param profileInspectorSelections the new {@code BTUiSelection[]} to store in field <code>profileInspectorSelections</code>
     * @return this {@code BTUiFollowSelectionData}
     */
    @SuppressWarnings("unchecked")
    public BTUiFollowSelectionData setProfileInspectorSelections(BTUiSelection[] profileInspectorSelections) {
        if (profileInspectorSelections == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        profileInspectorSelections_ = profileInspectorSelections;
        return (BTUiFollowSelectionData) this;
    }

    private BTUiSelection[] profileInspectorFocusSelections_ = new BTUiSelection[0];

    /**
     * Getter for field profileInspectorFocusSelections
     *
     * @return The {@code BTUiSelection[]} stored in field profileInspectorFocusSelections
     */
    public BTUiSelection[] getProfileInspectorFocusSelections() {
        return profileInspectorFocusSelections_;
    }

    /**
     * Setter for field profileInspectorFocusSelections
     *
     * @param profileInspectorFocusSelections the new {@code BTUiSelection[]} to store in field <code>profileInspectorFocusSelections</code>
     * @return this {@code BTUiFollowSelectionData}
     */
    @SuppressWarnings("unchecked")
    public BTUiFollowSelectionData setProfileInspectorFocusSelections(BTUiSelection[] profileInspectorFocusSelections) {
        if (profileInspectorFocusSelections == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        profileInspectorFocusSelections_ = profileInspectorFocusSelections;
        return (BTUiFollowSelectionData) this;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    @Override
    public BTUiFollowSelectionData setSequenceId(int sequenceId) {
        super.setSequenceId(sequenceId);
        return (BTUiFollowSelectionData) this;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    @Override
    public BTUiFollowSelectionData setSourceElementId(String sourceElementId) {
        super.setSourceElementId(sourceElementId);
        return (BTUiFollowSelectionData) this;
    }

    /** {@inheritDoc} */
    @Override
    public BTUiFollowSelectionData clone() {
        // Build a copy using the construction of a message
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // The copy is built while the serializing construction mode is active.
            // Try-with-resources closes the mode even if copyData throws.
            final BTUiFollowSelectionData message = new BTUiFollowSelectionData();
            message.copyData(this);
            return message;
        }
    }

    /** {@inheritDoc} */
    @Override
    public void copyData(BTSerializableMessage fromMsgAbstract) {
        super.copyData(fromMsgAbstract);
        // Throws ClassCastException if the source is not a GBTUiFollowSelectionData.
        final GBTUiFollowSelectionData fromMsg = (GBTUiFollowSelectionData) fromMsgAbstract;
        // The arrays go through cloneArray rather than plain assignment, unlike the boolean copy
        // in simulation data.
        selections_    = cloneArray(fromMsg.selections_);
        profileInspectorSelections_    = cloneArray(fromMsg.profileInspectorSelections_);
        profileInspectorFocusSelections_    = cloneArray(fromMsg.profileInspectorFocusSelections_);
    }

    /** {@inheritDoc} */
    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // This class's own fields come first in the stream, and the base-class sections follow.
        readDataNonpolymorphic(inputStream,this);

        // In flexible mode the base sections can come in any order. Each one is found by its class
        // code until enterClass returns 0.
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean readUiFollowData = false;
            boolean readUiFollowMessageBase = false;

            int nextClass;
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

                // A class code not listed above is skipped by closing its section, so a stream
                // with extra sections still reads.
                default:
                    inputStream.exitClass();
                    break;
                }
            }
            // A base section missing from the stream gets default values, so no field keeps stale
            // data from earlier use of this object.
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
            // Without flexible base classes, the two base sections are read in this fixed order:
            // follow data, then message base.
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
    protected static void readDataNonpolymorphic(final BTInputStream inputStream, final GBTUiFollowSelectionData subclass) throws IOException {

        // The name, index 0 and type code must match the ones used in writeDataNonpolymorphic.
        if (inputStream.enterField(SELECTIONS, 0, (byte) 8)) {
            // The array is sized from the count in the stream. A count of 0 gives an empty array.
            final int count = inputStream.enterArray();
            final BTUiSelection[] field =
                new BTUiSelection[count];
            for (int i = 0; i < count; i++) {
                inputStream.enterObject();
                // Each element is read polymorphically, so a subclass of BTUiSelection comes back
                // as that subclass.
                field[i] = inputStream.readPolymorphic(BTUiSelection.class, true);
                inputStream.exitObject();
            }
            subclass.selections_ = field;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            // An absent field means empty. The writer leaves out empty arrays outside export mode,
            // so this restores them.
            subclass.selections_ = new BTUiSelection[0];
        }

        if (inputStream.enterField(PROFILEINSPECTORSELECTIONS, 1, (byte) 8)) {
            final int count = inputStream.enterArray();
            final BTUiSelection[] field =
                new BTUiSelection[count];
            for (int i = 0; i < count; i++) {
                inputStream.enterObject();
                field[i] = inputStream.readPolymorphic(BTUiSelection.class, true);
                inputStream.exitObject();
            }
            subclass.profileInspectorSelections_ = field;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            subclass.profileInspectorSelections_ = new BTUiSelection[0];
        }

        if (inputStream.enterField(PROFILEINSPECTORFOCUSSELECTIONS, 2, (byte) 8)) {
            final int count = inputStream.enterArray();
            final BTUiSelection[] field =
                new BTUiSelection[count];
            for (int i = 0; i < count; i++) {
                inputStream.enterObject();
                field[i] = inputStream.readPolymorphic(BTUiSelection.class, true);
                inputStream.exitObject();
            }
            subclass.profileInspectorFocusSelections_ = field;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            subclass.profileInspectorFocusSelections_ = new BTUiSelection[0];
        }
        // Closes this class's section before readData moves on to the base sections.
        inputStream.exitClass();
    }

    /**
    * Initialize subclass fields with default values
     *
     * @param subclass object to write fields to
    */
    protected static void initNonpolymorphic(GBTUiFollowSelectionData subclass) {

        subclass.selections_ = new BTUiSelection[0];

        subclass.profileInspectorSelections_ = new BTUiSelection[0];

        subclass.profileInspectorFocusSelections_ = new BTUiSelection[0];
    }

    /** {@inheritDoc} */
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        // Passing false makes the call close the outer class section itself.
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
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiFollowSelectionData subclass, boolean writingSubclass)
        throws IOException {

        // The class code 1465 is written only when this is called as a nested subclass section.
        if (writingSubclass) {
            outputStream.enterClass(1465);
        }

        // Empty arrays are left out unless in export mode, and the reader turns an absent field
        // back into an empty array. For example, 2 selections and 0 profile-inspector selections
        // write only the selections field.
        if ((subclass.selections_ != null && subclass.selections_.length > 0) || outputStream.isExportMode()) {
            outputStream.enterField(SELECTIONS, 0, (byte) 8);
            outputStream.enterArray(subclass.selections_.length);
            for (int i = 0; i < subclass.selections_.length; ++i) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(subclass.selections_[i]);
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        // Same rule as selections: an empty array is left out unless exporting.
        if ((subclass.profileInspectorSelections_ != null && subclass.profileInspectorSelections_.length > 0) || outputStream.isExportMode()) {
            outputStream.enterField(PROFILEINSPECTORSELECTIONS, 1, (byte) 8);
            outputStream.enterArray(subclass.profileInspectorSelections_.length);
            for (int i = 0; i < subclass.profileInspectorSelections_.length; ++i) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(subclass.profileInspectorSelections_[i]);
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        // Same rule as selections: an empty array is left out unless exporting.
        if ((subclass.profileInspectorFocusSelections_ != null && subclass.profileInspectorFocusSelections_.length > 0) || outputStream.isExportMode()) {
            outputStream.enterField(PROFILEINSPECTORFOCUSSELECTIONS, 2, (byte) 8);
            outputStream.enterArray(subclass.profileInspectorFocusSelections_.length);
            for (int i = 0; i < subclass.profileInspectorFocusSelections_.length; ++i) {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(subclass.profileInspectorFocusSelections_[i]);
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        // This class's section ends before the base section starts. The base is written with
        // writingSubclass true, so it goes in its own class section, which readData finds by class
        // code.
        outputStream.exitClass();
        GBTUiFollowData.writeDataNonpolymorphic(outputStream, subclass, true);

        // Only the outermost call, from writeData, closes the enclosing section.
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

        // Base fields are compared first. The cast below throws ClassCastException if
        // super.deepEquals let through an object of another type.
        if (!super.deepEquals(o)) {
            return false;
        }

        final GBTUiFollowSelectionData otherObj = (GBTUiFollowSelectionData) o;
        // Arrays match only if both are null or both have the same length with matching elements
        // in the same order. Reordered selections compare unequal.
        if (selections_ != null) {
            if (otherObj.selections_ == null ||
                    selections_.length != otherObj.selections_.length) {
                return false;
            }
            for (int i = 0; i < selections_.length; ++i) {
                // A null element matches only a null element at the same index.
                if (selections_[i] == null) {
                    if (otherObj.selections_[i] != null) {
                        return false;
                    }
                    continue;
                }
                if (!selections_[i].deepEquals(otherObj.selections_[i])) {
                    return false;
                }
            }
        }
        else if (otherObj.selections_ != null) {
            return false;
        }

        // Same element-by-element rule as selections.
        if (profileInspectorSelections_ != null) {
            if (otherObj.profileInspectorSelections_ == null ||
                    profileInspectorSelections_.length != otherObj.profileInspectorSelections_.length) {
                return false;
            }
            for (int i = 0; i < profileInspectorSelections_.length; ++i) {
                if (profileInspectorSelections_[i] == null) {
                    if (otherObj.profileInspectorSelections_[i] != null) {
                        return false;
                    }
                    continue;
                }
                if (!profileInspectorSelections_[i].deepEquals(otherObj.profileInspectorSelections_[i])) {
                    return false;
                }
            }
        }
        else if (otherObj.profileInspectorSelections_ != null) {
            return false;
        }

        // Same element-by-element rule as selections.
        if (profileInspectorFocusSelections_ != null) {
            if (otherObj.profileInspectorFocusSelections_ == null ||
                    profileInspectorFocusSelections_.length != otherObj.profileInspectorFocusSelections_.length) {
                return false;
            }
            for (int i = 0; i < profileInspectorFocusSelections_.length; ++i) {
                if (profileInspectorFocusSelections_[i] == null) {
                    if (otherObj.profileInspectorFocusSelections_[i] != null) {
                        return false;
                    }
                    continue;
                }
                if (!profileInspectorFocusSelections_[i].deepEquals(otherObj.profileInspectorFocusSelections_[i])) {
                    return false;
                }
            }
        }
        else if (otherObj.profileInspectorFocusSelections_ != null) {
            return false;
        }

        return true;
    }
}
