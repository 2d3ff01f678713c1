/*
 * Describes one home page card: its id, its names, the class name of its Fragment, whether it is
 * fixed, its order and whether it is enabled.
 */
package com.cydarex.homepage.model;

import java.util.Objects;

/**
 * 自定义首页的一个功能卡片。fragmentName 是卡片 Fragment 的完整类名；fixed 的卡片总在首页，
 * 按 orderNumber 排在最前。两个实体的 id 相同即为同一功能(保存的选择按 id 读回)。
 */
public class HomePageFunctionEntity {

    private int id;

    private String name;

    private String title;

    private String fragmentName;

    private boolean fixed;

    private int orderNumber;

    private boolean enable;

    public HomePageFunctionEntity(int id, String name, String title, String fragmentName, boolean fixed,
                                  int orderNumber, boolean enable) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.fragmentName = fragmentName;
        this.fixed = fixed;
        this.orderNumber = orderNumber;
        this.enable = enable;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public boolean isFixed() {
        return fixed;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomePageFunctionEntity)) return false;
        // Only id is compared, so name, fragmentName, order and flags are ignored; contains,
        // indexOf and hash sets match a saved entity to the current one with the same id.
        return id == ((HomePageFunctionEntity) o).id;
    }

    @Override
    public int hashCode() {
        // Hashes id alone, matching equals.
        return Objects.hash(id);
    }
}
