// Stand-in for app-context (net.vrallev.android.context.AppContext), which no registry here serves. The library
// captured the application context from a manifest ContentProvider; this build merges no library manifests, so
// the Application calls AppContext.init(this) in onCreate. Until then get() asks the framework for the current
// Application (ActivityThread.currentApplication(), by reflection).
package net.vrallev.android.context;

import android.annotation.SuppressLint;
import android.content.Context;

/** The application context, reachable from code that has no Context of its own. */
public final class AppContext {
    private static volatile Context context;

    private AppContext() {
    }

    /** Keeps the application context of the given context; call from Application.onCreate. */
    public static void init(Context anyContext) {
        Context app = anyContext.getApplicationContext();
        context = app != null ? app : anyContext;
    }

    /** @throws IllegalStateException when neither init was called nor an Application is running */
    public static Context get() {
        Context current = context;
        if (current == null) {
            current = currentApplication();
            if (current == null) {
                throw new IllegalStateException("AppContext.init(Context) has not been called");
            }
            context = current;
        }
        return current;
    }

    @SuppressLint("PrivateApi")
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
