// Stand-in for a Firebase Remote Config internal class (firebase-config's persisted-config protos are
// not served on Maven Central): the message that j_2 holds in its fields 1 to 3, a protobuf-lite 3.0.1 message with
// only what j_2 calls.
package com.google.firebase.remoteconfig.q;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Every field of the stream is kept as an unknown field, so the message writes back what it read.
 */
public final class b_2 extends GeneratedMessageLite<b_2, b_2.a_2> {
    private static final b_2 f;
    private static volatile Parser<b_2> g;

    private b_2() {
    }

    public static b_2 m() {
        return b_2.f;
    }

    public static Parser<b_2> n() {
        return b_2.f.getParserForType();
    }

    /**
     * A generated message writes its declared fields in field-number order, then its unknown
     * fields; here everything is unknown, so the output keeps the input's order, and a field that
     * appears twice is written twice.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        return this.unknownFields.getSerializedSize();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new b_2();
            }
            case IS_INITIALIZED: {
                return b_2.f;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new a_2();
            }
            case VISIT: {
                // No known fields: the unknown fields are merged by the caller of VISIT.
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0 || !this.parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        ex.setUnfinishedMessage(this);
                        throw new RuntimeException(ex);
                    } catch (IOException ex2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ex2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return b_2.f;
            }
            case GET_PARSER: {
                if (b_2.g == null) {
                    synchronized (b_2.class) {
                        if (b_2.g == null) {
                            b_2.g = new GeneratedMessageLite.DefaultInstanceBasedParser<>(b_2.f);
                        }
                    }
                }
                return b_2.g;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        (f = new b_2()).makeImmutable();
    }

    /**
     * A generated builder has a setter for each declared field; this one has none, so it can only
     * start from the empty default and merge other messages or streams into it.
     */
    public static final class a_2 extends GeneratedMessageLite.Builder<b_2, a_2> {
        private a_2() {
            super(b_2.f);
        }
    }
}
