/*
 * Holds seven string properties that describe a domain. Each property has a plain getter and
 * setter with no validation, so every field stays null until it is set and nothing checks that the
 * values agree with each other. toString builds a bracketed name=value summary of all seven
 * fields, and ExtensionBean prints that summary inside its own.
 */
package com.ai.bmg.extension.scanner.bean;

public class DomainInfoBean {
	private String domainCode;
	private String groupId;
	private String artifactId;
	private String interfaceType;
	private String srvFactoryType;
    private String classPath;
    private String dirName;

	@Override
	public String toString() {
		// Concatenating a null field yields the text null, so a bean with only domainCode set to X
		// prints domainCode=X followed by groupId=null and so on through dirName=null.
		return "DomainInfoBean [domainCode=" + domainCode + ", groupId=" + groupId + ", artifactId=" + artifactId + ", interfaceType=" + interfaceType + ", srvFactoryType=" + srvFactoryType + ", classPath="+classPath + ", dirName="+ dirName +"]";
	}
	
	public String getDomainCode() {
		return domainCode;
	}
	public String getGroupId() {
		return groupId;
	}
	public String getArtifactId() {
		return artifactId;
	}
	public String getInterfaceType() {
		return interfaceType;
	}
	public String getSrvFactoryType() {
		return srvFactoryType;
	}
    public String getClassPath() {
        return classPath;
    }
    public String getDirName() {
        return dirName;
    }
	public void setDomainCode(String domainCode) {
		this.domainCode = domainCode;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setArtifactId(String artifactId) {
		this.artifactId = artifactId;
	}
	public void setInterfaceType(String interfaceType) {
		this.interfaceType = interfaceType;
	}
	public void setSrvFactoryType(String srvFactoryType) {
		this.srvFactoryType = srvFactoryType;
	}
    public void setClassPath(String classPath) {
        this.classPath = classPath;
    }
    public void setDirName(String dirName) {
        this.dirName = dirName;
    }
}
