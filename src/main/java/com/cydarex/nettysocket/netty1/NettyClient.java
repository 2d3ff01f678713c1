/*
 * Connects with Netty to the server at servIP:servPort and keeps one ClientHandler per "ip-port"
 * key in handlerPool. Sending, status checks and service updates all look up the handler for the
 * current address by that key. run either reports a connection that is already active or calls
 * connect, which blocks until the channel closes. The frame type set before connecting decides the
 * decoders. The event loop group is shut down only when the pool is empty after a connection ends,
 * and it is rebuilt on the next connect.
 */
package com.cydarex.nettysocket.netty1;

import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.nettysocket.NetClient;
import com.cydarex.nettysocket.netty.FrameDecoder;
import com.cydarex.nettysocket.netty.Json4406Decoder;
import com.cydarex.nettysocket.netty.UserLayerDecoder;
import com.cydarex.protocol.tsr376.services.DataServiceBase;
import com.pelvodex.ele.utils.Mlog;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NettyClient implements NetClient {

    private EventLoopGroup group;
    private Bootstrap b;

    private ChannelFuture cf;

    /**
     * When set, the group has been shut down, so the next connect builds a new group and a new
     * Bootstrap first.
     */
    private volatile boolean groupRelease = false;

    private DataServiceBase dataServ;

    /**
     * Keys look like "host-502" for ip "host" and port 502, so a new connect to the same address
     * replaces the earlier handler.
     */
    private final Map<String, ClientHandler> handlerPool = new ConcurrentHashMap<>();
    private String servIP;
    private Integer servPort;

    public static final int FRAME_TYPE_376 = 0;
    public static final int FRAME_TYPE_4406_JSON = 1;
    private int frameType;
    public NettyClient(){
        initNetty();
    }

    /**
     * 初始化Netty，准备建立连接
     */
    private void initNetty() {
        group = new NioEventLoopGroup();
        groupRelease = false;
        b = new Bootstrap();
        b.group(group).channel(NioSocketChannel.class);
    }

    @Override
    public void connect(final String ip, final Integer port) throws InterruptedException {
        try {
            if(groupRelease) initNetty();
            final ClientHandler handler = new ClientHandler();
            handler.setDataServ(dataServ);
            // A null port formats as "null", which still matches lookups made with the same unset
            // servPort.
            String key = String.format(Locale.CHINA,"%s-%d",ip,port);
            handlerPool.put(key,handler);
            // The Bootstrap is reused, so each connect overwrites the remote address and
            // initializer used by later connects.
            b.remoteAddress(new InetSocketAddress(ip, port))
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel socketChannel) throws Exception {
                            System.out.println("正在连接中...");
                            // FRAME_TYPE_376 (0) adds FrameDecoder and then UserLayerDecoder,
                            // while any other value adds Json4406Decoder. The handler always goes
                            // last.
                            if(frameType == FRAME_TYPE_376) {
                                socketChannel.pipeline().addLast(new FrameDecoder());
                                socketChannel.pipeline().addLast(new UserLayerDecoder());
                            }else{
                                socketChannel.pipeline().addLast(new Json4406Decoder());
                            }
                            socketChannel.pipeline().addLast(handler); //客户端处理类
                        }
                    });

            // If connecting fails, sync rethrows the error, and the finally block below still
            // runs.
            cf = b.connect().sync();
            System.out.println("服务端连接成功...");
        } finally {
            if(cf!=null){
                // Blocks until the channel closes, so connect does not return while the connection
                // is up.
                cf.channel().closeFuture().sync();
                System.out.println("连接已关闭..");
            }
            // The group is released only when no handler is pooled, which happens after close has
            // emptied the pool. Otherwise the group stays for reuse.
            if(KArrayUtils.isEmptyMap(handlerPool) && !groupRelease) {
                groupRelease = true;
                group.shutdownGracefully().sync(); //释放线程池资源
                System.out.println("释放线程池资源..");
            }
        }
    }

    @Override
    public void setConnectResult(connectResponse response) {

    }

    @Override
    public Boolean getConnectResult() {
        // Reports true only when a handler is pooled for the current servIP:servPort and its
        // channel is active.
        String key = String.format(Locale.CHINA,"%s-%d",servIP,servPort);
        ClientHandler handler = handlerPool.get(key);
        if(handler != null) return handler.isActive();
        return false;
    }

    @Override
    public int sendData(byte[] sendData) {
        // Copying gives a buffer that exactly fills its backing array, so ClientHandler can keep
        // that array for a resend.
        ByteBuf msg = Unpooled.copiedBuffer(sendData);
        Mlog.logd("Netty--Send","数据长度："+sendData.length+" 发送数据:"+ByteBufUtil.hexDump(msg));
        String key = String.format(Locale.CHINA,"%s-%d",servIP,servPort);
        ClientHandler handler = handlerPool.get(key);
        // Nothing is sent when no handler exists for the current address, and the method returns 0
        // either way.
        if(handler != null) handler.sendData(msg);
        return 0;
    }

    @Override
    public int recvData(byte[] responseData) {
        return 0;
    }

    @Override
    public void close() {
        // Each entry is removed before its channel closes, so an emptied pool lets a blocked
        // connect release the event loop group.
        Iterator<Map.Entry<String,ClientHandler>> iter = handlerPool.entrySet().iterator();
        while (iter.hasNext()){
            Map.Entry<String,ClientHandler> entry = iter.next();
            ClientHandler handler = entry.getValue();
            iter.remove();
            handler.close();
        }
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return null;
    }

    @Override
    public void run() {
        // An already active channel just reports success again. connectFaild reaches the
        // handler that existed before this call, or else the one connect put into the pool.
        String key = String.format(Locale.CHINA,"%s-%d",servIP,servPort);
        ClientHandler handler = handlerPool.get(key);
        try {
            if(handler != null && handler.isActive())
                // 已处于连接状态
                handler.connectSuccess();
                // 未处于连接状态
            else
                connect(servIP,servPort);
        } catch (Exception e) {
            e.printStackTrace();
            if(handler==null) handler = handlerPool.get(key);
            if(handler!=null)
                handler.connectFaild();// 处于连接失败状态
        }
    }

    public String getServIP() {
        return servIP;
    }

    @Override
    public void setServIP(String servIP) {
        this.servIP = servIP;
    }

    public Integer getServPort() {
        return servPort;
    }

    @Override
    public void setServPort(Integer servPort) {
        this.servPort = servPort;
    }

    public int getFrameType() {
        return frameType;
    }

    @Override
    public void setFrameType(int frameType) {
        this.frameType = frameType;
    }

    @Override
    public void setDataServ(DataServiceBase dataServ) {
        this.dataServ = dataServ;
        // Also passes the service to the handler already pooled for the current address, so a
        // service set after connecting still receives callbacks.
        String key = String.format(Locale.CHINA,"%s-%d",servIP,servPort);
        ClientHandler handler = handlerPool.get(key);
        if(handler!=null){
            handler.setDataServ(dataServ);
        }
    }
}
