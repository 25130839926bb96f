package top.torrovio.foundation.datasource.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.torrovio.foundation.datasource.db.entity.Inspection;

/**
 * Room type converters; Gson turns lists into a JSON text column and back.
 */
public class DateConverter {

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

    @TypeConverter
    public static List<String> json2stringList(String json) {
        Gson gson = new Gson();
        List<String> stringList = new ArrayList<>();
        // json must be a JSON array or null: a null column gives an empty list, a non-array column
        // throws.
        if (json == null) {
            return stringList;
        }
        JsonElement parsed = new JsonParser().parse(json);
        if (parsed.isJsonNull()) {
            return stringList;
        }
        for (JsonElement element : parsed.getAsJsonArray()) {
            stringList.add(gson.fromJson(element, String.class));
        }
        return stringList;
    }

    @TypeConverter
    public static String inspectionList2Json(List<Inspection> stringList) {
        return new Gson().toJson(stringList);
    }

    @TypeConverter
    public static List<Inspection> json2InspectionList(String json) {
        Gson gson = new Gson();
        List<Inspection> list = new ArrayList<>();
        // Each element is parsed on its own as an Inspection, so the Gson field names must match
        // the Inspection class.
        if (json == null) {
            return list;
        }
        JsonElement parsed = new JsonParser().parse(json);
        if (parsed.isJsonNull()) {
            return list;
        }
        for (JsonElement element : parsed.getAsJsonArray()) {
            list.add(gson.fromJson(element, Inspection.class));
        }
        return list;
    }
}
