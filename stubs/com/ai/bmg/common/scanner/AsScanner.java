/*
 * Stand-in for the maker's common framework (com.ai.bmg.common), which no registry serves:
 * only the members the extension scanner calls.
 */
package com.ai.bmg.common.scanner;

import com.ai.bmg.common.scanner.configuration.Configuration;
import com.ai.bmg.common.scanner.core.amp.AmProcesser;
import com.ai.bmg.common.scanner.core.cml.CmClass;
import com.ai.bmg.common.scanner.core.cml.ICmBase;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

@SuppressWarnings({"rawtypes", "unchecked"})
public class AsScanner {

	/**
	 * Loads every class of the configured jars or packages with a new class loader whose parent is
	 * this one, and hands each class, declared method and declared field that carries a registered
	 * annotation to that annotation's processor. Each scan makes its own processors.
	 */
	public static AsResult scan(Configuration config) throws Exception {
		Map<Class<? extends Annotation>, AmProcesser> processers = new LinkedHashMap<Class<? extends Annotation>, AmProcesser>();
		Map<Class<?>, Object> results = new HashMap<Class<?>, Object>();
		for (Map.Entry<Class<? extends Annotation>, Class<? extends AmProcesser>> e : config.getAnnoClasses().entrySet()) {
			AmProcesser processer = e.getValue().newInstance();
			processers.put(e.getKey(), processer);
			results.put(e.getKey(), processer.getResult());
		}
		ClassLoader parent = AsScanner.class.getClassLoader();
		Set<URL> roots = new LinkedHashSet<URL>(config.getUrls());
		List<String> prefixes = new ArrayList<String>();
		for (String pkg : config.getPkgs()) {
			String pkgPath = pkg.replace('.', '/');
			prefixes.add(pkgPath + "/");
			for (URL url : Collections.list(parent.getResources(pkgPath))) {
				roots.add(rootOf(url, pkgPath));
			}
		}
		URLClassLoader loader = new URLClassLoader(roots.toArray(new URL[0]), parent);
		try {
			for (URL root : roots) {
				for (String entry : entries(root)) {
					if (entry.endsWith(".class") && (prefixes.isEmpty() || startsWithAny(entry, prefixes))) {
						scanClass(entry.substring(0, entry.length() - 6).replace('/', '.'), root, loader, processers);
					}
				}
			}
		} finally {
			loader.close();
		}
		return new AsResult(results);
	}

	private static void scanClass(String className, URL root, ClassLoader loader, Map<Class<? extends Annotation>, AmProcesser> processers) throws Exception {
		Class<?> cls;
		Method[] methods;
		Field[] fields;
		try {
			cls = Class.forName(className, false, loader);
			methods = cls.getDeclaredMethods();
			fields = cls.getDeclaredFields();
		} catch (LinkageError e) {
			// A class whose dependencies are not there is passed over.
			return;
		}
		CmClass cmClass = new CmClass(cls.getName(), root);
		process(processers, cls, new CmElement(cmClass, cls.getName(), ElementType.TYPE));
		for (Method method : methods) {
			process(processers, method, new CmElement(cmClass, method.getName(), ElementType.METHOD));
		}
		for (Field field : fields) {
			process(processers, field, new CmElement(cmClass, field.getName(), ElementType.FIELD));
		}
	}

	private static void process(Map<Class<? extends Annotation>, AmProcesser> processers, AnnotatedElement element, ICmBase scanObj) throws Exception {
		for (Map.Entry<Class<? extends Annotation>, AmProcesser> e : processers.entrySet()) {
			Annotation anno = element.getAnnotation(e.getKey());
			if (anno != null) {
				e.getValue().doProcess(e.getValue().getResult(), anno, scanObj);
			}
		}
	}

	private static boolean startsWithAny(String entry, List<String> prefixes) {
		for (String prefix : prefixes) {
			if (entry.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The jar file or class-path folder that holds the package found at url.
	 */
	private static URL rootOf(URL url, String pkgPath) throws Exception {
		String text = url.toString();
		if ("jar".equals(url.getProtocol())) {
			return new URL(text.substring("jar:".length(), text.indexOf("!/")));
		}
		File dir = new File(url.toURI());
		for (int i = 0; i < pkgPath.split("/").length; i++) {
			dir = dir.getParentFile();
		}
		return dir.toURI().toURL();
	}

	/**
	 * The names, with / between folders, of every file in a jar or below a folder.
	 */
	private static List<String> entries(URL root) throws Exception {
		List<String> names = new ArrayList<String>();
		File file = new File(root.toURI());
		if (file.isDirectory()) {
			Path base = file.toPath();
			try (Stream<Path> paths = Files.walk(base)) {
				for (Iterator<Path> it = paths.iterator(); it.hasNext();) {
					names.add(base.relativize(it.next()).toString().replace(File.separatorChar, '/'));
				}
			}
		} else {
			try (JarFile jar = new JarFile(file)) {
				for (JarEntry entry : Collections.list(jar.entries())) {
					names.add(entry.getName());
				}
			}
		}
		return names;
	}

	private static class CmElement implements ICmBase {
		private final CmClass cmClass;
		private final String name;
		private final ElementType elementType;

		CmElement(CmClass cmClass, String name, ElementType elementType) {
			this.cmClass = cmClass;
			this.name = name;
			this.elementType = elementType;
		}

		public CmClass getCmClass() {
			return cmClass;
		}
		public String getName() {
			return name;
		}
		public ElementType getElementType() {
			return elementType;
		}
	}
}
