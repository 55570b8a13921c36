// Stand-in for a Firebase Remote Config internal class (firebase-config's persisted-config protos are
// not served on Maven Central): the ConfigHolder-like message that j_2 holds in its fields 1 to 3,
// a protobuf-lite 3.0.1 message with one field, the fetch timestamp.
package com.google.firebase.remoteconfig.q;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Message with a long e (field 2, fixed64: the timestamp). Bit 0x1 of d records that e was set.
 * Other fields, such as the namespace key-values in field 1, are kept as unknown fields.
 */
public final class b_2 extends GeneratedMessageLite<b_2, b_2.a_2> {
    private static final b_2 f;
    private static volatile Parser<b_2> g;
    private int d;
    private long e;

    private b_2() {
    }

    public static b_2 m() {
        return b_2.f;
    }

    public static Parser<b_2> n() {
        return b_2.f.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((this.d & 0x00000001) == 0x00000001) {
            output.writeFixed64(2, this.e);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.d & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeFixed64Size(2, this.e);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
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
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                b_2 other = (b_2) arg1;
                this.e = visitor.visitLong((this.d & 0x00000001) == 0x00000001, this.e,
                        (other.d & 0x00000001) == 0x00000001, other.e);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.d |= other.d;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // 17 is field 2 as a fixed 64-bit value.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 17:
                                this.d |= 0x00000001;
                                this.e = input.readFixed64();
                                break;
                            default: {
                                if (!this.parseUnknownField(tag, input)) {
                                    done = true;
                                    break;
                                }
                                break;
                            }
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

    public static final class a_2 extends GeneratedMessageLite.Builder<b_2, a_2> {
        private a_2() {
            super(b_2.f);
        }
    }
}
