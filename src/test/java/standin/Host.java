package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.activities.BTSplashActivity;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTRestClientCreatedEvent;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.fragments.login.LoginExploreBasicsOptions;
import com.ixbetor.app.fragments.login.LoginFragment;
import com.ixbetor.app.tools.BTInferencedSketchTool;
import com.ixbetor.app.fragments.login.LoginFragmentPasswordNew;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.messages.BTLoginRequest;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.services.BTPinger;
import com.ixbetor.app.utils.BTBus;
import com.ixbetor.app.utils.PreferenceUtils;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Call;
import retrofit2.Response;

import standin.server.StandInServer;

/**
 * What the Android host gives the app under Robolectric (a device id, the endpoint setting pointed at the stand-in
 * service, a network, a main looper that runs, the services the app starts), and the user's taps on the way from the
 * launcher to the documents list and to an open document.
 */
public final class Host {
    private static final Map<Class<? extends Service>, ServiceController<? extends Service>> services_ = new HashMap<>();
    private static final Set<GLSurfaceView> surfaces_ = Collections.newSetFromMap(new WeakHashMap<>());
    private static ActivityController<BTDocumentActivity> document_;
    /** The latest time the main looper's clock showed, in this test or an earlier one. */
    private static long uptime_;
    /** The REST clients the app builds in a test (one each time it sets its endpoint), whose calls end with the test. */
    private static final Set<Dispatcher> clients_ = new HashSet<>();
    private static final Object clientListener_ = new Object() {
        @Subscribe
        public void onClientCreated(BTRestClientCreatedEvent event) {
            recordClient();
        }
    };

    private Host() {
    }

