/*
 * Drives an OpenGL surface by keeping one static native window shared across renderer instances,
 * creating or rebuilding it on surface creation and drawing it every frame. Before each draw it
 * answers the texture requests the window reports: text and drawable resources are rasterised at
 * once on the GL thread, while network images are fetched with Picasso on the main thread and
 * handed back through BTApplication.bus as BTRunOnGraphicsThreadEvent runnables. Bus events
 * announce window creation, size changes and the first rendered frame. setElement must be called
 * before the surface is first created, because window setup reads elementInfo_. A rolling
 * frame-time average and a frame-count FPS test run inside onDrawFrame.
 */
package com.ixbetor.app.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTDisplaySizeChangeEvent;
import com.ixbetor.app.events.BTGLWindowCreatedEvent;
import com.ixbetor.app.events.BTMeasureFPSEvent;
import com.ixbetor.app.events.BTRunOnGraphicsThreadEvent;
import com.ixbetor.app.events.BTShowGraphicsEvent;
import com.ixbetor.app.events.BTUpdateFramerateEvent;
import com.ixbetor.app.graphics.gen.BTGLAppearance;
import com.ixbetor.app.graphics.gen.BTGLElementId;
import com.ixbetor.app.graphics.gen.BTGLJWindow;
import com.ixbetor.app.graphics.gen.BTGLRequestedTexture;
import com.ixbetor.app.graphics.gen.BTGLRequestedTextureVector;
import com.ixbetor.app.graphics.gen.BTGLTextureType;
import com.ixbetor.app.graphics.gen.BTGLView;
import com.ixbetor.app.interfaces.BTElementInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.tweaks.TweakValues;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.GraphicsUtils;
import com.pelratia.app.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import timber.log.Timber;

/**
 * As a GLSurfaceView.Renderer, the three overridden callbacks run on the GL thread, so every
 * direct call on window_ here happens there.
 */
public class BTRenderer implements GLSurfaceView.Renderer
{
    // Queued events for the window; cleared when the window is deleted.
    public static Queue<Runnable> preQueuedEvents =
            new ConcurrentLinkedQueue<Runnable>();
    /**
     * Static so the native window outlives a single renderer and a lost surface; it is only
     * replaced on first creation or after deleteWindow.
     */
    private static BTGLJWindow window_ = null;
    /**
     * Set by deleteWindow and consumed by the next onSurfaceCreated, which deletes and rebuilds
     * the window and then clears it.
     */
    private static boolean windowDeleted = false;

    // Element info instance belonging to the BTRenderer.  Must be set before
    // the window is initialized.
    private BTElementInfo elementInfo_;

    /**
     * Starts true so the first frame of a new renderer posts BTShowGraphicsEvent;
     * resetInitialRender arms it again.
     */
    private boolean waitForInitialRender_ = true;
    /**
     * Only read while waitForInitialRender_ is true, so the default view is applied at most once
     * per reset.
     */
    private boolean resetViewAtInitialRender_ = false;
    /**
     * Keyed by the adjusted URL, not the raw request; touched from the GL thread and from Picasso
     * callbacks on the main thread, so every access is synchronized on the map.
     */
    private HashMap<String, Target> imageUriTargets_ = 
        new HashMap<String, Target>();

    private boolean isMeasuringFramerate_ = false;
    private long lastDrawTime_ = 0;
    /**
     * Holds up to MAX_FPS_COUNT_HISTORY recent frame durations in seconds, oldest first.
     */
    private LinkedList<Double> secondsPerFrameHistory_ =
        new LinkedList<Double>();
    private static final int MAX_FPS_COUNT_HISTORY = 10;
    /**
     * Running sum of secondsPerFrameHistory_, kept in step with every add and remove so the
     * average needs no re-summing.
     */
    private double secondsForAllFrameHistory_ = 0;
    // Time of the last BTUpdateFramerateEvent; events are posted at most once
    // every MIN_FRAMERATE_UPDATE_TIME_MS.
    private long framerateLastEventTime_ = 0;
    private static final long MIN_FRAMERATE_UPDATE_TIME_MS = 500;

    /**
     * While true, onDrawFrame counts frames up to FPSNumberOfFramesToMeasure_ and then ends the
     * test.
     */
    private boolean fpsTest_ = false;
    private int FPSNumberOfFramesToMeasure_ = 0;
    private int FPSMeasureCurrentFrameCount_ = 0;

    public BTRenderer()
    {
    }

