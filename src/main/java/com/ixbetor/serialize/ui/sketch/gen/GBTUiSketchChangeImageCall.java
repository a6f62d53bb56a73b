/*
 * Holds the image settings of a sketch change-image call: seven string identifiers and a double
 * aspect ratio. It moves them to and from BTInputStream and BTOutputStream. Setters reject null
 * and return the concrete BTUiSketchChangeImageCall so calls can be chained, while clone and
 * copyData copy state between instances. On write, this class's fields come first, followed by
 * base-class data written through GBTUiSketchModificationMessage. readData mirrors that order: it
 * reads these fields, then either tagged base-class sections in any order or a fixed sequence of
 * them. Outside export mode, fields holding their defaults are omitted on write and restored on
 * read.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchChangeImageCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for BTUiSketchChangeImageCall.
 */

public abstract class GBTUiSketchChangeImageCall extends BTUiSketchModificationMessage
{
    /**
     * Each name is the key passed to enterField on both read and write and the key in the export
     * name map, so changing one changes the serialized form.
     */
    public static final String IMAGEDOCUMENTVERSIONID = "imageDocumentVersionId";
    public static final String IMAGEREVISION = "imageRevision";
    public static final String IMAGEDOCUMENTID = "imageDocumentId";
    public static final String IMAGEELEMENTID = "imageElementId";
    public static final String IMAGEPARTNUMBER = "imagePartNumber";
    public static final String ENTITYID = "entityId";
    public static final String ASPECTRATIO = "aspectRatio";
    public static final String IMAGEMICROVERSIONID = "imageMicroversionId";
    
    /**
     * These run consecutively in the same order as the field numbers given to enterField, so
     * FIELD_INDEX_ASPECTRATIO is 6574080 + 4, matching field number 4 used for aspectRatio.
     */
    public static final int FIELD_INDEX_ENTITYID = 6574080;
    public static final int FIELD_INDEX_IMAGEDOCUMENTID = 6574081;
    public static final int FIELD_INDEX_IMAGEELEMENTID = 6574082;
    public static final int FIELD_INDEX_IMAGEMICROVERSIONID = 6574083;
    public static final int FIELD_INDEX_ASPECTRATIO = 6574084;
    public static final int FIELD_INDEX_IMAGEDOCUMENTVERSIONID = 6574085;
    public static final int FIELD_INDEX_IMAGEPARTNUMBER = 6574086;
    public static final int FIELD_INDEX_IMAGEREVISION = 6574087;
    
    /**
     * Maps every field name, inherited ones included, to its export name; each name added here
     * maps to itself.
     */
    static final public Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        
        Map<String, String> fieldMap = new HashMap<String, String>();
        
        // Inherited entries are copied first, so the puts below win on any key they share with the
        // base map.
        fieldMap.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        fieldMap.put(
            IMAGEDOCUMENTVERSIONID,
            IMAGEDOCUMENTVERSIONID );
        fieldMap.put(
            IMAGEREVISION,
            IMAGEREVISION );
        fieldMap.put(
            IMAGEDOCUMENTID,
            IMAGEDOCUMENTID );
        fieldMap.put(
            IMAGEELEMENTID,
            IMAGEELEMENTID );
        fieldMap.put(
            IMAGEPARTNUMBER,
            IMAGEPARTNUMBER );
        fieldMap.put(
            ENTITYID,
            ENTITYID );
        fieldMap.put(
            ASPECTRATIO,
            ASPECTRATIO );
        fieldMap.put(
            IMAGEMICROVERSIONID,
            IMAGEMICROVERSIONID );
        
