/*
 * Draws a table whose row and column counts and row labels all come from the view's Element data
 * rather than from attributes. Each onDraw parses the counts, rebuilds the grid with caculateRect,
 * draws it, then writes the labels from the first comma-separated string of getElemTableColText
 * into column 0 and any list passed to fillContent into column 1. elementData must be present, its
 * counts must parse as positive integers and its column-text list must have at least one entry,
 * otherwise drawing throws.
 */
package com.pelvodex.vqc.elementView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;

import com.pelvodex.vqc.bean.stationsBean.Element;

import java.util.ArrayList;
import java.util.List;

/*
表格控件
 */
public class Table extends BaseView {

    /**
     * Each entry is the start and end point of one vertical grid line; linecnt below holds the
     * horizontal ones.
     */
    private ArrayList<ArrayList<Point>> colcnt;
    private ArrayList<ArrayList<Point>> linecnt;
    private int contentWidth;
    private int contentHeight;
    private List<String> content;

    public Table(Context context){
        super(context);
    }

    public Table(Context context, Element data) {
        super(context, data);
    }

    public Table(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.baseCanvas = canvas;
        super.onDraw(canvas);
        Integer.parseInt(elementData.getElemTableLinecnt());
        Integer.parseInt(elementData.getElemTableColcnt());
        // 计算表格坐标
        caculateRect();
        //画笔保护
        canvas.save();
        // draw lines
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
        canvas.save();
        // 填充文本数据
        String[] textarray = elementData.getElemTableColText().get(0).split(",");
        paint.setColor(Color.WHITE);
        paint.setTextSize(25.f);
        for (int i = 0; i < textarray.length; i++){
            // Baselines sit at the middle of each row: with contentHeight 40, row 0 is at y = 20
            // and row 1 at y = 60.
            canvas.drawText(textarray[i],0, (i+1)*contentHeight- contentHeight/2,paint);
        }
        // A null list skips this loop, so only the labels show until fillContent has been called.
        for (int i = 0; content != null && i < content.size(); i++){
            canvas.drawText(content.get(i),contentWidth,(i+1)*contentHeight- contentHeight/2,paint);
        }
        canvas.restore();
    }

    /**
     * Keeps the items and redraws; onDraw puts them into column 1 (x = contentWidth), one per row.
     */
    public void fillContent(List<String> contentlist){
        content = contentlist;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /*
    根据表格的行列值来计算分割之后每个格子的绘制坐标
     */
    private void caculateRect(){
        // Counts arrive as strings: "4" rows and "2" columns in a 200 by 160 view give cells 100
        // wide and 40 high, five horizontal lines and three vertical ones.
        int width = getWidth();
        int height =getHeight();
        colcnt = new ArrayList<>();
        linecnt = new ArrayList<>();
        int rowcnt = Integer.parseInt(elementData.getElemTableLinecnt());
        int colcnts = Integer.parseInt(elementData.getElemTableColcnt());
        contentWidth = width / (colcnts);
        contentHeight = height / (rowcnt);
        for (int i = 0; i < Integer.parseInt(elementData.getElemTableLinecnt())+1; i++){
            List<Point> linePoints = new ArrayList<>();
            Point head = new Point();
            head.set(0,contentHeight*i);
            Point end = new Point();
            end.set(width,contentHeight*i);
            linePoints.add(head);
            linePoints.add(end);
            linecnt.add((ArrayList<Point>) linePoints);
        }
        for(int i = 0; i < Integer.parseInt(elementData.getElemTableColcnt())+1; i++){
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

}
