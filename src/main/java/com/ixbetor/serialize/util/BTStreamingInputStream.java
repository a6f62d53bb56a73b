/*
 * Decodes a token-based binary message format from an InputStream that supports mark/reset,
 * keeping at most 1000 bytes in an internal window instead of loading the whole message.
 * fetch(int) refills the window, fetch() turns each opcode byte into one or two tokens in a
 * four-slot ring, and the public enter/exit/read methods take tokens from that ring, with reject
 * pushing one back when a caller only peeked. Fields are matched by ascending id and unknown ones
 * are skipped. Strings and objects are recorded so later reference tokens can name them by index.
 * close() moves the underlying stream to just past the consumed bytes and clears all per-message
 * state.
 */
package com.ixbetor.serialize.util;

import com.ixbetor.serialize.gen.GBTMessageCode;
import com.ixbetor.version.BTSerializeVersion;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * InputStream implementation that uses the ability to unread data to create
 * a true streaming implementation that can take in data, process and 
 * discard the data as it comes.
 */
public final class BTStreamingInputStream extends BTInputStream {
    
    /**
     * Mark support is required because close() resets the stream to the last mark and skips
     * forward to the first unconsumed byte.
     */
    public BTStreamingInputStream(InputStream stream, BTSerializeVersion version) {
        super(version);
        if (!stream.markSupported()) {
            throw new IllegalArgumentException("BTStreamingInputStream mark not supported");
        }
        stream_ = stream;
    }
    
    public BTStreamingInputStream(InputStream stream) {
        this(stream, BTSerializeVersion.getCurrentVersion());
    }

    /**
     * Data read into buffer_ but not consumed would otherwise be lost. The stream is rewound to
     * the mark taken by the last fetch(int) and then moved forward by the consumed amount, so a
     * following reader starts exactly at the next message.
     */
    public void close() {
        // limit_ > mark_ holds only when buffered reads have happened since the last mark.
        // readGrowing and large skips set limit_ to 0, and they leave the stream already at the
        // right spot.
        if (limit_ > mark_) {
            try {
                stream_.reset();
                // The mark lines up with buffer index mark_. For example, mark_=10, pos_=50 and
                // limit_=200 give reset() and then a skip of 40 bytes.
                long skipTarget = pos_ - mark_;
                if (skipTarget < 0) {
                    throw new RuntimeException("BTStreamingInputStream.close");
                }
                while (skipTarget > 0) {
                    long result = stream_.skip(skipTarget);
                    if (result > 0) {
                        skipTarget -= result;
                    } else {
                        throw new RuntimeException("BTStreamingInputStream.close");
                    }
                }

            } catch (IOException e) {
                throw new RuntimeException("BTStreamingInputStream.close");
            }
        }
        pos_ = 0;
        limit_ = 0;
        mark_ = 0;
        // Setting read_ to available_ drops any queued or pushed-back tokens, so the next message
        // starts with an empty ring.
        read_ = available_;
        // Reference tables are per message, so a reference index never reaches into an earlier
        // message.
        objects_.clear();
        strings_.clear();
    }
    
    /**
     * Counts only bytes that fetch(int) read into buffer_. Bytes read by readGrowing or skipped on
     * the stream are not included.
     */
    public long length() {
        return bytes_;
    }
    
