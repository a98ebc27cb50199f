/*
 * Wraps a ConfigRule together with the completion flag passed to BaseResult. The rule is fixed at
 * construction and read back with getConfigRule.
 */
package com.mobile.auth.result;

import com.mobile.auth.core.BaseResult;
import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.mobile.auth.gatewayauth.model.ConfigRule;

public class ConfigRuleResult extends BaseResult {

    private ConfigRule configRule;

    /**
     * Leaves configRule null, so getConfigRule returns null for results built this way.
     */
    public ConfigRuleResult(boolean isDone) {
        super(isDone);
    }

    public ConfigRuleResult(boolean isDone, ConfigRule configRule) {
        super(isDone);
        try {
            this.configRule = configRule;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    public ConfigRule getConfigRule() {
        try {
            return configRule;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * Always false for this type, whatever rule it holds.
     */
    @Override
    public boolean isFlagged() {
        return false;
    }
}
