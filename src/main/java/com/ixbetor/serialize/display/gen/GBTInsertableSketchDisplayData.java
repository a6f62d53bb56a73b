package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTInsertableDisplayData;
import com.ixbetor.serialize.display.BTInsertableSketchDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTInsertableSketchDisplayData extends BTInsertableDisplayData
{

public static final java.lang.String BODYIDTOPARTDATA = "bodyIdToPartData";

public static final java.lang.String SKETCHFEATUREID = "sketchFeatureId";

/**
 * Equals 3775 * 4096 + 0, the class number used in writeDataNonpolymorphic combined with field
 * number 0; the next constant adds field number 1.
 */
public static final int FIELD_INDEX_SKETCHFEATUREID = 15462400;

public static final int FIELD_INDEX_BODYIDTOPARTDATA = 15462401;

public final static java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

static {
Map<String, String> f2e = new HashMap<String, String>();
// Parent names are copied first so this class's entries win on a clash; the result is read-only.
f2e.putAll(BTInsertableDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
f2e.put(BODYIDTOPARTDATA, BODYIDTOPARTDATA);
f2e.put(SKETCHFEATUREID, SKETCHFEATUREID);
FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(f2e);
}
private java.lang.String sketchFeatureId_ = "";

private java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTPartData> bodyIdToPartData_ = new HashMap<String, com.ixbetor.serialize.display.BTPartData>();

/**
Gets the {@code String} field {@code sketchFeatureId}.

@return the value
*/
public java.lang.String getSketchFeatureId()
{
return sketchFeatureId_;
}

/**
Sets the {@code String} field {@code sketchFeatureId}.

@param val The new value.
@return {@code this}, to facilitate method chaining.
*/
public com.ixbetor.serialize.display.BTInsertableSketchDisplayData setSketchFeatureId(java.lang.String val)
{
// Null is rejected so the serializers and deepEquals can dereference the field without checks.
if (val == null)
throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
sketchFeatureId_ = val;
return (BTInsertableSketchDisplayData)this;
}

/**
Gets the {@code Map<java.lang.String, com.ixbetor.serialize.display.BTPartData>} field {@code bodyIdToPartData}.

@return the value
*/
public java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTPartData> getBodyIdToPartData()
{
// Returns the stored map itself, so changes made through it change this object.
return bodyIdToPartData_;
}

/**
Sets the {@code Map<java.lang.String, com.ixbetor.serialize.display.BTPartData>} field {@code bodyIdToPartData}.

@param val The new value.
@return {@code this}, to facilitate method chaining.
*/
public com.ixbetor.serialize.display.BTInsertableSketchDisplayData setBodyIdToPartData(java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTPartData> val)
{
if (val == null)
throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
bodyIdToPartData_ = val;
return (BTInsertableSketchDisplayData)this;
}

/**
Sets the {@code BTFullElementId} field {@code fullElementId}.
Covariant override.

@param val The new value.
@return {@code this}, to facilitate method chaining.
*/
@Override
public com.ixbetor.serialize.display.BTInsertableSketchDisplayData setFullElementId(com.ixbetor.serialize.document.BTFullElementId val)
{
super.setFullElementId(val);
return (BTInsertableSketchDisplayData)this;
}

/**
Sets the {@code Map<GBTGraphicsPrimitiveType, Map<GBTGraphicsBufferTarget, BTGraphicsBuffer>>} field {@code graphicsBuffers}.
Covariant override.

@param val The new value.
@return {@code this}, to facilitate method chaining.
*/
@Override
public com.ixbetor.serialize.display.BTInsertableSketchDisplayData setGraphicsBuffers(java.util.Map<com.ixbetor.serialize.display.gen.GBTGraphicsPrimitiveType, java.util.Map<com.ixbetor.serialize.display.gen.GBTGraphicsBufferTarget, com.ixbetor.serialize.display.BTGraphicsBuffer>> val)
{
super.setGraphicsBuffers(val);
return (BTInsertableSketchDisplayData)this;
}

/**
Deep-copies this object.
@return A deep copy of this object.
*/
public com.ixbetor.serialize.display.BTInsertableSketchDisplayData clone()
{
com.ixbetor.serialize.display.BTInsertableSketchDisplayData result;
// Construction runs in serializing mode; try-with-resources restores the mode even if copyData
// throws.
try(BTConstructionMode tempSerializing = BTConstructionMode.setSerializing())
{
result = new com.ixbetor.serialize.display.BTInsertableSketchDisplayData();
result.copyData(this);
}
return result;
}

/**
Do not use this - use {@code clone()} instead.

<p>Copies all of the data from another message (of the same type) to this one.
Any existing data is overwritten.
*/
public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
{
super.copyData(other);
GBTInsertableSketchDisplayData o = (GBTInsertableSketchDisplayData)other;
sketchFeatureId_ = o.sketchFeatureId_;
// The map is copied through cloneMap so the copy does not share the source's map; the string is
// immutable and shared.
bodyIdToPartData_ = cloneMap(o.bodyIdToPartData_);
}

/**
Reads all of the data in this object from the input stream.
*/
public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException
{
// This class's own fields come first; the parent's fields are then read as a separate class
// section.
readDataNonpolymorphic(is, this);
if (is.supportsFlexibleBaseClasses())
{
boolean first = true;
for (;;)
{
int fieldIndex = is.enterClass();
// A class number of 0 ends the list of base-class sections.
if (fieldIndex == 0)
break;
// Sections with any other class number are skipped whole, so data written by a newer class layout
// still reads.
if (fieldIndex != 2405)
{
is.exitClass();
continue;
}
com.ixbetor.serialize.display.gen.GBTInsertableDisplayData.readDataNonpolymorphic(is, this);
first = false;
}
// When no parent section was present, the parent's fields are reset to defaults rather than left
// as they were.
if (first)
com.ixbetor.serialize.display.gen.GBTInsertableDisplayData.initNonpolymorphic(this);
}
else
{
com.ixbetor.serialize.display.gen.GBTInsertableDisplayData.readDataNonpolymorphic(is, this);
}
}

/**
Helper method for reading non-polymorphic data. This is used to create a consolidated message with inherited fields.

@param is The input stream to read from.
@param o The consolidated message to store the result in.
*/
protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, GBTInsertableSketchDisplayData o) throws java.io.IOException
{
// A missing field resets to its default, so reading into a reused object never keeps an old value.
if (is.enterField(SKETCHFEATUREID, 0, (byte) 7))
{
o.sketchFeatureId_ = is.readString();
is.exitField();
}
else
{
o.sketchFeatureId_ = "";
}
if (is.enterField(BODYIDTOPARTDATA, 1, (byte) 10))
{
int size = is.enterArray();
java.util.Map<java.lang.String, com.ixbetor.serialize.display.BTPartData> map = new HashMap<String, com.ixbetor.serialize.display.BTPartData>();
for (int i = 0; i < size; i++)
{
is.enterObject();
is.enterField("key", -1, (byte) -1);
java.lang.String key = is.readString();
is.exitField();
is.enterField("value", -1, (byte) -1);
is.enterObject();
com.ixbetor.serialize.display.BTPartData value = is.readPolymorphic(com.ixbetor.serialize.display.BTPartData.class, true);
is.exitObject();
is.exitField();
is.exitObject();
map.put(key, value);
}
o.bodyIdToPartData_ = map;
is.exitArray();
is.exitField();
}
else
{
o.bodyIdToPartData_ = new HashMap<String, com.ixbetor.serialize.display.BTPartData>();
}
// Closes the class section that the caller or the stream opened for this class.
is.exitClass();
}

protected static void initNonpolymorphic(GBTInsertableSketchDisplayData o)
{
o.sketchFeatureId_ = "";
o.bodyIdToPartData_ = new HashMap<String, com.ixbetor.serialize.display.BTPartData>();
}

/**
Writes all of the data in this object to an output stream.
*/
public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
{
GBTInsertableSketchDisplayData.writeDataNonpolymorphic(os, this, false);
}

protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, GBTInsertableSketchDisplayData o, boolean superclass) throws java.io.IOException
{
// As a base of another message, this class opens its own section numbered 3775; otherwise the
// caller's section is used.
if (superclass)
os.enterClass(3775);
// Default values (empty string, empty map) are left out of the stream unless exporting; the reader
// restores them.
if (!"".equals(o.sketchFeatureId_) || os.isExportMode())
{
os.enterField(SKETCHFEATUREID, 0, (byte) 7);
os.writeString(o.sketchFeatureId_);
os.exitField();
}
if ((o.bodyIdToPartData_ != null && !o.bodyIdToPartData_.isEmpty()) || os.isExportMode())
{
os.enterField(BODYIDTOPARTDATA, 1, (byte) 10);
os.enterArray(o.bodyIdToPartData_.size());
for (Map.Entry<java.lang.String, com.ixbetor.serialize.display.BTPartData> entry : o.bodyIdToPartData_.entrySet())
{
os.enterObject(false);
os.enterField("key", -1, (byte) -1);
os.writeString(entry.getKey());
os.exitField();
os.enterField("value", -1, (byte) -1);
os.enterObject(true);
os.writePolymorphic(entry.getValue());
os.exitObject();
os.exitField();
os.exitObject();
}
os.exitArray();
os.exitField();
}
// This class's section is closed before the parent's fields are written with superclass set to
// true.
os.exitClass();
com.ixbetor.serialize.display.gen.GBTInsertableDisplayData.writeDataNonpolymorphic(os, o, true);
// Closes the outermost section only when this is the concrete class being written.
if (!superclass)
os.exitClass();
}

