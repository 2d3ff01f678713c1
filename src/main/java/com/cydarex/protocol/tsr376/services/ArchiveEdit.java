package com.cydarex.protocol.tsr376.services;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.ChangeRecordPower;
import com.cydarex.protocol.tsr376.protocoldata.archievesupport.ArchiveAddSupport;
import com.cydarex.protocol.tsr376.protocoldata.archievesupport.ArchiveSupport;
import com.cydarex.protocol.tsr376.protocoldata.archievesupport.DeviceBindSupport;
import com.cydarex.protocol.tsr376.protocoldata.archievesupport.UserSupport;

/**
 * Edit operations on terminal, user and power-control archive data. Every method returns an int
 * result whose meaning is set by the implementation. Power-change records are addressed by a
 * terminal Id plus a change-record count string.
 */
public interface ArchiveEdit {
    /**
     * 添加终端配置数据
     * @param en 配置参数
     * @return 结果
     */
    int add(ArchiveAddSupport en);

    /**
     * 删除终端配置数据
     * @param id 终端Id
     * @return 结果
     */
    int delete(long id);

    /**
     * 修改终端配置数据
     * @param en 配置参数
     * @return 结果
     */
    int updateObject(ArchiveSupport en);

    /**
     * 修改用户配置数据
     * @param en 用户数据
     * @return 结果
     */
    int updateUser(UserSupport en);

    /**
     * 锁定或者给用户选择设备
     * @param en 用户设备数据
     * @return 结果
     */
    int bindDevice(DeviceBindSupport en);

    /**
     * 删除用户
     * @param id 用户Id
     * @return 结果
     */
    int deleteUser(long id);

    /**
     * 功率控制数据

     * @param terminalId 终端Id
     * @param en 功率控制数据
     * @return 结果
     */
    int addPowerChange(Long terminalId,ChangeRecordPower en);

    /**
     * 终端功率控制数据

     * @param terminalId 终端Id
     * @param en 功率控制数据
     * @return 结果
     */
    int updatePowerChange(Long terminalId,ChangeRecordPower en);

    /**
     * 终端功率控制数据

     * @param terminalId 终端Id
     * @param changeRecordCount 功率控制Id
     * @return 结果
     */
    int deletePowerChange(Long terminalId,String changeRecordCount);
}
