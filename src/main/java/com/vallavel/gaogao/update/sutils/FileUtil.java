/*
 * Copies an input stream into a file at the given path, and returns that file, or null on failure.
 */
package com.vallavel.gaogao.update.sutils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtil {
    private FileUtil() {
    }

    public static File writeFile(final String path, InputStream inputStream) {
        // A null stream returns null before any file is created.
        if (inputStream == null) return null;
        File file = new File(path);
        // Try-with-resources closes both streams, including the caller's input stream.
        try (
                final FileOutputStream os = new FileOutputStream(file);
                final InputStream is = inputStream) {
            // Each pass writes only length bytes, so a short final read never writes leftover
            // bytes from the 1024-byte buffer.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            os.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
