package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob;
import com.ixbetor.serialize.bsedit.BTParameterSpecReferenceImage;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated base for BTParameterSpecReferenceImage. It has no fields of its own and passes all
 * reading, writing and comparison to BTParameterSpecReferenceBlob and its bases.
 */
public abstract class GBTParameterSpecReferenceImage extends BTParameterSpecReferenceBlob
{

   /**
    * Map of field names to prescribed export field names
    */
   public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
   static
   {
      // Copies the parent map as is, since this class adds no exported fields, then wraps it
      // read-only.
      Map<String, String> tempMap = new HashMap<String, String>();
      tempMap.putAll(BTParameterSpecReferenceBlob.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
      FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
   }

   /**
    * Setter for libraryDefinitionId
    * @param libraryDefinitionId the libraryDefinitionId to set
    */
   @Override
   public BTParameterSpecReferenceImage setLibraryDefinitionId(String libraryDefinitionId)
   {
      // The setters narrow the return type for chaining only. The cast fails with
      // ClassCastException on any instance that is not a BTParameterSpecReferenceImage.
      super.setLibraryDefinitionId(libraryDefinitionId);
      return (BTParameterSpecReferenceImage)this;
   }


   /**
    * Setter for parameterId
    * @param parameterId the parameterId to set
    */
   @Override
   public BTParameterSpecReferenceImage setParameterId(String parameterId)
   {
      super.setParameterId(parameterId);
      return (BTParameterSpecReferenceImage)this;
   }


   /**
    * Setter for parameterName
    * @param parameterName the parameterName to set
    */
   @Override
   public BTParameterSpecReferenceImage setParameterName(String parameterName)
   {
      super.setParameterName(parameterName);
      return (BTParameterSpecReferenceImage)this;
   }


   /**
    * Setter for uiHint
    * @param uiHint the uiHint to set
    */
   @Override
   @Deprecated
   public BTParameterSpecReferenceImage setUiHint(String uiHint)
   {
      super.setUiHint(uiHint);
      return (BTParameterSpecReferenceImage)this;
   }


   /**
    * Setter for defaultValue
    * @param defaultValue the defaultValue to set
    */
   @Override
   public BTParameterSpecReferenceImage setDefaultValue(BTMParameter defaultValue)
   {
      super.setDefaultValue(defaultValue);
      return (BTParameterSpecReferenceImage)this;
   }


   /**
    * Setter for visibilityCondition
    * @param visibilityCondition the visibilityCondition to set
    */
   @Override
   public BTParameterSpecReferenceImage setVisibilityCondition(BTParameterVisibilityCondition visibilityCondition)
   {
      super.setVisibilityCondition(visibilityCondition);
      return (BTParameterSpecReferenceImage)this;
   }


   /**
    * Setter for uiHints
    * @param uiHints the uiHints to set
    */
   @Override
   public BTParameterSpecReferenceImage setUiHints(List<GBTUIHint> uiHints)
   {
      super.setUiHints(uiHints);
      return (BTParameterSpecReferenceImage)this;
   }


   /**
    * Setter for columnName
    * @param columnName the columnName to set
    */
   @Override
   public BTParameterSpecReferenceImage setColumnName(String columnName)
   {
      super.setColumnName(columnName);
      return (BTParameterSpecReferenceImage)this;
   }


   /**
    * Setter for iconUri
    * @param iconUri the iconUri to set
    */
   @Override
   public BTParameterSpecReferenceImage setIconUri(String iconUri)
   {
      super.setIconUri(iconUri);
      return (BTParameterSpecReferenceImage)this;
   }


   /**
    * Setter for parameterDescription
    * @param parameterDescription the parameterDescription to set
    */
   @Override
   public BTParameterSpecReferenceImage setParameterDescription(String parameterDescription)
   {
      super.setParameterDescription(parameterDescription);
      return (BTParameterSpecReferenceImage)this;
   }



   /**
    * Always creates a plain BTParameterSpecReferenceImage, so Unknown1722 overrides clone to keep
    * its type. The construction mode closes even if copyData throws.
    */
   @Override
   public BTParameterSpecReferenceImage clone()
   {
      BTParameterSpecReferenceImage newInstance;

      try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
      {
         newInstance = new BTParameterSpecReferenceImage();
         newInstance.copyData(this);
      }
      return newInstance;
   }

   @Override
   public void readData(BTInputStream inputStream) throws IOException
   {
      // No fields here, so this only closes this class's empty section. It comes first because the
      // writer emits this section first.
      readDataNonpolymorphic(inputStream, this);

      // Read the base class members
      if (inputStream.supportsFlexibleBaseClasses())
      {
         boolean foundBTParameterSpecReferenceBlob = false;
         boolean foundBTParameterSpecReference = false;
         boolean foundBTParameterSpec = false;
         
         // The three base sections can appear in any order. Reading stops when enterClass returns
         // 0.
         for (int classId = inputStream.enterClass(); classId != 0;
                 classId = inputStream.enterClass())
         {
            switch (classId)
            {
            case 1367:
                 GBTParameterSpecReferenceBlob.readDataNonpolymorphic(inputStream, this);
                 foundBTParameterSpecReferenceBlob = true;
                 break;
            case 2789:
                 GBTParameterSpecReference.readDataNonpolymorphic(inputStream, this);
                 foundBTParameterSpecReference = true;
                 break;
            case 6:
                 GBTParameterSpec.readDataNonpolymorphic(inputStream, this);
                 foundBTParameterSpec = true;
                 break;
            // Unknown ids are skipped by closing the section unread, so streams with additional
            // base sections still load.
            default:
               inputStream.exitClass();
               break;
            }
        }
        // Initialize missing base classes
        if (!foundBTParameterSpecReferenceBlob)
        {
           GBTParameterSpecReferenceBlob.initNonpolymorphic(this);
        }
        if (!foundBTParameterSpecReference)
        {
           GBTParameterSpecReference.initNonpolymorphic(this);
        }
        if (!foundBTParameterSpec)
        {
           GBTParameterSpec.initNonpolymorphic(this);
        }
      }
      else
      {
         // Without flexible base classes, sections carry no usable ids, so this fixed order of
         // Blob, Reference, Spec must match the write order.
         GBTParameterSpecReferenceBlob.readDataNonpolymorphic(inputStream, this);
           GBTParameterSpecReference.readDataNonpolymorphic(inputStream, this);
           GBTParameterSpec.readDataNonpolymorphic(inputStream, this);
      }
   }

   /**
    * Initialize the data members of this class without polymorphic behavior, based on data read
    * from the passed in input stream.
    * @param inputStream
    * @throws IOException
    */
   protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTParameterSpecReferenceImage objToInit)
      throws IOException
   {
      // Required once per read despite reading nothing, to keep the class nesting of the stream
      // aligned.
      inputStream.exitClass();
   }

