/*
 * Holds an element identifier string and two microversion objects, and moves them between memory
 * and BTInputStream/BTOutputStream streams. Setters return the concrete BTFullElementId so calls
 * can chain. readData and writeData delegate to static nonpolymorphic helpers, which subclasses
 * also call to read and write these fields as a base-class section marked 756. A field equal to
 * its default is left out of the stream unless export mode is on, and reading restores that
 * default when the field is absent, so a round trip keeps the value. Unknown756 reports itself as
 * an unknown class and compares equal only to itself.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTFullElementId;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFullElementId extends BTAbstractSerializableMessage
{

public GBTFullElementId()
{
}

public static final String ELEMENTID = "elementId";
/**
 * The field indices of this class run 3096576, 3096577 and 3096578, in step with the stream
 * positions 0, 1 and 2 that elementId, microversionId and microversionIdAndConfiguration use in
 * enterField.
 */
public static final int FIELD_INDEX_ELEMENTID = 3096576;

/**
 * This field is kept non-null: the setter rejects null and a read without the field restores the
 * empty string, so deepEquals can call equals on it directly.
 */
private String elementId_ = "";
public String getElementId()
{
    return elementId_;
}
public BTFullElementId setElementId(final String elementId)
{
    // Null is rejected before the assignment, so a failed call leaves the previous value in place.
    if (elementId == null)
    {
        throw (new NullPointerException("Cannot have a null list, map, array, string or enum"));
    }
    this.elementId_ = elementId;
    return (BTFullElementId) this;
}

public static final String MICROVERSIONID = "microversionId";

/**
 * A fresh object starts with null here, but readDataNonpolymorphic and initNonpolymorphic replace
 * it with a new BTMicroversionId, and writeDataNonpolymorphic requires it to be non-null.
 */
private BTMicroversionId microversionId_ = null;
/**
This getter is deprecated. Please use getMicroversionIdAndConfiguration instead.

@deprecated
*/
@Deprecated
public BTMicroversionId getMicroversionId()
{
    return microversionId_;
}
/**
This setter is deprecated. Please use setMicroversionIdAndConfiguration instead.

@deprecated
*/
@Deprecated
public BTFullElementId setMicroversionId(final BTMicroversionId microversionId)
{
    // Unlike setMicroversionIdAndConfiguration, this setter refuses null, which matches the
    // non-null check that both the read and the write apply to this field.
    checkNotNull(microversionId, "BTFullElementId.microversionId", "setter");
    this.microversionId_ = microversionId;
    return (BTFullElementId) this;
}

public static final String MICROVERSIONIDANDCONFIGURATION = "microversionIdAndConfiguration";

/**
 * This field may be null, and null is its default, so it is left out of the stream unless export
 * mode is on and reads back as null when absent.
 */
private BTMicroversionIdAndConfiguration microversionIdAndConfiguration_ = null;
/** Optional full microversion including configuration.
*/
public BTMicroversionIdAndConfiguration getMicroversionIdAndConfiguration()
{
    return microversionIdAndConfiguration_;
}
/** Optional full microversion including configuration.
*/
public BTFullElementId setMicroversionIdAndConfiguration(final BTMicroversionIdAndConfiguration microversionIdAndConfiguration)
{
    // There is no null check, so passing null clears this optional field.
    this.microversionIdAndConfiguration_ = microversionIdAndConfiguration;
    return (BTFullElementId) this;
}

/**
 * @return A clone of this object
 */
