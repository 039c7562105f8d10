// Stand-in: ZXing's QR Mode with its indicator read as the field bits; hands on to com.google.zxing.qrcode.decoder.Mode.
package decoder;

public enum Mode {
    TERMINATOR, NUMERIC, ALPHANUMERIC, STRUCTURED_APPEND, BYTE, ECI, KANJI, FNC1_FIRST_POSITION, FNC1_SECOND_POSITION, HANZI;

    public final com.google.zxing.qrcode.decoder.Mode mode = com.google.zxing.qrcode.decoder.Mode.valueOf(name());
    public final int bits = mode.getBits();

    public int getCharacterCountBits(Version version) {
        return mode.getCharacterCountBits(version.version);
    }
}
