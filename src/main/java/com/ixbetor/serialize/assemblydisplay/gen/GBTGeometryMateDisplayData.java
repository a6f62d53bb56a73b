/*
 * Holds a mate's display data in five fields (a coordinate system, two BTOccurrence values and two
 * strings) and moves it through BTInputStream and BTOutputStream. Every setter returns the
 * concrete BTGeometryMateDisplayData type so calls can be chained, and that includes the parent
 * setters declared again here. writeData emits this class's fields, closes their section, then
 * appends the parent's fields as a nested class; readData reads them back in that same order.
 * copyData, deepEquals and verifyNoNullsInCollections each run the parent's version first and then
 * handle the five fields here.
 */
package com.ixbetor.serialize.assemblydisplay.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assemblydisplay.BTAssemblyFeatureDisplayData;
import com.ixbetor.serialize.assemblydisplay.BTGeometryMateDisplayData;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract public class GBTGeometryMateDisplayData extends BTAssemblyFeatureDisplayData
{
    /**
     * Contains every entry of the parent's map plus the five local field names, each mapped to
     * itself; it is unmodifiable, so a later put throws UnsupportedOperationException.
     */
    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final int FIELD_INDEX_LOCATION           = 4300800;
    public static final int FIELD_INDEX_FIRSTOCCURRENCE = 4300801;
    public static final int FIELD_INDEX_SECONDOCCURRENCE = 4300802;
    public static final int FIELD_INDEX_FIRSTDETERMINISTICID = 4300803;
    public static final int FIELD_INDEX_SECONDDETERMINISTICID = 4300804;

    public final static String LOCATION = "location";
    public final static String FIRSTOCCURRENCE = "firstOccurrence";
    public final static String SECONDOCCURRENCE = "secondOccurrence";
    public final static String FIRSTDETERMINISTICID = "firstDeterministicId";
    public final static String SECONDDETERMINISTICID = "secondDeterministicId";

    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAssemblyFeatureDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(FIRSTDETERMINISTICID, FIRSTDETERMINISTICID);
        map.put(SECONDOCCURRENCE, SECONDOCCURRENCE);
        map.put(SECONDDETERMINISTICID, SECONDDETERMINISTICID);
        map.put(FIRSTOCCURRENCE, FIRSTOCCURRENCE);
        map.put(LOCATION, LOCATION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * These defaults match what initNonpolymorphic and the reader assign for absent fields, and
     * the writer skips fields at these values outside export mode, so a fresh object writes no
     * local field data.
     */
    public GBTGeometryMateDisplayData()
    {
        super();
        location_ = null;
        firstOccurrence_ = null;
        secondOccurrence_ = null;
        firstDeterministicId_ = "";
        secondDeterministicId_ = "";
    }

    private BTCoordinateSystem location_;
    public BTCoordinateSystem getLocation()
    {
        return location_;
    }

    /**
     * Null is allowed here, unlike the string setters, and a null location is simply left out when
     * writing outside export mode; the cast fails with ClassCastException if the runtime object is
     * not a BTGeometryMateDisplayData.
     */
    public BTGeometryMateDisplayData setLocation(BTCoordinateSystem value)
    {
        location_ = value;
        return (BTGeometryMateDisplayData)this;
    }

    private BTOccurrence firstOccurrence_;
    public BTOccurrence getFirstOccurrence()
    {
        return firstOccurrence_;
    }

    public BTGeometryMateDisplayData setFirstOccurrence(BTOccurrence value)
    {
        firstOccurrence_ = value;
        return (BTGeometryMateDisplayData)this;
    }

    private BTOccurrence secondOccurrence_;
    public BTOccurrence getSecondOccurrence()
    {
        return secondOccurrence_;
    }

    public BTGeometryMateDisplayData setSecondOccurrence(BTOccurrence value)
    {
        secondOccurrence_ = value;
        return (BTGeometryMateDisplayData)this;
    }

    private String firstDeterministicId_;
    public String getFirstDeterministicId()
    {
        return firstDeterministicId_;
    }

    /**
     * Null is refused because deepEquals calls equals on this field directly; the empty string is
     * the unset value and is omitted when writing outside export mode.
     */
    public BTGeometryMateDisplayData setFirstDeterministicId(String value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        firstDeterministicId_ = value;
        return (BTGeometryMateDisplayData)this;
    }

    private String secondDeterministicId_;
    public String getSecondDeterministicId()
    {
        return secondDeterministicId_;
    }

    public BTGeometryMateDisplayData setSecondDeterministicId(String value)
    {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        secondDeterministicId_ = value;
        return (BTGeometryMateDisplayData)this;
    }

    /**
     * These overrides only delegate to the parent and narrow the return type, so chained calls
     * keep access to the mate setters.
     */
    public BTGeometryMateDisplayData setNodeId(String value)
    {
        super.setNodeId(value);
        return (BTGeometryMateDisplayData)this;
    }

    public BTGeometryMateDisplayData setOwnerOccurrence(BTOccurrence value)
    {
        super.setOwnerOccurrence(value);
        return (BTGeometryMateDisplayData)this;
    }

    public BTGeometryMateDisplayData setHidden(boolean value)
    {
        super.setHidden(value);
        return (BTGeometryMateDisplayData)this;
    }

    public BTGeometryMateDisplayData setStatus(GBTAssemblyFeatureDisplayStatus value)
    {
        super.setStatus(value);
        return (BTGeometryMateDisplayData)this;
    }

    public BTGeometryMateDisplayData setIsDerivedFeature(boolean value)
    {
        super.setIsDerivedFeature(value);
        return (BTGeometryMateDisplayData)this;
    }

    /**
     * The serializing construction mode is held only while the new object is built and filled, and
     * try-with-resources closes it even if copyData throws; the result is always a plain
     * BTGeometryMateDisplayData, which is why Unknown1050 overrides this.
     */
    public BTGeometryMateDisplayData clone()
    {
        BTGeometryMateDisplayData obj;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            obj = new BTGeometryMateDisplayData();
            obj.copyData(this);
        }
        return obj;
    }

    /**
     * The parent's part is copied before the cast, so an argument of another type gets its parent
     * fields copied and then fails with ClassCastException; nested objects are cloned so the copy
     * shares none of them, while the immutable strings are assigned directly.
     */
    public void copyData(BTSerializableMessage obj)
    {
        super.copyData(obj);
        GBTGeometryMateDisplayData castedObj = (GBTGeometryMateDisplayData)obj;
        if (castedObj.location_ != null)
            this.location_ = castedObj.location_.clone();
        else
            this.location_ = null;
        if (castedObj.firstOccurrence_ != null)
            this.firstOccurrence_ = castedObj.firstOccurrence_.clone();
        else
            this.firstOccurrence_ = null;
        if (castedObj.secondOccurrence_ != null)
            this.secondOccurrence_ = castedObj.secondOccurrence_.clone();
        else
            this.secondOccurrence_ = null;
        this.firstDeterministicId_ = castedObj.firstDeterministicId_;
        this.secondDeterministicId_ = castedObj.secondDeterministicId_;
    }

    /**
     * Local fields come first, mirroring the writer; when the stream supports flexible base
     * classes, each class marker is entered until enterClass returns 0, marker 1783 reads the
     * parent's fields, and any other marker is exited unread.
     */
    public void readData(BTInputStream is) throws IOException
    {
        int enterResult;
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean familyFound = false;
            while ((enterResult = is.enterClass()) != 0)
            {
                switch (enterResult)
                {
                case 1783:
                    familyFound = true;
                    GBTAssemblyFeatureDisplayData.readDataNonpolymorphic(is, this);
                    break;
                default:
                    is.exitClass();
                    break;
                }
            }
            // If no 1783 marker appeared, the parent's fields are reset to their defaults so the
            // object is never left with stale values.
            if (!familyFound) GBTAssemblyFeatureDisplayData.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the parent's fields are expected to follow directly,
            // in the fixed order the writer uses.
            GBTAssemblyFeatureDisplayData.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * Each field is looked up by name, position and type tag; an absent field gets its default
     * (null or empty string), so a stream missing any of them still leaves the object in a known
     * state.
     */
    static protected void readDataNonpolymorphic(BTInputStream is, GBTGeometryMateDisplayData obj) throws IOException
    {
        if (is.enterField(LOCATION, 0, (byte)11))
        {
            is.enterObject();
            obj.location_ = is.readPolymorphic(BTCoordinateSystem.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            obj.location_ = null;
        }
        if (is.enterField(FIRSTOCCURRENCE, 1, (byte)11))
        {
            is.enterObject();
            obj.firstOccurrence_ = is.readPolymorphic(BTOccurrence.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            obj.firstOccurrence_ = null;
        }
        if (is.enterField(SECONDOCCURRENCE, 2, (byte)11))
        {
            is.enterObject();
            obj.secondOccurrence_ = is.readPolymorphic(BTOccurrence.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            obj.secondOccurrence_ = null;
        }
        if (is.enterField(FIRSTDETERMINISTICID, 3, (byte)7))
        {
            obj.firstDeterministicId_ = is.readString();
            is.exitField();
        }
        else
            obj.firstDeterministicId_ = "";
        if (is.enterField(SECONDDETERMINISTICID, 4, (byte)7))
        {
            obj.secondDeterministicId_ = is.readString();
            is.exitField();
        }
        else
            obj.secondDeterministicId_ = "";
        // Closes this class's section, matching the exitClass the writer emits after the last
        // local field.
        is.exitClass();
    }

    static protected void initNonpolymorphic(GBTGeometryMateDisplayData obj)
    {
        obj.location_ = null;
        obj.firstOccurrence_ = null;
        obj.secondOccurrence_ = null;
        obj.firstDeterministicId_ = "";
        obj.secondDeterministicId_ = "";
    }

    /**
     * With nestedClass false no opening marker is written for this class, but the writer still
     * emits a final exitClass after the parent's block.
     */
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    static protected void writeDataNonpolymorphic(BTOutputStream os, GBTGeometryMateDisplayData obj, boolean nestedClass) throws IOException
    {
        if (nestedClass) os.enterClass(1050);
        // Outside export mode a null object field is skipped entirely, and the reader then
        // restores it to null; in export mode every field is written, null ones included.
        if (obj.location_ != null || os.isExportMode())
        {
            os.enterField(LOCATION, 0, (byte)11);
            os.enterObject(true);
            os.writePolymorphic(obj.location_);
            os.exitObject();
            os.exitField();
        }
        if (obj.firstOccurrence_ != null || os.isExportMode())
        {
            os.enterField(FIRSTOCCURRENCE, 1, (byte)11);
            os.enterObject(true);
            os.writePolymorphic(obj.firstOccurrence_);
            os.exitObject();
            os.exitField();
        }
        if (obj.secondOccurrence_ != null || os.isExportMode())
        {
            os.enterField(SECONDOCCURRENCE, 2, (byte)11);
            os.enterObject(true);
            os.writePolymorphic(obj.secondOccurrence_);
            os.exitObject();
            os.exitField();
        }
        // The comparison is written as "".equals(...) so it is null-safe; for example an id of ""
        // is skipped in normal mode but written in export mode.
        if (!"".equals(obj.firstDeterministicId_) || os.isExportMode())
        {
            os.enterField(FIRSTDETERMINISTICID, 3, (byte)7);
            os.writeString(obj.firstDeterministicId_);
            os.exitField();
        }
        if (!"".equals(obj.secondDeterministicId_) || os.isExportMode())
        {
            os.enterField(SECONDDETERMINISTICID, 4, (byte)7);
            os.writeString(obj.secondDeterministicId_);
            os.exitField();
        }
        // Local fields must be closed before the parent's fields are written nested with true,
        // because readData expects exactly that order: own fields, then the parent's.
        os.exitClass();
        GBTAssemblyFeatureDisplayData.writeDataNonpolymorphic(os, obj, true);
        if (!nestedClass) os.exitClass();
    }

    /**
     * Returns true at once for the same instance; otherwise the parent's fields must match, then a
     * null nested object equals only null, other nested objects are compared through their own
     * deepEquals, and the strings are compared by value.
     */
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj) return true;
        if (!super.deepEquals(obj)) return false;
        GBTGeometryMateDisplayData temp = (GBTGeometryMateDisplayData)obj;
        if (this.location_ == null)
        {
            if (temp.location_ != null) return false;
        }
        else
        {
            if (!this.location_.deepEquals(temp.location_)) return false;
        }
        if (this.firstOccurrence_ == null)
        {
            if (temp.firstOccurrence_ != null) return false;
        }
        else
        {
            if (!this.firstOccurrence_.deepEquals(temp.firstOccurrence_)) return false;
        }
        if (this.secondOccurrence_ == null)
        {
            if (temp.secondOccurrence_ != null) return false;
        }
        else
        {
            if (!this.secondOccurrence_.deepEquals(temp.secondOccurrence_)) return false;
        }
        if (!this.firstDeterministicId_.equals(temp.firstDeterministicId_)) return false;
        if (!this.secondDeterministicId_.equals(temp.secondDeterministicId_)) return false;
        return true;
    }

    /**
     * Only the three nested objects are checked, each only when set; the two string fields hold no
     * collections.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getLocation() != null)
            getLocation().verifyNoNullsInCollections();
        if (getFirstOccurrence() != null)
            getFirstOccurrence().verifyNoNullsInCollections();
        if (getSecondOccurrence() != null)
            getSecondOccurrence().verifyNoNullsInCollections();
    }

    /**
     * Overrides clone so copies keep this type, reports isUnknownClass as true, and narrows
     * deepEquals to identity, so two separate instances holding identical data still compare
     * unequal.
     */
    public static final class Unknown1050 extends BTGeometryMateDisplayData
    {
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Builds the copy under the same serializing construction mode as the parent's clone and
         * fills it through the inherited copyData.
         */
        public Unknown1050 clone()
        {
            Unknown1050 obj;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                obj = new Unknown1050();
                obj.copyData(this);
            }
            return (Unknown1050)obj;
        }

        /**
         * Unlike the parent, no field comparison happens here; only the same reference returns
         * true.
         */
        public boolean deepEquals(BTSerializableMessage obj)
        {
            return this == obj;
        }
    }
}
