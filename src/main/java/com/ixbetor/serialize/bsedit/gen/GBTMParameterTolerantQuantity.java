/*
 * Defines the generated base of a quantity parameter that also carries an ordered list of
 * tolerance sub-parameters, layered over the quantity, parameter, node and tree-node bases. The
 * list is the only state added here: the setter, copyData, the stream reader and writer, the
 * child-navigation methods and deepEquals all read or replace the same toleranceParameters_ field.
 * Reading runs this class's field reader first and then the base readers, either in fixed order or
 * in whatever order the stream names them, filling any base not seen with defaults. Inherited
 * setters are overridden only so chained calls keep the concrete return type.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterTolerantQuantity;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueDouble;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTMParameterTolerantQuantity extends BTMParameterQuantity 
{
    /**
     * Field name used both as the stream key for the list and, through the export map, as its
     * exported name.
     */
    public  static final String TOLERANCEPARAMETERS = "toleranceParameters";
    /**
     * The tree-navigation methods below repeat this index as a literal; they must stay equal to
     * this value for references built from it to resolve.
     */
    public static final int FIELD_INDEX_TOLERANCEPARAMETERS = 10563584;
    public static final String FIT_LOOKUP_PATH_ID = "fitLookupPath";
   public static final String TOLERANCE_TYPE_ID = "toleranceType";
   public static final String UPPER_VALUE_ID = "upper";
   public static final String LOWER_VALUE_ID = "lower";
   public static final String PRECISION_ID = "precision";
   public static final String POSITIVE_UPPER_ID = "positiveUpper";
   public static final String POSITIVE_LOWER_ID = "positiveLower";
   public static final String DEVIATION_VALUE_ID = "deviation";

    /**
     * Holds the parent's export names plus this class's single list field mapped to itself,
     * wrapped read-only so no entries can be added after class initialization.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Populate the fieldNamesToExportFieldNames map
        final Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTMParameterQuantity.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put( TOLERANCEPARAMETERS, TOLERANCEPARAMETERS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES =  Collections.unmodifiableMap(tempMap);
    }

   /**
    * Starts empty; the setter rejects null, and readDataNonpolymorphic and initNonpolymorphic
    * always assign a list, never null.
    */
   private List<BTMParameter> toleranceParameters_ = new ArrayList<>();
   /**
    * Returns the live list, so a caller's edits change this node directly.
    */
   public List<BTMParameter> getToleranceParameters() { return toleranceParameters_; }
   /**
    * Stores the caller's list itself rather than a copy, so later edits to it show through here;
    * returns this cast to the concrete type for chaining, and the cast throws ClassCastException
    * on any instance that is not a BTMParameterTolerantQuantity.
    */
   public  BTMParameterTolerantQuantity
   setToleranceParameters(List<BTMParameter> toleranceParameters)
   {
    if (toleranceParameters == null)
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    toleranceParameters_ = toleranceParameters;
       return (BTMParameterTolerantQuantity) this;
   }

    /**
     * These overrides differ from the parent's setters only in return type, keeping chains such as
     * setValue(2.0).setUnits(...) typed as the tolerant quantity.
     */
    @Override
    public BTMParameterTolerantQuantity setUnits( String units)
    {
        super.setUnits(units);
        return (BTMParameterTolerantQuantity) this;
    }
    @Override
    public BTMParameterTolerantQuantity setValue( double value)
    {
        super.setValue(value);
        return (BTMParameterTolerantQuantity) this;
    }
    @Override
    public BTMParameterTolerantQuantity setExpression( String expression)
    {
        super.setExpression(expression);
        return (BTMParameterTolerantQuantity) this;
    }
    @Override
    public BTMParameterTolerantQuantity setIsInteger( boolean isInteger)
    {
        super.setIsInteger(isInteger);
        return (BTMParameterTolerantQuantity) this;
    }

    @Override
    public BTMParameterTolerantQuantity
    setParameterId(String parameterId)
    {
        super.setParameterId(parameterId);
        return (BTMParameterTolerantQuantity) this;
    }
    @Override
    public BTMParameterTolerantQuantity setLibraryRelationType( GBTParameterLibraryRelationType libraryRelationType)
    {
        super.setLibraryRelationType(libraryRelationType);
        return (BTMParameterTolerantQuantity) this;
    }
    @Override
    public BTMParameterTolerantQuantity setParameterName(String parameterName)
    {
        super.setParameterName(parameterName);
        return (BTMParameterTolerantQuantity) this;
    }
    @Override
    public BTMParameterTolerantQuantity setNodeId( BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTMParameterTolerantQuantity) this;
    }

    /**
     * Builds the copy under serializing construction mode, which try-with-resources closes once
     * copyData has run, so the mode does not outlast the clone even if copying throws.
     */
    @Override
   public BTMParameterTolerantQuantity clone()
   {
       BTMParameterTolerantQuantity result;
       try (BTConstructionMode cm = BTConstructionMode.setSerializing())
       {
          result = new BTMParameterTolerantQuantity();
          result.copyData(this);
       }
       return result;
   }

   protected GBTMParameterTolerantQuantity() {}

   /**
    * Copies inherited fields first, then takes the tolerance list through cloneList; the cast
    * throws ClassCastException if source is not of this type.
    */
   @Override
   public void copyData(BTSerializableMessage source)
   {
       super.copyData(source);
       GBTMParameterTolerantQuantity s = (GBTMParameterTolerantQuantity)source;
       toleranceParameters_ = cloneList(s.toleranceParameters_);
   }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
       writeDataNonpolymorphic(out, this,false);
    }

    /**
     * Writes the tolerance list only when it holds items or the stream is in export mode, so
     * ordinary output omits an empty list and the reader restores it as empty; each element is
     * written polymorphically so its own concrete type travels with it. The base quantity writer
     * then writes the inherited fields with nopoly set to true.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTMParameterTolerantQuantity value, boolean nopoly) throws IOException
{
 if (nopoly) out.enterClass(2579);
 if((value.toleranceParameters_ != null && ! value.toleranceParameters_.isEmpty()) || out.isExportMode()) {
out.enterField(TOLERANCEPARAMETERS, (byte) 0, (byte) 9);
out.enterArray(value.toleranceParameters_.size());
for(int i = 0; i < value.toleranceParameters_.size(); i++) {
    out.enterObject(true);
 out.writePolymorphic(value.toleranceParameters_.get(i));
out.exitObject();
}
out.exitArray();
out.exitField();
}
out.exitClass();
com.ixbetor.serialize.bsedit.gen.GBTMParameterQuantity.writeDataNonpolymorphic(out,value,true);
 if (!nopoly) out.exitClass();
}

/**
 * Reads this class's own fields first, then the base classes. With flexible base classes the
 * stream names each base by id until it yields 0; each recognised id is read by the matching base
 * reader and flagged, unknown ids are skipped by exiting that class, and afterwards every base
 * whose id never appeared gets its default values. For example, a stream naming only 147 and 20
 * leaves the parameter, node and cacheable-tree-node bases at their defaults. Otherwise the five
 * base readers run in fixed order from the quantity base down to the tree node.
 */
