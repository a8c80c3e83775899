/*
 * Starts the app through the launcher activity that the manifest declares, as a device would, and
 * checks where the first screen leads. With no stored consent, accepting the privacy dialog stores
 * consent and opens login; that screen's visible texts are printed and its window is saved as a
 * PNG. With a stored sign-in, the launcher goes straight to MainActivity. The launcher is looked
 * up through the package manager rather than named, so the tests follow whichever activity the
 * manifest declares.
 */
package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.SPUtils;
import com.velriria.aistudent.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start: the manifest's launcher, as a device starts it. Also the README's start
 * command, which prints the screen reached and saves its screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {

    /**
     * Looks up the launcher class from the package's launch Intent and runs it through
     * Robolectric's full startup (create, start, resume, visible) with that same Intent, so it
     * sees exactly what a device launch would pass.
     */
    private Activity launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void withoutConsentThePrivacyDialogLeadsToLogin() throws Exception {
        Activity splash = launch();
        // The latest dialog is taken to be the privacy prompt. Its yes button must store the
        // consent flag before the next screen is started, as the asserts that follow check.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tv_yes).performClick();

        assertTrue(SPUtils.getInstance("private").getBoolean("private"));
        assertTrue(App.getAppsContext() != null);
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // A condition that already holds makes waitUntil just idle the main looper once, which
        // runs work the login screen posted before its texts are read.
        waitUntil(() -> true);
        String texts = visibleTexts(login.getWindow().getDecorView());
        System.out.println("Screen reached: " + login.getClass().getSimpleName() + "\n" + texts);
        screenshot(login, "start.png");
    }

    @Test
    public void aStoredLoginGoesStraightToTheMainScreen() throws Exception {
        // The stored token and consent must exist before launch, because the launcher decides its
        // next screen while it starts up.
        signIn();
        Activity splash = launch();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /**
     * Draws the decor view into an ARGB bitmap of the view's own laid-out size and writes it as a
     * PNG at quality 100 under target/screenshots, creating that folder when missing and
     * overwriting a file of the same name. Drawing yields real pixels only under the class's
     * NATIVE graphics mode.
     */
    private static void screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
