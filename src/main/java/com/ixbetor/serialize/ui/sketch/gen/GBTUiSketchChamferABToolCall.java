package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.math.BTVector2d;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChamferABToolCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the abstract base for BTUiSketchChamferABToolCall, holding the two chamfer distances
 * with their per-side ids, points and label locations. Every setter casts this to
 * BTUiSketchChamferABToolCall, so any instance must be of that type or a ClassCastException
 * follows.
 */
public abstract class GBTUiSketchChamferABToolCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage  {
  public static final String DISTANCEA = "distanceA";
  public static final String DISTANCEB = "distanceB";
  public static final String ISCONSTRUCTION = "isConstruction";
  public static final String ENTITYAID = "entityAId";
  public static final String ENTITYBID = "entityBId";
  public static final String EQUALENTITYAID = "equalEntityAId";
  public static final String EQUALENTITYBID = "equalEntityBId";
  public static final String CURVEAID = "curveAId";
  public static final String CURVEBID = "curveBId";
  public static final String LABELLOCATIONA = "labelLocationA";
  public static final String LABELLOCATIONB = "labelLocationB";
  public static final String CORNERPOINTID = "cornerPointId";
  public static final String POINTONA = "pointOnA";
  public static final String POINTONB = "pointOnB";
  public static final String DIMENSIONEXPRESSIONA = "dimensionExpressionA";
  public static final String DIMENSIONEXPRESSIONB = "dimensionExpressionB";

  /**
   * Each index is 2355 * 4096 plus the field number passed to enterField, and 2355 is the class id
   * written by enterClass. For example, distanceB is field 1, giving 9646080 + 1 = 9646081.
   */
  public static final int FIELD_INDEX_DISTANCEA = 9646080;
  public static final int FIELD_INDEX_DISTANCEB = 9646081;
  public static final int FIELD_INDEX_ISCONSTRUCTION = 9646082;
  public static final int FIELD_INDEX_ENTITYAID = 9646083;
  public static final int FIELD_INDEX_ENTITYBID = 9646084;
  public static final int FIELD_INDEX_EQUALENTITYAID = 9646085;
  public static final int FIELD_INDEX_EQUALENTITYBID = 9646086;
  public static final int FIELD_INDEX_CURVEAID = 9646087;
  public static final int FIELD_INDEX_CURVEBID = 9646088;
  public static final int FIELD_INDEX_LABELLOCATIONA = 9646089;
  public static final int FIELD_INDEX_LABELLOCATIONB = 9646090;
  public static final int FIELD_INDEX_CORNERPOINTID = 9646091;
  public static final int FIELD_INDEX_POINTONA = 9646092;
  public static final int FIELD_INDEX_POINTONB = 9646093;
  public static final int FIELD_INDEX_DIMENSIONEXPRESSIONA = 9646094;
  public static final int FIELD_INDEX_DIMENSIONEXPRESSIONB = 9646095;

  /**
   * The map starts from the parent's entries, then adds this class's fields. Each field is
   * exported under its own name.
   */
  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
  static {
    Map<String, String> map = new HashMap<>();
    map.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    map.put("cornerPointId", "cornerPointId");
    map.put("entityBId", "entityBId");
    map.put("entityAId", "entityAId");
    map.put("curveBId", "curveBId");
    map.put("curveAId", "curveAId");
    map.put("distanceB", "distanceB");
    map.put("equalEntityAId", "equalEntityAId");
    map.put("dimensionExpressionB", "dimensionExpressionB");
    map.put("distanceA", "distanceA");
    map.put("dimensionExpressionA", "dimensionExpressionA");
    map.put("pointOnA", "pointOnA");
    map.put("pointOnB", "pointOnB");
    map.put("isConstruction", "isConstruction");
    map.put("labelLocationA", "labelLocationA");
    map.put("labelLocationB", "labelLocationB");
    map.put("equalEntityBId", "equalEntityBId");
    // The map is wrapped unmodifiable so callers cannot change the shared export names.
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap( map );
  }
  
