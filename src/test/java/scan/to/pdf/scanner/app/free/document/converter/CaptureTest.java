/*
 * Robolectric tests of the capture flow. They cover the camera screen's controls and lifecycle,
 * taking a picture and passing it to the crop screen, rotating on the crop screen, and continuing
 * with a cropped page to the summary. Test images are red on the left half and blue on the right,
 * so a few pixel checks prove orientation and cropping. Background writes to the crop view's cache
 * are awaited by reading the cache under its lock. The reset after each test clears the static
 * flag and the main activity instance that tests set.
 */
package scan.to.pdf.scanner.app.free.document.converter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static scan.to.pdf.scanner.app.free.document.converter.Await.await;

import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import com.otaliastudios.cameraview.CameraView;
import com.wwdablu.soumya.extimageview.trapez.ExtTrapezImageView;
import controls.Flash;
import java.io.*;
import java.nio.file.Files;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import scan.to.pdf.scanner.app.free.document.converter.ui.*;
import y6.f_2;

@RunWith(RobolectricTestRunner.class)
public class CaptureTest {
    @After public void reset() { Application.initialized = false; MainActivity.instance = null; }

    /**
     * For w=60 and h=40, the blue rectangle covers x from 30 to 60. So pixel (10,20) is red and
     * pixel (50,20) is blue.
     */
    static Bitmap twoTone(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        Paint p = new Paint(); p.setColor(Color.BLUE);
        new Canvas(b).drawRect(w / 2f, 0, w, h, p);
        return b;
    }

    /**
     * Even at quality 100, JPEG can shift colors slightly, which is why the checks below use
     * thresholds instead of exact values.
     */
    static byte[] jpeg(Bitmap b) { ByteArrayOutputStream o = new ByteArrayOutputStream(); b.compress(Bitmap.CompressFormat.JPEG, 100, o); return o.toByteArray(); }

    /**
     * The limits of 200 and 60 allow for JPEG drift while still telling pure red from pure blue.
     */
    static boolean blue(Bitmap b, int x, int y) { int c = b.getPixel(x, y); return Color.blue(c) > 200 && Color.red(c) < 60; }
    static boolean red(Bitmap b, int x, int y) { int c = b.getPixel(x, y); return Color.red(c) > 200 && Color.blue(c) < 60; }

    /**
     * Takes the cache lock so it never reads while a background task is writing. Any load failure
     * returns null, which the size checks treat as not ready yet.
     */
    static Bitmap cached(ExtTrapezImageView v) {
        v.originalCache.lock.lock();
        try { return v.originalCache.load(); } catch (Exception e) { return null; } finally { v.originalCache.lock.unlock(); }
    }

    static Bitmap decode(Intent i) { byte[] d = i.getByteArrayExtra("byteArray"); return BitmapFactory.decodeByteArray(d, 0, d.length); }

    /**
     * Accepts null so it can be polled before the cache holds anything.
     */
    static boolean size(Bitmap b, int w, int h) { return b != null && b.getWidth() == w && b.getHeight() == h; }

    /**
     * Removes and returns the next started intent, or null when none is left.
     */
    static Intent next(android.app.Activity a) { return shadowOf(a).getNextStartedActivity(); }

    /**
     * setup() runs create, start and resume.
     */
    static ActivityController<CameraActivity> cam() { return Robolectric.buildActivity(CameraActivity.class).setup(); }

