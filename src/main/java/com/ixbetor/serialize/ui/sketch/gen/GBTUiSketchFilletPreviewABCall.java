package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFilletPreviewABCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Carries a sketch fillet preview call: initial and final mouse positions, positions, ids and
 * parameters for entities A and B, a radius and a previous center. Its serialized form places this
 * class's fields before all base-class fields. Setters return the concrete subclass so calls
 * chain.
 */
public abstract class GBTUiSketchFilletPreviewABCall extends BTUiSketchEvaluationMessage
{
	/**
	 * The FIELD_INDEX values run from 3018752 to 3018768, one per field, in the same order as the
	 * stream indices 0 to 16. Each must remain unique.
	 */
	public static final String INITIALMOUSEX = "initialMouseX";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_INITIALMOUSEX = 3018752;
	public static final String INITIALMOUSEY = "initialMouseY";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_INITIALMOUSEY = 3018753;
	public static final String FINALMOUSEX = "finalMouseX";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_FINALMOUSEX = 3018754;
	public static final String FINALMOUSEY = "finalMouseY";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_FINALMOUSEY = 3018755;
	public static final String POSITIONAX = "positionAX";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_POSITIONAX = 3018756;
	public static final String POSITIONAY = "positionAY";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_POSITIONAY = 3018757;
	public static final String POSITIONBX = "positionBX";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_POSITIONBX = 3018758;
	public static final String POSITIONBY = "positionBY";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_POSITIONBY = 3018759;
	public static final String RADIUS = "radius";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_RADIUS = 3018760;
	public static final String ENTITYAID = "entityAId";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_ENTITYAID = 3018761;
	public static final String ENTITYBID = "entityBId";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_ENTITYBID = 3018762;
	public static final String CURVEAID = "curveAId";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_CURVEAID = 3018763;
	public static final String CURVEBID = "curveBId";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_CURVEBID = 3018764;
	public static final String PREVCENTERX = "prevCenterX";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_PREVCENTERX = 3018765;
	public static final String PREVCENTERY = "prevCenterY";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_PREVCENTERY = 3018766;
	public static final String PARAMETERONA = "parameterOnA";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_PARAMETERONA = 3018767;
	public static final String PARAMETERONB = "parameterOnB";
	// Field ID which uniquely identifies the field
	public static final int FIELD_INDEX_PARAMETERONB = 3018768;
	/**
	 * The map of field names to the field names which will be shown to the user
	 * during feature export.
	 */
	public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

	/**
	 * The mouse X position when the user first clicked
	 */
	private double initialMouseX_ = 0.0; // all fields are initialized to have a default value

	/**
	 * The mouse Y position when the user first clicked
	 */
	private double initialMouseY_ = 0.0;

	/**
	 * The final mouse X position
	 */
	private double finalMouseX_ = 0.0;

	/**
	 * The final mouse Y position
	 */
	private double finalMouseY_ = 0.0;

	private double positionAX_ = 0.0;

	private double positionAY_ = 0.0;

	private double positionBX_ = 0.0;

	private double positionBY_ = 0.0;

	private double radius_ = 0.0;

	private String entityAId_ = "";

	private String entityBId_ = "";

	private String curveAId_ = "";

	private String curveBId_ = "";

	private double prevCenterX_ = 0.0;

	private double prevCenterY_ = 0.0;

	private double parameterOnA_ = 0.0;

	private double parameterOnB_ = 0.0;

