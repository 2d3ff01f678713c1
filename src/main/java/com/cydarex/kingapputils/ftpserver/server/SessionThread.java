/*
 * Serves one FTP control connection: run sends a greeting, reads command lines from the control
 * socket and hands each one with this session to FtpCmd.dispatchCommand, which reads and changes
 * the session state here (transfer mode, user, login, directories, rename source, encoding). Data
 * transfers go through the LocalDataSocket: onPasv or onPort prepare it, openDataSocket fetches
 * the socket and its streams, the send and receive methods use them, and closeDataSocket releases
 * them. Bytes written are reported to the LocalDataSocket as traffic. The session ends when the
 * client closes the connection, a read fails, or quit or closeSocket closes the control socket.
 */
package com.cydarex.kingapputils.ftpserver.server;

import com.orhanobut.logger.Logger;
import com.cydarex.kingapputils.ftpserver.FsSettings;
import com.cydarex.kingapputils.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;

/*
 * An instance of this class is spawned per session (client connection)
 */
public class SessionThread extends Thread {
	public static final int DATA_CHUNK_SIZE = 64 * 1024; //64k

	/**
	 * authAttempt quits only once the failure count goes above this, so the fourth failed attempt
	 * ends the session.
	 */
	private final static int MAX_AUTH_FAILS = 3;
	// Control connection socket
	private Socket cmdSocket; 
	private boolean pasvMode = false;
	private boolean binaryMode = false;
	private String userName = null;
	private boolean userAuthenticated = false;
	/**
	 * Both start at the default root; setChrootDir moves both together, and setWorkingDir moves
	 * only the working directory.
	 */
	private File chrootDir, workingDir;
	private Socket dataSocket = null;
	private File renameFrom = null;
	private InputStream dataInputStream = null;
	private OutputStream dataOutputStream = null;
	/**
	 * Used to encode both control replies and string data, and can be changed by setEncoding.
	 */
	protected String encoding = "UTF-8";
	long offset = -1;
	long endPosition = -1;
	private LocalDataSocket localDataSocket;
	private boolean sendWelcomeBanner;
	private String[] formatTypes = { "Size", "Modify", "Type", "Perm"};
	private int authFails=0; // Used to limit erroneous authentication attempts
	private String hashingAlgorithm = "SHA-1";

	public SessionThread(Socket socket, LocalDataSocket _dataSocket) {
		// A new session starts with its working directory at the root itself.
		this.workingDir = this.chrootDir = FsSettings.getDefaultChrootDir();
		this.cmdSocket = socket;
		this.localDataSocket = _dataSocket;
		this.sendWelcomeBanner = true;
	}

	/**
	 * Returns false if the encoding name is unsupported, while writeString falls back to the
	 * platform default instead.
	 */
	public boolean sendViaDataSocket(String string) {
		try {
			byte[] bytes = string.getBytes( encoding );
			return sendViaDataSocket(bytes, 0, bytes.length);
		} catch (UnsupportedEncodingException e) {
			return false;
		}
	}

	/**
	 * Fails when openDataSocket has not succeeded, because the output stream is null. A zero
	 * length returns true without writing, and traffic is reported only after a write succeeds.
	 */
	public boolean sendViaDataSocket(byte[] bytes, int offset, int len) {
		if (dataOutputStream == null) {
			return false;
		}
		try {
			if (len==0) return true;
			
			dataOutputStream.write(bytes, offset, len);       
		} catch (IOException e) {
			Logger.e("Couldn't write output stream for data socket, error:" + e.toString());
			return false;
		}
		localDataSocket.reportTraffic(len);
		return true;
	}

	// returns number of bytes read
	public int receiveFromDataSocket(byte buf[]) {
		int bytesRead = 0;

		if (dataSocket == null) {
			Logger.i("Can't receive from null dataSocket");
			return -2;
		}

		if ( !dataSocket.isConnected()) {
			Logger.i("Can't receive from unconnected socket");
			return -2;
		}

		try {
			do {
				bytesRead = dataInputStream.read(buf, 0, buf.length);

			} while (bytesRead == 0);
		} catch (IOException e) {
			Logger.i("Error reading data socket");
			return 0;
		}
		return bytesRead;
	}

	/**
	 * These only prepare the LocalDataSocket; the socket itself is fetched later by
	 * openDataSocket.
	 */
	public int onPasv() {
		return localDataSocket.onPasv();
	}

	public boolean onPort( InetAddress dest, int port) {
		return localDataSocket.onPort(dest, port);
	}

	public InetAddress getDataSocketPasvIp() {
		// The passive address offered is the local end of the control connection, which the client
		// has already reached.
		return cmdSocket.getLocalAddress();
		} 

	/**
	 * Must succeed before sending or receiving data. On an IOException the socket reference is
	 * cleared so later calls see no socket.
	 */
	public boolean openDataSocket() {
		try {
			dataSocket = localDataSocket.onTransfer();
			if (dataSocket==null) {
				Logger.i("dataSocketFactory.onTransfer() returned null");
				return false;
			}
			dataInputStream = dataSocket.getInputStream();    		
			dataOutputStream = dataSocket.getOutputStream();
			return true;
		} catch (IOException e) {
			Logger.i("IOException getting OutputStream for data socket");
			dataSocket = null;
			return false;
		}		
	}

	/**
	 * Close errors are ignored. Each reference is nulled, so after this sends return false and
	 * receives return -2 until the next openDataSocket.
	 */
	public void closeDataSocket() {
		Logger.d("Closing data socket");
		if (dataInputStream != null) {
			try {
				dataInputStream.close();
			} catch (IOException e) { }
			dataInputStream = null;
		}
		if (dataOutputStream != null) {
			try {
				dataOutputStream.close();
			} catch (IOException e) { }
			dataOutputStream = null;
		}    	
		if (dataSocket != null) {			
			try {
				dataSocket.close();
			} catch (IOException e) { }
		}
		dataSocket = null;
	}

