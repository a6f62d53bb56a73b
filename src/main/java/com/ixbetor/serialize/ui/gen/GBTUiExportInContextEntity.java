package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiExportInContextEntity;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTUiExportInContextEntity extends com.ixbetor.serialize.ui.BTUiInContextMessage {


public static final int FIELD_INDEX_EDITINGFEATUREID = 0x8BE001;

public static final String EDITINGFEATUREID = "editingFeatureId";

    private String editingFeatureId_ = "";
public java.lang.String getEditingFeatureId() {
    return editingFeatureId_;
}
public com.ixbetor.serialize.ui.BTUiExportInContextEntity setEditingFeatureId(java.lang.String value) {
    // Null is rejected so that getters and writeData never see a null id. Use "" for no id, which
    // is also the value left out on write.
    if(value == null) {
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    editingFeatureId_ = value;
    return (BTUiExportInContextEntity)this;
}


public static final int FIELD_INDEX_KEEPQUERYORDER = 0x8BE003;

public static final String KEEPQUERYORDER = "keepQueryOrder";

    private boolean keepQueryOrder_ = false;
public boolean getKeepQueryOrder() {
    return keepQueryOrder_;
}
public com.ixbetor.serialize.ui.BTUiExportInContextEntity setKeepQueryOrder(boolean value) {
    keepQueryOrder_ = value;
    return (BTUiExportInContextEntity)this;
}


public static final int FIELD_INDEX_INCONTEXTENTITIES = 0x8BE000;

public static final String INCONTEXTENTITIES = "inContextEntities";

    private java.util.List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> inContextEntities_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>();
/**
 * This returns the live list, so changes made through it change this message and what it
 * serializes.
 */
public java.util.List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> getInContextEntities() {
    return inContextEntities_;
}
public com.ixbetor.serialize.ui.BTUiExportInContextEntity setInContextEntities(java.util.List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> value) {
    if(value == null) {
        throw new NullPointerException("Cannot have a null list, map, array, string or enum");
    }
    inContextEntities_ = value;
    return (BTUiExportInContextEntity)this;
}


    /**
     * These overrides only narrow the return type so that chained setters keep returning
     * BTUiExportInContextEntity.
     */
    @SuppressWarnings("deprecation")
    @Override
    public com.ixbetor.serialize.ui.BTUiExportInContextEntity setEditDescription(java.lang.String value) {
        super.setEditDescription(value);
        return (BTUiExportInContextEntity)this;
    }

    @SuppressWarnings("deprecation")
    @Override
    public com.ixbetor.serialize.ui.BTUiExportInContextEntity setElementId(java.lang.String value) {
        super.setElementId(value);
        return (BTUiExportInContextEntity)this;
    }

    @SuppressWarnings("deprecation")
    @Override
    public com.ixbetor.serialize.ui.BTUiExportInContextEntity setMessageId(java.lang.String value) {
        super.setMessageId(value);
        return (BTUiExportInContextEntity)this;
    }

public BTUiExportInContextEntity clone() {
    // try-with-resources closes the construction mode even if copyData throws.
    try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
        BTUiExportInContextEntity out_ = new BTUiExportInContextEntity();
        out_.copyData(this);
        return out_;
    }
}

public void copyData(BTSerializableMessage in_) {
    super.copyData(in_);
    final GBTUiExportInContextEntity in$ = (GBTUiExportInContextEntity)in_;
        // The list is rebuilt through cloneList instead of taking the source's reference.
        inContextEntities_ = cloneList(in$.inContextEntities_);
        editingFeatureId_ = in$.editingFeatureId_;
        keepQueryOrder_ = in$.keepQueryOrder_;
}

public void readData(BTInputStream in_) throws java.io.IOException {
    readDataNonpolymorphic(in_, this);
    if(in_.supportsFlexibleBaseClasses()) {
        // Each flag records whether that base class's section appeared in the stream. Any base
        // left unread is reset to its defaults after the loop, so a stream that lacks a section
        // still yields a fully initialised message.
        boolean BTUiInContextMessageRead$ = false;
        boolean BTUiClientEditElementMessageRead$ = false;
        boolean BTUiElementMessageRead$ = false;
        while(true) {
            int classId$ = in_.enterClass();
            if(classId$ == 0) {
                break;
            }
            switch(classId$) {
                case 12 :
                    GBTUiElementMessage.readDataNonpolymorphic(in_, this);
                    BTUiElementMessageRead$ = true;
                    break;
                case 297 :
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in_, this);
                    BTUiClientEditElementMessageRead$ = true;
                    break;
                case 796 :
                    GBTUiInContextMessage.readDataNonpolymorphic(in_, this);
                    BTUiInContextMessageRead$ = true;
                    break;
                // Sections with class ids this reader does not handle are skipped whole instead of
                // failing the read.
                default :
                    in_.exitClass();
            }
        }
        if(!BTUiInContextMessageRead$) {
            GBTUiInContextMessage.initNonpolymorphic(this);
        }
        if(!BTUiClientEditElementMessageRead$) {
            GBTUiClientEditElementMessage.initNonpolymorphic(this);
        }
        if(!BTUiElementMessageRead$) {
            GBTUiElementMessage.initNonpolymorphic(this);
        }
    } else {
        // Without flexible base classes the base sections carry no class ids to dispatch on, so
        // they must be read in exactly this order: in-context, client-edit-element, element.
        GBTUiInContextMessage.readDataNonpolymorphic(in_, this);
        GBTUiClientEditElementMessage.readDataNonpolymorphic(in_, this);
        GBTUiElementMessage.readDataNonpolymorphic(in_, this);
    }
}
protected static void readDataNonpolymorphic(BTInputStream in_, GBTUiExportInContextEntity out$) throws java.io.IOException {
    // Fields are keyed by number 0, 1 and 3; this class reads no field 2. Each absent field gets
    // the same default as initNonpolymorphic.
    if(in_.enterField(INCONTEXTENTITIES, 0, (byte)9)) {
        int count$0 = in_.enterArray();
        java.util.List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> result$0 = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>(count$0);
        for(int i$0=0;i$0<count$0;i$0++) {
            in_.enterObject();
            // Elements go through readPolymorphic, pairing with writePolymorphic on the write
            // side.
            com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity value$0 = in_.<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>readPolymorphic(com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity.class, true);
            in_.exitObject();
            result$0.add(value$0);
        }
        out$.inContextEntities_ = result$0;
        in_.exitArray();
        in_.exitField();
    } else {
        out$.inContextEntities_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>();
    }
    if(in_.enterField(EDITINGFEATUREID, 1, (byte)7)) {
        java.lang.String value$1 = in_.readString();
        out$.editingFeatureId_ = value$1;
        in_.exitField();
    } else {
        out$.editingFeatureId_ = "";
    }
    if(in_.enterField(KEEPQUERYORDER, 3, (byte)0)) {
        boolean value$2 = in_.readBoolean();
        out$.keepQueryOrder_ = value$2;
        in_.exitField();
    } else {
        out$.keepQueryOrder_ = false;
    }
    in_.exitClass();
}
protected static void initNonpolymorphic(GBTUiExportInContextEntity out$) {
    out$.inContextEntities_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>();
    out$.editingFeatureId_ = "";
    out$.keepQueryOrder_ = false;
}


