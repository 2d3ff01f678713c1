/*
 * Holds one company's warning figures and builds two small JSON objects from them: one for the
 * warning rank, from value slot 0, and one for warning handling, from slot 2.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.event.user;

import com.google.gson.annotations.SerializedName;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.uitils.ArchiveUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SchoolCompanyWarnBean extends BaseUserEventDataBean {
    @SerializedName("id")
    private String companyId;
    private String companyName;
    private List<Integer> val;

    public SchoolCompanyWarnBean() {
        modelName = "学校数据";
        val = new ArrayList<>();
    }


    public JSONObject getWarnInfo() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("companyName", getCompanyName());
        if (!ArrayUtils.isEmpty(val) && val.size() == 3) {
            jsonObject.put("value", val.get(0));
        }
        return jsonObject;
    }

    public JSONObject getWarnDealInfo() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Reads the field directly, so the name comes from the archive only if getCompanyName ran
        // earlier, as it does when the page builds warnRank before warnDeal.
        jsonObject.put("companyName", companyName);
        // With val [5, 1, 3] this gives value 3, where the rank object got 5. A list of any other
        // length leaves value out of both objects.
        if (!ArrayUtils.isEmpty(val) && val.size() == 3) {
            jsonObject.put("value", val.get(2));
        }
        return jsonObject;
    }

    @Override
    public void doMerge(BaseUserEventDataBean data) {
        if (data instanceof SchoolCompanyWarnBean) {
            SchoolCompanyWarnBean tmp = (SchoolCompanyWarnBean) data;
            // Takes the other bean's values only when this one has none; values already present
            // are kept, not summed.
            if (ArrayUtils.isEmpty(val)) {
                val.addAll(tmp.getVal());
            }
        }
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        // Long.parseLong throws for a null or non-numeric id. When a company is found, its name
        // overwrites the stored one as a side effect.
        Company company = ArchiveUtils.getCompany(Long.parseLong(companyId));
        if (company != null) {
            setCompanyName(company.getName());
        }
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public List<Integer> getVal() {
        return val;
    }

    public void setVal(List<Integer> val) {
        this.val = val;
    }


}
