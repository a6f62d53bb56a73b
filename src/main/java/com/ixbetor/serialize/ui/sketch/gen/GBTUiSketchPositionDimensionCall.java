/*
 * Holds two string values and two double label coordinates on top of the fields inherited from its
 * base, and moves them through the stream format. Setters return the concrete subclass so calls
 * can chain, and clone builds that subclass and fills it through copyData, which copies every
 * inheritance level. writeData emits this class's fields, closes its block, then hands the stream
 * to the ancestor writer. readData consumes them in the same order. A field left at its default is
 * skipped on write and restored to that default on read, so both sides must keep matching
 * defaults.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPositionDimensionCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchPositionDimensionCall extends BTUiSketchModificationMessage
{
     public static final String ENTITYID =  "entityId";

     public static final String LABELX =  "labelX";

     public static final String LABELY =  "labelY";

     public static final String PARAMETERNAME =  "parameterName";

     /**
      * Flat ids for the four fields; the read and write code below passes each field's name and
      * its position 0 to 3 within this class instead.
      */
     public static final int FIELD_INDEX_ENTITYID = 2490368;
     public static final int FIELD_INDEX_LABELX = 2490369;
     public static final int FIELD_INDEX_LABELY = 2490370;
     public static final int FIELD_INDEX_PARAMETERNAME = 2490371;

     /**
      * Built once at class load from the parent's map plus these four names, each exported under
      * its own name; the unmodifiable wrapper makes any later put throw
      * UnsupportedOperationException.
      */
     public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

     static {
         Map<String, String> n = new HashMap<String, String>();
         n.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
         n.put(LABELX, LABELX);
         n.put(LABELY, LABELY);
         n.put(ENTITYID, ENTITYID);
         n.put(PARAMETERNAME, PARAMETERNAME);
         FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(n);
     }

     public String getEntityId()
     {
          return entityId_;
     }

     /**
      * Null is rejected because deepEquals calls equals on the stored string; pass "" to clear it,
      * which also lets the writer skip the field outside export mode.
      */
     public BTUiSketchPositionDimensionCall setEntityId(String entityId)
     {
          if (entityId == null)
          {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
          }
          this.entityId_ = entityId;
          return (BTUiSketchPositionDimensionCall) this;
     }
     /**
      * Starts as "", the value the reader and initNonpolymorphic assign when the field is absent.
      */
     private String entityId_ = "";
     public double getLabelX()
     {
          return labelX_;
     }

     /**
      * No range check: any double, including NaN or infinity, is stored as given.
      */
     public BTUiSketchPositionDimensionCall setLabelX(double labelX)
     {
          this.labelX_ = labelX;
          return (BTUiSketchPositionDimensionCall) this;
     }
     private double labelX_ = 0;
     public double getLabelY()
     {
          return labelY_;
     }

     public BTUiSketchPositionDimensionCall setLabelY(double labelY)
     {
          this.labelY_ = labelY;
          return (BTUiSketchPositionDimensionCall) this;
     }
     private double labelY_ = 0;
     public String getParameterName()
     {
          return parameterName_;
     }

     public BTUiSketchPositionDimensionCall setParameterName(String parameterName)
     {
          if (parameterName == null)
          {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
          }
          this.parameterName_ = parameterName;
          return (BTUiSketchPositionDimensionCall) this;
     }
     private String parameterName_ = "";

     /**
      * Overridden only to narrow the return type so setter chains keep the concrete subclass; the
      * base class stores the value.
      */
     @Override
     public BTUiSketchPositionDimensionCall setEditDescription(String editDescription)
     {
          super.setEditDescription(editDescription);
          return (BTUiSketchPositionDimensionCall) this;
     }
     @Override
     public BTUiSketchPositionDimensionCall setElementId(String elementId)
     {
          super.setElementId(elementId);
          return (BTUiSketchPositionDimensionCall) this;
     }
     @Override
     public BTUiSketchPositionDimensionCall setMessageId(String messageId)
     {
          super.setMessageId(messageId);
          return (BTUiSketchPositionDimensionCall) this;
     }
     @Override
     public BTUiSketchPositionDimensionCall clone()
     {
         // The construction-mode guard is held while the subclass is built and filled, and
         // try-with-resources releases it on return or on an exception.
         try (BTConstructionMode modeGuard = BTConstructionMode.setSerializing()) {
           BTUiSketchPositionDimensionCall returnVal = new BTUiSketchPositionDimensionCall();
           returnVal.copyData(this);
           return returnVal;
         }
     }

     @Override
     public void copyData(BTSerializableMessage message)
     {
          super.copyData(message);
          // If the argument is not this type, the cast throws ClassCastException after the base
          // fields were already copied; the String objects are shared, not duplicated.
          GBTUiSketchPositionDimensionCall rhs = (GBTUiSketchPositionDimensionCall) message;
          this.entityId_ = rhs.entityId_;
          this.labelX_ = rhs.labelX_;
          this.labelY_ = rhs.labelY_;
          this.parameterName_ = rhs.parameterName_;
     }

     @Override
     public void readData(BTInputStream stream) throws IOException
     {
         // Own fields come first in the stream, and readDataNonpolymorphic ends with exitClass,
         // leaving the stream at the ancestor blocks.
         readDataNonpolymorphic(stream, this);
         // In flexible mode the ancestor blocks may arrive in any order, be absent, or carry
         // unknown ids; otherwise the else branch reads them in a fixed order.
         if (stream.supportsFlexibleBaseClasses())
         {
             boolean indexBTFeatureMessage = false;
             boolean indexBTSketchMessage = false;
             boolean indexBTElementMessage = false;
             boolean indexBTClientEditElementMessage = false;
             long classId;
             // A zero from enterClass ends the block list, and each known id runs that ancestor's
             // reader and sets its flag; a stream holding only ids 603 and 12 reads those two,
             // then stops.
             while ((classId = stream.enterClass()) != 0)
             {
                 switch ((int)classId)
                 {
                     case 604:
                         indexBTFeatureMessage = true;
                         GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
                         break;
                     case 603:
                         indexBTSketchMessage = true;
                         GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
                         break;
                     case 12:
                         indexBTElementMessage = true;
                         GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                         break;
                     case 297:
                         indexBTClientEditElementMessage = true;
                         GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                         break;
                     // An id with no case here is left unread and its block is exited.
                     default:
                         stream.exitClass();
                         break;
                 }
             }
             // Each ancestor whose block never appeared is reset to its defaults, so values
             // already in this object do not outlive the read.
             if (!indexBTFeatureMessage)
                 GBTUiSketchModificationMessage.initNonpolymorphic(this);
             if (!indexBTSketchMessage)
                 GBTUiSketchMessage.initNonpolymorphic(this);
             if (!indexBTClientEditElementMessage)
                 GBTUiClientEditElementMessage.initNonpolymorphic(this);
             if (!indexBTElementMessage)
                 GBTUiElementMessage.initNonpolymorphic(this);
         }
         else
         {
             // With no class ids to dispatch on, every ancestor block must be present in exactly
             // this order.
             GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
             GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
             GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
             GBTUiElementMessage.readDataNonpolymorphic(stream, this);
         }
      }
      /**
       * Each field is matched by name, position and type tag; an absent one gets its default, so a
       * stream holding only labelX = 2.5 leaves entityId "", labelY 0 and parameterName "".
       */
      protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiSketchPositionDimensionCall instance) throws IOException {
        if (stream.enterField(ENTITYID, 0, (byte) 7)) {
            instance.entityId_ = stream.readString();
            stream.exitField();
        } else {
            instance.entityId_ = "";
        }
        if (stream.enterField(LABELX, 1, (byte) 5)) {
            instance.labelX_ = stream.readDouble();
            stream.exitField();
        } else {
            instance.labelX_ = 0;
        }
        if (stream.enterField(LABELY, 2, (byte) 5)) {
            instance.labelY_ = stream.readDouble();
            stream.exitField();
        } else {
            instance.labelY_ = 0;
        }
        if (stream.enterField(PARAMETERNAME, 3, (byte) 7)) {
            instance.parameterName_ = stream.readString();
            stream.exitField();
        } else {
            instance.parameterName_ = "";
        }
        // Closes this class's block even when none of its fields were present.
        stream.exitClass();
    }

      /**
       * Assigns the same defaults the reader uses for absent fields.
       */
      protected static void initNonpolymorphic(GBTUiSketchPositionDimensionCall instance) {
        instance.entityId_ = "";
        instance.labelX_ = 0;
        instance.labelY_ = 0;
        instance.parameterName_ = "";
    }


      @Override
      public void writeData(BTOutputStream stream) throws IOException
      {
            writeDataNonpolymorphic(stream, this, false);
      }
      /**
       * superClassWrite is true when a subclass writer calls in, and only then does this method
       * open a block with its fixed id.
       */
      protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiSketchPositionDimensionCall instance, boolean superClassWrite) throws IOException {
        if (superClassWrite) {
            stream.enterClass(608);
        }
        // Default-valued fields are omitted unless the stream is in export mode, where all four
        // are written.
        if (!"".equals(instance.entityId_) || stream.isExportMode()) {
            stream.enterField(ENTITYID, 0, (byte) 7);
            stream.writeString(instance.entityId_);
            stream.exitField();
        }
        // Compared against the inherited zero constant: a label of 0 is omitted, while 3.0 is
        // written at position 1.
        if (!DOUBLE_PLUS_ZERO.equals(instance.labelX_) || stream.isExportMode()) {
            stream.enterField(LABELX, 1, (byte) 5);
            stream.writeDouble(instance.labelX_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(instance.labelY_) || stream.isExportMode()) {
            stream.enterField(LABELY, 2, (byte) 5);
            stream.writeDouble(instance.labelY_);
            stream.exitField();
        }
        if (!"".equals(instance.parameterName_) || stream.isExportMode()) {
            stream.enterField(PARAMETERNAME, 3, (byte) 7);
            stream.writeString(instance.parameterName_);
            stream.exitField();
        }
        // Ends this class's block; the ancestor is then called with superClassWrite true so it
        // writes as a base class.
        stream.exitClass();
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(stream, instance, true);
        // Issued only by the top-level call, after all ancestor blocks are written.
        if (!superClassWrite) {
              stream.exitClass();
        }
    }

      @Override
      public boolean deepEquals(BTSerializableMessage message)
      {
           if (this == message)
              return true;
           // Inherited fields are compared first; if the base check passes a message of another
           // type, the cast below throws ClassCastException.
           if (!super.deepEquals(message))
              return false;

           GBTUiSketchPositionDimensionCall rhs = (GBTUiSketchPositionDimensionCall)message;
           if (!this.entityId_.equals(rhs.entityId_))
              return false;
           // Doubles compare with !=, so 0.0 and -0.0 match, and a NaN label matches only through
           // the same-instance check above.
           if (this.labelX_ != rhs.labelX_)
              return false;
           if (this.labelY_ != rhs.labelY_)
              return false;
           if (!this.parameterName_.equals(rhs.parameterName_))
              return false;

           return true;
      }

}
