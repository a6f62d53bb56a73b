/*
 * Holds the result of a part check, an error status plus a map from deterministic id to lists of
 * BTCheckPartState records, and moves it through the BTInputStream and BTOutputStream framework.
 * Writing frames the fields under class id 902, tagging each by name, position and type byte.
 * Reading walks the same layout and restores the default for any field that is absent. clone and
 * copyData rebuild the map for the copy. The nested Unknown902 is a concrete subclass that reports
 * itself as an unknown class and compares only by identity.
 */
package com.ixbetor.serialize.debug.gen;

import com.ixbetor.serialize.debug.BTCheckPartResponse;
import com.ixbetor.serialize.debug.BTCheckPartState;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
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

@SuppressWarnings("cast")
public abstract class GBTCheckPartResponse extends BTAbstractSerializableMessage
{
    // Begin serializable fields for BTCheckPartResponse

    //! Status of the check.
    private GBTErrorStringEnum error_ = GBTErrorStringEnum.NO_ERROR;

    /** Type=errorStringEnum */
    public static final String ERROR = "error";
    /**
     * The value is 902 × 4096 + 0, that is, the class id passed to enterClass in
     * writeDataNonpolymorphic, scaled by 4096, plus this field's position 0.
     */
    public static final int FIELD_INDEX_ERROR = 3694592;

    /** Gets: Status of the check. */
    public GBTErrorStringEnum getError()
    {
        return error_;
    }

    /** Sets: Status of the check. */
    public BTCheckPartResponse setError(GBTErrorStringEnum val)
    {
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.error_ = val;
        // The cast succeeds only when the runtime object is a BTCheckPartResponse, which lets
        // calls chain on the concrete type.
        return (BTCheckPartResponse) this;
    }

    //! The map from deterministic id to check fault states.
    private Map<String, List<BTCheckPartState>> detIdToFaultStates_ = new HashMap<>();

    /** Type=map */
    public static final String DETIDTOFAULTSTATES = "detIdToFaultStates";
    /**
     * The value is 902 × 4096 + 1, following the same pattern as FIELD_INDEX_ERROR.
     */
    public static final int FIELD_INDEX_DETIDTOFAULTSTATES = 3694593;

    /** Gets: The map from deterministic id to check fault states. */
    public Map<String, List<BTCheckPartState>> getDetIdToFaultStates()
    {
        // Returns the live map rather than a copy, so edits made by callers change this message
        // directly.
        return detIdToFaultStates_;
    }

    /** Sets: The map from deterministic id to check fault states. */
    public BTCheckPartResponse setDetIdToFaultStates(Map<String, List<BTCheckPartState>> val)
    {
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Stores the caller's map by reference, so later changes to that map show up in this
        // message.
        this.detIdToFaultStates_ = val;
        return (BTCheckPartResponse) this;
    }

    // End serializable fields for BTCheckPartResponse

    // Auto-Generated Code
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base class's names, adds this class's two fields with each mapped to
        // itself, and wraps the result so the shared static table is read-only.
        Map<String, String> names = new HashMap<>();
        names.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(DETIDTOFAULTSTATES, DETIDTOFAULTSTATES);
        names.put(ERROR, ERROR);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    // Auto-Generated Code
    @Override
    public BTCheckPartResponse clone()
    {
        // The construction mode is held only while the new instance is created and filled;
        // try-with-resources closes it even if copyData throws.
        try (final BTConstructionMode m = BTConstructionMode.setSerializing()) {
            final BTCheckPartResponse clone = new com.ixbetor.serialize.debug.BTCheckPartResponse();
            clone.copyData(this);
            return clone;
        }
    }

