package edu.berkeley.nlp.syntax;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a parse tree: a label, an ordered list of children (none for a leaf) and an int
 * position, 0 until set. A node has no link to its parent.
 */
public class Tree<L> {
	private L label;
	private List<Tree<L>> children;
	private int position;

	public Tree(L label, List<Tree<L>> children) {
		this.label = label;
		this.children = children;
	}

	public Tree(L label) {
		this(label, new ArrayList<Tree<L>>());
	}

	public L getLabel() {
		return label;
	}

	public void setLabel(L label) {
		this.label = label;
	}

	public List<Tree<L>> getChildren() {
		return children;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public boolean isLeaf() {
		return children.isEmpty();
	}

	/** Exactly one child, and that child is a leaf. */
	public boolean isPreTerminal() {
		return children.size() == 1 && children.get(0).isLeaf();
	}

	/** The leaves, left to right. */
	public List<Tree<L>> getTerminals() {
		List<Tree<L>> terminals = new ArrayList<Tree<L>>();
		addNodes(terminals, true);
		return terminals;
	}

	/** Every node that is not a leaf, in pre-order. */
	public List<Tree<L>> getNonTerminals() {
		List<Tree<L>> nonTerminals = new ArrayList<Tree<L>>();
		addNodes(nonTerminals, false);
		return nonTerminals;
	}

	private void addNodes(List<Tree<L>> nodes, boolean leaves) {
		if (isLeaf() == leaves)
			nodes.add(this);
		for (Tree<L> child : children)
			child.addNodes(nodes, leaves);
	}

	/** 0 for a leaf, else one more than the deepest child. */
	public int getDepth() {
		int depth = 0;
		for (Tree<L> child : children) {
			int childDepth = child.getDepth() + 1;
			if (childDepth > depth)
				depth = childDepth;
		}
		return depth;
	}
}
