package app.signature;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.ErrorHandler
 * names: the members that code uses.
 */
public final class ServiceState {
    public static final AtomicBoolean flag = new AtomicBoolean();
}
