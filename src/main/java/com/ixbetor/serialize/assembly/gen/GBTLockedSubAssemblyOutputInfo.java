/*
 * Serializes the locked-subassembly layer of subassembly output info and provides a setter for the
 * synced output microversion id that returns BTLockedSubAssemblyOutputInfo for chaining. This
 * layer has no fields of its own: reading consumes its empty section and then reads the
 * rigid-or-locked ancestor, found by tag 3860 on flexible streams or read directly otherwise.
 * Writing mirrors this, with the ancestor nested as a superclass. Unknown3511 is a final subclass
 * that flags itself as unknown and is deep-equal only to itself.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTLockedSubAssemblyOutputInfo;
import com.ixbetor.serialize.assembly.BTRigidOrLockedSubAssemblyOutputInfo;
import com.ixbetor.serialize.document.BTMicroversionId;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTLockedSubAssemblyOutputInfo extends BTRigidOrLockedSubAssemblyOutputInfo
{
    /**
     * Calls the superclass and casts this to BTLockedSubAssemblyOutputInfo for chaining, which
     * holds while concrete instances extend that class, as Unknown3511 does.
     */
    @Override
    public BTLockedSubAssemblyOutputInfo setSyncedOutputMVID(BTMicroversionId value)
    {
        super.setSyncedOutputMVID(value);
        return (BTLockedSubAssemblyOutputInfo)this;
    }

    /**
     * Builds a plain BTLockedSubAssemblyOutputInfo under serializing construction mode; the
     * try-with-resources block closes the mode on return or on exception.
     */
    @Override
    public BTLockedSubAssemblyOutputInfo clone()
    {
        try (final BTConstructionMode sm = BTConstructionMode.setSerializing())            {
            BTLockedSubAssemblyOutputInfo clone = new BTLockedSubAssemblyOutputInfo();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // Only token 3860 is recognised. Any other nonzero token has its section skipped, and 0
        // ends the loop, so the ancestor section may come after unknown ones.
        if (in.supportsFlexibleBaseClasses()) {
        boolean foundGBTRigidOrLockedSubAssemblyOutputInfo = false;
            while (true) {
                int token = in.enterClass();
                if (token == 0)
                    break;
                switch (token) {
                    case 3860: {
                        GBTRigidOrLockedSubAssemblyOutputInfo.readDataNonpolymorphic(in, this);
                        foundGBTRigidOrLockedSubAssemblyOutputInfo = true;
                        break;
                    }
                    default: {
                        in.exitClass();
                        break;
                    }
                }

            }
            // If the ancestor section was absent, its fields are set up through initNonpolymorphic
            // instead of being left unread.
            if (!foundGBTRigidOrLockedSubAssemblyOutputInfo) {
                GBTRigidOrLockedSubAssemblyOutputInfo.initNonpolymorphic(this);
            }
            return;
        }
        // Streams without flexible base classes must hold the ancestor section right after this
        // one.
        GBTRigidOrLockedSubAssemblyOutputInfo.readDataNonpolymorphic(in, this);
}

    protected static void readDataNonpolymorphic(BTInputStream in,GBTLockedSubAssemblyOutputInfo obj) throws IOException
    {
        in.exitClass();

    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);

    }

    /**
     * A nested call opens a section tagged 3511, the number Unknown3511 carries; the top-level
     * call writes no tag here and alone issues the final exitClass.
     */
    protected static void  writeDataNonpolymorphic(BTOutputStream out,GBTLockedSubAssemblyOutputInfo obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass){
            out.enterClass(3511);
        }

        out.exitClass();
        GBTRigidOrLockedSubAssemblyOutputInfo.writeDataNonpolymorphic(out, obj, true);
        if (! isSuperclass){
            out.exitClass();
        }

    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
            return true;
        if (!super.deepEquals(otherMessage))
            return false;
        return true;
    }
    /**
     * Maps field names to the names used on export, including those of the superclass.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> intermediateFieldMap = new HashMap<String, String>();
        intermediateFieldMap.putAll(BTRigidOrLockedSubAssemblyOutputInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // These identity mappings are put after putAll, so they replace any entries the superclass
        // map held under the same keys.
        intermediateFieldMap.put("lockInfo", "lockInfo");
        intermediateFieldMap.put("syncError", "syncError");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(intermediateFieldMap);
    }
    protected GBTLockedSubAssemblyOutputInfo()
    {
    }
    /**
     * Empty because this layer has no fields to set to defaults.
     */
    protected static void initNonpolymorphic(GBTLockedSubAssemblyOutputInfo obj)
    {

    }
    /**
     * Keeps its own type on clone and compares by identity only, so two distinct instances are
     * never deep-equal.
     */
    public static final class Unknown3511 extends BTLockedSubAssemblyOutputInfo
    {
        @Override
        public Unknown3511 clone()
        {
            try (final BTConstructionMode sm = BTConstructionMode.setSerializing())            {
                Unknown3511 clone = new Unknown3511();
                clone.copyData(this);
                return clone;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage other)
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
