/*
 * Shows a modal query dialog with three radio groups and passes the resulting codes and type label
 * to a callback on confirm. showDialog keeps the inflated views in static fields and attaches the
 * group listeners. It then clears and re-checks the groups from initQueryArr, wires the buttons
 * and shows the dialog. In this file, queryArr and queryArrString are written only by the group
 * listeners, so both reflect the last checks they saw. A dismiss listener releases the static
 * references when this dialog closes.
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

public class StateFragmentHotQueryDialog {
    private static RadioGroup valuesRadioGroup;//数据种类
    private static RadioGroup timeRadioGroup;//时间
    private static RadioGroup typeRadioGroup;//种类

    private static Button positiveBtn;
    private static Button neigtiveBtn;

    /**
     * Read only by the type listener to look up labels. It is assigned before the listeners are
     * attached, because the checks in initRadioGroup already call them.
     */
    private static Context mContext;

    /**
     * Codes for the values, time and type groups: 0 or 1, then 3, 7 or 14, then 0 to 5. Every
     * dialog this class shows shares this array, and it is passed to the callback by reference.
     */
    static int[] queryArr = new int[3];
    /**
     * The type listener sets this, including when initRadioGroup checks the saved type, so it
     * holds the label of the type checked in the current dialog.
     */
    private static String[] queryArrString = new String[1];
    /**
     * initQueryArr needs at least three entries; a null or shorter array throws when
     * initRadioGroup indexes it.
     */
    public static void showDialog(final Context context, final int[] initQueryArr, final StateFragmentQueryDialogCallBack callBack){
       View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_state_set_hot,null);
        mContext = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        valuesRadioGroup = view.findViewById(R.id.dialog_state_value_rg);
        timeRadioGroup = view.findViewById(R.id.dialog_state_time_rg);
        typeRadioGroup = view.findViewById(R.id.dialog_state_type_rg);

        positiveBtn = view.findViewById(R.id.fragment_state_selecor_dialog_positive_btn);
        neigtiveBtn = view.findViewById(R.id.fragment_state_selecor_dialog_neigtive_btn);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // Fires however the dialog closes and clears the statics so they stop referencing the view
        // and context.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Guards against an older dialog wiping a newer one's fields: once another
                // showDialog has replaced valuesRadioGroup, this view's group no longer matches
                // and nothing is cleared.
                if (valuesRadioGroup == view.findViewById(R.id.dialog_state_value_rg)) {
                    valuesRadioGroup = null;
                    timeRadioGroup = null;
                    typeRadioGroup = null;
                    positiveBtn = null;
                    neigtiveBtn = null;
                    mContext = null;
                }
            }
        });
        // The listeners are attached before the checks, and each group is cleared first, so the
        // checks write queryArr and the label for the buttons that are shown.
        setRadioGroupListener();
        valuesRadioGroup.clearCheck();
        timeRadioGroup.clearCheck();
        typeRadioGroup.clearCheck();
        initRadioGroup(initQueryArr);
        setButtonListener(dialog,callBack);
        dialog.show();

    }

    /**
     * Only checks buttons; any code outside the listed cases selects the group's first button. For
     * example, {1, 14, 9} checks two, rt3 and rb1, and the listeners store {1, 14, 0} with the
     * state_hot_press label.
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

        // The type listener sets queryArr[2] and the label from the button checked here.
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
            case 4:
                typeRadioGroup.check(R.id.rb5);
                break;
            case 5:
                typeRadioGroup.check(R.id.rb6);
                break;
            default:
                typeRadioGroup.check(R.id.rb1);
                break;
        }
    }

    /**
     * Converts checked ids to codes. An unmatched id, including the -1 reported by clearCheck,
     * writes the first code, and for the type group also writes the state_hot_press label. The
     * returned array is the shared queryArr.
     */
    private static int[] setRadioGroupListener(){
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
                // rb1 to rb6 give codes 0 to 5, in the same order initRadioGroup uses to restore
                // them.
                switch (checkedId){
                    case R.id.rb1:
                        queryArr[2] = 0;
                        queryArrString[0] = mContext.getString(R.string.state_hot_press);
                        break;
                    case R.id.rb2:
                        queryArr[2] = 1;
                        queryArrString[0] = mContext.getString(R.string.state_hot_liu_liang);
                        break;
                    case R.id.rb3:
                        queryArr[2] = 2;
                        queryArrString[0] = mContext.getString(R.string.state_hot_power);
                        break;
                    case R.id.rb4:
                        queryArr[2] = 3;
                        queryArrString[0] = mContext.getString(R.string.state_hot_in_temp);
                        break;
                    case R.id.rb5:
                        queryArr[2] = 4;
                        queryArrString[0] = mContext.getString(R.string.state_hot_out_temp);
                        break;
                    case R.id.rb6:
                        queryArr[2] = 5;
                        queryArrString[0] = mContext.getString(R.string.state_hot_envir_temp);
                        break;
                    default:
                        queryArr[2] = 0;
                        queryArrString[0] = mContext.getString(R.string.state_hot_press);
                        break;
                }
            }
        });
        return queryArr;
    }

    /**
     * Both buttons dismiss and so run the dismiss listener; only the positive button calls back.
     */
    private static void setButtonListener(final AlertDialog dialog, final StateFragmentQueryDialogCallBack callBack){
        neigtiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the receiver gets the arrays while this
                // dialog's values are current.
                callBack.stateFragmentQueryDialogCallBack(queryArr,queryArrString);
                dialog.dismiss();

            }
        });
    }
}
