/*
 * Holds the settings of a flatten request as a serializable message and moves them between memory,
 * copies and a binary or export stream. Fluent setters fill the fields and reject null for object
 * values. copyData and clone duplicate the fields, and readData and writeData encode them. On
 * write, this class's fields go out first, at positions 0 to 9, followed by the element-message
 * base fields, and readers expect the same order. Any absent field falls back to the default that
 * the field initializers and initNonpolymorphic also use. The nested Unknown4288 class is a final
 * subclass that reports itself as an unknown class.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiFlattenCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Flatten data extracted from some selected entities
 */
public abstract class GBTUiFlattenCall extends BTUiElementMessage {

    /**
     * Each field comes as a triple: a numeric index constant, the private value with its default,
     * and a name constant. The name and the position number given to enterField (0 for this one)
     * are what the stream calls use, and the name is also a key in
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final int FIELD_INDEX_FACEDETERMINISTICIDS = 17563648;
    /**
     * Starts as an empty mutable list; the setter replaces it with the caller's own list object,
     * while copyData and the reader build fresh ArrayLists.
     */
    private java.util.List<java.lang.String> faceDeterministicIds_ = new java.util.ArrayList<>();
    public static final String FACEDETERMINISTICIDS = "faceDeterministicIds";
    public static final int FIELD_INDEX_RIPEDGEDETERMINISTICIDS = 17563649;
    private java.util.List<java.lang.String> ripEdgeDeterministicIds_ = new java.util.ArrayList<>();
    public static final String RIPEDGEDETERMINISTICIDS = "ripEdgeDeterministicIds";
    public static final int FIELD_INDEX_ALGORITHM = 17563650;
    /**
     * This ARAP default must agree with initNonpolymorphic and with the absent-field branch of
     * readDataNonpolymorphic, or a new object and a read with the field omitted would differ.
     */
    private com.ixbetor.serialize.ui.gen.GBTUiFlattenAlgorithmEnum algorithm_ = com.ixbetor.serialize.ui.gen.GBTUiFlattenAlgorithmEnum.ARAP;
    public static final String ALGORITHM = "algorithm";
    public static final int FIELD_INDEX_ITERATIONS = 17563651;
    /**
     * Zero is the default and is not written outside export mode, so a stored 0 and a missing
     * field read back the same.
     */
    private int iterations_ = 0;
    public static final String ITERATIONS = "iterations";
    public static final int FIELD_INDEX_NEWTONITERATIONS = 17563652;
    private int newtonIterations_ = 0;
    public static final String NEWTONITERATIONS = "newtonIterations";
    public static final int FIELD_INDEX_BIAS = 17563653;
    /**
     * 0.0 is the default; the writer leaves it out outside export mode and the reader restores it
     * when absent.
     */
    private double bias_ = 0.0;
    public static final String BIAS = "bias";
    public static final int FIELD_INDEX_EXPORTFORMAT = 17563654;
    /**
     * Default NONE; unlike the numeric fields, the writer tests this enum only for null, so NONE
     * is still written.
     */
    private com.ixbetor.serialize.ui.gen.GBTUiFlattenExportFormat exportFormat_ = com.ixbetor.serialize.ui.gen.GBTUiFlattenExportFormat.NONE;
    public static final String EXPORTFORMAT = "exportFormat";
    public static final int FIELD_INDEX_EXPORTUNITS = 17563655;
    /**
     * The empty string is the default, and the writer skips the field when it equals it outside
     * export mode.
     */
    private java.lang.String exportUnits_ = "";
    public static final String EXPORTUNITS = "exportUnits";
    public static final int FIELD_INDEX_ORIGINDETERMINISTICID = 17563656;
    private java.lang.String originDeterministicId_ = "";
    public static final String ORIGINDETERMINISTICID = "originDeterministicId";
    public static final int FIELD_INDEX_EXPORTINNEREDGES = 17563657;
    private boolean exportInnerEdges_ = false;
    public static final String EXPORTINNEREDGES = "exportInnerEdges";

    /**
     * The list of deterministic ids of the faces selected to be included in the flatten operation.
     */
    public java.util.List<java.lang.String> getFaceDeterministicIds() {
        // Returns the live list, not a copy, so changes made through it alter this message and
        // what writeData later emits.
        return faceDeterministicIds_;
    }