    /**
     * ZERO decodes to null, and OBJECT_REF tokens return an earlier object from objects_ by index.
     * A FIELD_REQUIRED token starts a new object. A bad index or a wrong class becomes a
     * BTSerializeException.
     */
    public <T extends BTSerializableMessage> T readPolymorphic(Class<T> klass, boolean allowNoKnownSuperclass) throws IOException {
        Token token = token();
        switch (token.code) {
            default:
                throw new BTSerializeException("Expected object, got " + 
                    token.code + "/" + token.data);
            case ZERO:
                return null;
            case OBJECT_REF1:
            case OBJECT_REF2:
            case OBJECT_REF3:
            case OBJECT_REF4:
                try {
                    return klass.cast(objects_.get(token.data));
                } catch (ClassCastException ex) {
                    throw new BTSerializeException("Polymorphic message of the wrong type: " + ex.toString());
                } catch (IndexOutOfBoundsException ex) {
                    throw new BTSerializeException("Out of bounds object reference");
                }
            case FIELD_REQUIRED:
                // The token is pushed back, so the next token() call, made during the superclass
                // read, returns it again.
                reject(token);
                T result = super.readPolymorphic(klass, allowNoKnownSuperclass);
                // The object is recorded only after it has been fully read, so its reference index
                // is objects_.size() at that moment.
                objects_.add(result);
                return result;
            
        }
    }
    
    /**
     * Returns the data of a CLASS_ENTER token. A CLASS_EXIT token is consumed and reported as 0.
     */
    public int enterClass() throws IOException {
        Token token = token();
        switch (token.code) {
            default:
                throw new BTSerializeException("Expected CLASS_ENTER");
            case CLASS_ENTER1:
            case CLASS_ENTER2:
                return token.data;
            case CLASS_EXIT:
                return 0;
        }
    }
    
    /**
     * Any fields the caller did not read are skipped until CLASS_EXIT. A nested class marker is
     * not handled and throws.
     */
    public void exitClass() throws IOException {
        while (true) {
            Token token = token();
            switch (token.code) {
                default:
                    throw new BTSerializeException("Expected CLASS_EXIT");
                case CLASS_EXIT:
                    return;
                case CLASS_ENTER1:
                case CLASS_ENTER2:
                    throw new BTSerializeException("Class skip not yet implemented");
                case FIELD_ENTER:
                case FIELD_0:
                case FIELD_1:
                    skipField();
                    break;
            }
        }
    }
    
    /**
     * Both OBJECT_ENTER and OBJECT_BODY are accepted as the start of an object.
     */
    public void enterObject() throws IOException {
        Token token = token();
        switch (token.code) {
            default:
                throw new BTSerializeException("Expected OBJECT_ENTER");
            case OBJECT_ENTER:
            case OBJECT_BODY:
                return;
        }
    }
    
    public void exitObject() throws IOException {
        expect(GBTMessageCode.OBJECT_EXIT);
    }
    
    /**
     * Fields appear in ascending id order. For example, asking for id 3 when the stream holds
     * field 1 and then field 5 skips field 1, pushes field 5 back and returns false; a later
     * request for id 5 then finds it.
     */
    public boolean enterField(String name, int id, byte fieldType) throws IOException {
        Token token = token();
        // A negative id asks for the required-field marker, and that token is consumed rather than
        // pushed back.
        if (id < 0) {
            if (token.code != GBTMessageCode.FIELD_REQUIRED) {
                throw new BTSerializeException("Expected required field");
            }
            return true;
        }
        int tokenId;
        while (true) {
            switch (token.code) {
                default:
                    throw new BTSerializeException("Expected field marker");
                case FIELD_ENTER:
                    tokenId = token.data;
                    break;
                case FIELD_0:
                    tokenId = 0;
                    break;
                case FIELD_1:
                    tokenId = 1;
                    break;
                // A class marker ends this class's fields. It is pushed back so enterClass or
                // exitClass sees it.
                case CLASS_ENTER1:
                case CLASS_ENTER2:
                case CLASS_EXIT:
                    reject(token);
                    return false;
            }
            // A higher id means the requested field is absent. The marker stays queued for a later
            // enterField call.
            if (tokenId > id) {
                reject(token);
                return false;
            }
            if (tokenId == id) {
                return true;
            }
            // A lower id is a field this reader does not want. skipField consumes it through its
            // FIELD_EXIT before the next marker is examined.
            skipField();
            token = token();
        }
    }
    
