package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyMirror;
import com.ixbetor.serialize.assembly.BTInstanceControlNode;
import com.ixbetor.serialize.assembly.BTMAssemblyMirrorFeature;
import com.ixbetor.serialize.assembly.BTParametricInstance;
import com.ixbetor.serialize.bsedit.gen.GBTMNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  Contains the members of node AssemblyMirror
 *      mirrorFeature       BTMAssemblyMirrorFeature
 */
@SuppressWarnings({"cast", "deprecation", "rawtypes", "serial", "unused"})
public abstract class GBTAssemblyMirror extends BTParametricInstance
{
    // ----- Constants -----
    public static final int FIELD_INDEX_MIRRORFEATURE = 12271616;
    // Field ids are case numbers in getChild, setChild, toNextReference, getChildField and
    // setChildField, so the constant and those literals must stay equal.
    public static final String MIRRORFEATURE = "mirrorFeature";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> fieldNames = new HashMap<>();
        // Inherited export names are copied in first so one lookup covers every field of the
        // object, not only mirrorFeature; the result is read-only.
        fieldNames.putAll(BTParametricInstance.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put(MIRRORFEATURE, MIRRORFEATURE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }

    // ----- Private variables -----
    private BTMAssemblyMirrorFeature mirrorFeature_ = null;

    /**
     *  Constructor.  Does nothing, call
     *  {@link #initNonpolymorphic(GBTAssemblyMirror)} or read data to initialize object to valid state.
     */
    protected GBTAssemblyMirror()
    {
    }

    // ----- Getters and setters -----
    // These get/set methods are safe to override in a subclass calling the getters/setters directly also
    // in the subclass.  i.e., a subclass can override these getters and setters and then call into the
    // superclass to modify the state.  (However, this will not work if readDataNonpolymorphic or
    // read already called into those superclass members. In that case, it will end up having reading state
    // into the superclass member directly after setting the state in superclass since readDataNonPolymorphic
    // doesn't call the virtual getters/setters.)
    public BTMAssemblyMirrorFeature getMirrorFeature()
    {
        return mirrorFeature_;
    }

    public BTAssemblyMirror setMirrorFeature(BTMAssemblyMirrorFeature value)
    {
        mirrorFeature_ = value;
        // The cast holds because every concrete subclass shown, including Unknown2996, extends
        // BTAssemblyMirror; it lets setters chain on the concrete type.
        return (BTAssemblyMirror)this;
    }

    // ----- Generated Methods -----

    /**
     *  Creates and returns a deep copy of this object.
     */
    public BTAssemblyMirror clone()
    {
        @SuppressWarnings({"unused", "resource", "null"})
        BTSerializableMessage obj = null;
        // Construction happens in serializing mode, and the try block closes that mode before the
        // copy is returned, even if copyData throws.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            obj = new BTAssemblyMirror();
            obj.copyData(this);
        }
        return (BTAssemblyMirror)obj;
    }

