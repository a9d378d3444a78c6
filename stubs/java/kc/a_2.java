package kc;

/**
 * Declaration of an obfuscated zip4j type: AESEngine state (a rounds, b working key, c..f the
 * state words), its T0 table i and S-box g, and a(x, n) the right rotation.
 */
public class a_2 {
    public static final byte[] g = new byte[256];
    public static final int[] i = new int[256];

    static {
        int p = 1, q = 1;
        do {
            p = (p ^ (p << 1) ^ ((p & 0x80) != 0 ? 0x1b : 0)) & 0xff;
            q ^= q << 1;
            q ^= q << 2;
            q ^= q << 4;
            q &= 0xff;
            if ((q & 0x80) != 0) q ^= 0x09;
            int x = q ^ rotl8(q, 1) ^ rotl8(q, 2) ^ rotl8(q, 3) ^ rotl8(q, 4);
            g[p & 0xff] = (byte) (x ^ 0x63);
        } while (p != 1);
        g[0] = 0x63;
        for (int n = 0; n < 256; n++) {
            int s = g[n] & 0xff;
            int s2 = ((s << 1) ^ ((s & 0x80) != 0 ? 0x1b : 0)) & 0xff;
            i[n] = s2 | s << 8 | s << 16 | (s2 ^ s) << 24;
        }
    }

    private static int rotl8(int x, int n) {
        return ((x << n) | (x >> (8 - n))) & 0xff;
    }

    public int a;
    public int[][] b;
    public int c, d, e, f;

    public static int a(int x, int n) {
        return (x >>> n) | (x << -n);
    }
}
