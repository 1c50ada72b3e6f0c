// Stand-in for the AndroidX fragment controller: holds the host callback.
package androidx.fragment.app;

public class FragmentController {
    public final FragmentHostCallback a;

    public FragmentController(FragmentHostCallback host) {
        this.a = host;
    }
}
