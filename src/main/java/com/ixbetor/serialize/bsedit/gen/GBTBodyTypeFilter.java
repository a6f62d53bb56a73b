/*
 * Filters by a single GBTBodyType and serializes that choice ahead of the GBTQueryFilter base
 * part. The field starts as SOLID and the setter refuses null. copyData copies it by assignment
 * and deepEquals compares it by identity. In the stream it is an int ordinal, or a name string in
 * export mode, with UNKNOWN written as -1 or "UNKNOWN".
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTBodyTypeFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTBodyTypeFilter extends BTQueryFilter {
    /**
     * Adds bodyType, mapped to itself, to the inherited export-name map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("bodyType", "bodyType");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    // Accessor methods
    //
    // Getter and setters for field: bodyType_
    //

    private GBTBodyType bodyType_ = GBTBodyType.SOLID;

    public static final int FIELD_INDEX_BODYTYPE = 0x70000;
    public static final String BODYTYPE = "bodyType";

    public GBTBodyType getBodyType() {
        return bodyType_;
    }

    /**
     * Null is refused with a NullPointerException; the method returns this as BTBodyTypeFilter for
     * chaining.
     */
    public BTBodyTypeFilter setBodyType(GBTBodyType value) {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        bodyType_ = value;
        return (BTBodyTypeFilter) this;
    }


    // Serialization stuff
    @Override
    public BTBodyTypeFilter clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTBodyTypeFilter result = new BTBodyTypeFilter();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other){
        super.copyData(other);
        GBTBodyTypeFilter tOther = (GBTBodyTypeFilter)other;
        // Enum constants are shared singletons, so plain assignment is a full copy.
        bodyType_ = tOther.bodyType_;

    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Own field first, then the base sections: id 183 is read, others are skipped, and base
        // defaults apply when 183 is missing.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean init = false;
            while (true) {
                final int classId = in.enterClass();
                if (classId == 0)
                    break;
                switch (classId) {
                    case 183:
                        init = true;
                        GBTQueryFilter.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                }
            }

            if (!init) {
                GBTQueryFilter.initNonpolymorphic(this);
            }
        } else {
            GBTQueryFilter.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTBodyTypeFilter instance) throws IOException {
        // UNKNOWN is passed to readEnum as its fallback value; an absent field falls back to
        // SOLID, the same default the field starts with.
        if (in.enterField(BODYTYPE, 0, (byte) 3)) {
            instance.bodyType_ = in.readEnum(GBTBodyType.values(), GBTBodyType.UNKNOWN, false);
            in.exitField();
        } else {
            instance.bodyType_ = GBTBodyType.SOLID;
        }

        in.exitClass();

    }

    /**
     * Restores the SOLID default.
     */
    protected static void initNonpolymorphic(final GBTBodyTypeFilter instance) {
        instance.bodyType_ = GBTBodyType.SOLID;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTBodyTypeFilter instance, final boolean writeClassId) throws IOException {
        if (writeClassId) {
            // Id 112 opens the section only when this level is written as a nested class.
            out.enterClass(112);
        }
        if (instance.bodyType_ != null || out.isExportMode()) {
            out.enterField(BODYTYPE, 0, (byte) 3);
            // The binary form stores the ordinal, so the constant order is part of the format:
            // SHEET is written as 1 and COMPOSITE as 5, while UNKNOWN is written as -1 instead of
            // its ordinal 6. Export writes the name, so SHEET becomes "SHEET".
            if (!out.isExportMode()) {
                out.writeInt32(instance.bodyType_ == GBTBodyType.UNKNOWN ? -1 : instance.bodyType_.ordinal());
            } else {
                out.writeString(instance.bodyType_ == GBTBodyType.UNKNOWN ? "UNKNOWN" : instance.bodyType_.name());
            }
            out.exitField();
        }

        // Closes the own fields before the base class writes its section.
        out.exitClass();
        GBTQueryFilter.writeDataNonpolymorphic(out, instance, true);
        if (!writeClassId) {
            out.exitClass();
        }

    }

    @Override
    public boolean deepEquals(final BTSerializableMessage other) {
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;

        final GBTBodyTypeFilter tOther = (GBTBodyTypeFilter)other;
        // Identity comparison is enough for enum constants.
        if (bodyType_ != tOther.bodyType_)
            return false;

        return true;
    }

  /**
   * Final subclass: it reports isUnknownClass, clones into a new Unknown112 under serializing
   * mode, and is equal only to itself.
   */
  static public final class Unknown112 extends BTBodyTypeFilter
  {
    @Override public Unknown112 clone() {
      try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        Unknown112 result = new Unknown112();
        result.copyData(this);
        return result;
      }
    }

    @Override public boolean deepEquals(BTSerializableMessage other)
    {
      return this == other;
    }

    @Override
    public final boolean isUnknownClass() {return true;}

  }
}
