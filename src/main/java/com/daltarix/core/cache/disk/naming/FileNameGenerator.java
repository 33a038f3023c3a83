package com.daltarix.core.cache.disk.naming;

/**
 * Makes the file name under which a uri is cached.
 */
public interface FileNameGenerator {
	String generate(String imageUri);
}
