/*
 * Holds the data of a sketch-modification message for a center-point arc (start, center and end
 * coordinates, two flags and five id strings) and moves it to and from a tagged binary stream.
 * Setters return the concrete BTUiSketchAddCenterPointArcCall so calls can be chained, and string
 * setters reject null so later equality and write code can call methods on those strings. On
 * reading, readData fills this class's own block first and then the base-class blocks, either by
 * class id on flexible streams or in a fixed order otherwise. On writing, writeDataNonpolymorphic
 * emits this block and then hands off to the base writer. Fields equal to their defaults are
 * omitted unless the stream is in export mode, and every reader puts the same default back for an
 * absent field, so an omitted value and a default value read back the same.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchAddCenterPointArcCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base whose setters, clone and overrides all cast this to
 * BTUiSketchAddCenterPointArcCall, so every instance must be that subclass or one of its
 * subclasses, or the cast throws ClassCastException.
 */
public abstract class GBTUiSketchAddCenterPointArcCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage 
{
    /**
     * Field names passed to enterField on both the read and write paths; changing one changes the
     * name on the stream and in export output, and old data under the previous name would then be
     * read as absent.
     */
    public static final String CENTERINFERENCEID = "centerInferenceId";
    public static final String CENTERX = "centerX";
    public static final String CENTERY = "centerY";
    public static final String ENDINFERENCEID = "endInferenceId";
    public static final String ENDX = "endX";
    public static final String ENDY = "endY";
    public static final String INFERENCESETID = "inferenceSetId";
    public static final String ISCLOCKWISE = "isClockwise";
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String SKETCHENTITYID = "sketchEntityId";
    public static final String STARTINFERENCEID = "startInferenceId";
    public static final String STARTX = "startX";
    public static final String STARTY = "startY";

    /**
     * Mapping from field names to ids.
     */
    
    public static final int FIELD_INDEX_CENTERINFERENCEID = 8040458;
    /**
     * Each index equals 1963 * 4096 plus the position the field uses in enterField; for example
     * startX is 8040448 + 0 and centerInferenceId is 8040448 + 10 = 8040458, where 1963 is the
     * class id written by writeDataNonpolymorphic.
     */
    public static final int FIELD_INDEX_CENTERX = 8040450;
    public static final int FIELD_INDEX_CENTERY = 8040451;
    public static final int FIELD_INDEX_ENDINFERENCEID = 8040459;
    public static final int FIELD_INDEX_ENDX = 8040452;
    public static final int FIELD_INDEX_ENDY = 8040453;
    public static final int FIELD_INDEX_INFERENCESETID = 8040456;
    public static final int FIELD_INDEX_ISCLOCKWISE = 8040455;
    public static final int FIELD_INDEX_ISCONSTRUCTION = 8040454;
    public static final int FIELD_INDEX_SKETCHENTITYID = 8040460;
    public static final int FIELD_INDEX_STARTINFERENCEID = 8040457;
    public static final int FIELD_INDEX_STARTX = 8040448;
    public static final int FIELD_INDEX_STARTY = 8040449;

