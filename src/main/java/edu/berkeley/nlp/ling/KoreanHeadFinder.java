package edu.berkeley.nlp.ling;

import edu.berkeley.nlp.treebank.PennTreebankLanguagePack;
import edu.berkeley.nlp.treebank.TreebankLanguagePack;

import java.util.HashMap;

/**
 * This class attempts to find the head child (and thus head word)
 * of Korean trees, using head percolation rules keyed by phrase label.
 */
public class KoreanHeadFinder extends AbstractCollinsHeadFinder {
	private static final long serialVersionUID = 1L;

	public KoreanHeadFinder() {
		this(new PennTreebankLanguagePack());
	}

	/**
	 * Each rule gives a search direction first, then child labels in priority order.
	 */
	public KoreanHeadFinder(TreebankLanguagePack tlp) {
		super(tlp);
		nonTerminalInfo = new HashMap();		
		
		// Clauses and noun, verb and adjectival phrases take their head from the right, while
		// queries search from the left.
		nonTerminalInfo.put("S", new String[][] { { "right", "VP", "VNP", "S", "NP", "AP", "Q" } });
		// queries...
		nonTerminalInfo.put("Q", new String[][] { { "left", "S", "VP", "VNP", "NP", "Q" } });

		// noun -projections
		nonTerminalInfo.put("NP", new String[][] { { "right", "NP", "S", "VP", "VNP", "AP" } });

		// verb - projections
		nonTerminalInfo.put("VP", new String[][] { { "right", "VP", "VNP", "NP", "S", "IP" } });
		nonTerminalInfo.put("VNP", new String[][] { { "right", "VNP", "NP", "S" } });

		// adjectival phrases
		nonTerminalInfo.put("AP", new String[][] { { "right", "AP", "VP", "NP", "S" } });

		// adverb-phrases: DP: adverbial phrases
		nonTerminalInfo.put("DP", new String[][] { { "right", "DP", "VP" } });

		nonTerminalInfo.put("IP", new String[][] { { "right", "IP", "VNP" } });


		// Labels missing from the table use this rule, which sets only a direction and prefers no
		// label.
		defaultRule = new String[] { "right" };
	}

}
