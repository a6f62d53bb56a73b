/*
 * Holds an error report as a serializable message, added on top of the fields of
 * BTStreamableFgsMessage. The report has a numeric code, text, an error enum with string
 * arguments, a message type and a float location. Setters reject null and return the object as
 * BTFgsErrorInfo for chaining. writeData emits this class's fields first and then the base part,
 * and readData reads them back in that order. Outside export mode, zero, empty text and empty
 * arrays are left out on write and read back as those same defaults, so the field initializers,
 * readDataNonpolymorphic and initNonpolymorphic must keep matching defaults.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.simgen.BTFgsErrorInfo;
import com.ixbetor.serialize.simgen.BTStreamableFgsMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTFgsErrorInfo extends BTStreamableFgsMessage {
    /**
     * Maps each field name to the name used on export; it is built once in the static block and
     * can't be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Written only when non-zero outside export mode; when the field is missing, it reads back as
     * 0.
     */
    private int trueSolidErrorCode_ = 0;
    public static final int FIELD_INDEX_TRUESOLIDERRORCODE = 8261632;
    public static final String TRUESOLIDERRORCODE = "trueSolidErrorCode";

    private String errorText_ = "";
    public static final int FIELD_INDEX_ERRORTEXT = 8261633;
    public static final String ERRORTEXT = "errorText";

    /**
     * Defaults to NO_ERROR; this enum is written in every mode, not only when it differs from the
     * default.
     */
    private GBTErrorStringEnum errorEnum_ = GBTErrorStringEnum.NO_ERROR;
    public static final int FIELD_INDEX_ERRORENUM = 8261634;
    public static final String ERRORENUM = "errorEnum";

    /**
     * Defaults to SIMULATION and, like errorEnum_, is written in every mode.
     */
    private GBTFgsMessageType messageType_ = GBTFgsMessageType.SIMULATION;
    public static final int FIELD_INDEX_MESSAGETYPE = 8261635;
    public static final String MESSAGETYPE = "messageType";

    /**
     * The location that this error refers to.
     */
    private float[] errorLocation_ = NO_FLOATS;
    public static final int FIELD_INDEX_ERRORLOCATION = 8261636;
    public static final String ERRORLOCATION = "errorLocation";

    private String[] errorEnumArguments_ = NO_STRINGS;
    public static final int FIELD_INDEX_ERRORENUMARGUMENTS = 8261637;
    public static final String ERRORENUMARGUMENTS = "errorEnumArguments";

    public GBTFgsErrorInfo() {
    }

    public int getTrueSolidErrorCode()
    {
        return trueSolidErrorCode_;
    }

    /**
     * Any int is accepted. The cast in the return, used by every setter here, requires the runtime
     * object to be a BTFgsErrorInfo.
     */
    public BTFgsErrorInfo setTrueSolidErrorCode(int trueSolidErrorCode) {
        trueSolidErrorCode_ = trueSolidErrorCode;
        return (BTFgsErrorInfo)this;
    }

    /**
     * The actual error text.
     */
    public String getErrorText()
    {
        return errorText_;
    }

    /**
     * The actual error text.
     */
    public BTFgsErrorInfo setErrorText(String errorText) {
        // Null is refused here and in the other setters because deepEquals and copyData call
        // methods on, or read the length of, these fields.
        if (errorText == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        errorText_ = errorText;
        return (BTFgsErrorInfo)this;
    }

    public GBTErrorStringEnum getErrorEnum()
    {
        return errorEnum_;
    }

    public BTFgsErrorInfo setErrorEnum(GBTErrorStringEnum errorEnum) {
        if (errorEnum == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        errorEnum_ = errorEnum;
        return (BTFgsErrorInfo)this;
    }

    public GBTFgsMessageType getMessageType()
    {
        return messageType_;
    }

    public BTFgsErrorInfo setMessageType(GBTFgsMessageType messageType) {
        if (messageType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        messageType_ = messageType;
        return (BTFgsErrorInfo)this;
    }

    /**
     * The location that this error refers to.
     */
    public float[] getErrorLocation()
    {
        return errorLocation_;
    }

    /**
     * The location that this error refers to.
     */
    public BTFgsErrorInfo setErrorLocation(float[] errorLocation) {
        if (errorLocation == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's array is stored by reference, so later changes to it show through in this
        // message; copyData is where a separate copy is made.
        errorLocation_ = errorLocation;
        return (BTFgsErrorInfo)this;
    }

    public String[] getErrorEnumArguments()
    {
        return errorEnumArguments_;
    }

    public BTFgsErrorInfo setErrorEnumArguments(String[] errorEnumArguments) {
        if (errorEnumArguments == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        errorEnumArguments_ = errorEnumArguments;
        return (BTFgsErrorInfo)this;
    }

    @Override
    public BTFgsErrorInfo setSessionId(String sessionId) {
        super.setSessionId(sessionId);
        return (BTFgsErrorInfo)this;
    }

    @Override
    public BTFgsErrorInfo setDefinitionUniqueId(String definitionUniqueId) {
        super.setDefinitionUniqueId(definitionUniqueId);
        return (BTFgsErrorInfo)this;
    }

    @Override
    public BTFgsErrorInfo clone()
    {
       // The construction mode is closed when the block ends, even if copyData throws. The result
       // is a plain BTFgsErrorInfo, so a subclass that needs its own type overrides clone, as
       // Unknown2017 does.
       try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTFgsErrorInfo source = new BTFgsErrorInfo();
            source.copyData(this);
            return source;
        }
    }

    /**
     * Copy the data from otherMessage.
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // Base fields are copied first. Strings and enums are shared because they are immutable,
        // while both arrays get fresh copies of equal length, so the source and the copy can
        // change independently.
        super.copyData(otherMessage);
        GBTFgsErrorInfo other = (GBTFgsErrorInfo)otherMessage;
        trueSolidErrorCode_ = other.trueSolidErrorCode_;
        errorText_ = other.errorText_;
        errorEnum_ = other.errorEnum_;
        messageType_ = other.messageType_;
        errorLocation_ = Arrays.copyOf(other.errorLocation_, other.errorLocation_.length);
        errorEnumArguments_ = Arrays.copyOf(other.errorEnumArguments_, other.errorEnumArguments_.length);
    }
    
    @Override
    public void readData(BTInputStream stream) throws IOException {
        // This class's fields come first in the stream, in the order writeDataNonpolymorphic
        // produces.
        GBTFgsErrorInfo.readDataNonpolymorphic(stream, this);

        // With flexible base classes, the stream holds class sections that end when enterClass
        // returns 0. Section 2021 carries the base message fields, and any other section is
        // skipped with exitClass. If no 2021 section appears, the base fields are reset to
        // defaults rather than keeping old values.
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean classRead = false;
            int field;
            while( (field = stream.enterClass()) != 0)
            {
                switch (field)
                {
                case 2021:
                    GBTStreamableFgsMessage.readDataNonpolymorphic(stream, this);
                    classRead = true;
                    break;
                default:
                    stream.exitClass();
                }
            }
            if(!classRead)
            {
                GBTStreamableFgsMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base fields follow directly with no section id.
            GBTStreamableFgsMessage.readDataNonpolymorphic(stream, this);
        }

    }
    
    /**
     * Each field is found by name, positional index and type byte, and all three must match those
     * in writeDataNonpolymorphic. A field that isn't found gets the initializer's default, so
     * reading into a reused object leaves no stale value.
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTFgsErrorInfo inst) throws IOException {
        if (stream.enterField(GBTFgsErrorInfo.TRUESOLIDERRORCODE, 0, (byte) 2)) {
            inst.trueSolidErrorCode_ = stream.readInt32();
            stream.exitField();
        }else {
            inst.trueSolidErrorCode_ = 0;
        }
        if (stream.enterField(GBTFgsErrorInfo.ERRORTEXT, 1, (byte) 7)) {
            inst.errorText_ = stream.readString();
            stream.exitField();
        }else {
            inst.errorText_ = "";
        }
        if (stream.enterField(GBTFgsErrorInfo.ERRORENUM, 2, (byte) 3)) {
            // UNKNOWN is the fallback constant handed to readEnum, matching the writer, which
            // encodes UNKNOWN as -1 instead of its ordinal.
            inst.errorEnum_ = (GBTErrorStringEnum)stream.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
            stream.exitField();
        }else {
            inst.errorEnum_ = GBTErrorStringEnum.NO_ERROR;
        }
        if (stream.enterField(GBTFgsErrorInfo.MESSAGETYPE, 3, (byte) 3)) {
            inst.messageType_ = (GBTFgsMessageType)stream.readEnum(GBTFgsMessageType.values(), GBTFgsMessageType.UNKNOWN, false);
            stream.exitField();
        }else {
            inst.messageType_ = GBTFgsMessageType.SIMULATION;
        }
        if (stream.enterField(GBTFgsErrorInfo.ERRORLOCATION, 4, (byte) 8)) {
            inst.errorLocation_ = stream.readFloats();
            stream.exitField();
        }else {
            inst.errorLocation_ = NO_FLOATS;
        }
        if (stream.enterField(GBTFgsErrorInfo.ERRORENUMARGUMENTS, 5, (byte) 8)) {
            // The array length is read first, then that many strings; a length of 0 gives a new
            // empty array, not NO_STRINGS.
            int size = stream.enterArray();
            String[] values = new String[size];
            for (int index = 0; index < values.length; ++index) {
                values[index] = stream.readString();
            }
            inst.errorEnumArguments_ = values;
            stream.exitArray();
            stream.exitField();
        }else {
            inst.errorEnumArguments_ = NO_STRINGS;
        }
        // Closes this class's section after its last field, matching the exitClass that follows
        // the fields in writeDataNonpolymorphic.
        stream.exitClass();
    }

    /**
     * Sets the same defaults as the field initializers and the missing-field branches of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTFgsErrorInfo inst) {
        inst.trueSolidErrorCode_ = 0;
        inst.errorText_ = "";
        inst.errorEnum_ = GBTErrorStringEnum.NO_ERROR;
        inst.messageType_ = GBTFgsMessageType.SIMULATION;
        inst.errorLocation_ = NO_FLOATS;
        inst.errorEnumArguments_ = NO_STRINGS;
    }
    
    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * basePolymorph is true when a subclass writes this class as its base part, and only then is
     * section 2017 opened here. Outside export mode each field is written only when it differs
     * from its default, while export mode writes every field.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTFgsErrorInfo inst, boolean basePolymorph) throws IOException {
        if (basePolymorph) {
            stream.enterClass(2017);
        }
        if (inst.trueSolidErrorCode_ != 0 || stream.isExportMode()) {
            stream.enterField(GBTFgsErrorInfo.TRUESOLIDERRORCODE, 0, (byte) 2);
            stream.writeInt32(inst.trueSolidErrorCode_);
            stream.exitField();
        }
        if (!"".equals(inst.errorText_) || stream.isExportMode()) {
            stream.enterField(GBTFgsErrorInfo.ERRORTEXT, 1, (byte) 7);
            stream.writeString(inst.errorText_);
            stream.exitField();
        }
        if(inst.errorEnum_ != null || stream.isExportMode()) {
            stream.enterField(GBTFgsErrorInfo.ERRORENUM, 2, (byte) 3);
            if(!stream.isExportMode()) {
                // Binary output stores the ordinal, or -1 for UNKNOWN, so reordering the
                // GBTErrorStringEnum constants changes the encoded values; export output stores
                // the constant name instead.
                int enumToWrite = inst.errorEnum_ == GBTErrorStringEnum.UNKNOWN ? -1 : inst.errorEnum_.ordinal();
                stream.writeInt32(enumToWrite);
            } else {
                String enumToString = inst.errorEnum_ == GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : inst.errorEnum_.name();
                stream.writeString(enumToString);
            }
            stream.exitField();
        }
        if(inst.messageType_ != null || stream.isExportMode()) {
            stream.enterField(GBTFgsErrorInfo.MESSAGETYPE, 3, (byte) 3);
            if(!stream.isExportMode()) {
                // For example, GENERATIVE is written as 1 in binary and as the text GENERATIVE on
                // export, while UNKNOWN becomes -1 rather than its ordinal 4.
                int enumToWrite = inst.messageType_ == GBTFgsMessageType.UNKNOWN ? -1 : inst.messageType_.ordinal();
                stream.writeInt32(enumToWrite);
            } else {
                String enumToString = inst.messageType_ == GBTFgsMessageType.UNKNOWN ? "UNKNOWN" : inst.messageType_.name();
                stream.writeString(enumToString);
            }
            stream.exitField();
        }
        // An empty location is skipped outside export mode and reads back as NO_FLOATS.
        if ((inst.errorLocation_ != null && inst.errorLocation_.length > 0) || stream.isExportMode()) {
            stream.enterField(GBTFgsErrorInfo.ERRORLOCATION, 4, (byte) 8);
            stream.writeFloats(inst.errorLocation_);
            stream.exitField();
        }
        if ((inst.errorEnumArguments_ != null && inst.errorEnumArguments_.length > 0) || stream.isExportMode()) {
            stream.enterField(GBTFgsErrorInfo.ERRORENUMARGUMENTS, 5, (byte) 8);
            // The length goes before the strings, as readDataNonpolymorphic expects.
            stream.enterArray(inst.errorEnumArguments_.length);
            for (int index = 0; index < inst.errorEnumArguments_.length; ++index) {
                stream.writeString(inst.errorEnumArguments_[index]);
            }
            stream.exitArray();
            stream.exitField();
        }
        // This class's section ends before the base part is written with basePolymorph true. When
        // this object is the outermost class, one more exitClass follows the base data.
        stream.exitClass();
        GBTStreamableFgsMessage.writeDataNonpolymorphic(stream, inst, true);
        if (!basePolymorph) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage object)
    {
        // Base fields are compared first. Arrays are compared element by element with
        // Arrays.equals, so separately built but equal locations match, and enums are compared by
        // identity.
        if (this == object)
            return true;
        if (!super.deepEquals(object))
            return false;
        GBTFgsErrorInfo other = (GBTFgsErrorInfo)object;
        if (this.trueSolidErrorCode_ != other.trueSolidErrorCode_)
            return false;
        if (!this.errorText_.equals(other.errorText_))
            return false;
        if (this.errorEnum_ != other.errorEnum_)
            return false;
        if (this.messageType_ != other.messageType_)
            return false;
        if (!Arrays.equals(this.errorLocation_, other.errorLocation_))
            return false;
        if (!Arrays.equals(this.errorEnumArguments_, other.errorEnumArguments_))
            return false;
        return true;
    }

    /**
     * A special class that is used to read data of an unknown class.
     */
    public static final class Unknown2017 extends BTFgsErrorInfo
    {
        public Unknown2017() {
            super();
        }

        @Override
        public Unknown2017 clone()
        {
            // Builds an Unknown2017, so the copy still reports isUnknownClass true, rather than
            // the plain BTFgsErrorInfo the outer clone would make.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown2017 source = new Unknown2017();
                source.copyData(this);
                return source;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is by identity only, so two Unknown2017 objects with the same data are
            // never equal, and an object is not equal to its own clone.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

    static {
        // Base names are added first, so an entry here with the same key replaces the base entry;
        // each field here maps to its own name.
        Map<String,String> localHashMap = new HashMap<String,String>();
        localHashMap.putAll(BTStreamableFgsMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        localHashMap.put(GBTFgsErrorInfo.TRUESOLIDERRORCODE, GBTFgsErrorInfo.TRUESOLIDERRORCODE);
        localHashMap.put(GBTFgsErrorInfo.ERRORTEXT, GBTFgsErrorInfo.ERRORTEXT);
        localHashMap.put(GBTFgsErrorInfo.ERRORENUM, GBTFgsErrorInfo.ERRORENUM);
        localHashMap.put(GBTFgsErrorInfo.MESSAGETYPE, GBTFgsErrorInfo.MESSAGETYPE);
        localHashMap.put(GBTFgsErrorInfo.ERRORLOCATION, GBTFgsErrorInfo.ERRORLOCATION);
        localHashMap.put(GBTFgsErrorInfo.ERRORENUMARGUMENTS, GBTFgsErrorInfo.ERRORENUMARGUMENTS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(localHashMap);
    }
}
