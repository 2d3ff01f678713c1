/*
 * Holds the company list for a sorting screen and the order the user chooses for it. prepareData
 * loads the stored order map and all companies. setCompanyOder replaces the list and rebuilds the
 * map from list positions. saveCompanyOrder persists the map and stamps each company with the same
 * reverse index, so the first item gets the highest value.
 */
package com.cydarex.about.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanySortFragmentViewModel extends KBaseViewModel {

    public final MutableLiveData<List<Company>> data = new MutableLiveData<>();

    private Map<Long, Integer> companyOrder;

    @Override
    protected BaseRepository initRepository() {
        return null;
    }

    @Override
    public void prepareData() {
        super.prepareData();
        companyOrder = KPreferenceUtils.getCompanyOrder(KPreferenceUtils.PreferenceItem.COMPANY_ORDER);
        data.setValue(ArchiveUtils.getAllCompany());
    }

    public void saveCompanyOrder() {
        KPreferenceUtils.saveCompanyOrder(companyOrder, KPreferenceUtils.PreferenceItem.COMPANY_ORDER);
        if (data.getValue() == null) {
            return;
        }
        List<Company> list = data.getValue();
        for (int i = 0; i < list.size(); i++) {
            // This uses the same reverse numbering as the map, so in a 4-item list position 0 gets
            // 3 and position 3 gets 0.
            list.get(i).setAppCompanyIndex(list.size() - i - 1);
        }
    }

    public void setCompanyOder(List<Company> list) {
        Map<Long, Integer> temp = new HashMap<>();
        if (KArrayUtils.isNotEmpty(list)) {
            data.setValue(list);
            for (int i = 0; i < list.size(); i++) {
                // A 3-item list maps its ids at positions 0, 1 and 2 to 2, 1 and 0.
                temp.put(list.get(i).getId(), list.size() - i - 1);
            }
        }
        // An empty or null list still replaces the map with an empty one, while data keeps its
        // previous list.
        companyOrder = temp;
    }
}
