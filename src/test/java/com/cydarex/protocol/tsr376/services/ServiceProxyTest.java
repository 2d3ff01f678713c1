package com.cydarex.protocol.tsr376.services;

import static org.junit.Assert.assertTrue;

import com.cydarex.login.service.LoginService;
import com.cydarex.nettysocket.netty.NettyClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** ServiceProxy.start, which every repo calls before each request to a company's station. */
@RunWith(RobolectricTestRunner.class)
public class ServiceProxyTest {

    @After
    public void restoreTimeout() {
        LoginService.TIMEOUT_CONNECT = 10000;
    }

    /** A second start on a connection that is up: the client's notify comes before start waits, as it may on a busy phone. */
    @Test
    public void startOnAConnectionAlreadyUpDoesNotWaitForTheTimeout() {
        LoginService.TIMEOUT_CONNECT = 3000;
        ServiceProtocolImpl protocol = new ServiceProtocolImpl();
        CountDownLatch notified = new CountDownLatch(1);
        protocol.client = new NettyClient() {
            @Override
            public void run() { // NettyClient.run with its handler still active
                synchronized (protocol) {
                    protocol.setConnect(true);
                    protocol.notify();
                }
                notified.countDown();
            }

            @Override
            public Boolean getConnectResult() {
                try {
                    notified.await(500, TimeUnit.MILLISECONDS); // a notify made before start waits
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                return true;
            }
        };
        protocol.setConnect(true); // as the first start's connection left it
        long begin = System.currentTimeMillis();
        assertTrue(new ServiceProxy(protocol).start("127.0.0.1", (short) 1));
        assertTrue(System.currentTimeMillis() - begin < 2000);
    }
}
