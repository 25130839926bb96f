/*
 * Opens a fresh in-memory Room AppDatabase for each test and writes OfflineTable rows through the
 * offline DAO. It checks that a row reads back with its scalar fields, its image path list and its
 * inspection items. It also checks that an update changes the stored upload status, and that a row
 * saved with neither list reads back with empty lists.
 */
package top.torrovio.foundation.datasource.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import top.torrovio.foundation.datasource.db.entity.Inspection;
import top.torrovio.foundation.datasource.db.entity.OfflineTable;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    private AppDatabase mDatabase;

    @Before
    public void open() {
        // In memory, so every test starts with an empty database and nothing outlives close.
        // Main-thread queries are allowed because the DAO's insert, update and sync query run
        // directly on the test thread.
        mDatabase = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        mDatabase.close();
    }

    @Test
    public void offlineRecordRoundTripsWithItsPhotosAndItems() {
        OfflineTable table = new OfflineTable();
        table.setDeviceId(7);
        table.setType(1);
        table.setDealTime("2020-05-01 10:00:00");
        table.setImgList(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
        table.setInfoItemList(Collections.singletonList(new Inspection(3, 11, "外观", true, "正常")));
        mDatabase.mOfflineDao().insert(table);

        List<OfflineTable> rows = mDatabase.mOfflineDao().queryAllSync();
        assertEquals(1, rows.size());
        OfflineTable row = rows.get(0);
        // The id is not set before insert, so a positive value here comes from the database.
        assertTrue(row.getId() > 0);
        assertEquals(7, row.getDeviceId());
        assertEquals("2020-05-01 10:00:00", row.getDealTime());
        assertEquals(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"), row.getImgList());
        assertEquals("外观", row.getInfoItemList().get(0).getItemName());

        // The row read back carries its id, so update changes that row: the table still has one
        // row at index 0, now with status 2.
        row.setUploadStatus(2);
        mDatabase.mOfflineDao().update(row);
        assertEquals(2, mDatabase.mOfflineDao().queryAllSync().get(0).getUploadStatus());
    }

    @Test
    public void offlineRecordSavedWithoutPhotosOrItemsReadsBackEmptyLists() {
        OfflineTable table = new OfflineTable();
        table.setDeviceId(8);
        table.setDealTime("2020-05-02 09:30:00");
        // Neither list is set before insert, yet the reads below must return empty lists and not
        // null.
        mDatabase.mOfflineDao().insert(table);

        List<OfflineTable> rows = mDatabase.mOfflineDao().queryAllSync();
        assertEquals(1, rows.size());
        assertEquals(8, rows.get(0).getDeviceId());
        assertTrue(rows.get(0).getImgList().isEmpty());
        assertTrue(rows.get(0).getInfoItemList().isEmpty());
    }
}
