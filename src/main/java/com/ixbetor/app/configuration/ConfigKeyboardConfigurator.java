/*
 * Holds the state for editing one quantity parameter: a working parameter that carries value,
 * expression, units and integer flag, plus a table of allowed value ranges keyed by unit name.
 * setRange stores a supplied range and, for the recognised length and angle units, derives ranges
 * in the related units. getRangeForCurrentUnit and allowNegative can then answer for whichever
 * unit is later chosen with setUnit. The builder-style setters return the same instance so that
 * calls can be chained after construction. As a Parcelable, it writes the parameter fields,
 * multiplier, dimension-button flag and serialized ranges in a fixed order, and the private
 * constructor reads them back in that same order.
 */
package com.ixbetor.app.configuration;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixbetor.app.utils.BTMathUtils;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.BTMParameterNullableQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTQuantityRange;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Parcelable: CREATOR, describeContents and writeToParcel together let Android rebuild
 * an equivalent instance from a Parcel.
 */
public class ConfigKeyboardConfigurator implements Parcelable {

    public static final String UNKNOWN_UNIT = "Unknown";
    /**
     * Working parameter that getValue, getUnit, getExpression and isInteger read and the setters
     * write. It is also the object getParameter returns, so a caller holding it sees later edits
     * made through this configurator.
     */
    private BTMParameterQuantity quantity_;
    /**
     * Supplied at construction or through setQuantityType. It is not written to the parcel, so a
     * restored instance has it null.
     */
    private GBTQuantityType quantityType_; 
    
    private BTQuantityRange range_;
    /**
     * Set only by the three-argument constructor or setSourceElementId. Like the quantity type, it
     * is left out of the parcel and is null after restoring.
     */
    private String sourceElementId_;

    /**
     * Starts at 1. No setter exists in this class, so it changes only when read back from a
     * parcel.
     */
    private int multiplier_ = 1;
    /**
     * Kept apart from the parameter's value: setIsEmpty and isEmpty use only this flag. It is not
     * parceled, so it restores as false.
     */
    private boolean empty_;
    /**
     * Written to and read from the parcel, so unlike the empty flag it survives recreation.
     */
    private boolean hideDimensionButtons_;
    private boolean isFromPartStudio_;
    
    /**
     * Key is the unit the range is for, we assume the range is only for one unit.
     */
    private Map<String, BTQuantityRange> ranges_;
    
