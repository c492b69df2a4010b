/*
 * Turns each class annotated @AIAbility into an AbilityBean and appends it to the result list. The
 * bean is added without activities, which are attached afterwards by class path.
 */
package com.ai.bmg.extension.scanner.process;

import com.ai.bmg.common.exception.AIExtensionExceptionUtils;
import com.ai.bmg.common.extension.annotation.AIAbility;
import com.ai.bmg.common.scanner.core.amp.apimpl.ListAmProcesser;
import com.ai.bmg.common.scanner.core.cml.ICmBase;
import com.ai.bmg.extension.scanner.bean.AbilityBean;
import com.ai.bmg.extension.scanner.exception.EasException;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Builds one AbilityBean per annotated class, its class path the class name.
 */
public class AbilityProcessor extends ListAmProcesser<AbilityBean, AIAbility> {
    @Override
    public void doProcess(List<AbilityBean> result, AIAbility annoObj, ICmBase scanObj) throws Exception {
        // A blank ability code is rejected with EAS_500014.
        if (StringUtils.isBlank(annoObj.code())) {
            // throwException always throws, so the bean below is built only for a non-blank code.
            AIExtensionExceptionUtils.throwException(EasException.EAS_500014);
        }
        AbilityBean abilityBean = new AbilityBean();
        abilityBean.setAbilityCode(annoObj.code());
        abilityBean.setAbilityName(annoObj.name());
        // This key must equal the one ActivityProcessor uses, or the ability's activities will not
        // be found.
        abilityBean.setClassPath(scanObj.getCmClass().getName());
        result.add(abilityBean);
    }
}
