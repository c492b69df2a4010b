/*
 * Records each method marked @AIExtensionReplaceImpl as the replace method of a new
 * ExtensionImplBean. The bean is keyed by extension code and business identity code.
 */
package com.ai.bmg.extension.scanner.process;

import com.ai.bmg.common.extension.annotation.AIExtensionReplaceImpl;
import com.ai.bmg.common.scanner.core.amp.apimpl.MapAmProcesser;
import com.ai.bmg.common.scanner.core.cml.ICmBase;
import com.ai.bmg.extension.scanner.bean.ExtensionImplBean;

import java.util.Map;

/**
 * Methods that replace an extension point, keyed by extension code and business identity code.
 */
public class ExtensionReplaceImplMapAmProcessor extends MapAmProcesser<ExtensionImplBean, AIExtensionReplaceImpl> {
    @Override
    public void doProcess(Map<String, ExtensionImplBean> result, AIExtensionReplaceImpl annoObj, ICmBase scanObj) throws Exception {
        // Within one result map, a second replace method for the same code pair replaces the first
        // entry.
        ExtensionProcessorUtil.parseImpl(result, annoObj.extensionCode(), annoObj.busiIdeCode(), scanObj).setReplaceMethodName(scanObj.getName());
    }
}
