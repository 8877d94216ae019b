/*
 * AppDao implementation with no members of its own, plus a helper that returns an immutable empty
 * list of classes.
 */
package app.db;

import java.util.Collections;
import java.util.List;

public final class EmptyAppDao implements AppDao {
    public static List<Class<?>> emptyClasses() {
        return Collections.<Class<?>>emptyList();
    }

}
