/*
 * Holds three configured-part fields on top of the inherited table and tree-node state, and moves
 * them through a binary stream, cloning, equality checks and child or field access by integer
 * index. readData reads this class's own fields first. It then either reads base-class blocks
 * tagged by class number, defaulting any base block that never arrives, or reads both bases in a
 * fixed order. writeDataNonpolymorphic mirrors this by writing its own fields and then handing off
 * to GBTTable. Child navigation covers tableColumns, tableRows and sortOrder, and indexed field
 * access covers the two id strings plus the inherited table scalars.
 */
package com.ixbetor.serialize.table.configuration.gen;

import com.ixbetor.serialize.display.gen.GBTNodeStatusType;
import com.ixbetor.serialize.table.BTTable;
import com.ixbetor.serialize.table.BTTableColumnInfo;
import com.ixbetor.serialize.table.BTTableRow;
import com.ixbetor.serialize.table.BTTableSortOrder;
import com.ixbetor.serialize.table.configuration.BTConfiguredPartPropertiesTable;
import com.ixbetor.serialize.table.gen.GBTTable;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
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
 * Table that displays various properties of configured parts
 *
 */
@SuppressWarnings("all")
public abstract class GBTConfiguredPartPropertiesTable extends BTTable 
{
	protected GBTConfiguredPartPropertiesTable()
	{
		super();
	}
	
	/**
	 * Returns the deterministic ID of the configured body
	 */
	public String getPartDeterministicId()
	{
		return partDeterministicId_;
	}
	
	/**
	 * Set method for partDeterministicId
	 */
	@SuppressWarnings("unchecked")
	public BTConfiguredPartPropertiesTable setPartDeterministicId(String partDeterministicId)
	{
		// A null is rejected up front so that the writer, equality checks and getChildField can
		// call methods on this field without null checks; an empty string is the "unset" value
		// instead.
		if (partDeterministicId == null)
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");

		this.partDeterministicId_ = partDeterministicId;

		return (BTConfiguredPartPropertiesTable)this;
	}
	/**
	 * Gets a list of the ids of the configured bodies corresponding to this row
	 */
	public List<String> getPartDeterministicIds()
	{
		return partDeterministicIds_;
	}
	
	/**
	 * Set method for partDeterministicIds
	 */
	@SuppressWarnings("unchecked")
	public BTConfiguredPartPropertiesTable setPartDeterministicIds(List<String> partDeterministicIds)
	{
		if (partDeterministicIds == null)
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");

		// The caller's list is stored as given, not copied, so later changes the caller makes to
		// it show up in this table; only copyData makes a private copy.
		this.partDeterministicIds_ = partDeterministicIds;

		return (BTConfiguredPartPropertiesTable)this;
	}
	/**
	 * nodeId of the property tree of the part.
	 */
	public String getPropertyNodeId()
	{
		return propertyNodeId_;
	}
	
	/**
	 * Set method for propertyNodeId
	 */
	@SuppressWarnings("unchecked")
	public BTConfiguredPartPropertiesTable setPropertyNodeId(String propertyNodeId)
	{
		if (propertyNodeId == null)
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");

		this.propertyNodeId_ = propertyNodeId;

		return (BTConfiguredPartPropertiesTable)this;
	}

	/**
	 * Setter for imported BTTable field tableColumns.
	 */
	public BTConfiguredPartPropertiesTable setTableColumns(List<BTTableColumnInfo> tableColumns)
	{
		// Each inherited-field override only delegates to the base setter and narrows the return
		// type, so calls can be chained on a BTConfiguredPartPropertiesTable without casts.
		super.setTableColumns(tableColumns);
		return (BTConfiguredPartPropertiesTable)this;
	}

	/**
	 * Setter for imported BTTable field tableRows.
	 */
	public BTConfiguredPartPropertiesTable setTableRows(List<BTTableRow> tableRows)
	{
		super.setTableRows(tableRows);
		return (BTConfiguredPartPropertiesTable)this;
	}

	/**
	 * Setter for imported BTTable field tableId.
	 */
	public BTConfiguredPartPropertiesTable setTableId(String tableId)
	{
		super.setTableId(tableId);
		return (BTConfiguredPartPropertiesTable)this;
	}