  /**
   * These defaults must agree with the fallbacks in readDataNonpolymorphic, the values in
   * initNonpolymorphic and the skip tests in writeDataNonpolymorphic. Change one and the others
   * must follow.
   */
  private double distanceA_ = 0.0;
  private double distanceB_ = 0.0;
  private boolean isConstruction_ = false;
  private String entityAId_ = "";
  private String entityBId_ = "";
  private String equalEntityAId_ = "";
  private String equalEntityBId_ = "";
  private String curveAId_ = "";
  private String curveBId_ = "";
  /**
   * Vector fields default to null and their setters accept null. String fields are never null
   * because their setters reject it.
   */
  private BTVector2d labelLocationA_ = null;
  private BTVector2d labelLocationB_ = null;
  private String cornerPointId_ = "";
  private BTVector2d pointOnA_ = null;
  private BTVector2d pointOnB_ = null;
  private String dimensionExpressionA_ = "";
  private String dimensionExpressionB_ = "";

  /**
   * Get the value of distanceA.
   * @return distanceA
   */
  public double getDistanceA() {
    return distanceA_;
  }

  /**
   * Set the value of distanceA.
   * @param distanceA the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setDistanceA(double distanceA) {
    distanceA_ = distanceA;
    return (BTUiSketchChamferABToolCall)this;
  }

  /**
   * Get the value of distanceB.
   * @return distanceB
   */
  public double getDistanceB() {
    return distanceB_;
  }

  /**
   * Set the value of distanceB.
   * @param distanceB the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setDistanceB(double distanceB) {
    distanceB_ = distanceB;
    return (BTUiSketchChamferABToolCall)this;
  }

  /**
   * Get the value of isConstruction.
   * @return isConstruction
   */
  public boolean getIsConstruction() {
    return isConstruction_;
  }

  /**
   * Set the value of isConstruction.
   * @param isConstruction the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setIsConstruction(boolean isConstruction) {
    isConstruction_ = isConstruction;
    return (BTUiSketchChamferABToolCall)this;
  }

  /**
   * Get the value of entityAId.
   * @return entityAId
   */
  public String getEntityAId() {
    return entityAId_;
  }

  /**
   * Set the value of entityAId.
   * @param entityAId the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setEntityAId(String entityAId) {
    // Strings are kept non-null so that deepEquals can call equals on them with no null test, and
    // so an unset id is always the empty string.
    if (entityAId == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    entityAId_ = entityAId;
    return (BTUiSketchChamferABToolCall)this;
  }

  /**
   * Get the value of entityBId.
   * @return entityBId
   */
  public String getEntityBId() {
    return entityBId_;
  }

  /**
   * Set the value of entityBId.
   * @param entityBId the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setEntityBId(String entityBId) {
    if (entityBId == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    entityBId_ = entityBId;
    return (BTUiSketchChamferABToolCall)this;
  }

  /**
   * Get the value of equalEntityAId.
   * @return equalEntityAId
   */
  public String getEqualEntityAId() {
    return equalEntityAId_;
  }

  /**
   * Set the value of equalEntityAId.
   * @param equalEntityAId the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setEqualEntityAId(String equalEntityAId) {
    if (equalEntityAId == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    equalEntityAId_ = equalEntityAId;
    return (BTUiSketchChamferABToolCall)this;
  }

  /**
   * Get the value of equalEntityBId.
   * @return equalEntityBId
   */
  public String getEqualEntityBId() {
    return equalEntityBId_;
  }

  /**
   * Set the value of equalEntityBId.
   * @param equalEntityBId the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setEqualEntityBId(String equalEntityBId) {
    if (equalEntityBId == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    equalEntityBId_ = equalEntityBId;
    return (BTUiSketchChamferABToolCall)this;
  }

  /**
   * Get the value of curveAId.
   * @return curveAId
   */
  public String getCurveAId() {
    return curveAId_;
  }

