/*
 * Holds the field data of a mass-properties call that extends a UI element message: entity ids,
 * densities, user-supplied mass values, centers of mass, inertia, two flags and raw geometry byte
 * arrays. Setters and the inherited id setters return the concrete BTUiMassPropCall so calls can
 * be chained. readDataNonpolymorphic reads this class's section, then readData either reads the
 * base section inline or scans class sections for it. writeDataNonpolymorphic writes this section
 * and then the base section, and it is the only writer readDataNonpolymorphic is matched against.
 * Fields absent on read get the same defaults that are left out on write, so an empty list or
 * false flag round-trips.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.ui.BTUiMassPropCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract, so instances are created as the concrete BTUiMassPropCall; the casts to that type in
 * every setter and in clone rely on it being the only concrete subclass used.
 */
@SuppressWarnings("all")
public abstract class GBTUiMassPropCall extends BTUiElementMessage
{

    /**
     * Each field has a name constant passed to enterField together with a local index from 0 to 7.
     * The read and write paths must use the same name, index and type byte for each field.
     */
    public static final String ENTITYIDS = "entityIds";
    public static final int FIELD_INDEX_ENTITYIDS = 5238784;
    public static final String DENSITIES = "densities";
    public static final int FIELD_INDEX_DENSITIES = 5238785;
    public static final String USEDENSITIES = "useDensities";
    public static final int FIELD_INDEX_USEDENSITIES = 5238786;
    public static final String USERMASSPROPERTIES = "userMassProperties";
    public static final int FIELD_INDEX_USERMASSPROPERTIES = 5238787;
    public static final String USERCENTERSOFMASS = "userCentersOfMass";
    public static final int FIELD_INDEX_USERCENTERSOFMASS = 5238788;
    public static final String USERINERTIA = "userInertia";
    public static final int FIELD_INDEX_USERINERTIA = 5238789;
    public static final String COMPUTECOPLANARINPUTCSYS = "computeCoplanarInputCSys";
    public static final int FIELD_INDEX_COMPUTECOPLANARINPUTCSYS = 5238790;
    public static final String GEOMETRYDATA = "geometryData";
    public static final int FIELD_INDEX_GEOMETRYDATA = 5238791;

    /**
     * Every list starts empty, not null. The setters reject null and readDataNonpolymorphic and
     * initNonpolymorphic always install a fresh list, so other code calls size() and equals() on
     * these without null checks.
     */
    private List<String> entityIds_ = new ArrayList<String>();
    private List<Double> densities_ = new ArrayList<Double>();
    /**
     * False is the default both here and when the field is missing on read, which matches the
     * writer skipping a false flag outside export mode.
     */
    private boolean useDensities_ = false;
    private List<Double> userMassProperties_ = new ArrayList<Double>();
    private List<BTVector3d> userCentersOfMass_ = new ArrayList<BTVector3d>();
    private List<Double> userInertia_ = new ArrayList<Double>();
    private boolean computeCoplanarInputCSys_ = false;
    private List<byte[]> geometryData_ = new ArrayList<byte[]>();

    /**
     * Returns the live list, not a copy; adding to it changes what writeData will emit.
     */
    public List<String> getEntityIds()
    {
        return entityIds_;
    }

