/*
 * Receives decoded ResponseDataProt1 messages from a Netty pipeline and hands each one first to an
 * optional DataServiceBase and then to the GetDataHandler listener given at construction. The
 * listener also receives inbound objects of other types, the string "connectSuccess" when a
 * channel becomes active, and GetACKCode.Ack.Timeout on any idle event. channelActive stores the
 * context that sendData and close write through, and wakes a thread waiting on the data service's
 * monitor. channelInactive clears that context, so both calls do nothing until a channel is active
 * again.
 */
package com.cydarex.nettysocket.netty;

import android.content.Context;
import android.util.Log;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.nettysocket.GetACKCode;
import com.cydarex.protocol.tsr376.services.DataServiceBase;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.pelvodex.ele.utils.Mlog;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * Sharable lets one instance sit in several pipelines; ctx then holds whichever channel became
 * active most recently, and any channel going inactive clears it.
 */
@ChannelHandler.Sharable
public class MyClientHandler extends SimpleChannelInboundHandler<ResponseDataProt1> {

    /**
     * Null means there is no live channel, and sendData and close skip their work.
     */
    private ChannelHandlerContext ctx;
    public GetDataHandler mGetdataData;

    /**
     * When set, each decoded response reaches it before the listener, and channelActive notifies
     * on it.
     */
    private DataServiceBase dataServ;

    private int jj = 0;

    private Context context;

    public void setDataServ(ServiceProtocolImpl serviceHandler) {
        this.dataServ = serviceHandler;
    }

    public MyClientHandler(Context context, GetDataHandler getDataHander) {
        this.context = context;
        this.mGetdataData = getDataHander;
    }

    public interface GetDataHandler {
        void getData(Object data);
    }

    public void sendData(ByteBuf data) {
        if (ctx != null) {
            // array() works only on a heap buffer with an accessible backing array, such as one
            // from Unpooled.copiedBuffer.
            Mlog.loge("------send-----TAD", data.array());
            ctx.writeAndFlush(data);
        }
    }

    public void close() {
        if (ctx != null) {
            ctx.close();
        }
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        Log.d("MyHelloClientHandler", "channelRead->msg=" + ctx + msg);
        // The superclass calls channelRead0 for a ResponseDataProt1 and otherwise forwards msg to
        // the next handler; the check below also hands those other objects to the listener.
        super.channelRead(ctx, msg);
        // channelRead0 has already passed a ResponseDataProt1 to the listener.
        if (!acceptInboundMessage(msg)) {
            GetDataHandler getDataHandler = this.mGetdataData;
            getDataHandler.getData(msg);
        }
    }

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, ResponseDataProt1 msg) throws Exception {
        Log.d("MyHelloClientHandler", "channelRead0->msg=" + msg);
        if (dataServ != null) {
            dataServ.recvResponse(msg);
        }
        GetDataHandler getDataHandler = this.mGetdataData;
        getDataHandler.getData(msg);
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        super.handlerAdded(ctx);
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        ULog.i("客户端与服务端通道-开启：" + ctx.channel().remoteAddress() + "channelActive");
        super.channelActive(ctx);
        // From here on sendData and close act on this channel.
        this.ctx = ctx;
        if (mGetdataData != null) {
            mGetdataData.getData("connectSuccess");
        }

        if (dataServ != null) {
            // notify must hold the object's monitor or it throws IllegalMonitorStateException; it
            // wakes one thread, if any, that is waiting on dataServ for the link to come up.
            synchronized (dataServ) {
                try {
                    dataServ.notify();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        ULog.i("Client close ");
        super.channelInactive(ctx);
        // Cleared so later sendData and close calls are skipped rather than using a dead context.
        this.ctx = null;
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        super.channelReadComplete(ctx);
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        super.userEventTriggered(ctx, evt);
        ULog.i("触发事件");
        // Read idle, write idle and other idle states are only logged differently; each ends in
        // the same Timeout report to the listener.
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent event = (IdleStateEvent) evt;
            if (event.state() == IdleState.READER_IDLE) {
                ULog.i("READER_IDLE 读超时");
            } else if (event.state() == IdleState.WRITER_IDLE) {
                ULog.i("WRITER_IDLE 写超时");
            } else {
                ULog.i("其他超时");
            }
            mGetdataData.getData(GetACKCode.Ack.Timeout);
        }
    }
}
