/*
 * Reads the single-line diagram XML from the app's assets, turns it into a BcgpContainer bean tree
 * with XStream, and builds one Android view per diagram element inside a FrameLayout. getData
 * calls xStreamXml, which calls readFile; the caller then passes the element list to
 * addComponents. Each element's rect string sets an absolute position and size, its fill colour
 * tints line-type views, and its element name and id choose the view class. Tables, texts and
 * breakers are also collected into lists and numbered in diagram order, and the lists and counters
 * are reset on every addComponents call.
 */
package com.pelvodex.vqc.presenter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.pelvodex.vqc.bean.stationsBean.FinishArrow;
import com.pelvodex.vqc.bean.stationsBean.BcgpContainer;
import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;
import com.pelvodex.vqc.elementView.CElemBreaker;
import com.pelvodex.vqc.elementView.CElemCapacitor;
import com.pelvodex.vqc.elementView.CElemCapacitorZeroSeq;
import com.pelvodex.vqc.elementView.CElemDisconnector;
import com.pelvodex.vqc.elementView.CElemDisconnector2;
import com.pelvodex.vqc.elementView.CElemDisconnector3;
import com.pelvodex.vqc.elementView.CElemGrounding;
import com.pelvodex.vqc.elementView.CElemResistor;
import com.pelvodex.vqc.elementView.CElemTransformer2;
import com.pelvodex.vqc.elementView.CElemTransformer3;
import com.pelvodex.vqc.elementView.DiagramConnectorElbow;
import com.pelvodex.vqc.elementView.DiagramConnectorSimpleElbow;
import com.pelvodex.vqc.elementView.DiagramConnectorValues8;
import com.pelvodex.vqc.elementView.Table;
import com.pelvodex.vqc.elementView.Text;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 单线图界面的presenter
 */
public class WiringLinePresenter extends BaseActivityPresenter {

    private static final String TAG = "WiringLinePresenter";
    /**
     * Views built for DE_ELEM_TABLE elements in the last addComponents pass, in the order they
     * appear in the element list; cleared at the start of each pass.
     */
    private List<Table> tableArray=new ArrayList<>();
    /**
     * Breaker views from the last pass, kept in the same order as the numbers written onto their
     * elements.
     */
    private List<CElemBreaker> breakerArray=new ArrayList<>();
    private List<Text> textArray=new ArrayList<>();
    /**
     * Next sequence numbers for table, text and breaker elements; each starts at 0 per pass and
     * counts on its own, so a table and a text can both carry number 0.
     */
    private int tableXH = 0;
    private int textXh =0;
    private int breakXh = 0;
    public WiringLinePresenter(Context context) {
        super(context);

    }

    /**
     * 获取 单线图数据
     * @return
     */
    public BcgpContainer getData(){

        // Always loads the asset named vqc.xml; any other file has to go through xStreamXml
        // directly.
        return xStreamXml("vqc.xml");
    }



    /**
     * 使用xstream XML第三方解析库，快速解析xml文件
     */
    public BcgpContainer xStreamXml(String fileNmae) {

        // readFile returns an empty string when the asset cannot be opened or read, and that empty
        // text is what gets handed to XStream.
        String xml=readFile(fileNmae);

        //开始使用xStream解析数据
        XStream xStream = new XStream(new DomDriver());
        // Annotations on BcgpContainer and the classes it reaches decide the element and attribute
        // names; registering them before fromXML lets the root element map to BcgpContainer.
        xStream.autodetectAnnotations(true);
        xStream.processAnnotations(BcgpContainer.class);
        // XStream 1.4.18 起默认拒绝一切类型：放行单线图的 bean
        xStream.allowTypesByWildcard(new String[] { "com.pelvodex.vqc.bean.**" });
        // The cast holds only if the XML root maps to BcgpContainer; a root of any other class
        // throws ClassCastException here.
        BcgpContainer bean = (BcgpContainer) xStream.fromXML(xml);
        return bean;
    }