@Override
public void readData(BTInputStream in) throws IOException
{
    readDataNonpolymorphic(in, this);
    boolean discardedMParameterQuantity = false;
    boolean discardedMParameter = false;
    boolean discardedMNode = false;
    boolean discardedMCacheableTreeNode = false;
    boolean discardedMTreeNode = false;
    if (in.supportsFlexibleBaseClasses())
    {
        int id;
        while ((id = in.enterClass()) != 0)
        {
            switch (id)
            {
                case 147:
                    discardedMParameterQuantity = true;
                    com.ixbetor.serialize.bsedit.gen.GBTMParameterQuantity.readDataNonpolymorphic(in,this);
                    break;
                case 1:
                    discardedMParameter = true;
                    com.ixbetor.serialize.bsedit.gen.GBTMParameter.readDataNonpolymorphic(in,this);
                    break;
                case 19:
                    discardedMNode = true;
                    com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in,this);
                    break;
                case 36:
                    discardedMCacheableTreeNode = true;
                    com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in,this);
                    break;
                case 20:
                    discardedMTreeNode = true;
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in,this);
                    break;
                default:
                in.exitClass();
                break;
            }
        }
        if (!discardedMParameterQuantity)
            com.ixbetor.serialize.bsedit.gen.GBTMParameterQuantity.initNonpolymorphic(this);
        if (!discardedMParameter)
            com.ixbetor.serialize.bsedit.gen.GBTMParameter.initNonpolymorphic(this);
        if (!discardedMNode)
            com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
        if (!discardedMCacheableTreeNode)
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
        if (!discardedMTreeNode)
            com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
    }
    else
    {
        com.ixbetor.serialize.bsedit.gen.GBTMParameterQuantity.readDataNonpolymorphic(in,this);
        com.ixbetor.serialize.bsedit.gen.GBTMParameter.readDataNonpolymorphic(in,this);
        com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in,this);
        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in,this);
        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in,this);
    }
}
/**
 * Initialize the default values for the fields of this class.
 */
