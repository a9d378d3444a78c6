package com.google.android.gms.internal.pal;

import measure.Measure;
import widgets.Widget;

/**
 * Declaration of an obfuscated library type that only the library code of app.live2.IpListParser
 * (a merged class) names: the members that code uses.
 */
public interface p_2 {
    void b(Widget widget, Measure measure);
}