        // Wrapping makes any later put throw UnsupportedOperationException, so the map is fixed
        // once class initialization finishes.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldMap);
    }
    /**
     * Each field starts at the default that readDataNonpolymorphic assigns when the field is
     * absent and that writeDataNonpolymorphic skips outside export mode: "" for the strings and 0
     * for the aspect ratio.
     */
    private String entityId_ = "";
    private String imageDocumentId_ = "";
    private String imageElementId_ = "";
    private String imageMicroversionId_ = "";
    private double aspectRatio_ = 0;
    private String imageDocumentVersionId_ = "";
    private String imagePartNumber_ = "";
    private String imageRevision_ = "";

    public String getEntityId()
    {
        return entityId_;
    }

    /**
     * Null is rejected but "" is accepted, and "" is the value omitted on write. The cast in the
     * return succeeds only when the runtime object is a BTUiSketchChangeImageCall; the other
     * string setters follow the same two rules.
     */
    public BTUiSketchChangeImageCall setEntityId(String entityId)
    {
        if (entityId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        entityId_ = entityId;
        return (BTUiSketchChangeImageCall) this;
    }
    public String getImageDocumentId()
    {
        return imageDocumentId_;
    }

    public BTUiSketchChangeImageCall setImageDocumentId(String imageDocumentId)
    {
        if (imageDocumentId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        imageDocumentId_ = imageDocumentId;
        return (BTUiSketchChangeImageCall) this;
    }
    public String getImageElementId()
    {
        return imageElementId_;
    }

    public BTUiSketchChangeImageCall setImageElementId(String imageElementId)
    {
        if (imageElementId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        imageElementId_ = imageElementId;
        return (BTUiSketchChangeImageCall) this;
    }
    public String getImageMicroversionId()
    {
        return imageMicroversionId_;
    }

    public BTUiSketchChangeImageCall setImageMicroversionId(String imageMicroversionId)
    {
        if (imageMicroversionId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        imageMicroversionId_ = imageMicroversionId;
        return (BTUiSketchChangeImageCall) this;
    }
    public double getAspectRatio()
    {
        return aspectRatio_;
    }

    /**
     * A primitive double needs no null check, so any value is stored; outside export mode it is
     * written only when DOUBLE_PLUS_ZERO.equals does not match it.
     */
    public BTUiSketchChangeImageCall setAspectRatio(double aspectRatio)
    {
        aspectRatio_ = aspectRatio;
        return (BTUiSketchChangeImageCall) this;
    }
    public String getImageDocumentVersionId()
    {
        return imageDocumentVersionId_;
    }

    public BTUiSketchChangeImageCall setImageDocumentVersionId(String imageDocumentVersionId)
    {
        if (imageDocumentVersionId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        imageDocumentVersionId_ = imageDocumentVersionId;
        return (BTUiSketchChangeImageCall) this;
    }
    public String getImagePartNumber()
    {
        return imagePartNumber_;
    }

    public BTUiSketchChangeImageCall setImagePartNumber(String imagePartNumber)
    {
        if (imagePartNumber == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        imagePartNumber_ = imagePartNumber;
        return (BTUiSketchChangeImageCall) this;
    }
    public String getImageRevision()
    {
        return imageRevision_;
    }

    public BTUiSketchChangeImageCall setImageRevision(String imageRevision)
    {
        if (imageRevision == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        imageRevision_ = imageRevision;
        return (BTUiSketchChangeImageCall) this;
    }

    /**
     * These overrides only narrow the return type, so a chain that starts with a base-class setter
     * keeps the BTUiSketchChangeImageCall type; storing the value is left to super.
     */
    @Override
    public BTUiSketchChangeImageCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchChangeImageCall)this;
    }

    @Override
    public BTUiSketchChangeImageCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchChangeImageCall)this;
    }

    @Override
    public BTUiSketchChangeImageCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchChangeImageCall)this;
    }

    @Override
    public BTUiSketchChangeImageCall clone()
    {
        // The new object is built while the mode from setSerializing is open, and
        // try-with-resources closes that mode before returning, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiSketchChangeImageCall clonedMessage = new BTUiSketchChangeImageCall();
            clonedMessage.copyData(this);
            return clonedMessage;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        // Base-class state is copied first; the cast below requires message to be a
        // GBTUiSketchChangeImageCall and throws ClassCastException otherwise.
        super.copyData(message);
        
        GBTUiSketchChangeImageCall sourceMessage = (GBTUiSketchChangeImageCall)message;
        
        // Strings are immutable, so sharing these references leaves the two messages independent.
        entityId_ = sourceMessage.entityId_;
        imageDocumentId_ = sourceMessage.imageDocumentId_;
        imageElementId_ = sourceMessage.imageElementId_;
        imageMicroversionId_ = sourceMessage.imageMicroversionId_;
        aspectRatio_ = sourceMessage.aspectRatio_;
        imageDocumentVersionId_ = sourceMessage.imageDocumentVersionId_;
        imagePartNumber_ = sourceMessage.imagePartNumber_;
        imageRevision_ = sourceMessage.imageRevision_;
    }
    
    @Override
    public void readData(BTInputStream sis) throws IOException
    {
        // This class's own fields are read before any base-class data, the same order
        // writeDataNonpolymorphic writes them in.
        readDataNonpolymorphic(sis, this);
        
        // In this branch the flags record which base-class sections were found, so every base left
        // out of the stream can be reset once the loop ends.
        if (sis.supportsFlexibleBaseClasses())
        {
            int classVersion;
            boolean sketchModificationMessageVisited = false;
            boolean sketchMessageVisited = false;
            boolean clientEditElementMessageVisited = false;
            boolean elementMessageVisited = false;
            
            // A class id of 0 marks the end of the base class sections
            while ((classVersion = sis.enterClass()) != 0)
            {
                // Class ids 297, 12, 603 and 604 each route to the reader of one base class; any
                // other id is closed with exitClass without reading, so a stream carrying an
                // unrecognized section can still be read.
                switch (classVersion)
                {
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(sis, this);
                        clientEditElementMessageVisited = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(sis, this);
                        elementMessageVisited = true;
                        break;
                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(sis, this);
                        sketchMessageVisited = true;
                        break;
                    case 604:
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(sis, this);
                        sketchModificationMessageVisited = true;
                        break;
                    default:
                        sis.exitClass();
                        break;
                }
            }
            
            // Each base class without a section gets its defaults, so a reused instance keeps
            // nothing from an earlier read. For example, a stream holding only the 604 section
            // leaves the sketch-modification data read and the other three bases initialized.
            if (!sketchModificationMessageVisited)
            {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
                
            }
            if (!sketchMessageVisited)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
                
            }
            if (!clientEditElementMessageVisited)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
                
            }
            if (!elementMessageVisited)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
                
            }
        }
        else
        {
            // Without flexible base classes, the base-class data must follow in exactly this fixed
            // order; any other order would be read into the wrong fields.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(sis, this);
            GBTUiSketchMessage.readDataNonpolymorphic(sis, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(sis, this);
            GBTUiElementMessage.readDataNonpolymorphic(sis, this);
        }
    }

    /**
     * Each field is read only when enterField finds it under the given name, number and byte code;
     * otherwise it gets its default, so every field is assigned on every call. Example: a section
     * holding only aspectRatio 1.5 yields aspectRatio_ 1.5 and "" for the seven strings.
     */
    protected static void readDataNonpolymorphic(BTInputStream sis, GBTUiSketchChangeImageCall instance) throws IOException
    {
        if (sis.enterField(ENTITYID, 0, (byte) 7))
        {
            instance.entityId_ = sis.readString();
            sis.exitField();
        }
        else
        {
            instance.entityId_ = "";
        }
        if (sis.enterField(IMAGEDOCUMENTID, 1, (byte) 7))
        {
            instance.imageDocumentId_ = sis.readString();
            sis.exitField();
        }
        else
        {
            instance.imageDocumentId_ = "";
        }
        if (sis.enterField(IMAGEELEMENTID, 2, (byte) 7))
        {
            instance.imageElementId_ = sis.readString();
            sis.exitField();
        }
        else
        {
            instance.imageElementId_ = "";
        }
        if (sis.enterField(IMAGEMICROVERSIONID, 3, (byte) 7))
        {
            instance.imageMicroversionId_ = sis.readString();
            sis.exitField();
        }
        else
        {
            instance.imageMicroversionId_ = "";
        }
        if (sis.enterField(ASPECTRATIO, 4, (byte) 5))
        {
            instance.aspectRatio_ = sis.readDouble();
            sis.exitField();
        }
        else
        {
            instance.aspectRatio_ = 0;
        }
        if (sis.enterField(IMAGEDOCUMENTVERSIONID, 5, (byte) 7))
        {
            instance.imageDocumentVersionId_ = sis.readString();
            sis.exitField();
        }
        else
        {
            instance.imageDocumentVersionId_ = "";
        }
        if (sis.enterField(IMAGEPARTNUMBER, 6, (byte) 7))
        {
            instance.imagePartNumber_ = sis.readString();
            sis.exitField();
        }
        else
        {
            instance.imagePartNumber_ = "";
        }
        if (sis.enterField(IMAGEREVISION, 7, (byte) 7))
        {
            instance.imageRevision_ = sis.readString();
            sis.exitField();
        }
        else
        {
            instance.imageRevision_ = "";
        }
        // Closes this class's section after its last field, matching the exitClass in
        // writeDataNonpolymorphic.
        sis.exitClass();
    }

    
    /**
     * Sets the same defaults as the field initializers and the absent-field branches of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTUiSketchChangeImageCall instance)
    {
        instance.entityId_ = "";
        
        instance.imageDocumentId_ = "";
        
        instance.imageElementId_ = "";
        
        instance.imageMicroversionId_ = "";
        
        instance.aspectRatio_ = 0;
        
        instance.imageDocumentVersionId_ = "";
        
        instance.imagePartNumber_ = "";
        
        instance.imageRevision_ = "";
        
    }


    @Override
    public void writeData(BTOutputStream sos) throws IOException
    {
        // A top-level write passes false, which takes the path that opens no class section at the
        // start.
        writeDataNonpolymorphic(sos, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream sos,
            GBTUiSketchChangeImageCall instance, boolean unusedVisitedSuperclass) throws IOException
    {
        // With true, the fields go inside a class section entered with id 1605. With false, that
        // enterClass is skipped and an extra exitClass runs after the base-class data.
        if (unusedVisitedSuperclass) 
        {
            sos.enterClass(1605);
        }
        // Outside export mode, a field equal to its default is omitted, and the reader's else
        // branch restores that default. Omission therefore round-trips: an entityId_ of "" writes
        // nothing and reads back as "". In export mode all eight fields are written.
        if (!"".equals(instance.entityId_) || sos.isExportMode())
        {
            sos.enterField(ENTITYID, 0, (byte) 7);
            sos.writeString(instance.entityId_);
            sos.exitField();
        }
        if (!"".equals(instance.imageDocumentId_) || sos.isExportMode())
        {
            sos.enterField(IMAGEDOCUMENTID, 1, (byte) 7);
            sos.writeString(instance.imageDocumentId_);
            sos.exitField();
        }
        if (!"".equals(instance.imageElementId_) || sos.isExportMode())
        {
            sos.enterField(IMAGEELEMENTID, 2, (byte) 7);
            sos.writeString(instance.imageElementId_);
            sos.exitField();
        }
        if (!"".equals(instance.imageMicroversionId_) || sos.isExportMode())
        {
            sos.enterField(IMAGEMICROVERSIONID, 3, (byte) 7);
            sos.writeString(instance.imageMicroversionId_);
            sos.exitField();
        }
        // The aspect ratio is written when it does not match DOUBLE_PLUS_ZERO, or always in export
        // mode; when omitted, the reader sets it back to 0.
        if (!DOUBLE_PLUS_ZERO.equals(instance.aspectRatio_) || sos.isExportMode())
        {
            sos.enterField(ASPECTRATIO, 4, (byte) 5);
            sos.writeDouble(instance.aspectRatio_);
            sos.exitField();
        }
        if (!"".equals(instance.imageDocumentVersionId_) || sos.isExportMode())
        {
            sos.enterField(IMAGEDOCUMENTVERSIONID, 5, (byte) 7);
            sos.writeString(instance.imageDocumentVersionId_);
            sos.exitField();
        }
        if (!"".equals(instance.imagePartNumber_) || sos.isExportMode())
        {
            sos.enterField(IMAGEPARTNUMBER, 6, (byte) 7);
            sos.writeString(instance.imagePartNumber_);
            sos.exitField();
        }
        if (!"".equals(instance.imageRevision_) || sos.isExportMode())
        {
            sos.enterField(IMAGEREVISION, 7, (byte) 7);
            sos.writeString(instance.imageRevision_);
            sos.exitField();
        }
        // Closes this class's fields before the base-class data begins, the point where readData
        // starts looking for base sections.
        sos.exitClass();
        // Base-class data follows with true as the flag, after this class's fields, which is the
        // order readData expects.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(sos, instance, true);
        if (!unusedVisitedSuperclass)
        {
            sos.exitClass();
        }
    }
    
    
    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        // An identical reference matches at once; otherwise base-class state is compared first,
        // then the eight fields in declaration order, stopping at the first difference.
        if (this == o) return true;
        
        if (! super.deepEquals(o)) return false;
        
        GBTUiSketchChangeImageCall other = (GBTUiSketchChangeImageCall) o;
        if (! this.entityId_.equals(other.entityId_)) return false;
        if (! this.imageDocumentId_.equals(other.imageDocumentId_)) return false;
        if (! this.imageElementId_.equals(other.imageElementId_)) return false;
        if (! this.imageMicroversionId_.equals(other.imageMicroversionId_)) return false;
        // Primitive != is used here, so 0.0 and -0.0 compare as equal while any two other distinct
        // values do not.
        if (this.aspectRatio_ != other.aspectRatio_) return false;
        if (! this.imageDocumentVersionId_.equals(other.imageDocumentVersionId_)) return false;
        if (! this.imagePartNumber_.equals(other.imagePartNumber_)) return false;
        if (! this.imageRevision_.equals(other.imageRevision_)) return false;
        
        return true;
    }
}
