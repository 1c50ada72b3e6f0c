/*
 * Drives the main screen through Robolectric, checking which screen or system picker each tap
 * opens and how the welcome hint and the bottom dialog appear and go away. Before each test the
 * intro-related flags are set in preferences, and after each test the static instance and
 * bottom-dialog references are cleared so no activity leaks into the next. Helpers build a set-up
 * main activity, find a view by its visible text or content description, and open the add dialog
 * then tap one of its cells.
 */
package scan.to.pdf.scanner.app.free.document.converter;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import java.io.*;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import documents.DocumentsHelper;
import scan.to.pdf.scanner.app.free.document.converter.ui.*;
import storage.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    android.app.Application app = RuntimeEnvironment.getApplication();

    @Before public void flags() {
        for (String k : new String[]{"welcome.screen.passed", "intro.passed", "intro.premium.screen.passed"})
            AppPreferences.getInstance(app).setFlag(k);
    }

    @After public void reset() { MainActivity.instance = null; MainActivity.bottomDialog = null; }

    static MainActivity main() { return Robolectric.buildActivity(MainActivity.class).setup().get(); }

    /**
     * Searches the whole window for a string resource, matching either text or content
     * description, and returns the first hit or null.
     */
    static View view(Activity a, int text) {
        ArrayList<View> l = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(l, a.getString(text),
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * Opens the bottom dialog with the add button, then taps the cell labelled text, which must
     * accept the click.
     */
    static Intent cell(MainActivity m, int text) {
        m.findViewById(R.id.btnAdd).performClick();
        assertTrue(view(m, text).performClick());
        return shadowOf(m).getNextStartedActivity();
    }

    @Test public void welcomeMessageClosesAndStaysClosed() {
        Activity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Letting 1500 ms pass is enough for the splash screen to start the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built from the splash's own intent, the main screen shows the welcome message and arrow;
        // tapping the message hides both and stores main.welcome.passed, so a freshly built main
        // screen keeps them hidden.
        MainActivity m = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View msg = m.findViewById(R.id.tvMessage), arrow = m.findViewById(R.id.ivMessageArrow);
        assertEquals(View.VISIBLE, msg.getVisibility());
        assertEquals(View.VISIBLE, arrow.getVisibility());
        msg.performClick();
        assertEquals(View.GONE, msg.getVisibility());
        assertEquals(View.GONE, arrow.getVisibility());
        assertTrue(AppPreferences.getInstance(app).getFlag("main.welcome.passed"));
        m = main();
        assertEquals(View.GONE, m.findViewById(R.id.tvMessage).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.ivMessageArrow).getVisibility());
    }

    @Test public void addShowsBottomDialogAndTapHidesIt() {
        MainActivity m = main();
        View d = m.findViewById(R.id.rlBottomDialog);
        assertEquals(View.GONE, d.getVisibility());
        m.findViewById(R.id.btnAdd).performClick();
        assertEquals(View.VISIBLE, d.getVisibility());
        d.performClick();
        assertEquals(View.GONE, d.getVisibility());
    }

    @Test public void premiumOpensPaywallAndSettingsOpensSettings() {
        MainActivity m = main();
        view(m, R.string.premium).performClick();
        assertEquals(PaywallActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        view(m, R.string.settings).performClick();
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), i.getComponent().getClassName());
    }

    /**
     * Run once with the camera granted and once with camera and audio denied: only with permission
     * is the camera screen started for result, with request code 1234.
     */
    @Test public void cameraOpensForResultOnlyWithPermission() {
        for (boolean granted : new boolean[]{true, false}) {
            if (granted) shadowOf(app).grantPermissions(CAMERA);
            else shadowOf(app).denyPermissions(CAMERA, RECORD_AUDIO);
            MainActivity m = main();
            cell(m, R.string.camera);
            IntentForResult r = shadowOf(m).getNextStartedActivityForResult();
            if (!granted) { assertNull(r); continue; }
            assertEquals(CameraActivity.class.getName(), r.intent.getComponent().getClassName());
            assertEquals(1234, r.requestCode);
        }
    }

    /**
     * The picker must be a GET_CONTENT request for any image type using the documents helper's
     * request code.
     */
    static void picker(IntentForResult r) {
        assertEquals(Intent.ACTION_GET_CONTENT, r.intent.getAction());
        assertEquals("image/*", r.intent.getType());
        assertEquals(DocumentsHelper.REQUEST_PICK_IMAGE, r.requestCode);
    }

    @Test public void documentsOpenPickerGrantedOrThroughPermissionCheck() {
        // Three rounds: storage and camera granted, both denied, and both denied with a rationale
        // to be shown for storage; each round denies first so earlier grants do not carry over,
        // and every round must still end with the image picker started for result.
        String[][] sets = {{WRITE_EXTERNAL_STORAGE, CAMERA}, {}, {}};
        for (int i = 0; i < 3; i++) {
            shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE, CAMERA);
            shadowOf(app).grantPermissions(sets[i]);
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, i == 2);
            MainActivity m = main();
            cell(m, R.string.documents);
            picker(shadowOf(m).getNextStartedActivityForResult());
        }
    }

    @Test public void pickedPictureReachesDistortAndCancelOpensNothing() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, CAMERA);
        MainActivity m = main();
        cell(m, R.string.documents);
        IntentForResult pick = shadowOf(m).getNextStartedActivityForResult();
        picker(pick);
        // A 40x30 solid red PNG is served from a content URI registered with the resolver shadow.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/pick/1");
        shadowOf(m.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        Intent data = new Intent().setData(uri);
        // A cancelled result starts nothing, while an OK result starts the distort screen with the
        // image in the byteArray extra, whose size and centre colour must survive the round trip.
        shadowOf(m).receiveResult(pick.intent, Activity.RESULT_CANCELED, data);
        assertNull(shadowOf(m).getNextStartedActivity());
        shadowOf(m).receiveResult(pick.intent, Activity.RESULT_OK, data);
        Intent d = shadowOf(m).getNextStartedActivity();
        assertEquals(DistortActivity.class.getName(), d.getComponent().getClassName());
        byte[] bytes = d.getByteArrayExtra("byteArray");
        Bitmap got = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(40, got.getWidth());
        assertEquals(30, got.getHeight());
        assertTrue(Color.red(got.getPixel(20, 15)) > 200 && Color.green(got.getPixel(20, 15)) < 50);
    }
}
