package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob;
import com.ixbetor.serialize.bsedit.BTParameterSpecReferenceJSON;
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
 * Generated base for BTParameterSpecReferenceJSON. With no fields of its own, it delegates
 * reading, writing and comparison to BTParameterSpecReferenceBlob and its bases.
 */
public abstract class GBTParameterSpecReferenceJSON extends BTParameterSpecReferenceBlob
{

   /**
    * Map of field names to prescribed export field names
    */
   public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
   static
   {
      // The parent map is reused unchanged because no exported fields are added here. It is
      // wrapped to stay read-only.
      Map<String, String> tempMap = new HashMap<String, String>();
      tempMap.putAll(BTParameterSpecReferenceBlob.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
      FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
   }

   /**
    * Setter for libraryDefinitionId
    * @param libraryDefinitionId the libraryDefinitionId to set
    */
   @Override
   public BTParameterSpecReferenceJSON setLibraryDefinitionId(String libraryDefinitionId)
   {
      // These setters exist only to return the narrower type for chaining. The cast throws
      // ClassCastException for an instance that is not a BTParameterSpecReferenceJSON.
      super.setLibraryDefinitionId(libraryDefinitionId);
      return (BTParameterSpecReferenceJSON)this;
   }


   /**
    * Setter for parameterId
    * @param parameterId the parameterId to set
    */
   @Override
   public BTParameterSpecReferenceJSON setParameterId(String parameterId)
   {
      super.setParameterId(parameterId);
      return (BTParameterSpecReferenceJSON)this;
   }


   /**
    * Setter for parameterName
    * @param parameterName the parameterName to set
    */
   @Override
   public BTParameterSpecReferenceJSON setParameterName(String parameterName)
   {
      super.setParameterName(parameterName);
      return (BTParameterSpecReferenceJSON)this;
   }


   /**
    * Setter for uiHint
    * @param uiHint the uiHint to set
    */
   @Override
   @Deprecated
   public BTParameterSpecReferenceJSON setUiHint(String uiHint)
   {
      super.setUiHint(uiHint);
      return (BTParameterSpecReferenceJSON)this;
   }


   /**
    * Setter for defaultValue
    * @param defaultValue the defaultValue to set
    */
   @Override
   public BTParameterSpecReferenceJSON setDefaultValue(BTMParameter defaultValue)
   {
      super.setDefaultValue(defaultValue);
      return (BTParameterSpecReferenceJSON)this;
   }


   /**
    * Setter for visibilityCondition
    * @param visibilityCondition the visibilityCondition to set
    */
   @Override
   public BTParameterSpecReferenceJSON setVisibilityCondition(BTParameterVisibilityCondition visibilityCondition)
   {
      super.setVisibilityCondition(visibilityCondition);
      return (BTParameterSpecReferenceJSON)this;
   }


   /**
    * Setter for uiHints
    * @param uiHints the uiHints to set
    */
   @Override
   public BTParameterSpecReferenceJSON setUiHints(List<GBTUIHint> uiHints)
   {
      super.setUiHints(uiHints);
      return (BTParameterSpecReferenceJSON)this;
   }


   /**
    * Setter for columnName
    * @param columnName the columnName to set
    */
   @Override
   public BTParameterSpecReferenceJSON setColumnName(String columnName)
   {
      super.setColumnName(columnName);
      return (BTParameterSpecReferenceJSON)this;
   }


   /**
    * Setter for iconUri
    * @param iconUri the iconUri to set
    */
   @Override
   public BTParameterSpecReferenceJSON setIconUri(String iconUri)
   {
      super.setIconUri(iconUri);
      return (BTParameterSpecReferenceJSON)this;
   }


   /**
    * Setter for parameterDescription
    * @param parameterDescription the parameterDescription to set
    */
   @Override
   public BTParameterSpecReferenceJSON setParameterDescription(String parameterDescription)
   {
      super.setParameterDescription(parameterDescription);
      return (BTParameterSpecReferenceJSON)this;
   }



   /**
    * Always yields a plain BTParameterSpecReferenceJSON, which is why Unknown1816 overrides clone.
    * Try-with-resources releases the construction mode even if copyData throws.
    */
   @Override
   public BTParameterSpecReferenceJSON clone()
   {
      BTParameterSpecReferenceJSON newInstance;

      try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
      {
         newInstance = new BTParameterSpecReferenceJSON();
         newInstance.copyData(this);
      }
      return newInstance;
   }

   @Override
   public void readData(BTInputStream inputStream) throws IOException
   {
      // This only closes this class's section, which holds no fields. It goes first to mirror the
      // order used by writeDataNonpolymorphic.
      readDataNonpolymorphic(inputStream, this);

      // Read the base class members
      if (inputStream.supportsFlexibleBaseClasses())
      {
         boolean foundBTParameterSpecReferenceBlob = false;
         boolean foundBTParameterSpecReference = false;
         boolean foundBTParameterSpec = false;
         
         // The base sections are accepted in any order, and the loop ends when enterClass yields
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
            // An id not handled here is skipped by closing its section unread, so extra base
            // sections do not stop the read.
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
         // Without flexible base classes there is no id to dispatch on, so this order of Blob,
         // Reference, Spec must match the writer exactly.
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
   protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTParameterSpecReferenceJSON objToInit)
      throws IOException
   {
      // Needed once per read even with nothing to read, or the class nesting of the stream goes
      // out of step.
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
   protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTParameterSpecReferenceJSON objToInit,
      boolean extractedBaseClass) throws IOException
   {
      // Set when a subclass writes this class as one of its base sections. The section is then
      // tagged with id 1816 so a flexible reader can recognise it.
      if (extractedBaseClass)
      {
         outputStream.enterClass(1816);
      }
      outputStream.exitClass();
      // Called with true so the Blob writer tags its own section. It comes after this class,
      // matching the read order.
      GBTParameterSpecReferenceBlob.writeDataNonpolymorphic(outputStream, objToInit, true);
      // The closing exitClass is written only by the outermost call, so nested base writes do not
      // end the sequence.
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
      // Equality depends entirely on the base comparison, since there are no fields here. The
      // identity check just short-cuts it.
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
   protected static void initNonpolymorphic(GBTParameterSpecReferenceJSON objToInit)
   {
   }

   /**
    * Final subclass whose deepEquals checks identity only, so two distinct instances never match,
    * even with equal data.
    */
   public final static class Unknown1816 extends BTParameterSpecReferenceJSON
   {
      /**
       * Keeps the copy an Unknown1816 instead of the base type built by the inherited clone.
       */
      @Override
      public GBTParameterSpecReferenceJSON.Unknown1816 clone()
      {
         GBTParameterSpecReferenceJSON.Unknown1816 newInstance;
         try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
         {
            newInstance = new Unknown1816();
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
