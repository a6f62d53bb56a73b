package com.ixbetor.serialize.util;

import com.ixbetor.util.BTAssertionException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Class which represents an object ID.  An object ID is a unique id assigned to an
 * object within a particular context that contains the following properties
 * <ul>
 *   <li>IDs are limited to 24 characters in length</li>
 *   <li>IDs only contain the following characters <code>a-zA-Z0-9+/ _</code></li>
 * </ul>
 *
 */
public final class BTObjectId {
    private final static int BASE = 66;
    private final static String BASE66_STRING = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/ _";

    /**
     * Maximum size of an object ID in characters.
     */
    public final static int MAXIMUM_SIZE = 24;

    // Fast lookup arrays between characters and their base 66 digit values.
    private static final byte[] BASE66_CHAR = new byte[BASE];
    /**
     * Indexed by character code, with -1 marking characters outside the ID alphabet. Its 256
     * entries cover every char code below 256.
     */
    private static final byte[] BASE66_NUM = new byte[256];
    static {
        Arrays.fill(BASE66_NUM, (byte)(-1));
        char[] s = new char[BASE];
        BASE66_STRING.getChars(0, BASE, s, 0);
        for (int i=0; i<BASE; ++i) {
            BASE66_NUM[s[i]] = (byte)i;
            BASE66_CHAR[i] = (byte)s[i];
        }
    }

    /**
     * Characters are stored as base 66 digits: the first 4 in id1_ above the length bits,
     * the next 10 in id2_ and the last 10 in id3_.
     */
    private final int id1_; // Bits 0 to 5 are used for length
    /**
     * 66^4 = 18,974,736 fits in 25 bits, so id1_ shifted past the 6 length bits stays below 2^31.
     * 66^10 is about 1.57e18, which fits below 2^63 in id2_ and id3_.
     */
    private final long id2_;
    private final long id3_;

    public final static BTObjectId EMPTY = new BTObjectId(0, 0, 0);

    private BTObjectId(int id1, long id2, long id3) {
        id1_ = id1;
        id2_ = id2;
        id3_ = id3;
    }

    private BTObjectId(int length, int id1, long id2, long id3) {
        // The length takes the low 6 bits, enough for MAXIMUM_SIZE 24 (up to 63).
        id1_ = length | (id1 << 6);
        id2_ = id2;
        id3_ = id3;
    }

    private int length() { return id1_ & 0x3F; }
    public boolean isEmpty() { return (id1_ & 0x3F) == 0; }

    /**
     * Return -1 is it encounters an illegal character
     */
    private static long encode(byte[] id, int a, int b) {
        long x = 0;
        long multiplier = 1;
        for (int i=a; i<b; ++i) {
            // The first character is the lowest digit, so "BA" encodes as 1 + 0*66 = 1. A trailing
            // 'A' (digit 0) adds nothing, so "B" and "BA" differ only by their stored length.
            long add = BASE66_NUM[id[i] & 0xFF];
            if (add < 0) {
                return -1;
            }
            x += add * multiplier;
            multiplier *= BASE;
        }
        return x;
    }

    /**
     * Constructs a BTObjectId from an array of bytes.  This method will ensure that only valid bytes are used
     * (e.g. only characters containing "A-Za-z0-9+/ _").
     * @param bytes Array of bytes holding the ID data
     * @param offset The index within <code>bytes</code> indicating the start of the ID
     * @param length The length of the ID
     */
    public static BTObjectId fromBytes(byte[] bytes, int offset, final int length) {

        if (length == 0)
        {
            return EMPTY;
        }

        if (length > MAXIMUM_SIZE)
        {
            throw new IllegalArgumentException("Object ID " + StringEscapeUtils.escapeJava(new String(bytes)) + " is too long");
        }

        // For lengths up to 4 the id2 and id3 ranges are empty and encode as 0; for lengths up to
        // 14 the id3 range is empty.
        int id1 = (int)encode(bytes, offset, offset + Math.min(length, 4));
        long id2 = encode(bytes, offset + 4, offset + Math.min(length, 14));
        long id3 = encode(bytes, offset + 14, offset + length);
        if (id1 < 0 || id2 < 0 || id3 < 0) {
            throw new IllegalArgumentException("Invalid character in ID " + StringEscapeUtils.escapeJava(new String(bytes, offset, length)));
        }
        return new BTObjectId(length, id1, id2, id3);
    }

