/*
 * Builds the filter panel for the warning list as three groups of toggle buttons: handling state,
 * event level and event type. Each toggle adds its id, as a string, to a collection in the shared
 * KWarnConfigModel, or removes it. The model is changed in place and is read back by the caller.
 * In the type group, id "0" means every type and excludes the other ids. refreshButtonState draws
 * every button from the model once, after the buttons are built.
 */
package com.cydarex.warn.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.cydarex.state.ui.view.StateTreeButton;
import com.cydarex.warn.data.KWarnConfigModel;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.WarnConfigLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class KConfigPopups extends QMUIConstraintLayout {

    /**
     * State and level buttons use their array index as the id, so those ids are 0–1 and 0–3.
     */
    private static final String[] stateTitles = {"未处理", "已处理"};
    private static final String[] eventLevelTitles = {"一般事件", "较重事件", "严重事件", "事故事件"};
    /**
     * This array runs parallel to eventTypeErcs: index i of each gives one button's title and id,
     * so both must keep the same length and order.
     */
    private static final String[] eventTypeTitles = {"全部", "终端停/上电事件", "电控告警事件记录", "电压越限记录",
            "功率因数异常记录", "放电异常", "漏电事件", "海源扩展事件记录"};
    /**
     * Each entry is parsed with Integer.parseInt to give a type button's id, so every entry must
     * be numeric.
     */
    private static final String[] eventTypeErcs = {"0", "14", "23", "24",
            "42", "43", "44", "64"
    };

    private KWarnConfigModel warnConfigData;

    private List<StateTreeButton> stateButton;
    private List<StateTreeButton> eventLevelButton;
    private List<StateTreeButton> eventTypeButton;

    public KConfigPopups(Context context, KWarnConfigModel warnConfigModel) {
        super(context);
        this.warnConfigData = warnConfigModel;
        setUp();
    }

    private void setUp() {
        stateButton = new ArrayList<>();
        eventLevelButton = new ArrayList<>();
        eventTypeButton = new ArrayList<>();

        // Inflates with attachToParent true, so the layout's root becomes a child of this view.
        WarnConfigLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.warn_config_layout, this, true);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < stateTitles.length; i++) {
            StateTreeButton button = new StateTreeButton(getContext(), stateTitles[i], i);
            // Selecting a button adds its id string to the model's state collection, and
            // deselecting removes it.
            button.setOnclickListen((BS, buttonId) -> {
                if (!BS) {
                    warnConfigData.getState().remove(String.valueOf(buttonId));
                } else {
                    warnConfigData.getState().add(String.valueOf(buttonId));
                }
            });
            stateButton.add(button);
            binding.stateFloat.addView(button, layoutParams);
        }

        ViewGroup.LayoutParams levelLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < eventLevelTitles.length; i++) {
            StateTreeButton button = new StateTreeButton(getContext(), eventLevelTitles[i], i);
            button.setOnclickListen((BS, buttonId) -> {
                if (!BS) {
                    warnConfigData.getEventLevels().remove(String.valueOf(buttonId));
                } else {
                    warnConfigData.getEventLevels().add(String.valueOf(buttonId));
                }
            });
            eventLevelButton.add(button);
            binding.eventLevelFloat.addView(button, levelLayoutParams);
        }

        ViewGroup.LayoutParams typeLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < eventTypeTitles.length; i++) {
            StateTreeButton button = new StateTreeButton(getContext(), eventTypeTitles[i],  Integer.parseInt(eventTypeErcs[i]));
            button.setOnclickListen((BS, buttonId) -> {
                if (!BS) {
                    warnConfigData.getEventErcs().remove(String.valueOf(buttonId));
                } else {
                    // Makes "0" exclusive. For example, with {"14","23"} selected, tapping id 0
                    // leaves {"0"}; tapping 24 next removes "0" and leaves {"24"}. The buttons are
                    // then redrawn so that cleared ones show as unselected.
                    if("0".equals(String.valueOf(buttonId))){
                        warnConfigData.getEventErcs().clear();
                    }else{
                        warnConfigData.getEventErcs().remove("0");
                    }
                    warnConfigData.getEventErcs().add(String.valueOf(buttonId));
                    refreshEventTypeButtonState();
                }
            });
            eventTypeButton.add(button);
            binding.eventTypeFloat.addView(button, typeLayoutParams);
        }
        // Draws the starting selection from the model the caller passed in.
        refreshButtonState();
    }


    public void setConfig(){

    }

    private void refreshEventTypeButtonState(){

        for(int i = 0 ; i < eventTypeButton.size() ; i++){
            StateTreeButton button = eventTypeButton.get(i);
            if(warnConfigData.getEventErcs().contains(String.valueOf(button.getButtonId()))){
                button.setButtonSelected();
            }else{
                button.dismissButtonSelected();
            }
        }

    }

    public void refreshButtonState(){
        // With no model, every button keeps its default look.
        if(warnConfigData != null){
            for(int i = 0; i < stateButton.size() ; i++){
                StateTreeButton button = stateButton.get(i);
                if(warnConfigData.getState().contains(String.valueOf(button.getButtonId()))){
                    button.setButtonSelected();
                }else{
                    button.dismissButtonSelected();
                }
            }

            for(int i = 0 ; i < eventLevelButton.size() ; i++){
                StateTreeButton button = eventLevelButton.get(i);
                if(warnConfigData.getEventLevels().contains(String.valueOf(button.getButtonId()))){
                    button.setButtonSelected();
                }else{
                    button.dismissButtonSelected();
                }
            }

            for(int i = 0 ; i < eventTypeButton.size() ; i++){
                StateTreeButton button = eventTypeButton.get(i);
                if(warnConfigData.getEventErcs().contains(String.valueOf(button.getButtonId()))){
                    button.setButtonSelected();
                }else{
                    button.dismissButtonSelected();
                }
            }
        }
    }

}
