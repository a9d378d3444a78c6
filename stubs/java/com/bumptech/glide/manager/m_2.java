package com.bumptech.glide.manager;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public interface m_2 {
    RequestManager d(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context);
}
