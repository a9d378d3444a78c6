/*
 * Sets a locale in the configuration of ctx's resources, so strings looked up through ctx
 * afterwards come from that language.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * App helpers that the code calls under this name. P(ctx, lang) applies the app language; an empty
 * one means the system's.
 */
public final class e_2 {
    @SuppressWarnings("deprecation")
    public static void P(Context ctx, String lang) {
        // Underscores are turned into the dashes a language tag needs, so "zh_CN" becomes "zh-CN".
        // An empty value takes the locale of the system resources.
        Locale locale = TextUtils.isEmpty(lang) ? Resources.getSystem().getConfiguration().locale : Locale.forLanguageTag(lang.replace('_', '-'));
        // The configuration is changed on a copy, and applied in one step by updateConfiguration.
        Configuration config = new Configuration(ctx.getResources().getConfiguration());
        config.setLocale(locale);
        ctx.getResources().updateConfiguration(config, ctx.getResources().getDisplayMetrics());
    }
}
