/*
 * Holds the three scalar fields shared by parameter nodes (an id string, a library relation enum
 * and a name string) and moves them through BTInputStream and BTOutputStream, copies them,
 * compares them and exposes them through numeric field indices. Writing emits this class's fields,
 * closes its class section, then calls GBTMNode's writer with isSuperClass true so the base
 * sections follow. Reading first reads this class's own fields, then reads the base sections. When
 * the stream supports flexible base classes they are read in whatever tagged order they arrive,
 * and any that are missing are reset to defaults. Otherwise they are read in a fixed order.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every setter here returns this cast to BTMParameter, so each concrete instance must be a
 * BTMParameter or the cast throws ClassCastException.
 */
public abstract class GBTMParameter extends BTMNode {

    /**
     * These strings equal the names passed to enterField and the keys of the export map below.
     */
    public static final String LIBRARYRELATIONTYPE = "libraryRelationType";
    public static final String PARAMETERID = "parameterId";
    public static final String PARAMETERNAME = "parameterName";

    /** The parameterId of this BTMParameter. */
    private String parameterId_ = "";

    /** The libraryRelationType of this BTMParameter. */
    private GBTParameterLibraryRelationType libraryRelationType_ = GBTParameterLibraryRelationType.NONE;

    /** The parameterName of this BTMParameter. */
    private String parameterName_ = "";

