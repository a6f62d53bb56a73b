/*
 * Holds a sketch entity that owns an ordered list of child entities, and moves it to and from the
 * serialization streams. Reading takes this class's own section, which is the entities field, and
 * then the section written by the sketch entity parent. The parent section comes in fixed order,
 * or in any order when the stream allows flexible base classes, with defaults if it never appears.
 * Writing mirrors that chain: this class's own section first, then the parent's writer as a
 * construction class. The class is abstract, so clone comes from a concrete subclass, while
 * copyData and deepEquals each add the list to the parent's work.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSketchEntityDisplayData;

/**
 * Class representing the serialized form of a composite entity in a sketch.
 */
public abstract class GBTSketchCompositeEntityDisplayData extends com.ixbetor.serialize.display.BTSketchEntityDisplayData
{


    public GBTSketchCompositeEntityDisplayData() {
        super();

    }

    public static final int FIELD_INDEX_ENTITIES = 4476928;
    public static final String ENTITIES = "entities";

    /**
     * Every read path and setEntities assign a non-null list. getEntities hands out this same list
     * object, so edits made through it change this message.
     */
    private java.util.List<com.ixbetor.serialize.display.BTSketchEntityDisplayData> entities_ = new java.util.ArrayList<>();

    // The getter/setter pair should be used for objects which are guaranteed to be non-null.
    public java.util.List<com.ixbetor.serialize.display.BTSketchEntityDisplayData> getEntities()
    {
        return entities_;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show up
     * here. A null argument is refused with a NullPointerException. The return casts this to the
     * concrete subclass so that calls can be chained.
     */
    public com.ixbetor.serialize.display.BTSketchCompositeEntityDisplayData setEntities(final java.util.List<com.ixbetor.serialize.display.BTSketchEntityDisplayData> valueInline)
    {
        if (valueInline == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        entities_ = valueInline;
        return (com.ixbetor.serialize.display.BTSketchCompositeEntityDisplayData)this;
    }

    @Override
    public com.ixbetor.serialize.display.BTSketchCompositeEntityDisplayData setPoints(final double[] valueInline)
    {
        super.setPoints(valueInline);
        return (com.ixbetor.serialize.display.BTSketchCompositeEntityDisplayData)this;
    }

    @Override
    public abstract com.ixbetor.serialize.display.BTSketchCompositeEntityDisplayData clone();

    /**
     * Copies the parent's fields first, then sets the list from cloneList of the source's list.
     * The cast requires the source to be this type or a subclass; otherwise it throws
     * ClassCastException.
     */
    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage _input)
    {
        super.copyData(_input);
        final GBTSketchCompositeEntityDisplayData input =  (GBTSketchCompositeEntityDisplayData)_input;
        entities_ = cloneList(input.entities_);
    }

    /**
     * Example: in a flexible stream holding section 354 and an unrecognised id, section 354 fills
     * the parent's fields, the unrecognised one is skipped by exitClass, and the loop stops when
     * enterClass returns 0. If 354 never appears, initNonpolymorphic gives the parent its
     * defaults.
     */
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {

        readDataNonpolymorphic(inputStream, this);

        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Base class sections may follow in any order; unknown ones are skipped, missing ones get defaults.
            boolean inherit1 = false;

            int constructionClassId;
            while ((constructionClassId = inputStream.enterClass()) != 0)
            {
                switch (constructionClassId)
                {
                    case 354: // sketch entity base class
                        GBTSketchEntityDisplayData.readDataNonpolymorphic(inputStream, this);
                        inherit1 = true;
                        continue;

                    default:
                        inputStream.exitClass();
                }
            }

            if (!inherit1)
            {
                GBTSketchEntityDisplayData.initNonpolymorphic(this);

            }
        }
        else
        {
            GBTSketchEntityDisplayData.readDataNonpolymorphic(inputStream, this);
        }

    }
    
