package x;

import java.io.File;
import java.io.IOException;

/** The SDK's log kept in a file of a folder (dma.log); the log upload reads it. */
public class FileLogger {
    private final File file;

    /** Opens (creates when missing) the log file in the given folder. */
    public FileLogger(File dir) throws IOException {
        file = new File(dir, "dma.log");
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("Cannot create " + file);
        }
    }

    public File getFile() {
        return file;
    }
}
