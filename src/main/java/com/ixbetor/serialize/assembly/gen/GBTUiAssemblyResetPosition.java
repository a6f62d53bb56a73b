/*
 * Generated serializable message with no fields of its own on top of the client edit-element
 * message base. Its own class block is empty, so reading just exits it and then handles the base
 * blocks. In the flexible case it scans typed blocks until a zero id and initializes any base that
 * was missing. Otherwise it reads both bases in a fixed order. Writing closes the empty block and
 * delegates to the base writer. Unknown3540 stands for unrecognized messages of this kind and is
 * deepEquals only to itself.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTUiAssemblyResetPosition;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTUiAssemblyResetPosition extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {
    /**
     * Contains only the base message's export names, because this class adds no fields.
     */
    public static final java.util.Set<String> EXPORT_FIELD_NAMES;
    static {
        java.util.Set<String> names = new java.util.HashSet<>();
        names.addAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES.values());
        EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableSet(names);
    }

    public GBTUiAssemblyResetPosition() {
    }

    @Override
    public BTUiAssemblyResetPosition clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTUiAssemblyResetPosition newObject = new BTUiAssemblyResetPosition();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Even with no fields, the empty own block must be exited first so that the stream reaches
        // the base blocks.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            boolean bUiElementMessageRead = false;
            boolean bUiClientEditElementMessageRead = false;
            while (true) {
                // The loop ends at type id 0. Blocks for ids 12 and 297 fill the two bases, and
                // any other id is exited unread.
                int fieldType = in.enterClass();
                if (fieldType == 0)
                    break;
                switch(fieldType) {
                    case 12: // UiElementMessage
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        bUiElementMessageRead = true;
                        break;

                    case 297: // UiClientEditElementMessage
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        bUiClientEditElementMessageRead = true;
                        break;

                    default:
                        in.exitClass();
                }
            }

            // A base missing from the stream gets its initial values rather than keeping its prior
            // state.
            if (!bUiClientEditElementMessageRead)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);

            if (!bUiElementMessageRead)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // UiClientEditElementMessage inherits from UiElementMessage
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiAssemblyResetPosition newObject) throws java.io.IOException {
        // Nothing is stored here, so the method only closes this class's block.
        in.exitClass();
    }

    /**
     * Has no fields to reset. It exists so that subclass and base init chains have a uniform hook.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyResetPosition initObject) {
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiAssemblyResetPosition newObject, boolean bStartClass) throws java.io.IOException
    {
        // Subclass writers pass true to open this block here. writeData passes false, which skips
        // the enter but still runs the final exitClass.
        if (bStartClass)
            out.enterClass(3540);

        out.exitClass();

        // UiClientEditElementMessage inherits from UiElementMessage
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, newObject, true);

        if (!bStartClass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        if (this == message)
            return true;
        // With no own fields, the result depends entirely on the base comparison.
        if (!super.deepEquals(message))
            return false;

        return true;
    }

    //
    // Instantiable stand-in for a message of an unrecognized type.
    //
    public static final class Unknown3540 extends BTUiAssemblyResetPosition {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown3540 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                Unknown3540 newObject = new Unknown3540();
                newObject.copyData(this);
                return newObject;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message) {
            // Identity only, so a clone of an Unknown3540 never compares deepEquals to its source.
            return this == message;
        }
    }
}