  /**
   * Set the value of curveAId.
   * @param curveAId the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setCurveAId(String curveAId) {
    if (curveAId == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    curveAId_ = curveAId;
    return (BTUiSketchChamferABToolCall)this;
  }

  /**
   * Get the value of curveBId.
   * @return curveBId
   */
  public String getCurveBId() {
    return curveBId_;
  }

  /**
   * Set the value of curveBId.
   * @param curveBId the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setCurveBId(String curveBId) {
    if (curveBId == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    curveBId_ = curveBId;
    return (BTUiSketchChamferABToolCall)this;
  }

  /**
   * Get the value of labelLocationA.
   * @return labelLocationA
   */
  public BTVector2d getLabelLocationA() {
    return labelLocationA_;
  }

  /**
   * Set the value of labelLocationA.
   * @param labelLocationA the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setLabelLocationA(BTVector2d labelLocationA) {
    labelLocationA_ = labelLocationA;
    return (BTUiSketchChamferABToolCall)this;
  }

  /**
   * Get the value of labelLocationB.
   * @return labelLocationB
   */
  public BTVector2d getLabelLocationB() {
    return labelLocationB_;
  }

  /**
   * Set the value of labelLocationB.
   * @param labelLocationB the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setLabelLocationB(BTVector2d labelLocationB) {
    labelLocationB_ = labelLocationB;
    return (BTUiSketchChamferABToolCall)this;
  }

  /**
   * Get the value of cornerPointId.
   * @return cornerPointId
   */
  public String getCornerPointId() {
    return cornerPointId_;
  }

  /**
   * Set the value of cornerPointId.
   * @param cornerPointId the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setCornerPointId(String cornerPointId) {
    if (cornerPointId == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    cornerPointId_ = cornerPointId;
    return (BTUiSketchChamferABToolCall)this;
  }

  /**
   * Get the value of pointOnA.
   * @return pointOnA
   */
  public BTVector2d getPointOnA() {
    return pointOnA_;
  }

  /**
   * Set the value of pointOnA.
   * @param pointOnA the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setPointOnA(BTVector2d pointOnA) {
    pointOnA_ = pointOnA;
    return (BTUiSketchChamferABToolCall)this;
  }

  /**
   * Get the value of pointOnB.
   * @return pointOnB
   */
  public BTVector2d getPointOnB() {
    return pointOnB_;
  }

  /**
   * Set the value of pointOnB.
   * @param pointOnB the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setPointOnB(BTVector2d pointOnB) {
    pointOnB_ = pointOnB;
    return (BTUiSketchChamferABToolCall)this;
  }

  /**
   * Get the value of dimensionExpressionA.
   * @return dimensionExpressionA
   */
  public String getDimensionExpressionA() {
    return dimensionExpressionA_;
  }

  /**
   * Set the value of dimensionExpressionA.
   * @param dimensionExpressionA the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setDimensionExpressionA(String dimensionExpressionA) {
    if (dimensionExpressionA == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    dimensionExpressionA_ = dimensionExpressionA;
    return (BTUiSketchChamferABToolCall)this;
  }

  /**
   * Get the value of dimensionExpressionB.
   * @return dimensionExpressionB
   */
  public String getDimensionExpressionB() {
    return dimensionExpressionB_;
  }

