/*
 * Groups the extensions parsed from @AIExtension into lists keyed by service code, so an
 * activity's service code can fetch all of its service's extensions at once.
 */
package com.ai.bmg.extension.scanner.process;

import com.ai.bmg.common.extension.annotation.AIExtension;
import com.ai.bmg.common.scanner.core.amp.apimpl.MapAmProcesser;
import com.ai.bmg.common.scanner.core.cml.ICmBase;
import com.ai.bmg.extension.scanner.bean.ExtensionBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists parsed extensions by service code, which an activity's service code is matched to.
 */
public class AbilityExtensionProcessor extends MapAmProcesser<List<ExtensionBean>, AIExtension> {
    @Override
    public void doProcess(Map<String, List<ExtensionBean>> result, AIExtension annoObj, ICmBase scanObj) throws Exception {
        ExtensionBean extensionBean = ExtensionProcessorUtil.parse(annoObj, scanObj);
        String key = extensionBean.getServiceCode();
        // The first extension of a service creates its list and later ones append, so every
        // extension is kept, including two with the same extension code under one service.
        if (!result.containsKey(key)) {
            result.put(key, new ArrayList<ExtensionBean>());
        }
        result.get(key).add(extensionBean);
    }
}