    /** Map from field names to names of fields in exported JSON. */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<>();
        // Starting from the base map makes lookups by exported name cover inherited fields as well
        // as the three added here; the result is wrapped as unmodifiable.
        tempMap.putAll(BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("parameterId", "parameterId");
        tempMap.put("libraryRelationType", "libraryRelationType");
        tempMap.put("parameterName", "parameterName");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    protected GBTMParameter() {}

    public String getParameterId() {
        return parameterId_;
    }

    /**
     * A null value throws NullPointerException, which keeps the string fields non-null for the
     * equals calls in both deep-equality methods; subclasses override this only to narrow the
     * return type.
     */
    public BTMParameter setParameterId(String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        parameterId_ = value;
        return (BTMParameter) this;
    }

    public GBTParameterLibraryRelationType getLibraryRelationType() {
        return libraryRelationType_;
    }

    public BTMParameter setLibraryRelationType(GBTParameterLibraryRelationType value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        libraryRelationType_ = value;
        return (BTMParameter) this;
    }

    public String getParameterName() {
        return parameterName_;
    }

    public BTMParameter setParameterName(String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        parameterName_ = value;
        return (BTMParameter) this;
    }

    @Override
    public BTMParameter setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTMParameter) this;
    }

    @Override
    public abstract BTMParameter clone();

    @Override
    public void copyData(BTSerializableMessage srcIn) {
        super.copyData(srcIn);
        // A source that is not a GBTMParameter fails here with ClassCastException after the base
        // fields have already been copied; the strings and enum are immutable, so sharing the
        // references is harmless.
        GBTMParameter src = (GBTMParameter)srcIn;
        parameterId_ = src.parameterId_;
        libraryRelationType_ = src.libraryRelationType_;
        parameterName_ = src.parameterName_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // The own fields come first because readDataNonpolymorphic ends with exitClass, which
        // closes this class's section before any base section is entered.
        readDataNonpolymorphic(in, this);
        // In flexible mode each base section carries a class id, and the loop runs until
        // enterClass returns 0. Ids 36, 19 and 20 select the cacheable-node, node and tree-node
        // readers, and an unrecognised id is closed at once with exitClass.
        if (in.supportsFlexibleBaseClasses()) {
            boolean seenBTMNode = false;
            boolean seenBTCacheableTreeNode = false;
            boolean seenBTTreeNode = false;
            while (true) {
                int cls = in.enterClass();
                if (cls == 0)
                    break;
                switch (cls) {
                case 36:
                    seenBTCacheableTreeNode = true;
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    break;
                case 19:
                    seenBTMNode = true;
                    GBTMNode.readDataNonpolymorphic(in, this);
                    break;
                case 20:
                    seenBTTreeNode = true;
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            // A base section absent from the stream is reset through initNonpolymorphic, so it
            // does not keep values from an earlier read into the same object.
            if (!seenBTMNode)
                GBTMNode.initNonpolymorphic(this);
            if (!seenBTCacheableTreeNode)
                GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!seenBTTreeNode)
                GBTTreeNode.initNonpolymorphic(this);
        } else {
            // Without tags, the bases are read in the fixed order GBTMNode, GBTCacheableTreeNode,
            // GBTTreeNode.
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTMParameter instance) throws IOException {
        // enterField matches a field by name, index and type byte. A field that is absent gets its
        // default ("" or NONE), which pairs with the writer omitting empty strings.
        if (in.enterField("parameterId", 0, (byte) 7)) {
            instance.parameterId_ = in.readString();
            in.exitField();
        } else {
            instance.parameterId_ = "";
        }
        if (in.enterField("libraryRelationType", 1, (byte) 3)) {
            // UNKNOWN is passed as the fallback value for an encoded value that has no matching
            // constant.
            instance.libraryRelationType_ = in.readEnum(GBTParameterLibraryRelationType.values(), GBTParameterLibraryRelationType.UNKNOWN, false);
            in.exitField();
        } else {
            instance.libraryRelationType_ = GBTParameterLibraryRelationType.NONE;
        }
        if (in.enterField("parameterName", 2, (byte) 7)) {
            instance.parameterName_ = in.readString();
            in.exitField();
        } else {
            instance.parameterName_ = "";
        }
        in.exitClass();
    }
    
    /**
     * These defaults match the field initializers, so a section that is never read looks like a
     * newly constructed object.
     */
    protected static void initNonpolymorphic(GBTMParameter instance) {
        instance.parameterId_ = "";
        instance.libraryRelationType_ = GBTParameterLibraryRelationType.NONE;
        instance.parameterName_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        GBTMParameter.writeDataNonpolymorphic(out, this, false /*isSuperClass*/);
    }

    /**
     * When isSuperClass is true, the subclass writer has this method open its own section with id
     * 1, matching case 1 in GBTMParameterAppearance.readData. When it is false, no section is
     * opened here, yet the final exitClass still runs after the base chain.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMParameter instance, boolean isSuperClass) throws IOException {
        if (isSuperClass) {
            out.enterClass(1 /*id*/);
        }
        // Outside export mode an empty string is skipped, and the reader restores "" for it, so
        // the value survives a round trip; export mode writes every field.
        if (!"".equals(instance.parameterId_) || out.isExportMode()) {
            out.enterField("parameterId", 0, (byte) 7);
            out.writeString(instance.parameterId_);
            out.exitField();
        }
        if (instance.libraryRelationType_ != null || out.isExportMode()) {
            out.enterField("libraryRelationType", 1, (byte) 3);
            if (!out.isExportMode()) {
                // The binary form stores the ordinal, with UNKNOWN as -1, so reordering the enum
                // constants changes what stored data decodes to; export mode writes the constant's
                // name instead.
                out.writeInt32(instance.libraryRelationType_ == GBTParameterLibraryRelationType.UNKNOWN ? -1 : instance.libraryRelationType_.ordinal());
            } else {
                out.writeString(instance.libraryRelationType_ == GBTParameterLibraryRelationType.UNKNOWN ? "UNKNOWN" : instance.libraryRelationType_.name());
            }
            out.exitField();
        }
        if (!"".equals(instance.parameterName_) || out.isExportMode()) {
            out.enterField("parameterName", 2, (byte) 7);
            out.writeString(instance.parameterName_);
            out.exitField();
        }
        out.exitClass();
        // The base chain is written only after this class's section is closed, as superclass
        // sections.
        GBTMNode.writeDataNonpolymorphic(out, instance, true /*isSuperClass*/);
        if (!isSuperClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode o) {
        if (!super.nonChildDeepEquals(o))
            return false;
        GBTMParameter other = (GBTMParameter)o;
        if (!(parameterId_.equals(other.parameterId_)))
            return false;
        if (!(libraryRelationType_ == other.libraryRelationType_))
            return false;
        if (!(parameterName_.equals(other.parameterName_)))
            return false;
        return true;
    }

    /**
     * Each index is the class id times 4096 plus the field number, for example 1*4096+2 = 4098 for
     * parameterName.
     */
    public static final int FIELD_INDEX_PARAMETERID = 4096;

    public static final int FIELD_INDEX_LIBRARYRELATIONTYPE = 4097;

    public static final int FIELD_INDEX_PARAMETERNAME = 4098;

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        return Arrays.asList(
            FIELD_INDEX_PARAMETERID,
            FIELD_INDEX_LIBRARYRELATIONTYPE,
            FIELD_INDEX_PARAMETERNAME
        );
    }

    @Override
    public BTFieldValue getChildField(int index) {
        switch (index) {
            case FIELD_INDEX_PARAMETERID:
                return new BTFieldValueString(getParameterId());
            case FIELD_INDEX_LIBRARYRELATIONTYPE:
                // The enum travels as a string, and setChildField turns it back with valueOf.
                return new BTFieldValueString(getLibraryRelationType().toString());
            case FIELD_INDEX_PARAMETERNAME:
                return new BTFieldValueString(getParameterName());
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int index, BTFieldValue value) {
        switch (index) {
            case FIELD_INDEX_PARAMETERID:
                // A value of the wrong wrapper type throws ClassCastException, and an enum name
                // with no matching constant throws IllegalArgumentException; both make this method
                // return false instead of throwing.
                try { setParameterId(((BTFieldValueString)value).getValue()); return true; } catch (ClassCastException e) { return false; } catch (IllegalArgumentException e) { return false; }
            case FIELD_INDEX_LIBRARYRELATIONTYPE:
                try { setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString)value).getValue())); return true; } catch (ClassCastException e) { return false; } catch (IllegalArgumentException e) { return false; }
            case FIELD_INDEX_PARAMETERNAME:
                try { setParameterName(((BTFieldValueString)value).getValue()); return true; } catch (ClassCastException e) { return false; } catch (IllegalArgumentException e) { return false; }
            default:
                return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        // Identity returns early and skips the base comparison and the casts.
        if (this == o)
            return true;
        if (!super.deepEquals(o))
            return false;
        GBTMParameter other = (GBTMParameter)o;
        if (!(parameterId_.equals(other.parameterId_)))
            return false;
        if (!(libraryRelationType_ == other.libraryRelationType_))
            return false;
        if (!(parameterName_.equals(other.parameterName_)))
            return false;
        return true;
    }

    // Subclass for unknown classes
    public static abstract class Unknown extends BTMParameter {
        protected Unknown() {}
        @Override
        public BTMParameter.Unknown clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                BTMParameter.Unknown tmp = new BTMParameter.Unknown();
                tmp.copyData(this);
                return tmp;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage o) {
            // Unknown instances compare equal only to themselves, regardless of their field
            // values.
            return this == o;
        }
        @Override
        public final boolean isUnknownClass() { return true; }
    }

}
