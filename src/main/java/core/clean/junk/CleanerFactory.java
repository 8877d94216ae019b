package core.clean.junk;

import core.clean.junk.helper.CleanerHelper;

public class CleanerFactory {

    public static CleanerHelper create() {
        return new CleanerHelper();
    }
}
