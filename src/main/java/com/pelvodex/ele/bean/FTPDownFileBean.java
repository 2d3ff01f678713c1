/*
 * Mutable parameter holder for a ledger FTP task. Every field is null until its setter is called;
 * the task reads whichever fields its operation needs.
 */
package com.pelvodex.ele.bean;

import com.pelvodex.ele.aysk.STandingBookFtpTask;

/**
 * 台账FTP任务的参数：服务器目录、本地目录(相对 FileHelps.xmlMainpath)、文件名、操作类型
 */
public class FTPDownFileBean {
    /**
     * Single-file name; fileNameArray below holds the form used for several files.
     */
    private String fileName;
    private String[] fileNameArray;
    private String serverPath;
    private String localPath;
    /**
     * Server-side name as one string; severFileNameArray holds several names.
     */
    private String severFileNameString;
    private String[] severFileNameArray;
    /**
     * The operation to perform, as an enum owned by STandingBookFtpTask.
     */
    private STandingBookFtpTask.FTPTYPE FTPtype;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String[] getFileNameArray() {
        return fileNameArray;
    }

    public void setFileNameArray(String[] fileNameArray) {
        this.fileNameArray = fileNameArray;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getSeverFileNameString() {
        return severFileNameString;
    }

    public void setSeverFileNameString(String severFileNameString) {
        this.severFileNameString = severFileNameString;
    }

    public String[] getSeverFileNameArray() {
        return severFileNameArray;
    }

    public void setSeverFileNameArray(String[] severFileNameArray) {
        this.severFileNameArray = severFileNameArray;
    }

    public STandingBookFtpTask.FTPTYPE getFTPtype() {
        return FTPtype;
    }

    public void setFTPtype(STandingBookFtpTask.FTPTYPE FTPtype) {
        this.FTPtype = FTPtype;
    }
}
