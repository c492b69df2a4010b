package com.ai.bmg.extension.scanner.bean;

import java.util.List;

/**
 * One scanned jar (or folder), named by its file name, and the extension points found in it.
 */
public class DomainBean {
	private String dirName;
	private List<ExtensionBean> extensionList;

	@Override
	public String toString() {
		return "DomainBean [dirName=" + dirName + ", extensionList=" + extensionList + "]";
	}

	public String getDirName() {
		return dirName;
	}
	public List<ExtensionBean> getExtensionList() {
		return extensionList;
	}
	public void setDirName(String dirName) {
		this.dirName = dirName;
	}
	public void setExtensionList(List<ExtensionBean> extensionList) {
		this.extensionList = extensionList;
	}
}
