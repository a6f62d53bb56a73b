/*
 * Holds the image-specific data of a sketch call that adds an image rectangle, layered on the
 * rectangle call it extends: six image strings (document id, element id, microversion id, document
 * version id, part number and revision) plus an aspect ratio. Setters check and store values and
 * return the concrete subclass, so calls can be chained; the inherited setters are overridden only
 * to narrow that return type. On write, this class's fields go out as one section, then the stream
 * is handed to the parent chain. On read, this section comes first, followed by the parent
 * sections in a fixed order or as keyed sections in any order. copyData, clone and deepEquals each
 * delegate to the parent first and then handle the seven fields one by one.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Abstract base whose setters all cast this to BTUiSketchAddImageRectangleCall, so each instance
 * must be of that concrete class or a subclass of it, or any chained setter throws
 * ClassCastException.
 */
public abstract class GBTUiSketchAddImageRectangleCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchAddRectangleCall
{
    /**
     * String fields start as the empty string. That is also the value a read falls back to and the
     * value a non-export write skips, and the shown code never assigns null to them.
     */
    private java.lang.String imageDocumentId_ = "";
    private java.lang.String imageElementId_ = "";
    private java.lang.String imageMicroversionId_ = "";
    /**
     * Defaults to 0.0. Unlike the strings it gets no validation, so NaN, infinities and negative
     * values are stored exactly as given.
     */
    private double aspectRatio_ = 0.0;
    private java.lang.String imageDocumentVersionId_ = "";
    private java.lang.String imagePartNumber_ = "";
    private java.lang.String imageRevision_ = "";

    public java.lang.String getImageDocumentId()
    {
        return imageDocumentId_;
    }

