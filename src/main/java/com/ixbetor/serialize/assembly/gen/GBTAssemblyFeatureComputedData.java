/*
 * Holds the query data of an assembly feature's computed data: a map from string keys to lists of
 * BTAssemblyQueryData, layered over the node-with-parameters computed data. The map stays
 * non-null, because it starts empty, setQueryData rejects null, and every read or init path
 * installs a fresh map. Serialization writes this class's section, with the query data omitted
 * when empty outside export mode, then calls the node-with-parameters writer with its class id;
 * readData mirrors that order. copyData and deepEquals extend the inherited versions with the map,
 * and subclasses must supply clone.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyFeatureComputedData;
import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.computeddata.BTNodeWithParametersComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeWithParametersComputedData;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTAssemblyFeatureComputedData extends BTNodeWithParametersComputedData {

    public static final String QUERYDATA = "queryData";

    public static final int FIELD_INDEX_QUERYDATA = 4354048;

    /**
    * A map containing all the field names of this class and their corresponding field names in exported BTM files.
    */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String,String> fieldNamesToEFNs = new HashMap<String,String>();
        fieldNamesToEFNs.putAll(BTNodeWithParametersComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Maps the field name to an identical export name, on top of the parent's entries.
        fieldNamesToEFNs.put("queryData", QUERYDATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToEFNs);
    }

    /**
     * Starts empty, so a new object already meets the non-null rule that setQueryData and the
     * readers keep.
     */
    private Map<String, List<BTAssemblyQueryData>> queryData_ = new HashMap<String, List<BTAssemblyQueryData>>();

    public Map<String, List<BTAssemblyQueryData>> getQueryData() {
        // Returns the field itself, so changes made through the returned map alter this object and
        // what it later writes.
        return queryData_;
    }

    public BTAssemblyFeatureComputedData setQueryData(final Map<String, List<BTAssemblyQueryData>> queryData) {
        // Stores the caller's map by reference; a null argument throws NullPointerException and
        // leaves the current map in place.
        if (queryData != null) {
            queryData_ = queryData;
        } else {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Returning this lets calls be chained; the overrides below do the same after calling the
        // inherited setter.
        return (BTAssemblyFeatureComputedData) this;
    }
    
    @Override
    public BTAssemblyFeatureComputedData setComputedParameters(final Map<String,BTFSValue> computedParameters) {
        super.setComputedParameters(computedParameters);
        return (BTAssemblyFeatureComputedData) this;
    }

    @Override
    public BTAssemblyFeatureComputedData setParameterErrors(final Map<String,GBTErrorStringEnum> parameterErrors) {
        super.setParameterErrors(parameterErrors);
        return (BTAssemblyFeatureComputedData) this;
    }
    
    @Override
    public BTAssemblyFeatureComputedData setInactive(final boolean inactive) {
        super.setInactive(inactive);
        return (BTAssemblyFeatureComputedData) this;
    }
    
    @Override
    public BTAssemblyFeatureComputedData setAllQueriesAreSuppressedOrInactive(final boolean allQueriesAreSuppressedOrInactive) {
        super.setAllQueriesAreSuppressedOrInactive(allQueriesAreSuppressedOrInactive);
        return (BTAssemblyFeatureComputedData) this;
    }

    @Override
    public BTAssemblyFeatureComputedData setStatus(final BTNodeStatus status) {
        super.setStatus(status);
        return (BTAssemblyFeatureComputedData) this;
    }

    
    /**
    * Copies the data for all the non polymorphic fields in this class and its inherited classes from the given object to this one.
    */
    @Override
    public void copyData(final BTSerializableMessage o) {
        // Parent fields are copied first; the cast then throws ClassCastException if o is not of
        // this type.
        super.copyData(o);
        final GBTAssemblyFeatureComputedData other = (GBTAssemblyFeatureComputedData) o;

        // A fresh map replaces the old one, so adding or removing keys in either object's map does
        // not affect the other; each list goes through cloneList before it is stored.
        queryData_ = new HashMap<String, List<BTAssemblyQueryData>>();
        for (final String key : other.queryData_.keySet()) {
            final List<BTAssemblyQueryData> value = other.queryData_.get(key);
            final List<BTAssemblyQueryData> newValue = cloneList(value);
            queryData_.put(key, newValue);
        }
    }

    /**
     * Reads the data for all fields of this class from the given input stream.
     */
    @Override
    public void readData(final BTInputStream in) throws IOException {
        // This class's section is read first because writeDataNonpolymorphic writes the query data
        // before any base section.
        readDataNonpolymorphic(in, this);
        // check whether the stream supports flexible base classes
        if (!in.supportsFlexibleBaseClasses()) {
            // Without class ids the base sections must follow the writer's fixed order:
            // node-with-parameters, then node.
            GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
            GBTNodeComputedData.readDataNonpolymorphic(in, this);
        } else {
            boolean gotBTNodeWithParametersComputedData = false;
            boolean gotBTNodeComputedData = false;
            // Reads tagged base sections until enterClass returns 0; ids other than the two below
            // are skipped with exitClass.
            while(true) {
                int classId = in.enterClass();
                if (classId == 0) {
                    break;
                } else {
                    switch (classId) {
                        case 2251:
                            gotBTNodeWithParametersComputedData = true;
                            GBTNodeWithParametersComputedData.readDataNonpolymorphic(in, this);
                            break;
                        case 341:
                            gotBTNodeComputedData = true;
                            GBTNodeComputedData.readDataNonpolymorphic(in, this);
                            break;
                        default:
                            in.exitClass();
                            break;
                    }
                }
            }
            // A base section that is not in the stream falls back to its defaults instead of
            // keeping stale values.
            if (!gotBTNodeWithParametersComputedData) {
                GBTNodeWithParametersComputedData.initNonpolymorphic(this);
            }
            if (!gotBTNodeComputedData) {
                GBTNodeComputedData.initNonpolymorphic(this);
            }
        }
    }

    /**
     * Reads the data for all the non polymorphic fields in this class and its inherited classes from the given input stream.
     */
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTAssemblyFeatureComputedData target)
            throws IOException {
        // When the field is absent, the else branch installs an empty map, which matches the
        // writer skipping an empty map.
        if (in.enterField(QUERYDATA, 0, (byte) 10)) {
            // The map is encoded as an array of key/value objects. For {"a": [q1, q2]} the array
            // has size 1, and its one object holds key "a" and a value array of size 2.
            final int size = in.enterArray();
            final Map<String, List<BTAssemblyQueryData>> newMap = new HashMap<String, List<BTAssemblyQueryData>>();
            for (int i = 0; i < size; i++) {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                final String key = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                final int size2 = in.enterArray();
                // Presized to the element count read from the stream, since exactly that many
                // elements are added.
                final List<BTAssemblyQueryData> list = new ArrayList<BTAssemblyQueryData>(size2);
                for (int j = 0; j < size2; j++) {
                    in.enterObject();
                    // Elements are read polymorphically, so each one keeps its concrete
                    // BTAssemblyQueryData subtype.
                    final BTAssemblyQueryData element = in.readPolymorphic(BTAssemblyQueryData.class, true);
                    in.exitObject();
                    list.add(element);
                }
                in.exitArray();
                in.exitField();
                in.exitObject();
                // If a key repeats in the stream, the later list replaces the earlier one, because
                // HashMap.put overwrites.
                newMap.put(key, list);
            }
            // The new map is assigned only after every entry has been read, so if a read throws,
            // the target keeps its previous map.
            target.queryData_ = newMap;
            in.exitArray();
            in.exitField();
        } else {
            target.queryData_ = new HashMap<String, List<BTAssemblyQueryData>>();
        }
        // Closes this class's section whether or not the field was present.
        in.exitClass();
    }

    /**
     * Subclass readers call this when the 1063 section is missing from a flexible stream, leaving
     * an empty map rather than stale data.
     */
    protected static void initNonpolymorphic(final GBTAssemblyFeatureComputedData target) {
        target.queryData_ = new HashMap<String, List<BTAssemblyQueryData>>();
    }

    /**
     * Writes the data for all fields of this class to the given output stream.
     */
    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes the data for all the non polymorphic fields in this class and its inherited classes to the given output stream.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTAssemblyFeatureComputedData target, final boolean writeClassId)
            throws IOException {
        if (writeClassId) out.enterClass(1063);
        // An empty map is skipped outside export mode; the reader turns the missing field back
        // into an empty map, so a round trip still passes deepEquals.
        if ((target.queryData_ != null && !target.queryData_.isEmpty()) || out.isExportMode()) {
            out.enterField(QUERYDATA, 0, (byte) 10);
            out.enterArray(target.queryData_.size());
            // Entries are written in HashMap iteration order, so two equal maps may be written in
            // different orders; the reader rebuilds the same contents either way.
            for (final Map.Entry<String, List<BTAssemblyQueryData>> entry : target.queryData_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterArray(entry.getValue().size());
                for (int i = 0; i < entry.getValue().size(); i++) {
                    out.enterObject(true);
                    out.writePolymorphic(entry.getValue().get(i));
                    out.exitObject();
                }
                out.exitArray();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        {
            // Closes this class's section before the base class writes its own section, tagged
            // with its class id.
            out.exitClass(); // AssemblyFeatureComputedData
        }
        GBTNodeWithParametersComputedData.writeDataNonpolymorphic(out, target, true);
        // Only the outermost call, with writeClassId false, writes this closing exitClass.
        if (!writeClassId) out.exitClass();
    }

    /**
     * Returns whether the given entity is deeply equal to this one. Checks that all fields have the same value.
     */
    @Override
    public boolean deepEquals(final BTSerializableMessage o) {
        if (this == o) return true;
        if (!super.deepEquals(o)) return false;

        final GBTAssemblyFeatureComputedData other = (GBTAssemblyFeatureComputedData) o;
        // Equal sizes plus every key of other being present here means the two key sets are the
        // same.
        if (queryData_.size() != other.queryData_.size()) {
            return false;
        }
        for (final String mapKey : other.queryData_.keySet()) {
            if (!queryData_.containsKey(mapKey)) return false;
            // For {"a": [x]} against {"a": [x, y]}, this length check returns false before any
            // element is compared.
            final int mapValueArraySize = other.queryData_.get(mapKey).size();
            if (queryData_.get(mapKey).size() != mapValueArraySize) {
                return false;
            }
            for (int k = 0; k < mapValueArraySize; k++) {
                final BTSerializableMessage element = queryData_.get(mapKey).get(k);
                final BTSerializableMessage otherElement = other.queryData_.get(mapKey).get(k);
                // A null element equals only a null element; otherwise the element's own
                // deepEquals decides.
                if (element == null) {
                    if (otherElement != null) return false;
                } else if (!element.deepEquals(otherElement)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Creates and returns a deep copy of this object.
     */
    @Override
    public abstract BTAssemblyFeatureComputedData clone();

}
