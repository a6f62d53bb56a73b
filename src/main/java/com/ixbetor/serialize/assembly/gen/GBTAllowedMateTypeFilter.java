/*
 * Holds a list of the mate types a mate filter allows, and moves that list to and from binary and
 * export streams together with the inherited mate filter and query filter fields. Reading fills
 * this class's own field first. It then either walks whatever base class sections the stream
 * offers or reads the two bases in a fixed order. Writing emits its own field and then hands the
 * same object to the mate filter writer as a superclass. Setters return the concrete subclass so
 * calls can be chained, and copyData gives the copy its own list.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAllowedMateTypeFilter;
import com.ixbetor.serialize.bsedit.BTMateFilter;
import com.ixbetor.serialize.bsedit.gen.GBTMateFilter;
import com.ixbetor.serialize.bsedit.gen.GBTQueryFilter;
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
 * Abstract; its casts to BTAllowedMateTypeFilter assume each instance is that subclass, which
 * Unknown1511 also extends.
 */
public abstract class GBTAllowedMateTypeFilter extends BTMateFilter
{
    public static final String ALLOWEDMATETYPES = "allowedMateTypes";
    public static final int FIELD_INDEX_ALLOWEDMATETYPES = 6189056;

    /**
     * Starts from every entry of the mate filter map and adds allowedMateTypes mapped to itself,
     * then is wrapped read-only so the shared static table cannot be changed by callers.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> aMap = new HashMap<String, String>();
        aMap.putAll(BTMateFilter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(ALLOWEDMATETYPES, ALLOWEDMATETYPES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    /**
     * Starts empty rather than null, and both read branches, init, copyData and the setter put a
     * non-null list here, so size and equals are called on it without a null check.
     */
    private List<GBTMateType> allowedMateTypes_ = new ArrayList<GBTMateType>();

    public List<GBTMateType> getAllowedMateTypes()
    {
        // Returns the live list, so changes made by the caller alter this filter and show up in
        // the next write and in deepEquals.
        return allowedMateTypes_;
    }

