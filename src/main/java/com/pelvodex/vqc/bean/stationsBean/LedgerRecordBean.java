/*
 * Gathers a ledger's electrical element records for XStream XML, keeping one list per element
 * type. Each list is written as repeated sibling elements named by its itemFieldName, with no
 * wrapping element. Every list getter creates and stores an empty ArrayList when its field is
 * null, so callers can iterate without null checks. getAllDataBases flattens all typed lists into
 * one ElemntBase list in a fixed order. That combined list is left out of the XML and rebuilt on
 * each call, so the typed lists stay the only real content. Setters store the caller's list
 * reference as is.
 */
package com.pelvodex.vqc.bean.stationsBean;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.pelvodex.vqc.bookgraphicbean.CElemArrester;
import com.pelvodex.vqc.bookgraphicbean.CElemBattery;
import com.pelvodex.vqc.bookgraphicbean.CElemCapacitor;
import com.pelvodex.vqc.bookgraphicbean.CElemCapacitorZeroSeq;
import com.pelvodex.vqc.bookgraphicbean.CElemChargedDisplay;
import com.pelvodex.vqc.bookgraphicbean.CElemCofferdam;
import com.pelvodex.vqc.bookgraphicbean.CElemDiode;
import com.pelvodex.vqc.bookgraphicbean.CElemDisconnector2;
import com.pelvodex.vqc.bookgraphicbean.CElemDisconnector3;
import com.pelvodex.vqc.bookgraphicbean.CElemDualCoreDoubleOutPutCT;
import com.pelvodex.vqc.bookgraphicbean.CElemEliminatorOne;
import com.pelvodex.vqc.bookgraphicbean.CElemFuse;
import com.pelvodex.vqc.bookgraphicbean.CElemGroundingKnife;
import com.pelvodex.vqc.bookgraphicbean.CElemKnifeSwitch;
import com.pelvodex.vqc.bookgraphicbean.CElemLoadSwitch;
import com.pelvodex.vqc.bookgraphicbean.CElemSingleCoreDoubleOutPutCT;
import com.pelvodex.vqc.bookgraphicbean.CElemSingleCoreThreeOutPutCT;
import com.pelvodex.vqc.bookgraphicbean.CElemSingleOutputCT;
import com.pelvodex.vqc.bookgraphicbean.CElemSinglePDWindingPT;
import com.pelvodex.vqc.bookgraphicbean.CElemTSTransformer;
import com.pelvodex.vqc.bookgraphicbean.CElemTance;
import com.pelvodex.vqc.bookgraphicbean.CElemThermalRelay;
import com.pelvodex.vqc.bookgraphicbean.CElemThreeCapacitor;
import com.pelvodex.vqc.bookgraphicbean.CElemThreePDWindingPT;
import com.pelvodex.vqc.bookgraphicbean.CElemThreePSWindingPT;
import com.pelvodex.vqc.bookgraphicbean.CElemTransformer2;
import com.pelvodex.vqc.bookgraphicbean.CElemTransformer3;
import com.pelvodex.vqc.bookgraphicbean.Elem_Breaker;
import com.pelvodex.vqc.bookgraphicbean.Elem_IsolatingSwitch1;
import com.pelvodex.vqc.bookgraphicbean.Elem_contactor;
import com.pelvodex.vqc.bookgraphicbean.Elem_landing;
import com.pelvodex.vqc.bookgraphicbean.Elem_resistor;
import com.pelvodex.vqc.bookgraphicbean.ElemetBusLine;
import com.pelvodex.vqc.bookgraphicbean.ElemntBase;
import com.pelvodex.vqc.bookgraphicbean.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: LedgerRecordBean</p>
 * <p>Description: 台账记录 bean </p>
 */
public class LedgerRecordBean {

    /**
     * XStream skips this field in both directions. It only holds the last list built by
     * getAllDataBases, and any value given through setAllDataBases is replaced the next time that
     * getter runs.
     */
    @XStreamOmitField
    private List<ElemntBase> allDataBases;
    /**
     * Like every list below, this field has no initializer, so it stays null until matching
     * elements are read, a setter runs, or its getter creates an empty list. When XML is read,
     * each element name fills only the list whose itemFieldName matches it.
     */
    @XStreamImplicit(itemFieldName = "EliminatorOne")
    List<CElemEliminatorOne> eliminatorOne;

    @XStreamImplicit(itemFieldName = "Cofferdam")
    List<CElemCofferdam> cofferdam;