	/**
	 * Setter for imported BTTable field title.
	 */
	public BTConfiguredPartPropertiesTable setTitle(String title)
	{
		super.setTitle(title);
		return (BTConfiguredPartPropertiesTable)this;
	}

	/**
	 * Setter for imported BTTable field readOnly.
	 */
	public BTConfiguredPartPropertiesTable setReadOnly(boolean readOnly)
	{
		super.setReadOnly(readOnly);
		return (BTConfiguredPartPropertiesTable)this;
	}

	/**
	 * Setter for imported BTTable field frozenColumns.
	 */
	public BTConfiguredPartPropertiesTable setFrozenColumns(int frozenColumns)
	{
		super.setFrozenColumns(frozenColumns);
		return (BTConfiguredPartPropertiesTable)this;
	}

	/**
	 * Setter for imported BTTable field isFailed.
	 */
	public BTConfiguredPartPropertiesTable setIsFailed(boolean isFailed)
	{
		super.setIsFailed(isFailed);
		return (BTConfiguredPartPropertiesTable)this;
	}

	/**
	 * Setter for imported BTTable field sortOrder.
	 */
	public BTConfiguredPartPropertiesTable setSortOrder(BTTableSortOrder sortOrder)
	{
		super.setSortOrder(sortOrder);
		return (BTConfiguredPartPropertiesTable)this;
	}

	/**
	 * Setter for imported BTTable field statusType.
	 */
	public BTConfiguredPartPropertiesTable setStatusType(GBTNodeStatusType status)
	{
		super.setStatusType(status);
		return (BTConfiguredPartPropertiesTable)this;
	}

	/**
	 * Setter for imported BTTable field statusMessage.
	 */
	public BTConfiguredPartPropertiesTable setStatusMessage(String statusMessage)
	{
		super.setStatusMessage(statusMessage);
		return (BTConfiguredPartPropertiesTable)this;
	}

	/**
	 * Setter for imported BTTreeNode field nodeId.
	 */
	public BTConfiguredPartPropertiesTable setNodeId(BTObjectId nodeId)
	{
		super.setNodeId(nodeId);
		return (BTConfiguredPartPropertiesTable)this;
	}

	@Override
	public BTConfiguredPartPropertiesTable clone()
	{
		BTConfiguredPartPropertiesTable clonedObj;
		// The new instance is built while the serializing construction mode is open, and
		// try-with-resources closes that mode as soon as copyData returns, even if copying throws.
		try (BTConstructionMode mode = BTConstructionMode.setSerializing())
		{
			clonedObj = new BTConfiguredPartPropertiesTable();
			clonedObj.copyData(this);
		}
		return clonedObj;
	}

	public void copyData(BTSerializableMessage otherObj)
	{
		super.copyData(otherObj);
		GBTConfiguredPartPropertiesTable source = (GBTConfiguredPartPropertiesTable)otherObj;
		this.partDeterministicId_ = source.partDeterministicId_;
		// The list is copied into a new ArrayList so the clone and the source can change their id
		// lists independently; the strings themselves are immutable and can be shared.
		this.partDeterministicIds_ = new ArrayList<String>(source.partDeterministicIds_);
		this.propertyNodeId_ = source.propertyNodeId_;
	}

	@SuppressWarnings("unchecked")
	public void readData(BTInputStream is) throws IOException
	{
		readDataNonpolymorphic(is, this);
		// With flexible base classes, each base class arrives as its own numbered block in any
		// order. Otherwise the bases follow in the fixed order GBTTable then GBTTreeNode, the same
		// order writeDataNonpolymorphic produces.
		if (is.supportsFlexibleBaseClasses())
		{
			//now deal with any dynamic base classes
			boolean readClass3 = false;
			boolean readClass2 = false;
			while (true)
			{
				// The loop ends when enterClass returns 0, which marks the end of the class blocks
				// for this object.
				int classNum = is.enterClass();
				if (classNum == 0)
				{
					break;
				}

				switch (classNum)
				{
				case 20:
					readClass2 = true;
					GBTTreeNode.readDataNonpolymorphic(is, this);
					break;
				case 1825:
					readClass3 = true;
					GBTTable.readDataNonpolymorphic(is, this);
					break;
				default:
					// An unrecognised class number is skipped by exiting its block, so data from
					// classes this code does not know about is passed over rather than failing the
					// read.
					is.exitClass();
				}
			}
			// A base block missing from the stream still gets defaults. For example, if only class
			// 1825 was seen, readClass2 stays false and GBTTreeNode.initNonpolymorphic fills the
			// tree-node fields.
			if(!readClass3)
			{
				GBTTable.initNonpolymorphic(this);
			}

			if(!readClass2)
			{
				GBTTreeNode.initNonpolymorphic(this);
			}

		}
		else
		{
			GBTTable.readDataNonpolymorphic(is, this);
			GBTTreeNode.readDataNonpolymorphic(is, this);
		}
	}

