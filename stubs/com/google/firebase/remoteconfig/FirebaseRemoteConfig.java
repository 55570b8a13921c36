// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not served on
// Maven Central). It has what the app calls: getInstance() and getLong(key). Values come from the local
// setting a user or a test makes, the Java system property "remoteconfig.<key>"; nothing is canned.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The value of system property remoteconfig.<key> as a long. Like Firebase, a key with no value,
     * or a value that is not a number, gives 0.
     */
    public long getLong(String key) {
        // Firebase reads activated fetched values, then in-app defaults; this stub reads only the
        // system property and fetches nothing.
        return Long.getLong("remoteconfig." + key, 0L);
    }
}
