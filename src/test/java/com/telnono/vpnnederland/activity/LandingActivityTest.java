/*
 * Drives the phone landing screen against a local backend shared by the class, with a touchscreen
 * declared before each test and the message bus cleared after it. Three flows lead into the app:
 * entering an activation code, creating a trial account from an email, and a login left in shared
 * preferences by an older app version. Each is judged by the landing activity starting
 * MainActivity and finishing itself. A wrong code is judged by the toast it shows.
 */
package com.telnono.vpnnederland.activity;

import static com.brimerex.android.AppTestSupport.await;
import static com.brimerex.android.AppTestSupport.startBackendStandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brimerex.android.AppTestSupport;
import com.telnono.vpnnederland.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import standin.backend.BackendServer;

/**
 * The phone landing screen against the backend stand-in: sign in, sign up and the carried-over
 * login of the older app version.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    /**
     * Seeded code that signs in; UNKNOWN has the same length but matches no account.
     */
    private static final String PAYING = "PAYD7K2M9Q4R8T3V6X1Z5B2N";
    private static final String UNKNOWN = "AAAABBBBCCCCDDDDEEEEFFFF";

    private static BackendServer backend;

    /**
     * Set by start; every helper below acts on the latest instance.
     */
    private LandingActivity activity;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = startBackendStandIn();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Clears bus messages after each test, so state published during one sign-in is not seen by
     * the next.
     */
    @After
    public void clearMessageBus() {
        AppTestSupport.clearMessageBus();
    }

    @Before
    public void declarePhone() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
    }

    private void start() {
        activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
    }

    /**
     * Idling the main looper runs work posted by the click, such as fragment changes, before the
     * next view lookup.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void awaitMainActivity() throws InterruptedException {
        // One-element array lets the lambda hand out the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        await("MainActivity", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        // The landing screen finishes itself once it hands over to MainActivity.
        assertTrue(activity.isFinishing());
    }

    private void enterCode(String code) {
        // Opens the sign-in form first, since the code field is looked up only after this click.
        click(R.id.fragment_landing_sign_in);
        ((EditText) activity.findViewById(R.id.fragment_login_edit_text_activation_code)).setText(code);
    }

    @Test
    public void landingShowsSignInAndSignUp() {
        start();
        assertTrue(activity.findViewById(R.id.fragment_landing_sign_in).isShown());
        assertTrue(activity.findViewById(R.id.fragment_landing_sign_up).isShown());
    }

    @Test
    public void signInWithSeededCodeStartsMainActivity() throws InterruptedException {
        start();
        enterCode(PAYING);
        click(R.id.fragment_login_button_login);
        awaitMainActivity();
    }

    @Test
    public void shortCodeKeepsLoginDisabledAndWrongCodeIsRefused() throws InterruptedException {
        start();
        // Dropping one character leaves 23 of the 24 characters, and the login button stays
        // disabled.
        enterCode(PAYING.substring(1));
        Button login = activity.findViewById(R.id.fragment_login_button_login);
        assertFalse(login.isEnabled());

        ((EditText) activity.findViewById(R.id.fragment_login_edit_text_activation_code)).setText(UNKNOWN);
        // A full-length code enables the button whether or not it is known; the backend refuses
        // this one and the invalid-code toast appears.
        assertTrue(login.isEnabled());
        login.performClick();
        String invalid = activity.getString(R.string.invalid_auth_code_login);
        await("invalid-code toast", () -> invalid.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signUpWithNewEmailCreatesTrialAndSignsIn() throws InterruptedException {
        start();
        click(R.id.fragment_landing_sign_up);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.fragment_sign_up_edit_text_email)).setText("new.user@mail.example");
        click(R.id.fragment_sign_up_btn);
        awaitMainActivity();
    }

    @Test
    public void olderAppLoginIsCarriedOverOnce() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        // Writes the two values an older app version left: the code under auth_code in the default
        // preferences and the logged flag in the login file. commit makes both writes synchronous
        // before the activity starts.
        PreferenceManager.getDefaultSharedPreferences(application).edit().putString("auth_code", PAYING).commit();
        application.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putBoolean("logged", true).commit();
        start();
        awaitMainActivity();
        // The logged flag is removed after carry-over, so a later start does not sign in from it
        // again.
        assertFalse(application.getSharedPreferences("login", Context.MODE_PRIVATE).contains("logged"));
    }
}
