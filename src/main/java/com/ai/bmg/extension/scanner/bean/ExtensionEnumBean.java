/*
 * Holds one enum item of an extension point, split from a "value-name" string.
 */
package com.ai.bmg.extension.scanner.bean;

import java.io.Serializable;

/**
 * One "value-name" item of an enum extension point.
 */
public class ExtensionEnumBean implements Serializable {
	/**
	 * Text before the first dash, e.g. "2-Wrong size" gives "2".
	 */
	private String enumValue;
	/**
	 * Text after the first dash, e.g. "Wrong size"; further dashes stay in the name.
	 */
	private String enumName;

	@Override
	public String toString() {
		return "ExtensionEnumBean [enumValue=" + enumValue + ", enumName=" + enumName + "]";
	}

	public String getEnumValue() {
		return enumValue;
	}
	public String getEnumName() {
		return enumName;
	}
	public void setEnumValue(String enumValue) {
		this.enumValue = enumValue;
	}
	public void setEnumName(String enumName) {
		this.enumName = enumName;
	}
}