    // Auto-Generated Code
    @Override
    public void copyData(BTSerializableMessage o)
    {
        // Throws ClassCastException when o is not a GBTCheckPartResponse.
        final GBTCheckPartResponse otherData = (GBTCheckPartResponse) o;
        this.error_ = otherData.error_;
        // A fresh HashMap replaces the current one, so keys that exist only in this object are
        // dropped rather than merged.
        detIdToFaultStates_ = new HashMap<>();
        for (final String key : otherData.detIdToFaultStates_.keySet()) {
            // Each value is the result of BTCheckPartState.cloneList and not the source's list put
            // directly; the String keys are shared.
            final List<BTCheckPartState> copy = (List<BTCheckPartState>) BTCheckPartState.cloneList(otherData.detIdToFaultStates_.get(key));
            this.detIdToFaultStates_.put(key, copy);
        }
    }

    // Auto-Generated Code
    @Override
    public void readData(BTInputStream i) throws IOException
    {
        readDataNonpolymorphic(i, this);
        // A stream with flexible base classes may hold further class sections after this class's
        // fields, and each one is entered and exited unread until enterClass returns 0.
        if (i.supportsFlexibleBaseClasses()) {
            while (i.enterClass() != 0) {
                i.exitClass();
            }
        }
    }

    // Auto-Generated Code
    @SuppressWarnings("resource")
    protected static void readDataNonpolymorphic(BTInputStream i, GBTCheckPartResponse o) throws IOException
    {
        // Position 0 with type byte 3 is the enum. UNKNOWN is the fallback handed to readEnum, and
        // an absent field resets to NO_ERROR, so no value from before the read survives.
        if (i.enterField(ERROR, 0, (byte) 3)) {
            o.error_ = i.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
            i.exitField();
        }
        else o.error_ = GBTErrorStringEnum.NO_ERROR;
        // The map arrives as an array of objects, each with a key field and a value field that
        // holds an array of polymorphic states; the count from enterArray bounds the loop.
        if (i.enterField(DETIDTOFAULTSTATES, 1, (byte) 10)) {int count = i.enterArray(); 
        final Map<String, List<BTCheckPartState>> map = new HashMap<>();
        for (int index = 0; index < count; index++) {
            i.enterObject();
            // Inner key and value fields use index -1 and type -1, matching how
            // writeDataNonpolymorphic tags them.
            i.enterField("key", -1, (byte) -1);
            final String key = i.readString();
            i.exitField();
            i.enterField("value", -1, (byte) -1);
            final int stateCount = i.enterArray();
            // Sized from the state count read off the stream; a count of 0 yields an empty list
            // for this key.
            final ArrayList<BTCheckPartState> states = new ArrayList<BTCheckPartState>(stateCount);
            for (int stateIndex = 0; stateIndex < stateCount; stateIndex++) {
                i.enterObject();
                final BTCheckPartState state = i.readPolymorphic(BTCheckPartState.class, true);
                i.exitObject();
                states.add(state);
            }
            i.exitArray();
            i.exitField();
            i.exitObject();
            // A repeated key overwrites the earlier entry, so the last occurrence in the stream
            // wins.
            map.put(key, states);
        }
        // The new map is assigned only after every entry is read, so an IOException partway
        // through leaves the previous map in place.
        o.detIdToFaultStates_ = map;
        i.exitArray();
        i.exitField(); }
        else o.detIdToFaultStates_ = new HashMap<String, List<BTCheckPartState>>();
        // Closes this class's section before readData probes for further sections.
        i.exitClass();
    }

    // Auto-Generated Code
    protected static void initNonpolymorphic(GBTCheckPartResponse o)
    {
        // Sets the same defaults that readDataNonpolymorphic assigns when a field is absent.
        o.error_ = GBTErrorStringEnum.NO_ERROR;
        o.detIdToFaultStates_ = new HashMap<String, List<BTCheckPartState>>();
    }

    // Auto-Generated Code
    @Override
    public void writeData(BTOutputStream o) throws IOException
    {
        writeDataNonpolymorphic(o, this, false);
    }

