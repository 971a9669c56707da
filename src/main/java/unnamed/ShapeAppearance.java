/*
 * The appearance that a ShapeDrawableState may share.
 */
package unnamed;

public final class ShapeAppearance {}
