// Stand-in for the Firebase component container (the context and the other components).
package components;

import android.content.Context;

public interface ComponentContainer {
    Context getContext();

    <T> T get(Class<T> type);
}
