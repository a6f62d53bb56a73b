/*
 * Holds a record of three id strings, a list of entity id strings, a BTCoordinateSystem location,
 * two BTOccurrence references and three flags, and moves it through BTInputStream and
 * BTOutputStream. writeData hands off to writeDataNonpolymorphic, which writes fields 0 to 9 in a
 * fixed order and skips values equal to their defaults unless the stream is in export mode.
 * readDataNonpolymorphic reads the same fields in the same order and puts back those defaults for
 * any field that is absent, so a write followed by a read restores every value. Setters return the
 * object cast to BTMateConnectorDisplayData so calls can be chained. clone and copyData give an
 * independent copy by cloning nested messages and copying the list.
 */
package com.ixbetor.serialize.assemblydisplay.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assemblydisplay.BTMateConnectorDisplayData;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base whose concrete instances must be BTMateConnectorDisplayData or a subclass of it,
 * because every setter and clone casts to that type.
 */
public abstract class GBTMateConnectorDisplayData extends BTAbstractSerializableMessage
{

    /** Field index of nodeId. */
    public static final int FIELD_INDEX_NODEID = 385024;

    /** Field index of elementId. */
    public static final int FIELD_INDEX_ELEMENTID = 385025;

    /** Field index of partId. */
    public static final int FIELD_INDEX_PARTID = 385026;

    /** Field index of entityIds. */
    public static final int FIELD_INDEX_ENTITYIDS = 385027;

    /** Field index of location. */
    public static final int FIELD_INDEX_LOCATION = 385028;

    /** Field index of hidden. */
    public static final int FIELD_INDEX_HIDDEN = 385029;

    /** Field index of occurrence. */
    public static final int FIELD_INDEX_OCCURRENCE = 385030;

    /** Field index of ownerOccurrence. */
    public static final int FIELD_INDEX_OWNEROCCURRENCE = 385031;

    /** Field index of implicit. */
    public static final int FIELD_INDEX_IMPLICIT = 385032;

    /** Field index of isDerivedFeature. */
    public static final int FIELD_INDEX_ISDERIVEDFEATURE = 385033;

    // Export names of fields for this class.
    public static final String NODEID = "nodeId";
    /**
     * Each constant is both the key in FIELD_NAMES_TO_EXPORT_FIELD_NAMES and the field name given
     * to enterField when reading and writing.
     */
    public static final String ELEMENTID = "elementId";
    public static final String PARTID = "partId";
    public static final String ENTITYIDS = "entityIds";
    public static final String LOCATION = "location";
    public static final String HIDDEN = "hidden";
    public static final String OCCURRENCE = "occurrence";
    public static final String OWNEROCCURRENCE = "ownerOccurrence";
    public static final String IMPLICIT = "implicit";
    public static final String ISDERIVEDFEATURE = "isDerivedFeature";

    /**
     * The three id strings start empty and never hold null, because their setters reject null and
     * readData puts back "" when a field is absent.
     */
    private String nodeId_ = "";
    private String elementId_ = "";
    private String partId_ = "";
    /**
     * The setter stores the caller's list without copying it, and the getter returns this same
     * list, so outside changes to either list change this object.
     */
    private List<String> entityIds_ = new ArrayList<String>();
    /**
     * Starts as null here, but initNonpolymorphic and readData put in a fresh BTCoordinateSystem
     * instead, and setLocation runs checkNotNull on its argument.
     */
    private BTCoordinateSystem location_ = null;
    private boolean hidden_ = false;
    /**
     * The two occurrence references may be null. Their setters accept null, and a read with no
     * field present sets them to null.
     */
    private BTOccurrence occurrence_ = null;
    private BTOccurrence ownerOccurrence_ = null;
    private boolean implicit_ = false;
    private boolean isDerivedFeature_ = false;


