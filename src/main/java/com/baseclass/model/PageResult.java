/*
 * One page of a paged query result: the items, the total count, the zero-based page number and the
 * page size.
 */
package com.baseclass.model;

import java.util.List;

/**
 * 分页查询的一页：本页数据、总条数、页码（从 0 开始）与每页条数。
 */
public class PageResult<T> {
    private List<T> list;
    private long total;
    private int currentPage;
    private int pageSize;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 本页之后是否还有数据
     */
    public boolean checkHasMoreData() {
        // The cast makes the product long, so a large page number cannot overflow int. For
        // example, page 2 with size 10 and total 30 gives 3*10 = 30, which is not less than 30, so
        // there is no more data.
        return (long) (currentPage + 1) * pageSize < total;
    }
}
