package com.dornetec.models.db.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity ExpHist.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class ExpHistDao$Properties {

    /**
     * Only ExpressNumber is the primary key; indexes 0 to 4 must follow the table's column order.
     */
    public final static Property ExpressNumber = new Property(0, String.class, "expressNumber", true, "express_number");

    /**
     * Stored as INTEGER, read back with getInt, so values beyond int range would not round-trip.
     */
    public final static Property CompanyIndex  = new Property(1, Integer.class, "companyIndex", false, "company_index");

    public final static Property CompanyName   = new Property(2, String.class, "companyName", false, "company_name");

    public final static Property CurrentInfo   = new Property(3, String.class, "currentInfo", false, "current_info");

    public final static Property LastTime      = new Property(4, String.class, "lastTime", false, "last_time");
}
