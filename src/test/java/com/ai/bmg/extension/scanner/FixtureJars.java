package com.ai.bmg.extension.scanner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 * Packs compiled test classes into a jar, as a user's build would.
 */
public class FixtureJars {

	/**
	 * Writes folder/jarName holding the classes, and returns jarName.
	 */
	public static String pack(File folder, String jarName, Class<?>... classes) throws IOException {
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(new File(folder, jarName)))) {
			for (Class<?> cls : classes) {
				String entry = cls.getName().replace('.', '/') + ".class";
				out.putNextEntry(new JarEntry(entry));
				try (InputStream in = cls.getClassLoader().getResourceAsStream(entry)) {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
					}
				}
			}
		}
		return jarName;
	}
}