	static
	{
		// IMPORTANT!  When adding to this map, if the same field
		// name is used in multiple classes, then the same value must be used
		// each time for consistency.
		Map<String,String> fieldNamesToExportFieldNames = new HashMap<String, String>();
		// Base-class entries go in first, so an entry added below with the same key replaces the
		// base-class one. Each field of this class maps to its own name.
		fieldNamesToExportFieldNames.putAll(BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		fieldNamesToExportFieldNames.put(ENTITYBID, ENTITYBID);
		fieldNamesToExportFieldNames.put(ENTITYAID, ENTITYAID);
		fieldNamesToExportFieldNames.put(CURVEBID, CURVEBID);
		fieldNamesToExportFieldNames.put(CURVEAID, CURVEAID);
		fieldNamesToExportFieldNames.put(POSITIONBX, POSITIONBX);
		fieldNamesToExportFieldNames.put(POSITIONAX, POSITIONAX);
		fieldNamesToExportFieldNames.put(POSITIONBY, POSITIONBY);
		fieldNamesToExportFieldNames.put(POSITIONAY, POSITIONAY);
		fieldNamesToExportFieldNames.put(INITIALMOUSEX, INITIALMOUSEX);
		fieldNamesToExportFieldNames.put(PARAMETERONB, PARAMETERONB);
		fieldNamesToExportFieldNames.put(PARAMETERONA, PARAMETERONA);
		fieldNamesToExportFieldNames.put(FINALMOUSEX, FINALMOUSEX);
		fieldNamesToExportFieldNames.put(FINALMOUSEY, FINALMOUSEY);
		fieldNamesToExportFieldNames.put(INITIALMOUSEY, INITIALMOUSEY);
		fieldNamesToExportFieldNames.put(RADIUS, RADIUS);
		fieldNamesToExportFieldNames.put(PREVCENTERX, PREVCENTERX);
		fieldNamesToExportFieldNames.put(PREVCENTERY, PREVCENTERY);
		// The map cannot be changed after class initialization, and a later put throws
		// UnsupportedOperationException.
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
	}

	/**
	 * Create an empty object.
	 */
	public GBTUiSketchFilletPreviewABCall()
	{
	}

	/**
	 * Return The mouse X position when the user first clicked
	 */
	public double getInitialMouseX()
	{
		return initialMouseX_;
	}

	/**
	 * Set the value of initialMouseX which is the mouse X position when the user first clicked
	 *
	 * @param initialMouseX new value for initialMouseX
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setInitialMouseX(double initialMouseX)
	{
		this.initialMouseX_ = initialMouseX;
		// The cast holds only when this object is a BTUiSketchFilletPreviewABCall, and any other
		// subclass throws ClassCastException here. It lets setter calls chain on the concrete
		// type.
		return (BTUiSketchFilletPreviewABCall) this;
	}

	/**
	 * Return The mouse Y position when the user first clicked
	 */
	public double getInitialMouseY()
	{
		return initialMouseY_;
	}

	/**
	 * Set the value of initialMouseY which is the mouse Y position when the user first clicked
	 *
	 * @param initialMouseY new value for initialMouseY
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setInitialMouseY(double initialMouseY)
	{
		this.initialMouseY_ = initialMouseY;
		return (BTUiSketchFilletPreviewABCall) this;
	}
	/**
	 * Return The final mouse X position
	 */
	public double getFinalMouseX()
	{
		return finalMouseX_;
	}

	/**
	 * Set the value of finalMouseX which is the final mouse X position
	 *
	 * @param finalMouseX new value for finalMouseX
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setFinalMouseX(double finalMouseX)
	{
		this.finalMouseX_ = finalMouseX;
		return (BTUiSketchFilletPreviewABCall) this;
	}

	/**
	 * Return The final mouse Y position
	 */
	public double getFinalMouseY()
	{
		return finalMouseY_;
	}

	/**
	 * Set the value of finalMouseY which is the final mouse Y position
	 *
	 * @param finalMouseY new value for finalMouseY
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setFinalMouseY(double finalMouseY)
	{
		this.finalMouseY_ = finalMouseY;
		return (BTUiSketchFilletPreviewABCall) this;
	}

	public double getPositionAX()
	{
		return positionAX_;
	}

	/**
	 * Set the value of positionAX
	 *
	 * @param positionAX new value for positionAX
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setPositionAX(double positionAX)
	{
		this.positionAX_ = positionAX;
		return (BTUiSketchFilletPreviewABCall) this;
	}

	public double getPositionAY()
	{
		return positionAY_;
	}

	/**
	 * Set the value of positionAY
	 *
	 * @param positionAY new value for positionAY
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setPositionAY(double positionAY)
	{
		this.positionAY_ = positionAY;
		return (BTUiSketchFilletPreviewABCall) this;
	}

	public double getPositionBX()
	{
		return positionBX_;
	}

	/**
	 * Set the value of positionBX
	 *
	 * @param positionBX new value for positionBX
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setPositionBX(double positionBX)
	{
		this.positionBX_ = positionBX;
		return (BTUiSketchFilletPreviewABCall) this;
	}

	public double getPositionBY()
	{
		return positionBY_;
	}

	/**
	 * Set the value of positionBY
	 *
	 * @param positionBY new value for positionBY
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setPositionBY(double positionBY)
	{
		this.positionBY_ = positionBY;
		return (BTUiSketchFilletPreviewABCall) this;
	}

	public double getRadius()
	{
		return radius_;
	}

	/**
	 * Set the value of radius
	 *
	 * @param radius new value for radius
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setRadius(double radius)
	{
		this.radius_ = radius;
		return (BTUiSketchFilletPreviewABCall) this;
	}

	public String getEntityAId()
	{
		return entityAId_;
	}

	/**
	 * Set the value of entityAId
	 *
	 * @param entityAId new value for entityAId
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setEntityAId(String entityAId)
	{
		// Rejecting null keeps the field non-null, which deepEquals relies on when it calls equals
		// on it.
		if (entityAId == null)
		{
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
		}

		this.entityAId_ = entityAId;
		return (BTUiSketchFilletPreviewABCall) this;
	}

	public String getEntityBId()
	{
		return entityBId_;
	}

	/**
	 * Set the value of entityBId
	 *
	 * @param entityBId new value for entityBId
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setEntityBId(String entityBId)
	{
		if (entityBId == null)
		{
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
		}

		this.entityBId_ = entityBId;
		return (BTUiSketchFilletPreviewABCall) this;
	}

	public String getCurveAId()
	{
		return curveAId_;
	}

	/**
	 * Set the value of curveAId
	 *
	 * @param curveAId new value for curveAId
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setCurveAId(String curveAId)
	{
		if (curveAId == null)
		{
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
		}

		this.curveAId_ = curveAId;
		return (BTUiSketchFilletPreviewABCall) this;
	}

	public String getCurveBId()
	{
		return curveBId_;
	}

	/**
	 * Set the value of curveBId
	 *
	 * @param curveBId new value for curveBId
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setCurveBId(String curveBId)
	{
		if (curveBId == null)
		{
			throw new NullPointerException("Cannot have a null list, map, array, string or enum");
		}

		this.curveBId_ = curveBId;
		return (BTUiSketchFilletPreviewABCall) this;
	}

	public double getPrevCenterX()
	{
		return prevCenterX_;
	}

	/**
	 * Set the value of prevCenterX
	 *
	 * @param prevCenterX new value for prevCenterX
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setPrevCenterX(double prevCenterX)
	{
		this.prevCenterX_ = prevCenterX;
		return (BTUiSketchFilletPreviewABCall) this;
	}

	public double getPrevCenterY()
	{
		return prevCenterY_;
	}

	/**
	 * Set the value of prevCenterY
	 *
	 * @param prevCenterY new value for prevCenterY
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setPrevCenterY(double prevCenterY)
	{
		this.prevCenterY_ = prevCenterY;
		return (BTUiSketchFilletPreviewABCall) this;
	}

	public double getParameterOnA()
	{
		return parameterOnA_;
	}

	/**
	 * Set the value of parameterOnA
	 *
	 * @param parameterOnA new value for parameterOnA
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setParameterOnA(double parameterOnA)
	{
		this.parameterOnA_ = parameterOnA;
		return (BTUiSketchFilletPreviewABCall) this;
	}

	public double getParameterOnB()
	{
		return parameterOnB_;
	}

	/**
	 * Set the value of parameterOnB
	 *
	 * @param parameterOnB new value for parameterOnB
	 * @return this
	 */
	public BTUiSketchFilletPreviewABCall setParameterOnB(double parameterOnB)
	{
		this.parameterOnB_ = parameterOnB;
		return (BTUiSketchFilletPreviewABCall) this;
	}
	/**
	 * Set the value of sketchFeatureId
	 *
	 * @param sketchFeatureId new value for sketchFeatureId
	 * @return this
	 */
	@Override
	public BTUiSketchFilletPreviewABCall setSketchFeatureId(String sketchFeatureId)
	{
		super.setSketchFeatureId(sketchFeatureId);
		return (BTUiSketchFilletPreviewABCall) this;
	}

	/**
	 * @param editDescription The value of the editDescription string to set.
	 * @return this
	 */
	@Override
	public BTUiSketchFilletPreviewABCall setEditDescription(String editDescription)
	{
		super.setEditDescription(editDescription);
		return (BTUiSketchFilletPreviewABCall) this;
	}

	/**
	 * @param elementId The value of the elementId string to set.
	 * @return this
	 */
	@Override
	public BTUiSketchFilletPreviewABCall setElementId(String elementId)
	{
		super.setElementId(elementId);
		return (BTUiSketchFilletPreviewABCall) this;
	}

	/**
	 * @param messageId The value of the messageId string to set.
	 * @return this
	 */
	@Override
	public BTUiSketchFilletPreviewABCall setMessageId(String messageId)
	{
		super.setMessageId(messageId);
		return (BTUiSketchFilletPreviewABCall) this;
	}

	@Override
	public BTUiSketchFilletPreviewABCall clone()
	{
		try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
			// The construction mode is held only while the copy is built, and try-with-resources
			// closes it even if copyData throws.
			BTUiSketchFilletPreviewABCall result = new BTUiSketchFilletPreviewABCall();
			result.copyData(this);
			return result;
		}
	}

