/*
 * Stores a feature type string and an ordered list of BTParameterSpec entries, with copy, equality
 * and stream read and write for both. Unlike the filter types, it has no serialized base section.
 * writeDataNonpolymorphic ends after its own fields, and readData only skips any further class
 * sections a flexible stream offers. Empty values, meaning the empty string and the empty list,
 * are left out of non-export output, and a missing field reads back as that same empty value.
 * Parameters are written and read one object at a time in polymorphic form.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTToleranceSpec;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 * Generated class BTToleranceSpec
 */
public abstract class GBTToleranceSpec extends BTAbstractSerializableMessage
{
    public static final String FEATURETYPE = "featureType";
    public static final int FIELD_INDEX_FEATURETYPE = 14094336;

    public static final String PARAMETERS = "parameters";
    public static final int FIELD_INDEX_PARAMETERS = 14094337;

    /**
     * Inherited export names plus featureType and parameters, all mapped to themselves, in an
     * unmodifiable map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(FEATURETYPE, FEATURETYPE);
        map.put(PARAMETERS, PARAMETERS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private String featureType_ = "";
    private List<BTParameterSpec> parameters_ = new ArrayList<BTParameterSpec>();

    public String getFeatureType()
    {
        return featureType_;
    }

    /**
     * Null is rejected with NullPointerException, which keeps featureType_ non-null for writeData
     * and deepEquals.
     */
    public BTToleranceSpec setFeatureType(String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        featureType_ = value;
        return (BTToleranceSpec) this;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<BTParameterSpec> getParameters()
    {
        return parameters_;
    }

    /**
     * Stores the given list reference without copying it; null throws NullPointerException.
     */
    public BTToleranceSpec setParameters(List<BTParameterSpec> value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        parameters_ = value;
        return (BTToleranceSpec) this;
    }

    @Override
    public BTToleranceSpec clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTToleranceSpec res = new BTToleranceSpec();
            res.copyData(this);
            return res;
        }
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        // No super.copyData call precedes these copies. The parameter list is assigned from
        // cloneList rather than taken directly from the source.
        GBTToleranceSpec source = (GBTToleranceSpec) src;
        featureType_ = source.featureType_;
        parameters_ = cloneList(source.parameters_);
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            // Every class section after this one is closed unread until enterClass returns 0; a
            // stream without flexible base classes has nothing more to read.
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTToleranceSpec obj) throws IOException
    {
        if (in.enterField(FEATURETYPE, 0, (byte) 7))
        {
            obj.featureType_ = in.readString();
            in.exitField();
        }
        else
        {
            obj.featureType_ = "";
        }
        // Field index 1 with type byte 9. Example: an array of size 3 gives a list sized 3 and
        // three enterObject, readPolymorphic, exitObject rounds in stream order.
        if (in.enterField(PARAMETERS, 1, (byte) 9))
        {
            int size = in.enterArray();
            List<BTParameterSpec> list = new ArrayList<BTParameterSpec>(size);
            for (int i = 0; i < size; ++i)
            {
                in.enterObject();
                list.add(in.readPolymorphic(BTParameterSpec.class, true));
                in.exitObject();
            }
            obj.parameters_ = list;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // A new list is made on each read, so objects never share one default empty list.
            obj.parameters_ = new ArrayList<BTParameterSpec>();
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTToleranceSpec obj)
    {
        obj.featureType_ = "";
        obj.parameters_ = new ArrayList<BTParameterSpec>();
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTToleranceSpec obj, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            out.enterClass(3441);
        }
        // An empty featureType_ is skipped unless exporting; reading then finds no field and sets
        // the empty string again.
        if (!"".equals(obj.featureType_) || out.isExportMode())
        {
            out.enterField(FEATURETYPE, 0, (byte) 7);
            out.writeString(obj.featureType_);
            out.exitField();
        }
        if (!obj.parameters_.isEmpty() || out.isExportMode())
        {
            out.enterField(PARAMETERS, 1, (byte) 9);
            // The array length is written before the elements, and each element goes in its own
            // object wrapper, the shape the reader expects.
            out.enterArray(obj.parameters_.size());
            for (BTParameterSpec item : obj.parameters_)
            {
                out.enterObject(true);
                out.writePolymorphic(item);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // Only this class's section is written; no base-class writer follows.
        out.exitClass();
        if (!isSuperclass)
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
        GBTToleranceSpec obj = (GBTToleranceSpec) other;
        // Strings compare by value and parameter lists through listsDeepEquals, after
        // super.deepEquals has passed.
        return featureType_.equals(obj.featureType_)
                && listsDeepEquals(parameters_, obj.parameters_);
    }

    public static final class Unknown3441 extends BTToleranceSpec
    {
        @Override
        public Unknown3441 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown3441 res = new Unknown3441();
                res.copyData(this);
                return res;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
