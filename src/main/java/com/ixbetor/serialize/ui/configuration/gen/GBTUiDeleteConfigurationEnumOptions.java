/*
 * Holds a configuration-edit message that names one configuration parameter and a list of option
 * strings to delete, and moves it to and from the serialize streams. Writing emits this class's
 * own fields first, skipping any field that still holds its default unless the stream is in export
 * mode. It then hands off to the configuration-edit writer, which runs as a base class. Reading
 * mirrors this: own fields first, then the base-class blocks, either in a fixed order or, on
 * streams that allow it, in any order with defaults for blocks that never arrive. Setters return
 * the concrete subclass so that calls can be chained.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;

public abstract class GBTUiDeleteConfigurationEnumOptions extends com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage 
{
private String configurationParameterId_;
public static final int FIELD_INDEX_CONFIGURATIONPARAMETERID = 6492160;
public static final String CONFIGURATIONPARAMETERID = "configurationParameterId";

private java.util.List<String> optionsToDelete_;
public static final int FIELD_INDEX_OPTIONSTODELETE = 6492161;
public static final String OPTIONSTODELETE = "optionsToDelete";

/**
 * Starts from the parent's mapping and adds this class's two names, each mapped to itself. Puts
 * made after putAll win over parent keys with the same name, and the finished map cannot be
 * modified.
 */
public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
static
{
    java.util.Map<String, String> map = new java.util.HashMap<>();
    map.putAll(com.ixbetor.serialize.ui.configuration.BTUiConfigurationEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    map.put("configurationParameterId", "configurationParameterId");
    map.put("optionsToDelete", "optionsToDelete");
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
}

{
// Both fields get their defaults before any constructor body runs, so the getters never return
// null; the setters keep that rule by rejecting null.
configurationParameterId_ = "";
optionsToDelete_ = new java.util.ArrayList<>();
}

public GBTUiDeleteConfigurationEnumOptions()
{
super();
}
public String getConfigurationParameterId()
{
return configurationParameterId_;
}

/**
 * The returned reference is this object cast to the concrete subclass, so the call throws
 * ClassCastException if the runtime object is not one.
 */
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions setConfigurationParameterId(String val)
{
if (val == null)
{
throw new NullPointerException("Cannot have a null list, map, array, string or enum");
}
configurationParameterId_ = val;
return (com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions)this;
}
public java.util.List<String> getOptionsToDelete()
{
return optionsToDelete_;
}

/**
 * The caller's list itself is stored, not a copy, so later changes made through either reference
 * show up in this message.
 */
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions setOptionsToDelete(java.util.List<String> val)
{
if (val == null)
{
throw new NullPointerException("Cannot have a null list, map, array, string or enum");
}
optionsToDelete_ = val;
return (com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions)this;
}
@Override
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions setEditDescription(String val)
{
super.setEditDescription(val);
return (com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions)this;
}

@Override
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions setElementId(String val)
{
super.setElementId(val);
return (com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions)this;
}

@Override
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions setMessageId(String val)
{
super.setMessageId(val);
return (com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions)this;
}

@Override
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions clone()
{
// The construction mode is entered before the new object is built, and try-with-resources closes
// it even if copyData throws.
try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
{
com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions newObj = new com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions();
newObj.copyData(this);
return newObj;
}
}

@Override
public void copyData(com.ixbetor.serialize.util.BTSerializableMessage msg)
{
super.copyData(msg);
// The option list is copied into a fresh ArrayList so the two messages do not share one list,
// while the string elements themselves are shared.
com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationEnumOptions o = (com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationEnumOptions)msg;
configurationParameterId_ = o.configurationParameterId_;
optionsToDelete_ = new java.util.ArrayList<>(o.optionsToDelete_);
}

@Override
public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
{
// This class's own field block comes first in the stream, and the base-class blocks follow it.
readDataNonpolymorphic(in, this);
if (in.supportsFlexibleBaseClasses())
{
// base class blocks may come in any order; unknown ones are skipped, missing ones get defaults
boolean foundGBTUiConfigurationEditMessage = false;
boolean foundGBTUiClientEditElementMessage = false;
boolean foundGBTUiElementMessage = false;
while (true)
{
// A zero id ends the loop; any other id selects which base-class reader consumes the block that
// was just entered.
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
// A block whose id has no case here is closed without reading its fields.
in.exitClass();
}
}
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
// Without flexible base classes, the three base blocks must appear in exactly this order.
GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
GBTUiElementMessage.readDataNonpolymorphic(in, this);
}
}
protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationEnumOptions o) throws java.io.IOException
{
// An absent field means the writer skipped it as a default, so the field is reset to the empty
// string; an id of "" writes nothing and reads back as "".
if (in.enterField("configurationParameterId", 0, (byte) 7))
{
o.configurationParameterId_ = in.readString();
in.exitField();
}
else
{
    o.configurationParameterId_ = "";
}
if (in.enterField("optionsToDelete", 1, (byte) 9))
{
// The count read from the stream sizes the list up front; a count of zero gives an empty list and
// skips the loop.
int count = in.enterArray();
java.util.List<String> newlist = new java.util.ArrayList<>(count);
for (int i = 0; i < count; ++i)
{
newlist.add(in.readString());
}
o.optionsToDelete_ = newlist;
in.exitArray();
in.exitField();
}
else
{
    o.optionsToDelete_ = new java.util.ArrayList<>();
}
// Closes this class's block after its fields, whether or not either field was present.
in.exitClass();
}
/**
 * Runs when a flexible stream has no block for this class, and sets the same defaults as the
 * instance initializer.
 */
