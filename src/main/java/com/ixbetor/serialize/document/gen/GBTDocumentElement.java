/*
 * Holds the five fields of a document element (element id, microversion, element type, name and
 * data type) and moves them between objects, binary or export streams, and tree-edit field values.
 * readData reads this class's own field section first, then the sections of its two base classes.
 * Those base sections come either in any order, with defaults for absent ones, or in a fixed
 * order. writeData writes this class's section, closes it, then hands on to the base class writer.
 * copyData, deepEquals and nonChildDeepEquals each run the base class version first and then copy
 * or compare these five fields. Setters return the BTDocumentElement subclass so calls can be
 * chained.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTDocumentElement;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTDocumentElement extends com.ixbetor.serialize.document.BTAbstractDocumentComponent
{
    /**
     * Field names used as stream keys in enterField and as keys of
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String DATATYPE = "dataType";
    public static final String ELEMENTID = "elementId";
    /**
     * Indices that getChildField and setChildField switch on; getChangeableChildFieldIndices lists
     * all five.
     */
    public static final int FIELD_INDEX_DATATYPE = 1482756;
    public static final int FIELD_INDEX_ELEMENTID = 1482752;
    public static final int FIELD_INDEX_MICROVERSION = 1482753;
    public static final int FIELD_INDEX_NAME = 1482755;
    public static final int FIELD_INDEX_TYPE = 1482754;
    public static final String MICROVERSION = "microversion";
    public static final String NAME = "name";
    public static final String TYPE = "type";

    /**
     * These defaults match initNonpolymorphic and the absent-field branches of
     * readDataNonpolymorphic, except microversion_, which starts null here but is given a new
     * BTMicroversionId by both of those.
     */
    private String elementId_ = "";
    private com.ixbetor.serialize.document.BTMicroversionId microversion_ = null;
    private com.ixbetor.serialize.document.gen.GBTElementType type_ = com.ixbetor.serialize.document.gen.GBTElementType.PARTSTUDIO;
    private String name_ = "";
    private String dataType_ = "";

    protected GBTDocumentElement()
    {
    }

    public String getElementId()
    {

        return elementId_;
    }

    /**
     * Null throws NullPointerException, so the string fields stay non-null, which the equals calls
     * in deepEquals and nonChildDeepEquals rely on. Returns this cast to BTDocumentElement for
     * chaining; the cast works only when the runtime object is a BTDocumentElement, as Unknown362
     * is.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BTDocumentElement setElementId(String elementId)
    {
        if (elementId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.elementId_ = elementId;
        return (BTDocumentElement)this;
    }

    public com.ixbetor.serialize.document.BTMicroversionId getMicroversion()
    {

        return microversion_;
    }

    /**
     * Null is screened by checkNotNull instead of the explicit throw the other setters use; the
     * given object is stored as is, not cloned.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BTDocumentElement setMicroversion(com.ixbetor.serialize.document.BTMicroversionId microversion)
    {

        checkNotNull(microversion, "BTDocumentElement.microversion", "setter");
        this.microversion_ = microversion;
        return (BTDocumentElement)this;
    }

    public com.ixbetor.serialize.document.gen.GBTElementType getType()
    {

        return type_;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BTDocumentElement setType(com.ixbetor.serialize.document.gen.GBTElementType type)
    {
        if (type == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.type_ = type;
        return (BTDocumentElement)this;
    }

    public String getName()
    {

        return name_;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BTDocumentElement setName(String name)
    {
        if (name == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.name_ = name;
        return (BTDocumentElement)this;
    }

    public String getDataType()
    {

        return dataType_;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BTDocumentElement setDataType(String dataType)
    {
        if (dataType == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.dataType_ = dataType;
        return (BTDocumentElement)this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BTDocumentElement setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTDocumentElement)this;
    }

    /**
     * Builds a new BTDocumentElement inside the scope returned by setSerializing, which
     * try-with-resources closes even if copyData throws. It then copies every field into it,
     * including a cloned microversion.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BTDocumentElement clone()
    {
        BTDocumentElement o;
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            o = new BTDocumentElement();
            o.copyData(this);
        }
        return o;
    }

    /**
     * The cast throws ClassCastException for any message that is not a GBTDocumentElement. Strings
     * and the enum are shared, while the microversion is cloned so the two objects hold separate
     * instances.
     */
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTDocumentElement other = (GBTDocumentElement)otherMessage;
        this.elementId_ = other.elementId_;
        if (other.microversion_ != null)
        {
            this.microversion_ = other.microversion_.clone();
        }
        else
        {
            this.microversion_ = null;
        }
        this.type_ = other.type_;
        this.name_ = other.name_;
        this.dataType_ = other.dataType_;
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Own fields come first in the stream, and the base class sections follow them.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            // Base class sections may come in any order; unknown ones are skipped
            int classId;
            // Flags record which base sections appeared, so any section missing from the stream
            // gets its defaults after the loop instead of keeping whatever values the object held
            // before.
            boolean readGBTAbstractDocumentComponent = false;
            boolean readGBTTreeNode = false;
            // enterClass returning 0 ends the loop; ids other than 20 and 3653 are exited without
            // reading.
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 20:
                    {
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                        readGBTTreeNode = true;
                        break;
                    }
                    case 3653:
                    {
                        com.ixbetor.serialize.document.gen.GBTAbstractDocumentComponent.readDataNonpolymorphic(in, this);
                        readGBTAbstractDocumentComponent = true;
                        break;
                    }
                    default: {
                        in.exitClass();
                        break;
                    }
                }
            }

            if (!readGBTAbstractDocumentComponent)
            {
                com.ixbetor.serialize.document.gen.GBTAbstractDocumentComponent.initNonpolymorphic(this);
            }
            if (!readGBTTreeNode)
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes there are no class ids, so both base sections must
            // come in exactly this order.
            com.ixbetor.serialize.document.gen.GBTAbstractDocumentComponent.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field is read only if enterField finds it by name, index and type code. An absent field
     * gets the same default as initNonpolymorphic, so fields the writer omits (empty strings) read
     * back as "". The final exitClass closes this class's section.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTDocumentElement o) throws java.io.IOException
    {

        if (in.enterField(ELEMENTID, 0, (byte) 7))
        {
            o.elementId_ = in.readString();

            in.exitField();
        }
        else
        {
            o.elementId_ = "";
        }

        if (in.enterField(MICROVERSION, 1, (byte) 11))
        {

            // The microversion sits in its own object scope, so enterObject and exitObject must
            // bracket readPolymorphic.
            in.enterObject();

            o.microversion_ = (com.ixbetor.serialize.document.BTMicroversionId) in.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionId.class, true);
            in.exitObject();

            in.exitField();
        }
        else
        {
            o.microversion_ = new com.ixbetor.serialize.document.BTMicroversionId();
        }
        checkNotNull(o.microversion_, "BTDocumentElement.microversion", "readData");

        if (in.enterField(TYPE, 2, (byte) 3))
        {
            o.type_ = in.readEnum(com.ixbetor.serialize.document.gen.GBTElementType.values(), com.ixbetor.serialize.document.gen.GBTElementType.UNKNOWN, false);

            in.exitField();
        }
        else
        {
            // A missing type field reads as PARTSTUDIO, the field's initial value, not UNKNOWN.
            o.type_ = com.ixbetor.serialize.document.gen.GBTElementType.PARTSTUDIO;
        }

        if (in.enterField(NAME, 3, (byte) 7))
        {
            o.name_ = in.readString();

            in.exitField();
        }
        else
        {
            o.name_ = "";
        }

        if (in.enterField(DATATYPE, 4, (byte) 7))
        {
            o.dataType_ = in.readString();

            in.exitField();
        }
        else
        {
            o.dataType_ = "";
        }
        in.exitClass();
    }

    /**
     * Resets the five fields to the defaults used for absent fields, with a fresh BTMicroversionId
     * rather than null.
     */
    protected static void initNonpolymorphic(GBTDocumentElement o)
    {
        o.elementId_ = "";
        o.microversion_ = new com.ixbetor.serialize.document.BTMicroversionId();
        o.type_ = com.ixbetor.serialize.document.gen.GBTElementType.PARTSTUDIO;
        o.name_ = "";
        o.dataType_ = "";
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Called with calledFromChild false, so the final exitClass in writeDataNonpolymorphic is
        // issued here.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When calledFromChild is true, a subclass writer has already written its own section and
     * opens this one, tagged 362. In both cases the exitClass after the fields closes this section
     * before the base class writer runs, and only the direct call adds the trailing exitClass.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTDocumentElement o, boolean calledFromChild) throws java.io.IOException
    {
        if (calledFromChild)
        {
            out.enterClass(362);
        }

        // Outside export mode an empty string is skipped, and the reader restores it as "". Export
        // mode writes every field regardless.
        if (!"".equals(o.elementId_) || out.isExportMode())
        {
            out.enterField(ELEMENTID, 0, (byte) 7);
            out.writeString(o.elementId_);
            out.exitField();
        }

        checkNotNull(o.microversion_, "BTDocumentElement.microversion", "writeData");
        if (o.microversion_ != null || out.isExportMode())
        {
            out.enterField(MICROVERSION, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.microversion_);
            out.exitObject();
            out.exitField();
        }

        if (o.type_ != null || out.isExportMode())
        {
            out.enterField(TYPE, 2, (byte) 3);
            // In binary mode the enum is stored as its ordinal and UNKNOWN as -1; in export mode
            // it is stored as its constant name. For example, a constant with ordinal 2 is written
            // as int 2 in binary mode and as its name string in export mode.
            if (!out.isExportMode())
            {
                out.writeInt32(o.type_ == GBTElementType.UNKNOWN ? -1 : o.type_.ordinal());
            }
            else
            {
                out.writeString(o.type_ == GBTElementType.UNKNOWN ? "UNKNOWN" : o.type_.name());
            }
            out.exitField();
        }

        if (!"".equals(o.name_) || out.isExportMode())
        {
            out.enterField(NAME, 3, (byte) 7);
            out.writeString(o.name_);
            out.exitField();
        }

        if (!"".equals(o.dataType_) || out.isExportMode())
        {
            out.enterField(DATATYPE, 4, (byte) 7);
            out.writeString(o.dataType_);
            out.exitField();
        }
        out.exitClass();

        // Hands on with calledFromChild true so the base writer opens its own tagged section.
        com.ixbetor.serialize.document.gen.GBTAbstractDocumentComponent.writeDataNonpolymorphic(out, o, true);

        if (!calledFromChild)
        {
            out.exitClass();
        }

    }

    /**
     * super compares the base fields first. The cast throws ClassCastException if treeNode is not
     * a GBTDocumentElement. The microversion is compared with deepEquals rather than by reference,
     * and the enum by identity.
     */
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode treeNode)
    {
        if (!super.nonChildDeepEquals(treeNode))
        {
            return false;
        }

        GBTDocumentElement other = (GBTDocumentElement)treeNode;

        if (!this.elementId_.equals(other.elementId_)) {
            return false;
        }
        if (this.microversion_ == null)
        {
            if (other.microversion_ != null) {
                return false;
            }
        }
        else
        {
            if (!this.microversion_.deepEquals(other.microversion_)) {
                return false;
            }
        }
        if (this.type_ != other.type_) {
            return false;
        }
        if (!this.name_.equals(other.name_)) {
            return false;
        }
        if (!this.dataType_.equals(other.dataType_)) {
            return false;
        }
        return true;
    }

    public List<Integer> getChangeableChildFieldIndices()
    {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(new Integer[] {FIELD_INDEX_ELEMENTID, FIELD_INDEX_MICROVERSION, FIELD_INDEX_TYPE, FIELD_INDEX_NAME, FIELD_INDEX_DATATYPE });
    }

    /**
     * Wraps the current value for tree editing: the type becomes its enum name string, and the
     * microversion is wrapped as the stored object itself. An unrecognised index returns null.
     */
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_ELEMENTID:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getElementId());
            case FIELD_INDEX_MICROVERSION:
                return new com.ixbetor.serialize.tree.BTFieldValueObject(getMicroversion());
            case FIELD_INDEX_TYPE:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getType().toString());
            case FIELD_INDEX_NAME:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getName());
            case FIELD_INDEX_DATATYPE:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getDataType());
        }
        return null;
    }

    /**
     * Returns false for an unknown index, a value of the wrong wrapper type, or, for the type
     * field, a string that names no GBTElementType constant, since valueOf throws
     * IllegalArgumentException. For example, FIELD_INDEX_TYPE with the string "PARTSTUDIO" sets
     * the type and returns true.
     */
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue fieldValue)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_ELEMENTID:
                try
                {
                    setElementId(((com.ixbetor.serialize.tree.BTFieldValueString)fieldValue).getValue());
                }
                catch (ClassCastException e)
                {
                    return false;
                }
                catch (IllegalArgumentException e)
                {
                    return false;
                }
                return true;
            case FIELD_INDEX_MICROVERSION:
                try
                {
                    // Both casts must succeed: the wrapper must be an object value holding a
                    // BTMicroversionId, else the method returns false.
                    setMicroversion((com.ixbetor.serialize.document.BTMicroversionId)((com.ixbetor.serialize.tree.BTFieldValueObject)fieldValue).getValue());
                }
                catch (ClassCastException e)
                {
                    return false;
                }
                catch (IllegalArgumentException e)
                {
                    return false;
                }
                return true;
            case FIELD_INDEX_TYPE:
                try
                {
                    setType(com.ixbetor.serialize.document.gen.GBTElementType.valueOf(((com.ixbetor.serialize.tree.BTFieldValueString)fieldValue).getValue()));
                }
                catch (ClassCastException e)
                {
                    return false;
                }
                catch (IllegalArgumentException e)
                {
                    return false;
                }
                return true;
            case FIELD_INDEX_NAME:
                try
                {
                    setName(((com.ixbetor.serialize.tree.BTFieldValueString)fieldValue).getValue());
                }
                catch (ClassCastException e)
                {
                    return false;
                }
                catch (IllegalArgumentException e)
                {
                    return false;
                }
                return true;
            case FIELD_INDEX_DATATYPE:
                try
                {
                    setDataType(((com.ixbetor.serialize.tree.BTFieldValueString)fieldValue).getValue());
                }
                catch (ClassCastException e)
                {
                    return false;
                }
                catch (IllegalArgumentException e)
                {
                    return false;
                }
                return true;
        }
        return false;
    }

    /**
     * Performs the same field checks as nonChildDeepEquals, but starts from the base deepEquals
     * and returns true at once when both references are the same object.
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }

        if (!super.deepEquals(otherMessage))
        {
            return false;
        }

        GBTDocumentElement other = (GBTDocumentElement)otherMessage;

        if (!this.elementId_.equals(other.elementId_)) {
            return false;
        }
        if (this.microversion_ == null)
        {
            if (other.microversion_ != null) {
                return false;
            }
        }
        else
        {
            if (!this.microversion_.deepEquals(other.microversion_)) {
                return false;
            }
        }
        if (this.type_ != other.type_) {
            return false;
        }
        if (!this.name_.equals(other.name_)) {
            return false;
        }
        if (!this.dataType_.equals(other.dataType_)) {
            return false;
        }
        return true;
    }

    /**
     * Holds the base class mapping plus this class's five fields, each exported under its own
     * name, in a map that cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.document.BTAbstractDocumentComponent.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(ELEMENTID, ELEMENTID);

        tempMap.put(DATATYPE, DATATYPE);

        tempMap.put(NAME, NAME);

        tempMap.put(MICROVERSION, MICROVERSION);

        tempMap.put(TYPE, TYPE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Checks the microversion's collections after the base classes' collections; a null
     * microversion is skipped.
     */
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        if (getMicroversion() != null)
        {
            getMicroversion().verifyNoNullsInCollections();
        }
    }

    /**
     * Marked by isUnknownClass. Its clone keeps the Unknown362 type. deepEquals holds only for the
     * same instance, so two distinct instances never compare equal, even with identical fields.
     */
    public final static class Unknown362 extends com.ixbetor.serialize.document.BTDocumentElement
    {
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Unknown362 clone()
        {
            Unknown362 o;
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                o = new Unknown362();
                o.copyData(this);
            }
            return o;
        }

        public final boolean isUnknownClass()
        {
            return true;
        }

        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            return this == otherMessage;
        }

    }


}
