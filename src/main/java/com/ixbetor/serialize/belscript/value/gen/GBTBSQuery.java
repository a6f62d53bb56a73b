/*
 * Gives a parameter value that adds no fields of its own the serialization, cloning and equality
 * that BTBSQuery inherits. Reading first closes this class's own empty section. It then reads the
 * ancestor sections, either in whatever order the stream presents them or in a fixed order, and
 * gives defaults to any section that is missing in the flexible case. Writing emits this class's
 * empty section and hands off to the parameter-value writer. Unknown108 is a BTBSQuery variant
 * flagged as an unknown class and compared only by identity.
 */
package com.ixbetor.serialize.belscript.value.gen;

import com.ixbetor.serialize.belscript.BTBSParameterValue;
import com.ixbetor.serialize.belscript.gen.GBTBSNode;
import com.ixbetor.serialize.belscript.gen.GBTBSParameterValue;
import com.ixbetor.serialize.belscript.value.BTBSQuery;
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

public abstract class GBTBSQuery extends BTBSParameterValue
{
    /**
     * Maps field names to their export names; with no fields of its own this holds exactly the
     * parent's entries, wrapped read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTBSParameterValue.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Constructor.
     */
    protected GBTBSQuery()
    {
        super();
    }

    /**
     * Returns this typed as BTBSQuery so callers can chain setter calls without a cast.
     */
    @Override
    public BTBSQuery setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        @SuppressWarnings("unchecked")
        BTBSQuery thisValue = (BTBSQuery)this;
        return thisValue;
    }

    @Override
    public BTBSQuery clone()
    {
        // The serializing construction mode is held only while the copy is built, and
        // try-with-resources closes it even if copyData throws.
        try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTBSQuery newValue = new BTBSQuery();
            newValue.copyData(this);
            return newValue;
        }
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // The own section has no fields, so this step only exits it before the ancestor sections
        // are read.
        readDataNonpolymorphic(stream, this);
        @SuppressWarnings("unused")
        int enteredClassId;
        if (stream.supportsFlexibleBaseClasses())
        {
            // Base class sections may come in any order; sections not present are initialized to defaults
            boolean readBTBelParameterValue = false;
            boolean readBTNode = false;
            boolean readBTTreeNode = false;
            // enterClass returns 0 once no more sections remain; an id not in the switch is
            // skipped by exiting its section unread.
            while ((enteredClassId = stream.enterClass()) != 0)
            {
                switch (enteredClassId)
                {
                    case 103:
                        readBTBelParameterValue = true;
                        GBTBSParameterValue.readDataNonpolymorphic(stream, this);
                        break;
                    case 102:
                        readBTNode = true;
                        GBTBSNode.readDataNonpolymorphic(stream, this);
                        break;
                    case 20:
                        readBTTreeNode = true;
                        GBTTreeNode.readDataNonpolymorphic(stream, this);
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // Each ancestor whose section never appeared is given defaults, so every ancestor is
            // initialized whether or not the stream carried it.
            if (!readBTBelParameterValue)
            {
                GBTBSParameterValue.initNonpolymorphic(this);
            }
            if (!readBTNode)
            {
                GBTBSNode.initNonpolymorphic(this);
            }
            if (!readBTTreeNode)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible ordering the three ancestor sections must arrive in exactly this
            // order.
            GBTBSParameterValue.readDataNonpolymorphic(stream, this);
            GBTBSNode.readDataNonpolymorphic(stream, this);
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTBSQuery object) throws IOException
    {
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTBSQuery object)
    {
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTBSQuery object, boolean thisIsSuperClass) throws IOException
    {
        // As a superclass, section 108 is opened and closed at once because there are no fields;
        // as the outermost class, only the section already open is closed.
        if (thisIsSuperClass)
        {
            stream.enterClass(108);
            stream.exitClass();
        }
        else
        {
            stream.exitClass();
        }
        // Passes true so the parameter-value writer treats itself as a superclass of this object.
        GBTBSParameterValue.writeDataNonpolymorphic(stream, object, true);
        // The outermost call exits one more section after the ancestors are written.
        if (!thisIsSuperClass)
        {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }

        // No fields are added here, so equality rests entirely on the superclass comparison.
        if (!super.deepEquals(otherObject))
        {
            return false;
        }

        return true;
    }

    public static final class Unknown108 extends BTBSQuery
    {
        @Override
        public Unknown108 clone()
        {
            // Builds an Unknown108 rather than a BTBSQuery, so a clone keeps its unknown-class
            // flag.
            try(BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown108 newValue = new Unknown108();
                newValue.copyData(this);
                return newValue;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherObject)
        {
            // Two distinct Unknown108 instances are never equal; only the same instance compares
            // true.
            return this == otherObject;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
