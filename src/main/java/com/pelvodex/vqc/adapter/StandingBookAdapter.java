/*
 * Renders each StandbookBean as a list row with a title, detail text, five action buttons and
 * badges on three of those buttons. getItemView inflates the row and fills it from the bean's
 * element. It sets each button's visibility from the bean's authority bytes, and the enabled state
 * and badge counts from the bean's task counts. Every button forwards its click, with the row
 * position and bean, to the delegate set through setInterfaceDelgate; with no delegate set, the
 * click does nothing.
 */
package com.pelvodex.vqc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jauker.widget.BadgeView;
import com.pelvodex.ele.adapter.base.MBaseAdapter;
import com.pelvodex.ele.bean.StandbookBean;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.bookgraphicbean.ElemntBase;

import java.util.List;

public class StandingBookAdapter extends MBaseAdapter<StandbookBean> {
    /**
     * Per instance, so each adapter uses the delegate passed to its own setInterfaceDelgate call.
     */
    private standingBookDelegate delegate;

    public StandingBookAdapter(List<StandbookBean> data, Context mContext) {
        super(data, mContext);
    }

    public void setInterfaceDelgate(standingBookDelegate de) {
        delegate = de;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and the convertView passed in is not reused, so a
        // ViewHolder and three BadgeViews are built each time.
        convertView = inflater.inflate(R.layout.adpater_standingbook, null);
        ViewHolder tag = new ViewHolder(convertView);
        convertView.setTag(tag);
        final StandbookBean standbookBean = data.get(position);
        final ElemntBase base = standbookBean.getElements();
        // Reads back the holder stored just above, so tag is the same object.
        tag = (ViewHolder) convertView.getTag();
        tag.subTtitle.setText(base.getId().getName());
        String detail = null;
        // A null detail text and every null value in it (written "null") show as "未设置".
        if (base.getDetailText() == null) {
            detail = "未设置";
        } else {
            detail = base.getDetailText();
        }
        // Only a null followed by a newline is replaced: "a:null\nb:null" becomes "a:未设置\nb:null",
        // leaving a final null without a trailing newline unchanged.
        String replace = detail.replace(":null\n", ":未设置\n");
        tag.detailtext.setText(replace);
        // authority needs at least four entries. Index 0 controls change, 1 check, 2 approved and
        // 3 accept; zero hides the button and any other value shows it. The record button is never
        // hidden.
        byte[] authority = standbookBean.getAuthority();
        // tasksCount holds numeric strings at index 0 (check), 1 (approved) and 2 (accept). Each
        // is read only when the matching authority byte is non-zero, and Integer.parseInt throws
        // NumberFormatException on non-numeric text.
        List<String> tasksCount = standbookBean.getTasksCount();
        if (authority[0] == 0) {
            tag.changeButton.setVisibility(View.GONE);
        } else {
            tag.changeButton.setVisibility(View.VISIBLE);
        }
        // For authority {1,1,0,1} and tasksCount ["2","0","5"]: change shows; check shows disabled
        // with badge 0; approved is gone; accept is enabled with badge 5.
        if (authority[1] == 0) {
            tag.checkButton.setVisibility(View.GONE);
        } else {
            tag.checkButton.setVisibility(View.VISIBLE);
            if (Integer.parseInt(tasksCount.get(0)) > 0) {
                tag.checkButton.setEnabled(true);
            } else {
                tag.checkButton.setEnabled(false);
            }
            tag.view1.setBadgeCount(Integer.parseInt(tasksCount.get(0)));
        }
        if (authority[2] == 0) {
            tag.approvedButton.setVisibility(View.GONE);
        } else {
            tag.approvedButton.setVisibility(View.VISIBLE);
            if (Integer.parseInt(tasksCount.get(1)) > 0) {
                tag.approvedButton.setEnabled(true);
            } else {
                tag.approvedButton.setEnabled(false);
            }
            tag.view2.setBadgeCount(Integer.parseInt(tasksCount.get(1)));
        }
        if (authority[3] == 0) {
            tag.acceptButton.setVisibility(View.GONE);
        } else {
            tag.acceptButton.setVisibility(View.VISIBLE);
            if (Integer.parseInt(tasksCount.get(2)) > 0) {
                tag.acceptButton.setEnabled(true);
            } else {
                tag.acceptButton.setEnabled(false);
            }
            tag.view3.setBadgeCount(Integer.parseInt(tasksCount.get(2)));
        }
        // Listeners are set on hidden and disabled buttons too, but those receive no taps, so only
        // visible, enabled buttons reach the delegate.
        setAction(tag.changeButton, position, standbookBean, ButtonValue.change);
        setAction(tag.checkButton, position, standbookBean, ButtonValue.check);
        setAction(tag.approvedButton, position, standbookBean, ButtonValue.approved);
        setAction(tag.acceptButton, position, standbookBean, ButtonValue.accept);
        setAction(tag.recordButton, position, standbookBean, ButtonValue.record);
        return convertView;
    }

    /**
     * The delegate is read when the click happens, not when the listener is made, so a later
     * setInterfaceDelgate call also applies to rows already shown.
     */
    private void setAction(Button button, final int position,
                           final StandbookBean standbookBean, final ButtonValue value) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate == null) return;
                switch (value) {
                    case change:
                        delegate.clickChange(position, standbookBean);
                        break;
                    case check:
                        delegate.clickCheck(position, standbookBean);
                        break;
                    case approved:
                        delegate.clickApproved(position, standbookBean);
                        break;
                    case accept:
                        delegate.clickAccept(position, standbookBean);
                        break;
                    case record:
                        delegate.clickRecord(position, standbookBean);
                        break;
                }
            }
        });
    }

    /**
     * Looks up the row's text views and buttons and attaches one BadgeView each to the check,
     * approved and accept buttons; view1 to view3 follow that order.
     */
    class ViewHolder {
        private TextView subTtitle, detailtext;
        private Button changeButton, recordButton, checkButton, approvedButton, acceptButton;
        private BadgeView view1, view2, view3;

        public ViewHolder(View convertView) {
            this.subTtitle = (TextView) convertView.findViewById(R.id.bookTitle);
            this.detailtext = (TextView) convertView.findViewById(R.id.bookDetail);
            this.changeButton = (Button)
                    convertView.findViewById(R.id.bookChangeButton);
            this.recordButton = (Button) convertView.findViewById(R.id.recordButton);
            this.checkButton = (Button) convertView.findViewById(R.id.checkButton);
            this.approvedButton = (Button) convertView.findViewById(R.id.approvedButton);
            this.acceptButton = (Button) convertView.findViewById(R.id.acceptButton);
            view1 = new BadgeView(context);
            view1.setTargetView(checkButton);
            view2 = new BadgeView(context);
            view2.setTargetView(approvedButton);
            view3 = new BadgeView(context);
            view3.setTargetView(acceptButton);
        }
    }

    /**
     * Chooses which delegate method the listener built in setAction calls.
     */
    public enum ButtonValue {
        change, check, approved, accept, record
    }

    /**
     * Callbacks for the five row buttons; each one receives the row position and that row's bean.
     */
    public interface standingBookDelegate {
        void clickChange(int position, StandbookBean standbookBean);

        void clickCheck(int position, StandbookBean standbookBean);

        void clickRecord(int position, StandbookBean standbookBean);

        void clickApproved(int position, StandbookBean standbookBean);

        void clickAccept(int position, StandbookBean standbookBean);
    }
}