  /**
   * Set the value of dimensionExpressionB.
   * @param dimensionExpressionB the desired value.
   * @return the subclass this field belongs to.
   */
  public BTUiSketchChamferABToolCall setDimensionExpressionB(String dimensionExpressionB) {
    if (dimensionExpressionB == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    dimensionExpressionB_ = dimensionExpressionB;
    return (BTUiSketchChamferABToolCall)this;
  }
  
  /**
   * Set the value of editDescription.
   * @param editDescription the desired value.
   * @return the subclass this field belongs to.
   */
  @Override
  public BTUiSketchChamferABToolCall setEditDescription( java.lang.String editDescription) {
    super.setEditDescription(editDescription);
    return (BTUiSketchChamferABToolCall)this;
  }
  
  /**
   * Set the value of elementId.
   * @param elementId the desired value.
   * @return the subclass this field belongs to.
   */
  @Override
  public BTUiSketchChamferABToolCall setElementId( java.lang.String elementId) {
    super.setElementId(elementId);
    return (BTUiSketchChamferABToolCall)this;
  }
  
  /**
   * Set the value of messageId.
   * @param messageId the desired value.
   * @return the subclass this field belongs to.
   */
  @Override
  public BTUiSketchChamferABToolCall setMessageId( java.lang.String messageId) {
    super.setMessageId(messageId);
    return (BTUiSketchChamferABToolCall)this;
  }
  
  /**
   * Create a deep copy of this BTUiSketchChamferABToolCall object.
   * @return a copy of this BTUiSketchChamferABToolCall Object.
   */
  @Override
  public BTUiSketchChamferABToolCall clone()  {
    BTUiSketchChamferABToolCall retVal;
    // The new object is built and filled inside the serializing construction mode.
    // Try-with-resources closes the mode even if copyData throws.
    try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
      retVal = new BTUiSketchChamferABToolCall();
      retVal.copyData(this);
    }
    return retVal;
  }
  
   /**
   * Populate this GBTUiSketchChamferABToolCall with the data from otherMessage
   * @param otherMessage the other BTUiSketchChamferABToolCall to copy data from
   */
  @Override
  public void copyData( com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
    super.copyData(otherMessage);
    // The cast throws ClassCastException unless otherMessage is a GBTUiSketchChamferABToolCall.
    // super.copyData runs first, so the parent's fields are already copied by then.
    GBTUiSketchChamferABToolCall copiedGBTUiSketchChamferABToolCall = (GBTUiSketchChamferABToolCall) otherMessage;
    distanceA_ = copiedGBTUiSketchChamferABToolCall.distanceA_;
    distanceB_ = copiedGBTUiSketchChamferABToolCall.distanceB_;
    isConstruction_ = copiedGBTUiSketchChamferABToolCall.isConstruction_;
    // Strings are immutable, so sharing the reference is enough.
    entityAId_ = copiedGBTUiSketchChamferABToolCall.entityAId_;
    entityBId_ = copiedGBTUiSketchChamferABToolCall.entityBId_;
    equalEntityAId_ = copiedGBTUiSketchChamferABToolCall.equalEntityAId_;
    equalEntityBId_ = copiedGBTUiSketchChamferABToolCall.equalEntityBId_;
    curveAId_ = copiedGBTUiSketchChamferABToolCall.curveAId_;
    curveBId_ = copiedGBTUiSketchChamferABToolCall.curveBId_;
    // Vectors are cloned so the copy holds its own vector objects rather than references to the
    // source's. A null stays null.
    if (copiedGBTUiSketchChamferABToolCall.labelLocationA_ != null) {
      labelLocationA_ = copiedGBTUiSketchChamferABToolCall.labelLocationA_.clone();
    } else {
      labelLocationA_ = null;
    }
    if (copiedGBTUiSketchChamferABToolCall.labelLocationB_ != null) {
      labelLocationB_ = copiedGBTUiSketchChamferABToolCall.labelLocationB_.clone();
    } else {
      labelLocationB_ = null;
    }
    cornerPointId_ = copiedGBTUiSketchChamferABToolCall.cornerPointId_;
    if (copiedGBTUiSketchChamferABToolCall.pointOnA_ != null) {
      pointOnA_ = copiedGBTUiSketchChamferABToolCall.pointOnA_.clone();
    } else {
      pointOnA_ = null;
    }
    if (copiedGBTUiSketchChamferABToolCall.pointOnB_ != null) {
      pointOnB_ = copiedGBTUiSketchChamferABToolCall.pointOnB_.clone();
    } else {
      pointOnB_ = null;
    }
    dimensionExpressionA_ = copiedGBTUiSketchChamferABToolCall.dimensionExpressionA_;
    dimensionExpressionB_ = copiedGBTUiSketchChamferABToolCall.dimensionExpressionB_;
  }
  
