package edu.berkeley.nlp.ling;

import edu.berkeley.nlp.syntax.Tree;
import edu.berkeley.nlp.treebank.TreebankLanguagePack;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Finds the head child of a node from head rules keyed by the node's basic category. Subclasses
 * fill nonTerminalInfo, and may set defaultRule for labels missing from it. The head word is
 * reached by calling determineHead again down to a leaf.
 */
public abstract class AbstractCollinsHeadFinder implements Serializable {
	private static final long serialVersionUID = 1L;

	private final TreebankLanguagePack tlp;

	/** Each rule is { direction, label1, label2, ... }, direction being "left" or "right". */
	protected Map<String, String[][]> nonTerminalInfo;

	protected String[] defaultRule;

	protected AbstractCollinsHeadFinder(TreebankLanguagePack tlp) {
		this.tlp = tlp;
	}

	/**
	 * The head child of t: null for a leaf, the only child when there is one. Otherwise rules are
	 * tried in order and, within one, its labels in the order given; the head is the first child
	 * of that basic category, scanning from the first child for "left" and from the last for
	 * "right". Where no label matches, it is the first child in the last rule's direction.
	 */
	public Tree<String> determineHead(Tree<String> t) {
		List<Tree<String>> children = t.getChildren();
		if (t.isLeaf())
			return null;
		if (children.size() == 1)
			return children.get(0);

		String[][] rules = nonTerminalInfo.get(tlp.basicCategory(t.getLabel()));
		if (rules == null) {
			if (defaultRule == null)
				throw new IllegalArgumentException("No head rule for label " + t.getLabel());
			rules = new String[][] { defaultRule };
		}

		boolean left = true;
		for (String[] rule : rules) {
			left = rule[0].equals("left");
			for (int l = 1; l < rule.length; l++) {
				for (int c = 0; c < children.size(); c++) {
					Tree<String> child = children.get(left ? c : children.size() - 1 - c);
					if (tlp.basicCategory(child.getLabel()).equals(rule[l]))
						return child;
				}
			}
		}
		return children.get(left ? 0 : children.size() - 1);
	}
}
