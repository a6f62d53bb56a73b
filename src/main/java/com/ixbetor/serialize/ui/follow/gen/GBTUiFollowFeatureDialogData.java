/*
 * Holds two node-id strings and a rollback-state enum on top of the follow-data base, and moves
 * them to and from binary and export streams. Setters reject null and return the concrete subclass
 * for chaining, while clone and copyData copy fields level by level through super.copyData.
 * readData reads this class's section first, then either walks tagged base sections by type id or
 * reads the two base sections in a fixed order. writeData writes this section and then the base
 * chain, closing class scopes in between. The nested Unknown695 variant marks itself unknown and
 * compares only by identity.
 */
package com.ixbetor.serialize.ui.follow.gen;

import com.ixbetor.serialize.ui.follow.BTUiFollowFeatureDialogData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable data object representing a BTUiFollowFeatureDialogData.
 */
@SuppressWarnings("unused")
public abstract class GBTUiFollowFeatureDialogData extends com.ixbetor.serialize.ui.follow.BTUiFollowData
{
    
    /**
     * Starts from every base entry, then maps each of this class's three field names to itself;
     * the base map is ready here because Java initializes a superclass before its subclass.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final String NODEID = "nodeId";

    public static final String SUBFEATURENODEID = "subfeatureNodeId";

    public static final String EDITROLLBACKSTATE = "editRollbackState";

    public static final int FIELD_INDEX_NODEID = 2846720;

    public static final int FIELD_INDEX_SUBFEATURENODEID = 2846721;

    public static final int FIELD_INDEX_EDITROLLBACKSTATE = 2846722;

    /**
     * These defaults match the ones restored by initNonpolymorphic and by the reader when a field
     * is absent.
     */
    private String nodeId_ = "";

    private String subfeatureNodeId_ = "";

    private com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState editRollbackState_ = com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.ROLLBACK_BEFORE_FEATURE;

