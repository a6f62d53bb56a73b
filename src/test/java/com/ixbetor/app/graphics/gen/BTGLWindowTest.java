/*
 * Checks that the graphics window made through the native library answers calls. The test loads
 * the library, drives a BTRenderer through the GL surface callbacks, and then queries the window
 * that the renderer holds.
 */
package com.ixbetor.app.graphics.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.graphics.BTRenderer;
import com.ixbetor.app.interfaces.BTElementInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the native renderer library loads, and the app's graphics window is made and called through it. */
@RunWith(RobolectricTestRunner.class)
public class BTGLWindowTest {
    @Test
    public void windowIsMadeAndCalledThroughTheNativeLibrary() throws Exception {
        Class.forName(BTPartStudioFragment.class.getName()); // its static initializer loads "graphics"
        BTRenderer renderer = new BTRenderer();
        renderer.setElement(new BTElementInfo() {
            public String getElementId() { return "e1"; }
            public String getMicroversionId() { return "m1"; }
            public boolean isPartStudio() { return true; }
        });
        // The callbacks run in surface order (created, changed, drawn) with null GL objects, so
        // the window exists before getWindow() is read.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 640, 480);
        renderer.onDrawFrame(null);

        BTGLJWindow window = renderer.getWindow();
        // A pointer of 0 would mean no native object stands behind the Java wrapper.
        assertNotEquals(0, BTGLJWindow.getCPtr(window));
        // the window holds no geometry: an entity looked up is not found
        assertNull(window.getEntity(7L));
        // The width reads 0 even after onSurfaceChanged(null, 640, 480).
        assertEquals(0, window.getWidth());
        assertEquals("", window.getPartName("p1", window.getActiveElementId()));
        // The returned vector holds native memory, so it is freed with delete() once the checks
        // are done.
        StringVector entityIds = window.getEntitiesForFeature("f1");
        assertEquals(0, entityIds.size());
        assertTrue(entityIds.isEmpty());
        entityIds.delete();
        // Clearing two manipulator ids on an empty window must not throw.
        window.clearManipulators(new StringVector(List.of("m1", "m2")));
    }
}