    public void exitField() throws IOException {
        expect(GBTMessageCode.FIELD_EXIT);
    }
    
    public int enterArray() throws IOException {
        Token token = token();
        switch (token.code) {
            default:
                throw new BTSerializeException("Expected array marker");
            case ARRAY_ENTER1:
            case ARRAY_ENTER2:
            case ARRAY_ENTER3:
            case ARRAY_ENTER4:
                return token.data;
        }
    }
    
    public void exitArray() throws IOException {
        expect(GBTMessageCode.ARRAY_EXIT);
    }
    
    public boolean readBoolean() throws IOException {
        Token token = token();
        switch (token.code) {
            default:
                throw new BTSerializeException("Expected boolean");
            case ZERO:
                return false;
            case ONE:
                return true;
        }
    }
    
    /**
     * Reads one raw byte after the current token's bytes, not a token.
     */
    public byte readByte() throws IOException {
        fetch(1);
        return buffer_[pos_++];
    }
    
    /**
     * The length is copied out of the token at once, because ring slots are reused. A negative
     * length, possible with a 4-byte payload, is rejected.
     */
    public byte[] readBytes() throws IOException {
        Token token = token();
        int length;
        switch (token.code) {
            default:
                throw new BTSerializeException("Expected byte array marker");
            case BYTES1:
            case BYTES2:
            case BYTES3:
            case BYTES4:
                length = token.data;
                break;
        }
        if (length < 0) {
            throw new BTSerializeException("Invalid byte array length " + length);
        }
        // Fast path: the whole array is already buffered and is copied straight out of the window.
        int remaining = limit_ - pos_;
        if (remaining >= length) {
            byte[] result = Arrays.copyOfRange(buffer_, pos_, pos_ + length);
            pos_ += length;
            return result;
        }
        // Slow path: the buffered part is copied and the window is emptied. The rest is read
        // directly from the stream, bypassing buffer_.
        byte[] result = Arrays.copyOfRange(buffer_, pos_, limit_);
        pos_ = 0;
        limit_ = 0;
        return readGrowing(result, remaining, length);
    }
    
    /**
     * Two encodings are accepted: an ARRAY_ENTER form where each element is its own numeric token
     * followed by ARRAY_EXIT, or a packed FLOAT_ARRAY form of count raw 4-byte floats. count is
     * captured before any readFloat call can overwrite the token's slot.
     */
    public float[] readFloats() throws IOException {
        Token token = token();
        int count = token.data;
        switch (token.code) {
            default:
                throw new BTSerializeException("Expected float array");
            case ARRAY_ENTER1:
            case ARRAY_ENTER2:
            case ARRAY_ENTER3:
            case ARRAY_ENTER4: {
                if (count < 0) {
                    throw new BTSerializeException("Invalid float array length " + count);
                }
                // The first allocation is capped at buffer_.length and doubles, up to count, as
                // elements actually arrive. A count of 5000 gives 1000, then 2000, then 4000, then
                // 5000.
                float[] result = new float[Math.min(count, buffer_.length)];
                for (int item = 0; item < count; ++item) {
                    if (item == result.length) {
                        result = Arrays.copyOf(result, (int) Math.min(count, result.length * 2L));
                    }
                    result[item] = readFloat();
                }
                expect(GBTMessageCode.ARRAY_EXIT);
                return result;
            }
            // The packed form has no closing ARRAY_EXIT token.
            case FLOAT_ARRAY1:
            case FLOAT_ARRAY2:
            case FLOAT_ARRAY3:
            case FLOAT_ARRAY4: {
                if (count < 0) {
                    throw new BTSerializeException("Invalid float array length " + count);
                }
                float[] result = new float[Math.min(count, buffer_.length)];
                for (int item = 0; item < count; ++item) {
                    if (item == result.length) {
                        result = Arrays.copyOf(result, (int) Math.min(count, result.length * 2L));
                    }
                    result[item] = readRawFloat();
                }
                return result;
            }                
        }
    }

