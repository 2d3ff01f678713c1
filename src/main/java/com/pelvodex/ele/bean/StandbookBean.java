/*
 * Holds five lists of ElemntBase kept apart by group, plus a file name, an authority byte array,
 * an element state, a list of task strings and a single ElemntBase. Every field is private and has
 * a plain getter and setter that pass references through unchanged. Because the class is
 * Serializable, Java serialization needs ElemntBase, its ElementState and the runtime list classes
 * to be serializable as well; otherwise it fails with NotSerializableException.
 */
package com.pelvodex.ele.bean;

import com.pelvodex.vqc.bookgraphicbean.ElemntBase;

import java.io.Serializable;
import java.util.List;

public class StandbookBean implements Serializable {
    /**
     * The getter returns this same list, so callers that add or remove elements change the bean's
     * contents.
     */
    private List<ElemntBase> patentElementsBases;

    private List<ElemntBase> checkElementsBases;

    private List<ElemntBase> approvedElementsBases;

    private List<ElemntBase> recieveElementsBases;
    private List<ElemntBase> hadRecieveElementsBases;

    private String fileName;

    /**
     * The array is handed out and taken in without copying, so writing into the returned bytes
     * alters this bean.
     */
    private byte[] authority;

    /**
     * Uses the ElementState type nested in ElemntBase, and is null until set.
     */
    private ElemntBase.ElementState element_state;

    /**
     * Despite its name, this is a list of strings rather than a number.
     */
    private List<String>tasksCount;

    /**
     * Holds a single ElemntBase, separate from the five lists above.
     */
    private ElemntBase elements;

    public ElemntBase getElements() {
        return elements;
    }

    public void setElements(ElemntBase elements) {
        this.elements = elements;
    }



    public List<String> getTasksCount() {
        return tasksCount;
    }

    public void setTasksCount(List<String> tasksCount) {
        this.tasksCount = tasksCount;
    }

    public byte[] getAuthority() {
        return authority;
    }

    public void setAuthority(byte[] authority) {
        this.authority = authority;
    }

    public List<ElemntBase> getPatentElementsBases() {
        return patentElementsBases;
    }

    public void setPatentElementsBases(List<ElemntBase> patentElementsBases) {
        this.patentElementsBases = patentElementsBases;
    }

    public List<ElemntBase> getCheckElementsBases() {
        return checkElementsBases;
    }

    public void setCheckElementsBases(List<ElemntBase> checkElementsBases) {
        this.checkElementsBases = checkElementsBases;
    }

    public List<ElemntBase> getApprovedElementsBases() {
        return approvedElementsBases;
    }

    public void setApprovedElementsBases(List<ElemntBase> approvedElementsBases) {
        this.approvedElementsBases = approvedElementsBases;
    }

    public List<ElemntBase> getRecieveElementsBases() {
        return recieveElementsBases;
    }

    public void setRecieveElementsBases(List<ElemntBase> recieveElementsBases) {
        this.recieveElementsBases = recieveElementsBases;
    }

    public List<ElemntBase> getHadRecieveElementsBases() {
        return hadRecieveElementsBases;
    }

    public void setHadRecieveElementsBases(List<ElemntBase> hadRecieveElementsBases) {
        this.hadRecieveElementsBases = hadRecieveElementsBases;
    }

    public ElemntBase.ElementState getElement_state() {
        return element_state;
    }

    public void setElement_state(ElemntBase.ElementState element_state) {
        this.element_state = element_state;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
