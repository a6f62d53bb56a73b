/*
 * Adds a list of sketch entity ids to the node clipboard call and moves it through BT streams over
 * two base layers: the node-id layer and the element layer. Writing emits the list, then delegates
 * to the node-id writer with headers on, which in turn delegates to the element writer. Reading
 * takes the list section first. It then takes either both base sections in a fixed order (node,
 * then element) or any tagged sections in any order, resetting whichever base section never
 * appeared. Copies and clones get their own list.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiCopyNodeToClipboardCall;
import com.ixbetor.serialize.ui.BTUiCopySketchToClipboardCall;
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

public abstract class GBTUiCopySketchToClipboardCall extends BTUiCopyNodeToClipboardCall{
    public static final int FIELD_INDEX_SKETCHENTITYIDS = 8073216;

    /**
     * Never null, because the setter rejects null and every read and init path assigns a fresh
     * list.
     */
    private List<String> sketchEntityIds_ = new ArrayList<String>();

    public List<String> getSketchEntityIds() {
        return sketchEntityIds_;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes made through either reference
     * are seen by both.
     */
    public BTUiCopySketchToClipboardCall setSketchEntityIds(List<String> _v) {
        if (_v == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        sketchEntityIds_ = _v;
        return (BTUiCopySketchToClipboardCall)this;
    }

    @Override
    public BTUiCopySketchToClipboardCall setNodeId(String _v) {
        super.setNodeId(_v);
        return (BTUiCopySketchToClipboardCall)this;
    }


    @Override
    public BTUiCopySketchToClipboardCall setElementId(String _v) {
        super.setElementId(_v);
        return (BTUiCopySketchToClipboardCall)this;
    }


    @Override
    public BTUiCopySketchToClipboardCall setMessageId(String _v) {
        super.setMessageId(_v);
        return (BTUiCopySketchToClipboardCall)this;
    }


    @Override
    public BTUiCopySketchToClipboardCall clone() {
        try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
            BTUiCopySketchToClipboardCall __v = new BTUiCopySketchToClipboardCall();
            __v.copyData(this);
            return __v;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        final GBTUiCopySketchToClipboardCall other = (GBTUiCopySketchToClipboardCall)otherMessage;
        // A new ArrayList is made so the copy and the source do not share one list; the String
        // items themselves are shared.
        sketchEntityIds_ = new ArrayList<String>(other.sketchEntityIds_);
    }

    public static final String SKETCHENTITYIDS = "sketchEntityIds";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempFieldNamesToExportFieldNamesMap = new HashMap<String, String>();
        // Builds on the node layer's map, which already includes the element names, so the result
        // covers all three layers.
        tempFieldNamesToExportFieldNamesMap.putAll(BTUiCopyNodeToClipboardCall.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempFieldNamesToExportFieldNamesMap.put("sketchEntityIds", "sketchEntityIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNamesToExportFieldNamesMap);
    }

    @Override
    public void readData(BTInputStream __in) throws IOException {
        readDataNonpolymorphic(__in, this);
        if (__in.supportsFlexibleBaseClasses()) {
            // Base class sections may come in any order; unknown ones are skipped
            boolean foundElementBase = false;
            boolean foundNodeBase = false;
            while (true) {
                // Tag 1447 is the section the node writer opens, 12 is the element section, and 0
                // ends the scan, while others are skipped. For example, tags 12, 1447, 0 read the
                // element fields, then the node id, then stop, since order does not matter here.
                switch (__in.enterClass()) {
                    case 1447:
                        GBTUiCopyNodeToClipboardCall.readDataNonpolymorphic(__in, this);
                        foundNodeBase = true;
                        continue;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(__in, this);
                        foundElementBase = true;
                        continue;
                    case 0:
                        break;
                    default:
                        __in.exitClass();
                        continue;
                }
                break;
            }
            // Each missing base is reset on its own, so a stream carrying only tag 1447 still
            // leaves the element fields at their defaults.
            if (!foundNodeBase)
                GBTUiCopyNodeToClipboardCall.initNonpolymorphic(this);
            if (!foundElementBase)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else {
            // Without flexible bases the order is fixed and must match the writers: node section
            // first, then element section.
            GBTUiCopyNodeToClipboardCall.readDataNonpolymorphic(__in, this);
            GBTUiElementMessage.readDataNonpolymorphic(__in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream __in, final GBTUiCopySketchToClipboardCall __v) throws IOException {
        if (__in.enterField(SKETCHENTITYIDS, 0, (byte) 9)) {
            // The array length is read first and sizes the list up front; a length of 0 gives an
            // empty list, the same as an absent field.
            final int length = __in.enterArray();
            final ArrayList<String> tempMessageArrayList = new ArrayList<String>(length);
            for(int i = 0; i < length; i++)
            {
                final String t;
                t = __in.readString();
                tempMessageArrayList.add(t);
            }
            // The field is replaced only after every item is read, so a read that throws partway
            // leaves the previous list in place.
            __v.sketchEntityIds_ = tempMessageArrayList;
            __in.exitArray();
            __in.exitField();
        } else {
            __v.sketchEntityIds_ = new ArrayList<String>();
        }
        __in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiCopySketchToClipboardCall __v) {
        __v.sketchEntityIds_ = new ArrayList<String>();
}
    
    @Override
    public void writeData(BTOutputStream __out) throws IOException {
        writeDataNonpolymorphic(__out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream __out, final GBTUiCopySketchToClipboardCall __v, final boolean writeBaseClassHeaders) throws IOException {
        if (writeBaseClassHeaders)
            __out.enterClass(1971);
        // An empty list is left out except in export mode; reading the absent field gives back an
        // empty list, so both forms read the same.
        if ((__v.sketchEntityIds_ != null && !__v.sketchEntityIds_.isEmpty()) || __out.isExportMode()) {
            __out.enterField(SKETCHENTITYIDS, 0, (byte) 9);
            // The size is written before the items so the reader can allocate the list and loop
            // exactly that many times.
            __out.enterArray(__v.sketchEntityIds_.size());
            for (final String currentValue : __v.sketchEntityIds_) {
                __out.writeString(currentValue);
            }
            __out.exitArray();
            __out.exitField();
        }
        __out.exitClass();
        // The node layer writes next with headers on, so it opens tag 1447 before its field and
        // then chains to the element layer.
        GBTUiCopyNodeToClipboardCall.writeDataNonpolymorphic(__out, __v, true);
        if (!writeBaseClassHeaders)
            __out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage __v) {
        if (this == __v)
            return true;
        if (!super.deepEquals(__v))
            return false;
        final GBTUiCopySketchToClipboardCall __vv = (GBTUiCopySketchToClipboardCall)__v;
        // List equality compares items pairwise in order, so the same ids in a different order are
        // not equal.
        if (!sketchEntityIds_.equals(__vv.sketchEntityIds_))
            return false;
        return true;
    }
}
