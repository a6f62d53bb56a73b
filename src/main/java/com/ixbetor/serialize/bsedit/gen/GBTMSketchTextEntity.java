/*
 * Holds the baseline start, baseline direction and ascent of a sketch text entity as five doubles
 * on top of the inherited sketch geometry fields, and moves them between memory, a binary stream
 * and a field-index tree interface. Every setter returns this cast to BTMSketchTextEntity, so
 * chained calls and clone work only when the object is of that subclass. writeData emits this
 * class's fields first and then hands off up the base chain. readData reads them back in the same
 * order, either as a fixed chain or, on streams with flexible base classes, as tagged blocks in
 * any order. The tree methods expose the inherited parameter list as the only child list and the
 * scalar fields as indexed field values.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMSketchGeomEntity;
import com.ixbetor.serialize.bsedit.BTMSketchTextEntity;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
import com.ixbetor.serialize.tree.BTFieldValueInteger;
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

public abstract class GBTMSketchTextEntity extends BTMSketchGeomEntity
{

	/**
	 * Tree field indices for the five doubles, read through the BTMSketchTextEntity-qualified
	 * names in getChildField, setChildField and getChangeableChildFieldIndices; they are separate
	 * from the stream field numbers 0 to 4 used by readDataNonpolymorphic and
	 * writeDataNonpolymorphic.
	 */
	public static final int FIELD_INDEX_BASELINESTARTX = 7213056;
	public static final int FIELD_INDEX_BASELINESTARTY = 7213057;
	public static final int FIELD_INDEX_BASELINEDIRECTIONX = 7213058;
	public static final int FIELD_INDEX_BASELINEDIRECTIONY = 7213059;
	public static final int FIELD_INDEX_ASCENT = 7213060;

	protected GBTMSketchTextEntity ()
	{
	}

	public static final String ID_PREFIX = ".sketch_text";

	public static final int MAX_CHARACTERS = 250;

	public static final String MIRROR_VERTICAL_PARAMETER = "mirrorVertical";

	public static final String MIRROR_HORIZONTAL_PARAMETER = "mirrorHorizontal";

	public static final String FONT_NAME_PARAMETER = "fontName";

	public static final String TEXT_PARAMETER = "text";

	public static final String STROKE_SUFFIX = ".stroke";

	public static final String CENTERLINE_SUFFIX = ".center";

	public static final String ASCENTLINE_SUFFIX = ".ascent";

	public static final String BASELINE_SUFFIX = ".baseline";

	public static final String LEFTLINE_SUFFIX = ".left";

	public static final String RIGHTLINE_SUFFIX = ".right";

	/**
	 * Maps each field name to its export name; it is built once in the static block below and
	 * wrapped read-only, so callers cannot add or change entries.
	 */
	public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
	public static final String BASELINESTARTX = "baselineStartX";
	public static final String BASELINESTARTY = "baselineStartY";
	public static final String BASELINEDIRECTIONX = "baselineDirectionX";
	public static final String BASELINEDIRECTIONY = "baselineDirectionY";
	public static final String ASCENT = "ascent";
	static {
		final Map<String, String> map = new HashMap<String, String>();
		// Copying the parent's entries first lets one lookup cover inherited fields too; a key put
		// below replaces any parent entry with the same name.
		map.putAll(BTMSketchGeomEntity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		map.put(BASELINESTARTX, BASELINESTARTX);
		map.put(BASELINEDIRECTIONX, BASELINEDIRECTIONX);
		map.put(BASELINEDIRECTIONY, BASELINEDIRECTIONY);
		map.put(ASCENT, ASCENT);
		map.put(BASELINESTARTY, BASELINESTARTY);
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
	}
	/**
	 * These 0.0 defaults match what readDataNonpolymorphic and initNonpolymorphic assign when a
	 * field is absent.
	 */
	private double baselineStartX_ = 0.0;
	private double baselineStartY_ = 0.0;
	private double baselineDirectionX_ = 0.0;
	private double baselineDirectionY_ = 0.0;
	private double ascent_ = 0.0;

	public double getBaselineStartX ()
	{
		return baselineStartX_;
	}

	/**
	 * Stores the value as given, with no range or NaN check, and returns this for chaining; the
	 * cast throws ClassCastException if this object is not a BTMSketchTextEntity.
	 */
	public BTMSketchTextEntity setBaselineStartX (double baselineStartX)
	{
		baselineStartX_ = baselineStartX;
		return (BTMSketchTextEntity) this;
	}

	public double getBaselineStartY ()
	{
		return baselineStartY_;
	}

	public BTMSketchTextEntity setBaselineStartY (double baselineStartY)
	{
		baselineStartY_ = baselineStartY;
		return (BTMSketchTextEntity) this;
	}

	public double getBaselineDirectionX ()
	{
		return baselineDirectionX_;
	}

	public BTMSketchTextEntity setBaselineDirectionX (double baselineDirectionX)
	{
		baselineDirectionX_ = baselineDirectionX;
		return (BTMSketchTextEntity) this;
	}

	public double getBaselineDirectionY ()
	{
		return baselineDirectionY_;
	}

	public BTMSketchTextEntity setBaselineDirectionY (double baselineDirectionY)
	{
		baselineDirectionY_ = baselineDirectionY;
		return (BTMSketchTextEntity) this;
	}

	public double getAscent ()
	{
		return ascent_;
	}

	public BTMSketchTextEntity setAscent (double ascent)
	{
		ascent_ = ascent;
		return (BTMSketchTextEntity) this;
	}

	/**
	 * Each override only narrows the return type so a chain started on a text entity keeps the
	 * BTMSketchTextEntity type; the superclass does the actual update.
	 */
	@Override
	public BTMSketchTextEntity setIsConstruction (boolean isConstruction)
	{
    super.setIsConstruction(isConstruction);
		return (BTMSketchTextEntity) this;
	}

	@Override
	public BTMSketchTextEntity setParameters (List<BTMParameter> parameters)
	{
    super.setParameters(parameters);
		return (BTMSketchTextEntity) this;
	}

	@Override
	public BTMSketchTextEntity setIsFromSplineHandle (boolean isFromSplineHandle)
	{
    super.setIsFromSplineHandle(isFromSplineHandle);
		return (BTMSketchTextEntity) this;
	}

	@Override
	public BTMSketchTextEntity setIsFromEndpointSplineHandle (boolean isFromEndpointSplineHandle)
	{
    super.setIsFromEndpointSplineHandle(isFromEndpointSplineHandle);
		return (BTMSketchTextEntity) this;
	}

	@Override
	public BTMSketchTextEntity setIsFromSplineControlPolygon (boolean isFromSplineControlPolygon)
	{
    super.setIsFromSplineControlPolygon(isFromSplineControlPolygon);
		return (BTMSketchTextEntity) this;
	}

	@Override
	public BTMSketchTextEntity setEntityId (String entityId)
	{
    super.setEntityId(entityId);
		return (BTMSketchTextEntity) this;
	}

	@Override
	public BTMSketchTextEntity setNamespace (String namespace)
	{
    super.setNamespace(namespace);
		return (BTMSketchTextEntity) this;
	}

	@Override
	public BTMSketchTextEntity setIndex (int index)
	{
    super.setIndex(index);
		return (BTMSketchTextEntity) this;
	}

	@Override
	public BTMSketchTextEntity setName (String name)
	{
    super.setName(name);
		return (BTMSketchTextEntity) this;
	}

	@Override
	public BTMSketchTextEntity setNodeId (BTObjectId nodeId)
	{
    super.setNodeId(nodeId);
		return (BTMSketchTextEntity) this;
	}

	@SuppressWarnings("resource")
	@Override
	public BTMSketchTextEntity clone ()
	{
		// Serializing construction mode stays open only while the copy is built and filled, and
		// try-with-resources closes it on return or on an exception.
		try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
			final BTMSketchTextEntity dup = new BTMSketchTextEntity();
			dup.copyData(this);
			return dup;
		}
	}

	@Override
	public void copyData (BTSerializableMessage other)
	{
		// Inherited fields are copied first; the cast then throws ClassCastException when other is
		// not a GBTMSketchTextEntity, after those inherited fields have already been overwritten.
		super.copyData(other);
		final GBTMSketchTextEntity o = (GBTMSketchTextEntity) other;
		baselineStartX_ = o.baselineStartX_;
		baselineStartY_ = o.baselineStartY_;
		baselineDirectionX_ = o.baselineDirectionX_;
		baselineDirectionY_ = o.baselineDirectionY_;
		ascent_ = o.ascent_;
	}

	@Override
	public void readData (BTInputStream is) throws IOException
	{
		// This class's own block is always read first, matching writeDataNonpolymorphic, which
		// writes it before the base chain.
		readDataNonpolymorphic(is, this);
		final boolean flexible = is.supportsFlexibleBaseClasses();
		// Without flexible base classes the base blocks are read unconditionally in one fixed
		// order, most derived first.
		if (!flexible) {
      GBTMSketchGeomEntity.readDataNonpolymorphic(is, this);
      GBTMSketchEntity.readDataNonpolymorphic(is, this);
      GBTMNode.readDataNonpolymorphic(is, this);
      GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
      GBTTreeNode.readDataNonpolymorphic(is, this);
			return;
		}
		boolean read0 = false;
		boolean read1 = false;
		boolean read2 = false;
		boolean read3 = false;
		boolean read4 = false;
		// Each pass asks for the next class tag: 0 ends the loop, a known tag reads that base
		// block and records it, and an unknown tag is skipped with exitClass. Example: tags 3, 20,
		// 0 read the sketch entity and tree node blocks and leave read0, read2 and read3 false.
		for (;;) {
			final int ref = is.enterClass();
			if (ref == 0) {
				break;
			}
			switch (ref) {
				case 5:
          GBTMSketchGeomEntity.readDataNonpolymorphic(is, this);
					read0 = true;
					break;
				case 3:
          GBTMSketchEntity.readDataNonpolymorphic(is, this);
					read1 = true;
					break;
				case 19:
          GBTMNode.readDataNonpolymorphic(is, this);
					read2 = true;
					break;
				case 36:
          GBTCacheableTreeNode.readDataNonpolymorphic(is, this);
					read3 = true;
					break;
				case 20:
          GBTTreeNode.readDataNonpolymorphic(is, this);
					read4 = true;
					break;
				default:
					is.exitClass();
			}
		}
		// Any base block not seen on the stream is reset through its initNonpolymorphic, so its
		// fields get defaults instead of whatever this object held before.
		if (!read0) {
      GBTMSketchGeomEntity.initNonpolymorphic(this);
    }
		if (!read1) {
      GBTMSketchEntity.initNonpolymorphic(this);
    }
		if (!read2) {
      GBTMNode.initNonpolymorphic(this);
    }
		if (!read3) {
      GBTCacheableTreeNode.initNonpolymorphic(this);
    }
		if (!read4) {
      GBTTreeNode.initNonpolymorphic(this);
    }
	}

	/**
	 * Reads the five doubles in stream field order 0 to 4, each with type byte 5; when enterField
	 * returns false the field was not written and is set to 0.0. The final exitClass closes this
	 * class's block before the caller reads base blocks.
	 */
	protected static void readDataNonpolymorphic(final BTInputStream is, final GBTMSketchTextEntity obj) throws IOException {
		boolean hasValue;
		hasValue = is.enterField("baselineStartX", 0, (byte) 5);
		if (hasValue) {
			obj.baselineStartX_ = is.readDouble();
			is.exitField();
		} else {
			obj.baselineStartX_ = 0.0;
		}
		hasValue = is.enterField("baselineStartY", 1, (byte) 5);
		if (hasValue) {
			obj.baselineStartY_ = is.readDouble();
			is.exitField();
		} else {
			obj.baselineStartY_ = 0.0;
		}
		hasValue = is.enterField("baselineDirectionX", 2, (byte) 5);
		if (hasValue) {
			obj.baselineDirectionX_ = is.readDouble();
			is.exitField();
		} else {
			obj.baselineDirectionX_ = 0.0;
		}
		hasValue = is.enterField("baselineDirectionY", 3, (byte) 5);
		if (hasValue) {
			obj.baselineDirectionY_ = is.readDouble();
			is.exitField();
		} else {
			obj.baselineDirectionY_ = 0.0;
		}
		hasValue = is.enterField("ascent", 4, (byte) 5);
		if (hasValue) {
			obj.ascent_ = is.readDouble();
			is.exitField();
		} else {
			obj.ascent_ = 0.0;
		}
		is.exitClass();
	}

	/**
	 * Assigns the same 0.0 defaults that readDataNonpolymorphic gives absent fields, without
	 * reading the stream.
	 */
	protected static void initNonpolymorphic(final GBTMSketchTextEntity obj) {
	    obj.baselineStartX_ = 0.0;
	    obj.baselineStartY_ = 0.0;
	    obj.baselineDirectionX_ = 0.0;
	    obj.baselineDirectionY_ = 0.0;
	    obj.ascent_ = 0.0;
	}

	@Override
	public void writeData (BTOutputStream os) throws IOException
	{
		// As the outermost writer it passes false, so no class block is opened for this class
		// here.
		writeDataNonpolymorphic(os, this, false);
	}

	protected static void writeDataNonpolymorphic(final BTOutputStream os, final GBTMSketchTextEntity obj, boolean isNestedInDerived) throws IOException {
    // Only a call nested inside a derived class's write opens this class's block, with class id
    // 1761.
    if (isNestedInDerived) {
      os.enterClass(1761);
    }
		// A field equal to DOUBLE_PLUS_ZERO is skipped unless the stream is in export mode, which
		// writes every field; the reader turns a skipped field back into 0.0.
		if (!DOUBLE_PLUS_ZERO.equals(obj.baselineStartX_) || os.isExportMode()) {
			os.enterField("baselineStartX", 0, (byte) 5);
			os.writeDouble(obj.baselineStartX_);
			os.exitField();
		}
		if (!DOUBLE_PLUS_ZERO.equals(obj.baselineStartY_) || os.isExportMode()) {
			os.enterField("baselineStartY", 1, (byte) 5);
			os.writeDouble(obj.baselineStartY_);
			os.exitField();
		}
		if (!DOUBLE_PLUS_ZERO.equals(obj.baselineDirectionX_) || os.isExportMode()) {
			os.enterField("baselineDirectionX", 2, (byte) 5);
			os.writeDouble(obj.baselineDirectionX_);
			os.exitField();
		}
		if (!DOUBLE_PLUS_ZERO.equals(obj.baselineDirectionY_) || os.isExportMode()) {
			os.enterField("baselineDirectionY", 3, (byte) 5);
			os.writeDouble(obj.baselineDirectionY_);
			os.exitField();
		}
		if (!DOUBLE_PLUS_ZERO.equals(obj.ascent_) || os.isExportMode()) {
			os.enterField("ascent", 4, (byte) 5);
			os.writeDouble(obj.ascent_);
			os.exitField();
		}
		// This class's block is closed before the base chain writes; the base call passes true so
		// it opens its own block, and a top-level call issues one more exitClass afterwards.
		os.exitClass();
		GBTMSketchGeomEntity.writeDataNonpolymorphic(os, obj, true);
    if (!isNestedInDerived) {
      os.exitClass();
    }
	}

	@Override
	public BTTreeNode getChild (BTChildReference ref)
	{
		// Only field 20481, the inherited parameter list, holds children; any other field index
		// yields null.
		if (ref.getFieldIndex() != 20481) {
      return null;
    }
		return getBoundsChecked(getParameters(), ref.getIndexInField());
	}

	@Override
	public boolean setChild (BTChildReference ref, BTTreeNode node)
	{
		// Replaces the parameter at the given position; a node that is not a BTMParameter or a
		// position outside the list throws inside the try and is reported as false.
		try {
			if (ref.getFieldIndex() != 20481) {
        return false;
      }
			(getParameters()).set(ref.getIndexInField(), (BTMParameter) node);
			return true;
		} catch (ClassCastException | IllegalArgumentException |
				IndexOutOfBoundsException e) {
			return false;
		}
	}

	@Override
	public boolean toNextReference (BTChildReference ref)
	{
		if (ref.getFieldIndex() != 20481) {
      return false;
    }
		// Advances only when a next parameter exists: with three parameters, index 1 moves to 2,
		// while index 2 returns false because 2 + 1 >= 3; a negative index also returns false
		// without moving.
		if (ref.getIndexInField() < 0 ||
			ref.getIndexInField() + 1 >= (getParameters()).size()) {
      return false;
    }
		ref.setIndexInField(ref.getIndexInField() + 1);
		return true;
	}

	@Override
	public List<? extends BTTreeNode> getChildListField (int fieldIndex)
	{
		switch (fieldIndex) {
		case 20481:
			return getParameters();
		default:
		}
		return null;
	}

	@Override
	public List<Integer> getChildListIndices ()
	{
		// The parameter list is the sole child list, consistent with getChild and
		// getFirstChildField.
		return Collections.singletonList(20481);
	}

	@Override
	public boolean nonChildDeepEquals (BTTreeNode other)
	{
		if (!super.nonChildDeepEquals(other)) {
      return false;
    }
		final GBTMSketchTextEntity v = (GBTMSketchTextEntity) other;
		// The doubles are compared with !=, so a NaN in either object makes them unequal, while
		// 0.0 and -0.0 count as equal.
		if (baselineStartX_ != v.baselineStartX_) {
      return false;
    }
		if (baselineStartY_ != v.baselineStartY_) {
      return false;
    }
		if (baselineDirectionX_ != v.baselineDirectionX_) {
      return false;
    }
		if (baselineDirectionY_ != v.baselineDirectionY_) {
      return false;
    }
		if (ascent_ != v.ascent_) {
      return false;
    }
		return true;
	}

	@Override
	public List<Integer> getChangeableChildFieldIndices ()
	{
		// Lists the scalar indices that getChildField and setChildField handle, this class's five
		// first and then the inherited ones; 20481 is not here because it names a child list
		// rather than a value.
		final Integer iArray[] = {
				BTMSketchTextEntity.FIELD_INDEX_BASELINESTARTX,
				BTMSketchTextEntity.FIELD_INDEX_BASELINESTARTY,
				BTMSketchTextEntity.FIELD_INDEX_BASELINEDIRECTIONX,
				BTMSketchTextEntity.FIELD_INDEX_BASELINEDIRECTIONY,
				BTMSketchTextEntity.FIELD_INDEX_ASCENT,
				20480,
				20482,
				20483,
				20484,
				12288,
				12289,
				12290,
				12291
		};
		// Arrays.asList gives a fixed-size list over a fresh array each call, so callers cannot
		// add or remove entries.
		return Arrays.asList(iArray);
	}

	@Override
	public BTFieldValue getChildField (int fieldIndex)
	{
		// Wraps the current value in the field-value type that matches the field; an unknown
		// index, including 20481, returns null.
		switch (fieldIndex) {
		case BTMSketchTextEntity.FIELD_INDEX_BASELINESTARTX:
			return new BTFieldValueDouble(getBaselineStartX());
		case BTMSketchTextEntity.FIELD_INDEX_BASELINESTARTY:
			return new BTFieldValueDouble(getBaselineStartY());
		case BTMSketchTextEntity.FIELD_INDEX_BASELINEDIRECTIONX:
			return new BTFieldValueDouble(getBaselineDirectionX());
		case BTMSketchTextEntity.FIELD_INDEX_BASELINEDIRECTIONY:
			return new BTFieldValueDouble(getBaselineDirectionY());
		case BTMSketchTextEntity.FIELD_INDEX_ASCENT:
			return new BTFieldValueDouble(getAscent());
		case 20480:
			return new BTFieldValueBoolean(getIsConstruction());
		case 20482:
			return new BTFieldValueBoolean(getIsFromSplineHandle());
		case 20483:
			return new BTFieldValueBoolean(getIsFromEndpointSplineHandle());
		case 20484:
			return new BTFieldValueBoolean(getIsFromSplineControlPolygon());
		case 12288:
			return new BTFieldValueString(getEntityId());
		case 12289:
			return new BTFieldValueString(getNamespace());
		case 12290:
			return new BTFieldValueInteger(getIndex());
		case 12291:
			return new BTFieldValueString(getName());
		default:
		}
		return null;
	}

	@Override
	public boolean setChildField (int fieldIndex, BTFieldValue value)
	{
		// Each case casts value to the wrapper type getChildField produces for that index; a
		// mismatched wrapper raises ClassCastException, which becomes false, as does an unknown
		// index. Example: a BTFieldValueBoolean passed for FIELD_INDEX_ASCENT returns false and
		// leaves ascent unchanged, because the cast fails before the setter runs.
		switch (fieldIndex) {
		case BTMSketchTextEntity.FIELD_INDEX_BASELINESTARTX:
			try {
				setBaselineStartX(((BTFieldValueDouble) value).getValue());
				return true;
			} catch (ClassCastException | IllegalArgumentException e) {
				return false;
			}
		case BTMSketchTextEntity.FIELD_INDEX_BASELINESTARTY:
			try {
				setBaselineStartY(((BTFieldValueDouble) value).getValue());
				return true;
			} catch (ClassCastException | IllegalArgumentException e) {
				return false;
			}
		case BTMSketchTextEntity.FIELD_INDEX_BASELINEDIRECTIONX:
			try {
				setBaselineDirectionX(((BTFieldValueDouble) value).getValue());
				return true;
			} catch (ClassCastException | IllegalArgumentException e) {
				return false;
			}
		case BTMSketchTextEntity.FIELD_INDEX_BASELINEDIRECTIONY:
			try {
				setBaselineDirectionY(((BTFieldValueDouble) value).getValue());
				return true;
			} catch (ClassCastException | IllegalArgumentException e) {
				return false;
			}
		case BTMSketchTextEntity.FIELD_INDEX_ASCENT:
			try {
				setAscent(((BTFieldValueDouble) value).getValue());
				return true;
			} catch (ClassCastException | IllegalArgumentException e) {
				return false;
			}
		case 20480:
			try {
				setIsConstruction(((BTFieldValueBoolean) value).getValue());
				return true;
			} catch (ClassCastException | IllegalArgumentException e) {
				return false;
			}
		case 20482:
			try {
				setIsFromSplineHandle(((BTFieldValueBoolean) value).getValue());
				return true;
			} catch (ClassCastException | IllegalArgumentException e) {
				return false;
			}
		case 20483:
			try {
				setIsFromEndpointSplineHandle(((BTFieldValueBoolean) value).getValue());
				return true;
			} catch (ClassCastException | IllegalArgumentException e) {
				return false;
			}
		case 20484:
			try {
				setIsFromSplineControlPolygon(((BTFieldValueBoolean) value).getValue());
				return true;
			} catch (ClassCastException | IllegalArgumentException e) {
				return false;
			}
		case 12288:
			try {
				setEntityId(((BTFieldValueString) value).getValue());
				return true;
			} catch (ClassCastException | IllegalArgumentException e) {
				return false;
			}
		case 12289:
			try {
				setNamespace(((BTFieldValueString) value).getValue());
				return true;
			} catch (ClassCastException | IllegalArgumentException e) {
				return false;
			}
		case 12290:
			try {
				setIndex(((BTFieldValueInteger) value).getValue());
				return true;
			} catch (ClassCastException | IllegalArgumentException e) {
				return false;
			}
		case 12291:
			try {
				setName(((BTFieldValueString) value).getValue());
				return true;
			} catch (ClassCastException | IllegalArgumentException e) {
				return false;
			}
		default:
		}
		return false;
	}

	@Override
	public boolean deepEquals (BTSerializableMessage other)
	{
		if (this == other) {
      return true;
    }
		if (!super.deepEquals(other)) {
      return false;
    }
		// Once the inherited comparison passes, the cast throws ClassCastException if other is not
		// a GBTMSketchTextEntity; the doubles are compared with != just as in nonChildDeepEquals.
		final GBTMSketchTextEntity v = (GBTMSketchTextEntity) other;
		if (baselineStartX_ != v.baselineStartX_) {
      return false;
    }
		if (baselineStartY_ != v.baselineStartY_) {
      return false;
    }
		if (baselineDirectionX_ != v.baselineDirectionX_) {
      return false;
    }
		if (baselineDirectionY_ != v.baselineDirectionY_) {
      return false;
    }
		if (ascent_ != v.ascent_) {
      return false;
    }
		return true;
	}

  @Override
  public int getFirstChildField() {
    // Field 20481 is the parameter list, the only child list this class reports.
    return 20481;
  }

}
