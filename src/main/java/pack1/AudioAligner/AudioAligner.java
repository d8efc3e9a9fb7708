/*
 * Aligns a WAV recording against a transcript using Sphinx's SpeechAligner, then writes each
 * aligned word's pronunciation and time frame to a temp text file. SetValuesFromArguments has to
 * run first because it fills the static fields that main then passes to the aligner and to
 * TempFileSaver.
 */
package pack1.AudioAligner;

import edu.cmu.sphinx.api.SpeechAligner;
import edu.cmu.sphinx.result.WordResult;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class AudioAligner
{

    private static String acousticModelFullPath;
    private static String dictionaryFullPath;
    private static String wavFileFullPath;
    private static String transcriptionString;
    private static String tempFolderPath;
    private static URL audioFileURL;

    public static void main(String args[])throws Exception
    {

        SetValuesFromArguments(args);

        SpeechAligner aligner = new SpeechAligner(acousticModelFullPath, dictionaryFullPath, null);
        List<WordResult> results = aligner.align(audioFileURL, transcriptionString);
        String output = "";

        for (WordResult res : results)
        {
            // Each result becomes one line: pronunciation, a space, then the time frame, ending in
            // the platform line separator.
            output = output + res.getPronunciation().toString() + " " + res.getTimeFrame().toString() + System.lineSeparator();
        }

        //Save the result in a temp text file
        TempFileSaver tempFileSaver = new TempFileSaver(tempFolderPath, output);
        tempFileSaver.SaveTempFile();

    }

    private static void SetValuesFromArguments(String[] args) throws MalformedURLException
    {
        // Expects at least five arguments in this fixed order, otherwise indexing throws; the
        // "file:" prefix turns the model and dictionary paths into URL form.
        acousticModelFullPath = "file:"+args[0];
        dictionaryFullPath = "file:"+args[1];
        wavFileFullPath = args[2];
        transcriptionString = args[3];
        tempFolderPath = args[4];

        //The audio file has to be a URL, so converting it this way.
        audioFileURL = new URL("file:" + wavFileFullPath);
    }

}
