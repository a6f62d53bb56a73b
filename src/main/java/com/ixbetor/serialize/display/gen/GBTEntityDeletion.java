/*
 * Entity-deletion message that adds no fields of its own and serializes only its base entity data.
 * readData reads an empty own block and then either scans flexible base blocks for id 33 or reads
 * the base block directly. writeData closes its empty block and writes the base entity data as a
 * nested base.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTBaseEntityData;
import com.ixbetor.serialize.display.BTEntityDeletion;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTEntityDeletion extends BTBaseEntityData
{
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        final Map<String, String> tmp = new HashMap<String, String>();
        tmp.putAll(BTBaseEntityData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // The map holds only the inherited export names, since this class adds no fields.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    }

    @Override
    public BTEntityDeletion clone()
    {
        // No new object is made here: the result is this same instance, cast to the concrete
        // subclass.
        return (BTEntityDeletion)this;
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);
        // In flexible mode, base blocks are entered until id 0; only id 33 is read, others are
        // skipped, and if it never appears the base data is reset to defaults.
        if (is.supportsFlexibleBaseClasses())
        {
            int baseEntityDataClass = 0; // assume the file is missing these classes
            while (true)
            {
                int childId = is.enterClass();
                if (childId == 0)
                {
                    break;
                }
                if (childId == 33)
                {
                    baseEntityDataClass = 33;
                    GBTBaseEntityData.readDataNonpolymorphic(is, this);
                }
                else
                {
                    is.exitClass();
                }
            }
            if (baseEntityDataClass == 0) GBTBaseEntityData.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, exactly one base block is expected right after this
            // class's empty block.
            GBTBaseEntityData.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTEntityDeletion m) throws IOException
    {
        // With no fields to read, this only closes this class's block, leaving the stream at the
        // base blocks.
        is.exitClass();
    }

    protected static void initNonpolymorphic(GBTEntityDeletion m)
    {
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTEntityDeletion m, boolean baseClass) throws IOException
    {
        if (baseClass)
        {
            // Id 24 marks this class's block when it is nested as another class's base.
            os.enterClass(24);
        }

          // Closes the empty own block before the base entity data is written; the outer exitClass
          // runs only for a top-level write.
          os.exitClass();
        GBTBaseEntityData.writeDataNonpolymorphic(os, m, true);
        if (!baseClass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) return true;
        // Only the inherited data is compared, because this class has no fields of its own.
        if (!super.deepEquals(other)) return false;

        return true;
    }
    /**
     * Reports itself as an unknown class, equals only itself, and clones by copying into a new
     * instance of this nested type.
     */
    public static final class Unknown24 extends BTEntityDeletion
    {
        @Override
        public final Unknown24 clone()
        {
            try(BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                Unknown24 x = new Unknown24();
                x.copyData(this);
                return x;
            }
        }

        @Override
        public final boolean deepEquals(final BTSerializableMessage obj)
        {
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
