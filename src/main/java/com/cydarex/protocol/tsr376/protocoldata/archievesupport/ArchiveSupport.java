/*
 * Read-only base holding an id, a name and a parent id. The class has no setters, and either boxed
 * id may be null.
 */
package com.cydarex.protocol.tsr376.protocoldata.archievesupport;

/**
 * 档案编辑记录的公共部分: 对象id、名称与上级对象id.
 */
public class ArchiveSupport {
    private Long id;
    private String name;
    private Long parentID;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getParentID() {
        return parentID;
    }

}
