package vip.qqf.common.module;

import java.util.Map;

/**
 * A generated group of module registrations: fills the key to module class map.
 */
public interface IQfqModuleLoader {

    void loadInto(Map<String, Class<? extends IQfqModule>> moduleTypes);
}
