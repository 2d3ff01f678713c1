/*
 * Holds one ledger file's content as an XStream-mapped bean: a diagram file name, a ledger record
 * and one list per kind of graphic element, each list written as repeated elements named by its
 * itemFieldName. The ledger-record getter and every list getter replace a null field with a new
 * empty object on the first call and store it. Callers can therefore add to the returned list, and
 * the change stays in the bean. getAllDataBases walks all the typed lists in a fixed order and
 * flattens them into one new list of ElemntBase. That list is rebuilt on every call and left out
 * of serialization.
 */
package com.pelvodex.vqc.bean.stationsBean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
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
 * Fields other than allDataBases have package access, so code in this package that reads a field
 * directly can still see null where the matching getter would return an empty list; going through
 * the getters keeps the non-null guarantee.
 */
public class RecordLedgerFileBean {

	@XStreamOmitField
	private List<ElemntBase> allDataBases;

	/**
	 * Leaves every field null, since none has an initializer; nothing is allocated until a getter
	 * is called, so a new bean is filled by adding to the lists the getters return.
	 */
	public RecordLedgerFileBean() {

	}

	/**
	 * 
	 * @param DiagramFileName
	 *            图纸文件名称
	 */
	public RecordLedgerFileBean(String DiagramFileName) {
		// Goes through the setter, so the name lands in the field that @XStreamAlias maps to the
		// DiagramFile element; a null argument is stored as is.
		this.setDiagramFileName(DiagramFileName);
	}

	/**
	 * 图纸名称
	 */
	@XStreamAlias("DiagramFile")
	String DiagramFileName;

	/**
	 * Unlike the list getters, this returns the field unchanged, so it is null until a name comes
	 * from the one-argument constructor, the setter or XStream.
	 */
	public String getDiagramFileName() {
		return DiagramFileName;
	}

	public void setDiagramFileName(String diagramFileName) {
		DiagramFileName = diagramFileName;
	}

	/**
	 * 三角形-星形变压器
	 */
	@XStreamImplicit(itemFieldName = "TriangleStarTransformer")
	List<CElemTSTransformer> triangleStarTransformer;

