/*
 * Holds the eleven fields of a coordinate-system inference request on top of the UI element
 * message base, and moves them between objects and BTInputStream/BTOutputStream. Each field has a
 * name constant, a position from 0 to 10 and a type byte, and the reader and writer use them in
 * the same order. The reader, initNonpolymorphic and the field initializers share one set of
 * defaults: null, empty string, zero, NONE or V0_ORIGINAL_VERSION. Reading fills this class's
 * fields and then the base section; writing emits this class's fields, closes its section and then
 * calls the base writer. copyData, clone and deepEquals walk the same fields, and Unknown534 is a
 * concrete subclass that reports itself as unknown and equals only itself.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.gen.GBTFeatureScriptVersionNumber;
import com.ixbetor.serialize.inferencing.gen.GBTCoordinateSystemInferenceSelectionFilter;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.assembly.BTUiGetCoordinateSystemInference;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, so clone builds a BTUiGetCoordinateSystemInference, and every setter casts this to
 * that type so chained calls keep the concrete type and its extra methods.
 */
public abstract class GBTUiGetCoordinateSystemInference extends BTUiElementMessage 
{
/**
 * These names are passed to enterField by both the reader and the writer and are also the keys of
 * the export-name map, so renaming one changes the serialized form and breaks reading of data
 * written earlier.
 */
public static final String OCCURRENCE = "occurrence";
public static final String DETERMINISTICID = "deterministicID";
public static final String SELECTIONFILTER = "selectionFilter";
public static final String POINTPOSITION = "pointPosition";
public static final String POINTNORMAL = "pointNormal";
public static final String INCONTEXTASSEMBLYNODEID = "inContextAssemblyNodeId";
public static final String MICROVERSIONIDANDCONFIGURATION = "microversionIdAndConfiguration";
public static final String SEQUENCEID = "sequenceId";
public static final String MATECONNECTORVERSION = "mateConnectorVersion";
public static final String FEATURESCRIPTVERSIONNUMBER = "featureScriptVersionNumber";
public static final String MICROVERSIONID = "microversionId";

    /**
     * Map from fields in this class to fields in the export format. 
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The indexes run consecutively, one per field, in the same order as the positions 0 to 10
     * that readDataNonpolymorphic and writeDataNonpolymorphic pass to enterField, with
     * microversionId first.
     */
    public static final int FIELD_INDEX_MICROVERSIONID = 2187264;
public static final int FIELD_INDEX_OCCURRENCE = 2187265;
public static final int FIELD_INDEX_DETERMINISTICID = 2187266;
public static final int FIELD_INDEX_SELECTIONFILTER = 2187267;
public static final int FIELD_INDEX_POINTPOSITION = 2187268;
public static final int FIELD_INDEX_POINTNORMAL = 2187269;
public static final int FIELD_INDEX_INCONTEXTASSEMBLYNODEID = 2187270;
public static final int FIELD_INDEX_MICROVERSIONIDANDCONFIGURATION = 2187271;
public static final int FIELD_INDEX_SEQUENCEID = 2187272;
public static final int FIELD_INDEX_MATECONNECTORVERSION = 2187273;
public static final int FIELD_INDEX_FEATURESCRIPTVERSIONNUMBER = 2187274;
    /**
     * @serial
     */
    private BTMicroversionId microversionId_ = null;
    /**
     * @serial
     */
    private BTOccurrence occurrence_ = null;
    /**
     * @serial
     */
    private String deterministicID_ = "";
    /**
     * @serial
     */
    private GBTCoordinateSystemInferenceSelectionFilter selectionFilter_ = GBTCoordinateSystemInferenceSelectionFilter.NONE;
    /**
     * @serial
     */
    private BTVector3d pointPosition_ = null;
    /**
     * @serial
     */
    private BTVector3d pointNormal_ = null;
    /**
     * @serial
     */
    private String inContextAssemblyNodeId_ = "";
    /**
     * @serial
     */
    private BTMicroversionIdAndConfiguration microversionIdAndConfiguration_ = null;
    /**
     * @serial
     */
    private int sequenceId_ = 0;
    /**
     * @serial
     */
    private int mateConnectorVersion_ = 0;
    /**
     * @serial
     */
    private GBTFeatureScriptVersionNumber featureScriptVersionNumber_ = GBTFeatureScriptVersionNumber.V0_ORIGINAL_VERSION;

