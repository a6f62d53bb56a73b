/*
 * Holds a two-level map from outer string keys to inner maps of string keys to BTLoadComputedData,
 * and supports copying it, streaming it and comparing it deeply. readData reads this class's own
 * section through readDataNonpolymorphic, then reads the GBTUiAssemblyItemInfo members.
 * writeDataNonpolymorphic follows the same order: this class's field, an exitClass, then the base
 * writer. The map is kept non-null by the setter, the readers and initNonpolymorphic, and copyData
 * and deepEquals rely on that. Unknown3975 is a subclass that reports itself as an unknown class
 * and is equal only to itself.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTLoadComputedData;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyOverriddenLoadComputedDataInfo;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * {@code BTUiAssemblyOverriddenLoadComputedDataInfo} contains a two-level map of overridden assembly load computed data.
 */
public abstract class GBTUiAssemblyOverriddenLoadComputedDataInfo extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo {
    public static final int FIELD_INDEX_OVERRIDDENCOMPUTEDDATABYLOAD = 16281600;
    /**
     * Filled once by the static block at the end of the class: every base-class mapping plus this
     * class's own field name, mapped to itself, then wrapped so it cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts as an empty map rather than null, because copyData and deepEquals call methods on it
     * without checking for null.
     */
    private Map<String, Map<String, BTLoadComputedData>> overriddenComputedDataByLoad_ = new HashMap<String, Map<String, BTLoadComputedData>>();

    public Map<String, Map<String, BTLoadComputedData>> getOverriddenComputedDataByLoad()
    {
        // Returns the live map rather than a copy, so changes made by the caller alter this
        // message directly.
        return overriddenComputedDataByLoad_;
    }

    @SuppressWarnings("unchecked")
    public BTUiAssemblyOverriddenLoadComputedDataInfo setOverriddenComputedDataByLoad(Map<String, Map<String, BTLoadComputedData>> overriddenComputedDataByLoad)
    {
        // Enforce that the map isn't null. One can pass in an empty map if that's their intention.
        if (overriddenComputedDataByLoad == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's map by reference, so later changes the caller makes to that map show
        // up in this message.
        overriddenComputedDataByLoad_ = overriddenComputedDataByLoad;
        // The cast lets chained calls keep the concrete type; it throws ClassCastException if the
        // runtime object is not a BTUiAssemblyOverriddenLoadComputedDataInfo.
        return (BTUiAssemblyOverriddenLoadComputedDataInfo)this;
    }
    public static final String OVERRIDDENCOMPUTEDDATABYLOAD = "overriddenComputedDataByLoad";

    @Override
    public BTUiAssemblyOverriddenLoadComputedDataInfo setRequestId(String requestId) {
        super.setRequestId(requestId);
        return (BTUiAssemblyOverriddenLoadComputedDataInfo)this;
    }

    @Override
    public BTUiAssemblyOverriddenLoadComputedDataInfo clone() {
        BTUiAssemblyOverriddenLoadComputedDataInfo msg;
        // The construction mode is held only while the new instance is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            msg = new BTUiAssemblyOverriddenLoadComputedDataInfo();
            msg.copyData(this);
        }
        return msg;
    }

    @Override
    public void copyData(BTSerializableMessage msg) {
        super.copyData(msg);
        // The base members are copied first; the cast then throws ClassCastException if msg is not
        // of this generated type.
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyOverriddenLoadComputedDataInfo msgCast = (com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyOverriddenLoadComputedDataInfo) msg;
        // A fresh outer map is built, so adding or removing keys in the copy never affects the
        // source; each inner map goes through cloneMap. For example, a source of {"e1": {"p1": d}}
        // gives a new outer map whose "e1" entry holds the result of cloneMap({"p1": d}).
        overriddenComputedDataByLoad_ = new HashMap<String, Map<String, BTLoadComputedData>>();
        for (String elementId : msgCast.overriddenComputedDataByLoad_.keySet()) {
            Map<String, BTLoadComputedData> occurrenceMap = msgCast.overriddenComputedDataByLoad_.get(elementId);
            Map<String, BTLoadComputedData> clonedOccurrenceMap = cloneMap(occurrenceMap);
            overriddenComputedDataByLoad_.put(elementId, clonedOccurrenceMap);
        }
    }

