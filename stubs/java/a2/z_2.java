package a2;

/** Declaration of an obfuscated zip4j type: MacBasedPRF, holding its javax.crypto.Mac in j. */
public class z_2 {
    public Object j;
}
