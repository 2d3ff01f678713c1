/*
 * Generic container fragment that shows a four-column grid of PageInfo entries through data
 * binding to a ContainerFragmentViewModel. Subclasses fill the grid with setData and setTitle.
 * Item clicks reach ClickProxy from the layout binding, which calls checkPermission and then
 * doItemClick; by default this navigates either to a navigation destination id or, by reflection
 * on a class path, to an activity, with the page's params passed in a Bundle. Long clicks always
 * go to the destination id.
 */
package com.baseclass.fragment;

import android.os.Bundle;
import android.view.View;

import com.baseclass.view.WidgetItemAdapter;
import com.baseclass.view.recycle.GridDividerItemDecoration;
import com.baseclass.view.recycle.XGridLayoutManager;
import com.baseclass.vm.ContainerFragmentViewModel;
import com.bin.david.form.utils.DensityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.page.model.PageInfo;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele.utils.Mlog;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentContainerLayoutBinding;

import java.util.List;
import java.util.Map;

/**
 * 通用的装入容器
 */
public abstract class BaseContainerFragment extends BaseMvvmFragment {
    /**
     * Created in getDataBindingConfig; it is null until the binding config has been built.
     */
    protected ClickProxy clickProxy;
    private ContainerFragmentViewModel mViewModel;
    private FragmentContainerLayoutBinding mBinding;

    @Override
    protected void initViewModel() {
        // getDataBindingConfig passes mViewModel into the binding, so this must run first or the
        // layout gets a null vm.
        mViewModel = getFragmentScopeViewModel(ContainerFragmentViewModel.class);
        initOtherViewModel();
    }

    /**
     * 提供实现的vm
     */
    protected void initOtherViewModel() {

    }

    /**
     * 子类可以监听vm里面的livedata
     */
    @Override
    protected void observer() {

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // A new proxy is made each time the config is built, and the binding and navToPage share
        // it.
        clickProxy = new ClickProxy();
        // 数字为布局中绑定变量的BR id
        return new DataBindingConfig(R.layout.fragment_container_layout, BR.vm, mViewModel)
                .addBindingParam(BR.adapter, new WidgetItemAdapter(mActivity))
                .addBindingParam(BR.clickProxy, clickProxy);
    }

    /**
     * 设置数据
     *
     * @param pageInfos
     */
    protected void setData(List<PageInfo> pageInfos) {
        // A null or empty list is ignored, so the grid keeps its previous items.
        if (CollectionUtils.isNotEmpty(pageInfos)) {
            mViewModel.widgetList.setValue(pageInfos);

        }
    }

    protected void setTitle(String title) {
        mViewModel.itemTitle.set(title);
    }

    /**
     * 加载布局，设置列表布局，并且添加间隔
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = (FragmentContainerLayoutBinding) getBinding();
        // The four spans here match the four columns given to the divider below, which is 2 dp
        // wide.
        mBinding.recyclerView.setLayoutManager(new XGridLayoutManager(mActivity, 4));
        //添加间隔
        mBinding.recyclerView.addItemDecoration(new GridDividerItemDecoration(mActivity, 4, DensityUtils.dp2px(mActivity, 2), ResUtils.getColor(R.color.xui_config_color_separator_light_phone)));
    }


    /**
     * 处理item点击事件,
     *
     * @param pageInfo
     */
    protected void doItemClick(PageInfo pageInfo, int position) {
        //跳转activity or fragment
        navToPage(pageInfo);

    }

    protected void navToPage(PageInfo pageInfo) {
        clickProxy.navToPage(pageInfo);
    }

    /**
     * 检测是否有权限
     *
     * @return
     */
    public boolean checkPermission(PageInfo pageInfo, int position) {
        // Allows every item by default; an override that returns false blocks the item and shows
        // the no-permission toast.
        return true;
    }


    /**
     * 清理一些引用，如监听器
     */
    @Override
    protected void clearReferences() {

    }

    public class ClickProxy {
        public void itemClick(int type, Object data, int position) {
            //点击item
            if (data instanceof PageInfo) {
                PageInfo pageInfo = (PageInfo) data;
                if (!checkPermission(pageInfo, position)) {
                    showLongToast(ResUtils.getString(R.string.no_permission_tips));
                    return;
                }
                doItemClick(pageInfo, position);
            }

        }

        /**
         * 可以传参
         *
         * @param pageInfo
         */
        private void navToPage(PageInfo pageInfo) {
            Map<String, String> paramsMap = pageInfo.getParamsMap();
            Bundle bundle = new Bundle();
            // Every param is copied as a String extra under the same key.
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            try {


                // A non-zero destination id wins, and the class path is ignored; only an id of 0
                // falls back to launching the activity by class name.
                if (pageInfo.getDestinationId() != 0) {//底层装置页面、功能页面
                    nav().navigate(pageInfo.getDestinationId(), bundle);
                    return;
                } else {//对象详情页，跳转activity
                    Class<?> activityClass = Class.forName(pageInfo.getClassPath());
                    startActivity(activityClass, bundle);
                }
            } catch (IllegalArgumentException e) {
                // Navigation failures and unknown class names are logged and swallowed, so the
                // click does nothing.
                ULog.eTag(mLogTag, e);
            } catch (ClassNotFoundException e) {
                ULog.eTag(mLogTag, "Class not found: " + pageInfo.getClassPath(), e);
            }

        }


        public void back() {
            // navigateUp returns false when there is nothing left to pop, and the host activity is
            // then closed.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        /**
         * 长按item，跳转到抽象页面，可以设置
         *
         * @param viewType
         * @param data
         * @param position
         */
        public void itemLongClick(int viewType, Object data, int position) {
            if (data instanceof PageInfo) {
                PageInfo pageInfo = (PageInfo) data;
                try {
                    // Passes no arguments, unlike a normal click, and does not check permission;
                    // any IllegalArgumentException from navigation is only logged.
                    nav().navigate(pageInfo.getDestinationId(), null);
                } catch (IllegalArgumentException e) {
                    Mlog.loge(mLogTag, e);
                }

            }
        }
    }
}
