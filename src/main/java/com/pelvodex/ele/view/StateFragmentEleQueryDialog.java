/*
 * Shows a bottom-anchored dialog with three radio groups: a value code, a day span of 3, 7 or 14,
 * and a data type. It hands the choice to a callback when the positive button is pressed. Views
 * and context live in static fields so the static helpers can reach them; showDialog fills them,
 * attaches check listeners, preselects buttons from the passed codes, then wires the buttons. The
 * check listeners write codes into the shared static queryArr and the type label into
 * queryArrString. On dismiss the static references are cleared, but only if no newer dialog has
 * replaced them.
 */
package com.pelvodex.ele.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;

import com.pelvodex.ele.interfacee.StateFragmentQueryDialogCallBack;
import com.cydarex.kingapputils.utils.ScreenUtils;
import com.pelvodex.ele_manager.R;

/**
 * 当前状态界面选择dialog
 */
public class StateFragmentEleQueryDialog {
    private static RadioGroup valuesRadioGroup;
    private static RadioGroup timeRadioGroup;
    private static RadioGroup typeRadioGroup;
    private static Button positiveBtn;
    private static Button neigtiveBtn;
    private static  Context mContext;

    /**
     * Holds [value code, day count, type code]. Each dialog refills it from the preselected
     * buttons when it opens.
     */
    static int[] queryArr = new int[3];
    /**
     * Holds the label for the chosen type. The type listener sets it when the dialog opens and
     * whenever a type is picked.
     */
    static String[] queryArrString = new String[1];

    /**
     * valus needs at least three entries: value code, day count and type code. Unrecognized codes
     * select the first button of their group.
     */
    public static void showDialog(final Context context, int[] valus, final StateFragmentQueryDialogCallBack callBack){

        final View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_state_set_ele, null);
        mContext = context;
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        valuesRadioGroup = (RadioGroup) view.findViewById(R.id.dialog_state_value_rg);
        timeRadioGroup = (RadioGroup) view.findViewById(R.id.dialog_state_time_rg);
        typeRadioGroup = (RadioGroup) view.findViewById(R.id.dialog_state_type_rg);
        positiveBtn = (Button) view.findViewById(R.id.fragment_state_selecor_dialog_positive_btn);
        neigtiveBtn = (Button) view.findViewById(R.id.fragment_state_selecor_dialog_neigtive_btn);

        builder.setView(view);
        final android.app.AlertDialog dialog = builder.create();
        // The identity check compares the static group with this dialog's own view. If another
        // showDialog call has already replaced the statics, the newer dialog's references are left
        // in place.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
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

        // The listeners are attached and the groups cleared before initRadioGrop, so its check()
        // calls write queryArr and queryArrString.
        setRadioGroupListener();
        // If the layout had a button checked, clearCheck fires the listener with -1. The default
        // branches then write 0, 3, 0 and the total-power label, which initRadioGrop overwrites
        // next.
        valuesRadioGroup.clearCheck();
        timeRadioGroup.clearCheck();
        typeRadioGroup.clearCheck();
        initRadioGrop(valus);
        setButtonListener(dialog,callBack);
        dialog.show();
        // Gravity and size are applied to the window after show().
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        int screenHeight = ScreenUtils.getScreenHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        ((Activity) mContext).getWindowManager().getDefaultDisplay();
        // 全屏宽，高度为屏幕的4/5
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Full screen width. For a 1920-pixel-high screen, 4 * 1920 / 5 gives a height of 1536.
        lp.width = screenWidth;
        lp.height = 4 * screenHeight / 5;

