/*
 * Defines an operation with no serialized fields of its own. It carries a display name, an
 * operation type string and parameter id strings for playback, the mate query, degree-of-freedom
 * offsets and start and end values. Its read and write calls only open and close its class
 * section, and in flexible streams every base section is skipped. clone hands back the same object
 * and copyData does nothing, while the Unknown1801 subclass builds a new instance on clone.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAnimateMate;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTAnimateMate extends BTAbstractSerializableMessage
{
    public static final String BASE_NAME = "Animate Mate";

    public static final String OPERATION_TYPE = "animatemate";

    /**
     * Holds only the parent's entries, since this class adds no fields; read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> aMap = new HashMap<String, String>();
        aMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    /**
     * These parameter ids are plain string keys; nothing in this class reads or writes them.
     */
    public static final String PLAYBACK_MODE_TYPE_ID = "playbackModeTypeId";
    public static final String LOOP_PLAYBACK_PARAMETER_ID = "loopPlaybackParameterId";
    public static final String REVERSE_PLAYBACK_ID = "reversePlaybackId";
    public static final String NUM_STEPS_PARAMETER_ID = "numAnimationSteps";
    public static final String LINEAR_PLAYBACK_MODE_TYPE_ID = "linearPlaybackModeTypeId";

    public static final String MATE_QUERY_PARAMETER_ID = "mateQuery";

    public static final String DOF_ANGLE_OFFSET_PARAMETER_ID = "dofAngleOffsetParameterId";
    public static final String DOF_LENGTH_OFFSET_PARAMETER_ID = "dofLengthOffsetParameterId";

    public static final String MATE_DOF_START_ANGLE_PARAMETER_ID = "startAngleValueParameterId";
    public static final String MATE_DOF_START_LENGTH_PARAMETER_ID = "startLengthValueParameterId";

    public static final String MATE_DOF_END_ANGLE_PARAMETER_ID = "endAngleValueParameterId";
    public static final String MATE_DOF_END_LENGTH_PARAMETER_ID = "endLengthValueParameterId";

    @Override
    public BTAnimateMate clone()
    {
            // Returns this same instance, not a copy, after casting to BTAnimateMate, so any
            // change made through the returned object is a change to the original.
            return (BTAnimateMate) this;
    }

    /**
     * Empty: there are no fields here, and the base copyData is not called.
     */
    @Override
    public void copyData(BTSerializableMessage srcMessage)
    {
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        GBTAnimateMate.readDataNonpolymorphic(in, this);        {
            // Base sections are walked only in flexible mode, and each one is skipped because no
            // base id is handled; without flexible bases nothing more is read.
            if (in.supportsFlexibleBaseClasses())
            {
                int baseClassId;
                while ((baseClassId = in.enterClass()) != 0 /* done all base classes*/)
                {
                    switch (baseClassId)
                    {
                        default:
                        // this is a class we don't explicitly handle so skip it
                        // and all its contents.
                        in.exitClass();
                    }
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAnimateMate o) throws IOException
    {
        // The only step is closing this class's own section.
        in.exitClass();
    }

    /**
     * Nothing to reset, as there are no fields.
     */
    protected static void initNonpolymorphic(GBTAnimateMate o)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTAnimateMate.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAnimateMate o, boolean isSuperClass) throws IOException
    {
        if (isSuperClass)
        {
            // Class id opened only when this type is written as a base; no base class writer is
            // called afterwards.
            out.enterClass(1801);
        }
        out.exitClass();
        if (!isSuperClass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
      if (this == other)
      {
          return true;
      }
      // With no fields here, equality rests entirely on the base check.
      if (!super.deepEquals(other))
      {
         return false;
      }

      return true;
    }

    /**
     * Unlike the outer clone, this one builds a new Unknown1801 and runs copyData on it, which
     * copies nothing here; deepEquals is identity only.
     */
    public static final class Unknown1801 extends BTAnimateMate
    {
        @Override
        public Unknown1801 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                Unknown1801 copy = new Unknown1801();
                copy.copyData(this);
                return copy;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage message)
        {
            return this == message;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