    /**
     * Runs once when the class loads, so the public map is complete before any export code reads
     * it.
     */
    static
    {
        // Build the mapping
        Map<String, String> mapping = new HashMap<>();
        // The base entries are copied first, so a put below with the same key would replace the
        // base mapping; every field added here maps to its own name unchanged.
        mapping.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapping.put("pointNormal", "pointNormal");
        mapping.put("selectionFilter", "selectionFilter");
        mapping.put("deterministicID", "deterministicID");
        mapping.put("inContextAssemblyNodeId", "inContextAssemblyNodeId");
        mapping.put("microversionIdAndConfiguration", "microversionIdAndConfiguration");
        mapping.put("featureScriptVersionNumber", "featureScriptVersionNumber");
        mapping.put("occurrence", "occurrence");
        mapping.put("pointPosition", "pointPosition");
        mapping.put("sequenceId", "sequenceId");
        mapping.put("mateConnectorVersion", "mateConnectorVersion");
        mapping.put("microversionId", "microversionId");
        // Wrapped as unmodifiable because the map is a public constant; a put on it throws
        // UnsupportedOperationException instead of changing export names for every message.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapping);
    }

    /**
     * Returns the microversionId data member
     */
@Deprecated
    public BTMicroversionId getMicroversionId()
    {
        return microversionId_;
    }

    /**
     * Sets the microversionId data member and then returns this object so the call can be chained
     */
    @Deprecated
    public BTUiGetCoordinateSystemInference setMicroversionId(BTMicroversionId microversionId)
    {
        // Stores the reference as given and accepts null, which is also the read default and makes
        // writeDataNonpolymorphic leave out position 0 outside export mode.
        microversionId_ = microversionId;
        // The cast succeeds for BTUiGetCoordinateSystemInference and its subclasses such as
        // Unknown534, which lets callers chain further setters without casting themselves.
        return (BTUiGetCoordinateSystemInference)this;
    }

    public BTOccurrence getOccurrence()
    {
        return occurrence_;
    }

    public BTUiGetCoordinateSystemInference setOccurrence(BTOccurrence occurrence)
    {
        // No copy is taken here, so later changes to the passed BTOccurrence show through this
        // message; only copyData and clone make a separate instance.
        occurrence_ = occurrence;
        return (BTUiGetCoordinateSystemInference)this;
    }

    public String getDeterministicID()
    {
        return deterministicID_;
    }

