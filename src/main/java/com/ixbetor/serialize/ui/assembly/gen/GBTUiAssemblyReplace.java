/*
 * Holds the fields of an assembly replace UI message (occurrences to replace, an all-occurrences
 * flag, a replacement insertable, configuration parameters and a parameters id) and moves them to
 * and from the binary stream format. Fluent setters fill the fields; readData and writeData
 * serialize this class's fields first and then hand over to the base message classes. copyData,
 * clone, deepEquals and verifyNoNullsInCollections each handle the same five fields and then defer
 * to the superclass. A field left at its default is not written outside export mode, and the
 * reader restores that same default when the field is absent, so a round trip keeps the value.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiAssemblyReplace;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTUiAssemblyReplace extends BTUiClientEditElementMessage
{
    public static final String TOREPLACE = "toReplace";
    public static final String ALLOCCURRENCES = "allOccurrences";
    public static final String REPLACEINSERTABLE = "replaceInsertable";
    public static final String CONFIGURATION = "configuration";
    public static final String STANDARDCONTENTPARAMETERSID = "standardContentParametersId";

    /**
     * Each index equals 3584000 plus the field number that enterField uses for that field; for
     * example replaceInsertable is field 3, giving 3584003.
     */
    public static final int FIELD_INDEX_TOREPLACE = 3584000;
    public static final int FIELD_INDEX_ALLOCCURRENCES = 3584002;
    public static final int FIELD_INDEX_REPLACEINSERTABLE = 3584003;
    public static final int FIELD_INDEX_CONFIGURATION = 3584004;
    public static final int FIELD_INDEX_STANDARDCONTENTPARAMETERSID = 3584005;

    /**
     * Starts from the parent's mapping and adds this class's five names, each mapped to an
     * identical export name; a key already in the parent map would be overwritten by these puts.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(TOREPLACE, "toReplace");
        m.put(STANDARDCONTENTPARAMETERSID, "standardContentParametersId");
        m.put(REPLACEINSERTABLE, "replaceInsertable");
        m.put(CONFIGURATION, "configuration");
        m.put(ALLOCCURRENCES, "allOccurrences");

        // Wrapped as unmodifiable so callers sharing this static map cannot change it.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /* model */ private List<BTOccurrence> toReplace_ = new ArrayList<BTOccurrence>();
    /* model */ private boolean allOccurrences_ = false;
    /* model */ private BTUiBaseInsertable replaceInsertable_ = null;
    /* model */ private List<BTMParameter> configuration_ = new ArrayList<BTMParameter>();
    /* model */ private String standardContentParametersId_ = "";

    public List<BTOccurrence> getToReplace()
    {
        return this.toReplace_;
    }

    /**
     * Rejects null but stores the given list by reference, so later changes to the caller's list
     * show up in this message; the cast needs the concrete class to be a BTUiAssemblyReplace.
     */
    public BTUiAssemblyReplace setToReplace(List<BTOccurrence> toReplace)
    {
        if (toReplace == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.toReplace_ = toReplace;
        return (BTUiAssemblyReplace)this;
    }

    public boolean getAllOccurrences()
    {
        return this.allOccurrences_;
    }

    public BTUiAssemblyReplace setAllOccurrences(boolean allOccurrences)
    {
        this.allOccurrences_ = allOccurrences;
        return (BTUiAssemblyReplace)this;
    }

    public BTUiBaseInsertable getReplaceInsertable()
    {
        return this.replaceInsertable_;
    }

    /**
     * Unlike the list and string setters, null is accepted here and means no replacement
     * insertable; the reader and initNonpolymorphic use null as the default too.
     */
    public BTUiAssemblyReplace setReplaceInsertable(BTUiBaseInsertable replaceInsertable)
    {
        this.replaceInsertable_ = replaceInsertable;
        return (BTUiAssemblyReplace)this;
    }

    public List<BTMParameter> getConfiguration()
    {
        return this.configuration_;
    }

    public BTUiAssemblyReplace setConfiguration(List<BTMParameter> configuration)
    {
        if (configuration == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.configuration_ = configuration;
        return (BTUiAssemblyReplace)this;
    }

    public String getStandardContentParametersId()
    {
        return this.standardContentParametersId_;
    }

    /**
     * Null is rejected; the empty string is the default, and that value is skipped on write
     * outside export mode.
     */
    public BTUiAssemblyReplace setStandardContentParametersId(String standardContentParametersId)
    {
        if (standardContentParametersId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.standardContentParametersId_ = standardContentParametersId;
        return (BTUiAssemblyReplace)this;
    }

    /**
     * Overridden only to narrow the return type so calls can chain with this class's setters.
     */
    @Override
    public BTUiAssemblyReplace setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiAssemblyReplace)this;
    }

    @Override
    public BTUiAssemblyReplace setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiAssemblyReplace)this;
    }

    @Override
    public BTUiAssemblyReplace setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiAssemblyReplace)this;
    }

    /**
     * Gets a deep clone of this object. Will clone sub-objects as well.
     */
    @Override
    public BTUiAssemblyReplace clone()
    {
        BTUiAssemblyReplace copy;
        // The copy is built inside the serializing construction mode; try-with-resources closes
        // that mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            copy = new BTUiAssemblyReplace();
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        final GBTUiAssemblyReplace o = (GBTUiAssemblyReplace)otherMessage;
        // Lists go through cloneList and the insertable through clone, so the copy does not share
        // those objects; the boolean and the immutable string are assigned directly.
        this.toReplace_ = cloneList(o.toReplace_);
        this.allOccurrences_ = o.allOccurrences_;
        if (o.replaceInsertable_ != null)
        {
            this.replaceInsertable_ = o.replaceInsertable_.clone();
        }
        else
        {
            this.replaceInsertable_ = null;
        }
        this.configuration_ = cloneList(o.configuration_);
        this.standardContentParametersId_ = o.standardContentParametersId_;
    }

    @Override
    public void readData( BTInputStream inputStream ) throws IOException
    {
        // This class's own fields come first in the stream, ahead of any base class section.
        readDataNonpolymorphic(inputStream, this);
        // With flexible base classes, base sections may come in any order or be missing, so each
        // is read by its class id until id 0 ends the list.
        if(inputStream.supportsFlexibleBaseClasses())
        {
            boolean BTUiElementMessageRead = false;
            boolean BTUiClientEditElementMessageRead = false;
            while(true)
            {
                int classId = inputStream.enterClass();
                if(classId == 0)
                {
                    break;
                }
                else if(classId == 12)
                {
                    GBTUiElementMessage.readDataNonpolymorphic( inputStream, this );
                    BTUiElementMessageRead = true;
                }
                else if(classId == 297)
                {
                    GBTUiClientEditElementMessage.readDataNonpolymorphic( inputStream, this );
                    BTUiClientEditElementMessageRead = true;
                }
                else
                {
                    // An id not handled here has its section closed without reading, so unknown
                    // classes in the stream are passed over.
                    inputStream.exitClass();
                }
            }
            
            // A base whose section never appeared is reset to its defaults, so no field keeps a
            // stale value from before the read.
            if(!BTUiClientEditElementMessageRead)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if(!BTUiElementMessageRead)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the order is fixed: the client edit message section,
            // then the element message section.
            GBTUiClientEditElementMessage.readDataNonpolymorphic( inputStream, this );
            GBTUiElementMessage.readDataNonpolymorphic( inputStream, this );
        }
    }

    /**
     * Reads the fields in the order the writer emits them: 0, 2, 3, 4 and 5, each with the same
     * type tag. A field that is absent gets its default (an empty list, false, null or ""), which
     * matches what the writer omits, and the final exitClass closes this class's section.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiAssemblyReplace thiz) throws IOException
    {
        if (inputStream.enterField(TOREPLACE, 0, (byte) 9))
        {
            final int length = inputStream.enterArray();
            // The list is sized from the array length in the stream; a length of zero gives an
            // empty list and skips the loop.
            final List<BTOccurrence> array = new ArrayList<BTOccurrence>(length);
            for (int i = 0; i < length; i++)
            {
                inputStream.enterObject();
                // Elements are read polymorphically, so any subclass of BTOccurrence recorded in
                // the stream is rebuilt as that subclass.
                final BTOccurrence read = inputStream.readPolymorphic(BTOccurrence.class, true);
                inputStream.exitObject();
                array.add(read);
            }
            thiz.toReplace_ = array;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            thiz.toReplace_ = new ArrayList<BTOccurrence>();
        }
        if (inputStream.enterField(ALLOCCURRENCES, 2, (byte) 0))
        {
            final boolean read = inputStream.readBoolean();
            thiz.allOccurrences_ = read;
            inputStream.exitField();
        }
        else
        {
            thiz.allOccurrences_ = false;
        }
        if (inputStream.enterField(REPLACEINSERTABLE, 3, (byte) 11))
        {
            inputStream.enterObject();
            final BTUiBaseInsertable read = inputStream.readPolymorphic(BTUiBaseInsertable.class, true);
            thiz.replaceInsertable_ = read;
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            thiz.replaceInsertable_ = null;
        }
        if (inputStream.enterField(CONFIGURATION, 4, (byte) 9))
        {
            final int length = inputStream.enterArray();
            final List<BTMParameter> array = new ArrayList<BTMParameter>(length);
            for (int i = 0; i < length; i++)
            {
                inputStream.enterObject();
                final BTMParameter read = inputStream.readPolymorphic(BTMParameter.class, true);
                inputStream.exitObject();
                array.add(read);
            }
            thiz.configuration_ = array;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            thiz.configuration_ = new ArrayList<BTMParameter>();
        }
        if (inputStream.enterField(STANDARDCONTENTPARAMETERSID, 5, (byte) 7))
        {
            final String read = inputStream.readString();
            thiz.standardContentParametersId_ = read;
            inputStream.exitField();
        }
        else
        {
            thiz.standardContentParametersId_ = "";
        }
        inputStream.exitClass();
    }

    /**
     * Sets the same defaults as an absent field in readDataNonpolymorphic, with fresh lists each
     * time so instances never share one.
     */
    protected static void initNonpolymorphic(GBTUiAssemblyReplace thiz)
    {
        thiz.toReplace_ = new ArrayList<BTOccurrence>();
        thiz.allOccurrences_ = false;
        thiz.replaceInsertable_ = null;
        thiz.configuration_ = new ArrayList<BTMParameter>();
        thiz.standardContentParametersId_ = "";
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // Passing false means the outer class section is closed at the end of
        // writeDataNonpolymorphic.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    
    /**
     * When baseNonPoly is true this class opens its own section with id 875. Its fields come first
     * and are closed by exitClass before the client edit message base writes its part with
     * baseNonPoly true. When baseNonPoly is false, one more exitClass closes the enclosing
     * section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiAssemblyReplace thiz, boolean baseNonPoly) throws IOException
    {
        if(baseNonPoly)
        {
            outputStream.enterClass(875);
        }
        // Outside export mode an empty list is skipped, since the reader turns a missing field
        // into an empty list; export mode writes every field, defaults included.
        if (thiz.toReplace_ != null && !thiz.toReplace_.isEmpty() || outputStream.isExportMode())
        {
            outputStream.enterField(TOREPLACE, 0, (byte) 9);
            outputStream.enterArray(thiz.toReplace_.size());
            for (int i = 0; i < thiz.toReplace_.size(); i++)
            {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(thiz.toReplace_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // False is the default and is written only in export mode; true is always written.
        if (thiz.allOccurrences_ || outputStream.isExportMode())
        {
            outputStream.enterField(ALLOCCURRENCES, 2, (byte) 0);
            outputStream.writeBoolean(thiz.allOccurrences_);
            outputStream.exitField();
        }
        if (thiz.replaceInsertable_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(REPLACEINSERTABLE, 3, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(thiz.replaceInsertable_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if (thiz.configuration_ != null && !thiz.configuration_.isEmpty() || outputStream.isExportMode())
        {
            outputStream.enterField(CONFIGURATION, 4, (byte) 9);
            outputStream.enterArray(thiz.configuration_.size());
            for (int i = 0; i < thiz.configuration_.size(); i++)
            {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(thiz.configuration_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // Compares with the literal "" first so the check does not depend on the method of the
        // field itself.
        if (!"".equals(thiz.standardContentParametersId_) || outputStream.isExportMode())
        {
            outputStream.enterField(STANDARDCONTENTPARAMETERSID, 5, (byte) 7);
            outputStream.writeString(thiz.standardContentParametersId_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(outputStream, thiz, true);
        if(!baseNonPoly)
        {
            outputStream.exitClass();
        }
    }

    /**
     * Order and null positions matter: lists match only when their sizes match and each position
     * holds null on both sides or deep-equal elements; base fields are compared first by
     * super.deepEquals.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage _to)
    {
        if (this == _to)
        {
            return true;
        }
        if (!super.deepEquals(_to))
        {
            return false;
        }
        // The cast follows super.deepEquals, so it relies on the superclass having rejected a
        // message of another type; otherwise a ClassCastException is thrown.
        final GBTUiAssemblyReplace o = (GBTUiAssemblyReplace)_to;
        {
            final int length = o.toReplace_.size();
            if (this.toReplace_.size() != length)
            {
                return false;
            }
            for (int i = 0; i < length; i++)
            {
                final BTOccurrence o1 = this.toReplace_.get(i);
                final BTOccurrence o2 = o.toReplace_.get(i);
                if (o1 == null)
                {
                    if (o2 != null)
                    {
                        return false;
                    }
                }
                else if (!o1.deepEquals(o2))
                {
                    return false;
                }
            }
        }
        if (this.allOccurrences_ != o.allOccurrences_)
        {
            return false;
        }
        if (this.replaceInsertable_ == null)
        {
            if (o.replaceInsertable_ != null)
            {
                return false;
            }
        }
        else if (!this.replaceInsertable_.deepEquals(o.replaceInsertable_))
        {
            return false;
        }
        {
            final int length = o.configuration_.size();
            if (this.configuration_.size() != length)
            {
                return false;
            }
            for (int i = 0; i < length; i++)
            {
                final BTMParameter o1 = this.configuration_.get(i);
                final BTMParameter o2 = o.configuration_.get(i);
                if (o1 == null)
                {
                    if (o2 != null)
                    {
                        return false;
                    }
                }
                else if (!o1.deepEquals(o2))
                {
                    return false;
                }
            }
        }
        // Uses String.equals, so two empty ids match and the comparison is case-sensitive.
        if (!this.standardContentParametersId_.equals(o.standardContentParametersId_))
        {
            return false;
        }
        return true;
    }

    /**
     * Verifies that there are no null entries in collections in the class.  Throws
     * if one is found.
     * @throws BTNullInCollectionException
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Each list is checked for null entries before its items are walked, so the loop below
        // never calls a method on a null item.
        verifyNoNullsInCollection(getToReplace(), TOREPLACE);
        for (BTOccurrence item : getToReplace())
        {
            item.verifyNoNullsInCollections();
        }
        // The insertable is optional, so it is checked only when set.
        if (getReplaceInsertable() != null)
        {
            getReplaceInsertable().verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(getConfiguration(), CONFIGURATION);
        for (BTMParameter item : getConfiguration())
        {
            item.verifyNoNullsInCollections();
        }
    }

    /**
     * A concrete subclass that reports itself as an unknown class; clone is overridden so the copy
     * keeps this subtype instead of becoming a plain BTUiAssemblyReplace.
     */
    public static final class Unknown875 extends BTUiAssemblyReplace
    {
        /**
         * Gets a deep clone of this object. Will clone sub-objects as well.
         */
        @Override
        public Unknown875 clone()
        {
            Unknown875 copy;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                copy = new Unknown875();
                copy.copyData(this);
            }
            return copy;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            // Equality here is identity only, so two separate instances never compare equal, even
            // with the same field values.
            return this == o;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