    /**
     * Required: imageDocumentId != null
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setImageDocumentId(final java.lang.String imageDocumentId)
    {
        // Rejecting null lets deepEquals call equals and the writer compare against "" without
        // meeting a null field. The empty string is accepted and just means the field is left out
        // of a non-export write.
        if (imageDocumentId == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.imageDocumentId_ = imageDocumentId;
        // The cast keeps the concrete type for chained calls, and it throws ClassCastException if
        // this object is not a BTUiSketchAddImageRectangleCall.
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    /**
     * The field index constants go up by one from this value through FIELD_INDEX_IMAGEREVISION, in
     * the same order as the field numbers 0 to 6 given to enterField. The matching name constants
     * are what readers and writers pass to enterField, and they fill
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final int FIELD_INDEX_IMAGEDOCUMENTID = 5136384;
    //  Property key for hashing in maps
    public static final java.lang.String IMAGEDOCUMENTID = "imageDocumentId";
    public java.lang.String getImageElementId()
    {
        return imageElementId_;
    }

    /**
     * Required: imageElementId != null
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setImageElementId(final java.lang.String imageElementId)
    {
        if (imageElementId == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.imageElementId_ = imageElementId;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    public static final int FIELD_INDEX_IMAGEELEMENTID = 5136385;
    //  Property key for hashing in maps
    public static final java.lang.String IMAGEELEMENTID = "imageElementId";
    public java.lang.String getImageMicroversionId()
    {
        return imageMicroversionId_;
    }

    /**
     * Required: imageMicroversionId != null
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setImageMicroversionId(final java.lang.String imageMicroversionId)
    {
        if (imageMicroversionId == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.imageMicroversionId_ = imageMicroversionId;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    public static final int FIELD_INDEX_IMAGEMICROVERSIONID = 5136386;
    //  Property key for hashing in maps
    public static final java.lang.String IMAGEMICROVERSIONID = "imageMicroversionId";
    public double getAspectRatio()
    {
        return aspectRatio_;
    }

    /**
     * There is no range check here. A value of exactly +0.0 is left out of non-export writes and
     * comes back from a read as 0.0, so that round trip loses nothing.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setAspectRatio(final double aspectRatio)
    {
        this.aspectRatio_ = aspectRatio;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    public static final int FIELD_INDEX_ASPECTRATIO = 5136387;
    //  Property key for hashing in maps
    public static final java.lang.String ASPECTRATIO = "aspectRatio";
    public java.lang.String getImageDocumentVersionId()
    {
        return imageDocumentVersionId_;
    }

    /**
     * Required: imageDocumentVersionId != null
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setImageDocumentVersionId(final java.lang.String imageDocumentVersionId)
    {
        if (imageDocumentVersionId == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.imageDocumentVersionId_ = imageDocumentVersionId;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    public static final int FIELD_INDEX_IMAGEDOCUMENTVERSIONID = 5136388;
    //  Property key for hashing in maps
    public static final java.lang.String IMAGEDOCUMENTVERSIONID = "imageDocumentVersionId";
    public java.lang.String getImagePartNumber()
    {
        return imagePartNumber_;
    }

    /**
     * Required: imagePartNumber != null
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setImagePartNumber(final java.lang.String imagePartNumber)
    {
        if (imagePartNumber == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.imagePartNumber_ = imagePartNumber;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    public static final int FIELD_INDEX_IMAGEPARTNUMBER = 5136389;
    //  Property key for hashing in maps
    public static final java.lang.String IMAGEPARTNUMBER = "imagePartNumber";
    public java.lang.String getImageRevision()
    {
        return imageRevision_;
    }

    /**
     * Required: imageRevision != null
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setImageRevision(final java.lang.String imageRevision)
    {
        if (imageRevision == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.imageRevision_ = imageRevision;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    public static final int FIELD_INDEX_IMAGEREVISION = 5136390;
    //  Property key for hashing in maps
    public static final java.lang.String IMAGEREVISION = "imageRevision";
    /**
     * Each inherited setter override only calls the parent setter and recasts this. Any validation
     * stays in the parent, and nothing is added here beyond the narrowed return type for chaining.
     */
    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setFirstX(double firstX)
    {
        super.setFirstX(firstX);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setFirstY(double firstY)
    {
        super.setFirstY(firstY);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setOppositeX(double oppositeX)
    {
        super.setOppositeX(oppositeX);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setOppositeY(double oppositeY)
    {
        super.setOppositeY(oppositeY);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setIsConstruction(boolean isConstruction)
    {
        super.setIsConstruction(isConstruction);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setInferenceSetId(java.lang.String inferenceSetId)
    {
        super.setInferenceSetId(inferenceSetId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setFirstInferenceId(java.lang.String firstInferenceId)
    {
        super.setFirstInferenceId(firstInferenceId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setOppositeInferenceId(java.lang.String oppositeInferenceId)
    {
        super.setOppositeInferenceId(oppositeInferenceId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setSketchEntityId(java.lang.String sketchEntityId)
    {
        super.setSketchEntityId(sketchEntityId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setEqualSides(boolean equalSides)
    {
        super.setEqualSides(equalSides);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setSecondInferenceSetId(java.lang.String secondInferenceSetId)
    {
        super.setSecondInferenceSetId(secondInferenceSetId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setEditDescription(java.lang.String editDescription)
    {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setElementId(java.lang.String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall setMessageId(java.lang.String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall clone()
    {
        // The construction mode is opened before the new object is built, and try-with-resources
        // closes it when the block exits, whether copyData returns or throws.
        try(BTConstructionMode serializingMode = BTConstructionMode.setSerializing())
        {
            // A fresh instance is built and then filled by copyData, so the clone shares this
            // object's string references, which is harmless because Java strings are immutable.
            final com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall clonedObj = new com.ixbetor.serialize.ui.sketch.BTUiSketchAddImageRectangleCall();
            clonedObj.copyData(this);
            return clonedObj;
        }
    }

    @java.lang.Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage otherGeneric)
    {
        // The parent's fields are copied first. The cast below throws ClassCastException if
        // otherGeneric is not of this type, and by then the parent part has already been
        // overwritten.
        super.copyData(otherGeneric);
        final com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddImageRectangleCall other = (com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddImageRectangleCall) otherGeneric;
        // Plain assignment copies the seven fields without going through the setters, so no null
        // check runs. The source's fields are non-null by the same rules as this object's.
        imageDocumentId_ = other.imageDocumentId_;
        imageElementId_ = other.imageElementId_;
        imageMicroversionId_ = other.imageMicroversionId_;
        aspectRatio_ = other.aspectRatio_;
        imageDocumentVersionId_ = other.imageDocumentVersionId_;
        imagePartNumber_ = other.imagePartNumber_;
        imageRevision_ = other.imageRevision_;
    }

    //  Map of the message's field names to the equivalent field names used by the export mechanism
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // The map starts from the parent's map so inherited fields keep their export names, then
        // maps each of the seven new names to itself. The wrapped result throws
        // UnsupportedOperationException on any attempt to change it.
        final java.util.Map<java.lang.String, java.lang.String> tempMap = new java.util.HashMap<java.lang.String, java.lang.String>();
        tempMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchAddRectangleCall.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(IMAGEDOCUMENTVERSIONID, IMAGEDOCUMENTVERSIONID);
        tempMap.put(IMAGEREVISION, IMAGEREVISION);
        tempMap.put(IMAGEDOCUMENTID, IMAGEDOCUMENTID);
        tempMap.put(IMAGEELEMENTID, IMAGEELEMENTID);
        tempMap.put(IMAGEPARTNUMBER, IMAGEPARTNUMBER);
        tempMap.put(ASPECTRATIO, ASPECTRATIO);
        tempMap.put(IMAGEMICROVERSIONID, IMAGEMICROVERSIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream stream) throws java.io.IOException
    {
        // This class's own section is read first because the writer emits it before handing the
        // stream to the parent chain.
        readDataNonpolymorphic(stream, this);
        // Without flexible base classes, the parent sections are read back in one fixed order,
        // from the rectangle call up to the element message. Each reader takes the next section in
        // the stream, so this order has to line up with the order the sections were written.
        if (!stream.supportsFlexibleBaseClasses())
        {
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddRectangleCall.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
        else
        {
            // Each flag records whether its section appeared, so sections missing from the stream
            // can be reset to defaults afterwards instead of keeping earlier values.
            boolean readAddRectangleCall = false;
            boolean readModificationMessage = false;
            boolean readSketchMessage = false;
            boolean readClientEditElementMessage = false;
            boolean readElementMessage = false;
            //  Base class sections may come in any order; each starts with its class key
            while (true)
            {
                // A key of 0 ends the list of sections. For example, keys 583, 12 and then 0 read
                // two sections and leave the modification, sketch and client edit sections to be
                // initialized below.
                final int classKey = stream.enterClass();
                if (classKey == 0)
                {
                    break;
                }
                switch (classKey)
                {
                    case 12:
                        readElementMessage = true;
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        break;
                    case 297:
                        readClientEditElementMessage = true;
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                        break;
                    case 583:
                        readAddRectangleCall = true;
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddRectangleCall.readDataNonpolymorphic(stream, this);
                        break;
                    case 603:
                        readSketchMessage = true;
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
                        break;
                    case 604:
                        readModificationMessage = true;
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(stream, this);
                        break;
                    default:
                        // An unrecognised class key is skipped by exiting that class unread, so a
                        // stream can carry sections this reader does not handle without failing.
                        stream.exitClass();
                        break;
                }
            }
            // Defaults apply only to sections never seen. A key that repeats just leaves its flag
            // true and causes no reset.
            if (!readAddRectangleCall)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchAddRectangleCall.initNonpolymorphic(this);
            }
            if (!readModificationMessage)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!readSketchMessage)
            {
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!readClientEditElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
    }

    /**
     * Reads the seven fields in index order. When enterField reports a field absent, the field
     * gets its default, so afterwards each field holds either the streamed value or its default,
     * never a value left from before the call. Type code 7 goes with every readString and 5 with
     * readDouble, the same codes the writer uses for each field.
     */
    protected static void readDataNonpolymorphic(BTInputStream varInputStream, GBTUiSketchAddImageRectangleCall message)
        throws IOException
    {
        // A non-export writer omits an empty string, so when the field is absent here it is
        // restored as "", which is the value it had.
        if (varInputStream.enterField(IMAGEDOCUMENTID, 0, (byte) 7))
        {
            message.imageDocumentId_ = varInputStream.readString();
            varInputStream.exitField();
        }
        else
        {
            message.imageDocumentId_ = "";
        }
        if (varInputStream.enterField(IMAGEELEMENTID, 1, (byte) 7))
        {
            message.imageElementId_ = varInputStream.readString();
            varInputStream.exitField();
        }
        else
        {
            message.imageElementId_ = "";
        }
        if (varInputStream.enterField(IMAGEMICROVERSIONID, 2, (byte) 7))
        {
            message.imageMicroversionId_ = varInputStream.readString();
            varInputStream.exitField();
        }
        else
        {
            message.imageMicroversionId_ = "";
        }
        // The aspect ratio is the one field with the double type code, and its fallback of 0.0 is
        // the value the writer leaves out.
        if (varInputStream.enterField(ASPECTRATIO, 3, (byte) 5))
        {
            message.aspectRatio_ = varInputStream.readDouble();
            varInputStream.exitField();
        }
        else
        {
            message.aspectRatio_ = 0.0;
        }
        if (varInputStream.enterField(IMAGEDOCUMENTVERSIONID, 4, (byte) 7))
        {
            message.imageDocumentVersionId_ = varInputStream.readString();
            varInputStream.exitField();
        }
        else
        {
            message.imageDocumentVersionId_ = "";
        }
        if (varInputStream.enterField(IMAGEPARTNUMBER, 5, (byte) 7))
        {
            message.imagePartNumber_ = varInputStream.readString();
            varInputStream.exitField();
        }
        else
        {
            message.imagePartNumber_ = "";
        }
        if (varInputStream.enterField(IMAGEREVISION, 6, (byte) 7))
        {
            message.imageRevision_ = varInputStream.readString();
            varInputStream.exitField();
        }
        else
        {
            message.imageRevision_ = "";
        }
        // Closes this class's section after its last field, whether the fields were found or
        // defaulted.
        varInputStream.exitClass();
    }

    /**
     * This method initializes all data members to defaults.
     */
    protected static void initNonpolymorphic(GBTUiSketchAddImageRectangleCall message)
    {
        // These defaults match the field initializers and the read fallbacks. A flexible stream
        // that lacks this section therefore leaves these fields as a newly built object has them.
        message.imageDocumentId_ = "";
        message.imageElementId_ = "";
        message.imageMicroversionId_ = "";
        message.aspectRatio_ = 0.0;
        message.imageDocumentVersionId_ = "";
        message.imagePartNumber_ = "";
        message.imageRevision_ = "";
    }

    @Override
    public void writeData(BTOutputStream varOutputStream) throws IOException
    {
        // A top-level write passes false, so no enterClass is issued for this section here, while
        // the closing exitClass calls at the end of writeDataNonpolymorphic still run.
        writeDataNonpolymorphic(varOutputStream, this, false);
    }

    /**
     * Writes this class's fields, then the parent classes' fields.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream varOutputStream, GBTUiSketchAddImageRectangleCall message,
            boolean isSuperclass)
        throws IOException
    {
        // When written as the parent part of a subclass, this section is opened with class key
        // 1254, which readers of such subclasses can match in their key switch.
        if (isSuperclass)
        {
            varOutputStream.enterClass(1254);
        }
        // Outside export mode, an empty string is skipped because the reader fills in "" for any
        // absent field. In export mode every field is written, defaults included.
        if (!"".equals(message.imageDocumentId_) || varOutputStream.isExportMode())
        {
            varOutputStream.enterField(IMAGEDOCUMENTID, 0, (byte) 7);
            varOutputStream.writeString(message.imageDocumentId_);
            varOutputStream.exitField();
        }
        if (!"".equals(message.imageElementId_) || varOutputStream.isExportMode())
        {
            varOutputStream.enterField(IMAGEELEMENTID, 1, (byte) 7);
            varOutputStream.writeString(message.imageElementId_);
            varOutputStream.exitField();
        }
        if (!"".equals(message.imageMicroversionId_) || varOutputStream.isExportMode())
        {
            varOutputStream.enterField(IMAGEMICROVERSIONID, 2, (byte) 7);
            varOutputStream.writeString(message.imageMicroversionId_);
            varOutputStream.exitField();
        }
        // Double.equals compares bit patterns, so only +0.0 is skipped. Both -0.0 and NaN are
        // written, and each reads back as the same value.
        if (!Double.valueOf(0.0).equals(message.aspectRatio_) || varOutputStream.isExportMode())
        {
            varOutputStream.enterField(ASPECTRATIO, 3, (byte) 5);
            varOutputStream.writeDouble(message.aspectRatio_);
            varOutputStream.exitField();
        }
        if (!"".equals(message.imageDocumentVersionId_) || varOutputStream.isExportMode())
        {
            varOutputStream.enterField(IMAGEDOCUMENTVERSIONID, 4, (byte) 7);
            varOutputStream.writeString(message.imageDocumentVersionId_);
            varOutputStream.exitField();
        }
        if (!"".equals(message.imagePartNumber_) || varOutputStream.isExportMode())
        {
            varOutputStream.enterField(IMAGEPARTNUMBER, 5, (byte) 7);
            varOutputStream.writeString(message.imagePartNumber_);
            varOutputStream.exitField();
        }
        if (!"".equals(message.imageRevision_) || varOutputStream.isExportMode())
        {
            varOutputStream.enterField(IMAGEREVISION, 6, (byte) 7);
            varOutputStream.writeString(message.imageRevision_);
            varOutputStream.exitField();
        }
        // This class's section is closed before the parent chain writes with isSuperclass true, so
        // the parent data follows this class's fields in the stream, the order readData reads them
        // in.
        varOutputStream.exitClass();
        GBTUiSketchAddRectangleCall.writeDataNonpolymorphic(varOutputStream, message, true);
        // Only the top-level call issues this extra exitClass. Nested calls made as a superclass
        // leave it to their caller.
        if (!isSuperclass)
        {
            varOutputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // The identity check returns early, so an object always equals itself, even when its
        // aspect ratio is NaN.
        if (this == other)
        {
            return true;
        }
        // Parent fields are compared first, and any difference there ends the check before this
        // class's fields are looked at.
        if (!super.deepEquals(other))
        {
            return false;
        }
        // The cast succeeds only when other is a GBTUiSketchAddImageRectangleCall, and otherwise
        // it throws ClassCastException.
        GBTUiSketchAddImageRectangleCall otherObj = (GBTUiSketchAddImageRectangleCall)other;
        {
            // The string fields are dereferenced without null checks because the setters, reads
            // and copyData keep them non-null.
            if (!(imageDocumentId_.equals(otherObj.imageDocumentId_)))
            {
                return false;
            }
        }
        {
            if (!(imageElementId_.equals(otherObj.imageElementId_)))
            {
                return false;
            }
        }
        {
            if (!(imageMicroversionId_.equals(otherObj.imageMicroversionId_)))
            {
                return false;
            }
        }
        // This is a primitive comparison, so 0.0 and -0.0 count as equal here even though the
        // writer treats them differently. Two NaN values count as unequal, so a message with a NaN
        // aspect ratio does not deepEquals its own clone.
        if (aspectRatio_ != otherObj.aspectRatio_)
        {
            return false;
        }
        {
            if (!(imageDocumentVersionId_.equals(otherObj.imageDocumentVersionId_)))
            {
                return false;
            }
        }
        {
            if (!(imagePartNumber_.equals(otherObj.imagePartNumber_)))
            {
                return false;
            }
        }
        {
            if (!(imageRevision_.equals(otherObj.imageRevision_)))
            {
                return false;
            }
        }
        // Reached only when the parent data and all seven fields match.
        return true;
    }
}