/**
Compares for deep equality with another serializable message.
*/
public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
{
if (this == other)
return true;
if (!super.deepEquals(other))
return false;
GBTInsertableSketchDisplayData o = (GBTInsertableSketchDisplayData)other;
if (!sketchFeatureId_.equals(o.sketchFeatureId_))
return false;
// Equal sizes plus every key of the other map being present means both maps have the same key set.
if (bodyIdToPartData_.size() != o.bodyIdToPartData_.size())
return false;
for (java.lang.String key : o.bodyIdToPartData_.keySet())
{
if (bodyIdToPartData_.containsKey(key))
{
// A null value is equal only to another null value under the same key.
if (bodyIdToPartData_.get(key) == null)
{
if (o.bodyIdToPartData_.get(key) != null)
return false;
}
else if (!bodyIdToPartData_.get(key).deepEquals(o.bodyIdToPartData_.get(key)))
return false;
}
else
return false;
}
return true;
}
/**
 * Stands in when class number 3775 is read but not recognised.
 */
public final static class Unknown3775 extends BTInsertableSketchDisplayData
{
public Unknown3775()
{
}

@Override public final boolean isUnknownClass()
{
return true;
}

/**
Creates a deep copy of this object.
@return A deep copy of this object.
*/
@Override
public Unknown3775 clone()
{
Unknown3775 result;
try(com.ixbetor.serialize.util.BTConstructionMode temp = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
{
result = new Unknown3775();
result.copyData(this);
}
return result;
}

/**
Compares for deep equality with another serializable message.
*/
@Override
public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
{
// Unrecognised data cannot be compared field by field, so only the same instance counts as equal.
return this == other;
}
}
}
