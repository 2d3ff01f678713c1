/*
 * Provides the same series-name lookup as the chart package's helper, paired with colors that
 * depend on the type: type 0 gets one palette and every other type gets another. Each call builds
 * new arrays, so callers may change them.
 */
package com.pelvodex.ele.fragment.helper;

import android.content.Context;
import android.graphics.Color;

import com.pelvodex.ele_manager.R;

public class StateQueryTypeHelper {

    /**
     * Type t maps to names 3t to 3t+2 of state_selector_data_type, e.g. type 1 gives 3, 4 and 5;
     * unknown types reuse type 0's names. Type 4 needs at least fifteen entries.
     */
    public static String[] getTextArr(Context context, int type ){
        String[] arr = new String[3];
        String[] nameArr =  context.getResources().getStringArray(R.array.state_selector_data_type);
        switch (type){
            case 0:
                chartLegend(arr,nameArr[0],nameArr[1],nameArr[2]);
                break;
            case 1:
                chartLegend(arr,nameArr[3],nameArr[4],nameArr[5]);
                break;
            case 2:
                chartLegend(arr,nameArr[6],nameArr[7],nameArr[8]);
                break;
            case 3:
                chartLegend(arr,nameArr[9],nameArr[10],nameArr[11]);
                break;
            case 4:
                chartLegend(arr,nameArr[12],nameArr[13],nameArr[14]);
                break;
            default:
                chartLegend(arr,nameArr[0],nameArr[1],nameArr[2]);
                break;

        }
        return arr;
    }

    private static void chartLegend(String[] arr, String v1, String v2,String v3) {
        arr[0] = v1;
        arr[1] = v2;
        arr[2] = v3;
    }

    /**
     * Type 0 yields black, blue and an opaque custom color; any other value, negatives included,
     * yields yellow, green and red.
     */
    public static int[]  getColorArr(int type){
        int[] colorArr = new int[3];
        if ( type == 0 ){
            colorArr[0] = Color.BLACK;
            colorArr[1] = Color.BLUE;
            colorArr[2] = 0xFF75409A;
        }else {
            colorArr[0] = Color.YELLOW;
            colorArr[1] = Color.GREEN;
            colorArr[2] = Color.RED;
        }
        return colorArr;
    }

}
