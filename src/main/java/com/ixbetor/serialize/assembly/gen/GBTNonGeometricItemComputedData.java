/*
 * Serializable computed-data message that adds no fields of its own to assembly feature computed
 * data. Its setters only narrow the return type so chained calls keep the concrete type. On read,
 * it closes its empty own section and then reads the three inherited sections, either by class id
 * or in fixed order. On write, it closes its own section and delegates to the assembly feature
 * computed data writer as a base class. clone copies into a new concrete instance under
 * serializing construction mode, and Unknown1392 represents an unrecognised class id.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.assembly.BTNonGeometricItemComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class GBTNonGeometricItemComputedData has no fields.
 * <p>
 * The concrete class is {@link com.ixbetor.serialize.assembly.BTNonGeometricItemComputedData}.
 * <p>
 */
@SuppressWarnings("all")
public abstract class GBTNonGeometricItemComputedData
    extends BTAssemblyFeatureComputedData
{

    /**
     * Mapping from field names to export field names (internal usage only).
     */
    public static final Map<String, String>              FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Only the parent's entries are copied, so this map matches
        // BTAssemblyFeatureComputedData's map apart from being a separate unmodifiable view.
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTAssemblyFeatureComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Creates a GBTNonGeometricItemComputedData with the default values.
     */
    protected GBTNonGeometricItemComputedData()
    {
        super();
    }

    /**
     * This and the following setters delegate unchanged to the base classes; the override exists
     * only to return the concrete type.
     */
    public BTNonGeometricItemComputedData setQueryData(Map<String, List<BTAssemblyQueryData>> queryData)
    {
        super.setQueryData(queryData);
        return (BTNonGeometricItemComputedData) this;
    }

    public BTNonGeometricItemComputedData setComputedParameters(Map<String, BTFSValue> computedParameters)
    {
        super.setComputedParameters(computedParameters);
        return (BTNonGeometricItemComputedData) this;
    }

    public BTNonGeometricItemComputedData setParameterErrors(Map<String, GBTErrorStringEnum> parameterErrors)
    {
        super.setParameterErrors(parameterErrors);
        return (BTNonGeometricItemComputedData) this;
    }

    public BTNonGeometricItemComputedData setInactive(boolean inactive)
    {
        super.setInactive(inactive);
        return (BTNonGeometricItemComputedData) this;
    }

    public BTNonGeometricItemComputedData setAllQueriesAreSuppressedOrInactive(boolean allQueriesAreSuppressedOrInactive)
    {
        super.setAllQueriesAreSuppressedOrInactive(allQueriesAreSuppressedOrInactive);
        return (BTNonGeometricItemComputedData) this;
    }

    public BTNonGeometricItemComputedData setStatus(BTNodeStatus status)
    {
        super.setStatus(status);
        return (BTNonGeometricItemComputedData) this;
    }

    public BTNonGeometricItemComputedData clone()
    {
        // Serializing mode is held while the new instance is built and filled, and released even
        // if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTNonGeometricItemComputedData result = new BTNonGeometricItemComputedData();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Reads from the specified stream to populate this object.
     * @param input The stream to read from.
     * @throws IOException if any i/o issue occurs.
     */
    public void readData(BTInputStream input)
         throws IOException
    {
        // With no own fields, this call only closes the section for this class.
        readDataNonpolymorphic(input, this);
        // In flexible mode each base section is identified by class id and may be absent; the loop
        // handles ids until 0 ends the list.
        if (input.supportsFlexibleBaseClasses()) {
            boolean seenBTAssemblyFeatureComputedData = false;
            boolean seenBTNodeWithParametersComputedData = false;
            boolean seenBTNodeComputedData = false;
            while (true) {
                switch (input.enterClass()) {
                    case 1063:
                        // BTAssemblyFeatureComputedData
                        GBTAssemblyFeatureComputedData.readDataNonpolymorphic(input, this);
                        seenBTAssemblyFeatureComputedData = true;
                        break;
                    // Sections are matched by id, not by position, so this one is accepted whether
                    // it comes before or after 1063.
                    case 2251:
                        // BTNodeWithParametersComputedData
                        GBTNodeWithParametersComputedData.readDataNonpolymorphic(input, this);
                        seenBTNodeWithParametersComputedData = true;
                        break;
                    case 341:
                        // BTNodeComputedData
                        GBTNodeComputedData.readDataNonpolymorphic(input, this);
                        seenBTNodeComputedData = true;
                        break;
                    // Each base not seen is initialized to defaults. For example, a stream holding
                    // only section 341 leaves 1063 and 2251 to initNonpolymorphic.
                    case 0:
                        if (!seenBTAssemblyFeatureComputedData) {
                            GBTAssemblyFeatureComputedData.initNonpolymorphic(this);
                        }
                        if (!seenBTNodeWithParametersComputedData) {
                            GBTNodeWithParametersComputedData.initNonpolymorphic(this);
                        }
                        if (!seenBTNodeComputedData) {
                            GBTNodeComputedData.initNonpolymorphic(this);
                        }
                        return;
                    // Unknown section ids are closed and ignored instead of failing the read.
                    default:
                        input.exitClass();
                        break;
                }
            }
        }
        else {
            // In fixed-order mode the three base sections are read from the most derived to the
            // root, and this order must match how the stream was written.
            GBTAssemblyFeatureComputedData.readDataNonpolymorphic(input, this);
            GBTNodeWithParametersComputedData.readDataNonpolymorphic(input, this);
            GBTNodeComputedData.readDataNonpolymorphic(input, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream _is, GBTNonGeometricItemComputedData _o)
         throws IOException
    {
        // The section holds no fields, but it must still be closed so the stream stays aligned for
        // the base sections.
        _is.exitClass();
    }

    /**
     * Initializes all fields to their default or null values.
     * @param _o The object to init.
     */
    protected static void initNonpolymorphic(GBTNonGeometricItemComputedData _o)
    {
    }

    /**
     * Writes this object to the specified stream.
     * @param output The stream to write to.
     * @throws IOException if any i/o issue occurs.
     */
    public void writeData(BTOutputStream output)
         throws IOException
    {
        writeDataNonpolymorphic(output, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream _os, GBTNonGeometricItemComputedData _o, boolean isBaseClass)
         throws IOException
    {
        if (isBaseClass) {
            // 1392 is the id this class writes when serialized as the base of a subclass; readers
            // of this class do not accept it as a base id.
            _os.enterClass(1392); // class id for BTNonGeometricItemComputedData, the concrete class
        }
        // The empty own section is closed before the base writer runs.
        _os.exitClass();
        // explicitly write my base class(es)
        GBTAssemblyFeatureComputedData.writeDataNonpolymorphic(_os, _o, true);
        // In a top-level write, this closes the section the caller opened, because this method
        // only enters a section when isBaseClass is true.
        if (!isBaseClass) {
            _os.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage mutableOther)
    {
        if (this == mutableOther) {
            return true;
        }
        // With no own fields, equality depends entirely on the base comparison.
        if (!super.deepEquals(mutableOther)) {
            return false;
        }
        return true;
    }

    /**
     * Class encapsulating an unknown class found in serializable stream.
     */
    public final static class Unknown1392
        extends BTNonGeometricItemComputedData
    {


        /**
         * Marks an instance made for an unrecognised class id in the stream.
         */
        public boolean isUnknownClass()
        {
            return true;
        }

        /**
         * The clone keeps the Unknown1392 type, so the copy still reports itself as unknown.
         */
        public GBTNonGeometricItemComputedData.Unknown1392 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                GBTNonGeometricItemComputedData.Unknown1392 result = new GBTNonGeometricItemComputedData.Unknown1392();
                result.copyData(this);
                return result;
            }
        }

        /**
         * Only the same instance counts as equal, so unknown data is never treated as matching
         * other data.
         */
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

    }

}