    public BTUiGetCoordinateSystemInference setDeterministicID(String deterministicID)
    {
        // Null is rejected so deterministicID_ is never null from this setter; the writer calls
        // "".equals on it and deepEquals calls equals on it directly. An empty string is accepted
        // and is the default the writer omits outside export mode.
        if (deterministicID == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        deterministicID_ = deterministicID;
        return (BTUiGetCoordinateSystemInference)this;
    }

    public GBTCoordinateSystemInferenceSelectionFilter getSelectionFilter()
    {
        return selectionFilter_;
    }

    public BTUiGetCoordinateSystemInference setSelectionFilter(GBTCoordinateSystemInferenceSelectionFilter selectionFilter)
    {
        // Rejecting null matters because the writer calls ordinal() or name() on this value;
        // UNKNOWN is accepted and is written as -1 in binary mode or "UNKNOWN" in export mode.
        if (selectionFilter == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        selectionFilter_ = selectionFilter;
        return (BTUiGetCoordinateSystemInference)this;
    }

    public BTVector3d getPointPosition()
    {
        return pointPosition_;
    }

    public BTUiGetCoordinateSystemInference setPointPosition(BTVector3d pointPosition)
    {
        // Null is allowed; it is the read default, is left out by the writer outside export mode
        // and is skipped by verifyNoNullsInCollections.
        pointPosition_ = pointPosition;
        return (BTUiGetCoordinateSystemInference)this;
    }

    public BTVector3d getPointNormal()
    {
        return pointNormal_;
    }

    public BTUiGetCoordinateSystemInference setPointNormal(BTVector3d pointNormal)
    {
        // Same rules as pointPosition: null allowed, reference stored without copying.
        pointNormal_ = pointNormal;
        return (BTUiGetCoordinateSystemInference)this;
    }

    public String getInContextAssemblyNodeId()
    {
        return inContextAssemblyNodeId_;
    }

    public BTUiGetCoordinateSystemInference setInContextAssemblyNodeId(String inContextAssemblyNodeId)
    {
        // Same guard as deterministicID: the writer and deepEquals dereference this string, so it
        // must stay non-null, while "" is the default that is left out of binary output.
        if (inContextAssemblyNodeId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inContextAssemblyNodeId_ = inContextAssemblyNodeId;
        return (BTUiGetCoordinateSystemInference)this;
    }

    public BTMicroversionIdAndConfiguration getMicroversionIdAndConfiguration()
    {
        return microversionIdAndConfiguration_;
    }

    public BTUiGetCoordinateSystemInference setMicroversionIdAndConfiguration(BTMicroversionIdAndConfiguration microversionIdAndConfiguration)
    {
        // Null is allowed and is what an absent field reads back as.
        microversionIdAndConfiguration_ = microversionIdAndConfiguration;
        return (BTUiGetCoordinateSystemInference)this;
    }

    public int getSequenceId()
    {
        return sequenceId_;
    }

    public BTUiGetCoordinateSystemInference setSequenceId(int sequenceId)
    {
        // Any int is stored; 0 is the default, so a sequence id of 0 is left out of binary output
        // and reads back as 0 through the absent-field branch, keeping the round trip exact.
        sequenceId_ = sequenceId;
        return (BTUiGetCoordinateSystemInference)this;
    }

    public int getMateConnectorVersion()
    {
        return mateConnectorVersion_;
    }

    public BTUiGetCoordinateSystemInference setMateConnectorVersion(int mateConnectorVersion)
    {
        // Like sequenceId, 0 is both the default and the value that is not written outside export
        // mode.
        mateConnectorVersion_ = mateConnectorVersion;
        return (BTUiGetCoordinateSystemInference)this;
    }

    public GBTFeatureScriptVersionNumber getFeatureScriptVersionNumber()
    {
        return featureScriptVersionNumber_;
    }

    public BTUiGetCoordinateSystemInference setFeatureScriptVersionNumber(GBTFeatureScriptVersionNumber featureScriptVersionNumber)
    {
        // Non-null is required because the writer calls ordinal() or name() on this value; the
        // default is V0_ORIGINAL_VERSION.
        if (featureScriptVersionNumber == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureScriptVersionNumber_ = featureScriptVersionNumber;
        return (BTUiGetCoordinateSystemInference)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiGetCoordinateSystemInference setElementId(String elementId)
    {
        // Storage stays in the base class; the override only narrows the return type so a chain
        // can continue with this class's setters.
        super.setElementId(elementId);
        return (BTUiGetCoordinateSystemInference)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiGetCoordinateSystemInference setMessageId(String messageId)
    {
        // Same narrowing as setElementId.
        super.setMessageId(messageId);
        return (BTUiGetCoordinateSystemInference)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiGetCoordinateSystemInference clone()
    {
        BTUiGetCoordinateSystemInference theClone;
        // The serializing construction mode is held only while the new object is built and filled,
        // and try-with-resources closes it even if copyData throws.
        try (
            BTConstructionMode mode = BTConstructionMode.setSerializing()
        )
        {
            // Always builds a BTUiGetCoordinateSystemInference, which is why Unknown534 overrides
            // clone to keep its own type.
            theClone = new BTUiGetCoordinateSystemInference();
            theClone.copyData(this);
        }
        return theClone;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyData(BTSerializableMessage objectToClone)
    {
        // Base fields are copied first; the cast then assumes objectToClone is a
        // GBTUiGetCoordinateSystemInference and throws ClassCastException otherwise.
        super.copyData(objectToClone);
        GBTUiGetCoordinateSystemInference source = (GBTUiGetCoordinateSystemInference)objectToClone;
        if (source.microversionId_ != null)
        {
            // Nested objects are cloned so the copy and the source can change independently; a
            // null source field sets null here rather than leaving this object's earlier value.
            microversionId_ = source.microversionId_.clone();
        }
        else {
             microversionId_ = null;
        }
        if (source.occurrence_ != null)
        {
            occurrence_ = source.occurrence_.clone();
        }
        else {
             occurrence_ = null;
        }
        // Shallow copy since the object is immutable
        deterministicID_ = source.deterministicID_;
        // Shallow copy since the object is immutable
        selectionFilter_ = source.selectionFilter_;
        if (source.pointPosition_ != null)
        {
            pointPosition_ = source.pointPosition_.clone();
        }
        else {
             pointPosition_ = null;
        }
        if (source.pointNormal_ != null)
        {
            pointNormal_ = source.pointNormal_.clone();
        }
        else {
             pointNormal_ = null;
        }
        // Shallow copy since the object is immutable
        inContextAssemblyNodeId_ = source.inContextAssemblyNodeId_;
        if (source.microversionIdAndConfiguration_ != null)
        {
            microversionIdAndConfiguration_ = source.microversionIdAndConfiguration_.clone();
        }
        else {
             microversionIdAndConfiguration_ = null;
        }
        // Ints copy by value, so no cloning is needed.
        sequenceId_ = source.sequenceId_;
        mateConnectorVersion_ = source.mateConnectorVersion_;
        // Shallow copy since the object is immutable
        featureScriptVersionNumber_ = source.featureScriptVersionNumber_;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        // This class's fields come first, matching writeDataNonpolymorphic, which writes them
        // before handing off to the base writer.
        GBTUiGetCoordinateSystemInference.readDataNonpolymorphic(inStream, this);
        // With flexible base classes the stream lists base sections one by one by version number,
        // and each section is either read or stepped over.
        if (inStream.supportsFlexibleBaseClasses())
        {
            boolean hasRead = false;
            while (true)
            {
                // A version of 0 ends the list of base sections.
                int version = inStream.enterClass();
                if (version == 0)
                {
                    break;
                }
                switch (version)
                {
                    // Only a section with version 12 is read as GBTUiElementMessage data; any
                    // other version is exited unread, so unknown base sections do not stop the
                    // read.
                    case 12:
                        hasRead = true;
                        GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
                        break;
                    default:
                        inStream.exitClass();
                        break;
                }
            }
            // If no version 12 section appeared, the base fields are reset to their absent
            // defaults instead of keeping whatever this object held before.
            if (!hasRead)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else
        {
            // Without flexible base classes the base fields are read directly, straight after this
            // class's fields.
            GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
        }
    }

    /**
     * Reads only the data this class is responsible for; base classes are
     * read in the readData method.
     */
    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTUiGetCoordinateSystemInference target) throws IOException
    {
        // Each field is looked up by name, position and a type byte equal to the one the writer
        // uses for it (11 for objects, 7 for strings, 3 for enums, 2 for ints here). When
        // enterField reports it absent, the else branch stores the same default initNonpolymorphic
        // uses, so a reused target never keeps old data.
        if (inStream.enterField(GBTUiGetCoordinateSystemInference.MICROVERSIONID, 0,
                (byte) 11))
        {
            // enterObject and exitObject wrap the polymorphic read in the same nesting the writer
            // uses, and exitObject must come before exitField.
            inStream.enterObject();
            target.microversionId_ = inStream.readPolymorphic(BTMicroversionId.class, true);
            inStream.exitObject();
            inStream.exitField();
        }
        else {
            target.microversionId_ = null;
        }
        if (inStream.enterField(GBTUiGetCoordinateSystemInference.OCCURRENCE, 1,
                (byte) 11))
        {
            inStream.enterObject();
            target.occurrence_ = inStream.readPolymorphic(BTOccurrence.class, true);
            inStream.exitObject();
            inStream.exitField();
        }
        else {
            target.occurrence_ = null;
        }
        if (inStream.enterField(GBTUiGetCoordinateSystemInference.DETERMINISTICID, 2,
                (byte) 7))
        {
            target.deterministicID_ = inStream.readString();
            inStream.exitField();
        }
        else {
            target.deterministicID_ = "";
        }
        if (inStream.enterField(GBTUiGetCoordinateSystemInference.SELECTIONFILTER, 3,
                (byte) 3))
        {
            // UNKNOWN is passed to readEnum as its fallback value, with the final false passed as
            // given; when the field is absent the default is NONE, not UNKNOWN.
            target.selectionFilter_ = inStream.readEnum(GBTCoordinateSystemInferenceSelectionFilter.values(),
                GBTCoordinateSystemInferenceSelectionFilter.UNKNOWN,
                false);
            inStream.exitField();
        }
        else {
            target.selectionFilter_ = GBTCoordinateSystemInferenceSelectionFilter.NONE;
        }
        if (inStream.enterField(GBTUiGetCoordinateSystemInference.POINTPOSITION, 4,
                (byte) 11))
        {
            inStream.enterObject();
            target.pointPosition_ = inStream.readPolymorphic(BTVector3d.class, true);
            inStream.exitObject();
            inStream.exitField();
        }
        else {
            target.pointPosition_ = null;
        }
        if (inStream.enterField(GBTUiGetCoordinateSystemInference.POINTNORMAL, 5,
                (byte) 11))
        {
            inStream.enterObject();
            target.pointNormal_ = inStream.readPolymorphic(BTVector3d.class, true);
            inStream.exitObject();
            inStream.exitField();
        }
        else {
            target.pointNormal_ = null;
        }
        if (inStream.enterField(GBTUiGetCoordinateSystemInference.INCONTEXTASSEMBLYNODEID, 6,
                (byte) 7))
        {
            target.inContextAssemblyNodeId_ = inStream.readString();
            inStream.exitField();
        }
        else {
            target.inContextAssemblyNodeId_ = "";
        }
        if (inStream.enterField(GBTUiGetCoordinateSystemInference.MICROVERSIONIDANDCONFIGURATION, 7,
                (byte) 11))
        {
            inStream.enterObject();
            target.microversionIdAndConfiguration_ = inStream.readPolymorphic(BTMicroversionIdAndConfiguration.class, true);
            inStream.exitObject();
            inStream.exitField();
        }
        else {
            target.microversionIdAndConfiguration_ = null;
        }
        if (inStream.enterField(GBTUiGetCoordinateSystemInference.SEQUENCEID, 8,
                (byte) 2))
        {
            // Integer fields use readInt32, matching writeInt32 in the writer.
            target.sequenceId_ = inStream.readInt32();
            inStream.exitField();
        }
        else {
            target.sequenceId_ = 0;
        }
        if (inStream.enterField(GBTUiGetCoordinateSystemInference.MATECONNECTORVERSION, 9,
                (byte) 2))
        {
            target.mateConnectorVersion_ = inStream.readInt32();
            inStream.exitField();
        }
        else {
            target.mateConnectorVersion_ = 0;
        }
        if (inStream.enterField(GBTUiGetCoordinateSystemInference.FEATURESCRIPTVERSIONNUMBER, 10,
                (byte) 3))
        {
            // readEnumLike gets the value list, UNKNOWN as fallback and valueOfOrNull as a lookup
            // function, matching a writer that emits the ordinal (or -1 for UNKNOWN) in binary
            // mode and the name in export mode.
            target.featureScriptVersionNumber_ = inStream.readEnumLike(GBTFeatureScriptVersionNumber.values(),
                GBTFeatureScriptVersionNumber.UNKNOWN,
                GBTFeatureScriptVersionNumber::valueOfOrNull,
                false);
            inStream.exitField();
        }
        else {
            target.featureScriptVersionNumber_ = GBTFeatureScriptVersionNumber.V0_ORIGINAL_VERSION;
        }
        // Closes this class's section after its last field; readData then goes on to the base
        // class data.
        inStream.exitClass();    }

    /**
     * Initialize all of the fields of this class to be equivalent to if it was 
     * deserialized but that field was not present in the stream.
     */
    protected static void initNonpolymorphic(GBTUiGetCoordinateSystemInference target)
    {
        // These values match both the field initializers and every absent-field branch of
        // readDataNonpolymorphic; a new field needs the same default in all three places or read
        // and init results will differ.
        target.microversionId_ = null;
        target.occurrence_ = null;
        target.deterministicID_ = "";
        target.selectionFilter_ = GBTCoordinateSystemInferenceSelectionFilter.NONE;
        target.pointPosition_ = null;
        target.pointNormal_ = null;
        target.inContextAssemblyNodeId_ = "";
        target.microversionIdAndConfiguration_ = null;
        target.sequenceId_ = 0;
        target.mateConnectorVersion_ = 0;
        target.featureScriptVersionNumber_ = GBTFeatureScriptVersionNumber.V0_ORIGINAL_VERSION;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(BTOutputStream outStream) throws IOException
    {
    	// Passes false, so no class section is opened here, yet the closing exitClass after the
    	// base fields still runs.
    	writeDataNonpolymorphic(outStream, this, false);
    }

    /**
     * Writes the data this class is responsible for, followed by the data of
     * the base classes.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTUiGetCoordinateSystemInference source, boolean alreadyWriteClass) throws IOException
    {
        // With true, this method opens its own section numbered 534 before writing any field.
        if (alreadyWriteClass)
        {
            outStream.enterClass(534);
        }
        // Outside export mode a null object field is left out entirely and readDataNonpolymorphic
        // turns its absence back into null; in export mode every field is written, so null is
        // handed to writePolymorphic.
        if (source.microversionId_ != null || outStream.isExportMode())
        {
            outStream.enterField(GBTUiGetCoordinateSystemInference.MICROVERSIONID, 0,
            (byte) 11);
            outStream.enterObject(true);
            outStream.writePolymorphic(source.microversionId_);
            outStream.exitObject();
            outStream.exitField();
        }
        if (source.occurrence_ != null || outStream.isExportMode())
        {
            outStream.enterField(GBTUiGetCoordinateSystemInference.OCCURRENCE, 1,
            (byte) 11);
            outStream.enterObject(true);
            outStream.writePolymorphic(source.occurrence_);
            outStream.exitObject();
            outStream.exitField();
        }
        // Empty strings are left out outside export mode and read back as "", so both sides agree
        // on the default.
        if (!("".equals(source.deterministicID_)) || outStream.isExportMode())
        {
            outStream.enterField(GBTUiGetCoordinateSystemInference.DETERMINISTICID, 2,
            (byte) 7);
            outStream.writeString(source.deterministicID_);
            outStream.exitField();
        }
        // The setter rejects null and the default is NONE, so this test normally passes and the
        // enum is written even at its default, unlike the null, empty and zero fields.
        if (source.selectionFilter_ != null || outStream.isExportMode())
        {
            outStream.enterField(GBTUiGetCoordinateSystemInference.SELECTIONFILTER, 3,
            (byte) 3);
            if (!outStream.isExportMode())
            {
            // Binary form: UNKNOWN becomes -1 and any other value its ordinal; export form writes
            // the name. Reordering the enum constants therefore changes binary output but not
            // exported text.
            outStream.writeInt32(source.selectionFilter_ == GBTCoordinateSystemInferenceSelectionFilter.UNKNOWN ?
                    -1 : source.selectionFilter_.ordinal());
            } else {
            outStream.writeString(source.selectionFilter_ == GBTCoordinateSystemInferenceSelectionFilter.UNKNOWN ?
                    "UNKNOWN" : source.selectionFilter_.name());
            }
            outStream.exitField();
        }
        if (source.pointPosition_ != null || outStream.isExportMode())
        {
            outStream.enterField(GBTUiGetCoordinateSystemInference.POINTPOSITION, 4,
            (byte) 11);
            outStream.enterObject(true);
            outStream.writePolymorphic(source.pointPosition_);
            outStream.exitObject();
            outStream.exitField();
        }
        if (source.pointNormal_ != null || outStream.isExportMode())
        {
            outStream.enterField(GBTUiGetCoordinateSystemInference.POINTNORMAL, 5,
            (byte) 11);
            outStream.enterObject(true);
            outStream.writePolymorphic(source.pointNormal_);
            outStream.exitObject();
            outStream.exitField();
        }
        if (!("".equals(source.inContextAssemblyNodeId_)) || outStream.isExportMode())
        {
            outStream.enterField(GBTUiGetCoordinateSystemInference.INCONTEXTASSEMBLYNODEID, 6,
            (byte) 7);
            outStream.writeString(source.inContextAssemblyNodeId_);
            outStream.exitField();
        }
        if (source.microversionIdAndConfiguration_ != null || outStream.isExportMode())
        {
            outStream.enterField(GBTUiGetCoordinateSystemInference.MICROVERSIONIDANDCONFIGURATION, 7,
            (byte) 11);
            outStream.enterObject(true);
            outStream.writePolymorphic(source.microversionIdAndConfiguration_);
            outStream.exitObject();
            outStream.exitField();
        }
        // Example: with only occurrence set and sequenceId 5, binary output holds positions 1, 3,
        // 8 and 10, because the two enum fields are written whenever non-null and all other fields
        // are at their defaults.
        if (source.sequenceId_ != 0 || outStream.isExportMode())
        {
            outStream.enterField(GBTUiGetCoordinateSystemInference.SEQUENCEID, 8,
            (byte) 2);
            outStream.writeInt32(source.sequenceId_);
            outStream.exitField();
        }
        if (source.mateConnectorVersion_ != 0 || outStream.isExportMode())
        {
            outStream.enterField(GBTUiGetCoordinateSystemInference.MATECONNECTORVERSION, 9,
            (byte) 2);
            outStream.writeInt32(source.mateConnectorVersion_);
            outStream.exitField();
        }
        if (source.featureScriptVersionNumber_ != null || outStream.isExportMode())
        {
            outStream.enterField(GBTUiGetCoordinateSystemInference.FEATURESCRIPTVERSIONNUMBER, 10,
            (byte) 3);
            if (!outStream.isExportMode())
            {
            // Same encoding as selectionFilter: -1 or the ordinal in binary mode, "UNKNOWN" or the
            // name in export mode.
            outStream.writeInt32(source.featureScriptVersionNumber_ == GBTFeatureScriptVersionNumber.UNKNOWN ?
                    -1 : source.featureScriptVersionNumber_.ordinal());
            } else {
            outStream.writeString(source.featureScriptVersionNumber_ == GBTFeatureScriptVersionNumber.UNKNOWN ?
                    "UNKNOWN" : source.featureScriptVersionNumber_.name());
            }
            outStream.exitField();
        }
        // Closes this class's section before the base fields, which GBTUiElementMessage writes
        // after receiving true.
        outStream.exitClass();

        // Serialize class fields from other classes that this class extends
        GBTUiElementMessage.writeDataNonpolymorphic(outStream, source, true);
        // With true, the exitClass above already closed the 534 section this method opened; with
        // false, one more exitClass follows the base fields.
        if (!alreadyWriteClass)
        {
    	    outStream.exitClass();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage objectToCompare)
    {
        // Identity returns true before any cast or field comparison.
        if (this == objectToCompare)
        {
            return true;
        }
        // Base fields are compared first; the cast below then assumes objectToCompare is a
        // GBTUiGetCoordinateSystemInference.
        if (!super.deepEquals(objectToCompare))
        {
            return false;
        }
        GBTUiGetCoordinateSystemInference source = (GBTUiGetCoordinateSystemInference)objectToCompare;
        // Nested objects are equal when both are null or when this side's deepEquals accepts the
        // other; null on one side only is unequal.
        if (microversionId_ == null)
        {
            if (source.microversionId_ != null)
            {
                return false;
            }
        } else if (!microversionId_.deepEquals(source.microversionId_))
        {
            return false;
        }
        if (occurrence_ == null)
        {
            if (source.occurrence_ != null)
            {
                return false;
            }
        } else if (!occurrence_.deepEquals(source.occurrence_))
        {
            return false;
        }
        // Strings use equals and depend on being non-null; enums are compared by identity, which
        // is exact for enum constants.
        if (!deterministicID_.equals(source.deterministicID_))
        {
            return false;
        }
        if (selectionFilter_ != source.selectionFilter_)
        {
            return false;
        }
        if (pointPosition_ == null)
        {
            if (source.pointPosition_ != null)
            {
                return false;
            }
        } else if (!pointPosition_.deepEquals(source.pointPosition_))
        {
            return false;
        }
        if (pointNormal_ == null)
        {
            if (source.pointNormal_ != null)
            {
                return false;
            }
        } else if (!pointNormal_.deepEquals(source.pointNormal_))
        {
            return false;
        }
        if (!inContextAssemblyNodeId_.equals(source.inContextAssemblyNodeId_))
        {
            return false;
        }
        if (microversionIdAndConfiguration_ == null)
        {
            if (source.microversionIdAndConfiguration_ != null)
            {
                return false;
            }
        } else if (!microversionIdAndConfiguration_.deepEquals(source.microversionIdAndConfiguration_))
        {
            return false;
        }
        // Ints compare by value, so 0 on both sides is equal even though neither was written in
        // binary form.
        if (sequenceId_ != source.sequenceId_)
        {
            return false;
        }
        if (mateConnectorVersion_ != source.mateConnectorVersion_)
        {
            return false;
        }
        if (featureScriptVersionNumber_ != source.featureScriptVersionNumber_)
        {
            return false;
        }
        return true;
    }

	/**
     * {@inheritDoc}
	 */
	@Override
	public void verifyNoNullsInCollections() throws BTNullInCollectionException
	{
        // Verify that supertype does not have nulls
        super.verifyNoNullsInCollections();

        // Verify that objects being held does not have nulls
        if (getMicroversionId() != null)
        {
            // Only the five object fields are checked, since strings, enums and ints hold no
            // collections; the getters are used, so the deprecated microversionId is still
            // checked.
            getMicroversionId().verifyNoNullsInCollections();
        }
        if (getOccurrence() != null)
        {
            getOccurrence().verifyNoNullsInCollections();
        }
        if (getPointPosition() != null)
        {
            getPointPosition().verifyNoNullsInCollections();
        }
        if (getPointNormal() != null)
        {
            getPointNormal().verifyNoNullsInCollections();
        }
        if (getMicroversionIdAndConfiguration() != null)
        {
            getMicroversionIdAndConfiguration().verifyNoNullsInCollections();
        }
	}

    /**
     * Class to catch unknown class versions of BTUiGetCoordinateSystemInference
     */
    public static final class Unknown534 extends BTUiGetCoordinateSystemInference
    {
        /**
        * {@inheritDoc}
        */
        @Override
        public GBTUiGetCoordinateSystemInference.Unknown534 clone()
        {
            GBTUiGetCoordinateSystemInference.Unknown534 theClone;
            try (
                BTConstructionMode mode = BTConstructionMode.setSerializing()
            )
            {
                // Builds an Unknown534 rather than the parent type, so a clone still reports
                // isUnknownClass as true.
                theClone = new GBTUiGetCoordinateSystemInference.Unknown534();
                theClone.copyData(this);
            }
            return theClone;
        }
        
        /**
         * Unknown messages are only equal to themselves
         */
        @Override
        public boolean deepEquals(BTSerializableMessage objectToCompare)
        {
            // Identity only, so two Unknown534 messages with the same field values are unequal and
            // a clone never equals its source.
            return this == objectToCompare;
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public final boolean isUnknownClass()
        {
            // Final, so no subclass can report itself as a known class.
            return true;
        }
    }

}