   /**
    * writes out the data members of this class.
    */
   @Override
   public void writeData(BTOutputStream outputStream) throws IOException
   {
      writeDataNonpolymorphic(outputStream, this, false);
   }

   /**
    * Writes out the data members of this class without polymorphic behavior.
    */
   protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTParameterSpecReferenceImage objToInit,
      boolean extractedBaseClass) throws IOException
   {
      // True only when a subclass writes this class as a base section. The section is then tagged
      // with id 1722 for flexible readers to dispatch on.
      if (extractedBaseClass)
      {
         outputStream.enterClass(1722);
      }
      outputStream.exitClass();
      // The Blob writer gets true so it tags its own section, and it follows this class as the
      // reader expects.
      GBTParameterSpecReferenceBlob.writeDataNonpolymorphic(outputStream, objToInit, true);
      // Only the top-level call writes the final exitClass, so nested base writes leave the
      // sequence open.
      if (!extractedBaseClass)
      {
         outputStream.exitClass();
      }
   }

   /**
    * A deep comparison of this message and the passed in message.
    * @param otherMsg is the other message
    * @return true if all of the members of this are deeply equal to member of otherMsg.
    */
   @Override
   public boolean deepEquals(BTSerializableMessage otherMsg)
   {
      if (this == otherMsg)
      {
         return true;
      }
      // No fields are compared here, so the result is exactly the base comparison, with identity
      // as a short-cut.
      if (!super.deepEquals(otherMsg))
      {
         return false;
      }
      return true;
   }

   /**
    * Initialize all the class members to their default values
    * @param objToInit
    */
   protected static void initNonpolymorphic(GBTParameterSpecReferenceImage objToInit)
   {
   }

   /**
    * Final subclass compared by identity only, so separate instances are never deepEquals, even
    * with identical contents.
    */
   public final static class Unknown1722 extends BTParameterSpecReferenceImage
   {
      /**
       * Overridden so the copy stays an Unknown1722 rather than the base type the inherited clone
       * builds.
       */
      @Override
      public GBTParameterSpecReferenceImage.Unknown1722 clone()
      {
         GBTParameterSpecReferenceImage.Unknown1722 newInstance;
         try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
         {
            newInstance = new Unknown1722();
            newInstance.copyData(this);
         }
         return newInstance;
      }
      /**
        * A deep comparison of this Unknown message. 
        * @return true if the two objects are the same instance.
        */
      @Override
      public boolean deepEquals(BTSerializableMessage otherMsg)
      {
         return (this ==otherMsg); 
      }

      /**
       * @return true if the class instance was not generated from its owner.
       */
      @Override
      public final boolean isUnknownClass()
      {
         return true;
      }
   }
}
