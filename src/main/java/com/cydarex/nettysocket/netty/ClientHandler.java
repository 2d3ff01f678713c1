/*
 * Netty inbound handler that links one channel to a DataServiceBase. It keeps the channel context
 * from handlerAdded until channelInactive, writes outgoing frames through it, and remembers the
 * last frame so that a reader-idle timeout can resend it once. Decoded responses are unpacked and
 * routed to the data service, split by whether a Prot1 response was initiated by the server.
 * Connection success and failure are reported by setting the service's connect flag and notifying
 * a thread waiting on the service's monitor.
 */
package com.cydarex.nettysocket.netty;

import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.protocol.api.DataParseException;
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
 * 客户端业务处理handler
 */
@ChannelHandler.Sharable
//SimpleChannelInboundHandler会在完成对消息的处理后将消息自动释放，但如果要将消息传递给ChannelPipeLine中的下一个ChannelInboundHandler，需要手工调用ReferenceCountUtil.retain()方法
public class ClientHandler extends SimpleChannelInboundHandler<ResponseDataBase> {
    private final String TAG = "ClientHandler";
    /**
     * Null before the handler joins a pipeline and again after the channel goes inactive; sendMsg
     * and isActive both treat null as not connected.
     */
    private ChannelHandlerContext ctx ;
    private byte [] currentMsg;
    private int retries;
    private DataServiceBase dataServ;
    public void setDataServ(DataServiceBase dataServ) {
        this.dataServ = dataServ;
    }
    public ClientHandler() {
        super();
    }

    public void sendData(final ByteBuf msg){
        // Resetting here allows one timeout resend per new frame; userEventTriggered only ever
        // increments the counter.
        retries = 0;
        // msg must be a heap buffer, since ByteBuf.array() throws UnsupportedOperationException
        // when there is no backing array; the array is kept to build a new buffer for the resend.
        currentMsg = msg.array();
        sendMsg(msg);
    }

    private void sendMsg(ByteBuf msg){
        // With no live context the frame is dropped silently and the caller gets no error.
        if(ctx != null && msg != null)
        {
            Mlog.loge(TAG,msg.array());
            ctx.writeAndFlush(msg);
        }
    }

    public void close(){
        if(ctx != null &&ctx.channel().isActive())
            ctx.close();//关闭通道。
    }





    public boolean isActive(){
        return ctx != null &&ctx.channel().isActive();
    }

    public void connectFaild(){
        if(dataServ != null){
            // notify must run while holding dataServ's monitor, otherwise
            // IllegalMonitorStateException is thrown; it wakes only one waiting thread.
            synchronized (dataServ) {
                try{
                    this.dataServ.setConnect(false);
                    this.dataServ.notify();
                }catch (Exception e)
                {
                    ULog.e(e);
                }
            }
        }
    }

    public void connectSuccess(){
        if(dataServ != null){
            synchronized (dataServ) {
                try{
                    this.dataServ.setConnect(true);
                    this.dataServ.notify();
                }catch (Exception e)
                {
                    ULog.e(e);
                }
            }
        }
    }

    /**
     * handler 添加到管道时触发，保存上下文
     *
     * @param ctx
     * @throws Exception
     */
    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        super.handlerAdded(ctx);
        this.ctx = ctx;
    }

    /**
     * 当有服务端有消息传来的时候回触发
     *
     * @param ctx
     * @param msg
     * @throws Exception
     */
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, ResponseDataBase msg) throws Exception {
        ULog.i("读取客户端通道信息..");
        try {
            // The payload is unpacked on the event loop before routing; a failure is logged and
            // rethrown as DataParseException, which Netty then hands to exceptionCaught.
            msg.unpack(null);
        } catch (Exception e){
            ULog.e(e);
            throw new DataParseException();
        }
        if (msg instanceof ResponseDataProt1) {
            ResponseDataProt1 data = (ResponseDataProt1)msg;
            // Server-initiated Prot1 frames go to recvServerUpResponse; replies to requests, and
            // every non-Prot1 response, go to recvResponse.
            if (!data.getResourceServerUp()) {
                dataServ.recvResponse(msg);
            }else {
                dataServ.recvServerUpResponse(data);
            }
        }else {
            dataServ.recvResponse(msg);
        }

    }

    /**
     * 服务端链接成功的时候触发
     *
     * @param ctx
     * @throws Exception
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        ULog.i("客户端与服务端通道-开启："+ ctx.channel().remoteAddress() + "channelActive");
        super.channelActive(ctx);
        connectSuccess();//客户端与服务器连接成功。
    }

    /**
     * 当服务端进行断开链接的时候触发
     *
     * @param ctx
     * @throws Exception
     */
    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        ULog.i("客户端与服务端通道-关闭："+ ctx.channel().localAddress() + "channelInactive");
        super.channelInactive(ctx);
        // Clearing ctx makes later sendData calls no-ops and isActive false until a new
        // handlerAdded.
        this.ctx = null;

    }

    /**
     * 会触发的事件，读超时时重发一次当前消息
     *
     * @param ctx
     * @param evt
     * @throws Exception
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        super.userEventTriggered(ctx, evt);
        ULog.i("触发事件");
            if (evt instanceof IdleStateEvent) {
                IdleStateEvent event = (IdleStateEvent) evt;
                if (event.state() == IdleState.READER_IDLE) {
                    ULog.i("READER_IDLE 读超时");
                    // At most one resend per sendData: a second idle timeout finds retries at 1
                    // and does nothing.
                    if(retries == 0 && currentMsg!=null){
                        ByteBuf bytebuf = Unpooled.buffer();
                        bytebuf.writeBytes(currentMsg);
                        sendMsg(bytebuf);
                        retries ++;
                    }
                }
            }
    }

    /**
     * 管道读取完毕后触发该方法
     *
     * @param ctx
     * @throws Exception
     */
    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        super.channelReadComplete(ctx);
    }

    /**
     * 捕获到异常时触发，将 KSemException 交给数据服务处理
     *
     * @param ctx
     * @param cause
     * @throws Exception
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // KSemException is passed to dataServ; other causes close the channel and report a failed
        // connection.
        if(cause instanceof KSemException){
            // Without a data service, a KSemException is ignored and the channel stays open.
            if(dataServ != null){
                dataServ.setException((KSemException)cause);
                dataServ.recvResponseException();
            }
        } else {
            ULog.e(cause);
            // Closing first means the channel is already shutting down when the waiting thread is
            // woken with a failed connection.
            ctx.close();
            connectFaild();
        }
    }

    public ChannelHandlerContext getCtx() {
        return ctx;
    }
}
