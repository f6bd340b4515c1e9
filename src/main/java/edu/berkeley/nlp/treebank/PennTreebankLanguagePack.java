package edu.berkeley.nlp.treebank;

/**
 * Labels in the Penn Treebank style, where "-" or "=" starts a function tag or an index.
 */
public class PennTreebankLanguagePack implements TreebankLanguagePack {
	private static final long serialVersionUID = 1L;

	/**
	 * Cuts the label at the first "-" or "=" that is neither its first nor its last character:
	 * "NP-SBJ" and "NP=2" give "NP", while "-NONE-", "++" and "+F" stay as they are.
	 */
	public String basicCategory(String category) {
		for (int i = 1; i < category.length() - 1; i++) {
			char c = category.charAt(i);
			if (c == '-' || c == '=')
				return category.substring(0, i);
		}
		return category;
	}
}
