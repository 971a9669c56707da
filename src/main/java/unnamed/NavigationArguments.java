/*
 * Marker for the argument holders of navigation destinations.
 */
package unnamed;

public interface NavigationArguments {}
