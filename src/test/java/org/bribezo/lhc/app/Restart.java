package org.bribezo.lhc.app;

import android.content.Context;
import android.content.ContextWrapper;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Another MainApplication on the same files, as Android makes one when the app's process starts again. */
public final class Restart {

    private Restart() {
    }

    public static MainApplication of(MainApplication running) {
        MainApplication app = new MainApplication();
        // attachBaseContext is protected, so reflection calls it; sharing the running app's base
        // context gives the new app the same files.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext",
                ClassParameter.from(Context.class, running.getBaseContext()));
        // onCreate runs only after the context is attached, as on a real process start.
        app.onCreate();
        return app;
    }
}
