// Stands in for Play services' package manager wrapper: the package manager of a context.
package pm;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageManagers {
    public static PackageManager forContext(Context context) {
        return context.getPackageManager();
    }
}
