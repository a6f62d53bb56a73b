/*
 * Holds a node id on top of the element message fields and moves it to and from BT streams.
 * Writing puts this class's own section first, then hands off to the element writer with headers
 * on. Reading takes this class's section first. It then either reads the element section in a
 * fixed order or scans tagged sections in any order, resetting the element fields when no such
 * section turns up. Setters return the concrete subtype so calls can be chained, and Unknown1447
 * marks itself as an unknown class that equals only itself.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiCopyNodeToClipboardCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiCopyNodeToClipboardCall extends BTUiElementMessage{
    public static final int FIELD_INDEX_NODEID = 5926912;

    /**
     * Defaults to the empty string, which is also the value the reader falls back to and the value
     * the writer skips, so an unset id round-trips as empty.
     */
    private String nodeId_ = "";

    public String getNodeId() {
        return nodeId_;
    }

    public BTUiCopyNodeToClipboardCall setNodeId(String _v) {
        // Rejecting null keeps nodeId_ non-null, which deepEquals and the writer rely on when they
        // call methods on it without checks.
        if (_v == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        nodeId_ = _v;
        return (BTUiCopyNodeToClipboardCall)this;
    }

    @Override
    public BTUiCopyNodeToClipboardCall setElementId(String _v) {
        super.setElementId(_v);
        return (BTUiCopyNodeToClipboardCall)this;
    }


    @Override
    public BTUiCopyNodeToClipboardCall setMessageId(String _v) {
        super.setMessageId(_v);
        return (BTUiCopyNodeToClipboardCall)this;
    }


    @Override
    public BTUiCopyNodeToClipboardCall clone() {
        // The construction mode stays open across both the construction and copyData, and
        // try-with-resources closes it even if copying throws.
        try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
            BTUiCopyNodeToClipboardCall __v = new BTUiCopyNodeToClipboardCall();
            __v.copyData(this);
            return __v;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        // Base fields are already copied by super; this cast throws ClassCastException if the
        // other message is not of this type.
        final GBTUiCopyNodeToClipboardCall other = (GBTUiCopyNodeToClipboardCall)otherMessage;
        nodeId_ = other.nodeId_;
    }

    public static final String NODEID = "nodeId";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the base names and then adds this class's own name, so a same-named key here
        // would replace the base entry; the final map is read-only.
        Map<String, String> tempFieldNamesToExportFieldNamesMap = new HashMap<String, String>();
        tempFieldNamesToExportFieldNamesMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempFieldNamesToExportFieldNamesMap.put("nodeId", "nodeId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempFieldNamesToExportFieldNamesMap);
    }

    @Override
    public void readData(BTInputStream __in) throws IOException {
        // This class's own section always comes first on the stream, so it is read before any base
        // section.
        readDataNonpolymorphic(__in, this);
        if (__in.supportsFlexibleBaseClasses()) {
            // Base class sections may come in any order; unknown ones are skipped
            boolean foundElementBase = false;
            while (true) {
                // Tag 12 holds the element fields, 0 ends the scan, and any other tag is entered
                // and skipped through exitClass; for example, tags 99, 12, 0 skip one section,
                // read the element fields, then stop.
                switch (__in.enterClass()) {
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
            // When no element section was found, its fields are reset to defaults rather than left
            // holding old values.
            if (!foundElementBase)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else {
            GBTUiElementMessage.readDataNonpolymorphic(__in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream __in, final GBTUiCopyNodeToClipboardCall __v) throws IOException {
        // The name, index and type code must match the writer's enterField call; if the field is
        // absent the id becomes the empty string.
        if (__in.enterField(NODEID, 0, (byte) 7)) {
            __v.nodeId_ = __in.readString();
            __in.exitField();
        } else {
            __v.nodeId_ = "";
        }
        // Closes this class's section whether or not the field was present.
        __in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTUiCopyNodeToClipboardCall __v) {
        __v.nodeId_ = "";
}
    
    @Override
    public void writeData(BTOutputStream __out) throws IOException {
        writeDataNonpolymorphic(__out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream __out, final GBTUiCopyNodeToClipboardCall __v, final boolean writeBaseClassHeaders) throws IOException {
        // With headers off, as writeData calls it, no tag is opened here, yet exitClass runs
        // twice: once after the own field and once after the base sections. With headers on, tag
        // 1447 opens first and only the first exitClass runs.
        if (writeBaseClassHeaders)
            __out.enterClass(1447);
        // The empty id is left out except in export mode; the reader restores the same empty
        // default, so both forms read alike.
        if (!"".equals(__v.nodeId_) || __out.isExportMode()) {
            __out.enterField(NODEID, 0, (byte) 7);
            __out.writeString(__v.nodeId_);
            __out.exitField();
        }
        __out.exitClass();
        // Base sections follow this one, in the order readData expects on its fixed-order path.
        GBTUiElementMessage.writeDataNonpolymorphic(__out, __v, true);
        if (!writeBaseClassHeaders)
            __out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage __v) {
        if (this == __v)
            return true;
        // Base fields are compared first; the cast below throws if the other message is of an
        // unrelated type.
        if (!super.deepEquals(__v))
            return false;
        final GBTUiCopyNodeToClipboardCall __vv = (GBTUiCopyNodeToClipboardCall)__v;
        if (!nodeId_.equals(__vv.nodeId_))
            return false;
        return true;
    }
    
    public static final class Unknown1447 extends BTUiCopyNodeToClipboardCall {
        
        @Override
        public Unknown1447 clone() {
            try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
                Unknown1447 __v = new Unknown1447();
                __v.copyData(this);
                return __v;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage __v) {
            // Equality is by identity only, so two distinct instances never compare equal even
            // with the same content.
            return this == __v;
        }
        
        @Override
        public final boolean isUnknownClass() { return true; }
    }
}
