/*
 * Holds a single mutable flags value, 0 by default.
 */
package com.soltalix.views.medias;

/**
 * The ijkplayer example's MediaPlayerService, adapted: the app plays in the foreground only, so
 * what is left is the default flags value.
 */
public class MediaPlayerService {
    public static int DEFAULT_FLAGS = 0;
}
