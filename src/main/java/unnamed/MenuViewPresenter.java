/*
 * Callbacks for presenting a menu model: setup with a context and menu, notifications of change,
 * close and mode, selection of items and submenus, and flushing of items.
 */
package unnamed;

import android.content.Context;

public interface MenuViewPresenter {
    public void initForMenu(Context context, MenuModel menu);

    public void onMenuChanged();

    public boolean onMenuItemSelected(MenuItemModel item);

    public boolean onOpenSubMenu(MenuItemModel item);

    public boolean onSubMenuSelected(SubMenuModel subMenu);

    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    public void onMenuModeChange(MenuCallback callback);

    public boolean flushMenuItems();
}
