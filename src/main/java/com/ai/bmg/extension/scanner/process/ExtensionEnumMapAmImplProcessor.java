package com.ai.bmg.extension.scanner.process;

import com.ai.bmg.common.exception.AIExtensionExceptionUtils;
import com.ai.bmg.common.extension.annotation.AIExtensionEnumImpl;
import com.ai.bmg.common.scanner.core.amp.apimpl.MapAmProcesser;
import com.ai.bmg.common.scanner.core.cml.ICmBase;
import com.ai.bmg.extension.scanner.bean.ExtensionImplBean;
import com.ai.bmg.extension.scanner.exception.EasException;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Fields that give an enum extension point its value, keyed by extension code and business identity code.
 */
public class ExtensionEnumMapAmImplProcessor extends MapAmProcesser<ExtensionImplBean, AIExtensionEnumImpl> {
    @Override
    public void doProcess(Map<String, ExtensionImplBean> result, AIExtensionEnumImpl annoObj, ICmBase scanObj) throws Exception {
        ExtensionImplBean extensionImplBean = ExtensionProcessorUtil.parseImpl(result, annoObj.extensionCode(), annoObj.busiIdeCode(), scanObj);
        // A blank enum value is rejected with EAS_500025.
        if (StringUtils.isBlank(annoObj.enumValue())) {
            AIExtensionExceptionUtils.throwException(EasException.EAS_500025);
        }
        extensionImplBean.setFieldName(scanObj.getName());
        extensionImplBean.setEnumValue(annoObj.enumValue());
    }
}
