package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.ui.sketch.BTUiSketchResponse;
import com.ixbetor.serialize.ui.sketch.BTUiSketchTrimPreviewResponse;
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
 * Abstract generated base for the trim preview response: entity ids, nested x and y coordinate
 * lists and a completion flag. Setters cast to BTUiSketchTrimPreviewResponse so calls can be
 * chained on the concrete type.
 */
public abstract class GBTUiSketchTrimPreviewResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse {
    
    /**
     * The string used to identify the 'entityIds' field. The associated field index
     * for 'entityIds' is FIELD_INDEX_ENTITYIDS.
     */
    public static final String ENTITYIDS = "entityIds";
    /**
     * The string used to identify the 'xPosition' field. The associated field index
     * for 'xPosition' is FIELD_INDEX_XPOSITION.
     */
    public static final String XPOSITION = "xPosition";
    /**
     * The string used to identify the 'yPosition' field. The associated field index
     * for 'yPosition' is FIELD_INDEX_YPOSITION.
     */
    public static final String YPOSITION = "yPosition";
    /**
     * The string used to identify the 'complete' field. The associated field index
     * for 'complete' is FIELD_INDEX_COMPLETE.
     */
    public static final String COMPLETE = "complete";
    /**
     * Field index for 'entityIds'.
     */
    public static final int FIELD_INDEX_ENTITYIDS = 2887680;
    /**
     * Field index for 'xPosition'.
     */
    public static final int FIELD_INDEX_XPOSITION = 2887681;
    /**
     * Field index for 'yPosition'.
     */
    public static final int FIELD_INDEX_YPOSITION = 2887682;
    /**
     * Field index for 'complete'.
     */
    public static final int FIELD_INDEX_COMPLETE = 2887683;
    /**
     * A Map from the field names (Strings) of this class to the names used for exports (Strings).
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from the superclass map so inherited fields keep their export names, then adds
        // this class's fields, each exported under its own name. The result is wrapped
        // unmodifiable, so later puts throw.
        Map<String, String> m = new HashMap<>();
        m.putAll(BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(XPOSITION, XPOSITION);
        m.put(YPOSITION, YPOSITION);
        m.put(COMPLETE, COMPLETE);
        m.put(ENTITYIDS, ENTITYIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
    
    /// field properties
    
    private List<String> entityIds_ = new ArrayList<>();
    /**
     * Each entry is its own list of doubles, so rows may differ in length; nothing here ties the
     * lengths of xPosition_ and yPosition_ together.
     */
    private List<List<Double>> xPosition_ = new ArrayList<>();
    private List<List<Double>> yPosition_ = new ArrayList<>();
    private boolean complete_ = false;
    
    /**
     * Constructor.
     */
    public GBTUiSketchTrimPreviewResponse() {
        super();
    }
    
    /** Getter for property 'entityIds_'.
     *  @return Value for property 'entityIds_'. */
    public List<String> getEntityIds() {
        // Returns the live list, not a copy; changes made by the caller change this message.
        return entityIds_;
    }
    
