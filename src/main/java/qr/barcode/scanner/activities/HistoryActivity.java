/*
 * Shows the saved scans from preferences "data", key "history", in the stored order. The JSON
 * array is parsed into scans again on every onResume, and a row is built for each. Because a
 * tapped row's position indexes scans directly, the list and the array must come from the same
 * load. The chosen scan is serialized back to JSON and sent to FullInfoActivity as
 * "barCodeInfoRaw".
 */
package qr.barcode.scanner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import app.data.ScanResult;
import app.util.EventLogger;

import java.text.DateFormat;
import java.util.Date;

import qr.code.scanner.qr.generator.R;

/**
 * Lists the saved scans (preferences "data", key "history"), newest first as stored. Opening one shows its result
 * screen, handed the scan as a fresh scan hands it.
 */
public final class HistoryActivity extends AppCompatActivity {
    /**
     * Starts empty, so the screen has a valid array before the first load.
     */
    public ScanResult[] scans = new ScanResult[0];

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
        EventLogger.logScreen(this, "a_history");
        ListView list = findViewById(R.id.lv_history);
        list.setOnItemClickListener((parent, row, position, id) -> {
            Intent intent = new Intent(this, FullInfoActivity.class);
            // The list adapter is rebuilt from scans each time, so position always refers to the
            // same scan.
            intent.putExtra("barCodeInfoRaw", new Gson().toJson(scans[position]));
            startActivity(intent);
        });
    }

    /** Reloads on every return, so a history removed in Settings shows empty. */
    @Override
    public final void onResume() {
        super.onResume();
        String history = getSharedPreferences("data", 0).getString("history", null);
        // A missing key gives an empty list, not a parse of null.
        scans = history == null ? new ScanResult[0] : new Gson().fromJson(history, ScanResult[].class);
        String[] rows = new String[scans.length];
        DateFormat format = DateFormat.getDateTimeInstance();
        for (int i = 0; i < scans.length; i++) {
            ScanResult scan = scans[i];
            // Each row has three lines: type and format names, the shown value, and the scan time.
            // The time is read as milliseconds since the epoch and formatted in the device's
            // locale.
            rows[i] = "Type: " + scan.getValueTypeName() + " Format: " + scan.getFormatName() + "\n"
                    + scan.getDisplayValue() + "\n" + format.format(new Date(scan.timestamp));
        }
        ListView list = findViewById(R.id.lv_history);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
