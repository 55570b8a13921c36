// Stand-in for a Firebase Remote Config internal class (firebase-config's persisted-config protos are
// not served on Maven Central): the OrBuilder interface shared by message l and its builder l.a_2.
package com.google.firebase.remoteconfig.q;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by l and its builder a_2.
 */
public interface m extends MessageLiteOrBuilder {
}