	public void quit() {
		Logger.d("SessionThread told to quit");
		closeSocket();
	}

	@Override
	public void run() {
		Logger.i("SessionThread started");

		String line;
		InputStreamReader is;

		if (sendWelcomeBanner) writeString("220 SwiFTP " + Utils.getApp() + " ready\r\n");

		try {
			is = new InputStreamReader(cmdSocket.getInputStream());
			BufferedReader br = new BufferedReader(is, 8192);
			// readLine returns null when the client closes. Each line is dispatched on this thread
			// before the next is read, so commands run strictly in order.
			while ((line = br.readLine()) != null){
				Logger.d("Received line from client: " + line);
				FtpCmd.dispatchCommand(this, line);
			}
			Logger.i("readLine gave null, quitting");
		} catch (IOException e) {
			Logger.i("Connection was dropped");
		}
		// Reached on both a normal close and a dropped connection.
		closeSocket();
	}

	/**
	 * Closes only the control socket; an open data socket is left to closeDataSocket.
	 */
	public void closeSocket() {
		if (cmdSocket == null) return;
		try {
			cmdSocket.close();
		} catch (IOException e) { }		
	}

	public void writeBytes(byte[] bytes) {
		try {
			OutputStream os = cmdSocket.getOutputStream();
			os.write(bytes);
			// Flushing sends each reply at once. On failure the control socket is closed, so the
			// next read in run throws and the session ends.
			os.flush();
			localDataSocket.reportTraffic(bytes.length);
		} catch ( IOException e ) {
			Logger.i("Exception writing socket");
			closeSocket();
		}
	}

	public void writeString(String str) {
		byte[] strBytes;
		try {
			strBytes = str.getBytes(encoding);
		} catch (UnsupportedEncodingException e) {
			// use default encoding instead
			Logger.e("Unsupported encoding: " + encoding);
			strBytes = str.getBytes();
		}
		writeBytes(strBytes);
	}

	protected Socket getSocket() {
		return cmdSocket;
	}

	public boolean isPasvMode() {
		return pasvMode;
	}

	public static ByteBuffer stringToBB(String s) {
		//TODO should convert the characters to bytes with current encoding
		byte[] bytes = s.getBytes();
		return ByteBuffer.wrap(bytes);
	}

	public boolean isBinaryMode() {
		return this.binaryMode;
	}

	public void setBinaryMode(boolean mode) {
		this.binaryMode = mode;
	}

	public void setUserName(String userName) {
		this.userName = userName;		
	}

	public String getUserName() {
		return userName;
	}

	// authenticated for either regular or anonymous, depending on login type
	public boolean isAuthenticated() {
		// True whenever anonymous access is allowed, even before any login.
		return userAuthenticated || FsSettings.allowAnonymous();
	}

	public boolean isAnonymouslyLoggedIn() {
		return !userAuthenticated && FsSettings.allowAnonymous();
	}

	public boolean isUserLoggedIn() {
		return userAuthenticated;
	}
  
	public void authAttempt(boolean authSucceeded) {
		if (authSucceeded) {
			Logger.i("Authentication complete");
			userAuthenticated=true;
		} else { 
			// Trace: failures 1 to 3 are only logged; the fourth makes the count 4, which exceeds
			// 3, and quits. A success does not reset the count.
			authFails++;
			Logger.i("Auth failed: " + authFails + "/" + MAX_AUTH_FAILS);
			if (authFails>MAX_AUTH_FAILS) {
				Logger.i("Too many auth fails, quitting session");
			       	quit(); 
			}
		}
	}
  
	public File getWorkingDir() {
		return workingDir;
	}

	public void setWorkingDir(File dir) {
		// Get the canonical path to canonicalize e.g. ".." or multiple
		// /'s so that the user can't go below the root.
		try {
			// On IOException the working directory stays unchanged.
			workingDir = dir.getCanonicalFile().getAbsoluteFile();
		} catch (IOException e) {
			Logger.i("SessionThread canonical error");
		}
	}

	public Socket getDataSocket() {
		return dataSocket;
	}

	public void setDataSocket( Socket socket ) {
		this.dataSocket = socket;
	}

	public File getRenameFrom() {
		return renameFrom;
	}

	public void setRenameFrom( File renameFrom ) {
		this.renameFrom = renameFrom;
	}
	
	public String getEncoding() {
		return encoding;
	}
	
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public String[] getFormatTypes() {
		return formatTypes;
	}

	public void setFormatTypes (String[] formatTypes) {
		this.formatTypes = formatTypes;
	}
	
	public String getHashingAlgorithm() {
		return hashingAlgorithm;
	}
	
	public void setHashingAlgorithm(String algo) {
		hashingAlgorithm = algo;		
	}
		
	public File getChrootDir() {
		// Falls back to the default root if the stored one is no longer a directory.
		return chrootDir.isDirectory() ? chrootDir : FsSettings.getDefaultChrootDir();
	} 
	
	public void setChrootDir(String chrootDirPath) {
		// A null path or one that is not a directory is ignored. Setting a new root also resets
		// the working directory to it.
		if (chrootDirPath==null) return;
		File chrootDir  = new File(chrootDirPath);
    	if (!chrootDir.isDirectory()) return;
    	this.chrootDir = chrootDir;
    	workingDir = chrootDir;		
	}
} //end class
