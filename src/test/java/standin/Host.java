package standin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.activities.BTSplashActivity;
import com.ixbetor.app.adapters.NewDocumentAdapter;
import com.ixbetor.app.fragments.login.LoginExploreBasicsOptions;
import com.ixbetor.app.fragments.login.LoginFragment;
import com.ixbetor.app.fragments.login.LoginFragmentPasswordNew;
import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.messages.BTLoginRequest;
import com.pelratia.app.R;

import java.io.IOException;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import retrofit2.Call;
import retrofit2.Response;

import standin.server.StandInServer;

/**
 * What the Android host gives the app under Robolectric (a device id, the endpoint setting pointed at the stand-in
 * service, a network, a main looper that runs), and the user's taps on the way from the launcher to the documents list.
 */
public final class Host {
    private Host() {
    }

    public static void prepare() throws IOException {
        Application application = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1d0e7c9b3f2a41");
        PreferenceManager.getDefaultSharedPreferences(application).edit().putString("url", StandInServer.start()).commit();
        // a connected Wi-Fi network with internet, as a phone has
        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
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

    /** Types the email, then the password, as the two login screens ask. */
    public static void logIn(BTLoginActivity login, String emailAddress, String password) throws InterruptedException {
        View email = login.getSupportFragmentManager().findFragmentByTag(LoginFragment.TAG).requireView();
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
        for (int i = 0; i < onboarding.getChildCount(); i++) {
            View child = onboarding.getChildAt(i);
            if (child.getId() != View.NO_ID && login.getResources().getResourceEntryName(child.getId()).startsWith("start_using")) {
                child.performClick();
            }
        }
        return waitFor(() -> shadowOf(login).getNextStartedActivity());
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
}
