/*
 * Looks up and updates per-diagram ledger data held in caller-owned lists, and copies one record's
 * values into the matching element of a loaded main XML container. Each lookup starts with
 * getFile, which picks the first RecordLedgerFileBean whose diagram name matches.
 * getSynchronousData maps an element's custom name to one typed list on that file, and creates the
 * file when it is missing. getSynchronousRecordData maps the element's numeric type to a list on
 * the file's nested LedgerRecordBean, and creates that record on first use. Callers get live lists
 * back, so adding to a result changes the stored ledger unless the result is a new empty list.
 */
package com.pelvodex.ele.fragmentHelper;

import com.pelvodex.ele.bean.XMLDataMemroy;
import com.pelvodex.vqc.bean.stationsBean.BcgpContainer;
import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.LedgerRecordBean;
import com.pelvodex.vqc.bean.stationsBean.RecordLedgerFileBean;
import com.pelvodex.vqc.bookgraphicbean.CElemPropertyBean;
import com.pelvodex.vqc.bookgraphicbean.CElemTSTransformer;
import com.pelvodex.vqc.bookgraphicbean.ElemntBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no fields. All of its state lives in the lists and beans that callers pass in, and
 * the methods change those objects in place, so two calls on the same lists see each other's
 * changes.
 */
public class StandingBookMainFragmentPresent {
    //调用记录组件服务

