// Stand-in for Firebase Crashlytics' analytics proxy (service not available here): only the members this project calls.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsDeferredProxy {
    /** The current breadcrumb source; disabled until analytics is available. */
    public volatile BreadcrumbSource c = new DisabledBreadcrumbSource();
    /** Handlers waiting for a real source. */
    public final List<BreadcrumbHandler> d = new ArrayList<>();
}
