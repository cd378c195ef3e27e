package com.privono.kikuyubible;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.privono.kikuyubible.activity.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher would, through the manifest's launcher intent, and writes its
 * window to target/start.png; then, after Back has closed the drawer, to target/reading.png. Not
 * a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Follows whatever activity the manifest names as launcher; with none the intent is null
        // and this throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start, resume and becoming visible, so the
        // window has a size to draw.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        save(activity, "target/start.png");
        // On first launch the drawer is open, so Back closes it instead of finishing the activity.
        activity.onBackPressed();
        save(activity, "target/reading.png");
    }

    private static void save(Activity activity, String path) throws Exception {
        Bitmap bitmap = MainActivityTest.settle(activity);
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless; the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + path);
    }
}