        dialog.getWindow().setAttributes(lp);
        // Sets the decor view itself to white, behind the inflated layout.
        dialog.getWindow().getDecorView().setBackgroundColor(Color.WHITE);

    }

    /**
     * Example: {1, 7, 9} checks two, rt2 and rb10, so the listeners leave queryArr as {1, 7, 9}
     * with the temperature label. {5, 5, 5} falls back to one, rt1 and rb1, giving {0, 3, 0}.
     */
    private static void initRadioGrop(int[] valus){
        switch (valus[0]){
            case  0:
                valuesRadioGroup.check(R.id.one);
                break;
            case  1:
                valuesRadioGroup.check(R.id.two);
                break;
            default:
                valuesRadioGroup.check(R.id.one);
                break;
        }
        switch (valus[1]){
            case  3:
                timeRadioGroup.check(R.id.rt1);
                break;
            case  7:
                timeRadioGroup.check(R.id.rt2);
                break;
            case  14:
                timeRadioGroup.check(R.id.rt3);
                break;
            default:
                timeRadioGroup.check(R.id.rt1);
                break;
        }
        switch (valus[2]){
            case  0:
                typeRadioGroup.check(R.id.rb1);
                break;
            case  1:
                typeRadioGroup.check(R.id.rb2);
                break;
            case  2:
                typeRadioGroup.check(R.id.rb3);
                break;
            case  3:
                typeRadioGroup.check(R.id.rb4);
                break;
            case  4:
                typeRadioGroup.check(R.id.rb5);
                break;
            case  9:
                typeRadioGroup.check(R.id.rb10);
                // Both the code and the label for 9 are also set here by hand.
                queryArr[2] = 9;
                queryArrString[0] = mContext.getString(R.string.state_temp);
                break;
            default:
                typeRadioGroup.check(R.id.rb1);
                break;
        }

    }

    /**
     * Each listener maps a checked button id to a code in one slot of the shared queryArr. The
     * method returns that same array.
     */
    private static int[] setRadioGroupListener(){

        valuesRadioGroup.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.RadioGroup radioGroup, int i) {
                switch (i){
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
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The stored value is the day span itself (3, 7 or 14), not a button position,
                // matching the codes initRadioGrop reads back.
                switch (i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Every branch sets the code and its label together, so the two arrays stay
                // paired. Codes 0–4 and 9 have buttons; any other id maps to 0 and total power.
                switch (i) {
                    case R.id.rb1:
                        queryArr[2] = 0;
                        queryArrString[0] = mContext.getString(R.string.state_ele_total_power);
                        break;
                    case R.id.rb2:
                        queryArr[2] = 1;
                        queryArrString[0] = mContext.getString(R.string.state_ele_U);
                        break;
                    case R.id.rb3:
                        queryArr[2] = 2;
                        queryArrString[0] = mContext.getString(R.string.state_ele_I1);
                        break;
                    case R.id.rb4:
                        queryArr[2] = 3;
                        queryArrString[0] = mContext.getString(R.string.state_ele_have_power);
                        break;
                    case R.id.rb5:
                        queryArr[2] = 4;
                        queryArrString[0] = mContext.getString(R.string.state_ele_no_power);
                        break;

                    case R.id.rb10:
                        queryArr[2] = 9;
                        queryArrString[0] = mContext.getString(R.string.state_temp);
                        break;

                    default:
                        queryArr[2] = 0;
                        queryArrString[0] = mContext.getString(R.string.state_ele_total_power);
                        break;
                }
            }
        });

        return queryArr;
    }


    /**
     * The negative button dismisses without calling back. Both buttons' dismiss() runs the
     * onDismiss listener that clears the statics.
     */
    private static void setButtonListener(final android.app.AlertDialog dialog, final StateFragmentQueryDialogCallBack callBack){
        neigtiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no type label is set, the label falls back to total power.
                if (queryArrString == null || queryArrString[0] == null) {
                    queryArrString[0] = mContext.getString(R.string.state_ele_total_power);
                }
                // The callback receives the static arrays themselves, so a later dialog rewrites
                // the contents the callback was given.
                callBack.stateFragmentQueryDialogCallBack(queryArr,queryArrString);
                dialog.dismiss();
            }
        });
    }

}
