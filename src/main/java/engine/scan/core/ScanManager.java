package engine.scan.core;

import engine.scan.core.scanner.MemoryScanner;

public class ScanManager {

    public static MemoryScanner getMemoryScanner() {
        return new MemoryScanner();
    }
}
