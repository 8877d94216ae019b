/*
 * Holds a shared, replaceable UpdateChecker that defaults to UpdateCheckerImpl.
 */
package app.update;

import app.update.impl.UpdateCheckerImpl;

public class UpdateManager {

    public static UpdateChecker checker = new UpdateCheckerImpl();

    public static UpdateChecker getChecker() {
        return checker;
    }

}
