/*
 * Supplies the state screen with its device tree, the previously selected devices and functions,
 * and a two-line date-range label. getSelectorDevice rebuilds the selection from the cached state
 * archive file. It resolves each stored id against the archive service and each function code
 * against the StateFunctionDao catalogue. When nothing usable is stored, it falls back to the
 * first archived device with all of its functions.
 */
package com.cydarex.state.presenter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.baseclass.presenter.SemBaseActivityPresenter;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.state.entity.StateFunctionDao;
import com.cydarex.state.entity.StateFunctionModel;
import com.cydarex.state.entity.StateNode;
import com.cydarex.state.entity.StateSelectedModel;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SemStatePresenter extends SemBaseActivityPresenter {
    public SemStatePresenter(Context context) {
        super(context);
    }

    public StateNode getNode() {
        StateNode stateNode = NodeDeviceHelper.getNewTreeNode(context);
        return stateNode;
    }

    // 获取档案中已选择的设备及功能记录
    public List<StateSelectedModel> getSelectorDevice() {
        List<StateSelectedModel> result = new ArrayList<>();
        // 获取缓存文件中存的设备以及功能
        List<Map<String, Object>> maps = ArchiveFileManager.readArchiveFileObj(context, "state");
        if (!ArrayUtils.isEmpty(maps)) {
            for (Map<String, Object> map : maps) {
                String name = (String) map.get("name");
                String id = (String) map.get("id");
                // Entries whose id fails the number check are skipped before Long.parseLong would
                // see them.
                if (!RegularUtils.checkNumber(id))
                    continue;
                DataEntityBase base = ServiceProxy.archiveService.getArchive(Long.parseLong(id));
                // 只保留档案中仍为设备的记录
                if (base instanceof Device) {
                    List<StateFunctionModel.FunctionBean> beans = new ArrayList<>();
                    List<Integer> functions = (List<Integer>) map.get("function");
                    if (!ArrayUtils.isEmpty(functions)) {
                        // Sorting in place puts 0xff (255) after every smaller code. For [3, 255,
                        // 1], beans for 1 and 3 are added first and are then replaced by the full
                        // list when 255 is reached.
                        Collections.sort(functions);
                        for (int i = 0; i < functions.size(); i++) {
                            int function = functions.get(i);
                            // 0xff 表示该设备类型的全部功能
                            if (function == 0xff) {
                                beans = StateFunctionDao.getInstance().getFunctionByDevice(((Device) base).getDevType()).getFunction();
                                break;
                            }
                            // Codes the catalogue doesn't know are dropped without notice.
                            StateFunctionModel.FunctionBean bean = StateFunctionDao.getInstance().getFunctionById(function + "");
                            if (bean != null)
                                beans.add(bean);
                        }
                    }
                    // A device whose function list is missing or empty is still kept, with an
                    // empty bean list.
                    StateSelectedModel model = new StateSelectedModel(id, name, beans);
                    result.add(model);
                }
            }
        }
        // Fallback when the file gave no valid device: the first archived device with every
        // function of its type, or an empty list if there is no device.
        if (ArrayUtils.isEmpty(result)) {
            Device device = ArchiveUtils.getFirstDevice();
            if (device != null) {
                // The device id is stored as its decimal string.
                result.add(new StateSelectedModel(String.format(Locale.CHINA, "%d", device.getId()), device.getName(), StateFunctionDao.getInstance().getFunctionByDevice(device.getDevType()).getFunction()));
            }
        }
        return result;
    }


    public SpannableStringBuilder getShowDateSapnString(TimeModel sPeriod, TimeModel ePeriod) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // 起始时间
        SpannableString startPeriod = new SpannableString(String.format(Locale.CHINA, "%04d/%02d/%02d", sPeriod.getYearNumber(), sPeriod.getMonthNumber(), sPeriod.getDayNumber()));
        SpannableString endPeriod = new SpannableString(String.format(Locale.CHINA, "%04d/%02d/%02d", ePeriod.getYearNumber(), ePeriod.getMonthNumber(), ePeriod.getDayNumber()));
        builder.append(startPeriod);
        builder.append("\n");
        builder.append(endPeriod);
        return builder;
    }

}
