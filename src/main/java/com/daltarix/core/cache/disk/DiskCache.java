package com.daltarix.core.cache.disk;

import android.graphics.Bitmap;

import com.daltarix.core.listener.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files on disk kept under a name made from the image's uri.
 */
public interface DiskCache {
	/**
	 * @return the file for the given uri (it may not exist yet)
	 */
	File getFile(String imageUri);

	/**
	 * Stores the bitmap under the uri; @return true when it was saved
	 */
	boolean save(String imageUri, Bitmap bitmap) throws IOException;

	/**
	 * Stores the stream's bytes under the uri, telling the listener the progress; @return true
	 * when it was saved
	 */
	boolean save(String imageUri, InputStream imageStream, ProgressListener listener) throws IOException;
}
