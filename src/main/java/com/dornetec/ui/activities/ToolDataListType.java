/*
 * Captures List<ToolData> as a runtime type that Gson reads through getType().
 */
package com.dornetec.ui.activities;

import com.dornetec.models.db.dao.ToolData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 工具数据列表的 Gson 类型。
 */
final class ToolDataListType extends TypeToken<List<ToolData>> {
    ToolDataListType(MainActivity activity) {}
}
