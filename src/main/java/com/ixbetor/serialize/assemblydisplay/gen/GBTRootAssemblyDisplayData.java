/*
 * Stores a root assembly's display payload as twenty fields on top of BTElementDisplayData and
 * moves that payload to and from BTOutputStream and BTInputStream. writeDataNonpolymorphic emits
 * this class's fields in positions 0 to 19, leaving out default values unless the stream is in
 * export mode. It then closes this class's block and hands off to GBTElementDisplayData for the
 * base fields. readData mirrors that order: it reads its own fields first, then the base block.
 * Any field missing from the input gets the same default as the field initializers and
 * initNonpolymorphic, so an absent field and a default one read back alike. clone, copyData and
 * deepEquals walk the same field list, the fluent setters return the concrete
 * BTRootAssemblyDisplayData type, and Unknown96 is a subclass that reports itself as an unknown
 * class.
 */
package com.ixbetor.serialize.assemblydisplay.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assemblydisplay.BTAssemblyFeatureDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTGeometryMateDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTLoadDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTMateConnectorDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTMateDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTMateGroupDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTOccurrenceDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTOriginDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTRootAssemblyDisplayData;
import com.ixbetor.serialize.display.BTAnnotationElementDisplayData;
import com.ixbetor.serialize.display.BTElementDisplayData;
import com.ixbetor.serialize.display.BTPartStudioDisplayDataBase;
import com.ixbetor.serialize.display.gen.GBTElementDisplayData;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfigurationInterval;
import com.ixbetor.serialize.document.BTMicroversionIdInterval;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTRootAssemblyDisplayData extends BTElementDisplayData 
{
    /**
     * Every list field starts as an empty ArrayList. The setters refuse null, and
     * readDataNonpolymorphic and initNonpolymorphic always assign a fresh list, so the size()
     * calls in writeDataNonpolymorphic and deepEquals operate on a list in those paths.
     */
    private List<BTOccurrenceDisplayData>occurrences_ = new ArrayList<BTOccurrenceDisplayData>();
    private List<BTMateConnectorDisplayData>mateConnectors_ = new ArrayList<BTMateConnectorDisplayData>();
    /**
     * Unlike the other lists whose names start with "deleted", this one holds BTOccurrence objects
     * rather than strings. For that reason it is read and written element by element with
     * readPolymorphic and writePolymorphic, and deepEquals compares it with deepEquals on each
     * element rather than with List.equals.
     */
    private List<BTOccurrence>deletedOccurrences_ = new ArrayList<BTOccurrence>();
    /**
     * The string lists (the deleted mate connector, mate, mate group, geometry mate, load and
     * assembly feature ids) are written with writeString without object wrappers. They are copied
     * with a plain ArrayList constructor and compared with List.equals.
     */
    private List<String>deletedMateConnectorIds_ = new ArrayList<String>();
    private List<BTPartStudioDisplayDataBase>partStudioDisplayData_ = new ArrayList<BTPartStudioDisplayDataBase>();
    /**
     * The only object field that may be null. Its setter accepts null, and the reader stores null
     * when the field is absent. copyData, deepEquals, verifyNoNullsInCollections and the
     * non-export branch of writeDataNonpolymorphic each test for null before using it.
     */
    private BTOriginDisplayData originDisplayData_ = null;
    private List<BTMateDisplayData>mates_ = new ArrayList<BTMateDisplayData>();
    private List<String>deletedMateIds_ = new ArrayList<String>();
    private List<BTMateGroupDisplayData>mateGroups_ = new ArrayList<BTMateGroupDisplayData>();
    private List<String>deletedMateGroupIds_ = new ArrayList<String>();
    private List<BTGeometryMateDisplayData>geometryMates_ = new ArrayList<BTGeometryMateDisplayData>();
    private List<String>deletedGeometryMateIds_ = new ArrayList<String>();
    /**
     * Both booleans default to false, and the writer omits them while false outside export mode.
     * The reader restores false when they are absent, so leaving them out loses nothing.
     */
    private boolean isCollapsible_ = false;
    private boolean isForInContext_ = false;
    private List<BTLoadDisplayData>loads_ = new ArrayList<BTLoadDisplayData>();
    private List<String>deletedLoads_ = new ArrayList<String>();
    /**
     * Defaults to the empty string. The writer treats the empty string as "nothing to send", and
     * the reader puts the empty string back when the field is absent.
     */
    private String sentTimeISO_ = new String("");
    /**
     * Defaults to zero. A zero value is left out of the stream outside export mode, and the reader
     * restores 0.0 when the field is absent.
     */
    private double buildDurationMillis_ = 0.000000;
    private List<BTAssemblyFeatureDisplayData>assemblyFeatures_ = new ArrayList<BTAssemblyFeatureDisplayData>();
    private List<String>deletedAssemblyFeatures_ = new ArrayList<String>();

    /**
     * Field name constants
     */
    public static final String OCCURRENCES = "occurrences";
    /**
     * Each name constant is passed to enterField by both readDataNonpolymorphic and
     * writeDataNonpolymorphic, together with a fixed position from 0 to 19 and a type code. The
     * reader and writer must keep using the same constant, position and code for each field, or
     * fields will not be found on read. The same strings are the keys of
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String MATECONNECTORS = "mateConnectors";
    public static final String DELETEDOCCURRENCES = "deletedOccurrences";
    public static final String DELETEDMATECONNECTORIDS = "deletedMateConnectorIds";
    public static final String PARTSTUDIODISPLAYDATA = "partStudioDisplayData";
    public static final String ORIGINDISPLAYDATA = "originDisplayData";
    public static final String MATES = "mates";
    public static final String DELETEDMATEIDS = "deletedMateIds";
    public static final String MATEGROUPS = "mateGroups";
    public static final String DELETEDMATEGROUPIDS = "deletedMateGroupIds";
    public static final String GEOMETRYMATES = "geometryMates";
    public static final String DELETEDGEOMETRYMATEIDS = "deletedGeometryMateIds";
    public static final String ISCOLLAPSIBLE = "isCollapsible";
    public static final String ISFORINCONTEXT = "isForInContext";
    public static final String LOADS = "loads";
    public static final String DELETEDLOADS = "deletedLoads";
    public static final String SENTTIMEISO = "sentTimeISO";
    public static final String BUILDDURATIONMILLIS = "buildDurationMillis";
    public static final String ASSEMBLYFEATURES = "assemblyFeatures";
    public static final String DELETEDASSEMBLYFEATURES = "deletedAssemblyFeatures";

    /**
     * The FIELD_INDEX values are consecutive and follow the same field order as the positions 0 to
     * 19 passed to enterField. For example, OCCURRENCES is the first in both sequences and
     * DELETEDASSEMBLYFEATURES is the last.
     */
    public static final int FIELD_INDEX_OCCURRENCES = 393216;
    public static final int FIELD_INDEX_MATECONNECTORS = 393217;
    public static final int FIELD_INDEX_DELETEDOCCURRENCES = 393218;
    public static final int FIELD_INDEX_DELETEDMATECONNECTORIDS = 393219;
    public static final int FIELD_INDEX_PARTSTUDIODISPLAYDATA = 393220;
    public static final int FIELD_INDEX_ORIGINDISPLAYDATA = 393221;
    public static final int FIELD_INDEX_MATES = 393222;
    public static final int FIELD_INDEX_DELETEDMATEIDS = 393223;
    public static final int FIELD_INDEX_MATEGROUPS = 393224;
    public static final int FIELD_INDEX_DELETEDMATEGROUPIDS = 393225;
    public static final int FIELD_INDEX_GEOMETRYMATES = 393226;
    public static final int FIELD_INDEX_DELETEDGEOMETRYMATEIDS = 393227;
    public static final int FIELD_INDEX_ISCOLLAPSIBLE = 393228;
    public static final int FIELD_INDEX_ISFORINCONTEXT = 393229;
    public static final int FIELD_INDEX_LOADS = 393230;
    public static final int FIELD_INDEX_DELETEDLOADS = 393231;
    public static final int FIELD_INDEX_SENTTIMEISO = 393232;
    public static final int FIELD_INDEX_BUILDDURATIONMILLIS = 393233;
    public static final int FIELD_INDEX_ASSEMBLYFEATURES = 393234;
    public static final int FIELD_INDEX_DELETEDASSEMBLYFEATURES = 393235;

    /**
     * Built once during class initialization. Java initializes the superclass BTElementDisplayData
     * before this class, so the base map that makeFieldNamesMap copies is already in place when
     * this initializer runs.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = makeFieldNamesMap();

    private static Map<String, String> makeFieldNamesMap()
    {
        // A mutable working copy is needed because the result must hold both the inherited entries
        // and this class's own entries before it is frozen.
        Map<String, String> fieldNamesMap = new HashMap<String, String>();
        // The inherited entries are added first, so any later put with the same key replaces the
        // base mapping rather than being replaced by it.
        fieldNamesMap.putAll(BTElementDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Each own field maps to itself, for example "mates" to "mates" and "isCollapsible" to
        // "isCollapsible". Only the inherited entries can carry a different export name.
        fieldNamesMap.put("occurrences", "occurrences");
        fieldNamesMap.put("mateConnectors", "mateConnectors");
        fieldNamesMap.put("deletedOccurrences", "deletedOccurrences");
        fieldNamesMap.put("deletedMateConnectorIds", "deletedMateConnectorIds");
        fieldNamesMap.put("partStudioDisplayData", "partStudioDisplayData");
        fieldNamesMap.put("originDisplayData", "originDisplayData");
        fieldNamesMap.put("mates", "mates");
        fieldNamesMap.put("deletedMateIds", "deletedMateIds");
        fieldNamesMap.put("mateGroups", "mateGroups");
        fieldNamesMap.put("deletedMateGroupIds", "deletedMateGroupIds");
        fieldNamesMap.put("geometryMates", "geometryMates");
        fieldNamesMap.put("deletedGeometryMateIds", "deletedGeometryMateIds");
        fieldNamesMap.put("isCollapsible", "isCollapsible");
        fieldNamesMap.put("isForInContext", "isForInContext");
        fieldNamesMap.put("loads", "loads");
        fieldNamesMap.put("deletedLoads", "deletedLoads");
        fieldNamesMap.put("sentTimeISO", "sentTimeISO");
        fieldNamesMap.put("buildDurationMillis", "buildDurationMillis");
        fieldNamesMap.put("assemblyFeatures", "assemblyFeatures");
        fieldNamesMap.put("deletedAssemblyFeatures", "deletedAssemblyFeatures");
        // The map is wrapped as unmodifiable. Any put or remove on the public constant throws
        // UnsupportedOperationException, so the shared table cannot be changed after class
        // initialization.
        return Collections.unmodifiableMap(fieldNamesMap);
    }

    /**
     * Returns the live list, not a copy. Adding or removing through it changes this object
     * directly, and the change is seen by writeData, deepEquals and copyData.
     */
    public List<BTOccurrenceDisplayData> getOccurrences()
    {
        return occurrences_;
    }

    public BTRootAssemblyDisplayData setOccurrences(List<BTOccurrenceDisplayData> occurrences)
    {
      // Every list and string setter rejects null with the same NullPointerException message. This
      // keeps the invariant that the list fields never hold null, which the writer's size() calls
      // and the deepEquals comparisons depend on.
      if (occurrences == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        // The given list is stored as is, so the caller and this object share it from then on, and
        // later changes through either reference show up in both.
        occurrences_ = occurrences;
        // The cast assumes the runtime object is a BTRootAssemblyDisplayData. clone builds one,
        // and Unknown96 extends it. Returning this lets calls be chained, for example
        // setMates(list).setIsCollapsible(true).
        return (BTRootAssemblyDisplayData) this;
    }

    public List<BTMateConnectorDisplayData> getMateConnectors()
    {
        return mateConnectors_;
    }

    public BTRootAssemblyDisplayData setMateConnectors(List<BTMateConnectorDisplayData> mateConnectors)
    {
      if (mateConnectors == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        mateConnectors_ = mateConnectors;
        return (BTRootAssemblyDisplayData) this;
    }

    public List<BTOccurrence> getDeletedOccurrences()
    {
        return deletedOccurrences_;
    }

    /**
     * Any list of BTOccurrence objects is accepted as given; null elements are not checked here.
     * deepEquals treats a null element as equal only to a null at the same index.
     */
    public BTRootAssemblyDisplayData setDeletedOccurrences(List<BTOccurrence> deletedOccurrences)
    {
      if (deletedOccurrences == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        deletedOccurrences_ = deletedOccurrences;
        return (BTRootAssemblyDisplayData) this;
    }

    public List<String> getDeletedMateConnectorIds()
    {
        return deletedMateConnectorIds_;
    }

    public BTRootAssemblyDisplayData setDeletedMateConnectorIds(List<String> deletedMateConnectorIds)
    {
      if (deletedMateConnectorIds == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        deletedMateConnectorIds_ = deletedMateConnectorIds;
        return (BTRootAssemblyDisplayData) this;
    }

    public List<BTPartStudioDisplayDataBase> getPartStudioDisplayData()
    {
        return partStudioDisplayData_;
    }

    public BTRootAssemblyDisplayData setPartStudioDisplayData(List<BTPartStudioDisplayDataBase> partStudioDisplayData)
    {
      if (partStudioDisplayData == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        partStudioDisplayData_ = partStudioDisplayData;
        return (BTRootAssemblyDisplayData) this;
    }

    public BTOriginDisplayData getOriginDisplayData()
    {
        return originDisplayData_;
    }

    /**
     * Unlike the list setters, this one accepts null. With a null origin the writer skips the
     * field outside export mode, and a reader restores null, so null behaves as the default.
     */
    public BTRootAssemblyDisplayData setOriginDisplayData(BTOriginDisplayData originDisplayData)
    {
        originDisplayData_ = originDisplayData;
        return (BTRootAssemblyDisplayData) this;
    }

    public List<BTMateDisplayData> getMates()
    {
        return mates_;
    }

    public BTRootAssemblyDisplayData setMates(List<BTMateDisplayData> mates)
    {
      if (mates == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        mates_ = mates;
        return (BTRootAssemblyDisplayData) this;
    }

    public List<String> getDeletedMateIds()
    {
        return deletedMateIds_;
    }

    public BTRootAssemblyDisplayData setDeletedMateIds(List<String> deletedMateIds)
    {
      if (deletedMateIds == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        deletedMateIds_ = deletedMateIds;
        return (BTRootAssemblyDisplayData) this;
    }

    public List<BTMateGroupDisplayData> getMateGroups()
    {
        return mateGroups_;
    }

    public BTRootAssemblyDisplayData setMateGroups(List<BTMateGroupDisplayData> mateGroups)
    {
      if (mateGroups == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        mateGroups_ = mateGroups;
        return (BTRootAssemblyDisplayData) this;
    }

    public List<String> getDeletedMateGroupIds()
    {
        return deletedMateGroupIds_;
    }

    public BTRootAssemblyDisplayData setDeletedMateGroupIds(List<String> deletedMateGroupIds)
    {
      if (deletedMateGroupIds == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        deletedMateGroupIds_ = deletedMateGroupIds;
        return (BTRootAssemblyDisplayData) this;
    }

    public List<BTGeometryMateDisplayData> getGeometryMates()
    {
        return geometryMates_;
    }

    public BTRootAssemblyDisplayData setGeometryMates(List<BTGeometryMateDisplayData> geometryMates)
    {
      if (geometryMates == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        geometryMates_ = geometryMates;
        return (BTRootAssemblyDisplayData) this;
    }

    public List<String> getDeletedGeometryMateIds()
    {
        return deletedGeometryMateIds_;
    }

    public BTRootAssemblyDisplayData setDeletedGeometryMateIds(List<String> deletedGeometryMateIds)
    {
      if (deletedGeometryMateIds == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        deletedGeometryMateIds_ = deletedGeometryMateIds;
        return (BTRootAssemblyDisplayData) this;
    }

    public boolean getIsCollapsible()
    {
        return isCollapsible_;
    }

    /**
     * Stored as given. Only a true value is written outside export mode, because false is the
     * default that the reader restores.
     */
    public BTRootAssemblyDisplayData setIsCollapsible(boolean isCollapsible)
    {
        isCollapsible_ = isCollapsible;
        return (BTRootAssemblyDisplayData) this;
    }

    public boolean getIsForInContext()
    {
        return isForInContext_;
    }

    /**
     * Stored as given. As with isCollapsible, only true reaches the stream outside export mode.
     */
    public BTRootAssemblyDisplayData setIsForInContext(boolean isForInContext)
    {
        isForInContext_ = isForInContext;
        return (BTRootAssemblyDisplayData) this;
    }

    public List<BTLoadDisplayData> getLoads()
    {
        return loads_;
    }

    /**
     * Same contract as the other list setters: null is refused, and the list is kept by reference
     * rather than copied.
     */
    public BTRootAssemblyDisplayData setLoads(List<BTLoadDisplayData> loads)
    {
      if (loads == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        loads_ = loads;
        return (BTRootAssemblyDisplayData) this;
    }

    public List<String> getDeletedLoads()
    {
        return deletedLoads_;
    }

    public BTRootAssemblyDisplayData setDeletedLoads(List<String> deletedLoads)
    {
      if (deletedLoads == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        deletedLoads_ = deletedLoads;
        return (BTRootAssemblyDisplayData) this;
    }

    /**
     * Deprecated, yet the field is still written, read, copied and compared like any other, so
     * values set here still travel with the object.
     */
    @Deprecated
    public String getSentTimeISO()
    {
        return sentTimeISO_;
    }

    @Deprecated
    public BTRootAssemblyDisplayData setSentTimeISO(String sentTimeISO)
    {
      // Null is refused, but the empty string is accepted. The empty string is the default that
      // writeDataNonpolymorphic leaves out of the stream outside export mode.
      if (sentTimeISO == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        sentTimeISO_ = sentTimeISO;
        return (BTRootAssemblyDisplayData) this;
    }

    @Deprecated
    public double getBuildDurationMillis()
    {
        return buildDurationMillis_;
    }

    /**
     * Any double is stored, including NaN. deepEquals compares this field with !=, so an object
     * holding NaN is never deepEquals to another instance, not even to its own clone.
     */
    @Deprecated
    public BTRootAssemblyDisplayData setBuildDurationMillis(double buildDurationMillis)
    {
        buildDurationMillis_ = buildDurationMillis;
        return (BTRootAssemblyDisplayData) this;
    }

    public List<BTAssemblyFeatureDisplayData> getAssemblyFeatures()
    {
        return assemblyFeatures_;
    }

    /**
     * Null is refused. Elements are later written one by one with writePolymorphic and compared
     * with deepEquals, so their order is significant.
     */
    public BTRootAssemblyDisplayData setAssemblyFeatures(List<BTAssemblyFeatureDisplayData> assemblyFeatures)
    {
      if (assemblyFeatures == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        assemblyFeatures_ = assemblyFeatures;
        return (BTRootAssemblyDisplayData) this;
    }

    public List<String> getDeletedAssemblyFeatures()
    {
        return deletedAssemblyFeatures_;
    }

    /**
     * Holds strings, which are written with writeString and compared with List.equals in order.
     * Null is refused for the list itself.
     */
    public BTRootAssemblyDisplayData setDeletedAssemblyFeatures(List<String> deletedAssemblyFeatures)
    {
      if (deletedAssemblyFeatures == null)
      {
          throw new NullPointerException("Cannot have a null list, map, array, string or enum");
      }
        deletedAssemblyFeatures_ = deletedAssemblyFeatures;
        return (BTRootAssemblyDisplayData) this;
    }

    /**
     * Override superclass setters.
     */
    @Override
    public BTRootAssemblyDisplayData setElementId(String elementId)
    {
        // The only change from the base setter is the return type. A chain that starts with an
        // inherited setter therefore keeps access to this class's setters, for example
        // setElementId(id).setMates(list).
        super.setElementId(elementId);
        return (BTRootAssemblyDisplayData) this;
    }

    @Override
    public BTRootAssemblyDisplayData setIncremental(boolean incremental)
    {
        super.setIncremental(incremental);
        return (BTRootAssemblyDisplayData) this;
    }

    @Override
    @Deprecated
    public BTRootAssemblyDisplayData setMicroversionId(BTMicroversionId microversionId)
    {
        // Deprecated, but it still delegates to the base setter so existing callers keep working
        // while receiving the narrower return type.
        super.setMicroversionId(microversionId);
        return (BTRootAssemblyDisplayData) this;
    }

    @Override
    @Deprecated
    public BTRootAssemblyDisplayData setMicroversionInterval(BTMicroversionIdInterval microversionInterval)
    {
        super.setMicroversionInterval(microversionInterval);
        return (BTRootAssemblyDisplayData) this;
    }

    @Override
    public BTRootAssemblyDisplayData setMicroversionIdAndConfigurationInterval(BTMicroversionIdAndConfigurationInterval microversionIdAndConfigurationInterval)
    {
        // Storage and any checks belong to the base setter. This override only casts the result
        // back to BTRootAssemblyDisplayData for chaining.
        super.setMicroversionIdAndConfigurationInterval(microversionIdAndConfigurationInterval);
        return (BTRootAssemblyDisplayData) this;
    }

    @Override
    public BTRootAssemblyDisplayData setKeepFromMicroversion(boolean keepFromMicroversion)
    {
        super.setKeepFromMicroversion(keepFromMicroversion);
        return (BTRootAssemblyDisplayData) this;
    }

    @Override
    public BTRootAssemblyDisplayData setAnnotationsForElement(BTAnnotationElementDisplayData annotationsForElement)
    {
        // Passes the value to the base class unchanged and returns this with the narrower type,
        // like the other overridden setters.
        super.setAnnotationsForElement(annotationsForElement);
        return (BTRootAssemblyDisplayData) this;
    }

    @Override
    public BTRootAssemblyDisplayData clone()
    {
        // The construction mode is held only while the copy is built and filled.
        // try-with-resources closes it when the method returns, or if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // A plain BTRootAssemblyDisplayData is always created here. Subclasses that need their
            // own type preserved, such as Unknown96, override clone.
            BTRootAssemblyDisplayData clone = new BTRootAssemblyDisplayData();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // The base fields are copied first, so the new object has a complete base state before
        // this class's fields are replaced.
        super.copyData(otherMessage);
        // Throws ClassCastException if otherMessage is not a GBTRootAssemblyDisplayData.
        final GBTRootAssemblyDisplayData other = (GBTRootAssemblyDisplayData) otherMessage;
        // Message lists go through the inherited cloneList. String lists are instead copied into a
        // new ArrayList, which is enough because Java strings are immutable and only the list
        // itself needs to be unshared.
        occurrences_ = cloneList(other.occurrences_);
        mateConnectors_ = cloneList(other.mateConnectors_);
        deletedOccurrences_ = cloneList(other.deletedOccurrences_);
        deletedMateConnectorIds_ = new ArrayList<String>(other.deletedMateConnectorIds_);
        partStudioDisplayData_ = cloneList(other.partStudioDisplayData_);
        // The origin is cloned only when present. A null origin stays null rather than triggering
        // a clone call on null.
        if (other.originDisplayData_ != null) {
            originDisplayData_ = other.originDisplayData_.clone();
        } else {
            originDisplayData_ = null;
        }
        mates_ = cloneList(other.mates_);
        deletedMateIds_ = new ArrayList<String>(other.deletedMateIds_);
        mateGroups_ = cloneList(other.mateGroups_);
        deletedMateGroupIds_ = new ArrayList<String>(other.deletedMateGroupIds_);
        geometryMates_ = cloneList(other.geometryMates_);
        deletedGeometryMateIds_ = new ArrayList<String>(other.deletedGeometryMateIds_);
        // Booleans, the double and the immutable sentTimeISO_ string can be assigned directly
        // without any sharing concern.
        isCollapsible_ = other.isCollapsible_;
        isForInContext_ = other.isForInContext_;
        loads_ = cloneList(other.loads_);
        deletedLoads_ = new ArrayList<String>(other.deletedLoads_);
        sentTimeISO_ = other.sentTimeISO_;
        buildDurationMillis_ = other.buildDurationMillis_;
        assemblyFeatures_ = cloneList(other.assemblyFeatures_);
        deletedAssemblyFeatures_ = new ArrayList<String>(other.deletedAssemblyFeatures_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own fields come first, matching writeDataNonpolymorphic, which writes them
        // before the base block.
        readDataNonpolymorphic(in, this);
        // With flexible base classes, the base data arrives as tagged class blocks that may appear
        // in any number. Without them, the base fields are expected to follow directly.
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundBaseClass = false;
            while (true) {
                // Each iteration opens the next class block and gets its tag. A tag of 0 means
                // there are no more blocks.
                int classTag = in.enterClass();
                if (classTag == 0) {
                    break;
                }
                switch(classTag) {
                    // Tag 326 is the block this class reads with
                    // GBTElementDisplayData.readDataNonpolymorphic. foundBaseClass records that
                    // the base fields came from the stream.
                    case 326:
                        foundBaseClass = true;
                        GBTElementDisplayData.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        // Blocks with any other tag are closed without being read, so unfamiliar
                        // class data is skipped instead of being misread as base fields.
                        in.exitClass();
                        break;
                }
            }
            // If no block with tag 326 appeared, the base fields are reset to their defaults.
            // Without this, an object being re-read would keep whatever base values it held
            // before.
            if (!foundBaseClass) {
                GBTElementDisplayData.initNonpolymorphic(this);
            }
        } else {
            // For streams without flexible base classes, the base fields must follow this class's
            // block immediately and are read with no tag check.
            GBTElementDisplayData.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTRootAssemblyDisplayData obj) throws IOException
    {
        // Each field follows the same pattern. enterField returns true only when the named field
        // at this position and type code is present. The array length comes next, then each
        // element is read polymorphically inside its own object wrapper, and finally exitArray and
        // exitField close the levels in reverse order. When the field is absent, a new empty list
        // replaces any earlier contents.
        if (in.enterField(OCCURRENCES, 0, (byte)9)) {
            final int _len = in.enterArray();
            // The list is presized to the announced length. A negative length would make the
            // ArrayList constructor throw IllegalArgumentException before any element is read.
            ArrayList<BTOccurrenceDisplayData> _list = new ArrayList<BTOccurrenceDisplayData>(_len);
            for (int _i = 0; _i < _len; _i++) {
                in.enterObject();
                BTOccurrenceDisplayData _item;
                    _item = in.readPolymorphic(BTOccurrenceDisplayData.class, true);
                in.exitObject();
                // Elements are appended in stream order, which preserves the writer's order.
                // deepEquals relies on that order because it compares the lists index by index.
                _list.add(_item);
            }
            obj.occurrences_ = _list;
            in.exitArray();
            in.exitField();
        } else {
            // A fresh list is assigned rather than the old one being cleared, so a list previously
            // handed out by getOccurrences is not altered by the read.
            obj.occurrences_ = new ArrayList<BTOccurrenceDisplayData>();
        }
        if (in.enterField(MATECONNECTORS, 1, (byte)9)) {
            final int _len = in.enterArray();
            ArrayList<BTMateConnectorDisplayData> _list = new ArrayList<BTMateConnectorDisplayData>(_len);
            for (int _i = 0; _i < _len; _i++) {
                in.enterObject();
                BTMateConnectorDisplayData _item;
                    _item = in.readPolymorphic(BTMateConnectorDisplayData.class, true);
                in.exitObject();
                _list.add(_item);
            }
            obj.mateConnectors_ = _list;
            in.exitArray();
            in.exitField();
        } else {
            obj.mateConnectors_ = new ArrayList<BTMateConnectorDisplayData>();
        }
        if (in.enterField(DELETEDOCCURRENCES, 2, (byte)9)) {
            final int _len = in.enterArray();
            ArrayList<BTOccurrence> _list = new ArrayList<BTOccurrence>(_len);
            for (int _i = 0; _i < _len; _i++) {
                in.enterObject();
                BTOccurrence _item;
                    _item = in.readPolymorphic(BTOccurrence.class, true);
                in.exitObject();
                _list.add(_item);
            }
            obj.deletedOccurrences_ = _list;
            in.exitArray();
            in.exitField();
        } else {
            obj.deletedOccurrences_ = new ArrayList<BTOccurrence>();
        }
        // String lists are read with readString directly, without enterObject and exitObject,
        // matching the bare writeString calls in the writer for the same position.
        if (in.enterField(DELETEDMATECONNECTORIDS, 3, (byte)9)) {
            final int _len = in.enterArray();
            ArrayList<String> _list = new ArrayList<String>(_len);
            for (int _i = 0; _i < _len; _i++) {
                String _item = in.readString();
                _list.add(_item);
            }
            obj.deletedMateConnectorIds_ = _list;
            in.exitArray();
            in.exitField();
        } else {
            obj.deletedMateConnectorIds_ = new ArrayList<String>();
        }
        if (in.enterField(PARTSTUDIODISPLAYDATA, 4, (byte)9)) {
            final int _len = in.enterArray();
            ArrayList<BTPartStudioDisplayDataBase> _list = new ArrayList<BTPartStudioDisplayDataBase>(_len);
            for (int _i = 0; _i < _len; _i++) {
                in.enterObject();
                BTPartStudioDisplayDataBase _item;
                    _item = in.readPolymorphic(BTPartStudioDisplayDataBase.class, true);
                in.exitObject();
                _list.add(_item);
            }
            obj.partStudioDisplayData_ = _list;
            in.exitArray();
            in.exitField();
        } else {
            obj.partStudioDisplayData_ = new ArrayList<BTPartStudioDisplayDataBase>();
        }
        // The origin is a single object, not an array. It uses one object wrapper and a
        // polymorphic read, and it falls back to null rather than to an empty value when absent.
        if (in.enterField(ORIGINDISPLAYDATA, 5, (byte)11)) {
            in.enterObject();
            obj.originDisplayData_ = in.readPolymorphic(BTOriginDisplayData.class, true);
            in.exitObject();
            in.exitField();
        } else {
            obj.originDisplayData_ = null;
        }
        if (in.enterField(MATES, 6, (byte)9)) {
            final int _len = in.enterArray();
            ArrayList<BTMateDisplayData> _list = new ArrayList<BTMateDisplayData>(_len);
            for (int _i = 0; _i < _len; _i++) {
                in.enterObject();
                BTMateDisplayData _item;
                    _item = in.readPolymorphic(BTMateDisplayData.class, true);
                in.exitObject();
                _list.add(_item);
            }
            obj.mates_ = _list;
            in.exitArray();
            in.exitField();
        } else {
            obj.mates_ = new ArrayList<BTMateDisplayData>();
        }
        if (in.enterField(DELETEDMATEIDS, 7, (byte)9)) {
            final int _len = in.enterArray();
            ArrayList<String> _list = new ArrayList<String>(_len);
            for (int _i = 0; _i < _len; _i++) {
                String _item = in.readString();
                _list.add(_item);
            }
            obj.deletedMateIds_ = _list;
            in.exitArray();
            in.exitField();
        } else {
            obj.deletedMateIds_ = new ArrayList<String>();
        }
        if (in.enterField(MATEGROUPS, 8, (byte)9)) {
            final int _len = in.enterArray();
            ArrayList<BTMateGroupDisplayData> _list = new ArrayList<BTMateGroupDisplayData>(_len);
            for (int _i = 0; _i < _len; _i++) {
                in.enterObject();
                BTMateGroupDisplayData _item;
                    _item = in.readPolymorphic(BTMateGroupDisplayData.class, true);
                in.exitObject();
                _list.add(_item);
            }
            obj.mateGroups_ = _list;
            in.exitArray();
            in.exitField();
        } else {
            obj.mateGroups_ = new ArrayList<BTMateGroupDisplayData>();
        }
        if (in.enterField(DELETEDMATEGROUPIDS, 9, (byte)9)) {
            final int _len = in.enterArray();
            ArrayList<String> _list = new ArrayList<String>(_len);
            for (int _i = 0; _i < _len; _i++) {
                String _item = in.readString();
                _list.add(_item);
            }
            obj.deletedMateGroupIds_ = _list;
            in.exitArray();
            in.exitField();
        } else {
            obj.deletedMateGroupIds_ = new ArrayList<String>();
        }
        if (in.enterField(GEOMETRYMATES, 10, (byte)9)) {
            final int _len = in.enterArray();
            ArrayList<BTGeometryMateDisplayData> _list = new ArrayList<BTGeometryMateDisplayData>(_len);
            for (int _i = 0; _i < _len; _i++) {
                in.enterObject();
                BTGeometryMateDisplayData _item;
                    _item = in.readPolymorphic(BTGeometryMateDisplayData.class, true);
                in.exitObject();
                _list.add(_item);
            }
            obj.geometryMates_ = _list;
            in.exitArray();
            in.exitField();
        } else {
            obj.geometryMates_ = new ArrayList<BTGeometryMateDisplayData>();
        }
        if (in.enterField(DELETEDGEOMETRYMATEIDS, 11, (byte)9)) {
            final int _len = in.enterArray();
            ArrayList<String> _list = new ArrayList<String>(_len);
            for (int _i = 0; _i < _len; _i++) {
                String _item = in.readString();
                _list.add(_item);
            }
            obj.deletedGeometryMateIds_ = _list;
            in.exitArray();
            in.exitField();
        } else {
            obj.deletedGeometryMateIds_ = new ArrayList<String>();
        }
        // Booleans are read without any object or array level. An absent field means false,
        // because the writer omits false outside export mode.
        if (in.enterField(ISCOLLAPSIBLE, 12, (byte)0)) {
            obj.isCollapsible_ = in.readBoolean();
            in.exitField();
        } else {
            obj.isCollapsible_ = false;
        }
        if (in.enterField(ISFORINCONTEXT, 13, (byte)0)) {
            obj.isForInContext_ = in.readBoolean();
            in.exitField();
        } else {
            obj.isForInContext_ = false;
        }
        if (in.enterField(LOADS, 14, (byte)9)) {
            final int _len = in.enterArray();
            ArrayList<BTLoadDisplayData> _list = new ArrayList<BTLoadDisplayData>(_len);
            for (int _i = 0; _i < _len; _i++) {
                in.enterObject();
                BTLoadDisplayData _item;
                    _item = in.readPolymorphic(BTLoadDisplayData.class, true);
                in.exitObject();
                _list.add(_item);
            }
            obj.loads_ = _list;
            in.exitArray();
            in.exitField();
        } else {
            obj.loads_ = new ArrayList<BTLoadDisplayData>();
        }
        if (in.enterField(DELETEDLOADS, 15, (byte)9)) {
            final int _len = in.enterArray();
            ArrayList<String> _list = new ArrayList<String>(_len);
            for (int _i = 0; _i < _len; _i++) {
                String _item = in.readString();
                _list.add(_item);
            }
            obj.deletedLoads_ = _list;
            in.exitArray();
            in.exitField();
        } else {
            obj.deletedLoads_ = new ArrayList<String>();
        }
        // An absent field restores the empty string, the same value the writer leaves out.
        if (in.enterField(SENTTIMEISO, 16, (byte)7)) {
            obj.sentTimeISO_ = in.readString();
            in.exitField();
        } else {
            obj.sentTimeISO_ = new String("");
        }
        // An absent field restores 0.0, matching the zero duration that the writer omits.
        if (in.enterField(BUILDDURATIONMILLIS, 17, (byte)5)) {
            obj.buildDurationMillis_ = in.readDouble();
            in.exitField();
        } else {
            obj.buildDurationMillis_ = 0.000000;
        }
        // Read like the other message lists. Absence yields an empty list, so an object written
        // with no assembly features reads back with none.
        if (in.enterField(ASSEMBLYFEATURES, 18, (byte)9)) {
            final int _len = in.enterArray();
            ArrayList<BTAssemblyFeatureDisplayData> _list = new ArrayList<BTAssemblyFeatureDisplayData>(_len);
            for (int _i = 0; _i < _len; _i++) {
                in.enterObject();
                BTAssemblyFeatureDisplayData _item;
                    _item = in.readPolymorphic(BTAssemblyFeatureDisplayData.class, true);
                in.exitObject();
                _list.add(_item);
            }
            obj.assemblyFeatures_ = _list;
            in.exitArray();
            in.exitField();
        } else {
            obj.assemblyFeatures_ = new ArrayList<BTAssemblyFeatureDisplayData>();
        }
        if (in.enterField(DELETEDASSEMBLYFEATURES, 19, (byte)9)) {
            final int _len = in.enterArray();
            ArrayList<String> _list = new ArrayList<String>(_len);
            for (int _i = 0; _i < _len; _i++) {
                String _item = in.readString();
                _list.add(_item);
            }
            obj.deletedAssemblyFeatures_ = _list;
            in.exitArray();
            in.exitField();
        } else {
            obj.deletedAssemblyFeatures_ = new ArrayList<String>();
        }
        // This closes this class's block after position 19. readData depends on the block being
        // closed before it starts looking for base class blocks.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTRootAssemblyDisplayData obj)
    {
        // These are the same defaults as the field initializers and the reader's absent-field
        // branches. Each call creates new lists, so objects reset here never share a list with one
        // another.
        obj.occurrences_ = new ArrayList<BTOccurrenceDisplayData>();
        obj.mateConnectors_ = new ArrayList<BTMateConnectorDisplayData>();
        obj.deletedOccurrences_ = new ArrayList<BTOccurrence>();
        obj.deletedMateConnectorIds_ = new ArrayList<String>();
        obj.partStudioDisplayData_ = new ArrayList<BTPartStudioDisplayDataBase>();
        obj.originDisplayData_ = null;
        obj.mates_ = new ArrayList<BTMateDisplayData>();
        obj.deletedMateIds_ = new ArrayList<String>();
        obj.mateGroups_ = new ArrayList<BTMateGroupDisplayData>();
        obj.deletedMateGroupIds_ = new ArrayList<String>();
        obj.geometryMates_ = new ArrayList<BTGeometryMateDisplayData>();
        obj.deletedGeometryMateIds_ = new ArrayList<String>();
        obj.isCollapsible_ = false;
        obj.isForInContext_ = false;
        obj.loads_ = new ArrayList<BTLoadDisplayData>();
        obj.deletedLoads_ = new ArrayList<String>();
        obj.sentTimeISO_ = new String("");
        obj.buildDurationMillis_ = 0.000000;
        obj.assemblyFeatures_ = new ArrayList<BTAssemblyFeatureDisplayData>();
        obj.deletedAssemblyFeatures_ = new ArrayList<String>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // This is the top-level write, so isSuperclass is false. No class block is opened here,
        // and writeDataNonpolymorphic closes one extra level at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTRootAssemblyDisplayData obj, boolean isSuperclass) throws IOException
    {
        // When a subclass writer calls this as its superclass part, this class's fields go inside
        // their own block opened with tag 96. The exitClass after the last field closes it.
        if (isSuperclass) {
            out.enterClass(96);
        }
        // A field is written only when it differs from its default, or always in export mode. For
        // example, with empty occurrences and no export mode, nothing is emitted, and the reader's
        // absent branch recreates the empty list.
        if ((obj.occurrences_ != null && !obj.occurrences_.isEmpty()) || out.isExportMode()) {
            out.enterField(OCCURRENCES, 0, (byte)9);
            // The element count is written first, then each element inside an enterObject(true)
            // and exitObject pair. This matches the reader, which takes the length from enterArray
            // and opens one object per element.
            out.enterArray(obj.occurrences_.size());
            for (int _i = 0; _i < obj.occurrences_.size(); _i++) {
                out.enterObject(true);
                {
                    out.writePolymorphic(obj.occurrences_.get(_i));
                }
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.mateConnectors_ != null && !obj.mateConnectors_.isEmpty()) || out.isExportMode()) {
            out.enterField(MATECONNECTORS, 1, (byte)9);
            out.enterArray(obj.mateConnectors_.size());
            for (int _i = 0; _i < obj.mateConnectors_.size(); _i++) {
                out.enterObject(true);
                {
                    out.writePolymorphic(obj.mateConnectors_.get(_i));
                }
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.deletedOccurrences_ != null && !obj.deletedOccurrences_.isEmpty()) || out.isExportMode()) {
            out.enterField(DELETEDOCCURRENCES, 2, (byte)9);
            out.enterArray(obj.deletedOccurrences_.size());
            for (int _i = 0; _i < obj.deletedOccurrences_.size(); _i++) {
                out.enterObject(true);
                {
                    out.writePolymorphic(obj.deletedOccurrences_.get(_i));
                }
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // String lists are written as bare strings with no object wrapper per element, which is
        // what the reader's readString loop expects.
        if ((obj.deletedMateConnectorIds_ != null && !obj.deletedMateConnectorIds_.isEmpty()) || out.isExportMode()) {
            out.enterField(DELETEDMATECONNECTORIDS, 3, (byte)9);
            out.enterArray(obj.deletedMateConnectorIds_.size());
            for (int _i = 0; _i < obj.deletedMateConnectorIds_.size(); _i++) {
                out.writeString(obj.deletedMateConnectorIds_.get(_i));
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.partStudioDisplayData_ != null && !obj.partStudioDisplayData_.isEmpty()) || out.isExportMode()) {
            out.enterField(PARTSTUDIODISPLAYDATA, 4, (byte)9);
            out.enterArray(obj.partStudioDisplayData_.size());
            for (int _i = 0; _i < obj.partStudioDisplayData_.size(); _i++) {
                out.enterObject(true);
                {
                    out.writePolymorphic(obj.partStudioDisplayData_.get(_i));
                }
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Outside export mode a null origin is skipped. In export mode the field is entered even
        // when the origin is null, and that null is passed on to writePolymorphic.
        if ((obj.originDisplayData_ != null) || out.isExportMode()) {
            out.enterField(ORIGINDISPLAYDATA, 5, (byte)11);
            out.enterObject(true);
            {
                {
                    out.writePolymorphic(obj.originDisplayData_);
                }
            }
            out.exitObject();
            out.exitField();
        }
        if ((obj.mates_ != null && !obj.mates_.isEmpty()) || out.isExportMode()) {
            out.enterField(MATES, 6, (byte)9);
            out.enterArray(obj.mates_.size());
            for (int _i = 0; _i < obj.mates_.size(); _i++) {
                out.enterObject(true);
                {
                    out.writePolymorphic(obj.mates_.get(_i));
                }
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.deletedMateIds_ != null && !obj.deletedMateIds_.isEmpty()) || out.isExportMode()) {
            out.enterField(DELETEDMATEIDS, 7, (byte)9);
            out.enterArray(obj.deletedMateIds_.size());
            for (int _i = 0; _i < obj.deletedMateIds_.size(); _i++) {
                out.writeString(obj.deletedMateIds_.get(_i));
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.mateGroups_ != null && !obj.mateGroups_.isEmpty()) || out.isExportMode()) {
            out.enterField(MATEGROUPS, 8, (byte)9);
            out.enterArray(obj.mateGroups_.size());
            for (int _i = 0; _i < obj.mateGroups_.size(); _i++) {
                out.enterObject(true);
                {
                    out.writePolymorphic(obj.mateGroups_.get(_i));
                }
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.deletedMateGroupIds_ != null && !obj.deletedMateGroupIds_.isEmpty()) || out.isExportMode()) {
            out.enterField(DELETEDMATEGROUPIDS, 9, (byte)9);
            out.enterArray(obj.deletedMateGroupIds_.size());
            for (int _i = 0; _i < obj.deletedMateGroupIds_.size(); _i++) {
                out.writeString(obj.deletedMateGroupIds_.get(_i));
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.geometryMates_ != null && !obj.geometryMates_.isEmpty()) || out.isExportMode()) {
            out.enterField(GEOMETRYMATES, 10, (byte)9);
            out.enterArray(obj.geometryMates_.size());
            for (int _i = 0; _i < obj.geometryMates_.size(); _i++) {
                out.enterObject(true);
                {
                    out.writePolymorphic(obj.geometryMates_.get(_i));
                }
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.deletedGeometryMateIds_ != null && !obj.deletedGeometryMateIds_.isEmpty()) || out.isExportMode()) {
            out.enterField(DELETEDGEOMETRYMATEIDS, 11, (byte)9);
            out.enterArray(obj.deletedGeometryMateIds_.size());
            for (int _i = 0; _i < obj.deletedGeometryMateIds_.size(); _i++) {
                out.writeString(obj.deletedGeometryMateIds_.get(_i));
            }
            out.exitArray();
            out.exitField();
        }
        // Only true is written outside export mode, because the reader turns an absent field into
        // false.
        if ((obj.isCollapsible_) || out.isExportMode()) {
            out.enterField(ISCOLLAPSIBLE, 12, (byte)0);
            out.writeBoolean(obj.isCollapsible_);
            out.exitField();
        }
        if ((obj.isForInContext_) || out.isExportMode()) {
            out.enterField(ISFORINCONTEXT, 13, (byte)0);
            out.writeBoolean(obj.isForInContext_);
            out.exitField();
        }
        if ((obj.loads_ != null && !obj.loads_.isEmpty()) || out.isExportMode()) {
            out.enterField(LOADS, 14, (byte)9);
            out.enterArray(obj.loads_.size());
            for (int _i = 0; _i < obj.loads_.size(); _i++) {
                out.enterObject(true);
                {
                    out.writePolymorphic(obj.loads_.get(_i));
                }
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.deletedLoads_ != null && !obj.deletedLoads_.isEmpty()) || out.isExportMode()) {
            out.enterField(DELETEDLOADS, 15, (byte)9);
            out.enterArray(obj.deletedLoads_.size());
            for (int _i = 0; _i < obj.deletedLoads_.size(); _i++) {
                out.writeString(obj.deletedLoads_.get(_i));
            }
            out.exitArray();
            out.exitField();
        }
        // The empty string counts as the default and is left out unless in export mode. The reader
        // restores the empty string when the field is missing.
        if (!"".equals(obj.sentTimeISO_) || out.isExportMode()) {
            out.enterField(SENTTIMEISO, 16, (byte)7);
            out.writeString(obj.sentTimeISO_);
            out.exitField();
        }
        // A duration equal to DOUBLE_PLUS_ZERO is left out outside export mode, and the reader
        // restores 0.0 in its place. Any other value, such as 12.5, is written.
        if (!(DOUBLE_PLUS_ZERO.equals(obj.buildDurationMillis_)) || out.isExportMode()) {
            out.enterField(BUILDDURATIONMILLIS, 17, (byte)5);
            out.writeDouble(obj.buildDurationMillis_);
            out.exitField();
        }
        // Written like the other message lists. This and the next field are the last two
        // positions, 18 and 19, which the reader also consumes last.
        if ((obj.assemblyFeatures_ != null && !obj.assemblyFeatures_.isEmpty()) || out.isExportMode()) {
            out.enterField(ASSEMBLYFEATURES, 18, (byte)9);
            out.enterArray(obj.assemblyFeatures_.size());
            for (int _i = 0; _i < obj.assemblyFeatures_.size(); _i++) {
                out.enterObject(true);
                {
                    out.writePolymorphic(obj.assemblyFeatures_.get(_i));
                }
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if ((obj.deletedAssemblyFeatures_ != null && !obj.deletedAssemblyFeatures_.isEmpty()) || out.isExportMode()) {
            out.enterField(DELETEDASSEMBLYFEATURES, 19, (byte)9);
            out.enterArray(obj.deletedAssemblyFeatures_.size());
            for (int _i = 0; _i < obj.deletedAssemblyFeatures_.size(); _i++) {
                out.writeString(obj.deletedAssemblyFeatures_.get(_i));
            }
            out.exitArray();
            out.exitField();
        }
        // This class's block is closed before the base data begins, mirroring readData, which
        // reads its own fields up to exitClass and only then handles the base block.
        out.exitClass();
        // The base class writes its fields as a superclass part, so they get their own class
        // block.
        GBTElementDisplayData.writeDataNonpolymorphic(out, obj, true);
        // Only the outermost call closes this extra level. For example, writeData passes false: no
        // block 96 is opened, this class's fields are written, exitClass runs, the base block is
        // written, and then this final exitClass runs. A subclass caller passing true skips this
        // step.
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // Comparing an object with itself returns true at once. This is also the only way an
        // object holding a NaN duration can equal anything.
        if (this == other) 
        {
            return true;
        }
        // The base fields are compared first. The cast that follows throws ClassCastException if
        // other is not a GBTRootAssemblyDisplayData.
        if (!super.deepEquals(other)) 
        {
            return false;
        }
        GBTRootAssemblyDisplayData otherTyped = (GBTRootAssemblyDisplayData) other;
        // Message lists must have the same size and then match index by index, so the same
        // elements in a different order are unequal. A null element matches only a null at the
        // same position, and the first difference returns false.
        int thisArraySize = occurrences_.size();
        int otherArraySize = otherTyped.occurrences_.size();
        if (thisArraySize != otherArraySize) 
        {
            return false;
        }
        for (int i = 0; i < thisArraySize; i++)
        {
            BTOccurrenceDisplayData thisArrayObj = occurrences_.get(i);
            BTOccurrenceDisplayData otherArrayObj = otherTyped.occurrences_.get(i);
            if (thisArrayObj == null)
            {
                if (otherArrayObj != null)
                {
                    return false;
                }
            }
            else if (!thisArrayObj.deepEquals(otherArrayObj))
            {
                return false;
            }
        }
        thisArraySize = mateConnectors_.size();
        otherArraySize = otherTyped.mateConnectors_.size();
        if (thisArraySize != otherArraySize) 
        {
            return false;
        }
        for (int i = 0; i < thisArraySize; i++)
        {
            BTMateConnectorDisplayData thisArrayObj = mateConnectors_.get(i);
            BTMateConnectorDisplayData otherArrayObj = otherTyped.mateConnectors_.get(i);
            if (thisArrayObj == null)
            {
                if (otherArrayObj != null)
                {
                    return false;
                }
            }
            else if (!thisArrayObj.deepEquals(otherArrayObj))
            {
                return false;
            }
        }
        thisArraySize = deletedOccurrences_.size();
        otherArraySize = otherTyped.deletedOccurrences_.size();
        if (thisArraySize != otherArraySize) 
        {
            return false;
        }
        for (int i = 0; i < thisArraySize; i++)
        {
            BTOccurrence thisArrayObj = deletedOccurrences_.get(i);
            BTOccurrence otherArrayObj = otherTyped.deletedOccurrences_.get(i);
            if (thisArrayObj == null)
            {
                if (otherArrayObj != null)
                {
                    return false;
                }
            }
            else if (!thisArrayObj.deepEquals(otherArrayObj))
            {
                return false;
            }
        }
        // String lists use List.equals, which requires the same size and equal strings in the same
        // order.
        if (!deletedMateConnectorIds_.equals(otherTyped.deletedMateConnectorIds_)) 
        {
            return false;
        }
        thisArraySize = partStudioDisplayData_.size();
        otherArraySize = otherTyped.partStudioDisplayData_.size();
        if (thisArraySize != otherArraySize) 
        {
            return false;
        }
        for (int i = 0; i < thisArraySize; i++)
        {
            BTPartStudioDisplayDataBase thisArrayObj = partStudioDisplayData_.get(i);
            BTPartStudioDisplayDataBase otherArrayObj = otherTyped.partStudioDisplayData_.get(i);
            if (thisArrayObj == null)
            {
                if (otherArrayObj != null)
                {
                    return false;
                }
            }
            else if (!thisArrayObj.deepEquals(otherArrayObj))
            {
                return false;
            }
        }
        // The origin is compared null-aware. Two nulls are equal, a null and a non-null are not,
        // and otherwise the comparison is delegated to the origin's deepEquals.
        if (originDisplayData_ == null)
        {
            if (otherTyped.originDisplayData_ != null)
            {
                return false;
            }
        }
        else if (!originDisplayData_.deepEquals(otherTyped.originDisplayData_))
        {
            return false;
        }
        thisArraySize = mates_.size();
        otherArraySize = otherTyped.mates_.size();
        if (thisArraySize != otherArraySize) 
        {
            return false;
        }
        for (int i = 0; i < thisArraySize; i++)
        {
            BTMateDisplayData thisArrayObj = mates_.get(i);
            BTMateDisplayData otherArrayObj = otherTyped.mates_.get(i);
            if (thisArrayObj == null)
            {
                if (otherArrayObj != null)
                {
                    return false;
                }
            }
            else if (!thisArrayObj.deepEquals(otherArrayObj))
            {
                return false;
            }
        }
        if (!deletedMateIds_.equals(otherTyped.deletedMateIds_)) 
        {
            return false;
        }
        thisArraySize = mateGroups_.size();
        otherArraySize = otherTyped.mateGroups_.size();
        if (thisArraySize != otherArraySize) 
        {
            return false;
        }
        for (int i = 0; i < thisArraySize; i++)
        {
            BTMateGroupDisplayData thisArrayObj = mateGroups_.get(i);
            BTMateGroupDisplayData otherArrayObj = otherTyped.mateGroups_.get(i);
            if (thisArrayObj == null)
            {
                if (otherArrayObj != null)
                {
                    return false;
                }
            }
            else if (!thisArrayObj.deepEquals(otherArrayObj))
            {
                return false;
            }
        }
        if (!deletedMateGroupIds_.equals(otherTyped.deletedMateGroupIds_)) 
        {
            return false;
        }
        thisArraySize = geometryMates_.size();
        otherArraySize = otherTyped.geometryMates_.size();
        if (thisArraySize != otherArraySize) 
        {
            return false;
        }
        for (int i = 0; i < thisArraySize; i++)
        {
            BTGeometryMateDisplayData thisArrayObj = geometryMates_.get(i);
            BTGeometryMateDisplayData otherArrayObj = otherTyped.geometryMates_.get(i);
            if (thisArrayObj == null)
            {
                if (otherArrayObj != null)
                {
                    return false;
                }
            }
            else if (!thisArrayObj.deepEquals(otherArrayObj))
            {
                return false;
            }
        }
        if (!deletedGeometryMateIds_.equals(otherTyped.deletedGeometryMateIds_)) 
        {
            return false;
        }
        // The two booleans must match exactly. A true on one side and the default false on the
        // other makes the objects unequal.
        if (isCollapsible_ != otherTyped.isCollapsible_) 
        {
            return false;
        }
        if (isForInContext_ != otherTyped.isForInContext_) 
        {
            return false;
        }
        thisArraySize = loads_.size();
        otherArraySize = otherTyped.loads_.size();
        if (thisArraySize != otherArraySize) 
        {
            return false;
        }
        for (int i = 0; i < thisArraySize; i++)
        {
            BTLoadDisplayData thisArrayObj = loads_.get(i);
            BTLoadDisplayData otherArrayObj = otherTyped.loads_.get(i);
            if (thisArrayObj == null)
            {
                if (otherArrayObj != null)
                {
                    return false;
                }
            }
            else if (!thisArrayObj.deepEquals(otherArrayObj))
            {
                return false;
            }
        }
        if (!deletedLoads_.equals(otherTyped.deletedLoads_)) 
        {
            return false;
        }
        // sentTimeISO_ is non-null on paths that go through the setter or the reader, so equals is
        // called on it directly.
        if (!sentTimeISO_.equals(otherTyped.sentTimeISO_)) 
        {
            return false;
        }
        // This is a primitive comparison, so 0.0 and -0.0 count as equal, while NaN never equals
        // anything, including another NaN.
        if (buildDurationMillis_ != otherTyped.buildDurationMillis_) 
        {
            return false;
        }
        thisArraySize = assemblyFeatures_.size();
        otherArraySize = otherTyped.assemblyFeatures_.size();
        if (thisArraySize != otherArraySize) 
        {
            return false;
        }
        for (int i = 0; i < thisArraySize; i++)
        {
            BTAssemblyFeatureDisplayData thisArrayObj = assemblyFeatures_.get(i);
            BTAssemblyFeatureDisplayData otherArrayObj = otherTyped.assemblyFeatures_.get(i);
            if (thisArrayObj == null)
            {
                if (otherArrayObj != null)
                {
                    return false;
                }
            }
            else if (!thisArrayObj.deepEquals(otherArrayObj))
            {
                return false;
            }
        }
        if (!deletedAssemblyFeatures_.equals(otherTyped.deletedAssemblyFeatures_)) 
        {
            return false;
        }
        // Reached only when the base fields and all twenty fields of this class matched.
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // The base checks run first, then the origin is checked when present. The null test on the
        // origin avoids calling the check on null.
        super.verifyNoNullsInCollections();
        if (getOriginDisplayData() != null) {
            getOriginDisplayData().verifyNoNullsInCollections();
        }
    }

    /**
     * A concrete subclass of BTRootAssemblyDisplayData that reports isUnknownClass as true and,
     * through its own clone, keeps that type when copied.
     */
    public static final class Unknown96 extends BTRootAssemblyDisplayData
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown96 clone()
        {
            // Builds an Unknown96 rather than a BTRootAssemblyDisplayData, so the unknown-class
            // marker survives cloning. The construction mode is handled the same way as in the
            // outer clone.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown96 clone = new Unknown96();
                clone.copyData(this);
                return clone;
            }
        }

        /**
         * An unknown class is only equal to itself.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}
