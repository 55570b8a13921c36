/*
 * A protocol-buffer lite message with four singular message fields, numbered 1 to 4, and one
 * repeated field 5 holding l messages. Presence of fields 1 to 4 is tracked as bits in d, while
 * field 5 is written once per list element. The protobuf runtime calls dynamicMethod to create,
 * freeze, merge and parse instances and to get the parser. writeTo and getSerializedSize both walk
 * fields 1 to 5 in order and must stay consistent. The shared default instance j is built and
 * frozen in the static block and serves as the prototype for a(InputStream).
 */
package com.google.firebase.remoteconfig.q;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class j_2 extends GeneratedMessageLite<j_2, j_2.a_2> implements k_2 {
    /**
     * Shared immutable default instance, returned for GET_DEFAULT_INSTANCE and IS_INITIALIZED and
     * used as the base of each builder.
     */
    private static final j_2 j;
    /**
     * Created lazily in GET_PARSER; it is volatile so that the double-checked locking there hands
     * other threads a fully built parser.
     */
    private static volatile Parser<j_2> k;
    /**
     * Presence bits: 0x1 for e (field 1), 0x2 for f (field 2), 0x4 for g (field 3) and 0x8 for h
     * (field 4).
     */
    private int d;
    private b_2 e;
    private b_2 f;
    private b_2 g;
    private f_2 h;
    /**
     * Field 5, repeated; it has no bit in d.
     */
    private Internal.ProtobufList<l> i;

    private j_2() {
        this.i = emptyProtobufList();
    }

    /**
     * Parses a complete message from the stream, using j as the prototype; malformed input
     * surfaces as an IOException.
     */
    public static j_2 a(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(j, input);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new j_2();
            }
            case IS_INITIALIZED: {
                // The runtime treats any non-null result as initialized. No field here is
                // required, so the default instance is returned.
                return j;
            }
            case MAKE_IMMUTABLE: {
                // Only the repeated list has a freeze step; the message-typed fields are left as
                // they are.
                this.i.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new a_2();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                j_2 other = (j_2) arg1;
                this.e = visitor.visitMessage(this.e, other.e);
                this.f = visitor.visitMessage(this.f, other.f);
                this.g = visitor.visitMessage(this.g, other.g);
                this.h = visitor.visitMessage(this.h, other.h);
                this.i = visitor.visitList(this.i, other.i);
                // Presence bits are ORed in only for the merge visitor, so after a merge a field
                // counts as present if either side had it.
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
                        // Each tag is (field number << 3) | wire type; for example, 34 = (4 << 3)
                        // | 2 is the length-delimited field 4. A tag of 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                GeneratedMessageLite.Builder subBuilder = null;
                                // If field 1 was already read, the new occurrence is merged into
                                // the existing value instead of replacing it, as protobuf requires
                                // for singular message fields. Cases 18, 26 and 34 do the same for
                                // fields 2, 3 and 4 with their own bits.
                                if ((this.d & 0x00000001) == 0x00000001) {
                                    subBuilder = (b_2.a_2) this.e.toBuilder();
                                }
                                this.e = input.readMessage(b_2.n(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.e);
                                    this.e = (b_2) subBuilder.buildPartial();
                                }
                                this.d |= 0x00000001;
                                break;
                            }
                            case 18: {
                                GeneratedMessageLite.Builder subBuilder = null;
                                if ((this.d & 0x00000002) == 0x00000002) {
                                    subBuilder = (b_2.a_2) this.f.toBuilder();
                                }
                                this.f = input.readMessage(b_2.n(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.f);
                                    this.f = (b_2) subBuilder.buildPartial();
                                }
                                this.d |= 0x00000002;
                                break;
                            }
                            case 26: {
                                GeneratedMessageLite.Builder subBuilder = null;
                                if ((this.d & 0x00000004) == 0x00000004) {
                                    subBuilder = (b_2.a_2) this.g.toBuilder();
                                }
                                this.g = input.readMessage(b_2.n(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.g);
                                    this.g = (b_2) subBuilder.buildPartial();
                                }
                                this.d |= 0x00000004;
                                break;
                            }
                            case 34: {
                                GeneratedMessageLite.Builder subBuilder = null;
                                if ((this.d & 0x00000008) == 0x00000008) {
                                    subBuilder = (f_2.a_2) this.h.toBuilder();
                                }
                                this.h = input.readMessage(f_2.l(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.h);
                                    this.h = (f_2) subBuilder.buildPartial();
                                }
                                this.d |= 0x00000008;
                                break;
                            }
                            case 42: {
                                // Each tag 42 appends one l. The list is swapped for a mutableCopy
                                // first whenever isModifiable() returns false.
                                if (!this.i.isModifiable()) {
                                    this.i = GeneratedMessageLite.mutableCopy(this.i);
                                }
                                this.i.add(input.readMessage(l.l(), extensionRegistry));
                                break;
                            }
                            default: {
                                // parseUnknownField keeps unrecognized tags as unknown fields,
                                // which writeTo emits again; a false result ends the loop.
                                if (!this.parseUnknownField(tag, input)) {
                                    done = true;
                                    break;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        // Parse errors are rethrown wrapped in RuntimeException with this partly
                        // filled message attached; plain IOExceptions are first converted to
                        // InvalidProtocolBufferException.
                        ex.setUnfinishedMessage(this);
                        throw new RuntimeException(ex);
                    } catch (IOException ex2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ex2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so when its loop ends control falls
            // through to this case and the default instance is returned.
            case GET_DEFAULT_INSTANCE: {
                return j_2.j;
            }
            case GET_PARSER: {
                // Double-checked locking ensures the parser is created at most once, even when
                // several threads ask at the same time.
                if (j_2.k == null) {
                    synchronized (j_2.class) {
                        if (j_2.k == null) {
                            j_2.k = new GeneratedMessageLite.DefaultInstanceBasedParser<>(j_2.j);
                        }
                    }
                }
                return j_2.k;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public b_2 h() {
        // Returns f when it is non-null and b_2.m() otherwise; the test is on null, not on bit
        // 0x2. i() does the same for g, and j() for e.
        return (this.f == null) ? b_2.m() : this.f;
    }

    public b_2 i() {
        return (this.g == null) ? b_2.m() : this.g;
    }

    public b_2 j() {
        return (this.e == null) ? b_2.m() : this.e;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((this.d & 0x00000001) == 0x00000001) {
            output.writeMessage(1, this.e);
        }
        if ((this.d & 0x00000002) == 0x00000002) {
            output.writeMessage(2, this.f);
        }
        if ((this.d & 0x00000004) == 0x00000004) {
            output.writeMessage(3, this.g);
        }
        if ((this.d & 0x00000008) == 0x00000008) {
            output.writeMessage(4, this.h);
        }
        // Each list element is written as its own field-5 entry, so an empty list writes nothing.
        // Unknown fields are written last.
        for (int n = 0; n < this.i.size(); n++) {
            output.writeMessage(5, this.i.get(n));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until computed. The first call sums the
        // tag-plus-length-prefixed size of each present field and caches the total, and that
        // cached value assumes the message no longer changes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.d & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeMessageSize(1, this.e);
        }
        if ((this.d & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeMessageSize(2, this.f);
        }
        if ((this.d & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeMessageSize(3, this.g);
        }
        if ((this.d & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeMessageSize(4, this.h);
        }
        for (int n = 0; n < this.i.size(); n++) {
            size += CodedOutputStream.computeMessageSize(5, this.i.get(n));
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    static {
        (j = new j_2()).makeImmutable();
    }

    /**
     * Builder whose starting state is the default instance j.
     */
    public static final class a_2 extends GeneratedMessageLite.Builder<j_2, a_2> implements k_2 {
        private a_2() {
            super(j_2.j);
        }
    }
}