    /**
     * Maps each field name, including the inherited ones, to the name used on export; here every
     * name of this class maps to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static 
    {
        // Base entries are copied first, so a put below for the same key would replace the
        // inherited mapping.
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("centerY", "centerY");
        map.put("startInferenceId", "startInferenceId");
        map.put("inferenceSetId", "inferenceSetId");
        map.put("centerX", "centerX");
        map.put("endY", "endY");
        map.put("centerInferenceId", "centerInferenceId");
        map.put("endX", "endX");
        map.put("sketchEntityId", "sketchEntityId");
        map.put("endInferenceId", "endInferenceId");
        map.put("startY", "startY");
        map.put("isClockwise", "isClockwise");
        map.put("startX", "startX");
        map.put("isConstruction", "isConstruction");
        // Wrapped as unmodifiable because the map is a shared static; any attempt to put into it
        // throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public double getStartX()
    {
        return startX_;
    }

    /**
     * Doubles are stored without any range or NaN check; the setter returns this cast to the
     * concrete subclass so setters can be chained.
     */
    public BTUiSketchAddCenterPointArcCall setStartX(double newVal)
    {
        startX_ = newVal;
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    public double getStartY()
    {
        return startY_;
    }

    public BTUiSketchAddCenterPointArcCall setStartY(double newVal)
    {
        startY_ = newVal;
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    public double getCenterX()
    {
        return centerX_;
    }

    public BTUiSketchAddCenterPointArcCall setCenterX(double newVal)
    {
        centerX_ = newVal;
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    public double getCenterY()
    {
        return centerY_;
    }

    public BTUiSketchAddCenterPointArcCall setCenterY(double newVal)
    {
        centerY_ = newVal;
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    public double getEndX()
    {
        return endX_;
    }

    public BTUiSketchAddCenterPointArcCall setEndX(double newVal)
    {
        endX_ = newVal;
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    public double getEndY()
    {
        return endY_;
    }

    public BTUiSketchAddCenterPointArcCall setEndY(double newVal)
    {
        endY_ = newVal;
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    public boolean getIsConstruction()
    {
        return isConstruction_;
    }

    /**
     * A false value is the default and is left off the stream outside export mode.
     */
    public BTUiSketchAddCenterPointArcCall setIsConstruction(boolean newVal)
    {
        isConstruction_ = newVal;
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    public boolean getIsClockwise()
    {
        return isClockwise_;
    }

    public BTUiSketchAddCenterPointArcCall setIsClockwise(boolean newVal)
    {
        isClockwise_ = newVal;
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }

    /**
     * Rejecting null keeps every string field non-null, which deepEquals relies on when it calls
     * equals on its own field and which the writer relies on when it writes the string.
     */
    public BTUiSketchAddCenterPointArcCall setInferenceSetId(String newVal)
    {
        if (newVal == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        inferenceSetId_ = newVal;
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    public String getStartInferenceId()
    {
        return startInferenceId_;
    }

    public BTUiSketchAddCenterPointArcCall setStartInferenceId(String newVal)
    {
        if (newVal == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        startInferenceId_ = newVal;
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    public String getCenterInferenceId()
    {
        return centerInferenceId_;
    }

    public BTUiSketchAddCenterPointArcCall setCenterInferenceId(String newVal)
    {
        if (newVal == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        centerInferenceId_ = newVal;
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    public String getEndInferenceId()
    {
        return endInferenceId_;
    }

    public BTUiSketchAddCenterPointArcCall setEndInferenceId(String newVal)
    {
        if (newVal == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        endInferenceId_ = newVal;
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    public String getSketchEntityId()
    {
        return sketchEntityId_;
    }

    public BTUiSketchAddCenterPointArcCall setSketchEntityId(String newVal)
    {
        if (newVal == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        sketchEntityId_ = newVal;
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    /**
     * These initial values are the same defaults that initNonpolymorphic and the absent-field
     * branches of readDataNonpolymorphic assign, and that the writer skips.
     */
    private double startX_ = 0;

    private double startY_ = 0;

    private double centerX_ = 0;

    private double centerY_ = 0;

    private double endX_ = 0;

    private double endY_ = 0;

    private boolean isConstruction_ = false;

    private boolean isClockwise_ = false;

    private String inferenceSetId_ = "";

    private String startInferenceId_ = "";

    private String centerInferenceId_ = "";

    private String endInferenceId_ = "";

    private String sketchEntityId_ = "";

    /**
     * Overridden only to narrow the return type so chaining keeps the subclass type; the value
     * itself is handled by the base setter.
     */
    @Override
    public BTUiSketchAddCenterPointArcCall setEditDescription(String newVal)
    {
        super.setEditDescription(newVal);
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    @Override
    public BTUiSketchAddCenterPointArcCall setElementId(String newVal)
    {
        super.setElementId(newVal);
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    @Override
    public BTUiSketchAddCenterPointArcCall setMessageId(String newVal)
    {
        super.setMessageId(newVal);
        return (BTUiSketchAddCenterPointArcCall) this;
    }

    /**
     * Builds the copy while a construction mode from BTConstructionMode.setSerializing is open;
     * the try-with-resources closes that mode even if copyData throws.
     */
    @Override
    public BTUiSketchAddCenterPointArcCall clone()
    {
        BTUiSketchAddCenterPointArcCall output;
        try ( BTConstructionMode construction = BTConstructionMode.setSerializing())
        {
            output = new BTUiSketchAddCenterPointArcCall();
            output.copyData(this);
        }
        return output;
    }

    //------------------------------ BTSerializableMessage interface ------------------------------

    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Base-class fields are copied first; the cast below throws ClassCastException if other is
        // not of this type, and the String references are shared, which is harmless because
        // Strings are immutable.
        super.copyData(other);
        GBTUiSketchAddCenterPointArcCall otherObj = (GBTUiSketchAddCenterPointArcCall)other;
        startX_ = otherObj.startX_;
        startY_ = otherObj.startY_;
        centerX_ = otherObj.centerX_;
        centerY_ = otherObj.centerY_;
        endX_ = otherObj.endX_;
        endY_ = otherObj.endY_;
        isConstruction_ = otherObj.isConstruction_;
        isClockwise_ = otherObj.isClockwise_;
        inferenceSetId_ = otherObj.inferenceSetId_;
        startInferenceId_ = otherObj.startInferenceId_;
        centerInferenceId_ = otherObj.centerInferenceId_;
        endInferenceId_ = otherObj.endInferenceId_;
        sketchEntityId_ = otherObj.sketchEntityId_;
    }

    /**
     * Reads this class's fields, then the fields of each base class; base classes
     * missing from a flexible stream are reset to their defaults.
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // This class's block is read first because writeDataNonpolymorphic writes its own fields
        // before calling the base writer.
        readDataNonpolymorphic(inputStream, this);
        // On a flexible stream the base-class blocks come tagged with class ids, so they are
        // matched by id rather than by position.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // These flags record which base blocks were actually present so that each missing one
            // can be reset to its defaults after the loop.
            boolean found604 = false;
            boolean found603 = false;
            boolean found297 = false;
            boolean found12 = false;
            int classId = 0;
            // enterClass returns 0 when no further class block remains, which ends the loop.
            while ((classId = inputStream.enterClass()) != 0)
            {
                switch (classId)
                {
                    case 12:
                    {
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        found12 = true;
                        break;
                    }
                    case 297:
                    {
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                        found297 = true;
                        break;
                    }
                    case 603:
                    {
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                        found603 = true;
                        break;
                    }
                    case 604:
                    {
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
                        found604 = true;
                        break;
                    }
                    default:
                    {
                        // A class id matching none of the four cases is exited without reading any
                        // of its fields, so an unrecognized block does not stop the remaining
                        // blocks from being read.
                        inputStream.exitClass();
                        break;
                    }
                }
            }
            // Resetting every absent base block keeps a reused message from carrying values left
            // over from an earlier read.
            if (!found604)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!found603)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!found297)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!found12)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else 
        {
            // Without flexible base classes there are no ids to match on, so the base blocks are
            // read in a fixed order from nearest base outward, which must be the order the base
            // writers put them on the stream.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * readDataNonpolymorphic is a static method that reads in a well-formed class (header, body, footer),
     * assuming that the inputStream is already pointing at the header, and any polymorphic classes have
     * already been exited.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiSketchAddCenterPointArcCall messageToFill) throws IOException
    {
        // Each field is entered by name, position and type code, and those three must match what
        // the writer used; when enterField reports the field absent, the default is assigned
        // instead, because the writer omits default values outside export mode (for example startX
        // of 0 is never written and is read back as 0).
        if (inputStream.enterField(STARTX, 0, (byte) 5))
        {
            messageToFill.startX_ = inputStream.readDouble();
            inputStream.exitField();
        } else 
        {
            messageToFill.startX_ = 0;
        }
        if (inputStream.enterField(STARTY, 1, (byte) 5))
        {
            messageToFill.startY_ = inputStream.readDouble();
            inputStream.exitField();
        } else 
        {
            messageToFill.startY_ = 0;
        }
        if (inputStream.enterField(CENTERX, 2, (byte) 5))
        {
            messageToFill.centerX_ = inputStream.readDouble();
            inputStream.exitField();
        } else 
        {
            messageToFill.centerX_ = 0;
        }
        if (inputStream.enterField(CENTERY, 3, (byte) 5))
        {
            messageToFill.centerY_ = inputStream.readDouble();
            inputStream.exitField();
        } else 
        {
            messageToFill.centerY_ = 0;
        }
        if (inputStream.enterField(ENDX, 4, (byte) 5))
        {
            messageToFill.endX_ = inputStream.readDouble();
            inputStream.exitField();
        } else 
        {
            messageToFill.endX_ = 0;
        }
        if (inputStream.enterField(ENDY, 5, (byte) 5))
        {
            messageToFill.endY_ = inputStream.readDouble();
            inputStream.exitField();
        } else 
        {
            messageToFill.endY_ = 0;
        }
        // Booleans use a different type code from the doubles above; an absent flag reads back as
        // false, matching the writer, which writes it only when true or in export mode.
        if (inputStream.enterField(ISCONSTRUCTION, 6, (byte) 0))
        {
            messageToFill.isConstruction_ = inputStream.readBoolean();
            inputStream.exitField();
        } else 
        {
            messageToFill.isConstruction_ = false;
        }
        if (inputStream.enterField(ISCLOCKWISE, 7, (byte) 0))
        {
            messageToFill.isClockwise_ = inputStream.readBoolean();
            inputStream.exitField();
        } else 
        {
            messageToFill.isClockwise_ = false;
        }
        // Strings use their own type code; an absent string becomes "", never null, which
        // preserves the non-null rule that the setters enforce.
        if (inputStream.enterField(INFERENCESETID, 8, (byte) 7))
        {
            messageToFill.inferenceSetId_ = inputStream.readString();
            inputStream.exitField();
        } else 
        {
            messageToFill.inferenceSetId_ = "";
        }
        if (inputStream.enterField(STARTINFERENCEID, 9, (byte) 7))
        {
            messageToFill.startInferenceId_ = inputStream.readString();
            inputStream.exitField();
        } else 
        {
            messageToFill.startInferenceId_ = "";
        }
        if (inputStream.enterField(CENTERINFERENCEID, 10, (byte) 7))
        {
            messageToFill.centerInferenceId_ = inputStream.readString();
            inputStream.exitField();
        } else 
        {
            messageToFill.centerInferenceId_ = "";
        }
        if (inputStream.enterField(ENDINFERENCEID, 11, (byte) 7))
        {
            messageToFill.endInferenceId_ = inputStream.readString();
            inputStream.exitField();
        } else 
        {
            messageToFill.endInferenceId_ = "";
        }
        if (inputStream.enterField(SKETCHENTITYID, 12, (byte) 7))
        {
            messageToFill.sketchEntityId_ = inputStream.readString();
            inputStream.exitField();
        } else 
        {
            messageToFill.sketchEntityId_ = "";
        }
        // Closes this class's block after its last field, leaving the stream at the next block for
        // readData to handle.
        inputStream.exitClass();
    }

    /**
     * Sets every field to the same defaults as the field initializers; readData uses the matching
     * method of each base class when that base's block is missing from a flexible stream.
     */
    protected static void initNonpolymorphic(GBTUiSketchAddCenterPointArcCall messageToInit)
    {
        messageToInit.startX_ = 0;
        messageToInit.startY_ = 0;
        messageToInit.centerX_ = 0;
        messageToInit.centerY_ = 0;
        messageToInit.endX_ = 0;
        messageToInit.endY_ = 0;
        messageToInit.isConstruction_ = false;
        messageToInit.isClockwise_ = false;
        messageToInit.inferenceSetId_ = "";
        messageToInit.startInferenceId_ = "";
        messageToInit.centerInferenceId_ = "";
        messageToInit.endInferenceId_ = "";
        messageToInit.sketchEntityId_ = "";
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // Passes false because this object is being written as itself, so no class id is written
        // here and the final exitClass in writeDataNonpolymorphic runs.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * writeDataNonpolymorphic is a static method that writes out a well-formed class (header, body, footer),
     * assuming that the outputStream is already at the proper location to write the new class.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiSketchAddCenterPointArcCall messageToWrite, boolean writingPolymorhpicSuperclass) throws IOException
    {
        // When a subclass writes this class as its superclass, the block is opened under class id
        // 1963; in the top-level case no enterClass is issued here, so the stream must already be
        // inside the blocks that the later exitClass calls close.
        if (writingPolymorhpicSuperclass)
        {
            outputStream.enterClass(1963);
        }
        // Double.equals compares bit patterns, so a value is skipped only when its bits match
        // DOUBLE_PLUS_ZERO; -0.0 and +0.0 have different bits, so only one of the two can be
        // skipped. Export mode writes every field regardless of its value.
        if (!DOUBLE_PLUS_ZERO.equals(messageToWrite.startX_) || outputStream.isExportMode())
        {
            outputStream.enterField(STARTX, 0, (byte) 5);
            outputStream.writeDouble(messageToWrite.startX_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(messageToWrite.startY_) || outputStream.isExportMode())
        {
            outputStream.enterField(STARTY, 1, (byte) 5);
            outputStream.writeDouble(messageToWrite.startY_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(messageToWrite.centerX_) || outputStream.isExportMode())
        {
            outputStream.enterField(CENTERX, 2, (byte) 5);
            outputStream.writeDouble(messageToWrite.centerX_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(messageToWrite.centerY_) || outputStream.isExportMode())
        {
            outputStream.enterField(CENTERY, 3, (byte) 5);
            outputStream.writeDouble(messageToWrite.centerY_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(messageToWrite.endX_) || outputStream.isExportMode())
        {
            outputStream.enterField(ENDX, 4, (byte) 5);
            outputStream.writeDouble(messageToWrite.endX_);
            outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(messageToWrite.endY_) || outputStream.isExportMode())
        {
            outputStream.enterField(ENDY, 5, (byte) 5);
            outputStream.writeDouble(messageToWrite.endY_);
            outputStream.exitField();
        }
        // Booleans are written only when true, or in export mode, because the reader turns an
        // absent flag into false.
        if (messageToWrite.isConstruction_ || outputStream.isExportMode())
        {
            outputStream.enterField(ISCONSTRUCTION, 6, (byte) 0);
            outputStream.writeBoolean(messageToWrite.isConstruction_);
            outputStream.exitField();
        }
        if (messageToWrite.isClockwise_ || outputStream.isExportMode())
        {
            outputStream.enterField(ISCLOCKWISE, 7, (byte) 0);
            outputStream.writeBoolean(messageToWrite.isClockwise_);
            outputStream.exitField();
        }
        // Empty strings are skipped because the reader turns an absent string into ""; this check
        // cannot throw even if the field were null, but the writeString call below would receive
        // that null.
        if (!"".equals(messageToWrite.inferenceSetId_) || outputStream.isExportMode())
        {
            outputStream.enterField(INFERENCESETID, 8, (byte) 7);
            outputStream.writeString(messageToWrite.inferenceSetId_);
            outputStream.exitField();
        }
        if (!"".equals(messageToWrite.startInferenceId_) || outputStream.isExportMode())
        {
            outputStream.enterField(STARTINFERENCEID, 9, (byte) 7);
            outputStream.writeString(messageToWrite.startInferenceId_);
            outputStream.exitField();
        }
        if (!"".equals(messageToWrite.centerInferenceId_) || outputStream.isExportMode())
        {
            outputStream.enterField(CENTERINFERENCEID, 10, (byte) 7);
            outputStream.writeString(messageToWrite.centerInferenceId_);
            outputStream.exitField();
        }
        if (!"".equals(messageToWrite.endInferenceId_) || outputStream.isExportMode())
        {
            outputStream.enterField(ENDINFERENCEID, 11, (byte) 7);
            outputStream.writeString(messageToWrite.endInferenceId_);
            outputStream.exitField();
        }
        if (!"".equals(messageToWrite.sketchEntityId_) || outputStream.isExportMode())
        {
            outputStream.enterField(SKETCHENTITYID, 12, (byte) 7);
            outputStream.writeString(messageToWrite.sketchEntityId_);
            outputStream.exitField();
        }
        // Closes this class's own field section before the base-class blocks are written, which
        // matches readData reading this block first.
        outputStream.exitClass();
        // The base writer is called with true so it opens its own tagged block, which is what lets
        // a flexible reader match base blocks by class id.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(outputStream, messageToWrite, true);
        // The extra exitClass runs only in the top-level case and closes the enclosing block that
        // the caller opened before writeData.
        if (!writingPolymorhpicSuperclass)
        {
            outputStream.exitClass();
        }
    }

    /**
     * Compares the base-class fields through super.deepEquals before the cast below, and then
     * compares each field of this class in turn, returning false at the first difference.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object)
        {
            return true;
        }
        if (!super.deepEquals(object))
        {
            return false;
        }
        GBTUiSketchAddCenterPointArcCall other = (GBTUiSketchAddCenterPointArcCall)object;
        
        // The doubles are compared with !=, so -0.0 and 0.0 count as equal here even though the
        // writer's Double.equals check tells them apart.
        if (startX_ != other.startX_)
        {
            return false;
        }
        if (startY_ != other.startY_)
        {
            return false;
        }
        if (centerX_ != other.centerX_)
        {
            return false;
        }
        if (centerY_ != other.centerY_)
        {
            return false;
        }
        if (endX_ != other.endX_)
        {
            return false;
        }
        if (endY_ != other.endY_)
        {
            return false;
        }
        if (isConstruction_ != other.isConstruction_)
        {
            return false;
        }
        if (isClockwise_ != other.isClockwise_)
        {
            return false;
        }
        // equals is called on this object's own field, which cannot be null because the setters,
        // the reader and the initializers all keep these strings non-null.
        if (!inferenceSetId_.equals(other.inferenceSetId_))
        {
            return false;
        }
        if (!startInferenceId_.equals(other.startInferenceId_))
        {
            return false;
        }
        if (!centerInferenceId_.equals(other.centerInferenceId_))
        {
            return false;
        }
        if (!endInferenceId_.equals(other.endInferenceId_))
        {
            return false;
        }
        if (!sketchEntityId_.equals(other.sketchEntityId_))
        {
            return false;
        }
        return true;
    }

}
