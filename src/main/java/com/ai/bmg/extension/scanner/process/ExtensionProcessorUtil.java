package com.ai.bmg.extension.scanner.process;

import com.ai.bmg.common.exception.AIExtensionExceptionUtils;
import com.ai.bmg.common.extension.annotation.AIExtension;
import com.ai.bmg.common.scanner.core.cml.ICmBase;
import com.ai.bmg.extension.scanner.bean.ExtensionBean;
import com.ai.bmg.extension.scanner.bean.ExtensionEnumBean;
import com.ai.bmg.extension.scanner.bean.ExtensionImplBean;
import com.ai.bmg.extension.scanner.exception.EasException;

import java.lang.annotation.ElementType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.StringUtils;

/**
 * What the extension processors share: reading @AIExtension into an ExtensionBean, and starting the
 * ExtensionImplBean of each implementation processor.
 */
public class ExtensionProcessorUtil {

    /**
     * Fills every ExtensionBean field but domainInfoBean. A blank extension code is rejected with
     * EAS_500024.
     */
    public static ExtensionBean parse(AIExtension annoObj, ICmBase scanObj) throws Exception {
        if (StringUtils.isBlank(annoObj.extensionCode())) {
            AIExtensionExceptionUtils.throwException(EasException.EAS_500024);
        }
        ExtensionBean extensionBean = new ExtensionBean();
        extensionBean.setExtensionCode(annoObj.extensionCode());
        extensionBean.setExtensionName(annoObj.extensionName());
        extensionBean.setServiceCode(annoObj.serviceCode());
        extensionBean.setServiceName(annoObj.serviceName());
        extensionBean.setNeed(annoObj.need());
        extensionBean.setParamString(annoObj.paramString());
        extensionBean.setOpen(annoObj.open());
        extensionBean.setType(annoObj.type());
        extensionBean.setIsMainServiceExtension(annoObj.isMainServiceExtension());
        extensionBean.setImplDesc(annoObj.implDesc());
        extensionBean.setDefaultClassPath(annoObj.defaultClassPath());
        extensionBean.setTextValue(annoObj.textValue());
        extensionBean.setClassPath(scanObj.getCmClass().getName());
        if (scanObj.getElementType() == ElementType.METHOD) {
            extensionBean.setMethodName(scanObj.getName());
        } else {
            extensionBean.setFieldName(scanObj.getName());
        }
        // The root URL's text after its last slash, as DomainInfoProcessor takes it.
        String rootUrl = scanObj.getCmClass().getPRURL().getRootUrl().toString();
        extensionBean.setDirName(rootUrl.substring(rootUrl.lastIndexOf("/") + 1));
        List<ExtensionEnumBean> extensionEnumList = new ArrayList<ExtensionEnumBean>();
        for (String item : annoObj.enums()) {
            // "value-name": the value before the first dash, the name after it.
            ExtensionEnumBean extensionEnumBean = new ExtensionEnumBean();
            extensionEnumBean.setEnumValue(StringUtils.substringBefore(item, "-"));
            extensionEnumBean.setEnumName(StringUtils.substringAfter(item, "-"));
            extensionEnumList.add(extensionEnumBean);
        }
        extensionBean.setExtensionEnumList(extensionEnumList);
        return extensionBean;
    }

    /**
     * Puts a new ExtensionImplBean of the declaring class into result, keyed by extension code and
     * business identity code together, and returns it for the caller to set the member of its
     * kind. A blank business identity code is rejected with EAS_500017.
     */
    public static ExtensionImplBean parseImpl(Map<String, ExtensionImplBean> result, String extensionCode, String busiIdeCode, ICmBase scanObj) throws Exception {
        if (StringUtils.isBlank(busiIdeCode)) {
            AIExtensionExceptionUtils.throwException(EasException.EAS_500017);
        }
        String className = scanObj.getCmClass().getName();
        ExtensionImplBean extensionImplBean = new ExtensionImplBean();
        extensionImplBean.setPkgName(ClassUtils.getPackageName(className));
        extensionImplBean.setClassName(className);
        extensionImplBean.setExtensionCode(extensionCode);
        extensionImplBean.setBusiIdeCode(busiIdeCode);
        result.put(extensionCode + "_" + busiIdeCode, extensionImplBean);
        return extensionImplBean;
    }
}
