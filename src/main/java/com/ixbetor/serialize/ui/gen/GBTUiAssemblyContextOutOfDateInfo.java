/*
 * Holds two maps about out-of-date assembly contexts and moves them to and from BTInputStream and
 * BTOutputStream along with the fields of BTUiContextOutOfDateInfo. The first map goes from part
 * path to a list of context ids, and the second from context id to a BTUiOutOfDateContext.
 * writeData writes this class's section first, under class id 2547, and then hands off to
 * GBTUiContextOutOfDateInfo. readData reads this section first, then either matches id-tagged
 * superclass sections or, for streams without flexible base classes, reads the superclass fields
 * directly. copyData rebuilds the part-path map with new lists, and deepEquals compares both maps
 * after the superclass check passes.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.BTUiContextOutOfDateInfo;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.gen.GBTUiContextOutOfDateInfo;
import com.ixbetor.serialize.ui.BTUiAssemblyContextOutOfDateInfo;
import com.ixbetor.serialize.ui.BTUiOutOfDateContext;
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

// Handwritten extensions must be added in the non-generated class extending this one
public abstract class GBTUiAssemblyContextOutOfDateInfo extends BTUiContextOutOfDateInfo
{
    /**
     * These indexes are paired with the name constants below; within this class the stream calls
     * address the fields by name and position instead (0 for the part-path map, 1 for the context
     * map).
     */
    public static final int FIELD_INDEX_OUTOFDATECONTEXTS = 10432513;

    public static final int FIELD_INDEX_OUTOFDATEPARTPATHSTOCONTEXTIDS = 10432512;

    /**
     * The same literals appear in the static map and in every enterField call, so renaming a field
     * means changing all of them together.
     */
    public static final String OUTOFDATEPARTPATHSTOCONTEXTIDS = "outOfDatePartPathsToContextIds";

    public static final String OUTOFDATECONTEXTS = "outOfDateContexts";

    /**
     * Filled once by the static block below and read-only after that.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // Maps each part path to the ids of its out-of-date contexts.
    private Map<String, List<String>> outOfDatePartPathsToContextIds_ = new HashMap<>();

    // Maps each context id to its out-of-date context.
    private Map<String, BTUiOutOfDateContext> outOfDateContexts_ = new HashMap<>();

    /**
     * Starts from the superclass's mapping so inherited fields keep their export names, then adds
     * this class's two fields, each exported under its own name; the unmodifiable wrapper makes
     * any later put throw UnsupportedOperationException.
     */
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiContextOutOfDateInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("outOfDatePartPathsToContextIds", "outOfDatePartPathsToContextIds");
        map.put("outOfDateContexts", "outOfDateContexts");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    // ---- METHODS ----
    @SuppressWarnings("unchecked")
    public BTUiAssemblyContextOutOfDateInfo setOutOfDatePartPathsToContextIds(Map<String, List<String>> value)
    {
        // Rejecting null keeps the field non-null, which the size(), keySet() and isEmpty() calls
        // in deepEquals, copyData and writeData depend on.
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        // The caller's map is stored by reference, so later changes to it show through this
        // object; the cast return lets calls be chained with the concrete subclass type.
        outOfDatePartPathsToContextIds_ = value;
        return (BTUiAssemblyContextOutOfDateInfo)this;
    }

    public Map<String, List<String>> getOutOfDatePartPathsToContextIds()
    {
        // Returns the live map, not a copy, so editing the result edits this object.
        return outOfDatePartPathsToContextIds_;
    }

    @SuppressWarnings("unchecked")
    public BTUiAssemblyContextOutOfDateInfo setOutOfDateContexts(Map<String, BTUiOutOfDateContext> value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        // Stored by reference, as with the part-path map.
        outOfDateContexts_ = value;
        return (BTUiAssemblyContextOutOfDateInfo)this;
    }

    public Map<String, BTUiOutOfDateContext> getOutOfDateContexts()
    {
        return outOfDateContexts_;
    }

    /**
     * Overridden only to narrow the return type for chaining; the value itself is handled by the
     * superclass.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BTUiAssemblyContextOutOfDateInfo setMicroversion(BTMicroversionId value)
    {
        // Delegate up
        super.setMicroversion(value);
        return (BTUiAssemblyContextOutOfDateInfo)this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public BTUiAssemblyContextOutOfDateInfo setEncodedConfiguration(String value)
    {
        // Delegate up
        super.setEncodedConfiguration(value);
        return (BTUiAssemblyContextOutOfDateInfo)this;
    }

    @Override
    public BTUiAssemblyContextOutOfDateInfo clone()
    {
        BTUiAssemblyContextOutOfDateInfo clone;
        // The copy is built and filled inside the setSerializing() scope; try-with-resources
        // closes the handle even if copyData throws, and the clone is returned only after that
        // scope ends.
        try (BTConstructionMode modeHandle = BTConstructionMode.setSerializing())
        {
            clone = new BTUiAssemblyContextOutOfDateInfo();
            clone.copyData(this);
        }
        return clone;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void copyData(BTSerializableMessage inputObject)
    {
        // Superclass fields are copied first, then this class's maps are replaced outright rather
        // than merged into the existing ones.
        super.copyData(inputObject);

        // The cast assumes inputObject is this class or a subclass; any other type throws
        // ClassCastException.
        GBTUiAssemblyContextOutOfDateInfo input = (GBTUiAssemblyContextOutOfDateInfo) inputObject;

        // Copy over map<string, list<string>> outOfDatePartPathsToContextIds_
        outOfDatePartPathsToContextIds_ = new HashMap<String, List<String>>();
        for (String key : input.outOfDatePartPathsToContextIds_.keySet())
        {
            // Each list goes into a new ArrayList, so adding or removing ids in the copy leaves
            // the source alone. For example, {"p": ["a","b"]} becomes a new map holding a new
            // two-element list.
            List<String> values = new ArrayList<String>(input.outOfDatePartPathsToContextIds_.get(key));
            outOfDatePartPathsToContextIds_.put(key, values);
        }
        // Copy over map<string, BTUiOutOfDateContext> outOfDateContexts_
        outOfDateContexts_ = cloneMap(input.outOfDateContexts_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own section is read first, matching writeDataNonpolymorphic, which writes
        // it before the superclass section.
        GBTUiAssemblyContextOutOfDateInfo.readDataNonpolymorphic(in, this);
        // In the flexible layout each superclass section carries a class id, so sections are
        // matched by id rather than by position.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readBTUiContextOutOfDateInfo = false;
            while(true)
            {
                int classId = in.enterClass();
                // A class id of 0 ends the list of sections.
                if (classId == 0)
                {
                    break;
                }
                else if (classId == 624)
                {
                    // Records that the section for id 624 was present, so the init step after the
                    // loop is skipped.
                    readBTUiContextOutOfDateInfo = true;
                    GBTUiContextOutOfDateInfo.readDataNonpolymorphic(in, this);
                }
                else
                {
                    // Sections with any other id are exited unread, so a stream that carries extra
                    // sections still loads.
                    in.exitClass();
                }
            }

            // Initialize the hierarchy for a class that was never sent by a backwards compatibility class.
            if (!readBTUiContextOutOfDateInfo)
            {
                 // Gives the superclass its init step when its section was absent, so its fields
                 // are set rather than left as they were before the read.
                 GBTUiContextOutOfDateInfo.initNonpolymorphic(this);
            }
        }
        else
        {
            // If the serialization version is old, hit the superclasses
            GBTUiContextOutOfDateInfo.readDataNonpolymorphic(in, this);
        }
    }

    // Reads only the fields declared in this class.
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAssemblyContextOutOfDateInfo instance) throws IOException
    {
        // When the field is absent, the else branch installs an empty map, so a map the writer
        // skipped because it was empty reads back as empty rather than null.
        if (in.enterField("outOfDatePartPathsToContextIds", 0, (byte) 10))
        {
            int arrayLength = in.enterArray();
            Map<String, List<String>> fieldMap = new HashMap<>();
            for (int i = 0; i < arrayLength; ++i) {
                in.enterObject();
                // Each entry is encoded as an object with a "key" string and a "value" array of
                // strings; these inner fields are entered with -1 in place of a position and type.
                in.enterField("key", -1, (byte) -1);
                String fieldKey = in.readString();
                in.exitField();

                in.enterField("value", -1, (byte) -1);
                int arrayLength1 = in.enterArray();
                // Sized to the announced count; a value array of length 3 yields a three-element
                // list in stream order, and a key repeated in the stream overwrites the earlier
                // entry when put runs.
                List<String> fieldValue = new ArrayList<String>(arrayLength1);
                for (int j = 0; j < arrayLength1; ++j)
                {
                    fieldValue.add(in.readString());
                }
                in.exitArray();
                in.exitField();
                in.exitObject();

                fieldMap.put(fieldKey, fieldValue);
            }

            // The built map replaces the old one only after every entry is read, so an IOException
            // partway through leaves the previous map in place.
            instance.outOfDatePartPathsToContextIds_ = fieldMap;
            in.exitArray();
            in.exitField();
        }
        else
            instance.outOfDatePartPathsToContextIds_ = new HashMap<>();

        if (in.enterField("outOfDateContexts", 1, (byte) 10))
        {
            int arrayLength = in.enterArray();
            Map<String, BTUiOutOfDateContext> fieldMap = new HashMap<>();
            for (int i = 0; i < arrayLength; ++i) {
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                String fieldKey = in.readString();
                in.exitField();

                in.enterField("value", -1, (byte) -1);
                in.enterObject();
                // Read polymorphically, so each value may be BTUiOutOfDateContext or a subclass;
                // the extra enterObject/exitObject around it mirrors enterObject(true) in the
                // writer.
                BTUiOutOfDateContext fieldValue = in.readPolymorphic(BTUiOutOfDateContext.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();

                fieldMap.put(fieldKey, fieldValue);
            }

            instance.outOfDateContexts_ = fieldMap;
            in.exitArray();
            in.exitField();
        }
        else
            instance.outOfDateContexts_ = new HashMap<>();

        // Closes this class's section; readData relies on this before it starts the enterClass
        // loop for superclass sections.
        in.exitClass();
    }

    /**
     * Sets both maps to new empty maps, the same default readDataNonpolymorphic uses when a field
     * is absent.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyContextOutOfDateInfo instance)
    {
        instance.outOfDatePartPathsToContextIds_ = new HashMap<>();
        instance.outOfDateContexts_ = new HashMap<>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // Passing false marks this as the outermost call, so this method issues no enterClass but
        // does issue the final exitClass after the superclass fields.
        GBTUiAssemblyContextOutOfDateInfo.writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes only the fields declared in this class, then the superclass fields.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiAssemblyContextOutOfDateInfo instance, boolean invokedFromSubclass) throws IOException
    {
        if (invokedFromSubclass)
        {
            // If invoked from a subclass, enter for them.
            // If not invoked from a subclass, the outermost class has already entered.
            out.enterClass(2547);
        }

        // Empty maps are skipped unless exporting
        boolean writeFields = instance.outOfDatePartPathsToContextIds_ != null && !instance.outOfDatePartPathsToContextIds_.isEmpty() || out.isExportMode();
        // Example: an empty map outside export mode writes nothing for this field and the reader
        // substitutes an empty map; in export mode the same map is written as a zero-length array.
        if (writeFields)
        {
            out.enterField("outOfDatePartPathsToContextIds", 0, (byte) 10);

            // The array length is the entry count, and each entry is written as an object holding
            // a key string and a value array, which is the layout readDataNonpolymorphic expects.
            out.enterArray(instance.outOfDatePartPathsToContextIds_.size());
            for (Map.Entry<String, List<String>> value : instance.outOfDatePartPathsToContextIds_.entrySet())
            {
                out.enterObject(false);

                out.enterField("key", -1, (byte) -1);
                out.writeString(value.getKey());
                out.exitField();

                out.enterField("value", -1, (byte) -1);

                // The inner array carries its own length, so lists of different sizes in one map
                // decode independently.
                out.enterArray(value.getValue().size());
                for (int valueIndex = 0; valueIndex < value.getValue().size(); ++valueIndex)
                {
                    out.writeString(value.getValue().get(valueIndex));
                }
                out.exitArray();

                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        writeFields = instance.outOfDateContexts_ != null && !instance.outOfDateContexts_.isEmpty() || out.isExportMode();
        if (writeFields)
        {
            out.enterField("outOfDateContexts", 1, (byte) 10);

            out.enterArray(instance.outOfDateContexts_.size());
            for (Map.Entry<String, BTUiOutOfDateContext> value : instance.outOfDateContexts_.entrySet())
            {
                out.enterObject(false);

                out.enterField("key", -1, (byte) -1);
                out.writeString(value.getKey());
                out.exitField();

                out.enterField("value", -1, (byte) -1);

                // The value gets its own object wrapper, passed true unlike the entry wrapper
                // passed false, around writePolymorphic; the reader mirrors this with enterObject
                // before readPolymorphic.
                out.enterObject(true);
                out.writePolymorphic(value.getValue());
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        // Close this class's section before writing the superclass fields.
        out.exitClass();

        // Passing true has the superclass treat this as a nested call, following the same
        // convention as this method's invokedFromSubclass flag.
        GBTUiContextOutOfDateInfo.writeDataNonpolymorphic(out, instance, true);
        // Only the outermost call issues this closing exitClass; nested calls leave it to their
        // caller.
        if (!invokedFromSubclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // The same instance returns at once, before any field comparison.
        if (this == other)
        {
            return true;
        }

        // The superclass comparison runs first, so the cast below is reached only when it returned
        // true.
        if (!super.deepEquals(other))
        {
            return false;
        }

        GBTUiAssemblyContextOutOfDateInfo that = (GBTUiAssemblyContextOutOfDateInfo) other;

        // outOfDatePartPathsToContextIds_ is a map<string, list<string>>.
        boolean mapsHaveSameKeys = outOfDatePartPathsToContextIds_.size() == that.outOfDatePartPathsToContextIds_.size();
        if (!mapsHaveSameKeys)
        {
            return false;
        }

        // Equal sizes plus every key of that being present here means the two key sets are equal.
        for (String key : that.outOfDatePartPathsToContextIds_.keySet())
        {
            if (!outOfDatePartPathsToContextIds_.containsKey(key))
            {
                return false;
            }
            // Lists are compared with List.equals, so order matters: ["a","b"] and ["b","a"]
            // differ.
            boolean listsHaveSameElements = outOfDatePartPathsToContextIds_.get(key).equals(that.outOfDatePartPathsToContextIds_.get(key));
            if (!listsHaveSameElements)
            {
                return false;
            }
        }
        // outOfDateContexts_ is a map<string, BTUiOutOfDateContext>.
        mapsHaveSameKeys = outOfDateContexts_.size() == that.outOfDateContexts_.size();
        if (!mapsHaveSameKeys)
        {
            return false;
        }

        for (String key : that.outOfDateContexts_.keySet())
        {
            if (!outOfDateContexts_.containsKey(key))
            {
                return false;
            }
            // A null context matches only a null context; otherwise the context's own deepEquals
            // decides, not equals.
            if (this.outOfDateContexts_.get(key) == null)
            {
                if (that.outOfDateContexts_.get(key) != null)
                    return false;
                continue;
            }

            if (!this.outOfDateContexts_.get(key).deepEquals(that.outOfDateContexts_.get(key)))
                return false;
        }

        return true;
    }

    // Stands in for class id 2547 when the actual class is unknown
    public final static class Unknown2547 extends BTUiAssemblyContextOutOfDateInfo
    {
        /**
         * Overridden so the copy keeps the Unknown2547 type and its isUnknownClass answer.
         */
        @Override
        public Unknown2547 clone()
        {
            Unknown2547 clone;
            try (BTConstructionMode modeHandle = BTConstructionMode.setSerializing())
            {
                clone = new Unknown2547();
                clone.copyData(this);
            }
            return clone;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Only identity counts, so two separate Unknown2547 instances never compare equal,
            // even with identical data.
            return this == other;
        }
    }
}
