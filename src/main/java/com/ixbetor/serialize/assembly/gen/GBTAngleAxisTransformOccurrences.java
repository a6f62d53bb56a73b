/*
 * Stores an occurrence transform given as a translation vector, a rotation axis vector and a
 * rotation value, on top of the occurrence list and UI element fields it inherits, and serializes
 * it to binary or export streams. Reading takes its three fields first and then the four base
 * class sections, either by id in flexible mode or in a fixed order. Writing puts out its own
 * fields and then passes the object to the transform occurrences writer as a superclass. The two
 * vectors are checked for null by setters, reads and writes, and copyData clones each one so
 * copies do not share them.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAngleAxisTransformOccurrences;
import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.BTTransformOccurrences;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract; setters and clone cast to or build BTAngleAxisTransformOccurrences, which Unknown845
 * also extends.
 */
public abstract class GBTAngleAxisTransformOccurrences extends BTTransformOccurrences
{
    public static final String ROTATION = "rotation";
    public static final String ROTATIONAXIS = "rotationAxis";
    public static final String TRANSLATION = "translation";
    public static final int FIELD_INDEX_ROTATION = 3461122;
    public static final int FIELD_INDEX_ROTATIONAXIS = 3461121;
    public static final int FIELD_INDEX_TRANSLATION = 3461120;

    /**
     * Inherited entries plus the three fields here, each mapped to its own name, wrapped
     * read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> aMap = new HashMap<String, String>();
        aMap.putAll(BTTransformOccurrences.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(ROTATIONAXIS, ROTATIONAXIS);
        aMap.put(ROTATION, ROTATION);
        aMap.put(TRANSLATION, TRANSLATION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    /**
     * Starts null; readDataNonpolymorphic and initNonpolymorphic create a new vector when none is
     * read, and every setter, read and write passes it through checkNotNull.
     */
    private BTVector3d translation_ = null;

    private BTVector3d rotationAxis_ = null;

    /**
     * 0.0 is both the initial value and what a read without this field leaves.
     */
    private double rotation_ = 0.0;

    public BTVector3d getTranslation()
    {
        return translation_;
    }

    public BTAngleAxisTransformOccurrences setTranslation( BTVector3d translation)
    {
        checkNotNull(translation, "BTAngleAxisTransformOccurrences.translation", "setter");
        this.translation_ = translation;
        return (BTAngleAxisTransformOccurrences) this;
    }

    public BTVector3d getRotationAxis()
    {
        return rotationAxis_;
    }

    public BTAngleAxisTransformOccurrences setRotationAxis( BTVector3d rotationAxis)
    {
        checkNotNull(rotationAxis, "BTAngleAxisTransformOccurrences.rotationAxis", "setter");
        this.rotationAxis_ = rotationAxis;
        return (BTAngleAxisTransformOccurrences) this;
    }

    public double getRotation()
    {
        return rotation_;
    }

    public BTAngleAxisTransformOccurrences setRotation( double rotation)
    {
        // No range check: any double, NaN included, is stored as given.
        this.rotation_ = rotation;
        return (BTAngleAxisTransformOccurrences) this;
    }

    @Override
    public BTAngleAxisTransformOccurrences setOccurrences( List<BTOccurrence> occurrences)
    {
        // These overrides only narrow the return type so chained calls keep the subclass type.
        super.setOccurrences(occurrences);
        return (BTAngleAxisTransformOccurrences) this;
    }

