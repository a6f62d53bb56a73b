/*
 * Adds no fields of its own to the base sketch-entity display data; it only narrows return types
 * for chaining and routes reading and writing to the base part. readData reads this class's empty
 * section, then reads the base section in one of two ways. On plain streams it reads that section
 * in place. On flexible streams it looks for a section with id 354, skips all others, and falls
 * back to base defaults if none is found.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSketchPointDisplayData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Variant indices for messages which extend this class.
 * BTSketchPointDisplayData
 *
 */
public abstract class GBTSketchPointDisplayData extends com.ixbetor.serialize.display.BTSketchEntityDisplayData {
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map= new HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.display.BTSketchEntityDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }


    /**
     * Forwards to the parent setter and returns this cast to the concrete type so that calls can
     * chain.
     */
    @Override
    public BTSketchPointDisplayData setPoints(double[]  val) {
        super.setPoints(val);
        return (BTSketchPointDisplayData) this;
    }


    @Override
    public BTSketchPointDisplayData clone() {
        try(BTConstructionMode cmMode = BTConstructionMode.setSerializing()) {
            BTSketchPointDisplayData dup = new BTSketchPointDisplayData();
            dup.copyData(this);
            return dup;
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage compareTo) {
        if(this == compareTo) {
            return true;
        }
        if (!super.deepEquals(compareTo)) {
            return false;
        }
        // With no fields of its own, equality rests only on the parent's deepEquals.
        return true;
    }

    /*
     * polymorphic I/O
     */

    @Override
    public void readData(BTInputStream inStream) throws java.io.IOException {
        readDataNonpolymorphic(inStream, this);
        if(inStream.supportsFlexibleBaseClasses()) {
            boolean foundKnownBase = false;
            int id;
            while((id=inStream.enterClass()) != 0) {
                switch(id) {
                    case 354:
                        GBTSketchEntityDisplayData.readDataNonpolymorphic(inStream, this);
                        foundKnownBase = true;
                        break;
                    default:
                        inStream.exitClass();
                }
            }
            // If no section with id 354 appeared, the base fields are set to their defaults rather
            // than left as they were.
            if(!foundKnownBase) GBTSketchEntityDisplayData.initNonpolymorphic(this);
        }
        else {
            GBTSketchEntityDisplayData.readDataNonpolymorphic(inStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTSketchPointDisplayData toInit) 
            throws java.io.IOException {
        // With no fields of its own, reading only closes this class's section.
        inStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTSketchPointDisplayData toInit) {
    }


    @Override
    public void writeData(BTOutputStream stream) throws java.io.IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTSketchPointDisplayData toXmit, 
        boolean calledFromDerived) throws java.io.IOException {
        // On a direct call, the class section is closed before the base writes its part with
        // calledFromDerived true, and another section is closed after it.
        if (!calledFromDerived) {
            out.exitClass();
        }
        GBTSketchEntityDisplayData.writeDataNonpolymorphic(out, toXmit, true);
        if (!calledFromDerived) {
            out.exitClass();
        }
    }

}
