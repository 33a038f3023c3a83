/*
 * Looks up weather district rows in the external database. It can find a row by id, by district,
 * city and province with a fallback to the city level, or return one row per city for a city list.
 */
package com.dornetec.models.db.action;

import android.content.Context;

import com.dornetec.models.db.extdao.WeatherDist;
import com.dornetec.models.db.extdao.WeatherDistDao;
import com.dornetec.models.db.helper.ExtDaoHelper;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class WeatherDistAction {
    private WeatherDistDao mWeatherDistDao;

    public WeatherDistAction(Context context) {
        mWeatherDistDao = ExtDaoHelper.getDaoSession(context).getWeatherDistDao();
    }

    public List<WeatherDist> getAllCities() {
        // The raw clause is appended after the select, so grouping by the city column returns one
        // row per distinct city.
        return mWeatherDistDao.queryRaw(" GROUP BY " + WeatherDistDao.Properties.City.columnName);
    }

    public WeatherDist getWeatherDist(long idx) {
        List<WeatherDist> wd = mWeatherDistDao.queryBuilder().where(WeatherDistDao.Properties.Id.eq(idx)).list();
        return wd.isEmpty() ? null : wd.get(0);
    }

    public WeatherDist getWeatherDist(String dist, String city, String province) {
        QueryBuilder<WeatherDist> wdb = mWeatherDistDao.queryBuilder();
        List<WeatherDist> wds = wdb.where(WeatherDistDao.Properties.District.eq(dist),
                WeatherDistDao.Properties.City.eq(city),
                WeatherDistDao.Properties.Province.eq(province)).list();
        // Example: an unknown district in a known city and province misses here and falls through
        // to the first row of that city.
        if (!wds.isEmpty()) {
            return wds.get(0);
        } else {
            // fall back to city level with a fresh builder, without the district condition
            wds = mWeatherDistDao.queryBuilder().where(WeatherDistDao.Properties.City.eq(city), WeatherDistDao.Properties.Province.eq(province)).list();
            return wds.isEmpty() ? null : wds.get(0);
        }
    }
}
