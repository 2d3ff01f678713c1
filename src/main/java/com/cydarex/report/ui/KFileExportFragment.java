/*
 * Lists report template files from the app's template folder and lets the user pick one, delete
 * one by swiping, or import more through a file manager. The ViewModel loads files into fileData,
 * and the observer pushes them into the adapter. Tapping a file row stores it in the
 * activity-scoped reportTemple, which the report screen observes, and then leaves this screen. The
 * header row opens a source picker, and the file manager it starts returns selected files to
 * mState.saveFiles.
 */
package com.cydarex.report.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baseclass.fragment.BaseMvvmFragment;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.kathline.library.common.ZFileManageHelp;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileConfiguration;
import com.kathline.library.content.ZFileContent;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.ui.view.swipe_recycleview.OnItemMenuClickListener;
import com.cydarex.kingapputils.ui.view.swipe_recycleview.SwipeMenuBridge;
import com.cydarex.kingapputils.ui.view.swipe_recycleview.SwipeMenuCreator;
import com.cydarex.kingapputils.ui.view.swipe_recycleview.SwipeMenuItem;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.api.KException;
import com.cydarex.report.ui.view.KFileExportAdapter;
import com.cydarex.report.ui.view.KFileExportHeaderAdapter;
import com.cydarex.report.ui.view.MarginDividerItemDecoration;
import com.cydarex.report.vm.KFileExportFragmentViewModel;
import com.cydarex.report.vm.KReportMainActivityViewModel;
import com.cydarex.uitils.FileHelps;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentFileExportBinding;

import java.util.Arrays;
import java.util.List;

/**
 * 模板选择
 */
public class KFileExportFragment extends BaseMvvmFragment{

    private FragmentFileExportBinding binding;
    private KFileExportFragmentViewModel mState;
    private KFileExportAdapter adapter;
    /**
     * Activity-scoped, so a template set here is seen by other fragments of the same activity.
     */
    private KReportMainActivityViewModel mShare;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(KFileExportFragmentViewModel.class);
        mShare = getActivityScopeViewModel(KReportMainActivityViewModel.class);
    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set(ResUtils.getString(R.string.select_template));
        // Loading happens here and again whenever the click proxy's doQuery runs.
        loadFile();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
    return new DataBindingConfig(R.layout.fragment_file_export, BR.vm, mState)
            .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void observer() {
        // Each emission replaces the whole adapter list (submitList notifies the list; setItems
        // alone leaves the rows on screen as they were).
        mState.fileData.observe(getViewLifecycleOwner(), fileBeans -> adapter.submitList(fileBeans));
    }

    @Override
    protected void clearReferences() {

    }
    @Override
    protected void initCustomView() {
        // adapter is created here and used by the fileData observer, so it must exist before the
        // first list arrives.
        binding = (FragmentFileExportBinding) getBinding();
        adapter = new KFileExportAdapter();
        binding.content.setLayoutManager(new LinearLayoutManager(mActivity));
        // The menu creator is a field lambda, so getResources and mActivity are read only when a
        // row's menu is built.
        binding.content.setSwipeMenuCreator(swipeMenuCreator);
        binding.content.addItemDecoration(
                new MarginDividerItemDecoration(
                        mActivity,
                        DividerItemDecoration.VERTICAL,
                        (int) ResUtils.getDimens(R.dimen.item_decoration_margin)));
        binding.content.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int pos) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                // -1: right-side menu
                if (direction == -1) {
                    // The adapter row and the ViewModel entry are removed by the same index, so
                    // both lists must stay in the same order for the right file to be deleted.
                    adapter.deleteItem(pos);
                    mState.removedFile(pos);
                }
            }
        });
        QuickAdapterHelper helper = new QuickAdapterHelper.Builder(adapter).build();
        KFileExportHeaderAdapter headerAdapter  = new KFileExportHeaderAdapter();
        // Tapping the header opens the import-source picker built in showDatePicker.
        headerAdapter.setOnItemClickListener((adapter1, view, position) -> {
            showDatePicker();
        });
        binding.content.setHelper(helper);
        binding.content.addHeader(headerAdapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // position indexes fileData directly; a directory row is not stored as the template
            // but still closes the screen.
            if (KArrayUtils.isNotEmpty(mState.fileData.getValue())) {
                ZFileBean zFileBean = mState.fileData.getValue().get(position);
                if (zFileBean != null) {
                    if (zFileBean.isFile()) {
                        mShare.reportTemple.setValue(zFileBean);
                    }
                    // navigateUp returns false when there is no earlier destination, so the
                    // activity is finished instead.
                    if (!nav().navigateUp()) {
                        mActivity.finish();
                    }
                }
            }
        });
    }
    /**
     * Each row gets a single delete item on the right side, at full row height, with its width
     * taken from a dimension resource.
     */
    private final SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity).setBackground(R.color.red2)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height);
        rightMenu.addMenuItem(deleteItem);
    };

    /**
     * Shows a one-level picker with three sources. On selection, the matching path constant is
     * written into the file manager configuration, which is then started with a callback for the
     * result.
     */
    private void showDatePicker() {
        //选项1
        String[] datas = new String[]{"QQ", "微信", "本机"};
        List items_1 = Arrays.asList(datas);  //选项1 ： QQ，微信，本机
        //条件选择器构造
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity,
                (option1Index, option2, option3, v) -> {
                    String path = "";
                    // Index 0 and index 1 pick the two named path constants; index 2 leaves path
                    // at its initial value.
                    if (option1Index == 0) {
                        //qq文件
                        path = "ZFILE_QQ_FILE_PATH";
                    } else if (option1Index == 1) {
                        //微信文件
                        path = "ZFILE_WECHAT_FILE_PATH";
                    }
                    ZFileConfiguration zFileConfiguration = ZFileContent.getZFileConfig();
                    zFileConfiguration.setBoxStyle(2);
                    zFileConfiguration.setFilePath(path);
                    ZFileContent.getZFileHelp().setConfiguration(zFileConfiguration).start(mActivity, (requestCode, resultCode, data) -> {
                        // The selection is read back from the activity result; a null or empty
                        // selection leaves the list unchanged.
                        List<ZFileBean> selectData = ZFileManageHelp.getInstance().getSelectData(mActivity, requestCode, resultCode, data);
                        if (selectData != null && selectData.size() > 0) {//判断是否拿到了文件集合
                            mState.saveFiles(selectData);
                        }
                    });                }).build();

        pvOptions.setPicker(items_1);//单级选择器
        //展示选择器
        pvOptions.show();
    }

    /**
     * 加载本地模板文件
     */
    public void loadFile() {
        // If FileHelps cannot resolve the folder, the KException is only printed, and the list
        // keeps its previous contents.
        try {
            mState.getFile(FileHelps.getReportTempleFilePath(mActivity));
        } catch (KException e) {
            e.printStackTrace();
        }
    }
    /**
     * Passed to the layout as the clickProxy binding variable.
     */
    public class ClickProxy extends BaseClickProxy {
        @Override
        public void doQuery() {
            loadFile();
        }

        public void back() {
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }



        /**
         * Unlike the adapter click handler, this stores any ZFileBean, directory or not, and
         * always leaves the screen.
         */
        public void onRecycleItemClick(int position, Object item, int type) {
            if(item instanceof ZFileBean){
                ZFileBean zFileBean = (ZFileBean) item;
                mShare.reportTemple.setValue(zFileBean);
                back();
            }
        }
    }


}