    @XStreamImplicit(itemFieldName = "ChargedDisplay")
    List<CElemChargedDisplay> chargedDisplay;

    @XStreamImplicit(itemFieldName = "Singleoutputct")
    List<CElemSingleOutputCT> singleoutputct;

    @XStreamImplicit(itemFieldName = "Doubleoutputct")
    List<CElemDualCoreDoubleOutPutCT> doubleoutputct;

    @XStreamImplicit(itemFieldName = "SinglecoreDoubleoutputct")
    List<CElemSingleCoreDoubleOutPutCT> SinglecoreDoubleoutputct;

    @XStreamImplicit(itemFieldName = "SinglecoreThreeoutputct")
    List<CElemSingleCoreThreeOutPutCT> singlecoreThreeoutputct;

    @XStreamImplicit(itemFieldName = "GroundingKnife")
    List<CElemGroundingKnife> groundingKnife;

    @XStreamImplicit(itemFieldName = "Arrester")
    List<CElemArrester> arrester;

    @XStreamImplicit(itemFieldName = "Threepswindingpt")
    List<CElemThreePSWindingPT> threepswindingpt;

    @XStreamImplicit(itemFieldName = "Threepdwindingpt")
    List<CElemThreePDWindingPT> threepdwindingpt;

    @XStreamImplicit(itemFieldName = "Singlepdwindingpt")
    List<CElemSinglePDWindingPT> singlepdwindingpt;

    @XStreamImplicit(itemFieldName = "Fuse")
    List<CElemFuse> Fuse;

    @XStreamImplicit(itemFieldName = "Contactor")
    List<Elem_contactor> Contactor;// 接触器

    @XStreamImplicit(itemFieldName = "Threecapacitor")
    List<CElemThreeCapacitor> threecapacitor;

    @XStreamImplicit(itemFieldName = "ThermalRelay")
    List<CElemThermalRelay> thermalRelay;

    /**
     * BusLine items are gathered by getAllDataBases after the thermal relays and before the
     * resistors.
     */
    @XStreamImplicit(itemFieldName = "BusLine")
    List<ElemetBusLine> busLine;

    @XStreamImplicit(itemFieldName = "Resistor")
    List<Elem_resistor> resistor;

    @XStreamImplicit(itemFieldName = "Transformer2")
    List<CElemTransformer2> transformer2;

    @XStreamImplicit(itemFieldName = "Transformer3")
    List<CElemTransformer3> transformer3;

    @XStreamImplicit(itemFieldName = "TriangleStarTransformer")
    List<CElemTSTransformer> triangleStarTransformer;

    /**
     * Elem_IsolatingSwitch1 items use the element name Disconnector and are kept apart from the
     * Disconnect2 and Disconnect3 lists further down.
     */
    @XStreamImplicit(itemFieldName = "Disconnector")
    List<Elem_IsolatingSwitch1> disconnector;

    @XStreamImplicit(itemFieldName = "Breaker")
    List<Elem_Breaker> breaker;

    @XStreamImplicit(itemFieldName = "Capacitor")
    List<CElemCapacitor> capacitor;

    /**
     * Elem_landing items use the element name Grounding, which is separate from the GroundingKnife
     * list above.
     */
    @XStreamImplicit(itemFieldName = "Grounding")
    List<Elem_landing> grounding;

    @XStreamImplicit(itemFieldName = "Disconnect2")
    List<CElemDisconnector2> disconnect2;

    @XStreamImplicit(itemFieldName = "Disconnect3")
    List<CElemDisconnector3> disconnect3;

    @XStreamImplicit(itemFieldName = "CapacitorZeroseq")
    List<CElemCapacitorZeroSeq> capacitorZeroseq;

    /**
     * Plain Transformer items are kept apart from the Transformer2, Transformer3 and
     * TriangleStarTransformer lists, each of which has its own element name.
     */
    @XStreamImplicit(itemFieldName = "Transformer")
    List<Transformer> transformer;

    @XStreamImplicit(itemFieldName = "KnifeSwitch")
    List<CElemKnifeSwitch> KnifeSwitch;

    @XStreamImplicit(itemFieldName = "LoadSwitch")
    List<CElemLoadSwitch> LoadSwitch;

    @XStreamImplicit(itemFieldName = "Battery")
    List<CElemBattery> battery;

    @XStreamImplicit(itemFieldName = "Diode")
    List<CElemDiode> diode;

    @XStreamImplicit(itemFieldName = "Tance")
    List<CElemTance> tance;