    /**
     * Starts the crop screen with JPEG bytes in the byteArray extra, the same extra the camera
     * screen sends.
     */
    static DistortActivity distort(int w, int h) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DistortActivity.class).putExtra("byteArray", jpeg(twoTone(w, h)));
        return Robolectric.buildActivity(DistortActivity.class, i).setup().get();
    }

    @Test public void cameraScreen() {
        ActivityController<CameraActivity> ctl = cam();
        CameraActivity a = ctl.get();
        CameraView cv = a.cameraView;
        // The state is BIND while resumed, OFF after pause and BIND again after resume.
        assertEquals(f_2.BIND, cv.y.d.state);
        ctl.pause();
        assertEquals(f_2.OFF, cv.y.d.state);
        ctl.resume();
        assertEquals(f_2.BIND, cv.y.d.state);

        View flash = a.findViewById(R.id.tvFlash), auto = a.findViewById(R.id.tvAutoCapture);
        flash.performClick();
        // Flash toggles between TORCH and OFF, with alpha 1 meaning on and 0.5 meaning off.
        // Auto-capture uses the same alpha convention.
        assertEquals(Flash.TORCH, cv.getFlash()); assertEquals(1f, flash.getAlpha(), 0);
        flash.performClick();
        assertEquals(Flash.OFF, cv.getFlash()); assertEquals(0.5f, flash.getAlpha(), 0);
        auto.performClick();
        assertEquals(1f, auto.getAlpha(), 0);
        auto.performClick();
        assertEquals(0.5f, auto.getAlpha(), 0);

        View sizes = a.findViewById(R.id.llSizesView);
        TextView label = a.findViewById(R.id.tvSize);
        label.performClick();
        assertEquals(View.VISIBLE, sizes.getVisibility());
        label.performClick();
        assertEquals(View.GONE, sizes.getVisibility());
        ((ViewGroup) a.findViewById(R.id.llTopBar)).getChildAt(3).performClick();
        assertEquals(View.VISIBLE, sizes.getVisibility());
        sizes.performClick();
        assertEquals(View.GONE, sizes.getVisibility());

        int sel = a.getColor(R.color.buttonSecondary), plain = a.getColor(R.color.textPrimary);
        int[] ids = {R.id.tvSizeHd, R.id.tvSizeLarge, R.id.tvSizeStandard, R.id.tvSizeSmall};
        String[] names = {"HD", "Large", "Standard", "Small"};
        // Walks the sizes from Small up to HD. Picking Large or Small (odd k) leaves the list
        // open, while Standard and HD close it. Only the chosen entry gets the secondary color.
        for (int k = 3; k >= 0; k--) {
            // HD needs the initialized flag. Without it, tapping HD opens the paywall and the
            // label stays Large. Once the flag is set, the same tap selects HD.
            if (k == 0) {
                a.findViewById(ids[0]).performClick();
                assertEquals(PaywallActivity.class.getName(), next(a).getComponent().getClassName());
                assertEquals("Large", label.getText().toString());
                Application.initialized = true;
            }
            a.findViewById(ids[k]).performClick();
            assertEquals(names[k], label.getText().toString());
            assertEquals(k % 2 == 1 ? View.VISIBLE : View.GONE, sizes.getVisibility());
            for (int j = 0; j < 4; j++)
                assertEquals(j == k ? sel : plain, ((TextView) a.findViewById(ids[j])).getCurrentTextColor());
        }

        View single = a.findViewById(R.id.tvSinglePage), multi = a.findViewById(R.id.tvMultiPage);
        multi.performClick();
        // Single and multi page are exclusive: the chosen one has alpha 1 and the other 0.5.
        assertEquals(0.5f, single.getAlpha(), 0); assertEquals(1f, multi.getAlpha(), 0);
        single.performClick();
        assertEquals(1f, single.getAlpha(), 0); assertEquals(0.5f, multi.getAlpha(), 0);

        // The picker is started through the static main activity, so one is built and stored
        // before the tap. The camera screen then finishes.
        MainActivity.instance = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(a.isFinishing());
        a.findViewById(R.id.ivPhotos).performClick();
        Intent pick = next(MainActivity.instance);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        assertTrue(a.isFinishing());

        ctl.pause().stop().destroy();
        assertEquals(f_2.OFF, cv.y.d.state);
        assertTrue(cv.C.isEmpty());

        // A fresh camera screen is used to check that the back button finishes it.
        CameraActivity b = cam().get();
        b.findViewById(R.id.btnBack).performClick();
        assertTrue(b.isFinishing());
    }

    @Test public void capture() {
        ActivityController<CameraActivity> ctl = cam();
        CameraActivity a = ctl.get();
        // Sets the bitmap that the capture is expected to produce.
        a.cameraView.frame = twoTone(60, 40);
        // A capture requested while paused starts nothing. The pending result is delivered only
        // after resume, with no second tap.
        ctl.pause();
        a.findViewById(R.id.ivRecord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next(a));
        ctl.resume();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = next(a);
        assertEquals(DistortActivity.class.getName(), next.getComponent().getClassName());
        Bitmap got = decode(next);
        // The 60x40 frame arrives unrotated, with red on the left and blue on the right.
        assertTrue(size(got, 60, 40) && red(got, 10, 20) && blue(got, 50, 20));
        assertTrue(a.isFinishing());
    }

    @Test public void cropScreen() throws Exception {
        DistortActivity d = distort(60, 40);
        ExtTrapezImageView v = d.findViewById(R.id.iv_display_free);
        // Showing the image queues a cache write on the view's executor, so the test waits until
        // the 60x40 original is stored.
        await(() -> size(cached(v), 60, 40));
        d.findViewById(R.id.btnRotateRight).performClick();
        // Rotating right turns 60x40 into 40x60 and moves red to the top and blue to the bottom,
        // which is clockwise. The shown drawable becomes portrait.
        await(() -> size(cached(v), 40, 60) && v.getDrawable().getIntrinsicHeight() > v.getDrawable().getIntrinsicWidth());
        Bitmap r = cached(v);
        assertTrue(red(r, 20, 10) && blue(r, 20, 50));
        d.findViewById(R.id.btnRotateLeft).performClick();
        await(() -> size(cached(v), 60, 40) && v.getDrawable().getIntrinsicHeight() < v.getDrawable().getIntrinsicWidth());
        assertTrue(red(r = cached(v), 10, 20) && blue(r, 50, 20));
        Drawable shown = v.getDrawable();
        // A zero-degree rotation still replaces the shown drawable and keeps the cached size.
        v.rotate(0);
        await(() -> v.getDrawable() != shown && size(cached(v), 60, 40));

        // Retake returns to the camera and finishes. On a second crop screen, back finishes
        // without starting anything.
        d.findViewById(R.id.btnRetake).performClick();
        assertEquals(CameraActivity.class.getName(), next(d).getComponent().getClassName());
        assertTrue(d.isFinishing());
        DistortActivity e = distort(8, 8);
        e.findViewById(R.id.btnBack).performClick();
        assertTrue(e.isFinishing());
        assertNull(next(e));
    }

    @Test public void continueToSummary() throws Exception {
        DistortActivity d = distort(60, 40);
        ExtTrapezImageView v = d.findViewById(R.id.iv_display_free);
        await(() -> size(cached(v), 60, 40));
        // Moves the left corners to the horizontal middle, so the crop keeps only the blue right
        // half and 60x40 becomes 30x40.
        v.points[0].set(0.5f, 0);
        v.points[3].set(0.5f, 1);
        d.findViewById(R.id.btnContinue).performClick();
        await(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent next = next(d);
        assertEquals(PdfSummaryActivity.class.getName(), next.getComponent().getClassName());
        byte[] data = next.getByteArrayExtra("byteArray");
        Bitmap page = decode(next);
        assertTrue(size(page, 30, 40) && blue(page, 5, 20) && blue(page, 25, 20));
        String name = next.getStringExtra("filename");
        assertTrue(name.endsWith(".jpg"));
        // The file saved under the given name holds exactly the bytes sent in the intent.
        assertArrayEquals(data, Files.readAllBytes(new File(d.getFilesDir(), name).toPath()));
        // Continuing again gives the same 30x40 blue page, so cropping leaves the cached original
        // unchanged.
        d.findViewById(R.id.btnContinue).performClick();
        await(() -> shadowOf(d).peekNextStartedActivity() != null);
        Bitmap again = decode(next(d));
        assertTrue(size(again, 30, 40) && blue(again, 5, 20) && blue(again, 25, 20));

        // With the cache file deleted, continuing must show a toast naming that file and start
        // nothing.
        assertTrue(v.originalCache.file.delete());
        d.findViewById(R.id.btnContinue).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(v.originalCache.file.getName()));
        assertNull(next(d));
    }
}
