/*
 * Defines the serialized reply that carries an error code and a map from string keys to
 * coordinate-system inference objects. The constructor, initNonpolymorphic and
 * readDataNonpolymorphic each reset both fields to the same defaults: NO_ERROR and an empty
 * HashMap. writeDataNonpolymorphic writes the fields in index order 0 then 1, and
 * readDataNonpolymorphic reads them back in that order. clone and copyData build a concrete
 * subclass and copy fields across. deepEquals compares maps entry by entry. Unknown535 represents
 * an instance whose class is reported as unknown.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.inferencing.BTEntityCoordinateSystemInference;
import com.ixbetor.serialize.ui.assembly.BTUiGetCoordinateSystemInferenceResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetCoordinateSystemInferenceResponse extends BTAbstractSerializableMessage {
  /**
   * Each field has three constants: a numeric index, a name, and its entry in the export-name map.
   */
  public static final int FIELD_INDEX_ERROR = 2191360;
  public static final String ERROR = "error";
  private GBTErrorStringEnum error_;
  
  public static final int FIELD_INDEX_ENTITYINFERENCEMAP = 2191361;
  public static final String ENTITYINFERENCEMAP = "entityInferenceMap";
  private Map<String, BTEntityCoordinateSystemInference> entityInferenceMap_;

  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

  static {
    // Copies the parent's export names first, so the result holds inherited names plus these two,
    // each mapped to itself, and cannot be modified later.
    Map<String, String> temp = new HashMap<>();
    temp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    temp.put(ENTITYINFERENCEMAP, ENTITYINFERENCEMAP);
    temp.put(ERROR, ERROR);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES =  Collections.unmodifiableMap(temp);

  }

  
  public  GBTUiGetCoordinateSystemInferenceResponse() {
    // defaults
    error_ = GBTErrorStringEnum.NO_ERROR;
    entityInferenceMap_ = new HashMap<>();
  }

  public GBTErrorStringEnum getError() {
    return error_;
  }
  
  public BTUiGetCoordinateSystemInferenceResponse setError(GBTErrorStringEnum error) {
    // Null is rejected so readers and writers can dereference the field without checks. The cast
    // in the return assumes the runtime object is a BTUiGetCoordinateSystemInferenceResponse,
    // otherwise it throws ClassCastException.
    if (error == null)
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    this.error_ = error;
    return (BTUiGetCoordinateSystemInferenceResponse) this;
  }
  
  public Map<String, BTEntityCoordinateSystemInference> getEntityInferenceMap() {
    // Returns the live map, not a copy, so changes made by the caller show up in this message.
    return entityInferenceMap_;
  }
  
  public BTUiGetCoordinateSystemInferenceResponse setEntityInferenceMap(Map<String, BTEntityCoordinateSystemInference> entityInferenceMap) {
    if (entityInferenceMap == null)
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    this.entityInferenceMap_ = entityInferenceMap;
    return (BTUiGetCoordinateSystemInferenceResponse) this;
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public BTUiGetCoordinateSystemInferenceResponse clone() {
    // Construction happens inside a serializing-mode scope that try-with-resources closes even if
    // copyData throws.
    try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
      BTUiGetCoordinateSystemInferenceResponse rval = new BTUiGetCoordinateSystemInferenceResponse();
      rval.copyData(this);
      return rval;
    }
  }

  @Override
  public void copyData(BTSerializableMessage inRhs) {
    GBTUiGetCoordinateSystemInferenceResponse rhs = (GBTUiGetCoordinateSystemInferenceResponse)inRhs;

    error_ = rhs.error_;
    // The map goes through cloneMap instead of sharing the reference, so later puts on the clone
    // do not touch the source's map.
    entityInferenceMap_ = cloneMap(rhs.entityInferenceMap_);
  }
  
  @Override
  public void readData(BTInputStream in) throws IOException {
    readDataNonpolymorphic(in, this);

    // With flexible base classes the stream may hold further class blocks after this one; each is
    // skipped by entering and exiting it, until enterClass returns 0.
    if (in.supportsFlexibleBaseClasses()) {
      while (true) {
        int foundClass = in.enterClass();

        if (foundClass == 0) {
          break;
        } else {
          in.exitClass();
        }
      }
    }
  }

  protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetCoordinateSystemInferenceResponse msg) throws IOException {


    if (in.enterField(ERROR, 0, (byte) 3)) {
      // An enum value this build does not recognise becomes UNKNOWN rather than failing the read.
      msg.error_ = in.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
      in.exitField();
    } else {
      // An absent field means the writer skipped it, so the default is restored here.
      msg.error_ = GBTErrorStringEnum.NO_ERROR;
    }
        

    if (in.enterField(ENTITYINFERENCEMAP, 1, (byte) 10)) {
      // Each element of the array is one key/value pair object, and its value is read
      // polymorphically. If a key repeats, the later pair replaces the earlier one in coll11.
      int i11 = in.enterArray();
      Map<String, BTEntityCoordinateSystemInference>  coll11 = new HashMap<>();
      for (int i = 0; i < i11; i++) {
        in.enterObject(); // enter the map pair object
        in.enterField("key", -1, (byte) -1);
        java.lang.String key11 = in.readString();
        in.exitField();
        in.enterField("value", -1, (byte) -1);
        in.enterObject(); // enter the map pair value object
        BTEntityCoordinateSystemInference m11 = in.readPolymorphic(BTEntityCoordinateSystemInference.class, true);
        in.exitObject();
        in.exitField();
        in.exitObject();
        coll11.put(key11, m11);
      }
      msg.entityInferenceMap_ = coll11;
      in.exitArray();
      in.exitField();
    } else {
      // An empty map is never written outside export mode, so an absent field reads back as an
      // empty map. An empty map therefore survives a round trip.
      msg.entityInferenceMap_ = new HashMap<>();
    }
    in.exitClass();
  }

  protected static void initNonpolymorphic(GBTUiGetCoordinateSystemInferenceResponse msg) {
    msg.error_ = GBTErrorStringEnum.NO_ERROR;
    msg.entityInferenceMap_ = new HashMap<>();
  }
  
  /**
   * Clones itself as Unknown535, compares equal only to the very same instance, and reports itself
   * as an unknown class.
   */
  static public final class Unknown535 extends BTUiGetCoordinateSystemInferenceResponse {
    @Override
    public GBTUiGetCoordinateSystemInferenceResponse.Unknown535 clone() {
      try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        GBTUiGetCoordinateSystemInferenceResponse.Unknown535 obj = new GBTUiGetCoordinateSystemInferenceResponse.Unknown535();
        obj.copyData(this);
        return obj;
      }
    }


    @Override
    public boolean deepEquals(BTSerializableMessage thisO) {
      return this == thisO;
    }

    @Override
    public final boolean isUnknownClass() {
      return true;
    }
  }

  @Override
  public void writeData(BTOutputStream out) throws IOException {
    writeDataNonpolymorphic(out, this, false);
  }

  protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiGetCoordinateSystemInferenceResponse msg, boolean superFlag) throws IOException {
    // superFlag is true when a subclass writes these fields as its base part, so they get their
    // own class block tagged 535.
    if (superFlag) {
      out.enterClass(535);
    }

    if (msg.error_ != null || out.isExportMode()) {
      out.enterField(ERROR, 0, (byte) 3);
      if (!out.isExportMode()) {
        // Binary output stores the ordinal, with UNKNOWN as -1. Export output stores the
        // constant's name, so export text does not depend on enum order.
        out.writeInt32(msg.error_ == GBTErrorStringEnum.UNKNOWN ? -1 : msg.error_.ordinal());
      } else {
        out.writeString(msg.error_ == GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : msg.error_.name());
      }
      out.exitField();
    }

    // In export mode the map is written even when empty, for example as an array of length 0.
    if ((msg.entityInferenceMap_ != null && !msg.entityInferenceMap_.isEmpty()) || out.isExportMode()) {
      out.enterField(ENTITYINFERENCEMAP, 1, (byte) 10);
      out.enterArray(msg.entityInferenceMap_.size());
      for (Map.Entry<java.lang.String, BTEntityCoordinateSystemInference> entry : msg.entityInferenceMap_.entrySet()) {
        out.enterObject(false); // map pair object
        out.enterField("key", -1, (byte) -1);
        out.writeString(entry.getKey());
        out.exitField();
        out.enterField("value", -1, (byte) -1);
        out.enterObject(true); // entry of map is always a polymorphic type
        BTEntityCoordinateSystemInference m = entry.getValue();
        out.writePolymorphic(m);
        out.exitObject();
        out.exitField();
        out.exitObject();
      }

      out.exitArray();
      out.exitField();
    }
    out.exitClass();

    // Only the top-level call, reached through writeData, issues this second exitClass.
    if (!superFlag) {
      out.exitClass();
    }
  }

  @Override
  public boolean deepEquals(BTSerializableMessage thisO) {
    if (this == thisO)
      return true;
    if (!super.deepEquals(thisO))
      return false;
    final GBTUiGetCoordinateSystemInferenceResponse thisT = (GBTUiGetCoordinateSystemInferenceResponse)thisO;

    
    // Enum constants are singletons, so comparing references is enough.
    if (error_ != thisT.error_)
      return false;

    // Equal sizes, plus every key of thisT being present here, mean both key sets match. A value
    // is equal when both sides are null or when deepEquals holds.
    if (entityInferenceMap_.size() != thisT.entityInferenceMap_.size())
      return false;
    
    for (final String child : thisT.entityInferenceMap_.keySet()) {
      if (entityInferenceMap_.containsKey(child)) {
        if (entityInferenceMap_.get(child) == null) {
          if (thisT.entityInferenceMap_.get(child) != null) {
            return false;
          }
        } else {
          if (!entityInferenceMap_.get(child).deepEquals(thisT.entityInferenceMap_.get(child))) {
            return false;
          }
        }
      } else {
        return false;
      }
    }
      
    return true;




  }
}