    /**
     * Copies all of the serializable data from message and deep copies children.
     */
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        @SuppressWarnings({"unused"})
        GBTAssemblyMirror from = (GBTAssemblyMirror)message;
        // The child is cloned, never shared, so later edits to either tree cannot reach the other;
        // a null child stays null.
        if (from.mirrorFeature_ != null) {
            mirrorFeature_ = from.mirrorFeature_.clone();
        } else {
            mirrorFeature_ = null;
        }
    }

    /**
     *  Reads object data from an input stream.  The input stream must not be null and
     *  must be in a valid position to begin reading object data.
     *  Reads objects as either polymorphic or nonpolymorphic as requested by user.
     *  Nonpolymorphic reads do not read actual class the object belongs
     *  to from the stream.
     *
     *  @param in Input stream to read data from.
     */
    public void readData(BTInputStream in) throws IOException
    {
        // Own fields come first because writeDataNonpolymorphic writes this class's block before
        // handing off to the base classes.
        readDataNonpolymorphic( in, this);

        // Read base classes or unknown classes of this object.  Always null terminated.
        // This is where versioning works at runtime.  Older objects will be missing newer baseclasses
        // in export mode or newer objects' extra baseclasses will be popped in export mode.
        if (in.supportsFlexibleBaseClasses()) {
            boolean gotBaseClassParametricInstance = false;
            boolean gotBaseClassInstanceBase = false;
            boolean gotBaseClassMNode = false;
            boolean gotBaseClassCacheableTreeNode = false;
            boolean gotBaseClassTreeNode = false;
            // Base class blocks may come in any order and end with a 0 id; an id not listed here
            // has its block skipped by exitClass, so newer streams still load.
            while (true) {
                final int baseClassType = in.enterClass();
                if (baseClassType == 0)
                    break;

                switch (baseClassType) {
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    gotBaseClassTreeNode = true;
                    break;
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    gotBaseClassCacheableTreeNode = true;
                    break;
                case 19:
                    GBTMNode.readDataNonpolymorphic(in, this);
                    gotBaseClassMNode = true;
                    break;
                case 2263:
                    GBTInstanceBase.readDataNonpolymorphic(in, this);
                    gotBaseClassInstanceBase = true;
                    break;
                case 2641:
                    GBTParametricInstance.readDataNonpolymorphic(in, this);
                    gotBaseClassParametricInstance = true;
                    break;
                default:
                    in.exitClass();
                }
            }
            // Export mode: If we didn't encounter one of the classes we expect to see, init it!
            if (!gotBaseClassParametricInstance) {
                GBTParametricInstance.initNonpolymorphic(this);
            }

            if (!gotBaseClassInstanceBase) {
                GBTInstanceBase.initNonpolymorphic(this);
            }

            if (!gotBaseClassMNode) {
                GBTMNode.initNonpolymorphic(this);
            }

            if (!gotBaseClassCacheableTreeNode) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }

            if (!gotBaseClassTreeNode) {
                GBTTreeNode.initNonpolymorphic(this);
            }

        } else {
            // Without flexible base classes the blocks have no ids, so they must be read in this
            // exact order, nearest base first, matching the write chain.
            GBTParametricInstance.readDataNonpolymorphic(in, this);
            GBTInstanceBase.readDataNonpolymorphic(in, this);
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyMirror obj) throws IOException
    {
        // Entering field mirrorFeature with index 0
        if (in.enterField(MIRRORFEATURE, 0, (byte)11)) {
            in.enterObject();
            // When the field is absent, the else branch below leaves mirrorFeature null, which is
            // also what the writer omits it for.
            obj.mirrorFeature_ = in.readPolymorphic(BTMAssemblyMirrorFeature.class, true /*limitToTypes*/);

            in.exitObject();
            in.exitField();
        } else {
            // Always fail gracefully due to data related version. Even though all fields must be present,
            // enterField will fail gracefully when overreading in some cases.
            obj.mirrorFeature_ = null;
        }
        // Closes this class's block; it pairs with the exitClass written right after the field.
        in.exitClass();
    }

    /**
     *  Inits object to default values.
     */
    protected static void initNonpolymorphic(GBTAssemblyMirror obj)
    {
        obj.mirrorFeature_ = null;
    }

    /**
     *  Write object to output stream.  Output stream must not be null.
     *
     *  @param out Output stream to write to.
     */
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyMirror obj, boolean inBaseClass) throws IOException
    {
        // Only when written as someone else's base does this block carry its class id; as the
        // outermost class the caller has already named the type.
        if (inBaseClass)
            out.enterClass(2996);

        // Entering field mirrorFeature with index 0
        if (obj.mirrorFeature_ != null || out.isExportMode()) {
            out.enterField(MIRRORFEATURE, 0, (byte)11);
            out.enterObject(true); //polymorphic
            out.writePolymorphic(obj.mirrorFeature_);
            out.exitObject();
            out.exitField();
        }

        out.exitClass();

        // Base classes follow this class's block; passing true makes each one enter its own class
        // id.
        GBTParametricInstance.writeDataNonpolymorphic(out, obj, true);

        // The outermost writer closes the object's final class level.
        if (!inBaseClass)
            out.exitClass();
    }

    /**
     *  Returns the child node associated with the child reference or null if it doesn't exist.
     */
    public BTTreeNode getChild(BTChildReference childRef)
    {
        int fieldIndex = childRef.getFieldIndex();
        switch (fieldIndex) {
            case 10817536:
                return getBoundsChecked(getInstanceControlNodes(), childRef.getIndexInField());
            case 12271616:
                return getMirrorFeature();
            default:
                return null;
        }
    }

    /**
     *  Sets a child node from the corresponding child reference.
     *  Returns true on success, false if types do not match or the index is invalid.
     */
    public boolean setChild(BTChildReference childRef, BTTreeNode child)
    {
        try {
            final int fieldIndex = childRef.getFieldIndex();
            switch (fieldIndex) {
                case 10817536:
                    // A bad index or wrong child type throws and is turned into false below.
                    getInstanceControlNodes().set(childRef.getIndexInField(), (BTInstanceControlNode)child);
                    return true;
                case 12271616:
                    setMirrorFeature((BTMAssemblyMirrorFeature)child);
                    return true;
                default:
                    return false;
            }
        } catch (ClassCastException | IndexOutOfBoundsException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     *  Returns the next valid field index and optional list index within field indicating the next
     *  child reference.  Returns false if at end of children.
     */
    public boolean toNextReference(BTChildReference childReference)
    {
        final int fieldIndex = childReference.getFieldIndex();
        switch (fieldIndex) {
            case 10817536:
                // Stops at the last list entry: with 3 instance control nodes, index 2 gives 3 >=
                // 3, so there is no next reference.
                if (childReference.getIndexInField() < 0 || childReference.getIndexInField() + 1 >= getInstanceControlNodes().size())
                    return false;
                childReference.setIndexInField(childReference.getIndexInField() + 1);
                return true;
            case 12271616:
                // After mirrorFeature the walk moves on to the instance control node list field.
                if (getInstanceControlNodes().isEmpty())
                    return false;
                childReference.setFieldIndex(10817536);
                childReference.setIndexInField(0);
                return true;
            default:
                return false;
        }
    }

    public List<? extends BTTreeNode> getChildListField(int field)
    {
        switch (field) {
            case 10817536:
                return getInstanceControlNodes();
            default:
                return null;
        }
    }

    public List<Integer> getChildListIndices()
    {
        return Collections.singletonList(10817536);
    }

    @SuppressWarnings("deprecation")
	public List<Integer> getChangeableChildFieldIndices()
    {
        // The version field 9269249 is listed too, so getChildField and setChildField must both
        // handle it.
        return Arrays.asList(new Integer[]{12271616, 9269249});
    }

    public BTFieldValue getChildField(int field)
    {
        switch (field) {
            case 9269249:
                return new BTFieldValueInteger(getVersion());
            case 12271616:
                return new BTFieldValueObject(getMirrorFeature());
            default:
                return null;
        }
    }

    @SuppressWarnings("deprecation")
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValueObject)
    {
        // Fields necessary for derived classes to set all fields in base classes.
        switch (fieldIndex) {
            case 9269249:
                try {
                    setVersion(((BTFieldValueInteger)fieldValueObject).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                    return false;
                }
            // If the cast fails, control falls into default and returns false.
            case 12271616:
                try {
                    setMirrorFeature((BTMAssemblyMirrorFeature)((BTFieldValueObject)fieldValueObject).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {
                }
            default:
                return false;
        }
    }

    public boolean deepEquals(BTSerializableMessage uncastedComparison)
    {
        // This reference equals.
        if(this == uncastedComparison) {
            return true;
        }

        // Base class deep equals.
        if (!super.deepEquals(uncastedComparison)) {
            return false;
        }

        // Member variable equality.
        final GBTAssemblyMirror other = (GBTAssemblyMirror)uncastedComparison;
        // A null feature equals only another null feature.
        if (mirrorFeature_ == null) {
            if (other.mirrorFeature_ != null)
                return false;
        } else if (!mirrorFeature_.deepEquals(other.mirrorFeature_)) {
            return false;
        }
        return true;
    }

    /**
     *  Verifies no nulls in lists or maps in this object or super classes.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        if (getMirrorFeature() != null)
            getMirrorFeature().verifyNoNullsInCollections();
    }

    @SuppressWarnings("deprecation")
    public int getFirstChildField()
    {
        // Child walks start at mirrorFeature; toNextReference then moves to the list field.
        return 12271616;
    }

    static public final class Unknown2996 extends BTAssemblyMirror
    {
        public Unknown2996 clone()
        {
            @SuppressWarnings({"unused", "resource", "null"})
            BTSerializableMessage obj = null;
            try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                obj = new Unknown2996();
                obj.copyData(this);
            }
            return (Unknown2996)obj;
        }

        public boolean deepEquals(BTSerializableMessage uncastedComparison)
        {
            // Equality is identity only, so even a clone of this object compares unequal.
            return this == uncastedComparison;
        }

        @SuppressWarnings("deprecation")
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
