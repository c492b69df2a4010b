/*
 * Holds what the scan finds for one ability class: the code and name from its annotation, the
 * class name as classPath, and the activities attached to it later.
 */
package com.ai.bmg.extension.scanner.bean;

import java.util.List;

/**
 * One class annotated @AIAbility and its activities.
 */
public class AbilityBean {
	private String abilityCode;
	private String abilityName;
	/**
	 * The fully qualified class name; ActivityProcessor keys its map by the same
	 * getCmClass().getName() value, so this is what activities are looked up by.
	 */
	private String classPath;
	/**
	 * Null until activities are attached; the API test expects null for an ability that has none.
	 */
	private List<ActivityBean> activityList;

	@Override
	public String toString() {
		return "AbilityBean [abilityCode=" + abilityCode + ", abilityName=" + abilityName + ", classPath=" + classPath + ", activityList=" + activityList + "]";
	}

	public String getAbilityCode() {
		return abilityCode;
	}
	public String getAbilityName() {
		return abilityName;
	}
	public String getClassPath() {
		return classPath;
	}
	public List<ActivityBean> getActivityList() {
		return activityList;
	}
	public void setAbilityCode(String abilityCode) {
		this.abilityCode = abilityCode;
	}
	public void setAbilityName(String abilityName) {
		this.abilityName = abilityName;
	}
	public void setClassPath(String classPath) {
		this.classPath = classPath;
	}
	public void setActivityList(List<ActivityBean> activityList) {
		this.activityList = activityList;
	}
}
