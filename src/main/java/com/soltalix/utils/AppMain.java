/*
 * Keeps the running Application in a static field set in onCreate, so ctx and res work from
 * anywhere once onCreate has run.
 */
package com.soltalix.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

/**
 * The application; gives the app context and resources to code that has no context of its own.
 */
public class AppMain extends Application {
    private static AppMain app;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, ctx returns null and res throws a NullPointerException.
        app = this;
    }

    public static Context ctx() {
        return app;
    }

    public static Resources res() {
        return app.getResources();
    }
}
