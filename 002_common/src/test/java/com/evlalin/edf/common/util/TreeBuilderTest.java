/*
 * Builds a two-level forest from a flat list, then checks both conversions, to TreeSelect and to
 * TreeView.
 */
package com.evlalin.edf.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.evlalin.edf.common.response.Tree;
import com.evlalin.edf.common.response.TreeSelect;
import com.evlalin.edf.common.response.TreeView;

import java.util.List;

import org.junit.jupiter.api.Test;

class TreeBuilderTest {

    /**
     * Leaves children unset, matching the flat nodes TreeBuilder takes as input.
     */
    private static Tree node(Long id, Long parentId, String name) {
        Tree tree = new Tree();
        tree.setId(id);
        tree.setParentId(parentId);
        tree.setName(name);
        return tree;
    }

    @Test
    void buildsTwoLevelsAndTransfersThem() {
        // Nodes 1 and 4 have no parent and become the two roots in input order; 2 and 3 attach
        // under 1 in input order, and 4 gets no children.
        List<Tree> trees = TreeBuilder.buildTree(List.of(
                node(1L, null, "root"), node(2L, 1L, "a"), node(3L, 1L, "b"), node(4L, null, "other")));

        assertEquals(2, trees.size());
        assertEquals(List.of(2L, 3L), trees.get(0).getChildren().stream().map(Tree::getId).toList());
        // A root with no children keeps children null, not an empty list.
        assertNull(trees.get(1).getChildren());

        TreeSelect select = TreeBuilder.transferTreeSelectList(trees).get(0);
        assertEquals("root", select.getLabel());
        assertEquals("b", select.getChildren().get(1).getLabel());
        // Node 3 is a leaf, so its converted children stay null too.
        assertNull(select.getChildren().get(1).getChildren());

        TreeView view = TreeBuilder.transferTreeViewList(trees).get(0);
        assertEquals("root", view.getText());
        // href carries the id of node 2 as text.
        assertEquals("2", view.getNodes().get(0).getHref());
        assertNull(TreeBuilder.transferTreeViewList(trees).get(1).getNodes());
    }
}
