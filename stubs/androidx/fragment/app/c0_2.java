// Stand-in for the AndroidX fragment pager adapter: a page count and a fragment per page.
package androidx.fragment.app;

public abstract class c0_2 {
    public final y_2 manager;

    public c0_2(y_2 manager) {
        this.manager = manager;
    }

    public abstract int getCount();

    public abstract n_2 getItem(int position);

    public void c() {
    }
}
