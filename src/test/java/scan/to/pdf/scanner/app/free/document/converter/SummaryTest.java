/*
 * Exercises the PDF summary, PDF settings and signature screens under Robolectric. page() writes a
 * 40x30 blue JPEG into the app's files and returns the intent extras these screens read, and sig()
 * also stores a 20x10 signature PNG and lists it in preferences before opening the signature
 * screen. Application.initialized is switched to compare each screen with and without it set, and
 * is reset after every test.
 */
package scan.to.pdf.scanner.app.free.document.converter;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import app.gesture.DragScaleImageView;
import com.divyanshu.draw.widget.DrawView;
import crashcore.CrashController;
import java.io.*;
import java.text.SimpleDateFormat;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import scan.to.pdf.scanner.app.free.document.converter.ui.*;
import storage.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SummaryTest {
  Context app = RuntimeEnvironment.getApplication();
  android.app.Activity a;
  <T extends View> T v(int id) { return (T) a.findViewById(id); }

  @After public void reset() { Application.initialized = false; }

  /**
   * The same JPEG bytes go both into the byteArray extra and into the file named by the filename
   * extra.
   */
  Intent page() throws Exception {
    Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    b.eraseColor(Color.BLUE);
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    b.compress(Bitmap.CompressFormat.JPEG, 100, o);
    try (OutputStream f = app.openFileOutput("p.jpg", 0)) { f.write(o.toByteArray()); }
    return new Intent().putExtra("byteArray", o.toByteArray()).putExtra("filename", "p.jpg");
  }

  /**
   * Checks the width of the bitmap an image view shows; for the 40-pixel page it also checks
   * height 30 and that the centre pixel is still strongly blue after JPEG compression.
   */
  static void shown(View v, int w) {
    Bitmap b = ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
    assertEquals(w, b.getWidth());
    if (w == 40) assertTrue(b.getHeight() == 30 && Color.blue(b.getPixel(20, 15)) > 200);
  }

  /**
   * Takes the next started activity off the shadow's queue and returns its class name.
   */
  String next() { return shadowOf(a).getNextStartedActivity().getComponent().getClassName(); }

  @Test public void summary() throws Exception {
    a = Robolectric.buildActivity(PdfSummaryActivity.class, page()).setup().get();
    // The title includes today's date in MM-dd-yyyy form.
    assertTrue(((TextView) v(R.id.tvTitle)).getText().toString().contains(new SimpleDateFormat("MM-dd-yyyy").format(new Date())));
    shown(v(R.id.ivDisplay), 40);
    // With initialized false the premium badge shows; the signature button passes the file name on
    // to the signatures screen, both compression and PDF settings open the settings screen, and
    // back finishes.
    assertEquals(View.VISIBLE, v(R.id.ivSignaturePremium).getVisibility());
    v(R.id.btnSignature).performClick();
    assertEquals("p.jpg", shadowOf(a).peekNextStartedActivity().getStringExtra("filename"));
    assertEquals(PdfSignaturesActivity.class.getName(), next());
    String s = PdfSettingsActivity.class.getName();
    v(R.id.btnFileCompression).performClick();
    assertEquals(s, next());
    v(R.id.btnPdfSettings).performClick();
    assertEquals(s, next());
    v(R.id.btnBack).performClick();
    assertTrue(a.isFinishing());
    // Once initialized is true, a freshly built summary hides the badge.
    Application.initialized = true;
    a = Robolectric.buildActivity(PdfSummaryActivity.class, page()).setup().get();
    assertEquals(View.GONE, v(R.id.ivSignaturePremium).getVisibility());
  }

  @Test public void pdfSettings() {
    PdfSettingsActivity p = Robolectric.buildActivity(PdfSettingsActivity.class).setup().get();
    a = p;
    // on and off are the selected and unselected text colours.
    int on = a.getColor(R.color.buttonSecondary), off = a.getColor(R.color.textPrimary);
    int[] rows = {R.id.rlPageNumberNo, R.id.rlPageNumberLeft, R.id.rlPageNumberCenter, R.id.rlPageNumberRight};
    int[] nums = {R.id.tvPageNumber0, R.id.tvPageNumber1, R.id.tvPageNumber2, R.id.tvPageNumber3};
    int[] rbs = {R.id.rbSizeHd, R.id.rbSizeLarge, R.id.rbSizeStandard, R.id.rbSizeSmall};
    int[] tvs = {R.id.tvSizeHd, R.id.tvSizeLarge, R.id.tvSizeStandard, R.id.tvSizeSmall};
    int[] ors = {R.id.tvPageOrientationAuto, R.id.tvPageOrientationPortrait, R.id.tvPageOrientationLandscape};
    View u = new View(a);
    // Round s selects option s in each group, picking size by radio button on even rounds and by
    // label on odd ones; calling a select method with a plain view that matches no option leaves
    // that whole group unselected, which is checked for orientation in rounds 3 and 4 and for page
    // number and size in round 4.
    for (int s = 0; s < 5; s++) {
      if (s < 4) { v(rows[s]).performClick(); v((s % 2 == 0 ? rbs : tvs)[s]).performClick(); }
      else { p.selectPageNumber(u); p.selectQuality(u); }
      if (s < 3) v(ors[s]).performClick(); else p.selectPageOrientation(u);
      for (int k = 0; k < 4; k++) {
        assertEquals(k == s ? on : off, ((TextView) v(nums[k])).getCurrentTextColor());
        assertEquals(k == s, ((RadioButton) v(rbs[k])).isChecked());
        if (k < 3) assertEquals(k == Math.min(s, 3) ? on : off, ((TextView) v(ors[k])).getCurrentTextColor());
      }
    }
    ArrayList<View> done = new ArrayList<>();
    a.getWindow().getDecorView().findViewsWithText(done, a.getString(R.string.done), View.FIND_VIEWS_WITH_TEXT);
    done.get(0).performClick();
    assertTrue(a.isFinishing());
    // Built without and then with initialized, the page number and HD labels carry an end compound
    // drawable only in the first case.
    for (int i = 0; i < 2; i++) {
      Application.initialized = i > 0;
      a = Robolectric.buildActivity(PdfSettingsActivity.class).setup().get();
      for (int id : new int[]{R.id.tvPageNumber, R.id.tvSizeHd})
        assertEquals(i == 0, ((TextView) v(id)).getCompoundDrawablesRelative()[2] != null);
    }
  }

  void sig() throws Exception {
    Intent p = page();
    Bitmap s = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
    try (OutputStream f = app.openFileOutput("s1.png", 0)) { s.compress(Bitmap.CompressFormat.PNG, 100, f); }
    // getInstance runs first so the static preferences field used on the same line is ready; the
    // list is stored as comma-terminated file names.
    AppPreferences.getInstance(app); AppPreferences.preferences.edit().putString("data.signatures", "s1.png,").commit();
    a = Robolectric.buildActivity(PdfSignaturesActivity.class, p).setup().get();
    shown(v(R.id.ivDisplay), 40);
  }

  /**
   * Single-pointer event at (x, y) with zero times and no meta state.
   */
  static void touch(View v, int action, float x, float y) { v.dispatchTouchEvent(obtain(0, 0, action, x, y, 0)); }

  View tile(int i) { return ((ViewGroup) v(R.id.rvSignatures)).getChildAt(i); }

  @Test public void drawSaveAndList() throws Exception {
    sig();
    ViewGroup rv = v(R.id.rvSignatures);
    // The list holds an add tile followed by one tile per stored signature.
    assertEquals(2, rv.getChildCount());
    assertEquals(a.getString(R.string.add_signature), ((TextView) ((ViewGroup) tile(0)).getChildAt(0)).getText().toString());
    shown(((ViewGroup) tile(1)).getChildAt(0), 20);
    View panel = v(R.id.rlAddSignature);
    DrawView dv = v(R.id.drawView);
    tile(0).performClick();
    assertEquals(View.VISIBLE, panel.getVisibility());
    v(R.id.btnSignatureCancel).performClick();
    assertEquals(View.GONE, panel.getVisibility());
    tile(0).performClick();
    // Gives the draw view a 400x200 size so the touches below land inside it.
    dv.measure(400 | View.MeasureSpec.EXACTLY, 200 | View.MeasureSpec.EXACTLY);
    dv.layout(0, 0, 400, 200);
    // A stroke at y 50 is drawn then cleared and one at y 100 drawn, so the saved PNG must be
    // transparent at (200, 50) and opaque at (200, 100); the save appends a numeric .png name to
    // the stored list.
    touch(dv, ACTION_DOWN, 50, 50); touch(dv, ACTION_UP, 350, 50);
    v(R.id.tvClear).performClick();
    touch(dv, ACTION_DOWN, 50, 100); touch(dv, ACTION_UP, 350, 100);
    v(R.id.btnSignatureSave).performClick();
    assertEquals(View.GONE, panel.getVisibility());
    String[] n = AppPreferences.preferences.getString("data.signatures", "").split(",");
    assertTrue(n.length == 2 && n[0].equals("s1.png") && n[1].matches("\\d+\\.png"));
    Bitmap png = BitmapFactory.decodeFile(new File(a.getFilesDir(), n[1]).getPath());
    assertEquals(0, Color.alpha(png.getPixel(200, 50)));
    assertEquals(255, Color.alpha(png.getPixel(200, 100)));
    // The new tile only appears after the main looper runs its queued work.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, rv.getChildCount());
  }

  /**
   * Two-pointer event: pointer 0 stays at the origin and pointer 1 is at (x, y).
   */
  static MotionEvent two(int action, float x, float y) {
    PointerCoords c0 = new PointerCoords(), c1 = new PointerCoords();
    c1.x = x; c1.y = y;
    return obtain(0, 0, action, 2, new int[]{0, 1}, new PointerCoords[]{c0, c1}, 0, 1, 1, 0, 0, 0, 0);
  }

  @Test public void placedSignatureMovesScalesTurns() throws Exception {
    sig();
    ViewGroup pg = v(R.id.playground);
    int n = pg.getChildCount();
    tile(1).performClick();
    DragScaleImageView d = (DragScaleImageView) pg.getChildAt(n);
    shown(d, 20);
    // Dragging from (10, 10) to (60, 40) shifts the margins by the delta 50, 30.
    touch(d, ACTION_DOWN, 10, 10); touch(d, ACTION_MOVE, 60, 40);
    ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) d.getLayoutParams();
    assertTrue(m.leftMargin == 50 && m.topMargin == 30);
    // The second pointer goes down 100 px from the first at (100, 0); moving it to (0, 200)
    // doubles the distance, so scale 2, and turns the line between the pointers by a quarter turn,
    // reported as rotation -270, which equals 90 modulo 360.
    d.dispatchTouchEvent(two(ACTION_POINTER_DOWN | (1 << ACTION_POINTER_INDEX_SHIFT), 100, 0));
    for (int i = 0; i < 2; i++) d.dispatchTouchEvent(two(ACTION_MOVE, 0, 200));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2f, d.getScaleX(), 0.01);
    assertEquals(-270f, d.getRotation(), 0.1);
  }

  @Test public void failedSaveIsReported() throws Exception {
    sig();
    // Reports are counted before the save so exactly one new one can be awaited.
    CrashController c = core.ComponentHolder.getInstance().get(crashreporting.CrashlyticsComponent.class).core.controller;
    int n = c.reports.size();
    tile(0).performClick();
    // Replacing the files directory with a plain file makes writing the signature fail with
    // IOException; the panel stays open, the stored list is unchanged, and the directory is
    // rebuilt at the end for later tests.
    File dir = a.getFilesDir();
    for (File f : dir.listFiles()) f.delete();
    assertTrue(dir.delete() && dir.createNewFile());
    v(R.id.btnSignatureSave).performClick();
    Await.await(() -> c.reports.size() == n + 1);
    assertTrue(c.reports.get(n).throwable instanceof IOException);
    assertEquals(View.VISIBLE, v(R.id.rlAddSignature).getVisibility());
    assertEquals("s1.png,", AppPreferences.preferences.getString("data.signatures", ""));
    dir.delete(); dir.mkdirs();
  }
}
