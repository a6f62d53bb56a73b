/*
 * Carries an optional bill-of-materials suppression object on top of the fields inherited from its
 * edit-message ancestors, and serializes them as one section per class. writeData writes the
 * suppression in this class's section, then hands off to the edit-message ancestor, which writes
 * its own section. readData reads this class's section first, then reads the ancestor sections
 * either in whatever order a flexible stream presents them or in a fixed order. The suppression is
 * copied by clone and copyData, compared by deepEquals and checked by verifyNoNullsInCollections,
 * and null means no suppression on every path.
 */
package com.ixbetor.serialize.ui.billofmaterials.gen;

import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsEditMessage;
import com.ixbetor.serialize.ui.billofmaterials.BTUiBillOfMaterialsSuppressFromThisBom;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiBillOfMaterialsSuppressFromThisBom extends BTUiBillOfMaterialsEditMessage {
    public static final String SUPPRESSION = "suppression";
    public static final int FIELD_INDEX_SUPPRESSION = 18935808; // com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> flat = new HashMap<String, String>();
        flat.putAll(BTUiBillOfMaterialsEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        flat.put("suppression", "suppression");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(flat);
    }

    /**
     * Nullable: null is the default, the setter accepts it, and a missing field reads back as
     * null.
     */
    private com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression suppression_ = null;

    public com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression getSuppression() {
        return suppression_;
    }

    public BTUiBillOfMaterialsSuppressFromThisBom setSuppression(com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression value) {
        suppression_ = value;
        return (BTUiBillOfMaterialsSuppressFromThisBom) this;
    }

    @Override
    public BTUiBillOfMaterialsSuppressFromThisBom setEditDescription(java.lang.String value) {
        // The overrides of inherited setters only narrow the return type so chained calls keep
        // this subclass type; storing the value stays in the superclass.
        super.setEditDescription(value);
        return (BTUiBillOfMaterialsSuppressFromThisBom) this;
    }

    @Override
    public BTUiBillOfMaterialsSuppressFromThisBom setElementId(java.lang.String value) {
        super.setElementId(value);
        return (BTUiBillOfMaterialsSuppressFromThisBom) this;
    }

    @Override
    public BTUiBillOfMaterialsSuppressFromThisBom setMessageId(java.lang.String value) {
        super.setMessageId(value);
        return (BTUiBillOfMaterialsSuppressFromThisBom) this;
    }

    @Override
    public BTUiBillOfMaterialsSuppressFromThisBom clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiBillOfMaterialsSuppressFromThisBom newObject = new BTUiBillOfMaterialsSuppressFromThisBom();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage srcMessage) {
        // Inherited fields are copied by the superclasses first; the suppression is then copied
        // through its own clone rather than by reference.
        super.copyData(srcMessage);
        final GBTUiBillOfMaterialsSuppressFromThisBom srcObject = (GBTUiBillOfMaterialsSuppressFromThisBom) srcMessage;
        if (srcObject.suppression_ != null) {
            suppression_ = srcObject.suppression_.clone();
        } else {
            suppression_ = null;
        }
    }

    @Override
    public void readData(final BTInputStream in) throws java.io.IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
       	   // Base class sections may come in any order; any that are missing get their defaults.
       	   boolean initedGBTUiBillOfMaterialsEditMessageFlag = false;
       	   // One flag per ancestor; a section that appears twice is read twice, the later values
       	   // win and the flag simply stays true.
       	   boolean initedGBTUiBillOfMaterialsMessageFlag = false;
       	   boolean initedGBTUiElementMessageFlag = false;
       	   int classEnum;
       	   while ( (classEnum = in.enterClass()) != 0) {
	          switch(classEnum) {
                 // Tags 3173, 1855 and 12 pick the three ancestor readers; any other tag is
                 // skipped with exitClass, so a stream carrying a section not listed here still
                 // loads.
                 case 3173:
	                GBTUiBillOfMaterialsEditMessage.readDataNonpolymorphic(in, this);
	                initedGBTUiBillOfMaterialsEditMessageFlag = true;
	                break;
                 case 1855:
	                GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(in, this);
	                initedGBTUiBillOfMaterialsMessageFlag = true;
	                break;
                 case 12:
	                GBTUiElementMessage.readDataNonpolymorphic(in, this);
	                initedGBTUiElementMessageFlag = true;
	                break;
	             default:
                    in.exitClass();
                    break;
	          }
	       }
	    	// The defaults run only after the loop, so they never overwrite an ancestor section
	    	// that was read.
	    	if (!initedGBTUiBillOfMaterialsEditMessageFlag) {
		       GBTUiBillOfMaterialsEditMessage.initNonpolymorphic(this);
	        }
	    	if (!initedGBTUiBillOfMaterialsMessageFlag) {
		       GBTUiBillOfMaterialsMessage.initNonpolymorphic(this);
	        }
	    	if (!initedGBTUiElementMessageFlag) {
		       GBTUiElementMessage.initNonpolymorphic(this);
	        }
		} else {
	       // Without flexible base classes the ancestor sections must arrive in exactly this
	       // order, and nothing is defaulted.
	       GBTUiBillOfMaterialsEditMessage.readDataNonpolymorphic(in, this);
	       GBTUiBillOfMaterialsMessage.readDataNonpolymorphic(in, this);
	       GBTUiElementMessage.readDataNonpolymorphic(in, this);
	    }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTUiBillOfMaterialsSuppressFromThisBom object) throws java.io.IOException {
        if (in.enterField("suppression", 0, (byte) 11)) {
            in.enterObject();
            object.suppression_ = in.readPolymorphic(com.ixbetor.serialize.billofmaterials.BTBillOfMaterialsSuppression.class, true);
            in.exitObject();
            in.exitField();
        } else {
            // Reached when the field is absent, which is what the writer produces for a null
            // suppression outside export mode, so null round-trips as null.
            object.suppression_ = null;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(final GBTUiBillOfMaterialsSuppressFromThisBom object) {
        object.suppression_ = null;
    }

    @Override
    public void writeData(final BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiBillOfMaterialsSuppressFromThisBom object, boolean writeClass) throws java.io.IOException {
        if (writeClass) {
            // Tag 4623 matches the number in Unknown4623 and is written only when this class is
            // serialized as an ancestor.
            out.enterClass(4623);
        }
        // Export mode writes the field even when the suppression is null.
        if (object.suppression_ != null || out.isExportMode()) {
            out.enterField("suppression", 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(object.suppression_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // After closing its own section this class delegates with writeClass true, so the ancestor
        // opens its own tagged section, matching the section order readData reads.
        GBTUiBillOfMaterialsEditMessage.writeDataNonpolymorphic(out, object, true);
        // At top level no section was opened by this method, and this closing exitClass follows
        // the ancestors' output.
        if (!writeClass) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage srcObject) {
        if (this == srcObject) {
            return true;
        }
        if (!super.deepEquals(srcObject)) {
            return false;
        }
        final GBTUiBillOfMaterialsSuppressFromThisBom srcMessage = (GBTUiBillOfMaterialsSuppressFromThisBom) srcObject;
        // Null equals only null; a non-null suppression leaves the decision to its own deepEquals.
        if (suppression_ == null) {
            if (srcMessage.suppression_ != null) {
                return false;
            }
        } else if (!suppression_.deepEquals(srcMessage.suppression_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Descends into the suppression only when it is present; a null suppression passes this
        // check.
        if (getSuppression() != null) {
            getSuppression().verifyNoNullsInCollections();
        }
    }

    public static final class Unknown4623 extends BTUiBillOfMaterialsSuppressFromThisBom {

        @Override
        public GBTUiBillOfMaterialsSuppressFromThisBom.Unknown4623 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final GBTUiBillOfMaterialsSuppressFromThisBom.Unknown4623 newObject =
                        new GBTUiBillOfMaterialsSuppressFromThisBom.Unknown4623();
                newObject.copyData(this);
                return newObject;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage srcObject) {
            // Identity only: two unknown instances with equal suppressions still compare unequal.
            return this == srcObject;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