    /**
     * Rejects null so the list-is-never-null rule holds. The given list is stored as is, so later
     * edits by the caller show up in this message. The same pattern is used by every list setter
     * below.
     */
    public BTUiMassPropCall setEntityIds(List<String> entityIds)
    {
        if (entityIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.entityIds_ = entityIds;
        return (BTUiMassPropCall)this;
    }

    public List<Double> getDensities()
    {
        return densities_;
    }

    public BTUiMassPropCall setDensities(List<Double> densities)
    {
        if (densities == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.densities_ = densities;
        return (BTUiMassPropCall)this;
    }

    public boolean getUseDensities()
    {
        return useDensities_;
    }

    public BTUiMassPropCall setUseDensities(boolean useDensities)
    {
        this.useDensities_ = useDensities;
        return (BTUiMassPropCall)this;
    }

    public List<Double> getUserMassProperties()
    {
        return userMassProperties_;
    }

    public BTUiMassPropCall setUserMassProperties(List<Double> userMassProperties)
    {
        if (userMassProperties == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.userMassProperties_ = userMassProperties;
        return (BTUiMassPropCall)this;
    }

    public List<BTVector3d> getUserCentersOfMass()
    {
        return userCentersOfMass_;
    }

    public BTUiMassPropCall setUserCentersOfMass(List<BTVector3d> userCentersOfMass)
    {
        if (userCentersOfMass == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.userCentersOfMass_ = userCentersOfMass;
        return (BTUiMassPropCall)this;
    }

    public List<Double> getUserInertia()
    {
        return userInertia_;
    }

    public BTUiMassPropCall setUserInertia(List<Double> userInertia)
    {
        if (userInertia == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.userInertia_ = userInertia;
        return (BTUiMassPropCall)this;
    }

    public boolean getComputeCoplanarInputCSys()
    {
        return computeCoplanarInputCSys_;
    }

    public BTUiMassPropCall setComputeCoplanarInputCSys(boolean computeCoplanarInputCSys)
    {
        this.computeCoplanarInputCSys_ = computeCoplanarInputCSys;
        return (BTUiMassPropCall)this;
    }

    public List<byte[]> getGeometryData()
    {
        return geometryData_;
    }

    public BTUiMassPropCall setGeometryData(List<byte[]> geometryData)
    {
        if (geometryData == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.geometryData_ = geometryData;
        return (BTUiMassPropCall)this;
    }

    /**
     * Overridden only to narrow the return type so chained setter calls keep the concrete type.
     */
    @Override
    public BTUiMassPropCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiMassPropCall)this;
    }

    @Override
    public BTUiMassPropCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiMassPropCall)this;
    }

    /**
     * The new instance is built inside the construction-mode block, and try-with-resources closes
     * that mode even if copyData throws. All field values then come from copyData.
     */
    @Override
    public BTUiMassPropCall clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            final BTUiMassPropCall cloned = new BTUiMassPropCall();
            cloned.copyData(this);
            return cloned;
        }
    }

    /**
     * Copies the base fields first, then this class's fields. copyFrom must be a
     * GBTUiMassPropCall, or the cast below throws ClassCastException.
     */
    @Override
    public void copyData(BTSerializableMessage copyFrom)
    {
        super.copyData(copyFrom);
        // Lists of strings and doubles are copied into new ArrayLists; their elements are
        // immutable, so sharing them is harmless.
        final GBTUiMassPropCall message = ((GBTUiMassPropCall)copyFrom);
        {
            entityIds_ = new ArrayList<String>(message.entityIds_);
        }
        {
            densities_ = new ArrayList<Double>(message.densities_);
        }
        useDensities_ = message.useDensities_;
        {
            userMassProperties_ = new ArrayList<Double>(message.userMassProperties_);
        }
        {
            // Centers of mass go through cloneList rather than the ArrayList copy constructor used
            // for the other lists.
            userCentersOfMass_ = cloneList(message.userCentersOfMass_);
        }
        {
            userInertia_ = new ArrayList<Double>(message.userInertia_);
        }
        computeCoplanarInputCSys_ = message.computeCoplanarInputCSys_;
        {
            // Each byte array is copied with Arrays.copyOf so that writing into a source array
            // later does not change the clone. For example, a two-element list of 10- and 3-byte
            // arrays becomes a new list of fresh 10- and 3-byte arrays.
            final int size = message.geometryData_.size();
            final List<byte[]> newList = new ArrayList<byte[]>(size);
            for (int x = 0;x < size;x ++) {
                newList.add(Arrays.copyOf(message.geometryData_.get(x), message.geometryData_.get(x).length));
            }
            this.geometryData_ = newList;
        }
    }

