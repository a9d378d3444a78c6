/*
 * Four public fields of one offered update (version code and name, url and message), with no
 * logic.
 */
package update;

/**
 * An app update offered by the server; handed on by AppEventListener.onUpdate.
 */
public class UpdateInfo {
    public int versionCode;
    public String versionName;
    public String url;
    public String msg;
}
