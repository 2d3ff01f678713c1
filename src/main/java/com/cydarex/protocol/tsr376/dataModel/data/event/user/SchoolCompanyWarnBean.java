/*
 * Holds one company's warning figures for the school page: an id, a name looked up from the
 * archive, and a value list. SchoolPageBean calls getWarnInfo and then getWarnDealInfo on each
 * bean while it builds its rankings.
 */
package com.cydarex.protocol.tsr376.dataModel.data.event.user;

import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.google.gson.annotations.SerializedName;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Company;
import com.cydarex.uitils.ArchieveUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学校首页企业告警信息类
 */
public class SchoolCompanyWarnBean extends BaseUserEventDataBean {

    @SerializedName("id")
    private String companyId;

    private String companyName;

    private List<Integer> val;

    public SchoolCompanyWarnBean(){
        modelName = "学校数据";
        val = new ArrayList<>();
    }

    public JSONObject getWarnInfo() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("companyName", getCompanyName());
        // Index 0 is written only when the list has exactly three entries; otherwise the object
        // carries only the name.
        if(!ArrayUtils.isEmpty(val) && val.size() == 3){
            obj.put("value", val.get(0));
        }
        return obj;
    }

    public JSONObject getWarnDealInfo() throws JSONException {
        JSONObject obj = new JSONObject();
        // Reads the field directly, so it shows the archive name only if getCompanyName has
        // already run.
        obj.put("companyName", companyName);
        if(!ArrayUtils.isEmpty(val) && val.size() == 3){
            obj.put("value", val.get(2));
        }
        return obj;
    }

    @Override
    public void doMerge(BaseUserEventDataBean bean) {
        if(bean instanceof SchoolCompanyWarnBean){
           SchoolCompanyWarnBean warnBean = (SchoolCompanyWarnBean) bean;
           // Values come from the other bean only while this list is empty; a non-empty list is
           // left unchanged.
           if(ArrayUtils.isEmpty(val)){
               val.addAll(warnBean.getVal());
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
        // parseLong throws NumberFormatException for a null or non-numeric id; an unknown company
        // keeps the stored name.
        Company company = ArchieveUtils.getCompany(Long.parseLong(companyId));
        if(company != null){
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
