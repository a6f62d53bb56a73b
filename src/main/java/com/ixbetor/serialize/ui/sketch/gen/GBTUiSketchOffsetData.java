package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.math.BTVector2d;
import com.ixbetor.serialize.ui.sketch.BTUiSketchOffsetData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 * The {@code GBTUiSketchOffsetData} class is the generated base class of
 * {@link BTUiSketchOffsetData}, holding the fields of a sketch offset.
 */
@SuppressWarnings({
    "javadoc",
    "nls",
    "cast",
    "rawtypes",
    "unused",
    "unchecked"
})
public abstract class GBTUiSketchOffsetData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * @generated
     */
    public static final String EXPRESSION = "expression";

    /**
     * @generated
     */
    public static final String DISTANCE = "distance";

    /**
     * @generated
     */
    public static final String HELPDIRECTIONX = "helpDirectionX";

    /**
     * @generated
     */
    public static final String ENTITIES = "entities";

    /**
     * @generated
     */
    public static final String HELPPOINTY = "helpPointY";

    /**
     * @generated
     */
    public static final String HELPDIRECTIONY = "helpDirectionY";

    /**
     * @generated
     */
    public static final String LABELPOINT = "labelPoint";

    /**
     * @generated
     */
    public static final String HELPPOINTX = "helpPointX";

    /**
     * @generated
     */
    public static final String PROPAGATE = "propagate";

    /**
     * @generated
     */
    public static final String ISCONSTRUCTION = "isConstruction";

    /**
     * @generated
     */
    public static final String MASTERENTITY = "masterEntity";

    /**
     * @generated
     */
    public static final String USEHELP = "useHelp";

    /**
     * @generated
     */
    public static final int FIELD_INDEX_EXPRESSION = 2482186;

    /**
     * @generated
     */
    public static final int FIELD_INDEX_DISTANCE = 2482176;

    /**
     * @generated
     */
    public static final int FIELD_INDEX_HELPDIRECTIONX = 2482183;

    /**
     * @generated
     */
    public static final int FIELD_INDEX_ENTITIES = 2482177;

    /**
     * @generated
     */
    public static final int FIELD_INDEX_HELPPOINTY = 2482182;

    /**
     * @generated
     */
    public static final int FIELD_INDEX_HELPDIRECTIONY = 2482184;

    /**
     * @generated
     */
    public static final int FIELD_INDEX_LABELPOINT = 2482187;

    /**
     * @generated
     */
    public static final int FIELD_INDEX_HELPPOINTX = 2482181;

    /**
     * @generated
     */
    public static final int FIELD_INDEX_PROPAGATE = 2482179;

    /**
     * @generated
     */
    public static final int FIELD_INDEX_ISCONSTRUCTION = 2482185;

    /**
     * @generated
     */
    public static final int FIELD_INDEX_USEHELP = 2482180;

    /**
     * @generated
     */
    public static final int FIELD_INDEX_MASTERENTITY = 2482178;

    /**
     * @generated
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> namesMap = new HashMap<>(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesMap.put(GBTUiSketchOffsetData.EXPRESSION, GBTUiSketchOffsetData.EXPRESSION);
        namesMap.put(GBTUiSketchOffsetData.DISTANCE, GBTUiSketchOffsetData.DISTANCE);
        namesMap.put(GBTUiSketchOffsetData.HELPDIRECTIONX, GBTUiSketchOffsetData.HELPDIRECTIONX);
        namesMap.put(GBTUiSketchOffsetData.ENTITIES, GBTUiSketchOffsetData.ENTITIES);
        namesMap.put(GBTUiSketchOffsetData.HELPPOINTY, GBTUiSketchOffsetData.HELPPOINTY);
        namesMap.put(GBTUiSketchOffsetData.HELPDIRECTIONY, GBTUiSketchOffsetData.HELPDIRECTIONY);
        namesMap.put(GBTUiSketchOffsetData.LABELPOINT, GBTUiSketchOffsetData.LABELPOINT);
        namesMap.put(GBTUiSketchOffsetData.HELPPOINTX, GBTUiSketchOffsetData.HELPPOINTX);
        namesMap.put(GBTUiSketchOffsetData.PROPAGATE, GBTUiSketchOffsetData.PROPAGATE);
        namesMap.put(GBTUiSketchOffsetData.ISCONSTRUCTION, GBTUiSketchOffsetData.ISCONSTRUCTION);
        namesMap.put(GBTUiSketchOffsetData.MASTERENTITY, GBTUiSketchOffsetData.MASTERENTITY);
        namesMap.put(GBTUiSketchOffsetData.USEHELP, GBTUiSketchOffsetData.USEHELP);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesMap);
    }

    /**
     * @generated
     */
    private double distance_ = 0;

    /**
     * @generated
     */
    private List<String> entities_ = new ArrayList<String>();

    /**
     * @generated
     */
    private String masterEntity_ = "";

    /**
     * @generated
     */
    private boolean propagate_ = false;

    /**
     * @generated
     */
    private boolean useHelp_ = false;

    /**
     * @generated
     */
    private double helpPointX_ = 0;

    /**
     * @generated
     */
    private double helpPointY_ = 0;

    /**
     * @generated
     */
    private double helpDirectionX_ = 0;

    /**
     * @generated
     */
    private double helpDirectionY_ = 0;

    /**
     * @generated
     */
    private boolean isConstruction_ = false;

    /**
     * @generated
     */
    private String expression_ = "";

    /**
     * @generated
     */
    private BTVector2d labelPoint_ = null;

    /**
     * @generated
     */
    public double getDistance()
    {
        return distance_;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetData setDistance(double value)
    {
        distance_ = value;
        return (BTUiSketchOffsetData)this;
    }

    /**
     * @generated
     */
    public List<String> getEntities()
    {
        return entities_;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetData setEntities(List<String> value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        entities_ = value;
        return (BTUiSketchOffsetData)this;
    }

    /**
     * @generated
     */
    public String getMasterEntity()
    {
        return masterEntity_;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetData setMasterEntity(String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        masterEntity_ = value;
        return (BTUiSketchOffsetData)this;
    }

    /**
     * @generated
     */
    public boolean getPropagate()
    {
        return propagate_;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetData setPropagate(boolean value)
    {
        propagate_ = value;
        return (BTUiSketchOffsetData)this;
    }

    /**
     * @generated
     */
    public boolean getUseHelp()
    {
        return useHelp_;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetData setUseHelp(boolean value)
    {
        useHelp_ = value;
        return (BTUiSketchOffsetData)this;
    }

    /**
     * @generated
     */
    public double getHelpPointX()
    {
        return helpPointX_;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetData setHelpPointX(double value)
    {
        helpPointX_ = value;
        return (BTUiSketchOffsetData)this;
    }

    /**
     * @generated
     */
    public double getHelpPointY()
    {
        return helpPointY_;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetData setHelpPointY(double value)
    {
        helpPointY_ = value;
        return (BTUiSketchOffsetData)this;
    }

    /**
     * @generated
     */
    public double getHelpDirectionX()
    {
        return helpDirectionX_;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetData setHelpDirectionX(double value)
    {
        helpDirectionX_ = value;
        return (BTUiSketchOffsetData)this;
    }

    /**
     * @generated
     */
    public double getHelpDirectionY()
    {
        return helpDirectionY_;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetData setHelpDirectionY(double value)
    {
        helpDirectionY_ = value;
        return (BTUiSketchOffsetData)this;
    }

    /**
     * @generated
     */
    public boolean getIsConstruction()
    {
        return isConstruction_;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetData setIsConstruction(boolean value)
    {
        isConstruction_ = value;
        return (BTUiSketchOffsetData)this;
    }

    /**
     * @generated
     */
    public String getExpression()
    {
        return expression_;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetData setExpression(String value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        expression_ = value;
        return (BTUiSketchOffsetData)this;
    }

    /**
     * @generated
     */
    public BTVector2d getLabelPoint()
    {
        return labelPoint_;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetData setLabelPoint(BTVector2d value)
    {
        labelPoint_ = value;
        return (BTUiSketchOffsetData)this;
    }

    /**
     * @generated
     */
    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public BTUiSketchOffsetData clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            GBTUiSketchOffsetData newInstance = new BTUiSketchOffsetData();
            newInstance.copyData(this);
            return (BTUiSketchOffsetData)newInstance;
        }
    }

    /**
     * @generated
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage src)
    {
        final GBTUiSketchOffsetData copySrc = (GBTUiSketchOffsetData)src;
        distance_ = copySrc.distance_;
        entities_ = new ArrayList<String>(copySrc.entities_);
        masterEntity_ = copySrc.masterEntity_;
        propagate_ = copySrc.propagate_;
        useHelp_ = copySrc.useHelp_;
        helpPointX_ = copySrc.helpPointX_;
        helpPointY_ = copySrc.helpPointY_;
        helpDirectionX_ = copySrc.helpDirectionX_;
        helpDirectionY_ = copySrc.helpDirectionY_;
        isConstruction_ = copySrc.isConstruction_;
        expression_ = copySrc.expression_;
        if (copySrc.labelPoint_ != null)
            labelPoint_ = copySrc.labelPoint_.clone();
        else
            labelPoint_ = null;
    }

    /**
     * @generated
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        if (!inputStream.supportsFlexibleBaseClasses())
            return;

        while (true) {
            int index = inputStream.enterClass();
            if (index == 0)
                break;
            inputStream.exitClass();
        }
    }

    /**
     * @generated
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiSketchOffsetData newInstance) throws IOException
    {
        if (inputStream.enterField(DISTANCE, 0, (byte) 5)) {
            newInstance.distance_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            newInstance.distance_ = 0;
        }

        if (inputStream.enterField(ENTITIES, 1, (byte) 9)) {
            int arraySize = inputStream.enterArray();
            List helper = new ArrayList(arraySize);
            for (int i = 0; i < arraySize; i++) {
                {//scope for local variables

                    helper.add(inputStream.readString());

                }
            }
            newInstance.entities_ = helper;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            newInstance.entities_ = new ArrayList<String>();
        }

        if (inputStream.enterField(MASTERENTITY, 2, (byte) 7)) {
            newInstance.masterEntity_ = inputStream.readString();
            inputStream.exitField();
        } else {
            newInstance.masterEntity_ = "";
        }

        if (inputStream.enterField(PROPAGATE, 3, (byte) 0)) {
            newInstance.propagate_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            newInstance.propagate_ = false;
        }

        if (inputStream.enterField(USEHELP, 4, (byte) 0)) {
            newInstance.useHelp_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            newInstance.useHelp_ = false;
        }

        if (inputStream.enterField(HELPPOINTX, 5, (byte) 5)) {
            newInstance.helpPointX_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            newInstance.helpPointX_ = 0;
        }

        if (inputStream.enterField(HELPPOINTY, 6, (byte) 5)) {
            newInstance.helpPointY_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            newInstance.helpPointY_ = 0;
        }

        if (inputStream.enterField(HELPDIRECTIONX, 7, (byte) 5)) {
            newInstance.helpDirectionX_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            newInstance.helpDirectionX_ = 0;
        }

        if (inputStream.enterField(HELPDIRECTIONY, 8, (byte) 5)) {
            newInstance.helpDirectionY_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            newInstance.helpDirectionY_ = 0;
        }

        if (inputStream.enterField(ISCONSTRUCTION, 9, (byte) 0)) {
            newInstance.isConstruction_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            newInstance.isConstruction_ = false;
        }

        if (inputStream.enterField(EXPRESSION, 10, (byte) 7)) {
            newInstance.expression_ = inputStream.readString();
            inputStream.exitField();
        } else {
            newInstance.expression_ = "";
        }

        if (inputStream.enterField(LABELPOINT, 11, (byte) 11)) {
            inputStream.enterObject();
            newInstance.labelPoint_ = inputStream.readPolymorphic(BTVector2d.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            newInstance.labelPoint_ = null;
        }
        inputStream.exitClass();
    }

    /**
     * @generated
     */
    protected static void initNonpolymorphic(GBTUiSketchOffsetData newInstance)
    {
        newInstance.distance_ = 0;
        newInstance.entities_ = new ArrayList<String>();
        newInstance.masterEntity_ = "";
        newInstance.propagate_ = false;
        newInstance.useHelp_ = false;
        newInstance.helpPointX_ = 0;
        newInstance.helpPointY_ = 0;
        newInstance.helpDirectionX_ = 0;
        newInstance.helpDirectionY_ = 0;
        newInstance.isConstruction_ = false;
        newInstance.expression_ = "";
        newInstance.labelPoint_ = null;
    }

    /**
     * @generated
     */
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * @generated
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiSketchOffsetData writeObject, boolean isSubclass) throws IOException
    {
        if (isSubclass)
            outputStream.enterClass(606);
        if (!DOUBLE_PLUS_ZERO.equals(writeObject.distance_) || outputStream.isExportMode()) {
            outputStream.enterField(DISTANCE, 0, (byte) 5);
            {//scope for local variables
                final double helper = writeObject.distance_;

                outputStream.writeDouble(helper);

            }
            outputStream.exitField();
        }

        if ((writeObject.entities_ != null && !writeObject.entities_.isEmpty()) || outputStream.isExportMode()) {
            outputStream.enterField(ENTITIES, 1, (byte) 9);
            {//scope for local variables
                final List helper = writeObject.entities_;

                outputStream.enterArray(helper.size());
                for (int i = 0; i < helper.size(); i++) {
                    {//scope for local variables
                        final String helper2 = (String)helper.get(i);

                        outputStream.writeString(helper2);

                    }
                }
                outputStream.exitArray();

            }
            outputStream.exitField();
        }

        if (!"".equals(writeObject.masterEntity_) || outputStream.isExportMode()) {
            outputStream.enterField(MASTERENTITY, 2, (byte) 7);
            {//scope for local variables
                final String helper = writeObject.masterEntity_;

                outputStream.writeString(helper);

            }
            outputStream.exitField();
        }

        if (writeObject.propagate_ || outputStream.isExportMode()) {
            outputStream.enterField(PROPAGATE, 3, (byte) 0);
            {//scope for local variables
                final boolean helper = writeObject.propagate_;

                outputStream.writeBoolean(helper);

            }
            outputStream.exitField();
        }

        if (writeObject.useHelp_ || outputStream.isExportMode()) {
            outputStream.enterField(USEHELP, 4, (byte) 0);
            {//scope for local variables
                final boolean helper = writeObject.useHelp_;

                outputStream.writeBoolean(helper);

            }
            outputStream.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(writeObject.helpPointX_) || outputStream.isExportMode()) {
            outputStream.enterField(HELPPOINTX, 5, (byte) 5);
            {//scope for local variables
                final double helper = writeObject.helpPointX_;

                outputStream.writeDouble(helper);

            }
            outputStream.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(writeObject.helpPointY_) || outputStream.isExportMode()) {
            outputStream.enterField(HELPPOINTY, 6, (byte) 5);
            {//scope for local variables
                final double helper = writeObject.helpPointY_;

                outputStream.writeDouble(helper);

            }
            outputStream.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(writeObject.helpDirectionX_) || outputStream.isExportMode()) {
            outputStream.enterField(HELPDIRECTIONX, 7, (byte) 5);
            {//scope for local variables
                final double helper = writeObject.helpDirectionX_;

                outputStream.writeDouble(helper);

            }
            outputStream.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(writeObject.helpDirectionY_) || outputStream.isExportMode()) {
            outputStream.enterField(HELPDIRECTIONY, 8, (byte) 5);
            {//scope for local variables
                final double helper = writeObject.helpDirectionY_;

                outputStream.writeDouble(helper);

            }
            outputStream.exitField();
        }

        if (writeObject.isConstruction_ || outputStream.isExportMode()) {
            outputStream.enterField(ISCONSTRUCTION, 9, (byte) 0);
            {//scope for local variables
                final boolean helper = writeObject.isConstruction_;

                outputStream.writeBoolean(helper);

            }
            outputStream.exitField();
        }

        if (!"".equals(writeObject.expression_) || outputStream.isExportMode()) {
            outputStream.enterField(EXPRESSION, 10, (byte) 7);
            {//scope for local variables
                final String helper = writeObject.expression_;

                outputStream.writeString(helper);

            }
            outputStream.exitField();
        }

        if (writeObject.labelPoint_ != null || outputStream.isExportMode()) {
            outputStream.enterField(LABELPOINT, 11, (byte) 11);
            {//scope for local variables
                final BTVector2d helper = writeObject.labelPoint_;

                outputStream.enterObject(true);
                outputStream.writePolymorphic(helper);
                outputStream.exitObject();

            }
            outputStream.exitField();
        }

        outputStream.exitClass();
        if (!isSubclass)
            outputStream.exitClass();
    }

    /**
     * @generated
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        final GBTUiSketchOffsetData that = (GBTUiSketchOffsetData)other;
        if (distance_ != that.distance_)
            return false;
        if (!entities_.equals(that.entities_))
            return false;
        if (!masterEntity_.equals(that.masterEntity_))
            return false;
        if (propagate_ != that.propagate_)
            return false;
        if (useHelp_ != that.useHelp_)
            return false;
        if (helpPointX_ != that.helpPointX_)
            return false;
        if (helpPointY_ != that.helpPointY_)
            return false;
        if (helpDirectionX_ != that.helpDirectionX_)
            return false;
        if (helpDirectionY_ != that.helpDirectionY_)
            return false;
        if (isConstruction_ != that.isConstruction_)
            return false;
        if (!expression_.equals(that.expression_))
            return false;
        if (labelPoint_ == null) {
            if (that.labelPoint_ != null)
                return false;
        } else if (!labelPoint_.deepEquals(that.labelPoint_))
            return false;
        return true;
    }

    /**
     * @generated
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getLabelPoint() != null)
            getLabelPoint().verifyNoNullsInCollections();
    }
}