    /**
     * This class's own fields are always read first. The base fields are then read either directly
     * or by searching the following class sections, depending on what the stream supports.
     */
    @Override
    public void readData(BTInputStream inputStream)
        throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        // With flexible base classes the stream holds a run of class sections ended by class id 0.
        // The one with id 12 holds the base fields, and any other section is skipped.
        if (inputStream.supportsFlexibleBaseClasses() )
        {
            boolean gotBaseClass = false;
            while (true)
            {
                // Example: ids 12 then 0 read the base once and stop. A lone 0 stops at once, so
                // the base defaults below are applied instead.
                int classId = inputStream.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                    case 12:
                    {
                        gotBaseClass = true;
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        break;
                    }
                    // Skip class for unknown base class
                    default:
                    {
                        // exitClass without reading consumes a section this code does not know, so
                        // a stream with extra classes can still be read.
                        inputStream.exitClass();
                        break;
                    }
                }
            }
            // Without a base section the base fields are reset to defaults rather than keeping
            // values from before the read.
            if (gotBaseClass == false)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes the base section is expected right after this one,
            // matching the order writeDataNonpolymorphic uses.
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Each field is read only if enterField finds it. If it is missing, a fresh default is
     * assigned, so stale values from a reused message never survive. The fields are read in index
     * order 0 to 7, ending with exitClass for this section.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiMassPropCall message)
        throws IOException
    {
        // The array length read here sizes the ArrayList. A count of zero yields an empty list,
        // the same as a missing field.
        if (inputStream.enterField(ENTITYIDS, 0, (byte) 9)) {
            final int entityIdss = inputStream.enterArray();
            final List<String> newList = new ArrayList<String>(entityIdss);
            for (int i = 0; i < entityIdss; ++i) {
                newList.add(inputStream.readString());
            }
            message.entityIds_ = newList;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            message.entityIds_ = new ArrayList<String>();
        }
        if (inputStream.enterField(DENSITIES, 1, (byte) 9)) {
            final int densitiess = inputStream.enterArray();
            final List<Double> newList = new ArrayList<Double>(densitiess);
            for (int i = 0; i < densitiess; ++i) {
                newList.add(inputStream.readDouble());
            }
            message.densities_ = newList;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            message.densities_ = new ArrayList<Double>();
        }
        // Boolean fields use type byte 0, while the list fields use 9. A missing field reads as
        // false.
        if (inputStream.enterField(USEDENSITIES, 2, (byte) 0)) {
            message.useDensities_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else {
            message.useDensities_ = false;
        }
        if (inputStream.enterField(USERMASSPROPERTIES, 3, (byte) 9)) {
            final int userMassPropertiess = inputStream.enterArray();
            final List<Double> newList = new ArrayList<Double>(userMassPropertiess);
            for (int i = 0; i < userMassPropertiess; ++i) {
                newList.add(inputStream.readDouble());
            }
            message.userMassProperties_ = newList;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            message.userMassProperties_ = new ArrayList<Double>();
        }
        if (inputStream.enterField(USERCENTERSOFMASS, 4, (byte) 9)) {
            final int userCentersOfMasss = inputStream.enterArray();
            final List<BTVector3d> newList = new ArrayList<BTVector3d>(userCentersOfMasss);
            for (int i = 0; i < userCentersOfMasss; ++i) {
                // Each vector is wrapped in its own object scope, mirroring enterObject(true) and
                // writePolymorphic on the write side.
                inputStream.enterObject();
                final BTVector3d element = ((BTVector3d)inputStream.readPolymorphic(BTVector3d.class, true));
                inputStream.exitObject();
                newList.add(element);
            }
            message.userCentersOfMass_ = newList;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            message.userCentersOfMass_ = new ArrayList<BTVector3d>();
        }
        if (inputStream.enterField(USERINERTIA, 5, (byte) 9)) {
            final int userInertias = inputStream.enterArray();
            final List<Double> newList = new ArrayList<Double>(userInertias);
            for (int i = 0; i < userInertias; ++i) {
                newList.add(inputStream.readDouble());
            }
            message.userInertia_ = newList;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            message.userInertia_ = new ArrayList<Double>();
        }
        if (inputStream.enterField(COMPUTECOPLANARINPUTCSYS, 6, (byte) 0)) {
            message.computeCoplanarInputCSys_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else {
            message.computeCoplanarInputCSys_ = false;
        }
        if (inputStream.enterField(GEOMETRYDATA, 7, (byte) 9)) {
            final int geometryDatas = inputStream.enterArray();
            final List<byte[]> newList = new ArrayList<byte[]>(geometryDatas);
            for (int i = 0; i < geometryDatas; ++i) {
                newList.add(inputStream.readBytes());
            }
            message.geometryData_ = newList;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            message.geometryData_ = new ArrayList<byte[]>();
        }
        // Closes this class's section so the base section can be entered next by the caller.
        inputStream.exitClass();
    }

    /**
     * Resets every field to the same defaults used for missing fields on read, giving a fresh
     * empty list for each list.
     */
    protected static void initNonpolymorphic(GBTUiMassPropCall message)
    {
        message.entityIds_ = new ArrayList<String>();
        message.densities_ = new ArrayList<Double>();
        message.useDensities_ = false;
        message.userMassProperties_ = new ArrayList<Double>();
        message.userCentersOfMass_ = new ArrayList<BTVector3d>();
        message.userInertia_ = new ArrayList<Double>();
        message.computeCoplanarInputCSys_ = false;
        message.geometryData_ = new ArrayList<byte[]>();
    }

    /**
     * Passes false, so the section is not opened here. The final exitClass in
     * writeDataNonpolymorphic then runs for this outermost call.
     */
    @Override
    public void writeData(BTOutputStream outputStream)
        throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * Writes fields in the same index order readDataNonpolymorphic reads them, closes this
     * section, then writes the base section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiMassPropCall message, boolean onEnterHasBeenWritten)
        throws IOException
    {
        if (onEnterHasBeenWritten)
        {
            outputStream.enterClass(1279);
        }
        // Outside export mode an empty list is left out entirely. For example, entityIds of
        // ["a","b"] with empty densities writes only the entityIds field with array size 2, and
        // reading restores densities as an empty list. In export mode every field is written, even
        // when empty or false.
        if (((message.entityIds_ != null)&&(!message.entityIds_.isEmpty()))||outputStream.isExportMode()) {
            outputStream.enterField(ENTITYIDS, 0, (byte) 9);
            outputStream.enterArray(message.entityIds_.size());
            for (int i = 0; i < message.entityIds_.size(); ++i) {
                outputStream.writeString(message.entityIds_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if (((message.densities_ != null)&&(!message.densities_.isEmpty()))||outputStream.isExportMode()) {
            outputStream.enterField(DENSITIES, 1, (byte) 9);
            outputStream.enterArray(message.densities_.size());
            for (int i = 0; i < message.densities_.size(); ++i) {
                outputStream.writeDouble(message.densities_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // A false flag is skipped unless exporting. Reading then supplies false, so the value is
        // unchanged by a round trip.
        if ((message.useDensities_)||outputStream.isExportMode()) {
            outputStream.enterField(USEDENSITIES, 2, (byte) 0);
            outputStream.writeBoolean(message.useDensities_);
            outputStream.exitField();
        }
        if (((message.userMassProperties_ != null)&&(!message.userMassProperties_.isEmpty()))||outputStream.isExportMode()) {
            outputStream.enterField(USERMASSPROPERTIES, 3, (byte) 9);
            outputStream.enterArray(message.userMassProperties_.size());
            for (int i = 0; i < message.userMassProperties_.size(); ++i) {
                outputStream.writeDouble(message.userMassProperties_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if (((message.userCentersOfMass_ != null)&&(!message.userCentersOfMass_.isEmpty()))||outputStream.isExportMode()) {
            outputStream.enterField(USERCENTERSOFMASS, 4, (byte) 9);
            outputStream.enterArray(message.userCentersOfMass_.size());
            for (int i = 0; i < message.userCentersOfMass_.size(); ++i) {
                // Each vector is written polymorphically inside its own object scope, which
                // readPolymorphic with BTVector3d.class undoes on read.
                outputStream.enterObject(true);
                outputStream.writePolymorphic(message.userCentersOfMass_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if (((message.userInertia_ != null)&&(!message.userInertia_.isEmpty()))||outputStream.isExportMode()) {
            outputStream.enterField(USERINERTIA, 5, (byte) 9);
            outputStream.enterArray(message.userInertia_.size());
            for (int i = 0; i < message.userInertia_.size(); ++i) {
                outputStream.writeDouble(message.userInertia_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if ((message.computeCoplanarInputCSys_)||outputStream.isExportMode()) {
            outputStream.enterField(COMPUTECOPLANARINPUTCSYS, 6, (byte) 0);
            outputStream.writeBoolean(message.computeCoplanarInputCSys_);
            outputStream.exitField();
        }
        if (((message.geometryData_ != null)&&(!message.geometryData_.isEmpty()))||outputStream.isExportMode()) {
            outputStream.enterField(GEOMETRYDATA, 7, (byte) 9);
            outputStream.enterArray(message.geometryData_.size());
            for (int i = 0; i < message.geometryData_.size(); ++i) {
                outputStream.writeBytes(message.geometryData_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // This class's section must be closed before the base section is written; readData expects
        // the base afterwards.
        outputStream.exitClass();
        // Called with true, so the base writer takes its own branch for an already-opened section.
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, message, true);
        if (!onEnterHasBeenWritten)
        {
            outputStream.exitClass();
        }
    }

    /**
     * Returns true for the same instance; otherwise the base fields must match, then each field in
     * turn. otherMessage must be a GBTUiMassPropCall for the cast below.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) {
            return true;
        }
        if (super.deepEquals(otherMessage) == false) {
            return false;
        }
        final GBTUiMassPropCall other = ((GBTUiMassPropCall)otherMessage);
        // List.equals compares elements with equals, so for Double values NaN equals NaN, while
        // 0.0 and -0.0 are unequal.
        if (entityIds_.equals(other.entityIds_) == false) {
            return false;
        }
        if (densities_.equals(other.densities_) == false) {
            return false;
        }
        if (useDensities_ != other.useDensities_) {
            return false;
        }
        if (userMassProperties_.equals(other.userMassProperties_) == false) {
            return false;
        }
        // Sizes are compared first because the loop below indexes both lists up to the other
        // list's size.
        final int userCentersOfMasssLength = other.userCentersOfMass_.size();
        if (userCentersOfMass_.size()!= userCentersOfMasssLength) {
            return false;
        };
        for (int i = 0; i<userCentersOfMasssLength; i ++) {
            // Two null entries at the same position count as equal. A non-null entry is compared
            // with deepEquals, not reference equality.
            if (userCentersOfMass_.get(i) == null)
            {
                if (other.userCentersOfMass_.get(i) != null)
                {
                    return false;
                }
            }
            else if (userCentersOfMass_.get(i).deepEquals(other.userCentersOfMass_.get(i)) == false) {
                return false;
            }
        }
        if (userInertia_.equals(other.userInertia_) == false) {
            return false;
        }
        if (computeCoplanarInputCSys_ != other.computeCoplanarInputCSys_) {
            return false;
        }
        final int geometryDatasLength = other.geometryData_.size();
        if (geometryData_.size()!= geometryDatasLength) {
            return false;
        };
        // Arrays.equals compares byte contents, so two distinct arrays with the same bytes match,
        // and two nulls match.
        for (int i = 0; i<geometryDatasLength; i ++) {
            if (Arrays.equals(geometryData_.get(i), other.geometryData_.get(i)) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps each field name to its name in exported output, including the base class's entries.
     * Every entry added here maps a name to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> aMap = new HashMap<String, String>();
        // The base entries go in first. A later put with the same key would replace the base
        // mapping.
        aMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put("userMassProperties", "userMassProperties");
        aMap.put("userCentersOfMass", "userCentersOfMass");
        aMap.put("computeCoplanarInputCSys", "computeCoplanarInputCSys");
        aMap.put("userInertia", "userInertia");
        aMap.put("geometryData", "geometryData");
        aMap.put("densities", "densities");
        aMap.put("useDensities", "useDensities");
        aMap.put("entityIds", "entityIds");
        // Wrapped as unmodifiable so callers cannot change the shared static map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

}