    /** Called when the surface is created. */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config)
    {
        Timber.d("Surface created");
        // First surface ever: no window exists yet.
        if (window_ == null) {
            initializeNewBTGLWindow();
        }
        else if (windowDeleted) {
            // The old native window is deleted before a new one is built, and the flag is cleared
            // only afterwards.
            Timber.v("Deleting window...");
            window_.delete();
            initializeNewBTGLWindow();
            windowDeleted = false;
        }
        else { 
            // The window survives but the surface has a new GL context, so its GL resources are
            // released and rebuilt rather than reused.
            window_.releaseGl();
            window_.initializeGl();
        }
    }

    private void initializeNewBTGLWindow()
    {
        Timber.v("Initializing window...");
        // Assigns the static window_, so every renderer instance now sees this window.
        window_ = new BTGLJWindow();
        // Uses the system display density as the window's scale; text textures later multiply font
        // size by it.
        float displayScale =
            Resources.getSystem().getDisplayMetrics().density;
        window_.setDisplayScale(displayScale);

        // Set the view manipulator parameters.
        Resources r = BTApplication.getContext().getResources();
        float margin_top =
            r.getDimension(R.dimen.viewcube_top_margin);
        float margin_end =
            r.getDimension(R.dimen.viewcube_end_margin);
        float size =
            r.getDimension(R.dimen.viewcube_size);
        window_.setViewManipulatorParameters(margin_top, margin_end, size);

        byte[] microversionAndConfigurationBytes;
        // Set microversionAndConfigurationBytes
        if (isElementPartStudio()) {
            String microversionId = getMicroversionId();
            microversionAndConfigurationBytes =
                    BTGLSurfaceView.microversionAndConfigurationBytes(
                            microversionId);
        } else {
            microversionAndConfigurationBytes =
                    BTGLSurfaceView.microversionAndConfigurationBytes("");
        }
        // The byte array length is passed explicitly alongside the array.
        BTGLElementId elementId = new BTGLElementId(
                getElementId(), microversionAndConfigurationBytes,
                microversionAndConfigurationBytes.length);
        window_.setActiveElement(elementId);

        // Post the window created event on the main thread.
        Handler mainHandle = new Handler(Looper.getMainLooper());
        // Posted to the main looper so bus subscribers get BTGLWindowCreatedEvent on the UI
        // thread, not the GL thread.
        mainHandle.post(new Runnable() {
            @Override
            public void run() {
                BTApplication.bus.post(new BTGLWindowCreatedEvent());
            }
        });
    }

    /** Called whenever the surface changes (ie resize) or is created. */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height)
    {
        Timber.d("Surface changed");
        // Relies on onSurfaceCreated having run first, so window_ is non-null here.
        window_.setDisplaySize(width, height);
        BTApplication.bus.post(new BTDisplaySizeChangeEvent());
    }

    @Override
    public void onDrawFrame(GL10 gl)
    {
        // Framerate is only sampled while the showFramerate tweak is on, including during an FPS
        // test.
        if (TweakValues.showFramerate) {
            updateFramerateEstimate();
        }
        // For startFPSTest(3), frames one to three each post a BTMeasureFPSEvent and the fourth
        // frame ends the test, stops measuring and turns showFramerate off.
        if (fpsTest_) {
            if (FPSMeasureCurrentFrameCount_ < FPSNumberOfFramesToMeasure_) {
                BTApplication.bus.post(new BTMeasureFPSEvent());
                FPSMeasureCurrentFrameCount_++;
            }
            else {
                fpsTest_ = false;
                FPSMeasureCurrentFrameCount_ = 0;
                FPSNumberOfFramesToMeasure_ = 0;
                stopMeasuringFramerate();
                TweakValues.showFramerate = false;
            }
        }

        // Texture requests are answered before draw, so text and resource textures set
        // synchronously are usable in this frame; image textures arrive on a later frame.
        updateRequestedTextures();
        if (waitForInitialRender_) {
            if (resetViewAtInitialRender_) {
                // Applied before draw so the first frame shown after a reset already uses the
                // default view.
                window_.setView(BTGLView.DEFAULT);
            }
        }

        window_.draw();

        // After the first render, tell the event bus that the graphics can
        // be shown.
        if (waitForInitialRender_) {
            waitForInitialRender_ = false;
            // Posted once per arming, after the first draw completes.
            BTApplication.bus.post(new BTShowGraphicsEvent());
        }
    }

    /**
     * Walks the window's current request list and dispatches on texture type; types other than
     * TEXT, IMAGE_URI and RESOURCE are ignored.
     */
    private void updateRequestedTextures()
    {
        BTGLRequestedTextureVector requestedTextures =
                getWindow().getRequestedTextures();
        for (int i = 0; i < requestedTextures.size(); i++) {
            BTGLRequestedTexture texture = requestedTextures.get(i);
            BTGLTextureType type = texture.getFirst();
            String assetId = texture.getSecond();
            if (type == BTGLTextureType.TEXT) {
                updateTextTexture(assetId);
            } else if (type == BTGLTextureType.IMAGE_URI) {
                updateImageTexture(assetId);
            } else if (type == BTGLTextureType.RESOURCE) {
                updateResourceTexture(assetId);
            }
        }
    }

    private void setTexture(final BTGLTextureType type, final String assetId,
            final int width, final int height, final byte[] rgba)
    {
        getWindow().setTexture(type, assetId, width, height, rgba);
    }

    private void setTexture(BTGLTextureType textureType, String resourceId,
            Bitmap bmp)
    {
        // Converts the bitmap to an RGBA byte array and passes its own width and height to the
        // window.
        byte[] rgba = GraphicsUtils.getBitmapAsBytes(bmp);
        setTexture(textureType, resourceId, bmp.getWidth(), bmp.getHeight(), rgba);
    }

    private void setEmptyTexture(BTGLTextureType textureType, String resourceId)
    {
        // Placeholder answer for a failed request: a 1x1 texture whose four RGBA bytes are all
        // zero, so the request still gets a texture.
        setTexture(textureType, resourceId, 1, 1, new byte[]{0,0,0,0});
    }

    /**
     * The text itself doubles as the asset id; font size is scaled by the window's display scale,
     * and any exception during rasterising yields the placeholder instead.
     */
    private void updateTextTexture(String text)
    {
        try {
            Bitmap bitmap = GraphicsUtils.createGLTextureFromText(
                    text, BTGLAppearance.fontName(),
                    BTGLAppearance.fontSize() * window_.getDisplayScale());
            setTexture(BTGLTextureType.TEXT, text, bitmap);
        }
        catch (Exception e) {
            setEmptyTexture(BTGLTextureType.TEXT, text);
        }
    }

    /**
     * Get the API endpoint plus the passed uri, e.g. /du/v1.  If the endpoint
     * ends with a slash and the uri starts with one, only one slash is kept.
     * @param imageUri - uri of image being requested
     * @return String of uri of image being requested plus the endpoint
     */
    private String getAdjustedImageUri(String imageUri) {
        //Replacing the initial forward slash
        String replacingString = imageUri.substring(1);
        // Endpoint "x/api/" with uri "/du/v1" gives "x/api/du/v1"; endpoint "x/api" with the same
        // uri gives "x/api/du/v1" by plain concatenation.
        String start = imageUri.substring(0, 1);

        String oldEndpoint = BTApiManager.getEndpoint().toString();
        String end = oldEndpoint.substring(oldEndpoint.length() - 1);

        // Only when both sides carry a slash is one dropped; otherwise the strings are joined
        // unchanged.
        if(start.equals("/") && end.equals("/")) {
           return BTApiManager.getEndpoint().toString() + replacingString;
        }
        else {
            return BTApiManager.getEndpoint().toString() + imageUri;
        }
    }

    /**
     * Starts at most one asynchronous fetch per adjusted URL; the texture is later set under the
     * raw imageUri because that is the asset id the window asked for.
     */
    private void updateImageTexture(final String imageUri)
    {
        final String urlString = getAdjustedImageUri(imageUri);
        DebugUtils.TimberLog(false, Log.VERBOSE, "Image >> "+urlString);
        synchronized (imageUriTargets_) {
            // Returns at once if a fetch for this URL is still in flight; entries are removed on
            // success or failure, so a later request can fetch again.
            if (imageUriTargets_.containsKey(urlString)) {
                // Only one callback per imageUri
                return;
            }
        }
        // Target called after the Picasso request.  Picasso keeps only a weak
        // reference to the target, so it is held in imageUriTargets_ until
        // the request completes.
        final Target target = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from)
            {
                // Copied into ARGB_8888 so the byte conversion always sees that pixel format,
                // whatever Picasso decoded.
                Bitmap copyBitmap =
                        bitmap.copy(Bitmap.Config.ARGB_8888, false);
                final byte[] bufferPixels =
                        GraphicsUtils.getBitmapAsBytes(copyBitmap);
                // A null byte buffer is treated like a failed load: placeholder texture, map entry
                // removed, warning logged.
                if (bufferPixels == null) {
                    BTApplication.bus.post(new BTRunOnGraphicsThreadEvent(
                        new Runnable() {
                            @Override
                            public void run() {
                                setEmptyTexture(
                                    BTGLTextureType.IMAGE_URI, imageUri);
                            }
                        }, false));
                    synchronized (imageUriTargets_) { imageUriTargets_.remove(urlString); }
                    DebugUtils.TimberLog(false, Log.WARN,
                            "Image >> Failed to load image as bytes are null '" +
                                    urlString + "'");
                    return;
                }
                // Dimensions are read from GraphicsUtils straight after the conversion call rather
                // than from copyBitmap.
                final int bufferWidth = GraphicsUtils.getWidth();
                final int bufferHeight = GraphicsUtils.getHeight();
                // The texture upload is deferred to the graphics thread through the bus, since
                // this callback runs outside the GL thread.
                BTApplication.bus.post(new BTRunOnGraphicsThreadEvent(
                    new Runnable() {
                        @Override
                        public void run() {
                            setTexture(BTGLTextureType.IMAGE_URI, imageUri,
                                    bufferWidth, bufferHeight, bufferPixels);
                        }
                    }, true));
                // Removed only after the upload is posted, so a request arriving in between is
                // still deduplicated.
                synchronized (imageUriTargets_) { imageUriTargets_.remove(urlString); }
            }

            @Override
            public void onBitmapFailed(final Drawable drawable)
            {
                // On a failed fetch the placeholder is set on the graphics thread so the window's
                // request is still answered.
                BTApplication.bus.post(new BTRunOnGraphicsThreadEvent(
                    new Runnable() {
                        @Override
                        public void run() {
                            setEmptyTexture(
                                BTGLTextureType.IMAGE_URI, imageUri);
                        }
                    }, false));
                synchronized (imageUriTargets_) { imageUriTargets_.remove(urlString); }
                DebugUtils.TimberLog(false, Log.WARN,
                        "Image >> Failed to load image '" + urlString + "'");
            }

            @Override
            public void onPrepareLoad(final Drawable drawable)
            {
            }
        };
        // Registered before the fetch is posted, so repeated requests during the fetch return
        // early and the target keeps a strong reference.
        synchronized (imageUriTargets_) { imageUriTargets_.put(urlString, target); }
        // Start the Picasso request on the main thread.
        Handler mainHandle = new Handler(Looper.getMainLooper());
        // The Picasso request is built and started on the main thread.
        mainHandle.post(new Runnable() {
            @Override
            public void run() {
                // Scale images wider than the window down to the window width,
                // keeping the aspect ratio.
                Transformation transform = new Transformation()
                {

                    @Override
                    public Bitmap transform(Bitmap source) {
                        // A window 1080 wide and a 2160x1440 source give aspect 0.667 and a
                        // 1080x720 result; sources no wider than the window pass through
                        // untouched.
                        int targetWidth = (int) getWindow().getWidth();
                        if (source.getWidth() <= targetWidth) {
                            return source;
                        }

                        double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                        int targetHeight = (int) (targetWidth * aspectRatio);
                        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                        // The source is recycled only when a new bitmap was made, since
                        // createScaledBitmap can return the same object.
                        if (result != source) {
                            // Same bitmap is returned if sizes are the same
                            source.recycle();
                        }
                        return result;
                    }

                    @Override
                    public String key() {
                        // Constant key, so Picasso treats every use of this transformation as the
                        // same one.
                        return "transformation updateImageTexture";
                    }
                };
                Picasso.with(null).load(urlString).transform(transform).into(target);
            }
        });
    }

    /**
     * Looks a drawable up by name; an unknown name gives id 0, and getDrawable then throws, as
     * does the BitmapDrawable cast for non-bitmap drawables, and both fall through to the
     * placeholder.
     */
    private void updateResourceTexture(final String resourceName)
    {
        Context context = BTApplication.getContext();
        int resourceId = context.getResources().getIdentifier(resourceName, "drawable",
                context.getPackageName());
        try {
            Resources mainRes = context.getResources();
            Bitmap resourceBitmap =
                    ((BitmapDrawable)mainRes.getDrawable(resourceId)).getBitmap();
            // Copied to ARGB_8888 so byte conversion sees a fixed pixel format.
            Bitmap copyBitmap =
                    resourceBitmap.copy(Bitmap.Config.ARGB_8888, false);
            setTexture(BTGLTextureType.RESOURCE, resourceName, copyBitmap);
        }
        catch (Exception e) {
            Timber.e("Could not load resource " + resourceName);
            setEmptyTexture(BTGLTextureType.RESOURCE, resourceName);
        }
    }

    /**
     * Makes the next drawn frame post BTShowGraphicsEvent again and, when resetView is true, first
     * switch to the default view.
     */
    public void resetInitialRender(boolean resetView) {
        waitForInitialRender_ = true;
        resetViewAtInitialRender_ = resetView;
    }

    /**
     * Returns the shared static window, which is null until the first onSurfaceCreated.
     */
    public BTGLJWindow getWindow() {
        return window_;
    }

    public void setElement(BTElementInfo elementInfo) {
        elementInfo_ = elementInfo;
    }

    /**
     * These three accessors need setElement to have been called; with elementInfo_ null they
     * throw.
     */
    public String getElementId() {
        return elementInfo_.getElementId();
    }

    public String getMicroversionId() {
        return elementInfo_.getMicroversionId();
    }

    public boolean isElementPartStudio() {
        return elementInfo_.isPartStudio();
    }

    /**
     * Marks the BTGLJWindow instance to be deleted when the surface is next
     * created.
     */
    public static void deleteWindow() {
        // Static, so it marks the window shared by every renderer; the actual delete waits for the
        // next onSurfaceCreated on the GL thread.
        windowDeleted = true;
        // Clear all events in the preQueue, wouldn't make sense for these events to happen
        // until the window is reinitialized.
        preQueuedEvents.clear();
        // Clear any rendering thread tasks that the thread should no longer
        // perform (or shouldn't be performed until the window is reinitialized.
        BTGLSurfaceView.clearQueuedTasksList();
    }

    // Call this method to request the renderer measure framerate for some
    // time.  After doing so call stopMeasuringFramerate.  While measuring,
    // framerate events are posted at most every MIN_FRAMERATE_UPDATE_TIME_MS.
    public void startMeasuringFramerate() {
        // Reset the last draw time so that an old value does not skew the
        // first measurement.
        lastDrawTime_ = 0;
        // Sampling begins on the next frame that calls updateFramerateEstimate.
        isMeasuringFramerate_ = true;
    }

    public void stopMeasuringFramerate() {
        isMeasuringFramerate_ = false;
    }

    /**
     * Ten frames of 0.02 s sum to 0.2 s, giving 50 fps; a new 0.04 s frame drops one 0.02, sum
     * becomes 0.22 s, giving about 45.5 fps.
     */
    private void updateFramerateEstimate() {
        // Averages the framerate over the last MAX_FPS_COUNT_HISTORY frames.
        long currentTime = System.currentTimeMillis();
        if (isMeasuringFramerate_) {
            // The first frame after startMeasuringFramerate only records a timestamp, since there
            // is no previous frame to measure against.
            if (lastDrawTime_ != 0) {
                long deltaTime = currentTime - lastDrawTime_;
                double secondsPerFrame = deltaTime / 1000.0;

                // pop old frame times so the history stays below
                // MAX_FPS_COUNT_HISTORY entries before adding the new one
                while (secondsPerFrameHistory_.size() >=
                        MAX_FPS_COUNT_HISTORY) {
                    double oldEntry = secondsPerFrameHistory_.removeFirst();
                    secondsForAllFrameHistory_ -= oldEntry ;
                }
                secondsPerFrameHistory_.addLast(secondsPerFrame);
                secondsForAllFrameHistory_ += secondsPerFrame;

                double framesPerSecond =
                        secondsPerFrameHistory_.size() /
                                secondsForAllFrameHistory_;

                // framerateLastEventTime_ starts at 0, so the first estimate is posted at once and
                // later ones no more than every 500 ms.
                if (currentTime - framerateLastEventTime_ >
                        MIN_FRAMERATE_UPDATE_TIME_MS) {
                    framerateLastEventTime_ = currentTime;
                    BTApplication.bus.post(
                            new BTUpdateFramerateEvent(framesPerSecond));
                }
            }
        }
        // Updated even when not measuring, which is why startMeasuringFramerate zeroes it to
        // discard a stale value.
        lastDrawTime_ = currentTime;
    }

    /**
     * Arms the test for the given frame count and starts measuring; onDrawFrame only advances it
     * while it runs.
     */
    public void startFPSTest(int numberOfFramesToMeasure) {
        fpsTest_ = true;
        FPSNumberOfFramesToMeasure_ = numberOfFramesToMeasure;
        startMeasuringFramerate();
    }
}
