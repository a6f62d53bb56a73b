/*
 * Holds the option and optionName strings on top of the inherited node fields and carries them
 * through stream reads and writes, copies, equality checks and field access by integer index.
 * readData reads both own fields, then the node and tree superclass fragments, in any order in
 * flexible mode or in a fixed order otherwise. The writer emits each non-empty string, closes its
 * class section and hands over to the node writer as a tagged fragment. Empty strings are skipped
 * unless in export mode, and the reader restores them as empty. Unknown592 is a final subclass
 * flagged as an unknown class.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMEnumOption;
import com.ixbetor.serialize.bsedit.BTMNode;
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
 * Serializable message.
 */
public abstract class GBTMEnumOption extends BTMNode {

    /**
     * Field names double as their own export names and as the names passed to enterField on both
     * sides.
     */
    public static final String OPTION = "option";
    public static final int FIELD_INDEX_OPTION = 2424832;
    public static final String OPTIONNAME = "optionName";
    public static final int FIELD_INDEX_OPTIONNAME = 2424833;

    /**
     * The parent's entries plus the two own field names mapped to themselves, frozen in an
     * unmodifiable map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        Map<String, String> m = new HashMap<>();
        m.putAll(BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("option", OPTION);
        m.put("optionName", OPTIONNAME);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Neither string is ever null: the setters reject null, and reading or initializing resets
     * both to empty, so equals calls on them need no null check.
     */
    private String option_ = "";
    private String optionName_ = "";

    protected GBTMEnumOption()
    {
    }

    /**
     * @return the value of the 'option' field.
     */
    public String getOption()
    {
        return option_;
    }

