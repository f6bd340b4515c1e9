/*
 * Checks that basicCategory cuts a label at an inner - or =, but leaves alone a mark in first or
 * last place.
 */
package edu.berkeley.nlp.treebank;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PennTreebankLanguagePackTest {

	@Test
	public void cutsFunctionTagsAndIndicesButNotLeadingOrTrailingMarks() {
		PennTreebankLanguagePack tlp = new PennTreebankLanguagePack();
		assertEquals("NP", tlp.basicCategory("NP-SBJ"));
		assertEquals("NP", tlp.basicCategory("NP=2"));
		assertEquals("-NONE-", tlp.basicCategory("-NONE-"));
		// For a two-character label, the scan range from 1 to length minus 1 is empty, so the
		// label comes back whole.
		assertEquals("+F", tlp.basicCategory("+F"));
	}
}
