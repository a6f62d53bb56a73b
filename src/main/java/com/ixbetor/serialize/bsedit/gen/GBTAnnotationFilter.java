/*
 * Serializes a query filter that has no fields of its own, so its stream section is empty and all
 * its data lives in the GBTQueryFilter base part. readData closes the empty own section and then
 * reads the base sections or applies their defaults. writeData closes the section and hands over
 * to the base writer, using class id 4841 when a header is wanted. deepEquals defers entirely to
 * the base. The nested Unknown4841 is a final subclass that reports isUnknownClass and compares
 * only by identity.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTAnnotationFilter;
import com.ixbetor.serialize.bsedit.BTQueryFilter;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTAnnotationFilter extends BTQueryFilter {
    /**
     * A copy of the BTQueryFilter map; no entries are added.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTQueryFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    // Serialization stuff
    @Override
    public BTAnnotationFilter clone() {
        // Returns the same instance, not a copy; with no own fields there is nothing to duplicate
        // at this level.
        return (BTAnnotationFilter) this;
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        // Only closes the empty own section. The base sections follow: id 183 is read, other ids
        // are skipped, and base defaults apply if 183 never appears.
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

    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTAnnotationFilter instance) throws IOException {
        // The section holds no fields, so closing it is the whole read.
        in.exitClass();
    }

    protected static void initNonpolymorphic(final GBTAnnotationFilter instance) {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTAnnotationFilter instance, final boolean writeClassId) throws IOException {
        // With writeClassId true the section opens with id 4841 and then closes at once, because
        // nothing is written inside it.
        if (writeClassId) {
            out.enterClass(4841);
        }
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

        return true;
    }

  static public final class Unknown4841 extends BTAnnotationFilter
  {
    /**
     * Unlike the parent's clone, this builds a new instance and copies into it under serializing
     * construction mode.
     */
    @Override public Unknown4841 clone() {
      try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        Unknown4841 result = new Unknown4841();
        result.copyData(this);
        return result;
      }
    }

    /**
     * Two instances are equal only when they are the same object.
     */
    @Override public boolean deepEquals(BTSerializableMessage other)
    {
      return this == other;
    }

    @Override
    public final boolean isUnknownClass() {return true;}

  }
}
