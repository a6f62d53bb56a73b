/*
 * Holds a configuration-edit message that carries a list of configuration parameter ids to delete,
 * and reads and writes it through the serialize streams. The one list field is written only when
 * it is non-empty or the stream is in export mode, and a reader that finds the field absent
 * restores an empty list. After its own block, this class hands off to the configuration-edit
 * writer as a base class. When reading, the base blocks arrive in a fixed order, or in any order
 * with defaults on flexible streams.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;

public abstract class GBTUiDeleteConfigurationParameters extends com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage 
{
private java.util.List<String> configurationParameterIds_;
public static final int FIELD_INDEX_CONFIGURATIONPARAMETERIDS = 9003008;
public static final String CONFIGURATIONPARAMETERIDS = "configurationParameterIds";

/**
 * The parent's entries are copied first and this class's single name is added mapped to itself,
 * then the map is frozen against changes.
 */
public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
static
{
    java.util.Map<String, String> map = new java.util.HashMap<>();
    map.putAll(com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    map.put("configurationParameterIds", "configurationParameterIds");
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
}

{
// The list starts empty rather than null, and the setter refuses null, so code reading the list
// never needs a null check.
configurationParameterIds_ = new java.util.ArrayList<>();
}

public GBTUiDeleteConfigurationParameters()
{
super();
}
public java.util.List<String> getConfigurationParameterIds()
{
return configurationParameterIds_;
}

/**
 * Stores the given list by reference, so the caller and this message share it; the return cast to
 * the concrete subclass fails with ClassCastException on any other runtime type.
 */
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationParameters setConfigurationParameterIds(java.util.List<String> val)
{
if (val == null)
{
throw new NullPointerException("Cannot have a null list, map, array, string or enum");
}
configurationParameterIds_ = val;
return (com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationParameters)this;
}
@Override
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationParameters setEditDescription(String val)
{
super.setEditDescription(val);
return (com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationParameters)this;
}

@Override
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationParameters setElementId(String val)
{
super.setElementId(val);
return (com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationParameters)this;
}

@Override
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationParameters setMessageId(String val)
{
super.setMessageId(val);
return (com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationParameters)this;
}

@Override
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationParameters clone()
{
// The construction mode scope wraps both the construction and the copy, and it is closed on every
// exit path.
try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
{
com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationParameters newObj = new com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationParameters();
newObj.copyData(this);
return newObj;
}
}

@Override
public void copyData(com.ixbetor.serialize.util.BTSerializableMessage msg)
{
super.copyData(msg);
com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationParameters o = (com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationParameters)msg;
// A new ArrayList is built from the source's ids so that later edits to one message's list do not
// reach the clone.
configurationParameterIds_ = new java.util.ArrayList<>(o.configurationParameterIds_);
}

@Override
public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
{
// Own fields are read before any base-class block, matching the order in which the writer emits
// them.
readDataNonpolymorphic(in, this);
if (in.supportsFlexibleBaseClasses())
{
// base class blocks may come in any order; unknown ones are skipped, missing ones get defaults
boolean foundGBTUiConfigurationEditMessage = false;
boolean foundGBTUiClientEditElementMessage = false;
boolean foundGBTUiElementMessage = false;
while (true)
{
// Each pass enters the next class block, and an id of 0 means there are no more blocks.
int c = in.enterClass();
if (c == 0)
{
break;
}
switch (c)
{
case 1360:
foundGBTUiConfigurationEditMessage = true;
GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
break;
case 297:
foundGBTUiClientEditElementMessage = true;
GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
break;
case 12:
foundGBTUiElementMessage = true;
GBTUiElementMessage.readDataNonpolymorphic(in, this);
break;
default:
// An unrecognised block id is skipped by closing that block unread, so newer base classes do not
// break reading.
in.exitClass();
}
}
// Defaults are applied after the loop, only for the base classes whose block never arrived.
if (!foundGBTUiConfigurationEditMessage)
{
GBTUiConfigurationEditMessage.initNonpolymorphic(this);
}
if (!foundGBTUiClientEditElementMessage)
{
GBTUiClientEditElementMessage.initNonpolymorphic(this);
}
if (!foundGBTUiElementMessage)
{
GBTUiElementMessage.initNonpolymorphic(this);
}
}
else
{
GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
GBTUiElementMessage.readDataNonpolymorphic(in, this);
}
}
protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationParameters o) throws java.io.IOException
{
// If the field is present, the array count is read and exactly that many strings are collected;
// for example a count of 3 yields a three-element list.
if (in.enterField("configurationParameterIds", 0, (byte) 9))
{
int count = in.enterArray();
java.util.List<String> newlist = new java.util.ArrayList<>(count);
for (int i = 0; i < count; ++i)
{
newlist.add(in.readString());
}
o.configurationParameterIds_ = newlist;
in.exitArray();
in.exitField();
}
else
{
    // A missing field is the writer's encoding for an empty list, so an empty list is rebuilt
    // here.
    o.configurationParameterIds_ = new java.util.ArrayList<>();
}
// This class's block is closed here whether or not the field was found.
in.exitClass();
}
protected static void initNonpolymorphic(com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationParameters o)
{
// Gives the same empty-list default as the instance initializer, for flexible streams that omit
// this class's block.
o.configurationParameterIds_ = new java.util.ArrayList<>();
}

@Override
public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
{
writeDataNonpolymorphic(out, this, false);
}
protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationParameters o, boolean baseClass) throws java.io.IOException
{
if (baseClass)
{
// Only when this class is nested under a subclass does it open its own block, tagged 2198.
out.enterClass(2198);
}
// An empty list is omitted unless the stream is in export mode, so [] costs no bytes while ["p1"]
// writes a one-element array.
if ((o.configurationParameterIds_ != null && !o.configurationParameterIds_.isEmpty()) || out.isExportMode())
{
out.enterField("configurationParameterIds", 0, (byte) 9);
out.enterArray(o.configurationParameterIds_.size());
for (int ii = 0, size = o.configurationParameterIds_.size(); ii < size; ++ii)
{
out.writeString(o.configurationParameterIds_.get(ii));
}
out.exitArray();
out.exitField();
}
// This class's block ends before the configuration-edit base block begins.
out.exitClass();
GBTUiConfigurationEditMessage.writeDataNonpolymorphic(out, o, true);
// Only at top level is an extra class level closed after the base-class output.
if (!baseClass)
{
out.exitClass();
}
}
@Override
public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
{
    if (this == other) return true;
    // Base-class state must match before this class's list is compared.
    if (!super.deepEquals(other))
    {
        return false;
    }
    com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationParameters o = (com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationParameters)other;


    // The ids must match in both order and content, and two empty lists are equal.
    if (!this.configurationParameterIds_.equals(o.configurationParameterIds_))
    {
        return false;
    }
    return true;
}

/**
 * A concrete type for id 2198 that marks itself as unknown; deepEquals on it holds only for the
 * same object.
 */
public static final class Unknown2198 extends com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationParameters
{
@Override
public Unknown2198 clone()
{
try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
{
Unknown2198 newObj = new Unknown2198();
newObj.copyData(this);
return newObj;
}
}
@Override
public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
{
    return this == other;
}

@Override
public final boolean isUnknownClass()
{
return true;
}
}
}
