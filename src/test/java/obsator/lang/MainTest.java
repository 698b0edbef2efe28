/*
 * Runs Main in a child JVM inside a temporary folder, then checks that en.lang is rewritten sorted
 * by key, keeping the later of duplicate keys, dropping comments and lines without '=', and
 * putting a blank line between groups with different first key segments, while notes.txt stays
 * untouched.
 */
package obsator.lang;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    
    @Test
    public void sortsLangFilesInWorkingFolder() throws Exception
    {
    	File lang = write("en.lang", "# comment", "b.two=2", "a.one=1", "", "c=x=y", "b.one=old", "no equals", "b.one=new", "a.two=2");
    	File other = write("notes.txt", "z=1", "y=2");
    	
    	// Reuses this JVM's launcher and classpath so the child process runs the same compiled
    	// Main.
    	String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    	Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "obsator.lang.Main")
    		.directory(folder.getRoot()).inheritIO().start();
    	
    	assertEquals(0, process.waitFor());
    	assertEquals(Arrays.asList("a.one=1", "a.two=2", "", "b.one=new", "b.two=2", "", "c=x=y"), Files.readAllLines(lang.toPath()));
    	assertEquals(Arrays.asList("z=1", "y=2"), Files.readAllLines(other.toPath()));
    }
    
    private File write(String name, String... lines) throws Exception
    {
    	File file = folder.newFile(name);
    	Files.write(file.toPath(), Arrays.asList(lines));
    	return file;
    }
}
