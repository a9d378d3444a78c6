package events;

/** Declaration of an obfuscated library type (Glide GifFrameLoader.DelayTarget) that only first-commit library code uses; members used only. */
public class Event {
}
