/*
 * Stand-in: the game's main screen is not part of this source. This plain Activity only lets
 * PrivacyActivity go on to it; it shows nothing.
 */
package demo;

import android.app.Activity;

/**
 * Declares no callbacks, so it keeps every Activity default unchanged.
 */
public class MainActivity extends Activity {
}
