/*
 * Holds the list of error strings produced by a DXF import and moves it through the
 * BTInputStream/BTOutputStream serialization layer. readData and writeData hand the single
 * importErrors field to the static nonpolymorphic helpers, which work inside one class section
 * that they close with exitClass; writeData passes false, so a second exitClass follows. copyData,
 * clone and deepEquals give value semantics over the list, while the nested Unknown3079 subclass
 * keeps its own type on clone and compares by identity only.
 */
package com.ixbetor.serialize.dxf.gen;

import com.ixbetor.serialize.dxf.BTSketchDxfImportResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A response from a DXF import
 */
@SuppressWarnings("unused")
public abstract class GBTSketchDxfImportResponse extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_IMPORTERRORS = 12611584;
    public static final String IMPORTERRORS = "importErrors";

    /**
     * Starts from every export-name mapping of the parent and adds importErrors under its own
     * name; the result is read-only, so a later put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("importErrors", "importErrors");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @javax.annotation.Nonnull
    private java.util.List<String> importErrors_ = new java.util.ArrayList<>();

    public GBTSketchDxfImportResponse() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readData(BTInputStream in) throws IOException
    {
        // Call the static nonpolymorphic version of this function to do the bulk of the reading.
        readDataNonpolymorphic(in, this);

        // With flexible base classes, further class sections may follow this one; each is entered
        // and immediately exited so its contents are skipped, and the loop stops when enterClass
        // returns 0.
        if (in.supportsFlexibleBaseClasses())
        {
            for (int classId = in.enterClass(); classId != 0; classId = in.enterClass())
            {
            	in.exitClass();
            }
        }
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Call the static nonpolymorphic version of this function to do the bulk of the writing.
        writeDataNonpolymorphic(out, this, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void copyData(BTSerializableMessage other) {
        GBTSketchDxfImportResponse src = (GBTSketchDxfImportResponse)other;
        // A fresh ArrayList is built so later edits to either message's list do not show in the
        // other; the String elements themselves are shared.
        importErrors_ = new java.util.ArrayList<>(src.importErrors_);
    }

    @SuppressWarnings({"CloneDoesntCallSuperClone", "MethodDoesntCallSuperMethod", "unchecked"})
    @Override
    public BTSketchDxfImportResponse clone()
    {
        // The construction mode is held only while the copy is built and is closed by
        // try-with-resources even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTSketchDxfImportResponse c = new BTSketchDxfImportResponse();
            c.copyData(this);
            return c;
        }
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove errors change this message
     * directly.
     */
    @javax.annotation.Nonnull
    public java.util.List<String> getImportErrors() {
        return importErrors_;
    }

    public BTSketchDxfImportResponse setImportErrors(@javax.annotation.Nonnull java.util.List<String> v) {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is kept by reference and is not copied.
        importErrors_ = v;
        return (BTSketchDxfImportResponse)this;
    }

    @SuppressWarnings("unchecked")
    protected static void readDataNonpolymorphic(BTInputStream in, GBTSketchDxfImportResponse obj) throws IOException {
        // An absent field yields an empty list rather than null; the type code passed here has to
        // match the one used in writeDataNonpolymorphic.
        if (in.enterField(IMPORTERRORS, 0, (byte) 9)) {
            int size = in.enterArray();
            java.util.ArrayList<String> l = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; i++)
                l.add(in.readString());
            obj.importErrors_ = l;
            in.exitArray();
            in.exitField();
        }
        else {
            obj.importErrors_ = new java.util.ArrayList<>();
        }
        // Closes this class's section on both branches, so the stream is left positioned at
        // whatever follows it.
        in.exitClass();
    }

    /**
     * Perform class specific initialization on the given nonpolymorphic instance
     */
    protected static void initNonpolymorphic(GBTSketchDxfImportResponse obj)
    {
        obj.importErrors_ = new java.util.ArrayList<>();
}

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSketchDxfImportResponse obj, boolean writePolymorphicSuperInfo) throws IOException {
        if (writePolymorphicSuperInfo) {
            out.enterClass(3079);
        }
        // An empty list is left out of normal output and is written only in export mode; for
        // example, a list with two errors writes an array of size 2 followed by both strings in
        // order.
        if ((obj.importErrors_ != null && !obj.importErrors_.isEmpty()) || out.isExportMode()) {
            out.enterField(IMPORTERRORS, 0, (byte) 9);
            out.enterArray((int)obj.importErrors_.size());
            for (int i = 0; i < obj.importErrors_.size(); i++)
                out.writeString((java.lang.String)obj.importErrors_.get(i));
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        // When no polymorphic super info was requested, a second exitClass follows the one that
        // closed this class's section.
        if (!writePolymorphicSuperInfo) {
            out.exitClass();
        }
    }

    /**
     * Check if two BTSerializableMessages are of the same type and have the same value.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other))
            return false;
        GBTSketchDxfImportResponse b = (GBTSketchDxfImportResponse) other;
        // List.equals compares element by element in order, so the same errors in a different
        // order are unequal.
        if (!importErrors_.equals(b.importErrors_)) {
            return false;
        }
        return true;
    }
    /**
     * Placeholder subclass that reports itself as an unknown class.
     */
    public static final class Unknown3079 extends BTSketchDxfImportResponse
    {
        @SuppressWarnings({"unchecked"})
        @Override
        public Unknown3079 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3079 c = new Unknown3079();
                c.copyData(this);
                return c;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is by identity only, so even a clone of an Unknown3079 does not compare
            // equal to its source.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
