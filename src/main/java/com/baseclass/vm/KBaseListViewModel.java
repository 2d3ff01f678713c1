/*
 * Adds to KBaseViewModel the observable state a list page needs: the empty view, pull-to-refresh
 * and load-more states. It also adds a checkData hook that every concrete subclass must implement.
 */
package com.baseclass.vm;

import androidx.lifecycle.MutableLiveData;

import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.protocol.api.DataErrorException;

public abstract class KBaseListViewModel extends KBaseViewModel {
    //空页面状态, 理应是存“客户端”的状态, 与“服务端”数据无关.
    public final MutableLiveData<Integer> emptyViewState = new MutableLiveData<>();

    //下拉刷新状态, 理应是存“客户端”的状态, 与“服务端”数据无关.
    public final MutableLiveData<Boolean> pullRefreshState = new MutableLiveData<>();

    //加载更多状态需要预先设定, 理应是存“客户端”的状态, 与“服务端”数据无关。
    // 请求更多的时候，判断是否后面没数据了，没数据就告知UI，显示底部结束标记
    public final MutableLiveData<KRefreshLayout.LoadMoreState> loadMoreState = new MutableLiveData<>();

    public abstract boolean checkData();

    /**
     * Reports missing data through errorLiveData, the channel failedCallback also uses. The
     * message and result code come from a new DataErrorException. setValue must be called on the
     * main thread.
     */
    protected void setNoDataError() {
        DataErrorException exception = new DataErrorException();
        errorLiveData.setValue(new ApiException(exception.getMsg(), exception.getResultCode()));
    }

}
