// Stand-in: ZXing's AztecWriter under a scrambled name; d encodes with hints. The same name also stands for Play Billing's
// failure log: n logs a failed billing call (reason code, operation, result).
package androidx.appcompat.widget;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;

import java.util.Map;

import android.util.Log;

import billing.BillingResult;

import common.BitMatrix;

public final class o_2 {
    public BitMatrix d(String contents, BarcodeFormat format, Map<EncodeHintType, ?> hints) throws WriterException {
        return BitMatrix.encode(new AztecWriter(), contents, format, hints);
    }

    public static void n(int reason, int operation, BillingResult result) {
        Log.w("BillingClient", "Billing call " + operation + " failed (reason " + reason + "): " + result.responseCode + " " + result.debugMessage);
    }
}