    /**
     * The export names of all fields for this class and its superclasses.
     * This map is unmodifiable.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from the superclass map and then adds this class's names, so a key shared with the
     * superclass takes this class's value. Each name maps to itself, and the result is wrapped so
     * that it cannot be changed.
     */
    static
    {
        Map<String,String> tempMap = new HashMap<String,String>();
        tempMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(NODEID, "nodeId");
        tempMap.put(ELEMENTID, "elementId");
        tempMap.put(PARTID, "partId");
        tempMap.put(ENTITYIDS, "entityIds");
        tempMap.put(LOCATION, "location");
        tempMap.put(HIDDEN, "hidden");
        tempMap.put(OCCURRENCE, "occurrence");
        tempMap.put(OWNEROCCURRENCE, "ownerOccurrence");
        tempMap.put(IMPLICIT, "implicit");
        tempMap.put(ISDERIVEDFEATURE, "isDerivedFeature");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }


    /**
     * Field initializers give the defaults, except that location stays null until it is set, read,
     * or reset by initNonpolymorphic.
     */
    public GBTMateConnectorDisplayData()
    {
    }

    // Accessors for all fields for this class.
    public String getNodeId()
    {
        return nodeId_;
    }

    /**
     * Null is rejected with a NullPointerException so that "" stays the only empty value, which is
     * what writeData compares against to skip the field.
     */
    public BTMateConnectorDisplayData setNodeId(String nodeId)
    {
        if(nodeId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        nodeId_ = nodeId;
        return (BTMateConnectorDisplayData) this;
    }

    public String getElementId()
    {
        return elementId_;
    }

    public BTMateConnectorDisplayData setElementId(String elementId)
    {
        if(elementId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        elementId_ = elementId;
        return (BTMateConnectorDisplayData) this;
    }

    public String getPartId()
    {
        return partId_;
    }

    public BTMateConnectorDisplayData setPartId(String partId)
    {
        if(partId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        partId_ = partId;
        return (BTMateConnectorDisplayData) this;
    }

    public List<String> getEntityIds()
    {
        return entityIds_;
    }

    /**
     * Null is rejected, but the list is kept by reference and its elements are not checked here.
     */
    public BTMateConnectorDisplayData setEntityIds(List<String> entityIds)
    {
        if(entityIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        entityIds_ = entityIds;
        return (BTMateConnectorDisplayData) this;
    }

    public BTCoordinateSystem getLocation()
    {
        return location_;
    }

    /**
     * checkNotNull is given the qualified field name and the "setter" context, the same pair
     * readData and writeData use with their own context names.
     */
    public BTMateConnectorDisplayData setLocation(BTCoordinateSystem location)
    {
        checkNotNull(location, "BTMateConnectorDisplayData.location", "setter");
        location_ = location;
        return (BTMateConnectorDisplayData) this;
    }

    public boolean getHidden()
    {
        return hidden_;
    }

    public BTMateConnectorDisplayData setHidden(boolean hidden)
    {
        hidden_ = hidden;
        return (BTMateConnectorDisplayData) this;
    }

    public BTOccurrence getOccurrence()
    {
        return occurrence_;
    }

    /**
     * Null is allowed here and means the occurrence is absent: writeData leaves the field out
     * unless in export mode, and readData gives back null.
     */
    public BTMateConnectorDisplayData setOccurrence(BTOccurrence occurrence)
    {
        occurrence_ = occurrence;
        return (BTMateConnectorDisplayData) this;
    }

    public BTOccurrence getOwnerOccurrence()
    {
        return ownerOccurrence_;
    }

    public BTMateConnectorDisplayData setOwnerOccurrence(BTOccurrence ownerOccurrence)
    {
        ownerOccurrence_ = ownerOccurrence;
        return (BTMateConnectorDisplayData) this;
    }

    public boolean getImplicit()
    {
        return implicit_;
    }

    public BTMateConnectorDisplayData setImplicit(boolean implicit)
    {
        implicit_ = implicit;
        return (BTMateConnectorDisplayData) this;
    }

    public boolean getIsDerivedFeature()
    {
        return isDerivedFeature_;
    }

    public BTMateConnectorDisplayData setIsDerivedFeature(boolean isDerivedFeature)
    {
        isDerivedFeature_ = isDerivedFeature;
        return (BTMateConnectorDisplayData) this;
    }


    /**
     * Clones an existing BTMateConnectorDisplayData.
     */
    @Override
    public BTMateConnectorDisplayData clone()
    {
        // The serializing construction mode stays active while the new instance is built and
        // filled, and try-with-resources closes it before the method returns, even if copyData
        // throws.
        try (BTConstructionMode __mode__ = BTConstructionMode.setSerializing())
        {
            BTMateConnectorDisplayData ret = new BTMateConnectorDisplayData();
            ret.copyData(this);
            return ret;
        }
    }

    /**
     * Throws ClassCastException if other is not a GBTMateConnectorDisplayData. Strings are shared
     * because they are immutable. The list gets a new ArrayList holding the same string elements,
     * and each nested object is cloned, so later changes to other do not reach this copy. A null
     * in other stays null here.
     */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        GBTMateConnectorDisplayData otherTyped = (GBTMateConnectorDisplayData) other;
        nodeId_ = otherTyped.nodeId_;
        elementId_ = otherTyped.elementId_;
        partId_ = otherTyped.partId_;
        entityIds_ = new ArrayList<String>(otherTyped.entityIds_);
        if (otherTyped.location_ != null)
        {
            location_ = otherTyped.location_.clone();
        }
        else
        {
            location_ = null;
        }
        hidden_ = otherTyped.hidden_;
        if (otherTyped.occurrence_ != null)
        {
            occurrence_ = otherTyped.occurrence_.clone();
        }
        else
        {
            occurrence_ = null;
        }
        if (otherTyped.ownerOccurrence_ != null)
        {
            ownerOccurrence_ = otherTyped.ownerOccurrence_.clone();
        }
        else
        {
            ownerOccurrence_ = null;
        }
        implicit_ = otherTyped.implicit_;
        isDerivedFeature_ = otherTyped.isDerivedFeature_;
    }

    /** Reads this object from an input stream. */
    @Override
    public void readData(BTInputStream __inputStream__) throws IOException
    {
        // Reads this class's own section. Afterward the stream may still hold class sections this
        // reader does not handle.
        readDataNonpolymorphic(__inputStream__, this);
        // Skip any remaining class sections in the stream.
        if (__inputStream__.supportsFlexibleBaseClasses())
        {
            // Enters and leaves each remaining section until enterClass returns 0, so the stream
            // ends up past this object. Streams that do not support flexible base classes are left
            // as they are.
            while(__inputStream__.enterClass() != 0)
            {
                __inputStream__.exitClass();
            }
        }
    }

    /**
     * Reads the data for this object from an input stream without considering
     * that the object may be polymorphic.
     * @param __inputStream__
     * @param instance
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(BTInputStream __inputStream__, GBTMateConnectorDisplayData instance) throws IOException
    {
        // Each field is looked up by name, index and type code, the same triple
        // writeDataNonpolymorphic uses. An absent field gets the value writeDataNonpolymorphic
        // would have skipped, so for example a nodeId of "" that was never written is read back as
        // "".
        if(__inputStream__.enterField(NODEID, 0, (byte) 7))
        {
            instance.nodeId_ = __inputStream__.readString();
            __inputStream__.exitField();
        }
        else
        {
            instance.nodeId_ = "";
        }

        if(__inputStream__.enterField(ELEMENTID, 1, (byte) 7))
        {
            instance.elementId_ = __inputStream__.readString();
            __inputStream__.exitField();
        }
        else
        {
            instance.elementId_ = "";
        }

        if(__inputStream__.enterField(PARTID, 2, (byte) 7))
        {
            instance.partId_ = __inputStream__.readString();
            __inputStream__.exitField();
        }
        else
        {
            instance.partId_ = "";
        }

        if(__inputStream__.enterField(ENTITYIDS, 3, (byte) 9))
        {
            // The stored element count sets both the list's capacity and how many strings are
            // read. A count of 0 gives an empty list, the same as when the field is absent.
            int __size__ = __inputStream__.enterArray();
            ArrayList<String> arrayList = new ArrayList<String>(__size__);
            for(int __index__ = 0; __index__ < __size__; ++__index__)
            {
                arrayList.add(__inputStream__.readString());
            }
            instance.entityIds_ = arrayList;
            __inputStream__.exitArray();
            __inputStream__.exitField();
        }
        else
        {
            instance.entityIds_ = new ArrayList<String>();
        }

        // An absent location becomes a new BTCoordinateSystem rather than null, so location is
        // never null after a read unless readPolymorphic itself returned null.
        if(__inputStream__.enterField(LOCATION, 4, (byte) 11))
        {
            __inputStream__.enterObject();
            instance.location_ = __inputStream__.readPolymorphic(BTCoordinateSystem.class, true);
            __inputStream__.exitObject();
            __inputStream__.exitField();
        }
        else
        {
            instance.location_ = new BTCoordinateSystem();
        }
        // Runs whether or not the field was present, so a null from readPolymorphic is caught here
        // under the "readData" context.
        checkNotNull(instance.location_, "BTMateConnectorDisplayData.location", "readData");

        if(__inputStream__.enterField(HIDDEN, 5, (byte) 0))
        {
            instance.hidden_ = __inputStream__.readBoolean();
            __inputStream__.exitField();
        }
        else
        {
            instance.hidden_ = false;
        }

        // An absent occurrence becomes null, unlike location. This matches
        // writeDataNonpolymorphic, which leaves the field out when the occurrence is null.
        if(__inputStream__.enterField(OCCURRENCE, 6, (byte) 11))
        {
            __inputStream__.enterObject();
            instance.occurrence_ = __inputStream__.readPolymorphic(BTOccurrence.class, true);
            __inputStream__.exitObject();
            __inputStream__.exitField();
        }
        else
        {
            instance.occurrence_ = null;
        }

        if(__inputStream__.enterField(OWNEROCCURRENCE, 7, (byte) 11))
        {
            __inputStream__.enterObject();
            instance.ownerOccurrence_ = __inputStream__.readPolymorphic(BTOccurrence.class, true);
            __inputStream__.exitObject();
            __inputStream__.exitField();
        }
        else
        {
            instance.ownerOccurrence_ = null;
        }

        if(__inputStream__.enterField(IMPLICIT, 8, (byte) 0))
        {
            instance.implicit_ = __inputStream__.readBoolean();
            __inputStream__.exitField();
        }
        else
        {
            instance.implicit_ = false;
        }

        if(__inputStream__.enterField(ISDERIVEDFEATURE, 9, (byte) 0))
        {
            instance.isDerivedFeature_ = __inputStream__.readBoolean();
            __inputStream__.exitField();
        }
        else
        {
            instance.isDerivedFeature_ = false;
        }

        // Closes this class's section after field 9. The order above must stay the same as in
        // writeDataNonpolymorphic.
        __inputStream__.exitClass();
    }

    /** Resets all fields of this class to their default values. */
    protected static void initNonpolymorphic(GBTMateConnectorDisplayData instance)
    {
        // Puts back the same defaults readDataNonpolymorphic uses for absent fields, including a
        // new BTCoordinateSystem for location.
        instance.nodeId_ = "";
        instance.elementId_ = "";
        instance.partId_ = "";
        instance.entityIds_ = new ArrayList<String>();
        instance.location_ = new BTCoordinateSystem();
        instance.hidden_ = false;
        instance.occurrence_ = null;
        instance.ownerOccurrence_ = null;
        instance.implicit_ = false;
        instance.isDerivedFeature_ = false;
    }
    /** Writes this object to an output stream. */
    @Override
    public void writeData(BTOutputStream __outputStream__) throws IOException
    {
        // Passes false because this object is the outer class, so no superclass section is opened
        // and the final extra exitClass runs.
        writeDataNonpolymorphic(__outputStream__, this, false);
    }

    /**
     * Writes the data of the object to an output stream.
     * @param __outputStream__
     * @param instance
     * @param isSuperclass True if the data is written as a superclass section,
     *   which then opens its own class entry.
     * @throws IOException
     */
    protected static void writeDataNonpolymorphic(BTOutputStream __outputStream__, GBTMateConnectorDisplayData instance, boolean isSuperclass) throws IOException
    {
        // Only a call for a superclass section opens its own class entry, tagged with class id 94,
        // the id Unknown94 also stands for.
        if(isSuperclass)
        {
            __outputStream__.enterClass(94);
        }
        // In normal mode, a field equal to its default is left out to keep the output small.
        // Export mode writes every field. For example, nodeId "" with export mode off writes
        // nothing for field 0.
        if(!"".equals(instance.nodeId_) || __outputStream__.isExportMode())
        {
            __outputStream__.enterField(NODEID, 0, (byte) 7);
            __outputStream__.writeString(instance.nodeId_);
            __outputStream__.exitField();
        }
        if(!"".equals(instance.elementId_) || __outputStream__.isExportMode())
        {
            __outputStream__.enterField(ELEMENTID, 1, (byte) 7);
            __outputStream__.writeString(instance.elementId_);
            __outputStream__.exitField();
        }
        if(!"".equals(instance.partId_) || __outputStream__.isExportMode())
        {
            __outputStream__.enterField(PARTID, 2, (byte) 7);
            __outputStream__.writeString(instance.partId_);
            __outputStream__.exitField();
        }
        // The null check only guards the emptiness test. In export mode the body calls size() on
        // the list, so the list must be non-null there.
        if((instance.entityIds_ != null && !instance.entityIds_.isEmpty()) || __outputStream__.isExportMode())
        {
            __outputStream__.enterField(ENTITYIDS, 3, (byte) 9);
            __outputStream__.enterArray(instance.entityIds_.size());
            for (int __index__ = 0; __index__ < instance.entityIds_.size(); ++__index__)
            {
                __outputStream__.writeString(instance.entityIds_.get(__index__));
            }
            __outputStream__.exitArray();
            __outputStream__.exitField();
        }
        // Runs before the condition, so a null location is reported under the "writeData" context.
        // With a non-null location the field is written in every mode.
        checkNotNull(instance.location_, "BTMateConnectorDisplayData.location", "writeData");
        if(instance.location_ != null || __outputStream__.isExportMode())
        {
            __outputStream__.enterField(LOCATION, 4, (byte) 11);
            // Polymorphic writing lets a subclass of BTCoordinateSystem or BTOccurrence be stored
            // and then rebuilt by readPolymorphic on the read side.
            __outputStream__.enterObject(true);
            __outputStream__.writePolymorphic(instance.location_);
            __outputStream__.exitObject();
            __outputStream__.exitField();
        }
        if(instance.hidden_ || __outputStream__.isExportMode())
        {
            __outputStream__.enterField(HIDDEN, 5, (byte) 0);
            __outputStream__.writeBoolean(instance.hidden_);
            __outputStream__.exitField();
        }
        // In export mode this branch runs even when occurrence_ is null, and null is passed to
        // writePolymorphic.
        if(instance.occurrence_ != null || __outputStream__.isExportMode())
        {
            __outputStream__.enterField(OCCURRENCE, 6, (byte) 11);
            __outputStream__.enterObject(true);
            __outputStream__.writePolymorphic(instance.occurrence_);
            __outputStream__.exitObject();
            __outputStream__.exitField();
        }
        if(instance.ownerOccurrence_ != null || __outputStream__.isExportMode())
        {
            __outputStream__.enterField(OWNEROCCURRENCE, 7, (byte) 11);
            __outputStream__.enterObject(true);
            __outputStream__.writePolymorphic(instance.ownerOccurrence_);
            __outputStream__.exitObject();
            __outputStream__.exitField();
        }
        if(instance.implicit_ || __outputStream__.isExportMode())
        {
            __outputStream__.enterField(IMPLICIT, 8, (byte) 0);
            __outputStream__.writeBoolean(instance.implicit_);
            __outputStream__.exitField();
        }
        if(instance.isDerivedFeature_ || __outputStream__.isExportMode())
        {
            __outputStream__.enterField(ISDERIVEDFEATURE, 9, (byte) 0);
            __outputStream__.writeBoolean(instance.isDerivedFeature_);
            __outputStream__.exitField();
        }
        // Closes one class section every time, and a second one when the data is not being written
        // as a superclass section.
        __outputStream__.exitClass();
        if (!isSuperclass) __outputStream__.exitClass();
    }

    /**
     * Does a by value comparison with another BTSerializableMessage.  This
     * does a deep comparison meaning it might recurse down.  This is potentially
     * quite slow. */
    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        // super.deepEquals runs first and must accept o before the cast. A different concrete type
        // passed to the cast would throw ClassCastException.
        if (this == o) return true;
        if (!super.deepEquals(o))
            return false;
        GBTMateConnectorDisplayData other = (GBTMateConnectorDisplayData)o;
        if(!nodeId_.equals(other.nodeId_)) return false;
        if(!elementId_.equals(other.elementId_)) return false;
        if(!partId_.equals(other.partId_)) return false;
        // List equality depends on order, so ["a","b"] and ["b","a"] are not equal.
        if(!entityIds_.equals(other.entityIds_)) return false;
        // Each nested object is compared by deepEquals, and two nulls count as equal. If this side
        // is non-null and the other is null, the result is left to the nested deepEquals.
        if (location_ == null)
        {
            if (other.location_ != null) return false;
        }
        else {
            if(!location_.deepEquals(other.location_)) return false;
        }
        if(hidden_ != other.hidden_) return false;
        if (occurrence_ == null)
        {
            if (other.occurrence_ != null) return false;
        }
        else {
            if(!occurrence_.deepEquals(other.occurrence_)) return false;
        }
        if (ownerOccurrence_ == null)
        {
            if (other.ownerOccurrence_ != null) return false;
        }
        else {
            if(!ownerOccurrence_.deepEquals(other.ownerOccurrence_)) return false;
        }
        if(implicit_ != other.implicit_) return false;
        if(isDerivedFeature_ != other.isDerivedFeature_) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Checks only the nested messages that are present, handing each one down to its own check
        // after the superclass check has run.
        if(getLocation() != null)
        getLocation().verifyNoNullsInCollections();
        if(getOccurrence() != null)
        getOccurrence().verifyNoNullsInCollections();
        if(getOwnerOccurrence() != null)
        getOwnerOccurrence().verifyNoNullsInCollections();
    }

    /**
     * A serializable object with class id 94 but a type that is unknown.
     */
    public static final class Unknown94 extends BTMateConnectorDisplayData
    {
        /**
         * Clones an existing BTMateConnectorDisplayData.
         */
        @Override
        public Unknown94 clone()
        {
            // Builds a new Unknown94 rather than the parent type, so a copy of an unknown-class
            // object still reports isUnknownClass as true.
            try (BTConstructionMode __mode__ = BTConstructionMode.setSerializing())
            {
                Unknown94 ret = new Unknown94();
                ret.copyData(this);
                return ret;
            }
        }
        /**
         * Returns true in every case, marking a message whose class id 94 was read but whose
         * concrete type is not known.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            // Equal only to the very same instance. Two Unknown94 objects holding identical fields
            // still compare as unequal.
            return (this == o);
        }
    }
}
