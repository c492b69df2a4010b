package com.ai.bmg.extension.scanner.process;

import com.ai.bmg.common.extension.annotation.AIExtensionExceptionImpl;
import com.ai.bmg.common.scanner.core.amp.apimpl.MapAmProcesser;
import com.ai.bmg.common.scanner.core.cml.ICmBase;
import com.ai.bmg.extension.scanner.bean.ExtensionImplBean;

import java.util.Map;

/**
 * Methods that run when an extension point throws, keyed by extension code and business identity code.
 */
public class ExtensionExceptionMapAmProcessor extends MapAmProcesser<ExtensionImplBean, AIExtensionExceptionImpl> {
    @Override
    public void doProcess(Map<String, ExtensionImplBean> result, AIExtensionExceptionImpl annoObj, ICmBase scanObj) throws Exception {
        ExtensionProcessorUtil.parseImpl(result, annoObj.extensionCode(), annoObj.busiIdeCode(), scanObj).setExceptionMethodName(scanObj.getName());
    }
}
