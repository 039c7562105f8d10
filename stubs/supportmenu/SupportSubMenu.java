// Stands in for AndroidX core's SupportSubMenu: a submenu of the support library, seen by the framework as a SubMenu.
package supportmenu;

import android.view.SubMenu;

public interface SupportSubMenu extends SubMenu {
}
