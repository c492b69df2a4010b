/*
 * Holds one scanned activity: its code, name and service code from the annotation, plus the
 * extension points of that service, attached after the scan.
 */
package com.ai.bmg.extension.scanner.bean;

import java.util.List;

/**
 * One method annotated @AIActivity and the extension points of its service.
 */
public class ActivityBean {
	private String activityCode;
	private String activityName;
	/**
	 * Matched against ExtensionBean.serviceCode, the key of AbilityExtensionProcessor's map, to
	 * pick this activity's extensions.
	 */
	private String serviceCode;
	/**
	 * Filled after the scan by that service-code join; an activity whose service has several
	 * extensions carries all of them.
	 */
	private List<ExtensionBean> extensionList;

	@Override
	public String toString() {
		return "ActivityBean [activityCode=" + activityCode + ", activityName=" + activityName + ", serviceCode=" + serviceCode + ", extensionList=" + extensionList + "]";
	}

	public String getActivityCode() {
		return activityCode;
	}
	public String getActivityName() {
		return activityName;
	}
	public String getServiceCode() {
		return serviceCode;
	}
	public List<ExtensionBean> getExtensionList() {
		return extensionList;
	}
	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}
	public void setExtensionList(List<ExtensionBean> extensionList) {
		this.extensionList = extensionList;
	}
}
