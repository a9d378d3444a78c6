package maps;

/**
 * Declaration of an obfuscated library type that only the library code of
 * audio.synth.WebViewFactoryAdapter (a merged class) names: the members that code uses.
 */
public class ObjectMap extends tasks.ObjectMap {
    private Object result;
    private boolean complete;

    @Override
    public void completeWith(Object result) {
        this.result = result;
        complete = true;
    }

    @Override
    public boolean isSuccessful() {
        return complete && !canceled;
    }

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public Exception getException() {
        return null;
    }
}
