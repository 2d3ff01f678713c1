/*
 * Resolves and persists the remote screen's selected terminal or device. saveSelectedDevice stores
 * only the selection's id under a fixed preference key. getSaveDevice reads that id back, asks the
 * archive what node type it is, and hands the id to setSelectedData, which reloads the entity and
 * builds a RemoteSelectdModel with a zero balance. Each lookup returns null when no matching
 * archive or entity is found.
 */
package com.cydarex.remote.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.baseclass.presenter.SemBaseActivityPresenter;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;
import com.cydarex.remote.entity.RemoteSelectdModel;
import com.cydarex.remote.ui.RemoteActivity;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.SharedPreferenceManagr;

public class RemotePresenter extends SemBaseActivityPresenter {

    public RemotePresenter(Context context) {
        super(context);
    }

    /**
     * 查询设备是否存在
     */
    public RemoteSelectdModel setSelectedData(long deviceId, RemoteActivity.RemoteMeterType type) {
        // Any type other than DEVICE, including null, takes the terminal branch.
        if (type == RemoteActivity.RemoteMeterType.DEVICE) {
            Device device = ArchiveUtils.getDevice(deviceId);
            if (device != null) {
                Company parentCompany = device.getParentCompany();
                // The device must have a parent company, because its id is read without a null
                // check, and the balance starts at 0.00.
                RemoteSelectdModel remoteSelectdModel = new RemoteSelectdModel(RemoteActivity.RemoteMeterType.DEVICE, device.getName(), parentCompany.getId(), deviceId, 0.00);
                return remoteSelectdModel;
            }
        } else {
            Terminal terminal = ArchiveUtils.getTerminal(deviceId);
            if (terminal != null) {
                Company parentCompany = terminal.getParentCompany();
                RemoteSelectdModel remoteSelectdModel = new RemoteSelectdModel(RemoteActivity.RemoteMeterType.TERMINAL, terminal.getName(), parentCompany.getId(), deviceId, 0.00);
                return remoteSelectdModel;
            }
        }
        return null;
    }

    /**
     * 保存选择的设备
     */
    public void saveSelectedDevice(RemoteSelectdModel model) {
        SharedPreferences instance = SharedPreferenceManagr.getSharePreFerences("SHARE_KING", context);
        SharedPreferences.Editor edit = instance.edit();
        // Only the id is stored, so the type and name are rebuilt from the archive each time the
        // selection is read back.
        edit.putLong("SEMRemoteSave_KING", model.getId());
        // commit writes synchronously, so the id is on disk before this method returns.
        edit.commit();
    }

    /**
     * 获取保存集中器或者表的数据
     */
    public RemoteSelectdModel getSaveDevice() {
        SharedPreferences instance = SharedPreferenceManagr.getSharePreFerences("SHARE_KING", context);
        SharedPreferences share = instance;
        //保存的数据的id
        long saveSelectedId = share.getLong("SEMRemoteSave_KING", 0);
        DataEntityBase archieve = ArchiveUtils.getArchive(saveSelectedId);
        if (archieve != null) {
            DataEntityBase.ar_type nodeType = archieve.getNodeType();
            // Terminal nodes map to TERMINAL and device nodes map to DEVICE, and any other node
            // type gives null.
            if (nodeType == DataEntityBase.ar_type.t_term) {
                RemoteSelectdModel remoteSelectdModel = setSelectedData(saveSelectedId, RemoteActivity.RemoteMeterType.TERMINAL);
                return remoteSelectdModel;
            } else if (nodeType == DataEntityBase.ar_type.t_dev) {
                RemoteSelectdModel remoteSelectdModel = setSelectedData(saveSelectedId, RemoteActivity.RemoteMeterType.DEVICE);
                return remoteSelectdModel;
            } else {
                return null;
            }
        }
        return null;
    }

}
