// Stand-in for a Firebase Remote Config internal class (firebase-config's persisted-config protos are
// not served on Maven Central): the message in field 4 of j_2, a protobuf-lite 3.0.1 message with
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
public final class f_2 extends GeneratedMessageLite<f_2, f_2.a_2> {
    private static final f_2 g;
    private static volatile Parser<f_2> h;

    private f_2() {
    }

    public static Parser<f_2> l() {
        return f_2.g.getParserForType();
    }

    /**
     * Unlike generated code, where a repeated singular field ends as one merged or overwritten
     * value, every copy read is kept and written back here in the order it arrived.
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
                return new f_2();
            }
            case IS_INITIALIZED: {
                return f_2.g;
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
                return f_2.g;
            }
            case GET_PARSER: {
                if (f_2.h == null) {
                    synchronized (f_2.class) {
                        if (f_2.h == null) {
                            f_2.h = new GeneratedMessageLite.DefaultInstanceBasedParser<>(f_2.g);
                        }
                    }
                }
                return f_2.h;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        (g = new f_2()).makeImmutable();
    }

    /**
     * This builder has no field setters, unlike a generated one, so merging messages or streams is
     * the only way to fill it.
     */
    public static final class a_2 extends GeneratedMessageLite.Builder<f_2, a_2> {
        private a_2() {
            super(f_2.g);
        }
    }
}
