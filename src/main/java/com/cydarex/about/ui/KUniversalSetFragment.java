/*
 * Builds the general settings list as one QMUI group section. The section holds entries for theme,
 * font size, warning notifications, reverse mode, scene choice and company sort. The notification
 * switch takes its state from KNotificationUtils when built, and again on every onResume through
 * mState.notificationEnable. The reverse switch writes to mState.openReverse, whose observer
 * stores the value in the App user settings. Choosing a different scene stores it per user in
 * MMKV, publishes it on the application-scoped SharedViewModel and closes the hosting activity.
 */
package com.cydarex.about.ui;

import android.view.ViewGroup;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.vm.KBaseClickProxy;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.cydarex.about.viewmodel.KUniversalSetFragmentViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserScene;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.KNotificationUtils;
import com.pelvodex.app.App;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentKUniversalAdjustBinding;

import java.util.List;

public class KUniversalSetFragment extends BaseMvvmFragment {
    private KUniversalSetFragmentViewModel mState;
    
    private FragmentKUniversalAdjustBinding mBinding;
    
    private QMUICommonListItemView warnNotification;
    
    private QMUICommonListItemView openReverse;
    
    private SharedViewModel sharedViewModel;
    
    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(KUniversalSetFragmentViewModel.class);
        // The application scope lets the sceneId set here be seen outside this fragment.
        sharedViewModel = getApplicationScopeViewModel( SharedViewModel.class );
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_k_universal_adjust,BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void clearReferences() {
        
    }
    
