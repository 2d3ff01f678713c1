/*
 * Lets the user reorder companies by drag and drop and save the new order. The fragment-scoped
 * view model loads its data in prepareData. A long press on an adapter row starts an
 * ItemTouchHelper drag. Each completed move pushes the reordered list to the view model and sets
 * hasChange. The top bar save button persists the order and navigates back. Back presses go
 * through ClickProxy.back, which asks for confirmation only when hasChange is set.
 */
package com.cydarex.about.ui;

import androidx.activity.OnBackPressedDispatcher;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.vm.KBaseClickProxy;
import com.cydarex.about.ui.view.CompanySortAdapter;
import com.cydarex.about.viewmodel.CompanySortFragmentViewModel;
import com.cydarex.homepage.ui.view.DragItemCallBack;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.WidgetUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentCompanySortBinding;

import java.util.List;

/**
 *ClassName CompanySortFragment
 *
 * @description 企业排序fragment
 */
public class CompanySortFragment extends BaseMvvmFragment {

	private CompanySortFragmentViewModel mState;

	private FragmentCompanySortBinding mBinding;

	private ClickProxy clickProxy;

	private CompanySortAdapter adapter;

	//数据是否发生了变化
	private boolean hasChange=false;

	@Override
	protected void initViewModel() {
		mState = getFragmentScopeViewModel(CompanySortFragmentViewModel.class);
	}

	@Override
	protected DataBindingConfig getDataBindingConfig() {
		// The proxy is kept in a field because the save button and handleBackPressed call this
		// same instance.
		clickProxy = new ClickProxy();
		return new DataBindingConfig(R.layout.fragment_company_sort, BR.vm, mState).addBindingParam(BR.clickProxy, clickProxy);
	}

	@Override
	protected void prepareData() {
		mState.prepareData();
	}

	@Override
	protected void initCustomView() {
		mBinding = (FragmentCompanySortBinding) getBinding();
		initView();
		// This turns on the base class back handling that ends in handleBackPressed.
		setOnBackPressedEnable(true);
	}

	private void initView() {

		mState.itemTitle.set(ResUtils.getString(R.string.title_company_sort));

		// 1000 is the button id. After saving, doNavBack is called directly, which skips the
		// unsaved-changes prompt.
		mBinding.topbar.addRightTextButton(ResUtils.getString(R.string.title_save), 1000).setOnClickListener(view -> {
			mState.saveCompanyOrder();
			clickProxy.doNavBack();
		});

		adapter = new CompanySortAdapter(mActivity);
		WidgetUtils.initRecyclerView(mBinding.recycleView, 0);
		mBinding.recycleView.setAdapter(adapter);
		// DragItemCallBack wraps the adapter, so drag gestures reorder the adapter's data and
		// report back through its move listener.
		ItemTouchHelper itemTouchHelper =new ItemTouchHelper(new DragItemCallBack(adapter));
		itemTouchHelper.attachToRecyclerView(mBinding.recycleView);
		adapter.setOnItemLongMoveListener(new CompanySortAdapter.OnItemLongMoveListener<Company>() {
			@Override
			public void OnItemLongMove(RecyclerView.ViewHolder holder, Company model, int position) {
				// The drag starts explicitly from the adapter's long-press callback, using the
				// ViewHolder of the pressed row.
				itemTouchHelper.startDrag(holder);
			}

			@Override
			public void OnItemHasMove(List<Company> data, int fromPosition, int toPosition) {
				// The view model gets the full reordered list after every move, but nothing is
				// persisted until saveCompanyOrder runs.
				mState.setCompanyOder(data);
				hasChange=true;
			}
		});

	}

	/**
	 * 数据变化提示框
	 */
	private void changeTip() {
		// With no change nothing is shown; back() only calls this method when hasChange is true.
		if(hasChange){
			KDialogUtils.showDoubleDialog(mActivity,ResUtils.getString(R.string.tip),ResUtils.getString(R.string.change_tip), ResUtils
					.getString(R.string.dialog_sure), view -> {
				// Confirming leaves without saving, so the reordering is discarded. The empty
				// cancel handler just closes the dialog and keeps the user here.
				clickProxy.doNavBack();
			}, ResUtils.getString(R.string.dialog_cancel), view -> {
			});
		}

	}

	@Override
	protected void observer() {

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void clearReferences() {

	}

	@Override
	protected void handleBackPressed(OnBackPressedDispatcher onBackPressedDispatcher) {
		// System back follows the same path as the layout's back button.
		clickProxy.back();
	}



	public class ClickProxy extends KBaseClickProxy {

		@Override
		public void doQuery() {

		}

		public void back(){
			if(!hasChange){
				doNavBack();
			}else {
				changeTip();
			}
		}

		public void doNavBack() {
			// navigateUp returns false when there is no back stack entry; in that case the host
			// activity is finished.
			if (!nav().navigateUp()) {
				mActivity.finish();
			}
		}



	}
}
