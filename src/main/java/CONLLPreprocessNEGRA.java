/*
 * Builds ten-column CoNLL sentences from a heads file, whose token lines may come in any order,
 * and an info file holding lemma and features per position. addInfo reads one
 * blank-line-terminated block from each reader and records head, label, POS and surface word per
 * word#index key. It then puts the keys into position order using the index part and writes one
 * row per position, followed by a blank line. mergeTop drives addInfo until the heads file yields
 * an empty block.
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

public class CONLLPreprocessNEGRA {
	
	public static boolean addInfo(
    		BufferedReader br1,
    		BufferedReader br2,
    		PrintWriter pw) throws Throwable {
    	
    	List<String> linesR = new ArrayList<String>();
    	List<String> lines1 = new ArrayList<String>();
    	// order starts as a copy of the raw lines so that set can place keys at any index below
    	// the sentence length; each placeholder is meant to be overwritten by a key.
    	List<String> order = new ArrayList<String>();
    	String linea1;
		while((linea1=br1.readLine())!=null){
			if(linea1.trim().length()>0){
				lines1.add(linea1);
				order.add(linea1);
			}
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
		
		
		if(sentenceLength1==0){
			return false;
		} 
    	
		
		HashMap<String,String> deps = new HashMap<String,String>();
		HashMap<String,String> labs = new HashMap<String,String>();
		HashMap<String,String> pos = new HashMap<String,String>();
		HashMap<String,String> words = new HashMap<String,String>();
		
    	//First we get the info about heads from conll
    	for (int i=0;i< sentenceLength1;i++){
			String curLine1 = lines1.get(i);
			StringTokenizer st1 = new StringTokenizer(curLine1,"\t");
			String word = st1.nextToken();
			String head = st1.nextToken();
			String lab = st1.nextToken();
			// Heads lines carry a fourth tab column, the POS tag, so POS comes from this file
			// rather than the info file.
			String postag = st1.nextToken();
			//take index of word
			StringTokenizer stt = new StringTokenizer(word,"#");
			String real_word = stt.nextToken();
			String index = stt.nextToken();
			deps.put(word, head);
			labs.put(word, lab);
			pos.put(word, postag);
			words.put(word, real_word);
			//Place at position index
			int j = Integer.valueOf(index);
			order.set(j-1,word);//order is array indexed from zero
    	}
    	
    	for(int i=0;i<order.size();i++){
    		String curLine2 = lines2.get(i);
			// Info lines are space-separated, lemma then features, and are matched by position,
			// not by key.
			StringTokenizer st = new StringTokenizer(curLine2," ");
			String lemma = st.nextToken();
			String feats = st.nextToken();
    		String head = deps.get(order.get(i));
			String headId = "0";
			if (head.compareTo("ROOT")!=0){
				//head has the form word#index
				StringTokenizer st2 = new StringTokenizer(head,"#");
				st2.nextToken();
				headId =  st2.nextToken();			
			}
			// Output positions are renumbered 1..n from the sorted order.
			int position = i+1;
    		linesR.add(position +"\t"+  words.get(order.get(i)) +"\t"+  lemma +"\t"+  pos.get(order.get(i))+"\t"+  pos.get(order.get(i)) +"\t"+  feats+"\t"+headId+ "\t"+ labs.get(order.get(i)) +"\t"+"_\t_");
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
    		pw.close();
    		br1.close();
    		br2.close();
    	}
    		
    }
    
    /**
     * Inserts elto at index, shifting later entries right, or appends when the list is empty or
     * index lies past the end.
     */
    private static void setSorted(List<String> list, int index, String elto){
        if(list.isEmpty())
            list.add(elto);
        else {
            if(index==list.size())
                list.add(elto);
            if(index<list.size())
                list.add(index, elto);
            if (index>list.size())
                list.add(elto);
        }
    }
    
    public static void main(String[] args) throws Throwable {
    	
    	String lang = "DISCOHN/hn";
    	String f1 = "DISCOHN/hntestheads.txt";
    	String f2= "DISCOHN/hntestinfo.txt";
    	String r = lang+"_test.conll";
    	
    	// The plain test heads file and its _index variant share one info file; output names are
    	// prefixed with lang.
    	mergeTop(new File(f1),new File(f2),new File(r));
		
    	
    	//test INDEX
		f1 = "DISCOHN/hntestheads_index.txt";
		r =  lang+"_test_index.conll";
    	mergeTop(new File(f1),new File(f2),new File(r));
		
    	
    	//TRAIN
		f1 = "DISCOHN/hntrainheads.txt";
    	// The info file switches once for training, and both training heads files use it.
    	f2= "DISCOHN/hntraininfo.txt";
		r =  lang+"_train.conll";
    	mergeTop(new File(f1),new File(f2),new File(r));
    	
    	//TRAIN INDEX
		f1 = "DISCOHN/hntrainheads_index.txt";
		r =  lang+"_train_index.conll";
    	mergeTop(new File(f1),new File(f2),new File(r));
    }
    
    
   }