    /**
     * Small values arrive as ZERO or ONE, and UNSIGNED tokens return their data directly. INTEGER
     * tokens go through BTSerializeUtils.decodeInt32.
     */
    public int readInt32() throws IOException {
        Token token = token();
        switch (token.code) {
            default:
                throw new BTSerializeException("Invalid 32 bit integer");
            case ZERO:
                return 0;
            case ONE:
                return 1;
            case UNSIGNED1:
            case UNSIGNED2:
            case UNSIGNED3:
            case UNSIGNED4:
                return token.data;
            case INTEGER1:
            case INTEGER2:
            case INTEGER3:
            case INTEGER4:
                return BTSerializeUtils.decodeInt32(token.data);
        }
    }
    
    /**
     * Widest numeric read: besides the integer forms, it accepts FLOAT1 (a table index), FLOAT
     * (the bits held in data) and DOUBLE (8 raw bytes after the opcode).
     */
    public double readDouble() throws IOException {
        Token token = token();
        switch (token.code) {
            default:
                throw new BTSerializeException("Expected double");
            case ZERO:
                return 0;
            case ONE:
                return 1;
            case UNSIGNED1:
            case UNSIGNED2:
            case UNSIGNED3:
            case UNSIGNED4:
                return token.data;
            case INTEGER1:
            case INTEGER2:
            case INTEGER3:
            case INTEGER4:
                return BTSerializeUtils.decodeInt32(token.data);
            case FLOAT1:
                return unpack(token.data);
            case FLOAT:
                return Float.intBitsToFloat(token.data);
            case DOUBLE:
                return readRawDouble();
        }
    }
    
    /**
     * Same as readDouble except that a DOUBLE token is not accepted and throws.
     */
    public float readFloat() throws IOException {
        Token token = token();
        switch (token.code) {
            default:
                throw new BTSerializeException("Expected float");
            case ZERO:
                return 0;
            case ONE:
                return 1;
            case UNSIGNED1:
            case UNSIGNED2:
            case UNSIGNED3:
            case UNSIGNED4:                
                return token.data;
            case INTEGER1:
            case INTEGER2:
            case INTEGER3:
            case INTEGER4:
                return BTSerializeUtils.decodeInt32(token.data);
            case FLOAT1:
                return (float)unpack(token.data);
            case FLOAT:
                return Float.intBitsToFloat(token.data);
        }
    }
    
    /**
     * The DATE token is followed by a raw double in seconds, converted to milliseconds and
     * truncated toward zero. For example, 1.5 becomes 1500 ms after the Unix epoch.
     */
    public java.util.Date readDate() throws IOException {
        expect(GBTMessageCode.DATE);
        double seconds = readRawDouble();
        return new Date((long)(1000.0 * seconds));
    }
    
    /**
     * Used for STRING tokens and also by skipField. Either way the text is decoded as UTF-8 and
     * appended to strings_.
     */
    private String readStringBody(int length) throws IOException {
        if (length < 0) {
            throw new BTSerializeException("Invalid string length " + length);
        }
        int remaining = limit_ - pos_;
        String result;
        if (remaining >= length) {
            result = new String(this.buffer_, pos_, length, "UTF-8");
            pos_ += length;
        } else {
            // For example, a 24-byte scratch_ and 30 buffered bytes give max(36, 30) = 36, enough
            // to hold the remainder before readGrowing extends it.
            if (remaining > scratch_.length) {
                /**
                 * Grow to the current size + 50%, or the exact size necessary,
                 * whichever is larger.
                 */
                scratch_ = new byte[Math.max(scratch_.length * 3 / 2, remaining)];
            }
            System.arraycopy(buffer_, pos_, scratch_, 0, remaining);
            // The window is emptied because the rest of the string is read straight from the
            // stream.
            pos_ = 0;
            limit_ = 0;
            scratch_ = readGrowing(scratch_, remaining, length);
            // scratch_ may be longer than the string, so only the first length bytes are decoded.
            // The grown array is kept for reuse.
            result = new String(scratch_, 0, length, "UTF-8");
        }
        // The string's index in strings_ is its position among all decoded non-empty strings in
        // this message, and STRING_REF tokens use that index.
        strings_.add(result);
        return result;
    }
        

