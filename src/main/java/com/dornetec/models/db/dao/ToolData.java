package com.dornetec.models.db.dao;

/**
 * One tool of the tools page and the home cards, loaded from tools.json. Type 1 is common, 2 life, 3
 * web navigation; sub marks a tool subscribed to the home page, shown one offered on the
 * subscription page, and order its place among the home cards.
 */
public class ToolData {

    private int     id;

    private int     type;

    private String  name;

    private int     order;

    private boolean sub;

    private boolean shown;

    public ToolData() {
    }

    public ToolData(int id) {
        this.id = id;
    }

    public ToolData(int id, int type, String name, int order, boolean sub, boolean shown) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.order = order;
        this.sub = sub;
        this.shown = shown;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public boolean getShown() {
        return shown;
    }

    public boolean getSub() {
        return sub;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void setSub(boolean sub) {
        this.sub = sub;
    }

    public void setType(int type) {
        this.type = type;
    }

}
