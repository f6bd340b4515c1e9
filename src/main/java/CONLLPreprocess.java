/*
 * Merges two CoNLL-style files, sentence by sentence, into ten-column CoNLL output. mergeTop opens
 * all three streams as UTF-8 and calls addInfo repeatedly. Each call reads one
 * blank-line-terminated block from each reader, joins the blocks on a word#index key, and writes
 * one sentence followed by a blank line.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

public class CONLLPreprocess {
    public static boolean addInfo(
    		BufferedReader br1,
    		BufferedReader br2,
    		PrintWriter pw) throws Throwable {
    	
    	List<String> linesR = new ArrayList<String>();
    	List<String> lines1 = new ArrayList<String>();
    	String linea1;
		// Reading stops at a blank line or end of file, and the blank line is consumed, so the
		// next call starts at the next sentence.
		while((linea1=br1.readLine())!=null){
			if(linea1.trim().length()>0)
				lines1.add(linea1);
			else break;
		} 
		List<String> lines2 = new ArrayList<String>();
    	String linea2;
		while((linea2=br2.readLine())!=null){
			if(linea2.trim().length()>0)
				lines2.add(linea2);
			else break;
		} 
		int sentenceLength1 = lines1.size();
		
		
		// An empty block ends the merge loop in mergeTop; it comes from end of file or from two
		// consecutive blank lines.
		if(sentenceLength1==0){
			return false;
		}
    	
		
		HashMap<String,String> deps = new HashMap<String,String>();
		HashMap<String,String> labs = new HashMap<String,String>();
		
    	// First-file lines are tab-separated as word#index, head, label; a repeated key keeps the
    	// last line's values.
    	for (int i=0;i< sentenceLength1;i++){
			String curLine1 = lines1.get(i);
			StringTokenizer st1 = new StringTokenizer(curLine1,"\t");
			String word = st1.nextToken();
			String head = st1.nextToken();
			String lab = st1.nextToken();
			deps.put(word, head);
			labs.put(word, lab);
    	}
    	
    	// The loop runs over the first block's length, so the second block needs at least that
    	// many lines, and each line's word#index must be a key built above.
    	for(int i=0;i<sentenceLength1;i++){
    		String curLine2 = lines2.get(i);
			StringTokenizer st = new StringTokenizer(curLine2,"\t");
			String index = st.nextToken();
			String word = st.nextToken();
			String lemma = st.nextToken();
			st.nextToken(); //fourth column is not used
			String postag = st.nextToken();
			String feats = st.nextToken();
			String head = deps.get(word+"#"+index);
			String headId = "0";
			// A head such as house#3 yields headId 3, while ROOT keeps headId 0.
			if (head.compareTo("ROOT")!=0){
				//head has the form word#index
				StringTokenizer st2 = new StringTokenizer(head,"#");
				st2.nextToken();
				headId =  st2.nextToken();			
			}
			String label =labs.get(word+"#"+index);
    		// The POS tag fills both tag columns, and the last two columns are underscores.
    		linesR.add(index +"\t"+  word +"\t"+  lemma +"\t"+  postag+"\t"+  postag +"\t"+  feats+"\t"+headId+ "\t"+ label +"\t"+"_\t_");
    	}
    	
    	
    	for(int i=0;i<linesR.size();i++){
    		pw.write(linesR.get(i));
    		pw.write("\n");
    	}
    	
    	//Terminate the sentence
    	pw.write("\n");
    	return true;
    }
    
    public static void mergeTop(
    		File input1,
    		File input2,
    		File output) throws Throwable {
    	
    	BufferedReader br1 = new BufferedReader(new InputStreamReader(new FileInputStream(input1),"UTF-8"));
    	BufferedReader br2 = new BufferedReader(new InputStreamReader(new FileInputStream(input2),"UTF-8"));
    	PrintWriter pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(output),"UTF-8"));
    	
    	try {
        while(addInfo(br1, br2, pw))
        	;
        
        pw.flush();
    	} finally {
    		// Closing in finally releases all three streams even when a malformed line throws
    		// inside addInfo.
    		pw.close();
    		br1.close();
    		br2.close();
    	}
    		
    }
    
    
    public static void main(String[] args) throws Throwable {
        
    	String lang = "DISCO/tgp";
    	String f1 = "DISCO/a";
    	String f2= "DISCO/b_complex";
    	String r = "DISCO/sampleR.txt";
    	
    	mergeTop(new File(f1),new File(f2),new File(r));
    }
}
