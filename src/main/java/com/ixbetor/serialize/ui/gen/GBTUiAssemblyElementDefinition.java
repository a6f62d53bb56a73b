/*
 * Holds one UI assembly element definition as a serializable message: a required document element,
 * optional nested messages (assembly, assembly and auxiliary edits, computed data, a
 * microversion/configuration interval, auxiliary data, assembly tree), a list of configuration
 * parameters, three strings and a version enum. Setters enforce the null rules, copyData makes a
 * deep copy, deepEquals compares field by field, and readDataNonpolymorphic and
 * writeDataNonpolymorphic move the fields through a tagged stream by name, number and type byte.
 * Outside export mode, fields at their default are not written, and the reader restores those same
 * defaults when a field is missing. The field initializers, initNonpolymorphic and the reader's
 * else branches must therefore stay in agreement.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.assembly.BTAssembly;
import com.ixbetor.serialize.assembly.BTAssemblyAuxiliaryData;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTree;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.diff.BTTreeEdit;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfigurationInterval;
import com.ixbetor.serialize.gen.GBTFeatureScriptVersionNumber;
import com.ixbetor.serialize.ui.BTUiAssemblyElementDefinition;
import com.ixbetor.serialize.ui.BTUiComputedData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract holder of the fields and the stream logic. Setters and clone cast or construct
 * BTUiAssemblyElementDefinition, so chained setter calls work only on instances of that subclass,
 * which includes Unknown469.
 */
public abstract class GBTUiAssemblyElementDefinition extends BTAbstractSerializableMessage
{

    /**
     * Each index is 1921024 plus the field number the stream calls use for that field. For
     * example, element uses 0 and gets 1921024, assemblyEdit uses 3 and gets 1921027, and
     * assemblyTree uses 15 and gets 1921039. Numbers 2, 5, 6, 7 and 14 belong to no field here.
     */
    public static final int FIELD_INDEX_ELEMENT = 1921024;
    public static final int FIELD_INDEX_ASSEMBLY = 1921025;
    public static final int FIELD_INDEX_ASSEMBLYEDIT = 1921027;
    public static final int FIELD_INDEX_COMPUTEDDATA = 1921028;
    public static final int FIELD_INDEX_CURRENTCONFIGURATION = 1921032;
    public static final int FIELD_INDEX_MICROVERSIONIDANDCONFIGURATIONINTERVAL = 1921033;
    public static final int FIELD_INDEX_ENCODEDCONFIGURATION = 1921034;
    public static final int FIELD_INDEX_FEATURESCRIPTVERSIONNUMBER = 1921035;
    public static final int FIELD_INDEX_AUXILIARYDATA = 1921036;
    public static final int FIELD_INDEX_AUXILIARYEDIT = 1921037;
    public static final int FIELD_INDEX_ASSEMBLYTREE = 1921039;
    public static final int FIELD_INDEX_NAMEDPOSITIONID = 1921040;
    public static final int FIELD_INDEX_DISPLAYSTATEID = 1921041;
    /**
     * These names are the keys passed to enterField when reading and writing, and also the keys of
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES, so changing a value changes the serialized form on both
     * paths.
     */
    public static final String ELEMENT = "element";
    public static final String ASSEMBLY = "assembly";
    public static final String ASSEMBLYEDIT = "assemblyEdit";
    public static final String COMPUTEDDATA = "computedData";
    public static final String CURRENTCONFIGURATION = "currentConfiguration";
    public static final String MICROVERSIONIDANDCONFIGURATIONINTERVAL = "microversionIdAndConfigurationInterval";
    public static final String ENCODEDCONFIGURATION = "encodedConfiguration";
    public static final String FEATURESCRIPTVERSIONNUMBER = "featureScriptVersionNumber";
    public static final String AUXILIARYDATA = "auxiliaryData";
    public static final String AUXILIARYEDIT = "auxiliaryEdit";
    public static final String ASSEMBLYTREE = "assemblyTree";
    public static final String NAMEDPOSITIONID = "namedPositionId";
    public static final String DISPLAYSTATEID = "displayStateId";
    /**
     * Starts null, yet checkNotNull is applied to it in the setter, after reading and before
     * writing, so it should be set before the instance is written.
     */
    private BTDocumentElement element_ = null;
    private BTAssembly assembly_ = null;
    private BTTreeEdit assemblyEdit_ = null;
    private BTUiComputedData computedData_ = null;
    /**
     * The list, the three strings and the enum never hold null through this class's own paths:
     * their setters throw NullPointerException, and reading and initNonpolymorphic reset them to
     * these same defaults.
     */
    private List<BTMParameter> currentConfiguration_ = new ArrayList<BTMParameter> ();
    private BTMicroversionIdAndConfigurationInterval microversionIdAndConfigurationInterval_ = null;
    private String encodedConfiguration_ = "";
    /**
     * The same default is used by initNonpolymorphic and by the reader when this field is absent.
     */
    private GBTFeatureScriptVersionNumber featureScriptVersionNumber_ = GBTFeatureScriptVersionNumber.V0_ORIGINAL_VERSION;
    private BTAssemblyAuxiliaryData auxiliaryData_ = null;
    private BTTreeEdit auxiliaryEdit_ = null;
    private BTAssemblyTree assemblyTree_ = null;
    private String namedPositionId_ = "";
    private String displayStateId_ = "";

