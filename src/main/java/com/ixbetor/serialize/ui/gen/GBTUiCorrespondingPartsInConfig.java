/*
 * Carries two string-to-string maps and moves them through BT streams as arrays of key/value
 * objects. The abstract message is its only base, so reading takes this class's section and then,
 * with flexible base classes, skips every other section until tag 0. Writing emits both maps in a
 * fixed order, config at index 0 and then correspondingPartIds at index 1, and the reader looks
 * for them in that same order. Clones copy both maps. Unknown3746 is flagged as an unknown class
 * and equals only itself.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiCorrespondingPartsInConfig;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiCorrespondingPartsInConfig extends BTAbstractSerializableMessage{
    public static final int FIELD_INDEX_CONFIG = 15343616;
    public static final int FIELD_INDEX_CORRESPONDINGPARTIDS = 15343617;

    /**
     * Both maps stay non-null, because the setters reject null and every read and init path
     * assigns a new HashMap.
     */
    private Map<String, String> config_ = new HashMap<String, String>();
    private Map<String, String> correspondingPartIds_ = new HashMap<String, String>();

    public Map<String, String> getConfig() {
        return config_;
    }

    /**
     * Keeps the given map itself, so the caller and this message each see the other's later
     * changes.
     */
    public BTUiCorrespondingPartsInConfig setConfig(Map<String, String> _v) {
        if (_v == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        config_ = _v;
        return (BTUiCorrespondingPartsInConfig)this;
    }

    public Map<String, String> getCorrespondingPartIds() {
        return correspondingPartIds_;
    }

    public BTUiCorrespondingPartsInConfig setCorrespondingPartIds(Map<String, String> _v) {
        if (_v == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        correspondingPartIds_ = _v;
        return (BTUiCorrespondingPartsInConfig)this;
    }


    @Override
    public BTUiCorrespondingPartsInConfig clone() {
        try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
            BTUiCorrespondingPartsInConfig __v = new BTUiCorrespondingPartsInConfig();
            __v.copyData(this);
            return __v;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage otherMessage) {
        final GBTUiCorrespondingPartsInConfig other = (GBTUiCorrespondingPartsInConfig)otherMessage;
        // Fresh HashMaps are made so a clone can change its maps without touching the source's,
        // and vice versa.
        config_ = new HashMap<String, String>(other.config_);
        correspondingPartIds_ = new HashMap<String, String>(other.correspondingPartIds_);
    }

    public static final String CONFIG = "config";
    public static final String CORRESPONDINGPARTIDS = "correspondingPartIds";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempFieldNamesToExportFieldNamesMap = new HashMap<String, String>();
        // The two own names are added on top of the base names, and the map cannot be changed
        // after this block.
        tempFieldNamesToExportFieldNamesMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempFieldNamesToExportFieldNamesMap.put("correspondingPartIds", "correspondingPartIds");
        tempFieldNamesToExportFieldNamesMap.put("config", "config");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNamesToExportFieldNamesMap);
    }

    @Override
    public void readData(BTInputStream __in) throws IOException {
        readDataNonpolymorphic(__in, this);
        if (__in.supportsFlexibleBaseClasses()) {
            // Skip any class sections this type does not know
            while (true) {
                // Only tag 0 ends the loop; every other section is entered and left through
                // exitClass without being read. For example, tags 40, 7, 0 mean two skipped
                // sections and then a stop.
                switch (__in.enterClass()) {
                    case 0:
                        break;
                    default:
                        __in.exitClass();
                        continue;
                }
                break;
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream __in, final GBTUiCorrespondingPartsInConfig __v) throws IOException {
        // Field index 0 and type code 10 must match the writer; the map is stored as an array
        // whose items are objects with a key field and a value field.
        if (__in.enterField(CONFIG, 0, (byte) 10)) {
            final int length = __in.enterArray();
            final Map<String, String> tempMessageMap = new HashMap<String, String>();
            for(int i = 0; i < length; i++)
            {
                __in.enterObject();
                // The inner key and value fields use index -1 and type -1, the same values the
                // writer passes for them.
                __in.enterField("key", -1, (byte) -1);
                final String key;
                key = __in.readString();
                __in.exitField();
                __in.enterField("value", -1, (byte) -1);
                final String value;
                value = __in.readString();
                __in.exitField();
                __in.exitObject();
                // A repeated key overwrites the earlier entry, so the map can end up smaller than
                // the array length: keys a, a, b with values 1, 2, 3 give {a=2, b=3}.
                tempMessageMap.put(key, value);
            }
            // The map is assigned only after all entries are read, so a read that throws partway
            // leaves the previous map in place.
            __v.config_ = tempMessageMap;
            __in.exitArray();
            __in.exitField();
        } else {
            __v.config_ = new HashMap<String, String>();
        }
        // Read after config, at index 1, matching the order in which the writer emits the two
        // fields.
        if (__in.enterField(CORRESPONDINGPARTIDS, 1, (byte) 10)) {
            final int length = __in.enterArray();
            final Map<String, String> tempMessageMap = new HashMap<String, String>();
            for(int i = 0; i < length; i++)
            {
                __in.enterObject();
                __in.enterField("key", -1, (byte) -1);
                final String key;
                key = __in.readString();
                __in.exitField();
                __in.enterField("value", -1, (byte) -1);
                final String value;
                value = __in.readString();
                __in.exitField();
                __in.exitObject();
                tempMessageMap.put(key, value);
            }
            __v.correspondingPartIds_ = tempMessageMap;
            __in.exitArray();
            __in.exitField();
        } else {
            __v.correspondingPartIds_ = new HashMap<String, String>();
        }
        // Closes this class's section whether or not either field was present.
        __in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiCorrespondingPartsInConfig __v) {
        __v.config_ = new HashMap<String, String>();
        __v.correspondingPartIds_ = new HashMap<String, String>();
}
    
    @Override
    public void writeData(BTOutputStream __out) throws IOException {
        writeDataNonpolymorphic(__out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream __out, final GBTUiCorrespondingPartsInConfig __v, final boolean writeBaseClassHeaders) throws IOException {
        // Tag 3746 opens the section only when a caller asks for headers, and writeData passes
        // false.
        if (writeBaseClassHeaders)
            __out.enterClass(3746);
        // An empty map is left out except in export mode; reading the absent field yields an empty
        // map, so both forms read alike.
        if ((__v.config_ != null && !__v.config_.isEmpty()) || __out.isExportMode()) {
            __out.enterField(CONFIG, 0, (byte) 10);
            __out.enterArray(__v.config_.size());
            // Entries come out in HashMap iteration order, which is unspecified, so equal maps may
            // be written in different orders.
            for (final Map.Entry<String, String> currentEntry : __v.config_.entrySet()) {
                __out.enterObject(false);
                __out.enterField("key", -1, (byte) -1);
                __out.writeString(currentEntry.getKey());
                __out.exitField();
                __out.enterField("value", -1, (byte) -1);
                __out.writeString(currentEntry.getValue());
                __out.exitField();
                __out.exitObject();
            }
            __out.exitArray();
            __out.exitField();
        }
        if ((__v.correspondingPartIds_ != null && !__v.correspondingPartIds_.isEmpty()) || __out.isExportMode()) {
            __out.enterField(CORRESPONDINGPARTIDS, 1, (byte) 10);
            __out.enterArray(__v.correspondingPartIds_.size());
            for (final Map.Entry<String, String> currentEntry : __v.correspondingPartIds_.entrySet()) {
                __out.enterObject(false);
                __out.enterField("key", -1, (byte) -1);
                __out.writeString(currentEntry.getKey());
                __out.exitField();
                __out.enterField("value", -1, (byte) -1);
                __out.writeString(currentEntry.getValue());
                __out.exitField();
                __out.exitObject();
            }
            __out.exitArray();
            __out.exitField();
        }
        // No base writer follows, so this closes the section, and the false from writeData adds
        // one more exitClass after it.
        __out.exitClass();
        if (!writeBaseClassHeaders)
            __out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage __v) {
        if (this == __v)
            return true;
        if (!super.deepEquals(__v))
            return false;
        final GBTUiCorrespondingPartsInConfig __vv = (GBTUiCorrespondingPartsInConfig)__v;
        // Map equality ignores entry order, so content read back in a different order still
        // compares equal.
        if (!config_.equals(__vv.config_))
            return false;
        if (!correspondingPartIds_.equals(__vv.correspondingPartIds_))
            return false;
        return true;
    }
    
    public static final class Unknown3746 extends BTUiCorrespondingPartsInConfig {
        
        @Override
        public Unknown3746 clone() {
            try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
                Unknown3746 __v = new Unknown3746();
                __v.copyData(this);
                return __v;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage __v) {
            // Identity-only equality: two Unknown3746 instances holding the same maps are not
            // equal.
            return this == __v;
        }
        
        @Override
        public final boolean isUnknownClass() { return true; }
    }
}