	public static final String PARTDETERMINISTICID = "partDeterministicId";
	public static final String PARTDETERMINISTICIDS = "partDeterministicIds";
	public static final String PROPERTYNODEID = "propertyNodeId";
	/**
	 * The export-name map holds every BTTable entry plus the three fields of this class, each
	 * mapped to its own name, and is wrapped as unmodifiable so callers cannot alter the shared
	 * static map.
	 */
	public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
	static
	{
		Map<String, String> map = new HashMap<String, String>();
		map.putAll(BTTable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		map.put(PARTDETERMINISTICID,PARTDETERMINISTICID);
		map.put(PARTDETERMINISTICIDS,PARTDETERMINISTICIDS);
		map.put(PROPERTYNODEID,PROPERTYNODEID);
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
	}

	/**
	 * These three consecutive indices identify this class's scalar fields in getChildField,
	 * setChildField and the tree-diff check.
	 */
	public static final int FIELD_INDEX_PARTDETERMINISTICID = 11223040;
	public static final int FIELD_INDEX_PARTDETERMINISTICIDS = 11223041;
	public static final int FIELD_INDEX_PROPERTYNODEID = 11223042;
	protected static void readDataNonpolymorphic(BTInputStream is, GBTConfiguredPartPropertiesTable obj) throws IOException
	{
		// field type 7 is a string, 9 an array
		if(is.enterField(PARTDETERMINISTICID, 0, (byte) 7))
		{
			obj.partDeterministicId_ = is.readString();
			is.exitField();
		}
		else
		{
			// An absent field means the writer skipped it because it was empty, so restoring ""
			// here makes a write-then-read round trip give back the same value.
			obj.partDeterministicId_ = "";
		}

		if(is.enterField(PARTDETERMINISTICIDS, 1, (byte) 9))
		{
			// enterArray returns the element count, which also sizes the list exactly before the
			// strings are read in order.
			int count = is.enterArray();
			ArrayList<String > list = new ArrayList<String >(count);
			for (int i = 0; i < count; i++)
			{
				list.add(is.readString());
			}
			obj.partDeterministicIds_ = list;
			is.exitArray();
			is.exitField();
		}
		else
		{
			// As with the strings, an omitted array means an empty list on the writer side, so a
			// fresh empty list is restored.
			obj.partDeterministicIds_ = new ArrayList<String>();
		}

		if(is.enterField(PROPERTYNODEID, 2, (byte) 7))
		{
			obj.propertyNodeId_ = is.readString();
			is.exitField();
		}
		else
		{
			obj.propertyNodeId_ = "";
		}

		is.exitClass();
	}

	/**
	 * Sets the same defaults as the field initialisers, for use when this class's block is missing
	 * from a stream.
	 */
	protected static void initNonpolymorphic(GBTConfiguredPartPropertiesTable obj)
	{
		obj.partDeterministicId_ = "";
		obj.partDeterministicIds_ = new ArrayList<String>();
		obj.propertyNodeId_ = "";
	}

	public void writeData(BTOutputStream os) throws IOException
	{
		// Passing false means no class marker is written for this class itself; the base table
		// block that follows is written with its own marker.
		writeDataNonpolymorphic(os, this, false);
	}

	protected static void writeDataNonpolymorphic(BTOutputStream os, GBTConfiguredPartPropertiesTable obj, boolean writeClass) throws IOException
	{
		if (writeClass)
		{
			os.enterClass(2740);
		}

		// Outside export mode an empty string is not written at all, which keeps the stream small;
		// export mode writes every field so the output is complete.
		if(!"".equals(obj.partDeterministicId_)|| os.isExportMode())
		{
			os.enterField(PARTDETERMINISTICID, 0, (byte) 7);
			os.writeString(obj.partDeterministicId_);
			os.exitField();
		}

		// A null or empty list is skipped outside export mode; readDataNonpolymorphic turns the
		// missing field back into an empty list.
		if ((obj.partDeterministicIds_ != null && !obj.partDeterministicIds_.isEmpty()) || os.isExportMode())
		{
			os.enterField(PARTDETERMINISTICIDS, 1, (byte) 9);
			os.enterArray(obj.partDeterministicIds_.size());
			for (int i = 0; i < obj.partDeterministicIds_.size(); ++i)
			{
				os.writeString(obj.partDeterministicIds_.get(i));
			}
			os.exitArray();
			os.exitField();
		}

		if(!"".equals(obj.propertyNodeId_)|| os.isExportMode())
		{
			os.enterField(PROPERTYNODEID, 2, (byte) 7);
			os.writeString(obj.propertyNodeId_);
			os.exitField();
		}

		// This closes the block of this class's own fields before the base table data starts,
		// matching the exitClass at the end of readDataNonpolymorphic.
		os.exitClass();
		GBTTable.writeDataNonpolymorphic(os, obj, true);
		// The extra exitClass applies only when no class marker was opened by this call, as in the
		// writeData path.
		if (!writeClass)
		{
			os.exitClass();
		}
	}

	public BTTreeNode getChild(BTChildReference childRef)
	{
		// The field index chooses which inherited child to return; any index not handled below
		// leaves val as null.
		int field = childRef.getFieldIndex();
		BTTreeNode val = null;

		switch(field)
		{
			case 7475200: // tableColumns
			{
				// For the list fields, the index within the field picks the element, checked
				// against the list's bounds by getBoundsChecked.
				val = getBoundsChecked(getTableColumns(), childRef.getIndexInField());
				break;
			}
			case 7475201: // tableRows
			{
				val = getBoundsChecked(getTableRows(), childRef.getIndexInField());
				break;
			}
			case 7475207: // sortOrder
			{
				val = getSortOrder();
				break;
			}
		}
		return val;
	}

	public boolean setChild(BTChildReference childRef, BTTreeNode childObj)
	{
		int field = childRef.getFieldIndex();
		// Any wrong child type, bad argument or index outside the list is turned into a false
		// return instead of an exception, so callers can test the result.
		try
		{
			switch(field)
			{
				case 7475200: // tableColumns
				{
					getTableColumns().set(childRef.getIndexInField(), (BTTableColumnInfo)childObj);
					break;
				}
				case 7475201: // tableRows
				{
					getTableRows().set(childRef.getIndexInField(), (BTTableRow)childObj);
					break;
				}
				case 7475207: // sortOrder
				{
					setSortOrder((BTTableSortOrder)childObj);
					break;
				}
				default:
					return false;
			}
		}
		catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException ex)
		{
			return false;
		}
		return true;
	}

