/*
 * Holds an error code and an optional assembly named position, and writes them as a single class
 * section with no base-class sections behind it. The error code defaults to NO_ERROR and cannot be
 * set to null. The position may be null and is deep-copied by clone and copyData. In binary mode
 * the enum is written as its ordinal, or -1 for UNKNOWN; in export mode it is written as its name.
 * Reading supplies UNKNOWN as the fallback constant. Unknown1087 reports itself as an unknown
 * class and compares only by identity.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyNamedPosition;
import com.ixbetor.serialize.assembly.BTUiAssemblySaveNamedPositionResponse;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class GBTUiAssemblySaveNamedPositionResponse extends BTAbstractSerializableMessage {
  /**
   * Defaults to NO_ERROR; the setter rejects null, and the read and reset paths always assign a
   * constant.
   */
  private GBTErrorStringEnum errorCode_ = GBTErrorStringEnum.NO_ERROR;
  public static final int FIELD_INDEX_ERRORCODE = 4452352;
  public static final String ERRORCODE = "errorCode";
  public GBTErrorStringEnum getErrorCode() {
    return errorCode_;
  }

  public BTUiAssemblySaveNamedPositionResponse setErrorCode(final GBTErrorStringEnum value) {
    if(value == null) {
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    errorCode_ = value;
    return (BTUiAssemblySaveNamedPositionResponse)this;
  }

  /**
   * Optional: null means no position, and unlike the error code setter, this setter accepts null.
   */
  private BTAssemblyNamedPosition position_ = null;
  public static final int FIELD_INDEX_POSITION = 4452353;
  public static final String POSITION = "position";
  public BTAssemblyNamedPosition getPosition() {
    return position_;
  }

  public BTUiAssemblySaveNamedPositionResponse setPosition(final BTAssemblyNamedPosition value) {
    position_ = value;
    return (BTUiAssemblySaveNamedPositionResponse)this;
  }

  @Override
  public BTUiAssemblySaveNamedPositionResponse clone() {
    try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
      BTUiAssemblySaveNamedPositionResponse temp = new BTUiAssemblySaveNamedPositionResponse();
      ((BTUiAssemblySaveNamedPositionResponse) temp).copyData(this);
      return temp;
    }
  }

  @Override
  public void copyData(BTSerializableMessage template) {
    // The position is cloned rather than shared, so changes to the copy's position do not reach
    // the template; the enum can be shared as is.
    GBTUiAssemblySaveNamedPositionResponse t = (GBTUiAssemblySaveNamedPositionResponse)template;
    errorCode_ = t.errorCode_;
    if(t.position_ != null) {
      position_ = (BTAssemblyNamedPosition) t.position_.clone();
    } else {
      position_ = null;
    }
  }

  @Override
  public void readData(BTInputStream stream) throws IOException {
    // Own fields come first; when flexible base classes are supported, every tagged section that
    // follows is skipped until a zero tag ends the list.
    readDataNonpolymorphic(stream, this);
    if(stream.supportsFlexibleBaseClasses()) {
      // No base class sections are expected; skip any that are present
      for(;;) {
        int cls = stream.enterClass();
        if(cls == 0) {
          break;
        }
        switch(cls) {
          default:
            stream.exitClass();
        }
      }
    }
  }

  protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiAssemblySaveNamedPositionResponse obj) throws IOException {
    // A missing field resets the code to NO_ERROR, so a reused object does not keep an older
    // value.
    if(stream.enterField("errorCode", 0, (byte)3)) {
      // UNKNOWN is supplied as the fallback constant for values outside
      // GBTErrorStringEnum.values().
      obj.errorCode_ = stream.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
      stream.exitField();
    } else {
      obj.errorCode_ = GBTErrorStringEnum.NO_ERROR;
    }
    if(stream.enterField("position", 1, (byte)11)) {
      // The position is read polymorphically, so its concrete class comes from the stream; the
      // result is cast to BTAssemblyNamedPosition.
      stream.enterObject();
      obj.position_ = (BTAssemblyNamedPosition) stream.readPolymorphic(BTAssemblyNamedPosition.class, true);
      stream.exitObject();
      stream.exitField();
    } else {
      // An absent field means there is no position.
      obj.position_ = null;
    }
    stream.exitClass();
  }

  protected static void initNonpolymorphic(GBTUiAssemblySaveNamedPositionResponse obj) {
    obj.errorCode_ = GBTErrorStringEnum.NO_ERROR;
    obj.position_ = null;
  }

  @Override
  public void writeData(BTOutputStream stream) throws IOException {
    writeDataNonpolymorphic(stream, this, false);
  }

  /**
   * There is no parent section to delegate to, so this closes its own section and, when called
   * untagged from writeData, one more; with writeClassTag true, tag 1087 opens it.
   */
  protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiAssemblySaveNamedPositionResponse obj, boolean writeClassTag) throws IOException {
    if (writeClassTag) {
      stream.enterClass(1087);
    }
    if(obj.errorCode_ != null || stream.isExportMode()) {
      stream.enterField("errorCode", 0, (byte)3);
      if(!stream.isExportMode()) {
        // UNKNOWN is written as -1 rather than its ordinal, and every other constant as ordinal();
        // export mode writes the name instead, with UNKNOWN as the literal "UNKNOWN".
        stream.writeInt32(obj.errorCode_ == GBTErrorStringEnum.UNKNOWN ? -1 : obj.errorCode_.ordinal());
      } else {
        stream.writeString(obj.errorCode_ == GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : obj.errorCode_.name());
      }
      stream.exitField();
    }
    // A null position is left out in normal mode, and reading turns the missing field back into
    // null; export mode writes the field even when the position is null.
    if(obj.position_ != null || stream.isExportMode()) {
      stream.enterField("position", 1, (byte)11);
      stream.enterObject(true);
      stream.writePolymorphic(obj.position_);
      stream.exitObject();
      stream.exitField();
    }
    stream.exitClass();
    if (!writeClassTag) {
      stream.exitClass();
    }
  }

  @Override
  public boolean deepEquals(BTSerializableMessage object) {
    if (this == object) {
      return true;
    }
    if(!super.deepEquals(object)) {
      return false;
    }
    GBTUiAssemblySaveNamedPositionResponse other = (GBTUiAssemblySaveNamedPositionResponse)object;
    // Enums are compared by identity; positions are compared deeply, and two null positions count
    // as equal.
    if(errorCode_ != other.errorCode_) {
      return false;
    }
    if (position_ == null) {
      if (other.position_ != null) {
        return false;
      }
    } else if (!position_.deepEquals(other.position_)) {
      return false;
    }
    return true;
  }

  @Override
  public void verifyNoNullsInCollections() throws BTNullInCollectionException {
    super.verifyNoNullsInCollections();
    // After the parent check, the position is checked when present, since the enum field holds no
    // collection.
    if(getPosition() != null) {
      getPosition().verifyNoNullsInCollections();
    }
  }

  public static final class Unknown1087 extends BTUiAssemblySaveNamedPositionResponse {

    @Override
    public final boolean isUnknownClass() {
      return true;
    }

    @Override
    public Unknown1087 clone() {
      try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        Unknown1087 temp = new Unknown1087();
        temp.copyData(this);
        return temp;
      }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage object) {
      // Unknown-class instances are equal only to themselves, never by content.
      return this == object;
    }
  }

  static {
    // The export set is the base class's mapped export names plus both field names of this class,
    // wrapped read-only.
    Set<String> s = new HashSet<>();
    s.addAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES.values());
    s.add(ERRORCODE);
    s.add(POSITION);
    EXPORT_FIELD_NAMES = Collections.unmodifiableSet(s);
  }
  public static final java.util.Set<String> EXPORT_FIELD_NAMES;
}