    public String readString() throws IOException {
        Token token = token();
        switch (token.code) {
            default:
                throw new BTSerializeException("Invalid string");
            case STRING_EMPTY:
                // Empty strings are not added to strings_, so they take no reference index.
                return "";
            case STRING1:
            case STRING2:
            case STRING3:
            case STRING4:
                return readStringBody(token.data);
            case STRING_REF1:
            case STRING_REF2:
            case STRING_REF3:
            case STRING_REF4:
                try {
                    return strings_.get(token.data);
                } catch (IndexOutOfBoundsException ex) {
                    throw new BTSerializeException("Out of bounds string reference");
                }
        }    
    }

    /**
     * ID0 is the empty id. The fixed-width forms read code.payload bytes that fetch() left
     * unconsumed after the opcode.
     */
    public BTObjectId readObjectId() throws IOException {
        Token token = token();
        int length;
        int start;
        switch (token.code) {
            default:
                throw new BTSerializeException("Expected ID");
            case ID0:
                return BTObjectId.EMPTY;
            case ID15:
            case ID21:
                start = pos_;
                length = token.code.payload;
                int limit = pos_ + length;
                fetch(length);
                // Trailing zero bytes are padding and are trimmed. For example, four bytes ending
                // in two zeros unpack as length 2.
                while ((length > 0) && (buffer_[pos_ + length - 1] == 0)) {
                    --length;
                }
                // pos_ still moves past the full fixed width, including the trimmed zeros.
                pos_ = limit;
                return BTObjectId.fromPackedBytes(buffer_, start, length, scratch_);
        }
    }
    
    public boolean isExportMode() {
        return false;
    }

    public boolean supportsFlexibleBaseClasses() {
        return true;
    }
    
