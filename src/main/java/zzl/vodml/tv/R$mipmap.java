package zzl.vodml.tv;

/**
 * Holds identifiers for mipmap resources, which are looked up like the other resource ids.
 */
public final class R$mipmap {
  private R$mipmap() {}

  /**
   * Static and not final, so the value is read when code runs.
   */
  public static int ic_banner = 2131689472;

  public static int ic_banner_foreground = 2131689473;

  public static int icon1 = 2131689474;
}
