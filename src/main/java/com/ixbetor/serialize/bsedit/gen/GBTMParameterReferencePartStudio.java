/*
 * Holds a parameter that references Part Studio data through three fields: a part query, a
 * standard content parameters id string and a part identity. It also adapts the inherited
 * configuration, namespace and parameter setters to return the concrete subclass for chaining.
 * Reading and writing go through static nonpolymorphic helpers. Each class level handles only its
 * own fields, and the chain walks up through the ancestors. The generic tree interface (getChild,
 * setChild, getChildField, setChildField) maps integer field indices to these fields. The default
 * values set in the constructor, initNonpolymorphic and the reader's absent-field branches must
 * stay identical, because writeData omits fields that hold those defaults.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTElementLibraryReferenceData;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterQueryList;
import com.ixbetor.serialize.bsedit.BTMParameterReferencePartStudio;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceWithConfiguration;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.partstudio.BTPSOIdentity;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Auto-generated superclass for {@link BTMParameterReferencePartStudio}.
 */
public abstract class GBTMParameterReferencePartStudio extends BTMParameterReferenceWithConfiguration
{
    // The following fields are individual fields (not part of any list).
    public static final int FIELD_INDEX_PARTQUERY = 13524993;
    /**
     * Field indices are consecutive. getChildField, setChildField and
     * getChangeableChildFieldIndices switch on these values, so changing one means updating every
     * switch.
     */
    public static final int FIELD_INDEX_STANDARDCONTENTPARAMETERSID = 13524994;
    public static final int FIELD_INDEX_PARTIDENTITY = 13524995;

    public static final String FEATURESCRIPT_TYPE = "PartStudioData";
    public static final String PART_QUERY_KEY = "partQuery";
    public static final String BUILD_FUNCTION_KEY = "buildFunction";
    public static final String PARTQUERY = "partQuery";
    public static final String STANDARDCONTENTPARAMETERSID = "standardContentParametersId";
    public static final String PARTIDENTITY = "partIdentity";

    /**
     * Maps field names to the names used on export. It is the parent's map plus this class's three
     * fields, each mapped to itself, and it is unmodifiable once the static block finishes.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    private BTMParameterQueryList partQuery_;

    private String standardContentParametersId_;

    private BTPSOIdentity partIdentity_;

    static
    {
        Map<String, String> map = new HashMap<>();
        // The parent's entries are copied first, so a key added below would replace a parent entry
        // with the same name.
        map.putAll(BTMParameterReferenceWithConfiguration.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(PARTQUERY, PARTQUERY);
        map.put(STANDARDCONTENTPARAMETERSID, STANDARDCONTENTPARAMETERSID);
        map.put(PARTIDENTITY, PARTIDENTITY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    protected GBTMParameterReferencePartStudio()
    {
        partQuery_ = null;
        // Uses the empty string rather than null, because the string setter, equality checks and
        // writer all assume a non-null value.
        standardContentParametersId_ = "";
        partIdentity_ = null;
    }

    public BTMParameterQueryList getPartQuery()
    {
        return partQuery_;
    }

    /**
     * Sets the wrapped partQuery_ and returns this instance for chaining.
     */
    public BTMParameterReferencePartStudio setPartQuery(BTMParameterQueryList value)
    {
        partQuery_ = value;
        // The cast is valid only because every instance is a BTMParameterReferencePartStudio
        // subclass; it lets chained calls keep the concrete type.
        return (BTMParameterReferencePartStudio) this;
    }

    public String getStandardContentParametersId()
    {
        return standardContentParametersId_;
    }

    /**
     * Sets the wrapped standardContentParametersId_ and returns this instance for chaining.
     */
    public BTMParameterReferencePartStudio setStandardContentParametersId(String value)
    {
        // Null is refused because deepEquals calls equals on this field and the writer compares it
        // with "". Absence is expressed by "" instead.
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        standardContentParametersId_ = value;
        return (BTMParameterReferencePartStudio) this;
    }

    public BTPSOIdentity getPartIdentity()
    {
        return partIdentity_;
    }

    /**
     * Sets the wrapped partIdentity_ and returns this instance for chaining.
     */
    public BTMParameterReferencePartStudio setPartIdentity(BTPSOIdentity value)
    {
        partIdentity_ = value;
        return (BTMParameterReferencePartStudio) this;
    }

    /**
     * The inherited setters below are wrapped only to narrow the return type, so a chain like
     * setParameterId(...).setPartQuery(...) compiles without a cast.
     */
    public BTMParameterReferencePartStudio setConfiguration(List<BTMParameter> configuration)
    {
        super.setConfiguration(configuration);
        return (BTMParameterReferencePartStudio) this;
    }

