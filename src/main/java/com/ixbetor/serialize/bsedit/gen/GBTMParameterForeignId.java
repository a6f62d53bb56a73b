/*
 * Adds a foreign id string and a foreign name string to the parameter base class, with
 * serialization, copying, deep equality and index-based field access. Writing emits this class's
 * own fields, closes that class block, and then hands the same stream to the parent writer with
 * version info turned on. Reading follows the same order: it reads its own fields first and then
 * the parent blocks. It reads them either in a fixed sequence or, when the stream supports
 * flexible base classes, as versioned blocks, initialising any parent block that is absent. The
 * setters return the concrete BTMParameterForeignId by casting this, so instances are expected to
 * be of that subclass.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterForeignId;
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
 * Abstract base class for BTMParameterForeignId
 */
public abstract class GBTMParameterForeignId extends BTMParameter
{
    public static final String FOREIGNID = "foreignId";
    public static final String FOREIGNNAME = "foreignName";
    /**
     * Equals 146 × 4096 + 0, which pairs the class number written by enterClass(146) with field
     * ordinal 0; the name index is 146 × 4096 + 1 = 598017.
     */
    public static final int FIELD_INDEX_FOREIGNID = 598016;
    public static final int FIELD_INDEX_FOREIGNNAME = 598017;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // The parent's name mappings are copied first, so this class's map is a superset of
        // BTMParameter's; wrapping it unmodifiable keeps the shared static from being altered.
        final Map<String, String> tmp = new HashMap<String, String>();
        tmp.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(FOREIGNID, FOREIGNID);
        tmp.put(FOREIGNNAME, FOREIGNNAME);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    }

    /**
     * Empty string is the default and also the value readDataNonpolymorphic assigns when the field
     * is absent, so an unset field and an omitted field read back the same.
     */
    private String foreignId_ = "";
    private String foreignName_ = "";

    protected GBTMParameterForeignId()
    {
    }

    public String getForeignId()
    {
        return foreignId_;
    }

    /**
     * @param foreignId Must not be null.
     * @return this BTMParameterForeignId, allowing setters to be chained.
     */
    public BTMParameterForeignId setForeignId(final String foreignId)
    {
        // Rejecting null keeps foreignId_ non-null, which the equals calls in deepEquals and
        // nonChildDeepEquals rely on.
        if (foreignId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.foreignId_ = foreignId;
        // The cast only succeeds when the runtime object is a BTMParameterForeignId or a subclass
        // of it; on any other subclass of this abstract class it throws ClassCastException.
        return (BTMParameterForeignId) this;
    }

    public String getForeignName()
    {
        return foreignName_;
    }

    public BTMParameterForeignId setForeignName(final String foreignName)
    {
        if (foreignName == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.foreignName_ = foreignName;
        return (BTMParameterForeignId) this;
    }

    /**
     * Delegates to the parent setter and only narrows the return type so chained calls keep the
     * concrete type.
     */
    @Override
    public BTMParameterForeignId setParameterId(final String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTMParameterForeignId) this;
    }

    @Override
    public BTMParameterForeignId setLibraryRelationType( final GBTParameterLibraryRelationType libraryRelationType)
    {
        super.setLibraryRelationType(libraryRelationType);
        return (BTMParameterForeignId) this;
    }

    @Override
    public BTMParameterForeignId setParameterName(final String parameterName)
    {
        super.setParameterName(parameterName);
        return (BTMParameterForeignId) this;
    }

    @Override
    public BTMParameterForeignId setNodeId( final BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMParameterForeignId) this;
    }

    @Override
    public BTMParameterForeignId clone()
    {
        // Try-with-resources keeps the serializing construction mode open only while the copy is
        // constructed and filled, closing it on return or on an exception.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // The copy is always a plain BTMParameterForeignId, even when this object is a further
            // subclass.
            final BTMParameterForeignId copy = new BTMParameterForeignId();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData( final BTSerializableMessage message_other)
    {
        super.copyData(message_other);
        // The parent fields are copied before this cast; an argument of another type throws
        // ClassCastException after those parent fields have already been copied.
        final GBTMParameterForeignId other = (GBTMParameterForeignId) message_other;
        foreignId_ = other.foreignId_;
        foreignName_ = other.foreignName_;
    }

    @Override
    public void readData(final BTInputStream btfis) throws IOException
    {
        // This class's own fields come first in the stream because writeDataNonpolymorphic emits
        // them before calling the parent writer.
        readDataNonpolymorphic(btfis, this);
        if (btfis.supportsFlexibleBaseClasses())
        {
            boolean hasParent = false;
            boolean hasParent2 = false;
            boolean hasParent3 = false;
            boolean hasParent4 = false;
            // enterClass returns 0 once no further base class block remains; each nonzero version
            // picks which parent reader consumes the block.
            for (int version; (version = btfis.enterClass()) != 0; )
            {
                switch (version)
                {
                    case 1:
                        GBTMParameter.readDataNonpolymorphic(btfis, this);
                        hasParent = true;
                        break;
                    case 19:
                        GBTMNode.readDataNonpolymorphic(btfis, this);
                        hasParent2 = true;
                        break;
                    case 20:
                        GBTTreeNode.readDataNonpolymorphic(btfis, this);
                        hasParent4 = true;
                        break;
                    case 36:
                        GBTCacheableTreeNode.readDataNonpolymorphic(btfis, this);
                        hasParent3 = true;
                        break;
                    default:
                        // Skip unknown base classes.
                        btfis.exitClass();
                        break;
                }
            }

            // Any parent whose block was not seen is reset to defaults, so no field keeps a value
            // from before readData.
            if (!hasParent)
            {
                GBTMParameter.initNonpolymorphic(this);
            }

            if (!hasParent2)
            {
                GBTMNode.initNonpolymorphic(this);
            }

            if (!hasParent3)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }

            if (!hasParent4)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the parent blocks must appear in exactly this order,
            // matching the nesting of the parent writers.
            GBTMParameter.readDataNonpolymorphic(btfis, this);
            GBTMNode.readDataNonpolymorphic(btfis, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(btfis, this);
            GBTTreeNode.readDataNonpolymorphic(btfis, this);
        }
    }

    /**
     * Each field is optional in the stream: enterField returns false when it is not present, and
     * the field then falls back to "". Both fields use type tag 7 and ordinals 0 and 1, mirroring
     * writeDataNonpolymorphic.
     */
    protected static void readDataNonpolymorphic(final BTInputStream btfis, final GBTMParameterForeignId message) throws IOException
    {
        if (btfis.enterField(FOREIGNID, 0, (byte) 7))
        {
            message.foreignId_ = btfis.readString();
            btfis.exitField();
        }
        else
        {
            message.foreignId_ = "";
        }
        if (btfis.enterField(FOREIGNNAME, 1, (byte) 7))
        {
            message.foreignName_ = btfis.readString();
            btfis.exitField();
        }
        else
        {
            message.foreignName_ = "";
        }
        // Closes this class's block, so the next enterClass in readData sees the parent blocks.
        btfis.exitClass();
    }

    protected static void initNonpolymorphic(final GBTMParameterForeignId message)
    {
        message.foreignId_ = "";
        message.foreignName_ = "";
    }

    @Override
    public void writeData(final BTOutputStream btfos) throws IOException
    {
        writeDataNonpolymorphic(btfos, this, false);
    }

    /**
     * writeVersionInfo is true when a subclass writer calls in, which opens the block with class
     * number 146. From writeData it is false: no class number is written, and a closing exitClass
     * is emitted after the parent data.
     */
    protected static void writeDataNonpolymorphic( final BTOutputStream btfos, final GBTMParameterForeignId message, boolean writeVersionInfo) throws IOException
    {
        if (writeVersionInfo)
        {
            btfos.enterClass(146);
        }
        // An empty string is skipped unless the stream is in export mode. For example, foreignName
        // "" writes no field, and reading then sets it back to "".
        if (!"".equals(message.foreignId_) || btfos.isExportMode())
        {
            btfos.enterField(FOREIGNID, 0, (byte) 7);
            btfos.writeString(message.foreignId_);
            btfos.exitField();
        }
        if (!"".equals(message.foreignName_) || btfos.isExportMode())
        {
            btfos.enterField(FOREIGNNAME, 1, (byte) 7);
            btfos.writeString(message.foreignName_);
            btfos.exitField();
        }
        btfos.exitClass();
        // The parent is written with version info, so its block carries its own class number for
        // the versioned loop in readData to match.
        GBTMParameter.writeDataNonpolymorphic(btfos, message, true);
        if (!writeVersionInfo)
        {
            btfos.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(final BTTreeNode obj)
    {
        // The parent comparison runs before the cast; the cast then assumes obj is the same kind
        // of node.
        if (!super.nonChildDeepEquals(obj))
        {
            return false;
        }
        final GBTMParameterForeignId other = (GBTMParameterForeignId) obj;
        if (!this.foreignId_.equals(other.foreignId_)) return false;
        if (!this.foreignName_.equals(other.foreignName_)) return false;
        return true;
    }

    @Override
    public List<Integer> getChangeableChildFieldIndices()
    {
        // The indices 4096–4098 are the inherited parameterId, libraryRelationType and
        // parameterName, as mapped in getChildField.
        final Integer []childFieldIndices = {
            FIELD_INDEX_FOREIGNID,
            FIELD_INDEX_FOREIGNNAME,
            4096,
            4097,
            4098,
        };
        // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
        // remove indices.
        return Arrays.asList(childFieldIndices);
    }

    @Override
    public BTFieldValue getChildField(final int field)
    {
        switch (field)
        {
            case FIELD_INDEX_FOREIGNID:
                return new BTFieldValueString(getForeignId());
            case FIELD_INDEX_FOREIGNNAME:
                return new BTFieldValueString(getForeignName());
            case 4096:
                return new BTFieldValueString(getParameterId());
            case 4097:
                // Exposes the relation type as its toString text; setChildField turns a string
                // back into the enum with valueOf.
                return new BTFieldValueString(getLibraryRelationType().toString());
            case 4098:
                return new BTFieldValueString(getParameterName());
        }
        // An index outside the listed cases yields null rather than an exception.
        return null;
    }

    @Override
    public boolean setChildField(final int field, final BTFieldValue value)
    {
        switch (field)
        {
            // Each case returns true only if the setter ran; a value of the wrong BTFieldValue
            // type, or an enum name that valueOf rejects, falls through to false.
            case FIELD_INDEX_FOREIGNID:
                try
                {
                    setForeignId(((BTFieldValueString) value).getValue());
                    return true;
                }
                catch (final ClassCastException cce)
                {
                    // Ignore casting to incorrect field type.
                }
                catch (final IllegalArgumentException iae)
                {
                    // Ignore casting invalid enum value.
                }
                break;
            case FIELD_INDEX_FOREIGNNAME:
                try
                {
                    setForeignName(((BTFieldValueString) value).getValue());
                    return true;
                }
                catch (final ClassCastException cce)
                {
                    // Ignore casting to incorrect field type.
                }
                catch (final IllegalArgumentException iae)
                {
                    // Ignore casting invalid enum value.
                }
                break;
            case 4096:
                try
                {
                    setParameterId(((BTFieldValueString) value).getValue());
                    return true;
                }
                catch (final ClassCastException cce)
                {
                    // Ignore casting to incorrect field type.
                }
                catch (final IllegalArgumentException iae)
                {
                    // Ignore casting invalid enum value.
                }
                break;
            case 4097:
                try
                {
                    // valueOf throws IllegalArgumentException for a name that is not a constant,
                    // and the catch below turns that into a false result.
                    setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString) value).getValue()));
                    return true;
                }
                catch (final ClassCastException cce)
                {
                    // Ignore casting to incorrect field type.
                }
                catch (final IllegalArgumentException iae)
                {
                    // Ignore casting invalid enum value.
                }
                break;
            case 4098:
                try
                {
                    setParameterName(((BTFieldValueString) value).getValue());
                    return true;
                }
                catch (final ClassCastException cce)
                {
                    // Ignore casting to incorrect field type.
                }
                catch (final IllegalArgumentException iae)
                {
                    // Ignore casting invalid enum value.
                }
                break;
        }
        return false;
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage rsb_other)
    {
        // The identity check skips the field-by-field comparison when both references are the same
        // object.
        if (this == rsb_other)
        {
            return true;
        }
        if (!super.deepEquals(rsb_other))
        {
            return false;
        }
        final GBTMParameterForeignId other = (GBTMParameterForeignId) rsb_other;
        if (!this.foreignId_.equals(other.foreignId_)) return false;
        if (!this.foreignName_.equals(other.foreignName_)) return false;
        return true;
    }
}
