// Small stand-in for the UpdateAppUtils library's UpdateConfig, written for this app because that
// library is not served by the registries here.
package model;

/** Options of an app update. */
public class UpdateConfig {
    /** The update cannot be put off: the dialogs have no cancel button and cannot be dismissed. */
    public boolean force;
    /** Folder the package is saved in; the app's external cache when null. */
    public String apkSavePath;
    /** File name of the saved package; "update.apk" when null. */
    public String apkSaveName;
    /** Show the download progress in a dialog; otherwise the download runs unseen. */
    public boolean alwaysShowDownLoadDialog;
}
