/*
 * Holds shared immutable sentinels: a zero-length Element array and a named Marker.
 */
package app.common;

import a2.Marker;

import gb.Element;

public abstract class Constants {
    public static final Element[] EMPTY_ARRAY = new Element[]{};
    public static final Marker NULL_MARKER = new Marker("NULL", 14);
}
