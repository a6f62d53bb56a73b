/*
 * Holds the four fields shared by every configuration parameter node (an id, a display name, a
 * cosmetic flag and an optional visibility condition) and moves them between objects, streams and
 * the tree-editing API. Reading takes this class's own fields first and then each base-class
 * section, either in whatever order the stream announces them or in a fixed order. Writing uses
 * the same order: own fields first, then the GBTMNode section marked as a superclass. Fields still
 * at their default are left off the stream unless export mode is on, and readers fill absent
 * fields with the same defaults. Concrete subclasses supply clone and narrow the setter return
 * types.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMNode;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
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

public abstract class GBTMConfigurationParameter extends BTMNode {
    /**
     * These names serve as the stream field names in readDataNonpolymorphic and
     * writeDataNonpolymorphic, and as keys in the export name map below.
     */
    public final static String PARAMETERID = "parameterId";
    public final static String ISCOSMETIC = "isCosmetic";
    public final static String VISIBILITYCONDITION = "visibilityCondition";
    public final static String PARAMETERNAME = "parameterName";

    /**
     * These indices are the keys that getChildField, setChildField and
     * getChangeableChildFieldIndices switch on. They are separate from the stream slots 0 to 3
     * that read and write use.
     */
    public final static int FIELD_INDEX_PARAMETERID = 3354624;
    public final static int FIELD_INDEX_ISCOSMETIC = 3354626;
    public final static int FIELD_INDEX_VISIBILITYCONDITION = 3354627;
    public final static int FIELD_INDEX_PARAMETERNAME = 3354625;

    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from a copy of the BTMNode map and adds an identity mapping for each field here. A
     * key already present in the base map would be overwritten by these puts. The map is wrapped
     * as unmodifiable.
     */
    static
    {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.putAll(BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(PARAMETERID, PARAMETERID);
        fieldMap.put(ISCOSMETIC, ISCOSMETIC);
        fieldMap.put(VISIBILITYCONDITION, VISIBILITYCONDITION);
        fieldMap.put(PARAMETERNAME, PARAMETERNAME);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }

    /**
     * These defaults must match initNonpolymorphic and the read fallbacks, because
     * writeDataNonpolymorphic omits a field holding its default value.
     */
    private String parameterId_ = "";
    private String parameterName_ = "";
    private boolean isCosmetic_ = false;
    /**
     * Null means there is no condition. Outside export mode nothing is written for a null
     * condition, and a read without the field sets it back to null.
     */
    private BTParameterVisibilityCondition visibilityCondition_ = null;

    protected GBTMConfigurationParameter() {
        super();
    }

    public String getParameterId() {
        return parameterId_;
    }

    /**
     * Rejects null with NullPointerException, so the id is never null and the equals calls in the
     * equality methods cannot fail on it. The cast returns this as the concrete type, which lets
     * calls chain.
     */
    @SuppressWarnings("unchecked")
    public BTMConfigurationParameter setParameterId(String parameterId) {
        if (parameterId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.parameterId_ = parameterId;
        return (BTMConfigurationParameter) this;
    }
    public String getParameterName() {
        return parameterName_;
    }

    /**
     * Same null rule as setParameterId: the name is always a non-null string, and the empty string
     * is its default.
     */
    @SuppressWarnings("unchecked")
    public BTMConfigurationParameter setParameterName(String parameterName) {
        if (parameterName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.parameterName_ = parameterName;
        return (BTMConfigurationParameter) this;
    }
    public boolean getIsCosmetic() {
        return isCosmetic_;
    }

    @SuppressWarnings("unchecked")
    public BTMConfigurationParameter setIsCosmetic(boolean isCosmetic) {
        this.isCosmetic_ = isCosmetic;
        return (BTMConfigurationParameter) this;
    }
    public BTParameterVisibilityCondition getVisibilityCondition() {
        return visibilityCondition_;
    }

    /**
     * Unlike the string setters this accepts null and stores the reference as given. copyData
     * clones the condition, but this setter does not.
     */
    @SuppressWarnings("unchecked")
    public BTMConfigurationParameter setVisibilityCondition(BTParameterVisibilityCondition visibilityCondition) {
        this.visibilityCondition_ = visibilityCondition;
        return (BTMConfigurationParameter) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTMConfigurationParameter setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTMConfigurationParameter) this;
    }

    @Override
    public abstract BTMConfigurationParameter clone();

    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        GBTMConfigurationParameter msg = (GBTMConfigurationParameter)other;
        parameterId_ = msg.parameterId_;
        parameterName_ = msg.parameterName_;
        isCosmetic_ = msg.isCosmetic_;
        if (msg.visibilityCondition_ != null) visibilityCondition_ = msg.visibilityCondition_.clone();
        else visibilityCondition_ = null;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean hasReadBTMNode = false;
            boolean hasReadBTCacheableTreeNode = false;
            boolean hasReadBTTreeNode = false;
            // enterClass yields one section code per pass and returns 0 when no sections remain.
            // Codes 19, 36 and 20 choose which base reader runs.
            for (int ver = in.enterClass(); ver != 0; ver = in.enterClass()) {
                switch (ver) {
                    case 19:
                    hasReadBTMNode = true;
                    GBTMNode.readDataNonpolymorphic(in, this);
                    break;

                    case 36:
                    hasReadBTCacheableTreeNode = true;
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    break;

                    case 20:
                    hasReadBTTreeNode = true;
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    break;

                    // A section with an unrecognised code is closed with exitClass without its
                    // contents being read, so unknown data does not stop the loop.
                    default:
                    in.exitClass();
                    break;
                }
            }
            // Any base section the stream never supplied is reset to its defaults, so no stale
            // values survive from an earlier state of this object.
            if (!hasReadBTMNode) GBTMNode.initNonpolymorphic(this);
            if (!hasReadBTCacheableTreeNode) GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!hasReadBTTreeNode) GBTTreeNode.initNonpolymorphic(this);
        } else {
            // Without flexible base classes the stream must hold the base sections in exactly this
            // order.
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field is looked up by name, slot and type code. A missing field takes its default,
     * which covers the fields the writer skipped. For example, a stream with no "parameterId"
     * field leaves parameterId_ as "".
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMConfigurationParameter msg)  throws IOException {
        if (in.enterField(PARAMETERID, 0, (byte) 7)) {
            msg.parameterId_ = in.readString();
            in.exitField();
        } else {
            msg.parameterId_ = "";
        }

        if (in.enterField(PARAMETERNAME, 1, (byte) 7)) {
            msg.parameterName_ = in.readString();
            in.exitField();
        } else {
            msg.parameterName_ = "";
        }

        if (in.enterField(ISCOSMETIC, 2, (byte) 0)) {
            msg.isCosmetic_ = in.readBoolean();
            in.exitField();
        } else {
            msg.isCosmetic_ = false;
        }

        // The condition is read through an object frame as a polymorphic
        // BTParameterVisibilityCondition, so its concrete subtype comes from the stream.
        if (in.enterField(VISIBILITYCONDITION, 3, (byte) 11)) {
            in.enterObject();
            msg.visibilityCondition_ = in.readPolymorphic(BTParameterVisibilityCondition.class, true);
            in.exitObject();
            in.exitField();
        } else {
            msg.visibilityCondition_ = null;
        }

        // Closes this class's section after the four fields, so the caller's next enterClass
        // reaches the following base section.
        in.exitClass();
    }

    /**
     * Resets the same fields to the same defaults the read fallbacks use. readData in subclasses
     * calls it when this section is absent.
     */
    protected static void initNonpolymorphic(GBTMConfigurationParameter msg) {
        msg.parameterId_ = "";
        msg.parameterName_ = "";
        msg.isCosmetic_ = false;
        msg.visibilityCondition_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // isSuper is false because this object is the outermost class being written.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * The order of writes matches what readData expects: own fields, exitClass, then the GBTMNode
     * section written as a superclass. isSuper adds the enterClass(819) header that a subclass
     * reader matches to call readDataNonpolymorphic here. When isSuper is false, the final
     * exitClass runs instead.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMConfigurationParameter msg, boolean isSuper)  throws IOException {
        if(isSuper) {
            out.enterClass(819);
        }

        // A field is written only when it differs from its default or export mode is on. For
        // example, parameterId_ "" outside export mode writes nothing, and reading then restores
        // "".
        if (!"".equals(msg.parameterId_) || out.isExportMode()) {
            out.enterField(PARAMETERID, 0, (byte) 7);
            out.writeString(msg.parameterId_);
            out.exitField();
        }

        if (!"".equals(msg.parameterName_) || out.isExportMode()) {
            out.enterField(PARAMETERNAME, 1, (byte) 7);
            out.writeString(msg.parameterName_);
            out.exitField();
        }

        if (msg.isCosmetic_ || out.isExportMode()) {
            out.enterField(ISCOSMETIC, 2, (byte) 0);
            out.writeBoolean(msg.isCosmetic_);
            out.exitField();
        }

        // In export mode the field is written even when the condition is null, and
        // writePolymorphic receives that null.
        if (msg.visibilityCondition_ != null || out.isExportMode()) {
            out.enterField(VISIBILITYCONDITION, 3, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(msg.visibilityCondition_);
            out.exitObject();
            out.exitField();
        }

        out.exitClass();

        // super class
        GBTMNode.writeDataNonpolymorphic(out, msg, true);

        if(!isSuper) {
            out.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode other) {
        // Compares the same four fields as deepEquals, after the base check. The visibility
        // condition counts as equal when both sides are null or deepEquals holds between them.
        if (!super.nonChildDeepEquals(other)) return false;
        GBTMConfigurationParameter msg = (GBTMConfigurationParameter)other;
        if (!parameterId_.equals(msg.parameterId_)) {
            return false;
        }
        if (!parameterName_.equals(msg.parameterName_)) {
            return false;
        }
        if (isCosmetic_ != msg.isCosmetic_) {
            return false;
        }
        if (visibilityCondition_ == null) {
            if (msg.visibilityCondition_ != null) {
                return false;
            }
        } else if (!visibilityCondition_.deepEquals(msg.visibilityCondition_)) {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // These are the indices that getChildField and setChildField handle. Each must appear both
        // here and in their switch cases.
        return Arrays.asList(GBTMConfigurationParameter.FIELD_INDEX_PARAMETERID, GBTMConfigurationParameter.FIELD_INDEX_PARAMETERNAME, GBTMConfigurationParameter.FIELD_INDEX_ISCOSMETIC, GBTMConfigurationParameter.FIELD_INDEX_VISIBILITYCONDITION);
    }

    @Override
    public BTFieldValue getChildField(int messageFieldIndex) {
        switch (messageFieldIndex) {
        case GBTMConfigurationParameter.FIELD_INDEX_PARAMETERID: {
            return new BTFieldValueString(getParameterId());
        }

        case GBTMConfigurationParameter.FIELD_INDEX_PARAMETERNAME: {
            return new BTFieldValueString(getParameterName());
        }

        case GBTMConfigurationParameter.FIELD_INDEX_ISCOSMETIC: {
            return new BTFieldValueBoolean(getIsCosmetic());
        }

        case GBTMConfigurationParameter.FIELD_INDEX_VISIBILITYCONDITION: {
            return new BTFieldValueObject(getVisibilityCondition());
        }

        default: {
            return null;
        }
        }
    }

    @Override
    public boolean setChildField(int messageFieldIndex, BTFieldValue value) {
        switch (messageFieldIndex) {
        case GBTMConfigurationParameter.FIELD_INDEX_PARAMETERID: {
            try {
                setParameterId(((BTFieldValueString)value).getValue());
                 return true;
            } catch (ClassCastException | IllegalArgumentException e) {
                 return false;
            }
        }

        case GBTMConfigurationParameter.FIELD_INDEX_PARAMETERNAME: {
            try {
                setParameterName(((BTFieldValueString)value).getValue());
                 return true;
            } catch (ClassCastException | IllegalArgumentException e) {
                 return false;
            }
        }

        case GBTMConfigurationParameter.FIELD_INDEX_ISCOSMETIC: {
            try {
                setIsCosmetic(((BTFieldValueBoolean)value).getValue());
                 return true;
            } catch (ClassCastException | IllegalArgumentException e) {
                 return false;
            }
        }

        case GBTMConfigurationParameter.FIELD_INDEX_VISIBILITYCONDITION: {
            try {
                // The wrapped object must be a BTParameterVisibilityCondition, or the inner cast
                // fails and false is returned. A null inside the wrapper is stored as no
                // condition.
                setVisibilityCondition((BTParameterVisibilityCondition)((BTFieldValueObject)value).getValue());
                 return true;
            } catch (ClassCastException | IllegalArgumentException e) {
                 return false;
            }
        }

        default: {
            return false;
        }
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        // Identity short-circuits the check. After super.deepEquals the fields are compared the
        // same way nonChildDeepEquals compares them.
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }

        GBTMConfigurationParameter msg = (GBTMConfigurationParameter)other;
        if (!parameterId_.equals(msg.parameterId_)) {
            return false;
        }
        if (!parameterName_.equals(msg.parameterName_)) {
            return false;
        }
        if (isCosmetic_ != msg.isCosmetic_) {
            return false;
        }
        if (visibilityCondition_ == null) {
            if (msg.visibilityCondition_ != null) {
                return false;
            }
        } else if (!visibilityCondition_.deepEquals(msg.visibilityCondition_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Only a present condition is checked, because a null condition is allowed.
        super.verifyNoNullsInCollections();
        if (getVisibilityCondition() != null)
            getVisibilityCondition().verifyNoNullsInCollections();
    }
}
