/*
 * Assembles a terminal login frame. It is typed TERMINAL and uses an AFN 0x00 added header with
 * validation id 0. Its TerminalLinkLayer is addressed from the archived terminal, and its payload
 * is an argument-free UserDataLayerTerminalLogin.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.terminal.TerminalLinkLayer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.uitils.ArchiveUtils;

/**
 * 终端登录
 */

public class FrameTerminalLogin extends DataFrame {

    public FrameTerminalLogin(byte pfc, long index, long terminalId) {
        super(index, pfc);
        frameName = "终端登录";
        frameType = FrameType376.TERMINAL;
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x00);
        addHeader.setValidateId(0);
        header = new Header();
        linkLayer = new TerminalLinkLayer();
        Terminal terminal = ArchiveUtils.getTerminal(terminalId);
        // When the archive has no terminal for terminalId, no address is set and the link layer
        // keeps its default.
        if (terminal != null) {
            linkLayer.setTermAddress(terminal.getAddress());
        }
        userDataLayer = new UserDataLayerTerminalLogin();
        userDataLayer.setPFC(pfc);
    }
}
