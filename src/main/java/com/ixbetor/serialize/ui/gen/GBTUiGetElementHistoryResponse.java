/*
 * Holds the history entries returned for a requested element and moves them to and from a
 * serialization stream. Reading fills the list from a counted array, then skips any derived-class
 * sections until the stream gives class code 0. Writing emits the list only when it has entries or
 * the stream is in export mode, then closes the class section. Copying hands the source list to
 * cloneList, and deepEquals compares the two lists entry by entry in order.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiGetElementHistoryResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
  * Base class for BTUiGetElementHistoryResponse
  */
public abstract class GBTUiGetElementHistoryResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{

    public static final int FIELD_INDEX_HISTORYLIST = 1990656;
    /*
     * Names of serialized fields.
     */
    public static final String HISTORYLIST = "historyList";
    /**
     * Holds the base class's export names plus historyList, wrapped so callers cannot change it.
     */
    public static final Set<String> EXPORT_FIELD_NAMES;
    static
    {
        Set<String>s = new HashSet<String>();
        s.addAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES.values());
        s.add(HISTORYLIST);
        EXPORT_FIELD_NAMES = Collections.unmodifiableSet(s);
    }


    /*
     * History for requested element
     */
    private List<com.ixbetor.serialize.ui.BTHistoryData> historyList_ = new ArrayList<>();

    /**
     * Returns the field 'historyList'
     */
    public List<com.ixbetor.serialize.ui.BTHistoryData> getHistoryList()
    {
        return historyList_;
    }
    /**
     * Sets the field 'historyList'
     */
    public BTUiGetElementHistoryResponse setHistoryList(List<com.ixbetor.serialize.ui.BTHistoryData> historyList)
    {
        // Null is rejected, so the rest of the class can call size on historyList_ without a null
        // check; the caller's list object itself is stored, so later changes to it show here.
        this.historyList_ = Objects.requireNonNull(historyList, "Cannot have a null list, map, array, string or enum");
        return (BTUiGetElementHistoryResponse)this;
    }

    /**
     * Copy a GBTUiGetElementHistoryResponse-derived object
     */
    @Override
    public BTUiGetElementHistoryResponse clone()
    {
        // The serializing construction mode lasts only while the new object is built and filled,
        // and the try-with-resources block closes it even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode c =
               com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            BTUiGetElementHistoryResponse newObj = new BTUiGetElementHistoryResponse();
            newObj.copyData(this);
            return newObj;
        }
    }

    /**
     * Deep copy of an GBTUiGetElementHistoryResponse-derived object
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage inSource)
    {
        GBTUiGetElementHistoryResponse source = (GBTUiGetElementHistoryResponse)inSource;
        // The cast throws ClassCastException when the source is not a
        // GBTUiGetElementHistoryResponse.
        historyList_ = cloneList(source.historyList_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream _is)
      throws IOException
    {
        readDataNonpolymorphic(_is, this);
        // Read any classes derived from this class.
        if (_is.supportsFlexibleBaseClasses())
        {
            // Each nonzero code from enterClass marks a derived-class section that this class does
            // not read, so it is closed at once; the loop ends at the terminating 0.
            while (_is.enterClass() != 0)
            {
                _is.exitClass();
            }
        }
    }

    /**
      * A function that reads only the non-polymorphic part of GBTUiGetElementHistoryResponse.
      */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream _is, GBTUiGetElementHistoryResponse __dataHolder)
      throws IOException
    {
        if (_is.enterField(HISTORYLIST, 0, (byte) 9))
        {
            // The count from enterArray sets both the initial capacity and the number of loop
            // passes; a count of 0 yields an empty list.
            int __ai = _is.enterArray();
            ArrayList<com.ixbetor.serialize.ui.BTHistoryData> __a = new ArrayList<com.ixbetor.serialize.ui.BTHistoryData>(__ai);
            for (; __ai > 0; --__ai)
            {
                _is.enterObject();
                com.ixbetor.serialize.ui.BTHistoryData newElem = _is.<com.ixbetor.serialize.ui.BTHistoryData>readPolymorphic(com.ixbetor.serialize.ui.BTHistoryData.class, true);
                _is.exitObject();
                __a.add(newElem);
            }
            __dataHolder.historyList_ = __a;
            _is.exitArray();
            _is.exitField();
        }
        else
        {
            // field is not present
            __dataHolder.historyList_ = new ArrayList<>();
        }
        // Closes this class's section, after which readData looks for derived-class sections.
        _is.exitClass();
    }
    /**
      * A function that initializes only the non-polymorphic part of GBTUiGetElementHistoryResponse.
      */
    protected static void initNonpolymorphic(GBTUiGetElementHistoryResponse __dataHolder)
    {
        __dataHolder.historyList_ = new ArrayList<>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream _os)
      throws IOException
    {
        // With false, no class code 486 is written, and writeDataNonpolymorphic adds a second
        // exitClass after its own.
        writeDataNonpolymorphic(_os, this, false);
    }

    /**
      * A function that writes only the non-polymorphic part of GBTUiGetElementHistoryResponse.
      */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream _os, GBTUiGetElementHistoryResponse __dataHolder, boolean shouldWriteKey)
      throws IOException
    {
        if (shouldWriteKey)
        {
            _os.enterClass(486);
        }
        // An empty list is left out outside export mode, and reading an absent field gives a new
        // empty list, so a round trip keeps an empty list empty. In export mode the field is
        // always written, as a zero-length array when empty.
        if (((__dataHolder.historyList_ != null && !__dataHolder.historyList_.isEmpty())) || _os.isExportMode())
        {
            _os.enterField(HISTORYLIST, 0, (byte) 9);
            // The count goes first because the reader sizes its list and its loop from it.
            _os.enterArray(__dataHolder.historyList_.size());
            for (int i = 0; i < __dataHolder.historyList_.size(); i++)
            {
                _os.enterObject(true);
                _os.writePolymorphic(__dataHolder.historyList_.get(i));
                _os.exitObject();
            }
            _os.exitArray();
            _os.exitField();
        }
        _os.exitClass();
        if (!shouldWriteKey)
        {
            _os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage inOther)
    {
        if (this == inOther)
        {
            return true;
        }
        if (!super.deepEquals(inOther))
        {
            return false;
        }
        GBTUiGetElementHistoryResponse other = (GBTUiGetElementHistoryResponse)inOther;
        int length;
        // Lengths are compared first, so lists of 2 and 3 entries return false before any entry is
        // checked; the stored length then bounds the loop.
        if ((length = other.historyList_.size()) != historyList_.size())
        {
            return false;
        }
        for (int i = 0; i < length; i++)
        {
            com.ixbetor.serialize.ui.BTHistoryData val = historyList_.get(i);
            com.ixbetor.serialize.ui.BTHistoryData otherVal = other.historyList_.get(i);
            // A null entry equals only a null entry; otherwise the entry's own deepEquals decides.
            if (val == null)
            {
                if (otherVal != null)
                {
                    return false;
                }
            }
            else
            {
                if (!val.deepEquals(otherVal))
                {
                    return false;
                }
            }
        }
        return true;
    }
}