public void writeData(BTOutputStream out_) throws java.io.IOException {
    GBTUiExportInContextEntity.writeDataNonpolymorphic(out_, this, false);
}
protected static void writeDataNonpolymorphic(BTOutputStream out_, GBTUiExportInContextEntity in$, boolean writingBaseClass$) throws java.io.IOException {
    // Class id 2238 is entered here only when this type is written as the base section of a
    // subclass.
    if(writingBaseClass$) {
        out_.enterClass(2238);
    }
    // Fields holding their default (empty list, empty string, false) are left out unless in export
    // mode. readDataNonpolymorphic restores the same defaults for absent fields, so the defaults
    // here, there and in initNonpolymorphic must stay in step.
    if((in$.inContextEntities_ != null && !in$.inContextEntities_.isEmpty()) || out_.isExportMode()) {
        out_.enterField(INCONTEXTENTITIES, 0, (byte)9);
        out_.enterArray(in$.inContextEntities_.size());
        for(int i$0=0;i$0<in$.inContextEntities_.size();i$0++) {
            out_.enterObject(true);
            out_.<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity>writePolymorphic(in$.inContextEntities_.get(i$0));
            out_.exitObject();
        }
        out_.exitArray();
        out_.exitField();
    }
    if((!"".equals(in$.editingFeatureId_)) || out_.isExportMode()) {
        out_.enterField(EDITINGFEATUREID, 1, (byte)7);
        out_.writeString(in$.editingFeatureId_);
        out_.exitField();
    }
    if(in$.keepQueryOrder_ || out_.isExportMode()) {
        out_.enterField(KEEPQUERYORDER, 3, (byte)0);
        out_.writeBoolean(in$.keepQueryOrder_);
        out_.exitField();
    }
    // This closes the own-field section in both modes. The base-class sections follow it, which
    // matches readData reading own fields before any base section.
    out_.exitClass();
    GBTUiInContextMessage.writeDataNonpolymorphic(out_, in$, true);
    // Only the outermost call adds this final exitClass, after the whole base chain; a call made
    // for a base section leaves it to its caller.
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
    final GBTUiExportInContextEntity other$ = (GBTUiExportInContextEntity)other;
        int count$0 = other$.inContextEntities_.size();
    if(inContextEntities_.size() != count$0) {
        return false;
    }
    // The comparison is positional, so the same entities in another order are unequal. A null slot
    // only matches a null slot.
    for(int i$0=0;i$0<count$0;++i$0) {
        com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity item2$0 = inContextEntities_.get(i$0);
        com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity otherItem$0 = other$.inContextEntities_.get(i$0);
        if(item2$0 == null) {
            if(otherItem$0 != null)
                return false;
        } else if(!item2$0.deepEquals(otherItem$0)) {
            return false;
        }
    }
    if(!editingFeatureId_.equals(other$.editingFeatureId_)) {
        return false;
    }
    if(keepQueryOrder_ != other$.keepQueryOrder_) {
        return false;
    }
    return true;
}
/**
 * Reports itself as an unknown class. deepEquals is identity only, so two such instances are equal
 * only when they are the same object.
 */
public static final class Unknown2238 extends com.ixbetor.serialize.ui.BTUiExportInContextEntity {
    public Unknown2238() {
    }
    public final boolean isUnknownClass() {
        return true;
    }
    public Unknown2238 clone() {
        try(BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            Unknown2238 out_ = new Unknown2238();
            out_.copyData(this);
            return out_;
        }
    }
    public boolean deepEquals(BTSerializableMessage other) {
        return this == other;
    }
}
/**
 * The parent's mappings are copied first, then each of this class's three fields maps to its own
 * name. The result is read-only.
 */
public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<java.lang.String, java.lang.String> result$ = new java.util.HashMap<java.lang.String, java.lang.String>();
        result$.putAll(com.ixbetor.serialize.ui.BTUiInContextMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        result$.put(EDITINGFEATUREID, EDITINGFEATUREID);
        result$.put(KEEPQUERYORDER, KEEPQUERYORDER);
        result$.put(INCONTEXTENTITIES, INCONTEXTENTITIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(result$);
    }

}
