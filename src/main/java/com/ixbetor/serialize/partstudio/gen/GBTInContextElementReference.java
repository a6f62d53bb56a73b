/*
 * Defines the serializable tree-node data for a reference to an element placed in context: the
 * referenced element, an optional positioning matrix and query, three string-keyed maps, a name, a
 * visibility flag, a workspace id and a named position id. readData and readDataNonpolymorphic
 * fill the fields from a BTInputStream, writeData and writeDataNonpolymorphic emit them to a
 * BTOutputStream, and both then hand over to GBTTreeNode for the base-class data. Any field the
 * reader finds absent is reset to the same default that initNonpolymorphic and the field
 * initializers use, and the writer leaves out default values unless the stream is in export mode,
 * so absent and default mean the same thing. The generic tree API (getChild, setChild,
 * toNextReference, getChildField, the map accessors) exposes the same fields by numeric field
 * index, and copyData, deepEquals and nonChildDeepEquals walk them in one fixed order.
 */
package com.ixbetor.serialize.partstudio.gen;

import com.ixbetor.serialize.bsedit.BTMInContextQuery;
import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.partstudio.BTInContextElementReference;
import com.ixbetor.serialize.partstudio.BTInContextEntityQuery;
import com.ixbetor.serialize.partstudio.BTInContextImportFeatures;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for BTInContextElementReference. Every setter, setNodeId and clone cast to or
 * construct BTInContextElementReference, so a concrete instance must be that class or one of its
 * subclasses, such as Unknown2604 below, for chained calls to work.
 */
public abstract class GBTInContextElementReference extends BTTreeNode
{
    /**
     * Each FIELD_INDEX constant equals this first value plus the field number passed to enterField
     * in the stream methods. For example, contextQuery uses stream field 2, and 10665984 + 2 =
     * 10665986.
     */
    public static final int FIELD_INDEX_ELEMENTREFERENCE = 10665984;
    public static final String ELEMENTREFERENCE = "elementReference";

    public static final int FIELD_INDEX_CONTEXTTRANSFORM = 10665985;
    public static final String CONTEXTTRANSFORM = "contextTransform";

    public static final int FIELD_INDEX_CONTEXTQUERY = 10665986;
    public static final String CONTEXTQUERY = "contextQuery";

    public static final int FIELD_INDEX_FEATUREIDTOIMPORTFEATURES = 10665987;
    public static final String FEATUREIDTOIMPORTFEATURES = "featureIdToImportFeatures";

    public static final int FIELD_INDEX_IMPORTFEATUREIDSTOENTITYQUERY = 10665988;
    public static final String IMPORTFEATUREIDSTOENTITYQUERY = "importFeatureIdsToEntityQuery";

    public static final int FIELD_INDEX_NAME = 10665989;
    public static final String NAME = "name";

    public static final int FIELD_INDEX_ISVISIBLE = 10665990;
    public static final String ISVISIBLE = "isVisible";

    public static final int FIELD_INDEX_CONFIGURATION = 10665991;
    public static final String CONFIGURATION = "configuration";

    public static final int FIELD_INDEX_CONTEXTWORKSPACEID = 10665992;
    public static final String CONTEXTWORKSPACEID = "contextWorkspaceId";

    /**
     * This constant follows the same rule with stream field 11, not 9: 10665984 + 11 = 10665995.
     * Stream field numbers 9 and 10 have no field in this class.
     */
    public static final int FIELD_INDEX_NAMEDPOSITIONID = 10665995;
    public static final String NAMEDPOSITIONID = "namedPositionId";

    /**
     * Maps each field name to the name it is exported under. Every entry added here maps a name to
     * itself. The double-brace initializer makes an anonymous HashMap subclass, which is why the
     * serial warning is suppressed. Because the result is wrapped as unmodifiable, any later put
     * throws UnsupportedOperationException.
     */
    @SuppressWarnings("serial")
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
            Collections.unmodifiableMap(new HashMap<String, String>()
            {{
                // The inherited entries are copied first, so any entry put below with the same key
                // replaces the inherited one.
                putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
                put("featureIdToImportFeatures", "featureIdToImportFeatures");
                put("importFeatureIdsToEntityQuery", "importFeatureIdsToEntityQuery");
                put("occurrenceVisibilities", "occurrenceVisibilities");
                put(GBTInContextElementReference.CONTEXTTRANSFORM, GBTInContextElementReference.CONTEXTTRANSFORM);
                put(GBTInContextElementReference.NAMEDPOSITIONID, GBTInContextElementReference.NAMEDPOSITIONID);
                put(GBTInContextElementReference.CONFIGURATION, GBTInContextElementReference.CONFIGURATION);
                put(GBTInContextElementReference.CONTEXTQUERY, GBTInContextElementReference.CONTEXTQUERY);
                put(GBTInContextElementReference.ELEMENTREFERENCE, GBTInContextElementReference.ELEMENTREFERENCE);
                put(GBTInContextElementReference.NAME, GBTInContextElementReference.NAME);
                put(GBTInContextElementReference.ISVISIBLE, GBTInContextElementReference.ISVISIBLE);
                put(GBTInContextElementReference.CONTEXTWORKSPACEID, GBTInContextElementReference.CONTEXTWORKSPACEID);
            }});

    protected  GBTInContextElementReference()
    {
        super();
    }

    /**
     * Passes the node id on to BTTreeNode. No field of this class is set here; each one keeps its
     * initializer value until a setter or readData runs.
     */
    protected  GBTInContextElementReference(BTObjectId nodeId)
    {
        super(nodeId);
    }

    /**
     * The reference to the in-context element. Must not be null.
     *
     * */
    private BTElementReference elementReference_ = null;

    /**
     * Can return null until a value is set or read. After a successful readData it is non-null,
     * because readDataNonpolymorphic checks it.
     */
    public BTElementReference getElementReference()
    {
        return elementReference_;
    }

