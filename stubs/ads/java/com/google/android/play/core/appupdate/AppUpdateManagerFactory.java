// Stand-in of the Play in-app update library's entry point for local runs and tests: the Play Store
// app it talks to is not on these machines. It takes the place of the served class of this name.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

/**
 * Hands out the served library's FakeAppUpdateManager, one per application as the real factory
 * keeps one: no update is available unless a test's own call on it (setUpdateAvailable, ...) says
 * otherwise.
 */
public final class AppUpdateManagerFactory {

    private static Context application;
    private static FakeAppUpdateManager manager;

    private AppUpdateManagerFactory() {
    }

    public static synchronized AppUpdateManager create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != application) {
            application = app;
            manager = new FakeAppUpdateManager(app);
        }
        return manager;
    }
}
