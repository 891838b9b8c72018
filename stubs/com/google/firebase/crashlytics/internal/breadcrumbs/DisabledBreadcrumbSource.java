// Stand-in for Firebase Crashlytics (service not available here): only the members this project calls.
package com.google.firebase.crashlytics.internal.breadcrumbs;

/** A source that sends no breadcrumbs, so a handler given to it is not kept. */
public class DisabledBreadcrumbSource implements BreadcrumbSource {
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
    }
}
