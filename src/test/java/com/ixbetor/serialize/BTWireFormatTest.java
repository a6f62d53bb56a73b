/*
 * Round-trips messages through the serializer. Each message is written to bytes and read back, and
 * the test checks that every field survives, that an unknown type id comes back as the unknown
 * class of its known base, and that a cut-off stream fails.
 */
package com.ixbetor.serialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbetor.serialize.bsedit.BTTextObjectFilter;
import com.ixbetor.serialize.bsedit.gen.GBTQueryFilter;
import com.ixbetor.serialize.ui.BTUiAddFeatureCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddSplinePointCall;
import com.ixbetor.serialize.util.BTBinaryOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.serialize.util.BTSerializeException;
import com.ixbetor.serialize.util.BTSerializer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/** Messages written and read as BTWebSocketManager does: BTBinaryOutputStream out, BTSerializer.fromStream in. */
public class BTWireFormatTest {
    /**
     * Taking the stream as a parameter lets a test pass a subclass that changes how values are
     * written.
     */
    private static byte[] write(BTSerializableMessage message, BTBinaryOutputStream out) throws IOException {
        BTSerializer.serialize(message, out);
        return out.getAsBytes();
    }

    private static BTSerializableMessage read(byte[] bytes) throws IOException {
        // UnknownSuperclass.ALLOW is what lets an unknown type id be read through its known base
        // in the third test.
        return BTSerializer.fromStream(new ByteArrayInputStream(bytes), Integer.MAX_VALUE, BTSerializer.UnknownSuperclass.ALLOW);
    }

    @Test
    public void messageKeepsItsFields() throws IOException {
        BTUiSketchAddSplinePointCall call = new BTUiSketchAddSplinePointCall();
        call.setX(0.25).setY(-1.5).setSplineId("spline1");
        call.setEditDescription("Insert spline point");
        call.setElementId("e1");
        BTUiSketchAddSplinePointCall back = (BTUiSketchAddSplinePointCall) read(write(call, new BTBinaryOutputStream()));
        // A delta of 0 works because 0.25 and -1.5 are exact in binary, so no rounding can creep
        // in.
        assertEquals(0.25, back.getX(), 0);
        assertEquals(-1.5, back.getY(), 0);
        assertEquals("spline1", back.getSplineId());
        assertEquals("Insert spline point", back.getEditDescription());
        assertEquals("e1", back.getElementId());
        // Compares the whole message, including any fields not checked one by one above.
        assertTrue(call.deepEquals(back));
    }

    @Test
    public void everyBaseSectionIsRead() throws IOException {
        BTUiAddFeatureCall call = new BTUiAddFeatureCall();
        call.setEditDescription("Extrude");
        call.setElementId("e1");
        // These fields come from the base sections, so all of them must be read back, not just the
        // class's own.
        BTUiAddFeatureCall back = (BTUiAddFeatureCall) read(write(call, new BTBinaryOutputStream()));
        assertEquals("Extrude", back.getEditDescription());
        assertEquals("e1", back.getElementId());
    }

    @Test
    public void unknownTypeComesBackAsTheUnknownOfItsKnownBase() throws IOException {
        // A filter the client does not know (type id 5700) whose base section is BTQueryFilter's.
        BTBinaryOutputStream out = new BTBinaryOutputStream() {
            @Override
            protected void privateWritePolymorphic(BTSerializableMessage value, Integer typeId) throws IOException {
                // Only the type id changes; the body is still written as a BTTextObjectFilter.
                super.privateWritePolymorphic(value, 5700);
            }
        };
        BTSerializableMessage back = read(write(new BTTextObjectFilter().setIsText(true), out));
        assertEquals(GBTQueryFilter.Unknown183.class, back.getClass());
        assertTrue(back.isUnknownClass());
    }

    @Test(expected = BTSerializeException.class)
    public void truncatedStreamFails() throws IOException {
        BTUiSketchAddSplinePointCall call = new BTUiSketchAddSplinePointCall().setSplineId("spline1");
        byte[] bytes = write(call, new BTBinaryOutputStream());
        // Keeps half the bytes, rounded down (41 bytes would keep 20), so the read runs out
        // partway through the message.
        read(Arrays.copyOf(bytes, bytes.length / 2));
    }
}
