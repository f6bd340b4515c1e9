import edu.berkeley.nlp.PCFGLA.Corpus;
import edu.berkeley.nlp.ling.AbstractCollinsHeadFinder;
import edu.berkeley.nlp.ling.KoreanHeadFinder;
import edu.berkeley.nlp.ling.SwedishHeadFinder;
import edu.berkeley.nlp.syntax.Tree;

/**
 * Prints, for each phrase of each tree in FILE, its label, its head child's label and its head
 * word. From the project's root, after mvn -B package:
 * java -cp target/classes examples/HeadFinderExample.java korean|swedish FILE
 */
public class HeadFinderExample {

	public static void main(String[] args) throws Throwable {
		AbstractCollinsHeadFinder headFinder;
		if (args.length == 2 && args[0].equals("korean"))
			headFinder = new KoreanHeadFinder();
		else if (args.length == 2 && args[0].equals("swedish"))
			headFinder = new SwedishHeadFinder();
		else {
			System.err.println("usage: HeadFinderExample korean|swedish FILE");
			System.exit(1);
			return;
		}

		Corpus corpus = new Corpus(args[1], Corpus.TreeBankType.SINGLEFILE, 1.0, true);
		for (Tree<String> tree : corpus.getTrainTrees()) {
			for (Tree<String> node : tree.getNonTerminals()) {
				if (node.isPreTerminal())
					continue;
				Tree<String> head = headFinder.determineHead(node);
				Tree<String> word = head;
				while (!word.isLeaf())
					word = headFinder.determineHead(word);
				System.out.println(node.getLabel() + "\t" + head.getLabel() + "\t" + word.getLabel());
			}
			System.out.println();
		}
	}
}
