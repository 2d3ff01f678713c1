/*
 * Creates a one-count latch, counts it down and then awaits it, so the wait returns at once; an
 * interruption is only printed.
 */
package com.cydarex.uitils.rx.cache;

import java.util.concurrent.CountDownLatch;

public class KCacheManger {
	private CountDownLatch controller;
	public void getCacheData(){
		controller = new CountDownLatch(1);
		controller.countDown();
		try {
			controller.await();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
