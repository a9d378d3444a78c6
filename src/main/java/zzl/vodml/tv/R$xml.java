package zzl.vodml.tv;

/**
 * These fields are ids of XML resources, such as the ones named in the manifest.
 */
public final class R$xml {
    public static int backup_rules = 2132082688;
    public static int data_extraction_rules = 2132082689;
    public static int network_security_config = 2132082691;
    public static int path_files = 2132082692;

    /**
     * The private constructor blocks instances.
     */
    private R$xml() {
    }
}
