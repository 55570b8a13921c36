/*
 * Empty read-side interface implemented by both j_2 and its builder.
 */
package com.google.firebase.remoteconfig.q;

import com.google.protobuf.MessageLiteOrBuilder;

public interface k_2 extends MessageLiteOrBuilder {
}