    /**
     * Read members from a stream without first reading the type and making sure it's the right type.
     * @param inStream The stream to read members in.
     * @param msg The message to read into.
     */
    static protected void readDataNonpolymorphic(BTInputStream inStream, com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyOverriddenLoadComputedDataInfo msg) throws IOException {
        // Field ordinal 0 with type code 10. When the field is absent, enterField returns false
        // and the else branch restores an empty map, which matches what the writer skips.
        if (inStream.enterField(OVERRIDDENCOMPUTEDDATABYLOAD, 0, (byte) 10)) {
            // The map is encoded as an array of entry objects, each with a "key" string and a
            // "value" field. That value is itself an array of entry objects whose "value" is a
            // polymorphic BTLoadComputedData.
            int overridenCompDataArrayLength = inStream.enterArray();
            Map<String, Map<String, BTLoadComputedData>> overridenCompDataByLoad = new HashMap<String, Map<String, BTLoadComputedData>>();
            int overridenLoadArrayLength;
            Map<String, BTLoadComputedData> overridenLoadMap;
            for (int i = 0; i < overridenCompDataArrayLength; ++i)
            {
                inStream.enterObject();
                inStream.enterField("key", -1, (byte) -1);
                String elementId = inStream.readString();
                inStream.exitField();
                inStream.enterField("value", -1, (byte) -1);
                overridenLoadArrayLength = inStream.enterArray();
                overridenLoadMap = new HashMap<String, BTLoadComputedData>();
                for (int j = 0; j < overridenLoadArrayLength; ++j)
                {
                    inStream.enterObject();
                    inStream.enterField("key", -1, (byte) -1);
                    String occurrencePathKey = inStream.readString();
                    inStream.exitField();
                    inStream.enterField("value", -1, (byte) -1);
                    inStream.enterObject();
                        BTLoadComputedData loadComputedData = inStream.readPolymorphic(BTLoadComputedData.class, true);
                    inStream.exitObject();
                    inStream.exitField();
                    inStream.exitObject();

                    // Because these are HashMap puts, a key that appears twice in the stream keeps
                    // only the later entry, at both levels.
                    overridenLoadMap.put(occurrencePathKey, loadComputedData);
                }
                inStream.exitArray();
                inStream.exitField();
                inStream.exitObject();

                overridenCompDataByLoad.put(elementId, overridenLoadMap);
            }
            // The result is built in a local map and assigned only after every entry has been
            // read, so an IOException part-way through leaves the previous map in place.
            msg.overriddenComputedDataByLoad_ = overridenCompDataByLoad;


            inStream.exitArray();
            inStream.exitField();
        }
        else
        {
            msg.overriddenComputedDataByLoad_ = new HashMap<String, Map<String, BTLoadComputedData>>();
        }

        // Closes this class's section in both branches; readData then goes on to the base-class
        // section.
        inStream.exitClass();
    }

    /**
     * Initialize a message with the default values as if it were read from a stream.
     * @param msg The message to write into.
     */
    static protected void initNonpolymorphic(com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyOverriddenLoadComputedDataInfo msg) {
        // Gives the same default as the reader's branch for an absent field.
        msg.overriddenComputedDataByLoad_ = new HashMap<String, Map<String, BTLoadComputedData>>();
    }

    @Override
    public void readData(BTInputStream inStream) throws IOException {
        // Members of the implementation type are read first.
        readDataNonpolymorphic(inStream, this);
        // With flexible base classes, the loop visits class sections until enterClass returns 0.
        // Uid 3092 reads the GBTUiAssemblyItemInfo members, and any other uid is skipped with
        // exitClass. If 3092 never appears, the base members are reset to their defaults instead
        // of keeping stale values.
        if (inStream.supportsFlexibleBaseClasses())
        {
            boolean foundKnownClassUid3092 = false;
            for (int classUid = inStream.enterClass(); classUid != 0; classUid = inStream.enterClass())
            {
                switch(classUid) {
                    case 3092:
                        foundKnownClassUid3092 = true;
                        GBTUiAssemblyItemInfo.readDataNonpolymorphic(inStream, this);
                        break;
                    default:
                        inStream.exitClass();
                        break;
                }
            }
            if (!foundKnownClassUid3092)
            {
                GBTUiAssemblyItemInfo.initNonpolymorphic(this);
            }

        }
        else
        {
            // Without flexible base classes, the base-class section is expected to come next, in a
            // fixed position.
            GBTUiAssemblyItemInfo.readDataNonpolymorphic(inStream, this);
        }
    }

