/*
 * Manages TCP connections through a Netty NIO bootstrap and keeps one ClientHandler per
 * "host-port" key in handlerPool. run either reports connectSuccess when the handler for the
 * stored servIP and servPort is already active, or calls connect. connect registers a new handler,
 * builds a pipeline chosen by frameType and blocks until the connection completes. sendData,
 * getConnectResult and setDataServ look the handler up by the same key, so servIP and servPort
 * must be set before run. close hands the old group and handlers to a background task and marks
 * the group released, so the next connect builds a fresh group and bootstrap.
 */
package com.cydarex.nettysocket.netty;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.utils.thread.CThreadPoolExecutor;
import com.cydarex.nettysocket.NetClient;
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
import java.nio.channels.ClosedChannelException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NettyClient implements NetClient {
    /**
     * 帧类型： 376
     */
    public static final int FRAME_TYPE_376 = 0;
    /**
     * 帧类型 JSON4406
     */
    public static final int FRAME_TYPE_4406_JSON = 1;

    /**
     * Replaced by initNetty after close has released the old one.
     */
    private EventLoopGroup group;

    /**
     * Reused across connects; each connect overwrites its remote address and channel initializer.
     */
    private Bootstrap b;
    private ChannelFuture cf;
    private DataServiceBase dataServ;
    /**
     * Volatile because close and connect may set and read it from different threads.
     */
    private volatile boolean groupRelease = false;
    private String servIP;
    private Integer servPort;

    /**
     * Read when each channel is initialized, so it must be set before connect to apply to that
     * channel.
     */
    private int frameType;
    /**
     * Keyed by String.format "%s-%d": host "meter" and port 8080 give "meter-8080", and a null
     * port gives "meter-null".
     */
    private final Map<String, ClientHandler> handlerPool = new ConcurrentHashMap<>();

    public NettyClient() {
        initNetty();
    }

    /**
     * Creates a fresh event loop group and a bootstrap bound to it; the constructor calls it once,
     * and connect calls it again after close.
     */
    private void initNetty() {
        group = new NioEventLoopGroup();
        groupRelease = false;
        b = new Bootstrap();
        b.group(group).channel(NioSocketChannel.class);
    }

    @Override
    public void connect(String host, Integer port) throws InterruptedException {

        // close shuts the old group down, so a released group must be rebuilt before the bootstrap
        // is used again.
        if (groupRelease) {
            initNetty();
        }
        final ClientHandler handler = new ClientHandler();
        handler.setDataServ(dataServ);
        // Registered before the address is built, so if connect then throws (a null port fails
        // when it is unboxed for InetSocketAddress), run can still find this handler and report
        // connectFaild.
        handlerPool.put(String.format(Locale.CHINA, "%s-%d", host, port), handler);
        b.remoteAddress(new InetSocketAddress(host, port))
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) throws Exception {
                        ULog.i("正在连接中...");
                        // FRAME_TYPE_376 gets raw frame decoding followed by UserLayerDecoder,
                        // which groups frames into responses; any other value gets the JSON
                        // decoder.
                        if (frameType == FRAME_TYPE_376) {
                            ch.pipeline().addLast(new FrameDecoder());
                            ch.pipeline().addLast(new UserLayerDecoder());
                        } else {
                            ch.pipeline().addLast(new Json4406Decoder());
                        }
                        // This is the same instance stored in handlerPool, so lookups by key reach
                        // this channel's handler.
                        ch.pipeline().addLast(handler);
                    }
                });

        // Start the client.
        cf = b.connect().sync();
        ULog.i("服务端连接成功...");
    }

    @Override
    public Boolean getConnectResult() {
        // Only the handler for the current servIP and servPort counts; when there is none, as
        // after close clears the pool, the result is false.
        ClientHandler handler = handlerPool.get(String.format(Locale.CHINA, "%s-%d", servIP, servPort));
        return null != handler ? handler.isActive() : false;
    }

    @Override
    public void setConnectResult(connectResponse result) {

    }

    @Override
    public int recvData(byte[] content) {
        return 0;
    }

    @Override
    public int sendData(byte[] content) {
        // copiedBuffer copies content into a heap buffer, so the caller may reuse the array
        // afterwards.
        ByteBuf data = Unpooled.copiedBuffer(content);
        Mlog.logd("Netty--Send", "数据长度：" + content.length + " 发送数据:" + ByteBufUtil.hexDump(data));

        // With no handler under the current key the data is not sent; the return value is 0 either
        // way.
        ClientHandler handler = handlerPool.get(String.format(Locale.CHINA, "%s-%d", servIP, servPort));
        if (null != handler) {
            handler.sendData(data);
        }
        return 0;
    }

    @Override
    public void close() {
        if (groupRelease) {
            ULog.iTag("Netty--Close", "线程池已释放，无需重复释放");
            return;
        }
        // Returns at once. The group and handlers are detached here and shut down in the
        // background, so a connect made meanwhile builds a new group.
        final EventLoopGroup oldGroup = group;
        // Copied before clearing so the background task closes exactly the handlers present now,
        // while a new connect fills the emptied pool.
        final Map<String, ClientHandler> oldHandlers = new ConcurrentHashMap<>(handlerPool);
        handlerPool.clear();
        // Set before the task starts, so a second close returns at the first check.
        groupRelease = true;
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                oldHandlers.forEach((s, h) -> {
                    // Only channels still open and active are closed, and each close is waited on
                    // before the next.
                    if (null != h && h.getCtx() != null && h.getCtx().channel().isOpen() && h.getCtx().channel().isActive()) {
                        ULog.iTag("Netty--Close", "准备关闭连接:" + s);
                        h.getCtx().channel().close().syncUninterruptibly();
                        ULog.iTag("Netty--Close", "已关闭关闭连接:" + s);
                    }
                });
                try {
                    ULog.iTag("Netty--Close", "准备释放group:");
                    if (oldGroup != null) {
                        // The wait for shutdown runs on the background thread, not on the
                        // caller's.
                        oldGroup.shutdownGracefully().sync();
                    }
                } catch (Exception e) {
                    // Exceptions caused by ClosedChannelException are dropped silently; any other
                    // one is logged.
                    if (!(e.getCause() instanceof ClosedChannelException)) {
                        ULog.e(" 停机时发生未捕获异常ClosedChannelException");
                    }
                }
                ULog.iTag("Netty--Close", "已释放group:");
            }
        });
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return null;
    }

    @Override
    public void run() {
        // Looked up before connecting; on failure the handler registered by connect is looked up
        // again so connectFaild is reported.
        final ClientHandler handler = handlerPool.get(String.format(Locale.CHINA, "%s-%d", servIP, servPort));
        try {
            // An active handler under the same key means the link is already up, so success is
            // reported and no second connection is made.
            if (null != handler && handler.isActive()) {
                handler.connectSuccess();
            } else {
                connect(servIP, servPort);
            }
        } catch (Exception e) {
            e.printStackTrace();
            final ClientHandler failed = handlerPool.get(String.format(Locale.CHINA, "%s-%d", servIP, servPort));
            if (null != failed) {
                failed.connectFaild();
            }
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
        // Passes the service to the handler already registered for the current key; handlers
        // created later receive it in connect.
        ClientHandler handler = handlerPool.get(String.format(Locale.CHINA, "%s-%d", servIP, servPort));
        if (null != handler) handler.setDataServ(this.dataServ);
    }
}