  /**
   * Read the members of the GBTUiSketchChamferABToolCall
   * @param stream the stream to read the object from
   * @throws IOException if the read fails
   */
  @Override
  public void readData(BTInputStream stream) throws IOException {
    // This class's own fields come first in the stream, ahead of any base class section.
    readDataNonpolymorphic(stream, this);

    // In flexible mode each base class arrives as its own tagged section, in any order, and the
    // loop ends when enterClass returns 0. A section with an id not listed here is skipped through
    // exitClass, so the stream can carry base classes this reader does not know.
    if (stream.supportsFlexibleBaseClasses()) {
      int flexBaseClassState = 0;
      for (int baseClassId = stream.enterClass();
           baseClassId != 0;
           baseClassId = stream.enterClass()) {
        switch (baseClassId) {
        case 297:
          com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
          // Each known base sets one bit: 1, 2, 4 or 8. With all four present the state is 15 and
          // none of the init calls below run.
          flexBaseClassState |=1;
          break;
        case 12:
          com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
          flexBaseClassState |=2;
          break;
        case 603:
          com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
          flexBaseClassState |=4;
          break;
        case 604:
          com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
          flexBaseClassState |=8;
          break;
        default:
          stream.exitClass();
        }
      }
      // Initialize the base classes associated with the ids that were not found
      // in the input stream.
      if ((flexBaseClassState & 8)==0) {
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
      }
      if ((flexBaseClassState & 4)==0) {
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
      }
      if ((flexBaseClassState & 1)==0) {
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
      }
      if ((flexBaseClassState & 2)==0) {
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
      }
    } else {
      // Without flexible base classes the sections carry no tags, so this fixed order must match
      // the order in which the writeDataNonpolymorphic chain emits them, starting from the call to
      // GBTUiSketchModificationMessage at the end of this class's writer.
      com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
      com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
      com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
      com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
    }
    
  }
  
