/*
 * Runs the aligner end to end on a sample recording and its transcript, then checks the
 * tempPhonemes.txt it writes: one line per word, phones found in the dictionary, and rising
 * timings.
 */
package pack1.AudioAligner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AudioAlignerTest
{
    private static final String MODELS = "target/models/edu/cmu/sphinx/models/en-us/";

    @Rule
    public TemporaryFolder output = new TemporaryFolder();

    @Test
    public void writesEachWordWithItsPronunciationAndRisingTimes() throws Exception
    {
        String[] words = Files.readString(Paths.get("src/test/resources/sample.txt")).trim().split(" ");
        AudioAligner.main(new String[] {MODELS + "en-us", MODELS + "cmudict-en-us.dict",
                "src/test/resources/sample.wav", String.join(" ", words), output.getRoot().getPath()});

        List<String> lines = Files.readAllLines(output.getRoot().toPath().resolve("tempPhonemes.txt"));
        List<String> dictionary = Files.readAllLines(Paths.get(MODELS + "cmudict-en-us.dict"));
        assertEquals(words.length, lines.size());
        // Matches lines such as "hello(HH AH L OW ) 120:480". Group 1 is the word, group 2 is the
        // phones without the trailing space, and groups 3 and 4 are the start and end.
        Pattern linePattern = Pattern.compile("(\\S+)\\(([A-Z ]+) \\) (\\d+):(\\d+)");
        // Starting below zero lets the first word begin at time 0.
        long lastEnd = -1;
        for (int i = 0; i < words.length; i++)
        {
            Matcher m = linePattern.matcher(lines.get(i));
            assertTrue(lines.get(i), m.matches() && m.group(1).equals(words[i]));
            // The optional (\d) accepts alternate entries such as "hello(2) HH EH L OW".
            String entry = Pattern.quote(words[i]) + "(\\(\\d\\))? " + Pattern.quote(m.group(2));
            assertTrue(lines.get(i), dictionary.stream().anyMatch(line -> line.matches(entry)));
            long start = Long.parseLong(m.group(3));
            // Strict comparisons make each word start after the previous end and last longer than
            // zero.
            assertTrue(lines.get(i), lastEnd < start);
            lastEnd = Long.parseLong(m.group(4));
            assertTrue(lines.get(i), start < lastEnd);
        }
    }
}
