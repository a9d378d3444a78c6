package events;

import java.io.Serializable;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public interface EventListener {
    void onEvent(int type, Serializable data);
}
