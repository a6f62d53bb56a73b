/*
 * Carries a list of instance id strings and a locked flag on top of the fields inherited from
 * BTUiClientEditElementMessage, and moves them through the stream readers and writers. The list is
 * written as a counted array in field 0 and the flag as a boolean in field 1. Writing puts these
 * before the GBTUiClientEditElementMessage writer, and reading takes the own block first and then
 * the base blocks, either tagged or in a fixed order. Defaults (an empty list, false) are left out
 * unless in export mode and restored on read. clone copies the list into a new ArrayList, and
 * Unknown3044 keeps messages of unknown type.
 */
package com.ixbetor.serialize.ui.assembly.gen;

public abstract class GBTUiAssemblyChangeLockedStatus extends com.ixbetor.serialize.category.BTUiClientEditElementMessage
{
    public static final int FIELD_INDEX_INSTANCEIDS = 12468224;
    public static final int FIELD_INDEX_LOCKED = 12468225;

    public static final java.lang.String INSTANCEIDS = "instanceIds";
    public static final java.lang.String LOCKED = "locked";

    /**
     * Holds the parent's entries plus instanceIds and locked, each mapping to itself, and cannot
     * be changed by callers.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("instanceIds", INSTANCEIDS);
        map.put("locked", LOCKED);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Starts empty rather than null. The setter rejects null, and every read path assigns a new
     * list.
     */
    private java.util.List<java.lang.String> instanceIds_ = new java.util.ArrayList<java.lang.String>();

    private boolean locked_ = false;

    /**
     * Returns the internal list itself, so a caller that changes it changes the message.
     */
    public java.util.List<java.lang.String> getInstanceIds() {
        return instanceIds_;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show up in the message. Null throws NullPointerException.
     */
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus setInstanceIds(java.util.List<java.lang.String> instanceIds) {
        if (instanceIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        instanceIds_ = instanceIds;
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus) this;
    }

    public boolean getLocked() {
        return locked_;
    }

    /**
     * A primitive flag, so there is no null check. It returns this cast to the concrete class for
     * chaining.
     */
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus setLocked(boolean locked) {
        locked_ = locked;
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus) this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus setEditDescription(java.lang.String value) {
        super.setEditDescription(value);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus) this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus setElementId(java.lang.String value) {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus) this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus setMessageId(java.lang.String value) {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus) this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus clone() {
        try (com.ixbetor.serialize.util.BTConstructionMode construction =
            com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus result = new com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage source) {
        super.copyData(source);
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyChangeLockedStatus castSource = (com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyChangeLockedStatus) source;
        // Copies into a new ArrayList, so adding to or removing from one message's list does not
        // touch the other's. The strings themselves are shared, which is harmless because they are
        // immutable.
        instanceIds_ = new java.util.ArrayList<>(castSource.instanceIds_);
        locked_ = castSource.locked_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // The own block is read first, then the base blocks by tag id 12 or 297, or in fixed order
        // when the stream has no tags.
        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean foundBase297 = false;
            boolean foundBase12 = false;

            int nextField;
            while ((nextField = inputStream.enterClass()) != 0)
            {
                switch (nextField)
                {
                    case 12:
    {
    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
            foundBase12 = true;
                    }
                    break;

                    case 297:
    {
    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            foundBase297 = true;
                    }
                    break;

                    default:
                    {
                        inputStream.exitClass();
                    }
                    break;
                }
            }

            // Resets any base block the tagged scan did not find, so fields held before the read
            // do not linger.
            if (!foundBase297) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }

            if (!foundBase12) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }

        } else {
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTUiAssemblyChangeLockedStatus value) throws java.io.IOException
    {
        // Field index 0 with type code 9. enterArray returns the element count written by the
        // writer, and the list is sized to it. For a count of 2, the loop reads two strings, for
        // example "a" and "b", into a list of size 2.
        if (inputStream.enterField(INSTANCEIDS, 0, (byte) 9)) {

            int entryCount = inputStream.enterArray();
            java.util.List<java.lang.String> tempList = new java.util.ArrayList<java.lang.String>(entryCount);

            for (int i = 0; i < entryCount; i++) {

                tempList.add(inputStream.readString());
            }

            // Assigned only after every element has been read, so if readString throws partway,
            // the old list remains.
            value.instanceIds_ = tempList;

            inputStream.exitArray();

            inputStream.exitField();
        }
        else {
            value.instanceIds_ = new java.util.ArrayList<java.lang.String>();
        }

        // Field index 1 with type code 0. A missing field means false, the value the writer leaves
        // out.
        if (inputStream.enterField(LOCKED, 1, (byte) 0)) {

            value.locked_ = inputStream.readBoolean();

            inputStream.exitField();
        }
        else {
            value.locked_ = false;
        }

        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiAssemblyChangeLockedStatus value)
    {
        value.instanceIds_ = new java.util.ArrayList<java.lang.String>();
        value.locked_ = false;
    }
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTUiAssemblyChangeLockedStatus value, boolean asSuperclass) throws java.io.IOException
    {
        if (asSuperclass) {
            // This block is tagged 3044 when it is written as another class's base, the same
            // number the Unknown3044 class carries.
            outputStream.enterClass(3044);
        }

        // An empty list is left out in normal mode and read back as a new empty list. Export mode
        // writes it as a zero-length array.
        if ( (value.instanceIds_ != null && !value.instanceIds_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(INSTANCEIDS, 0, (byte) 9);

            // The count goes first because the reader uses it to decide how many strings to read.
            outputStream.enterArray(value.instanceIds_.size());

            for (int i = 0; i < value.instanceIds_.size(); i++) {

                outputStream.writeString(value.instanceIds_.get(i));
            }

            outputStream.exitArray();

            outputStream.exitField();
        }

        // Only true is written in normal mode, since the reader already defaults to false.
        if (value.locked_ != false || outputStream.isExportMode()) {
            outputStream.enterField(LOCKED, 1, (byte) 0);

            outputStream.writeBoolean(value.locked_);

            outputStream.exitField();
        }

        // Closes the own block before the parent writer runs with asSuperclass true; a top-level
        // write closes one more level afterward.
        outputStream.exitClass();

        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(outputStream, value, true);

        if (!asSuperclass) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if (this == other) {
            return true;
        }

        if ( !super.deepEquals(other)) {
            return false;
        }

        final GBTUiAssemblyChangeLockedStatus typedOther = (GBTUiAssemblyChangeLockedStatus) other;

        // List equality checks order as well as contents: ["a","b"] and ["b","a"] are not equal.
        if (!instanceIds_.equals(typedOther.instanceIds_))
        {
            return false;
        }

        if (locked_ != typedOther.locked_)
        {
            return false;
        }

        return true;
    }

    // This class serves primarily as a place to store unknown data
    public final static class Unknown3044 extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyChangeLockedStatus
    {
        /**
         * Returns an Unknown3044, so the copy stays marked as an unknown class, and copyData gives
         * it its own list.
         */
        @Override
        public com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyChangeLockedStatus.Unknown3044 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode construction =
                com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                final Unknown3044 result = new Unknown3044();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Compares identity only, so separate Unknown3044 objects never compare equal even if
            // their fields match.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
