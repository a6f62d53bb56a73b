/*
 * Stores an assembly instance's six fields (an element reference, a name, a suppressed flag, a
 * suppression state, a reference parameter and a locked-state parameter) and moves them between
 * memory, binary streams and a generic tree view. readData and writeData delegate to static
 * nonpolymorphic helpers that handle only these six fields and then chain to ancestor readers and
 * writers. Fields left at their defaults are skipped on write unless the stream is in export mode,
 * and the reader puts the same defaults back. The four node-valued fields are exposed as tree
 * children, and all six plus the base version index are exposed as typed field values.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTInstance;
import com.ixbetor.serialize.assembly.BTInstanceBase;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.bsedit.BTReferenceCustomData;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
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

/**
 * A class that represents an assembly instance.
 */
@SuppressWarnings("all")
public abstract class GBTInstance extends BTInstanceBase
{
    public static final String LOCKED_STATE_PARAMETER_ID = "LOCKED_STATE";

    /**
     * Field names passed to enterField when reading and writing, and used as keys in the
     * export-name map below.
     */
    public static final String ELEMENTREFERENCE = "elementReference";
    public static final String NAME = "name";
    public static final String SUPPRESSED = "suppressed";
    public static final String SUPPRESSIONSTATE = "suppressionState";
    public static final String REFERENCEPARAMETER = "referenceParameter";
    public static final String LOCKEDSTATE = "lockedState";

    /**
     * Tree field indices for the six fields, numbered consecutively from ELEMENTREFERENCE. They
     * are the keys used by getChild, setChild, toNextReference, getChildField and setChildField,
     * so each value must stay unique and unchanged.
     */
    public static final int FIELD_INDEX_ELEMENTREFERENCE = 2629632;
    public static final int FIELD_INDEX_NAME = 2629633;
    public static final int FIELD_INDEX_SUPPRESSED = 2629634;
    public static final int FIELD_INDEX_SUPPRESSIONSTATE = 2629635;
    public static final int FIELD_INDEX_REFERENCEPARAMETER = 2629636;
    public static final int FIELD_INDEX_LOCKEDSTATE = 2629637;

    /**
     * Maps each field name to the name used on export, covering the base class's entries plus this
     * class's six fields.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        {
            Map<String, String> baseClassNamesToExportNames = new HashMap<String, String>();
            {
                // The base class entries are copied first, so if a key here matched a base name,
                // the put that follows would replace the base mapping.
                baseClassNamesToExportNames.putAll(BTInstanceBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
                // Each of this class's fields exports under its own name, so every key here maps
                // to itself.
                baseClassNamesToExportNames.put(ELEMENTREFERENCE, ELEMENTREFERENCE);
                baseClassNamesToExportNames.put(NAME, NAME);
                baseClassNamesToExportNames.put(SUPPRESSIONSTATE, SUPPRESSIONSTATE);
                baseClassNamesToExportNames.put(SUPPRESSED, SUPPRESSED);
                baseClassNamesToExportNames.put(REFERENCEPARAMETER, REFERENCEPARAMETER);
                baseClassNamesToExportNames.put(LOCKEDSTATE, LOCKEDSTATE);
            }
            // Wrapped unmodifiable so that callers cannot change the shared static map after class
            // initialisation.
            FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(baseClassNamesToExportNames);
        }
    }

    /**
     * A BTElementReference that gives a stable ref for the element BTInstances point at.
     */
    private BTElementReference elementReference_ = null;

    /**
     * The name of the instance.
     */
    private String name_ = "";

    /**
     * Whether the instance is suppressed.
     */
    private boolean suppressed_ = false;

    /**
     * The suppression state of the instance.
     */
    private BTMSuppressionState suppressionState_ = null;

    /**
     * The parameter that marks a part with a referenced configuration.
     */
    private BTMParameterReferenceWithConfiguration referenceParameter_ = null;

    /**
     * The parameter which, if present, marks this part as locked.
     */
    private BTMParameter lockedState_ = null;

    // Constructors
    protected GBTInstance()
    {
        // The class is abstract and its constructor is protected, so only concrete subclasses
        // create instances; fields start at the same defaults that initNonpolymorphic sets.
        super();
    }

    public BTElementReference getElementReference()
    {
        return elementReference_;
    }

