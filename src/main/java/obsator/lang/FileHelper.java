package obsator.lang;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;

public class FileHelper
{
    // Reads every line at once, in the charset that Main's FileWriter writes back.
    public static List<String> read(File file) throws IOException
    {
    	// Throws if the file is missing or holds bytes invalid in that charset.
    	return Files.readAllLines(file.toPath(), Charset.defaultCharset());
    }
}
