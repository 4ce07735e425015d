/*
 * Writes the picture bytes to a configured output file and returns that file as the processing
 * result.
 */
package com.webank.mbank.wecamera.picture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileProcessor implements PictureTask.Processor {

    private File outFile;
    @Override
    public Object process(PictureData data) {
        return save(data);
    }

    /**
     * Returns null for missing data. A missing outFile throws. Write errors are printed, and
     * null is returned.
     */
    public File save(PictureData data){
        if(data == null || data.getData() == null){
            return null;
        }

        byte[] rawData = data.getData();
        if(this.outFile == null){
            throw new IllegalArgumentException("outFile must not be null.");
        }
        FileOutputStream fos;
        try {
            // Opening the stream replaces any existing file content.
            fos = new FileOutputStream(outFile);
            fos.write(rawData);
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
            // Null signals the failure to the caller, so callers must check before using the
            // returned file.
            return null;
        }

        return outFile;
    }
}
