/*
 * Groups scanned extensions by directory. Each call parses one annotated class into an
 * ExtensionBean and files it under the DomainBean for its directory name in the result map, which
 * carries entries across calls.
 */
package com.ai.bmg.extension.scanner.process;

import com.ai.bmg.common.extension.annotation.AIExtension;
import com.ai.bmg.common.scanner.core.amp.apimpl.MapAmProcesser;
import com.ai.bmg.common.scanner.core.cml.ICmBase;
import com.ai.bmg.extension.scanner.bean.DomainBean;
import com.ai.bmg.extension.scanner.bean.ExtensionBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DomainExtensionProcessor extends MapAmProcesser<DomainBean, AIExtension>{
    @Override
    public void doProcess(Map<String, DomainBean> result, AIExtension annoObj, ICmBase scanObj) throws Exception {
        ExtensionBean extensionBean = ExtensionProcessorUtil.parse(annoObj, scanObj);
        String dirName = extensionBean.getDirName(); //网络地址最终目录名
        DomainBean domainBean = result.get(dirName);
        Boolean add = true;
        // The first extension seen for a directory creates its DomainBean with an empty list and
        // registers it, so later calls find it by key.
        if (null == domainBean) {
            domainBean = new DomainBean();
            domainBean.setDirName(dirName);
            domainBean.setExtensionList(new ArrayList());
            result.put(dirName, domainBean);
        }
        List<ExtensionBean> extensionBeanList = domainBean.getExtensionList();
        // An entry is a duplicate only when both class path and extension code match, so the same
        // class under another code is still added.
        for (ExtensionBean b : extensionBeanList) {
            if (extensionBean.getClassPath().equals(b.getClassPath()) && extensionBean.getExtensionCode().equals(b.getExtensionCode())) {
                add = false;
            }
        }
        if (add) {
            domainBean.getExtensionList().add(extensionBean);
        }

    }
}
