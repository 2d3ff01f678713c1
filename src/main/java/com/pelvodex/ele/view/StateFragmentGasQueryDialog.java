/*
 * Shows a modal query dialog with three radio groups and, when the positive button is pressed,
 * passes the chosen codes and a type label to a callback. showDialog keeps the inflated views in
 * static fields and attaches the group listeners. It then checks the buttons that match
 * initQueryArr, wires the two buttons and shows the dialog. Within this file, only the group
 * listeners write queryArr, and both they and initRadioGroup write queryArrString. A dismiss
 * listener releases the static references once the dialog closes.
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

public class StateFragmentGasQueryDialog {
    private static RadioGroup valuesRadioGroup;//数据种类
    private static RadioGroup timeRadioGroup;//时间
    private static RadioGroup typeRadioGroup;//种类

    private static Button positiveBtn;
    private static Button neigtiveBtn;

    /**
     * Read by the type listener and initRadioGroup to resolve label strings; set before any group
     * is checked.
     */
    private static Context mContext;

    /**
     * Codes of the current selection: [0] is 0 or 1, [1] is 3, 7 or 14, and [2] is 0 to 5. The
     * callback receives this same array object each time, so the next dialog's checks overwrite
     * what an earlier receiver holds.
     */
    static int[] queryArr = new int[3];
    /**
     * One-element holder for the checked type's label, passed to the callback next to queryArr.
     */
    private static String[] queryArrString = new String[1];
    /**
     * initQueryArr must have at least three entries; a shorter array throws
     * ArrayIndexOutOfBoundsException in initRadioGroup. A code outside the listed cases selects
     * that group's first button.
     */
    public static void showDialog(final Context context, final int[] initQueryArr, final StateFragmentQueryDialogCallBack callBack){
       View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_state_set_gas,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        mContext = context;
        valuesRadioGroup = view.findViewById(R.id.dialog_state_value_rg);
        timeRadioGroup = view.findViewById(R.id.dialog_state_time_rg);
        typeRadioGroup = view.findViewById(R.id.dialog_state_type_rg);

        positiveBtn = view.findViewById(R.id.fragment_state_selecor_dialog_positive_btn);
        neigtiveBtn = view.findViewById(R.id.fragment_state_selecor_dialog_neigtive_btn);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // Runs on every way the dialog closes, including both buttons, and drops the static view
        // and context references.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Clears only if the statics still point at this dialog. If dialog A is open when
                // dialog B is shown, the fields hold B's groups, so A's later dismissal finds a
                // different value group and leaves B's fields intact.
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
        // The listeners are attached before the initial checks, so the checks also write queryArr.
        // For example, {1, 7, 2} checks two, rt2 and rb3 and sets queryArr to {1, 7, 2}.
        setRadioGroupListener();
        initRadioGroup(initQueryArr);
        setButtonListener(dialog,callBack);
        dialog.show();

    }

    /**
     * Maps saved codes to buttons: values 0→one, 1→two; time 3→rt1, 7→rt2, 14→rt3; type 0 to 5 →
     * rb1 to rb6. For example, a time code of 30 falls to the default, so rt1 is checked and the
     * listener stores 3.
     */
    private static void initRadioGroup(final int[] initQueryArr){
        // With no button checked, each following check is a real change and fires its listener,
        // even for a button the layout had already checked.
        valuesRadioGroup.clearCheck();
        timeRadioGroup.clearCheck();
        typeRadioGroup.clearCheck();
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

        // This also sets the label, so the label matches the checked type even if the user never
        // touches this group.
        switch (initQueryArr[2]){
            case 0:
                typeRadioGroup.check(R.id.rb1);
                queryArrString[0] = mContext.getString(R.string.state_gas_temp);
                break;
            case 1:
                typeRadioGroup.check(R.id.rb2);
                queryArrString[0] = mContext.getString(R.string.state_gas_nong_du);
                break;
            case 2:
                typeRadioGroup.check(R.id.rb3);
                queryArrString[0] = mContext.getString(R.string.state_gas_press);
                break;
            case 3:
                typeRadioGroup.check(R.id.rb4);
                queryArrString[0] = mContext.getString(R.string.state_gas_liu_liang);
                break;
            case 4:
                typeRadioGroup.check(R.id.rb5);
                queryArrString[0] = mContext.getString(R.string.state_gas_shi_du);
                break;
            case 5:
                typeRadioGroup.check(R.id.rb6);
                queryArrString[0] = mContext.getString(R.string.state_gas_mi_du);
                break;
            default:
                typeRadioGroup.check(R.id.rb1);
                queryArrString[0] = mContext.getString(R.string.state_gas_temp);
                break;
        }
    }

    /**
     * Turns each group's checked id into its code in queryArr, and the type listener also sets the
     * label. An id matching no case, such as the -1 that a cleared group reports, writes the
     * group's first code. Returns the shared queryArr.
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
                switch (checkedId){
                    case R.id.rb1:
                        queryArr[2] = 0;
                        queryArrString[0] = mContext.getString(R.string.state_gas_temp);
                        break;
                    case R.id.rb2:
                        queryArr[2] = 1;
                        queryArrString[0] = mContext.getString(R.string.state_gas_nong_du);
                        break;
                    case R.id.rb3:
                        queryArr[2] = 2;
                        queryArrString[0] = mContext.getString(R.string.state_gas_press);
                        break;
                    case R.id.rb4:
                        queryArr[2] = 3;
                        queryArrString[0] = mContext.getString(R.string.state_gas_liu_liang);
                        break;
                    case R.id.rb5:
                        queryArr[2] = 4;
                        queryArrString[0] = mContext.getString(R.string.state_gas_shi_du);
                        break;
                    case R.id.rb6:
                        queryArr[2] = 5;
                        queryArrString[0] = mContext.getString(R.string.state_gas_mi_du);
                        break;
                    default:
                        queryArr[2] = 0;
                        queryArrString[0] = mContext.getString(R.string.state_gas_temp);
                        break;
                }
            }
        });
        return queryArr;
    }

    /**
     * Both buttons close the dialog and so trigger the dismiss listener. Only the positive button
     * reports the selection, yet queryArr still holds this dialog's checks after a negative close.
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
                // The callback runs before dismiss, while mContext and the views are still set.
                callBack.stateFragmentQueryDialogCallBack(queryArr,queryArrString);
                dialog.dismiss();

            }
        });
    }
}
