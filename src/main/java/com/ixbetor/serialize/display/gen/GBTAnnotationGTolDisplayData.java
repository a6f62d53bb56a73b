/*
 * Holds a list of row objects and an upper and a lower string on top of the base annotation
 * display data, and moves them through a tagged field stream. Writing emits this class's fields,
 * skipping default values except in export mode, then passes the same object to the base class
 * writer with isSuperclass set. Reading fills this class's fields first and then the base class
 * fields, either directly or by scanning class records when the stream supports flexible base
 * classes. The setters reject null and return this object cast to the concrete subclass so calls
 * can be chained. clone, copyData and deepEquals cover the same three fields after the base class.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTAnnotationDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTAnnotationGTolDisplayData extends com.ixbetor.serialize.display.BTAnnotationDisplayData
{
    /**
     * These keys are used both as the field names passed to the stream and as entries in the
     * export-name map.
     */
    public static final String ROWS = "rows";
    public static final String UPPER = "upper";
    public static final String LOWER = "lower";

    /**
     * Each base-class mapping is carried over, and each local field is mapped to its own name;
     * putAll runs first, so a local entry replaces any base entry with the same key; the wrapper
     * makes later put calls throw UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.putAll(BTAnnotationDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMap.put(UPPER, UPPER);
        fieldMap.put(LOWER, LOWER);
        fieldMap.put(ROWS, ROWS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }

    /**
     * These three public identifiers are consecutive; the reader and writer below tag fields with
     * the local indices 0, 1 and 2 instead.
     */
    public static final int FIELD_INDEX_ROWS = 20017152;
    public static final int FIELD_INDEX_UPPER = 20017153;
    public static final int FIELD_INDEX_LOWER = 20017154;

    /**
     * These defaults match the ones restored by readDataNonpolymorphic and initNonpolymorphic when
     * a field is absent.
     */
    private List<com.ixbetor.serialize.display.BTAnnotationGTolRowDisplayData> rows_ = new ArrayList<>();
    private String upper_ = "";
    private String lower_ = "";

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object.
     */
    public List<com.ixbetor.serialize.display.BTAnnotationGTolRowDisplayData> getRows()
    {
        return rows_;
    }

    public com.ixbetor.serialize.display.BTAnnotationGTolDisplayData setRows(List<com.ixbetor.serialize.display.BTAnnotationGTolRowDisplayData> value)
    {
        // Keeping the fields non-null lets writeData call size() and deepEquals call equals()
        // without null checks; null elements inside the list are not checked here.
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The caller's list is kept by reference, not copied.
        rows_ = value;
        return (com.ixbetor.serialize.display.BTAnnotationGTolDisplayData) this;
    }

    public String getUpper()
    {
        return upper_;
    }

    public com.ixbetor.serialize.display.BTAnnotationGTolDisplayData setUpper(String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        upper_ = value;
        return (com.ixbetor.serialize.display.BTAnnotationGTolDisplayData) this;
    }

    public String getLower()
    {
        return lower_;
    }

    public com.ixbetor.serialize.display.BTAnnotationGTolDisplayData setLower(String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        lower_ = value;
        return (com.ixbetor.serialize.display.BTAnnotationGTolDisplayData) this;
    }

    /**
     * Calls the base setter and only narrows the return type so chained calls keep the subclass
     * type.
     */
    @Override
    public com.ixbetor.serialize.display.BTAnnotationGTolDisplayData setAnnotationPlane(com.ixbetor.serialize.math.BTCoordinateSystem value)
    {
        super.setAnnotationPlane(value);
        return (com.ixbetor.serialize.display.BTAnnotationGTolDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTAnnotationGTolDisplayData setBasePlane(com.ixbetor.serialize.math.BTCoordinateSystem value)
    {
        super.setBasePlane(value);
        return (com.ixbetor.serialize.display.BTAnnotationGTolDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTAnnotationGTolDisplayData setDxdySegments(List<com.ixbetor.serialize.math.BTVector2d> value)
    {
        super.setDxdySegments(value);
        return (com.ixbetor.serialize.display.BTAnnotationGTolDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTAnnotationGTolDisplayData setDeterministicId(String value)
    {
        super.setDeterministicId(value);
        return (com.ixbetor.serialize.display.BTAnnotationGTolDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTAnnotationGTolDisplayData setMainFeatureId(String value)
    {
        super.setMainFeatureId(value);
        return (com.ixbetor.serialize.display.BTAnnotationGTolDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTAnnotationGTolDisplayData setMainParameterId(String value)
    {
        super.setMainParameterId(value);
        return (com.ixbetor.serialize.display.BTAnnotationGTolDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTAnnotationGTolDisplayData setMainConstraintId(String value)
    {
        super.setMainConstraintId(value);
        return (com.ixbetor.serialize.display.BTAnnotationGTolDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTAnnotationGTolDisplayData setMainPartId(String value)
    {
        super.setMainPartId(value);
        return (com.ixbetor.serialize.display.BTAnnotationGTolDisplayData) this;
    }

    @Override
    public com.ixbetor.serialize.display.BTAnnotationGTolDisplayData setIsConstrainedToPlane(boolean value)
    {
        super.setIsConstrainedToPlane(value);
        return (com.ixbetor.serialize.display.BTAnnotationGTolDisplayData) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.display.BTAnnotationGTolDisplayData clone()
    {
        // The construction mode is closed by try-with-resources even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            // The concrete subclass is built because this class is abstract; Unknown4887 overrides
            // clone so its copies keep that type.
            com.ixbetor.serialize.display.BTAnnotationGTolDisplayData msg = new com.ixbetor.serialize.display.BTAnnotationGTolDisplayData();
            msg.copyData(this);
            return msg;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        // The cast throws ClassCastException if the message is not in this class hierarchy; base
        // fields have already been copied by then.
        GBTAnnotationGTolDisplayData gMsg = (GBTAnnotationGTolDisplayData) message;
        // The rows go through cloneList, while the strings are shared because Java strings are
        // immutable.
        rows_ = cloneList(gMsg.rows_);
        upper_ = gMsg.upper_;
        lower_ = gMsg.lower_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        // With flexible base classes, the base-class record may be missing or mixed with records
        // of other classes, so the records are scanned.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean needsInitialize = true;
            // Stops when enterClass returns 0; id 3225 has the base fields read, and any other id
            // is closed with exitClass without reading it.
            for (int classInfo = in.enterClass(); classInfo != 0; classInfo = in.enterClass())
            {
                switch (classInfo)
                {
                    case 3225:
                        GBTAnnotationDisplayData.readDataNonpolymorphic(in, this);
                        needsInitialize = false;
                    break;
                    default:
                        in.exitClass();
                }
            }
            // If no matching record appeared, the base fields are set to their defaults rather
            // than keeping earlier values.
            if (needsInitialize)
            {
                GBTAnnotationDisplayData.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base-class fields follow this class's fields
            // directly.
            GBTAnnotationDisplayData.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field is optional: when enterField returns false the field gets its default, and
     * exitField is called only after a successful enterField.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTAnnotationGTolDisplayData msg) throws IOException
    {
        if (in.enterField(ROWS, 0, (byte) 9))
        {
            // The count sizes the list up front; each element sits in its own object record and is
            // read polymorphically, so a row of a subclass type keeps that type.
            int count = in.enterArray();
            List<com.ixbetor.serialize.display.BTAnnotationGTolRowDisplayData> arrayMsg2 = new ArrayList<>(count);
            for (int i2 = 0; i2 < count; i2++)
            {
                in.enterObject();
                com.ixbetor.serialize.display.BTAnnotationGTolRowDisplayData objectMsg = in.readPolymorphic(com.ixbetor.serialize.display.BTAnnotationGTolRowDisplayData.class, true);
                in.exitObject();
                arrayMsg2.add(objectMsg);
            }
            msg.rows_ = ((List<com.ixbetor.serialize.display.BTAnnotationGTolRowDisplayData>) arrayMsg2);
            in.exitArray();
            in.exitField();
        }
        else
        {
            msg.rows_ = (List<com.ixbetor.serialize.display.BTAnnotationGTolRowDisplayData>) new ArrayList<com.ixbetor.serialize.display.BTAnnotationGTolRowDisplayData>();
        }
        if (in.enterField(UPPER, 1, (byte) 7))
        {
            msg.upper_ = (String) in.readString();
            in.exitField();
        }
        else
        {
            msg.upper_ = "";
        }
        if (in.enterField(LOWER, 2, (byte) 7))
        {
            msg.lower_ = (String) in.readString();
            in.exitField();
        }
        else
        {
            msg.lower_ = "";
        }
        // Closes the class record once all three fields have been handled, whether or not each one
        // was present.
        in.exitClass();
    }

    /**
     * Sets the same defaults that the field declarations use.
     */
    protected static void initNonpolymorphic( GBTAnnotationGTolDisplayData msg)
    {
        msg.rows_ = (List<com.ixbetor.serialize.display.BTAnnotationGTolRowDisplayData>) new ArrayList<com.ixbetor.serialize.display.BTAnnotationGTolRowDisplayData>();
        msg.upper_ = "";
        msg.lower_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false/*isSuperclass*/);
    }

    /**
     * isSuperclass is false for a top-level write and true when a subclass writer calls this, in
     * which case class id 4887 is entered first.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAnnotationGTolDisplayData msg, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            out.enterClass(4887);
        }
        // Outside export mode, default values are left out; for example, an empty row list with ""
        // in both strings writes none of the three fields, while export mode writes all three.
        if ((msg.rows_ != null && !msg.rows_.isEmpty()) || out.isExportMode())
        {
            out.enterField(ROWS, 0, (byte) 9);
            out.enterArray(msg.rows_.size());
            for (int i2 = 0; i2 < msg.rows_.size(); i2++)
            {
                out.enterObject(true/*polymorphic*/);
                out.writePolymorphic(msg.rows_.get(i2));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (!"".equals(msg.upper_) || out.isExportMode())
        {
            out.enterField(UPPER, 1, (byte) 7);
            out.writeString(msg.upper_);
            out.exitField();
        }
        if (!"".equals(msg.lower_) || out.isExportMode())
        {
            out.enterField(LOWER, 2, (byte) 7);
            out.writeString(msg.lower_);
            out.exitField();
        }
        // Ends this class's section before the base class writes its own; a top-level write then
        // issues one more exitClass after the base section.
        out.exitClass();
        GBTAnnotationDisplayData.writeDataNonpolymorphic(out, msg, true/*isSuperclass*/);
        if (!isSuperclass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        // An identical reference returns true at once; otherwise the base fields are compared
        // before the cast, which assumes obj is in this hierarchy.
        if (this == obj) return true;
        if (!super.deepEquals(obj)) return false;
        GBTAnnotationGTolDisplayData other = (GBTAnnotationGTolDisplayData) obj;
        // Rows are compared in order after a size check; a null element matches only null, so [a,
        // null] equals [a, null] but [null] does not equal [a].
        if (rows_.size() != other.rows_.size()) return false;
        for (int i = 0; i < rows_.size(); ++i)
        {
            com.ixbetor.serialize.display.BTAnnotationGTolRowDisplayData thisRows_ = rows_.get(i);
            com.ixbetor.serialize.display.BTAnnotationGTolRowDisplayData otherRows_ = other.rows_.get(i);
            if (thisRows_ == null)
            {
                if (otherRows_ != null) return false;
            }
            else if (!thisRows_.deepEquals(otherRows_)) return false;
        }
        if (!upper_.equals(other.upper_)) return false;
        if (!lower_.equals(other.lower_)) return false;
        return true;
    }

    /**
     * Subclass that reports itself as an unknown class; its deepEquals returns true only for the
     * same object, so two separate instances never compare equal.
     */
    public static final class Unknown4887 extends com.ixbetor.serialize.display.BTAnnotationGTolDisplayData
    {
        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            return this == obj;
        }

        @Override
        public Unknown4887 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                // Builds the nested type so that the copy still reports isUnknownClass as true.
                GBTAnnotationGTolDisplayData.Unknown4887 msg = new GBTAnnotationGTolDisplayData.Unknown4887();
                msg.copyData(this);
                return msg;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
