/*
 * Callback that receives breadcrumb strings one at a time.
 */
package app.crashlytics;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
