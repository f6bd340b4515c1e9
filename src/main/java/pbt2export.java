/*
 * Converts a bracketed treebank file into export-style text. readCorpus loads the trees, moves
 * each word's position out of its label and numbers nonterminals: 0 for ROOT/VROOT, 500 upward for
 * phrases and 1000 upward for preterminals. main renumbers phrases from 500 in depth order. It
 * then writes, between #BOS and #EOS lines, one line per word in position order carrying its
 * grandparent's number, then one line per phrase carrying its parent's number. getParent matches
 * nodes by label plus position, so these numbers keep same-labelled nodes apart.
 */
import edu.berkeley.nlp.PCFGLA.Corpus;
import edu.berkeley.nlp.syntax.Tree;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class pbt2export {

	public static void main(String args[]) throws Throwable {
				String file= "DISCOHN/predpred_def";
				String input=file + "ptb.txt";
				String output=file+"export.txt";
				PrintWriter pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(output),"UTF-8"));
				List<Tree<String>> corpus= readCorpus(input);

				int cont=1;
				for(Tree<String> sent : corpus){
					pw.write("#BOS " + cont +"\n");

					List<Tree<String>> nonterminals= sent.getNonTerminals();
					List<Tree<String>> to_write2= new ArrayList<Tree<String>>();
					for(Tree<String> nt : nonterminals){
						// Preterminals are left out because words are printed with their
						// grandparent; position 0 marks the root nodes, which get no line of their
						// own.
						if(!nt.isPreTerminal() && nt.getPosition()!=0)
							setSorted(to_write2,nt);
					}

					int pos=500;
					for(Tree<String> nt: to_write2){
						nt.setPosition(pos);
						pos++;
					}

					List<Tree<String>> terminals= sent.getTerminals();
					List<Tree<String>> to_write= new ArrayList<Tree<String>>();
					for(Tree<String> t: terminals){
						to_write.add(t);
					}

					// Positions are 1-based, so the word at position 3 lands at index 2; the list
					// was filled first so every index exists, which needs positions to be distinct
					// and run 1..n.
					for(Tree<String> t : terminals)
						to_write.set(t.getPosition()-1,t);

					for(Tree<String> t: to_write){		
						Tree<String> preParent= getParent(sent,null,t);
						Tree<String> parent= getParent(sent, null, preParent);

						String word= t.getLabel();
						if(word.compareTo("-LRB-")==0)
							word="(";
						if(word.compareTo("-RRB-")==0)
							word=")";

						pw.write(word+"\t__\t__\t__\t__\t"+parent.getPosition()+"\n");
					}

					for(Tree<String> nt: to_write2){
						Tree<String> parent= getParent(sent,null,nt);
						pw.write("#"+nt.getPosition()+"\t__\t"+nt.getLabel()+"\t__\t__\t"+parent.getPosition()+"\n");
					}

					pw.write("#EOS "+cont+"\n");
					cont++;
				}

				pw.flush();
				pw.close();

			}


	 /**
	  * Inserts before the first element of strictly greater depth, so equal depths keep arrival
	  * order: depths [2,3] plus a new 2 gives [2,2,3].
	  */
	 private static void setSorted(List<Tree<String>> list, Tree<String> tree) {
		 if(!list.isEmpty()){
			 int i;
			 for(i=0;i<list.size();i++){
				 if(tree.getDepth()<list.get(i).getDepth()){
					 list.add(i,tree);
					 break;
				 }
			 }
			 if(i==list.size())
				 list.add(tree);
		 }
		 else
			 list.add(tree);
	 }

	 /**
	  * Depth-first search that returns the node above the first match, or null when nothing
	  * matches or the top node itself matches.
	  */
	 private static Tree<String> getParent(Tree<String> tree,Tree<String> parent, Tree<String> treeFind){
		 Tree<String> parent2= null;
		 if(tree.getLabel().compareTo(treeFind.getLabel())==0 && tree.getPosition()==treeFind.getPosition()){
			 return parent;
		 }
		 else{
			 List<Tree<String>> children= tree.getChildren();			 
			 for(Tree<String> child : children){
				 parent2 = getParent(child,tree,treeFind);
				 if(parent2!=null)
					 break;
			 }	
			 return parent2;
		 }
	 	}


	 public static List<Tree<String>> readCorpus(String path) throws Throwable{
		 List<Tree<String>> corpus;

		 Corpus corpusG= new Corpus(path, Corpus.TreeBankType.SINGLEFILE, 1.0, true);
		 corpus= corpusG.getTrainTrees();

		 for(int i = 0; i < corpus.size(); i++) {
			 Tree<String> sentence = corpus.get(i);
			 List<Tree<String>> terminals = sentence.getTerminals();

			 // terminal labels have the form word#position
			 for(Tree<String> elto : terminals){
				 String lab= elto.getLabel();
				 // A label such as "casa#3" becomes label "casa" with position 3.
				 StringTokenizer st = new StringTokenizer(lab,"#");
				 String name= st.nextToken();
				 String pos= st.nextToken();
				 elto.setPosition(Integer.valueOf(pos));
				 elto.setLabel(name);
			 }

			 List<Tree<String>> nonterminals = sentence.getNonTerminals();	
			 // Phrase numbers are reassigned in main; preterminals keep 1000 upward, so they never
			 // share a position with phrases.
			 int pos = 500;
			 int posPre= 1000;

			 for(Tree<String> elto : nonterminals){
				 if(elto.getLabel().compareTo("VROOT")!=0 && elto.getLabel().compareTo("ROOT")!=0){
					 if(!elto.isPreTerminal()){
						 elto.setPosition(pos);
						 pos++;
					 }
					 else{
						 elto.setPosition(posPre);
						 posPre++;
					 }
				 }
				 else{
					 elto.setPosition(0);
				 }
			 }
		 }
		 return corpus;
	 }
}
