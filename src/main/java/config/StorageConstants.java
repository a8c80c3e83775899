package config;

/**
 * Names of the app's folders under its files directory (see util.AppDirs).
 */
public class StorageConstants {
    public static String primaryDirName = "primary";
    public static String secondaryDirName = "secondary";
}
