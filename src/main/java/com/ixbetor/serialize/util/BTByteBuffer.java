package com.ixbetor.serialize.util;

import com.ixbetor.util.BTAssertionException;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A mutable buffer of bytes similar to {@link ByteBuffer}.
 *
 * Buffers larger than a single segment are held as a list of {@link ByteBuffer} segments.
 * Buffers are little-endian by default and allow unaligned access.
 *
 * Note on bulk (block) reads and writes: the methods {@link #get(byte[], int, int)},
 * {@link #get(byte[])}, {@link #put(byte[], int, int)}, and {@link #put(byte[])} take a
 * byte-by-byte path for arrays of one to four bytes and a bulk path otherwise.
**/
public class BTByteBuffer implements Closeable {

    /**
     * Size of each buffer segment in bytes (one megabyte).
     */
    static final int SEGMENT_SIZE_BYTES = 1 << 20;

    /**
     * Default number of bytes allocated.
     */
    private static final int DEFAULT_ALLOCATION_CAPACITY = 8 * 1024;

    /**
     * Buffer pointer.
     */
    protected int position_ = 0;

    /**
     * Total capacity of the buffer in bytes.
     */
    protected int capacity_;
    protected int limit_;

    private final List<ByteBuffer> buffers_;

    private boolean readOnly_ = false;
    private boolean bigEndian_;

    private Accessor accessor_;

    /**
     * Requires 0 <= position <= limit <= capacity. The position_ and limit_ fields are only read
     * through ListAccessor; SimpleAccessor keeps position and limit in its segment.
     */
    private BTByteBuffer(int position, int limit, int capacity, List<ByteBuffer> buffers, boolean readOnly, ByteOrder order) {
        if (capacity < 0 || capacity < limit || limit < position || position < 0) {
            throw new BTAssertionException(String.format("cap=%d lim=%d pos=%d", capacity, limit,
                position));
        }
        capacity_ = capacity;
        limit_ = limit;
        position_ = position;
        buffers_ = buffers;
        readOnly_ = readOnly;
        bigEndian_ = order == ByteOrder.BIG_ENDIAN;
        // A single segment is delegated straight to its ByteBuffer; two or more go through
        // ListAccessor's index arithmetic.
        if (buffers.size() == 1) {
            accessor_ = new SimpleAccessor(buffers.get(0));
        } else {
            accessor_ = new ListAccessor();
        }
    }

    public static BTByteBuffer allocatePowerOf2(int capacity) {
        // Rounds up to the next power of two. For example, 5 gives 8, 8 stays 8, and 1 stays 1.
        // Capacity 0 gives highestOneBit(-1), which is negative, and allocate rejects it.
        return allocate(Integer.highestOneBit((capacity * 2) - 1));
    }

    /**
     * Allocates a new buffer.
     *
     * @param capacity in bytes of the buffer to return.
     */
    public static BTByteBuffer allocate(int capacity) {
        if (capacity < 0) {
            throw new BTAssertionException("invalid capacity: " + capacity);
        }
        List<ByteBuffer> buffers = new ArrayList<>();
        // The `totalCapacity == 0` term forces at least one segment, even for capacity 0, so
        // buffers_ is never empty and the constructor can pick an accessor. A capacity of exactly
        // one segment takes the else branch and still yields a single segment.
        for (int totalCapacity = 0; totalCapacity < capacity || totalCapacity == 0;
            totalCapacity += SEGMENT_SIZE_BYTES) {
            // Make it so that small BTByteBuffers don't have to allocate the full buffer size.
            if (totalCapacity == 0 && capacity < SEGMENT_SIZE_BYTES) {
                buffers.add(ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN));
            } else {
                buffers.add(ByteBuffer.allocate(SEGMENT_SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN));
            }
        }
        return new BTByteBuffer(0, capacity, capacity, buffers, false, ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Allocates a new buffer of some default capacity.
     */
    public static BTByteBuffer allocate() {
        return allocate(DEFAULT_ALLOCATION_CAPACITY);
    }

    /**
     * Constructs an instance from a byte array.
     */
    public static BTByteBuffer wrap(byte[] array) {
        return wrap(array, 0, array.length);
    }

    /**
     * Constructs an instance from a byte array.
     */
    public static BTByteBuffer wrap(byte[] array, int offset, int length) {
        // ByteBuffer.wrap with an offset sets the position to offset and the limit to offset +
        // length, while the capacity stays array.length.
        return wrap(ByteBuffer.wrap(array, offset, length).order(ByteOrder.LITTLE_ENDIAN));
    }

    public static BTByteBuffer wrapNew(ByteBuffer buf) {
        // Copies the bytes from the source's position to its limit, leaving the source's position
        // at its limit. The result does not share content with the source.
        final int length = buf.remaining();
        byte[] array = new byte[length];
        buf.get(array);
        return BTByteBuffer.wrap(array, 0, length);
    }


    /**
     * Constructs an instance from a {@link ByteBuffer}.
     */
    public static BTByteBuffer wrap(ByteBuffer buf) {
        List<ByteBuffer> list = new ArrayList<>();
        // ByteBuffer.duplicate does not keep the byte order, so it is copied over. The duplicate
        // shares content with the caller's buffer but has its own position.
        ByteBuffer bbDup = buf.duplicate();
        bbDup.order(buf.order());
        list.add(bbDup);
        // Position, limit and capacity are taken from the caller's buffer, so the result need not
        // start at 0.
        return new BTByteBuffer(buf.position(), buf.limit(), buf.capacity(), list, buf.isReadOnly(), buf.order());
    }

    /**
     * Ensures that the buffer has at least the capacity indicated in {@code desiredCapacity} but
     * will not shrink the buffer. When the buffer grows, the limit is set to the new capacity.
     *
     * @param desiredCapacity The minimum required capacity.
     */
    public void ensureCapacity(int desiredCapacity) {
        if (readOnly_) {
            throw new BTAssertionException(new ReadOnlyBufferException());
        }

        // Infrequent requests to allocate more capacity happen here.
        if (desiredCapacity <= capacity()) {
            return;
        }

        // Use a simple power of two algorithm for allocating capacity. This method is pretty fast
        // but may not produce optimal results.
        int newCapacity = Math.max(capacity_, 1);
        // Doubling stops as soon as it passes one segment, so the loop runs at most about 21
        // times. For example, from 8192 with 10,000 desired it yields 16,384.
        while (newCapacity <= SEGMENT_SIZE_BYTES && newCapacity < desiredCapacity) {
            newCapacity *= 2;
        }
        if (newCapacity > SEGMENT_SIZE_BYTES) {
            // Once the buffer exceeds a single segment, allocate a whole number of segments.
            newCapacity = (((desiredCapacity + SEGMENT_SIZE_BYTES - 1) / SEGMENT_SIZE_BYTES) *
                SEGMENT_SIZE_BYTES);
        }

        // Allocate/reallocate capacity as needed.
        if (newCapacity <= SEGMENT_SIZE_BYTES) {
            if (buffers_.size() != 1) {
                throw new BTAssertionException("Invalid buffer list size: " + buffers_.size());
            }
            ByteBuffer oldBuffer = buffers_.get(0);
            ByteBuffer oldBufferByteBufferDup = oldBuffer.duplicate();
            oldBufferByteBufferDup.order(oldBuffer.order());
            // Flipping the duplicate copies only the bytes before the current position; the
            // original segment's position and limit are left untouched so its position can be
            // carried over next.
            oldBufferByteBufferDup.flip();
            ByteBuffer newBuffer = copy(oldBufferByteBufferDup, newCapacity);
            // The copied segment is rewound by copy, so the old position is restored here; its
            // limit is the new capacity.
            newBuffer.position(oldBuffer.position());
            buffers_.set(0, newBuffer);
            accessor_ = new SimpleAccessor(newBuffer);
        } else {
            if (buffers_.size() == 1) {
                ByteBuffer oldBuffer = buffers_.get(0);
                buffers_.clear();
                // With one segment, position and limit live in that ByteBuffer, so they are moved
                // into the fields ListAccessor uses before the accessor is switched.
                position_ = oldBuffer.position();
                limit_ = oldBuffer.limit();
                if (oldBuffer.capacity() == SEGMENT_SIZE_BYTES) {
                    // A full-size segment is reused in place. Its limit must be the full segment,
                    // because ListAccessor positions duplicates of it anywhere up to the segment
                    // size.
                    oldBuffer.rewind().limit(oldBuffer.capacity());
                    buffers_.add(oldBuffer);
                } else {
                    ByteBuffer oldBufferByteBufferDup = oldBuffer.duplicate();
                    oldBufferByteBufferDup.order(oldBuffer.order());
                    oldBufferByteBufferDup.flip();
                    // Copies the bytes before the old position into fresh full-size segments. If
                    // the position was 0 nothing is added, and the loop below allocates every
                    // segment from index 0.
                    while (oldBufferByteBufferDup.hasRemaining()) {
                        ByteBuffer newBuffer = copy(oldBufferByteBufferDup, SEGMENT_SIZE_BYTES);
                        buffers_.add(newBuffer);
                    }
                }
                accessor_ = new ListAccessor();
            } else if ((capacity_ / SEGMENT_SIZE_BYTES) != buffers_.size()) {
                throw new BTAssertionException("invalid capacity " + capacity_);
            }

            // Add segments until the new capacity is reached.
            final int necessaryBufferListSize =
                (SEGMENT_SIZE_BYTES - 1 + newCapacity) / SEGMENT_SIZE_BYTES;
            for (int i = buffers_.size(); i < necessaryBufferListSize; i++) {
                ByteBuffer byteBuffer = ByteBuffer.allocate(SEGMENT_SIZE_BYTES);
                // New segments take the buffer's current byte order, so same-segment and
                // cross-segment reads agree.
                byteBuffer.order(bigEndian_ ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
                buffers_.add(byteBuffer);
            }
        }
        capacity_ = newCapacity;
        // Growing always resets the limit to the new capacity, even if the caller had set a
        // smaller one.
        limit_ = capacity_;
    }

    /**
     * Copies at most capacity bytes and advances src past them, restoring src's limit afterwards.
     * Repeated calls therefore step through src one chunk at a time. The result is rewound with
     * its limit at capacity.
     */
    private static ByteBuffer copy(ByteBuffer src, int capacity) {
        ByteBuffer output = ByteBuffer.allocate(capacity);
        output.order(src.order());
        int srcLimitOrig = src.limit();
        if (src.remaining() > capacity) {
            src.limit(src.position() + capacity);
        }
        output.put(src);
        src.limit(srcLimitOrig);
        output.rewind();
        return output;
    }

    /**
     * Moves a region of the byte array to a new location. Bounds are checked before the move.
     *
     * @param from Start of the region to move.
     * @param to Where to move the data to.
     * @param length The length of the region to move.
     */
    public void copyBytes(int from, int to, int length) {
        checkReadOnly();

        // No need to throw an exception for the no op case where length == 0.
        if (from < 0 || length > (limit() - from)) {
            throw new BTAssertionException(new IndexOutOfBoundsException());
        }
        if (to < 0 || length > (limit() - to)) {
            throw new BTAssertionException(new IndexOutOfBoundsException());
        }

        accessor_.copyBytes(from, to, length);
    }

    /**
     * Returns a new BTByteBuffer whose index 0 is this buffer's position, with position 0 and a
     * limit and capacity equal to this buffer's remaining bytes. It shares this buffer's content
     * when the position starts a segment (always with one segment). Otherwise the remaining bytes
     * are copied, as ListAccessor needs each segment to start at a multiple of SEGMENT_SIZE_BYTES.
     */
    public BTByteBuffer slice() {
        if (buffers_.size() > 1 && (position() % SEGMENT_SIZE_BYTES != 0 || !hasRemaining())) {
            BTByteBuffer copy = allocate(remaining()).put(duplicate()).flip().order(order());
            copy.readOnly_ = readOnly_;
            return copy;
        }
        List<ByteBuffer> buffers = new ArrayList<>();
        for (ByteBuffer segment : asByteBufferList()) {
            buffers.add(segment.slice().order(order()));
        }
        return new BTByteBuffer(0, remaining(), remaining(), buffers, readOnly_, order());
    }

    /**
     * Returns a new BTByteBuffer sharing this buffer's content, with its own position and limit.
     */
    public BTByteBuffer duplicate() {
        List<ByteBuffer> buffers = new ArrayList<>();
        // Each segment is duplicated so the copy's position and limit move independently, while
        // the byte contents stay shared.
        for (ByteBuffer bb : buffers_) {
          buffers.add(bb.duplicate().order(bb.order()));
        }
        return new BTByteBuffer(position(), limit(), capacity(), buffers, readOnly_, order());
    }

    public BTByteBuffer asReadOnlyBTByteBuffer() {
        List<ByteBuffer> buffers = new ArrayList<>(buffers_.size());
        for (ByteBuffer buf : buffers_) {
            buffers.add(buf.duplicate().order(buf.order()));
        }
        return new BTByteBuffer(position(), limit(), capacity(), buffers, true, order());
    }

    /**
     * Returns a representation of the BTByteBuffer as a {@link ByteBuffer}.
     *
     * If the buffer consists of a single segment, a duplicate of that segment sharing its data is
     * returned. Otherwise a copy of the bytes from the position to the limit is returned.
     */
    public ByteBuffer asByteBuffer() {
        // The returned duplicate carries the segment's whole position and limit, not a view cut
        // down to this buffer's position.
        if (buffers_.size() == 1) {
            // Avoid copying data when only one segment present.
            ByteBuffer asBuffer = buffers_.get(0).duplicate();
            asBuffer.order(order());
            return asBuffer;
        } else {
            return asByteBufferCopy();
        }
    }

    /**
     * Returns a copy of this BTByteBuffer as a {@link ByteBuffer}.
     */
    public ByteBuffer asByteBufferCopy() {
        // Going through duplicate() leaves this buffer's position unchanged. The flip makes the
        // copy readable from 0 to the number of bytes copied.
        ByteBuffer readOnlyCopy = ByteBuffer.allocate(remaining());
        duplicate().get(readOnlyCopy);
        readOnlyCopy.order(order());
        readOnlyCopy.flip();
        return readOnlyCopy;
    }

    /**
     * Returns a representation of the BTByteBuffer as a list of {@link ByteBuffer}s.
     *
     * If the buffer consists of a single segment, a one-element list holding a duplicate of that
     * segment is returned. Otherwise the list holds duplicates of the segments covering the bytes
     * from the position to the limit. The returned buffers share their data with this buffer.
     */
    public List<ByteBuffer> asByteBufferList() {
        if (buffers_.size() == 1) {
            // Avoid copying data when only one segment present.
            ByteBuffer asBuffer = buffers_.get(0).duplicate();
            asBuffer.order(order());
            return Arrays.asList(asBuffer);
        } else {
            List<ByteBuffer> bufferList = new ArrayList<>();
            int startSegmentIndex = position() / SEGMENT_SIZE_BYTES;
            int remaining = 0;
            for (int segmentIndex = startSegmentIndex;
                segmentIndex < buffers_.size() && remaining < remaining();
                ++segmentIndex) {
                ByteBuffer asByteBufferInput = buffers_.get(segmentIndex).duplicate();
                asByteBufferInput.order(order());
                int offset = position() - (segmentIndex * SEGMENT_SIZE_BYTES);
                asByteBufferInput.limit(Math.min(Math.max(offset, 0) + remaining() - remaining,
                    SEGMENT_SIZE_BYTES));
                if (offset < 0) {
                    offset = 0;
                }
                asByteBufferInput.position(offset);
                remaining += asByteBufferInput.remaining();
                bufferList.add(asByteBufferInput);
            }
            return bufferList;
        }
    }

    /**
     * Returns the capacity of the buffer.
     */
    public final int capacity() {
        return accessor_.capacity();
    }

    /**
     * Returns the read position of the buffer.
     */
    public int position() {
        return accessor_.position();
    }

    /**
     * Sets the read position of the buffer.
     */
    public BTByteBuffer position(int position) {
        accessor_.position(position);
        return this;
    }

    /**
     * Returns the limit of the buffer.
     */
    public int limit() {
        return accessor_.limit();
    }

    /**
     * Sets the limit of the buffer.
     */
    public BTByteBuffer limit(int limit) {
        accessor_.limit(limit);
        return this;
    }

    /**
     * Sets the position to 0 and the limit to the capacity of the buffer.
     */
    public BTByteBuffer clear() {
        accessor_.clear();
        return this;
    }

    /**
     * Flip the value of the limit to the current position and set the position to zero.
     */
    public BTByteBuffer flip() {
        accessor_.flip();
        return this;
    }

    /**
     * Sets the position back to zero. The limit of the buffer is unchanged, unlike
     * {@link #clear()}.
     */
    public BTByteBuffer rewind() {
        accessor_.rewind();
        return this;
    }

    /**
     * Returns the number of bytes remaining between the position and the limit.
     */
    public int remaining() {
        return accessor_.remaining();
    }

    /**
     * Returns true if the buffer has bytes remaining between the position and the limit,
     * otherwise returns false.
     */
    public boolean hasRemaining() {
        return remaining() > 0;
    }

    /**
     * Releases internal byte buffers. Operations on buffer will cause a BTAssertionException to be
     * thrown after close is called.
     */
    @Override
    public void close() {
        // Once the accessor is replaced, every operation that goes through it throws.
        buffers_.clear();
        accessor_ = new ClosedAccessor();
    }

    /*----------------------------------------------------------------------
     * Simple buffer manipulation.
     *---------------------------------------------------------------------*/

    /**
     * Read the next byte incrementing the internal position of the buffer such that the next
     * read or write call references the next byte.
     */
    public byte get() {
        return accessor_.get();
    }

    /**
     * Write byte t to the position of the buffer incrementing the internal position of the buffer.
     */
    public BTByteBuffer put(byte t) {
        checkReadOnly();
        accessor_.put(t);
        return this;
    }

    /**
     * Reads a 32-bit int relative to the buffer's internal position.
     */
    public int getInt() {
        return accessor_.getInt();
    }

    /**
     * Reads a float relative to the buffer's internal position.
     */
    public float getFloat() {
        return Float.intBitsToFloat(getInt());
    }

    /**
     * Sets the next four bytes to the byte representation of an int relative to the buffer's
     * internal position.
     */
    public BTByteBuffer putInt(int t) {
        checkReadOnly();
        accessor_.putInt(t);
        return this;
    }

    /**
     * Sets the next four bytes to the byte representation of a float relative to the buffer's
     * internal position.
     */
    public BTByteBuffer putFloat(float t) {
        putInt(Float.floatToIntBits(t));
        return this;
    }

    /**
     * Reads a 64-bit long relative to the buffer's internal position.
     */
    public long getLong() {
        return accessor_.getLong();
    }

    /**
     * Reads a double relative to the buffer's internal position.
     */
    public double getDouble() {
        return Double.longBitsToDouble(getLong());
    }

    /**
     * Sets the next eight bytes to the byte representation of a long relative to the buffer's
     * internal position.
     */
    public BTByteBuffer putLong(long t) {
        checkReadOnly();
        accessor_.putLong(t);
        return this;
    }

    /**
     * Sets the next eight bytes to the byte representation of a double relative to the buffer's
     * internal position.
     */
    public BTByteBuffer putDouble(double t) {
        putLong(Double.doubleToLongBits(t));
        return this;
    }

    /**
     * Fills the array from the buffer starting at the current position and incrementing the
     * buffer position by the length filled.
     * @param t
     *            Array to fill from the buffer.
     * @param offset
     *            Offset of the position to start filling the array.
     * @param length
     *            Length to fill into the array.
     */
    public BTByteBuffer get(byte[] t, int offset, int length) {
        // Lengths of one to four go byte by byte. The position is moved first, which checks the
        // bounds before any byte is copied. Length 0 takes the bulk path.
        if (length == 1) {
            int getIndex = accessor_.getAndIncrementPosition(1);
            t[offset] = accessor_.getInternal(getIndex);
        } else if (length == 4) {
            int getIndex = accessor_.getAndIncrementPosition(4);
            t[offset] = accessor_.getInternal(getIndex);
            t[offset + 1] = accessor_.getInternal(getIndex + 1);
            t[offset + 2] = accessor_.getInternal(getIndex + 2);
            t[offset + 3] = accessor_.getInternal(getIndex + 3);
        } else if (length == 3) {
            int getIndex = accessor_.getAndIncrementPosition(3);
            t[offset] = accessor_.getInternal(getIndex);
            t[offset + 1] = accessor_.getInternal(getIndex + 1);
            t[offset + 2] = accessor_.getInternal(getIndex + 2);
        } else if (length == 2) {
            int getIndex = accessor_.getAndIncrementPosition(2);
            t[offset] = accessor_.getInternal(getIndex);
            t[offset + 1] = accessor_.getInternal(getIndex + 1);
        } else {
            // Checked here so an oversize request fails with both lengths in the message before
            // the accessor is touched.
            if (length > remaining()) {
                throw new BTAssertionException(
                    String.format("Buffer overflow, length = %d, remaining = %d", length,
                        remaining()), new BufferOverflowException());
            }
            accessor_.get(t, offset, length);
        }
        return this;
    }

    /**
     * Fills the supplied array with bytes from the buffer.
     * @param t
     *            Array to fill from the buffer.
     */
    public BTByteBuffer get(byte[] t) {
        return get(t, 0, t.length);
    }

    /**
     * Fills the supplied ByteBuffer with bytes from the BTByteBuffer.
     * @param t
     *            ByteBuffer to fill from the BTByteBuffer.
     */
    public BTByteBuffer get(ByteBuffer t) {
        if (t.remaining() > remaining()) {
            throw new BTAssertionException(new BufferOverflowException());
        }
        accessor_.get(t);
        return this;
    }

    /**
     * Puts the remaining content of the supplied BTByteBuffer at this buffer's position.
     */
    public BTByteBuffer put(BTByteBuffer src) {
        checkReadOnly();

        // A single-segment source is put directly; otherwise copy segment by segment.
        if (src.buffers_.size() == 1) {
            // Putting the segment itself advances that segment's position as its bytes are
            // consumed.
            put(src.buffers_.get(0));
        } else {
            int srcPosition = src.position();
            int remaining = src.remaining();
            int endPosition = position() + remaining;
            while (remaining > 0) {
                // Each chunk stays within one source segment. For example, source position
                // 1,048,000 with 1000 bytes copies 576 bytes from segment 0, then 424 from segment
                // 1.
                int segment_index = srcPosition / SEGMENT_SIZE_BYTES;
                int offset = srcPosition % SEGMENT_SIZE_BYTES;
                int length = Math.min(remaining, SEGMENT_SIZE_BYTES - offset);
                // A duplicate keeps the source's position unchanged in this branch; only byte
                // copies follow, so its byte order does not matter.
                ByteBuffer srcBuf = src.buffers_.get(segment_index).duplicate();
                srcBuf.limit(offset + length).position(offset);
                put(srcBuf);
                remaining -= length;
                srcPosition += length;
            }
            position(endPosition);
        }
        return this;
    }

    /**
     * Puts the supplied ByteBuffer content into the buffer at the buffer's position.
     */
    public BTByteBuffer put(final ByteBuffer t) {
        checkReadOnly();

        if (t.remaining() > remaining()) {
            throw new BTAssertionException(new BufferOverflowException());
        }
        accessor_.put(t);
        return this;
    }

    /**
     * Puts the supplied byte array into the buffer at the buffer's position. Increments the buffer's
     * position.
     *
     * @param t The array containing the data to add to the byte buffer.
     * @param offset The offset to start reading data from the array from.
     * @param length The amount of bytes to add from the array to the byte buffer.
     */
    public BTByteBuffer put(byte[] t, int offset, int length) {
        checkReadOnly();
        if (length == 1) {
            accessor_.put(t[offset]);
        } else if (length == 4) {
            int putIndex = accessor_.getAndIncrementPosition(4);
            accessor_.putInternal(putIndex, t[offset]);
            accessor_.putInternal(putIndex + 1, t[offset + 1]);
            accessor_.putInternal(putIndex + 2, t[offset + 2]);
            accessor_.putInternal(putIndex + 3, t[offset + 3]);
        } else if (length == 3) {
            int putIndex = accessor_.getAndIncrementPosition(3);
            accessor_.putInternal(putIndex, t[offset]);
            accessor_.putInternal(putIndex + 1, t[offset + 1]);
            accessor_.putInternal(putIndex + 2, t[offset + 2]);
        } else if (length == 2) {
            int putIndex = accessor_.getAndIncrementPosition(2);
            accessor_.putInternal(putIndex, t[offset]);
            accessor_.putInternal(putIndex + 1, t[offset + 1]);
        } else {
            if (length > remaining()) {
                throw new BTAssertionException(
                    String.format("Buffer overflow, length = %d, remaining = %d", length,
                        remaining()), new BufferOverflowException());
            }
            accessor_.put(t, offset, length);
        }
        return this;
    }

    /**
     * Puts the supplied byte array into the buffer at the buffer's position. Increments the buffer's
     * position.
     *
     * @param t The array to add to the byte buffer.
     */
    final public BTByteBuffer put(byte[] t) {
        return put(t, 0, t.length);
    }

    /*----------------------------------------------------------------------
     * Absolute buffer manipulation.
     *---------------------------------------------------------------------*/
    /**
     * Reads the byte at offset.
     */
    public byte get(int offset) {
        return accessor_.get(offset);
    }

    /**
     * Write byte t to offset.
     */
    public BTByteBuffer put(int offset, byte t) {
        checkReadOnly();
        accessor_.put(offset, t);
        return this;
    }

    /**
     * Reads a 32-bit int at offset.
     */
    public int getInt(int offset) {
        return accessor_.getInt(offset);
    }

    /**
     * Sets the next four bytes to the byte representation of an int at offset.
     */
    public BTByteBuffer putInt(int offset, int t) {
        checkReadOnly();
        accessor_.putInt(offset, t);
        return this;
    }

    /**
     * Reads a 64-bit long at offset.
     */
    public long getLong(int offset) {
        return accessor_.getLong(offset);
    }

    /**
     * Sets the next eight bytes to the byte representation of a long at offset.
     */
    public BTByteBuffer putLong(int offset, long t) {
        checkReadOnly();
        accessor_.putLong(offset, t);
        return this;
    }

    public final ByteOrder order() {
        return bigEndian_ ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN;
    }

    /**
     * Segment orders are kept in step with bigEndian_, because same-segment reads decode through
     * the segment's own order.
     */
    public final BTByteBuffer order(ByteOrder bo) {
        bigEndian_ = bo == ByteOrder.BIG_ENDIAN;
        for (ByteBuffer buffer : buffers_) {
            buffer.order(bo);
        }
        return this;
    }

    public boolean isReadOnly() {
        return readOnly_;
    }

    @Override
    public String toString() {
        return getClass().getName() + "[pos=" + position() + " lim=" + limit() + " cap="
            + capacity() + "]";
    }

    @Override
    public int hashCode() {
        int h = 1;
        int p = position();
        // Walks from the last remaining byte down to the position, so only bytes between position
        // and limit affect the hash. This matches equals.
        for (int i = limit() - 1; i >= p; i--) {
            h = 31 * h + get(i);
        }
        return h;
    }

    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof BTByteBuffer)) {
            return false;
        }
        BTByteBuffer that = (BTByteBuffer) ob;
        // Only remaining content is compared; positions, capacities, byte order and read-only
        // state may differ. For example, position 2 and limit 6 can equal position 0 and limit 4.
        if (this.remaining() != that.remaining()) {
            return false;
        }
        int p = this.position();
        for (int i = this.limit() - 1, j = that.limit() - 1; i >= p; i--, j--) {
            if (this.get(i) != that.get(j)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Write the content of the buffer to an OutputStream at the current position.
     *
     * @param out The output stream to be written to.
     * @return The number of bytes written.
     * @throws IOException
     */
    public int writeToStream(final OutputStream out) throws IOException {
        final int remaining = remaining();
        int pos = position();

        if (remaining == 0) {
            return 0;
        }

        if (buffers_.size() == 1) {
            // Optimization for the simple case.
            ByteBuffer buf = buffers_.get(0);
            // Writes straight from the backing array, so the segment must expose an accessible
            // array.
            out.write(buf.array(), pos + buf.arrayOffset(), remaining);
            position(pos + remaining);
            return remaining;
        } else {
            int remainingLocal = remaining;
            while (remainingLocal > 0) {
                final int segmentIndex = pos / SEGMENT_SIZE_BYTES;
                final int offset = pos % SEGMENT_SIZE_BYTES;
                ByteBuffer subBuf = buffers_.get(segmentIndex);
                final int thisWrite = Math.min(remainingLocal, SEGMENT_SIZE_BYTES - offset);
                // The position is only moved after every write has returned; an IOException leaves
                // it where it was.
                pos += thisWrite;
                remainingLocal -= thisWrite;
                out.write(subBuf.array(), offset + subBuf.arrayOffset(), thisWrite);
            }
            position(pos);
            return remaining;
        }
    }

    /**
     * Fills this buffer with data from the supplied InputStream. The buffer position will be
     * incremented with the number of bytes read. The amount of data read is controlled by {@link
     * #remaining()}. This will read until the buffer's remaining == 0 or until we reach an end of
     * stream marker.
     *
     * @param in The InputStream to read from.
     * @return The number of bytes read or -1 if the end of stream marker has been reached.
     */
    public int readFromStream(final InputStream in) throws IOException {
        checkReadOnly();
        final int remaining = remaining();
        int pos = position();

        boolean endOfInput = false;
        int totalRead = 0;
        int remainingLocal = remaining;
        // With nothing remaining, no read is attempted and 0 is returned.
        while (!endOfInput && remainingLocal > 0) {
            int segmentIndex = pos / SEGMENT_SIZE_BYTES;
            int offset = pos % SEGMENT_SIZE_BYTES;
            // The duplicate is only used to reach the segment's backing array; its position is not
            // used.
            ByteBuffer subBuf = buffers_.get(segmentIndex).duplicate();
            int maxRead = Math.min(remainingLocal, SEGMENT_SIZE_BYTES - offset);
            while (maxRead > 0) {
                int numRead = in.read(subBuf.array(), offset + subBuf.arrayOffset(), maxRead);
                // On end of stream, the position still counts the bytes read before it, but -1 is
                // returned instead of their count.
                if (numRead < 0) {
                    endOfInput = true;
                    break;
                }
                maxRead -= numRead;
                offset += numRead;
                totalRead += numRead;
                pos += numRead;
                remainingLocal -= numRead;
            }
        }
        position(pos);
        return endOfInput ? -1 : totalRead;
    }

    private void checkReadOnly() {
        if (isReadOnly()) {
            throw new BTAssertionException(new ReadOnlyBufferException());
        }
    }

    /**
     * Delegates everything to one ByteBuffer. Its exceptions, such as IllegalArgumentException for
     * a bad position, pass through unwrapped.
     */
    private static class SimpleAccessor implements Accessor {
        private final ByteBuffer buffer_;
        private SimpleAccessor(ByteBuffer buffer) {
            buffer_ = buffer;
        }

        @Override public byte get() {
            return buffer_.get();
        }

        @Override public byte get(int index) {
            return buffer_.get(index);
        }

        @Override public void put(byte t) {
            buffer_.put(t);
        }

        @Override public void put(int offset, byte t) {
            buffer_.put(offset, t);
        }

        @Override public void get(byte[] t, int offset, int length) {
            buffer_.get(t, offset, length);
        }

        @Override public void get(final ByteBuffer t) {
            t.put(buffer_);
        }

        @Override public void put(byte[] t, int offset, int length) {
            buffer_.put(t, offset, length);
        }

        @Override public void put(ByteBuffer t) {
            buffer_.put(t);
        }

        @Override public int getInt() {
            return buffer_.getInt();
        }

        @Override public void putInt(int t) {
            buffer_.putInt(t);
        }

        @Override public long getLong() {
            return buffer_.getLong();
        }

        @Override public void putLong(long t) {
            buffer_.putLong(t);
        }

        @Override public int getInt(int offset) {
            return buffer_.getInt(offset);
        }

        @Override public void putInt(int offset, int t) {
            buffer_.putInt(offset, t);
        }

        @Override public long getLong(int offset) {
            return buffer_.getLong(offset);
        }

        @Override public void putLong(int offset, long t) {
            buffer_.putLong(offset, t);
        }

        @Override public int capacity() {
            return buffer_.capacity();
        }

        @Override public int position() {
            return buffer_.position();
        }

        @Override public void position(int position) {
            buffer_.position(position);
        }

        @Override public int limit() {
            return buffer_.limit();
        }

        @Override public void limit(int limit) {
            buffer_.limit(limit);
        }

        @Override public void clear() {
            buffer_.clear();
        }

        @Override public void flip() {
            buffer_.flip();
        }

        @Override public void rewind() {
            buffer_.rewind();
        }

        @Override public int remaining() {
            return buffer_.remaining();
        }

        @Override public boolean hasRemaining() {
            return buffer_.hasRemaining();
        }

        @Override public boolean isReadOnly() {
            return buffer_.isReadOnly();
        }

        @Override public boolean hasArray() {
            return buffer_.hasArray();
        }

        @Override public boolean isDirect() {
            return buffer_.isDirect();
        }

        @Override public void copyBytes(int from, int to, int length) {
            // System.arraycopy handles overlapping ranges in the same array correctly in either
            // direction.
            System.arraycopy(buffer_.array(), from + buffer_.arrayOffset(), buffer_.array(),
                to + buffer_.arrayOffset(), length);
        }

        /**
         * Reads the backing array directly, bypassing the ByteBuffer's bounds check and position.
         * The index is relative to the buffer's index 0.
         */
        @Override public byte getInternal(int offset) {
            return buffer_.array()[offset + buffer_.arrayOffset()];
        }

        @Override public void putInternal(int offset, byte t) {
            buffer_.array()[offset + buffer_.arrayOffset()] = t;
        }

        @Override
        public int getAndIncrementPosition(int length) {
            // ByteBuffer.position throws when the new position is past the limit, so the position
            // stays unmoved and nothing is read or written.
            int old =  buffer_.position();
            buffer_.position(length + old);
            return old;
        }

    }

    /**
     * Implemented by SimpleAccessor for one segment, ListAccessor for several, and ClosedAccessor
     * after close.
     */
    private static interface Accessor {
        public byte get();

        public byte get(int offset);

        public void put(byte t);

        public void put(int offset, byte t);

        public int getInt();

        public void putInt(int t);

        public long getLong();

        public void putLong(long t);

        public int getInt(int offset);

        public void putInt(int offset, int t);

        public long getLong(int offset);

        public void putLong(int offset, long t);

        public int capacity();

        public int position();

        public void position(int position);

        public int limit();

        public void limit(int limit);

        public void clear();

        public void flip();

        public void rewind();

        public int remaining();

        public boolean hasRemaining();

        public boolean isReadOnly();

        public boolean hasArray();

        public boolean isDirect();

        public void copyBytes(int from, int to, int length);

        public void get(final byte[] t, int offset, int length);

        public void get(final ByteBuffer t);

        public void put(byte[] t, int offset, int length);

        public void put(ByteBuffer t);

        public byte getInternal(int offset);

        public void putInternal(int offset, byte t);

        public int getAndIncrementPosition(int length);
    }

    /**
     * Every absolute index is split into a segment index (index / SEGMENT_SIZE_BYTES) and an
     * offset within it. For example, 1,048,580 maps to segment 1, offset 4.
     */
    private class ListAccessor implements Accessor {

        @Override public byte get() {
            int index = nextGetIndex();
            return buffers_.get(index / SEGMENT_SIZE_BYTES).get(index % SEGMENT_SIZE_BYTES);
        }

        @Override public byte get(int offset) {
            checkIndex(offset);
            return getInternal(offset);
        }

        @Override public void put(byte t) {
            putInternal(nextPutIndex(), t);
        }

        @Override public void put(int offset, byte t) {
            checkIndex(offset);
            putInternal(offset, t);
        }

        @Override public void get(final ByteBuffer t) {
            final int remaining = t.remaining();
            // The position is checked and advanced up front; the loop then works on a local copy
            // of the old position.
            int position = nextGetIndex(remaining);
            int remainingLocal = remaining;
            while (remainingLocal > 0) {
                final int segmentIndex = position / SEGMENT_SIZE_BYTES;
                final int offset = position % SEGMENT_SIZE_BYTES;
                final int longestGet = Math.min(remainingLocal, SEGMENT_SIZE_BYTES - offset);
                ByteBuffer buffer =
                    buffers_.get(segmentIndex).duplicate().limit(offset + longestGet).position(offset);
                t.put(buffer);
                position += longestGet;
                remainingLocal -= longestGet;
            }
        }

        @Override public void get(byte[] t, int offset, int length) {
            int position = nextGetIndex(length);
            int remainingLocal = length;
            int remainingArray = offset;
            while (remainingLocal > 0) {
                final int segmentIndex = position / SEGMENT_SIZE_BYTES;
                final int offsetInSegment = position % SEGMENT_SIZE_BYTES;
                final int longestGet = Math.min(remainingLocal, SEGMENT_SIZE_BYTES - offsetInSegment);
                ByteBuffer buffer =
                    buffers_.get(segmentIndex).duplicate().position(offsetInSegment);
                buffer.get(t, remainingArray, longestGet);
                position += longestGet;
                remainingLocal -= longestGet;
                remainingArray += longestGet;
            }
        }

        @Override public void put(byte[] t, int offset, int length) {
            int position = nextPutIndex(length);
            int remainingLocal = length;
            int remainingArray = offset;
            while (remainingLocal > 0) {
                final int segmentIndex = position / SEGMENT_SIZE_BYTES;
                final int offsetInSegment = position % SEGMENT_SIZE_BYTES;
                final int longestPut = Math.min(remainingLocal, SEGMENT_SIZE_BYTES - offsetInSegment);
                ByteBuffer buffer =
                    buffers_.get(segmentIndex).duplicate().position(offsetInSegment);
                buffer.put(t, remainingArray, longestPut);
                position += longestPut;
                remainingLocal -= longestPut;
                remainingArray += longestPut;
            }
        }

        @Override public void put(ByteBuffer t) {
            final int length = t.remaining();
            int position = nextPutIndex(length);
            int remainingLocal = length;
            while (remainingLocal > 0) {
                final int segmentIndex = position / SEGMENT_SIZE_BYTES;
                final int offsetInSegment = position % SEGMENT_SIZE_BYTES;
                final int longestPut = Math.min(remainingLocal, SEGMENT_SIZE_BYTES - offsetInSegment);
                ByteBuffer buffer =
                    buffers_.get(segmentIndex).duplicate().position(offsetInSegment);
                // The duplicate caps the transfer at one chunk, so t's position is advanced by
                // hand afterwards.
                buffer.put(t.duplicate().limit(t.position() + longestPut));
                t.position(t.position() + longestPut);
                position += longestPut;
                remainingLocal -= longestPut;
            }
        }

        @Override public int getInt(int offset) {
            checkIndex(offset, 4);
            int firstSegment = offset / SEGMENT_SIZE_BYTES;
            int lastSegment = (offset + 3) / SEGMENT_SIZE_BYTES;
            if (firstSegment == lastSegment) {
                // When all bytes sit in one segment, that segment's ByteBuffer decodes the value,
                // using the order set on it by order(ByteOrder).
                return buffers_.get((offset) / SEGMENT_SIZE_BYTES).getInt(offset % SEGMENT_SIZE_BYTES);
            } else {
                // The value spans two segments; assemble it byte by byte.
                int byte0 = getInternal(offset) & 0xFF;
                int byte1 = getInternal(offset + 1) & 0xFF;
                int byte2 = getInternal(offset + 2) & 0xFF;
                int byte3 = getInternal(offset + 3) & 0xFF;

                // Bytes are assembled as little-endian first and reversed when the buffer is
                // big-endian. This matches what the segment's own getInt returns in the
                // same-segment branch.
                int val = 0;
                val |= byte0;
                val |= byte1 << 8;
                val |= byte2 << 16;
                val |= byte3 << 24;

                return bigEndian_ ? Integer.reverseBytes(val) : val;
            }
        }

        @Override public void putInt(int offset, int t) {
            checkIndex(offset, 4);
            int firstSegment = offset / SEGMENT_SIZE_BYTES;
            int lastSegment = (offset + 3) / SEGMENT_SIZE_BYTES;
            if (firstSegment == lastSegment) {
                buffers_.get((offset) / SEGMENT_SIZE_BYTES).putInt((offset) % SEGMENT_SIZE_BYTES, t);
            } else {
                // Reversing first means the little-endian byte writes below lay the value out in
                // big-endian order.
                if (bigEndian_) {
                    t = Integer.reverseBytes(t);
                }
                putInternal(offset, (byte) (t));
                putInternal(offset + 1, (byte) (t >>> 8));
                putInternal(offset + 2, (byte) (t >>> 16));
                putInternal(offset + 3, (byte) (t >>> 24));
            }
        }

        @Override public long getLong(int offset) {
            checkIndex(offset, 8);
            int firstSegment = offset / SEGMENT_SIZE_BYTES;
            int lastSegment = (offset + 7) / SEGMENT_SIZE_BYTES;
            if (firstSegment == lastSegment) {
                return buffers_.get((offset) / SEGMENT_SIZE_BYTES).getLong(offset % SEGMENT_SIZE_BYTES);
            } else {
                if (bigEndian_) {
                    // Each half is read with getInt, which already honors the byte order. The mask
                    // stops the low half's sign bit from spreading into the high 32 bits.
                    return ((long) getInt(offset) & 0xFFFFFFFFL) << 32
                        | ((long) getInt(offset + 4) & 0xFFFFFFFFL);
                } else {
                    return ((long) getInt(offset) & 0xFFFFFFFFL)
                        | ((long) getInt(offset + 4) & 0xFFFFFFFFL) << 32;
                }
            }
        }

        @Override public void putLong(int offset, long t) {
            checkIndex(offset, 8);
            int firstSegment = offset / SEGMENT_SIZE_BYTES;
            int lastSegment = (offset + 7) / SEGMENT_SIZE_BYTES;
            if (firstSegment == lastSegment) {
                buffers_.get((offset) / SEGMENT_SIZE_BYTES).putLong((offset) % SEGMENT_SIZE_BYTES, t);
            } else {
                // Same trick as putInt: reverse, then write the bytes lowest first.
                if (bigEndian_) {
                    t = Long.reverseBytes(t);
                }
                putInternal(offset, (byte) (t));
                putInternal(offset + 1, (byte) (t >>> 8));
                putInternal(offset + 2, (byte) (t >>> 16));
                putInternal(offset + 3, (byte) (t >>> 24));
                putInternal(offset + 4, (byte) (t >>> 32));
                putInternal(offset + 5, (byte) (t >>> 40));
                putInternal(offset + 6, (byte) (t >>> 48));
                putInternal(offset + 7, (byte) (t >>> 56));
            }
        }

        @Override public int getInt() {
            return getInt(nextGetIndex(4));
        }

        @Override public void putInt(int t) {
            putInt(nextPutIndex(4), t);
        }

        @Override public long getLong() {
            return getLong(nextGetIndex(8));
        }

        @Override public void putLong(long t) {
            putLong(nextPutIndex(8), t);
        }

        @Override public void copyBytes(int src, int dest, int length) {
            checkIndex(src, length);
            checkIndex(dest, length);
            if (src == dest) {
                return;
            } else if (dest < src) {
                while (length > 0) {
                    int srcSegment = src / SEGMENT_SIZE_BYTES;
                    int srcOffset = src % SEGMENT_SIZE_BYTES;

                    int destSegment = dest / SEGMENT_SIZE_BYTES;
                    int destOffset = dest % SEGMENT_SIZE_BYTES;

                    int copythisSize =
                        Math.min(length, Math.min(
                            SEGMENT_SIZE_BYTES - srcOffset,
                            SEGMENT_SIZE_BYTES - destOffset));

                    ByteBuffer srcBuffer = buffers_.get(srcSegment);
                    ByteBuffer destBuffer = buffers_.get(destSegment);
                    System.arraycopy(
                        srcBuffer.array(), srcBuffer.arrayOffset() + srcOffset,
                        destBuffer.array(), destBuffer.arrayOffset() + destOffset,
                        copythisSize);

                    length -= copythisSize;
                    src += copythisSize;
                    dest += copythisSize;
                }
            } else {
                // Copy backwards from the end of the regions so that overlapping data is not
                // overwritten before it is moved.

                src += length;
                dest += length;

                while (length > 0) {
                    int srcSegment = src / SEGMENT_SIZE_BYTES;
                    int srcOffset = src % SEGMENT_SIZE_BYTES;
                    int destSegment = dest / SEGMENT_SIZE_BYTES;
                    int destOffset = dest % SEGMENT_SIZE_BYTES;
                    // An end offset of 0 means the region ends exactly at a segment boundary, so
                    // the bytes before it are the last ones of the previous segment. For example,
                    // end 2,097,152 maps to segment 1 with 1,048,576 bytes before it.
                    if (srcOffset == 0) {
                        --srcSegment;
                        srcOffset += SEGMENT_SIZE_BYTES;
                    }
                    if (destOffset == 0) {
                        --destSegment;
                        destOffset += SEGMENT_SIZE_BYTES;
                    }
                    int copythisSize = Math.min(length, Math.min(srcOffset, destOffset));

                    System.arraycopy(buffers_.get(srcSegment).array(), srcOffset - copythisSize,
                        buffers_.get(destSegment).array(), destOffset - copythisSize, copythisSize);

                    length -= copythisSize;
                    src -= copythisSize;
                    dest -= copythisSize;
                }
            }
        }

        @Override public byte getInternal(int offset) {
            ByteBuffer buf = buffers_.get((offset) / SEGMENT_SIZE_BYTES);
            return buf.array()[(offset) % SEGMENT_SIZE_BYTES + buf.arrayOffset()];
        }

        @Override public void putInternal(int offset, byte t) {
            ByteBuffer buf = buffers_.get((offset) / SEGMENT_SIZE_BYTES);
            buf.array()[(offset) % SEGMENT_SIZE_BYTES + buf.arrayOffset()] = t;
        }

        @Override
        public int getAndIncrementPosition(int length) {
            return nextGetIndex(length);
        }

        /**
         * Throws a BufferUnderflowException if the position exceeds the limit.
         */
        private int nextGetIndex() {
            if (position_ >= limit_) {
                throw new BufferUnderflowException();
            }
            return position_++;
        }

        private int nextGetIndex(int nb) {
            // Written as a subtraction so that position_ + nb cannot overflow. The unwrapped
            // Underflow and Overflow exceptions match ByteBuffer's.
            if (limit_ - position_ < nb) {
                throw new BufferUnderflowException();
            }
            int p = position_;
            position_ += nb;
            return p;
        }

        private int nextPutIndex() {
            if (position_ >= limit_) {
                throw new BufferOverflowException();
            }
            return position_++;
        }

        private int nextPutIndex(int nb) {
            if (limit_ - position_ < nb) {
                throw new BufferOverflowException();
            }
            int p = position_;
            position_ += nb;
            return p;
        }

        private int checkIndex(int i) {
            if ((i < 0) || (i >= limit_)) {
                throw new IndexOutOfBoundsException();
            }
            return i;
        }

        private int checkIndex(int i, int nb) {
            // nb > limit_ - i avoids overflow of i + nb. Indexes are checked against the limit,
            // not the capacity.
            if ((i < 0) || (nb > limit_ - i)) {
                throw new IndexOutOfBoundsException();
            }
            return i;
        }

        @Override public int capacity() {
            return capacity_;
        }

        @Override public int position() {
            return position_;
        }

        @Override public void position(int position) {
            if (position > limit_ || position < 0) {
                throw new IllegalArgumentException();
            }
            position_ = position;
        }

        @Override public int limit() {
            return limit_;
        }

        @Override public void limit(int limit) {
            if (limit > capacity_ || limit < 0) {
                throw new IllegalArgumentException("Invalid limt: " + limit);
            }
            limit_ = limit;
            // As with ByteBuffer, a position beyond the new limit is pulled back to it.
            if (position_ > limit_) {
                position_ = limit_;
            }
        }

        @Override public void clear() {
            position_ = 0;
            limit_ = capacity_;
        }

        @Override public void flip() {
            limit_ = position_;
            position_ = 0;
        }

        @Override public void rewind() {
            position_ = 0;
        }

        @Override public int remaining() {
            return limit_ - position_;
        }

        @Override public boolean hasRemaining() {
            return position_ < limit_;
        }

        @Override public boolean isReadOnly() {
            return readOnly_;
        }

        @Override public boolean hasArray() {
            return false;
        }

        @Override public boolean isDirect() {
            return false;
        }

    }

    /**
     * Installed by close; every method throws, so use after close fails instead of touching the
     * cleared segment list.
     */
    static class ClosedAccessor implements Accessor {

        private BTAssertionException closed() {
            return new BTAssertionException(new IllegalStateException("BTByteBuffer has been closed"));
        }

        @Override public int capacity() {
            throw closed();
        }

        @Override public int position() {
            throw closed();
        }

        @Override public void position(int position) {
            throw closed();
        }

        @Override public int limit() {
            throw closed();
        }

        @Override public void limit(int limit) {
            throw closed();
        }

        @Override public void clear() {
            throw closed();
        }

        @Override public void flip() {
            throw closed();
        }

        @Override public void rewind() {
            throw closed();
        }

        @Override public int remaining() {
            throw closed();
        }

        @Override public boolean hasRemaining() {
            throw closed();
        }

        @Override public boolean isReadOnly() {
            throw closed();
        }

        @Override public boolean hasArray() {
            throw closed();
        }

        @Override public boolean isDirect() {
            throw closed();
        }

        @Override public byte get() {
            throw closed();
        }

        @Override public byte get(int offset) {
            throw closed();
        }

        @Override public void put(byte t) {
            throw closed();
        }

        @Override public void put(int offset, byte t) {
            throw closed();
        }

        @Override public void get(byte[] t, int offset, int length) {
            throw closed();
        }

        @Override public void put(byte[] t, int offset, int length) {
            throw closed();
        }

        @Override public int getInt() {
            throw closed();
        }

        @Override public int getInt(int offset) {
            throw closed();
        }

        @Override public void putInt(int t) {
            throw closed();
        }

        @Override public void putInt(int offset, int t) {
            throw closed();
        }

        @Override public long getLong() {
            throw closed();
        }

        @Override public long getLong(int offset) {
            throw closed();
        }

        @Override public void putLong(long t) {
            throw closed();
        }

        @Override public void putLong(int offset, long t) {
            throw closed();
        }

        @Override public void get(final ByteBuffer t) {
            throw closed();
        }

        @Override public void put(ByteBuffer t) {
            throw closed();
        }

        @Override public byte getInternal(int offset) {
            throw closed();
        }

        @Override public void putInternal(int offset, byte t) {
            throw closed();
        }

        @Override
        public void copyBytes(int src, int dest, int length) {
            throw closed();
        }

        @Override
        public int getAndIncrementPosition(int length) {
            throw closed();
        }

    }
}
