/*
 * Node shape for a tree view widget. TreeBuilder puts the Tree's name in text, its id as a string
 * in href and its children in nodes, and leaves nodes null on a leaf.
 */
package com.evlalin.edf.common.response;

import java.util.List;

/**
 * tree view node
 */
public class TreeView {

    private String text;

    private String href;

    private List<TreeView> nodes;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public List<TreeView> getNodes() {
        return nodes;
    }

    public void setNodes(List<TreeView> nodes) {
        this.nodes = nodes;
    }
}