	/**
	 * Copy all data from passed-in object
	 * param otherMessage The object to copy from.
	 */
	@Override
	public void copyData(BTSerializableMessage otherMessage)
	{
		super.copyData(otherMessage);
		// Base-class fields have already been copied by super. The cast throws ClassCastException
		// if otherMessage is not of this type. Strings are shared rather than copied, and since
		// Java strings are immutable neither message can change the other's.
		GBTUiSketchFilletPreviewABCall other = (GBTUiSketchFilletPreviewABCall)otherMessage;
		initialMouseX_ = other.initialMouseX_;

		initialMouseY_ = other.initialMouseY_;

		finalMouseX_ = other.finalMouseX_;

		finalMouseY_ = other.finalMouseY_;

		positionAX_ = other.positionAX_;

		positionAY_ = other.positionAY_;

		positionBX_ = other.positionBX_;

		positionBY_ = other.positionBY_;

		radius_ = other.radius_;

		entityAId_ = other.entityAId_;

		entityBId_ = other.entityBId_;

		curveAId_ = other.curveAId_;

		curveBId_ = other.curveBId_;

		prevCenterX_ = other.prevCenterX_;

		prevCenterY_ = other.prevCenterY_;

		parameterOnA_ = other.parameterOnA_;

		parameterOnB_ = other.parameterOnB_;

	}

