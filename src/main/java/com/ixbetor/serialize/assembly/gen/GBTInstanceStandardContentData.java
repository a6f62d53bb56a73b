/*
 * Adds one string field, parametersId, to BTReferenceCustomData and handles its serialization,
 * copying and equality. writeData emits parametersId, closes this class's section and then calls
 * the BTReferenceCustomData writer. readData reads parametersId and then the base fields, either
 * from id-tagged sections in any order or in a fixed order. An empty parametersId is omitted
 * outside export mode and read back as empty.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTInstanceStandardContentData;
import com.ixbetor.serialize.bsedit.BTReferenceCustomData;
import com.ixbetor.serialize.bsedit.gen.GBTReferenceCustomData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class defines the serialization layer for the class BTInstanceStandardContentData.
 * It should only be used through its concrete subclass: {@link BTInstanceStandardContentData}.
 */
 abstract public class GBTInstanceStandardContentData extends BTReferenceCustomData {
     /**
      * Never null: the setter rejects null, and readers assign "" when the field is absent.
      */
     private String parametersId_ = "";

     // Fields
     public static final int FIELD_INDEX_PARAMETERSID = 8523776;

     public static final String PARAMETERSID = "parametersId";

     public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

     static {
         Map<String, String> map = new HashMap<>();
         // The inherited export names are copied first, then parametersId is added mapping to
         // itself. The resulting map is unmodifiable.
         map.putAll(BTReferenceCustomData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
         map.put(PARAMETERSID, PARAMETERSID);
         FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
     }

     public String getParametersId() {
         return parametersId_;
     }

     /**
      * Rejecting null with NullPointerException keeps the writer's empty check and deepEquals'
      * equals call free of null.
      */
     public BTInstanceStandardContentData setParametersId(final String parametersId) {
         if (parametersId == null) {
             throw new NullPointerException("Cannot have a null list, map, array, string or enum");
         }
         parametersId_ = parametersId;
         return (BTInstanceStandardContentData) this;
     }

     @Override
     public BTInstanceStandardContentData clone() {
         // Built under serializing construction mode, which try-with-resources closes afterwards.
         // The result is always a BTInstanceStandardContentData, which is why Unknown2081
         // overrides clone.
         try (BTConstructionMode context = BTConstructionMode.setSerializing()) {
             BTInstanceStandardContentData clone = new BTInstanceStandardContentData();
             clone.copyData(this);
             return clone;
         }
     }

     @Override
     public void copyData(final BTSerializableMessage otherMessage) {
         super.copyData(otherMessage);
         // Throws ClassCastException when the source is not this type, and the base copy has
         // already run by then.
         GBTInstanceStandardContentData other = (GBTInstanceStandardContentData) otherMessage;
         parametersId_ = other.parametersId_;
     }

     @Override
     public void readData(final BTInputStream in) throws IOException {
         // read all the fields
         readDataNonpolymorphic(in, this);

         // Flexible streams may hold base sections in any order. Only the section labelled
         // BTReferenceCustomData is read and other ids are skipped. If that section never appears,
         // the base fields are reset by initNonpolymorphic.
         if(in.supportsFlexibleBaseClasses()) {
             // read baseclasses in any order
             boolean loadedReferenceCustomData = false;
             for(int id = in.enterClass(); id != 0; id = in.enterClass()) {
                 switch(id) {
                     case 1551: // BTReferenceCustomData
                         GBTReferenceCustomData.readDataNonpolymorphic(in, this);
                         loadedReferenceCustomData = true;
                         break;
                     default:
                         // Skip unknown class
                         in.exitClass();
                         break;
                 }
             }
             // Initialize unread base classes with defaults
             if(!loadedReferenceCustomData) {
                 GBTReferenceCustomData.initNonpolymorphic(this);
             }
         } else {
             // read baseclasses in linear order
             GBTReferenceCustomData.readDataNonpolymorphic(in, this);        }
     }

     /**
      * A missing parametersId field yields "", which matches the writer's omission of empty values
      * outside export mode. The final exitClass closes this class's section.
      */
     protected static void readDataNonpolymorphic(final BTInputStream in, final GBTInstanceStandardContentData obj) throws IOException {
         if (in.enterField(PARAMETERSID, 0, (byte) 7)) {
             obj.parametersId_ = in.readString();
             in.exitField();
         } else {
             obj.parametersId_ = "";
         }

         // Done reading class info
         in.exitClass();
     }

     /**
      * Must assign the same default that readDataNonpolymorphic uses for a missing field.
      */
     protected static void initNonpolymorphic(final GBTInstanceStandardContentData obj) {
         obj.parametersId_ = "";
     }

     @Override
     public void writeData(final BTOutputStream out) throws IOException {
         // Passing false means no section is opened here, but one extra is closed after the base
         // data.
         writeDataNonpolymorphic(out, this, false);
     }

     protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTInstanceStandardContentData obj,
             final boolean inheritedClass) throws IOException {
         // Enter the class only if we are in inherited class
         if (inheritedClass) {
             out.enterClass(2081);
         }

         // Example: outside export mode, a parametersId of "" writes nothing for this field, while
         // "p1" writes it. Export mode always writes it.
         if (!"".equals(obj.parametersId_) || out.isExportMode()) {
             out.enterField(PARAMETERSID, 0, (byte) 7);
             out.writeString(obj.parametersId_);
             out.exitField();
         }

         // Done writing class info
         out.exitClass();

         // The base writer receives true, the flag that in this class's own writer opens a class
         // section.
         GBTReferenceCustomData.writeDataNonpolymorphic(out, obj, true);
         // exit the class only if we entered the class
         if (!inheritedClass) {
             out.exitClass();
         }
     }

     @Override
     public boolean deepEquals(final BTSerializableMessage other) {
         if (this == other) {
             return true;
         }

         // Superclass compare
         if (!super.deepEquals(other)) {
             return false;
         }

         GBTInstanceStandardContentData tmpOther = (GBTInstanceStandardContentData) other;

         // Checked only after the inherited comparison passes and the cast succeeds, so both
         // strings are non-null.
         if (!parametersId_.equals(tmpOther.parametersId_)) {
             return false;
         }
         return true;
     }



     /**
     * This class is used as a placeholder for classes that could not
     * be deserialized to subclasses of BTInstanceStandardContentData. It should never be used
     * in application code.
     */
     public final static class Unknown2081 extends BTInstanceStandardContentData {
         /**
          * Overridden so that cloning a placeholder gives another Unknown2081 instead of a plain
          * BTInstanceStandardContentData.
          */
         @Override
         public Unknown2081 clone() {
             try (BTConstructionMode context = BTConstructionMode.setSerializing()) {
                 Unknown2081 clone = new Unknown2081();
                 clone.copyData(this);
                 return clone;
             }
         }

         // Unknown objects are only equal to themselves.
         @Override
         public boolean deepEquals(final BTSerializableMessage other) {
             // Compares by identity only, so two placeholders with identical data still compare
             // unequal.
             return this == other;
         }

         @Override
         public final boolean isUnknownClass() {
             // Always true, which tells callers this object is the placeholder rather than
             // ordinary content data.
             return true;

         }
     }
 }