    /**
     * Set the value of the 'option' field.
     *
     * @param option the value to be set
     * @return this object
     */
    public BTMEnumOption setOption(String option)
    {
        // Null is refused so the equality checks and the writer can call equals on the field
        // directly.
        if (option == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        option_ = option;
        // The cast assumes this object is a BTMEnumOption, as clone and Unknown592 produce; it
        // lets calls chain on the concrete type.
        return (BTMEnumOption) this;
    }

    /**
     * @return the value of the 'optionName' field.
     */
    public String getOptionName()
    {
        return optionName_;
    }

    /**
     * Set the value of the 'optionName' field.
     *
     * @param optionName the value to be set
     * @return this object
     */
    public BTMEnumOption setOptionName(String optionName)
    {
        if (optionName == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        optionName_ = optionName;
        return (BTMEnumOption) this;
    }

    /**
     * Set the value of the inherited 'nodeId' field.
     *
     * @param nodeId the new value of the field
     * @return this object
     */
    @Override
    public BTMEnumOption setNodeId(BTObjectId nodeId)
    {
        // Overridden only to narrow the return type to BTMEnumOption for chaining.
        super.setNodeId(nodeId);
        return (BTMEnumOption) this;
    }

    @Override
    public BTMEnumOption clone()
    {
        BTMEnumOption result;
        // The construction mode stays open only while the copy is built and filled, and is closed
        // even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            result = new BTMEnumOption();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        // Parent fields are copied first; the cast throws ClassCastException for a source of
        // another type.
        GBTMEnumOption castedMsg = (GBTMEnumOption) message;

        option_ = castedMsg.option_;
        optionName_ = castedMsg.optionName_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // Own fields are read first, and that call closes this class's section before the
        // superclass fragments.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean readBTMNode = false;
            boolean readBTCacheableTreeNode = false;
            boolean readBTTreeNode = false;
            while (true)
            {
                // Each superclass fragment opens with its id; 0 ends the loop.
                int superclassFragmentId = inputStream.enterClass();
                if (superclassFragmentId == 0) break;
                switch(superclassFragmentId)
                {
                    case 19:
                    {
                        GBTMNode.readDataNonpolymorphic(inputStream, this);
                        readBTMNode = true;
                        break;
                    }
                    case 36:
                    {
                        GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, this);
                        readBTCacheableTreeNode = true;
                        break;
                    }
                    case 20:
                    {
                        GBTTreeNode.readDataNonpolymorphic(inputStream, this);
                        readBTTreeNode = true;
                        break;
                    }
                    default:
                    {
                        // Unlisted fragment ids are closed unread so their contents are skipped.
                        inputStream.exitClass();
                        break;
                    }
                }
            }
            // A superclass whose fragment did not appear gets its defaults; if only fragment 19
            // arrived, the two tree-node parts are initialized here.
            if (!readBTMNode)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!readBTCacheableTreeNode)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!readBTTreeNode)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }

        } else {
            // Fixed order from the nearest parent upward, which must match the writers.
            GBTMNode.readDataNonpolymorphic(inputStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, this);
            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTMEnumOption message) throws IOException
    {
        // Field numbers 0 and 1, both type byte 7, must match the writer; when enterField returns
        // false the field gets the empty default.
        if (inputStream.enterField(OPTION, 0, (byte) 7))
        {

            message.option_ = inputStream.readString();
            inputStream.exitField();

        } else {

            message.option_ = "";

        }
        if (inputStream.enterField(OPTIONNAME, 1, (byte) 7))
        {

            message.optionName_ = inputStream.readString();
            inputStream.exitField();

        } else {

            message.optionName_ = "";

        }
        inputStream.exitClass();
    }

    /**
     * Same defaults as absent fields, used when no fragment for this class was read.
     */
    protected static void initNonpolymorphic(GBTMEnumOption message)
    {

        message.option_ = "";

        message.optionName_ = "";

    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // false marks the top-level call: no fragment id before the fields, and the outermost
        // section closed at the end.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTMEnumOption message, boolean writeSuperclassFragmentId) throws IOException
    {
        // As a superclass fragment, this class is tagged with id 592.
        if (writeSuperclassFragmentId) outputStream.enterClass(592);

        // Each string is written only when non-empty or in export mode; e.g. option "" and
        // optionName "Wide" writes only field 1, and the reader restores option as "".
        if (!"".equals(message.option_) || outputStream.isExportMode())
        {
            outputStream.enterField(OPTION, 0, (byte) 7);
            outputStream.writeString(message.option_);
            outputStream.exitField();
        }

        if (!"".equals(message.optionName_) || outputStream.isExportMode())
        {
            outputStream.enterField(OPTIONNAME, 1, (byte) 7);
            outputStream.writeString(message.optionName_);
            outputStream.exitField();
        }
        // The own section is closed before the parent starts its own tagged fragment.
        outputStream.exitClass();
        GBTMNode.writeDataNonpolymorphic(outputStream, message, true);

        // Only the top-level call closes the outermost section.
        if (!writeSuperclassFragmentId)
        outputStream.exitClass();

    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode o)
    {
        if (!super.nonChildDeepEquals(o))
        {
            return false;
        }
        // Reached only after the parent comparison passed; the cast throws ClassCastException for
        // another type.
        GBTMEnumOption castedO = (GBTMEnumOption) o;

        if (!option_.equals(castedO.option_))
        {
            return false;
        }

        if (!optionName_.equals(castedO.optionName_))
        {
            return false;
        }

        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Only the two own fields are exposed by index; inherited nodeId is not.
        return Arrays.asList(FIELD_INDEX_OPTION, FIELD_INDEX_OPTIONNAME);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch(fieldIndex)
        {
            case FIELD_INDEX_OPTION:
            {
                return new BTFieldValueString(getOption());
            }
            case FIELD_INDEX_OPTIONNAME:
            {
                return new BTFieldValueString(getOptionName());
            }
            default:
                // Unknown indices give null, and setChildField returns false for them.
                return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue)
    {
        switch(fieldIndex)
        {
            case FIELD_INDEX_OPTION:
            {
                try
                {
                    // A non-string field value throws ClassCastException and is reported as false.
                    setOption(((BTFieldValueString) fieldValue).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            }
            case FIELD_INDEX_OPTIONNAME:
            {
                try
                {
                    setOptionName(((BTFieldValueString) fieldValue).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            }
            default:
                return false;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        // Identity returns true at once, before the inherited and per-field comparisons.
        if (this == o)
        {
            return true;
        }
        if (!super.deepEquals(o))
        {
            return false;
        }
        GBTMEnumOption castedO = (GBTMEnumOption) o;

        if (!option_.equals(castedO.option_))
        {
            return false;
        }

        if (!optionName_.equals(castedO.optionName_))
        {
            return false;
        }

        return true;
    }

    /**
     * Flagged as an unknown class; it keeps the inherited data handling but clones to its own type
     * and equals only itself.
     */
    @SuppressWarnings("unchecked")
    public static final class Unknown592 extends BTMEnumOption
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown592 clone() {
            Unknown592 result;
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                // Built as Unknown592 so the copy stays flagged unknown.
                result = new Unknown592();
                result.copyData(this);
            }
            return result;
        }

        /*
         * An unknown class is only equal to the same instance.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            return this == o;
        }
    }
}
