/*
 * Base custom view for drawing schematic element symbols. It holds an identifier, an optional
 * bound Element record and a shared stroke Paint that subclasses draw with in onDraw. Each
 * constructor ends by calling initPaint, so paint is non-null once construction finishes. The
 * Element constructor also derives xmlID from the element's id. The XML constructor reads an
 * outline colour into lineColors, which subclasses fetch through getLineColors when drawing.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bean.stationsBean.Element;

public class BaseView extends View {
    public Paint paint;
    public String ID;
    /**
     * The value -1 marks that no colour has been chosen; initPaint and several subclasses fall
     * back to a default colour while it holds this value.
     */
    public int paintColor =  -1;
    public String propertyID;
    public Canvas baseCanvas;
    public String xmlID;
    public Element elementData;
    private Context myContext;
    private int lineColors;

    public BaseView(Context context) {
        super(context);
        myContext = context;
        initPaint();
    }

    public BaseView(Context context, AttributeSet attrs){
        super(context, attrs);
        TypedArray t = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.BaseView,
                0, 0);
        // Falls back to the vqc_line_default_color resource when the layout gives no outLineColors
        // attribute.
        int lineColor =  t.getColor(R.styleable.BaseView_outLineColors,getResources().getColor(R.color.vqc_line_default_color));
        // A TypedArray has to be recycled once its values are read; lineColor is already copied
        // out by this point.
        t.recycle();
        setLineColors(lineColor);
        myContext = context;
        initPaint();
    }

    /**
     * binding runs before initPaint; element and its id must be non-null or binding throws.
     */
    public BaseView(Context context, Element element){
        super(context);
        myContext = context;
        binding(element);
        initPaint();
    }

    public void setPaintColor(int color){
        paintColor = color;
    }

    public void setLineColor(int color){
        // Writes straight into paint, unlike setPaintColor, which only stores the value for code
        // that reads paintColor later.
        paint.setColor(color);
    }



    private void binding(Element ele){
        elementData = ele;
        // Renders the element's id value as decimal text; for example, an id of 42 gives "42".
        xmlID = String.format("%d",ele.getId().getValue());
    }

    private void initPaint(){
        //初始化paint
        paint = new Paint();
        // The -1 sentinel picks the xml_default_line_color resource instead of a caller colour.
        if (paintColor != -1){
            paint.setColor(paintColor);
        }else {
            paint.setColor(ContextCompat.getColor(myContext,R.color.xml_default_line_color));
        }
        paint.setAntiAlias(true);
        // STROKE style makes every rectangle and circle drawn with this paint an outline; the
        // width of 3 is in pixels.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getXmlID() {
        return xmlID;
    }

    public void setXmlID(String xmlID) {
        this.xmlID = xmlID;
    }

    public int getLineColors() {
        return lineColors;
    }

    public void setLineColors(int lineColors) {
        this.lineColors = lineColors;
    }
}
