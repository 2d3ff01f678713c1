/*
 * Sends a heartbeat string whenever Netty reports writer-idle on the channel. Reader-idle and
 * all-idle events are consumed without action, and every other event is passed on.
 */
package com.cydarex.nettysocket.netty;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * 空闲检测
 */
public class ClientIdleStateTrigger extends ChannelInboundHandlerAdapter {
    //定义链接空闲时发送的参数
    public static final String HEART_BEAT = "heart beat!";

    /**
     * 事件触发函数
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            IdleState state = ((IdleStateEvent) evt).state();
            if (state == IdleState.WRITER_IDLE) {
                // The String reaches the wire only if an outbound encoder in the pipeline converts
                // it to bytes.
                ctx.writeAndFlush(HEART_BEAT);
            }
        } else {
            super.userEventTriggered(ctx, evt);
        }
    }


}
