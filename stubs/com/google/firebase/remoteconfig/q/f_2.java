// Stand-in for a Firebase Remote Config internal class (firebase-config's persisted-config protos are
// not served on Maven Central): the Metadata-like message in field 4 of j_2, a protobuf-lite 3.0.1
// message with two scalar fields.
package com.google.firebase.remoteconfig.q;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Message with an int e (field 1, int32: the last fetch status) and a boolean f (field 2, bool:
 * developer mode). Bits of d: 0x1 e, 0x2 f.
 */
public final class f_2 extends GeneratedMessageLite<f_2, f_2.a_2> {
    private static final f_2 g;
    private static volatile Parser<f_2> h;
    private int d;
    private int e;
    private boolean f;

    private f_2() {
    }

    public static Parser<f_2> l() {
        return f_2.g.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((this.d & 0x00000001) == 0x00000001) {
            output.writeInt32(1, this.e);
        }
        if ((this.d & 0x00000002) == 0x00000002) {
            output.writeBool(2, this.f);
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
            size += CodedOutputStream.computeInt32Size(1, this.e);
        }
        if ((this.d & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeBoolSize(2, this.f);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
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
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                f_2 other = (f_2) arg1;
                this.e = visitor.visitInt((this.d & 0x00000001) == 0x00000001, this.e,
                        (other.d & 0x00000001) == 0x00000001, other.e);
                this.f = visitor.visitBoolean((this.d & 0x00000002) == 0x00000002, this.f,
                        (other.d & 0x00000002) == 0x00000002, other.f);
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
                        // 8 is field 1 and 16 is field 2, both varints.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.d |= 0x00000001;
                                this.e = input.readInt32();
                                break;
                            case 16:
                                this.d |= 0x00000002;
                                this.f = input.readBool();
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

    public static final class a_2 extends GeneratedMessageLite.Builder<f_2, a_2> {
        private a_2() {
            super(f_2.g);
        }
    }
}
