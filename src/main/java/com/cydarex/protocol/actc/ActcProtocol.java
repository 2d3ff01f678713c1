/*
 * Builds Modbus RTU request frames for the ACTC device and turns response frames into typed data
 * units. A create method must run before a read response is parsed, because parsing takes the
 * start offset and function code from the request stored in modbusRequestEntity. Each create call
 * replaces that request, so one instance tracks one exchange at a time. Reads yield one unit per
 * register slot, typed by ActcModBusDataUnitProxy, while writes concatenate the packed bytes of
 * the given units.
 */
package com.cydarex.protocol.actc;

import com.cydarex.kingapputils.communication.modbus.ByteQueue;
import com.cydarex.kingapputils.communication.modbus.ModBusRtuManager;
import com.cydarex.kingapputils.communication.modbus.message.ModbusRequestEntity;
import com.cydarex.kingapputils.communication.modbus.request.ReadHoldingRegistersRequest;
import com.cydarex.kingapputils.communication.modbus.request.WriteRegistersRequest;
import com.cydarex.kingapputils.communication.modbus.response.ReadHoldingRegistersResponse;
import com.cydarex.kingapputils.communication.modbus.response.WriteRegistersResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActcProtocol  {

    private ModbusRequestEntity modbusRequestEntity;

    public ActcProtocol() {
    }

    /**
     * Only the ids' widths shape the frame: each id is typed by the holding-table lookup and its
     * register count summed. So ids [0, 3] request 1 + 2 = 3 registers from address, and an empty
     * list requests 0.
     */
    public void createModbusRequest(int funCode,int address, List<Integer> dataIds){

       int size = 0;
        for (Integer dataId :
                dataIds) {
            BaseModBusDataUnit modBusDataUnit = ActcModBusDataUnitProxy.getDataUnit(dataId);
            size = size + modBusDataUnit.getRegisterCount();
        }
        ReadHoldingRegistersRequest request = new ReadHoldingRegistersRequest(funCode,address, size);
        modbusRequestEntity = ModBusRtuManager.createRtuFrame(request);
        modbusRequestEntity.setRequest(request);
    }

    /**
     * Units are packed in list order. A 16-bit or Uint32 unit whose text is not numeric adds no
     * bytes, which shifts every later unit to a lower register.
     */
    public void createModbusWriteRequest(int funCode,int regAddress, List<BaseModBusDataUnit> dataUnits){

        ByteQueue byteQueue = new ByteQueue();
        for (BaseModBusDataUnit dataUnit :
                dataUnits) {
            byteQueue.push(dataUnit.packData());
        }
        WriteRegistersRequest request = new WriteRegistersRequest(funCode,regAddress, byteQueue.popAll());
        modbusRequestEntity = ModBusRtuManager.createRtuFrame(request);
        modbusRequestEntity.setRequest(request);
    }

    /**
     * Any exception, including one from having no stored request, is printed and turned into an
     * empty list.
     */
    public List<BaseModBusDataUnit> parseReadHoldingRegistersData(byte[] buffer){
        try {
            ReadHoldingRegistersResponse response = ModBusRtuManager.parseModbusFrame(ReadHoldingRegistersResponse.class, buffer);
            byte[] bytes = response.getData();
            return parseDataUnit(bytes,0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Collections.emptyList();
    }

    /**
     * Unlike the read parser, exceptions from frame parsing reach the caller here.
     */
    public WriteRegistersResponse parseWriteRegistersData(byte[] buffer){
        WriteRegistersResponse response = ModBusRtuManager.parseModbusFrame(WriteRegistersResponse.class, buffer);
        return response;
    }

    /**
     * len is the byte index where the first unit starts. Each unit returns the bytes it consumed,
     * so the loop advances by 2 or 4 per unit.
     */
    private List<BaseModBusDataUnit> parseDataUnit(byte[] bytes, int len){
        List<BaseModBusDataUnit> result = new ArrayList<>();
        for (int i = len; i < bytes.length;) {
            // (i - len) / 2 turns the byte position into a register index, so the data id equals
            // the register address. For example, with offset 0 under function 4, bytes 0-3 give id
            // 0 (Int32) and bytes 4-7 give id 2.
            BaseModBusDataUnit dataUnit = getDataUnit(modbusRequestEntity.getRequest().getOffset(),(i-len)/2,modbusRequestEntity.getRequest().getFunctionCode());
            int unpackData = dataUnit.unpackData(bytes, i);
            i += unpackData;
            result.add(dataUnit);
        }
        return result;
    }

    private BaseModBusDataUnit getDataUnit(int offset, int dataIndex, int functionCode) {
        int dataId = offset + dataIndex;
        BaseModBusDataUnit dataUnit;
        // Only 0x03 uses the holding table; every other code, such as 0x04, goes to the read-only
        // table.
        if (functionCode== ActcConstant.READ_COMMAND) {
            dataUnit = ActcModBusDataUnitProxy.getDataUnit(dataId);
        } else {
            dataUnit = ActcModBusDataUnitProxy.getDataUnit04ReadOnly(dataId);
        }

        return dataUnit;
    }

    public ModbusRequestEntity getModbusRequestEntity() {
        return modbusRequestEntity;
    }
}
