// Stands in for AndroidX appcompat's SubMenuWrapperICS: shows a support submenu to the framework as a SubMenu,
// handing every call on to the wrapped submenu and wrapping the items it gives out.
package view.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import supportmenu.SupportSubMenu;

public final class SubMenuWrapper extends MenuWrapper implements SubMenu {
    final SupportSubMenu menu;

    public SubMenuWrapper(Context context, SupportSubMenu menu) {
        super(context);
        this.menu = menu;
    }

    public SubMenu setHeaderTitle(int title) { menu.setHeaderTitle(title); return this; }
    public SubMenu setHeaderTitle(CharSequence title) { menu.setHeaderTitle(title); return this; }
    public SubMenu setHeaderIcon(int icon) { menu.setHeaderIcon(icon); return this; }
    public SubMenu setHeaderIcon(Drawable icon) { menu.setHeaderIcon(icon); return this; }
    public SubMenu setHeaderView(View view) { menu.setHeaderView(view); return this; }
    public void clearHeader() { menu.clearHeader(); }
    public SubMenu setIcon(int icon) { menu.setIcon(icon); return this; }
    public SubMenu setIcon(Drawable icon) { menu.setIcon(icon); return this; }
    public MenuItem getItem() { return wrapMenuItem(menu.getItem()); }
    public MenuItem add(CharSequence title) { return wrapMenuItem(menu.add(title)); }
    public MenuItem add(int title) { return wrapMenuItem(menu.add(title)); }
    public MenuItem add(int group, int id, int order, CharSequence title) { return wrapMenuItem(menu.add(group, id, order, title)); }
    public MenuItem add(int group, int id, int order, int title) { return wrapMenuItem(menu.add(group, id, order, title)); }
    public SubMenu addSubMenu(CharSequence title) { return wrapSubMenu(menu.addSubMenu(title)); }
    public SubMenu addSubMenu(int title) { return wrapSubMenu(menu.addSubMenu(title)); }
    public SubMenu addSubMenu(int group, int id, int order, CharSequence title) { return wrapSubMenu(menu.addSubMenu(group, id, order, title)); }
    public SubMenu addSubMenu(int group, int id, int order, int title) { return wrapSubMenu(menu.addSubMenu(group, id, order, title)); }
    /**
     * outItems is handed to the support submenu as is, so it ends up holding unwrapped support
     * items; SubMenuWrapperICS passes a fresh array and fills outItems with wrapped items.
     */
    public int addIntentOptions(int group, int id, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outItems) {
        return menu.addIntentOptions(group, id, order, caller, specifics, intent, flags, outItems);
    }
    public void removeItem(int id) { menu.removeItem(id); }
    public void removeGroup(int group) { menu.removeGroup(group); }
    public void clear() { menu.clear(); }
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { menu.setGroupCheckable(group, checkable, exclusive); }
    public void setGroupVisible(int group, boolean visible) { menu.setGroupVisible(group, visible); }
    public void setGroupEnabled(int group, boolean enabled) { menu.setGroupEnabled(group, enabled); }
    public boolean hasVisibleItems() { return menu.hasVisibleItems(); }
    public MenuItem findItem(int id) { return wrapMenuItem(menu.findItem(id)); }
    public int size() { return menu.size(); }
    public MenuItem getItem(int index) { return wrapMenuItem(menu.getItem(index)); }
    public void close() { menu.close(); }
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return menu.performShortcut(keyCode, event, flags); }
    public boolean isShortcutKey(int keyCode, KeyEvent event) { return menu.isShortcutKey(keyCode, event); }
    public boolean performIdentifierAction(int id, int flags) { return menu.performIdentifierAction(id, flags); }
    public void setQwertyMode(boolean qwerty) { menu.setQwertyMode(qwerty); }
}
