/*
 * Checks three things about the wire format and its sender. A Protocol header and its Content
 * payload, written to a stream, read back into a blank Protocol with the same command bytes and
 * payload values. A listener that throws on a posted Protocol still leaves MainHttp's block count
 * at zero. Content.read rejects a stream that starts with a negative int.
 */
package cn.wd.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ProtocolTest
{
	@Test
	public void frameWrittenAndReadBackKeepsCommandAndPayload() throws IOException
	{
		Content content = new Content();
		content.dos.writeInt(1);
		content.dos.writeInt(7);
		content.dos.writeUTF("mark");
		Protocol sent = new Protocol(1, (byte) 2, (byte) 0, content, 10000, 1000, Protocol.HIGHER, false);

		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(wire);
		sent.writeHeader(dos);
		content.write(dos);
		byte[] bytes = wire.toByteArray();

		// The 14 are the payload: two 4-byte ints, then writeUTF's 2-byte length and the 4 bytes
		// of "mark"; the extra 4 match the int that Content.read takes first.
		assertEquals(Protocol.LEN_HEADER + 4 + 14, bytes.length);
		// The payload travels XOR-coded: the first int 1 is 3E A9 BD F4 on the wire.
		assertArrayEquals(new byte[] {0x3E, (byte) 0xA9, (byte) 0xBD, (byte) 0xF4},
				java.util.Arrays.copyOfRange(bytes, 16, 20));

		// Built with zero fields, so the asserts below pass only if readHeader fills them from the
		// stream.
		Protocol read = new Protocol(0, (byte) 0, (byte) 0, new Content(), 0, 0, Protocol.LOW, false);
		DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bytes));
		read.readHeader(dis);
		// Header before content, the order they were written in.
		read.content.read(dis);
		assertEquals(2, read.cmdMain);
		assertEquals(0, read.cmdSub);
		assertEquals(1, read.content.dis.readInt());
		assertEquals(7, read.content.dis.readInt());
		assertEquals("mark", read.content.dis.readUTF());
	}

	@Test
	public void aListenerThatThrowsStillLowersTheBlock() throws Exception
	{
		final CountDownLatch heard = new CountDownLatch(1);
		Protocol pt = new Protocol(1, (byte) 1, (byte) 0, new Content(), 1000, 1000, Protocol.HIGHER, true);
		pt.setPtListener(new PtListener()
		{
			public void procSucc(Protocol pt) throws Exception
			{
				// Routing success into procError makes the latch count down and the exception fire
				// whichever way the send ends.
				procError(pt);
			}

			public void procError(Protocol pt) throws Exception
			{
				heard.countDown();
				throw new Exception("listener");
			}
		});
		MainHttp.sendPost(pt);
		MainHttp.getInstance().SureSend();
		assertTrue(heard.await(10, TimeUnit.SECONDS));
		// The latch drops before the throw, so this pause lets the sender finish handling the
		// exception before the block is read.
		Thread.sleep(200);
		assertEquals(0, MainHttp.getPtBlock());
	}

	@Test(expected = IOException.class)
	public void negativeLengthIsRefused() throws IOException
	{
		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		// -1 as the leading int, the position that Content.read reads before the payload.
		new DataOutputStream(wire).writeInt(-1);
		new Content().read(new DataInputStream(new ByteArrayInputStream(wire.toByteArray())));
	}
}
