/*
 * Builds a protobuf stream by hand with CodedOutputStream and checks that j_2.a reads each field
 * into the right place. bytes turns a lambda of writes into a byte array, field reads a private
 * field by reflection, and assertResource checks one parsed l. Nested messages are encoded first
 * and then written as length-delimited fields, which is the wire form of an embedded message.
 * Because of this, the same arrays can be compared with what the parsed messages serialize back.
 */
package com.google.firebase.remoteconfig.q;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

/**
 * j_2.a(InputStream) parses a hand-made stream with fields 1, 2, 4 and two occurrences of the
 * repeated field 5 (each an l with its int, fixed64 and string).
 */
public class PersistedConfigParseTest {

    /**
     * Lets a lambda throw the IOException that CodedOutputStream's write methods declare.
     */
    private interface Writer {
        void write(CodedOutputStream output) throws IOException;
    }

    private static byte[] bytes(Writer writer) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(out);
        writer.write(output);
        // CodedOutputStream buffers its output, so without flush toByteArray could miss the last
        // bytes.
        output.flush();
        return out.toByteArray();
    }

    private static Object field(Object message, String name) throws Exception {
        Field field = message.getClass().getDeclaredField(name);
        // The parsed message classes keep these fields private, so they are read by reflection.
        field.setAccessible(true);
        return field.get(message);
    }

    private static void assertResource(Object resource, int id, long time, String namespace) throws Exception {
        l res = (l) resource;
        // All three of res.j(), res.h() and res.i() must return true for a resource whose three
        // fields were all written.
        assertTrue(res.j() && res.h() && res.i());
        // The id is boxed for assertEquals(Object, Object), so this passes only if e holds an
        // Integer; likewise f must hold a Long.
        assertEquals(id, field(res, "e"));
        assertEquals(time, field(res, "f"));
        assertEquals(namespace, field(res, "g"));
    }

    @Test
    public void parsesAllFieldsIncludingTheRepeatedResources() throws Exception {
        // b_2 and f_2 keep every field as an unknown field and write it back as read.
        final byte[] fetched = bytes(o -> o.writeFixed64(2, 1580000000000L));
        final byte[] active = bytes(o -> o.writeFixed64(2, 1570000000000L));
        final byte[] metadata = bytes(o -> {
            // A negative int32 such as -1 is written as a ten-byte varint, so the parse must also
            // handle a long negative field.
            o.writeInt32(1, -1);
            o.writeBool(2, true);
        });
        final byte[] first = bytes(o -> {
            o.writeInt32(1, 7);
            o.writeFixed64(2, 123456789L);
            o.writeString(3, "firebase");
        });
        final byte[] second = bytes(o -> {
            o.writeInt32(1, 8);
            o.writeFixed64(2, 987654321L);
            o.writeString(3, "other");
        });
        byte[] stream = bytes(o -> {
            // Each array goes out as the tag, then its byte length, then the bytes.
            o.writeByteArray(1, fetched);
            o.writeByteArray(2, active);
            o.writeByteArray(4, metadata);
            // Field 5 written twice is a repeated field, so both entries must be kept in stream
            // order, not the second replacing the first.
            o.writeByteArray(5, first);
            o.writeByteArray(5, second);
        });

        j_2 config = j_2.a(new ByteArrayInputStream(stream));

        // j() is field 1, h() field 2; field 3 is absent, so i() gives the default instance.
        assertArrayEquals(fetched, config.j().toByteArray());
        assertArrayEquals(active, config.h().toByteArray());
        assertSame(b_2.m(), config.i());
        // Field 4 has no accessor used here, so it is read from the private field h.
        assertArrayEquals(metadata, ((MessageLite) field(config, "h")).toByteArray());

        List<?> resources = (List<?>) field(config, "i");
        // Two entries, one for each occurrence of field 5, in the order they were written.
        assertEquals(2, resources.size());
        assertResource(resources.get(0), 7, 123456789L, "firebase");
        assertResource(resources.get(1), 8, 987654321L, "other");
    }
}