    /**
     * Reads only the entities field, then closes this class's section with exitClass before any
     * base section is read. Example: an array of length 3 gives three rounds of enterObject,
     * readPolymorphic and exitObject into a list presized to 3. The new list replaces entities_
     * only after every element is read, so an IOException partway leaves the old list in place.
     */
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream inputStream, final GBTSketchCompositeEntityDisplayData self) throws java.io.IOException
    {
        if (inputStream.enterField(ENTITIES, 0, (byte) 9))
        {
            final int listLength0 = inputStream.enterArray();
            final java.util.ArrayList<com.ixbetor.serialize.display.BTSketchEntityDisplayData> listField0 = new java.util.ArrayList<com.ixbetor.serialize.display.BTSketchEntityDisplayData>(listLength0);
            for (int i0 = 0; i0 < listLength0; ++i0)
            {
                inputStream.enterObject();
                final com.ixbetor.serialize.display.BTSketchEntityDisplayData listValue0 = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTSketchEntityDisplayData.class, true);
                inputStream.exitObject();
                listField0.add(listValue0);
            }
            self.entities_ = listField0;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            // The writer leaves out an empty list outside export mode, so an absent field is read
            // back as an empty list.
            self.entities_ = new java.util.ArrayList<com.ixbetor.serialize.display.BTSketchEntityDisplayData>();

        }
        

        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTSketchCompositeEntityDisplayData self)
    {

        self.entities_ = new java.util.ArrayList<com.ixbetor.serialize.display.BTSketchEntityDisplayData>();

    }

    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {

        final GBTSketchCompositeEntityDisplayData self = (GBTSketchCompositeEntityDisplayData)this;

        writeDataNonpolymorphic(outputStream, self, false);
        

    }
    
    /**
     * With isConstructionClass true, this type is being written as another class's base section,
     * so it opens section 1093, the id that the curved text reader matches as its composite base.
     * Its own section is closed before the parent's writer runs. Only the outermost call, the one
     * with false, issues the final exitClass.
     */
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream outputStream, final GBTSketchCompositeEntityDisplayData self, final boolean isConstructionClass) throws java.io.IOException
    {
        if (isConstructionClass)
        {
            outputStream.enterClass(1093);
        }
        if (self.entities_ != null && !self.entities_.isEmpty() || outputStream.isExportMode())
        {
            outputStream.enterField(ENTITIES, 0, (byte) 9);
            final int listLength0 = self.entities_.size();
            outputStream.enterArray(listLength0);
            for (int i0 = 0; i0 < listLength0; ++i0)
            {
                final com.ixbetor.serialize.display.BTSketchEntityDisplayData listValue0 = self.entities_.get(i0);
                outputStream.enterObject(true);
                outputStream.writePolymorphic(listValue0);
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        outputStream.exitClass();
        GBTSketchEntityDisplayData.writeDataNonpolymorphic(outputStream, self, true);
        if (!isConstructionClass)
        {
            outputStream.exitClass();
        }

    }

    /**
     * The parent's deepEquals must pass first; then the lists need the same length and pairwise
     * equal elements. Example: [a, null] matches [b, null] when a.deepEquals(b) holds, but it does
     * not match [null, b].
     */
    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage m1)
    {
        if (this == m1)
            return true;
        if (!super.deepEquals(m1))
        {
            return false;
        }
        final GBTSketchCompositeEntityDisplayData that = (GBTSketchCompositeEntityDisplayData)m1;

        final int listLength0 =that.entities_.size();
        if (entities_.size() != listLength0)
        {
            return false;
        }
        for (int listIndex0 = 0; listIndex0 < listLength0; ++listIndex0)
        {
            final com.ixbetor.serialize.display.BTSketchEntityDisplayData listValue00 = entities_.get(listIndex0);
            final com.ixbetor.serialize.display.BTSketchEntityDisplayData listValue01 = that.entities_.get(listIndex0);
            if (listValue00 == null)
            {
                if (listValue01 != null)
                {
                    return false;
                }
            }
            else
            {
                if (!listValue00.deepEquals(listValue01))
                {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Maps every inherited field name, plus entities, to its export name; entities maps to itself,
     * and the map is read-only.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        final java.util.Map<String, String> baseClassNames = new java.util.HashMap<String, String>();
        baseClassNames.putAll(BTSketchEntityDisplayData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        baseClassNames.put("entities", ENTITIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(baseClassNames);
    }
    

}