  /**
   * The reusable part of read data is pulled into this method
   * so that other methods can also read the data for this class.
   * @param stream the input stream to read from
   * @param o the Object to read data into
   * @throws IOException if the read fails
   */
  protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiSketchChamferABToolCall o) throws IOException {
    // Each field is read only if present, with the same name, number and type code the writer
    // used. A missing field gets the same default as the declaration and initNonpolymorphic, so
    // omitted defaults come back unchanged.
    if (stream.enterField("distanceA", 0, (byte) 5)) {
      o.distanceA_ = stream.readDouble();
      stream.exitField();
    } else {
      o.distanceA_ = 0.0;
    }
    if (stream.enterField("distanceB", 1, (byte) 5)) {
      o.distanceB_ = stream.readDouble();
      stream.exitField();
    } else {
      o.distanceB_ = 0.0;
    }
    if (stream.enterField("isConstruction", 2, (byte) 0)) {
      o.isConstruction_ = stream.readBoolean();
      stream.exitField();
    } else {
      o.isConstruction_ = false;
    }
    if (stream.enterField("entityAId", 3, (byte) 7)) {
      o.entityAId_ = stream.readString();
      stream.exitField();
    } else {
      o.entityAId_ = "";
    }
    if (stream.enterField("entityBId", 4, (byte) 7)) {
      o.entityBId_ = stream.readString();
      stream.exitField();
    } else {
      o.entityBId_ = "";
    }
    if (stream.enterField("equalEntityAId", 5, (byte) 7)) {
      o.equalEntityAId_ = stream.readString();
      stream.exitField();
    } else {
      o.equalEntityAId_ = "";
    }
    if (stream.enterField("equalEntityBId", 6, (byte) 7)) {
      o.equalEntityBId_ = stream.readString();
      stream.exitField();
    } else {
      o.equalEntityBId_ = "";
    }
    if (stream.enterField("curveAId", 7, (byte) 7)) {
      o.curveAId_ = stream.readString();
      stream.exitField();
    } else {
      o.curveAId_ = "";
    }
    if (stream.enterField("curveBId", 8, (byte) 7)) {
      o.curveBId_ = stream.readString();
      stream.exitField();
    } else {
      o.curveBId_ = "";
    }
    // Vector fields are read inside an object scope as polymorphic values, mirroring the
    // enterObject and writePolymorphic pair in the writer. An absent field leaves the vector null.
    if (stream.enterField("labelLocationA", 9, (byte) 11)) {
      stream.enterObject();
      o.labelLocationA_ = stream.<BTVector2d>readPolymorphic(BTVector2d.class, true);
      stream.exitObject();
      stream.exitField();
    } else {
      o.labelLocationA_ = null;
    }
    if (stream.enterField("labelLocationB", 10, (byte) 11)) {
      stream.enterObject();
      o.labelLocationB_ = stream.<BTVector2d>readPolymorphic(BTVector2d.class, true);
      stream.exitObject();
      stream.exitField();
    } else {
      o.labelLocationB_ = null;
    }
    if (stream.enterField("cornerPointId", 11, (byte) 7)) {
      o.cornerPointId_ = stream.readString();
      stream.exitField();
    } else {
      o.cornerPointId_ = "";
    }
    if (stream.enterField("pointOnA", 12, (byte) 11)) {
      stream.enterObject();
      o.pointOnA_ = stream.<BTVector2d>readPolymorphic(BTVector2d.class, true);
      stream.exitObject();
      stream.exitField();
    } else {
      o.pointOnA_ = null;
    }
    if (stream.enterField("pointOnB", 13, (byte) 11)) {
      stream.enterObject();
      o.pointOnB_ = stream.<BTVector2d>readPolymorphic(BTVector2d.class, true);
      stream.exitObject();
      stream.exitField();
    } else {
      o.pointOnB_ = null;
    }
    if (stream.enterField("dimensionExpressionA", 14, (byte) 7)) {
      o.dimensionExpressionA_ = stream.readString();
      stream.exitField();
    } else {
      o.dimensionExpressionA_ = "";
    }
    if (stream.enterField("dimensionExpressionB", 15, (byte) 7)) {
      o.dimensionExpressionB_ = stream.readString();
      stream.exitField();
    } else {
      o.dimensionExpressionB_ = "";
    }
    
    // This closes the section for this class's own fields and pairs with the exitClass the writer
    // issues after its last field.
    stream.exitClass();
  }
  
  /**
   * Initialize the fields defined in this class.
   * @param o the object to initialize
   */
  protected static void initNonpolymorphic(GBTUiSketchChamferABToolCall o) {
    o.distanceA_ = 0.0;
    o.distanceB_ = 0.0;
    o.isConstruction_ = false;
    o.entityAId_ = "";
    o.entityBId_ = "";
    o.equalEntityAId_ = "";
    o.equalEntityBId_ = "";
    o.curveAId_ = "";
    o.curveBId_ = "";
    o.labelLocationA_ = null;
    o.labelLocationB_ = null;
    o.cornerPointId_ = "";
    o.pointOnA_ = null;
    o.pointOnB_ = null;
    o.dimensionExpressionA_ = "";
    o.dimensionExpressionB_ = "";
    
  }
  
  
  /**
   *
   * write the members of the GBTUiSketchChamferABToolCall.
   * @param stream the stream to write the object to
   * @throws IOException if the write fails
   */
  @Override
  public void writeData(BTOutputStream stream) throws IOException {
    // A top-level write passes false, so this call does not open a class section of its own.
    writeDataNonpolymorphic(stream, this, false);
  }
  
  /**
   * The reusable part of write data is pulled into this method
   * so that other methods can also write the data for this class.
   * @param stream the stream to write the object to
   * @param o the object to write data from
   * @throws IOException if the write fails
   */
  protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiSketchChamferABToolCall o, boolean isSuperclass) throws IOException {
    // When a subclass's writer calls in, this class opens its own section under id 2355. At the
    // top level the section closed by the first exitClass below is assumed to be already open.
    if (isSuperclass) {
      stream.enterClass(2355);
    }
    
    // A distance equal to DOUBLE_PLUS_ZERO is left out of the stream and the reader then assigns
    // 0.0, so that skip value and the reader's fallback must stay the same or a round trip changes
    // the value. Export mode writes every field, defaults and nulls included.
    if (!DOUBLE_PLUS_ZERO.equals(o.distanceA_) || stream.isExportMode()) {
      stream.enterField("distanceA", 0, (byte) 5);
      stream.writeDouble(o.distanceA_);
      stream.exitField();
    }
    
    if (!DOUBLE_PLUS_ZERO.equals(o.distanceB_) || stream.isExportMode()) {
      stream.enterField("distanceB", 1, (byte) 5);
      stream.writeDouble(o.distanceB_);
      stream.exitField();
    }
    
    // False is the default, so only true is written outside export mode.
    if (o.isConstruction_ || stream.isExportMode()) {
      stream.enterField("isConstruction", 2, (byte) 0);
      stream.writeBoolean(o.isConstruction_);
      stream.exitField();
    }
    
    // An empty id counts as unset and is not written outside export mode.
    if (!"".equals(o.entityAId_) || stream.isExportMode()) {
      stream.enterField("entityAId", 3, (byte) 7);
      stream.writeString(o.entityAId_);
      stream.exitField();
    }
    
    if (!"".equals(o.entityBId_) || stream.isExportMode()) {
      stream.enterField("entityBId", 4, (byte) 7);
      stream.writeString(o.entityBId_);
      stream.exitField();
    }
    
    if (!"".equals(o.equalEntityAId_) || stream.isExportMode()) {
      stream.enterField("equalEntityAId", 5, (byte) 7);
      stream.writeString(o.equalEntityAId_);
      stream.exitField();
    }
    
    if (!"".equals(o.equalEntityBId_) || stream.isExportMode()) {
      stream.enterField("equalEntityBId", 6, (byte) 7);
      stream.writeString(o.equalEntityBId_);
      stream.exitField();
    }
    
    if (!"".equals(o.curveAId_) || stream.isExportMode()) {
      stream.enterField("curveAId", 7, (byte) 7);
      stream.writeString(o.curveAId_);
      stream.exitField();
    }
    
    if (!"".equals(o.curveBId_) || stream.isExportMode()) {
      stream.enterField("curveBId", 8, (byte) 7);
      stream.writeString(o.curveBId_);
      stream.exitField();
    }
    
    // A null vector is written only in export mode, where writePolymorphic receives null.
    if (o.labelLocationA_ != null || stream.isExportMode()) {
      stream.enterField("labelLocationA", 9, (byte) 11);
      stream.enterObject(true);
      stream.writePolymorphic(o.labelLocationA_);
      stream.exitObject();
      stream.exitField();
    }
    
    if (o.labelLocationB_ != null || stream.isExportMode()) {
      stream.enterField("labelLocationB", 10, (byte) 11);
      stream.enterObject(true);
      stream.writePolymorphic(o.labelLocationB_);
      stream.exitObject();
      stream.exitField();
    }
    
    if (!"".equals(o.cornerPointId_) || stream.isExportMode()) {
      stream.enterField("cornerPointId", 11, (byte) 7);
      stream.writeString(o.cornerPointId_);
      stream.exitField();
    }
    
    if (o.pointOnA_ != null || stream.isExportMode()) {
      stream.enterField("pointOnA", 12, (byte) 11);
      stream.enterObject(true);
      stream.writePolymorphic(o.pointOnA_);
      stream.exitObject();
      stream.exitField();
    }
    
    if (o.pointOnB_ != null || stream.isExportMode()) {
      stream.enterField("pointOnB", 13, (byte) 11);
      stream.enterObject(true);
      stream.writePolymorphic(o.pointOnB_);
      stream.exitObject();
      stream.exitField();
    }
    
    if (!"".equals(o.dimensionExpressionA_) || stream.isExportMode()) {
      stream.enterField("dimensionExpressionA", 14, (byte) 7);
      stream.writeString(o.dimensionExpressionA_);
      stream.exitField();
    }
    
    if (!"".equals(o.dimensionExpressionB_) || stream.isExportMode()) {
      stream.enterField("dimensionExpressionB", 15, (byte) 7);
      stream.writeString(o.dimensionExpressionB_);
      stream.exitField();
    }
    
    // This closes this class's own fields. The modification-message base is then written as a
    // nested superclass section.
    stream.exitClass();
    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(stream, o, /*isSuperclass*/true);
    // Only the outermost call issues this final exitClass. Nested calls leave the closing to the
    // subclass that called them.
    if (!isSuperclass) {
      stream.exitClass();
    }
  }
  
  
  
  @Override
  public boolean deepEquals(BTSerializableMessage otherMessage) {
    // The identity check comes first, so an object always equals itself, even one holding a NaN
    // distance.
    if (this == otherMessage) {
      return true;
    }
    // The parent comparison runs before the cast below, and the cast throws if otherMessage is
    // another type.
    if (!super.deepEquals(otherMessage)) {
      return false;
    }
    GBTUiSketchChamferABToolCall that = (GBTUiSketchChamferABToolCall) otherMessage;
        // Distances are compared with !=, so a NaN distance never matches a copy of itself, while
        // -0.0 matches 0.0.
        if (this.distanceA_ != that.distanceA_) {
      return false;
    }
    if (this.distanceB_ != that.distanceB_) {
      return false;
    }
    if (this.isConstruction_ != that.isConstruction_) {
      return false;
    }
    if (!this.entityAId_.equals(that.entityAId_)) {
      return false;
    }
    if (!this.entityBId_.equals(that.entityBId_)) {
      return false;
    }
    if (!this.equalEntityAId_.equals(that.equalEntityAId_)) {
      return false;
    }
    if (!this.equalEntityBId_.equals(that.equalEntityBId_)) {
      return false;
    }
    if (!this.curveAId_.equals(that.curveAId_)) {
      return false;
    }
    if (!this.curveBId_.equals(that.curveBId_)) {
      return false;
    }
    // Two null vectors are equal, and a null never equals a non-null. Non-null vectors are
    // compared by deepEquals.
    if (this.labelLocationA_ == null) {
      if (that.labelLocationA_ != null) {
        return false;
      }
    } else {
      if (!this.labelLocationA_.deepEquals(that.labelLocationA_)) {
        return false;
      }
    }
    if (this.labelLocationB_ == null) {
      if (that.labelLocationB_ != null) {
        return false;
      }
    } else {
      if (!this.labelLocationB_.deepEquals(that.labelLocationB_)) {
        return false;
      }
    }
    if (!this.cornerPointId_.equals(that.cornerPointId_)) {
      return false;
    }
    if (this.pointOnA_ == null) {
      if (that.pointOnA_ != null) {
        return false;
      }
    } else {
      if (!this.pointOnA_.deepEquals(that.pointOnA_)) {
        return false;
      }
    }
    if (this.pointOnB_ == null) {
      if (that.pointOnB_ != null) {
        return false;
      }
    } else {
      if (!this.pointOnB_.deepEquals(that.pointOnB_)) {
        return false;
      }
    }
    if (!this.dimensionExpressionA_.equals(that.dimensionExpressionA_)) {
      return false;
    }
    if (!this.dimensionExpressionB_.equals(that.dimensionExpressionB_)) {
      return false;
    }
        
    return true;
  }
  
  /**
   * Iterate over all of the members of this BTUiSketchChamferABToolCall, recursively verifying
   * that there are no nulls in any collections reachable from this object.
   */
  @Override
  public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
    // No fields here are collections, so only the nested vectors are checked. A null vector is
    // allowed and is skipped.
    super.verifyNoNullsInCollections();

    
    if (getLabelLocationA() != null) {
      getLabelLocationA().verifyNoNullsInCollections();
    }
    
    if (getLabelLocationB() != null) {
      getLabelLocationB().verifyNoNullsInCollections();
    }
    
    if (getPointOnA() != null) {
      getPointOnA().verifyNoNullsInCollections();
    }
    
    if (getPointOnB() != null) {
      getPointOnB().verifyNoNullsInCollections();
    }
    
  }
  

}
