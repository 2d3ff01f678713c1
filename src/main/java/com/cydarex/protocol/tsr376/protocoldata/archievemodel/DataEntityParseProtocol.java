package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

/**
 * Implementers parse len bytes of in, starting at offset.
 */
public interface DataEntityParseProtocol {
	/**
	 * 解析
	 * @param in
	 * @param offset
	 * @param len
	 */
	public int parseData(byte[] in, int offset, int len);
}
