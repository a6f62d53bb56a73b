/*
 * Holds a UI element message with an optional assembly tree, an assembly element ID string and a
 * list of occurrences, and serializes it through BTInputStream and BTOutputStream. Writing emits
 * these fields as one section and then passes the object to the GBTUiElementMessage writer as a
 * superclass section. Reading reverses that order, handling base sections either by tag or
 * positionally. copyData, clone, deepEquals and verifyNoNullsInCollections all treat the tree as
 * the one field allowed to be null. The nested Unknown1175 is a final subclass marked as an
 * unknown class that compares equal only to itself.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTree;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiContextVisibilityTree;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * UI element message carrying an assembly tree and the occurrences in the context.
 * Setters return the concrete type so they can be chained:
 *
 * BTUiContextVisibilityTree obj = new BTUiContextVisibilityTree()
 *  .setElementId(id)
 *  .setMessageId(id)
 *
 */
public abstract class GBTUiContextVisibilityTree extends BTUiElementMessage
{
    /** Assembly tree */
    private BTAssemblyTree assemblyTree_ = null;
    /**
     * Name used in enterField for this field and added to the export-name map.
     */
    public static final String ASSEMBLYTREE = "assemblyTree";
    public static final int FIELD_INDEX_ASSEMBLYTREE = 4812800;

    /** The element ID of the assembly. */
    private String assemblyElementId_ = "";
    public static final String ASSEMBLYELEMENTID = "assemblyElementId";
    public static final int FIELD_INDEX_ASSEMBLYELEMENTID = 4812801;

    /** Occurrences in the context. (required) */
    private List<BTOccurrence> inContextOccurrences_ = new ArrayList<>();
    public static final String INCONTEXTOCCURRENCES = "inContextOccurrences";
    public static final int FIELD_INDEX_INCONTEXTOCCURRENCES = 4812802;

    /**
     * Getter for assemblyTree
     * Assembly tree
     */
    public BTAssemblyTree getAssemblyTree()
    {
        // Can return null, meaning the message carries no tree.
        return assemblyTree_;
    }

    /**
     * Setter for assemblyTree
     * Assembly tree
     */
    public BTUiContextVisibilityTree setAssemblyTree(BTAssemblyTree assemblyTree)
    {
        // Null is accepted here, unlike in the other setters; a null tree is skipped by the binary
        // writer and read back as null.
        this.assemblyTree_ = assemblyTree;
        return (BTUiContextVisibilityTree)this;
    }

    /**
     * Getter for assemblyElementId
     * The element ID of the assembly.
     */
    public String getAssemblyElementId()
    {
        return assemblyElementId_;
    }

