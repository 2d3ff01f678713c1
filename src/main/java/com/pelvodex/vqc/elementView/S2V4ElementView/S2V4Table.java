/*
 * Draws a grid of lineCount rows by colCount columns in lineColor, with item names in the first
 * column and data values near the second. Each onDraw recomputes cell size and line points from
 * the current view size, draws horizontal then vertical lines, and writes text through fillContent
 * on the canvas kept in baseCanvas. setItemName and setDataValues only store their lists, so new
 * text shows at the next draw. The counts, which default to 4 and are read only by the attribute
 * constructors, must be positive before the first draw because the cell size divides by them.
 */
package com.pelvodex.vqc.elementView.S2V4ElementView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.elementView.BaseView;

import java.util.ArrayList;
import java.util.List;

/*
表格控件
 */
public class S2V4Table extends BaseView {
    private List itemName;  // 表格项目名称
    private List dataValues;   // 表格数据值
    private int lineColor;  // 线的颜色
    /**
     * Each entry holds the two end points of one vertical grid line; linecnt holds the horizontal
     * ones.
     */
    private ArrayList<ArrayList<Point>> colcnt;
    private ArrayList<ArrayList<Point>> linecnt;
    private int contentWidth;
    private int contentHeight;  // 表格的内容的高度
    private int lineCount;  // 表格行数
    private int colCount;   // 表格列数

    public S2V4Table(Context context){
        super(context);
    }

    public S2V4Table(Context context, Element data) {
        super(context, data);
    }

    public S2V4Table(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.S2V4Table, defStyleAttr, 0);
        lineCount = a.getInt(R.styleable.S2V4Table_lineCount,4);
        colCount = a.getInt(R.styleable.S2V4Table_colCount,4);
        lineColor = a.getColor(R.styleable.S2V4Table_lineColor, Color.GREEN);  // 设置线的默认颜色为绿色
        a.recycle();
    }

    public S2V4Table(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This constructor reads lineColor with the same green default as the three-argument one.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.S2V4Table, 0, 0);
        lineCount = a.getInt(R.styleable.S2V4Table_lineCount,4);
        colCount = a.getInt(R.styleable.S2V4Table_colCount,4);
        lineColor = a.getColor(R.styleable.S2V4Table_lineColor, Color.GREEN);  // 设置线的默认颜色为绿色
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        System.out.println("mmmmmmmmmmmmmmm");
        // Set before fillContent runs, since fillContent draws on baseCanvas rather than on a
        // canvas argument.
        this.baseCanvas = canvas;
        super.onDraw(canvas);
        // 计算表格坐标
        caculateRect();
        //画笔保护
        canvas.save();
        // draw lines
        paint.setColor(lineColor);
        // caculateRect has just rebuilt these lists, so lineCount 4 gives five horizontal lines
        // here.
        for (int i = 0; i <  linecnt.size(); i++){
            Point head = linecnt.get(i).get(0);
            Point end =  linecnt.get(i).get(1);
            canvas.drawLine(head.x, head.y, end.x, end.y,paint);
        }
        // draw columns
        for (int i = 0; i <  colcnt.size(); i++){
            Point head = colcnt.get(i).get(0);
            Point end =  colcnt.get(i).get(1);
            canvas.drawLine(head.x, head.y, end.x, end.y,paint);
        }
        //画笔回收
        canvas.restore();
        // 填充文本数据
        if (getItemName() != null) {
            fillContent(getItemName(),0);   // 项目名称
        }
        if (getDataValues() != null) {
            fillContent(getDataValues(),1);         // 项目值
        }
    }
    /*
    填充表格文本, kind为起始列
     */
    public void fillContent(List<String> contentlist,int kind) {
        baseCanvas.save();
        paint.setColor(Color.BLACK);
        // restore() only undoes matrix and clip changes, so these Paint settings stay on paint;
        // onDraw resets only the colour before drawing lines.
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(35.f);
        paint.setTypeface(Typeface.DEFAULT);
        if (kind == 0) {
            System.out.println("mmmkkkkkkkkkkkk");
            paint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < contentlist.size(); i++) {
                baseCanvas.drawText(contentlist.get(i),contentWidth*kind,(i+1) * contentHeight - contentHeight / 2+contentHeight/4, paint);

            }
        }else {
            paint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < contentlist.size(); i++) {
                baseCanvas.drawText(contentlist.get(i),contentWidth*kind-contentWidth/3,(i+1) * contentHeight - contentHeight / 2+contentHeight/4, paint);
            }
        }
        baseCanvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /*
    根据表格的行列值来计算分割之后每个格子的绘制坐标
     */
    private void caculateRect(){
        int width = getWidth();
        int height =getHeight();
        colcnt = new ArrayList<>();
        linecnt = new ArrayList<>();
        int rowcnt = this.lineCount;
        int colcnts = this.colCount;
        contentWidth = width / (colcnts);
        contentHeight = height / (rowcnt);
        for (int i = 0; i < this.lineCount+1; i++){
            List<Point> linePoints = new ArrayList<>();
            Point head = new Point();
            head.set(0,contentHeight*i);
            Point end = new Point();
            end.set(width,contentHeight*i);
            linePoints.add(head);
            linePoints.add(end);
            linecnt.add((ArrayList<Point>) linePoints);
        }
        for(int i = 0; i < colcnts+1; i++){
            List<Point> rowPoints = new ArrayList<>();
            Point head = new Point();
            head.set(contentWidth*i,0);
            Point end = new Point();
            end.set(contentWidth*i,height);
            rowPoints.add(head);
            rowPoints.add(end);
            colcnt.add((ArrayList<Point>) rowPoints);
        }
    }

    /**
     * caculateRect overwrites contentWidth and contentHeight on every draw, so values set through
     * these setters are replaced before fillContent uses them.
     */
    public void setContentWidth(int contentWidth) {
        this.contentWidth = contentWidth;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
    }

    public int getLineCount() {
        return lineCount;
    }

    /**
     * Count changes show at the next draw; these setters do not call invalidate().
     */
    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public int getColCount() {
        return colCount;
    }

    public void setColCount(int colCount) {
        this.colCount = colCount;
    }

    public List getItemName() {
        return itemName;
    }

    public void setItemName(List itemName) {
        this.itemName = itemName;
    }

    public List getDataValues() {
        return dataValues;
    }

    public void setDataValues(List dataValues) {
        this.dataValues = dataValues;
    }
}
