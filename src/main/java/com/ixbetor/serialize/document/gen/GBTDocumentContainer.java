/*
 * Defines the stored data of a document container tree node and how that data is copied, compared,
 * read from and written to a field-tagged stream, and reached through generic child-reference and
 * field-value accessors. The data is an optional units object, a list of document components, a
 * version string, an optional element group, a string-keyed integer map, and a list of string
 * wrapper nodes. Reading fills these fields first, then the BTTreeNode part, either from a
 * separate class section or inline. Writing emits only non-default fields unless export mode is
 * on, then writes the BTTreeNode part as its own class section. Every chained setter casts this to
 * BTDocumentContainer, so instances are expected to be that subclass.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.BTStringNodeWrapper;
import com.ixbetor.serialize.bsedit.BTMUnitsDefault;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTDocumentContainer;
import com.ixbetor.serialize.document.BTElementGroup;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base whose fields are private, so subclasses see them only through the accessors and
 * the static read, write and init helpers below, which take the instance as a parameter.
 */
public abstract class GBTDocumentContainer extends BTTreeNode
{
    // Struct Fields
    private BTMUnitsDefault defaultUnits_ = null;

    /**
     * Kept non-null by the setter, the reader and initNonpolymorphic; an empty list is not written
     * outside export mode.
     */
    private List<BTAbstractDocumentComponent> elements_ = new ArrayList<BTAbstractDocumentComponent>();

    /**
     * The empty string is the default, so an empty value is not written and an absent field reads
     * back as "".
     */
    private String featureScriptUpgradeVersion_ = "";

    private BTElementGroup elementGroups_ = null;

    /**
     * Values are boxed Integers read and written as 32-bit ints; copyData gives each copy its own
     * HashMap.
     */
    private Map<String, Integer> unitsDisplayDecimalPlaces_ = new HashMap<String, Integer>();

    /**
     * Ordered list of wrapper nodes, also reachable as tree children through
     * FIELD_INDEX_GLOBALVARIABLESTUDIOIDS.
     */
    private List<BTStringNodeWrapper> globalVariableStudioIds_ = new ArrayList<BTStringNodeWrapper>();
    /**
     * Leaves every field at its declared default: nulls for the two single nodes, empty
     * collections and an empty string.
     */
    protected GBTDocumentContainer()
    {
        super();
    }

    /**
     * Only the node id is passed on; the data fields keep their declared defaults.
     */
    protected GBTDocumentContainer(BTObjectId nodeId)
    {
        super(nodeId);
    }

    public BTMUnitsDefault getDefaultUnits()
    {
        return defaultUnits_;
    }

    /**
     * Accepts null, which clears the units; returns this so calls can be chained.
     */
    public BTDocumentContainer setDefaultUnits(BTMUnitsDefault defaultUnits)
    {
        this.defaultUnits_ = defaultUnits;
        return (BTDocumentContainer)this;
    }


    public List<BTAbstractDocumentComponent> getElements()
    {
        return elements_;
    }