    /**
     * Returns the live list, not a copy. Adding to it changes this record, what getAllDataBases
     * returns next, and what XStream writes. A null field is replaced by a new empty list that is
     * stored for later calls. The field is null after XML with no TriangleStarTransformer elements
     * is read, or after a null is set.
     */
    public List<CElemTSTransformer> getTriangleStarTransformer() {
        if (triangleStarTransformer == null)
            triangleStarTransformer = new ArrayList<>();
        return triangleStarTransformer;
    }

    /**
     * Stores the caller's own list. Null is accepted, and the next getter call turns it into an
     * empty list.
     */
    public void setTriangleStarTransformer(List<CElemTSTransformer> triangleStarTransformer) {
        this.triangleStarTransformer = triangleStarTransformer;
    }

    /**
     * Builds a new ArrayList on every call and also stores it in allDataBases. A list returned
     * earlier is not updated by later calls, and adding to or removing from the result does not
     * touch the typed lists. The entries are the same element objects the typed lists hold, so a
     * change to an element's state is seen through both.
     */
    public List<ElemntBase> getAllDataBases() {
        allDataBases = new ArrayList<>();
        // The order is set by these loops, not by field order: triangle-star transformers come
        // first and Tance items last. For example, with 2 Breaker entries, 1 Fuse entry and every
        // other list empty, the result has 3 items with the fuse first, because the fuse loop runs
        // before the breaker loop.
        for (CElemTSTransformer cElemTSTransformer : getTriangleStarTransformer()) {
            allDataBases.add(cElemTSTransformer);
        }
        // Each loop goes through a getter rather than the field, so any null list is replaced by a
        // stored empty list here. After one call, every typed field of this record is non-null.
        for (CElemEliminatorOne cElemEliminatorOne : getEliminatorOne()) {
            allDataBases.add(cElemEliminatorOne);
        }
        for (CElemCofferdam cElemCofferdam : getCofferdam()) {
            allDataBases.add(cElemCofferdam);
        }
        for (CElemChargedDisplay cElemChargedDisplay : getChargedDisplay()) {
            allDataBases.add(cElemChargedDisplay);
        }
        for (CElemSingleOutputCT cElemSingleOutputCT : getSingleoutputct()) {
            allDataBases.add(cElemSingleOutputCT);
        }
        for (CElemDualCoreDoubleOutPutCT cElemDualCoreDoubleOutPutCT : getDoubleoutputct()) {
            allDataBases.add(cElemDualCoreDoubleOutPutCT);
        }
        for (CElemSingleCoreDoubleOutPutCT cElemSingleCoreDoubleOutPutCT : getSinglecoreDoubleoutputct()) {
            allDataBases.add(cElemSingleCoreDoubleOutPutCT);
        }
        for (CElemSingleCoreThreeOutPutCT cElemSingleCoreThreeOutPutCT : getSinglecoreThreeoutputct()) {
            allDataBases.add(cElemSingleCoreThreeOutPutCT);
        }
        for (CElemGroundingKnife cElemGroundingKnife : getGroundingKnife()) {
            allDataBases.add(cElemGroundingKnife);
        }
        for (CElemArrester cElemArrester : getArrester()) {
            allDataBases.add(cElemArrester);
        }
        for (CElemThreePSWindingPT cElemThreePSWindingPT : getThreepswindingpt()) {
            allDataBases.add(cElemThreePSWindingPT);
        }
        for (CElemThreePDWindingPT cElemThreePDWindingPT : getThreepdwindingpt()) {
            allDataBases.add(cElemThreePDWindingPT);
        }
        for (CElemSinglePDWindingPT cElemSinglePDWindingPT : getSinglepdwindingpt()) {
            allDataBases.add(cElemSinglePDWindingPT);
        }
        for (CElemFuse cElemFuse : getFuse()) {
            allDataBases.add(cElemFuse);
        }
        for (Elem_contactor elem_contactor : getContactor()) {
            allDataBases.add(elem_contactor);
        }
        for (CElemThreeCapacitor cElemThreeCapacitor : getThreecapacitor()) {
            allDataBases.add(cElemThreeCapacitor);
        }
        for (CElemThermalRelay cElemThermalRelay : getThermalRelay()) {
            allDataBases.add(cElemThermalRelay);
        }
        for (ElemetBusLine elemetBusLine : getBusLine()) {
            allDataBases.add(elemetBusLine);
        }
        for (Elem_resistor elem_resistor : getResistor()) {
            allDataBases.add(elem_resistor);
        }
        for (CElemTransformer2 cElemTransformer2 : getTransformer2()) {
            allDataBases.add(cElemTransformer2);
        }
        // Two- and three-winding transformers come after the resistors and before the isolating
        // switches.
        for (CElemTransformer3 cl : getTransformer3()) {
            allDataBases.add(cl);
        }
        for (Elem_IsolatingSwitch1 eis : getDisconnector()) {
            allDataBases.add(eis);
        }
        for (Elem_Breaker breaker : getBreaker()) {
            allDataBases.add(breaker);
        }
        for (CElemCapacitor capacitor : getCapacitor()) {
            allDataBases.add(capacitor);
        }
        for (Elem_landing grounding : getGrounding()) {
            allDataBases.add(grounding);
        }
        // Disconnect2, Disconnect3, CapacitorZeroseq and plain Transformer entries come after the
        // grounding items, in that order.
        for (CElemDisconnector2 disconnector : getDisconnect2()){
            allDataBases.add(disconnector);
        }
        for (CElemDisconnector3 disconnector : getDisconnect3()){
            allDataBases.add(disconnector);
        }
        for (CElemCapacitorZeroSeq sCapacitor : getCapacitorZeroseq()){
            allDataBases.add(sCapacitor);
        }
        for (Transformer transformer : getTransformer()){
            allDataBases.add(transformer);
        }
        // Knife switches and load switches come before the final battery, diode and Tance groups.
        for (CElemKnifeSwitch ceks:getKnifeSwitch()){
            allDataBases.add(ceks);
        }
        for (CElemLoadSwitch cels:getLoadSwitch()){
            allDataBases.add(cels);
        }
        for (CElemBattery battery : getBattery()) {
            allDataBases.add(battery);
        }
        for (CElemDiode diode : getDiode()) {
            allDataBases.add(diode);
        }
        for (CElemTance tance : getTance()) {
            allDataBases.add(tance);
        }
        // The result is never null. If every typed list is empty it is an empty list, and its size
        // is the sum of all typed list sizes.
        return allDataBases;
    }

