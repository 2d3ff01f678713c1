/*
 * Chart marker popup that fills two text views from the highlighted entry and then sits centred
 * above the touched point. The first view shows the value, which is a candle's high or else the
 * raw y; the second shows an x label looked up in a list the caller supplies.
 */
package com.cydarex.state.ui.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.pelvodex.ele_manager.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * 折线图点击  自定义弹出显示数据View
 *
 */
public class DetailMarkView extends MarkerView {
    private TextView mTvContent;
    private TextView mDateContent;
    /**
     * Labels indexed by entry x; the list is stored as given, not copied, so the owner's later
     * changes show on the next refresh.
     */
    private List<String> xValues;

    public DetailMarkView(Context context, int layoutResource, List<String> xValues) {
        super(context, layoutResource);
        this.xValues = xValues;
        mTvContent = (TextView) findViewById(R.id.tvContent);
        mDateContent = (TextView) findViewById(R.id.dateContent);
    }

    // 每次markerview回调重绘的时候会被调用
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        if (entry instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) entry;
            mTvContent.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            mTvContent.setText("" + entry.getY());
        }
        if (!ArrayUtils.isEmpty(xValues)) {
            // x wraps around the list length: with 5 labels, x = 7 shows label 2, and a fractional
            // x is truncated by the int cast.
            mDateContent.setText(xValues.get((int) (entry.getX() % xValues.size())));
        } else {
            mDateContent.setText("" + ((int) entry.getX()));
        }
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so its bottom centre
        // sits on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    /**
     * 关于浮点型数据统计，只针对金额统计
     */
    public String concat(float str, String currency) {
        // Rounds half-up to two places through BigDecimal, so 7.5f becomes 7.50, then adds the
        // currency prefix and the 元 suffix.
        return currency + new BigDecimal(str).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "元";
    }
}
