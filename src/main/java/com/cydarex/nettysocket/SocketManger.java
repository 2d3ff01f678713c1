/*
 * Keeps one Netty TCP client connection and routes request frames out and reply frames back.
 * sendData queues byte frames and calls sendMessage, which empties the queue on a new thread when
 * the channel is active, or otherwise opens the connection with connect. connect blocks until the
 * channel closes, so the handler's "connectSuccess" signal starts a second sendMessage that does
 * the sending. Incoming bytes are cut into frames, decoded and passed to clientHandler, whose
 * callback parses them by S2V4RequestType or socketType and posts results to returnHandler on the
 * main thread. setServIP and setServPort must be called before anything needs to connect.
 */
package com.cydarex.nettysocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.cydarex.nettysocket.netty.MyClientHandler;
import com.cydarex.nettysocket.netty.MyObjDecoder;
import com.cydarex.nettysocket.netty.MyObjEncoder;
import com.cydarex.nettysocket.netty.NetModel;
import com.cydarex.nettysocket.netty.RetryPolicy;
import com.cydarex.protocol.s2v4.analysis.S2V4ProtocolAnalysisServer;
import com.cydarex.protocol.tsr376.services.DataServiceBase;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;
import com.cydarex.vqc.service.VQCS2V4BaseServices;
import com.pelvodex.ele.utils.Mlog;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.timeout.IdleStateHandler;

