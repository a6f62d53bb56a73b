/*
 * Carries a sketch response made of two string-keyed maps, one of constraint nodes and one of
 * reference nodes, plus a worst solve status, and moves them to and from a BTInputStream or
 * BTOutputStream. readData reads this class's own fields first through readDataNonpolymorphic and
 * then the ancestor sections: on flexible streams it takes them in any order by class tag,
 * otherwise in one fixed order. writeDataNonpolymorphic writes the own fields and then hands off
 * to the parent writer. copyData and clone duplicate the fields, and deepEquals compares the maps
 * entry by entry. Every setter rejects null and returns the concrete subclass so calls can be
 * chained.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.bsedit.gen.GBTSketchConstraintSolveStatus;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.inferencing.BTSketchConstraintNode;
import com.ixbetor.serialize.inferencing.BTSketchConstraintReferenceNode;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetConstraintGraphResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class GBTUiSketchGetConstraintGraphResponse extends BTUiSketchResponse
{

    /**
     * Starts as an empty map, which is the same value readDataNonpolymorphic and
     * initNonpolymorphic fall back to when the field is absent.
     */
    private Map<String, BTSketchConstraintNode> constraints_ = new java.util.HashMap<>();
    private Map<String, BTSketchConstraintReferenceNode> references_ = new java.util.HashMap<>();
    /**
     * DRIVEN is the default here and also the fallback used when reading and resetting, so a fresh
     * object and a read object with no status field agree.
     */
    private GBTSketchConstraintSolveStatus worstSolveStatus_ = GBTSketchConstraintSolveStatus.DRIVEN;

    public static final int FIELD_INDEX_CONSTRAINTS = 2445312;
    /**
     * Used both as the field name passed to enterField on read and write and as the export name in
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String CONSTRAINTS = "constraints";
    public static final int FIELD_INDEX_REFERENCES = 2445313;
    public static final String REFERENCES = "references";
    public static final int FIELD_INDEX_WORSTSOLVESTATUS = 2445314;
    public static final String WORSTSOLVESTATUS = "worstSolveStatus";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the parent's name table so the export names of inherited fields stay
        // available; each field added here maps to its own name.
        Map<String, String> names = new java.util.HashMap<>();
        names.putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(REFERENCES, REFERENCES);
        names.put(WORSTSOLVESTATUS, WORSTSOLVESTATUS);
        names.put(CONSTRAINTS, CONSTRAINTS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }

    /**
     * Returns the stored map itself, so changes a caller makes to it change this message.
     */
    public Map<String, BTSketchConstraintNode> getConstraints() {
        return constraints_;
    }

    /**
     * Keeps the given map by reference rather than copying it. The cast on return throws
     * ClassCastException if this object is not a BTUiSketchGetConstraintGraphResponse.
     */
    public BTUiSketchGetConstraintGraphResponse setConstraints(Map<String, BTSketchConstraintNode> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        constraints_ = value;
        return (BTUiSketchGetConstraintGraphResponse)this;
    }
    public Map<String, BTSketchConstraintReferenceNode> getReferences() {
        return references_;
    }

    public BTUiSketchGetConstraintGraphResponse setReferences(Map<String, BTSketchConstraintReferenceNode> value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        references_ = value;
        return (BTUiSketchGetConstraintGraphResponse)this;
    }
    public GBTSketchConstraintSolveStatus getWorstSolveStatus() {
        return worstSolveStatus_;
    }

    public BTUiSketchGetConstraintGraphResponse setWorstSolveStatus(GBTSketchConstraintSolveStatus value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        worstSolveStatus_ = value;
        return (BTUiSketchGetConstraintGraphResponse)this;
    }
    /**
     * These overrides only narrow the return type for chaining; the value is stored by the parent
     * setter.
     */
    @Override
    public BTUiSketchGetConstraintGraphResponse setSketchError(BTNodeStatus value) {
        super.setSketchError(value);
        return (BTUiSketchGetConstraintGraphResponse)this;
    }
    @Override
    public BTUiSketchGetConstraintGraphResponse setEditDescription(String value) {
        super.setEditDescription(value);
        return (BTUiSketchGetConstraintGraphResponse)this;
    }
    @Override
    public BTUiSketchGetConstraintGraphResponse setElementId(String value) {
        super.setElementId(value);
        return (BTUiSketchGetConstraintGraphResponse)this;
    }
    @Override
    public BTUiSketchGetConstraintGraphResponse setMessageId(String value) {
        super.setMessageId(value);
        return (BTUiSketchGetConstraintGraphResponse)this;
    }

    @Override
    public BTUiSketchGetConstraintGraphResponse clone() {
        // The new object is built while the serializing construction mode is active, and
        // try-with-resources closes that mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiSketchGetConstraintGraphResponse result = new BTUiSketchGetConstraintGraphResponse();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Parent fields are copied first, then both maps go through cloneMap so the copy gets its own
     * map objects; the enum status is shared because enum constants are singletons.
     */
    public void copyData(BTSerializableMessage other0) {
        super.copyData(other0);
        GBTUiSketchGetConstraintGraphResponse other = (GBTUiSketchGetConstraintGraphResponse) other0;
        constraints_ = cloneMap(other.constraints_);
        references_ = cloneMap(other.references_);
        worstSolveStatus_ = other.worstSolveStatus_;
    }

    /**
     * Own fields come first because writeDataNonpolymorphic writes them before the ancestor
     * sections. On flexible streams the loop reads tagged sections until enterClass returns 0, and
     * any tag it does not know is skipped with exitClass. Each ancestor that never appeared is
     * reset with initNonpolymorphic, so stale values cannot survive. For example, a stream
     * carrying only tags 612 and 12 leaves the sketch message and client-edit parts reset to their
     * defaults.
     */
    public void readData(BTInputStream inStream) throws IOException {
        readDataNonpolymorphic(inStream, this);
        if (inStream.supportsFlexibleBaseClasses()) {
            boolean receivedSketchResponseClass = false;
            boolean receivedSketchMessageClass = false;
            boolean receivedClientEditElementMessageClass = false;
            boolean receivedElementMessageClass = false;
        int classType;
            while((classType = inStream.enterClass()) != 0) {
            switch (classType) {
                    case 12: {
                        GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
                        receivedElementMessageClass = true;
                    break;
                }
                    case 297: {
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(inStream, this);
                        receivedClientEditElementMessageClass = true;
                    break;
                }
                    case 603: {
                        GBTUiSketchMessage.readDataNonpolymorphic(inStream, this);
                        receivedSketchMessageClass = true;
                    break;
                }
                    case 612: {
                        GBTUiSketchResponse.readDataNonpolymorphic(inStream, this);
                        receivedSketchResponseClass = true;
                    break;
                }
                    default:
                        inStream.exitClass();
                }
            }
            if (!receivedSketchResponseClass) {
                GBTUiSketchResponse.initNonpolymorphic(this);
            }
            if (!receivedSketchMessageClass) {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!receivedClientEditElementMessageClass) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!receivedElementMessageClass) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiSketchResponse.readDataNonpolymorphic(inStream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(inStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
        }
    }

    /**
     * Each map is read as an array of objects, each holding a "key" string and a polymorphic
     * "value". A repeated key keeps the later value because of map.put. A missing field yields an
     * empty map or DRIVEN. The field numbers 0, 1, 2 and the type bytes must match those used in
     * writeDataNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTUiSketchGetConstraintGraphResponse instance) throws IOException {
        int arrayLen;
        if (inStream.enterField(CONSTRAINTS, 0, (byte) 10)) {
            arrayLen = inStream.enterArray();
            Map<String, BTSketchConstraintNode> map = new java.util.HashMap<>();
            for (int i = 0; i < arrayLen; i++) {
                inStream.enterObject();
                inStream.enterField("key",-1,(byte)(-1));
                String key = inStream.readString();
                inStream.exitField();
                inStream.enterField("value",-1,(byte)(-1));
                inStream.enterObject();
                BTSketchConstraintNode value = (BTSketchConstraintNode)inStream.readPolymorphic(BTSketchConstraintNode.class, true);
                inStream.exitObject();
                inStream.exitField();
                inStream.exitObject();
                map.put(key, value);
            }
            instance.constraints_ = map;
            inStream.exitArray();
            inStream.exitField();
        } else {
            instance.constraints_ = new java.util.HashMap<>();
        }
        if (inStream.enterField(REFERENCES, 1, (byte) 10)) {
            arrayLen = inStream.enterArray();
            Map<String, BTSketchConstraintReferenceNode> map = new java.util.HashMap<>();
            for (int i = 0; i < arrayLen; i++) {
                inStream.enterObject();
                inStream.enterField("key",-1,(byte)(-1));
                String key = inStream.readString();
                inStream.exitField();
                inStream.enterField("value",-1,(byte)(-1));
                inStream.enterObject();
                BTSketchConstraintReferenceNode value = (BTSketchConstraintReferenceNode)inStream.readPolymorphic(BTSketchConstraintReferenceNode.class, true);
                inStream.exitObject();
                inStream.exitField();
                inStream.exitObject();
                map.put(key, value);
            }
            instance.references_ = map;
            inStream.exitArray();
            inStream.exitField();
        } else {
            instance.references_ = new java.util.HashMap<>();
        }
        if (inStream.enterField(WORSTSOLVESTATUS, 2, (byte) 3)) {
            // An enum value this build does not recognise is read as UNKNOWN rather than failing.
            instance.worstSolveStatus_ = (GBTSketchConstraintSolveStatus) inStream.readEnum(GBTSketchConstraintSolveStatus.values(), GBTSketchConstraintSolveStatus.UNKNOWN, false);
            inStream.exitField();
        } else {
            instance.worstSolveStatus_ = GBTSketchConstraintSolveStatus.DRIVEN;
        }
        // Closes this class's section so that readData's enterClass loop starts on the next
        // ancestor section.
        inStream.exitClass();
    }

    /**
     * Restores the same defaults as the field initialisers, for use when this class's section is
     * missing from a flexible stream.
     */
    protected static void initNonpolymorphic(GBTUiSketchGetConstraintGraphResponse instance)
    {
        instance.constraints_ = new java.util.HashMap<>();
        instance.references_ = new java.util.HashMap<>();
        instance.worstSolveStatus_ = GBTSketchConstraintSolveStatus.DRIVEN;
    }



    public void writeData(BTOutputStream outStream) throws IOException {
        writeDataNonpolymorphic(outStream, this, false);
    }

    /**
     * With isSubType true, the fields are wrapped in a section tagged 597 so that a flexible
     * reader can find them by tag. The first exitClass closes this class's block, and the parent
     * writer is then called with true so it opens its own tagged section. Only the outermost call,
     * where isSubType is false, issues the final exitClass.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTUiSketchGetConstraintGraphResponse instance, boolean isSubType) throws IOException {
        if (isSubType) {
            outStream.enterClass(597);
        }
        // Empty maps are left out of binary output because the reader turns an absent field into
        // an empty map anyway. Export mode always writes the field so its shape stays stable.
        if ((instance.constraints_ != null && !instance.constraints_.isEmpty()) || outStream.isExportMode()) {
            outStream.enterField(CONSTRAINTS, 0, (byte) 10);
            outStream.enterArray(instance.constraints_.size());
            for (java.util.Map.Entry<String, BTSketchConstraintNode> mapEntry : instance.constraints_.entrySet()) {
                outStream.enterObject(false);
                outStream.enterField("key",-1,(byte)(-1));
                outStream.writeString(mapEntry.getKey());
                outStream.exitField();
                outStream.enterField("value",-1,(byte)(-1));
                outStream.enterObject(true);
                outStream.writePolymorphic((BTSketchConstraintNode)mapEntry.getValue());
                outStream.exitObject();
                outStream.exitField();
                outStream.exitObject();
            }
            outStream.exitArray();
            outStream.exitField();
        }
        if ((instance.references_ != null && !instance.references_.isEmpty()) || outStream.isExportMode()) {
            outStream.enterField(REFERENCES, 1, (byte) 10);
            outStream.enterArray(instance.references_.size());
            for (java.util.Map.Entry<String, BTSketchConstraintReferenceNode> mapEntry : instance.references_.entrySet()) {
                outStream.enterObject(false);
                outStream.enterField("key",-1,(byte)(-1));
                outStream.writeString(mapEntry.getKey());
                outStream.exitField();
                outStream.enterField("value",-1,(byte)(-1));
                outStream.enterObject(true);
                outStream.writePolymorphic((BTSketchConstraintReferenceNode)mapEntry.getValue());
                outStream.exitObject();
                outStream.exitField();
                outStream.exitObject();
            }
            outStream.exitArray();
            outStream.exitField();
        }

        // Binary output stores the ordinal, with UNKNOWN as -1. Export output stores the
        // constant's name, so UNKNOWN becomes "UNKNOWN".
        if (instance.worstSolveStatus_ != null || outStream.isExportMode()) {
            outStream.enterField(WORSTSOLVESTATUS, 2, (byte) 3);
            if (!outStream.isExportMode()) {
                outStream.writeInt32((instance.worstSolveStatus_ != GBTSketchConstraintSolveStatus.UNKNOWN) ? instance.worstSolveStatus_.ordinal() : -1);
            } else {
                outStream.writeString((instance.worstSolveStatus_ == GBTSketchConstraintSolveStatus.UNKNOWN) ? "UNKNOWN" : instance.worstSolveStatus_.name());
            }
            outStream.exitField();
        }

        outStream.exitClass();
        GBTUiSketchResponse.writeDataNonpolymorphic(outStream, instance, true);
        if (!isSubType) {
            outStream.exitClass();
        }
    }


    /**
     * Equal sizes together with every key of other being present here prove the key sets match.
     * Values are compared with deepEquals, and null matches only null. For example, {a: n1} and
     * {a: null} differ because n1.deepEquals is never reached on the null side. The status is
     * compared by identity, which is exact for enums.
     */
    public boolean deepEquals(BTSerializableMessage otherGeneric)
    {
        if (this == otherGeneric) return true;
        if (!super.deepEquals(otherGeneric)) return false;
        GBTUiSketchGetConstraintGraphResponse other = (GBTUiSketchGetConstraintGraphResponse) otherGeneric;
        if (constraints_.size() != other.constraints_.size()) return false;
        Iterator<String> mapIter_constraints_ = other.constraints_.keySet().iterator(); 
        while (mapIter_constraints_.hasNext()) {
            String key = mapIter_constraints_.next();
            if (!constraints_.containsKey(key)) return false;
            if (constraints_.get(key) == null) {
                if (other.constraints_.get(key) != null) return false;
            } else if (!constraints_.get(key).deepEquals(other.constraints_.get(key))) return false;
        }
        if (references_.size() != other.references_.size()) return false;
        Iterator<String> mapIter_references_ = other.references_.keySet().iterator(); 
        while (mapIter_references_.hasNext()) {
            String key = mapIter_references_.next();
            if (!references_.containsKey(key)) return false;
            if (references_.get(key) == null) {
                if (other.references_.get(key) != null) return false;
            } else if (!references_.get(key).deepEquals(other.references_.get(key))) return false;
        }
        if (worstSolveStatus_ != other.worstSolveStatus_) return false;
        return true;
    }

}
