/*
 * A SecurityException subtype with no added state or behaviour.
 */
package app.lansavel.apps.util;

public final class UserRestrictionException extends SecurityException {}