    /**
     * Only sets the cached field. It does not split the list back into the typed lists, and
     * getAllDataBases overwrites it on its next call.
     */
    public void setAllDataBases(List<ElemntBase> allDataBases) {
        this.allDataBases = allDataBases;
    }

    /**
     * Same lazy pattern as the other getters. The empty list created here is stored, so later
     * calls, getAllDataBases and XStream output all share it.
     */
    public List<CElemEliminatorOne> getEliminatorOne() {
        if (eliminatorOne == null)
            eliminatorOne = new ArrayList<>();
        return eliminatorOne;
    }

    public void setEliminatorOne(List<CElemEliminatorOne> eliminatorOne) {
        this.eliminatorOne = eliminatorOne;
    }

    public List<CElemCofferdam> getCofferdam() {
        if (cofferdam == null)
            cofferdam = new ArrayList<>();
        return cofferdam;
    }

    public void setCofferdam(List<CElemCofferdam> cofferdam) {
        this.cofferdam = cofferdam;
    }

    public List<CElemChargedDisplay> getChargedDisplay() {
        if (chargedDisplay == null)
            chargedDisplay = new ArrayList<>();
        return chargedDisplay;
    }

    public void setChargedDisplay(List<CElemChargedDisplay> chargedDisplay) {
        this.chargedDisplay = chargedDisplay;
    }

    public List<CElemSingleOutputCT> getSingleoutputct() {
        if (singleoutputct == null)
            singleoutputct = new ArrayList<>();
        return singleoutputct;
    }

    public void setSingleoutputct(List<CElemSingleOutputCT> singleoutputct) {
        this.singleoutputct = singleoutputct;
    }

    public List<CElemDualCoreDoubleOutPutCT> getDoubleoutputct() {
        if (doubleoutputct == null)
            doubleoutputct = new ArrayList<>();
        return doubleoutputct;
    }

    public void setDoubleoutputct(List<CElemDualCoreDoubleOutPutCT> doubleoutputct) {
        this.doubleoutputct = doubleoutputct;
    }

    public List<CElemSingleCoreDoubleOutPutCT> getSinglecoreDoubleoutputct() {
        if (SinglecoreDoubleoutputct == null)
            SinglecoreDoubleoutputct = new ArrayList<>();
        return SinglecoreDoubleoutputct;
    }

