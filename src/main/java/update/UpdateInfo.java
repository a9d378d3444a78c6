package update;

/**
 * An app update offered by the server; handed on by AppEventListener.onUpdate.
 */
public class UpdateInfo {
}
