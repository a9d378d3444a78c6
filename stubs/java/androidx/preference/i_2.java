package androidx.preference;

import androidx.preference.Preference;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public interface i_2 {
    CharSequence s(Preference preference);
}
