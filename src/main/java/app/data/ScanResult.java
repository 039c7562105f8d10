/*
 * Records one barcode read: its value type code, format code, raw and display strings, and the
 * creation time in milliseconds. The two static maps turn the integer codes into display names for
 * getValueTypeName and getFormatName.
 */
package app.data;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ScanResult {

    /**
     * Display names of barcode formats, keyed by format code.
     */
    public static final Map<Integer, String> formatNames = MapsKt.mapOf(new Pair[]{
            new Pair<>(-1, "UNKNOWN"),
            new Pair<>(0, "ALL_FORMATS"),
            new Pair<>(1, "CODE_128"),
            new Pair<>(2, "CODE_39"),
            new Pair<>(4, "CODE_93"),
            new Pair<>(8, "CODABAR"),
            new Pair<>(16, "DATA_MATRIX"),
            new Pair<>(32, "EAN_13"),
            new Pair<>(64, "EAN_8"),
            new Pair<>(128, "ITF"),
            new Pair<>(256, "QR_CODE"),
            new Pair<>(512, "UPC_A"),
            new Pair<>(1024, "UPC_E"),
            new Pair<>(2048, "PDF417"),
            new Pair<>(4096, "AZTEC")
    });

    /**
     * Display names of barcode value types, keyed by value type code.
     */
    public static final Map<Integer, String> valueTypeNames = MapsKt.mapOf(new Pair[]{
            new Pair<>(0, "UNKNOWN"),
            new Pair<>(1, "CONTACT INFO"),
            new Pair<>(2, "EMAIL"),
            new Pair<>(3, "ISBN"),
            new Pair<>(4, "PHONE"),
            new Pair<>(5, "PRODUCT"),
            new Pair<>(6, "SMS"),
            new Pair<>(7, "TEXT"),
            new Pair<>(8, "URL"),
            new Pair<>(9, "WIFI"),
            new Pair<>(10, "GEO"),
            new Pair<>(11, "CALENDAR EVENT"),
            new Pair<>(12, "DRIVER LICENSE")
    });

    public final int valueType;
    public final int format;
    public final String rawValue;
    public final String displayValue;

    /**
     * Taken from System.currentTimeMillis in the constructor rather than supplied by the caller,
     * so it marks when this object was built.
     */
    public final long timestamp;

    public ScanResult(int valueType, int format, String rawValue, String displayValue) {
        this.valueType = valueType;
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        timestamp = System.currentTimeMillis();
    }

    public final int getValueType() {
        return valueType;
    }

    public final String getValueTypeName() {
        String s = valueTypeNames.get(valueType);
        // Codes missing from valueTypeNames fall back to "UNKNOWN", the same text code 0 maps to;
        // for example 8 gives "URL" and 13 gives "UNKNOWN".
        return s != null ? s : "UNKNOWN";
    }

    public final int getFormat() {
        return format;
    }

    public final String getFormatName() {
        // Keys other than -1 and 0 are single-bit values, so a combined code such as 257 (256 | 1)
        // has no entry and yields "UNKNOWN", while 256 yields "QR_CODE".
        String s = formatNames.get(format);
        return s != null ? s : "UNKNOWN";
    }

    public final String getRawValue() {
        return rawValue;
    }

    public final String getDisplayValue() {
        return displayValue;
    }


}