	public boolean toNextReference(BTChildReference childRef)
	{
		int posField = childRef.getFieldIndex();

		switch(posField)
		{
			case 7475200: // tableColumns
			{
				// Advances within a list, or moves on to the next field at index 0. For example,
				// with three columns at index 2, 2+1 >= 3, so the reference moves to tableRows
				// index 0. A negative index also jumps ahead.
				if(childRef.getIndexInField() < 0 || childRef.getIndexInField()+1 >= getTableColumns().size())
				{
					childRef.setFieldIndex(7475201);
					childRef.setIndexInField(0);
				}
				else
				{
					childRef.setIndexInField(childRef.getIndexInField()+1);
				}
				break;
			}
			case 7475201: // tableRows
			{
				if(childRef.getIndexInField() < 0 || childRef.getIndexInField()+1 >= getTableRows().size())
				{
					childRef.setFieldIndex(7475207);
					childRef.setIndexInField(0);
				}
				else
				{
					childRef.setIndexInField(childRef.getIndexInField()+1);
				}
				break;
			}
			// sortOrder, the last child field, and any unknown field have no next reference, so
			// the walk ends with false.
			default:
			{
				return false;
			}
		}
		return true;
	}

	public int getFirstChildField()
	{
		// The tableColumns index is where a walk driven by toNextReference starts.
		return 7475200;
	}

