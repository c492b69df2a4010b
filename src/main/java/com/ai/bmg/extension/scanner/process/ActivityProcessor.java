/*
 * Turns each @AIActivity method into an ActivityBean and groups the beans by the name of the
 * declaring class. That name equals an AbilityBean's classPath, which lets each ability collect
 * its own activities.
 */
package com.ai.bmg.extension.scanner.process;

import com.ai.bmg.common.exception.AIExtensionExceptionUtils;
import com.ai.bmg.common.extension.annotation.AIActivity;
import com.ai.bmg.common.scanner.core.amp.apimpl.MapAmProcesser;
import com.ai.bmg.common.scanner.core.cml.ICmBase;
import com.ai.bmg.extension.scanner.bean.ActivityBean;
import com.ai.bmg.extension.scanner.exception.EasException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Lists the activities of each ability, keyed by the declaring class's name, which is the
 * ability's class path.
 */
public class ActivityProcessor extends MapAmProcesser<List<ActivityBean>, AIActivity> {
    @Override
    public void doProcess(Map<String, List<ActivityBean>> result, AIActivity annoObj, ICmBase scanObj) throws Exception {
        // A blank activity code is rejected with EAS_500015.
        if (StringUtils.isBlank(annoObj.code())) {
            AIExtensionExceptionUtils.throwException(EasException.EAS_500015);
        }
        ActivityBean activityBean = new ActivityBean();
        activityBean.setActivityCode(annoObj.code());
        activityBean.setActivityName(annoObj.name());
        // The service code is stored unchecked; a blank one simply matches no extension list.
        activityBean.setServiceCode(annoObj.serviceCode());
        // The declaring class of the method, not the method itself, so all activities of one
        // ability class share one key.
        String key = scanObj.getCmClass().getName();
        // The first activity of a class creates the list; later ones append in scan order.
        if (!result.containsKey(key)) {
            result.put(key, new ArrayList<ActivityBean>());
        }
        result.get(key).add(activityBean);
    }
}
