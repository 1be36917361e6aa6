/*
 * Checks the consent screen at launch through Robolectric. launch confirms that PrivacyActivity is
 * the manifest's launcher and brings it up. Each test then inspects its texts and clicks, the
 * stored "agree" key, and whether MainActivity was started. Preferences start empty in each test,
 * so only agreedEarlierGoesOnToMainAtOnce sees a stored flag.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.igame.mfsflymn.R;

import demo.common.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /**
     * Each test gets a fresh application, so preferences written through it do not carry over into
     * later tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the activity that the manifest marks as the launcher, as Android would. */
    private PrivacyActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher ever stops being this activity.
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }

    private static String text(PrivacyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertStartedMain(PrivacyActivity activity) {
        // This is null when nothing was started, so a missing start fails on the next line.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchShowsPolicyAndStartsNothing() {
        PrivacyActivity activity = launch();

        assertTrue(text(activity, R.id.privacy).startsWith("用户隐私政策"));
        assertEquals("不同意", text(activity, R.id.refuse));
        assertEquals("同意", text(activity, R.id.agree));
        // With no started intent and no finish, the screen waits for the user's choice.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void agreeStoresConsentAndGoesOnToMain() {
        PrivacyActivity activity = launch();

        activity.findViewById(R.id.agree).performClick();

        // Only the key's presence is checked, not the stored boolean.
        assertTrue(SPUtils.contains(app, "agree"));
        assertStartedMain(activity);
    }

    @Test
    public void refuseFinishesAndStoresNothing() {
        PrivacyActivity activity = launch();

        activity.findViewById(R.id.refuse).performClick();

        assertTrue(activity.isFinishing());
        assertFalse(SPUtils.contains(app, "agree"));
        // Relaunching shows that refusal left no trace: the screen appears again and does not skip
        // ahead to MainActivity.
        PrivacyActivity again = launch();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
    }

    @Test
    public void agreedEarlierGoesOnToMainAtOnce() {
        // Writing the flag before launch models consent given in an earlier run.
        SPUtils.put(app, "agree", true);

        assertStartedMain(launch());
    }
}
