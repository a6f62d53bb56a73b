package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyMirrorComputedData;
import com.ixbetor.serialize.assembly.BTParametricInstanceComputedData;
import com.ixbetor.serialize.computeddata.gen.GBTNodeComputedData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 *  Contains the members of node AssemblyMirrorComputedData
 */
@SuppressWarnings({"cast", "deprecation", "rawtypes", "serial", "unused"})
public abstract class GBTAssemblyMirrorComputedData extends BTParametricInstanceComputedData
{
    // ----- Constants -----
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> fieldNames = new HashMap<>();
        // No fields of its own are added, so the export names are exactly the inherited ones.
        fieldNames.putAll(BTParametricInstanceComputedData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }

    // ----- Generated Methods -----

    /**
     *  Creates and returns a deep copy of this object.
     */
    public BTAssemblyMirrorComputedData clone()
    {
        @SuppressWarnings({"unused", "resource", "null"})
        BTSerializableMessage obj = null;
        try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // Runs in serializing mode, which is closed when the block ends, even on an exception.
            obj = new BTAssemblyMirrorComputedData();
            obj.copyData(this);
        }
        return (BTAssemblyMirrorComputedData)obj;
    }

    /**
     *  Reads object data from an input stream.  The input stream must not be null and
     *  must be in a valid position to begin reading object data.
     *  Reads objects as either polymorphic or nonpolymorphic as requested by user.
     *  Nonpolymorphic reads do not read actual class the object belongs
     *  to from the stream.
     *
     *  @param in Input stream to read data from.
     */
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic( in, this);

        // Read base classes or unknown classes of this object.  Always null terminated.
        // This is where versioning works at runtime.  Older objects will be missing newer baseclasses
        // in export mode or newer objects' extra baseclasses will be popped in export mode.
        if (in.supportsFlexibleBaseClasses()) {
            // Only two base class blocks are expected; unknown ids are skipped, and absent ones
            // get defaults below.
            boolean gotBaseClassParametricInstanceComputedData = false;
            boolean gotBaseClassNodeComputedData = false;
            while (true) {
                final int baseClassType = in.enterClass();
                if (baseClassType == 0)
                    break;

                switch (baseClassType) {
                case 3288:
                    GBTParametricInstanceComputedData.readDataNonpolymorphic(in, this);
                    gotBaseClassParametricInstanceComputedData = true;
                    break;
                case 341:
                    GBTNodeComputedData.readDataNonpolymorphic(in, this);
                    gotBaseClassNodeComputedData = true;
                    break;
                default:
                    in.exitClass();
                }
            }
            // Export mode: If we didn't encounter one of the classes we expect to see, init it!
            if (!gotBaseClassParametricInstanceComputedData) {
                GBTParametricInstanceComputedData.initNonpolymorphic(this);
            }

            if (!gotBaseClassNodeComputedData) {
                GBTNodeComputedData.initNonpolymorphic(this);
            }

        } else {
            // With no class ids in the stream, this order must match the write chain exactly.
            GBTParametricInstanceComputedData.readDataNonpolymorphic(in, this);
            GBTNodeComputedData.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAssemblyMirrorComputedData obj) throws IOException
    {
        // This class has no fields, so its block is only closed here.
        in.exitClass();
    }

    /**
     *  Inits object to default values.
     */
    protected static void initNonpolymorphic(GBTAssemblyMirrorComputedData obj)
    {
    }

    /**
     *  Write object to output stream.  Output stream must not be null.
     *
     *  @param out Output stream to write to.
     */
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAssemblyMirrorComputedData obj, boolean inBaseClass) throws IOException
    {
        // The class id is written only when this is a base of another type.
        if (inBaseClass)
            out.enterClass(3386);

        out.exitClass();

        // The base class data follows this class's empty block.
        GBTParametricInstanceComputedData.writeDataNonpolymorphic(out, obj, true);

        if (!inBaseClass)
            out.exitClass();
    }

    public boolean deepEquals(BTSerializableMessage uncastedComparison)
    {
        // This reference equals.
        if(this == uncastedComparison) {
            return true;
        }

        // Base class deep equals.
        if (!super.deepEquals(uncastedComparison)) {
            return false;
        }

        // Member variable equality.
        return true;
    }

    static public final class Unknown3386 extends BTAssemblyMirrorComputedData
    {
        public Unknown3386 clone()
        {
            @SuppressWarnings({"unused", "resource", "null"})
            BTSerializableMessage obj = null;
            try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                obj = new Unknown3386();
                obj.copyData(this);
            }
            return (Unknown3386)obj;
        }

        public boolean deepEquals(BTSerializableMessage uncastedComparison)
        {
            // Equality is identity only, so any two distinct objects compare unequal.
            return this == uncastedComparison;
        }

        @SuppressWarnings("deprecation")
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
