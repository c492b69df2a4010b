/*
 * Records each field marked @AIExtensionTextImpl, together with its text value, in a new
 * ExtensionImplBean. The bean is keyed by extension code and business identity code.
 */
package com.ai.bmg.extension.scanner.process;

import com.ai.bmg.common.extension.annotation.AIExtensionTextImpl;
import com.ai.bmg.common.scanner.core.amp.apimpl.MapAmProcesser;
import com.ai.bmg.common.scanner.core.cml.ICmBase;
import com.ai.bmg.extension.scanner.bean.ExtensionImplBean;

import java.util.Map;

/**
 * Fields that give a text extension point its value, keyed by extension code and business identity code.
 */
public class ExtensionTextImplMapAmProcessor extends MapAmProcesser<ExtensionImplBean, AIExtensionTextImpl> {
    @Override
    public void doProcess(Map<String, ExtensionImplBean> result, AIExtensionTextImpl annoObj, ICmBase scanObj) throws Exception {
        // parseImpl rejects a blank business identity code before anything is stored.
        ExtensionImplBean extensionImplBean = ExtensionProcessorUtil.parseImpl(result, annoObj.extensionCode(), annoObj.busiIdeCode(), scanObj);
        extensionImplBean.setFieldName(scanObj.getName());
        // Unlike the enum processor, this one stores a blank text value as given.
        extensionImplBean.setTextValue(annoObj.textValue());
    }
}
