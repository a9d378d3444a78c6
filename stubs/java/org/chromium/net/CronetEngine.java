package org.chromium.net;

/**
 * Stand-in for the Cronet API's CronetEngine: the members the app calls.
 */
public abstract class CronetEngine {

    public abstract static class Builder {
        public abstract String getDefaultUserAgent();

        public abstract CronetEngine build();
    }
}
