/*
 * Lists standbook entries for checking: each row shows the element's record name, the toString()
 * text of all its properties joined with no separator, and pass and reject buttons. A click
 * reports the row position, the element and the verdict to the delegate set through
 * setInterfaceDelgate, so that setter must be called before any button is tapped. Both buttons are
 * hidden for elements in the record state.
 */
package com.pelvodex.ele.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.bean.StandbookBean;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bookgraphicbean.CElemPropertyBean;
import com.pelvodex.vqc.bookgraphicbean.ElemntBase;

import java.util.List;

/**
 * 客户校核知识的适配器
 */
public class StandingBookCheckAdapter extends MBaseAdapter<StandbookBean> {
    public StandingBookCheckAdapter(List<StandbookBean> data, Context context) {
        super(data, context);
    }

    /**
     * Per instance, so each adapter uses the delegate passed to its own setInterfaceDelgate call.
     */
    private standingBookDelegate delegate;

    public void setInterfaceDelgate(standingBookDelegate delegate1) {
        delegate = delegate1;
    }

    @Override
    public View getItemView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_standingbook_check, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        StandbookBean standbookBean = data.get(position);
        final ElemntBase elements = standbookBean.getElements();
        // Read from the tag after the branch, so both a new row and a recycled row end up with
        // their holder.
        holder = (ViewHolder) view.getTag();
        holder.subTtitle.setText(elements.getRecord_name());
        elements.getProoertyArrayValue();
        // An empty property list leaves the detail text empty, and two properties whose text is
        // "A" and "B" give "AB".
        String str = "";
        List<CElemPropertyBean> propertyBeanList = elements.getPropertyArray();
        for (int i = 0; i < propertyBeanList.size(); i++) {
            str = str + propertyBeanList.get(i).toString();
        }
        holder.detailtext.setText(str);


        // Listeners are attached again on every bind, so a recycled row's buttons report this
        // row's position and element, not those of the row it showed before.
        setAction(holder.checkButton,position,elements, "pass");
        setAction(holder.cancleButton,position,elements, "noPass");
        ElemntBase.ElementState elmentState = standbookBean.getElement_state();
        // Both branches set visibility because a recycled row may still carry the other state's
        // setting.
        if (elmentState == ElemntBase.ElementState.record) {
            holder.checkButton.setVisibility(View.GONE);
            holder.cancleButton.setVisibility(View.GONE);
        } else {
            holder.checkButton.setVisibility(View.VISIBLE);
            holder.cancleButton.setVisibility(View.VISIBLE);
        }

        return view;
    }

    class ViewHolder {

        private TextView subTtitle, detailtext;
        private Button checkButton, cancleButton;

        public ViewHolder(View view) {
            subTtitle = (TextView) view.findViewById(R.id.bookTitle);
            detailtext = (TextView) view.findViewById(R.id.bookDetail);
            checkButton = (Button) view.findViewById(R.id.checkChangeButton);
            cancleButton = (Button) view.findViewById(R.id.checkCancleButton);
        }
    }

    /**
     * Receives each verdict; isPass is only ever true or false when called from setAction.
     */
    public interface standingBookDelegate {
        public void clickChange(int position, ElemntBase element, Boolean isPass);
    }

    /**
     * Maps "pass" to true and "noPass" to false; any other value makes the click do nothing.
     */
    private void setAction(final Button button,  final int position, final ElemntBase element,final String value) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (value) {
                    case "noPass":
                        delegate.clickChange(position,element,false);
                        break;
                    case "pass":
                        delegate.clickChange(position,element,true);
                        break;
                }
            }
        });
    }
}
