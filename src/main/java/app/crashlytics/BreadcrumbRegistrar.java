package app.crashlytics;

import android.util.Log;

public final class BreadcrumbRegistrar implements BreadcrumbSource {

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // The handler is never kept. Level 3 is Log.DEBUG, so this logs only when debug is
        // enabled.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
