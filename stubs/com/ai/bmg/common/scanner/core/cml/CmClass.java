/*
 * Stand-in for the maker's common framework (com.ai.bmg.common), which no registry serves:
 * only the members the extension scanner calls.
 */
package com.ai.bmg.common.scanner.core.cml;

import java.net.URL;

/**
 * A scanned class: its name and the jar or class-path entry it came from.
 */
public class CmClass {
	private final String name;
	private final PRURL prurl;

	public CmClass(String name, URL rootUrl) {
		this.name = name;
		this.prurl = new PRURL(rootUrl);
	}

	public String getName() {
		return name;
	}
	public PRURL getPRURL() {
		return prurl;
	}

	public static class PRURL {
		private final URL rootUrl;

		PRURL(URL rootUrl) {
			this.rootUrl = rootUrl;
		}

		/**
		 * The jar file, such as file:/lib/order.jar, or the class-path folder.
		 */
		public URL getRootUrl() {
			return rootUrl;
		}
	}
}
