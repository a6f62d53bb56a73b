/*
 * Holds a databaseId string on top of the inherited parameter fields and carries it through stream
 * reads and writes, copies, equality checks and field access by integer index. readData reads this
 * class's own field first and then the superclass fragments. writeDataNonpolymorphic writes the
 * own field, closes its class section and hands over to the parent writer. Empty values are left
 * out on write unless the stream is in export mode, and the reader turns an absent field back into
 * the empty string, so an empty id round-trips. Unknown2229 is a final subclass flagged as an
 * unknown class.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMDatabaseParameter;
import com.ixbetor.serialize.bsedit.BTMParameter;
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
public abstract class GBTMDatabaseParameter extends BTMParameter {

    /**
     * The same string is the field name passed to enterField on both sides and its own export name
     * in the map below.
     */
    public static final String DATABASEID = "databaseId";
    /**
     * getChildField and setChildField switch on this index together with 4096 to 4098, which they
     * map to inherited fields.
     */
    public static final int FIELD_INDEX_DATABASEID = 9129984;

    /**
     * Built once from the parent's entries plus databaseId mapped to itself, then wrapped so
     * callers cannot change it; a key already in the parent map would be replaced by the put.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        Map<String, String> m = new HashMap<>();
        m.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("databaseId", DATABASEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Never null: it starts empty, the setter rejects null, and the reader and initNonpolymorphic
     * reset it to the empty string, so equals calls on it need no null check.
     */
    private String databaseId_ = "";

    protected GBTMDatabaseParameter()
    {
    }

    /**
     * @return the value of the 'databaseId' field.
     */
    public String getDatabaseId()
    {
        return databaseId_;
    }

    /**
     * Set the value of the 'databaseId' field.
     *
     * @param databaseId the value to be set
     * @return this object
     */
    public BTMDatabaseParameter setDatabaseId(String databaseId)
    {
        // Rejecting null keeps the non-null rule that deepEquals, nonChildDeepEquals and the
        // writer depend on.
        if (databaseId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        databaseId_ = databaseId;
        // The cast assumes this object is a BTMDatabaseParameter, which clone and Unknown2229 both
        // produce; any other subclass would fail here with ClassCastException.
        return (BTMDatabaseParameter) this;
    }

    /**
     * Set the value of the inherited 'parameterId' field.
     *
     * @param parameterId the new value of the field
     * @return this object
     */
    @Override
    public BTMDatabaseParameter setParameterId(String parameterId)
    {
        // The inherited setters are overridden only to narrow the return type, so chained calls
        // keep the BTMDatabaseParameter type.
        super.setParameterId(parameterId);
        return (BTMDatabaseParameter) this;
    }

    /**
     * Set the value of the inherited 'libraryRelationType' field.
     *
     * @param libraryRelationType the new value of the field
     * @return this object
     */
    @Override
    public BTMDatabaseParameter setLibraryRelationType(GBTParameterLibraryRelationType libraryRelationType)
    {
        super.setLibraryRelationType(libraryRelationType);
        return (BTMDatabaseParameter) this;
    }

    /**
     * Set the value of the inherited 'parameterName' field.
     *
     * @param parameterName the new value of the field
     * @return this object
     */
    @Override
    public BTMDatabaseParameter setParameterName(String parameterName)
    {
        super.setParameterName(parameterName);
        return (BTMDatabaseParameter) this;
    }

    /**
     * Set the value of the inherited 'nodeId' field.
     *
     * @param nodeId the new value of the field
     * @return this object
     */
    @Override
    public BTMDatabaseParameter setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMDatabaseParameter) this;
    }

    @Override
    public BTMDatabaseParameter clone()
    {
        BTMDatabaseParameter result;
        // try-with-resources keeps the construction mode open while the copy is built and filled,
        // and closes it even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            result = new BTMDatabaseParameter();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        // Parent fields are copied first; the cast then throws ClassCastException if the source is
        // not a GBTMDatabaseParameter, and sharing the string reference is enough because strings
        // are immutable.
        super.copyData(message);
        GBTMDatabaseParameter castedMsg = (GBTMDatabaseParameter) message;

        databaseId_ = castedMsg.databaseId_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // Own fields come first, matching the writer, and this call also closes this class's
        // section before any superclass fragment is read.
        readDataNonpolymorphic(inputStream, this);
        // In flexible mode the superclass fragments arrive as tagged sections in stream order, and
        // a fragment id of 0 ends the list.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean readBTMParameter = false;
            boolean readBTMNode = false;
            boolean readBTCacheableTreeNode = false;
            boolean readBTTreeNode = false;
            while (true)
            {
                int superclassFragmentId = inputStream.enterClass();
                if (superclassFragmentId == 0) break;
                switch(superclassFragmentId)
                {
                    case 1:
                    {
                        GBTMParameter.readDataNonpolymorphic(inputStream, this);
                        readBTMParameter = true;
                        break;
                    }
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
                        // A fragment with an id not listed here is closed unread, so its data is
                        // skipped rather than breaking the read.
                        inputStream.exitClass();
                        break;
                    }
                }
            }
            // Each superclass whose fragment never arrived is reset to its defaults, so no values
            // from earlier state survive; if only fragments 1 and 20 arrived, the BTMNode and
            // BTCacheableTreeNode parts are initialized here.
            if (!readBTMParameter)
            {
                GBTMParameter.initNonpolymorphic(this);
            }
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
            // Without flexible base classes the order is fixed, from the nearest parent up to the
            // tree node, and has to match the order the writers emit.
            GBTMParameter.readDataNonpolymorphic(inputStream, this);
            GBTMNode.readDataNonpolymorphic(inputStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, this);
            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTMDatabaseParameter message) throws IOException
    {
        // Field number 0 and type byte 7 must match the write side; when enterField returns false
        // the field is absent and gets the empty default, so nothing from before the read is kept.
        if (inputStream.enterField(DATABASEID, 0, (byte) 7))
        {

            message.databaseId_ = inputStream.readString();
            inputStream.exitField();

        } else {

            message.databaseId_ = "";

        }
        inputStream.exitClass();
    }

    /**
     * Gives the same default as an absent field, for use when a stream carries no fragment for
     * this class.
     */
    protected static void initNonpolymorphic(GBTMDatabaseParameter message)
    {

        message.databaseId_ = "";

    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // Passing false marks this as the top-level call, so no fragment id is written before the
        // own fields and the outermost section is closed at the end.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTMDatabaseParameter message, boolean writeSuperclassFragmentId) throws IOException
    {
        // When this class is written as a superclass fragment, 2229 is the id placed ahead of its
        // fields.
        if (writeSuperclassFragmentId) outputStream.enterClass(2229);

        // An empty id is skipped outside export mode; this is lossless because the reader restores
        // "" for an absent field, while export mode writes every field.
        if (!"".equals(message.databaseId_) || outputStream.isExportMode())
        {
            outputStream.enterField(DATABASEID, 0, (byte) 7);
            outputStream.writeString(message.databaseId_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The parent's fields follow as their own tagged fragment, the form the flexible reader's
        // loop expects.
        GBTMParameter.writeDataNonpolymorphic(outputStream, message, true);

        // Only the top-level call closes the outermost section; a nested call leaves that to its
        // caller.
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
        // Runs only after the parent comparison passed, and throws ClassCastException if o is not
        // a GBTMDatabaseParameter.
        GBTMDatabaseParameter castedO = (GBTMDatabaseParameter) o;

        if (!databaseId_.equals(castedO.databaseId_))
        {
            return false;
        }

        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // Besides the own index, 4096, 4097 and 4098 are the indices the two switches below map to
        // parameterId, libraryRelationType and parameterName.
        return Arrays.asList(FIELD_INDEX_DATABASEID, 4096, 4097, 4098);
    }

    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch(fieldIndex)
        {
            case FIELD_INDEX_DATABASEID:
            {
                return new BTFieldValueString(getDatabaseId());
            }
            case 4096:
            {
                return new BTFieldValueString(getParameterId());
            }
            case 4097:
            {
                // The enum goes out as its toString text and setChildField reads it back with
                // valueOf, so the two agree only while toString yields the constant name.
                return new BTFieldValueString(getLibraryRelationType().toString());
            }
            case 4098:
            {
                return new BTFieldValueString(getParameterName());
            }
            default:
                // Any index not handled above, nodeId included, returns null.
                return null;
        }
    }

    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue fieldValue)
    {
        switch(fieldIndex)
        {
            case FIELD_INDEX_DATABASEID:
            {
                // A value that is not a BTFieldValueString throws ClassCastException, which is
                // turned into a false result instead of escaping.
                try
                {
                    setDatabaseId(((BTFieldValueString) fieldValue).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            }
            case 4096:
            {
                try
                {
                    setParameterId(((BTFieldValueString) fieldValue).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            }
            case 4097:
            {
                try
                {
                    // valueOf throws IllegalArgumentException for a name with no matching
                    // constant, so the method returns false and the field keeps its old value.
                    setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString) fieldValue).getValue()));
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            }
            case 4098:
            {
                try
                {
                    setParameterName(((BTFieldValueString) fieldValue).getValue());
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
        // Identity returns true at once, before the inherited and field-by-field comparisons.
        if (this == o)
        {
            return true;
        }
        if (!super.deepEquals(o))
        {
            return false;
        }
        GBTMDatabaseParameter castedO = (GBTMDatabaseParameter) o;

        if (!databaseId_.equals(castedO.databaseId_))
        {
            return false;
        }

        return true;
    }

    /**
     * Flagged as an unknown class; it keeps the inherited data handling but clones to its own type
     * and compares equal only to itself.
     */
    @SuppressWarnings("unchecked")
    public static final class Unknown2229 extends BTMDatabaseParameter
    {
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public Unknown2229 clone() {
            Unknown2229 result;
            // The copy is built as Unknown2229 rather than BTMDatabaseParameter, so it stays
            // flagged as unknown.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                result = new Unknown2229();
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
