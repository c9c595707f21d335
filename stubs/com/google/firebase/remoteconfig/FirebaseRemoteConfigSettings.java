// Stand-in for Firebase's FirebaseRemoteConfigSettings: only holds the fetch interval.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public final long interval;

    FirebaseRemoteConfigSettings(long interval) {
        this.interval = interval;
    }

    public static class Builder {
        private long interval;

        public Builder setMinimumFetchIntervalInSeconds(long s) {
            interval = s;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(interval);
        }
    }
}