    /** Setter for property 'entityIds_'.
     *  @param entityIds Value to set for property 'entityIds_'. */
    public BTUiSketchTrimPreviewResponse setEntityIds(List<String> entityIds) {
        // Null is rejected because writeData calls size() on this list in export mode. The list is
        // stored by reference, so the caller's later edits show through.
        if (entityIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        entityIds_ = entityIds;
        return (BTUiSketchTrimPreviewResponse)this;
    }
    
    /** Getter for property 'xPosition_'.
     *  @return Value for property 'xPosition_'. */
    public List<List<Double>> getXPosition() {
        return xPosition_;
    }
    
    /** Setter for property 'xPosition_'.
     *  @param xPosition Value to set for property 'xPosition_'. */
    public BTUiSketchTrimPreviewResponse setXPosition(List<List<Double>> xPosition) {
        if (xPosition == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        xPosition_ = xPosition;
        return (BTUiSketchTrimPreviewResponse)this;
    }
    
    /** Getter for property 'yPosition_'.
     *  @return Value for property 'yPosition_'. */
    public List<List<Double>> getYPosition() {
        return yPosition_;
    }
    
    /** Setter for property 'yPosition_'.
     *  @param yPosition Value to set for property 'yPosition_'. */
    public BTUiSketchTrimPreviewResponse setYPosition(List<List<Double>> yPosition) {
        if (yPosition == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        yPosition_ = yPosition;
        return (BTUiSketchTrimPreviewResponse)this;
    }
    
    /** Getter for property 'complete_'.
     *  @return Value for property 'complete_'. */
    public boolean getComplete() {
        return complete_;
    }
    
    /** Setter for property 'complete_'.
     *  @param complete Value to set for property 'complete_'. */
    public BTUiSketchTrimPreviewResponse setComplete(boolean complete) {
        complete_ = complete;
        return (BTUiSketchTrimPreviewResponse)this;
    }
    
    
    /** Setter for property 'sketchError'. 
     *  @param sketchError Value to set for property 'sketchError'. */
    @Override
    public BTUiSketchTrimPreviewResponse setSketchError(BTNodeStatus sketchError) {
        super.setSketchError(sketchError);
        return (BTUiSketchTrimPreviewResponse)this;
    }
    
    /** Setter for property 'editDescription'. 
     *  @param editDescription Value to set for property 'editDescription'. */
    @Override
    public BTUiSketchTrimPreviewResponse setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiSketchTrimPreviewResponse)this;
    }
    
    /** Setter for property 'elementId'. 
     *  @param elementId Value to set for property 'elementId'. */
    @Override
    public BTUiSketchTrimPreviewResponse setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiSketchTrimPreviewResponse)this;
    }
    
    /** Setter for property 'messageId'. 
     *  @param messageId Value to set for property 'messageId'. */
    @Override
    public BTUiSketchTrimPreviewResponse setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiSketchTrimPreviewResponse)this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchTrimPreviewResponse clone() {
        // The concrete subclass is built in serializing construction mode, which
        // try-with-resources closes even if copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTUiSketchTrimPreviewResponse copy = new BTUiSketchTrimPreviewResponse();
            copy.copyData(this);
            return copy;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        // Throws ClassCastException if other is not a trim preview response.
        GBTUiSketchTrimPreviewResponse o = (GBTUiSketchTrimPreviewResponse) other;
        // Outer and inner lists are copied, so the copy shares no mutable list with the source;
        // the String and Double elements are immutable and are shared.
        entityIds_ = new ArrayList<String>(o.entityIds_);
        xPosition_ = new ArrayList<List<Double>>(o.xPosition_.size());
        for (int i$ = 0; i$ < o.xPosition_.size(); ++i$) {
            xPosition_.add(new ArrayList<Double>(o.xPosition_.get(i$)));
        }
        yPosition_ = new ArrayList<List<Double>>(o.yPosition_.size());
        for (int i$ = 0; i$ < o.yPosition_.size(); ++i$) {
            yPosition_.add(new ArrayList<Double>(o.yPosition_.get(i$)));
        }
        complete_ = o.complete_;
    }
    
    
    /**
     * Read the data for this class and all of its superclasses.
     */
    @Override
    public void readData(BTInputStream in$) throws IOException {
        // This class's own fields come first in the stream, ahead of any superclass block.
        readDataNonpolymorphic(in$, this);
        if (in$.supportsFlexibleBaseClasses()) {
            boolean foundbtUISketchResponse = false;
            boolean foundbtUISketchMessage = false;
            boolean foundbtUIClientEditElementMessage = false;
            boolean foundbtUIElementMessage = false;
            int classId;
            // With flexible base classes, superclass blocks arrive tagged by class id in any order
            // until id 0. Any unknown id is skipped through exitClass.
            while ((classId = in$.enterClass()) != 0) {
                switch (classId) {
                case 612:
                    // BTUISketchResponse
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(in$, this);
                    foundbtUISketchResponse = true;
                    break;
                case 603:
                    // BTUISketchMessage
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in$, this);
                    foundbtUISketchMessage = true;
                    break;
                case 297:
                    // BTUIClientEditElementMessage
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in$, this);
                    foundbtUIClientEditElementMessage = true;
                    break;
                case 12:
                    // BTUIElementMessage
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in$, this);
                    foundbtUIElementMessage = true;
                    break;
                default:
                    in$.exitClass();
                    break;
                }
            }
            // Any base block absent from the stream is reset to defaults, so values left in a
            // reused object cannot survive the read.
            if (!foundbtUISketchResponse) {
                GBTUiSketchResponse.initNonpolymorphic(this);
            }
            if (!foundbtUISketchMessage) {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!foundbtUIClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundbtUIElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without class ids, the superclass blocks must be read in this fixed order, matching
            // how they were written.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(in$, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in$, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in$, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in$, this);
        }
    }
    
    
    /**
     * Read data for this class from a nonpolymorphic source.
     */
    static protected void readDataNonpolymorphic(BTInputStream in$, GBTUiSketchTrimPreviewResponse o) throws IOException {
        // A missing field means the list was empty when written, so it is restored as an empty
        // list rather than null.
        if (in$.enterField(ENTITYIDS, 0, (byte) 9)) {
            int size0$ = in$.enterArray();
            List<String> v$ = new ArrayList<String>(size0$);
            for (int i$ = 0; i$ < size0$; ++i$) {
                v$.add(in$.readString());
            }
            o.entityIds_ = v$;
            in$.exitArray();
            in$.exitField();
        } else {
            o.entityIds_ = new ArrayList<String>();
        }
        if (in$.enterField(XPOSITION, 1, (byte) 9)) {
            int size1$ = in$.enterArray();
            List<List<Double>> v$ = new ArrayList<List<Double>>(size1$);
            for (int i$ = 0; i$ < size1$; ++i$) {
                // Each row carries its own length, so ragged rows such as [[1.0, 2.0], [3.0]]
                // round-trip unchanged.
                int size2$ = in$.enterArray();
                List<Double> v$2$ = new ArrayList<Double>(size2$);
                for (int i$2$ = 0; i$2$ < size2$; ++i$2$) {
                    v$2$.add(in$.readDouble());
                }
                in$.exitArray();
                v$.add(v$2$);
            }
            o.xPosition_ = v$;
            in$.exitArray();
            in$.exitField();
        } else {
            o.xPosition_ = new ArrayList<List<Double>>();
        }
        if (in$.enterField(YPOSITION, 2, (byte) 9)) {
            int size3$ = in$.enterArray();
            List<List<Double>> v$ = new ArrayList<List<Double>>(size3$);
            for (int i$ = 0; i$ < size3$; ++i$) {
                int size4$ = in$.enterArray();
                List<Double> v$2$ = new ArrayList<Double>(size4$);
                for (int i$2$ = 0; i$2$ < size4$; ++i$2$) {
                    v$2$.add(in$.readDouble());
                }
                in$.exitArray();
                v$.add(v$2$);
            }
            o.yPosition_ = v$;
            in$.exitArray();
            in$.exitField();
        } else {
            o.yPosition_ = new ArrayList<List<Double>>();
        }
        // A missing flag was false when written.
        if (in$.enterField(COMPLETE, 3, (byte) 0)) {
            o.complete_ = in$.readBoolean();
            in$.exitField();
        } else {
            o.complete_ = false;
        }
        in$.exitClass();
    }
    
    
    /**
     * Initialize the data of this class to its default value.
     */
    static protected void initNonpolymorphic(GBTUiSketchTrimPreviewResponse o) {
        // These defaults match what readDataNonpolymorphic assigns to absent fields.
        o.entityIds_ = new ArrayList<String>();
        o.xPosition_ = new ArrayList<List<Double>>();
        o.yPosition_ = new ArrayList<List<Double>>();
        o.complete_ = false;
        
    }
    
    /**
     * Write the data for this class including the data for all superclasses to the output stream.
     */
    @Override
    public void writeData(BTOutputStream out$) throws IOException {
        writeDataNonpolymorphic(out$, this, false);
    }
    
    
    /** Write the data for this class to the output stream.
      * Optionally write the data as a superclass of a derived class.
      */
    static protected void writeDataNonpolymorphic(BTOutputStream out$, GBTUiSketchTrimPreviewResponse o, boolean writeAsSuperclass$) throws IOException {
        // Class id 705 is opened only when this data is written as the superclass block of a
        // derived class.
        if (writeAsSuperclass$) {
            out$.enterClass(705);
        }
        // Empty lists are omitted except in export mode. The reader turns an omitted list back
        // into an empty one, so nothing is lost.
        if ((o.entityIds_ != null && !o.entityIds_.isEmpty()) || out$.isExportMode()) {
            out$.enterField(ENTITYIDS, 0, (byte) 9);
            out$.enterArray(o.entityIds_.size());
            for (int i$ = 0; i$ < o.entityIds_.size(); ++i$) {
                out$.writeString(o.entityIds_.get(i$));
            }
            out$.exitArray();
            out$.exitField();
        }
        if ((o.xPosition_ != null && !o.xPosition_.isEmpty()) || out$.isExportMode()) {
            out$.enterField(XPOSITION, 1, (byte) 9);
            out$.enterArray(o.xPosition_.size());
            for (int i$ = 0; i$ < o.xPosition_.size(); ++i$) {
                // Each row's length is written before its values, which is what lets the reader
                // rebuild ragged rows.
                out$.enterArray(o.xPosition_.get(i$).size());
                for (int i$2$ = 0; i$2$ < o.xPosition_.get(i$).size(); ++i$2$) {
                    out$.writeDouble(o.xPosition_.get(i$).get(i$2$));
                }
                out$.exitArray();
            }
            out$.exitArray();
            out$.exitField();
        }
        if ((o.yPosition_ != null && !o.yPosition_.isEmpty()) || out$.isExportMode()) {
            out$.enterField(YPOSITION, 2, (byte) 9);
            out$.enterArray(o.yPosition_.size());
            for (int i$ = 0; i$ < o.yPosition_.size(); ++i$) {
                out$.enterArray(o.yPosition_.get(i$).size());
                for (int i$2$ = 0; i$2$ < o.yPosition_.get(i$).size(); ++i$2$) {
                    out$.writeDouble(o.yPosition_.get(i$).get(i$2$));
                }
                out$.exitArray();
            }
            out$.exitArray();
            out$.exitField();
        }
        // False is omitted outside export mode; the reader defaults a missing flag to false.
        if (o.complete_ || out$.isExportMode()) {
            out$.enterField(COMPLETE, 3, (byte) 0);
            out$.writeBoolean(o.complete_);
            out$.exitField();
        }
        out$.exitClass();
        
        // Call writeDataNonpolymorphic for superclasses.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.writeDataNonpolymorphic(out$, o, true);
        if (!writeAsSuperclass$) {
            out$.exitClass();
        }
    }
    
    
    /** Test for deep equality of this message.
      * @param other is the message to compare to
      * @return true if the messages are identical
      */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTUiSketchTrimPreviewResponse o = (GBTUiSketchTrimPreviewResponse) other;
        // List.equals compares elements with Double.equals, so NaN equals NaN but 0.0 differs from
        // -0.0.
        if (!entityIds_.equals(o.entityIds_)) {
            return false;
        }
        // The sizes must match first, because the loop indexes both lists by the other list's
        // size.
        if (xPosition_.size() != o.xPosition_.size()) {
            return false;
        }
        for (int i$ = 0; i$ < o.xPosition_.size(); ++i$) {
            if (!(xPosition_.get(i$).equals(o.xPosition_.get(i$)))) {
                return false;
            }
        }
        if (yPosition_.size() != o.yPosition_.size()) {
            return false;
        }
        for (int i$ = 0; i$ < o.yPosition_.size(); ++i$) {
            if (!(yPosition_.get(i$).equals(o.yPosition_.get(i$)))) {
                return false;
            }
        }
        if (!(complete_==o.complete_)) {
            return false;
        }
        return true;
    }
    
}
