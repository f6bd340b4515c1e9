package edu.berkeley.nlp.PCFGLA;

import edu.berkeley.nlp.syntax.Tree;
import edu.berkeley.nlp.treebank.PennTreebankLanguagePack;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * A treebank of bracketed trees such as (S (NP (DT The#1) (NN dog#2)) (VP (VBZ barks#3))).
 */
public class Corpus {

	/** SINGLEFILE: the path names one file that holds every tree. */
	public enum TreeBankType {
		SINGLEFILE
	}

	private static final PennTreebankLanguagePack tlp = new PennTreebankLanguagePack();

	private List<Tree<String>> trainTrees;

	/**
	 * Reads the file at path (UTF-8). Trees may span lines and are separated by any white space.
	 * With keepFunctionLabels false the labels of non-leaf nodes are cut to their basic category.
	 */
	public Corpus(String path, TreeBankType treebankType, double fraction, boolean keepFunctionLabels)
			throws IOException {
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"));
		List<String> tokens = new ArrayList<String>();
		String line;
		while ((line = br.readLine()) != null) {
			StringTokenizer st = new StringTokenizer(line, "() \t\f\r", true);
			while (st.hasMoreTokens()) {
				String token = st.nextToken();
				if (token.trim().length() > 0)
					tokens.add(token);
			}
		}
		br.close();

		List<Tree<String>> trees = new ArrayList<Tree<String>>();
		int i = 0;
		while (i < tokens.size())
			i = readTree(tokens, i, trees, keepFunctionLabels);
		trainTrees = new ArrayList<Tree<String>>(trees.subList(0, (int) (trees.size() * fraction)));
	}

	/** The first fraction of the trees, in file order. */
	public List<Tree<String>> getTrainTrees() {
		return trainTrees;
	}

	/**
	 * Reads the node that starts at tokens[i] into siblings and returns the index after it. A bare
	 * token is a leaf; "(" label children ")" is a node.
	 */
	private static int readTree(List<String> tokens, int i, List<Tree<String>> siblings, boolean keepFunctionLabels) {
		if (!tokens.get(i).equals("(")) {
			siblings.add(new Tree<String>(tokens.get(i)));
			return i + 1;
		}
		i++;
		// A bracket with no label, as parsers write the outermost one, is labelled ROOT.
		String label = "ROOT";
		if (!tokens.get(i).equals("(") && !tokens.get(i).equals(")")) {
			label = tokens.get(i);
			i++;
		}
		List<Tree<String>> children = new ArrayList<Tree<String>>();
		while (!tokens.get(i).equals(")"))
			i = readTree(tokens, i, children, keepFunctionLabels);
		if (!keepFunctionLabels)
			label = tlp.basicCategory(label);
		siblings.add(new Tree<String>(label, children));
		return i + 1;
	}
}
