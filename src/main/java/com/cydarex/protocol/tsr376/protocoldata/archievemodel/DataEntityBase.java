/*
 * Base node of the archive tree: each entity has an id, a name, a parent link and a map of
 * children keyed by id, plus an id list and a name-sorted view of that map. Subclasses supply
 * createChild, addChildImpl and fetchChildsImpl, while addChild, removeChild and fetchChilds wrap
 * them and rebuild the sorted view after each change. Removal recurses through the subtree and
 * removes each node from ServiceProxy.archiveService. For devices it also unlinks them from their
 * terminal and from their company's device index. Owner users propagate down the subtree, and
 * device counts are summed recursively.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievemodel;

import com.google.gson.annotations.Expose;
import com.cydarex.kingapputils.utils.ReflectUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievesupport.ArchiveAddSupport;
import com.cydarex.protocol.tsr376.services.ServiceProxy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class DataEntityBase extends DataEntityParent {
	private static final long serialVersionUID = -3166808658274916996L;

	public enum ar_type {
		t_user,
		t_comp,
		t_tran,	//集中器
		t_set,
		t_dev,
		t_term	//采集器
	}
	@Expose protected Long id;
	@Expose protected String name;	//名称
	/**
	 * Starts at -1; this class assigns no other value except through setEntityStatus.
	 */
	@Expose private int entityStatus = -1;
	protected ar_type nodeType;	//节点类型
	
	protected DataEntityBase parent;
	protected transient String description;
	/**
	 * Name-sorted snapshot of childsMap entries, rebuilt by addChild, removeChild and fetchChilds
	 * but not by removeChilds. It is transient, so Java serialization drops it.
	 */
	protected transient	List<Entry<Long, ? extends DataEntityBase>> childSortedList;
	protected List<Long> childIds;
	protected Map<Long, DataEntityBase> childsMap;
    protected Map<Long, UserBase> ownerUsers = new HashMap<>(); 	//某些归属用户(同一个用户只存一份)
	protected int treeId; //树节点的id
	
	/**
	 * Every instance, including ones created as children, takes the next value from
	 * ServiceProxy.nextTreeId as its tree node id.
	 */
	public DataEntityBase() {
		treeId = ServiceProxy.nextTreeId();
	}

	@Override
	public String toString() {
		return "DataEntityBase [id=" + id + ", name=" + name + "]";
	}

	/**
	 * Searches the runtime class and each superclass up to Object, and a later match replaces an
	 * earlier one. When several classes declare the name, the topmost declaration is returned;
	 * when none does, the result is null.
	 */
	protected Field getFieldByClass(String name, Object clz) {
		Class<?> tempClass = clz.getClass();
		Field f = null;
		while (tempClass != Object.class) {
			try {
				f = tempClass.getDeclaredField(name);
			} catch (Exception e) {
			}
			tempClass = tempClass.getSuperclass();
		}
		return f;
	}

    public void update(DataEntityParent dataEntityParent) {
        ReflectUtils.copyProperties(dataEntityParent, this, DataEntityBase.class);
    }

    public void analysisEntity(){

    }

	protected DataEntityBase createChild(ArchiveAddSupport addModel) {

		return null;
	}

	protected void addChildImpl(DataEntityBase child) {
		if (childsMap == null) {
			childsMap = new HashMap<>();
		}
		if (childIds == null) {
			childIds = new ArrayList<>();
		}
		childsMap.put(child.getId(), child);
		childIds.add(child.getId());
	}

	/**
	 * Depends on the subclass's createChild returning a non-null entity. The id is set before
	 * addChildImpl because the maps are keyed by getId(), and the sorted view is rebuilt last so
	 * it includes the new child.
	 */
	public DataEntityBase addChild(ArchiveAddSupport addModel) {
		DataEntityBase child = createChild(addModel);
		child.setId(addModel.getId());
		child.setName(addModel.getName());
		child.setParent(this);
		addChildImpl(child);
		childSortedList = getSortedChildList(childsMap);
		return child;
	}

	/**
	 * Needs childsMap to be non-null. The child's own subtree is removed first, then a device is
	 * also dropped from a distinct parent terminal and from its company's devMap. The id is
	 * removed from the map, the id list and the archive service even if no child was found, and
	 * the method always returns 0.
	 */
	public int removeChild(long id) {
		DataEntityBase child = childsMap.get(id);
		if (child != null) {
			child.removeChilds();
			if (child instanceof Device) {
				Device dev = (Device) child;
				if (dev.parentTerm != null && dev.parentTerm != this) {
					dev.parentTerm.removeChild(dev.getId());
				}
				dev.getParentCompany().removeDevice(dev.getId());
			}
		}
		childsMap.remove(id);
		// Long.valueOf selects List.remove(Object); a plain long would call remove(int) and treat
		// the id as an index.
		getChildIds().remove(Long.valueOf(id));
		ServiceProxy.archiveService.removeObj(id);
		childSortedList = getSortedChildList(childsMap);
		return 0;
	}
	
	/**
	 * Consumes one key from the iterator. Like removeChild, it also removes a Device from its
	 * company's devMap.
	 */
	private int removeChildWithoutSort(Iterator<Long> it) {
		long id = it.next();
		DataEntityBase child = childsMap.get(id);
		if (child != null) {
			child.removeChilds();
			if (child instanceof Device) {
				Device dev = (Device) child;
				if (dev.parentTerm != null && dev.parentTerm != this) {
					dev.parentTerm.removeChild(dev.getId());
				}
				dev.getParentCompany().removeDevice(dev.getId());
			}
		}
		ServiceProxy.archiveService.removeObj(id);
		//通过迭代器删除，避免并发修改异常
		it.remove();
		return 0;
	}

	/**
	 * Depth-first: each child clears its own subtree inside removeChildWithoutSort before its key
	 * is removed through the iterator. childIds and childSortedList are left unchanged.
	 */
	public void removeChilds(){
		if (childsMap == null) {
			return;
		}
		Iterator<Long> it = childsMap.keySet().iterator();
        while (it.hasNext()) {
        	removeChildWithoutSort(it);
        }
	}
	
	//获取所有节点下
	protected void fetchChildsImpl() {
		
	}

	/**
	 * Order matters here: the map is emptied before the subclass refills it, and the sorted view
	 * is rebuilt only afterwards, from the refilled map.
	 */
	public void fetchChilds() {
		if (childsMap == null) {
			childsMap = new HashMap<>();
		} else {
			childsMap.clear();
		}
		fetchChildsImpl();
		childSortedList = getSortedChildList(childsMap);
	}

	public void saveObj(DataEntityBase t) {
		ServiceProxy.archiveService.putObject(t);
	}

    /**
     * Records the user on this node and every descendant. For a device, the parent terminal also
     * gets the user through putOwnerUserSelf, which does not recurse, so the terminal's other
     * devices are unaffected. Users are keyed by id, so repeated calls keep one entry.
     */
    public void putOwnerUser(UserBase user) {
		ownerUsers.put(user.getId(), user);
		if (this instanceof Device) {
			Terminal parentTerm = ((Device) this).getParentTerm();
			if (parentTerm != null) {
				parentTerm.putOwnerUserSelf(user);
			}
		}
		if (childsMap == null) {
			return;
		}
        for (DataEntityBase db : childsMap.values()) {
            db.putOwnerUser(user);
        }
    }
    
    public void putOwnerUserSelf(UserBase user) {
    	ownerUsers.put(user.getId(), user);
	}

    public boolean isOwnByUser(UserBase user) {
    	return ownerUsers.containsKey(user.getId());
    }
    
    /**
     * Walks up parent links until it reaches a Company parent; a node whose parent is null and
     * that is not itself a Company throws NullPointerException.
     */
    public Company getParentCompany() {
    	if (parent instanceof Company) {
			return (Company) parent;
		}
    	return parent.getParentCompany();
	}

    /**
     * A t_dev node counts as one without looking at its children; other nodes sum their children
     * recursively, giving 0 when they have none.
     */
    public int getDeviceCnt() {
		if (nodeType == ar_type.t_dev) {
			return 1;
		}
		int cnt = 0;
		if (childsMap != null) {
			for (DataEntityBase c : childsMap.values()) {
				cnt += c.getDeviceCnt();
			}
		}
        return cnt;
    }

    public String getProperty(){
		return "";
	}
	
	//按名字字符串排序
	protected List<Entry<Long, ? extends DataEntityBase>> getSortedChildList(Map<Long, ? extends DataEntityBase> src) {
		List<Entry<Long, ? extends DataEntityBase>> list = new ArrayList<Entry<Long, ? extends DataEntityBase>>(src.entrySet());
		Collections.sort(list, new Comparator<Entry<Long, ? extends DataEntityBase>>() {
			@Override
			public int compare(Entry<Long, ? extends DataEntityBase> o1, Entry<Long, ? extends DataEntityBase> o2) {
				// getName() substitutes "---" for null or empty names, so compareTo never sees
				// null; for example, names "B", "" and "A" sort as "---", "A", "B".
				return o1.getValue().getName().compareTo(o2.getValue().getName());
			}
		});
		return list;
	}

	/**
	 * Equality rests on id alone; calling this on an entity whose id is null throws
	 * NullPointerException.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof DataEntityBase) {
			return id.equals(((DataEntityBase) obj).id);
		}
		return false;
	}
	
	public Long getId() {
        return id;
    }

	/**
	 * Reads the id as unsigned, so -1 becomes "18446744073709551615"; a null id gives an empty
	 * string.
	 */
	public String getIdStr() {
		return id == null ? "" : Long.toUnsignedString(id);
	}
	
    public void setId(Long id) {
        this.id = id;
    }

    public int getTreeId() {
		return treeId;
	} 
    
    public ar_type getNodeType() {
		return nodeType;
	}
    
    /**
     * Writes "---" into the field when the name is null or empty, so the substitute persists after
     * the call.
     */
    public String getName() {
        if (StringUtils.isEmpty(name)) {
        	name = "---";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<Long, DataEntityBase> getChildsMap() {
        return childsMap;
    }

    public DataEntityBase getParent() {
        return parent;
    }

    public void setParent(DataEntityBase parent) {
		this.parent = parent;
	}
    
    public List<Long> getChildIds() {
    	if (childIds == null) {
			childIds = new ArrayList<Long>();
		}
        return childIds;
    }
    
    public void setChildIds(List<Long> childIds) {
        this.childIds = childIds;
    }

    public String getDescription() {
        return description;
    }

	public List<Entry<Long, ? extends DataEntityBase>> getChildSortedList() {
		return childSortedList;
	}

	public void setChildSortedList(List<Entry<Long, ? extends DataEntityBase>> childSortedList) {
		this.childSortedList = childSortedList;
	}

	public int getEntityStatus() {
		return entityStatus;
	}

	public void setEntityStatus(int entityStatus) {
		this.entityStatus = entityStatus;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
