/*
 * Callback with a no-argument variant and one that receives a string-keyed result map.
 */
package com.umeng.socialize.b.b;

import java.util.Map;

public interface f {

    void a();

    void a(Map<String, Object> r);

}
