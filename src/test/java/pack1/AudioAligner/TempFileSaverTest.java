/*
 * Checks that TempFileSaver writes its text to tempPhonemes.txt in the given folder, replacing
 * earlier content, and throws IOException when the folder does not exist.
 */
package pack1.AudioAligner;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TempFileSaverTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void secondSaveReplacesTheFirst() throws IOException
    {
        // The first text is longer, so leftover bytes would show if the second save did not
        // replace it.
        new TempFileSaver(folder.getRoot().getPath(), "first run, longer content\n").SaveTempFile();
        new TempFileSaver(folder.getRoot().getPath(), "second\n").SaveTempFile();
        assertEquals("second\n", Files.readString(folder.getRoot().toPath().resolve("tempPhonemes.txt")));
    }

    @Test(expected = IOException.class)
    public void missingFolderThrows() throws IOException
    {
        new TempFileSaver(new File(folder.getRoot(), "missing").getPath(), "content").SaveTempFile();
    }
}
