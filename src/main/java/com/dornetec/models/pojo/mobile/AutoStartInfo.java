/*
 * Describes one boot-start app for a list row: its label, icon, whether it is a system app and
 * whether auto start is on. It also holds its receivers, from which the package name is cut.
 */
package com.dornetec.models.pojo.mobile;

import android.graphics.drawable.Drawable;

/**
 * An app that starts at boot. packageReceiver lists its boot receivers as "package/class", joined
 * by ';'.
 */
public class AutoStartInfo {
    private String label;
    private Drawable icon;
    private boolean system;
    private boolean enable;
    /**
     * Written only through the setter and read back only through getPackageName.
     */
    private String packageReceiver;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setPackageReceiver(String packageReceiver) {
        this.packageReceiver = packageReceiver;
    }

    /**
     * The package of the first listed receiver.
     */
    public String getPackageName() {
        // Takes the text before the first '/'. For example, "com.a/com.a.Boot;com.b/com.b.R" gives
        // "com.a", and null gives null. A non-null value must contain '/', or indexOf returns -1
        // and substring throws.
        return packageReceiver == null ? null : packageReceiver.substring(0, packageReceiver.indexOf('/'));
    }
}