    public BcgpContainer writeToMainXML(ElemntBase eb,List<XMLDataMemroy> bcgpContainers,String filename) {
        // A null list of loaded files is treated like an empty one and leads straight to the null
        // result.
        if (bcgpContainers != null) {
           for(int i=0;i<bcgpContainers.size();i++){
                XMLDataMemroy xmlDataMemroy = bcgpContainers.get(i);
                // The name check is exact and case-sensitive. If a file with the right name has no
                // matching element, the loop goes on to later entries that carry the same name.
                if (xmlDataMemroy.getFileName().equals(filename)) {
                    BcgpContainer bcgpContainer = xmlDataMemroy.getMainXMLDataElements();
                    for (int j = 0; j < bcgpContainer.getContainer().getElements().getElementList().size(); j++) {
                        Element element = bcgpContainer.getContainer().getElements().getElementList().get(j);
                        // Only elements without anchors are candidates. Anchored elements are
                        // skipped even when their item id matches.
                        if (element.getAnchors() == null) {
                            // The record id must be a decimal integer string, or Integer.parseInt
                            // throws NumberFormatException out of this method. For example, record
                            // id "7" matches an element whose item id value is 7.
                            if (element.getItemId().getValue() == Integer.parseInt(eb.getRecord_id())) {
                                // eb writes its values into the found element. This changes the
                                // container held in memory, and the same container object is
                                // returned.
                                eb.setDataToMainXML(element);
                                return bcgpContainer;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Appends eb to the nested ledger list for its type code in the file named diagramFileName. It
     * returns false only when an exception is thrown on the way. A missing file or a null eb still
     * returns true with nothing added.
     */
    public Boolean acceptAndSaveToFile(String diagramFileName, List<RecordLedgerFileBean> recordLedgerFileBeans, ElemntBase eb) {
        try {
            // Finding the file first is required, because getSynchronousRecordData reads
            // getLedgerRecord from the file without a null check.
            RecordLedgerFileBean recordLedgerFileBean = getFile(diagramFileName, recordLedgerFileBeans);
            if (eb != null && recordLedgerFileBean != null) {
                // For a type code that getSynchronousRecordData does not list, this is a new empty
                // list that is not attached to the file. eb is added to it, but the ledger does
                // not change.
                List<ElemntBase> elemntBases = getSynchronousRecordData(eb, diagramFileName, recordLedgerFileBeans);
                // A typed getter on the ledger record may return null, so the append is guarded.
                if (elemntBases != null) {
                    // eb is appended without checking for an entry with the same record id.
                    // Calling this twice stores two entries.
                    elemntBases.add(eb);
                }
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    //回去在台账文件中的记录组件文件
    public RecordLedgerFileBean getFile(String diagramFileName, List<RecordLedgerFileBean> recordLedgerFileBeans) {
        for (int i = 0; i < recordLedgerFileBeans.size(); i++) {
            if (recordLedgerFileBeans.get(i).getDiagramFileName().equals(diagramFileName)) {
                return recordLedgerFileBeans.get(i);
            }
        }
        return null;
    }

    /**
     * Unlike getFile, this scans every file with the given diagram name. It collects entries from
     * each file's getAllDataBases whose record id equals record_id, and returns an empty list when
     * there are none.
     */
    public List<ElemntBase> getElementList(String diagramFileName, List<RecordLedgerFileBean> recordLedgerFileBeans, String record_id) {
        List<ElemntBase> elemntBaseList = new ArrayList<>();
        for (int i = 0; i < recordLedgerFileBeans.size(); i++) {
            RecordLedgerFileBean recordLedgerFileBean = recordLedgerFileBeans.get(i);
            if (recordLedgerFileBean.getDiagramFileName().equals(diagramFileName)) {
                for (int j = 0; j < recordLedgerFileBean.getAllDataBases().size(); j++) {
                    ElemntBase elemntBase = recordLedgerFileBean.getAllDataBases().get(j);
                    // This compares strings, not numbers, so "07" does not match "7".
                    if (elemntBase.getRecord_id().equals(record_id)) {
                        elemntBaseList.add(elemntBase);
                    }
                }
            }
        }

        // The list is new, but the entries are the same objects held by the files, so changing one
        // changes the ledger.
        return elemntBaseList;
    }


    //    回去记录数据磁片
    public List<ElemntBase> getRecordData(ElemntBase eb, String diagramFileName, List<RecordLedgerFileBean> recordLedgerFileBeans, int requestCode) {
        RecordLedgerFileBean recordLedgerFileBean = getFile(diagramFileName, recordLedgerFileBeans);
        // A null result means there is no file, while an empty list means the file exists but
        // holds no matching data. Callers can tell these two cases apart.
        if (recordLedgerFileBean == null) {
            return null;
        }
        // Request code 4 reads the nested LedgerRecordBean instead of the file's own typed lists,
        // and it never creates anything.
        if (requestCode == 4) {
            RecordLedgerFileBean rbean = getFile(diagramFileName, recordLedgerFileBeans);
            if (rbean == null) return null;
            // The nested ledger record may not exist yet, because nothing on this path creates
            // it. A missing record is treated like an empty list.
            List<ElemntBase> allelements = rbean.getLedgerRecord() == null ? null : rbean.getLedgerRecord().getAllDataBases();
            List<ElemntBase> returnlist = new ArrayList<>();
            if (allelements != null && allelements.size() > 0) {
                for (int i = 0; i < allelements.size(); i++) {
                    ElemntBase getOne = allelements.get(i);
                    // The item id is turned into a decimal string before the string compare. For
                    // example, item id 12 becomes "12", and it matches record id "12" but not
                    // "012".
                    if (getOne.getRecord_id().equals(String.format("%d", eb.getItemId().getValue()))) {
                        returnlist.add(getOne);
                    }
                }
            }
            // The list is new on each call, so adding to it does not change the ledger record.
            return returnlist;
        }
        // The file is known to exist at this point, so getSynchronousData takes its lookup branch.
        // It returns the stored list and does not insert a new file.
        return getSynchronousData(eb, diagramFileName, recordLedgerFileBeans);
    }


    //    获取同步记录数据段
    public List<ElemntBase> getSynchronousData(ElemntBase eb, String diagramFileName, List<RecordLedgerFileBean> recordLedgerFileBeans) {
        List<ElemntBase> elemntBaseList = new ArrayList<>();

        // This loop makes a shallow copy of eb's property list, with the same CElemPropertyBean
        // objects in a new ArrayList.
        List<CElemPropertyBean> bases = eb.getPropertyArray();
        List<CElemPropertyBean> bases1 = new ArrayList<>();
        for (int i = 0; i < bases.size(); i++) {
            bases1.add(bases.get(i));
        }
        // The custom name drives the switch below, and switching on a null String throws
        // NullPointerException.
        String s = eb.getCustomName();
        // This empty list is what the method returns for a custom name that no case lists.
        List<? extends ElemntBase> elemntBases = new ArrayList<>();
        RecordLedgerFileBean recordLedgerFileBean = getFile(diagramFileName, recordLedgerFileBeans);
        //主台账中不存在某数据
        eb.setPropertyArray(bases1);
        List<ElemntBase> insertData = new ArrayList<>();
        // The new file bean is used only when no file exists for the diagram. Otherwise it is
        // dropped.
        RecordLedgerFileBean inserRecord = new RecordLedgerFileBean();
        if (recordLedgerFileBean == null) {
            // eb is set to state 1 before it goes into a new file. synchronousData and
            // changeCElemTSTransformerRecord use the same value when they store an entry.
            eb.setState(1);
            inserRecord.setDiagramFileName(diagramFileName);
            insertData.add(eb);
        }

        // Each case pairs one custom name with one typed list. A name that no case lists matches
        // nothing, so the method returns the empty list. In that case a missing file is not
        // created, even though eb's state has already been set to 1.
        switch (s) {
            //地线
            case "CElemGrounding":
                // This check repeats in every case. When there is no file, a file with eb alone in
                // the matching list is added to the caller's list, and an empty list is returned
                // because there was nothing stored to give back.
                if (recordLedgerFileBean == null) {
                    inserRecord.setGrounding((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                // This is the file's own list, not a copy, so entries a caller adds become part of
                // the ledger.
                elemntBases = recordLedgerFileBean.getGrounding();
                break;
            //避雷器
            case "CElemArrester":
                if (recordLedgerFileBean == null) {
                    inserRecord.setArrester((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getArrester();
                break;
            //单铁芯双绕组电流互感器
            case "CElemSingleCoreDoubleOutPutCT":
                if (recordLedgerFileBean == null) {
                    inserRecord.setSinglecoreDoubleoutputct((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getSinglecoreDoubleoutputct();
                break;
            //三相电容
            case "CElemThreeCapacitor":
                if (recordLedgerFileBean == null) {
                    inserRecord.setThreecapacitor((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getThreecapacitor();
                break;
            //三角星变压器
            case "CElemTSTransformer":
                if (recordLedgerFileBean == null) {
                    inserRecord.setTriangleStarTransformer((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getTriangleStarTransformer();
                break;
            //电阻
            case "CElemResistor":
                if (recordLedgerFileBean == null) {
                    inserRecord.setResistor((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getResistor();
                break;
            //接触器
            case "CElemContactor":
                if (recordLedgerFileBean == null) {
                    inserRecord.setContactor((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getContactor();
                break;
            //三相PT
            case "CElemThreePSWindingPT":
                if (recordLedgerFileBean == null) {
                    inserRecord.setThreepswindingpt((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getThreepswindingpt();
                break;
            //单相PT
            case "CElemSinglePDWindingPT":
                if (recordLedgerFileBean == null) {
                    inserRecord.setSinglepdwindingpt((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getSinglepdwindingpt();
                break;
            //保险
            case "CElemFuse":
                if (recordLedgerFileBean == null) {
                    inserRecord.setFuse((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getFuse();
                break;
            //负荷开关
            case "CElemLoadSwitch":
                if (recordLedgerFileBean == null) {
                    inserRecord.setLoadSwitch((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getLoadSwitch();
                break;
            //四合一
            case "CElemEliminatorOne":
                if (recordLedgerFileBean == null) {
                    inserRecord.setEliminatorOne((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getEliminatorOne();
                break;
            //热继电器
            case "CElemThermalRelay":
                if (recordLedgerFileBean == null) {
                    inserRecord.setThermalRelay((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getThermalRelay();
                break;
            //单绕组电流互感器
            case "CElemSingleOutputCT":
                if (recordLedgerFileBean == null) {
                    inserRecord.setSingleoutputct((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getSingleoutputct();
                break;
            //KYN28
            case "CElemCofferdam":
                if (recordLedgerFileBean == null) {
                    inserRecord.setCofferdam((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getCofferdam();
                break;
            // 双绕组变压器
            case "CElemTransformer2":
                if (recordLedgerFileBean == null) {
                    inserRecord.setTransformer2((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getTransformer2();
                break;
            //三绕组变压器
            case "CElemTransformer3":
                if (recordLedgerFileBean == null) {
                    inserRecord.setTransformer3((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getTransformer3();
                break;
            //双绕组电流互感器
            case "CElemDualCoreDoubleOutPutCT":
                if (recordLedgerFileBean == null) {
                    inserRecord.setDoubleoutputct((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getDoubleoutputct();
                break;
            //刀闸
            case "CElemKnifeSwitch":
                if (recordLedgerFileBean == null) {
                    inserRecord.setKnifeSwitch((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getKnifeSwitch();
                break;
            //两极开关
            case "CElemDisconnector2":
                if (recordLedgerFileBean == null) {
                    inserRecord.setDisconnect2((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getDisconnect2();
                break;
            //三极开关
            case "CElemDisconnector3":
                if (recordLedgerFileBean == null) {
                    inserRecord.setDisconnect3((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getDisconnect3();
                break;
            //隔离开关
            case "CElemDisconnector":
                if (recordLedgerFileBean == null) {
                    inserRecord.setDisconnector((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getDisconnector();
                break;
            //电池
            case "CElemBattery":
                if (recordLedgerFileBean == null) {
                    inserRecord.setBattery((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getBattery();
                break;
            //零序电容器
            case "CElemCapacitorZeroSeq":
                if (recordLedgerFileBean == null) {
                    inserRecord.setCapacitorZeroseq((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getCapacitorZeroseq();
                break;
            //接地刀闸
            case "CElemGroundingKnife":
                // This uses the same getter and setter as CElemKnifeSwitch, so grounding-knife
                // data is stored in and read from the knife-switch list.
                if (recordLedgerFileBean == null) {
                    inserRecord.setKnifeSwitch((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getKnifeSwitch();
                break;
            //二极管
            case "CElemDiode":
                if (recordLedgerFileBean == null) {
                    inserRecord.setDiode((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getDiode();
                break;
            //电感
            case "CElemTance":
                if (recordLedgerFileBean == null) {
                    inserRecord.setTance((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getTance();
                break;
            case "CElemBreaker":
                if (recordLedgerFileBean == null) {
                    inserRecord.setBreaker((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getBreaker();
                break;
            case "CElemBusLine":
                if (recordLedgerFileBean == null) {
                    inserRecord.setBusLine((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getBusLine();
                break;
            case "CElemCapacitor":
                if (recordLedgerFileBean == null) {
                    inserRecord.setCapacitor((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getCapacitor();
                break;
            //充电显示
            case "CElemChargedDisplay":
                if (recordLedgerFileBean == null) {
                    inserRecord.setChargedDisplay((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getChargedDisplay();
                break;
            //三相PD
            case "CElemThreePDWindingPT":
                if (recordLedgerFileBean == null) {
                    inserRecord.setThreepdwindingpt((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getThreepdwindingpt();
                break;
            //单铁芯三绕组电流互感器
            case "CElemSingleCoreThreeOutPutCT":
                if (recordLedgerFileBean == null) {
                    inserRecord.setSinglecoreThreeoutputct((List) insertData);
                    recordLedgerFileBeans.add(inserRecord);
                    return elemntBaseList;
                }
                elemntBases = recordLedgerFileBean.getSinglecoreThreeoutputct();
                break;
        }

        // The getter in the chosen case may return null, and that null reaches the caller
        // unchanged.
        return (List<ElemntBase>) elemntBases;
    }

    //    回去记录数据磁片中的某一个
    public ElemntBase getRecordElemnt(List<ElemntBase> elemntBaseList, ElemntBase elemntBase) {
        for (int i = 0; i < elemntBaseList.size(); i++) {
            // Comparing as numbers means "07" and "7" both match item id 7, unlike the string
            // compares used elsewhere in this class.
            if (Integer.parseInt(elemntBaseList.get(i).getRecord_id()) == elemntBase.getItemId().getValue()) {
                return elemntBaseList.get(i);
            }
        }
        return null;
    }

    //同步标准设备数据段
    public void synchronousData(ElemntBase eb, String diagramFileName, List<RecordLedgerFileBean> recordLedgerFileBeans) {
        // When the file was missing, this call has already stored eb in a new file and returns an
        // empty list that is not attached to anything.
        List<ElemntBase> elemntBaseList = getSynchronousData(eb, diagramFileName, recordLedgerFileBeans);
        // The lookup runs after the call above, so it also finds a file created just now. In that
        // case eb is set to state 1 again and added to the unattached list, and the stored data
        // stays the same.
        RecordLedgerFileBean recordLedgerFileBean = getFile(diagramFileName, recordLedgerFileBeans);
        if (recordLedgerFileBean != null) {
            eb.setState(1);
            // The append does not check for duplicates. Each call adds another entry for the same
            // element.
            elemntBaseList.add(eb);
        }
    }

    //改变三角星变压器数据段
    public void changeCElemTSTransformerRecord(ElemntBase eb, String diagramFileName, List<RecordLedgerFileBean> recordLedgerFileBeans) {
        RecordLedgerFileBean recordLedgerFileBean = getFile(diagramFileName, recordLedgerFileBeans);
        if (recordLedgerFileBean == null) {
            eb.setState(1);
            RecordLedgerFileBean inserRecord = new RecordLedgerFileBean();
            inserRecord.setDiagramFileName(diagramFileName);
            List<CElemTSTransformer> insertData = new ArrayList<>();
            // eb must really be a CElemTSTransformer, or this cast throws ClassCastException
            // before any file is added.
            insertData.add((CElemTSTransformer) eb);
            inserRecord.setTriangleStarTransformer(insertData);
            recordLedgerFileBeans.add(inserRecord);
        } else {
            // This is the file's live list, so the remove and add below change the ledger
            // directly.
            List elemTSTransformerList = recordLedgerFileBean.getTriangleStarTransformer();
            ElemntBase elemntBase = getRecordElemnt(elemTSTransformerList, eb);
            // Only an existing entry in state 1 is removed. An entry with any other state stays,
            // so the list can then hold two entries for the same record id.
            if (elemntBase != null && elemntBase.getState() == 1) {
                elemTSTransformerList.remove(elemntBase);
            }
            // The new entry goes to the end of the list, so a replaced transformer changes
            // position rather than keeping its old index.
            eb.setState(1);
            elemTSTransformerList.add(eb);
        }
    }


    //对同步设备数据段进行转型
    public List<ElemntBase> getSynchronousRecordData(ElemntBase eb, String diagramFileName, List<RecordLedgerFileBean> recordLedgerFileBeans) {
        // eb's type is the dispatch key here, while getSynchronousData uses the custom name. The
        // two methods can therefore choose different lists for the same element.
        int requestCode = eb.getType();
        List<ElemntBase> elemntBases = new ArrayList<>();
        RecordLedgerFileBean recordLedgerFileBean = getFile(diagramFileName, recordLedgerFileBeans);
        // The diagram must already have a file. A null result from getFile makes this line throw
        // NullPointerException, which is why acceptAndSaveToFile checks first.
        LedgerRecordBean ledgerRecordBean = recordLedgerFileBean.getLedgerRecord();
        // A type code with no case leaves ledgerRecordBean as it was, so no ledger record is
        // created for it.
        switch (requestCode) {
            //断路器
            case 5:
                // This repeats in every case. A missing ledger record is created and attached to
                // the file, so it remains after the call and later calls reuse it.
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                // The raw cast lets a typed list be returned as List<ElemntBase>. The same list
                // object stays in the ledger record.
                elemntBases = (List) ledgerRecordBean.getBreaker();
                break;
            //两级刀熔
            case 8:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getDisconnect2();
                break;
            //三级刀熔
            case 9:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getDisconnect3();
                break;
            //母线
            case 0:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getBusLine();
                break;
            //电容
            case 6:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getCapacitor();
                break;
            //三相电容
            case 33:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getThreecapacitor();
                break;
            //三角-星型变压器
            case 34:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getTriangleStarTransformer();
                break;
            //保险熔断
            case 31:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getFuse();
                break;
            //刀熔
            case 14:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                // Codes 14 and 26 both select the knife-switch list, so their entries share one
                // list.
                elemntBases = (List) ledgerRecordBean.getKnifeSwitch();
                break;
            //负载开关
            case 15:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getLoadSwitch();
                break;
            //二极管
            case 17:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getDiode();
                break;
            //电阻
            case 1:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getResistor();
                break;
            //双绕组变压器
            case 2:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getTransformer2();
                break;
            //三绕组变压器
            case 3:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getTransformer3();
                break;
            //电感
            case 18:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getTance();
                break;
            //四合一
            case 19:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getEliminatorOne();
                break;
            //KYN
            case 20:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getCofferdam();
                break;
            //充电显示器
            case 21:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getChargedDisplay();
                break;
            //单路电流互感器
            case 22:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getSingleoutputct();
                break;
            //双路电流互感器
            case 23:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getDoubleoutputct();
                break;
            //单铁芯 双绕组CT
            case 24:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getSinglecoreDoubleoutputct();
                break;
            //单铁芯 三绕组CT
            case 25:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getSinglecoreThreeoutputct();
                break;
            //单相刀开关
            case 26:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getKnifeSwitch();
                break;
            //避雷器
            case 27:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getArrester();
                break;
            //三相双绕组PT
            case 28:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getThreepswindingpt();
                break;
            //三相PD绕组PT
            case 29:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getThreepdwindingpt();
                break;
            //单相双绕组PT
            case 30:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getSinglepdwindingpt();
                break;
            //零序电容器
            case 10:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getCapacitorZeroseq();
                break;
            //接触器
            case 32:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getContactor();
                break;
            //热继电器
            case 35:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getThermalRelay();
                break;
            //隔离开关
            case 4:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                // Code 4 selects the disconnector list here, while getRecordData treats request
                // code 4 as a read of the nested ledger record.
                elemntBases = (List) ledgerRecordBean.getDisconnector();
                break;
            //电池
            case 16:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getBattery();
                break;
            //接地
            case 7:
                if (ledgerRecordBean == null) {
                    ledgerRecordBean = new LedgerRecordBean();
                    recordLedgerFileBean.setLedgerRecord(ledgerRecordBean);
                }
                elemntBases = (List) ledgerRecordBean.getGrounding();
                break;
        }
        // For a type code that no case lists, this is the new empty list from the start of the
        // method. Adding to it does not reach the ledger.
        return elemntBases;
    }
}
