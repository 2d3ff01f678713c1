/*
 * Decodes the data units of a multi-frame response into time-stamped records for the device found
 * by each unit's pn. Each parseDataUnit call reads a time header, then walks this.data from
 * this.position, advancing that shared cursor past every byte it consumes so the next unit starts
 * at the right offset. Decoded values go into the power, water, gas, heat, demand and state
 * records of one DataTimeCollect, which the private getDataRecord helpers fetch or create per
 * timestamp, so several units for the same time fill the same record. getData exposes that
 * collection.
 */
package com.cydarex.protocol.tsr376.tsr376Response;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodeGas;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodeWarm;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodeWater;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodeWaterGasWarmBase;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.DataRecordStateEntity;
import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.DeviceProtectState;
import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.InstantaneousFlowBean;
import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.InverterEventHistoryData;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.uitils.parse.ParseUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Response parser that turns each data unit into records keyed by sample time; the last record
 * touched of each kind is kept in a field.
 */
public class ResponseDataPort1AFN0D extends ResponseDataProt1 {
    /**
     * Holds every record decoded from this response, keyed by timestamp; the QUARTER type is fixed
     * here regardless of the interval each unit's header reports.
     */
    private DataTimeCollect dataColl = new DataTimeCollect(DataTimeCollect.DataTimeType.QUARTER) ;
    private DataRecordCodePower codePower;
    private DataDemandData demandData;
    private  DataRecordCodeWaterGasWarmBase codeWaterGasWarm;
    private DataRecordStateEntity state;

    /**
     * The frame list goes straight to the base class, which owns this.data, this.position and
     * this.address used by the parsing below.
     */
    public ResponseDataPort1AFN0D(List<ResponseFrame> list)
    {
        super(list);
    }


    /**
     * Returns the collection itself, so records added by later parsing are visible through the
     * same reference.
     */
    public DataTimeCollect getData(){return  this.dataColl;}

