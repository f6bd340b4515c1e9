/*
 * Runs pbt2export.main on a corpus written to DISCOHN/predpred_defptb.txt and compares
 * DISCOHN/predpred_defexport.txt with the expected export text.
 */
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

/** pbt2export reads and writes under DISCOHN/ in the working folder, target/ as the pom sets it. */
public class pbt2exportTest {

	/**
	 * Both files live in a relative DISCOHN folder, created if absent, so each test overwrites the
	 * other's input and output.
	 */
	private static String export(String corpus) throws Throwable {
		Files.createDirectories(Paths.get("DISCOHN"));
		Files.writeString(Paths.get("DISCOHN/predpred_defptb.txt"), corpus);
		pbt2export.main(new String[0]);
		return Files.readString(Paths.get("DISCOHN/predpred_defexport.txt"));
	}

	@Test
	public void writesOneExportBlockPerTree() throws Throwable {
		// The first tree spans two lines, and its VP is discontinuous, holding words 1 and 4
		// around words 2 and 3. The second tree has an unlabelled outer bracket and -LRB- and
		// -RRB- leaves.
		String corpus = "(VROOT (S (VP (ADV Gestern#1) (VVPP gebaut#4))\n (VAFIN hat#2) (PPER er#3)) ($. .#5))\n"
				+ "( (S (NP (-LRB- -LRB-#1) (NN dog#2) (-RRB- -RRB-#3)) (VBZ barks#4)) )\n";

		// Words come in #index order, then phrase nodes numbered from 500. Each row ends with its
		// parent's number, 0 under the top node, and the bracket leaves print as ( and ).
		assertEquals("#BOS 1\n"
				+ "Gestern\t__\t__\t__\t__\t500\n"
				+ "hat\t__\t__\t__\t__\t501\n"
				+ "er\t__\t__\t__\t__\t501\n"
				+ "gebaut\t__\t__\t__\t__\t500\n"
				+ ".\t__\t__\t__\t__\t0\n"
				+ "#500\t__\tVP\t__\t__\t501\n"
				+ "#501\t__\tS\t__\t__\t0\n"
				+ "#EOS 1\n"
				+ "#BOS 2\n"
				+ "(\t__\t__\t__\t__\t500\n"
				+ "dog\t__\t__\t__\t__\t500\n"
				+ ")\t__\t__\t__\t__\t500\n"
				+ "barks\t__\t__\t__\t__\t501\n"
				+ "#500\t__\tNP\t__\t__\t501\n"
				+ "#501\t__\tS\t__\t__\t0\n"
				+ "#EOS 2\n", export(corpus));
	}

	@Test
	public void emptyCorpusGivesEmptyExport() throws Throwable {
		// An empty input gives an empty export with no BOS or EOS lines.
		assertEquals("", export(""));
	}
}
