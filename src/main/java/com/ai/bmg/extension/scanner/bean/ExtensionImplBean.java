/*
 * Describes one implementation bound to an extension point. It records the package and class that
 * supply it, the names of its before, after, replace and exception methods, a business identity
 * code, a field name, an enum value, a text value and the ExtensionBean it refers to. Fields are
 * set and read directly with no validation, so any of them may be null. extensionCode is stored
 * separately from the code inside the referenced extension, and nothing here keeps the two equal.
 */
package com.ai.bmg.extension.scanner.bean;

import java.io.Serializable;

public class ExtensionImplBean implements Serializable {

	private String pkgName;
	private String extensionCode;
	private String className;
	private String beforeMethodName;
	private String afterMethodName;
	private String replaceMethodName;
	private String exceptionMethodName;
	// 业务标识编码
	private String busiIdeCode;
	private String fieldName;
	// 枚举值
	private String enumValue;
	// 文本值
	private String textValue;
    private ExtensionBean extension;

	@Override
	public String toString() {
		// pkgName is the only field left out of this summary. The nested extension is printed
		// through ExtensionBean's toString, so the output also carries that bean's domain summary.
		return "ExtensionImplBean [extensionCode=" + extensionCode + ", className=" + className
				+ ", beforeMethodName=" + beforeMethodName + ", afterMethodName=" + afterMethodName
				+ ", replaceMethodName=" + replaceMethodName + ", exceptionMethodName=" + exceptionMethodName
				+ ", busiIdeCode=" + busiIdeCode + ", fieldName=" + fieldName + ", enumValue=" + enumValue
				+ ", textValue=" + textValue + ", extension=" + extension
                + "]";
	}

	public String getPkgName() {
		return pkgName;
	}

	public String getExtensionCode() {
		return extensionCode;
	}

	public String getClassName() {
		return className;
	}

	public String getBeforeMethodName() {
		return beforeMethodName;
	}

	public String getAfterMethodName() {
		return afterMethodName;
	}

	public String getReplaceMethodName() {
		return replaceMethodName;
	}

	public String getExceptionMethodName() {
		return exceptionMethodName;
	}

	public String getBusiIdeCode() {
		return busiIdeCode;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getEnumValue() {
		return enumValue;
	}

	public String getTextValue() {
		return textValue;
	}

	public ExtensionBean getExtension() {
		return extension;
	}

	public void setPkgName(String pkgName) {
		this.pkgName = pkgName;
	}

	public void setExtensionCode(String extensionCode) {
		this.extensionCode = extensionCode;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setBeforeMethodName(String beforeMethodName) {
		this.beforeMethodName = beforeMethodName;
	}

	public void setAfterMethodName(String afterMethodName) {
		this.afterMethodName = afterMethodName;
	}

	public void setReplaceMethodName(String replaceMethodName) {
		this.replaceMethodName = replaceMethodName;
	}

	public void setExceptionMethodName(String exceptionMethodName) {
		this.exceptionMethodName = exceptionMethodName;
	}

	public void setBusiIdeCode(String busiIdeCode) {
		this.busiIdeCode = busiIdeCode;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setEnumValue(String enumValue) {
		this.enumValue = enumValue;
	}

	public void setTextValue(String textValue) {
		this.textValue = textValue;
	}

	/**
	 * Keeps a reference to the given ExtensionBean rather than a copy, so later edits to that
	 * object show through getExtension.
	 */
	public void setExtension(ExtensionBean extension) {
		this.extension = extension;
	}
}