    /**
     * Write members to a stream without writing out the type first.
     * @param outStream The stream to write members out to.
     * @param msg The message object for which to write members out.
     * @param superclassSuppressCpp True when writing as the base class part of another message, in which case this class is entered here.
     */
    static protected void writeDataNonpolymorphic(BTOutputStream outStream, com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyOverriddenLoadComputedDataInfo msg, boolean superclassSuppressCpp) throws IOException {
        // Passing true opens this class's section, uid 3975, here; the exitClass after the field
        // then closes it.
        if (superclassSuppressCpp)
        {
            outStream.enterClass(3975);
        }

        Map<String, Map<String, BTLoadComputedData>> overridenCompDataByLoad = msg.overriddenComputedDataByLoad_;
        // Because && binds tighter than ||, the field is written when the map is non-empty, or
        // always in export mode. An empty map therefore writes nothing in binary mode, and the
        // reader's absent-field branch recreates it as empty.
        if (overridenCompDataByLoad != null && !overridenCompDataByLoad.isEmpty() || outStream.isExportMode()) {
            outStream.enterField(OVERRIDDENCOMPUTEDDATABYLOAD, 0, (byte) 10);
            outStream.enterArray(msg.overriddenComputedDataByLoad_.size());
            Map<String, BTLoadComputedData> overridenLoadMap;
            for (Map.Entry<String, Map<String, BTLoadComputedData>> overridenCompMapEntry : overridenCompDataByLoad.entrySet())
            {
                // Each entry is written as key then value, in the same nesting that
                // readDataNonpolymorphic expects; the entry order follows HashMap iteration.
                outStream.enterObject(false);
                outStream.enterField("key", -1, (byte) -1);
                outStream.writeString(overridenCompMapEntry.getKey());
                outStream.exitField();

                outStream.enterField("value", -1, (byte) -1);
                overridenLoadMap = overridenCompMapEntry.getValue();
                outStream.enterArray(overridenLoadMap.size());

                for (Map.Entry<String, BTLoadComputedData> computedDataEntry : overridenLoadMap.entrySet())
                {
                    outStream.enterObject(false);
                    outStream.enterField("key", -1, (byte) -1);
                    outStream.writeString(computedDataEntry.getKey());
                    outStream.exitField();

                    outStream.enterField("value", -1, (byte) -1);
                    outStream.enterObject(true);
                    outStream.writePolymorphic(computedDataEntry.getValue());
                    outStream.exitObject();
                    outStream.exitField();
                    outStream.exitObject();
                }
                outStream.exitArray();
                outStream.exitField();
                outStream.exitObject();

            }
            outStream.exitArray();
            outStream.exitField();
        }

        outStream.exitClass();
        // The base writer is always called with true, so it opens its own class section; this
        // reproduces the own-section-then-base order that readData reads.
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemInfo.writeDataNonpolymorphic(outStream, msg, true);
        if (!superclassSuppressCpp)
        {
            outStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage msg) {
        if (this == msg) return true;
        // The identity check comes first so that comparing an object with itself skips the walk;
        // the base members are compared before this class's map.
        if (!super.deepEquals(msg)) return false;

        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyOverriddenLoadComputedDataInfo msgCast = (com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyOverriddenLoadComputedDataInfo) msg;
        int overriddenComputedDataByLoadCompDataMapSize = overriddenComputedDataByLoad_.size();
        // Equal sizes, plus every key of the other map being present here, means the key sets are
        // the same, so iteration order does not matter. Inner maps are checked the same way, and a
        // null value equals only another null value.
        if (overriddenComputedDataByLoadCompDataMapSize != msgCast.overriddenComputedDataByLoad_.size()) return false;

        for (String elementId : msgCast.overriddenComputedDataByLoad_.keySet())
        {
            if (!overriddenComputedDataByLoad_.containsKey(elementId)) return false;
            Map<String, BTLoadComputedData> overriddenLoadMap = overriddenComputedDataByLoad_.get(elementId);
            Map<String, BTLoadComputedData> clonedOverriddenLoadMap = msgCast.overriddenComputedDataByLoad_.get(elementId);
            if (overriddenLoadMap.size() != clonedOverriddenLoadMap.size()) return false;

            for (String occurrenceKey : clonedOverriddenLoadMap.keySet())
            {
                if (!overriddenLoadMap.containsKey(occurrenceKey)) return false;
                BTLoadComputedData computedData = overriddenLoadMap.get(occurrenceKey);
                if (computedData == null)
                {
                    if (clonedOverriddenLoadMap.get(occurrenceKey) != null) return false;
                }
                else if (!computedData.deepEquals(clonedOverriddenLoadMap.get(occurrenceKey))) return false;
            }
        }

        return true;
    }

    /**
     * isUnknownClass returns true, and deepEquals compares only identity. As a result, two
     * distinct instances are never equal, even a clone and its original.
     */
    public static final class Unknown3975 extends BTUiAssemblyOverriddenLoadComputedDataInfo {
        @Override
        public Unknown3975 clone() {
            Unknown3975 msg;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                msg = new Unknown3975();
                msg.copyData(this);
            }
            return msg;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage msg) {
            return this == msg;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

    }

    // Static block for some final constants
    static
    {
        // Runs during class initialisation, copying the base class's mappings before adding this
        // class's field.
        Map<String, String> fieldMap = new HashMap<String, String>();
        fieldMap.putAll(BTUiAssemblyItemInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(OVERRIDDENCOMPUTEDDATABYLOAD, OVERRIDDENCOMPUTEDDATABYLOAD);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }
}
