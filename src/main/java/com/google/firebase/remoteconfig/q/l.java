/*
 * A protocol-buffer lite message with three optional scalar fields: int32 e (field 1), fixed64 f
 * (field 2) and string g (field 3), each with a presence bit in d. The protobuf runtime calls
 * dynamicMethod to create, merge and parse instances and to get the parser. writeTo and
 * getSerializedSize emit only the fields whose bit is set. j_2 parses its repeated field 5 with
 * the parser returned by l().
 */
package com.google.firebase.remoteconfig.q;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class l extends GeneratedMessageLite<l, l.a_2> implements m {
    private static final l h;
    private static volatile Parser<l> i;
    /**
     * Presence bits: 0x1 marks e, 0x2 marks f and 0x4 marks g; j(), h() and i() test them in that
     * order.
     */
    private int d;
    private int e;
    private long f;
    private String g;

    private l() {
        this.g = "";
    }

    /**
     * Gets the parser through the default instance, which reaches GET_PARSER in dynamicMethod and
     * so shares the instance created there.
     */
    public static Parser<l> l() {
        return l.h.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new l();
            }
            case IS_INITIALIZED: {
                return l.h;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, because this message holds no repeated fields.
                return null;
            }
            case NEW_BUILDER: {
                return new a_2();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                l other = (l) arg1;
                // Each visit passes both sides' presence flags, so during a merge a field is taken
                // from other only when other has it set.
                this.e = visitor.visitInt(this.j(), this.e, other.j(), other.e);
                this.f = visitor.visitLong(this.h(), this.f, other.h(), other.f);
                this.g = visitor.visitString(this.i(), this.g, other.i(), other.g);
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
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 = (1 << 3) | 0 is the varint field 1, tag 17 = (2 << 3) | 1 is
                            // the 64-bit fixed field 2, and tag 26 = (3 << 3) | 2 is the
                            // length-delimited string field 3. A repeated occurrence of any of
                            // them overwrites the earlier value.
                            case 8:
                                this.d |= 0x00000001;
                                this.e = input.readInt32();
                                break;
                            case 17:
                                this.d |= 0x00000002;
                                this.f = input.readFixed64();
                                break;
                            case 26: {
                                // Because the string is read first, the bit is set only after
                                // readString returns without throwing.
                                final String s = input.readString();
                                this.d |= 0x00000004;
                                this.g = s;
                                break;
                            }
                            default: {
                                // Unknown tags are stored so that writeTo can emit them again; a
                                // false return stops parsing.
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
            // Reached by fall-through from MERGE_FROM_STREAM once its loop ends.
            case GET_DEFAULT_INSTANCE: {
                return l.h;
            }
            case GET_PARSER: {
                if (l.i == null) {
                    synchronized (l.class) {
                        if (l.i == null) {
                            l.i = new GeneratedMessageLite.DefaultInstanceBasedParser<>(l.h);
                        }
                    }
                }
                return l.i;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Presence test for f (field 2); i() tests g and j() tests e.
     */
    public boolean h() {
        return (this.d & 0x00000002) == 0x00000002;
    }

    public boolean i() {
        return (this.d & 0x00000004) == 0x00000004;
    }

    public boolean j() {
        return (this.d & 0x00000001) == 0x00000001;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in number order, each only when its bit is set, followed by any
        // unknown fields kept from parsing.
        if ((this.d & 0x00000001) == 0x00000001) {
            output.writeInt32(1, this.e);
        }
        if ((this.d & 0x00000002) == 0x00000002) {
            output.writeFixed64(2, this.f);
        }
        if ((this.d & 0x00000004) == 0x00000004) {
            output.writeString(3, this.g);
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
            // A fixed64 always takes 8 bytes plus a 1-byte tag, so this adds 9. By contrast, e = 5
            // costs 2 bytes, and a negative e costs 11 because negative int32 values are written
            // as 10-byte varints.
            size += CodedOutputStream.computeFixed64Size(2, this.f);
        }
        if ((this.d & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeStringSize(3, this.g);
        }
        // The total is cached in memoizedSerializedSize, where -1 means it has not been computed
        // yet.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    static {
        (h = new l()).makeImmutable();
    }

    public static final class a_2 extends GeneratedMessageLite.Builder<l, a_2> implements m {
        private a_2() {
            super(l.h);
        }
    }
}
