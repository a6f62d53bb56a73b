/*
 * Carries two double corner coordinates and a string id on top of its evaluation base's fields,
 * and reads and writes them in the stream format. Each setter returns the concrete subclass for
 * chaining, and clone builds that subclass and fills it with copyData, which copies the inherited
 * fields first. On write, this class's fields come first, then its block is closed and the
 * ancestor writer follows. readData reads in that order, accepting ancestor blocks by id in
 * flexible mode or in a fixed sequence otherwise. Defaults are omitted on write and restored on
 * read.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewCurvedTextCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchPreviewCurvedTextCall extends BTUiSketchEvaluationMessage
{
     public static final String CORNERX =  "cornerX";

     public static final String CORNERY =  "cornerY";

     public static final String BASEENTITYID =  "baseEntityId";

     /**
      * Flat ids for the three fields; the stream code here uses the field name plus positions 0 to
      * 2 instead.
      */
     public static final int FIELD_INDEX_CORNERX = 17227776;
     public static final int FIELD_INDEX_CORNERY = 17227777;
     public static final int FIELD_INDEX_BASEENTITYID = 17227778;

     /**
      * The parent's export names plus the three here, each mapped to itself, frozen as an
      * unmodifiable map in the static block.
      */
     public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

     static {
         Map<String, String> n = new HashMap<String, String>();
         n.putAll(BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
         n.put(CORNERY, CORNERY);
         n.put(BASEENTITYID, BASEENTITYID);
         n.put(CORNERX, CORNERX);
         FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(n);
     }

     public double getCornerX()
     {
          return cornerX_;
     }

     /**
      * Any double is accepted, NaN and infinities included.
      */
     public BTUiSketchPreviewCurvedTextCall setCornerX(double cornerX)
     {
          this.cornerX_ = cornerX;
          return (BTUiSketchPreviewCurvedTextCall) this;
     }
     /**
      * Zero is the default the reader assigns when the field is missing from the stream.
      */
     private double cornerX_ = 0;
     public double getCornerY()
     {
          return cornerY_;
     }

     public BTUiSketchPreviewCurvedTextCall setCornerY(double cornerY)
     {
          this.cornerY_ = cornerY;
          return (BTUiSketchPreviewCurvedTextCall) this;
     }
     private double cornerY_ = 0;
     public String getBaseEntityId()
     {
          return baseEntityId_;
     }

     /**
      * Null throws NullPointerException, since deepEquals calls equals on this value; use "" for
      * no entity, which the writer then omits outside export mode.
      */
     public BTUiSketchPreviewCurvedTextCall setBaseEntityId(String baseEntityId)
     {
          if (baseEntityId == null)
          {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
          }
          this.baseEntityId_ = baseEntityId;
          return (BTUiSketchPreviewCurvedTextCall) this;
     }
     private String baseEntityId_ = "";

     /**
      * Each setter override only narrows the return type to the concrete subclass; the parent
      * keeps the value.
      */
     @Override
     public BTUiSketchPreviewCurvedTextCall setSketchFeatureId(String sketchFeatureId)
     {
          super.setSketchFeatureId(sketchFeatureId);
          return (BTUiSketchPreviewCurvedTextCall) this;
     }
     @Override
     public BTUiSketchPreviewCurvedTextCall setEditDescription(String editDescription)
     {
          super.setEditDescription(editDescription);
          return (BTUiSketchPreviewCurvedTextCall) this;
     }
     @Override
     public BTUiSketchPreviewCurvedTextCall setElementId(String elementId)
     {
          super.setElementId(elementId);
          return (BTUiSketchPreviewCurvedTextCall) this;
     }
     @Override
     public BTUiSketchPreviewCurvedTextCall setMessageId(String messageId)
     {
          super.setMessageId(messageId);
          return (BTUiSketchPreviewCurvedTextCall) this;
     }
     @Override
     public BTUiSketchPreviewCurvedTextCall clone()
     {
         // The guard stays open across construction and copyData and is closed automatically on
         // exit.
         try (BTConstructionMode modeGuard = BTConstructionMode.setSerializing()) {
           BTUiSketchPreviewCurvedTextCall returnVal = new BTUiSketchPreviewCurvedTextCall();
           returnVal.copyData(this);
           return returnVal;
         }
     }

     @Override
     public void copyData(BTSerializableMessage message)
     {
          super.copyData(message);
          // Runs after the base copy; an argument of another type makes this cast throw
          // ClassCastException.
          GBTUiSketchPreviewCurvedTextCall rhs = (GBTUiSketchPreviewCurvedTextCall) message;
          this.cornerX_ = rhs.cornerX_;
          this.cornerY_ = rhs.cornerY_;
          this.baseEntityId_ = rhs.baseEntityId_;
     }

     @Override
     public void readData(BTInputStream stream) throws IOException
     {
         // Reads this class's fields and exits its block, so the next enterClass sees the first
         // ancestor block.
         readDataNonpolymorphic(stream, this);
         // Flexible streams tag each ancestor block with an id; plain streams give no ids, so the
         // else branch expects every block in a fixed order.
         if (stream.supportsFlexibleBaseClasses())
         {
             boolean indexBTFeatureMessage = false;
             boolean indexBTSketchMessage = false;
             boolean indexBTElementMessage = false;
             boolean indexBTClientEditElementMessage = false;
             long classId;
             // The loop runs until enterClass yields 0; a stream with ids 590 and 297 reads those
             // two ancestors, and the remaining ones are reset below.
             while ((classId = stream.enterClass()) != 0)
             {
                 switch ((int)classId)
                 {
                     case 590:
                         indexBTFeatureMessage = true;
                         GBTUiSketchEvaluationMessage.readDataNonpolymorphic(stream, this);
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
                     // Blocks with an id not listed here are exited without reading their
                     // contents.
                     default:
                         stream.exitClass();
                         break;
                 }
             }
             // Ancestors whose block was missing get their defaults instead of keeping stale
             // values.
             if (!indexBTFeatureMessage)
                 GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
             if (!indexBTSketchMessage)
                 GBTUiSketchMessage.initNonpolymorphic(this);
             if (!indexBTClientEditElementMessage)
                 GBTUiClientEditElementMessage.initNonpolymorphic(this);
             if (!indexBTElementMessage)
                 GBTUiElementMessage.initNonpolymorphic(this);
         }
         else
         {
             // This sequence must line up with the stream exactly, since nothing identifies the
             // blocks.
             GBTUiSketchEvaluationMessage.readDataNonpolymorphic(stream, this);
             GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
             GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
             GBTUiElementMessage.readDataNonpolymorphic(stream, this);
         }
      }
      /**
       * A missing field falls back to its default: with only baseEntityId present, both corners
       * become 0.
       */
      protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiSketchPreviewCurvedTextCall instance) throws IOException {
        if (stream.enterField(CORNERX, 0, (byte) 5)) {
            instance.cornerX_ = stream.readDouble();
            stream.exitField();
        } else {
            instance.cornerX_ = 0;
        }
        if (stream.enterField(CORNERY, 1, (byte) 5)) {
            instance.cornerY_ = stream.readDouble();
            stream.exitField();
        } else {
            instance.cornerY_ = 0;
        }
        if (stream.enterField(BASEENTITYID, 2, (byte) 7)) {
            instance.baseEntityId_ = stream.readString();
            stream.exitField();
        } else {
            instance.baseEntityId_ = "";
        }
        // Leaves this class's block whether or not any field was found.
        stream.exitClass();
    }

      /**
       * Defaults here match those in readDataNonpolymorphic.
       */
      protected static void initNonpolymorphic(GBTUiSketchPreviewCurvedTextCall instance) {
        instance.cornerX_ = 0;
        instance.cornerY_ = 0;
        instance.baseEntityId_ = "";
    }


      @Override
      public void writeData(BTOutputStream stream) throws IOException
      {
            writeDataNonpolymorphic(stream, this, false);
      }
      /**
       * When a subclass writer calls in, superClassWrite is true and this class opens its own
       * block with a fixed id; a top-level call enters none here.
       */
      protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiSketchPreviewCurvedTextCall instance, boolean superClassWrite) throws IOException {
        if (superClassWrite) {
            stream.enterClass(4206);
        }
        // A corner equal to the zero constant is skipped unless export mode forces every field
        // out; the reader then restores 0.
        if (!DOUBLE_PLUS_ZERO.equals(instance.cornerX_) || stream.isExportMode()) {
            stream.enterField(CORNERX, 0, (byte) 5);
            stream.writeDouble(instance.cornerX_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(instance.cornerY_) || stream.isExportMode()) {
            stream.enterField(CORNERY, 1, (byte) 5);
            stream.writeDouble(instance.cornerY_);
            stream.exitField();
        }
        // An empty id is likewise skipped outside export mode.
        if (!"".equals(instance.baseEntityId_) || stream.isExportMode()) {
            stream.enterField(BASEENTITYID, 2, (byte) 7);
            stream.writeString(instance.baseEntityId_);
            stream.exitField();
        }
        // Closes this class's block before the ancestor writer, called with true, adds its own.
        stream.exitClass();
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(stream, instance, true);
        // Only the outermost call performs this final exitClass.
        if (!superClassWrite) {
              stream.exitClass();
        }
    }

      @Override
      public boolean deepEquals(BTSerializableMessage message)
      {
           if (this == message)
              return true;
           // Inherited fields must match first; after that the cast assumes the same type.
           if (!super.deepEquals(message))
              return false;

           GBTUiSketchPreviewCurvedTextCall rhs = (GBTUiSketchPreviewCurvedTextCall)message;
           // Uses !=, so -0.0 equals 0.0 and NaN never equals a NaN held by another instance.
           if (this.cornerX_ != rhs.cornerX_)
              return false;
           if (this.cornerY_ != rhs.cornerY_)
              return false;
           if (!this.baseEntityId_.equals(rhs.baseEntityId_))
              return false;

           return true;
      }

}