	/**
	 * Read the contents of this object from the passed-in stream
	 * param in inputStream to use
	 * throws IOException
	 */
	@Override
	public void readData(BTInputStream in) throws IOException
	{

		// Read data for the current class (messages are first flattened,
		// so read all the fields in the current class, then all the
		// super-class fields, moving right up to the final super class.
		readDataNonpolymorphic(in, this);
		// This class's own fields were just read with no type lookup, so they always come first in
		// the stream. That matches writeDataNonpolymorphic, which writes them before any
		// base-class fields.
		if (in.supportsFlexibleBaseClasses()) {
			boolean foundClass_590 = false;
			boolean foundClass_603 = false;
			boolean foundClass_297 = false;
			boolean foundClass_12 = false;
			int typeHash;
			// Base-class sections may arrive in any order. enterClass returns 0 once none remain,
			// and a section whose type hash is not listed here is skipped with exitClass instead
			// of failing the read.
			while ((typeHash = in.enterClass()) != 0) {
				switch (typeHash) {
				case 590: //BTUiSketchEvaluationMessage
					foundClass_590 = true;
					GBTUiSketchEvaluationMessage.readDataNonpolymorphic(in, this);
					break;
				case 603: //BTUiSketchMessage
					foundClass_603 = true;
					GBTUiSketchMessage.readDataNonpolymorphic(in, this);
					break;
				case 297: //BTUiClientEditElementMessage
					foundClass_297 = true;
					GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
					break;
				case 12: //BTUiElementMessage
					foundClass_12 = true;
					GBTUiElementMessage.readDataNonpolymorphic(in, this);
					break;
				default:
					in.exitClass();
					break;
				}
			}

			// A base class whose section never appeared gets its fields reset to defaults, so no
			// value from an earlier state of this object survives the read.
			if (!foundClass_590) {
				GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
			}

			if (!foundClass_603) {
				GBTUiSketchMessage.initNonpolymorphic(this);
			}

			if (!foundClass_297) {
				GBTUiClientEditElementMessage.initNonpolymorphic(this);
			}

			if (!foundClass_12) {
				GBTUiElementMessage.initNonpolymorphic(this);
			}

		} else {
			// Without flexible base classes there are no type hashes. Sections are read in this
			// fixed order, which must match the order in which the base classes write themselves
			// after this class.
			GBTUiSketchEvaluationMessage.readDataNonpolymorphic(in, this);
			GBTUiSketchMessage.readDataNonpolymorphic(in, this);
			GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
			GBTUiElementMessage.readDataNonpolymorphic(in, this);
		}
	}

