/*
 * Holds the three fields a parameter reference adds to BTMParameter (a namespace string and two
 * optional nested objects) and moves them between objects, byte streams and generic field-index
 * access. Writing emits these fields first as their own class section, then hands off to
 * GBTMParameter for the inherited data. Reading mirrors that order: it takes this class's fields
 * first, then either a tagged, any-order list of base-class sections or a fixed sequence of them.
 * Copy, equality and null checks each run the superclass step before handling these fields, and
 * every setter returns BTMParameterReference so calls can be chained.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTElementLibraryReferenceData;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterReference;
import com.ixbetor.serialize.bsedit.BTRevisionCustomData;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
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
 * Abstract because clone is left to a concrete subclass; each setter's cast to
 * BTMParameterReference relies on this object being one.
 */
public abstract class GBTMParameterReference extends BTMParameter 
{
    // field names
    public static final String NAMESPACE = "namespace";
    public static final String REVISIONDATA = "revisionData";
    public static final String ELEMENTLIBRARYDATA = "elementLibraryData";

    /**
     * Indices for this class's own fields in getChildField and setChildField, where the inherited
     * fields use 4096 to 4098 instead; they are separate from the positional indices 0, 1 and 2
     * passed to enterField by the stream code.
     */
    public static final int FIELD_INDEX_NAMESPACE = 9969664;
    public static final int FIELD_INDEX_REVISIONDATA = 9969665;
    public static final int FIELD_INDEX_ELEMENTLIBRARYDATA = 9969666;

    // Structure:
    //    string namespace;
    //    BTRevisionCustomData revisionData;
    //    BTElementLibraryReferenceData elementLibraryData;
    private String namespace_ = "";
    /**
     * Null means absent: outside export mode the writer omits a null object, and the reader
     * restores null when the field is missing.
     */
    private BTRevisionCustomData revisionData_ = null;
    private BTElementLibraryReferenceData elementLibraryData_ = null;

    /**
     * Protected so only subclasses construct it; fields start at their declared defaults.
     */
    protected GBTMParameterReference()
    {
    }

    /**
     * Gets namespace.
     */
    public String getNamespace()
    {
        return namespace_;
    }

    /**
     * Sets namespace.
     */
    public BTMParameterReference setNamespace(String value)
    {
        // namespace_ must never be null, because both equality methods call namespace_.equals and
        // the writer compares it with the empty string; the empty string is the unset value.
        if        (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        namespace_ = value;

        return (BTMParameterReference)this;
    }

    /**
     * Gets revisionData.
     */
    public BTRevisionCustomData getRevisionData()
    {
        return revisionData_;
    }

    /**
     * Sets revisionData.
     */
    public BTMParameterReference setRevisionData(BTRevisionCustomData value)
    {
        // Unlike setNamespace, this accepts null, which means no revision data.
        revisionData_ = value;

        return (BTMParameterReference)this;
    }

    public BTElementLibraryReferenceData getElementLibraryData()
    {
        return elementLibraryData_;
    }

    public BTMParameterReference setElementLibraryData(BTElementLibraryReferenceData value)
    {
        elementLibraryData_ = value;

        return (BTMParameterReference)this;
    }

    /**
     * Sets parameterId in superclass BTMParameter
     */
    @Override
    public BTMParameterReference setParameterId(String value)
    {
        // Overridden only to narrow the return type for chained calls; BTMParameter stores the
        // value.
        super.setParameterId(value);

        return (BTMParameterReference)this;
    }

    /**
     * Sets libraryRelationType in superclass BTMParameter
     */
    @Override
    public BTMParameterReference setLibraryRelationType(GBTParameterLibraryRelationType value)
    {
        super.setLibraryRelationType(value);

        return (BTMParameterReference)this;
    }

    /**
     * Sets parameterName in superclass BTMParameter
     */
    @Override
    public BTMParameterReference setParameterName(String value)
    {
        super.setParameterName(value);

        return (BTMParameterReference)this;
    }

    /**
     * Sets nodeId in superclass BTMParameter
     */
    @Override
    public BTMParameterReference setNodeId(BTObjectId value)
    {
        super.setNodeId(value);

        return (BTMParameterReference)this;
    }

    /** Deep copies another message and all of its children into this message. */
    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        // other must be a GBTMParameterReference, or this cast throws after the superclass fields
        // have already been copied.
        final GBTMParameterReference bmsg = (GBTMParameterReference)other;
        // Strings are immutable, so sharing the reference is enough; the nested objects below are
        // cloned so that edits to the copy do not reach the source.
        namespace_ = bmsg.namespace_;
        if (bmsg.revisionData_ != null) {
            revisionData_ = bmsg.revisionData_.clone();
        } else {
            revisionData_ = null;
        }
        if (bmsg.elementLibraryData_ != null) {
            elementLibraryData_ = bmsg.elementLibraryData_.clone();
        } else {
            elementLibraryData_ = null;
        }
    }


