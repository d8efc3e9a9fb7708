/*
 * Writes a given string to tempPhonemes.txt inside a given folder, replacing whatever the file
 * held before. SaveTempFile first calls CheckIfFileExists so the file is created if absent, then
 * writes the content in one print.
 */
package pack1.AudioAligner;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class TempFileSaver
{
    /**
     * Taken from the system property so the joined path uses the running platform's separator.
     */
    private String fileSeparator = System.getProperty("file.separator");
    private String pathToTempFile;
    private String contentToSave;

    public TempFileSaver(String _pathToTempFolder, String _contentToSave)
    {
        // The full file path, always tempPhonemes.txt inside the given folder.
        pathToTempFile = _pathToTempFolder + fileSeparator + "tempPhonemes.txt";
        contentToSave = _contentToSave;
    }

    public void SaveTempFile() throws IOException
    {
        CheckIfFileExists();
        // Passing false opens the file to overwrite, not append.
        FileWriter fileWriter =  new FileWriter(pathToTempFile, false);
        PrintWriter printWriter = new PrintWriter(fileWriter);
        printWriter.print(contentToSave);
        printWriter.close();
    }

    void CheckIfFileExists() throws IOException
    {
        try
        {
            File tempTextFile = new File(pathToTempFile);
            if(tempTextFile.exists())
                System.out.println("Temp file exists");
            else
            {
                tempTextFile.createNewFile();
                System.out.println("Temp file created");
            }
        }
        catch(Exception e)
        {
            // The failure is only printed, so SaveTempFile still goes on to open the file.
            System.out.println("Failed to create file at " + pathToTempFile);
        }
    }
}
