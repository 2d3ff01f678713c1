/*
 * Loads the function catalogue from the statefunction.json asset into a process-wide singleton and
 * answers lookups against it. readFucntion parses the asset with Gson once and caches the list.
 * The three lookup methods call it first whenever the cache is empty, then either search by
 * function id or pick a device type's entry by fixed position. The catalogue's entry order must
 * therefore match the mapping used here: power, water, gas, warm and solid at indexes 0 to 4.
 */
package com.cydarex.state.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.uitils.JSONUtils;
import com.pelvodex.app.App;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class StateFunctionDao {
    /**
     * volatile makes the fully constructed instance visible to other threads for the
     * double-checked locking in getInstance.
     */
    private static volatile StateFunctionDao instance;

    private StateFunctionDao() {

    }

    public static StateFunctionDao getInstance() {
        if (StateFunctionDao.instance == null) {
            // 同步代码块
            synchronized (StateFunctionDao.class) {
                // The second check inside the lock stops two threads that both passed the outer
                // check from creating two instances.
                if (StateFunctionDao.instance == null) {
                    StateFunctionDao.instance = new StateFunctionDao();
                }
            }
        }
        return StateFunctionDao.instance;
    }


    /**
     * Cache of the parsed catalogue; it stays null until the first successful read.
     */
    private List<StateFunctionModel> stateFunctionModels;

    public List<StateFunctionModel> readFucntion() {
        App app = App.getInstance();
        // Reads only when the cache is null or empty, so an asset that parses to an empty list is
        // read again on every call. Returns null, and leaves the cache unset, when the asset can't
        // be opened.
        if (ArrayUtils.isEmpty(stateFunctionModels)) {
            Reader json = JSONUtils.readJsonFileFromAsset(app, "statefunction.json");
            if (json != null) {
                Gson gson = new Gson();
                stateFunctionModels = gson.fromJson(json, new TypeToken<List<StateFunctionModel>>() {}.getType());
                return stateFunctionModels;
            }
            return null;
        }
        return stateFunctionModels;
    }

    public StateFunctionModel.FunctionBean getFunctionById(String code) {
        if (ArrayUtils.isEmpty(stateFunctionModels)) {
            readFucntion();
        }
        // Linear scan over every device type's functions; the first bean whose id equals code
        // wins, and null is returned if none matches.
        for (int i = 0; i < stateFunctionModels.size(); i++) {
            StateFunctionModel stateFunctionModel = stateFunctionModels.get(i);
            for (int j = 0; j < stateFunctionModel.getFunction().size(); j++) {
                StateFunctionModel.FunctionBean fb = stateFunctionModel.getFunction().get(j);
                if (fb.getId().equals(code)) {
                    return fb;
                }
            }
        }
        return null;
    }

    public StateFunctionModel getFunctionByDevice(Device.dev_type device) {
        if (ArrayUtils.isEmpty(stateFunctionModels)) {
            readFucntion();
        }
        // Device types outside the five cases fall through and return this fresh empty model.
        StateFunctionModel stateFunctionModel = new StateFunctionModel();
        switch (device){
            case t_power:
                stateFunctionModel = stateFunctionModels.get(0);
                break;
            case t_water:
                stateFunctionModel = stateFunctionModels.get(1);
                break;
            case t_gas:
                stateFunctionModel = stateFunctionModels.get(2);
                break;
            case t_warm:
                stateFunctionModel = stateFunctionModels.get(3);
                break;
            case t_solid:
                stateFunctionModel = stateFunctionModels.get(4);
                break;
        }
        return stateFunctionModel;
    }

    public List<Integer> getFunctionIDListByDevice(Device.dev_type device) {
        if (ArrayUtils.isEmpty(stateFunctionModels)) {
            readFucntion();
        }
        StateFunctionModel stateFunctionModel = new StateFunctionModel();
        switch (device){
            case t_power:
                stateFunctionModel = stateFunctionModels.get(0);
                break;
            case t_water:
                stateFunctionModel = stateFunctionModels.get(1);
                break;
            case t_gas:
                stateFunctionModel = stateFunctionModels.get(2);
                break;
            case t_warm:
                stateFunctionModel = stateFunctionModels.get(3);
                break;
            case t_solid:
                stateFunctionModel = stateFunctionModels.get(4);
                break;
        }
        List<Integer> codeList = new ArrayList<>();
        if (stateFunctionModel != null){
            List<StateFunctionModel.FunctionBean> function = stateFunctionModel.getFunction();
            for (int i = 0; i < function.size(); i++) {
                // Each id is parsed as a decimal integer, so the list holds the numeric codes in
                // catalogue order.
                codeList.add(Integer.parseInt(function.get(i).getId()));
            }
        }
        return codeList;
    }
}