    public BTDocumentElement getElement()
    {
        return element_;
    }

    /**
     * Of all the message fields, only this one rejects null here. The other message setters accept
     * null, which makes the field be omitted on non-export writes.
     */
    public BTUiAssemblyElementDefinition setElement(BTDocumentElement element)
    {
        checkNotNull(element, "BTUiAssemblyElementDefinition.element", "setter");
        element_ = element;
        return (BTUiAssemblyElementDefinition) this;
    }

    public BTAssembly getAssembly()
    {
        return assembly_;
    }

    /**
     * Null is allowed and means "not present"; deepEquals treats two nulls as equal.
     */
    public BTUiAssemblyElementDefinition setAssembly(BTAssembly assembly)
    {
        assembly_ = assembly;
        return (BTUiAssemblyElementDefinition) this;
    }

    public BTTreeEdit getAssemblyEdit()
    {
        return assemblyEdit_;
    }

    public BTUiAssemblyElementDefinition setAssemblyEdit(BTTreeEdit assemblyEdit)
    {
        assemblyEdit_ = assemblyEdit;
        return (BTUiAssemblyElementDefinition) this;
    }

    public BTUiComputedData getComputedData()
    {
        return computedData_;
    }

    public BTUiAssemblyElementDefinition setComputedData(BTUiComputedData computedData)
    {
        computedData_ = computedData;
        return (BTUiAssemblyElementDefinition) this;
    }

    public List<BTMParameter> getCurrentConfiguration()
    {
        return currentConfiguration_;
    }

