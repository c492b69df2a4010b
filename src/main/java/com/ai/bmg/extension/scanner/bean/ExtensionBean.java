/*
 * Carries one extension point's definition as a mutable, serializable data holder. It holds codes
 * and names for the point and its service, three Boolean flags, an int type, class, field, method
 * and folder locations, an optional list of enum options, the owning domain and a text value.
 * Every accessor reads or writes its field directly, with no checks or copying, so the list and
 * domain returned are the same objects that were set. ExtensionImplBean keeps a reference to an
 * instance of this class.
 */
package com.ai.bmg.extension.scanner.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime derives one from
 * the class shape. Adding, removing or retyping a field changes that value, and a stream written
 * under the old shape then fails to deserialize.
 */
public class ExtensionBean  implements Serializable{

    //扩展点编码
    private String extensionCode;

    //扩展点名称
    private String extensionName;

     // 服务编码
     private String serviceCode;

     //服务名称
     private String serviceName;

    //是否必须实现
    private Boolean need ;

    //参数定义
    private String paramString;

    //是否启用
    private Boolean open ;

    //扩展点类型
    private int type;

    //是否为主服务扩展点
    private Boolean isMainServiceExtension ;

    // 实现类描述
    private String implDesc;

    //定制点分层类
    private String classPath;

    //默认类
    private String defaultClassPath;

    //字段名称
    private String fieldName;

    //配置的方法名
    private String methodName;

    //所在的文件夹名
    private String dirName;

    //扩展点-枚举定义
    private List<ExtensionEnumBean> extensionEnumList;

    // 领域定义
    private DomainInfoBean domainInfoBean;

    //文本定义
    private String textValue;

	@Override
	public String toString() {
		// String fields are wrapped in single quotes, while Boolean, int, list and domain values
		// are not. A null extensionCode therefore prints as extensionCode='null', a null need
		// prints as need=null, and the domain part prints its own bracketed DomainInfoBean
		// summary.
		return "ExtensionBean{" +
				"extensionCode='" + extensionCode + '\'' +
				", extensionName='" + extensionName + '\'' +
				", serviceCode='" + serviceCode + '\'' +
				", serviceName='" + serviceName + '\'' +
				", need=" + need +
				", paramString='" + paramString + '\'' +
				", open=" + open +
				", type=" + type +
				", isMainServiceExtension=" + isMainServiceExtension +
				", implDesc='" + implDesc + '\'' +
				", classPath='" + classPath + '\'' +
				", defaultClassPath='" + defaultClassPath + '\'' +
				", fieldName='" + fieldName + '\'' +
				", methodName='" + methodName + '\'' +
				", dirName='" + dirName + '\'' +
				", extensionEnumList=" + extensionEnumList +
				", domainInfoBean=" + domainInfoBean +
				", textValue='" + textValue + '\'' +
				'}';
	}

    public String getExtensionCode() {
        return extensionCode;
    }

    public String getExtensionName() {
        return extensionName;
    }

    public String getServiceCode() {
	    return serviceCode;
    }

    public String getServiceName() {
	    return serviceName;
    }

    /**
     * need, open and isMainServiceExtension are Boolean wrappers that start as null. Using one of
     * their getters where a primitive boolean is expected throws NullPointerException until a
     * setter has given it a value.
     */
    public Boolean getNeed() {
        return need;
    }

    public String getParamString() {
        return paramString;
    }

    public Boolean getOpen() {
        return open;
    }

    /**
     * type is a primitive int and reads 0 until setType is called, so an unset type cannot be told
     * apart from an explicit 0.
     */
    public int getType() {
        return type;
    }

    public Boolean getIsMainServiceExtension() {
        return isMainServiceExtension;
    }

    public String getImplDesc() {
        return implDesc;
    }

    public String getClassPath() {
        return classPath;
    }

    public String getDefaultClassPath() {
        return defaultClassPath;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getDirName() {
        return dirName;
    }

    /**
     * Returns the stored list reference itself, which is null when no enum options were set. A
     * caller that modifies the returned list changes this bean's list.
     */
    public List<ExtensionEnumBean> getExtensionEnumList() {
        return extensionEnumList;
    }

    public DomainInfoBean getDomainInfoBean() {
        return domainInfoBean;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setExtensionCode(String extensionCode) {
        this.extensionCode = extensionCode;
    }

    public void setExtensionName(String extensionName) {
        this.extensionName = extensionName;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setNeed(Boolean need) {
        this.need = need;
    }

    public void setParamString(String paramString) {
        this.paramString = paramString;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIsMainServiceExtension(Boolean isMainServiceExtension) {
        this.isMainServiceExtension = isMainServiceExtension;
    }

    public void setImplDesc(String implDesc) {
	    this.implDesc = implDesc;
    }

    public void setClassPath(String classPath) {
        this.classPath = classPath;
    }

    public void setDefaultClassPath(String defaultClassPath) {
        this.defaultClassPath = defaultClassPath;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    /**
     * Stores the caller's list without copying it, so later changes made through that list are
     * visible from this bean.
     */
    public void setExtensionEnumList(List<ExtensionEnumBean> extensionEnumList) {
        this.extensionEnumList = extensionEnumList;
    }

    public void setDomainInfoBean(DomainInfoBean domainInfoBean) {
        this.domainInfoBean = domainInfoBean;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }
}
