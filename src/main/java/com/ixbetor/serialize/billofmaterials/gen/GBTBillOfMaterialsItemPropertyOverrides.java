/*
 * Holds two serialized fields, an optional unique item id and an exclusion override status, on top
 * of the BTTreeNode base. writeDataNonpolymorphic emits this class's fields first and then hands
 * off to GBTTreeNode, and readData reads them back in that same order. Because of that, the field
 * names, indices and type bytes on both sides must stay in step. copyData, clone and the two
 * equality methods copy and compare the item id as a nested object by value, but treat the enum by
 * identity. The integer field indices let generic callers get and set either field through
 * BTFieldValue wrappers.
 */
package com.ixbetor.serialize.billofmaterials.gen;

import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsItemPropertyOverrides;
import com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsUniqueItemId;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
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

public abstract class GBTBillOfMaterialsItemPropertyOverrides extends BTTreeNode {
	protected GBTBillOfMaterialsItemPropertyOverrides() {}

	protected GBTBillOfMaterialsItemPropertyOverrides(BTObjectId nodeId) {
		super(nodeId);
	}

	/**
	 * Serialized field names. They serve as stream field names on read and write, and as keys in
	 * the export-name map.
	 */
	public static final String UNIQUEITEMID = "uniqueItemId";
	public static final String EXCLUSIONOVERRIDESTATUS = "exclusionOverrideStatus";

	// Field indices.
	/** Refers to field: uniqueItemId */
	public static final int FIELD_INDEX_UNIQUEITEMID = 17248256;
	/** Refers to field: exclusionOverrideStatus */
	public static final int FIELD_INDEX_EXCLUSIONOVERRIDESTATUS = 17248257;

	/**
	 * Mapping from member names to be exported to member names to use when generating the export file.
	 * This mapping includes the base class's mapping as well as all fields of this class.
	 */
	public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
	static {
		// Starts from the base class's mapping and adds both fields under their own names, so each
		// field exports unchanged. The map is wrapped read-only before being published.
		Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
		fieldNamesToExportFieldNames.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		fieldNamesToExportFieldNames.put(UNIQUEITEMID, UNIQUEITEMID);
		fieldNamesToExportFieldNames.put(EXCLUSIONOVERRIDESTATUS, EXCLUSIONOVERRIDESTATUS);
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
	}

	/**
	 * Optional nested id, where null means absent. Outside export mode, writeData then omits the
	 * field.
	 */
	private BTBillOfMaterialsUniqueItemId uniqueItemId_;
	public BTBillOfMaterialsUniqueItemId getUniqueItemId() {
		return uniqueItemId_;
	}
	/**
	 * Accepts null. Returns this cast to the concrete subclass so that setter calls can chain.
	 */
	public BTBillOfMaterialsItemPropertyOverrides setUniqueItemId(BTBillOfMaterialsUniqueItemId uniqueItemId) {
		uniqueItemId_ = uniqueItemId;
		return (BTBillOfMaterialsItemPropertyOverrides)this;
	}

	/**
	 * Defaults to UNSET, which is also the value readDataNonpolymorphic and initNonpolymorphic
	 * assign when the field is missing.
	 */
	private GBTBillOfMaterialsExclusionOverrideStatus exclusionOverrideStatus_ = GBTBillOfMaterialsExclusionOverrideStatus.UNSET;
	public GBTBillOfMaterialsExclusionOverrideStatus getExclusionOverrideStatus() {
		return exclusionOverrideStatus_;
	}
	/**
	 * Unlike the item id, null is rejected with a NullPointerException, so this setter never
	 * stores null.
	 */
	public BTBillOfMaterialsItemPropertyOverrides setExclusionOverrideStatus(GBTBillOfMaterialsExclusionOverrideStatus exclusionOverrideStatus) {
		if (exclusionOverrideStatus == null)
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
		exclusionOverrideStatus_ = exclusionOverrideStatus;
		return (BTBillOfMaterialsItemPropertyOverrides)this;
	}

	/**
	 * Overridden only to narrow the return type for chaining.
	 */
	@Override
	public BTBillOfMaterialsItemPropertyOverrides setNodeId(BTObjectId nodeId) {
		super.setNodeId(nodeId);
		return (BTBillOfMaterialsItemPropertyOverrides)this;
	}

