package com.zqc.opencc.android.lib;

import android.content.Context;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

/**
 * Stand-in for android-opencc's ChineseConverter (served by no registry here): converts text to
 * simplified Chinese through opencc4j. Only the member the app calls.
 */
public final class ChineseConverter {
    /**
     * The context is ignored and opencc4j's own dictionaries convert, unlike android-opencc, which
     * loads its data through the context.
     */
    public static String a(Context context, String text) {
        return ZhConverterUtil.toSimple(text);
    }
}
