package com.dornetec.models.pojo.mobile;

/**
 * Result element type of the auto-start scan task; the scan itself fills AutoStartInfo lists.
 */
public class AppInfo {
}
