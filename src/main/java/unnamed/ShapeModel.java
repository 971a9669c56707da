/*
 * The shape that a ShapeDrawableState is made for.
 */
package unnamed;

public final class ShapeModel {}