    /**
     * The reference to the in-context element. Must not be null.
     *
     * */
    public BTInContextElementReference setElementReference(BTElementReference elementReference_)
    {
        // The field path and the word "setter" are the context passed to checkNotNull. The read
        // and write paths use the same path with "readData" and "writeData".
        checkNotNull(elementReference_, "BTInContextElementReference.elementReference", "setter");
        this.elementReference_ = elementReference_;
        // Returns this object so calls can be chained. The cast is why a subclass that is not a
        // BTInContextElementReference cannot use the setters.
        return (BTInContextElementReference) this;
    }

    /**
     * A matrix that specifies how to position the element reference in the context of
     * this part studio.
     *
     * */
    private BTBSMatrix contextTransform_ = null;

    /**
     * Null means no transform is stored. The writer leaves the field out in that case, and the
     * reader turns an absent field back into null.
     */
    public BTBSMatrix getContextTransform()
    {
        return contextTransform_;
    }

    /**
     * A matrix that specifies how to position the element reference in the context of
     * this part studio.
     *
     * */
    public BTInContextElementReference setContextTransform(BTBSMatrix contextTransform_)
    {
        // Null is accepted without any check, unlike elementReference.
        this.contextTransform_ = contextTransform_;
        return (BTInContextElementReference) this;
    }

    /**
     * Optional query. Together with elementReference, it is one of the only two fields reached by
     * getChild, setChild and toNextReference.
     */
    private BTMInContextQuery contextQuery_ = null;

    /**
     * May return null. Both deepEquals and the writer handle a null query.
     */
    public BTMInContextQuery getContextQuery()
    {
        return contextQuery_;
    }

    public BTInContextElementReference setContextQuery(BTMInContextQuery contextQuery_)
    {
        this.contextQuery_ = contextQuery_;
        return (BTInContextElementReference) this;
    }

    /**
     * Never null. It starts empty, the setter rejects null, and the reader and initNonpolymorphic
     * always assign a new map.
     */
    private Map<String, BTInContextImportFeatures> featureIdToImportFeatures_ = new HashMap<String, BTInContextImportFeatures>();

    /**
     * Returns the live map, not a copy, so callers' puts and removes change this node directly.
     * removeMapChildFieldValue and setMapChildFieldValue rely on this.
     */
    public Map<String, BTInContextImportFeatures> getFeatureIdToImportFeatures()
    {
        return featureIdToImportFeatures_;
    }

