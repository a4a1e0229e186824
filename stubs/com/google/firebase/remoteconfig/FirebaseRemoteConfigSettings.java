// Stand-in for Firebase Remote Config: fetch settings.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private final long minimumFetchInterval;
    FirebaseRemoteConfigSettings(long s) { minimumFetchInterval = s; }
    public long getMinimumFetchIntervalInSeconds() { return minimumFetchInterval; }

    public static class Builder {
        private long s = 43200;
        /**
         * Accepts negative seconds, which the library's builder rejects.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) { s = seconds; return this; }
        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(s); }
    }
}
