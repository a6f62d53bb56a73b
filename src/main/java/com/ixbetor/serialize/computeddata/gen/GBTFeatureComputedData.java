/*
 * Holds the results computed for one feature and moves them through a field-tagged binary or
 * export stream: query evaluation data, manipulators, status graphics, computed parameter values,
 * variables read and written, timing and memory figures, sheet metal ids, pattern type and
 * directions, managed data, parameter errors, hidden parameters, name and tooltip. Setters store
 * the given reference and return this cast to BTFeatureComputedData so calls can chain. clone and
 * copyData build a copy whose collections are not shared with the source. readData and
 * readDataNonpolymorphic read this class's own section and then the BTNodeComputedData section,
 * and writeDataNonpolymorphic writes them in that same order, with default values left out unless
 * the stream is in export mode. deepEquals compares each field, and Unknown329 is a subclass whose
 * equality is identity only.
 */
package com.ixbetor.serialize.computeddata.gen;

import com.ixbetor.serialize.bsedit.gen.GBTRecordPatternType;
import com.ixbetor.serialize.bsparse.BTParameterExpressionErrorInfo;
import com.ixbetor.serialize.computeddata.BTFeatureComputedData;
import com.ixbetor.serialize.computeddata.BTManagedDataSet;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.ixbetor.serialize.display.BTEntityData;
import com.ixbetor.serialize.display.BTEntityGeometry;
import com.ixbetor.serialize.display.BTManipulator;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Map;

/**
 * Representation of the computed data of a feature.
 */
public abstract class GBTFeatureComputedData extends BTNodeComputedData
{
	/**
	 * Each serialized field has a name here, and the reader and writer pass the same literals to
	 * enterField; changing a value here without changing those literals would make the export map
	 * disagree with the stream.
	 */
	public static final String QUERYEVALUATIONDATA = "queryEvaluationData";
	public static final String MANIPULATORS = "manipulators";
	public static final String STATUSDISPLAYDATA = "statusDisplayData";
	public static final String STATUSDISPLAYGEOMETRY = "statusDisplayGeometry";
	public static final String COMPUTEDPARAMETERS = "computedParameters";
	public static final String REGENTIME = "regenTime";
	public static final String PARAMETERERRORS = "parameterErrors";
	public static final String WRITTENVARIABLES = "writtenVariables";
	public static final String READVARIABLES = "readVariables";
	public static final String SYSTEMMEMORYUSAGE = "systemMemoryUsage";
	public static final String PARASOLIDMEMORYUSAGE = "parasolidMemoryUsage";
	public static final String TOPOLOGYCHANGECOUNT = "topologyChangeCount";
	public static final String ISSHEETMETALFEATURE = "isSheetMetalFeature";
	public static final String OWNINGSHEETMETALFLATTENEDBODYID = "owningSheetMetalFlattenedBodyId";
	public static final String SHEETMETALMODELID = "sheetMetalModelId";
	public static final String VARIABLEDESCRIPTIONS = "variableDescriptions";
	public static final String PATTERNTYPE = "patternType";
	public static final String PATTERNDIRECTIONS = "patternDirections";
	public static final String MANAGEDDATA = "managedData";
	public static final String PARAMETEREXPRESSIONERRORINFO = "parameterExpressionErrorInfo";
	public static final String DERIVEDFEATURENAMES = "derivedFeatureNames";
	public static final String HIDDENPARAMETERS = "hiddenParameters";
	public static final String NAME = "name";
	public static final String TOOLTIP = "tooltip";
	public static final String WRITTENQUERYVARIABLES = "writtenQueryVariables";

	/**
	 * Maps each field name of this class and of BTNodeComputedData to its exported name. Every
	 * entry added in this class maps a name to an identical string, so exported names equal field
	 * names.
	 */
	public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

