/*
 * A message type with no fields of its own. Reading only closes its class section, writing only
 * emits class markers, and equality reduces to the parent's check. It keeps the same read, write,
 * clone and comparison structure as message types that have fields, so class id 716 still goes
 * onto the stream when it is written as a superclass.
 */
package com.ixbetor.serialize.bsmessages.gen;

import com.ixbetor.serialize.bsmessages.BTResetExecutionState;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTResetExecutionState extends BTAbstractSerializableMessage
{
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        java.util.Map<String, String> tmpMap = new java.util.HashMap<String, String>(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmpMap);
    }


    @Override
    public BTResetExecutionState clone() {
        // With no fields to copy, clone returns this same instance cast to BTResetExecutionState,
        // whereas Unknown716 below builds a new object.
        return (BTResetExecutionState) this;
    }

    @Override
    public void copyData(BTSerializableMessage message) {
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);

       // Enters and exits any further class sections until enterClass returns 0.
       if (in.supportsFlexibleBaseClasses()) {
          do {
            if (in.enterClass() == 0) {
              break;
            }
            in.exitClass();
          } while (true);
        }
    }

    static protected void readDataNonpolymorphic(BTInputStream in, GBTResetExecutionState obj) throws java.io.IOException {
        // There is nothing to read, so only the class section is closed.
        in.exitClass();
    }

    static protected void initNonpolymorphic(GBTResetExecutionState obj) {
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    static protected void writeDataNonpolymorphic(BTOutputStream out, GBTResetExecutionState obj, boolean superclass) throws java.io.IOException {
        // Class id 716 is written only when this type is serialized as a superclass. Otherwise
        // exitClass is called twice with no enterClass here.
        if (superclass) {
            out.enterClass(716);
        }
         out.exitClass();
        if (!superclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        // Everything that can be compared is already covered by super.deepEquals.
        return true;
    }

    /**
     * Stand-in for an unrecognized class with id 716; reports itself as unknown.
     */
    public static final class Unknown716 extends BTResetExecutionState {

        @Override
        public Unknown716 clone() {
            Unknown716 clone = null;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                clone = new Unknown716();
                clone.copyData(this);
            }
            return clone;
        }

        @Override
        public final boolean isUnknownClass() {return true;}

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
    }
}