    /**
     * The given list is stored as is, not copied, so later changes made through the caller's
     * reference show up in this node.
     */
    public BTDocumentContainer setElements(List<BTAbstractDocumentComponent> elements)
    {
        if (elements == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.elements_ = elements;
        return (BTDocumentContainer)this;
    }


    public String getFeatureScriptUpgradeVersion()
    {
        return featureScriptUpgradeVersion_;
    }

    /**
     * Null is refused because the writer and deepEquals call methods on this string without a null
     * check.
     */
    public BTDocumentContainer setFeatureScriptUpgradeVersion(String featureScriptUpgradeVersion)
    {
        if (featureScriptUpgradeVersion == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.featureScriptUpgradeVersion_ = featureScriptUpgradeVersion;
        return (BTDocumentContainer)this;
    }


    public BTElementGroup getElementGroups()
    {
        return elementGroups_;
    }

    /**
     * Null is allowed and means no element group.
     */
    public BTDocumentContainer setElementGroups(BTElementGroup elementGroups)
    {
        this.elementGroups_ = elementGroups;
        return (BTDocumentContainer)this;
    }


    public Map<String, Integer> getUnitsDisplayDecimalPlaces()
    {
        return unitsDisplayDecimalPlaces_;
    }

    /**
     * The map is stored by reference, like the lists; null is refused.
     */
    public BTDocumentContainer setUnitsDisplayDecimalPlaces(Map<String, Integer> unitsDisplayDecimalPlaces)
    {
        if (unitsDisplayDecimalPlaces == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.unitsDisplayDecimalPlaces_ = unitsDisplayDecimalPlaces;
        return (BTDocumentContainer)this;
    }

    public List<BTStringNodeWrapper> getGlobalVariableStudioIds()
    {
        return globalVariableStudioIds_;
    }

    /**
     * The list is stored by reference; null is refused, but null entries are only caught later by
     * verifyNoNullsInCollections.
     */
    public BTDocumentContainer setGlobalVariableStudioIds(List<BTStringNodeWrapper> globalVariableStudioIds)
    {
        if (globalVariableStudioIds == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.globalVariableStudioIds_ = globalVariableStudioIds;
        return (BTDocumentContainer)this;
    }


    /**
     * Overridden only to narrow the return type so it can be chained with the setters above.
     */
    @Override
    public BTDocumentContainer setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTDocumentContainer)this;
    }

    /**
     * Always builds a plain BTDocumentContainer; the construction mode stays open while the copy
     * is built and is closed on return or on an exception.
     */
    @Override
    public BTDocumentContainer clone()
    {
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            BTDocumentContainer copy = new BTDocumentContainer();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     * The two single nodes are cloned, the lists go through cloneList, and the map is copied into
     * a new HashMap; its String keys and Integer values are immutable, so the copies do not affect
     * each other. A source that is not a GBTDocumentContainer fails the cast with
     * ClassCastException.
     */
    @Override
    public void copyData(BTSerializableMessage otherData)
    {
        super.copyData(otherData);
        GBTDocumentContainer that = (GBTDocumentContainer)otherData;
        this.defaultUnits_ = that.defaultUnits_ != null ? that.defaultUnits_.clone() : null;
        this.elements_ = cloneList(that.elements_);
        this.featureScriptUpgradeVersion_ = that.featureScriptUpgradeVersion_;
        this.elementGroups_ = that.elementGroups_ != null ? that.elementGroups_.clone() : null;
        this.unitsDisplayDecimalPlaces_ = new HashMap<String, Integer>(that.unitsDisplayDecimalPlaces_);
        this.globalVariableStudioIds_ = cloneList(that.globalVariableStudioIds_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's fields are always read first, before any BTTreeNode data.
        readDataNonpolymorphic(in, this);
        // With flexible base classes the stream may carry BTTreeNode data as a separate class section
        if (in.supportsFlexibleBaseClasses())
        {
            // Records whether a BTTreeNode section appeared, so that defaults can be applied when
            // none did.
            boolean readSuperclass = false;
            int classIdx;
            // A return of 0 from enterClass ends the loop; any other value opens a class section
            // that must be consumed or skipped.
            while ((classIdx = in.enterClass()) != 0)
            {
                switch (classIdx)
                {
                    // Section 20 holds the BTTreeNode fields, which are read into this same
                    // object.
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        readSuperclass = true;

                        break;

                    // Sections this class does not handle are closed without being read.
                    default:
                        in.exitClass();
                        break;
                }
            }
            if (!readSuperclass)
            {
                // Without a BTTreeNode section the inherited fields are reset to their defaults
                // instead of keeping earlier values.
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // In streams without flexible base classes the BTTreeNode data follows directly, with
            // no section marker.
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field is optional: when enterField reports it absent, the field gets the same default
     * that initNonpolymorphic sets, so an object reused for several reads never keeps stale
     * values. It closes the current class section when done.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTDocumentContainer out) throws IOException
    {
        if (in.enterField("defaultUnits", 0, (byte) 11))
        {
            // The value is wrapped in an object frame, and enterObject, exitObject and exitField
            // must be called as a balanced sequence around the read.
            in.enterObject();
            out.defaultUnits_ = (BTMUnitsDefault) in.readPolymorphic(BTMUnitsDefault.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            out.defaultUnits_ = null;
        }

        if (in.enterField("elements", 1, (byte) 9))
        {
            int size = in.enterArray();
            // Presized to the element count from the stream; elements are added in stream order,
            // which keeps list positions stable for child references.
            List<BTAbstractDocumentComponent> elements_inner = new ArrayList<BTAbstractDocumentComponent>(size);
            for (int i = 0; i < size; i += 1)
            {
                in.enterObject();
                BTAbstractDocumentComponent elements_val = (BTAbstractDocumentComponent) in.readPolymorphic(BTAbstractDocumentComponent.class, true);
                in.exitObject();
                elements_inner.add(elements_val);
            }
            out.elements_ = elements_inner;

            in.exitArray();
            in.exitField();
        }
        else
        {
            out.elements_ = new ArrayList<BTAbstractDocumentComponent>();
        }

        if (in.enterField("featureScriptUpgradeVersion", 2, (byte) 7))
        {
            out.featureScriptUpgradeVersion_ = in.readString();
            in.exitField();
        }
        else
        {
            out.featureScriptUpgradeVersion_ = "";
        }

        if (in.enterField("elementGroups", 5, (byte) 11))
        {
            in.enterObject();
            out.elementGroups_ = (BTElementGroup) in.readPolymorphic(BTElementGroup.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            out.elementGroups_ = null;
        }

        // The map is stored as an array of objects, each holding a "key" and a "value" sub-field.
        if (in.enterField("unitsDisplayDecimalPlaces", 6, (byte) 10))
        {
            int size = in.enterArray();
            // When a key appears twice in the stream, put lets the later entry win, so the map can
            // end up with fewer entries than size.
            Map<String, Integer> unitsDisplayDecimalPlaces_inner = new HashMap<String, Integer>();
            for (int i = 0; i < size; i += 1)
            {
                in.enterObject();
                String key;
                // Sub-field ids of -1 mark these as entry parts, not numbered fields of the class.
                in.enterField("key", -1, (byte) -1);
                key = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                // The int read is boxed into the map's Integer value type.
                Integer value = in.readInt32();
                in.exitField();
                in.exitObject();
                unitsDisplayDecimalPlaces_inner.put(key, value);
            }
            out.unitsDisplayDecimalPlaces_ = unitsDisplayDecimalPlaces_inner;

            in.exitArray();
            in.exitField();
        }
        else
        {
            out.unitsDisplayDecimalPlaces_ = new HashMap<String, Integer>();
        }

        if (in.enterField("globalVariableStudioIds", 7, (byte) 9))
        {
            int size = in.enterArray();
            List<BTStringNodeWrapper> globalVariableStudioIds_inner = new ArrayList<BTStringNodeWrapper>(size);
            for (int i = 0; i < size; i += 1)
            {
                in.enterObject();
                BTStringNodeWrapper globalVariableStudioIds_val = (BTStringNodeWrapper) in.readPolymorphic(BTStringNodeWrapper.class, true);
                in.exitObject();
                globalVariableStudioIds_inner.add(globalVariableStudioIds_val);
            }
            out.globalVariableStudioIds_ = globalVariableStudioIds_inner;

            in.exitArray();
            in.exitField();
        }
        else
        {
            out.globalVariableStudioIds_ = new ArrayList<BTStringNodeWrapper>();
        }

        // Closes the class section this class's fields were read from; readData depends on this
        // before it looks for further sections.
        in.exitClass();
    }

    /**
     * Sets the same defaults the reader uses for absent fields, so an object with no data for this
     * class matches one whose fields were all omitted.
     */
    protected static void initNonpolymorphic(GBTDocumentContainer out)
    {
        out.defaultUnits_ = null;
        out.elements_ = new ArrayList<BTAbstractDocumentComponent>();
        out.featureScriptUpgradeVersion_ = "";
        out.elementGroups_ = null;
        out.unitsDisplayDecimalPlaces_ = new HashMap<String, Integer>();
        out.globalVariableStudioIds_ = new ArrayList<BTStringNodeWrapper>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        // A top-level write passes false, so the final exitClass below closes the outer section.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTDocumentContainer in, boolean writeAsSuperClass) throws IOException
    {
        // As a superclass section the method opens class 361 itself; as a top-level write it
        // relies on the section already being open.
        if (writeAsSuperClass)
        {
            out.enterClass(361);
        }
        // Export mode writes the field even when it is null, handing the null to writePolymorphic.
        if (in.defaultUnits_ != null || out.isExportMode())
        {
            out.enterField("defaultUnits", 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(in.defaultUnits_);
            out.exitObject();
            out.exitField();
        }

        // An empty list is skipped outside export mode; the reader turns the absent field back
        // into an empty list, so the round trip keeps the value.
        if ((in.elements_ != null && !in.elements_.isEmpty()) || out.isExportMode())
        {
            out.enterField("elements", 1, (byte) 9);
            out.enterArray(in.elements_.size());
            for (int elements_i = 0; elements_i < in.elements_.size(); elements_i++)
            {
                out.enterObject(true);
                out.writePolymorphic(in.elements_.get(elements_i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        // The empty string is compared first, so the default value is left out of the stream.
        if ((!"".equals(in.featureScriptUpgradeVersion_)) || out.isExportMode())
        {
            out.enterField("featureScriptUpgradeVersion", 2, (byte) 7);
            out.writeString(in.featureScriptUpgradeVersion_);
            out.exitField();
        }

        if (in.elementGroups_ != null || out.isExportMode())
        {
            out.enterField("elementGroups", 5, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(in.elementGroups_);
            out.exitObject();
            out.exitField();
        }

        // Entries are written in HashMap iteration order, so two equal maps may produce different
        // byte orders while still reading back equal.
        if ((in.unitsDisplayDecimalPlaces_ != null && !in.unitsDisplayDecimalPlaces_.isEmpty()) || out.isExportMode())
        {
            out.enterField("unitsDisplayDecimalPlaces", 6, (byte) 10);

            out.enterArray(in.unitsDisplayDecimalPlaces_.size());
            for (Map.Entry<String, Integer> unitsDisplayDecimalPlaces_entry : in.unitsDisplayDecimalPlaces_.entrySet())
            {
                        // Entries use enterObject(false) and plain key and value writes, while the
                        // node lists use enterObject(true) with writePolymorphic.
                        out.enterObject(false);
                        out.enterField("key", -1, (byte) -1);
                        out.writeString(unitsDisplayDecimalPlaces_entry.getKey());
                        out.exitField();
                        out.enterField("value", -1, (byte) -1);
                        out.writeInt32(unitsDisplayDecimalPlaces_entry.getValue());
                        out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        if ((in.globalVariableStudioIds_ != null && !in.globalVariableStudioIds_.isEmpty()) || out.isExportMode())
        {
            out.enterField("globalVariableStudioIds", 7, (byte) 9);
            out.enterArray(in.globalVariableStudioIds_.size());
            for (int globalVariableStudioIds_i = 0; globalVariableStudioIds_i < in.globalVariableStudioIds_.size(); globalVariableStudioIds_i++)
            {
                out.enterObject(true);
                out.writePolymorphic(in.globalVariableStudioIds_.get(globalVariableStudioIds_i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }


        // BTTreeNode data is written as its own class section
        out.exitClass();
        // The BTTreeNode fields go in their own class section after this class's section is
        // closed, which matches the section the reader accepts in flexible mode.
        GBTTreeNode.writeDataNonpolymorphic(out, in, true);

        // Only a top-level write closes the outer section; a superclass write leaves that to its
        // caller.
        if (!writeAsSuperClass)
        {
            out.exitClass();
        }
    }

    /**
     * Gets the indexed child field of this node.
     * If there is no child field with that index, null is returned.
     * @param ref A BTChildReference describing what node to return
     * @return the indexed child or null
     */
    @Override
    public BTTreeNode getChild(BTChildReference ref)
    {
        // Only node-valued fields are children; the version string and the map return null here.
        // For example, a reference with FIELD_INDEX_ELEMENTS and index 1 yields the second
        // element, and getBoundsChecked handles an index that is out of range.
        switch(ref.getFieldIndex())
        {
            case 1478656:
                return getDefaultUnits();
            case 1478657:
                return getBoundsChecked(getElements(),ref.getIndexInField());
            case 1478661:
                return getElementGroups();
            case 1478663:
                return getBoundsChecked(getGlobalVariableStudioIds(),ref.getIndexInField());
        }
        return null;
    }

    /**
     * Sets the indexed child field of this node to a new value.
     * If there is no child field with that index or the value does not fit, it returns false.
     * @param ref A BTChildReference describing what node to set
     * @return If there is a child field at the given ref that was set
     */
    @Override
    public boolean setChild(BTChildReference ref, BTTreeNode newNode)
    {
        // Single-node fields are replaced through their setters; list fields can only replace an
        // existing slot, not append. For example, with two elements, index 2 throws
        // IndexOutOfBoundsException and the method returns false, and a node of the wrong class
        // returns false through ClassCastException.
        try
        {
            switch(ref.getFieldIndex())
            {
                case 1478656:
                    setDefaultUnits((BTMUnitsDefault)newNode);
                    break;
                case 1478657:
                    getElements().set(ref.getIndexInField(), (BTAbstractDocumentComponent)newNode);
                    return true;
                case 1478661:
                    setElementGroups((BTElementGroup)newNode);
                    return true;
                case 1478663:
                    getGlobalVariableStudioIds().set(ref.getIndexInField(), (BTStringNodeWrapper)newNode);
                    return true;
                default:
                    return false;
            }
            return true;
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            return false;
        }
    }

    @Override
    public boolean toNextReference(BTChildReference ref)
    {
        // Visits fields in the order default units, each element, element group, each wrapper, and
        // returns false after the last wrapper. For example, with 2 elements at index 1, 1 + 1 >=
        // 2 moves on to the element group with index 0. Moves between single fields keep
        // indexInField unchanged.
        switch(ref.getFieldIndex())
        {
            case 1478656:
            {
                ref.setFieldIndex(1478657);
                break;
            }
            case 1478657:
            {
                // An empty list also moves on, since 0 + 1 >= 0 holds; a negative index leaves the
                // list at once.
                if (ref.getIndexInField() < 0 || ref.getIndexInField() + 1 >= getElements().size())
                {
                    ref.setFieldIndex(1478661);
                    ref.setIndexInField(0);
                }
                else
                {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                }
                break;
            }
            case 1478661:
            {
                ref.setFieldIndex(1478663);
                break;
            }
            case 1478663:
            {
                // The last field: running past its end, or a negative index, ends the walk.
                if (ref.getIndexInField() < 0 || ref.getIndexInField() + 1 >= getGlobalVariableStudioIds().size())
                    return false;
                else
                    ref.setIndexInField(ref.getIndexInField() + 1);
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public int getFirstChildField()
    {
        // Traversal always starts at the default-units field, even when it is null.
        return 1478656;
    }

    /**
     * Gets the child list if the fieldIndex is a List<BTTreeNode>
     * @param fieldIndex The index of the field to return.
     * @return The list or null if there isn't a List<BTTreeNode> at the given fieldIndex
     */
    @Override
    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        // Only the two node lists are returned; the map and the single fields give null.
        switch(fieldIndex)
        {
            case 1478657:
                return getElements();
            case 1478663:
                return getGlobalVariableStudioIds();
        }
        return null;
    }

    @Override
    public List<Integer> getChildListIndices()
    {
        // Lists the same two fields that getChildListField accepts.
        return Arrays.asList(1478657, 1478663);
    }

    /**
     * Compares only the fields that are not tree children, the version string and the map, and
     * leaves nodes and lists to child-by-child comparison.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode other)
    {
        if(!super.nonChildDeepEquals(other))
            return false;
        GBTDocumentContainer that = (GBTDocumentContainer)other;
        if(!this.featureScriptUpgradeVersion_.equals(that.featureScriptUpgradeVersion_))
            return false;
        if(!this.unitsDisplayDecimalPlaces_.equals(that.unitsDisplayDecimalPlaces_))
            return false;
        return true;
    }

    /**
     * Gets the list of field indices that can be accessed/changed via {@link #getChildField(int)}.
     * @return A list of top level field indices
     */
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The map is reached through the child-map methods and the lists through child references,
        // so neither is listed here.
        return Arrays.asList(1478656,1478658,1478661);
    }

    /**
     * For getting and setting values of child fields given by {@link #getChangeableChildFieldIndices()}
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        // Each value is wrapped in a new BTFieldValue; any index not listed by
        // getChangeableChildFieldIndices gives null.
        switch(fieldIndex)
        {
            case 1478656:
                return new BTFieldValueObject(getDefaultUnits());
            case 1478658:
                return new BTFieldValueString(getFeatureScriptUpgradeVersion());
            case 1478661:
                return new BTFieldValueObject(getElementGroups());
        }
        return null;
    }

    /**
     * A wrapper of the wrong type gives ClassCastException and so false; a null string makes the
     * setter throw NullPointerException, which this catch does not cover and which propagates.
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue newValue)
    {
        try
        {
            switch(fieldIndex)
            {
                case 1478656:
                    setDefaultUnits((BTMUnitsDefault) ((BTFieldValueObject)newValue).getValue());
                    return true;
                case 1478658:
                    setFeatureScriptUpgradeVersion(((BTFieldValueString)newValue).getValue());
                    return true;
                case 1478661:
                    setElementGroups((BTElementGroup) ((BTFieldValueObject)newValue).getValue());
                    return true;
                default:
                    return false;
            }
        }
        catch(ClassCastException | IllegalArgumentException e)
        {
            return false;
        }
    }

    @Override
    public List<Integer> getChildMapIndices()
    {
        // The map field is the only one exposed through the child-map accessors.
        return Collections.singletonList(1478662);
    }

    @Override
    public Map<String, BTFieldValue> getChildMap(int fieldIndex)
    {
        // A new map is built on each call, so changes to the result are not written back; use
        // setMapChildFieldValue and removeMapChildFieldValue for that.
        Map<String, BTFieldValue> map = new HashMap<String, BTFieldValue>();
        switch(fieldIndex)
        {
            case 1478662:
            {
                for (Map.Entry<String, Integer> e : getUnitsDisplayDecimalPlaces().entrySet())
                {
                    map.put(e.getKey(), new BTFieldValueInteger(e));
                }
                return map;
            }
        }
        return null;
    }

    @Override
    public BTFieldValue removeMapChildFieldValue(int fieldIndex, String key)
    {
        switch(fieldIndex)
        {
            case 1478662:
            {
                if (getUnitsDisplayDecimalPlaces().containsKey(key)) {
                    // The old value is captured before removal so it can be returned; an absent
                    // key returns null and leaves the map unchanged.
                    BTFieldValue oldVal = new BTFieldValueInteger(getUnitsDisplayDecimalPlaces().get(key).intValue());
                    getUnitsDisplayDecimalPlaces().remove(key);
                    return oldVal;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public BTFieldValue setMapChildFieldValue(int fieldIndex, String key, BTFieldValue newValue)
    {
        switch(fieldIndex)
        {
            case 1478662:
            {
                // Returns the previous value wrapped, or null for a new key; newValue must be a
                // BTFieldValueInteger, otherwise the ClassCastException is not caught and
                // propagates.
                BTFieldValue oldVal = getUnitsDisplayDecimalPlaces().containsKey(key) ? new BTFieldValueInteger(getUnitsDisplayDecimalPlaces().get(key).intValue()) : null;
                getUnitsDisplayDecimalPlaces().put(key, ((BTFieldValueInteger)newValue).getValue());
                return oldVal;
            }
        }
        return null;
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        // The identity check is a shortcut; the cast below runs only after super.deepEquals has
        // returned true.
        if(this == o)
            return true;
        if(!super.deepEquals(o))
            return false;
        GBTDocumentContainer that = (GBTDocumentContainer)o;
        // Null-aware comparison: both null counts as equal, and otherwise the node's own
        // deepEquals decides.
        if(this.defaultUnits_ == null)
        {
            if(that.defaultUnits_ != null)
                return false;
        }
        else if (!this.defaultUnits_.deepEquals(that.defaultUnits_))
            return false;
        // Sizes are compared first so the index loop cannot run past the shorter list.
        int listSize = that.elements_.size();
        if(this.elements_.size() != listSize)
            return false;
        for( int i=0; i<listSize; ++i )
        {
            BTAbstractDocumentComponent thisEntry = this.elements_.get(i);
            BTAbstractDocumentComponent thatEntry = that.elements_.get(i);
            if(thisEntry == null)
            {
                if(thatEntry != null)
                    return false;
            }
            else if(!thisEntry.deepEquals(thatEntry))
                return false;
        }
        if(!this.featureScriptUpgradeVersion_.equals(that.featureScriptUpgradeVersion_))
            return false;
        if(this.elementGroups_ == null)
        {
            if(that.elementGroups_ != null)
                return false;
        }
        else if (!this.elementGroups_.deepEquals(that.elementGroups_))
            return false;
        // Map equality ignores entry order and compares boxed values with equals.
        if(!this.unitsDisplayDecimalPlaces_.equals(that.unitsDisplayDecimalPlaces_))
            return false;
        listSize = that.globalVariableStudioIds_.size();
        if(this.globalVariableStudioIds_.size() != listSize)
            return false;
        // Compares element by element in order, so the same wrappers in a different order are not
        // equal.
        for( int i=0; i<listSize; ++i )
        {
            BTStringNodeWrapper thisEntry = this.globalVariableStudioIds_.get(i);
            BTStringNodeWrapper thatEntry = that.globalVariableStudioIds_.get(i);
            if(thisEntry == null)
            {
                if(thatEntry != null)
                    return false;
            }
            else if(!thisEntry.deepEquals(thatEntry))
                return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Recurses into the single-node fields that are set; the lists and the map must hold no
        // null, and each node in the lists is checked.
        if(getDefaultUnits() != null)
        {
            getDefaultUnits().verifyNoNullsInCollections();
        }
        // The null check must come before the loop, since a null element would otherwise throw
        // NullPointerException when its own check is called.
        verifyNoNullsInCollection(getElements(), ELEMENTS);
        for (BTAbstractDocumentComponent element : getElements())
        {
            element.verifyNoNullsInCollections();
        }
        if(getElementGroups() != null)
        {
            getElementGroups().verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getUnitsDisplayDecimalPlaces(), UNITSDISPLAYDECIMALPLACES);
        verifyNoNullsInCollection(getGlobalVariableStudioIds(), GLOBALVARIABLESTUDIOIDS);
        for (BTStringNodeWrapper element : getGlobalVariableStudioIds())
        {
            element.verifyNoNullsInCollections();
        }
    }
    // Constants
    public static final int FIELD_INDEX_DEFAULTUNITS = 1478656;
    /**
     * These are the values the child-reference, child-list, field-value and map switches above use
     * as field indices.
     */
    public static final int FIELD_INDEX_ELEMENTS = 1478657;
    public static final int FIELD_INDEX_FEATURESCRIPTUPGRADEVERSION = 1478658;
    public static final int FIELD_INDEX_ELEMENTGROUPS = 1478661;
    public static final int FIELD_INDEX_UNITSDISPLAYDECIMALPLACES = 1478662;
    public static final int FIELD_INDEX_GLOBALVARIABLESTUDIOIDS = 1478663;

    /**
     * These names match the labels passed to enterField and the collection labels used in
     * verifyNoNullsInCollections.
     */
    public static final String DEFAULTUNITS = "defaultUnits";
    public static final String ELEMENTS = "elements";
    public static final String FEATURESCRIPTUPGRADEVERSION = "featureScriptUpgradeVersion";
    public static final String ELEMENTGROUPS = "elementGroups";
    public static final String UNITSDISPLAYDECIMALPLACES = "unitsDisplayDecimalPlaces";
    public static final String GLOBALVARIABLESTUDIOIDS = "globalVariableStudioIds";

    /****************************** Unknown classes ******************************/

    // Stand-in for a BTDocumentContainer subclass this version does not recognize
    public static final class Unknown361 extends BTDocumentContainer
    {
        /**
         * Overridden so a copy keeps the Unknown361 type and does not become a plain
         * BTDocumentContainer.
         */
        @Override
        public GBTDocumentContainer.Unknown361 clone()
        {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown361 copy = new Unknown361();
                copy.copyData(this);
                return copy;
            }
        }
        /**
         * Always true for this class, regardless of its field values.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * An unknown class is only deep-equal to itself.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            return this == o;
        }
    }


    /**
     * Starts from the BTTreeNode mappings and then maps each field of this class to the same name;
     * the result is read-only, and the double-brace initializer builds it once, when the class is
     * loaded.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(
                 new HashMap<String, String>()
                 {{
                     putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
                     put("defaultUnits", "defaultUnits");
                     put("globalVariableStudioIds", "globalVariableStudioIds");
                     put("elements", "elements");
                     put("unitsDisplayDecimalPlaces", "unitsDisplayDecimalPlaces");
                     put("featureScriptUpgradeVersion", "featureScriptUpgradeVersion");
                     put("elementGroups", "elementGroups");
                 }});

}
