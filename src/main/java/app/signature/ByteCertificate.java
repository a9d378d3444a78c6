/*
 * Certificate that keeps its full byte array while the parent's 25-byte check and hash see only
 * the first 25 bytes.
 */
package app.signature;

import java.util.Arrays;

public final class ByteCertificate extends GoogleCertificate
{
    public final byte[] bytes;

    public ByteCertificate(byte[] bytes)
    {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes()
    {
        return this.bytes;
    }
}
