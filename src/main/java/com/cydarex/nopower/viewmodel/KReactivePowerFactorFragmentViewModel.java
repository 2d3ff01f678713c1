/*
 * Holds the device ids for a power-factor chart page and loads its chart data through a
 * KPowerFactorRepo. A caller sets the id list with setDeviceList, then queryData hands that list
 * to the repo and publishes successful results to dataSource for observers.
 */
package com.cydarex.nopower.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.nopower.entity.KPowerFactorChartsModel;
import com.cydarex.nopower.repo.KPowerFactorRepo;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class KReactivePowerFactorFragmentViewModel extends KBaseListViewModel {
    public final MutableLiveData<List<KPowerFactorChartsModel>> dataSource=new MutableLiveData<>();
    private List<Long> deviceList=new ArrayList<>();
    /**
     * This repo is built with the inherited errorLiveData, and initRepository returns this same
     * instance.
     */
    private  final KPowerFactorRepo repo=new KPowerFactorRepo(errorLiveData);
    public KReactivePowerFactorFragmentViewModel(){
        super();
        itemTitle.set(ResUtils.getString(R.string.tab_power));
    }

    public void setDeviceList(List<Long> deviceList){
        this.deviceList=deviceList;
    }


    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        return true;
    }

    public List<Long> getDeviceList(){
        return deviceList;
    }

    public void queryData(){
        // Only a success status updates dataSource; with any other status, the last published
        // value stays.
        repo.queryFactor(deviceList,result->{
           if(result.getResponseStatus().isSuccess()){
               dataSource.setValue(result.getResult());
           }
        });
    }
}
