package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpecReferenceBlob;
import com.ixbetor.serialize.bsedit.BTParameterSpecReferenceCADImport;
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
 * Generated base for BTParameterSpecReferenceCADImport. It declares no fields of its own, so
 * reading, writing and comparison only pass through to BTParameterSpecReferenceBlob and its bases.
 */
public abstract class GBTParameterSpecReferenceCADImport extends BTParameterSpecReferenceBlob
{

   /**
    * Map of field names to prescribed export field names
    */
   public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
   static
   {
      // The parent map is copied unchanged because this class adds no exported fields. The wrapper
      // keeps the public map read-only.
      Map<String, String> tempMap = new HashMap<String, String>();
      tempMap.putAll(BTParameterSpecReferenceBlob.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
      FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
   }

   /**
    * Setter for libraryDefinitionId
    * @param libraryDefinitionId the libraryDefinitionId to set
    */
   @Override
   public BTParameterSpecReferenceCADImport setLibraryDefinitionId(String libraryDefinitionId)
   {
      // The setters only narrow the return type for chaining. The cast throws ClassCastException
      // for any instance that is not a BTParameterSpecReferenceCADImport.
      super.setLibraryDefinitionId(libraryDefinitionId);
      return (BTParameterSpecReferenceCADImport)this;
   }


   /**
    * Setter for parameterId
    * @param parameterId the parameterId to set
    */
   @Override
   public BTParameterSpecReferenceCADImport setParameterId(String parameterId)
   {
      super.setParameterId(parameterId);
      return (BTParameterSpecReferenceCADImport)this;
   }


   /**
    * Setter for parameterName
    * @param parameterName the parameterName to set
    */
   @Override
   public BTParameterSpecReferenceCADImport setParameterName(String parameterName)
   {
      super.setParameterName(parameterName);
      return (BTParameterSpecReferenceCADImport)this;
   }


   /**
    * Setter for uiHint
    * @param uiHint the uiHint to set
    */
   @Override
   @Deprecated
   public BTParameterSpecReferenceCADImport setUiHint(String uiHint)
   {
      super.setUiHint(uiHint);
      return (BTParameterSpecReferenceCADImport)this;
   }


   /**
    * Setter for defaultValue
    * @param defaultValue the defaultValue to set
    */
   @Override
   public BTParameterSpecReferenceCADImport setDefaultValue(BTMParameter defaultValue)
   {
      super.setDefaultValue(defaultValue);
      return (BTParameterSpecReferenceCADImport)this;
   }


   /**
    * Setter for visibilityCondition
    * @param visibilityCondition the visibilityCondition to set
    */
   @Override
   public BTParameterSpecReferenceCADImport setVisibilityCondition(BTParameterVisibilityCondition visibilityCondition)
   {
      super.setVisibilityCondition(visibilityCondition);
      return (BTParameterSpecReferenceCADImport)this;
   }


   /**
    * Setter for uiHints
    * @param uiHints the uiHints to set
    */
   @Override
   public BTParameterSpecReferenceCADImport setUiHints(List<GBTUIHint> uiHints)
   {
      super.setUiHints(uiHints);
      return (BTParameterSpecReferenceCADImport)this;
   }


   /**
    * Setter for columnName
    * @param columnName the columnName to set
    */
   @Override
   public BTParameterSpecReferenceCADImport setColumnName(String columnName)
   {
      super.setColumnName(columnName);
      return (BTParameterSpecReferenceCADImport)this;
   }


   /**
    * Setter for iconUri
    * @param iconUri the iconUri to set
    */
   @Override
   public BTParameterSpecReferenceCADImport setIconUri(String iconUri)
   {
      super.setIconUri(iconUri);
      return (BTParameterSpecReferenceCADImport)this;
   }


   /**
    * Setter for parameterDescription
    * @param parameterDescription the parameterDescription to set
    */
   @Override
   public BTParameterSpecReferenceCADImport setParameterDescription(String parameterDescription)
   {
      super.setParameterDescription(parameterDescription);
      return (BTParameterSpecReferenceCADImport)this;
   }



   /**
    * Always builds a plain BTParameterSpecReferenceCADImport, which is why Unknown1792 overrides
    * clone. Try-with-resources closes the construction mode even if copyData throws.
    */
   @Override
   public BTParameterSpecReferenceCADImport clone()
   {
      BTParameterSpecReferenceCADImport newInstance;

      try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
      {
         newInstance = new BTParameterSpecReferenceCADImport();
         newInstance.copyData(this);
      }
      return newInstance;
   }

   @Override
   public void readData(BTInputStream inputStream) throws IOException
   {
      // This class has no fields, so this call only closes its own empty section. It runs first to
      // match the order in which writeDataNonpolymorphic emits sections.
      readDataNonpolymorphic(inputStream, this);

      // Read the base class members
      if (inputStream.supportsFlexibleBaseClasses())
      {
         boolean foundBTParameterSpecReferenceBlob = false;
         boolean foundBTParameterSpecReference = false;
         boolean foundBTParameterSpec = false;
         
         // Base sections may arrive in any order. The loop ends when enterClass returns 0.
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
            // An unrecognised id is skipped by closing its section unread, so a stream with extra
            // base sections still loads.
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
         // Without flexible base classes the reader cannot match sections by id, so they must be
         // read in exactly this order: Blob, then Reference, then Spec.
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
   protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTParameterSpecReferenceCADImport objToInit)
      throws IOException
   {
      // Must run once per read even though nothing is read, or the class nesting of the stream
      // falls out of step.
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
   protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTParameterSpecReferenceCADImport objToInit,
      boolean extractedBaseClass) throws IOException
   {
      // extractedBaseClass is true when a subclass writes this class as one of its base sections.
      // The section is then tagged with id 1792 so a flexible reader can dispatch on it.
      if (extractedBaseClass)
      {
         outputStream.enterClass(1792);
      }
      outputStream.exitClass();
      // Passing true makes the Blob writer tag its own section. It runs after this class, matching
      // the read order.
      GBTParameterSpecReferenceBlob.writeDataNonpolymorphic(outputStream, objToInit, true);
      // Only the outermost call writes this closing exitClass, so nested base writes do not end
      // the sequence early.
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
      // With no fields here, equality rests wholly on the base comparison. The identity test only
      // short-cuts it.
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
   protected static void initNonpolymorphic(GBTParameterSpecReferenceCADImport objToInit)
   {
   }

   /**
    * Final subclass whose deepEquals uses identity alone, so two distinct instances never compare
    * equal, even with identical data.
    */
   public final static class Unknown1792 extends BTParameterSpecReferenceCADImport
   {
      /**
       * Keeps the copy an Unknown1792 instead of the base type the inherited clone would build.
       */
      @Override
      public GBTParameterSpecReferenceCADImport.Unknown1792 clone()
      {
         GBTParameterSpecReferenceCADImport.Unknown1792 newInstance;
         try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
         {
            newInstance = new Unknown1792();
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