    @Override
    public BTAngleAxisTransformOccurrences setEditDescription( String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTAngleAxisTransformOccurrences) this;
    }

    @Override
    public BTAngleAxisTransformOccurrences setElementId( String elementId)
    {
        super.setElementId(elementId);
        return (BTAngleAxisTransformOccurrences) this;
    }

    @Override
    public BTAngleAxisTransformOccurrences setMessageId( String messageId)
    {
        super.setMessageId(messageId);
        return (BTAngleAxisTransformOccurrences) this;
    }

    @Override
    public BTAngleAxisTransformOccurrences clone()
    {
        // The construction mode is closed by try-with-resources when the block exits, even if
        // copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            BTAngleAxisTransformOccurrences copy = new BTAngleAxisTransformOccurrences();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage srcMessage)
    {
        super.copyData(srcMessage);
        GBTAngleAxisTransformOccurrences src = (GBTAngleAxisTransformOccurrences) srcMessage;
        // Each vector is cloned so the copy owns its own instances; a null source vector stays
        // null rather than being replaced with a default.
        if (src.translation_ != null)
        {
        translation_ = src.translation_.clone();
        }
        else
        {
        translation_ = null;
        }
        if (src.rotationAxis_ != null)
        {
        rotationAxis_ = src.rotationAxis_.clone();
        }
        else
        {
        rotationAxis_ = null;
        }
        // A primitive, so plain assignment copies it.
        rotation_ = src.rotation_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own fields are read first, then the base sections.
        GBTAngleAxisTransformOccurrences.readDataNonpolymorphic(in, this);        {
            // Each known base id is read and flagged, and sections with other ids are skipped
            // whole. After the loop every base not seen is reset through its init method, so a
            // stream with only ids 783 and 12 leaves the TransformOccurrencesBase and
            // UiClientEditElementMessage fields at their defaults.
            if (in.supportsFlexibleBaseClasses())
            {
                boolean readRoot_BTTransformOccurrencesBase = false;
                boolean readRoot_BTTransformOccurrences = false;
                boolean readRoot_BTUiElementMessage = false;
                boolean readRoot_BTUiClientEditElementMessage = false;
                int baseClassId;
                while ((baseClassId = in.enterClass()) != 0 /* done all base classes*/)
                {
                    switch (baseClassId)
                    {
                        case 783 /* BTTransformOccurrences*/ :
                        {
                            GBTTransformOccurrences.readDataNonpolymorphic(in, this);
                            readRoot_BTTransformOccurrences = true;
                            break;
                        }
                        case 678 /* BTTransformOccurrencesBase*/ :
                        {
                            GBTTransformOccurrencesBase.readDataNonpolymorphic(in, this);
                            readRoot_BTTransformOccurrencesBase = true;
                            break;
                        }
                        case 12 /* BTUiElementMessage*/ :
                        {
                            GBTUiElementMessage.readDataNonpolymorphic(in, this);
                            readRoot_BTUiElementMessage = true;
                            break;
                        }
                        case 297 /* BTUiClientEditElementMessage*/ :
                        {
                            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                            readRoot_BTUiClientEditElementMessage = true;
                            break;
                        }
                        default:
                        // this is a class we don't explicitly handle so skip it
                        // and all its contents.
                        in.exitClass();
                    }
                }
                if (!readRoot_BTTransformOccurrences)
                {
                    GBTTransformOccurrences.initNonpolymorphic(this);
                }
                if (!readRoot_BTTransformOccurrencesBase)
                {
                    GBTTransformOccurrencesBase.initNonpolymorphic(this);
                }
                if (!readRoot_BTUiClientEditElementMessage)
                {
                    GBTUiClientEditElementMessage.initNonpolymorphic(this);
                }
                if (!readRoot_BTUiElementMessage)
                {
                    GBTUiElementMessage.initNonpolymorphic(this);
                }
            }
            else
            {
                // Fixed order for streams without flexible bases: transform occurrences, its base,
                // client edit element message, then element message.
                GBTTransformOccurrences.readDataNonpolymorphic(in, this);
                GBTTransformOccurrencesBase.readDataNonpolymorphic(in, this);
                GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                GBTUiElementMessage.readDataNonpolymorphic(in, this);
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAngleAxisTransformOccurrences o) throws IOException
    {
        // Reader and writer must use the same name, position and type code for each field;
        // translation is position 0, rotationAxis 1, rotation 2.
        if (in.enterField(TRANSLATION, 0, (byte) 11))
        {
            // The vector is read polymorphically inside an object frame, which is exited before
            // the field.
            in.enterObject();
            o.translation_ = (com.ixbetor.serialize.math.BTVector3d) in.readPolymorphic( com.ixbetor.serialize.math.BTVector3d.class,  true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            // An absent translation becomes a new default vector rather than null, so the check
            // below passes.
            o.translation_ = new com.ixbetor.serialize.math.BTVector3d();
        }
        checkNotNull(o.translation_, "BTAngleAxisTransformOccurrences.translation", "readData");
        if (in.enterField(ROTATIONAXIS, 1, (byte) 11))
        {
            in.enterObject();
            o.rotationAxis_ = (com.ixbetor.serialize.math.BTVector3d) in.readPolymorphic( com.ixbetor.serialize.math.BTVector3d.class,  true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            o.rotationAxis_ = new com.ixbetor.serialize.math.BTVector3d();
        }
        checkNotNull(o.rotationAxis_, "BTAngleAxisTransformOccurrences.rotationAxis", "readData");
        if (in.enterField(ROTATION, 2, (byte) 5))
        {
            o.rotation_ = in.readDouble();
            in.exitField();
        }
        else
        {
            // An absent rotation, which the writer skips for the DOUBLE_PLUS_ZERO value, reads
            // back as 0.0.
            o.rotation_ = 0.0;
        }
        // Ends this class's section whatever fields were present.
        in.exitClass();
    }

    /**
     * Used when this class's section is missing from a flexible stream; it gives the same values
     * as a read with all three fields absent.
     */
    protected static void initNonpolymorphic(GBTAngleAxisTransformOccurrences o)
    {
        o.translation_ = new com.ixbetor.serialize.math.BTVector3d();
        o.rotationAxis_ = new com.ixbetor.serialize.math.BTVector3d();
        o.rotation_ = 0.0;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTAngleAxisTransformOccurrences.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAngleAxisTransformOccurrences o, boolean isSuperClass) throws IOException
    {
        if (isSuperClass)
        {
            // Class id opened only when this type is written as a base of a subclass.
            out.enterClass(845);
        }
        // checkNotNull runs before the field test; any non-null vector is written whether or not
        // export mode is on.
        checkNotNull(o.translation_, "BTAngleAxisTransformOccurrences.translation", "writeData");
        if (o.translation_ != null || out.isExportMode())
        {
        out.enterField(TRANSLATION, 0, (byte) 11);
        out.enterObject(true);
        out.writePolymorphic(o.translation_);
        out.exitObject();
        out.exitField();
        }
        checkNotNull(o.rotationAxis_, "BTAngleAxisTransformOccurrences.rotationAxis", "writeData");
        if (o.rotationAxis_ != null || out.isExportMode())
        {
        out.enterField(ROTATIONAXIS, 1, (byte) 11);
        out.enterObject(true);
        out.writePolymorphic(o.rotationAxis_);
        out.exitObject();
        out.exitField();
        }
        // The boxed rotation is compared with Double.equals, which treats 0.0 and -0.0 as
        // different and NaN as equal to NaN, so outside export mode only a value with the exact
        // bits of DOUBLE_PLUS_ZERO is skipped.
        if (!DOUBLE_PLUS_ZERO.equals(o.rotation_) || out.isExportMode())
        {
        out.enterField(ROTATION, 2, (byte) 5);
        out.writeDouble(o.rotation_);
        out.exitField();
        }
        // Closes this class's section before the transform occurrences part is written as a
        // superclass.
        out.exitClass();

        GBTTransformOccurrences.writeDataNonpolymorphic(out, o, true);
        // The outer exit happens only for the top-level call.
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
      if (!super.deepEquals(other))
      {
         return false;
      }
      GBTAngleAxisTransformOccurrences o = (GBTAngleAxisTransformOccurrences) other;

      // A null vector matches only null; otherwise comparison goes through the vector's
      // deepEquals.
      if (translation_ == null)
      {
          if (o.translation_ != null)
          {
              return false;
          }
      }
      else
      {
          if (!translation_.deepEquals(o.translation_))
          {
              return false;
          }
      }

      if (rotationAxis_ == null)
      {
          if (o.rotationAxis_ != null)
          {
              return false;
          }
      }
      else
      {
          if (!rotationAxis_.deepEquals(o.rotationAxis_))
          {
              return false;
          }
      }

      // Plain == here, unlike the write test: 0.0 and -0.0 compare equal, and two objects both
      // holding NaN compare unequal.
      if (!(rotation_ == o.rotation_))
      {
          return false;
      }

      return true;
    }

    /**
     * Reports itself as an unknown class; deepEquals is identity only, while clone still builds a
     * new instance and copies the data.
     */
    public static final class Unknown845 extends BTAngleAxisTransformOccurrences
    {
        @Override
        public Unknown845 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                Unknown845 copy = new Unknown845();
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

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Base collections are checked first; each vector is checked only when present.
        super.verifyNoNullsInCollections();
        if (getTranslation() != null)
        {
            getTranslation().verifyNoNullsInCollections();
        }
        if (getRotationAxis() != null)
        {
            getRotationAxis().verifyNoNullsInCollections();
        }
    }

}
