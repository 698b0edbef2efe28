/*
 * Rewrites each .lang file in the working directory so its key=value lines are sorted by key and
 * grouped by prefix; lines without '=' are dropped.
 */
package obsator.lang;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public class Main
{
    public static void main(String[] args) throws IOException
    {
    	File dir = new File(new File("").getAbsolutePath());
    	
    	File[] files = dir.listFiles(pathname -> pathname.getName().endsWith(".lang"));
    	
    	if(files != null)
    	{
            for(File file : files)
                sort(file);
    	}
    }
    
    public static void sort(File file) throws IOException
    {
    	// Keys come out in string order; a repeated key keeps its last value.
    	Map<String, String> map = new TreeMap<>();
    	for(String line : FileHelper.read(file))
    	{
    		if(line.contains("="))
    		{
    			// Splits at the first '=', so a=b=c gives key a and value b=c.
    			String key = line.substring(0, line.indexOf('='));
    			String value = line.substring(line.indexOf('=') + 1);
    			
    			map.put(key, value);
    		}
    	}
    	
    	// The writer truncates the file, so it is opened only after every line is read.
    	BufferedWriter out = new BufferedWriter(new FileWriter(file));
    	
    	String group = null;
    	
    	for(Map.Entry<String, String> entry : map.entrySet())
    	{
    		String prefix = entry.getKey();
    		
    		if(prefix.contains("."))
    		{
    			// The prefix is the key up to its first dot, or the whole key.
    			prefix = prefix.substring(0, prefix.indexOf('.'));
    		}
    		
    		// Separate keys with different prefixes by a blank line
    		if(group != null && !prefix.equals(group))
    		{
    			out.newLine();
    		}
    		
    		out.append(entry.getKey() + "=" + entry.getValue());
    		out.newLine();
    		group = prefix;
    	}
    	
    	out.close();
    }
}
