/*
 * Passes bytes to HexCodec.encode and returns HexDecoder.toBytes of the string; if encoding
 * throws, the trace is printed and toBytes gets null.
 */
package unnamed;

public final class HexEncodeTransform extends ByteTransform {

    public HexEncodeTransform(ByteTransform nextTransform) {
        super(nextTransform);
    }

    @Override
    public final byte[] transform(byte[] bytes) {
        char[] digits = HexCodec.DIGITS;
        String msg = null;
        try {
            msg = HexCodec.encode(bytes);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return HexDecoder.toBytes(msg);
    }

}
