// Stand-in for the AndroidX fragment host callback: holds the activity's fragment manager.
package androidx.fragment.app;

public class FragmentHostCallback {
    public final y_2 n;

    public FragmentHostCallback(FragmentActivity activity) {
        this.n = new y_2(activity);
    }
}
