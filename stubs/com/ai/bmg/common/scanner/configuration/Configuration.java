/*
 * Stand-in for the maker's common framework (com.ai.bmg.common), which no registry serves:
 * only the members the extension scanner calls.
 */
package com.ai.bmg.common.scanner.configuration;

import com.ai.bmg.common.scanner.core.amp.AmProcesser;

import java.lang.annotation.Annotation;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * What one scan reads (jar files, or packages on the class path) and which processor each
 * annotation goes to.
 */
public class Configuration {
	private final List<URL> urls;
	private final List<String> pkgs;
	private final Map<Class<? extends Annotation>, Class<? extends AmProcesser>> annoClasses;

	public Configuration(List<URL> urls, List<String> pkgs, Map<Class<? extends Annotation>, Class<? extends AmProcesser>> annoClasses) {
		this.urls = urls;
		this.pkgs = pkgs;
		this.annoClasses = annoClasses;
	}

	public List<URL> getUrls() {
		return urls;
	}
	public List<String> getPkgs() {
		return pkgs;
	}
	public Map<Class<? extends Annotation>, Class<? extends AmProcesser>> getAnnoClasses() {
		return annoClasses;
	}
}
