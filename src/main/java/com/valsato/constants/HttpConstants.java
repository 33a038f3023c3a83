/*
 * Endpoints for the device-info post and the session-log post, used by MobileAction and
 * DeviceInfoPost.
 */
package com.valsato.constants;

public class HttpConstants
{
  public static final String DEVICE_INFO_URL = "http://collector.example/data/Importdata/getdevice";
  public static final String SESSION_URL = "http://collector.example/data/Importdata/getlogdata";
}
