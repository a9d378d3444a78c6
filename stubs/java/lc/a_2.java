package lc;

/** Declaration of an obfuscated zip4j type: ZipException. */
public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
