/*
 * Installs user 1001, passes three companies in the order 2003, 2001, 2002 to the view model and
 * saves. It then reads the rank map back from KPreferenceUtils. Rank equals count minus one minus
 * position, so 2003 gets 2, 2001 gets 1 and 2002 gets 0.
 */
package com.cydarex.about.viewmodel;

import static org.junit.Assert.assertEquals;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.uitils.prefrence.KPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

/** The dragged order is saved per user as company id → rank, the first company ranking highest. */
@RunWith(RobolectricTestRunner.class)
public class CompanySortFragmentViewModelTest {

    @Test
    public void savedOrderRanksFirstHighest() {
        UserBase user = new UserBase();
        user.setId(1001L);
        // The order is stored per user, so the system user must be set before saving.
        ServiceProxy.archiveService.setSysUser(user);
        CompanySortFragmentViewModel vm = new CompanySortFragmentViewModel();
        vm.setCompanyOder(Arrays.asList(company(2003L), company(2001L), company(2002L)));
        vm.saveCompanyOrder();

        Map<Long, Integer> order = KPreferenceUtils.getCompanyOrder(KPreferenceUtils.PreferenceItem.COMPANY_ORDER);
        assertEquals(Integer.valueOf(2), order.get(2003L));
        assertEquals(Integer.valueOf(1), order.get(2001L));
        assertEquals(Integer.valueOf(0), order.get(2002L));
    }

    /**
     * Only the id is set, since the ranks are keyed by company id.
     */
    private static Company company(long id) {
        Company company = new Company();
        company.setId(id);
        return company;
    }
}
