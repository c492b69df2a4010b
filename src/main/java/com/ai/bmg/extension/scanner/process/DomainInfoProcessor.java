/*
 * Turns each class carrying the domain annotation into a DomainInfoBean built from the
 * annotation's fields, the class name and the directory the class was loaded from. It stores the
 * bean in the result map keyed by class name, so scanning a class again replaces its entry.
 */
package com.ai.bmg.extension.scanner.process;

import com.ai.bmg.common.exception.AIExtensionExceptionUtils;
import com.ai.bmg.common.extension.annotation.AIDomain;
import com.ai.bmg.common.scanner.core.amp.apimpl.MapAmProcesser;
import com.ai.bmg.common.scanner.core.cml.ICmBase;
import com.ai.bmg.extension.scanner.bean.DomainInfoBean;
import com.ai.bmg.extension.scanner.exception.EasException;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class DomainInfoProcessor extends MapAmProcesser<DomainInfoBean, AIDomain>{


    @Override
    public void doProcess(Map<String, DomainInfoBean> result, AIDomain annoObj, ICmBase scanObj) throws Exception {
        String domainCode = annoObj.domainCode();
        // A blank domain code is reported as EAS_500027 before anything is stored.
        if (StringUtils.isBlank(domainCode)) {
            AIExtensionExceptionUtils.throwException(EasException.EAS_500027);
        }
        String className = scanObj.getCmClass().getName();
        String rootUrl = scanObj.getCmClass().getPRURL().getRootUrl().toString();
        // Keeps the text after the last slash, so a root URL ending in /lib/order-domain gives
        // order-domain; with no slash, lastIndexOf is -1 and the whole string is kept.
        String dirName = rootUrl.substring(rootUrl.lastIndexOf("/") + 1, rootUrl.length());
        DomainInfoBean domainInfoBean = new DomainInfoBean();
        domainInfoBean.setArtifactId(annoObj.artifactId());
        domainInfoBean.setClassPath(className);
        domainInfoBean.setDirName(dirName);
        domainInfoBean.setDomainCode(domainCode);
        domainInfoBean.setGroupId(annoObj.groupId());
        domainInfoBean.setInterfaceType(annoObj.interfaceType());
        domainInfoBean.setSrvFactoryType(annoObj.srvFactoryType());
        result.put(className, domainInfoBean);

    }
}