    public BTAllowedMateTypeFilter setAllowedMateTypes( List<GBTMateType> allowedMateTypes)
    {
        // A null list is rejected up front; a non-null list is then kept by reference, not copied,
        // so the caller and this object share it.
        if (allowedMateTypes == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.allowedMateTypes_ = allowedMateTypes;
        return (BTAllowedMateTypeFilter) this;
    }

    @Override
    public BTAllowedMateTypeFilter setTopLevelMateOnly( boolean topLevelMateOnly)
    {
        // Overridden only to narrow the return type for chaining; the base setter does the work.
        super.setTopLevelMateOnly(topLevelMateOnly);
        return (BTAllowedMateTypeFilter) this;
    }

    @Override
    public BTAllowedMateTypeFilter setRequireMateQueryData( boolean requireMateQueryData)
    {
        super.setRequireMateQueryData(requireMateQueryData);
        return (BTAllowedMateTypeFilter) this;
    }

    @Override
    public BTAllowedMateTypeFilter clone()
    {
        // The construction mode is opened before the copy is built and closed by
        // try-with-resources when the block exits, even if copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            BTAllowedMateTypeFilter copy = new BTAllowedMateTypeFilter();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage srcMessage)
    {
        super.copyData(srcMessage);
        GBTAllowedMateTypeFilter src = (GBTAllowedMateTypeFilter) srcMessage;
        // Copies into a new ArrayList so later edits to either list do not reach the other; the
        // enum values themselves are shared.
        allowedMateTypes_ = new ArrayList<GBTMateType>(src.allowedMateTypes_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // This class's own field is read first, followed by the base class sections.
        GBTAllowedMateTypeFilter.readDataNonpolymorphic(in, this);        {
            // In flexible mode the stream lists base sections by id until enterClass returns 0.
            // Each known id is read and flagged, and unknown ones are skipped whole. Any base
            // never seen is reset to its defaults afterwards, so a stream carrying only section
            // 162 fills the mate filter fields and leaves the query filter fields at their init
            // values.
            if (in.supportsFlexibleBaseClasses())
            {
                boolean readRoot_BTMateFilter = false;
                boolean readRoot_BTQueryFilter = false;
                int baseClassId;
                while ((baseClassId = in.enterClass()) != 0 /* done all base classes*/)
                {
                    switch (baseClassId)
                    {
                        case 183 /* BTQueryFilter*/ :
                        {
                            GBTQueryFilter.readDataNonpolymorphic(in, this);
                            readRoot_BTQueryFilter = true;
                            break;
                        }
                        case 162 /* BTMateFilter*/ :
                        {
                            GBTMateFilter.readDataNonpolymorphic(in, this);
                            readRoot_BTMateFilter = true;
                            break;
                        }
                        default:
                        // this is a class we don't explicitly handle so skip it
                        // and all its contents.
                        in.exitClass();
                    }
                }
                if (!readRoot_BTMateFilter)
                {
                    GBTMateFilter.initNonpolymorphic(this);
                }
                if (!readRoot_BTQueryFilter)
                {
                    GBTQueryFilter.initNonpolymorphic(this);
                }
            }
            else
            {
                // Without flexible bases the two sections must appear in exactly this order, mate
                // filter then query filter.
                GBTMateFilter.readDataNonpolymorphic(in, this);
                GBTQueryFilter.readDataNonpolymorphic(in, this);
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTAllowedMateTypeFilter o) throws IOException
    {
        // Field name, position 0 and type code must match the writer below.
        if (in.enterField(ALLOWEDMATETYPES, 0, (byte) 9))
        {
            int size = in.enterArray();
            // Presized from the count enterArray returns; the post-decrement loop reads exactly
            // that many entries, so a count of 0 leaves an empty list.
            ArrayList<GBTMateType> l = new ArrayList<GBTMateType>( size );
            while (size-- > 0)
            {
                // Passes UNKNOWN along with the enum values, matching the writer, which writes
                // UNKNOWN as -1 or as the string "UNKNOWN".
                l.add(in.readEnum( GBTMateType.values(),  GBTMateType.UNKNOWN, false));
            }
            o.allowedMateTypes_ = l;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // An absent field means the writer skipped an empty list, so it reads back as a new
            // empty list.
            o.allowedMateTypes_ = new ArrayList<GBTMateType>();
        }
        // Closes this class's section whether or not the field was present.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTAllowedMateTypeFilter o)
    {
        o.allowedMateTypes_ = new ArrayList<GBTMateType>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTAllowedMateTypeFilter.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTAllowedMateTypeFilter o, boolean isSuperClass) throws IOException
    {
        if (isSuperClass)
        {
            // The class id is opened only when this type is written as a base of a subclass; the
            // top-level call opens nothing here but still closes the outer section at the end.
            out.enterClass(1511);
        }
        // && binds before ||, so the field is written when the list is non-empty or when export
        // mode is on; outside export mode an empty list is left out entirely.
        if (o.allowedMateTypes_ != null && !o.allowedMateTypes_.isEmpty() || out.isExportMode())
        {
        out.enterField(ALLOWEDMATETYPES, 0, (byte) 9);
        out.enterArray( o.allowedMateTypes_.size());
        for (int i = 0; i < o.allowedMateTypes_.size(); i++)
        {
            if (!out.isExportMode())
            {
                // Binary form stores each ordinal, with UNKNOWN as -1, while export form stores
                // the enum name; a list of two types becomes two int32 values.
                out.writeInt32((o.allowedMateTypes_.get(i) == GBTMateType.UNKNOWN ? -1 : o.allowedMateTypes_.get(i).ordinal()));
            }
            else
            {
                out.writeString((o.allowedMateTypes_.get(i) == GBTMateType.UNKNOWN ? "UNKNOWN" : o.allowedMateTypes_.get(i).name()));
            }
        }
        out.exitArray();
        out.exitField();
        }
        // Ends this class's own section before the mate filter writes its part as a superclass.
        out.exitClass();

        GBTMateFilter.writeDataNonpolymorphic(out, o, true);
        if (!isSuperClass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
      if (this == other)
      {
          return true;
      }
      if (!super.deepEquals(other))
      {
         return false;
      }
      GBTAllowedMateTypeFilter o = (GBTAllowedMateTypeFilter) other;

      // List equality checks size, order and each element, so the same types in another order are
      // not equal.
      if (!allowedMateTypes_.equals(o.allowedMateTypes_))
      {
          return false;
      }

      return true;
    }

    /**
     * Reports itself as an unknown class; its deepEquals is identity only, so two such instances
     * with the same content are unequal, while clone still copies the data.
     */
    public static final class Unknown1511 extends BTAllowedMateTypeFilter
    {
        @Override
        public Unknown1511 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                Unknown1511 copy = new Unknown1511();
                copy.copyData(this);
                return copy;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage message)
        {
            return this == message;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