    public BTMParameterReferencePartStudio setNamespace(String namespace)
    {
        super.setNamespace(namespace);
        return (BTMParameterReferencePartStudio) this;
    }

    public BTMParameterReferencePartStudio setRevisionData(BTRevisionCustomData revisionData)
    {
        super.setRevisionData(revisionData);
        return (BTMParameterReferencePartStudio) this;
    }

    public BTMParameterReferencePartStudio setElementLibraryData(BTElementLibraryReferenceData elementLibraryData)
    {
        super.setElementLibraryData(elementLibraryData);
        return (BTMParameterReferencePartStudio) this;
    }

    public BTMParameterReferencePartStudio setParameterId(String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTMParameterReferencePartStudio) this;
    }

    public BTMParameterReferencePartStudio setLibraryRelationType(GBTParameterLibraryRelationType libraryRelationType)
    {
        super.setLibraryRelationType(libraryRelationType);
        return (BTMParameterReferencePartStudio) this;
    }

    public BTMParameterReferencePartStudio setParameterName(String parameterName)
    {
        super.setParameterName(parameterName);
        return (BTMParameterReferencePartStudio) this;
    }

    public BTMParameterReferencePartStudio setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMParameterReferencePartStudio) this;
    }

    public BTMParameterReferencePartStudio clone()
    {
        // Build the copy in serializing mode
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTMParameterReferencePartStudio newObject = new BTMParameterReferencePartStudio();
            newObject.copyData(this);
            return newObject;
        }
    }

    public void copyData(BTSerializableMessage message)
    {
        // The ancestors copy their fields first. The cast then needs the message to be this class
        // or a subclass, otherwise it throws ClassCastException.
        super.copyData(message);
        GBTMParameterReferencePartStudio objectSpecificMessage = (GBTMParameterReferencePartStudio) message;
        if (objectSpecificMessage.partQuery_ != null)
        {
            // Nested objects are replaced by their clone() rather than sharing the source's
            // reference. The string is assigned directly because strings are immutable.
            partQuery_ = objectSpecificMessage.partQuery_.clone();
        }
        else
        {
            partQuery_ = null;
        }
        standardContentParametersId_ = objectSpecificMessage.standardContentParametersId_;
        if (objectSpecificMessage.partIdentity_ != null)
        {
            partIdentity_ = objectSpecificMessage.partIdentity_.clone();
        }
        else
        {
            partIdentity_ = null;
        }
    }

    /**
     * Serializes in data from the given stream.
     */
    public void readData(BTInputStream stream) throws IOException
    {
// This class's own fields come first in the stream, and readDataNonpolymorphic ends by closing
// that class section.
readDataNonpolymorphic(stream, this);
// Without flexible base classes, the ancestor sections are assumed to follow in a fixed order,
// from the nearest superclass up to the tree node base. They are read in that order with no id
// checks.
boolean readOverRide = stream.supportsFlexibleBaseClasses();
if (!readOverRide)
{
GBTMParameterReferenceWithConfiguration.readDataNonpolymorphic(stream, this);
GBTMParameterReference.readDataNonpolymorphic(stream, this);
GBTMParameter.readDataNonpolymorphic(stream, this);
GBTMNode.readDataNonpolymorphic(stream, this);
GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
GBTTreeNode.readDataNonpolymorphic(stream, this);
return;
}
// These flags record which ancestor sections actually appeared, so that any missing ones can be
// reset to defaults after the loop.
boolean isTreeNodeRead = false;
boolean isCacheableTreeNodeRead = false;
boolean isMNodeRead = false;
boolean isParameterRead = false;
boolean isParameterReferenceRead = false;
boolean isWithConfigurationRead = false;
while (true)
{
    // Each pass opens the next class section and reads its id. An id of 0 ends the list, so the
    // order of sections in the stream does not matter.
    int classId = stream.enterClass();
    if (classId == 0)
        break;
    switch (classId)
    {
        case 3028:
            GBTMParameterReferenceWithConfiguration.readDataNonpolymorphic(stream, this);
            isWithConfigurationRead = true;
            break;
        case 2434:
            GBTMParameterReference.readDataNonpolymorphic(stream, this);
            isParameterReferenceRead = true;
            break;
        case 1:
            GBTMParameter.readDataNonpolymorphic(stream, this);
            isParameterRead = true;
            break;
        case 19:
            GBTMNode.readDataNonpolymorphic(stream, this);
            isMNodeRead = true;
            break;
        case 36:
            GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
            isCacheableTreeNodeRead = true;
            break;
        case 20:
            GBTTreeNode.readDataNonpolymorphic(stream, this);
            isTreeNodeRead = true;
            break;
        default:
            // A section whose id matches no known ancestor is closed unread and skipped, so
            // streams carrying extra class levels still load.
            stream.exitClass();
            continue;
    }
}
// When reading new data force that non-existent data is initialized to default values,
// so it will replace old data if the old data is not still in the stream.
if (!isWithConfigurationRead)
{
    // For example, if the stream held only the tree node and parameter sections, the
    // configuration, reference, node and cacheable levels are all reset here. Without this, values
    // left over from an earlier read of this object would survive.
    GBTMParameterReferenceWithConfiguration.initNonpolymorphic(this);
}
if (!isParameterReferenceRead)
{
    GBTMParameterReference.initNonpolymorphic(this);
}
if (!isParameterRead)
{
    GBTMParameter.initNonpolymorphic(this);
}
if (!isMNodeRead)
{
    GBTMNode.initNonpolymorphic(this);
}
if (!isCacheableTreeNodeRead)
{
    GBTCacheableTreeNode.initNonpolymorphic(this);
}
if (!isTreeNodeRead)
{
    GBTTreeNode.initNonpolymorphic(this);
}
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTMParameterReferencePartStudio obj) throws IOException
    {
        // Each field is opened by name, number and type byte, matching what
        // writeDataNonpolymorphic emits. A false return means the field was omitted, so its
        // default is assigned.
        if (stream.enterField(PARTQUERY, 1, (byte) 11))
        {
            stream.enterObject();
            // The query list is read polymorphically, so a subclass of BTMParameterQueryList
            // written to the stream comes back as that subclass.
            obj.partQuery_ = stream.readPolymorphic(BTMParameterQueryList.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            obj.partQuery_ = null;
        }
        if (stream.enterField(STANDARDCONTENTPARAMETERSID, 2, (byte) 7))
        {
            obj.standardContentParametersId_ = stream.readString();
            stream.exitField();
        }
        else
        {
            obj.standardContentParametersId_ = "";
        }
        if (stream.enterField(PARTIDENTITY, 3, (byte) 11))
        {
            stream.enterObject();
            obj.partIdentity_ = stream.readPolymorphic(BTPSOIdentity.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            obj.partIdentity_ = null;
        }
        // Closes this class's section, which readData opened implicitly before calling here.
        stream.exitClass();
    }

    /**
     * Resets this level's fields to the same defaults as the constructor. readData calls the
     * ancestor equivalents when their sections are missing.
     */
    protected static void initNonpolymorphic(GBTMParameterReferencePartStudio obj)
    {
        obj.partQuery_ = null;
        obj.standardContentParametersId_ = "";
        obj.partIdentity_ = null;
    }

    /**
     * Writes data from this instance to the given stream.
     */
    public void writeData(BTOutputStream stream) throws IOException
    {
        // A false isSuperclass marks this as the outermost class, so no class header is written
        // for it here.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTMParameterReferencePartStudio obj,
            boolean isSuperclass) throws IOException
    {
        // When an ancestor chain is writing this level as a superclass, it is tagged with class id
        // 3302. That is the same id the Unknown3302 fallback below carries.
        if (isSuperclass)
            stream.enterClass(3302);
        // Default values are skipped outside export mode. For example, an empty
        // standardContentParametersId is not written, and on reading the missing field becomes ""
        // again, so the round trip keeps the value. Export mode writes every field, nulls
        // included.
        if (obj.partQuery_ != null || stream.isExportMode())
        {
            stream.enterField(PARTQUERY, 1, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(obj.partQuery_);
            stream.exitObject();
            stream.exitField();
        }
        if (!"".equals(obj.standardContentParametersId_) || stream.isExportMode())
        {
            stream.enterField(STANDARDCONTENTPARAMETERSID, 2, (byte) 7);
            stream.writeString(obj.standardContentParametersId_);
            stream.exitField();
        }
        if (obj.partIdentity_ != null || stream.isExportMode())
        {
            stream.enterField(PARTIDENTITY, 3, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(obj.partIdentity_);
            stream.exitObject();
            stream.exitField();
        }
        // Closes this class's own field section before the superclass sections are appended after
        // it.
        stream.exitClass();
        // Passing true makes the parent write its own class header, so each ancestor lands in a
        // separate section that readData can dispatch on.
        GBTMParameterReferenceWithConfiguration.writeDataNonpolymorphic(stream, obj, true);
        // At the outermost level a final exitClass closes the whole object once all ancestor
        // sections are written.
        if (!isSuperclass)
            stream.exitClass();
    }

    public BTTreeNode getChild(BTChildReference ref)
    {
        // Only tree-node children are reachable here. 12402688 is the configuration list index
        // used throughout this class, and the ref's index in field picks the element.
        switch (ref.getFieldIndex())
        {
            case 12402688:
                // getBoundsChecked is given the list and the position, so an out-of-range index is
                // handled there rather than by List.get.
                return getBoundsChecked(getConfiguration(), ref.getIndexInField());
            case FIELD_INDEX_PARTQUERY:
                return getPartQuery();
        }
        return null;
    }

    /**
     * Returns false rather than throwing when the node has the wrong type or the list position is
     * invalid, so a caller can probe a replacement.
     */
    public boolean setChild(BTChildReference ref, BTTreeNode node)
    {
        try
        {
            switch (ref.getFieldIndex())
            {
                case 12402688:
                    // This replaces an existing list element in place and cannot append. A
                    // position at or past the list size raises IndexOutOfBoundsException, which
                    // the catch turns into false.
                    getConfiguration().set(ref.getIndexInField(), (BTMParameter) node);
                    return true;
                case FIELD_INDEX_PARTQUERY:
                    setPartQuery((BTMParameterQueryList) node);
                    return true;
            }
            return false;
        }
        catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            // Wrong type passed in to function.
            return false;
        }
    }

    /**
     * This advances a child reference in place. Within the configuration list it moves to the next
     * element: with size 3, position 1 goes to 2 and returns true, while position 2 returns false.
     */
    public boolean toNextReference(BTChildReference ref)
    {
        switch (ref.getFieldIndex())
        {
            case 12402688:
            {
                if (ref.getIndexInField() >= 0 && ref.getIndexInField() + 1 < getConfiguration().size())
                {
                    ref.setIndexInField(ref.getIndexInField() + 1);
                    return true;
                }
                return false;
            }
            case FIELD_INDEX_PARTQUERY:
            {
                // After the part query, traversal continues into the configuration list, matching
                // getFirstChildField starting at the part query.
                ref.setFieldIndex(12402688);
                return true;
            }
        }
        return false;
    }

    public List<? extends BTTreeNode> getChildListField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            case 12402688:
                return getConfiguration();
        }
        return null;
    }

    public List<Integer> getChildListIndices()
    {
        // Returns an immutable single-element list naming the configuration list as the only
        // list-valued child field.
        return Collections.singletonList(12402688);
    }

    /**
     * Checks that the direct fields of this message are the same as those in the
     * given message, but does not check modified fields of this message's fields.
     */
    public boolean nonChildDeepEquals(BTTreeNode obj)
    {
        // The ancestors' direct fields are checked first. partQuery_ is not compared here because
        // it is a child node, and deepEquals does compare it.
        if (!super.nonChildDeepEquals(obj))
        {
            return false;
        }
        // Like deepEquals, this assumes obj is the same class family. Any other type throws
        // ClassCastException at the cast.
        GBTMParameterReferencePartStudio other = (GBTMParameterReferencePartStudio) obj;
        if (! (standardContentParametersId_.equals(other.standardContentParametersId_)))
        {
            return false;
        }
        // Two null identities count as equal. A null on only one side is unequal, and otherwise
        // the comparison recurses with deepEquals.
        if (partIdentity_ == null)
        {
            if (other.partIdentity_ != null)
            {
                return false;
            }
        }
        else if (! partIdentity_.deepEquals(other.partIdentity_))
        {
            return false;
        }
        return true;
    }

    public List<Integer> getChangeableChildFieldIndices()
    {
        // Lists this class's three field indices, then the inherited ones in two groups of three.
        // Each entry has a matching case in getChildField and setChildField, so all three must
        // change together. Arrays.asList gives a fixed-size list.
        return Arrays.asList(
                FIELD_INDEX_PARTQUERY, FIELD_INDEX_STANDARDCONTENTPARAMETERSID, FIELD_INDEX_PARTIDENTITY,
                9969664, 9969665, 9969666,
                4096, 4097, 4098
        );
    }

    public BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            case FIELD_INDEX_PARTQUERY:
                // Object fields are wrapped even when null, so a caller can get a
                // BTFieldValueObject holding null.
                return new BTFieldValueObject(getPartQuery());
            case FIELD_INDEX_STANDARDCONTENTPARAMETERSID:
                return new BTFieldValueString(getStandardContentParametersId());
            case FIELD_INDEX_PARTIDENTITY:
                return new BTFieldValueObject(getPartIdentity());
            // Inherited fields
            case 9969664:
                return new BTFieldValueString(getNamespace());
            case 9969665:
                return new BTFieldValueObject(getRevisionData());
            case 9969666:
                return new BTFieldValueObject(getElementLibraryData());
            case 4096:
                return new BTFieldValueString(getParameterId());
            case 4097:
                // The relation type is exposed as a string. setChildField case 4097 turns it back
                // into an enum with valueOf.
                return new BTFieldValueString(getLibraryRelationType().toString());
            case 4098:
                return new BTFieldValueString(getParameterName());
        }
        return null;
    }

    public boolean setChildField(int fieldIndex, BTFieldValue val)
    {
        switch (fieldIndex)
        {
            // Each case casts the wrapper and then the value. A wrapper of the wrong kind or a
            // value of the wrong class throws ClassCastException, which is caught and returns
            // false.
            case FIELD_INDEX_PARTQUERY:
                try
                {
                    setPartQuery((BTMParameterQueryList) ((BTFieldValueObject) val).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case FIELD_INDEX_STANDARDCONTENTPARAMETERSID:
                try
                {
                    setStandardContentParametersId(((BTFieldValueString) val).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case FIELD_INDEX_PARTIDENTITY:
                try
                {
                    setPartIdentity((BTPSOIdentity) ((BTFieldValueObject) val).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            // Inherited fields
            case 9969664:
                try
                {
                    setNamespace(((BTFieldValueString) val).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case 9969665:
                try
                {
                    setRevisionData((BTRevisionCustomData) ((BTFieldValueObject) val).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case 9969666:
                try
                {
                    setElementLibraryData((BTElementLibraryReferenceData) ((BTFieldValueObject) val).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case 4096:
                try
                {
                    setParameterId(((BTFieldValueString) val).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case 4097:
                try
                {
                    // valueOf throws IllegalArgumentException for a name that is not an enum
                    // constant. Setting 4097 to a misspelled type name therefore returns false and
                    // leaves the field unchanged.
                    setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString) val).getValue()));
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
            case 4098:
                try
                {
                    setParameterName(((BTFieldValueString) val).getValue());
                    return true;
                }
                catch (ClassCastException | IllegalArgumentException e)
                {
                    return false;
                }
        }
        // An index not handled above, including the configuration list index, is reported as not
        // settable.
        return false;
    }

    public boolean deepEquals(BTSerializableMessage obj)
    {
        // The identity check returns true early and also lets a value compare equal to itself
        // without touching its fields.
        if (this == obj)
            return true;
        // The ancestors must compare equal first. Only then is the cast safe to attempt and this
        // level's three fields are compared.
        if (!super.deepEquals(obj))
        {
            return false;
        }
        GBTMParameterReferencePartStudio other = (GBTMParameterReferencePartStudio) obj;
        // A null part query on both sides counts as equal, while a null on one side only does not.
        if (partQuery_ == null)
        {
            if (other.partQuery_ != null)
            {
                return false;
            }
        }
        else if (! partQuery_.deepEquals(other.partQuery_))
        {
            return false;
        }
        if (! (standardContentParametersId_.equals(other.standardContentParametersId_)))
        {
            return false;
        }
        if (partIdentity_ == null)
        {
            if (other.partIdentity_ != null)
            {
                return false;
            }
        }
        else if (! partIdentity_.deepEquals(other.partIdentity_))
        {
            return false;
        }
        return true;
    }

    /**
     * Calls super's verifyNoNullsInCollections() and then
     * verifies that none of this object's direct children are null.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // A null in these fields is allowed. Only non-null nested objects are checked,
        // recursively, for nulls inside their own collections.
        super.verifyNoNullsInCollections();
        if (getPartQuery() != null)
            getPartQuery().verifyNoNullsInCollections();
        if (getPartIdentity() != null)
            getPartIdentity().verifyNoNullsInCollections();
    }

    public int getFirstChildField()
    {
        // The part query is where child traversal starts. toNextReference then moves on to the
        // configuration list.
        return FIELD_INDEX_PARTQUERY;
    }

    /**
     * Stands in for data read under class id 3302 when no more specific class is known. It keeps
     * that type across clone so the unknown-class marker is preserved.
     */
    public static final class Unknown3302 extends BTMParameterReferencePartStudio
    {
        public Unknown3302 clone()
        {
            // Build the copy in serializing mode
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                // Builds an Unknown3302 rather than the base class, so a clone still reports
                // isUnknownClass as true.
                Unknown3302 newObject = new Unknown3302();
                newObject.copyData(this);
                return newObject;
            }
        }

        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Equality is identity only, so two separate unknown instances are never equal, even if
         * all their fields match.
         */
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // True if pointers to the identical object that is this object
            return this == obj;
        }
    }
}
