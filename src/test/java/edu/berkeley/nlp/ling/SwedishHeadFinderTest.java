/*
 * Checks SwedishHeadFinder on parsed trees: it should return the expected head children for NP and
 * ROOT, and throw IllegalArgumentException for a label it has no rule for.
 */
package edu.berkeley.nlp.ling;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import edu.berkeley.nlp.PCFGLA.Corpus;
import edu.berkeley.nlp.syntax.Tree;

public class SwedishHeadFinderTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void findsHeadsAndRefusesLabelsMissingFromTheTable() throws Throwable {
		File file = folder.newFile("trees.txt");
		// ZZ is given two children because determineHead returns a single child before it looks up
		// any rule, so one child would never reach the throw.
		Files.writeString(file.toPath(), "(ROOT (NP (DT en#1) (HD bil#2)) (XX kör#3))\n(ZZ (DT a#1) (HD b#2))\n");
		List<Tree<String>> trees = new Corpus(file.getPath(), Corpus.TreeBankType.SINGLEFILE, 1.0, true).getTrainTrees();
		SwedishHeadFinder headFinder = new SwedishHeadFinder();

		Tree<String> root = trees.get(0);
		Tree<String> np = root.getChildren().get(0);
		// HD, the second child, is expected as the head of NP.
		assertSame(np.getChildren().get(1), headFinder.determineHead(np));
		// The head of ROOT is expected to be NP, its first child, not XX.
		assertSame(np, headFinder.determineHead(root));

		// The throw comes from determineHead's rule lookup when neither a rule nor a default rule
		// exists for the label.
		assertThrows(IllegalArgumentException.class, () -> headFinder.determineHead(trees.get(1)));
	}
}
