/*
 * Shows the app-sharing page. A long press on the image decodes a QR code from its current
 * drawable and opens the decoded text in the browser. The bound ClickProxy handles going back and
 * opening the fixed record-filing site.
 */
package com.cydarex.about.ui;

import android.os.Bundle;

import com.baseclass.activity.BaseMvvmActivity;
import com.baseclass.vm.KBaseClickProxy;
import com.king.zxing.util.CodeUtils;
import com.cydarex.about.viewmodel.ShareActivityViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.uitils.BitmapUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ActivityShareBinding;

/***
 * 分享APP页面
 */
public class ShareActivity extends BaseMvvmActivity {

    private ShareActivityViewModel mState;

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(ShareActivityViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_share, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }


    @Override
    protected void observer() {

    }

    @Override
    public int getNavHostFragmentId() {
        // Returns 0 rather than a container id; no navigation host is used on this page.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is read after super.onCreate, which sets up data binding through the base
        // class.
        super.onCreate(savedInstanceState);
        //拿到view
        ActivityShareBinding viewBinding = (ActivityShareBinding) getBinding();
        //设置长按事件
        viewBinding.down.setOnLongClickListener(v -> {
            //长按从图片提取二维码
            String result = CodeUtils.parseQRCode(BitmapUtils.drawableToBitmap(viewBinding.down.getDrawable()));
            openUrlInBrowser(result);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }


    /**
     * Bound into the layout as clickProxy; doQuery is left empty because this page has nothing to
     * query.
     */
    public class ClickProxy extends KBaseClickProxy {

        @Override
        public void doQuery() {

        }

        public void back() {
            finish();
        }

        public void navigateToRecord() {
            openUrlInBrowser("https://beian.miit.gov.cn");
        }
    }
}