protected static void initNonpolymorphic(final GBTMParameterTolerantQuantity value)
{
    // Resets to an empty, non-null list, the same state readDataNonpolymorphic produces when the
    // field is absent.
    value.toleranceParameters_ = new ArrayList<>();
}

/**
 * Expects the caller to have entered this class's section already, since it ends by exiting it
 * whether or not the list field was present.
 */
protected static void readDataNonpolymorphic(final BTInputStream in, GBTMParameterTolerantQuantity value) throws IOException
{
   if (in.enterField(TOLERANCEPARAMETERS, (byte) 0, (byte) 9))
   {
   final int toleranceParametersLength = in.enterArray();
   // Presized to the announced length; elements are appended in stream order, so indices match
   // those that were written.
   final ArrayList<BTMParameter> tempList = new ArrayList<>(toleranceParametersLength);
   for (int i = 0; i < toleranceParametersLength; i++)
   {
   in.enterObject();
   final BTMParameter childValue = in.readPolymorphic(BTMParameter.class, true);
   in.exitObject();
    tempList.add(childValue);
   }

   // Assigned only after every element has been read, so an IOException partway through the array
   // leaves the previous list in place.
   value.toleranceParameters_ = tempList;
   in.exitArray();
   in.exitField();
   }
   else
   {
   // If the field is absent, create a new list to make sure we don't have a null
    value.toleranceParameters_ = new ArrayList<>();
   }
    in.exitClass();
}

   // BTTreeNode methods

   @Override
   public int getFirstChildField()
   {
      // Same value as FIELD_INDEX_TOLERANCEPARAMETERS; the tolerance list is the only child-list
      // field this class exposes.
      return 10563584;
   }

   /**
    * Returns null for any field index other than the tolerance list; for that list the lookup at
    * the given position goes through getBoundsChecked.
    */
   public BTTreeNode getChild(BTChildReference reference)
   {
      switch(reference.getFieldIndex())
      {
          case 10563584:
             return getBoundsChecked(getToleranceParameters(), reference.getIndexInField());

      }
      return null;
   }

   @Override
   public boolean setChild(BTChildReference reference, BTTreeNode node)
   {
        // Replaces the element in place; a node of the wrong type or an out-of-range position
        // raises an exception that the catch turns into false, and an unknown field index also
        // gives false.
        try
      {
        switch(reference.getFieldIndex())
        {
            case 10563584:
             getToleranceParameters().set(reference.getIndexInField(), (com.ixbetor.serialize.bsedit.BTMParameter)node);
               return true;

        }
      }
      catch (ClassCastException | IllegalArgumentException | IndexOutOfBoundsException th)
      {
         // Swallow the exception and just return false;
      }
      return false;
   }

   @Override
   public boolean toNextReference(BTChildReference reference)
   {
        switch(reference.getFieldIndex())
        {
            case 10563584:
             // Advances only while a next element exists: with three items, index 1 moves to 2 and
             // returns true, while index 2 or a negative index returns false and leaves the
             // reference unchanged.
             if (reference.getIndexInField() < 0 || reference.getIndexInField() + 1 >= getToleranceParameters().size())
                return false;
             else
             {
                reference.setIndexInField(reference.getIndexInField() + 1);
                return true;
             }

            default:
               break;
        }

       return false;
   }

   /**
    * Returns the live tolerance list for its index and null for any other index.
    */
   public List<? extends BTTreeNode> getChildListField(int field)
   {
      switch(field)
      {
          case 10563584:
             return getToleranceParameters();

      }
      return null;
   }

   public List<Integer> getChildListIndices()
   {
      return Collections.singletonList(10563584);
   }

   public List<Integer> getChangeableChildFieldIndices()
   {
       // Indices of the inherited scalar fields that getChildField and setChildField handle; these
       // three lists of indices must stay in step.
       return Arrays.asList(602112, 602113, 602114, 602115, 4096, 4097, 4098);
   }

         /**
          * Wraps the current value of each scalar field in a new field-value object; the library
          * relation type is exposed as the string from its toString. Returns null for unknown
          * indices.
          */
         public BTFieldValue getChildField(int fieldIndex)
         {
            switch(fieldIndex)
            {
               case 602112: return new BTFieldValueString(getUnits());
               case 602113: return new BTFieldValueDouble(getValue());
               case 602114: return new BTFieldValueString(getExpression());
               case 602115: return new BTFieldValueBoolean(getIsInteger());
               case 4096: return new BTFieldValueString(getParameterId());
               case 4097: return new BTFieldValueString(getLibraryRelationType().toString());
               case 4098: return new BTFieldValueString(getParameterName());
            }

         return null;
         }

         @SuppressWarnings("unused")
         public boolean setChildField(int fieldIndex, BTFieldValue fieldValue)
         {
             // A field value of the wrong wrapper type throws ClassCastException, and a string
             // naming no GBTParameterLibraryRelationType constant makes valueOf throw
             // IllegalArgumentException; both are caught and reported as false, as is an unknown
             // index.
             try
              {
                  switch (fieldIndex)
                  {

                        case 602112:
                        setUnits(((BTFieldValueString)fieldValue).getValue());
                        return true;

                        case 602113:
                        setValue(((BTFieldValueDouble)fieldValue).getValue());
                        return true;

                        case 602114:
                        setExpression(((BTFieldValueString)fieldValue).getValue());
                        return true;

                        case 602115:
                        setIsInteger(((BTFieldValueBoolean)fieldValue).getValue());
                        return true;

                        case 4096:
                        setParameterId(((BTFieldValueString)fieldValue).getValue());
                        return true;

                        case 4097:
                        setLibraryRelationType(GBTParameterLibraryRelationType.valueOf(((BTFieldValueString)fieldValue).getValue()));
                        return true;

                        case 4098:
                        setParameterName(((BTFieldValueString)fieldValue).getValue());
                        return true;

                  }
              }
              catch (ClassCastException |IllegalArgumentException  th)
              {
                  // Swallow the exception and just return false;
              }
             return false;
         }

    @Override
    public boolean deepEquals(BTSerializableMessage rhs)
    {
        if (this == rhs)
            return true;

        if (!super.deepEquals(rhs))
            return false;
        // Reached only when super.deepEquals accepted rhs; the cast throws ClassCastException if
        // rhs is not of this type. Lists are compared by size, then element by element, with two
        // nulls at one position counting as equal and otherwise the left element's deepEquals
        // deciding.
        final GBTMParameterTolerantQuantity typedRhs = (GBTMParameterTolerantQuantity) rhs;

        final int toleranceParametersSize = typedRhs.toleranceParameters_.size();
        if (toleranceParameters_.size() != toleranceParametersSize)
            return false;
        for (int i = 0; i < toleranceParametersSize; i++) {
            final BTMParameter childLhs = toleranceParameters_.get(i);
            final BTMParameter childRhs = typedRhs.toleranceParameters_.get(i);
            if (childLhs == null) {
                if (childRhs != null)
                    return false;
            } else if (!childLhs.deepEquals(childRhs))
                return false;
        }

        return true;
    }

    /**
     * Concrete subclass that reports itself as an unknown class and compares equal only to itself,
     * so two separate instances with the same content are never deepEquals.
     */
    public  static final class  Unknown2579 extends BTMParameterTolerantQuantity
    {
                @Override
                public Unknown2579 clone()
                {
                    Unknown2579 result;
                    // Same construction-mode scoping as the parent's clone, but yields another
                    // Unknown2579, so the copy keeps reporting isUnknownClass as true.
                    try (BTConstructionMode cm = BTConstructionMode.setSerializing())
                    {
                    result = new Unknown2579();
                    result.copyData(this);
                    }
                    return result;
                }

                @Override
                public boolean deepEquals(BTSerializableMessage rhs)
                {
                    return this == rhs;
                }


                public final boolean isUnknownClass() {return true; }
    }

}