	@Override
	public BTBillOfMaterialsItemPropertyOverrides clone() {
		// The construction mode is opened around creation and is closed by try-with-resources on
		// exit, even if copyData throws. copyData then fills the new instance.
		try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
			BTBillOfMaterialsItemPropertyOverrides result = new BTBillOfMaterialsItemPropertyOverrides();
			result.copyData(this);
			return result;
		}
	}

	@Override
	public void copyData(BTSerializableMessage otherMessage) {
		super.copyData(otherMessage);
		// Base fields are copied first. The cast throws ClassCastException if otherMessage is not
		// of this type. The item id is cloned rather than shared, while the enum constant is
		// shared.
		GBTBillOfMaterialsItemPropertyOverrides o = (GBTBillOfMaterialsItemPropertyOverrides)otherMessage;
		if (o.uniqueItemId_ != null)
			uniqueItemId_ = o.uniqueItemId_.clone();
		else uniqueItemId_ = null;
		exclusionOverrideStatus_ = o.exclusionOverrideStatus_;
	}

	@Override
	public void readData(BTInputStream _input_) throws IOException {
		// This class's own fields are read first, matching the order in which
		// writeDataNonpolymorphic writes them. With flexible base classes, each class section is
		// entered in turn until enterClass returns 0. Id 20 is read as the BTTreeNode part, any
		// other id is skipped with exitClass, and if no BTTreeNode section appeared its fields are
		// reset by initNonpolymorphic. Without flexible base classes, the base fields follow at a
		// fixed position.
		readDataNonpolymorphic(_input_, this);
		if (_input_.supportsFlexibleBaseClasses()) {
			int classId;
			boolean found_BTTreeNode = false;
			while ((classId = _input_.enterClass()) != 0) {
				switch (classId) {
				case 20: // BTTreeNode
					found_BTTreeNode = true;
					GBTTreeNode.readDataNonpolymorphic(_input_, this);
					break;
				default:
					_input_.exitClass();
					break;
				}
			}
			if (!found_BTTreeNode)
				GBTTreeNode.initNonpolymorphic(this);
		}
		else{
			GBTTreeNode.readDataNonpolymorphic(_input_, this);
		}
	}

	protected static void readDataNonpolymorphic(BTInputStream _input_, GBTBillOfMaterialsItemPropertyOverrides o) throws IOException {
		// Each field is read only if enterField finds it under the same name, index and type byte
		// used on write. A missing item id becomes null.
		if (_input_.enterField(UNIQUEITEMID, 0, (byte) 11)) {
			_input_.enterObject();
			o.uniqueItemId_ = _input_.readPolymorphic(BTBillOfMaterialsUniqueItemId.class, true);
			_input_.exitObject();
			_input_.exitField();
		}
		else
			o.uniqueItemId_ = null;
		if (_input_.enterField(EXCLUSIONOVERRIDESTATUS, 1, (byte) 3)) {
			// readEnum receives the constant table and UNKNOWN, matching the writer, which sends
			// UNKNOWN as -1 rather than as its ordinal. A missing field falls back to UNSET.
			o.exclusionOverrideStatus_ = _input_.readEnum(GBTBillOfMaterialsExclusionOverrideStatus.values(), GBTBillOfMaterialsExclusionOverrideStatus.UNKNOWN, false);
			_input_.exitField();
		}
		else
			o.exclusionOverrideStatus_ = GBTBillOfMaterialsExclusionOverrideStatus.UNSET;
		// Closes this class's section, mirroring the exitClass the writer issues after its own
		// fields.
		_input_.exitClass();
	}

	/**
	 * Resets both fields to the same defaults a read assigns to absent fields.
	 */
	protected static void initNonpolymorphic(GBTBillOfMaterialsItemPropertyOverrides o) {
		o.uniqueItemId_ = null;
		o.exclusionOverrideStatus_ = GBTBillOfMaterialsExclusionOverrideStatus.UNSET;
	}

	@Override
	public void writeData(BTOutputStream _output_) throws IOException {
		// Written as the most-derived class, so isBaseClass is false.
		writeDataNonpolymorphic(_output_, this, false);
	}

	protected static void writeDataNonpolymorphic(BTOutputStream _output_, GBTBillOfMaterialsItemPropertyOverrides o, boolean isBaseClass) throws IOException {
		// When written as another class's base, this class opens its own section tagged 4211. This
		// tag is the id a flexible-base reader switches on.
		if (isBaseClass) _output_.enterClass(4211);
		// Outside export mode, a null item id is left out entirely, and the reader turns its
		// absence back into null. Export mode always writes the field, even when it is null.
		if (o.uniqueItemId_ != null || _output_.isExportMode()) {
			_output_.enterField(UNIQUEITEMID, 0, (byte) 11);
			_output_.enterObject(true);
			_output_.writePolymorphic(o.uniqueItemId_);
			_output_.exitObject();
			_output_.exitField();
		}
		if (o.exclusionOverrideStatus_ != null || _output_.isExportMode()) {
			_output_.enterField(EXCLUSIONOVERRIDESTATUS, 1, (byte) 3);
			// Binary mode writes the ordinal, with UNKNOWN sent as -1: for example, EXCLUDED is
			// written as 2 and UNSET as 0. Export mode writes the constant's name instead, such as
			// "EXCLUDED".
			if (!_output_.isExportMode())
				_output_.writeInt32(o.exclusionOverrideStatus_ == GBTBillOfMaterialsExclusionOverrideStatus.UNKNOWN ? -1 : o.exclusionOverrideStatus_.ordinal());
			else
				_output_.writeString(o.exclusionOverrideStatus_ == GBTBillOfMaterialsExclusionOverrideStatus.UNKNOWN ? "UNKNOWN" : o.exclusionOverrideStatus_.name());
			_output_.exitField();
		}
		// Closes this class's fields before the BTTreeNode part is written as a base section, so
		// the reader sees this class's own fields first.
		_output_.exitClass();
		GBTTreeNode.writeDataNonpolymorphic(_output_, o, true);
		// A top-level write ends with one more exitClass after the base section.
		if (!isBaseClass) _output_.exitClass();
	}

	@Override
	public boolean nonChildDeepEquals(BTTreeNode otherNode) {
		// The base comparison runs first. The item id is then compared with deepEquals, where both
		// being null counts as equal, and the enum is compared by identity. The cast assumes
		// otherNode is of this type.
		if (!super.nonChildDeepEquals(otherNode))
			return false;
		GBTBillOfMaterialsItemPropertyOverrides o = (GBTBillOfMaterialsItemPropertyOverrides)otherNode;
		if (uniqueItemId_ == null) {
			if (o.uniqueItemId_ != null)
				return false;
		}
		else if (!uniqueItemId_.deepEquals(o.uniqueItemId_))
			return false;
		if (exclusionOverrideStatus_ != o.exclusionOverrideStatus_)
			return false;
		return true;
	}

	@Override
	public List<Integer> getChangeableChildFieldIndices() {
		// Both indices are listed, and each has a matching case in getChildField and
		// setChildField.
		return Arrays.asList(
			FIELD_INDEX_UNIQUEITEMID,
			FIELD_INDEX_EXCLUSIONOVERRIDESTATUS);
	}

	@Override
	public BTFieldValue getChildField(int fieldIndex) {
		// The enum is exposed as its name string, the same form that setChildField parses back
		// with valueOf. An unknown index yields null.
		switch (fieldIndex) {
		case FIELD_INDEX_UNIQUEITEMID:
			return new BTFieldValueObject(getUniqueItemId());
		case FIELD_INDEX_EXCLUSIONOVERRIDESTATUS:
			return new BTFieldValueString(getExclusionOverrideStatus().toString());
		}
		return null;
	}

	@Override
	public boolean setChildField(int fieldIndex, BTFieldValue fieldValue) {
		// Returns true only when the value was stored. A wrapper of the wrong type raises
		// ClassCastException, and a string that is not a constant name, such as "excluded" in
		// lower case, raises IllegalArgumentException. Both cases return false and leave the field
		// unchanged.
		switch (fieldIndex) {
		case FIELD_INDEX_UNIQUEITEMID:
			try {
				setUniqueItemId((BTBillOfMaterialsUniqueItemId)((BTFieldValueObject)fieldValue).getValue());
				return true;
			} catch (ClassCastException ex) {
				// Invalid field value passed in.
			} catch (IllegalArgumentException ex) {
			}
			return false;
		case FIELD_INDEX_EXCLUSIONOVERRIDESTATUS:
			try {
				setExclusionOverrideStatus(GBTBillOfMaterialsExclusionOverrideStatus.valueOf(((BTFieldValueString)fieldValue).getValue()));
				return true;
			} catch (ClassCastException ex) {
				// Invalid field value passed in.
			} catch (IllegalArgumentException ex) {
			}
			return false;
		default:
			return false;
		}
	}

	@Override
	public boolean deepEquals(BTSerializableMessage otherMessage) {
		// Identical references are equal at once. Otherwise the base deepEquals must pass before
		// the two fields are compared as in nonChildDeepEquals.
		if (this == otherMessage)
			return true;
		if (!super.deepEquals(otherMessage))
			return false;
		GBTBillOfMaterialsItemPropertyOverrides o = (GBTBillOfMaterialsItemPropertyOverrides)otherMessage;
		if (uniqueItemId_ == null) {
			if (o.uniqueItemId_ != null)
				return false;
		}
		else if (!uniqueItemId_.deepEquals(o.uniqueItemId_))
			return false;
		if (exclusionOverrideStatus_ != o.exclusionOverrideStatus_)
			return false;
		return true;
	}

	@Override
	public void verifyNoNullsInCollections() throws BTNullInCollectionException {
		// After the base check, the item id is checked when present. The enum field is not
		// checked.
		super.verifyNoNullsInCollections();
		if (getUniqueItemId() != null)
			getUniqueItemId().verifyNoNullsInCollections();
	}

	/**
	 * A subclass whose isUnknownClass always returns true. Its deepEquals counts two instances as
	 * equal only when they are the same object, ignoring field contents.
	 */
	public static final class Unknown4211 extends BTBillOfMaterialsItemPropertyOverrides {

		@Override
		public GBTBillOfMaterialsItemPropertyOverrides.Unknown4211 clone() {
			// Clones as the same subclass, so the copy still reports itself as an unknown class.
			try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
				GBTBillOfMaterialsItemPropertyOverrides.Unknown4211 result = new GBTBillOfMaterialsItemPropertyOverrides.Unknown4211();
				result.copyData(this);
				return result;
			}
		}

		@Override
		public boolean deepEquals(BTSerializableMessage otherMessage) {
			return this == otherMessage;
		}

		@Override
		public final boolean isUnknownClass() {
			return true;
		}
	}

}
