/*
 * Adds a partId string to the element-and-document identifier it extends, and reads and writes it
 * with the same stream protocol its bases use. The inherited setters are overridden only to return
 * BTFullElementIdAndPartId, so chained calls keep the concrete type. Writing emits the partId
 * section, then the document section marked 1729, which in turn emits the element section marked
 * 756. Reading takes partId first, then the base sections in whatever order the stream carries
 * them, or both bases in that fixed order when the stream lacks flexible base classes.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTFullElementIdAndPartId;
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

public abstract class GBTFullElementIdAndPartId extends BTFullElementIdWithDocument
{

public GBTFullElementIdAndPartId()
{
}

public static final String PARTID = "partId";
public static final int FIELD_INDEX_PARTID = 2633728;

/**
 * This field is kept non-null: setPartId rejects null and a read without the field restores the
 * empty string.
 */
private String partId_ = "";
public String getPartId()
{
    return partId_;
}
public BTFullElementIdAndPartId setPartId(final String partId)
{
    if (partId == null)
    {
        throw (new NullPointerException("Cannot have a null list, map, array, string or enum"));
    }
    this.partId_ = partId;
    return (BTFullElementIdAndPartId) this;
}
/**
 * The call goes to the base setter, which keeps its null check; this override only narrows the
 * return type.
 */
public BTFullElementIdAndPartId setDocumentId(final String documentId)
{
    super.setDocumentId(documentId);
    return (BTFullElementIdAndPartId) this;
}
public BTFullElementIdAndPartId setElementId(final String elementId)
{
    super.setElementId(elementId);
    return (BTFullElementIdAndPartId) this;
}
/**
This setter is deprecated. Please use setMicroversionIdAndConfiguration instead.

@deprecated
*/
@Deprecated
public BTFullElementIdAndPartId setMicroversionId(final BTMicroversionId microversionId)
{
    super.setMicroversionId(microversionId);
    return (BTFullElementIdAndPartId) this;
}
/** Optional full microversion including configuration.
*/
public BTFullElementIdAndPartId setMicroversionIdAndConfiguration(final BTMicroversionIdAndConfiguration microversionIdAndConfiguration)
{
    super.setMicroversionIdAndConfiguration(microversionIdAndConfiguration);
    return (BTFullElementIdAndPartId) this;
}

/**
 * @return A clone of this object
 */
@Override
public BTFullElementIdAndPartId clone()
{
    try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
    {
        // The concrete class is built here, and the copyData chain fills in the element, document
        // and part fields.
        BTFullElementIdAndPartId result = new BTFullElementIdAndPartId();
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
    // super.copyData copies the document and element fields first, so this method adds only
    // partId.
    super.copyData(other);
    GBTFullElementIdAndPartId message = (GBTFullElementIdAndPartId) other;
    partId_ = message.partId_;
}

public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

static
{
    // The map inherits the document and element entries and adds partId.
    Map<String, String> map = new HashMap<String, String>();
    map.putAll(BTFullElementIdWithDocument.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    map.put(BTFullElementIdAndPartId.PARTID, "partId");
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
}

public void readData(BTInputStream s) throws IOException
{
    readDataNonpolymorphic(s, this);

    if (s.supportsFlexibleBaseClasses())
    {
        int classHash;
        // These flags record which base sections the stream supplied, so that only the missing
        // ones get defaults after the loop.
        boolean isInitialized_GBTFullElementIdWithDocument = false;
        boolean isInitialized_GBTFullElementId = false;
        // Base classes may come in any order; 0 marks the end
        while ((classHash = s.enterClass()) != 0)
        {
            switch (classHash)
            {
                // 1729 and 756 are the markers the document and element writers pass to
                // enterClass. A section with any other marker is skipped through exitClass, so the
                // reader tolerates sections it does not know.
                case 1729:
                    GBTFullElementIdWithDocument.readDataNonpolymorphic(s, this);
                    isInitialized_GBTFullElementIdWithDocument = true;
                    break;
                case 756:
                    GBTFullElementId.readDataNonpolymorphic(s, this);
                    isInitialized_GBTFullElementId = true;
                    break;
                default:
                    s.exitClass();
                    break;
            }
        }
        // For example, a stream that carries only the 756 section leaves
        // isInitialized_GBTFullElementIdWithDocument false, so documentId is reset to the empty
        // string here.
        if (!isInitialized_GBTFullElementIdWithDocument)
        {
            GBTFullElementIdWithDocument.initNonpolymorphic(this);
        }
        if (!isInitialized_GBTFullElementId)
        {
            GBTFullElementId.initNonpolymorphic(this);
        }
    }
    else
    {
        // Without flexible base classes, this order must match writeDataNonpolymorphic: document
        // fields first, then element fields.
        GBTFullElementIdWithDocument.readDataNonpolymorphic(s, this);
        GBTFullElementId.readDataNonpolymorphic(s, this);
    }
}

protected static void readDataNonpolymorphic(BTInputStream s, GBTFullElementIdAndPartId message) throws IOException
{
    if (s.enterField(BTFullElementIdAndPartId.PARTID, 0, (byte) 7))
    {
        message.partId_ = s.readString();
        s.exitField();
    }
    else // partId defaults to ""
    {
        message.partId_ = "";
    } // partId
    // This class's own section is closed before any base section is read.
    s.exitClass();
}

/**
 * Subclass readData calls this when no section for this class arrives.
 */
protected static void initNonpolymorphic(GBTFullElementIdAndPartId self)
{
    self.partId_ = ""; // partId
}

public void writeData(BTOutputStream s) throws IOException
{
    writeDataNonpolymorphic(s, this, false);
}

protected static void writeDataNonpolymorphic(BTOutputStream s, GBTFullElementIdAndPartId message, boolean isSuperclass) throws IOException
{
    if (isSuperclass)
    {
        s.enterClass(643);
    }
    // An empty partId is skipped outside export mode, and readDataNonpolymorphic turns the missing
    // field back into "".
    if (!"".equals(message.partId_) || s.isExportMode()) // partId defaults to ""
    {
        s.enterField(BTFullElementIdAndPartId.PARTID, 0, (byte) 7);
        s.writeString(message.partId_);
        s.exitField();
    } // partId
    // The own section is closed here, before the base writers open their marked sections.
    s.exitClass();
    // Passing true makes the document writer open its section with marker 1729 and leaves the
    // final exitClass to this method.
    GBTFullElementIdWithDocument.writeDataNonpolymorphic(s, message, true);

    if (!isSuperclass)
    {
        s.exitClass();
    }
}

/**
 * The base checks run first through super.deepEquals, so only partId is compared here.
 */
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
    GBTFullElementIdAndPartId that = (GBTFullElementIdAndPartId) other;
    // field partId_
    if (!partId_.equals(that.partId_)) return false;

    return true;
}

/**
 * This variant reports itself as an unknown class; its equality is by identity only, and its clone
 * keeps the Unknown643 type.
 */
public static final class Unknown643 extends BTFullElementIdAndPartId
{
    @Override
    public final boolean isUnknownClass()
    {
        return true;
    }

    @Override
    public GBTFullElementIdAndPartId.Unknown643 clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            GBTFullElementIdAndPartId.Unknown643 result = new GBTFullElementIdAndPartId.Unknown643();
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
