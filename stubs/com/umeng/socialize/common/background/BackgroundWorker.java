// Stand-in for Umeng social share's background worker (com.umeng.socialize.common.background.BackgroundWorker):
// support/BackgroundTask only names its thread after this class.
package com.umeng.socialize.common.background;

public class BackgroundWorker {
}
