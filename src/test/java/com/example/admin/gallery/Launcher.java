/*
 * Starts MainActivity and TabsActivity under Robolectric with native graphics, so drawing produces
 * real pixels. Each activity's decor view is saved as a PNG in target/ and the file's path is
 * printed.
 */
package com.example.admin.gallery;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start of the app here, where Robolectric is the host: it starts each launcher activity as
 * Android does and writes a picture of its screen to target/. Not a test; the README's start
 * command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws IOException {
        draw(Robolectric.buildActivity(MainActivity.class).setup().get(), "main-activity.png");
        draw(Robolectric.buildActivity(TabsActivity.class).setup().get(), "tabs-activity.png");
    }

    private static void draw(Activity activity, String name) throws IOException {
        View screen = activity.getWindow().getDecorView();
        // Relies on setup() having laid out the decor view; createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory; target/ must already exist or FileOutputStream
        // throws.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ": " + file.getAbsolutePath());
    }
}