    /**
     * Reads the data from the buffer.
     * @param  buffer  buffer stream of read
     */
    @Override
    public void readData(BTInputStream buffer) throws IOException
    {
        // This class's own fields come first in the stream, matching writeDataNonpolymorphic,
        // which writes them before the inherited data.
        readDataNonpolymorphic(buffer, this);

        // Read in each base class in the order in which the stream presents it.
        if (buffer.supportsFlexibleBaseClasses()) {
	        // Each flag records whether a base-class section arrived, so any the stream left out
	        // can be reset after the loop.
	        boolean BTMParameterSeen = false;
	        boolean BTMNodeSeen = false;
	        boolean BTCacheableTreeNodeSeen = false;
	        boolean BTTreeNodeSeen = false;
            int classStatus;
	        // a class id of 0 represents the end of the base classes
	        while ((classStatus = buffer.enterClass()) != 0) {
	            // Ids 1, 19, 20 and 36 select the readers for GBTMParameter, GBTMNode, GBTTreeNode
	            // and GBTCacheableTreeNode; the sections may arrive in any order.
	            switch(classStatus) {
	                case 1: {
	                    GBTMParameter.readDataNonpolymorphic(buffer, this);
	                    BTMParameterSeen = true;
	                    break;
	                }
	                case 19: {
	                    GBTMNode.readDataNonpolymorphic(buffer, this);
	                    BTMNodeSeen = true;
	                    break;
	                }
	                case 20: {
	                    GBTTreeNode.readDataNonpolymorphic(buffer, this);
	                    BTTreeNodeSeen = true;
	                    break;
	                }
	                case 36: {
	                    GBTCacheableTreeNode.readDataNonpolymorphic(buffer, this);
	                    BTCacheableTreeNodeSeen = true;
	                    break;
	                }
	                // An id with no case here has its section closed unread, so a stream carrying
	                // extra base-class sections still loads.
	                default: {
	                    // Skip unknown class data
	                    buffer.exitClass();
	                    break;
	                }
	            }
	        }
	        // Make sure all base classes are initialized
	        if (!BTMParameterSeen) {
	            // For example, a stream that sends only class 1 leaves BTMNodeSeen false, so the
	            // GBTMNode fields are reset to defaults here instead of keeping whatever this
	            // object held before.
	            GBTMParameter.initNonpolymorphic(this);
            }
	        if (!BTMNodeSeen) {
	            GBTMNode.initNonpolymorphic(this);
                }
	        if (!BTCacheableTreeNodeSeen) {
	            GBTCacheableTreeNode.initNonpolymorphic(this);
            }
	        if (!BTTreeNodeSeen) {
	            GBTTreeNode.initNonpolymorphic(this);
                }
        } else {
            // Without flexible base classes the sections carry no ids, so they must be read in
            // exactly this order.
            GBTMParameter.readDataNonpolymorphic(buffer, this);
            GBTMNode.readDataNonpolymorphic(buffer, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(buffer, this);
            GBTTreeNode.readDataNonpolymorphic(buffer, this);
        }
    }

    /**
     * Reads this class's fields, then closes its section. Each field has a fallback, so a missing
     * field yields the same value as a default-mode write that skipped it.
     */
    protected static void readDataNonpolymorphic(BTInputStream buffer,
                                                 GBTMParameterReference bmsg)
       throws IOException
    {
    // key: namespace
    // property data type: string
    // scope: default
        // 0x07 is the field type identifier for string
        if (buffer.enterField("namespace", 0, (byte) 7))
        {
            bmsg.namespace_ = buffer.readString();
            buffer.exitField();
        }
        else
        {
            // Outside export mode the writer omits an empty namespace, so absence reads back as
            // the empty string: a namespace of "" is written as nothing and restored as "".
            bmsg.namespace_ = "";
        }
    // key: revisionData
    // property data type: BTRevisionCustomData
    // scope: default
        if (buffer.enterField("revisionData", 1, (byte) 11))
        {
            // Object fields wrap the polymorphic value in an object scope, mirroring
            // enterObject(true) and exitObject in the writer.
            buffer.enterObject();
            bmsg.revisionData_ = buffer.readPolymorphic(BTRevisionCustomData.class, true);
            buffer.exitObject();
            buffer.exitField();
        }
        else
        {
            bmsg.revisionData_ = null;
        }
    // key: ElementLibraryData
    // property data type: BTElementLibraryReferenceData
    // scope: default
        if (buffer.enterField("elementLibraryData", 2, (byte) 11))
        {
            buffer.enterObject();
            bmsg.elementLibraryData_ = buffer.readPolymorphic(BTElementLibraryReferenceData.class, true);
            buffer.exitObject();
            buffer.exitField();
        }
        else
        {
            bmsg.elementLibraryData_ = null;
        }
        // Closes this class's section; without it, every base-class section read afterwards would
        // be misaligned.
        buffer.exitClass();
    }

    /**
     * Produces exactly the state readDataNonpolymorphic leaves when none of the three fields is
     * present.
     */
    protected static void initNonpolymorphic(GBTMParameterReference bmsg)
    {
                bmsg.namespace_ = "";
                bmsg.revisionData_ = null;
                bmsg.elementLibraryData_ = null;
    }

    /**
     * Writes the object and all sub objects to the buffer.
     *
     * @param buffer  buffer to write the data to
     */
    @Override
    public void writeData(BTOutputStream buffer) throws IOException
    {
        writeDataNonpolymorphic(buffer, this, false);
    }

    /**
     * inherited is false when called from writeData and true when a subclass writer calls this for
     * its base data.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream buffer,
                                                  GBTMParameterReference bmsg, boolean inherited)
       throws IOException
    {
        // Only a subclass-driven call opens a section tagged 2434, the id that the flexible reader
        // in GBTMParameterReferenceAssembly maps back to this class.
        if (inherited)
        {
            buffer.enterClass(2434);
        }
         // key: namespace
        // property data type: string
        // scope: default
            if (!"".equals(bmsg.namespace_) || buffer.isExportMode()) {
                // Reached only for a non-empty namespace or in export mode; the reader's
                // empty-string fallback keeps the skipped case exact on a round trip.
                buffer.enterField("namespace", 0, (byte) 7);
                buffer.writeString(bmsg.namespace_);
                buffer.exitField();
            }
    // key: revisionData
    // property data type: BTRevisionCustomData
    // scope: default
            if (bmsg.revisionData_ != null || buffer.isExportMode()) {
                // Reached only when revisionData_ is set or the stream is in export mode;
                // otherwise the field is left out and read back as null.
                buffer.enterField("revisionData", 1, (byte) 11);
                buffer.enterObject(true);
                buffer.writePolymorphic(bmsg.revisionData_);
                buffer.exitObject();
                buffer.exitField();
            }
    // key: ElementLibraryData
    // property data type: BTElementLibraryReferenceData
    // scope: default
            if (bmsg.elementLibraryData_ != null || buffer.isExportMode()) {
                buffer.enterField("elementLibraryData", 2, (byte) 11);
                buffer.enterObject(true);
                buffer.writePolymorphic(bmsg.elementLibraryData_);
                buffer.exitObject();
                buffer.exitField();
            }
        // Closes this class's section before the inherited data, matching the exitClass at the end
        // of readDataNonpolymorphic.
        buffer.exitClass();

        // Base-class data follows this class's fields, the order readData expects.
        GBTMParameter.writeDataNonpolymorphic(buffer, bmsg, true);

         // Only the top-level call issues this extra exitClass after all base-class data; calls
         // made on behalf of a subclass skip it.
         if (!inherited)
         {
             buffer.exitClass();
         }
    }


    /**
     * Compares every field of this BTMNode with another BTMNode for equality.
     * Just like deepEquals but ignoring all the child components of this BTMNode.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode node)
    {
        // Superclass fields are checked first; node must be a GBTMParameterReference or the cast
        // below throws.
        if (!super.nonChildDeepEquals(node))
        {
            return false;
        }
        GBTMParameterReference compareNode = (GBTMParameterReference)node;
        if (!namespace_.equals(compareNode.namespace_)) {
            return false;
        }
        // Both null counts as equal, and one null with one set counts as different; otherwise the
        // nested objects are compared deeply.
        if (revisionData_ == null)
        {
            if (compareNode.revisionData_ != null) {
                return false;
            }
        }
        else if (!revisionData_.deepEquals(compareNode.revisionData_))
        {
            return false;
        }
        if (elementLibraryData_ == null)
        {
            if (compareNode.elementLibraryData_ != null) {
                return false;
            }
        }
        else if (!elementLibraryData_.deepEquals(compareNode.elementLibraryData_))
        {
            return false;
        }

        return true;
    }

    @Override
    public List<Integer>    getChangeableChildFieldIndices()
    {
        // This class's three indices plus 4096 to 4098 for parameterId, libraryRelationType and
        // parameterName from BTMParameter; each call builds a new fixed-size list.
        List<Integer> allChangeableFieldIndices =  Arrays.asList(FIELD_INDEX_NAMESPACE, FIELD_INDEX_REVISIONDATA, FIELD_INDEX_ELEMENTLIBRARYDATA, 4096, 4097, 4098);
		return allChangeableFieldIndices;
    }


    /**
     * Wraps the current value for the given index, giving libraryRelationType as its toString
     * text; returns null for any index not listed by getChangeableChildFieldIndices.
     */
    @Override
    public BTFieldValue getChildField(int fieldIndex)
    {
        switch (fieldIndex)
        {
            // parameterId
            case (4096):
            {
                return new BTFieldValueString(getParameterId());
            }
            // libraryRelationType
            case (4097):
            {
                return new BTFieldValueString(getLibraryRelationType().toString());
            }
            // parameterName
            case (4098):
            {
                return new BTFieldValueString(getParameterName());
            }
			case (FIELD_INDEX_NAMESPACE):
			{
				return new BTFieldValueString(getNamespace());
			}
			case (FIELD_INDEX_REVISIONDATA):
			{
			    return new BTFieldValueObject(getRevisionData());
			}
			case (FIELD_INDEX_ELEMENTLIBRARYDATA):
			{
			    return new BTFieldValueObject(getElementLibraryData());
			}
            default:
                // Specified field was not a direct child field
                return null;
        }
    }

    /**
     * Returns true once the value is stored, and false for an unknown index or a value of the
     * wrong wrapper type.
     */
    @Override
    public boolean setChildField(int fieldIndex, BTFieldValue value)
    {
        try
        {
            switch (fieldIndex)
            {
                // parameterId
                case (4096):
                {
                    setParameterId(((BTFieldValueString)value).getValue());
                    return true;
                }
                // libraryRelationType
                case (4097):
                {
                    // valueOf needs an exact constant name; a string matching no constant throws
                    // IllegalArgumentException, which is caught below and reported as false.
                    setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString)value).getValue()));
                    return true;
                }
                // parameterName
                case (4098):
                {
                    setParameterName(((BTFieldValueString)value).getValue());
                    return true;
                }
			case (FIELD_INDEX_NAMESPACE):
			{
				setNamespace(((BTFieldValueString)value).getValue());
				
				return true;
			}
			case (FIELD_INDEX_REVISIONDATA):
			{
			    setRevisionData((BTRevisionCustomData)((BTFieldValueObject)value).getValue());
				return true;
			}
			case (FIELD_INDEX_ELEMENTLIBRARYDATA):
			{
			    setElementLibraryData((BTElementLibraryReferenceData)((BTFieldValueObject)value).getValue());
				return true;
			}
            default:
                // Specified field was not a direct child field
                return false;
            }
        }
        catch (ClassCastException e)
        {
            // Raised by passing the wrong BTFieldValue subtype, for example a BTFieldValueString
            // for FIELD_INDEX_REVISIONDATA.
            return false;
        }
        catch (IllegalArgumentException e2)
        {
            return false;
        }
    }


    /**
     * Performs a deep equality comparison of this message with another message.
     *
     * @param  other  Other message to compare with this message
     *
     * @return true if every field of this message equals the other message's
     *         field.  False otherwise.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // Identity short-cut; otherwise the superclass fields must match before the three own
        // fields are compared with the same null rules as nonChildDeepEquals.
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTMParameterReference compareMsg = (GBTMParameterReference)other;
        if (!namespace_.equals(compareMsg.namespace_)) {
            return false;
        }
        if (revisionData_ == null)
        {
            if (compareMsg.revisionData_ != null) {
                return false;
            }
        }
        else if (!revisionData_.deepEquals(compareMsg.revisionData_))
        {
            return false;
        }
        if (elementLibraryData_ == null)
        {
            if (compareMsg.elementLibraryData_ != null) {
                return false;
            }
        }
        else if (!elementLibraryData_.deepEquals(compareMsg.elementLibraryData_))
        {
            return false;
        }
        return true;
    }

    /**
     * Verifies that there are no null objects in any List or Map properties in the class. If there are null objects it throws a BTNullInCollectionException
     */
    @Override
    public void verifyNoNullsInCollections()
       throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Verify key: RevisionData
        // property data type: BTRevisionCustomData
        if (getRevisionData() != null) {
            // Nested objects check their own collections; a null nested object is allowed and
            // skipped.
            getRevisionData().verifyNoNullsInCollections();
        }

        // Verify key: ElementLibraryData
        // property data type: BTElementLibraryReferenceData
        if (getElementLibraryData() != null) {
            getElementLibraryData().verifyNoNullsInCollections();
        }

    }

    /**
     * Deep copy this message.
     */
    @Override
    public abstract BTMParameterReference clone();

    /**
     * Mapping from field names in declaration to field names in export
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> m = new HashMap<String, String>();
        // Starts from the parent map so inherited fields are covered too; each own field keeps its
        // declared name on export.
        m.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(ELEMENTLIBRARYDATA, ELEMENTLIBRARYDATA);
        m.put(NAMESPACE, NAMESPACE);
        m.put(REVISIONDATA, REVISIONDATA);
        // Read-only view, so the shared mapping cannot be changed through this field.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
}
