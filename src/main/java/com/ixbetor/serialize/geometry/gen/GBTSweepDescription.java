/*
 * Holds a sweep surface's direction vector and profile spline, and carries them through stream
 * reading and writing, deep copying, equality and null checks on top of the surface base fields.
 * The writer emits these two fields in a class block and then hands the inherited surface data to
 * GBTSurfaceDescription. The reader takes the own fields first, then reads base data either in a
 * fixed order or by looping over whatever class blocks the stream offers. Fields absent from the
 * stream come back as null, which is why the writer may leave nulls out outside export mode. The
 * nested Unknown1473 class reports itself as unknown and compares only by identity.
 */
package com.ixbetor.serialize.geometry.gen;

import com.ixbetor.serialize.geometry.BTSplineDescription;
import com.ixbetor.serialize.geometry.BTSurfaceDescription;
import com.ixbetor.serialize.geometry.BTSweepDescription;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTSweepDescription extends BTSurfaceDescription
{
    public static final String PROFILE = "profile";
    public static final String DIRECTION = "direction";
    public static final int FIELD_INDEX_PROFILE = 6033409;
    public static final int FIELD_INDEX_DIRECTION = 6033408;
    /**
     * Maps each field name to its export name; built once in the static block below and never
     * changed afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Superclass entries go in first, so a repeated key would take this class's value; here
        // every own key maps to itself.
        final Map<String, String> tempMap = new HashMap<String, String>();

        // Add in Super Classes field mappings
        tempMap.putAll(BTSurfaceDescription.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        // Add this class's field mappings
        tempMap.put(PROFILE, PROFILE);
        tempMap.put(DIRECTION, DIRECTION);


        // Once wrapped, any put on the public map throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * Both fields start null and are set back to null whenever the stream omits them, so callers
     * of the getters must allow for null.
     */
    private BTVector3d direction_ = null;
    private BTSplineDescription profile_ = null;

    public BTVector3d getDirection()
    {
        return direction_;
    }

    /**
     * Stores the caller's reference as given, with no clone, so later changes to that vector show
     * through here; the returned cast throws ClassCastException for any subclass that is not a
     * BTSweepDescription.
     */
    public BTSweepDescription setDirection(BTVector3d value)
    {
        direction_ = value;
        return (BTSweepDescription)this;
    }

    public BTSplineDescription getProfile()
    {
        return profile_;
    }

    public BTSweepDescription setProfile(BTSplineDescription value)
    {
        profile_ = value;
        return (BTSweepDescription)this;
    }

    @Override
    public BTSweepDescription setType(GBTSurfaceTypeEnum value)
    {
        super.setType(value);
        return (BTSweepDescription)this;
    }

    @Override
    public BTSweepDescription clone()
    {
        // The mode object is closed when the block exits, including on the return, so serializing
        // mode covers only the construction and copy.
        try (BTConstructionMode clonedState = BTConstructionMode.setSerializing())
        {
            BTSweepDescription copy = new BTSweepDescription();
            // copyData clones the nested objects, so the copy shares no vector or spline with this
            // instance.
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg)
    {
        // Inherited fields are copied first; the cast below throws ClassCastException if msg is
        // not a GBTSweepDescription.
        super.copyData(msg);
        GBTSweepDescription sourceMsg = (GBTSweepDescription)msg;
        // Copy this fields data
        if (sourceMsg.direction_ != null)
        {
            direction_ = sourceMsg.direction_.clone();
        }
        else
        {
            direction_ = null;
        }
        if (sourceMsg.profile_ != null)
        {
            profile_ = sourceMsg.profile_.clone();
        }
        else
        {
            profile_ = null;
        }
    }

    @Override
    public void readData(BTInputStream bs) throws IOException
    {
        // Own fields are read before any base data, matching the writer, which emits this class's
        // block before delegating to the surface writer.
        readDataNonpolymorphic(bs, this);
        if (bs.supportsFlexibleBaseClasses())
        {
            boolean foundBaseData_0 = false;
            boolean foundBaseData_1 = false;
            // Each nonzero result identifies the next class block in the stream; zero ends the
            // loop.
            int bc = bs.enterClass();
            while (bc != 0)
            {
                switch (bc)
                {
                    case 0x61C:
                        foundBaseData_0 = true;
                        GBTSurfaceDescription.readDataNonpolymorphic(bs, this);
                        break;
                    case 0x788:
                        foundBaseData_1 = true;
                        GBTGeometryDescription.readDataNonpolymorphic(bs, this);
                        break;
                    default:
                        // A block with any other id is closed without reading its contents, so it
                        // is skipped.
                        bs.exitClass();
                }
                bc = bs.enterClass();
            }
            // A base block that never appeared gets its fields reset to defaults instead of
            // keeping values from before the read.
            if (!foundBaseData_0)
                GBTSurfaceDescription.initNonpolymorphic(this);
            if (!foundBaseData_1)
                GBTGeometryDescription.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the stream is read in a fixed order, surface data then
            // geometry data, and no block id is checked.
            GBTSurfaceDescription.readDataNonpolymorphic(bs, this);
            GBTGeometryDescription.readDataNonpolymorphic(bs, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream bs, GBTSweepDescription data) throws IOException
    {
        // A false result means the field is absent; the else branch then sets null, the value the
        // writer leaves out outside export mode.
        if (bs.enterField("direction", 0, (byte) 11))
        {
            bs.enterObject();
            data.direction_ = (BTVector3d)bs.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            bs.exitObject();
            bs.exitField();
        }
        else
        {
            data.direction_ = null;
        }

        if (bs.enterField("profile", 1, (byte) 11))
        {
            bs.enterObject();
            data.profile_ = (BTSplineDescription)bs.readPolymorphic(com.ixbetor.serialize.geometry.BTSplineDescription.class, true);
            bs.exitObject();
            bs.exitField();
        }
        else
        {
            data.profile_ = null;
        }

        // Runs on every path, whether or not the fields were present, so the class block that
        // holds them is always closed.
        bs.exitClass();
    }

    protected static void initNonpolymorphic(GBTSweepDescription data)
    {
        data.direction_ = null;
        data.profile_ = null;
    }

    @Override
    public void writeData(BTOutputStream bs) throws IOException
    {
        writeDataNonpolymorphic(bs, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream bs, GBTSweepDescription data, boolean inheritedData) 
        throws IOException
    {
        // Only a caller writing this class as inherited data passes true and gets this class's own
        // block opened; writeData passes false and skips it.
        if (inheritedData)
            bs.enterClass(1473);
        // Outside export mode a null field is not written at all; export mode writes every field,
        // null or not.
        if (data.direction_ != null || bs.isExportMode())
        {
            bs.enterField("direction", 0, (byte) 11);

            bs.enterObject(true);
            bs.writePolymorphic(data.direction_);
            bs.exitObject();
            bs.exitField();
        }

        if (data.profile_ != null || bs.isExportMode())
        {
            bs.enterField("profile", 1, (byte) 11);

            bs.enterObject(true);
            bs.writePolymorphic(data.profile_);
            bs.exitObject();
            bs.exitField();
        }

        bs.exitClass();
        // The surface part is written as inherited data, which is the data readData reads back
        // after this class's own fields.
        GBTSurfaceDescription.writeDataNonpolymorphic(bs, data, true);
        if (!inheritedData)
            bs.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage msg)
    {
        if (this == msg)
            return true;

        // A mismatch in inherited fields ends the comparison before the cast below.
        if (!super.deepEquals(msg))
            return false;

        GBTSweepDescription sourceMsg = (GBTSweepDescription)msg;
        // Two nulls match, a null against a non-null does not, and otherwise the nested deepEquals
        // decides.
        if (direction_ == null)
        {
            if (sourceMsg.direction_ != null)
            {
                return false;
            }
        }
        else if (!direction_.deepEquals(sourceMsg.direction_))
        {
            return false;
        }
        if (profile_ == null)
        {
            if (sourceMsg.profile_ != null)
            {
                return false;
            }
        }
        else if (!profile_.deepEquals(sourceMsg.profile_))
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Only non-null nested objects are checked, since null is a value these fields can hold.
        if (getDirection() != null)
            getDirection().verifyNoNullsInCollections();
        if (getProfile() != null)
            getProfile().verifyNoNullsInCollections();
    }

    /**
     * Concrete sweep class that reports itself as unknown; it keeps every inherited field and the
     * inherited read and write code.
     */
    public static final class Unknown1473 extends BTSweepDescription
    {
        @Override
        public GBTSweepDescription.Unknown1473 clone()
        {
            try (BTConstructionMode clonedState = BTConstructionMode.setSerializing())
            {
                // Builds an Unknown1473 rather than a BTSweepDescription, so the copy still
                // reports itself as unknown.
                GBTSweepDescription.Unknown1473 copy = new GBTSweepDescription.Unknown1473();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage msg)
        {
                // Identity only: even a field-for-field clone is not deepEquals to its source.
                return this == msg;
        }

        @Override
        public final boolean isUnknownClass()
        {
                return true;
        }
    }
}
