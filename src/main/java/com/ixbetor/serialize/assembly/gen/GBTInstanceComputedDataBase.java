/*
 * Adds an instance solve status to the node-with-parameters computed data and carries it through
 * copying, the stream serializer and deep comparison. readData reads the solveStatus section
 * first. It then reads the base sections for class numbers 341 and 2251, in any order on a
 * flexible stream and defaulting any that are missing, or in a fixed order otherwise. Writing
 * emits this section, then hands off to the GBTNodeWithParametersComputedData writer as a
 * superclass section.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTInstanceComputedDataBase;
import com.ixbetor.serialize.computeddata.BTNodeWithParametersComputedData;

/** Definition for BTInstanceComputedDataBase. */
public abstract class GBTInstanceComputedDataBase extends com.ixbetor.serialize.computeddata.BTNodeWithParametersComputedData   {
    /**
     * Each concrete subclass supplies its own clone with the narrowed return type.
     */
    public abstract BTInstanceComputedDataBase clone()   ;

    public GBTInstanceSolveStatus getSolveStatus()     {
        return solveStatus_;
    }

    /**
     * Rejects null so a stored status is an enum constant; the cast return lets setters chain.
     */
    public BTInstanceComputedDataBase setSolveStatus(final GBTInstanceSolveStatus newSolveStatus)   {
        if (newSolveStatus == null)     {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        solveStatus_ = newSolveStatus;
        return (BTInstanceComputedDataBase)this;
    }
    public static final String SOLVESTATUS = "solveStatus";
    private GBTInstanceSolveStatus solveStatus_ = GBTInstanceSolveStatus.UNKNOWN;
    /**
     * The class number sits above the low 12 bits: 1796 << 12 is 7,356,416, the field number 0
     * fills the bits below, and 1796 is the same number the writer passes to enterClass.
     */
    public static final int FIELD_INDEX_SOLVESTATUS = (1796 << 12) | 0;

    /**
     * These base setters are overridden only to return BTInstanceComputedDataBase so that chained
     * calls keep the subclass type.
     */
    public BTInstanceComputedDataBase setComputedParameters(final java.util.Map<String, com.ixbetor.serialize.fsvalue.BTFSValue> newComputedParameters)   {
        super.setComputedParameters(newComputedParameters);
        return (BTInstanceComputedDataBase)this;
    }

    public BTInstanceComputedDataBase setParameterErrors(final java.util.Map<String, com.ixbetor.serialize.display.gen.GBTErrorStringEnum> newParameterErrors)   {
        super.setParameterErrors(newParameterErrors);
        return (BTInstanceComputedDataBase)this;
    }

    public BTInstanceComputedDataBase setInactive(final boolean newInactive)   {
        super.setInactive(newInactive);
        return (BTInstanceComputedDataBase)this;
    }

    public BTInstanceComputedDataBase setAllQueriesAreSuppressedOrInactive(final boolean newAllQueriesAreSuppressedOrInactive)   {
        super.setAllQueriesAreSuppressedOrInactive(newAllQueriesAreSuppressedOrInactive);
        return (BTInstanceComputedDataBase)this;
    }

    public BTInstanceComputedDataBase setStatus(final com.ixbetor.serialize.display.BTNodeStatus newStatus)   {
        super.setStatus(newStatus);
        return (BTInstanceComputedDataBase)this;
    }

    /**
     * Base fields are copied first, then the status constant is shared directly; the cast throws
     * if the source is not a GBTInstanceComputedDataBase.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)   {
        super.copyData(otherMessage);
        GBTInstanceComputedDataBase _other = (GBTInstanceComputedDataBase)otherMessage;
        solveStatus_ = _other.solveStatus_;
    }
    /**
     * Reads this class's own section, then the base sections keyed by class number; 341 selects
     * the GBTNodeComputedData reader and 2251 the GBTNodeWithParametersComputedData reader.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream _in) throws java.io.IOException   {
        readDataNonpolymorphic(_in, this);
        if (_in.supportsFlexibleBaseClasses()) {
            int _class;
            boolean foundNodeComputed = false;
            boolean foundNodeWithParameters = false;
            // Base class sections may come in any order; unknown ones are skipped
            while((_class = _in.enterClass()) != 0) {
                switch (_class) {
                            case 341:
                                com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.readDataNonpolymorphic(_in, this);
                                foundNodeComputed = true;
                                break;
                            case 2251:
                                com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.readDataNonpolymorphic(_in, this);
                                foundNodeWithParameters = true;
                                break;
                    default:
                        _in.exitClass();
                        break;
                }
            }
            // Each base class whose section never appeared is reset to its defaults, so it keeps
            // no values from before the read.
            if (!foundNodeWithParameters) {
                com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if (!foundNodeComputed) {
                com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.initNonpolymorphic(this);
            }
        } else {
            // A stream without flexible base classes is read positionally, with-parameters data
            // before node computed data, and this order cannot be changed.
            com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.readDataNonpolymorphic(_in, this);
            com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData.readDataNonpolymorphic(_in, this);
        }
    }
    /**
     * readEnum receives the full GBTInstanceSolveStatus table and UNKNOWN, and an absent field
     * falls back to that same UNKNOWN, then the section is closed.
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream _in, com.ixbetor.serialize.assembly.gen.GBTInstanceComputedDataBase newMessage) throws java.io.IOException   {
        if (_in.enterField("solveStatus", 0, (byte)3)) {
            newMessage.solveStatus_ =_in.readEnum(com.ixbetor.serialize.assembly.gen.GBTInstanceSolveStatus.values(), com.ixbetor.serialize.assembly.gen.GBTInstanceSolveStatus.UNKNOWN, false);
            _in.exitField();
        } else {
            newMessage.solveStatus_ = com.ixbetor.serialize.assembly.gen.GBTInstanceSolveStatus.UNKNOWN;
        }
        _in.exitClass();
    }
    /**
     * Gives the same UNKNOWN default that the reader uses when the field is absent.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.assembly.gen.GBTInstanceComputedDataBase newMessage)   {
        newMessage.solveStatus_ = GBTInstanceSolveStatus.UNKNOWN;
    }
    public void writeData(com.ixbetor.serialize.util.BTOutputStream _out) throws java.io.IOException   {
        writeDataNonpolymorphic(_out, this, false);
    }
    /**
     * When isSuperclassWrite is true, the call opens section 1796; only the outermost call adds
     * the closing exitClass after the base sections are written.
     */
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream _out, com.ixbetor.serialize.assembly.gen.GBTInstanceComputedDataBase writeObject, final boolean isSuperclassWrite) throws java.io.IOException   {
        if (isSuperclassWrite)     {
            _out.enterClass(1796);
        }
        // Only a null status is skipped, so UNKNOWN is still written, unlike the instance base
        // where a default version is left out.
        if ((writeObject.solveStatus_ != null)
                || _out.isExportMode()) {
            _out.enterField("solveStatus", 0, (byte)3);
            _out.writeEnum(writeObject.solveStatus_);
            _out.exitField();
        }
        // Closes this class's section before the with-parameters writer adds its own as a
        // superclass section.
        _out.exitClass();
        com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData.writeDataNonpolymorphic(_out, writeObject, true);
        if (!isSuperclassWrite) {
            _out.exitClass();
        }
    }

    /**
     * Identity shortcut, then base data, then the status compared by enum identity.
     */
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage otherMessage)    {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        GBTInstanceComputedDataBase other = (GBTInstanceComputedDataBase)otherMessage;
        if (solveStatus_ != other.solveStatus_) {
            return false;
        }
        return true;
    }
    /**
     * The base names are copied, then solveStatus maps to itself, and the result is unmodifiable.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tmp = new java.util.HashMap<>();
        tmp.putAll(BTNodeWithParametersComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(SOLVESTATUS, SOLVESTATUS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmp);
    }
}