	public List<? extends BTTreeNode> getChildListField(int fieldIndex)
	{
		switch(fieldIndex)
		{
		   case 7475200: // tableColumns
		{
			return getTableColumns();
		}
		   case 7475201: // tableRows
		{
			return getTableRows();
		}
		}
		return null;
	}

	public List<Integer> getChildListIndices()
	{
		// Only the two list fields are listed here; sortOrder is a single child and is reached
		// through getChild instead.
		return Arrays.asList(7475200,7475201);
	}

	public boolean nonChildDeepEquals(BTTreeNode otherObj)
	{
		// The inherited fields are compared first, and any difference there ends the comparison
		// before the cast to this class.
		boolean compareVal = super.nonChildDeepEquals(otherObj);
		if(!compareVal)
		{
			return false;
		}
		GBTConfiguredPartPropertiesTable otherTreeNode = (GBTConfiguredPartPropertiesTable)otherObj;
		compareVal = partDeterministicId_.equals(otherTreeNode.partDeterministicId_);
		if(!compareVal)
		{
			return false;
		}
		compareVal = partDeterministicIds_.equals(otherTreeNode.partDeterministicIds_);
		if(!compareVal)
		{
			return false;
		}
		compareVal = propertyNodeId_.equals(otherTreeNode.propertyNodeId_);
		if(!compareVal)
		{
			return false;
		}
		return true;
	}
	public boolean nonChangeableDeepEqualsForDiff(BTTreeNode otherObj, boolean ignoreNothing)
	{
		boolean compareVal = super.nonChangeableDeepEqualsForDiff(otherObj, ignoreNothing);
		if(!compareVal)
		{
			return false;
		}
		GBTConfiguredPartPropertiesTable otherTreeNode = (GBTConfiguredPartPropertiesTable)otherObj;
		// With ignoreNothing true the list is always compared. With it false, the list is skipped
		// when ignoreForTreeDiff says its index is ignored, and the check then passes for this
		// field.
		compareVal = (!ignoreNothing && ignoreForTreeDiff(FIELD_INDEX_PARTDETERMINISTICIDS)) || partDeterministicIds_.equals(otherTreeNode.partDeterministicIds_);
		if(!compareVal)
		{
			return false;
		}
		return true;
	}
	public List<Integer> getChangeableChildFieldIndices()
	{
		// The list holds this class's two id strings and the inherited table scalars, but not
		// partDeterministicIds, which the diff equality check above covers instead.
		return Arrays.asList(FIELD_INDEX_PARTDETERMINISTICID,FIELD_INDEX_PROPERTYNODEID,7475202,7475203,7475204,7475205,7475206,7475207,7475208,7475209);
	}
	public BTFieldValue getChildField(int fieldIndex)
	{
		switch(fieldIndex)
		{
			case FIELD_INDEX_PARTDETERMINISTICID:
			{
				return new BTFieldValueString(getPartDeterministicId());
			}
			case FIELD_INDEX_PROPERTYNODEID:
			{
				return new BTFieldValueString(getPropertyNodeId());
			}
			case 7475202: // tableId
			{
				return new BTFieldValueString(getTableId());
			}
			case 7475203: // title
			{
				return new BTFieldValueString(getTitle());
			}
			case 7475204: // readOnly
			{
				return new BTFieldValueBoolean(getReadOnly());
			}
			case 7475205: // frozenColumns
			{
				return new BTFieldValueInteger(getFrozenColumns());
			}
			case 7475206: // isFailed
			{
				return new BTFieldValueBoolean(getIsFailed());
			}
			case 7475207: // sortOrder
			{
				return new BTFieldValueObject(getSortOrder());
			}
			case 7475208: // statusType
			{
				// The enum crosses as its name string, and setChildField turns it back with
				// valueOf.
				return new BTFieldValueString(getStatusType().toString());
			}
			case 7475209: // statusMessage
			{
				return new BTFieldValueString(getStatusMessage());
			}
		}
		return null;
	}
	public boolean setChildField(int fieldIndex, BTFieldValue value)
	{
		try
		{
			switch(fieldIndex)
			{
				case FIELD_INDEX_PARTDETERMINISTICID:
				{
					setPartDeterministicId(((BTFieldValueString)value).getValue());
					break;
				}
				case FIELD_INDEX_PROPERTYNODEID:
				{
					setPropertyNodeId(((BTFieldValueString)value).getValue());
					break;
				}
				case 7475202: // tableId
				{
					setTableId(((BTFieldValueString)value).getValue());
					break;
				}
				case 7475203: // title
				{
					setTitle(((BTFieldValueString)value).getValue());
					break;
				}
				case 7475204: // readOnly
				{
					setReadOnly(((BTFieldValueBoolean)value).getValue());
					break;
				}
				case 7475205: // frozenColumns
				{
					setFrozenColumns(((BTFieldValueInteger)value).getValue());
					break;
				}
				case 7475206: // isFailed
				{
					setIsFailed(((BTFieldValueBoolean)value).getValue());
					break;
				}
				case 7475207: // sortOrder
				{
					setSortOrder((BTTableSortOrder)((BTFieldValueObject)value).getValue());
					break;
				}
				case 7475208: // statusType
				{
					// A name that matches no GBTNodeStatusType constant makes valueOf throw
					// IllegalArgumentException, which the catch below turns into a false return.
					setStatusType(GBTNodeStatusType.valueOf(((BTFieldValueString)value).getValue()));
					break;
				}
				case 7475209: // statusMessage
				{
					setStatusMessage(((BTFieldValueString)value).getValue());
					break;
				}
				default:
					return false;
			}
		}
		catch (ClassCastException | IllegalArgumentException ex)
		{
			// A value of the wrong BTFieldValue subtype causes a ClassCastException, so the result
			// is false and the field is left as it was.
			return false;
		}
		return true;
	}
	public boolean deepEquals(BTSerializableMessage otherObj)
	{
		// Comparing an object with itself returns at once without walking the inherited and local
		// fields.
		if (this == otherObj)
			return true;

		boolean compareVal = super.deepEquals(otherObj);
		if(!compareVal)
		{
			return false;
		}
		GBTConfiguredPartPropertiesTable otherTreeNode = (GBTConfiguredPartPropertiesTable)otherObj;
		compareVal = partDeterministicId_.equals(otherTreeNode.partDeterministicId_);
		if(!compareVal)
		{
			return false;
		}
		compareVal = partDeterministicIds_.equals(otherTreeNode.partDeterministicIds_);
		if(!compareVal)
		{
			return false;
		}
		compareVal = propertyNodeId_.equals(otherTreeNode.propertyNodeId_);
		if(!compareVal)
		{
			return false;
		}
		return true;
	}


