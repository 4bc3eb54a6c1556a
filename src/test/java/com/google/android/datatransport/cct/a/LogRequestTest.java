/*
 * Round-trips a LogRequest through the protobuf wire format. Fields 1 (string), 2 (enum) and 3
 * (int32) are written by hand, then parsed. The parsed message must report the same size and write
 * back identical bytes.
 */
package com.google.android.datatransport.cct.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class LogRequestTest {

    @Test
    public void parsesItsThreeFieldsAndWritesTheSameBytesBack() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, "staff-app");
        out.writeEnum(2, LogRequest.QosTier.UNMETERED_OR_DAILY.getNumber());
        out.writeInt32(3, 42);
        // CodedOutputStream buffers, so without flush the captured bytes would be short or empty.
        out.flush();
        byte[] wire = bytes.toByteArray();

        LogRequest request = LogRequest.parser().parseFrom(wire);

        assertEquals(wire.length, request.getSerializedSize());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        CodedOutputStream back = CodedOutputStream.newInstance(written);
        request.writeTo(back);
        back.flush();
        assertArrayEquals(wire, written.toByteArray());
    }
}