    /**
     * Called after a field-enter token has been consumed. Tokens are read until the matching
     * FIELD_EXIT returns the depth to zero, with array and object markers counted separately so
     * their balance can be checked at the end.
     */
    private void skipField() throws IOException, BTSerializeException {
        int fieldDepth = 1;
        int arrayDepth = 0;
        int objectDepth = 0;
        do { 
            Token token = token();
            final GBTMessageCode code = token.code;            
            // Payloads longer than 4 bytes stay in the buffer after fetch(), so they must be
            // skipped here. Shorter payloads were already consumed into token.data.
            long skip = code.payload > 4 ? code.payload : 0;
            final int data = token.data;
            switch (code) {
                default:
                    throw new BTSerializeException("Unexpected token in skip " + code);
                case FIELD_ENTER:
                case FIELD_0:
                case FIELD_1:
                    ++fieldDepth;
                    break;
                case FIELD_REQUIRED:
                    ++fieldDepth;
                    break;
                case FIELD_EXIT:
                    --fieldDepth;
                    break;
                case ARRAY_ENTER1:
                case ARRAY_ENTER2:
                case ARRAY_ENTER3:
                case ARRAY_ENTER4:
                    ++arrayDepth;
                    break;
                case ARRAY_EXIT:
                    --arrayDepth;
                    break;
                case OBJECT_BODY:
                case OBJECT_ENTER:
                    ++objectDepth;
                    break;
                case OBJECT_EXIT:
                    --objectDepth;
                    break;
                case STRING1:
                case STRING2:
                case STRING3:
                case STRING4:
                    // Strings are decoded, not skipped, so strings_ indices stay in step with the
                    // writer for later STRING_REF tokens.
                    readStringBody(data);
                    break;
                case FLOAT:
                case ONE:
                case STRING_EMPTY:
                case STRING_REF1:
                case STRING_REF2:
                case STRING_REF3:
                case STRING_REF4:
                case ZERO:
                case OBJECT_REF1:
                case OBJECT_REF2:
                case OBJECT_REF3:
                case OBJECT_REF4:
                case ID0:
                case ID15:
                case ID21:
                case CLASS_CHANGE1:
                case CLASS_CHANGE2:
                case CLASS_ENTER1:
                case CLASS_ENTER2:
                case CLASS_EXIT:
                case INTEGER1:
                case INTEGER2:
                case INTEGER3:
                case INTEGER4:
                case UNSIGNED1:
                case UNSIGNED2:
                case UNSIGNED3:
                case UNSIGNED4:
                case DATE:
                case DOUBLE:
                case FLOAT1:
                    break;
                case BYTES1:
                case BYTES2:
                case BYTES3:
                case BYTES4:
                    skip = data;
                    break;
                case FLOAT_ARRAY1:
                case FLOAT_ARRAY2:
                case FLOAT_ARRAY3:
                case FLOAT_ARRAY4:
                    // Computed in long so that a large count cannot overflow int.
                    skip = 4*(long)data;
                    break;
            }
            if (skip > 0) {
                long available = limit_ - pos_;
                // For example, 100 buffered bytes and a skip of 300 empty the window and skip the
                // remaining 200 on the stream. A smaller skip only moves pos_.
                if (available <= skip) {
                    pos_ = 0;
                    limit_ = 0;
                    skip -= available;
                    while (skip > 0) {
                        long result = stream_.skip(skip);
                        if (result > 0) {
                            skip -= result;
                        } else {
                            throw new BTSerializeException("InputStream skip failed");
                        }
                    }
                } else {
                    pos_ += skip;
                }
            }
        } while (fieldDepth > 0);
        // A field that closes while inside an unclosed array or object is rejected.
        if ((arrayDepth != 0) || (objectDepth != 0)) {
            throw new BTSerializeException("Improper nesting");
        }
    }
    
    /**
     * A mutable ring slot. Its fields are overwritten once four more tokens are queued, so callers
     * copy code and data before reading further.
     */
    private static class Token {
        public GBTMessageCode code;
        public int data;
    };
    
    /**
     * The opcode byte is used as an ordinal into this array.
     */
    private static final GBTMessageCode[] TOKENS = GBTMessageCode.values();

    /**
     * buffer_[pos_..limit_) holds bytes read from the stream but not yet consumed.
     */
    private final byte[] buffer_ = new byte[1000];
    private int pos_ = 0;
    private int limit_ = 0;
    /**
     * mark_ is the buffer index that matches the underlying stream's current mark.
     */
    private int mark_ = 0;
    private long bytes_ = 0;
    /**
     * scratch_ holds strings that overflow the window and is passed as a work buffer to
     * BTObjectId.fromPackedBytes.
     */
    private byte[] scratch_ = new byte[4 * 6];
    private final InputStream stream_;
    /**
     * A four-slot ring indexed by the counters masked with 0x3.
     */
    private final Token[] tokens_ = { new Token(), new Token(), new Token(), new Token() };
    /**
     * Both counters only grow, except when reject steps read_ back. available_ - read_ is the
     * number of queued tokens.
     */
    private int read_ = 0;
    private int available_ = 0;
    
    /**
     * Objects are indexed in completion order for OBJECT_REF tokens.
     */
    private final ArrayList<BTSerializableMessage> objects_ = new ArrayList<BTSerializableMessage>();
    private final ArrayList<String> strings_ = new ArrayList<String>();

    /**
     * Fetch parses one opcode byte into the token queue, producing up to
     * two tokens.
     */
    
