/*
 * Accepts a handler to which it hands breadcrumb strings.
 */
package app.crashlytics;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