@Override
public BTFullElementId clone()
{
    // The result is built while the serializing construction mode is set; try-with-resources
    // closes that mode on return and also when copyData throws.
    try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
    {
        BTFullElementId result = new BTFullElementId();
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
    // The cast throws ClassCastException when other is not a GBTFullElementId. The string is
    // shared because strings are immutable, while each nested microversion object is cloned so the
    // copy and the source hold no common mutable state; a null source field gives a null copy.
    GBTFullElementId message = (GBTFullElementId) other;
    elementId_ = message.elementId_;

    if (message.microversionId_ != null)
    {
        microversionId_ = message.microversionId_.clone();
    }
    else
    {
        microversionId_ = null;
    }

    if (message.microversionIdAndConfiguration_ != null)
    {
        microversionIdAndConfiguration_ = message.microversionIdAndConfiguration_.clone();
    }
    else
    {
        microversionIdAndConfiguration_ = null;
    }
}

public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

static
{
    // The map starts from the parent's entries and adds this class's three field names, each
    // exported under the same name; the unmodifiable wrapper lets subclasses copy the map but not
    // change it through this reference.
    Map<String, String> map = new HashMap<String, String>();
    map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    map.put(BTFullElementId.ELEMENTID, "elementId");
    map.put(BTFullElementId.MICROVERSIONIDANDCONFIGURATION, "microversionIdAndConfiguration");
    map.put(BTFullElementId.MICROVERSIONID, "microversionId");
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
}

public void readData(BTInputStream s) throws IOException
{
    // This class's own section is read first, and readDataNonpolymorphic closes it with exitClass
    // before any base sections are scanned.
    readDataNonpolymorphic(s, this);

    if (s.supportsFlexibleBaseClasses())
    {
        // No base classes to read; skip any that follow until the end marker 0
        while (s.enterClass() != 0)
        {
            s.exitClass();
        }
    }
}

protected static void readDataNonpolymorphic(BTInputStream s, GBTFullElementId message) throws IOException
{
    // The else branch of each field restores the default, so a reused message does not keep a
    // stale value from an earlier read.
    if (s.enterField(BTFullElementId.ELEMENTID, 0, (byte) 7))
    {
        message.elementId_ = s.readString();
        s.exitField();
    }
    else // elementId defaults to ""
    {
        message.elementId_ = "";
    } // elementId

    if (s.enterField(BTFullElementId.MICROVERSIONID, 1, (byte) 11))
    {
        s.enterObject();
        message.microversionId_ = s.readPolymorphic(BTMicroversionId.class, true);
        s.exitObject();
        s.exitField();
    }
    else // microversionId defaults to a new BTMicroversionId
    {
        // An absent microversionId becomes a fresh empty BTMicroversionId rather than null, which
        // is what lets the checkNotNull below pass.
        message.microversionId_ = new BTMicroversionId();
    }
    checkNotNull(message.microversionId_, "BTFullElementId.microversionId", "readData");

    if (s.enterField(BTFullElementId.MICROVERSIONIDANDCONFIGURATION, 2, (byte) 11))
    {
        s.enterObject();
        message.microversionIdAndConfiguration_ = s.readPolymorphic(BTMicroversionIdAndConfiguration.class, true);
        s.exitObject();
        s.exitField();
    }
    else // microversionIdAndConfiguration defaults to null
    {
        message.microversionIdAndConfiguration_ = null;
    } // microversionIdAndConfiguration
    // This closes the class's own section, after which the caller either scans for base-class
    // sections or stops.
    s.exitClass();
}

/**
 * These are the same defaults an absent-field read gives; subclass readData calls this when the
 * stream carries no section marked 756.
 */
protected static void initNonpolymorphic(GBTFullElementId self)
{
    self.elementId_ = ""; // elementId
    self.microversionId_ = new BTMicroversionId();
    self.microversionIdAndConfiguration_ = null; // microversionIdAndConfiguration
}

public void writeData(BTOutputStream s) throws IOException
{
    writeDataNonpolymorphic(s, this, false);
}

/**
 * When isSuperclass is true, a subclass is writing its bases, so the section is opened with marker
 * 756, which subclass readers match to GBTFullElementId.readDataNonpolymorphic. At the top level
 * no marker is written, and the extra exitClass at the end matches the 0 that stops readData's
 * loop.
 */
protected static void writeDataNonpolymorphic(BTOutputStream s, GBTFullElementId message, boolean isSuperclass) throws IOException
{
    if (isSuperclass)
    {
        s.enterClass(756);
    }
    // For example, an elementId of "" outside export mode writes nothing, and
    // readDataNonpolymorphic restores "" on read; in export mode every field is written.
    if (!"".equals(message.elementId_) || s.isExportMode()) // elementId defaults to ""
    {
        s.enterField(BTFullElementId.ELEMENTID, 0, (byte) 7);
        s.writeString(message.elementId_);
        s.exitField();
    } // elementId

    // microversionId
    checkNotNull(message.microversionId_, "BTFullElementId.microversionId", "writeData");
    if (message.microversionId_ != null || s.isExportMode())
    {
        s.enterField(BTFullElementId.MICROVERSIONID, 1, (byte) 11);
        s.enterObject(true);
        s.writePolymorphic(message.microversionId_);
        s.exitObject();
        s.exitField();
    } // microversionId

    if (message.microversionIdAndConfiguration_ != null || s.isExportMode()) // microversionIdAndConfiguration defaults to null
    {
        s.enterField(BTFullElementId.MICROVERSIONIDANDCONFIGURATION, 2, (byte) 11);
        s.enterObject(true);
        s.writePolymorphic(message.microversionIdAndConfiguration_);
        s.exitObject();
        s.exitField();
    } // microversionIdAndConfiguration
    s.exitClass();

    if (!isSuperclass)
    {
        s.exitClass();
    }
}

public boolean deepEquals(BTSerializableMessage other)
{
    // The parent state is compared through super.deepEquals before each field; a null nested field
    // equals only null.
    if (this == other)
    {
        return true;
    }
    if (!super.deepEquals(other))
    {
        return false;
    }
    GBTFullElementId that = (GBTFullElementId) other;
    // field elementId_
    if (!elementId_.equals(that.elementId_)) return false;
    // field microversionId_
    if (microversionId_ == null)
    {
        if (that.microversionId_ != null)
            return false;
    }
    else
    {
        if (!microversionId_.deepEquals(that.microversionId_)) return false;
    }
    // field microversionIdAndConfiguration_
    if (microversionIdAndConfiguration_ == null)
    {
        if (that.microversionIdAndConfiguration_ != null)
            return false;
    }
    else
    {
        if (!microversionIdAndConfiguration_.deepEquals(that.microversionIdAndConfiguration_)) return false;
    }

    return true;
}

/**
 * Verify that there are no null holes in any of collection fields.
 * @throws BTNullInCollectionException if a null is found in a collection
 */
public void verifyNoNullsInCollections() throws BTNullInCollectionException
{
    // After the parent check, each non-null nested object is searched in turn; elementId is a
    // string, so it holds no collection to scan.
    super.verifyNoNullsInCollections();
    // field microversionId_
    if (getMicroversionId() != null)
        getMicroversionId().verifyNoNullsInCollections();
    // field microversionIdAndConfiguration_
    if (getMicroversionIdAndConfiguration() != null)
        getMicroversionIdAndConfiguration().verifyNoNullsInCollections();
}

public static final int FIELD_INDEX_MICROVERSIONID = 3096577;
public static final int FIELD_INDEX_MICROVERSIONIDANDCONFIGURATION = 3096578;

/**
 * This variant is flagged through isUnknownClass. Its clone keeps the Unknown756 type, and its
 * deepEquals checks identity only, so two such instances with equal fields compare unequal.
 */
public static final class Unknown756 extends BTFullElementId
{
    @Override
    public final boolean isUnknownClass()
    {
        return true;
    }

    @Override
    public GBTFullElementId.Unknown756 clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            GBTFullElementId.Unknown756 result = new GBTFullElementId.Unknown756();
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