	/**
	 * Read just the class-specific data fields (not inherited fields).
	 * Fields missing from the stream are set to their default values.
	 * param in - The stream from which data should be read.
	 * param tempMsg - The message to read the data into.
	 * throws IOException
	 */
	protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchFilletPreviewABCall tempMsg) throws IOException
	{

		// Read data from the current class.
		// Read the value for the field initialMouseX
		if (in.enterField(INITIALMOUSEX, 0, (byte) 5))
		{
			tempMsg.initialMouseX_ = in.readDouble();
			in.exitField();
		}
		else
		{
			// A missing field resets to 0.0 rather than keeping the old value, so reading into a
			// reused object leaves nothing stale.
			tempMsg.initialMouseX_ = 0.0;
		}

		// Read the value for the field initialMouseY
		if (in.enterField(INITIALMOUSEY, 1, (byte) 5))
		{
			tempMsg.initialMouseY_ = in.readDouble();
			in.exitField();
		}
		else
		{
			tempMsg.initialMouseY_ = 0.0;
		}

		// Read the value for the field finalMouseX
		if (in.enterField(FINALMOUSEX, 2, (byte) 5))
		{
			tempMsg.finalMouseX_ = in.readDouble();
			in.exitField();
		}
		else
		{
			tempMsg.finalMouseX_ = 0.0;
		}

		// Read the value for the field finalMouseY
		if (in.enterField(FINALMOUSEY, 3, (byte) 5))
		{
			tempMsg.finalMouseY_ = in.readDouble();
			in.exitField();
		}
		else
		{
			tempMsg.finalMouseY_ = 0.0;
		}

		// Read the value for the field positionAX
		if (in.enterField(POSITIONAX, 4, (byte) 5))
		{
			tempMsg.positionAX_ = in.readDouble();
			in.exitField();
		}
		else
		{
			tempMsg.positionAX_ = 0.0;
		}

		// Read the value for the field positionAY
		if (in.enterField(POSITIONAY, 5, (byte) 5))
		{
			tempMsg.positionAY_ = in.readDouble();
			in.exitField();
		}
		else
		{
			tempMsg.positionAY_ = 0.0;
		}

		// Read the value for the field positionBX
		if (in.enterField(POSITIONBX, 6, (byte) 5))
		{
			tempMsg.positionBX_ = in.readDouble();
			in.exitField();
		}
		else
		{
			tempMsg.positionBX_ = 0.0;
		}

		// Read the value for the field positionBY
		if (in.enterField(POSITIONBY, 7, (byte) 5))
		{
			tempMsg.positionBY_ = in.readDouble();
			in.exitField();
		}
		else
		{
			tempMsg.positionBY_ = 0.0;
		}

		// Read the value for the field radius
		if (in.enterField(RADIUS, 8, (byte) 5))
		{
			tempMsg.radius_ = in.readDouble();
			in.exitField();
		}
		else
		{
			tempMsg.radius_ = 0.0;
		}

		// Read the value for the field entityAId
		if (in.enterField(ENTITYAID, 9, (byte) 7))
		{
			tempMsg.entityAId_ = in.readString();
			in.exitField();
		}
		else
		{
			tempMsg.entityAId_ = "";
		}

		// Read the value for the field entityBId
		if (in.enterField(ENTITYBID, 10, (byte) 7))
		{
			tempMsg.entityBId_ = in.readString();
			in.exitField();
		}
		else
		{
			tempMsg.entityBId_ = "";
		}

		// Read the value for the field curveAId
		if (in.enterField(CURVEAID, 11, (byte) 7))
		{
			tempMsg.curveAId_ = in.readString();
			in.exitField();
		}
		else
		{
			tempMsg.curveAId_ = "";
		}

		// Read the value for the field curveBId
		if (in.enterField(CURVEBID, 12, (byte) 7))
		{
			tempMsg.curveBId_ = in.readString();
			in.exitField();
		}
		else
		{
			tempMsg.curveBId_ = "";
		}

		// Read the value for the field prevCenterX
		if (in.enterField(PREVCENTERX, 13, (byte) 5))
		{
			tempMsg.prevCenterX_ = in.readDouble();
			in.exitField();
		}
		else
		{
			tempMsg.prevCenterX_ = 0.0;
		}

		// Read the value for the field prevCenterY
		if (in.enterField(PREVCENTERY, 14, (byte) 5))
		{
			tempMsg.prevCenterY_ = in.readDouble();
			in.exitField();
		}
		else
		{
			tempMsg.prevCenterY_ = 0.0;
		}

		// Read the value for the field parameterOnA
		if (in.enterField(PARAMETERONA, 15, (byte) 5))
		{
			tempMsg.parameterOnA_ = in.readDouble();
			in.exitField();
		}
		else
		{
			tempMsg.parameterOnA_ = 0.0;
		}

		// Read the value for the field parameterOnB
		if (in.enterField(PARAMETERONB, 16, (byte) 5))
		{
			tempMsg.parameterOnB_ = in.readDouble();
			in.exitField();
		}
		else
		{
			tempMsg.parameterOnB_ = 0.0;
		}

		// Every readDataNonpolymorphic ends here, whether or not any field was present, closing
		// this class's section.
		in.exitClass();
	}

	/**
	 * Initialize all members to default values.
	 * Note that this only initializes the members declared in this class.
	 * Initialization of inherited members is handled elsewhere.
	 * param tempMsg Message to init
	 */
	protected static void initNonpolymorphic(final GBTUiSketchFilletPreviewABCall tempMsg)
	{
		// Resets only the fields declared here, to the same defaults the reader uses for absent
		// fields. Base-class fields are reset by their own initNonpolymorphic.
		tempMsg.initialMouseX_ = 0.0;
		tempMsg.initialMouseY_ = 0.0;
		tempMsg.finalMouseX_ = 0.0;
		tempMsg.finalMouseY_ = 0.0;
		tempMsg.positionAX_ = 0.0;
		tempMsg.positionAY_ = 0.0;
		tempMsg.positionBX_ = 0.0;
		tempMsg.positionBY_ = 0.0;
		tempMsg.radius_ = 0.0;
		tempMsg.entityAId_ = "";
		tempMsg.entityBId_ = "";
		tempMsg.curveAId_ = "";
		tempMsg.curveBId_ = "";
		tempMsg.prevCenterX_ = 0.0;
		tempMsg.prevCenterY_ = 0.0;
		tempMsg.parameterOnA_ = 0.0;
		tempMsg.parameterOnB_ = 0.0;
	}

	/**
	 * Write all fields to the passed-in output stream.
	 * @param out The stream to write out to.
	 * @throws IOException
	 */
	@Override
	public void writeData(BTOutputStream out) throws IOException
	{
		// Passes false, so no class header is opened for a top-level write.
		writeDataNonpolymorphic(out, this, false);
	}

	/**
	 * Write out the fields stored in this class
	 * @param out the stream write out to.
	 * @param tempMsg the message to write
	 * @isSuperClassCall true iff this is being called on behalf of
	 * a subclass' writeData.  If so, then this must write the
	 * class header.
	 * @throws IOException
	 */
	protected static void writeDataNonpolymorphic(BTOutputStream out, final GBTUiSketchFilletPreviewABCall tempMsg, boolean isSuperClassCall) throws IOException
	{
		// Header 737 is opened only when a subclass writes through this method. A direct call from
		// writeData opens none here.
		if (isSuperClassCall) {
			out.enterClass(737);

		}

		// A field equal to DOUBLE_PLUS_ZERO is left out of the stream unless export mode is on.
		// Export mode writes every field, defaults included. The reader puts 0.0 back for any
		// absent field, so the skipped value and that default must stay the same.
		if (!DOUBLE_PLUS_ZERO.equals(tempMsg.initialMouseX_) || out.isExportMode())
		{
			// The name, the index 0 and the type code must match the enterField call in
			// readDataNonpolymorphic for the reader to find this field. Indices 0 to 16 belong to
			// this class's fields, one each.
			out.enterField(INITIALMOUSEX, 0, (byte) 5);

			out.writeDouble(tempMsg.initialMouseX_);

			out.exitField();
		}

		if (!DOUBLE_PLUS_ZERO.equals(tempMsg.initialMouseY_) || out.isExportMode())
		{
			out.enterField(INITIALMOUSEY, 1, (byte) 5);

			out.writeDouble(tempMsg.initialMouseY_);

			out.exitField();
		}

		if (!DOUBLE_PLUS_ZERO.equals(tempMsg.finalMouseX_) || out.isExportMode())
		{
			out.enterField(FINALMOUSEX, 2, (byte) 5);

			out.writeDouble(tempMsg.finalMouseX_);

			out.exitField();
		}

		if (!DOUBLE_PLUS_ZERO.equals(tempMsg.finalMouseY_) || out.isExportMode())
		{
			out.enterField(FINALMOUSEY, 3, (byte) 5);

			out.writeDouble(tempMsg.finalMouseY_);

			out.exitField();
		}

		if (!DOUBLE_PLUS_ZERO.equals(tempMsg.positionAX_) || out.isExportMode())
		{
			out.enterField(POSITIONAX, 4, (byte) 5);

			out.writeDouble(tempMsg.positionAX_);

			out.exitField();
		}

		if (!DOUBLE_PLUS_ZERO.equals(tempMsg.positionAY_) || out.isExportMode())
		{
			out.enterField(POSITIONAY, 5, (byte) 5);

			out.writeDouble(tempMsg.positionAY_);

			out.exitField();
		}

		if (!DOUBLE_PLUS_ZERO.equals(tempMsg.positionBX_) || out.isExportMode())
		{
			out.enterField(POSITIONBX, 6, (byte) 5);

			out.writeDouble(tempMsg.positionBX_);

			out.exitField();
		}

		if (!DOUBLE_PLUS_ZERO.equals(tempMsg.positionBY_) || out.isExportMode())
		{
			out.enterField(POSITIONBY, 7, (byte) 5);

			out.writeDouble(tempMsg.positionBY_);

			out.exitField();
		}

		if (!DOUBLE_PLUS_ZERO.equals(tempMsg.radius_) || out.isExportMode())
		{
			out.enterField(RADIUS, 8, (byte) 5);

			out.writeDouble(tempMsg.radius_);

			out.exitField();
		}

		// An empty string is skipped just as a zero double is, and the reader restores "" for an
		// absent string field. So "" is the default on both sides.
		if (!"".equals(tempMsg.entityAId_) || out.isExportMode())
		{
			out.enterField(ENTITYAID, 9, (byte) 7);

			out.writeString(tempMsg.entityAId_);

			out.exitField();
		}

		if (!"".equals(tempMsg.entityBId_) || out.isExportMode())
		{
			out.enterField(ENTITYBID, 10, (byte) 7);

			out.writeString(tempMsg.entityBId_);

			out.exitField();
		}

		if (!"".equals(tempMsg.curveAId_) || out.isExportMode())
		{
			out.enterField(CURVEAID, 11, (byte) 7);

			out.writeString(tempMsg.curveAId_);

			out.exitField();
		}

		if (!"".equals(tempMsg.curveBId_) || out.isExportMode())
		{
			out.enterField(CURVEBID, 12, (byte) 7);

			out.writeString(tempMsg.curveBId_);

			out.exitField();
		}

		if (!DOUBLE_PLUS_ZERO.equals(tempMsg.prevCenterX_) || out.isExportMode())
		{
			out.enterField(PREVCENTERX, 13, (byte) 5);

			out.writeDouble(tempMsg.prevCenterX_);

			out.exitField();
		}

		if (!DOUBLE_PLUS_ZERO.equals(tempMsg.prevCenterY_) || out.isExportMode())
		{
			out.enterField(PREVCENTERY, 14, (byte) 5);

			out.writeDouble(tempMsg.prevCenterY_);

			out.exitField();
		}

		if (!DOUBLE_PLUS_ZERO.equals(tempMsg.parameterOnA_) || out.isExportMode())
		{
			out.enterField(PARAMETERONA, 15, (byte) 5);

			out.writeDouble(tempMsg.parameterOnA_);

			out.exitField();
		}

		if (!DOUBLE_PLUS_ZERO.equals(tempMsg.parameterOnB_) || out.isExportMode())
		{
			out.enterField(PARAMETERONB, 16, (byte) 5);

			out.writeDouble(tempMsg.parameterOnB_);

			out.exitField();
		}

		// Closes this class's field section before the base-class fields are written. The final
		// exitClass in readDataNonpolymorphic is its counterpart.
		out.exitClass();

		// Write the fields of the super class
		GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(out, tempMsg, true);
		// Only the outermost call closes this second level. Calls made on behalf of a subclass
		// leave it to their caller.
		if (!isSuperClassCall) {
			out.exitClass();
		}
	}

	/**
	 * Check to see whether two objects are in the same state.
	 * @param otherObject The reference object with which to compare.
	 * @return true iff this is the same as otherObject with regard to deepEquals()
	 */
	@Override
	public boolean deepEquals(BTSerializableMessage otherObject)
	{
		// The same-instance check comes first, so a message with NaN fields still equals itself.
		if (this == otherObject) {
			return true;
		}

		// Base-class fields are compared first. The cast below throws ClassCastException for any
		// object that gets past super.deepEquals without being of this type.
		if (!super.deepEquals(otherObject)) {
			return false;
		}

		GBTUiSketchFilletPreviewABCall otherMsg = (GBTUiSketchFilletPreviewABCall) otherObject;

		// Doubles are compared with !=, so 0.0 and -0.0 count as equal, and a NaN field never
		// equals the other message's NaN.
		if (initialMouseX_ != otherMsg.initialMouseX_)
		{
			return false;
		}

		if (initialMouseY_ != otherMsg.initialMouseY_)
		{
			return false;
		}

		if (finalMouseX_ != otherMsg.finalMouseX_)
		{
			return false;
		}

		if (finalMouseY_ != otherMsg.finalMouseY_)
		{
			return false;
		}

		if (positionAX_ != otherMsg.positionAX_)
		{
			return false;
		}

		if (positionAY_ != otherMsg.positionAY_)
		{
			return false;
		}

		if (positionBX_ != otherMsg.positionBX_)
		{
			return false;
		}

		if (positionBY_ != otherMsg.positionBY_)
		{
			return false;
		}

		if (radius_ != otherMsg.radius_)
		{
			return false;
		}

		if (!entityAId_.equals(otherMsg.entityAId_))
		{
			return false;
		}

		if (!entityBId_.equals(otherMsg.entityBId_))
		{
			return false;
		}

		if (!curveAId_.equals(otherMsg.curveAId_))
		{
			return false;
		}

		if (!curveBId_.equals(otherMsg.curveBId_))
		{
			return false;
		}

		if (prevCenterX_ != otherMsg.prevCenterX_)
		{
			return false;
		}

		if (prevCenterY_ != otherMsg.prevCenterY_)
		{
			return false;
		}

		if (parameterOnA_ != otherMsg.parameterOnA_)
		{
			return false;
		}

		if (parameterOnB_ != otherMsg.parameterOnB_)
		{
			return false;
		}

		return true;
	}
}