    /**
     * Reads the whole asset into one byte array sized by available() and decodes it as UTF-8; it
     * goes through context, so it must run before onDestroy sets that to null.
     */
    private String readFile(String fileNmae) {

        //开始读取文件
        InputStream in= null;
        try {
            in = context.getAssets().open(fileNmae);
            //获取文件的字节数
            int lenght = in.available();
            //创建byte数组
            byte[]  buffer = new byte[lenght];
            //将文件中的数据读到byte数组中
            in.read(buffer);
            return new String(buffer,"utf8");
        } catch (IOException e) {
            e.printStackTrace();
            // Errors are only printed; callers get an empty string rather than an exception.
            return "";
        } finally {
            // Once opened, the stream is closed on every path, and a failure while closing is
            // printed and swallowed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 将解析数据对应的图元显示在framelayout上
     * @param ele
     */
    public void addComponents(List<Element> ele, FrameLayout RLContainer) {
        // Resetting lists and counters keeps a second call from carrying views or numbers over
        // from an earlier diagram; views already in RLContainer are not removed here.
        tableArray.clear();
        textArray.clear();
        breakerArray.clear();

        tableXH = 0;
        textXh=0;
        breakXh=0;
        // Views are added in list order, so where two elements overlap the later one is drawn on
        // top inside the FrameLayout.
        for (int i = 0; i < ele.size(); i++) {

            Element element = ele.get(i);
            String elementName = element.getElementName();
            // Rect is four numbers joined by a comma and a space, in the order left, top, right,
            // bottom, e.g. "10.0, 20.0, 110.0, 60.0"; with any other separator the split yields
            // fewer parts and the indexing below throws.
            String[] coordinate = element.getRect().split(", ");
            // 获得颜色 FillOutLine
            String[] color = element.getFillOutLine().getColor().split(", ");
            // The colour string holds red, green and blue as decimals, each truncated toward zero,
            // e.g. "255.0, 128.5, 0.0" becomes Color.rgb(255, 128, 0). Rect and colour are parsed
            // for every element before the switch, so even a type that ends up skipped must carry
            // both.
            int realColor = Color.rgb((int) Float.parseFloat(color[0]),
                    (int) Float.parseFloat(color[1]), (int) Float.parseFloat(color[2]));

            // 获得宽高
            int[] sizes = getWidthAndHeight(coordinate);
            // Size is right minus left and bottom minus top, never below 2 pixels each; the
            // margins below put the view's top-left corner at the rect's left and top.
            int realWidth = sizes[0];
            int realHeight = sizes[1];
            // 创建布局参数
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(realWidth, realHeight);
            // 添加边距
            params.leftMargin = (int) Float.parseFloat(coordinate[0]);
            // 修改参数
            params.topMargin = (int) Float.parseFloat(coordinate[1]);


            // DE_ELEM elements are split again by the id's name; an unknown element name, or an
            // unknown DE_ELEM id name, adds no view and gets no number.
            Id id = element.getId();
            switch (elementName){
                case "DE_ELEM":
                    //组件分为两类： 一类是有文本属性的设备组件 另类是连接线的组件；
                    switch(id.getName()){
                        case "隔离开关2":
                            /**
                             * 闸刀开关
                             */
                            CElemDisconnector2 disconnector2=new CElemDisconnector2(context,element);
                            // 设置旋转
                            float disRotation2 = element.getRotateAngle();
                            // A zero angle leaves the view's rotation untouched; any other value
                            // turns it about its centre by that many degrees.
                            if (disRotation2 != 0) {
                                disconnector2.setRotation(disRotation2);
                            }
                            disconnector2.setLayoutParams(params);
                            RLContainer.addView(disconnector2);
                            break;
                        case "隔离开关1":
                            /**
                             * 闸刀开关与接地开关的组合
                             */
                            CElemDisconnector disconnector=new CElemDisconnector(context,element);
                             // Layout params and rotation are independent properties, so setting
                             // them in either order gives the same result.
                             disconnector.setLayoutParams(params);
                            // 设置旋转
                            float disRotation = element.getRotateAngle();
                            if (disRotation != 0) {
                                disconnector.setRotation(disRotation);
                            }
                            RLContainer.addView(disconnector);
                            break;
                        case "隔离开关3":
                            /**
                             * 闸刀开关和避雷器的组合
                             *
                             */
                            CElemDisconnector3 disconnector3=new CElemDisconnector3(context,element);
                            disconnector3.setLayoutParams(params);
                            // 设置旋转
                            float disRotation3 = element.getRotateAngle();
                            if (disRotation3 != 0) {
                                disconnector3.setRotation(disRotation3);
                            }
                            RLContainer.addView(disconnector3);
                            break;
                            /**
                             * 电阻器
                             */
                        case "电阻器":
                            CElemResistor resistor=new CElemResistor(context,element);
                            // 设置旋转
                            float disRotation7 = element.getRotateAngle();
                            if (disRotation7 != 0) {
                                resistor.setRotation(disRotation7);
                            }
                            resistor.setLayoutParams(params);
                            RLContainer.addView(resistor);
                            break;
                        case "双绕组变压器":
                            /**
                             * 双绕组变压器
                             */
                            CElemTransformer2 transformer2=new CElemTransformer2(context,element);
                            // 设置旋转
                            float disRotation4 = element.getRotateAngle();
                            if (disRotation4 != 0) {
                                transformer2.setRotation(disRotation4);
                            }
                            transformer2.setLayoutParams(params);
                            RLContainer.addView(transformer2);
                            break;
                        case "三绕组变压器":
                            /**
                             * 三绕组变压器
                             */
                            CElemTransformer3 transformer3=new CElemTransformer3(context,element);
                            // 设置旋转
                            float disRotation5 = element.getRotateAngle();
                            if (disRotation5 != 0) {
                                transformer3.setRotation(disRotation5);
                            }
                            transformer3.setLayoutParams(params);
                            RLContainer.addView(transformer3);
                            break;
                        // This case and the 断路器 case take no rotation from the element, so those
                        // views are placed unrotated.
                        case "电容器":
                            CElemCapacitor capacitor=new CElemCapacitor(context,element);
                            capacitor.setLayoutParams(params);
                            RLContainer.addView(capacitor);

                            break;
                        case "零序电容":
                            /**
                             * 零序电容
                             */
                            CElemCapacitorZeroSeq zeroSeq=new CElemCapacitorZeroSeq(context,element);
                            float disRotation2dd2 = element.getRotateAngle();
                            if (disRotation2dd2 != 0) {
                                zeroSeq.setRotation(disRotation2dd2);
                            }
                            zeroSeq.setLayoutParams(params);
                            RLContainer.addView(zeroSeq);
                            break;
                        case "断路器":
                            CElemBreaker breaker=new CElemBreaker(context,element);
                            breaker.setLayoutParams(params);
                            RLContainer.addView(breaker);
                            // Post-increment gives the first breaker 0, the second 1 and so on;
                            // the number is written onto the element, so it equals the breaker's
                            // index in breakerArray.
                            int id2 = breakXh++;
                            element.setDeviceXH(id2);//给每一个断路器设置序号
                            breakerArray.add(breaker);
                            break;
                        case "接地":
                            CElemGrounding grounding=new CElemGrounding(context,element);
                            float disRotationgro = element.getRotateAngle();
                            if (disRotationgro != 0) {
                                grounding.setRotation(disRotationgro);
                            }
                            grounding.setLayoutParams(params);
                            RLContainer.addView(grounding);
                            break;


                    }

                    break;
                case "DE_ELEM_TABLE":
                    //带表格的组件
                    Table table=new Table(context,element);
                    table.setLayoutParams(params);
                    RLContainer.addView(table);

                    // Counted the same way as breakers but separately, e.g. the third table
                    // element gets 2, which is also its index in tableArray.
                    int tableId = tableXH++;
                    element.setDeviceXH(tableId);//给每一个带表格的组件设置id
                    tableArray.add(table);
                    break;
                case "DE_ELEM_TEXT":
                    //带文本属性的
                    Text text=new Text(context,element);
                    text.setLayoutParams(params);
                    RLContainer.addView(text);
                    // Text numbers follow the same scheme, matching each Text view's index in
                    // textArray.
                    int id1 = textXh++;
                    element.setDeviceXH(id1);//给每一个文本组件设置序号
                    textArray.add(text);
                    break;
                case "DiagramConnector":
                    try {
                        // A connector whose id value is 8 is drawn by DiagramConnectorValues8 with
                        // its own size; any exception here, such as a missing id or finish arrow,
                        // falls back to the plain coloured rectangle used for other connectors.
                        if(element.getId().getValue()==8){
                            FinishArrow arrow=element.getFinishArrow();
                            // Width is twice the finish arrow width and the view starts 3 pixels
                            // left of the rect, e.g. an arrow width of 5.0 gives a view 10 pixels
                            // wide at left x minus 3; height still comes from the rect.
                            float v = arrow.getWidth() * 2;
                            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams( (int) v , realHeight);

                            params1.leftMargin = (int) Float.parseFloat(coordinate[0]) - 3;
                            // 修改参数
                            params1.topMargin = (int) Float.parseFloat(coordinate[1]);
                            DiagramConnectorValues8 view = new DiagramConnectorValues8(context);
                            view.setLayoutParams(params1);
                            RLContainer.addView(view);
                        }else {
                            // Every other connector is a plain View filled with the element colour
                            // over the rect, which shows as a thin bar when one side is at the 2
                            // pixel minimum.
                            View view2 = new View(context);
                            // 设置颜色
                            view2.setBackgroundColor(realColor);
                            // 设置参数
                            view2.setLayoutParams(params);
                            RLContainer.addView(view2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        View view2 = new View(context);
                        // 设置颜色
                        view2.setBackgroundColor(realColor);
                        // 设置参数
                        view2.setLayoutParams(params);
                        RLContainer.addView(view2);
                    }
                    break;
                case "DE_ELEM_BUSLINE":
                    // Bus lines are drawn like plain connectors: a solid rectangle in the fill
                    // colour with no rotation.
                    View view = new View(context);
                    // 设置颜色
                    view.setBackgroundColor(realColor);
                    // 设置参数
                    view.setLayoutParams(params);
                    RLContainer.addView(view);
                    break;
                case "DiagramConnectorSimpleElbow":
                    DiagramConnectorSimpleElbow linkLines = new DiagramConnectorSimpleElbow(context);
                    // 设置颜色
                    linkLines.setPaintColor(realColor);
                    // 设置参数
                    linkLines.setLayoutParams(params);
                    // Id values 5 and 990 turn the elbow by -90 degrees, 52 and 992 by 180
                    // degrees; any other value keeps the orientation it is drawn in.
                    int value = element.getId().getValue();
                    switch (value) {
                        case 5:
                        case 990:// 旋转270'
                            linkLines.setRotation(-90);
                            break;
                        case 52:
                        case 992:// 旋转180'
                            linkLines.setRotation(180);
                            break;

                    }
                    RLContainer.addView(linkLines);
                    break;
                case "DiagramConnectorElbow":
                    // Unlike the simple elbow, this connector reads nothing from the id and is
                    // never rotated here.
                    DiagramConnectorElbow linkLines2 = new DiagramConnectorElbow(context);
                    // 设置颜色
                    linkLines2.setPaintColor(realColor);
                    // 设置参数
                    linkLines2.setLayoutParams(params);
                    RLContainer.addView(linkLines2);
                    break;
            }

        }

    }


    /**
     * 获取组件的宽高
     *
     * @param coordinate
     * @return
     */
    public int[] getWidthAndHeight(String[] coordinate) {
        // 获得宽
        int width = (int) (Float.parseFloat(coordinate[2]) - Float.parseFloat(coordinate[0]));
        // 获得高
        int height = (int) (Float.parseFloat(coordinate[3]) - Float.parseFloat(coordinate[1]));

        // Clamping keeps flat or inverted rects visible and stops negative sizes, which
        // LayoutParams would read as MATCH_PARENT (-1) or WRAP_CONTENT (-2); e.g. "10, 20, 110,
        // 20" yields 100 by 2, and "10.5, 0, 13.2, 5" truncates 2.7 to width 2.
        if (width < 2)
            width = 2;
        if (height < 2)
            height = 2;

        return new int[] { width, height };
    }

    //更新表格值
    public void refreshTable(){

    }
    //更新上端文本
    public void refreshTextUp(){

    }
    //更新下端文本
    public void refreshTextDown(){

    }

    //更新断路器的开合
    public void refreshbreak(){

    }
}
