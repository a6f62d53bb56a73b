package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import java.io.IOException;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** What the Android host gives the app under Robolectric: a device id, and the endpoint setting pointed at the stand-in service. */
public final class Host {
    private Host() {
    }

    public static void prepare() throws IOException {
        Application application = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1d0e7c9b3f2a41");
        PreferenceManager.getDefaultSharedPreferences(application).edit().putString("url", StandInServer.start()).commit();
    }

    /** Runs the main looper until the condition gives a value (not null, not false), for up to 5 s. */
    public static <T> T waitFor(Supplier<T> condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = condition.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            Thread.sleep(25);
        }
        return null;
    }
}
