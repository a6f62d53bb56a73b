/*
 * Serializable base for a configured-values column that adds no fields of its own. Its own stream
 * section is empty: readDataNonpolymorphic only closes it and writeDataNonpolymorphic only opens
 * and closes it. The real data comes from the ancestors, read in tagged order when the stream
 * supports flexible base classes, with defaults for ancestors that never appear, or else in a
 * fixed order. The setters, clone and Unknown2498 work as in the other configured column types.
 */
package com.ixbetor.serialize.table.gen;

import com.ixbetor.serialize.table.BTConfiguredSuppressionColumnInfo;
import com.ixbetor.serialize.table.BTConfiguredValuesColumnInfo;
import com.ixbetor.serialize.table.BTTableColumnSpec;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses inherit every stored value from the ancestors, so copying and equality rely entirely
 * on the superclass methods.
 */
public abstract class GBTConfiguredSuppressionColumnInfo extends BTConfiguredValuesColumnInfo
{
    /**
     * Internal implementation class for unknown serialization classes.
     * @see BTConfiguredSuppressionColumnInfo
     */
    public static final class Unknown2498 extends BTConfiguredSuppressionColumnInfo
    {
        /**
         * Flags instances of this nested class as unknown; its deepEquals uses identity only, so
         * separate instances never compare equal.
         */
        public final @Override
        boolean isUnknownClass() {return true;}

