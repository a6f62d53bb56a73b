/*
 * Carries a shared command message that has one string field on top of the shared reality base
 * fields. Writing emits the command in its own section, then the base fields through the base
 * writer. Reading takes the command first, then scans class sections for base section 2709,
 * exiting any other and initializing the base fields if 2709 is missing. Unknown2560 stands in for
 * an unrecognized subclass.
 */
package com.ixbetor.serialize.ui.sharedreality.gen;

import com.ixbetor.serialize.ui.sharedreality.BTUiSharedCommand;
import com.ixbetor.serialize.ui.sharedreality.BTUiSharedRealityBase;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSharedCommand extends BTUiSharedRealityBase {

    /**
     * Index of the command field; the stream itself addresses it as field number 0.
     */
    public static final int FIELD_INDEX_COMMAND = 10485760;

    public static final String COMMAND = "command";

    /**
     * Inherits the base entries and maps command to itself, in a table wrapped unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tmpMap = new HashMap<String, String>();
        tmpMap.putAll(BTUiSharedRealityBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmpMap.put(COMMAND, COMMAND);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }

    /**
     * The empty string is both the default for an absent field on read and the value skipped on
     * write outside export mode.
     */
    private String command_ = "";

    public String getCommand()
    {
        return command_;
    }

    /**
     * Null is rejected because deepEquals calls equals on the stored value.
     */
    public BTUiSharedCommand setCommand(String command)
    {
        if (command == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        command_ = command;
        return (BTUiSharedCommand) this;
    }

    @Override
    public BTUiSharedCommand clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSharedCommand cpy = new BTUiSharedCommand();
            cpy.copyData(this);
            return cpy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage obj)
    {
        // Base fields are copied first; the command string is shared because strings are
        // immutable.
        super.copyData(obj);
        GBTUiSharedCommand copyObj = (GBTUiSharedCommand)obj;
        this.command_ = copyObj.command_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            boolean foundBaseClass = false;
            // Section 2709 holds the base fields, and any other class number is exited unread
            // until enterClass returns 0.
            for(int classNumber = stream.enterClass(); classNumber != 0; classNumber = stream.enterClass())
            {
                switch (classNumber) {
                case 2709:
                {
                    foundBaseClass = true;
                    GBTUiSharedRealityBase.readDataNonpolymorphic(stream, this);
                    break;
                }
                default:
                {
                    ((BTInputStream)stream).exitClass();
                    break;
                }
                }
            }
            // A missing base section triggers the base initializer instead of leaving earlier base
            // values in place.
            if(!foundBaseClass)
            {
                GBTUiSharedRealityBase.initNonpolymorphic(this);
            }
        } else {
            GBTUiSharedRealityBase.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * A missing command is reset to the empty string, then exitClass closes this class's section.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiSharedCommand obj) throws IOException {
        // command
        if (stream.enterField("command", 0, (byte) 7)) {
            obj.command_ = stream.readString();
            stream.exitField();
        } else {
            obj.command_ = "";
        }

        ((BTInputStream)stream).exitClass();
    }

    protected static void initNonpolymorphic(GBTUiSharedCommand obj)
    {
        obj.command_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Opens section 2560 only when called from a subclass writer; a top-level call does not open
     * this class's section here.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiSharedCommand obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass) {
            stream.enterClass(2560);
        }

        // command
        if (!"".equals(obj.command_) || stream.isExportMode()) {
            stream.enterField("command", 0, (byte) 7);
            stream.writeString(obj.command_);
            stream.exitField();
        }
        stream.exitClass();

        // Base class
        GBTUiSharedRealityBase.writeDataNonpolymorphic(stream, obj, true);

        // Top-level writes end with the 0 that closes the base-class list, which readData reads.
        if (!isSuperclass) stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj) {
            return true;
        }

        // Base fields are compared first, then the command strings.
        if (!super.deepEquals(obj)) {
            return false;
        }

        GBTUiSharedCommand other = (GBTUiSharedCommand)obj;
        if (!(this.command_.equals(other.command_))) {
            return false;
        }
        return true;
    }

    /**
     * BTUiSharedCommand used as placeholder for messages of an unrecognized class
     */
    public static final class Unknown2560 extends BTUiSharedCommand
    {
        /**
         * Returns Unknown2560 so the copy still reports itself as an unknown class.
         */
        @Override
        public Unknown2560 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown2560 cpy = new Unknown2560();
                cpy.copyData(this);
                return cpy;
            }
        }

        /**
         * A placeholder equals only itself.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            return this == obj;
        }

        /**
         * Whether the message represents a class that is not understood in this environment.
         */
        @Override
        public final boolean isUnknownClass() { return true; }
    }
}
