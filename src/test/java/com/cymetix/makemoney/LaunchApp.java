/*
 * Runs the app's real start-up path inside Robolectric and reports the screen it ends on. The test
 * builds the activity named by the package manager's launch intent and advances the main looper
 * past the splash's delay. If the splash started another activity, that one is built from its
 * intent. The test then waits for the first network answers, prints the visible view tree through
 * dump() and renders the decor view to a PNG.
 */
package com.cymetix.makemoney;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would, against the backend replacement on this machine:
 * `mvn -q -Prun test` (left out of the unit tests). Boots MyApp, starts the launcher activity from
 * the PackageManager's launch intent, lets the splash go on to the screen it opens, prints that
 * screen's views and writes target/launch.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();   // MyApp.onCreate() has run
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the splash's delay
        Intent next = shadowOf(splash).getNextStartedActivity();
        // If the splash started nothing within that time, the splash itself is reported.
        Activity activity = next == null ? splash
            : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        for (int i = 0; i < 20; i++) {   // let the first requests answer
            // Sleeping lets background answers arrive, and idling the looper then runs the
            // callbacks they posted to the main thread.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("Started " + app.getClass().getName() + " -> " + launcher.getName() + " -> "
            + activity.getClass().getName() + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
        dump(decor, "  ");
        // The bitmap takes the decor's laid-out size, so the picture matches the screen set by the
        // qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The launch.png system property can override the output path.
        String out = System.getProperty("launch.png", "target/launch.png");
        try (OutputStream png = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screenshot: " + out);
    }

    private static void dump(View view, String indent) {
        // A view that is not VISIBLE is skipped along with all its children, so the listing shows
        // only what is visible.
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
