/*
 * Adds one position node id string to the client-edit element message data, and writes it to and
 * reads it from a tagged class-section stream. Writing emits this class's own section, then the
 * parent's section under its class tag. Reading takes the own section first, then the parent
 * sections, either by tag in any order or in a fixed order. The node id defaults to "": it is left
 * out outside export mode and restored when missing. Unknown2420 reports itself as an unknown
 * class and compares only by identity.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTUiAssemblySetLockedNamedPosition;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class GBTUiAssemblySetLockedNamedPosition extends BTUiClientEditElementMessage {
  /**
   * Never null: the setter rejects null, and absent or reset data stores "".
   */
  private String positionNodeId_ = "";
  public static final int FIELD_INDEX_POSITIONNODEID = 9912320;
  public static final String POSITIONNODEID = "positionNodeId";
  public String getPositionNodeId() {
    return positionNodeId_;
  }

  /**
   * Returns this cast to the concrete class for chaining; a different subclass would fail the
   * cast.
   */
  public BTUiAssemblySetLockedNamedPosition setPositionNodeId(final String value) {
    if(value == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    positionNodeId_ = value;
    return (BTUiAssemblySetLockedNamedPosition)this;
  }

  @Override
  public BTUiAssemblySetLockedNamedPosition clone() {
    // The construction mode is closed by try-with-resources after the copy is built, even when
    // copyData throws.
    try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
      BTUiAssemblySetLockedNamedPosition temp = new BTUiAssemblySetLockedNamedPosition();
      ((BTUiAssemblySetLockedNamedPosition) temp).copyData(this);
      return temp;
    }
  }

  @Override
  public void copyData(BTSerializableMessage template) {
    // Parent fields are copied before the node id, and the id String reference is shared.
    super.copyData(template);
    GBTUiAssemblySetLockedNamedPosition t = (GBTUiAssemblySetLockedNamedPosition)template;
    positionNodeId_ = t.positionNodeId_;
  }

  @Override
  public void readData(BTInputStream stream) throws IOException {
    // The own section is read first, mirroring the writer, which emits it before the parent
    // section.
    readDataNonpolymorphic(stream, this);
    if(stream.supportsFlexibleBaseClasses()) {
      // Base class sections may come in any order; those not present are reset to defaults
      boolean readBTUiClientEditElementMessage = false;
      boolean readBTUiElementMessage = false;
      for(;;) {
        // Tag 0 ends the loop; 297 and 12 dispatch to the two parent readers, and other tags are
        // closed unread.
        int cls = stream.enterClass();
        if(cls == 0) {
          break;
        }
        switch(cls) {
          case 297:
            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            readBTUiClientEditElementMessage = true;
            break;
          case 12:
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
            readBTUiElementMessage = true;
            break;
          default:
            stream.exitClass();
        }
      }
      // A parent section that never appeared is reset to its defaults rather than keeping old
      // values.
      if(!readBTUiClientEditElementMessage) {
        GBTUiClientEditElementMessage.initNonpolymorphic(this);
      }
      if(!readBTUiElementMessage) {
        GBTUiElementMessage.initNonpolymorphic(this);
      }
    } else {
      // The non-flexible path relies on the writer's fixed order: client-edit section first, then
      // element section.
      GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
      GBTUiElementMessage.readDataNonpolymorphic(stream, this);
    }
  }

  protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiAssemblySetLockedNamedPosition obj) throws IOException {
    // A missing field sets the id to "", matching the writer, which skips an empty id in normal
    // mode.
    if(stream.enterField(POSITIONNODEID, 0, (byte)7)) {
      obj.positionNodeId_ = stream.readString();
      stream.exitField();
    } else {
      obj.positionNodeId_ = "";
    }
    // Closes this section in both branches.
    stream.exitClass();
  }

  protected static void initNonpolymorphic(GBTUiAssemblySetLockedNamedPosition obj) {
    obj.positionNodeId_ = "";
  }

  @Override
  public void writeData(BTOutputStream stream) throws IOException {
    writeDataNonpolymorphic(stream, this, false);
  }

  /**
   * Called untagged from writeData, this opens no tag but issues a closing exitClass; called
   * tagged, it opens tag 2420 first.
   */
  protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiAssemblySetLockedNamedPosition obj, boolean writeClassTag) throws IOException {
    if (writeClassTag) {
      stream.enterClass(2420);
    }
    // Example: an id of "" writes nothing outside export mode, and reading that stream yields ""
    // again.
    if(!("").equals(obj.positionNodeId_) || stream.isExportMode()) {
      stream.enterField(POSITIONNODEID, 0, (byte)7);
      stream.writeString(obj.positionNodeId_);
      stream.exitField();
    }
    stream.exitClass();
    // The parent data follows as its own tagged section.
    GBTUiClientEditElementMessage.writeDataNonpolymorphic(stream, obj, true);
    if (!writeClassTag) {
      stream.exitClass();
    }
  }

  @Override
  public boolean deepEquals(BTSerializableMessage object) {
    if (this == object) {
      return true;
    }
    // The parent fields must match before the node ids are compared; the id is never null, so
    // equals is safe to call.
    if(!super.deepEquals(object)) {
      return false;
    }
    GBTUiAssemblySetLockedNamedPosition other = (GBTUiAssemblySetLockedNamedPosition)object;
    if(!positionNodeId_.equals(other.positionNodeId_)) {
      return false;
    }
    return true;
  }

  public static final class Unknown2420 extends BTUiAssemblySetLockedNamedPosition {

    @Override
    public final boolean isUnknownClass() {
      return true;
    }

    @Override
    public Unknown2420 clone() {
      try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        Unknown2420 temp = new Unknown2420();
        temp.copyData(this);
        return temp;
      }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage object) {
      // Unknown-class instances are equal only to themselves.
      return this == object;
    }
  }

  static {
    // The export set is the parent's mapped export names plus positionNodeId, wrapped read-only.
    Set<String> s = new HashSet<>();
    s.addAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES.values());
    s.add(POSITIONNODEID);
    EXPORT_FIELD_NAMES = Collections.unmodifiableSet(s);
  }
  public static final java.util.Set<String> EXPORT_FIELD_NAMES;
}
