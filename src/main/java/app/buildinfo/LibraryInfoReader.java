/*
 * Decodes a JSON object into a BuildInfo holding arch, libraryName and buildId, and also acts as a
 * billing result callback that only checks its argument. The read method walks the object's fields
 * once, keeps the three known string values, skips every other field, and then reports absent
 * properties together in one exception. The two static helpers, one joining strings onto a builder
 * and one naming numeric states, share no state with the rest of the class.
 */
package app.buildinfo;

import android.util.JsonReader;

import billing.BillingResult;
import billing.ResultListener;

import kotlin.jvm.internal.Intrinsics;

import report.BuildInfo;

import com.google.android.gms.internal.ads.k9_2;

import java.io.IOException;

import qr.barcode.scanner.activities.FullInfoActivity;

public final class LibraryInfoReader implements JsonTransform.JsonDecoder, ResultListener {
    @Override
    public final void handle(BillingResult billingResult) {
        int i = FullInfoActivity.counter;
        // Intrinsics.checkNotNull throws NullPointerException when the billing result is null;
        // otherwise the callback does nothing.
        Intrinsics.checkNotNull(billingResult, "<anonymous parameter 0>");
    }

    /**
     * Appends both strings to the caller's builder, so any earlier contents stay at the front of
     * the returned text, and the builder keeps the added text afterwards.
     */
    public static String joinStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String arch = null;
        String libraryName = null;
        String buildId = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A repeated key simply overwrites the earlier value, because each case assigns its
            // local again.
            switch (nextName) {
                case "arch":
                    arch = jsonReader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;
                case "buildId":
                    buildId = jsonReader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                case "libraryName":
                    libraryName = jsonReader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the next loop pass starts at the following name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Builds the list of absent property names, each with a leading space; for example, if
        // only libraryName is absent, the exception message is "Missing required properties:
        // libraryName".
        String missing = arch == null ? " arch" : "";
        if (libraryName == null) {
            missing = missing.concat(" libraryName");
        }
        if (buildId == null) {
            missing = k9_2.b(missing, " buildId");
        }
        // An empty list means no absent property was recorded, so the three read strings go
        // straight into the BuildInfo.
        if (missing.isEmpty()) {
            return new BuildInfo(arch, libraryName, buildId);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /** Returns the name of a 1-based state constant, or "null" for any other value. */
    public static String stateName(int state) {
        if (state == 1) {
            return "UNINITIALIZED";
        }
        if (state == 2) {
            return "INITIALIZED";
        }
        if (state == 3) {
            return "GET_SURFACE";
        }
        if (state == 4) {
            return "OPENING";
        }
        if (state == 5) {
            return "OPENED";
        }
        if (state == 6) {
            return "CLOSED";
        }
        if (state == 7) {
            return "RELEASING";
        }
        if (state == 8) {
            return "RELEASED";
        }
        return "null";
    }
}