    static 
    {
        Map<String, String> map = new HashMap<>();
        
        map.putAll(com.ixbetor.serialize.ui.follow.BTUiFollowData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        map.put(SUBFEATURENODEID, SUBFEATURENODEID);
        
        map.put(NODEID, NODEID);
        
        map.put(EDITROLLBACKSTATE, EDITROLLBACKSTATE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public String getNodeId()
    {
        return nodeId_;
    }

    /**
     * @param nodeId value to set
     * @return this message, to facilitate chaining set methods.
     */
    public BTUiFollowFeatureDialogData setNodeId(String nodeId)
    {
        // Keeps every field non-null, which deepEquals relies on when calling equals and the
        // writer relies on when taking the ordinal.
        if (nodeId == null)
            throw new  NullPointerException("Cannot have a null list, map, array, string or enum");
        this.nodeId_ = nodeId;
        // The cast succeeds for BTUiFollowFeatureDialogData and its Unknown695 subclass; any other
        // subclass of this abstract class would get a ClassCastException.
        return (BTUiFollowFeatureDialogData) this;
    }

    public String getSubfeatureNodeId()
    {
        return subfeatureNodeId_;
    }

    /**
     * @param subfeatureNodeId value to set
     * @return this message, to facilitate chaining set methods.
     */
    public BTUiFollowFeatureDialogData setSubfeatureNodeId(String subfeatureNodeId)
    {
        if (subfeatureNodeId == null)
            throw new  NullPointerException("Cannot have a null list, map, array, string or enum");
        this.subfeatureNodeId_ = subfeatureNodeId;
        return (BTUiFollowFeatureDialogData) this;
    }

    public com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState getEditRollbackState()
    {
        return editRollbackState_;
    }

    /**
     * @param editRollbackState value to set
     * @return this message, to facilitate chaining set methods.
     */
    public BTUiFollowFeatureDialogData setEditRollbackState(com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState editRollbackState)
    {
        if (editRollbackState == null)
            throw new  NullPointerException("Cannot have a null list, map, array, string or enum");
        this.editRollbackState_ = editRollbackState;
        return (BTUiFollowFeatureDialogData) this;
    }

    // Override to fix covariant return type
    @Override
    /**
     * @param sequenceId value to set
     * @return this message, to facilitate chaining set methods.
     */
    public BTUiFollowFeatureDialogData setSequenceId(int sequenceId)
    {
        // The base class stores the value; this override only narrows the return type for
        // chaining.
        super.setSequenceId(sequenceId);
        return (BTUiFollowFeatureDialogData) this;
    }

    // Override to fix covariant return type
    @Override
    /**
     * @param sourceElementId value to set
     * @return this message, to facilitate chaining set methods.
     */
    public BTUiFollowFeatureDialogData setSourceElementId(String sourceElementId)
    {
        super.setSourceElementId(sourceElementId);
        return (BTUiFollowFeatureDialogData) this;
    }

    /**
     * Creates a copy of this object.
     */
    @Override
    public BTUiFollowFeatureDialogData clone()
    {
        // Serializing construction mode stays set while the copy is built and filled, and it is
        // closed on exit even if copyData throws.
        try ( BTConstructionMode validationMode = BTConstructionMode.setSerializing() )
        {
            BTUiFollowFeatureDialogData copy = new BTUiFollowFeatureDialogData();
            copy.copyData(this);
            return copy;
        }

    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // super.copyData has already copied the base fields; this cast throws if other is not this
        // type.
        final GBTUiFollowFeatureDialogData messageToCopy = (GBTUiFollowFeatureDialogData) other;
        this.nodeId_ = messageToCopy.nodeId_;
        this.subfeatureNodeId_ = messageToCopy.subfeatureNodeId_;
        this.editRollbackState_ = messageToCopy.editRollbackState_;
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's own section comes first because writeDataNonpolymorphic emits it before the
        // base chain.
        readDataNonpolymorphic(is, this);
        // In flexible mode, base sections arrive tagged with type ids, and the loop ends when
        // enterClass returns 0. For example, a 799 section followed by 0 reads the follow data and
        // leaves entered1146 false, so the message base gets its defaults.
        if (is.supportsFlexibleBaseClasses())
        {
            boolean entered = false;
            boolean entered1146 = false;
            for (;;)
            {
                int baseClassTypeId = is.enterClass();
                if (baseClassTypeId == 0)
                    break;
                switch (baseClassTypeId)
                {
                    case 799: // BTUiFollowData
                        GBTUiFollowData.readDataNonpolymorphic(is, this);
                        entered = true;
                        break;
                    case 1146: // BTUiFollowMessageBase
                        GBTUiFollowMessageBase.readDataNonpolymorphic(is, this);
                        entered1146 = true;
                        break;
                    // An unrecognized base id is skipped by closing its class scope without
                    // reading it.
                    default:
                        is.exitClass();
                        break;
                }
            }
            // A base with no section in the stream is reset to its defaults, so no earlier values
            // survive the read.
            if (!entered)
                GBTUiFollowData.initNonpolymorphic(this);
            if (!entered1146)
                GBTUiFollowMessageBase.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, both base sections must follow in this fixed order.
            GBTUiFollowData.readDataNonpolymorphic(is, this);
            GBTUiFollowMessageBase.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiFollowFeatureDialogData obj) throws IOException
    {
        // When enterField returns false the field is absent, and the default is assigned so the
        // object never keeps a prior value.
        if (is.enterField(NODEID, 0, (byte) 7))
        {
            obj.nodeId_ = is.readString();
            is.exitField();
        }
        else
        {
            obj.nodeId_ = "";
        }

        if (is.enterField(SUBFEATURENODEID, 1, (byte) 7))
        {
            obj.subfeatureNodeId_ = is.readString();
            is.exitField();
        }
        else
        {
            obj.subfeatureNodeId_ = "";
        }

        if (is.enterField(EDITROLLBACKSTATE, 2, (byte) 3))
        {
            // UNKNOWN is passed as the fallback constant for values that match none of the known
            // constants.
            obj.editRollbackState_ = is.readEnum(com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.values(), com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.UNKNOWN, false);
            is.exitField();
        }
        else
        {
            obj.editRollbackState_ = com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.ROLLBACK_BEFORE_FEATURE;
        }

        // Closes this class's section so that readData's next enterClass sees the base sections.
        is.exitClass();
    }
    
    /**
     * Resets the fields of this class to their defaults, for streams that carry no data for it.
     */
    protected static void initNonpolymorphic(GBTUiFollowFeatureDialogData obj)
    {
        // Uses the same defaults as the field initializers and the absent-field branches of the
        // reader.
        obj.nodeId_ = "";
        obj.subfeatureNodeId_ = "";
        obj.editRollbackState_ = com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.ROLLBACK_BEFORE_FEATURE;
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // Passing false opens no class scope here, but writeDataNonpolymorphic issues one more
        // exitClass after the base chain.
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * @param isSuperclass if true, this class's data is written as a nested base class section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiFollowFeatureDialogData obj, boolean isSuperclass) throws IOException
    {
        // When written as the base of a deeper subclass, this data goes in its own section tagged
        // 695.
        if (isSuperclass)
            os.enterClass(695);
        // Outside export mode an empty string is omitted, and the reader turns an absent field
        // back into "", so the round trip is identical. Export mode writes every field.
        if (!"".equals(obj.nodeId_) || os.isExportMode())
        {
            os.enterField(NODEID, 0, (byte) 7);
            os.writeString(obj.nodeId_);
            os.exitField();
        }
        if (!"".equals(obj.subfeatureNodeId_) || os.isExportMode())
        {
            os.enterField(SUBFEATURENODEID, 1, (byte) 7);
            os.writeString(obj.subfeatureNodeId_);
            os.exitField();
        }
        if (obj.editRollbackState_ != null || os.isExportMode())
        {
            os.enterField(EDITROLLBACKSTATE, 2, (byte) 3);
            // The binary form is the ordinal, with UNKNOWN written as -1. The export form is the
            // constant's name, so ROLLBACK_BEFORE_FEATURE is written as "ROLLBACK_BEFORE_FEATURE".
            if (!os.isExportMode())
            {
                os.writeInt32(obj.editRollbackState_ == com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.UNKNOWN ? -1 : obj.editRollbackState_.ordinal());
            }
            else
            {
                os.writeString(obj.editRollbackState_ == com.ixbetor.serialize.ui.gen.GBTUiEditRollbackState.UNKNOWN ? "UNKNOWN" : obj.editRollbackState_.name());
            }
            os.exitField();
        }
        // This class's section is closed before the base chain writes its nested sections.
        os.exitClass();

        // Call superclass write
        GBTUiFollowData.writeDataNonpolymorphic(os, obj, true);
        // Only the top-level call closes this extra scope; a superclass call opened its own scope
        // with enterClass and closed it above.
        if (!isSuperclass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        // Base fields are compared first, so the field checks below run only when the base data
        // already matches.
        if (!super.deepEquals(other))
            return false;
        final GBTUiFollowFeatureDialogData obj1 = this;
        final GBTUiFollowFeatureDialogData obj2 = (GBTUiFollowFeatureDialogData) other;
        if (!obj1.nodeId_.equals(obj2.nodeId_))
            return false;
        if (!obj1.subfeatureNodeId_.equals(obj2.subfeatureNodeId_))
            return false;
        // Enum constants are singletons, so comparing references is enough.
        if ( obj1.editRollbackState_ != obj2.editRollbackState_ )
            return false;
        return true;
    }

    
	/**
	 * Concrete variant whose isUnknownClass reports true; its clone keeps the Unknown695 type and
	 * copies fields through the inherited copyData.
	 */
	public static final class Unknown695 extends BTUiFollowFeatureDialogData
	{
		@Override
		public Unknown695 clone()
		{
			try ( BTConstructionMode validationMode = BTConstructionMode.setSerializing() )
			{
				Unknown695 copy = new Unknown695();
				copy.copyData(this);
				return copy;
			}
		}

		@Override
		public final boolean isUnknownClass()
		{
			return true;
		}
		@Override
		public boolean deepEquals(BTSerializableMessage other)
		{
			// Equality is by identity only, so even a clone of an Unknown695 is never deepEquals
			// to its source.
			return this == other;
		}
	}
    
}
