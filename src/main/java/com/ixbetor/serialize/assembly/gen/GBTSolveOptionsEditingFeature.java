/*
 * Adds a single editing feature id string to BTSolveOptions and handles its reading, writing,
 * copying and comparison. readData reads this class's own section first and then the
 * BTSolveOptions base section, which has no fields: its read only exits the class, and its init
 * does nothing. The id is written only when non-empty or in export mode, and an absent field reads
 * back as the empty string.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTSolveOptions;
import com.ixbetor.serialize.assembly.BTSolveOptionsEditingFeature;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for BTSolveOptionsEditingFeature.
 */
public abstract class GBTSolveOptionsEditingFeature extends BTSolveOptions
{
    /**
     * Own fields are read first, matching the writer, which emits them before handing off to
     * GBTSolveOptions.
     */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            boolean readSolveOptions = false;
            for (;;) {
                // The loop runs until enterClass returns 0: the base id is read through
                // GBTSolveOptions, and any other section is skipped by exiting it unread.
                final int fieldId = is.enterClass();
                if (fieldId == 0)
                    break;
                switch (fieldId) {
                    case 3062: // BTSolveOptions
                        readSolveOptions = true;
                        GBTSolveOptions.readDataNonpolymorphic(is, this);
                        break;
                    default:
                        is.exitClass();
                        break;
                }
            }
            // GBTSolveOptions.initNonpolymorphic sets nothing, so a missing base section leaves
            // the object as read.
            if (!readSolveOptions) {
                GBTSolveOptions.initNonpolymorphic(this);
            }
        } else {
            // In the positional read, GBTSolveOptions.readDataNonpolymorphic only calls exitClass.
            GBTSolveOptions.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * @exclude
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTSolveOptionsEditingFeature result) throws IOException
    {
        if (is.enterField(
            EDITINGFEATUREID,
            0,
            (byte) 7)) {
            result.editingFeatureId_ = is.readString();
            is.exitField();
        } else {
            // An absent id reads back as the empty string, the value the writer skips outside
            // export mode.
            result.editingFeatureId_ = "";
        }
        // exit the class of the BTSolveOptionsEditingFeature when finishing reading data
        is.exitClass();
    }

    /**
     * @exclude
     */
    protected static void initNonpolymorphic(GBTSolveOptionsEditingFeature result)
    {
        result.editingFeatureId_ = "";
    }


    /**
     * @exclude
     */
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // write the BTSolveOptionsEditingFeature to the output stream
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * @exclude
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTSolveOptionsEditingFeature value, boolean exportAsOther) throws IOException
    {
        // when written as a superclass section, enter the class into the stream
        if (exportAsOther) {
            os.enterClass(3393);
        }
        // For example, an empty editingFeatureId_ with export mode off writes no field, and the
        // reader's else branch restores the empty string.
        if (!"".equals(value.editingFeatureId_) || os.isExportMode()) {
            os.enterField(
                EDITINGFEATUREID,
                0,
                (byte) 7);
            os.writeString(value.editingFeatureId_);
            os.exitField();
        }
        // exit the class from the stream
        os.exitClass();
        // With exportAsOther true, GBTSolveOptions.writeDataNonpolymorphic skips both of its
        // exitClass calls, so it writes nothing and no base section reaches the stream; on a
        // flexible read, the missing section falls back to initNonpolymorphic.
        GBTSolveOptions.writeDataNonpolymorphic(os, value, true);
        if (!exportAsOther) {
            os.exitClass();
        }
    }

    public GBTSolveOptionsEditingFeature()
    {
    }

    /**
     * @exclude
     */
    @Override
    public BTSolveOptionsEditingFeature clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // The construction mode stays open only while the copy is built, and it is closed even
            // if copyData throws.
            BTSolveOptionsEditingFeature result = new BTSolveOptionsEditingFeature();
            result.copyData(this);
            return result;
        }
    }

    /**
     * Does a deep (recursive) equality comparison.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) {
            return true;
        }
        // Superclasses.
        if (!super.deepEquals(other)) {
            return false;
        }
        // The cast succeeds only for a GBTSolveOptionsEditingFeature; any other type that passes
        // the superclass check throws ClassCastException.
        final GBTSolveOptionsEditingFeature that = (GBTSolveOptionsEditingFeature) other;

        // Non-superclass fields.
        if (!editingFeatureId_.equals(that.editingFeatureId_)) {
            return false;
        }
        return true;
    }

    /**
     * @exclude
     */
    public String getEditingFeatureId()
    {
        return editingFeatureId_;
    }

    /**
     * Sets the value of editingFeatureId_ and then returns this object.
     * @exclude
     */
    public BTSolveOptionsEditingFeature setEditingFeatureId(String newValue)
    {
        // Null is refused so deepEquals and the writer can call methods on the id without checks.
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        editingFeatureId_ = newValue;
        return (BTSolveOptionsEditingFeature) this;
    }

    private String editingFeatureId_ = "";


    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTSolveOptionsEditingFeature o = (GBTSolveOptionsEditingFeature) other;
        // Strings are immutable, so copying the reference is enough.
        editingFeatureId_ = o.editingFeatureId_;
    }

    public static final String EDITINGFEATUREID = "editingFeatureId";
    public static final int FIELD_INDEX_EDITINGFEATUREID = 13897728;

  /**
   * A map from field names in this class to the names that will be written
   * when exporting.
   *
   * @exclude
   */
  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
  static {
      Map<String, String> tempMap = new HashMap<String, String>();
      // Inherits the BTSolveOptions export names before adding the id mapped to itself; the result
      // is unmodifiable.
      tempMap.putAll(BTSolveOptions.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
      tempMap.put(EDITINGFEATUREID, EDITINGFEATUREID);
      FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
  }

  /**
   * Only the identical instance counts as equal, clone keeps this subtype, and isUnknownClass is
   * fixed to true.
   */
  public static final class Unknown3393 extends BTSolveOptionsEditingFeature {
    @Override
    public Unknown3393 clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            Unknown3393 result = new Unknown3393();
            result.copyData(this);
            return result;
        }
    }
    @Override
    public boolean deepEquals(BTSerializableMessage other) { return this == other; }
    @Override public final boolean isUnknownClass() { return true; }
  }

}
