package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiExportInContextEntityResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTUiExportInContextEntityResponse extends com.ixbetor.serialize.ui.BTUiInContextResponse {


public static final int FIELD_INDEX_FOREIGNIDS = 0x968000;

public static final String FOREIGNIDS = "foreignIds";

    private java.util.List<java.lang.String> foreignIds_ = new java.util.ArrayList<java.lang.String>();
public java.util.List<java.lang.String> getForeignIds() {
    return foreignIds_;
}
public com.ixbetor.serialize.ui.BTUiExportInContextEntityResponse setForeignIds(java.util.List<java.lang.String> value) {
    // Null is rejected so that readers and writeData never meet a null list. Use an empty list
    // instead.
    if(value == null) {
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    foreignIds_ = value;
    return (BTUiExportInContextEntityResponse)this;
}


    /**
     * These overrides only narrow the return type for chained calls.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiExportInContextEntityResponse setErrorEnum(com.ixbetor.serialize.display.gen.GBTErrorStringEnum value) {
        super.setErrorEnum(value);
        return (BTUiExportInContextEntityResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiExportInContextEntityResponse setError(java.lang.String value) {
        super.setError(value);
        return (BTUiExportInContextEntityResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiExportInContextEntityResponse setMessageId(java.lang.String value) {
        super.setMessageId(value);
        return (BTUiExportInContextEntityResponse)this;
    }

public BTUiExportInContextEntityResponse clone() {
    try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        BTUiExportInContextEntityResponse out_ = new BTUiExportInContextEntityResponse();
        out_.copyData(this);
        return out_;
    }
}

public void copyData(BTSerializableMessage in_) {
    super.copyData(in_);
    final GBTUiExportInContextEntityResponse in$ = (GBTUiExportInContextEntityResponse)in_;
        // A new ArrayList is made so later edits to either message's list leave the other alone.
        // The strings are shared, which needs no copying because String is immutable.
        foreignIds_ = new  java.util.ArrayList<java.lang.String>(in$.foreignIds_);
}

public void readData(BTInputStream in_) throws java.io.IOException {
    readDataNonpolymorphic(in_, this);
    if(in_.supportsFlexibleBaseClasses()) {
        // Each flag records whether that base section was present. Bases left unread are reset to
        // defaults after the loop.
        boolean BTUiInContextResponseRead$ = false;
        boolean BTUiMessageResultRead$ = false;
        while(true) {
            int classId$ = in_.enterClass();
            if(classId$ == 0) {
                break;
            }
            switch(classId$) {
                case 1101 :
                    GBTUiMessageResult.readDataNonpolymorphic(in_, this);
                    BTUiMessageResultRead$ = true;
                    break;
                case 1490 :
                    GBTUiInContextResponse.readDataNonpolymorphic(in_, this);
                    BTUiInContextResponseRead$ = true;
                    break;
                default :
                    // Unrecognised class ids are skipped instead of failing the read.
                    in_.exitClass();
            }
        }
        if(!BTUiInContextResponseRead$) {
            GBTUiInContextResponse.initNonpolymorphic(this);
        }
        if(!BTUiMessageResultRead$) {
            GBTUiMessageResult.initNonpolymorphic(this);
        }
    } else {
        // Without flexible base classes the base sections must be read in this fixed order:
        // in-context response, then message result.
        GBTUiInContextResponse.readDataNonpolymorphic(in_, this);
        GBTUiMessageResult.readDataNonpolymorphic(in_, this);
    }
}
protected static void readDataNonpolymorphic(BTInputStream in_, GBTUiExportInContextEntityResponse out$) throws java.io.IOException {
    if(in_.enterField(FOREIGNIDS, 0, (byte)9)) {
        int count$0 = in_.enterArray();
        java.util.List<java.lang.String> result$0 = new java.util.ArrayList<java.lang.String>(count$0);
        for(int i$0=0;i$0<count$0;i$0++) {
            java.lang.String value$0 = in_.readString();
            result$0.add(value$0);
        }
        out$.foreignIds_ = result$0;
        in_.exitArray();
        in_.exitField();
    } else {
        out$.foreignIds_ = new java.util.ArrayList<java.lang.String>();
    }
    in_.exitClass();
}
protected static void initNonpolymorphic(GBTUiExportInContextEntityResponse out$) {
    out$.foreignIds_ = new java.util.ArrayList<java.lang.String>();
}


public void writeData(BTOutputStream out_) throws java.io.IOException {
    GBTUiExportInContextEntityResponse.writeDataNonpolymorphic(out_, this, false);
}
protected static void writeDataNonpolymorphic(BTOutputStream out_, GBTUiExportInContextEntityResponse in$, boolean writingBaseClass$) throws java.io.IOException {
    if(writingBaseClass$) {
        // Class id 2408 is entered only when this type is written as a base section.
        out_.enterClass(2408);
    }
    // An empty list is left out unless in export mode. The reader turns an absent field back into
    // an empty list, so both sides must agree on that default.
    if((in$.foreignIds_ != null && !in$.foreignIds_.isEmpty()) || out_.isExportMode()) {
        out_.enterField(FOREIGNIDS, 0, (byte)9);
        out_.enterArray(in$.foreignIds_.size());
        for(int i$0=0;i$0<in$.foreignIds_.size();i$0++) {
            out_.writeString(in$.foreignIds_.get(i$0));
        }
        out_.exitArray();
        out_.exitField();
    }
    // Own fields are closed before the base sections are written, matching the read order.
    out_.exitClass();
    GBTUiInContextResponse.writeDataNonpolymorphic(out_, in$, true);
    // Only the outermost call closes the class after the base chain.
    if(!writingBaseClass$) {
        out_.exitClass();
    }
}

public boolean deepEquals(BTSerializableMessage other) {
    if(this == other) {
        return true;
    }
    if(!super.deepEquals(other)) {
        return false;
    }
    final GBTUiExportInContextEntityResponse other$ = (GBTUiExportInContextEntityResponse)other;
    // List.equals compares in order, so the same ids in another order are unequal.
    if(!foreignIds_.equals(other$.foreignIds_)) {
        return false;
    }
    return true;
}
public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<java.lang.String, java.lang.String> result$ = new java.util.HashMap<java.lang.String, java.lang.String>();
        // The parent's mappings come first, then foreignIds maps to itself. The result is
        // read-only.
        result$.putAll(com.ixbetor.serialize.ui.BTUiInContextResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        result$.put(FOREIGNIDS, FOREIGNIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(result$);
    }

}
