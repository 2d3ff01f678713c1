/*
 * Reads station and record XML files from a filesystem path into bean trees with XStream, writes
 * bean trees back out as XML files, and turns parsed element records into typed graphic element
 * objects. The two read methods store the given Context in a shared field, load the whole file as
 * a UTF-8 string through readSDFile, limit XStream to a type whitelist, and return the parsed root
 * or null. formatElemt then walks the parsed container's element list and maps each entry through
 * getFomatBean, a switch on the element's custom name. Both objectToXML overloads write through
 * SdCardUtils using that stored Context field, which only the read methods assign.
 */
package com.pelvodex.vqc.utils;

import android.content.Context;

import com.cydarex.uitils.SdCardUtils;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;
import com.pelvodex.vqc.bean.stationsBean.BcgpContainer;
import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.RecordRootBean;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ReadXMLHelper {
	/**
	 * Assigned only by xStreamXml and xStreamRecordXml. Both objectToXML overloads pass it to
	 * SdCardUtils, and readFile opens assets through it, so it is null until one of the read
	 * methods has run on this instance.
	 */
	private Context content;

	/**
	 * Serializes the record tree under a "Root" tag. The name coder writes '$' in names as "-_"
	 * and leaves '_' as a single underscore, instead of XStream's default doubled "__", so
	 * underscored field names appear unchanged in the file.
	 */
	public void objectToXML(RecordRootBean mRootBean, Context context,
			String path) {
		XStream xstream = new MyXStream(new DomDriver("UTF-8",
				new XmlFriendlyNameCoder("-_", "_")));
		xstream.alias("Root", RecordRootBean.class);
		// Objects reached more than once are written out in full each time, not as reference
		// paths, which keeps the file readable by plain element lookup.
		xstream.setMode(XStream.NO_REFERENCES);
		xstream.processAnnotations(RecordRootBean.class);
		String xml = xstream.toXML(mRootBean);
		// getBytes uses the platform default charset, which on Android is UTF-8. That matches the
		// encoding named for the DomDriver.
		byte[] writebuf = xml.getBytes();
		SdCardUtils.writeAbsoulateFile(content, path, writebuf);
		System.out.println(xml);
	}

	/**
	 * Serializes a station container with the same name coding and reference mode as the record
	 * overload. Element names come from the annotations that processAnnotations reads from
	 * BcgpContainer.
	 */
	public void objectToXML(BcgpContainer container, Context context,
			String path) {

		XStream xstream = new MyXStream(new DomDriver("UTF-8",
				new XmlFriendlyNameCoder("-_", "_")));
		xstream.alias("BCGP_CONTAINER", RecordRootBean.class);
		xstream.setMode(XStream.NO_REFERENCES);
		xstream.ignoreUnknownElements();
		xstream.processAnnotations(BcgpContainer.class);
		String xml = xstream.toXML(container);

		byte[] writebuf = xml.getBytes();
		SdCardUtils.writeAbsoulateFile(content, path, writebuf);
		System.out.println(xml);
	}

	/**
	 * xmlFileName is a filesystem path, not an asset name. Any failure returns null. If the file
	 * cannot be read, readSDFile returns "", fromXML throws on it, and the catch leaves mContainer
	 * null. A root of another class fails the cast inside the same try, with the same result.
	 */
	public BcgpContainer xStreamXml(String xmlFileName, Context content) {
		this.content = content;
		BcgpContainer mContainer = null;
		String xmlString = readSDFile(xmlFileName);
		MyXStream xstream = new MyXStream();
		// The whitelist must be installed before fromXML. Otherwise XStream would create whatever
		// classes the XML names.
		restrictTypes(xstream);
		// Autodetection handles annotations on nested classes as XStream meets them. The root
		// class is processed up front so that its alias is known before the first element is read.
		xstream.autodetectAnnotations(true);
		xstream.processAnnotations(BcgpContainer.class);
		try {
			mContainer = (BcgpContainer) xstream.fromXML(xmlString);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mContainer;
	}

	/**
	 * Same steps as xStreamXml, but for the record file layout, with RecordRootBean as the
	 * expected root. It returns null on an unreadable file, a parse error, or a root of another
	 * class.
	 */
	public RecordRootBean xStreamRecordXml(String xmlFileName, Context content) {
		this.content = content;
		RecordRootBean mContainer = null;
		String xmlString = readSDFile(xmlFileName);
		MyXStream xstream = new MyXStream();
		restrictTypes(xstream);
		xstream.autodetectAnnotations(true);
		xstream.processAnnotations(RecordRootBean.class);
		try {
			mContainer = (RecordRootBean) xstream.fromXML(xmlString);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mContainer;
	}

	/**
	 * Order matters: NONE clears every permission added so far, so it must come first. After it,
	 * only null, primitives, arrays, String, any Collection or Map, and classes in
	 * com.pelvodex.vqc.bean or its subpackages may be created. "**" matches nested packages, while a
	 * single "*" would not.
	 */
	private static void restrictTypes(XStream xstream) {
		xstream.addPermission(NoTypePermission.NONE);
		xstream.addPermission(NullPermission.NULL);
		xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xstream.addPermission(ArrayTypePermission.ARRAYS);
		xstream.allowTypes(new Class[] { String.class });
		// Whole hierarchies are allowed, so concrete implementations such as ArrayList or HashMap
		// that appear in the XML can also be created.
		xstream.allowTypeHierarchy(Collection.class);
		xstream.allowTypeHierarchy(Map.class);
		// The element classes in com.pelvodex.vqc.bookgraphicbean fall outside this pattern;
		// getFomatBean builds them, and XStream does not.
		xstream.allowTypesByWildcard(new String[] { "com.pelvodex.vqc.bean.**" });
	}

	/**
	 * Reads an asset bundled with the app through the stored Context, so a read method must have
	 * set it first. It returns "" if the asset cannot be opened or read.
	 */
	private String readFile(String xmlFileName) {
		// Return a string containing the contents of the specified asset file
		String contents = "";
		try {
			// Open the specified file
			InputStream is = content.getAssets().open(xmlFileName);

			// Create a buffer to hold the contents
			byte[] buffer = new byte[is.available()];

			// Get the contents
			is.read(buffer);
			// Return the contents, translated into a String
			contents = new String(buffer, "utf8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return contents;
	}

	/**
	 * Reads the whole file at an absolute path into one byte array sized from available(), then
	 * decodes it. It returns "" when opening or reading fails, and null only if the UTF-8 charset
	 * is unsupported.
	 */
	private String readSDFile(String xmlFileName) {
		String string = "";
		try {
			File posPfd = new File(xmlFileName);
			FileInputStream inputStream = new FileInputStream(posPfd);
			inputStream.available();
			// 创建一个Buffer字符串
			byte[] buffer = new byte[inputStream.available()];
			// 将文件中的内容读到Buffer字符串中
			inputStream.read(buffer);
			inputStream.close();
			try {
				// "utf8" is an alias Java accepts for the UTF-8 charset.
				string = new String(buffer, "utf8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				string = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return string;
	}

	/*
	 * <Element> <CustomName>CElemBusLine</CustomName> <ItemID>BL4</ItemID>
	 * <AClass2/> <BClass/> <CClass/> <NetInfo>0</NetInfo> </Element>
	 */
	public List formatElemt(BcgpContainer container) {
		// Entries are visited in list order, and that order is kept in the result. Entries with no
		// CustomName, or with a name getFomatBean does not know, are dropped. So five elements
		// with one unnamed and one unknown yield three beans.
		List<Element> listElements = container.getContainer().getElements()
				.getElementList();
		List<ElemntBase> beans = new ArrayList<>();
		listElements.size();
		for (int i = 0; i < listElements.size(); i++) {
			Element element = listElements.get(i);
			// The null check matters: getFomatBean switches on the name, and a switch on a null
			// String throws NullPointerException.
			if (element.getCustomName() != null) {
				ElemntBase elemntBase = getFomatBean(element);
				if (elemntBase != null) {
					beans.add(elemntBase);
				}
			}
		}
		return beans;
	}

	/**
	 * Maps one parsed element to its graphic class by exact, case-sensitive CustomName. Every case
	 * passes id, delivery time, model specification and manufacturer. Switch-like parts also pass
	 * the element state. Transformers and instrument transformers also pass rated ratio, rated
	 * output and accuracy level. An unknown name returns null.
	 */
	public ElemntBase getFomatBean(Element element) {
		// 名称
		String type = element.getCustomName();
		ElemntBase base = null;
		switch (type) {
		case "CElemBusLine":// 母线
			ElemetBusLine mElemetBusLine = new ElemetBusLine(element.getId(),
					element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mElemetBusLine;
			break;
		case "CElemCapacitor":// 电容
			CElemCapacitor mCElemCapacitor = new CElemCapacitor(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mCElemCapacitor;
			break;
		case "CElemBreaker":// 断路器
			// The breaker is the only case that also takes rated voltage, rated current,
			// mechanical life, breaking ability and division time.
			Elem_Breaker mElemEenother_B = new Elem_Breaker(element.getId(),
					element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getElemState(), element.getRatedVoltage(),
					element.getRateCurrent(), element.getMechanica_life(),
					element.getBreakBility(), element.getDivisionTime());
			base = mElemEenother_B;
			break;
		case "CElemResistor":// 电阻器
			Elem_resistor mElem_B = new Elem_resistor(element.getId(),
					element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mElem_B;
			break;

		case "CElemContactor":// 接触器
			Elem_contactor mElemEenother_contactor = new Elem_contactor(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mElemEenother_contactor;
			break;
		// This case and the CT, transformer and three-phase PT cases below pass the same three
		// rating fields after the common four.
		case "CElemSinglePDWindingPT":// 单相电压互感器
			CElemSinglePDWindingPT mElemEenother_S = new CElemSinglePDWindingPT(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getRateRatio(), element.getRatedOutput(),
					element.getAccuracyLevel());
			base = mElemEenother_S;
			break;
		case "CElemFuse":// 熔断器
			CElemFuse mElemEenother_Fuse = new CElemFuse(element.getId(),
					element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getElemState());
			base = mElemEenother_Fuse;
			break;
		// A load switch is built as Elem_landing. Only the CustomName set at the end records that
		// it came from CElemLoadSwitch.
		case "CElemLoadSwitch":// 负荷开关
			Elem_landing mElemEenother_landing = new Elem_landing(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mElemEenother_landing;
			break;
		case "CElemThermalRelay":// 热继电器
			CElemThermalRelay mElemEenother_TThermalRelay = new CElemThermalRelay(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mElemEenother_TThermalRelay;
			break;
		case "CElemCapacitorZeroSeq":// 零序电容式电压互感器
			CElemCapacitorZeroSeq mCapacitorZeroSeq = new CElemCapacitorZeroSeq(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mCapacitorZeroSeq;
			break;
		case "CElemTance":
			CElemTance mTance = new CElemTance(element.getId(),
					element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mTance;
			break;
		case "CElemSingleCoreDoubleOutPutCT":// 单相双独立二次绕组单二次接地电流互感器
			CElemSingleCoreDoubleOutPutCT mCoreDoubleOutPutCT = new CElemSingleCoreDoubleOutPutCT(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getRateRatio(), element.getRatedOutput(),
					element.getAccuracyLevel());
			base = mCoreDoubleOutPutCT;
			break;
		case "CElemDualCoreDoubleOutPutCT":// 电流互感器
			CElemDualCoreDoubleOutPutCT mElemEenother_Z = new CElemDualCoreDoubleOutPutCT(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getRateRatio(), element.getRatedOutput(),
					element.getAccuracyLevel());
			base = mElemEenother_Z;
			break;
		case "CElemSingleOutputCT":// 母线型电流互感器
			CElemSingleOutputCT mElemEenother_ctInducator = new CElemSingleOutputCT(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getRateRatio(), element.getRatedOutput(),
					element.getAccuracyLevel());
			base = mElemEenother_ctInducator;
			break;
		case "CElemChargedDisplay":// 带电显示装置
			CElemChargedDisplay mElemEenother = new CElemChargedDisplay(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mElemEenother;

			break;
		case "CElemCofferdam":// 挡板
			CElemCofferdam mElemEenother_cof = new CElemCofferdam(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mElemEenother_cof;

			break;
		// This case builds the same Elem_contactor class as CElemContactor. The two are told apart
		// only by the CustomName copied below.
		case "CElemGrounding":// 接地隔离开关
			Elem_contactor mElem_contactor = new Elem_contactor(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mElem_contactor;
			break;
		case "CElemArrester":// 避雷器
			CElemArrester mElemEenother_arrester = new CElemArrester(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mElemEenother_arrester;

			break;
		case "CElemGroundingKnife":// 接地刀闸
			CElemGroundingKnife mElemEenother_groundingKnife = new CElemGroundingKnife(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getElemState());
			base = mElemEenother_groundingKnife;

			break;
		case "CElemEliminatorOne":
			CElemEliminatorOne mElemEenother_Eliminator = new CElemEliminatorOne(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mElemEenother_Eliminator;
			break;
		case "CElemTransformer2":// 双绕组变压器
			CElemTransformer2 mElemEenother_T2 = new CElemTransformer2(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getRateRatio(), element.getRatedOutput(),
					element.getAccuracyLevel());
			base = mElemEenother_T2;
			break;
		case "CElemTransformer3":// 三绕组变压器
			CElemTransformer3 mElemEenother_T3 = new CElemTransformer3(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getRateRatio(), element.getRatedOutput(),
					element.getAccuracyLevel());
			base = mElemEenother_T3;
			break;
		case "CElemTSTransformer":// 自耦变压器
			CElemTSTransformer mElemEenother_TSTransformer = new CElemTSTransformer(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getRateRatio(), element.getRatedOutput(),
					element.getAccuracyLevel());
			base = mElemEenother_TSTransformer;
			break;
		case "CElemSingleCoreThreeOutPutCT":// 单相电流互感器
			CElemSingleCoreThreeOutPutCT mSingleCoreThreeOutPutCT = new CElemSingleCoreThreeOutPutCT(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getRateRatio(), element.getRatedOutput(),
					element.getAccuracyLevel());
			base = mSingleCoreThreeOutPutCT;
			break;
		case "CElemBattery":// 蓄电池
			CElemBattery mElemEenother_CElemBattery = new CElemBattery(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mElemEenother_CElemBattery;
			break;
		// The four disconnector-style names each map to their own class, and all four pass the
		// element state after the common fields.
		case "CElemDisconnector":// 1隔离开关
			Elem_IsolatingSwitch1 mElem_IsolatingSwitch = new Elem_IsolatingSwitch1(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getElemState());
			base = mElem_IsolatingSwitch;
			break;
		case "CElemKnifeSwitch":// 3隔离开关
			CElemKnifeSwitch mKnifeSwitch = new CElemKnifeSwitch(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getElemState());
			base = mKnifeSwitch;
			break;
		case "CElemDisconnector2":// 2隔离开关
			CElemDisconnector2 mDisconnector2 = new CElemDisconnector2(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getElemState());
			base = mDisconnector2;
			break;
		case "CElemDisconnector3":// 4隔离开关
			CElemDisconnector3 mDisconnector3 = new CElemDisconnector3(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getElemState());
			base = mDisconnector3;
			break;
		case "CElemDiode":
			CElemDiode mDiode = new CElemDiode(element.getId(),
					element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mDiode;
			break;
		case "CElemThreeCapacitor":// 耦合电容器
			CElemThreeCapacitor mCapacitor = new CElemThreeCapacitor(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer());
			base = mCapacitor;
			break;
		case "CElemThreePSWindingPT":// 三相三铁心柱三绕组电压互感器
			CElemThreePSWindingPT mThreePSWindingPT = new CElemThreePSWindingPT(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getRateRatio(), element.getRatedOutput(),
					element.getAccuracyLevel());
			base = mThreePSWindingPT;
			break;
		case "CElemThreePDWindingPT":// 三相五铁心柱三绕组电压互感器
			CElemThreePDWindingPT mThreePDWindingPT = new CElemThreePDWindingPT(
					element.getId(), element.getTimeOfDelivery(),
					element.getModeLspecification(), element.getManuFacturer(),
					element.getRateRatio(), element.getRatedOutput(),
					element.getAccuracyLevel());
			base = mThreePDWindingPT;
			break;

		default:
			break;
		}
		// Name and item id are copied after construction, so each returned object keeps the exact
		// source name. For example, "CElemGrounding" stays on its Elem_contactor.
		if (base != null) {
			base.setCustomName(type);
			base.setItemId(element.getItemId());

		}
		return base;
	}
}