    @Override
    protected void observer() {
        // warnNotification stays null until initView runs, hence the checks. When notifications
        // are allowed, the switch is enabled and shows the app-level flag. Otherwise it is greyed
        // out and unchecked.
        mState.notificationEnable.observe( this, aBoolean -> {
            if (aBoolean){
                if (warnNotification != null){
                    warnNotification.getSwitch().setEnabled( true );
                    warnNotification.getSwitch().setChecked( KNotificationUtils.areOpenNotifications() );
                }
            } else {
                if (warnNotification != null){
                    warnNotification.getSwitch().setEnabled( false );
                    warnNotification.getSwitch().setChecked( false );
                }
            }
        } );
        
        // openReverse is not null-checked, so a value must not arrive before initView has created
        // the item. The switch only gets its selected state here. Every value, including the first
        // one observed, is written to the App user settings.
        mState.openReverse.observe( getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean){
                openReverse.getSwitch().setSelected( true );
            } else {
                openReverse.getSwitch().setSelected( false );
            }
            App.getInstance().getUserSetInfo().setOpenReverse( aBoolean );
        } );
    }

    @Override
    protected void initCustomView() {
        // The binding must be stored before initView, which builds every item through
        // mBinding.groupListView.
        mBinding = (FragmentKUniversalAdjustBinding) getBinding();
        initView();

    }
    
    private void initView(){
        mState.itemTitle.set( ResUtils.getString( R.string.universal_set ) );
        QMUICommonListItemView theme =
                mBinding.groupListView.createItemView(ResUtils.getString( R.string.universal_set_theme ));
        theme.setAccessoryType( QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON );

        QMUICommonListItemView fontAdjustItemView =
                mBinding.groupListView.createItemView(ResUtils.getString( R.string.universal_set_font ));
        fontAdjustItemView.setAccessoryType( QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON );
        
        warnNotification =
                mBinding.groupListView.createItemView(ResUtils.getString( R.string.universal_warn_notification ));
        warnNotification.setAccessoryType( QMUICommonListItemView.ACCESSORY_TYPE_SWITCH );
        // The switch starts checked only when system notifications are allowed and the app-level
        // flag is also on.
        if (KNotificationUtils.areNotificationsEnabled() && KNotificationUtils.areOpenNotifications()){
            warnNotification.getSwitch().setChecked( true );
        } else {
            warnNotification.getSwitch().setChecked( false );
        }
        // Listeners are attached after the initial setChecked, and a disabled switch is only set
        // by the observer, so restoring the state does not call setNotification.
        warnNotification.getSwitch().setOnCheckedChangeListener( (buttonView, isChecked) -> {
            if (buttonView.isEnabled()) setNotification( isChecked );
        } );
        
        // A tap on the switch while system notifications are off opens the dialog that leads to
        // the permission settings.
        warnNotification.getSwitch().setOnClickListener( click -> {
            if (!KNotificationUtils.areNotificationsEnabled()){
                showNotificationDialog();
            }
        } );
        
        openReverse = mBinding.groupListView.createItemView(ResUtils.getString( R.string.universal_open_reverse ));
        openReverse.setAccessoryType( QMUICommonListItemView.ACCESSORY_TYPE_SWITCH );
        if (App.getInstance().getUserSetInfo().isOpenReverse()){
            openReverse.getSwitch().setChecked( true );
        } else {
            openReverse.getSwitch().setChecked( false );
        }
        // The observer on mState.openReverse does the saving, so the listener only forwards the
        // new state.
        openReverse.getSwitch().setOnCheckedChangeListener( (buttonView, isChecked) -> {
            mState.openReverse.setValue( isChecked );
        } );

        QMUICommonListItemView sceneSet = mBinding.groupListView.createItemView(ResUtils.getString( R.string.scence ));
        // The stored scene id is keyed by the user id. The detail text shows the name of the first
        // scene with that id; if no scene matches, the detail stays blank.
        Integer id = MMKVUtils.getIntData("APP_SCENE_KEY" + ArchiveUtils.getUser().getId());
        List<UserScene> userScene = ArchiveUtils.getUserScene();
        userScene.stream().filter(s -> s.getSceneId() == id.intValue())
                .findFirst().ifPresent(u -> sceneSet.setDetailText(u.getSceneName()) );
        sceneSet.setAccessoryType( QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON );
        
        QMUICommonListItemView consort =
                mBinding.groupListView.createItemView(ResUtils.getString( R.string.title_company_sort ));
        consort.setAccessoryType( QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON );
        
        QMUICommonListItemView notificationSetItemView =
                mBinding.groupListView.createItemView(ResUtils.getString( R.string.universal_notification_settings ));
        notificationSetItemView.setAccessoryType( QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON );
        
        // The 20dp icon size is converted to pixels for this display.
        int size = QMUIDisplayHelper.dp2px(mActivity, 20);

        // Items appear in the order they are added. openReverse has no click handler, so only its
        // switch reacts.
        QMUIGroupListView.newSection(mActivity)
                .setTitle( "智慧云平台" )
                .setLeftIconSize(size, ViewGroup.LayoutParams.WRAP_CONTENT)
                .addItemView(theme,v->{
                    startActivity( ChangeThemeActivity.class );
                })
                .addItemView( fontAdjustItemView, v->{
                    nav().navigate(R.id.action_universalSetFragment_to_fontSizeAdjustFragment);
                } )
                .addItemView( warnNotification, view -> {
                    if (!KNotificationUtils.areNotificationsEnabled()){
                        showNotificationDialog();
                    }
                } )
                .addItemView( openReverse, null )
                .addItemView( sceneSet, view -> {
                    showSceneDialog( sceneSet );
                } )
                .addItemView( consort,view -> {
                    // The current destination id is passed along with the action, so the
                    // navigation targets this fragment's action.
                    safeNavigate(R.id.action_universalSetFragment_to_company_sort_fragment,
                            R.id.universalSetFragment);
                } )
                .setMiddleSeparatorInset(QMUIDisplayHelper.dp2px(mActivity, 16), 0)
                .addTo(mBinding.groupListView);


    }
    
    /**
     * The menu lists scene names in userScene order, so which indexes userScene directly. The
     * stored, published and closing steps run only when no scene is set yet or the choice differs.
     * For example, with sceneId 3, picking the scene with id 3 does nothing, while picking id 5
     * stores 5, publishes it and finishes the activity.
     */
    private void showSceneDialog(QMUICommonListItemView sceneSet) {
        List<UserScene> userScene = ArchiveUtils.getUserScene();
        KDialogUtils.showSingleMenuDialog( mActivity, ResUtils.getString( R.string.scence_set ),
                userScene.stream().map( UserScene::getSceneName ).toArray( String[]::new ), (dialog, which) -> {
                    if (sharedViewModel.sceneId.getValue() == null
                            || userScene.get( which ).getSceneId() != sharedViewModel.sceneId.getValue()){
                        sceneSet.setDetailText( userScene.get( which ).getSceneName() );    
                        MMKVUtils.putInt("APP_SCENE_KEY" + ArchiveUtils.getUser().getId(), userScene.get(which).getSceneId());
                        sharedViewModel.sceneId.setValue( userScene.get( which ).getSceneId() );
                        mActivity.finish();
                    }
        } );
    }

    /**
     * Turning on calls openNotification only when system notifications are allowed; otherwise it
     * shows the permission dialog. Turning off always calls closeNotification.
     */
    private void setNotification(boolean isOpen){
        if (isOpen){
            if (KNotificationUtils.areNotificationsEnabled()){
                KNotificationUtils.openNotification();
            } else {
                showNotificationDialog();
            }
        } else {
            KNotificationUtils.closeNotification();
        }
    }
    
    /**
     * Shows a dialog with an empty title and a single settings action, which opens the system
     * notification permission page.
     */
    private void showNotificationDialog(){
        KDialogUtils.showSingleDialog(mActivity,"",
                ResUtils.getString(R.string.open_notification_tip),
                ResUtils.getString( R.string.setting ), view -> {
            KNotificationUtils.openNotificationPermission(mActivity);
        } );
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the system flag here means a return from system settings enables or disables
        // the switch through the notificationEnable observer.
        mState.setNotificationEnabled(KNotificationUtils.areNotificationsEnabled());
    }

    @Override
    protected void prepareData() {
        
    }
    
    public class ClickProxy extends KBaseClickProxy {
        
        public void back() {
            // navigateUp returns false when there is nowhere left to go back to in this graph, so
            // the whole activity closes instead.
            if(!nav().navigateUp()) {
                mActivity.finish();
            }
        }


        @Override
        public void doQuery() {
        }
    }
}
