/*
 * Builds an inverter's view from the archive. The constructor looks up the Power record for the
 * given id. When that record is found, it derives the station id, the owning Set and its name and
 * id, and the PV strings that share the same parent. If the lookup finds nothing, only id is
 * filled and every other field stays null or zero. Values are fixed at construction and are read
 * only through getters.
 */
package com.pelvodex.photovoltaic.powergeneration.entity;

import com.baseclass.model.BaseModel;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Set;
import com.cydarex.uitils.ArchiveUtils;

import java.util.ArrayList;
import java.util.List;

public class InverterEntity extends BaseModel {
    private long id;

    private Power inverter;

    private long stationId;

    private List<Power> pvStrings;

    private Set set;

    private String name;

    private long inverterId;

    public InverterEntity(long id) {
        this.id = id;
        ArchiveUtils.getOptionalPower(id).ifPresent(x -> {
            this.inverter = x;
            this.stationId = x.getParentCompany().getId();
            // The cast assumes the power's parent is a Set. Any other parent type throws
            // ClassCastException here, after inverter and stationId are already assigned, and
            // leaves pvStrings, name and inverterId unset.
            this.set = (Set) x.getParent();
            this.pvStrings = findStrings(x);
            // Name and inverterId come from the parent, not from the Power record itself.
            this.name = x.getParent().getName();
            this.inverterId = x.getParent().getId();
        });
    }

    /**
     * 搜索pv组串
     *
     * @param device
     */
    private List<Power> findStrings(Device device) {
        List<Power> powers = new ArrayList<>();
        DataEntityBase parent = device.getParent();
        // Walks every child id of the device's parent, so the device itself is visited along with
        // its siblings. It keeps, in child-id order, those that are a Power with isPvString true.
        // A child that is not a Power, including a null lookup result, fails instanceof and is
        // skipped.
        for (int i = 0; i < parent.getChildIds().size(); i++) {
            Device deviceChild = ArchiveUtils.getDevice(parent.getChildIds().get(i));
            if (deviceChild instanceof Power) {
                Power p = (Power) deviceChild;
                if (p.isPvString()) {
                    powers.add(p);
                }
            }
        }
        return powers;
    }

    public long getId() {
        return id;
    }

    public Power getInverter() {
        return inverter;
    }

    public long getStationId() {
        return stationId;
    }

    public List<Power> getPvStrings() {
        return pvStrings;
    }

    public Set getSet() {
        return set;
    }

    public String getName() {
        return name;
    }

    public long getInverterId() {
        return inverterId;
    }
}
