// Stand-in for the AndroidX fragment manager: attaches fragments to its activity and makes their views.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class y_2 {
    public final FragmentActivity activity;

    public y_2(FragmentActivity activity) {
        this.activity = activity;
    }

    public View createView(n_2 fragment, ViewGroup container) {
        fragment.manager = this;
        return fragment.w(activity.getLayoutInflater(), container, null);
    }
}
