/*
 * Defines byte-valued message codes, where each code carries a payload byte and compound codes
 * also name the two earlier codes they combine. It also holds a sorted table of common double
 * values and two special index values. Simple codes leave first and second null. In every compound
 * code the payload equals the payload of its second part: CLASS_CHANGE2 has 0x02 like
 * CLASS_ENTER2, and FIELD_UNSIGNED1 has 0x01 like UNSIGNED1. Payloads repeat across constants, so
 * a payload byte alone does not identify a code.
 */
package com.ixbetor.serialize.gen;

public enum GBTMessageCode
{
  ZERO((byte)0x00),

  ONE((byte)0x00),

  /**
   * Enter a new class
   */
  CLASS_ENTER1((byte)0x01),
  CLASS_ENTER2((byte)0x02),

  /**
   * Exit the most recently entered class
   */
  CLASS_EXIT((byte)0x00),

  /**
   * Enter a new field
   */
  FIELD_ENTER((byte)0x01),

  FIELD_0((byte)0x00),

  FIELD_1((byte)0x00),

  FIELD_REQUIRED((byte)0x00),

  /**
   * Exit the most recently entered field
   */
  FIELD_EXIT((byte)0x00),

  /**
   * Enter a new array
   */
  ARRAY_ENTER1((byte)0x01),
  ARRAY_ENTER2((byte)0x02),
  ARRAY_ENTER3((byte)0x03),
  ARRAY_ENTER4((byte)0x04),

  /**
   * Exit the most recently entered array
   */
  ARRAY_EXIT((byte)0x00),

  /**
   * Encoded integer
   */
  INTEGER1((byte)0x01),
  /**
   * In each numbered family here the payload equals the trailing digit, so INTEGER2 is 0x02 and
   * INTEGER4 is 0x04.
   */
  INTEGER2((byte)0x02),
  INTEGER3((byte)0x03),
  INTEGER4((byte)0x04),
  /**
   * Encoded unsigned integer
   */
  UNSIGNED1((byte)0x01),
  UNSIGNED2((byte)0x02),
  UNSIGNED3((byte)0x03),
  UNSIGNED4((byte)0x04),
  FLOAT1((byte)0x01),
  FLOAT((byte)0x04),
  DOUBLE((byte)0x08),
  DATE((byte)0x08),

  /**
   * String and string reference message types
   */
  STRING_EMPTY((byte)0x00), // Empty string
  STRING1((byte)0x01),
  STRING2((byte)0x02),
  STRING3((byte)0x03),
  STRING_REF1((byte)0x01),
  STRING_REF2((byte)0x02),
  STRING_REF3((byte)0x03),
  /**
   * Reference to an encoded object
   */
  OBJECT_REF1((byte)0x01),
  OBJECT_REF2((byte)0x02),
  OBJECT_REF3((byte)0x03),

  /**
   * Object data
   */
  OBJECT_ENTER((byte)0x00),
  OBJECT_BODY((byte)0x00),
  OBJECT_EXIT((byte)0x00),

  ID0((byte)0x00),
  /**
   * The payload is the number in the name written in hex: 15 is 0x0f and 21 is 0x15.
   */
  ID15((byte)0x0f),
  ID21((byte)0x15),
  
  BYTES1((byte)0x01),
  BYTES2((byte)0x02),
  BYTES3((byte)0x03),
  BYTES4((byte)0x04),
  
  FLOAT_ARRAY1((byte)0x01),
  FLOAT_ARRAY2((byte)0x02),
  FLOAT_ARRAY3((byte)0x03),
  FLOAT_ARRAY4((byte)0x04),

  /**
   * Compound instructions
   */
  CLASS_CHANGE1((byte)0x01, CLASS_EXIT, CLASS_ENTER1),
  /**
   * A compound constant can only name constants declared above it, because Java rejects a forward
   * reference to a later enum constant in these arguments.
   */
  CLASS_CHANGE2((byte)0x02, CLASS_EXIT, CLASS_ENTER2),
  FIELD_CHANGE_REQUIRED((byte)0x00, FIELD_EXIT, FIELD_REQUIRED),
  FIELD_CHANGE_1((byte)0x00, FIELD_EXIT, FIELD_1),
  FIELD_CHANGE((byte)0x01, FIELD_EXIT, FIELD_ENTER),
  FIELD_CLASS_EXIT((byte)0x00, FIELD_EXIT, CLASS_EXIT),
  CLASS_OBJECT_EXIT((byte)0x00, CLASS_EXIT, OBJECT_EXIT),
  FIELD_UNSIGNED1((byte)0x01, FIELD_REQUIRED, UNSIGNED1),
  ARRAY_FIELD_EXIT((byte)0x00, ARRAY_EXIT, FIELD_EXIT),
  OBJECT_ENTER_REQUIRED((byte)0x00, OBJECT_ENTER, FIELD_REQUIRED),
  OBJECT_FIELD_EXIT((byte)0x00, OBJECT_EXIT, FIELD_EXIT),

