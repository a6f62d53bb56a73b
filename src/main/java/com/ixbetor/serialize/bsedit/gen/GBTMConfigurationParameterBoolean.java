/*
 * Adds a boolean defaultValue field to the configuration parameter fields and plugs it into the
 * same copy, stream, equality and tree-field machinery. When reading, the defaultValue field comes
 * first and is followed by sections for each ancestor: the configuration parameter section (code
 * 819) and then the node sections. When writing, the field goes first and the parent section
 * follows, marked as a superclass. The parent's setters are overridden only to return this type so
 * calls can chain. Unknown2550 is a final concrete subclass that reports itself as an unknown
 * class and compares equal only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterBoolean;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueObject;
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

public abstract class GBTMConfigurationParameterBoolean extends BTMConfigurationParameter {
    public final static String DEFAULTVALUE = "defaultValue";

    /**
     * The key that getChildField and setChildField use for defaultValue, next to the inherited
     * parent indices.
     */
    public final static int FIELD_INDEX_DEFAULTVALUE = 10444800;

    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Extends the parent's export map with an identity entry for defaultValue and keeps the result
     * unmodifiable.
     */
    static
    {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.putAll(BTMConfigurationParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(DEFAULTVALUE, DEFAULTVALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }

    /**
     * False is the default that writes skip and reads restore, so it must stay in step with
     * initNonpolymorphic and the read fallback.
     */
    private boolean defaultValue_ = false;

    protected GBTMConfigurationParameterBoolean() {
        super();
    }

    public boolean getDefaultValue() {
        return defaultValue_;
    }

    public BTMConfigurationParameterBoolean setDefaultValue(boolean defaultValue) {
        this.defaultValue_ = defaultValue;
        return (BTMConfigurationParameterBoolean) this;
    }

    @Override
    public BTMConfigurationParameterBoolean setParameterId(String parameterId) {
        super.setParameterId(parameterId);
        return (BTMConfigurationParameterBoolean) this;
    }
    @Override
    public BTMConfigurationParameterBoolean setParameterName(String parameterName) {
        super.setParameterName(parameterName);
        return (BTMConfigurationParameterBoolean) this;
    }
    @Override
    public BTMConfigurationParameterBoolean setIsCosmetic(boolean isCosmetic) {
        super.setIsCosmetic(isCosmetic);
        return (BTMConfigurationParameterBoolean) this;
    }
    @Override
    public BTMConfigurationParameterBoolean setVisibilityCondition(BTParameterVisibilityCondition visibilityCondition) {
        super.setVisibilityCondition(visibilityCondition);
        return (BTMConfigurationParameterBoolean) this;
    }

    @Override
    public BTMConfigurationParameterBoolean setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTMConfigurationParameterBoolean) this;
    }

    @Override
    public BTMConfigurationParameterBoolean clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTMConfigurationParameterBoolean msg = new BTMConfigurationParameterBoolean();
            msg.copyData(this);
            return msg;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        GBTMConfigurationParameterBoolean msg = (GBTMConfigurationParameterBoolean)other;
        defaultValue_ = msg.defaultValue_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean hasReadBTMConfigurationParameter = false;
            boolean hasReadBTMNode = false;
            boolean hasReadBTCacheableTreeNode = false;
            boolean hasReadBTTreeNode = false;
            for (int ver = in.enterClass(); ver != 0; ver = in.enterClass()) {
                switch (ver) {
                    case 819:
                    hasReadBTMConfigurationParameter = true;
                    GBTMConfigurationParameter.readDataNonpolymorphic(in, this);
                    break;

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

                    default:
                    in.exitClass();
                    break;
                }
            }
            // Ancestors missing from the stream are reset to defaults, so every inherited field
            // ends up either read or at its default.
            if (!hasReadBTMConfigurationParameter) GBTMConfigurationParameter.initNonpolymorphic(this);
            if (!hasReadBTMNode) GBTMNode.initNonpolymorphic(this);
            if (!hasReadBTCacheableTreeNode) GBTCacheableTreeNode.initNonpolymorphic(this);
            if (!hasReadBTTreeNode) GBTTreeNode.initNonpolymorphic(this);
        } else {
            // The fixed-order path expects the sections from nearest base to furthest.
            GBTMConfigurationParameter.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * When the field is absent, the flag goes back to false. That is the case a non-export write
     * produces for false. exitClass then closes this section before readData looks for base
     * sections.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTMConfigurationParameterBoolean msg)  throws IOException {
        if (in.enterField(DEFAULTVALUE, 0, (byte) 0)) {
            msg.defaultValue_ = in.readBoolean();
            in.exitField();
        } else {
            msg.defaultValue_ = false;
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTMConfigurationParameterBoolean msg) {
        msg.defaultValue_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes this field, closes the section, then writes the parent with isSuper true, which emits
     * the enterClass(819) header. The enterClass(2550) header is used only when a further subclass
     * writes this class as its base.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTMConfigurationParameterBoolean msg, boolean isSuper)  throws IOException {
        if(isSuper) {
            out.enterClass(2550);
        }

        // For example, defaultValue_ true writes the field, while false writes nothing unless
        // export mode is on.
        if (msg.defaultValue_ || out.isExportMode()) {
            out.enterField(DEFAULTVALUE, 0, (byte) 0);
            out.writeBoolean(msg.defaultValue_);
            out.exitField();
        }

        out.exitClass();

        // super class
        GBTMConfigurationParameter.writeDataNonpolymorphic(out, msg, true);

        if(!isSuper) {
            out.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode other) {
        // The parent's comparison runs first, so a mismatch in any inherited field returns false
        // before the flag is checked.
        if (!super.nonChildDeepEquals(other)) return false;
        GBTMConfigurationParameterBoolean msg = (GBTMConfigurationParameterBoolean)other;
        if (defaultValue_ != msg.defaultValue_) {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices() {
        // Puts the flag's index first, followed by the four inherited indices. The switch
        // statements below cover the same five indices.
        return Arrays.asList(GBTMConfigurationParameterBoolean.FIELD_INDEX_DEFAULTVALUE, GBTMConfigurationParameter.FIELD_INDEX_PARAMETERID, GBTMConfigurationParameter.FIELD_INDEX_PARAMETERNAME, GBTMConfigurationParameter.FIELD_INDEX_ISCOSMETIC, GBTMConfigurationParameter.FIELD_INDEX_VISIBILITYCONDITION);
    }

    @Override
    public BTFieldValue getChildField(int messageFieldIndex) {
        switch (messageFieldIndex) {
        case GBTMConfigurationParameterBoolean.FIELD_INDEX_DEFAULTVALUE: {
            return new BTFieldValueBoolean(getDefaultValue());
        }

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
        case GBTMConfigurationParameterBoolean.FIELD_INDEX_DEFAULTVALUE: {
            try {
                setDefaultValue(((BTFieldValueBoolean)value).getValue());
                 return true;
            } catch (ClassCastException | IllegalArgumentException e) {
                 return false;
            }
        }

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
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }

        GBTMConfigurationParameterBoolean msg = (GBTMConfigurationParameterBoolean)other;
        if (defaultValue_ != msg.defaultValue_) {
            return false;
        }
        return true;
    }

    /**
     * isUnknownClass reports true. clone builds another Unknown2550, so the copy reports true as
     * well. deepEquals is identity only, so two distinct instances never compare equal, even with
     * identical fields.
     */
    public static final class Unknown2550 extends BTMConfigurationParameterBoolean {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown2550 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2550 msg = new Unknown2550();
                msg.copyData(this);
                return msg;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
}
