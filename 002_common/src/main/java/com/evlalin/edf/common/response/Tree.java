/*
 * A mutable tree node linked to its parent by parentId. TreeBuilder fills children from a flat
 * list, and the tests show that a leaf keeps children null rather than an empty list.
 */
package com.evlalin.edf.common.response;

import java.util.List;

/**
 * tree node
 */
public class Tree {

    private Long id;

    /**
     * Null on a root node, as in the TreeBuilder test.
     */
    private Long parentId;

    private String name;

    private List<Tree> children;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Tree> getChildren() {
        return children;
    }

    public void setChildren(List<Tree> children) {
        this.children = children;
    }
}