    /**
     * The parameter name differs from the field only in case, so the assignment needs no this
     * prefix. The stored list is the caller's own.
     */
    public void setSinglecoreDoubleoutputct(List<CElemSingleCoreDoubleOutPutCT> singlecoreDoubleoutputct) {
        SinglecoreDoubleoutputct = singlecoreDoubleoutputct;
    }

    public List<CElemSingleCoreThreeOutPutCT> getSinglecoreThreeoutputct() {
        if (singlecoreThreeoutputct == null)
            singlecoreThreeoutputct = new ArrayList<>();
        return singlecoreThreeoutputct;
    }

    public void setSinglecoreThreeoutputct(List<CElemSingleCoreThreeOutPutCT> singlecoreThreeoutputct) {
        this.singlecoreThreeoutputct = singlecoreThreeoutputct;
    }

    public List<CElemGroundingKnife> getGroundingKnife() {
        if (groundingKnife == null)
            groundingKnife = new ArrayList<>();
        return groundingKnife;
    }

    public void setGroundingKnife(List<CElemGroundingKnife> groundingKnife) {
        this.groundingKnife = groundingKnife;
    }

    public List<CElemArrester> getArrester() {
        if (arrester == null)
            arrester = new ArrayList<>();
        return arrester;
    }

    public void setArrester(List<CElemArrester> arrester) {
        this.arrester = arrester;
    }

    public List<CElemThreePSWindingPT> getThreepswindingpt() {
        if (threepswindingpt == null)
            threepswindingpt = new ArrayList<>();
        return threepswindingpt;
    }

    public void setThreepswindingpt(List<CElemThreePSWindingPT> threepswindingpt) {
        this.threepswindingpt = threepswindingpt;
    }

    public List<CElemThreePDWindingPT> getThreepdwindingpt() {
        if (threepdwindingpt == null)
            threepdwindingpt = new ArrayList<>();
        return threepdwindingpt;
    }

    public void setThreepdwindingpt(List<CElemThreePDWindingPT> threepdwindingpt) {
        this.threepdwindingpt = threepdwindingpt;
    }

    public List<CElemSinglePDWindingPT> getSinglepdwindingpt() {
        if (singlepdwindingpt == null)
            singlepdwindingpt = new ArrayList<>();
        return singlepdwindingpt;
    }

    public void setSinglepdwindingpt(List<CElemSinglePDWindingPT> singlepdwindingpt) {
        this.singlepdwindingpt = singlepdwindingpt;
    }

    public List<CElemFuse> getFuse() {
        if (Fuse == null)
            Fuse = new ArrayList<>();
        return Fuse;
    }

    /**
     * The field name starts with a capital letter, so the bare name refers to the field, not the
     * parameter fuse. The same holds for the Contactor, KnifeSwitch and LoadSwitch setters.
     */
    public void setFuse(List<CElemFuse> fuse) {
        Fuse = fuse;
    }

    /**
     * Returns the stored Contactor list, creating an empty one when none was read from XML or set.
     */
    public List<Elem_contactor> getContactor() {
        if (Contactor == null)
            Contactor = new ArrayList<>();
        return Contactor;
    }

    public void setContactor(List<Elem_contactor> contactor) {
        Contactor = contactor;
    }

    public List<CElemThreeCapacitor> getThreecapacitor() {
        if (threecapacitor == null)
            threecapacitor = new ArrayList<>();
        return threecapacitor;
    }

    public void setThreecapacitor(List<CElemThreeCapacitor> threecapacitor) {
        this.threecapacitor = threecapacitor;
    }

    public List<CElemThermalRelay> getThermalRelay() {
        if (thermalRelay == null)
            thermalRelay = new ArrayList<>();
        return thermalRelay;
    }

    public void setThermalRelay(List<CElemThermalRelay> thermalRelay) {
        this.thermalRelay = thermalRelay;
    }

    public List<ElemetBusLine> getBusLine() {
        if (busLine == null)
            busLine = new ArrayList<>();
        return busLine;
    }

    public void setBusLine(List<ElemetBusLine> busLine) {
        this.busLine = busLine;
    }

    public List<Elem_resistor> getResistor() {
        if (resistor == null)
            resistor = new ArrayList<>();
        return resistor;
    }

    public void setResistor(List<Elem_resistor> resistor) {
        this.resistor = resistor;
    }

    public List<CElemTransformer2> getTransformer2() {
        if (transformer2 == null)
            transformer2 = new ArrayList<>();
        return transformer2;
    }

    public void setTransformer2(List<CElemTransformer2> transformer2) {
        this.transformer2 = transformer2;
    }