    /**
     * Constructs a BTObject from a String.  This method will ensure that only valid characters are used
     * (e.g. "A-Za-z0-9+/ _" are allowed).
     * @param id String holding the ID
     */
    public static BTObjectId fromString(String id) {
        if (id == null || id.isEmpty()) {
            return EMPTY;
        }
        final int length = id.length();
        if (length > MAXIMUM_SIZE) {
            throw new IllegalArgumentException("Object ID " + StringEscapeUtils.escapeJava(id) + " is too long");
        }
        // Characters that do not encode to a single byte change the length
        byte[] b = id.getBytes();
        if (b.length != length) {
            throw new IllegalArgumentException("Invalid character in ID " + StringEscapeUtils.escapeJava(id));
        }
        return fromBytes(b, 0, length);
    }

    /**
     * Tests if a string is valid as an object ID
     * @param id String to test
     */
    public static boolean isValid(String id) {
        // A null id counts as valid; fromString turns it into EMPTY.
        if (id == null)
        {
            return true;
        }

        final int length = id.length();
        if (length > MAXIMUM_SIZE) return false;
        for (int i = 0; i < length; ++i) {
            char c = id.charAt(i);
            // Checked before indexing because BASE66_NUM only covers codes below 256.
            if (c >= BASE66_NUM.length || c < 0) {
                return false;
            }
            if (BASE66_NUM[c] < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Generate an object id given a Collection of strings.  The strings are joined with "--"
     * separators and padded with '-' up to MAXIMUM_SIZE; the result goes through fromLongString,
     * so it is hashed if it is not a valid ID.
     *
     * @param basePathStrings The Collection of strings to generate an object id from
     * @return BTObjectId
     */
    public static BTObjectId makeDeterministicNodeId(Collection<String> basePathStrings)
    {
        StringBuilder sb = new StringBuilder();
        // '-' is not an ID character, so the joined string never passes isValid and the result is
        // always the hashed form. Padding to MAXIMUM_SIZE only changes the hashed input; {"ab"}
        // gives "ab--" followed by 20 '-'.
        for(String s : basePathStrings)
        {
            sb.append(s);
            // separate back to back member names
            sb.append("--");
        }
        final int targetLength = MAXIMUM_SIZE - sb.length();
        for (int i = 0; i < targetLength; ++i)
        {
            sb.append('-');
        }
        return fromLongString(sb.toString());
    }

    /**
     * Used to get IDs from strings that may not be valid IDs, e.g. because they are longer than
     * MAXIMUM_SIZE.
     *
     * A valid input is converted directly.  Otherwise the SHA-256 hash of the input is mapped to
     * MAXIMUM_SIZE ID characters using the low 6 bits of each hash byte.
     *
     * Equality between returned IDs for a given input is guaranteed.
     *
     * @param input String to convert to a BTObjectId
     * @return BTObjectId
     */
    public static BTObjectId fromLongString(String input)
    {
        if (isValid(input))
        {
            return fromString(input);
        }

        try {
            byte[] hashVal = MessageDigest.getInstance("SHA256").digest(input.getBytes());
            byte[] b = new byte[MAXIMUM_SIZE];

            // The 32 byte hash is long enough for MAXIMUM_SIZE characters.
            for (int i = 0; i < b.length; ++i)
            {
                // Only 24 of the 32 hash bytes are used. The low 6 bits index just the first 64
                // alphabet entries, so hashed IDs never contain ' ' or '_'.
                b[i] = BASE66_CHAR[hashVal[i] & 0x3F];
            }

            return fromBytes(b, 0, b.length);
        } catch (NoSuchAlgorithmException e) {
            throw new BTAssertionException("SHA256 not found", e);
        }
    }

    /**
     * Constructs a BTObjectId from an array of bytes.  This method will ensure that only valid bytes are used
     * (e.g. only characters containing "A-Za-z0-9+/ _").
     * @param bytes byte array holding the ID data
     */
    public static BTObjectId fromBytes(byte[] bytes) {
        return fromBytes(bytes, 0, bytes.length);
    }

    /** Convenience method for null safe checking of object id's */
    public static boolean isNullOrEmpty(BTObjectId objectId)
    {
        return objectId == null || objectId.isEmpty();
    }

    /**
     * Returns a string representation of the BTObjectId.
     * @return Object ID as a String
     */
    @Override
    public String toString() {
        if (isEmpty()) {
            return "";
        }
        byte[] b = new byte[MAXIMUM_SIZE];
        int length = toBytes(b);
        char[] c = new char[length];
        for (int i=0; i<length; ++i) {
            c[i] = (char)b[i];
        }
        return new String(c);
    }

    /**
     * Returns a list of the Strings represented by the input ids.
     * @param ids IDs to convert
     */
    public static List<String> toString(List<BTObjectId> ids) {
        List<String> result = new ArrayList<>(ids.size());
        for (BTObjectId id : ids) {
            result.add(id.toString());
        }
        return result;
    }

    private static void toBytesHelper(byte[] b, int index, int count, long x) {
        for (int i=index; i<count; ++i) {
            int m = (int)(x % BASE);
            x /= BASE;
            b[i] = BASE66_CHAR[m];
        }
    }

    /**
     * Converts this objects ID to bytes stored in an array.
     * @param b Output array, at least as long as the ID
     * @return Number of bytes written
     */
    public int toBytes(byte[] b) {
        final int length = length();
        if (length == 0) {
            return 0;
        }
        // The unsigned shift drops the 6 length bits.
        toBytesHelper(b, 0, Math.min(4, length), id1_ >>> 6);
        toBytesHelper(b, 4, Math.min(14, length), id2_);
        toBytesHelper(b, 14, length, id3_);
        return length;
    }

    /**
     * Converts this objects ID to packed bytes for greater storage efficiency.  All ID
     * characters fit in the lower 7 bits of the ASCII set, so each character is packed
     * into 7 bits.
     * @param b Output array, at least MAXIMUM_SIZE bytes long
     * @return Number of packed bytes
     */
    public int toPackedBytes(byte[] b) {
        final int length = length();
        if (length == 0) {
            return 0;
        }
        toBytes(b);
        int outIndex = 0;
        int bitBuffer = 0;
        int bitCount = 0;
        for (int i=0; i<length; ++i) {
            // Characters are packed low bits first. 24 characters take 168 bits, which is 21
            // bytes; 3 characters take 21 bits, which is 3 bytes with 5 bits used in the last one.
            bitBuffer += (0x7F & b[i]) << bitCount;
            bitCount += 7;
            if (bitCount >= 8) {
                // Packing happens in place: the byte written here always lands below the next
                // character still to be read, so no unread input is overwritten.
                b[outIndex] = (byte)(bitBuffer & 0xFF);
                bitCount -= 8;
                ++outIndex;
                bitBuffer >>>= 8;
            }
        }
        if (bitCount != 0) {
            b[outIndex] = (byte)(bitBuffer & 0xFF);
            ++outIndex;
        }
        // Make sure there are no leftover bytes at the end
        Arrays.fill(b, outIndex, Math.min(b.length, MAXIMUM_SIZE), (byte)0);
        return outIndex;
    }

    /**
     * Converts packed bytes back into an object ID.
     * @param b Packed input
     * @param offset Start of the packed data within <code>b</code>
     * @param length Number of packed bytes
     * @param buf Work buffer for the unpacked characters
     * @return BTObjectId
     */
    public static BTObjectId fromPackedBytes(byte[] b, int offset, int length, byte[] buf) {
        if (length == 0) {
            return EMPTY;
        }
        final int bitCount = length * 8;
        // 21 packed bytes (168 bits) is the most that MAXIMUM_SIZE characters can need.
        if (bitCount <= 0 || bitCount > MAXIMUM_SIZE*7) {
            throw new IllegalArgumentException("Input too large");
        }
        int outputIndex = 0;
        int bitBuffer = 0;
        int bitCount2 = 0;
        for (int i=0; i<length; ++i) {
            // Each input byte yields one 7-bit character, and every 7 bytes yield one extra
            // character from the leftover bits. So 7 bytes give 8 characters and 21 bytes give 24,
            // which means buf needs MAXIMUM_SIZE entries.
            bitBuffer += (0xFF & b[i+offset]) << bitCount2;
            buf[outputIndex++] = (byte)(bitBuffer & 0x7F);
            bitBuffer >>>= 7;
            ++bitCount2;
            if (bitCount2 == 7) {
                buf[outputIndex++] = (byte)(bitBuffer & 0x7F);
                bitBuffer >>>= 7;
                bitCount2 = 0;
            }
        }
        // No ID character is 0, so a trailing zero character can only come from the padding bits
        // of the last packed byte, and it is dropped.
        if (bitBuffer != 0) {
            buf[outputIndex++] = (byte)(bitBuffer & 0x7F);
        } else if (buf[outputIndex-1] == 0) {
            --outputIndex;
        }
        return fromBytes(buf, 0, outputIndex);
    }

    @Override
    public int hashCode() {
        // Mixes the three fields and folds the upper 32 bits into the lower, so both halves of
        // id2_ and id3_ affect the hash.
        long a = (long)id1_ + 3*id2_ + 7*id3_;
        return ((int)a) + (int)(a >>> 32);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Since the encoding is one-to-one, equal fields mean the same characters and the same
        // length.
        if (o == null || o.getClass() != BTObjectId.class) {
            return false;
        }
        BTObjectId id = (BTObjectId)o;
        return id1_ == id.id1_ && id2_ == id.id2_ && id3_ == id.id3_;
    }
}
