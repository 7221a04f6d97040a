package app.im.kit.config;

/**
 * Where the chat kit keeps its files (pictures, voice and other downloads).
 */
public class StorageConfig {
    /** Folder of the chat kit's files. */
    public String path;
}
