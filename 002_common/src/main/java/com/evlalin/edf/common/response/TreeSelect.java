/*
 * Node shape for a select-style tree. TreeBuilder copies a Tree's id and name into id and label
 * and converts its children recursively; a leaf keeps children null.
 */
package com.evlalin.edf.common.response;

import java.util.List;

/**
 * tree select node
 */
public class TreeSelect {

    private Long id;

    private String label;

    private List<TreeSelect> children;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<TreeSelect> getChildren() {
        return children;
    }

    public void setChildren(List<TreeSelect> children) {
        this.children = children;
    }
}
