/*
 * Represents a configured-properties edit message that names one table node by id, and reads and
 * writes it through the serialize streams. Its base chain runs through configured-properties edit,
 * configuration edit, client edit element and element messages. The writer emits the node id,
 * unless it is empty outside export mode, and then delegates to the configured-properties writer
 * as a base class. The reader takes the node id first and then collects the four base blocks, in a
 * fixed order or in any order, filling in defaults for blocks that are missing.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;

public abstract class GBTUiDeleteConfiguredPartPropertiesTable extends com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesEditMessage 
{
private String tableNodeId_;
public static final int FIELD_INDEX_TABLENODEID = 7643136;
public static final String TABLENODEID = "tableNodeId";

/**
 * Built from the configured-properties parent's map plus this class's one field name mapped to
 * itself, and wrapped as unmodifiable.
 */
public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
static
{
    java.util.Map<String, String> map = new java.util.HashMap<>();
    map.putAll(com.ixbetor.serialize.ui.configuration.BTUiConfiguredPropertiesEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    map.put("tableNodeId", "tableNodeId");
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
}

{
// The node id starts as the empty string, and the setter rejects null, so the field is never null.
tableNodeId_ = "";
}

public GBTUiDeleteConfiguredPartPropertiesTable()
{
super();
}
public String getTableNodeId()
{
return tableNodeId_;
}

/**
 * The cast on return requires the runtime object to be a BTUiDeleteConfiguredPartPropertiesTable;
 * otherwise ClassCastException is thrown.
 */
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPartPropertiesTable setTableNodeId(String val)
{
if (val == null)
{
throw new NullPointerException("Cannot have a null list, map, array, string or enum");
}
tableNodeId_ = val;
return (com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPartPropertiesTable)this;
}
@Override
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPartPropertiesTable setEditDescription(String val)
{
super.setEditDescription(val);
return (com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPartPropertiesTable)this;
}

@Override
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPartPropertiesTable setElementId(String val)
{
super.setElementId(val);
return (com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPartPropertiesTable)this;
}

@Override
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPartPropertiesTable setMessageId(String val)
{
super.setMessageId(val);
return (com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPartPropertiesTable)this;
}

@Override
public com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPartPropertiesTable clone()
{
// The new object is created and filled while the construction mode is held, and the mode is
// released when the block exits.
try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
{
com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPartPropertiesTable newObj = new com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPartPropertiesTable();
newObj.copyData(this);
return newObj;
}
}

@Override
public void copyData(com.ixbetor.serialize.util.BTSerializableMessage msg)
{
super.copyData(msg);
com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPartPropertiesTable o = (com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPartPropertiesTable)msg;
// Strings are immutable, so sharing the reference here is enough for a full copy of this field.
tableNodeId_ = o.tableNodeId_;
}

@Override
public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
{
// The node id block is read first, and base-class blocks are read after it.
readDataNonpolymorphic(in, this);
if (in.supportsFlexibleBaseClasses())
{
// base class blocks may come in any order; unknown ones are skipped, missing ones get defaults
boolean foundGBTUiConfiguredPropertiesEditMessage = false;
boolean foundGBTUiConfigurationEditMessage = false;
boolean foundGBTUiClientEditElementMessage = false;
boolean foundGBTUiElementMessage = false;
// Flags record which of the four base blocks appeared, so that only the missing ones are given
// defaults after the loop.
while (true)
{
int c = in.enterClass();
if (c == 0)
{
break;
}
switch (c)
{
case 1732:
foundGBTUiConfiguredPropertiesEditMessage = true;
GBTUiConfiguredPropertiesEditMessage.readDataNonpolymorphic(in, this);
break;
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
// A block id outside the four known ones is closed unread.
default:
in.exitClass();
}
}
// Each base class that sent no block gets its fields reset to defaults.
if (!foundGBTUiConfiguredPropertiesEditMessage)
{
GBTUiConfiguredPropertiesEditMessage.initNonpolymorphic(this);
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
// Non-flexible streams must hold all four base blocks in this order, from the nearest parent
// outward.
GBTUiConfiguredPropertiesEditMessage.readDataNonpolymorphic(in, this);
GBTUiConfigurationEditMessage.readDataNonpolymorphic(in, this);
GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
GBTUiElementMessage.readDataNonpolymorphic(in, this);
}
}
protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPartPropertiesTable o) throws java.io.IOException
{
// If the field is absent, the writer skipped an empty id, so the else branch sets "" to match.
if (in.enterField("tableNodeId", 0, (byte) 7))
{
o.tableNodeId_ = in.readString();
in.exitField();
}
else
{
    o.tableNodeId_ = "";
}
// Ends this class's block whether or not the node id was present.
in.exitClass();
}
/**
 * Applies the same default as the instance initializer when this class's block is missing from a
 * flexible stream.
 */
protected static void initNonpolymorphic(com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPartPropertiesTable o)
{
o.tableNodeId_ = "";
}

@Override
public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
{
writeDataNonpolymorphic(out, this, false);
}
protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPartPropertiesTable o, boolean baseClass) throws java.io.IOException
{
if (baseClass)
{
// Used as a base class, this class opens its block with id 1866, the number the nested unknown
// class is named after.
out.enterClass(1866);
}
// An empty node id is omitted unless in export mode; "n1" is always written, and "" is written
// only in export mode.
if ((!"".equals(o.tableNodeId_)) || out.isExportMode())
{
out.enterField("tableNodeId", 0, (byte) 7);
final String tableNodeId = o.tableNodeId_;
out.writeString(tableNodeId);
out.exitField();
}
// Closes this class's block, and then the configured-properties writer adds its own block as a
// base.
out.exitClass();
GBTUiConfiguredPropertiesEditMessage.writeDataNonpolymorphic(out, o, true);
// At top level, an extra class level is closed after all base-class data.
if (!baseClass)
{
out.exitClass();
}
}
@Override
public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
{
    if (this == other) return true;
    // Base-class comparison runs first, and a mismatch there returns before this class's cast.
    if (!super.deepEquals(other))
    {
        return false;
    }
    com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPartPropertiesTable o = (com.ixbetor.serialize.ui.configuration.gen.GBTUiDeleteConfiguredPartPropertiesTable)other;


    // Compares by String.equals, so ids differing only in case are unequal.
    if (!this.tableNodeId_.equals(o.tableNodeId_))
    {
        return false;
    }
    return true;
}

/**
 * A concrete subclass tied to id 1866 that reports itself as unknown; it counts as equal only to
 * itself.
 */
public static final class Unknown1866 extends com.ixbetor.serialize.ui.configuration.BTUiDeleteConfiguredPartPropertiesTable
{
@Override
public Unknown1866 clone()
{
try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
{
Unknown1866 newObj = new Unknown1866();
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
