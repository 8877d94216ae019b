package core.security.scan;

import core.security.scan.engine.VirusScanner;

public class VirusScannerFactory {

    public static VirusScanner create() {
        return new VirusScanner();
    }
}
