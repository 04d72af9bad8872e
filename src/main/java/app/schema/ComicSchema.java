package app.schema;

import android.database.Cursor;

import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.alvevel.usercommon.database.ComicDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class ComicSchema extends RoomOpenHelper.Delegate {

    /**
     * Owning database; its onSchemaOpen receives each opened connection.
     */
    public final ComicDataBase_Impl database;

    /**
     * The version is kept by the Delegate base for Room's version checks.
     */
    public ComicSchema(ComicDataBase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `mh_details` (`id` INTEGER NOT NULL, `name` TEXT, `label` TEXT, `img` TEXT, `blurb` TEXT, `chapter` TEXT, `comment` TEXT, `sort` TEXT, `isLike` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, `readStatus` TEXT, `collectTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `preset1` TEXT, `preset2` TEXT, `preset3` TEXT, `preset4` TEXT, `preset5` TEXT, PRIMARY KEY(`id`))");
        // The room_master_table stores the identity hash, which Room checks when later opening the
        // file to detect a changed schema; it is written here in the same pass as the data table.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(ComicDataBase_Impl.IDENTITY_HASH));
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only mh_details is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `mh_details`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onSchemaOpen(db);
    }

    // Compares the expected mh_details table layout with the one read from the database
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Columns take name, type, NOT NULL, primary-key position, default and a created-from
        // flag, 1 meaning from the entity; only id has position 1, matching its PRIMARY KEY.
        HashMap<String, TableInfo.Column> hashMap = new HashMap(18);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashMap.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        hashMap.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, 1));
        hashMap.put("blurb", new TableInfo.Column("blurb", "TEXT", false, 0, null, 1));
        hashMap.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, 1));
        hashMap.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        hashMap.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, 1));
        hashMap.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, null, 1));
        hashMap.put("isCollect", new TableInfo.Column("isCollect", "INTEGER", true, 0, null, 1));
        hashMap.put("readStatus", new TableInfo.Column("readStatus", "TEXT", false, 0, null, 1));
        hashMap.put("collectTime", new TableInfo.Column("collectTime", "INTEGER", true, 0, null, 1));
        hashMap.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        hashMap.put("preset1", new TableInfo.Column("preset1", "TEXT", false, 0, null, 1));
        hashMap.put("preset2", new TableInfo.Column("preset2", "TEXT", false, 0, null, 1));
        hashMap.put("preset3", new TableInfo.Column("preset3", "TEXT", false, 0, null, 1));
        hashMap.put("preset4", new TableInfo.Column("preset4", "TEXT", false, 0, null, 1));
        hashMap.put("preset5", new TableInfo.Column("preset5", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
        HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
        TableInfo expected = new TableInfo("mh_details", hashMap, hashSet, hashSet2);
        Cursor c = db.query("PRAGMA table_info(`mh_details`)");
        HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>();
        try {
            // If mh_details is missing there are no rows, the found map stays empty and the
            // comparison below fails.
            if (c.getColumnCount() > 0) {
                int nameIndex = c.getColumnIndex("name");
                int typeIndex = c.getColumnIndex("type");
                int notNullIndex = c.getColumnIndex("notnull");
                int pkIndex = c.getColumnIndex("pk");
                int dfltValueIndex = c.getColumnIndex("dflt_value");
                while (c.moveToNext()) {
                    String name = c.getString(nameIndex);
                    String type = c.getString(typeIndex);
                    boolean notNull = c.getInt(notNullIndex) != 0;
                    int primaryKey = c.getInt(pkIndex);
                    String defaultValue = c.getString(dfltValueIndex);
                    // Flag 2 marks these columns as read from the database.
                    hashMap2.put(name, new TableInfo.Column(name, type, notNull, primaryKey, defaultValue, 2));
                }
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            c.close();
        }

        // Foreign keys and indices are read the way Room reads them. Null indices mean unknown,
        // which is not the same as an empty set.
        TableInfo read = TableInfo.read(db, "mh_details");

        // Mixes the hand-read columns with Room's foreign keys and indices; the expected side has
        // empty sets for both.
        TableInfo found = new TableInfo("mh_details", hashMap2, read.foreignKeys, read.indices);
        if (expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        } else {
            // On mismatch the message prints both layouts so the differing column can be found.
            return new RoomOpenHelper.ValidationResult(false, "mh_details(com.alvevel.usercommon.entity.Comic).\n"
                    + " Expected:\n" + expected + "\n"
                    + " Found:\n" + found);
        }
    }
}
