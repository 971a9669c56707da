/*
 * Base of the launchers that start work for a result.
 */
package unnamed;

public abstract class ResultLauncher {}
