/*
 * A selection panel with two button groups: five device types and two query types. Clicking a
 * button selects it, clears the others in its group and records its index. It then reports the
 * device type, together with the current query index, to the Selected callback. setDeviceType
 * preselects a device button from outside. Taps on the area view go to the DISMISS callback, while
 * click_area consumes taps on itself.
 */
package com.cydarex.usage.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.pelvodex.ele_manager.R;

public class UseConfigView extends LinearLayout {

    private final Context mContext;
    QMUIRoundButton electric;
    QMUIRoundButton water;
    QMUIRoundButton gas;
    QMUIRoundButton hot;
    QMUIRoundButton solid;

    QMUIRoundButton tablecode;
    QMUIRoundButton sumCode;

    /**
     * Index into typeArr, from 0 for electric to 4 for solid; it is 0 before any selection.
     */
    private int typeSelected;

    private QMUIRoundButton[] typeArr;
    /**
     * Index into queryTypeArr, 0 for tablecode and 1 for sumCode; it stays 0 until a query button
     * is clicked.
     */
    private int queryTypeSelected;
    private QMUIRoundButton[] queryTypeArr;
    private Selected selectedHandel;
    private DISMISS dismissHandel;

    public void setDismissHandel(DISMISS dismissHandel) {
        this.dismissHandel = dismissHandel;
    }


    public void setSelectedHandel(Selected selectedHandel) {
        this.selectedHandel = selectedHandel;
    }

    public UseConfigView(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    public UseConfigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public UseConfigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void setDeviceType(Device.dev_type devType) {

        // Any enum value not listed keeps the previous typeSelected.
        switch (devType) {
            case t_power:
                typeSelected = 0;
                break;
            case t_water:
                typeSelected = 1;
                break;
            case t_gas:
                typeSelected = 2;
                break;
            case t_warm:
                typeSelected = 3;
                break;
            case t_solid:
                typeSelected = 4;
                break;
        }
        // Every index assigned above is between 0 and 4, within the five buttons. Only the chosen
        // button is set selected; the others keep their state, and no callback fires.
        if (typeSelected < typeArr.length) {
            typeArr[typeSelected].setSelected(true);
        }
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.use_config_layout, this, true);
        electric = view.findViewById(R.id.electric);
        water = view.findViewById(R.id.water);
        gas = view.findViewById(R.id.gas);
        hot = view.findViewById(R.id.hot);
        solid = view.findViewById(R.id.solid);

        tablecode = view.findViewById(R.id.tablecode);
        sumCode = view.findViewById(R.id.sumCode);

        // This array order defines the indices that setDeviceType and handler translate to and
        // from Device.dev_type, so the order and both switches must stay in step.
        typeArr = new QMUIRoundButton[]{electric, water, gas, hot, solid};
        queryTypeArr = new QMUIRoundButton[]{tablecode, sumCode};
        onConfigClick selected = new onConfigClick();
        electric.setOnClickListener(selected);
        water.setOnClickListener(selected);
        gas.setOnClickListener(selected);
        hot.setOnClickListener(selected);
        solid.setOnClickListener(selected);
        onQueryTypeClick queryType = new onQueryTypeClick();
        tablecode.setOnClickListener(queryType);
        sumCode.setOnClickListener(queryType);
        ConstraintLayout viewById = view.findViewById(R.id.area);
        // Dismissal only notifies the DISMISS handler; the view does not hide itself.
        viewById.setOnClickListener(v -> {
            if (dismissHandel != null) {
                dismissHandel.clickDismiss();
            }
        });
        View clickArea = view.findViewById(R.id.click_area);
        // consume clicks so they don't reach the dismiss area
        clickArea.setOnClickListener(v -> {
        });
        electric = view.findViewById(R.id.electric);
    }


    private class onConfigClick implements OnClickListener {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < typeArr.length; i++) {
                QMUIRoundButton qmuiRoundButton = typeArr[i];
                // Buttons are matched by id, so each needs a distinct id within the layout.
                // Clicking the already selected button reports the same selection again.
                if (qmuiRoundButton.getId() == v.getId()) {
                    qmuiRoundButton.setSelected(true);
                    typeSelected = i;
                    // Reports the new device type with the query type chosen last.
                    handler(typeSelected, queryTypeSelected);
                } else {
                    qmuiRoundButton.setSelected(false);
                }
            }
        }
    }

    private class onQueryTypeClick implements OnClickListener {
        @Override
        public void onClick(View view) {
            for (int i = 0; i < queryTypeArr.length; i++) {
                QMUIRoundButton qmuiRoundButton = queryTypeArr[i];
                if (qmuiRoundButton.getId() == view.getId()) {
                    qmuiRoundButton.setSelected(true);
                    queryTypeSelected = i;
                    // Reports the new query type with the device type chosen last.
                    handler(typeSelected, queryTypeSelected);
                } else {
                    qmuiRoundButton.setSelected(false);
                }
            }
        }
    }

    /**
     * Without a Selected handler, clicks only change button state. An index outside 0 to 4 would
     * leave type null, but the click listeners only produce 0 to 4.
     */
    private void handler(int typeSelected, int groupSelected) {
        if (selectedHandel != null) {
            Device.dev_type type = null;
            switch (typeSelected) {
                case 0:
                    type = Device.dev_type.t_power;
                    break;
                case 1:
                    type = Device.dev_type.t_water;
                    break;
                case 2:
                    type = Device.dev_type.t_gas;
                    break;
                case 3:
                    type = Device.dev_type.t_warm;
                    break;
                case 4:
                    type = Device.dev_type.t_solid;
                    break;
            }
            selectedHandel.selected(type, groupSelected);
        }
    }


    public interface Selected {
        void selected(Device.dev_type type, int groupIndex);
    }

    public interface DISMISS {
        void clickDismiss();
    }

}
