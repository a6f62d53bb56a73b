/*
 * Holds two string ids and a run status enum behind setters that reject null and return the object
 * as the concrete subclass, so calls can be chained, and moves those three values through the
 * project's serialization streams. writeData sends each field in a fixed order. The string fields
 * are skipped when empty unless the stream is in export mode. readData reads the same fields in
 * the same order, puts the default back for any field that is absent, and then discards trailing
 * class scopes when the stream allows flexible base classes. clone, copyData, initNonpolymorphic
 * and deepEquals all work on the same three fields, so a new field must be added to each of them.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiSimulationRunUpdate;

public abstract class GBTUiSimulationRunUpdate extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {
  
  private String simulationNodeId_ = "";
  
  public static final int FIELD_INDEX_SIMULATIONNODEID = 7680000;
  public static final String SIMULATIONNODEID = "simulationNodeId";
  
  public String getSimulationNodeId() {
    return simulationNodeId_;
  }
  
  public BTUiSimulationRunUpdate setSimulationNodeId(String simulationNodeId) {
    if(simulationNodeId == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    this.simulationNodeId_ = simulationNodeId;
    return (BTUiSimulationRunUpdate) this;
  }
  
  private String simulationDefinitionId_ = "";
  
  public static final int FIELD_INDEX_SIMULATIONDEFINITIONID = 7680001;
  public static final String SIMULATIONDEFINITIONID = "simulationDefinitionId";
  
  public String getSimulationDefinitionId() {
    return simulationDefinitionId_;
  }
  
  public BTUiSimulationRunUpdate setSimulationDefinitionId(String simulationDefinitionId) {
    if(simulationDefinitionId == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    this.simulationDefinitionId_ = simulationDefinitionId;
    return (BTUiSimulationRunUpdate) this;
  }
  
  private com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationRunStatus runStatus_ = com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationRunStatus.JUST_STARTED;
  
  public static final int FIELD_INDEX_RUNSTATUS = 7680002;
  public static final String RUNSTATUS = "runStatus";
  
  public com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationRunStatus getRunStatus() {
    return runStatus_;
  }
  
  public BTUiSimulationRunUpdate setRunStatus(com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationRunStatus runStatus) {
    if(runStatus == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    this.runStatus_ = runStatus;
    return (BTUiSimulationRunUpdate) this;
  }
  
  /**
   * @return a deep copy of this
   */
  @Override
  public BTUiSimulationRunUpdate clone() {
    // The construction mode is opened in try-with-resources, so it is closed after the copy even
    // if copyData throws.
    try (com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
      BTUiSimulationRunUpdate c = new BTUiSimulationRunUpdate();
      c.copyData(this);
      return c;
    }
   }
  
  /**
   * Copies all data (and fields) from that over this
   */
  @Override
  public void copyData(com.ixbetor.serialize.util.BTSerializableMessage that) {
    // Copying references is enough for a full copy because strings and enum constants cannot
    // change. A message that is not of this type fails here with a ClassCastException.
    this.simulationNodeId_ = ((GBTUiSimulationRunUpdate)that).simulationNodeId_;
    this.simulationDefinitionId_ = ((GBTUiSimulationRunUpdate)that).simulationDefinitionId_;
    this.runStatus_ = ((GBTUiSimulationRunUpdate)that).runStatus_;
  }
  
  public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
  static {
    java.util.Map<String, String> m = new java.util.HashMap<String, String>();
    // The base class entries go in first and this class's names are added to them. The result is
    // wrapped so callers cannot modify the shared map.
    m.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    m.put("simulationNodeId", "simulationNodeId"); 
    m.put("simulationDefinitionId", "simulationDefinitionId"); 
    m.put("runStatus", "runStatus"); 
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
  }
  
  @Override
  public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException {
    writeDataNonpolymorphic(os, this, false);
  }
  
  protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, GBTUiSimulationRunUpdate obj, boolean isPolymorphic) throws java.io.IOException {
    // Only the polymorphic path enters a class scope here. When isPolymorphic is false, as
    // writeData passes it, nothing is entered but exitClass runs twice at the end.
    if(isPolymorphic) {
      os.enterClass(1875);
    }
    // Outside export mode an empty id is left out of the stream. The reader's else branch restores
    // "", so the value survives a round trip.
    if((!"".equals(obj.simulationNodeId_) || os.isExportMode())) {
      os.enterField("simulationNodeId", 0, (byte) 7);
      os.writeString(obj.simulationNodeId_);
      os.exitField();
    }
    if((!"".equals(obj.simulationDefinitionId_) || os.isExportMode())) {
      os.enterField("simulationDefinitionId", 1, (byte) 7);
      os.writeString(obj.simulationDefinitionId_);
      os.exitField();
    }
    if((obj.runStatus_ != null || os.isExportMode())) {
      os.enterField("runStatus", 2, (byte) 3);
      if (!os.isExportMode()) {
        // UNKNOWN is encoded as -1 and every other status as its ordinal, so reordering the enum
        // constants changes the numbers on the wire. Export mode writes the constant's name
        // instead.
        os.writeInt32(obj.runStatus_ == com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationRunStatus.UNKNOWN ? -1 : obj.runStatus_.ordinal());
      }
      else {
        os.writeString(obj.runStatus_ == com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationRunStatus.UNKNOWN ? "UNKNOWN" : obj.runStatus_.name());
      }
      os.exitField();
    }
    os.exitClass();
    if(!isPolymorphic) {
      os.exitClass();
    }
  }
  
  @Override
  public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException {
    readDataNonpolymorphic(is, this);
    if (is.supportsFlexibleBaseClasses()) {
      // The loop enters and immediately exits each remaining class scope until enterClass returns
      // 0, which skips data that belongs to levels this class does not read.
      while (is.enterClass() != 0) {
          is.exitClass();
      }
    }
  }
  
  protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, GBTUiSimulationRunUpdate obj) throws java.io.IOException {
    // Each absent field is reset to its default rather than left alone, so an object reused for a
    // second read keeps no value from the first.
    if (is.enterField("simulationNodeId", 0, (byte) 7)) {
      obj.simulationNodeId_ = is.readString();
      is.exitField();
    }
    else {
      obj.simulationNodeId_ = "";
    }
    if (is.enterField("simulationDefinitionId", 1, (byte) 7)) {
      obj.simulationDefinitionId_ = is.readString();
      is.exitField();
    }
    else {
      obj.simulationDefinitionId_ = "";
    }
    if (is.enterField("runStatus", 2, (byte) 3)) {
      // The full value array is passed together with UNKNOWN as the fallback constant for decoding
      // the status.
      obj.runStatus_ = is.readEnum(com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationRunStatus.values(), com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationRunStatus.UNKNOWN, false);
      is.exitField();
    }
    else {
      obj.runStatus_ = com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationRunStatus.JUST_STARTED;
    }
    is.exitClass();
  }
  
  /**
   * These are the same defaults used by the field initializers and by the absent-field branches of
   * readDataNonpolymorphic.
   */
  protected static void initNonpolymorphic(GBTUiSimulationRunUpdate obj) {
    obj.simulationNodeId_ = "";
    obj.simulationDefinitionId_ = "";
    obj.runStatus_ = com.ixbetor.serialize.ui.assembly.gen.GBTUiSimulationRunStatus.JUST_STARTED;
  }
  
  /**
   * Marks an instance whose class is unknown through isUnknownClass. clone builds another
   * Unknown1875, so the marker survives copying.
   */
  public static final class Unknown1875 extends BTUiSimulationRunUpdate {
    
    @Override
    public final boolean isUnknownClass() {
      return true;
    }
    
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o) {
      // Equality here is identity only, so two distinct unknown instances never compare equal,
      // even when their fields match.
      return this == o;
    }
    
    @Override
    public Unknown1875 clone() {
      try (com.ixbetor.serialize.util.BTConstructionMode m = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
        Unknown1875 c = new Unknown1875();
        c.copyData(this);
        return c;
      }
    }
  }
  
  /**
   * {@inheritDoc}
   */
  public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o) {
    if(this == o) {
      return true;
    }
    if(!super.deepEquals(o)) {
      return false;
    }
    // The cast of o is reached only after super.deepEquals has returned true. Statuses are
    // compared with ==, which works for enum constants, while the strings use equals.
    return simulationNodeId_.equals(((GBTUiSimulationRunUpdate) o).simulationNodeId_) && simulationDefinitionId_.equals(((GBTUiSimulationRunUpdate) o).simulationDefinitionId_) && runStatus_ == ((GBTUiSimulationRunUpdate) o).runStatus_;
  }
  
}