	/**
	 * Stands in for class 2740 when it is read but not recognized.
	 */
	public static final class Unknown2740 extends BTConfiguredPartPropertiesTable
	{
		public Unknown2740()
		{

		}
		@Override
		public final boolean isUnknownClass()
		{
			// Marks this object as read from a class-2740 block without a known concrete type, so
			// callers can tell it apart from a regular table.
			return true;
		}

		@Override
		public GBTConfiguredPartPropertiesTable.Unknown2740 clone()
		{
			GBTConfiguredPartPropertiesTable.Unknown2740 clonedObj;
			try (BTConstructionMode mode = BTConstructionMode.setSerializing())
			{
				// Cloning keeps the Unknown2740 type, so a copy is still marked as unknown.
				clonedObj = new GBTConfiguredPartPropertiesTable.Unknown2740();
				clonedObj.copyData(this);
			}
			return clonedObj;
		}

		/**
		 * Equal only to itself.
		 */
		@Override
		public boolean deepEquals(BTSerializableMessage otherObj)
		{
			// Because equality is by identity, two separately read unknown objects never compare
			// equal, even when their data match.
			return this == otherObj;
		}
	}

	/**
	 * The defaults match what readDataNonpolymorphic and initNonpolymorphic set when a field is
	 * missing, so a new object and one read from an empty stream agree.
	 */
	private String partDeterministicId_ = "";
	private List<String> partDeterministicIds_ = new ArrayList<String>();
	private String propertyNodeId_ = "";
}