	static
	{
		Map<String, String> map = new java.util.HashMap<>();
		// Base entries go in first so that any key also put below replaces the inherited mapping;
		// for example, a base entry under "name" would be overridden by the "name" entry added in
		// this block.
		map.putAll(BTNodeComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		map.put("patternDirections", PATTERNDIRECTIONS);
		map.put("variableDescriptions", VARIABLEDESCRIPTIONS);
		map.put("manipulators", MANIPULATORS);
		map.put("tooltip", TOOLTIP);
		map.put("writtenVariables", WRITTENVARIABLES);
		map.put("isSheetMetalFeature", ISSHEETMETALFEATURE);
		map.put("readVariables", READVARIABLES);
		map.put("parameterErrors", PARAMETERERRORS);
		map.put("owningSheetMetalFlattenedBodyId", OWNINGSHEETMETALFLATTENEDBODYID);
		map.put("systemMemoryUsage", SYSTEMMEMORYUSAGE);
		map.put("derivedFeatureNames", DERIVEDFEATURENAMES);
		map.put("hiddenParameters", HIDDENPARAMETERS);
		map.put("managedData", MANAGEDDATA);
		map.put("sheetMetalModelId", SHEETMETALMODELID);
		map.put("writtenQueryVariables", WRITTENQUERYVARIABLES);
		map.put("computedParameters", COMPUTEDPARAMETERS);
		map.put("patternType", PATTERNTYPE);
		map.put("regenTime", REGENTIME);
		map.put("parasolidMemoryUsage", PARASOLIDMEMORYUSAGE);
		map.put("statusDisplayData", STATUSDISPLAYDATA);
		map.put("parameterExpressionErrorInfo", PARAMETEREXPRESSIONERRORINFO);
		map.put("name", NAME);
		map.put("queryEvaluationData", QUERYEVALUATIONDATA);
		map.put("statusDisplayGeometry", STATUSDISPLAYGEOMETRY);
		map.put("topologyChangeCount", TOPOLOGYCHANGECOUNT);
		// Wrapped read-only because the table is a shared static; a put through
		// FIELD_NAMES_TO_EXPORT_FIELD_NAMES throws UnsupportedOperationException.
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
	}

	/**
	 * These are the numeric ids of the 25 fields, consecutive in stream order, and each equals
	 * 1347584 plus the field's stream index; for example, regenTime has stream index 5 and id
	 * 1347589. A field added after writtenQueryVariables would take the next number after 1347608.
	 */
	public static final int FIELD_INDEX_QUERYEVALUATIONDATA = 1347584;
	public static final int FIELD_INDEX_MANIPULATORS = 1347585;
	public static final int FIELD_INDEX_STATUSDISPLAYDATA = 1347586;
	public static final int FIELD_INDEX_STATUSDISPLAYGEOMETRY = 1347587;
	public static final int FIELD_INDEX_COMPUTEDPARAMETERS = 1347588;
	public static final int FIELD_INDEX_REGENTIME = 1347589;
	public static final int FIELD_INDEX_PARAMETERERRORS = 1347590;
	public static final int FIELD_INDEX_WRITTENVARIABLES = 1347591;
	public static final int FIELD_INDEX_READVARIABLES = 1347592;
	public static final int FIELD_INDEX_SYSTEMMEMORYUSAGE = 1347593;
	public static final int FIELD_INDEX_PARASOLIDMEMORYUSAGE = 1347594;
	public static final int FIELD_INDEX_TOPOLOGYCHANGECOUNT = 1347595;
	public static final int FIELD_INDEX_ISSHEETMETALFEATURE = 1347596;
	public static final int FIELD_INDEX_OWNINGSHEETMETALFLATTENEDBODYID = 1347597;
	public static final int FIELD_INDEX_SHEETMETALMODELID = 1347598;
	public static final int FIELD_INDEX_VARIABLEDESCRIPTIONS = 1347599;
	public static final int FIELD_INDEX_PATTERNTYPE = 1347600;
	public static final int FIELD_INDEX_PATTERNDIRECTIONS = 1347601;
	public static final int FIELD_INDEX_MANAGEDDATA = 1347602;
	public static final int FIELD_INDEX_PARAMETEREXPRESSIONERRORINFO = 1347603;
	public static final int FIELD_INDEX_DERIVEDFEATURENAMES = 1347604;
	public static final int FIELD_INDEX_HIDDENPARAMETERS = 1347605;
	public static final int FIELD_INDEX_NAME = 1347606;
	public static final int FIELD_INDEX_TOOLTIP = 1347607;
	public static final int FIELD_INDEX_WRITTENQUERYVARIABLES = 1347608;

	/**
	 * Evaluation data for any queries of this type.
	 */
	private java.util.Map<String, java.util.List<BTQueryData>> queryEvaluationData_ = new java.util.HashMap<>();

	/**
	 * A list of manipulators.
	 */
	private java.util.List<BTManipulator> manipulators_ = new java.util.ArrayList<>();

	/**
	 * A list of status graphics.
	 */
	private java.util.List<BTEntityData> statusDisplayData_ = new java.util.ArrayList<>();

	/**
	 * A list of geometry for any status graphics.
	 */
	private java.util.List<BTEntityGeometry> statusDisplayGeometry_ = new java.util.ArrayList<>();

	/**
	 * A map of computed values for the parameters.
	 */
	private java.util.Map<String, BTFSValue> computedParameters_ = new java.util.HashMap<>();

	/**
	 * The accumulated regen time.
	 */
	private double regenTime_ = 0.000000;

	/**
	 * A map of any associated features' parameter errors with the corresponding error message.
	 */
	private java.util.Map<String, GBTErrorStringEnum> parameterErrors_ = new java.util.HashMap<>();

	/**
	 * A map of any variables that the feature wrote along with the value it wrote.
	 */
	private java.util.Map<String, BTFSValue> writtenVariables_ = new java.util.HashMap<>();

	/**
	 * A map of any variables that the feature read, each with a flag.
	 */
	private java.util.Map<String, Boolean> readVariables_ = new java.util.HashMap<>();

	/**
	 * Measurement of system memory used for this feature.
	 */
	private double systemMemoryUsage_ = 0.000000;

	/**
	 * Measurement of parasolid memory used for this feature.
	 */
	private double parasolidMemoryUsage_ = 0.000000;

	/**
	 * Count of how many times topology changed for this feature.
	 */
	private int[] topologyChangeCount_ = NO_INTS;

	/**
	 * If this feature belongs to sheet metal.
	 */
	private boolean isSheetMetalFeature_ = false;

	/**
	 * ID of the flattened body this feature belongs to.
	 */
	private String owningSheetMetalFlattenedBodyId_ = "";

	/**
	 * ID of the sheet metal model this feature belongs to.
	 */
	private String sheetMetalModelId_ = "";

	/**
	 * A map of variable descriptions.
	 */
	private java.util.Map<String, String> variableDescriptions_ = new java.util.HashMap<>();

	/**
	 * How this feature's instances are patterned.
	 */
	private GBTRecordPatternType patternType_ = GBTRecordPatternType.NONE;

	/**
	 * The directions used when patterning this feature.
	 */
	private java.util.List<BTVector3d> patternDirections_ = new java.util.ArrayList<>();

	/**
	 * Managed data sets of this feature.
	 */
	private java.util.List<BTManagedDataSet> managedData_ = new java.util.ArrayList<>();

	/**
	 * Information about errors from parsing parameter expressions.
	 * The key is the parameter name.
	 * The value is an error info object.
	 */
	private java.util.Map<String, BTParameterExpressionErrorInfo> parameterExpressionErrorInfo_ = new java.util.HashMap<>();

	/**
	 * The featureId's of any features derived from this feature.
	 * The key is derived featureId.
	 * The value is derived feature name.
	 */
	private java.util.Map<String, String> derivedFeatureNames_ = new java.util.HashMap<>();

	/**
	 * The parameter names that should not be visible in the default view.
	 */
	private java.util.List<String> hiddenParameters_ = new java.util.ArrayList<>();

	/**
	 * The name of this feature.
	 */
	private String name_ = "";

	/**
	 * The tooltip of this feature.
	 */
	private String tooltip_ = "";

	/**
	 * A map of query variables that the feature wrote along with the value to write.
	 */
	private java.util.Map<String, BTFSValue> writtenQueryVariables_ = new java.util.HashMap<>();

	/**
	 * Fields take their defaults from their declarations: empty collections, zero doubles, false,
	 * empty strings, NO_INTS and NONE. initNonpolymorphic and the reader's absent-field branches
	 * use the same defaults.
	 */
	public GBTFeatureComputedData()
	{
	}

	/**
	 * Evaluation data for any queries of this type.
	 */
	public java.util.Map<String, java.util.List<BTQueryData>> getQueryEvaluationData()
	{
		// Returns the live map, not a copy, so a caller's edits change this object and appear in
		// the next writeData or deepEquals.
		return queryEvaluationData_;
	}

	/**
	 * Evaluation data for any queries of this type.
	 *
	 * @param queryEvaluationData the new value to set
	 * @throws java.lang.NullPointerException if {@code queryEvaluationData} is {@code null}
	 */
	public BTFeatureComputedData setQueryEvaluationData(java.util.Map<String, java.util.List<BTQueryData>> queryEvaluationData)
	{
		// Each reference-typed setter rejects null before storing, because copyData and deepEquals
		// call size, entrySet, length and equals on these fields without checking for null
		// themselves.
		if (queryEvaluationData == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// Keeps the caller's map itself, so any later change the caller makes to that map shows up
		// here. Pass a copy if that sharing is unwanted.
		this.queryEvaluationData_ = queryEvaluationData;
		// The cast is what lets setters chain on BTFeatureComputedData. On an instance that is not
		// a BTFeatureComputedData it throws ClassCastException.
		return (BTFeatureComputedData) this;
	}

	/**
	 * A list of manipulators.
	 */
	public java.util.List<BTManipulator> getManipulators()
	{
		// Live list; adding a manipulator here changes what writeDataNonpolymorphic emits at
		// stream index 1.
		return manipulators_;
	}

	/**
	 * A list of manipulators.
	 *
	 * @param manipulators the new value to set
	 * @throws java.lang.NullPointerException if {@code manipulators} is {@code null}
	 */
	public BTFeatureComputedData setManipulators(java.util.List<BTManipulator> manipulators)
	{
		if (manipulators == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// The list object passed in becomes the stored list, with the same sharing as the other
		// setters.
		this.manipulators_ = manipulators;
		return (BTFeatureComputedData) this;
	}

	/**
	 * A list of status graphics.
	 */
	@Deprecated
	public java.util.List<BTEntityData> getStatusDisplayData()
	{
		// Despite the deprecation, the field is still read, written at stream index 2, copied and
		// compared, so data set here round-trips.
		return statusDisplayData_;
	}

	/**
	 * A list of status graphics.
	 *
	 * @param statusDisplayData the new value to set
	 * @throws java.lang.NullPointerException if {@code statusDisplayData} is {@code null}
	 */
	@Deprecated
	public BTFeatureComputedData setStatusDisplayData(java.util.List<BTEntityData> statusDisplayData)
	{
		if (statusDisplayData == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		this.statusDisplayData_ = statusDisplayData;
		return (BTFeatureComputedData) this;
	}

	/**
	 * A list of geometry for any status graphics.
	 */
	public java.util.List<BTEntityGeometry> getStatusDisplayGeometry()
	{
		return statusDisplayGeometry_;
	}

	/**
	 * A list of geometry for any status graphics.
	 *
	 * @param statusDisplayGeometry the new value to set
	 * @throws java.lang.NullPointerException if {@code statusDisplayGeometry} is {@code null}
	 */
	public BTFeatureComputedData setStatusDisplayGeometry(java.util.List<BTEntityGeometry> statusDisplayGeometry)
	{
		if (statusDisplayGeometry == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		this.statusDisplayGeometry_ = statusDisplayGeometry;
		return (BTFeatureComputedData) this;
	}

	/**
	 * A map of computed values for the parameters.
	 */
	public java.util.Map<String, BTFSValue> getComputedParameters()
	{
		// Live map of message values; copyData gives copies their own map through cloneMap.
		return computedParameters_;
	}

	/**
	 * A map of computed values for the parameters.
	 *
	 * @param computedParameters the new value to set
	 * @throws java.lang.NullPointerException if {@code computedParameters} is {@code null}
	 */
	public BTFeatureComputedData setComputedParameters(java.util.Map<String, BTFSValue> computedParameters)
	{
		if (computedParameters == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		this.computedParameters_ = computedParameters;
		return (BTFeatureComputedData) this;
	}

	/**
	 * The accumulated regen time.
	 */
	public double getRegenTime()
	{
		return regenTime_;
	}

	/**
	 * The accumulated regen time.
	 *
	 * @param regenTime the new value to set
	 */
	public BTFeatureComputedData setRegenTime(double regenTime)
	{
		// No null check is needed for a primitive, so any double is accepted. A value that equals
		// DOUBLE_PLUS_ZERO under Double.equals is left out of non-export output.
		this.regenTime_ = regenTime;
		return (BTFeatureComputedData) this;
	}

	/**
	 * A map of any associated features' parameter errors with the corresponding error message.
	 */
	public java.util.Map<String, GBTErrorStringEnum> getParameterErrors()
	{
		return parameterErrors_;
	}

	/**
	 * A map of any associated features' parameter errors with the corresponding error message.
	 *
	 * @param parameterErrors the new value to set
	 * @throws java.lang.NullPointerException if {@code parameterErrors} is {@code null}
	 */
	public BTFeatureComputedData setParameterErrors(java.util.Map<String, GBTErrorStringEnum> parameterErrors)
	{
		if (parameterErrors == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// The values are enum constants, so copyData copies this map shallowly with the HashMap
		// constructor and deepEquals uses plain Map.equals.
		this.parameterErrors_ = parameterErrors;
		return (BTFeatureComputedData) this;
	}

	/**
	 * A map of any variables that the feature wrote along with the value it wrote.
	 */
	public java.util.Map<String, BTFSValue> getWrittenVariables()
	{
		return writtenVariables_;
	}

	/**
	 * A map of any variables that the feature wrote along with the value it wrote.
	 *
	 * @param writtenVariables the new value to set
	 * @throws java.lang.NullPointerException if {@code writtenVariables} is {@code null}
	 */
	public BTFeatureComputedData setWrittenVariables(java.util.Map<String, BTFSValue> writtenVariables)
	{
		if (writtenVariables == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// The values are BTFSValue messages, so copyData copies them with cloneMap and deepEquals
		// compares them one by one with deepEquals, unlike the plain equals used for
		// parameterErrors_ and readVariables_.
		this.writtenVariables_ = writtenVariables;
		return (BTFeatureComputedData) this;
	}

	/**
	 * A map of any variables that the feature read, each with a flag.
	 */
	public java.util.Map<String, Boolean> getReadVariables()
	{
		return readVariables_;
	}

	/**
	 * A map of any variables that the feature read, each with a flag.
	 *
	 * @param readVariables the new value to set
	 * @throws java.lang.NullPointerException if {@code readVariables} is {@code null}
	 */
	public BTFeatureComputedData setReadVariables(java.util.Map<String, Boolean> readVariables)
	{
		if (readVariables == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// Boolean values are written per entry with writeBoolean and compared with Map.equals in
		// deepEquals.
		this.readVariables_ = readVariables;
		return (BTFeatureComputedData) this;
	}

	/**
	 * Measurement of system memory used for this feature.
	 */
	public double getSystemMemoryUsage()
	{
		return systemMemoryUsage_;
	}

	/**
	 * Measurement of system memory used for this feature.
	 *
	 * @param systemMemoryUsage the new value to set
	 */
	public BTFeatureComputedData setSystemMemoryUsage(double systemMemoryUsage)
	{
		// Same write rule as regenTime_: left out of non-export output when it equals
		// DOUBLE_PLUS_ZERO under Double.equals.
		this.systemMemoryUsage_ = systemMemoryUsage;
		return (BTFeatureComputedData) this;
	}

	/**
	 * Measurement of parasolid memory used for this feature.
	 */
	public double getParasolidMemoryUsage()
	{
		// Returned as a primitive, so the caller gets a value, not a reference to the field.
		return parasolidMemoryUsage_;
	}

	/**
	 * Measurement of parasolid memory used for this feature.
	 *
	 * @param parasolidMemoryUsage the new value to set
	 */
	public BTFeatureComputedData setParasolidMemoryUsage(double parasolidMemoryUsage)
	{
		this.parasolidMemoryUsage_ = parasolidMemoryUsage;
		return (BTFeatureComputedData) this;
	}

	/**
	 * Count of how many times topology changed for this feature.
	 */
	public int[] getTopologyChangeCount()
	{
		// Returns the array itself, so writing into its elements changes this object without a
		// setter call.
		return topologyChangeCount_;
	}

	/**
	 * Count of how many times topology changed for this feature.
	 *
	 * @param topologyChangeCount the new value to set
	 * @throws java.lang.NullPointerException if {@code topologyChangeCount} is {@code null}
	 */
	public BTFeatureComputedData setTopologyChangeCount(int[] topologyChangeCount)
	{
		if (topologyChangeCount == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// The array is stored as given, while copyData gives the copy its own array through
		// Arrays.copyOf.
		this.topologyChangeCount_ = topologyChangeCount;
		return (BTFeatureComputedData) this;
	}

	/**
	 * If this feature belongs to sheet metal.
	 */
	public boolean getIsSheetMetalFeature()
	{
		return isSheetMetalFeature_;
	}

	/**
	 * If this feature belongs to sheet metal.
	 *
	 * @param isSheetMetalFeature the new value to set
	 */
	public BTFeatureComputedData setIsSheetMetalFeature(boolean isSheetMetalFeature)
	{
		// Outside export mode only true is written. false is also the reader's absent-field
		// default, so both values round-trip.
		this.isSheetMetalFeature_ = isSheetMetalFeature;
		return (BTFeatureComputedData) this;
	}

	/**
	 * ID of the flattened body this feature belongs to.
	 */
	public String getOwningSheetMetalFlattenedBodyId()
	{
		return owningSheetMetalFlattenedBodyId_;
	}

	/**
	 * ID of the flattened body this feature belongs to.
	 *
	 * @param owningSheetMetalFlattenedBodyId the new value to set
	 * @throws java.lang.NullPointerException if {@code owningSheetMetalFlattenedBodyId} is {@code null}
	 */
	public BTFeatureComputedData setOwningSheetMetalFlattenedBodyId(String owningSheetMetalFlattenedBodyId)
	{
		if (owningSheetMetalFlattenedBodyId == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// copyData shares the String reference. An empty id is left out of non-export output and
		// read back as "" when absent.
		this.owningSheetMetalFlattenedBodyId_ = owningSheetMetalFlattenedBodyId;
		return (BTFeatureComputedData) this;
	}

	/**
	 * ID of the sheet metal model this feature belongs to.
	 */
	public String getSheetMetalModelId()
	{
		return sheetMetalModelId_;
	}

	/**
	 * ID of the sheet metal model this feature belongs to.
	 *
	 * @param sheetMetalModelId the new value to set
	 * @throws java.lang.NullPointerException if {@code sheetMetalModelId} is {@code null}
	 */
	public BTFeatureComputedData setSheetMetalModelId(String sheetMetalModelId)
	{
		if (sheetMetalModelId == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		this.sheetMetalModelId_ = sheetMetalModelId;
		return (BTFeatureComputedData) this;
	}

	/**
	 * A map of variable descriptions.
	 */
	public java.util.Map<String, String> getVariableDescriptions()
	{
		return variableDescriptions_;
	}

	/**
	 * A map of variable descriptions.
	 *
	 * @param variableDescriptions the new value to set
	 * @throws java.lang.NullPointerException if {@code variableDescriptions} is {@code null}
	 */
	public BTFeatureComputedData setVariableDescriptions(java.util.Map<String, String> variableDescriptions)
	{
		if (variableDescriptions == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// Keys and values are both strings, so deepEquals compares this map with Map.equals and
		// copyData copies it with the HashMap constructor.
		this.variableDescriptions_ = variableDescriptions;
		return (BTFeatureComputedData) this;
	}

	/**
	 * How this feature's instances are patterned.
	 */
	public GBTRecordPatternType getPatternType()
	{
		return patternType_;
	}

	/**
	 * How this feature's instances are patterned.
	 *
	 * @param patternType the new value to set
	 * @throws java.lang.NullPointerException if {@code patternType} is {@code null}
	 */
	public BTFeatureComputedData setPatternType(GBTRecordPatternType patternType)
	{
		if (patternType == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// writeDataNonpolymorphic calls ordinal() or name() on this value, and outside export mode
		// it writes any non-null pattern type, NONE included. Rejecting null here is therefore
		// what keeps that write from failing.
		this.patternType_ = patternType;
		return (BTFeatureComputedData) this;
	}

	/**
	 * The directions used when patterning this feature.
	 */
	public java.util.List<BTVector3d> getPatternDirections()
	{
		// Live list; the order of directions counts in deepEquals, which compares them index by
		// index.
		return patternDirections_;
	}

	/**
	 * The directions used when patterning this feature.
	 *
	 * @param patternDirections the new value to set
	 * @throws java.lang.NullPointerException if {@code patternDirections} is {@code null}
	 */
	public BTFeatureComputedData setPatternDirections(java.util.List<BTVector3d> patternDirections)
	{
		if (patternDirections == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// Order is significant, because deepEquals compares pattern directions index by index and
		// the writer emits them in list order.
		this.patternDirections_ = patternDirections;
		return (BTFeatureComputedData) this;
	}

	/**
	 * Managed data sets of this feature.
	 */
	public java.util.List<BTManagedDataSet> getManagedData()
	{
		return managedData_;
	}

	/**
	 * Managed data sets of this feature.
	 *
	 * @param managedData the new value to set
	 * @throws java.lang.NullPointerException if {@code managedData} is {@code null}
	 */
	public BTFeatureComputedData setManagedData(java.util.List<BTManagedDataSet> managedData)
	{
		if (managedData == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// Stored as given; copyData passes the list through cloneList, and deepEquals compares
		// items by index.
		this.managedData_ = managedData;
		return (BTFeatureComputedData) this;
	}

	/**
	 * Information about errors from parsing parameter expressions.
	 * The key is the parameter name.
	 * The value is an error info object.
	 */
	public java.util.Map<String, BTParameterExpressionErrorInfo> getParameterExpressionErrorInfo()
	{
		return parameterExpressionErrorInfo_;
	}

	/**
	 * Information about errors from parsing parameter expressions.
	 * The key is the parameter name.
	 * The value is an error info object.
	 *
	 * @param parameterExpressionErrorInfo the new value to set
	 * @throws java.lang.NullPointerException if {@code parameterExpressionErrorInfo} is {@code null}
	 */
	public BTFeatureComputedData setParameterExpressionErrorInfo(java.util.Map<String, BTParameterExpressionErrorInfo> parameterExpressionErrorInfo)
	{
		if (parameterExpressionErrorInfo == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// The values are messages, so they get the same cloneMap copying and per-key deepEquals as
		// the other message-valued maps.
		this.parameterExpressionErrorInfo_ = parameterExpressionErrorInfo;
		return (BTFeatureComputedData) this;
	}

	/**
	 * The featureId's of any features derived from this feature.
	 * The key is derived featureId.
	 * The value is derived feature name.
	 */
	public java.util.Map<String, String> getDerivedFeatureNames()
	{
		return derivedFeatureNames_;
	}

	/**
	 * The featureId's of any features derived from this feature.
	 * The key is derived featureId.
	 * The value is derived feature name.
	 *
	 * @param derivedFeatureNames the new value to set
	 * @throws java.lang.NullPointerException if {@code derivedFeatureNames} is {@code null}
	 */
	public BTFeatureComputedData setDerivedFeatureNames(java.util.Map<String, String> derivedFeatureNames)
	{
		if (derivedFeatureNames == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// Both sides are strings, so deepEquals uses Map.equals here and copyData builds a new
		// HashMap sharing the strings.
		this.derivedFeatureNames_ = derivedFeatureNames;
		return (BTFeatureComputedData) this;
	}

	/**
	 * The parameter names that should not be visible in the default view.
	 */
	public java.util.List<String> getHiddenParameters()
	{
		return hiddenParameters_;
	}

	/**
	 * The parameter names that should not be visible in the default view.
	 *
	 * @param hiddenParameters the new value to set
	 * @throws java.lang.NullPointerException if {@code hiddenParameters} is {@code null}
	 */
	public BTFeatureComputedData setHiddenParameters(java.util.List<String> hiddenParameters)
	{
		if (hiddenParameters == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// As a list it keeps duplicates and order, and both count in deepEquals, which uses
		// List.equals.
		this.hiddenParameters_ = hiddenParameters;
		return (BTFeatureComputedData) this;
	}

	/**
	 * The name of this feature.
	 */
	public String getName()
	{
		return name_;
	}

	/**
	 * The name of this feature.
	 *
	 * @param name the new value to set
	 * @throws java.lang.NullPointerException if {@code name} is {@code null}
	 */
	public BTFeatureComputedData setName(String name)
	{
		if (name == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// An empty name is left out of non-export output and read back as "".
		this.name_ = name;
		return (BTFeatureComputedData) this;
	}

	/**
	 * The tooltip of this feature.
	 */
	public String getTooltip()
	{
		return tooltip_;
	}

	/**
	 * The tooltip of this feature.
	 *
	 * @param tooltip the new value to set
	 * @throws java.lang.NullPointerException if {@code tooltip} is {@code null}
	 */
	public BTFeatureComputedData setTooltip(String tooltip)
	{
		if (tooltip == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// Same empty-string rule as name_: "" is omitted when writing and restored when the field
		// is absent.
		this.tooltip_ = tooltip;
		return (BTFeatureComputedData) this;
	}

	/**
	 * A map of query variables that the feature wrote along with the value to write.
	 */
	public java.util.Map<String, BTFSValue> getWrittenQueryVariables()
	{
		return writtenQueryVariables_;
	}

	/**
	 * A map of query variables that the feature wrote along with the value to write.
	 *
	 * @param writtenQueryVariables the new value to set
	 * @throws java.lang.NullPointerException if {@code writtenQueryVariables} is {@code null}
	 */
	public BTFeatureComputedData setWrittenQueryVariables(java.util.Map<String, BTFSValue> writtenQueryVariables)
	{
		if (writtenQueryVariables == null)
			throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
		// The values are BTFSValue messages, stored at stream index 24, the last field of this
		// class's section.
		this.writtenQueryVariables_ = writtenQueryVariables;
		return (BTFeatureComputedData) this;
	}

	@Override
	public BTFeatureComputedData setStatus(BTNodeStatus status)
	{
		// Only narrows the return type to BTFeatureComputedData so setStatus can sit in a setter
		// chain. The base class handles the status itself.
		super.setStatus(status);
		return (BTFeatureComputedData) this;
	}

	@Override
	public BTFeatureComputedData clone()
	{
		// The construction mode is opened in try-with-resources so it closes even if copyData
		// throws. The result is always a plain BTFeatureComputedData whatever the runtime class of
		// this, which is why Unknown329 overrides clone to keep its own type.
		try (BTConstructionMode mode = BTConstructionMode.setSerializing())
		{
			BTFeatureComputedData result = new BTFeatureComputedData();
			// copyData does all the copying, base fields included, so a new field must be added
			// there to reach clones.
			result.copyData(this);
			return result;
		}
	}

	@Override
	public void copyData(BTSerializableMessage messageToCopy)
	{
		// Base fields are copied first. The cast then requires messageToCopy to be a
		// GBTFeatureComputedData, otherwise ClassCastException is thrown after super.copyData has
		// already run.
		super.copyData(messageToCopy);
		GBTFeatureComputedData other = (GBTFeatureComputedData) messageToCopy;
		// A fresh outer map means this object never shares the source's map. Each inner list is
		// passed through cloneList on its own, because copying only the map would leave both
		// objects holding the same lists.
		queryEvaluationData_ = new java.util.HashMap<>();
		for (java.util.Map.Entry<String, java.util.List<BTQueryData>> entry : other.queryEvaluationData_.entrySet())
		{
			java.util.List<BTQueryData> value = cloneList(entry.getValue());
			queryEvaluationData_.put(entry.getKey(), value);
		}
		manipulators_ = cloneList(other.manipulators_);
		statusDisplayData_ = cloneList(other.statusDisplayData_);
		statusDisplayGeometry_ = cloneList(other.statusDisplayGeometry_);
		// cloneMap is used for maps whose values are message objects. The maps of enums, Booleans
		// and strings below are copied with the HashMap constructor, which shares the values.
		computedParameters_ = cloneMap(other.computedParameters_);
		regenTime_ = other.regenTime_;
		parameterErrors_ = new java.util.HashMap<>(other.parameterErrors_);
		writtenVariables_ = cloneMap(other.writtenVariables_);
		readVariables_ = new java.util.HashMap<>(other.readVariables_);
		systemMemoryUsage_ = other.systemMemoryUsage_;
		parasolidMemoryUsage_ = other.parasolidMemoryUsage_;
		// Arrays.copyOf with the full length gives this object its own array with the same
		// contents, so later writes into either array stay separate.
		topologyChangeCount_ = java.util.Arrays.copyOf(other.topologyChangeCount_, other.topologyChangeCount_.length);
		isSheetMetalFeature_ = other.isSheetMetalFeature_;
		// Strings and the enum constant below are assigned directly because they cannot be changed
		// in place.
		owningSheetMetalFlattenedBodyId_ = other.owningSheetMetalFlattenedBodyId_;
		sheetMetalModelId_ = other.sheetMetalModelId_;
		variableDescriptions_ = new java.util.HashMap<>(other.variableDescriptions_);
		patternType_ = other.patternType_;
		patternDirections_ = cloneList(other.patternDirections_);
		managedData_ = cloneList(other.managedData_);
		parameterExpressionErrorInfo_ = cloneMap(other.parameterExpressionErrorInfo_);
		derivedFeatureNames_ = new java.util.HashMap<>(other.derivedFeatureNames_);
		// A new ArrayList of the same strings, so adding or removing names on either side does not
		// affect the other.
		hiddenParameters_ = new java.util.ArrayList<>(other.hiddenParameters_);
		name_ = other.name_;
		tooltip_ = other.tooltip_;
		writtenQueryVariables_ = cloneMap(other.writtenQueryVariables_);
	}

	@Override
	public void readData(BTInputStream inputStream) throws java.io.IOException
	{
		// This class's own fields come first in the stream, in the same order
		// writeDataNonpolymorphic writes them.
		GBTFeatureComputedData.readDataNonpolymorphic(inputStream, this);
		// With flexible base classes, the base section is found by class id in a loop over class
		// scopes instead of being assumed to follow directly.
		if (inputStream.supportsFlexibleBaseClasses())
		{
			boolean baseClassEncountered = false;
			while (true)
			{
				// A class id of 0 ends the sequence of class scopes.
				final int classId = inputStream.enterClass();
				if (classId == 0)
				{
					break;
				}
				switch (classId)
				{
					// Id 341 marks the BTNodeComputedData section. Noting that it was seen stops
					// the defaults below from overwriting what was just read.
					case 341: // com.ixbetor.serialize.computeddata.BTNodeComputedData
						baseClassEncountered = true;

						GBTNodeComputedData.readDataNonpolymorphic(inputStream, this);
						break;
					default:
						// Any other class id is left with exitClass without reading its contents,
						// so sections this reader does not handle do not stop the loop.
						inputStream.exitClass();
				}
			}
			// If the stream had no base section, the base fields are reset to their defaults
			// instead of keeping whatever this object held before readData.
			if (!baseClassEncountered)
			{
				GBTNodeComputedData.initNonpolymorphic(this);
			}
		}
		else
		{
			// Without flexible base classes, the base section is read straight after this class's
			// fields, in fixed order.
			GBTNodeComputedData.readDataNonpolymorphic(inputStream, this);
		}
	}

	/**
	 * Reads fields in stream index order 0 to 24. For each one, enterField reports whether the
	 * field is present; if it is absent, the field gets its default, matching the writer, which
	 * leaves defaults out outside export mode. For example, an object with only name "Part A" set
	 * writes patternType (always written) and name, and reading that back yields empty
	 * collections, zero doubles and false elsewhere.
	 */
	protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTFeatureComputedData message) throws java.io.IOException
	{
		// The third argument is the same for every field of one shape in this file (10 for each
		// map, 9 for each list, 7 for each string), and the writer passes the same value, so
		// reader and writer must agree on it.
		if (inputStream.enterField("queryEvaluationData", 0, (byte) 10))
		{
			// A map travels as an array of entry objects, each holding a "key" field and a "value"
			// field. Those inner fields use -1 for index and type, unlike the numbered top-level
			// fields.
			int arrayLength = inputStream.enterArray();
			java.util.Map<String, java.util.List<BTQueryData>> tmpMap = new java.util.HashMap<>();
			for (int i = 0; i < arrayLength; i++)
			{
				inputStream.enterObject();
				inputStream.enterField("key", -1, (byte) -1);
				// Keys are read as strings. If a key appears twice, HashMap.put keeps the later
				// value.
				String tmpKey = inputStream.readString();
				inputStream.exitField();
				inputStream.enterField("value", -1, (byte) -1);
				// Each value is itself an array of query data objects, so each entry opens a
				// nested array inside its value field, with its own length.
				int arrayLength1 = inputStream.enterArray();
				java.util.List<BTQueryData> tmpField = new java.util.ArrayList<>(arrayLength1);
				for (int i1 = 0; i1 < arrayLength1; i1++)
				{
					inputStream.enterObject();
					BTQueryData value2 = inputStream.readPolymorphic(BTQueryData.class, true);
					inputStream.exitObject();
					tmpField.add(value2);
				}
				inputStream.exitArray();
				inputStream.exitField();
				inputStream.exitObject();
				tmpMap.put(tmpKey, tmpField);
			}
			// The map is built in a local and assigned only when complete, so an IOException
			// partway through leaves the message's previous map in place.
			message.queryEvaluationData_ = tmpMap;
			inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			// An absent field yields a new empty map instead of keeping the old one, so reading
			// into a reused object does not carry over stale entries.
			message.queryEvaluationData_ = new java.util.HashMap<>();
		}
		if (inputStream.enterField("manipulators", 1, (byte) 9))
		{
			int arrayLength = inputStream.enterArray();
			// The list is presized to the length read from the stream, and items are added in
			// stream order.
			java.util.List<BTManipulator> tmpField = new java.util.ArrayList<>(arrayLength);
			for (int i = 0; i < arrayLength; i++)
			{
				inputStream.enterObject();
				BTManipulator value1 = inputStream.readPolymorphic(BTManipulator.class, true);
				inputStream.exitObject();
				tmpField.add(value1);
			}
			message.manipulators_ = tmpField;
			inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			message.manipulators_ = new java.util.ArrayList<>();
		}
		if (inputStream.enterField("statusDisplayData", 2, (byte) 9))
		{
			int arrayLength = inputStream.enterArray();
			java.util.List<BTEntityData> tmpField = new java.util.ArrayList<>(arrayLength);
			for (int i = 0; i < arrayLength; i++)
			{
				inputStream.enterObject();
				BTEntityData value1 = inputStream.readPolymorphic(BTEntityData.class, true);
				inputStream.exitObject();
				tmpField.add(value1);
			}
			message.statusDisplayData_ = tmpField;
			inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			message.statusDisplayData_ = new java.util.ArrayList<>();
		}
		if (inputStream.enterField("statusDisplayGeometry", 3, (byte) 9))
		{
			int arrayLength = inputStream.enterArray();
			java.util.List<BTEntityGeometry> tmpField = new java.util.ArrayList<>(arrayLength);
			for (int i = 0; i < arrayLength; i++)
			{
				inputStream.enterObject();
				BTEntityGeometry value1 = inputStream.readPolymorphic(BTEntityGeometry.class, true);
				inputStream.exitObject();
				tmpField.add(value1);
			}
			message.statusDisplayGeometry_ = tmpField;
			inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			message.statusDisplayGeometry_ = new java.util.ArrayList<>();
		}
		if (inputStream.enterField("computedParameters", 4, (byte) 10))
		{
			int arrayLength = inputStream.enterArray();
			java.util.Map<String, BTFSValue> tmpMap = new java.util.HashMap<>();
			for (int i = 0; i < arrayLength; i++)
			{
				inputStream.enterObject();
				inputStream.enterField("key", -1, (byte) -1);
				String tmpKey = inputStream.readString();
				inputStream.exitField();
				inputStream.enterField("value", -1, (byte) -1);
				inputStream.enterObject();
				BTFSValue value2 = inputStream.readPolymorphic(BTFSValue.class, true);
				inputStream.exitObject();
				inputStream.exitField();
				inputStream.exitObject();
				tmpMap.put(tmpKey, value2);
			}
			message.computedParameters_ = tmpMap;
			inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			// A missing computedParameters field resets to a fresh empty map, as for every other
			// collection field.
			message.computedParameters_ = new java.util.HashMap<>();
		}
		if (inputStream.enterField("regenTime", 5, (byte) 5))
		{
			// In export mode a zero is present in the stream and read back as is; otherwise zero
			// is simply absent and restored by the branch below.
			message.regenTime_ = inputStream.readDouble();
			inputStream.exitField();
		}
		else
		{
			message.regenTime_ = 0.000000;
		}
		if (inputStream.enterField("parameterErrors", 6, (byte) 10))
		{
			int arrayLength = inputStream.enterArray();
			java.util.Map<String, GBTErrorStringEnum> tmpMap = new java.util.HashMap<>();
			for (int i = 0; i < arrayLength; i++)
			{
				inputStream.enterObject();
				inputStream.enterField("key", -1, (byte) -1);
				String tmpKey = inputStream.readString();
				inputStream.exitField();
				inputStream.enterField("value", -1, (byte) -1);
				// UNKNOWN is the fallback passed to readEnum. The writer encodes UNKNOWN as -1 in
				// binary form and as the text "UNKNOWN" in export form.
				GBTErrorStringEnum tmpEnum = inputStream.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
				inputStream.exitField();
				inputStream.exitObject();
				tmpMap.put(tmpKey, tmpEnum);
			}
			message.parameterErrors_ = tmpMap;
			inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			// No error entries in the stream means an empty map, not null.
			message.parameterErrors_ = new java.util.HashMap<>();
		}
		if (inputStream.enterField("writtenVariables", 7, (byte) 10))
		{
			int arrayLength = inputStream.enterArray();
			java.util.Map<String, BTFSValue> tmpMap = new java.util.HashMap<>();
			for (int i = 0; i < arrayLength; i++)
			{
				inputStream.enterObject();
				inputStream.enterField("key", -1, (byte) -1);
				String tmpKey = inputStream.readString();
				inputStream.exitField();
				inputStream.enterField("value", -1, (byte) -1);
				inputStream.enterObject();
				BTFSValue value2 = inputStream.readPolymorphic(BTFSValue.class, true);
				inputStream.exitObject();
				inputStream.exitField();
				inputStream.exitObject();
				tmpMap.put(tmpKey, value2);
			}
			message.writtenVariables_ = tmpMap;
			inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			message.writtenVariables_ = new java.util.HashMap<>();
		}
		if (inputStream.enterField("readVariables", 8, (byte) 10))
		{
			int arrayLength = inputStream.enterArray();
			java.util.Map<String, Boolean> tmpMap = new java.util.HashMap<>();
			for (int i = 0; i < arrayLength; i++)
			{
				inputStream.enterObject();
				inputStream.enterField("key", -1, (byte) -1);
				String tmpKey = inputStream.readString();
				inputStream.exitField();
				inputStream.enterField("value", -1, (byte) -1);
				// The primitive read is autoboxed into the Boolean map value.
				boolean value2 = inputStream.readBoolean();
				inputStream.exitField();
				inputStream.exitObject();
				tmpMap.put(tmpKey, value2);
			}
			message.readVariables_ = tmpMap;
			inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			message.readVariables_ = new java.util.HashMap<>();
		}
		if (inputStream.enterField("systemMemoryUsage", 9, (byte) 5))
		{
			message.systemMemoryUsage_ = inputStream.readDouble();
			inputStream.exitField();
		}
		else
		{
			message.systemMemoryUsage_ = 0.000000;
		}
		if (inputStream.enterField("parasolidMemoryUsage", 10, (byte) 5))
		{
			message.parasolidMemoryUsage_ = inputStream.readDouble();
			inputStream.exitField();
		}
		else
		{
			message.parasolidMemoryUsage_ = 0.000000;
		}
		if (inputStream.enterField("topologyChangeCount", 11, (byte) 8))
		{
			// readIntegers supplies the whole array in one call, so unlike the list fields there
			// is no array scope here.
			message.topologyChangeCount_ = inputStream.readIntegers();
			inputStream.exitField();
		}
		else
		{
			// The same default constant used by the declaration and initNonpolymorphic.
			message.topologyChangeCount_ = NO_INTS;
		}
		if (inputStream.enterField("isSheetMetalFeature", 12, (byte) 0))
		{
			message.isSheetMetalFeature_ = inputStream.readBoolean();
			inputStream.exitField();
		}
		else
		{
			message.isSheetMetalFeature_ = false;
		}
		if (inputStream.enterField("owningSheetMetalFlattenedBodyId", 13, (byte) 7))
		{
			message.owningSheetMetalFlattenedBodyId_ = inputStream.readString();
			inputStream.exitField();
		}
		else
		{
			message.owningSheetMetalFlattenedBodyId_ = "";
		}
		if (inputStream.enterField("sheetMetalModelId", 14, (byte) 7))
		{
			message.sheetMetalModelId_ = inputStream.readString();
			inputStream.exitField();
		}
		else
		{
			// An absent model id is restored as "", matching the writer, which omits "" outside
			// export mode.
			message.sheetMetalModelId_ = "";
		}
		if (inputStream.enterField("variableDescriptions", 15, (byte) 10))
		{
			int arrayLength = inputStream.enterArray();
			java.util.Map<String, String> tmpMap = new java.util.HashMap<>();
			for (int i = 0; i < arrayLength; i++)
			{
				inputStream.enterObject();
				inputStream.enterField("key", -1, (byte) -1);
				String tmpKey = inputStream.readString();
				inputStream.exitField();
				inputStream.enterField("value", -1, (byte) -1);
				String value2 = inputStream.readString();
				inputStream.exitField();
				inputStream.exitObject();
				tmpMap.put(tmpKey, value2);
			}
			message.variableDescriptions_ = tmpMap;
			inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			message.variableDescriptions_ = new java.util.HashMap<>();
		}
		if (inputStream.enterField("patternType", 16, (byte) 3))
		{
			// UNKNOWN is the fallback passed to readEnum, while an absent field gives NONE, so the
			// two defaults differ after reading.
			message.patternType_ = inputStream.readEnum(GBTRecordPatternType.values(), GBTRecordPatternType.UNKNOWN, false);
			inputStream.exitField();
		}
		else
		{
			// The writer emits patternType for every non-null value, so this branch runs only for
			// streams whose writer left the field out.
			message.patternType_ = GBTRecordPatternType.NONE;
		}
		if (inputStream.enterField("patternDirections", 17, (byte) 9))
		{
			int arrayLength = inputStream.enterArray();
			java.util.List<BTVector3d> tmpField = new java.util.ArrayList<>(arrayLength);
			for (int i = 0; i < arrayLength; i++)
			{
				inputStream.enterObject();
				BTVector3d value1 = inputStream.readPolymorphic(BTVector3d.class, true);
				inputStream.exitObject();
				tmpField.add(value1);
			}
			message.patternDirections_ = tmpField;
			inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			// An absent field means no directions, so this resets to an empty list.
			message.patternDirections_ = new java.util.ArrayList<>();
		}
		if (inputStream.enterField("managedData", 18, (byte) 9))
		{
			int arrayLength = inputStream.enterArray();
			java.util.List<BTManagedDataSet> tmpField = new java.util.ArrayList<>(arrayLength);
			for (int i = 0; i < arrayLength; i++)
			{
				inputStream.enterObject();
				BTManagedDataSet value1 = inputStream.readPolymorphic(BTManagedDataSet.class, true);
				inputStream.exitObject();
				tmpField.add(value1);
			}
			message.managedData_ = tmpField;
			inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			message.managedData_ = new java.util.ArrayList<>();
		}
		if (inputStream.enterField("parameterExpressionErrorInfo", 19, (byte) 10))
		{
			int arrayLength = inputStream.enterArray();
			java.util.Map<String, BTParameterExpressionErrorInfo> tmpMap = new java.util.HashMap<>();
			for (int i = 0; i < arrayLength; i++)
			{
				inputStream.enterObject();
				inputStream.enterField("key", -1, (byte) -1);
				String tmpKey = inputStream.readString();
				inputStream.exitField();
				inputStream.enterField("value", -1, (byte) -1);
				inputStream.enterObject();
				BTParameterExpressionErrorInfo value2 = inputStream.readPolymorphic(BTParameterExpressionErrorInfo.class, true);
				inputStream.exitObject();
				inputStream.exitField();
				inputStream.exitObject();
				tmpMap.put(tmpKey, value2);
			}
			message.parameterExpressionErrorInfo_ = tmpMap;
			inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			message.parameterExpressionErrorInfo_ = new java.util.HashMap<>();
		}
		if (inputStream.enterField("derivedFeatureNames", 20, (byte) 10))
		{
			int arrayLength = inputStream.enterArray();
			java.util.Map<String, String> tmpMap = new java.util.HashMap<>();
			for (int i = 0; i < arrayLength; i++)
			{
				inputStream.enterObject();
				inputStream.enterField("key", -1, (byte) -1);
				String tmpKey = inputStream.readString();
				inputStream.exitField();
				inputStream.enterField("value", -1, (byte) -1);
				String value2 = inputStream.readString();
				inputStream.exitField();
				inputStream.exitObject();
				tmpMap.put(tmpKey, value2);
			}
			message.derivedFeatureNames_ = tmpMap;
			inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			message.derivedFeatureNames_ = new java.util.HashMap<>();
		}
		if (inputStream.enterField("hiddenParameters", 21, (byte) 9))
		{
			int arrayLength = inputStream.enterArray();
			java.util.List<String> tmpField = new java.util.ArrayList<>(arrayLength);
			for (int i = 0; i < arrayLength; i++)
			{
				// The strings of this list are read bare, without per-item object scopes, unlike
				// the object lists, so the writer must write them bare too.
				String value1 = inputStream.readString();
				tmpField.add(value1);
			}
			message.hiddenParameters_ = tmpField;
			inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			message.hiddenParameters_ = new java.util.ArrayList<>();
		}
		if (inputStream.enterField("name", 22, (byte) 7))
		{
			message.name_ = inputStream.readString();
			inputStream.exitField();
		}
		else
		{
			// Absent name means "", the same as the declared default.
			message.name_ = "";
		}
		if (inputStream.enterField("tooltip", 23, (byte) 7))
		{
			message.tooltip_ = inputStream.readString();
			inputStream.exitField();
		}
		else
		{
			message.tooltip_ = "";
		}
		if (inputStream.enterField("writtenQueryVariables", 24, (byte) 10))
		{
			int arrayLength = inputStream.enterArray();
			java.util.Map<String, BTFSValue> tmpMap = new java.util.HashMap<>();
			for (int i = 0; i < arrayLength; i++)
			{
				inputStream.enterObject();
				inputStream.enterField("key", -1, (byte) -1);
				String tmpKey = inputStream.readString();
				inputStream.exitField();
				inputStream.enterField("value", -1, (byte) -1);
				inputStream.enterObject();
				BTFSValue value2 = inputStream.readPolymorphic(BTFSValue.class, true);
				inputStream.exitObject();
				inputStream.exitField();
				inputStream.exitObject();
				tmpMap.put(tmpKey, value2);
			}
			message.writtenQueryVariables_ = tmpMap;
			inputStream.exitArray();
			inputStream.exitField();
		}
		else
		{
			message.writtenQueryVariables_ = new java.util.HashMap<>();
		}
		// Closes the class scope of this class's section. readData then moves on to the base
		// section.
		inputStream.exitClass();
	}

	/**
	 * Resets every field to the defaults used by the declarations and the reader's absent-field
	 * branches. A field added to this class needs the same default here, in the declaration, in
	 * the reader's else branch and in the writer's skip test.
	 */
	protected static void initNonpolymorphic(GBTFeatureComputedData message)
	{
		message.queryEvaluationData_ = new java.util.HashMap<>();
		message.manipulators_ = new java.util.ArrayList<>();
		message.statusDisplayData_ = new java.util.ArrayList<>();
		message.statusDisplayGeometry_ = new java.util.ArrayList<>();
		message.computedParameters_ = new java.util.HashMap<>();
		message.regenTime_ = 0.000000;
		message.parameterErrors_ = new java.util.HashMap<>();
		message.writtenVariables_ = new java.util.HashMap<>();
		message.readVariables_ = new java.util.HashMap<>();
		message.systemMemoryUsage_ = 0.000000;
		message.parasolidMemoryUsage_ = 0.000000;
		message.topologyChangeCount_ = NO_INTS;
		message.isSheetMetalFeature_ = false;
		message.owningSheetMetalFlattenedBodyId_ = "";
		message.sheetMetalModelId_ = "";
		message.variableDescriptions_ = new java.util.HashMap<>();
		message.patternType_ = GBTRecordPatternType.NONE;
		message.patternDirections_ = new java.util.ArrayList<>();
		message.managedData_ = new java.util.ArrayList<>();
		message.parameterExpressionErrorInfo_ = new java.util.HashMap<>();
		message.derivedFeatureNames_ = new java.util.HashMap<>();
		message.hiddenParameters_ = new java.util.ArrayList<>();
		message.name_ = "";
		message.tooltip_ = "";
		message.writtenQueryVariables_ = new java.util.HashMap<>();
	}

	@Override
	public void writeData(BTOutputStream outputStream) throws java.io.IOException
	{
		// With createClassStruct false, no class scope is opened for this section, but the
		// exitClass calls at the end of writeDataNonpolymorphic are still issued.
		GBTFeatureComputedData.writeDataNonpolymorphic(outputStream, this, false);
	}

	/**
	 * Writes this class's fields in index order 0 to 24, then the base class section. Outside
	 * export mode, a field is written only when it differs from its default (a non-empty
	 * collection, a double unequal to DOUBLE_PLUS_ZERO, true, or a non-empty string); export mode
	 * writes every field.
	 */
	protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTFeatureComputedData message, boolean createClassStruct) throws java.io.IOException
	{
		if (createClassStruct)
		{
			// Class id 329 is opened only when createClassStruct is true; Unknown329 carries the
			// same number in its name.
			final int classId = 329; // com.ixbetor.serialize.computeddata.BTFeatureComputedData
			outputStream.enterClass(classId);
		}
		// The null check short-circuits before isEmpty. In export mode the field is entered even
		// when empty, and an array of size 0 is written.
		if ((message.queryEvaluationData_ != null && !message.queryEvaluationData_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField("queryEvaluationData", 0, (byte) 10);
			outputStream.enterArray(message.queryEvaluationData_.size());
			for (java.util.Map.Entry<String, java.util.List<BTQueryData>> entry : message.queryEvaluationData_.entrySet())
			{
				// Entry objects are opened with false and the message values inside them with
				// true. The reader mirrors this nesting with an enterObject around each value.
				outputStream.enterObject(false);
				outputStream.enterField("key", -1, (byte) -1);
				outputStream.writeString(entry.getKey());
				outputStream.exitField();
				outputStream.enterField("value", -1, (byte) -1);
				// The inner list's length is written before its items, so the reader can presize
				// the list and loop the right number of times.
				outputStream.enterArray(entry.getValue().size());
				for (java.util.Iterator<BTQueryData> iterator = entry.getValue().iterator(); iterator.hasNext(); )
				{
					BTQueryData item = iterator.next();
					outputStream.enterObject(true);
					outputStream.writePolymorphic(item);
					outputStream.exitObject();
				}
				outputStream.exitArray();
				outputStream.exitField();
				outputStream.exitObject();
			}
			outputStream.exitArray();
			outputStream.exitField();
		}
		if ((message.manipulators_ != null && !message.manipulators_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField("manipulators", 1, (byte) 9);
			outputStream.enterArray(message.manipulators_.size());
			for (java.util.Iterator<BTManipulator> iterator = message.manipulators_.iterator(); iterator.hasNext(); )
			{
				BTManipulator item = iterator.next();
				outputStream.enterObject(true);
				outputStream.writePolymorphic(item);
				outputStream.exitObject();
			}
			outputStream.exitArray();
			outputStream.exitField();
		}
		if ((message.statusDisplayData_ != null && !message.statusDisplayData_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField("statusDisplayData", 2, (byte) 9);
			outputStream.enterArray(message.statusDisplayData_.size());
			for (java.util.Iterator<BTEntityData> iterator = message.statusDisplayData_.iterator(); iterator.hasNext(); )
			{
				BTEntityData item = iterator.next();
				outputStream.enterObject(true);
				outputStream.writePolymorphic(item);
				outputStream.exitObject();
			}
			outputStream.exitArray();
			outputStream.exitField();
		}
		if ((message.statusDisplayGeometry_ != null && !message.statusDisplayGeometry_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField("statusDisplayGeometry", 3, (byte) 9);
			outputStream.enterArray(message.statusDisplayGeometry_.size());
			for (java.util.Iterator<BTEntityGeometry> iterator = message.statusDisplayGeometry_.iterator(); iterator.hasNext(); )
			{
				BTEntityGeometry item = iterator.next();
				outputStream.enterObject(true);
				outputStream.writePolymorphic(item);
				outputStream.exitObject();
			}
			outputStream.exitArray();
			outputStream.exitField();
		}
		if ((message.computedParameters_ != null && !message.computedParameters_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField("computedParameters", 4, (byte) 10);
			outputStream.enterArray(message.computedParameters_.size());
			for (java.util.Map.Entry<String, BTFSValue> entry : message.computedParameters_.entrySet())
			{
				outputStream.enterObject(false);
				outputStream.enterField("key", -1, (byte) -1);
				outputStream.writeString(entry.getKey());
				outputStream.exitField();
				outputStream.enterField("value", -1, (byte) -1);
				outputStream.enterObject(true);
				outputStream.writePolymorphic(entry.getValue());
				outputStream.exitObject();
				outputStream.exitField();
				outputStream.exitObject();
			}
			outputStream.exitArray();
			outputStream.exitField();
		}
		// Double.equals compares the bit patterns of two doubles, so a value numerically equal to
		// DOUBLE_PLUS_ZERO but with a different bit pattern is still written.
		if (!DOUBLE_PLUS_ZERO.equals(message.regenTime_) || outputStream.isExportMode())
		{
			outputStream.enterField("regenTime", 5, (byte) 5);
			outputStream.writeDouble(message.regenTime_);
			outputStream.exitField();
		}
		if ((message.parameterErrors_ != null && !message.parameterErrors_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField("parameterErrors", 6, (byte) 10);
			outputStream.enterArray(message.parameterErrors_.size());
			for (java.util.Map.Entry<String, GBTErrorStringEnum> entry : message.parameterErrors_.entrySet())
			{
				outputStream.enterObject(false);
				outputStream.enterField("key", -1, (byte) -1);
				outputStream.writeString(entry.getKey());
				outputStream.exitField();
				outputStream.enterField("value", -1, (byte) -1);
				if (!outputStream.isExportMode())
				{
					// The binary form is the enum ordinal, with -1 for UNKNOWN, so reordering or
					// inserting GBTErrorStringEnum constants changes how stored values decode; for
					// example, the constant at ordinal 4 is written as 4.
					outputStream.writeInt32(entry.getValue() == GBTErrorStringEnum.UNKNOWN ? -1 : entry.getValue().ordinal());
				}
				else
				{
					// The export form uses the constant's name, which survives reordering but not
					// renaming.
					outputStream.writeString(entry.getValue() == GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : entry.getValue().name());
				}
				outputStream.exitField();
				outputStream.exitObject();
			}
			outputStream.exitArray();
			outputStream.exitField();
		}
		if ((message.writtenVariables_ != null && !message.writtenVariables_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField("writtenVariables", 7, (byte) 10);
			outputStream.enterArray(message.writtenVariables_.size());
			for (java.util.Map.Entry<String, BTFSValue> entry : message.writtenVariables_.entrySet())
			{
				outputStream.enterObject(false);
				outputStream.enterField("key", -1, (byte) -1);
				outputStream.writeString(entry.getKey());
				outputStream.exitField();
				outputStream.enterField("value", -1, (byte) -1);
				outputStream.enterObject(true);
				outputStream.writePolymorphic(entry.getValue());
				outputStream.exitObject();
				outputStream.exitField();
				outputStream.exitObject();
			}
			outputStream.exitArray();
			outputStream.exitField();
		}
		if ((message.readVariables_ != null && !message.readVariables_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField("readVariables", 8, (byte) 10);
			outputStream.enterArray(message.readVariables_.size());
			for (java.util.Map.Entry<String, Boolean> entry : message.readVariables_.entrySet())
			{
				outputStream.enterObject(false);
				outputStream.enterField("key", -1, (byte) -1);
				outputStream.writeString(entry.getKey());
				outputStream.exitField();
				outputStream.enterField("value", -1, (byte) -1);
				// Each read flag is written as a boolean inside its entry object, matching the
				// readBoolean on the reading side.
				outputStream.writeBoolean(entry.getValue());
				outputStream.exitField();
				outputStream.exitObject();
			}
			outputStream.exitArray();
			outputStream.exitField();
		}
		if (!DOUBLE_PLUS_ZERO.equals(message.systemMemoryUsage_) || outputStream.isExportMode())
		{
			outputStream.enterField("systemMemoryUsage", 9, (byte) 5);
			outputStream.writeDouble(message.systemMemoryUsage_);
			outputStream.exitField();
		}
		if (!DOUBLE_PLUS_ZERO.equals(message.parasolidMemoryUsage_) || outputStream.isExportMode())
		{
			outputStream.enterField("parasolidMemoryUsage", 10, (byte) 5);
			outputStream.writeDouble(message.parasolidMemoryUsage_);
			outputStream.exitField();
		}
		// writeIntegers writes the whole array when it has at least one element; in export mode it
		// is written even when empty.
		if ((message.topologyChangeCount_ != null && message.topologyChangeCount_.length > 0) || outputStream.isExportMode())
		{
			outputStream.enterField("topologyChangeCount", 11, (byte) 8);
			outputStream.writeIntegers(message.topologyChangeCount_);
			outputStream.exitField();
		}
		// Outside export mode only true is written.
		if (message.isSheetMetalFeature_ || outputStream.isExportMode())
		{
			outputStream.enterField("isSheetMetalFeature", 12, (byte) 0);
			outputStream.writeBoolean(message.isSheetMetalFeature_);
			outputStream.exitField();
		}
		// An empty id is left out, and the reader restores "" for the absent field.
		if (!"".equals(message.owningSheetMetalFlattenedBodyId_) || outputStream.isExportMode())
		{
			outputStream.enterField("owningSheetMetalFlattenedBodyId", 13, (byte) 7);
			outputStream.writeString(message.owningSheetMetalFlattenedBodyId_);
			outputStream.exitField();
		}
		if (!"".equals(message.sheetMetalModelId_) || outputStream.isExportMode())
		{
			outputStream.enterField("sheetMetalModelId", 14, (byte) 7);
			outputStream.writeString(message.sheetMetalModelId_);
			outputStream.exitField();
		}
		if ((message.variableDescriptions_ != null && !message.variableDescriptions_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField("variableDescriptions", 15, (byte) 10);
			outputStream.enterArray(message.variableDescriptions_.size());
			for (java.util.Map.Entry<String, String> entry : message.variableDescriptions_.entrySet())
			{
				outputStream.enterObject(false);
				outputStream.enterField("key", -1, (byte) -1);
				outputStream.writeString(entry.getKey());
				outputStream.exitField();
				outputStream.enterField("value", -1, (byte) -1);
				outputStream.writeString(entry.getValue());
				outputStream.exitField();
				outputStream.exitObject();
			}
			outputStream.exitArray();
			outputStream.exitField();
		}
		// Unlike the other fields, this test holds for every non-null value, the NONE default
		// included, so patternType is always written.
		if (message.patternType_ != null || outputStream.isExportMode())
		{
			outputStream.enterField("patternType", 16, (byte) 3);
			if (!outputStream.isExportMode())
			{
				// Same ordinal encoding as parameterErrors_: -1 for UNKNOWN, otherwise the
				// constant's position in GBTRecordPatternType.
				outputStream.writeInt32(message.patternType_ == GBTRecordPatternType.UNKNOWN ? -1 : message.patternType_.ordinal());
			}
			else
			{
				outputStream.writeString(message.patternType_ == GBTRecordPatternType.UNKNOWN ? "UNKNOWN" : message.patternType_.name());
			}
			outputStream.exitField();
		}
		if ((message.patternDirections_ != null && !message.patternDirections_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField("patternDirections", 17, (byte) 9);
			outputStream.enterArray(message.patternDirections_.size());
			for (java.util.Iterator<BTVector3d> iterator = message.patternDirections_.iterator(); iterator.hasNext(); )
			{
				BTVector3d item = iterator.next();
				outputStream.enterObject(true);
				outputStream.writePolymorphic(item);
				outputStream.exitObject();
			}
			outputStream.exitArray();
			outputStream.exitField();
		}
		if ((message.managedData_ != null && !message.managedData_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField("managedData", 18, (byte) 9);
			outputStream.enterArray(message.managedData_.size());
			for (java.util.Iterator<BTManagedDataSet> iterator = message.managedData_.iterator(); iterator.hasNext(); )
			{
				BTManagedDataSet item = iterator.next();
				outputStream.enterObject(true);
				outputStream.writePolymorphic(item);
				outputStream.exitObject();
			}
			outputStream.exitArray();
			outputStream.exitField();
		}
		if ((message.parameterExpressionErrorInfo_ != null && !message.parameterExpressionErrorInfo_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField("parameterExpressionErrorInfo", 19, (byte) 10);
			outputStream.enterArray(message.parameterExpressionErrorInfo_.size());
			for (java.util.Map.Entry<String, BTParameterExpressionErrorInfo> entry : message.parameterExpressionErrorInfo_.entrySet())
			{
				outputStream.enterObject(false);
				outputStream.enterField("key", -1, (byte) -1);
				outputStream.writeString(entry.getKey());
				outputStream.exitField();
				outputStream.enterField("value", -1, (byte) -1);
				outputStream.enterObject(true);
				outputStream.writePolymorphic(entry.getValue());
				outputStream.exitObject();
				outputStream.exitField();
				outputStream.exitObject();
			}
			outputStream.exitArray();
			outputStream.exitField();
		}
		if ((message.derivedFeatureNames_ != null && !message.derivedFeatureNames_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField("derivedFeatureNames", 20, (byte) 10);
			outputStream.enterArray(message.derivedFeatureNames_.size());
			for (java.util.Map.Entry<String, String> entry : message.derivedFeatureNames_.entrySet())
			{
				outputStream.enterObject(false);
				outputStream.enterField("key", -1, (byte) -1);
				outputStream.writeString(entry.getKey());
				outputStream.exitField();
				outputStream.enterField("value", -1, (byte) -1);
				outputStream.writeString(entry.getValue());
				outputStream.exitField();
				outputStream.exitObject();
			}
			outputStream.exitArray();
			outputStream.exitField();
		}
		if ((message.hiddenParameters_ != null && !message.hiddenParameters_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField("hiddenParameters", 21, (byte) 9);
			outputStream.enterArray(message.hiddenParameters_.size());
			for (java.util.Iterator<String> iterator = message.hiddenParameters_.iterator(); iterator.hasNext(); )
			{
				String item = iterator.next();
				// Strings are written without an object scope, matching the bare readString in the
				// reader.
				outputStream.writeString(item);
			}
			outputStream.exitArray();
			outputStream.exitField();
		}
		if (!"".equals(message.name_) || outputStream.isExportMode())
		{
			outputStream.enterField("name", 22, (byte) 7);
			outputStream.writeString(message.name_);
			outputStream.exitField();
		}
		if (!"".equals(message.tooltip_) || outputStream.isExportMode())
		{
			outputStream.enterField("tooltip", 23, (byte) 7);
			outputStream.writeString(message.tooltip_);
			outputStream.exitField();
		}
		if ((message.writtenQueryVariables_ != null && !message.writtenQueryVariables_.isEmpty()) || outputStream.isExportMode())
		{
			outputStream.enterField("writtenQueryVariables", 24, (byte) 10);
			outputStream.enterArray(message.writtenQueryVariables_.size());
			for (java.util.Map.Entry<String, BTFSValue> entry : message.writtenQueryVariables_.entrySet())
			{
				outputStream.enterObject(false);
				outputStream.enterField("key", -1, (byte) -1);
				outputStream.writeString(entry.getKey());
				outputStream.exitField();
				outputStream.enterField("value", -1, (byte) -1);
				outputStream.enterObject(true);
				outputStream.writePolymorphic(entry.getValue());
				outputStream.exitObject();
				outputStream.exitField();
				outputStream.exitObject();
			}
			outputStream.exitArray();
			outputStream.exitField();
		}
		// Closes this class's section before the base fields are written. They are written with
		// createClassStruct true, and so in a class scope of their own.
		outputStream.exitClass();
		GBTNodeComputedData.writeDataNonpolymorphic(outputStream, message, true);
		// With createClassStruct false, one more exitClass is issued after the base section.
		if (!createClassStruct)
		{
			outputStream.exitClass();
		}
	}

	@Override
	public boolean deepEquals(BTSerializableMessage messageOther)
	{
		// The identity shortcut makes an object equal to itself even when a double field is NaN,
		// which the != tests below would otherwise reject.
		if (this == messageOther)
			return true;
		// Base fields are compared first. The cast below then requires messageOther to be a
		// GBTFeatureComputedData.
		if (!super.deepEquals(messageOther))
			return false;
		GBTFeatureComputedData other = (GBTFeatureComputedData) messageOther;
		// For each message-valued map, equal sizes plus every key of other being present here mean
		// the key sets are equal. Values are then compared with deepEquals, and two nulls count as
		// equal.
		if (queryEvaluationData_.size() != other.queryEvaluationData_.size())
			return false;
		for (String key : other.queryEvaluationData_.keySet())
		{
			if (!queryEvaluationData_.containsKey(key))
				return false;
			int count = other.queryEvaluationData_.get(key).size();
			if (queryEvaluationData_.get(key).size() != count)
				return false;
			// Lists are compared position by position, so the same items in a different order are
			// unequal.
			for (int index = 0; index < count; index++)
			{
				BTQueryData itemThis = queryEvaluationData_.get(key).get(index);
				BTQueryData itemOther = other.queryEvaluationData_.get(key).get(index);
				if (itemThis == null)
				{
					if (itemOther != null)
						return false;
				}
				else if(!itemThis.deepEquals(itemOther))
					return false;
			}
		}
		// Every list field is compared this way: sizes first, then items by index, where a null on
		// this side matches only a null.
		int countOther = other.manipulators_.size();
		if (manipulators_.size() != countOther)
			return false;
		for (int i = 0; i < countOther; i++)
		{
			BTManipulator itemThis = manipulators_.get(i);
			BTManipulator itemOther = other.manipulators_.get(i);
			if (itemThis == null)
			{
				if (itemOther != null)
					return false;
			}
			else if(!itemThis.deepEquals(itemOther))
				return false;
		}
		countOther = other.statusDisplayData_.size();
		if (statusDisplayData_.size() != countOther)
			return false;
		for (int i = 0; i < countOther; i++)
		{
			BTEntityData itemThis = statusDisplayData_.get(i);
			BTEntityData itemOther = other.statusDisplayData_.get(i);
			if (itemThis == null)
			{
				if (itemOther != null)
					return false;
			}
			else if(!itemThis.deepEquals(itemOther))
				return false;
		}
		countOther = other.statusDisplayGeometry_.size();
		if (statusDisplayGeometry_.size() != countOther)
			return false;
		for (int i = 0; i < countOther; i++)
		{
			BTEntityGeometry itemThis = statusDisplayGeometry_.get(i);
			BTEntityGeometry itemOther = other.statusDisplayGeometry_.get(i);
			if (itemThis == null)
			{
				if (itemOther != null)
					return false;
			}
			else if(!itemThis.deepEquals(itemOther))
				return false;
		}
		// A parameter that is present on both sides with different computed values fails at the
		// deepEquals call below.
		if (computedParameters_.size() != other.computedParameters_.size())
			return false;
		for (String key : other.computedParameters_.keySet())
		{
			if (!computedParameters_.containsKey(key))
				return false;
			if (computedParameters_.get(key) == null)
			{
				if (other.computedParameters_.get(key) != null)
					return false;
			}
			else if (!computedParameters_.get(key).deepEquals(other.computedParameters_.get(key)))
				return false;
		}
		// Doubles are compared with !=, so 0.0 and -0.0 count as equal here and NaN never equals
		// NaN. The writer uses Double.equals instead to decide whether to emit the field.
		if (regenTime_ != other.regenTime_)
			return false;
		// Maps with enum, Boolean or String values use Map.equals, since those values need no deep
		// comparison.
		if (!parameterErrors_.equals(other.parameterErrors_))
			return false;
		if (writtenVariables_.size() != other.writtenVariables_.size())
			return false;
		for (String key : other.writtenVariables_.keySet())
		{
			if (!writtenVariables_.containsKey(key))
				return false;
			if (writtenVariables_.get(key) == null)
			{
				if (other.writtenVariables_.get(key) != null)
					return false;
			}
			else if (!writtenVariables_.get(key).deepEquals(other.writtenVariables_.get(key)))
				return false;
		}
		if (!readVariables_.equals(other.readVariables_))
			return false;
		if (systemMemoryUsage_ != other.systemMemoryUsage_)
			return false;
		if (parasolidMemoryUsage_ != other.parasolidMemoryUsage_)
			return false;
		// Arrays.equals compares the length and then each element in order.
		if (!java.util.Arrays.equals(topologyChangeCount_, other.topologyChangeCount_))
			return false;
		if (isSheetMetalFeature_ != other.isSheetMetalFeature_)
			return false;
		if (!owningSheetMetalFlattenedBodyId_.equals(other.owningSheetMetalFlattenedBodyId_))
			return false;
		if (!sheetMetalModelId_.equals(other.sheetMetalModelId_))
			return false;
		if (!variableDescriptions_.equals(other.variableDescriptions_))
			return false;
		// Enum constants are compared by identity.
		if (patternType_ != other.patternType_)
			return false;
		int countOther1 = other.patternDirections_.size();
		if (patternDirections_.size() != countOther1)
			return false;
		for (int i1 = 0; i1 < countOther1; i1++)
		{
			BTVector3d itemThis = patternDirections_.get(i1);
			BTVector3d itemOther = other.patternDirections_.get(i1);
			if (itemThis == null)
			{
				if (itemOther != null)
					return false;
			}
			else if(!itemThis.deepEquals(itemOther))
				return false;
		}
		int countOther2 = other.managedData_.size();
		if (managedData_.size() != countOther2)
			return false;
		for (int i1 = 0; i1 < countOther2; i1++)
		{
			BTManagedDataSet itemThis = managedData_.get(i1);
			BTManagedDataSet itemOther = other.managedData_.get(i1);
			if (itemThis == null)
			{
				if (itemOther != null)
					return false;
			}
			else if(!itemThis.deepEquals(itemOther))
				return false;
		}
		if (parameterExpressionErrorInfo_.size() != other.parameterExpressionErrorInfo_.size())
			return false;
		for (String key : other.parameterExpressionErrorInfo_.keySet())
		{
			if (!parameterExpressionErrorInfo_.containsKey(key))
				return false;
			if (parameterExpressionErrorInfo_.get(key) == null)
			{
				if (other.parameterExpressionErrorInfo_.get(key) != null)
					return false;
			}
			else if (!parameterExpressionErrorInfo_.get(key).deepEquals(other.parameterExpressionErrorInfo_.get(key)))
				return false;
		}
		if (!derivedFeatureNames_.equals(other.derivedFeatureNames_))
			return false;
		// List.equals is order sensitive, so the same hidden names in another order count as
		// different.
		if (!hiddenParameters_.equals(other.hiddenParameters_))
			return false;
		if (!name_.equals(other.name_))
			return false;
		if (!tooltip_.equals(other.tooltip_))
			return false;
		if (writtenQueryVariables_.size() != other.writtenQueryVariables_.size())
			return false;
		for (String key : other.writtenQueryVariables_.keySet())
		{
			if (!writtenQueryVariables_.containsKey(key))
				return false;
			if (writtenQueryVariables_.get(key) == null)
			{
				if (other.writtenQueryVariables_.get(key) != null)
					return false;
			}
			else if (!writtenQueryVariables_.get(key).deepEquals(other.writtenQueryVariables_.get(key)))
				return false;
		}
		// Reached only when every field of this class and of the base matched.
		return true;
	}

	/**
	 * A BTFeatureComputedData subclass whose isUnknownClass returns true. It keeps all fields and
	 * stream handling of its parent and overrides only cloning and equality.
	 */
	public static final class Unknown329 extends BTFeatureComputedData
	{
		@Override
		public Unknown329 clone()
		{
			// Overridden so that a clone keeps the Unknown329 type instead of becoming the plain
			// BTFeatureComputedData the inherited clone would produce.
			try (BTConstructionMode mode = BTConstructionMode.setSerializing())
			{
				Unknown329 result = new Unknown329();
				result.copyData(this);
				return result;
			}
		}

		@Override
		public boolean deepEquals(BTSerializableMessage other)
		{
			// Only the same instance counts as equal, so a clone of an Unknown329 compares unequal
			// to its source even though it holds copied data.
			return this == other;
		}

		@Override
		public final boolean isUnknownClass()
		{
			// Declared final, so no subclass can report a different answer.
			return true;
		}
	}
}
