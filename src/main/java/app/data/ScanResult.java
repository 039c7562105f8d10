package app.data;

import java.util.Map;

import maps.Maps;
import pairs.LabeledValue;

/**
 * One scan. timestamp is wall-clock time when the object is built, not when the code was scanned.
 */
public final class ScanResult {

    /**
     * Display names of barcode formats, keyed by format code.
     */
    public static final Map<Integer, String> formatNames = Maps.mapOf(new LabeledValue[]{
            new LabeledValue<>(-1, "UNKNOWN"),
            new LabeledValue<>(0, "ALL_FORMATS"),
            new LabeledValue<>(1, "CODE_128"),
            new LabeledValue<>(2, "CODE_39"),
            new LabeledValue<>(4, "CODE_93"),
            new LabeledValue<>(8, "CODABAR"),
            new LabeledValue<>(16, "DATA_MATRIX"),
            new LabeledValue<>(32, "EAN_13"),
            new LabeledValue<>(64, "EAN_8"),
            new LabeledValue<>(128, "ITF"),
            new LabeledValue<>(256, "QR_CODE"),
            new LabeledValue<>(512, "UPC_A"),
            new LabeledValue<>(1024, "UPC_E"),
            new LabeledValue<>(2048, "PDF417"),
            new LabeledValue<>(4096, "AZTEC")
    });

    /**
     * Display names of barcode value types, keyed by value type code.
     */
    public static final Map<Integer, String> valueTypeNames = Maps.mapOf(new LabeledValue[]{
            new LabeledValue<>(0, "UNKNOWN"),
            new LabeledValue<>(1, "CONTACT INFO"),
            new LabeledValue<>(2, "EMAIL"),
            new LabeledValue<>(3, "ISBN"),
            new LabeledValue<>(4, "PHONE"),
            new LabeledValue<>(5, "PRODUCT"),
            new LabeledValue<>(6, "SMS"),
            new LabeledValue<>(7, "TEXT"),
            new LabeledValue<>(8, "URL"),
            new LabeledValue<>(9, "WIFI"),
            new LabeledValue<>(10, "GEO"),
            new LabeledValue<>(11, "CALENDAR EVENT"),
            new LabeledValue<>(12, "DRIVER LICENSE")
    });

    public final int valueType;
    public final int format;
    public final String rawValue;
    public final String displayValue;

    public final long timestamp;

    public ScanResult(int valueType, int format, String rawValue, String displayValue) {
        this.valueType = valueType;
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        // Read once here, so two results built in the same millisecond get the same timestamp.
        timestamp = System.currentTimeMillis();
    }

    public final int getValueType() {
        return valueType;
    }

    /**
     * Any code missing from valueTypeNames, for example 13, gives "UNKNOWN" instead of null.
     */
    public final String getValueTypeName() {
        String s = valueTypeNames.get(valueType);
        return s != null ? s : "UNKNOWN";
    }

    public final int getFormat() {
        return format;
    }

    /**
     * An unmapped format, for example a mask of 3, gives "UNKNOWN" instead of null.
     */
    public final String getFormatName() {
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
