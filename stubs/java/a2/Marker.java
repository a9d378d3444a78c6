package a2;

/** Declaration of an obfuscated kotlinx-coroutines type: Symbol, a named marker object. */
public final class Marker {
    public final String name;

    public Marker(String name, int kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + '>';
    }
}
