/*
 * Defines a client edit-element message holding an explosion id string and an optional
 * microversion/configuration object, layered over the inherited edit and element fields. Reading
 * fills this class's fields first and then the two base levels, BTUiClientEditElementMessage (297)
 * and the element message (12). With flexible base classes those levels come as tagged blocks, and
 * any level that is missing is reset to its defaults. Writing does the reverse: it emits its own
 * block and then delegates to the client-edit writer with superFlag true. clone, copyData,
 * deepEquals and verifyNoNullsInCollections all run the parent's part first and then handle these
 * two fields.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.ui.assembly.BTUiGetExplodedViewInitialTransforms;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiGetExplodedViewInitialTransforms extends BTUiClientEditElementMessage {
  public static final int FIELD_INDEX_EXPLOSIONID = 13553664;
  public static final String EXPLOSIONID = "explosionId";
  private String explosionId_;
  
  public static final int FIELD_INDEX_MICROVERSIONANDCONFIGURATION = 13553665;
  public static final String MICROVERSIONANDCONFIGURATION = "microversionAndConfiguration";
  private BTMicroversionIdAndConfiguration microversionAndConfiguration_;

  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

  static {
    Map<String, String> temp = new HashMap<>();
    // Export names combine the client-edit parent's entries with the two fields declared here.
    temp.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    temp.put(MICROVERSIONANDCONFIGURATION, MICROVERSIONANDCONFIGURATION);
    temp.put(EXPLOSIONID, EXPLOSIONID);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES =  Collections.unmodifiableMap(temp);

  }

  
  public  GBTUiGetExplodedViewInitialTransforms() {
    // defaults
    explosionId_ = "";
    // The microversion field may be null, unlike explosionId_, which is always a non-null string,
    // with "" as its default.
    microversionAndConfiguration_ = null;
  }

  public String getExplosionId() {
    return explosionId_;
  }
  
  public BTUiGetExplodedViewInitialTransforms setExplosionId(String explosionId) {
    if (explosionId == null)
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    this.explosionId_ = explosionId;
    return (BTUiGetExplodedViewInitialTransforms) this;
  }
  
  public BTMicroversionIdAndConfiguration getMicroversionAndConfiguration() {
    return microversionAndConfiguration_;
  }
  
  public BTUiGetExplodedViewInitialTransforms setMicroversionAndConfiguration(BTMicroversionIdAndConfiguration microversionAndConfiguration) {
    this.microversionAndConfiguration_ = microversionAndConfiguration;
    return (BTUiGetExplodedViewInitialTransforms) this;
  }
  
  /**
   * The inherited setters are overridden only to narrow the return type, so chained calls keep
   * this message's type.
   */
  @Override
  public BTUiGetExplodedViewInitialTransforms setEditDescription(String editDescription) {
    super.setEditDescription(editDescription);
    return (BTUiGetExplodedViewInitialTransforms) this;
  }
  
  @Override
  public BTUiGetExplodedViewInitialTransforms setElementId(String elementId) {
    super.setElementId(elementId);
    return (BTUiGetExplodedViewInitialTransforms) this;
  }
  
  @Override
  public BTUiGetExplodedViewInitialTransforms setMessageId(String messageId) {
    super.setMessageId(messageId);
    return (BTUiGetExplodedViewInitialTransforms) this;
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public BTUiGetExplodedViewInitialTransforms clone() {
    try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
      BTUiGetExplodedViewInitialTransforms rval = new BTUiGetExplodedViewInitialTransforms();
      rval.copyData(this);
      return rval;
    }
  }

  @Override
  public void copyData(BTSerializableMessage inRhs) {
    // The parent's fields are copied first. The nested microversion object is cloned, so the copy
    // does not share it with the source.
    super.copyData(inRhs);
    GBTUiGetExplodedViewInitialTransforms rhs = (GBTUiGetExplodedViewInitialTransforms)inRhs;

    explosionId_ = rhs.explosionId_;
    if (rhs.microversionAndConfiguration_ != null) {
      microversionAndConfiguration_ = rhs.microversionAndConfiguration_.clone();
    } else {
      microversionAndConfiguration_ = null;
    }
  }
  
  @Override
  public void readData(BTInputStream in) throws IOException {
    readDataNonpolymorphic(in, this);

    if (in.supportsFlexibleBaseClasses()) {
      // These flags record which base levels appeared in the stream, so that only missing levels
      // get their defaults afterwards.
      boolean initBTUiClientEditElementMessage = false;
      boolean initBTUiElementMessage = false;
      while (true) {
        int foundClass = in.enterClass();

        if (foundClass == 0) {
          break;
        } else {
          switch (foundClass ) {
            // Tag 12 is the element message level and tag 297 is the client-edit level.
            // Unrecognised tags are skipped.
            case 12:
              GBTUiElementMessage.readDataNonpolymorphic(in, this);
              initBTUiElementMessage = true;
              break;
            case 297:
              GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
              initBTUiClientEditElementMessage = true;
              break;
            default:
              in.exitClass();
              break;
          }
          
        }
      }
      
      if (!initBTUiClientEditElementMessage) {
        GBTUiClientEditElementMessage.initNonpolymorphic(this);
      }
      if (!initBTUiElementMessage) {
        GBTUiElementMessage.initNonpolymorphic(this);
      }
      
      // Returning here stops the fixed-order base reads below from running a second time.
      return;
    }
    
    // Without flexible base classes the base levels follow in a fixed order, client-edit and then
    // element, matching how writeDataNonpolymorphic chains them.
    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
    
    GBTUiElementMessage.readDataNonpolymorphic(in, this);
  }

  protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetExplodedViewInitialTransforms msg) throws IOException {


    if (in.enterField(EXPLOSIONID, 0, (byte) 7)) {
      msg.explosionId_ = in.readString();
      in.exitField();
    } else {
      // Outside export mode an empty id is never written, so an absent field reads back as "".
      msg.explosionId_ = "";
    }
        

    if (in.enterField(MICROVERSIONANDCONFIGURATION, 1, (byte) 11)) {
      in.enterObject(); // message or simple type
      // The nested object is read polymorphically, so a subclass of
      // BTMicroversionIdAndConfiguration can come back.
      BTMicroversionIdAndConfiguration m1 = in.readPolymorphic(BTMicroversionIdAndConfiguration.class, true);
      in.exitObject();
      msg.microversionAndConfiguration_ = m1;
      in.exitField();
    } else {
      msg.microversionAndConfiguration_ = null;
    }
    in.exitClass();
  }

  protected static void initNonpolymorphic(GBTUiGetExplodedViewInitialTransforms msg) {
    msg.explosionId_ = "";
    msg.microversionAndConfiguration_ = null;
  }
  
  static public final class Unknown3309 extends BTUiGetExplodedViewInitialTransforms {
    @Override
    public GBTUiGetExplodedViewInitialTransforms.Unknown3309 clone() {
      try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        GBTUiGetExplodedViewInitialTransforms.Unknown3309 obj = new GBTUiGetExplodedViewInitialTransforms.Unknown3309();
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

  protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiGetExplodedViewInitialTransforms msg, boolean superFlag) throws IOException {
    if (superFlag) {
      // When a subclass writes this level as its base, the level is wrapped in a class block
      // tagged 3309.
      out.enterClass(3309);
    }

    // Non-export output omits default values: an empty id or a null microversion adds no field,
    // and the reader turns that absence back into the same defaults.
    if (!"".equals(msg.explosionId_) || out.isExportMode()) {
      out.enterField(EXPLOSIONID, 0, (byte) 7);
      out.writeString(msg.explosionId_);
      out.exitField();
    }

    if (msg.microversionAndConfiguration_ != null || out.isExportMode()) {
      out.enterField(MICROVERSIONANDCONFIGURATION, 1, (byte) 11);
      out.enterObject(true); // polymorphic type
      BTMicroversionIdAndConfiguration m1 = msg.microversionAndConfiguration_;
      out.writePolymorphic(m1);
      out.exitObject();
      out.exitField();
    }
    out.exitClass();

    // The client-edit writer is called with superFlag true, so its fields land in their own tagged
    // block after this class's block.
    GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, msg, true);
    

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
    final GBTUiGetExplodedViewInitialTransforms thisT = (GBTUiGetExplodedViewInitialTransforms)thisO;

    
    // explosionId_ can be compared with equals directly because the setter, the constructor and
    // the reader never leave it null.
    if (!explosionId_.equals(thisT.explosionId_))
      return false;
    // Two null microversions count as equal. Otherwise the comparison uses the nested object's
    // deepEquals.
    if (microversionAndConfiguration_ == null) {
      if (thisT.microversionAndConfiguration_ != null)
        return false;
    } else {
      if (!microversionAndConfiguration_.deepEquals(thisT.microversionAndConfiguration_))
        return false;
    }

    return true;




  }

  @Override
  public void verifyNoNullsInCollections() throws BTNullInCollectionException {
    super.verifyNoNullsInCollections();

    // The nested microversion object is checked only when it is present, after the parent's check
    // has run.
    if (getMicroversionAndConfiguration() != null) getMicroversionAndConfiguration().verifyNoNullsInCollections();
    
  }
}
