/*
 * Callback that HomeChartsView invokes with its chart bean when its detail button is clicked.
 */
package com.cydarex.homepage.ui.normalpage.view;

import com.pelvodex.ele.bean.AttentionBarChartBean;

public interface HomeUseDetailClick {
    void click(AttentionBarChartBean chartBean);
}
