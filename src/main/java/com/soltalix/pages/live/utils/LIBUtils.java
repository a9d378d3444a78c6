/*
 * Loads the native library applib when the class is first initialized and exposes static methods
 * whose bodies live in that library; calling init is enough to trigger the load.
 */
package com.soltalix.pages.live.utils;

import com.mast.lib.datas.CmsObj;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.datas.LiveTmpInfo;

public class LIBUtils {
	static {
		// If the library cannot be found, class initialization fails with UnsatisfiedLinkError and
		// no method here can be called.
		System.loadLibrary("applib");
	}

	/**
	 * Empty; calling it initializes the class, which loads the native library.
	 */
	public static void init() {
	}

	public static native void pullVal(CmsObj cmsObj);

	/**
	 * Each native method is void, so any output can only come through the passed objects or
	 * arrays, or through other side effects.
	 */
	public static native void genAppInfo(String[] list, String metaValue);

	public static native void genApiParams(String[] p0);

	public static native void dId(LiveChalObj chalObj, LiveTmpInfo tmpInfo);

	public static native void eId(LiveChalObj chalObj, LiveTmpInfo tmpInfo);

	public static native void genGetPlayUrlParams(String[] result, String pUrl);

	public static native void urlMakeKey(LiveChalObj obj, LiveChalUrlObj urlObj);
}