    /**
     * Decodes one data unit for measuring point pn and data code code, starting at this.position.
     * The header gives a start time and, for most codes, an interval and a record count; record i
     * then belongs to start + i × interval. Every byte read advances this.position, and the method
     * always returns 0, so callers see the consumed length only through the cursor.
     */
    @Override
    protected int parseDataUnit(int pn, int code) {
        Date startTime = null;
        int minute = 15;
        int count = 0;
        int len = 0;
        int unit = 0;
        DataRecordStateEntity stateEntity = null;
        Device device;
        // The device may be null when no archive entry matches this address and pn; the
        // water/gas/heat branches below fall back to water records in that case.
        device = ArchiveUtils.getDeviceByPnAndTerminal(this.address, pn);
        // Must be set before any getDataRecordState call, because new state records take their
        // device from this field.
        currentDevice = device;
        // demand data units carry their own time format and no record count
        if(code == 0xBB || code == 0xBC || code == 0xB9 || code == 0xBA)
        {
            // A20 time occupies 3 bytes; with minute 0 and count 0, the matching cases below
            // handle a single record at this time.
            startTime = ParseUtils.BCD_A20ToTime(data, this.position);
            len += 3;
            minute = 0;
        }
        else if(code == 0xC1 || code == 0xC2 || code == 0xC3 || code == 0xC4)
        {
            // A21 time occupies only 2 bytes and, like the branch above, leaves count at 0.
            startTime = ParseUtils.BCD_A21ToTime(data, this.position);
            len += 2;
            minute = 0;
        }
        else
        {
            // Every other code has a 7-byte header: a 5-byte A15 time, one unit byte and one
            // record-count byte, read in that order.
            startTime = ParseUtils.bcdToTime_A15(data, this.position);
            len += 5;
            unit = data[this.position + len++] & 0xFF; // 数据单位
            count = data[this.position + len++] & 0xFF; // 记录条数
            // The unit byte picks the spacing between records: 0x03 gives 60 minutes, 0xFF gives 1
            // minute, any other value keeps the default 15. With a 10:00 start, unit 0x03 and
            // count 3, the records fall at 10:00, 11:00 and 12:00.
            if(unit == 0x03)
                minute = 60;
            else if(unit == 0xFF)
                minute = 1;
        }
        // The header is consumed before the switch, so every case below reads its body from the
        // first byte after the header.
        this.position += len;
        // An unparsable time falls back to the current clock, so records still get a key.
        if(null == startTime)
        {
            startTime = new Date();
        }
        // Each case must advance this.position by exactly the bytes its unit holds, or every later
        // unit in the same frame is read from the wrong offset.
        switch (code)
        {
            case 0xFF:
            {
                for(int i = 0; i < count; i++) {
                    // The offset is computed in int before being added; the largest case, 255
                    // records at 60 minutes, gives 918,000,000 ms, which stays inside int range.
                    long matchTime = startTime.getTime() + i * minute * 60 * 1000;
                    // Four 2-byte A7 values per record, 8 bytes in total, read in the order Uab,
                    // Ubc, Uca, Uk.
                    stateEntity = this.getDataRecordState(new Date(matchTime));
                    //A7(2) 类型  p  int
                    stateEntity.setUab(ParseUtils.bcdToStrA7(this.data, position));
                    this.position += 2;
                    //A7(2) 类型 p  int
                    stateEntity.setUbc(ParseUtils.bcdToStrA7(this.data, position));
                    this.position += 2;
                    //A7(2) 类型 p  int
                    stateEntity.setUca(ParseUtils.bcdToStrA7(this.data, position));
                    this.position += 2;
                    //A7(2) 类型 p  int
                    stateEntity.setUk(ParseUtils.bcdToStrA7(this.data, position));
                    this.position += 2;
                }
                break;
            }
            case 0xFE:
            {
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    // Each record spans 41 bytes: 5 skipped, a 2-byte count, two 5-byte money
                    // values and six 4-byte energy values; these fill the MP-suffixed fields,
                    // unlike the plain fields set by case 0x119.
                    codePower = this.getDataRecordPower(new Date(matchTime));
                    //A8 购电信息(17) p  int
                    this.position += 5;
                    codePower.setBuyNumMP(ParseUtils.bcdToStrXXXX(this.data, position));
                    this.position += 2;
                    //A9(5) 金额  p  int
                    codePower.setRestMoneyMP(ParseUtils.bcdToStrXXXXXXxxxx(this.data, position));
                    this.position += 5;
                    //A9(5) 金额   p  int
                    codePower.setTotalMoneyMP(ParseUtils.bcdToStrXXXXXXxxxx(this.data, position));
                    this.position += 5;
                    //A10(4) 剩余金额 p  int
                    codePower.setRestElectMP(ParseUtils.bcdToStrXXXXXXxx(this.data, position));
                    this.position += 4;
                    //A10(4) 囤积金额    p  int
                    codePower.setOverElectMP(ParseUtils.bcdToStrXXXXXXxx(this.data, position));
                    this.position += 4;
                    //A10(4) 总购金额     p  int
                    codePower.setTotalElectMP(ParseUtils.bcdToStrXXXXXXxx(this.data, position));
                    this.position += 4;
                    //A10(4) 透支金额      p  int
                    codePower.setTickElectMP(ParseUtils.bcdToStrXXXXXXxx(this.data, position));
                    this.position += 4;
                    //A10(4) 报警门限      p  int
                    codePower.setAlarmElectMP(ParseUtils.bcdToStrXXXXXXxx(this.data, position));
                    this.position += 4;
                    //A10(4) 合闸门限       p  int
                    codePower.setFaultElectMP(ParseUtils.bcdToStrXXXXXXxx(this.data, position));
                    this.position += 4;
                }
                break;
            }
            case 0xFD:
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    // Only creates or fetches the power record for each time and steps one byte
                    // per record; nothing is stored in it.
                    codePower = this.getDataRecordPower(new Date(matchTime));
                    this.position++;
                }
                break;
            case 0x100:
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    Date mDate = new Date(matchTime);
                    // A leading byte gives how many 3-byte temperatures follow, so one record
                    // takes 1 + 3n bytes; n = 2 takes 7 bytes.
                    int n = this.data[position++];
                    List<String> temperatureList = new ArrayList<String>();
                    for(int k = 0; k < n; k++)
                    {
                        temperatureList.add(ParseUtils.bcdToStr_XXXXxx(this.data, position));
                        this.position += 3;
                    }
                    // The list replaces any temperature list already on the state record for that
                    // time.
                    stateEntity = this.getDataRecordState(mDate);
                    stateEntity.setTemperature(temperatureList);
                }
                break;
            case 0x24F:
            {
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    stateEntity = this.getDataRecordState(new Date(matchTime));
                    InverterEventHistoryData inverterEvent = new InverterEventHistoryData();
                    // The event object reports how many bytes it consumed, and that value moves
                    // the cursor.
                    position += inverterEvent.parseData(this.data,position);
                    inverterEvent.setDevice(this.currentDevice);
                    stateEntity.setInverterDeviceProtectState(inverterEvent);
                }
                break;
            }
            case 0x69: //   功率因数(2) p  int
            case 0x6A:
            case 0x6B:
            case 0x6C:
            case 0x59:
            case 0x5A:
            case 0x5B:
            case 0x5C:
            case 0x5D:
            case 0x5E:
            case 0xF9:
                // One shared loop serves eleven codes; the first inner switch picks the field and
                // the second picks the width, so a code added to one switch must also be added to
                // the other.
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    stateEntity = this.getDataRecordState(new Date(matchTime));
                    switch (code)
                    {
                        case 0x69:
                            stateEntity.setPowerFactorZ(ParseUtils.bcdToStrXXXxSign(this.data, position));
                            break;
                        case 0x6A:
                            stateEntity.setPowerFactorA(ParseUtils.bcdToStrXXXxSign(this.data, position));
                            break;
                        case 0x6B:
                            stateEntity.setPowerFactorB(ParseUtils.bcdToStrXXXxSign(this.data, position));
                            break;
                        case 0x6C:
                            stateEntity.setPowerFactorC(ParseUtils.bcdToStrXXXxSign(this.data, position));
                            break;
                        case 0x59:
                            stateEntity.setUA(ParseUtils.bcdToStrXXXx(this.data, position));
                            break;
                        case 0x5A:
                            stateEntity.setUB(ParseUtils.bcdToStrXXXx(this.data, position));
                            break;
                        case 0x5B:
                            stateEntity.setUC(ParseUtils.bcdToStrXXXx(this.data, position));
                            break;
                        case 0x5C:
                            stateEntity.setIA(ParseUtils.bcdToStrXXXxxxSign(this.data, position));
                            break;
                        case 0x5D:
                            stateEntity.setIB(ParseUtils.bcdToStrXXXxxxSign(this.data, position));
                            break;
                        case 0x5E:
                            stateEntity.setIC(ParseUtils.bcdToStrXXXxxxSign(this.data, position));
                            break;
                        case 0xF9:
                            stateEntity.setPowerApparentZ(ParseUtils.bcdToStrXXxxxxSign(this.data, position));
                            break;
                    }
                    // Power factors and phase voltages are 2 bytes; phase currents and apparent
                    // power are 3. A code missing here would leave the cursor where it is and
                    // repeat the same bytes for every record.
                    switch (code)
                    {
                        case 0x69:
                        case 0x6A:
                        case 0x6B:
                        case 0x6C: position += 2;  break;
                        case 0xF9: position += 3; break;
                        case 0x59:
                        case 0x5A:
                        case 0x5B: position += 2; break;
                        case 0x5C:
                        case 0x5D:
                        case 0x5E:
                            position += 3;
                            break;
                    }
                }

                break;
            case 0x51: //   功率(3) p  int
            case 0x52:
            case 0x53:
            case 0x54:
            case 0x55:
            case 0x56:
            case 0x57:
            case 0x58:
                // Active and reactive power for the total and each phase are all 3-byte signed
                // values, so each record advances the cursor by 3.
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    stateEntity = this.getDataRecordState(new Date(matchTime));
                    //功率(3) p  int
                    switch (code)
                    {
                        case 0x51:
                            stateEntity.setPowerActiveZ(ParseUtils.bcdToStrXXxxxxSign(this.data, position));
                            break;
                        case 0x52:
                            stateEntity.setPowerActiveA(ParseUtils.bcdToStrXXxxxxSign(this.data, position));
                            break;
                        case 0x53:
                            stateEntity.setPowerActiveB(ParseUtils.bcdToStrXXxxxxSign(this.data, position));
                            break;
                        case 0x54:
                            stateEntity.setPowerActiveC(ParseUtils.bcdToStrXXxxxxSign(this.data, position));
                            break;
                        case 0x55:
                            stateEntity.setPowerReactiveZ(ParseUtils.bcdToStrXXxxxxSign(this.data, position));
                            break;
                        case 0x56:
                            stateEntity.setPowerReactiveA(ParseUtils.bcdToStrXXxxxxSign(this.data, position));
                            break;
                        case 0x57:
                            stateEntity.setPowerReactiveB(ParseUtils.bcdToStrXXxxxxSign(this.data, position));
                            break;
                        case 0x58:
                            stateEntity.setPowerReactiveC(ParseUtils.bcdToStrXXxxxxSign(this.data, position));
                            break;
                    }
                    switch (code)
                    {
                        case 0x51:
                        case 0x52:
                        case 0x53:
                        case 0x54:
                        case 0x55:
                        case 0x56:
                        case 0x57:
                        case 0x58: position += 3; break;
                    }
                }
                break;
            case 0xB9:
                // Demand units have one record at the header time; parseDemandData returns the new
                // absolute cursor, so its result replaces this.position instead of being added to
                // it.
                demandData = this.getDataDemand(new Date(startTime.getTime()));
                this.position = demandData.parseDemandData(this.data, position, DataDemandData.DemandType.Z, false);
                break;
            case 0xBA:
                demandData = this.getDataDemand(new Date(startTime.getTime()));
                this.position = demandData.parseDemandData(this.data, position, DataDemandData.DemandType.ReactiveZ, false);
                break;
            case 0xBB:
                demandData = this.getDataDemand(new Date(startTime.getTime()));
                this.position = demandData.parseDemandData(this.data, position, DataDemandData.DemandType.RevZ, false);
                break;
            case 0xBC:
                demandData = this.getDataDemand(new Date(startTime.getTime()));
                this.position = demandData.parseDemandData(this.data, position, DataDemandData.DemandType.ReactiveRevZ, false);
                break;
            case 0xC1:
                demandData = this.getDataDemand(new Date(startTime.getTime()));
                // The C1 to C4 codes reuse the same demand types as B9 to BC, with the last
                // argument set to true.
                this.position = demandData.parseDemandData(this.data, position, DataDemandData.DemandType.Z, true);
                break;
            case 0xC2:
                demandData = this.getDataDemand(new Date(startTime.getTime()));
                this.position = demandData.parseDemandData(this.data, position, DataDemandData.DemandType.ReactiveZ, true);
                break;
            case 0xC3:
                demandData = this.getDataDemand(new Date(startTime.getTime()));
                this.position = demandData.parseDemandData(this.data, position, DataDemandData.DemandType.RevZ, true);
                break;
            case 0xC4:
                demandData = this.getDataDemand(new Date(startTime.getTime()));
                this.position = demandData.parseDemandData(this.data, position, DataDemandData.DemandType.ReactiveRevZ, true);
                break;
            case 0x141:
            {
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    stateEntity = this.getDataRecordState(new Date(matchTime));
                    // A record holds a term-count byte, then that many pairs of a term-id byte and
                    // a state byte, so one record takes 1 + 2n bytes.
                    int n = data[position++];
                    for(int k = 0; k < n; k++)
                    {
                        int term = this.data[position++];
                        switch (term)
                        {
                            // In the term 0 byte each state sits in an even bit and is stored only
                            // when the odd bit above it is 1. For byte 0x0B (bits 0, 1 and 3 set)
                            // the switch state becomes "1", the upper isolation state "0", and the
                            // other two are left unchanged.
                            case 0:
                                if(ParseUtils.getBit(1, this.data[position]) == 1)
                                {
                                    stateEntity.setSwitchState(String.format("%d", ParseUtils.getBit(0, this.data[position])));
                                }
                                if(ParseUtils.getBit(3, this.data[position]) == 1)
                                {
                                    stateEntity.setUpperIsolationState(String.format("%d", ParseUtils.getBit(2, this.data[position])));
                                }
                                if(ParseUtils.getBit(5, this.data[position]) == 1)
                                {
                                    stateEntity.setDownIsolationState(String.format("%d", ParseUtils.getBit(4, this.data[position])));
                                }
                                if(ParseUtils.getBit(7, this.data[position]) == 1)
                                {
                                    stateEntity.setGroundedState(String.format("%d", ParseUtils.getBit(6, this.data[position])));
                                }
                                break;
                            // Term 3 uses only bit 7 as the valid flag and bit 6 as the value.
                            case 3:
                                if(ParseUtils.getBit(7, this.data[position]) == 1)
                                {
                                    stateEntity.setHasPeople(String.format("%d", ParseUtils.getBit(6, this.data[position])));
                                }
                                break;
                        }
                        // The state byte is stepped for every term id, including ids this switch
                        // ignores, so unknown terms still keep the cursor aligned.
                        this.position++;
                    }
                }
                break;
            }
            case 0x1D5:
            case 0x1D6:
                // Both codes carry one 3-byte signed temperature per record; 0x1D6 fills the
                // outlet field and 0x1D5 the inlet field.
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    stateEntity = this.getDataRecordState(new Date(matchTime));
                    if(code == 0x1D6)
                    {
                        stateEntity.setOutWaterTemperature(ParseUtils.bcdToStrSignXXXXxx(this.data, position));
                    }
                    else
                    {
                        stateEntity.setInWaterTemperature(ParseUtils.bcdToStrSignXXXXxx(this.data, position));
                    }
                    this.position += 3;
                }
                break;
            case 0x18D:
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    stateEntity = this.getDataRecordState(new Date(matchTime));
                    // Each record is a single 3-byte value.
                    stateEntity.setLiquidLevel(ParseUtils.bcdToStr_XXXxxx(this.data, position));
                    this.position += 3;
                }
                break;
            case 0x174:
            {
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    stateEntity = this.getDataRecordState(new Date(matchTime));
                    // Each record is a single 4-byte value.
                    stateEntity.setSmokeConcentration(ParseUtils.bcdToStr_XXXXXXXx(this.data, position));
                    this.position += 4;
                }
                break;
            }
            case 0x171:
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    stateEntity = this.getDataRecordState(new Date(matchTime));
                    // Each record is a single 2-byte A5 value.
                    stateEntity.setImmersion(ParseUtils.bcdToStrA5(this.data, position));
                    this.position += 2;
                }
                break;
            case 0xE2:
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    stateEntity = this.getDataRecordState(new Date(matchTime));
                    // Each record spans 6 bytes: one leading byte that is skipped, a 2-byte
                    // pressure and a 3-byte flow rate.
                    this.position++;
                    stateEntity.setPress(ParseUtils.bcdToStrA7(this.data, position));
                    this.position += 2;
                    stateEntity.setFlowRate(ParseUtils.bcdToStrA25(this.data, position));
                    this.position += 3;
                }
                break;
            case 0x111:
            case 0x112:
            case 0x113:
            case 0x114:
            {
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    codePower = this.getDataRecordPower(new Date(matchTime));
                    // A leading byte gives the number of rate values that follow the total.
                    int ct = this.data[position++];
                    switch (code)
                    {
                        case 0x111: codePower.setCodeZ(ParseUtils.bcdToStrXXXXXXxxxx(this.data, position)); break; //组合电量 p
                        case 0x112: codePower.setCodeReactiveZ(ParseUtils.bcdToStrXXXXXXxx(this.data, position)); break; //无功电量 p
                        case 0x113: codePower.setCodeRevZ(ParseUtils.bcdToStrXXXXXXxxxx(this.data, position)); break; //反向有功电量 p
                        case 0x114: codePower.setCodeReactiveRevZ(ParseUtils.bcdToStrXXXXXXxx(this.data, position)); break; //反向无功电量 p
                    }
                    // Active totals (0x111, 0x113) use 5-byte values, reactive totals (0x112,
                    // 0x114) 4-byte ones, and the rate values use the same width as their total.
                    // For 0x112 with ct = 4, one record takes 1 + 4 + 16 = 21 bytes.
                    int size = 5;
                    if(code == 0x111 || code == 0x113)
                    {
                        size = 5;
                    }
                    else
                    {
                        size = 4;
                    }
                    this.position += size;
                    //尖峰平谷费率电量
                    List<String> zcodelist = new ArrayList<String>();
                    // The rate values are read in the order they appear in the frame and stored as
                    // one list.
                    for(int k = 0 ; k < ct; k++)
                    {
                        if(code == 0x111 || code == 0x113)
                            zcodelist.add(ParseUtils.bcdToStrXXXXXXxxxx(this.data, position));
                        else
                            zcodelist.add(ParseUtils.bcdToStrXXXXXXxx(this.data, position));
                        this.position += size;
                    }
                    switch (code)
                    {
                        case 0x111: codePower.setZCodeList(zcodelist); break; //组合电量 p
                        case 0x112: codePower.setReactiveCodeList(zcodelist); break; //无功电量 p
                        case 0x113: codePower.setRevCodeList(zcodelist); break; //反向有功电量 p
                        case 0x114: codePower.setReactiveRevCodeList(zcodelist); break; //反向无功电量 p
                    }
                }
                break;
            }
            case 0x115:
            case 0x116:
            case 0x117:
            case 0x118:
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    codePower = this.getDataRecordPower(new Date(matchTime));
                    // Only the 4-byte quadrant total is stored; the ct rate values of 4 bytes each
                    // that follow are stepped over.
                    int ct = this.data[position++];
                    switch (code)
                    {
                    case 0x115: codePower.setQuadrant1(ParseUtils.bcdToStrXXXXXXxx(this.data, position)); break;
                    case 0x116: codePower.setQuadrant2(ParseUtils.bcdToStrXXXXXXxx(this.data, position)); break;
                    case 0x117: codePower.setQuadrant3(ParseUtils.bcdToStrXXXXXXxx(this.data, position)); break;
                    case 0x118: codePower.setQuadrant4(ParseUtils.bcdToStrXXXXXXxx(this.data, position)); break;
                    }
                    this.position += 4;
                    this.position += 4*ct;
                }
                break;
            case 0xE1:
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    Date mDate = new Date(matchTime);
                    // The record type follows the device type: water, gas, or heat for any other
                    // type; a unit with no matching device is read as water.
                    if(currentDevice != null)
                    {
                        if(currentDevice.getDevType() == Device.dev_type.t_water)
                        {
                            codeWaterGasWarm = this.getDataRecordWater(mDate);
                        }
                        else if(currentDevice.getDevType() == Device.dev_type.t_gas)
                        {
                            codeWaterGasWarm = this.getDataRecordGas(mDate);
                        }
                        else
                        {
                            codeWaterGasWarm = this.getDataRecordWarm(mDate);
                        }
                    }
                    else
                    {
                        codeWaterGasWarm = this.getDataRecordWater(mDate);
                    }
                    // The record decodes its own layout and returns the byte count consumed.
                    this.position += codeWaterGasWarm.parseData(this.data, position);
                    // Heat records copy their supply and return temperatures, heat power, flow and
                    // total into the state record as well, so state readers see them without
                    // knowing the record type; water and gas copy only the total and its unit.
                    if(codeWaterGasWarm instanceof DataRecordCodeWarm)
                    {
                        DataRecordCodeWarm warm = (DataRecordCodeWarm)codeWaterGasWarm;
                        stateEntity = this.getDataRecordState(mDate);
                        stateEntity.setHotPowerFactor(warm.getHeatPowerfactor());
                        stateEntity.setHotPowerFactorUnit(warm.getHeatPowerfactorUnit());
                        stateEntity.setHotGiveTemperature(warm.getWaterSupplyTemperature());
                        stateEntity.setHotBackTemperature(warm.getWaterBackTemperature());
                        stateEntity.setHotFlow(warm.getFlowValue());
                        stateEntity.setHotFlowUnit(warm.getFlowValueUnit());
                        stateEntity.setFlowRate(warm.getFlowValue());
                        stateEntity.setTotalFlow(warm.getTotalCode());
                        stateEntity.setTotalFlowUnit(warm.getUnit());
                    }
                    else
                    {
                        stateEntity = this.getDataRecordState(mDate);
                        stateEntity.setTotalFlow(codeWaterGasWarm.getTotalCode());
                        stateEntity.setTotalFlowUnit(codeWaterGasWarm.getUnit());
                    }
                }
                break;
            case 0x119: //   水气热 / 购电信息
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    Date mDate = new Date(matchTime);
                    // A missing device is treated as water here too. Water, gas and heat records
                    // parse their own layout with this code; a power device gets a purchase block
                    // read field by field.
                    if(currentDevice == null || currentDevice.getDevType() == Device.dev_type.t_water)
                    {
                        codeWaterGasWarm = this.getDataRecordWater(mDate);
                        this.position += codeWaterGasWarm.parseData(this.data, position, code);
                    }
                    else if(currentDevice.getDevType() == Device.dev_type.t_gas)
                    {
                        codeWaterGasWarm = this.getDataRecordGas(mDate);
                        this.position += codeWaterGasWarm.parseData(this.data, position, code);
                    }
                    else if(currentDevice.getDevType() == Device.dev_type.t_warm)
                    {
                        codeWaterGasWarm = this.getDataRecordWarm(mDate);
                        this.position += codeWaterGasWarm.parseData(this.data, position, code);
                    }
                    else if(currentDevice.getDevType() == Device.dev_type.t_power)
                    {
                        // The same 41-byte layout as case 0xFE, filling the plain fields instead
                        // of the MP ones; the remaining-energy value here is read as signed.
                        codePower = this.getDataRecordPower(mDate);
                        this.position += 5;
                        //A8 购电信息(17) p  int
                        codePower.setBuyNum(ParseUtils.bcdToStrXXXX(this.data, position));
                        this.position += 2;
                        //A9(4) 剩余金额  p  int
                        codePower.setRestMoney(ParseUtils.bcdToStrXXXXXXxxxx(this.data, position));
                        this.position += 5;
                        //A9(4) 购电（预付费表） p  int
                        codePower.setTotalMoney(ParseUtils.bcdToStrXXXXXXxxxx(this.data, position));
                        this.position += 5;
                        //A10(4) 剩余金额 p  int
                        codePower.setRestElect(ParseUtils.bcdToStrSignXXXXXXxx(this.data, position));
                        this.position += 4;
                        //A10(4) 囤积金额    p  int
                        codePower.setOverElect(ParseUtils.bcdToStrXXXXXXxx(this.data, position));
                        this.position += 4;
                        //A10(4) 总购金额 p  int
                        codePower.setTotalElect(ParseUtils.bcdToStrXXXXXXxx(this.data, position));
                        this.position += 4;
                        //A10(4) 透支金额  p  int
                        codePower.setTickElect(ParseUtils.bcdToStrXXXXXXxx(this.data, position));
                        this.position += 4;
                        //A10(4) 报警门限 p  int
                        codePower.setAlarmElect(ParseUtils.bcdToStrXXXXXXxx(this.data, position));
                        this.position += 4;
                        //A10(4) 合闸门限 p  int
                        codePower.setFaultElect(ParseUtils.bcdToStrXXXXXXxx(this.data, position));
                        this.position += 4;
                    }
                }
                break;
            case 0x11B:
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    stateEntity = this.getDataRecordState(new Date(matchTime));
                    // Each record is a 4-byte concentration followed by one unit byte, 5 bytes in
                    // all.
                    stateEntity.setConcentration(ParseUtils.bcdToStrXXXXXxxx(this.data, position));
                    this.position += 4;
                    stateEntity.setConcentrationUnit(ParseUtils.getWaterWarmGasUnit(this.data[position]));
                    this.position += 1;
                }
                break;
            case 0x11C: //   水气热 d(8) p  int
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    Date mDate = new Date(matchTime);
                    // The record type is chosen the same way as in case 0xE1.
                    if(currentDevice != null)
                    {
                        if(currentDevice.getDevType() == Device.dev_type.t_water)
                        {
                            codeWaterGasWarm = this.getDataRecordWater(mDate);
                        }
                        else if(currentDevice.getDevType() == Device.dev_type.t_gas)
                        {
                            codeWaterGasWarm = this.getDataRecordGas(mDate);
                        }
                        else
                        {
                            codeWaterGasWarm = this.getDataRecordWarm(mDate);
                        }
                    }
                    else
                    {
                        codeWaterGasWarm = this.getDataRecordWater(mDate);
                    }
                    // Each record spans 8 bytes: one skipped byte, one unit byte and a total block
                    // that moves the cursor by 6.
                    position++;
                    codeWaterGasWarm.setUnit(ParseUtils.getWaterWarmGasUnit(this.data[position]));
                    position++;
                    codeWaterGasWarm.setTotalCode(ParseUtils.bcdToStrXXXXXXxx(this.data, position));
                    position+=6;
                    // The total and its unit are copied into the state record for the same time.
                    stateEntity = this.getDataRecordState(mDate);
                    stateEntity.setTotalFlow(codeWaterGasWarm.getTotalCode());
                    stateEntity.setTotalFlowUnit(codeWaterGasWarm.getUnit());
                }
                break;
            case 0x11D:
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    stateEntity = this.getDataRecordState(new Date(matchTime));
                    InstantaneousFlowBean flowBean = new InstantaneousFlowBean();
                    // The flow bean reports the bytes it consumed, and only its value and unit are
                    // kept.
                    position += flowBean.parseData(this.data, position);
                    stateEntity.setInstantaneousFlow(flowBean.getValue());
                    stateEntity.setInstantaneousFlowUnit(flowBean.getUnit());
                }
                break;
            case 0x145:
                for(int i = 0; i < count; i++)
                {
                    long matchTime = startTime.getTime() + i*minute*60*1000;
                    stateEntity = this.getDataRecordState(new Date(matchTime));
                    DeviceProtectState dps = new DeviceProtectState();
                    // The protect-state parser is given the code as well and returns the bytes
                    // consumed; it is linked to the current device so readers know its source.
                    position += dps.parseData(this.data, position, code);
                    dps.setDevice(this.currentDevice);
                    stateEntity.setDeviceProtectState(dps);
                }
                break;

            // Codes not listed consume only their header, so any body bytes they carry stay in
            // front of the cursor.
            default:
                break;
        }
        return 0;
    }

    @Override
    protected boolean beforeParse() {
        return super.beforeParse();
    }

    @Override
    protected void afterParse() {
        super.afterParse();
    }

    /**
     * Power, water, heat, gas and demand records share one key space in dataColl; if a record of
     * another kind already exists at this date, the cast throws ClassCastException.
     */
    private DataRecordCodePower getDataRecordPower(Date date)
    {
        DataRecordCodePower record;
        if(this.dataColl.containsKey(date))
        {
            record =(DataRecordCodePower) this.dataColl.getRecord(date);
        }
        else
            record = this.dataColl.createRecord(date);
        return record;
    }

    /**
     * Returns the record already stored at this date or creates a water record there; same shared
     * key space as the power helper.
     */
    private DataRecordCodeWater getDataRecordWater(Date date)
    {
        DataRecordCodeWater record;
        if(this.dataColl.containsKey(date))
            record = (DataRecordCodeWater)this.dataColl.getRecord(date);
        else
            record = this.dataColl.createRecordCodeWater(date);
        return record;
    }

    /**
     * Same fetch-or-create as the water helper, creating a heat record when the date is new.
     */
    private DataRecordCodeWarm getDataRecordWarm(Date date)
    {
        DataRecordCodeWarm record;
        if(this.dataColl.containsKey(date))
            record = (DataRecordCodeWarm)this.dataColl.getRecord(date);
        else
            record = this.dataColl.createRecordCodeWarm(date);
        return record;
    }

    /**
     * Same fetch-or-create as the water helper, creating a gas record when the date is new.
     */
    private DataRecordCodeGas getDataRecordGas(Date date)
    {
        DataRecordCodeGas record;
        if(this.dataColl.containsKey(date))
            record = (DataRecordCodeGas)this.dataColl.getRecord(date);
        else
            record = this.dataColl.createRecordCodeGas(date);
        return record;
    }

    /**
     * State records have their own key space, so a state record and a power or meter record can
     * share a timestamp. Only newly created state records take currentDevice; an existing record
     * keeps the device it was first given.
     */
    private DataRecordStateEntity getDataRecordState(Date date)
    {
        DataRecordStateEntity record;
        if(this.dataColl.containsStateKey(date))
            record = (DataRecordStateEntity)this.dataColl.getStateRecord(date);
        else
        {
            record = this.dataColl.createRecordState(date);
            record.setDevice(currentDevice);
        }
        // Keeps the last state record handed out in the state field.
        state = record;
        return record;
    }

    /**
     * Shares the key space with the power and meter helpers, so a demand unit and another unit at
     * the same time must resolve to the same record type.
     */
    private DataDemandData getDataDemand(Date date)
    {
        DataDemandData record;
        if(this.dataColl.containsKey(date))
            record = (DataDemandData)this.dataColl.getRecord(date);
        else
            record = this.dataColl.createDemand(date);
        // Keeps the last demand record in the demandData field, which the demand cases also
        // assign.
        demandData = record;
        return record;
    }

}
