/*
 * Assembles the login frame. It is typed APP and uses an AFN 0x00 added header, and its
 * UserDataLayerLogin is built from the stored user name and password and shares the frame's pfc.
 */
package com.cydarex.protocol.tsr376.gdw.frame.login;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

public class FrameLogin extends DataFrame {

    private String name;
    private String password;

    public FrameLogin(String userName, String password, byte pfc, long index) {
        super(index, pfc);
        frameName = "登录";
        this.name = userName;
        this.password = password;
        frameType = FrameType376.APP;
        addHeader = new AddHeader();
        addHeader.setAFN((byte) 0x00);
        // Unlike the archive request frames, login fixes the validation id at 0 rather than using
        // the frame index.
        addHeader.setValidateId(0);
        header = new Header();
        linkLayer = new LinkLayer();
        userDataLayer = new UserDataLayerLogin(this.name, this.password);
        userDataLayer.setPFC(pfc);

    }

}