protected static void initNonpolymorphic(com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationEnumOptions o)
{
o.configurationParameterId_ = "";

o.optionsToDelete_ = new java.util.ArrayList<>();
}

@Override
public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
{
writeDataNonpolymorphic(out, this, false);
}
protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationEnumOptions o, boolean baseClass) throws java.io.IOException
{
if (baseClass)
{
// When this class is written as a base class, it opens its own block tagged 1585, the same number
// the nested unknown class carries.
out.enterClass(1585);
}
// Skipped when empty, except in export mode, which writes every field; on reading, the else branch
// restores the empty value.
if ((!"".equals(o.configurationParameterId_)) || out.isExportMode())
{
out.enterField("configurationParameterId", 0, (byte) 7);
final String configurationParameterId = o.configurationParameterId_;
out.writeString(configurationParameterId);
out.exitField();
}
// Writes the size and then each string in list order. For example, ["a","b"] writes a two-entry
// array, while [] writes nothing outside export mode.
if ((o.optionsToDelete_ != null && !o.optionsToDelete_.isEmpty()) || out.isExportMode())
{
out.enterField("optionsToDelete", 1, (byte) 9);
out.enterArray(o.optionsToDelete_.size());
for (int ii = 0, size = o.optionsToDelete_.size(); ii < size; ++ii)
{
out.writeString(o.optionsToDelete_.get(ii));
}
out.exitArray();
out.exitField();
}
// Closes this class's block before the configuration-edit writer adds its own block, flagged as a
// base class.
out.exitClass();
GBTUiConfigurationEditMessage.writeDataNonpolymorphic(out, o, true);
// At top level, one more class level is closed after the base-class data.
if (!baseClass)
{
out.exitClass();
}
}
@Override
public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
{
    if (this == other) return true;
    // A failing base-class comparison returns before the cast to this class.
    if (!super.deepEquals(other))
    {
        return false;
    }
    com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationEnumOptions o = (com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfigurationEnumOptions)other;


    if (!this.configurationParameterId_.equals(o.configurationParameterId_))
    {
        return false;
    }


    // List.equals compares element by element in order, so ["a","b"] and ["b","a"] are unequal.
    if (!this.optionsToDelete_.equals(o.optionsToDelete_))
    {
        return false;
    }
    return true;
}

/**
 * A concrete subclass tied to id 1585 that reports itself as an unknown class; it equals only the
 * same instance, whatever its field values.
 */
public static final class Unknown1585 extends com.ixbetor.serialize.ui.configuration.BTUiDeleteConfigurationEnumOptions
{
@Override
public Unknown1585 clone()
{
try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
{
Unknown1585 newObj = new Unknown1585();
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
