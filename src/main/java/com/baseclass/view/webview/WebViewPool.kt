/*
 * Pools CustomWebView instances, each built on a MutableContextWrapper so a reused view can be
 * rebound to whichever context requests it. getWebView pops a pooled view or creates one, then
 * points it at the caller's context; recycle releases it, points it at the application context,
 * and keeps it only while the pool is below maxSize. getInstance shares one pool.
 */
package com.baseclass.view.webview

import android.content.Context
import android.content.MutableContextWrapper
import android.util.Log
import java.util.Stack

/**
 * 带缓存池的webview
 */
class WebViewPool private constructor() {

	 private val sPool = Stack<CustomWebView>()
	 private val lock = ByteArray(0)
	 private var maxSize = 1


	/**
	 * 设置最大缓存Webview大小
	 */
	fun setMaxPoolSize(size : Int) {
		 synchronized(lock) {
			 maxSize = size
		 }
	}

	/**
	 * 初始化webview
	 */
	fun init(context: Context, initSize : Int = maxSize) {
		 for (i in 0 until initSize) {
			 val webViewContext =
				  MutableContextWrapper(context)
			 val webView = CustomWebView(webViewContext)
			 webView.webChromeClient = CustomWebChromeClient()
			 webView.webViewClient = CustomWebViewClient()
			 sPool.push(webView)
		 }
	}

	/**
	 * 获取webview
	 */
	fun getWebView(context: Context): CustomWebView {
		 synchronized(lock) {
			 val webView: CustomWebView
			 if (sPool.isNotEmpty()) {
				 webView = sPool.pop()
				 Log.d(TAG, "getWebView from pool")
			 } else {
				 val webViewContext =
					  MutableContextWrapper(context)
				 webView = CustomWebView(webViewContext)
				 Log.d(TAG, "getWebView from create")
			 }
			 // The cast holds for views built by init or getWebView, since both wrap a
			 // MutableContextWrapper.
			 val contextWrapper =
				  webView.context as MutableContextWrapper
			 contextWrapper.setBaseContext(context)
			 return webView
		 }
	}

	/**
	 * 回收webview
	 */
	fun recycle(webView: CustomWebView) {
		 webView.release()
		 (webView.context as MutableContextWrapper).baseContext =
			  webView.context.applicationContext

		 synchronized(lock) {
			 // With maxSize 1 and one view already pooled, the next recycled view is destroyed.
			 if (sPool.size < maxSize) {
				 sPool.push(webView)
			 } else {
				 webView.destroy()
			 }
		 }
	}

	companion object {
		private const val TAG = "WebViewPool"

		@Volatile
		private var instance: WebViewPool? = null

		fun getInstance(): WebViewPool {
			 if (null == instance) {
				 synchronized(this) {
					 if (null == instance) {
						 instance = WebViewPool()
					 }
				 }
			 }
			 return instance!!
		}
	}
}