        @Override
        public GBTConfiguredSuppressionColumnInfo.Unknown2498 clone() {
            Unknown2498 r;
            // The construction-mode object is closed by try-with-resources after copyData, also
            // when copyData throws.
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                r = new GBTConfiguredSuppressionColumnInfo.Unknown2498();
                r.copyData(this);
            }
            return r;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
           return this == other;
        }
    }


    /**
     * Holds the same entries as the parent's map because no fields are added, but as a separate
     * unmodifiable map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTConfiguredValuesColumnInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    protected GBTConfiguredSuppressionColumnInfo()
    {
    }

    /**
    setter for {@link BTConfiguredValuesColumnInfo#setParentId(String)}
    **/
    @SuppressWarnings("unchecked")
    public BTConfiguredSuppressionColumnInfo setParentId(String parentId)
    {
        // Each re-declared setter only narrows the return type so that calls can be chained on
        // BTConfiguredSuppressionColumnInfo.
        super.setParentId(parentId);
        return (BTConfiguredSuppressionColumnInfo)this;
    }

    /**
    setter for {@link BTConfiguredValuesColumnInfo#setParentName(String)}
    **/
    @SuppressWarnings("unchecked")
    public BTConfiguredSuppressionColumnInfo setParentName(String parentName)
    {
        super.setParentName(parentName);
        return (BTConfiguredSuppressionColumnInfo)this;
    }

    /**
    setter for {@link BTConfiguredValuesColumnInfo#setParentType(GBTConfiguredParentType)}
    **/
    @SuppressWarnings("unchecked")
    public BTConfiguredSuppressionColumnInfo setParentType(GBTConfiguredParentType parentType)
    {
        super.setParentType(parentType);
        return (BTConfiguredSuppressionColumnInfo)this;
    }

    /**
    setter for {@link BTTableColumnInfo#setSpecification(BTTableColumnSpec)}
    **/
    @SuppressWarnings("unchecked")
    public BTConfiguredSuppressionColumnInfo setSpecification(BTTableColumnSpec specification)
    {
        super.setSpecification(specification);
        return (BTConfiguredSuppressionColumnInfo)this;
    }

    /**
    setter for {@link BTTableItem#setId(String)}
    **/
    @SuppressWarnings("unchecked")
    public BTConfiguredSuppressionColumnInfo setId(String Id)
    {
        super.setId(Id);
        return (BTConfiguredSuppressionColumnInfo)this;
    }

    /**
    setter for {@link BTTreeNode#setNodeId(BTObjectId)}
    **/
    @SuppressWarnings("unchecked")
    public BTConfiguredSuppressionColumnInfo setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTConfiguredSuppressionColumnInfo)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTConfiguredSuppressionColumnInfo clone()
    {
        BTConfiguredSuppressionColumnInfo r;
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            // Builds a BTConfiguredSuppressionColumnInfo regardless of the runtime subclass;
            // Unknown2498 overrides clone to keep its own type.
            r = new BTConfiguredSuppressionColumnInfo();
            r.copyData(this);
        }
        return r;
    }

    @Override
    public void readData(BTInputStream s) throws IOException
    {
        // Each flag stays true until its ancestor's section is found in a flexible stream; any
        // still true get default values after the loop.
        boolean tmp_initTreeNode = true;
        boolean tmp_initTableItem = true;
        boolean tmp_initTableColumn = true;
        boolean tmp_initConfiguredValuesColumn = true;


        // Consumes the empty own section first so that the stream is positioned at the ancestor
        // data.
        readDataNonpolymorphic(s, this);
        if (s.supportsFlexibleBaseClasses()) {
            // enterClass returns 0 when no sections remain; unrecognised ids are skipped by
            // closing their sections unread.
            for (int classId = s.enterClass(); classId != 0; classId = s.enterClass()) {
                switch (classId) {
                    case 20:  // coerce-BTTreeNode into GBTTreeNode
                        GBTTreeNode.readDataNonpolymorphic(s, this);
                        tmp_initTreeNode = false;
                        break;

                    case 1652: // coerce-BTTableItem into GBTTableItem
                        GBTTableItem.readDataNonpolymorphic(s, this);
                        tmp_initTableItem = false;
                        break;

                    case 1222: // coerce-BTTableColumnInfo into GBTTableColumnInfo
                        GBTTableColumnInfo.readDataNonpolymorphic(s, this);
                        tmp_initTableColumn = false;
                        break;

                    case 1025: // coerce-BTConfiguredValuesColumnInfo into GBTConfiguredValuesColumnInfo
                        GBTConfiguredValuesColumnInfo.readDataNonpolymorphic(s, this);
                        tmp_initConfiguredValuesColumn = false;
                        break;

                    default:
                        // We found an unknown base class.
                        s.exitClass();
                }
            }
            // Ancestors absent from the stream are given defaults here, so stale values never
            // survive a read.
            if (tmp_initConfiguredValuesColumn) {
                GBTConfiguredValuesColumnInfo.initNonpolymorphic(this);
            }
            if (tmp_initTableColumn) {
                GBTTableColumnInfo.initNonpolymorphic(this);
            }
            if (tmp_initTableItem) {
                GBTTableItem.initNonpolymorphic(this);
            }
            if (tmp_initTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Fixed order from the nearest ancestor to the root, matching the order in which
            // writeDataNonpolymorphic writes them.
            GBTConfiguredValuesColumnInfo.readDataNonpolymorphic(s, this);
            GBTTableColumnInfo.readDataNonpolymorphic(s, this);
            GBTTableItem.readDataNonpolymorphic(s, this);
            GBTTreeNode.readDataNonpolymorphic(s, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream s, GBTConfiguredSuppressionColumnInfo o) throws IOException{
        // With no fields to read, this only closes the class section.
        s.exitClass();
    }


    /**
     * Empty because there are no own fields to reset.
     */
    protected static void initNonpolymorphic(GBTConfiguredSuppressionColumnInfo o) {
    }

    @Override
    public void writeData(BTOutputStream s) throws IOException
    {
        writeDataNonpolymorphic(s, this, false);
    }
    protected static void writeDataNonpolymorphic(BTOutputStream s, GBTConfiguredSuppressionColumnInfo o, boolean tmp_writeSuperclass) throws IOException
    {
        // When written as a subclass's ancestor, the section is tagged with id 2498 for flexible
        // readers.
        if (tmp_writeSuperclass) s.enterClass(2498);

        // Closes the empty own section before the ancestor sections are written.
        s.exitClass();
        {
            // Ancestors are written with tmp_writeSuperclass true so that each gets its own tagged
            // section.
            GBTConfiguredValuesColumnInfo.writeDataNonpolymorphic(s,o, true);
        }

        if (!tmp_writeSuperclass) s.exitClass();
    }


        /**
         * Adds no comparisons beyond the identity check and super.deepEquals, because no fields
         * are declared here.
         */
        @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }

        if (!super.deepEquals(otherMessage))
        {
            return false;
        }

        return true;
    }

}
