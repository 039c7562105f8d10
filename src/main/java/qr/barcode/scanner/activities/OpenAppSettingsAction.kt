/*
 * When invoked, opens the system settings screen for the activity's own package.
 */
package qr.barcode.scanner.activities

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kotlin.jvm.internal.Lambda

// Opens the system details screen of this app.
class OpenAppSettingsAction(val activity: FullInfoActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // With a null fragment, Uri.fromParts gives a package URI holding only the package name.
        activity.startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.packageName, null)
            )
        )
    }
}
