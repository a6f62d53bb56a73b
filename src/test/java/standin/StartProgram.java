package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.activities.BTSplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

/**
 * Starts the program as Android would, with Robolectric as the host: the application from the manifest, then the
 * launcher activity, against the stand-in service. Saves target/start/screen.png and prints what shows.
 * Run: mvn -B test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.login=true]
 * With start.login, the seed user then logs in on the login screens and the documents list shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() throws Exception {
        Host.prepare();
        Activity splash = Robolectric.buildActivity(BTSplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        if (Boolean.getBoolean("start.login")) {
            Host.logIn((BTLoginActivity) shown, StandInServer.SEED_PASSWORD);
            next = Host.skipOnboarding((BTLoginActivity) shown);
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        Host.waitFor(() -> false);
        System.out.println("Activity: " + shown.getClass().getName());
        for (Fragment fragment : ((FragmentActivity) shown).getSupportFragmentManager().getFragments()) {
            System.out.println("Fragment: " + fragment.getClass().getName());
        }
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start/screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen: " + out.getAbsolutePath());
    }
}
