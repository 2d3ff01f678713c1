/*
 * Button element data: only an image file name added to KElemInfo.
 */
package com.cydarex.diagramcomm.xml;

public class CDEElementInfoButton extends KElemInfo {

    String m_sFilePath;//按钮图片文件名(里面的相对路径为File，定义了一个模版面板，面板里面是几个公共的对象实体，可以对象实体打包，
                        //需要的时候在面板上拖动就可以)
}
