package com.ai.bmg.extension.scanner.process;

import com.ai.bmg.common.extension.annotation.AIExtensionAfterImpl;
import com.ai.bmg.common.scanner.core.amp.apimpl.MapAmProcesser;
import com.ai.bmg.common.scanner.core.cml.ICmBase;
import com.ai.bmg.extension.scanner.bean.ExtensionImplBean;

import java.util.Map;

/**
 * Methods that run after an extension point, keyed by extension code and business identity code.
 */
public class ExtensionAfterImplMapAmProcessor extends MapAmProcesser<ExtensionImplBean, AIExtensionAfterImpl> {
    @Override
    public void doProcess(Map<String, ExtensionImplBean> result, AIExtensionAfterImpl annoObj, ICmBase scanObj) throws Exception {
        ExtensionProcessorUtil.parseImpl(result, annoObj.extensionCode(), annoObj.busiIdeCode(), scanObj).setAfterMethodName(scanObj.getName());
    }
}
