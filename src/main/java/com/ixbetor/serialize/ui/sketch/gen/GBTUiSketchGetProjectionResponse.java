/*
 * Holds the result of a sketch projection request as a serializable message: point and segment
 * flags, two coordinate pairs, an optional curve geometry, local-entity and construction flags, an
 * id string and a length. Fluent setters store values and return the concrete subclass so calls
 * can be chained. writeData emits this class's fields, skipping default values unless the stream
 * is in export mode, closes the class section, then hands off to the base-class writer. readData
 * mirrors that order, reading its own fields first and then the base-class sections. clone,
 * copyData and deepEquals walk the same field list and deep-copy or deep-compare the geometry.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.bsedit.BTCurveGeometry;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchGetProjectionResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse
{
    /**
     * These names are the field keys passed to enterField on both the read and write paths, so
     * changing one breaks reading data written with the old key.
     */
    public static final String ISPOINT = "isPoint";
    public static final String ISSEGMENT = "isSegment";
    public static final String X = "x";
    public static final String Y = "y";
    public static final String X2 = "x2";
    public static final String Y2 = "y2";
    public static final String GEOMETRY = "geometry";
    public static final String ISLOCALENTITY = "isLocalEntity";
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String LOCALENTITYID = "localEntityId";
    public static final String LENGTH = "length";

    /**
     * Maps each field name to its export name: the inherited entries first, then this class's own,
     * each of which maps to an identical string.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> temp = new HashMap<String, String>();
        // The inherited entries are copied before this class's own puts, so a key present in both
        // ends up with this class's value.
        temp.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(ISLOCALENTITY, "isLocalEntity");
        temp.put(ISPOINT, "isPoint");
        temp.put(X, "x");
        temp.put(LENGTH, "length");
        temp.put(Y, "y");
        temp.put(Y2, "y2");
        temp.put(LOCALENTITYID, "localEntityId");
        temp.put(X2, "x2");
        temp.put(GEOMETRY, "geometry");
        temp.put(ISSEGMENT, "isSegment");
        temp.put(ISCONSTRUCTION, "isConstruction");
        // Wrapping the map makes it read-only, so any later put on it throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    public static final int FIELD_INDEX_ISPOINT = 2453504;

    /**
     * The field initializers here match the defaults that readDataNonpolymorphic and
     * initNonpolymorphic assign, so a freshly built object and one read from an empty stream
     * agree.
     */
    private boolean isPoint_ = false;

    public boolean getIsPoint()
    {
        return isPoint_;
    }

    /**
     * Each setter casts this to BTUiSketchGetProjectionResponse so chained calls keep the concrete
     * type. An instance of any other subclass would fail that cast with a ClassCastException.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse setIsPoint(boolean isPoint)
    {
        isPoint_ = isPoint;
        return (BTUiSketchGetProjectionResponse)this;
    }


    public static final int FIELD_INDEX_ISSEGMENT = 2453505;

    private boolean isSegment_ = false;

    public boolean getIsSegment()
    {
        return isSegment_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse setIsSegment(boolean isSegment)
    {
        isSegment_ = isSegment;
        return (BTUiSketchGetProjectionResponse)this;
    }


    public static final int FIELD_INDEX_X = 2453506;

    private double x_ = 0.0;

    public double getX()
    {
        return x_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse setX(double x)
    {
        x_ = x;
        return (BTUiSketchGetProjectionResponse)this;
    }


    public static final int FIELD_INDEX_Y = 2453507;

    private double y_ = 0.0;

    public double getY()
    {
        return y_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse setY(double y)
    {
        y_ = y;
        return (BTUiSketchGetProjectionResponse)this;
    }


    public static final int FIELD_INDEX_X2 = 2453508;

    private double x2_ = 0.0;

    public double getX2()
    {
        return x2_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse setX2(double x2)
    {
        x2_ = x2;
        return (BTUiSketchGetProjectionResponse)this;
    }


    public static final int FIELD_INDEX_Y2 = 2453509;

    private double y2_ = 0.0;

    public double getY2()
    {
        return y2_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse setY2(double y2)
    {
        y2_ = y2;
        return (BTUiSketchGetProjectionResponse)this;
    }


    public static final int FIELD_INDEX_GEOMETRY = 2453510;

    /**
     * Null means no geometry. It is the default, and it is what the reader leaves when the field
     * is absent from the stream.
     */
    private com.ixbetor.serialize.bsedit.BTCurveGeometry geometry_ = null;

    public com.ixbetor.serialize.bsedit.BTCurveGeometry getGeometry()
    {
        return geometry_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse setGeometry(com.ixbetor.serialize.bsedit.BTCurveGeometry geometry)
    {
        geometry_ = geometry;
        return (BTUiSketchGetProjectionResponse)this;
    }


    public static final int FIELD_INDEX_ISLOCALENTITY = 2453511;

    private boolean isLocalEntity_ = false;

    public boolean getIsLocalEntity()
    {
        return isLocalEntity_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse setIsLocalEntity(boolean isLocalEntity)
    {
        isLocalEntity_ = isLocalEntity;
        return (BTUiSketchGetProjectionResponse)this;
    }


    public static final int FIELD_INDEX_ISCONSTRUCTION = 2453512;

    private boolean isConstruction_ = false;

    public boolean getIsConstruction()
    {
        return isConstruction_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse setIsConstruction(boolean isConstruction)
    {
        isConstruction_ = isConstruction;
        return (BTUiSketchGetProjectionResponse)this;
    }


    public static final int FIELD_INDEX_LOCALENTITYID = 2453513;

    /**
     * Never null: the setter rejects null, the reader falls back to the default when the field is
     * absent, and deepEquals calls equals on it without a null check.
     */
    private String localEntityId_ = "";

    public String getLocalEntityId()
    {
        return localEntityId_;
    }

    /**
     * Throws NullPointerException before assigning, so a failed call leaves the previous id in
     * place.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse setLocalEntityId(String localEntityId)
    {
        if (localEntityId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        localEntityId_ = localEntityId;
        return (BTUiSketchGetProjectionResponse)this;
    }


    public static final int FIELD_INDEX_LENGTH = 2453514;

    private double length_ = 0.0;

    public double getLength()
    {
        return length_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse setLength(double length)
    {
        length_ = length;
        return (BTUiSketchGetProjectionResponse)this;
    }


    //
    // COPY DATA
    //

    // override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse setSketchError(com.ixbetor.serialize.display.BTNodeStatus obj)
    {
        // These overrides only narrow the return type to the concrete subclass; the value itself
        // is stored by the superclass setter.
        super.setSketchError(obj);
        return (BTUiSketchGetProjectionResponse)this;
    }
    // override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse setEditDescription(String obj)
    {
        super.setEditDescription(obj);
        return (BTUiSketchGetProjectionResponse)this;
    }
    // override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse setElementId(String obj)
    {
        super.setElementId(obj);
        return (BTUiSketchGetProjectionResponse)this;
    }
    // override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse setMessageId(String obj)
    {
        super.setMessageId(obj);
        return (BTUiSketchGetProjectionResponse)this;
    }
    /**
     *  Create a copy of this. Keep in mind that this is different than straight java copy, because we
     *  are creating a whole new of this with whole new copies of everything internal to this (deep copies).
     *  So if the current value of something is a unique instance (specifically if mutable), we copy the instance,
     *  if it is a truly static primitive like String we do not.
     *
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchGetProjectionResponse clone()
    {
        // The construction mode is held while the new object is built and filled, and
        // try-with-resources closes it on every exit path, including an exception from copyData.
        try (BTConstructionMode _cm = BTConstructionMode.setSerializing())
        {
            // The copy is always the concrete subclass, whatever subclass this instance is, and
            // copyData then fills in every level of fields.
            BTUiSketchGetProjectionResponse ret = new BTUiSketchGetProjectionResponse();
            ret.copyData(this);
            return ret;
        }
    }


    public void copyData(BTSerializableMessage fromMessage)
    {
        // Base-class fields are copied first. The cast below throws ClassCastException if
        // fromMessage is not a GBTUiSketchGetProjectionResponse, and by then the base fields have
        // already been overwritten.
        super.copyData(fromMessage);
        GBTUiSketchGetProjectionResponse other = ((GBTUiSketchGetProjectionResponse) fromMessage);

        isPoint_ = other.isPoint_;
        isSegment_ = other.isSegment_;
        x_ = other.x_;
        y_ = other.y_;
        x2_ = other.x2_;
        y2_ = other.y2_;
        // The geometry is cloned so the copy never shares a mutable object with the source; a null
        // geometry stays null.
        if (other.geometry_ != null)
            geometry_ = other.geometry_.clone();
        else
            geometry_ = null;
        isLocalEntity_ = other.isLocalEntity_;
        isConstruction_ = other.isConstruction_;
        // strings are immutable so no need to recreate memory
        localEntityId_ = other.localEntityId_;
        length_ = other.length_;
    }


    //
    // READ DATA
    //

    public void readData(BTInputStream in) throws IOException
    {
        // This class's own section comes first in the stream, matching writeDataNonpolymorphic,
        // which writes these fields before any base class.
        readDataNonpolymorphic(in, this);


        // With flexible base classes the stream labels each base-class section with an id, so
        // sections can be read in any order, and unknown ones can be skipped.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean calledSuperclassReadData_com_ixbetor_serialize_ui_sketch_BTUiSketchResponse = false;
            boolean calledSuperclassReadData_com_ixbetor_serialize_ui_sketch_BTUiSketchMessage = false;
            boolean calledSuperclassReadData_com_ixbetor_serialize_category_BTUiClientEditElementMessage = false;
            boolean calledSuperclassReadData_com_ixbetor_serialize_category_BTUiElementMessage = false;

            int classId;
            // The loop ends when enterClass returns 0. Each recognised id reads one base class's
            // fields and sets its flag.
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {

                    case 612:
                    {
                        GBTUiSketchResponse.readDataNonpolymorphic(in, this);
                        calledSuperclassReadData_com_ixbetor_serialize_ui_sketch_BTUiSketchResponse = true;
                        break;
                    }


                    case 603:
                    {
                        GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        calledSuperclassReadData_com_ixbetor_serialize_ui_sketch_BTUiSketchMessage = true;
                        break;
                    }


                    case 297:
                    {
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        calledSuperclassReadData_com_ixbetor_serialize_category_BTUiClientEditElementMessage = true;
                        break;
                    }


                    case 12:
                    {
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        calledSuperclassReadData_com_ixbetor_serialize_category_BTUiElementMessage = true;
                        break;
                    }


                    // Unrecognised class ids are stepped over by exitClass, so extra sections in
                    // the stream do not stop the read.
                    default:
                        in.exitClass();
                        break;
                }
            }
            // A base class whose section never appeared is reset to its defaults rather than
            // keeping whatever values the object held before the read.
            if (!calledSuperclassReadData_com_ixbetor_serialize_ui_sketch_BTUiSketchResponse)
            {
                GBTUiSketchResponse.initNonpolymorphic(this);
            }
            if (!calledSuperclassReadData_com_ixbetor_serialize_ui_sketch_BTUiSketchMessage)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!calledSuperclassReadData_com_ixbetor_serialize_category_BTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!calledSuperclassReadData_com_ixbetor_serialize_category_BTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the sections must appear in this fixed order, from the
            // nearest base class outward; reading them out of order would misread the stream.
            GBTUiSketchResponse.readDataNonpolymorphic(in, this);
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field is read only if enterField finds it, and otherwise it gets its default. That is
     * how fields skipped by the writer come back. For example, a point written outside export mode
     * with x = 3 and y = 4 carries only isPoint, x and y, and the reader sets every other field to
     * false, 0.0, null or the default id.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchGetProjectionResponse obj) throws IOException
    {
        {
            //--booleanField----------------
            boolean tmpisPoint_;
            // The byte passed to enterField is the same as the one the writer uses for this field,
            // so the two paths must change together.
            if (in.enterField(ISPOINT, 0, (byte) 0))
            {
                tmpisPoint_ = in.readBoolean();
                in.exitField();
            }
            else
                tmpisPoint_ = false;

            obj.isPoint_ = tmpisPoint_;
        } // END booleanField----------------

        {
            //--booleanField----------------
            boolean tmpisSegment_;
            if (in.enterField(ISSEGMENT, 1, (byte) 0))
            {
                tmpisSegment_ = in.readBoolean();
                in.exitField();
            }
            else
                tmpisSegment_ = false;

            obj.isSegment_ = tmpisSegment_;
        } // END booleanField----------------

        {
            //--doubleField----------------
            double tmpx_;
            if (in.enterField(X, 2, (byte) 5))
            {
                tmpx_ = in.readDouble();
                in.exitField();
            }
            else
                tmpx_ = 0.0;

            obj.x_ = tmpx_;
        } // END doubleField----------------

        {
            //--doubleField----------------
            double tmpy_;
            if (in.enterField(Y, 3, (byte) 5))
            {
                tmpy_ = in.readDouble();
                in.exitField();
            }
            else
                tmpy_ = 0.0;

            obj.y_ = tmpy_;
        } // END doubleField----------------

        {
            //--doubleField----------------
            double tmpx2_;
            if (in.enterField(X2, 4, (byte) 5))
            {
                tmpx2_ = in.readDouble();
                in.exitField();
            }
            else
                tmpx2_ = 0.0;

            obj.x2_ = tmpx2_;
        } // END doubleField----------------

        {
            //--doubleField----------------
            double tmpy2_;
            if (in.enterField(Y2, 5, (byte) 5))
            {
                tmpy2_ = in.readDouble();
                in.exitField();
            }
            else
                tmpy2_ = 0.0;

            obj.y2_ = tmpy2_;
        } // END doubleField----------------

        {
            //--objectField----------------
            BTCurveGeometry tempValue;
            if (in.enterField(GEOMETRY, 6, (byte) 11))
            {
                in.enterObject();
                // Reads whichever BTCurveGeometry subclass the stream names, so the stored
                // geometry may be a subtype rather than the base class.
                tempValue = in.readPolymorphic(BTCurveGeometry.class, true);

                in.exitObject();
                in.exitField();
            }
            else
            {
                tempValue = null;
            }
            obj.geometry_ = tempValue;
        } // END objectField----------------

        {
            //--booleanField----------------
            boolean tmpisLocalEntity_;
            if (in.enterField(ISLOCALENTITY, 7, (byte) 0))
            {
                tmpisLocalEntity_ = in.readBoolean();
                in.exitField();
            }
            else
                tmpisLocalEntity_ = false;

            obj.isLocalEntity_ = tmpisLocalEntity_;
        } // END booleanField----------------

        {
            //--booleanField----------------
            boolean tmpisConstruction_;
            if (in.enterField(ISCONSTRUCTION, 8, (byte) 0))
            {
                tmpisConstruction_ = in.readBoolean();
                in.exitField();
            }
            else
                tmpisConstruction_ = false;

            obj.isConstruction_ = tmpisConstruction_;
        } // END booleanField----------------

        {
            //--stringField----------------
            String tmplocalEntityId_;
            if (in.enterField(LOCALENTITYID, 9, (byte) 7))
            {
                tmplocalEntityId_ = in.readString();
                in.exitField();
            }
            else
                tmplocalEntityId_ = "";

            obj.localEntityId_ = tmplocalEntityId_;
        } // END stringField----------------

        {
            //--doubleField----------------
            double tmplength_;
            if (in.enterField(LENGTH, 10, (byte) 5))
            {
                tmplength_ = in.readDouble();
                in.exitField();
            }
            else
                tmplength_ = 0.0;

            obj.length_ = tmplength_;
        } // END doubleField----------------

        // Closes this class's section so that the next data in the stream is the base-class
        // sections read by readData.
        in.exitClass();


    }


    /**
     * Gives every field its declared default. readData calls the matching helpers of base classes
     * whose sections were absent, so a missing section leaves defaults rather than stale data.
     */
    protected static void initNonpolymorphic(GBTUiSketchGetProjectionResponse obj)
    {
        obj.isPoint_ = false;
        obj.isSegment_ = false;
        obj.x_ = 0.0;
        obj.y_ = 0.0;
        obj.x2_ = 0.0;
        obj.y2_ = 0.0;
        obj.geometry_ = null;
        obj.isLocalEntity_ = false;
        obj.isConstruction_ = false;
        obj.localEntityId_ = "";
        obj.length_ = 0.0;
    }



    //
    // WRITE DATA
    //

    public void writeData(BTOutputStream out) throws IOException
    {
        // Passing false means no class id is written up front and a final exitClass is added at
        // the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchGetProjectionResponse obj, boolean calledFromSerializedBaseClass) throws IOException
    {
        // When a subclass writer calls this with true, the class id is written first so a reader
        // using flexible base classes can identify the section.
        if (calledFromSerializedBaseClass)
        {
            out.enterClass(599);
        }
        // default values are only written in export mode
        if (obj.isPoint_ || out.isExportMode())
        {
            out.enterField(ISPOINT, 0, (byte) 0);
            out.writeBoolean(obj.isPoint_);
            out.exitField();
        }
        if (obj.isSegment_ || out.isExportMode())
        {
            out.enterField(ISSEGMENT, 1, (byte) 0);
            out.writeBoolean(obj.isSegment_);
            out.exitField();
        }
        // A double is written only when it does not equal DOUBLE_PLUS_ZERO, or when in export
        // mode.
        if (!DOUBLE_PLUS_ZERO.equals(obj.x_) || out.isExportMode())
        {
            out.enterField(X, 2, (byte) 5);
            out.writeDouble(obj.x_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.y_) || out.isExportMode())
        {
            out.enterField(Y, 3, (byte) 5);
            out.writeDouble(obj.y_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.x2_) || out.isExportMode())
        {
            out.enterField(X2, 4, (byte) 5);
            out.writeDouble(obj.x2_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.y2_) || out.isExportMode())
        {
            out.enterField(Y2, 5, (byte) 5);
            out.writeDouble(obj.y2_);
            out.exitField();
        }
        // In export mode this block runs even when the geometry is null, so writePolymorphic
        // receives null in that case.
        if (obj.geometry_!=null || out.isExportMode())
        {
            out.enterField(GEOMETRY, 6, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(obj.geometry_);

            out.exitObject();
            out.exitField();
        }
        if (obj.isLocalEntity_ || out.isExportMode())
        {
            out.enterField(ISLOCALENTITY, 7, (byte) 0);
            out.writeBoolean(obj.isLocalEntity_);
            out.exitField();
        }
        if (obj.isConstruction_ || out.isExportMode())
        {
            out.enterField(ISCONSTRUCTION, 8, (byte) 0);
            out.writeBoolean(obj.isConstruction_);
            out.exitField();
        }
        if (!"".equals(obj.localEntityId_) || out.isExportMode())
        {
            out.enterField(LOCALENTITYID, 9, (byte) 7);
            out.writeString(obj.localEntityId_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(obj.length_) || out.isExportMode())
        {
            out.enterField(LENGTH, 10, (byte) 5);
            out.writeDouble(obj.length_);
            out.exitField();
        }
        // Closes this class's own section before the base-class data, matching the order in which
        // readData reads.
        out.exitClass();

        // Passing true makes the base-class writer emit its own class section marker, giving each
        // base class a labelled section.
        GBTUiSketchResponse.writeDataNonpolymorphic(out, obj, true);

        if (!calledFromSerializedBaseClass)
        {
            out.exitClass();
        }
    }


    /**
     * Deep rather than shallow equals
     */
    public boolean deepEquals(BTSerializableMessage rhsO)
    {
        // The same reference is equal at once. Otherwise the superclass fields are compared first,
        // and the cast below assumes the superclass check has already rejected objects of another
        // type.
        if (this == rhsO)
            return true;
        if (!super.deepEquals(rhsO))
            return false;

        GBTUiSketchGetProjectionResponse rhs = (GBTUiSketchGetProjectionResponse)rhsO;
        if (isPoint_ != rhs.isPoint_)
            return false;
        if (isSegment_ != rhs.isSegment_)
            return false;
        // Doubles are compared with != on their primitive values, so any difference at all counts
        // as unequal.
        if (x_ != rhs.x_)
            return false;
        if (y_ != rhs.y_)
            return false;
        if (x2_ != rhs.x2_)
            return false;
        if (y2_ != rhs.y2_)
            return false;
        // Two null geometries are equal, null against non-null is not, and two non-null geometries
        // are compared with deepEquals.
        if (geometry_ == null)
        {
            if (rhs.geometry_ != null)
                return false;
        }
        else if (!geometry_.deepEquals(rhs.geometry_))
            return false;
        if (isLocalEntity_ != rhs.isLocalEntity_)
            return false;
        if (isConstruction_ != rhs.isConstruction_)
            return false;
        if (!localEntityId_.equals(rhs.localEntityId_))
            return false;
        if (length_ != rhs.length_)
            return false;
        return true;
    }


    /**
     * This class holds no collections itself, so beyond the superclass check it only passes the
     * check on to the geometry when one is present.
     */
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getGeometry() != null)
        {
            getGeometry().verifyNoNullsInCollections();
        }
    }
}
