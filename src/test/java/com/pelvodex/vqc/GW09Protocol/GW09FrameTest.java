/*
 * Sends frames made by cmdByte2013 to a local VqcDevice through SendRequestVQC.sendRequest, over
 * one TCP socket per test, and decodes the replies with FrameDataAnalysis. Its result is 1 for a
 * valid reply, 0 for a damaged or short one and 2 for a denial. One case checks that a frame is
 * unwrapped from inside a larger buffer, and a Modbus case checks ModFrameMake's bytes directly.
 */
package com.pelvodex.vqc.GW09Protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.pelvodex.vqc.GW09Protocol.VQCStatiobModBusProtocol.ModFrameMake;
import com.pelvodex.vqc.GW09Protocol.VQCStatiobModBusProtocol.ModModel;
import com.pelvodex.vqc.socket.SendRequestVQC;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

import vqcdevice.VqcDevice;

/** GW09 2013 frames of the app's codec against the VQC device stand-in. */
public class GW09FrameTest {

	private VqcDevice device;
	private Socket socket;
	private final cmdByte2013 codec = new cmdByte2013();

	@Before
	public void setUp() throws Exception {
		device = new VqcDevice("TSR-VQC11");
		socket = new Socket();
		// start(0) binds a free port and returns it; the socket connects there before each test.
		socket.connect(new InetSocketAddress("127.0.0.1", device.start(0)));
	}

	@After
	public void tearDown() throws Exception {
		socket.close();
		device.close();
	}

	private byte[] send(cmdName2013.sendFrame1 type, int address, int[] data) {
		return SendRequestVQC.sendRequest(socket, codec.makeFrame(type, address, data));
	}

	@Test
	public void setThenQueryRoundTripsTheValues() {
		// -500 and 65535 make the round trip cover a negative value and the top of the unsigned
		// 16-bit range.
		int[] values = {1, 120, -500, 1, 85, 65535};
		byte[] confirm = send(cmdName2013.sendFrame1.Device_VoltageProtectSet, 1, values);
		// The device's confirmation of the setting must decode as success before the query is
		// sent.
		assertEquals(1, codec.FrameDataAnalysis(confirm, confirm.length, new int[200]));
		byte[] reply = send(cmdName2013.sendFrame1.Device_VoltageProtectQuery, 1, null);
		int[] datas = new int[200];
		assertEquals(1, codec.FrameDataAnalysis(reply, reply.length, datas));
		// Only the first six decoded slots are compared; the rest of the 200-slot array is
		// ignored.
		assertArrayEquals(values, Arrays.copyOf(datas, values.length));
	}

	@Test
	public void damagedOrShortRepliesAreRejected() {
		byte[] reply = send(cmdName2013.sendFrame1.Device_AddressQuery, 0, null);
		byte[] flipped = reply.clone();
		// Flipping one bit of byte 7 damages the frame, so the reply is rejected with 0.
		flipped[7] ^= 0x01;
		assertEquals(0, codec.FrameDataAnalysis(flipped, flipped.length, new int[200]));
		// A length one byte short of what was received is also rejected, while the full, untouched
		// reply gives 1.
		assertEquals(0, codec.FrameDataAnalysis(reply, reply.length - 1, new int[200]));
		assertEquals(1, codec.FrameDataAnalysis(reply, reply.length, new int[200]));
	}

	@Test
	public void deviceDenialIsNotSuccess() {
		// a record index past the end is denied
		byte[] denied = send(cmdName2013.sendFrame1.Device_TQRecordQuery, 1, new int[]{5});
		assertEquals(2, codec.FrameDataAnalysis(denied, denied.length, new int[200]));
	}

	@Test
	public void passThroughReplyUnwrapsTheDeviceFrame() {
		byte[] reply = send(cmdName2013.sendFrame1.Device_AddressQuery, 0, null);
		// The reply is wrapped with four zero bytes before it and two after it.
		byte[] wrapped = new byte[reply.length + 6];
		System.arraycopy(reply, 0, wrapped, 4, reply.length);
		byte[] buff = new byte[200];
		// The result is the unwrapped frame's length, and buff receives its bytes, ready for
		// FrameDataAnalysis.
		assertEquals(reply.length, codec.anaysisPassThrough(buff, wrapped));
		int[] datas = new int[200];
		assertEquals(1, codec.FrameDataAnalysis(buff, reply.length, datas));
		assertEquals(1, numberTransfer.intToBytes2(datas[0])[3]);
		// Three bytes hold no whole frame, so nothing is unwrapped and the result is 0.
		assertEquals(0, codec.anaysisPassThrough(buff, new byte[]{0x68, 1, 2}));
	}

	@Test
	public void modbusReadFrameIsReturned() {
		ModModel model = new ModModel();
		model.setModBusType(0x01);
		model.setStation_address(1);
		model.setCmmand_Code(0x03);
		model.setRegisterCount(10);
		// Address 1, function 0x03, then start register 0 (left unset) and count 10 as two-byte
		// big-endian values, then the two Modbus RTU check bytes.
		assertArrayEquals(new byte[]{1, 3, 0, 0, 0, 10, (byte) 0xC5, (byte) 0xCD}, new ModFrameMake().makeFrame(model));
	}
}
