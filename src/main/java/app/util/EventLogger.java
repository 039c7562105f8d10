/*
 * logScreen and logClick both reduce to logEvent with one fixed parameter. logEvent copies the
 * parameters into a Bundle and queues the event through the FirebaseAnalytics instance for
 * context.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * Logs the app's analytics events: an event name with optional string parameters, a shown screen, or a clicked view.
 */
public final class EventLogger {
    public static void logEvent(Context context, String event, Map<String, String> params) {
        // With null params, the bundle passed on stays null.
        Bundle bundle = null;
        if (params != null) {
            bundle = new Bundle();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        g2_2 queue = FirebaseAnalytics.getInstance(context).a;
        queue.b(new x1_2(queue, null, event, bundle, false));
    }

    public static void logScreen(Context context, String screen) {
        // Map.of rejects null, so a null screen throws NullPointerException.
        logEvent(context, "screen_view", Map.of("screen_name", screen));
    }

    public static void logClick(Context context, View view) {
        // A view without an id logs as "view"; otherwise the id's entry name is used, so
        // R.id.btn_rate logs as "btn_rate".
        String name = view.getId() == View.NO_ID ? "view" : context.getResources().getResourceEntryName(view.getId());
        logEvent(context, "click", Map.of("view", name));
    }
}
