package com.ai.bmg.extension.scanner.process;

import com.ai.bmg.common.extension.annotation.AIPackage;
import com.ai.bmg.common.scanner.core.amp.apimpl.SetAmProcesser;
import com.ai.bmg.common.scanner.core.cml.ICmBase;

import java.util.Set;

import org.apache.commons.lang.ClassUtils;

/**
 * Collects the names of the packages that carry @AIPackage, on package-info.java or on a type.
 */
public class PackageJdkProcessor extends SetAmProcesser<String, AIPackage> {
    @Override
    public void doProcess(Set<String> result, AIPackage annoObj, ICmBase scanObj) throws Exception {
        result.add(ClassUtils.getPackageName(scanObj.getCmClass().getName()));
    }
}