    /**
     * Setter for assemblyElementId
     * The element ID of the assembly.
     */
    public BTUiContextVisibilityTree setAssemblyElementId(String assemblyElementId)
    {
        // Null is refused because deepEquals calls equals on this string and the writer compares
        // it with "".
        if (assemblyElementId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.assemblyElementId_ = assemblyElementId;
        return (BTUiContextVisibilityTree)this;
    }

    /**
     * Getter for inContextOccurrences
     * Occurrences in the context.
     */
    public List<BTOccurrence> getInContextOccurrences()
    {
        return inContextOccurrences_;
    }

    /**
     * Setter for inContextOccurrences
     * Occurrences in the context.
     */
    public BTUiContextVisibilityTree setInContextOccurrences(List<BTOccurrence> inContextOccurrences)
    {
        // Null is refused because deepEquals, copyData and verifyNoNullsInCollections all use this
        // list without a null check.
        if (inContextOccurrences == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.inContextOccurrences_ = inContextOccurrences;
        return (BTUiContextVisibilityTree)this;
    }

    @Override
    public BTUiContextVisibilityTree setElementId(java.lang.String elementId_) {
        super.setElementId(elementId_);
        return (BTUiContextVisibilityTree)this;
    }

    @Override
    public BTUiContextVisibilityTree setMessageId(java.lang.String messageId_) {
        super.setMessageId(messageId_);
        return (BTUiContextVisibilityTree)this;
    }

    @Override
    public BTUiContextVisibilityTree clone() {
        BTUiContextVisibilityTree other;
        // The copy is built and filled while the BTConstructionMode from setSerializing() is open,
        // and closed on exit even if copyData throws.
        try ( BTConstructionMode ignore = BTConstructionMode.setSerializing() ) {
            other = new BTUiContextVisibilityTree();
            other.copyData(this);
        }
        return other;
    }

    @Override
    public void copyData(BTSerializableMessage inOther) {
        super.copyData(inOther);
        GBTUiContextVisibilityTree other = (GBTUiContextVisibilityTree) inOther;
        // The tree is copied with its own clone() when present. The string is shared because
        // strings are immutable, and the list goes through cloneList.
        if (other.assemblyTree_ != null)
        {
            this.assemblyTree_ = other.assemblyTree_.clone();
        }
        else
        {
            this.assemblyTree_ = null;
        }
        this.assemblyElementId_ = other.assemblyElementId_;
        this.inContextOccurrences_ = cloneList(other.inContextOccurrences_);
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        // Own fields come first, then the base section: tag 12 is read, other tags are skipped,
        // and a missing element section falls back to initNonpolymorphic.
        readDataNonpolymorphic(in,this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean readElement = false;
            int subClassTag;
            while ((subClassTag = in.enterClass()) != 0) {
                switch (subClassTag) {
                    case 12: // BTUiElementMessage
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        readElement = true;
                        break;
                    default:
                        in.exitClass();
                }
            }
            if (!readElement) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiContextVisibilityTree o) throws java.io.IOException {
        // An absent tree field sets the tree to null, so a message read from the stream never
        // keeps a tree from earlier data.
        if (in.enterField(ASSEMBLYTREE, 0, (byte) 11))
        {
            in.enterObject();
            com.ixbetor.serialize.assembly.tree.BTAssemblyTree assemblyTree = in.readPolymorphic(com.ixbetor.serialize.assembly.tree.BTAssemblyTree.class, true);
            o.assemblyTree_ = assemblyTree;
            in.exitObject();
            in.exitField();
        }
        else
        {
            o.assemblyTree_ = null;
        }
        // An absent ID reads back as "", the same value the writer leaves out.
        if (in.enterField(ASSEMBLYELEMENTID, 1, (byte) 7))
        {
            java.lang.String assemblyElementId_ = in.readString();
            o.assemblyElementId_ = assemblyElementId_;
            in.exitField();
        }
        else
        {
            o.assemblyElementId_ = "";
        }
        // Each element is wrapped in its own object and read polymorphically; an absent field
        // gives an empty list.
        if (in.enterField(INCONTEXTOCCURRENCES, 2, (byte) 9))
        {
            int inContextOccurrencesSize_ = in.enterArray();
            java.util.List<com.ixbetor.serialize.assembly.BTOccurrence> inContextOccurrences_ = new java.util.ArrayList<>(inContextOccurrencesSize_);
            for (int i = 0; i < inContextOccurrencesSize_; i++)
            {
                in.enterObject();
                com.ixbetor.serialize.assembly.BTOccurrence inContextOccurrencesElement_ = in.readPolymorphic(com.ixbetor.serialize.assembly.BTOccurrence.class, true);
                in.exitObject();
                inContextOccurrences_.add(inContextOccurrencesElement_);
            }
            o.inContextOccurrences_ = inContextOccurrences_;
            in.exitArray();
            in.exitField();
        }
        else
        {
            o.inContextOccurrences_ = new java.util.ArrayList<>();
        }
        // Closes this class's section before base-class sections are read.
        in.exitClass();
    }

    /**
     * Same defaults as the reader's absent branches: null tree, empty ID, empty list.
     */
    protected static void initNonpolymorphic(GBTUiContextVisibilityTree o)
    {
        o.assemblyTree_ = null;
        o.assemblyElementId_ = "";
        o.inContextOccurrences_ = new java.util.ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * isSuperclass true opens a section tagged 1175 for these fields; false relies on a section
     * the caller already opened, closed by the last exitClass.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiContextVisibilityTree o, boolean isSuperclass) throws java.io.IOException {
        if (isSuperclass) {
            out.enterClass(1175);
        }
        // Outside export mode a null tree is simply left out, which the reader turns back into
        // null.
        if ((o.assemblyTree_ != null) || out.isExportMode())
        {
            out.enterField(ASSEMBLYTREE, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.assemblyTree_);
            out.exitObject();
            out.exitField();
        }
        // Do not write field with default values.
        if (!"".equals(o.assemblyElementId_) || out.isExportMode())
        {
            out.enterField(ASSEMBLYELEMENTID, 1, (byte) 7);
            out.writeString(o.assemblyElementId_);
            out.exitField();
        }
        // An empty list is written only in export mode; each element is wrapped in an object and
        // written polymorphically.
        if ((o.inContextOccurrences_ != null && !o.inContextOccurrences_.isEmpty()) || out.isExportMode())
        {
            out.enterField(INCONTEXTOCCURRENCES, 2, (byte) 9);
            out.enterArray(o.inContextOccurrences_.size());
            for (int i = 0; i < o.inContextOccurrences_.size(); i++)
            {
                out.enterObject(true);
                out.writePolymorphic(o.inContextOccurrences_.get(i) );
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // Base-class fields follow as their own section, matching the order readData reads them
        // in.
        GBTUiElementMessage.writeDataNonpolymorphic(out, o, true);
        if (!isSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage inOther) {
        if (this == inOther) {
            return true;
        }
        if (!super.deepEquals(inOther)) {
            return false;
        }
        GBTUiContextVisibilityTree other = (GBTUiContextVisibilityTree) inOther;
        // Trees match if both are null or the deepEquals of this tree returns true.
        if (assemblyTree_ == null)
        {
            if (other.assemblyTree_ != null)
            {
                return false;
            }
        }
        else if (!assemblyTree_.deepEquals(other.assemblyTree_))
        {
            return false;
        }
        if (!assemblyElementId_.equals(other.assemblyElementId_)) {
            return false;
        }
        // Occurrences are compared pairwise in order, so the same elements in a different order
        // are unequal. A null element matches only null.
        int inContextOccurrencesSize = other.inContextOccurrences_.size();
        if (inContextOccurrences_.size() != inContextOccurrencesSize) {
            return false;
        }
        for (int i = 0; i < inContextOccurrencesSize; i++) {
            BTOccurrence thisInContextOccurrencesElement = inContextOccurrences_.get(i);
            BTOccurrence otherInContextOccurrencesElement = other.inContextOccurrences_.get(i);
            if (thisInContextOccurrencesElement == null)
            {
                if (otherInContextOccurrencesElement != null)
                {
                    return false;
                }
            }
            else if (!thisInContextOccurrencesElement.deepEquals(otherInContextOccurrencesElement))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        // The tree is checked only when present, since null is a valid value for it.
        if (getAssemblyTree() != null)
        {
            getAssemblyTree().verifyNoNullsInCollections();
        }
        // The list is checked for null entries before the loop below calls a method on each
        // element.
        verifyNoNullsInCollection(inContextOccurrences_, INCONTEXTOCCURRENCES);
        for (BTOccurrence element : inContextOccurrences_)
        {
            element.verifyNoNullsInCollections();
        }
    }

    /**
     * Unmodifiable map of the base class's field names plus these three, each mapped to itself.
     */
    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String,String> baseMap = new java.util.HashMap<>();
        baseMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        baseMap.put(INCONTEXTOCCURRENCES, INCONTEXTOCCURRENCES);
        baseMap.put(ASSEMBLYELEMENTID, ASSEMBLYELEMENTID);
        baseMap.put(ASSEMBLYTREE, ASSEMBLYTREE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(baseMap);
    }

    /*-- begin subclass Unknown1175 --*/
    public static final class Unknown1175 extends BTUiContextVisibilityTree {
        /**
         * clone builds another Unknown1175 rather than the parent type, so the copy keeps
         * reporting isUnknownClass as true.
         */
        @Override
        public Unknown1175 clone() {
            GBTUiContextVisibilityTree.Unknown1175 other;
            try ( com.ixbetor.serialize.util.BTConstructionMode ignore = BTConstructionMode.setSerializing() ) {
                other = new GBTUiContextVisibilityTree.Unknown1175();
                other.copyData(this);
            }
            return other;
        }

        /**
         * Equality here is identity only, so two separate instances holding the same data are
         * never deepEquals.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