	/**
	 * Lazy getter: when the field is null it stores a new ArrayList and returns that same
	 * instance, so adding to the result changes the bean; the other list getters below follow the
	 * same pattern.
	 */
	public List<CElemTSTransformer> getTriangleStarTransformer() {
		if (triangleStarTransformer == null) {
			triangleStarTransformer = new ArrayList<CElemTSTransformer>();
		}
		return triangleStarTransformer;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through the
	 * bean; null is accepted, and the next getter call replaces it with an empty list.
	 */
	public void setTriangleStarTransformer(List<CElemTSTransformer> triangleStarTransformer) {
		this.triangleStarTransformer = triangleStarTransformer;
	}

	/**
	 * 台帐记录信息
	 */
	@XStreamAlias("LedgerRecord")
	LedgerRecordBean ledgerRecord;

	/**
	 * Creates a LedgerRecordBean with its no-argument constructor the first time it is needed and
	 * keeps it, so repeated calls return the same record object.
	 */
	public LedgerRecordBean getLedgerRecord() {
		if (ledgerRecord == null) {
			ledgerRecord = new LedgerRecordBean();
		}
		return ledgerRecord;
	}

	public void setLedgerRecord(LedgerRecordBean ledgerRecord) {
		this.ledgerRecord = ledgerRecord;
	}

	/**
	 * Flattens every typed element list into one list of ElemntBase, ordered by the loop order
	 * below (not the field declaration order) and then by each list's own order. For example, with
	 * two breakers and one bus line the result has three items, with the bus line first, because
	 * the busLine loop runs before the breaker loop. Calling it also creates any null typed list
	 * as a side effect of the lazy getters.
	 */
	public List<ElemntBase> getAllDataBases(){
		// A new list on every call: the previous result is dropped, items added to the returned
		// list never reach the typed lists, and a value passed to setAllDataBases is discarded
		// here.
		allDataBases =new ArrayList<ElemntBase>();
		// Each loop adds elements one by one, and add only compiles because each element type is a
		// subtype of ElemntBase; an empty list adds nothing.
		for (CElemTSTransformer elem : getTriangleStarTransformer()) {
			allDataBases.add(elem);
		}
		for (CElemEliminatorOne elem : getEliminatorOne()) {
			allDataBases.add(elem);
		}
		for (CElemCofferdam elem : getCofferdam()) {
			allDataBases.add(elem);
		}
		for (CElemChargedDisplay elem : getChargedDisplay()) {
			allDataBases.add(elem);
		}
		for (CElemSingleOutputCT elem : getSingleoutputct()) {
			allDataBases.add(elem);
		}
		for (CElemDualCoreDoubleOutPutCT elem : getDoubleoutputct()) {
			allDataBases.add(elem);
		}
		for (CElemSingleCoreDoubleOutPutCT elem : getSinglecoreDoubleoutputct()) {
			allDataBases.add(elem);
		}
		for (CElemSingleCoreThreeOutPutCT elem : getSinglecoreThreeoutputct()) {
			allDataBases.add(elem);
		}
		for (CElemGroundingKnife elem : getGroundingKnife()) {
			allDataBases.add(elem);
		}
		for (CElemArrester elem : getArrester()) {
			allDataBases.add(elem);
		}
		for (CElemThreePSWindingPT elem : getThreepswindingpt()) {
			allDataBases.add(elem);
		}
		for (CElemThreePDWindingPT elem : getThreepdwindingpt()) {
			allDataBases.add(elem);
		}
		for (CElemSinglePDWindingPT elem : getSinglepdwindingpt()) {
			allDataBases.add(elem);
		}
		
		for (CElemFuse elem : getFuse()) {
			allDataBases.add(elem);
		}
		for (Elem_contactor elem : getContactor()) {
			allDataBases.add(elem);
		}
		
		for (CElemThreeCapacitor elem : getThreecapacitor()) {
			allDataBases.add(elem);
		}
		
		for (CElemThermalRelay elem : getThermalRelay()) {
			allDataBases.add(elem);
		}
		
		for (ElemetBusLine elem : getBusLine()) {
			allDataBases.add(elem);
		}
		
		for (Elem_resistor elem : getResistor()) {
			allDataBases.add(elem);
		}
		
		for (CElemTransformer2 elem : getTransformer2()) {
			allDataBases.add(elem);
		}
		for (CElemTransformer3 elem : getTransformer3()) {
			allDataBases.add(elem);
		}
		for (Elem_IsolatingSwitch1 elem : getDisconnector()) {
			allDataBases.add(elem);
		}
		for (Elem_Breaker elem : getBreaker()) {
			allDataBases.add(elem);
		}
		for (CElemCapacitor elem : getCapacitor()) {
			allDataBases.add(elem);
		}
		for (Elem_landing elem : getGrounding()) {
			allDataBases.add(elem);
		}
		for (CElemDisconnector2 elem : getDisconnect2()) {
			allDataBases.add(elem);
		}
		for (CElemDisconnector3 elem : getDisconnect3()) {
			allDataBases.add(elem);
		}
		for (CElemCapacitorZeroSeq elem : getCapacitorZeroseq()) {
			allDataBases.add(elem);
		}
		// Transformer items come after the capacitorZeroseq group and well after transformer2 and
		// transformer3, so the three transformer lists are not next to each other in the result.
		for (Transformer elem : getTransformer()) {
			allDataBases.add(elem);
		}
		
		for (CElemKnifeSwitch elem : getKnifeSwitch()) {
			allDataBases.add(elem);
		}
		
		for (CElemLoadSwitch elem : getLoadSwitch()) {
			allDataBases.add(elem);
		}
		
		for (CElemBattery elem : getBattery()) {
			allDataBases.add(elem);
		}
		
		for (CElemDiode elem : getDiode()) {
			allDataBases.add(elem);
		}
		
		// Last group in the output; a new element list added to the class stays out of this result
		// unless a loop for it is also placed here, and where that loop goes decides where its
		// items fall.
		for (CElemTance elem : getTance()) {
			allDataBases.add(elem);
		}
		
		// Returns the same object now held in allDataBases, so a caller that edits it changes the
		// cached field until the next call replaces it.
		return allDataBases;
	}
	
	/**
	 * Only replaces the cached field; getAllDataBases never reads this value before overwriting
	 * it, so setting it has no effect on what that getter returns.
	 */
	public void setAllDataBases(List<ElemntBase> allDataBases) {
		this.allDataBases = allDataBases;
	}
	/**
	 * 消弧线圈
	 */
	@XStreamImplicit(itemFieldName = "EliminatorOne")
	List<CElemEliminatorOne> eliminatorOne;
	public List<CElemEliminatorOne> getEliminatorOne() {
		if (eliminatorOne == null) {
			eliminatorOne = new ArrayList<CElemEliminatorOne>();
		}
		return eliminatorOne;
	}
	public void setEliminatorOne(List<CElemEliminatorOne> eliminatorOne) {
		this.eliminatorOne = eliminatorOne;
	}

	/**
	 * 充气柜
	 */
	@XStreamImplicit(itemFieldName = "Cofferdam")
	List<CElemCofferdam> cofferdam;
	public List<CElemCofferdam> getCofferdam() {
		if (cofferdam == null) {
			cofferdam = new ArrayList<CElemCofferdam>();
		}
		return cofferdam;
	}
	public void setCofferdam(List<CElemCofferdam> cofferdam) {
		this.cofferdam = cofferdam;
	}

	/**
	 * 充电显示
	 */
	@XStreamImplicit(itemFieldName = "ChargedDisplay")
	List<CElemChargedDisplay> chargedDisplay;
	public List<CElemChargedDisplay> getChargedDisplay() {
		if (chargedDisplay == null) {
			chargedDisplay = new ArrayList<CElemChargedDisplay>();
		}
		return chargedDisplay;
	}
	public void setChargedDisplay(List<CElemChargedDisplay> chargedDisplay) {
		this.chargedDisplay = chargedDisplay;
	}

	/**
	 * 宿主 单芯单输出失电式电流互感器 
	 */
	@XStreamImplicit(itemFieldName = "Singleoutputct")
	List<CElemSingleOutputCT> singleoutputct;
	public List<CElemSingleOutputCT> getSingleoutputct() {
		if (singleoutputct == null) {
			singleoutputct = new ArrayList<CElemSingleOutputCT>();
		}
		return singleoutputct;
	}
	public void setSingleoutputct(List<CElemSingleOutputCT> singleoutputct) {
		this.singleoutputct = singleoutputct;
	}

	/**
	 * 宿主 双芯双输出电流互感器 
	 */
	@XStreamImplicit(itemFieldName = "Doubleoutputct")
	List<CElemDualCoreDoubleOutPutCT> doubleoutputct;
	public List<CElemDualCoreDoubleOutPutCT> getDoubleoutputct() {
		if (doubleoutputct == null) {
			doubleoutputct = new ArrayList<CElemDualCoreDoubleOutPutCT>();
		}
		return doubleoutputct;
	}
	public void setDoubleoutputct(List<CElemDualCoreDoubleOutPutCT> doubleoutputct) {
		this.doubleoutputct = doubleoutputct;
	}

	/**
	 * 宿主 单芯双输出电流互感
	 */
	@XStreamImplicit(itemFieldName = "SinglecoreDoubleoutputct")
	List<CElemSingleCoreDoubleOutPutCT> SinglecoreDoubleoutputct;
	public List<CElemSingleCoreDoubleOutPutCT> getSinglecoreDoubleoutputct() {
		if (SinglecoreDoubleoutputct == null) {
			SinglecoreDoubleoutputct = new ArrayList<CElemSingleCoreDoubleOutPutCT>();
		}
		return SinglecoreDoubleoutputct;
	}
	public void setSinglecoreDoubleoutputct(List<CElemSingleCoreDoubleOutPutCT> singlecoreDoubleoutputct) {
		// The parameter name differs from the field SinglecoreDoubleoutputct only in the case of
		// its first letter, which is why this assignment needs no this; giving both the same name
		// would make it assign the parameter to itself.
		SinglecoreDoubleoutputct = singlecoreDoubleoutputct;
	}

	/**
	 * 宿主 单芯三次输出电流互感器
	 */
	@XStreamImplicit(itemFieldName = "SinglecoreThreeoutputct")
	List<CElemSingleCoreThreeOutPutCT> singlecoreThreeoutputct;
	public List<CElemSingleCoreThreeOutPutCT> getSinglecoreThreeoutputct() {
		if (singlecoreThreeoutputct == null) {
			singlecoreThreeoutputct = new ArrayList<CElemSingleCoreThreeOutPutCT>();
		}
		return singlecoreThreeoutputct;
	}
	public void setSinglecoreThreeoutputct(List<CElemSingleCoreThreeOutPutCT> singlecoreThreeoutputct) {
		this.singlecoreThreeoutputct = singlecoreThreeoutputct;
	}

	/**
	 * 接地开关 
	 */
	@XStreamImplicit(itemFieldName = "GroundingKnife")
	List<CElemGroundingKnife> groundingKnife;
	/**
	 * Kept apart from the grounding list of Elem_landing items; both feed getAllDataBases,
	 * groundingKnife early in the order and grounding after capacitor.
	 */
	public List<CElemGroundingKnife> getGroundingKnife() {
		if (groundingKnife == null) {
			groundingKnife = new ArrayList<CElemGroundingKnife>();
		}
		return groundingKnife;
	}
	public void setGroundingKnife(List<CElemGroundingKnife> groundingKnife) {
		this.groundingKnife = groundingKnife;
	}
	
	
	/**
	 * 避雷器
	 */
	@XStreamImplicit(itemFieldName = "Arrester")
	List<CElemArrester> arrester;

	public List<CElemArrester> getArrester() {
		if (arrester == null) {
			arrester = new ArrayList<CElemArrester>();
		}
		return arrester;
	}
	public void setArrester(List<CElemArrester> arrester) {
		this.arrester = arrester;
	}
	/**
	 * 电压互感器（三绕组，为PS型）
	 */
	@XStreamImplicit(itemFieldName = "Threepswindingpt")
	List<CElemThreePSWindingPT> threepswindingpt;

	public List<CElemThreePSWindingPT> getThreepswindingpt() {
		if (threepswindingpt == null) {
			threepswindingpt = new ArrayList<CElemThreePSWindingPT>();
		}
		return threepswindingpt;
	}
	public void setThreepswindingpt(List<CElemThreePSWindingPT> threepswindingpt) {
		this.threepswindingpt = threepswindingpt;
	}
	/**
	 * 电压互感器（三绕组，为PD型）
	 */
	@XStreamImplicit(itemFieldName = "Threepdwindingpt")
	List<CElemThreePDWindingPT> threepdwindingpt;
	public List<CElemThreePDWindingPT> getThreepdwindingpt() {
		if (threepdwindingpt == null) {
			threepdwindingpt = new ArrayList<CElemThreePDWindingPT>();
		}
		return threepdwindingpt;
	}
	public void setThreepdwindingpt(List<CElemThreePDWindingPT> threepdwindingpt) {
		this.threepdwindingpt = threepdwindingpt;
	}
	/**
	 * 电压互感器（单绕组，为PD型）
	 */
	@XStreamImplicit(itemFieldName = "Singlepdwindingpt")
	List<CElemSinglePDWindingPT> singlepdwindingpt;
	public List<CElemSinglePDWindingPT> getSinglepdwindingpt() {
		if (singlepdwindingpt == null) {
			singlepdwindingpt = new ArrayList<CElemSinglePDWindingPT>();
		}
		return singlepdwindingpt;
	}
	public void setSinglepdwindingpt(List<CElemSinglePDWindingPT> singlepdwindingpt) {
		this.singlepdwindingpt = singlepdwindingpt;
	}
	
	/**
	 * 熔断器
	 */
	@XStreamImplicit(itemFieldName = "Fuse")
	List<CElemFuse> Fuse;

	public List<CElemFuse> getFuse() {
		if (Fuse == null) {
			Fuse = new ArrayList<CElemFuse>();
		}
		return Fuse;
	}
	public void setFuse(List<CElemFuse> fuse) {
		// Same case-only name difference: the left side is the field Fuse, the right side the
		// parameter.
		Fuse = fuse;
	}
	/**
	 * 接触器
	 */
	@XStreamImplicit(itemFieldName = "Contactor")
	List<Elem_contactor> Contactor;
	public List<Elem_contactor> getContactor() {
		if (Contactor == null) {
			Contactor = new ArrayList<Elem_contactor>();
		}
		return Contactor;
	}
	public void setContactor(List<Elem_contactor> contactor) {
		// Left side is the field Contactor, right side the parameter, told apart only by case.
		Contactor = contactor;
	}
	/**
	 * 并联三相电容器组
	 */
	@XStreamImplicit(itemFieldName = "Threecapacitor")
	List<CElemThreeCapacitor> threecapacitor;
	public List<CElemThreeCapacitor> getThreecapacitor() {
		if (threecapacitor == null) {
			threecapacitor = new ArrayList<CElemThreeCapacitor>();
		}
		return threecapacitor;
	}
	public void setThreecapacitor(List<CElemThreeCapacitor> threecapacitor) {
		this.threecapacitor = threecapacitor;
	}
	/**
	 * 热动磁保护工厂/热动磁式继电器
	 */
	@XStreamImplicit(itemFieldName = "ThermalRelay")
	List<CElemThermalRelay> thermalRelay;
	public List<CElemThermalRelay> getThermalRelay() {
		if (thermalRelay == null) {
			thermalRelay = new ArrayList<CElemThermalRelay>();
		}
		return thermalRelay;
	}
	public void setThermalRelay(List<CElemThermalRelay> thermalRelay) {
		this.thermalRelay = thermalRelay;
	}

	/**
	 * 母线
	 */
	@XStreamImplicit(itemFieldName = "BusLine")
	List<ElemetBusLine> busLine;

	public List<ElemetBusLine> getBusLine() {
		if (busLine == null) {
			busLine = new ArrayList<ElemetBusLine>();
		}
		return busLine;
	}
	public void setBusLine(List<ElemetBusLine> busLine) {
		this.busLine = busLine;
	}

	/**
	 * 电阻
	 */
	@XStreamImplicit(itemFieldName = "Resistor")
	List<Elem_resistor> resistor;
	public List<Elem_resistor> getResistor() {
		if (resistor == null) {
			resistor = new ArrayList<Elem_resistor>();
		}
		return resistor;
	}
	public void setResistor(List<Elem_resistor> resistor) {
		this.resistor = resistor;
	}

	/**
	 * 三绕组变压器
	 */
	@XStreamImplicit(itemFieldName = "Transformer2")
	List<CElemTransformer2> transformer2;
	public List<CElemTransformer2> getTransformer2() {
		if (transformer2 == null) {
			transformer2 = new ArrayList<CElemTransformer2>();
		}
		return transformer2;
	}
	public void setTransformer2(List<CElemTransformer2> transformer2) {
		this.transformer2 = transformer2;
	}
	/**
	 * 六绕组变压器
	 */
	@XStreamImplicit(itemFieldName = "Transformer3")
	List<CElemTransformer3> transformer3;
	public List<CElemTransformer3> getTransformer3() {
		if (transformer3 == null) {
			transformer3 = new ArrayList<CElemTransformer3>();
		}
		return transformer3;
	}
	public void setTransformer3(List<CElemTransformer3> transformer3) {
		this.transformer3 = transformer3;
	}
	/**
	 * 隔离开关 Elem_IsolatingSwitch1
	 */
	@XStreamImplicit(itemFieldName = "Disconnector")
	List<Elem_IsolatingSwitch1> disconnector;
	/**
	 * Holds Elem_IsolatingSwitch1 items under the Disconnector element name; getAllDataBases adds
	 * them after transformer3 and before breaker.
	 */
	public List<Elem_IsolatingSwitch1> getDisconnector() {
		if(disconnector == null){
			disconnector=new ArrayList<Elem_IsolatingSwitch1>();
		}
		return disconnector;
	}
	public void setDisconnector(List<Elem_IsolatingSwitch1> disconnector) {
		this.disconnector = disconnector;
	}
	/**
	 * 断路器 Elem_Breaker
	 */
	@XStreamImplicit(itemFieldName = "Breaker")
	List<Elem_Breaker> breaker;
	public List<Elem_Breaker> getBreaker() {
		if(breaker == null){
			breaker= new ArrayList<Elem_Breaker>();
		}
		return breaker;
	}
	public void setBreaker(List<Elem_Breaker> breaker) {
		this.breaker = breaker;
	}
	/**
	 * 电容
	 */
	@XStreamImplicit(itemFieldName = "Capacitor")
	List<CElemCapacitor> capacitor;
	public List<CElemCapacitor> getCapacitor() {
		if(capacitor == null){
			capacitor= new ArrayList<CElemCapacitor>();
		}
		return capacitor;
	}
	public void setCapacitor(List<CElemCapacitor> capacitor) {
		this.capacitor = capacitor;
	}
	
	/**
	 * 接地
	 */
	@XStreamImplicit(itemFieldName = "Grounding")
	List<Elem_landing> grounding;
	public List<Elem_landing> getGrounding() {
		if(grounding == null){
			grounding= new ArrayList<Elem_landing>();
		}
		return grounding;
	}
	public void setGrounding(List<Elem_landing> grounding) {
		this.grounding = grounding;
	}
	/**
	 * 双掷
	 */
	@XStreamImplicit(itemFieldName = "Disconnect2")
	List<CElemDisconnector2> disconnect2;
	public List<CElemDisconnector2> getDisconnect2() {
		if(disconnect2 == null){
			disconnect2= new ArrayList<CElemDisconnector2>();
		}
		return disconnect2;
	}
	public void setDisconnect2(List<CElemDisconnector2> disconnect2) {
		this.disconnect2 = disconnect2;
	}
	/**
	 * 三相转换开关
	 */
	@XStreamImplicit(itemFieldName = "Disconnect3")
	List<CElemDisconnector3> disconnect3;
	public List<CElemDisconnector3> getDisconnect3() {
		if(disconnect3 == null){
			disconnect3= new ArrayList<CElemDisconnector3>();
		}
		return disconnect3;
	}
	public void setDisconnect3(List<CElemDisconnector3> disconnect3) {
		this.disconnect3 = disconnect3;
	}
	/**
	 * 零序电容
	 */
	@XStreamImplicit(itemFieldName = "CapacitorZeroseq")
	List<CElemCapacitorZeroSeq> capacitorZeroseq;
	public List<CElemCapacitorZeroSeq> getCapacitorZeroseq() {
		if(capacitorZeroseq == null){
			capacitorZeroseq= new ArrayList<CElemCapacitorZeroSeq>();
		}
		return capacitorZeroseq;
	}
	public void setCapacitorZeroseq(List<CElemCapacitorZeroSeq> capacitorZeroseq) {
		this.capacitorZeroseq = capacitorZeroseq;
	}
	/**
	 * 双绕组变压器
	 */
	@XStreamImplicit(itemFieldName = "Transformer")
	List<Transformer> transformer;
	public List<Transformer> getTransformer() {
		if(transformer == null){
			transformer= new ArrayList<Transformer>();
		}
		return transformer;
	}
	public void setTransformer(List<Transformer> transformer) {
		this.transformer = transformer;
	}
	/**
	 * 刀闸
	 */
	@XStreamImplicit(itemFieldName = "KnifeSwitch")
	List<CElemKnifeSwitch> KnifeSwitch;
	public List<CElemKnifeSwitch> getKnifeSwitch() {
		if(KnifeSwitch == null){
			KnifeSwitch = new ArrayList<CElemKnifeSwitch>();
		}
		return KnifeSwitch;
	}
	public void setKnifeSwitch(List<CElemKnifeSwitch> knifeSwitch) {
		// Field KnifeSwitch on the left, parameter knifeSwitch on the right, told apart only by
		// case.
		KnifeSwitch = knifeSwitch;
	}
	/**
	 * 负荷开关
	 */
	@XStreamImplicit(itemFieldName = "LoadSwitch")
	List<CElemLoadSwitch> LoadSwitch;
	public List<CElemLoadSwitch> getLoadSwitch() {
		if(LoadSwitch == null){
			LoadSwitch = new ArrayList<CElemLoadSwitch>();
		}
		return LoadSwitch;
	}
	public void setLoadSwitch(List<CElemLoadSwitch> loadSwitch) {
		// Field LoadSwitch on the left, parameter loadSwitch on the right, told apart only by
		// case.
		LoadSwitch = loadSwitch;
	}
	
	/**
	 * 电池
	 */
	@XStreamImplicit(itemFieldName = "Battery")
	List<CElemBattery> battery;

	public List<CElemBattery> getBattery() {
		if(battery == null){
			battery = new ArrayList<CElemBattery>();
		}
		return battery;
	}
	public void setBattery(List<CElemBattery> battery) {
		this.battery = battery;
	}
	
	/**
	 * 二极管
	 */
	@XStreamImplicit(itemFieldName = "Diode")
	List<CElemDiode> diode;

	public List<CElemDiode> getDiode() {
		if(diode == null){
			diode = new ArrayList<CElemDiode>();
		}
		return diode;
	}

	public void setDiode(List<CElemDiode> diode) {
		this.diode = diode;
	}
	
	/**
	 * 电抗器
	 */
	@XStreamImplicit(itemFieldName = "Tance")
	List<CElemTance> tance;

	/**
	 * Last of the typed lists, and getTance is also the final call in getAllDataBases, so tance
	 * items always end the flattened list.
	 */
	public List<CElemTance> getTance() {
		if(tance == null){
			tance = new ArrayList<CElemTance>();
		}
		return tance;
	}

	public void setTance(List<CElemTance> tance) {
		this.tance = tance;
	}
	
}