    /**
     * The list of deterministic ids of the faces selected to be included in the flatten operation.
     */
    public BTUiFlattenCall setFaceDeterministicIds(java.util.List<java.lang.String> faceDeterministicIds) {
        // Null is rejected with NullPointerException before anything is stored; an empty list is
        // accepted.
        if (faceDeterministicIds  == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Stores the caller's list object itself, so later edits by the caller show up in this
        // message.
        this.faceDeterministicIds_ = faceDeterministicIds;
        // The cast gives the fluent chain the concrete type; it succeeds only when this object is
        // a BTUiFlattenCall, which includes Unknown4288, and otherwise throws ClassCastException.
        return (BTUiFlattenCall) this;
    }

    /**
     * The list of deterministic ids of the rip edges selected to be included in the flatten operation.
     */
    public java.util.List<java.lang.String> getRipEdgeDeterministicIds() {
        return ripEdgeDeterministicIds_;
    }

    /**
     * The list of deterministic ids of the rip edges selected to be included in the flatten operation.
     */
    public BTUiFlattenCall setRipEdgeDeterministicIds(java.util.List<java.lang.String> ripEdgeDeterministicIds) {
        if (ripEdgeDeterministicIds  == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.ripEdgeDeterministicIds_ = ripEdgeDeterministicIds;
        return (BTUiFlattenCall) this;
    }

    /**
     * The flatten algorithm to be used
     */
    public com.ixbetor.serialize.ui.gen.GBTUiFlattenAlgorithmEnum getAlgorithm() {
        return algorithm_;
    }

    /**
     * The flatten algorithm to be used
     */
    public BTUiFlattenCall setAlgorithm(com.ixbetor.serialize.ui.gen.GBTUiFlattenAlgorithmEnum algorithm) {
        if (algorithm  == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.algorithm_ = algorithm;
        return (BTUiFlattenCall) this;
    }

    /**
     * The number of iterations to use when running fields-based flattening.
     */
    public int getIterations() {
        return iterations_;
    }

    /**
     * The number of iterations to use when running fields-based flattening.
     */
    public BTUiFlattenCall setIterations(int iterations) {
        // No range check: negative counts are stored as given and written whenever they are
        // nonzero.
        this.iterations_ = iterations;
        return (BTUiFlattenCall) this;
    }

    /**
     * The number of Newton iterations to use when running variational flattening.
     */
    public int getNewtonIterations() {
        return newtonIterations_;
    }

    /**
     * The number of Newton iterations to use when running variational flattening.
     */
    public BTUiFlattenCall setNewtonIterations(int newtonIterations) {
        this.newtonIterations_ = newtonIterations;
        return (BTUiFlattenCall) this;
    }

    /**
     * Balance between a stretch and shear minimization.
     */
    public double getBias() {
        return bias_;
    }

    /**
     * Balance between a stretch and shear minimization.
     */
    public BTUiFlattenCall setBias(double bias) {
        // Any double is accepted, NaN included; see writeDataNonpolymorphic and deepEquals for how
        // -0.0 and NaN behave.
        this.bias_ = bias;
        return (BTUiFlattenCall) this;
    }

    /**
     * The format in which the extracted data should be exported (NONE means the data will not be exported).
     */
    public com.ixbetor.serialize.ui.gen.GBTUiFlattenExportFormat getExportFormat() {
        return exportFormat_;
    }

    /**
     * The format in which the extracted data should be exported (NONE means the data will not be exported).
     */
    public BTUiFlattenCall setExportFormat(com.ixbetor.serialize.ui.gen.GBTUiFlattenExportFormat exportFormat) {
        if (exportFormat  == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.exportFormat_ = exportFormat;
        return (BTUiFlattenCall) this;
    }

    /**
     * Format encoded units specification, e.g. “millimeter” or “inch”
     */
    public java.lang.String getExportUnits() {
        return exportUnits_;
    }

    /**
     * Format encoded units specification, e.g. “millimeter” or “inch”
     */
    public BTUiFlattenCall setExportUnits(java.lang.String exportUnits) {
        // Only null is refused; an empty string is stored and later treated by the writer as an
        // unset value.
        if (exportUnits  == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.exportUnits_ = exportUnits;
        return (BTUiFlattenCall) this;
    }

    /**
     * The deterministic id of the vertex that should be mapped to space 0,0 in the output.
     */
    public java.lang.String getOriginDeterministicId() {
        return originDeterministicId_;
    }

    /**
     * The deterministic id of the vertex that should be mapped to space 0,0 in the output.
     */
    public BTUiFlattenCall setOriginDeterministicId(java.lang.String originDeterministicId) {
        if (originDeterministicId  == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.originDeterministicId_ = originDeterministicId;
        return (BTUiFlattenCall) this;
    }

    /**
     * If true, exported DXF will contain inner edges, as well as the exterior edges.
     */
    public boolean getExportInnerEdges() {
        return exportInnerEdges_;
    }

    /**
     * If true, exported DXF will contain inner edges, as well as the exterior edges.
     */
    public BTUiFlattenCall setExportInnerEdges(boolean exportInnerEdges) {
        // No null check is needed for a primitive flag; false is the value the writer omits.
        this.exportInnerEdges_ = exportInnerEdges;
        return (BTUiFlattenCall) this;
    }

    /**
     * The element identifier.
     */
    @Override
    public BTUiFlattenCall setElementId(java.lang.String elementId) {
        // Delegates to the base setter and only narrows the return type so chained calls keep
        // BTUiFlattenCall.
        super.setElementId(elementId);
        return (BTUiFlattenCall)this;
    }
    /**
     * The message identifier.
     */
    @Override
    public BTUiFlattenCall setMessageId(java.lang.String messageId) {
        super.setMessageId(messageId);
        return (BTUiFlattenCall)this;
    }

    @Override
    public BTUiFlattenCall clone() {
        // Try-with-resources closes the construction-mode object on every exit path, including
        // when copyData throws.
        try (BTConstructionMode constructionMode_ = BTConstructionMode.setSerializing()) {
            // Builds a plain BTUiFlattenCall, so a subclass that must keep its own type overrides
            // clone, as Unknown4288 does.
            BTUiFlattenCall newObject = new BTUiFlattenCall();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Base fields are copied first; the cast below throws ClassCastException when the source
        // is not a GBTUiFlattenCall.
        super.copyData(otherMessage);
        GBTUiFlattenCall other = (GBTUiFlattenCall)otherMessage;

        // Lists get new ArrayList copies, so later edits to either message's lists do not reach
        // the other; the remaining fields are primitives, enum constants or Strings and are shared
        // as they are.
        this.faceDeterministicIds_ = new ArrayList<java.lang.String>(other.faceDeterministicIds_);

        this.ripEdgeDeterministicIds_ = new ArrayList<java.lang.String>(other.ripEdgeDeterministicIds_);
        this.algorithm_ = other.algorithm_;

        this.iterations_ = other.iterations_;

        this.newtonIterations_ = other.newtonIterations_;

        this.bias_ = other.bias_;
        this.exportFormat_ = other.exportFormat_;

        this.exportUnits_ = other.exportUnits_;

        this.originDeterministicId_ = other.originDeterministicId_;

        this.exportInnerEdges_ = other.exportInnerEdges_;    }

    /**
     * Resets each field of this class to the same defaults as the field initializers; base-class
     * fields are left untouched.
     */
    protected static void initNonpolymorphic(GBTUiFlattenCall newObject)
    {
        newObject.faceDeterministicIds_ = new ArrayList<java.lang.String>();

        newObject.ripEdgeDeterministicIds_ = new ArrayList<java.lang.String>();
        newObject.algorithm_ = com.ixbetor.serialize.ui.gen.GBTUiFlattenAlgorithmEnum.ARAP;

        newObject.iterations_ = 0;

        newObject.newtonIterations_ = 0;

        newObject.bias_ = 0.0;
        newObject.exportFormat_ = com.ixbetor.serialize.ui.gen.GBTUiFlattenExportFormat.NONE;

        newObject.exportUnits_ = "";

        newObject.originDeterministicId_ = "";

        newObject.exportInnerEdges_ = false;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Own fields are read first, matching writeDataNonpolymorphic, which writes them before
        // the base block.
        readDataNonpolymorphic(stream, this);

        // In this mode base data comes as class entries: the loop calls enterClass until it
        // returns 0, reads entry 12 as the element-message base and skips any other entry with
        // exitClass.
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean instantiatedBase_BTUiElementMessage = false;
            for (int entry = stream.enterClass(); entry != 0; entry = stream.enterClass()) {
                switch (entry)
                {
                     case 12:
                     GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                     instantiatedBase_BTUiElementMessage = true;
                     break;
                     default:
                        stream.exitClass();
                        break;
                }
            }
            // When no entry 12 appeared, the base fields are set to their defaults instead of
            // keeping earlier values.
            if (!instantiatedBase_BTUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the base block must follow directly, in fixed order.
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Reads positions 0 to 9 in order. For each, enterField reports whether the stream holds that
     * field under the given name, position and type byte, and if it does not, the field gets its
     * default, mirroring the writer leaving default values out.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiFlattenCall newObject) throws IOException
    {
        if (stream.enterField(FACEDETERMINISTICIDS, 0 ,  (byte) 9))
        {
            java.util.List<java.lang.String> faceDeterministicIds;
            // The element count comes from the stream; a count of 0 gives an empty list, and a
            // negative count makes the ArrayList constructor throw IllegalArgumentException.
            int __sizeFaceDeterministicIds = stream.enterArray();
            faceDeterministicIds = new java.util.ArrayList<java.lang.String>(__sizeFaceDeterministicIds);
            for (int i = 0; i < __sizeFaceDeterministicIds; i++)
            {
                java.lang.String faceDeterministicIdsElement = stream.readString();
                faceDeterministicIds.add(faceDeterministicIdsElement);
            };
            newObject.faceDeterministicIds_ = faceDeterministicIds;
            // exitArray then exitField close the nested scopes in the reverse order they were
            // opened.
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            newObject.faceDeterministicIds_ = new ArrayList<java.lang.String>();
        }

        if (stream.enterField(RIPEDGEDETERMINISTICIDS, 1 ,  (byte) 9))
        {
            java.util.List<java.lang.String> ripEdgeDeterministicIds;
            int __sizeRipEdgeDeterministicIds = stream.enterArray();
            ripEdgeDeterministicIds = new java.util.ArrayList<java.lang.String>(__sizeRipEdgeDeterministicIds);
            for (int i = 0; i < __sizeRipEdgeDeterministicIds; i++)
            {
                java.lang.String ripEdgeDeterministicIdsElement = stream.readString();
                ripEdgeDeterministicIds.add(ripEdgeDeterministicIdsElement);
            };
            newObject.ripEdgeDeterministicIds_ = ripEdgeDeterministicIds;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            newObject.ripEdgeDeterministicIds_ = new ArrayList<java.lang.String>();
        }

        if (stream.enterField(ALGORITHM, 2 ,  (byte) 3))
        {
            com.ixbetor.serialize.ui.gen.GBTUiFlattenAlgorithmEnum algorithm;
            // UNKNOWN is passed to readEnum as the fallback constant; the writer stores UNKNOWN as
            // -1 rather than as its ordinal.
            algorithm = stream.readEnum(com.ixbetor.serialize.ui.gen.GBTUiFlattenAlgorithmEnum.values(), com.ixbetor.serialize.ui.gen.GBTUiFlattenAlgorithmEnum.UNKNOWN, false);
            newObject.algorithm_ = algorithm;
            stream.exitField();
        }
        else
        {
            // An absent algorithm becomes ARAP, not UNKNOWN.
            newObject.algorithm_ = com.ixbetor.serialize.ui.gen.GBTUiFlattenAlgorithmEnum.ARAP;
        }

        if (stream.enterField(ITERATIONS, 3 ,  (byte) 2))
        {
            int iterations;
            iterations = stream.readInt32();
            newObject.iterations_ = iterations;
            stream.exitField();
        }
        else
        {
            // A missing count reads back as 0, the same value the writer skipped.
            newObject.iterations_ = 0;
        }

        if (stream.enterField(NEWTONITERATIONS, 4 ,  (byte) 2))
        {
            int newtonIterations;
            newtonIterations = stream.readInt32();
            newObject.newtonIterations_ = newtonIterations;
            stream.exitField();
        }
        else
        {
            newObject.newtonIterations_ = 0;
        }

        if (stream.enterField(BIAS, 5 ,  (byte) 5))
        {
            double bias;
            bias = stream.readDouble();
            newObject.bias_ = bias;
            stream.exitField();
        }
        else
        {
            newObject.bias_ = 0.0;
        }

        if (stream.enterField(EXPORTFORMAT, 6 ,  (byte) 3))
        {
            com.ixbetor.serialize.ui.gen.GBTUiFlattenExportFormat exportFormat;
            // Ordinals follow the declaration order of GBTUiFlattenExportFormat: NONE 0, STL 1,
            // X_T 2, X_B 3, DXF 4, SVG 5, with UNKNOWN sent as -1 rather than 6.
            exportFormat = stream.readEnum(com.ixbetor.serialize.ui.gen.GBTUiFlattenExportFormat.values(), com.ixbetor.serialize.ui.gen.GBTUiFlattenExportFormat.UNKNOWN, false);
            newObject.exportFormat_ = exportFormat;
            stream.exitField();
        }
        else
        {
            // An absent export format becomes NONE, not UNKNOWN.
            newObject.exportFormat_ = com.ixbetor.serialize.ui.gen.GBTUiFlattenExportFormat.NONE;
        }

        if (stream.enterField(EXPORTUNITS, 7 ,  (byte) 7))
        {
            java.lang.String exportUnits;
            exportUnits = stream.readString();
            newObject.exportUnits_ = exportUnits;
            stream.exitField();
        }
        else
        {
            newObject.exportUnits_ = "";
        }

        if (stream.enterField(ORIGINDETERMINISTICID, 8 ,  (byte) 7))
        {
            java.lang.String originDeterministicId;
            originDeterministicId = stream.readString();
            newObject.originDeterministicId_ = originDeterministicId;
            stream.exitField();
        }
        else
        {
            newObject.originDeterministicId_ = "";
        }

        if (stream.enterField(EXPORTINNEREDGES, 9 ,  (byte) 0))
        {
            boolean exportInnerEdges;
            exportInnerEdges = stream.readBoolean();
            newObject.exportInnerEdges_ = exportInnerEdges;
            stream.exitField();
        }
        else
        {
            newObject.exportInnerEdges_ = false;
        }
        // Closes this class's scope after its last field, so the caller goes on with base-class
        // data.
        stream.exitClass();
    }

        @Override
        public void writeData(BTOutputStream stream) throws IOException
        {
            // Outermost write: this method opens no class block itself, and forceSuperclassWrite
            // false makes writeDataNonpolymorphic close the extra level at its end.
            writeDataNonpolymorphic(stream, this, false );
        }

        protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiFlattenCall newObject,
                boolean forceSuperclassWrite) throws IOException
        {
            // True when a subclass writes this class as its base; this class then opens its own
            // block under id 4288, and the exitClass after the fields closes it.
            if (forceSuperclassWrite)
            {
                stream.enterClass(4288);
            }
            // Outside export mode only non-default values are written, so a null or empty list is
            // skipped; in export mode every field below is written whatever its value.
            if((newObject.faceDeterministicIds_ != null && !newObject.faceDeterministicIds_.isEmpty()) || stream.isExportMode())
            {
                stream.enterField(FACEDETERMINISTICIDS, 0,  (byte) 9);
                stream.enterArray(newObject.faceDeterministicIds_.size());
                for (int i = 0; i < newObject.faceDeterministicIds_.size(); i++)
                {
                    stream.writeString(newObject.faceDeterministicIds_.get(i));
                };
                stream.exitArray();
                stream.exitField();
            }
            if((newObject.ripEdgeDeterministicIds_ != null && !newObject.ripEdgeDeterministicIds_.isEmpty()) || stream.isExportMode())
            {
                stream.enterField(RIPEDGEDETERMINISTICIDS, 1,  (byte) 9);
                stream.enterArray(newObject.ripEdgeDeterministicIds_.size());
                for (int i = 0; i < newObject.ripEdgeDeterministicIds_.size(); i++)
                {
                    stream.writeString(newObject.ripEdgeDeterministicIds_.get(i));
                };
                stream.exitArray();
                stream.exitField();
            }
            // The test is for null rather than for the default, so a non-null algorithm is written
            // every time, ARAP included.
            if((newObject.algorithm_ != null) || stream.isExportMode())
            {
                stream.enterField(ALGORITHM, 2,  (byte) 3);
                if ( !stream.isExportMode() )
                {
                    // Binary form: UNKNOWN becomes -1 and any other constant its ordinal.
                    stream.writeInt32( (newObject.algorithm_ == com.ixbetor.serialize.ui.gen.GBTUiFlattenAlgorithmEnum.UNKNOWN ? -1 : newObject.algorithm_.ordinal()) );
                }
                else
                {
                    // Export form writes the constant's name string instead of a number.
                    stream.writeString( (newObject.algorithm_ == com.ixbetor.serialize.ui.gen.GBTUiFlattenAlgorithmEnum.UNKNOWN ? "UNKNOWN" : newObject.algorithm_.name()) );
                }
                stream.exitField();
            }
            // Zero is skipped outside export mode; the reader turns the missing field back into 0.
            if((newObject.iterations_ != 0) || stream.isExportMode())
            {
                stream.enterField(ITERATIONS, 3,  (byte) 2);
                stream.writeInt32(newObject.iterations_);
                stream.exitField();
            }
            if((newObject.newtonIterations_ != 0) || stream.isExportMode())
            {
                stream.enterField(NEWTONITERATIONS, 4,  (byte) 2);
                stream.writeInt32(newObject.newtonIterations_);
                stream.exitField();
            }
            // != 0.0 is false for -0.0, so a bias of -0.0 is skipped and reads back as 0.0, while
            // NaN compares unequal and is written.
            if((newObject.bias_ != 0.0) || stream.isExportMode())
            {
                stream.enterField(BIAS, 5,  (byte) 5);
                stream.writeDouble(newObject.bias_);
                stream.exitField();
            }
            // Like the algorithm, this is tested only for null, so NONE is written too.
            if((newObject.exportFormat_ != null) || stream.isExportMode())
            {
                stream.enterField(EXPORTFORMAT, 6,  (byte) 3);
                if ( !stream.isExportMode() )
                {
                    // With exportFormat DXF this writes 4, and with UNKNOWN it writes -1 instead
                    // of ordinal 6; in export mode the same values go out as "DXF" and "UNKNOWN".
                    stream.writeInt32( (newObject.exportFormat_ == com.ixbetor.serialize.ui.gen.GBTUiFlattenExportFormat.UNKNOWN ? -1 : newObject.exportFormat_.ordinal()) );
                }
                else
                {
                    stream.writeString( (newObject.exportFormat_ == com.ixbetor.serialize.ui.gen.GBTUiFlattenExportFormat.UNKNOWN ? "UNKNOWN" : newObject.exportFormat_.name()) );
                }
                stream.exitField();
            }
            // An empty string counts as unset here, and readers restore it for an absent field.
            if((!"".equals(newObject.exportUnits_)) || stream.isExportMode())
            {
                stream.enterField(EXPORTUNITS, 7,  (byte) 7);
                stream.writeString(newObject.exportUnits_);
                stream.exitField();
            }
            if((!"".equals(newObject.originDeterministicId_)) || stream.isExportMode())
            {
                stream.enterField(ORIGINDETERMINISTICID, 8,  (byte) 7);
                stream.writeString(newObject.originDeterministicId_);
                stream.exitField();
            }
            // false is the default and is written only in export mode.
            if((newObject.exportInnerEdges_) || stream.isExportMode())
            {
                stream.enterField(EXPORTINNEREDGES, 9,  (byte) 0);
                stream.writeBoolean(newObject.exportInnerEdges_);
                stream.exitField();
            }
            // Closes this class's block before the base data, matching the reader, which calls
            // exitClass at the end of readDataNonpolymorphic and then reads the base.
            stream.exitClass();

            // The base writer is called with forceSuperclassWrite set to true, the same flag this
            // method uses to open its own block under an id.
            GBTUiElementMessage.writeDataNonpolymorphic(stream, newObject, true);
            if (!forceSuperclassWrite)
            {
                // When not forced, a second exitClass follows the base data; when forced, the
                // single exitClass after the fields already closed the 4288 block opened above.
                stream.exitClass();
            }
        }

    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage){
        // Checks that this object and other object actually point to the same object: If so returns true.
        if(this == otherMessage)
            return true;
        // Base fields are compared first, and a mismatch there ends the check.
        if(!super.deepEquals(otherMessage)){
            return false;
        }
        // From here the other message is treated as a GBTUiFlattenCall; a different type makes the
        // cast throw ClassCastException.
        GBTUiFlattenCall that = (GBTUiFlattenCall)otherMessage;

        // List equality is order-sensitive: ["a","b"] and ["b","a"] differ.
        if(!this.faceDeterministicIds_.equals(that.faceDeterministicIds_))
            return false;
        if(!this.ripEdgeDeterministicIds_.equals(that.ripEdgeDeterministicIds_))
            return false;
        if(!this.algorithm_.equals(that.algorithm_))
            return false;
        if(!(this.iterations_ == that.iterations_))
            return false;
        if(!(this.newtonIterations_ == that.newtonIterations_))
            return false;
        // Primitive == on doubles treats 0.0 and -0.0 as equal and NaN as unequal to itself, so
        // two messages with a NaN bias never compare equal.
        if(!(this.bias_ == that.bias_))
            return false;
        if(!this.exportFormat_.equals(that.exportFormat_))
            return false;
        if(!this.exportUnits_.equals(that.exportUnits_))
            return false;
        if(!this.originDeterministicId_.equals(that.originDeterministicId_))
            return false;
        if(!(this.exportInnerEdges_ == that.exportInnerEdges_))
            return false;
        return true;
    }

    static {
        // Starts from the base's export-name map so inherited fields keep their entries, then maps
        // each field name of this class to itself.
        Map<String, String> fieldNameMapInit = new HashMap<>();
        fieldNameMapInit.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNameMapInit.put(NEWTONITERATIONS, NEWTONITERATIONS);
        fieldNameMapInit.put(BIAS, BIAS);
        fieldNameMapInit.put(ORIGINDETERMINISTICID, ORIGINDETERMINISTICID);
        fieldNameMapInit.put(EXPORTINNEREDGES, EXPORTINNEREDGES);
        fieldNameMapInit.put(FACEDETERMINISTICIDS, FACEDETERMINISTICIDS);
        fieldNameMapInit.put(RIPEDGEDETERMINISTICIDS, RIPEDGEDETERMINISTICIDS);
        fieldNameMapInit.put(ITERATIONS, ITERATIONS);
        fieldNameMapInit.put(EXPORTFORMAT, EXPORTFORMAT);
        fieldNameMapInit.put(ALGORITHM, ALGORITHM);
        fieldNameMapInit.put(EXPORTUNITS, EXPORTUNITS);
        // Wrapped as unmodifiable so callers cannot change the shared table; Java lets this static
        // block assign the final field declared below it.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNameMapInit);
    }

    /**
     * Hides the base-class field of the same name, so code that needs this class's entries must
     * reach it through this class.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * A final subclass of BTUiFlattenCall whose overrides cover only cloning, equality and the
     * unknown-class flag; it carries the same fields as its parent.
     */
    public static final class Unknown4288 extends BTUiFlattenCall
    {

        @Override
        public Unknown4288 clone()
        {
            // Overrides clone so a copy stays an Unknown4288 rather than becoming a plain
            // BTUiFlattenCall.
            try (BTConstructionMode constructionMode_ = BTConstructionMode.setSerializing()) {
                Unknown4288 newObject = new Unknown4288();
                newObject.copyData(this);
                return newObject;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            // Identity only: two distinct instances are never deep-equal, even when every field
            // matches.
            return this == otherMessage;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Returns true for every instance, and final stops any further override.
            return true;
        }
    }
}
