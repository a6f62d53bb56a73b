/*
 * Carries the metrics of one fgs request (version strings, processor details, identifiers,
 * timings, and warning and error lists) and moves them between objects and
 * BTInputStream/BTOutputStream. Each of the sixteen fields has a name constant, an ordinal (the
 * trailing number on its declaration) and a type byte, and the reader and writer must pass the
 * same three values for a field or it will not be matched. Writing leaves out fields at their
 * default unless the stream is in export mode, and reading puts the default back for any field it
 * does not find, so such a field survives a round trip without being stored. Setters chain by
 * returning the object, copyData and clone give the copy its own lists, and deepEquals compares
 * every field.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTFgsRequestMetrics;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 * The metrics for a single fgs request.
 */
public abstract class GBTFgsRequestMetrics  extends com.ixbetor.serialize.util.BTAbstractSerializableMessage 
 {

/**
 * Numeric field identifiers, one per field in ordinal order: each equals FIELD_INDEX_FGSVERSION
 * plus that field's ordinal, so FIELD_INDEX_ERRORS is 8200192 + 15 = 8200207, and the list keeps
 * that step of one.
 */
public static final int FIELD_INDEX_FGSVERSION = 8200192;
public static final int FIELD_INDEX_TSVERSION = 8200193;
public static final int FIELD_INDEX_CPUCOUNT = 8200194;
public static final int FIELD_INDEX_THREADCOUNT = 8200195;
public static final int FIELD_INDEX_PROCESSORINFO = 8200196;
public static final int FIELD_INDEX_SESSIONID = 8200197;
public static final int FIELD_INDEX_DEFINITIONUNIQUEID = 8200198;
public static final int FIELD_INDEX_COMPUTEID = 8200199;
public static final int FIELD_INDEX_TOTALTIMEMS = 8200200;
public static final int FIELD_INDEX_INPUTDOWNLOADTIMEMS = 8200201;
public static final int FIELD_INDEX_OUTPUTUPLOADTIMEMS = 8200202;
public static final int FIELD_INDEX_TSTIMEMS = 8200203;
public static final int FIELD_INDEX_QUEUETIMEMS = 8200204;
public static final int FIELD_INDEX_INPUTTSSIZEMB = 8200205;
public static final int FIELD_INDEX_WARNINGS = 8200206;
public static final int FIELD_INDEX_ERRORS = 8200207;
/**
 * Wire names passed to enterField on both read and write and used as keys of the export-name map,
 * so renaming one changes what the streams see for that field.
 */
public static final String FGSVERSION = "fgsVersion";
public static final String TSVERSION = "tsVersion";
public static final String CPUCOUNT = "cpuCount";
public static final String THREADCOUNT = "threadCount";
public static final String PROCESSORINFO = "processorInfo";
public static final String SESSIONID = "sessionId";
public static final String DEFINITIONUNIQUEID = "definitionUniqueId";
public static final String COMPUTEID = "computeId";
public static final String TOTALTIMEMS = "totalTimeMs";
public static final String INPUTDOWNLOADTIMEMS = "inputDownloadTimeMs";
public static final String OUTPUTUPLOADTIMEMS = "outputUploadTimeMs";
public static final String TSTIMEMS = "tsTimeMs";
public static final String QUEUETIMEMS = "queueTimeMs";
public static final String INPUTTSSIZEMB = "inputTsSizeMb";
public static final String WARNINGS = "warnings";
public static final String ERRORS = "errors";
 

/**
 * Export names for this message: the base class map plus one entry for each of the sixteen field
 * names, each mapped to itself.
 */
public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
 static
    {
        // Filled as a mutable map and only wrapped as unmodifiable at the end, so callers cannot
        // add or change entries; the order of the puts does not matter for a HashMap.
        Map<String,String> tempMap = new HashMap<String,String>();
        // The base entries go in first, so any name here that also appears in the base map would
        // replace its base export name.
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(INPUTDOWNLOADTIMEMS, INPUTDOWNLOADTIMEMS);
        tempMap.put(PROCESSORINFO, PROCESSORINFO);
        tempMap.put(FGSVERSION, FGSVERSION);
        tempMap.put(WARNINGS, WARNINGS);
        tempMap.put(THREADCOUNT, THREADCOUNT);
        tempMap.put(SESSIONID, SESSIONID);
        tempMap.put(TSVERSION, TSVERSION);
        tempMap.put(OUTPUTUPLOADTIMEMS, OUTPUTUPLOADTIMEMS);
        tempMap.put(QUEUETIMEMS, QUEUETIMEMS);
        tempMap.put(COMPUTEID, COMPUTEID);
        tempMap.put(TSTIMEMS, TSTIMEMS);
        tempMap.put(TOTALTIMEMS, TOTALTIMEMS);
        tempMap.put(INPUTTSSIZEMB, INPUTTSSIZEMB);
        tempMap.put(CPUCOUNT, CPUCOUNT);
        tempMap.put(DEFINITIONUNIQUEID, DEFINITIONUNIQUEID);
        tempMap.put(ERRORS, ERRORS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
     
/**
 * Defaults are empty strings, zeros and empty lists; the writer skips exactly these values outside
 * export mode, and readDataNonpolymorphic and initNonpolymorphic restore the same ones, so all
 * three must stay in step.
 */
private String fgsVersion_ = ""; // 0
private String tsVersion_ = ""; // 1
private int cpuCount_ = 0; // 2
private int threadCount_ = 0; // 3
private String processorInfo_ = ""; // 4
private String sessionId_ = ""; // 5
private String definitionUniqueId_ = ""; // 6
private int computeId_ = 0; // 7
private int totalTimeMs_ = 0; // 8
private int inputDownloadTimeMs_ = 0; // 9
private int outputUploadTimeMs_ = 0; // 10
private int tsTimeMs_ = 0; // 11
private int queueTimeMs_ = 0; // 12
private int inputTsSizeMb_ = 0; // 13
/**
 * Every assignment to the two lists gives a non-null list, since the setters reject null and
 * reading, copying and init create new lists, which lets deepEquals call equals on them directly.
 */
private List<String> warnings_ = new ArrayList<>(); // 14
private List<String> errors_ = new ArrayList<>(); // 15

public GBTFgsRequestMetrics()
{
}

@Deprecated
/**
 * The version of fgs that generated the metrics
 */
public String getFgsVersion()
{
    return fgsVersion_;
}

@Deprecated
public BTFgsRequestMetrics setFgsVersion(String fgsVersion)
{
    // Null is refused so the string fields stay non-null, because deepEquals calls equals on them
    // directly.
    if (fgsVersion == null)
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");

    fgsVersion_ = fgsVersion;
// Returns this same object typed as BTFgsRequestMetrics so setter calls can be chained.
return (BTFgsRequestMetrics) this;
}

@Deprecated
/**
 * The version of ts that generated the metrics
 */
public String getTsVersion()
{
    return tsVersion_;
}

@Deprecated
public BTFgsRequestMetrics setTsVersion(String tsVersion)
{
    if (tsVersion == null)
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");

    tsVersion_ = tsVersion;
return (BTFgsRequestMetrics) this;
}

@Deprecated
/**
 * The number of cpus
 */
public int getCpuCount()
{
    return cpuCount_;
}

@Deprecated
public BTFgsRequestMetrics setCpuCount(int cpuCount)
{
    // No range check: any int, including negative values, is stored and later written as is.
    cpuCount_ = cpuCount;
return (BTFgsRequestMetrics) this;
}

@Deprecated
/**
 * The number of threads
 */
public int getThreadCount()
{
    return threadCount_;
}

@Deprecated
public BTFgsRequestMetrics setThreadCount(int threadCount)
{
    threadCount_ = threadCount;
return (BTFgsRequestMetrics) this;
}

@Deprecated
/**
 * The name of the processor
 */
public String getProcessorInfo()
{
    return processorInfo_;
}

@Deprecated
public BTFgsRequestMetrics setProcessorInfo(String processorInfo)
{
    if (processorInfo == null)
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");

    processorInfo_ = processorInfo;
return (BTFgsRequestMetrics) this;
}

@Deprecated
public String getSessionId()
{
    return sessionId_;
}

@Deprecated
public BTFgsRequestMetrics setSessionId(String sessionId)
{
    if (sessionId == null)
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");

    sessionId_ = sessionId;
return (BTFgsRequestMetrics) this;
}

@Deprecated
public String getDefinitionUniqueId()
{
    return definitionUniqueId_;
}

@Deprecated
public BTFgsRequestMetrics setDefinitionUniqueId(String definitionUniqueId)
{
    if (definitionUniqueId == null)
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");

    definitionUniqueId_ = definitionUniqueId;
return (BTFgsRequestMetrics) this;
}

@Deprecated
/**
 * The compute id
 */
public int getComputeId()
{
    return computeId_;
}

@Deprecated
public BTFgsRequestMetrics setComputeId(int computeId)
{
    computeId_ = computeId;
return (BTFgsRequestMetrics) this;
}

@Deprecated
/**
 * The total time spent to compute the request
 */
public int getTotalTimeMs()
{
    return totalTimeMs_;
}

@Deprecated
public BTFgsRequestMetrics setTotalTimeMs(int totalTimeMs)
{
    totalTimeMs_ = totalTimeMs;
return (BTFgsRequestMetrics) this;
}

@Deprecated
/**
 * The time spent downloading inputs
 */
public int getInputDownloadTimeMs()
{
    return inputDownloadTimeMs_;
}

@Deprecated
public BTFgsRequestMetrics setInputDownloadTimeMs(int inputDownloadTimeMs)
{
    inputDownloadTimeMs_ = inputDownloadTimeMs;
return (BTFgsRequestMetrics) this;
}

@Deprecated
/**
 * The time spent uploading results
 */
public int getOutputUploadTimeMs()
{
    return outputUploadTimeMs_;
}

@Deprecated
public BTFgsRequestMetrics setOutputUploadTimeMs(int outputUploadTimeMs)
{
    outputUploadTimeMs_ = outputUploadTimeMs;
return (BTFgsRequestMetrics) this;
}

@Deprecated
/**
 * The time spent in ts
 */
public int getTsTimeMs()
{
    return tsTimeMs_;
}

@Deprecated
public BTFgsRequestMetrics setTsTimeMs(int tsTimeMs)
{
    tsTimeMs_ = tsTimeMs;
return (BTFgsRequestMetrics) this;
}

@Deprecated
/**
 * The time spent queued
 */
public int getQueueTimeMs()
{
    return queueTimeMs_;
}

@Deprecated
public BTFgsRequestMetrics setQueueTimeMs(int queueTimeMs)
{
    queueTimeMs_ = queueTimeMs;
return (BTFgsRequestMetrics) this;
}

@Deprecated
/**
 * The total size of the ts inputs
 */
public int getInputTsSizeMb()
{
    return inputTsSizeMb_;
}

@Deprecated
public BTFgsRequestMetrics setInputTsSizeMb(int inputTsSizeMb)
{
    inputTsSizeMb_ = inputTsSizeMb;
return (BTFgsRequestMetrics) this;
}

@Deprecated
/**
 * Warnings that occurred during the request
 */
public List<String> getWarnings()
{
    // Returns the stored list itself, so changes made through it alter this message and show up in
    // the next write, copy or deepEquals.
    return warnings_;
}

@Deprecated
public BTFgsRequestMetrics setWarnings(List<String> warnings)
{
    if (warnings == null)
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");

    // Keeps the caller's list rather than a copy, so the caller and this message share it
    // afterwards.
    warnings_ = warnings;
return (BTFgsRequestMetrics) this;
}

@Deprecated
/**
 * Errors that occurred during the request
 */
public List<String> getErrors()
{
    return errors_;
}

@Deprecated
public BTFgsRequestMetrics setErrors(List<String> errors)
{
    if (errors == null)
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");

    // Same sharing as setWarnings: the caller's list becomes this message's list.
    errors_ = errors;
return (BTFgsRequestMetrics) this;
}

/**
 * Does a deep copy of the object.
 */
@Override
public BTFgsRequestMetrics clone()
{
    // setSerializing is opened in try-with-resources, so the construction mode is closed once the
    // copy is made, even if copyData throws.
    try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
        // The copy is a BTFgsRequestMetrics; Unknown2002 overrides clone to keep its own type.
        BTFgsRequestMetrics result = new BTFgsRequestMetrics();
        result.copyData(this);
        return result;
    }
}

@Override
public void copyData(BTSerializableMessage otherMessage)
{
    // Throws ClassCastException if the other message is not a GBTFgsRequestMetrics.
    GBTFgsRequestMetrics otherGen = (GBTFgsRequestMetrics)otherMessage;
// Strings and ints are assigned directly; strings are immutable, so sharing them cannot link the
// two objects.
this.fgsVersion_ = otherGen.fgsVersion_;
this.tsVersion_ = otherGen.tsVersion_;
this.cpuCount_ = otherGen.cpuCount_;
this.threadCount_ = otherGen.threadCount_;
this.processorInfo_ = otherGen.processorInfo_;
this.sessionId_ = otherGen.sessionId_;
this.definitionUniqueId_ = otherGen.definitionUniqueId_;
this.computeId_ = otherGen.computeId_;
this.totalTimeMs_ = otherGen.totalTimeMs_;
this.inputDownloadTimeMs_ = otherGen.inputDownloadTimeMs_;
this.outputUploadTimeMs_ = otherGen.outputUploadTimeMs_;
this.tsTimeMs_ = otherGen.tsTimeMs_;
this.queueTimeMs_ = otherGen.queueTimeMs_;
this.inputTsSizeMb_ = otherGen.inputTsSizeMb_;
// Each list is copied into a new ArrayList with the same elements, so adding to or removing from
// one message's list leaves the other unchanged.
this.warnings_ = new ArrayList<String>(otherGen.warnings_);
this.errors_ = new ArrayList<String>(otherGen.errors_);
}

/**
 * Reads data from the given InputStream
 *
 * @param inStream
 * @throws IOException
 */
@Override
public void readData(BTInputStream inStream) throws IOException
{
    // Reads this class's fields, and that call also exits this class section before the loop below
    // runs.
    readDataNonpolymorphic(inStream, this);
    // Only streams that support flexible base classes can carry further class sections after this
    // one, so other streams skip the loop.
    if (inStream.supportsFlexibleBaseClasses())
    {
        // Skip any further class sections until the terminating class id 0
        while (inStream.enterClass() != 0) {
            inStream.exitClass();
        }
    }
}


/**
 * Reads the sixteen fields in ordinal order. For each one, enterField with the field's name,
 * ordinal and type byte reports whether it is present; if so the value is read and exitField
 * called, otherwise the field gets its default. Example: a message written with cpuCount 0 outside
 * export mode has no cpuCount entry, so enterField returns false and cpuCount_ becomes 0 again.
 * The method enters no class section but exits one at the end.
 */
protected static void readDataNonpolymorphic(BTInputStream inStream, GBTFgsRequestMetrics o) throws IOException
    {
                // Strings use type byte 7, ints 2 and lists 9 here and in writeDataNonpolymorphic;
                // a field's byte must agree on both sides.
                if (inStream.enterField(FGSVERSION, 0, (byte) 7))
        {                o.fgsVersion_ = inStream.readString();
            inStream.exitField();
        }
        else
        {            o.fgsVersion_ = "";
        }

                if (inStream.enterField(TSVERSION, 1, (byte) 7))
        {                o.tsVersion_ = inStream.readString();
            inStream.exitField();
        }
        else
        {            o.tsVersion_ = "";
        }

                if (inStream.enterField(CPUCOUNT, 2, (byte) 2))
        {                o.cpuCount_ = inStream.readInt32();
            inStream.exitField();
        }
        else
        {            o.cpuCount_ = 0;
        }

                if (inStream.enterField(THREADCOUNT, 3, (byte) 2))
        {                o.threadCount_ = inStream.readInt32();
            inStream.exitField();
        }
        else
        {            o.threadCount_ = 0;
        }

                if (inStream.enterField(PROCESSORINFO, 4, (byte) 7))
        {                o.processorInfo_ = inStream.readString();
            inStream.exitField();
        }
        else
        {            o.processorInfo_ = "";
        }

                if (inStream.enterField(SESSIONID, 5, (byte) 7))
        {                o.sessionId_ = inStream.readString();
            inStream.exitField();
        }
        else
        {            o.sessionId_ = "";
        }

                if (inStream.enterField(DEFINITIONUNIQUEID, 6, (byte) 7))
        {                o.definitionUniqueId_ = inStream.readString();
            inStream.exitField();
        }
        else
        {            o.definitionUniqueId_ = "";
        }

                if (inStream.enterField(COMPUTEID, 7, (byte) 2))
        {                o.computeId_ = inStream.readInt32();
            inStream.exitField();
        }
        else
        {            o.computeId_ = 0;
        }

                if (inStream.enterField(TOTALTIMEMS, 8, (byte) 2))
        {                o.totalTimeMs_ = inStream.readInt32();
            inStream.exitField();
        }
        else
        {            o.totalTimeMs_ = 0;
        }

                if (inStream.enterField(INPUTDOWNLOADTIMEMS, 9, (byte) 2))
        {                o.inputDownloadTimeMs_ = inStream.readInt32();
            inStream.exitField();
        }
        else
        {            o.inputDownloadTimeMs_ = 0;
        }

                if (inStream.enterField(OUTPUTUPLOADTIMEMS, 10, (byte) 2))
        {                o.outputUploadTimeMs_ = inStream.readInt32();
            inStream.exitField();
        }
        else
        {            o.outputUploadTimeMs_ = 0;
        }

                if (inStream.enterField(TSTIMEMS, 11, (byte) 2))
        {                o.tsTimeMs_ = inStream.readInt32();
            inStream.exitField();
        }
        else
        {            o.tsTimeMs_ = 0;
        }

                if (inStream.enterField(QUEUETIMEMS, 12, (byte) 2))
        {                o.queueTimeMs_ = inStream.readInt32();
            inStream.exitField();
        }
        else
        {            o.queueTimeMs_ = 0;
        }

                if (inStream.enterField(INPUTTSSIZEMB, 13, (byte) 2))
        {                o.inputTsSizeMb_ = inStream.readInt32();
            inStream.exitField();
        }
        else
        {            o.inputTsSizeMb_ = 0;
        }

                if (inStream.enterField(WARNINGS, 14, (byte) 9))
        {
            // enterArray returns the element count, which both presizes the list and bounds the
            // loop; a count of 0 gives an empty list.
            int arraySize = inStream.enterArray();
            List<String> inVector = new ArrayList<String>(arraySize);
            for (int i = 0; i < arraySize; ++i)
            {
               String key = inStream.readString();

                inVector.add(key);
            }
            // A new list replaces the old one, so entries left in the previous list by earlier use
            // are dropped.
            o.warnings_ = inVector;
            inStream.exitArray();
            inStream.exitField();
        }
        else
        {
            // An absent field becomes a new empty list rather than keeping the old contents, so
            // reading into a reused object leaves nothing behind.
            o.warnings_ = new ArrayList<String>();
        }

                if (inStream.enterField(ERRORS, 15, (byte) 9))
        {
            int arraySize = inStream.enterArray();
            List<String> inVector = new ArrayList<String>(arraySize);
            for (int i = 0; i < arraySize; ++i)
            {
               String key = inStream.readString();

                inVector.add(key);
            }
            o.errors_ = inVector;
            inStream.exitArray();
            inStream.exitField();
        }
        else
        {
            // Same reset as for warnings when no errors entry is present.
            o.errors_ = new ArrayList<String>();
        }

        // Closes the class section for this class; readData looks for further sections only after
        // this.
        inStream.exitClass();
    }

/**
 * Sets every field to the same defaults as the declarations and the reader's absent-field
 * branches, giving new lists rather than clearing the current ones.
 */
protected static void initNonpolymorphic(GBTFgsRequestMetrics o)
    {
        o.fgsVersion_ = "";
        o.tsVersion_ = "";
        o.cpuCount_ = 0;
        o.threadCount_ = 0;
        o.processorInfo_ = "";
        o.sessionId_ = "";
        o.definitionUniqueId_ = "";
        o.computeId_ = 0;
        o.totalTimeMs_ = 0;
        o.inputDownloadTimeMs_ = 0;
        o.outputUploadTimeMs_ = 0;
        o.tsTimeMs_ = 0;
        o.queueTimeMs_ = 0;
        o.inputTsSizeMb_ = 0;
        o.warnings_ = new ArrayList<String>();
        o.errors_ = new ArrayList<String>();
    }

@Override
public void writeData(BTOutputStream outStream) throws IOException
{
    // Passes superclass false, so no class section is entered here but two are exited at the end.
    writeDataNonpolymorphic(outStream, this, false);
}


    /**
     * Writes the fields in ordinal order, each as enterField, value, exitField. Outside export
     * mode a field at its default is left out; in export mode every field is written. With
     * superclass true the method enters class section 2002 itself and closes only that one; with
     * false it enters none and closes two, one more than it opened.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outStream,
                                                  GBTFgsRequestMetrics o,
                                                  boolean superclass) throws IOException
    {
            if (superclass)
            {
                outStream.enterClass(2002);
            }
                // Example: fgsVersion_ "" with export mode off writes nothing and the reader then
                // restores ""; in export mode the empty string is written explicitly.
                if (!"".equals(o.fgsVersion_) || outStream.isExportMode())
        {
            outStream.enterField(FGSVERSION, 0, (byte) 7);
            outStream.writeString(o.fgsVersion_);
            outStream.exitField();
        }

                if (!"".equals(o.tsVersion_) || outStream.isExportMode())
        {
            outStream.enterField(TSVERSION, 1, (byte) 7);
            outStream.writeString(o.tsVersion_);
            outStream.exitField();
        }

                // Zero counts as the default for every int field, so a real value of 0 is not
                // written outside export mode and reads back as 0.
                if (o.cpuCount_ != 0 || outStream.isExportMode())
        {
            outStream.enterField(CPUCOUNT, 2, (byte) 2);
            outStream.writeInt32(o.cpuCount_);
            outStream.exitField();
        }

                if (o.threadCount_ != 0 || outStream.isExportMode())
        {
            outStream.enterField(THREADCOUNT, 3, (byte) 2);
            outStream.writeInt32(o.threadCount_);
            outStream.exitField();
        }

                if (!"".equals(o.processorInfo_) || outStream.isExportMode())
        {
            outStream.enterField(PROCESSORINFO, 4, (byte) 7);
            outStream.writeString(o.processorInfo_);
            outStream.exitField();
        }

                if (!"".equals(o.sessionId_) || outStream.isExportMode())
        {
            outStream.enterField(SESSIONID, 5, (byte) 7);
            outStream.writeString(o.sessionId_);
            outStream.exitField();
        }

                if (!"".equals(o.definitionUniqueId_) || outStream.isExportMode())
        {
            outStream.enterField(DEFINITIONUNIQUEID, 6, (byte) 7);
            outStream.writeString(o.definitionUniqueId_);
            outStream.exitField();
        }

                if (o.computeId_ != 0 || outStream.isExportMode())
        {
            outStream.enterField(COMPUTEID, 7, (byte) 2);
            outStream.writeInt32(o.computeId_);
            outStream.exitField();
        }

                if (o.totalTimeMs_ != 0 || outStream.isExportMode())
        {
            outStream.enterField(TOTALTIMEMS, 8, (byte) 2);
            outStream.writeInt32(o.totalTimeMs_);
            outStream.exitField();
        }

                if (o.inputDownloadTimeMs_ != 0 || outStream.isExportMode())
        {
            outStream.enterField(INPUTDOWNLOADTIMEMS, 9, (byte) 2);
            outStream.writeInt32(o.inputDownloadTimeMs_);
            outStream.exitField();
        }

                if (o.outputUploadTimeMs_ != 0 || outStream.isExportMode())
        {
            outStream.enterField(OUTPUTUPLOADTIMEMS, 10, (byte) 2);
            outStream.writeInt32(o.outputUploadTimeMs_);
            outStream.exitField();
        }

                if (o.tsTimeMs_ != 0 || outStream.isExportMode())
        {
            outStream.enterField(TSTIMEMS, 11, (byte) 2);
            outStream.writeInt32(o.tsTimeMs_);
            outStream.exitField();
        }

                if (o.queueTimeMs_ != 0 || outStream.isExportMode())
        {
            outStream.enterField(QUEUETIMEMS, 12, (byte) 2);
            outStream.writeInt32(o.queueTimeMs_);
            outStream.exitField();
        }

                if (o.inputTsSizeMb_ != 0 || outStream.isExportMode())
        {
            outStream.enterField(INPUTTSSIZEMB, 13, (byte) 2);
            outStream.writeInt32(o.inputTsSizeMb_);
            outStream.exitField();
        }

                // Empty lists are skipped outside export mode. Example: warnings ["a", "b"] writes
                // enterField, enterArray(2), two strings, exitArray, exitField, the same order the
                // reader expects.
                if ((o.warnings_ != null && !o.warnings_.isEmpty()) || outStream.isExportMode())
        {
            outStream.enterField(WARNINGS, 14, (byte) 9);
            outStream.enterArray(o.warnings_.size());
            for (int i = 0; i < o.warnings_.size(); i++)
            {
                outStream.writeString(o.warnings_.get(i));
            }
            outStream.exitArray();
            outStream.exitField();
        }

                if ((o.errors_ != null && !o.errors_.isEmpty()) || outStream.isExportMode())
        {
            outStream.enterField(ERRORS, 15, (byte) 9);
            outStream.enterArray(o.errors_.size());
            for (int i = 0; i < o.errors_.size(); i++)
            {
                outStream.writeString(o.errors_.get(i));
            }
            outStream.exitArray();
            outStream.exitField();
        }

        // Closes the class section holding these fields.
        outStream.exitClass();
        // With superclass true, the only section closed is the one entered at the start.
        if(!superclass)
        {
            // Not written as a superclass, so also close the enclosing class section
            outStream.exitClass();
        }
    }

/**
 * Compares field by field and returns false at the first difference.
 */
@Override
public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // The same reference is equal without further checks.
        if (this == otherMessage)
        {
            return true;
        }
        // The base comparison runs first, before the cast below.
        if(!super.deepEquals(otherMessage))
        {
            return false;
        }

        // The cast throws ClassCastException if the other message is not this type.
        final GBTFgsRequestMetrics other = (GBTFgsRequestMetrics) otherMessage;

        // Strings compare by content; this side is non-null because the setters and reader never
        // store null.
        if(!this.fgsVersion_.equals( other.fgsVersion_))
        {
            return false;
        }
        
                if(!this.tsVersion_.equals( other.tsVersion_))
        {
            return false;
        }
        
                // Ints compare by value with ==.
                if(!(this.cpuCount_ == other.cpuCount_))
        {
            return false;
        }
        
                if(!(this.threadCount_ == other.threadCount_))
        {
            return false;
        }
        
                if(!this.processorInfo_.equals( other.processorInfo_))
        {
            return false;
        }
        
                if(!this.sessionId_.equals( other.sessionId_))
        {
            return false;
        }
        
                if(!this.definitionUniqueId_.equals( other.definitionUniqueId_))
        {
            return false;
        }
        
                if(!(this.computeId_ == other.computeId_))
        {
            return false;
        }
        
                if(!(this.totalTimeMs_ == other.totalTimeMs_))
        {
            return false;
        }
        
                if(!(this.inputDownloadTimeMs_ == other.inputDownloadTimeMs_))
        {
            return false;
        }
        
                if(!(this.outputUploadTimeMs_ == other.outputUploadTimeMs_))
        {
            return false;
        }
        
                if(!(this.tsTimeMs_ == other.tsTimeMs_))
        {
            return false;
        }
        
                if(!(this.queueTimeMs_ == other.queueTimeMs_))
        {
            return false;
        }
        
                if(!(this.inputTsSizeMb_ == other.inputTsSizeMb_))
        {
            return false;
        }
        

        // List equality is element by element and in order, so ["a", "b"] and ["b", "a"] differ,
        // while the list's concrete class does not matter.
        if(!this.warnings_.equals(other.warnings_))
        {
            return false;
        }
        

        if(!this.errors_.equals(other.errors_))
        {
            return false;
        }
        


        return true;
    }
    /**
     * Unknown2002 is a BTFgsRequestMetrics that reports itself as an unknown class.
     */
    public static final class Unknown2002 extends BTFgsRequestMetrics {
        @Override
        public Unknown2002 clone()
        {
            // Overrides clone so the copy stays an Unknown2002; copyData still copies all sixteen
            // fields and gives the copy new lists.
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                Unknown2002 result = new Unknown2002();
                result.copyData(this);
                return result;
            }
        }

        /**
         * Equal only to itself: two Unknown2002 objects with the same field values still compare
         * unequal, and the field-by-field comparison is not used.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }

        /**
         * Final, so no subclass can change this answer.
         */
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