    public BTInContextElementReference setFeatureIdToImportFeatures(Map<String, BTInContextImportFeatures> featureIdToImportFeatures_)
    {
        // A null map is rejected, but an empty map is allowed. Empty is also the default, so the
        // writer leaves out an empty map unless in export mode.
        if (featureIdToImportFeatures_ == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's map object itself, so the caller's later changes to it show up in
        // this node.
        this.featureIdToImportFeatures_ = featureIdToImportFeatures_;
        return (BTInContextElementReference) this;
    }

    /**
     * Same never-null, live-map rules as featureIdToImportFeatures_, in stream field 4.
     */
    private Map<String, BTInContextEntityQuery> importFeatureIdsToEntityQuery_ = new HashMap<String, BTInContextEntityQuery>();

    public Map<String, BTInContextEntityQuery> getImportFeatureIdsToEntityQuery()
    {
        return importFeatureIdsToEntityQuery_;
    }

    /**
     * Rejects null. The given map is stored by reference.
     */
    public BTInContextElementReference setImportFeatureIdsToEntityQuery(Map<String, BTInContextEntityQuery> importFeatureIdsToEntityQuery_)
    {
        if (importFeatureIdsToEntityQuery_ == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.importFeatureIdsToEntityQuery_ = importFeatureIdsToEntityQuery_;
        return (BTInContextElementReference) this;
    }

    /**
     * The name of the element.
     *
     * */
    private String name_ = "";

    /**
     * Never null. The empty string is the default and is not written outside export mode.
     */
    public String getName()
    {
        return name_;
    }

    /**
     * The name of the element.
     *
     * */
    public BTInContextElementReference setName(String name_)
    {
        // Rejects null. An empty string is accepted and counts as "not set" on the wire.
        if (name_ == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.name_ = name_;
        return (BTInContextElementReference) this;
    }

    /**
     * Used to set global visibility of occurrence to invisible
     */
    private boolean isVisible_ = true;

    /**
     * Defaults to true. Only false is written outside export mode.
     */
    public boolean getIsVisible()
    {
        return isVisible_;
    }

    /**
     * Used to set global visibility of occurrence to invisible
     */
    public BTInContextElementReference setIsVisible(boolean isVisible_)
    {
        // Plain assignment: a primitive needs no null check.
        this.isVisible_ = isVisible_;
        return (BTInContextElementReference) this;
    }

    /**
     * The current configuration of the in contextelement reference.
     */
    private Map<String, BTFSValue> configuration_ = new HashMap<String, BTFSValue>();

    /**
     * Returns the live map. Its values are BTFSValue objects keyed by string.
     */
    public Map<String, BTFSValue> getConfiguration()
    {
        return configuration_;
    }

    /**
     * The current configuration of the in contextelement reference.
     */
    public BTInContextElementReference setConfiguration(Map<String, BTFSValue> configuration_)
    {
        // Same null rejection as the other maps. The map is kept by reference.
        if (configuration_ == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.configuration_ = configuration_;
        return (BTInContextElementReference) this;
    }

    /**
     * The workspace id of the context.  Can be empty.
     */
    private String contextWorkspaceId_ = "";

    public String getContextWorkspaceId()
    {
        return contextWorkspaceId_;
    }

    /**
     * Rejects null. An empty id is allowed and is the default.
     */
    public BTInContextElementReference setContextWorkspaceId(String contextWorkspaceId_)
    {
        if (contextWorkspaceId_ == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.contextWorkspaceId_ = contextWorkspaceId_;
        return (BTInContextElementReference) this;
    }

    /**
     * The named position id to use to resolve the contextTransform_
     */
    private String namedPositionId_ = "";

    public String getNamedPositionId()
    {
        return namedPositionId_;
    }

    /**
     * The named position id to use to resolve the contextTransform_
     */
    public BTInContextElementReference setNamedPositionId(String namedPositionId_)
    {
        // Rejects null. The empty string is the default, and it is left out of the stream.
        if (namedPositionId_ == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.namedPositionId_ = namedPositionId_;
        return (BTInContextElementReference) this;
    }

    /**
     * Overridden only to narrow the return type, so node-id setting can be chained with the other
     * setters.
     */
    @Override
    public BTInContextElementReference setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTInContextElementReference) this;
    }

    /**
     * Builds a new BTInContextElementReference and copies this object's data into it. Subclasses
     * that must keep their own type, like Unknown2604, override this.
     */
    @Override
    public BTInContextElementReference clone()
    {
        BTInContextElementReference result;
        // The try-with-resources keeps serializing construction mode on only while the copy is
        // made, and closes it even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            result = new BTInContextElementReference();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage serializableMessage)
    {
        // Base-class data is copied first, then this class's fields. Any object that is not a
        // GBTInContextElementReference fails at the cast below with a ClassCastException.
        super.copyData(serializableMessage);
        GBTInContextElementReference castedMessage = (GBTInContextElementReference) serializableMessage;
        if (castedMessage.elementReference_ != null)
        {
            // Object fields are cloned so the copy does not share them with the source. Null stays
            // null.
            elementReference_ = castedMessage.elementReference_.clone();
        }
        else
        {
            elementReference_ = null;
        }
        if (castedMessage.contextTransform_ != null)
        {
            contextTransform_ = castedMessage.contextTransform_.clone();
        }
        else
        {
            contextTransform_ = null;
        }
        if (castedMessage.contextQuery_ != null)
        {
            contextQuery_ = castedMessage.contextQuery_.clone();
        }
        else
        {
            contextQuery_ = null;
        }
        // Each map is replaced by the result of cloneMap, not by the source map object.
        featureIdToImportFeatures_ = cloneMap(castedMessage.featureIdToImportFeatures_);
        importFeatureIdsToEntityQuery_ = cloneMap(castedMessage.importFeatureIdsToEntityQuery_);
        // Strings and the boolean are assigned directly. Strings are immutable, so sharing them is
        // harmless.
        name_ = castedMessage.name_;
        isVisible_ = castedMessage.isVisible_;
        configuration_ = cloneMap(castedMessage.configuration_);
        contextWorkspaceId_ = castedMessage.contextWorkspaceId_;
        namedPositionId_ = castedMessage.namedPositionId_;
    }

    @Override
    public void readData(BTInputStream input) throws IOException
    {
        // This class's own fields are read first, ending with their exitClass. Base-class data
        // follows, in one of two layouts.
        readDataNonpolymorphic(input, this);
        // In a flexible stream, the base-class sections follow as a sequence of class encodings
        // ended by 0. They are matched by encoding, not by position.
        if (input.supportsFlexibleBaseClasses())
        {
            boolean superClassesRead = false;
            int classEncoding;
            // enterClass is called again after every section, whether read or skipped, so the loop
            // stops only when a 0 encoding ends the sequence.
            while ((classEncoding = input.enterClass()) != 0)
            {
                switch (classEncoding)
                {
                    // Base class encoding of the tree node; any other one is skipped
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(input, this);
                        superClassesRead = true;
                        break;
                    default:
                        // An unrecognized section is skipped by exiting it without reading its
                        // contents.
                        input.exitClass();
                        break;
                }
            }
            // If no tree-node section was present, the base fields are reset to their defaults
            // instead of being left with old values.
            if (!superClassesRead)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
            return;
        }
        // In a non-flexible stream, the tree-node data directly follows this class's fields, with
        // no class encoding to match.
        GBTTreeNode.readDataNonpolymorphic(input, this);
    }

    /**
     * Reads fields in stream-field order 0–8, then 11. Each one uses the same name, field number
     * and type byte as writeDataNonpolymorphic. When enterField reports a field absent, the field
     * gets its default, so reading into a reused object never leaves stale values behind.
     */
    protected static void readDataNonpolymorphic(BTInputStream input, GBTInContextElementReference serializableMessage) throws IOException
    {
        // An object field is read as enterObject, a polymorphic read of the expected base class,
        // exitObject, then exitField. Nested exits must mirror the enters.
        if (input.enterField(ELEMENTREFERENCE, 0, (byte) 11))
        {
            input.enterObject();
            serializableMessage.elementReference_ = input.readPolymorphic(BTElementReference.class, true);
            input.exitObject();
            input.exitField();
        }
        else
        {
            serializableMessage.elementReference_ = null;
        }
        // Runs whether or not the field was present. A stream without elementReference leaves it
        // null and fails this check.
        checkNotNull(serializableMessage.elementReference_, "BTInContextElementReference.elementReference", "readData");
        if (input.enterField(CONTEXTTRANSFORM, 1, (byte) 11))
        {
            input.enterObject();
            serializableMessage.contextTransform_ = input.readPolymorphic(BTBSMatrix.class, true);
            input.exitObject();
            input.exitField();
        }
        else
        {
            serializableMessage.contextTransform_ = null;
        }
        if (input.enterField(CONTEXTQUERY, 2, (byte) 11))
        {
            input.enterObject();
            serializableMessage.contextQuery_ = input.readPolymorphic(BTMInContextQuery.class, true);
            input.exitObject();
            input.exitField();
        }
        else
        {
            serializableMessage.contextQuery_ = null;
        }
        if (input.enterField(FEATUREIDTOIMPORTFEATURES, 3, (byte) 10))
        {
            // enterArray returns the number of entries. Each entry is an object holding a "key"
            // string and a "value" object.
            final int mapSize = input.enterArray();
            Map<String, BTInContextImportFeatures> newMap = new HashMap<String, BTInContextImportFeatures>();
            for (int i = 0; i < mapSize; ++i)
            {
                input.enterObject();
                // Entry sub-fields use -1 as both field number and type byte, the same values the
                // writer uses for them.
                input.enterField("key", -1, (byte) -1);
                String key = input.readString();
                input.exitField();
                input.enterField("value", -1, (byte) -1);
                input.enterObject();
                BTInContextImportFeatures value = input.readPolymorphic(BTInContextImportFeatures.class, true);
                input.exitObject();
                input.exitField();
                input.exitObject();
                // A repeated key in the stream overwrites the earlier entry. For example, two
                // entries with key "f1" leave only the second value, and the map is one smaller
                // than mapSize.
                newMap.put(key, value);
            }
            // The new map is only assigned after every entry has been read. An IOException thrown
            // mid-map leaves the previous map in place.
            serializableMessage.featureIdToImportFeatures_ = newMap;
            input.exitArray();
            input.exitField();
        }
        else
        {
            // Absent means empty. This matches the writer, which leaves empty maps out.
            serializableMessage.featureIdToImportFeatures_ = new HashMap<String, BTInContextImportFeatures>();
        }
        if (input.enterField(IMPORTFEATUREIDSTOENTITYQUERY, 4, (byte) 10))
        {
            final int mapSize = input.enterArray();
            Map<String, BTInContextEntityQuery> newMap = new HashMap<String, BTInContextEntityQuery>();
            for (int i = 0; i < mapSize; ++i)
            {
                input.enterObject();
                input.enterField("key", -1, (byte) -1);
                String key = input.readString();
                input.exitField();
                input.enterField("value", -1, (byte) -1);
                input.enterObject();
                BTInContextEntityQuery value = input.readPolymorphic(BTInContextEntityQuery.class, true);
                input.exitObject();
                input.exitField();
                input.exitObject();
                newMap.put(key, value);
            }
            serializableMessage.importFeatureIdsToEntityQuery_ = newMap;
            input.exitArray();
            input.exitField();
        }
        else
        {
            serializableMessage.importFeatureIdsToEntityQuery_ = new HashMap<String, BTInContextEntityQuery>();
        }
        // An absent name reads as "". This undoes the writer leaving out an empty name.
        if (input.enterField(NAME, 5, (byte) 7))
        {
            serializableMessage.name_ = input.readString();
            input.exitField();
        }
        else
        {
            serializableMessage.name_ = "";
        }
        // Absent means true, because the writer only writes this field when it is false.
        if (input.enterField(ISVISIBLE, 6, (byte) 0))
        {
            serializableMessage.isVisible_ = input.readBoolean();
            input.exitField();
        }
        else
        {
            serializableMessage.isVisible_ = true;
        }
        if (input.enterField(CONFIGURATION, 7, (byte) 10))
        {
            final int mapSize = input.enterArray();
            Map<String, BTFSValue> newMap = new HashMap<String, BTFSValue>();
            for (int i = 0; i < mapSize; ++i)
            {
                input.enterObject();
                input.enterField("key", -1, (byte) -1);
                String key = input.readString();
                input.exitField();
                input.enterField("value", -1, (byte) -1);
                input.enterObject();
                BTFSValue value = input.readPolymorphic(BTFSValue.class, true);
                input.exitObject();
                input.exitField();
                input.exitObject();
                newMap.put(key, value);
            }
            serializableMessage.configuration_ = newMap;
            input.exitArray();
            input.exitField();
        }
        else
        {
            serializableMessage.configuration_ = new HashMap<String, BTFSValue>();
        }
        if (input.enterField(CONTEXTWORKSPACEID, 8, (byte) 7))
        {
            serializableMessage.contextWorkspaceId_ = input.readString();
            input.exitField();
        }
        else
        {
            serializableMessage.contextWorkspaceId_ = "";
        }
        // Stream field 11 follows 8 directly. Nothing is read for 9 or 10.
        if (input.enterField(NAMEDPOSITIONID, 11, (byte) 7))
        {
            serializableMessage.namedPositionId_ = input.readString();
            input.exitField();
        }
        else
        {
            serializableMessage.namedPositionId_ = "";
        }
        // Closes this class's section. readData depends on this before it reads base-class
        // sections.
        input.exitClass();
    }

    /**
     * Sets every field to the default that readDataNonpolymorphic assigns for an absent field.
     * Maps get new empty instances so no map is shared between objects.
     */
    protected static void initNonpolymorphic(GBTInContextElementReference serializableMessage)
    {
        serializableMessage.elementReference_ = null;
        serializableMessage.contextTransform_ = null;
        serializableMessage.contextQuery_ = null;
        serializableMessage.featureIdToImportFeatures_ = new HashMap<String, BTInContextImportFeatures>();
        serializableMessage.importFeatureIdsToEntityQuery_ = new HashMap<String, BTInContextEntityQuery>();
        serializableMessage.name_ = "";
        serializableMessage.isVisible_ = true;
        serializableMessage.configuration_ = new HashMap<String, BTFSValue>();
        serializableMessage.contextWorkspaceId_ = "";
        serializableMessage.namedPositionId_ = "";
    }

    @Override
    public void writeData(BTOutputStream output) throws IOException
    {
        // Passes false: no wrapper class is entered here, and the matching extra exitClass happens
        // at the end of writeDataNonpolymorphic.
        writeDataNonpolymorphic(output, this, false);
    }

    /**
     * Writes this class's fields in the reader's order, then the tree-node data. A field holding
     * its default (null, empty map, "", true) is left out unless output.isExportMode() is true, in
     * which case every field is written.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream output, GBTInContextElementReference serializedObject, boolean writeWrapperClass) throws IOException
    {
        // With a wrapper, class 2604 is entered here and closed by the exitClass after the fields.
        // Without one, that exitClass closes a section the caller must already have entered.
        if (writeWrapperClass)
        {
            output.enterClass(2604);
        }
        // Writing fails the same null check as the setter, so a null element reference is never
        // written.
        checkNotNull(serializedObject.elementReference_, "BTInContextElementReference.elementReference", "writeData");
        // The null test is kept alongside the export-mode test, so in export mode a null object is
        // still passed to writePolymorphic.
        if (serializedObject.elementReference_ != null || output.isExportMode())
        {
            output.enterField(ELEMENTREFERENCE, 0, (byte) 11);
            output.enterObject(true);
            output.writePolymorphic(serializedObject.elementReference_);
            output.exitObject();
            output.exitField();
        }
        if (serializedObject.contextTransform_ != null || output.isExportMode())
        {
            output.enterField(CONTEXTTRANSFORM, 1, (byte) 11);
            output.enterObject(true);
            output.writePolymorphic(serializedObject.contextTransform_);
            output.exitObject();
            output.exitField();
        }
        if (serializedObject.contextQuery_ != null || output.isExportMode())
        {
            output.enterField(CONTEXTQUERY, 2, (byte) 11);
            output.enterObject(true);
            output.writePolymorphic(serializedObject.contextQuery_);
            output.exitObject();
            output.exitField();
        }
        // && binds tighter than ||, so this reads as (non-null and non-empty) or export mode. For
        // example, an empty map outside export mode writes nothing, and the reader then rebuilds
        // an empty map.
        if (serializedObject.featureIdToImportFeatures_ != null && !serializedObject.featureIdToImportFeatures_.isEmpty() || output.isExportMode())
        {
            output.enterField(FEATUREIDTOIMPORTFEATURES, 3, (byte) 10);
            // The entry count is written before the entries. The reader relies on it to know how
            // many key/value objects to read.
            output.enterArray(serializedObject.featureIdToImportFeatures_.size());
            Iterator<Map.Entry<String, BTInContextImportFeatures>> mapIterator = serializedObject.featureIdToImportFeatures_.entrySet().iterator();
            while (mapIterator.hasNext())
            {
                Map.Entry<String, BTInContextImportFeatures> element = mapIterator.next();
                // The entry wrapper is entered with false and the polymorphic value with true,
                // matching how the reader expects each level.
                output.enterObject(false);
                output.enterField("key", -1, (byte) -1);
                output.writeString(element.getKey());
                output.exitField();
                output.enterField("value", -1, (byte) -1);
                output.enterObject(true);
                output.writePolymorphic(element.getValue());
                output.exitObject();
                output.exitField();
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }
        if (serializedObject.importFeatureIdsToEntityQuery_ != null && !serializedObject.importFeatureIdsToEntityQuery_.isEmpty() || output.isExportMode())
        {
            output.enterField(IMPORTFEATUREIDSTOENTITYQUERY, 4, (byte) 10);
            output.enterArray(serializedObject.importFeatureIdsToEntityQuery_.size());
            Iterator<Map.Entry<String, BTInContextEntityQuery>> mapIterator = serializedObject.importFeatureIdsToEntityQuery_.entrySet().iterator();
            while (mapIterator.hasNext())
            {
                Map.Entry<String, BTInContextEntityQuery> element = mapIterator.next();
                output.enterObject(false);
                output.enterField("key", -1, (byte) -1);
                output.writeString(element.getKey());
                output.exitField();
                output.enterField("value", -1, (byte) -1);
                output.enterObject(true);
                output.writePolymorphic(element.getValue());
                output.exitObject();
                output.exitField();
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }
        // The empty string is the default, so it is left out. Any other name, including
        // whitespace, is written.
        if (!"".equals(serializedObject.name_) || output.isExportMode())
        {
            output.enterField(NAME, 5, (byte) 7);
            output.writeString(serializedObject.name_);
            output.exitField();
        }
        // Written only when the flag is false, or always in export mode.
        if (serializedObject.isVisible_ != true || output.isExportMode())
        {
            output.enterField(ISVISIBLE, 6, (byte) 0);
            output.writeBoolean(serializedObject.isVisible_);
            output.exitField();
        }
        if (serializedObject.configuration_ != null && !serializedObject.configuration_.isEmpty() || output.isExportMode())
        {
            output.enterField(CONFIGURATION, 7, (byte) 10);
            output.enterArray(serializedObject.configuration_.size());
            Iterator<Map.Entry<String, BTFSValue>> mapIterator = serializedObject.configuration_.entrySet().iterator();
            while (mapIterator.hasNext())
            {
                Map.Entry<String, BTFSValue> element = mapIterator.next();
                output.enterObject(false);
                output.enterField("key", -1, (byte) -1);
                output.writeString(element.getKey());
                output.exitField();
                output.enterField("value", -1, (byte) -1);
                output.enterObject(true);
                output.writePolymorphic(element.getValue());
                output.exitObject();
                output.exitField();
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }
        // An empty workspace id is left out and is read back as "".
        if (!"".equals(serializedObject.contextWorkspaceId_) || output.isExportMode())
        {
            output.enterField(CONTEXTWORKSPACEID, 8, (byte) 7);
            output.writeString(serializedObject.contextWorkspaceId_);
            output.exitField();
        }
        // Uses stream field 11, the same number readDataNonpolymorphic looks for.
        if (!"".equals(serializedObject.namedPositionId_) || output.isExportMode())
        {
            output.enterField(NAMEDPOSITIONID, 11, (byte) 7);
            output.writeString(serializedObject.namedPositionId_);
            output.exitField();
        }
        // Ends this class's section before the base data, which is written with its own wrapper
        // class.
        output.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(output, serializedObject, true);
        // Without a wrapper, this second exitClass closes the section the caller entered. With a
        // wrapper, the exitClass above has already closed the section entered here.
        if (!writeWrapperClass)
        {
            output.exitClass();
        }
    }

    /**
     * Only elementReference and contextQuery are children in the tree walk. Every other index,
     * contextTransform included, returns null.
     */
    @Override
    public BTTreeNode getChild(BTChildReference childReference)
    {
        switch (childReference.getFieldIndex())
        {
            case FIELD_INDEX_ELEMENTREFERENCE: 
                return getElementReference();

            case FIELD_INDEX_CONTEXTQUERY: 
                return getContextQuery();
        }
        return null;
    }

    /**
     * Returns true only when one of the two child fields was replaced. A node of the wrong type
     * causes a ClassCastException, which is caught and gives false.
     */
    @Override
    public boolean setChild(BTChildReference childReference, BTTreeNode node)
    {
        try
        {
            switch (childReference.getFieldIndex())
            {
                case FIELD_INDEX_ELEMENTREFERENCE: 
                    // A null node goes through the setter's not-null check.
                    setElementReference((BTElementReference) node);
                    return true;

                case FIELD_INDEX_CONTEXTQUERY: 
                    setContextQuery((BTMInContextQuery) node);
                    return true;
            }
        }
        catch (ClassCastException castException)
        {
            return false;
        }
        catch (IllegalArgumentException illegalArgumentException)
        {
            return false;
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException)
        {
            return false;
        }
        return false;
    }

    /**
     * Walks the child fields in order: elementReference, then contextQuery. It returns false once
     * at contextQuery or at any other index, which marks the end of the children. This order
     * starts from getFirstChildField.
     */
    @Override
    public boolean toNextReference(BTChildReference childReference)
    {
        switch (childReference.getFieldIndex())
        {
            case FIELD_INDEX_ELEMENTREFERENCE: 
                childReference.setFieldIndex(FIELD_INDEX_CONTEXTQUERY);
                return true;
        }
        return false;
    }

    /**
     * Compares everything except the two tree children, elementReference and contextQuery, which
     * the tree compares through the child walk. contextTransform is checked here because it is not
     * part of that walk.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode other)
    {
        if (!super.nonChildDeepEquals(other))
        {
            return false;
        }
        // super.nonChildDeepEquals runs first, and this class's fields are compared only if it
        // returns true.
        GBTInContextElementReference castedOther = (GBTInContextElementReference) other;
        if (contextTransform_ == null)
        {
            if (castedOther.contextTransform_ != null)
            {
                return false;
            }
        }
        else if (!contextTransform_.deepEquals(castedOther.contextTransform_))
        {
            return false;
        }
        // The maps are compared as equal sizes, plus every key of the other map present here with
        // a deep-equal value. Together these mean the key sets are identical. For example, {a,b}
        // against {a,c} has equal sizes but fails on key c.
        if (featureIdToImportFeatures_.size() != castedOther.featureIdToImportFeatures_.size())
        {
            return false;
        }
        for (String key : castedOther.featureIdToImportFeatures_.keySet())
        {
            if (!featureIdToImportFeatures_.containsKey(key))
            {
                return false;
            }
            // A null value equals only a null value. A non-null value is compared with deepEquals
            // against the other map's value for that key.
            if (featureIdToImportFeatures_.get(key) == null)
            {
                if (castedOther.featureIdToImportFeatures_.get(key) != null)
                {
                    return false;
                }
            }
            else if (!featureIdToImportFeatures_.get(key).deepEquals(castedOther.featureIdToImportFeatures_.get(key)))
            {
                return false;
            }
        }
        if (importFeatureIdsToEntityQuery_.size() != castedOther.importFeatureIdsToEntityQuery_.size())
        {
            return false;
        }
        for (String key : castedOther.importFeatureIdsToEntityQuery_.keySet())
        {
            if (!importFeatureIdsToEntityQuery_.containsKey(key))
            {
                return false;
            }
            if (importFeatureIdsToEntityQuery_.get(key) == null)
            {
                if (castedOther.importFeatureIdsToEntityQuery_.get(key) != null)
                {
                    return false;
                }
            }
            else if (!importFeatureIdsToEntityQuery_.get(key).deepEquals(castedOther.importFeatureIdsToEntityQuery_.get(key)))
            {
                return false;
            }
        }
        // Strings are compared with equals. Neither side can be null, because the setters and
        // readers never store null.
        if (!name_.equals(castedOther.name_))
        {
            return false;
        }
        if (isVisible_ != castedOther.isVisible_)
        {
            return false;
        }
        if (configuration_.size() != castedOther.configuration_.size())
        {
            return false;
        }
        for (String key : castedOther.configuration_.keySet())
        {
            if (!configuration_.containsKey(key))
            {
                return false;
            }
            if (configuration_.get(key) == null)
            {
                if (castedOther.configuration_.get(key) != null)
                {
                    return false;
                }
            }
            else if (!configuration_.get(key).deepEquals(castedOther.configuration_.get(key)))
            {
                return false;
            }
        }
        if (!contextWorkspaceId_.equals(castedOther.contextWorkspaceId_))
        {
            return false;
        }
        if (!namedPositionId_.equals(castedOther.namedPositionId_))
        {
            return false;
        }
        return true;
    }

    /**
     * Lists the seven non-map fields reachable through getChildField and setChildField. The three
     * maps are handled through getChildMapIndices instead.
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        return Arrays.asList(FIELD_INDEX_ELEMENTREFERENCE, FIELD_INDEX_CONTEXTTRANSFORM, FIELD_INDEX_CONTEXTQUERY, FIELD_INDEX_NAME, FIELD_INDEX_ISVISIBLE, FIELD_INDEX_CONTEXTWORKSPACEID, FIELD_INDEX_NAMEDPOSITIONID);
    }

    /**
     * Wraps the current value in the field-value type that matches the field: object, string or
     * boolean. Null objects are wrapped as they are.
     */
    @Override
    public BTFieldValue getChildField(int fieldId)
    {
        switch (fieldId)
        {
            case FIELD_INDEX_ELEMENTREFERENCE: 
                return new BTFieldValueObject(getElementReference());
            case FIELD_INDEX_CONTEXTTRANSFORM: 
                return new BTFieldValueObject(getContextTransform());
            case FIELD_INDEX_CONTEXTQUERY: 
                return new BTFieldValueObject(getContextQuery());
            case FIELD_INDEX_NAME: 
                return new BTFieldValueString(getName());
            case FIELD_INDEX_ISVISIBLE: 
                return new BTFieldValueBoolean(getIsVisible());
            case FIELD_INDEX_CONTEXTWORKSPACEID: 
                return new BTFieldValueString(getContextWorkspaceId());
            case FIELD_INDEX_NAMEDPOSITIONID: 
                return new BTFieldValueString(getNamedPositionId());
        }
        // Map field ids and unknown ids return null.
        return null;
    }

    /**
     * Unwraps the value and sets it through the normal setter, so the setters' own checks still
     * apply. Only cast and illegal-argument failures turn into false. Other exceptions from the
     * setters, such as the NullPointerException for a null string, propagate.
     */
    @Override
    public boolean setChildField(int fieldId, BTFieldValue value)
    {
        try
        {
            switch (fieldId)
            {
                case FIELD_INDEX_ELEMENTREFERENCE: 
                    // elementReference is set through setElementReference, so the not-null check
                    // applies here as well.
                    setElementReference((BTElementReference) ((BTFieldValueObject) value).getValue());
                    return true;

                case FIELD_INDEX_CONTEXTTRANSFORM: 
                    setContextTransform((BTBSMatrix) ((BTFieldValueObject) value).getValue());
                    return true;

                case FIELD_INDEX_CONTEXTQUERY: 
                    setContextQuery((BTMInContextQuery) ((BTFieldValueObject) value).getValue());
                    return true;

                case FIELD_INDEX_NAME: 
                    setName(((BTFieldValueString) value).getValue());
                    return true;

                case FIELD_INDEX_ISVISIBLE: 
                    setIsVisible(((BTFieldValueBoolean) value).getValue());
                    return true;

                case FIELD_INDEX_CONTEXTWORKSPACEID: 
                    setContextWorkspaceId(((BTFieldValueString) value).getValue());
                    return true;

                case FIELD_INDEX_NAMEDPOSITIONID: 
                    setNamedPositionId(((BTFieldValueString) value).getValue());
                    return true;

            }
        }
        catch (ClassCastException castException)
        {
            return false;
        }
        catch (IllegalArgumentException illegalArgumentException)
        {
            return false;
        }
        // Reached for map field ids and unknown ids, which this method does not set.
        return false;
    }

    /**
     * The three map fields, in the order they appear in the stream.
     */
    @Override
    public List<Integer> getChildMapIndices()
    {
        return Arrays.asList(FIELD_INDEX_FEATUREIDTOIMPORTFEATURES, FIELD_INDEX_IMPORTFEATUREIDSTOENTITYQUERY, FIELD_INDEX_CONFIGURATION);
    }

    /**
     * Builds a new HashMap with the same keys as the chosen map field, so adding or removing keys
     * in the result does not change the field. Ids other than the three map fields return null.
     */
    @Override
    public Map<String, BTFieldValue> getChildMap(int fieldId)
    {
        Map<String, BTFieldValue> convertedMap = new HashMap<String, BTFieldValue>();
        switch (fieldId)
        {
            case FIELD_INDEX_FEATUREIDTOIMPORTFEATURES: 
                for (Map.Entry<String, BTInContextImportFeatures> element : getFeatureIdToImportFeatures().entrySet())
                {
                    convertedMap.put(element.getKey(), new BTFieldValueObject(element));
                }
                return convertedMap;

            case FIELD_INDEX_IMPORTFEATUREIDSTOENTITYQUERY: 
                for (Map.Entry<String, BTInContextEntityQuery> element : getImportFeatureIdsToEntityQuery().entrySet())
                {
                    convertedMap.put(element.getKey(), new BTFieldValueObject(element));
                }
                return convertedMap;

            case FIELD_INDEX_CONFIGURATION: 
                for (Map.Entry<String, BTFSValue> element : getConfiguration().entrySet())
                {
                    convertedMap.put(element.getKey(), new BTFieldValueObject(element));
                }
                return convertedMap;

        }
        return null;
    }

    /**
     * Removes one key from the live map and returns its old value wrapped. An absent key, or an id
     * that is not a map field, returns null.
     */
    @Override
    public BTFieldValue removeMapChildFieldValue(int fieldId, String key)
    {
        switch (fieldId)
        {
            case FIELD_INDEX_FEATUREIDTOIMPORTFEATURES: 
                if (!getFeatureIdToImportFeatures().containsKey(key))
                {
                    return null;
                }
                // The old value is wrapped before the removal. A key that is present with a null
                // value therefore returns a wrapper holding null, not null itself.
                BTFieldValue prevFeatureIdToImportFeatures = new BTFieldValueObject(getFeatureIdToImportFeatures().get(key));
                getFeatureIdToImportFeatures().remove(key);
                return prevFeatureIdToImportFeatures;
            case FIELD_INDEX_IMPORTFEATUREIDSTOENTITYQUERY: 
                if (!getImportFeatureIdsToEntityQuery().containsKey(key))
                {
                    return null;
                }
                BTFieldValue prevImportFeatureIdsToEntityQuery = new BTFieldValueObject(getImportFeatureIdsToEntityQuery().get(key));
                getImportFeatureIdsToEntityQuery().remove(key);
                return prevImportFeatureIdsToEntityQuery;
            case FIELD_INDEX_CONFIGURATION: 
                if (!getConfiguration().containsKey(key))
                {
                    return null;
                }
                BTFieldValue prevConfiguration = new BTFieldValueObject(getConfiguration().get(key));
                getConfiguration().remove(key);
                return prevConfiguration;
        }
        return null;
    }

    /**
     * Stores the unwrapped value in the live map and returns the previous value wrapped. It
     * returns null if the key was new, or if the id is not a map field.
     */
    @Override
    public BTFieldValue setMapChildFieldValue(int fieldId, String key, BTFieldValue value)
    {
        switch (fieldId)
        {
            case FIELD_INDEX_FEATUREIDTOIMPORTFEATURES: 
                BTFieldValue prevFeatureIdToImportFeatures = null;
                if (getFeatureIdToImportFeatures().containsKey(key))
                {
                    prevFeatureIdToImportFeatures = new BTFieldValueObject(getFeatureIdToImportFeatures().get(key));
                }
                // A value whose wrapper or contents have the wrong type throws ClassCastException
                // from this method. Nothing catches it here.
                getFeatureIdToImportFeatures().put(key, (BTInContextImportFeatures) ((BTFieldValueObject) value).getValue());
                return prevFeatureIdToImportFeatures;
            case FIELD_INDEX_IMPORTFEATUREIDSTOENTITYQUERY: 
                BTFieldValue prevImportFeatureIdsToEntityQuery = null;
                if (getImportFeatureIdsToEntityQuery().containsKey(key))
                {
                    prevImportFeatureIdsToEntityQuery = new BTFieldValueObject(getImportFeatureIdsToEntityQuery().get(key));
                }
                getImportFeatureIdsToEntityQuery().put(key, (BTInContextEntityQuery) ((BTFieldValueObject) value).getValue());
                return prevImportFeatureIdsToEntityQuery;
            case FIELD_INDEX_CONFIGURATION: 
                BTFieldValue prevConfiguration = null;
                if (getConfiguration().containsKey(key))
                {
                    prevConfiguration = new BTFieldValueObject(getConfiguration().get(key));
                }
                getConfiguration().put(key, (BTFSValue) ((BTFieldValueObject) value).getValue());
                return prevConfiguration;
        }
        return null;
    }

    /**
     * Like nonChildDeepEquals, but the two child fields, elementReference and contextQuery, are
     * also compared, using null-safe deepEquals.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // The identity check skips all field comparisons when an object is compared with itself.
        if (this == other)
        {
            return true;
        }
        // The base-class comparison runs before the cast below.
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTInContextElementReference castedOther = (GBTInContextElementReference) other;
        // Null equals only null. Otherwise the comparison goes to the field's own deepEquals.
        if (elementReference_ == null)
        {
            if (castedOther.elementReference_ != null)
            {
                return false;
            }
        }
        else if (!elementReference_.deepEquals(castedOther.elementReference_))
        {
            return false;
        }
        if (contextTransform_ == null)
        {
            if (castedOther.contextTransform_ != null)
            {
                return false;
            }
        }
        else if (!contextTransform_.deepEquals(castedOther.contextTransform_))
        {
            return false;
        }
        if (contextQuery_ == null)
        {
            if (castedOther.contextQuery_ != null)
            {
                return false;
            }
        }
        else if (!contextQuery_.deepEquals(castedOther.contextQuery_))
        {
            return false;
        }
        // Same size-then-containment rule as in nonChildDeepEquals.
        if (featureIdToImportFeatures_.size() != castedOther.featureIdToImportFeatures_.size())
        {
            return false;
        }
        for (String key : castedOther.featureIdToImportFeatures_.keySet())
        {
            if (!featureIdToImportFeatures_.containsKey(key))
            {
                return false;
            }
            if (featureIdToImportFeatures_.get(key) == null)
            {
                if (castedOther.featureIdToImportFeatures_.get(key) != null)
                {
                    return false;
                }
            }
            else if (!featureIdToImportFeatures_.get(key).deepEquals(castedOther.featureIdToImportFeatures_.get(key)))
            {
                return false;
            }
        }
        if (importFeatureIdsToEntityQuery_.size() != castedOther.importFeatureIdsToEntityQuery_.size())
        {
            return false;
        }
        for (String key : castedOther.importFeatureIdsToEntityQuery_.keySet())
        {
            if (!importFeatureIdsToEntityQuery_.containsKey(key))
            {
                return false;
            }
            if (importFeatureIdsToEntityQuery_.get(key) == null)
            {
                if (castedOther.importFeatureIdsToEntityQuery_.get(key) != null)
                {
                    return false;
                }
            }
            else if (!importFeatureIdsToEntityQuery_.get(key).deepEquals(castedOther.importFeatureIdsToEntityQuery_.get(key)))
            {
                return false;
            }
        }
        if (!name_.equals(castedOther.name_))
        {
            return false;
        }
        if (isVisible_ != castedOther.isVisible_)
        {
            return false;
        }
        if (configuration_.size() != castedOther.configuration_.size())
        {
            return false;
        }
        for (String key : castedOther.configuration_.keySet())
        {
            if (!configuration_.containsKey(key))
            {
                return false;
            }
            if (configuration_.get(key) == null)
            {
                if (castedOther.configuration_.get(key) != null)
                {
                    return false;
                }
            }
            else if (!configuration_.get(key).deepEquals(castedOther.configuration_.get(key)))
            {
                return false;
            }
        }
        if (!contextWorkspaceId_.equals(castedOther.contextWorkspaceId_))
        {
            return false;
        }
        if (!namedPositionId_.equals(castedOther.namedPositionId_))
        {
            return false;
        }
        return true;
    }

    /**
     * Checks the base class first, then recurses into each of the three object fields that is
     * non-null.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getElementReference() != null)
        {
            getElementReference().verifyNoNullsInCollections();
        }
        if (getContextTransform() != null)
        {
            getContextTransform().verifyNoNullsInCollections();
        }
        if (getContextQuery() != null)
        {
            getContextQuery().verifyNoNullsInCollections();
        }
    }

    /**
     * The starting point for the child walk, which then advances through toNextReference.
     */
    @Override
    public int getFirstChildField()
    {
        return FIELD_INDEX_ELEMENTREFERENCE;
    }

    /**
     * This class represents an unknown sub-class of the class BTInContextElementReference.
     * It should only be used internally.
     *
     */
    public static final class Unknown2604 extends BTInContextElementReference
    {
        /**
         * Overridden so a copy keeps the Unknown2604 type. The inherited clone would build a plain
         * BTInContextElementReference.
         */
        @Override
        public Unknown2604 clone()
        {
            Unknown2604 result;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                result = new Unknown2604();
                result.copyData(this);
            }
            return result;
        }

        /**
         * Final, so no subclass can report itself as a known class.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Equality is identity only. Two separate Unknown2604 instances with identical field data
         * are never deep-equal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

    }

}
