package com.zqc.opencc.android.lib;

import android.content.Context;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

/**
 * Stand-in for android-opencc's ChineseConverter (served by no registry here): traditional to
 * simplified Chinese through opencc4j.
 */
public final class ChineseConverter {
    public static String a(Context context, String text) {
        return text == null ? null : ZhConverterUtil.toSimple(text);
    }
}
