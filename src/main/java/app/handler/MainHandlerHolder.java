/*
 * Static setup only: loading the class reads Interpolators.LINEAR and builds a main-looper Handler
 * with a kind-0 MessageHandler.
 */
package app.handler;

import anim.Interpolators;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MainHandlerHolder {
    public static final int DEFAULT_KIND;

    static {
        DEFAULT_KIND = 0;
        LinearInterpolator linear = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MessageHandler(0));
    }
}