  /**
   * These three come after the compound block, and their payload 0x04 continues the STRING,
   * STRING_REF and OBJECT_REF families above.
   */
  STRING4((byte)0x04),
  STRING_REF4((byte)0x04),
  OBJECT_REF4((byte)0x04),
  ;	  
  /**
   * This is an index value for NaN, which does not appear in DOUBLES; 255 is the largest unsigned
   * byte value.
   */
  public static final int NAN_INDEX = 255;
  /**
   * This is the index value for negative zero, one below NAN_INDEX. The DOUBLES table below is
   * sorted ascending from negative to positive infinity and lists each finite value alongside its
   * negation. It has no zero entry, so -0.0 matches no entry.
   */
  public static final int NEGATIVE_ZERO_INDEX = 254;
  /**
   * Table of commonly encoded double values
   */
  public static final double[] DOUBLES = {Double.NEGATIVE_INFINITY, -100000.0, -500.0, -18.5, -17.5, -16.5, -15.5,
      -14.5, -13.5, -12.5, -11.5, -10.5, -9.5, -8.5, -7.5, -6.5, -6.283185307179586, -5.5, -4.5, -3.5,
      -3.141592653589793, -2.718281828459045, -2.54, -2.5, -1.9, -1.8, -1.7, -1.6, -1.5707963267948966, -1.5,
      -1.4375, -1.4142135623730951, -1.4, -1.375, -1.3125, -1.3, -1.25, -1.2, -1.1875, -1.125, -1.1, -1.0625,
      -0.9375, -0.9, -0.875, -0.8660254037844386, -0.8125, -0.8, -0.7853981633974483, -0.75, -0.7071067811865476,
      -0.7, -0.6875, -0.625, -0.6, -0.5625, -0.5, -0.4375, -0.4330127018922193, -0.4, -0.375, -0.3125, -0.3,
      -0.25, -0.2, -0.1875, -0.15240000188350677, -0.1396999955177307, -0.12700000405311584, -0.125,
      -0.11429999768733978, -0.10159999877214432, -0.1, -0.08889999985694885, -0.07620000094175339,
      -0.06350000202655792, -0.0625, -0.05079999938607216, -0.038100000470876694, -0.02539999969303608, -0.025,
      -0.017453292519943295, -0.01269999984651804, -0.01, -0.006350000000000001, -0.005, -0.0031750000000000003,
      -0.0025, -0.0015875000000000002, -0.001, -0.0001, -1e-05, -1e-06, -1e-07, -1e-08, 1e-08, 1e-07, 1e-06,
      1e-05, 0.0001, 0.001, 0.0015875000000000002, 0.0025, 0.0031750000000000003, 0.005, 0.006350000000000001,
      0.01, 0.01269999984651804, 0.017453292519943295, 0.025, 0.02539999969303608, 0.038100000470876694,
      0.05079999938607216, 0.0625, 0.06350000202655792, 0.07620000094175339, 0.08889999985694885, 0.1,
      0.10159999877214432, 0.11429999768733978, 0.125, 0.12700000405311584, 0.1396999955177307,
      0.15240000188350677, 0.1875, 0.2, 0.25, 0.3, 0.3125, 0.375, 0.4, 0.4330127018922193, 0.4375, 0.5, 0.5625,
      0.6, 0.625, 0.6875, 0.7, 0.7071067811865476, 0.75, 0.7853981633974483, 0.8, 0.8125, 0.8660254037844386,
      0.875, 0.9, 0.9375, 1.0625, 1.1, 1.125, 1.1875, 1.2, 1.25, 1.3, 1.3125, 1.375, 1.4, 1.4142135623730951,
      1.4375, 1.5, 1.5707963267948966, 1.6, 1.7, 1.8, 1.9, 2.5, 2.54, 2.718281828459045, 3.141592653589793, 3.5,
      4.5, 5.5, 6.283185307179586, 6.5, 7.5, 8.5, 9.5, 10.5, 11.5, 12.5, 13.5, 14.5, 15.5, 16.5, 17.5, 18.5,
      500.0, 100000.0, Double.POSITIVE_INFINITY};
  
  /**
   * Looks the name up with valueOf and returns null instead of throwing when no constant matches.
   * A null name is not caught, because valueOf throws NullPointerException for it.
   */
  public static GBTMessageCode valueOfOrNull(String name)
  {
    try
    {
      return GBTMessageCode.valueOf(name);
    }
    catch (IllegalArgumentException e)
    {
      // Ignore
    }
    return null;
  }
  public final byte payload;
  /**
   * These are set only for compound codes and hold the two parts in the order they are named.
   */
  public final GBTMessageCode first;
  public final GBTMessageCode second;
  
  /**
   * Simple codes have no parts, so first and second stay null.
   */
  GBTMessageCode(byte payload)
  {
    this(payload, null, null);
  }
  
  GBTMessageCode(byte payload, GBTMessageCode first, GBTMessageCode second)
  {
    this.payload = payload;
    this.first = first;
    this.second = second;
  }
  
}
