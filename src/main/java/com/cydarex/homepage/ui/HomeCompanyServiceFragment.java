/*
 * Card fragment showing one company's service info. FirstPageFragment hands it a
 * CompanyServiceInfoModel through setData, and onCreateView binds the views and fills them from
 * that model. It then overrides the name, service time and date with the archived Company record
 * when one exists. The warning button opens WarnHomeActivity for that company.
 */
package com.cydarex.homepage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cydarex.homepage.model.normalpage.CompanyServiceInfoModel;
import com.cydarex.kingapputils.utils.DateUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.StringUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.warn.ui.WarnHomeActivity;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.fragment.BaseFragment;
import com.pelvodex.ele_manager.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HomeCompanyServiceFragment extends BaseFragment {

    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.warn)
    QMUIRoundButton warn;
    @BindView(R.id.buy)
    QMUIRoundButton buy;
    @BindView(R.id.serviceDateTitle)
    TextView serviceDateTitle;
    @BindView(R.id.serviceDate)
    TextView serviceDate;
    @BindView(R.id.serviceTime)
    TextView serviceTime;
    private Unbinder unbinder;
    private CompanyServiceInfoModel data;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_company, container, false);
        unbinder = ButterKnife.bind(this, view);
        // setData must be called before the view is created, because initView reads data only
        // once, here; with data null, every view keeps its layout state and no click listeners are
        // set.
        initView();
        return view;
    }

    private void initView() {
        if (data!=null) {
            companyName.setText(data.getCompanyName());
            serviceDate.setText(data.getDate());
            serviceTime.setText(data.getTimes()+"");
            // A positive warning count shows the warning background and a button with the count
            // formatted by StringUtils.formatInt; zero or less shows the normal background and
            // hides the button.
            if(data.getWarnNum()>0){
                background.setImageDrawable(ResUtils.getDrawable(R.drawable.services_warn));
                warn.setVisibility(View.VISIBLE);
                warn.setText(StringUtils.formatInt(data.getWarnNum()));
            }else{
                background.setImageDrawable(ResUtils.getDrawable(R.drawable.service_normal));
                warn.setVisibility(View.GONE);
            }
            buy.setVisibility(View.VISIBLE);
            Company company=ArchiveUtils.getCompany(data.getCompanyID());
            // When the archive holds this company, its name, service time and operate date replace
            // the values taken from the model.
            if(company!=null){
                companyName.setText(company.getName());
                serviceTime.setText(String.format(Locale.CHINA,"%d天",company.getServiceTime()));
                // The "%S" conversion prints the operate date in upper case.
                serviceDate.setText(String.format(Locale.CHINA,"%S",company.getOperateDate()));
            }
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, 1);
            warn.setOnClickListener(v->{
                //查看当前公司下的警告信息
                Intent intent = new Intent(getActivity(), WarnHomeActivity.class);
                // Passes the company id plus a start and an end TimeModel: the start comes from
                // DateUtils.getDateAgo(7) and the end is the current time.
                intent.putExtra("companyId",data.getCompanyID());
                Bundle bundle=new Bundle();
                bundle.putSerializable("startTime",new TimeModel(DateUtils.getDateAgo(7)));
                bundle.putSerializable("endTime",new TimeModel(new Date()));
                intent.putExtras(bundle);
                startActivity(intent);
            });
            buy.setOnClickListener(v->{

            });
        }
    }

    public void setData(CompanyServiceInfoModel data){
        // Only stores the model; the views read it in onCreateView, so a call after the view
        // exists does not refresh them.
        this.data=data;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }
}