    private void fetch() throws IOException, BTSerializeException {
        // Read opcode
        fetch(1);
        // The byte is signed, so values 128 to 255 appear negative and are rejected with the
        // out-of-range ones below.
        byte opcode = buffer_[pos_++];
        
        // First, ensure the opcode is sane.
        if (opcode < 0 || opcode >= TOKENS.length) {
            throw new BTSerializeException("Invalid code byte " + opcode);
        }
        
        // A code with a second part expands into two tokens, and a code with a first part is
        // replaced by it.
        GBTMessageCode first = TOKENS[opcode];
        GBTMessageCode second = first.second;
        if (first.first != null) {
            first = first.first;
        }
        // The payload belongs to the last token produced. fetch(payload) makes sure those bytes
        // are buffered.
        byte payload = (second == null) ? first.payload : second.payload;
        fetch(payload);

        // Decode the little-endian payload value; other payload sizes give -1.
        int data;
        switch (payload) {
            default:
                // For payloads other than 1 to 4, no bytes are consumed here and data is -1. The
                // bytes stay at pos_ for readRawDouble, readObjectId or skipField.
                data = -1;
                break;
            case 1:
                data = buffer_[pos_++] & 0xFF;
                break;
            case 2:
                data = (buffer_[pos_++] & 0xFF) | 
                      ((buffer_[pos_++] & 0xFF) << 8);
                break;
            case 3:
                data = (buffer_[pos_++] & 0xFF) | 
                      ((buffer_[pos_++] & 0xFF) << 8) |
                      ((buffer_[pos_++] & 0xFF) << 16);
                break;
            case 4:
                data = (buffer_[pos_++] & 0xFF) | 
                      ((buffer_[pos_++] & 0xFF) << 8) |
                      ((buffer_[pos_++] & 0xFF) << 16) |
                      ((buffer_[pos_++] & 0xFF) << 24);
                break;
        }

        // Next, store up to two tokens in the token queue for parsing.
        if (second == null) {
            tokens_[available_ & 0x3].code = first;
            tokens_[available_ & 0x3].data = data;
            available_ += 1;
        } else {
            // The leading token of a pair carries no data. The decoded value goes with the second
            // token.
            tokens_[available_ & 0x3].code = first;
            tokens_[available_ & 0x3].data = -1;
            available_ += 1;
            tokens_[available_ & 0x3].code = second;
            tokens_[available_ & 0x3].data = data;
            available_ += 1;
        }
    }
    
    /**
     * Consumes the next token and requires its code. It is used for closing markers and DATE.
     */
    private void expect(GBTMessageCode code) throws IOException, BTSerializeException { 
        if (read_ == available_) {
            fetch();
        }
        Token token = tokens_[read_++ & 0x3];
        if (token.code != code) {
            throw new BTSerializeException("Unexpected opcode " + token + " expected " + code);
        }
    }
    
    /**
     * Fetches a new opcode only when the ring is empty, so each opcode is decoded once even if it
     * yields two tokens.
     */
    private Token token() throws IOException, BTSerializeException {
        if (read_ == available_) {
            fetch();
        }
        return tokens_[read_++ & 0x3];
    }
    
    /**
     * Undoes the last token() call by stepping read_ back and storing the token in that slot.
     */
    private void reject(Token token) throws IOException, BTSerializeException {
        read_ -= 1;
        tokens_[read_ & 0x3] = token;
        // Equal slots after the step back mean four tokens are outstanding, which is the ring's
        // whole capacity.
        if ((read_ & 0x3) == (available_ & 0x3)) {
            throw new BTSerializeException("Buffer overflow");
        }
    }
    
    /**
     * Values below the table length index GBTMessageCode.DOUBLES. 0xFF and 0xFE give NaN and
     * negative zero, and anything else throws.
     */
    private double unpack(int code) throws BTSerializeException, IOException {
        if (code < GBTMessageCode.DOUBLES.length) {
            return GBTMessageCode.DOUBLES[code];
        }
        switch (code) {
            default:
                throw new BTSerializeException("Invalid float index " + code);
            case 0xFF:
                return Double.NaN;
            case 0xFE:
                return -0.0;
        }
    }
    
