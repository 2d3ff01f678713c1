/*
 * Shows a modal query dialog with three radio groups and, on confirm, hands the selected codes and
 * type label to a callback. showDialog keeps the inflated views and the dialog itself in static
 * fields and attaches the group listeners. It then clears and re-checks the groups from
 * initQueryArr, wires the buttons and shows the dialog. The type group here offers four choices,
 * and its labels come from state_gas_ string resources. A dismiss listener nulls the static fields
 * once this dialog closes.
 */
package com.pelvodex.ele.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.pelvodex.ele.interfacee.StateFragmentQueryDialogCallBack;
import com.pelvodex.ele_manager.R;

public class StateFragmentWaterQueryDialog {
    private static RadioGroup valuesRadioGroup;//数据种类
    private static RadioGroup timeRadioGroup;//时间
    private static RadioGroup typeRadioGroup;//种类

    private static Button positiveBtn;
    private static Button neigtiveBtn;

    /**
     * Held statically so setButtonListener can dismiss it without a parameter; the dismiss
     * listener clears it along with the views.
     */
    private static AlertDialog dialog;

    private static Context mContext;

    /**
     * Codes for the three groups: [0] is 0 or 1, [1] is 3, 7 or 14, and [2] is 0 to 3. The array
     * is shared across dialogs and passed to the callback by reference.
     */
    static int[] queryArr = new int[3];
    /**
     * Set by the type listener, including when initRadioGroup checks the initial type.
     */
    private static String[] queryArrString = new String[1];

    /**
     * initQueryArr must hold at least three entries, or initRadioGroup throws on indexing.
     */
    public static void showDialog(final Context context, final int[] initQueryArr, final StateFragmentQueryDialogCallBack callBack){
       View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_state_set_water,null);
        mContext = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        valuesRadioGroup = view.findViewById(R.id.dialog_state_value_rg);
        timeRadioGroup = view.findViewById(R.id.dialog_state_time_rg);
        typeRadioGroup = view.findViewById(R.id.dialog_state_type_rg);

        positiveBtn = view.findViewById(R.id.fragment_state_selecor_dialog_positive_btn);
        neigtiveBtn = view.findViewById(R.id.fragment_state_selecor_dialog_neigtive_btn);
        builder.setView(view);
       dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Clears only while the statics still belong to this dialog's view. A dialog shown
                // later replaces valuesRadioGroup, and this check then fails, so the newer
                // dialog's fields survive.
                if (valuesRadioGroup == view.findViewById(R.id.dialog_state_value_rg)) {
                    valuesRadioGroup = null;
                    timeRadioGroup = null;
                    typeRadioGroup = null;
                    positiveBtn = null;
                    neigtiveBtn = null;
                    dialog = null;
                    mContext = null;
                }
            }
        });
        // The listeners are attached before the groups are cleared and checked, so queryArr and
        // the label match the initial selection.
        setRadioGroupListener();
        valuesRadioGroup.clearCheck();
        timeRadioGroup.clearCheck();
        typeRadioGroup.clearCheck();
        initRadioGroup(initQueryArr);
        setButtonListener(callBack);
        dialog.show();
    }

    /**
     * Each listener writes its group's code into queryArr; an id matching no case, such as the -1
     * of a cleared group, writes the first code.
     */
    private static void setRadioGroupListener(){

        valuesRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.one:
                        queryArr[0] = 0;
                        break;
                    case R.id.two:
                        queryArr[0] = 1;
                        break;
                    default:
                        queryArr[0] = 0;
                        break;
                }

            }
        });
        timeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rt1:
                        queryArr[1] = 3;
                        break;
                    case R.id.rt2:
                        queryArr[1] = 7;
                        break;
                    case R.id.rt3:
                        queryArr[1] = 14;
                        break;
                    default:
                        queryArr[1] = 3;
                        break;

                }
            }
        });

        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb1 to rb4 give codes 0 to 3, with labels state_gas_temp, state_gas_press,
                // state_gas_liu_liang and state_gas_mi_du in that order.
                switch (checkedId){
                    case R.id.rb1:
                        queryArr[2] = 0;
                        queryArrString[0] = mContext.getString(R.string.state_gas_temp);
                        break;
                    case R.id.rb2:
                        queryArr[2] = 1;
                        queryArrString[0] = mContext.getString(R.string.state_gas_press);
                        break;
                    case R.id.rb3:
                        queryArr[2] = 2;
                        queryArrString[0] = mContext.getString(R.string.state_gas_liu_liang);
                        break;
                    case R.id.rb4:
                        queryArr[2] = 3;
                        queryArrString[0] = mContext.getString(R.string.state_gas_mi_du);
                        break;
                    default:
                        queryArr[2] = 0;
                        queryArrString[0] = mContext.getString(R.string.state_gas_temp);
                        break;
                }
            }
        });
    }

    /**
     * Maps saved codes back to buttons, with the first button as the fallback. For example, {0, 7,
     * 5} checks one, rt2 and rb1, because type 5 has no case here, and the listeners store {0, 7,
     * 0} with the state_gas_temp label.
     */
    private static void initRadioGroup(final int[] initQueryArr){
        switch (initQueryArr[0]){
            case 0:
                valuesRadioGroup.check(R.id.one);
                break;
            case 1:
                valuesRadioGroup.check(R.id.two);
                break;
            default:
                valuesRadioGroup.check(R.id.one);
                break;
        }

        switch (initQueryArr[1]){
            case 3:
                timeRadioGroup.check(R.id.rt1);
            break;
            case 7:
                timeRadioGroup.check(R.id.rt2);
            break;
            case 14:
                timeRadioGroup.check(R.id.rt3);
            break;
            default:
                timeRadioGroup.check(R.id.rt1);
            break;

        }

        switch (initQueryArr[2]){
            case 0:
                typeRadioGroup.check(R.id.rb1);
                break;
            case 1:
                typeRadioGroup.check(R.id.rb2);
                break;
            case 2:
                typeRadioGroup.check(R.id.rb3);
                break;
            case 3:
                typeRadioGroup.check(R.id.rb4);
                break;
            default:
                typeRadioGroup.check(R.id.rb1);
                break;
        }
    }

    /**
     * Both buttons dismiss through the static dialog field, which runs the dismiss listener; only
     * the positive button calls back.
     */
    private static void setButtonListener(final StateFragmentQueryDialogCallBack callBack){
        neigtiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports before dismissing, while the static fields still refer to this dialog.
                callBack.stateFragmentQueryDialogCallBack(queryArr,queryArrString);
                dialog.dismiss();

            }
        });
    }
}
