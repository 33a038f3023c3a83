/*
 * Stores images as files in a cache directory, naming each file by passing the image URI to the
 * name generator. Both save methods first write into a sibling ".tmp" file and rename it onto the
 * final name only if the write succeeded, so the final path appears only after a complete write.
 * If the write fails, they delete the temporary file. getFile and both save methods resolve paths
 * through buildFile, which may fall back to the reserve directory.
 */
package com.daltarix.core.cache.disk.impl;

import android.graphics.Bitmap;

import com.app.util.AppUtils;
import com.daltarix.core.cache.disk.DiskCache;
import com.daltarix.core.cache.disk.naming.FileNameGenerator;
import com.daltarix.core.listener.ProgressListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * DiskCache interface文件系统缓存接口基类实现
 */
public abstract class BaseDiskCache implements DiskCache {
	private static final Bitmap.CompressFormat DEFAULT_FORMAT = Bitmap.CompressFormat.PNG;
	/**
	 * Output buffer size in bytes, 32 * 1024 = 32768; the stream save also passes it to the copy
	 * helper.
	 */
	private static final int DEFAULT_BUFFER_SIZE = 32 * 1024; // 32 Kb

	private File cacheDir;
	/**
	 * May be null; buildFile then always returns a path under cacheDir.
	 */
	private File reserveCacheDir;
	private FileNameGenerator fileNameGenerator;

	private int bufferSize = DEFAULT_BUFFER_SIZE;
	private Bitmap.CompressFormat compressFormat = DEFAULT_FORMAT;
	private int compressQuality = 100;

	public BaseDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
		if (cacheDir == null) {
			throw new IllegalArgumentException("cacheDir argument must be not null");
		}
		if (fileNameGenerator == null) {
			throw new IllegalArgumentException("fileNameGenerator argument must be not null");
		}

		this.cacheDir = cacheDir;
		this.reserveCacheDir = reserveCacheDir;
		this.fileNameGenerator = fileNameGenerator;
	}

	private File buildFile(String url) {
		String fileName = fileNameGenerator.generate(url);
		File dir = cacheDir;
		// The reserve directory is used only when cacheDir is missing and cannot be created; if
		// the reserve cannot be used either, the path still points into cacheDir.
		if (!cacheDir.exists() && !cacheDir.mkdirs()) {
			if (reserveCacheDir != null && (reserveCacheDir.exists() || reserveCacheDir.mkdirs())) {
				dir = reserveCacheDir;
			}
		}
		return new File(dir, fileName);
	}

	@Override
	public final File getFile(String imageUri) {
		return buildFile(imageUri);
	}

	@Override
	public final boolean save(String imageUri, Bitmap bitmap) throws FileNotFoundException {
		File imageFile = buildFile(imageUri);
		// Writing to the final path plus ".tmp" keeps a half-written image from showing up under
		// the final name.
		File tmpFile = new File(imageFile.getAbsolutePath() + ".tmp");
		// Opened before the try, so a FileNotFoundException here leaves no temporary file to
		// delete and skips the recycle below.
		BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), bufferSize);
		boolean savedSuccessfully = false;
		try {
			savedSuccessfully = bitmap.compress(compressFormat, compressQuality, os);
		} finally {
			AppUtils.closeQuietly(os);
			// The rename runs only after the stream is closed, and a failed rename counts as a
			// failed save.
			if (savedSuccessfully && !tmpFile.renameTo(imageFile)) {
				savedSuccessfully = false;
			}
			if (!savedSuccessfully) {
				tmpFile.delete();
			}
		}
		// The bitmap is recycled whether or not the save succeeded, so callers must not use it
		// afterwards; this line is not reached if compress throws.
		bitmap.recycle();
		return savedSuccessfully;
	}

	@Override
	public final boolean save(String imageUri, InputStream imageStream, ProgressListener listener)
			throws IOException {
		File imageFile = buildFile(imageUri);
		File tmpFile = new File(imageFile.getAbsolutePath() + ".tmp");
		boolean loaded = false;
		try {
			BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), bufferSize);
			try {
				loaded = AppUtils.copyStream(imageStream, os, listener, bufferSize);
			} finally {
				AppUtils.closeQuietly(os);
			}
		} finally {
			// The input stream is closed in every case, including when opening the temporary file
			// fails.
			AppUtils.closeQuietly(imageStream);
			if (loaded && !tmpFile.renameTo(imageFile)) {
				loaded = false;
			}
			if (!loaded) {
				tmpFile.delete();
			}
		}
		return loaded;
	}
}