    public List<CElemTransformer3> getTransformer3() {
        if (transformer3 == null)
            transformer3 = new ArrayList<>();
        return transformer3;
    }

    public void setTransformer3(List<CElemTransformer3> transformer3) {
        this.transformer3 = transformer3;
    }

    public List<Elem_IsolatingSwitch1> getDisconnector() {
        if (disconnector == null)
            disconnector = new ArrayList<>();
        return disconnector;
    }

    public void setDisconnector(List<Elem_IsolatingSwitch1> disconnector) {
        this.disconnector = disconnector;
    }

    public List<Elem_Breaker> getBreaker() {
        if (breaker == null)
            breaker = new ArrayList<>();
        return breaker;
    }

    public void setBreaker(List<Elem_Breaker> breaker) {
        this.breaker = breaker;
    }

    /**
     * Kept apart from threecapacitor and capacitorZeroseq. A Capacitor element read from XML lands
     * only in this list.
     */
    public List<CElemCapacitor> getCapacitor() {
        if (capacitor == null)
            capacitor = new ArrayList<>();
        return capacitor;
    }

    public void setCapacitor(List<CElemCapacitor> capacitor) {
        this.capacitor = capacitor;
    }

    public List<Elem_landing> getGrounding() {
        if (grounding == null)
            grounding = new ArrayList<>();
        return grounding;
    }

    public void setGrounding(List<Elem_landing> grounding) {
        this.grounding = grounding;
    }

    /**
     * Braced form of the same null check used by the other getters. An empty list is created and
     * kept when no Disconnect2 elements were read.
     */
    public List<CElemDisconnector2> getDisconnect2() {
        if (disconnect2 == null){
            disconnect2 = new ArrayList<>();
        }
        return disconnect2;
    }

    public void setDisconnect2(List<CElemDisconnector2> disconnect2) {
        this.disconnect2 = disconnect2;
    }

    public List<CElemDisconnector3> getDisconnect3() {
        if (disconnect3 == null){
            disconnect3 = new ArrayList<>();
        }
        return disconnect3;
    }

    public void setDisconnect3(List<CElemDisconnector3> disconnect3) {
        this.disconnect3 = disconnect3;
    }

    public List<CElemCapacitorZeroSeq> getCapacitorZeroseq() {
        if (capacitorZeroseq == null){
            capacitorZeroseq = new ArrayList<>();
        }
        return capacitorZeroseq;
    }

    public void setCapacitorZeroseq(List<CElemCapacitorZeroSeq> capacitorZeroseq) {
        this.capacitorZeroseq = capacitorZeroseq;
    }

    /**
     * Returns the plain Transformer list, which getAllDataBases gathers right after the
     * zero-sequence capacitors.
     */
    public List<Transformer> getTransformer() {
        if (transformer == null){
            transformer = new ArrayList<>();
        }
        return transformer;
    }

    public void setTransformer(List<Transformer> transformer) {
        this.transformer = transformer;
    }

    public List<CElemKnifeSwitch> getKnifeSwitch() {
        if (KnifeSwitch==null){
            KnifeSwitch = new ArrayList<>();
        }
        return KnifeSwitch;
    }

    public void setKnifeSwitch(List<CElemKnifeSwitch> knifeSwitch) {
        KnifeSwitch = knifeSwitch;
    }

    public List<CElemLoadSwitch> getLoadSwitch() {
        if(LoadSwitch==null){
            LoadSwitch = new ArrayList<>();
        }
        return LoadSwitch;
    }

    public void setLoadSwitch(List<CElemLoadSwitch> loadSwitch) {
        LoadSwitch = loadSwitch;
    }

    /**
     * Battery, Diode and Tance are the last three groups gathered by getAllDataBases, in that
     * order.
     */
    public List<CElemBattery> getBattery() {
        if (battery == null)
            battery = new ArrayList<>();
        return battery;
    }

    public void setBattery(List<CElemBattery> battery) {
        this.battery = battery;
    }

    public List<CElemDiode> getDiode() {
        if (diode == null)
            diode = new ArrayList<>();
        return diode;
    }

    public void setDiode(List<CElemDiode> diode) {
        this.diode = diode;
    }

    public List<CElemTance> getTance() {
        if (tance == null)
            tance = new ArrayList<>();
        return tance;
    }

    /**
     * Like every setter here, it makes no copy and accepts null. getTance then replaces a null
     * with an empty list.
     */
    public void setTance(List<CElemTance> tance) {
        this.tance = tance;
    }
}
