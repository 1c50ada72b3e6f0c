// Stand-in for the AndroidX fragment activity: an Activity carrying its fragment manager (x.a.n).
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public FragmentController x = new FragmentController(new FragmentHostCallback(this));
}
