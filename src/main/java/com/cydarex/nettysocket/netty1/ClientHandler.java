/*
 * Acts as the last inbound handler of a client connection. It unpacks each decoded
 * ResponseDataBase and hands it to a DataServiceBase, and it resends the latest outgoing message
 * once on a read timeout. It reports connect success or failure by setting the service's connect
 * flag and calling notify on it. Writes go only through the context captured in handlerAdded, so
 * sending does nothing before the handler joins a pipeline or after its channel goes inactive.
 */
package com.cydarex.nettysocket.netty1;

import com.cydarex.protocol.tsr376.api.DataParseException;
import com.cydarex.protocol.tsr376.api.KSemException;
import com.cydarex.protocol.tsr376.services.DataServiceBase;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataBase;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.pelvodex.ele.utils.Mlog;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * Each pipeline this instance joins overwrites ctx, so writes always go to the channel it joined
 * most recently.
 */
@ChannelHandler.Sharable
public class ClientHandler extends SimpleChannelInboundHandler<ResponseDataBase> {

    private DataServiceBase dataServ;
    private ChannelHandlerContext ctx;

    private byte[] currentMsg;
    private int retries;
    private String TAG = "ClientHandler";


    public void setDataServ(DataServiceBase dataServ) {
        this.dataServ = dataServ;
    }

    /**
     * 发送数据
     * @param msg
     */
    public void sendData(ByteBuf msg){
        // Resetting retries re-arms the single timeout resend for this new message.
        retries = 0;
        // array() returns the whole backing array. The saved copy therefore matches the message
        // only when the buffer fills that array exactly, as a copiedBuffer made from a byte array
        // does.
        currentMsg = msg.array();
        sendMsg(msg);
    }

    private void sendMsg(ByteBuf msg){
        // Without a context the message is dropped silently.
        if(ctx!=null && msg != null){
            Mlog.loge(TAG,msg.array());
            ctx.writeAndFlush(msg);
        }
    }

    // 关闭当前连接
    public void close(){
        if(ctx!=null && ctx.channel().isActive()) ctx.close();
    }

    // 判断是否处于连接状态
    public boolean isActive(){
        return ctx!=null && ctx.channel().isActive();
    }

    // 连接断开或者连接失败以后通知客户端
    public void connectFaild(){
        if(dataServ != null)
            synchronized (dataServ){
                try{
                    dataServ.setConnect(false);
                    dataServ.notify();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
    }

    // 连接成功以后通知客户端
    public void connectSuccess(){
        if(dataServ != null)
            synchronized (dataServ){
                try{
                    dataServ.setConnect(true);
                    dataServ.notify();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        super.handlerAdded(ctx);
        this.ctx = ctx;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, ResponseDataBase msg) throws Exception {
        System.out.println("读取客户端通道信息..");

        // 解析数据
        try {
            // Any unpack failure is rethrown as DataParseException, which Netty then hands to
            // exceptionCaught.
            msg.unpack(null);
        } catch (Exception e) {
            e.printStackTrace();
            throw new DataParseException();
        }

        // Prot1 responses flagged as server-initiated go to recvServerUpResponse, and every other
        // response goes to recvResponse.
        if(msg instanceof ResponseDataProt1){
            ResponseDataProt1 resp = (ResponseDataProt1) msg;
            if(!resp.getResourceServerUp())
                dataServ.recvResponse(msg);
            else // 如果是服务端主动上告
                dataServ.recvServerUpResponse(resp);
        }else
            dataServ.recvResponse(msg);
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        System.out.println("客户端与服务端通道-开启：" + ctx.channel().remoteAddress() + "channelActive");
        super.channelActive(ctx);
        connectSuccess();
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        System.out.println("客户端与服务端通道-关闭：" + ctx.channel().localAddress() + "channelInactive");
        super.channelInactive(ctx);
        // Clearing ctx makes isActive return false and turns sendData into a no-op until
        // handlerAdded runs again.
        this.ctx = null;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext context, Object evt) throws Exception {
        super.userEventTriggered(context, evt);
        System.out.println("触发事件");
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent event = (IdleStateEvent) evt;
            if (event.state() == IdleState.READER_IDLE) {
                System.out.println("READER_IDLE 读超时");
                // 读超时后重发一次当前消息
                if(retries == 0 && currentMsg != null){
                    // A fresh buffer is built because the buffer written earlier was released once
                    // the write finished.
                    ByteBuf msg = Unpooled.buffer();
                    msg.writeBytes(currentMsg);
                    sendMsg(msg);
                    retries++;
                }
            }
        }
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        super.channelReadComplete(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // KSemException is passed to dataServ; other causes close the channel and report a failed connection.
        if(cause instanceof KSemException){
            KSemException e = (KSemException) cause;
            // 处理异常的情况
            if(dataServ!=null){
                dataServ.setException(e);
                dataServ.recvResponseException();
            }
        } else {
            cause.printStackTrace();
            ctx.close();
            connectFaild();
        }
    }
}
