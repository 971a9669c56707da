/*
 * Menu type that MenuViewPresenter names.
 */
package unnamed;

public class MenuItemModel {}
