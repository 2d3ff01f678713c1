/*
 * Instrument-transformer element with three rating strings serialized under aliased names. The
 * constructor appends three detail lines and three editable entries after the base three.
 * setPropertyArray reads them back by position after the base removes its own entries, and
 * getProoertyArrayValue rebuilds all six in the same order. setDataToMainXML copies the non-null
 * ratings onto an Element. The constructor never calls setType, so the type code stays 0.
 */
package com.pelvodex.vqc.bookgraphicbean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.pelvodex.vqc.bean.stationsBean.Element;
import com.pelvodex.vqc.bean.stationsBean.Id;

import java.util.List;

public class Transformer extends ElemntBase {
    @XStreamAlias(value = "RatedVariableRatio")
    String rated_conversion_ratio;//额定变比
    @XStreamAlias(value = "RatedOutput")
    String rated_output;//额定输出
    @XStreamAlias(value = "AccuracyLevel")
    String accuracy_level;//准确级

    public Transformer(Id id, String timeOfDelivery, String specification, String manuFacturer, String rated_conversion_ratio, String rated_output, String accuracy_level) {
        super(id, timeOfDelivery, specification, manuFacturer);
        this.rated_conversion_ratio = rated_conversion_ratio;
        this.rated_output = rated_output;
        this.accuracy_level = accuracy_level;
        titleName = "互感器";
        // Uses the constructor parameters directly, so a null rating shows as "null" in the
        // appended lines.
        detailText = String.format("%s%s", detailText, String.format("%s:%s\n%s:%s\n%s:%s\n", "额定变比", rated_conversion_ratio, "额定输出", rated_output, "准确级", accuracy_level));
        // These become entries 3, 4 and 5. setPropertyArray reads them in this order, so any
        // reordering must be matched there and in getProoertyArrayValue.
        CElemPropertyBean b0 = new CElemPropertyBean("额定变比", CElemPropertyBean.viewType.Editext, null, this.rated_conversion_ratio);
        propertyArray.add(b0);
        CElemPropertyBean b1 = new CElemPropertyBean("额定输出", CElemPropertyBean.viewType.Editext, null, this.rated_output);
        propertyArray.add(b1);
        CElemPropertyBean b2 = new CElemPropertyBean("准确级", CElemPropertyBean.viewType.Editext, null, this.accuracy_level);
        propertyArray.add(b2);
    }

    public String getRated_conversion_ratio() {
        return rated_conversion_ratio;
    }

    public void setRated_conversion_ratio(String rated_conversion_ratio) {
        this.rated_conversion_ratio = rated_conversion_ratio;
    }

    public String getRated_output() {
        return rated_output;
    }

    public void setRated_output(String rated_output) {
        this.rated_output = rated_output;
    }

    public String getAccuracy_level() {
        return accuracy_level;
    }

    public void setAccuracy_level(String accuracy_level) {
        this.accuracy_level = accuracy_level;
    }

    @Override
    public void setPropertyArray(List<CElemPropertyBean> fromDate) {
        super.setPropertyArray(fromDate);
        // Index 0 is the ratio once the base has removed its three entries. If any entry remains,
        // all three must be present. Example: 6 entries, the base takes three, this takes three,
        // and the list ends empty.
        if (fromDate.size() > 0) {
            this.rated_conversion_ratio = fromDate.get(0).getValue();
            fromDate.remove(0);
            this.rated_output = fromDate.get(0).getValue();
            fromDate.remove(0);
            this.accuracy_level = fromDate.get(0).getValue();
            fromDate.remove(0);
        }
    }

    @Override
    public void getProoertyArrayValue() {
        super.getProoertyArrayValue();
        // The base call has just rebuilt a three-entry list, so these append to give six entries
        // in the constructor's order.
        CElemPropertyBean b0 = new CElemPropertyBean("额定变比", CElemPropertyBean.viewType.Editext, null, this.rated_conversion_ratio);
        propertyArray.add(b0);
        CElemPropertyBean b1 = new CElemPropertyBean("额定输出", CElemPropertyBean.viewType.Editext, null, this.rated_output);
        propertyArray.add(b1);
        CElemPropertyBean b2 = new CElemPropertyBean("准确级", CElemPropertyBean.viewType.Editext, null, this.accuracy_level);
        propertyArray.add(b2);
    }

    @Override
    public void setDataToMainXML(Element ele) {
        super.setDataToMainXML(ele);
        // Each rating is copied only when non-null; otherwise ele keeps its current value.
        if (this.rated_conversion_ratio != null) {
            ele.setRateRatio(this.rated_conversion_ratio);
        }
        if (this.accuracy_level != null) {
            ele.setAccuracyLevel(this.accuracy_level);
        }
        if (this.rated_output != null) {
            ele.setRatedOutput(this.rated_output);
        }
    }
}