    /**
     * The caller's list is stored as is, with no copy, so later changes to that list show through
     * this object. Only copyData produces a separate list.
     */
    public BTUiAssemblyElementDefinition setCurrentConfiguration(List<BTMParameter> currentConfiguration)
    {
        if (currentConfiguration == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        currentConfiguration_ = currentConfiguration;
        return (BTUiAssemblyElementDefinition) this;
    }

    public BTMicroversionIdAndConfigurationInterval getMicroversionIdAndConfigurationInterval()
    {
        return microversionIdAndConfigurationInterval_;
    }

    public BTUiAssemblyElementDefinition setMicroversionIdAndConfigurationInterval(BTMicroversionIdAndConfigurationInterval microversionIdAndConfigurationInterval)
    {
        microversionIdAndConfigurationInterval_ = microversionIdAndConfigurationInterval;
        return (BTUiAssemblyElementDefinition) this;
    }

    public String getEncodedConfiguration()
    {
        return encodedConfiguration_;
    }

    /**
     * An empty string is the default, and writeDataNonpolymorphic skips it outside export mode.
     */
    public BTUiAssemblyElementDefinition setEncodedConfiguration(String encodedConfiguration)
    {
        if (encodedConfiguration == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        encodedConfiguration_ = encodedConfiguration;
        return (BTUiAssemblyElementDefinition) this;
    }

    public GBTFeatureScriptVersionNumber getFeatureScriptVersionNumber()
    {
        return featureScriptVersionNumber_;
    }

    /**
     * Because null is rejected, a value set here always passes the null test in
     * writeDataNonpolymorphic, so the version is written even when it is the default.
     */
    public BTUiAssemblyElementDefinition setFeatureScriptVersionNumber(GBTFeatureScriptVersionNumber featureScriptVersionNumber)
    {
        if (featureScriptVersionNumber == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        featureScriptVersionNumber_ = featureScriptVersionNumber;
        return (BTUiAssemblyElementDefinition) this;
    }

    public BTAssemblyAuxiliaryData getAuxiliaryData()
    {
        return auxiliaryData_;
    }

    public BTUiAssemblyElementDefinition setAuxiliaryData(BTAssemblyAuxiliaryData auxiliaryData)
    {
        auxiliaryData_ = auxiliaryData;
        return (BTUiAssemblyElementDefinition) this;
    }

    public BTTreeEdit getAuxiliaryEdit()
    {
        return auxiliaryEdit_;
    }

    public BTUiAssemblyElementDefinition setAuxiliaryEdit(BTTreeEdit auxiliaryEdit)
    {
        auxiliaryEdit_ = auxiliaryEdit;
        return (BTUiAssemblyElementDefinition) this;
    }

    public BTAssemblyTree getAssemblyTree()
    {
        return assemblyTree_;
    }

    public BTUiAssemblyElementDefinition setAssemblyTree(BTAssemblyTree assemblyTree)
    {
        assemblyTree_ = assemblyTree;
        return (BTUiAssemblyElementDefinition) this;
    }

    public String getNamedPositionId()
    {
        return namedPositionId_;
    }

    /**
     * An empty string means unset; it is skipped on non-export writes and restored when the field
     * is missing on read.
     */
    public BTUiAssemblyElementDefinition setNamedPositionId(String namedPositionId)
    {
        if (namedPositionId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        namedPositionId_ = namedPositionId;
        return (BTUiAssemblyElementDefinition) this;
    }

    public String getDisplayStateId()
    {
        return displayStateId_;
    }

    /**
     * Same rule as namedPositionId: null is rejected, and the empty string acts as the default.
     */
    public BTUiAssemblyElementDefinition setDisplayStateId(String displayStateId)
    {
        if (displayStateId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        displayStateId_ = displayStateId;
        return (BTUiAssemblyElementDefinition) this;
    }

    /**
     * The new instance is built while the serializing construction mode is active, then filled by
     * copyData. Try-with-resources closes the mode however the block ends, including on an
     * exception from copyData.
     */
    public BTUiAssemblyElementDefinition clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiAssemblyElementDefinition clone = new BTUiAssemblyElementDefinition();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * The source must be a GBTUiAssemblyElementDefinition, or the cast throws ClassCastException.
     * Nested messages are cloned, so the copy shares no message object with the source. Strings
     * and the enum are assigned directly, because Java strings are immutable and enum constants
     * are shared singletons.
     */
    public void copyData(BTSerializableMessage source)
    {
        GBTUiAssemblyElementDefinition that = (GBTUiAssemblyElementDefinition) source;

        // Each nullable message repeats this pattern. The null branch is needed so that copying
        // into an instance that already holds a value clears it, instead of keeping the old one.
        if (that.element_ != null)
        {
            this.element_ = that.element_.clone();
        }
        else
        {
            this.element_ = null;
        }

        if (that.assembly_ != null)
        {
            this.assembly_ = that.assembly_.clone();
        }
        else
        {
            this.assembly_ = null;
        }

        if (that.assemblyEdit_ != null)
        {
            this.assemblyEdit_ = that.assemblyEdit_.clone();
        }
        else
        {
            this.assemblyEdit_ = null;
        }

        if (that.computedData_ != null)
        {
            this.computedData_ = that.computedData_.clone();
        }
        else
        {
            this.computedData_ = null;
        }

        // The list goes through the base class's cloneList rather than being assigned, so the two
        // instances do not end up sharing one list object.
        this.currentConfiguration_ = cloneList(that.currentConfiguration_);

        if (that.microversionIdAndConfigurationInterval_ != null)
        {
            this.microversionIdAndConfigurationInterval_ = that.microversionIdAndConfigurationInterval_.clone();
        }
        else
        {
            this.microversionIdAndConfigurationInterval_ = null;
        }

        this.encodedConfiguration_ = that.encodedConfiguration_;
        this.featureScriptVersionNumber_ = that.featureScriptVersionNumber_;

        if (that.auxiliaryData_ != null)
        {
            this.auxiliaryData_ = that.auxiliaryData_.clone();
        }
        else
        {
            this.auxiliaryData_ = null;
        }

        if (that.auxiliaryEdit_ != null)
        {
            this.auxiliaryEdit_ = that.auxiliaryEdit_.clone();
        }
        else
        {
            this.auxiliaryEdit_ = null;
        }

        if (that.assemblyTree_ != null)
        {
            this.assemblyTree_ = that.assemblyTree_.clone();
        }
        else
        {
            this.assemblyTree_ = null;
        }

        this.namedPositionId_ = that.namedPositionId_;
        this.displayStateId_ = that.displayStateId_;
    }

    /**
     * Reads this class's own fields first. When the stream supports flexible base classes, it then
     * enters and exits every further class section until enterClass returns 0, which skips any
     * trailing sections this class does not read.
     */
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
            while (inputStream.enterClass() != 0)
            {
                inputStream.exitClass();
            }
    }

    /**
     * Fields are read in increasing field number, the same order the writer uses, and each
     * enterField call passes the same name, number and type byte as the writer: 11 for messages, 9
     * for the list, 7 for strings, 3 for the enum. When enterField returns false, the else branch
     * restores the default, so a reused instance keeps no stale value. The method ends by closing
     * this class's section with exitClass.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiAssemblyElementDefinition instance) throws IOException
    {

        if (inputStream.enterField(ELEMENT, 0, (byte) 11))
        {
            inputStream.enterObject();
            instance.element_ = inputStream.readPolymorphic(BTDocumentElement.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.element_ = null;
        }
        // Checked only after the read attempt, so a stream without the element field reaches this
        // check with null.
        checkNotNull(instance.element_, "BTUiAssemblyElementDefinition.element", "readData");

        if (inputStream.enterField(ASSEMBLY, 1, (byte) 11))
        {
            inputStream.enterObject();
            instance.assembly_ = inputStream.readPolymorphic(BTAssembly.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.assembly_ = null;
        }

        if (inputStream.enterField(ASSEMBLYEDIT, 3, (byte) 11))
        {
            inputStream.enterObject();
            instance.assemblyEdit_ = inputStream.readPolymorphic(BTTreeEdit.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.assemblyEdit_ = null;
        }

        if (inputStream.enterField(COMPUTEDDATA, 4, (byte) 11))
        {
            inputStream.enterObject();
            instance.computedData_ = inputStream.readPolymorphic(BTUiComputedData.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.computedData_ = null;
        }

        if (inputStream.enterField(CURRENTCONFIGURATION, 8, (byte) 9))
        {
            // The count from enterArray presizes the list. For a stream holding two parameters,
            // enterArray returns 2, the loop runs two enterObject/readPolymorphic/exitObject
            // rounds, and then exitArray and exitField close the array and the field.
            int arraySize = inputStream.enterArray();
            List<BTMParameter> array = new ArrayList<BTMParameter>(arraySize);
            for (int i = 0; i < arraySize; i++)
            {
                inputStream.enterObject();
                BTMParameter item = inputStream.readPolymorphic(BTMParameter.class, true);
                inputStream.exitObject();
                array.add(item);
            }
            instance.currentConfiguration_ = array;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            // A missing list field becomes a new empty list rather than null, which matches what
            // the writer omits outside export mode.
            instance.currentConfiguration_ = new ArrayList<BTMParameter> ();
        }

        if (inputStream.enterField(MICROVERSIONIDANDCONFIGURATIONINTERVAL, 9, (byte) 11))
        {
            inputStream.enterObject();
            instance.microversionIdAndConfigurationInterval_ = inputStream.readPolymorphic(BTMicroversionIdAndConfigurationInterval.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.microversionIdAndConfigurationInterval_ = null;
        }

        if (inputStream.enterField(ENCODEDCONFIGURATION, 10, (byte) 7))
        {
            instance.encodedConfiguration_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            instance.encodedConfiguration_ = "";
        }

        if (inputStream.enterField(FEATURESCRIPTVERSIONNUMBER, 11, (byte) 3))
        {
            // readEnumLike is given the constant array, UNKNOWN and the name lookup valueOfOrNull.
            // The writer emits an ordinal or -1 outside export mode and a name inside it.
            instance.featureScriptVersionNumber_ = inputStream.readEnumLike(GBTFeatureScriptVersionNumber.values(), GBTFeatureScriptVersionNumber.UNKNOWN, GBTFeatureScriptVersionNumber::valueOfOrNull, false);
            inputStream.exitField();
        }
        else
        {
            instance.featureScriptVersionNumber_ = GBTFeatureScriptVersionNumber.V0_ORIGINAL_VERSION;
        }

        if (inputStream.enterField(AUXILIARYDATA, 12, (byte) 11))
        {
            inputStream.enterObject();
            instance.auxiliaryData_ = inputStream.readPolymorphic(BTAssemblyAuxiliaryData.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.auxiliaryData_ = null;
        }

        if (inputStream.enterField(AUXILIARYEDIT, 13, (byte) 11))
        {
            inputStream.enterObject();
            instance.auxiliaryEdit_ = inputStream.readPolymorphic(BTTreeEdit.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.auxiliaryEdit_ = null;
        }

        if (inputStream.enterField(ASSEMBLYTREE, 15, (byte) 11))
        {
            inputStream.enterObject();
            instance.assemblyTree_ = inputStream.readPolymorphic(BTAssemblyTree.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            instance.assemblyTree_ = null;
        }

        if (inputStream.enterField(NAMEDPOSITIONID, 16, (byte) 7))
        {
            instance.namedPositionId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            instance.namedPositionId_ = "";
        }

        if (inputStream.enterField(DISPLAYSTATEID, 17, (byte) 7))
        {
            instance.displayStateId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            instance.displayStateId_ = "";
        }

        // Closes the class section for these fields. readData relies on this before it skips any
        // remaining sections.
        inputStream.exitClass();
    }

    /**
     * Resets every field to the same value as its declaration initializer and the reader's
     * absent-field branch, so an instance can be reused for a fresh read.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyElementDefinition instance)
    {
        instance.element_ = null;
        instance.assembly_ = null;
        instance.assemblyEdit_ = null;
        instance.computedData_ = null;
        instance.currentConfiguration_ = new ArrayList<BTMParameter> ();
        instance.microversionIdAndConfigurationInterval_ = null;
        instance.encodedConfiguration_ = "";
        instance.featureScriptVersionNumber_ = GBTFeatureScriptVersionNumber.V0_ORIGINAL_VERSION;
        instance.auxiliaryData_ = null;
        instance.auxiliaryEdit_ = null;
        instance.assemblyTree_ = null;
        instance.namedPositionId_ = "";
        instance.displayStateId_ = "";
    }

    /**
     * Passing false means no enterClass(469) is written here, and the nonpolymorphic writer closes
     * two class levels at the end instead of one.
     */
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiAssemblyElementDefinition instance, boolean useFlexibleBaseClass) throws IOException
    {
        // With true, this opens the section that the first exitClass at the end closes. Unknown469
        // shares this number in its name.
        if (useFlexibleBaseClass)
            outputStream.enterClass(469);
        checkNotNull(instance.element_, "BTUiAssemblyElementDefinition.element", "writeData");
        // Outside export mode, a null message is left out entirely. In export mode every message
        // field is written, even a null one, which is then handed to writePolymorphic as null.
        if (instance.element_ != null 
        || outputStream.isExportMode())
        {
            outputStream.enterField(ELEMENT, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.element_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        if (instance.assembly_ != null 
        || outputStream.isExportMode())
        {
            outputStream.enterField(ASSEMBLY, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.assembly_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        if (instance.assemblyEdit_ != null 
        || outputStream.isExportMode())
        {
            outputStream.enterField(ASSEMBLYEDIT, 3, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.assemblyEdit_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        if (instance.computedData_ != null 
        || outputStream.isExportMode())
        {
            outputStream.enterField(COMPUTEDDATA, 4, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.computedData_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        // An empty list is omitted outside export mode. In export mode an empty list still writes
        // enterArray(0) and no items. With three parameters, the writer emits enterArray(3)
        // followed by three object blocks in list order, and the reader rebuilds them in that
        // order.
        if ((instance.currentConfiguration_ != null  && !instance.currentConfiguration_.isEmpty())
        || outputStream.isExportMode())
        {
            outputStream.enterField(CURRENTCONFIGURATION, 8, (byte) 9);
            outputStream.enterArray(instance.currentConfiguration_.size());
            for (int i = 0; i < instance.currentConfiguration_.size(); i++)
            {
                BTMParameter item = instance.currentConfiguration_.get(i);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(item);
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        if (instance.microversionIdAndConfigurationInterval_ != null 
        || outputStream.isExportMode())
        {
            outputStream.enterField(MICROVERSIONIDANDCONFIGURATIONINTERVAL, 9, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.microversionIdAndConfigurationInterval_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        // Only a non-empty string is written outside export mode. Writing "" would be redundant,
        // because the reader restores "" when the field is absent.
        if (!"".equals(instance.encodedConfiguration_) 
        || outputStream.isExportMode())
        {
            outputStream.enterField(ENCODEDCONFIGURATION, 10, (byte) 7);
            outputStream.writeString(instance.encodedConfiguration_);
            outputStream.exitField();
        }

        if (instance.featureScriptVersionNumber_ != null 
        || outputStream.isExportMode())
        {
            outputStream.enterField(FEATURESCRIPTVERSIONNUMBER, 11, (byte) 3);
            // Outside export mode the value goes out as an int32 holding the constant's ordinal,
            // with UNKNOWN forced to -1. Since Java ordinals follow declaration order, reordering
            // the constants of GBTFeatureScriptVersionNumber changes the numbers written.
            if (!outputStream.isExportMode())
            {
                outputStream.writeInt32((instance.featureScriptVersionNumber_ == GBTFeatureScriptVersionNumber.UNKNOWN) ? -1 : instance.featureScriptVersionNumber_.ordinal());
            }
            else
            {
                // Export mode writes the constant's name instead of its position, with UNKNOWN
                // written as "UNKNOWN".
                outputStream.writeString((instance.featureScriptVersionNumber_ == GBTFeatureScriptVersionNumber.UNKNOWN) ? "UNKNOWN" : instance.featureScriptVersionNumber_.name());
            }
            outputStream.exitField();
        }

        if (instance.auxiliaryData_ != null 
        || outputStream.isExportMode())
        {
            outputStream.enterField(AUXILIARYDATA, 12, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.auxiliaryData_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        if (instance.auxiliaryEdit_ != null 
        || outputStream.isExportMode())
        {
            outputStream.enterField(AUXILIARYEDIT, 13, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.auxiliaryEdit_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        if (instance.assemblyTree_ != null 
        || outputStream.isExportMode())
        {
            outputStream.enterField(ASSEMBLYTREE, 15, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(instance.assemblyTree_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        if (!"".equals(instance.namedPositionId_) 
        || outputStream.isExportMode())
        {
            outputStream.enterField(NAMEDPOSITIONID, 16, (byte) 7);
            outputStream.writeString(instance.namedPositionId_);
            outputStream.exitField();
        }

        if (!"".equals(instance.displayStateId_) 
        || outputStream.isExportMode())
        {
            outputStream.enterField(DISPLAYSTATEID, 17, (byte) 7);
            outputStream.writeString(instance.displayStateId_);
            outputStream.exitField();
        }

        // Closes this class's section. When useFlexibleBaseClass is false, the second exitClass
        // closes one more enclosing level, as writeData requires.
        outputStream.exitClass();
        if (!useFlexibleBaseClass)
            outputStream.exitClass();
    }

    /**
     * Returns false as soon as one field differs. The cast runs only after super.deepEquals has
     * accepted other. Messages are compared with their own deepEquals, strings with equals, the
     * enum by identity, and the list element by element in order, so the same parameters in a
     * different order are not equal.
     */
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        GBTUiAssemblyElementDefinition that = (GBTUiAssemblyElementDefinition) other;
        if (this.element_ == null)
        {
            if (that.element_ != null)
            {
                return false;
            }
        }
        else if (!this.element_.deepEquals(that.element_))
        {
            return false;
        }
        if (this.assembly_ == null)
        {
            if (that.assembly_ != null)
            {
                return false;
            }
        }
        else if (!this.assembly_.deepEquals(that.assembly_))
        {
            return false;
        }
        if (this.assemblyEdit_ == null)
        {
            if (that.assemblyEdit_ != null)
            {
                return false;
            }
        }
        else if (!this.assemblyEdit_.deepEquals(that.assemblyEdit_))
        {
            return false;
        }
        if (this.computedData_ == null)
        {
            if (that.computedData_ != null)
            {
                return false;
            }
        }
        else if (!this.computedData_.deepEquals(that.computedData_))
        {
            return false;
        }
        // The size is taken from that's list. The loop indexes both lists only after the sizes
        // match, so neither get call can go out of range.
        int thisCurrentConfigurationSize = that.currentConfiguration_.size();
        if (this.currentConfiguration_.size() != thisCurrentConfigurationSize)
        {
            return false;
        }
        for (int i = 0; i < thisCurrentConfigurationSize; i++)
        {
            BTMParameter thisCurrentConfiguration = this.currentConfiguration_.get(i);
            BTMParameter otherCurrentConfiguration = that.currentConfiguration_.get(i);
            // A null element equals only a null element in the same position. Otherwise the
            // element's own deepEquals decides.
            if (thisCurrentConfiguration == null)
            {
                if (otherCurrentConfiguration != null)
                {
                    return false;
                }
            }
            else if (!thisCurrentConfiguration.deepEquals(otherCurrentConfiguration))
            {
                return false;
            }
        }
        if (this.microversionIdAndConfigurationInterval_ == null)
        {
            if (that.microversionIdAndConfigurationInterval_ != null)
            {
                return false;
            }
        }
        else if (!this.microversionIdAndConfigurationInterval_.deepEquals(that.microversionIdAndConfigurationInterval_))
        {
            return false;
        }
        // Called on this side without a null check, which relies on the setters and the reader
        // never storing a null string.
        if (!this.encodedConfiguration_.equals(that.encodedConfiguration_))
        {
            return false;
        }
        // Identity is enough for enum constants, because each constant is a single instance.
        if (this.featureScriptVersionNumber_ != that.featureScriptVersionNumber_)
        {
            return false;
        }
        if (this.auxiliaryData_ == null)
        {
            if (that.auxiliaryData_ != null)
            {
                return false;
            }
        }
        else if (!this.auxiliaryData_.deepEquals(that.auxiliaryData_))
        {
            return false;
        }
        if (this.auxiliaryEdit_ == null)
        {
            if (that.auxiliaryEdit_ != null)
            {
                return false;
            }
        }
        else if (!this.auxiliaryEdit_.deepEquals(that.auxiliaryEdit_))
        {
            return false;
        }
        if (this.assemblyTree_ == null)
        {
            if (that.assemblyTree_ != null)
            {
                return false;
            }
        }
        else if (!this.assemblyTree_.deepEquals(that.assemblyTree_))
        {
            return false;
        }
        if (!this.namedPositionId_.equals(that.namedPositionId_))
        {
            return false;
        }
        if (!this.displayStateId_.equals(that.displayStateId_))
        {
            return false;
        }
        return true;
    }

    /**
     * This recurses into each nested message that is set. Null message fields are allowed and
     * skipped. The current configuration list is checked for null elements, and each element is
     * then verified.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getElement() != null)
        {
            getElement().verifyNoNullsInCollections();
        }
        if (getAssembly() != null)
        {
            getAssembly().verifyNoNullsInCollections();
        }
        if (getAssemblyEdit() != null)
        {
            getAssemblyEdit().verifyNoNullsInCollections();
        }
        if (getComputedData() != null)
        {
            getComputedData().verifyNoNullsInCollections();
        }
        if (getMicroversionIdAndConfigurationInterval() != null)
        {
            getMicroversionIdAndConfigurationInterval().verifyNoNullsInCollections();
        }
        if (getAuxiliaryData() != null)
        {
            getAuxiliaryData().verifyNoNullsInCollections();
        }
        if (getAuxiliaryEdit() != null)
        {
            getAuxiliaryEdit().verifyNoNullsInCollections();
        }
        if (getAssemblyTree() != null)
        {
            getAssemblyTree().verifyNoNullsInCollections();
        }
        // The list-level check runs before the loop, which calls a method on every element, so a
        // null element is found by this check rather than inside the loop.
        verifyNoNullsInCollection(getCurrentConfiguration(), CURRENTCONFIGURATION);
        for (BTMParameter element : getCurrentConfiguration())
        {
            element.verifyNoNullsInCollections();
        }
    }

    static {
        // Starts from the base class's name map, then adds each of this class's thirteen fields
        // mapped to the same name. A key also present in the base map would be overwritten by
        // these puts.
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(AUXILIARYDATA, AUXILIARYDATA);
        map.put(AUXILIARYEDIT, AUXILIARYEDIT);
        map.put(MICROVERSIONIDANDCONFIGURATIONINTERVAL, MICROVERSIONIDANDCONFIGURATIONINTERVAL);
        map.put(ENCODEDCONFIGURATION, ENCODEDCONFIGURATION);
        map.put(CURRENTCONFIGURATION, CURRENTCONFIGURATION);
        map.put(ASSEMBLYTREE, ASSEMBLYTREE);
        map.put(ASSEMBLYEDIT, ASSEMBLYEDIT);
        map.put(DISPLAYSTATEID, DISPLAYSTATEID);
        map.put(NAMEDPOSITIONID, NAMEDPOSITIONID);
        map.put(ASSEMBLY, ASSEMBLY);
        map.put(FEATURESCRIPTVERSIONNUMBER, FEATURESCRIPTVERSIONNUMBER);
        map.put(COMPUTEDDATA, COMPUTEDDATA);
        map.put(ELEMENT, ELEMENT);
        // Wrapping in an unmodifiable view means callers cannot add or change export names at run
        // time.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }
    /**
     * Declared after the static block but assigned inside it. Because it has the same name, it
     * hides the base class's FIELD_NAMES_TO_EXPORT_FIELD_NAMES when accessed through this class.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Concrete final subclass that keeps all fields and stream handling of its parents, reports
     * itself as an unknown class, and compares only by identity.
     */
    public static final class Unknown469 extends BTUiAssemblyElementDefinition
    {
        /**
         * Returns true for every instance. It is final, so no further subclass can change the
         * answer.
         */
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Follows the same pattern as the parent clone, but constructs an Unknown469 so the copy
         * keeps this type.
         */
        public Unknown469 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown469 clone = new Unknown469();
                clone.copyData(this);
                return clone;
            }
        }

        /**
         * Equal only to itself. Two instances holding the same data, including a clone and its
         * source, compare unequal.
         */
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

    }

}
