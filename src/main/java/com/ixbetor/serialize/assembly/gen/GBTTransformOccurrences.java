package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.assembly.BTTransformOccurrences;
import com.ixbetor.serialize.assembly.BTTransformOccurrencesBase;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for BTTransformOccurrences.
 */
public abstract class GBTTransformOccurrences extends BTTransformOccurrencesBase
{
    /**
     * Same pattern as the other readers, here with three base sections. Unknown sections are
     * skipped, and absent ones are reset to defaults afterwards.
     */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // read nonpolymorphic data from the stream
        readDataNonpolymorphic(is, this);
        // if flexible base classes are supported handle it here
        if (is.supportsFlexibleBaseClasses()) {
            // track which base class sections were found in the stream
            boolean readClientEditElementMessage = false;
            boolean readTransformOccurrencesBase = false;
            boolean readUiElementMessage = false;
            while (true) {
                // enter the next class from the stream
                final int fieldId = is.enterClass();
                // if the fieldId is 0 then break out of the while loop
                if (fieldId == 0)
                    break;
                // Base sections may arrive in any order; each case reads one base's fields in
                // place.
                switch (fieldId) {
                    case 12: // UiElementMessage
                        readUiElementMessage = true;
                        // read the stream into the UiElementMessage data fields
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        break;
                    case 297: // UiClientEditElementMessage
                        readClientEditElementMessage = true;
                        // read the stream into the UiClientEditElementMessage data fields
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                        break;
                    case 678: // TransformOccurrencesBase
                        readTransformOccurrencesBase = true;
                        // read the stream into the TransformOccurrencesBase data fields
                        GBTTransformOccurrencesBase.readDataNonpolymorphic(is, this);
                        break;
                    default:
                        // skip an unknown class section
                        is.exitClass();
                        break;
                }
            }
            // if readTransformOccurrencesBase is false
            // then initialize the TransformOccurrencesBase data fields
            if (!readTransformOccurrencesBase) {
                // Without these resets, a base missing from the stream would keep the values the
                // object held before the read.
                GBTTransformOccurrencesBase.initNonpolymorphic(this);
            }
            // if readClientEditElementMessage is false
            // then initialize the UiClientEditElementMessage data fields
            if (!readClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            // if readUiElementMessage is false
            // then initialize the UiElementMessage data fields
            if (!readUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // flexible base classes aren't supported so read the base class data fields in order
            GBTTransformOccurrencesBase.readDataNonpolymorphic(is, this);
            // Without tagged sections the bases are read in this exact sequence, so the order is
            // tied to the stream layout.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * @exclude
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTTransformOccurrences result) throws IOException
    {
        // if the OCCURRENCES field is successfully entered from the byte stream
        // then read a list of occurrences in
        // exit the stream field
        boolean populated0 = false;
        // A count of 0 gives an empty list, never null. The list is sized to the declared count
        // before filling.
        if (is.enterField(
            OCCURRENCES,
            0,
            (byte) 9)) {
            final int count0 = is.enterArray();
            final ArrayList<BTOccurrence> vector0 = new ArrayList<BTOccurrence>(count0);
            for (int i=0; i < count0; ++i) {
                is.enterObject();
                // Elements are read polymorphically, so each keeps the concrete BTOccurrence type
                // recorded in the stream.
                BTOccurrence value0 = is.readPolymorphic(BTOccurrence.class, true);
                is.exitObject();
                vector0.add(value0);
            }
            // Store the list as the occurrences of the result
            result.occurrences_ = vector0;
            is.exitArray();
            is.exitField();
            populated0 = true;
        }
        // A missing field also yields a fresh empty list, so deepEquals and the writer can call
        // size() without a null check.
        if (!populated0) {
            result.occurrences_ = new ArrayList<BTOccurrence>();
        }
        is.exitClass();
    }

    /**
     * @exclude
     */
    protected static void initNonpolymorphic(GBTTransformOccurrences result)
    {
        // create the occurrences Arraylist
        result.occurrences_ = new ArrayList<BTOccurrence>();
    }


    /**
     * @exclude
     */
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // write the data into the output stream
        writeDataNonpolymorphic(os, this, false);
    }

    /**
     * @exclude
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTTransformOccurrences value, boolean exportAsOther) throws IOException
    {
        if (exportAsOther) {
            // enter the class into the output stream
            os.enterClass(783);
        }
        // An empty list is omitted outside export mode. The reader turns the missing field back
        // into an empty list.
        if ((value.occurrences_ != null && !value.occurrences_.isEmpty()) || os.isExportMode()) {
            // enter the occurrences field into the output stream with a field type array
            os.enterField(
                OCCURRENCES,
                0,
                (byte) 9);
            // enter an array of the occurrences size in the output stream
            os.enterArray(value.occurrences_.size());
            // Elements are written in list order and the reader appends them in the same order, so
            // order survives a round trip.
            for (int i = 0; i < value.occurrences_.size(); ++i) {
                // enter the object (BTOccurrence) into the data stream,
                // then write
                // then exit the object
                os.enterObject(true);
                // Written with its runtime type, matching readPolymorphic on the reading side.
                os.writePolymorphic(value.occurrences_.get(i));
                os.exitObject();
            }
            // exit the array from the output stream
            os.exitArray();
            // exit the field from the output stream
            os.exitField();
        }
        // exit the class from the output stream
        os.exitClass();
        GBTTransformOccurrencesBase.writeDataNonpolymorphic(os, value, true);
        if (!exportAsOther) {
            os.exitClass();
        }
    }

    public GBTTransformOccurrences()
    {
    }

    /**
     * Does a deep (recursive) equality comparison.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) {
            return true;
        }
        // Superclasses.
        if (!super.deepEquals(other)) {
            return false;
        }
        final GBTTransformOccurrences that = (GBTTransformOccurrences) other;

        // Non-superclass fields.
        {
            // Sizes are compared first, so the backward index walk never runs past the end of the
            // other list.
            int i = occurrences_.size();
            if (that.occurrences_.size() != i) {
                return false;
            }
            while (i-- > 0) {
                BTOccurrence thisValue1 = occurrences_.get(i);
                BTOccurrence thatValue1 = that.occurrences_.get(i);
                // A null element equals only a null element. Otherwise the comparison goes to the
                // element's own deepEquals.
                if (thisValue1 == null) {
                    if (thatValue1 != null) {
                        return false;
                    }
                } else {
                    if (!thisValue1.deepEquals(thatValue1)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * @exclude
     */
    public List<BTOccurrence> getOccurrences()
    {
        // This returns the live list, so changes made through it change this object.
        return occurrences_;
    }

    /**
     * Sets the value of occurrences_ and then returns this object.
     * @exclude
     */
    public BTTransformOccurrences setOccurrences(List<BTOccurrence> newValue)
    {
        // The list is stored as given, not copied, so later changes by the caller show through
        // this object.
        if (newValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        occurrences_ = newValue;
        return (BTTransformOccurrences) this;
    }

    private List<BTOccurrence> occurrences_ = new ArrayList<>();


    /**
     * @exclude
     */
    @Override
    public BTTransformOccurrences setEditDescription(String newValue)
    {
        super.setEditDescription(newValue);
        return (BTTransformOccurrences) this;
    }


    /**
     * @exclude
     */
    @Override
    public BTTransformOccurrences setElementId(String newValue)
    {
        super.setElementId(newValue);
        return (BTTransformOccurrences) this;
    }

    /**
     * @exclude
     */
    @Override
    public BTTransformOccurrences setMessageId(String newValue)
    {
        super.setMessageId(newValue);
        return (BTTransformOccurrences) this;
    }

    /**
     * @exclude
     */
    @Override
    public BTTransformOccurrences clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTTransformOccurrences result = new BTTransformOccurrences();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        super.copyData(other);
        GBTTransformOccurrences o = (GBTTransformOccurrences) other;
        // Unlike the string fields, the list goes through cloneList instead of sharing the other
        // object's reference.
        occurrences_ = cloneList(o.occurrences_);
    }

    public static final String OCCURRENCES = "occurrences";
    public static final int FIELD_INDEX_OCCURRENCES = 3207168;

  /**
   * A map from field names in this class to the names that will be written
   * when exporting.
   *
   * @exclude
   */
  public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
  static {
      Map<String, String> tempMap = new HashMap<String, String>();
      // Base names go in first, so an own field with the same key would replace the base entry.
      tempMap.putAll(BTTransformOccurrencesBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
      tempMap.put(OCCURRENCES, OCCURRENCES);
      FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
  }

  /**
   * Equality is identity only, so two distinct instances never deepEquals each other.
   */
  public static final class Unknown783 extends BTTransformOccurrences {
    @Override
    public Unknown783 clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // Building an Unknown783 keeps isUnknownClass true on the copy; the inherited clone
            // would return a plain BTTransformOccurrences.
            Unknown783 result = new Unknown783();
            result.copyData(this);
            return result;
        }
    }
    @Override
    public boolean deepEquals(BTSerializableMessage other) { return this == other; }
    @Override public final boolean isUnknownClass() { return true; }
  }

}