    // Auto-Generated Code
    protected static void writeDataNonpolymorphic(BTOutputStream o, GBTCheckPartResponse data, boolean superCall) throws IOException
    {
        // A super call opens class section 902 here; a direct call opens none here but issues an
        // extra exitClass at the end.
        if (superCall)
        {
            // BTCheckPartResponse
            o.enterClass(902);
        }

        if (data.error_ != null || o.isExportMode())
        {
            o.enterField(ERROR, 0, (byte) 3);
            // Outside export mode the enum is written as its ordinal, with UNKNOWN as -1. Export
            // mode writes the constant's name, or "UNKNOWN".
            if (!o.isExportMode()) o.writeInt32(data.error_ == GBTErrorStringEnum.UNKNOWN ? -1 : data.error_.ordinal());
            else o.writeString(data.error_ == GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : data.error_.name());
            o.exitField();
        }
        // An empty map is skipped outside export mode, and the reader turns the missing field back
        // into an empty map; export mode writes it even when it is empty.
        if ((data.detIdToFaultStates_ != null && !data.detIdToFaultStates_.isEmpty()) || o.isExportMode())
        {
            o.enterField(DETIDTOFAULTSTATES, 1, (byte) 10);
            o.enterArray(data.detIdToFaultStates_.size());
            // Entries follow HashMap iteration order, so their order in the output is not fixed.
            for (final Map.Entry<String, List<BTCheckPartState>> entry : data.detIdToFaultStates_.entrySet()) {
                o.enterObject(false);
                o.enterField("key", -1, (byte) -1);
                o.writeString(entry.getKey());
                o.exitField();
                o.enterField("value", -1, (byte) -1);
                o.enterArray(entry.getValue().size());
                for (int index = 0; index < entry.getValue().size(); index++) {
                    o.enterObject(true);
                    o.writePolymorphic(entry.getValue().get(index));
                    o.exitObject();
                }
                o.exitArray();
                o.exitField();
                o.exitObject();
            }
            o.exitArray();
            o.exitField();
        }
        o.exitClass();
        if (!superCall) o.exitClass();
    }

    // Auto-Generated Code
    @Override
    @SuppressWarnings("unchecked")
    public boolean deepEquals(BTSerializableMessage b)
    {
        if (this == b) return true;
        if (!super.deepEquals(b)) return false;
        final GBTCheckPartResponse bt = (GBTCheckPartResponse) b;
        // Enum constants are singletons, so identity comparison is enough.
        if (error_ != bt.error_) return false;
        // Equal sizes plus every key of bt being present here means the two key sets match; each
        // pair of lists is then compared in order.
        if (detIdToFaultStates_.size() != bt.detIdToFaultStates_.size()) return false;
        for (String key : bt.detIdToFaultStates_.keySet()) {
            if (!detIdToFaultStates_.containsKey(key)) return false;
            int len = bt.detIdToFaultStates_.get(key).size();
            if (detIdToFaultStates_.get(key).size() != len) return false;
            for (int index = 0; index < len; index++) {
                final BTCheckPartState eq0 = detIdToFaultStates_.get(key).get(index);
                final BTCheckPartState eq1 = bt.detIdToFaultStates_.get(key).get(index);
                // Two null elements count as equal and a null on one side only is a mismatch;
                // non-null elements are compared by their own deepEquals.
                if (eq0 == null) { if (eq1 != null) return false; }
                else if (!eq0.deepEquals(eq1)) return false;
            }
        }
        return true;
    }

    // Auto-Generated Code
    public final static class Unknown902 extends BTCheckPartResponse
    {
        // Auto-Generated Code
        @Override
        public com.ixbetor.serialize.debug.gen.GBTCheckPartResponse.Unknown902 clone()
        {
            // Creates an Unknown902 rather than a plain BTCheckPartResponse, so the copy keeps
            // reporting itself as an unknown class.
            try (final BTConstructionMode m = BTConstructionMode.setSerializing()) {
                final com.ixbetor.serialize.debug.gen.GBTCheckPartResponse.Unknown902 clone = new com.ixbetor.serialize.debug.gen.GBTCheckPartResponse.Unknown902();
                clone.copyData(this);
                return clone;
            }
        }

        // Auto-Generated Code
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        // Auto-Generated Code
        @Override
        public boolean deepEquals(BTSerializableMessage b)
        {
            // Only the same instance counts as equal; field contents are never compared.
            return this == b;
        }
    }

}
