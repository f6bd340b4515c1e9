/*
 * Parses two bracketed trees with Corpus and checks, by identity, which child KoreanHeadFinder
 * picks as head.
 */
package edu.berkeley.nlp.ling;

import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import edu.berkeley.nlp.PCFGLA.Corpus;
import edu.berkeley.nlp.syntax.Tree;

public class KoreanHeadFinderTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void findsHeadsByRuleDirectionBasicCategoryAndDefaultRule() throws Throwable {
		File file = folder.newFile("trees.txt");
		Files.writeString(file.toPath(), "(S (VP (VV ga#1) (ECS go#2)) (VP (NP-OBJ (NNC sagwa#3)) (VV meok#4)) (SFN .#5))\n"
				+ "(PRN (NNC a#1) (NNC b#2))\n");
		// Passing true keeps labels such as NP-OBJ as written, so determineHead's own
		// basicCategory call has to reduce them.
		List<Tree<String>> trees = new Corpus(file.getPath(), Corpus.TreeBankType.SINGLEFILE, 1.0, true).getTrainTrees();
		KoreanHeadFinder headFinder = new KoreanHeadFinder();

		Tree<String> s = trees.get(0);
		Tree<String> secondVp = s.getChildren().get(1);
		// Of the two VP children of S, the later one is expected.
		assertSame(secondVp, headFinder.determineHead(s));
		// Within that VP the first child, NP-OBJ, is expected rather than the final verb.
		assertSame(secondVp.getChildren().get(0), headFinder.determineHead(secondVp));

		Tree<String> prn = trees.get(1);
		// For PRN, the second of its two NNC children is expected.
		assertSame(prn.getChildren().get(1), headFinder.determineHead(prn));
	}
}
