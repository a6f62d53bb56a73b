/*
 * Adds one required BTGraphicsAppearance object field to parameter nodes, following the same read,
 * write, copy and compare pattern as GBTMParameter. Writing emits the appearance as a polymorphic
 * object inside a section with id 627, then calls GBTMParameter's writer as a superclass section
 * with id 1, which chains on to the node sections. Reading takes the appearance first, then the
 * parameter and node sections, either by their class ids or in a fixed order. copyData gives the
 * copy its own clone of the appearance, and the field is passed through checkNotNull on set, read
 * and write.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterAppearance;
import com.ixbetor.serialize.graphics.BTGraphicsAppearance;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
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
 * The inherited setters are overridden only to narrow their return type to BTMParameterAppearance,
 * so chained calls keep the subclass type.
 */
public abstract class GBTMParameterAppearance extends BTMParameter {

    public static final String APPEARANCE = "appearance";

    /** appearance */
    private BTGraphicsAppearance appearance_ = null;

    /** Map from field names to names of fields in exported JSON. */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<>();
        // The parent map already includes the node fields, so this map covers every exportable
        // field of the class.
        tempMap.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put("appearance", "appearance");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * A newly constructed instance holds a null appearance until setAppearance, readData or
     * initNonpolymorphic fills it in.
     */
    protected GBTMParameterAppearance() {}

    public BTGraphicsAppearance getAppearance() {
        return appearance_;
    }

    public BTMParameterAppearance setAppearance(BTGraphicsAppearance value) {
        // The second and third strings label the field and the phase, and they differ between the
        // setter, readData and writeData checks.
        checkNotNull(value, "BTMParameterAppearance.appearance", "setter");
        appearance_ = value;
        return (BTMParameterAppearance) this;
    }

    @Override
    public BTMParameterAppearance setParameterId(String value) {
        super.setParameterId(value);
        return (BTMParameterAppearance) this;
    }

    @Override
    public BTMParameterAppearance setLibraryRelationType(GBTParameterLibraryRelationType value) {
        super.setLibraryRelationType(value);
        return (BTMParameterAppearance) this;
    }

    @Override
    public BTMParameterAppearance setParameterName(String value) {
        super.setParameterName(value);
        return (BTMParameterAppearance) this;
    }

