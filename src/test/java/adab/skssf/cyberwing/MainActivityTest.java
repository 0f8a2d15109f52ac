/*
 * Robolectric tests start MainActivity without a device and check its WebView setup, back-button
 * handling and share action through Robolectric shadows. Each test builds its own activity.
 */
package adab.skssf.cyberwing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startLoadsBundledPage() {
        // setupActivity runs the activity through create, start and resume, so the page load and
        // WebView clients are in place before the assertions run.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WebView web = activity.findViewById(R.id.web);
        ShadowWebView shadow = shadowOf(web);
        assertNotNull(activity.getSupportActionBar());
        assertEquals("file:///android_asset/index.html", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        assertNotNull(shadow.getWebViewClient());
        assertNotNull(shadow.getWebChromeClient());
    }

    @Test
    public void backWalksHistoryThenAsksTwiceToExit() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowWebView shadow = shadowOf((WebView) activity.findViewById(R.id.web));
        // Two pushed entries give the WebView a history to go back through, so the first back
        // press should go back instead of warning.
        shadow.pushEntryToHistory("file:///android_asset/index.html");
        shadow.pushEntryToHistory("file:///android_asset/next.html");
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        // A null toast shows that the history step raised no exit warning.
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        // The second press must show the warning but leave the activity running; only the third
        // press finishes it.
        assertEquals("Tap Again To Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTextEndingInStoreLink() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        // R.id.web has no matching menu item here, so the click goes unhandled and starts nothing.
        assertFalse(shadow.clickMenuItem(R.id.web));
        assertNull(shadow.getNextStartedActivity());
        assertTrue(shadow.clickMenuItem(R.id.share));
        Intent sent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The expected link is built from the runtime package name, so the check holds for any
        // application id.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }
}
