/*
 * Holds the state of one user as six fields (connection id, element id, an optional coordinate
 * system, head pose floats, controller list and color bytes) and moves it between objects and
 * BTInputStream/BTOutputStream. Writing emits each own field only when it differs from its default
 * or the stream is in export mode. Reading fills each absent field with that same default, so
 * skipped fields come back unchanged. Own fields always precede the base class section in the
 * stream. copyData, deepEquals and verifyNoNullsInCollections each run the base class step first
 * and then handle the six fields.
 */
package com.ixbetor.serialize.ui.sharedreality.gen;

import com.ixbetor.serialize.ui.sharedreality.BTUiSharedControllerState;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedCoordinateSystemId;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedRealityBase;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedUserState;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiSharedUserState extends BTUiSharedRealityBase
{
    public static final String CONNECTIONID = "connectionId";
    public static final String ELEMENTID = "elementId";
    public static final String TRACKEDCOORDINATESYSTEM = "trackedCoordinateSystem";
    public static final String HEADPOSE = "headPose";
    public static final String CONTROLLERS = "controllers";
    public static final String COLOR = "color";

    /**
     * Six consecutive values, one per field, in the same order as the field numbers 0 to 5 passed
     * to enterField.
     */
    public static final int FIELD_INDEX_CONNECTIONID = 6967296;
    public static final int FIELD_INDEX_ELEMENTID = 6967297;
    public static final int FIELD_INDEX_TRACKEDCOORDINATESYSTEM = 6967298;
    public static final int FIELD_INDEX_HEADPOSE = 6967299;
    public static final int FIELD_INDEX_CONTROLLERS = 6967300;
    public static final int FIELD_INDEX_COLOR = 6967301;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from the base class map, so a base entry with the same key would be replaced by the
     * identity entries added here; the result is read-only.
     */
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiSharedRealityBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ELEMENTID, ELEMENTID);
        map.put(TRACKEDCOORDINATESYSTEM, TRACKEDCOORDINATESYSTEM);
        map.put(COLOR, COLOR);
        map.put(CONNECTIONID, CONNECTIONID);
        map.put(CONTROLLERS, CONTROLLERS);
        map.put(HEADPOSE, HEADPOSE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Every field except trackedCoordinateSystem_ is kept non-null by the setters, the initializer
     * and the readers, and copyData and deepEquals dereference them on that basis.
     */
    private String connectionId_;
    private String elementId_;
    private BTUiSharedCoordinateSystemId trackedCoordinateSystem_;
    private float[] headPose_;
    private List<BTUiSharedControllerState> controllers_;
    private byte[] color_;

    public String getConnectionId()
    {
        return connectionId_;
    }

    /**
     * Stores the given reference as is and returns this for chaining; the cast succeeds for
     * BTUiSharedUserState and Unknown1701 instances, and a different direct subclass would get
     * ClassCastException.
     */
    public BTUiSharedUserState setConnectionId(String connectionId)
    {
        if (connectionId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        connectionId_ = connectionId;
        return (BTUiSharedUserState)this;
    }

    public String getElementId()
    {
        return elementId_;
    }

    public BTUiSharedUserState setElementId(String elementId)
    {
        if (elementId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementId_ = elementId;
        return (BTUiSharedUserState)this;
    }

    public BTUiSharedCoordinateSystemId getTrackedCoordinateSystem()
    {
        return trackedCoordinateSystem_;
    }

    /**
     * The only setter that accepts null, because null is this field's default and both the reader
     * and the writer handle its absence.
     */
    public BTUiSharedUserState setTrackedCoordinateSystem(BTUiSharedCoordinateSystemId trackedCoordinateSystem)
    {
        trackedCoordinateSystem_ = trackedCoordinateSystem;
        return (BTUiSharedUserState)this;
    }

    public float[] getHeadPose()
    {
        return headPose_;
    }

    /**
     * Keeps the caller's array itself, so later changes to it show up in this object.
     */
    public BTUiSharedUserState setHeadPose(float[] headPose)
    {
        if (headPose == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        headPose_ = headPose;
        return (BTUiSharedUserState)this;
    }

    public List<BTUiSharedControllerState> getControllers()
    {
        return controllers_;
    }

    /**
     * Keeps the caller's list, not a copy; null elements are not rejected here, only by
     * verifyNoNullsInCollections.
     */
    public BTUiSharedUserState setControllers(List<BTUiSharedControllerState> controllers)
    {
        if (controllers == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        controllers_ = controllers;
        return (BTUiSharedUserState)this;
    }

    public byte[] getColor()
    {
        return color_;
    }

    public BTUiSharedUserState setColor(byte[] color)
    {
        if (color == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        color_ = color;
        return (BTUiSharedUserState)this;
    }

    {
        // These defaults match initNonpolymorphic and the values readDataNonpolymorphic assigns to
        // absent fields, which are exactly the values writeDataNonpolymorphic skips outside export
        // mode.
        connectionId_ = "";
        elementId_ = "";
        trackedCoordinateSystem_ = null;
        headPose_ = NO_FLOATS;
        controllers_ = new ArrayList<>();
        color_ = NO_BYTES;
    }

    @Override // implements BTSerializableMessage
    @SuppressWarnings("unchecked")
    public BTUiSharedUserState clone()
    {
        // The try-with-resources closes the construction mode once the copy is built, even if
        // copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSharedUserState newObj = new BTUiSharedUserState();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override // implements BTSerializableMessage
    public void copyData(BTSerializableMessage m)
    {
        // Copies base class state first; the cast after it throws ClassCastException if m is not a
        // GBTUiSharedUserState.
        super.copyData(m);
        GBTUiSharedUserState o = (GBTUiSharedUserState)m;
        connectionId_ = o.connectionId_;
        elementId_ = o.elementId_;
        // Strings are shared because they are immutable, while the coordinate system is cloned so
        // the copy does not alias it.
        if(o.trackedCoordinateSystem_ != null)
        {
            trackedCoordinateSystem_ = o.trackedCoordinateSystem_.clone();
        }
        else
        {
            trackedCoordinateSystem_ = null;
        }
        // Arrays.copyOf gives the copy its own arrays; it depends on the source arrays being
        // non-null, which the setters and readers maintain.
        headPose_ = Arrays.copyOf(o.headPose_, o.headPose_.length);
        controllers_ = cloneList(o.controllers_);
        color_ = Arrays.copyOf(o.color_, o.color_.length);
    }

    @Override // implements BTSerializableMessage
    public void readData(BTInputStream input) throws IOException
    {
        // Own fields come first in the stream, then the base class, mirroring the write order.
        readDataNonpolymorphic(input, this);
        // With flexible base classes the stream lists base class sections by type id, ending with
        // 0; only the id marked for GBTUiSharedRealityBase is read, and any other is skipped with
        // exitClass.
        if (input.supportsFlexibleBaseClasses())
        {
            boolean foundNonpolymorphic = false;
            for (int type = input.enterClass(); type != 0; type = input.enterClass())
            {
                if (type == 2709)                                    // GBTUiSharedRealityBase
                {
                    foundNonpolymorphic = true;
                    GBTUiSharedRealityBase.readDataNonpolymorphic(input, this);
                }
                else
                {
                    input.exitClass();                        // That base class not currently present
                }
            }
            // If the stream had no section for that base, its fields are reset to defaults instead
            // of keeping stale values.
            if (!foundNonpolymorphic)
            {
                GBTUiSharedRealityBase.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTUiSharedRealityBase.readDataNonpolymorphic(input, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream input, GBTUiSharedUserState obj) throws IOException
    {
        // Each enterField call passes the same name, number and type code as the writer; a false
        // result means the field was omitted, so its default is assigned.
        if (input.enterField(CONNECTIONID, 0, (byte) 7))
        {
            obj.connectionId_ = input.readString();
            input.exitField();
        }
        else
        {
            obj.connectionId_ = "";
        }
        if (input.enterField(ELEMENTID, 1, (byte) 7))
        {
            obj.elementId_ = input.readString();
            input.exitField();
        }
        else
        {
            obj.elementId_ = "";
        }
        if (input.enterField(TRACKEDCOORDINATESYSTEM, 2, (byte) 11))
        {
            input.enterObject();
            obj.trackedCoordinateSystem_ = (BTUiSharedCoordinateSystemId)input.readPolymorphic(BTUiSharedCoordinateSystemId.class, true);
            input.exitObject();
            input.exitField();
        }
        else
        {
            obj.trackedCoordinateSystem_ = null;
        }
        if (input.enterField(HEADPOSE, 3, (byte) 8))
        {
            obj.headPose_ = input.readFloats();
            input.exitField();
        }
        else
        {
            obj.headPose_ = NO_FLOATS;
        }
        if (input.enterField(CONTROLLERS, 4, (byte) 9))
        {
            // The list is pre-sized from the stream's element count, and each element is read
            // polymorphically inside its own enterObject/exitObject pair.
            int arraySize = input.enterArray();
            List<BTUiSharedControllerState> _destList = new ArrayList<>(arraySize);
            for (int _i = 0; _i < arraySize; ++_i)
            {
                input.enterObject();
                _destList.add((BTUiSharedControllerState)input.readPolymorphic(BTUiSharedControllerState.class, true));
                input.exitObject();
            }
            obj.controllers_ = _destList;
            input.exitArray();
            input.exitField();
        }
        else
        {
            obj.controllers_ = new ArrayList<BTUiSharedControllerState>();
        }
        if (input.enterField(COLOR, 5, (byte) 8))
        {
            obj.color_ = input.readBytes();
            input.exitField();
        }
        else
        {
            obj.color_ = NO_BYTES;
        }
        // Closes this class's section so the caller reads the base class next.
        input.exitClass();
    }

    /**
     * Gives the same defaults as the instance initializer; readData of a subclass can use it when
     * this section is missing from a flexible stream.
     */
    protected static void initNonpolymorphic(GBTUiSharedUserState obj)
    {
        obj.connectionId_ = "";
        obj.elementId_ = "";
        obj.trackedCoordinateSystem_ = null;
        obj.headPose_ = NO_FLOATS;
        obj.controllers_ = new ArrayList<BTUiSharedControllerState>();
        obj.color_ = NO_BYTES;
    }

    @Override // implements BTSerializableMessage
    public void writeData(BTOutputStream output) throws IOException
    {
        // False because this is a top-level write, so no class id is entered here and the outer
        // exitClass at the end is issued.
        final boolean inForNonpolymorphicWrite = false;
        writeDataNonpolymorphic(output, this, inForNonpolymorphicWrite);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream output, GBTUiSharedUserState obj, boolean inForNonpolymorphicWrite) throws IOException
    {
        if (inForNonpolymorphicWrite)
        {
            output.enterClass(1701);            // GBTUiSharedUserState
        }
        // Skipping default values keeps output short; for example an empty connectionId_ is not
        // written, and reading sets it back to "". Export mode writes every field regardless.
        if (!"".equals(obj.connectionId_) || output.isExportMode())
        {
            output.enterField(CONNECTIONID, 0, (byte) 7);
            output.writeString(obj.connectionId_);
            output.exitField();
        }
        if (!"".equals(obj.elementId_) || output.isExportMode())
        {
            output.enterField(ELEMENTID, 1, (byte) 7);
            output.writeString(obj.elementId_);
            output.exitField();
        }
        // In export mode this branch also runs when the coordinate system is null, passing null to
        // writePolymorphic.
        if (obj.trackedCoordinateSystem_ != null || output.isExportMode())
        {
            output.enterField(TRACKEDCOORDINATESYSTEM, 2, (byte) 11);
            output.enterObject(true);
            output.writePolymorphic(obj.trackedCoordinateSystem_);
            output.exitObject();
            output.exitField();
        }
        if ((obj.headPose_ != null && obj.headPose_.length > 0) || output.isExportMode())
        {
            output.enterField(HEADPOSE, 3, (byte) 8);
            output.writeFloats(obj.headPose_);
            output.exitField();
        }
        // Elements are written one by one in list order, each in its own object scope, matching
        // the reader's loop.
        if ((obj.controllers_ != null && !obj.controllers_.isEmpty()) || output.isExportMode())
        {
            output.enterField(CONTROLLERS, 4, (byte) 9);
            output.enterArray(obj.controllers_.size());
            for (int _i = 0; _i < obj.controllers_.size(); ++_i)
            {
                output.enterObject(true);
                output.writePolymorphic(obj.controllers_.get(_i));
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }
        if ((obj.color_ != null && obj.color_.length > 0) || output.isExportMode())
        {
            output.enterField(COLOR, 5, (byte) 8);
            output.writeBytes(obj.color_);
            output.exitField();
        }
        // Own fields are closed before the base class writes its section with
        // inForNonpolymorphicWrite true.
        output.exitClass();
        GBTUiSharedRealityBase.writeDataNonpolymorphic(output, obj, true);
        if (!inForNonpolymorphicWrite)
        {
            output.exitClass();
        }
    }

    @Override // implements BTSerializableMessage
    public boolean deepEquals(BTSerializableMessage obj)
    {
        // Identity returns early; otherwise the base class comparison must pass before the cast to
        // this type.
        if (this == obj)
        {
            return true;
        }
        if (!super.deepEquals(obj))
        {
            return false;
        }
        GBTUiSharedUserState other = (GBTUiSharedUserState)obj;
        if (!connectionId_.equals(other.connectionId_))
        {
            return false;
        }
        if (!elementId_.equals(other.elementId_))
        {
            return false;
        }
        // A null coordinate system equals only another null; otherwise the comparison is delegated
        // to its deepEquals.
        if(trackedCoordinateSystem_ == null)
        {
            if(other.trackedCoordinateSystem_ != null)
            {
                return false;
            }
        }
        else if(!trackedCoordinateSystem_.deepEquals(other.trackedCoordinateSystem_))
        {
            return false;
        }
        // Arrays are compared by content, so two distinct arrays holding the same floats count as
        // equal.
        if(!Arrays.equals(headPose_, other.headPose_))
        {
            return false;
        }
        // Lists of different sizes differ at once, for example [a] against [a, b]; equal sizes are
        // compared element by element, with a null element matching only a null.
        int _thatSize = other.controllers_.size();
        if (controllers_.size() != _thatSize)
        {
            return false;
        }
        for(int _i = 0; _i < _thatSize; ++_i)
        {
            BTUiSharedControllerState _thisElem = controllers_.get(_i);
            BTUiSharedControllerState _thatElem = other.controllers_.get(_i);
            if (_thisElem == null)
            {
                if (_thatElem != null)
                {
                    return false;
                }
            }
            else if (!_thisElem.deepEquals(_thatElem))
            {
                return false;
            }
        }
        if(!Arrays.equals(color_, other.color_))
        {
            return false;
        }
        return true;
    }

    @Override // implements BTSerializableMessage
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Beyond the base class, the coordinate system is checked when set, and every controller.
        if(getTrackedCoordinateSystem() != null)
        {
            getTrackedCoordinateSystem().verifyNoNullsInCollections();
        }
        // The list-level check runs before the per-element loop, which calls a method on each
        // element.
        verifyNoNullsInCollection(getControllers(), CONTROLLERS);
        for (BTUiSharedControllerState _elem : getControllers())
        {
            _elem.verifyNoNullsInCollections();
        }
    }

    /**
     * Carries the same number as the class id entered in writeDataNonpolymorphic, and reports
     * itself as an unknown class.
     */
    public static final class Unknown1701 extends BTUiSharedUserState
    {
        @Override
        public Unknown1701 clone()
        {
            // Builds an Unknown1701 rather than a BTUiSharedUserState so the copy keeps this
            // class.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1701 obj = new Unknown1701();
                obj.copyData(this);
                return obj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // Only identity counts as equal, so two separate Unknown1701 objects never match even
            // with identical field data.
            return this == obj;
        }

        @Override // implements BTSerializableMessage
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
