/*
 * Stand-in for the maker's common framework (com.ai.bmg.common), which no registry serves:
 * only the members the extension scanner calls.
 */
package com.ai.bmg.common.scanner.configuration.builder;

import com.ai.bmg.common.scanner.configuration.Configuration;
import com.ai.bmg.common.scanner.core.amp.AmProcesser;

import java.io.File;
import java.lang.annotation.Annotation;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ConfigurationBuilder {
	private List<URL> urls = new ArrayList<URL>();
	private List<String> pkgs = new ArrayList<String>();
	private final Map<Class<? extends Annotation>, Class<? extends AmProcesser>> annoClasses = new LinkedHashMap<Class<? extends Annotation>, Class<? extends AmProcesser>>();

	public static ConfigurationBuilder get() {
		return new ConfigurationBuilder();
	}

	/**
	 * Scans the jar files path/fileName; a later call replaces the files of an earlier one.
	 */
	public ConfigurationBuilder setScanUrl(String path, List<String> fileNames) throws MalformedURLException {
		urls = new ArrayList<URL>();
		for (String fileName : fileNames) {
			urls.add(new File(path, fileName).toURI().toURL());
		}
		return this;
	}

	/**
	 * Scans the comma-separated packages, and the packages below them, on the class path.
	 */
	public ConfigurationBuilder setScanPkgs(String packageNames) {
		pkgs = Arrays.asList(StringUtils.stripAll(StringUtils.split(packageNames, ",")));
		return this;
	}

	public ConfigurationBuilder addAnnoClass(Class<? extends Annotation> annoClass, Class<? extends AmProcesser> processerClass) {
		annoClasses.put(annoClass, processerClass);
		return this;
	}

	public Configuration build() {
		return new Configuration(urls, pkgs, annoClasses);
	}
}
