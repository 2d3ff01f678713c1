/*
 * Panel that inflates a float layout and adds one StateTreeButton per label, so the buttons act as
 * a single-choice group. A click selects that button, clears the others and reports its index
 * through Selected; a click on the surrounding area reports through DISMISS. Buttons are built
 * once in the constructor from the list passed to the two-argument constructor. The other
 * constructors leave the list empty, so they show no buttons.
 */
package com.cydarex.state.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class SemQueryWaySelectedView extends LinearLayout {
    private QMUIFloatLayout floatLayout;
    private Context mContext;
    private List<String> itemArrays = new ArrayList<>();
    /**
     * Kept in the same order as itemArrays, so each button's id equals its list index, which the
     * click handler relies on.
     */
    private List<StateTreeButton> buttonArrays = new ArrayList<>();

    private DISMISS dismissHandel;

    private Selected selectedHandel;

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sem_query_way_selected_layout, this, true);
        floatLayout = (QMUIFloatLayout) view.findViewById(R.id.device_type);
        for (int i = 0; i < itemArrays.size(); i++) {
            StateTreeButton button = new StateTreeButton(mContext, itemArrays.get(i), i);
            button.setOnclickListen((b, buttonId) -> {
                for (int j = 0; j < buttonArrays.size(); j++) {
                    // View.setSelected on the button's layout passes the state to its children, so
                    // the inner round button follows. Clicking an already selected button selects
                    // it again and reports its index again, because its own toggle is overridden
                    // here.
                    if (buttonId == j) {
                        buttonArrays.get(j).setSelected(true);
                        if (selectedHandel != null) {
                            selectedHandel.selected(j);
                        }
                    } else {
                        buttonArrays.get(j).setSelected(false);
                    }
                }
            });
            buttonArrays.add(button);
            floatLayout.addView(button);
        }
        // Handlers are read at click time, so the setters may be called after construction.
        view.findViewById(R.id.area).setOnClickListener(v -> {
            if (dismissHandel != null) {
                dismissHandel.clickDismiss();
            }
        });
    }

    private void initData() {
        buttonArrays = new ArrayList<>();
    }

    public void setDismissHandel(DISMISS dismissHandel) {
        this.dismissHandel = dismissHandel;
    }

    public void setSelectedHandel(Selected selectedHandel) {
        this.selectedHandel = selectedHandel;
    }

    public SemQueryWaySelectedView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public SemQueryWaySelectedView(Context context, List<String> itemArrays) {
        super(context);
        mContext = context;
        this.itemArrays = itemArrays;
        initData();
        initView();
    }

    public SemQueryWaySelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public SemQueryWaySelectedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public interface Selected {
        void selected(int type);
    }

    public interface DISMISS {
        void clickDismiss();
    }
}
