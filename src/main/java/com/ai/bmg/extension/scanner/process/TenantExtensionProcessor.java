/*
 * Maps each parsed @AIExtension by its extension code, the key implementations are joined on.
 */
package com.ai.bmg.extension.scanner.process;

import com.ai.bmg.common.extension.annotation.AIExtension;
import com.ai.bmg.common.scanner.core.amp.apimpl.MapAmProcesser;
import com.ai.bmg.common.scanner.core.cml.ICmBase;
import com.ai.bmg.extension.scanner.bean.ExtensionBean;

import java.util.Map;

/**
 * Keys parsed extensions by extension code, which each implementation is joined to.
 */
public class TenantExtensionProcessor extends MapAmProcesser<ExtensionBean, AIExtension> {
    @Override
    public void doProcess(Map<String, ExtensionBean> result, AIExtension annoObj, ICmBase scanObj) throws Exception {
        ExtensionBean extensionBean = ExtensionProcessorUtil.parse(annoObj, scanObj);
        // A later extension with the same code replaces the earlier one.
        result.put(extensionBean.getExtensionCode(), extensionBean);
    }
}
