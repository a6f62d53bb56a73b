/*
 * Carries a request to add a non-geometric item: a list of BTMParameter values and a name, on top
 * of the client edit element message fields. Reading takes this class's fields first and then the
 * base class sections. Writing emits its own fields, closes its section and passes on to
 * GBTUiClientEditElementMessage with writeInstanceId true. Defaults are an empty list and an empty
 * name, and the setters reject null for both. The nested Unknown3509 class reports itself as
 * unknown and compares instances by identity only.
 */
package com.ixbetor.serialize.ui.gen;

public abstract class GBTUiAddNonGeometricItemCall extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {

    public static final String FEATUREPARAMETERS = "featureParameters";
    public static final String NAME = "name";

    /**
     * Consecutive indices following the order of field numbers 0 and 1.
     */
    public static final int FIELD_INDEX_FEATUREPARAMETERS = 14372864;
    public static final int FIELD_INDEX_NAME = 14372865;

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> names = new java.util.HashMap<String, String>();
        // Inherited names come first so the one map covers every field name of the message; each
        // own name maps to itself.
        names.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put(NAME, NAME);
        names.put(FEATUREPARAMETERS, FEATUREPARAMETERS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(names);
    }

    /**
     * Field featureParameters
     */
    private java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> featureParameters_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>(0);
    /**
     * 
     * @return field: featureParameters
     */
    public java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> getFeatureParameters()
    {
        // Returns the live list, so adding or removing elements through it changes this message
        // directly.
        return featureParameters_;
    }
    /**
     * 
     * @param featureParameters For field featureParameters
     */
    public com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall setFeatureParameters(
        java.util.List<com.ixbetor.serialize.bsedit.BTMParameter> featureParameters
    )
    {
        // Null is rejected because an empty list stands for no parameters, and
        // writeDataNonpolymorphic and deepEquals call size() on the list.
        if (featureParameters == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as given, so later changes to it show up in this message.
        featureParameters_ = featureParameters;
        return (com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall)this;
    }

    /**
     * Field name
     */
    private java.lang.String name_ = "";
    /**
     * 
     * @return field: name
     */
    public java.lang.String getName()
    {
        return name_;
    }
    /**
     * 
     * @param name For field name
     */
    public com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall setName(
        java.lang.String name
    )
    {
        // Null is rejected; the empty string is the default and is left out of binary output.
        if (name == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = name;
        return (com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall)this;
    }

    /**
     * 
     * @param editDescription For field editDescription
     */
    public com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall setEditDescription(
        java.lang.String editDescription
    )
    {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall)this;
    }

    /**
     * 
     * @param elementId For field elementId
     */
    public com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall setElementId(
        java.lang.String elementId
    )
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall)this;
    }

    /**
     * 
     * @param messageId For field messageId
     */
    public com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall setMessageId(
        java.lang.String messageId
    )
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall)this;
    }

    public com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall clone() {
        // Serializing construction mode stays active while the copy is built and filled, and is
        // closed on exit even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode serializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall m = new com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall();
            m.copyData(this);
            return m;
        }
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        final GBTUiAddNonGeometricItemCall other = (GBTUiAddNonGeometricItemCall)otherMessage;
        // The inherited cloneList helper builds the copy's parameter list, while the immutable
        // name string below is shared directly.
        featureParameters_ = (java.util.List<com.ixbetor.serialize.bsedit.BTMParameter>)cloneList(other.featureParameters_);
        name_ = other.name_;
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        // Own fields come first, matching writeDataNonpolymorphic; base sections follow either as
        // tagged sections (12 and 297 read, other ids skipped, 0 ends) or in a fixed order.
        GBTUiAddNonGeometricItemCall.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            while (true) {
                final int subclass = in.enterClass();
                switch (subclass) {
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        readBTUiElementMessage = true;
                        break;
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        readBTUiClientEditElementMessage = true;
                        break;
                    case 0:
                        break;
                    default:
                        in.exitClass();
                        continue;
                }

                if (subclass == 0) break;
            }
            // Base sections absent from the stream are reset to their defaults so no earlier
            // values stay behind.
            if (!readBTUiClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readBTUiElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else {
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiAddNonGeometricItemCall m) throws java.io.IOException {
        if (in.enterField(FEATUREPARAMETERS, 0, (byte) 9)) {
            // enterArray returns the element count, which presizes the list and bounds the loop; a
            // count of 3 reads exactly three objects.
            int numElements = in.enterArray();
            java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter> list_FeatureParameters = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>(numElements);
            for (int i = 0; i < numElements; ++i) {
                in.enterObject();
                com.ixbetor.serialize.bsedit.BTMParameter e = (com.ixbetor.serialize.bsedit.BTMParameter)in.<com.ixbetor.serialize.bsedit.BTMParameter>readPolymorphic(com.ixbetor.serialize.bsedit.BTMParameter.class, true);
                in.exitObject();
                list_FeatureParameters.add(e);
            }
            // The new list replaces the old one rather than being merged into it.
            m.featureParameters_ = list_FeatureParameters;
            in.exitArray();
            in.exitField();
        } else {
            // A fresh empty list is made on each read, so no two messages share the default list.
            m.featureParameters_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>(0);
        }

        // An absent name becomes "", matching the field initializer and initNonpolymorphic.
        if (in.enterField(NAME, 1, (byte) 7)) {
            m.name_ = in.readString();
            in.exitField();
        } else {
            m.name_ = "";
        }

        in.exitClass();
    }
    /**
     * Same defaults as the initializers and the absent-field branches of readDataNonpolymorphic;
     * keep the three in step.
     */
    protected static void initNonpolymorphic(GBTUiAddNonGeometricItemCall m) {
        m.featureParameters_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTMParameter>(0);
        m.name_ = "";
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        GBTUiAddNonGeometricItemCall.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiAddNonGeometricItemCall m, boolean writeInstanceId) throws java.io.IOException {
        {
            if (writeInstanceId) {
                // 3509 is the id this section is tagged with, the same number carried by the
                // Unknown3509 class name.
                out.enterClass(3509);
            }

            // Outside export mode an empty list is left out and read back as a new empty list, so
            // absent and empty round-trip alike; a list of two parameters writes an array of size
            // 2, each element written polymorphically.
            if ((m.featureParameters_ != null && !m.featureParameters_.isEmpty()) || out.isExportMode()) {
                out.enterField(FEATUREPARAMETERS, 0, (byte)9);
                out.enterArray(m.featureParameters_.size());
                for (int v = 0; v < m.featureParameters_.size(); ++v) {
                    out.enterObject(true);
                    out.writePolymorphic(m.featureParameters_.get(v));
                    out.exitObject();
                }
                out.exitArray();
                out.exitField();
            }
            // The name is written only when non-empty, except in export mode, which writes it even
            // when it is "".
            if (!("".equals(m.name_)) || out.isExportMode()) {
                out.enterField(NAME, 1, (byte)7);
                out.writeString(m.name_);
                out.exitField();
            }
            // Closes this section before the base class writer opens and tags its own; only a
            // top-level call with writeInstanceId false closes the outer class at the end.
            out.exitClass();
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, m, true);
            if (!writeInstanceId)
                out.exitClass();
        }
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }



        // Inherited fields have been compared by super.deepEquals; the cast assumes otherMessage
        // is a GBTUiAddNonGeometricItemCall.
        final GBTUiAddNonGeometricItemCall other = (GBTUiAddNonGeometricItemCall)otherMessage;
        // comparing list fields
        {
            final int listSize = other.featureParameters_.size();
            // Lists of different length are unequal without looking at the elements.
            if (featureParameters_.size() != listSize) {
                return false;
            }
            // Elements are compared by position, so the same parameters in a different order make
            // the messages unequal; a null element matches only a null element.
            for (int i = 0; i < listSize; ++i) {
                {
                    final com.ixbetor.serialize.bsedit.BTMParameter thisField = featureParameters_.get(i);
                    final com.ixbetor.serialize.bsedit.BTMParameter otherField = other.featureParameters_.get(i);
                    if (thisField == null) {
                        if (otherField != null) {
                            return false;
                        }
                    } else if (!thisField.deepEquals(otherField)) {
                        return false;
                    }
                }
            }
        }
        // comparing scalar fields
        if (!name_.equals(other.name_)) {
            // String content, not identity, decides whether the names are equal.
            return false;
        }
        return true;
    }
  /**
   * Concrete subclass whose isUnknownClass returns true, letting callers tell these instances
   * apart from ordinary ones.
   */
  public final static class Unknown3509 extends com.ixbetor.serialize.ui.BTUiAddNonGeometricItemCall {
    @Override
    public final boolean isUnknownClass() { return true; }

        /**
         * Builds a new Unknown3509 in serializing construction mode and fills it with copyData, so
         * the copy keeps the unknown type.
         */
        @Override
        public Unknown3509 clone() {
            Unknown3509 m;
            try (com.ixbetor.serialize.util.BTConstructionMode serializing = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                m = new Unknown3509();
                m.copyData(this);
            }
            return m;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other) {
            // Only identity counts, so a clone, being a new object, never deepEquals its original.
            return this == other;
        }
    }
}
