/*
 * Room type converters that store Dates as epoch-millisecond Longs, and lists of strings or
 * Inspection objects as JSON text through Gson. Each pair is an inverse. A null Date maps to null
 * and back, while a null list is written as JSON null and read back as an empty list rather than
 * null.
 */
package top.torrovio.foundation.datasource.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.torrovio.foundation.datasource.db.entity.Inspection;

public class DateConverter {

    /**
     * Example: 0L gives the Date at the epoch, and toTimestamp of that Date gives 0L again.
     */
    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static String stringList2Json(List<String> stringList) {
        return new Gson().toJson(stringList);
    }

    /**
     * Example: the stored text ["a","b"] reads back as a two-element list holding a and b.
     */
    @TypeConverter
    public static List<String> json2stringList(String json) {
        Gson gson = new Gson();
        List<String> stringList = new ArrayList<>();
        for (JsonElement element : jsonArray(json)) {
            stringList.add(gson.fromJson(element, String.class));
        }
        return stringList;
    }

    @TypeConverter
    public static String inspectionList2Json(List<Inspection> stringList) {
        return new Gson().toJson(stringList);
    }

    /**
     * Same path as json2stringList, with Gson mapping each array element onto a new Inspection.
     */
    @TypeConverter
    public static List<Inspection> json2InspectionList(String json) {
        Gson gson = new Gson();
        List<Inspection> list = new ArrayList<>();
        for (JsonElement element : jsonArray(json)) {
            list.add(gson.fromJson(element, Inspection.class));
        }
        return list;
    }

    /**
     * json must be a JSON array or null: an SQL NULL column, or the JSON null that a null list is
     * stored as, gives an empty array; a non-array column throws.
     */
    private static JsonArray jsonArray(String json) {
        JsonElement parsed = json == null ? JsonNull.INSTANCE : new JsonParser().parse(json);
        return parsed.isJsonNull() ? new JsonArray() : parsed.getAsJsonArray();
    }
}
