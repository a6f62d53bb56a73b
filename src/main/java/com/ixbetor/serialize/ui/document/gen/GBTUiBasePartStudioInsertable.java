/*
 * Serialization base for a part studio insertable that adds one string field, the insertable
 * query, to the fields of BTUiBaseInsertable. Setters return the concrete
 * BTUiBasePartStudioInsertable type so calls can be chained. clone builds a fresh concrete
 * instance and fills it through the copyData chain. readData reads this class's own field block
 * first, then the base class block, either located by class id 555 or read in fixed order.
 * writeData emits the blocks in that same order, with its own block first and the base class block
 * after it. deepEquals and the static export-name map both extend the base class versions with the
 * query field.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.document.BTDocumentElement;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.ui.document.BTUiBasePartStudioInsertable;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiBasePartStudioInsertable extends BTUiBaseInsertable
{
    /**
     * The field is never null: the setter rejects null, and both reading and init fall back to "".
     * This is why deepEquals calls equals on it without a null check.
     */
    private String insertableQuery_ = "";
    /**
     * Maps each serialized field name to its export name. It includes every base class entry and
     * is built once, as an unmodifiable map, in the static block.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final int FIELD_INDEX_INSERTABLEQUERY = 8568832;
    /**
     * Name passed to enterField when reading and writing, and used as both key and value in the
     * export map.
     */
    public static final String INSERTABLEQUERY = "insertableQuery";

    public String getInsertableQuery()
    {
        return insertableQuery_;
    }

    public BTUiBasePartStudioInsertable setInsertableQuery(String insertableQuery)
    {
        // Rejecting null keeps the non-null rule that writeDataNonpolymorphic and deepEquals
        // depend on.
        if (insertableQuery == null)
        {
            throw new java.lang.NullPointerException(
                    "Cannot have a null list, map, array, string or enum");
        }
        insertableQuery_ = insertableQuery;
        // The cast gives back the concrete type for chaining. It succeeds because concrete
        // instances are BTUiBasePartStudioInsertable or its subclasses.
        return (BTUiBasePartStudioInsertable)this;
    }

    /**
     * This and the setters below only narrow the return type of the inherited setters. Each one
     * delegates to super unchanged.
     */
    public BTUiBasePartStudioInsertable setDocumentId(String documentId)
    {
        super.setDocumentId(documentId);
        return (BTUiBasePartStudioInsertable)this;
    }

    public BTUiBasePartStudioInsertable setElement(BTDocumentElement element)
    {
        super.setElement(element);
        return (BTUiBasePartStudioInsertable)this;
    }

    public BTUiBasePartStudioInsertable setThumbnailUri(String thumbnailUri)
    {
        super.setThumbnailUri(thumbnailUri);
        return (BTUiBasePartStudioInsertable)this;
    }

    public BTUiBasePartStudioInsertable setChildren(List<BTUiBaseInsertable> children)
    {
        super.setChildren(children);
        return (BTUiBasePartStudioInsertable)this;
    }

    public BTUiBasePartStudioInsertable setVersionName(String versionName)
    {
        super.setVersionName(versionName);
        return (BTUiBasePartStudioInsertable)this;
    }

    public BTUiBasePartStudioInsertable setDocumentVersionId(String documentVersionId)
    {
        super.setDocumentVersionId(documentVersionId);
        return (BTUiBasePartStudioInsertable)this;
    }

    public BTUiBasePartStudioInsertable setDisableReason(GBTErrorStringEnum disableReason)
    {
        super.setDisableReason(disableReason);
        return (BTUiBasePartStudioInsertable)this;
    }

    public BTUiBasePartStudioInsertable setPartNumber(String partNumber)
    {
        super.setPartNumber(partNumber);
        return (BTUiBasePartStudioInsertable)this;
    }

    public BTUiBasePartStudioInsertable setRevision(String revision)
    {
        super.setRevision(revision);
        return (BTUiBasePartStudioInsertable)this;
    }

    public BTUiBasePartStudioInsertable setRevisionId(String revisionId)
    {
        super.setRevisionId(revisionId);
        return (BTUiBasePartStudioInsertable)this;
    }

    @Override
    public BTUiBasePartStudioInsertable clone()
    {
        // The construction mode is held in try-with-resources, so it is closed when the block
        // exits, whether normally or because copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // This always creates a BTUiBasePartStudioInsertable, so any subclass must override
            // clone to keep its own type, as Unknown2092 does.
            BTUiBasePartStudioInsertable clone = new BTUiBasePartStudioInsertable();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Base class fields are copied first, then the query string is shared by reference. Strings
     * are immutable, so the copy still behaves independently. The cast throws ClassCastException
     * for messages outside this class family.
     */
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTUiBasePartStudioInsertable otherTyped = (GBTUiBasePartStudioInsertable)otherMessage;
        insertableQuery_ = otherTyped.insertableQuery_;
    }

    /**
     * Subtype whose isUnknownClass returns true. Its deepEquals is identity only, so two separate
     * instances never compare equal, even when their content matches.
     */
    public static final class Unknown2092 extends BTUiBasePartStudioInsertable
    {
        public  Unknown2092 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown2092 clone = new Unknown2092();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    /**
     * Deeply reads/assigns data into this object using the provided stream.  The data must have been saved
     * via a deep write of the object to the BTOutputStream prior to this call.
     */
    public void readData(BTInputStream stream) throws IOException
    {
        // Own fields are read first because writeDataNonpolymorphic writes this class's block
        // before the base class block.
        readDataNonpolymorphic(stream, this);
        
        if (stream.supportsFlexibleBaseClasses())
        {
            // Records whether the base block with id 555 was seen, because a flexible stream may
            // omit it.
            boolean initializedBaseClass555 = false;
            int readClassId;
            // Each pass enters the next class block until enterClass returns 0. Blocks with other
            // ids are exited without being read.
            while ((readClassId = stream.enterClass()) != 0)
            {
                switch (readClassId)
                {
                    case 555:
                        initializedBaseClass555 = true;
                        GBTUiBaseInsertable.readDataNonpolymorphic(stream, this);
                        break;
                    default:
                        stream.exitClass();
                }
            }
            
            // Initialize any base classes not found
            if (!initializedBaseClass555)
            {
                // A missing base block resets the base fields to their defaults, so no stale
                // values survive from earlier use of this object.
                GBTUiBaseInsertable.initNonpolymorphic(this);
            }
        }
        else
        {            
            // Call into base classes to continue deserializing this object
            GBTUiBaseInsertable.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Reads only this class's field. When the field is absent it resets to "", which matches the
     * writer. For example, a query of "" written outside export mode emits no field, and reading
     * it back yields "" again.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, final GBTUiBasePartStudioInsertable dst_) throws IOException
    {
        // insertableQuery_
        if (stream.enterField(INSERTABLEQUERY, 0, (byte)7))
        {
            // The field is read under the name, index 0 and type code 7 that the writer uses. A
            // change on one side must be made on the other as well.
            dst_.insertableQuery_ = stream.readString();
            stream.exitField();
        }
        else
        {
            dst_.insertableQuery_ = "";
        }

        // Mark the end of the compound object
        stream.exitClass();
    }

    /**
     * Resets this class's field to its default when a reader finds no block for this class.
     */
    protected static void initNonpolymorphic(final GBTUiBasePartStudioInsertable dst_)
    {
        dst_.insertableQuery_ = "";
    }

    @Override
    /**
     * Deeply writes this object using the provided stream.  All data contained within the object including
     * that of any objects can be read back from the stream via a corresponding call to readData.
     */
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Passing false means no class id is written at this level, and the final exitClass closes
        // the polymorphic object.
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * The layout is: optional class id 2092, then this class's field block, then exitClass, then
     * the base class blocks, then a closing exitClass at the outermost level only. readData
     * expects exactly this order.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, final GBTUiBasePartStudioInsertable src_, boolean writingBaseClass) throws IOException
    {
        // If we are writing this message as a base class, add its class id
        if (writingBaseClass)
        {
            stream.enterClass(2092);
        }
        // insertableQuery_
        if (!"".equals(src_.insertableQuery_) || stream.isExportMode())
        {
            // Outside export mode an empty query is omitted, and the reader restores "" when the
            // field is absent.
            stream.enterField(INSERTABLEQUERY, 0, (byte)7);
            stream.writeString(src_.insertableQuery_);
            stream.exitField();
        }

        // Mark the end of the compound object
        stream.exitClass();

        // Serialize the base class fields of this object
        GBTUiBaseInsertable.writeDataNonpolymorphic(stream, src_, true); 

        if (!writingBaseClass)
        {
            // Mark the end of the polymorphism
            stream.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // Identity short-circuit: no field comparison is needed.
        if (this == otherMessage)
        {
            return true;
        }
        
        // Base fields are compared first, so a mismatch there returns before the cast below.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }

        // The cast throws ClassCastException if the other message passed the base comparison but
        // is not in this class family.
        GBTUiBasePartStudioInsertable otherTyped = (GBTUiBasePartStudioInsertable)otherMessage;

        // insertableQuery_
        if (!insertableQuery_.equals(otherTyped.insertableQuery_))
        {
            return false;
        }

        return true;
    }

    static
    {
        // Starts from the base class map, then adds this class's field, whose export name equals
        // its field name.
        Map<String, String> fieldNames = new HashMap<String, String>();
        fieldNames.putAll(BTUiBaseInsertable.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put(INSERTABLEQUERY, INSERTABLEQUERY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }
}
