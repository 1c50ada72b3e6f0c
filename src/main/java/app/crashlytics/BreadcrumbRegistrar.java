package app.crashlytics;

import android.util.Log;

public final class BreadcrumbRegistrar implements BreadcrumbSource {

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // The handler is never kept; this logs only when debug logging is enabled.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
