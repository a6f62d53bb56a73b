/*
 * Describes a parameter spec with no fields beyond those of its base class, and fits it into the
 * same stream format as the other parameter specs. It writes and reads an empty section of its
 * own, followed by the base class section. Its equality, copy and clone rest on the base class.
 * Setters return this, typed as the concrete subclass, for chaining.
 */
package com.ixbetor.serialize.bsedit.gen;

public abstract class GBTParameterSpecBoolean extends com.ixbetor.serialize.bsedit.BTParameterSpec {

    /** Field names mapped to their export field names, taken from the base class. */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Same content as the base map, kept as a separate unmodifiable copy so lookups on this
        // class work the same way as on classes that add fields.
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.putAll(com.ixbetor.serialize.bsedit.BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }


//---------------------------------------------------------------------
// Method overrides for covariant return types.
//---------------------------------------------------------------------

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecBoolean setParameterId(java.lang.String parameterId)
   {
     // Each override here calls the base setter and returns this cast to the concrete subclass, so
     // chained setter calls keep the boolean spec's type.
     super.setParameterId(parameterId);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecBoolean) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecBoolean setParameterName(java.lang.String parameterName)
   {
     super.setParameterName(parameterName);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecBoolean) this;
   }

   @Deprecated
   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecBoolean setUiHint(java.lang.String uiHint)
   {
     super.setUiHint(uiHint);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecBoolean) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecBoolean setDefaultValue(com.ixbetor.serialize.bsedit.BTMParameter defaultValue)
   {
     super.setDefaultValue(defaultValue);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecBoolean) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecBoolean setVisibilityCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition visibilityCondition)
   {
     super.setVisibilityCondition(visibilityCondition);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecBoolean) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecBoolean setUiHints(java.util.List<com.ixbetor.serialize.bsedit.gen.GBTUIHint> uiHints)
   {
     super.setUiHints(uiHints);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecBoolean) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecBoolean setColumnName(java.lang.String columnName)
   {
     super.setColumnName(columnName);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecBoolean) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecBoolean setIconUri(java.lang.String iconUri)
   {
     super.setIconUri(iconUri);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecBoolean) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecBoolean setParameterDescription(java.lang.String parameterDescription)
   {
     super.setParameterDescription(parameterDescription);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecBoolean) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecBoolean clone()
   {
        // Builds the concrete class inside the serializing construction mode, which
        // try-with-resources closes on every exit, then copies all base fields through copyData.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.bsedit.BTParameterSpecBoolean copy =  new com.ixbetor.serialize.bsedit.BTParameterSpecBoolean();
            copy.copyData(this);
            return copy;
        }
   }

  @Override
  public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
  {
    // Reads its own section first, even though it is empty, so the stream position matches what
    // the writer produced.
    readDataNonpolymorphic(stream, this);

    // Looks for the base section by id: 0 ends the loop, 6 holds the base fields, and any other id
    // is skipped; if no base section arrived, base fields are reset to defaults.
    if (stream.supportsFlexibleBaseClasses())
    {
      boolean receivedBaseClassData = false;
      for (;;)
      {
        int classId = stream.enterClass();
        switch(classId)
        {
          case 0:
              if (!receivedBaseClassData)
              {
                  com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.initNonpolymorphic(this);
              }
          return;
            case 6:
            receivedBaseClassData=true;
            com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.readDataNonpolymorphic(stream, this);
            break;
          default:
            stream.exitClass();
        }
      }
    }

    com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.readDataNonpolymorphic(stream, this);
  }

   protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTParameterSpecBoolean msg) throws java.io.IOException {

       // With no own fields, this only closes the class's empty section.
       stream.exitClass();
   }

   /**
    * Empty because this class adds no fields to reset.
    */
   protected static void initNonpolymorphic(GBTParameterSpecBoolean msg)
   {
   }

   @Override
   public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
  {
    writeDataNonpolymorphic(stream, this, false);
  }

  protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTParameterSpecBoolean msg, boolean isSuperclass) throws java.io.IOException {
       // As a base class it opens a section under its own id, then closes it straight away since
       // it has no fields.
       if (isSuperclass)
       {
           stream.enterClass(170);
       }


       stream.exitClass();
       // The base class section follows this one, in the order the reader expects.
       com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.writeDataNonpolymorphic(stream, msg, true);

       // Only the outermost call issues this extra exitClass after the base section.
       if (!isSuperclass)
       {
           stream.exitClass();
       }
  }

   @Override
   public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
   {
      if (this == otherMessage)
         return true;
      // With no own fields, equality is decided by the base comparison alone.
      if(!super.deepEquals(otherMessage))
         return false;

      return true;
   }

    /**
     * Marked as unknown through isUnknownClass; its clone keeps this type, and deepEquals matches
     * only the same instance.
     */
    static public final class Unknown170 extends com.ixbetor.serialize.bsedit.BTParameterSpecBoolean
    {
        public Unknown170()
        {
            super();
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override public com.ixbetor.serialize.bsedit.gen.GBTParameterSpecBoolean.Unknown170 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.bsedit.gen.GBTParameterSpecBoolean.Unknown170 copy =  new com.ixbetor.serialize.bsedit.gen.GBTParameterSpecBoolean.Unknown170();
                copy.copyData(this);
                return copy;
            }
        }

        /** An unknown message is only equal to itself. */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            return this == other;
        }
    }
}
