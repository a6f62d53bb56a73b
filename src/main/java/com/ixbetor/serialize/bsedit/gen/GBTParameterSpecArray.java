/*
 * Holds the settings of a parameter spec whose value is a list of nested parameter specs, and
 * moves them between objects and a binary stream. Reads and writes go field by field through
 * enterField, each with a fixed name, index and type code. This class's own fields come before the
 * base class section, and the reader finds that section by class id when the stream allows
 * flexible base classes. Fields at their default value are skipped on write unless the stream is
 * in export mode, and the reader restores defaults for absent fields, so both sides must agree on
 * those defaults. Setters return this, typed as the concrete subclass, for chaining.
 */
package com.ixbetor.serialize.bsedit.gen;

public abstract class GBTParameterSpecArray extends com.ixbetor.serialize.bsedit.BTParameterSpec {

    /** Field names mapped to their export field names, including those of the base class. */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from a copy of the base class map so one lookup covers both inherited and own
        // fields; a key already in the base map would be replaced by the puts below.
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.putAll(com.ixbetor.serialize.bsedit.BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("itemName", "itemName");
        map.put("showLabelsOnly", "showLabelsOnly");
        map.put("maxNumberOfPicks", "maxNumberOfPicks");
        map.put("icon", "icon");
        map.put("drivenQuery", "drivenQuery");
        map.put("dialogId", "dialogId");
        map.put("parameters", "parameters");
        map.put("itemLabelTemplate", "itemLabelTemplate");
        // Wrapped as unmodifiable so this shared static map can't be changed through the public
        // field; the HashMap behind it is not reachable elsewhere.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

  /**
   * Consecutive values, one per field, in the same order as the indices 0 to 7 that the read and
   * write methods pass to enterField.
   */
  public static final int FIELD_INDEX_PARAMETERS = 10649600;
  public static final int FIELD_INDEX_ITEMNAME = 10649601;
  public static final int FIELD_INDEX_ITEMLABELTEMPLATE = 10649602;
  public static final int FIELD_INDEX_DRIVENQUERY = 10649603;
  public static final int FIELD_INDEX_MAXNUMBEROFPICKS = 10649604;
  public static final int FIELD_INDEX_SHOWLABELSONLY = 10649605;
  public static final int FIELD_INDEX_DIALOGID = 10649606;
  public static final int FIELD_INDEX_ICON = 10649607;

  /**
   * Field names passed to enterField on both read and write; a field only round-trips if the
   * reader and writer use the same name and index for it.
   */
  public static final String PARAMETERS = "parameters";
  public static final String ITEMNAME = "itemName";
  public static final String ITEMLABELTEMPLATE = "itemLabelTemplate";
  public static final String DRIVENQUERY = "drivenQuery";
  public static final String MAXNUMBEROFPICKS = "maxNumberOfPicks";
  public static final String SHOWLABELSONLY = "showLabelsOnly";
  public static final String DIALOGID = "dialogId";
  public static final String ICON = "icon";

    /**
     * Starts empty rather than null; deepEquals calls size() on it directly, so it relies on the
     * list never being null, which setParameters and the read methods keep.
     */
    private java.util.List<com.ixbetor.serialize.bsedit.BTParameterSpec> parameters_ = new java.util.ArrayList<>(
        );
    public java.util.List<com.ixbetor.serialize.bsedit.BTParameterSpec> getParameters()
    {
        // Returns the stored list itself, so changes the caller makes to it change this object.
        return parameters_;
    }

    public com.ixbetor.serialize.bsedit.BTParameterSpecArray setParameters(java.util.List<com.ixbetor.serialize.bsedit.BTParameterSpec> parameters)
    {
        if (parameters == null)
        {
            // Rejects null to keep the never-null rule that deepEquals and the writer rely on.
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's list with no copy, so later changes to that list show up here;
        // copyData goes through cloneList instead.
        this.parameters_ = parameters;
        return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
    }

    /**
     * The empty string is the default: the writer leaves it out when empty and the reader sets it
     * back to empty when the field is absent.
     */
    private java.lang.String itemName_ = "";
    public java.lang.String getItemName()
    {
        return itemName_;
    }

    public com.ixbetor.serialize.bsedit.BTParameterSpecArray setItemName(java.lang.String itemName)
    {
        if (itemName == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.itemName_ = itemName;
        return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
    }

    private java.lang.String itemLabelTemplate_ = "";
    public java.lang.String getItemLabelTemplate()
    {
        return itemLabelTemplate_;
    }

    public com.ixbetor.serialize.bsedit.BTParameterSpecArray setItemLabelTemplate(java.lang.String itemLabelTemplate)
    {
        if (itemLabelTemplate == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.itemLabelTemplate_ = itemLabelTemplate;
        return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
    }

    private java.lang.String drivenQuery_ = "";
    public java.lang.String getDrivenQuery()
    {
        return drivenQuery_;
    }

    public com.ixbetor.serialize.bsedit.BTParameterSpecArray setDrivenQuery(java.lang.String drivenQuery)
    {
        if (drivenQuery == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.drivenQuery_ = drivenQuery;
        return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
    }

    private int maxNumberOfPicks_ = 0;
    public int getMaxNumberOfPicks()
    {
        return maxNumberOfPicks_;
    }

    /**
     * Any int is stored, including zero and negative values; no range check is made here.
     */
    public com.ixbetor.serialize.bsedit.BTParameterSpecArray setMaxNumberOfPicks(int maxNumberOfPicks)
    {
        this.maxNumberOfPicks_ = maxNumberOfPicks;
        return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
    }

    private boolean showLabelsOnly_ = false;
    public boolean getShowLabelsOnly()
    {
        return showLabelsOnly_;
    }

    public com.ixbetor.serialize.bsedit.BTParameterSpecArray setShowLabelsOnly(boolean showLabelsOnly)
    {
        this.showLabelsOnly_ = showLabelsOnly;
        return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
    }

    private java.lang.String dialogId_ = "";
    public java.lang.String getDialogId()
    {
        return dialogId_;
    }

    public com.ixbetor.serialize.bsedit.BTParameterSpecArray setDialogId(java.lang.String dialogId)
    {
        if (dialogId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.dialogId_ = dialogId;
        return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
    }

    private java.lang.String icon_ = "";
    public java.lang.String getIcon()
    {
        return icon_;
    }

    public com.ixbetor.serialize.bsedit.BTParameterSpecArray setIcon(java.lang.String icon)
    {
        if (icon == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.icon_ = icon;
        return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
    }

//---------------------------------------------------------------------
// Method overrides for covariant return types.
//---------------------------------------------------------------------

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecArray setParameterId(java.lang.String parameterId)
   {
     // Each override here calls the base setter and returns this cast to the concrete subclass, so
     // a chain of setter calls keeps access to the list-specific setters.
     super.setParameterId(parameterId);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecArray setParameterName(java.lang.String parameterName)
   {
     super.setParameterName(parameterName);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
   }

   @Deprecated
   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecArray setUiHint(java.lang.String uiHint)
   {
     super.setUiHint(uiHint);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecArray setDefaultValue(com.ixbetor.serialize.bsedit.BTMParameter defaultValue)
   {
     super.setDefaultValue(defaultValue);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecArray setVisibilityCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition visibilityCondition)
   {
     super.setVisibilityCondition(visibilityCondition);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecArray setUiHints(java.util.List<com.ixbetor.serialize.bsedit.gen.GBTUIHint> uiHints)
   {
     super.setUiHints(uiHints);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecArray setColumnName(java.lang.String columnName)
   {
     super.setColumnName(columnName);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecArray setIconUri(java.lang.String iconUri)
   {
     super.setIconUri(iconUri);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecArray setParameterDescription(java.lang.String parameterDescription)
   {
     super.setParameterDescription(parameterDescription);
     return (com.ixbetor.serialize.bsedit.BTParameterSpecArray) this;
   }

   @Override
   public com.ixbetor.serialize.bsedit.BTParameterSpecArray clone()
   {
        // The copy is built inside the serializing construction mode, which try-with-resources
        // closes on every exit, including when copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // Creates the concrete class, not this abstract one, then fills it from this object;
            // Unknown2600 overrides clone so its copies keep their own type.
            com.ixbetor.serialize.bsedit.BTParameterSpecArray copy =  new com.ixbetor.serialize.bsedit.BTParameterSpecArray();
            copy.copyData(this);
            return copy;
        }
   }

   @Override
   public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
   {
        // Base fields are copied first; the cast then throws ClassCastException if the source is
        // not of this type.
        super.copyData(otherMessage);
        GBTParameterSpecArray other = (GBTParameterSpecArray) otherMessage;
        // The list goes through cloneList rather than sharing the source's list object; the
        // strings below are shared, which is harmless since strings are immutable.
        parameters_ = cloneList(other.parameters_);
        itemName_ = other.itemName_;
        itemLabelTemplate_ = other.itemLabelTemplate_;
        drivenQuery_ = other.drivenQuery_;
        maxNumberOfPicks_ = other.maxNumberOfPicks_;
        showLabelsOnly_ = other.showLabelsOnly_;
        dialogId_ = other.dialogId_;
        icon_ = other.icon_;
   }

  @Override
  public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
  {
    // Own fields come first in the stream, matching the writer, which writes this class's section
    // before the base class section.
    readDataNonpolymorphic(stream, this);

    // In this mode the base section is found by id: class id 0 ends the loop, id 6 holds the base
    // fields, and any other section is skipped with exitClass, so sections this reader doesn't
    // handle are passed over.
    if (stream.supportsFlexibleBaseClasses())
    {
      boolean receivedBaseClassData = false;
      for (;;)
      {
        int classId = stream.enterClass();
        switch(classId)
        {
          case 0:
              // If the stream ended without a base section, base fields are reset to their
              // defaults so none keep values from before the read.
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

    // Without flexible base classes the base section is read directly after this one.
    com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.readDataNonpolymorphic(stream, this);
  }

   protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTParameterSpecArray msg) throws java.io.IOException {

       // Each field follows one pattern: if enterField finds it, the value is read and exitField
       // closes it; otherwise the field is reset to its default, so reading into a reused object
       // leaves nothing stale. For example, a stream holding only itemName "a" and
       // maxNumberOfPicks 3 yields an empty parameters list, itemName "a", 3 picks, showLabelsOnly
       // false and empty strings elsewhere.
       if (stream.enterField(PARAMETERS, 0, (byte) 9))
       {
           // Presized from the element count read from the stream; each element is read
           // polymorphically, so entries may be any subclass of BTParameterSpec.
           final int arrayCount10649600 = stream.enterArray();
           java.util.List<com.ixbetor.serialize.bsedit.BTParameterSpec> list10649600 =
                   new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTParameterSpec>(
                           arrayCount10649600);

           for (int i = 0; i < arrayCount10649600; i++)
            {
               stream.enterObject();
               com.ixbetor.serialize.bsedit.BTParameterSpec field10649600 = stream.readPolymorphic(com.ixbetor.serialize.bsedit.BTParameterSpec.class, true);
               stream.exitObject();
               list10649600.add(field10649600);
           }
           // A new list replaces the old one rather than being merged into it.
           msg.parameters_ = list10649600;

           stream.exitArray();
           stream.exitField();
       }
       else
       {
           msg.parameters_ = new java.util.ArrayList<>(
               );
       }

       if (stream.enterField(ITEMNAME, 1, (byte) 7))
       {
           final java.lang.String itemName = stream.readString();

           msg.itemName_ = itemName;
           stream.exitField();
       }
       else
       {
           msg.itemName_ = "";
       }

       if (stream.enterField(ITEMLABELTEMPLATE, 2, (byte) 7))
       {
           final java.lang.String itemLabelTemplate = stream.readString();

           msg.itemLabelTemplate_ = itemLabelTemplate;
           stream.exitField();
       }
       else
       {
           msg.itemLabelTemplate_ = "";
       }

       if (stream.enterField(DRIVENQUERY, 3, (byte) 7))
       {
           final java.lang.String drivenQuery = stream.readString();

           msg.drivenQuery_ = drivenQuery;
           stream.exitField();
       }
       else
       {
           msg.drivenQuery_ = "";
       }

       if (stream.enterField(MAXNUMBEROFPICKS, 4, (byte) 2))
       {
           final int maxNumberOfPicks = stream.readInt32();

           msg.maxNumberOfPicks_ = maxNumberOfPicks;
           stream.exitField();
       }
       else
       {
           msg.maxNumberOfPicks_ = 0;
       }

       if (stream.enterField(SHOWLABELSONLY, 5, (byte) 0))
       {
           final boolean showLabelsOnly = stream.readBoolean();

           msg.showLabelsOnly_ = showLabelsOnly;
           stream.exitField();
       }
       else
       {
           msg.showLabelsOnly_ = false;
       }

       if (stream.enterField(DIALOGID, 6, (byte) 7))
       {
           final java.lang.String dialogId = stream.readString();

           msg.dialogId_ = dialogId;
           stream.exitField();
       }
       else
       {
           msg.dialogId_ = "";
       }

       if (stream.enterField(ICON, 7, (byte) 7))
       {
           final java.lang.String icon = stream.readString();

           msg.icon_ = icon;
           stream.exitField();
       }
       else
       {
           msg.icon_ = "";
       }
       // Closes this class's section; readData then moves on to the base class section.
       stream.exitClass();
   }

   /**
    * Sets the same defaults the read method uses for absent fields; keep the two in step.
    */
   protected static void initNonpolymorphic(GBTParameterSpecArray msg)
   {
       msg.parameters_ = new java.util.ArrayList<>(
               );
       msg.itemName_ = "";
       msg.itemLabelTemplate_ = "";
       msg.drivenQuery_ = "";
       msg.maxNumberOfPicks_ = 0;
       msg.showLabelsOnly_ = false;
       msg.dialogId_ = "";
       msg.icon_ = "";
   }

   @Override
   public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws java.io.IOException
  {
    writeDataNonpolymorphic(stream, this, false);
  }

  protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTParameterSpecArray msg, boolean isSuperclass) throws java.io.IOException {
       // When written as the base of a subclass, this section opens under its own class id; the
       // outermost call opens none here.
       if (isSuperclass)
       {
           stream.enterClass(2600);
       }


      // Empty or default values are skipped outside export mode, and the reader restores the same
      // defaults, so a round trip keeps them; export mode writes every field.
      if ((msg.parameters_ != null && !msg.parameters_.isEmpty()) || stream.isExportMode())
      {
             stream.enterField(PARAMETERS, 0, (byte) 9);
         stream.enterArray(msg.parameters_.size());

         for (int i = 0; i < msg.parameters_.size(); i++)
         {
            stream.enterObject(true);
            stream.writePolymorphic(msg.parameters_.get(i));
            stream.exitObject();
         }
         stream.exitArray();
         stream.exitField();
      }

      if (!"".equals(msg.itemName_) || stream.isExportMode())
      {
         stream.enterField(ITEMNAME, 1, (byte) 7);
         stream.writeString(msg.itemName_);
         stream.exitField();
      }

      if (!"".equals(msg.itemLabelTemplate_) || stream.isExportMode())
      {
         stream.enterField(ITEMLABELTEMPLATE, 2, (byte) 7);
         stream.writeString(msg.itemLabelTemplate_);
         stream.exitField();
      }

      if (!"".equals(msg.drivenQuery_) || stream.isExportMode())
      {
         stream.enterField(DRIVENQUERY, 3, (byte) 7);
         stream.writeString(msg.drivenQuery_);
         stream.exitField();
      }

      // Example: 0 picks writes nothing in normal mode and the reader sets 0 back when the field
      // is missing, while 5 picks writes the int.
      if (msg.maxNumberOfPicks_ != 0 || stream.isExportMode())
      {
         stream.enterField(MAXNUMBEROFPICKS, 4, (byte) 2);
         stream.writeInt32(msg.maxNumberOfPicks_);
         stream.exitField();
      }

      if (msg.showLabelsOnly_ || stream.isExportMode())
      {
         stream.enterField(SHOWLABELSONLY, 5, (byte) 0);
         stream.writeBoolean(msg.showLabelsOnly_);
         stream.exitField();
      }

      if (!"".equals(msg.dialogId_) || stream.isExportMode())
      {
         stream.enterField(DIALOGID, 6, (byte) 7);
         stream.writeString(msg.dialogId_);
         stream.exitField();
      }

      if (!"".equals(msg.icon_) || stream.isExportMode())
      {
         stream.enterField(ICON, 7, (byte) 7);
         stream.writeString(msg.icon_);
         stream.exitField();
      }


       // Closes this class's fields before the base class writes its own section with isSuperclass
       // true, giving the own-then-base order the reader expects.
       stream.exitClass();
       com.ixbetor.serialize.bsedit.gen.GBTParameterSpec.writeDataNonpolymorphic(stream, msg, true);

       // Only the outermost call issues one more exitClass after the base section; as a base
       // class, its enterClass above is already matched by the exitClass before the base write.
       if (!isSuperclass)
       {
           stream.exitClass();
       }
  }

   @Override
   public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
   {
      // Identity shortcut first, then base fields, then the cast, which throws ClassCastException
      // if the base check passed for an object of another type.
      if (this == otherMessage)
         return true;
      if(!super.deepEquals(otherMessage))
         return false;
      GBTParameterSpecArray other = (GBTParameterSpecArray) otherMessage;

      // Lists compare in order, element by element, so [a, b] and [b, a] differ even with the same
      // members; a null entry matches only null.
      if (parameters_.size() !=  other.parameters_.size())
      {
         return false;
      }
      for (int i = 0, size = parameters_.size(); i < size; ++i)
      {
         com.ixbetor.serialize.bsedit.BTParameterSpec value1 = parameters_.get(i);
         com.ixbetor.serialize.bsedit.BTParameterSpec value2 = other.parameters_.get(i);
         if (value1 == null)
         {
             if (value2 != null)
             {
                 return false;
             }
         }
         else if (!value1.deepEquals(value2))
         {
                 return false;
         }

      }
      // Strings are compared with equals called on this side, relying on the never-null rule that
      // the setters and readers keep.
      if (!itemName_.equals(other.itemName_))
      {
         return false;
      }
      if (!itemLabelTemplate_.equals(other.itemLabelTemplate_))
      {
         return false;
      }
      if (!drivenQuery_.equals(other.drivenQuery_))
      {
         return false;
      }
      if (maxNumberOfPicks_ != other.maxNumberOfPicks_)
      {
         return false;
      }
      if (showLabelsOnly_ != other.showLabelsOnly_)
      {
         return false;
      }
      if (!dialogId_.equals(other.dialogId_))
      {
         return false;
      }
      if (!icon_.equals(other.icon_))
      {
         return false;
      }
      return true;
   }

    /**
     * Concrete subclass marked as unknown through isUnknownClass; its clone keeps this type, and
     * it equals only itself.
     */
    static public final class Unknown2600 extends com.ixbetor.serialize.bsedit.BTParameterSpecArray
    {
        public Unknown2600()
        {
            super();
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override public com.ixbetor.serialize.bsedit.gen.GBTParameterSpecArray.Unknown2600 clone()
        {
            // Overridden so the copy is an Unknown2600 rather than the plain class the parent
            // clone builds.
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.bsedit.gen.GBTParameterSpecArray.Unknown2600 copy =  new com.ixbetor.serialize.bsedit.gen.GBTParameterSpecArray.Unknown2600();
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
