/*
 * Holds a part instance's three own fields (a part query string, a part studio instance type and a
 * flattened flag) on top of the instance fields inherited from BTInstance. It carries them through
 * binary reading and writing, copying, deep equality and a field-number accessor layer. readData
 * reads this class's own block first. On streams with flexible base classes it then reads ancestor
 * blocks in whatever order the stream tags them and resets any ancestor not present; on other
 * streams it reads the ancestors in a fixed order. writeData writes the own fields, closes the
 * block and hands the ancestors to GBTInstance, while each setter returns the object cast to
 * BTPartInstance so calls can be chained.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTInstance;
import com.ixbetor.serialize.assembly.BTPartInstance;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.document.BTElementReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTPartInstance extends com.ixbetor.serialize.assembly.BTInstance
{
    /**
     * Copies the parent map first so inherited fields keep their export names, then adds this
     * class's three fields under identical names. It is wrapped unmodifiable, so callers cannot
     * change it after class initialization.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> fieldNamesMap = new HashMap<String, String>();
        fieldNamesMap.putAll(BTInstance.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesMap.put("partQuery", "partQuery");
        fieldNamesMap.put("isFlattenedPart", "isFlattenedPart");
        fieldNamesMap.put("type", "type");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }
    public static final String PARTQUERY = "partQuery";
    public static final String ISFLATTENEDPART = "isFlattenedPart";
    public static final String TYPE = "type";
    /**
     * These field numbers are what getChildField and setChildField use for this class's own
     * fields, and they head the list returned by getChangeableChildFieldIndices.
     */
    public static final int FIELD_INDEX_PARTQUERY = 331776;
    public static final int FIELD_INDEX_TYPE = 331777;
    public static final int FIELD_INDEX_ISFLATTENEDPART = 331778;

    /**
     * These defaults match initNonpolymorphic and the fallbacks in readDataNonpolymorphic, so a
     * new object, a reset one and one read from a stream lacking these fields all hold the same
     * values.
     */
    private String partQuery_ = "";
    private com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType type_ = com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.PART;
    private boolean isFlattenedPart_ = false;

    protected GBTPartInstance()
    {
    }

    /////////////////////////////////////////////////////////////
    ////////// Generated Methods for partQuery field ///////////
    /////////////////////////////////////////////////////////////

    public String getPartQuery() {
        return partQuery_;
    }

    /**
     * Null is refused so partQuery_ is never set to null here; nonChildDeepEquals and deepEquals
     * call partQuery_.equals directly. The cast on return succeeds only when the runtime object is
     * a BTPartInstance.
     */
    public BTPartInstance setPartQuery(final String partQuery) {
        if (partQuery == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        partQuery_ = partQuery;
        return (BTPartInstance) this;
    }

    /////////////////////////////////////////////////////////////
    ////////// Generated Methods for type field ////////////////
    /////////////////////////////////////////////////////////////

    public com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType getType() {
        return type_;
    }

    /**
     * Refusing null keeps the ordinal() and name() calls in writeDataNonpolymorphic from being
     * reached with a null type set through this method.
     */
    public BTPartInstance setType(final com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType type) {
        if (type == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        type_ = type;
        return (BTPartInstance) this;
    }

    /////////////////////////////////////////////////////////////
    ////////// Generated Methods for isFlattenedPart field /////
    /////////////////////////////////////////////////////////////

    public boolean getIsFlattenedPart() {
        return isFlattenedPart_;
    }

    public BTPartInstance setIsFlattenedPart(final boolean isFlattenedPart) {
        isFlattenedPart_ = isFlattenedPart;
        return (BTPartInstance) this;
    }

    /**
     * These overrides do no work of their own: each delegates to BTInstance and only narrows the
     * return type to BTPartInstance, so a chain of setters keeps the concrete type.
     */
    @Override
    public BTPartInstance setElementReference(final com.ixbetor.serialize.document.BTElementReference elementReference) {
        super.setElementReference(elementReference);
        return (BTPartInstance) this;
    }
    @Override
    public BTPartInstance setName(final String name) {
        super.setName(name);
        return (BTPartInstance) this;
    }
    @Override
    public BTPartInstance setSuppressed(final boolean suppressed) {
        super.setSuppressed(suppressed);
        return (BTPartInstance) this;
    }
    @Override
    public BTPartInstance setSuppressionState(final com.ixbetor.serialize.bsedit.BTMSuppressionState suppressionState) {
        super.setSuppressionState(suppressionState);
        return (BTPartInstance) this;
    }
    @Override
    public BTPartInstance setReferenceParameter(final com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration referenceParameter) {
        super.setReferenceParameter(referenceParameter);
        return (BTPartInstance) this;
    }
    @Override
    public BTPartInstance setLockedState(final com.ixbetor.serialize.bsedit.BTMParameter lockedState) {
        super.setLockedState(lockedState);
        return (BTPartInstance) this;
    }
    @Override
    public BTPartInstance setCustomData(final java.util.Map<String, com.ixbetor.serialize.bsedit.BTReferenceCustomData> customData) {
        super.setCustomData(customData);
        return (BTPartInstance) this;
    }
    @Override
    public BTPartInstance setVersion(final int version) {
        super.setVersion(version);
        return (BTPartInstance) this;
    }
    @Override
    public BTPartInstance setNodeId(final com.ixbetor.serialize.util.BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTPartInstance) this;
    }

    @Override
    public BTPartInstance clone() {
        // The construction mode is switched to serializing while the copy is built, and
        // try-with-resources closes it even when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // Always builds a plain BTPartInstance, whatever the runtime subclass, unless a
            // subclass overrides clone as Unknown81 does.
            final BTPartInstance retVal = new BTPartInstance();
            retVal.copyData(this);
            return retVal;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Parent fields are copied first. The cast throws ClassCastException when otherMessage is
        // not a GBTPartInstance. The String and enum values are shared by reference, and both
        // types are immutable.
        super.copyData(otherMessage);
        final GBTPartInstance other = (GBTPartInstance)otherMessage;
        partQuery_ = other.partQuery_;
        type_ = other.type_;
        isFlattenedPart_ = other.isFlattenedPart_;
    }

    @Override
    public void readData(BTInputStream in__) throws IOException
    {
        // This class's own block is read first because writeDataNonpolymorphic writes it before
        // any ancestor block.
        readDataNonpolymorphic(in__, this);
        // On a flexible stream each ancestor block is tagged with a class id, so blocks may arrive
        // in any order or be missing. Each flag records whether its ancestor was read, so that
        // missing ancestors can be reset to their defaults afterwards.
        if (in__.supportsFlexibleBaseClasses()) {
            boolean needInit__Instance__ = true;
            boolean needInit__InstanceBase__ = true;
            boolean needInit__MNode__ = true;
            boolean needInit__CacheableTreeNode__ = true;
            boolean needInit__TreeNode__ = true;
            // enterClass returning 0 ends the list of ancestor blocks. For example, a stream
            // carrying only blocks 642 and 20 reads GBTInstance and GBTTreeNode data here, and the
            // other three ancestors are then initialized below.
            for (int bid__ = in__.enterClass(); bid__ != 0; bid__ = in__.enterClass()) {
                switch (bid__) {
                case 642:
                    GBTInstance.readDataNonpolymorphic(in__, this);
                    needInit__Instance__ = false;
                    break;
                case 2263:
                    GBTInstanceBase.readDataNonpolymorphic(in__, this);
                    needInit__InstanceBase__ = false;
                    break;
                case 19:
                    com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in__, this);
                    needInit__MNode__ = false;
                    break;
                case 36:
                    com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in__, this);
                    needInit__CacheableTreeNode__ = false;
                    break;
                case 20:
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in__, this);
                    needInit__TreeNode__ = false;
                    break;
                // A class id not listed is skipped by exiting its block unread, so unknown blocks
                // are ignored instead of failing the read.
                default:
                    in__.exitClass();
                    break;
                }
            }
            if (needInit__Instance__) {
                GBTInstance.initNonpolymorphic(this);
            }
            if (needInit__InstanceBase__) {
                GBTInstanceBase.initNonpolymorphic(this);
            }
            if (needInit__MNode__) {
                com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
            }
            if (needInit__CacheableTreeNode__) {
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (needInit__TreeNode__) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Nothing in a non-flexible stream identifies the blocks, so the ancestors must be
            // read in exactly this order, from the nearest parent up to the tree node root.
            GBTInstance.readDataNonpolymorphic(in__, this);
            GBTInstanceBase.readDataNonpolymorphic(in__, this);
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in__, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in__, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in__, this);
        }
    }

    /**
     * Each field is looked up by name, position and type code. When enterField returns false the
     * field is absent and takes its default, so no value left over from an earlier read survives.
     * The final exitClass closes this class's block.
     */
    protected static void readDataNonpolymorphic(BTInputStream in__, GBTPartInstance self__) throws IOException
    {
        // field partQuery

        if (in__.enterField(PARTQUERY, 0, (byte) 7))
        {
            self__.partQuery_ = in__.readString();
            in__.exitField();
        } else
        {
            self__.partQuery_ = "";
        }
        // field type

        if (in__.enterField(TYPE, 1, (byte) 3))
        {
            // UNKNOWN is passed to readEnum as the fallback constant. On the write side, UNKNOWN
            // is written as -1 rather than as an ordinal.
            self__.type_ = in__.readEnum(com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.values(), com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.UNKNOWN, false);
            in__.exitField();
        } else
        {
            self__.type_ = com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.PART;
        }
        // field isFlattenedPart

        if (in__.enterField(ISFLATTENEDPART, 2, (byte) 0))
        {
            self__.isFlattenedPart_ = in__.readBoolean();
            in__.exitField();
        } else
        {
            self__.isFlattenedPart_ = false;
        }
        in__.exitClass();
    }

    /**
     * Resets the three fields to the same defaults as the field initializers. readData calls the
     * ancestors' versions of this method for blocks absent from a flexible stream.
     */
    protected static void initNonpolymorphic(GBTPartInstance self__) {
        self__.partQuery_ = "";
        self__.type_ = com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.PART;
        self__.isFlattenedPart_ = false;
    }

    @Override
    public void writeData(BTOutputStream out__) throws IOException
    {
        writeDataNonpolymorphic(out__, this, false);
    }

    /**
     * writeClassId__ is false when called from writeData for the object itself. Ancestors are
     * written with true, so each opens a block tagged with its class id, which readData's
     * enterClass loop dispatches on. When this class is written as an ancestor it tags its own
     * block with 81.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out__, GBTPartInstance self__, boolean writeClassId__) throws IOException
    {
        if (writeClassId__) {
            out__.enterClass(81);
        }
        // field partQuery

        if (!"".equals(self__.partQuery_) || out__.isExportMode()) {
            out__.enterField(PARTQUERY, 0, (byte) 7);
            out__.writeString(self__.partQuery_);
            out__.exitField();
        }
        // field type

        if (self__.type_ != null || out__.isExportMode())
        {
            out__.enterField(TYPE, 1, (byte) 3);
            if (!out__.isExportMode()) {
                out__.writeInt32(self__.type_ == com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.UNKNOWN ? -1 : self__.type_.ordinal());
            } else {
                out__.writeString(self__.type_ == com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.UNKNOWN ? "UNKNOWN" : self__.type_.name());
            }
            out__.exitField();
        }
        // field isFlattenedPart

        if (self__.isFlattenedPart_ || out__.isExportMode()) {
            out__.enterField(ISFLATTENEDPART, 2, (byte) 0);
            out__.writeBoolean(self__.isFlattenedPart_);
            out__.exitField();
        }
        // This class's block is closed before GBTInstance writes the ancestor blocks, so they
        // follow it in the stream as readData expects.
        out__.exitClass();
        GBTInstance.writeDataNonpolymorphic(out__, self__, true);
        // Only the top-level call issues this extra exitClass after the ancestors have been
        // written.
        if (!writeClassId__) {
        out__.exitClass();
        }
    }

    /**
     * Only the four inherited fields that hold tree nodes count as children. Field numbers for
     * plain values, such as the name or version, fall to the default and return null.
     */
    @Override
    public com.ixbetor.serialize.tree.BTTreeNode getChild(final com.ixbetor.serialize.tree.BTChildReference child)
    {
        switch (child.getFieldIndex())
        {
        case 2629632:
            return getElementReference();
        case 2629635:
            return getSuppressionState();
        case 2629636:
            return getReferenceParameter();
        case 2629637:
            return getLockedState();
        default:
            return null;
        }
    }

    @Override
    public boolean setChild(final com.ixbetor.serialize.tree.BTChildReference child, final com.ixbetor.serialize.tree.BTTreeNode node)
    {
        // A node of the wrong class makes its cast throw ClassCastException. That exception, and
        // IllegalArgumentException or IndexOutOfBoundsException from the setters, are swallowed
        // and turned into a false return.
        try {
            switch (child.getFieldIndex())
            {
            case 2629632:
                setElementReference((com.ixbetor.serialize.document.BTElementReference)node);
                return true;
            case 2629635:
                setSuppressionState((com.ixbetor.serialize.bsedit.BTMSuppressionState)node);
                return true;
            case 2629636:
                setReferenceParameter((com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration)node);
                return true;
            case 2629637:
                setLockedState((com.ixbetor.serialize.bsedit.BTMParameter)node);
                return true;
            default:
                return false;
            }
        } catch (final ClassCastException ex) {
        } catch (final IllegalArgumentException ex) {
        } catch (final IndexOutOfBoundsException ex) {
        }
        return false;
    }

    @Override
    public boolean toNextReference(final com.ixbetor.serialize.tree.BTChildReference child)
    {
        // Walks the children in the order 2629632, 2629635, 2629636, 2629637, starting from
        // getFirstChildField. It returns false at the last child or at any number not in the walk,
        // which ends iteration.
        switch (child.getFieldIndex())
        {
        case 2629632:
            child.setFieldIndex(2629635);
            return true;
        case 2629635:
            child.setFieldIndex(2629636);
            return true;
        case 2629636:
            child.setFieldIndex(2629637);
            return true;
        default:
            return false;
        }
    }

    @Override
    public boolean nonChildDeepEquals(final BTTreeNode otherNode)
    {
        if (!super.nonChildDeepEquals(otherNode))
        {
            return false;
        }
        // This cast throws if otherNode is not a GBTPartInstance. The type is compared by
        // identity, which is exact for enum constants.
        final GBTPartInstance other = (GBTPartInstance) otherNode;
        if (!partQuery_.equals(other.partQuery_))
        {
            return false;
        }
        if (type_ != other.type_)
        {
            return false;
        }
        if (isFlattenedPart_ != other.isFlattenedPart_)
        {
            return false;
        }
        return true;
    }

    @Override
    public java.util.List<Integer> getChangeableChildFieldIndices() {
        // Lists every field number that getChildField and setChildField handle: this class's
        // three, then the inherited ones, ending with 9269249 for the version.
        return Arrays.asList(
            331776,
            331777,
            331778,
            2629632,
            2629633,
            2629634,
            2629635,
            2629636,
            2629637,
            9269249);
    }

    @Override
    public BTFieldValue getChildField(final int fieldNumber) {
        switch (fieldNumber) {
        case 9269249:
            return new BTFieldValueInteger(getVersion());

        case 2629633:
            return new BTFieldValueString(getName());

        case 2629635:
            return new BTFieldValueObject(getSuppressionState());

        case 2629632:
            return new BTFieldValueObject(getElementReference());

        case 2629636:
            return new BTFieldValueObject(getReferenceParameter());

        case 2629637:
            return new BTFieldValueObject(getLockedState());

        case 2629634:
            return new BTFieldValueBoolean(getSuppressed());

        case FIELD_INDEX_ISFLATTENEDPART:
            return new BTFieldValueBoolean(getIsFlattenedPart());

        case FIELD_INDEX_PARTQUERY:
            return new BTFieldValueString(getPartQuery());

        case FIELD_INDEX_TYPE:
            // The type is exposed as text. setChildField parses it back with valueOf, so only
            // strings that match a constant name can be set.
            return new BTFieldValueString(getType().toString());

        default:
            return null;
        }
    }

    @Override
    public boolean setChildField(int fieldNumber, BTFieldValue value) {
        switch (fieldNumber) {
        case 9269249:
            try {
                setVersion(((BTFieldValueInteger)value).getValue());
                return true;
            } catch (final ClassCastException ex) {
                // Do nothing
            } catch (final IllegalArgumentException ex) {
                // Do nothing
            }
            return false;

        case 2629633:
            try {
                setName(((BTFieldValueString)value).getValue());
                return true;
            } catch (final ClassCastException ex) {
                // Do nothing
            } catch (final IllegalArgumentException ex) {
                // Do nothing
            }
            return false;

        case 2629635:
            try {
                setSuppressionState((BTMSuppressionState)((BTFieldValueObject)value).getValue());
                return true;
            } catch (final ClassCastException ex) {
                // Do nothing
            } catch (final IllegalArgumentException ex) {
                // Do nothing
            }
            return false;

        case 2629632:
            try {
                setElementReference((BTElementReference)((BTFieldValueObject)value).getValue());
                return true;
            } catch (final ClassCastException ex) {
                // Do nothing
            } catch (final IllegalArgumentException ex) {
                // Do nothing
            }
            return false;

        case 2629636:
            try {
                setReferenceParameter((BTMParameterReferenceWithConfiguration)((BTFieldValueObject)value).getValue());
                return true;
            } catch (final ClassCastException ex) {
                // Do nothing
            } catch (final IllegalArgumentException ex) {
                // Do nothing
            }
            return false;

        case 2629637:
            try {
                setLockedState((BTMParameter)((BTFieldValueObject)value).getValue());
                return true;
            } catch (final ClassCastException ex) {
                // Do nothing
            } catch (final IllegalArgumentException ex) {
                // Do nothing
            }
            return false;

        case 2629634:
            try {
                setSuppressed(((BTFieldValueBoolean)value).getValue());
                return true;
            } catch (final ClassCastException ex) {
                // Do nothing
            } catch (final IllegalArgumentException ex) {
                // Do nothing
            }
            return false;

        case FIELD_INDEX_ISFLATTENEDPART:
            try {
                setIsFlattenedPart(((BTFieldValueBoolean)value).getValue());
                return true;
            } catch (final ClassCastException ex) {
                // Do nothing
            } catch (final IllegalArgumentException ex) {
                // Do nothing
            }
            return false;

        case FIELD_INDEX_PARTQUERY:
            try {
                setPartQuery(((BTFieldValueString)value).getValue());
                return true;
            } catch (final ClassCastException ex) {
                // Do nothing
            } catch (final IllegalArgumentException ex) {
                // Do nothing
            }
            return false;

        case FIELD_INDEX_TYPE:
            try {
                // valueOf throws IllegalArgumentException for a name that matches no constant, so
                // the method returns false and type_ keeps its old value.
                setType(com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType.valueOf(((BTFieldValueString)value).getValue()));
                return true;
            } catch (final ClassCastException ex) {
                // Do nothing
            } catch (final IllegalArgumentException ex) {
                // Do nothing
            }
            return false;

        default:
            return false;
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage otherMessage)
    {
        // An identical reference returns early. Otherwise the parent comparison runs first, then
        // this class's three fields, with the enum compared by reference.
        if (this == otherMessage)
        {
            return true;
        }
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        final GBTPartInstance other = (GBTPartInstance) otherMessage;
        if (!partQuery_.equals(other.partQuery_))
        {
            return false;
        }
        if (type_ != other.type_)
        {
            return false;
        }
        if (isFlattenedPart_ != other.isFlattenedPart_)
        {
            return false;
        }
        return true;
    }

    @Override
    public int getFirstChildField() {
        // The walk done with toNextReference starts here, at the element reference field, which is
        // the first case in getChild.
        return 2629632;
    }


    /**
     * A concrete BTPartInstance that reports itself as an unknown class. Its deepEquals is true
     * only for the very same object, so two of these never compare equal even with identical data,
     * and its clone keeps the Unknown81 type.
     */
    public static final class Unknown81 extends com.ixbetor.serialize.assembly.BTPartInstance {
        @Override
        public Unknown81 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown81 retVal = new Unknown81();
                retVal.copyData(this);
                return retVal;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() { return true; };
    }

}
