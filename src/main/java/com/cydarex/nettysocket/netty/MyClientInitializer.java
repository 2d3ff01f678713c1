/*
 * Builds the pipeline for each new client socket channel. Outbound byte arrays go through
 * MyObjEncoder, and inbound bytes pass a decoder chosen by socketType, then an idle-state handler,
 * then MyClientHandler. An anonymous MyClientHandler.GetDataHandler forwards each object it gets
 * to the ReadDataHandler given to the constructor. The remaining overrides only log and pass the
 * event on.
 */
package com.cydarex.nettysocket.netty;

import android.content.Context;
import android.util.Log;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

public class MyClientInitializer extends ChannelInitializer<SocketChannel> {

	public interface ReadDataHandler{
		void readData(Object o);
	}

	private static final int READ_IDEL_TIME_OUT = 4; // 读超时
	private static final int WRITE_IDEL_TIME_OUT = 5;// 写超时
	private static final int ALL_IDEL_TIME_OUT = 7; // 所有超时

	private Context context;
	public ReadDataHandler readerDataHandler;
	private int socketType;

	public MyClientInitializer(Context context,int socketType,ReadDataHandler networkService){
		this.context = context;
		this.readerDataHandler = networkService;
		this.socketType = socketType;
	}

	@Override
	protected void initChannel(SocketChannel ch) throws Exception {

		ChannelPipeline pipeline = ch.pipeline();

		pipeline.addLast("encoder", new MyObjEncoder());
		// socketType 0 selects FrameDecoder, and any other value, such as 1 or -1, selects
		// ModBusDecoder.
		if(socketType == 0){
			pipeline.addLast(new FrameDecoder());
		}else{
			pipeline.addLast(new ModBusDecoder());
		}
		// Fires idle events after 4 seconds with no reads, 5 with no writes, or 7 with neither,
		// and passes them on to MyClientHandler, which follows it.
		pipeline.addLast(new IdleStateHandler(READ_IDEL_TIME_OUT,WRITE_IDEL_TIME_OUT,ALL_IDEL_TIME_OUT, TimeUnit.SECONDS));
		pipeline.addLast("handler", new MyClientHandler(context,new MyClientHandler.GetDataHandler(){

			@Override
			public void getData(Object o) {
				// The field is read at call time, so assigning a new readerDataHandler later
				// redirects data on channels that already exist.
				readerDataHandler.readData(o);
			}
		}));

	}

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
		System.out.println("---channelRead--- msg=" + msg);
		super.channelRead(ctx, msg);
	}

	@Override
	public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
		System.out.println("---channelReadComplete---");
		super.channelReadComplete(ctx);
	}

	@Override
	public void channelActive(ChannelHandlerContext ctx) throws Exception {
		Log.i("MyClientInitializer","---channelActive---");
		super.channelActive(ctx);
	}

}