    /**
     * Reads 4 bytes in little-endian order as IEEE float bits.
     */
    private float readRawFloat() throws BTSerializeException, IOException {
        fetch(4);
        int value = 0;
        for (int i = 0; i < 4; ++i) {
            value |= (buffer_[pos_++] & 0xFF) << (8 * i);
        }
        return Float.intBitsToFloat(value);
    }
    
    /**
     * Reads 8 bytes in little-endian order as IEEE double bits. The 0xFFL mask keeps each byte
     * from sign-extending over the higher bits.
     */
    private double readRawDouble() throws BTSerializeException, IOException {
        fetch(8);
        long value = 0;
        for (int i = 0; i < 8; ++i) {
            value |= (buffer_[pos_++] & 0xFFL) << (8 * i);
        }
        return Double.longBitsToDouble(value);
    }
    
    /**
     * Fills buffer up to total bytes, starting at offset, directly from the stream. Capacity grows
     * only as data arrives: a 300-byte buffer with total 5000 grows to 1000, 2000, 4000 and then
     * 5000. The result is never longer than total unless it already was.
     */
    private byte[] readGrowing(byte[] buffer, int offset, int total) throws IOException, BTSerializeException {
        while (offset < total) {
            if (offset >= buffer.length) {
                buffer = Arrays.copyOf(buffer, (int) Math.min(total, Math.max(buffer.length * 2L, buffer_.length)));
            }
            int actual = stream_.read(buffer, offset, Math.min(buffer.length, total) - offset);
            if (actual <= 0) {
                throw new BTSerializeException("Premature end of input");
            }
            offset += actual;
        }
        return buffer;
    }

    /**
     * Loops over partial reads until exactly length bytes are stored at offset. End of stream
     * throws.
     */
    private void readAll(byte[] buffer, int offset, int length) throws IOException, BTSerializeException {
        if ((length <= 0) || (offset + length < 0) || (length > buffer.length)) {
            throw new IllegalArgumentException("BTStreamingInputStream.read");
        }
        do {
            int actual = stream_.read(buffer, offset, length);
            if (actual <= 0) {
                throw new BTSerializeException("Premature end of input");
            }
            length -= actual;
            offset += actual;
        } while (length > 0);
    }
    
    /**
     * Makes sure length bytes are buffered from pos_. Every refill re-marks the stream at limit_,
     * so close() can rewind to it.
     */
    private void fetch(int length) throws IOException {
        if (pos_ + length <= limit_) {

            // Already enough data in buffer, so return
            
        } else {
        
            // If everything is consumed, the window restarts at index 0 and no copying is needed.
            if (pos_ == limit_) {
                pos_ = 0;
                limit_ = 0;
            } else {
            
                // Move any existing data to the start of the buffer
                
                if ((pos_ + length) > buffer_.length) {
                    // Compaction happens only when the request would run past the array end. For
                    // example, pos_=996, limit_=998 and length 8 move 2 bytes to the front.
                    System.arraycopy(buffer_, pos_, buffer_, 0, limit_ - pos_);
                    limit_ -= pos_;
                    pos_ = 0;
                }
            }
            mark_ = limit_;
            // The read limit equals the buffer size, and reads into the window until the next mark
            // cannot exceed that, so the mark stays valid for close().
            stream_.mark(buffer_.length);
            while (pos_ + length > limit_) {
                int actual = stream_.read(buffer_, limit_, buffer_.length - limit_);
                // A read of zero bytes loops and tries again, and only end of stream throws.
                if (actual < 0) {
                    throw new BTSerializeException("Premature end of input");
                }
                bytes_ += actual;
                limit_ += actual;
            }
        }
    }
}
