/*
 * Defines two flag definitions: a string server address and an enable switch that defaults to
 * false.
 */
package ads.signal;

public final class CsiFlags {
    public static final FlagDefinition CSI_SERVER_URL = FlagDefinition.ofString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
    public static final FlagDefinition CSI_ENABLED = FlagDefinition.ofBoolean("gads:enabled_sdk_csi", false);
}