    /**
     * Android Parcelable factory. The framework calls createFromParcel with a parcel positioned at
     * data that writeToParcel produced.
     */
    public static final Creator<ConfigKeyboardConfigurator> CREATOR = new Creator<ConfigKeyboardConfigurator>() {
        @Override
        public ConfigKeyboardConfigurator createFromParcel(Parcel in) {
        	return new ConfigKeyboardConfigurator(in);
        }

        @Override
        public ConfigKeyboardConfigurator[] newArray(int size) {
            return new ConfigKeyboardConfigurator[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field on
     * one side without the other shifts every later read and corrupts the rest of the restore.
     */
    private ConfigKeyboardConfigurator(Parcel in) {
    	ranges_ = new HashMap<String, BTQuantityRange>();
    	// The restored parameter is always a BTMParameterNullableQuantity, whatever concrete
    	// subclass was parceled. Only the six fields read below are set on it.
    	quantity_ = new BTMParameterNullableQuantity();
    	quantity_.setNodeId(in.readString());
    	quantity_.setParameterId(in.readString());
    	quantity_.setValue(in.readDouble());
    	quantity_.setExpression(in.readString());
    	quantity_.setUnits(in.readString());
    	quantity_.setIsInteger(in.readByte() != 0);
    	// Multiplier and hide flag follow the six parameter fields, matching the order in
    	// writeToParcel.
    	multiplier_ = in.readInt();
    	hideDimensionButtons_ = in.readByte() != 0;
    	ranges_ = new HashMap<String, BTQuantityRange>();
    	// Each element is one range that writeToParcel serialized to a byte array. The list is
    	// filled in place by readList.
    	List<byte[]> inputStream = new ArrayList<byte[]>();
    	in.readList(inputStream, null);
    	for (byte[] bytes : inputStream) {
    		BTQuantityRange quantityRange = 
    				BTUtils.deserializeMessageFromBytes(bytes, BTQuantityRange.class);
    		// Bytes that fail to deserialize yield null and are skipped, so the restored map can
    		// hold fewer ranges than were written. Each surviving range is keyed by its own units,
    		// the same key setRange uses.
    		if (quantityRange != null) {
    			ranges_.put(quantityRange.getUnits(), quantityRange);
    		}
    	}
    }
    
    /**
     * Keeps the result of clone() rather than the passed parameter, so later setUnit,
     * setExpression or setIsInteger calls act on that result. With this constructor the source
     * element id stays null.
     */
    public ConfigKeyboardConfigurator(BTMParameterQuantity parameterToUse, GBTQuantityType quantityType) {
        ranges_ = new HashMap<String, BTQuantityRange>();
        quantity_ = parameterToUse.clone();
        quantityType_ = quantityType;
    }
    
    /**
     * Same as the two-argument constructor, but also records the source element id.
     */
    public ConfigKeyboardConfigurator(BTMParameterQuantity parameterToUse, String sourceElementId, 
            GBTQuantityType quantityType) {
        ranges_ = new HashMap<String, BTQuantityRange>();
        quantity_ = parameterToUse.clone();
        sourceElementId_ = sourceElementId;
        quantityType_ = quantityType;
    }
    
    /**
     * Gets the parameter this configurator is being used for.
     */
    public BTMParameterQuantity getParameter() {
        return quantity_;
    }
    
    /**
     * Gets the id of the parameter this configurator is being used for.
     */
    public String getParameterId() {
        return quantity_.getParameterId();
    }

    /**
     * Sets the range for this configuration parameter and adds the
     * equivalent ranges for the related units.
     */
    public ConfigKeyboardConfigurator setRange(BTQuantityRange range) {
        // Kept in range_ as well as in ranges_; the lookups in this class read ranges only through
        // ranges_.
        range_ = range;
        // Min, max and default are read once, and each derived range below converts all three with
        // the BTMathUtils helper named for that unit pair.
        final double min = range.getMinValue();
        final double max = range.getMaxValue();
        final double defA = range.getDefaultValue();
        // The unit must be non-null, because every branch below calls equals on it. A unit that
        // matches no branch adds only the supplied range in this call.
        final String unit = range.getUnits();
        // Stores the supplied range under its own unit first, so getRangeForCurrentUnit finds it
        // when the current unit equals the range's unit. Entries for units that no branch below
        // rewrites stay as they were from earlier calls.
        ranges_.put(range.getUnits(), range);
        
        // Each length branch (centimeter, meter, yard, foot, inch, millimeter) adds ranges for the
        // other five length units. For example, a meter range adds centimeter, millimeter, yard,
        // inch and foot, so this call leaves six length keys in the map, and
        // getRangeForCurrentUnit can answer after setUnit switches to any of them.
        if (unit.equals("centimeter")) {
        	BTQuantityRange rangeA = new BTQuantityRange();
        	final double metA = BTMathUtils.getMeterValueFromCentimeterValue(min);
        	final double metB = BTMathUtils.getMeterValueFromCentimeterValue(max);
        	final double metC = BTMathUtils.getMeterValueFromCentimeterValue(defA);
           	rangeA.setMinValue(metA); 
           	rangeA.setMaxValue(metB);
           	rangeA.setUnits("meter");
           	rangeA.setDefaultValue(metC);
        	
        	BTQuantityRange rangeB = new BTQuantityRange();
        	final double milA = BTMathUtils.getMillimeterValueFromCentimeterValue(min);
        	final double milB = BTMathUtils.getMillimeterValueFromCentimeterValue(max);
        	final double milC = BTMathUtils.getMillimeterValueFromCentimeterValue(defA);
           	rangeB.setMinValue(milA); 
           	rangeB.setMaxValue(milB);
           	rangeB.setUnits("millimeter");
           	rangeB.setDefaultValue(milC);
        	
        	BTQuantityRange rangeC = new BTQuantityRange();
        	final double yardA = BTMathUtils.getYardValueFromCentimeterValue(min);
        	final double yardB = BTMathUtils.getYardValueFromCentimeterValue(max);
        	final double yardC = BTMathUtils.getYardValueFromCentimeterValue(defA);
        	rangeC.setMinValue(yardA);
        	rangeC.setMaxValue(yardB);
        	rangeC.setUnits("yard");
        	rangeC.setDefaultValue(yardC);
        	
        	BTQuantityRange rangeD = new BTQuantityRange();
        	final double inA = BTMathUtils.getInchValueFromCentimeterValue(min);
        	final double inB = BTMathUtils.getInchValueFromCentimeterValue(max);
        	final double inC = BTMathUtils.getInchValueFromCentimeterValue(defA);
        	rangeD.setMinValue(inA);
        	rangeD.setMaxValue(inB);
        	rangeD.setUnits("inch");
        	rangeD.setDefaultValue(inC);
        	
        	BTQuantityRange rangeE = new BTQuantityRange();
        	final double ftA = BTMathUtils.getFootValueFromCentimeterValue(min);
        	final double ftB = BTMathUtils.getFootValueFromCentimeterValue(max);
        	final double ftC = BTMathUtils.getFootValueFromCentimeterValue(defA);
        	rangeE.setMinValue(ftA);
        	rangeE.setMaxValue(ftB);
        	rangeE.setUnits("foot");
        	rangeE.setDefaultValue(ftC);
    
        	// The put order does not matter, because every derived range has a distinct unit key
        	// that also differs from the source unit.
        	ranges_.put(rangeA.getUnits(), rangeA);
        	ranges_.put(rangeB.getUnits(), rangeB);
        	ranges_.put(rangeC.getUnits(), rangeC);
        	ranges_.put(rangeD.getUnits(), rangeD);
        	ranges_.put(rangeE.getUnits(), rangeE);
        	
        }
        
        else if (unit.equals("meter")) {
        	// Same pattern as the centimeter branch with meter as the source: each derived range
        	// converts min, max and default from meters.
        	BTQuantityRange rangeA = new BTQuantityRange();
        	final double cenA = BTMathUtils.getCentimeterValueFromMeterValue(min);
        	final double cenB = BTMathUtils.getCentimeterValueFromMeterValue(max);
        	final double cenC = BTMathUtils.getCentimeterValueFromMeterValue(defA);
           	rangeA.setMinValue(cenA); 
           	rangeA.setMaxValue(cenB);
           	rangeA.setUnits("centimeter");
           	rangeA.setDefaultValue(cenC);
        	
        	BTQuantityRange rangeB = new BTQuantityRange();
        	final double milA = BTMathUtils.getMillimeterValueFromMeterValue(min);
        	final double milB = BTMathUtils.getMillimeterValueFromMeterValue(max);
        	final double milC = BTMathUtils.getMillimeterValueFromMeterValue(defA);
           	rangeB.setMinValue(milA); 
           	rangeB.setMaxValue(milB);
           	rangeB.setUnits("millimeter");
           	rangeB.setDefaultValue(milC);
           	
        	BTQuantityRange rangeC = new BTQuantityRange();
        	final double yardA = BTMathUtils.getYardValueFromMeterValue(min);
        	final double yardB = BTMathUtils.getYardValueFromMeterValue(max);
        	final double yardC = BTMathUtils.getYardValueFromMeterValue(defA);
        	rangeC.setMinValue(yardA);
        	rangeC.setMaxValue(yardB);
        	rangeC.setUnits("yard");
        	rangeC.setDefaultValue(yardC);
        	
        	BTQuantityRange rangeD = new BTQuantityRange();
        	final double inA = BTMathUtils.getInchValueFromMeterValue(min);
        	final double inB = BTMathUtils.getInchValueFromMeterValue(max);
        	final double inC = BTMathUtils.getInchValueFromMeterValue(defA);
        	rangeD.setMinValue(inA);
        	rangeD.setMaxValue(inB);
        	rangeD.setUnits("inch");
        	rangeD.setDefaultValue(inC);
			   	
        	BTQuantityRange rangeE = new BTQuantityRange();
        	final double ftA = BTMathUtils.getFootValueFromMeterValue(min);
        	final double ftB = BTMathUtils.getFootValueFromMeterValue(max);
        	final double ftC = BTMathUtils.getFootValueFromMeterValue(defA);
        	rangeE.setMinValue(ftA);
        	rangeE.setMaxValue(ftB);
        	rangeE.setUnits("foot");
        	rangeE.setDefaultValue(ftC);
        	
        	// The put order differs from the other branches but has no effect, since the keys are
        	// distinct.
        	ranges_.put(rangeE.getUnits(), rangeE);
        	ranges_.put(rangeB.getUnits(), rangeB);
        	ranges_.put(rangeC.getUnits(), rangeC);
        	ranges_.put(rangeD.getUnits(), rangeD);
        	ranges_.put(rangeA.getUnits(), rangeA);
        } 
        
        else if (unit.equals("yard")) {
        	// Yard source, deriving meter, millimeter, centimeter, inch and foot ranges from the
        	// yard values.
        	BTQuantityRange rangeA = new BTQuantityRange();
        	final double metA = BTMathUtils.getMeterValueFromYardValue(min);
        	final double metB = BTMathUtils.getMeterValueFromYardValue(max);
        	final double metC = BTMathUtils.getMeterValueFromYardValue(defA);
           	rangeA.setMinValue(metA); 
           	rangeA.setMaxValue(metB);
           	rangeA.setUnits("meter");
           	rangeA.setDefaultValue(metC);
        	
        	BTQuantityRange rangeB = new BTQuantityRange();
        	final double milA = BTMathUtils.getMillimeterValueFromYardValue(min);
        	final double milB = BTMathUtils.getMillimeterValueFromYardValue(max);
        	final double milC = BTMathUtils.getMillimeterValueFromYardValue(defA);
           	rangeB.setMinValue(milA); 
           	rangeB.setMaxValue(milB);
           	rangeB.setUnits("millimeter");
           	rangeB.setDefaultValue(milC);
           	
        	BTQuantityRange rangeC = new BTQuantityRange();
        	final double cenA = BTMathUtils.getCentimeterValueFromYardValue(min);
        	final double cenB = BTMathUtils.getCentimeterValueFromYardValue(max);
        	final double cenC = BTMathUtils.getCentimeterValueFromYardValue(defA);
        	rangeC.setMinValue(cenA);
        	rangeC.setMaxValue(cenB);
        	rangeC.setUnits("centimeter");
        	rangeC.setDefaultValue(cenC);
        
        	BTQuantityRange rangeD = new BTQuantityRange();
        	final double inA = BTMathUtils.getInchValueFromYardValue(min);
        	final double inB = BTMathUtils.getInchValueFromYardValue(max);
        	final double inC = BTMathUtils.getInchValueFromYardValue(defA);
        	rangeD.setMinValue(inA);
        	rangeD.setMaxValue(inB);
        	rangeD.setUnits("inch");
        	rangeD.setDefaultValue(inC);
        	
        	BTQuantityRange rangeE = new BTQuantityRange();
        	final double ftA = BTMathUtils.getFootValueFromYardValue(min);
        	final double ftB = BTMathUtils.getFootValueFromYardValue(max);
        	final double ftC = BTMathUtils.getFootValueFromYardValue(defA);
        	rangeE.setMinValue(ftA);
        	rangeE.setMaxValue(ftB);
        	rangeE.setUnits("foot");
        	rangeE.setDefaultValue(ftC);
        	
        	ranges_.put(rangeA.getUnits(), rangeA);
        	ranges_.put(rangeB.getUnits(), rangeB);
        	ranges_.put(rangeE.getUnits(), rangeE);
        	ranges_.put(rangeD.getUnits(), rangeD);
        	ranges_.put(rangeC.getUnits(), rangeC);

        }
        
        else if (unit.equals("foot")) {
        	// Foot source, deriving meter, millimeter, yard, inch and centimeter ranges from the
        	// foot values.
        	BTQuantityRange rangeA = new BTQuantityRange();
        	final double metA = BTMathUtils.getMeterValueFromFootValue(min);
        	final double metB = BTMathUtils.getMeterValueFromFootValue(max);
        	final double metC = BTMathUtils.getMeterValueFromFootValue(defA);
           	rangeA.setMinValue(metA); 
           	rangeA.setMaxValue(metB);
           	rangeA.setUnits("meter");
           	rangeA.setDefaultValue(metC);
        	
        	BTQuantityRange rangeB = new BTQuantityRange();
        	final double milA = BTMathUtils.getMillimeterValueFromFootValue(min);
        	final double milB = BTMathUtils.getMillimeterValueFromFootValue(max);
        	final double milC = BTMathUtils.getMillimeterValueFromFootValue(defA);
           	rangeB.setMinValue(milA); 
           	rangeB.setMaxValue(milB);
           	rangeB.setUnits("millimeter");
           	rangeB.setDefaultValue(milC);
           	
        	BTQuantityRange rangeC = new BTQuantityRange();
        	final double yardA = BTMathUtils.getYardValueFromFootValue(min);
        	final double yardB = BTMathUtils.getYardValueFromFootValue(max);
        	final double yardC = BTMathUtils.getYardValueFromFootValue(defA);
        	rangeC.setMinValue(yardA);
        	rangeC.setMaxValue(yardB);
        	rangeC.setUnits("yard");
        	rangeC.setDefaultValue(yardC);
        	
        	BTQuantityRange rangeD = new BTQuantityRange();
        	final double inA = BTMathUtils.getInchValueFromFootValue(min);
        	final double inB = BTMathUtils.getInchValueFromFootValue(max);
        	final double inC = BTMathUtils.getInchValueFromFootValue(defA);
        	rangeD.setMinValue(inA);
        	rangeD.setMaxValue(inB);
        	rangeD.setUnits("inch");
        	rangeD.setDefaultValue(inC);
        	
        	BTQuantityRange rangeE = new BTQuantityRange();
        	final double cenA = BTMathUtils.getCentimeterValueFromFootValue(min);
        	final double cenB = BTMathUtils.getCentimeterValueFromFootValue(max);
        	final double cenC = BTMathUtils.getCentimeterValueFromFootValue(defA);
        	rangeE.setMinValue(cenA);
        	rangeE.setMaxValue(cenB);
        	rangeE.setUnits("centimeter");
        	rangeE.setDefaultValue(cenC);
        	
        	ranges_.put(rangeA.getUnits(), rangeA);
        	ranges_.put(rangeB.getUnits(), rangeB);
        	ranges_.put(rangeC.getUnits(), rangeC);
        	ranges_.put(rangeD.getUnits(), rangeD);
        	ranges_.put(rangeE.getUnits(), rangeE);
 
        }
        
        else if (unit.equals("inch")) {
        	// Inch source, deriving meter, millimeter, yard, centimeter and foot ranges from the
        	// inch values.
        	BTQuantityRange rangeA = new BTQuantityRange();
        	final double metA = BTMathUtils.getMeterValueFromInchValue(min);
        	final double metB = BTMathUtils.getMeterValueFromInchValue(max);
        	final double metC = BTMathUtils.getMeterValueFromInchValue(defA);
           	rangeA.setMinValue(metA); 
           	rangeA.setMaxValue(metB);
           	rangeA.setUnits("meter");
           	rangeA.setDefaultValue(metC);
        	
        	BTQuantityRange rangeB = new BTQuantityRange();
        	final double milA = BTMathUtils.getMillimeterValueFromInchValue(min);
        	final double milB = BTMathUtils.getMillimeterValueFromInchValue(max);
        	final double milC = BTMathUtils.getMillimeterValueFromInchValue(defA);
           	rangeB.setMinValue(milA); 
           	rangeB.setMaxValue(milB);
           	rangeB.setUnits("millimeter");
           	rangeB.setDefaultValue(milC);
           	
        	BTQuantityRange rangeC = new BTQuantityRange();
        	final double yardA = BTMathUtils.getYardValueFromInchValue(min);
        	final double yardB = BTMathUtils.getYardValueFromInchValue(max);
        	final double yardC = BTMathUtils.getYardValueFromInchValue(defA);
        	rangeC.setMinValue(yardA);
        	rangeC.setMaxValue(yardB);
        	rangeC.setUnits("yard");
        	rangeC.setDefaultValue(yardC);
        	
        	BTQuantityRange rangeD = new BTQuantityRange();
        	final double cenA = BTMathUtils.getCentimeterValueFromInchValue(min);
        	final double cenB = BTMathUtils.getCentimeterValueFromInchValue(max);
        	final double cenC = BTMathUtils.getCentimeterValueFromInchValue(defA);
        	rangeD.setMinValue(cenA);
        	rangeD.setMaxValue(cenB);
        	rangeD.setUnits("centimeter");
        	rangeD.setDefaultValue(cenC);
        	
        	BTQuantityRange rangeE = new BTQuantityRange();
        	final double ftA = BTMathUtils.getFootValueFromInchValue(min);
        	final double ftB = BTMathUtils.getFootValueFromInchValue(max);
        	final double ftC = BTMathUtils.getFootValueFromInchValue(defA);
        	rangeE.setMinValue(ftA);
        	rangeE.setMaxValue(ftB);
        	rangeE.setUnits("foot");
        	rangeE.setDefaultValue(ftC);
        	
        	ranges_.put(rangeA.getUnits(), rangeA);
        	ranges_.put(rangeB.getUnits(), rangeB);
        	ranges_.put(rangeC.getUnits(), rangeC);
        	ranges_.put(rangeE.getUnits(), rangeE);
        	ranges_.put(rangeD.getUnits(), rangeD);

        }
        
        else if (unit.equals("millimeter")) {
        	// Millimeter source, deriving meter, centimeter, yard, inch and foot ranges from the
        	// millimeter values.
        	BTQuantityRange rangeA = new BTQuantityRange();
        	final double metA = BTMathUtils.getMeterValueFromMillimeterValue(min);
        	final double metB = BTMathUtils.getMeterValueFromMillimeterValue(max);
        	final double metC = BTMathUtils.getMeterValueFromMillimeterValue(defA);
           	rangeA.setMinValue(metA); 
           	rangeA.setMaxValue(metB);
           	rangeA.setUnits("meter");
           	rangeA.setDefaultValue(metC);

        	BTQuantityRange rangeB = new BTQuantityRange();
        	final double cenA = BTMathUtils.getCentimeterValueFromMillimeterValue(min);
        	final double cenB = BTMathUtils.getCentimeterValueFromMillimeterValue(max);
        	final double cenC = BTMathUtils.getCentimeterValueFromMillimeterValue(defA);
           	rangeB.setMinValue(cenA); 
           	rangeB.setMaxValue(cenB);
           	rangeB.setUnits("centimeter");
           	rangeB.setDefaultValue(cenC);
           	
        	BTQuantityRange rangeC = new BTQuantityRange();
        	final double yardA = BTMathUtils.getYardValueFromMillimeterValue(min);
        	final double yardB = BTMathUtils.getYardValueFromMillimeterValue(max);
        	final double yardC = BTMathUtils.getYardValueFromMillimeterValue(defA);
        	rangeC.setMinValue(yardA);
        	rangeC.setMaxValue(yardB);
        	rangeC.setUnits("yard");
        	rangeC.setDefaultValue(yardC);
        	
        	BTQuantityRange rangeD = new BTQuantityRange();
        	final double inA = BTMathUtils.getInchValueFromMillimeterValue(min);
        	final double inB = BTMathUtils.getInchValueFromMillimeterValue(max);
        	final double inC = BTMathUtils.getInchValueFromMillimeterValue(defA);
        	rangeD.setMinValue(inA);
        	rangeD.setMaxValue(inB);
        	rangeD.setUnits("inch");
        	rangeD.setDefaultValue(inC);
        	
        	BTQuantityRange rangeE = new BTQuantityRange();
        	final double ftA = BTMathUtils.getFootValueFromMillimeterValue(min);
        	final double ftB = BTMathUtils.getFootValueFromMillimeterValue(max);
        	final double ftC = BTMathUtils.getFootValueFromMillimeterValue(defA);
        	rangeE.setMinValue(ftA);
        	rangeE.setMaxValue(ftB);
        	rangeE.setUnits("foot");
        	rangeE.setDefaultValue(ftC);
        	
        	ranges_.put(rangeA.getUnits(), rangeA);
        	ranges_.put(rangeE.getUnits(), rangeE);
        	ranges_.put(rangeC.getUnits(), rangeC);
        	ranges_.put(rangeD.getUnits(), rangeD);
        	ranges_.put(rangeB.getUnits(), rangeB);
 
        }
        
        else if (unit.equals("degree")) {
        	// The angle branches pair only degree and radian. A degree range therefore adds one
        	// radian entry, and this call gives the map two angle keys in total.
        	BTQuantityRange rangeA = new BTQuantityRange();
        	final double radA = BTMathUtils.getRadiansFromDegrees(min);
        	final double radB = BTMathUtils.getRadiansFromDegrees(max);
        	final double radC = BTMathUtils.getRadiansFromDegrees(defA);
           	rangeA.setMinValue(radA); 
           	rangeA.setMaxValue(radB);
           	rangeA.setUnits("radian");
           	rangeA.setDefaultValue(radC);
        	
        	ranges_.put(rangeA.getUnits(), rangeA);
        }
        
        else if (unit.equals("radian")) {
        	// Radian source, adding only a degree range converted from the radian min, max and
        	// default.
        	BTQuantityRange rangeA = new BTQuantityRange();
        	final double degA = BTMathUtils.getDegreesFromRadian(min);
        	final double degB = BTMathUtils.getDegreesFromRadian(max);
        	final double degC = BTMathUtils.getDegreesFromRadian(defA);
           	rangeA.setMinValue(degA); 
           	rangeA.setMaxValue(degB);
           	rangeA.setUnits("degree");
           	rangeA.setDefaultValue(degC);
        	
        	ranges_.put(rangeA.getUnits(), rangeA);
        }
        
        else if (unit.equals("radian")) {
        	BTQuantityRange rangeA = new BTQuantityRange();
        	final double degA = BTMathUtils.getDegreesFromRadian(min);
        	final double degB = BTMathUtils.getDegreesFromRadian(max);
        	final double degC = BTMathUtils.getDegreesFromRadian(defA);
           	rangeA.setMinValue(degA); 
           	rangeA.setMaxValue(degB);
           	rangeA.setUnits("degree");
           	rangeA.setDefaultValue(degC);
        	
        	ranges_.put(rangeA.getUnits(), rangeA);
        }
        
        // Returns this so that calls can chain, as in new ConfigKeyboardConfigurator(p,
        // t).setRange(r).setUnit("inch").
        return this;
    }
    
    /**
     * Set the unit for the current quantity
     */
    public ConfigKeyboardConfigurator setUnit(String unit) {
    	// Changes only the unit label on the parameter, without converting the stored value. After
    	// this call, getRangeForCurrentUnit looks up the range stored for the new unit.
    	quantity_.setUnits(unit);
    	return this;
    }
    
    /**
     * Sets whether the value for the current parameter is empty.
     */
    public ConfigKeyboardConfigurator setIsEmpty(boolean isEmpty) {
        // Only the flag changes; the parameter's value is left as it is.
        empty_ = isEmpty;
        return this;
    }
    
    /**
     * Sets that the value should be an int value
     */
    public ConfigKeyboardConfigurator setIsInteger(boolean isInteger) {
        // Stored on the parameter itself, so it is parceled and restored with the other parameter
        // fields.
        quantity_.setIsInteger(isInteger);
        return this;
    }
    
    /**
     * Gets the value for this configurator.
     */
    public Double getValue() {
        return quantity_.getValue();
    }
    
    /**
     * Gets the currently selected unit for this configurator.
     */
    public String getUnit() {
        return quantity_.getUnits();
    }
    
    /**
     * Gets the multiplier for this configurator. 
     */
    public int getMultiplier() {
        return multiplier_;
    }
    
    /**
     * True if the value is an int value
     */
    public boolean isInteger() {
        return quantity_.getIsInteger();
    }
    
    /**
     * Gets whether this configurator is empty.
     */
    public boolean isEmpty() {
        return empty_;
    }
    
    /**
     * Picks the range that matches the parameter's current unit; allowNegative relies on this
     * lookup.
     */
    public BTQuantityRange getRangeForCurrentUnit() {
    	// TextUtils.isEmpty treats both null and "" as empty. In that case any one stored range is
    	// returned, and because this is a HashMap, which one is not defined when several units are
    	// present.
    	if (TextUtils.isEmpty(getUnit())) {
        	if (ranges_.values().iterator().hasNext())  {
        		return ranges_.values().iterator().next();
        	}
        	else {
        		// Reached when no ranges are stored, such as before setRange is called or after a
        		// restore that deserialized none.
        		return null;
        	}
    	}
    	// Null when no range was stored for this unit, such as unit "degree" after setRange was
    	// given only a meter range.
    	return ranges_.get(getUnit());
    }
    
    /**
     * True if the dimension buttons should be hidden.
     */
    public boolean shouldHideDimensionButtons() {
        return hideDimensionButtons_;
    }
    
    /**
     * Returns this for chaining, like the other builder-style setters.
     */
    public ConfigKeyboardConfigurator setHideDimensionButtons(boolean set) {
        hideDimensionButtons_ = set;
        return this;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    	// The write order must mirror the read order in the private Parcel constructor: node id,
    	// parameter id, value, expression, units, integer flag, multiplier, hide flag, then
    	// ranges.
    	out.writeString(quantity_.getNodeId());
    	out.writeString(quantity_.getParameterId());
    	out.writeDouble(quantity_.getValue());
    	out.writeString(quantity_.getExpression());
    	out.writeString(quantity_.getUnits());
    	out.writeByte((byte) (quantity_.getIsInteger() ? 1 : 0));
    	// Multiplier and then hide flag, in the same order the constructor reads them.
    	out.writeInt(multiplier_);
    	out.writeByte((byte) (hideDimensionButtons_ ? 1 : 0));

    	// Each range is serialized to a byte array, so the parcel carries only byte arrays. The
    	// map keys are not written; the reading side rebuilds them from each range's units.
    	List<byte[]> rangeBytes = new ArrayList<byte[]>();
    	for (BTQuantityRange quantityRange : ranges_.values()) {
    		rangeBytes.add(BTUtils.serializeMessageToBytes(quantityRange));
    	}
    	out.writeList(rangeBytes);
    }

	/**
	 * The expression text lives on the parameter, so it is parceled together with it.
	 */
	public String getExpression() {
		return quantity_.getExpression();
	}
	
	/**
	 * Sets only the expression; the numeric value on the parameter is not recomputed here.
	 */
	public void setExpression(String expression) {
		quantity_.setExpression(expression);
	}

	/**
	 * Negative input is allowed when there is no range for the current unit or when that range's
	 * minimum is below zero. For example, a minimum of -5 gives true, a minimum of 0 gives false,
	 * and a missing range gives true.
	 */
	public boolean allowNegative() {
		BTQuantityRange range = getRangeForCurrentUnit();
		return range == null || range.getMinValue() < 0;
	}

	public String getSourceElementId() {
		return sourceElementId_;
	}

	/**
	 * Not parceled, so a restored instance returns null until this is called again.
	 */
	public void setSourceElementId(String sourceElementId) {
		sourceElementId_ = sourceElementId;
	}

	public GBTQuantityType getQuantityType() {
		return quantityType_;
	}

	/**
	 * Not parceled either, so it must be set again after a restore if it is needed.
	 */
	public void setQuantityType(GBTQuantityType quantityType) {
		quantityType_ = quantityType;
	}

	public boolean isFromPartStudio() {
		return isFromPartStudio_;
	}

	/**
	 * Not parceled, so a restored instance reports false until this is called again.
	 */
	public void setFromPartStudio(boolean isFromPartStudio) {
		isFromPartStudio_ = isFromPartStudio;
	}


}
