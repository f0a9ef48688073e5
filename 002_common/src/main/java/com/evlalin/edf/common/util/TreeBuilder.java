/*
 * Assembles flat Tree nodes into a parent-child hierarchy and converts the result into TreeSelect
 * or TreeView shapes. buildTree treats each node with a null parent id as a root. findChildren
 * links descendants by scanning the whole list for matching parent ids and writing into the nodes'
 * own children lists. The transfer methods then walk that hierarchy recursively, copying id and
 * name into the target type.
 */
package com.evlalin.edf.common.util;

import com.evlalin.edf.common.response.Tree;
import com.evlalin.edf.common.response.TreeSelect;
import com.evlalin.edf.common.response.TreeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Build tree node
 */
public class TreeBuilder {
	
	/**
	 * buildTree
	 * 
	 * @param nodes
	 * @return
	 */
	public static List<Tree> buildTree(List<Tree> nodes) {
		// An empty or single-node list comes back unchanged, even when its one node has a parent
		// id and would otherwise be dropped as a non-root.
		if (nodes.isEmpty() || nodes.size() == 1) {
			return nodes;
		}
		List<Tree> trees = new ArrayList<>();
		for (Tree itemNode : nodes) {
			if (null == itemNode.getParentId()) {
				trees.add(findChildren(itemNode, nodes));
			}
		}
		return trees;
	}
	
	/**
	 * findChildren
	 * 
	 * @param tree
	 * @param nodes
	 * @return
	 */
	public static Tree findChildren(Tree tree, List<Tree> nodes) {
		for (Tree now : nodes) {
			// Each call rescans all nodes, so the work grows with the square of the list size.
			// Because children are appended to existing lists, running this twice over the same
			// nodes adds each child again.
			if (tree.getId().equals(now.getParentId())) {
				if (tree.getChildren() == null) {
					tree.setChildren(new ArrayList<>());
				}
				tree.getChildren().add(findChildren(now, nodes));
			}
		}
		return tree;
	}
	
	/**
	 * transferTreeSelect
	 * 
	 * @param tree
	 * @return
	 */
	public static TreeSelect transferTreeSelect(Tree tree) {
		TreeSelect selectTreeNode = new TreeSelect();
		selectTreeNode.setId(tree.getId());
		selectTreeNode.setLabel(tree.getName());
		List<Tree> children = tree.getChildren();
		// Leaves keep a null children list in the result rather than an empty one.
		if (null == children || children.isEmpty()) {
			return selectTreeNode;
		}
		List<TreeSelect> selectChildren = new ArrayList<>();
		for (Tree item : children) {
			selectChildren.add(transferTreeSelect(item));
		}
		selectTreeNode.setChildren(selectChildren);
		return selectTreeNode;
	}
	
	/**
	 * transferTreeSelectList
	 * 
	 * @param trees
	 * @return
	 */
	public static List<TreeSelect> transferTreeSelectList(List<Tree> trees) {
		List<TreeSelect> selectTrees = new ArrayList<>();
		for (Tree item : trees) {
			selectTrees.add(transferTreeSelect(item));
		}
		return selectTrees;
	}

	/**
	 * transferTreeView
	 * 
	 * @param tree
	 * @return
	 */
	public static TreeView transferTreeView(Tree tree) {
		TreeView viewTreeNode = new TreeView();
		viewTreeNode.setText(tree.getName());
		viewTreeNode.setHref(String.valueOf(tree.getId()));
		List<Tree> children = tree.getChildren();
		if (null == children || children.isEmpty()) {
			return viewTreeNode;
		}
		List<TreeView> viewChildren = new ArrayList<>();
		for (Tree item : children) {
			viewChildren.add(transferTreeView(item));
		}
		viewTreeNode.setNodes(viewChildren);
		return viewTreeNode;
	}

	/**
	 * transferTreeViewList
	 * 
	 * @param trees
	 * @return
	 */
	public static List<TreeView> transferTreeViewList(List<Tree> trees) {
		List<TreeView> viewTrees = new ArrayList<>();
		for (Tree item : trees) {
			viewTrees.add(transferTreeView(item));
		}
		return viewTrees;
	}
}
