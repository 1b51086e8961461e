package com.telnono.vpnnederland;

import static com.brimerex.android.AppTestSupport.startBackendStandIn;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telnono.vpnnederland.activity.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import standin.backend.BackendServer;

/**
 * Starts the app the way a device does: the backend stand-in on the port of the API address, the
 * device's features (phone: touchscreen; -Dstart.device=tv: leanback and no touchscreen), then the
 * launcher activity and every activity it starts. Prints the texts on the screen and writes a PNG
 * of it to target/start-&lt;device&gt;.png. Run by the pom's "start" profile only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String device = System.getProperty("start.device", "phone");
        boolean tv = "tv".equals(device);
        BackendServer backend = startBackendStandIn();
        try {
            ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
            packageManager.setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, !tv);
            packageManager.setSystemFeature(PackageManager.FEATURE_LEANBACK, tv);
            if (tv) {
                // A TV's configuration: large landscape screen, television UI mode, no touch.
                RuntimeEnvironment.setQualifiers("+large-land-television-notouch");
            }

            Activity activity = Robolectric.buildActivity(LandingActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            shadowOf(Looper.getMainLooper()).idle();

            System.out.println("Screen of " + activity.getClass().getSimpleName() + " (" + device + "):");
            View root = activity.getWindow().getDecorView().getRootView();
            printTexts(root);

            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target", "start-" + device + ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Drawn to " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /**
     * Every shown text in layout order; buttons and input fields are marked, an empty field shows
     * its hint.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            System.out.println("  [field] " + (field.length() > 0 ? field.getText() : field.getHint()));
        } else if (view instanceof Button) {
            System.out.println("  [button] " + ((Button) view).getText());
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
