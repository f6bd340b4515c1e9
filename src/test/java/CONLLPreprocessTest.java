/*
 * Checks that CONLLPreprocess.mergeTop fills the tag, head and relation columns of a CoNLL file
 * from a head file, sentence by sentence, with blank lines separating sentences in both inputs.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CONLLPreprocessTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void mergesHeadsIntoConllSentenceBySentence() throws Throwable {
		File heads = folder.newFile("a");
		File conll = folder.newFile("b_complex");
		File out = folder.newFile("sampleR.txt");
		// Head lines hold word#index, then head#index or ROOT, then the relation, with no tag
		// column.
		Files.writeString(heads.toPath(), "Der#1\tHund#2\tNK\nHund#2\tROOT\troot\n\n"
				+ "Schöne#1\tGrüße#2\tNK\nGrüße#2\tROOT\troot\n");
		// The fourth column is _ here, and the expected output puts the fifth column's tag there.
		Files.writeString(conll.toPath(), "1\tDer\tder\t_\tART\tdef\n2\tHund\tHund\t_\tNN\tmasc\n\n"
				+ "1\tSchöne\tschön\t_\tADJA\tpl\n2\tGrüße\tGruß\t_\tNN\tpl\n");

		CONLLPreprocess.mergeTop(heads, conll, out);

		// For example, Der#1 under Hund#2 becomes head 2, and ROOT becomes 0.
		assertEquals("1\tDer\tder\tART\tART\tdef\t2\tNK\t_\t_\n"
				+ "2\tHund\tHund\tNN\tNN\tmasc\t0\troot\t_\t_\n\n"
				+ "1\tSchöne\tschön\tADJA\tADJA\tpl\t2\tNK\t_\t_\n"
				+ "2\tGrüße\tGruß\tNN\tNN\tpl\t0\troot\t_\t_\n\n", Files.readString(out.toPath()));
	}
}
