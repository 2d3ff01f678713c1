/*
 * Gson-mapped tree of instrument types three levels deep: a top-level type holds ChildrenDTO
 * entries, each ChildrenDTO holds DataAttrDTO leaves, and the leaves keep their own children
 * untyped. Every level carries the same four scalar keys, ChildIDAuto, Name, TypeID and TypeType,
 * so one JSON object shape is read at each depth. The nested classes also have constructors for
 * building the tree in code, and these differ in which fields they leave at null.
 */
package com.cydarex.terminalconfig.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstrumentType {

    @SerializedName("ChildIDAuto")
    private Boolean childIDAuto;
    @SerializedName("Name")
    private String name;
    @SerializedName("TypeID")
    private Integer typeID;
    @SerializedName("TypeType")
    private Integer typeType;
    /**
     * Stays null when the JSON has no children key or when the object is built without calling
     * setChildren.
     */
    @SerializedName("children")
    private List<ChildrenDTO> children;

    public Boolean getChildIDAuto() {
        return childIDAuto;
    }

    public void setChildIDAuto(Boolean childIDAuto) {
        this.childIDAuto = childIDAuto;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTypeID() {
        return typeID;
    }

    public void setTypeID(Integer typeID) {
        this.typeID = typeID;
    }

    public Integer getTypeType() {
        return typeType;
    }

    public void setTypeType(Integer typeType) {
        this.typeType = typeType;
    }

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenDTO> children) {
        this.children = children;
    }

    public static class ChildrenDTO {
        @SerializedName("ChildIDAuto")
        private Boolean childIDAuto;
        @SerializedName("Name")
        private String name;
        @SerializedName("TypeID")
        private Integer typeID;
        @SerializedName("TypeType")
        private Integer typeType;
        @SerializedName("children")
        private List<DataAttrDTO> children;

        public ChildrenDTO(Boolean childIDAuto, String name, Integer typeID, Integer typeType, List<DataAttrDTO> children) {
            this.childIDAuto = childIDAuto;
            this.name = name;
            this.typeID = typeID;
            this.typeType = typeType;
            this.children = children;
        }

        /**
         * Leaves childIDAuto at null, unlike DataAttrDTO's three-argument constructor which sets
         * it to true, so getChildIDAuto on an entry built here returns null until it is set.
         */
        public ChildrenDTO(String name, Integer typeID, Integer typeType, List<DataAttrDTO> children) {
            this.name = name;
            this.typeID = typeID;
            this.typeType = typeType;
            this.children = children;
        }

        public Boolean getChildIDAuto() {
            return childIDAuto;
        }

        public void setChildIDAuto(Boolean childIDAuto) {
            this.childIDAuto = childIDAuto;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getTypeID() {
            return typeID;
        }

        public void setTypeID(Integer typeID) {
            this.typeID = typeID;
        }

        public Integer getTypeType() {
            return typeType;
        }

        public void setTypeType(Integer typeType) {
            this.typeType = typeType;
        }

        public List<DataAttrDTO> getChildren() {
            return children;
        }

        public void setChildren(List<DataAttrDTO> children) {
            this.children = children;
        }

        /**
         * Leaf level of the tree; it has the same keys as the levels above, but its children field
         * is not typed as a list.
         */
        public static class DataAttrDTO {
            @SerializedName("ChildIDAuto")
            private Boolean childIDAuto;
            @SerializedName("Name")
            private String name;
            @SerializedName("TypeID")
            private Integer typeID;
            @SerializedName("TypeType")
            private Integer typeType;
            /**
             * Declared as Object, so Gson fills it with whatever JSON value appears under
             * children, in Gson's generic form of maps, lists, strings, numbers or booleans, or
             * null when the key is missing; callers must check its runtime type before use.
             */
            @SerializedName("children")
            private Object children;

            public DataAttrDTO(Boolean childIDAuto, String name, Integer typeID, Integer typeType, Object children) {
                this.childIDAuto = childIDAuto;
                this.name = name;
                this.typeID = typeID;
                this.typeType = typeType;
                this.children = children;
            }

            /**
             * Convenience constructor for leaves made in code: childIDAuto is forced to true and
             * children stays null.
             */
            public DataAttrDTO(String name, Integer typeID, Integer typeType) {
                this.name = name;
                this.typeID = typeID;
                this.typeType = typeType;
                this.childIDAuto = true;
            }

            public Boolean getChildIDAuto() {
                return childIDAuto;
            }

            public void setChildIDAuto(Boolean childIDAuto) {
                this.childIDAuto = childIDAuto;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getTypeID() {
                return typeID;
            }

            public void setTypeID(Integer typeID) {
                this.typeID = typeID;
            }

            public Integer getTypeType() {
                return typeType;
            }

            public void setTypeType(Integer typeType) {
                this.typeType = typeType;
            }

            public Object getChildren() {
                return children;
            }

            public void setChildren(Object children) {
                this.children = children;
            }
        }
    }
}