    @Override
    public BTMParameterAppearance setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTMParameterAppearance) this;
    }

    @Override
    public BTMParameterAppearance clone() {
        // The copy is created while serializing construction mode is active, and copyData then
        // fills in the inherited fields and the appearance.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTMParameterAppearance tmp = new BTMParameterAppearance();
            tmp.copyData(this);
            return tmp;
        }
    }

    @Override
    public void copyData(BTSerializableMessage srcIn) {
        super.copyData(srcIn);
        GBTMParameterAppearance src = (GBTMParameterAppearance)srcIn;
        // The copy receives a clone of the appearance rather than the source's reference.
        if (src.appearance_ != null) {
            appearance_ = src.appearance_.clone();
        } else {
            appearance_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Case 1 below reads the GBTMParameter section that the writer opens with enterClass(1);
        // the other ids dispatch exactly as in GBTMParameter.readData.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean seenBTMParameter = false;
            boolean seenBTMNode = false;
            boolean seenBTCacheableTreeNode = false;
            boolean seenBTTreeNode = false;
            while (true) {
                int cls = in.enterClass();
                if (cls == 0)
                    break;
                switch (cls) {
                case 1:
                    seenBTMParameter = true;
                    GBTMParameter.readDataNonpolymorphic(in, this);
                    break;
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
            // Each base section absent from the stream is reset to defaults, including the
            // parameter fields through GBTMParameter.initNonpolymorphic.
            if (!seenBTMParameter)
                GBTMParameter.initNonpolymorphic(this);
            if (!seenBTMNode)
                GBTMNode.initNonpolymorphic(this);
            if (!seenBTCacheableTreeNode)
                GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!seenBTTreeNode)
                GBTTreeNode.initNonpolymorphic(this);
        } else {
            // Without tags, the order is parameter, node, cacheable node, tree node.
            GBTMParameter.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTMParameterAppearance instance) throws IOException {
        // The appearance is read as a polymorphic object of declared type BTGraphicsAppearance
        // inside its own object scope. If the field is absent, a fresh default
        // BTGraphicsAppearance is stored rather than null.
        if (in.enterField("appearance", 0, (byte) 11)) {
            in.enterObject();
            instance.appearance_ = in.readPolymorphic(BTGraphicsAppearance.class, true);
            in.exitObject();
            in.exitField();
        } else {
            instance.appearance_ = new BTGraphicsAppearance();
        }
        checkNotNull(instance.appearance_, "BTMParameterAppearance.appearance", "readData");
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTMParameterAppearance instance) {
        // Resets the appearance to a new default object, matching the value used when the field is
        // missing in readDataNonpolymorphic.
        instance.appearance_ = new BTGraphicsAppearance();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        GBTMParameterAppearance.writeDataNonpolymorphic(out, this, false /*isSuperClass*/);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMParameterAppearance instance, boolean isSuperClass) throws IOException {
        if (isSuperClass) {
            // Id 627 is also the multiplier in FIELD_INDEX_APPEARANCE and the suffix of
            // Unknown627.
            out.enterClass(627 /*id*/);
        }
        checkNotNull(instance.appearance_, "BTMParameterAppearance.appearance", "writeData");
        // The appearance has just been passed to checkNotNull, so after that check the export-mode
        // clause adds nothing.
        if (instance.appearance_ != null || out.isExportMode()) {
            out.enterField("appearance", 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(instance.appearance_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // The parameter fields and then the node fields follow as superclass sections, after this
        // class's section is closed.
        GBTMParameter.writeDataNonpolymorphic(out, instance, true /*isSuperClass*/);
        if (!isSuperClass) {
            out.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode o) {
        if (!super.nonChildDeepEquals(o))
            return false;
        GBTMParameterAppearance other = (GBTMParameterAppearance)o;
        // Two null appearances count as equal; otherwise the comparison is delegated to deepEquals
        // on the appearance.
        if (appearance_ == null) {
            if (other.appearance_ != null)
                return false;
        } else if (!appearance_.deepEquals(other.appearance_))
            return false;
        return true;
    }

    /**
     * 627*4096 + field number 0 = 2568192, the same scheme as the parameter indices (1*4096+n).
     */
    public static final int FIELD_INDEX_APPEARANCE = 2568192;

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // The own field is listed first, followed by the three inherited parameter fields.
        return Arrays.asList(
            FIELD_INDEX_APPEARANCE,
            FIELD_INDEX_PARAMETERID,
            FIELD_INDEX_LIBRARYRELATIONTYPE,
            FIELD_INDEX_PARAMETERNAME
        );
    }

    @Override
    public BTFieldValue getChildField(int index) {
        switch (index) {
            case FIELD_INDEX_APPEARANCE:
                return new BTFieldValueObject(getAppearance());
            case FIELD_INDEX_PARAMETERID:
                return new BTFieldValueString(getParameterId());
            case FIELD_INDEX_LIBRARYRELATIONTYPE:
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
            case FIELD_INDEX_APPEARANCE:
                // The object wrapper's value is cast to BTGraphicsAppearance, so a value of
                // another type yields ClassCastException and a false return.
                try { setAppearance((BTGraphicsAppearance) ((BTFieldValueObject)value).getValue()); return true; } catch (ClassCastException e) { return false; } catch (IllegalArgumentException e) { return false; }
            case FIELD_INDEX_PARAMETERID:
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
        if (this == o)
            return true;
        // The base comparison casts o, so a non-parameter argument throws ClassCastException
        // unless it is this same object.
        if (!super.deepEquals(o))
            return false;
        GBTMParameterAppearance other = (GBTMParameterAppearance)o;
        if (appearance_ == null) {
            if (other.appearance_ != null)
                return false;
        } else if (!appearance_.deepEquals(other.appearance_))
            return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The null guard covers a newly constructed instance, whose appearance is still null.
        if (getAppearance() != null) {
            getAppearance().verifyNoNullsInCollections();
        }
    }

    // Subclass for unknown classes
    public static final class Unknown627 extends BTMParameterAppearance {
        @Override
        public GBTMParameterAppearance.Unknown627 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                // The clone stays an Unknown627, so a copy is still reported as an unknown class
                // and still uses identity equality.
                GBTMParameterAppearance.Unknown627 tmp = new GBTMParameterAppearance.Unknown627();
                tmp.copyData(this);
                return tmp;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage o) {
            // Identity-only equality ignores the appearance and the inherited fields.
            return this == o;
        }
        @Override
        public final boolean isUnknownClass() { return true; }
    }

}
