package com.ixbetor.serialize.ui.featurescript.gen;

import com.ixbetor.serialize.ui.featurescript.BTUiFeatureScriptCursor;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * GENERATED CODE: DO NOT EDIT
 */
public abstract class GBTUiFeatureScriptCursor extends BTAbstractSerializableMessage {

    public static final int FIELD_INDEX_LEADINGINDEX = 0xACB000 | 0;

    public static final int FIELD_INDEX_TRAILINGINDEX = 0xACB000 | 1;

    public static final String LEADINGINDEX = "leadingIndex";

    public static final String TRAILINGINDEX = "trailingIndex";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        final Map<String, String> paramMap = new HashMap<>();
        paramMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        paramMap.put("trailingIndex", "trailingIndex");
        paramMap.put("leadingIndex", "leadingIndex");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(paramMap);
    }

    private int leadingIndex_ = 0;

    private int trailingIndex_ = 0;

    public int getLeadingIndex()
    {
        return leadingIndex_;
    }

    public BTUiFeatureScriptCursor setLeadingIndex(int leadingIndex)
    {
        this.leadingIndex_ = leadingIndex;
        return (BTUiFeatureScriptCursor) this;
    }

    public int getTrailingIndex()
    {
        return trailingIndex_;
    }

    public BTUiFeatureScriptCursor setTrailingIndex(int trailingIndex)
    {
        this.trailingIndex_ = trailingIndex;
        return (BTUiFeatureScriptCursor) this;
    }

    @Override
    public BTUiFeatureScriptCursor clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiFeatureScriptCursor that = new BTUiFeatureScriptCursor();
            that.copyData(this);
            return that;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        GBTUiFeatureScriptCursor that = (GBTUiFeatureScriptCursor)other;
        this.leadingIndex_ = that.leadingIndex_;
        this.trailingIndex_ = that.trailingIndex_;
    }

    /**
     * Correctly handles serializing this class and all of its super classes.
     */
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    /**
     * Non polymorphic read method for subclasses of this message type.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiFeatureScriptCursor that) throws IOException {
        if (in.enterField(LEADINGINDEX, 0, (byte) 2)) {
            that.leadingIndex_ = in.readInt32();
            in.exitField();
        } else {
            that.leadingIndex_ = 0;
        }

        if (in.enterField(TRAILINGINDEX, 1, (byte) 2)) {
            that.trailingIndex_ = in.readInt32();
            in.exitField();
        } else {
            that.trailingIndex_ = 0;
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiFeatureScriptCursor that)
    {
        that.leadingIndex_ = 0;
        that.trailingIndex_ = 0;
    }

    /**
     * Correctly handles serializing this class and all of its super classes.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, /*callEnterExitClass*/ false);
    }

    /**
     * Non polymorphic write method for subclasses of this message
     * type. Can be used by subclasses to serialize this class.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiFeatureScriptCursor that,
    boolean callEnterExitClass) throws IOException
    {
        if (callEnterExitClass) {
            // Class id of this message type
            out.enterClass(2763);
        }
        // Write out the leadingIndex property...
        if (that.leadingIndex_ != 0 || out.isExportMode()) {
            out.enterField(LEADINGINDEX, 0, (byte) 2);
            out.writeInt32(that.leadingIndex_);
            out.exitField();
        }
        // Write out the trailingIndex property...
        if (that.trailingIndex_ != 0 || out.isExportMode()) {
            out.enterField(TRAILINGINDEX, 1, (byte) 2);
            out.writeInt32(that.trailingIndex_);
            out.exitField();
        }
        out.exitClass();
        if (!callEnterExitClass) {
            out.exitClass();
        }
    }

    /**
     * Deep comparison of two messages
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        GBTUiFeatureScriptCursor that = (GBTUiFeatureScriptCursor)other;
        if (this.leadingIndex_ != that.leadingIndex_) {
            return false;
        }
        if (this.trailingIndex_ != that.trailingIndex_) {
            return false;
        }
        return true;
    }
}
