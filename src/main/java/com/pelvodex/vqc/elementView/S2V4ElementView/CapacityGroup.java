/*
 * Builds a capacitor-group element view: it inflates capacitygroup_layout into itself and keeps
 * its capacitor, breaker, data table, label and end-connection children. Callers set the table's
 * row names with setTableItemName, then push one group's readings from an
 * S2V4StateAnalogQuantityModel through refreshElementValue, which fills the value column and shows
 * protection text for a protected group. Touches reach the children only when they land on the
 * capacitor, breaker or end view.
 */
package com.pelvodex.vqc.elementView.S2V4ElementView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bean.S2V4.S2V4StateAnalogQuantityModel;
import com.pelvodex.vqc.elementView.CElemBreaker;
import com.pelvodex.vqc.elementView.CElemCapacitor;

import java.util.ArrayList;
import java.util.List;

/*
S2V4 电容器组控件
 */
public class CapacityGroup extends S2V4BaseLayout {

    private CElemCapacitor capacitor; // 电容器
    private CElemBreaker breaker;   // 电容器断路器
    private S2V4Table s2v4tableviewLayout;  // 数据表格
    private Object Table;   // 表格标志数据
    private TextView capacitygroup_text;    // 电容器文字显示
    private Three_capacitive_connection end;    //  电容器末端控件
    private Object state_table;


    public CapacityGroup(Context context) {
        super(context);
        setUpView(context);
    }

    public CapacityGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors inflate the layout, so the child fields are set.
        setUpView(context);
    }

    /**
     * attachToRoot true makes the layout's views children of this group, which the findViewById
     * calls below rely on.
     */
    private void setUpView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.capacitygroup_layout,this,true);
        capacitor = findViewById(R.id.capacitygroup_capacitor);
        breaker = findViewById(R.id.capacitygroup_break);
        s2v4tableviewLayout = findViewById(R.id.s2v4tableview_layout);
        capacitygroup_text = findViewById(R.id.capacitygroup_text);  // 电容器文字显示控件
        end = findViewById(R.id.capacitygroup_capacitor_end);
        // The super constructor has already run, so this is the id from XML, or 0 with the
        // one-argument constructor; a later setElementID does not update this string.
        breaker.ID = "" + this.getElementID();
    }
    /*
    更新元件状态值
     */
    public void refreshElementState() {
        breaker.setBreakerSate(CElemBreaker.CElemBreakerSate.Interna_Atresia);
    }
    /*
    更新元件闪烁状态值
     */
    private boolean testToggle;
    /**
     * testToggle starts false, so the first call paints the breaker line red, the second blue, and
     * so on; invalidate() asks for a redraw so the new colour shows.
     */
    public void refreshElementTestState() {
        testToggle = !testToggle;
        if (testToggle) {
            breaker.setLineColor(Color.RED);
        } else {
            breaker.setLineColor(Color.BLUE);
        }
        breaker.setBreakerSate(CElemBreaker.CElemBreakerSate.Interna_Atresia);
        breaker.invalidate();
    }
    /*
    表格元件名称设置
     */
    public void setTableItemName(List itemName){
        this.s2v4tableviewLayout.setItemName(itemName);
    }
    /*
    数据值更新,有保护状态时显示保护信息
     */
    public void refreshElementValue(S2V4StateAnalogQuantityModel stateAnalogQuantityModel, int ncon) {
        // An ncon outside the arrays' range, such as 0 (index -1), throws inside the try; the
        // trace is printed and the table keeps its old values because setDataValues is not
        // reached.
        try {
            ncon = ncon - 1;    // 组号 1~5, 数据数组下标从 0 起(解析按 组号-1 存)
            // The order Ia, Ib, Ic, Ut sets which table row each value lands in, matching the row
            // names by position.
            List dataGroup = new ArrayList<>();
            dataGroup.add(stateAnalogQuantityModel.getIaGroup()[ncon]);
            dataGroup.add(stateAnalogQuantityModel.getIbGroup()[ncon]);
            dataGroup.add(stateAnalogQuantityModel.getIcGroup()[ncon]);
            dataGroup.add(stateAnalogQuantityModel.getUtGroup()[ncon]);
            this.s2v4tableviewLayout.setDataValues(dataGroup);
            stateAnalogQuantityModel.getSwitchState(ncon);
            stateAnalogQuantityModel.getInlineRefuseState(ncon);
            stateAnalogQuantityModel.getOutRefuseState(ncon);
            stateAnalogQuantityModel.getProtectedState()[ncon].byteValue();
            // A zero state leaves the label's existing text in place.
            if (stateAnalogQuantityModel.getProtectedState()[ncon] != 0) {
                capacitygroup_text.setText(stateAnalogQuantityModel.getProtectText(ncon));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = (int) ev.getRawX();
        float y = (int) ev.getRawY();
        if(isTouchPointInView(this.capacitor, (int) x, (int) y)|| isTouchPointInView(this.breaker, (int) x, (int) y)||isTouchPointInView(this.end, (int) x, (int) y)){
            return super.dispatchTouchEvent(ev);
        }
        // A touch outside all three children is reported as not handled and reaches no child, not
        // even the table or the label.
        return false;
    }

    /**
     * Edges are inclusive and the measured size is used: a view at screen (100, 200) measured 50
     * by 80 accepts x from 100 to 150 and y from 200 to 280. A null view never matches.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    public CElemCapacitor getCapacitor() {
        return capacitor;
    }

    /**
     * Replacing a child reference changes which view the touch test and refresh methods use; the
     * view hierarchy itself is unchanged.
     */
    public void setCapacitor(CElemCapacitor capacitor) {
        this.capacitor = capacitor;
    }

    public CElemBreaker getBreaker() {
        return breaker;
    }

    public void setBreaker(CElemBreaker breaker) {
        this.breaker = breaker;
    }

    public S2V4Table getS2v4tableviewLayout() {
        return s2v4tableviewLayout;
    }

    public void setS2v4tableviewLayout(S2V4Table s2v4tableviewLayout) {
        this.s2v4tableviewLayout = s2v4tableviewLayout;
    }

    public Object getTable() {
        return Table;
    }

    public void setTable(Object table) {
        Table = table;
    }

    public Object getState_table() {
        return state_table;
    }

    public void setState_table(Object state_table) {
        this.state_table = state_table;
    }
}
