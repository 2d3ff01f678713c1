/*
 * Shows one warning event's item list and lets the user ask for it to be recovered. The event
 * comes from the Intent, either as a serialised object or as a push frame string, and is stored in
 * the activity-scoped WarnDetailViewModel. The adapter's action calls recoverEvent and shows a
 * HUD. The recoverResult observer hides the HUD and, on success, marks the event and sets the
 * result code that the list page listens for. doFail also hides the HUD.
 */
package com.cydarex.warn.ui;

import android.content.Intent;
import android.os.Bundle;

import com.baseclass.activity.BaseMvvmActivity;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.datastore.CopyUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.cydarex.warn.ui.view.WarnDetailDecoration;
import com.cydarex.warn.ui.view.WarnDetailPageAdapterView;
import com.cydarex.warn.vm.WarnDetailViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;

public class WarningDetailActivity extends BaseMvvmActivity {

    /**
     * WarnPageFragment compares the result code with this value to decide whether to update its
     * row.
     */
    public static final int EVENT_STATE_RECOVER_CHANGE_TAG = 10000;

    private WarnDetailViewModel mState;

    public class ClickProxy {
        public void back() {
            finish();
        }
    }

    @Override
    protected void initViewModel() {
        mState = getActivityScopeViewModel(WarnDetailViewModel.class);
        // Loaded here so that the event is already in mState when getDataBindingConfig reads its
        // status.
        getPreData();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter gets the event's status when the binding is built. Its callback starts the
        // recover request and shows the HUD, which the observer or doFail later hides.
        DataBindingConfig dataBinding = new DataBindingConfig(R.layout.activity_attention_warning_detail, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                .addBindingParam(BR.adapter, new WarnDetailPageAdapterView(
                        this,
                        mState.getEvent().getStatus(),
                        () -> {
                            mState.recoverEvent();
                            showHud();
                        }))
                .addBindingParam(BR.divider, new WarnDetailDecoration(
                        this, 1, R.drawable.divider_list, 15));
        return dataBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void observer() {
        mState.recoverResult.observe(this, recover -> {
            dismissHud();
            // The station's answer decides: only an accepted recover marks the event handled.
            if (!Boolean.TRUE.equals(recover)) {
                showShortToast(R.string.tip_failure);
                return;
            }
            mState.setRecover();
            showShortToast(R.string.tip_success);
            setResult(EVENT_STATE_RECOVER_CHANGE_TAG);
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored Intent so that getPreData reads the new event and not the one the
        // activity first opened with.
        setIntent(intent);
        getPreData();
    }

    @Override
    protected void doFail() {
        dismissHud();
    }

    private void getPreData() {
        // When opened from the list, the Intent carries a serialised "event". Otherwise the
        // "push_content" frame string is parsed. An empty or missing frame leaves the state
        // unchanged.
        // The detail marks its own copy (setRecover); the list marks its row on the result.
        EventBase eventBase = CopyUtils.multiCopy((EventBase) getIntent().getSerializableExtra("event"));
        if (eventBase != null) {
            mState.data.setValue(eventBase.getItemList());
            mState.setEvent(eventBase);
        } else {
            String frame = getIntent().getStringExtra("push_content");
            parPushFrame(frame);
        }
    }

    @Override
    public int getNavHostFragmentId() {
        // Returns 0 because this activity has no navigation host fragment.
        return 0;
    }

    private void initView() {
        mState.itemTitle.set(getString(R.string.event_title_string));
    }

    private void parPushFrame(String frame) {
        if (!StringUtils.isEmpty(frame)) {
            mState.parseFrame(frame);
        }
    }
}
