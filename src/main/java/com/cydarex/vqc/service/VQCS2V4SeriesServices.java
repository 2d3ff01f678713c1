package com.cydarex.vqc.service;

import android.content.Context;

import com.cydarex.nettysocket.ContentDataModel;
import com.cydarex.nettysocket.SocketManger;
import com.cydarex.nettysocket.netty.NetModel;

import java.util.ArrayList;

/**
 * The type Vqcs 2 v 4 series services.
 */
public class VQCS2V4SeriesServices extends VQCS2V4BaseServices {

    /**
     * The Sokcet manager.
     */
    public SocketManger sokcetManager;
    private SerisesServriceDataProtocol delegate;

    /**
     * The interface Seriseservrice data protocol.
     */
    public interface SerisesServriceDataProtocol {
        /**
         * Get data.
         *
         * @param obj the obj
         */
        void getData(Object obj);
    }

    /**
     * Instantiates a new Vqcs 2 v 4 series services.
     *
     * @param context  the context
     */
    public VQCS2V4SeriesServices(Context context) {
        // The endpoint and request type set below are applied to the manager returned by
        // getInstance, before any data is sent.
        sokcetManager = SocketManger.getInstance();
        this.delegate = delegate;
        sokcetManager.setServIP(ip);
        sokcetManager.setS2V4RequestType(ServerType.StateRun);
        sokcetManager.setServPort(port);
    }

    /**
     * Get message.
     *
     * @param models   the models
     * @param delegate the delegate
     */
    public void getMessage(ArrayList<NetModel> models,SerisesServriceDataProtocol delegate){
        // Replies go to the delegate passed with this call, not to the field. When that delegate
        // is null, the reply is dropped.
        sokcetManager.sendData(models, new SocketManger.returnData() {
            @Override
            public void getData(Object obj) {
                if (delegate !=null){
                    if (obj instanceof ContentDataModel){
                        delegate.getData((ContentDataModel) obj);
                    }else {
                        delegate.getData(obj);
                    }
                }
            }
        });
    }
}
