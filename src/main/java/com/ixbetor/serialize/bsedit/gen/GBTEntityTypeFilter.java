/*
 * Filters by an entity type and serializes that choice ahead of the data of its base query filter.
 * writeDataNonpolymorphic writes entityType, closes this class's section, then hands the same
 * stream to GBTQueryFilter's writer as a base class. readData reads this class first and then
 * looks for the base class section by id, falling back to GBTQueryFilter's defaults when that
 * section is missing.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTEntityTypeFilter;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** General entity types including vertex, edge, face and part. */
@SuppressWarnings("all")
public abstract class GBTEntityTypeFilter extends com.ixbetor.serialize.bsedit.BTQueryFilter
{
  public GBTEntityTypeFilter() {}

  /** entity type */
  private GBTEntityType entityType_ = GBTEntityType.VERTEX;

  /** BTEntityType */
  public GBTEntityType getEntityType()
  {
    return entityType_;
  }

  /** BTEntityType */
  public BTEntityTypeFilter setEntityType(GBTEntityType value)
  {
    // Null is refused because the writer calls ordinal or name on the stored value.
    if (value == null)
      throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    entityType_ = value;
    return (BTEntityTypeFilter)this;
  }

  @Override
  public BTEntityTypeFilter clone() {
    try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
      BTEntityTypeFilter target = new BTEntityTypeFilter();
      target.copyData(this);
      return target;
    }
  }

  @Override
  public void copyData(com.ixbetor.serialize.util.BTSerializableMessage objSrc) {
    super.copyData(objSrc);
    GBTEntityTypeFilter src = (GBTEntityTypeFilter)objSrc;
    // super.copyData first copies the base query filter's fields; the enum constant can then
    // simply be shared.
    entityType_ = src.entityType_;
  }

  @Override
  public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws IOException
  {
    readDataNonpolymorphic(stream, this);
    // Any number of base class sections may follow; the loop reads the one with id 183 into the
    // inherited fields and skips every other id until enterClass returns 0.
    if (stream.supportsFlexibleBaseClasses()) {
      int classId = 0;
      boolean foundGBTQueryFilter = false;
      // classId starts out as zero and will be set to zero when
      // all base classes have been deserialized.
      while ((classId = stream.enterClass()) != 0) {
        switch (classId) {
          case 183:
              foundGBTQueryFilter = true;
              GBTQueryFilter.readDataNonpolymorphic(stream, this);
              break;
          default:
              // Skip base classes that are not recognized.
              stream.exitClass();
              continue;
        }
      }
      // We did not find an expected base class so initialize GBTQueryFilter's fields.
      if (foundGBTQueryFilter == false) {
        GBTQueryFilter.initNonpolymorphic(this);
      }
    } // end if (stream.supportsFlexibleBaseClasses()) {
    else {
      // Without flexible base classes the base class data follows directly in fixed order, with no
      // class id to check.
      GBTQueryFilter.readDataNonpolymorphic(stream, this);
    }

  }

  protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTEntityTypeFilter o) throws IOException
  {

    if (stream.enterField("entityType", (byte)0, (byte)3)) {
            
      // The stored number is an ordinal into values(), so reordering or inserting GBTEntityType
      // constants changes what earlier data reads back as.
      o.entityType_ = stream.readEnum(GBTEntityType.values(), GBTEntityType.UNKNOWN, false);
      
      stream.exitField();
    } else {
      // VERTEX is the default both here and in the field initializer, so a stream without this
      // field reads as VERTEX.
      o.entityType_ = GBTEntityType.VERTEX;
    }

    stream.exitClass();
  }

  protected static void initNonpolymorphic(GBTEntityTypeFilter o)
  {
    o.entityType_ = GBTEntityType.VERTEX;
  }

  @Override
  public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws IOException
  {
    writeDataNonpolymorphic(stream, this, false);
  }

  protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTEntityTypeFilter o, boolean superclass) throws IOException
  {
    if (superclass) {
      stream.enterClass(124);
    }

    if (o.entityType_ != null || stream.isExportMode()) {
      stream.enterField("entityType", (byte)0, (byte)3);
      if (!stream.isExportMode()) {
        // Binary mode writes the ordinal, with UNKNOWN mapped to -1, and export mode writes the
        // constant's name. Example: FACE is written as 2 in binary and as "FACE" in export,
        // UNKNOWN as -1 or "UNKNOWN".
        stream.writeInt32(o.entityType_ == GBTEntityType.UNKNOWN ? -1 : o.entityType_.ordinal());
      } else {
        stream.writeString(o.entityType_ == GBTEntityType.UNKNOWN ? "UNKNOWN" : o.entityType_.name());
      }
      stream.exitField();
    }

    stream.exitClass();
    // The base class is written after this class's own section is closed, with superclass true so
    // that it opens its own section.
    GBTQueryFilter.writeDataNonpolymorphic(stream, o, true);
    if (!superclass) {
      stream.exitClass();
    }
  }

  @Override
  public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj) {
    if (this == obj) {
      return true;
    }

    if (super.deepEquals(obj) == false) {
      return false;
    }

    GBTEntityTypeFilter other = (GBTEntityTypeFilter)obj;
    // Enum constants are singletons, so comparing by identity is enough.
    if (entityType_ != other.entityType_) {
      return false;
    }

    return true;
  }

  /**
   * Equals 124 × 4096 plus the field's tag 0.
   */
  public static final int FIELD_INDEX_ENTITYTYPE = 507904;

  public static final String ENTITYTYPE = "entityType";

  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
  static {
    Map<String, String> map = new HashMap<>();
    map.putAll(com.ixbetor.serialize.bsedit.BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
      map.put(ENTITYTYPE, ENTITYTYPE);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
  }
}
