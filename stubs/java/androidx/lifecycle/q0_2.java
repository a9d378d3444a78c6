package androidx.lifecycle;

import extras.ViewModelExtras;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class) and audio.synth.WebViewFactoryAdapter
 * names: the members that code uses.
 */
public interface q0_2 {
    n0_2 b(Class modelClass);

    default n0_2 v(Class modelClass, ViewModelExtras extras) {
        return b(modelClass);
    }

    default n0_2 v(Class modelClass, z0.c extras) {
        return b(modelClass);
    }
}
