/*
 * Checks that CONLLPreprocessNEGRA.mergeTop joins a head file and an info file into ten-column
 * CoNLL rows in each word's #index order, even when a sentence's head lines come out of that
 * order.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CONLLPreprocessNEGRATest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void mergesHeadsInWordOrderWhateverTheirLineOrder() throws Throwable {
		File heads = folder.newFile("hntestheads.txt");
		File info = folder.newFile("hntestinfo.txt");
		File out = folder.newFile("hn_test.conll");
		// Each head line is word#index, head#index or ROOT, relation and tag, and the second
		// sentence lists word 3 first.
		Files.writeString(heads.toPath(), "Der#1\tHund#2\tNK\tART\nHund#2\tROOT\troot\tNN\n\n"
				+ "Grüße#3\tROOT\troot\tNN\nSchöne#1\tGrüße#3\tNK\tADJA\nviele#2\tGrüße#3\tNK\tPIAT\n");
		// Info lines give lemma and morphology in word order, so they line up with the words
		// sorted by index, not with the head lines.
		Files.writeString(info.toPath(), "der def\nHund masc\n\nschön pl\nviel pl\nGruß pl\n");

		CONLLPreprocessNEGRA.mergeTop(heads, info, out);

		// ROOT becomes head 0 and the tag fills two columns. For example, Schöne#1 under Grüße#3
		// gives head 3, and each sentence ends with a blank line.
		assertEquals("1\tDer\tder\tART\tART\tdef\t2\tNK\t_\t_\n"
				+ "2\tHund\tHund\tNN\tNN\tmasc\t0\troot\t_\t_\n\n"
				+ "1\tSchöne\tschön\tADJA\tADJA\tpl\t3\tNK\t_\t_\n"
				+ "2\tviele\tviel\tPIAT\tPIAT\tpl\t3\tNK\t_\t_\n"
				+ "3\tGrüße\tGruß\tNN\tNN\tpl\t0\troot\t_\t_\n\n", Files.readString(out.toPath()));
	}
}
