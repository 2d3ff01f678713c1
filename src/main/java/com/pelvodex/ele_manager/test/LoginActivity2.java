/*
 * Android login screen that builds a login frame from two text fields, sends it over a socket on a
 * background thread and logs the reply. onCreate sets the layout and runs initView, which hands
 * off to setListener. login starts a LoginTask: doInBackground builds the frame, connects, sends
 * and returns the reply or null, and onPostExecute logs the reply and parses it with LoginACK.
 */
package com.pelvodex.ele_manager.test;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import com.pelvodex.ele.aysk.send.SendFrame;
import com.pelvodex.ele.protocol.login.UserlLoginFrame;
import com.pelvodex.ele.socket.SocketConfig;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

import java.net.Socket;
import java.util.concurrent.Executors;

@SuppressLint("WorldReadableFiles")
public class LoginActivity2 extends BaseActivity {
	private EditText userNameEt, userPasswordEt;
	/**
	 * Shared builder for the request frame that each LoginTask builds.
	 */
	private UserlLoginFrame userInfo = new UserlLoginFrame();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitivty_login);
		initView();
	}



	private void initView() {
		setListener();
	}

	

	private void login() {

		LoginTask loginTask = new LoginTask();
		// Each call creates a fresh cached thread pool to run this one task on.
		loginTask.executeOnExecutor(Executors.newCachedThreadPool());

	}

	class LoginTask extends AsyncTask<Void, Void, byte[]> {
		public LoginTask() {

		}

		@Override
		protected byte[] doInBackground(Void... params) {
			String user = userNameEt.getText().toString();
			String password = userPasswordEt.getText().toString();
			byte[] buf = userInfo.LoginFrameCreate(user, password, "", true, 0,
					new byte[5]);
			Mlog.loge("LoginActivity2=loginFrameCreate", buf);
			try {
				Socket socket = new Socket();
				// The frame is sent only when sockConnect reports success; otherwise the method
				// falls through and returns null.
				if (SocketConfig.sockConnect(socket)) {
					byte[] returnBuffer = SendFrame.sendRequestNoConn(socket,
							buf);
					Mlog.loge("LoginActivity2", returnBuffer);
					return returnBuffer;
				}
			} catch (Exception e) {
				// Any failure while connecting or sending ends here, so the task returns null.
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(byte[] result) {
			super.onPostExecute(result);
			// Three longs handed to LoginACK together with the reply and its full length.
			long[] params = new long[3];
			Mlog.loge("LoginActivity2", result);
			// no reply when the connection or request failed
			if (result == null) {
				return;
			}
			Mlog.loge(
					"LoginActivity2",
					UserlLoginFrame.LoginACK(result, result.length, 0, params));
		}
	}

	private void setListener() {

	}

	

}
