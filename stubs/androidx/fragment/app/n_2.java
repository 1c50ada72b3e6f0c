// Stand-in for the AndroidX Fragment: arguments, resources of its activity, and its view.
package androidx.fragment.app;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n_2 {
    public Bundle q;
    public y_2 manager;

    public Resources p() {
        return manager.activity.getResources();
    }

    public View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
