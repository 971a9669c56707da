/*
 * Menu callback type that MenuViewPresenter names.
 */
package unnamed;

public interface MenuCallback {}
