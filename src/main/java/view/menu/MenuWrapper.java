/*
 * Turns support-library menu items and submenus into platform MenuItem and SubMenu wrappers for
 * subclasses. Two lazily created maps keep one wrapper per source object, so repeated calls with
 * the same item return the same instance. Objects that are not support types pass through
 * unchanged and are never cached.
 */
package view.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import arraymap.SimpleArrayMap;

import supportmenu.SupportMenuItem;
import supportmenu.SupportSubMenu;

// Wraps support menu items and submenus, caching one wrapper per instance
public abstract class MenuWrapper {
  public final Context context;
  /**
   * This stays null until the first support item is wrapped.
   */
  public SimpleArrayMap<SupportMenuItem, MenuItem> menuItemCache;
  public SimpleArrayMap<SupportSubMenu, SubMenu> subMenuCache;

  public MenuWrapper(Context context) {
    this.context = context;
  }

  public final MenuItem wrapMenuItem(MenuItem menuItem) {
    if (!(menuItem instanceof SupportMenuItem)) {
      return menuItem;
    }
    SupportMenuItem supportItem = (SupportMenuItem) menuItem;
    if (this.menuItemCache == null) {
      this.menuItemCache = new SimpleArrayMap<>();
    }
    MenuItem menuItem2 = this.menuItemCache.getOrDefault(supportItem, null);
    // On a first call the wrapper is built and stored; a second call with that item returns the
    // stored wrapper.
    if (menuItem2 == null) {
      MenuItemWrapper wrapper = new MenuItemWrapper(this.context, supportItem);
      this.menuItemCache.put(supportItem, wrapper);
      return wrapper;
    }
    return menuItem2;
  }

  public final SubMenu wrapSubMenu(SubMenu subMenu) {
    if (!(subMenu instanceof SupportSubMenu)) {
      return subMenu;
    }
    SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
    if (this.subMenuCache == null) {
      this.subMenuCache = new SimpleArrayMap<>();
    }
    SubMenu subMenu2 = this.subMenuCache.getOrDefault(supportSubMenu, null);
    // The same cache rule applies as for items, kept in its own map.
    if (subMenu2 == null) {
      SubMenuWrapper wrapper = new SubMenuWrapper(this.context, supportSubMenu);
      this.subMenuCache.put(supportSubMenu, wrapper);
      return wrapper;
    }
    return subMenu2;
  }
}
