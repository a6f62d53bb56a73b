/*
 * Serializes a tree node whose only own data is one nullable BTCoordinateSystem in csys_. The
 * field is reachable through getCsys/setCsys and also by the index FIELD_INDEX_CSYS through
 * getChildField and setChildField. copyData deep-clones it. readData reads this class's section
 * first and then the tree-node base, either as id-tagged sections or in a fixed order. writeData
 * writes csys only when it is present or in export mode, then chains to GBTTreeNode's writer. The
 * nested Unknown868 class marks itself as an unknown class.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTMCoordinateSystem;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTMCoordinateSystem extends BTTreeNode
{
        
    private BTCoordinateSystem csys_ = null;
    public static final String CSYS = "csys";
    public static final int FIELD_INDEX_CSYS = 3555328;
    
    public BTCoordinateSystem getCsys()
    {
        return this.csys_;
    }

    /**
     * Stores the value as given, and null is allowed. The method returns this cast to
     * BTMCoordinateSystem so calls can be chained.
     */
    public BTMCoordinateSystem setCsys(BTCoordinateSystem newValue)
    {
        this.csys_ = newValue;
        return (BTMCoordinateSystem) this;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> fieldNamesMap = new HashMap<String, String>();
        fieldNamesMap.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // The parent's mappings are copied first. csys is then added with the same export name.
        fieldNamesMap.put(GBTMCoordinateSystem.CSYS, "csys");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }
    
    protected GBTMCoordinateSystem()
    {
    }
    
    /**
     * The id is passed straight to the BTTreeNode constructor.
     */
    protected GBTMCoordinateSystem(BTObjectId id)
    {
        super(id);
    }
    
    @Override
    public BTMCoordinateSystem setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMCoordinateSystem)this;
    }

    @Override
    public BTMCoordinateSystem clone()
    {
        BTMCoordinateSystem result;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            result = new BTMCoordinateSystem();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTMCoordinateSystem otherTyped = (GBTMCoordinateSystem)other;
        // The coordinate system is cloned rather than shared, so later changes to either node's
        // csys do not reach the other. A null source gives a null copy.
        if (otherTyped.csys_ != null)
        {
            this.csys_ = otherTyped.csys_.clone();
        }
        else
        {
            this.csys_ = null;
        }
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
            readDataNonpolymorphic(stream, this);
            // In the flexible format, the tree-node section may be missing or mixed with unknown
            // sections. Ids other than 20 are left via exitClass, and a missing tree-node section
            // falls back to GBTTreeNode.initNonpolymorphic.
            if (stream.supportsFlexibleBaseClasses()) {
                boolean readTreeNodeBaseClass = false;

                for (;;) {
                    int classId = stream.enterClass();
                    if (classId == 0) {
                        break;
                    }

                    switch (classId) {
                        case 20:
                            GBTTreeNode.readDataNonpolymorphic(stream, this);
                            readTreeNodeBaseClass = true;
                            break;
                        default:
                            stream.exitClass();
                            break;
                    }
                }

                if (!readTreeNodeBaseClass) {
                    GBTTreeNode.initNonpolymorphic(this);
                }
            } else {
                GBTTreeNode.readDataNonpolymorphic(stream, this);
            }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTMCoordinateSystem result) throws IOException
    {
        // enterField returns false when the stream has no csys field. The field is then reset to
        // null rather than keeping an older value.
        if (stream.enterField("csys", 0, (byte) 11))
        {
            stream.enterObject();
            // The value is read polymorphically, so a stored subclass of BTCoordinateSystem comes
            // back with its own type.
            result.csys_ = stream.readPolymorphic(BTCoordinateSystem.class, true) ;
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            result.csys_ = null;
        }

        stream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTMCoordinateSystem result)
    {
        // Used when the stream holds no section for this class; it resets csys to its default of
        // null.
        result.csys_ = null;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        GBTMCoordinateSystem.writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTMCoordinateSystem obj, boolean isSuperClass) throws IOException
    {
        if (isSuperClass)
        {
            // This section is tagged with id 868 only when a subclass writer chains into this one.
            // A top-level call instead runs the final exitClass below.
            stream.enterClass(868);
        }

        // A null csys is omitted from the output unless the stream is in export mode. In export
        // mode the field is always written, and writePolymorphic then receives null.
        if (obj.csys_ != null || stream.isExportMode())
        {
            stream.enterField("csys", 0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(obj.csys_) ;
            stream.exitObject();
            stream.exitField();
        }
        stream.exitClass();
        GBTTreeNode.writeDataNonpolymorphic(stream, obj, true);
        if (!isSuperClass)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(BTTreeNode treeNode)
    {
        if (!super.nonChildDeepEquals(treeNode)) {
            return false;
        }
        // The comparison treats two null values as equal and a null against a non-null as unequal.
        // Otherwise it defers to BTCoordinateSystem.deepEquals.
        GBTMCoordinateSystem otherTyped = (GBTMCoordinateSystem)treeNode;
        if (csys_ == null)
        {
            if (otherTyped.csys_ != null)
            {
                return false;
            }
        } else if (!csys_.deepEquals(otherTyped.csys_)) {
            return false;
        }
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // csys is the only child field that may change, so the list always holds just
        // FIELD_INDEX_CSYS.
        return Collections.singletonList(BTMCoordinateSystem.FIELD_INDEX_CSYS);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_CSYS:
                // The current value is wrapped even when it is null. Any other index returns null
                // instead of a wrapper.
                return new BTFieldValueObject(getCsys());
            default:
                return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_CSYS:
                try
                {
                    // A fieldValue that is not a BTFieldValueObject, or that holds something other
                    // than a BTCoordinateSystem, throws ClassCastException; the catch turns that
                    // into a false return. A wrapped null casts without error and clears csys.
                    setCsys((BTCoordinateSystem)((BTFieldValueObject)fieldValue).getValue());
                }
                catch (ClassCastException|IllegalArgumentException __cce__)
                {
                    return false;
                }
                return true;
            default:
                return false;
        }

    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) return true;
        if (!super.deepEquals(other)) {
            return false;
        }
        // This compares csys with the same null rules as nonChildDeepEquals, after the inherited
        // deepEquals check has passed.
        GBTMCoordinateSystem otherTyped = (GBTMCoordinateSystem)other;
        if (csys_ == null)
        {
            if (otherTyped.csys_ != null)
            {
                return false;
            }
        } else if (!csys_.deepEquals(otherTyped.csys_)) {
            return false;
        }
        return true;
    }


    /*
     * Throw a BTNullInCollectionException if this instance contains a null within
     * one of its collections.
    */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // A null csys is skipped, so only a present coordinate system is checked for nulls.
        if (getCsys() != null)
            {
            getCsys().verifyNoNullsInCollections();
        }
    }

    /**
     * This final subclass reports isUnknownClass() as true. clone returns another Unknown868, and
     * deepEquals is identity only, so two distinct instances never compare equal.
     */
    public static final class Unknown868 extends BTMCoordinateSystem
    {
        @Override
        public Unknown868 clone()
        {
            Unknown868 result;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                result = new Unknown868();
                result.copyData(this);
            }
            return result;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
