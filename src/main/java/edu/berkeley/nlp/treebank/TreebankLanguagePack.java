package edu.berkeley.nlp.treebank;

import java.io.Serializable;

/**
 * What a head finder needs to know of a treebank's labels.
 */
public interface TreebankLanguagePack extends Serializable {

	/** The category of a label without its function tags or indices. */
	String basicCategory(String category);
}
