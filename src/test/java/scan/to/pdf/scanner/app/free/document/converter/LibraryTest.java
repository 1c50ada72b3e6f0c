/*
 * Unit-tests a set of helper classes under Robolectric, each test method driving one group of them
 * directly and checking the results with JUnit assertions. The groups are size and aspect-ratio
 * filtering and sorting, string-backed config values and camera parameter lookups, device-feature,
 * process, signature and IO helpers, a dispatcher whose behaviour is chosen by the integer given
 * to its constructor, and floating-action-button elevation animation. Tests that touch static
 * caches clear them in finally blocks so later tests see fresh state. The helpers app, fails, pad
 * and run are shared by the tests below them.
 */
package scan.to.pdf.scanner.app.free.document.converter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.google.android.material.floatingactionbutton.FloatingActionButtonImpl.*;

import android.animation.*;
import android.app.Application;
import android.content.pm.*;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.util.JsonReader;
import android.util.Log;
import app.camera.CameraParamMaps;
import app.crashlytics.BreadcrumbRegistrar;
import app.fab.*;
import app.perf.*;
import app.util.*;
import c3.i_2;
import com.google.android.material.floatingactionbutton.*;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import config.ConfigValue;
import controls.*;
import core.ComponentHolder;
import fetch.FetchedConfig;
import installations.InstallationsApi;
import java.io.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.ThreadLocalRandom;
import lazy.LazyProvider;
import model.CrashReport;
import module.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import remote.RemoteConfigComponent;
import settings.ConfigResolver;
import sizes.*;
import sync.SyncException;
import transport.TransportFactory;
import values.StringValue;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
  /**
   * Robolectric's application instance, the context passed to every helper that needs one.
   */
  static Application app() { return RuntimeEnvironment.getApplication(); }

  /**
   * fail() inside the try throws an AssertionError that the catch then checks against type, so a
   * runnable that throws nothing also fails, with that error's text as the message.
   */
  static void fails(Class<? extends Throwable> type, Runnable r) {
    try { r.run(); fail(); } catch (Throwable t) { assertTrue(t.toString(), type.isInstance(t)); }
  }

  @Test
  public void sizesRatiosFiltersAndSorters() {
    // 1920x1080 reduces to 16:9, and 32:18 parses to the very same instance held in the cache
    // under "16:9", so ratios are shared by their reduced string form.
    AspectRatio r = AspectRatio.of(1920, 1080);
    assertEquals("16:9", r.toString());
    assertSame(r, AspectRatio.parse("32:18"));
    assertSame(r, AspectRatio.cache.get("16:9"));
    // A zero size still yields a ratio, printed as 0:0, instead of throwing.
    assertEquals("0:0", AspectRatio.of(0, 0).toString());
    // 4:3 must order below 16:9, consistent with comparing width over height (1.33 against 1.78);
    // a string without a colon or with non-numeric parts must raise NumberFormatException.
    assertTrue(AspectRatio.of(4, 3).compareTo(r) < 0);
    fails(NumberFormatException.class, () -> AspectRatio.parse("16"));
    fails(NumberFormatException.class, () -> AspectRatio.parse("a:b"));

    Size s = new Size(4, 3);
    // Transposing 4x3 gives 3x4, which compares equal, so the ordering does not tell a size from
    // its transpose.
    assertEquals(0, s.compareTo(s.transpose()));
    assertEquals(new Size(3, 4), s.transpose());
    // Each predicate in `in` sits exactly on its bound for 4x3 (width 4, height 3, area 12, ratio
    // 4/3) and passes, so min and max bounds are inclusive; its partner in `out` is moved one step
    // past the bound and rejects.
    Filters.SizePredicate[] in = {new MinWidthPredicate(4), new MaxWidthPredicate(4), new MinHeightPredicate(3),
        new MaxHeightPredicate(3), new MinAreaPredicate(12), new MaxAreaPredicate(12), new AspectTolerancePredicate(4 / 3f)};
    Filters.SizePredicate[] out = {new MinWidthPredicate(5), new MaxWidthPredicate(3), new MinHeightPredicate(4),
        new MaxHeightPredicate(2), new MinAreaPredicate(13), new MaxAreaPredicate(11), new AspectTolerancePredicate(16 / 9f)};
    for (int i = 0; i < in.length; i++) {
      assertTrue(in[i].matches(s));
      assertFalse(out[i].matches(s));
    }

    Size a = new Size(1280, 720), b = new Size(640, 480), c = new Size(1920, 1080), d = new Size(320, 180);
    List<Size> list = new ArrayList<>(List.of(a, b, c, d));
    // byRatio keeps only the 16:9 sizes, dropping 640x480, returns them in input order and leaves
    // the input list untouched.
    Sorter wide = Filters.byRatio(AspectRatio.of(16, 9));
    assertEquals(List.of(a, c, d), wide.sort(list));
    assertEquals(List.of(a, b, c, d), list);
    // Chained sorters feed each output to the next: the 16:9 subset [a, c, d] is then sorted
    // ascending to [d, a, c], that is 320x180, 1280x720, 1920x1080.
    assertEquals(List.of(d, a, c), new Filters.ChainedSorter(new Sorter[]{wide, new AscendingSorter()}).sort(list));
    // No size here has an area of at least 2^30, so this filter returns an empty list.
    Sorter none = new Filters.PredicateFilter(new MinAreaPredicate(1 << 30));
    // The fallback sorter skips the empty result of `none` and returns the first non-empty one,
    // from ReverseSorter, which reorders the input list itself in descending size: 1920x1080,
    // 1280x720, 640x480, 320x180.
    List<Size> rev = new Filters.FallbackSorter(new Sorter[]{none, new ReverseSorter(), new AscendingSorter()}).sort(list);
    assertSame(list, rev);
    assertEquals(List.of(c, a, b, d), rev);
    // When every sorter yields nothing, or none are given, the fallback returns an empty list
    // rather than the input.
    assertTrue(new Filters.FallbackSorter(new Sorter[]{none}).sort(list).isEmpty());
    assertTrue(new Filters.FallbackSorter(new Sorter[0]).sort(list).isEmpty());
  }

  @Test
  public void stringValuesAndCameraMaps() {
    // Boolean text is matched after trimming, so " Yes " reads as true and " off" as false.
    assertTrue(((ConfigValue) new StringValue(" Yes ", 2)).asBoolean());
    assertFalse(new StringValue(" off", 1).asBoolean());
    ConfigValue v = new StringValue(" 7 ", 1);
    // Numbers are parsed from the trimmed text while asString keeps the spaces, so " 7 " yields 7,
    // 7.0 and " 7 ".
    assertEquals("7 7.0 | 7 |", v.asLong() + " " + v.asDouble() + " |" + v.asString() + "|");
    assertEquals(2.5, new StringValue("2.5", 1).asDouble(), 0);
    // With 0 as the second constructor argument every accessor returns its default (false, 0, 0.0,
    // empty string) whatever the text.
    ConfigValue zero = new StringValue("true", 0);
    assertEquals("false 0 0.0 ||", zero.asBoolean() + " " + zero.asLong() + " " + zero.asDouble() + " |" + zero.asString() + "|");
    // The error message quotes the trimmed text; a fractional string fails asLong with the
    // NumberFormatException kept as cause, and a null text fails even asString.
    try { new StringValue(" maybe ", 1).asBoolean(); fail(); }
    catch (IllegalArgumentException e) { assertEquals("[Value: maybe] cannot be converted to a boolean.", e.getMessage()); }
    try { new StringValue("1.5", 1).asLong(); fail(); }
    catch (IllegalArgumentException e) { assertTrue(e.getCause() instanceof NumberFormatException); }
    fails(IllegalArgumentException.class, () -> new StringValue("x", 1).asDouble());
    fails(IllegalArgumentException.class, () -> new StringValue(null, 1).asString());

    // findKeyByValue searches a map by value and returns the matching key, or null when no entry
    // holds the value, as with 1 in the flash map.
    assertEquals(WhiteBalance.CLOUDY, CameraParamMaps.findKeyByValue(CameraParamMaps.whiteBalanceMap, 6));
    assertEquals(Facing.FRONT, CameraParamMaps.findKeyByValue(CameraParamMaps.facingMap, 0));
    assertEquals(Flash.ON, CameraParamMaps.findKeyByValue(CameraParamMaps.flashModeMap, 18));
    assertNull(CameraParamMaps.findKeyByValue(CameraParamMaps.flashModeMap, 1));
  }

  @Test
  public void utilities() throws Exception {
    // The package manager shadow lets the test switch system features on and install fake
    // packages.
    ShadowPackageManager pm = shadowOf(app().getPackageManager());
    try {
      // isWatch and hasChinaGoogle hold cached answers; clearing both before a check forces a
      // fresh feature lookup, and the finally block clears them so no later test inherits a
      // result.
      DeviceFeatures.isWatch = DeviceFeatures.hasChinaGoogle = null;
      pm.setSystemFeature(PackageManager.FEATURE_WATCH, true);
      // A watch feature alone does not make the device restricted.
      assertFalse(DeviceFeatures.isRestrictedDevice(app()));
      DeviceFeatures.isWatch = DeviceFeatures.hasChinaGoogle = null;
      pm.setSystemFeature("cn.google", true);
      assertTrue(DeviceFeatures.isRestrictedDevice(app()));
      // Turning the feature off without clearing the caches keeps the earlier true answer, which
      // shows the result is remembered.
      pm.setSystemFeature("cn.google", false);
      assertTrue(DeviceFeatures.isRestrictedDevice(app()));
    } finally {
      DeviceFeatures.isWatch = DeviceFeatures.hasChinaGoogle = null;
    }

    try {
      // Pid Integer.MAX_VALUE matches no running process, so the lookup yields null; with the real
      // pid a name is found and stored in processName, so later calls return that same string even
      // once pid points at a missing process again.
      ProcessUtils.processName = null;
      ProcessUtils.pid = Integer.MAX_VALUE;
      assertNull(ProcessUtils.getProcessName());
      ProcessUtils.pid = (int) ProcessHandle.current().pid();
      String name = ProcessUtils.getProcessName();
      assertNotNull(name);
      ProcessUtils.pid = Integer.MAX_VALUE;
      assertSame(name, ProcessUtils.getProcessName());
    } finally {
      ProcessUtils.processName = null;
      ProcessUtils.pid = 0;
    }

    // The helper must return the SHA-1 digest of the package's signature bytes, and null for a
    // package installed with no signatures.
    byte[] cert = {1, 2, 3, 4};
    PackageInfo info = new PackageInfo();
    info.packageName = "one.signed";
    info.signatures = new Signature[]{new Signature(cert)};
    pm.installPackage(info);
    assertArrayEquals(MessageDigest.getInstance("SHA1").digest(cert), PackageSignatureHelper.getSignatureSha1(app(), "one.signed"));
    info.packageName = "not.signed";
    info.signatures = null;
    pm.installPackage(info);
    assertNull(PackageSignatureHelper.getSignatureSha1(app(), "not.signed"));

    // Only whitespace counts as blank; a string with any other character is not.
    assertTrue(StringUtils.isNullOrBlank(null) && StringUtils.isNullOrBlank(" \t") && !StringUtils.isNullOrBlank(" a "));
    BufferedReader open = new BufferedReader(new StringReader("x"));
    // closeQuietly really closes the reader, so a later read throws IOException, and an
    // IOException thrown by close itself is swallowed, as the anonymous reader shows by recording
    // the call and then throwing.
    IoUtils.closeQuietly(open);
    try { open.read(); fail(); } catch (IOException y) { }
    boolean[] closed = {false};
    IoUtils.closeQuietly(new BufferedReader(new StringReader("")) {
      @Override public void close() throws IOException { closed[0] = true; throw new IOException("x"); }
    });
    assertTrue(closed[0]);

    // getImpl hands back the calling thread's ThreadLocalRandom instance.
    assertSame(ThreadLocalRandom.current(), new random.ThreadRandomSource().getImpl());
  }

  @Test
  public void firebaseDispatcherByType() throws Exception {
    // An empty fetched config with the default fetch time, handed to the dispatcher built with 8.
    FetchedConfig fc = new FetchedConfig(new JSONObject(), FetchedConfig.DEFAULT_FETCH_TIME, new JSONArray(), new JSONObject());
    i_2 t = new FirebaseDispatcher(8).then(fc);
    assertTrue(t.n() && t.j() == null);
    List comps = List.of("x");
    // With 3, process returns whatever the supplier yields, here the very same list.
    assertSame(comps, new FirebaseDispatcher(3).process(() -> comps));

    ShadowPackageManager pm = shadowOf(app().getPackageManager());
    FirebaseDispatcher d = new FirebaseDispatcher(2);
    // With no device-type feature set, extract returns an empty string; features are never
    // switched off in the loop, so each newly set one must take precedence over those already set
    // (auto over embedded, watch over both, tv over all).
    assertEquals("", d.extract(app()));
    String[] kinds = {"embedded", "auto", "watch", "tv"}, features = {"embedded", "automotive", "watch", "television"};
    for (int i = 0; i < kinds.length; i++) {
      pm.setSystemFeature("android.hardware.type." + features[i], true);
      assertEquals(kinds[i], d.extract(app()));
    }

    // With 3, parse reads a key/value JSON object into a map entry; with 5 it reads a crash record
    // with message, timestamp and thread fields.
    Map.Entry e = (Map.Entry) new FirebaseDispatcher(3).parse(new JsonReader(new StringReader("{\"key\":\"k\",\"value\":\"v\"}")));
    assertEquals("k=v", e.getKey() + "=" + e.getValue());
    String json = "{\"message\":\"é\",\"timestamp\":7,\"thread\":\"main\"}";
    CrashReport rep = (CrashReport) new FirebaseDispatcher(5).parse(new JsonReader(new StringReader(json)));
    assertEquals("é 7 main", rep.message + " " + rep.timestamp + " " + rep.thread);
    // With 2, apply writes the report back as UTF-8 JSON that must match the input byte for byte,
    // so field order and the non-ASCII é survive.
    assertArrayEquals(json.getBytes("UTF-8"), (byte[]) d.apply(rep));

    // With 1, apply concatenates the blob column of every cursor row: rows of 3 and 2 bytes give
    // the 5 bytes 1 to 5, and an empty cursor gives a zero-length array.
    MatrixCursor cur = new MatrixCursor(new String[]{"b"});
    cur.addRow(new Object[]{new byte[]{1, 2, 3}});
    cur.addRow(new Object[]{new byte[]{4, 5}});
    assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, (byte[]) new FirebaseDispatcher(1).apply(cur));
    assertEquals(0, ((byte[]) new FirebaseDispatcher(1).apply(new MatrixCursor(new String[]{"b"}))).length);
    // With 0, apply throws a SyncException whose cause is the given exception.
    Exception cause = new IOException("locked");
    try { new FirebaseDispatcher(0).apply(cause); fail(); }
    catch (SyncException y) { assertSame(cause, y.getCause()); }

    // create builds a PerfMonitor with 0 and a RemoteConfigComponent with 1 from the shared
    // component holder.
    ComponentHolder h = ComponentHolder.getInstance();
    assertTrue(new FirebaseDispatcher(0).create(h) instanceof PerfMonitor);
    assertTrue(new FirebaseDispatcher(1).create(h) instanceof RemoteConfigComponent);

    // Seven providers, one per PerfMonitor dependency; get builds a new monitor on every call, and
    // the check below matches each field to its provider in the order passed, with remoteConfig
    // itself a provider whose value must be the holder's RemoteConfigComponent.
    Object i = new InstallationsApi(), tf = new LazyProvider<>(TransportFactory::new), rcm = new RemoteConfigManager(),
        cr = new ConfigResolver(), sm = new SessionManager();
    PerfProviderFactory f = new PerfProviderFactory(new CoreModuleProvider(h), new androidx.lifecycle.n_2(h),
        new ServiceModuleProvider(i), new ServiceModuleProvider(tf), new ConfigModuleProvider(rcm),
        new ConfigModuleProvider(cr), new CoreModuleProvider(sm));
    PerfMonitor p = (PerfMonitor) f.get();
    assertNotSame(p, f.get());
    assertEquals(List.of(h, h.get(RemoteConfigComponent.class), i, tf, rcm, cr, sm), List.of(p.app,
        p.remoteConfig.get(), p.installations, p.transportFactory, p.remoteConfigManager, p.configResolver, p.sessionManager));
  }

  @Test
  public void breadcrumbsAndFab() {
    // With default logging the tag writes nothing; once DEBUG is loggable, registration writes
    // exactly one line, and registering never invokes the handler.
    boolean[] called = {false};
    String tag = "FirebaseCrashlytics";
    ShadowLog.clear();
    new BreadcrumbRegistrar().registerBreadcrumbHandler(s -> called[0] = true);
    assertTrue(ShadowLog.getLogsForTag(tag).isEmpty());
    ShadowLog.setLoggable(tag, Log.DEBUG);
    new BreadcrumbRegistrar().registerBreadcrumbHandler(s -> called[0] = true);
    assertTrue(ShadowLog.getLogsForTag(tag).size() == 1 && !called[0]);

    FloatingActionButton fab = new FloatingActionButton(app(), null);
    FabLollipopImpl impl = new FabLollipopImpl(fab, new FloatingActionButton.ShadowDelegateImpl(fab));
    // With a negative size dimension the reported padding is 0 on every side and padding is not
    // skipped.
    fab.sizeDimension = -48;
    pad(impl, 0, false);
    impl.b = true;
    pad(impl, 24, true);

    // The elevation animator is a set of two children, the first lasting 0 and the second 100 ms;
    // run to its end it leaves elevation 4 and translation Z 2, the two arguments.
    AnimatorSet set = impl.createElevationAnimator(4f, 2f);
    assertSame(x, set.getInterpolator());
    List<Animator> k = set.getChildAnimations();
    assertEquals("0 100", k.get(0).getDuration() + " " + k.get(1).getDuration());
    assertEquals("4.0 2.0", run(set, fab));

    impl.j(3f, 5f, 8f);
    assertEquals(new Rect(24, 24, 24, 24), new Rect(fab.getPaddingLeft(), fab.getPaddingTop(), fab.getPaddingRight(), fab.getPaddingBottom()));
    fab.sizeDimension = 48;
    pad(impl, 0, false);
    // The state list animator on the FAB is the same object the impl keeps as elevationAnimator,
    // holding six tuples in a fixed order; `ends` lists each one's final values, e.g. from the
    // arguments 3, 5, 8 the first ends at elevation 3 and translation Z 8 and the last resets both
    // to 0.
    StateListAnimator sla = fab.getStateListAnimator();
    assertSame(impl.elevationAnimator, sla);
    int[][] specs = {C, D, E, F, G, H};
    String[] ends = {"3.0 8.0", "3.0 5.0", "3.0 5.0", "3.0 5.0", "3.0 0.0", "0.0 0.0"};
    assertEquals(6, sla.getTuples().size());
    for (int i = 0; i < 6; i++) {
      assertSame(specs[i], sla.getTuples().get(i).getSpecs());
      assertEquals(ends[i], run(sla.getTuples().get(i).getAnimator(), fab));
    }
    assertEquals(2, ((AnimatorSet) sla.getTuples().get(4).getAnimator()).getChildAnimations().size());
    // Once another state list animator is installed on the FAB, a later call with new values
    // leaves it there and does not replace the impl's stored one.
    StateListAnimator other = new StateListAnimator();
    fab.setStateListAnimator(other);
    impl.j(1f, 1f, 1f);
    assertSame(other, fab.getStateListAnimator());
    assertSame(sla, impl.elevationAnimator);

    int[] redraws = {0};
    // A stub whose m override counts calls, so the listener's redraw requests can be observed.
    FloatingActionButtonImpl counting = new FloatingActionButtonImpl(fab, null) {
      @Override public float e() { return 0; }
      @Override public void g() { }
      @Override public void h() { }
      @Override public void i(int[] stateSet) { }
      @Override public void j(float elevation, float hovered, float pressed) { }
      @Override public void l() { }
      @Override public void m() { redraws[0]++; }
    };
    RotationPreDrawListener l = new RotationPreDrawListener(counting);
    fab.setRotation(90);
    // A rotation change causes one counted call, a second onPreDraw at the same rotation causes
    // none, and turning back to 0 causes another; onPreDraw returns true every time.
    assertTrue(l.onPreDraw() && l.onPreDraw() && counting.j == 90 && redraws[0] == 1);
    fab.setRotation(0);
    assertTrue(l.onPreDraw() && redraws[0] == 2);
  }

  /**
   * Asserts a uniform padding of p on all four sides and the expected skip answer.
   */
  static void pad(FabLollipopImpl impl, int p, boolean skip) {
    Rect r = new Rect();
    impl.f(r);
    assertEquals(new Rect(p, p, p, p), r);
    assertEquals(skip, impl.shouldSkipPadding());
  }

  /**
   * Elevation and translation Z are set to -1 first so the returned values prove the animator
   * wrote them; end() jumps the started animator to its final values at once.
   */
  static String run(Animator a, FloatingActionButton fab) {
    fab.setElevation(-1);
    fab.setTranslationZ(-1);
    a.start();
    a.end();
    return fab.getElevation() + " " + fab.getTranslationZ();
  }
}
