/*
 * Robolectric tests of the first-run path. They cover splash routing by stored flags, the welcome
 * button's press feedback and flag, the three intro pages, and the paywall both when purchase is
 * cancelled and when a purchase is delivered. Leaving a screen sets its flag, and each screen
 * finishes after starting the next one, which the next helper checks. The reset clears the static
 * initialized flag that the paid path sets.
 */
package scan.to.pdf.scanner.app.free.document.converter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static scan.to.pdf.scanner.app.free.document.converter.Await.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import scan.to.pdf.scanner.app.free.document.converter.ui.*;
import storage.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    @After
    public void reset() {
        Application.initialized = false;
    }

    private static AppPreferences store() {
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Moves the main looper's clock to the absolute uptime t, so delays are measured from a time
     * saved before the screen was built.
     */
    private static void idleTo(long t) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t - SystemClock.uptimeMillis()));
    }

    /**
     * Checks both the class of the next screen and that the current screen finished.
     */
    private static void next(Activity a, Class<?> cls) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /**
     * Depth-first search for the first TextView whose text equals the string, used for views
     * without ids. Returns null if none matches.
     */
    private static View byText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    @Test
    public void splashRoutesByFlags() {
        // Flags build up across iterations. At k=2 both the welcome and intro flags are set and
        // the paywall is expected; the last flag routes to the main screen.
        String[] flags = {null, "welcome.screen.passed", "intro.passed", "intro.premium.screen.passed"};
        Class<?>[] to = {WelcomeActivity.class, IntroActivity.class, PaywallActivity.class, MainActivity.class};
        for (int k = 0; k < 4; k++) {
            if (flags[k] != null) store().setFlag(flags[k]);
            long t = SystemClock.uptimeMillis();
            Activity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Routing fires at 1500 ms: nothing has started by 1490 ms, and the next screen starts
            // at 1500 ms.
            idleTo(t + 1490);
            assertNull(shadowOf(s).getNextStartedActivity());
            idleTo(t + 1500);
            next(s, to[k]);
        }
    }

    @Test
    public void welcomeTouchAndTap() {
        Activity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View b = a.findViewById(R.id.btnStart);
        long t = SystemClock.uptimeMillis();
        // Pressing dims the button to 0.7 and releasing restores 1 without a click, so the flag
        // stays unset until performClick.
        b.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0.7f, b.getAlpha(), 0.001);
        b.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(1f, b.getAlpha(), 0.001);
        assertFalse(store().getFlag("welcome.screen.passed"));
        b.performClick();
        assertTrue(store().getFlag("welcome.screen.passed"));
        next(a, IntroActivity.class);
    }

    @Test
    public void introPagesAndContinue() {
        IntroActivity a = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager p = a.findViewById(R.id.container);
        ViewGroup dots = a.findViewById(R.id.dots_indicator);
        View cont = a.findViewById(R.id.btnContinue);
        String[] titles = {"Create Professional Scans", "High-quality Files", "Effortless File Sharing"};
        String[] subtitles = {a.getString(R.string.intro_subtitle_1),
                "Quickly edit and add your signature to the documents in a matter of seconds. ",
                "Share your documents with any service as a PDF or JPEG."};
        int[] imgs = {R.drawable.image_intro_illustration_1, R.drawable.image_intro_illustration_2,
                R.drawable.image_intro_illustration_3};
        assertEquals(3, p.adapter.getCount());
        assertEquals(3, dots.getChildCount());
        for (int i = 0; i < 3; i++) {
            // Continue moves one page forward while pages remain. Each page's fragment carries
            // section_number i+1, and only dot i is selected.
            if (i > 0) cont.performClick();
            assertEquals(i, p.getCurrentItem());
            assertEquals(i + 1, p.adapter.getItem(i).q.getInt("section_number"));
            ImageView iv = p.getChildAt(0).findViewById(R.id.ivBackground);
            assertSame(a.getDrawable(imgs[i]).getConstantState(), iv.getDrawable().getConstantState());
            for (int d = 0; d < 3; d++) assertEquals(d == i, dots.getChildAt(d).isSelected());
            assertEquals(titles[i], a.titleView.getText().toString());
            assertEquals(subtitles[i], a.subtitleView.getText().toString());
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        // On the last page, continue sets intro.passed and goes to the paywall. Once the flag is
        // set, a newly built intro screen starts the paywall at once.
        assertFalse(store().getFlag("intro.passed"));
        cont.performClick();
        assertTrue(store().getFlag("intro.passed"));
        next(a, PaywallActivity.class);
        next(Robolectric.buildActivity(IntroActivity.class).setup().get(), PaywallActivity.class);
    }

    @Test
    public void paywallUnpaid() throws Exception {
        long t = SystemClock.uptimeMillis();
        PaywallActivity a = Robolectric.buildActivity(PaywallActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // Product details load off the main thread and list annual before monthly.
        await(() -> a.skuDetailsList != null);
        assertEquals(2, a.skuDetailsList.size());
        assertEquals("annual", ((JSONObject) a.skuDetailsList.get(0)).getString("productId"));
        assertEquals("monthly", ((JSONObject) a.skuDetailsList.get(1)).getString("productId"));
        View close = a.findViewById(R.id.btnClose);
        // The close button stays hidden until 3000 ms after the screen was created.
        idleTo(t + 2990);
        assertEquals(View.GONE, close.getVisibility());
        idleTo(t + 3000);
        assertEquals(View.VISIBLE, close.getVisibility());

        ShadowLog.clear();
        // The test billing flow reports a cancellation. The app logs it, stays on the paywall and
        // acknowledges nothing.
        byText(root, a.getString(R.string.start_premium)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("App").stream().anyMatch(l -> l.msg.contains("user cancelled")));
        assertFalse(Application.initialized);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertTrue(a.billingClient.acknowledgedTokens.isEmpty());

        String[] ids = {"privacy", "terms"};
        for (String id : ids) {
            // The privacy and terms labels are found by resource name, and each opens an https
            // link containing that name.
            byText(root, a.getString(a.getResources().getIdentifier(id, "string", a.getPackageName()))).performClick();
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertTrue(i.getDataString().startsWith("https://"));
            assertTrue(i.getDataString().contains(id));
        }
        assertFalse(store().getFlag("intro.premium.screen.passed"));
        // Closing without paying still sets the paywall flag and opens the main screen.
        close.performClick();
        assertTrue(store().getFlag("intro.premium.screen.passed"));
        next(a, MainActivity.class);
    }

    @Test
    public void paywallPaidThroughDeliveredPurchase() throws Exception {
        PaywallActivity a = Robolectric.buildActivity(PaywallActivity.class).setup().get();
        await(() -> a.skuDetailsList != null);
        // A purchase that is already acknowledged changes nothing.
        a.billingClient.deliverPurchase(new Purchase("{\"acknowledged\":true,\"purchaseToken\":\"old\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Application.initialized);
        assertNull(shadowOf(a).getNextStartedActivity());
        // An unacknowledged purchase is acknowledged by its token. It then marks the app
        // initialized, returns RESULT_OK with subscribed set to true, sets the paywall flag and
        // opens the main screen.
        a.billingClient.deliverPurchase(new Purchase("{\"acknowledged\":false,\"purchaseToken\":\"tok1\"}"));
        await(() -> Application.initialized);
        assertEquals(java.util.Collections.singleton("tok1"), a.billingClient.acknowledgedTokens);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("subscribed", false));
        assertTrue(store().getFlag("intro.premium.screen.passed"));
        next(a, MainActivity.class);
    }
}