    public BTInstance setElementReference(BTElementReference newElementReference)
    {
        // Null is accepted here and means no element reference; writeDataNonpolymorphic then
        // leaves the field out unless in export mode.
        elementReference_ = newElementReference;
        // The cast lets setters chain on the concrete type; it throws ClassCastException if the
        // runtime subclass is not a BTInstance.
        return (BTInstance) this;
    }

    public String getName()
    {
        return name_;
    }

    public BTInstance setName(String newName)
    {
        // Keeps name_ non-null so that later equals calls in deepEquals and nonChildDeepEquals,
        // and the empty-string check in the writer, cannot see null.
        if (newName == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = newName;
        return (BTInstance) this;
    }

    public boolean getSuppressed()
    {
        return suppressed_;
    }

    public BTInstance setSuppressed(boolean newSuppressed)
    {
        // Plain boolean flag, stored apart from suppressionState_; nothing in this class keeps the
        // two in step.
        suppressed_ = newSuppressed;
        return (BTInstance) this;
    }

    public BTMSuppressionState getSuppressionState()
    {
        return suppressionState_;
    }

    public BTInstance setSuppressionState(BTMSuppressionState newSuppressionState)
    {
        suppressionState_ = newSuppressionState;
        return (BTInstance) this;
    }

    /**
     * The parameter that marks a part with a referenced configuration.
     */
    public BTMParameterReferenceWithConfiguration getReferenceParameter()
    {
        return referenceParameter_;
    }

    /**
     * The parameter that marks a part with a referenced configuration.
     */
    public BTInstance setReferenceParameter(BTMParameterReferenceWithConfiguration newReferenceParameter)
    {
        referenceParameter_ = newReferenceParameter;
        return (BTInstance) this;
    }

    /**
     * The parameter which, if present, marks this part as locked.
     */
    public BTMParameter getLockedState()
    {
        return lockedState_;
    }

    /**
     * The parameter which, if present, marks this part as locked.
     */
    public BTInstance setLockedState(BTMParameter newLockedState)
    {
        lockedState_ = newLockedState;
        return (BTInstance) this;
    }

    /**
     * Declared abstract so that each concrete subclass supplies a clone returning BTInstance;
     * copyData calls clone on the nested nodes.
     */
    @Override
    public abstract BTInstance clone();

    @Override
    public BTInstance setCustomData(Map<String, BTReferenceCustomData> newCustomData)
    {
        // The setCustomData, setVersion and setNodeId overrides change only the return type, so
        // chained calls keep the BTInstance type.
        super.setCustomData(newCustomData);
        return (BTInstance) this;
    }

    @Override
    public BTInstance setVersion(int newVersion)
    {
        super.setVersion(newVersion);
        return (BTInstance) this;
    }

    @Override
    public BTInstance setNodeId(BTObjectId newNodeId)
    {
        super.setNodeId(newNodeId);
        return (BTInstance) this;
    }

    @Override
    public void copyData(BTSerializableMessage otodb)
    {
        // Ancestor state is copied first; the cast then requires the source to be a GBTInstance
        // and throws ClassCastException otherwise.
        super.copyData(otodb);
        final GBTInstance other = (GBTInstance)otodb;

        if (other.elementReference_ != null)
        {
            // Nested nodes are cloned rather than shared, so later changes to the source's
            // children do not reach this copy. A null source field is copied as null.
            this.elementReference_ = other.elementReference_.clone();
        }
        else
        {
            this.elementReference_ = null;
        }
        // Strings and booleans are immutable values, so direct assignment is enough.
        this.name_ = other.name_;
        this.suppressed_ = other.suppressed_;
        if (other.suppressionState_ != null)
        {
            this.suppressionState_ = other.suppressionState_.clone();
        }
        else
        {
            this.suppressionState_ = null;
        }
        if (other.referenceParameter_ != null)
        {
            this.referenceParameter_ = other.referenceParameter_.clone();
        }
        else
        {
            this.referenceParameter_ = null;
        }
        if (other.lockedState_ != null)
        {
            this.lockedState_ = other.lockedState_.clone();
        }
        else
        {
            this.lockedState_ = null;
        }
    }

    @Override
    public void readData(BTInputStream btis) throws IOException
    {
        // This class's own fields come first in the stream. That helper finishes with exitClass,
        // so the stream is positioned at the ancestor sections.
        readDataNonpolymorphic(btis, this);
        // With flexible base classes, ancestor sections are read by type code in whatever order
        // they appear, and unknown sections are skipped. Otherwise the four ancestors are read in
        // a fixed order.
        if (btis.supportsFlexibleBaseClasses())
        {
            // These flags record which ancestor sections were present, so that any missing
            // ancestor can be reset to its defaults after the loop.
            boolean readBtInstanceBase = false;
            boolean readBtMNode = false;
            boolean readBtCacheableTreeNode = false;
            boolean readBtTreeNode = false;
            while (true)
            {
                final int typeCode = btis.enterClass();
                // A type code of 0 ends the list of class sections.
                if (typeCode == 0)
                {
                    break;
                }
                switch(typeCode)
                {
                // Each case hands the stream to the ancestor class whose reader it names and marks
                // that ancestor as read.
                case 2263:
                    com.ixbetor.serialize.assembly.gen.GBTInstanceBase.readDataNonpolymorphic(btis, this);
                    readBtInstanceBase = true;
                    break;
                case 19:
                    com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(btis, this);
                    readBtMNode = true;
                    break;
                case 36:
                    com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(btis, this);
                    readBtCacheableTreeNode = true;
                    break;
                case 20:
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(btis, this);
                    readBtTreeNode = true;
                    break;
                default:
                    // For a type code that no case here handles, the section is exited without
                    // being read, so any extra class data in the stream is skipped.
                    btis.exitClass();
                    break;
                }
            }
            // For example, if only type code 2263 appeared, the GBTMNode, GBTCacheableTreeNode and
            // GBTTreeNode state is reset to its defaults instead of keeping values from earlier in
            // the object's life.
            if (!readBtInstanceBase)
            {
                GBTInstanceBase.initNonpolymorphic(this);
            }
            if (!readBtMNode)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!readBtCacheableTreeNode)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!readBtTreeNode)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // This fixed order has to match the order in which the writer emitted the ancestor
            // sections.
            GBTInstanceBase.readDataNonpolymorphic(btis, this);
            GBTMNode.readDataNonpolymorphic(btis, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(btis, this);
            GBTTreeNode.readDataNonpolymorphic(btis, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream btis, GBTInstance obtdb) throws IOException
    {
        // enterField takes the field name, its ordinal and a byte type tag; here objects use 11,
        // the string uses 7 and the boolean uses 0. When it returns false the field was absent,
        // and the else branch sets the same default that the writer omits.
        if (btis.enterField(ELEMENTREFERENCE, 0, (byte) 11))
        {
            btis.enterObject();
            // The object is read polymorphically, so a subclass of BTElementReference can be
            // restored. The true argument has the same value for all four object fields.
            obtdb.elementReference_ = btis.readPolymorphic(BTElementReference.class, true);
            btis.exitObject();
            btis.exitField();
        }
        else
        {
            obtdb.elementReference_ = null;
        }

        if (btis.enterField(NAME, 1, (byte) 7))
        {
            obtdb.name_ = btis.readString();
            btis.exitField();
        }
        else
        {
            // An absent name becomes the empty string rather than null, matching the writer, which
            // omits the field when the name is "".
            obtdb.name_ = "";
        }

        if (btis.enterField(SUPPRESSED, 2, (byte) 0))
        {
            obtdb.suppressed_ = btis.readBoolean();
            btis.exitField();
        }
        else
        {
            obtdb.suppressed_ = false;
        }

        if (btis.enterField(SUPPRESSIONSTATE, 3, (byte) 11))
        {
            btis.enterObject();
            obtdb.suppressionState_ = btis.readPolymorphic(BTMSuppressionState.class, true);
            btis.exitObject();
            btis.exitField();
        }
        else
        {
            obtdb.suppressionState_ = null;
        }

        if (btis.enterField(REFERENCEPARAMETER, 4, (byte) 11))
        {
            btis.enterObject();
            obtdb.referenceParameter_ = btis.readPolymorphic(BTMParameterReferenceWithConfiguration.class, true);
            btis.exitObject();
            btis.exitField();
        }
        else
        {
            obtdb.referenceParameter_ = null;
        }

        if (btis.enterField(LOCKEDSTATE, 5, (byte) 11))
        {
            btis.enterObject();
            obtdb.lockedState_ = btis.readPolymorphic(BTMParameter.class, true);
            btis.exitObject();
            btis.exitField();
        }
        else
        {
            obtdb.lockedState_ = null;
        }

        // Closes this class's section, so the caller's next enterClass reads the following
        // section.
        btis.exitClass();
    }

    /**
     * Resets the six fields to the defaults that readDataNonpolymorphic uses for absent fields;
     * readData of a subclass calls this when no section for this class was read.
     */
    protected static void initNonpolymorphic(GBTInstance obtdb)
    {
        obtdb.elementReference_ = null;
        obtdb.name_ = "";
        obtdb.suppressed_ = false;
        obtdb.suppressionState_ = null;
        obtdb.referenceParameter_ = null;
        obtdb.lockedState_ = null;
    }
    
    @Override
    public void writeData(BTOutputStream btos) throws IOException
    {
        // The false argument marks this class as the top-level type, so no class section is opened
        // for it here.
        writeDataNonpolymorphic(btos, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream btos, GBTInstance otodb, boolean isSuperClass) throws IOException
    {
        // When called as an ancestor of a subclass, this class's section is opened under type code
        // 642 before its fields are written.
        if (isSuperClass)
        {
            btos.enterClass(642);
        }

        // Outside export mode, a null field is left out entirely, and readDataNonpolymorphic then
        // restores null. For example, with a null elementReference_ and export mode off, nothing
        // is written for field 0. Export mode writes all six fields, including nulls and defaults.
        if (otodb.elementReference_ != null || btos.isExportMode())
        {
            btos.enterField(ELEMENTREFERENCE, 0, (byte) 11);
            btos.enterObject(true);
            btos.writePolymorphic(otodb.elementReference_);
            btos.exitObject();
            btos.exitField();
        }

        // The name is written only when it is not empty, or in export mode; an empty name reads
        // back as "" because of the reader's default.
        if (!"".equals(otodb.name_) || btos.isExportMode())
        {
            btos.enterField(NAME, 1, (byte) 7);
            btos.writeString(otodb.name_);
            btos.exitField();
        }

        // false is the default, so the flag is written only when true or in export mode.
        if (otodb.suppressed_ || btos.isExportMode())
        {
            btos.enterField(SUPPRESSED, 2, (byte) 0);
            btos.writeBoolean(otodb.suppressed_);
            btos.exitField();
        }

        if (otodb.suppressionState_ != null || btos.isExportMode())
        {
            btos.enterField(SUPPRESSIONSTATE, 3, (byte) 11);
            btos.enterObject(true);
            btos.writePolymorphic(otodb.suppressionState_);
            btos.exitObject();
            btos.exitField();
        }

        if (otodb.referenceParameter_ != null || btos.isExportMode())
        {
            btos.enterField(REFERENCEPARAMETER, 4, (byte) 11);
            btos.enterObject(true);
            btos.writePolymorphic(otodb.referenceParameter_);
            btos.exitObject();
            btos.exitField();
        }

        if (otodb.lockedState_ != null || btos.isExportMode())
        {
            btos.enterField(LOCKEDSTATE, 5, (byte) 11);
            btos.enterObject(true);
            btos.writePolymorphic(otodb.lockedState_);
            btos.exitObject();
            btos.exitField();
        }

        // Closes this class's own fields before the ancestor data is written.
        btos.exitClass();

        // Ancestor fields follow this class's fields, written as a superclass section. readData
        // expects this order when flexible base classes are off.
        GBTInstanceBase.writeDataNonpolymorphic(btos, otodb, true);

        if (!isSuperClass)
        {
            // At top level, this closes the section after the ancestor data; in the superclass
            // case, the caller that opened the section closes it.
            btos.exitClass();
        }
    }

    @Override
    public BTTreeNode getChild(BTChildReference childReference)
    {
        // Only the four node-valued fields are children. The name, the suppressed flag and unknown
        // indices return null, as does any child field that is currently null.
        switch (childReference.getFieldIndex())
        {
            case FIELD_INDEX_ELEMENTREFERENCE:
                return getElementReference();
            case FIELD_INDEX_SUPPRESSIONSTATE:
                return getSuppressionState();
            case FIELD_INDEX_REFERENCEPARAMETER:
                return getReferenceParameter();
            case FIELD_INDEX_LOCKEDSTATE:
                return getLockedState();
            default:
                break;
        }

        return null;
    }

    @Override
    public boolean setChild(BTChildReference childReference, BTTreeNode virtualChild)
    {
        try
        {
            // Each case casts the incoming node to the field's type. A null node casts without
            // error and clears the field, and a node of the wrong type raises ClassCastException,
            // which returns false.
            switch (childReference.getFieldIndex())
            {
                case FIELD_INDEX_ELEMENTREFERENCE:
                    setElementReference((BTElementReference) virtualChild);
                    return true;

                case FIELD_INDEX_SUPPRESSIONSTATE:
                    setSuppressionState((BTMSuppressionState) virtualChild);
                    return true;

                case FIELD_INDEX_REFERENCEPARAMETER:
                    setReferenceParameter((BTMParameterReferenceWithConfiguration) virtualChild);
                    return true;

                case FIELD_INDEX_LOCKEDSTATE:
                    setLockedState((BTMParameter) virtualChild);
                    return true;

                default:
                    break;
            }
        }
        catch (ClassCastException ex)
        {
            // The class type of the incoming new node does not match the type of the current node.
        }
        catch (IllegalArgumentException ex)
        {
            // A null value was passed. It is likely that the empty value constructor was not defined.
        }
        catch (IndexOutOfBoundsException ex)
        {
            // There is no field that exists at this index and therefore the field cannot be set
        }

        return false;
    }

    @Override
    public int getFirstChildField()
    {
        // Child traversal starts at the element reference. toNextReference then moves through the
        // suppression state, the reference parameter and the locked state.
        return GBTInstance.FIELD_INDEX_ELEMENTREFERENCE;
    }

    @Override
    public boolean toNextReference(BTChildReference childReference)
    {
        // For example, index 2629632 (element reference) moves to 2629635 (suppression state),
        // skipping the name and suppressed indices because they are not children. After 2629637
        // (locked state), or for any other index, the method returns false and the walk ends.
        switch (childReference.getFieldIndex()) {
        case FIELD_INDEX_ELEMENTREFERENCE:
            childReference.setFieldIndex(FIELD_INDEX_SUPPRESSIONSTATE);
            return true;
        case FIELD_INDEX_SUPPRESSIONSTATE:
            childReference.setFieldIndex(FIELD_INDEX_REFERENCEPARAMETER);
            return true;
        case FIELD_INDEX_REFERENCEPARAMETER:
            childReference.setFieldIndex(FIELD_INDEX_LOCKEDSTATE);
            return true;
        default:
            break;
        }
        return false;
    }

    @SuppressWarnings("all")
    @Override
    public boolean nonChildDeepEquals(BTTreeNode inode)
    {
        // Ancestor non-child state must match first. The cast below assumes that the other node is
        // a GBTInstance.
        if (!super.nonChildDeepEquals(inode))
        {
            return false;
        }

        final GBTInstance that = (GBTInstance) inode;
        // Only the two scalar fields are compared; the four node-valued child fields are left out
        // of this check.
        if (!(this.name_.equals(that.name_)))
        {
            return false;
        }
        if ((this.suppressed_ != that.suppressed_))
        {
            return false;
        }

        return true;
    }

    @SuppressWarnings("cast")
    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Lists this class's six field indices plus the base class version index. A new array is
        // built on each call, and Arrays.asList returns a fixed-size list backed by it.
        final Integer[] changeableFields =
        {
            FIELD_INDEX_ELEMENTREFERENCE,
            FIELD_INDEX_NAME,
            FIELD_INDEX_SUPPRESSED,
            FIELD_INDEX_SUPPRESSIONSTATE,
            FIELD_INDEX_REFERENCEPARAMETER,
            FIELD_INDEX_LOCKEDSTATE,
            9269249
        };
        return Arrays.asList(changeableFields);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        // Wraps the current value in the BTFieldValue subtype matching the field's kind; indices
        // not listed return null.
        switch (fieldIndex)
        {
            case FIELD_INDEX_ELEMENTREFERENCE:
                return new BTFieldValueObject(getElementReference());
            case FIELD_INDEX_NAME:
                return new BTFieldValueString(getName());
            case FIELD_INDEX_SUPPRESSED:
                return new BTFieldValueBoolean(getSuppressed());
            case FIELD_INDEX_SUPPRESSIONSTATE:
                return new BTFieldValueObject(getSuppressionState());
            case FIELD_INDEX_REFERENCEPARAMETER:
                return new BTFieldValueObject(getReferenceParameter());
            case FIELD_INDEX_LOCKEDSTATE:
                return new BTFieldValueObject(getLockedState());
            // version field of the base class
            case 9269249:
                return new BTFieldValueInteger(getVersion());
            default:
                break;
        }

        return null;
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue)
    {
        try
        {
            // version field of the base class
            if (fieldIndex == 9269249)
            {
                // The cast expects a BTFieldValueInteger; any other type gives ClassCastException
                // and a false result.
                setVersion(((BTFieldValueInteger) fieldValue).getValue());
                return true;
            }
            switch (fieldIndex)
            {
                case FIELD_INDEX_ELEMENTREFERENCE:
                    setElementReference((BTElementReference) ((BTFieldValueObject) fieldValue).getValue());
                    return true;
                case FIELD_INDEX_NAME:
                    // A string value of null reaches setName, whose NullPointerException is not
                    // among the exceptions caught below.
                    setName(((BTFieldValueString) fieldValue).getValue());
                    return true;
                case FIELD_INDEX_SUPPRESSED:
                    setSuppressed(((BTFieldValueBoolean) fieldValue).getValue());
                    return true;
                case FIELD_INDEX_SUPPRESSIONSTATE:
                    setSuppressionState((BTMSuppressionState) ((BTFieldValueObject) fieldValue).getValue());
                    return true;
                case FIELD_INDEX_REFERENCEPARAMETER:
                    setReferenceParameter((BTMParameterReferenceWithConfiguration) ((BTFieldValueObject) fieldValue).getValue());
                    return true;
                case FIELD_INDEX_LOCKEDSTATE:
                    setLockedState((BTMParameter) ((BTFieldValueObject) fieldValue).getValue());
                    return true;
                default:
                    break;
            }
        }
        catch (ClassCastException ex)
        {
             // The type of fieldValue does not match the type of the current value.
        }
        catch (IllegalArgumentException ex)
        {
            // The field value is not legal for other reasons such as enums.
        }
        // Reached for unknown indices and for caught cast or argument exceptions, so false means
        // the field was not set.
        return false;
    }

    @SuppressWarnings("cast")
    @Override
    public boolean deepEquals(BTSerializableMessage odb)
    {
        // Comparing an object with itself is true immediately, without walking any nested nodes.
        if (this == odb)
        {
            return true;
        }

        // Ancestor fields must be deep-equal first; after that, the cast assumes the other message
        // is a GBTInstance.
        if (!super.deepEquals(odb))
        {
            return false;
        }

        final GBTInstance that = (GBTInstance) odb;

        // A null field equals only another null field. When this side is non-null, the nested
        // node's deepEquals compares it with the other side's value, which may be null.
        if (this.elementReference_ == null)
        {
            if (that.elementReference_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.elementReference_.deepEquals(that.elementReference_))
            {
                return false;
            }
        }
        // Unlike the four node fields, name_ needs no null check because the setter, reader and
        // init keep it non-null.
        if (!(this.name_.equals(that.name_)))
        {
            return false;
        }
        if ((this.suppressed_ != that.suppressed_))
        {
            return false;
        }
        if (this.suppressionState_ == null)
        {
            if (that.suppressionState_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.suppressionState_.deepEquals(that.suppressionState_))
            {
                return false;
            }
        }
        if (this.referenceParameter_ == null)
        {
            if (that.referenceParameter_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.referenceParameter_.deepEquals(that.referenceParameter_))
            {
                return false;
            }
        }
        if (this.lockedState_ == null)
        {
            if (that.lockedState_ != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.lockedState_.deepEquals(that.lockedState_))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Verifies that there are no null values within List / Map / Array type fields.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // None of this class's fields is a collection, so the check goes into the ancestor state
        // and each non-null nested node and skips null ones.
        super.verifyNoNullsInCollections();
        if (getElementReference() != null)
        {
            getElementReference().verifyNoNullsInCollections();
        }
        if (getSuppressionState() != null)
        {
            getSuppressionState().verifyNoNullsInCollections();
        }
        if (getReferenceParameter() != null)
        {
            getReferenceParameter().verifyNoNullsInCollections();
        }
        if (getLockedState() != null)
        {
            getLockedState().verifyNoNullsInCollections();
        }
    }



}
