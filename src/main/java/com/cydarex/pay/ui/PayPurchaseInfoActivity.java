/*
 * Read-only screen listing the company, device and remaining-electricity figures of the
 * PayCompanyBean passed as the serializable extra "PayCompanyBean", which PayFragment sends from
 * its balance query action. onCreate sets the layout before initTitle and initview because both
 * look up views in it.
 */
package com.cydarex.pay.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvodex.ele.bean.PayCompanyBean;
import com.pelvodex.ele.bean.PayRemianElecBean;
import com.pelvodex.ele.view.TitleView;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.BaseActivity;

/**
 * 剩余电量界面
 *
 */
public class PayPurchaseInfoActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_remain_elec);

		initTitle();
		initview();
	}

	private void initview() {
		// The extra must be present, since the name accesses below call methods on this bean
		// without a null check.
		PayCompanyBean payCompanyBean = (PayCompanyBean) getIntent().getSerializableExtra("PayCompanyBean");
		// 公司名称
		TextView remain_elec_company = (TextView) findViewById(R.id.remain_elec_company);
		// 设备名称
		TextView remain_elec_device = (TextView) findViewById(R.id.remain_elec_device);

		// 开始时间
		TextView remain_elec_start_time = (TextView) findViewById(R.id.remain_elec_start_time);
		// 拨次数
		TextView remain_elec_times = (TextView) findViewById(R.id.remain_elec_times);
		// 用户设定的报警购电金额
		TextView remain_elec_money = (TextView) findViewById(R.id.remain_elec_money);
		// 总购电金额
		TextView remain_elec_totalMoney = (TextView) findViewById(R.id.remain_elec_totalMoney);

		// 剩余电量
		TextView remain_elec_remain_elec = (TextView) findViewById(R.id.remain_elec_remain_elec);
		// 超支电量
		TextView remain_elec_over_elec = (TextView) findViewById(R.id.remain_elec_over_elec);

		// 总购电量
		TextView remain_elec_total_elec = (TextView) findViewById(R.id.remain_elec_total_elec);

		// 欠费总电量
		TextView remain_elec_owe_elec = (TextView) findViewById(R.id.remain_elec_owe_elec);
		//报警电量
		TextView remain_elec_warning_elec = (TextView) findViewById(R.id.remain_elec_warning_elec);
		//故障电量
		TextView remain_elec_problem_elec = (TextView) findViewById(R.id.remain_elec_problem_elec);

		// Appending "" turns any value into text, so a null name shows as the word "null".
		remain_elec_company.setText(payCompanyBean.getCompanyName() + "");
		remain_elec_device.setText(payCompanyBean.getEquipmentName() + "");

		PayRemianElecBean payRemianElecBean = payCompanyBean.getPayRemianElecBean();
		// Without a balance record only the two names are filled, and the other fields keep
		// whatever text the layout defines.
		if(payRemianElecBean != null){
			remain_elec_start_time.setText(payRemianElecBean.getStartTime() + "");
			remain_elec_times.setText(payRemianElecBean.getTimes() + "");
			remain_elec_money.setText(payRemianElecBean.getMoney() + "");
			remain_elec_totalMoney.setText(payRemianElecBean.getTotalMoney() + "");
			remain_elec_remain_elec.setText(payRemianElecBean.getRemainElec() + "");
			remain_elec_over_elec.setText(payRemianElecBean.getOverElec() + "");
			remain_elec_total_elec.setText(payRemianElecBean.getTotalElec() + "");
			remain_elec_owe_elec.setText(payRemianElecBean.getOweElec() + "");

			remain_elec_warning_elec.setText(payRemianElecBean.getWarningElec() + "");
			remain_elec_problem_elec.setText(payRemianElecBean.getProblemElec() + "");
		}

	}

	private void initTitle() {
		TitleView tv_purchase_info_title = (TitleView)findViewById(R.id.remain_elec_title);
		tv_purchase_info_title.setTitleText(getString(R.string.pay_query_elec_info));
		tv_purchase_info_title.setLeftBackground(R.drawable.back);
		// The back icon on the left closes this screen and returns to the caller.
		tv_purchase_info_title.setLeftListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PayPurchaseInfoActivity.this.finish();
			}
		});
	}

}
