/*
 * Guesses an image or media format from the first two bytes of a byte array. It returns a name
 * from formatNames, or an empty string when no signature matches or reading fails.
 */
package com.umeng.socialize.support;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImageFormatDetector {
    /**
     * jpeg, gif, png, bmp, pcx, iff, ras, pbm, pgm, ppm, psd , swf
     */
    public static final String[] formatNames = {"jpeg", "gif", "png", "bmp", "pcx", "iff", "ras", "pbm", "pgm", "ppm", "psd", "swf"};

    public static String detectFormat(byte[] data) {
        String result = null;
        InputStream stream = null;
        try {
            stream = new ByteArrayInputStream(data);
            // read returns -1 past the end, so data shorter than two bytes compares -1 for each
            // missing byte. Null data throws in the constructor, and the catch below turns that
            // into an empty result.
            int first = stream.read();
            int second = stream.read();

            if (first == 0x47 && second == 0x49) { // GIF
                result = formatNames[1];
            } else if (first == 0x89 && second == 0x50) { // PNG
                result = formatNames[2];
            } else if (first == 0xFF && second == 0xD8) { // JPEG
                result = formatNames[0];
            } else if (first == 0x42 && second == 0x4D) {// BMP
                result = formatNames[3];
            } else if (first == 0x0A && second < 0x06) { // PCX
                result = formatNames[4];
            } else if (first == 0x46 && second == 0x4F) { // IFF
                result = formatNames[5];
            } else if (first == 0x59 && second == 0xA6) { // RAS
                result = formatNames[6];
            } else if ((first == 0x50 && (second >= 0x31 && second <= 0x36))) { // Portable
                // Bitmap: P1/P4 pbm, P2/P5 pgm, P3/P6 ppm
                int index = second - '0';
                // Example: "P5" gives second 0x35 and index 5. The decrement makes it 4, and 4 % 3
                // = 1 selects idx[1] = 8, which is "pgm". The modulo folds the ASCII forms P1–P3
                // and the binary forms P4–P6 onto the same three names.
                if (index > 0 && index <= 6) {
                    index--;
                    index = index % 3;
                    int[] idx = {7, 8, 9};
                    result = formatNames[idx[index]];
                } else {
                    result = "";
                }
            } else if (first == 0x38 && second == 0x42) { // PSD
                result = formatNames[10];
            } else if (first == 0x46 && second == 0x57) { // SWF:flash
                result = formatNames[11];
            } else {
                result = "";
            }
        } catch (Exception e) {
            result = "";
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
