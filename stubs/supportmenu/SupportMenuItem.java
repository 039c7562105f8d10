// Stands in for AndroidX core's SupportMenuItem: a menu item of the support library, seen by the framework as a MenuItem.
package supportmenu;

import android.view.MenuItem;

public interface SupportMenuItem extends MenuItem {
}
