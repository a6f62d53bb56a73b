/*
 * Provides the serialization frame for manipulator values: it has no fields of its own and leaves
 * clone abstract for subclasses. readData closes its own block and, on flexible streams, skips
 * every following class block, since no token is recognized. writeData only closes blocks.
 * Subclasses such as the angular value call its static read, init and write helpers for their base
 * part.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulatorValue;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTManipulatorValue extends BTAbstractSerializableMessage {

    @Override
    public abstract BTManipulatorValue clone();
    
    /**
     * There are no fields, so nothing is copied; subclasses still reach this through
     * super.copyData.
     */
    @Override
    public void copyData(BTSerializableMessage other) {
    }
    
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream input) throws java.io.IOException {
        readDataNonpolymorphic((com.ixbetor.serialize.util.BTInputStream)input, this);
        if(input.supportsFlexibleBaseClasses()) {
        // Every token falls to the default case, so each block is closed unread until enterClass
        // returns 0.
        while(true) {
            int token = input.enterClass();
            if( token == 0) {
                break;
            }
            switch( token ) {
                default:
                {
                    input.exitClass();
                }
            }
        }
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream input, GBTManipulatorValue instance) throws java.io.IOException {
        // With no fields, reading this class only closes the block opened before the call.
        input.exitClass();
    }

    /**
     * Nothing to reset, since the class has no fields.
     */
    protected static void initNonpolymorphic(GBTManipulatorValue instance) {
    }
    
    @Override
    public void writeData(BTOutputStream output) throws java.io.IOException {
        writeDataNonpolymorphic((com.ixbetor.serialize.util.BTOutputStream)output, this, false);
    }
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream output, GBTManipulatorValue instance, boolean isSuperclass) throws java.io.IOException {
        // As the outermost writer (isSuperclass false) exitClass is called twice; when called as a
        // superclass it writes nothing at all.
        if( !isSuperclass )
        {
            output.exitClass();
        }
        if( !isSuperclass )
        {
            output.exitClass();
        }
    }
        
    /**
     * Holds the same names as the parent's export map, wrapped read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(new HashMap<String, String>() { { 
        putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    } });
    
    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) {
            return true;
        }
        if (!super.deepEquals(o)) {
            return false;
        }
        return true;
    }
    
}
