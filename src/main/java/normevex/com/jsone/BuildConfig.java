package normevex.com.jsone;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "normevex.com.jsone";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 45;
    public static final String VERSION_NAME = "4.3.6";
}
