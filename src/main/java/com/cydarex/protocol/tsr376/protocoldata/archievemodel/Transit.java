/*
 * Builds a tree node that can hold both Sets and nested Transits. createChild returns a Transit
 * for type code 6 and a Set for any other code. fetchChildsImpl first loads every Set in setIds
 * and then every Transit in transitIds through the archive service, rebinding each to this node
 * and putting all of them into the one childsMap. analysisEntity saves and analyses every child,
 * so analysis recurses through nested Transits down to their Sets.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

import com.cydarex.protocol.tsr376.protocoldata.archievesupport.ArchiveAddSupport;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.pelvodex.ele.utils.Mlog;

import java.util.List;

public class Transit extends DataEntityBase {

	private static final long serialVersionUID = 8573944722438077804L;
	
	/**
	 * Id lists that drive fetchChildsImpl; either may be null, in which case that kind of child is
	 * simply not loaded.
	 */
	protected List<Long> transitIds;
    protected List<Long> setIds;	
	
    public Transit(){
        nodeType = ar_type.t_tran;
    }
	
	@Override
	protected DataEntityBase createChild(ArchiveAddSupport entity) {
		switch (entity.getType()) {
		case 6: return new Transit();
		default: return new Set();
		}
	}
	
	@Override
	public void analysisEntity() {
		super.analysisEntity();
		for (DataEntityBase child : childsMap.values()) {
			saveObj(child);
			child.analysisEntity();
		}
	}

	@Override
	protected void fetchChildsImpl() {
		super.fetchChildsImpl();
		if (setIds != null) {
			int size = setIds.size();
			for (int n = 0; n < size; n++) {
				Mlog.logd("Transit name:",name + " Set ID:" + setIds.get(n));
                // Passes this node's id with the set id; a null result is skipped without logging.
                Set set = ServiceProxy.archiveService.getSet(this.id, setIds.get(n));
				if (set != null){
					Mlog.logd("Set name: ",set.getName()+" ID:"+set.getId());
					set.setParent(this);	//重新绑定父子关系
					childsMap.put(set.getId(), set);
					saveObj(set);
				}
			}
		}
		// Nested Transits go into the same childsMap keyed by id after the Sets, so a Transit
		// sharing an id with a Set replaces it.
		if (transitIds != null) {
			int size = transitIds.size();
			for (int j = 0; j < size; j++) {
				Mlog.logd("Parent Transit name:",name + " Transit ID:" + transitIds.get(j));
                Transit transit_child = ServiceProxy.archiveService.getTransit(this.id, transitIds.get(j));
				if (transit_child != null) {
					Mlog.logd("Transit name: ",transit_child.getName()+" ID:"+transit_child.getId());
					transit_child.setParent(this);	//重新绑定父子关系
					childsMap.put(transit_child.getId(), transit_child);
					saveObj(transit_child);
				}
			}
		}
	}	
	
	public List<Long> getTransitIds() {
		return transitIds;
	}

	public void setTransitIds(List<Long> transitIds) {
		this.transitIds = transitIds;
	}

	public List<Long> getSetIds() {
		return setIds;
	}

	public void setSetIds(List<Long> setIds) {
		this.setIds = setIds;
	}
	
}
