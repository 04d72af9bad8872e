package app.schema;

import android.database.Cursor;

import com.alvevel.usercommon.database.ComicDataBase_Impl;

import h.s.u;
import h.u.a.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ComicSchema extends u.a {

    public final ComicDataBase_Impl database;

    public ComicSchema(ComicDataBase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    // Compares the expected mh_details table layout with the one read from the database
    @Override
    public u.b_2 a(b_2 db) {
        // The expected table has 18 columns. Only id is part of the primary key (position 1). None
        // has a default value.
        HashMap<String, h.s.a0.b_2.a> hashMap = new HashMap(18);
        hashMap.put("id", new h.s.a0.b_2.a("id", "INTEGER", true, 1, null, 1));
        hashMap.put("name", new h.s.a0.b_2.a("name", "TEXT", false, 0, null, 1));
        hashMap.put("label", new h.s.a0.b_2.a("label", "TEXT", false, 0, null, 1));
        hashMap.put("img", new h.s.a0.b_2.a("img", "TEXT", false, 0, null, 1));
        hashMap.put("blurb", new h.s.a0.b_2.a("blurb", "TEXT", false, 0, null, 1));
        hashMap.put("chapter", new h.s.a0.b_2.a("chapter", "TEXT", false, 0, null, 1));
        hashMap.put("comment", new h.s.a0.b_2.a("comment", "TEXT", false, 0, null, 1));
        hashMap.put("sort", new h.s.a0.b_2.a("sort", "TEXT", false, 0, null, 1));
        hashMap.put("isLike", new h.s.a0.b_2.a("isLike", "INTEGER", true, 0, null, 1));
        hashMap.put("isCollect", new h.s.a0.b_2.a("isCollect", "INTEGER", true, 0, null, 1));
        hashMap.put("readStatus", new h.s.a0.b_2.a("readStatus", "TEXT", false, 0, null, 1));
        hashMap.put("collectTime", new h.s.a0.b_2.a("collectTime", "INTEGER", true, 0, null, 1));
        hashMap.put("updateTime", new h.s.a0.b_2.a("updateTime", "INTEGER", true, 0, null, 1));
        hashMap.put("preset1", new h.s.a0.b_2.a("preset1", "TEXT", false, 0, null, 1));
        hashMap.put("preset2", new h.s.a0.b_2.a("preset2", "TEXT", false, 0, null, 1));
        hashMap.put("preset3", new h.s.a0.b_2.a("preset3", "TEXT", false, 0, null, 1));
        hashMap.put("preset4", new h.s.a0.b_2.a("preset4", "TEXT", false, 0, null, 1));
        hashMap.put("preset5", new h.s.a0.b_2.a("preset5", "TEXT", false, 0, null, 1));
        // The expected layout has no foreign keys and no indices.
        HashSet<h.s.a0.b_2.b_3> hashSet = new HashSet<>(0);
        HashSet<h.s.a0.b_2.d> hashSet2 = new HashSet<>(0);
        h.s.a0.b_2 expected = new h.s.a0.b_2("mh_details", hashMap, hashSet, hashSet2);
        Cursor c = db.c("PRAGMA table_info(`mh_details`)");
        HashMap<String, h.s.a0.b_2.a> hashMap2 = new HashMap<>();
        try {
            // A missing table returns no rows, so the found column map stays empty.
            if (c.getColumnCount() > 0) {
                int nameIndex = c.getColumnIndex("name");
                int typeIndex = c.getColumnIndex("type");
                int notNullIndex = c.getColumnIndex("notnull");
                int pkIndex = c.getColumnIndex("pk");
                int dfltValueIndex = c.getColumnIndex("dflt_value");
                while (c.moveToNext()) {
                    String name = c.getString(nameIndex);
                    String type = c.getString(typeIndex);
                    // SQLite reports notnull as 0 or 1; any nonzero value counts as NOT NULL.
                    boolean notNull = c.getInt(notNullIndex) != 0;
                    // This is the column's 1-based position in the primary key, or 0 if it is not
                    // part of it; id is expected at 1.
                    int primaryKey = c.getInt(pkIndex);
                    String defaultValue = c.getString(dfltValueIndex);
                    hashMap2.put(name, new h.s.a0.b_2.a(name, type, notNull, primaryKey, defaultValue, 2));
                }
            }
        } finally {
            // Closing in finally releases the cursor even if a read throws.
            c.close();
        }

        HashSet<h.s.a0.b_2.b_3> hashSet4 = new HashSet<>();
        c = db.c("PRAGMA foreign_key_list(`mh_details`)");
        try {
            int idIndex = c.getColumnIndex("id");
            int seqIndex = c.getColumnIndex("seq");
            int tableIndex = c.getColumnIndex("table");
            int onDeleteIndex = c.getColumnIndex("on_delete");
            int onUpdateIndex = c.getColumnIndex("on_update");
            // Column pairs for every key are read from this cursor up front. The loop then seeks
            // each row with moveToPosition, so earlier cursor movement does not matter.
            List<h.s.a0.b_2.c> columnList = h.s.a0.b_2.a(c);
            int count = c.getCount();

            for (int i = 0; i < count; i++) {
                c.moveToPosition(i);
                // A multi-column key spans several rows with seq 0, 1 and so on. Only the seq 0
                // row adds an entry, collecting every pair with the same id. For example, key 0
                // over two columns gives one entry with two columns.
                if (c.getInt(seqIndex) == 0) {
                    int id = c.getInt(idIndex);
                    List<String> columnsList = new ArrayList<>();
                    List<String> referenceColumnsList = new ArrayList<>();
                    for (h.s.a0.b_2.c column : columnList) {
                        if (column.a == id) {
                            columnsList.add(column.c);
                            referenceColumnsList.add(column.d);
                        }
                    }
                    hashSet4.add(new h.s.a0.b_2.b_3(c.getString(tableIndex), c.getString(onDeleteIndex), c.getString(onUpdateIndex), columnsList, referenceColumnsList));
                }
            }
        } finally {
            c.close();
        }

        Cursor indexCursor = db.c("PRAGMA index_list(`mh_details`)");
        // Null means the indices are unknown, which is not the same as an empty set.
        HashSet<h.s.a0.b_2.d> indicesSet = null;
        try {
            int indexNameIndex = indexCursor.getColumnIndex("name");
            int indexOriginIndex = indexCursor.getColumnIndex("origin");
            int indexUniqueIndex = indexCursor.getColumnIndex("unique");

            // If any of these three columns is absent, the index set stays null.
            if (indexNameIndex != -1 && indexOriginIndex != -1 && indexUniqueIndex != -1) {
                indicesSet = new HashSet<>();
                while (indexCursor.moveToNext()) {
                    // Origin "c" marks an index made by CREATE INDEX. Indices that SQLite creates
                    // for primary key or unique constraints are skipped.
                    if ("c".equals(indexCursor.getString(indexOriginIndex))) {
                        String indexName = indexCursor.getString(indexNameIndex);
                        boolean isUnique = indexCursor.getInt(indexUniqueIndex) == 1;
                        h.s.a0.b_2.d index = h.s.a0.b_2.a(db, indexName, isUnique);
                        if (index == null) {
                            // an unreadable index makes the whole index set unknown
                            indicesSet = null;
                            break;
                        }
                        indicesSet.add(index);
                    }
                }
            }
        } finally {
            indexCursor.close();
        }

        h.s.a0.b_2 found = new h.s.a0.b_2("mh_details", hashMap2, hashSet4, indicesSet);
        if (expected.equals(found)) {
            return new u.b_2(true, null);
        } else {
            // The message lists both layouts so a mismatch can be diagnosed.
            return new u.b_2(false, "mh_details(com.alvevel.usercommon.entity.Comic).\n"
                    + " Expected:\n" + expected + "\n"
                    + " Found:\n" + found);
        }
    }
}
