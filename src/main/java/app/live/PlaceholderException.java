/*
 * Empty Throwable subclass that adds no fields or methods.
 */
package app.live;

public final class PlaceholderException extends Throwable {
}
