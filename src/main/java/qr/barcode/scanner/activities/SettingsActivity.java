/*
 * Links each switch to one boolean under its own key in preferences "settings". A key not yet
 * stored shows the default given to bindSwitch. "Remove all data" is handled by
 * ActionClickListener with type 2.
 */
package qr.barcode.scanner.activities;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.Switch;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.rating.ActionClickListener;
import app.util.EventLogger;

import qr.code.scanner.qr.generator.R;

/**
 * One switch per key of preferences "settings", showing its stored value and storing each change; a change of
 * darkTheme sets the night mode and recreates the screen. "Remove all data" asks first (ActionClickListener).
 */
public final class SettingsActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
        EventLogger.logScreen(this, "a_settings");
        bindSwitch(R.id.sw_dark_theme, "darkTheme", false);
        bindSwitch(R.id.sw_beep_sound, "beep_sound", true);
        bindSwitch(R.id.sw_vibration, "vibration", true);
        bindSwitch(R.id.sw_instant_url_open, "instantUrlOpen", false);
        bindSwitch(R.id.sw_tap_to_focus, "tapToFocus", true);
        findViewById(R.id.tv_remove_all_data).setOnClickListener(new ActionClickListener(2, this));
    }

    /**
     * A missing key shows byDefault. For example, "beep_sound" with nothing stored shows as on.
     */
    private void bindSwitch(int id, String key, boolean byDefault) {
        SharedPreferences settings = getSharedPreferences("settings", 0);
        Switch view = findViewById(id);
        view.setChecked(settings.getBoolean(key, byDefault));
        view.setOnCheckedChangeListener((button, checked) -> {
            // apply writes in the background, so the switch reacts at once.
            settings.edit().putBoolean(key, checked).apply();
            if (key.equals("darkTheme")) {
                // The same modes MainActivity picks at start.
                AppCompatDelegate.setDefaultNightMode(checked ? AppCompatDelegate.MODE_NIGHT_YES
                        : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                        : AppCompatDelegate.MODE_NIGHT_NO);
                // The night mode is app-wide, and recreate redraws this screen in the new theme at
                // once. Turning the switch off follows the system theme on Android 10 and later,
                // and uses the light theme below that.
                recreate();
            }
        });
    }
}