import java.net.InetSocketAddress;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public class SocketManger implements NetClient {

    private static final String TAG = "TAG";

    public static String HOST = "10.10.100.254";
    public static int PORT = 8080;
    public static int MSG_REC = 2748;
    /**
     * 客户端读超时时间(s)
     */
    private static final int READ_IDEL_TIME_OUT = 4;
    /**
     * 客户端写超时时间(s)
     */
    private static final int WRITE_IDEL_TIME_OUT = 3;

    /**
     * 读写超时时间(s)
     */
    private static final int ALL_IDEL_TIME_OUT = 3;
    /**
     * Frames waiting to go out: sendData fills it, each sendMessage thread empties it, and
     * dismissSocket or a failed connect clears it. Because it is concurrent, several sending
     * threads can poll it at once without taking the same frame twice.
     */
    Queue<byte[]> queue = new ConcurrentLinkedQueue<>();
    private Channel mChannel;
    private static Context context;
    private DataServiceBase dataServ;
    private ChannelFuture cf;
    private int isAppend;
    private int recieveFrameCount = 0;//接收到的包数
    private int sendFrameCount = 0;//发送的包数量
    private byte[] memeroyData = new byte[10240];
    private String servIP;
    private Integer servPort;
    public int socketType;//业务处理类型
    public int request;//业务返回类型
    private NioEventLoopGroup group;//连接eventLoop



    public interface returnData {
        void getData(Object data);
    }

    /**
     * Receives every result, always posted to the main looper. sendData replaces it on each call,
     * so replies to an earlier batch go to the latest handler.
     */
    public returnData returnHandler;

    private static SocketManger socektManger;
    /**
     * One handler instance is built with this object and added to the pipeline of every connection
     * that connect opens. Its callback checks in this order: the "connectSuccess" signal, a
     * Timeout ack compared by identity, a ResponseDataProt1 while socketType is 1, then a raw
     * byte[] frame. Anything else is dropped, for example a ResponseDataProt1 while socketType is
     * 0.
     */
    private MyClientHandler clientHandler = new MyClientHandler(context, new MyClientHandler.GetDataHandler() {
        @Override
        public void getData(final Object data) {
            Mlog.loge("data------", data.toString());
            if (data instanceof String && ((String) data).equals("connectSuccess")) {  //接收到连接成功的信号


                System.out.println("接收到连接成功");
                // The thread that called connect stays blocked until the channel closes, so queued
                // frames are sent from here once the channel is active.
                sendMessage();

            } else if (data == GetACKCode.Ack.Timeout) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        returnHandler.getData(data);
                    }
                });
            } else if (socketType == 1 && data instanceof ResponseDataProt1) {
                dealResult(data);
            } else if (data instanceof byte[]) {
                // 一帧 S2V4 应答: 按请求类型解析, 结果在主线程交给 returnHandler
                final ContentDataModel result = new S2V4ProtocolAnalysisServer().analysisiS2V4Frame((byte[]) data, S2V4RequestType);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        returnHandler.getData(result);
                    }
                });
            }
        }
    });

    /**
     * Bound to the looper of the thread that builds the singleton. It shows msg.obj as a short
     * toast only for MSG_REC messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REC) {
                Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Holder is loaded on the first call, so the instance is created lazily, and JVM class
     * initialization creates it once even when threads race.
     */
    public static SocketManger getInstance() {
        return Holder.INSTANCE;
    }

    //静态内部类实现单例模式
    private static class Holder {
        private static SocketManger INSTANCE = new SocketManger();
    }

    @Override
    public void connect(String ip, Integer port) throws InterruptedException {


        // Each call builds a new event loop group and stores it in group. The finally block shuts
        // down this group when the connection ends.
        final NioEventLoopGroup loopGroup = new NioEventLoopGroup();
        group = loopGroup;

        // An earlier live channel is closed first, so mChannel ends up holding only the new
        // connection.
        if (mChannel != null && mChannel.isActive()) {
            mChannel.close();
        }
        Mlog.loge("ipppppp%s", ip);
        Mlog.loge("ipppppp%d", port);

        try{

            Bootstrap bootstrap = new Bootstrap();
            bootstrap.group(loopGroup);
            bootstrap.channel(NioSocketChannel.class);
            bootstrap.remoteAddress(new InetSocketAddress(ip, port));
            bootstrap.handler(new ChannelInitializer<SocketChannel>() {
                @Override
                protected void initChannel(SocketChannel ch) throws Exception {
                    //空闲检测handler（读、写、读写超时）
                    ch.pipeline().addLast("idleStateHandler",
                            new IdleStateHandler(READ_IDEL_TIME_OUT, WRITE_IDEL_TIME_OUT, ALL_IDEL_TIME_OUT, TimeUnit.SECONDS));
                    ch.pipeline().addLast("encoder", new MyObjEncoder());
                    // Inbound bytes are cut into S2V4 frames by their 16-bit little-endian length
                    // (68 L L L L 68, L bytes from C on, CS 16), and each frame reaches
                    // clientHandler as a byte[]. Each decoder feeds the next, so keep this order.
                    ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(ByteOrder.LITTLE_ENDIAN, 0xFFFF + 8, 1, 2, 5, 0, true));
                    // MyObjDecoder receives frames that are already cut. With L = 10, the length
                    // decoder adds the adjustment 5 and the 3 bytes up to the end of the length
                    // field and passes on 18 bytes: 6 header bytes, 10 body bytes and 2 trailing
                    // bytes.
                    ch.pipeline().addLast(new MyObjDecoder());
                    ch.pipeline().addLast("handler", clientHandler);
                }
            });
            // sync waits for the TCP connect and throws if it fails. sendMessage turns that
            // failure into a Timeout result.
            cf = bootstrap.connect().sync();

            this.mChannel = cf.sync().channel();
            Log.e("Netty", "连接成功");
            // Blocks the caller until the channel closes, for example through colseSocket or
            // dismissSocket. Only then does the finally block release the event loop threads and
            // let connect return.
            cf.channel().closeFuture().sync();
        }finally {
            loopGroup.shutdownGracefully().sync();
        }
    }

    //主动关闭Socket
    public void colseSocket() {
        // Needs connect to have set mChannel. Closing the channel ends the closeFuture wait in
        // connect.
        mChannel.close();
    }

    //往队列里放数据
    private void addTask(byte[] data) {
        // Unbounded queue, so offer always succeeds.
        queue.offer(data);
    }

    /**
     * @param sendMeaage 需要发送 的消息集合
     * @param handler  处理返回过来的消息  主线程回调
     */
    public void sendData(ArrayList<NetModel> sendMeaage, returnData handler) {
        // The counter, socketType and request describe the current batch. With several models, the
        // last model's requestType is the one left in socketType and request. Example: models
        // holding 3 and 2 frames, with one null entry, give sendFrameCount 4.
        sendFrameCount = 0;
        returnHandler = handler;
        for (int i = 0; i < sendMeaage.size(); i++) {
            NetModel netModel = sendMeaage.get(i);
            socketType = netModel.requestType;
            ArrayList data = netModel.sendData;
            request = netModel.requestType;
            for (int j = 0; j < data.size(); j++) {
                if (data.get(j) != null) {
                    addTask((byte[]) data.get(j));
                    sendFrameCount++;
                }
            }
        }
        sendMessage();
    }

    public void dismissSocket(){
        if (mChannel != null) {
            mChannel.close();
        }
        // Clearing after the close drops frames not yet sent, so a later sendMessage starts with
        // an empty queue.
        queue.clear();
    }

    /**
     * 发送数据
     */
    private void sendMessage() {
        // A new thread on each call keeps the blocking connect and the writes off the caller's
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    if (mChannel != null && mChannel.isActive()) {
                        try {
                            Log.e(TAG,"mChannel.write sth & "+mChannel.isActive());
                            // poll can still return null if another sending thread empties the
                            // queue between isEmpty and poll, which is why take is checked for
                            // null.
                            while (!queue.isEmpty()) {
                                byte[] take =  queue.poll();
                                if(take != null){
                                    // The array is copied into a new unpooled buffer before
                                    // clientHandler writes it.
                                    ByteBuf s = Unpooled.copiedBuffer(take);
                                    clientHandler.sendData(s);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("TAG", "mChannesdas");
                            e.printStackTrace();
                        }
                    } else {
                        // Uses the address from setServIP and setServPort. The call blocks until
                        // the connection ends, and the frames go out through the sendMessage that
                        // the "connectSuccess" signal starts.
                        connect(servIP, servPort);
                    }
                }catch (Exception ee){
                    Log.e("TAG","lianjieshibai");
                    ee.printStackTrace();
                    // On any failure, including a failed connect, pending frames are dropped and
                    // the handler captured here gets a Timeout on the main thread.
                    queue.clear();
                    final returnData handler = returnHandler;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            handler.getData(GetACKCode.Ack.Timeout);
                        }
                    });
                }

            }
        }).start();
    }


    /**
     * Types 0 and 1 forward data to returnHandler, on the main thread. Every other type drops it.
     */
    private void dealResult(final Object data) {
        // From the handler callback this is reached only with socketType 1, which sendData takes
        // from the last NetModel's requestType.
        switch (socketType) {
            case 0:
            case 1:
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        returnHandler.getData(data);
                    }
                });
                break;
            case 2:


                break;
            case 3:
                break;
            default:
                break;
        }
    }

    @Override
    public int sendData(byte[] data) {
        return 0;
    }

    @Override
    public int recvData(byte[] recvBuf) {
        return 0;
    }

    @Override
    public Boolean getConnectResult() {
        return null;
    }

    @Override
    public void setConnectResult(connectResponse connectResult) {

    }

    @Override
    public void close() {
        // Closing through the interface also clears the pending queue.
        dismissSocket();
    }

    @Override
    public void setServIP(String IP) {
        // servIP and servPort form the address that sendMessage and run pass to connect.
        servIP = IP;
    }

    @Override
    public void setServPort(Integer port) {
        servPort = port;
    }

    /**
     * VQC 连接只有一种帧格式, 不区分帧类型.
     */
    @Override
    public void setFrameType(int type) {
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return null;
    }

    @Override
    public void setDataServ(DataServiceBase dataServ) {

    }

    /**
     * Callers whose argument has static type ServiceProtocolImpl get this overload. It stores the
     * service and also hands it to clientHandler.
     */
    public void setDataServ(ServiceProtocolImpl dataServ) {
        this.dataServ = dataServ;
        this.clientHandler.setDataServ(dataServ);
    }

    @Override
    public void run() {
        try{
            // Connects only when no channel is active. The call then blocks this thread until the
            // connection closes.
            if((mChannel == null) || (!mChannel.isActive())) {
                connect(servIP, servPort);
            }

        }catch (InterruptedException e) {
            e.printStackTrace();
        }


    }

    /**
     * Chooses how analysisiS2V4Frame parses byte[] frames in the handler callback, so it must be
     * set before the matching request is sent.
     */
    private VQCS2V4BaseServices.ServerType S2V4RequestType;

    public VQCS2V4BaseServices.ServerType getS2V4RequestType() {
        return S2V4RequestType;
    }

    public void setS2V4RequestType(VQCS2V4BaseServices.ServerType s2V4RequestType) {
        S2V4RequestType = s2V4RequestType;
    }

}
