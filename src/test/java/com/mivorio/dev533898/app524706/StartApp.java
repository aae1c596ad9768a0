/*
 * A JUnit class run through its own main to show the app without a device. start builds the
 * dashboard, lets its loaders finish, prints the visible texts and named images in view-tree order
 * and saves a PNG. It then clicks the first grid cell, builds the activity the recorded intent
 * names and does the same for it. settle, which the tests also use, alternates short sleeps with
 * draining the main looper. Native graphics mode makes draw produce real pixels for the saved
 * images.
 */
package com.mivorio.dev533898.app524706;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, not a test: Robolectric plays the Android host. It launches the dashboard, prints what
 * its screen shows and saves it to target/screens/dashboard.png, then starts the activity that a
 * tap on the first module asks for, as Android would, and saves that screen to
 * target/screens/module.png. Run: mvn -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static void main(String[] args) {
        // Running through JUnitCore lets the Robolectric runner set up the Android environment,
        // which a direct call to start would not do.
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures())
            System.err.println(failure.getTrace());
        // The exit code is 0 only when every test passed, so a script can check the run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity dashboard = Robolectric.buildActivity(Activity_000.class).setup().get();
        settle();
        System.out.println("Dashboard screen:");
        print(dashboard.getWindow().getDecorView());
        save(dashboard, "dashboard.png");

        GridView grid = dashboard.findViewById(R.id.activity_000_grid);
        // The click only records the intent and starts nothing, so the module activity is built by
        // hand below.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        System.out.println("A tap on the first module starts " + intent.getComponent().getClassName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> moduleClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent gives the module the same extras and flags that a real launch would
        // deliver.
        Activity module = Robolectric.buildActivity(moduleClass, intent).setup().get();
        settle();
        System.out.println("Module screen:");
        print(module.getWindow().getDecorView());
        save(module, "module.png");
    }

    /** Lets the loader threads finish and runs what they posted. */
    static void settle() throws InterruptedException {
        // Ten rounds of 30 ms, about 300 ms in all: sleeping lets background loads finish and
        // idling runs what they posted. A load slower than that is not waited for.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(View view) {
        // The return comes before the recursion, so a hidden view and everything under it are
        // skipped.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  text: " + ((TextView) view).getText());
        else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null && view.getId() != View.NO_ID)
            System.out.println("  image: " + view.getResources().getResourceEntryName(view.getId()));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view; before layout it is 0, which createBitmap
        // rejects.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name);
        // The result of mkdirs is ignored; an existing folder is fine, and a real failure shows up
        // when the stream opens.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
