package edu.berkeley.nlp.ling;

import edu.berkeley.nlp.treebank.PennTreebankLanguagePack;
import edu.berkeley.nlp.treebank.TreebankLanguagePack;

import java.util.HashMap;

/**
 * This class attempts to find the head child (and thus head word) of Swedish trees.
 * Head rules are keyed by phrase label and list head markers in a central table.
 */public class SwedishHeadFinder extends AbstractCollinsHeadFinder{
	 public SwedishHeadFinder() {
		this(new PennTreebankLanguagePack());
	}
	
	private static final long serialVersionUID = 1L; 

	/**
	 * Unlike KoreanHeadFinder, this sets no defaultRule, and most rules list labels such as HD and
	 * "++" rather than phrase categories.
	 */
	public SwedishHeadFinder(TreebankLanguagePack tlp) {
		super(tlp);
		nonTerminalInfo = new HashMap();

	    nonTerminalInfo.put("AP", new String[][] { { "right", "HD", "++" } });
	    nonTerminalInfo.put("AVP", new String[][] { { "right", "HD", "++" } });
	    nonTerminalInfo.put("PP", new String[][] { { "left", "PR", "++" } });
	    nonTerminalInfo.put("NP", new String[][] { { "right", "HD", "++", "AT", "DT" } });
	    nonTerminalInfo.put("HD", new String[][] { { "left", "HD", "++" } });
	    nonTerminalInfo.put("VP", new String[][] { { "left", "IM", "IV", "++" } });
	    nonTerminalInfo.put("S", new String[][] { { "left", "UK", "FV", "VG", "IV", "++" } });
	    nonTerminalInfo.put("XP", new String[][] { { "left", "++", "HD", "MS","+F","XX","SP","ES","AA","KA","MA","OA","RA",
	    		"TA","VA","XA","+A","AG","AN","YY","VO","TT"} });
	    // The top level is searched from the left and considers only "++", "MS" and "+F".
	    nonTerminalInfo.put("ROOT", new String[][] { { "left", "++", "MS","+F" } }); //top level
	    // PSEUDO sets a direction but lists no child labels to prefer.
	    nonTerminalInfo.put("PSEUDO", new String[][] { { "left" } });
	  }
	}
