package accessibility;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class NodeProviderApi26 extends NodeProviderLegacy {
    public NodeProviderApi26(Object compat) {
        super(compat);
    }
}
