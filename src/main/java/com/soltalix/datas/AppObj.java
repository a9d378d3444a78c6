/*
 * Plain holder of an app's label, package name and icon; nothing is checked, so each field stays
 * null until its setter runs.
 */
package com.soltalix.datas;

import android.graphics.drawable.Drawable;

/**
 * One launchable installed app.
 */
public class AppObj {
    private String name;
    private String packageName;
    private Drawable icon;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public Drawable getIcon() { return icon; }
    public void setIcon(Drawable icon) { this.icon = icon; }
}
