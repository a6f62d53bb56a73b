/*
 * Adds a documentId string to the element identifier it extends, and carries that string through
 * the same stream read, write, copy and compare chain. Writing emits the documentId section, then
 * calls the element writer as a base, so the element fields appear as a section marked 756.
 * Reading takes documentId first, then the base sections. Subclasses reach this class's fields
 * through the static nonpolymorphic helpers, where this class's base marker is 1729. The base
 * setters are redefined only to return BTFullElementIdWithDocument for chaining.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTFullElementId;
import com.ixbetor.serialize.document.BTFullElementIdWithDocument;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFullElementIdWithDocument extends BTFullElementId
{

public GBTFullElementIdWithDocument()
{
}

public static final String DOCUMENTID = "documentId";
public static final int FIELD_INDEX_DOCUMENTID = 7081984;

/**
 * This field is kept non-null by the setter's check and by the empty-string default on read, and
 * deepEquals relies on that when it calls equals.
 */
private String documentId_ = "";
public String getDocumentId()
{
    return documentId_;
}
public BTFullElementIdWithDocument setDocumentId(final String documentId)
{
    if (documentId == null)
    {
        throw (new NullPointerException("Cannot have a null list, map, array, string or enum"));
    }
    this.documentId_ = documentId;
    return (BTFullElementIdWithDocument) this;
}
/**
 * Null handling stays in the base setter; this override only narrows the return type.
 */
public BTFullElementIdWithDocument setElementId(final String elementId)
{
    super.setElementId(elementId);
    return (BTFullElementIdWithDocument) this;
}
/**
This setter is deprecated. Please use setMicroversionIdAndConfiguration instead.

@deprecated
*/
@Deprecated
public BTFullElementIdWithDocument setMicroversionId(final BTMicroversionId microversionId)
{
    super.setMicroversionId(microversionId);
    return (BTFullElementIdWithDocument) this;
}
/** Optional full microversion including configuration.
*/
public BTFullElementIdWithDocument setMicroversionIdAndConfiguration(final BTMicroversionIdAndConfiguration microversionIdAndConfiguration)
{
    super.setMicroversionIdAndConfiguration(microversionIdAndConfiguration);
    return (BTFullElementIdWithDocument) this;
}

/**
 * @return A clone of this object
 */
@Override
public BTFullElementIdWithDocument clone()
{
    try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
    {
        BTFullElementIdWithDocument result = new BTFullElementIdWithDocument();
        result.copyData(this);
        return result;
    }
}

/**
 * Copies all attributes of the given object to this object.
 * @param other The object to duplicate.
 */
@Override
public void copyData(BTSerializableMessage other)
{
    // The base copies elementId and clones both microversion objects before documentId is copied.
    super.copyData(other);
    GBTFullElementIdWithDocument message = (GBTFullElementIdWithDocument) other;
    documentId_ = message.documentId_;
}

public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

static
{
    Map<String, String> map = new HashMap<String, String>();
    map.putAll(BTFullElementId.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    map.put(BTFullElementIdWithDocument.DOCUMENTID, "documentId");
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
}

public void readData(BTInputStream s) throws IOException
{
    readDataNonpolymorphic(s, this);

    if (s.supportsFlexibleBaseClasses())
    {
        int classHash;
        // This flag tracks whether the element section appeared, so the element fields get
        // defaults only when it did not.
        boolean isInitialized_GBTFullElementId = false;
        // Base classes may come in any order; 0 marks the end
        while ((classHash = s.enterClass()) != 0)
        {
            switch (classHash)
            {
                // 756 is the marker the element writer uses when it is called as a base; unknown
                // markers are skipped through exitClass.
                case 756:
                    GBTFullElementId.readDataNonpolymorphic(s, this);
                    isInitialized_GBTFullElementId = true;
                    break;
                default:
                    s.exitClass();
                    break;
            }
        }
        // For example, a stream with no base sections ends with elementId "", a fresh
        // BTMicroversionId, and microversionIdAndConfiguration null.
        if (!isInitialized_GBTFullElementId)
        {
            GBTFullElementId.initNonpolymorphic(this);
        }
    }
    else
    {
        // Without flexible base classes, the element fields are expected right after this section,
        // in the order the writer emits them.
        GBTFullElementId.readDataNonpolymorphic(s, this);
    }
}

protected static void readDataNonpolymorphic(BTInputStream s, GBTFullElementIdWithDocument message) throws IOException
{
    if (s.enterField(BTFullElementIdWithDocument.DOCUMENTID, 0, (byte) 7))
    {
        message.documentId_ = s.readString();
        s.exitField();
    }
    else // documentId defaults to ""
    {
        message.documentId_ = "";
    } // documentId
    // This class's own section is closed so that base sections can follow.
    s.exitClass();
}

/**
 * Subclass readers call this when the section marked 1729 is missing.
 */
protected static void initNonpolymorphic(GBTFullElementIdWithDocument self)
{
    self.documentId_ = ""; // documentId
}

public void writeData(BTOutputStream s) throws IOException
{
    writeDataNonpolymorphic(s, this, false);
}

protected static void writeDataNonpolymorphic(BTOutputStream s, GBTFullElementIdWithDocument message, boolean isSuperclass) throws IOException
{
    if (isSuperclass)
    {
        // A subclass writer passes true, so this section is tagged 1729 for subclass readers to
        // recognise.
        s.enterClass(1729);
    }
    if (!"".equals(message.documentId_) || s.isExportMode()) // documentId defaults to ""
    {
        s.enterField(BTFullElementIdWithDocument.DOCUMENTID, 0, (byte) 7);
        s.writeString(message.documentId_);
        s.exitField();
    } // documentId
    s.exitClass();
    // The element fields follow as their own section marked 756.
    GBTFullElementId.writeDataNonpolymorphic(s, message, true);

    // Only the top-level call closes the outer level, which matches the 0 that ends the reader's
    // base loop.
    if (!isSuperclass)
    {
        s.exitClass();
    }
}

public boolean deepEquals(BTSerializableMessage other)
{
    if (this == other)
    {
        return true;
    }
    if (!super.deepEquals(other))
    {
        return false;
    }
    GBTFullElementIdWithDocument that = (GBTFullElementIdWithDocument) other;
    // field documentId_
    if (!documentId_.equals(that.documentId_)) return false;

    return true;
}

/**
 * This is the unknown variant: isUnknownClass returns true, clone keeps the type, and deepEquals
 * holds only for the same instance.
 */
public static final class Unknown1729 extends BTFullElementIdWithDocument
{
    @Override
    public final boolean isUnknownClass()
    {
        return true;
    }

    @Override
    public GBTFullElementIdWithDocument.Unknown1729 clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            GBTFullElementIdWithDocument.Unknown1729 result = new GBTFullElementIdWithDocument.Unknown1729();
            result.copyData(this);
            return result;
        }
    }

   @Override
   public boolean deepEquals(BTSerializableMessage other)
   {
      return this == other;
   }
};
}
