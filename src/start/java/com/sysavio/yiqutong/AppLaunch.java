/*
 * Runs the app once under Robolectric. It starts BackendStub on the port taken from the server_url
 * resource, finds the launcher activity through the package manager, and drives that activity
 * through setup. It then prints every visible text and renders the window to a PNG. The server is
 * stopped in finally, so a failure at any step still frees the port.
 */
package com.sysavio.yiqutong;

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

import com.sysavio.yiqutong.stubs.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

/**
 * The app's start, not a test (the README's test command leaves it out): starts the backend
 * stand-in on the port of server_url, then, as Android does, the Application from the manifest and
 * the launcher activity under Robolectric; prints the texts the screen shows and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunch {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // URL.getPort returns -1 when the URL has no explicit port, so server_url needs to carry
        // one.
        BackendStub server = new BackendStub(new URL(app.getString(R.string.server_url)).getPort(),
                new File("target/store"));
        server.start();
        try {
            // Resolving the launcher intent starts whichever activity the manifest marks as the
            // launcher, without naming it here.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup runs create, start, postCreate, resume and visible, so the views are laid out
            // before they are drawn.
            Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();
            // This runs the tasks queued on the main looper, so work posted during startup has
            // taken effect before the screen is read.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen " + cls.getSimpleName() + ", titled " + activity.getTitle() + ":");
            printTexts(root);
            // The bitmap takes its size from the laid-out decor view; NATIVE graphics mode makes
            // draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                // The quality value is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/screen.png");
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets instead, so input boxes still show what
            // they ask for; a field with neither text nor hint prints [null].
            System.out.println("  " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