    public static void prepare() throws IOException, InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        // the clock goes on from where the last test left it (Robolectric sets it back), as a device's never goes back:
        // a message that a thread of the process (the image loader's) holds for a later time still comes due
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, uptime_ - SystemClock.uptimeMillis())));
        // the last test's process ends with it: its REST calls still under way end (on each client it built), and the
        // answers they posted to the main looper are not delivered into this test, which has no user yet
        clients_.forEach(Dispatcher::cancelAll);
        for (int i = 0; i < 200 && clients_.stream().anyMatch(calls -> calls.runningCallsCount() > 0); i++) {
            Thread.sleep(25);
        }
        clients_.clear();
        List<Message> answers = new ArrayList<>();
        for (Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); message != null;
                message = ReflectionHelpers.getField(message, "next")) {
            if (message.getCallback() != null && message.getCallback().getClass().getName().matches("(retrofit2|io\\.reactivex)\\..*")) {
                answers.add(message);
            }
        }
        answers.forEach(message -> message.getTarget().removeCallbacks(message.getCallback()));
        // a new process: the app's static event bus starts without the screens of earlier tests, its pinger stopped, the
        // session's caches (capabilities, user, filters) and the app's lists of documents and folders empty, the insert
        // window's documents at their top
        BTPinger.getInstance().stop();
        ReflectionHelpers.setStaticField(BTNavigationStack.class, "insertableInstance_", null);
        BTApplication.clearCaches();
        BTApplication.bus = new BTBus();
        // this test's clients: the one the application built when it started, and each one the app builds from now on
        if (BTApiManager.getRestAdapter() != null) {
            recordClient();
        }
        BTApplication.bus.register(clientListener_);
        PreferenceUtils.clearSessionCache();
        services_.clear();
        surfaces_.clear();
        document_ = null;
        // Compose's main-thread dispatcher is one per process and lives on: the message it posted before the last test's
        // looper was reset is posted again, or it waits for it and no Compose screen recomposes from then on
        Object compose = AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
        if (ReflectionHelpers.<Boolean>getField(compose, "scheduledTrampolineDispatch")) {
            ReflectionHelpers.<Handler>getField(compose, "handler").post(ReflectionHelpers.getField(compose, "dispatchCallback"));
        }
        if (ReflectionHelpers.<Boolean>getField(compose, "scheduledFrameDispatch")) {
            ReflectionHelpers.<Choreographer>getField(compose, "choreographer").postFrameCallback(ReflectionHelpers.getField(compose, "dispatchCallback"));
        }
        // each service intent binds its own service, made and bound as the OS does it (Robolectric's real bound services)
        System.setProperty("robolectric.bindRealServices", "true");
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1d0e7c9b3f2a41");
        // the device's animator duration scale is 0 (as set in its developer options): animations end at once
        Settings.Global.putFloat(application.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
        PreferenceManager.getDefaultSharedPreferences(application).edit().putString("url", StandInServer.start()).commit();
        // a connected Wi-Fi network with internet, as a phone has
        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    private static void recordClient() {
        clients_.add(((OkHttpClient) BTApiManager.getRestAdapter().callFactory()).dispatcher());
    }

    /**
     * Runs the main looper until the condition gives a value (not null, not false), for up to 15 s (as long as a loaded
     * machine may take to answer); meanwhile the host runs the services the app starts, as the OS does.
     */
    public static <T> T waitFor(Supplier<T> condition) throws InterruptedException {
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15); System.nanoTime() < end; ) {
            // the OS runs a started service's command as the next message of the main looper, before later ones
            runStartedServices();
            if (document_ != null) {
                giveSurfaces(document_.get().getWindow().getDecorView());
            }
            // an open Compose popup asks for a frame after each frame, so the looper is never idle while one shows: the
            // condition is checked again after a bounded number of tasks
            for (int n = 0; n < 1000 && !shadowOf(Looper.getMainLooper()).isIdle(); n++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                runStartedServices();
                // a 3D view this task laid out has its surface before the next task, as the OS gives it in that traversal
                if (document_ != null) {
                    giveSurfaces(document_.get().getWindow().getDecorView());
                }
            }
            drawFrames();
            T result = condition.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            Thread.sleep(25);
            // time passes as on a device while the user waits: the main looper's clock moves on by the time waited, and
            // the messages due by then (delayed ones, frames, animations) run
            ShadowSystemClock.advanceBy(Duration.ofMillis(25));
            uptime_ = Math.max(uptime_, SystemClock.uptimeMillis());
        }
        return null;
    }

    /**
     * What drawing a frame does on a device, which Robolectric's windows (they have no surface) never do: each shown view
     * computes its scroll, so a view that scrolls or settles (a drawer sliding open) steps on as the clock runs.
     */
    private static void drawFrames() {
        new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")).stream().filter(View::isShown).forEach(Host::computeScrolls);
    }

    private static void computeScrolls(View view) {
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE) {
                computeScrolls(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Runs each service the app started, one instance per service class as the OS keeps it, in the order started. */
    private static void runStartedServices() {
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (started.getComponent() == null) {
                continue;
            }
            try {
                Class<? extends Service> type = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
                // bindService records its intent among the started ones too: a service that takes no start is only bound
                if (!IntentService.class.isAssignableFrom(type)
                        && type.getMethod("onStartCommand", Intent.class, int.class, int.class).getDeclaringClass() == Service.class) {
                    continue;
                }
                // the command goes straight to the service, as the OS gives it, without running the app's other messages (nor
                // does the service's creation, which the controller's create() would follow by running them all)
                Service service = services_.computeIfAbsent(type, t -> {
                    ServiceController<? extends Service> made = Robolectric.buildService(t);
                    made.get().onCreate();
                    return made;
                }).get();
                service.onStartCommand(started, 0, 0);
                // an IntentService handles the intent on its own thread at once, before the app's next message
                if (service instanceof IntentService) {
                    shadowOf((Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();
                }
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * What the GL thread does once the OS gives a shown 3D view its surface (which Robolectric never does): on that
     * thread, the renderer's onSurfaceCreated, then onSurfaceChanged with the view's size. Nothing is drawn.
     */
    private static void giveSurfaces(View view) {
        if (view instanceof GLSurfaceView surface && surface.isShown() && surface.getWidth() > 0 && surfaces_.add(surface)) {
            GLSurfaceView.Renderer renderer = ReflectionHelpers.getField(surface, "mRenderer");
            int width = surface.getWidth();
            int height = surface.getHeight();
            surface.queueEvent(() -> {
                renderer.onSurfaceCreated(null, null);
                renderer.onSurfaceChanged(null, width, height);
            });
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            giveSurfaces(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Logs in through the app's login call as BTLoginActivity.sendLoginRequest makes it, without the screens. */
    public static BTUserInfo logIn(String email, String password) throws IOException {
        BTApiManager.loadLoginInfo();
        BTApiManager.setLoggingIn(true);
        String deviceId = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        BTUserInfo user = run(BTApiManager.getService().login(BTLoginRequest.create(
                new BTLoginCredentials().setEmail(email).setPassword(password), deviceId)));
        BTApiManager.setLoggingIn(false);
        BTApiManager.setLoggedIn(true, false, null);
        return user;
    }

    /** Runs a call of the app's REST service and gives its body; the call must succeed. */
    public static <T> T run(Call<T> call) throws IOException {
        Response<T> response = call.execute();
        assertTrue(response.toString(), response.isSuccessful());
        return response.body();
    }

    /** Starts the launcher, which opens the login screen. */
    public static BTLoginActivity launch() {
        Intent next = shadowOf(Robolectric.buildActivity(BTSplashActivity.class).setup().get()).getNextStartedActivity();
        return Robolectric.buildActivity(BTLoginActivity.class, next).setup().get();
    }

    /** Types the seed user's email, then the given password, as the two login screens ask. */
    public static void logIn(BTLoginActivity login, String password) throws InterruptedException {
        logIn(login, StandInServer.SEED_EMAIL, password);
    }

    /** The first login screen (the email's), once it shows: a login by a stored token that fails shows it only then. */
    public static View loginScreen(BTLoginActivity login) throws InterruptedException {
        View email = waitFor(() -> login.getSupportFragmentManager().findFragmentByTag(LoginFragment.TAG) instanceof LoginFragment f ? f.getView() : null);
        assertNotNull(email);
        return email;
    }

    /** Types the email, then the password, as the two login screens ask. */
    public static void logIn(BTLoginActivity login, String emailAddress, String password) throws InterruptedException {
        View email = loginScreen(login);
        ((EditText) email.findViewById(R.id.login_activity_email_field)).setText(emailAddress);
        email.findViewById(R.id.login_activity_login_button).performClick();
        View passwordView = waitFor(() -> {
            Fragment fragment = login.getSupportFragmentManager().findFragmentByTag(LoginFragmentPasswordNew.TAG);
            return fragment == null ? null : fragment.getView();
        });
        ((EditText) passwordView.findViewById(R.id.login_activity_password_field)).setText(password);
        passwordView.findViewById(R.id.login_activity_login_button).performClick();
    }

    /** After a first login the program offers its onboarding; the user starts using the app instead. */
    public static Intent skipOnboarding(BTLoginActivity login) throws InterruptedException {
        ViewGroup onboarding = waitFor(() -> {
            Fragment fragment = login.getSupportFragmentManager().findFragmentByTag(LoginExploreBasicsOptions.TAG);
            return fragment == null ? null : (ViewGroup) fragment.getView();
        });
        clickStartUsing(onboarding);
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        // the login screen has finished: as the OS stops it (its onStop), it no longer listens on the bus
        BTApplication.bus.unregister(login);
        return next;
    }

    private static void clickStartUsing(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() != View.NO_ID && child.getResources().getResourceEntryName(child.getId()).startsWith("start_using")) {
                child.performClick();
            } else if (child instanceof ViewGroup) {
                clickStartUsing((ViewGroup) child);
            }
        }
    }

    /** The documents list's rows under the given view. */
    public static RecyclerView findDocumentList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof NewDocumentAdapter) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findDocumentList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The user's steps from the launcher to the documents list: the seed user logs in and starts using the app. */
    public static FragmentActivity showDocumentsList() throws Exception {
        prepare();
        BTLoginActivity login = launch();
        logIn(login, StandInServer.SEED_PASSWORD);
        return Robolectric.buildActivity(BTBaseLeftsideNavigationActivity.class, skipOnboarding(login)).setup().get();
    }

    /**
     * The user's steps from the launcher to an open document: {@link #openDocument(FragmentActivity, String)} from the
     * documents list, then waits until the document shows its first element, a Part Studio, with its feature tree.
     */
    public static ActivityController<BTDocumentActivity> openDocument(String name) throws Exception {
        ActivityController<BTDocumentActivity> screen = openDocument(showDocumentsList(), name);
        BTDocumentActivity document = screen.get();
        assertNotNull(waitFor(() -> document.getCurrentElementFragment() instanceof BTPartStudioFragment
                && document.getActiveElementId().equals(BTModelService.getActiveElementId())
                && BTModelService.getElementModel(document.getActiveElementId()) instanceof BTPartStudioModel model && !model.getAllFeatureListNodes().isEmpty()));
        return screen;
    }

    /**
     * From the documents list, the user shows the documents they created (the drawer's "Created by me") and taps the row
     * of the named document; gives the document screen once it is connected. The caller ends with {@link #closeDocument}.
     */
    public static ActivityController<BTDocumentActivity> openDocument(FragmentActivity navigation, String name) throws Exception {
        BTDocumentListFragment list = waitFor(() -> (BTDocumentListFragment) navigation.getSupportFragmentManager().findFragmentByTag(BTDocumentListFragment.TAG));
        // the user opens the drawer's node once the list has loaded the first one, then taps the document's row once the
        // list has stopped loading
        waitFor(() -> !loading(list));
        tap(navigation.findViewById(R.id.menu_list), "Created by me");
        documentRow(list, name).rowBinding_.documentListRowContainer.performClick();
        return showDocument(waitFor(() -> shadowOf(navigation).getNextStartedActivity()));
    }

    /** Waits until the documents list has stopped loading and shows the named document's row, the user scrolling to it; gives the row. */
    public static NewDocumentAdapter.MainViewHolder documentRow(BTDocumentListFragment list, String name) throws InterruptedException {
        return (NewDocumentAdapter.MainViewHolder) waitFor(() -> {
            RecyclerView view = loading(list) ? null : findDocumentList(list.getView());
            for (int i = 0; view != null && i < view.getAdapter().getItemCount() - 1; i++) {
                if (name.equals(((NewDocumentAdapter) view.getAdapter()).getItem(i).getName())) {
                    // the user scrolls the list until the row shows
                    view.scrollToPosition(i);
                    return view.findViewHolderForAdapterPosition(i);
                }
            }
            return null;
        });
    }

    /** Whether each REST call the app made is answered (none waits in a client's queue) and its answer taken in (the main looper idle). */
    public static boolean answered() {
        return clients_.stream().allMatch(calls -> calls.runningCallsCount() + calls.queuedCallsCount() == 0) && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /**
     * Waits until the settings screen shows the user's profile and each update its load sent is answered, then the user
     * types the last name again. The load fills each field, and each field sends the whole profile as it stands, the
     * first with no last name yet; these may be answered in any order, so the profile is sent once more, on its own, and
     * the server keeps the user's name as it was for the tests that come later.
     */
    public static void settingsLoaded(View settings) throws InterruptedException {
        assertNotNull(waitFor(() -> answered() && settings.findViewById(R.id.load_progressbar).getVisibility() == View.GONE));
        EditText last = settings.findViewById(R.id.lastname);
        last.setText(last.getText().toString());
        assertNotNull(waitFor(Host::answered));
    }

    /**
     * Whether the documents list shows that it is loading: its pull-to-refresh spinner, or its progress indicator, which
     * shows while the list takes no taps (a refresh of the user's details, then of the list, runs after the spinner stops).
     */
    public static boolean loading(BTDocumentListFragment list) {
        return list.getView() == null || list.isInProgress() || list.requireView().findViewById(R.id.progress_indicator_container).getVisibility() == View.VISIBLE;
    }

    /** Shows the document screen the app started with the intent, and waits until it is connected to its document. */
    public static ActivityController<BTDocumentActivity> showDocument(Intent open) throws InterruptedException {
        assertEquals(BTDocumentActivity.class.getName(), open.getComponent().getClassName());
        document_ = Robolectric.buildActivity(BTDocumentActivity.class, open).setup();
        assertNotNull(waitFor(document_.get()::getConnectionId));
        return document_;
    }

    /** The user leaves the document screen; the OS then ends the services the app started. */
    public static void closeDocument(ActivityController<BTDocumentActivity> screen) throws InterruptedException {
        // a sketch call left unanswered would hold the sketch tools' one executor, which outlives the document, for 20 s; a
        // sketch's end (its cancel) drops the queued calls and marks the executor idle while the call it runs still waits
        // for its answer, so its thread must also wait for a new call (not started, or waiting on its empty queue)
        waitFor(() -> BTInferencedSketchTool.executor.isIdle() && Set.of(Thread.State.NEW, Thread.State.WAITING).contains(BTInferencedSketchTool.executor.getState()));
        screen.pause().stop().destroy();
        document_ = null;
        services_.values().forEach(ServiceController::destroy);
        services_.clear();
    }

    /** Waits until the view shows the text; gives the view that shows it. */
    public static View shown(View root, String text) throws InterruptedException {
        View found = waitFor(() -> {
            ArrayList<View> shown = new ArrayList<>();
            root.findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
            return shown.isEmpty() ? null : shown.get(0);
        });
        assertNotNull(text, found);
        return found;
    }

    /**
     * The user touches the view where it shows: the press and release go to the window at the view's centre, as the OS
     * delivers them, so a view over it (a loading overlay) takes them first.
     */
    public static void touch(View view) {
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** The user touches the view that far right and down from its top left corner, as {@link #touch(View)} does at its centre. */
    public static void touch(View view, float right, float down) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + right, y = at[1] + down;
        long start = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The user presses the key (with the given modifiers) on the hardware keyboard. */
    public static void press(Activity screen, int keyCode, int meta) {
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            screen.dispatchKeyEvent(new KeyEvent(0, 0, action, keyCode, 0, meta));
        }
    }

    /** Waits until the view shows the text, then taps the nearest view around it that takes taps (the text's row). */
    public static void tap(View root, String text) throws InterruptedException {
        View view = shown(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
