package com.cydarex.kingapputils.ui.base.repo;

/**
 * 数据仓库基类：页面或 ViewModel 结束时通过 stopNet 中断正在进行的请求。
 */
public abstract class BaseRepository {

    public abstract void stopNet();
}
