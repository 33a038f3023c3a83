/*
 * Manages the tool list in the main database. Insert replaces the whole table, the getters filter
 * by Type, Shown or Sub, and setTop and updateTool rewrite stored rows. Types 1, 2 and 3 are the
 * groups returned by the three typed getters, and getAvailableTools returns their union.
 */
package com.dornetec.models.db.action;

import android.content.Context;

import com.dornetec.models.db.dao.ToolData;
import com.dornetec.models.db.dao.ToolDataDao;
import com.dornetec.models.db.helper.DaoHelper;

import java.util.List;

public class ToolDataAction {
    private ToolDataDao mToolDataDao;

    public ToolDataAction(Context context) {
        mToolDataDao = DaoHelper.getDaoSession(context).getToolDataDao();
    }

    public List<ToolData> getAll() {
        return mToolDataDao.queryBuilder().list();
    }

    /**
     * 获取可用工具
     */
    public List<ToolData> getAvailableTools() {
        return mToolDataDao.queryBuilder().whereOr(
                ToolDataDao.Properties.Type.eq(1),
                ToolDataDao.Properties.Type.eq(2),
                ToolDataDao.Properties.Type.eq(3)
        ).list();
    }

    /**
     * 获得常用工具(即系统工具)
     */
    public List<ToolData> getCommonTools() {
        return mToolDataDao.queryBuilder().where(ToolDataDao.Properties.Type.eq(1)).list();
    }

    /**
     * 获得生活工具
     */
    public List<ToolData> getLifeTools() {
        return mToolDataDao.queryBuilder().where(ToolDataDao.Properties.Type.eq(2)).list();
    }

    /**
     * 获得上网导航
     */
    public List<ToolData> getNetTools() {
        return mToolDataDao.queryBuilder().where(ToolDataDao.Properties.Type.eq(3)).list();
    }

    public List<ToolData> getShownTools() {
        return mToolDataDao.queryBuilder().where(ToolDataDao.Properties.Shown.eq(true)).list();
    }

    public List<ToolData> getSubTools() {
        return mToolDataDao.queryBuilder().where(ToolDataDao.Properties.Sub.eq(true)).orderAsc(ToolDataDao.Properties.Order).list();
    }

    public ToolData getTool(int id) {
        List<ToolData> toolDatas = mToolDataDao.queryBuilder().where(ToolDataDao.Properties.Id.eq(id)).list();
        return toolDatas.size() == 0 ? null : toolDatas.get(0);
    }

    public void insert(List<ToolData> toolData) {
        // The table is emptied first so that rows missing from the new list do not survive; the
        // new rows are then written in one transaction.
        mToolDataDao.deleteAll();
        mToolDataDao.insertOrReplaceInTx(toolData);
    }

    public void setTop(ToolData toolData) {
        // The other ordered rows are read before the chosen tool is moved, so the query still uses
        // its old Order value. Rows at 0 or below are left alone.
        List<ToolData> orders = mToolDataDao.queryBuilder().where(ToolDataDao.Properties.Order.notEq(toolData.getOrder()), ToolDataDao.Properties.Order.gt(0)).orderAsc(ToolDataDao.Properties.Order).list();
        toolData.setOrder(1);
        updateTool(toolData);
        // Each row read moves down by one. Example: orders 1, 2 and 3 with the tool at 2 give the
        // tool 1 and the others 2 and 4.
        for (ToolData order : orders) {
            order.setOrder(order.getOrder() + 1);
            updateTool(order);
        }
    }

    public void updateTool(ToolData toolData) {
        mToolDataDao.update(toolData);
    }
}
