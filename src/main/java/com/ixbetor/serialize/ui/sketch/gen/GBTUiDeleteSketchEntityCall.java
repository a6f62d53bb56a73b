package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiDeleteSketchEntityCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;

public abstract class GBTUiDeleteSketchEntityCall extends BTUiSketchModificationMessage
{
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        super.copyData(o);
        GBTUiDeleteSketchEntityCall t = (GBTUiDeleteSketchEntityCall)o;
        entityIds_ = java.util.Arrays.copyOf(t.entityIds_, t.entityIds_.length);
        sketchFeatureId_ = t.sketchFeatureId_;
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream s, GBTUiDeleteSketchEntityCall o) throws java.io.IOException
    {
        if (s.enterField(ENTITYIDS, 0, (byte)8))
        {
            int len = s.enterArray();
            String[] temp = new String[len];
            for (int i = 0; i < len; ++i)
            {
                temp[i] = s.readString();
            }
            o.entityIds_ = temp;
            s.exitArray();
            s.exitField();
        }
        else
        {
            o.entityIds_ = NO_STRINGS;
        }

        if (s.enterField(SKETCHFEATUREID, 1, (byte)7))
        {
            o.sketchFeatureId_ = s.readString();
            s.exitField();
        }
        else
        {
            o.sketchFeatureId_ = "";
        }

        s.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiDeleteSketchEntityCall o)
    {
        o.entityIds_ = NO_STRINGS;
        o.sketchFeatureId_ = "";
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream s, GBTUiDeleteSketchEntityCall o, boolean isSuperclass) throws java.io.IOException
    {
        if (isSuperclass)
        {
            s.enterClass(573);
        }

        if ((o.entityIds_ != null && o.entityIds_.length > 0) || s.isExportMode())
        {
            s.enterField(ENTITYIDS, 0, (byte)8);
            s.enterArray(o.entityIds_.length);
            for (int i = 0; i < o.entityIds_.length; ++i)
            {
                s.writeString(o.entityIds_[i]);
            }
            s.exitArray();
            s.exitField();
        }

        if (!"".equals(o.sketchFeatureId_) || s.isExportMode() )
        {
            s.enterField(SKETCHFEATUREID, 1, (byte)7);
            s.writeString(o.sketchFeatureId_);
            s.exitField();
        }

        s.exitClass();
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(s, o, true);
        if (!isSuperclass)
        {
            s.exitClass();
        }
    }


    /** @generated */
    public String[] getEntityIds()
    {
        return entityIds_;
    }

    /** @generated */
    public BTUiDeleteSketchEntityCall setEntityIds(String[] v)
    {
        if (v == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.entityIds_ = v;
        return (BTUiDeleteSketchEntityCall) this;
    }

    /** @generated */
    public String getSketchFeatureId()
    {
        return sketchFeatureId_;
    }

    /** @generated */
    public BTUiDeleteSketchEntityCall setSketchFeatureId(String v)
    {
        if (v == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.sketchFeatureId_ = v;
        return (BTUiDeleteSketchEntityCall) this;
    }




    /** @generated */
    public BTUiDeleteSketchEntityCall setEditDescription(String v)
    {
        super.setEditDescription(v);
        return (BTUiDeleteSketchEntityCall) this;
    }
    /** @generated */
    public BTUiDeleteSketchEntityCall setElementId(String v)
    {
        super.setElementId(v);
        return (BTUiDeleteSketchEntityCall) this;
    }
    /** @generated */
    public BTUiDeleteSketchEntityCall setMessageId(String v)
    {
        super.setMessageId(v);
        return (BTUiDeleteSketchEntityCall) this;
    }



    /** @generated */
    public BTUiDeleteSketchEntityCall clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode construction = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            BTUiDeleteSketchEntityCall clone = new BTUiDeleteSketchEntityCall();
            clone.copyData(this);
            return clone;
        }
    }

    /** @generated */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage object)
    {
        if (this == object)
        {
            return true;
        }
        if (!super.deepEquals(object))
        {
            return false;
        }
        GBTUiDeleteSketchEntityCall o = (GBTUiDeleteSketchEntityCall) object;
        if (!java.util.Arrays.equals(entityIds_, o.entityIds_))
        {
            return false;
        }
        if (!sketchFeatureId_.equals(o.sketchFeatureId_))
        {
            return false;
        }
        return true;
    }

    /** @generated */
    public static final int FIELD_INDEX_ENTITYIDS = 2347008;
    /** @generated */
    public static final int FIELD_INDEX_SKETCHFEATUREID = 2347009;

    /** @generated */
    private String[] entityIds_ = NO_STRINGS;
    /** @generated */
    private String sketchFeatureId_ = "";


    /** @generated */
    public static final String ENTITYIDS = "entityIds";
    /** @generated */
    public static final String SKETCHFEATUREID = "sketchFeatureId";


    /** @generated */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /** @generated */
    static
    {
        java.util.Map<String, String> tempMap_ = new java.util.HashMap<String, String>();
        tempMap_.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap_.put("sketchFeatureId", SKETCHFEATUREID);
        tempMap_.put("entityIds", ENTITYIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap_);
    }



    /** {@inheritDoc} */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream s) throws java.io.IOException
    {
        GBTUiDeleteSketchEntityCall.writeDataNonpolymorphic(s, (GBTUiDeleteSketchEntityCall)this, false);
    }

    /** {@inheritDoc} */
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream s) throws java.io.IOException
    {
        readDataNonpolymorphic(s, (GBTUiDeleteSketchEntityCall)this);
        if (!s.supportsFlexibleBaseClasses())
        {
            GBTUiSketchModificationMessage.readDataNonpolymorphic(s, this);
            GBTUiSketchMessage.readDataNonpolymorphic(s, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(s, this);
            GBTUiElementMessage.readDataNonpolymorphic(s, this);
            return;
        }
        boolean seenBTUiSketchModificationMessage = false;
        boolean seenBTUiSketchMessage = false;
        boolean seenBTUiClientEditElementMessage = false;
        boolean seenBTUiElementMessage = false;
        int serializedId;
        while ((serializedId = s.enterClass()) != 0)
        {
            // serialized class ids of the base classes
            switch(serializedId)
            {
                case 604:
                    {
                        seenBTUiSketchModificationMessage = true;
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(s, this);
                        break;
                    }
                case 603:
                    {
                        seenBTUiSketchMessage = true;
                        GBTUiSketchMessage.readDataNonpolymorphic(s, this);
                        break;
                    }
                case 297:
                    {
                        seenBTUiClientEditElementMessage = true;
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(s, this);
                        break;
                    }
                case 12:
                    {
                        seenBTUiElementMessage = true;
                        GBTUiElementMessage.readDataNonpolymorphic(s, this);
                        break;
                    }
                default:
                    {
                        s.exitClass();
                        break;
                    }
            }
        }
        if (!seenBTUiSketchModificationMessage)
        {
            GBTUiSketchModificationMessage.initNonpolymorphic(this);
        }
        if (!seenBTUiSketchMessage)
        {
            GBTUiSketchMessage.initNonpolymorphic(this);
        }
        if (!seenBTUiClientEditElementMessage)
        {
            GBTUiClientEditElementMessage.initNonpolymorphic(this);
        }
        if (!seenBTUiElementMessage)
        {
            GBTUiElementMessage.initNonpolymorphic(this);
        }
    }


}
